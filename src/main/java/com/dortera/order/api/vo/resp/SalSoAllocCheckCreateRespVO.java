/*
 * Returns one sales-order line for the allocation check, with ordered, demanded, allocated,
 * cancelled, purchased and rejected quantities alongside item and supplier details, as a Lombok
 * @Data bean with no logic.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 配货检查创建 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocCheckCreateRespVO", description = "配货检查创建 返回对象")
public class SalSoAllocCheckCreateRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("已转采购数量")
    private BigDecimal buyedQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * BigDecimal equality is scale-sensitive, so under the generated equals a lineNo of 10 and one
     * of 10.0 make two rows unequal.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("待采购数量")
    private BigDecimal tobuyQty;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    /**
     * Not computed here: no rule in this class links unAllocQty to qty, allocQty or cancelQty, so
     * whoever fills the object must set it, and it stays null otherwise.
     */
    @ApiModelProperty("un alloc qty")
    private BigDecimal unAllocQty;
}

/*
 * Holds one allocation of stock to a sales order line: which item, product and warehouse location
 * supply it, how much, by what method and when.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单分配保存 (SalSoAllocSaveVO).
 * Members are the ones read and set by SalSoAllocServiceImpl, SalSoAutoAllocServiceImpl,
 * SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalSoAllocSaveVO", description = "订单分配保存")
@Data
public class SalSoAllocSaveVO implements Serializable {

    private static final long serialVersionUID = 812885848164538409L;

    @ApiModelProperty("配货时间")
    private LocalDateTime allocTime;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("主表ID")
    private Long masId;

    /**
     * The line number is a BigDecimal here, while SalSoDMakeInvoiceParamVO keeps its soLineNo as a
     * String, so copying between them needs a conversion.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("批号")
    private String lotNo;

    /**
     * whId and whName are stored side by side, and nothing here keeps the name in step with the
     * id.
     */
    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Equality uses BigDecimal.equals, so quantities 2 and 2.0 make otherwise identical rows
     * unequal.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货方式")
    private String allocMethod;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;
}

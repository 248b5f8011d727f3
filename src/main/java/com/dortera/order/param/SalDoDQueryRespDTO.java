/*
 * Serializable data carrier for one detail line of a sales shipment or return receipt. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString, and the Swagger annotations
 * describe each field in the API docs.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售发货和退货入库明细(SalDoD)查询返回对象
 */
@Data
@ApiModel(value = "SalDoDQueryRespDTO", description = "销售发货和退货入库明细")
public class SalDoDQueryRespDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * breaks deserialization of previously stored data.
     */
    private static final long serialVersionUID = -3532580281711486459L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * Line number is a BigDecimal, and the generated equals compares BigDecimal scale, so 1.0 and
     * 1.00 make two lines unequal.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品code")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "基准价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "单价")
    private BigDecimal price;

    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "数量2 订单数量")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * The class does not check that amt equals netAmt plus taxAmt; each amount is kept exactly as
     * supplied.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty(value = "返利冲抵金额")
    private BigDecimal flDeductionAmt;

    private BigDecimal receiptFlAmt;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "记录根据销售单位的签收数量")
    private BigDecimal confirmQty2;

    @ApiModelProperty(value = "已签收金额")
    private BigDecimal confirmAmt;

}

/*
 * Stores one shipment-to-settlement check record with its own ID as a Lombok @Data bean with
 * value-based equals, hashCode and toString. It carries most of the delivery, order, customer,
 * company, item, quantity and amount fields of SalCheckDataVo, but with LocalDateTime times.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 出库与结算核对记录
 */
@Data
@ApiModel(value = "SalCheckRecordVO", description = "出库与结算核对记录")
public class SalCheckRecordVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**
     * Amounts and quantities are BigDecimal, so 1.0 and 1.00 differ under equals, and totals
     * should be built with add rather than double arithmetic.
     */
    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    /**
     * LocalDateTime has no zone, so which clock these times use is up to the code that fills them.
     */
    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户属性")
    private String custGroup2;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * Under Lombok the accessors are getDDocTime and getSDocTime, so mapping by property name may
     * not match these field names.
     */
    @ApiModelProperty("发货日期")
    private LocalDateTime dDocTime;

    @ApiModelProperty("商品名称")
    private String dItemName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("发货订单明细ID")
    private Long dodId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("C端订单号")
    private String doNo;

    @ApiModelProperty("客户的ERP编码")
    private String erpCode;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("品牌名称")
    private String itemBrandName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("订单日期")
    private LocalDateTime sDocTime;

    @ApiModelProperty("销售订单号")
    private String soNo;
}

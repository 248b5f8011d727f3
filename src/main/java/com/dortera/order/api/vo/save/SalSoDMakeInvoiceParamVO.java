/*
 * Carries invoice data for one sales order line: order and delivery ids, invoice date, amount,
 * tax, rate, buyer title and tax number, invoice type and number, quantity invoiced, and creator
 * and creation time.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单明细开票 (SalSoDMakeInvoiceParamVO).
 * Members are the ones read and set by SalSoInvConvertImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalSoDMakeInvoiceParamVO", description = "订单明细开票")
@Data
public class SalSoDMakeInvoiceParamVO implements Serializable {

    private static final long serialVersionUID = 975310991281509748L;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("行号")
    private String soLineNo;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    /**
     * invAmt, taxAmt and taxRate are independent BigDecimal fields; nothing in this class computes
     * one from the others.
     */
    @ApiModelProperty("开票金额")
    private BigDecimal invAmt;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    /**
     * taxRateNo and taxRate are stored separately, so a code and a rate that do not match can
     * coexist.
     */
    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("购方名称")
    private String invTitle;

    @ApiModelProperty("税号")
    private String taxerNo;

    @ApiModelProperty("开票类型")
    private String invType;

    @ApiModelProperty("发票代码")
    private String invType2;

    @ApiModelProperty("发票号码")
    private String invNo;

    /**
     * As with the amounts, BigDecimal.equals in the generated equals makes 1 and 1.0 different.
     */
    @ApiModelProperty("本次开票数量")
    private BigDecimal invQty;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}

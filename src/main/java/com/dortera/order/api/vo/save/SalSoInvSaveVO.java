/*
 * Carries one invoice record for a sales order as a mutable, serializable bean, with Lombok @Data
 * generating accessors, equals, hashCode and toString from every field declared here. The invoice
 * is tied to its order header and line through soId and soDId, and to a delivery header and line
 * through doId and doDId. Beside those links it holds the invoice amount, tax amount, tax rate and
 * the quantity invoiced this time.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单发票保存 (SalSoInvSaveVO).
 * Members are the ones read and set by SalSoInvConvertImpl, SalSoInvServiceImpl,
 * SalSoReturnServiceImpl, TestServiceRocketMq, ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalSoInvSaveVO", description = "订单发票保存")
@Data
public class SalSoInvSaveVO implements Serializable {

    /**
     * Fixed so serialized copies stay readable across edits of the class; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 736311680771437186L;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("行号")
    private String soLineNo;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    @ApiModelProperty("开票金额")
    private BigDecimal invAmt;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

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

    @ApiModelProperty("本次开票数量")
    private BigDecimal invQty;
}

/*
 * Carries one invoice record for a sales order line, and optionally a delivery line, as the
 * parameter object for saving it. Lombok @Data generates its accessors, equals, hashCode and
 * toString, and Serializable lets it pass through Java serialization.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "订单收款明细保存参数对象")
@Data
public class SalSoInvSaveDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1302361084821561052L;

    /**
     * Written to JSON as a string so that JavaScript clients do not round 64-bit ids above 2^53;
     * the other Long fields marked this way behave the same.
     */
    @ApiModelProperty(value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "销售订单ID", required = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soId;

    @ApiModelProperty(value = "销售订单号")
    private String soNo;

    @ApiModelProperty(value = "销售订单明细ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soDId;

    @ApiModelProperty(value = "行号")
    private String soLineNo;

    @ApiModelProperty(value = "发货单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long doId;

    @ApiModelProperty(value = "发货单明细ID")
    private Long doDId;

    /**
     * Kept as free text, so no date format is checked here, and required = true only marks the
     * field in the Swagger docs without enforcing it.
     */
    @ApiModelProperty(value = "开票日期", required = true)
    private String invDate;

    /**
     * BigDecimal keeps amounts exact: 0.1 + 0.2 gives 0.3 rather than the 0.30000000000000004 a
     * double would give.
     */
    @ApiModelProperty(value = "开票金额", required = true)
    private BigDecimal invAmt;

    @ApiModelProperty(value = "开票税额", required = true)
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率", required = true)
    private BigDecimal taxRate;

    @ApiModelProperty(value = "购方名称")
    private String invTitle;

    @ApiModelProperty(value = "税号")
    private String taxerNo;

    @ApiModelProperty(value = "发票类型")
    private String invType;

    @ApiModelProperty(value = "发票代码")
    private String invType2;

    @ApiModelProperty(value = "发票号码")
    private String invNo;

    @ApiModelProperty(value = "本次开票数量")
    private BigDecimal invQty;

    @ApiModelProperty(value = "创建人ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    @ApiModelProperty(value = "创建时间")
    private String createTime;

}

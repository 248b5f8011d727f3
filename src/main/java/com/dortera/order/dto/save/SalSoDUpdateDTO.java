/*
 * Holds the invoicing and payment figures to write back onto one sales order detail record,
 * identified by sodId. Amounts and quantities use BigDecimal so decimal values stay exact, and
 * Lombok supplies the accessors.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel(value = "SalSoDUpdateDTO", description = "更新销售订单明细表")
@Data
public class SalSoDUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1718797328796928709L;

    /**
     * This id is written to JSON as a string, not a number, so a 64-bit id above JavaScript's 2^53
     * safe-integer limit reaches browser clients without rounding.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sodId;

    @ApiModelProperty(value = "开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty(value = "待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty(value = "开票中数量")
    private BigDecimal invingQty;

    @ApiModelProperty(value = "待开票数量")
    private BigDecimal noinvQty;

    @ApiModelProperty(value = "已收款金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty(value = "应收款余额")
    private BigDecimal openAmt;

    @ApiModelProperty(value = "已开票数量")
    private BigDecimal invedQty;

    @ApiModelProperty(value = "已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty(value = "待付款金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "开票状态")
    private String invStatus;

    /**
     * LocalDateTime keeps a time of day but no zone, so sender and receiver must agree on which
     * zone it means.
     */
    @ApiModelProperty(value = "开票日期")
    private LocalDateTime invDate;

}

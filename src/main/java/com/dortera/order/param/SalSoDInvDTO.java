package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 *销售订单明细表开票信息
 **/
@Data
@ApiModel(value = "SalSoDInvDTO", description = "销售订单明细表开票信息")
public class SalSoDInvDTO implements Serializable {

    /**
     * The other fields are BigDecimal figures for invoiced, in-progress and pending totals, and
     * each stays null until it is set.
     */
    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty(value = "开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty(value = "待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty(value = "已开票数量")
    private BigDecimal invedQty;

    @ApiModelProperty(value = "开票中数量")
    private BigDecimal invingQty;

    @ApiModelProperty(value = "待开票数量")
    private BigDecimal noinvQty;
}

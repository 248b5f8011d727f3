/*
 * Carries one order's sync snapshot: a series number, the numeric order id, an integer operation
 * status, item count, amount, unshipped and shipped totals, document status and last update time,
 * all as plain Lombok properties.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单同步保存 (SalSyncSaveVO).
 * Members are the ones read and set by SalSyncOrderConvertImpl.
 */
@ApiModel(value = "SalSyncSaveVO", description = "订单同步保存")
@Data
public class SalSyncSaveVO implements Serializable {

    private static final long serialVersionUID = 793302108490049301L;

    @ApiModelProperty("序列号")
    private Long series;

    /**
     * The order number is held as a Long, not a String, so values with leading zeros or letters
     * cannot be stored.
     */
    @ApiModelProperty("订单号")
    private Long tmlNumId;

    @ApiModelProperty("操作状态")
    private Integer operateStatusNumId;

    @ApiModelProperty("商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("未发货总数")
    private BigDecimal unshipTotalNum;

    @ApiModelProperty("已发货总数")
    private BigDecimal shipTotalNum;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("最后更新时间")
    private LocalDateTime lastUpdtme;
}

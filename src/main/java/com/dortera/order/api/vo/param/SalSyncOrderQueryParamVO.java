/*
 * Holds the company, document type, time window and order id filters for a paged query of sync
 * records. Equality also covers the inherited AbstractOrderQueryParam state because of callSuper.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订单同步查询参数 (SalSyncOrderQueryParamVO).
 * Members are the ones read and set by SalSyncRecordRepoProc, ToBSyncOrderServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSyncOrderQueryParamVO", description = "订单同步查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSyncOrderQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1114092364182707024L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * startTime and endTime carry the time of day, unlike the date-only ranges in sibling classes,
     * and no check here orders them.
     */
    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;

    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;

    @ApiModelProperty("订单ID")
    private Long orderId;
}

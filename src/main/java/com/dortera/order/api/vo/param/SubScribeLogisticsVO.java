/*
 * Holds the carrier code, waybill number and phone used to subscribe to logistics tracking, as
 * three String fields.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流订阅参数 (SubScribeLogisticsVO).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "SubScribeLogisticsVO", description = "物流订阅参数")
@Data
public class SubScribeLogisticsVO implements Serializable {

    private static final long serialVersionUID = 232402126510669531L;

    @ApiModelProperty("快递公司编码")
    private String cpCode;

    @ApiModelProperty("运单号")
    private String mailNo;

    /**
     * The phone is kept as an unvalidated String, so any format passes through unchanged.
     */
    @ApiModelProperty("手机号")
    private String phone;
}

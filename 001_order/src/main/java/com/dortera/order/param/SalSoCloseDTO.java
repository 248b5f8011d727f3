/*
 * Payload for closing a sales order that identifies the order and records when, why and by whom it
 * was closed.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code also compare the fields inherited from BaseViewModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoCloseDTO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -1316227664120098172L;

    /**
     * Written to JSON as a string, so 64-bit IDs keep full precision in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Plain text with no format enforced at this level.
     */
    private String  closeTime;

    @ApiModelProperty("关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    @ApiModelProperty("关单人ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long closeUserId;

}

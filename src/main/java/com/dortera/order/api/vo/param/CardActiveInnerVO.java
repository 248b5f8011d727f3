/*
 * Carries one card in an activation request: its number, the requested operation and the change
 * reason type; CardActiveVO holds a list of these.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 卡激活明细 (CardActiveInnerVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "CardActiveInnerVO", description = "卡激活明细")
@Data
public class CardActiveInnerVO implements Serializable {

    private static final long serialVersionUID = 812076861136373299L;

    @ApiModelProperty("卡号")
    private String cardNo;

    /**
     * The operation is a string code, 1, 2 or 3, not a number.
     */
    @ApiModelProperty("操作类型 提交：1  批准：2  拒绝：3")
    private String status;

    @ApiModelProperty("变更原因类型")
    private String changeReasonType;
}

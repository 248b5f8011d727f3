/*
 * Requests a manual hold on one sales order, with a reason code, a description and an
 * auto-allocation flag held as text.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单人工暂挂 (SalSoHoldArtificialSaveVO).
 * Members are the ones read and set by SalSoHoldServiceImpl.
 */
@ApiModel(value = "SalSoHoldArtificialSaveVO", description = "订单人工暂挂")
@Data
public class SalSoHoldArtificialSaveVO implements Serializable {

    private static final long serialVersionUID = 471808120527004338L;

    /**
     * A single order id, unlike SalSoHoldReleaseSaveVO, which takes a list.
     */
    @ApiModelProperty("销售订单id")
    private Long salSoId;

    @ApiModelProperty("是否自动分配")
    private String autoAllocFlag;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;
}

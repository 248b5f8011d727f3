/*
 * Serializable holder of three Strings, a pick status, a delivery status and a delivery document
 * number, carried together so a caller can judge a consumer order's state; it has no logic.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ToC订单状态判断 (ToCJudgeStatusVO).
 * Members are the ones read and set by SalSoReturnServiceImpl.
 */
@ApiModel(value = "ToCJudgeStatusVO", description = "ToC订单状态判断")
@Data
public class ToCJudgeStatusVO implements Serializable {

    private static final long serialVersionUID = 522724389865658158L;

    @ApiModelProperty("拣货状态")
    private String pickStatus;

    @ApiModelProperty("配送状态")
    private String deliverStatus;

    @ApiModelProperty("发货单编号")
    private String docNo;
}

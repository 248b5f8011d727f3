/*
 * Carries a list of order line numbers together with a user id and an order number for a
 * receive-status update.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * ToC行收货状态更新参数 (ToCLineReceiveStatusUpdateParamVO).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "ToCLineReceiveStatusUpdateParamVO", description = "ToC行收货状态更新参数")
@Data
public class ToCLineReceiveStatusUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 161049211410636315L;

    @ApiModelProperty("订单行号")
    private List<String> tmlLine;

    @ApiModelProperty("用户ID")
    private String usrNumId;

    /**
     * Here the order number is a String, whereas ToCOrderStatusUpdateParamVO holds tmlNumId as a
     * Long, so values moved between the two classes need conversion.
     */
    @ApiModelProperty("订单号")
    private String tmlNumId;
}

/*
 * Holds the subset of logistics fields needed for an update: the bill, order and transport numbers
 * plus the shipper's contact name and telephone. Lombok @Data generates its accessors, and every
 * field is a nullable String with no validation in this class.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流信息更新参数 (SalDoLogisUpdateParamVO).
 * Members are the ones read and set by SalDoRpcServiceImpl, SalDoServiceImpl.
 */
@ApiModel(value = "SalDoLogisUpdateParamVO", description = "物流信息更新参数")
@Data
public class SalDoLogisUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 836781536658947164L;

    @ApiModelProperty("物流单号")
    private String logisticsBillNo;

    @ApiModelProperty("订单号")
    private String tmlNumId;

    @ApiModelProperty("运输单号")
    private String tranSimNumId;

    @ApiModelProperty("运单号")
    private String shiptranno;

    @ApiModelProperty("发货联系人")
    private String deliveryName;

    @ApiModelProperty("发货联系电话")
    private String deliveryTelephone;
}

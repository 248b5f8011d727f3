package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单实际发货参数 (OrderActualShipParamVO).
 * Members are the ones read and set by SalDoRpcServiceImpl, SalDoServiceImpl.
 */
@ApiModel(value = "OrderActualShipParamVO", description = "订单实际发货参数")
@Data
public class OrderActualShipParamVO implements Serializable {

    private static final long serialVersionUID = 951724081087886996L;

    /**
     * The order number is the only field and is a String, so it alone selects the order.
     */
    @ApiModelProperty("订单号")
    private String tmlNumId;
}

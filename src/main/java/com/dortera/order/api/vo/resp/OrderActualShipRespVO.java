/*
 * Carries the actual shipment of one terminal order as a Lombok @Data bean: its number, an
 * orderType held as a Long, and the list of shipped lines.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单实际发货 返回对象
 */
@Data
@ApiModel(value = "OrderActualShipRespVO", description = "订单实际发货 返回对象")
public class OrderActualShipRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list is null until set, so check it before iterating.
     */
    @ApiModelProperty("order actual ship item resp v o list")
    private List<OrderActualShipItemRespVO> orderActualShipItemRespVOList;

    @ApiModelProperty("order type")
    private Long orderType;

    @ApiModelProperty("终端订单号")
    private String tmlNumId;
}

/*
 * Gives one line of an order's actual shipment, identified by tmlNumId and tmlLine, with the
 * ordered, shipped and cancelled quantities held as BigDecimal.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单实际发货明细
 */
@Data
@ApiModel(value = "OrderActualShipItemRespVO", description = "订单实际发货明细")
public class OrderActualShipItemRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("actual ship qty")
    private BigDecimal actualShipQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    /**
     * The item ID is a String here, unlike the Long item IDs in other responses, so mapping
     * between them needs a conversion.
     */
    @ApiModelProperty("商品ID")
    private String itemId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("tml line")
    private String tmlLine;

    @ApiModelProperty("终端订单号")
    private String tmlNumId;
}

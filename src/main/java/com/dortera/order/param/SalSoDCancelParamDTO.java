/*
 * One line of that close request, matching a sales order line to its purchase order line with the
 * item and the quantity to cancel.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("销转外采-采购订单关闭明细入参")
public class SalSoDCancelParamDTO implements Serializable {
    private static final long serialVersionUID = -5871153289242512045L;

    @ApiModelProperty(value = "销售订单明细ID")
    private Long soDId;

    @ApiModelProperty(value = "采购订单明细ID")
    private Long poDId;

    /**
     * Held as BigDecimal, so a line number can have a fractional part.
     */
    @ApiModelProperty(value = "销售订单明细行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "取消的数量")
    private BigDecimal cancelQty;
}

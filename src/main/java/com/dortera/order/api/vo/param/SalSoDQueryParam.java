/*
 * Bundles a supplier id and a list of order header ids into a serializable bean for an order-line
 * lookup. Lombok generates the accessors, and both fields are null until they are set.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单明细查询参数 (SalSoDQueryParam).
 * Members are the ones read and set by SalSoDServiceImpl.
 */
@ApiModel(value = "SalSoDQueryParam", description = "订单明细查询参数")
@Data
public class SalSoDQueryParam implements Serializable {

    private static final long serialVersionUID = 788912275034477230L;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("订单ID集合")
    private List<Long> masIdList;
}

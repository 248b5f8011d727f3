/*
 * Serializable query parameter carrying only one sales order ID; Lombok generates its getter,
 * setter, equals, hashCode and toString.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@ApiModel("销售订单明细查询参数")
@Data
@EqualsAndHashCode
@ToString
public class RetailOrderDParamVO implements Serializable {

    private static final long serialVersionUID = 2458643602556189208L;

    /**
     * A null ID is not rejected here.
     */
    @ApiModelProperty("销售订单ID")
    private Long masId;

}

/*
 * Query input for the order shipping-status lookup, holding only the order number that selects
 * which order to report.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 订单状态查询-订单发货查询查询参数
 **/
@Data
@ApiModel(value = "SalSoStatusQueryDTO", description = "订单状态查询-订单发货查询查询参数")
public class SalSoStatusQueryDTO implements Serializable {

    private static final long serialVersionUID = 4312413439581342355L;

    @ApiModelProperty(value = "订单编号")
    private String docNo;
}

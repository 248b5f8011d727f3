/*
 * Request body for cancelling a sales order, carrying the order ID and one order line ID through
 * Lombok-generated accessors.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "SalSoCancleReqDto", description = "供应链---取消订单请求数据")
@Data
public class SalSoCancleReqDto implements Serializable {
    private static final long serialVersionUID = 6188053709647781194L;

    /**
     * Jackson derives the property name relateDoc2Id from the generated getter.
     */
    @ApiModelProperty("订单id")
    private Long RelateDoc2Id;

    @ApiModelProperty("订单明细ID")
    private Long RelateDoc2DId;


}

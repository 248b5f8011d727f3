/*
 * Carries the inputs for saving a delivery list against a sales order: header ID, order number,
 * list text, usage requirements and remark. Lombok generates accessors, equals, hashCode, toString
 * and a builder.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * The all-args constructor is package-private, so code outside this package creates instances
 * through builder().
 */
@ApiModel("交货清单保存参数")
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class SalDeliveryListSaveVO implements Serializable {

    private static final long serialVersionUID = 1217393702548162571L;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    @ApiModelProperty("销售订单编码")
    private String orderNo;

    @ApiModelProperty("交货清单")
    private String deliveryNote;

    @ApiModelProperty("使用要求")
    private String useDemand;

    @ApiModelProperty("备注")
    private String remark;
}

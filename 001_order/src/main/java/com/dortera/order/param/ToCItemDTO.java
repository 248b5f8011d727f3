/*
 * Carries one goods line, an item id plus a line number, as request data when a consumer-side call
 * checks an order's actual picking and shipping status; equality also compares inherited fields.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(
        value = "ToCItemVO",
        description = "C端调用判断订单实际拣货和发货状态商品数据入参"
)
public class ToCItemDTO extends BaseViewModel implements Serializable {

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("行号")
    private String Lineno;
}

/*
 * Input item for checking an order's actual picking and shipping state from the C side, identified
 * by item id and line number.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Desc C端调用判断订单实际拣货和发货状态商品数据入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ToCItemVO", description = "C端调用判断订单实际拣货和发货状态商品数据入参")
public class ToCItemDTO extends BaseViewModel implements Serializable {

    @ApiModelProperty(value = "商品id")
    private Long itemId;

    /**
     * Lombok keeps the capital letter in the accessor names, producing getLineno and setLineno.
     */
    @ApiModelProperty(value = "行号")
    private String Lineno;

}

/*
 * Holds one item id and one line number as a request element; Lombok generates the accessors and
 * an equality that also compares BaseViewModel state.
 */
package com.dortera.order.dto.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Lombok derives getLineno and setLineno from the field name Lineno, so callers must use those
 * accessor names.
 */
@ApiModel(value = "ToCItemVO", description = "C端调用判断订单实际拣货和发货状态商品数据入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class ToCItemDTO extends BaseViewModel implements Serializable {

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    private Long itemId;
    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    private String Lineno;
}

package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 卡激活 (CardActiveVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "CardActiveVO", description = "卡激活")
@Data
public class CardActiveVO implements Serializable {

    private static final long serialVersionUID = 692019721021819494L;

    /**
     * There is no initializer, so activateList stays null until set, and callers must tell null
     * apart from an empty list.
     */
    @ApiModelProperty("激活明细")
    private List<CardActiveInnerVO> activateList;
}

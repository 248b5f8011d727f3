/*
 * Wraps several allocation rows with a header id and an order-line id so they can be saved as one
 * batch.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分配批量保存 (SalSoAllocListSaveVO).
 * Members are the ones read and set by SalSoAllocServiceImpl.
 */
@ApiModel(value = "SalSoAllocListSaveVO", description = "订单分配批量保存")
@Data
public class SalSoAllocListSaveVO implements Serializable {

    private static final long serialVersionUID = 659026341275692260L;

    /**
     * Each SalSoAllocSaveVO also has its own masId and soDId, so the same ids can appear at both
     * levels; this class does not reconcile them.
     */
    @ApiModelProperty("分配明细")
    private List<SalSoAllocSaveVO> salSoAllocSaveVOList;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;
}

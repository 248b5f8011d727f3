package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单卡查询参数 (SalSoCardQueryParamVO).
 * Members are the ones read and set by SalSoCardServiceImpl.
 */
@ApiModel(value = "SalSoCardQueryParamVO", description = "订单卡查询参数")
@Data
public class SalSoCardQueryParamVO implements Serializable {

    private static final long serialVersionUID = 112199937600605360L;

    /**
     * A null list and an empty list stay distinct values here; nothing in this class turns one
     * into the other.
     */
    @ApiModelProperty("订单明细ID集合")
    private List<Long> soDIds;
}

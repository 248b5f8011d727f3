package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单分配取消参数 (SalSoAllocCancelParamVO).
 * Members are the ones read and set by SalSoAllocServiceImpl, SalSoHoldServiceImpl,
 * ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalSoAllocCancelParamVO", description = "订单分配取消参数")
@Data
public class SalSoAllocCancelParamVO implements Serializable {

    /**
     * Fixed UID for serialization compatibility.
     */
    private static final long serialVersionUID = 228096098215885492L;

    /**
     * BigDecimal, so 5 and 5.00 differ in equals. A null quantity is also possible.
     */
    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;
}

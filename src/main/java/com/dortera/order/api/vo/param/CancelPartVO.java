package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单明细部分取消 (CancelPartVO).
 * Members are the ones read and set by SalSoReturnRpcServiceImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "CancelPartVO", description = "订单明细部分取消")
@Data
public class CancelPartVO implements Serializable {

    private static final long serialVersionUID = 328821080660633699L;

    @ApiModelProperty("订单明细ID")
    private Long salsoDid;

    /**
     * BigDecimal keeps fractional quantities exact. Compare with compareTo, since equals also
     * checks scale, so 1.0 and 1.00 differ.
     */
    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;
}

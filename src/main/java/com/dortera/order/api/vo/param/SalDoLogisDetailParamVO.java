package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流信息明细参数 (SalDoLogisDetailParamVO).
 * Members are the ones read and set by SalDoRpcServiceImpl, SalDoServiceImpl,
 * SalLogislogServiceImpl.
 */
@ApiModel(value = "SalDoLogisDetailParamVO", description = "物流信息明细参数")
@Data
public class SalDoLogisDetailParamVO implements Serializable {

    private static final long serialVersionUID = 1060935996445939631L;

    /**
     * itemId is a String here, so convert it before comparing with Long item ids.
     */
    @ApiModelProperty("商品ID")
    private String itemId;

    /**
     * qty is a Double, not a BigDecimal as in the other VOs, so fractional quantities are binary
     * approximations; for example, 0.1 is not held exactly.
     */
    @ApiModelProperty("数量")
    private Double qty;

    @ApiModelProperty("订单行号")
    private String tmlLine;
}

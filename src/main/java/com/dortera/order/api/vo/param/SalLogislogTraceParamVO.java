package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流轨迹查询参数 (SalLogislogTraceParamVO).
 * Members are the ones read and set by SalLogislogServiceImpl.
 */
@ApiModel(value = "SalLogislogTraceParamVO", description = "物流轨迹查询参数")
@Data
public class SalLogislogTraceParamVO implements Serializable {

    /**
     * Fixed UID for serialization compatibility. The id is a boxed Long, so it may be null.
     */
    private static final long serialVersionUID = 467566257928227620L;

    @ApiModelProperty("记录唯一ID")
    private Long id;
}

package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 物流记录查询参数 (SalLogislogQueryParamVO).
 * Members are the ones read and set by SalLogislogServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalLogislogQueryParamVO", description = "物流记录查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalLogislogQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * With no fields of its own, equals and hashCode rest entirely on inherited state. Changing
     * this UID breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 473216992111607304L;
}

/*
 * Adds no filters of its own, so the only state it carries is what it inherits from
 * AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 销售订单分页查询参数 (SalSoQueryParamVO).
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoQueryParamVO", description = "销售订单分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Changing this id breaks deserialization of instances serialized under the current one.
     */
    private static final long serialVersionUID = 172024991198323667L;
}

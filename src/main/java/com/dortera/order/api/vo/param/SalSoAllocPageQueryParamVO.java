package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 订单分配分页查询参数 (SalSoAllocPageQueryParamVO).
 * Members are the ones read and set by SalSoAllocServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoAllocPageQueryParamVO", description = "订单分配分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoAllocPageQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed UID for serialization compatibility. Because of callSuper, equals covers the inherited
     * paging fields.
     */
    private static final long serialVersionUID = 709445224218972603L;

    /**
     * Lombok names the accessors getSoDId and setSoDId. The value is a boxed Long and nullable.
     */
    @ApiModelProperty("销售订单明细ID")
    private Long soDId;
}

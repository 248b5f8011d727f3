package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 签收确认查询参数 (SalRecvconfQueryParamVO).
 * Members are the ones read and set by SalRecvconfServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalRecvconfQueryParamVO", description = "签收确认查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalRecvconfQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed UID keeps serialized instances compatible. Because of callSuper, equals covers the
     * inherited fields.
     */
    private static final long serialVersionUID = 1147921569216212920L;

    /**
     * Lombok names the accessors getDoDId and setDoDId. The value is a boxed Long and may be null.
     */
    @ApiModelProperty("发货单明细ID")
    private Long doDId;
}

package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 示例查询参数 (DemoQueryParamVO).
 * Members are the ones read and set by DemoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "DemoQueryParamVO", description = "示例查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class DemoQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * With callSuper = true, equality includes the inherited paging and ordering fields.
     */
    private static final long serialVersionUID = 287409771551944524L;

    /**
     * ids has no initializer, so an unset filter is null, which is different from an empty list.
     */
    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("关键字")
    private String keyword;
}

package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 行类型下拉查询参数 (SalLinetypeSelectQueryParamVO).
 * Members are the ones read and set by OrderCommonService, SalLinetypeServiceImpl,
 * SalSoReturnRpcServiceImpl, SalSoReturnServiceImpl, TestServiceRocketMq, ToBSalSoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalLinetypeSelectQueryParamVO", description = "行类型下拉查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalLinetypeSelectQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed UID keeps older serialized instances readable. Because of callSuper, equals and
     * hashCode include the inherited paging and ordering fields.
     */
    private static final long serialVersionUID = 504714315202771118L;

    /**
     * Both fields are nullable Strings. An instance never equals a SalLinetypeQueryParamVO holding
     * the same values.
     */
    @ApiModelProperty("行类别")
    private String linetypeCls;

    @ApiModelProperty("商品类型")
    private String itemType;
}

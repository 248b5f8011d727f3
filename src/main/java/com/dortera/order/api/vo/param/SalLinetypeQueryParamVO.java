package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 行类型查询参数 (SalLinetypeQueryParamVO).
 * Members are the ones read and set by SalLinetypeServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalLinetypeQueryParamVO", description = "行类型查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalLinetypeQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed UID for serialization compatibility. Because of callSuper, equals includes the
     * inherited paging fields.
     */
    private static final long serialVersionUID = 2946624226448330L;

    /**
     * Same fields as SalLinetypeSelectQueryParamVO, but Lombok's equals checks the class, so
     * instances of the two are never equal.
     */
    @ApiModelProperty("行类别")
    private String linetypeCls;

    @ApiModelProperty("商品类型")
    private String itemType;
}

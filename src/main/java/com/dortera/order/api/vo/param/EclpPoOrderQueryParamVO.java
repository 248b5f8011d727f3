package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP采购单查询参数 (EclpPoOrderQueryParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "EclpPoOrderQueryParamVO", description = "京东ECLP采购单查询参数")
@Data
public class EclpPoOrderQueryParamVO implements Serializable {

    private static final long serialVersionUID = 642358959016576900L;

    /**
     * This class does not extend AbstractOrderQueryParam, so there is no paging, and outerNo is
     * the whole query.
     */
    @ApiModelProperty("外部单据编号")
    private String outerNo;
}

package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 京东ECLP订单查询参数 (EclpOrderQueryParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "EclpOrderQueryParamVO", description = "京东ECLP订单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 751997024613149499L;

    /**
     * buCode is a String code, not a Long id.
     */
    @ApiModelProperty("BU编号")
    private String buCode;

    /**
     * This one String holds a value from either the SO or the RSO status list.
     */
    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("发货单编号")
    private String docNo;
}

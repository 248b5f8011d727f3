/*
 * Holds the document type and status filters, each as a single value and as a list, for a paged
 * pre-sale order query. Paging and equality include the fields inherited from
 * AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 预售订单查询参数 (SalSoPreSellQueryParamVO).
 * Members are the ones read and set by SalSoPreSellServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoPreSellQueryParamVO", description = "预售订单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoPreSellQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 62230752685769151L;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * The list and the single docType field are independent, and nothing here keeps them
     * consistent.
     */
    @ApiModelProperty("单据类型集合")
    private List<String> docTypeList;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("订单状态集合（不传查所有状态）")
    private List<String> docStatusList;
}

/*
 * Filters for paged reconciliation queries: the id lists narrow by company and supplier, and each
 * code-or-name text field matches one free-text value. Paging, ordering and part of equality come
 * from AbstractOrderQueryParam.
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
 * 对账查询参数 (CheckAUndertakesParamVO).
 * Members are the ones read and set by SalDataCheckServiceImpl, SalDoRepoProc.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "CheckAUndertakesParamVO", description = "对账查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class CheckAUndertakesParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 438523516680841639L;

    @ApiModelProperty("公司ID集合")
    private List<Long> ouIds;

    @ApiModelProperty("供应商ID集合")
    private List<Long> suppIds;

    /**
     * Each CodeName field takes one string that may be either a code or a name, as its label says.
     */
    @ApiModelProperty("商品(编码/名称)")
    private String itemCodeName;

    @ApiModelProperty("供应商(编码/名称)")
    private String suppCodeName;

    @ApiModelProperty("公司(编码/名称)")
    private String ouCodeName;
}

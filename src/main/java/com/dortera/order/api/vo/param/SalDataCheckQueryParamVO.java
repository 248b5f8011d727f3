/*
 * Filters for paged data-check queries on delivery documents by number, company, document type and
 * a date range. Paging and ordering come from AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * 数据核对查询参数 (SalDataCheckQueryParamVO).
 * Members are the ones read and set by SalDataCheckServiceImpl, SalDoRepoProc.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDataCheckQueryParamVO", description = "数据核对查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDataCheckQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 872066089803646067L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * Holds a code from the SAL:SO_TYPE UDC list.
     */
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * The range uses LocalDate, so it holds whole days with no time; docDateS is the start and
     * docDateE the end.
     */
    @ApiModelProperty("发货单日期-开始")
    private LocalDate docDateS;

    @ApiModelProperty("发货单日期-结束")
    private LocalDate docDateE;
}

/*
 * Query bean for delivery reconciliation that adds company and date-range filters to the paging
 * and ordering inherited from AbstractOrderQueryParam; because of callSuper = true, equals and
 * hashCode include those inherited fields.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 发货对账查询参数 (SalDoQueryCheckParamVO).
 * Members are the ones read and set by SalDoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDoQueryCheckParamVO", description = "发货对账查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoQueryCheckParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 390618279691711693L;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * Date bounds here are plain Strings, not LocalDate, so their format is whatever the reader of
     * these fields parses.
     */
    @ApiModelProperty("签收日期-开始")
    private String confirmTimeS;

    @ApiModelProperty("签收日期-结束")
    private String confirmTimeE;

    @ApiModelProperty("发货单日期-开始")
    private String dDocTimeS;

    @ApiModelProperty("发货单日期-结束")
    private String dDocTimeE;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * Primitive boolean, so it defaults to false and Lombok exposes it as isWhereParam rather than
     * getWhereParam.
     */
    @ApiModelProperty("是否带查询条件")
    private boolean whereParam;
}

/*
 * Search filters for delivery detail lines: two time windows, one for sign-off and one for
 * shipping, plus an id list and customer, document, status and contract criteria. Paging and
 * ordering come from AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 发货单明细搜索参数 (SalDoDSearchParamVO).
 * Members are the ones read and set by SalDoDRepoProc, SalDoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDoDSearchParamVO", description = "发货单明细搜索参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoDSearchParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 649827416377653389L;

    /**
     * Both windows use LocalDateTime, so each bound carries a time of day; each start pairs with
     * the end that follows it.
     */
    @ApiModelProperty("签收起始日期")
    private LocalDateTime confirmTimeStart;

    @ApiModelProperty("签收截止日期")
    private LocalDateTime confirmTimeEnd;

    @ApiModelProperty("发货时间开始")
    private LocalDateTime docTimeStart;

    @ApiModelProperty("发货时间结束")
    private LocalDateTime docTimeEnd;

    /**
     * A list of record ids, so one search can fetch several known lines.
     */
    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("客户ID")
    private Long custId;

    /**
     * The operation code as text, 1, 2 or 3 as its label gives.
     */
    @ApiModelProperty("操作类型 提交：1  批准：2  拒绝：3")
    private String status;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("合同id")
    private Long contractId;

    @ApiModelProperty("合同编号")
    private String contractCode;
}

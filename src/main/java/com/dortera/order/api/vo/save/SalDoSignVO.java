/*
 * Holds the sign-off data for one delivery document: who confirmed it, when, with which attachment
 * codes, and the status string to record.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 发货单签收 (SalDoSignVO).
 * Members are the ones read and set by SalDoRepoProc, SalDoServiceImpl.
 */
@ApiModel(value = "SalDoSignVO", description = "发货单签收")
@Data
public class SalDoSignVO implements Serializable {

    private static final long serialVersionUID = 294573566950006260L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    @ApiModelProperty("签收人")
    private String confirmName;

    /**
     * LocalDateTime carries no zone or offset, so the value means whatever zone the code that set
     * it assumed.
     */
    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;
}

package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发货单参数 (SalDoParamVO).
 * Members are the ones read and set by SalDoCommonServiceImpl, SalDoRepoProc.
 */
@ApiModel(value = "SalDoParamVO", description = "发货单参数")
@Data
public class SalDoParamVO implements Serializable {

    /**
     * Fixed UID keeps previously serialized instances readable. Changing it breaks them.
     */
    private static final long serialVersionUID = 554646121286338399L;

    /**
     * Both fields are single String codes, unlike SalDoQueryParamVO, where docStatus is a list.
     */
    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;
}

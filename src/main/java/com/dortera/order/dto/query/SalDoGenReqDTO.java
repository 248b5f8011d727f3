package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发货单推送供应商状态更新参数 (SalDoRpcService.updateGenStatus): SalDoRepoProc.updateIntfStatus
 * writes genStatus into the delivery order's intfStatus, found by id.
 */
@Data
@ApiModel(value = "SalDoGenReqDTO", description = "发货单推送状态更新参数")
public class SalDoGenReqDTO implements Serializable {

    private static final long serialVersionUID = 7390426152289833471L;

    @ApiModelProperty("发货单ID")
    private Long id;

    /**
     * Any string is accepted, null included; no allowed-value check happens in this class.
     */
    @ApiModelProperty("推送状态")
    private String genStatus;
}

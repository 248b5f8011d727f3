package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订单同步参数 (SalSyncOrderParamVO).
 * Members are the ones read and set by SalSoTask, SalSyncOrderRepoProc, ToBSyncOrderServiceImpl.
 */
@ApiModel(value = "SalSyncOrderParamVO", description = "订单同步参数")
@Data
public class SalSyncOrderParamVO implements Serializable {

    private static final long serialVersionUID = 138545006648522943L;

    /**
     * An Integer, not a Boolean, despite the flag label; it can be null, which is distinct from
     * any number.
     */
    @ApiModelProperty("营业厅退货标识")
    private Integer flag;

    /**
     * A zone-less LocalDateTime.
     */
    @ApiModelProperty("最后更新时间")
    private LocalDateTime lastUpdtme;
}

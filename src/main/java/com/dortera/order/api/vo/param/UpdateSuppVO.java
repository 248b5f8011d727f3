/*
 * Carries a list of order line ids with the supplier id, name, drop-ship flag and auto-send flag
 * to apply to those lines.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 更新供应商 (UpdateSuppVO).
 * Members are the ones read and set by ToBSalSoServiceImpl.
 */
@ApiModel(value = "UpdateSuppVO", description = "更新供应商")
@Data
public class UpdateSuppVO implements Serializable {

    private static final long serialVersionUID = 312573547596329602L;

    /**
     * The list is stored as given. The class does not check it for emptiness or duplicate ids.
     */
    @ApiModelProperty("订单明细ID集合")
    private List<Long> salSodIds;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("是否自动发送")
    private String autoSend;
}

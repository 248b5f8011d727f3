/*
 * Asks for a hold release on a list of ids, with one release note and one auto-allocation flag
 * shared by all of them.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单暂挂释放 (SalSoHoldReleaseSaveVO).
 * Members are the ones read and set by SalSoHoldServiceImpl, SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalSoHoldReleaseSaveVO", description = "订单暂挂释放")
@Data
public class SalSoHoldReleaseSaveVO implements Serializable {

    private static final long serialVersionUID = 121252317133751097L;

    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("释放说明")
    private String releaseDesc;

    /**
     * A String flag, as in SalSoHoldArtificialSaveVO, not a Boolean.
     */
    @ApiModelProperty("是否自动分配")
    private String autoAllocFlag;
}

package com.dortera.order.api.vo.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 待采购保存 (SalSoTobuySaveVO).
 * Members are the ones read and set by SalSoTobuyConvertImpl, SalSoTobuyServiceImpl.
 * Id, tenant, remark and audit fields come from BaseViewModel.
 */
@ApiModel(value = "SalSoTobuySaveVO", description = "待采购保存")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoTobuySaveVO extends BaseViewModel implements Serializable {

    /**
     * Fixed serialization id. Because of callSuper, equality also covers the fields inherited from
     * BaseViewModel.
     */
    private static final long serialVersionUID = 1149944809489606212L;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    /**
     * Lombok derives getSoDId and setSoDId from this name. Renaming the field renames the
     * accessors the converters use.
     */
    @ApiModelProperty("销售订单明细ID")
    private Long soDId;
}

/*
 * Records one hold against an order header and line: reason, type, class, time, quantity and
 * holding user, plus the release side with releasing employee, time, note and flag.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单暂挂保存 (SalSoHoldSaveVO).
 * Members are the ones read and set by SalSoHoldConvertImpl, SalSoHoldServiceImpl.
 */
@ApiModel(value = "SalSoHoldSaveVO", description = "订单暂挂保存")
@Data
public class SalSoHoldSaveVO implements Serializable {

    private static final long serialVersionUID = 1140178776534598275L;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂类型")
    private String holdType;

    @ApiModelProperty("暂挂分类")
    private String holdCls;

    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("释放人ID")
    private Long releaseEmpId;

    @ApiModelProperty("释放时间")
    private LocalDateTime releaseTime;

    @ApiModelProperty("释放说明")
    private String releaseDesc;

    /**
     * A java.lang.Boolean, so Lombok names the getter getReleaseFlag rather than isReleaseFlag,
     * and the field has three states, null, true and false; unboxing null throws
     * NullPointerException.
     */
    @ApiModelProperty("释放标识")
    private Boolean releaseFlag;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;
}

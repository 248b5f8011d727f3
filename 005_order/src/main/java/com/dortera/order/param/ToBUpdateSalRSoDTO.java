/*
 * Request body for updating a return order's refund state. It names the return order by number and
 * carries the refund status text and refund amount, and equality includes the inherited
 * BaseViewModel fields.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc ToB更新退款信息状态参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ToBUpdateSalRSoDTO", description = "更新退货订单状态")
public class ToBUpdateSalRSoDTO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = 3393351288075769362L;

    @ApiModelProperty("退货订单号")
    private String docNo;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    /**
     * BigDecimal keeps the refund amount as an exact decimal rather than a binary floating value.
     */
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;
}

/*
 * Carries a return order number, refund status and refund amount as the single argument of
 * SalSoReturnRpcService.updateReturnStatus. Because the generated equals uses BigDecimal.equals, a
 * refundAmt of 5.0 and one of 5.00 make two otherwise equal objects unequal.
 */
package com.dortera.order.dto.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>Title: ToBUpdateSalRSoDTO</p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ToBUpdateSalRSoDTO", description = "更新退货订单状态")
public class ToBUpdateSalRSoDTO extends BaseViewModel implements Serializable {


    /**
     * Deserialization checks this value, and a stream written with a different value is rejected,
     * so change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 3393351288075769362L;


    /**
     * 退货订单号
     */
    @ApiModelProperty(value = "退货订单号")
    private String docNo;

    /**
     * 退款状态
     */
    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    /**
     * 退款金额
     */
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;
}

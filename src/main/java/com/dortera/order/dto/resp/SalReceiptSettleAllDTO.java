/*
 * Serializable wrapper holding one payment-method settlement record beside one settlement
 * sub-detail record, with Lombok generating the accessors, equals and hashCode.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 入参实体类
 */
@Data
public class SalReceiptSettleAllDTO implements Serializable {

    private static final long serialVersionUID = -4211949587426322928L;

    @ApiModelProperty("订单收款结算收款方式细表数据")
    private SalReceiptSettleMethodDTO salReceiptSettleMethodDTO;

    @ApiModelProperty("订单收款结算细细表数据")
    private SalReceiptSettleddDTO salReceiptSettleddDTO;
}

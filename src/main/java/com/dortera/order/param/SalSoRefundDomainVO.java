package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 退款信息 (CardOrderSaveRpcDTO.refundList). No code reads or fills a member of it, so it holds no
 * fields yet.
 */
@Data
@ApiModel(value = "SalSoRefundDomainVO", description = "退款信息")
public class SalSoRefundDomainVO implements Serializable {

    /**
     * Keep this value fixed. Changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2596153704118830674L;
}

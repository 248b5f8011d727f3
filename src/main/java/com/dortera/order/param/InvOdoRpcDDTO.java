package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 零售订单出库单明细 (InvOdoForRetailOrderRpcDTO.invOdoRpcDDTOList). No code reads or fills a member of it,
 * so it holds no fields yet.
 */
@Data
@ApiModel(value = "InvOdoRpcDDTO", description = "零售订单出库单明细")
public class InvOdoRpcDDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1593307264482910356L;
}

package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 零售订单出库单 (InvOdoForRetailOrderRpcDTO.invOdoRpcDTO). No code reads or fills a member of it, so it
 * holds no fields yet.
 */
@Data
@ApiModel(value = "InvOdoRpcDTO", description = "零售订单出库单")
public class InvOdoRpcDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4217893302651740981L;
}

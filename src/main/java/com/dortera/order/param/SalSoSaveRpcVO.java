package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单保存结果 (the Feign client SalSoRpcService: createOrder, createRsoOrder). No code reads or fills
 * a member of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalSoSaveRpcVO", description = "销售订单保存结果")
public class SalSoSaveRpcVO implements Serializable {

    /**
     * Changing this value stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 7723095462183390451L;
}

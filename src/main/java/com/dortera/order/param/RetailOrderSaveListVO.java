package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 零售订单批量保存参数 (the Feign client RetailOrderRpcService: saveBatch). No code reads or fills a member
 * of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "RetailOrderSaveListVO", description = "零售订单批量保存参数")
public class RetailOrderSaveListVO implements Serializable {

    /**
     * Keep this value fixed, or earlier serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = -8803141652099234017L;
}

package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售对账查询参数 (the Feign client SaleReconciliatRpcService: querySalReconciliat, updateTransState). No
 * code reads or fills a member of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalReconciliatQueryDTO", description = "销售对账查询参数")
public class SalReconciliatQueryDTO implements Serializable {

    /**
     * Lombok's hashCode over zero fields returns the same constant for every instance, so all
     * instances collide in hash sets.
     */
    private static final long serialVersionUID = 5821436097712934451L;
}

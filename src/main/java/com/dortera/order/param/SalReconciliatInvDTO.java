package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售对账开票参数 (the Feign client SaleReconciliatRpcService: updateInvingState). No code reads or fills
 * a member of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalReconciliatInvDTO", description = "销售对账开票参数")
public class SalReconciliatInvDTO implements Serializable {

    /**
     * Keep this value fixed so copies serialized now still deserialize after fields are added to
     * the class.
     */
    private static final long serialVersionUID = -1736045526103873388L;
}

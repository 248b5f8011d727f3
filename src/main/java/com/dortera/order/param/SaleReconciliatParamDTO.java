package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售对账状态更新参数 (the Feign client SaleReconciliatRpcService: updateStateByParam). No code reads or
 * fills a member of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SaleReconciliatParamDTO", description = "销售对账状态更新参数")
public class SaleReconciliatParamDTO implements Serializable {

    /**
     * Keeping this fixed keeps serialized instances compatible when fields are added; a changed
     * value makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2904561873340127718L;
}

package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单行价格明细 (CardOrderSaveRpcDTO.salSoPriceSaveVOS). No code reads or fills a member of it, so it
 * holds no fields yet.
 */
@Data
@ApiModel(value = "SalSoPriceRespVO", description = "销售订单行价格明细")
public class SalSoPriceRespVO implements Serializable {

    private static final long serialVersionUID = 3057742911605182249L;
}

package com.dortera.order.api.service;

import com.dortera.yst.common.base.ApiResult;

/**
 * 销售对账单服务 (implemented by {@code com.dortera.order.service.SalSoStatementServiceImpl}).
 */
public interface SalSoStatementService {

    /**
     * Takes no arguments, and the result's data is typed Object, so callers cannot rely on its
     * shape from this signature.
     */
    ApiResult<Object> createStatement();
}

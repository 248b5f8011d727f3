/*
 * Declares one argument-free createReceiptSettle call whose ApiResult payload is typed only as
 * Object.
 */
package com.dortera.order.api.service;

import com.dortera.yst.common.base.ApiResult;

/**
 * 销售收款结算服务 (implemented by {@code com.dortera.order.service.SalReceiptSettleServiceImpl}).
 */
public interface SalReceiptSettleService {

    ApiResult<Object> createReceiptSettle();
}

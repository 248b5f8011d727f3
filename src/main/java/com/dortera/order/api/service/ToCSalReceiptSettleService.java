package com.dortera.order.api.service;

/**
 * 2C收款结算单服务 (implemented by {@code com.dortera.order.service.ToCSalReceiptSettleServiceImpl}).
 */
public interface ToCSalReceiptSettleService {

    /**
     * Returns a primitive boolean, so the caller always gets true or false and never null.
     */
    boolean createCSaleReceiptSettle(Long rows);
}

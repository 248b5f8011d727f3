package com.dortera.order.api.service;

/**
 * 2B销售订单生成服务 (implemented by {@code com.dortera.order.service.ToBSalOrderServiceImpl}).
 */
public interface ToBSalOrderService {

    /**
     * Returns a primitive boolean, so the caller always gets true or false and never null.
     */
    boolean createSalOrder(Long rows);
}

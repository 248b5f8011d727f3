package com.dortera.order.api.service;

/**
 * 2B卡券销售结算服务 (implemented by {@code com.dortera.order.service.ToBCardSaleServiceImpl}).
 */
public interface ToBSaleSettleService {

    /**
     * Both methods return a boxed Boolean, so a caller that unboxes the result must allow for
     * null.
     */
    Boolean createSaleCard(Long rows);

    Boolean createSaleGift(Long rows);
}

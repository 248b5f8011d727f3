/*
 * Declares thirteen parameterless home-page counters, each returning one Integer, grouped by name
 * into third-party, self-support and plain B-end counts, with paired 24 and 48 variants for
 * unshipped orders.
 */
package com.dortera.order.api.service.homepage;

/**
 * 销售域/公共 首页服务 (implemented by {@code com.dortera.order.service.homepage.SalHomePageServiceImpl}).
 */
public interface SalHomePageService {

    Integer getBSettledOrdersByThirdParty();

    Integer getCSettledOrdersByThirdParty();

    Integer getCUnOrderByThirdParty();

    Integer getNotBeenShippedThirdParty24();

    Integer getNotBeenShippedThirdParty48();

    Integer getBSettledOrdersBySelfSupport();

    Integer getCSettledOrdersBySelfSupport();

    Integer getCUnOrderBySelfSupport();

    Integer getNotBeenShippedSelfOneDrop24();

    Integer getNotBeenShippedSelfOneDrop48();

    Integer getBUndeliveredOrder();

    Integer getBEndPendingOrder();

    Integer getBSettledOrders();
}

/*
 * Declares four drop-ship counters for one supplier, each taking the supplier id and returning an
 * Integer, including paired 24 and 48 unshipped variants.
 */
package com.dortera.order.api.service.homepage;

/**
 * 供应商CP首页服务(代发) (implemented by {@code com.dortera.order.service.homepage.SupplierCPHomePageServiceImpl}).
 */
public interface SupplierCPHomePageService {

    Integer getDropShipOrdersBeShipped(Long suppId);

    Integer getDropShipPendingReturnOrder(Long suppId);

    Integer getDropShipOrdersUnShippedMore24(Long suppId);

    Integer getDropShipOrdersUnShippedMore48(Long suppId);
}

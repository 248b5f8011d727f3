package com.dortera.order.api.service;

import java.util.List;

/**
 * 销售订单公共回写服务: write-backs onto sales order lines that the delivery, cancel and hold flows share.
 */
public interface SalSoCommonService {

    /**
     * 回写销售订单金额(已收/应收) of the orders owning the given order lines.
     *
     * @param salSoDIds 销售订单明细id
     */
    void updateSalAmt(List<Long> salSoDIds);

    /**
     * 更新销售订单发货状态 of the given order lines and of their orders.
     *
     * @param salSoDIds 销售订单明细id
     * @param flag      as the callers pass it: "1" when a delivery is confirmed or shipped, "2" when its
     *                  lines are completed, null after a partial cancel
     */
    void updateSalSoShipStatus(List<Long> salSoDIds, String flag);

    /**
     * 更新销售订单明细推单数量 from the delivery lines pointing at them.
     *
     * @param salSoDIds 销售订单明细id
     * @param pushFlag  发货单推单标识; "1" 表示需要推单, null 表示不需要
     */
    void updateSalSoDPushedQty(List<Long> salSoDIds, String pushFlag);

    /**
     * 发货数量校验 before confirming a delivery: the check of {@link #updateSalSoDPushedQty(List, String)};
     * the callers treat any exception it throws as a failure of that delivery.
     *
     * @param salSoDIds 销售订单明细id
     * @param pushFlag  发货单推单标识
     */
    void updateSalSoDPushedQtyForCheck(List<Long> salSoDIds, String pushFlag);
}

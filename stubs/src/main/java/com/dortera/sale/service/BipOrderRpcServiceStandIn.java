// Stand-in for the BIP order service (not available here): the calls this service makes, kept in memory.
package com.dortera.sale.service;

import com.dortera.sale.dto.save.BipOrderRpcDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Keeps what the order service tells the BIP order service: logistics updates, shipment messages
 * pushed and the orders marked as sent.
 */
@DubboService
public class BipOrderRpcServiceStandIn implements BipOrderRpcService {

    private final List<BipOrderRpcDto> logisticsUpdates = new CopyOnWriteArrayList<>();
    private final List<String> pushedShipments = new CopyOnWriteArrayList<>();
    private final Set<String> sentOrders = new LinkedHashSet<>();

    @Override
    public ApiResult<Object> updateOrderLogistInfo(List<BipOrderRpcDto> bipOrderRpcDtoList) {
        if (bipOrderRpcDtoList == null || bipOrderRpcDtoList.isEmpty()) {
            return ApiResult.fail("物流信息为空");
        }
        logisticsUpdates.addAll(bipOrderRpcDtoList);
        return ApiResult.ok();
    }

    @Override
    public ApiResult<Object> shipMentMessagePush(List<String> bipShipMentOrderCodes) {
        if (bipShipMentOrderCodes == null || bipShipMentOrderCodes.isEmpty()) {
            return ApiResult.fail("发货单号为空");
        }
        pushedShipments.addAll(bipShipMentOrderCodes);
        return ApiResult.ok();
    }

    @Override
    public synchronized ApiResult<Object> updateOrderIsSend(List<String> orderCodes) {
        if (orderCodes == null || orderCodes.isEmpty()) {
            return ApiResult.fail("订单号为空");
        }
        sentOrders.addAll(orderCodes);
        return ApiResult.ok();
    }

    // ---- for tests ----

    public List<BipOrderRpcDto> getLogisticsUpdates() {
        return new ArrayList<>(logisticsUpdates);
    }

    public List<String> getPushedShipments() {
        return new ArrayList<>(pushedShipments);
    }

    public synchronized boolean isSent(String orderCode) {
        return sentOrders.contains(orderCode);
    }
}

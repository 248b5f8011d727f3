// Stand-in for the BIP order service's return-order status provider (not available here): the calls this service makes, kept in memory.
package com.dortera.sale.service;

import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Keeps the latest status the order service reported for each return order.
 */
@DubboService
public class BipOrderBackRpcServiceStandIn implements BipOrderBackRpcService {

    private final Map<String, String> statusByDocNo = new ConcurrentHashMap<>();

    @Override
    public ApiResult<Object> updateOrderBackStatus(List<BipOrderBackRpcDto> bipOrderBackRpcDtoList) {
        if (bipOrderBackRpcDtoList == null || bipOrderBackRpcDtoList.isEmpty()) {
            return ApiResult.fail("退货单状态为空");
        }
        for (BipOrderBackRpcDto dto : bipOrderBackRpcDtoList) {
            if (dto.getDocNo() == null || dto.getStatus() == null) {
                return ApiResult.fail("退货单号或状态为空");
            }
        }
        bipOrderBackRpcDtoList.forEach(dto -> statusByDocNo.put(dto.getDocNo(), dto.getStatus()));
        return ApiResult.ok();
    }

    /** The latest status reported for a return order, null if none. */
    public String getStatus(String docNo) {
        return statusByDocNo.get(docNo);
    }
}

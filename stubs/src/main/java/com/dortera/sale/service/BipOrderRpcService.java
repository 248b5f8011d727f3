// Stand-in for the BIP order service (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.save.BipOrderRpcDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

public interface BipOrderRpcService {

    /**
     * 更新订单物流单号
     */
    ApiResult<Object> updateOrderLogistInfo(List<BipOrderRpcDto> bipOrderRpcDtoList);

    /**
     * 发货发送消息
     */
    ApiResult<Object> shipMentMessagePush(List<String> bipShipMentOrderCodes);

    /**
     * 更新订单发货状态
     */
    ApiResult<Object> updateOrderIsSend(List<String> orderCodes);
}

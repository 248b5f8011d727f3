// Stand-in for the BIP order service's OMS return-order status provider (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

public interface BipOrderBackOmsRpcService {

    /**
     * 同步OMS退货单状态
     */
    ApiResult<Object> updateOrderBackStatus(List<BipOrderBackRpcDto> bipOrderBackRpcDtoList);
}

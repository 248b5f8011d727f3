// Stand-in for the BIP order service's return-order status provider (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

public interface BipOrderBackRpcService {

    /**
     * 同步退货单状态
     */
    ApiResult<Object> updateOrderBackStatus(List<BipOrderBackRpcDto> bipOrderBackRpcDtoList);
}

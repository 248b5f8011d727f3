/*
 * Declares a single sync-and-check call driven by SalSyncOrderParamVO, answering with a string
 * payload wrapped in ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSyncOrderParamVO;
import com.dortera.yst.common.base.ApiResult;

/**
 * 2B/2C订单同步核对服务 (implemented by {@code com.dortera.order.service.ToBSyncOrderServiceImpl}).
 */
public interface ToBSyncOrderService {

    ApiResult<String> syncTaskOrderData(SalSyncOrderParamVO paramVO);
}

/*
 * Declares an order verification call that takes the order id and a list of item info VOs.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.TWItemInfoVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单挂起服务 (implemented by {@code com.dortera.order.service.SalSoHoldServiceImpl}).
 */
public interface SalSoHoldService {

    /**
     * The ApiResult payload is typed only as Object.
     */
    ApiResult<Object> orderVerify(Long salSoId, List<TWItemInfoVO> taxRate2List);
}

/*
 * Declares order allocation lookups by allocation id, order line id or order id, plus a delete by
 * order line ids and a batch cancel. Every result is wrapped in ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单配货服务 (implemented by {@code com.dortera.order.service.SalSoAllocServiceImpl}).
 */
public interface SalSoAllocService {

    /**
     * All three find methods take a List<Long>, so the method chosen decides whether the ids are
     * allocation, order line or order ids.
     */
    ApiResult<List<SalSoAllocRespVO>> findIdBatch(List<Long> idList);

    ApiResult<List<SalSoAllocRespVO>> findBySoDIds(List<Long> idList);

    ApiResult<List<SalSoAllocRespVO>> findBySoIds(List<Long> idList);

    ApiResult<List<Long>> deleteBySoDIds(List<Long> idList);

    /**
     * Cancels from SalSoAllocCancelParamVO entries rather than plain ids.
     */
    ApiResult<List<Long>> cancelBatch(List<SalSoAllocCancelParamVO> list);
}

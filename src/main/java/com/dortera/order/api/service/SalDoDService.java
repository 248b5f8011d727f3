/*
 * Declares lookups and deletes on delivery order lines, keyed either by line id or by the owning
 * masId. Every result is wrapped in ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;
import java.util.Map;

/**
 * 发货单明细服务 (implemented by {@code com.dortera.order.service.SalDoDServiceImpl}).
 */
public interface SalDoDService {

    ApiResult<SalDoDRespVO> findIdOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    ApiResult<List<SalDoDRespVO>> findByMasId(Long masId);

    /**
     * Takes several masIds and returns one Long-keyed map of String values.
     */
    ApiResult<Map<Long, String>> queryLineTypeDeliverPolicyMapByMasId(List<Long> masIds);

    ApiResult<List<SalDoDRespVO>> findByMasIdIn(List<Long> idList);

    /**
     * Takes a list of ids but returns a single Long.
     */
    ApiResult<Long> getMasIdByIdList(List<Long> idList);

    ApiResult<Long> deleteByMasId(Long salDoId);
}

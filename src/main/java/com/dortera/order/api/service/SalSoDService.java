/*
 * Declares order line lookups by id, masId, item id, brand or category code, and an allocation
 * update. The find methods return bare values, and the rest use ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.yst.common.base.ApiResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * 销售订单明细服务 (implemented by {@code com.dortera.order.service.SalSoDServiceImpl}).
 */
public interface SalSoDService {

    /**
     * Returns the VO directly with no ApiResult wrapper, as do findByMasId, findByMasIds and
     * findByIdIn.
     */
    SalSoDRespVO findById(Long salSoDId);

    List<SalSoDRespVO> findByMasId(Long masId);

    List<SalSoDRespVO> findByMasIds(List<Long> masIds);

    ApiResult<List<SalSoDRespVO>> findIdBatch(List<Long> idList);

    ApiResult<List<Long>> getMasIdListByItemId(List<Long> itemIdList);

    ApiResult<List<Long>> getMasIdListByItemBrand(String itemBrand);

    ApiResult<List<Long>> getMasIdListByItemCateCode(String itemCateCode);

    /**
     * Takes the line id, a resultQty and a String allocStatus in one call.
     */
    ApiResult<Long> updateAllocQtyAndStatusById(Long soDId, BigDecimal resultQty, String allocStatus);

    /**
     * Takes the same input as findIdBatch but returns the list without an ApiResult wrapper.
     */
    List<SalSoDRespVO> findByIdIn(List<Long> idList);
}

/*
 * Declares the customer receipt-confirmation operations: paged search, lookups by code, id or id
 * list, create, update and delete, and enable toggling. Every method returns an ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalRecvconfQueryParamVO;
import com.dortera.order.api.vo.resp.SalRecvconfPageRespVO;
import com.dortera.order.api.vo.resp.SalRecvconfRespVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.common.model.vo.ToggleStateVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

/**
 * 客户收货确认单服务 (implemented by {@code com.dortera.order.service.SalRecvconfServiceImpl}).
 */
public interface SalRecvconfService {

    ApiResult<PagingVO<SalRecvconfPageRespVO>> search(SalRecvconfQueryParamVO param);

    /**
     * The lookup takes a String that the signature names itemCode rather than an id.
     */
    ApiResult<SalRecvconfRespVO> findCodeOne(String itemCode);

    ApiResult<SalRecvconfRespVO> findIdOne(Long id);

    ApiResult<List<SalRecvconfRespVO>> findIdBatch(List<Long> idList);

    ApiResult<Long> createOne(SalRecvconfSaveVO param);

    ApiResult<List<Long>> createBatch(List<SalRecvconfSaveVO> list);

    ApiResult<Long> update(SalRecvconfSaveVO param);

    ApiResult<Long> updateDeleteFlag(Long id);

    /**
     * Takes only an id and no target state. toggleBatchEnable below carries the state in
     * ToggleStateVO.
     */
    ApiResult<Long> updateEnabled(Long id);

    ApiResult<Long> deleteOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    /**
     * Batch counterpart of updateDeleteFlag, returning the affected ids.
     */
    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    ApiResult<List<Long>> toggleBatchEnable(ToggleStateVO vo);
}

/*
 * Declares the logistics log operations for distribution orders: search and lookups by id, order
 * or order line, create, update and delete, two data checks, TMS trace retrieval, and the JiDang
 * send, update and ship queries. Every method except checkDataInfo and checkData wraps its result
 * in ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.api.vo.param.SalLogislogQueryParamVO;
import com.dortera.order.api.vo.param.SalLogislogSearchParamVO;
import com.dortera.order.api.vo.param.SalLogislogTraceParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.api.vo.resp.SalLogisAndTraceRespVO;
import com.dortera.order.api.vo.resp.SalLogislogPageRespVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.save.SalLogislogDetailSaveVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;

/**
 * 分销订单物流信息服务 (implemented by {@code com.dortera.order.service.SalLogislogServiceImpl}).
 */
public interface SalLogislogService {

    ApiResult<PagingVO<SalLogislogPageRespVO>> search(SalLogislogQueryParamVO param);

    ApiResult<SalLogislogRespVO> findIdOne(Long id);

    ApiResult<List<SalLogislogRespVO>> findBySoId(Long soId);

    ApiResult<List<SalLogislogRespVO>> findIdBatch(List<Long> idList);

    /**
     * Looks up by order line ids rather than by log ids or order id.
     */
    ApiResult<List<SalLogislogRespVO>> getLogislogBySoDIds(List<Long> soDIdList);

    /**
     * save and createOne take the same SalLogislogSaveVO and both return a Long.
     */
    ApiResult<Long> save(SalLogislogSaveVO param);

    /**
     * checkDataInfo and checkData return nothing, so a failed check can surface only as an
     * exception. addFlag lets one method handle both the create case and the update case.
     */
    void checkDataInfo(SalLogislogSaveVO param, boolean addFlag);

    ApiResult<Long> createOne(SalLogislogSaveVO param);

    void checkData(SalLogislogSaveVO param, boolean addFlag);

    ApiResult<List<Long>> createBatch(List<SalLogislogSaveVO> list);

    ApiResult<Long> update(SalLogislogSaveVO param);

    ApiResult<Long> updateDeleteFlag(Long id);

    ApiResult<Long> deleteOne(Long id);

    /**
     * deleteByMasId removes by one masId, while deleteByDoIdIn takes a list and returns a list of
     * ids.
     */
    ApiResult<Long> deleteByMasId(Long masId);

    ApiResult<List<Long>> deleteByDoIdIn(List<Long> masIds);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    /**
     * Returns TMS response DTOs rather than this service's own VOs.
     */
    ApiResult<List<TmsLogisticsInfoRespDTO>> getLogislog(SalLogislogTraceParamVO param);

    /**
     * Takes a detail-level save VO, SalLogislogDetailSaveVO, instead of SalLogislogSaveVO.
     */
    ApiResult<Long> createByDetail(SalLogislogDetailSaveVO creatParam);

    /**
     * Keyed by a delivery order id, not by a log id.
     */
    ApiResult<Long> sendMessage(Long salDoId);

    /**
     * sendJiDangRequest and sendJiDangRequestUpdate take separate parameter types but return the
     * same JiDangRespVO.
     */
    ApiResult<JiDangRespVO> sendJiDangRequest(SalDoLogisParamVO salDoLogisParamVO);

    ApiResult<JiDangRespVO> sendJiDangRequestUpdate(SalDoLogisUpdateParamVO salDoLogisUpdateParamVO);

    ApiResult<List<OrderActualShipRespVO>> getOrderActualShipByJiDang(OrderActualShipParamVO orderActualShipParamVO);

    ApiResult<List<SalLogisAndTraceRespVO>> queryBySalso(SalLogislogSearchParamVO param);
}

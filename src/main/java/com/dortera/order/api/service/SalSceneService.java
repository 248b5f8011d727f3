/*
 * Declares the order scene operations: paged search, enum lists, lookups by id, code, owner and
 * types, create, update and delete, and two selection lists. Every method returns an ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSceneQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.EnumRespVO;
import com.dortera.order.api.vo.resp.SalScenePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;
import java.util.Map;

/**
 * 订单场景服务 (implemented by {@code com.dortera.order.service.SalSceneServiceImpl}).
 */
public interface SalSceneService {

    ApiResult<PagingVO<SalScenePageRespVO>> search(SalSceneQueryParamVO param);

    /**
     * Returns EnumRespVO entries for the given code, the same shape as
     * SalLinetypeService.queryList.
     */
    ApiResult<List<EnumRespVO>> queryList(String code);

    ApiResult<SalSceneRespVO> findIdOne(Long id);

    /**
     * Looks up by sceneCode, not by id.
     */
    ApiResult<SalSceneRespVO> findBySceneCode(String sceneCode);

    ApiResult<List<SalSceneRespVO>> findIdBatch(List<Long> idList);

    ApiResult<Long> createOne(SalSceneSaveVO param);

    ApiResult<List<Long>> createBatch(List<SalSceneSaveVO> list);

    ApiResult<Long> update(SalSceneSaveVO param);

    ApiResult<Long> updateDeleteFlag(Long id);

    ApiResult<Long> deleteOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    /**
     * selectScene and loadScene take the same parameter and return the same type, so callers
     * choose the behaviour by method name.
     */
    ApiResult<List<SalSceneSelectPageRespVO>> selectScene(SalSceneSelectQueryParamVO param);

    ApiResult<List<SalSceneSelectPageRespVO>> loadScene(SalSceneSelectQueryParamVO param);

    /**
     * Takes no filter and returns a map keyed by String.
     */
    ApiResult<Map<String, SalSceneRespVO>> findAllSalScene();

    /**
     * All three criteria are separate arguments: a Long ouId and two strings.
     */
    ApiResult<List<SalSceneRespVO>> findByOuIdAndSceneTypeAndSoType(Long ouId, String sceneType, String soType);

    /**
     * Takes the same SalSceneQueryParamVO as search, but returns an unpaged list of
     * SalSceneRespVO.
     */
    ApiResult<List<SalSceneRespVO>> queryByParam(SalSceneQueryParamVO paramVO);
}

/*
 * Declares the back-office operations on demo records: save, update, enable or disable, import,
 * two kinds of delete, single get, and two paged queries. Every method returns its result wrapped
 * in an ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.DemoQueryParamVO;
import com.dortera.order.api.vo.resp.DemoGetRespVO;
import com.dortera.order.api.vo.resp.DemoQueryRespVO;
import com.dortera.order.api.vo.resp.DemoSimpleRespVO;
import com.dortera.order.api.vo.save.DemoImportSaveVO;
import com.dortera.order.api.vo.save.DemoSaveVO;
import com.dortera.order.common.model.vo.ImportResult;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.base.param.ComSearchParam;

import java.util.List;

/**
 * 示例后台操作服务 (implemented by {@code com.dortera.order.service.DemoServiceImpl}).
 */
public interface DemoService {

    ApiResult<Long> save(DemoSaveVO saveVO);

    /**
     * The record id is a separate argument from the payload, so saveVO does not need to carry it.
     */
    ApiResult<Long> update(DemoSaveVO saveVO, Long id);

    ApiResult<Long> updateEnabled(Long id, Boolean enabled);

    /**
     * This is the batch overload of updateEnabled, and it reports a list of ids instead of one.
     */
    ApiResult<List<Long>> updateEnabled(List<Long> ids, Boolean enabled);

    /**
     * startRow is passed alongside the rows, and the result is an ImportResult rather than a list
     * of ids.
     */
    ApiResult<ImportResult> importData(List<DemoImportSaveVO> saveVOList, Integer startRow);

    ApiResult<Long> deleteFake(Long id);

    ApiResult<List<Long>> deleteFake(List<Long> ids);

    ApiResult<Long> delete(Long id);

    ApiResult<DemoGetRespVO> get(Long id);

    /**
     * Takes the demo-specific DemoQueryParamVO and pages DemoQueryRespVO rows. query below takes
     * the generic ComSearchParam and pages the smaller DemoSimpleRespVO.
     */
    ApiResult<PagingVO<DemoQueryRespVO>> search(DemoQueryParamVO queryParamVO);

    ApiResult<PagingVO<DemoSimpleRespVO>> query(ComSearchParam searchParam);
}

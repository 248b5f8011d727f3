/*
 * Declares the sales line type operations: lookups, paged search, create, update and delete,
 * selection lists, and maps from line type code to name or deliver policy. Every method except
 * findAll wraps its result in ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalLinetypeQueryParamVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.EnumRespVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 销售行类型服务 (implemented by {@code com.dortera.order.service.SalLinetypeServiceImpl}).
 */
public interface SalLinetypeService {

    /**
     * findAll returns the list directly with no ApiResult wrapper and takes no filter.
     */
    List<SalLinetypeRespVO> findAll();

    ApiResult<PagingVO<SalLinetypePageRespVO>> search(SalLinetypeQueryParamVO param);

    /**
     * Returns EnumRespVO entries for the given code rather than line type VOs.
     */
    ApiResult<List<EnumRespVO>> queryList(String code);

    ApiResult<SalLinetypeRespVO> findIdOne(Long id);

    ApiResult<String> queryLineTypeName(@NotBlank(message = "查询入参行类型为空") String lineType);

    /**
     * Both queryLineTypeMap and selectDeliverPolicyByLineType turn a list of line type strings
     * into a String-to-String map. They differ only in the value they map to.
     */
    ApiResult<Map<String, String>> queryLineTypeMap(List<String> lineTypeList);

    ApiResult<List<SalLinetypeRespVO>> findIdBatch(List<Long> idList);

    ApiResult<Long> createOne(SalLinetypeSaveVO param);

    ApiResult<List<Long>> createBatch(List<SalLinetypeSaveVO> list);

    ApiResult<Long> update(SalLinetypeSaveVO param);

    ApiResult<Long> updateDeleteFlag(Long id);

    ApiResult<Long> deleteOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    /**
     * Returns SalLinetypePageRespVO rows as a plain list, without PagingVO paging.
     */
    ApiResult<List<SalLinetypePageRespVO>> selectLinetype(SalLinetypeSelectQueryParamVO param);

    ApiResult<Map<String, String>> selectDeliverPolicyByLineType(List<String> lineTypeList);
}

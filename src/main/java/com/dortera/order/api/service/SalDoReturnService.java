/*
 * Declares the return-delivery operations: lookup, paged search and export, checks, cancel,
 * signing, several save paths, and the Eclp return-order calls. Most methods wrap their results in
 * ApiResult. findDoReturnInfoById, queryRtw and addRtwOrder return bare values.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.EclpOrderQueryParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.param.SalDoReturnTOCParamVO;
import com.dortera.order.api.vo.param.SalSoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.EclpOrderAddRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.resp.SalDoItemReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnExportVO;
import com.dortera.order.api.vo.resp.SalDoReturnPageRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.EclpOrderAddParamVO;
import com.dortera.order.api.vo.save.EclpOrderCancelParamVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnPurSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 退货单服务 (implemented by {@code com.dortera.order.service.SalDoReturnServiceImpl}).
 */
public interface SalDoReturnService {

    /**
     * Returns the VO directly with no ApiResult wrapper, unlike findDetailsInfo, which looks up by
     * docNo.
     */
    SalDoReturnRespVO findDoReturnInfoById(Long id);

    ApiResult<SalDoReturnRespVO> findDetailsInfo(String docNo);

    ApiResult<List<SalDoItemReturnRespVO>> findItemInfo(Long id);

    ApiResult<PagingVO<SalDoReturnPageRespVO>> search(SalDoReturnQueryParamVO queryParam);

    /**
     * checkReturnInfo and checkInfo take the same list of query VOs. The first answers with a full
     * SalDoReturnRespVO, the second with only a String.
     */
    ApiResult<SalDoReturnRespVO> checkReturnInfo(List<SalSoReturnQueryParamVO> vos);

    ApiResult<String> checkInfo(List<SalSoReturnQueryParamVO> vos);

    ApiResult<List<Long>> cancelBatch(List<Long> idList);

    ApiResult<Long> sign(SalDoReturnParamVO param);

    ApiResult<List<String>> saveSalDO(List<SalDoReturnParamVO> salDoReturnParamVOS);

    /**
     * Takes header and line save VOs as separate lists, plus a qty, a String-to-String map keyed
     * for logistics log data, and a String flag. It returns a list of Strings.
     */
    ApiResult<List<String>> saveSalDOAndSalDOD(List<SalDoReturnSaveVO> saveVOS, List<SalDoDReturnSaveVO> dSaveVOS, BigDecimal qty, Map<String, String> salLogislogMap, String flag);

    ApiResult<String> updateLogisInfo(SalDoReturnTOCParamVO vo);

    /**
     * The first of three saveReturnInfo overloads. This one starts from a supplier order entity
     * and its receiving lines, and all three return a list of Strings.
     */
    ApiResult<List<String>> saveReturnInfo(SalSoDO supplierSalSoDO, List<SalSoDDO> receiveSalSoDDOS, String orderDocNoFlag);

    /**
     * This overload works from return line ids, a qty, a docNo and a flag instead of order
     * entities.
     */
    ApiResult<List<String>> saveReturnInfo(List<Long> returnDIds, BigDecimal qty, String docNo, String flag);

    ApiResult<PagingVO<SalDoReturnExportVO>> searchForExport(SalDoReturnQueryParamVO queryParam);

    ApiResult<List<String>> queryOrderListByStatus(EclpOrderQueryParamVO vo);

    /**
     * Both queryRtw and addRtwOrder return their Eclp response VOs without an ApiResult wrapper.
     */
    List<EclpOrderQueryRespVO> queryRtw(EclpOrderQueryParamVO vo);

    EclpOrderAddRespVO addRtwOrder(EclpOrderAddParamVO vo);

    ApiResult<String> cancelRtwOrder(EclpOrderCancelParamVO vo);

    /**
     * Neither eclpQueryRtw nor queryPoOrder takes any argument, so whatever they act on is chosen
     * inside the implementation.
     */
    ApiResult<String> eclpQueryRtw();

    ApiResult<String> queryPoOrder();

    /**
     * This third saveReturnInfo overload takes purchase-side save VOs.
     */
    ApiResult<List<String>> saveReturnInfo(List<SalDoReturnPurSaveVO> vos);

    /**
     * Takes the same parameter type as sign, and returns a Long just as sign does.
     */
    ApiResult<Long> signSY(SalDoReturnParamVO param);
}

/*
 * Declares the sales delivery order operations: search and export, lookups, create, update and
 * delete, status transitions (confirm, cancel, ship, sign), logistics sync and retry, and import.
 * Every method except syncSaveCheckData returns an ApiResult. autoDeliveryAndReceipt returns a raw
 * ApiResult with no type argument.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.DeliveryAndReceiptVo;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.param.SalDoDSearchParamVO;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.param.SubScribeLogisticsVO;
import com.dortera.order.api.vo.resp.SalDoCreateRespVO;
import com.dortera.order.api.vo.resp.SalDoDExamRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoExportVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.ToCSalSoSignVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.web.multipart.MultipartFile;

/**
 * 销售发货单服务 (implemented by {@code com.dortera.order.service.SalDoServiceImpl}).
 */
public interface SalDoService {

    ApiResult<PagingVO<SalDoPageRespVO>> search(SalDoQueryParamVO param);

    ApiResult<PagingVO<SalDoExportVO>> searchForExport(SalDoQueryParamVO queryParam);

    ApiResult<SalDoRespVO> findBase(Long id);

    /**
     * This constraint, and those on cancelBatch, confirmBatch and getStatusMapBatch, take effect
     * only where Bean Validation method validation is active for the implementing bean.
     */
    ApiResult<List<SalDoDRespVO>> findDetailById(@NotNull(message = "发货单id为空") Long id);

    ApiResult<List<SalDoRespVO>> findIdBatch(List<Long> idList);

    ApiResult<Long> createOne(SalDoSaveVO param);

    ApiResult<List<Long>> createBatch(List<SalDoSaveVO> list);

    ApiResult<Long> update(SalDoSaveVO param);

    ApiResult<Long> updateDeleteFlag(Long id);

    ApiResult<Long> deleteOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> list);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    ApiResult<List<Long>> updateDeleteDetailBatch(List<Long> ids);

    ApiResult<String> generateCode();

    /**
     * Both getCreateDetail and checkCreateDetail take id lists. The first returns one aggregated
     * SalDoCreateRespVO, and the second returns a list of ids.
     */
    ApiResult<SalDoCreateRespVO> getCreateDetail(List<Long> idList);

    ApiResult<List<Long>> checkCreateDetail(List<Long> ids);

    ApiResult<List<Long>> cancelBatch(@NotEmpty(message = "批量取消发货单入参为空") List<Long> idList);

    /**
     * confirmBatch returns Strings rather than the Long ids that cancelBatch returns.
     * cancelConfirmBatch does the same.
     */
    ApiResult<List<String>> confirmBatch(@NotEmpty(message = "批量确认发货单入参为空") List<Long> idList);

    ApiResult<SalDoShipRespVO> shipBatch(List<Long> idList);

    ApiResult<Map<Long, String>> getStatusMapBatch(@NotEmpty(message = "查询发货单状态入参为空") List<Long> idList);

    /**
     * confirmOne and confirmByImport take the same SalDoSaveVO, so callers choose the path by
     * method, not by argument.
     */
    ApiResult<Long> confirmOne(SalDoSaveVO saveVo);

    ApiResult<Long> confirmByImport(SalDoSaveVO saveVo);

    ApiResult<Long> sign(SalDoSaveVO param);

    /**
     * Takes the auto-ship parameter list together with a deliverPolicy string that applies to the
     * whole call.
     */
    ApiResult<List<Long>> autoShip(List<SalDoAutoShipParamVO> salDoAutoShipParamVOList, String deliverPolicy);

    ApiResult<List<String>> cancelConfirmBatch(List<Long> idList);

    ApiResult<PagingVO<SalDoDExamRespVO>> searchSalDoD(SalDoDSearchParamVO param);

    ApiResult<SalDoShipRespVO> shipBatchLogis(SalDoShipVO param);

    ApiResult<SalDoShipRespVO> updateLogis(SalDoShipVO param);

    ApiResult<SalDoShipRespVO> retrySyncLogis(List<Long> idList);

    /**
     * This method, retrySyncLogisTask, updateOuAndBu and retryShipTask take no arguments, so what
     * they act on is chosen inside the implementation.
     */
    ApiResult<List<SalDoShipRespVO>> eclpQueryOrder();

    ApiResult<SalDoShipRespVO> shipBatchLogisBatchAndSubLogist(SalDoShipVO param);

    ApiResult<SalDoShipRespVO> checkLogisticsInfo(SubScribeLogisticsVO param);

    ApiResult<Long> checkSign(Long id);

    ApiResult<String> signByDetail(ToCSalSoSignVO params);

    ApiResult<List<SalDoShipRespVO>> retrySyncLogisTask();

    /**
     * The ApiResult has no type argument, so its payload type is not fixed here.
     */
    ApiResult autoDeliveryAndReceipt(DeliveryAndReceiptVo deliveryAndReceiptVo);

    ApiResult<List<SalDoShipRespVO>> updateOuAndBu();

    /**
     * Returns nothing, so any failure can surface only as an exception.
     */
    void syncSaveCheckData();

    /**
     * Takes an uploaded multipart file and a boolean suppFlag, and returns a SalDoShipRespVO
     * rather than ids.
     */
    ApiResult<SalDoShipRespVO> importDOList3(MultipartFile file, boolean suppFlag);

    ApiResult<SalDoShipRespVO> retryShipTask();
}

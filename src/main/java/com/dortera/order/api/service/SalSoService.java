/*
 * Declares the sales order operations: lookups, paged searches and export, create, save and
 * submit, update, cancel, close and delete, invoicing and partial cancel, status updates, workflow
 * callback, OMS order queries and barter. Most methods return an ApiResult. Some return bare
 * values or void. makeInvoice, cancelPartQty, closeSalSoD, updatePurStatus, queryPurStatus and
 * twBuIdUpdate return an ApiResult with no type argument.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.CancelPartVO;
import com.dortera.order.api.vo.param.SalSoDAllocParamVO;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoBaseRespVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO2;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.resp.param.SalSoDto;
import com.dortera.order.api.vo.save.SalSoDMakeInvoiceParamVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.utils.order.OMSOrderQueryRequest;
import com.dortera.order.utils.order.OMSOrderQueryResponseEntity;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 销售订单服务 (implemented by {@code com.dortera.order.service.ToBSalSoServiceImpl}).
 */
public interface SalSoService {

    SalSoRespVO findById(Long salSoId);

    void deleteSalSOd(List<Long> salsodIds);

    ApiResult makeInvoice(SalSoDMakeInvoiceParamVO salSoDMakeInvoiceParamVO);

    ApiResult cancelPartQty(CancelPartVO cancelPartVO);

    /**
     * Returns a String for the given line ids rather than a boolean.
     */
    String isAllowDelete(List<Long> salsodIds);

    /**
     * Takes both salSoId and docNo in the same call.
     */
    List<SalSoDRespVO> orderDetail2(Long salSoId, String docNo);

    ApiResult<PagingVO<SalSoPageRespVO>> search(SalSoParamVO paramVO);

    ApiResult<PagingVO<SalSoDetailRespVO2>> search2(SalSoParamVO paramVO);

    ApiResult<PagingVO<SalSoExportRespVO>> searchForExport(SalSoParamVO paramVO);

    /**
     * Returns nothing, so a failure can surface only as an exception.
     */
    void saveorUpdateSoAmt(Long salSoId);

    ApiResult<SalSoRespVO> findIdOne(Long id);

    ApiResult<List<SalSoRespVO>> findIdBatch(List<Long> idList);

    /**
     * Takes an addrNo together with a list of address DTOs and returns one OrgAddressRpcDTO.
     */
    ApiResult<OrgAddressRpcDTO> queryAddrDate(Long addrNo, List<OrgAddressRpcDTO> list);

    ApiResult<Long> updateSalSo(SalSoSaveVO createParam);

    ApiResult<Object> updateOrder(SalSoSaveVO updateOrderParam);

    /**
     * cancelSalToBSo and cancelSalSo share the same signature, so the method name alone chooses
     * the path.
     */
    ApiResult<Long> cancelSalToBSo(List<Long> salSoIds, String cancelReason);

    ApiResult<Long> cancelSalSo(List<Long> salSoIds, String cancelReason);

    ApiResult<Long> submitList(List<Long> salSoIds);

    /**
     * Takes one closeReasonCode for all the listed orders.
     */
    ApiResult<Long> closeSalSo(List<Long> salSoIds, String closeReasonCode);

    ApiResult closeSalSoD(List<Long> salSoDIds);

    SalSoRespVO createOne(SalSoSaveVO createParam);

    void contractOrderAudit(SalSoSaveVO salSoSaveVO);

    ApiResult<Long> normalOrderSave(SalSoSaveVO salSoSaveVO);

    ApiResult updatePurStatus(List<Long> ids, String status);

    ApiResult queryPurStatus(List<Long> ids);

    ApiResult<Object> inGroupSave(SalSoSaveVO salSoSaveVO);

    ApiResult<Long> submit(SalSoSaveVO createParam);

    ApiResult<List<Long>> createBatch(List<SalSoSaveVO> list);

    ApiResult<Long> update(SalSoSaveVO salSoSaveVO);

    ApiResult<Long> updateBatch(List<SalSoSaveVO> updateParam);

    ApiResult<Long> deleteOne(Long id);

    ApiResult<List<Long>> deleteBatch(List<Long> idList);

    ApiResult<Long> updateDeleteFlag(Long id);

    ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids);

    ApiResult<Long> updateShippedStatus(Long salSoId, String shipStatus);

    ApiResult<List<SalSoRespVO>> findCodeBatch(List<String> docNoList);

    /**
     * Returns a SalSoSaveVO, the save-side type, directly rather than a response VO.
     */
    SalSoSaveVO findByDocNo(String docNo);

    ApiResult<SalSoBaseRespVO> findBySaldoDocNo(SalSoSaveVO params);

    ApiResult<Long> toCOrderSign(SalSoSaveVO params);

    /**
     * This NotBlank constraint takes effect only where Bean Validation method validation is
     * active. The other four filters may be passed as null.
     */
    ApiResult<List<SalSoItemRespDTO>> queryItemByDocNo(@NotBlank(message = "订单号为空") String docNo, Long suppId, String logisStatus, String pickingStatus, String returnStatus);

    /**
     * Wraps a Querydsl JPAQuery rather than fetched rows, so the caller must call fetch on it to
     * get the data.
     */
    ApiResult<JPAQuery<SalSoDateDTO>> querySalSoDDate();

    ApiResult<PagingVO<SalSoDAllocPageRespVO>> searchAlloc(SalSoDAllocParamVO paramVO);

    Long getOuIdById(Long id);

    void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment);

    ApiResult<List<OMSOrderQueryResponseEntity.Result>> twOrderOperation(OMSOrderQueryRequest param);

    /**
     * Returns a plain String array for the given docNo and soId.
     */
    String[] findDoNoSBySoNo(String docNo, Long soId);

    ApiResult twBuIdUpdate(List<String> docNos);

    ApiResult<Object> barter(SalSoDto salSoDto);
}

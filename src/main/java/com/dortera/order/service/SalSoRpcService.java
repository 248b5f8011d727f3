/*
 * Declares the remote-call contract for sales orders: supplier lookup, contract quantities,
 * purchase status updates, saving group, return and ToB orders, closing, and detail, item, date
 * and paged queries. Most results come wrapped in ApiResult.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.QueryContractDTO;
import com.dortera.order.dto.query.SalSoCancelDTO;
import com.dortera.order.dto.query.SalSoDetailQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.query.SuppInfoDTO;
import com.dortera.order.dto.resp.ContractQtyDTO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoDetailRespDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.order.dto.save.SalLogisticsErrorInfosDTO;
import com.dortera.order.dto.save.SalSoCloseDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.dto.save.ToBSalSoSaveDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 销售订单表RPC 服务类
 * </p>
 *
 *
 */
public interface SalSoRpcService  {

    SuppInfoDTO getSuppInfo(String suppCode, String orgCode);

    List<ContractQtyDTO> findHaveOrderQty(QueryContractDTO contractDTO);

    ApiResult updatePurStatus(List<Long> ids, String purStatus);

    /**
     * Declares the checked ExecutionException and InterruptedException, so every caller must catch
     * or rethrow both; the saved result carries a Long.
     */
    ApiResult<Long> groupOrderSave(SalSoSaveDTO orderSaveDTO) throws ExecutionException, InterruptedException;

    /**
     * Same checked exceptions as groupOrderSave, with an extra judgeResType string passed
     * alongside the order.
     */
    ApiResult<Long> groupRSOrderSave(SalSoSaveDTO orderSaveDTO, String judgeResType) throws ExecutionException, InterruptedException;

    ApiResult<Long> ToBOrderSave(ToBSalSoSaveDTO orderSaveDTO) throws ExecutionException, InterruptedException;

    ApiResult<SalSoCancelDTO> judgeCanCloseGroupOrder(Long soId);

    ApiResult<Boolean> closeGroupOrder(@NotNull(message = "参数值不能为空") SalSoCloseDTO closeDTO);

    ApiResult<SalSoRespDTO> orderDetail(@NotBlank(message = "平台订单号不能为空") String platformOrderNo, Long putOrderSource) throws ExecutionException, InterruptedException;

    /**
     * Results come as a PagingVO page; the paging inputs travel inside SalSoQueryDTO.
     */
    ApiResult<PagingVO<SalSoRespDTO>> queryList(SalSoQueryDTO queryDTO);

    ApiResult<List<SalSoItemRespDTO>> queryItemByDocNo(SalSoQueryDTO queryDTO);

    ApiResult<PagingVO<SalSoDateDTO>> querySalSoDate(SalSoQueryDTO queryDTO);

    ApiResult<PagingVO<SalSoDetailRespDTO>> querySalSoDetail(SalSoDetailQueryDTO queryDTO);

    ApiResult saveLogistErrorInfos(SalLogisticsErrorInfosDTO salLogisticsErrorInfosDTO);
}

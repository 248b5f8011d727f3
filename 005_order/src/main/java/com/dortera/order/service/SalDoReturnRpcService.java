/*
 * Declares the RPC operations on return receipt documents: a paged query of return detail rows,
 * two return-status updates (one keyed by detail ids, one by the header id) that also carry a
 * refund amount and a refund transaction id, a logistics update for TOB returns, and a batch save
 * of return quantities.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.SalDoDAndSoReturnRespDTO;
import com.dortera.order.param.SalDoReturnQueryDTO;
import com.dortera.order.param.SalDoReturnSaveDTO;
import com.dortera.order.param.SalDoReturnTOBSaveDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Constraints require a non-null query object, a non-empty detail id list and a non-null header
 * id, while amount and refundTransactionId carry no constraint.
 */
public interface SalDoReturnRpcService {

    /**
     * 按参数查询B2C单据
     * @param salDoReturnQueryDTO
     * @return
     */
    ApiResult<PagingVO<SalDoDAndSoReturnRespDTO>> querySalDoD(@NotNull(message = "退货收货单入参为空") SalDoReturnQueryDTO salDoReturnQueryDTO);


    /**
     * 根据退货单明细id更新退货状态
     * @param ids
     * @return
     */
    ApiResult<List<String>> returnStoreByIds(@NotEmpty(message = "退货单明细id为空") List<Long> ids, BigDecimal amount, String refundTransactionId);

    /**
     * 根据退货单主表id更新退货状态
     * @param returnId
     * @return
     */
    ApiResult<List<String>> returnStoreByReturnId(@NotNull(message = "退货单主表id为空") Long returnId, BigDecimal amount, String refundTransactionId);

    /**
     * 更新TOB物流信息
     * @param param
     * @return
     */
    ApiResult<String> updateTOBLogisInfo(SalDoReturnTOBSaveDTO param);

    /**
     * 更改退货货单数
     * @param list
     * @return
     */
    ApiResult<List<String>> saveDoReturn(List<SalDoReturnSaveDTO> list);

}

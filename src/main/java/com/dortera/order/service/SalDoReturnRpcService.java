/*
 * Declares the remote calls between orders and return receiving: a paged line query, two return
 * calls keyed by line ids or by a return header id, a TOB logistics update and a batch save of
 * return documents.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalDoReturnQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoReturnRespDTO;
import com.dortera.order.dto.save.SalDoReturnSaveDTO;
import com.dortera.order.dto.save.SalDoReturnTOBSaveDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Only querySalDoD, returnStoreByIds and returnStoreByReturnId carry constraints; rtnQty, whCode,
 * totalReturnQty, printInvReturnNo and the two save DTOs may be null as far as this interface
 * declares.
 */
public interface SalDoReturnRpcService {

    /**
     * 查询订单D
     *
     * @param query
     * @return
     */
    ApiResult<PagingVO<SalDoDAndSoReturnRespDTO>> querySalDoD(@NotNull(message = "退货收货单入参为空") SalDoReturnQueryDTO query);

    /**
     * 退货调用订单
     *
     * @param soDIds
     * @param rtnQty
     * @param whCode
     * @return
     */
    ApiResult<List<String>> returnStoreByIds(@NotEmpty(message = "退货单明细id为空") List<Long> soDIds, BigDecimal rtnQty, String whCode);

    /**
     * 订单调用退货
     *
     * @return
     */
    ApiResult<List<String>> returnStoreByReturnId(@NotNull(message = "退货单主表id为空") Long returnId, BigDecimal totalReturnQty, String printInvReturnNo);

    /**
     * 更新TOB物流信息
     *
     * @param toBSalDoReturnSaveDTO
     * @return
     */
    ApiResult<String> updateTOBLogisInfo(SalDoReturnTOBSaveDTO toBSalDoReturnSaveDTO);

    /**
     * 订单调用T+打印出库单
     * @param dto
     * @return
     */
    ApiResult<List<String>> saveDoReturn(List<SalDoReturnSaveDTO> dto);
}

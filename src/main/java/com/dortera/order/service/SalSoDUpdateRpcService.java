/*
 * Declares SalSoD line updates after submit or refuse, in single and batch forms, and after
 * verification or reversal from receipt lists. It also declares a paged refund query and three
 * refund steps: submit, approve and reject. Each refund step takes a Map from Long key to
 * BigDecimal amount, so a key carries one amount, and putting a second amount for it replaces the
 * first.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalSoDQueryDTO;
import com.dortera.order.dto.resp.SalSoDRefundRespDTO;
import com.dortera.order.dto.save.SalSoDUpdateDTO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * A literal null passed to updateWhenSubmitOrRefuse does not compile, because both the single-DTO
 * overload and the List overload accept it and neither is more specific; cast the null to choose
 * one.
 */
public interface SalSoDUpdateRpcService {

    /**
     * 提交或拒绝后更新
     *
     * @return
     */
    ApiResult<String> updateWhenSubmitOrRefuse(@NotNull(message = "参数值不能为空") SalSoDUpdateDTO salSoDId);

    /**
     * 提交或拒绝后更新
     *
     * @return
     */
    ApiResult<String> updateWhenSubmitOrRefuse(@NotNull(message = "参数值不能为空") List<SalSoDUpdateDTO> salSoDId);

    /**
     * 核销或反核销后更新
     *
     * @param receiptList
     * @return
     */
    ApiResult<String> updateWhenVerifyOrReverse(List<SalSoReceiptSaveDTO> receiptList);

    /**
     * 退款管理
     *
     * @param query
     * @return
     */
    ApiResult<PagingVO<SalSoDRefundRespDTO>> queryRefund(SalSoDQueryDTO query);

    /**
     * 提交退款
     *
     * @param map
     * @return
     */
    ApiResult<String> submitRefund(Map<Long, BigDecimal> map);

    /**
     * 批准退款
     *
     * @param map
     * @return
     */
    ApiResult<String> approveRefund(Map<Long, BigDecimal> map);

    /**
     * 拒绝退款
     *
     * @param map
     * @return
     */
    ApiResult<String> rejectRefund(Map<Long, BigDecimal> map);


}

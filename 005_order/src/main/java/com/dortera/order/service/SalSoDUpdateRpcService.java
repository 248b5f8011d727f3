package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.SalSoDQueryDTO;
import com.dortera.order.param.SalSoDRefundRespDTO;
import com.dortera.order.param.SalSoDUpdateDTO;
import com.dortera.order.param.SalSoReceiptSaveDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Contract for updating fulfilment and refund amounts on sales-order lines. Each stage of a refund
 * (submit, approve, reject) has its own call, so callers must invoke the one matching the refund's
 * state.
 */
public interface SalSoDUpdateRpcService {

    /**
     * 提交审核或拒绝时更新履约信息
     *
     * @param updateDTO 更新实体
     * @return 操作结果
     */
    public ApiResult<String> updateWhenSubmitOrRefuse(@NotNull(message = "参数值不能为空") SalSoDUpdateDTO updateDTO);

    /**
     * 提交审核或拒绝时更新履约信息
     *
     * @param updateList 更新实体集合
     * @return 操作结果
     */
    public ApiResult<String> updateWhenSubmitOrRefuse(@NotNull(message = "参数值不能为空") List<SalSoDUpdateDTO> updateList);

    /**
     * 核销或回冲时更新履约信息
     *
     * @param receiptList 收款单据实体集合
     * @return 操作结果
     */
    public ApiResult<String> updateWhenVerifyOrReverse(List<SalSoReceiptSaveDTO> receiptList);

    /**
     * 分页查询销售退款明细
     *
     * @param queryDTO 分页条件
     * @return 销售退款明细
     */
    public ApiResult<PagingVO<SalSoDRefundRespDTO>> queryRefund(SalSoDQueryDTO queryDTO);

    /**
     * 提交退款单时更新金额
     *
     * @param refundMap K-V：平台ID-退款金额
     * @return 操作结果
     */
    public ApiResult<String> submitRefund(Map<Long, BigDecimal> refundMap);

    /**
     * 审批退款单时更新金额
     * @param refundMap K-V：平台ID-退款金额
     * @return 操作结果
     */
    public ApiResult<String> approveRefund(Map<Long, BigDecimal> refundMap);

    /**
     * 审批不通过时更新金额
     * @param refundMap K-V：平台ID-退款金额
     * @return 操作结果
     */
    public ApiResult<String> rejectRefund(Map<Long, BigDecimal> refundMap);
}

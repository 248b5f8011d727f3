/*
 * Declares RPC operations on order return documents: a paged list query, item and detail lookups
 * by document number scoped to a supplier id, saving return applications, and write-backs for
 * completed refunds, warehouse or C-end refusals, warehouse push-down and return status keyed by
 * an invoice notice number, plus a lookup of header and detail ids.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.SalSoDetailReturnRespDTO;
import com.dortera.order.param.SalSoItemReturnRespDTO;
import com.dortera.order.param.SalSoReturnQueryDTO;
import com.dortera.order.param.SalSoReturnRespDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.order.param.ToBGetSalRSoIdDTO;
import com.dortera.order.param.ToBRSalSoSaveDTO;
import com.dortera.order.param.ToBUpdateSalRSoDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Both docNo lookups require a non-blank document number and a non-null supplier id; toBsave
 * answers with a Long, while the write-back and id-lookup methods answer with ApiResult<Object>,
 * so callers must know the payload type of each.
 */
public interface SalSoReturnRpcService {

    /**
     * @describe 订单退货单列表查询
     * @params [queryParam]
     */
    ApiResult<PagingVO<SalSoReturnRespDTO>> queryList(@NotNull(message = "查询参数不能为空") SalSoReturnQueryDTO queryParam);

    /**
     * @describe 订单退货单明细查询
     * @params [docNo, suppId]
     */
    ApiResult<List<SalSoItemReturnRespDTO>> queryItemByDocNo(@NotBlank(message = "退货单编号不能为空") String docNo,@NotNull(message = "供应商id不能为空") Long suppId);

    /**
     * @describe 退货单详情
     * @params [docNo, suppId]
     */
    ApiResult<SalSoDetailReturnRespDTO> querySalSoDetailByDocNo(@NotBlank(message = "退货单编号不能为空") String docNo,@NotNull(message = "供应商id不能为空") Long suppId);

    /**
     * 申请退货售后完工写回
     */
    public ApiResult<Object> toBRSOOrderSave(List<ToBRSalSoSaveDTO> dto) ;

    /**
     * @describe 申请退货单
     * @params [saveParam]
     */
    ApiResult<Long> toBsave(List<ToBRSalSoSaveDTO> saveParam);

    /**
     * @describe 退款完成写回
     * @params [docNos]
     */
    ApiResult<Object> allowReturnMoney(List<String> docNos);

    /**
     * @describe 仓库拒绝时调用写回
     * @params [salSoSaveDTO]
     */
    ApiResult<Object> refuseReturnMoney(SalSoSaveDTO salSoSaveDTO);

    /**
     * @describe c端拒绝写回
     * @params [salSoSaveDTO]
     */
    ApiResult<Object> toCRefuseReturnOrder(SalSoSaveDTO salSoSaveDTO);

    /**
     * @describe 仓库退货单下推
     * @params [toBUpdateSalRSoDTO]
     */
    ApiResult<Object> updateReturnStatus(ToBUpdateSalRSoDTO toBUpdateSalRSoDTO);

    /**
     * 获取退货单主键id和明细id
     */
    ApiResult<Object> GetRsoIdAndDid(ToBGetSalRSoIdDTO toBUpdateSalRSoDTO);
    /**
     * 根据开票通知单号回写退货状态
     */
    ApiResult<Object> backReturnStatus(String docNo);
}

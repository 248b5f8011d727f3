/*
 * Declares the return order remote API: a paged list query, item and detail lookups by return
 * document number and customId, saves from ToBRSalSoSaveDTO lists, refund allow and refuse calls,
 * a status update from ToBUpdateSalRSoDTO, an id lookup from ToBGetSalRSoIdDTO and a status
 * rollback by document number. Lookups by docNo require a non-blank number and a non-null
 * customId. Apart from queryList, the other methods declare no constraints. Seven of the eleven
 * methods return ApiResult<Object>, so callers cast any data they read.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalSoReturnQueryDTO;
import com.dortera.order.dto.resp.SalSoDetailReturnRespDTO;
import com.dortera.order.dto.resp.SalSoItemReturnRespDTO;
import com.dortera.order.dto.resp.SalSoReturnRespDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.dto.save.ToBGetSalRSoIdDTO;
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.dto.save.ToBUpdateSalRSoDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * queryItemByDocNo and querySalSoDetailByDocNo take the same docNo and customId pair, so one set
 * of arguments fetches both the lines and the header.
 */
public interface SalSoReturnRpcService {

    /**
     * 查询退货订单列表
     *
     * @param dto
     * @return
     */
    ApiResult<PagingVO<SalSoReturnRespDTO>> queryList(@NotNull(message = "查询参数不能为空") SalSoReturnQueryDTO dto);

    /**
     * 根据退货单编号查询明细(余同)
     *
     * @param docNo
     * @return
     */
    ApiResult<List<SalSoItemReturnRespDTO>> queryItemByDocNo(@NotBlank(message = "退货单编号不能为空") String docNo, @NotNull(message = "供应商id不能为空") Long customId);

    /**
     * 根据退货单编号查询基本信息（余同）
     *
     * @param docNo
     * @return
     */
    ApiResult<SalSoDetailReturnRespDTO> querySalSoDetailByDocNo(@NotBlank(message = "退货单编号不能为空") String docNo, @NotNull(message = "供应商id不能为空") Long customId);

    /**
     * 质检退货通过后自动生成to收货
     * @param dto
     * @return
     */
    ApiResult<Object> toBRSOOrderSave(List<ToBRSalSoSaveDTO> dto);

    /**
     * toBRSOOrderSave takes the same List<ToBRSalSoSaveDTO>, but toBsave returns a typed Long
     * result. Neither declares a constraint, so a null or empty list reaches the implementation.
     */
    ApiResult<Long> toBsave(List<ToBRSalSoSaveDTO> saveDTO);

    /**
     * 检查是否可以进行退款
     * @param orderNos
     * @return
     */
    ApiResult<Object> allowReturnMoney(List<String> orderNos);

    /**
     *TOB供应商 拒绝退款
     * @param soSaveDTO
     * @return
     */
    ApiResult<Object> refuseReturnMoney(SalSoSaveDTO soSaveDTO);

    /**
     * toC    提现拒绝退货订单
     * @param soSaveDTO
     * @return
     */
    ApiResult<Object> toCRefuseReturnOrder(SalSoSaveDTO soSaveDTO);

    /**
     *  更新退货订单到货
     * @param query
     * @return
     */
    ApiResult<Object> updateReturnStatus(ToBUpdateSalRSoDTO query);

    /**
     * 查询退货订单id及明细id
     * @param query
     * @return
     */
    ApiResult<Object> GetRsoIdAndDid(ToBGetSalRSoIdDTO query);

    /**
     *SOA取消结算返回退货订单状态，释放RSO库存并返回待提交状态
     * @param docNo
     * @return
     */
    ApiResult<Object> backReturnStatus(String docNo);
}

/*
 * Declares the return order operations: lookup, export, create and submit, verify and reverse,
 * sign, the ToC save and intercept paths, the JiDang status update, refund decisions, line delete,
 * and workflow callback. findById, createOne, jiDangYunStatusUpdate, deleteSalSoDs, getOuIdById
 * and updateForApproveCallback return bare values or void. The rest use ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalRSoExportVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

/**
 * 退货订单服务 (implemented by {@code com.dortera.order.service.SalSoReturnServiceImpl}).
 */
public interface SalSoReturnService {

    SalSoRespVO findById(Long salSoId);

    ApiResult<PagingVO<SalRSoExportVO>> searchForExport(SalSoParamVO paramVO);

    /**
     * createOne returns the VO directly, while rJOrderSubmit takes the same SalSoSaveVO and
     * returns an ApiResult<String>.
     */
    SalSoRespVO createOne(SalSoSaveVO createParam);

    ApiResult<String> rJOrderSubmit(SalSoSaveVO createParam);

    ApiResult<Object> orderVerify(Long salSoId);

    ApiResult<Object> reverseOrderVerify(Long salSoId);

    ApiResult<Object> signOrder(Long salSoId);

    ApiResult<SalSoRespVO> rJOrderDetail(Long salSoId);

    ApiResult<Object> toCRSOOrderSave(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList);

    ApiResult<Object> interceptOrder(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList);

    /**
     * Returns a plain String rather than an ApiResult.
     */
    String jiDangYunStatusUpdate(ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO);

    ApiResult<Object> toCRefuseReturnOrder(SalSoSaveVO salSoSaveVO);

    ApiResult<Object> allowReturnMoney(List<Long> idList);

    ApiResult<Object> refuseReturnMoney(SalSoSaveVO salSoSaveVO);

    /**
     * Takes line identifiers as strings and returns nothing.
     */
    void deleteSalSoDs(List<String> params);

    Long getOuIdById(Long id);

    /**
     * Receives the workflow ProcInstStatus and a comment along with the order VO. SalSoService
     * declares the same signature.
     */
    void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment);
}

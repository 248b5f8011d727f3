package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.SalDoDExamDTO;
import com.dortera.order.param.SalDoDQueryDTO;
import com.dortera.order.param.SalDoDRPCRespDTO;

import java.util.List;

/**
 * Interface for the delivery-order line operations used by invoicing and material requisitions.
 * The shown code carries no Feign or mapping annotations, so it declares contracts only.
 */
public interface SalDoDRpcService {

    /**
     * 查询待开票出货单明细
     *
     * @param dto 查询参数实体
     * @return 待开票交货单实体类
     */
    ApiResult<PagingVO<SalDoDRPCRespDTO>> queryDodForInvoice(SalDoDQueryDTO dto);

    /**
     * 更新销售交货单SOA状态
     *
     * @param ids      销售交货单ID集合必填
     * @param soaStatus select（字典码：可开票、开票中、开票完成）
     * @return 操作结果
     */
    ApiResult<String> updateSoaStatus(List<Long> ids, String soaStatus);

    /**
     * PC端调用接口，根据领料单ID查询出货单明细
     * @param qryDTO
     * @return
     */
    ApiResult<List<SalDoDRPCRespDTO>> queryDodForExam(SalDoDQueryDTO qryDTO);

    /**
     * 领料单驳回，交货单明细启运数量字段回写负数
     * @param reqs
     * @return
     */
    ApiResult<String> updateSalDoDForExam(List<SalDoDExamDTO> reqs);
}

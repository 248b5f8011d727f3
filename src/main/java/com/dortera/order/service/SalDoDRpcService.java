/*
 * Declares remote operations on SAL_DO_D rows: a paged query for invoicing, a list query for
 * exams, and batch updates of the SOA status by id and of the exam data.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalDoDQueryDTO;
import com.dortera.order.dto.resp.SalDoDRPCRespDTO;
import com.dortera.order.dto.save.SalDoDExamDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

/***
 * SAL_DO_D服务
 */
public interface SalDoDRpcService {
    ApiResult<PagingVO<SalDoDRPCRespDTO>> queryDodForInvoice(SalDoDQueryDTO query);

    /**
     * No constraints are declared here, so ids may be null or empty at this boundary.
     */
    ApiResult<String> updateSoaStatus(List<Long> ids, String soaStatus);

    ApiResult<List<SalDoDRPCRespDTO>> queryDodForExam(SalDoDQueryDTO query);

    ApiResult<String> updateSalDoDForExam(List<SalDoDExamDTO> examDTOS);

}

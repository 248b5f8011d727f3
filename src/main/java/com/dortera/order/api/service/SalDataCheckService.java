/*
 * Declares the sales data checks. Receipts and revenue each get a generate query and a detail
 * query, all four paged from the same SalDataCheckQueryParamVO. checkAUndertakes is a fifth check
 * with its own parameter type.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.CheckAUndertakesParamVO;
import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.resp.CheckAUndertakesRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckRevenueDetailPageRespVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

/**
 * 销售数据核对服务 (implemented by {@code com.dortera.order.service.SalDataCheckServiceImpl}).
 */
public interface SalDataCheckService {

    /**
     * The receipt and revenue generate checks share the same response row type,
     * SalDataCheckReceiptPageRespVO.
     */
    ApiResult<PagingVO<SalDataCheckReceiptPageRespVO>> checkSalReceiptGenerate(SalDataCheckQueryParamVO param);

    ApiResult<PagingVO<SalDataCheckReceiptDetailPageRespVO>> checkSalReceiptDetail(SalDataCheckQueryParamVO param);

    ApiResult<PagingVO<SalDataCheckReceiptPageRespVO>> checkSalRevenueGenerate(SalDataCheckQueryParamVO param);

    ApiResult<PagingVO<SalDataCheckRevenueDetailPageRespVO>> checkSalRevenueDetail(SalDataCheckQueryParamVO param);

    /**
     * Unlike the other four checks, this one returns its page directly with no ApiResult wrapper,
     * so callers have no result status to inspect.
     */
    PagingVO<CheckAUndertakesRespVO> checkAUndertakes(CheckAUndertakesParamVO param);
}

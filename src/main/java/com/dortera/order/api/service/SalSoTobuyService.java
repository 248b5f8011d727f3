/*
 * Declares one paged search: a query parameter object goes in, and a PagingVO page of response
 * rows comes back inside ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSoTobuyQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

/**
 * 待采购销售服务 (implemented by {@code com.dortera.order.service.SalSoTobuyServiceImpl}).
 */
public interface SalSoTobuyService {

    ApiResult<PagingVO<SalSoTobuyPageRespVO>> search(SalSoTobuyQueryParamVO param);
}

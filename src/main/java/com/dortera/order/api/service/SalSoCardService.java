/*
 * Declares one lookup of order card records, keyed by a list of order line ids.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.SalSoCardRespVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单卡券服务 (implemented by {@code com.dortera.order.service.SalSoCardServiceImpl}).
 */
public interface SalSoCardService {

    /**
     * The whole list of order line ids goes in one call, and the results come back as a list.
     */
    ApiResult<List<SalSoCardRespVO>> findSalSoCardDOBySoDId(List<Long> soDIds);
}

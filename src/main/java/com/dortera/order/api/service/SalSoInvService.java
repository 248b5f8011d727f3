/*
 * Declares single and batch creation of order invoice records.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单开票记录服务 (implemented by {@code com.dortera.order.service.SalSoInvServiceImpl}).
 */
public interface SalSoInvService {

    /**
     * Returns one Long for a single save, while createBatch returns a list of Longs.
     */
    ApiResult<Long> createOne(SalSoInvSaveVO createParam);

    ApiResult<List<Long>> createBatch(List<SalSoInvSaveVO> list);
}

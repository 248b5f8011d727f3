package com.dortera.order.api.service;

import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单收款记录服务.
 */
public interface SalSoReceiptService {

    /**
     * 批量保存销售订单收款记录
     *
     * @param list 收款记录
     * @return the new record ids
     */
    ApiResult<List<Long>> createBatch(List<SalSoReceiptSaveVO> list);

    /**
     * 查询销售订单的收款记录
     *
     * @param salSoId 销售订单id
     * @return the order's receipt records (empty when none)
     */
    List<SalSoReceiptRespVO> findBySalSoId(Long salSoId);
}

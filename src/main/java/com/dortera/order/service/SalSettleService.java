/*
 * Declares two settlement callbacks that each take a SalSettleDTO, plus two queries: receipt
 * serial records for a batch of SalSoQueryDTO filters, and revenue settlement rows for one
 * SalRevenueddQueryDTO.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalRevenueddQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalReceiptSerialCheckRespDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.dto.save.SalSettleDTO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * No parameter here is constrained, and both callbacks return ApiResult<Object>, so their data has
 * no compile-time type.
 */
public interface SalSettleService {

    /**
     * 结转收入状态修改
     *
     * @param settleDTO 金额
     */
    ApiResult<Object> salRevenueSettleCallback(SalSettleDTO settleDTO);

    /**
     * 订单结转修改结转状态
     *
     * @param settleDTO 金额
     */
    ApiResult<Object> salReceiptSettleCallback(SalSettleDTO settleDTO);

    /**
     * 账款信息记录表
     *
     * @param querys
     * @return
     */
    ApiResult<List<SalReceiptSerialCheckRespDTO>> querySalReceiptSerialDate(List<SalSoQueryDTO> querys);


    /**
     * 查询订单应收信息
     * @param salRevenueddQueryDTO
     * @return
     */
    ApiResult<List<SalRevenueSettleddDTO>> queryRevenueSettleddDTO(SalRevenueddQueryDTO salRevenueddQueryDTO);
}

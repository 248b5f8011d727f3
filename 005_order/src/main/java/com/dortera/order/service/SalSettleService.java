/*
 * Declares the sales settlement operations. Two callbacks take a settlement receipt and return an
 * untyped ApiResult, and two queries return lists of settlement data wrapped in ApiResult.
 */
package com.dortera.order.service;

import com.dortera.order.param.SalReceiptSerialCheckRespDTO;
import com.dortera.order.param.SalRevenueSettleddDTO;
import com.dortera.order.param.SalRevenueddQueryDTO;
import com.dortera.order.param.SalSettleDTO;
import com.dortera.order.param.SalSoQueryDTO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售结算单服务
 */
public interface SalSettleService {

    ApiResult<Object> salRevenueSettleCallback(SalSettleDTO salSettleDTO);

    ApiResult<Object> salReceiptSettleCallback(SalSettleDTO salSettleDTO);

    /**
     * Takes a list of sales order queries and returns a single list of serial check responses.
     */
    ApiResult<List<SalReceiptSerialCheckRespDTO>> querySalReceiptSerialDate(List<SalSoQueryDTO> salReceiptSeriaQueryDTOList);

    ApiResult<List<SalRevenueSettleddDTO>> queryRevenueSettleddDTO(SalRevenueddQueryDTO salSoQueryDTO);

}

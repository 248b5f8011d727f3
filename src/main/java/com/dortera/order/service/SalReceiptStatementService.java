/*
 * Declares one operation that takes a SalReceiptStatementDTO and returns an untyped ApiResult.
 */
package com.dortera.order.service;

import com.dortera.order.dto.resp.SalReceiptStatementDTO;
import com.dortera.yst.common.base.ApiResult;

public interface SalReceiptStatementService {
    ApiResult<Object> createStatement(SalReceiptStatementDTO salReceiptStatementDTO);
}

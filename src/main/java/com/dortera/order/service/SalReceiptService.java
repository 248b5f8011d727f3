/*
 * Declares a search of SalReceiptSettleddDTO rows by document numbers, returned as a bare list
 * rather than an ApiResult. @NotNull still allows an empty list.
 */
package com.dortera.order.service;

import com.dortera.order.dto.resp.SalReceiptSettleddDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface SalReceiptService {

    List<SalReceiptSettleddDTO> search(@NotNull(message = "参数值不能为空") List<String> docNos);
}

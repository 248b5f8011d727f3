/*
 * Declares a lookup of receipt settlement records keyed by a list of string values.
 */
package com.dortera.order.service;

import com.dortera.order.param.SalReceiptSettleddDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface SalReceiptService {

    List<SalReceiptSettleddDTO> search(@NotNull(message = "参数值不能为空") List<String> values);
}

package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 收款单客户对账明细 (the details of SalReceiptStatementDTO). No code reads or fills a member of a
 * detail, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalReceiptDetailStatementDTO", description = "收款单客户对账明细")
public class SalReceiptDetailStatementDTO implements Serializable {

    /**
     * With no fields, the Lombok-generated equals treats every instance as equal to every other,
     * and all share one hashCode.
     */
    private static final long serialVersionUID = 3318670412589905127L;
}

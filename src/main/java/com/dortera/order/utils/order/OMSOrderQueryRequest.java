package com.dortera.order.utils.order;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Asks the after-sales system (OMS) how far the work orders of the given orders have got.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class OMSOrderQueryRequest extends OMSRequestEntity {

    /**
     * Callers set only orderNos. companyName, timestamp and sign come from OMSRequestEntity and
     * are filled when sent.
     */
    private static final long serialVersionUID = 7716342270833905182L;

    /**
     * 工单单号（新零售发货单号）
     */
    private String[] orderNos;
}

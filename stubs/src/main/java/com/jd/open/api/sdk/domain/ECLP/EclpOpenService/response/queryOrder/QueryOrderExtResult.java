// Stand-in for the JD open-platform SDK (not available here): one outbound order of the ECLP call eclp.order.extQueryOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder;

import lombok.Data;

import java.io.Serializable;

/**
 * Outbound order found by the seller's order number.
 */
@Data
public class QueryOrderExtResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Seller's unique order number.
     */
    private String isvUUID;

    /**
     * Main status code.
     */
    private Integer mainStatus;

    /**
     * Waybill number.
     */
    private String wayBill;
}

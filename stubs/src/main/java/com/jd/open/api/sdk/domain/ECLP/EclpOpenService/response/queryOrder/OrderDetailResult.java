// Stand-in for the JD open-platform SDK (not available here): the outbound order detail of the ECLP call eclp.order.queryOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder;

import lombok.Data;

import java.io.Serializable;

/**
 * Outbound order detail.
 */
@Data
public class OrderDetailResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Seller's unique order number.
     */
    private String isvUUID;

    /**
     * Current status code (numeric string).
     */
    private String currentStatus;

    /**
     * Waybill number.
     */
    private String wayBill;

    /**
     * Carrier code.
     */
    private String shipperNo;

    /**
     * Carrier name.
     */
    private String shipperName;
}

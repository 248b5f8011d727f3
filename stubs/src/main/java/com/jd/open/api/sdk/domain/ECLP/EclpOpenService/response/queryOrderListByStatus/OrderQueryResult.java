// Stand-in for the JD open-platform SDK (not available here): the result of the ECLP call eclp.order.queryOrderListByStatus that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrderListByStatus;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Outbound order numbers in one status.
 */
@Data
public class OrderQueryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Result code: "1" when the query succeeded.
     */
    private String resultCode;

    /**
     * Error message when the query failed.
     */
    private String errMsg;

    /**
     * ECLP outbound order numbers.
     */
    private List<String> soNoList;
}

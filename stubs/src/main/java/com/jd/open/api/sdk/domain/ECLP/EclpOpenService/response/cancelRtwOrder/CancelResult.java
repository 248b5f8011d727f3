// Stand-in for the JD open-platform SDK (not available here): the result of the ECLP call eclp.rtw.cancelRtwOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder;

import lombok.Data;

import java.io.Serializable;

/**
 * Result of cancelling a return inbound order.
 */
@Data
public class CancelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Result code: "1" when the order was cancelled, "0" when it was not.
     */
    private String code;

    /**
     * Result message.
     */
    private String msg;
}

// Stand-in for the JD open-platform SDK (not available here): the result of the ECLP call eclp.rtw.addRtwOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.addRtwOrder;

import lombok.Data;

import java.io.Serializable;

/**
 * Result of creating a return inbound order.
 */
@Data
public class RtwResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Result code: "1" normal, "0" failed.
     */
    private String resultCode;

    /**
     * ECLP return inbound order number.
     */
    private String eclpRtwNo;

    /**
     * Result message.
     */
    private String msg;
}

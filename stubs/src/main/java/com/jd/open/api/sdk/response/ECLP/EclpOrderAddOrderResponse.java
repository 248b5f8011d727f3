// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.order.addOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of creating an outbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderAddOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP outbound order number; empty when the order was not created.
     */
    private String eclpSoNo;
}

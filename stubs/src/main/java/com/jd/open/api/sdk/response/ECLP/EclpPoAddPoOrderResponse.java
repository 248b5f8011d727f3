// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.po.addPoOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of creating a purchase inbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpPoAddPoOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP purchase inbound order number.
     */
    private String poOrderNo;
}

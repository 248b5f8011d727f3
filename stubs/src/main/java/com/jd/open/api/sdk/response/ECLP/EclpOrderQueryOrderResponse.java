// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.order.queryOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.OrderDetailResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of querying an outbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderQueryOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * The order found.
     */
    private OrderDetailResult queryorderResult;
}

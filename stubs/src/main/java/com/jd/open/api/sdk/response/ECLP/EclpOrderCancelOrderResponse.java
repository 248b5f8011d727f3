// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.order.cancelOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelOrder.CancelResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of cancelling an outbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderCancelOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Cancel result.
     */
    private CancelResult cancelorderResult;
}

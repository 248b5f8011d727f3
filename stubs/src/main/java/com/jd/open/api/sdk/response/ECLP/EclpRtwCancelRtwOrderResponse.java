// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.rtw.cancelRtwOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder.CancelResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of cancelling a return inbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpRtwCancelRtwOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Cancel result.
     */
    private CancelResult rtwResult;
}

// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.rtw.addRtwOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.addRtwOrder.RtwResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of creating a return inbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpRtwAddRtwOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Create result.
     */
    private RtwResult transportrtwResult;
}

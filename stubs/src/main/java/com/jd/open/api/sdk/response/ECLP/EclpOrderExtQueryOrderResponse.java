// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.order.extQueryOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.QueryOrderExtResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Answer of querying outbound orders by the seller's order number.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderExtQueryOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * The orders found.
     */
    private List<QueryOrderExtResult> queryorderResult;
}

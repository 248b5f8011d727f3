// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.order.queryOrderListByStatus with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrderListByStatus.OrderQueryResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of listing outbound orders by status.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpOrderQueryOrderListByStatusResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Query result.
     */
    private OrderQueryResult orderQueryResult;
}

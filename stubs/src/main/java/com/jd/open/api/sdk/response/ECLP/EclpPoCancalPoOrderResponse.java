// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.po.cancalPoOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancalPoOrder.CancelResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of cancelling a purchase inbound order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpPoCancalPoOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Cancel result.
     */
    private CancelResult poResult;
}

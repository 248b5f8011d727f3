// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.rtw.queryRtw with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Answer of querying return inbound orders.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpRtwQueryRtwResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * The orders found.
     */
    private List<RtwResult> queryrtwResult;
}

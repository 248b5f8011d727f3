// Stand-in for the JD open-platform SDK (not available here): one return inbound order of the ECLP call eclp.rtw.queryRtw that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Return inbound order.
 */
@Data
public class RtwResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP return inbound order number (first element).
     */
    private String[] eclpRtwNo;

    /**
     * Lines of the order.
     */
    private List<RtwDetailsResult> rtwDetailsModelList;
}

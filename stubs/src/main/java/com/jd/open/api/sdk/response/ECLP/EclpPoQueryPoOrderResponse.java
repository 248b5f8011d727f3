// Stand-in for the JD open-platform SDK (not available here): the answer of the ECLP call eclp.po.queryPoOrder with the fields the order service reads.
package com.jd.open.api.sdk.response.ECLP;

import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.QueryPoModel;
import com.jd.open.api.sdk.response.AbstractResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Answer of querying purchase inbound orders.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EclpPoQueryPoOrderResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    /**
     * One entry per order number asked for.
     */
    private List<QueryPoModel> queryPoModelList;
}

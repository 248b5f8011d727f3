// Stand-in for the JD open-platform SDK (not available here): one purchase inbound order of the ECLP call eclp.po.queryPoOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase inbound order.
 */
@Data
public class QueryPoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP purchase inbound order number.
     */
    private String poOrderNo;

    /**
     * Result code: "1" found, "0" not found.
     */
    private String resultCode;

    /**
     * Result message.
     */
    private String msg;

    /**
     * Goods lines of the order.
     */
    private List<PoItemModel> poItemModelList;

    /**
     * Received batches of the order.
     */
    private List<PoBatAttrModel> poBatAttrModelList;
}

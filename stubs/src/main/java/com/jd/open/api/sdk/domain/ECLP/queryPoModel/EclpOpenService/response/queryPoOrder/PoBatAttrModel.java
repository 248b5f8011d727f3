// Stand-in for the JD open-platform SDK (not available here): one received batch of the ECLP call eclp.po.queryPoOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Received batch of a purchase inbound order.
 */
@Data
public class PoBatAttrModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP goods numbers.
     */
    private String[] goodsNo;

    /**
     * Seller's goods codes.
     */
    private String[] isvGoodsNo;

    /**
     * Received quantity (first element).
     */
    private BigDecimal[] batchQty;

    /**
     * Batch numbers.
     */
    private String[] batchNo;
}

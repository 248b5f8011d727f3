// Stand-in for the JD open-platform SDK (not available here): one line of a return inbound order of the ECLP call eclp.rtw.queryRtw that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Return inbound order line.
 */
@Data
public class RtwDetailsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Seller's goods code (first element).
     */
    private String[] isvGoodsNo;

    /**
     * Quantity received (first element).
     */
    private BigDecimal[] realQty;

    /**
     * Line number (first element).
     */
    private BigDecimal[] detailOrderLine;
}

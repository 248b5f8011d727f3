// Stand-in for the JD open-platform SDK (not available here): one goods line of the ECLP call eclp.po.queryPoOrder that the order service reads.
package com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder;

import lombok.Data;

import java.io.Serializable;

/**
 * Purchase inbound order goods line.
 */
@Data
public class PoItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ECLP goods number.
     */
    private String goodsNo;

    /**
     * Seller's goods code.
     */
    private String isvGoodsNo;

    /**
     * Applied quantity.
     */
    private String numApplication;
}

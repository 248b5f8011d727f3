// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.rtw.addRtwOrder with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpRtwAddRtwOrderResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpRtwAddRtwOrderRequest implements JdRequest<EclpRtwAddRtwOrderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.rtw.addRtwOrder";

    /**
     * Seller's unique return inbound order number.
     */
    private String isvRtwNum;

    /**
     * Warehouse number.
     */
    private String warehouseNo;

    /**
     * Return reason.
     */
    private String reson;

    /**
     * Order type (1: return inbound).
     */
    private Byte orderType;

    /**
     * Seller's outbound order number the return comes from.
     */
    private String isvSoNo;

    /**
     * Owner number.
     */
    private String ownerNo;

    /**
     * Inbound type (1: VMI inbound, 2: inbound).
     */
    private Byte orderInType;

    /**
     * Receiving level (1: warehouse, 2: seller).
     */
    private Byte receiveLevel;

    /**
     * Seller's goods codes, comma separated, in line order.
     */
    private String isvGoodsNo;

    /**
     * Planned quantities, comma separated, in line order.
     */
    private String planQty;

    /**
     * Line numbers, comma separated, in line order.
     */
    private String orderLine;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpRtwAddRtwOrderResponse> getResponseClass() {
        return EclpRtwAddRtwOrderResponse.class;
    }
}

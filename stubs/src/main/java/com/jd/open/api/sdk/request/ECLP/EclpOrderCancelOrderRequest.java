// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.order.cancelOrder with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderCancelOrderResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpOrderCancelOrderRequest implements JdRequest<EclpOrderCancelOrderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.order.cancelOrder";

    /**
     * ECLP outbound order number.
     */
    private String eclpSoNo;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpOrderCancelOrderResponse> getResponseClass() {
        return EclpOrderCancelOrderResponse.class;
    }
}

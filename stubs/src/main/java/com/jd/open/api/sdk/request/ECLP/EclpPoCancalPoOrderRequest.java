// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.po.cancalPoOrder with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpPoCancalPoOrderResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpPoCancalPoOrderRequest implements JdRequest<EclpPoCancalPoOrderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.po.cancalPoOrder";

    /**
     * ECLP purchase inbound order number.
     */
    private String poOrderNo;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpPoCancalPoOrderResponse> getResponseClass() {
        return EclpPoCancalPoOrderResponse.class;
    }
}

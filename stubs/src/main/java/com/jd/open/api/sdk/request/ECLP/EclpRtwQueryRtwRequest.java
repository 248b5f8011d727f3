// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.rtw.queryRtw with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpRtwQueryRtwResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpRtwQueryRtwRequest implements JdRequest<EclpRtwQueryRtwResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.rtw.queryRtw";

    /**
     * Seller's unique return inbound order number.
     */
    private String isvRtwNum;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpRtwQueryRtwResponse> getResponseClass() {
        return EclpRtwQueryRtwResponse.class;
    }
}

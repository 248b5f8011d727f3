// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.order.queryOrderListByStatus with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderListByStatusResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpOrderQueryOrderListByStatusRequest implements JdRequest<EclpOrderQueryOrderListByStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.order.queryOrderListByStatus";

    /**
     * Business department number.
     */
    private String deptNo;

    /**
     * Order status to list.
     */
    private Integer soStatus;

    /**
     * Page number.
     */
    private Integer pageNo;

    /**
     * Page size.
     */
    private Integer pageSize;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpOrderQueryOrderListByStatusResponse> getResponseClass() {
        return EclpOrderQueryOrderListByStatusResponse.class;
    }
}

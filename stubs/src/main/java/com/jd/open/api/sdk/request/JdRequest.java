// Stand-in for the JD open-platform SDK (not available here): the request contract an ECLP client needs to send a call as data.
package com.jd.open.api.sdk.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.response.AbstractResponse;

/**
 * An ECLP call as data: the API method name, the business parameters as JSON and the class the
 * answer is read into. {@code com.dortera.order.utils.HttpUtil.sendRequest} sends it.
 *
 * @param <T> the response class of this call
 */
public interface JdRequest<T extends AbstractResponse> {

    /**
     * API method name, e.g. {@code eclp.order.addOrder}.
     */
    @JSONField(serialize = false)
    String getApiMethod();

    /**
     * The class the answer of this call is read into.
     */
    @JSONField(serialize = false)
    Class<T> getResponseClass();

    /**
     * The business parameters of this call as JSON: the request's own properties that are set.
     */
    @JSONField(serialize = false)
    default String getAppJsonParams() {
        return JSON.toJSONString(this);
    }
}

package com.dortera.order.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.dortera.order.config.JSTConfigProperties;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.yst.common.exception.BusinessException;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Calls the JST (聚水潭) open API with the partner settings under {@code jst.*}.
 * <p>
 * A call is a POST of the JSON business data to {@code jst.host-url}; the query string carries
 * {@code method}, {@code partnerid}, {@code token}, {@code ts} (seconds since the epoch) and
 * {@code sign}, those four fields signed with {@code jst.partner-key} (see
 * {@link ToCOrderCallUtil#md5Signature}).
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class JstOrderCallService {

    /**
     * A fixed 30 s for every call. This service does not read the timeout from the jst settings.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private final JSTConfigProperties jstConfigProperties;

    /**
     * Sends one API call.
     *
     * @param method the API method, e.g. "jushuitan.orders.upload"
     * @param param  the business data as JSON
     * @return the answer's body
     * @throws BusinessException when no address is set or the call fails
     */
    public String jstExecute(String method, String param) {
        String hostUrl = jstConfigProperties.getHostUrl();
        if (!StringUtils.hasText(hostUrl)) {
            throw new BusinessException("未配置聚水潭接口地址(jst.host-url)");
        }
        // Only these four fields are signed, in sorted key order. The JSON body is sent unsigned.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("method", method);
        signed.put("partnerid", jstConfigProperties.getPartnerId());
        signed.put("token", jstConfigProperties.getToken());
        // Seconds, not milliseconds: 1700000000123 ms gives "1700000000".
        signed.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> query = new HashMap<>(signed);
        query.put("sign", ToCOrderCallUtil.md5Signature(signed, jstConfigProperties.getPartnerKey()));

        // The signed fields go in the query string, because the request body is taken by the
        // business JSON.
        String url = cn.hutool.http.HttpUtil.urlWithForm(hostUrl, query, StandardCharsets.UTF_8, false);
        log.info("调用聚水潭接口：{}，入参：{}", method, param);
        try (HttpResponse response = HttpRequest.post(url)
                .body(param, "application/json")
                .timeout(TIMEOUT_MILLIS)
                .execute()) {
            // The body is logged before the status check, so failed answers are logged as well.
            String body = response.body();
            log.info("调用聚水潭接口：{}，返回：{}", method, body);
            if (!response.isOk()) {
                throw new BusinessException("调用聚水潭接口" + method + "失败，HTTP状态：" + response.getStatus());
            }
            return body;
        } catch (BusinessException e) {
            // Rethrown as is, so the HTTP-status message is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            log.error("调用聚水潭接口{}异常", method, e);
            throw new BusinessException("调用聚水潭接口" + method + "异常：" + e.getMessage());
        }
    }
}

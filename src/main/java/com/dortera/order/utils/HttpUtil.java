package com.dortera.order.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.yst.common.exception.BusinessException;
import com.jd.open.api.sdk.request.JdRequest;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Calls the JD ECLP warehouse open API.
 * <p>
 * A request names its API method and the class its answer is read into. It goes as a form POST to {@code jd.eclp.server-url} with the fields {@code method},
 * {@code app_key}, {@code access_token}, {@code timestamp}, {@code param_json} (the request's parameters as JSON)
 * and {@code sign} (those fields signed with {@code jd.eclp.app-secret}, see
 * {@link ToCOrderCallUtil#md5Signature}); the answer's JSON body is read into the response class.
 */
@Slf4j
@Component
public class HttpUtil {

    /**
     * Local time to the second, e.g. "yyyy-MM-dd HH:mm:ss". It is part of the signed fields, so a
     * different pattern changes the signature.
     */
    private static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * All settings are swapped as one immutable object, so a caller never sees half-old, half-new
     * values. Volatile makes the constructor's write visible to static callers on other threads.
     * Until the bean is built, the empty address makes every call fail.
     */
    private static volatile Settings settings = new Settings("", "", "", "", 30000);

    public HttpUtil(@Value("${jd.eclp.server-url:}") String serverUrl,
                    @Value("${jd.eclp.app-key:}") String appKey,
                    @Value("${jd.eclp.app-secret:}") String appSecret,
                    @Value("${jd.eclp.access-token:}") String accessToken,
                    @Value("${jd.eclp.timeout-millis:30000}") int timeoutMillis) {
        // The bean's constructor fills a static field, so the last instance built decides the
        // settings for all static callers.
        HttpUtil.settings = new Settings(serverUrl, appKey, appSecret, accessToken, timeoutMillis);
    }

    /**
     * Sends a request to the JD ECLP API and gives its answer.
     *
     * @param request the ECLP request
     * @param <T>     the response class of the request
     * @return the answer, null when the API answered with an empty body
     * @throws BusinessException when no address is set or the call fails
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T sendRequest(JdRequest request) {
        if (request == null) {
            throw new BusinessException("京东ECLP接口请求为空");
        }
        // Read once so that the URL, the keys and the timeout of one call all come from the same
        // Settings.
        Settings current = settings;
        if (!StringUtils.hasText(current.serverUrl)) {
            throw new BusinessException("未配置京东ECLP接口地址(jd.eclp.server-url)");
        }
        String method = request.getApiMethod();
        Class<T> responseClass = request.getResponseClass();

        // The TreeMap keeps the keys sorted, so the signature always covers the fields in the same
        // order.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("method", method);
        signed.put("app_key", current.appKey);
        signed.put("access_token", current.accessToken);
        signed.put("timestamp", LocalDateTime.now().format(TIMESTAMP_FORMAT));
        signed.put("param_json", request.getAppJsonParams());
        // The form is a copy, so "sign" is sent but is never part of its own input.
        Map<String, Object> form = new HashMap<>(signed);
        form.put("sign", ToCOrderCallUtil.md5Signature(signed, current.appSecret));

        log.info("调用京东ECLP接口：{}，入参：{}", method, signed.get("param_json"));
        String body;
        try (HttpResponse response = HttpRequest.post(current.serverUrl)
                .form(form)
                .timeout(current.timeoutMillis)
                .execute()) {
            // The body is read inside the try because the response is closed when the block is
            // left.
            body = response.body();
            if (!response.isOk()) {
                throw new BusinessException("调用京东ECLP接口" + method + "失败，HTTP状态：" + response.getStatus());
            }
        } catch (BusinessException e) {
            // Rethrown as is, so a bad HTTP status keeps its own message instead of being wrapped
            // as "异常".
            throw e;
        } catch (Exception e) {
            log.error("调用京东ECLP接口{}异常", method, e);
            throw new BusinessException("调用京东ECLP接口" + method + "异常：" + e.getMessage());
        }
        log.info("调用京东ECLP接口：{}，返回：{}", method, body);
        // An empty or blank body gives null instead of being parsed.
        if (!StringUtils.hasText(body)) {
            return null;
        }
        return JSON.parseObject(body, responseClass);
    }

    /**
     * The address and keys of the JD ECLP API.
     */
    private static final class Settings {
        private final String serverUrl;
        private final String appKey;
        private final String appSecret;
        private final String accessToken;
        private final int timeoutMillis;

        private Settings(String serverUrl, String appKey, String appSecret, String accessToken, int timeoutMillis) {
            this.serverUrl = serverUrl;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.accessToken = accessToken;
            this.timeoutMillis = timeoutMillis;
        }
    }
}

package com.dortera.order.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.dortera.order.config.OMSConfigProperties;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.order.utils.order.OMSRequestEntity;
import com.dortera.yst.common.exception.BusinessException;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TreeMap;

/**
 * Calls the after-sales work-order system (OMS) with the settings under {@code tongwang.*}.
 * <p>
 * A call fills the request's {@code companyName}, {@code timestamp} and {@code sign} (company name and
 * timestamp signed with {@code tongwang.app-secret}, see {@link ToCOrderCallUtil#md5Signature}) and
 * POSTs it as JSON to {@code tongwang.req-addr} followed by the interface path.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class OMSHttpService {

    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * Compact local time of 14 digits. It is signed, so the pattern has to match what the
     * after-sales system checks.
     */
    private static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final OMSConfigProperties omsConfigProperties;

    /**
     * Posts a request and waits for the answer.
     *
     * @param param the request
     * @param path  the interface, e.g. "pullFuWuOrder.jhtml"
     * @return the answer's body; null when the interface is switched off ({@code tongwang.enable})
     * @throws BusinessException when no address is set or the call fails
     */
    public String postForSync(OMSRequestEntity param, String path) {
        // Checked before the address, so a switched-off interface works with no address set.
        // Callers get null and must handle it.
        if (!omsConfigProperties.isEnable()) {
            log.info("售后系统接口未启用，不调用：{}", path);
            return null;
        }
        String reqAddr = omsConfigProperties.getReqAddr();
        if (!StringUtils.hasText(reqAddr)) {
            throw new BusinessException("未配置售后系统接口地址(tongwang.req-addr)");
        }
        // Joins with exactly one "/": "base" or "base/" with "pull.jhtml" both give
        // "base/pull.jhtml". A path that starts with "/" still gives "//".
        String url = reqAddr.endsWith("/") ? reqAddr + path : reqAddr + "/" + path;

        // This fills the caller's object, overwriting any companyName, timestamp or sign already
        // set on it.
        param.setCompanyName(omsConfigProperties.getCompanyName());
        param.setTimestamp(LocalDateTime.now().format(TIMESTAMP_FORMAT));
        // Only company name and timestamp are signed, in sorted key order. The subclass's own
        // fields are not signed.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("companyName", param.getCompanyName());
        signed.put("timestamp", param.getTimestamp());
        param.setSign(ToCOrderCallUtil.md5Signature(signed, omsConfigProperties.getAppSecret()));

        // Serialized after the sign is set, so all three filled fields are in the body.
        String body = JSON.toJSONString(param);
        log.info("调用售后系统接口：{}，入参：{}", url, body);
        try (HttpResponse response = HttpRequest.post(url)
                .body(body, "application/json")
                .timeout(TIMEOUT_MILLIS)
                .execute()) {
            String result = response.body();
            log.info("调用售后系统接口：{}，返回：{}", url, result);
            if (!response.isOk()) {
                throw new BusinessException("调用售后系统接口" + path + "失败，HTTP状态：" + response.getStatus());
            }
            return result;
        } catch (BusinessException e) {
            // Rethrown as is, so the HTTP-status message is not wrapped as "异常".
            throw e;
        } catch (Exception e) {
            log.error("调用售后系统接口{}异常", path, e);
            throw new BusinessException("调用售后系统接口" + path + "异常：" + e.getMessage());
        }
    }
}

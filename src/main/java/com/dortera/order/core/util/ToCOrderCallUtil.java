package com.dortera.order.core.util;

import cn.hutool.crypto.SecureUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signing of the requests to the C-end order platform (JiDang).
 */
public final class ToCOrderCallUtil {

    private ToCOrderCallUtil() {
    }

    /**
     * Signs a request: the parameters are taken in key order, each as key followed by value (a null
     * value as empty), wrapped in the app secret on both sides, and the MD5 of that UTF-8 text is
     * given in upper-case hex.
     * <p>
     * For {app_key=k, method=m} and secret s the signed text is "sapp_keykmethodms".
     *
     * @param params    the request parameters, without the signature
     * @param appSecret the app secret
     * @return the signature
     */
    public static String md5Signature(Map<String, String> params, String appSecret) {
        // A null secret is treated as empty, so the text is just the sorted pairs.
        String secret = appSecret == null ? "" : appSecret;
        StringBuilder text = new StringBuilder(secret);
        // TreeMap orders keys by String natural order, so upper-case letters sort before
        // lower-case. A null map or a null key throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append(entry.getValue() == null ? "" : entry.getValue());
        }
        text.append(secret);
        // Upper-cased because the MD5 hex from SecureUtil is lower-case.
        return SecureUtil.md5(text.toString()).toUpperCase();
    }
}

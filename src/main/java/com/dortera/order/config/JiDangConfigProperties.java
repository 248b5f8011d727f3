package com.dortera.order.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @description: JiDangConfigProperties, the C-end order platform (激荡云) API
 */
@Data
@Component
@ConfigurationProperties(prefix = "jidang")
public class JiDangConfigProperties {

    /**
     * 应用key
     */
    private String appKey;

    /**
     * 应用密钥
     */
    private String appSecret;

    /**
     * 请求地址
     */
    private String reqAddr;

}

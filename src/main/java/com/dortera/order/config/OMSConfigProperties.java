/*
 * Binds settings under the tongwang prefix into a Spring bean with Lombok accessors.
 */
package com.dortera.order.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @description: OMSConfigProperties
 */
@Data
@Component
@ConfigurationProperties(prefix = "tongwang")
public class OMSConfigProperties {

    /**
     * Stays false unless the tongwang.enable property is set to true.
     */
    private boolean enable = false;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 密钥
     */
    private String appSecret;

    /**
     * 请求地址
     */
    private String reqAddr;

}

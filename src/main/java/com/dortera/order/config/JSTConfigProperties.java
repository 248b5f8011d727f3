/*
 * Binds settings under the jst prefix into a Spring bean holding partner id, partner key, token
 * and host URL, with Lombok accessors.
 */
package com.dortera.order.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @description: JSTConfigProperties
 */
@Data
@Component
@ConfigurationProperties(prefix = "jst")
public class JSTConfigProperties {

    private String partnerId;

    private String partnerKey;

    private String token;

    private String hostUrl;

}

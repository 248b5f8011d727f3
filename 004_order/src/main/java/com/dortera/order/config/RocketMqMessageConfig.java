package com.dortera.order.config;

import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import org.apache.rocketmq.spring.support.RocketMQMessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.converter.CompositeMessageConverter;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;

/**
 * The message converter of the RocketMQ template: its JSON writes the {@code java.time} fields of the
 * order payloads (the starter's own converter has a plain ObjectMapper, which refuses them).
 */
@Configuration
public class RocketMqMessageConfig {

    @Bean
    public RocketMQMessageConverter rocketMQMessageConverter() {
        RocketMQMessageConverter converter = new RocketMQMessageConverter();
        ((CompositeMessageConverter) converter.getMessageConverter()).getConverters().stream()
                .filter(MappingJackson2MessageConverter.class::isInstance)
                .forEach(json -> ((MappingJackson2MessageConverter) json).getObjectMapper().registerModule(new JavaTimeModule()));
        return converter;
    }
}

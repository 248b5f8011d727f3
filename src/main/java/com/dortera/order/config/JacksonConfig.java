package com.dortera.order.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.apache.rocketmq.spring.support.RocketMQMessageConverter;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.messaging.converter.CompositeMessageConverter;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;

/**
 * The application's ObjectMapper, as Spring Boot makes it. The RocketMQ starter's own ObjectMapper
 * bean (a bare one, without the Java time types) would otherwise stand in its place, and the stream
 * channels and the RocketMQ template could not write the LocalDateTime fields of the settlement
 * payloads. The template's JSON converter writes with it too.
 */
@Configuration
public class JacksonConfig {

    @Bean
    @Primary
    public ObjectMapper jacksonObjectMapper(Jackson2ObjectMapperBuilder builder) {
        // createXmlMapper(false) keeps the builder from producing an XmlMapper. The builder
        // carries Boot's spring.jackson settings and its registered modules, including the Java
        // time types.
        return builder.createXmlMapper(false).build();
    }

    @Bean
    public RocketMQMessageConverter rocketMQMessageConverter(ObjectMapper objectMapper) {
        // The converter's composite holds a JSON converter with its own mapper. Replacing that
        // mapper with the primary one makes templated messages write dates the same way. The cast
        // expects the composite type, and anything else throws a ClassCastException.
        RocketMQMessageConverter converter = new RocketMQMessageConverter();
        ((CompositeMessageConverter) converter.getMessageConverter()).getConverters().stream()
                .filter(MappingJackson2MessageConverter.class::isInstance)
                .forEach(json -> ((MappingJackson2MessageConverter) json).setObjectMapper(objectMapper));
        return converter;
    }
}

package com.dortera.order.config;

import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.order.rocketmq.demo.MqSource2;
import com.dortera.order.rocketmq.demo.MqSource3;
import com.dortera.order.rocketmq.demo.MqSource4;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.context.annotation.Configuration;

/**
 * Binds the Spring Cloud Stream output channels the services send on; each channel's destination
 * comes from {@code spring.cloud.stream.bindings.<channel>.*}.
 */
@Configuration
@EnableBinding({MqSource.class, MqSource2.class, MqSource3.class, MqSource4.class})
public class StreamBindingConfig {
}

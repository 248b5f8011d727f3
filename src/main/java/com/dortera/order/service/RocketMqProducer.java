/*
 * Sends a string payload synchronously to the fixed topic queue_test_topic through
 * RocketMQTemplate.syncSend, blocking until the broker replies or the send throws.
 */
package com.dortera.order.service;

import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.stereotype.Component;

@Component
public class RocketMqProducer {


    @Autowired
    private RocketMQTemplate rocketMQTemplate;

    public void sendMsg(String msgBody) {
        rocketMQTemplate.syncSend("queue_test_topic", MessageBuilder.withPayload(msgBody).build());
    }

}

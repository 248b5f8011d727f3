package com.dortera.order.rocketmq.demo;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * Output channel for the shipping (logistics) information sent on to the C-end platform.
 */
public interface MqSource4 {

    /**
     * Binding name of {@link #ystSendOutput()}.
     */
    String YST_SEND_OUTPUT = "yst-send-output";

    /**
     * The shipping information channel.
     *
     * @return the channel
     */
    @Output(YST_SEND_OUTPUT)
    MessageChannel ystSendOutput();
}

package com.dortera.order.rocketmq.demo;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * Output channel for the order documents of this service (the binding whose group and destination
 * the settlement producer reads).
 */
public interface MqSource3 {

    /**
     * Binding name of {@link #ystOrderOutput()}.
     */
    String YST_ORDER_OUTPUT = "yst-order-output";

    /**
     * The order channel.
     *
     * @return the channel
     */
    @Output(YST_ORDER_OUTPUT)
    MessageChannel ystOrderOutput();
}

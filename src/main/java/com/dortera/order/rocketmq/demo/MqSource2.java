package com.dortera.order.rocketmq.demo;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * Output channel for the C-end orders (the binding whose group and destination the C-end order
 * producer reads).
 */
public interface MqSource2 {

    /**
     * Binding name of {@link #ystCorderOutput()}.
     */
    String YST_CORDER_OUTPUT = "yst-corder-output";

    /**
     * The C-end order channel.
     *
     * @return the channel
     */
    @Output(YST_CORDER_OUTPUT)
    MessageChannel ystCorderOutput();
}

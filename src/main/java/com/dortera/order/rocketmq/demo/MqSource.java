package com.dortera.order.rocketmq.demo;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * Output channel for the settlement and statement documents sent to finance.
 */
public interface MqSource {

    /**
     * Binding name of {@link #ystPurOutput()}.
     */
    String YST_PUR_OUTPUT = "yst-pur-output";

    /**
     * The channel to finance.
     *
     * @return the channel
     */
    @Output(YST_PUR_OUTPUT)
    MessageChannel ystPurOutput();
}

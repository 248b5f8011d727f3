/*
 * Maps an OMS reply as a list of Result entries. Each entry reports a success flag, a message, the
 * caller's order number it answers, and the OMS order number. Setters here return void rather than
 * chaining.
 */
package com.dortera.order.utils.order;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * oms结果
 *
 */
@Data
@Accessors(chain = false)
public class OMSResponseEntity implements Serializable {
    private static final long serialVersionUID = -2190708203781166510L;

    @JsonProperty("data")
    private List<Result> data;

    @Data
    @Accessors(chain = false)
    public static class Result implements Serializable {
        private static final long serialVersionUID = 3912333072704482187L;

        /**
         * Jackson reads each dotted name as one literal key, not as a nested path.
         */
        @JsonProperty("data.result_flag")
        private Integer resultFlag; // 是否成功/0成功   1失败
        @JsonProperty("data.result_msg")
        private String resultMsg; // 提示信息
        @JsonProperty("data.shop_order_no")
        private String shopOrderNo; // 调用方工单号 request参数
        @JsonProperty("data.result_no")
        private String resultNo; // oms工单号
    }

}

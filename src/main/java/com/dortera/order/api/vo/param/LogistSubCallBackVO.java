package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流订阅返回 (LogistSubCallBackVO).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "LogistSubCallBackVO", description = "物流订阅返回")
@Data
public class LogistSubCallBackVO implements Serializable {

    private static final long serialVersionUID = 1047977259546326571L;

    /**
     * result is null when the answer carries none, so check it before reading trace_id.
     */
    @ApiModelProperty("订阅结果")
    private Result result;

    /**
     * The result part of the subscription answer.
     */
    @Data
    public static class Result implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Lombok derives getTrace_id and setTrace_id from this name, so renaming the field renames
         * those accessors.
         */
        @ApiModelProperty("订阅跟踪号")
        private String trace_id;
    }
}

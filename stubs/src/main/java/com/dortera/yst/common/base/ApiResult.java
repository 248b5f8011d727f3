// Stand-in for the framework's API result type (not available from a registry): only the members this service calls.
package com.dortera.yst.common.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Result of a call: a code, a message and the data. {@link #ok} gives code 200 and success; {@link #fail}
 * gives {@link ApiCode#FAIL} (500) and no success.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    private T data;
    private boolean success;

    public static <T> ApiResult<T> ok() {
        return ok(null);
    }

    public static <T> ApiResult<T> ok(T data) {
        return new ApiResult<>(ApiCode.SUCCESS.getCode(), ApiCode.SUCCESS.getMsg(), data, true);
    }

    public static <T> ApiResult<T> fail() {
        return fail(ApiCode.FAIL.getMsg());
    }

    public static <T> ApiResult<T> fail(String msg) {
        return new ApiResult<>(ApiCode.FAIL.getCode(), msg, null, false);
    }

    /** A result with the given code; it counts as success only with the success code 200. */
    public static <T> ApiResult<T> result(int code, String msg, T data) {
        return new ApiResult<>(code, msg, data, code == ApiCode.SUCCESS.getCode());
    }
}

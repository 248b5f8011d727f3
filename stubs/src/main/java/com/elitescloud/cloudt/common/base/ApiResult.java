// Stand-in for the cloudt framework's API result type (not available from a registry): only the members callers use; same shape as com.dortera.yst.common.base.ApiResult.
package com.elitescloud.cloudt.common.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Result of a call: a code, a message and the data. {@link #ok} gives code 200 and success; {@link #fail}
 * gives code 500 and no success.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final int SUCCESS_CODE = 200;
    private static final int FAIL_CODE = 500;

    private int code;
    private String msg;
    private T data;
    private boolean success;

    public static <T> ApiResult<T> ok() {
        return ok(null);
    }

    public static <T> ApiResult<T> ok(T data) {
        return new ApiResult<>(SUCCESS_CODE, "操作成功", data, true);
    }

    public static <T> ApiResult<T> fail() {
        return fail("操作失败");
    }

    public static <T> ApiResult<T> fail(String msg) {
        return new ApiResult<>(FAIL_CODE, msg, null, false);
    }

    /** A result with the given code; it counts as success only with the success code 200. */
    public static <T> ApiResult<T> result(int code, String msg, T data) {
        return new ApiResult<>(code, msg, data, code == SUCCESS_CODE);
    }
}

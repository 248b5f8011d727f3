// Stand-in for the framework's result-code list (not available from a registry): only the codes this service uses.
package com.dortera.yst.common.base;

import lombok.Getter;

/**
 * Result codes carried by {@link ApiResult} and {@link com.dortera.yst.common.exception.BusinessException}.
 */
@Getter
public enum ApiCode {
    SUCCESS(200, "操作成功"),
    UNAUTHORIZED_EXCEPTION(401, "未授权"),
    FAIL(500, "操作失败"),
    BUSINESS_EXCEPTION(501, "业务异常"),
    CLOUD_SERVICE_EXCEPTION(502, "远程服务调用异常");

    private final int code;
    private final String msg;

    ApiCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

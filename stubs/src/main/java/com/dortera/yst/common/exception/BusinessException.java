// Stand-in for the framework's business exception (not available from a registry): only the constructors this service calls.
package com.dortera.yst.common.exception;

import com.dortera.yst.common.base.ApiCode;
import lombok.Getter;

import java.util.function.Supplier;

/**
 * An unchecked failure of a business rule, with its result code (BUSINESS_EXCEPTION unless given).
 * It supplies itself, as callers pass an instance straight to {@code Optional.orElseThrow}.
 */
@Getter
public class BusinessException extends RuntimeException implements Supplier<BusinessException> {
    private static final long serialVersionUID = 1L;

    private final ApiCode code;

    public BusinessException(String message) {
        this(ApiCode.BUSINESS_EXCEPTION, message);
    }

    public BusinessException(String message, Throwable cause) {
        super(message, cause);
        this.code = ApiCode.BUSINESS_EXCEPTION;
    }

    public BusinessException(ApiCode code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public BusinessException get() {
        return this;
    }
}

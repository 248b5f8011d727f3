package com.dortera.order.core.util;

import java.math.BigDecimal;

/**
 * Null-safe reading of amounts, quantities and ids: a missing value counts as zero.
 */
public final class AmountUnify {

    private AmountUnify() {
    }

    /**
     * The value, or zero when it is null.
     *
     * @param value amount or quantity
     * @return value, or {@link BigDecimal#ZERO}
     */
    public static BigDecimal getNormal(BigDecimal value) {
        // A non-null value is returned as the same instance.
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * The whole-number part of a number held as a decimal, such as a line number; 0 when null.
     *
     * @param value line number or quantity
     * @return its long value, 0 for null
     */
    public static Long getLongValue(BigDecimal value) {
        // longValue drops the fraction toward zero, e.g. 2.9 gives 2 and -2.9 gives -2. Beyond the
        // long range only the low-order bits are kept.
        return value == null ? 0L : value.longValue();
    }

    /**
     * The id, or 0 when it is null, so that "no id" reads the same whether it is null or 0.
     *
     * @param value id
     * @return value, 0 for null
     */
    public static long getLongValueForNormal(Long value) {
        return value == null ? 0L : value;
    }
}

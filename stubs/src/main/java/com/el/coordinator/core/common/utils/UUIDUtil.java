// Stand-in for the el-coordinator UUID helper (not available here): the call the order service makes.
package com.el.coordinator.core.common.utils;

import java.util.UUID;

/**
 * UUID helper.
 */
public final class UUIDUtil {

    private UUIDUtil() {
    }

    /**
     * A new random UUID as 32 hex digits, without dashes.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

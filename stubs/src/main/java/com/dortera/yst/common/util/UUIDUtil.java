// Stand-in for the framework's UUID helper (not available from a registry): only the method this service calls.
package com.dortera.yst.common.util;

import java.util.UUID;

public final class UUIDUtil {
    private UUIDUtil() {
    }

    /** A new random UUID as text. */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}

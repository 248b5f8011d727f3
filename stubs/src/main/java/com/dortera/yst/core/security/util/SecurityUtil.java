// Stand-in for the platform core library's security helper (not available here): the login user of the current thread, as it was given.
package com.dortera.yst.core.security.util;

import com.dortera.yst.security.entity.GeneralUserDetails;

/**
 * 当前登录用户工具
 * <p>
 * There is no login here: the user is the one given to {@link #setUser} on the current thread,
 * and null when none was given.
 */
public final class SecurityUtil {

    private static final ThreadLocal<GeneralUserDetails> CURRENT_USER = new ThreadLocal<>();

    private SecurityUtil() {
    }

    /**
     * 当前登录用户，未登录时为null
     */
    public static GeneralUserDetails getUser() {
        return CURRENT_USER.get();
    }

    /**
     * 设置当前线程的登录用户；传null即退出登录
     */
    public static void setUser(GeneralUserDetails user) {
        if (user == null) {
            CURRENT_USER.remove();
        } else {
            CURRENT_USER.set(user);
        }
    }
}

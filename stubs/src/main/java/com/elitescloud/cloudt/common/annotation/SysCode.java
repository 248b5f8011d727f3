// Stand-in for the cloudt framework's system-code (UDC) field annotation (not available from a registry).
package com.elitescloud.cloudt.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field holding a UDC code of system {@code sys}, code group {@code mod}. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SysCode {
    String sys();

    String mod();
}

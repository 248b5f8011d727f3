// Stand-in for the framework's marker of methods whose results carry system-code (UDC) fields (not available from a registry).
package com.dortera.yst.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose result holds UDC codes; a marker only here, nothing translates the codes. */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SysCodeProc {
}

// Stand-in for the cloudt-boot framework's base of models with custom fields (not available from a registry): no member is used by this service.
package com.elitescloud.boot.core.support.customfield.common;

import lombok.Data;

import java.io.Serializable;

/** Value equality (Lombok), so subclasses' {@code @EqualsAndHashCode(callSuper = true)} compare by value. */
@Data
public class CustomFieldBaseModelVo implements Serializable {
    private static final long serialVersionUID = 1L;
}

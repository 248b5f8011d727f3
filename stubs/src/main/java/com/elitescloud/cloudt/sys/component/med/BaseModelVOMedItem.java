// Stand-in for the cloudt framework's base of line-item models (not available from a registry): no member is used by this service.
package com.elitescloud.cloudt.sys.component.med;

import lombok.Data;

import java.io.Serializable;

/** Value equality (Lombok), so subclasses' {@code @EqualsAndHashCode(callSuper = true)} compare by value. */
@Data
public class BaseModelVOMedItem implements Serializable {
    private static final long serialVersionUID = 1L;
}

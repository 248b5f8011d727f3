// Stand-in for the framework's keyword search parameter (not available from a registry): only the members this service uses.
package com.dortera.yst.common.base.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** A paged search by one free keyword. */
@Data
@EqualsAndHashCode(callSuper = true)
public class ComSearchParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    private String keyword;
}

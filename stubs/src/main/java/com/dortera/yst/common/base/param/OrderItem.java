// Stand-in for the framework's sort-order item of a query (not available from a registry): only the members this service uses.
package com.dortera.yst.common.base.param;

import lombok.Data;

import java.io.Serializable;

/** Sort by {@code column}, ascending when {@code asc} is true. */
@Data
public class OrderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String column;
    private boolean asc = true;
}

// Stand-in for the framework's base of paged, sortable query parameters (not available from a registry): only the members this service uses.
package com.dortera.yst.common.base.param;

import lombok.Data;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging and sorting of a query. {@code current} is the zero-based page index (callers compute the
 * offset as {@code current * size}); {@code orders} are the requested sort columns.
 */
@Data
public abstract class AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer current = 0;
    private Integer size = 10;
    private List<OrderItem> orders = new ArrayList<>();

    /** The page and the requested sort as a Spring page request; unsorted when no order is given. */
    public PageRequest getPageRequest() {
        int page = current == null || current < 0 ? 0 : current;
        int pageSize = size == null || size < 1 ? 10 : size;
        List<Sort.Order> sortOrders = new ArrayList<>();
        if (orders != null) {
            for (OrderItem item : orders) {
                if (item != null && item.getColumn() != null && !item.getColumn().isEmpty()) {
                    sortOrders.add(item.isAsc() ? Sort.Order.asc(item.getColumn()) : Sort.Order.desc(item.getColumn()));
                }
            }
        }
        return PageRequest.of(page, pageSize, Sort.by(sortOrders));
    }
}

// Stand-in for the export framework's data source contract (el-coordinator, not available here): what the order service's export services implement.
package com.el.coordinator.boot.fsm.service.exportdata;

import com.el.coordinator.core.common.jpa.vo.PagingVO;

/**
 * A source of rows for a data export, found by its template code; the export host calls
 * {@link #execute} page by page until the data ends.
 *
 * @param <T> row type
 * @param <P> query parameter type
 */
public interface DataExport<T, P> {

    /**
     * Template code this export answers to.
     */
    String getTmplCode();

    /**
     * One page of rows.
     *
     * @param queryParam query parameters of the export
     * @param page       page number (0 for the first page)
     * @param pageSize   page size
     * @return the page's rows and the total row count
     */
    PagingVO<T> execute(P queryParam, int page, int pageSize);
}

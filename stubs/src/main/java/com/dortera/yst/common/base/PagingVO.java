// Stand-in for the framework's page-of-records type (not available from a registry): only the members this service calls.
package com.dortera.yst.common.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of records with the total count of matching records.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class PagingVO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private long total;
    private List<T> records = new ArrayList<>();

    /**
     * Callers write both {@code PagingVO.builder()} and {@code PagingVO.<X>builder()} and pass the result
     * where a {@code PagingVO<X>} is expected, so the builder is handed out raw.
     */
    @SuppressWarnings("rawtypes")
    public static PagingVOBuilder builder() {
        return new PagingVOBuilder();
    }

    public static class PagingVOBuilder<T> {
        private long total;
        private List<T> records = new ArrayList<>();

        public PagingVOBuilder<T> total(long total) {
            this.total = total;
            return this;
        }

        public PagingVOBuilder<T> records(List<T> records) {
            this.records = records == null ? new ArrayList<>() : records;
            return this;
        }

        public PagingVO<T> build() {
            return new PagingVO<>(total, records);
        }
    }
}

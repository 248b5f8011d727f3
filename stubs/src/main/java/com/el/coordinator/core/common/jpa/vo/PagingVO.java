// Stand-in for the export framework's paging result (el-coordinator, not available here): the total and one page of records.
package com.el.coordinator.core.common.jpa.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of records and the total count.
 *
 * @param <T> record type
 */
@Data
@ApiModel("分页结果")
public class PagingVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("总数")
    private long total;

    @ApiModelProperty("记录")
    private List<T> records = new ArrayList<>();

    public static <T> PagingVOBuilder<T> builder() {
        return new PagingVOBuilder<>();
    }

    /**
     * Builder. {@code PagingVO.builder()} without a type argument takes records of any type; its
     * {@link #build()} gives the PagingVO type the target asks for.
     */
    public static class PagingVOBuilder<T> {

        private long total;

        private List<?> records;

        public PagingVOBuilder<T> total(long total) {
            this.total = total;
            return this;
        }

        public PagingVOBuilder<T> records(List<? extends T> records) {
            this.records = records;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <R extends T> PagingVO<R> build() {
            PagingVO<R> vo = new PagingVO<>();
            vo.setTotal(total);
            vo.setRecords(records == null ? new ArrayList<>() : (List<R>) records);
            return vo;
        }
    }
}

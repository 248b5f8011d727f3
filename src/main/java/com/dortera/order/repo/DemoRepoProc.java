package com.dortera.order.repo;

import com.dortera.order.entity.DemoDO;
import com.dortera.order.entity.QDemoDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Queries and bulk updates of the demo records.
 */
@Component
@RequiredArgsConstructor
public class DemoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QDemoDO Q_DEMO_DO = QDemoDO.demoDO;

    /**
     * Rows that are not logically deleted.
     */
    private Predicate notDeleted() {
        // A NULL flag counts as live. Without the isNull branch, SQL would drop rows whose flag
        // was never set, because NULL = 0 is not true.
        return Q_DEMO_DO.deleteFlag.eq(0).or(Q_DEMO_DO.deleteFlag.isNull());
    }

    /**
     * The record with this code that is not deleted, or null; the first by id if several share it.
     */
    public DemoDO getByCode(String code) {
        // Ordering by id makes the pick repeatable when a code is duplicated. fetchFirst adds a
        // limit of one, so several matches never raise a non-unique error.
        return jpaQueryFactory.selectFrom(Q_DEMO_DO)
                .where(Q_DEMO_DO.code.eq(code), notDeleted())
                .orderBy(Q_DEMO_DO.id.asc())
                .fetchFirst();
    }

    /**
     * This bulk update goes straight to the table and skips entity callbacks. Loaded DemoDO
     * instances keep the old value, and deleted rows are updated too.
     */
    public void updateEnabled(Long id, Boolean enabled) {
        jpaQueryFactory.update(Q_DEMO_DO)
                .set(Q_DEMO_DO.enabled, enabled)
                .where(Q_DEMO_DO.id.eq(id))
                .execute();
    }

    /**
     * An empty ids list becomes an IN over no values, so no row is updated.
     */
    public void updateEnabled(List<Long> ids, Boolean enabled) {
        jpaQueryFactory.update(Q_DEMO_DO)
                .set(Q_DEMO_DO.enabled, enabled)
                .where(Q_DEMO_DO.id.in(ids))
                .execute();
    }

    /**
     * This is the same kind of bulk update as updateEnabled, so loaded entities keep their old
     * deleteFlag until they are reloaded.
     */
    public void updateDeleteFlag(Long id, Integer deleteFlag) {
        jpaQueryFactory.update(Q_DEMO_DO)
                .set(Q_DEMO_DO.deleteFlag, deleteFlag)
                .where(Q_DEMO_DO.id.eq(id))
                .execute();
    }

    public void updateDeleteFlag(List<Long> ids, Integer deleteFlag) {
        jpaQueryFactory.update(Q_DEMO_DO)
                .set(Q_DEMO_DO.deleteFlag, deleteFlag)
                .where(Q_DEMO_DO.id.in(ids))
                .execute();
    }

    /**
     * Whether a record that is not deleted already holds this code.
     */
    public boolean existsCode(String code) {
        // Only the id is selected, with a limit of one, so the check stops at the first hit
        // instead of counting every match.
        return jpaQueryFactory.select(Q_DEMO_DO.id)
                .from(Q_DEMO_DO)
                .where(Q_DEMO_DO.code.eq(code), notDeleted())
                .fetchFirst() != null;
    }

    /**
     * Same as {@link #existsCode(String)} but leaves out the record with the given id, so a record
     * being updated does not clash with its own code.
     */
    public boolean existsCode(String code, Long id) {
        return jpaQueryFactory.select(Q_DEMO_DO.id)
                .from(Q_DEMO_DO)
                .where(Q_DEMO_DO.code.eq(code), Q_DEMO_DO.id.ne(id), notDeleted())
                .fetchFirst() != null;
    }

    /**
     * Of the given codes, those already held by a record that is not deleted.
     */
    public List<String> filterCode(List<String> codes) {
        // Distinct returns each code that is held once, in no fixed order; codes missing from the
        // result are free. An empty codes list matches nothing.
        return jpaQueryFactory.selectDistinct(Q_DEMO_DO.code)
                .from(Q_DEMO_DO)
                .where(Q_DEMO_DO.code.in(codes), notDeleted())
                .fetch();
    }
}

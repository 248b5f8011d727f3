package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalLinetypeQueryParamVO;
import com.dortera.order.entity.QSalLinetypeDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Queries and bulk updates of the order line types (sal_linetype).
 */
@Component
@RequiredArgsConstructor
public class SalLinetypeRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * One static alias shared by every query here, so all of them read the same sal_linetype path.
     */
    private static final QSalLinetypeDO Q_SAL_LINETYPE_DO = QSalLinetypeDO.salLinetypeDO;

    /**
     * A row counts as live when deleteFlag is 0 or null, so rows stored without a flag still show;
     * every read in this class applies it.
     */
    private Predicate notDeleted() {
        return Q_SAL_LINETYPE_DO.deleteFlag.eq(0).or(Q_SAL_LINETYPE_DO.deleteFlag.isNull());
    }

    /**
     * Line types that are not deleted, narrowed by class and item type when those are given.
     */
    public Predicate where(SalLinetypeQueryParamVO param) {
        // Starting from the always-true 1 = 1 lets each optional filter be and-ed on without a
        // null check on the running predicate.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        predicate = ExpressionUtils.and(predicate, notDeleted());
        // A null param gives every live line type.
        if (param == null) {
            return predicate;
        }
        // Null and empty strings both mean no filter on this field.
        if (!StringUtils.isEmpty(param.getLinetypeCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_LINETYPE_DO.linetypeCls.eq(param.getLinetypeCls()));
        }
        if (!StringUtils.isEmpty(param.getItemType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_LINETYPE_DO.itemType.eq(param.getItemType()));
        }
        return predicate;
    }

    /**
     * The name of the line type with this code, or null.
     */
    public String queryLineTypeName(String lineType) {
        return jpaQueryFactory.select(Q_SAL_LINETYPE_DO.linetypeName)
                .from(Q_SAL_LINETYPE_DO)
                .where(Q_SAL_LINETYPE_DO.lineType.eq(lineType), notDeleted())
                .fetchFirst();
    }

    /**
     * Line type code to name for the given codes; codes not found are absent from the map.
     */
    public Map<String, String> queryLineTypeMap(List<String> lineTypes) {
        return codeMap(lineTypes, false);
    }

    /**
     * Line type code to its deliver policy for the given codes; codes not found are absent.
     */
    public Map<String, String> selectDeliverPolicyByLineType(List<String> lineTypes) {
        return codeMap(lineTypes, true);
    }

    /**
     * deliverPolicy picks the second column: true gives the deliver policy, false the name. Null
     * or empty input returns an empty, immutable map without querying.
     */
    private Map<String, String> codeMap(List<String> lineTypes, boolean deliverPolicy) {
        if (CollectionUtils.isEmpty(lineTypes)) {
            return Collections.emptyMap();
        }
        // Ordering by id ascending makes the lowest id win when several live rows share a code.
        List<Tuple> rows = jpaQueryFactory
                .select(Q_SAL_LINETYPE_DO.lineType, deliverPolicy ? Q_SAL_LINETYPE_DO.deliverPolicy : Q_SAL_LINETYPE_DO.linetypeName)
                .from(Q_SAL_LINETYPE_DO)
                .where(Q_SAL_LINETYPE_DO.lineType.in(lineTypes), notDeleted())
                .orderBy(Q_SAL_LINETYPE_DO.id.asc())
                .fetch();
        // Collectors.toMap would throw on a null value or a duplicate key, both possible here.
        Map<String, String> map = new HashMap<>();
        for (Tuple row : rows) {
            // The first row of a code wins; the value may be null.
            map.putIfAbsent(row.get(0, String.class), row.get(1, String.class));
        }
        return map;
    }

    /**
     * Whether another line type that is not deleted holds this code; id is the record being saved
     * (null on create).
     */
    public boolean existsLineType(String lineType, Long id) {
        // The record's own id is excluded. Example: saving id 7 with code "A" is no clash when
        // only id 7 holds "A".
        Predicate predicate = ExpressionUtils.and(Q_SAL_LINETYPE_DO.lineType.eq(lineType), notDeleted());
        if (id != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_LINETYPE_DO.id.ne(id));
        }
        return jpaQueryFactory.select(Q_SAL_LINETYPE_DO.id)
                .from(Q_SAL_LINETYPE_DO)
                .where(predicate)
                .fetchFirst() != null;
    }

    /**
     * Soft delete: the row stays and only deleteFlag changes. A bulk update does not refresh
     * entities already loaded in the persistence context.
     */
    public void updateDeleteFlagById(Long id, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_LINETYPE_DO)
                .set(Q_SAL_LINETYPE_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_LINETYPE_DO.id.eq(id))
                .execute();
    }

    public void updateDeleteFlagBatch(List<Long> ids, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_LINETYPE_DO)
                .set(Q_SAL_LINETYPE_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_LINETYPE_DO.id.in(ids))
                .execute();
    }
}

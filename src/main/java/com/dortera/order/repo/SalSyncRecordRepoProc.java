/*
 * Builds QueryDSL queries over sync records. searchAll projects chosen columns of each record into
 * SalSyncRecordRespVO beans. When a parameter object is given, searchAll attaches the predicate
 * that where assembles from the fields that are filled in. The returned JPAQuery is not run here,
 * so the caller decides whether to fetch, page or count it.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalSyncOrderQueryParamVO;
import com.dortera.order.api.vo.resp.SalSyncRecordRespVO;
import com.dortera.order.entity.QSalSyncRecordDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.time.LocalTime;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
@Slf4j
@RequiredArgsConstructor
public class SalSyncRecordRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QSalSyncRecordDO Q_SAL_SYNC_RECORD_DO = QSalSyncRecordDO.salSyncRecordDO;


    /**
     * Projections.bean fills the response object through its setters by matching each selected
     * path's name, so every listed column needs a property of the same name on
     * SalSyncRecordRespVO.
     */
    public JPAQuery<SalSyncRecordRespVO> searchAll(SalSyncOrderQueryParamVO salSyncOrderQueryParamVO) {
        QSalSyncRecordDO jpaQDo = Q_SAL_SYNC_RECORD_DO;
        JPAQuery<SalSyncRecordRespVO> jpaQuery = jpaQueryFactory
                .select(
                        Projections.bean(SalSyncRecordRespVO.class,
                                jpaQDo.createTime,
                                jpaQDo.amt,
                                jpaQDo.amtC,
                                jpaQDo.docStatus,
                                jpaQDo.docStatusC,
                                jpaQDo.docType,
                                jpaQDo.qty,
                                jpaQDo.qtyC,
                                jpaQDo.shipNum,
                                jpaQDo.shipNumC,
                                jpaQDo.unShipNum,
                                jpaQDo.unShipNumC,
                                jpaQDo.flag,
                                jpaQDo.orderId,
                                jpaQDo.docCls
                        )
                )
                .from(jpaQDo);
        // With a null parameter no where clause is added at all, so the deleteFlag filter is
        // skipped as well and every row is selected.
        if (salSyncOrderQueryParamVO != null) {
            jpaQuery.where(where(salSyncOrderQueryParamVO));
        }
        return jpaQuery;
    }

    public Predicate where(SalSyncOrderQueryParamVO param) {
        QSalSyncRecordDO jpaQDo = Q_SAL_SYNC_RECORD_DO;
        // Starts from a 1 = 1 term that is always true, so each optional filter below can be ANDed
        // on without checking whether a predicate exists yet.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        // Whenever a parameter is supplied, only rows with deleteFlag 0 are kept.
        predicate = ExpressionUtils.and(predicate, jpaQDo.deleteFlag.eq(0));
        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.ouId.eq(param.getOuId()));
        }
        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType.eq((param.getDocType())));
        }
        // The range applies only when both bounds are set; one bound alone adds no time filter.
        // Times are widened to whole days: a start of 10:30 on one day and an end of 08:00 on a
        // later day become midnight of the first day through 23:59:59 of the last, both ends
        // inclusive under between.
        if (!StringUtils.isEmpty(param.getStartTime()) && !StringUtils.isEmpty(param.getEndTime())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.createTime.between(LocalDateTime.of(param.getStartTime().toLocalDate(), LocalTime.MIN), LocalDateTime.of(param.getEndTime().toLocalDate(), LocalTime.of(23, 59, 59))));
        }
        // Order id matches as a substring, so an input of 123 also finds an id such as ORD-1234.
        if (!StringUtils.isEmpty(param.getOrderId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.orderId.like("%" + param.getOrderId() + "%"));
        }
        return predicate;
    }
}

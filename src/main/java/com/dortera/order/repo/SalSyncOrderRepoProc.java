/*
 * Counts sal_sync_order rows, optionally only those updated on one calendar day.
 * selectCountByUpdateTime applies where only for a non-null parameter, and where adds the day
 * range only when lastUpdtme is set and flag is 0. Otherwise the count covers the whole table.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalSyncOrderParamVO;
import com.dortera.order.entity.QSalSyncOrderDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.time.LocalTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Component
public class SalSyncOrderRepoProc {
    private static final Logger log = LoggerFactory.getLogger(SalSyncOrderRepoProc.class);
    private final JPAQueryFactory jpaQueryFactory;
    private static final QSalSyncOrderDO Q_SAL_SYNC_ORDER_DO = QSalSyncOrderDO.salSyncOrderDO;


    /**
     * fetchCount turns the select into a count query, so the selected series column serves only as
     * the query's type and is never returned.
     */
    public Long selectCountByUpdateTime(SalSyncOrderParamVO salSyncOrderParamVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory
                .select(Q_SAL_SYNC_ORDER_DO.series)
                .from(Q_SAL_SYNC_ORDER_DO);
        if (salSyncOrderParamVO != null) {
            jpaQuery.where(where(salSyncOrderParamVO));
        }
        return jpaQuery.fetchCount();
    }



    public Predicate where(SalSyncOrderParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        // ObjectUtils.isEmpty guards getFlag against null before the == 0 comparison unboxes it;
        // any flag other than 0 skips the date filter.
        if (!StringUtils.isEmpty(param.getLastUpdtme()) && !ObjectUtils.isEmpty(param.getFlag()) &&param.getFlag()==0) {
            // Only the date part of lastUpdtme is used, so a value of 14:30 on some day matches
            // from 00:00:00 to 23:59:59 on that day, with both ends included.
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SYNC_ORDER_DO.lastUpdtme.between(LocalDateTime.of(param.getLastUpdtme().toLocalDate(), LocalTime.MIN), LocalDateTime.of(param.getLastUpdtme().toLocalDate(), LocalTime.of(23, 59, 59)))
            );
        }
        return predicate;
    }

    public SalSyncOrderRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}

/*
 * Builds the Querydsl query of sold cards and returns it unexecuted, so it runs only when the
 * caller pages or fetches it.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalSoCardQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoCardRespVO;
import com.dortera.order.entity.QSalSoCardDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Queries of the cards sold on order lines (sal_so_card).
 */
@Component
@RequiredArgsConstructor
public class SalSoCardRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoCardDO Q_SAL_SO_CARD_DO = QSalSoCardDO.salSoCardDO;

    /**
     * The cards of the given order lines that are not deleted, unexecuted; without line ids every
     * such card.
     */
    public JPAQuery<SalSoCardRespVO> select(SalSoCardQueryParamVO param) {
        QSalSoCardDO q = Q_SAL_SO_CARD_DO;
        // Starts from an always-true 1 = 1 so each later filter can be chained on with and,
        // whatever the parameters hold.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        // A card counts as live when deleteFlag is 0 or unset; a row with any other value is left
        // out.
        predicate = ExpressionUtils.and(predicate, q.deleteFlag.eq(0).or(q.deleteFlag.isNull()));
        // A null param or an empty line list adds no line filter, so every live card is returned
        // rather than none.
        if (param != null && !CollectionUtils.isEmpty(param.getSoDIds())) {
            predicate = ExpressionUtils.and(predicate, q.soDId.in(param.getSoDIds()));
        }
        // Projections.bean fills the response by setter from each selected property of the same
        // name, and ordering by the unique id gives the rows a fixed order.
        return jpaQueryFactory.select(Projections.bean(SalSoCardRespVO.class,
                        q.id, q.soId, q.soDId, q.cardType, q.cardNo, q.cardName, q.cardValue, q.cardStatus,
                        q.makeDate, q.activeDate, q.dueDate))
                .from(q)
                .where(predicate)
                .orderBy(q.id.asc());
    }
}

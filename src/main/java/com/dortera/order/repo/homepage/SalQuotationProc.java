/*
 * Counts quotations in approving status that the current user's data permissions allow, using a
 * Querydsl JPA query over the generated quotation query type.
 */
package com.dortera.order.repo.homepage;

import com.dortera.order.entity.homepage.QSalQuotationDO;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.dsl.Wildcard;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class SalQuotationProc {

    /** 报价单审批中状态 */
    private static final String QUOTATION_STATUS_APPROVING = "APPROVING";

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalQuotationDO Q_SAL_QUOTATION = QSalQuotationDO.salQuotationDO;

    /**
     * Querydsl combines the two where clauses with AND, so rows must match the status and the
     * data-permission predicate built from the entity metadata; fetchOne returns the single count.
     */
    public Integer getCount() {
        return jpaQueryFactory
                .select(Wildcard.countAsInt)
                .from(Q_SAL_QUOTATION)
                .where(Q_SAL_QUOTATION.quotationStatus.eq(QUOTATION_STATUS_APPROVING))
                .where(DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_QUOTATION.getMetadata()))
                .fetchOne();
    }
}

package com.dortera.order.repo;

import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Write-backs on the revenue settlement detail rows (sal_revenue_settledd).
 */
@Component
@RequiredArgsConstructor
public class SalRevenueSettleddRepoProc {

    /**
     * Injected by the Lombok-generated constructor; the update below is built from this factory.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * One shared static query root, so every statement in this class uses the same alias for the
     * table.
     */
    private static final QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO = QSalRevenueSettleddDO.salRevenueSettleddDO;

    /**
     * Stores the settlement document number on the rows under the given settlement detail ids;
     * no ids, no update.
     */
    public long updateRevenueSettleDocno(List<Long> settleDIds, String settleDocNo) {
        // A null or empty id list returns 0 straight away, so no statement with an IN list of no
        // values is sent to the database.
        if (CollectionUtils.isEmpty(settleDIds)) {
            return 0L;
        }
        // A bulk JPQL update that skips the persistence context and needs an active transaction.
        // It returns the number of rows changed.
        return jpaQueryFactory.update(Q_SAL_REVENUE_SETTLEDD_DO)
                .set(Q_SAL_REVENUE_SETTLEDD_DO.revenueSettleDocno, settleDocNo)
                .where(Q_SAL_REVENUE_SETTLEDD_DO.settleDId.in(settleDIds))
                .execute();
    }
}

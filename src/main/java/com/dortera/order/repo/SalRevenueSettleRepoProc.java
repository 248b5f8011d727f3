package com.dortera.order.repo;

import com.dortera.order.entity.QSalRevenueSettleDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Write-backs on the revenue settlement headers (sal_revenue_settle).
 */
@Component
@RequiredArgsConstructor
public class SalRevenueSettleRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalRevenueSettleDO Q_SAL_REVENUE_SETTLE_DO = QSalRevenueSettleDO.salRevenueSettleDO;

    /**
     * Stores the settlement document number returned by finance on the header, with the interface
     * status and time of the call-back.
     */
    public long updateRevenueSettleDocno(Long id, String settleDocNo, String intfStatus, LocalDateTime intfTime) {
        // Returns the number of rows changed, 0 when no header has this id. Unlike the receipt
        // settlement, no related headers are updated here.
        return jpaQueryFactory.update(Q_SAL_REVENUE_SETTLE_DO)
                .set(Q_SAL_REVENUE_SETTLE_DO.docNo, settleDocNo)
                .set(Q_SAL_REVENUE_SETTLE_DO.intfStatus, intfStatus)
                .set(Q_SAL_REVENUE_SETTLE_DO.intfTime, intfTime)
                .where(Q_SAL_REVENUE_SETTLE_DO.id.eq(id))
                .execute();
    }
}

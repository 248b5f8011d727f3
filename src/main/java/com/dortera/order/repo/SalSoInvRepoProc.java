package com.dortera.order.repo;

import com.dortera.order.entity.QSalSoInvDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Bulk writes of the order invoice records (sal_so_inv).
 */
@Component
@RequiredArgsConstructor
public class SalSoInvRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoInvDO Q_SAL_SO_INV_DO = QSalSoInvDO.salSoInvDO;

    /**
     * Hard delete of every invoice record of one sales order; returns the rows removed.
     */
    public long deleteBySoId(Long soId) {
        // The bulk delete bypasses the persistence context, so SalSoInvDO entities of that order
        // that are already loaded stay in memory.
        return jpaQueryFactory.delete(Q_SAL_SO_INV_DO)
                .where(Q_SAL_SO_INV_DO.soId.eq(soId))
                .execute();
    }
}

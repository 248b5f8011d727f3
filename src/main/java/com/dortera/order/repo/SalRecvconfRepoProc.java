package com.dortera.order.repo;

import com.dortera.order.entity.QSalRecvconfDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Bulk updates of the sign-off records (sal_recvconf).
 */
@Component
@RequiredArgsConstructor
public class SalRecvconfRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalRecvconfDO Q_SAL_RECVCONF_DO = QSalRecvconfDO.salRecvconfDO;

    /**
     * Soft delete: only deleteFlag changes. A bulk update skips entities already loaded in the
     * persistence context, so reload them before reading the flag.
     */
    public void updateDeleteFlagById(Long id, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_RECVCONF_DO)
                .set(Q_SAL_RECVCONF_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_RECVCONF_DO.id.eq(id))
                .execute();
    }

    /**
     * Same flag change as updateDeleteFlagById, applied to every listed id in one statement.
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_RECVCONF_DO)
                .set(Q_SAL_RECVCONF_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_RECVCONF_DO.id.in(ids))
                .execute();
    }

    /**
     * sal_recvconf has no enabled column, so there is nothing to switch; as in
     * SalSoTobuyRepoProc, the call changes no row.
     */
    public void toggleBatchEnable(List<Long> ids, Boolean enable) {

    }
}

package com.dortera.order.repo;

import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalSoHoldDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Queries and bulk writes of the order holds (sal_so_hold). A hold is open while its
 * releaseFlag is false (or unset); releasing sets the flag, the time, the releasing user and a
 * description.
 */
@Component
@RequiredArgsConstructor
public class SalSoHoldRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoHoldDO Q_SAL_SO_HOLD_DO = QSalSoHoldDO.salSoHoldDO;

    /**
     * A hold is open while releaseFlag is null or false and the row is not deleted.
     */
    private Predicate open() {
        return Q_SAL_SO_HOLD_DO.releaseFlag.isNull().or(Q_SAL_SO_HOLD_DO.releaseFlag.eq(false))
                .and(Q_SAL_SO_HOLD_DO.deleteFlag.eq(0).or(Q_SAL_SO_HOLD_DO.deleteFlag.isNull()));
    }

    /**
     * Hard delete of every hold of one order.
     */
    public void deleteSoHoldByMasId(Long masId) {
        // Released and open holds alike are removed, whatever their deleteFlag.
        jpaQueryFactory.delete(Q_SAL_SO_HOLD_DO)
                .where(Q_SAL_SO_HOLD_DO.masId.eq(masId))
                .execute();
    }

    /**
     * Whether the order has an open hold of any type.
     */
    public boolean existsHold(Long masId) {
        // fetchFirst reads a single id, which is enough to know that one exists.
        return jpaQueryFactory.select(Q_SAL_SO_HOLD_DO.id)
                .from(Q_SAL_SO_HOLD_DO)
                .where(Q_SAL_SO_HOLD_DO.masId.eq(masId), open())
                .fetchFirst() != null;
    }

    /**
     * Whether the order has an open manual hold.
     */
    public boolean existsManuHold(Long masId) {
        return jpaQueryFactory.select(Q_SAL_SO_HOLD_DO.id)
                .from(Q_SAL_SO_HOLD_DO)
                .where(Q_SAL_SO_HOLD_DO.masId.eq(masId),
                        Q_SAL_SO_HOLD_DO.holdType.eq(UdcEnum.SAL_SO_HOLD_TYPE_MANU.getValueCode()),
                        open())
                .fetchFirst() != null;
    }

    /**
     * The distinct orders (masId) of the given holds.
     */
    public List<Long> selectMasIdListByIds(List<Long> ids) {
        // A null or empty list returns an empty list without querying.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return jpaQueryFactory.selectDistinct(Q_SAL_SO_HOLD_DO.masId)
                .from(Q_SAL_SO_HOLD_DO)
                .where(Q_SAL_SO_HOLD_DO.id.in(ids), Q_SAL_SO_HOLD_DO.masId.isNotNull())
                .fetch();
    }

    /**
     * The distinct order lines (soDId) of the given holds.
     */
    public List<Long> selectSalSoIdListByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return jpaQueryFactory.selectDistinct(Q_SAL_SO_HOLD_DO.soDId)
                .from(Q_SAL_SO_HOLD_DO)
                .where(Q_SAL_SO_HOLD_DO.id.in(ids), Q_SAL_SO_HOLD_DO.soDId.isNotNull())
                .fetch();
    }

    /**
     * Releases the given holds.
     */
    public void updateReleaseFlag(List<Long> ids, String releaseDesc) {
        // Only open holds are changed, so released ones keep their first release time and
        // description; releaseEmpId is not set here.
        jpaQueryFactory.update(Q_SAL_SO_HOLD_DO)
                .set(Q_SAL_SO_HOLD_DO.releaseFlag, true)
                .set(Q_SAL_SO_HOLD_DO.releaseTime, LocalDateTime.now())
                .set(Q_SAL_SO_HOLD_DO.releaseDesc, releaseDesc)
                .where(Q_SAL_SO_HOLD_DO.id.in(ids), open())
                .execute();
    }

    /**
     * Releases the open holds of the given orders, recording who released them (may be null).
     */
    public void updateReleaseFlagByMasId(List<Long> masIds, String releaseDesc, Long releaseEmpId) {
        // Only open holds are changed; a null releaseEmpId is written as null.
        jpaQueryFactory.update(Q_SAL_SO_HOLD_DO)
                .set(Q_SAL_SO_HOLD_DO.releaseFlag, true)
                .set(Q_SAL_SO_HOLD_DO.releaseTime, LocalDateTime.now())
                .set(Q_SAL_SO_HOLD_DO.releaseDesc, releaseDesc)
                .set(Q_SAL_SO_HOLD_DO.releaseEmpId, releaseEmpId)
                .where(Q_SAL_SO_HOLD_DO.masId.in(masIds), open())
                .execute();
    }

    /**
     * Releases the open holds of the given order lines, recording who released them.
     */
    public void updateReleaseFlagByDids(List<Long> soDIds, String releaseDesc, Long releaseEmpId) {
        jpaQueryFactory.update(Q_SAL_SO_HOLD_DO)
                .set(Q_SAL_SO_HOLD_DO.releaseFlag, true)
                .set(Q_SAL_SO_HOLD_DO.releaseTime, LocalDateTime.now())
                .set(Q_SAL_SO_HOLD_DO.releaseDesc, releaseDesc)
                .set(Q_SAL_SO_HOLD_DO.releaseEmpId, releaseEmpId)
                .where(Q_SAL_SO_HOLD_DO.soDId.in(soDIds), open())
                .execute();
    }
}

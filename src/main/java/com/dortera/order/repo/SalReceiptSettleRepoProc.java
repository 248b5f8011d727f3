package com.dortera.order.repo;

import com.dortera.order.entity.QSalReceiptSettleDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Write-backs on the receipt settlement headers (sal_receipt_settle).
 */
@Component
@RequiredArgsConstructor
public class SalReceiptSettleRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalReceiptSettleDO Q_SAL_RECEIPT_SETTLE_DO = QSalReceiptSettleDO.salReceiptSettleDO;

    /**
     * Stores the settlement document number returned by finance on the header, with the interface
     * status and time of the call-back.
     */
    public long updateReceiptSettleDocno(Long id, String settleDocNo, String intfStatus, LocalDateTime intfTime) {
        // Returns the number of rows changed, 0 when no header has this id. deleteFlag is not
        // checked, so a logically deleted header is updated too.
        return jpaQueryFactory.update(Q_SAL_RECEIPT_SETTLE_DO)
                .set(Q_SAL_RECEIPT_SETTLE_DO.docNo, settleDocNo)
                .set(Q_SAL_RECEIPT_SETTLE_DO.intfStatus, intfStatus)
                .set(Q_SAL_RECEIPT_SETTLE_DO.intfTime, intfTime)
                .where(Q_SAL_RECEIPT_SETTLE_DO.id.eq(id))
                .execute();
    }

    /**
     * Stores the settlement document number as the related number on the headers that point at
     * this header (relateDocId).
     */
    public long updateReceiptSettleDocnoByRelateDocId(Long relateDocId, String settleDocNo) {
        // Updates every header whose relateDocId matches, possibly none, and returns that count.
        // Only relateDocNo changes; those headers keep their own interface status and time.
        return jpaQueryFactory.update(Q_SAL_RECEIPT_SETTLE_DO)
                .set(Q_SAL_RECEIPT_SETTLE_DO.relateDocNo, settleDocNo)
                .where(Q_SAL_RECEIPT_SETTLE_DO.relateDocId.eq(relateDocId))
                .execute();
    }
}

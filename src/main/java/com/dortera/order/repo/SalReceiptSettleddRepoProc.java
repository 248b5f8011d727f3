package com.dortera.order.repo;

import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Write-backs on the receipt settlement detail rows (sal_receipt_settledd).
 */
@Component
@RequiredArgsConstructor
public class SalReceiptSettleddRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalReceiptSettleddDO Q_SAL_RECEIPT_SETTLEDD_DO = QSalReceiptSettleddDO.salReceiptSettleddDO;

    /**
     * Stores the settlement document number on the detail rows under the given settlement items;
     * no item ids, no update.
     */
    public long updateReceiptSettleddDocno(List<Long> settleitemIds, String settleDocNo) {
        // Returning 0 matches the count of an update that touches no rows, and it avoids a
        // statement with an empty IN list.
        if (CollectionUtils.isEmpty(settleitemIds)) {
            return 0L;
        }
        // Every detail row under each listed item gets the same number, whatever its deleteFlag.
        return jpaQueryFactory.update(Q_SAL_RECEIPT_SETTLEDD_DO)
                .set(Q_SAL_RECEIPT_SETTLEDD_DO.receiptSettleDocno, settleDocNo)
                .where(Q_SAL_RECEIPT_SETTLEDD_DO.settleitemId.in(settleitemIds))
                .execute();
    }
}

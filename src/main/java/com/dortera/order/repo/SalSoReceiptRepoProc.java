package com.dortera.order.repo;

import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Queries of the order receipts (sal_so_receipt) that feed the receipt settlements.
 */
@Component
@RequiredArgsConstructor
public class SalSoReceiptRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoReceiptDO Q_SAL_SO_RECEIPT_DO = QSalSoReceiptDO.salSoReceiptDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * The receipts of the previous day (receipt date from yesterday 00:00 up to today 00:00) that
     * are not deleted: the daily settlement run takes each day's receipts once.
     */
    public List<SalSoReceiptDO> getSalReceiptByReceiptDate() {
        // LocalDate.now() reads the JVM's default time zone, so "yesterday" is the server's
        // calendar day. A run shortly after midnight takes the day that has just ended.
        LocalDateTime today = LocalDate.now().atStartOfDay();
        return jpaQueryFactory.selectFrom(Q_SAL_SO_RECEIPT_DO)
                .where(Q_SAL_SO_RECEIPT_DO.receiptDate.goe(today.minusDays(1)),
                        Q_SAL_SO_RECEIPT_DO.receiptDate.lt(today),
                        Q_SAL_SO_RECEIPT_DO.deleteFlag.eq(0).or(Q_SAL_SO_RECEIPT_DO.deleteFlag.isNull()))
                .orderBy(Q_SAL_SO_RECEIPT_DO.id.asc())
                .fetch();
    }

    /**
     * Receipts of C-end orders not yet pushed to the settlement center (isSettleSend unset or 0),
     * oldest first, at most rows of them (1000 when rows is null or 0).
     */
    public List<SalSoReceiptDO> getSalReceiptList(Long rows) {
        // Negative rows also fall back to 1000, since the check is rows <= 0. For example, rows 50
        // gives a limit of 50.
        long limit = rows == null || rows <= 0 ? 1000L : rows;
        // The inner join drops receipts whose soId has no order. Sorting by id makes repeated runs
        // take the same oldest batch until isSettleSend is set on those rows.
        return jpaQueryFactory.selectFrom(Q_SAL_SO_RECEIPT_DO)
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_RECEIPT_DO.soId))
                .where(Q_SAL_SO_DO.docType2.eq(UdcEnum.SAL_SO_TYPE2_C.getValueCode()),
                        Q_SAL_SO_RECEIPT_DO.isSettleSend.isNull().or(Q_SAL_SO_RECEIPT_DO.isSettleSend.eq(0)),
                        Q_SAL_SO_RECEIPT_DO.deleteFlag.eq(0).or(Q_SAL_SO_RECEIPT_DO.deleteFlag.isNull()))
                .orderBy(Q_SAL_SO_RECEIPT_DO.id.asc())
                .limit(limit)
                .fetch();
    }
}

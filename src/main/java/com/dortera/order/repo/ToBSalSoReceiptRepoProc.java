/*
 * Lists the receipt rows of one sales order that use a given receipt method, through a QueryDSL
 * factory injected by the constructor.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.QSalSoReceiptDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ToBSalSoReceiptRepoProc {
	private static final Logger log = LoggerFactory.getLogger(ToBSalSoReceiptRepoProc.class);

	private final JPAQueryFactory jpaQueryFactory;


	private final QSalSoReceiptDO qSalSoReceiptDO = QSalSoReceiptDO.salSoReceiptDO;



	/**
	 * Unlike the single-result repository lookup by soId, this returns all of the order's receipts
	 * whose method is SHOP_CARD, or an empty list when there are none.
	 */
	public List<SalSoReceiptDO> findByCardSoId(Long soId){
		return jpaQueryFactory
						.selectFrom(qSalSoReceiptDO)
						.where(qSalSoReceiptDO.soId.eq(soId)
								.and(qSalSoReceiptDO.receiptMethod.eq("SHOP_CARD")))
						.fetch();
	}
	/**
	 * Applies the same filter as findByCardSoId, but for GIFT_CARD receipts.
	 */
	public List<SalSoReceiptDO> findByGiftSoId(Long soId){
		return jpaQueryFactory
						.selectFrom(qSalSoReceiptDO)
						.where(qSalSoReceiptDO.soId.eq(soId)
								.and(qSalSoReceiptDO.receiptMethod.eq("GIFT_CARD")))
						.fetch();
	}


	public ToBSalSoReceiptRepoProc(JPAQueryFactory jpaQueryFactory) {

		this.jpaQueryFactory = jpaQueryFactory;
	}
}

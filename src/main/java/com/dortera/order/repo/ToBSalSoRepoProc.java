/*
 * Runs QueryDSL reads of sales orders. Two batch selectors find C-type orders in an active status
 * that have a card or gift receipt and confirmed detail lines not yet sent. Single and list
 * lookups fetch orders by document number.
 */
package com.dortera.order.repo;

import org.springframework.util.CollectionUtils;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.dortera.order.entity.SalSoDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ToBSalSoRepoProc {
	private static final Logger log = LoggerFactory.getLogger(ToBSalSoRepoProc.class);

	@Autowired
	private JPAQueryFactory jpaQueryFactory;


	private final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
	private final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
	private final QSalSoReceiptDO qSalSoReceiptDO = QSalSoReceiptDO.salSoReceiptDO;


	/**
	 * Joins receipts on soId and details on masId, so an order with several matching receipts or
	 * details appears in several joined rows; distinct collapses them to one order each. Keeps
	 * orders with a SHOP_CARD receipt and at least one detail with confirmStatus 30 and isCardSend
	 * 0 or null. A rows value of 0 means a limit of 1000.
	 */
	public List<SalSoDO> selectSalSoDOS(Long rows){
		return jpaQueryFactory
				.selectFrom(qSalSoDO).distinct()
				.innerJoin(qSalSoReceiptDO).on(qSalSoDO.id.eq(qSalSoReceiptDO.soId))
				.innerJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
				.where(qSalSoDO.docStatus.in("SIGN", "PARTSHIP", "SHIP", "DONE", "WK", "WP")
				.and(qSalSoDO.docType2.eq("C"))
				.and(qSalSoReceiptDO.receiptMethod.eq("SHOP_CARD"))
				.and(qSalSoDDO.confirmStatus.eq("30"))
				.and(qSalSoDDO.isCardSend.eq(0).or(qSalSoDDO.isCardSend.isNull())))
				.limit(rows==0 ? 1000:rows)
				.fetch();
	}

	/**
	 * Uses the same joins, distinct and limit rule as selectSalSoDOS, but matches GIFT_CARD
	 * receipts and details with isGiftSend 0 or null.
	 */
	public List<SalSoDO> selectSalSoList(Long rows){
		return jpaQueryFactory
				.selectFrom(qSalSoDO).distinct()
				.innerJoin(qSalSoReceiptDO).on(qSalSoDO.id.eq(qSalSoReceiptDO.soId))
				.innerJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
				.where(qSalSoDO.docStatus.in("SIGN", "PARTSHIP", "SHIP", "DONE", "WK", "WP")
				.and(qSalSoDO.docType2.eq("C"))
				.and(qSalSoReceiptDO.receiptMethod.eq("GIFT_CARD"))
				.and(qSalSoDDO.confirmStatus.eq("30"))
				.and(qSalSoDDO.isGiftSend.eq(0).or(qSalSoDDO.isGiftSend.isNull())))
				.limit(rows==0 ? 1000:rows).fetch();
	}

	/**
	 * fetchOne returns null when no order has this docNo and throws when several do.
	 */
	public SalSoDO selectSalSoDOByDocNO(String docNo){
		return jpaQueryFactory
				.selectFrom(qSalSoDO)
				.where(qSalSoDO.docNo.eq(docNo)).fetchOne();

	}

	/**
	 * Looks up by docNo, in the same way as selectSalSoDOByDocNO.
	 */
	public SalSoDO selectSalSoDOBySoId(String docNo){
		return jpaQueryFactory
				.selectFrom(qSalSoDO)
				.where(qSalSoDO.docNo.eq(docNo)).fetchOne();

	}

	/**
	 * Runs one query per number in list order, so a number with no order adds a null entry and the
	 * result keeps the input's size and order; a null list throws on size().
	 */
	public List<SalSoDO> selectSalSoDOSBySoId(List<String> docNos){
		List<SalSoDO> salSoDOS = new ArrayList<>(docNos.size());
		docNos.stream().forEach(docNo -> {
			salSoDOS.add(selectSalSoDOBySoId(docNo));
		});
		// The list is empty only when docNos was empty, and in that case null is returned instead
		// of an empty list.
		if(CollectionUtils.isEmpty(salSoDOS)){
			return null;
		}
		return salSoDOS;

	}
}

/*
 * Collects sales delivery-order detail rows that still have quantity left to settle, joined to
 * their sales orders, and returns them grouped under two map keys. Details whose order needs no
 * examination are compared on confirmed quantity. Details whose order needs examination are
 * compared on examined quantity. Both sets leave out orders with the excluded doc types, parts use
 * or return type 40.
 */
package com.dortera.order.repo;

import org.springframework.util.CollectionUtils;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ToBSalDoDRepoProc {
	private JPAQueryFactory jpaQueryFactory;

	private final QSalDoDDO qsalDoDDO = QSalDoDDO.salDoDDO;
	private final QSalSoDO qsalSoDO = QSalSoDO.salSoDO;


	@Autowired
	public ToBSalDoDRepoProc(JPAQueryFactory jpaQueryFactory) {
		this.jpaQueryFactory = jpaQueryFactory;
	}
	/**
	 * Both queries share the join on relateDocId and the same order filters: usePartsFlag 0 or
	 * null, docType2 equal to the B code, docType not SE, RSE, SH or RSH, and returnType not 40 or
	 * null. A rows value of 0 becomes a cap of 1000 per query; a null rows throws when it is
	 * unboxed for that comparison.
	 */
	public Map <String,List<SalDoDDO>> selectSalDoD(Long rows){
		// A detail counts as unsettled when its checked quantity exceeds sumSettleQty, with a null
		// sum read as zero; for example, confirmed 10 against settled 4 qualifies, but 10 against
		// 10 does not. The first query uses confirmQty for orders whose needExamFlag is 0 or null.
		// The second uses examedQty for orders flagged 1, so a detail lands in at most one list.
		Map<String, List<SalDoDDO>> maps = new HashMap<>();
		// 1、过滤出已签收且未结算(含部分结算)、无需验收的发货单明细
		List<SalDoDDO> salDodConfirm = jpaQueryFactory.selectFrom(qsalDoDDO)
				.innerJoin(qsalSoDO).on(qsalDoDDO.relateDocId.eq(qsalSoDO.id))
				.where(qsalSoDO.usePartsFlag.eq("0").or(qsalSoDO.usePartsFlag.isNull())
						.and(qsalSoDO.docType2.eq(UdcEnum.SAL_SO_TYPE2_B.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SE.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_RSE.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SH.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_RSH.getValueCode()))
						.and(qsalSoDO.returnType.ne(UdcEnum.SO_RETURN_TYPE_40.getValueCode()).or(qsalSoDO.returnType.isNull()))
						.and(qsalDoDDO.confirmQty.gt(qsalDoDDO.sumSettleQty.coalesce(BigDecimal.ZERO)))
						.and(qsalSoDO.needExamFlag.eq("0").or(qsalSoDO.needExamFlag.isNull())))
				.limit(rows == 0 ? 1000 : rows).fetch();
		log.info("B端销售结算单######签收的发货单明细---->{}",salDodConfirm);
		// 2、过滤出需验收、已验收且未结算(含部分结算)的发货单明细
		List<SalDoDDO> salDodExamed = jpaQueryFactory.selectFrom(qsalDoDDO)
				.innerJoin(qsalSoDO).on(qsalDoDDO.relateDocId.eq(qsalSoDO.id))
				.where(qsalSoDO.usePartsFlag.eq("0").or(qsalSoDO.usePartsFlag.isNull())
						.and(qsalSoDO.docType2.eq(UdcEnum.SAL_SO_TYPE2_B.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SE.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_RSE.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SH.getValueCode()))
						.and(qsalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_RSH.getValueCode()))
						.and(qsalSoDO.returnType.ne(UdcEnum.SO_RETURN_TYPE_40.getValueCode()).or(qsalSoDO.returnType.isNull()))
						.and(qsalDoDDO.examedQty.gt(qsalDoDDO.sumSettleQty.coalesce(BigDecimal.ZERO)))
						.and(qsalSoDO.needExamFlag.eq("1"))
				).limit(rows == 0 ? 1000 : rows).fetch();
		log.info("B端销售结算单######验收的发货单明细---->{}",salDodExamed);
		// A key is added only for a non-empty list, so callers get an empty map when nothing
		// qualifies and must read a missing Confirm or Examed key as no rows.
		if(!CollectionUtils.isEmpty(salDodConfirm)){
			maps.put("Confirm",salDodConfirm);
		}
		if(!CollectionUtils.isEmpty(salDodExamed)){
			maps.put("Examed",salDodExamed);
		}

		return maps;

	}

	public ToBSalDoDRepoProc() {
	}

}

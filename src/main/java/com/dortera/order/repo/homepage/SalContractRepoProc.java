/*
 * Counts sales contracts whose status is APPROVING with one QueryDSL count query, narrowed further
 * by the data-authority predicate for the contract entity.
 */
package com.dortera.order.repo.homepage;

import com.dortera.order.entity.homepage.QSalContractDO;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.dsl.Wildcard;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class SalContractRepoProc {

	/** 合同状态-审批中 */
	private final static String CONTRACT_STATUS_APPROVING = "APPROVING";

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalContractDO SAL_CONTRACT = QSalContractDO.salContractDO;


	public Integer getCount() {

	    // Consecutive where calls are combined with AND, so a row is counted only if it matches
	    // both the status and the DataAuthJpaUtil predicate built from the entity metadata.
	    return jpaQueryFactory.select(Wildcard.countAsInt)
                .from(SAL_CONTRACT)
                .where(SAL_CONTRACT.contractStatus.eq(CONTRACT_STATUS_APPROVING))
                .where(DataAuthJpaUtil.dataAuthJpaPredicate(SAL_CONTRACT.getMetadata()))
                .fetchOne();

	}

}

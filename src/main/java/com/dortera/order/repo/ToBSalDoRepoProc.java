/*
 * Reads SalDoDO rows through a QueryDSL factory passed into the constructor.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.SalDoDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ToBSalDoRepoProc {
	private final JPAQueryFactory jpaQueryFactory;
	private final QSalDoDO salDoDO = QSalDoDO.salDoDO;

	/**
	 * Returns every row whose confirmTime is before the current JVM clock time, with no row limit;
	 * SQL comparison leaves out rows whose confirmTime is null.
	 */
	public List<SalDoDO> selcetByConfirmTime(){
		return jpaQueryFactory.selectFrom(salDoDO)
				.where(salDoDO.confirmTime.lt(LocalDateTime.now())).fetch();
	}

	public ToBSalDoRepoProc(JPAQueryFactory jpaQueryFactory) {
		this.jpaQueryFactory = jpaQueryFactory;
	}
}

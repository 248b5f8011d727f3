/*
 * Holds a QueryDSL factory, a logger and the SalSoCardDO query root for card queries; Spring
 * injects the factory through the constructor.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.QSalSoCardDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ToBSalSoCardRepoProc {
	private static final Logger log = LoggerFactory.getLogger(ToBSalSoCardRepoProc.class);

	private final JPAQueryFactory jpaQueryFactory;


	private final QSalSoCardDO qSalSoCardDO = QSalSoCardDO.salSoCardDO;



	public ToBSalSoCardRepoProc(JPAQueryFactory jpaQueryFactory) {
		this.jpaQueryFactory = jpaQueryFactory;
	}
}

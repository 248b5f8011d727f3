/*
 * Holds a field-injected QueryDSL factory and the QSalSoDDO root for sales order detail queries.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.QSalSoDDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ToBSalSoDRepoProc {
	@Autowired
	private JPAQueryFactory jpaQueryFactory;

	private final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;



}

/*
 * Spring Data repository for SalSoCardDO rows, adding a lookup by card number.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoCardDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalSoCardRepo extends JpaRepository<SalSoCardDO,Long>, QuerydslPredicateExecutor<SalSoCardDO> {
	/**
	 * No match yields null; several matches make Spring Data throw rather than pick one.
	 */
	SalSoCardDO findByCardNo(String cardNo);
}

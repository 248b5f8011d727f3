/*
 * Spring Data repository for sales order detail rows, with JPQL lookups of the unsent detail lines
 * under one parent masId.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoDDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalSoDRepo extends JpaRepository<SalSoDDO,Long>, QuerydslPredicateExecutor<SalSoDDO> {

	/**
	 * Picks details of order ?1 with confirmStatus 30, a non-null itemCateCode and isCardSend 0 or
	 * null. The gift query below is the same except that it tests isGiftSend.
	 */
	@Query(value = "select salSoD from SalSoDDO salSoD where masId = ?1 and confirmStatus='30' and (isCardSend = 0 or isCardSend is null) and itemCateCode is not null")
	List<SalSoDDO> findAllCardByMasId(Long masId);

	@Query(value = "select salSoD from SalSoDDO salSoD where masId = ?1 and confirmStatus='30' and (isGiftSend = 0 or isGiftSend is null) and itemCateCode is not null")
	List<SalSoDDO> findAllGiftByMasId(Long masId);
}

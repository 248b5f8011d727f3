/*
 * Spring Data repository for sales orders keyed by Long id. Besides inherited CRUD and QueryDSL
 * lookups, it fetches orders in bulk by document number with one IN query, returning no row for
 * numbers that match nothing.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalSoRepo extends JpaRepository<SalSoDO,Long>, QuerydslPredicateExecutor<SalSoDO> {

	/**
	 * The orders whose document number is one of the given numbers.
	 */
	@Query(value = "select salSo from SalSoDO salSo where salSo.docNo in ?1")
	List<SalSoDO> findAllByDocNo(List<String> docNos);

}

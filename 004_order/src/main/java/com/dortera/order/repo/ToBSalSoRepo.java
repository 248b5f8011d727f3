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
	 * The query binds ?1 to masId while the parameter is a list of document numbers, so the method
	 * name does not describe what it filters on.
	 */
	@Query(value = "select salSo from SalSoDO salSo where masId = ?1")
	List<SalSoDO> findAllByDocNo(List<String> docNos);

}

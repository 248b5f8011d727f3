/*
 * Spring Data repository for SalSoDO rows keyed by Long id, offering inherited CRUD plus QueryDSL
 * predicate queries.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalDoRepo extends JpaRepository<SalSoDO,Long>, QuerydslPredicateExecutor<SalSoDO> {

}

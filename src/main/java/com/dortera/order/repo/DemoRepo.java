package com.dortera.order.repo;

import com.dortera.order.entity.DemoDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for DemoDO by Long id, with Querydsl predicate support.
 */
@Repository
public interface DemoRepo extends JpaRepository<DemoDO, Long>, QuerydslPredicateExecutor<DemoDO> {

}

package com.dortera.order.repo;

import com.dortera.order.entity.SalSceneDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalSceneDO (销售场景) by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalSceneRepo extends JpaRepository<SalSceneDO, Long>, QuerydslPredicateExecutor<SalSceneDO> {

}

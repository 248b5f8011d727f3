package com.dortera.order.repo;

import com.dortera.order.entity.SalSoHoldDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalSoHoldDO (订单暂挂) by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalSoHoldRepo extends JpaRepository<SalSoHoldDO, Long>, QuerydslPredicateExecutor<SalSoHoldDO> {

}

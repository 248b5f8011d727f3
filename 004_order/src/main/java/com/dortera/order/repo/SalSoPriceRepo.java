package com.dortera.order.repo;

import com.dortera.order.entity.SalSoPriceDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalSoPriceDO (订单价格) by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalSoPriceRepo extends JpaRepository<SalSoPriceDO, Long>, QuerydslPredicateExecutor<SalSoPriceDO> {

}

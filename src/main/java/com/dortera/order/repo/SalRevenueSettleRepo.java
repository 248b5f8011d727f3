package com.dortera.order.repo;

import com.dortera.order.entity.SalRevenueSettleDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalRevenueSettleDO (收入结算) by Long id.
 */
@Repository
public interface SalRevenueSettleRepo extends JpaRepository<SalRevenueSettleDO, Long>, QuerydslPredicateExecutor<SalRevenueSettleDO> {

}

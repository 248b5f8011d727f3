package com.dortera.order.repo;

import com.dortera.order.entity.SalRevenueSettleddDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalRevenueSettleddDO (收入结算明细) by Long id.
 */
@Repository
public interface SalRevenueSettleddRepo extends JpaRepository<SalRevenueSettleddDO, Long>, QuerydslPredicateExecutor<SalRevenueSettleddDO> {

}

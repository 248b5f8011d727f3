package com.dortera.order.repo;

import com.dortera.order.entity.SalReceiptSettleddDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalReceiptSettleddDO (收款结算明细) by Long id.
 */
@Repository
public interface SalReceiptSettleddRepo extends JpaRepository<SalReceiptSettleddDO, Long>, QuerydslPredicateExecutor<SalReceiptSettleddDO> {

}

package com.dortera.order.repo;

import com.dortera.order.entity.SalReceiptSettleDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalReceiptSettleDO (订单收款结算) by Long id.
 */
@Repository
public interface SalReceiptSettleRepo extends JpaRepository<SalReceiptSettleDO, Long>, QuerydslPredicateExecutor<SalReceiptSettleDO> {

}

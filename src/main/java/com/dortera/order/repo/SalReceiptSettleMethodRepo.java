package com.dortera.order.repo;

import com.dortera.order.entity.SalReceiptSettleMethodDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalReceiptSettleMethodDO (收款结算方式) by Long id.
 */
@Repository
public interface SalReceiptSettleMethodRepo extends JpaRepository<SalReceiptSettleMethodDO, Long>, QuerydslPredicateExecutor<SalReceiptSettleMethodDO> {

}

package com.dortera.order.repo;

import com.dortera.order.entity.SalSoInvDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalSoInvDO (订单开票信息) by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalSoInvRepo extends JpaRepository<SalSoInvDO, Long>, QuerydslPredicateExecutor<SalSoInvDO> {

}

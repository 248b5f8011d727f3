package com.dortera.order.repo;

import com.dortera.order.entity.SalLinetypeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalLinetypeDO (订单行类型) by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalLinetypeRepo extends JpaRepository<SalLinetypeDO, Long>, QuerydslPredicateExecutor<SalLinetypeDO> {

}

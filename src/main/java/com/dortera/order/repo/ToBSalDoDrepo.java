/*
 * Spring Data repository for delivery-order detail rows keyed by Long id, with CRUD and QueryDSL
 * predicate lookups inherited.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalDoDDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalDoDrepo extends JpaRepository<SalDoDDO,Long>, QuerydslPredicateExecutor<SalDoDDO> {

}

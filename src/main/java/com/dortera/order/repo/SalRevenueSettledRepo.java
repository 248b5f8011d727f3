/*
 * Spring Data repository for revenue settlement detail rows by Long id, with Querydsl predicates
 * and a derived lookup by header.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalRevenueSettledDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * findAllByMasId is derived from its name; an unknown masId gives an empty list, not null.
 */
@Repository
public interface SalRevenueSettledRepo extends JpaRepository<SalRevenueSettledDO, Long>, QuerydslPredicateExecutor<SalRevenueSettledDO> {

    /**
     * The detail rows of one revenue settlement header.
     */
    List<SalRevenueSettledDO> findAllByMasId(Long masId);
}

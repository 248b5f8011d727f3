/*
 * Spring Data repository for receipt settlement items by Long id, with Querydsl predicates and a
 * derived lookup by header.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalReceiptSettleitemDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * findAllByMasId is derived from its name; an unknown masId gives an empty list, not null.
 */
@Repository
public interface SalReceiptSettleitemRepo extends JpaRepository<SalReceiptSettleitemDO, Long>, QuerydslPredicateExecutor<SalReceiptSettleitemDO> {

    /**
     * The settlement items of one receipt settlement header.
     */
    List<SalReceiptSettleitemDO> findAllByMasId(Long masId);
}

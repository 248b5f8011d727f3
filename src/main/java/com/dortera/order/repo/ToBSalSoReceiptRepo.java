/*
 * Spring Data repository for sales order receipts, adding a single-row lookup by order.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoReceiptDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ToBSalSoReceiptRepo extends JpaRepository<SalSoReceiptDO,Long>, QuerydslPredicateExecutor<SalSoReceiptDO> {

    /**
     * Returns null when no receipt has this soId; several receipts for one order make Spring Data
     * throw.
     */
    SalSoReceiptDO findBySoId(Long soId);
}

/*
 * Spring Data repository for SalSyncRecordDO rows, with an existence check by orderId.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSyncRecordDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalSyncRecordRepo extends JpaRepository<SalSyncRecordDO, Long>, QuerydslPredicateExecutor<SalSyncRecordDO> {

    /**
     * The derived exists query returns whether any row has this orderId.
     */
    Boolean existsByOrderId(Long sellOrderId);
}

/*
 * Spring Data repository for SalCheckRecordDO keyed by Long id, with Querydsl predicate queries
 * and one native statement that removes all rows of sal_check_record. That statement bypasses the
 * persistence context, so entities of this type already loaded in it are not cleared and may be
 * stale after the call.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalCheckRecordDO;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalCheckRecordRepo extends JpaRepository<SalCheckRecordDO, Long>, QuerydslPredicateExecutor<SalCheckRecordDO> {

    /**
     * Empties sal_check_record before each new check run; the table itself remains.
     */
    @Transactional
    @Modifying
    @Query(value = "delete from sal_check_record", nativeQuery = true)
    void dropTable();
}

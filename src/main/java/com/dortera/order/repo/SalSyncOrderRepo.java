/*
 * Spring Data repository over sal_sync_order with offset and limit paging ordered by series, plus
 * a full wipe.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSyncOrderDO;

import java.time.LocalDateTime;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalSyncOrderRepo extends JpaRepository<SalSyncOrderDO,Long>, QuerydslPredicateExecutor<SalSyncOrderDO> {
    /**
     * LIMIT ?3,?4 is MySQL offset-then-count syntax, so offset 20 and limit 10 return rows 21 to
     * 30; BETWEEN includes both end times.
     */
    @Query(
            value = "select * from sal_sync_order where sal_sync_order.last_updtme between ?1 and ?2 order by sal_sync_order.series ASC limit ?3,?4",
            nativeQuery = true
    )
    List<SalSyncOrderDO> findByLimitAndDate(LocalDateTime startTime, LocalDateTime endTime, Long offset, Long limit);

    /**
     * The same paging without a time window; ordering by series keeps pages stable while no rows
     * are added.
     */
    @Query(
            value = "select * from sal_sync_order order by sal_sync_order.series ASC limit ?1,?2",
            nativeQuery = true
    )
    List<SalSyncOrderDO> findByLimit(Long offset, Long limit);


    /**
     * This deletes every row but keeps the table itself.
     */
    @Transactional
    @Modifying
    @Query(value = "delete from sal_sync_order", nativeQuery = true)
    void dropTable();
}

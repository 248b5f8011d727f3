package com.dortera.order.repo;

import com.dortera.order.entity.SalLogislogDO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Derived methods take their conditions from the method names.
 */
@Repository
public interface SalLogislogRepo extends JpaRepository<SalLogislogDO, Long>, QuerydslPredicateExecutor<SalLogislogDO> {

    /**
     * Logistics records of a sales order whose deleteFlag differs from the given value.
     */
    List<SalLogislogDO> findBySoIdAndDeleteFlagNot(Long soId, Integer deleteFlag);

    /**
     * True when at least one record of the delivery has exactly this flag.
     */
    boolean existsByDoIdAndDeleteFlag(Long doId, Integer deleteFlag);

    /**
     * Both ids must match, so records of other lines on the same delivery are left out.
     */
    List<SalLogislogDO> findByDoIdAndDoDIdAndDeleteFlagNot(Long doId, Long doDId, Integer deleteFlag);

    /**
     * Hard delete of the records of the given delivery lines; returns the number of rows removed.
     */
    @Transactional
    @Modifying
    @Query("delete from SalLogislogDO l where l.doDId in ?1")
    int deleteByDoDIdIn(List<Long> doDIds);

    /**
     * Points the records of an order line at a (new) delivery line.
     */
    @Transactional
    @Modifying
    @Query("update SalLogislogDO l set l.doDId = ?1 where l.soDId = ?2")
    void updateDodIdBySodId(Long doDId, Long soDId);
}

package com.dortera.order.repo;

import com.dortera.order.entity.SalDoDDO;

import java.math.BigDecimal;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Delivery (and return receipt) lines, sal_do_d.
 */
@Repository
public interface SalDoDRepo extends JpaRepository<SalDoDDO, Long>, QuerydslPredicateExecutor<SalDoDDO> {

    List<SalDoDDO> findByMasId(Long masId);

    /**
     * An empty masIds list matches nothing, and rows come back in database order.
     */
    List<SalDoDDO> findByMasIdIn(List<Long> masIds);

    /**
     * Results are in database order, not in the order of ids; unknown ids are simply absent.
     */
    List<SalDoDDO> findByIdIn(List<Long> ids);

    /**
     * Null when no line matches all three; more than one match throws.
     */
    SalDoDDO findByIdAndMasIdAndLineNo(Long id, Long masId, BigDecimal lineNo);

    List<SalDoDDO> findByRelateDoc2Id(Long relateDoc2Id);

    List<SalDoDDO> findByRelateDocDid(Long relateDocDid);

    List<SalDoDDO> findByRelateDocDidIn(List<Long> relateDocDids);

    /**
     * The DeleteFlagNot test also drops rows whose deleteFlag is NULL, because NULL <> value is
     * not true in SQL.
     */
    List<SalDoDDO> findByRelateDocDidInAndConfirmStatusNotInAndDeleteFlagNot(List<Long> relateDocDids, List<String> confirmStatus, Integer deleteFlag);

    /**
     * Hard delete by line id; returns the number of rows removed.
     */
    @Transactional
    @Modifying
    @Query("delete from SalDoDDO d where d.id in ?1")
    int deleteByIdIn(List<Long> ids);

    /**
     * Hard delete of every line of the given headers; returns the number of rows removed.
     */
    @Transactional
    @Modifying
    @Query("delete from SalDoDDO d where d.masId in ?1")
    int deleteByMasIdIn(List<Long> masIds);
}

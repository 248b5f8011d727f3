package com.dortera.order.repo;

import com.dortera.order.entity.SalSoDDO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Sales order lines, sal_so_d.
 */
@Repository
public interface SalSoDRepo extends JpaRepository<SalSoDDO, Long>, QuerydslPredicateExecutor<SalSoDDO> {

    List<SalSoDDO> findByMasId(Long masId);

    List<SalSoDDO> findByMasIdIn(List<Long> masIds);

    List<SalSoDDO> findByIdIn(List<Long> ids);

    List<SalSoDDO> findByMasIdAndItemCodeIn(Long masId, List<String> itemCodes);

    List<SalSoDDO> findByMasIdInAndItemCodeIn(List<Long> masIds, List<String> itemCodes);

    List<SalSoDDO> findByRelateDocDid(Long relateDocDid);

    List<SalSoDDO> findByRelateDoc2Did(Long relateDoc2Did);

    List<SalSoDDO> findByRootDocDIdIn(List<Long> rootDocDIds);

    /**
     * The first line (lowest id) of the order with this supplier, or null; an order holds several
     * lines of one supplier, so a plain derived lookup would throw on them.
     */
    default SalSoDDO findByMasIdAndSuppId(Long masId, Long suppId) {
        return findFirstByMasIdAndSuppIdOrderByIdAsc(masId, suppId);
    }

    SalSoDDO findFirstByMasIdAndSuppIdOrderByIdAsc(Long masId, Long suppId);

    /**
     * The lines with the given ids, for reading their purchase status.
     */
    @Query("select d from SalSoDDO d where d.id in ?1")
    List<SalSoDDO> queryPurStatus(List<Long> ids);

    /**
     * A bulk JPQL update bypasses the persistence context; SalSoDDO entities already loaded keep
     * their old purStatus until reloaded.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.purStatus = ?2 where d.id in ?1")
    void updatePurStatus(List<Long> ids, String purStatus);

    /**
     * Sets the purchase status of one line back to "0" (not purchased), e.g. the source line of
     * an intra-group order that is being cancelled.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.purStatus = '0' where d.id = ?1")
    void updateStatus(Long id);

    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.pickingStatus = ?2 where d.id in ?1")
    void updatePickingStatusBatch(List<Long> ids, String pickingStatus);

    /**
     * Here the value comes first and the id second, unlike the list updates above.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.pushedQty = ?1 where d.id = ?2")
    void updateSalSoDPushedQty(BigDecimal pushedQty, Long id);

    /**
     * Writes the still unallocated quantity of a line as its quantity to buy.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.tobuyQty = ?1 where d.id = ?2")
    void updateUnAllocQty(BigDecimal unAllocQty, Long id);

    /**
     * Sets the warehouse and deter2 of the given lines; rows whose deleteFlag is 1 are skipped.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO d set d.whId = ?1, d.whCode = ?2, d.whName = ?3, d.deter2 = ?4, d.modifyTime = ?5 where d.id in ?6 and (d.deleteFlag is null or d.deleteFlag <> 1)")
    void updateWhIdAndDeter2(Long whId, String whCode, String whName, String deter2, LocalDateTime modifyTime, List<Long> ids);
}

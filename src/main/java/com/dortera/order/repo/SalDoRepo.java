package com.dortera.order.repo;

import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.SalDoDO;

import java.util.Arrays;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Deliveries and return receipts, sal_do.
 */
@Repository
public interface SalDoRepo extends JpaRepository<SalDoDO, Long>, QuerydslPredicateExecutor<SalDoDO> {

    /**
     * Null when no delivery has this number; more than one match throws.
     */
    SalDoDO findByDocNo(String docNo);

    /**
     * Order follows the database, not docNos. Numbers with no delivery are absent. No deleteFlag
     * condition is added, so soft-deleted deliveries come back too.
     */
    List<SalDoDO> findByDocNoIn(List<String> docNos);

    List<SalDoDO> findByIdIn(List<Long> ids);

    /**
     * Matches on relateDocId only. Deliveries of every class and status are returned, including
     * soft-deleted ones.
     */
    List<SalDoDO> findByRelateDocId(Long relateDocId);

    List<SalDoDO> findByRelateDocIdIn(List<Long> relateDocIds);

    List<SalDoDO> findByRelateDoc2Id(Long relateDoc2Id);

    List<SalDoDO> findByRelateDocNo(String relateDocNo);

    /**
     * Return receipts pushed to the JD cloud warehouse and still in transit: class RDO, a JD
     * return number (outerNo) received on the push, not yet done or closed, not deleted.
     */
    default List<SalDoDO> findJDInfo() {
        // DONE and CL go in as one list, so the not-in clause leaves out both end states in a
        // single query.
        return findInTransitByDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode(),
                Arrays.asList(UdcEnum.SAL_DO_STATUS_DONE.getValueCode(), UdcEnum.SAL_DO_STATUS_CL.getValueCode()));
    }

    /**
     * outerNo <> '' also drops rows stored with an empty outer number, which "is not null" alone
     * would keep. A null docStatus or deleteFlag would fail the not-in and <> tests, so the "is
     * null or" branches keep those rows.
     */
    @Query("select d from SalDoDO d where d.docCls = :docCls and d.outerNo is not null and d.outerNo <> ''"
            + " and (d.docStatus is null or d.docStatus not in :endStatus)"
            + " and (d.deleteFlag is null or d.deleteFlag <> 1)")
    List<SalDoDO> findInTransitByDocCls(@Param("docCls") String docCls, @Param("endStatus") List<String> endStatus);

    /**
     * Records the JD warehouse interface result (S/E) and its message on the delivery with this
     * number.
     */
    @Transactional
    @Modifying
    @Query("update SalDoDO d set d.intfStatus4 = ?1, d.es7 = ?2 where d.docNo = ?3")
    void errorUpdate(String intfStatus4, String es7, String docNo);

    /**
     * Overwrites the receiving address, contact and deliver method of one delivery.
     */
    @Transactional
    @Modifying
    @Query("update SalDoDO d set d.recvProvince = ?2, d.recvCity = ?3, d.recvCounty = ?4, d.recvDetailaddr = ?5,"
            + " d.recvContactName = ?6, d.recvContactTel = ?7, d.deliverMethod = ?8 where d.id = ?1")
    void updateAddress(Long id, String recvProvince, String recvCity, String recvCounty, String recvDetailaddr,
                       String recvContactName, String recvContactTel, String deliverMethod);

    /**
     * A bulk JPQL update bypasses the persistence context. Entities already loaded in the same
     * transaction keep their old docStatus until refreshed.
     */
    @Transactional
    @Modifying
    @Query("update SalDoDO d set d.docStatus = ?2 where d.id in ?1")
    void updateDocStatus(List<Long> ids, String docStatus);
}

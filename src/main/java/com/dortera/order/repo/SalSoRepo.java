/*
 * Spring Data repository for SalSoDO rows in sal_so, the header table whose lines live in sal_so_d
 * and point back through mas_id. Derived finders build their queries from the method names, and
 * annotated methods run the given native SQL or JPQL. Update methods carry @Transactional and
 * @Modifying, so each one can run without a surrounding transaction. Bulk updates write straight
 * to the database, so SalSoDO instances already loaded in the current persistence context keep
 * their old values until they are reloaded.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoDO;
import javax.persistence.Tuple;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring Data generates the implementation at runtime, and QuerydslPredicateExecutor adds findAll
 * and count variants that take Querydsl predicates.
 */
@Repository
public interface SalSoRepo extends JpaRepository<SalSoDO, Long>, QuerydslPredicateExecutor<SalSoDO> {

    /**
     * 按docNo查询
     *
     * @param docNo
     * @return
     */
    SalSoDO findByDocNo2(String docNo);

    /**
     * 按单据编号查询
     *
     * @param docNos
     * @return
     */
    List<SalSoDO> findByDocNoIn(List<String> docNos);


    /**
     * 按外部单号查询
     *
     * @param outerNos
     * @return
     */
    List<SalSoDO> findByOuterNoIn(List<String> outerNos);

    /**
     * This is a single-result derived query, so it returns null when nothing matches and fails
     * when more than one row has the same outerNo.
     */
    SalSoDO findByOuterNo(String outerNo);


    /**
     * 按docNO查询
     * @param docNo
     * @return
     */
    SalSoDO findByDocNo(String docNo);

    /**
     * This reads only the id column instead of loading the whole entity; it gives null when no row
     * matches and fails if doc_no is duplicated.
     */
    @Query(value = "select id from sal_so where doc_no = ?1", nativeQuery = true)
    Long findIdByDocNo(String docNo);


    /**
     * 按源单ID查询
     *
     * @param rootDocIds
     * @return
     */
    List<SalSoDO> findByRootDocIdIn(List<Long> rootDocIds);

    /**
     * The argument is wrapped in % on both sides, so this is a substring match, and any % or _
     * inside errorMsg also acts as a LIKE wildcard.
     */
    @Query(
            value = "select id from sal_so where error_msg like CONCAT('%',:errorMsg,'%') ",
            nativeQuery = true)
    List<Long> findByErrorMsg(String errorMsg);

    /**
     * Error text is cleared only on orders whose doc_status is SHIP or SIGN; orders in any other
     * status keep their message.
     */
    @Transactional
    @Modifying
    @Query(
            value =
                    "update sal_so set error_msg =null where error_msg is not null and doc_status in ('SHIP','SIGN')",
            nativeQuery = true)
    void cleanErrorMsg();

    /**
     * Ids with no matching row are simply missing from the result, and the result order is not
     * tied to the order of the input list.
     */
    List<SalSoDO> findByIdIn(List<Long> ids);

    /**
     * The derived query uses <>, so rows whose deleteFlag is NULL also drop out, because a
     * comparison with NULL is not true in SQL.
     */
    List<SalSoDO> findByDocTypeAndDeleteFlagNot(String docType, Integer deleteFlag);

    /**
     * The result is an empty Optional when no row has this id.
     */
    @Override
    Optional<SalSoDO> findById(Long id);


    /**
     * modify_time is taken from the database clock through sysdate(), not from the JVM, so it can
     * differ from timestamps that Java code sets.
     */
    @Transactional
    @Modifying
    @Query(value = "update sal_so set doc_status = :docStatus, modify_time = sysdate() where id in (:ids)", nativeQuery = true)
    void updateDocStatus(@Param(value = "docStatus") String docStatus, @Param(value = "ids") List<Long> ids);

    /**
     * This JPQL targets the SalSoDDO entity rather than SalSoDO, setting noinvAmt and invedAmt on
     * the row with that id; the positional parameters bind in argument order.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDDO set noinvAmt = ?1,invedAmt = ?2 where id = ?3")
    void updateSalSoWhenReceipt( BigDecimal noinvAmt,  BigDecimal invedAmt,Long id);

    /**
     * Only payStatus changes; modifyTime is left as it was.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDO set payStatus = ?1 where id = ?2")
    void updatePayStatus(String payStatus, Long id);

    /**
     * Only payTime changes; modifyTime is left as it was.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDO set payTime = ?1 where id = ?2")
    void updatePayTime(LocalDateTime payTime, Long id);

    /**
     * Rows whose deleteFlag is '1' are skipped; the caller supplies modifyTime rather than taking
     * it from the database clock.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDO set returnType = ?1, modifyTime = ?2 where id in ?3 and deleteFlag <> '1'")
    void updateReturnType(String returnType, LocalDateTime modifyTime, List<Long> ids);

    /**
     * returnType, the wh fields and deter2 all change in one statement, with the same deleteFlag
     * guard as updateReturnType.
     */
    @Transactional
    @Modifying
    @Query("update SalSoDO set returnType = ?1, whId = ?2, whCode = ?3, whName = ?4, deter2 = ?5, modifyTime = ?6 where id in ?7 and deleteFlag <> '1'")
    void updateWhIdAndDeter2(String returnType, Long whId, String whCode, String whName, String deter2, LocalDateTime modifyTime, List<Long> ids);

    /**
     * This totals line qty over every order with this contract code unless its status is CLOSE or
     * CL; SUM over no rows gives NULL, so callers get null, not zero.
     */
    @Query(value = "select sum(b.qty) from sal_so a,sal_so_d b where a.id=b.mas_id and a.contract_code=?1 and a.doc_status not in('CLOSE','CL')",
            nativeQuery = true)
    BigDecimal findSumqtyByContractCode(String contractCode);


    /**
     * This is the same total with one order id left out, for example the orders on contract X
     * other than id 5; it is null when no other lines match.
     */
    @Query(value = "select sum(b.qty) from sal_so a,sal_so_d b where a.id=b.mas_id and a.contract_code=?1 and a.doc_status not in('CLOSE','CL') and a.id!=?2",
            nativeQuery = true)
    BigDecimal findSumqtyByContractCodeAndId(String contractCode, Long id);

    /**
     * Each non-deleted line yields one map keyed by the aliases docNo and shippedQty, so an order
     * with three lines gives three entries with the same docNo.
     */
    @Query(
            value = "SELECT so.doc_no as docNo,sod.shipped_qty as shippedQty " +
                    "from sal_so_d sod ,sal_so so " +
            "where sod.mas_id=so.id and so.doc_no in (:docNos) and sod.delete_flag != '1'",
            nativeQuery = true)
    List<Map<String, ?>> findShippQtyByDocNo(@Param("docNos") List<String> docNos);

    /**
     * 审批流程更新订单主单状态
     *
     * @param docStatus
     */
    @Transactional
    @Modifying
    @Query(value = "update sal_so set doc_status = :docStatus, appr_status = :procInstStatus, appr_comment = :comment, appr_time = sysdate(), modify_time = sysdate() where id = :id and delete_flag != 1", nativeQuery = true)
    void updateApprStatusById(@Param(value = "id") Long id, @Param(value = "docStatus") String docStatus,
                              @Param(value = "procInstStatus") String procInstStatus, @Param(value = "comment") String comment);

    /**
     * 流程前更新审批人
     */
    @Transactional
    @Modifying
    @Query(value = "update sal_so set appr_user_id = :userId, appr_user_name = :userName, appr_time = sysdate(), modify_time = sysdate() where id = :id and delete_flag != 1", nativeQuery = true)
    void updateApprover(@Param(value = "id") Long id, @Param(value = "userId") String userId, @Param(value = "userName") String userName);

    /**
     * 审批流程更新订单主单状态
     *
     * @param docStatus
     */
    @Transactional
    @Modifying
    @Query(value = "update sal_so set doc_status = :docStatus, appr_status = :procInstStatus, appr_user_id = :apprUserId,  appr_comment = :comment, appr_inst_id = :apprInstId, appr_time = sysdate(), modify_time = sysdate() where id = :id and delete_flag != 1", nativeQuery = true)
    void updateApprInstIdById(@Param(value = "id") Long id, @Param(value = "docStatus") String docStatus,
                              @Param(value = "procInstStatus") String procInstStatus, @Param(value = "apprUserId") String apprUserId,
                              @Param(value = "comment") String comment, @Param(value = "apprInstId") String apprInstId);

    /**
     * The error message is written only when the row is not soft-deleted, and modify_time takes
     * the database clock.
     */
    @Transactional
    @Modifying
    @Query(value = "update sal_so set error_msg = :errMsg, modify_time = sysdate() where id = (:id) and delete_flag != 1", nativeQuery = true)
    void updateErrMsg(@Param(value = "errMsg") String errMsg, @Param("id") Long id);


    /**
     * The correlated subqueries default null values to 0, e.g. a line with qty 10, shipped 4 and
     * cancel 1 adds 5 to unShipTotal. The INNER JOIN repeats each order once per line and drops
     * orders that have no lines. The outer amt comes from the summed line amounts, not a.amt.
     */
    @Query(value = "select d.doc_no as docNo, d.doc_type as docType, d.amtTotal as amt, d.doc_status as docStatus, d.create_time as createTime, " +
            "d.ou_id as ouId, d.doc_cls as docCls, d.qty as  qty, d.shipTotal as shipTotal, d.unShipTotal as unShipTotal, d.doc_time as doc_time from " +
            "(select a.doc_no, a.doc_type, a.amt, a.doc_status," +
            "a.create_time, a.ou_id, a.doc_cls, a.doc_time, " +
            "(select IFNULL(sum(IFNULL(c.qty,0.00)),0.00) from sal_so_d c where a.id = c.mas_id) as qty," +
            "(select IFNULL(sum(IFNULL(c.amt,0.00)),0.00) from sal_so_d c where a.id = c.mas_id) as amtTotal," +
            "(select IFNULL(sum(IFNULL(c.shipped_qty,0.00)),0.00) from sal_so_d c where a.id = c.mas_id) as shipTotal," +
            "(select IFNULL(sum(IFNULL(c.qty,0.00) - IFNULL(c.shipped_qty,0.00) - IFNULL(c.cancel_qty,0.00)),0.00) from sal_so_d c where a.id = c.mas_id) as unShipTotal " +
            "from sal_so a INNER JOIN sal_so_d b on a.id = b.mas_id where a.doc_type2 = 'C' and a.doc_no in(?1)) d ", nativeQuery = true)
    List<Map<String, String>> queryBySyncDataLimit(List<String> docNos);

    /**
     * 检查库存和销售
     *
     * @param docNo
     */
    @Query(value = "SELECT " +
            "so.doc_no,so.doc_type,sod.line_Status,sod.alloc_status,so.doc_status," +
            "sod.id sodId,dod.id dodId,sod.line_no,sod.item_code,sod.alloc_qty,sod.shipped_qty," +
            "(" +
            "SELECT " +
            "sum( ifnull( alloc_qty, 0 )- ifnull( shipped_qty, 0 )) " +
            "FROM " +
            "sal_so_alloc " +
            "WHERE " +
            "so_d_id = sod.id " +
            "AND alloc_type = 'RSV_OH' " +
            ") sod_qty " +
            "FROM " +
            "sal_so so " +
            "LEFT JOIN sal_so_d sod ON so.id = sod.mas_id " +
            "LEFT JOIN sal_do_d dod ON dod.relate_doc_did = sod.id " +
            "WHERE so.doc_cls = 'SO' and so.doc_no like ?1 " +
            "AND sod.supp_flag = 0 " +
            "GROUP BY " +
            "so.doc_no," +
            "sod.id", nativeQuery = true)
    List<Tuple> selectCheckInvAndSale(String docNo);

}

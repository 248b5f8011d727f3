/*
 * Reads and bulk-writes the logistics records through the injected JPAQueryFactory, using the
 * generated Q-type singletons held as constants. Each read adds the shared notDeleted condition
 * and sorts by id ascending, so results come lowest id first. The delete methods remove rows
 * outright whatever their flag, while the updateDeleteFlag methods only set it. The update and
 * delete statements run via execute, which JPA allows only inside an active transaction, and this
 * class opens none itself.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalLogislogQueryParamVO;
import com.dortera.order.api.vo.param.SalLogislogSearchParamVO;
import com.dortera.order.api.vo.resp.SalDoDPrintRespVO;
import com.dortera.order.api.vo.resp.SalLogisAndTraceRespVO;
import com.dortera.order.api.vo.resp.SalLogislogBaseRespVO;
import com.dortera.order.api.vo.resp.SalLogislogVO;
import com.dortera.order.dto.resp.SalLogislogRespDTO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Queries and bulk writes of the logistics records (sal_so_logislog).
 */
@Component
@RequiredArgsConstructor
public class SalLogislogRepoProc {

    /**
     * Set by the Lombok-generated constructor; every method builds its statements from it.
     */
    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;
    /**
     * The order and delivery paths serve only the tracking lookup join.
     */
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    /**
     * A null flag counts as not deleted, so rows saved without one still show; any other value
     * hides the row.
     */
    private Predicate notDeleted() {
        return Q_SAL_LOGISLOG_DO.deleteFlag.eq(0).or(Q_SAL_LOGISLOG_DO.deleteFlag.isNull());
    }

    /**
     * The page search condition: records that are not logically deleted.
     */
    public Predicate where(SalLogislogQueryParamVO param) {
        // The always-true 1 = 1 seed gives a non-null predicate to chain further conditions onto.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        return ExpressionUtils.and(predicate, notDeleted());
    }

    /**
     * Writes the flag as given, so 0 restores a record; an id with no row changes nothing and
     * raises no error.
     */
    public void updateDeleteFlagById(Long id, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_LOGISLOG_DO)
                .set(Q_SAL_LOGISLOG_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_LOGISLOG_DO.id.eq(id))
                .execute();
    }

    public void updateDeleteFlagBatch(List<Long> ids, Integer deleteFlag) {
        jpaQueryFactory.update(Q_SAL_LOGISLOG_DO)
                .set(Q_SAL_LOGISLOG_DO.deleteFlag, deleteFlag)
                .where(Q_SAL_LOGISLOG_DO.id.in(ids))
                .execute();
    }

    /**
     * Hard delete of the records of one header (masId).
     */
    public void deleteByMasId(Long masId) {
        // Bulk statement: it goes straight to the database and does not touch entities already
        // loaded in the persistence context, which keep their old state.
        jpaQueryFactory.delete(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.masId.eq(masId))
                .execute();
    }

    /**
     * Hard delete of the records of the given deliveries.
     */
    public void deleteByDoIdIn(List<Long> doIds) {
        // Matches on doId, so the records of every line of those deliveries are removed, flagged
        // deleted or not.
        jpaQueryFactory.delete(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.doId.in(doIds))
                .execute();
    }

    /**
     * Hard delete by record id.
     */
    public void deleteByIds(List<Long> ids) {
        jpaQueryFactory.delete(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.id.in(ids))
                .execute();
    }

    /**
     * The logistics records of the sales order with the given document number, each with the
     * receiver phone (of its delivery, else of the order) that the tracking lookup needs.
     */
    public List<SalLogisAndTraceRespVO> selectForPageBySalso(SalLogislogSearchParamVO param) {
        // The inner join drops records whose sales order row is missing, and the left join keeps
        // records with no matching delivery. In that case coalesce falls back to the order phone:
        // a null delivery phone with a set order phone gives the order phone. The alias lets
        // Projections.bean set the recvContactTel property.
        return jpaQueryFactory.select(Projections.bean(SalLogisAndTraceRespVO.class,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_DO_DO.recvContactTel.coalesce(Q_SAL_SO_DO.recvContactTel).as("recvContactTel")))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_SO_DO.id.eq(Q_SAL_LOGISLOG_DO.soId))
                .leftJoin(Q_SAL_DO_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_LOGISLOG_DO.doId))
                .where(Q_SAL_SO_DO.docNo.eq(param.getDocNo()), notDeleted())
                .orderBy(Q_SAL_LOGISLOG_DO.id.asc())
                .fetch();
    }

    /**
     * The carrier contact recorded for one delivery line; unexecuted, the caller takes the first.
     */
    public JPAQuery<SalDoDPrintRespVO> selectForPrint(Long doDId) {
        // Left unexecuted so the caller picks how to fetch; the id order makes a first-row fetch
        // the record with the lowest id.
        return jpaQueryFactory.select(Projections.bean(SalDoDPrintRespVO.class,
                        Q_SAL_LOGISLOG_DO.logisContactName,
                        Q_SAL_LOGISLOG_DO.logisContactTel))
                .from(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.doDId.eq(doDId), notDeleted())
                .orderBy(Q_SAL_LOGISLOG_DO.id.asc());
    }

    /**
     * Waybill, carrier and contact of the records of the given deliveries.
     */
    public List<SalLogislogBaseRespVO> findLogisBaseByDoIdList(List<Long> doIds) {
        // An empty or null list returns at once rather than building an IN over nothing.
        if (CollectionUtils.isEmpty(doIds)) {
            return Collections.emptyList();
        }
        // A delivery with several records yields one row for each, lowest id first.
        return jpaQueryFactory.select(Projections.bean(SalLogislogBaseRespVO.class,
                        Q_SAL_LOGISLOG_DO.doId,
                        Q_SAL_LOGISLOG_DO.logisCarrierCode,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_LOGISLOG_DO.logisContactName,
                        Q_SAL_LOGISLOG_DO.logisContactTel))
                .from(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.doId.in(doIds), notDeleted())
                .orderBy(Q_SAL_LOGISLOG_DO.id.asc())
                .fetch();
    }

    /**
     * Waybill, carrier and contact of the records of the given sales orders.
     */
    public List<SalLogislogRespDTO> findLogisBaseBySoIdList(List<Long> soIds) {
        if (CollectionUtils.isEmpty(soIds)) {
            return Collections.emptyList();
        }
        // Same shape as the delivery lookup, keyed by soId and adding carrier id and name.
        return jpaQueryFactory.select(Projections.bean(SalLogislogRespDTO.class,
                        Q_SAL_LOGISLOG_DO.soId,
                        Q_SAL_LOGISLOG_DO.logisCarrierId,
                        Q_SAL_LOGISLOG_DO.logisCarrierCode,
                        Q_SAL_LOGISLOG_DO.logisCarrierName,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_LOGISLOG_DO.logisContactName,
                        Q_SAL_LOGISLOG_DO.logisContactTel))
                .from(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.soId.in(soIds), notDeleted())
                .orderBy(Q_SAL_LOGISLOG_DO.id.asc())
                .fetch();
    }

    /**
     * Every column of the records of the given delivery lines that are not logically deleted.
     */
    public List<SalLogislogVO> selectByDodIdIn(List<Long> doDIds) {
        if (CollectionUtils.isEmpty(doDIds)) {
            return Collections.emptyList();
        }
        // Short alias for the same static path, only to keep the long projection readable.
        QSalLogislogDO q = Q_SAL_LOGISLOG_DO;
        // Projections.bean fills each property named after its path, so SalLogislogVO needs a
        // writable property for every listed column.
        return jpaQueryFactory.select(Projections.bean(SalLogislogVO.class,
                        q.id, q.tenantId, q.remark, q.createUserId, q.creator, q.createTime, q.modifyUserId,
                        q.updater, q.modifyTime, q.deleteFlag, q.auditDataVersion, q.secBuId, q.secUserId,
                        q.secOuId, q.masId, q.soId, q.soDId, q.doId, q.doDId, q.deliverMethod,
                        q.logisCarrierId, q.logisCarrierCode, q.logisCarrierName, q.logisDocNo, q.logisFee,
                        q.logisTime, q.logisContactName, q.logisContactTel))
                .from(q)
                .where(q.doDId.in(doDIds), notDeleted())
                .orderBy(q.id.asc())
                .fetch();
    }
}

/*
 * Reads and bulk-updates sales order lines with Querydsl, joining the order header whenever a
 * filter or projection needs order fields. Most line reads leave out soft-deleted lines through
 * lineNotDeleted, while the bulk updates here write by line id or order id without that filter.
 * Some methods return an unexecuted JPAQuery for the caller to page and fetch, and the others run
 * their query or update at once. updateByDto flushes and clears the injected EntityManager around
 * its update, so entities loaded earlier in the same persistence context are detached afterwards.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalSoPreSellQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoPreSellPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.dto.query.SalSoDQueryDTO;
import com.dortera.order.dto.resp.SalSoDRefundRespDTO;
import com.dortera.order.dto.save.SalSoDUpdateDTO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.yst.common.base.PagingVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Queries and bulk updates of the sales order lines (sal_so_d).
 */
@Component
@RequiredArgsConstructor
public class SalSoDRepoProc {

    /**
     * Builds every select, update and count; its updates run as JPQL bulk statements that go
     * straight to the database and bypass entities already loaded.
     */
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * Used only by updateByDto, to flush pending changes before its bulk update and to clear stale
     * entities after it.
     */
    private final EntityManager entityManager;

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    /**
     * The order header alias, joined on header id = line masId wherever order fields are filtered
     * or selected.
     */
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * A line is live when deleteFlag is 0 or null; every other value counts as deleted.
     */
    private Predicate lineNotDeleted() {
        return Q_SAL_SO_D_DO.deleteFlag.eq(0).or(Q_SAL_SO_D_DO.deleteFlag.isNull());
    }

    /**
     * The lines with the given ids, with what delivery needs to know of them (the sell method),
     * unexecuted.
     */
    public JPAQuery<SalSoDRespVO> querySalSoDByIds(List<Long> ids) {
        // This read applies no delete filter, so deleted lines with these ids are returned too;
        // only id, masId and sellMethod are filled on each bean.
        return jpaQueryFactory.select(Projections.bean(SalSoDRespVO.class,
                        Q_SAL_SO_D_DO.id,
                        Q_SAL_SO_D_DO.masId,
                        Q_SAL_SO_D_DO.sellMethod))
                .from(Q_SAL_SO_D_DO)
                .where(Q_SAL_SO_D_DO.id.in(ids));
    }

    /**
     * The order of one line, or null.
     */
    public Long getMasId(Long id) {
        // fetchFirst limits the query to one row, so a missing line gives null rather than an
        // exception.
        return jpaQueryFactory.select(Q_SAL_SO_D_DO.masId)
                .from(Q_SAL_SO_D_DO)
                .where(Q_SAL_SO_D_DO.id.eq(id))
                .fetchFirst();
    }

    /**
     * The distinct orders of the given lines.
     */
    public List<Long> getMasId(List<Long> ids) {
        // A null or empty list returns at once, without sending an in clause that has no values.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return jpaQueryFactory.selectDistinct(Q_SAL_SO_D_DO.masId)
                .from(Q_SAL_SO_D_DO)
                .where(Q_SAL_SO_D_DO.id.in(ids), Q_SAL_SO_D_DO.masId.isNotNull())
                .fetch();
    }

    /**
     * The distinct orders having a line (not deleted) of this item.
     */
    public List<Long> getMasIdListByItemId(Long itemId) {
        // Single-item form of the list lookup; the shared masIds helper adds the live-line and
        // non-null order filters.
        return masIds(Q_SAL_SO_D_DO.itemId.eq(itemId));
    }

    /**
     * Distinct orders that have a live line of any of these items.
     */
    public List<Long> getMasIdListByItemIdList(List<Long> itemIds) {
        // A null or empty item list returns an empty list without querying.
        if (CollectionUtils.isEmpty(itemIds)) {
            return Collections.emptyList();
        }
        return masIds(Q_SAL_SO_D_DO.itemId.in(itemIds));
    }

    /**
     * Distinct orders with a live line of this brand, matched by exact equality on itemBrand.
     */
    public List<Long> getMasIdListByItemBrand(String itemBrand) {
        return masIds(Q_SAL_SO_D_DO.itemBrand.eq(itemBrand));
    }

    /**
     * Distinct orders with a live line in this item category code, matched exactly.
     */
    public List<Long> getMasIdListByItemCateCode(String itemCateCode) {
        return masIds(Q_SAL_SO_D_DO.itemCateCode.eq(itemCateCode));
    }

    /**
     * Shared by the item, brand and category lookups. It adds the live-line filter and drops lines
     * without an order before taking distinct order ids; the where arguments are and-ed together.
     */
    private List<Long> masIds(Predicate condition) {
        return jpaQueryFactory.selectDistinct(Q_SAL_SO_D_DO.masId)
                .from(Q_SAL_SO_D_DO)
                .where(condition, lineNotDeleted(), Q_SAL_SO_D_DO.masId.isNotNull())
                .fetch();
    }

    /**
     * Lines (not deleted) of the supplier in the given picking and logistics status, limited to
     * the given orders when a list is passed.
     */
    public List<Long> getIdListToUpdatePickingStatus(String pickingStatus, String logisStatus, Long suppId, List<Long> masIds) {
        // The status pair and the live-line filter always apply; the supplier and order filters
        // are added only when given.
        Predicate predicate = ExpressionUtils.allOf(
                Q_SAL_SO_D_DO.pickingStatus.eq(pickingStatus),
                Q_SAL_SO_D_DO.logisStatus.eq(logisStatus),
                lineNotDeleted());
        // A null suppId means lines of every supplier.
        if (suppId != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppId.eq(suppId));
        }
        // A null list adds no order filter, so matching lines of every order are returned.
        if (masIds != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.masId.in(masIds));
        }
        // Only line ids are selected, in no set order.
        return jpaQueryFactory.select(Q_SAL_SO_D_DO.id)
                .from(Q_SAL_SO_D_DO)
                .where(predicate)
                .fetch();
    }

    /**
     * Sets the allocated quantity and allocation status of one line; false when no line was
     * changed.
     */
    public boolean updateAllocQtyAndStatusById(Long id, BigDecimal allocQty, String allocStatus) {
        // One bulk update by id that also stamps modifyTime with the server's current time.
        // execute returns the affected row count, so 0 (no such id) gives false and 1 gives true.
        return jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.allocQty, allocQty)
                .set(Q_SAL_SO_D_DO.allocStatus, allocStatus)
                .set(Q_SAL_SO_D_DO.modifyTime, LocalDateTime.now())
                .where(Q_SAL_SO_D_DO.id.eq(id))
                .execute() > 0;
    }

    /**
     * Sets the shipped quantity, shipped amount and logistics status of one line; false when no
     * line was changed.
     */
    public boolean updateShippedById(Long id, BigDecimal shippedQty, BigDecimal shippedAtm, String logisStatus) {
        // Same pattern as the allocation update: a single bulk statement whose row count decides
        // the result. The values are written as given, not added to the shipped figures already
        // stored.
        return jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.shippedQty, shippedQty)
                .set(Q_SAL_SO_D_DO.shippedAtm, shippedAtm)
                .set(Q_SAL_SO_D_DO.logisStatus, logisStatus)
                .set(Q_SAL_SO_D_DO.modifyTime, LocalDateTime.now())
                .where(Q_SAL_SO_D_DO.id.eq(id))
                .execute() > 0;
    }

    /**
     * Sets blStatus only, leaves modifyTime unchanged and ignores how many rows were updated.
     */
    public void updateBlStatus(Long id, String blStatus) {
        jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.blStatus, blStatus)
                .where(Q_SAL_SO_D_DO.id.eq(id))
                .execute();
    }

    /**
     * Sets the line status of the given lines.
     */
    public void updateStatusByIds(List<Long> ids, String lineStatus) {
        // Null or empty ids end the call before any statement is built.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // Writes lineStatus without touching modifyTime and without a delete filter, so deleted
        // lines with these ids change as well.
        jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.lineStatus, lineStatus)
                .where(Q_SAL_SO_D_DO.id.in(ids))
                .execute();
    }

    /**
     * Sets the line status of every line of one order.
     */
    @Transactional
    public void updateStatusByMasId(Long masId, String lineStatus) {
        // Spring's Transactional opens a transaction for this bulk update when the caller has
        // none, since a JPA bulk update needs one to run.
        jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.lineStatus, lineStatus)
                .where(Q_SAL_SO_D_DO.masId.eq(masId))
                .execute();
    }

    /**
     * Sets the line status of every line of the given orders.
     */
    public void updateSoDdoStatusByMastIds(List<Long> masIds, String lineStatus) {
        // Null or empty masIds return at once; otherwise every line of those orders is updated,
        // deleted ones included.
        if (CollectionUtils.isEmpty(masIds)) {
            return;
        }
        jpaQueryFactory.update(Q_SAL_SO_D_DO)
                .set(Q_SAL_SO_D_DO.lineStatus, lineStatus)
                .where(Q_SAL_SO_D_DO.masId.in(masIds))
                .execute();
    }

    /**
     * Writes the invoicing and payment figures that finance reports for one line (sodId); fields
     * left null in the DTO keep their value. The persistence context is flushed before and cleared
     * after the bulk update, so what the transaction reads next sees the written values.
     */
    public void updateByDto(SalSoDUpdateDTO dto) {
        // The set clauses are collected first, and the statement runs only when at least one value
        // is present.
        JPAUpdateClause update = jpaQueryFactory.update(Q_SAL_SO_D_DO);
        // Tracks whether any field was set, so an update whose only change would be modifyTime is
        // never issued.
        boolean any = false;
        // Each non-null DTO field adds one set clause and a null field keeps its stored value,
        // e.g. a DTO with only payedAmt = 50 changes payedAmt and modifyTime alone.
        if (dto.getInvingAmt() != null) { update.set(Q_SAL_SO_D_DO.invingAmt, dto.getInvingAmt()); any = true; }
        if (dto.getNoinvAmt() != null) { update.set(Q_SAL_SO_D_DO.noinvAmt, dto.getNoinvAmt()); any = true; }
        if (dto.getInvingQty() != null) { update.set(Q_SAL_SO_D_DO.invingQty, dto.getInvingQty()); any = true; }
        if (dto.getNoinvQty() != null) { update.set(Q_SAL_SO_D_DO.noinvQty, dto.getNoinvQty()); any = true; }
        if (dto.getPayedAmt() != null) { update.set(Q_SAL_SO_D_DO.payedAmt, dto.getPayedAmt()); any = true; }
        if (dto.getPayingAmt() != null) { update.set(Q_SAL_SO_D_DO.payingAmt, dto.getPayingAmt()); any = true; }
        if (dto.getOpenAmt() != null) { update.set(Q_SAL_SO_D_DO.openAmt, dto.getOpenAmt()); any = true; }
        if (dto.getInvedQty() != null) { update.set(Q_SAL_SO_D_DO.invedQty, dto.getInvedQty()); any = true; }
        if (dto.getInvedAmt() != null) { update.set(Q_SAL_SO_D_DO.invedAmt, dto.getInvedAmt()); any = true; }
        if (dto.getApAmt() != null) { update.set(Q_SAL_SO_D_DO.apAmt, dto.getApAmt()); any = true; }
        if (dto.getInvStatus() != null) { update.set(Q_SAL_SO_D_DO.invStatus, dto.getInvStatus()); any = true; }
        if (dto.getInvDate() != null) { update.set(Q_SAL_SO_D_DO.invDate, dto.getInvDate()); any = true; }
        // With every field null, nothing is written and the persistence context is neither flushed
        // nor cleared.
        if (!any) {
            return;
        }
        // Writes pending entity changes to the database before the bulk update, so they are not
        // lost when the context is cleared below.
        entityManager.flush();
        // The line is matched by dto.getSodId() alone; no delete filter applies.
        update.set(Q_SAL_SO_D_DO.modifyTime, LocalDateTime.now())
                .where(Q_SAL_SO_D_DO.id.eq(dto.getSodId()))
                .execute();
        // Detaches every managed entity, so a later find loads the updated row instead of a cached
        // copy; entities the caller still holds are no longer tracked.
        entityManager.clear();
    }

    /**
     * Pre-sale schedule list: lines (not deleted) of orders in the given type(s) and status(es),
     * unexecuted so the caller adds paging and sorting on the order.
     */
    public JPAQuery<SalSoPreSellPageRespVO> querySalSoPreSell(SalSoPreSellQueryParamVO param) {
        // param must be non-null, because its getters are called directly. The filter starts from
        // an always-true predicate so each condition below can be and-ed on.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        predicate = ExpressionUtils.and(predicate, lineNotDeleted());
        // The order header must be live too, under the same 0-or-null rule as the line.
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.deleteFlag.eq(0).or(Q_SAL_SO_DO.deleteFlag.isNull()));
        // A single docType wins over docTypeList: the list is used only when docType is empty, and
        // when both are empty no type filter applies.
        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(param.getDocType()));
        } else if (!CollectionUtils.isEmpty(param.getDocTypeList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.in(param.getDocTypeList()));
        }
        // docStatus and docStatusList follow the same rule, the single value first and the list
        // otherwise.
        if (!StringUtils.isEmpty(param.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docStatus.eq(param.getDocStatus()));
        } else if (!CollectionUtils.isEmpty(param.getDocStatusList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docStatus.in(param.getDocStatusList()));
        }
        // Each selected path fills the bean property of the same name. Header and line fields are
        // mixed, one row per matching line.
        return jpaQueryFactory.select(Projections.bean(SalSoPreSellPageRespVO.class,
                        Q_SAL_SO_DO.ouId,
                        Q_SAL_SO_DO.docType,
                        Q_SAL_SO_DO.docStatus,
                        Q_SAL_SO_DO.custId,
                        Q_SAL_SO_DO.custCode,
                        Q_SAL_SO_DO.custName,
                        Q_SAL_SO_DO.agentEmpId,
                        Q_SAL_SO_DO.agentCode,
                        Q_SAL_SO_DO.agentName,
                        Q_SAL_SO_DO.saleRegion,
                        Q_SAL_SO_DO.recvProvince,
                        Q_SAL_SO_DO.recvCity,
                        Q_SAL_SO_D_DO.lineType,
                        Q_SAL_SO_D_DO.allocStatus,
                        Q_SAL_SO_D_DO.sellMethod,
                        Q_SAL_SO_D_DO.demandDate,
                        Q_SAL_SO_D_DO.deter2,
                        Q_SAL_SO_D_DO.whId,
                        Q_SAL_SO_D_DO.whCode,
                        Q_SAL_SO_D_DO.whName))
                .from(Q_SAL_SO_D_DO)
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                .where(predicate);
    }

    /**
     * 退款管理: lines of return orders (class RSO), filtered as the query asks, paged by
     * current (from 0) and size.
     */
    public PagingVO<SalSoDRefundRespDTO> queryRefund(SalSoDQueryDTO query) {
        // Only lines of orders whose docCls equals the RSO value code are taken, and both line and
        // header must be live; the optional filters below narrow this further.
        Predicate predicate = ExpressionUtils.allOf(
                Q_SAL_SO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_RSO.getValueCode()),
                lineNotDeleted(),
                Q_SAL_SO_DO.deleteFlag.eq(0).or(Q_SAL_SO_DO.deleteFlag.isNull()));
        // Each filter applies only when its value is given; empty strings and empty lists count as
        // absent.
        if (!CollectionUtils.isEmpty(query.getSodIds())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.id.in(query.getSodIds()));
        }
        if (!StringUtils.isEmpty(query.getCustCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custCode.eq(query.getCustCode()));
        }
        if (query.getCustId() != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custId.eq(query.getCustId()));
        }
        if (!StringUtils.isEmpty(query.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docNo.eq(query.getDocNo()));
        }
        // docTimeStart and docTimeEnd are inclusive bounds and may be given alone, e.g. a start
        // alone returns every order from that time on.
        if (query.getDocTimeStart() != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.goe(query.getDocTimeStart()));
        }
        if (query.getDocTimeEnd() != null) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.loe(query.getDocTimeEnd()));
        }
        if (!StringUtils.isEmpty(query.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docStatus.eq(query.getDocStatus()));
        }
        if (!StringUtils.isEmpty(query.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(query.getDocType()));
        }
        // Aliases rename line fields to the result's property names, e.g. the line id fills sodId
        // and taxAmt fills soTaxAmt, because Projections.bean matches by name.
        JPAQuery<SalSoDRefundRespDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSoDRefundRespDTO.class,
                        Q_SAL_SO_DO.docNo,
                        Q_SAL_SO_DO.docType,
                        Q_SAL_SO_DO.docCls,
                        Q_SAL_SO_D_DO.id.as("sodId"),
                        Q_SAL_SO_DO.ouId,
                        Q_SAL_SO_DO.ouName,
                        Q_SAL_SO_D_DO.lineNo,
                        Q_SAL_SO_D_DO.taxAmt.as("soTaxAmt"),
                        Q_SAL_SO_D_DO.taxRateNo.as("soTaxRateNo"),
                        Q_SAL_SO_D_DO.taxRate.as("soTaxRate"),
                        Q_SAL_SO_D_DO.itemId,
                        Q_SAL_SO_D_DO.itemCode,
                        Q_SAL_SO_D_DO.itemName,
                        Q_SAL_SO_D_DO.itemBrand,
                        Q_SAL_SO_D_DO.itemSpec,
                        Q_SAL_SO_D_DO.uom,
                        Q_SAL_SO_D_DO.price,
                        Q_SAL_SO_D_DO.netPrice,
                        Q_SAL_SO_D_DO.qty,
                        Q_SAL_SO_D_DO.confirmQty,
                        Q_SAL_SO_D_DO.amt,
                        Q_SAL_SO_D_DO.netAmt,
                        Q_SAL_SO_D_DO.confirmAmt,
                        Q_SAL_SO_D_DO.refundAmt,
                        Q_SAL_SO_D_DO.openAmt,
                        Q_SAL_SO_D_DO.payingAmt,
                        Q_SAL_SO_D_DO.payedAmt,
                        Q_SAL_SO_DO.contractId,
                        Q_SAL_SO_DO.contractCode,
                        Q_SAL_SO_DO.contractName))
                .from(Q_SAL_SO_D_DO)
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                .where(predicate);
        // The total is counted before ordering and paging are added, so it covers every matching
        // line and not only this page.
        long total = jpaQuery.fetchCount();
        // Missing paging values default to size 10 and page 0, and pages count from 0.
        int size = query.getSize() == null ? 10 : query.getSize();
        int current = query.getCurrent() == null ? 0 : query.getCurrent();
        // Newest orders come first, then line id within an order, so rows keep a fixed order
        // across pages. With current 2 and size 10, 20 rows are skipped and rows 21 to 30 are
        // returned. The offset is computed in long so a large page number cannot overflow int.
        List<SalSoDRefundRespDTO> records = jpaQuery
                .orderBy(Q_SAL_SO_DO.docTime.desc(), Q_SAL_SO_D_DO.id.asc())
                .offset((long) current * size)
                .limit(size)
                .fetch();
        // Returns the full count together with just this page of records.
        return new PagingVO<>(total, records);
    }
}

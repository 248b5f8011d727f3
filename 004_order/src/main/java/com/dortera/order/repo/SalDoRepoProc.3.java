package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Query builders for sales delivery documents: plain rows, paged rows and paged rows
 * filtered by the related sales order's document type.
 */
@Component
public class SalDoRepoProc {

    /**
     * The Q paths are static singletons shared by all three builders. Every query therefore refers
     * to the same default alias for each entity, and none of them joins an entity to itself.
     */
    private final JPAQueryFactory jpaQueryFactory;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * Builds, but does not run, a query for delivery headers projected into SalDoRespVO. The
     * caller is responsible for ordering, paging and fetching. The projection is mapped by bean
     * property name, so each listed path needs a matching setter on the response class.
     */
    public JPAQuery<SalDoRespVO> select(SalDoQueryParamVO param) {
        // This is an always-true condition. Each where call below ANDs it in as a no-op alongside
        // the real condition. Removing it changes nothing in the result, as long as every where
        // call keeps at least one real condition.
        BooleanExpression predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalDoRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.buId,
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.docCls,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docName,
                        Q_SAL_DO_DO.docType,
                        Q_SAL_DO_DO.docYear,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.docTime,

                        Q_SAL_DO_DO.soScene,
                        Q_SAL_DO_DO.crosswhFlag,
                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.custName,
                        Q_SAL_DO_DO.saleGroup,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.homeCurr,
                        Q_SAL_DO_DO.currCode,
                        Q_SAL_DO_DO.currRate,
                        Q_SAL_DO_DO.taxInclFlag,

                        Q_SAL_DO_DO.taxCode,
                        Q_SAL_DO_DO.taxRateNo,
                        Q_SAL_DO_DO.taxRate,
                        Q_SAL_DO_DO.taxAmt,
                        Q_SAL_DO_DO.amt,
                        Q_SAL_DO_DO.netAmt,
                        Q_SAL_DO_DO.freightFee,
                        Q_SAL_DO_DO.currNetAmt,
                        Q_SAL_DO_DO.currAmt,

                        Q_SAL_DO_DO.qty,
                        Q_SAL_DO_DO.qtyUom,
                        Q_SAL_DO_DO.qty2,
                        Q_SAL_DO_DO.qty2Uom,
                        Q_SAL_DO_DO.netWeight,
                        Q_SAL_DO_DO.grossWeight,
                        Q_SAL_DO_DO.weightUom,
                        Q_SAL_DO_DO.volume,
                        Q_SAL_DO_DO.volumeUom,
                        Q_SAL_DO_DO.logisStatus,

                        Q_SAL_DO_DO.transType,
                        Q_SAL_DO_DO.transportTemp,
                        Q_SAL_DO_DO.carrierSuppId,
                        Q_SAL_DO_DO.carrier,
                        Q_SAL_DO_DO.packDemand,
                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.deter1,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.deter3,
                        Q_SAL_DO_DO.deter4,
                        Q_SAL_DO_DO.recvWhId,
                        Q_SAL_DO_DO.recvDeter1,
                        Q_SAL_DO_DO.recvDeter2,
                        Q_SAL_DO_DO.recvDeter3,
                        Q_SAL_DO_DO.recvDeter4,
                        Q_SAL_DO_DO.demandDate,
                        Q_SAL_DO_DO.deliverInstruct,
                        Q_SAL_DO_DO.deliverInstruc2,
                        Q_SAL_DO_DO.deliverMethod,
                        Q_SAL_DO_DO.recvAddrNo,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvContactEmail,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.returnReasonCode,
                        Q_SAL_DO_DO.piNo,
                        Q_SAL_DO_DO.piDate,
                        Q_SAL_DO_DO.rootId,
                        Q_SAL_DO_DO.genType,
                        Q_SAL_DO_DO.genType2,
                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_DO.relateId,
                        Q_SAL_DO_DO.relateNo,
                        Q_SAL_DO_DO.relate2Id,
                        Q_SAL_DO_DO.relate2No,
                        Q_SAL_DO_DO.outerOu,
                        Q_SAL_DO_DO.outerType,
                        Q_SAL_DO_DO.outerNo,
                        Q_SAL_DO_DO.remark2,
                        Q_SAL_DO_DO.intfFlag,
                        Q_SAL_DO_DO.docType2,
                        Q_SAL_DO_DO.docType3,
                        Q_SAL_DO_DO.suppFlag,
                        Q_SAL_DO_DO.suppId,
                        Q_SAL_DO_DO.custCode,
                        Q_SAL_DO_DO.confirmTime,
                        Q_SAL_DO_DO.confirmUserId,
                        Q_SAL_DO_DO.confirmName,
                        Q_SAL_DO_DO.intfStatus,
                        Q_SAL_DO_DO.intfTime
                    ))
                    .from(Q_SAL_DO_DO);
        if (param != null) {
            // Successive where calls on a JPAQuery are combined with AND. The parameter-based
            // conditions therefore narrow the result together with the deleteFlag check below.
            // They never widen it.
            jpaQuery.where(where(param));
        }
            // Soft-deleted rows are excluded on every path, including when param is null. A null
            // param therefore returns all non-deleted deliveries.
            jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        // The query is returned unexecuted. Callers may still add ordering, offset and limit
        // before fetching.
        return jpaQuery;
    }

    /**
     * Builds a paged-list query for delivery headers projected into SalDoPageRespVO, optionally
     * restricted to deliveries that contain a given item. The query is returned unexecuted for the
     * caller to page and fetch.
     */
    public JPAQuery<SalDoPageRespVO> selectForPage(SalDoQueryParamVO param) {
        // This is an always-true placeholder, ANDed in with the real conditions below. It does not
        // affect which rows match.
        BooleanExpression predicate = Expressions.ONE.eq(Expressions.ONE);
        // The left join to detail lines yields one row per line, so a delivery with three lines
        // would appear three times. selectDistinct collapses these back to one row per delivery.
        // This only works while every projected column comes from the header, so adding a detail
        // column here would bring the duplicates back.
        JPAQuery<SalDoPageRespVO> jpaQuery = jpaQueryFactory
                .selectDistinct(Projections.bean(SalDoPageRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.buId,
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.docCls,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docName,
                        Q_SAL_DO_DO.docType,
                        Q_SAL_DO_DO.docYear,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.docTime,

                        Q_SAL_DO_DO.soScene,
                        Q_SAL_DO_DO.crosswhFlag,

                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.custName,
                        Q_SAL_DO_DO.saleGroup,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.homeCurr,
                        Q_SAL_DO_DO.currCode,
                        Q_SAL_DO_DO.currRate,
                        Q_SAL_DO_DO.taxInclFlag,

                        Q_SAL_DO_DO.taxCode,
                        Q_SAL_DO_DO.taxRateNo,
                        Q_SAL_DO_DO.taxRate,
                        Q_SAL_DO_DO.taxAmt,
                        Q_SAL_DO_DO.amt,
                        Q_SAL_DO_DO.netAmt,
                        Q_SAL_DO_DO.freightFee,
                        Q_SAL_DO_DO.currNetAmt,
                        Q_SAL_DO_DO.currAmt,

                        Q_SAL_DO_DO.qty,
                        Q_SAL_DO_DO.qtyUom,
                        Q_SAL_DO_DO.qty2,
                        Q_SAL_DO_DO.qty2Uom,
                        Q_SAL_DO_DO.netWeight,
                        Q_SAL_DO_DO.grossWeight,
                        Q_SAL_DO_DO.weightUom,
                        Q_SAL_DO_DO.volume,
                        Q_SAL_DO_DO.volumeUom,
                        Q_SAL_DO_DO.logisStatus,

                        Q_SAL_DO_DO.transType,
                        Q_SAL_DO_DO.transportTemp,
                        Q_SAL_DO_DO.carrierSuppId,
                        Q_SAL_DO_DO.carrier,
                        Q_SAL_DO_DO.packDemand,

                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.whLoc,
                        Q_SAL_DO_DO.deter1,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.deter3,
                        Q_SAL_DO_DO.deter4,
                        Q_SAL_DO_DO.recvWhId,
                        Q_SAL_DO_DO.recvDeter1,
                        Q_SAL_DO_DO.recvDeter2,
                        Q_SAL_DO_DO.recvDeter3,
                        Q_SAL_DO_DO.recvDeter4,
                        Q_SAL_DO_DO.demandDate,

                        Q_SAL_DO_DO.deliverInstruct,
                        Q_SAL_DO_DO.deliverInstruc2,
                        Q_SAL_DO_DO.deliverMethod,

                        Q_SAL_DO_DO.recvAddrNo,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvContactEmail,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.returnReasonCode,
                        Q_SAL_DO_DO.piNo,
                        Q_SAL_DO_DO.piDate,

                        Q_SAL_DO_DO.rootId,
                        Q_SAL_DO_DO.genType,
                        Q_SAL_DO_DO.genType2,

                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_DO.relateDocNo,

                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2No,

                        Q_SAL_DO_DO.relateId,
                        Q_SAL_DO_DO.relateNo,
                        Q_SAL_DO_DO.relate2Id,
                        Q_SAL_DO_DO.relate2No,

                        Q_SAL_DO_DO.outerOu,
                        Q_SAL_DO_DO.outerType,
                        Q_SAL_DO_DO.outerNo,
                        Q_SAL_DO_DO.remark2,

                        Q_SAL_DO_DO.createUserId,
                        Q_SAL_DO_DO.creator,
                        Q_SAL_DO_DO.modifyUserId,
                        Q_SAL_DO_DO.updater,

                        Q_SAL_DO_DO.intfFlag))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO)
                    .on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId));
        if (param != null) {
            // StringUtils.isEmpty treats both null and "" as absent. Either value skips the item
            // filter.
            if (!StringUtils.isEmpty(param.getItemId())) {
                // Filtering on a left-joined detail column drops deliveries that have no matching
                // line. When an item id is given, this behaves like an inner join. The header
                // still comes back once, because of the distinct.
                jpaQuery.where(predicate, Q_SAL_DO_D_DO.itemId.eq(param.getItemId()));
            }
            // Parameter filters are added after the item filter. Because all conditions are ANDed,
            // the order of these calls does not change the result.
            jpaQuery.where(where(param));
        }
        // Soft-deleted deliveries are excluded on every path, including when param is null.
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        return jpaQuery;
    }

    /**
     * Builds a paged-list query for delivery headers, filtered by the linked sales order's docType
     * and docType2. When param is non-null, it also keeps only deliveries that still have at least
     * one line not fully returned. The query is returned unexecuted.
     */
    public JPAQuery<SalDoPageRespVO> selectForPageBySalDocType2(SalDoQueryParamVO param) {
        // This is an always-true placeholder, ANDed in with the real conditions below. It does not
        // affect which rows match.
        BooleanExpression predicate = Expressions.ONE.eq(Expressions.ONE);
        // The join to the sales order goes through relateDocId, which can match at most one order
        // per delivery. The distinct here is a safeguard, not a requirement of this join.
        JPAQuery<SalDoPageRespVO> jpaQuery = jpaQueryFactory
                .selectDistinct(Projections.bean(SalDoPageRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.buId,
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.docCls,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docName,
                        Q_SAL_DO_DO.docType,
                        Q_SAL_DO_DO.docYear,
                        Q_SAL_DO_DO.suppId,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.docTime,

                        Q_SAL_DO_DO.soScene,
                        Q_SAL_DO_DO.crosswhFlag,

                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.custName,
                        Q_SAL_DO_DO.saleGroup,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.homeCurr,
                        Q_SAL_DO_DO.currCode,
                        Q_SAL_DO_DO.currRate,
                        Q_SAL_DO_DO.taxInclFlag,

                        Q_SAL_DO_DO.taxCode,
                        Q_SAL_DO_DO.taxRateNo,
                        Q_SAL_DO_DO.taxRate,
                        Q_SAL_DO_DO.taxAmt,
                        Q_SAL_DO_DO.amt,
                        Q_SAL_DO_DO.netAmt,
                        Q_SAL_DO_DO.freightFee,
                        Q_SAL_DO_DO.currNetAmt,
                        Q_SAL_DO_DO.currAmt,

                        Q_SAL_DO_DO.qty,
                        Q_SAL_DO_DO.qtyUom,
                        Q_SAL_DO_DO.qty2,
                        Q_SAL_DO_DO.qty2Uom,
                        Q_SAL_DO_DO.netWeight,
                        Q_SAL_DO_DO.grossWeight,
                        Q_SAL_DO_DO.weightUom,
                        Q_SAL_DO_DO.volume,
                        Q_SAL_DO_DO.volumeUom,
                        Q_SAL_DO_DO.logisStatus,

                        Q_SAL_DO_DO.transType,
                        Q_SAL_DO_DO.transportTemp,
                        Q_SAL_DO_DO.carrierSuppId,
                        Q_SAL_DO_DO.carrier,
                        Q_SAL_DO_DO.packDemand,

                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.whLoc,
                        Q_SAL_DO_DO.deter1,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.deter3,
                        Q_SAL_DO_DO.deter4,
                        Q_SAL_DO_DO.recvWhId,
                        Q_SAL_DO_DO.recvDeter1,
                        Q_SAL_DO_DO.recvDeter2,
                        Q_SAL_DO_DO.recvDeter3,
                        Q_SAL_DO_DO.recvDeter4,
                        Q_SAL_DO_DO.demandDate,

                        Q_SAL_DO_DO.deliverInstruct,
                        Q_SAL_DO_DO.deliverInstruc2,
                        Q_SAL_DO_DO.deliverMethod,

                        Q_SAL_DO_DO.recvAddrNo,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvContactEmail,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.returnReasonCode,
                        Q_SAL_DO_DO.piNo,
                        Q_SAL_DO_DO.piDate,

                        Q_SAL_DO_DO.rootId,
                        Q_SAL_DO_DO.genType,
                        Q_SAL_DO_DO.genType2,

                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_DO.relateDocNo,

                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2No,

                        Q_SAL_DO_DO.relateId,
                        Q_SAL_DO_DO.relateNo,
                        Q_SAL_DO_DO.relate2Id,
                        Q_SAL_DO_DO.relate2No,

                        Q_SAL_DO_DO.outerOu,
                        Q_SAL_DO_DO.outerType,
                        Q_SAL_DO_DO.outerNo,
                        Q_SAL_DO_DO.intfStatus2,

                        Q_SAL_DO_DO.es3,
                        Q_SAL_DO_DO.intfStatus3,
                        Q_SAL_DO_DO.es6,

                        Q_SAL_DO_DO.remark2,

                        Q_SAL_DO_DO.createUserId,
                        Q_SAL_DO_DO.creator,
                        Q_SAL_DO_DO.modifyUserId,
                        Q_SAL_DO_DO.updater,

                        Q_SAL_DO_DO.rejectingFlag,

                        Q_SAL_DO_DO.intfFlag))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_SO_DO)
                    .on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id));
        if (param != null) {
            if (!StringUtils.isEmpty(param.getRelateDocType())) {
                // The sales-order filters apply only when their parameter is non-empty. Once
                // either is set, deliveries with no linked sales order are excluded, because the
                // joined columns are null for them. When both are empty, unlinked deliveries are
                // still returned.
                jpaQuery.where(predicate, Q_SAL_SO_DO.docType.eq(param.getRelateDocType()));
            }
            if (!StringUtils.isEmpty(param.getSalDocType2())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.docType2.eq(param.getSalDocType2()));
            }

            // Only deliveries that still have at least one line not fully returned
            BooleanExpression existReturnFlag = JPAExpressions.selectFrom(Q_SAL_DO_D_DO)
                .where(
                    Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id).and(
                        Q_SAL_DO_D_DO.returnedQty.isNull().and(Q_SAL_DO_D_DO.qty.gt(BigDecimal.ZERO))
                        .or(Q_SAL_DO_D_DO.qty.gt(Q_SAL_DO_D_DO.returnedQty))
                    )
                )
                .exists();

            // This exists filter is applied only when param is non-null. With a null param,
            // deliveries whose lines are all fully returned are still listed.
            jpaQuery.where(predicate, existReturnFlag);
            // These are applied after the join-based and exists filters. All conditions are ANDed,
            // so the order of the calls does not change the result.
            jpaQuery.where(where(param));
        }
        // Soft-deleted deliveries are excluded on every path, including when param is null. This
        // check applies only to the delivery header, not to the joined sales order.
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        return jpaQuery;
    }

}

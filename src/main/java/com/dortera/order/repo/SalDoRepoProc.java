/*
 * Builds Querydsl JPA queries over delivery headers and lines, return deliveries, sales orders
 * with their lines and allocations, logistics logs, and receipt and revenue settlement details.
 * Some methods return an unexecuted JPAQuery so the caller can page, count or fetch; others fetch
 * at once and return lists, maps or tuples; a few run bulk updates on delivery headers. Filters
 * come from shared predicate builders: where(SalDoQueryParamVO) and the first returnQueryListWhere
 * add a data-permission condition plus optional field filters, and whereForCheckSalReceiptGenerate
 * adds sales-order filters to the data-check queries. Every method starts from the one injected
 * JPAQueryFactory and reuses the static Q-type paths.
 */
package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoItemReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnPageRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import com.dortera.order.api.vo.resp.SalDoReturnExportVO;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoReturnQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoReturnRespDTO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptPageRespVO;
import com.dortera.order.core.util.AmountUnify;
import com.querydsl.jpa.JPQLQuery;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.springframework.util.CollectionUtils;
import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.querydsl.core.Tuple;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.vo.resp.SalDoExportVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoSignVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.api.vo.param.SalDoParamVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_LINE_STATUS_N;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_STATUS_SIGN;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_TYPE2_C;
import static com.dortera.order.core.util.DateTimeUtil.FORMATTER_DATE;
import static com.dortera.order.core.util.DateTimeUtil.FORMATTER_DATETIME;
import static com.querydsl.core.types.ExpressionUtils.and;
import static com.querydsl.core.types.dsl.Expressions.ONE;
import com.dortera.order.api.vo.param.CheckAUndertakesParamVO;
import com.dortera.order.api.vo.resp.CheckAUndertakesRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckRevenueDetailPageRespVO;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;
import java.math.RoundingMode;

/**
 * Query builders for sales delivery documents: plain rows, paged rows and paged rows
 * filtered by the related sales order's document type.
 */
/**
 * SalDo JPA Repo扩展
 *
 */
/**
 * Query and update methods for sales delivery orders, their lines, and related sales order data.
 */
/**
 * 查询实现类
 */
/**
 * 销售出货单 Repository 扩展 : Proc
 */
@Component
@RequiredArgsConstructor
public class SalDoRepoProc {

    /**
     * Filled through the constructor that Lombok generates for final fields. Every select and bulk
     * update in this class starts from this one factory, so all of them go through the same query
     * facility.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * These constants wrap the default static Q instances, so each table always appears under the
     * same alias in every query here. A query that needed one table twice, for a self-join, could
     * not use these constants for both sides. They hold no per-query state, which is why all
     * methods can share them.
     */
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    /**
     * Receipt-side tables used only by the data checks. The sales order receipt supplies order
     * numbers paid by particular methods, and the receipt settlement detail is matched against
     * order lines by docDId and against order headers by docNo.
     */
    private static final QSalSoReceiptDO Q_SAL_SO_RECEIPT_DO = QSalSoReceiptDO.salSoReceiptDO;
    private static final QSalReceiptSettleddDO Q_SAL_RECEIPT_SETTLEDD_DO= QSalReceiptSettleddDO.salReceiptSettleddDO;
    /**
     * Revenue settlement detail: checkSalRevenueGenerate matches it on docDId against order lines,
     * and checkSalRevenueDetail joins it on doDId to delivery lines.
     */
    private static final QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO= QSalRevenueSettleddDO.salRevenueSettleddDO;

    // allocated quantity exceeds shipped plus cancelling quantity
    private static final BooleanExpression BOOLEAN_EXPRESSION_ALLOC = Q_SAL_SO_ALLOC_DO.allocQty.gt(
            Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO)
                    .add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO)));
    // ordered quantity exceeds shipped + cancelled + cancelling - rejected quantity
    private static final BooleanExpression BOOLEAN_EXPRESSION_SUPP = Q_SAL_SO_D_DO.qty.gt(
            Q_SAL_SO_D_DO.shippedQty.coalesce(BigDecimal.ZERO)
                    .add(Q_SAL_SO_D_DO.cancelQty.coalesce(BigDecimal.ZERO))
                    .add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO))
                    .subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO)));


    /**
     * Returns one row per delivery line of every delivery whose relateDocNo equals docNo exactly
     * and whose deleteFlag is not 1. A header with no lines still gives one row, with did and
     * relateDocDid null, because of the left join. Header fields repeat on every row of the same
     * delivery, so a caller grouping by id sees duplicates. Only the header's deleteFlag is tested
     * here.
     */
    public List<SalDoReturnRespVO> findByRelateDocNo(String docNo) {
        return jpaQueryFactory.select(Projections.bean(SalDoReturnRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_D_DO.id.as("did"),
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_D_DO.relateDocDid))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .where(Q_SAL_DO_DO.relateDocNo.eq(docNo)
                        .and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch();
    }


    /**
     * Loads one delivery header by exact docNo, with the forward sales order joined on its docNo
     * equal to relateDocNo to supply soDocType2 and docTime. The docTime in the result comes from
     * the sales order, not from the delivery. fetchOne returns null when nothing matches, and
     * Querydsl throws NonUniqueResultException when the join or duplicate numbers produce more
     * than one row.
     */
    public SalDoReturnRespVO findByDocNo(String docNo) {
        return jpaQueryFactory.select(Projections.bean(SalDoReturnRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docType,
                        Q_SAL_DO_DO.docType2,
                        Q_SAL_SO_DO.docType2.as("soDocType2"),
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.docCls,
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_DO.relateDoc3Id,
                        Q_SAL_DO_DO.relateDoc3No,
                        Q_SAL_DO_DO.relateDoc3Type,
                        Q_SAL_DO_DO.relateDoc3Cls,
                        Q_SAL_DO_DO.rootDocCls,
                        Q_SAL_DO_DO.rootDocType,
                        Q_SAL_DO_DO.rootDocId,
                        Q_SAL_DO_DO.rootDocNo,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.buId,
                        Q_SAL_SO_DO.docTime,//正向时间
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.returnType,
                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.custCode,
                        Q_SAL_DO_DO.custName,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.suppId,
                        Q_SAL_DO_DO.suppFlag,
                        Q_SAL_DO_DO.deliverInstruct,
                        Q_SAL_DO_DO.deliverInstruc2,
                        Q_SAL_DO_DO.carrier,
                        Q_SAL_DO_DO.deliverMethod,
                        Q_SAL_DO_DO.confirmName,
                        Q_SAL_DO_DO.confirmTime,
                        Q_SAL_DO_DO.confirmUserId,
                        Q_SAL_DO_DO.fileCode,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvAddrNo,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.returnReasonCode,
                        Q_SAL_DO_DO.createUserId,
                        Q_SAL_DO_DO.createTime,
                        Q_SAL_DO_DO.creator,
                        Q_SAL_DO_DO.remark
                ))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_DO.docNo.eq(Q_SAL_DO_DO.relateDocNo))
                .where(Q_SAL_DO_DO.docNo.eq(docNo)
                        .and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetchOne();
    }

    /**
     * Lists the lines of one delivery that are in status N and not deleted. relateDoc and
     * relateDoc2 id, number, type and class are read from the header through the left join, while
     * relateDoc3 and root fields come from the line itself. No orderBy is applied, so lines come
     * back in database order; findItemInfo is the sorted alternative.
     */
    public List<SalDoDReturnRespVO> findByMasId(Long masId) {
        return jpaQueryFactory.select(Projections.bean(SalDoDReturnRespVO.class,
                        Q_SAL_DO_D_DO.id,
                        Q_SAL_DO_D_DO.masId,
                        Q_SAL_DO_D_DO.lineNo,
                        Q_SAL_DO_D_DO.relateDocLineno,
                        Q_SAL_DO_D_DO.relateDocDid,
                        Q_SAL_DO_DO.relateDocId,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_D_DO.relateDoc2Did,
                        Q_SAL_DO_D_DO.relateDoc2Lineno,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_D_DO.relateDoc3Id,
                        Q_SAL_DO_D_DO.relateDoc3No,
                        Q_SAL_DO_D_DO.relateDoc3Did,
                        Q_SAL_DO_D_DO.relateDoc3Lineno,
                        Q_SAL_DO_D_DO.relateDoc3Type,
                        Q_SAL_DO_D_DO.relateDoc3Cls,
                        Q_SAL_DO_D_DO.rootDocCls,
                        Q_SAL_DO_D_DO.rootDocType,
                        Q_SAL_DO_D_DO.rootDocId,
                        Q_SAL_DO_D_DO.rootDocNo,
                        Q_SAL_DO_D_DO.rootDocDId,
                        Q_SAL_DO_D_DO.rootDocLineno,
                        Q_SAL_DO_D_DO.itemId,
                        Q_SAL_DO_D_DO.itemName,
                        Q_SAL_DO_D_DO.itemCode,
                        Q_SAL_DO_D_DO.itemBrand,
                        Q_SAL_DO_D_DO.itemSpec,
                        Q_SAL_DO_D_DO.uom,
                        Q_SAL_DO_D_DO.qty,
                        Q_SAL_DO_D_DO.demandQty,
                        Q_SAL_DO_D_DO.confirmQty,
                        Q_SAL_DO_D_DO.confirmStatus,
                        Q_SAL_DO_D_DO.barcode,
                        Q_SAL_DO_D_DO.lotNo,
                        Q_SAL_DO_D_DO.netWeight,
                        Q_SAL_DO_D_DO.grossWeight,
                        Q_SAL_DO_D_DO.singleGrossWeight,
                        Q_SAL_DO_D_DO.singleNetWeight,
                        Q_SAL_DO_D_DO.singleVolume,
                        Q_SAL_DO_D_DO.volume,
                        Q_SAL_DO_D_DO.volumeUom,
                        Q_SAL_DO_D_DO.weightUom,
                        Q_SAL_DO_D_DO.lineType,
                        Q_SAL_DO_D_DO.lineStatus,
                        Q_SAL_DO_D_DO.whId,
                        Q_SAL_DO_D_DO.deter2,
                        Q_SAL_DO_D_DO.remark
                ))
                .from(Q_SAL_DO_D_DO)
                .leftJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .where(Q_SAL_DO_D_DO.masId.eq(masId)
                        .and(Q_SAL_DO_D_DO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(Q_SAL_DO_D_DO.deleteFlag.ne(1)))
                .fetch();
    }

    /**
     * Returns an unexecuted query for the active, non-deleted lines of delivery id, sorted by
     * lineNo ascending so that paged results keep line order. Only the line table is read, so no
     * header fields are available in the result. The caller decides whether to fetch, count or
     * page.
     */
    public JPAQuery<SalDoItemReturnRespVO> findItemInfo(Long id) {

        return jpaQueryFactory.select(Projections.bean(SalDoItemReturnRespVO.class,
                        Q_SAL_DO_D_DO.id,
                        Q_SAL_DO_D_DO.masId,
                        Q_SAL_DO_D_DO.itemId,
                        Q_SAL_DO_D_DO.itemCode,
                        Q_SAL_DO_D_DO.createTime,
                        Q_SAL_DO_D_DO.relateDocLineno,
                        Q_SAL_DO_D_DO.relateDocDid,
                        Q_SAL_DO_D_DO.itemName,
                        Q_SAL_DO_D_DO.itemBrand,
                        Q_SAL_DO_D_DO.ouId,
                        Q_SAL_DO_D_DO.whId,
                        Q_SAL_DO_D_DO.deter2,
                        Q_SAL_DO_D_DO.custId,
                        Q_SAL_DO_D_DO.itemSpec,
                        Q_SAL_DO_D_DO.barcode,
                        Q_SAL_DO_D_DO.lotNo,
                        Q_SAL_DO_D_DO.netWeight,
                        Q_SAL_DO_D_DO.modifyTime,
                        Q_SAL_DO_D_DO.creator,
                        Q_SAL_DO_D_DO.singleNetWeight,
                        Q_SAL_DO_D_DO.grossWeight,
                        Q_SAL_DO_D_DO.singleGrossWeight,
                        Q_SAL_DO_D_DO.volume,
                        Q_SAL_DO_D_DO.singleVolume,
                        Q_SAL_DO_D_DO.volumeUom,
                        Q_SAL_DO_D_DO.weightUom,
                        Q_SAL_DO_D_DO.uom,
                        Q_SAL_DO_D_DO.qty,
                        Q_SAL_DO_D_DO.confirmQty,
                        Q_SAL_DO_D_DO.confirmStatus,
                        Q_SAL_DO_D_DO.demandQty,
                        Q_SAL_DO_D_DO.lineNo,
                        Q_SAL_DO_D_DO.relateDoc2Did,
                        Q_SAL_DO_D_DO.lineType,
                        Q_SAL_DO_D_DO.lineStatus,
                        Q_SAL_DO_D_DO.relateDoc2Lineno,
                        Q_SAL_DO_D_DO.remark,
                        Q_SAL_DO_D_DO.gdCode)
                )
                .from(Q_SAL_DO_D_DO)
                .where(Q_SAL_DO_D_DO.masId.eq(id)
                        .and(Q_SAL_DO_D_DO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(Q_SAL_DO_D_DO.deleteFlag.ne(1)))
                .orderBy(Q_SAL_DO_D_DO.lineNo.asc());
    }

    /**
     * Unexecuted query over logistics log rows that fills only the logistics number and the four
     * order and delivery ids of the page VO; every other property of the VO stays unset.
     */
    public JPAQuery<SalDoReturnPageRespVO> queryLogisInfo(SalDoReturnQueryParamVO searchParam){
        return jpaQueryFactory.select(Projections.bean(SalDoReturnPageRespVO.class,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_LOGISLOG_DO.soId,
                        Q_SAL_LOGISLOG_DO.soDId,
                        Q_SAL_LOGISLOG_DO.doId,
                        Q_SAL_LOGISLOG_DO.doDId))
                .from(Q_SAL_LOGISLOG_DO)
                .where(queryLogisInfoWhere(searchParam));
    }

    /**
     * Starts from deleteFlag = 0 and ANDs one condition per supplied filter. Null or empty id
     * lists are skipped, so they never narrow the result. logisDocNo matches as a substring: 'L12'
     * finds 'XL123'. With no filters given, every non-deleted log row is returned.
     */
    public Predicate queryLogisInfoWhere(SalDoReturnQueryParamVO searchParam) {
        Predicate predicate = Q_SAL_LOGISLOG_DO.deleteFlag.eq(0);
        if (CollUtil.isNotEmpty(searchParam.getSoIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.soId.in(searchParam.getSoIds()));
        }
        if (CollUtil.isNotEmpty(searchParam.getSodIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.soDId.in(searchParam.getSodIds()));
        }
        if (CollUtil.isNotEmpty(searchParam.getDoIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.doId.in(searchParam.getDoIds()));
        }
        if (CollUtil.isNotEmpty(searchParam.getDodIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.doDId.in(searchParam.getDodIds()));
        }
        if (!StringUtils.isEmpty(searchParam.getLogisDocNo())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + searchParam.getLogisDocNo() + "%"));
        }
        return predicate;
    }

    /**
     * Return-delivery list query. The line table is left-joined so that returnQueryListWhere can
     * test line status and item, and the forward sales order is joined by relateDocId to supply
     * soDocType2. The select is not distinct, so a header with three matching lines appears three
     * times with identical header values.
     */
    public JPAQuery<SalDoReturnPageRespVO> returnQueryList(SalDoReturnQueryParamVO searchParam) {
        return jpaQueryFactory.select(Projections.bean(SalDoReturnPageRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.createTime,
                        Q_SAL_DO_DO.relateDocId,//正向销售订单ID
                        Q_SAL_DO_DO.relateDocCls,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.custCode,//客户编码
                        Q_SAL_DO_DO.custName,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.modifyTime,
                        Q_SAL_DO_DO.creator,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.relateDoc2Id,
                        Q_SAL_DO_DO.relateDoc2Cls,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_DO.relateDoc3No,
                        Q_SAL_DO_DO.docType,
                        Q_SAL_DO_DO.docType2,//订单类型
                        Q_SAL_SO_DO.docType2.as("soDocType2"),//正向订单订单类型
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.returnType,
                        Q_SAL_DO_DO.suppFlag,
                        Q_SAL_DO_DO.suppId,
                        Q_SAL_DO_DO.intfStatus4,
                        Q_SAL_DO_DO.es7,
                        Q_SAL_DO_DO.remark
                ))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_DO).on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id))
                .where(returnQueryListWhere(searchParam));
    }



    /**
     * Export variant of the return list: one row per delivery line with the header repeated.
     * Logistics logs are joined per line on doDId, so a line with two log entries yields two rows,
     * and a line with none still appears with logisDocNo null. It uses the same filters as
     * returnQueryList, through returnQueryListWhere.
     */
    public JPAQuery<SalDoReturnExportVO> selectForReturnExport(SalDoReturnQueryParamVO queryParam) {
        return jpaQueryFactory.select(Projections.bean(SalDoReturnExportVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.returnType,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_DO.relateDoc2Type,
                        Q_SAL_DO_DO.ouId,
                        Q_SAL_DO_DO.whId,
                        Q_SAL_DO_DO.deter2,
                        Q_SAL_DO_DO.custId,
                        Q_SAL_DO_DO.agentEmpId,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvStreet,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.docDate,
                        Q_SAL_DO_DO.createTime,
                        Q_SAL_DO_DO.modifyTime,
                        Q_SAL_DO_DO.creator,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_SO_DO.docType2.as("soDocType2"),
                        Q_SAL_DO_D_DO.id.as("did"),
                        Q_SAL_DO_D_DO.itemCode,
                        Q_SAL_DO_D_DO.itemName,
                        Q_SAL_DO_D_DO.itemSpec,
                        Q_SAL_DO_D_DO.barcode,
                        Q_SAL_DO_D_DO.lotNo,
                        Q_SAL_DO_D_DO.demandQty,
                        Q_SAL_DO_D_DO.confirmQty,
                        Q_SAL_DO_D_DO.uom,
                        Q_SAL_DO_D_DO.relateDocLineno,
                        Q_SAL_DO_D_DO.netWeight,
                        Q_SAL_DO_D_DO.grossWeight,
                        Q_SAL_DO_D_DO.weightUom,
                        Q_SAL_DO_D_DO.weightRatio,
                        Q_SAL_DO_D_DO.volume,
                        Q_SAL_DO_D_DO.volumeUom,
                        Q_SAL_DO_D_DO.singleVolume,
                        Q_SAL_DO_D_DO.singleNetWeight,
                        Q_SAL_DO_D_DO.remark))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .leftJoin(Q_SAL_LOGISLOG_DO).on(Q_SAL_LOGISLOG_DO.doDId.eq(Q_SAL_DO_D_DO.id))
                .leftJoin(Q_SAL_SO_DO).on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id))
                .where(
                        returnQueryListWhere(queryParam)
                );
    }


    /**
     * 退货单查询公共类
     *
     * @param searchParam 入参
     * @return Predicate
     */
    public Predicate returnQueryListWhere(SalDoReturnQueryParamVO searchParam) {
        // Fixed base: non-deleted headers of class RDO that have a line in status N. Because the
        // lines are left-joined, testing lineStatus in WHERE also removes headers that have no
        // lines, since a null lineStatus never equals the code.
        Predicate predicate = Q_SAL_DO_DO.deleteFlag.eq(0)
                .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_RDO.getValueCode()))
                .and(Q_SAL_DO_D_DO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()));

        //数据权限
        try {
            // The data-permission predicate is built from the header entity's metadata. Any
            // exception while building it is rethrown as BusinessException, so the query stops
            // instead of running without the permission condition.
            Predicate pred = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_DO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, pred);
        } catch (Exception e) {
            throw new BusinessException("退货收货单权限查询时条件拼接异常", e);
        }

        // doIds and idList are applied independently, so when both are given only ids in both
        // lists match: doIds [1,2] and idList [2,3] leave only 2.
        if (CollUtil.isNotEmpty(searchParam.getDoIds())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.in(searchParam.getDoIds()));
        }

        if (CollUtil.isNotEmpty(searchParam.getIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.in(searchParam.getIdList()));
        }

        //单号
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            // Document number, source number and upper-level number use contains matching, so
            // '0012' matches any number containing it. Organisation, warehouse, status, customer,
            // agent and type filters use exact equality.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        //组织
        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            // For non-string values such as ids and dates, Spring's StringUtils.isEmpty only tests
            // for null, so an id of 0 is still applied as a filter.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.ouId.eq(searchParam.getOuId()));
        }
        //仓库
        if (!StringUtils.isEmpty(searchParam.getWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.whId.eq(searchParam.getWhId()));
        }

        //单据状态
        if (!StringUtils.isEmpty(searchParam.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docStatus.eq(searchParam.getDocStatus()));
        }
        //单据起始日期
        if (!StringUtils.isEmpty(searchParam.getDocDateS())) {
            LocalDate createTimeS = searchParam.getDocDateS();
            // The start day is turned into that day at 00:00 and compared with goe, so deliveries
            // dated at any time on the start day are included.
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_DO_DO.docDate.goe(start));
        }

        //单据截止日期
        if (!StringUtils.isEmpty(searchParam.getDocDateE())) {
            LocalDate createTimeE = searchParam.getDocDateE();
            // The end day is extended to the end-of-day time DateTimeUtil.MAX_TIME and compared
            // with loe, so the whole end day is included.
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_DO_DO.docDate.loe(end));
        }

        //源单号
        if (!StringUtils.isEmpty(searchParam.getRelateDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDocNo.like("%" + searchParam.getRelateDocNo() + "%"));
        }
        //客户
        if (!StringUtils.isEmpty(searchParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custId.eq(searchParam.getCustId()));
        }
        //客户编码或客户名称
        if (!StringUtils.isEmpty(searchParam.getCustMsg())) {
            // custMsg matches either the customer code or the customer name as a substring. The OR
            // is built as one expression before it is ANDed in, so it cannot widen the other
            // filters.
            predicate = ExpressionUtils.and(predicate,
                    (Q_SAL_DO_DO.custCode.like("%" + searchParam.getCustMsg() + "%"))
                            .or(Q_SAL_DO_DO.custName.like("%" + searchParam.getCustMsg() + "%")));
        }
        //业务员
        if (!StringUtils.isEmpty(searchParam.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.agentEmpId.eq(searchParam.getAgentEmpId()));
        }
        //原单类型
        if (!StringUtils.isEmpty(searchParam.getRelateDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDocType.eq(searchParam.getRelateDocType()));
        }
        //业务类型
        if (!StringUtils.isEmpty(searchParam.getReturnType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.returnType.eq(searchParam.getReturnType()));
        }

        //物料
        if (!StringUtils.isEmpty(searchParam.getItemId())) {
            // The item filter tests the joined line, so only rows for lines carrying this item
            // survive, and a header appears only if at least one of its active lines has the item.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemId.eq(searchParam.getItemId()));
        }

        //上层单据号
        if (!StringUtils.isEmpty(searchParam.getRelateDoc3No())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDoc3No.like("%" + searchParam.getRelateDoc3No() + "%"));
        }

        return predicate;
    }


    /**
     * Supplier-facing return list, one row per delivery line. Here the sales order is joined on
     * relateDoc2No equal to the order's docNo, not on relateDocId as in the other overload. The
     * receiver name and phone come from the order's customer contact fields, renamed to
     * recvContactName and recvContactTel. The line id fills id and the header id is carried as
     * rdoId.
     */
    public JPAQuery<SalDoDAndSoReturnRespDTO> returnQueryList(SalDoReturnQueryDTO searchParam) {
        return jpaQueryFactory.select(Projections.bean(SalDoDAndSoReturnRespDTO.class,
                        Q_SAL_DO_D_DO.id,
                        Q_SAL_DO_DO.id.as("rdoId"),
                        Q_SAL_DO_DO.suppId,
                        Q_SAL_DO_DO.suppFlag,
                        Q_SAL_DO_DO.buId,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_D_DO.lineNo,
                        Q_SAL_DO_DO.createTime,
                        Q_SAL_DO_D_DO.itemCode,
                        Q_SAL_DO_D_DO.itemName,
                        Q_SAL_DO_D_DO.itemBrand,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_D_DO.relateDocLineno,
                        Q_SAL_DO_D_DO.uom,
                        Q_SAL_DO_D_DO.qty,
                        Q_SAL_SO_DO.createTime.as("createTimeOrder"),
                        Q_SAL_SO_DO.custContactName.as("recvContactName"),
                        Q_SAL_SO_DO.custContactTel.as("recvContactTel"),
                        Q_SAL_SO_DO.recvCountry,
                        Q_SAL_SO_DO.recvProvince,
                        Q_SAL_SO_DO.recvCity,
                        Q_SAL_SO_DO.recvCounty,
                        Q_SAL_SO_DO.recvStreet,
                        Q_SAL_SO_DO.recvDetailaddr,
                        Q_SAL_DO_DO.relateDoc2No,
                        Q_SAL_DO_DO.remark))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_DO).on(Q_SAL_DO_DO.relateDoc2No.eq(Q_SAL_SO_DO.docNo))
                .where(
                        returnQueryListWhere(searchParam)
                );
    }


    /**
     * 供应商退货单查询条件
     *
     * @param searchParam 入参
     * @return Predicate
     */
    public Predicate returnQueryListWhere(SalDoReturnQueryDTO searchParam) {
        // Unlike the optional filters below, the supplier id and suppFlag '1' are always required.
        // This overload adds no data-permission condition and no line-status condition.
        Predicate predicate = Q_SAL_DO_DO.deleteFlag.eq(0)
                .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_RDO.getValueCode()))
                .and(Q_SAL_DO_DO.suppId.eq(searchParam.getSuppId()))
                .and(Q_SAL_DO_DO.suppFlag.eq("1"));

        //单号
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        //源单号
        if (!StringUtils.isEmpty(searchParam.getRelateDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDocNo.like("%" + searchParam.getRelateDocNo() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getRelateDoc2No())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDoc2No.like("%" + searchParam.getRelateDoc2No() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.buId.eq(searchParam.getBuId()));
        }

        //订单创建起始日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeOrderStart())) {
            // Date strings are parsed with the pattern yyyy-MM-dd, so any other format makes
            // LocalDate.parse throw DateTimeParseException. Pairing after with eq makes the start
            // bound inclusive, the same as goe would.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeS = LocalDate.parse(searchParam.getCreateTimeOrderStart(), dtf);
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.createTime.after(start).or(Q_SAL_SO_DO.createTime.eq(start)));
        }
        //订单创建截止日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeOrderEnd())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeE = LocalDate.parse(searchParam.getCreateTimeOrderEnd(), dtf);
            // The order-creation range filters the joined sales order's createTime, while
            // createTimeStart and createTimeEnd below filter the delivery's own createTime; both
            // ranges run from 00:00 of the start day to DateTimeUtil.MAX_TIME of the end day.
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.createTime.before(end).or(Q_SAL_SO_DO.createTime.eq(end)));
        }
        //创建起始日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeStart())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeS = LocalDate.parse(searchParam.getCreateTimeStart(), dtf);
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_DO_DO.createTime.after(start).or(Q_SAL_DO_DO.createTime.eq(start)));
        }
        //创建截止日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeEnd())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeE = LocalDate.parse(searchParam.getCreateTimeEnd(), dtf);
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_DO_DO.createTime.before(end).or(Q_SAL_DO_DO.createTime.eq(end)));
        }

        // Item name, brand and code filter delivery lines by substring, so only matching line rows
        // are returned.
        if (!StringUtils.isEmpty(searchParam.getItemName())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemName.like("%" + searchParam.getItemName() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getItemBrand())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemBrand.like("%" + searchParam.getItemBrand() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getItemCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemCode.like("%" + searchParam.getItemCode() + "%"));
        }
        //收货人
        if (!StringUtils.isEmpty(searchParam.getRecvContactName())) {
            // Receiver filters match the sales order's customer contact columns, the same ones the
            // select renames to recvContactName and recvContactTel.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactName.like("%" + searchParam.getRecvContactName() + "%"));
        }
        //收货人电话
        if (!StringUtils.isEmpty(searchParam.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + searchParam.getRecvContactTel() + "%"));
        }

        return predicate;
    }

    /**
     * Returns an unexecuted header-only query. The 1 = 1 predicate is always true, so passing it
     * alongside other conditions changes nothing. Filters from where(param), including the
     * data-permission condition, are added only when param is non-null; a null param returns every
     * delivery with deleteFlag 0. Querydsl ANDs successive where calls, so the order of the calls
     * does not matter.
     */
    public JPAQuery<SalDoRespVO> select(SalDoQueryParamVO param) {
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
            jpaQuery.where(where(param));
        }
            jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        return jpaQuery;
    }

    /**
     * Paged header query. Lines are left-joined only so that itemId can be matched, and
     * selectDistinct collapses the repeated header rows the join produces, since only header
     * columns are projected: a delivery with three lines gives three joined rows that reduce to
     * one.
     */
    public JPAQuery<SalDoPageRespVO> selectForPage(SalDoQueryParamVO param) {
        BooleanExpression predicate = Expressions.ONE.eq(Expressions.ONE);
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
            if (!StringUtils.isEmpty(param.getItemId())) {
                jpaQuery.where(predicate, Q_SAL_DO_D_DO.itemId.eq(param.getItemId()));
            }
            jpaQuery.where(where(param));
        }
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        return jpaQuery;
    }

    /**
     * Paged header query for deliveries whose linked sales order matches the requested type codes
     * and that still have returnable quantity. The sales order is left-joined by relateDocId, so
     * when a type filter is given, deliveries without a linked order drop out because a null type
     * never equals the code.
     */
    public JPAQuery<SalDoPageRespVO> selectForPageBySalDocType2(SalDoQueryParamVO param) {
        BooleanExpression predicate = Expressions.ONE.eq(Expressions.ONE);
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
            // relateDocType is read here before where(param) runs, so a value that where() would
            // copy in from returnDoctype does not reach this sales-order filter on the first call;
            // only a relateDocType set by the caller does. Inside where() the same value also
            // filters the delivery's own relateDocType.
            if (!StringUtils.isEmpty(param.getRelateDocType())) {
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

            // One qualifying line is enough. A line with qty 5 and returnedQty 3 qualifies; qty 5
            // with returnedQty 5 does not; qty 5 with returnedQty null qualifies; qty 0 with
            // returnedQty null does not.
            jpaQuery.where(predicate, existReturnFlag);
            jpaQuery.where(where(param));
        }
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.eq(0));
        return jpaQuery;
    }

    /**
     * Finds sales order lines of type2 C for which no receipt settlement detail exists yet,
     * limited to orders that have a qualifying receipt. The distinct rows are ordered by order
     * time and then order number and returned unexecuted, so the caller can page them.
     */
    public JPAQuery<SalDataCheckReceiptPageRespVO> checkSalReceiptGenerate(
            SalDataCheckQueryParamVO param) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDataCheckReceiptPageRespVO> jpaQuery =
                jpaQueryFactory
                        .selectDistinct(
                                Projections.bean(
                                        SalDataCheckReceiptPageRespVO.class,
                                        Q_SAL_SO_D_DO.id,
                                        Q_SAL_SO_D_DO.masId,
                                        Q_SAL_SO_D_DO.lineNo,
                                        Q_SAL_SO_DO.ouId,
                                        Q_SAL_SO_DO.docNo,
                                        Q_SAL_SO_DO.docType,
                                        Q_SAL_SO_DO.docStatus,
                                        Q_SAL_SO_DO.docTime,
                                        Q_SAL_SO_DO.custId,
                                        Q_SAL_SO_DO.custCode,
                                        Q_SAL_SO_DO.custName,
                                        Q_SAL_SO_DO.agentEmpId,
                                        Q_SAL_SO_DO.createUserId,
                                        Q_SAL_SO_DO.creator,
                                        Q_SAL_SO_DO.createTime,
                                        Q_SAL_SO_DO.modifyTime,
                                        Q_SAL_SO_DO.modifyUserId,
                                        Q_SAL_SO_DO.updater))
                        .from(Q_SAL_SO_D_DO)
                        .innerJoin(Q_SAL_SO_DO)
                        .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id));
        // C 类销售订单
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType2.eq(UdcEnum.SAL_SO_TYPE2_C.getValueCode()));
        // sal_receipt_settleddd.doc_d_id ！= sal_sod.id
        predicate =
                ExpressionUtils.and(
                        predicate,
                        Q_SAL_SO_D_DO
                                .id
                                .notIn(
                                        JPAExpressions.select(Q_SAL_RECEIPT_SETTLEDD_DO.docDId)
                                                .from(Q_SAL_RECEIPT_SETTLEDD_DO)));
        // The receipt subquery matches on order number, not id. Only receipts paid by one of the
        // four listed methods and whose isSettleSend is null make an order eligible.
        predicate =
                ExpressionUtils.and(
                        predicate,
                        Q_SAL_SO_DO
                                .docNo
                                .in(
                                        JPAExpressions.select(Q_SAL_SO_RECEIPT_DO.soNo)
                                                .from(Q_SAL_SO_RECEIPT_DO)
                                                .where(
                                                        Q_SAL_SO_RECEIPT_DO.receiptMethod.in(
                                                                        UdcEnum
                                                                                .COM_PAY_METHOD_WX
                                                                                .getValueCode(),
                                                                        UdcEnum
                                                                                .COM_PAY_METHOD_ALIPAY
                                                                                .getValueCode(),
                                                                        UdcEnum
                                                                                .COM_PAY_METHOD_WX_PRE
                                                                                .getValueCode(),
                                                                        UdcEnum
                                                                                .COM_PAY_METHOD_ALIPAY_PRE
                                                                                .getValueCode())
                                                                .and(
                                                                        Q_SAL_SO_RECEIPT_DO
                                                                                .isSettleSend
                                                                                .isNull()))));

        // The optional user filters from whereForCheckSalReceiptGenerate are ANDed onto the fixed
        // conditions built above.
        jpaQuery.where(whereForCheckSalReceiptGenerate(param, predicate));

        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.asc(), Q_SAL_SO_DO.docNo.asc());

        return jpaQuery;
    }

    /**
     * Reconciles receipt settlement totals against sales order line amounts. The first query sums
     * receiptAmt per order and settlement number; the second recomputes, for the same orders, the
     * expected receipt from the order lines; the two are compared in memory. Only mismatching rows
     * are returned, and null is returned instead of an empty list when either query or the
     * comparison yields nothing, so callers must test for null.
     */
    public List<SalDataCheckReceiptDetailPageRespVO> checkSalReceiptDetail(
            SalDataCheckQueryParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        JPAQuery<SalDataCheckReceiptDetailPageRespVO> jpaQuery =
                jpaQueryFactory
                        .select(
                                Projections.bean(
                                        SalDataCheckReceiptDetailPageRespVO.class,
                                        Q_SAL_RECEIPT_SETTLEDD_DO.receiptSettleDocno,
                                        Q_SAL_SO_DO.docNo,
                                        Q_SAL_SO_DO.id.as("masId"),
                                        Q_SAL_SO_DO.docType,
                                        Q_SAL_SO_DO.docTime,
                                        Q_SAL_RECEIPT_SETTLEDD_DO.receiptAmt.sum().as("rsdReceiptAmt")))
                        .from(Q_SAL_RECEIPT_SETTLEDD_DO)
                        .innerJoin(Q_SAL_SO_DO)
                        .on(Q_SAL_RECEIPT_SETTLEDD_DO.docNo.eq(Q_SAL_SO_DO.docNo));
        // 排除 SF 类型单据
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.notIn("SF"));
        // 排除指定的结算单号
        predicate =
                ExpressionUtils.and(
                        predicate,
                        Q_SAL_RECEIPT_SETTLEDD_DO.receiptSettleDocno.notIn(
                                "SP2021100400012",
                                "SP2021100400014",
                                "SP2021100900005",
                                "SP2021100900036",
                                "SP2021100900028",
                                "SP2021112300015",
                                "SP2021112300069",
                                "SP2021112300126",
                                "SP2021112300147",
                                "SP2021112300018",
                                "SP2021112300070",
                                "SP2021112300107",
                                "SP2021112300037",
                                "SP2021112300079",
                                "SP2021112300137",
                                "SP2021112300113",
                                "SP2021112300090",
                                "SP2021112300089",
                                "SP2021112500032",
                                "SP2021112500027",
                                "SP2021112500030",
                                "SP2021112500037",
                                "SP2021112900015"));
        // predicate1 is kept so the id subquery below applies exactly the same filters, which
        // restricts the second query to the orders the first query returned.
        Predicate predicate1 = whereForCheckSalReceiptGenerate(param, predicate);
        jpaQuery.where(predicate1);
        // Grouping by order and settlement number means an order settled under two settlement
        // numbers gives two rows, each with its own receiptAmt sum, and each is later compared
        // against the whole order's expected amount.
        jpaQuery
                .groupBy(
                        Q_SAL_SO_DO.docNo,
                        Q_SAL_SO_DO.docType,
                        Q_SAL_SO_DO.id,
                        Q_SAL_SO_DO.docTime,
                        Q_SAL_RECEIPT_SETTLEDD_DO.receiptSettleDocno)
                .orderBy(Q_SAL_SO_DO.docTime.asc(), Q_SAL_SO_DO.docNo.asc());

        List<SalDataCheckReceiptDetailPageRespVO> salDataCheckReceiptDetailPageRespVOList =
                jpaQuery.fetch();
        if (CollectionUtils.isEmpty(salDataCheckReceiptDetailPageRespVOList)) {
            return null;
        }

        // 按销售单明细汇总金额
        JPQLQuery<Long> jpqlQuery =
                JPAExpressions.selectDistinct(Q_SAL_SO_DO.id)
                        .from(Q_SAL_RECEIPT_SETTLEDD_DO)
                        .innerJoin(Q_SAL_SO_DO)
                        .on(Q_SAL_RECEIPT_SETTLEDD_DO.docNo.eq(Q_SAL_SO_DO.docNo))
                        .where(predicate1);

        JPAQuery<SalDataCheckReceiptDetailPageRespVO> jpaQuery2 =
                jpaQueryFactory
                        .select(
                                Projections.bean(
                                        SalDataCheckReceiptDetailPageRespVO.class,
                                        Q_SAL_SO_D_DO.masId,
                                        Q_SAL_SO_D_DO.amt.sum().as("sodAmt"),
                                        Q_SAL_SO_D_DO.cardAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodCardAmt"),
                                        Q_SAL_SO_D_DO.giftAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodGiftAmt"),
                                        Q_SAL_SO_D_DO.couponAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodCouponAmt"),
                                        Q_SAL_SO_D_DO
                                                .amt
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .cardAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .giftAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .couponAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .sum()
                                                .as("sodReceiptAmt")))
                        .from(Q_SAL_SO_D_DO)
                        .where(Q_SAL_SO_D_DO.masId.in(jpqlQuery))
                        .groupBy(Q_SAL_SO_D_DO.masId);
        List<SalDataCheckReceiptDetailPageRespVO> salDataCheckReceiptDetailPageRespVOList2 =
                jpaQuery2.fetch();
        if (CollectionUtils.isEmpty(salDataCheckReceiptDetailPageRespVOList2)) {
            return null;
        }

        List<SalDataCheckReceiptDetailPageRespVO> result = new ArrayList<>();
        // Each settlement row is paired with its order's totals by masId through a linear scan of
        // the second list. A row whose order has no totals is skipped and never reaches the
        // result.
        salDataCheckReceiptDetailPageRespVOList.forEach(
                salDataCheckReceiptDetailPageRespVO -> {
                    Long masId = salDataCheckReceiptDetailPageRespVO.getMasId();
                    Optional<SalDataCheckReceiptDetailPageRespVO> receiptDetailPageRespVOOptional2 =
                            salDataCheckReceiptDetailPageRespVOList2.stream()
                                    .filter(
                                            salDataCheckReceiptDetailPageRespVO1 ->
                                                    Objects.equals(
                                                            salDataCheckReceiptDetailPageRespVO1
                                                                    .getMasId(),
                                                            masId))
                                    .findAny();
                    if (!receiptDetailPageRespVOOptional2.isPresent()) {
                        return;
                    }
                    SalDataCheckReceiptDetailPageRespVO salDataCheckReceiptDetailPageRespVO2 =
                            receiptDetailPageRespVOOptional2.get();
                    BigDecimal rsdReceiptAmt =
                            AmountUnify.getNormal(
                                    salDataCheckReceiptDetailPageRespVO.getRsdReceiptAmt());
                    String docType = salDataCheckReceiptDetailPageRespVO.getDocType();
                    BigDecimal sodReceiptAmt =
                            AmountUnify.getNormal(
                                    salDataCheckReceiptDetailPageRespVO2.getSodReceiptAmt());
                    // A row is reported when the amounts differ, unless the expected amount is
                    // exactly the negated settled amount on an order type starting with R. With
                    // settled 100: expected 100 is not reported, expected -100 on an R-type order
                    // is not reported, expected -100 on another type is reported, and expected 90
                    // is reported.
                    if (sodReceiptAmt.compareTo(rsdReceiptAmt) != 0
                            && !(sodReceiptAmt
                                            .compareTo(rsdReceiptAmt.multiply(BigDecimal.valueOf(-1)))
                                    == 0
                                    && docType.startsWith("R"))) {
                        // idStr joins settlement number and order number with '@', giving each
                        // reported row a key made of both.
                        salDataCheckReceiptDetailPageRespVO.setIdStr(
                                salDataCheckReceiptDetailPageRespVO.getReceiptSettleDocno()
                                        + "@"
                                        + salDataCheckReceiptDetailPageRespVO.getDocNo());
                        salDataCheckReceiptDetailPageRespVO.setSodAmt(
                                salDataCheckReceiptDetailPageRespVO2.getSodAmt());
                        salDataCheckReceiptDetailPageRespVO.setSodCardAmt(
                                salDataCheckReceiptDetailPageRespVO2.getSodCardAmt());
                        salDataCheckReceiptDetailPageRespVO.setSodGiftAmt(
                                salDataCheckReceiptDetailPageRespVO2.getSodGiftAmt());
                        salDataCheckReceiptDetailPageRespVO.setSodCouponAmt(
                                salDataCheckReceiptDetailPageRespVO2.getSodCouponAmt());
                        // The value returned by AmountUnify.getNormal, the one used in the
                        // comparison, is stored on the reported row, next to the order's gross,
                        // card, gift and coupon totals.
                        salDataCheckReceiptDetailPageRespVO.setSodReceiptAmt(sodReceiptAmt);
                        result.add(salDataCheckReceiptDetailPageRespVO);
                    }
                });
        if (CollectionUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    /**
     * Computes the same per-order totals as the second query of checkSalReceiptDetail, but for a
     * caller-supplied list of order ids. It returns one row per order id that has lines, with
     * masId set to that id.
     */
    public List<SalDataCheckReceiptDetailPageRespVO> getSalDataCheckReceiptSalData(
            List<Long> salIdList) {

        JPAQuery<SalDataCheckReceiptDetailPageRespVO> jpaQuery2 =
                jpaQueryFactory
                        .select(
                                Projections.bean(
                                        SalDataCheckReceiptDetailPageRespVO.class,
                                        Q_SAL_SO_D_DO.masId,
                                        Q_SAL_SO_D_DO.amt.sum().as("sodAmt"),
                                        Q_SAL_SO_D_DO.cardAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodCardAmt"),
                                        Q_SAL_SO_D_DO.giftAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodGiftAmt"),
                                        Q_SAL_SO_D_DO.couponAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .sum()
                                                .as("sodCouponAmt"),
                                        Q_SAL_SO_D_DO
                                                .amt
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .cardAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .giftAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .subtract(
                                                        Q_SAL_SO_D_DO
                                                                .couponAmt
                                                                .coalesce(BigDecimal.ZERO))
                                                .sum()
                                                .as("sodReceiptAmt")))
                        .from(Q_SAL_SO_D_DO)
                        .where(Q_SAL_SO_D_DO.masId.in(salIdList))
                        .groupBy(Q_SAL_SO_D_DO.masId);
        return jpaQuery2.fetch();
    }

    /**
     * Adds optional sales-order header filters to a predicate built by the caller and returns the
     * result; the caller's predicate is returned unchanged when searchParam is null. It is used by
     * the receipt and revenue checks, each of which joins the sales order header, so every
     * condition here refers only to that header. The date range applies to the order's docTime,
     * from 00:00 of the start day to DateTimeUtil.MAX_TIME of the end day.
     */
    public Predicate whereForCheckSalReceiptGenerate(
            SalDataCheckQueryParamVO searchParam, Predicate predicate) {
        if (Objects.isNull(searchParam)) {
            return predicate;
        }
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate =
                    ExpressionUtils.and(
                            predicate, Q_SAL_SO_DO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.ouId.eq(searchParam.getOuId()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocType())) {
            predicate =
                    ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(searchParam.getDocType()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocDateS())) {
            LocalDate createTimeS = searchParam.getDocDateS();
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.goe(start));
        }
        if (!StringUtils.isEmpty(searchParam.getDocDateE())) {
            LocalDate createTimeE = searchParam.getDocDateE();
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.loe(end));
        }
        return predicate;
    }

    /**
     * Predicate matching one delivery header by id. The leading 1 = 1 is always true and serves
     * only as a starting value for ExpressionUtils.and.
     */
    public Predicate where(Long id) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.eq(id));
        return predicate;
    }

    /**
     * 按 id 批量查询未删除单据的状态
     * @param idList
     * @return
     */
    public Map<Long, String> getStatusMapBatch(List<Long> idList) {
        // Maps each delivery id to its status in a single query, ignoring deliveries whose
        // deleteFlag is 1. The merge function keeps the first value if an id were repeated, and
        // ids that are not found are simply absent from the map.
        return jpaQueryFactory.select(Q_SAL_DO_DO.id, Q_SAL_DO_DO.docStatus)
                .from(Q_SAL_DO_DO)
                .where(Q_SAL_DO_DO.id.in(idList).and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch().stream().collect(Collectors.toMap(tuple -> tuple.get(Q_SAL_DO_DO.id), tuple -> tuple.get(Q_SAL_DO_DO.docStatus), (t1, t2) -> t1));

    }

    /**
     * Common filter for queries that include the delivery header. It always adds the
     * data-permission condition, then one condition per filled field. It also writes to its
     * argument: when returnDoctype is set and relateDocType is empty, relateDocType is overwritten
     * with it, so a later call on the same object, or a caller reading relateDocType afterwards,
     * sees the copied value. No deleteFlag condition is added; callers add their own.
     */
    public Predicate where(SalDoQueryParamVO salDoPageParam) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        try {
            // A failure while building the data-permission condition is wrapped in
            // BusinessException, so no query is built without that condition.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_DO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        if(!StringUtils.isEmpty(salDoPageParam.getReturnDoctype()) && StringUtils.isEmpty(salDoPageParam.getRelateDocType())){
            salDoPageParam.setRelateDocType(salDoPageParam.getReturnDoctype());

        }
        if (!CollectionUtils.isEmpty(salDoPageParam.getIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.in(salDoPageParam.getIdList()));

        }

        if (!StringUtils.isEmpty(salDoPageParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.ouId.eq(salDoPageParam.getOuId()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getDocDateS())) {
            LocalDateTime itemDayStart = LocalDateTime.of(salDoPageParam.getDocDateS(), LocalTime.MIN);
            // Date bounds are made inclusive by pairing after or before with eq: docDateS and
            // confirmTimeS start at 00:00, and docDateE and confirmTimeE end at the end-of-day
            // time from DateTimeUtil.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docDate.after(itemDayStart).or(Q_SAL_DO_DO.docDate.eq(itemDayStart)));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getDocDateE())) {
            LocalDateTime itemDayEnd = LocalDateTime.of(salDoPageParam.getDocDateE(), DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docDate.before(itemDayEnd).or(Q_SAL_DO_DO.docDate.eq(itemDayEnd)));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getConfirmTimeS())) {
            LocalDateTime itemDayStart = LocalDateTime.of(salDoPageParam.getConfirmTimeS(), LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.confirmTime.after(itemDayStart).or(Q_SAL_DO_DO.confirmTime.eq(itemDayStart)));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getConfirmTimeE())) {
            LocalDateTime itemDayEnd = LocalDateTime.of(salDoPageParam.getConfirmTimeE(), DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.confirmTime.before(itemDayEnd).or(Q_SAL_DO_DO.confirmTime.eq(itemDayEnd)));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%" + salDoPageParam.getDocNo() + "%"));
        }
        // docStatus is a list here, so several statuses can be selected at once through IN.
        if (!CollectionUtils.isEmpty(salDoPageParam.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docStatus.in(salDoPageParam.getDocStatus()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custId.eq(salDoPageParam.getCustId()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.agentEmpId.eq(salDoPageParam.getAgentEmpId()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.whId.eq(salDoPageParam.getWhId()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getRelateDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDocNo.like("%" + salDoPageParam.getRelateDocNo() + "%"));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getRelateDocType())) {

            // relateDocType selects a family of source order types, not one value: RJ excludes the
            // RSE, SE, RSH and SH types, RSE matches RSE or SE, RSH matches RSH or SH. Any other
            // value adds no condition at all.
            if(UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(salDoPageParam.getRelateDocType())){
                predicate = ExpressionUtils.and(predicate,
                        Q_SAL_DO_DO.relateDocType.notIn(
                                UdcEnum.SAL_SO_TYPE_RSE.getValueCode()
                                ,UdcEnum.SAL_SO_TYPE_SE.getValueCode()
                                ,UdcEnum.SAL_SO_TYPE_RSH.getValueCode()
                                ,UdcEnum.SAL_SO_TYPE_SH.getValueCode()
                        ));
            }else if(UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(salDoPageParam.getRelateDocType())){
                predicate = ExpressionUtils.and(predicate,
                        Q_SAL_DO_DO.relateDocType.in(
                                UdcEnum.SAL_SO_TYPE_RSE.getValueCode()
                                ,UdcEnum.SAL_SO_TYPE_SE.getValueCode()
                        ));
            }else if(UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(salDoPageParam.getRelateDocType())){
                predicate = ExpressionUtils.and(predicate,
                        Q_SAL_DO_DO.relateDocType.in(
                                UdcEnum.SAL_SO_TYPE_RSH.getValueCode()
                                ,UdcEnum.SAL_SO_TYPE_SH.getValueCode()
                        ));
            }

        }
        if (!StringUtils.isEmpty(salDoPageParam.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docCls.eq(salDoPageParam.getDocCls()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getCustCode2())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custCode2.like("%" + salDoPageParam.getCustCode2() + "%"));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.recvContactTel.like("%" + salDoPageParam.getRecvContactTel() + "%"));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate, ( Q_SAL_DO_DO.custCode.like("%" + salDoPageParam.getCustMsg() + "%")).or(Q_SAL_DO_DO.custName.like("%" + salDoPageParam.getCustMsg() + "%")) );
        }
        if (!StringUtils.isEmpty(salDoPageParam.getIntfStatus2())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.intfStatus2.eq(salDoPageParam.getIntfStatus2()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getIntfStatus3())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.intfStatus3.eq(salDoPageParam.getIntfStatus3()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getDeliverMethod())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.deliverMethod.eq(salDoPageParam.getDeliverMethod()));
        }
        if (!StringUtils.isEmpty(salDoPageParam.getRejectingFlag())) {

            // 非"1"时，未设置标志的单据也一并查出
            if (Objects.equals(salDoPageParam.getRejectingFlag(), "1")) {
                predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.rejectingFlag.eq(salDoPageParam.getRejectingFlag()));
            } else {
                predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.rejectingFlag.isNull().or(Q_SAL_DO_DO.rejectingFlag.eq(salDoPageParam.getRejectingFlag())));
            }
        }
        if (!StringUtils.isEmpty(salDoPageParam.getLogisFlag())) {
            // Values other than '1' add no condition. The subquery does not test the log's
            // deleteFlag, so any log row for the delivery, deleted or not, excludes it.
            if (Objects.equals(salDoPageParam.getLogisFlag(), "1")) {
                // 如果存在对应物流跟踪记录的出货单则不查询
                BooleanExpression noLogisPredicateCondition = JPAExpressions.selectFrom(Q_SAL_LOGISLOG_DO)
                        .where(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                        .notExists();
                predicate = ExpressionUtils.and(predicate, noLogisPredicateCondition);
            }
        }
        if (!StringUtils.isEmpty(salDoPageParam.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.suppId.eq(salDoPageParam.getSuppId()));
        }


        return predicate;
    }


    /**
     * Sets deleteFlag on one header; its lines are not touched. The caller chooses the flag value,
     * so the same statement can mark a delivery deleted or not deleted.
     */
    public void updateDeleteFlagById(Long id, int commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.deleteFlag, commonDeleteYse).where(
                Q_SAL_DO_DO.id.eq(id)).execute();
    }

    /**
     * Batch form of updateDeleteFlagById: one UPDATE for all listed headers, with lines left
     * unchanged.
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.deleteFlag, commonDeleteYse).where(
                Q_SAL_DO_DO.id.in(ids)).execute();
    }

    /**
     * Sets the same status on every listed header in one statement, without reading the current
     * status or the deleteFlag.
     */
    public void updateStatusBatch(List<Long> idList, String docStatus) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.docStatus, docStatus).where(
                Q_SAL_DO_DO.id.in(idList)).execute();
    }

    /**
     * 查询满足条件的出货单
     */
    public List<SalDoDO> queryForSupp(SalDoReqDTO salDoReqDTO) {

        // Loads whole delivery entities for supplier processing. docCls is always applied; the
        // other filters are optional. Date strings must match DateTimeUtil.FORMATTER_DATE, or
        // LocalDate.parse throws. The range runs from 00:00:00 of the start day to 23:59:59 of the
        // end day, both inclusive.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);

        // 单据分类
        String docCls = salDoReqDTO.getDocCls();
        jpaQuery.where(predicate,Q_SAL_DO_DO.docCls.eq(docCls));

        // 单据日期从
        String docDateStart = salDoReqDTO.getDocDateStart();
        if(!StringUtils.isEmpty(docDateStart)){
            LocalDate date = LocalDate.parse(docDateStart, DateTimeUtil.FORMATTER_DATE);
            jpaQuery.where(predicate,Q_SAL_DO_DO.docDate.after(date.atTime(0,0,0)).or(Q_SAL_DO_DO.docDate.eq(date.atTime(0,0,0))));
        }

        // 单据日期至
        String docDateEnd = salDoReqDTO.getDocDateEnd();
        if(!StringUtils.isEmpty(docDateEnd)){
            LocalDate date = LocalDate.parse(docDateEnd, DateTimeUtil.FORMATTER_DATE);
            jpaQuery.where(predicate,Q_SAL_DO_DO.docDate.before(date.atTime(23,59,59)).or(Q_SAL_DO_DO.docDate.eq(date.atTime(23,59,59))));
        }

        // 出货单状态
        if(CollUtil.isNotEmpty(salDoReqDTO.getDocStatus())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.docStatus.in(salDoReqDTO.getDocStatus()));
        }

        // 业务实体
        if(!StringUtils.isEmpty(salDoReqDTO.getOuId())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.ouId.eq(salDoReqDTO.getOuId()));
        }

        // 供应商
        if(!StringUtils.isEmpty(salDoReqDTO.getSuppId())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
        }

        // 酒水类判断
        String suppFlag = salDoReqDTO.getSuppFlag();
        // suppFlag '1' selects type2 B and any other non-empty value selects type2 A. With no
        // suppFlag, the default is type2 B deliveries not yet pushed: intfStatus is not '1', and
        // the isNull alternative is needed because ne('1') on a null status is not true in SQL and
        // would drop those rows.
        if(!StringUtils.isEmpty(suppFlag)){

            if(Objects.equals(suppFlag,"1")){
                jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_B.getValueCode())   );
            }else{
                jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_A.getValueCode())   );
            }

        }else{
            // 酒水对接的单据
            jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_B.getValueCode())   );

            // 接口未推送过
            jpaQuery.where(predicate,Q_SAL_DO_DO.intfStatus.ne("1").or(Q_SAL_DO_DO.intfStatus.isNull()));
        }


        return jpaQuery.fetch();
    }


    /**
     * Applies the same header filters as queryForSupp but returns the lines of the matching
     * deliveries through an inner join, so a delivery without lines contributes nothing. Every
     * condition tests the header; none tests the line.
     */
    public List<SalDoDDO> queryForSuppDos(SalDoReqDTO salDoReqDTO) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_D_DO).from(Q_SAL_DO_DO)
                .innerJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId));

        // 单据分类
        String docCls = salDoReqDTO.getDocCls();
        jpaQuery.where(predicate,Q_SAL_DO_DO.docCls.eq(docCls));

        // 单据日期从
        String docDateStart = salDoReqDTO.getDocDateStart();
        if(!StringUtils.isEmpty(docDateStart)){
            LocalDate date = LocalDate.parse(docDateStart, DateTimeUtil.FORMATTER_DATE);
            jpaQuery.where(predicate,Q_SAL_DO_DO.docDate.after(date.atTime(0,0,0)).or(Q_SAL_DO_DO.docDate.eq(date.atTime(0,0,0))));
        }

        // 单据日期至
        String docDateEnd = salDoReqDTO.getDocDateEnd();
        if(!StringUtils.isEmpty(docDateEnd)){
            LocalDate date = LocalDate.parse(docDateEnd, DateTimeUtil.FORMATTER_DATE);
            jpaQuery.where(predicate,Q_SAL_DO_DO.docDate.before(date.atTime(23,59,59)).or(Q_SAL_DO_DO.docDate.eq(date.atTime(23,59,59))));
        }

        // 出货单状态
        if(CollUtil.isNotEmpty(salDoReqDTO.getDocStatus())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.docStatus.in(salDoReqDTO.getDocStatus()));
        }

        // 业务实体
        if(!StringUtils.isEmpty(salDoReqDTO.getOuId())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.ouId.eq(salDoReqDTO.getOuId()));
        }

        // 供应商
        if(!StringUtils.isEmpty(salDoReqDTO.getSuppId())){
            jpaQuery.where(predicate,Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
        }

        // 酒水类判断
        String suppFlag = salDoReqDTO.getSuppFlag();
        if(!StringUtils.isEmpty(suppFlag)){

            if(Objects.equals(suppFlag,"1")){
                jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_B.getValueCode())   );
            }else{
                jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_A.getValueCode())   );
            }

        }else{
            // 酒水索证 类型
            jpaQuery.where(predicate,Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_B.getValueCode())   );
            // 接口未推送过
            jpaQuery.where(predicate,Q_SAL_DO_DO.intfStatus.ne("1").or(Q_SAL_DO_DO.intfStatus.isNull()));
        }


        return jpaQuery.fetch();
    }


    /**
     * Writes the generation status and the current server time to one header. Returns true only
     * when exactly one row changed, so an unknown id gives false.
     */
    public boolean updateIntfStatus(SalDoGenReqDTO salDoGenReqDTO){

        long updateItem = jpaQueryFactory.update(Q_SAL_DO_DO)
                .set(Q_SAL_DO_DO.intfStatus ,salDoGenReqDTO.getGenStatus())
                .set(Q_SAL_DO_DO.intfTime ,LocalDateTime.now())
                .where(Q_SAL_DO_DO.id.eq(salDoGenReqDTO.getId()))
                .execute();
        if(updateItem == 1){
          return true;
        }else{
            return false;
        }

    }

    /**
     * 判断发货与销售是否有超发
     * @param idList ：出货单id集合
     */
    public List<Tuple> isOverShip(List<Long> idList) {

        // Gathers, per delivery line, the allocation it ships from and the sales order header and
        // line behind it. Each join also requires the allocation to point at the same order and
        // order line the delivery points at, so a mismatch leaves those columns null. The
        // deleteFlag tests in WHERE then drop any row where a joined table is missing, since a
        // null compared with ne(1) is not true.
        JPAQuery<Tuple> jpaQuery =  jpaQueryFactory.selectDistinct(Q_SAL_DO_DO.id,Q_SAL_DO_DO.docNo
                ,Q_SAL_SO_DO.id
                ,Q_SAL_SO_DO.docNo
                ,Q_SAL_SO_DO.docType2
                ,Q_SAL_DO_D_DO.id
                ,Q_SAL_DO_D_DO.masId
                ,Q_SAL_DO_D_DO.demandQty
                ,Q_SAL_DO_D_DO.lineNo
                ,Q_SAL_DO_D_DO.relateDocLineno

                ,Q_SAL_SO_ALLOC_DO.id
                ,Q_SAL_SO_ALLOC_DO.relateDocNo
                ,Q_SAL_SO_ALLOC_DO.masId
                ,Q_SAL_SO_ALLOC_DO.soDId
                ,Q_SAL_SO_ALLOC_DO.shippedQty
                ,Q_SAL_SO_ALLOC_DO.allocQty
                ,Q_SAL_SO_D_DO.id
                ,Q_SAL_SO_D_DO.outerLineno
                ,Q_SAL_SO_D_DO.qty
                ,Q_SAL_SO_D_DO.shippedQty
                ,Q_SAL_SO_D_DO.cancelQty
                ,Q_SAL_SO_D_DO.cancellingQty
                ,Q_SAL_SO_D_DO.rejectQty
       )
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_ALLOC_DO).on(Q_SAL_DO_D_DO.soAllocId.eq(Q_SAL_SO_ALLOC_DO.id))
                .leftJoin(Q_SAL_SO_DO).on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id).and(Q_SAL_SO_ALLOC_DO.masId.eq(Q_SAL_SO_DO.id)))
                .leftJoin(Q_SAL_SO_D_DO).on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id).and(Q_SAL_SO_ALLOC_DO.soDId.eq(Q_SAL_SO_D_DO.id))
                        .and(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId)));

            jpaQuery
                    .where(

                            Q_SAL_DO_DO.id.in(idList)

                                    .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_DO_D_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))


                    );

             // The result is raw tuples; callers read each value with the same path expression
             // used in the select, because several columns share a name across tables, such as id,
             // masId, qty and shippedQty.
             return jpaQuery.fetch();

    }

    /**
     * 根据发货单ID联表查询发货单、发货明细及对应的销售单明细
     *
     * @param idList-发货单ID
     * @return List<Tuple>
     */
    public List<Tuple> isOverSign(List<Long> idList) {
        // One row per delivery line, paired with its sales order line only when both relateDocDid
        // and relateDocId agree with that line. As in isOverShip, the deleteFlag test on the order
        // line in WHERE drops rows where no order line matched.
        return jpaQueryFactory.select(
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_D_DO.id,
                        Q_SAL_DO_D_DO.masId,
                        Q_SAL_DO_D_DO.demandQty,
                        Q_SAL_DO_D_DO.lineNo,
                        Q_SAL_DO_D_DO.relateDocLineno,
                        Q_SAL_SO_D_DO.id,
                        Q_SAL_SO_D_DO.masId,
                        Q_SAL_SO_D_DO.qty,
                        Q_SAL_SO_D_DO.confirmQty
                ).from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO)
                .on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id).and(Q_SAL_DO_D_DO.relateDocId.eq(Q_SAL_SO_D_DO.masId)))
                .where(
                        Q_SAL_DO_DO.id.in(idList)
                                .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                                .and(Q_SAL_DO_D_DO.deleteFlag.ne(1))
                                .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))
                ).fetch();
    }

    /**
     * Collects shipping data: each delivery line, its allocation, the allocation's sales order,
     * and every line of that order. Order lines are joined by masId alone, so a delivery line on
     * an order with three lines yields three rows and the caller has to pick the matching order
     * line id. Rows without an allocation, or with allocQty 0, are removed by the allocQty test.
     */
    public List<Tuple> getSalDoData(List<Long> idList) {
        return jpaQueryFactory
                .select(Q_SAL_SO_DO.id, Q_SAL_SO_DO.docNo, Q_SAL_SO_D_DO.id, Q_SAL_SO_D_DO.shippedQty, Q_SAL_SO_D_DO.shippedAtm, Q_SAL_DO_D_DO.price
                        , Q_SAL_SO_D_DO.qty
                        , Q_SAL_DO_DO.id, Q_SAL_DO_DO.docCls, Q_SAL_DO_DO.docType, Q_SAL_DO_DO.relateDocId, Q_SAL_DO_DO.relateDocNo
                        , Q_SAL_DO_D_DO.id, Q_SAL_DO_D_DO.lineNo, Q_SAL_DO_D_DO.qty, Q_SAL_DO_D_DO.demandQty, Q_SAL_DO_D_DO.soAllocId,
                        Q_SAL_DO_D_DO.whId, Q_SAL_DO_D_DO.whLoc,  Q_SAL_DO_D_DO.lotNo, Q_SAL_DO_D_DO.lineNo
                        , Q_SAL_SO_ALLOC_DO.id, Q_SAL_SO_ALLOC_DO.allocQty, Q_SAL_SO_ALLOC_DO.lotNo, Q_SAL_SO_ALLOC_DO.shippedQty, Q_SAL_SO_ALLOC_DO.relateDocCls, Q_SAL_SO_ALLOC_DO.relateDocType,  Q_SAL_SO_ALLOC_DO.relateDocId, Q_SAL_SO_ALLOC_DO.relateDocNo
                ).from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO)
                .on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_ALLOC_DO)
                .on(Q_SAL_SO_ALLOC_DO.id.eq(Q_SAL_DO_D_DO.soAllocId))
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_ALLOC_DO.masId))
                .leftJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id))
                .where(Q_SAL_DO_DO.id.in(idList).and(Q_SAL_DO_DO.deleteFlag.ne(1)).and(Q_SAL_SO_ALLOC_DO.allocQty.ne(BigDecimal.ZERO)))
                .fetch();
    }

    /**
     * The left join keeps deliveries without a linked sales order, with docType2 null in their
     * tuple.
     */
    public List<Tuple> getDOIntfStatus2AndSODocType2(List<Long> idList) {
        return jpaQueryFactory.select(Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.intfStatus2,
                        Q_SAL_SO_DO.docType2)
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_DO_DO.relateDocId))
                .where(Q_SAL_DO_DO.id.in(idList).and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch();
    }

    /**
     * Lists shipped lines with their sales order line and header; the inner joins drop delivery
     * lines that have no resolvable order line. shippedQty in the result is the delivery line's
     * qty and docTime is the delivery's createTime. A null DTO returns every joined row without
     * filters, since each filter is added only inside the null check.
     */
    public List<SalDoDAndSoRespDTO> querySalDoD(SalDoQueryDTO salDoReqDTO) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDAndSoRespDTO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalDoDAndSoRespDTO.class,
                        Q_SAL_SO_DO.buName,
                        Q_SAL_SO_DO.docNo.as("relateDocNo"),
                        Q_SAL_SO_DO.docNo2,
                        Q_SAL_SO_DO.createTime,
                        Q_SAL_SO_DO.custContactName,
                        Q_SAL_SO_DO.custContactTel,
                        Q_SAL_SO_DO.recvDetailaddr,
                        Q_SAL_SO_DO.demandDate.as("specifySendDate"),
                        Q_SAL_SO_DO.demandTimespan.as("specifySendTime"),
                        Q_SAL_SO_D_DO.lineNo.as("relateDocLineno"),
                        Q_SAL_SO_D_DO.itemName,
                        Q_SAL_SO_D_DO.itemCode,
                        Q_SAL_SO_D_DO.itemBrand,
                        Q_SAL_SO_D_DO.uom,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.createTime.as("docTime"),
                        Q_SAL_DO_D_DO.qty.as("shippedQty"),
                        Q_SAL_DO_D_DO.lineNo
                ))
                .from(Q_SAL_DO_D_DO)
                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id))
                .innerJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id));
        if (salDoReqDTO != null) {
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo2())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.docNo2.like("%" + salDoReqDTO.getDocNo2() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getBuId())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.buId.eq(salDoReqDTO.getBuId()));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getBuName())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.buName.like("%" + salDoReqDTO.getBuName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeS())) {
                // Order-creation dates use FORMATTER_DATE and cover 00:00:00 of the start day
                // through 23:59:59 of the end day, both inclusive.
                LocalDate localDate = LocalDate.parse(salDoReqDTO.getCreateTimeS(), DateTimeUtil.FORMATTER_DATE);
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.eq(localDate.atTime(0, 0, 0)).or(Q_SAL_SO_DO.createTime.after(localDate.atTime(0, 0, 0))));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeE())) {
                LocalDate localDate = LocalDate.parse(salDoReqDTO.getCreateTimeE(), DateTimeUtil.FORMATTER_DATE);
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.eq(localDate.atTime(23, 59, 59)).or(Q_SAL_SO_DO.createTime.before(localDate.atTime(23, 59, 59))));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactTel())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.custContactTel.like("%" + salDoReqDTO.getCustContactTel() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactName())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.custContactName.like("%" + salDoReqDTO.getCustContactName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemName())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemName.like("%" + salDoReqDTO.getItemName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemCode())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemCode.like("%" + salDoReqDTO.getItemCode() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemBrand())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemBrand.like("%" + salDoReqDTO.getItemBrand() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getSuppId())) {
                jpaQuery.where(predicate, Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
            }
        }
        return jpaQuery.fetch();
    }

    /**
     * 将商品发货转成客户签收主数据
     */
    public List<SalRecvconfSaveVO> transformToRecvconf(Long id) {
        // Builds one signing row per delivery line, paired with its own sales-order line. The right
        // join keeps the delivery header even when it has no lines, and then only masId is set.
        return jpaQueryFactory
                .select(
                        Projections.bean(SalRecvconfSaveVO.class,
                                Q_SAL_DO_DO.id.as("masId"),
                                Q_SAL_SO_DO.id.as("soId"),
                                Q_SAL_SO_D_DO.id.as("soDId"),
                                Q_SAL_DO_D_DO.id.as("doDId")
                        )
                )
                .from(Q_SAL_DO_D_DO)
                .rightJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId))
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_DO_D_DO.relateDocId.eq(Q_SAL_SO_DO.id))
                .leftJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id).and(Q_SAL_SO_D_DO.id.eq(Q_SAL_DO_D_DO.relateDocDid)))
                .where(Q_SAL_DO_DO.id.eq(id).and(Q_SAL_DO_DO.deleteFlag.ne(1))
                ).fetch();
    }

    /**
     * Records a signing on one header: confirmer, time, status and attachment codes. File codes
     * are stored as a single JSON array string, so ["a","b"] is written as that text. With a null
     * or empty list an empty string is written, replacing any earlier value.
     */
    public void updateBySign(SalDoSignVO saveVO) {
        final List<String> fileCodes = saveVO.getFileCodes();
        String fileCode = "";
        if (!CollectionUtils.isEmpty(saveVO.getFileCodes())) {
            fileCode = JSONUtil.parse(fileCodes).toString();
        }
        jpaQueryFactory.update(Q_SAL_DO_DO)
                .set(Q_SAL_DO_DO.confirmName, saveVO.getConfirmName())
                .set(Q_SAL_DO_DO.confirmTime, saveVO.getConfirmTime())
                .set(Q_SAL_DO_DO.confirmUserId, saveVO.getConfirmUserId())
                .set(Q_SAL_DO_DO.docStatus, saveVO.getDocStatus())
                .set(Q_SAL_DO_DO.fileCode, fileCode)
                .where(
                        Q_SAL_DO_DO.id.eq(saveVO.getId()))
                .execute();
    }

    /**
     * One export row per delivery line with header fields repeated; the sales order is joined by
     * the line's relateDocId to supply createTime. queryParam must be non-null, because where()
     * reads its fields directly.
     */
    public JPAQuery<SalDoExportVO> selectForExport(SalDoQueryParamVO queryParam) {
        // @formatter:off
        return jpaQueryFactory
                .select(
                        Projections.bean(SalDoExportVO.class,
                                Q_SAL_DO_DO.id,
                                Q_SAL_DO_DO.custCode2,
                                Q_SAL_DO_DO.docNo,
                                Q_SAL_DO_DO.relateDocNo,
                                Q_SAL_DO_DO.docType,
                                Q_SAL_DO_DO.docStatus,
                                Q_SAL_DO_DO.whId,
                                Q_SAL_DO_DO.ouId,
                                Q_SAL_DO_DO.deter2,
                                Q_SAL_DO_DO.suppId,
                                Q_SAL_DO_DO.custId,
                                Q_SAL_DO_DO.custCode,
                                Q_SAL_DO_DO.custName,
                                Q_SAL_DO_DO.deliverMethod,
                                Q_SAL_DO_DO.recvDetailaddr,
                                Q_SAL_DO_DO.recvProvince,
                                Q_SAL_DO_DO.recvCity,
                                Q_SAL_DO_DO.recvCounty,
                                Q_SAL_DO_DO.recvContactTel,
                                Q_SAL_DO_DO.carrier,
                                Q_SAL_SO_DO.createTime,
                                Q_SAL_DO_DO.docDate,
                                Q_SAL_DO_DO.modifyTime,
                                Q_SAL_DO_DO.agentEmpId,
                                Q_SAL_DO_DO.updater,
                                Q_SAL_DO_DO.creator,
                                Q_SAL_DO_D_DO.itemCode,
                                Q_SAL_DO_D_DO.itemName,
                                Q_SAL_DO_D_DO.confirmTime,
                                Q_SAL_DO_D_DO.uom,
                                Q_SAL_DO_D_DO.itemSpec,
                                Q_SAL_DO_D_DO.barcode,
                                Q_SAL_DO_D_DO.lotNo,
                                Q_SAL_DO_D_DO.cancelQty,
                                Q_SAL_DO_D_DO.demandQty,
                                Q_SAL_DO_D_DO.remark,
                                Q_SAL_DO_D_DO.qty,
                                Q_SAL_DO_D_DO.amt,
                                Q_SAL_DO_D_DO.whPCode,
                                Q_SAL_DO_D_DO.demandDate,
                                Q_SAL_DO_D_DO.grossWeight,
                                Q_SAL_DO_D_DO.volume,
                                Q_SAL_DO_D_DO.confirmQty,
                                Q_SAL_DO_D_DO.rejectingQty,
                                Q_SAL_DO_D_DO.rejectQty,
                                Q_SAL_DO_D_DO.relateDocDid,
                                Q_SAL_DO_D_DO.relateDocType,
                                Q_SAL_DO_D_DO.relateDocLineno,
                                Q_SAL_DO_D_DO.needServiceFlag,
                                Q_SAL_DO_D_DO.soAllocId
                        )
                )
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_DO_D_DO.relateDocId.eq(Q_SAL_SO_DO.id))
                .where(where(queryParam))
            ;
        // @formatter:on
    }

    /**
     * Loads the given allocations that still have unshipped quantity: allocQty greater than
     * shippedQty plus the order line's cancellingQty, with nulls counted as 0. For allocQty 10,
     * shipped 6 and cancelling 3 the allocation qualifies, since 10 > 9; with cancelling 4 it does
     * not. The inner join is needed because the condition reads the order line.
     */
    public List<SalSoAllocCheckRespVO> getCheckCreateDetail(List<Long> ids) {
        return jpaQueryFactory
                .select(Projections.bean(
                                SalSoAllocCheckRespVO.class
                                , Q_SAL_SO_ALLOC_DO.id
                                , Q_SAL_SO_ALLOC_DO.masId
                                , Q_SAL_SO_ALLOC_DO.soDId
                                , Q_SAL_SO_ALLOC_DO.whId
                                , Q_SAL_SO_D_DO.itemId
                                , Q_SAL_SO_D_DO.itemCode
                                , Q_SAL_SO_D_DO.ouId
                                , Q_SAL_SO_D_DO.suppFlag
                                , Q_SAL_SO_D_DO.carrier
                                , Q_SAL_SO_D_DO.transType
                                , Q_SAL_SO_D_DO.transportTemp
                        )
                )
                .from(Q_SAL_SO_ALLOC_DO)
                .innerJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_D_DO.id.eq(Q_SAL_SO_ALLOC_DO.soDId))
                .where(Q_SAL_SO_ALLOC_DO.id.in(ids)
                        .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))
                        .and(BOOLEAN_EXPRESSION_ALLOC)
                        .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))
                        .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1)))
                .fetch();
    }

    /**
     * 获取发货单对应的销售单
     */
    public List<SalSoRespVO> getSalSoListByDoIds(List<Long> idList) {
        // Distinct sales order headers referenced by the given deliveries; several deliveries of
        // one order give a single entry. Both delivery and order must have a deleteFlag other than
        // 1.
        return jpaQueryFactory
                .selectDistinct(
                        Projections.bean(SalSoRespVO.class
                                , Q_SAL_SO_DO.id
                                , Q_SAL_SO_DO.docType2
                                , Q_SAL_SO_DO.soScene
                                , Q_SAL_SO_DO.soSource
                                , Q_SAL_SO_DO.ouId
                                , Q_SAL_SO_DO.ouCode
                                , Q_SAL_SO_DO.outerNo
                                , Q_SAL_SO_DO.rootDocCls
                                , Q_SAL_SO_DO.needExamFlag
                                , Q_SAL_SO_DO.docType
                        )
                )
                .from(Q_SAL_DO_DO)
                .innerJoin(Q_SAL_SO_DO)
                .on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id))
                .where(Q_SAL_DO_DO.id.in(idList)
                        .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                        .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                )
                .fetch();
    }

    /**
     * 获取销售单业务类型-入参是单据编码
     */
    public Map<String, String> findSalSoDocType2(List<String> docNoList) {
        // Maps order number to type2 for orders with deleteFlag 0. If a number occurs twice the
        // first value is kept, and numbers not found are absent from the map.
        return jpaQueryFactory
                .select(Q_SAL_SO_DO.docNo, Q_SAL_SO_DO.docType2)
                .from(Q_SAL_SO_DO)
                .where(
                        Q_SAL_SO_DO.docNo.in(docNoList)
                                .and(Q_SAL_SO_DO.deleteFlag.eq(0)))
                .fetch().stream()
                .collect(Collectors.toMap(
                                tuple -> tuple.get(Q_SAL_SO_DO.docNo),
                                tuple -> tuple.get(Q_SAL_SO_DO.docType2),
                                (t1, t2) -> t1)
                );
    }

    /**
     * Unexecuted paging query over whole delivery entities; with a null DTO no filter is added at
     * all. docDate bounds cover whole days. docTime bounds accept a row if any of docTime,
     * intfTime or confirmTime is on the right side, and start and end are tested separately, so a
     * row may pass the start through one time and the end through another.
     */
    public JPAQuery<SalDoDO> queryForSuppPage(SalDoReqPageDTO salDoReqDTO) {
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);
        if (null != salDoReqDTO) {
            String docDateStart = salDoReqDTO.getDocDateStart();
            if (!StringUtils.isEmpty(docDateStart)) {
                LocalDate localDateStart = LocalDate.parse(docDateStart, FORMATTER_DATE);
                predicate = and(predicate, Q_SAL_DO_DO.docDate.after(localDateStart.atTime(0, 0, 0)).or(Q_SAL_DO_DO.docDate.eq(localDateStart.atTime(0, 0, 0))));
            }
            String docDateEnd = salDoReqDTO.getDocDateEnd();
            if (!StringUtils.isEmpty(docDateEnd)) {
                LocalDate localDateEnd = LocalDate.parse(docDateEnd, FORMATTER_DATE);
                predicate = and(predicate, Q_SAL_DO_DO.docDate.before(localDateEnd.atTime(23, 59, 59)).or(Q_SAL_DO_DO.docDate.eq(localDateEnd.atTime(23, 59, 59))));
            }
            String docTimeStart = salDoReqDTO.getDocTimeStart();
            if (!StringUtils.isEmpty(docTimeStart)) {
                // Time strings must match FORMATTER_DATETIME, or LocalDateTime.parse throws.
                LocalDateTime localTimeStart = LocalDateTime.parse(docTimeStart, FORMATTER_DATETIME);
                predicate = and(predicate, Q_SAL_DO_DO.docTime.after(localTimeStart).or(Q_SAL_DO_DO.docTime.eq(localTimeStart))
                        .or(Q_SAL_DO_DO.intfTime.after(localTimeStart).or(Q_SAL_DO_DO.intfTime.eq(localTimeStart)))
                        .or(Q_SAL_DO_DO.confirmTime.after(localTimeStart).or(Q_SAL_DO_DO.confirmTime.eq(localTimeStart))));
            }
            String docTimeEnd = salDoReqDTO.getDocTimeEnd();
            if (!StringUtils.isEmpty(docTimeEnd)) {
                LocalDateTime localTimeEnd = LocalDateTime.parse(docTimeEnd, FORMATTER_DATETIME);
                predicate = and(predicate, Q_SAL_DO_DO.docTime.before(localTimeEnd).or(Q_SAL_DO_DO.docTime.eq(localTimeEnd))
                        .or(Q_SAL_DO_DO.intfTime.before(localTimeEnd).or(Q_SAL_DO_DO.intfTime.eq(localTimeEnd)))
                        .or(Q_SAL_DO_DO.confirmTime.before(localTimeEnd).or(Q_SAL_DO_DO.confirmTime.eq(localTimeEnd))));
            }
            if (CollUtil.isNotEmpty(salDoReqDTO.getDocStatus())) {
                predicate = and(predicate, Q_SAL_DO_DO.docStatus.in(salDoReqDTO.getDocStatus()));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getOuId())) {
                predicate = and(predicate, Q_SAL_DO_DO.ouId.eq(salDoReqDTO.getOuId()));
            }
            // Same suppFlag mapping as queryForSupp: '1' gives type2 B and any other non-empty
            // value type2 A. An empty suppFlag adds no condition here.
            String suppFlag = salDoReqDTO.getSuppFlag();
            if (!StringUtils.isEmpty(suppFlag)) {
                if (Objects.equals(suppFlag, "1")) {
                    predicate = and(predicate, Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_B.getValueCode()));
                } else {
                    predicate = and(predicate, Q_SAL_DO_DO.docType2.eq(UdcEnum.SAL_DO_TYPE2_A.getValueCode()));
                }
            }
            List<String> docCls = salDoReqDTO.getDocCls();
            if (!CollectionUtils.isEmpty(docCls)) {
                predicate = and(predicate, Q_SAL_DO_DO.docCls.in(docCls));
            }
            jpaQuery.where(predicate);
        }
        return jpaQuery;
    }


    /**
     * Returns distinct ids of deliveries with a logistics log whose number contains logisDocNo, or
     * whose contact name or phone contains logisContactMsg. The delivery header is joined because
     * where(param) adds the data-permission condition and the header filters to this query.
     */
    public List<Long> findIdByLogis(SalDoQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<Long> jpaQuery = jpaQueryFactory.selectDistinct(Q_SAL_LOGISLOG_DO.doId)
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id));
        if (param != null) {
            if (!StringUtils.isEmpty(param.getLogisDocNo())) {
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + param.getLogisDocNo() + "%"));
            }
            if (!StringUtils.isEmpty(param.getLogisContactMsg())) {
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisContactName.like("%" + param.getLogisContactMsg() + "%")
                        .or(Q_SAL_LOGISLOG_DO.logisContactTel.like("%" + param.getLogisContactMsg() + "%")));
            }
            jpaQuery.where(where(param));
        }
        // The log's deleteFlag is the one tested; ne(1) also keeps log rows whose flag is null.
        jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.deleteFlag.ne(1));
        return jpaQuery.fetch();
    }

    /**
     * Distinct ids of deliveries with deleteFlag other than 1 that have a line carrying the given
     * item and pass where(param). With a null param, every such delivery with at least one line is
     * returned.
     */
    public List<Long> findIdByItem(SalDoQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<Long> jpaQuery = jpaQueryFactory.selectDistinct(Q_SAL_DO_D_DO.masId)
                .from(Q_SAL_DO_D_DO)
                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id));
        if (param != null) {
            if (!StringUtils.isEmpty(param.getItemId())) {
                jpaQuery.where(predicate, Q_SAL_DO_D_DO.itemId.eq(param.getItemId()));
            }
            jpaQuery.where(where(param));
        }
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.ne(1));
        return jpaQuery.fetch();
    }

    /**
     * Grouping by both columns removes repeated pairs: a delivery logged twice under one number
     * gives one row, while a delivery with two numbers gives two.
     */
    public List<Tuple> findLogisNoByDoIdList(List<Long> doIdList) {
        return jpaQueryFactory.select(Q_SAL_LOGISLOG_DO.doId, Q_SAL_LOGISLOG_DO.logisDocNo)
                .from(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.doId.in(doIdList).and(Q_SAL_LOGISLOG_DO.deleteFlag.eq(0)).and(Q_SAL_LOGISLOG_DO.logisDocNo.isNotNull()))
                .groupBy(Q_SAL_LOGISLOG_DO.doId, Q_SAL_LOGISLOG_DO.logisDocNo)
                .fetch();
    }

    /**
     * suppFlag in the DTO is filled from the header's docType2, not from its suppFlag column;
     * queryForSuppByDocNoList does the same by number.
     */
    public List<SalDoForSuppRespDTO> queryForSuppByIdList(List<Long> ids) {
        return jpaQueryFactory.select(Projections.bean(SalDoForSuppRespDTO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docType2.as("suppFlag")))
                .from(Q_SAL_DO_DO)
                .where(Q_SAL_DO_DO.id.in(ids).and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch();
    }

    public List<SalDoForSuppRespDTO> queryForSuppByDocNoList(List<String> docNoList) {
        return jpaQueryFactory.select(Projections.bean(SalDoForSuppRespDTO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docType2.as("suppFlag")))
                .from(Q_SAL_DO_DO)
                .where(Q_SAL_DO_DO.docNo.in(docNoList).and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch();
    }

    public List<SalSoStatusRespDTO> findbySalSoDocNoIn(List<String> salSoDocNo){
        return jpaQueryFactory.select(Projections.bean(SalSoStatusRespDTO.class,
                Q_SAL_SO_DO.id,
                Q_SAL_SO_DO.docNo,
                Q_SAL_SO_DO.docStatus,
                Q_SAL_SO_DO.createTime
                ))
                .from(Q_SAL_SO_DO)
                .where(Q_SAL_SO_DO.docNo.in(salSoDocNo).and(Q_SAL_SO_DO.deleteFlag.ne(1))).fetch();
    }

    /**
     * Selects deliveries whose class and status equal the given values exactly and that carry an
     * outer number.
     */
    public List<SalDoForJdRespVO> findECLPOrders(SalDoParamVO salDoParamVO){
        return jpaQueryFactory.select(Projections.bean(SalDoForJdRespVO.class,
                Q_SAL_DO_DO.id,
                Q_SAL_DO_DO.docNo,
                Q_SAL_DO_DO.docStatus,
                Q_SAL_DO_DO.docCls,
                Q_SAL_DO_DO.docType,
                Q_SAL_DO_DO.relateDocType,
                Q_SAL_DO_DO.relateDocNo,
                Q_SAL_DO_DO.relateDocId,
                Q_SAL_DO_DO.docDate,
                Q_SAL_DO_DO.outerNo,
                Q_SAL_DO_DO.deliverMethod,
                Q_SAL_DO_DO.whId,
                Q_SAL_DO_DO.deter2
                ))
                .from(Q_SAL_DO_DO)
                .where(Q_SAL_DO_DO.docCls.eq(salDoParamVO.getDocCls())
                        .and(Q_SAL_DO_DO.docStatus.eq(salDoParamVO.getDocStatus()))
                        .and(Q_SAL_DO_DO.outerNo.isNotNull()))
                .fetch();
    }

    //查询物流同步状态为E的出货单id
    public List<Long> findDoIdForRetrySyncLogis(){
        // Distinct DO-class deliveries whose intfStatus2 is 'E' and whose linked sales order is
        // type2 C. The type test in WHERE drops deliveries with no linked order, even though the
        // join is a left join.
        return jpaQueryFactory.selectDistinct(Q_SAL_DO_DO.id)
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_DO_DO.relateDocId))
                .where(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())
                        .and(Q_SAL_SO_DO.docType2.eq(UdcEnum.SAL_SO_TYPE2_C.getValueCode()))
                        .and(Q_SAL_DO_DO.intfStatus2.eq("E"))
                        .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                ).fetch();
    }

    //查询销售出货单ou/bu等字段为空的数据
    public List<SalDoDO> queryForUpdateOuAndBu() {
        // Finds DO-class deliveries where at least one of the six organisation, business-unit and
        // user fields is null or 0.
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);
        jpaQuery.where(predicate,
                       Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())
                       .andAnyOf(Q_SAL_DO_DO.ouId.isNull().or(Q_SAL_DO_DO.ouId.eq(0L)),
                                 Q_SAL_DO_DO.buId.isNull().or(Q_SAL_DO_DO.buId.eq(0L)),
                                 Q_SAL_DO_DO.agentEmpId.isNull().or(Q_SAL_DO_DO.agentEmpId.eq(0L)),
                                 Q_SAL_DO_DO.secOuId.isNull().or(Q_SAL_DO_DO.secOuId.eq(0L)),
                                 Q_SAL_DO_DO.secBuId.isNull().or(Q_SAL_DO_DO.secBuId.eq(0L)),
                                 Q_SAL_DO_DO.secUserId.isNull().or(Q_SAL_DO_DO.secUserId.eq(0L))));
        return jpaQuery.fetch();
    }

    //查询销售出货单ou/bu字段为空的数据对应的销售订单关联字段
    public List<SalSoRespVO> querySalSoForUpdateOuAndBu() {
        Predicate predicate = ONE.eq(ONE);
        // Distinct sales orders behind the deliveries that queryForUpdateOuAndBu would find, kept
        // only when at least one of the order's six fields is not 0. A null field makes its
        // comparison unknown, so an order needs at least one non-null, non-zero value to be
        // returned.
        JPAQuery<SalSoRespVO> jpaQuery = jpaQueryFactory.selectDistinct(Projections.bean(SalSoRespVO.class,
                        Q_SAL_SO_DO.id,
                        Q_SAL_SO_DO.ouId,
                        Q_SAL_SO_DO.buId,
                        Q_SAL_SO_DO.agentEmpId,
                        Q_SAL_SO_DO.secOuId,
                        Q_SAL_SO_DO.secBuId,
                        Q_SAL_SO_DO.secUserId)).from(Q_SAL_SO_DO)
                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id));
        jpaQuery.where(predicate,
                       Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())
                       .andAnyOf(Q_SAL_DO_DO.ouId.isNull().or(Q_SAL_DO_DO.ouId.eq(0L)),
                                 Q_SAL_DO_DO.buId.isNull().or(Q_SAL_DO_DO.buId.eq(0L)),
                                 Q_SAL_DO_DO.agentEmpId.isNull().or(Q_SAL_DO_DO.agentEmpId.eq(0L)),
                                 Q_SAL_DO_DO.secOuId.isNull().or(Q_SAL_DO_DO.secOuId.eq(0L)),
                                 Q_SAL_DO_DO.secBuId.isNull().or(Q_SAL_DO_DO.secBuId.eq(0L)),
                                 Q_SAL_DO_DO.secUserId.isNull().or(Q_SAL_DO_DO.secUserId.eq(0L)))
                       .andAnyOf(Q_SAL_SO_DO.ouId.ne(0L),
                                 Q_SAL_SO_DO.buId.ne(0L),
                                 Q_SAL_SO_DO.agentEmpId.ne(0L),
                                 Q_SAL_SO_DO.secOuId.ne(0L),
                                 Q_SAL_SO_DO.secBuId.ne(0L),
                                 Q_SAL_SO_DO.secUserId.ne(0L)));
        return jpaQuery.fetch();
    }

    /**
     * Finds lines in status N of signed type2 C orders that have no revenue settlement detail yet.
     * Rows are distinct, ordered by order time and then order number, and returned unexecuted for
     * paging.
     */
    public JPAQuery<SalDataCheckReceiptPageRespVO> checkSalRevenueGenerate(SalDataCheckQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<SalDataCheckReceiptPageRespVO> jpaQuery =
                jpaQueryFactory.selectDistinct(
                                Projections.bean(SalDataCheckReceiptPageRespVO.class,
                                        Q_SAL_SO_D_DO.id,
                                        Q_SAL_SO_D_DO.masId,
                                        Q_SAL_SO_D_DO.lineNo,
                                        Q_SAL_SO_DO.ouId,
                                        Q_SAL_SO_DO.docNo,
                                        Q_SAL_SO_DO.docType,
                                        Q_SAL_SO_DO.docStatus,
                                        Q_SAL_SO_DO.docTime,
                                        Q_SAL_SO_DO.custId,
                                        Q_SAL_SO_DO.custCode,
                                        Q_SAL_SO_DO.custName,
                                        Q_SAL_SO_DO.agentEmpId,
                                        Q_SAL_SO_DO.createUserId,
                                        Q_SAL_SO_DO.creator,
                                        Q_SAL_SO_DO.createTime,
                                        Q_SAL_SO_DO.modifyTime,
                                        Q_SAL_SO_DO.modifyUserId,
                                        Q_SAL_SO_DO.updater))
                        .from(Q_SAL_SO_D_DO)
                        .innerJoin(Q_SAL_SO_DO)
                        .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id));
        predicate = and(predicate, Q_SAL_SO_DO.docStatus.eq(SAL_SO_STATUS_SIGN.getValueCode()));
        predicate = and(predicate, Q_SAL_SO_DO.docType2.eq(SAL_SO_TYPE2_C.getValueCode()));
        predicate = and(predicate, Q_SAL_SO_D_DO.lineStatus.eq(SAL_SO_LINE_STATUS_N.getValueCode()));
        // 排除已生成收入结算明细的订单明细
        predicate = and(predicate, Q_SAL_SO_D_DO.id.notIn(JPAExpressions.select(Q_SAL_REVENUE_SETTLEDD_DO.docDId).from(Q_SAL_REVENUE_SETTLEDD_DO)));
        jpaQuery.where(whereForCheckSalReceiptGenerate(param, predicate));
        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.asc(), Q_SAL_SO_DO.docNo.asc());
        return jpaQuery;
    }

    /**
     * Header details of the given sales orders, with the order id exposed as masId.
     */
    public List<SalDataCheckReceiptDetailPageRespVO> checkSalReceiptDetailRelateData(List<Long> idList) {
        JPAQuery<SalDataCheckReceiptDetailPageRespVO> jpaQuery =
                jpaQueryFactory.selectDistinct(
                                Projections.bean(SalDataCheckReceiptDetailPageRespVO.class,
                                        Q_SAL_SO_DO.id.as("masId"),
                                        Q_SAL_SO_DO.ouId,
                                        Q_SAL_SO_DO.docNo,
                                        Q_SAL_SO_DO.docType,
                                        Q_SAL_SO_DO.docStatus,
                                        Q_SAL_SO_DO.docTime,
                                        Q_SAL_SO_DO.custId,
                                        Q_SAL_SO_DO.custCode,
                                        Q_SAL_SO_DO.custName,
                                        Q_SAL_SO_DO.agentEmpId,
                                        Q_SAL_SO_DO.createUserId,
                                        Q_SAL_SO_DO.creator,
                                        Q_SAL_SO_DO.createTime,
                                        Q_SAL_SO_DO.modifyTime,
                                        Q_SAL_SO_DO.modifyUserId,
                                        Q_SAL_SO_DO.updater))
                        .from(Q_SAL_SO_DO)
                        .where(Q_SAL_SO_DO.id.in(idList));
        return jpaQuery.fetch();
    }


    /**
     * 收入结算明细校验：返回结算金额与按出货数量折算金额相差超过 0.01 的记录，无则返回 null
     */
    public List<SalDataCheckRevenueDetailPageRespVO> checkSalRevenueDetail(SalDataCheckQueryParamVO searchParam) {
        BooleanExpression ADV_WHERE = Expressions.ONE.eq(Expressions.ONE);

        // select
        JPAQuery<SalDataCheckRevenueDetailPageRespVO> jpaQuery= jpaQueryFactory.select(
                Projections.bean(SalDataCheckRevenueDetailPageRespVO.class,
                        Q_SAL_SO_DO.id.as("masId"),
                        Q_SAL_SO_DO.docNo.as("soNo"),
                        Q_SAL_SO_DO.docType,
                        Q_SAL_SO_DO.docTime,
                        Q_SAL_SO_D_DO.lineNo,
                        Q_SAL_SO_D_DO.itemId,
                        Q_SAL_SO_D_DO.itemCode,
                        Q_SAL_SO_D_DO.itemName,
                        Q_SAL_SO_D_DO.amt.as("sodAmt"),
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_D_DO.id.as("doDId"),
                        Q_SAL_DO_D_DO.confirmAmt,
                        (Q_SAL_SO_D_DO.amt
                                .subtract(Q_SAL_SO_D_DO.couponAmt.coalesce(BigDecimal.ZERO))
                                .subtract(Q_SAL_SO_D_DO.cardAmt.coalesce(BigDecimal.ZERO))
                                .multiply(Q_SAL_DO_D_DO.confirmQty)
                                .divide(Q_SAL_SO_D_DO.qty)).as("amt2"),
                        Q_SAL_REVENUE_SETTLEDD_DO.settleAmt,
                        Q_SAL_REVENUE_SETTLEDD_DO.revenueSettleDocno))
                .from(Q_SAL_SO_DO)
                .innerJoin(Q_SAL_SO_D_DO).on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                .innerJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id))
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id).and(Q_SAL_DO_DO.docStatus.eq(UdcEnum.SAL_DO_STATUS_DONE.getValueCode())))
                .innerJoin(Q_SAL_REVENUE_SETTLEDD_DO).on(Q_SAL_DO_D_DO.id.eq(Q_SAL_REVENUE_SETTLEDD_DO.doDId));

        // Rows of return type 20 whose apAmt is exactly 0 are excluded through
        // booleanExpression.not(). The query joins each revenue settlement detail to its delivery
        // line, that line's sales order line and header, and only deliveries in status DONE.
        final BooleanExpression booleanExpression = Q_SAL_SO_DO.returnType.eq(UdcEnum.SO_RETURN_TYPE_20.getValueCode()).and(Q_SAL_REVENUE_SETTLEDD_DO.apAmt.eq(BigDecimal.ZERO));
        // 售价 应收 不一致
        final BooleanExpression condA = Q_SAL_REVENUE_SETTLEDD_DO.apAmt.ne(
                Q_SAL_SO_D_DO.amt
                        .multiply(Q_SAL_DO_D_DO.confirmQty)
                        .divide(Q_SAL_SO_D_DO.qty))
                .or(Q_SAL_REVENUE_SETTLEDD_DO.settleAmt.ne(
                        Q_SAL_SO_D_DO.amt
                                .subtract(Q_SAL_SO_D_DO.couponAmt.coalesce(BigDecimal.ZERO))
                                .subtract(Q_SAL_SO_D_DO.cardAmt.coalesce(BigDecimal.ZERO))
                                .multiply(Q_SAL_DO_D_DO.confirmQty)
                                .divide(Q_SAL_SO_D_DO.qty)));

        /** 预订金 特殊处理 */
        final BooleanExpression condB = Q_SAL_SO_DO.docType.like("R%")
                .and(Q_SAL_REVENUE_SETTLEDD_DO.apAmt.eq(
                        Q_SAL_SO_D_DO.amt.multiply(Q_SAL_DO_D_DO.confirmQty)
                                .divide(Q_SAL_SO_D_DO.qty)
                                .multiply(BigDecimal.valueOf(-1))));

        // condC flags quantity mismatches regardless of sign: confirmQty 2 against settleQty 2 or
        // -2 passes, against 1 it is flagged.
        final BooleanExpression condC = Q_SAL_DO_D_DO.confirmQty.ne(Q_SAL_REVENUE_SETTLEDD_DO.settleQty).and(
                Q_SAL_DO_D_DO.confirmQty.ne(Q_SAL_REVENUE_SETTLEDD_DO.settleQty.multiply(BigDecimal.valueOf(-1))));

        // 特殊订单
        final BooleanExpression condD = Q_SAL_SO_DO.docNo.notIn("902431191900524533","SO2109100000001");

        // A row is a candidate when the amounts disagree and it is not an R-type order whose apAmt
        // is exactly the negated expected amount, or when the quantities disagree.
        final BooleanExpression predicate2 = (condA.and(condB.not())).or(condC);

        // condD then removes two fixed order numbers, and the user filters are added last by
        // whereForCheckSalReceiptGenerate.
        final BooleanExpression predicate3 = booleanExpression.not().and(predicate2).and(condD);

        jpaQuery.where(whereForCheckSalReceiptGenerate(searchParam, predicate3));

        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.desc());

        final List<SalDataCheckRevenueDetailPageRespVO> salDataCheckRevenueDetailPageRespVOList = jpaQuery.fetch();

        if(CollectionUtils.isEmpty(salDataCheckRevenueDetailPageRespVOList)){
            return null;
        }
        List<SalDataCheckRevenueDetailPageRespVO> result = new ArrayList<>();
        salDataCheckRevenueDetailPageRespVOList.forEach(salDataCheckRevenueDetailPageRespVO ->{
            // amt2 is computed in SQL as (amt - coupon - card) × confirmQty ÷ qty and rounded here
            // to two places half up: amt 100, coupon 10, confirmQty 1 and qty 3 give 30.00. A row
            // is kept only when settleAmt differs from it by more than 0.01, so 29.98 is reported
            // and 29.99 is not.
            final BigDecimal amt2 = salDataCheckRevenueDetailPageRespVO.getAmt2().setScale(2, RoundingMode.HALF_UP);
            if(salDataCheckRevenueDetailPageRespVO.getSettleAmt().subtract(amt2).abs().compareTo(BigDecimal.valueOf(0.01)) > 0){
                // idStr joins the revenue settlement number and the delivery line id with '@'; the
                // rounded amt2 replaces the raw value on the kept row.
                salDataCheckRevenueDetailPageRespVO.setIdStr(salDataCheckRevenueDetailPageRespVO.getRevenueSettleDocno()+"@"+salDataCheckRevenueDetailPageRespVO.getDoDId());
                salDataCheckRevenueDetailPageRespVO.setAmt2(amt2);
                result.add(salDataCheckRevenueDetailPageRespVO);
            }
        });
        // As in checkSalReceiptDetail, an empty outcome is returned as null rather than an empty
        // list.
        if(CollectionUtils.isEmpty(result)){
            return null;
        }
        return result;
    }

    /**
     * Lists lines of completed type2 B deliveries and returns whose intfStatus is '0', as an
     * unexecuted query for paging. Here deleteFlag may be null or 0, whereas most other reads test
     * it with eq(0) or ne(1).
     */
    public JPAQuery<CheckAUndertakesRespVO> checkAUndertakes(CheckAUndertakesParamVO searchParam) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // select
        JPAQuery<CheckAUndertakesRespVO> jpaQuery= jpaQueryFactory.selectDistinct(
                        Projections.bean(CheckAUndertakesRespVO.class,
                        Q_SAL_DO_DO.id,
                        Q_SAL_DO_DO.docCls, // 出货单分类
                        Q_SAL_DO_DO.docNo,// 下架单号
                        Q_SAL_DO_DO.docDate, // 单据日期
                        Q_SAL_DO_DO.docStatus, //单据状态
                        Q_SAL_DO_DO.intfStatus, //接口状态
                        Q_SAL_DO_DO.ouId, // 库存事业部
                        Q_SAL_DO_DO.suppId, // 供应商
                                Q_SAL_DO_D_DO.lineNo, //商品序号
                                Q_SAL_DO_D_DO.confirmTime, // 确认时间
                                Q_SAL_DO_D_DO.itemCode, //商品编码
                                Q_SAL_DO_D_DO.itemName, //商品名称
                                Q_SAL_DO_D_DO.itemId, //商品
                                Q_SAL_DO_D_DO.qty)) //商品数量
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId));
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docType2.eq("B")); // 代销出货
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docStatus.eq("DONE")); //已完成
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docCls.eq("DO").or(Q_SAL_DO_DO.docCls.eq("RDO"))); // 出货单和出货退单
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.deleteFlag.isNull().or(Q_SAL_DO_DO.deleteFlag.eq(0)));
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.intfStatus.eq("0"));

        jpaQuery.where(whereCheckAUndertakes(searchParam, predicate));

        // Ordering by docDate and then docNo gives a stable order when dates are equal.
        jpaQuery.orderBy(Q_SAL_DO_DO.docDate.asc(), Q_SAL_DO_DO.docNo.asc());
        return jpaQuery;
    }

    /**
     * Adds optional unit, supplier and item filters to the caller's predicate; the predicate is
     * returned unchanged when searchParam is null. Unit and supplier ids are matched with IN, and
     * the item text matches either code or name as a substring.
     */
    public Predicate whereCheckAUndertakes(CheckAUndertakesParamVO searchParam, Predicate predicate) {
        if( Objects.isNull(searchParam)){
            return predicate;
        }
        // 事业部
        if(!StringUtils.isEmpty(searchParam.getOuIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.ouId.in(searchParam.getOuIds()));
        }
        // 商家id
        if(!StringUtils.isEmpty(searchParam.getSuppIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.suppId.in(searchParam.getSuppIds()));
        }
        // 商品编码 商品名称
        if(!StringUtils.isEmpty(searchParam.getItemCodeName())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemCode.like("%"+searchParam.getItemCodeName()+"%").
                    or(Q_SAL_DO_D_DO.itemName.like("%"+searchParam.getItemCodeName()+"%")));
        }
        return predicate;
    }

    /** 出货退货单校验 */
    public List<CheckInvAndPurRpcDTO> selectCheckData(String docNo) {
        // These locals are the same default Q instances as the static constants, under shorter
        // names.
        QSalDoDO salDo = QSalDoDO.salDoDO;
        QSalDoDDO salDoD = QSalDoDDO.salDoDDO;
        QSalSoDO salSo=QSalSoDO.salSoDO;
        JPAQuery<CheckInvAndPurRpcDTO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(CheckInvAndPurRpcDTO.class,
                        salDo.id,
                        salDo.docNo,
                        salDo.docStatus,
                        salDo.docType, // 出货单类型
                        salDo.docCls,  // 出货单分类
                        salDo.returnType,
                        salDoD.qty.sum().as("dodQty"),
                        salDoD.confirmQty.sum().as("confirmQty"),
                        salDoD.rejectQty.sum().as("rejectQty"),
                        salSo.docType2
                ))
                .from(salDo)
                .leftJoin(salDoD).on(salDo.id.eq(salDoD.masId))
                .leftJoin(salSo).on(salDo.relateDocId.eq(salSo.id));
        // Conditions are collected in a list and combined with ExpressionUtils.allOf, which ANDs
        // them all.
        List<Predicate> predicates=new ArrayList<>();
        predicates.add(salDo.deleteFlag.eq(0));
        // 单号
        if(docNo!=null){
            predicates.add(salDo.docNo.like("%"+docNo+"%"));
        }
        // 过滤掉代销 b2b出货的数据
        predicates.add(salDo.docType2.ne("B"));
        // 只校验出货单和退货单
        predicates.add(salDo.docCls.in("DO","RDO"));
        jpaQuery.where(ExpressionUtils.allOf(predicates));

        // Grouping by delivery id gives one row per delivery, with qty, confirmQty and rejectQty
        // summed over its lines: lines with qty 2 and 3 report dodQty 5. A delivery with no lines
        // still appears, with null sums.
        jpaQuery.groupBy(salDo.id);
        jpaQuery.orderBy(salDo.modifyTime.desc()); // 根据修改时间降序

        return jpaQuery.fetch();
    }
    /**  出货明细行汇总 */
    public List<CheckInvAndPurRpcDTO> selectCheckDataAndCreateTime(String docNo, LocalDateTime searchCtd) {
        // Same query as selectCheckData, plus an optional lower bound on the delivery's createTime
        // when searchCtd is non-null.
        QSalDoDO salDo = QSalDoDO.salDoDO;
        QSalDoDDO salDoD = QSalDoDDO.salDoDDO;
        QSalSoDO salSo=QSalSoDO.salSoDO;
        JPAQuery<CheckInvAndPurRpcDTO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(CheckInvAndPurRpcDTO.class,
                        salDo.id,
                        salDo.docNo,
                        salDo.docStatus,
                        salDo.docType, // 出货单类型
                        salDo.docCls,  // 出货单分类
                        salDo.returnType,
                        salDoD.qty.sum().as("dodQty"),
                        salDoD.confirmQty.sum().as("confirmQty"),
                        salDoD.rejectQty.sum().as("rejectQty"),
                        salSo.docType2
                ))
                .from(salDo)
                .leftJoin(salDoD).on(salDo.id.eq(salDoD.masId))
                .leftJoin(salSo).on(salDo.relateDocId.eq(salSo.id)); // 销售单头表
        List<Predicate> predicates=new ArrayList<>();
        predicates.add(salDo.deleteFlag.eq(0));
        // 单号
        if(docNo!=null){
            predicates.add(salDo.docNo.like("%"+docNo+"%"));
        }
        // 创建时间大于给定的时间
        if(searchCtd!=null){
            predicates.add(salDo.createTime.after(searchCtd));
        }
        // 过滤掉代销 b2b出货的数据
        predicates.add(salDo.docType2.ne("B"));
        // 只校验出货单和退货单
        predicates.add(salDo.docCls.in("DO","RDO"));
        jpaQuery.where(ExpressionUtils.allOf(predicates));

        jpaQuery.groupBy(salDo.id); // id
        jpaQuery.orderBy(salDo.modifyTime.desc()); // 根据修改时间降序

        return jpaQuery.fetch();
    }

    /** 销售单校验 */
    public List<CheckInvAndSaleRpcDTO> selectCheckInvAndSale(String docNo) {
        // Per sales order line of class SO with suppFlag '0', returns allocation and shipped
        // quantities from the line and from its allocation, plus a delivery line id. docNo is an
        // optional substring filter. Rows are grouped by order line and listed newest-modified
        // first.
        QSalSoDO salSo = QSalSoDO.salSoDO;
        QSalSoDDO salSoD = QSalSoDDO.salSoDDO;
        QSalDoDDO salDoD = QSalDoDDO.salDoDDO;
        QSalSoAllocDO soAlloc = QSalSoAllocDO.salSoAllocDO;

        JPAQuery<CheckInvAndSaleRpcDTO> jpaQuery = jpaQueryFactory
            .select(Projections.bean(CheckInvAndSaleRpcDTO.class,
                    salSo.docNo,
                    salSo.docType,
                    salSo.docStatus,
                    salSo.docCls, // 满足单据分类
                    salSoD.lineStatus,
                    salSoD.allocStatus, //分配状态
                    salSoD.id.as("sodId"), // 销售单行id
                    salSoD.lineNo,         // 销售单行 商品行号
                    salSoD.itemCode,       // 销售单行 商品编码
                    salSoD.allocQty,     //分配数量
                    salSoD.shippedQty, //发货数量
                    soAlloc.allocQty.as("sodStrartQty"),
                    soAlloc.shippedQty.as("sodEndQty"),
                    salDoD.id.as("dodId") // 出货单行id
            ))
            .from(salSo)
            .leftJoin(salSoD).on(salSo.id.eq(salSoD.masId)) // 销售单 和 销售单行
            .leftJoin(salDoD).on(salDoD.relateDocDid.eq(salSoD.id)) // 出货单行 和 销售单行
            .leftJoin(soAlloc).on(soAlloc.soDId.eq(salSoD.id)); // 分配集合  销售单行

        List<Predicate> predicates=new ArrayList<>();
        if(docNo!=null){
            predicates.add(salSo.docNo.like("%"+docNo+"%")); // 单号
        }
        // Because the allocation is left-joined, requiring allocType RSV_OH in WHERE keeps only
        // order lines that have an allocation of that type.
        predicates.add(soAlloc.allocType.eq("RSV_OH")); // 匹配分配类型
        predicates.add(salSo.docCls.eq("SO"));
        // 排除赠品 (公司赠品)
        predicates.add(salSoD.suppFlag.eq("0"));

        jpaQuery.where(ExpressionUtils.allOf(predicates));
        jpaQuery.groupBy(salSoD.id); // 根据销售单行, 汇总
        jpaQuery.orderBy(salSoD.modifyTime.desc());// 根据修改时间降序
        return jpaQuery.fetch();
    }

    /** 增加创建时间 过滤 */
    public List<CheckInvAndSaleRpcDTO> selectCheckInvAndSaleAndCreateTime(String docNo, LocalDateTime searchCtd) {
        // Same query as selectCheckInvAndSale, plus an optional lower bound on the order's
        // createTime when searchCtd is non-null.
        QSalSoDO salSo = QSalSoDO.salSoDO;
        QSalSoDDO salSoD = QSalSoDDO.salSoDDO;
        QSalDoDDO salDoD = QSalDoDDO.salDoDDO;
        QSalSoAllocDO soAlloc = QSalSoAllocDO.salSoAllocDO;

        JPAQuery<CheckInvAndSaleRpcDTO> jpaQuery = jpaQueryFactory
            .select(Projections.bean(CheckInvAndSaleRpcDTO.class,
                    salSo.docNo,
                    salSo.docType,
                    salSo.docStatus,
                    salSo.docCls, // 满足单据分类
                    salSoD.lineStatus,
                    salSoD.allocStatus, //分配状态
                    salSoD.id.as("sodId"), // 销售单行id
                    salSoD.lineNo,         // 销售单行 商品行号
                    salSoD.itemCode,       // 销售单行 商品编码
                    salSoD.allocQty,     //分配数量
                    salSoD.shippedQty, //发货数量
                    soAlloc.allocQty.as("sodStrartQty"),
                    soAlloc.shippedQty.as("sodEndQty"),
                    salDoD.id.as("dodId") // 出货单行id
            ))
            .from(salSo)
            .leftJoin(salSoD).on(salSo.id.eq(salSoD.masId)) // 销售单 和 销售单行
            .leftJoin(salDoD).on(salDoD.relateDocDid.eq(salSoD.id)) // 出货单行 和 销售单行
            .leftJoin(soAlloc).on(soAlloc.soDId.eq(salSoD.id)); // 分配集合  销售单行

        List<Predicate> predicates=new ArrayList<>();
        if(docNo!=null){
            predicates.add(salSo.docNo.like("%"+docNo+"%")); // 单号
        }
        // 创建时间大于给定的时间
        if(searchCtd!=null){
            predicates.add(salSo.createTime.after(searchCtd));
        }
        predicates.add(soAlloc.allocType.eq("RSV_OH")); // 匹配分配类型
        predicates.add(salSo.docCls.eq("SO"));
        // 排除赠品 (公司赠品)
        predicates.add(salSoD.suppFlag.eq("0"));

        jpaQuery.where(ExpressionUtils.allOf(predicates));
        jpaQuery.groupBy(salSoD.id); // 根据销售单行, 汇总
        jpaQuery.orderBy(salSoD.modifyTime.desc()); // 根据修改时间降序
        return jpaQuery.fetch();
    }

    /**
     * 查询待仓库接单的出货单
     *          1、出货单分类为 DO
     *          2、出货单单据状态为 待仓库接单
     *          3、关联销售单单据状态为 确认
     *          4、销售单类型为 GRID/POS/POSA
     */
    public List<SalDoForJdRespVO> queryOrderFailForShip() {
        // Only id and docNo are projected, so every other property of the returned VOs stays null.
        // The inner join drops deliveries without a linked sales order.
        return jpaQueryFactory
          .selectDistinct(Projections.bean(SalDoForJdRespVO.class, Q_SAL_DO_DO.id, Q_SAL_DO_DO.docNo))
          .from(Q_SAL_DO_DO)
          .innerJoin(Q_SAL_SO_DO).on(Q_SAL_DO_DO.relateDocId.eq(Q_SAL_SO_DO.id))
          .where(
            Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())
              .and(Q_SAL_DO_DO.docStatus.eq(UdcEnum.SAL_DO_STATUS_WT.getValueCode()))
              .and(Q_SAL_SO_DO.docStatus.eq(UdcEnum.SAL_SO_STATUS_CF.getValueCode()))
              .and(Q_SAL_SO_DO.docType.in(
                UdcEnum.SAL_SO_TYPE_GRID.getValueCode(),
                UdcEnum.SAL_SO_TYPE_POS.getValueCode(),
                UdcEnum.SAL_SO_TYPE_POSA.getValueCode()))
              )
          .fetch();
    }

}

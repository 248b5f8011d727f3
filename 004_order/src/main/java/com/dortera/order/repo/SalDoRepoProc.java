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

/**
 * Read-only Querydsl lookups for sales delivery and return documents, their detail lines and
 * logistics log entries.
 */
@Component
@RequiredArgsConstructor
public class SalDoRepoProc {

    /**
     * Every query here is built from this factory. Methods that return a JPAQuery leave running it
     * to the caller.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * The shared static Q-types mean every query uses the same default aliases. Joining one entity
     * to itself would need a new instance with its own alias.
     */
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    private static final QSalSoReceiptDO Q_SAL_SO_RECEIPT_DO = QSalSoReceiptDO.salSoReceiptDO;
    private static final QSalReceiptSettleddDO Q_SAL_RECEIPT_SETTLEDD_DO= QSalReceiptSettleddDO.salReceiptSettleddDO;
    private static final QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO= QSalRevenueSettleddDO.salRevenueSettleddDO;

    // allocated quantity exceeds shipped plus cancelling quantity
    private static final BooleanExpression BOOLEAN_EXPRESSION_ALLOC = Q_SAL_SO_ALLOC_DO.allocQty.gt(
            Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO).asNumber()
                    .add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO)));
    // ordered quantity exceeds shipped + cancelled + cancelling - rejected quantity
    private static final BooleanExpression BOOLEAN_EXPRESSION_SUPP = Q_SAL_SO_D_DO.qty.gt(
            Q_SAL_SO_D_DO.shippedQty.coalesce(BigDecimal.ZERO).asNumber()
                    .add(Q_SAL_SO_D_DO.cancelQty.coalesce(BigDecimal.ZERO))
                    .add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO))
                    .subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO)));


    /**
     * Returns one row per detail line of every live header whose relateDocNo equals docNo. A
     * header with no lines still gives one row, with did and relateDocDid null, because of the
     * left join. No match gives an empty list.
     */
    public List<SalDoReturnRespVO> findByRelateDocNo(String docNo) {
        // Projections.bean fills the VO through setters named after each path or alias. Renaming a
        // path without adding an alias leaves that VO property unset.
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
     * Looks up one live header by its own docNo and adds the sales order it points to through
     * relateDocNo.
     */
    public SalDoReturnRespVO findByDocNo(String docNo) {
        // The sales order's docType2 is aliased to soDocType2 so it does not overwrite the
        // header's own docType2 in the bean.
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
     * Lists the detail lines of header masId that have line status N and are not deleted. Relation
     * fields for the first and second related documents come from the header, the rest from the
     * line.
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
     * Builds, but does not run, the query for live status-N lines of header id, ordered by
     * ascending lineNo. The caller can then add paging or counting before fetching.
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
     * Builds, but does not run, a query over logistics log entries filtered by
     * queryLogisInfoWhere.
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
     * Starts from entries with deleteFlag 0 and ANDs in each filter that is present. Null or empty
     * id lists and an empty logistics number add no condition. With no filters, every non-deleted
     * entry matches.
     */
    public Predicate queryLogisInfoWhere(SalDoReturnQueryParamVO searchParam) {
        // This matches only a flag equal to 0, while the other lookups here exclude only 1. A row
        // with another flag value, or a null flag, is dropped here.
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
        // A null or empty logistics number is skipped, so an empty string never narrows the
        // result.
        if (!StringUtils.isEmpty(searchParam.getLogisDocNo())){
            // Substring match: for example, "123" matches "SF1234" and "A0123". The leading
            // wildcard usually prevents an index seek on logisDocNo.
            predicate = ExpressionUtils.and(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + searchParam.getLogisDocNo() + "%"));
        }
        return predicate;
    }

    /**
     * Builds, but does not run, the paged return-list query. Header columns are combined with the
     * linked sales order's docType2, and the filters come from returnQueryListWhere.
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

}

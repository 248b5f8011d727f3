/*
 * Queries and updates outbound delivery detail rows with QueryDSL, often joined to the outbound
 * master, the linked sales order and its detail lines, line-type settings or revenue settlement
 * rows. Every method starts a fresh query from the one injected factory and the shared static
 * query paths. It then either projects rows into value objects through bean setters, builds maps,
 * or runs bulk updates and deletes. Filters grow from an always-true predicate by ANDing optional
 * conditions. select and searchDoDForExam return unexecuted queries for the caller to page or
 * fetch, and pushedQtyWhere serves the two return-quantity lookups, which must join the master.
 */
package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;

import com.dortera.order.api.vo.param.SalDoDQueryParamVO;
import com.dortera.order.api.vo.param.SalDoDSearchParamVO;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoDExamRespVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.dto.query.SalDoDQueryDTO;
import com.dortera.order.dto.resp.SalDoDRPCRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLinetypeDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.yst.common.base.PagingVO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 销售出库单明细 Repository
 * </p>
 */
@Component
@RequiredArgsConstructor
public class SalDoDRepoProc  {

    /**
     * This is the only instance state. Each method starts its own query from this factory, so
     * calls share no query objects and can run in any order.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Shared query paths for the outbound detail, sales order detail and line-type tables. Every
     * query reuses the same alias, so a query can join each of these tables only once through
     * these constants.
     */
    private static final QSalDoDDO Q_SAL_DO_DDO = QSalDoDDO.salDoDDO;
    private static final QSalSoDDO Q_SAL_SO_DDO = QSalSoDDO.salSoDDO;
    private static final QSalLinetypeDO Q_SAL_LINETYPE_DO = QSalLinetypeDO.salLinetypeDO;

    /**
     * Path for the outbound master, which joins to the detail path where the detail's masId equals
     * the master id.
     */
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    /**
     * Path for the sales order master, reached from an outbound detail or outbound master through
     * its relateDocId.
     */
    private static final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;

    /**
     * Path for revenue settlement rows, used only in getSalSoDIdsByConfirm as a left-joined
     * anti-join that finds details with no settlement row yet.
     */
    private static final QSalRevenueSettleddDO qSalRevenueSettleddDO = QSalRevenueSettleddDO.salRevenueSettleddDO;


    /**
     * Projects every listed detail column into SalDoDRespVO by matching each path name to a bean
     * setter. The query is returned unexecuted so the caller can add paging, sorting or further
     * conditions before fetching. Columns such as rejectingQty or whPCode are not in this
     * projection and stay unset on each result.
     */
    public JPAQuery<SalDoDRespVO> select(SalDoDQueryParamVO param) {
        // This always-true start is never extended here and is only ANDed in below, where it
        // changes nothing.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalDoDRespVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.masId,
                        Q_SAL_DO_DDO.ouId,
                        Q_SAL_DO_DDO.buId,
                        Q_SAL_DO_DDO.bdId,
                        Q_SAL_DO_DDO.pcId,
                        Q_SAL_DO_DDO.lineNo,
                        Q_SAL_DO_DDO.lineType,
                        Q_SAL_DO_DDO.lineStatus,
                        Q_SAL_DO_DDO.whId,
                        Q_SAL_DO_DDO.deter1,
                        Q_SAL_DO_DDO.deter2,
                        Q_SAL_DO_DDO.deter3,
                        Q_SAL_DO_DDO.deter4,
                        Q_SAL_DO_DDO.deter5,
                        Q_SAL_DO_DDO.deter6,
                        Q_SAL_DO_DDO.deter7,
                        Q_SAL_DO_DDO.deter8,
                        Q_SAL_DO_DDO.recvWhId,
                        Q_SAL_DO_DDO.recvDeter1,
                        Q_SAL_DO_DDO.recvDeter2,
                        Q_SAL_DO_DDO.recvDeter3,
                        Q_SAL_DO_DDO.recvDeter4,
                        Q_SAL_DO_DDO.whLoc,
                        Q_SAL_DO_DDO.whPosi,
                        Q_SAL_DO_DDO.soAllocId,
                        Q_SAL_DO_DDO.lotNo,
                        Q_SAL_DO_DDO.custId,
                        Q_SAL_DO_DDO.itemId,
                        Q_SAL_DO_DDO.itemCode,
                        Q_SAL_DO_DDO.itemName,
                        Q_SAL_DO_DDO.itemName2,
                        Q_SAL_DO_DDO.itemSpec,
                        Q_SAL_DO_DDO.itemCsCode,
                        Q_SAL_DO_DDO.spuId,
                        Q_SAL_DO_DDO.spuCode,
                        Q_SAL_DO_DDO.spuName,
                        Q_SAL_DO_DDO.barcode,
                        Q_SAL_DO_DDO.qty,
                        Q_SAL_DO_DDO.uom,
                        Q_SAL_DO_DDO.qty2,
                        Q_SAL_DO_DDO.uom2,
                        Q_SAL_DO_DDO.uomRatio,
                        Q_SAL_DO_DDO.uomRatio2,
                        Q_SAL_DO_DDO.packDemand,
                        Q_SAL_DO_DDO.packQty,
                        Q_SAL_DO_DDO.packUom,
                        Q_SAL_DO_DDO.netWeight,
                        Q_SAL_DO_DDO.grossWeight,
                        Q_SAL_DO_DDO.weightUom,
                        Q_SAL_DO_DDO.weightRatio,
                        Q_SAL_DO_DDO.volume,
                        Q_SAL_DO_DDO.volumeUom,
                        Q_SAL_DO_DDO.basePrice,
                        Q_SAL_DO_DDO.priceType,
                        Q_SAL_DO_DDO.price,
                        Q_SAL_DO_DDO.netPrice,
                        Q_SAL_DO_DDO.transPrice,
                        Q_SAL_DO_DDO.transTaxPrice,
                        Q_SAL_DO_DDO.taxAmt,
                        Q_SAL_DO_DDO.amt,
                        Q_SAL_DO_DDO.netAmt,
                        Q_SAL_DO_DDO.currAmt,
                        Q_SAL_DO_DDO.currNetAmt,
                        Q_SAL_DO_DDO.homeCurr,
                        Q_SAL_DO_DDO.currCode,
                        Q_SAL_DO_DDO.currRate,
                        Q_SAL_DO_DDO.costPrice,
                        Q_SAL_DO_DDO.costAmt,
                        Q_SAL_DO_DDO.payStatus,
                        Q_SAL_DO_DDO.logisStatus,
                        Q_SAL_DO_DDO.demandDate,
                        Q_SAL_DO_DDO.cancelQty,
                        Q_SAL_DO_DDO.cancelTime,
                        Q_SAL_DO_DDO.cancelReason,
                        Q_SAL_DO_DDO.cancelUserId,
                        Q_SAL_DO_DDO.returnedQty,
                        Q_SAL_DO_DDO.pickedQty,
                        Q_SAL_DO_DDO.untilExpireDays,
                        Q_SAL_DO_DDO.fressType,
                        Q_SAL_DO_DDO.aapFlag,
                        Q_SAL_DO_DDO.soQty,
                        Q_SAL_DO_DDO.rootId,
                        Q_SAL_DO_DDO.relateDocCls,
                        Q_SAL_DO_DDO.relateDocType,
                        Q_SAL_DO_DDO.relateDocId,
                        Q_SAL_DO_DDO.relateDocNo,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.relateDocLineno,
                        Q_SAL_DO_DDO.relateDoc2Cls,
                        Q_SAL_DO_DDO.relateDoc2Type,
                        Q_SAL_DO_DDO.relateDoc2Id,
                        Q_SAL_DO_DDO.relateDoc2No,
                        Q_SAL_DO_DDO.relateDoc2Did,
                        Q_SAL_DO_DDO.relateDoc2Lineno,
                        Q_SAL_DO_DDO.outerOu,
                        Q_SAL_DO_DDO.outerType,
                        Q_SAL_DO_DDO.outerNo,
                        Q_SAL_DO_DDO.outerLineno,

                        Q_SAL_DO_DDO.itemBrand,
                        Q_SAL_DO_DDO.needServiceFlag,
                        Q_SAL_DO_DDO.serviceFeeFlag,
                        Q_SAL_DO_DDO.singleVolume,
                        Q_SAL_DO_DDO.confirmQty,
                        Q_SAL_DO_DDO.singleGrossWeight,
                        Q_SAL_DO_DDO.confirmStatus,
                        Q_SAL_DO_DDO.confirmTime,
                        Q_SAL_DO_DDO.confirmUserId,
                        Q_SAL_DO_DDO.confirmName))
                .from(Q_SAL_DO_DDO);
        // A null param skips every field filter, but the soft-delete filter below still applies.
        // where(param) calls the param's getters directly, so it must not receive null.
        if (param != null) {
            jpaQuery.where(this.where(param));
        }
        // QueryDSL ANDs successive where calls, so this adds to the field filters. A row counts as
        // live when deleteFlag is 0 or NULL, so a row with deleteFlag 1 or 2 is excluded.
        jpaQuery.where(predicate,Q_SAL_DO_DDO.deleteFlag.eq(0).or(Q_SAL_DO_DDO.deleteFlag.isNull()));
        return jpaQuery;
    }

    /**
     * ANDs the always-true start with an id match, giving a predicate for exactly the row with
     * this id.
     */
    public Predicate where(Long id) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.id.eq(id));
        return predicate;
    }

    /**
     * Builds an AND of exact-equality conditions, one for each filter field that is set. Spring's
     * StringUtils.isEmpty treats null and the empty string as unset, and for non-String values
     * such as ids only null counts as unset. For example, masId 5 and itemCode A1 with nothing
     * else set gives 1 = 1 and masId = 5 and itemCode = A1. With nothing set, the predicate
     * matches every row.
     */
    public Predicate where(SalDoDQueryParamVO param){
            Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (!StringUtils.isEmpty(param.getMasId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.masId.eq(param.getMasId()));
        }
        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.ouId.eq(param.getOuId()));
        }
        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.buId.eq(param.getBuId()));
        }
        if (!StringUtils.isEmpty(param.getBdId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.bdId.eq(param.getBdId()));
        }
        if (!StringUtils.isEmpty(param.getPcId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.pcId.eq(param.getPcId()));
        }
        if (!StringUtils.isEmpty(param.getLineNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.lineNo.eq(param.getLineNo()));
        }
        if (!StringUtils.isEmpty(param.getLineType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.lineType.eq(param.getLineType()));
        }
        if (!StringUtils.isEmpty(param.getLineStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.lineStatus.eq(param.getLineStatus()));
        }
        if (!StringUtils.isEmpty(param.getWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.whId.eq(param.getWhId()));
        }
        if (!StringUtils.isEmpty(param.getRecvWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.recvWhId.eq(param.getRecvWhId()));
        }
        if (!StringUtils.isEmpty(param.getWhLoc())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.whLoc.eq(param.getWhLoc()));
        }
        if (!StringUtils.isEmpty(param.getWhPosi())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.whPosi.eq(param.getWhPosi()));
        }
        if (!StringUtils.isEmpty(param.getSoAllocId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.soAllocId.eq(param.getSoAllocId()));
        }
        if (!StringUtils.isEmpty(param.getLotNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.lotNo.eq(param.getLotNo()));
        }
        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.custId.eq(param.getCustId()));
        }
        if (!StringUtils.isEmpty(param.getItemId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemId.eq(param.getItemId()));
        }
        // Item codes and names are matched exactly, not by pattern, unlike the docNo filter in
        // selectDoAndDoDByJoin.
        if (!StringUtils.isEmpty(param.getItemCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemCode.eq(param.getItemCode()));
        }
        if (!StringUtils.isEmpty(param.getItemName())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemName.eq(param.getItemName()));
        }
        if (!StringUtils.isEmpty(param.getItemName2())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemName2.eq(param.getItemName2()));
        }
        if (!StringUtils.isEmpty(param.getItemSpec())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemSpec.eq(param.getItemSpec()));
        }
        if (!StringUtils.isEmpty(param.getItemCsCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.itemCsCode.eq(param.getItemCsCode()));
        }
        if (!StringUtils.isEmpty(param.getSpuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.spuId.eq(param.getSpuId()));
        }
        if (!StringUtils.isEmpty(param.getSpuCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.spuCode.eq(param.getSpuCode()));
        }
        if (!StringUtils.isEmpty(param.getSpuName())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.spuName.eq(param.getSpuName()));
        }
        if (!StringUtils.isEmpty(param.getBarcode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.barcode.eq(param.getBarcode()));
        }


        // The returned predicate carries no soft-delete condition; select adds that separately.
        return predicate;
    }

    /**
     * Soft-deletes one row by writing the caller's flag value, and the other queries here treat 1
     * as deleted. The bulk update goes straight to the database, so entities already loaded in the
     * current persistence context keep their old deleteFlag until refreshed.
     */
    public void updateDeleteFlagById(Long id, int commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DDO)
                .set(Q_SAL_DO_DDO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_DO_DDO.id.eq(id)).execute();
    }

    /**
     * Applies the same soft-delete write to every id in the list with one bulk statement. Ids that
     * match no row are ignored.
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DDO)
                .set(Q_SAL_DO_DDO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_DO_DDO.id.in(ids)).execute();
    }

    /**
     * Physically removes every detail of one master with a single bulk delete, including rows
     * already soft-deleted. Unlike the flag updates above, nothing is left behind to restore.
     */
    public void deleteByMasId(Long salDoId) {
        jpaQueryFactory.delete(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.masId.eq(salDoId))
                .execute();
    }

    /**
     * fetchOne expects at most one result row. The ids must all belong to a single master for
     * this to return a value, and no match returns null.
     */
    public Long getMasIdByIdList(List<Long> idList) {
        // Because of distinct, several ids from the same master collapse to one row. If the ids
        // span two masters, fetchOne throws NonUniqueResultException instead of picking one.
        return jpaQueryFactory
                .selectDistinct(Q_SAL_DO_DDO.masId)
                .from(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.id.in(idList)).fetchOne();
    }

    /**
     * Returns every detail id under the given masters with no deleteFlag filter, so soft-deleted
     * lines are included.
     */
    public List<Long> getIdListByMasIdList(List<Long> masIdList) {
        return jpaQueryFactory
                .select(Q_SAL_DO_DDO.id)
                .from(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.masId.in(masIdList)).fetch();
    }

    /**
     * 取出已确认、TYPE2等于C且尚未结算的销售出库单明细
     */
    public List<SalDoDDO> getSalSoDIdsByConfirm(){

        // LocalDate.now uses the JVM default time zone, so the end of the window follows the
        // server's zone. The window starts at midnight of the fixed start date parsed on the next
        // line.
        LocalDate currentDate = LocalDate.now();
        LocalDate firstDateparse = LocalDate.parse("2021-08-11");
        LocalDateTime confirmTimeAfter = firstDateparse.atTime(0, 0, 0);
        // Both bounds are inclusive because each check is written as after-or-equal and
        // before-or-equal. For example, a confirmTime exactly at the starting midnight or at
        // 23:59:59 today is kept.
        LocalDateTime confirmTimeBefore = currentDate.atTime(23, 59, 59);

        // 取出销售确认时间不早于2021年8月11号的非退货销售出库单明细
        List<SalDoDDO> salDoDDOS1 = jpaQueryFactory
                .select(Q_SAL_DO_DDO)
                .from(Q_SAL_DO_DDO)
                .leftJoin(qSalSoDO)
                .on(Q_SAL_DO_DDO.relateDocId.eq(qSalSoDO.id))
                .leftJoin(qSalRevenueSettleddDO)
                .on(qSalRevenueSettleddDO.doDId.eq(Q_SAL_DO_DDO.id))
                .where(Q_SAL_DO_DDO.confirmStatus.eq(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode())
                        .and(Q_SAL_DO_DDO.confirmTime.after(confirmTimeAfter).or(Q_SAL_DO_DDO.confirmTime.eq(confirmTimeAfter)))
                        .and(Q_SAL_DO_DDO.confirmTime.before(confirmTimeBefore).or(Q_SAL_DO_DDO.confirmTime.eq(confirmTimeBefore)))
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                        .and(qSalSoDO.docCls.ne(UdcEnum.COM_DOC_CLS_RSO.getValueCode()))
                        .and(qSalSoDO.docType2.eq(UdcEnum.SAL_SO_TYPE2_C.getValueCode()))
                        .and(qSalRevenueSettleddDO.id.isNull())
                )
                .fetch();

        // 取出已完成退货订单对应的销售出库单明细
        List<SalDoDDO> salDoDDOS2 = jpaQueryFactory
                .select(Q_SAL_DO_DDO)
                .from(Q_SAL_DO_DDO)
                .leftJoin(qSalSoDO)
                .on(Q_SAL_DO_DDO.relateDocId.eq(qSalSoDO.id))
                .leftJoin(qSalRevenueSettleddDO)
                .on(qSalRevenueSettleddDO.doDId.eq(Q_SAL_DO_DDO.id))
                .where(Q_SAL_DO_DDO.confirmStatus.eq(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode())
                        .and(Q_SAL_DO_DDO.confirmTime.after(confirmTimeAfter).or(Q_SAL_DO_DDO.confirmTime.eq(confirmTimeAfter)))
                        .and(Q_SAL_DO_DDO.confirmTime.before(confirmTimeBefore).or(Q_SAL_DO_DDO.confirmTime.eq(confirmTimeBefore)))
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                        .and(qSalSoDO.docCls.eq(UdcEnum.COM_DOC_CLS_RSO.getValueCode()))
                        .and(qSalSoDO.docStatus.eq(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode()))
                        .and(qSalSoDO.docType2.eq(UdcEnum.SAL_SO_TYPE2_C.getValueCode()))
                        .and(qSalRevenueSettleddDO.id.isNull())
                )
                .fetch();
            // Both queries left-join the sales order and the settlement table, but their where
            // clauses require sales order columns, so details with no sales order drop out. The
            // NULL settlement id keeps only details that have no settlement row. The first list
            // takes sales orders whose class is not the return class, and the second takes only
            // the return class in done status. One sales order has one docCls, so no row comes
            // from both lists and the merge adds no duplicates between them.
            salDoDDOS1.addAll(salDoDDOS2);

        // Returns the first fetched list, which now holds both sets: non-return details first,
        // then return details.
        return salDoDDOS1;
    }
/**
     * 根据销售合同明细ids取退货出库明细数量
     *
     * @param sodIds  销售合同明细ids
     * @param dodIds   需排除的销售出库明细ids
     */
    public List<SalDoItemReturnParamVO> findSalSoDQty(List<Long> sodIds, List<Long> dodIds) {

        // Joins each outbound detail to its master so pushedQtyWhere can test the master's class
        // and status. Returns only the quantity fields and the linked sales order detail id of
        // each matching return line.
        return jpaQueryFactory
                .select(Projections.bean(SalDoItemReturnParamVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.qty,
                        Q_SAL_DO_DDO.demandQty,

                        Q_SAL_DO_DDO.confirmQty,
                        Q_SAL_DO_DDO.relateDocDid

                ))
                .from(Q_SAL_DO_DO)
                .join(Q_SAL_DO_DDO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_DDO.masId))
                .where(pushedQtyWhere(sodIds, dodIds)).fetch();
    }



    /**
     * 根据销售合同明细ids取退货出库明细需求数量
     *
     * @param sodIds  销售合同明细ids
     * @param dodIds   需排除的销售出库明细ids
     */
    public List<SalDoDReturnSaveVO> findSalSoDDemandQty(List<Long> sodIds, List<Long> dodIds) {

        // Uses the same join, filter and five columns as findSalSoDQty; only the target bean
        // differs.
        return jpaQueryFactory
                .select(Projections.bean(SalDoDReturnSaveVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.qty,
                        Q_SAL_DO_DDO.demandQty,
                        Q_SAL_DO_DDO.confirmQty,
                        Q_SAL_DO_DDO.relateDocDid

                ))
                .from(Q_SAL_DO_DO)
                .join(Q_SAL_DO_DDO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_DDO.masId))
                .where(pushedQtyWhere(sodIds, dodIds)).fetch();
    }




    /**
     * 已推数量 where
     *
     * @param sodIds  销售合同明细ids
     * */
    public Predicate pushedQtyWhere(List<Long> sodIds,List<Long> dodIds ) {
        // Matches details whose linked sales order detail is in sodIds, whose master is
        // return-class and not in SAL_RDO_STATUS_CL, and that are not soft-deleted. The predicate
        // names master columns, so it only works in a query that joins Q_SAL_DO_DO. Under SQL,
        // deleteFlag != 1 is not true for a NULL flag, so rows with a NULL deleteFlag are excluded
        // as well.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE)
                .and(Q_SAL_DO_DDO.relateDocDid.in(sodIds))
                .and(Q_SAL_DO_DO.docStatus.notIn(UdcEnum.SAL_RDO_STATUS_CL.getValueCode()))
                .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_RDO.getValueCode()));

        // CollUtil.isNotEmpty is false for both null and empty lists, so the exclusion is added
        // only when there are ids to exclude. For example, dodIds [7, 8] drops details 7 and 8
        // from the result.
        if(CollUtil.isNotEmpty(dodIds)){
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.id.notIn(dodIds));
        }

        return predicate;
    }

    /**
     * 根据 mas id 取 id + doDid
     */
    public List<SalDoDReturnRespVO> findByMasIdInAndDocStatus(List<Long> salDoIds) {
        // Returns id, masId, linked sales order detail id and demandQty for the lines of the given
        // masters. Only masters in SAL_RDO_STATUS_DR are kept, and soft-deleted masters and lines
        // are skipped.
        JPAQuery<SalDoDReturnRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalDoDReturnRespVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.masId,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.demandQty
                ))
                .from(Q_SAL_DO_DO)
                .join(Q_SAL_DO_DDO).on(Q_SAL_DO_DDO.masId.eq(Q_SAL_DO_DO.id))
                .where(Q_SAL_DO_DO.id.in(salDoIds)
                        .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                        .and(Q_SAL_DO_DO.docStatus.eq(UdcEnum.SAL_RDO_STATUS_DR.getValueCode()))
                );
        // Runs at once. A master id with no qualifying lines yields no rows, so the result need
        // not cover every id in salDoIds.
        return jpaQuery.fetch();
    }


    /**
     * 取销售订单明细已推的出库明细
     *
     */
    public List<SalDoDPushRespVO> getSalSoDPushedQty(Long sodId) {
        // Lists the outbound lines pushed from one sales order detail. It keeps only
        // outbound-class masters not in SAL_DO_STATUS_CL and lines that are not soft-deleted, and
        // it adds the master's docNo and docStatus to each row to show which outbound document
        // holds the line.
        return jpaQueryFactory
                .select(Projections.bean(SalDoDPushRespVO.class,
                Q_SAL_DO_DDO.id,
                Q_SAL_DO_DDO.lineNo,
                Q_SAL_DO_DDO.relateDocDid,
                Q_SAL_DO_DDO.relateDocLineno,
                Q_SAL_DO_DDO.qty,
                Q_SAL_DO_DDO.demandQty,
                Q_SAL_DO_DDO.relateDocNo,
                Q_SAL_DO_DO.docNo,
                Q_SAL_DO_DO.docStatus))
                .from(Q_SAL_DO_DO)
                .join(Q_SAL_DO_DDO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_DDO.masId))
                .where(Q_SAL_DO_DDO.relateDocDid.eq(sodId)
                         .and(Q_SAL_DO_DO.docStatus.notIn(UdcEnum.SAL_DO_STATUS_CL.getValueCode()))
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                        .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())))
                .fetch();
    }

    /**
     * 取销售订单明细已推的出库明细
     *
     */
    public List<SalDoDPushRespVO> getSalSoDPushedQty(List<Long> sodIdList) {
        // Applies the same filter and projection as the single-id overload to many sales order
        // details at once. Rows for different details are mixed in one list and can be grouped by
        // relateDocDid.
        return jpaQueryFactory
                .select(Projections.bean(SalDoDPushRespVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.lineNo,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.relateDocLineno,
                        Q_SAL_DO_DDO.qty,
                        Q_SAL_DO_DDO.demandQty,
                        Q_SAL_DO_DDO.relateDocNo,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docStatus))
                .from(Q_SAL_DO_DO)
                .join(Q_SAL_DO_DDO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_DDO.masId))
                .where(Q_SAL_DO_DDO.relateDocDid.in(sodIdList)
                        .and(Q_SAL_DO_DO.docStatus.notIn(UdcEnum.SAL_DO_STATUS_CL.getValueCode()))
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1))
                        .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())))
                .fetch();
    }

    /**
     * 根据 mas id 取所有
     */
    public List<SalDoDDO> findByMasIdIn(List<Long> salDoIds) {
        // Loads full detail entities for the masters with no deleteFlag filter, unlike
        // findByMasIdInAndDocStatus, so soft-deleted lines are returned too.
        return jpaQueryFactory
                .select(Q_SAL_DO_DDO)
                .from(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.masId.in(salDoIds)).fetch();
    }


    /**
     * 根据销售出库单id获取退货明细
     * @param masId
     * @return 销售出库单退货明细响应VO集合
     */
    public List<SalDoDRespVO> findDetailByIdForReturn(Long masId) {
        // Projects the same columns as select plus rejectingQty, rejectQty, whPCode and whPType.
        // The rows are limited to one master's lines that still have quantity left to return, and
        // no deleteFlag filter is applied.
        JPAQuery<SalDoDRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalDoDRespVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DDO.masId,
                        Q_SAL_DO_DDO.ouId,
                        Q_SAL_DO_DDO.buId,
                        Q_SAL_DO_DDO.bdId,
                        Q_SAL_DO_DDO.pcId,
                        Q_SAL_DO_DDO.lineNo,
                        Q_SAL_DO_DDO.lineType,
                        Q_SAL_DO_DDO.lineStatus,
                        Q_SAL_DO_DDO.whId,
                        Q_SAL_DO_DDO.deter1,
                        Q_SAL_DO_DDO.deter2,
                        Q_SAL_DO_DDO.deter3,
                        Q_SAL_DO_DDO.deter4,
                        Q_SAL_DO_DDO.deter5,
                        Q_SAL_DO_DDO.deter6,
                        Q_SAL_DO_DDO.deter7,
                        Q_SAL_DO_DDO.deter8,
                        Q_SAL_DO_DDO.recvWhId,
                        Q_SAL_DO_DDO.recvDeter1,
                        Q_SAL_DO_DDO.recvDeter2,
                        Q_SAL_DO_DDO.recvDeter3,
                        Q_SAL_DO_DDO.recvDeter4,
                        Q_SAL_DO_DDO.whLoc,
                        Q_SAL_DO_DDO.whPosi,
                        Q_SAL_DO_DDO.soAllocId,
                        Q_SAL_DO_DDO.lotNo,
                        Q_SAL_DO_DDO.custId,
                        Q_SAL_DO_DDO.itemId,
                        Q_SAL_DO_DDO.itemCode,
                        Q_SAL_DO_DDO.itemName,
                        Q_SAL_DO_DDO.itemName2,
                        Q_SAL_DO_DDO.itemSpec,
                        Q_SAL_DO_DDO.itemCsCode,
                        Q_SAL_DO_DDO.spuId,
                        Q_SAL_DO_DDO.spuCode,
                        Q_SAL_DO_DDO.spuName,
                        Q_SAL_DO_DDO.barcode,
                        Q_SAL_DO_DDO.qty,
                        Q_SAL_DO_DDO.uom,
                        Q_SAL_DO_DDO.qty2,
                        Q_SAL_DO_DDO.uom2,
                        Q_SAL_DO_DDO.uomRatio,
                        Q_SAL_DO_DDO.uomRatio2,
                        Q_SAL_DO_DDO.packDemand,
                        Q_SAL_DO_DDO.packQty,
                        Q_SAL_DO_DDO.packUom,
                        Q_SAL_DO_DDO.netWeight,
                        Q_SAL_DO_DDO.grossWeight,
                        Q_SAL_DO_DDO.weightUom,
                        Q_SAL_DO_DDO.weightRatio,
                        Q_SAL_DO_DDO.volume,
                        Q_SAL_DO_DDO.volumeUom,
                        Q_SAL_DO_DDO.basePrice,
                        Q_SAL_DO_DDO.priceType,
                        Q_SAL_DO_DDO.price,
                        Q_SAL_DO_DDO.netPrice,
                        Q_SAL_DO_DDO.transPrice,
                        Q_SAL_DO_DDO.transTaxPrice,
                        Q_SAL_DO_DDO.taxAmt,
                        Q_SAL_DO_DDO.amt,
                        Q_SAL_DO_DDO.netAmt,
                        Q_SAL_DO_DDO.currAmt,
                        Q_SAL_DO_DDO.currNetAmt,
                        Q_SAL_DO_DDO.homeCurr,
                        Q_SAL_DO_DDO.currCode,
                        Q_SAL_DO_DDO.currRate,
                        Q_SAL_DO_DDO.costPrice,
                        Q_SAL_DO_DDO.costAmt,
                        Q_SAL_DO_DDO.payStatus,
                        Q_SAL_DO_DDO.logisStatus,
                        Q_SAL_DO_DDO.demandDate,
                        Q_SAL_DO_DDO.cancelQty,
                        Q_SAL_DO_DDO.cancelTime,
                        Q_SAL_DO_DDO.cancelReason,
                        Q_SAL_DO_DDO.cancelUserId,
                        Q_SAL_DO_DDO.returnedQty,
                        Q_SAL_DO_DDO.pickedQty,
                        Q_SAL_DO_DDO.untilExpireDays,
                        Q_SAL_DO_DDO.fressType,
                        Q_SAL_DO_DDO.aapFlag,
                        Q_SAL_DO_DDO.soQty,
                        Q_SAL_DO_DDO.rootId,
                        Q_SAL_DO_DDO.relateDocCls,
                        Q_SAL_DO_DDO.relateDocType,
                        Q_SAL_DO_DDO.relateDocId,
                        Q_SAL_DO_DDO.relateDocNo,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.relateDocLineno,
                        Q_SAL_DO_DDO.relateDoc2Cls,
                        Q_SAL_DO_DDO.relateDoc2Type,
                        Q_SAL_DO_DDO.relateDoc2Id,
                        Q_SAL_DO_DDO.relateDoc2No,
                        Q_SAL_DO_DDO.relateDoc2Did,
                        Q_SAL_DO_DDO.relateDoc2Lineno,
                        Q_SAL_DO_DDO.outerOu,
                        Q_SAL_DO_DDO.outerType,
                        Q_SAL_DO_DDO.outerNo,
                        Q_SAL_DO_DDO.outerLineno,

                        Q_SAL_DO_DDO.itemBrand,
                        Q_SAL_DO_DDO.needServiceFlag,
                        Q_SAL_DO_DDO.serviceFeeFlag,
                        Q_SAL_DO_DDO.singleVolume,
                        Q_SAL_DO_DDO.confirmQty,
                        Q_SAL_DO_DDO.rejectingQty,
                        Q_SAL_DO_DDO.rejectQty,
                        Q_SAL_DO_DDO.singleGrossWeight,
                        Q_SAL_DO_DDO.confirmStatus,
                        Q_SAL_DO_DDO.confirmTime,
                        Q_SAL_DO_DDO.confirmUserId,
                        Q_SAL_DO_DDO.confirmName,
                        Q_SAL_DO_DDO.whPCode,
                        Q_SAL_DO_DDO.whPType
                        ))
                .from(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.masId.eq(masId)
                        .and( Q_SAL_DO_DDO.returnedQty.isNull().and( Q_SAL_DO_DDO.qty.gt(BigDecimal.ZERO)).or(Q_SAL_DO_DDO.qty.gt(Q_SAL_DO_DDO.returnedQty) ) )
                );
        // The filter above reads as (returnedQty is NULL and qty > 0) or qty > returnedQty,
        // because and binds before or in that chain. For example, qty 10 with returnedQty NULL is
        // kept and qty 10 with returnedQty 4 is kept. Qty 10 with returnedQty 10 is dropped, and
        // qty 0 with returnedQty NULL is dropped.
        return jpaQuery.fetch();
    }

    /**
     * 根据销售出库单id获取行类型
     *
     * @param masIds 销售出库单id集合
     * @return key=销售出库单明细id, value行类型
     */
    public Map<Long, String> queryLineTypeMapByMasId(List<Long> masIds) {
        // Fetches id and lineType pairs for the non-deleted lines of the given masters.
        List<Tuple> tuples = jpaQueryFactory.select(Q_SAL_DO_DDO.id
                ,Q_SAL_DO_DDO.lineType
                )
                .from(Q_SAL_DO_DDO)
                .where(Q_SAL_DO_DDO.masId.in(masIds)
                    .and(Q_SAL_DO_DDO.deleteFlag.ne(1)))
                .fetch();

        // Lines with a NULL lineType are filtered out before collecting, so map.get returns null
        // for them, as it does for an unknown id. If an id ever repeats, the merge function keeps
        // the first value instead of throwing IllegalStateException, which is what toMap does by
        // default.
        return tuples.stream().filter(tuple -> tuple.get(Q_SAL_DO_DDO.lineType) != null)
                .collect(Collectors.toMap(tuple -> tuple.get(Q_SAL_DO_DDO.id),
                tuple -> tuple.get(Q_SAL_DO_DDO.lineType), (t1,t2) -> t1));
    }

    /**
     * 根据销售出库单id获取发货政策
     *
     * @param masIds 销售出库单id集合
     * @return key=销售出库单明细id, value发货政策
     */
    public Map<Long, String> queryLineTypeDeliverPolicyMapByMasId(List<Long> masIds) {
        // The left join keeps a detail even when no line-type row matches its lineType, and the
        // resulting NULL policy is filtered out below. If several line-type rows share one
        // lineType, the detail appears once per row and the merge function keeps the first policy
        // fetched. For example, two rows for type X with policies P1 and P2 map the detail to
        // whichever came back first.
        List<Tuple> tuples = jpaQueryFactory.select(Q_SAL_DO_DDO.id
                ,Q_SAL_LINETYPE_DO.deliverPolicy
                )
                .from(Q_SAL_DO_DDO)
                .leftJoin(Q_SAL_LINETYPE_DO)
                .on(Q_SAL_DO_DDO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
                .where(Q_SAL_DO_DDO.masId.in(masIds)
                        .and(Q_SAL_DO_DDO.deleteFlag.ne(1)))
                .fetch();

        // The map is keyed by outbound detail id. Collectors.toMap does not accept null values, so
        // rows without a deliverPolicy are left out.
        return tuples.stream().filter(tuple -> tuple.get(Q_SAL_LINETYPE_DO.deliverPolicy) != null)
                .collect(Collectors.toMap(tuple -> tuple.get(Q_SAL_DO_DDO.id),
                tuple -> tuple.get(Q_SAL_LINETYPE_DO.deliverPolicy), (t1,t2) -> t1));
    }

    /**
     * 根据销售订单id获取发货政策
     *
     * @param ids 销售订单id集合
     * @return key=销售订单明细id, value发货政策
     */
    public Map<Long, String> queryLineTypeDeliverPolicyMapBySalSoId(List<Long> ids) {
        // Runs the same lookup for sales order details. It filters by sales order master ids, keys
        // the map by sales order detail id and drops details whose deliverPolicy is NULL.
        List<Tuple> tuples = jpaQueryFactory.select(Q_SAL_SO_DDO.id
                ,Q_SAL_LINETYPE_DO.deliverPolicy
                )
                .from(Q_SAL_SO_DDO)
                .leftJoin(Q_SAL_LINETYPE_DO)
                .on(Q_SAL_SO_DDO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
                .where(Q_SAL_SO_DDO.masId.in(ids)
                        .and(Q_SAL_SO_DDO.deleteFlag.ne(1)))
                .fetch();

        // When repeated lineType rows produce duplicate detail ids, the first fetched policy wins.
        return tuples.stream().filter(tuple -> tuple.get(Q_SAL_LINETYPE_DO.deliverPolicy) != null)
                .collect(Collectors.toMap(tuple -> tuple.get(Q_SAL_SO_DDO.id),
                tuple -> tuple.get(Q_SAL_LINETYPE_DO.deliverPolicy), (t1,t2) -> t1));
    }

    /**
     * 分页联查销售出库单及明细
     */
    public PagingVO<SalDoDRPCRespDTO> selectDoAndDoDByJoin(SalDoDQueryDTO queryDTO) {
        // Starts the filter for the paged join query. Each condition below is optional and is
        // ANDed on only when its input is set.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        // A null or empty id list adds no restriction; it does not match nothing.
        if (Objects.nonNull(queryDTO.getIds()) && queryDTO.getIds().size() > 0) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.id.in(queryDTO.getIds()));
        }

        // Filters on the master's customer, so the lines of a matched master are kept whatever
        // their own custId is.
        if (Objects.nonNull(queryDTO.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custId.eq(queryDTO.getCustId()));
        }

        // docNo is matched as a substring, so input 123 matches any document number containing
        // 123.
        if (!StringUtils.isEmpty(queryDTO.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%"+queryDTO.getDocNo()+"%"));
        }

        if (!StringUtils.isEmpty(queryDTO.getCustCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custCode.eq(queryDTO.getCustCode()));
        }

        if (!Objects.isNull(queryDTO.getDocTimeStart())) {
            // Document time bounds use goe and loe, so both ends are inclusive. Either end may be
            // given alone to form an open range.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docTime.goe(queryDTO.getDocTimeStart()));
        }

        if (!Objects.isNull(queryDTO.getDocTimeEnd())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docTime.loe(queryDTO.getDocTimeEnd()));
        }
        // 确认时间
        if (!Objects.isNull(queryDTO.getConfirmTimeStart())) {
            // Confirmation time is filtered on the detail rather than the master, so the lines of
            // one document can fall on either side of the range.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.confirmTime.goe(queryDTO.getConfirmTimeStart()));
        }

        if (!Objects.isNull(queryDTO.getConfirmTimeEnd())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.confirmTime.loe(queryDTO.getConfirmTimeEnd()));
        }
        //单据状态
        if (!StringUtils.isEmpty(queryDTO.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docStatus.eq(queryDTO.getDocStatus()));
        }

        if (!StringUtils.isEmpty(queryDTO.getSoaStatus())) {
            // soaStatus and examStatus are detail-level fields, written in bulk by updateSoaStatus
            // and updateExamStatus.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.soaStatus.eq(queryDTO.getSoaStatus()));
        }

        if (!Objects.isNull(queryDTO.getContractId())) {
            // contractId is checked only for null and then matched as a substring of the sales
            // order's contractId. searchDoDForExam instead requires an exact match.
            predicate = ExpressionUtils.and(predicate, qSalSoDO.contractId.like("%"+queryDTO.getContractId()+"%"));
        }

        if (!StringUtils.isEmpty(queryDTO.getContractCode())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.contractCode.like("%"+queryDTO.getContractCode()+"%"));
        }

        //开票状态
        if (!StringUtils.isEmpty(queryDTO.getExamStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.examStatus.eq(queryDTO.getExamStatus()));
        }


        // Selects from the master and left-joins details, sales order details and sales orders,
        // giving one row per outbound line. A master without details still gives one row with
        // empty detail fields. Sales order amounts and qty are aliased, such as soQty and soAmt,
        // because Projections.bean assigns by property name. The sales order qty therefore fills
        // soQty while the outbound qty fills qty.
        JPAQuery<SalDoDRPCRespDTO> query = jpaQueryFactory.select(Projections.bean(SalDoDRPCRespDTO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_DO_DO.docCls,
                        Q_SAL_SO_DDO.lineNo,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DDO.itemCode,
                        Q_SAL_DO_DDO.itemName,
                        Q_SAL_DO_DDO.itemSpec,
                        Q_SAL_DO_DDO.itemBrand,
                        Q_SAL_DO_DDO.uom,
                        Q_SAL_DO_DDO.price,// 供货单价 = 含税
                        Q_SAL_DO_DDO.netPrice,// 供货单价 = 不含税
                        Q_SAL_DO_DDO.qty,// 供货数量
                        Q_SAL_DO_DDO.confirmQty, // 确认数量
                        Q_SAL_DO_DDO.confirmAmt,
                        Q_SAL_DO_DO.docTime,
                        Q_SAL_DO_DDO.confirmTime,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.relateDocId,
                        Q_SAL_DO_DDO.aeQty,
                        Q_SAL_DO_DDO.examedQty,
                        Q_SAL_DO_DDO.examingQty,

                        Q_SAL_SO_DDO.qty.as("soQty"), //合同数量
                        Q_SAL_SO_DDO.cancelQty, // 取消数量
                        Q_SAL_SO_DDO.amt.as("soAmt"), // 合同金额
                        Q_SAL_SO_DDO.netAmt.as("soNetAmt"), // 合同金额（未税）
                        Q_SAL_SO_DDO.taxAmt.as("soTaxAmt"), // 合同金额（税额）
                        Q_SAL_SO_DDO.taxRate.as("soTaxRate"), // 合同税率
                        Q_SAL_SO_DDO.taxRateNo, // 合同税码

                        Q_SAL_DO_DDO.soaStatus,
                        qSalSoDO.currCode,
                        qSalSoDO.contractId,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName
                ))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_DDO).on(Q_SAL_DO_DDO.masId.eq(Q_SAL_DO_DO.id))
                .leftJoin(Q_SAL_SO_DDO).on(Q_SAL_DO_DDO.relateDocDid.eq(Q_SAL_SO_DDO.id))
                .leftJoin(qSalSoDO).on(Q_SAL_DO_DDO.relateDocId.eq(qSalSoDO.id))
                .where(predicate);
        // Runs a separate count over the same joins and filters before offset and limit apply, so
        // the total is the number of matching joined rows, not the page length.
        long count = query.fetchCount();

        // current is the 0-based page number, so the row offset is current * size. For example,
        // current 2 with size 10 returns rows 21 to 30. A null current or size throws a
        // NullPointerException on unboxing.
        List<SalDoDRPCRespDTO> fetch = query.offset((long) queryDTO.getCurrent() * queryDTO.getSize()).limit(queryDTO.getSize().intValue()).fetch();

        // Wraps the page rows with the full count. A page past the end gives an empty record list
        // with the total unchanged.
        return PagingVO.builder().build().setRecords(fetch).setTotal(count);
    }

    /**
     * Builds the exam search over outbound-class masters and returns it unexecuted for the caller
     * to page or fetch.
     */
    public JPAQuery<SalDoDExamRespVO> searchDoDForExam(SalDoDSearchParamVO paramVO) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (Objects.nonNull(paramVO.getIds()) && paramVO.getIds().size() > 0) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.id.in(paramVO.getIds()));
        }
        if (!StringUtils.isEmpty(paramVO.getCustId())) {
            // For non-String values such as ids or times, StringUtils.isEmpty is true only for
            // null, so any set value applies its filter.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custId.eq(paramVO.getCustId()));
        }
        // Only the exact status acceptance adds a filter, which keeps lines with aeQty above zero;
        // a NULL aeQty fails the comparison. Any other status, including null, adds nothing.
        if ("acceptance".equals(paramVO.getStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.aeQty.gt(BigDecimal.ZERO));
        }

        if (!StringUtils.isEmpty(paramVO.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%"+paramVO.getDocNo()+"%"));
        }

        if (!StringUtils.isEmpty(paramVO.getCustCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.custCode.eq(paramVO.getCustCode()));
        }

        if (!StringUtils.isEmpty(paramVO.getDocTimeStart())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docTime.goe(paramVO.getDocTimeStart()));
        }

        if (!StringUtils.isEmpty(paramVO.getDocTimeEnd())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docTime.loe(paramVO.getDocTimeEnd()));
        }

        // 确认时间
        if (!StringUtils.isEmpty(paramVO.getConfirmTimeStart())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.confirmTime.goe(paramVO.getConfirmTimeStart()));
        }

        if (!StringUtils.isEmpty(paramVO.getConfirmTimeEnd())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DDO.confirmTime.loe(paramVO.getConfirmTimeEnd()));
        }
        //单据状态
        if (!StringUtils.isEmpty(paramVO.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docStatus.eq(paramVO.getDocStatus()));
        }

        if (!StringUtils.isEmpty(paramVO.getContractId())) {
            // Contract id and code are exact matches here, whereas selectDoAndDoDByJoin matches
            // them as substrings.
            predicate = ExpressionUtils.and(predicate, qSalSoDO.contractId.eq(paramVO.getContractId()));
        }

        if (!StringUtils.isEmpty(paramVO.getContractCode())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.contractCode.eq(paramVO.getContractCode()));
        }


        // Uses the same join shape as selectDoAndDoDByJoin plus a fixed filter on the outbound
        // document class, and QueryDSL ANDs the two where calls. The projection leaves out fields
        // such as netPrice, cancelQty and the contract columns, which stay unset.
        return jpaQueryFactory.select(Projections.bean(SalDoDExamRespVO.class,
                        Q_SAL_DO_DDO.id,
                        Q_SAL_DO_DO.relateDocNo,
                        Q_SAL_DO_DO.relateDocType,
                        Q_SAL_SO_DDO.lineNo,
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DDO.itemCode,
                        Q_SAL_DO_DDO.itemName,
                        Q_SAL_DO_DDO.itemSpec,
                        Q_SAL_DO_DDO.itemBrand,
                        Q_SAL_DO_DDO.uom,
                        Q_SAL_DO_DDO.price,// 供货单价 = 含税
                        Q_SAL_DO_DDO.qty,// 供货数量
                        Q_SAL_DO_DDO.confirmQty, // 确认数量
                        Q_SAL_DO_DDO.confirmAmt,
                        Q_SAL_DO_DO.docTime,
                        Q_SAL_DO_DDO.confirmTime,
                        Q_SAL_DO_DDO.relateDocDid,
                        Q_SAL_DO_DDO.aeQty,
                        Q_SAL_DO_DDO.examedQty,
                        Q_SAL_DO_DDO.examingQty,
                        Q_SAL_SO_DDO.qty.as("soQty"), //合同数量
                        Q_SAL_SO_DDO.amt.as("soAmt"), // 合同金额
                        Q_SAL_SO_DDO.netAmt.as("soNetAmt"), // 合同金额（未税）
                        Q_SAL_SO_DDO.taxAmt.as("soTaxAmt"), // 合同金额（税额）
                        Q_SAL_SO_DDO.taxRate.as("soTaxRate"), // 合同税率
                        Q_SAL_SO_DDO.taxRateNo, // 合同税码

                        Q_SAL_DO_DDO.soaStatus
                ))
                .from(Q_SAL_DO_DO)
                .leftJoin(Q_SAL_DO_DDO).on(Q_SAL_DO_DDO.masId.eq(Q_SAL_DO_DO.id))
                .leftJoin(Q_SAL_SO_DDO).on(Q_SAL_DO_DDO.relateDocDid.eq(Q_SAL_SO_DDO.id))
                .leftJoin(qSalSoDO).on(Q_SAL_DO_DDO.relateDocId.eq(qSalSoDO.id))
                .where(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode()))
                .where(predicate);
    }


    public void updateSoaStatus(String status, List<Long> ids) {
        // Bulk-writes one soaStatus to every listed detail in a single statement. Entities already
        // loaded keep the old value until refreshed.
        jpaQueryFactory.update(Q_SAL_DO_DDO)
                .set(Q_SAL_DO_DDO.soaStatus, status)
                .where(Q_SAL_DO_DDO.id.in(ids)).execute();
    }

    public void updateExamStatus(String status, List<Long> ids) {
        // Performs the same bulk write for examStatus; ids with no row are ignored.
        jpaQueryFactory.update(Q_SAL_DO_DDO)
                .set(Q_SAL_DO_DDO.examStatus, status)
                .where(Q_SAL_DO_DDO.id.in(ids)).execute();
    }

    /**
     * 根据 物流合单 发货出库 订单号 + 外部订单号 取 发货明细
     */
    public List<SalDoDDO> findByOuterLinenoList(String docNo, List<String> outerLinenoList) {
        // The inner joins require both the master and the linked sales order detail to exist. A
        // line is returned when its master's relateDocNo equals docNo, its sales order detail's
        // outerLineno is in the list, and the master is in SAL_DO_STATUS_CF or SAL_DO_STATUS_SEND.
        // The outerLineno tested is the sales order detail's, and selectDistinct returns each
        // matching entity once.
        return  jpaQueryFactory.selectDistinct(Q_SAL_DO_DDO)
                .from(Q_SAL_DO_DDO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_DDO.masId))
                .innerJoin(Q_SAL_SO_DDO).on(Q_SAL_DO_DDO.relateDocDid.eq(Q_SAL_SO_DDO.id))
                .where(Q_SAL_DO_DO.relateDocNo.eq(docNo)
                        .and(Q_SAL_SO_DDO.outerLineno.in(outerLinenoList))
                        .and(Q_SAL_DO_DO.docStatus.in(UdcEnum.SAL_DO_STATUS_CF.getValueCode(),UdcEnum.SAL_DO_STATUS_SEND.getValueCode()))
                )
                .fetch();
    }


    /**
     * 根据 物流合单 订单号 + 外部订单号 取 订单明细
     */
    public List<SalSoDRespVO> findByOuterLinenoListForSo(String docNo, List<String> outerLinenoList) {
        // Matches sales order details by their master's docNo and their own outerLineno, with no
        // status or deleteFlag filter. Each result has only id and confirmStatus filled.
        return  jpaQueryFactory.select(Projections.bean(SalSoDRespVO.class,
                Q_SAL_SO_DDO.id,
                Q_SAL_SO_DDO.confirmStatus
                ))
                .from(Q_SAL_SO_DDO)
                .innerJoin(qSalSoDO).on(qSalSoDO.id.eq(Q_SAL_SO_DDO.masId))
                .where(qSalSoDO.docNo.eq(docNo)
                        .and(Q_SAL_SO_DDO.outerLineno.in(outerLinenoList))
                )
                .fetch();
    }


    /**
     *  领用 签收校验
     */
    public List<SalDoRespVO> checkSignForC(List<Long> idList) {
        // Returns each outbound master's status and deliver method, with the linked sales order's
        // docType2 aliased to salDocType2 so it reaches that bean property. The inner join drops
        // masters with no linked sales order, so some ids may be missing from the result.
        return  jpaQueryFactory.selectDistinct(Projections.bean(SalDoRespVO.class,
                Q_SAL_DO_DO.id,
                Q_SAL_DO_DO.docStatus,
                Q_SAL_DO_DO.deliverMethod,
                qSalSoDO.docType2.as("salDocType2")
                ))
                .from(Q_SAL_DO_DO)
                .innerJoin(qSalSoDO).on(Q_SAL_DO_DO.relateDocId.eq(qSalSoDO.id))
                .where(
                        Q_SAL_DO_DO.id.in(idList)
                )
                .fetch();
    }

    /**
     * Pairs each sales order detail with the outbound lines linked to it through relateDocDid, for
     * lines under the given outbound masters. lineNo, relateDocNo and masId come from the outbound
     * line, so a sales order detail linked to two such lines gives two rows. Distinct merges only
     * rows whose projected values are all equal.
     */
    public List<SalSoDRespVO> checkSignForCForSo(List<Long> idList) {
        return  jpaQueryFactory.selectDistinct(Projections.bean(SalSoDRespVO.class,
                Q_SAL_SO_DDO.id,
                Q_SAL_DO_DDO.lineNo,
                Q_SAL_DO_DDO.relateDocNo,
                Q_SAL_DO_DDO.masId,
                Q_SAL_SO_DDO.outerLineno,
                Q_SAL_SO_DDO.logisStatus,
                Q_SAL_SO_DDO.confirmStatus

        ))
                .from(Q_SAL_SO_DDO)
                .innerJoin(Q_SAL_DO_DDO).on(Q_SAL_DO_DDO.relateDocDid.eq(Q_SAL_SO_DDO.id))
                .where(
                        Q_SAL_DO_DDO.masId.in(idList)
                )
                .fetch();
    }

}

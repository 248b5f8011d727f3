/*
 * Hand-built Querydsl queries and updates for SalSoTobuyDO entries. select and selectForPage
 * return unexecuted JPAQuery objects that exclude soft-deleted rows, so callers still choose how
 * to fetch or page them. selectForPage left-joins each entry to its order line, line type and
 * order to fill the paged view. The update and delete methods use JPAQueryFactory bulk statements,
 * which need a transaction opened by the caller.
 */
package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;

import com.dortera.order.api.vo.param.SalSoTobuyQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;
import com.dortera.order.api.vo.resp.SalSoTobuyRespVO;
import com.dortera.order.entity.QSalLinetypeDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoTobuyDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class SalSoTobuyRepoProc {

    /**
     * This factory is shared by every method and supplied through the constructor.
     */
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * The Querydsl path roots are static singletons, so all queries in this class reuse the same
     * entity aliases.
     */
    private static final QSalSoTobuyDO Q_SAL_SO_TOBUY_DO = QSalSoTobuyDO.salSoTobuyDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalLinetypeDO Q_SAL_LINETYPE_DO = QSalLinetypeDO.salLinetypeDO;

    /**
     * Projections.bean fills SalSoTobuyRespVO through setters, so each selected path needs a
     * matching property name.
     */
    public JPAQuery<SalSoTobuyRespVO> select(SalSoTobuyQueryParamVO param) {

        // 1=1 is a neutral starting condition, so the ANDed filters below never begin empty.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalSoTobuyRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSoTobuyRespVO.class,
                Q_SAL_SO_TOBUY_DO.id,
                Q_SAL_SO_TOBUY_DO.soId,
                Q_SAL_SO_TOBUY_DO.soDId,
                Q_SAL_SO_TOBUY_DO.tenantId,
                Q_SAL_SO_TOBUY_DO.remark,
                Q_SAL_SO_TOBUY_DO.createUserId,
                Q_SAL_SO_TOBUY_DO.creator,
                Q_SAL_SO_TOBUY_DO.createTime,
                Q_SAL_SO_TOBUY_DO.modifyUserId,
                Q_SAL_SO_TOBUY_DO.updater,
                Q_SAL_SO_TOBUY_DO.modifyTime,
                Q_SAL_SO_TOBUY_DO.deleteFlag,
                Q_SAL_SO_TOBUY_DO.auditDataVersion,
                Q_SAL_SO_TOBUY_DO.secBuId,
                Q_SAL_SO_TOBUY_DO.secUserId,
                Q_SAL_SO_TOBUY_DO.secOuId
        )).from(Q_SAL_SO_TOBUY_DO);
        if (param != null) {
            // where(param) currently yields only 1=1, so param does not narrow this query.
            jpaQuery.where(where(param));
        }
        // Soft-delete filter: rows with deleteFlag 0 or NULL count as live, and any other value
        // hides the row.
        jpaQuery.where(
                predicate,
                Q_SAL_SO_TOBUY_DO.deleteFlag.eq(0).or(Q_SAL_SO_TOBUY_DO.deleteFlag.isNull())
        );
        return jpaQuery;
    }

    /**
     * Left joins keep an entry even when its line, line type or order is missing; the joined
     * fields are then null in the view.
     */
    public JPAQuery<SalSoTobuyPageRespVO> selectForPage(SalSoTobuyQueryParamVO param) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalSoTobuyPageRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSoTobuyPageRespVO.class,
                Q_SAL_SO_TOBUY_DO.id,
                Q_SAL_SO_TOBUY_DO.soId,
                Q_SAL_SO_TOBUY_DO.soDId,
                Q_SAL_SO_DO.docType,
                Q_SAL_SO_DO.docCls,
                Q_SAL_SO_DO.ouId,
                Q_SAL_SO_DO.ouCode,
                Q_SAL_SO_DO.ouName,
                Q_SAL_SO_DO.custId,
                Q_SAL_SO_DO.custCode,
                Q_SAL_SO_DO.custName,
                Q_SAL_SO_DO.docNo,
                Q_SAL_SO_DO.demandDate,
                Q_SAL_SO_D_DO.tobuyQty,
                Q_SAL_SO_D_DO.lineNo,
                Q_SAL_SO_D_DO.lineType,
                Q_SAL_SO_D_DO.itemId,
                Q_SAL_SO_D_DO.itemCode,
                Q_SAL_SO_D_DO.itemName,
                Q_SAL_SO_D_DO.itemSpec,
                Q_SAL_SO_D_DO.itemBrand,
                Q_SAL_SO_D_DO.qty,
                Q_SAL_SO_D_DO.cancelQty,
                Q_SAL_SO_D_DO.uom,
                Q_SAL_SO_D_DO.grossWeight,
                Q_SAL_SO_D_DO.weightUom,
                Q_SAL_SO_D_DO.volume,
                Q_SAL_SO_D_DO.volumeUom,
                Q_SAL_SO_D_DO.allocQty,
                Q_SAL_SO_D_DO.rejectQty,
                Q_SAL_SO_D_DO.rootDocId,
                Q_SAL_SO_D_DO.rootDocNo,
                Q_SAL_SO_D_DO.rootDocType,
                Q_SAL_SO_D_DO.rootDocCls,
                Q_SAL_SO_D_DO.rootDocDId,
                Q_SAL_SO_D_DO.rootDocLineno,
                Q_SAL_SO_D_DO.suppFlag,
                Q_SAL_SO_D_DO.suppId,
                Q_SAL_SO_D_DO.suppName,
                Q_SAL_LINETYPE_DO.linetypeName.as("lineTypeName")
        )).from(Q_SAL_SO_TOBUY_DO)
            .leftJoin(Q_SAL_SO_D_DO).on(Q_SAL_SO_TOBUY_DO.soDId.eq(Q_SAL_SO_D_DO.id))
            .leftJoin(Q_SAL_LINETYPE_DO).on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
            .leftJoin(Q_SAL_SO_DO).on(Q_SAL_SO_TOBUY_DO.soId.eq(Q_SAL_SO_DO.id));
        if (param != null) {
            jpaQuery.where(whereForPage(param));
        }
        jpaQuery.where(predicate,
                Q_SAL_SO_TOBUY_DO.deleteFlag.eq(0).or(Q_SAL_SO_TOBUY_DO.deleteFlag.isNull())
        );
        // demandDate and docNo belong to the order, so within one order id they cannot change; in
        // practice rows sort by order id, then itemCode.
        jpaQuery.orderBy(Q_SAL_SO_DO.id.asc(),Q_SAL_SO_DO.demandDate.asc(),Q_SAL_SO_D_DO.itemCode.asc(),Q_SAL_SO_DO.docNo.asc());
        return jpaQuery;
    }

    /**
     * This yields 1=1 AND id = the given id, which matches a single entry by primary key.
     */
    public Predicate where(Long id) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_TOBUY_DO.id.eq(id));
        return predicate;
    }

    public Predicate where(SalSoTobuyQueryParamVO param) {
        return Expressions.ONE.eq(Expressions.ONE);
    }

    /**
     * Each filter is added only when its value is present. For example, ouId 5 with idList [1,2]
     * and no suppId gives 1=1 AND ouId=5 AND id IN (1,2). An empty idList is skipped rather than
     * turning into an empty IN.
     */
    public Predicate whereForPage(SalSoTobuyQueryParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // StringUtils.isEmpty on a non-String value is true only for null, so any non-null ouId
        // applies.
        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate,Q_SAL_SO_DO.ouId.eq(param.getOuId()));
        }
        if (!StringUtils.isEmpty(param.getSuppId())) {
            predicate = ExpressionUtils.and(predicate,Q_SAL_SO_D_DO.suppId.eq(param.getSuppId()));
        }
        if (CollUtil.isNotEmpty(param.getIdList())) {
            predicate = ExpressionUtils.and(predicate,Q_SAL_SO_TOBUY_DO.id.in(param.getIdList()));
        }
        return predicate;
    }

    /**
     * Only deleteFlag is set; the statement has no transactional annotation, so the caller must
     * already be inside a transaction.
     */
    public void updateDeleteFlagById(Long id, int commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_SO_TOBUY_DO)
                .set(Q_SAL_SO_TOBUY_DO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_SO_TOBUY_DO.id.eq(id))
                .execute();

    }

    public void updateEnabledById(Long id, boolean enabled) {

    }

    public void toggleBatchEnable(List<Long> ids, Boolean enable) {

    }

    /**
     * This is the batch form of updateDeleteFlagById with the same transaction requirement; ids
     * with no row are silently ignored.
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_SO_TOBUY_DO)
                .set(Q_SAL_SO_TOBUY_DO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_SO_TOBUY_DO.id.in(ids))
                .execute();
    }

    public SalSoTobuyRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    public boolean deleteBatch(List<Long> list) {
        // 清空對應分錄的待采購數量
        boolean updateFlag = jpaQueryFactory.update(Q_SAL_SO_D_DO).set(Q_SAL_SO_D_DO.tobuyQty, BigDecimal.ZERO)
                .where(Q_SAL_SO_D_DO.id.in(JPAExpressions.select(Q_SAL_SO_TOBUY_DO.soDId).from(Q_SAL_SO_TOBUY_DO)
                        .where(Q_SAL_SO_TOBUY_DO.id.in(list)))).execute() > 0;
        if (updateFlag) {
            // 硬删除待采购清单
            return jpaQueryFactory.delete(Q_SAL_SO_TOBUY_DO).where(Q_SAL_SO_TOBUY_DO.id.in(list)).execute() > 0;
        }
        return false;
    }
}

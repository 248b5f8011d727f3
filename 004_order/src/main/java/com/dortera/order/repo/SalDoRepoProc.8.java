package com.dortera.order.repo;

import com.dortera.order.api.vo.param.CheckAUndertakesParamVO;
import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.resp.CheckAUndertakesRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckRevenueDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 销售出货单 Repository 扩展 : Proc
 */
@RequiredArgsConstructor
@Component
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private final static QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;

    private final static QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private final static QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;

    private final static QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private final static QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO = QSalRevenueSettleddDO.salRevenueSettleddDO;


    /**
     * 收入结算明细校验：返回结算金额与按出货数量折算金额相差超过 0.01 的记录，无则返回 null
     */
    public List<SalDataCheckRevenueDetailPageRespVO> checkSalRevenueDetail(SalDataCheckQueryParamVO searchParam) {
        // This always-true seed is never used. The filter passed on is predicate3.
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

        // This marks the rows to exclude, not to keep. It is negated in predicate3.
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

        // The confirmed quantity must match neither settleQty nor its negation, so settlement rows
        // booked with the opposite sign still count as consistent.
        final BooleanExpression condC = Q_SAL_DO_D_DO.confirmQty.ne(Q_SAL_REVENUE_SETTLEDD_DO.settleQty).and(
                Q_SAL_DO_D_DO.confirmQty.ne(Q_SAL_REVENUE_SETTLEDD_DO.settleQty.multiply(BigDecimal.valueOf(-1))));

        // 特殊订单
        final BooleanExpression condD = Q_SAL_SO_DO.docNo.notIn("902431191900524533","SO2109100000001");

        // A row is reported when the amounts mismatch (condA) and the row is not a deposit
        // reversal (condB), or when the quantities mismatch (condC). condC does not depend on
        // condB.
        final BooleanExpression predicate2 = (condA.and(condB.not())).or(condC);

        // Return rows of type SO_RETURN_TYPE_20 with a zero apAmt are excluded entirely, and so
        // are the document numbers listed in condD.
        final BooleanExpression predicate3 = booleanExpression.not().and(predicate2).and(condD);

        jpaQuery.where(whereForCheckSalReceiptGenerate(searchParam, predicate3));

        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.desc());

        final List<SalDataCheckRevenueDetailPageRespVO> salDataCheckRevenueDetailPageRespVOList = jpaQuery.fetch();

        if(CollectionUtils.isEmpty(salDataCheckRevenueDetailPageRespVOList)){
            // Both the empty-query case and the nothing-over-tolerance case return null rather
            // than an empty list, so callers must check for null.
            return null;
        }
        List<SalDataCheckRevenueDetailPageRespVO> result = new ArrayList<>();
        salDataCheckRevenueDetailPageRespVOList.forEach(salDataCheckRevenueDetailPageRespVO ->{
            // amt2 is computed in SQL without a fixed scale, so it is rounded here to 2 places,
            // half up, before comparing. For example 100 × 1 / 3 becomes 33.33.
            final BigDecimal amt2 = salDataCheckRevenueDetailPageRespVO.getAmt2().setScale(2, RoundingMode.HALF_UP);
            // A row is kept only when settleAmt and the rounded amt2 differ by more than 0.01, so
            // a difference of exactly 0.01 passes. A null settleAmt or amt2 would throw here.
            if(salDataCheckRevenueDetailPageRespVO.getSettleAmt().subtract(amt2).abs().compareTo(BigDecimal.valueOf(0.01)) > 0){
                // idStr joins the settlement doc number and the delivery line id with "@" to give
                // a composite key. A null part is rendered as the text "null".
                salDataCheckRevenueDetailPageRespVO.setIdStr(salDataCheckRevenueDetailPageRespVO.getRevenueSettleDocno()+"@"+salDataCheckRevenueDetailPageRespVO.getDoDId());
                // Store the rounded value so that the caller sees the same amt2 that was compared.
                salDataCheckRevenueDetailPageRespVO.setAmt2(amt2);
                result.add(salDataCheckRevenueDetailPageRespVO);
            }
        });
        if(CollectionUtils.isEmpty(result)){
            return null;
        }
        return result;
    }

    /**
     * This returns the query without running it, so the caller can page or fetch it.
     * selectDistinct removes the duplicate rows produced by the left join.
     */
    public JPAQuery<CheckAUndertakesRespVO> checkAUndertakes(CheckAUndertakesParamVO searchParam) {
        // An always-true seed lets each condition be ANDed on without a null check.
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
        // Soft-delete is treated as absent when deleteFlag is null or 0.
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.deleteFlag.isNull().or(Q_SAL_DO_DO.deleteFlag.eq(0)));
        // Only documents whose intfStatus is "0" are selected.
        predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.intfStatus.eq("0"));

        jpaQuery.where(whereCheckAUndertakes(searchParam, predicate));

        // Ordering by docTime and then docNo gives a stable order when times are equal.
        jpaQuery.orderBy(Q_SAL_DO_DO.docTime.asc(), Q_SAL_DO_DO.docNo.asc());
        return jpaQuery;
    }

    /**
     * A null searchParam returns the base predicate unchanged. Each filter is applied only when
     * its value is non-empty.
     */
    public Predicate whereCheckAUndertakes(CheckAUndertakesParamVO searchParam, Predicate predicate) {
        if( Objects.isNull(searchParam)){
            return predicate;
        }
        // 事业部
        if(!StringUtils.isEmpty(searchParam.getOuIds())){
            // If getOuIds is a collection, StringUtils.isEmpty only checks it for null, so an
            // empty collection still adds an IN () condition.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.ouId.in(searchParam.getOuIds()));
        }
        // 商家id
        if(!StringUtils.isEmpty(searchParam.getSuppIds())){
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.suppId.in(searchParam.getSuppIds()));
        }
        // 商品编码 商品名称
        if(!StringUtils.isEmpty(searchParam.getItemCodeName())){
            // The value is wrapped in % without escaping, so % or _ in the input acts as a
            // wildcard. This matches either the code or the name.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemCode.like("%"+searchParam.getItemCodeName()+"%").
                    or(Q_SAL_DO_D_DO.itemName.like("%"+searchParam.getItemCodeName()+"%")));
        }
        return predicate;
    }

    /** 出货退货单校验 */
    public List<CheckInvAndPurRpcDTO> selectCheckData(String docNo) {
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
        List<Predicate> predicates=new ArrayList<>();
        // Unlike checkAUndertakes, a null deleteFlag does not match eq(0), so those rows are
        // excluded here.
        predicates.add(salDo.deleteFlag.eq(0));
        // 单号
        if(docNo!=null){
            // This is a substring match on docNo, not an exact lookup. Only a null docNo skips it,
            // while an empty string matches every row.
            predicates.add(salDo.docNo.like("%"+docNo+"%"));
        }
        // 过滤掉代销 b2b出货的数据
        predicates.add(salDo.docType2.ne("B"));
        // 只校验出货单和退货单
        predicates.add(salDo.docCls.in("DO","RDO"));
        // The rows are grouped per delivery header. The qty, confirmQty and rejectQty columns are
        // sums over its lines, and a header with no lines gives null sums.
        jpaQuery.where(ExpressionUtils.allOf(predicates));

        // The non-aggregated columns, including salSo.docType2, rely on each header id having a
        // single value for them.
        jpaQuery.groupBy(salDo.id);
        jpaQuery.orderBy(salDo.modifyTime.desc()); // 根据修改时间降序

        return jpaQuery.fetch();
    }
    /**  出货明细行汇总 */
    public List<CheckInvAndPurRpcDTO> selectCheckDataAndCreateTime(String docNo, LocalDateTime searchCtd) {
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
            // The comparison is strictly after, so a document created exactly at searchCtd is
            // excluded.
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
        // This condition sits in the WHERE clause, so sales lines without an RSV_OH allocation row
        // are dropped even though the join is a left join.
        predicates.add(soAlloc.allocType.eq("RSV_OH")); // 匹配分配类型
        predicates.add(salSo.docCls.eq("SO"));
        // 排除赠品 (公司赠品)
        predicates.add(salSoD.suppFlag.eq("0"));

        jpaQuery.where(ExpressionUtils.allOf(predicates));
        // Grouping by line collapses multiple delivery lines and allocation rows into one per
        // sales line. The dodId and alloc quantities then come from one arbitrary joined row.
        jpaQuery.groupBy(salSoD.id); // 根据销售单行, 汇总
        jpaQuery.orderBy(salSoD.modifyTime.desc());// 根据修改时间降序
        return jpaQuery.fetch();
    }

    /** 增加创建时间 过滤 */
    public List<CheckInvAndSaleRpcDTO> selectCheckInvAndSaleAndCreateTime(String docNo, LocalDateTime searchCtd) {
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
            // The creation-time filter applies to the sales header, not to the lines.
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
        // Distinct is used because several rows can share one delivery id. Only the id and docNo
        // are returned.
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

package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
@RequiredArgsConstructor
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private static final QSalSoReceiptDO Q_SAL_SO_RECEIPT_DO = QSalSoReceiptDO.salSoReceiptDO;

    private static final QSalReceiptSettleddDO Q_SAL_RECEIPT_SETTLEDD_DO = QSalReceiptSettleddDO.salReceiptSettleddDO;

    /**
     * Builds, without running, a query for lines of C-type sales orders that have no settlement
     * line yet and whose order number has a WeChat or Alipay receipt, including the pre-pay
     * variants, not yet sent for settlement. The caller runs or pages it.
     */
    public JPAQuery<SalDataCheckReceiptPageRespVO> checkSalReceiptGenerate(
            SalDataCheckQueryParamVO param) {

        // 1 = 1 is a neutral start so every filter can be added the same way with
        // ExpressionUtils.and.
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
        // Only receipts whose isSettleSend is null count; any value there, of any kind, excludes
        // the receipt.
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

        jpaQuery.where(whereForCheckSalReceiptGenerate(param, predicate));

        // Ordering by time and then order number gives a stable order for paging when times
        // repeat.
        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.asc(), Q_SAL_SO_DO.docNo.asc());

        return jpaQuery;
    }

    /**
     * Lists settlement and order pairs whose settled receipt sum does not match the order lines'
     * net amount. The first query sums settled receipts per settlement number and order; the
     * second sums order-line amounts per order; the two are joined in memory.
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
        Predicate predicate1 = whereForCheckSalReceiptGenerate(param, predicate);
        jpaQuery.where(predicate1);
        // The grouping has one row per settlement number and order, so one order can yield several
        // rows, each checked against the full order-line total.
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
        // Every empty outcome returns null, not an empty list, so callers must check for null.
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

        // sodReceiptAmt is computed per line as amt minus card, gift and coupon amounts, nulls
        // taken as zero, then summed per order. Example: amt 100, card 20, gift null, coupon 5
        // gives 75 for that line. A null amt makes the whole line expression null, so that line
        // adds nothing to the sum.
        JPAQuery<SalDataCheckReceiptDetailPageRespVO> jpaQuery2 =
                jpaQueryFactory
                        .select(
                                Projections.bean(
                                        SalDataCheckReceiptDetailPageRespVO.class,
                                        Q_SAL_SO_D_DO.masId,
                                        Q_SAL_SO_D_DO.amt.sum().as("sodAmt"),
                                        Q_SAL_SO_D_DO.cardAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .asNumber()
                                                .sum()
                                                .as("sodCardAmt"),
                                        Q_SAL_SO_D_DO.giftAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .asNumber()
                                                .sum()
                                                .as("sodGiftAmt"),
                                        Q_SAL_SO_D_DO.couponAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .asNumber()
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
        // With no detail totals there is nothing to compare against, so the method returns null
        // rather than reporting every settlement row.
        if (CollectionUtils.isEmpty(salDataCheckReceiptDetailPageRespVOList2)) {
            return null;
        }

        List<SalDataCheckReceiptDetailPageRespVO> result = new ArrayList<>();
        salDataCheckReceiptDetailPageRespVOList.forEach(
                salDataCheckReceiptDetailPageRespVO -> {
                    // Rows are matched on masId (the sales order id); a first-query row with no
                    // second-query row is skipped and never reported.
                    Long masId = salDataCheckReceiptDetailPageRespVO.getMasId();
                    // This is a linear scan of the second list for every first-query row, so the
                    // cost grows as rows times orders.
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
                    // Both amounts go through AmountUnify.getNormal before compareTo, so the check
                    // does not depend on the raw values the queries return; compareTo ignores
                    // scale, so 10.0 and 10.00 count as equal.
                    BigDecimal rsdReceiptAmt =
                            AmountUnify.getNormal(
                                    salDataCheckReceiptDetailPageRespVO.getRsdReceiptAmt());
                    String docType = salDataCheckReceiptDetailPageRespVO.getDocType();
                    BigDecimal sodReceiptAmt =
                            AmountUnify.getNormal(
                                    salDataCheckReceiptDetailPageRespVO2.getSodReceiptAmt());
                    // A mismatch is reported unless the two sums are equal, or the document type
                    // starts with "R" and the detail sum is the exact negative of the settled sum.
                    // Example: settled 100.00 against detail -100.00 on an "R" type is accepted;
                    // the same pair on another type is reported.
                    if (sodReceiptAmt.compareTo(rsdReceiptAmt) != 0
                            && !(sodReceiptAmt
                                            .compareTo(rsdReceiptAmt.multiply(BigDecimal.valueOf(-1)))
                                    == 0
                                    && docType.startsWith("R"))) {
                        // idStr joins settlement number and order number with "@", since one order
                        // can appear once per settlement number in the first query's grouping.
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
                        salDataCheckReceiptDetailPageRespVO.setSodReceiptAmt(sodReceiptAmt);
                        result.add(salDataCheckReceiptDetailPageRespVO);
                    }
                });
        // The result is null when every settlement row matches its order totals.
        if (CollectionUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    /**
     * The same per-order line totals as in checkSalReceiptDetail, but for a given list of order
     * ids. The list is passed to an IN clause, so its size is bounded by what the database accepts
     * there.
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
                                                .asNumber()
                                                .sum()
                                                .as("sodCardAmt"),
                                        Q_SAL_SO_D_DO.giftAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .asNumber()
                                                .sum()
                                                .as("sodGiftAmt"),
                                        Q_SAL_SO_D_DO.couponAmt
                                                .coalesce(BigDecimal.ZERO)
                                                .asNumber()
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
     * Adds the optional search filters to the given predicate. A null parameter or blank fields
     * add nothing, so the caller's own filters still apply.
     */
    public Predicate whereForCheckSalReceiptGenerate(
            SalDataCheckQueryParamVO searchParam, Predicate predicate) {
        if (Objects.isNull(searchParam)) {
            return predicate;
        }
        // The order number is matched as a substring through a LIKE with wildcards on both sides;
        // % or _ inside the input act as wildcards too.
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
        // The start date becomes the start of that day, inclusive.
        if (!StringUtils.isEmpty(searchParam.getDocDateS())) {
            LocalDate createTimeS = searchParam.getDocDateS();
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.goe(start));
        }
        // The end date is widened to DateTimeUtil.MAX_TIME on that day, so orders from any time on
        // the end date are included.
        if (!StringUtils.isEmpty(searchParam.getDocDateE())) {
            LocalDate createTimeE = searchParam.getDocDateE();
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docTime.loe(end));
        }
        return predicate;
    }

    /**
     * Builds an id equality filter on the delivery table; a null id is passed straight to eq.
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
        // Rows with deleteFlag 1 are left out, so missing or deleted ids are simply absent from
        // the map. On a duplicate id the first value is kept. toMap throws on a null value, so a
        // null docStatus would fail here.
        return jpaQueryFactory.select(Q_SAL_DO_DO.id, Q_SAL_DO_DO.docStatus)
                .from(Q_SAL_DO_DO)
                .where(Q_SAL_DO_DO.id.in(idList).and(Q_SAL_DO_DO.deleteFlag.ne(1)))
                .fetch().stream().collect(Collectors.toMap(tuple -> tuple.get(Q_SAL_DO_DO.id), tuple -> tuple.get(Q_SAL_DO_DO.docStatus), (t1, t2) -> t1));

    }
}

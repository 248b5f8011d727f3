package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.param.SalDoParamVO;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptPageRespVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import static com.dortera.order.common.constant.UdcEnum.SAL_SO_LINE_STATUS_N;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_STATUS_SIGN;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_TYPE2_C;
import static com.dortera.order.core.util.DateTimeUtil.FORMATTER_DATE;
import static com.dortera.order.core.util.DateTimeUtil.FORMATTER_DATETIME;
import static com.querydsl.core.types.ExpressionUtils.and;
import static com.querydsl.core.types.dsl.Expressions.ONE;

/**
 * 查询实现类
 */
@Component
@RequiredArgsConstructor
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private final static QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private final static QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private final static QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private final static QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private final static QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;
    private final static QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO = QSalRevenueSettleddDO.salRevenueSettleddDO;

    /**
     * Returns the query unexecuted so the caller can add paging or count before fetching. When the
     * DTO is null no where clause is set, so every delivery order row matches.
     */
    public JPAQuery<SalDoDO> queryForSuppPage(SalDoReqPageDTO salDoReqDTO) {
        // Always-true seed so each optional filter can be chained with and() without a null check
        // on the first one.
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);
        if (null != salDoReqDTO) {
            String docDateStart = salDoReqDTO.getDocDateStart();
            if (!StringUtils.isEmpty(docDateStart)) {
                LocalDate localDateStart = LocalDate.parse(docDateStart, FORMATTER_DATE);
                // Inclusive lower bound: a start date D becomes D 00:00:00, and a docDate equal to
                // that instant also matches.
                predicate = and(predicate, Q_SAL_DO_DO.docDate.after(localDateStart.atTime(0, 0, 0)).or(Q_SAL_DO_DO.docDate.eq(localDateStart.atTime(0, 0, 0))));
            }
            String docDateEnd = salDoReqDTO.getDocDateEnd();
            if (!StringUtils.isEmpty(docDateEnd)) {
                LocalDate localDateEnd = LocalDate.parse(docDateEnd, FORMATTER_DATE);
                // Inclusive upper bound at D 23:59:59; a docDate with fractional seconds after
                // that, such as 23:59:59.5, falls outside.
                predicate = and(predicate, Q_SAL_DO_DO.docDate.before(localDateEnd.atTime(23, 59, 59)).or(Q_SAL_DO_DO.docDate.eq(localDateEnd.atTime(23, 59, 59))));
            }
            String docTimeStart = salDoReqDTO.getDocTimeStart();
            if (!StringUtils.isEmpty(docTimeStart)) {
                LocalDateTime localTimeStart = LocalDateTime.parse(docTimeStart, FORMATTER_DATETIME);
                // A row passes if any one of docTime, intfTime or confirmTime is at or after the
                // start. A null timestamp never satisfies its branch.
                predicate = and(predicate, Q_SAL_DO_DO.docTime.after(localTimeStart).or(Q_SAL_DO_DO.docTime.eq(localTimeStart))
                        .or(Q_SAL_DO_DO.intfTime.after(localTimeStart).or(Q_SAL_DO_DO.intfTime.eq(localTimeStart)))
                        .or(Q_SAL_DO_DO.confirmTime.after(localTimeStart).or(Q_SAL_DO_DO.confirmTime.eq(localTimeStart))));
            }
            String docTimeEnd = salDoReqDTO.getDocTimeEnd();
            if (!StringUtils.isEmpty(docTimeEnd)) {
                LocalDateTime localTimeEnd = LocalDateTime.parse(docTimeEnd, FORMATTER_DATETIME);
                // Checked separately from the start bound, so one timestamp may meet the start and
                // a different one the end.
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
            String suppFlag = salDoReqDTO.getSuppFlag();
            if (!StringUtils.isEmpty(suppFlag)) {
                // Only the exact value "1" selects SAL_DO_TYPE2_B. Any other non-empty value
                // selects SAL_DO_TYPE2_A.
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


    public List<Long> findIdByLogis(SalDoQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        // Distinct because one delivery order can have several logistics rows matching the same
        // filters.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.selectDistinct(Q_SAL_LOGISLOG_DO.doId)
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id));
        if (param != null) {
            if (!StringUtils.isEmpty(param.getLogisDocNo())) {
                // Each where() call is ANDed with the earlier ones. The input is placed inside the
                // LIKE pattern as given, so % or _ in it act as wildcards.
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + param.getLogisDocNo() + "%"));
            }
            if (!StringUtils.isEmpty(param.getLogisContactMsg())) {
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisContactName.like("%" + param.getLogisContactMsg() + "%")
                        .or(Q_SAL_LOGISLOG_DO.logisContactTel.like("%" + param.getLogisContactMsg() + "%")));
            }
            // The conditions built by where(param) for the delivery order header also apply here,
            // through the join.
            jpaQuery.where(where(param));
        }
        // Applied even when param is null. ne(1) is SQL inequality, so rows whose deleteFlag is
        // null are excluded too.
        jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.deleteFlag.ne(1));
        return jpaQuery.fetch();
    }

    public List<Long> findIdByItem(SalDoQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        // Distinct because several lines of one order can carry the same item.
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
        // The deleted check is on the header row, not on the detail line.
        jpaQuery.where(predicate, Q_SAL_DO_DO.deleteFlag.ne(1));
        return jpaQuery.fetch();
    }

    /**
     * Only rows with deleteFlag exactly 0 and a logistics number. Grouping returns each (doId,
     * logisDocNo) pair once, and one doId may appear with several numbers.
     */
    public List<Tuple> findLogisNoByDoIdList(List<Long> doIdList) {
        return jpaQueryFactory.select(Q_SAL_LOGISLOG_DO.doId, Q_SAL_LOGISLOG_DO.logisDocNo)
                .from(Q_SAL_LOGISLOG_DO)
                .where(Q_SAL_LOGISLOG_DO.doId.in(doIdList).and(Q_SAL_LOGISLOG_DO.deleteFlag.eq(0)).and(Q_SAL_LOGISLOG_DO.logisDocNo.isNotNull()))
                .groupBy(Q_SAL_LOGISLOG_DO.doId, Q_SAL_LOGISLOG_DO.logisDocNo)
                .fetch();
    }

    public List<SalDoForSuppRespDTO> queryForSuppByIdList(List<Long> ids) {
        // docType2 is aliased so Projections.bean fills the suppFlag property by name.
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
        // Although this is a left join, the condition on the sales order's docType2 drops orders
        // with no linked sales order. Only delivery orders tied to a type C sales order with
        // intfStatus2 "E" come back.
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
        Predicate predicate = ONE.eq(ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);
        // A row is picked when any one of the six org or user fields is null or 0, with 0 treated
        // like a missing value.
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
        // Distinct because several delivery orders can point to the same sales order.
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
        // The first group is the same missing-field test as queryForUpdateOuAndBu. The second
        // keeps only sales orders with at least one non-zero value to copy from.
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
     * Returns the query unexecuted so the caller can page it. One row per sales order line,
     * carrying its header fields.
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
        // Header must be signed and of type C, and the line must have line status N.
        predicate = and(predicate, Q_SAL_SO_DO.docStatus.eq(SAL_SO_STATUS_SIGN.getValueCode()));
        predicate = and(predicate, Q_SAL_SO_DO.docType2.eq(SAL_SO_TYPE2_C.getValueCode()));
        predicate = and(predicate, Q_SAL_SO_D_DO.lineStatus.eq(SAL_SO_LINE_STATUS_N.getValueCode()));
        // 排除已生成收入结算明细的订单明细
        predicate = and(predicate, Q_SAL_SO_D_DO.id.notIn(JPAExpressions.select(Q_SAL_REVENUE_SETTLEDD_DO.docDId).from(Q_SAL_REVENUE_SETTLEDD_DO)));
        // The caller's filters are combined with the fixed conditions above.
        jpaQuery.where(whereForCheckSalReceiptGenerate(param, predicate));
        // docNo breaks ties between equal docTime values, so paging order stays the same across
        // calls.
        jpaQuery.orderBy(Q_SAL_SO_DO.docTime.asc(), Q_SAL_SO_DO.docNo.asc());
        return jpaQuery;
    }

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

}

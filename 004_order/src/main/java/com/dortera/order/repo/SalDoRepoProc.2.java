package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnExportVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoReturnQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoReturnRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;



    /**
     * Produces one row per return document line for export; the permission and filter logic comes
     * from returnQueryListWhere, so changes there change export results too.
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
        // The line-status condition sits on the detail alias, which is left-joined by every
        // caller; a header with no detail lines has a null line status and is therefore filtered
        // out, making the left join behave like an inner join here.
        Predicate predicate = Q_SAL_DO_DO.deleteFlag.eq(0)
                .and(Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_RDO.getValueCode()))
                .and(Q_SAL_DO_D_DO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()));

        //数据权限
        try {
            // Data-permission conditions are built against the header's metadata, so the header
            // alias must keep this path in every query that uses this predicate.
            Predicate pred = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_DO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, pred);
        } catch (Exception e) {
            // Any failure while building the permission condition is rethrown as a business error
            // with the cause attached, instead of running the query without the permission filter.
            throw new BusinessException("退货收货单权限查询时条件拼接异常", e);
        }

        // Both id collections narrow the header id; when both are given they are ANDed, so only
        // ids present in both lists can match.
        if (CollUtil.isNotEmpty(searchParam.getDoIds())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.in(searchParam.getDoIds()));
        }

        if (CollUtil.isNotEmpty(searchParam.getIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.id.in(searchParam.getIdList()));
        }

        //单号
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            // Document number and similar text filters are substring matches; the input is
            // concatenated without escaping, so "%" or "_" typed by a user act as wildcards.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        //组织
        if (!StringUtils.isEmpty(searchParam.getOuId())) {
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
            // The start date is widened to midnight, so a docDateS of 2024-03-01 gives docDate >=
            // 2024-03-01T00:00.
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_DO_DO.docDate.goe(start));
        }

        //单据截止日期
        if (!StringUtils.isEmpty(searchParam.getDocDateE())) {
            LocalDate createTimeE = searchParam.getDocDateE();
            // The end date is widened with DateTimeUtil.MAX_TIME so the whole closing day is
            // included in the inclusive bound.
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
            // Customer text matches either the code or the name; the OR is grouped before being
            // ANDed with the rest.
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
            // Item filtering works on detail lines, so it restricts which rows come back and can
            // drop some lines of a header while keeping others.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_D_DO.itemId.eq(searchParam.getItemId()));
        }

        //上层单据号
        if (!StringUtils.isEmpty(searchParam.getRelateDoc3No())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.relateDoc3No.like("%" + searchParam.getRelateDoc3No() + "%"));
        }

        return predicate;
    }


    /**
     * Lists supplier return lines; order data comes from the sales order whose document number
     * equals relateDoc2No, not from relateDocId as in the export query.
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
        // The supplier filter is always applied: suppId is compared with whatever the DTO holds,
        // and suppFlag must be the string "1", so only supplier-flagged return documents are ever
        // returned.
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
            // Order-creation bounds must be strings in yyyy-MM-dd form; anything else makes
            // LocalDate.parse throw DateTimeParseException.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeS = LocalDate.parse(searchParam.getCreateTimeOrderStart(), dtf);
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            // after-or-equal gives an inclusive start at midnight of the given day.
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.createTime.after(start).or(Q_SAL_SO_DO.createTime.eq(start)));
        }
        //订单创建截止日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeOrderEnd())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeE = LocalDate.parse(searchParam.getCreateTimeOrderEnd(), dtf);
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            // before-or-equal against MAX_TIME keeps the end date inclusive for the whole day.
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.createTime.before(end).or(Q_SAL_SO_DO.createTime.eq(end)));
        }
        //创建起始日期
        if (!StringUtils.isEmpty(searchParam.getCreateTimeStart())) {
            // Creation-date bounds on the return header follow the same yyyy-MM-dd parsing and
            // inclusive-day rules as the order-date bounds above.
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

        // Item name, brand and code are substring matches on detail lines, so they narrow which
        // lines are listed, not only which headers.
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
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactName.like("%" + searchParam.getRecvContactName() + "%"));
        }
        //收货人电话
        if (!StringUtils.isEmpty(searchParam.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + searchParam.getRecvContactTel() + "%"));
        }

        return predicate;
    }

}

package com.dortera.order.repo;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoExportVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoSignVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Query and update methods for sales delivery orders, their lines, and related sales order data.
 */
@Component
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;

    /**
     * 根据发货单ID联表查询发货单、发货明细及对应的销售单明细
     *
     * @param idList-发货单ID
     * @return List<Tuple>
     */
    public List<Tuple> isOverSign(List<Long> idList) {
        // Because the where clause also filters on the line and sales-line delete flags, a header
        // with no lines, or a line whose sales-order line is not found, is dropped from the result
        // rather than returned with nulls.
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
     * Reads delivery headers and lines with their allocation and sales-order data. Each delivery
     * line row repeats once for every line of the sales order behind its allocation, because sales
     * lines are joined by header only.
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
     * Returns, per delivery order, its interface status and the business type of the sales order
     * named by its related document id. The business type is null when no such sales order exists.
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
     * Lists delivery lines with their sales-order header and line data. Every filter is optional,
     * and a null request returns all rows the inner joins produce.
     */
    public List<SalDoDAndSoRespDTO> querySalDoD(SalDoQueryDTO salDoReqDTO) {
        // This predicate is always true, so passing it with each filter adds nothing. Each where
        // call is ANDed onto the earlier ones.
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
        // StringUtils.isEmpty treats null and the empty string as "not given", so id filters are
        // skipped only when null.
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
            // The lower bound is inclusive from the start of the day. For example, "2023-05-01"
            // keeps rows created at 2023-05-01 00:00:00 or later. A string not matching
            // FORMATTER_DATE throws when parsed.
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeS())) {
                LocalDate localDate = LocalDate.parse(salDoReqDTO.getCreateTimeS(), DateTimeUtil.FORMATTER_DATE);
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.eq(localDate.atTime(0, 0, 0)).or(Q_SAL_SO_DO.createTime.after(localDate.atTime(0, 0, 0))));
            }
            // The upper bound is inclusive up to 23:59:59 of the given day, so a row stamped in
            // the last second's fraction after that is not matched.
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
            // Supplier filtering is on the delivery header, unlike the other filters, which use
            // sales-order data.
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
        // Builds one signing row per pair of delivery line and sales-order line. The right join
        // keeps the delivery header even when it has no lines, and then only masId is set.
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
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id))
                .where(Q_SAL_DO_DO.id.eq(id).and(Q_SAL_DO_DO.deleteFlag.ne(1))
                ).fetch();
    }

    /**
     * Writes the signer, the signing time, the status and the attachment codes onto one delivery
     * header by id. No delete-flag check is made here.
     */
    public void updateBySign(SalDoSignVO saveVO) {
        final List<String> fileCodes = saveVO.getFileCodes();
        // When no file codes are given, the stored file code is set to the empty string, replacing
        // any earlier value.
        String fileCode = "";
        if (!CollectionUtils.isEmpty(saveVO.getFileCodes())) {
            // Stores the codes as a JSON array string, for example ["a","b"].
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
     * Returns the query unfetched so the caller can page, sort or count it. There is one row per
     * delivery line, and a header with no lines yields one row with the line fields null.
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
     * Loads allocation rows with the sales-order line attributes. The inner join drops allocations
     * whose sales line is missing.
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
}

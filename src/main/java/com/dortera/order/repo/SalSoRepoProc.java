/*
 * Reads and updates sales order headers (SalSoDO) and their lines (SalSoDDO) through QueryDSL over
 * JPA, and also reads delivery orders, the logistics log and line types where a lookup needs them.
 * Each method does one of three things: it fetches results at once, it runs a bulk update that
 * returns the affected row count, or it returns an unexecuted JPAQuery that the caller can page,
 * sort or fetch. The filters for those returned queries come from companion predicate builders.
 * Each builder starts from a tautology or a base condition such as the soft-delete flag, then ANDs
 * in one condition per non-empty parameter. All queries share the Q-type path fields declared
 * below. Three builders also add a data-permission predicate from DataAuthJpaUtil, and they turn
 * any failure there into a BusinessException.
 */
package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.dortera.order.api.vo.param.SalSoDAllocParamVO;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.param.SalSoReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.resp.SalRSoExportVO;
import com.dortera.order.api.vo.resp.SalSoAndSodRespVO;
import com.dortera.order.api.vo.resp.SalSoBaseRespVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoReturnPageRespVO;
import com.dortera.order.api.vo.resp.SalSoReturnRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.QueryContractDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.query.SalSoReturnQueryDTO;
import com.dortera.order.dto.resp.ContractQtyDTO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoDetailReturnRespDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.dto.resp.SalSoItemReturnRespDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.order.dto.resp.SalSoReturnRespDTO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLinetypeDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class SalSoRepoProc  {

    /**
     * Every select, join and bulk update in this class is built from this factory. It is supplied
     * once through the constructor and never reassigned.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * The default QueryDSL path roots, one per table. They are reused by every query and predicate
     * builder here. A predicate built from one of these roots only resolves when the query that
     * uses it has the same root as a source or join.
     */
    private final QSalDoDO qSalDoDO = QSalDoDO.salDoDO;

    private final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;

    private final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

    /**
     * Logistics-log root. It is joined by one returnQueryList overload and is the source of the
     * queryLogisInfo queries. The header filter builder also refers to it for the logistics number
     * filter.
     */
    private final QSalLogislogDO qSalLogislogDO = QSalLogislogDO.salLogislogDO;

    /**
     * Line-type root. It is joined only in allocSoQueryList, where its deliverPolicy column limits
     * which lines can be allocated.
     */
    private final QSalLinetypeDO qSalLinetypeDO = QSalLinetypeDO.salLinetypeDO;

    public SalSoRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * Returns null when no header has this id. No deleteFlag condition is applied, so soft-deleted
     * headers are returned as well. fetchOne would throw if more than one row matched, which an id
     * column does not normally allow.
     */
    public SalSoDO findById(Long salSoId) {
        return jpaQueryFactory.selectFrom(qSalSoDO)
                .where(qSalSoDO.id.eq(salSoId))
                .fetchOne();
    }

    /**
     * Exact match on the document number with no deleteFlag filter. If several rows, deleted ones
     * included, share the number, fetchOne throws NonUniqueResultException instead of picking one.
     */
    public SalSoDO findByDocNo(String docNo) {
        return jpaQueryFactory.selectFrom(qSalSoDO)
                .where(qSalSoDO.docNo.eq(docNo))
                .fetchOne();
    }


    /**
     * Finds the highest line number on an order by loading every line of the header into memory
     * and taking the maximum. For lines numbered 1, 2 and 10 it returns 10. With no lines it
     * returns zero. Soft-deleted lines are not filtered out, so their numbers count too.
     */
    public BigDecimal findMaxLineNo(Long salSoId) {
        List<SalSoDDO> detais=jpaQueryFactory.selectFrom(qSalSoDDO).where(qSalSoDDO.masId.eq(salSoId)).fetch();
        if(CollUtil.isNotEmpty(detais)){
            // Uses BigDecimal.compareTo, which ignores scale, so 2.0 and 2.00 rank equal. Every
            // line must have a non-null lineNo, or compareTo throws a NullPointerException while
            // the stream is running.
            SalSoDDO salSoDDO= detais.stream().max(new Comparator<SalSoDDO>(){
                @Override
                public int compare(SalSoDDO o1, SalSoDDO o2) {
                    return o1.getLineNo().compareTo(o2.getLineNo());
                }
            }).orElseThrow();
            return salSoDDO.getLineNo();
        }
        return new BigDecimal("0");
    }

    /**
     * Returns the document numbers of the given header ids, but only for headers whose docType2 is
     * "C". Ids of other subtypes, and ids that do not exist, are silently left out, so the result
     * can be shorter than the input. Deleted headers are not excluded.
     */
    public List<String> queryDocNoByIdList(List<Long>idList){
        return jpaQueryFactory.select(qSalSoDO.docNo)
                .from(qSalSoDO)
                .where(qSalSoDO.id.in(idList).and(qSalSoDO.docType2.eq("C")))
                .fetch();

    }
    /**
     * Reports which of the given numbers exist as live headers (deleteFlag 0). Numbers with no
     * live row are absent from the result. A number with more than one live row appears once for
     * each row.
     */
    public List<String> queryDocNoByDocNos(List<String>docNos){
        return jpaQueryFactory.select(qSalSoDO.docNo)
                .from(qSalSoDO)
                .where(qSalSoDO.docNo.in(docNos)
                        .and(qSalSoDO.deleteFlag.eq(0)))
                .fetch();

    }

    /**
     * The ids here are line ids, because the filter is on qSalSoDDO.id. The where clause needs a
     * matching line, so the left join acts like an inner join. The result has one row per matched
     * line, and that line's header columns repeat on it. The line id is aliased to did so the bean
     * projection does not overwrite the header id property.
     */
    public List<SalSoAndSodRespVO> querySoInfoByIds(List<Long>ids){
        return jpaQueryFactory.select(Projections.bean(SalSoAndSodRespVO.class, qSalSoDO.id, qSalSoDO.intfFlag, qSalSoDO.docNo,  qSalSoDO.docStatus,
                qSalSoDDO.id.as("did"),qSalSoDDO.itemId,qSalSoDDO.itemCode,qSalSoDDO.itemName))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDDO.id.in(ids)
                        .and(qSalSoDO.deleteFlag.eq(0))
                )
                .fetch();

    }

    /**
     * Takes a header id and returns one row per line, including allocation quantity and status.
     * Because of the left join, a live header with no lines still gives one row whose line fields
     * are null. Line rows are not filtered on their own deleteFlag.
     */
    public List<SalSoAndSodRespVO> querySoInfoById(Long id){
        return jpaQueryFactory.select(Projections.bean(SalSoAndSodRespVO.class, qSalSoDO.id, qSalSoDO.docNo,  qSalSoDO.docStatus,
                        qSalSoDDO.id.as("did"),qSalSoDDO.itemId,qSalSoDDO.itemCode,qSalSoDDO.itemName,qSalSoDDO.allocQty,qSalSoDDO.allocStatus))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDO.id.eq(id)
                        .and(qSalSoDO.deleteFlag.eq(0))
                )
                .fetch();

    }

    /**
     * Builds a list query over headers only and leaves it unexecuted, so the caller can add
     * paging, ordering or counting. Projections.bean fills properties by name, which is why
     * creator, updater and custPriceGroup are aliased to the property names the view object
     * expects. The three id lists and the parameter object are passed straight through to where().
     */
    public JPAQuery<SalSoPageRespVO> returnOrderListQuery(SalSoParamVO param, List<Long> idListByItemId
            , List<Long> idListByBrand, List<Long> idListByItemCate) {
        return jpaQueryFactory.select(
                Projections.bean(SalSoPageRespVO.class,
                        qSalSoDO.id, qSalSoDO.docNo,
                        qSalSoDO.ouId, qSalSoDO.ouName,
                        qSalSoDO.buId, qSalSoDO.buName,
                        qSalSoDO.custId, qSalSoDO.custCode, qSalSoDO.custName,
                        //收货人订单成交单员工ID
                        qSalSoDO.agentEmpId,
                        //销售区域
                        qSalSoDO.saleRegion,
                        //价格群组
                        qSalSoDO.custPriceGroup.as("custGroup"),
                        //供应金额
                        qSalSoDO.amt,
                        //净金额
                        qSalSoDO.netAmt,
                        //税额
                        qSalSoDO.taxAmt,
                        //物流商
                        qSalSoDO.carrier, qSalSoDO.custSoDate,
                        qSalSoDO.docType, qSalSoDO.docType2, qSalSoDO.docTime, qSalSoDO.docStatus, qSalSoDO.cancelTime,
                        qSalSoDO.invalidDate, qSalSoDO.custSoNo,
                        qSalSoDO.whCode,
                        qSalSoDO.whId,
                        qSalSoDO.whName,
                        //关联单据ID
                        qSalSoDO.relateDocId,
                        //收货人地址码
                        qSalSoDO.recvAddrNo,
                        qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvStreet,
                        qSalSoDO.recvDetailaddr,
                        //币种代码
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName,
                        //关联单据类别
                        qSalSoDO.relateDocCls,
                        //根单据类别
                        qSalSoDO.rootDocCls,
                        //根单据NO
                        qSalSoDO.rootDocNo,
                        //根单据类型
                        qSalSoDO.rootDocType,
                        //根单据ID
                        qSalSoDO.rootDocId,
                        //收货联系方式
                        qSalSoDO.custContactTel,
                        //创建时间
                        qSalSoDO.createTime,
                        //修改时间
                        qSalSoDO.modifyTime,
                        //来源系统
                        qSalSoDO.soSource,
                        //申请退货商类型
                        qSalSoDO.agentType,
                        //事业部2
                        qSalSoDO.buId2,
                        //创建者
                        qSalSoDO.createUserId,
                        qSalSoDO.creator.as("createUserName"),
                        //修改者
                        qSalSoDO.modifyUserId,
                        //退货类型
                        qSalSoDO.returnType,
                        //退货单关联订单NO
                        qSalSoDO.relateDocNo,
                        //退货原因代码
                        qSalSoDO.returnReasonCode,
                        //退货单关联缺货单NO
                        qSalSoDO.relateDoc2No,
                        //供应商ID
                        qSalSoDO.suppId,
                        //供应商
                        qSalSoDO.suppName,
                        //申请单审批状态
                        qSalSoDO.apprStatus,
                        //申请单审批意见
                        qSalSoDO.apprComment,
                        //申请单审批时间
                        qSalSoDO.apprTime,
                        //申请单审批人
                        qSalSoDO.apprUserId,
                        //审批实例ID
                        qSalSoDO.apprInstId,
                        //失败原因字段
                        qSalSoDO.es2,
                        //备注
                        qSalSoDO.remark,
                        //备注2
                        qSalSoDO.remark2,
                        qSalSoDO.updater.as("modifyUserName")
                ))
                .from(qSalSoDO)
                .where(where(param, idListByItemId, idListByBrand, idListByItemCate));
    }

    /**
     * 退货销售单导出
     *
     * @param paramVO 查询条件
     * @return 导出查询
     */
    public JPAQuery<SalRSoExportVO> selectForExport(SalSoParamVO paramVO, List<Long> idListByItemId
            , List<Long> idListByBrand, List<Long> idListByItemCate) {
        // Export query that left-joins lines, producing one row per line with its header columns
        // repeated. A header with no lines still appears once, with null line columns. Line
        // columns whose names clash with header columns (remark, returnReasonCode, suppName,
        // whName, netAmt, amt) get suffixed aliases so the bean projection keeps both values.
        // Filtering is the same where() predicate used by the list query.
        return jpaQueryFactory.select(
                        Projections.bean(SalRSoExportVO.class,
                                //主表
                                qSalSoDO.id,
                                qSalSoDO.docNo,
                                qSalSoDO.docStatus,
                                qSalSoDO.docType,
                                qSalSoDO.returnType,
                                qSalSoDO.docTime,
                                qSalSoDO.returnReasonCode,
                                qSalSoDO.apprStatus,
                                qSalSoDO.apprUserId,
                                qSalSoDO.apprInstId,
                                qSalSoDO.apprComment,
                                qSalSoDO.relateDocNo,
                                qSalSoDO.relateDoc2No,
                                qSalSoDO.ouId,
                                qSalSoDO.ouName,
                                qSalSoDO.buId,
                                qSalSoDO.buName,
                                qSalSoDO.custId,
                                qSalSoDO.custCode,
                                qSalSoDO.custName,
                                qSalSoDO.agentEmpId,
                                //退货入库仓库
                                qSalSoDO.whId,
                                qSalSoDO.whCode,
                                qSalSoDO.whName,
                                qSalSoDO.suppId,
                                qSalSoDO.suppName,
                                qSalSoDO.recvAddrNo,
                                qSalSoDO.recvCountry,
                                qSalSoDO.recvProvince,
                                qSalSoDO.recvCity,
                                qSalSoDO.recvStreet,
                                qSalSoDO.recvDetailaddr,
                                qSalSoDO.amt,
                                qSalSoDO.netAmt,
                                qSalSoDO.remark,
                                qSalSoDO.remark2,
                                qSalSoDO.createUserId,
                                qSalSoDO.creator.as("createUserName"),
                                qSalSoDO.createTime,
                                qSalSoDO.updater.as("modifyUserName"),
                                //行表
                                qSalSoDDO.id.as("did"),
                                qSalSoDDO.lineType,
                                qSalSoDDO.lineTypeName,
                                qSalSoDDO.itemCode,
                                qSalSoDDO.itemName,
                                //商品条码
                                qSalSoDDO.barcode,
                                //商品品牌
                                qSalSoDDO.itemBrand,
                                //批号
                                qSalSoDDO.lotNo,
                                qSalSoDDO.remark.as("remark3"),
                                //退货原因代码
                                qSalSoDDO.returnReasonCode.as("returnReasonCode2"),
                                qSalSoDDO.suppFlag,
                                qSalSoDDO.suppName.as("suppName2"),
                                qSalSoDDO.whName.as("whName2"),
                                //劳保申请发放/赔偿责任人
                                qSalSoDDO.deter2,
                                qSalSoDDO.qty,
                                qSalSoDDO.uom,
                                qSalSoDDO.price,
                                qSalSoDDO.netAmt.as("netAmt2"),
                                qSalSoDDO.amt.as("amt2"),
                                qSalSoDDO.confirmAmt,
                                qSalSoDDO.confirmQty,
                                qSalSoDDO.taxRate,
                                qSalSoDDO.taxAmt,
                                qSalSoDDO.grossWeight,
                                qSalSoDDO.volume,
                                qSalSoDDO.confirmStatus,
                                qSalSoDDO.refundStatus,
                                qSalSoDDO.relateDoc2Did,
                                qSalSoDDO.relateDocLineno
                        )
                ).from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(where(paramVO, idListByItemId, idListByBrand, idListByItemCate));
    }

    /**
     * findHaveOrderQty
     *
     * @param relateDocDId 合同，明细行id
     * @return BigDecimal 实际已下单数量。 （qty-cancel_qty）的总和
     */
    public BigDecimal findHaveOrderQty(Long relateDocDId, Long masId) {
        // These locals shadow the fields with the same default path instances, so the method
        // behaves exactly as if it used the fields.
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        // Lines linked to the contract line relateDocDId count only when their lineStatus is not
        // "C" and their header's docStatus is not "CL". If a line has no matching header, the left
        // join gives a null docStatus, and SQL's <> is not true for null, so that line drops out
        // as well.
        JPAQuery<SalSoDDO> jpaQuery = jpaQueryFactory.selectFrom(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDDO.relateDocDid.eq(relateDocDId).and(qSalSoDDO.lineStatus.ne("C"))
                        .and(qSalSoDO.docStatus.ne("CL")));


        // When masId is supplied, that order's own lines are excluded, so the total covers only
        // other orders. Passing null counts every matching order.
        if (Objects.nonNull(masId)) {
           jpaQuery.where(qSalSoDDO.masId.ne(masId));
        }

        // Lines are loaded and summed in Java rather than in SQL. A null cancelQty counts as zero,
        // but qty must be non-null on every line. Example: lines with qty 10 / cancel 2 and qty 5
        // / cancel null add up to 8 + 5 = 13. With no matching lines the result is
        // BigDecimal.ZERO.
        List<SalSoDDO> list = jpaQuery.fetch();
        return list.stream()
                .map(salSoDDO -> salSoDDO.getQty().subtract(salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * findHaveOrderQtys
     *
     * @param queryContractDTO 合同query对象
     * @return List<ContractQtyDTO> 实际已下单数量。 （qty-cancel_qty）的总和
     */
    public List<ContractQtyDTO> findHaveOrderQtys(QueryContractDTO queryContractDTO) {
        // Filters only on the contract code and the requested contract line numbers. Unlike the
        // single-line variant, it does not look at line status or document status.
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        List<SalSoDDO> list = jpaQueryFactory.selectFrom(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDDO.relateDocLineno.in(queryContractDTO.getRelateDocLinenos()).and(qSalSoDO.contractCode.eq(queryContractDTO.getContractCode()))).fetch();

        // Groups the loaded lines by contract line number, converted with longValue. That call
        // drops any fractional part, so line numbers 3 and 3.5 fall into the same group.
        // groupingBy builds a HashMap, so the output order does not follow the input list.
        Map<Long, List<SalSoDDO>> map = list.stream().collect(
                Collectors.groupingBy(salSoDDO -> salSoDDO.getRelateDocLineno().longValue()));

        return map.entrySet()
                .stream()
                .map(longListEntry ->  {
                    Long relateDocLineNo = longListEntry.getKey();
                    // Net quantity per group is qty minus cancelQty, with a null cancelQty read as
                    // zero. For example, two lines of 6 and 4 with 1 cancelled give 9.
                    BigDecimal haveOrderedQty = longListEntry.getValue().stream()
                            .map(salSoDDO -> salSoDDO.getQty().subtract(salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty()))
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    // The amount is the plain sum of amt, not reduced for cancellations. Every
                    // line in the group must have a non-null amt, or the add step throws.
                    BigDecimal haveOrderedAmt = longListEntry.getValue().stream()
                            .map(salSoDDO -> salSoDDO.getAmt())
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    ContractQtyDTO contractQtyDTO = new ContractQtyDTO();
                    // The grouping key is turned back into a BigDecimal, so the returned line
                    // number is always a whole number, such as 3.
                    contractQtyDTO.setRelateDocLineno(new BigDecimal(longListEntry.getKey()));
                    contractQtyDTO.setHaveOrderedQty(haveOrderedQty);
                    contractQtyDTO.setHaveOrderedAmt(haveOrderedAmt);
                    return contractQtyDTO;
                })
                .collect(Collectors.toList());
    }

    /**
     * Builds the filter for the header list and export queries. Each non-empty field of the
     * parameter object adds one AND condition. For Long and other non-String fields,
     * StringUtils.isEmpty skips the filter only when the value is null, so 0 still filters. A few
     * conditions refer to line or logistics-log columns, and those resolve only in a query that
     * includes that table.
     */
    public Predicate where(SalSoParamVO param, List<Long> idListByItemId
            , List<Long> idListByBrand, List<Long> idListByItemCate) {
        QSalSoDO jpaQDo = qSalSoDO;
        QSalSoDDO jpaQDDo = qSalSoDDO;
        // A 1 = 1 seed, so every later step can AND onto an existing predicate without first
        // checking whether it is the first condition.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        try {
            // The data-permission predicate is built from the header root's metadata. Any
            // exception from building it is rethrown as a BusinessException, which aborts the
            // whole query rather than running it without the permission condition.
            Predicate pred = DataAuthJpaUtil
                    .dataAuthJpaPredicate(qSalSoDO.getMetadata());
            predicate = ExpressionUtils.and(predicate, pred);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }
        // The three id lists come from item, brand and category lookups and are intersected: an
        // order must be in every list that is non-empty. For example, item ids {1, 2} with brand
        // ids {2, 3} leave only 2. A null or empty list adds no condition; it does not match
        // nothing.
        if(!CollUtil.isEmpty(idListByItemId)){
            predicate = ExpressionUtils.and(predicate, jpaQDo.id.in(idListByItemId));
        }
        if(!CollUtil.isEmpty(idListByBrand)){
            predicate = ExpressionUtils.and(predicate, jpaQDo.id.in(idListByBrand));
        }
        if(!CollUtil.isEmpty(idListByItemCate)){
            predicate = ExpressionUtils.and(predicate, jpaQDo.id.in(idListByItemCate));
        }
        // 客户
        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custId.eq(param.getCustId()));
        }
        // 客户编码、名称
        if (!StringUtils.isEmpty(param.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.custCode.like("%" + param.getCustMsg() + "%")
                            .or(jpaQDo.custName.like("%" + param.getCustMsg() + "%")));
        }
        //校验标识
        if (!StringUtils.isEmpty(param.getErrorFlag())) {
            // errorFlag is a Boolean. true keeps orders with a null errorMsg, and false keeps
            // orders that have one. The isEmpty check just before guarantees the value is non-null
            // when it is unboxed.
            predicate = ExpressionUtils.and(predicate, param.getErrorFlag()?jpaQDo.errorMsg.isNull():jpaQDo.errorMsg.isNotNull());
        }
        //校验信息
        if (!StringUtils.isEmpty(param.getErrorMsg())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.errorMsg.like("%" + param.getErrorMsg() + "%"));
        }
        // 所属客户经理
        if (!StringUtils.isEmpty(param.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.agentEmpId.eq(param.getAgentEmpId()));
        }
        //供应商
        if (!StringUtils.isEmpty(param.getSuppId())) {
            // Filters on the supplier of the line, not of the header, through the line root.
            predicate = ExpressionUtils.and(predicate, jpaQDDo.suppId.eq(param.getSuppId()));
        }
        //第二客户经理
        if (!StringUtils.isEmpty(param.getAgentEmpId2())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.agentEmpId2.eq(param.getAgentEmpId2()));
        }
        // 事业部
        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.buId.eq(param.getBuId()));
        }
        // 运营组织编号
        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.ouId.eq(param.getOuId()));
        }
        //下单日期
        if (!StringUtils.isEmpty(param.getDocTimeS())) {
            // Start-of-range on the document time, written as equal-or-after midnight, so the
            // whole start day is included.
            predicate = ExpressionUtils.and(predicate, jpaQDo.docTime.eq(param.getDocTimeS().atTime(0, 0, 0)).
                    or(jpaQDo.docTime.after(param.getDocTimeS().atTime(0, 0, 0))));
        }
        if (!StringUtils.isEmpty(param.getDocTimeE())) {
            // The end of the range is inclusive at 23:59:59 of the end day. A timestamp with
            // fractional seconds after that, such as 23:59:59.5, falls outside the range.
            predicate = ExpressionUtils.and(predicate, jpaQDo.docTime.eq(param.getDocTimeE().atTime(23, 59, 59)).
                    or(jpaQDo.docTime.before(param.getDocTimeE().atTime(23, 59, 59))));
        }
        if (!StringUtils.isEmpty(param.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custSoNo.like("%" + param.getCustSoNo() + "%"));
        }
        // 单据类型
        if (CollUtil.isNotEmpty(param.getDocTypeList())) {
            // The list and the single docType are both ANDed. If both are given, the single type
            // must also be in the list, or nothing matches.
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType.in(param.getDocTypeList()));
        }
        if (!StringUtils.isEmpty(param.getDocType()) ){
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType.eq(param.getDocType()));
        }
        //客户编码2
        if (!StringUtils.isEmpty(param.getCustCode2())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custCode2.like("%" + param.getCustCode2() + "%"));
        }
        //客户编码
        if (!StringUtils.isEmpty(param.getCustCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custCode.like("%" + param.getCustCode() + "%"));
        }
        //场景标识
        if (!StringUtils.isEmpty(param.getSoScene())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.soScene.eq(param.getSoScene()));
        }
        //场景标识(集合)
        if (!StringUtils.isEmpty(param.getSoSceneList())) {
            // This is a collection, so StringUtils.isEmpty skips it only when it is null. A
            // non-null list is handed to in() as it is.
            predicate = ExpressionUtils.and(predicate, jpaQDo.soScene.in(param.getSoSceneList()));
        }
        //单据子类型
        if (!StringUtils.isEmpty(param.getDocType2())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType2.eq(param.getDocType2()));
        }
        //排除单据类型
        if (!StringUtils.isEmpty(param.getFilterDocType())) {
            // Exclusion filters. The single type, the type list and the status list each add a
            // separate NOT condition. In SQL, a null docType or docStatus also fails <> and NOT
            // IN.
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType.ne(param.getFilterDocType()));
        }
        //排除单据类型(集合)
        if (!CollectionUtil.isEmpty(param.getFilterDocTypeList())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docType.notIn(param.getFilterDocTypeList()));
        }
        //排除订单状态
        if (!CollectionUtil.isEmpty(param.getFilterDocStatusList())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docStatus.notIn(param.getFilterDocStatusList()));
        }
        // 付款状态
        if (!StringUtils.isEmpty(param.getPayStatus())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.payStatus.eq(param.getPayStatus()));
        }
        // 发货仓库
        if (!StringUtils.isEmpty(param.getWhId())) {
            // Warehouse filter on the line table, unlike most filters here, which use header
            // columns.
            predicate = ExpressionUtils.and(predicate, jpaQDDo.whId.eq(param.getWhId()));
        }
        //失效日期
        if (!StringUtils.isEmpty(param.getInvalidDateS())) {
            // Same inclusive whole-day range pattern as the document time, applied to the invalid
            // date. The end bound again stops at 23:59:59.
            predicate = ExpressionUtils.and(predicate, jpaQDo.invalidDate.eq(param.getInvalidDateS().atTime(0, 0, 0)).
                    or(jpaQDo.invalidDate.after(param.getInvalidDateS().atTime(0, 0, 0))));
        }
        if (!StringUtils.isEmpty(param.getInvalidDateE())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.invalidDate.eq(param.getInvalidDateE().atTime(23, 59, 59)).
                    or(jpaQDo.invalidDate.before(param.getInvalidDateE().atTime(23, 59, 59))));
        }
        //创建人
        if (!StringUtils.isEmpty(param.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.createUserId.eq(param.getCreateUserId()));
        }
        // 单据状态
        if (!StringUtils.isEmpty(param.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docStatus.eq(param.getDocStatus()));
        }
        if(!CollectionUtil.isEmpty(param.getDocStatusList())){
            // Both the single status and the status list are ANDed, so giving both narrows the
            // result to their overlap.
            predicate = ExpressionUtils.and(predicate, jpaQDo.docStatus.in(param.getDocStatusList()));
        }
        //销售区域
        if (!StringUtils.isEmpty(param.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.saleRegion.eq(param.getSaleRegion()));
        }
        //合同编码、名称
        if (!StringUtils.isEmpty(param.getContractMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.contractCode.like("%" + param.getContractMsg() + "%").
                            or(jpaQDo.contractName.like("%" + param.getContractMsg() + "%")));
        }
        //订单号
        if (!StringUtils.isEmpty(param.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docNo.like("%" + param.getDocNo() + "%"));
        }
        //源单号
        if (!StringUtils.isEmpty(param.getRelateDocNo())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.relateDocNo.like("%" + param.getRelateDocNo() + "%"));
        }
        //源单号2
        if (!StringUtils.isEmpty(param.getRelateDoc2No())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.relateDoc2No.like("%" + param.getRelateDoc2No() + "%"));
        }
        //根单据号
        if (!StringUtils.isEmpty(param.getRootDocNo())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.rootDocNo.like("%" + param.getRootDocNo() + "%"));
        }
        //收货人电话
        if (!StringUtils.isEmpty(param.getCustContactTel())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custContactTel.like("%" + param.getCustContactTel() + "%"));
        }
        if (CollUtil.isNotEmpty(param.getIdList())) {
            // Explicit header ids from the parameter. These are ANDed with the item, brand and
            // category id lists above.
            predicate = ExpressionUtils.and(predicate, jpaQDo.id.in(param.getIdList()));
        }
        //单据大类
        if (!StringUtils.isEmpty(param.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.docCls.eq(param.getDocCls()));
        }

        //来源系统
        if (!StringUtils.isEmpty(param.getSoSource())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.soSource.eq(param.getSoSource()));
        }
        //申请退货商类型
        if (!StringUtils.isEmpty(param.getAgentType())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.agentType.eq(param.getAgentType()));
        }

        //事业部2
        if (!StringUtils.isEmpty(param.getBuId2())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.buId2.eq(param.getBuId2()));
        }

        //退货类型
        if (!StringUtils.isEmpty(param.getReturnType())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.returnType.eq(param.getReturnType()));
        }

        //退货原因
        if (!StringUtils.isEmpty(param.getReturnReasonCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.returnReasonCode.eq(param.getReturnReasonCode()));
        }
        //物流单号
        if (!StringUtils.isEmpty(param.getLogisticsDocNo())) {
            // This condition refers to the logistics-log root, so it needs a query that has that
            // table as a source or join.
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.logisDocNo.like("%" + param.getLogisticsDocNo() + "%"));
        }
        //劳保标识
        if (!StringUtils.isEmpty(param.getSuppFlag())) {
            predicate = ExpressionUtils.and(predicate, jpaQDDo.suppFlag.eq(param.getSuppFlag()));
        }

        //退货状态
        if (!StringUtils.isEmpty(param.getReturnStatus())) {
            // Asking for the "none" return status also matches rows holding "0" or null, so all
            // three forms count as not returned. Any other status must match exactly.
            if(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(param.getReturnStatus())){
                predicate = ExpressionUtils.and(predicate, jpaQDo.returnStatus.eq(param.getReturnStatus()).or(jpaQDo.returnStatus.eq("0")).or(jpaQDo.returnStatus.isNull()));
            }else {
                predicate = ExpressionUtils.and(predicate, jpaQDo.returnStatus.eq(param.getReturnStatus()));
            }
        }

        //物流状态
        if (!StringUtils.isEmpty(param.getLogisStatus())) {
            predicate = ExpressionUtils.and(predicate, jpaQDDo.logisStatus.eq(param.getLogisStatus()));
        }
        //拣货状态
        if (!StringUtils.isEmpty(param.getPickingStatus())) {
            if(UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode().equals(param.getPickingStatus())){
                // Asking for the WT picking status also matches lines whose pickingStatus is null.
                // Other statuses must match exactly, and this filter is on the line.
                predicate = ExpressionUtils.and(predicate, jpaQDDo.pickingStatus.eq(param.getPickingStatus()).or(jpaQDDo.pickingStatus.isNull()));
            }else {
                predicate = ExpressionUtils.and(predicate, jpaQDDo.pickingStatus.eq(param.getPickingStatus()));
            }

        }
        //收货人
        if (!StringUtils.isEmpty(param.getCustName())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.custName.like("%" + param.getCustName() + "%"));
        }
        //业务员
        if (!StringUtils.isEmpty(param.getAgentKey())) {
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.agentCode.like("%" + param.getAgentKey() + "%").or(jpaQDo.agentName.like("%" + param.getAgentKey() + "%")));
        }
        //外部单号
        if (!StringUtils.isEmpty(param.getOuterNo())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.outerNo.like("%" + param.getOuterNo() + "%"));
        }
        //事业部NULL
        if (Objects.equals(param.getBuFlag(),"0")) {
            // buFlag "0" keeps orders with no business unit, where buId is null or 0, and "1"
            // keeps orders that have one. Any other value, including null, adds no condition.
            predicate = ExpressionUtils.and(predicate, jpaQDo.buId.isNull().or(jpaQDo.buId.eq(0L)));
        }
        //事业部不为NULL
        if (Objects.equals(param.getBuFlag(),"1")) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.buId.isNotNull().and(jpaQDo.buId.ne(0L)));
        }


        // Always added last. A deleteFlag of 1 is excluded, and because SQL's <> is not true for
        // null, rows with a null deleteFlag are excluded as well.
        predicate = ExpressionUtils.and(predicate, jpaQDo.deleteFlag.ne(1));

        return predicate;
    }



    /**
     * Bulk JPQL update that goes around the persistence context. Entities already loaded in the
     * current session keep the old status until they are refreshed. It returns the number of rows
     * changed, which is 0 for an unknown id.
     */
    @Modifying
    @Transactional
    public long updateStatusById(Long id, String docStatus){
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.docStatus, docStatus)
                .where(qSalSoDO.id.eq(id))
                .execute();
    }

    /**
     * Same bulk-update pattern for the return status only. It returns the affected row count, and
     * entities already in memory keep their old value.
     */
    @Transactional
    public long updateReturnStatusById(Long id, String returnStatus){
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.returnStatus, returnStatus)
                .where(qSalSoDO.id.eq(id))
                .execute();
    }
    /**
     * Records the start of approval. It sets the document and approval status, stores the process
     * instance id, and stamps the approval, return-apply and modify times. Each now() call is made
     * separately, so the three timestamps can differ by a tiny amount. rollbackFor Exception also
     * rolls back on checked exceptions.
     */
    @Transactional(rollbackFor = Exception.class)
    public long updateApprStatusById(Long id, String docStatus, ProcInstStatus apprStatus, String apprInstId){
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.docStatus, docStatus)
                .set(qSalSoDO.apprStatus, apprStatus)
                .set(qSalSoDO.apprInstId, apprInstId)
                .set(qSalSoDO.apprTime, LocalDateTime.now())
                .set(qSalSoDO.returnApplyTime, LocalDateTime.now())
                .set(qSalSoDO.modifyTime, LocalDateTime.now())
                .where(qSalSoDO.id.eq(id))
                .execute();
    }
    /**
     * Overload used when no instance id is stored. It leaves apprInstId as it is and stamps
     * returnApprTime instead of returnApplyTime, alongside apprTime and modifyTime.
     */
    @Transactional(rollbackFor = Exception.class)
    public long updateApprStatusById(Long id, String docStatus, ProcInstStatus apprStatus){
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.docStatus, docStatus)
                .set(qSalSoDO.apprStatus, apprStatus)
                .set(qSalSoDO.apprTime, LocalDateTime.now())
                .set(qSalSoDO.returnApprTime, LocalDateTime.now())
                .set(qSalSoDO.modifyTime, LocalDateTime.now())
                .where(qSalSoDO.id.eq(id))
                .execute();
    }

    public long updateAutoCheckFlag(Long salSoId) {
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.autoCheckFlag, true)
                .where(qSalSoDO.id.eq(salSoId))
                .execute();
    }

    /**
     * Puts an order on hold: it sets the status to the HD code and records the reason, time and
     * user. It returns true only when exactly one row was updated, so an unknown id gives false.
     * Like the other unannotated updates, it relies on the caller's transaction.
     */
    public boolean soHoldRecord(Long id,String holdReasonCode,String holdReasonDesc,Long holdUserId) {
        return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.docStatus, UdcEnum.SAL_SO_STATUS_HD.getValueCode())
                .set(qSalSoDO.holdReasonCode, holdReasonCode)
                .set(qSalSoDO.holdReasonDesc, holdReasonDesc)
                .set(qSalSoDO.holdTime, LocalDateTime.now())
                .set(qSalSoDO.holdUserId,holdUserId)
                .where(qSalSoDO.id.eq(id))
                .execute()==1;
    }

    /**
     * Maps each header id to its autoCheckFlag. The merge function keeps the first value if an id
     * repeats. Collectors.toMap rejects null values, so every matched row must have a non-null
     * flag, or the collect step throws a NullPointerException. Ids that do not exist are simply
     * absent from the map.
     */
    public Map<Long, Boolean> selectAutoCheckFlagById(List<Long> ids) {
        return jpaQueryFactory.select(qSalSoDO.id, qSalSoDO.autoCheckFlag)
                .from(qSalSoDO)
                .where(qSalSoDO.id.in(ids))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(qSalSoDO.id), t -> t.get(qSalSoDO.autoCheckFlag), (t1, t2) -> t1));
    }

    /**
     * Returns null when no header has this id.
     */
    public String selectStatus(Long id) {
        return jpaQueryFactory.select(qSalSoDO.docStatus).from(qSalSoDO).where(qSalSoDO.id.eq(id)).fetchOne();
    }

    /**
     * Sums the open amount of the customer's other orders, leaving out the order itself and any in
     * the DR or CL statuses. Every summed row must have a non-null openAmt for the add to succeed.
     * With no rows the result is BigDecimal.ZERO. For example, other open amounts of 100 and 50
     * give 150.
     */
    public BigDecimal selectUsedOpenAmt(Long custId, Long id) {
        return jpaQueryFactory.select(qSalSoDO.openAmt).from(qSalSoDO)
                .where(qSalSoDO.custId.eq(custId)
                        .and(qSalSoDO.docStatus.notIn(UdcEnum.SAL_SO_STATUS_DR.getValueCode()
                                , UdcEnum.SAL_SO_STATUS_CL.getValueCode()))
                        .and(qSalSoDO.id.ne(id)))
                .fetch().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Like selectUsedOpenAmt, but it sums apAmt and also leaves out held (HD) orders. notIn with a
     * single id excludes the same row that ne would.
     */
    public BigDecimal selectApAmt(Long custId, Long id) {
        return jpaQueryFactory.select(qSalSoDO.apAmt).from(qSalSoDO)
                .where(qSalSoDO.custId.eq(custId)
                        .and(qSalSoDO.docStatus.notIn(UdcEnum.SAL_SO_STATUS_DR.getValueCode()
                                , UdcEnum.SAL_SO_STATUS_CL.getValueCode()
                                , UdcEnum.SAL_SO_STATUS_HD.getValueCode()))
                        .and(qSalSoDO.id.notIn(id)))
                .fetch().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Returns the full entities behind the selectApAmt total: the customer's orders other than id
     * that are not in DR, CL or HD.
     */
    public List<SalSoDO> selectCustSO(Long custId, Long id) {
        return jpaQueryFactory.select(qSalSoDO).from(qSalSoDO)
                .where(qSalSoDO.custId.eq(custId)
                        .and(qSalSoDO.docStatus.notIn(UdcEnum.SAL_SO_STATUS_DR.getValueCode()
                                , UdcEnum.SAL_SO_STATUS_CL.getValueCode()
                                , UdcEnum.SAL_SO_STATUS_HD.getValueCode()))
                        .and(qSalSoDO.id.notIn(id)))
                .fetch();
    }

    /**
     * The current order's own open amount, or null when the id is not found.
     */
    public BigDecimal selectOpenAmt(Long id) {
       return jpaQueryFactory.select(qSalSoDO.openAmt).from(qSalSoDO).where(qSalSoDO.id.eq(id)).fetchOne();
    }

    /**
     * Lists the live lines of one order, looked up by document number. Both the header and the
     * line must have deleteFlag other than 1, which in SQL also drops null flags. Repeated where()
     * calls on a JPAQuery are combined with AND.
     */
    public List<SalSoItemRespDTO> queryItemByDocNo(String docNo, Long suppId, String logisStatus,
                                                   String pickingStatus, String returnStatus) {
        JPAQuery<SalSoItemRespDTO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalSoItemRespDTO.class,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.docNo2,
                        qSalSoDDO.id.as("soDId"), qSalSoDDO.masId, qSalSoDDO.lineNo,
                        qSalSoDDO.itemName, qSalSoDDO.itemCode, qSalSoDDO.itemBrand,
                        qSalSoDDO.pickingStatus,qSalSoDDO.returnStatus,
                        qSalSoDDO.uom, qSalSoDDO.qty, qSalSoDDO.shippedQty, qSalSoDDO.cancellingQty, qSalSoDDO.cancelQty,
                        qSalSoDDO.returnedQty,qSalSoDDO.logisStatus, qSalSoDDO.demandDate, qSalSoDDO.remark,
                        qSalSoDDO.suppFlag))
                .from(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDO.docNo.eq(docNo))
                .where(qSalSoDO.deleteFlag.ne(1))
                .where(qSalSoDDO.deleteFlag.ne(1));
        // The optional filters are collected into a separate 1 = 1 predicate and attached with a
        // single where() call at the end. A null suppId adds no condition.
        com.querydsl.core.types.Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (!StringUtils.isEmpty(suppId)) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.suppId.eq(suppId));
        }
        if (!StringUtils.isEmpty(logisStatus)) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.logisStatus.eq(logisStatus));
        }
        if (!StringUtils.isEmpty(pickingStatus)) {
            // The picking and return status filters use the same rules as the header list filter:
            // WT also matches null, and the "none" return status also matches "0" and null. Here
            // they apply to the line columns.
            if(UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode().equals(pickingStatus)){
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.pickingStatus.eq(pickingStatus).or(qSalSoDDO.pickingStatus.isNull()));
            }else {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.pickingStatus.eq(pickingStatus));
            }
        }
        if (!StringUtils.isEmpty(returnStatus)) {
            if(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(returnStatus)){
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.returnStatus.eq(returnStatus).or(qSalSoDDO.returnStatus.eq("0")).or(qSalSoDDO.returnStatus.isNull()));
            }else {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.returnStatus.eq(returnStatus));
            }
        }
        jpaQuery.where(predicate);
        return jpaQuery.fetch();
    }

    /**
     * A query with no filter, driven by the lines, with one row per line and its header columns.
     * The caller adds the where clause. Several header columns are aliased (demandDate to
     * specifySendDate, remark to remarkSeller, buName to storeName) to fit the names in
     * SalSoDateDTO.
     */
    public JPAQuery<SalSoDateDTO> querySoDDate() {
        return jpaQueryFactory
                .select(
                        Projections.bean(SalSoDateDTO.class,
                                qSalSoDO.id, qSalSoDO.docNo, qSalSoDO.docNo2,
                                qSalSoDO.scheduleType,qSalSoDO.docType,qSalSoDO.docTime,qSalSoDO.createTime,
                                qSalSoDO.custContactName,qSalSoDO.custContactTel,
                                qSalSoDO.recvCountry,qSalSoDO.recvProvince,qSalSoDO.recvCity,qSalSoDO.recvCounty,qSalSoDO.recvDetailaddr,
                                qSalSoDO.demandDate.as("specifySendDate"),qSalSoDO.demandTimespan.as("specifySendTime"),
                                qSalSoDO.remark.as("remarkSeller"),qSalSoDO.remark2.as("remarkBuyer"),qSalSoDO.docStatus,qSalSoDO.buName.as("storeName"),
                                qSalSoDDO.id.as("soDId"), qSalSoDDO.lineNo,
                                qSalSoDDO.itemName, qSalSoDDO.itemCode, qSalSoDDO.itemBrand,
                                qSalSoDDO.pickingStatus,qSalSoDDO.returnStatus,
                                qSalSoDDO.uom, qSalSoDDO.qty, qSalSoDDO.shippedQty, qSalSoDDO.cancellingQty, qSalSoDDO.cancelQty,
                                qSalSoDDO.returnedQty,qSalSoDDO.logisStatus, qSalSoDDO.demandDate, qSalSoDDO.remark))
                .from(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDO.id.eq(qSalSoDDO.masId));
    }

    /**
     * Goes from a delivery order number to its source sales order through the delivery order's
     * relateDocId. The inner join plus the deleteFlag 0 conditions on both tables mean a deleted
     * or missing order gives null. fetchOne throws if several live delivery orders share the
     * number.
     */
    public SalSoBaseRespVO findBySaldoDocNo(String docNo) {
        JPAQuery<SalSoBaseRespVO> jpaQuery = jpaQueryFactory
                .select(
                        Projections.bean(SalSoBaseRespVO.class,
                                qSalSoDO.id,
                                qSalSoDO.docNo,
                                qSalSoDO.docType,
                                qSalSoDO.docTime,
                                qSalSoDO.createTime,
                                qSalSoDO.modifyTime,
                                qSalSoDO.createUserId,
                                qSalSoDO.modifyUserId,
                                qSalSoDO.creator,
                                qSalSoDO.updater,
                                qSalSoDO.ouId,
                                qSalSoDO.ouName,
                                qSalSoDO.ouCode,
                                qSalSoDO.buId,
                                qSalSoDO.buCode,
                                qSalSoDO.buName,
                                qSalSoDO.custId,
                                qSalSoDO.custCode,
                                qSalSoDO.custName,
                                qSalSoDO.agentEmpId,
                                qSalSoDO.agentName,
                                qSalSoDO.agentCode,
                                qSalSoDO.custContactName,
                                qSalSoDO.custContactTel,
                                qSalSoDO.recvDetailaddr))
                .from(qSalDoDO)
                .innerJoin(qSalSoDO).on(qSalDoDO.relateDocId.eq(qSalSoDO.id))
                .where(qSalDoDO.docNo.eq(docNo))
                .where(qSalSoDO.deleteFlag.eq(0))
                .where(qSalDoDO.deleteFlag.eq(0));
        return jpaQuery.fetchOne();
    }

    /**
     * Looks up a live header (deleteFlag 0) by exact document number. It returns null when none
     * exists, and fetchOne throws if more than one live row matches.
     */
    public SalSoDetailReturnRespDTO querySalSoDetailByDocNo(String docNo) {
        return jpaQueryFactory.select(Projections.bean(SalSoDetailReturnRespDTO.class,qSalSoDO.id,qSalSoDO.docNo,qSalSoDO.relateDocNo,
                                qSalSoDO.createTime,qSalSoDO.docStatus,qSalSoDO.returnType,qSalSoDO.remarkBuyer,qSalSoDO.remarkSeller,qSalSoDO.suppId,qSalSoDO.demandDate,qSalSoDO.demandTimespan))
                .from(qSalSoDO)
                .where(qSalSoDO.docNo.eq(docNo).and(qSalSoDO.deleteFlag.eq(0)))
                .fetchOne();
    }

    /**
     * Returns the lines of one header that are in status N, belong to the given supplier and have
     * suppFlag "1". deleteFlag must equal 0, so lines with a null flag are excluded too.
     */
    public List<SalSoItemReturnRespDTO> queryItemListByMasId(Long masId,Long suppId) {
        return jpaQueryFactory
                .select(Projections.bean(SalSoItemReturnRespDTO.class,qSalSoDDO.id,qSalSoDDO.masId,qSalSoDDO.itemName,qSalSoDDO.itemCode,
                        qSalSoDDO.itemBrand,qSalSoDDO.uom,qSalSoDDO.qty,qSalSoDDO.shippedQty,qSalSoDDO.returnedQty,qSalSoDDO.confirmQty,qSalSoDDO.suppId,
                        qSalSoDDO.suppFlag,qSalSoDDO.relateDocId,qSalSoDDO.relateDocDid,qSalSoDDO.relateDocNo,qSalSoDDO.relateDoc2Id,qSalSoDDO.relateDoc2Did,qSalSoDDO.relateDoc2No,qSalSoDDO.remark))
                .from(qSalSoDDO)
                .where(qSalSoDDO.masId.eq(masId)
                        .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(qSalSoDDO.suppId.eq(suppId))
                        .and(qSalSoDDO.suppFlag.eq("1"))
                        .and(qSalSoDDO.deleteFlag.eq(0))).fetch();
    }

    /**
     * Copies a sales order header into the shape of a delivery-return view, moving each reference
     * one step along the chain. The order's own id, number, type and class become relateDoc*, and
     * the order's own relateDoc* values become relateDoc2*. It returns null for a missing or
     * deleted header.
     */
    public SalDoReturnRespVO findByMasId(Long masId) {

        return jpaQueryFactory
                .select(Projections.bean(SalDoReturnRespVO.class, qSalSoDO.id.as("relateDocId"), qSalSoDO.docType.as("relateDocType")
                        , qSalSoDO.docNo.as("relateDocNo"), qSalSoDO.docCls.as("relateDocCls"),qSalSoDO.relateDocId.as("relateDoc2Id")
                        , qSalSoDO.relateDocNo.as("relateDoc2No"),qSalSoDO.relateDocType.as("relateDoc2Type"),qSalSoDO.relateDocCls.as("relateDoc2Cls")
                        , qSalSoDO.ouId, qSalSoDO.ouName,qSalSoDO.buId
                        , qSalSoDO.buName,qSalSoDO.docTime,qSalSoDO.docType,qSalSoDO.docType2.as("soDocType2"),qSalSoDO.docStatus
                        , qSalSoDO.whId,qSalSoDO.returnType,qSalSoDO.custId,qSalSoDO.custCode,qSalSoDO.custName,qSalSoDO.agentEmpId
                        , qSalSoDO.agentUserId,qSalSoDO.agentCode,qSalSoDO.agentName,qSalSoDO.suppId,qSalSoDO.suppName,qSalSoDO.deliverInstruct
                        , qSalSoDO.deliverInstruc2,qSalSoDO.carrier,qSalSoDO.deliverMethod,qSalSoDO.recvContactName,qSalSoDO.recvContactTel
                        , qSalSoDO.recvCountry, qSalSoDO.recvProvince,qSalSoDO.recvCity,qSalSoDO.recvCounty,qSalSoDO.recvStreet
                        , qSalSoDO.recvDetailaddr,qSalSoDO.recvAddrNo,qSalSoDO.remark
                ))
                .from(qSalSoDO)
                .where(qSalSoDO.id.eq(masId).and(qSalSoDO.deleteFlag.eq(0)))
                .fetchOne();
    }

    /**
     * Does the same one-step shift at line level. The line id and lineNo become relateDocDid and
     * relateDocLineno, and the line's own source references become the relateDoc2* fields.
     * confirmQty is projected twice, the second time as tempQty. Only lines in status N that are
     * not deleted and not in confirm status 30 (or whose confirm status is null) are returned.
     */
    public List<SalDoDReturnRespVO> findByIds(List<Long> ids) {

        return jpaQueryFactory
                .select(Projections.bean(SalDoDReturnRespVO.class, qSalSoDDO.masId, qSalSoDDO.lineNo.as("relateDocLineno"), qSalSoDDO.id.as("relateDocDid")
                        , qSalSoDO.id.as("relateDocId"), qSalSoDO.docNo.as("relateDocNo"),qSalSoDO.docType.as("relateDocType")
                        , qSalSoDO.docCls.as("relateDocCls"),qSalSoDO.relateDocId.as("relateDoc2Id"), qSalSoDO.relateDocNo.as("relateDoc2No")
                        , qSalSoDDO.relateDocDid.as("relateDoc2Did"),qSalSoDDO.relateDocLineno.as("relateDoc2Lineno"), qSalSoDO.relateDocType.as("relateDoc2Type")
                        , qSalSoDO.relateDocCls.as("relateDoc2Cls"), qSalSoDDO.itemId, qSalSoDDO.itemName, qSalSoDDO.itemCode, qSalSoDDO.itemBrand
                        , qSalSoDDO.itemSpec, qSalSoDDO.uom, qSalSoDDO.qty,qSalSoDDO.confirmQty, qSalSoDDO.confirmQty.as("tempQty")
                        , qSalSoDDO.pushedQty, qSalSoDDO.barcode, qSalSoDDO.lotNo
                        , qSalSoDDO.netWeight, qSalSoDDO.grossWeight, qSalSoDDO.singleGrossWeight, qSalSoDDO.singleNetWeight
                        , qSalSoDDO.volume, qSalSoDDO.singleVolume, qSalSoDDO.volumeUom,qSalSoDDO.weightUom, qSalSoDDO.netPrice
                        , qSalSoDDO.price, qSalSoDDO.lineType, qSalSoDDO.lineStatus, qSalSoDDO.whId
                        , qSalSoDDO.deter2, qSalSoDDO.suppFlag,qSalSoDDO.suppId, qSalSoDDO.suppName, qSalSoDDO.remark
                ))
                .from(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDDO.masId.eq(qSalSoDO.id))
                .where(qSalSoDDO.id.in(ids).and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(qSalSoDDO.confirmStatus.ne(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()).or(qSalSoDDO.confirmStatus.isNull()))
                        .and(qSalSoDDO.deleteFlag.ne(1)))
                .fetch();
    }

    /**
     * Uses the same line eligibility rules as findByIds. It returns just the quantities, warehouse
     * and supplier fields next to the header id, type and operating unit, so callers can check the
     * requested lines. Ids that fail a rule are simply missing from the result.
     */
    public List<SalSoReturnRespVO> checkByDIds(List<Long> dids) {
        return jpaQueryFactory
                .select(Projections.bean(SalSoReturnRespVO.class, qSalSoDO.id, qSalSoDO.ouId
                        , qSalSoDO.docType,  qSalSoDDO.qty,qSalSoDDO.confirmQty, qSalSoDDO.whId
                        , qSalSoDDO.suppFlag,qSalSoDDO.suppId
                ))
                .from(qSalSoDDO)
                .leftJoin(qSalSoDO).on(qSalSoDDO.masId.eq(qSalSoDO.id))
                .where(qSalSoDDO.id.in(dids).and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(qSalSoDDO.confirmStatus.ne(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()).or(qSalSoDDO.confirmStatus.isNull()))
                        .and(qSalSoDDO.deleteFlag.ne(1))
                ).fetch();
    }

    /**
     * Only return-class orders (docCls RSO) are matched. The where clause puts conditions on line
     * columns, so the left join acts like an inner join, and a header with no eligible line for
     * this supplier returns nothing.
     */
    public List<SalSoItemReturnRespDTO> queryItemInfoByDocNo(String docNo,Long suppId) {
        return jpaQueryFactory
                .select(Projections.bean(SalSoItemReturnRespDTO.class, qSalSoDO.docNo, qSalSoDDO.id, qSalSoDDO.masId, qSalSoDDO.itemName, qSalSoDDO.itemCode,
                        qSalSoDDO.itemBrand, qSalSoDDO.uom, qSalSoDDO.qty, qSalSoDDO.shippedQty,qSalSoDDO.returnedQty,qSalSoDDO.confirmQty,
                        qSalSoDDO.relateDocId,qSalSoDDO.relateDocDid,qSalSoDDO.relateDocNo,qSalSoDDO.relateDoc2Id,qSalSoDDO.relateDoc2Did,qSalSoDDO.relateDoc2No,qSalSoDDO.suppFlag,qSalSoDDO.suppId,qSalSoDDO.remark))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDO.docNo.eq(docNo)
                        .and(qSalSoDO.docCls.eq(UdcEnum.COM_DOC_CLS_RSO.getValueCode()))
                        .and(qSalSoDDO.suppId.eq(suppId))
                        .and(qSalSoDDO.suppFlag.eq("1"))
                        .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(qSalSoDO.deleteFlag.eq(0))).fetch();
    }

    /**
     * Runs at once. It returns the contact and receiving-address fields of the matching orders,
     * with the contact name and phone aliased to their recv* names.
     */
    public List<SalSoReturnRespDTO> querySoByCondition(SalSoReturnQueryDTO searchParam) {
        JPAQuery<SalSoReturnRespDTO> query = jpaQueryFactory
                .select(Projections.bean(SalSoReturnRespDTO.class,qSalSoDO.id,qSalSoDO.docNo,qSalSoDO.custContactName.as("recvContactName"),qSalSoDO.custContactTel.as("recvContactTel"),
                        qSalSoDO.recvCountry,qSalSoDO.recvProvince,qSalSoDO.recvCity,qSalSoDO.recvCounty,qSalSoDO.recvStreet,
                        qSalSoDO.recvDetailaddr,qSalSoDO.createTime))
                .from(qSalSoDO)
                .where(this.queryListWhere(searchParam));
        return query.fetch();
    }
    /**
     * Base conditions are a live header (deleteFlag 0) and the SO scene class. The date strings
     * must be in yyyy-MM-dd form; any other form makes LocalDate.parse throw a
     * DateTimeParseException, which stops the query.
     */
    public com.querydsl.core.types.Predicate queryListWhere(SalSoReturnQueryDTO searchParam) {
        com.querydsl.core.types.Predicate predicate = qSalSoDO.deleteFlag.eq(0)
                .and(qSalSoDO.docCls.eq(UdcEnum.SAL_SCENE_CLS_SO.getValueCode()));

        if (CollUtil.isNotEmpty(searchParam.getRelateDocIds())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.id.in(searchParam.getRelateDocIds()));
        }
        if (!StringUtils.isEmpty(searchParam.getRecvContactName())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custContactName.like("%" + searchParam.getRecvContactName() + "%"));
        }

        if (!StringUtils.isEmpty(searchParam.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custContactTel.like("%" + searchParam.getRecvContactTel() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getCreateTimeOrderStart())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeS = LocalDate.parse(searchParam.getCreateTimeOrderStart(), dtf);
            // The start bound is midnight of the given day and is inclusive, so every order
            // created that day passes.
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.after(start).or(qSalSoDO.createTime.eq(start)));
        }
        if (!StringUtils.isEmpty(searchParam.getCreateTimeOrderEnd())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeE = LocalDate.parse(searchParam.getCreateTimeOrderEnd(), dtf);
            // The end bound combines the given day with DateTimeUtil.MAX_TIME and is inclusive
            // through the equality check.
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.before(end).or(qSalSoDO.createTime.eq(end)));
        }

        return predicate;
    }

    /**
     * Returns logistics-log rows (the logistics number plus the order and delivery ids and line
     * ids) that match the return search. It is not executed here.
     */
    public JPAQuery<SalSoReturnPageRespVO> queryLogisInfo(SalSoReturnParamVO searchParam){
        return jpaQueryFactory.select(
                        Projections.bean(SalSoReturnPageRespVO.class,qSalLogislogDO.logisDocNo,qSalLogislogDO.soId,qSalLogislogDO.soDId,qSalLogislogDO.doId
                                ,qSalLogislogDO.doDId))
                .from(qSalLogislogDO)
                .where(queryLogisInfoWhere(searchParam));
    }

    /**
     * Starts from log rows whose deleteFlag is not 1, then narrows by order ids, delivery ids and
     * a substring of the logistics number. Empty lists and an empty number add nothing.
     */
    public com.querydsl.core.types.Predicate queryLogisInfoWhere(SalSoReturnParamVO searchParam) {
        com.querydsl.core.types.Predicate predicate = qSalLogislogDO.deleteFlag.ne(1);
        if (CollUtil.isNotEmpty(searchParam.getSoIds())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.soId.in(searchParam.getSoIds()));
        }
        if (CollUtil.isNotEmpty(searchParam.getDoIds())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.doId.in(searchParam.getDoIds()));
        }
        if (!StringUtils.isEmpty(searchParam.getLogisDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.logisDocNo.like("%" + searchParam.getLogisDocNo() + "%"));
        }
        return predicate;
    }

    /**
     * Same log lookup for the sales-order list parameters. logisDocNo is aliased to logisticsDocNo
     * to match the page view object.
     */
    public JPAQuery<SalSoPageRespVO> queryLogisInfoByVo(SalSoParamVO searchParam) {
        return jpaQueryFactory.select(
                        Projections.bean(SalSoPageRespVO.class,qSalLogislogDO.logisDocNo.as("logisticsDocNo"),qSalLogislogDO.soId,qSalLogislogDO.soDId,qSalLogislogDO.doId
                                ,qSalLogislogDO.doDId))
                .from(qSalLogislogDO)
                .where(queryLogisInfoWhere(searchParam));
    }

    /**
     * Overload of the log predicate that reads SalSoParamVO, taking the number from
     * getLogisticsDocNo. Its conditions are otherwise the same as the SalSoReturnParamVO version.
     */
    public com.querydsl.core.types.Predicate queryLogisInfoWhere(SalSoParamVO searchParam) {
        com.querydsl.core.types.Predicate predicate = qSalLogislogDO.deleteFlag.ne(1);
        if (CollUtil.isNotEmpty(searchParam.getSoIds())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.soId.in(searchParam.getSoIds()));
        }
        if (CollUtil.isNotEmpty(searchParam.getDoIds())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.doId.in(searchParam.getDoIds()));
        }
        if (!StringUtils.isEmpty(searchParam.getLogisticsDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalLogislogDO.logisDocNo.like("%" + searchParam.getLogisticsDocNo() + "%"));
        }
        return predicate;
    }

    /**
     * Lists return-order lines that are still open for processing, one row per line with its
     * header fields. The query is not executed, and every condition comes from
     * returnQueryListWhere.
     */
    public JPAQuery<SalSoReturnPageRespVO> returnQueryList(SalSoReturnParamVO searchParam){
        return jpaQueryFactory
                .select(Projections.bean(SalSoReturnPageRespVO.class, qSalSoDO.id, qSalSoDO.docNo,
                        qSalSoDO.ouId, qSalSoDO.ouName,qSalSoDO.buId, qSalSoDO.buName,
                        qSalSoDDO.id.as("did"),qSalSoDDO.itemId,
                        qSalSoDDO.itemCode, qSalSoDDO.itemName,
                        qSalSoDDO.itemBrand,qSalSoDDO.suppId,qSalSoDDO.suppFlag,qSalSoDDO.suppName,qSalSoDO.docType,qSalSoDO.docType2,qSalSoDO.returnType,
                        qSalSoDDO.shippedQty,qSalSoDDO.qty,qSalSoDDO.returnReasonCode,qSalSoDDO.remark,qSalSoDO.relateDocNo,qSalSoDO.relateDocType,
                        qSalSoDO.custId,qSalSoDO.custCode,qSalSoDO.custName,qSalSoDO.agentEmpId,qSalSoDO.agentUserId,qSalSoDO.agentCode,qSalSoDO.agentName,
                        qSalSoDDO.lineType, qSalSoDDO.lineNo, qSalSoDO.recvContactName,  qSalSoDO.recvContactTel, qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince, qSalSoDO.recvCity, qSalSoDO.recvCounty,qSalSoDO.recvStreet, qSalSoDO.recvDetailaddr,
                        qSalSoDO.recvAddrNo, qSalSoDDO.whId, qSalSoDDO.whCode, qSalSoDDO.whName,
                        qSalSoDDO.deter2,qSalSoDO.relateDocId,qSalSoDDO.relateDocLineno,
                        qSalSoDO.relateDoc2Id, qSalSoDO.relateDoc2No,
                        qSalSoDDO.relateDoc2Lineno,
                        qSalSoDO.docTime,
                        qSalSoDO.createTime,
                        qSalSoDO.creator))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(this.returnQueryListWhere(searchParam));
    }

    /**
     * Base conditions: a live header of the RSO scene class and a line in status N.
     */
    public com.querydsl.core.types.Predicate returnQueryListWhere(SalSoReturnParamVO searchParam) {
        com.querydsl.core.types.Predicate predicate = qSalSoDO.deleteFlag.ne(1)
                .and(qSalSoDO.docCls.eq(UdcEnum.SAL_SCENE_CLS_RSO.getValueCode()))
                .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()));
        // Excludes lines in confirm status 30. A null confirm status is kept, because SQL <> alone
        // would drop it.
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.confirmStatus.ne(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()).or(qSalSoDDO.confirmStatus.isNull()));
        // Lines marked NONEED for allocation are dropped unless the order type is RW, RJ or RSOB.
        // Those three types pass whatever their allocation status.
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode()).or(qSalSoDDO.allocStatus.isNull()).or(qSalSoDO.docType.in("RW","RJ","RSOB")));
        // Only headers in the WH or RTING return statuses qualify.
        predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.in(UdcEnum.SAL_RSO_STATUS_WH.getValueCode()
                ,UdcEnum.SAL_RSO_STATUS_RTING.getValueCode()));

        // A line stays only while some quantity is unconfirmed and not yet pushed. For example,
        // qty 10 with confirmQty 10 is dropped, qty 10 / confirm 4 / pushed 10 is dropped, and qty
        // 10 / confirm 4 / pushed 6 is kept. A null qty is excluded first so these comparisons are
        // defined.
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.qty.isNotNull());
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.confirmQty.isNull().or(qSalSoDDO.qty.gt(qSalSoDDO.confirmQty)));
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.pushedQty.isNull().or(qSalSoDDO.qty.gt(qSalSoDDO.pushedQty)));

        // The data-permission condition is added after the fixed conditions. A failure while
        // building it becomes a BusinessException with a return-order-specific message.
        try {
            com.querydsl.core.types.Predicate pred = DataAuthJpaUtil
                    .dataAuthJpaPredicate(qSalSoDO.getMetadata());
            predicate = ExpressionUtils.and(predicate, pred);
        } catch (Exception e) {
            throw new BusinessException("退货订单权限查询时条件拼接异常", e);
        }
        if (CollUtil.isNotEmpty(searchParam.getSoIds())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.id.in(searchParam.getSoIds()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getDocType())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.eq(searchParam.getDocType()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.eq(searchParam.getDocStatus()));
        }
        // The dates here are LocalDate values, not strings. The range covers the start day from
        // midnight through MAX_TIME of the end day, with both ends inclusive.
        if (!StringUtils.isEmpty(searchParam.getDocTimeS())) {
            LocalDateTime start = LocalDateTime.of(searchParam.getDocTimeS(), LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docTime.after(start).or(qSalSoDO.docTime.eq(start)));
        }
        if (!StringUtils.isEmpty(searchParam.getDocTimeE())) {
            LocalDateTime end = LocalDateTime.of(searchParam.getDocTimeE(), DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docTime.before(end).or(qSalSoDO.docTime.eq(end)));
        }
        if (!StringUtils.isEmpty(searchParam.getRelateDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.relateDocNo.like("%" + searchParam.getRelateDocNo() + "%"));
        }

        if (!StringUtils.isEmpty(searchParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custId.eq(searchParam.getCustId()));
        }

        if (!StringUtils.isEmpty(searchParam.getRelateDoc2No())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.relateDoc2No.like("%" + searchParam.getRelateDoc2No() + "%"));
        }

        if (!StringUtils.isEmpty(searchParam.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    qSalSoDO.custCode.like("%" + searchParam.getCustMsg() + "%").
                            or(qSalSoDO.custName.like("%" + searchParam.getCustMsg() + "%")));
        }

        // The item, warehouse and return-reason filters are on the line, while the customer, unit
        // and type filters are on the header.
        if (!StringUtils.isEmpty(searchParam.getItemId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemId.eq(searchParam.getItemId()));
        }

        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.ouId.eq(searchParam.getOuId()));
        }
        if (!StringUtils.isEmpty(searchParam.getBuId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.buId.eq(searchParam.getBuId()));
        }

        if (!StringUtils.isEmpty(searchParam.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.agentEmpId.eq(searchParam.getAgentEmpId()));
        }

        if (!StringUtils.isEmpty(searchParam.getWhId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.whId.eq(searchParam.getWhId()));
        }
        if (!StringUtils.isEmpty(searchParam.getReturnType())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.returnType.eq(searchParam.getReturnType()));
        }
        if (!StringUtils.isEmpty(searchParam.getReturnReasonCode())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.returnReasonCode.eq(searchParam.getReturnReasonCode()));
        }
        return predicate;
    }

    /**
     * Overload for a supplier's view of its return orders. It also left-joins the logistics log by
     * order id, so an order with several log rows repeats each of its lines once per log row. An
     * order with no log row still appears, with null logistics fields.
     */
    public JPAQuery<SalSoReturnRespDTO> returnQueryList(SalSoReturnQueryDTO searchParam) {
        return jpaQueryFactory
                .select(Projections.bean(SalSoReturnRespDTO.class
                                     ,qSalSoDDO.itemId,qSalSoDDO.itemCode,qSalSoDDO.itemName,qSalSoDDO.itemBrand,qSalSoDDO.suppId,
                                      qSalSoDDO.suppFlag,qSalSoDDO.suppName,qSalSoDDO.id.as("did"),qSalSoDO.id,
                                      qSalSoDO.buId,qSalSoDO.buName,qSalSoDO.docNo,qSalSoDO.relateDocNo,qSalSoDO.relateDocId,
                                      qSalSoDO.createTime,qSalSoDO.docStatus,qSalSoDO.returnType,
                                      qSalLogislogDO.logisDocNo,qSalLogislogDO.logisCarrierName,qSalSoDO.remarkBuyer,qSalSoDO.remarkSeller,qSalSoDO.docType2
                                  ))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .leftJoin(qSalLogislogDO).on(qSalLogislogDO.soId.eq(qSalSoDO.id))
                .where(this.returnQueryListWhere(searchParam));
    }

    /**
     * The supplier id is always applied, whether or not it was supplied, together with suppFlag
     * "1", line status N, the RSO class and a live header.
     */
    public com.querydsl.core.types.Predicate returnQueryListWhere(SalSoReturnQueryDTO searchParam) {
        com.querydsl.core.types.Predicate predicate = qSalSoDO.deleteFlag.ne(1)
                .and(qSalSoDO.docCls.eq(UdcEnum.SAL_SCENE_CLS_RSO.getValueCode()))
                .and(qSalSoDDO.suppId.eq(searchParam.getSuppId()))
                .and(qSalSoDDO.suppFlag.eq("1"))
                .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()));

        // If a status is given it must match exactly. Otherwise the query falls back to a fixed
        // set of eight return statuses, so other statuses never appear unless requested.
        if(!StringUtils.isEmpty(searchParam.getDocStatus())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.eq(searchParam.getDocStatus()));
        }else {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.in(UdcEnum.SAL_RSO_STATUS_WH.getValueCode(),
                    UdcEnum.SAL_RSO_STATUS_WK.getValueCode(),UdcEnum.SAL_RSO_STATUS_DONE.getValueCode(),UdcEnum.SAL_RSO_STATUS_CL.getValueCode()
                    ,UdcEnum.SAL_RSO_STATUS_WP.getValueCode(),UdcEnum.SAL_RSO_STATUS_RP.getValueCode(),UdcEnum.SAL_RSO_STATUS_RTING.getValueCode()
                    ,UdcEnum.SAL_RSO_STATUS_RJ.getValueCode()));
        }

        if(!StringUtils.isEmpty(searchParam.getDocNo())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.like("%"+searchParam.getDocNo()+"%"));
        }
        // Number and id lists match exactly, while relateDocNo, when also given, is a substring
        // match. All of them are ANDed together.
        if (CollUtil.isNotEmpty(searchParam.getRelateDocNos())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.relateDocNo.in(searchParam.getRelateDocNos()));
        }
        if (CollUtil.isNotEmpty(searchParam.getRelateDocIds())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.relateDocId.in(searchParam.getRelateDocIds()));
        }
        if(!StringUtils.isEmpty(searchParam.getRelateDocNo())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.relateDocNo.like("%"+searchParam.getRelateDocNo()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getItemName())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemName.like("%"+searchParam.getItemName()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getItemBrand())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemBrand.like("%"+searchParam.getItemBrand()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getItemCode())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemCode.like("%"+searchParam.getItemCode()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getBuId())){
            // A substring match on the business-unit id. For example, an input of 12 also matches
            // ids 112 and 120.
            predicate = ExpressionUtils.and(predicate, qSalSoDO.buId.like("%"+searchParam.getBuId()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getBuName())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.buName.like("%"+searchParam.getBuName()+"%"));
        }
        // Creation-date bounds use the same yyyy-MM-dd parsing and inclusive whole-day range as
        // the return query filter above.
        if (!StringUtils.isEmpty(searchParam.getCreateTimeStart())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeS = LocalDate.parse(searchParam.getCreateTimeStart(), dtf);
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.after(start).or(qSalSoDO.createTime.eq(start)));
        }

        if (!StringUtils.isEmpty(searchParam.getCreateTimeEnd())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate createTimeE = LocalDate.parse(searchParam.getCreateTimeEnd(), dtf);
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.before(end).or(qSalSoDO.createTime.eq(end)));
        }
        if(!StringUtils.isEmpty(searchParam.getReturnType())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.returnType.eq(searchParam.getReturnType()));
        }
        return predicate;
    }

    /**
     * Returns header columns only but left-joins the lines, so each header appears once for every
     * line that passes the filter. It pairs with queryListWhere(SalSoQueryDTO), which the caller
     * must apply, because that predicate needs the joined line table.
     */
    public JPAQuery<SalSoRespDTO> queryList() {
        return jpaQueryFactory
                .select(
                        Projections.bean(SalSoRespDTO.class,
                                qSalSoDO.id, qSalSoDO.scheduleType,
                                qSalSoDO.buName.as("storeName"),
                                qSalSoDO.docNo, qSalSoDO.docNo2,
                                qSalSoDO.docType,qSalSoDO.docTime, qSalSoDO.createTime, qSalSoDO.custContactName, qSalSoDO.custContactTel,
                                qSalSoDO.recvCountry,qSalSoDO.recvProvince,qSalSoDO.recvCity,qSalSoDO.recvCounty,qSalSoDO.recvDetailaddr,
                                qSalSoDO.demandDate.as("specifySendDate"),qSalSoDO.demandTimespan.as("specifySendTime"),
                                qSalSoDO.remark.as("remarkSeller"),qSalSoDO.remark2.as("remarkBuyer"),qSalSoDO.docStatus,qSalSoDO.logisStatus))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId));
    }

    /**
     * Builds the supplier-side order filter from a 1 = 1 seed. It adds fixed conditions at the
     * end, so even an empty parameter object returns only supplier-flagged lines of live,
     * non-return orders.
     */
    public com.querydsl.core.types.Predicate queryListWhere(SalSoQueryDTO searchParam) {
        com.querydsl.core.types.Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (!StringUtils.isEmpty(searchParam.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.suppId.eq(searchParam.getSuppId()));
        }

        if(!StringUtils.isEmpty(searchParam.getDocNo())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.like("%"+searchParam.getDocNo()+"%"));
        }

        // A single number is a substring match and the list is an exact match, and both are ANDed
        // together. The store name is matched against buName.
        if (!CollectionUtils.isEmpty(searchParam.getDocNos())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.in(searchParam.getDocNos()));
        }

        if(!StringUtils.isEmpty(searchParam.getDocNo2())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo2.like("%"+searchParam.getDocNo2()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getStoreName())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.buName.like("%"+searchParam.getStoreName()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getCustContactName())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custContactName.like("%"+searchParam.getCustContactName()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getCustContactTel())){
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custContactTel.like("%"+searchParam.getCustContactTel()+"%"));
        }
        // Date strings must be in yyyy-MM-dd form or parsing throws. The bounds are inclusive from
        // midnight of the start day to MAX_TIME of the end day.
        if (!StringUtils.isEmpty(searchParam.getCreateTimeS())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate CreateTimeS = LocalDate.parse(searchParam.getCreateTimeS(), dtf);
            LocalDateTime itemDayStart = LocalDateTime.of(CreateTimeS, LocalTime.MIN);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.after(itemDayStart).or(qSalSoDO.createTime.eq(itemDayStart)));
        }
        if (!StringUtils.isEmpty(searchParam.getCreateTimeE())) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate getCreateTimeE = LocalDate.parse(searchParam.getCreateTimeE(), dtf);
            LocalDateTime itemDayEnd = LocalDateTime.of(getCreateTimeE, DateTimeUtil.MAX_TIME);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createTime.before(itemDayEnd).or(qSalSoDO.createTime.eq(itemDayEnd)));
        }
        if(!StringUtils.isEmpty(searchParam.getItemName())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemName.like("%"+searchParam.getItemName()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getItemCode())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemCode.like("%"+searchParam.getItemCode()+"%"));
        }
        if(!StringUtils.isEmpty(searchParam.getItemBrand())){
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemBrand.like("%"+searchParam.getItemBrand()+"%"));
        }
        //物流状态
        if (!StringUtils.isEmpty(searchParam.getLogisStatus())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.logisStatus.eq(searchParam.getLogisStatus()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocStatus())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.eq(searchParam.getDocStatus()));
        }
        // Same special cases as elsewhere: the "none" return status also matches "0" and null, and
        // WT picking status also matches null. Both apply to line columns.
        if (!StringUtils.isEmpty(searchParam.getReturnStatus())) {
            if (UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(searchParam.getReturnStatus())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.returnStatus.eq(searchParam.getReturnStatus()).or(qSalSoDDO.returnStatus.eq("0")).or(qSalSoDDO.returnStatus.isNull()));
            } else {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.returnStatus.eq(searchParam.getReturnStatus()));
            }
        }
        //拣货状态
        if (!StringUtils.isEmpty(searchParam.getPickingStatus())) {
            if (UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode().equals(searchParam.getPickingStatus())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.pickingStatus.eq(searchParam.getPickingStatus()).or(qSalSoDDO.pickingStatus.isNull()));
            } else {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.pickingStatus.eq(searchParam.getPickingStatus()));
            }
        }
        if (!CollectionUtil.isEmpty(searchParam.getDocStatusList())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.in(searchParam.getDocStatusList()));
        }

        // String.valueOf(1) is "1", so only lines with suppFlag "1" remain. The remaining steps
        // exclude RSO-class headers and rows deleted on either table.
        predicate = ExpressionUtils.and(predicate, qSalSoDDO.suppFlag.eq(String.valueOf(1)));
        predicate =  ExpressionUtils.and(predicate, qSalSoDO.docCls.ne(UdcEnum.COM_DOC_CLS_RSO.getValueCode()));
        predicate =  ExpressionUtils.and(predicate, qSalSoDO.deleteFlag.ne(1));
        predicate =  ExpressionUtils.and(predicate,qSalSoDDO.deleteFlag.ne(1));
        return predicate;
    }

    /**
     * Sets the header's logistics status. It returns true only when exactly one row changed, and
     * has no transaction of its own.
     */
    public boolean updateShippedStatus(Long salSoId, String shipStatus) {
       return jpaQueryFactory.update(qSalSoDO)
                .set(qSalSoDO.logisStatus, shipStatus)
                .where(qSalSoDO.id.eq(salSoId))
                .execute()==1;
    }

    /**
     * Takes line ids and returns the quantity columns needed for allocation: qty, cancelled,
     * allocated, rejected, to-buy and bought. The predicate below decides which of the given lines
     * are still eligible.
     */
    public JPAQuery<SalSoDAllocPageRespVO> allocSoAndDQueryList(List<Long> idList) {
        return jpaQueryFactory.select(Projections.bean(SalSoDAllocPageRespVO.class, qSalSoDO.id,  qSalSoDO.docNo, qSalSoDO.ouId,
                        qSalSoDO.agentEmpId, qSalSoDO.buId, qSalSoDDO.id.as("did"), qSalSoDDO.qty, qSalSoDDO.cancelQty,
                qSalSoDDO.allocQty, qSalSoDDO.rejectQty, qSalSoDDO.tobuyQty, qSalSoDDO.buyedQty))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).
                on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(this.allocSoAndDQueryListWhere(idList));

    }

    /**
     * A line is eligible when its header is live, of the SO scene class and in the CF, HD or
     * PARTSHIP status, and the line itself is in status N and not marked NONEED. A null allocation
     * status counts as eligible. Ids that fail these rules are dropped without error.
     */
    public com.querydsl.core.types.Predicate allocSoAndDQueryListWhere(List<Long> idList) {
        return qSalSoDO.deleteFlag.ne(1).
                and(qSalSoDO.docCls.eq(UdcEnum.SAL_SCENE_CLS_SO.getValueCode()))
                .and(qSalSoDO.docStatus.in(UdcEnum.SAL_SO_STATUS_CF.getValueCode()
                        ,UdcEnum.SAL_SO_STATUS_HD.getValueCode(),UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()))
                .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                .and(qSalSoDDO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode()).or(qSalSoDDO.allocStatus.isNull()))
                .and(qSalSoDDO.id.in(idList));
    }


    /**
     * The allocation worklist, with one row per order line plus the delivery policy, name and item
     * type of its line type. The line type is joined on the lineType code.
     */
    public JPAQuery<SalSoDAllocPageRespVO> allocSoQueryList(SalSoDAllocParamVO searchParam) {
        return jpaQueryFactory.select(Projections.bean(SalSoDAllocPageRespVO.class, qSalSoDO.id,  qSalSoDO.docNo,qSalSoDO.ouId,
                        qSalSoDO.ouCode,qSalSoDO.ouName,qSalSoDO.custId, qSalSoDO.custCode, qSalSoDO.custName,qSalSoDO.docType,qSalSoDO.saleRegion,qSalSoDO.docStatus,
                qSalSoDO.custContactName, qSalSoDO.custContactTel, qSalSoDO.recvCountry, qSalSoDO.recvProvince, qSalSoDO.recvCity,
                qSalSoDO.recvCounty, qSalSoDO.recvStreet, qSalSoDO.recvDetailaddr, qSalSoDO.recvAddrNo,
                qSalSoDDO.id.as("did"),qSalSoDDO.lineType, qSalSoDDO.lineNo, qSalSoDDO.itemId, qSalSoDDO.itemCode,
                qSalSoDDO.itemName, qSalSoDDO.itemBrand, qSalSoDDO.itemSpec, qSalSoDDO.uom,qSalSoDDO.demandDate,
                qSalSoDDO.singleVolume,qSalSoDDO.volume, qSalSoDDO.volumeUom,qSalSoDDO.singleNetWeight,qSalSoDDO.netWeight,qSalSoDDO.singleGrossWeight,qSalSoDDO.grossWeight,
                qSalSoDDO.weightUom, qSalSoDDO.weightRatio,qSalSoDDO.qty,qSalSoDDO.cancelQty, qSalSoDDO.allocQty, qSalSoDDO.rejectQty, qSalSoDDO.shippedQty, qSalSoDDO.allocStatus,
                qSalSoDDO.whPCode, qSalSoDDO.whPType,qSalSoDDO.spuCode, qSalSoDDO.spuId, qSalSoDDO.spuName,
                qSalSoDDO.suppId,qSalSoDDO.suppName, qSalSoDDO.whId, qSalSoDDO.whName, qSalSoDDO.rootDocNo,
                qSalSoDDO.tobuyQty, qSalSoDDO.buyedQty, qSalSoDDO.blStatus, qSalSoDDO.poId, qSalSoDDO.poNo, qSalSoDDO.poDid,
                qSalSoDO.modifyTime, qSalSoDO.createTime, qSalSoDO.creator, qSalLinetypeDO.deliverPolicy,qSalLinetypeDO.linetypeName.as("lineTypeName"),
                qSalLinetypeDO.itemType))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .leftJoin(qSalLinetypeDO).on(qSalSoDDO.lineType.eq(qSalLinetypeDO.lineType))
                .where(this.allocSoQueryListWhere(searchParam));
    }
    public com.querydsl.core.types.Predicate allocSoQueryListWhere(SalSoDAllocParamVO searchParam) {

        // The base conditions include deliverPolicy "1" on the joined line type. A line whose type
        // has no line-type row therefore drops out, even though the join is a left join.
        com.querydsl.core.types.Predicate predicate = qSalSoDO.deleteFlag.ne(1).
                and(qSalSoDO.docCls.eq(UdcEnum.SAL_SCENE_CLS_SO.getValueCode()))
                .and(qSalSoDDO.lineStatus.eq(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                .and(qSalLinetypeDO.deliverPolicy.eq("1"))
                .and(qSalSoDDO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode()).or(qSalSoDDO.allocStatus.isNull()));

         // As in the other list filters, a failure while building the permission condition becomes
         // a BusinessException instead of the condition being silently left out.
         try {
            com.querydsl.core.types.Predicate pred = DataAuthJpaUtil
                    .dataAuthJpaPredicate(qSalSoDO.getMetadata());
            predicate = ExpressionUtils.and(predicate, pred);
        } catch (Exception e) {
            throw new BusinessException("销售订单配货权限查询时条件拼接异常", e);
        }

        // If no type is given, only the SY, SO and SF order types are listed.
        if (!StringUtils.isEmpty(searchParam.getDocType())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.eq(searchParam.getDocType()));
        }else {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.in(UdcEnum.SAL_SO_TYPE_SY.getValueCode(),UdcEnum.SAL_SO_TYPE_SO.getValueCode(),
                    UdcEnum.SAL_SO_TYPE_SF.getValueCode()));
        }

        // If no status list is given, the default covers DR, HD, CF, PARTSHIP and REJECTED.
        if (CollUtil.isNotEmpty(searchParam.getDocStatusList())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.in(searchParam.getDocStatusList()));
        }else {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.in(UdcEnum.SAL_SO_STATUS_DR.getValueCode()
                    ,UdcEnum.SAL_SO_STATUS_HD.getValueCode(),UdcEnum.SAL_SO_STATUS_CF.getValueCode()
                    ,UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode(),UdcEnum.SAL_SO_STATUS_REJECTED.getValueCode()));
        }

        // The document and root numbers are exact matches here, unlike the substring matches used
        // by the other list filters.
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.eq(searchParam.getDocNo()));
        }
        if (!StringUtils.isEmpty(searchParam.getRootDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.rootDocNo.eq(searchParam.getRootDocNo()));
        }
        if (!StringUtils.isEmpty(searchParam.getItemId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemId.eq(searchParam.getItemId()));
        }
        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.ouId.eq(searchParam.getOuId()));
        }

        if (!StringUtils.isEmpty(searchParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custId.eq(searchParam.getCustId()));
        }

        if (!StringUtils.isEmpty(searchParam.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.suppId.eq(searchParam.getSuppId()));
        }

        if (!StringUtils.isEmpty(searchParam.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.saleRegion.eq(searchParam.getSaleRegion()));
        }

        if (!StringUtils.isEmpty(searchParam.getItemBrand())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemBrand.eq(searchParam.getItemBrand()));
        }
        // allocStatusFlag "1" lists fully allocated lines and "2" lists the rest. Lines with a
        // null allocation status count as not fully allocated. Other values add no
        // filter.
        if (!StringUtils.isEmpty(searchParam.getAllocStatusFlag())) {
            if("1".equals(searchParam.getAllocStatusFlag())){
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.allocStatus.eq(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode()));
            }else if ("2".equals(searchParam.getAllocStatusFlag())){
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode()).or(qSalSoDDO.allocStatus.isNull()));
            }
        }
        if (CollUtil.isNotEmpty(searchParam.getIdList())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.id.in(searchParam.getIdList()));
        }
        if (!StringUtils.isEmpty(searchParam.getItemSpec())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemSpec.like("%"+searchParam.getItemSpec()+"%"));
        }

        // toBuyFlag "1" keeps lines with nothing left to purchase, meaning tobuyQty is null or
        // zero. Any other value adds no condition.
        if (!StringUtils.isEmpty(searchParam.getToBuyFlag())) {
            if(Objects.equals(searchParam.getToBuyFlag(),"1")){
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.tobuyQty.isNull().or(qSalSoDDO.tobuyQty.eq(BigDecimal.ZERO)));
            }
        }

        if (!StringUtils.isEmpty(searchParam.getBlStatus())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.blStatus.eq(searchParam.getBlStatus()));
        }
        return predicate;
    }

    /**
     * Returns the numbers of the delivery orders whose source is the given sales order. Either
     * argument can be omitted, and if both are null, every live delivery order's number is
     * returned.
     */
    public List<String> findDoNoSBySoNo(String soNo, Long soId) {
        return jpaQueryFactory.select(qSalDoDO.docNo)
                .from(qSalDoDO)
                .where(this.queryListWhere(soNo, soId))
                .fetch();
    }

    /**
     * Starts from delivery orders whose deleteFlag is not 1. When both the id and the number are
     * supplied, a delivery order must match both.
     */
    public com.querydsl.core.types.Predicate queryListWhere(String soNo, Long soId) {
        com.querydsl.core.types.Predicate predicate = qSalDoDO.deleteFlag.ne(1);
        if (Objects.nonNull(soId)) {
            predicate = ExpressionUtils.and(predicate, qSalDoDO.relateDocId.eq(soId));
        }
        if (!StringUtils.isEmpty(soNo)) {
            predicate = ExpressionUtils.and(predicate, qSalDoDO.relateDocNo.eq(soNo));
        }
        return predicate;
    }
}

package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * SalDo JPA Repo扩展
 *
 */
@Component
public class SalDoRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final  QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    public Predicate where(SalDoQueryParamVO salDoPageParam) {

        // Starts from 1 = 1 so every optional condition can be ANDed on, and an empty parameter
        // object still produces a valid predicate that matches all rows allowed by the
        // data-permission filter.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        try {
            // The data-permission filter is always applied first. Any failure while building it is
            // rethrown as a BusinessException, so a query never runs without it.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_DO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        // This writes into the caller's parameter object. When only returnDoctype is supplied it
        // is copied into relateDocType, so the relate-type branch below also handles it, and the
        // caller sees the changed value afterwards.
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
            // The start date is widened to 00:00 of that day, and the end date below to
            // DateTimeUtil.MAX_TIME of its day. Both bounds are inclusive through the explicit eq,
            // so 2024-03-01 to 2024-03-01 covers the whole day.
            LocalDateTime itemDayStart = LocalDateTime.of(salDoPageParam.getDocDateS(), LocalTime.MIN);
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
            // The fuzzy matches wrap the input in %…%. Any % or _ the user types is not escaped
            // and acts as a wildcard.
            predicate = ExpressionUtils.and(predicate, Q_SAL_DO_DO.docNo.like("%" + salDoPageParam.getDocNo() + "%"));
        }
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

            // The relate-type filter groups types into families. RJ means "none of RSE, SE, RSH,
            // SH". RSE matches RSE or SE, and RSH matches RSH or SH. Any other non-empty value
            // adds no condition at all.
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
            // Only the value "1" filters here, and it keeps shipments that have no logistics-log
            // row. Any other non-empty value adds no condition.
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
     * Marks a single row's delete flag without reading the entity, so entities already loaded in
     * the persistence context are not refreshed.
     */
    public void updateDeleteFlagById(Long id, int commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.deleteFlag, commonDeleteYse).where(
                Q_SAL_DO_DO.id.eq(id)).execute();
    }

    /**
     * Bulk update by id list. An empty or null list is passed directly to in().
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer commonDeleteYse) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.deleteFlag, commonDeleteYse).where(
                Q_SAL_DO_DO.id.in(ids)).execute();
    }

    public void updateStatusBatch(List<Long> idList, String docStatus) {
        jpaQueryFactory.update(Q_SAL_DO_DO).set(Q_SAL_DO_DO.docStatus, docStatus).where(
                Q_SAL_DO_DO.id.in(idList)).execute();
    }

    /**
     * 查询满足条件的出货单
     */
    public List<SalDoDO> queryForSupp(SalDoReqDTO salDoReqDTO) {

        // Every where() call below repeats this always-true predicate. The conditions are ANDed
        // together, so the repetition has no effect on the result.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_DO).from(Q_SAL_DO_DO);

        // 单据分类
        String docCls = salDoReqDTO.getDocCls();
        // docCls is always applied, even when it is null. In that case eq(null) is handed to
        // Querydsl as it stands.
        jpaQuery.where(predicate,Q_SAL_DO_DO.docCls.eq(docCls));

        // 单据日期从
        String docDateStart = salDoReqDTO.getDocDateStart();
        if(!StringUtils.isEmpty(docDateStart)){
            LocalDate date = LocalDate.parse(docDateStart, DateTimeUtil.FORMATTER_DATE);
            // The date string must match DateTimeUtil.FORMATTER_DATE. Otherwise parse throws a
            // DateTimeParseException, which is not caught here.
            jpaQuery.where(predicate,Q_SAL_DO_DO.docDate.after(date.atTime(0,0,0)).or(Q_SAL_DO_DO.docDate.eq(date.atTime(0,0,0))));
        }

        // 单据日期至
        String docDateEnd = salDoReqDTO.getDocDateEnd();
        if(!StringUtils.isEmpty(docDateEnd)){
            LocalDate date = LocalDate.parse(docDateEnd, DateTimeUtil.FORMATTER_DATE);
            // Here the end bound is 23:59:59 and not DateTimeUtil.MAX_TIME as in where(), so a
            // docDate with fractional seconds after 23:59:59 on the last day is not matched.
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

            // suppFlag "1" selects type B, and any other non-empty value selects type A. When
            // suppFlag is empty the query instead takes type B documents that have not yet been
            // pushed.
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
     * Same filters as queryForSupp, but returns the detail lines of the matching shipments through
     * an inner join on masId. A shipment with no lines contributes nothing.
     */
    public List<SalDoDDO> queryForSuppDos(SalDoReqDTO salDoReqDTO) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoDDO> jpaQuery = jpaQueryFactory.select(Q_SAL_DO_D_DO).from(Q_SAL_DO_DO)
                .innerJoin(Q_SAL_DO_D_DO).on(Q_SAL_DO_DO.id.eq(Q_SAL_DO_D_DO.masId));

        // 单据分类
        String docCls = salDoReqDTO.getDocCls();
        // Keep these conditions the same as in queryForSupp, so that headers and lines are
        // selected from the same set of shipments.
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


    public boolean updateIntfStatus(SalDoGenReqDTO salDoGenReqDTO){

        // Stamps intfTime with the JVM's local clock at the time of the update.
        long updateItem = jpaQueryFactory.update(Q_SAL_DO_DO)
                .set(Q_SAL_DO_DO.intfStatus ,salDoGenReqDTO.getGenStatus())
                .set(Q_SAL_DO_DO.intfTime ,LocalDateTime.now())
                .where(Q_SAL_DO_DO.id.eq(salDoGenReqDTO.getId()))
                .execute();
        // Reports success only when exactly one row changed. If the id is missing, the result is
        // false.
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

        // Fetches one row per shipment line, joined to its allocation, sales order and order line,
        // so the caller can compare shipped against ordered quantities. Every join is a left join,
        // but the where clause then requires deleteFlag to differ from 1 on all five tables. In
        // SQL a comparison with NULL is not true, so a row whose allocation, order or order line
        // did not match is dropped, which makes these behave as inner joins.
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

            // A null idList, or one that is empty, is handed straight to in(), and the result then
            // depends on how Querydsl renders an empty IN list.
            jpaQuery
                    .where(

                            Q_SAL_DO_DO.id.in(idList)

                                    .and(Q_SAL_DO_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_DO_D_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))
                                    .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))


                    );

             return jpaQuery.fetch();

    }

}

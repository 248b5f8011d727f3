/*
 * Builds and runs QueryDSL JPA queries over sales-order allocation rows, joined where needed with
 * sales-order headers, order lines, line types and delivery-note tables. Some methods return an
 * unexecuted JPAQuery so the caller decides whether to page, count or fetch; others fetch at once
 * into id lists, maps or response beans. Two parallel search paths share the static path aliases
 * and the two quantity predicates. The first starts from allocation rows (selectByItem and
 * selectList with whereByItem and whereList). The second starts from order lines that have a
 * supplier (the Supp variants with their own where builders). The remaining methods are bulk flag
 * updates, physical deletes and point lookups that check allocations against order, payment and
 * delivery-note state.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalSoAllocQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocSearchQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocCancelRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckCreateRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocSearchRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLinetypeDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 捕单相关
 */
@Component
public class SalSoAllocRepoProc {

    /**
     * The single injected factory behind every query and bulk statement in this class. Each method
     * builds a fresh query from it, so no query state is kept between calls.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Constructor injection of the query factory. The component holds nothing else that varies
     * between instances.
     */
    public SalSoAllocRepoProc(JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * Shared static path aliases. Every query here uses the same alias for a given entity, so one
     * entity can appear only once in any query built in this class. The static predicates below
     * refer to these aliases, so they work only in queries that join the tables they mention.
     */
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalLinetypeDO Q_SAL_LINETYPE_DO = QSalLinetypeDO.salLinetypeDO;
    /**
     * True when an allocation still has quantity left after shipping and after the line's
     * in-progress cancellation, with nulls counted as zero. For example, allocQty 10, shippedQty 6
     * and cancellingQty 3 give 10 > 9, so the row is kept; with cancellingQty 4 the test is 10 >
     * 10 and the row is dropped. The predicate reads the line's cancellingQty, so the query must
     * join Q_SAL_SO_D_DO.
     */
    private static final BooleanExpression BOOLEAN_EXPRESSION_ALLOC =Q_SAL_SO_ALLOC_DO.allocQty.gt(Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO).add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO)));
    /**
     * True when a line's ordered qty exceeds shipped + cancelled + cancelling − rejected, with
     * each null counted as zero. For example, qty 10, shipped 5, cancel 2, cancelling 1 and reject
     * 3 give 5 + 2 + 1 − 3 = 5; since 10 > 5, the line still has open quantity.
     */
    private static final BooleanExpression BOOLEAN_EXPRESSION_SUPP =Q_SAL_SO_D_DO.qty.gt(Q_SAL_SO_D_DO.shippedQty.coalesce(BigDecimal.ZERO).add(Q_SAL_SO_D_DO.cancelQty.coalesce(BigDecimal.ZERO))
            .add(Q_SAL_SO_D_DO.cancellingQty.coalesce(BigDecimal.ZERO)).subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO)));

    /**
     * 捕单详情分析品弹框查询
     *
     * @param sodId 订单明细ID
     * @return 分析品弹框
     */
    public JPAQuery<SalSoAllocPageRespVO> soAllocQueryList(Long sodId) {
        // Returned unexecuted so the caller can page or fetch. The line table is left-joined, but
        // the WHERE on the line id drops any allocation without a matching line. The result is
        // therefore the allocations of that single line whose flag equals 0, each carrying the
        // line's qty and cancelQty next to the allocation's own quantities.
        return jpaQueryFactory
                .select(
                        Projections.bean(
                                SalSoAllocPageRespVO.class,
                                Q_SAL_SO_ALLOC_DO.id,
                                Q_SAL_SO_ALLOC_DO.lineNo,
                                Q_SAL_SO_ALLOC_DO.allocType,
                                Q_SAL_SO_ALLOC_DO.allocMethod,
                                Q_SAL_SO_ALLOC_DO.whId,
                                Q_SAL_SO_ALLOC_DO.whName,
                                Q_SAL_SO_ALLOC_DO.whPCode,
                                Q_SAL_SO_ALLOC_DO.whPType,
                                Q_SAL_SO_ALLOC_DO.whPosi,
                                Q_SAL_SO_ALLOC_DO.lotNo,
                                Q_SAL_SO_D_DO.qty,
                                Q_SAL_SO_D_DO.cancelQty,
                                Q_SAL_SO_ALLOC_DO.allocQty,
                                Q_SAL_SO_ALLOC_DO.shippedQty,
                                Q_SAL_SO_ALLOC_DO.relateDocNo,
                                Q_SAL_SO_ALLOC_DO.createTime
                        )
                )
                .from(Q_SAL_SO_ALLOC_DO)
                .leftJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_ALLOC_DO.soDId.eq(Q_SAL_SO_D_DO.id))
                .where(Q_SAL_SO_D_DO.id.eq(sodId)
                        .and(Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0)));
    }

    /**
     * 捕单详情分析品弹框查询
     * @param param
     * @return
     */
    public JPAQuery<SalSoAllocRespVO> select(SalSoAllocQueryParamVO param) {
        // An always-true seed, so that conditions added later have a non-null starting point. The
        // same idiom recurs throughout this class.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Projects allocation columns onto SalSoAllocRespVO by bean property name. The query has
        // no joins, so only allocation fields can be filled.
        JPAQuery<SalSoAllocRespVO> jpaQuery =
                jpaQueryFactory.select(
                        Projections.bean(
                                SalSoAllocRespVO.class,
                                Q_SAL_SO_ALLOC_DO.id,
                                Q_SAL_SO_ALLOC_DO.masId, //单据头ID
                                Q_SAL_SO_ALLOC_DO.soDId, //销售明细子表ID
                                Q_SAL_SO_ALLOC_DO.lineNo, //项次
                                Q_SAL_SO_ALLOC_DO.itemId, //商品ID
                                Q_SAL_SO_ALLOC_DO.spuId, //SPU_ID
                                Q_SAL_SO_ALLOC_DO.spuCode, //SPU
                                Q_SAL_SO_ALLOC_DO.spuName, //SPU描述
                                Q_SAL_SO_ALLOC_DO.sortNo, //显示顺序
                                Q_SAL_SO_ALLOC_DO.whId, //仓库
                                Q_SAL_SO_ALLOC_DO.whLoc, //库位
                                Q_SAL_SO_ALLOC_DO.whPosi, //仓位
                                Q_SAL_SO_ALLOC_DO.allocType, //捕单类别
                                Q_SAL_SO_ALLOC_DO.lotNo, //批次号
                                Q_SAL_SO_ALLOC_DO.allocQty,//捕单数
                                Q_SAL_SO_ALLOC_DO.shippedQty, //已发数
                                Q_SAL_SO_ALLOC_DO.roId, //预留单ID
                                Q_SAL_SO_ALLOC_DO.roDid, //预留单子表ID
                                Q_SAL_SO_ALLOC_DO.allocMethod, //捕单方式
                                Q_SAL_SO_ALLOC_DO.allocTime, //捕单时间
                                Q_SAL_SO_ALLOC_DO.allocDesc, //捕单信息
                                Q_SAL_SO_ALLOC_DO.untilExpireDays, //失效天数
                                Q_SAL_SO_ALLOC_DO.fressType, //已冻结
                                Q_SAL_SO_ALLOC_DO.aapFlag, //已支付货款
                                Q_SAL_SO_ALLOC_DO.relateDocCls, //关联单据大类
                                Q_SAL_SO_ALLOC_DO.relateDocType, //关联单据类型
                                Q_SAL_SO_ALLOC_DO.relateDocId, //关联单据ID
                                Q_SAL_SO_ALLOC_DO.relateDocNo, //关联单号
                                Q_SAL_SO_ALLOC_DO.relateDocDid, //关联单据子表ID
                                Q_SAL_SO_ALLOC_DO.relateDocLineno, //关联单据项次
                                Q_SAL_SO_ALLOC_DO.relateDoc2Cls, //关联单据2大类
                                Q_SAL_SO_ALLOC_DO.relateDoc2Type, //关联单据2类型
                                Q_SAL_SO_ALLOC_DO.relateDoc2Id, //关联单据2ID
                                Q_SAL_SO_ALLOC_DO.relateDoc2No, //关联单据2号
                                Q_SAL_SO_ALLOC_DO.relateDoc2Did, //关联单据2子表ID
                                Q_SAL_SO_ALLOC_DO.relateDoc2Lineno, //关联单据2项次
                                Q_SAL_SO_ALLOC_DO.relateId, //关联ID
                                Q_SAL_SO_ALLOC_DO.relateNo, //关联单号
                                Q_SAL_SO_ALLOC_DO.relate2Id, //关联2ID
                                Q_SAL_SO_ALLOC_DO.relate2No //关联2单号
                        ))
                        .from(Q_SAL_SO_ALLOC_DO);
        // A null param skips all optional filters. When param is given, where(param) already
        // excludes rows with flag 1. The next statement narrows the result to flag exactly 0
        // either way, which also drops rows whose flag is null.
        if (param != null) {
            jpaQuery.where(where(param));
        }
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0));
        // Returned unexecuted, so pagination and counting stay with the caller.
        return jpaQuery;
    }

    /**
     * 捕单追加弹框查询_订单商品维护获取捕单id
     *
     * @param param 参数
     * @return 捕单追加分析弹框
     */
    public List<Long> selectByItem(SalSoAllocSearchQueryParamVO param) {
        // Seed predicate. It is applied twice below without changing the result.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Collects distinct allocation ids for the add-allocation popup. The allocation table is
        // left-joined on both the header id and the line id. However, the WHERE conditions on
        // allocation columns are unknown when no allocation matches, so only lines that have an
        // allocation contribute ids.
        JPAQuery<Long> jpaQuery = jpaQueryFactory
                .selectDistinct(Q_SAL_SO_ALLOC_DO.id)
                .from(Q_SAL_SO_DO)
                .innerJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                .innerJoin(Q_SAL_LINETYPE_DO)
                .on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
                .leftJoin(Q_SAL_SO_ALLOC_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_ALLOC_DO.masId)
                        .and(Q_SAL_SO_D_DO.id.eq(Q_SAL_SO_ALLOC_DO.soDId)));
        // Keeps headers in CF or PARTSHIP status and lines in status N. Allocations must have
        // allocQty above shippedQty, and line qty must exceed pushedQty minus rejectQty. The
        // remaining tests are BOOLEAN_EXPRESSION_ALLOC, a non-PO allocation type, and a line alloc
        // status other than NONEED. Example for the pushed test: qty 10, pushedQty 12 and
        // rejectQty 3 give 10 > 9, so the line is kept.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_DO.docStatus.in(UdcEnum.SAL_SO_STATUS_CF.getValueCode(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                        .and(Q_SAL_SO_D_DO.lineStatus.in(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(Q_SAL_SO_ALLOC_DO.allocQty.gt(Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO)))
                        .and(Q_SAL_SO_D_DO.qty.gt(Q_SAL_SO_D_DO.pushedQty.coalesce(BigDecimal.ZERO).subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO))))
                        .and(BOOLEAN_EXPRESSION_ALLOC)
                        .and(Q_SAL_SO_ALLOC_DO.allocType.notIn(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode()))
                        .and(Q_SAL_SO_D_DO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode())));
        // Adds the data-permission condition and the user's search filters. Warehouse and item
        // filters in whereByItem target allocation columns.
        if (param != null) {
            jpaQuery.where(whereByItem(param));
        }
        // Restricts to allocations whose flag equals 0, which excludes both flagged and null-flag
        // rows.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0));
        // Runs the query immediately and returns the distinct ids. The list is empty when nothing
        // qualifies.
        return jpaQuery.fetch();
    }

    /**
     * 捕单追加弹框查询_供货商选择获取订单明细id
     *
     * @param param 参数
     * @return 捕单追加分析弹框
     */
    public List<Long> selectByItemSupp(SalSoAllocSearchQueryParamVO param) {
        // Seed predicate for the supplier path.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Collects distinct order line ids, not allocation ids. There is no allocation join, so
        // selection depends only on header, line and line-type fields.
        JPAQuery<Long> jpaQuery = jpaQueryFactory
                .selectDistinct(Q_SAL_SO_D_DO.id)
                .from(Q_SAL_SO_DO)
                .innerJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                .innerJoin(Q_SAL_LINETYPE_DO)
                .on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType));

        // Uses the same header, line-status and pushed-quantity tests as selectByItem. However, it
        // requires the line's alloc status to equal NONEED and a supplier id to be present. Open
        // quantity is measured by BOOLEAN_EXPRESSION_SUPP instead of the allocation predicate.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_DO.docStatus.in(UdcEnum.SAL_SO_STATUS_CF.getValueCode(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                        .and(Q_SAL_SO_D_DO.lineStatus.in(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                         .and(Q_SAL_SO_D_DO.qty.gt(Q_SAL_SO_D_DO.pushedQty.coalesce(BigDecimal.ZERO).subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO))))
                        .and(BOOLEAN_EXPRESSION_SUPP)
                        .and(Q_SAL_SO_D_DO.allocStatus.eq(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode()))
                        .and(Q_SAL_SO_D_DO.suppId.isNotNull()));
        // whereByItemSupp applies warehouse and item filters to line columns, because this query
        // has no allocation alias.
        if (param != null) {
            jpaQuery.where(whereByItemSupp(param));
        }
        // Executes at once and returns the line ids.
        return jpaQuery.fetch();
    }

    /**
     * 捕单追加弹框查询_订单商品维护
     *
     * @param param
     * @return
     */
    private Predicate whereByItem(SalSoAllocSearchQueryParamVO param) {
        // Each filter below is ANDed onto this seed. A parameter takes effect only when Spring's
        // StringUtils.isEmpty reports it as non-empty, which for a non-String value means
        // non-null.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        try {
            // Builds the row-level permission condition from the SO header path's metadata. Any
            // failure is rethrown as BusinessException, so the search stops instead of continuing
            // without the condition.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_SO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

          // Substring match. For example, docNo "123" matches any document number containing 123.
          if (!StringUtils.isEmpty(param.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docNo.like("%" + param.getDocNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custId.eq(param.getCustId()));
        }

        if (!StringUtils.isEmpty(param.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.agentEmpId.eq(param.getAgentEmpId()));
        }

        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.buId.eq(param.getBuId()));
        }

        if (!StringUtils.isEmpty(param.getSaleGroup())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleGroup.eq(param.getSaleGroup()));
        }

        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.ouId.eq(param.getOuId()));
        }

        // A start date S becomes docTime equal to S at 00:00:00 OR after it. In effect this is
        // docTime >= start of S.
        if (!StringUtils.isEmpty(param.getCustSoDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateS().atTime(0, 0, 0))
                            .or(Q_SAL_SO_DO.docTime.after(param.getCustSoDateS().atTime(0, 0, 0))));
        }
        // An end date E keeps docTime equal to or before E at 23:59:59, so rows from the end day
        // up to that second are included.
        if (!StringUtils.isEmpty(param.getCustSoDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateE().atTime(23, 59, 59))
                            .or(Q_SAL_SO_DO.docTime.before(param.getCustSoDateE().atTime(23, 59, 59))));
        }

        if (!StringUtils.isEmpty(param.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custSoNo.like("%" + param.getCustSoNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(param.getDocType()));
        }

        // Filters on the allocation's warehouse. The supplier variant uses the line's warehouse
        // instead.
        if (!StringUtils.isEmpty(param.getWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.whId.eq(param.getWhId()));
        }

        // Demand-date range built the same way as the order-date range: from 00:00:00 of the start
        // day to 23:59:59 of the end day, both inclusive.
        if (!StringUtils.isEmpty(param.getDemandDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateS().atTime(0,0,0))
                            .or(Q_SAL_SO_D_DO.demandDate.after(param.getDemandDateS().atTime(0,0,0))));
        }
        if (!StringUtils.isEmpty(param.getDemandDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateE().atTime(23,59,59))
                            .or(Q_SAL_SO_D_DO.demandDate.before(param.getDemandDateE().atTime(23,59,59))));
        }

        if (!StringUtils.isEmpty(param.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.createUserId.eq(param.getCreateUserId()));
        }
        if (!StringUtils.isEmpty(param.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleRegion.eq(param.getSaleRegion()));
        }
        // Matches when the text appears in either the contract code or the contract name.
        if (!StringUtils.isEmpty(param.getContractMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.contractCode.like("%" + param.getContractMsg() + "%")
                            .or(Q_SAL_SO_DO.contractName.like("%" + param.getContractMsg() + "%")));
        }
        // Compares against the allocation's item id. If itemIdList is also given, both conditions
        // must hold.
        if (!StringUtils.isEmpty(param.getItemId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.itemId.eq(param.getItemId()));
        }
        if (!StringUtils.isEmpty(param.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemCateCode.eq(param.getItemCateCode()));
        }
        if (!StringUtils.isEmpty(param.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docCls.eq(param.getDocCls()));
        }

        // An empty or null list adds no condition, because CollectionUtils.isEmpty treats both as
        // empty.
        if (!CollectionUtils.isEmpty(param.getItemIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.itemId.in(param.getItemIdList()));
        }

        // Searches the header contact phone, which the list projections expose as recvContactTel.
        if (!StringUtils.isEmpty(param.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + param.getRecvContactTel() + "%"));
        }
        //供应商协商供货标识
        if (!StringUtils.isEmpty(param.getSuppFlag())) {
            // Exact match on the line's supplier flag.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppFlag.eq(param.getSuppFlag()));
        }
        //自采供应商ID
        if (!StringUtils.isEmpty(param.getSuppId())) {
            // Exact match on the line's supplier id.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppId.eq(param.getSuppId())); }

        // Matches when the text appears in either the customer code or the customer name.
        if (!StringUtils.isEmpty(param.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.custCode.like("%" + param.getCustMsg() + "%")
                            .or(Q_SAL_SO_DO.custName.like("%" + param.getCustMsg() + "%")));
        }
        // The combined predicate always contains at least the permission condition.
        return predicate;
    }

    /**
     * 捕单追加弹框查询_供货商选择
     *
     * @param param
     * @return
     */
    private Predicate whereByItemSupp(SalSoAllocSearchQueryParamVO param) {
        // Same filter set as whereByItem. The differences are that warehouse, item and item-list
        // filters compare order line columns, because the supplier queries never join the
        // allocation table.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        try {
            // Permission condition, wrapped on failure exactly as in whereByItem.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_SO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        if (!StringUtils.isEmpty(param.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docNo.like("%" + param.getDocNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custId.eq(param.getCustId()));
        }

        if (!StringUtils.isEmpty(param.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.agentEmpId.eq(param.getAgentEmpId()));
        }

        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.buId.eq(param.getBuId()));
        }

        if (!StringUtils.isEmpty(param.getSaleGroup())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleGroup.eq(param.getSaleGroup()));
        }

        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.ouId.eq(param.getOuId()));
        }

        if (!StringUtils.isEmpty(param.getCustSoDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateS().atTime(0, 0, 0))
                            .or(Q_SAL_SO_DO.docTime.after(param.getCustSoDateS().atTime(0, 0, 0))));
        }
        if (!StringUtils.isEmpty(param.getCustSoDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateE().atTime(23, 59, 59))
                            .or(Q_SAL_SO_DO.docTime.before(param.getCustSoDateE().atTime(23, 59, 59))));
        }

        if (!StringUtils.isEmpty(param.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custSoNo.like("%" + param.getCustSoNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(param.getDocType()));
        }

        if (!StringUtils.isEmpty(param.getWhId())) {
            // Line warehouse, not allocation warehouse.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.whId.eq(param.getWhId()));
        }

        if (!StringUtils.isEmpty(param.getDemandDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateS().atTime(0,0,0))
                            .or(Q_SAL_SO_D_DO.demandDate.after(param.getDemandDateS().atTime(0,0,0))));
        }
        if (!StringUtils.isEmpty(param.getDemandDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateE().atTime(23,59,59))
                            .or(Q_SAL_SO_D_DO.demandDate.before(param.getDemandDateE().atTime(23,59,59))));
        }

        if (!StringUtils.isEmpty(param.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.createUserId.eq(param.getCreateUserId()));
        }
        if (!StringUtils.isEmpty(param.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleRegion.eq(param.getSaleRegion()));
        }
        if (!StringUtils.isEmpty(param.getContractMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.contractCode.like("%" + param.getContractMsg() + "%")
                            .or(Q_SAL_SO_DO.contractName.like("%" + param.getContractMsg() + "%")));
        }
        if (!StringUtils.isEmpty(param.getItemId())) {
            // Line item id. This matches the supplier queries, which select order lines rather
            // than allocations.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemId.eq(param.getItemId()));
        }
        if (!StringUtils.isEmpty(param.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemCateCode.eq(param.getItemCateCode()));
        }
        if (!StringUtils.isEmpty(param.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docCls.eq(param.getDocCls()));
        }

        if (!CollectionUtils.isEmpty(param.getItemIdList())) {
            // Line item ids. An empty list adds no filter.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemId.in(param.getItemIdList()));
        }

        if (!StringUtils.isEmpty(param.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + param.getRecvContactTel() + "%"));
        }
        //供应商协商供货标识
        if (!StringUtils.isEmpty(param.getSuppFlag())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppFlag.eq(param.getSuppFlag()));
        }
        //自采供应商ID
        if (!StringUtils.isEmpty(param.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppId.eq(param.getSuppId())); }

        // Customer code or name substring match, as in the other builders.
        if (!StringUtils.isEmpty(param.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.custCode.like("%" + param.getCustMsg() + "%")
                            .or(Q_SAL_SO_DO.custName.like("%" + param.getCustMsg() + "%")));
        }
        return predicate;
    }

    /**
     * 捕单追加弹框查询_订单商品维护
     * @param param
     * @return
     */
    public JPAQuery<SalSoAllocSearchRespVO> selectList(SalSoAllocSearchQueryParamVO param) {
        // Seed predicate for the allocation-based list.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Projects allocation, header, line and line-type columns onto SalSoAllocSearchRespVO. The
        // as() aliases make the expression names match bean properties, for example header id to
        // masId and docTime to custSoDate. Allocation quantities are coalesced so the bean
        // receives 0 instead of null.
        JPAQuery<SalSoAllocSearchRespVO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(
                        SalSoAllocSearchRespVO.class,
                        //捕单id
                        Q_SAL_SO_ALLOC_DO.id,
                        //订单主档id
                        Q_SAL_SO_DO.id.as("masId"),
                        //订单明细id
                        Q_SAL_SO_D_DO.id.as("soDId"),
                        //捕单数
                        Q_SAL_SO_ALLOC_DO.allocQty.coalesce(BigDecimal.ZERO).as("allocQty"),
                        //已发货数量
                        Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO).as("shippedQty"),
                        //仓库
                        Q_SAL_SO_ALLOC_DO.whId,
                        //仓库名称
                        Q_SAL_SO_ALLOC_DO.whName,
                        //扩展字段2 = 收货地详址页面模糊搜用
                        Q_SAL_SO_ALLOC_DO.deter2,
                        //订单单号
                        Q_SAL_SO_DO.docNo,
                        //组织id
                        Q_SAL_SO_DO.ouId,
                        //组织名称
                        Q_SAL_SO_DO.ouName,
                        //商品id
                        Q_SAL_SO_D_DO.itemId,
                        //商品
                        Q_SAL_SO_D_DO.itemCode,
                        //商品名称
                        Q_SAL_SO_D_DO.itemName,
                        //规格
                        Q_SAL_SO_D_DO.itemSpec,
                        //品牌
                        Q_SAL_SO_D_DO.itemBrand,
                        //数量
                        Q_SAL_SO_D_DO.qty,
                        //产品类别
                        Q_SAL_SO_D_DO.lineType,
                        //需求日期
                        Q_SAL_SO_D_DO.demandDate,
                        //行号
                        Q_SAL_SO_D_DO.lineNo,
                        //收货国家
                        Q_SAL_SO_DO.recvCountry,
                        //收货省
                        Q_SAL_SO_DO.recvProvince,
                        //收货市
                        Q_SAL_SO_DO.recvCity,
                        //收货县
                        Q_SAL_SO_DO.recvCounty,
                        //收货详细地址
                        Q_SAL_SO_DO.recvDetailaddr,
                        //收货人电话 同表头联系人电话
                        Q_SAL_SO_DO.custContactTel.as("recvContactTel"),
                        //配送方式
                        Q_SAL_SO_D_DO.carrier,
                        //供应商Id
                        Q_SAL_SO_D_DO.suppId,
                        //已取消数量
                        Q_SAL_SO_D_DO.cancelQty,
                        //取消中数量
                        Q_SAL_SO_D_DO.cancellingQty,
                        //已退单量
                        Q_SAL_SO_D_DO.rejectQty,
                        //客户id
                        Q_SAL_SO_DO.custId,
                        //客户名称
                        Q_SAL_SO_DO.custName,
                        //客户编号
                        Q_SAL_SO_DO.custCode,
                        //业务员=销售代表
                        Q_SAL_SO_DO.agentEmpId,
                        //销售区域
                        Q_SAL_SO_DO.saleRegion,
                        //客户采购单号
                        Q_SAL_SO_DO.custSoNo,
                        //客户订单日期
                        Q_SAL_SO_DO.docTime.as("custSoDate"),
                        //销售类型
                        Q_SAL_SO_DO.docType,
                        //销售大组
                        Q_SAL_SO_DO.saleGroup,
                        //合同Id
                        Q_SAL_SO_DO.contractId,
                        //合同编号
                        Q_SAL_SO_DO.contractCode,
                        //合同名称
                        Q_SAL_SO_DO.contractName,
                        //创建人
                        Q_SAL_SO_DO.creator,
                        //创建人ID
                        Q_SAL_SO_DO.createUserId,
                        Q_SAL_SO_DO.buName,
                        Q_SAL_LINETYPE_DO.linetypeName,
                        Q_SAL_SO_DO.docType3 //预售标记
                ))
                        .from(Q_SAL_SO_DO)
                        .innerJoin(Q_SAL_SO_D_DO)
                        .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                        .innerJoin(Q_SAL_LINETYPE_DO)
                        .on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
                        .leftJoin(Q_SAL_SO_ALLOC_DO)
                        .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_ALLOC_DO.masId)
                                .and(Q_SAL_SO_D_DO.id.eq(Q_SAL_SO_ALLOC_DO.soDId)));

        // Same status and quantity conditions as selectByItem, so this list and the ids from
        // selectByItem come from the same candidate rows.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_DO.docStatus.in(UdcEnum.SAL_SO_STATUS_CF.getValueCode(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                        .and(Q_SAL_SO_D_DO.lineStatus.in(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(Q_SAL_SO_ALLOC_DO.allocQty.gt(Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO)))
                        .and(Q_SAL_SO_D_DO.qty.gt(Q_SAL_SO_D_DO.pushedQty.coalesce(BigDecimal.ZERO).subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO))))
                        .and(BOOLEAN_EXPRESSION_ALLOC)
                        .and(Q_SAL_SO_ALLOC_DO.allocType.notIn(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode()))
                        .and(Q_SAL_SO_D_DO.allocStatus.ne(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode())));
        // whereList adds everything whereByItem does, plus allocation id list filters.
        if (param != null) {
            jpaQuery.where(whereList(param));
        }
        // Returned unexecuted for paging by the caller.
        return jpaQuery;
    }

    /**
     * 捕单追加弹框查询_供货商选择
     * @param param
     * @return
     */
    public JPAQuery<SalSoAllocSearchRespVO> selectListSupp(SalSoAllocSearchQueryParamVO param) {
        // Seed predicate for the supplier-based list.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // One row per qualifying order line. Both id and soDId hold the line id, so the bean's id
        // is an order line id, matching what selectByItemSupp returns. Quantities come from the
        // line, and allocQty is not projected.
        JPAQuery<SalSoAllocSearchRespVO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(
                        SalSoAllocSearchRespVO.class,
                        //订单明细id
                        Q_SAL_SO_D_DO.id,
                        //订单主档id
                        Q_SAL_SO_DO.id.as("masId"),
                        //订单明细id
                        Q_SAL_SO_D_DO.id.as("soDId"),
                        //已发货数量
                        Q_SAL_SO_D_DO.shippedQty.coalesce(BigDecimal.ZERO).as("shippedQty"),
                        //仓库
                        Q_SAL_SO_D_DO.whId,
                        //仓库名称
                        Q_SAL_SO_D_DO.whName,
                        //扩展字段2 = 收货地详址页面模糊搜用
                        Q_SAL_SO_D_DO.deter2,
                        //订单单号
                        Q_SAL_SO_DO.docNo,
                        //组织id
                        Q_SAL_SO_DO.ouId,
                        //组织名称
                        Q_SAL_SO_DO.ouName,
                        //商品id
                        Q_SAL_SO_D_DO.itemId,
                        //商品
                        Q_SAL_SO_D_DO.itemCode,
                        //商品名称
                        Q_SAL_SO_D_DO.itemName,
                        //规格
                        Q_SAL_SO_D_DO.itemSpec,
                        //品牌
                        Q_SAL_SO_D_DO.itemBrand,
                        //数量
                        Q_SAL_SO_D_DO.qty,
                        //产品类别
                        Q_SAL_SO_D_DO.lineType,
                        //需求日期
                        Q_SAL_SO_D_DO.demandDate,
                        //行号
                        Q_SAL_SO_D_DO.lineNo,
                        //收货国家
                        Q_SAL_SO_DO.recvCountry,
                        //收货省
                        Q_SAL_SO_DO.recvProvince,
                        //收货市
                        Q_SAL_SO_DO.recvCity,
                        //收货县
                        Q_SAL_SO_DO.recvCounty,
                        //收货详细地址
                        Q_SAL_SO_DO.recvDetailaddr,
                        //收货人电话 同表头联系人电话
                        Q_SAL_SO_DO.custContactTel.as("recvContactTel"),
                        //配送方式
                        Q_SAL_SO_D_DO.carrier,
                        //供应商Id
                        Q_SAL_SO_D_DO.suppId,
                        //已取消数量
                        Q_SAL_SO_D_DO.cancelQty,
                        //取消中数量
                        Q_SAL_SO_D_DO.cancellingQty,
                        //已退单量
                        Q_SAL_SO_D_DO.rejectQty,
                        //已采购数量
                        Q_SAL_SO_D_DO.pushedQty,
                        //客户id
                        Q_SAL_SO_DO.custId,
                        //客户名称
                        Q_SAL_SO_DO.custName,
                        //客户编号
                        Q_SAL_SO_DO.custCode,
                        //业务员=销售代表
                        Q_SAL_SO_DO.agentEmpId,
                        //销售区域
                        Q_SAL_SO_DO.saleRegion,
                        //客户采购单号
                        Q_SAL_SO_DO.custSoNo,
                        //客户订单日期
                        Q_SAL_SO_DO.docTime.as("custSoDate"),
                        //销售类型
                        Q_SAL_SO_DO.docType,
                        Q_SAL_SO_DO.docType3, //预售标记
                        //销售大组
                        Q_SAL_SO_DO.saleGroup,
                        //合同Id
                        Q_SAL_SO_DO.contractId,
                        //合同编号
                        Q_SAL_SO_DO.contractCode,
                        //合同名称
                        Q_SAL_SO_DO.contractName,
                        //创建人
                        Q_SAL_SO_DO.creator,
                        //创建人ID
                        Q_SAL_SO_DO.createUserId,
                        Q_SAL_SO_DO.buName,Q_SAL_LINETYPE_DO.linetypeName
                ))
                        .from(Q_SAL_SO_DO)
                        .join(Q_SAL_SO_D_DO)
                        .on(Q_SAL_SO_DO.id.eq(Q_SAL_SO_D_DO.masId))
                        .join(Q_SAL_LINETYPE_DO)
                        .on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType));
        // Same conditions as selectByItemSupp: lines whose alloc status is NONEED, that have a
        // supplier, and that still have open quantity by BOOLEAN_EXPRESSION_SUPP.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_DO.docStatus.in(UdcEnum.SAL_SO_STATUS_CF.getValueCode(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                        .and(Q_SAL_SO_D_DO.lineStatus.in(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode()))
                        .and(Q_SAL_SO_D_DO.qty.gt(Q_SAL_SO_D_DO.pushedQty.coalesce(BigDecimal.ZERO).subtract(Q_SAL_SO_D_DO.rejectQty.coalesce(BigDecimal.ZERO))))
                        .and(BOOLEAN_EXPRESSION_SUPP)
                        .and(Q_SAL_SO_D_DO.allocStatus.eq(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode()))
                        .and(Q_SAL_SO_D_DO.suppId.isNotNull()));
        // whereListSupp reads the id lists as order line ids.
        if (param != null) {
            jpaQuery.where(whereListSupp(param));
        }
        // Returned unexecuted.
        return jpaQuery;
    }

    /**
     * 捕单追加弹框查询_订单商品维护
     *
     * @param param
     * @return
     */
    private Predicate whereList(SalSoAllocSearchQueryParamVO param) {
        // Mirrors whereByItem, with two extra filters for allocation id lists.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        try {
            // Permission condition. A failure ends the search with BusinessException.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_SO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        if (!StringUtils.isEmpty(param.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docNo.like("%" + param.getDocNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custId.eq(param.getCustId()));
        }

        if (!StringUtils.isEmpty(param.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.agentEmpId.eq(param.getAgentEmpId()));
        }

        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.buId.eq(param.getBuId()));
        }

        if (!StringUtils.isEmpty(param.getSaleGroup())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleGroup.eq(param.getSaleGroup()));
        }

        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.ouId.eq(param.getOuId()));
        }

        if (!StringUtils.isEmpty(param.getCustSoDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateS().atTime(0, 0, 0))
                            .or(Q_SAL_SO_DO.docTime.after(param.getCustSoDateS().atTime(0, 0, 0))));
        }
        if (!StringUtils.isEmpty(param.getCustSoDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateE().atTime(23, 59, 59))
                            .or(Q_SAL_SO_DO.docTime.before(param.getCustSoDateE().atTime(23, 59, 59))));
        }

        if (!StringUtils.isEmpty(param.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custSoNo.like("%" + param.getCustSoNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(param.getDocType()));
        }

        if (!StringUtils.isEmpty(param.getWhId())) {
            // Allocation warehouse, as in whereByItem.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.whId.eq(param.getWhId()));
        }

        if (!StringUtils.isEmpty(param.getDemandDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateS().atTime(0,0,0))
                            .or(Q_SAL_SO_D_DO.demandDate.after(param.getDemandDateS().atTime(0,0,0))));
        }
        if (!StringUtils.isEmpty(param.getDemandDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateE().atTime(23,59,59))
                            .or(Q_SAL_SO_D_DO.demandDate.before(param.getDemandDateE().atTime(23,59,59))));
        }

        if (!StringUtils.isEmpty(param.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.createUserId.eq(param.getCreateUserId()));
        }
        if (!StringUtils.isEmpty(param.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleRegion.eq(param.getSaleRegion()));
        }
        if (!StringUtils.isEmpty(param.getContractMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.contractCode.like("%" + param.getContractMsg() + "%")
                            .or(Q_SAL_SO_DO.contractName.like("%" + param.getContractMsg() + "%")));
        }
        if (!StringUtils.isEmpty(param.getItemId())) {
            // Allocation item id.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.itemId.eq(param.getItemId()));
        }
        if (!StringUtils.isEmpty(param.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemCateCode.eq(param.getItemCateCode()));
        }
        if (!StringUtils.isEmpty(param.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docCls.eq(param.getDocCls()));
        }

        if (!CollectionUtils.isEmpty(param.getItemIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.itemId.in(param.getItemIdList()));
        }

        if (!StringUtils.isEmpty(param.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + param.getRecvContactTel() + "%"));
        }
        //捕单ID
        if (!CollectionUtils.isEmpty(param.getAllocIdList())) {
            // Restricts to the given allocation ids. An empty list adds nothing.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.id.in(param.getAllocIdList()));
        }
        //供应商协商供货标识
        if (!StringUtils.isEmpty(param.getSuppFlag())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppFlag.eq(param.getSuppFlag()));
        }
        //自采供应商ID
        if (!StringUtils.isEmpty(param.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppId.eq(param.getSuppId())); }

        if (!StringUtils.isEmpty(param.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.custCode.like("%" + param.getCustMsg() + "%")
                            .or(Q_SAL_SO_DO.custName.like("%" + param.getCustMsg() + "%")));
        }

        // Also filters on the allocation id. When both allocIdList and idList are given they are
        // ANDed, so only ids present in both lists match.
        if (!CollectionUtils.isEmpty(param.getIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.id.in(param.getIdList()));
        }
        return predicate;
    }

    /**
     * 捕单追加弹框查询_供货商选择
     *
     * @param param
     * @return
     */
    private Predicate whereListSupp(SalSoAllocSearchQueryParamVO param) {
        // Mirrors whereByItemSupp, plus id-list filters that compare order line ids.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        try {
            // Permission condition. A failure ends the search with BusinessException.
            Predicate predicate2 = DataAuthJpaUtil.dataAuthJpaPredicate(Q_SAL_SO_DO.getMetadata());
            predicate = ExpressionUtils.and(predicate, predicate2);
        } catch (Exception e) {
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        if (!StringUtils.isEmpty(param.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docNo.like("%" + param.getDocNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getCustId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custId.eq(param.getCustId()));
        }

        if (!StringUtils.isEmpty(param.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.agentEmpId.eq(param.getAgentEmpId()));
        }

        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.buId.eq(param.getBuId()));
        }

        if (!StringUtils.isEmpty(param.getSaleGroup())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleGroup.eq(param.getSaleGroup()));
        }

        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.ouId.eq(param.getOuId()));
        }

        if (!StringUtils.isEmpty(param.getCustSoDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateS().atTime(0, 0, 0))
                            .or(Q_SAL_SO_DO.docTime.after(param.getCustSoDateS().atTime(0, 0, 0))));
        }
        if (!StringUtils.isEmpty(param.getCustSoDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.docTime.eq(param.getCustSoDateE().atTime(23, 59, 59))
                            .or(Q_SAL_SO_DO.docTime.before(param.getCustSoDateE().atTime(23, 59, 59))));
        }

        if (!StringUtils.isEmpty(param.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custSoNo.like("%" + param.getCustSoNo() + "%"));
        }

        if (!StringUtils.isEmpty(param.getDocType())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docType.eq(param.getDocType()));
        }

        if (!StringUtils.isEmpty(param.getWhId())) {
            // Line warehouse.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.whId.eq(param.getWhId()));
        }

        if (!StringUtils.isEmpty(param.getDemandDateS())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateS().atTime(0,0,0))
                            .or(Q_SAL_SO_D_DO.demandDate.after(param.getDemandDateS().atTime(0,0,0))));
        }
        if (!StringUtils.isEmpty(param.getDemandDateE())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_D_DO.demandDate.eq(param.getDemandDateE().atTime(23,59,59))
                            .or(Q_SAL_SO_D_DO.demandDate.before(param.getDemandDateE().atTime(23,59,59))));
        }

        if (!StringUtils.isEmpty(param.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.createUserId.eq(param.getCreateUserId()));
        }
        if (!StringUtils.isEmpty(param.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.saleRegion.eq(param.getSaleRegion()));
        }
        if (!StringUtils.isEmpty(param.getContractMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.contractCode.like("%" + param.getContractMsg() + "%")
                            .or(Q_SAL_SO_DO.contractName.like("%" + param.getContractMsg() + "%")));
        }
        if (!StringUtils.isEmpty(param.getItemId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemId.eq(param.getItemId()));
        }
        if (!StringUtils.isEmpty(param.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemCateCode.eq(param.getItemCateCode()));
        }
        if (!StringUtils.isEmpty(param.getDocCls())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.docCls.eq(param.getDocCls()));
        }

        if (!CollectionUtils.isEmpty(param.getItemIdList())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.itemId.in(param.getItemIdList()));
        }

        if (!StringUtils.isEmpty(param.getRecvContactTel())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_DO.custContactTel.like("%" + param.getRecvContactTel() + "%"));
        }

        if (!CollectionUtils.isEmpty(param.getAllocIdList())) {
            // In this path allocIdList is compared with the order line id. The supplier queries
            // return line ids as their ids, so values taken from those results fit this filter.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.id.in(param.getAllocIdList()));
        }
        //供应商协商供货标识
        if (!StringUtils.isEmpty(param.getSuppFlag())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppFlag.eq(param.getSuppFlag()));
        }
        //自采供应商ID
        if (!StringUtils.isEmpty(param.getSuppId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.suppId.eq(param.getSuppId())); }

        if (!StringUtils.isEmpty(param.getCustMsg())) {
            predicate = ExpressionUtils.and(predicate,
                    Q_SAL_SO_DO.custCode.like("%" + param.getCustMsg() + "%")
                            .or(Q_SAL_SO_DO.custName.like("%" + param.getCustMsg() + "%")));
        }

        if (!CollectionUtils.isEmpty(param.getIdList())) {
            // idList is also matched against the line id and ANDed with allocIdList when both are
            // present.
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_D_DO.id.in(param.getIdList()));
        }
        return predicate;
    }

    /**
     * 目前分析品弹框仅使用到id
     * 可自行根据需求添加拼接条件
     *
     * @param id 查询参数
     */
    public Predicate where(Long id) {
        // Always-true seed ANDed with an equality on the allocation id, giving a single-row
        // condition.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.id.eq(id));
        return predicate;
    }

    public Predicate where(SalSoAllocQueryParamVO param) {
        // Builds the optional filters used by select(). It starts by excluding flag 1; under SQL
        // comparison rules, != 1 also drops rows whose flag is null.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1));
        // Numeric ids pass the StringUtils.isEmpty check whenever they are non-null, so every
        // non-null field becomes an exact-equality filter.
        if (!StringUtils.isEmpty(param.getMasId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.masId.eq(param.getMasId()));
        }
        if (!StringUtils.isEmpty(param.getSoDId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.soDId.eq(param.getSoDId()));
        }
        if (!StringUtils.isEmpty(param.getItemId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.itemId.eq(param.getItemId()));
        }
        if (!StringUtils.isEmpty(param.getSpuId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.spuId.eq(param.getSpuId()));
        }
        if (!StringUtils.isEmpty(param.getSpuCode())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.spuCode.eq(param.getSpuCode()));
        }
        if (!StringUtils.isEmpty(param.getSpuName())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.spuName.eq(param.getSpuName()));
        }
        if (!StringUtils.isEmpty(param.getWhId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.whId.eq(param.getWhId()));
        }
        // Quantities are compared exactly. A non-null zero is not empty, so allocQty 0 filters to
        // rows whose allocQty is 0.
        if (!StringUtils.isEmpty(param.getAllocQty())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.allocQty.eq(param.getAllocQty()));
        }
        if (!StringUtils.isEmpty(param.getShippedQty())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_SO_ALLOC_DO.shippedQty.eq(param.getShippedQty()));
        }
        return predicate;
    }

    /**
     * 逻辑删除捕单表数据
     *
     * @param id
     * @param deleteYes
     */
    public void updateDeleteFlagById(Long id, int deleteYes) {
        // JPQL bulk update writes the caller's flag to one row. It bypasses entity callbacks, so
        // already-loaded SalSoAllocDO instances keep their old flag until reloaded. JPA requires
        // an active transaction for this statement.
        jpaQueryFactory.update(Q_SAL_SO_ALLOC_DO)
                .set(Q_SAL_SO_ALLOC_DO.deleteFlag, deleteYes)
                .where(
                        Q_SAL_SO_ALLOC_DO.id.eq(id)
                ).execute();
    }

    /**
     * 批量作废
     * @param ids
     * @param deleteFlag
     */
    public void updateDeleteFlagBatch(List<Long> ids,Integer deleteFlag) {
        // Bulk version for an id list, with the same persistence-context and transaction rules as
        // the single-row update.
        jpaQueryFactory.update(Q_SAL_SO_ALLOC_DO)
                .set(Q_SAL_SO_ALLOC_DO.deleteFlag, deleteFlag)
                .where(
                        Q_SAL_SO_ALLOC_DO.id.in(ids)
                ).execute();
    }

    /**
     * 物理删除捕单表数据
     *
     * @param ids
     */
    public void deleteByIds(List<Long> ids) {
        // Physically removes the given allocation rows, whatever their flag. Loaded entities are
        // not detached by a bulk delete.
        jpaQueryFactory
                .delete(Q_SAL_SO_ALLOC_DO)
                .where(
                        Q_SAL_SO_ALLOC_DO.id.in(ids)
                )
                .execute();
    }

    /**
     * Physically deletes every allocation belonging to the given order lines, flagged or not. This
     * is typically used when the lines themselves are rebuilt or removed.
     */
    public void deleteBySoDIds(List<Long> idList) {
        jpaQueryFactory
                .delete(Q_SAL_SO_ALLOC_DO)
                .where(
                        Q_SAL_SO_ALLOC_DO.soDId.in(idList)
                )
                .execute();
    }

    /**
     * 判断捕单是否已被存在于发货通知单明细上
     * @param allocIds
     * @return
     */
    public boolean existsSalDoByAllocIds(List<Long> allocIds) {
        // These local aliases are the same default instances as the static delivery-note aliases.
        QSalDoDO qSalDoDO = QSalDoDO.salDoDO;
        QSalDoDDO qSalDoDDO = QSalDoDDO.salDoDDO;
        // Looks for any delivery-note line that points at one of the allocations and whose header
        // status is not CL. The filters sit in the inner-join ON clause, which for an inner join
        // keeps the same rows as a WHERE would.
        Long count = jpaQueryFactory
                .select(qSalDoDDO.id)
                .from(qSalDoDDO)
                .innerJoin(qSalDoDO)
                .on(qSalDoDO.id.eq(qSalDoDDO.masId)
                        .and(qSalDoDO.docStatus.notIn(UdcEnum.SAL_DO_STATUS_CL.getValueCode()))
                        .and(qSalDoDDO.soAllocId.in(allocIds)))
                .limit(1)
                .fetchCount();
        // A count above zero means at least one such delivery-note line exists.
        return count > 0;
    }

    /**
     * 查询正常的捕单，同一订单明细取第一条
     *
     * @param salSoDIds
     * @return
     */
    public Map<Long, SalSoAllocDO> selectWHMap(List<Long> salSoDIds) {
        return jpaQueryFactory
                .select(Q_SAL_SO_ALLOC_DO)
                .from(Q_SAL_SO_ALLOC_DO)
                .where(
                        Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0).or(Q_SAL_SO_ALLOC_DO.deleteFlag.isNull())
                                .and(Q_SAL_SO_ALLOC_DO.soDId.in(salSoDIds))
                )
                .orderBy(Q_SAL_SO_ALLOC_DO.id.asc())
                .fetch()
                .stream()
                .collect(Collectors.toMap(SalSoAllocDO::getSoDId, Function.identity(), (o1, o2) -> o1));
    }

    /**
     * 查询正常的捕单
     *
     * @param soId
     * @return
     */
    public Map<Long, List<SalSoAllocDO>> selectAllocListMap(Long soId) {
        // Groups the live (flag 0) allocations of one order header by line id. groupingBy keeps
        // encounter order, so each list is in ascending id order. Lines without allocations have
        // no key.
        return jpaQueryFactory
                .select(Q_SAL_SO_ALLOC_DO)
                .from(Q_SAL_SO_ALLOC_DO)
                .where(
                        Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0).and(Q_SAL_SO_ALLOC_DO.masId.eq(soId))
                )
                .orderBy(Q_SAL_SO_ALLOC_DO.id.asc())
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(SalSoAllocDO::getSoDId));
    }

    /**
     * Returns the lines among soDIds that can still receive an allocation, in line-number order,
     * with the quantities needed for that check.
     */
    public List<SalSoAllocCheckCreateRespVO> getCheckCreateDetail(List<Long> soDIds) {
        // Header statuses accepted: DR, CF, PARTSHIP and HD.
        List<String> docStatusIn = List.of(UdcEnum.SAL_SO_STATUS_DR.getValueCode(), UdcEnum.SAL_SO_STATUS_CF.getValueCode(),
                UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode(), UdcEnum.SAL_SO_STATUS_HD.getValueCode());
        // Line alloc statuses that exclude a line: DONE and NONEED.
        List<String> allocStatusNotIn = List.of(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());

        // Every condition is ANDed. The deleteFlag != 1 tests on line, header and line type also
        // exclude rows whose flag is null, since a comparison with null is unknown. A line whose
        // line type has no matching row is dropped by the inner join.
        return jpaQueryFactory
                .select(
                        Projections.bean(
                                SalSoAllocCheckCreateRespVO.class,
                                    //订单明细ID
                                Q_SAL_SO_D_DO.id,
                                //主表ID
                                Q_SAL_SO_D_DO.masId,
                                //行号
                                    Q_SAL_SO_D_DO.lineNo,
                                //物料编码
                                    Q_SAL_SO_D_DO.itemCode,
                                    //物料名称
                                    Q_SAL_SO_D_DO.itemName,
                                    //物料规格
                                    Q_SAL_SO_D_DO.itemSpec,
                                //供应商ID
                                    Q_SAL_SO_D_DO.suppId,
                                    //供应商名称
                                    Q_SAL_SO_D_DO.suppName,
                                //数量
                                    Q_SAL_SO_D_DO.qty,
                                //捕单数量
                                    Q_SAL_SO_D_DO.allocQty,
                                //已退单量
                                    Q_SAL_SO_D_DO.rejectQty,
                                //已取消数量
                                    Q_SAL_SO_D_DO.cancelQty
                        )
                )
                .from(Q_SAL_SO_D_DO)
                .innerJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id))
                .innerJoin(Q_SAL_LINETYPE_DO)
                .on(Q_SAL_SO_D_DO.lineType.eq(Q_SAL_LINETYPE_DO.lineType))
                .where(
                        Q_SAL_SO_D_DO.id.in(soDIds)
                                .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))
                                .and(Q_SAL_SO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_SO.getValueCode()))
                                //订单状态为草稿、确认、部分发货或挂起
                                .and(Q_SAL_SO_DO.docStatus.in(docStatusIn))
                                //项次的捕单状态不=捕单完成，项次的捕单状态不=无需捕单
                                .and(Q_SAL_SO_D_DO.allocStatus.notIn(allocStatusNotIn))
                                //项次的数量不等于0
                                .and(Q_SAL_SO_D_DO.qty.ne(BigDecimal.ZERO))
                                //项次的产品线交货策略=1
                                .and(Q_SAL_LINETYPE_DO.deliverPolicy.eq("1"))
                                .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                                .and(Q_SAL_LINETYPE_DO.deleteFlag.ne(1))
                )
                .orderBy(Q_SAL_SO_D_DO.lineNo.asc())
                .fetch();
    }

    /**
     * Returns the distinct subset of soDIds that have at least one unflagged allocation of PO
     * type. Lines without allocations drop out through the inner join.
     */
    public List<Long> getCheckedIds(List<Long> soDIds) {
        return jpaQueryFactory
                .selectDistinct(Q_SAL_SO_D_DO.id)
                .from(Q_SAL_SO_D_DO)
                .innerJoin(Q_SAL_SO_ALLOC_DO)
                .on(Q_SAL_SO_ALLOC_DO.soDId.eq(Q_SAL_SO_D_DO.id))
                .where(
                        Q_SAL_SO_D_DO.id.in(soDIds)
                                .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))
                                //捕单类别=采购
                                .and(Q_SAL_SO_ALLOC_DO.allocType.eq(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode()))
                                .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))

                )
                .fetch();
    }

    /**
     * Returns the distinct subset of allocIds whose order line has sellMethod "2", where neither
     * the allocation nor the line carries flag 1.
     */
    public List<Long> getCheckedAllocIds(List<Long> allocIds) {
        return jpaQueryFactory
                .selectDistinct(Q_SAL_SO_ALLOC_DO.id)
                .from(Q_SAL_SO_D_DO)
                .innerJoin(Q_SAL_SO_ALLOC_DO)
                .on(Q_SAL_SO_ALLOC_DO.soDId.eq(Q_SAL_SO_D_DO.id))
                .where(
                        Q_SAL_SO_ALLOC_DO.id.in(allocIds)
                                .and(Q_SAL_SO_D_DO.sellMethod.eq("2"))
                                .and(Q_SAL_SO_D_DO.deleteFlag.ne(1))
                                .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))
                )
                .fetch();
    }

    /**
     * Returns summaries of the orders owning the given allocations whose pay status is other than
     * 30. DISTINCT collapses duplicates when several allocations belong to one order.
     */
    public List<SalSoRespVO> getPayCheck(List<Long> allocIds) {
        // The isNull branch is needed because != alone is unknown for a null status and would drop
        // unpaid orders whose status was never set.
        return jpaQueryFactory
                .selectDistinct(
                        Projections.bean(
                                SalSoRespVO.class,
                                Q_SAL_SO_DO.id,
                                Q_SAL_SO_DO.docType,
                                Q_SAL_SO_DO.payStatus,
                                Q_SAL_SO_DO.custId,
                                Q_SAL_SO_DO.custCode
                        )
                )
                .from(Q_SAL_SO_DO)
                .innerJoin(Q_SAL_SO_ALLOC_DO)
                .on(Q_SAL_SO_ALLOC_DO.masId.eq(Q_SAL_SO_DO.id))
                .where(
                        Q_SAL_SO_ALLOC_DO.id.in(allocIds)
                                .and(Q_SAL_SO_DO.payStatus.ne(UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode()).or(Q_SAL_SO_DO.payStatus.isNull()))
                                .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                                .and(Q_SAL_SO_ALLOC_DO.deleteFlag.ne(1))
                )
                .fetch();
    }

    /**
     * Same payment check as getPayCheck, but it selects orders by document number, with no
     * allocation join.
     */
    public List<SalSoRespVO> getPayCheckByDocNoList(List<String> docNoList) {
        // The null-status branch serves the same purpose here. Document numbers with no live order
        // are simply absent from the result.
        return jpaQueryFactory
                .selectDistinct(
                        Projections.bean(
                                SalSoRespVO.class,
                                Q_SAL_SO_DO.id,
                                Q_SAL_SO_DO.docType,
                                Q_SAL_SO_DO.payStatus,
                                Q_SAL_SO_DO.custId,
                                Q_SAL_SO_DO.custCode
                        )
                )
                .from(Q_SAL_SO_DO)
                .where(
                        Q_SAL_SO_DO.docNo.in(docNoList)
                                .and(Q_SAL_SO_DO.payStatus.ne(UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode()).or(Q_SAL_SO_DO.payStatus.isNull()))
                                .and(Q_SAL_SO_DO.deleteFlag.ne(1))
                )
                .fetch();
    }

    /**
     * Physically deletes allocations by relateDoc2No. It returns true when at least one row was
     * removed and false when nothing matched.
     */
    public boolean deleteByRelateDoc2No(List<String> relateDoc2NoList) {
        return jpaQueryFactory
                .delete(Q_SAL_SO_ALLOC_DO)
                .where(Q_SAL_SO_ALLOC_DO.relateDoc2No.in(relateDoc2NoList))
                .execute() > 0;
    }

    /**
     * Loads every allocation whose relateDoc2No is in the list, regardless of flag.
     */
    public List<SalSoAllocDO> findByRelateDoc2No(List<String> originDocNoList) {
        return jpaQueryFactory
                .select(Q_SAL_SO_ALLOC_DO)
                .from(Q_SAL_SO_ALLOC_DO)
                .where(Q_SAL_SO_ALLOC_DO.relateDoc2No.in(originDocNoList))
                .fetch();
    }

    /**
     * Matches the parameters against relateDoc2Id and relateDoc2Did. fetchOne returns null when
     * nothing matches and throws NonUniqueResultException when more than one row does.
     */
    public SalSoAllocDO findByRelateDocIdAndDocDId(Long docId, Long docDId) {
        return jpaQueryFactory
                .select(Q_SAL_SO_ALLOC_DO)
                .from(Q_SAL_SO_ALLOC_DO)
                .where(Q_SAL_SO_ALLOC_DO.relateDoc2Id.eq(docId)
                        .and(Q_SAL_SO_ALLOC_DO.relateDoc2Did.eq(docDId)))
                .fetchOne();
    }

    /**
     * @param allocIds
     * @return allocId, whId
     */
    public Map<Long, Long> findWhIdByIdList(List<Long> allocIds) {
        // Maps allocation id to warehouse id for live rows (flag 0 or null). Ids that are missing
        // or flagged are absent from the map. If two tuples share an id, the merge function keeps
        // the later value.
        return jpaQueryFactory
                .select(Q_SAL_SO_ALLOC_DO.id, Q_SAL_SO_ALLOC_DO.whId)
                .from(Q_SAL_SO_ALLOC_DO)
                .where(Q_SAL_SO_ALLOC_DO.id.in(allocIds)
                        .and(Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0).or(Q_SAL_SO_ALLOC_DO.deleteFlag.isNull())))
                .fetch()
                .stream().collect(Collectors.toMap(tp -> tp.get(Q_SAL_SO_ALLOC_DO.id), tp -> tp.get(Q_SAL_SO_ALLOC_DO.whId), (t1, t2) -> t2));
    }

    /**
     * 根据订单明细ID查询未发完的非采购捕单
     * @param sodIds
     * @return
     */
    public List<SalSoAllocCancelRespVO> findLockAllocBySodIdList(List<Long> sodIds) {
        // Seed predicate. It does not change the result.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Projects the fields needed to release allocations. Quantities are coalesced to 0 so
        // callers can subtract without null checks.
        JPAQuery<SalSoAllocCancelRespVO> jpaQuery =
                jpaQueryFactory.select(
                        Projections.bean(
                                SalSoAllocCancelRespVO.class,
                                Q_SAL_SO_ALLOC_DO.id,
                                Q_SAL_SO_ALLOC_DO.masId,
                                Q_SAL_SO_ALLOC_DO.lotNo,
                                Q_SAL_SO_ALLOC_DO.soDId,
                                Q_SAL_SO_ALLOC_DO.relateDocDid,
                                Q_SAL_SO_ALLOC_DO.lineNo,
                                Q_SAL_SO_ALLOC_DO.itemId,
                                Q_SAL_SO_ALLOC_DO.uom,
                                Q_SAL_SO_ALLOC_DO.whPCode,
                                Q_SAL_SO_ALLOC_DO.whPType,
                                Q_SAL_SO_ALLOC_DO.allocQty.coalesce(BigDecimal.ZERO).as("allocQty"),
                                Q_SAL_SO_ALLOC_DO.shippedQty.coalesce(BigDecimal.ZERO).as("shippedQty"),
                                Q_SAL_SO_ALLOC_DO.whId,
                                Q_SAL_SO_ALLOC_DO.deter2
                        )
                )
                        .from(Q_SAL_SO_ALLOC_DO);
        // Keeps non-PO allocations of the given lines that still have unshipped quantity and are
        // live. A null shippedQty with allocQty above 0 counts as unshipped, because allocQty >
        // shippedQty is unknown on null. Examples: alloc 10 with shipped null is kept, alloc 10
        // with shipped 4 is kept, and alloc 5 with shipped 5 is dropped.
        jpaQuery.where(predicate)
                .where(Q_SAL_SO_ALLOC_DO.soDId.in(sodIds)
                        .and(Q_SAL_SO_ALLOC_DO.allocType.notIn(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode()))
                        .and(Q_SAL_SO_ALLOC_DO.shippedQty.isNull().and(Q_SAL_SO_ALLOC_DO.allocQty.gt(BigDecimal.ZERO))
                                .or(Q_SAL_SO_ALLOC_DO.allocQty.gt(Q_SAL_SO_ALLOC_DO.shippedQty))
                        ).and(Q_SAL_SO_ALLOC_DO.deleteFlag.eq(0).or(Q_SAL_SO_ALLOC_DO.deleteFlag.isNull()))
                );
        // Newest allocation time first, so callers walking the list handle the most recent
        // allocations before older ones.
        jpaQuery.orderBy(Q_SAL_SO_ALLOC_DO.allocTime.desc());
        // Executes at once. The list is empty when no line has open non-PO allocations.
        return jpaQuery.fetch();
    }
}

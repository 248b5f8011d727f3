/*
 * Handles sales return orders of doc class RSO: paged search, export and detail views that turn
 * stored codes into names through UDC maps and lookup services; creation and submission of B-side
 * returns with their lines and totals; intake of C-side returns and intercepts; and the approval,
 * rejection, refund and cancellation steps that move a return's doc status. Return and cancelling
 * quantities are added to the linked sales order and delivery lines when a return is verified or
 * created, and subtracted again when it is reversed or rejected. judgeAfterStates then recomputes
 * the sales order's after-sales status from those quantities.
 */
package com.dortera.order.service;

import static com.dortera.order.service.SalDoReturnServiceImpl.findCityCode;
import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgAddrService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.workflow.service.SalSoReturnWorkflowService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.service.BipOrderBackOmsRpcService;
import com.dortera.sale.service.BipOrderBackRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.vo.resp.SalRSoExportVO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Sets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import org.springframework.util.CollectionUtils;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import java.util.Collections;
import java.util.TreeSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.yst.common.exception.BusinessException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicInteger;
import org.springframework.util.Assert;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowConstant;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiCode;
import org.springframework.transaction.TransactionDefinition;
import cn.hutool.json.JSONArray;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.google.common.collect.Lists;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.yst.common.base.BaseModel;
import org.springframework.aop.framework.AopContext;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.google.common.collect.Maps;
import java.io.UnsupportedEncodingException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.TreeMap;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.order.api.vo.param.SalSoReturnParamVO;
import com.dortera.order.api.vo.resp.SalSoReturnPageRespVO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import cn.hutool.core.collection.CollectionUtil;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.param.SalSoReturnQueryParamVO;
import com.dortera.order.api.vo.param.SalSoReturnSaveParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.ToCItemVO;
import com.dortera.order.api.vo.save.ToCJudgeStatusVO;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.yst.system.vo.SysUserVO;

/**
 * <p>
 * 退货主记录表 服务实现类
 * </p>
 *
 * 场内退货订单表(SalSoReturn)表服务实现类
 *
 * Sales return order service: creates return orders from to-C requests and saves
 * their detail lines, with their prices, invoices and receipts.
 */
@Service("salSoReturnService")
@Slf4j
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    /**
     * Supplies the transaction manager and default settings that rJOrderSubmit copies into the
     * template it uses to save the order in a transaction of its own.
     */
    private final TransactionTemplate transactionTemplate;


    /**
     * Repository of order headers. Returns and the sales orders they point to share it and are
     * told apart by docCls; they are looked up by id, by docNo or by outerNo.
     */
    private final SalSoRepo salSoRepo;

    /**
     * Delivery order headers, found by docNo (a return's relateDoc2No) or by relateDoc2Id when a
     * customer-service rejection cancels delivery orders created from a return.
     */
    private final SalDoRepo salDoRepo;

    /**
     * Query and update helper for headers: list and export queries, logistics lookups, and status
     * updates that write by id rather than through the loaded entity.
     */
    private final SalSoRepoProc salSoRepoProc;

    /**
     * Line repository for both return lines and sales order lines. A line points to its header
     * through masId, and a return line points to its sales line through relateDocDid.
     */
    private final SalSoDRepo salSoDRepo;

    /**
     * Delivery order lines. Their returnedQty is raised when a return is verified and lowered when
     * it is reversed or rejected, and their qty caps the total that may be returned.
     */
    private final SalDoDRepo salDoDRepo;

    /**
     * Set by field injection, unlike the final fields. Only rJOrderDetail uses it, to load a
     * return's lines as response objects.
     */
    @Autowired
    private SalSoDService salSoDService;

    /**
     * Gives the header ids of orders that have a line with a given item; search and export use
     * them as the item filter.
     */
    private final SalSoDRepoProc salSoDRepoProc;


    /**
     * Allocation records of order lines. deleteSalSoDs removes the allocations of the lines before
     * deleting the lines themselves.
     */
    private final SalSoAllocService salSoAllocService;

    /**
     * Generates the docNo of a new B-side return; the doc type code (RW, RJ, RSE or RSH) is passed
     * as the rule code.
     */
    private final RmiSysNextNumberService sysNextNumberService;
    private final RmiOrgAddrService rmiOrgAddrService;
    /**
     * Starts the approval process of a saved return in rJOrderSubmit; the returned ProcessInfo
     * decides the return's first status.
     */
    private final SalSoReturnWorkflowService salSoReturnWorkflowService;
    /**
     * OU and BU lookups by id or by code, used by the views, toCRSOAudit and createToCRSOOrder.
     */
    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    // 销售域
    private final RmiSalService rmiSalService;

    /**
     * Gives the code-to-name map of one code list, selected by model and code. The views fetch
     * each map once and then read it per row.
     */
    private final UdcService udcService;

    /**
     * Item lookups by item ids, item codes or brand codes, and brand lookups by brand codes.
     */
    private final RmiItemService rmiItemService;


    /**
     * Warehouse lookups: by id for names and areas in the views, and by code when a C-side line
     * names its warehouse.
     */
    private final RmiInvStkService rmiInvStkService;

    /**
     * Loads scene configuration: toCRSOAudit checks that a matching scene exists, and
     * saveToCRSODDo takes its default warehouse function.
     */
    private final SalSceneService salSceneService;
    /**
     * Supplier lookups, by id for supplier names in the views and by code for drop-ship lines of
     * C-side returns.
     */
    private final RmiPurService rmiPurService;

    /**
     * Line type names by code, and the line types that may be chosen for a class and item type.
     */
    private final SalLinetypeService salLinetypeService;

    /**
     * Employee lookups by id, used for agent and creator names and for the user id stored as
     * secUserId on a C-side return.
     */
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    /**
     * Loads system users so that updateApprover can store their ids and first names on a return.
     */
    private final RmiSysUserService rmiSysUserService;

    /**
     * Dubbo reference to the employee service, separate from rmiOrgEmpRpcService. It gives the
     * names in rJOrderDetail and the current user's employee code sent with external status
     * updates.
     */
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    /**
     * Receipts of an order: read and named in rJOrderDetail, and created in one batch for a new
     * C-side return.
     */
    private final SalSoReceiptService salSoReceiptService;
    /**
     * Turns province, city and county area codes into names for the receiving address.
     */
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;


    /**
     * A second field of the same type as rmiOrgOuRpcService, set by field injection. createOne
     * uses this one for its OU and BU lookups; the other methods use rmiOrgOuRpcService.
     */
    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    /**
     * The concrete delivery return service, set by field injection. signOrder and saveReturnInfo
     * hand it the work of building and saving return receipts.
     */
    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;

    /**
     * Stores the price records of C-side return lines once each line has been saved and has its
     * id.
     */
    private final SalSoPriceService salSoPriceService;

    /**
     * Stores the invoice records of C-side return lines, matched to the lines the same way as the
     * prices.
     */
    private final SalSoInvService salSoInvService;


    /**
     * QueryDSL root of the order table. It is the sort root when paging and gives the createTime
     * column name in searchReturn.
     */
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * Supplies appKey, appSecret and reqAddr for the signed HTTP calls in jiDangYunStatusUpdate
     * and jiDangYunReturnApply.
     */
    @Autowired
    private JiDangConfigProperties jiDangConfigProperties;

    /**
     * Gives the current task of each approval instance; the task leaders fill apprUserName on list
     * and export rows.
     */
    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;

    /**
     * Dubbo reference that refuseReturnMoney uses to write the new status of an RSOB order back
     * asynchronously.
     */
    @DubboReference
    private BipOrderBackRpcService bipOrderBackRpcService;

    /**
     * Dubbo reference that allowReturnMoney uses for the same asynchronous write-back of RSOB
     * orders.
     */
    @DubboReference
    private BipOrderBackOmsRpcService bipOrderBackOmsRpcService;

    /**
     * Executor for allowReturnMoney's write-back. The write-back in refuseReturnMoney passes no
     * executor, so it runs on ForkJoinPool.commonPool().
     */
    private final TaskExecutor taskExecutor;

    /**
     * Loads a header by id and converts it for the caller. Optional.orElseThrow() without a
     * supplier throws NoSuchElementException for an unknown id, so createOne on an edit and
     * rJOrderDetail both need an existing id.
     */
    @Override
    public SalSoRespVO findById(Long salSoId) {
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
        return SalSoConvert.INSTANCE.doToRespVO(salSoDO);
    }

    /**
     * Pages return orders, with docCls forced to RSO and optional filters by item and by logistics
     * number. The filtered ids go to the list query. After paging, the logistics numbers of the
     * page's orders are read in one query and joined per order, then translatePage writes them
     * together with the other display names. paramVO.getOrders() must hold at least one entry,
     * because only the first one drives the sort.
     */
    public ApiResult<PagingVO<SalSoPageRespVO>> search(SalSoParamVO paramVO) {
        paramVO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());

        // 获取根据商品id过滤的订单的主键ID列表
        List<Long> idLists = new ArrayList<>();
        // The item filter becomes the distinct header ids of the orders that have a line with that
        // item; a line-level query can name the same header several times, e.g. two lines of order
        // 5 give [5, 5] and then [5]. Without an item, idLists is null rather than the empty list
        // it was first set to.
        if (!ObjectUtils.isEmpty(paramVO.getItemId())) {
            List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemId(paramVO.getItemId());
            idLists = masIdListByItemId.stream().distinct().collect(Collectors.toList());
        } else {
            idLists = null;
        }

        List<Long> soIds = null;

        // A logistics number filter is resolved first. If no logistics row matches, the result is
        // an empty page with total 0 and the list query never runs; otherwise the matching order
        // ids go onto paramVO as soIds for the list query.
        if (!StringUtils.isEmpty(paramVO.getLogisticsDocNo())) {
            List<SalSoPageRespVO> logisInfo = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                return ApiResult.ok(PagingVO.builder().total(0L).records(logisInfo).build());
            }
            soIds = logisInfo
                    .stream()
                    .filter(l -> Objects.nonNull(l.getSoId()))
                    .map(SalSoPageRespVO::getSoId)
                    .collect(Collectors.toList());
            paramVO.setSoIds(soIds);
        }

        JPAQuery<SalSoPageRespVO> salSoPageRespVOJPAQuery = salSoRepoProc.returnOrderListQuery(paramVO, idLists, null, null);
        // The sort column and direction come from the first order item; e.g. {column: createTime,
        // asc: false} gives DESC createTime. Page and sort are then applied to the query with
        // Q_SAL_SO_DO as the root.
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(paramVO.getOrders().get(0).isAsc() ? Sort.Direction.ASC : Sort.Direction.DESC, paramVO.getOrders().get(0).getColumn()));
        appendPageAndSort(salSoPageRespVOJPAQuery, pageRequest, Q_SAL_SO_DO);
        // The count is taken before the fetch, both from the same query object.
        long total = salSoPageRespVOJPAQuery.fetchCount();
        List<SalSoPageRespVO> soPageRespVOS = salSoPageRespVOJPAQuery.fetch();

        // An empty page returns a PagingVO with neither total nor records set.
        if (CollUtil.isEmpty(soPageRespVOS)) {
            return ApiResult.ok(PagingVO.builder().build());
        }

        // Without a logistics filter, soIds become the ids of the rows on this page, so the second
        // logistics query below covers only these orders.
        if (CollUtil.isEmpty(soIds)) {

            soIds = soPageRespVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalSoPageRespVO::getId).collect(Collectors.toList());
        }

        paramVO.setSoIds(soIds);

        // A second logistics query, now limited to soIds. It gives every logistics number of each
        // order, not only the one that was searched for.
        List<SalSoPageRespVO> logisList = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();

        // Groups logistics rows by soId and joins their numbers with commas, e.g. rows (7, A1),
        // (7, B2), (9, C3) give {7: "A1,B2", 9: "C3"}. groupingBy needs a non-null soId on each
        // row.
        Map<Long, String> logisMap = logisList
                .stream()
                .collect(Collectors.groupingBy(
                        SalSoPageRespVO::getSoId,
                        Collectors.mapping(SalSoPageRespVO::getLogisticsDocNo, Collectors.joining(","))));

        //  翻译字段信息
        translatePage(soPageRespVOS, logisMap);


        return ApiResult.ok(PagingVO.builder().total(total).records(soPageRespVOS).build());
    }

    /**
     * 导出
     *
     * @param paramVO 查询参数
     * @return 导出分页数据
     */
    @Override
    public ApiResult<PagingVO<SalRSoExportVO>> searchForExport(SalSoParamVO paramVO) {

        // Export variant of search that returns SalRSoExportVO rows with more translated fields:
        // workflow approvers, creator names, UDC names, area names and full address, brand and
        // line type names, shipped and still returnable quantities from the delivery line, and
        // customer code. Lookups are batched over the page; the employee lookup runs
        // asynchronously while the others run and is joined before the rows are filled.
        log.info("订单导出入参:{}", JSON.toJSONString(paramVO));

        paramVO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
        List<Long> idLists = new ArrayList<>();
        if (!ObjectUtils.isEmpty(paramVO.getItemId())) {
            List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemId(paramVO.getItemId());
            idLists = masIdListByItemId.stream().distinct().collect(Collectors.toList());
        } else {
            idLists = null;
        }

        List<Long> soIds = null;
        if (!StringUtils.isEmpty(paramVO.getLogisticsDocNo())) {
            List<SalSoPageRespVO> logisInfo = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                // Unlike search, an unmatched logistics number returns a page with no total set.
                return ApiResult.ok(PagingVO.builder().build());
            }
            soIds = logisInfo.stream().filter(l -> Objects.nonNull(l.getSoId())).map(SalSoPageRespVO::getSoId).collect(Collectors.toList());
            paramVO.setSoIds(soIds);
        }
        JPAQuery<SalRSoExportVO> salRSoExportVOJPAQuery = salSoRepoProc.selectForExport(paramVO, idLists, null, null);
        // Paging is explicit here: offset = current × size, so current counts from 0; e.g. current
        // 2 and size 500 give rows 1000 to 1499.
        salRSoExportVOJPAQuery.offset(paramVO.getCurrent().longValue() * paramVO.getSize()).limit(paramVO.getSize());
        long total = salRSoExportVOJPAQuery.fetchCount();
        log.info("导出订单数量:" + total);
        List<SalRSoExportVO> salRSoExportVOS = salRSoExportVOJPAQuery.fetch();
        if (CollUtil.isEmpty(salRSoExportVOS)) {
            return ApiResult.ok(PagingVO.builder().build());
        }

        // Without the logistics filter, soIds become the distinct ids of the exported rows, so an
        // order with several rows asks for its logistics numbers once.
        if (CollUtil.isEmpty(soIds)) {
            soIds = salRSoExportVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalRSoExportVO::getId).distinct().collect(Collectors.toList());
        }
        paramVO.setSoIds(soIds);
        // 合并物流单号
        List<SalSoPageRespVO> logisList = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
        Map<Long, String> logisMap = logisList.stream().collect(Collectors.groupingBy(SalSoPageRespVO::getSoId, Collectors.mapping(SalSoPageRespVO::getLogisticsDocNo, Collectors.joining(","))));


        // The rows are put in order of createTime, newest first, in memory after the page has been
        // fetched.
        List<SalRSoExportVO> salRSoExportList = salRSoExportVOS.stream().sorted(Comparator.comparing(SalRSoExportVO::getCreateTime, Comparator.reverseOrder())).collect(Collectors.toList());
        //查询 几发信息
        List<Long> salDoIds = salRSoExportList.stream().map(salRSoExportVO -> salRSoExportVO.getRelateDoc2Did()).collect(Collectors.toList());
        // relateDoc2Did of each row is the delivery order line the return refers to; these lines
        // give shipQty and allowReturnQty in the loop below.
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);

        HashMap<String, TaskInfo> taskInfoList = null;
        // Task info is fetched only when at least one row has an approval instance; otherwise
        // taskInfoList stays null, which the row loop treats as empty.
        List<String> instIds = salRSoExportList.stream().filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalRSoExportVO::getApprInstId).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        // 员工信息
        List<Long> agentEmpIdList = salRSoExportList.stream()
                .map(SalRSoExportVO::getAgentEmpId)
                .distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        // supplyAsync without an executor runs the employee lookup on ForkJoinPool.commonPool(),
        // overlapping the customer, UDC, area, brand and line type lookups; join() further down
        // waits for it and rethrows a failure as CompletionException.
        CompletableFuture<List<OrgEmpRpcDTO>> listCompletableFuture = CompletableFuture
                .supplyAsync(() -> rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam));

        List<Long> custIds = salRSoExportList.stream().map(SalRSoExportVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        // Customer codes are filled per row only when this result is successful; a failed call
        // leaves custCode unset on every row.
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        // Each UdcEnum constant only supplies the model and code that select a code list. The map
        // then turns any stored value of that list into its name, and a value not in the list
        // gives a null name.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(), UdcEnum.SAL_RSO_STATUS_WH.getCode());
        //退货类型
        Map<String, String> returnTypeUDCMap = udcService.getCodeMap(UdcEnum.SO_RETURN_TYPE_10.getModel(), UdcEnum.SO_RETURN_TYPE_10.getCode());
        //退货原因
        Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        //  区域
        List<String> provinceCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvCounty).collect(Collectors.toList());
        // Province, city and county codes of all rows go into one lookup, with nulls dropped and
        // duplicates removed. toMap keeps the first name if the service returns the same code
        // twice.
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        List<String> areaCodeLists = areaCodeList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeLists);
        Map<String, String> areaNameCode = rmiComCityCodeRpcService
                .findRpcDtoByParam(comCityCodeRpcDtoParam).stream()
                .collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

        //收货状态
        Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        //计量单位
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        // 功能类型
        Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        //退款状态
        Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        //退货原因
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        //查询品牌
        List<String> itemBrandCodeList = salRSoExportList.stream().map(SalRSoExportVO::getItemBrand).filter(Objects::nonNull).filter(org.apache.commons.lang3.StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
        List<ItmBrandRpcDTO> itmBrandRpcDTOS = new ArrayList<>();
        // Brand names are looked up only when some row has a non-empty brand code; otherwise
        // itmBrandRpcDTOS stays empty and the brand step in the loop is skipped.
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
            itmBrandRpcDtoParam.setBrandCodes(itemBrandCodeList);
            List<ItmBrandRpcDTO> brandDtoByParam = rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam);
            itmBrandRpcDTOS.addAll(brandDtoByParam);
        }
        List<String> lineTypeList = salRSoExportList.stream().map(SalRSoExportVO::getLineType).filter(Objects::nonNull).collect(Collectors.toList());
        Map<String, String> lineTypeListMap = new HashMap<>();

        // Line type names come from one map call over all line types of the page. A failed call is
        // only logged, and its data is used as returned.
        if (!CollectionUtils.isEmpty(lineTypeList)) {
            ApiResult<Map<String, String>> mapApiResult = salLinetypeService.queryLineTypeMap(lineTypeList);
            if (!mapApiResult.isSuccess()) {
                log.error("查询行类型name失败:" + mapApiResult.getMsg());
            }
            lineTypeListMap = mapApiResult.getData();
        }

        // Waits for the asynchronous employee lookup started above; it must have finished before
        // the row loop reads its result.
        List<OrgEmpRpcDTO> empDtoByParam = listCompletableFuture.join();

        // Effectively final copies, needed because the lambda below cannot read local variables
        // that are reassigned.
        HashMap<String, TaskInfo> finalTaskInfoList = taskInfoList;
        Map<String, String> finalLineTypeListMap = lineTypeListMap;
        salRSoExportList.forEach(salRSoExportVO -> {
            // Approver names are the task leaders of the instance's current task; a row whose
            // instance has no current task keeps apprUserName as queried.
            if (CollUtil.isNotEmpty(finalTaskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", finalTaskInfoList);
                TaskInfo taskInfo = finalTaskInfoList.get(salRSoExportVO.getApprInstId());
                if (Objects.nonNull(taskInfo)) {
                    salRSoExportVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            // createUserName comes from the employees fetched for the agent ids, matched with
            // equals on the id.
            if (!StringUtils.isEmpty(salRSoExportVO.getCreateUserId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salRSoExportVO.getCreateUserId())).findAny().ifPresent(agentEmp -> {
                    salRSoExportVO.setCreateUserName(agentEmp.getEmpName());
                });
            }

            //订单类型
            salRSoExportVO.setDocTypeName(soTypeUDCMap.get(salRSoExportVO.getDocType()));
            //单据状态
            salRSoExportVO.setDocStatusName(docStatusUDCMap.get(salRSoExportVO.getDocStatus()));

            salRSoExportVO.setReturnTypeName(returnTypeUDCMap.get(salRSoExportVO.getReturnType()));
            salRSoExportVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salRSoExportVO.getReturnReasonCode()));
            //处理区域 省市区
            salRSoExportVO.setRecvProvinceName(areaNameCode.get(salRSoExportVO.getRecvProvince()));
            salRSoExportVO.setRecvCityName(areaNameCode.get(salRSoExportVO.getRecvCity()));
            salRSoExportVO.setRecvCountyName(areaNameCode.get(salRSoExportVO.getRecvCounty()));
            // The full address is the names and street parts joined with no separator, with nulls
            // as empty text; e.g. province P, city C, county null, street S and detail D give
            // PCSD.
            salRSoExportVO.setRecvAddr(
                    ObjectUtil.defaultIfNull(salRSoExportVO.getRecvProvinceName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvCityName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvCountyName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvStreet(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvDetailaddr(), "")
            );
            // 收货状态
            salRSoExportVO.setConfirmStatusName(confirmStatusUdcMap.get(salRSoExportVO.getConfirmStatus()));
            // 计量单位
            salRSoExportVO.setUomName(uomMap.get(salRSoExportVO.getUom()));
            // 退款状态
            salRSoExportVO.setRefundStatusName(refundStatusMap.get(salRSoExportVO.getRefundStatus()));

            // 几发-取发功能类型
            salRSoExportVO.setDeter2Name(funTypeMap.get(salRSoExportVO.getDeter2()));
            // 退货原因2
            salRSoExportVO.setReturnReasonCodeName2(returnReasonUDCMap.get(salRSoExportVO.getReturnReasonCode2()));

            // suppFlag is turned into its display word for 0 and 1; any other value stays as
            // stored.
            if (!StringUtils.isEmpty(salRSoExportVO.getSuppFlag())) {
                if ("0".equals(salRSoExportVO.getSuppFlag())) {
                    salRSoExportVO.setSuppFlag("否");
                } else if ("1".equals(salRSoExportVO.getSuppFlag())) {
                    salRSoExportVO.setSuppFlag("是");
                }
            }
            if (!StringUtils.isEmpty(salRSoExportVO.getLineType())) {
                String lineTypeName = finalLineTypeListMap.get(salRSoExportVO.getLineType());
                salRSoExportVO.setLineTypeName(lineTypeName);
            }

            // allowReturnQty = shipped qty − returnedQty of the delivery line, e.g. 10 shipped and
            // 3 already returned give 7.
            if (!ObjectUtils.isEmpty(salDoDDOS) && !ObjectUtils.isEmpty(salRSoExportVO.getRelateDoc2Did())) {
                Optional<SalDoDDO> salDoDDO1 = salDoDDOS.stream().filter(salDoDDO -> salRSoExportVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst();
                if (salDoDDO1.isPresent()) {
                    salRSoExportVO.setShipQty(salDoDDO1.get().getQty());
                    salRSoExportVO.setAllowReturnQty(salDoDDO1.get().getQty().subtract(salDoDDO1.get().getReturnedQty()));
                }
            }

            // 物流单号
            if (CollUtil.isNotEmpty(logisMap)) {
                // Only rows whose id has logistics numbers get the joined text; the others keep
                // the queried value.
                String logisNo = logisMap.get(salRSoExportVO.getId());
                if (Objects.nonNull(logisNo)) {
                    salRSoExportVO.setLogisticsDocNo(logisNo);
                }
            }

            //品牌名称
            if (!StringUtils.isEmpty(salRSoExportVO.getItemBrand()) && !CollectionUtils.isEmpty(itmBrandRpcDTOS)) {
                itmBrandRpcDTOS.stream()
                        .filter(itmBrandRpcDTO -> salRSoExportVO.getItemBrand().equals(itmBrandRpcDTO.getBrandCode())).findAny()
                        .ifPresent(itmBrandRpcDTO -> {
                            salRSoExportVO.setItemBrandName(itmBrandRpcDTO.getBrandName());
                        });
            }

            //客户编码
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salRSoExportVO.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            salRSoExportVO.setCustCode(custDTO.getCustCode());
                        });

            }


        });
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(salRSoExportList)
                .build());
    }

  private static final Logger log = LoggerFactory.getLogger(SalSoReturnServiceImpl.class);

  /**
   * 批量处理Page的转换
   * @param respVOList
   * @param logisMap
   */
  private void translatePage(List<SalSoPageRespVO> respVOList, Map<Long, String> logisMap){
    // Holder for the task map: the lambda below may only capture effectively final locals, and the
    // map is assigned after it is declared, so it lives in a field of a final object.
    class TaskInfoHolder{
      HashMap<String, TaskInfo> taskInfoList = null;
    }
    final TaskInfoHolder holder = new TaskInfoHolder();

    List<String> instIds = respVOList.stream()
            .filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalSoPageRespVO::getApprInstId).collect(Collectors.toList());
    if(CollUtil.isNotEmpty(instIds)){
      HashSet<String> apprInstIds = Sets.newHashSet(instIds);
      holder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
    }

    // UDC maps for doc type, sales region, doc status, return type and return reason; each selects
    // its code list through the model and code of a UdcEnum constant.
    Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(),
            UdcEnum.SAL_SO_TYPE_SO.getCode());
    Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(),
            UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
    Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(),
            UdcEnum.SAL_RSO_STATUS_WH.getCode());
    Map<String, String> returnTypeUDCMap = udcService.getCodeMap(UdcEnum.SO_RETURN_TYPE_10.getModel(),
            UdcEnum.SO_RETURN_TYPE_10.getCode());
    Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(),
            UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
    //代办人员
    List<Long> agentEmpIdList = respVOList.stream().map(SalSoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
    orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
    // The employee lookup by agent ids runs on ForkJoinPool.commonPool() while the OU, customer
    // and area lookups proceed, and is joined before the row loop.
    CompletableFuture<List<OrgEmpRpcDTO>> listCompletableFuture = CompletableFuture
            .supplyAsync(() -> rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam));


    // OU ids of the page, distinct and non-null, are looked up in one call; the loop matches the
    // OU name by id.
    List<Long> ouIds = respVOList.stream().map(SalSoPageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
    List<Long> ouIdList = new ArrayList<>();
    ouIdList.addAll(ouIds);
    orgOuRpcDtoParam.setOuIds(ouIdList);
    List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

    List<Long> custIds = respVOList.stream().map(SalSoPageRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    // Customer codes are set in the loop only if this call succeeds.
    ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

    OrgAddressRpcDtoParam orgAddressRpcDtoParam = new OrgAddressRpcDtoParam();
    List<Long> addrNoList = respVOList.stream().map(SalSoPageRespVO::getRecvAddrNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    //放入参数
    orgAddressRpcDtoParam.setAddrNos(addrNoList);
    rmiOrgAddrService.findAddrAddressListByParam(orgAddressRpcDtoParam);

    List<String> provinceCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvProvince).collect(Collectors.toList());
    List<String> cityCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCity).collect(Collectors.toList());
    List<String> countyCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCounty).collect(Collectors.toList());
    List<String> areaCodeList = new ArrayList<>(16);
    areaCodeList.addAll(provinceCodeList);
    areaCodeList.addAll(cityCodeList);
    areaCodeList.addAll(countyCodeList);
    List<String> areaCodeLists = areaCodeList.stream().filter(Objects::nonNull)
            .distinct().collect(Collectors.toList());
    ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
    comCityCodeRpcDtoParam.setAreaCodes(areaCodeLists);
    // Maps area code to name; toMap keeps the first name if a code repeats.
    Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
            .stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

    //创建人代填写
    List<OrgEmpRpcDTO> empDtoByParam = listCompletableFuture.join();

    respVOList.forEach(salSoPageRespVO -> {
      //订单工作流当前任务信息
      if(CollUtil.isNotEmpty(holder.taskInfoList)){
        log.info("退货订单工作流当前任务信息【{}】",holder.taskInfoList);
        TaskInfo taskInfo = holder.taskInfoList.get(salSoPageRespVO.getApprInstId());
        if(Objects.nonNull(taskInfo)){
          salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
        }
      }

      // Creator and agent names both come from the employees fetched for the agent ids.
      // StringUtils.isEmpty on a Long id is true only for null.
      if (!StringUtils.isEmpty(salSoPageRespVO.getCreateUserId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getCreateUserId()))
            .findAny().ifPresent(e -> salSoPageRespVO.setCreateUserName(e.getEmpName()));
      }

      if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getAgentEmpId()))
            .findAny().ifPresent(e -> salSoPageRespVO.setAgentEmpName(e.getEmpName()));
      }
      salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));
      salSoPageRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoPageRespVO.getSaleRegion()));
      salSoPageRespVO.setDocStatusName(docStatusUDCMap.get(salSoPageRespVO.getDocStatus()));
      salSoPageRespVO.setReturnTypeName(returnTypeUDCMap.get(salSoPageRespVO.getReturnType()));
      salSoPageRespVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salSoPageRespVO.getReturnReasonCode()));
      if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getAgentEmpId()))
                .findAny().ifPresent(e -> salSoPageRespVO.setAgentEmpName(e.getEmpName()));
      }
      salSoPageRespVO.setRecvProvinceName(areaNameCode.get(salSoPageRespVO.getRecvProvince()));
      salSoPageRespVO.setRecvCityName(areaNameCode.get(salSoPageRespVO.getRecvCity()));
      salSoPageRespVO.setRecvCountyName(areaNameCode.get(salSoPageRespVO.getRecvCounty()));
      // Full address: province, city and county names, street and detail address, joined without
      // separators and with nulls as empty text.
      salSoPageRespVO.setRecvAddr(
          ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvProvinceName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCityName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCountyName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvStreet(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvDetailaddr(), ""));
      // One BU lookup per row that has a buId; the BU name is taken only when a returned BU has
      // exactly that id.
      if (!ObjectUtils.isEmpty(salSoPageRespVO.getBuId())) {
        List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(
            OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoPageRespVO.getBuId()))
                .build());
        Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream()
            .filter(e -> e.getId().equals(salSoPageRespVO.getBuId())).findFirst();
        if (orgBuRpcDTOOptional.isPresent()) {
          salSoPageRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
        }
      }
      if(CollUtil.isNotEmpty(logisMap)){
        String logisNo = logisMap.get(salSoPageRespVO.getId());
        if(Objects.nonNull(logisNo)){
          salSoPageRespVO.setLogisticsDocNo(logisNo);
        }
      }

      // A warehouse id of 0 is treated as no warehouse; otherwise the first warehouse returned
      // gives the name.
      Long zeroId = 0L;
      if(!ObjectUtils.isEmpty(salSoPageRespVO.getWhId()) && !zeroId.equals(salSoPageRespVO.getWhId())){
        List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoPageRespVO.getWhId());
        if(CollUtil.isNotEmpty(wh)){
          InvWhRpcDTO whRpc = wh.get(0);
          salSoPageRespVO.setWhName(whRpc.getWhName());
        }
      }
      // Supplier lookup per row; on success both suppId and suppName are replaced by the
      // supplier's own values.
      Long suppId = salSoPageRespVO.getSuppId();
      if(Objects.nonNull(suppId)){
        ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
        if(apiResult.isSuccess()){
          PurSuppBaseDTO suppDTO = apiResult.getData();
          if(Objects.nonNull(suppDTO)){
            salSoPageRespVO.setSuppId(suppDTO.getId());
            salSoPageRespVO.setSuppName(suppDTO.getSuppName());
          }
        }
      }

      // OU name from the batched OU list, matched by id; no match leaves ouName unset.
      ouDatas.stream().filter(e -> e.getId().equals(salSoPageRespVO.getOuId())).findAny()
              .ifPresent(e -> salSoPageRespVO.setOuName(e.getOuName()));

      if (custDateResult.isSuccess()) {
        List<CrmCustDTO> custDTOList = custDateResult.getData();
        custDTOList.stream().filter(e -> e.getId().equals(salSoPageRespVO.getCustId())).findAny()
                .ifPresent(e -> salSoPageRespVO.setCustCode(e.getCustCode()));
      }
      });
  }

  private List<SalSoPageRespVO> logisticsJoin(List<SalSoPageRespVO> respList){
    // id重复的数据剔掉
    List<SalSoPageRespVO> respVOS = respList.stream().collect(
            Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator
                    .comparing(SalSoPageRespVO::getId))), ArrayList::new));
    // 把有物流单号的数据按id聚合起来
    Map<Long, List<SalSoPageRespVO>> logisMap = respList.stream()
            .filter(resp -> Objects.nonNull(resp.getLogisticsDocNo()))
            .collect(Collectors.groupingBy(SalSoPageRespVO::getId));
    respList.forEach(resp -> {
      if(CollUtil.isNotEmpty(logisMap)){
        Long id = resp.getId();
        List<SalSoPageRespVO> logiss = logisMap.get(id);
        if(CollUtil.isNotEmpty(logiss)){
          List<SalSoPageRespVO> logisList = logiss.stream().collect(
                  Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator
                          .comparing(SalSoPageRespVO::getLogisticsDocNo))), ArrayList::new));
          if(CollUtil.isNotEmpty(logisList)){
            StringBuilder sbLogisDocNo = new StringBuilder();
            logisList.forEach(logis->{
              sbLogisDocNo.append(logis.getLogisticsDocNo()).append(",");
            });
            if(null!=sbLogisDocNo && sbLogisDocNo.length()>1){
              resp.setLogisticsDocNo(sbLogisDocNo.substring(0,(sbLogisDocNo.length()-1)));
            }

          }
        }
      }
    });
    return respList;
  }

  /**
   * @param salSoSaveVO 参数
   * @description: B端退货即场退货入参
   * @return ApiResult<SalSoRespVO>
   */
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<SalSoRespVO> rJOrderSave(SalSoSaveVO salSoSaveVO) {
    // A new order (no id) starts as draft DR; an edit keeps the status given on the VO.
    // rJOrderSubmit calls this method on this rather than through the Spring proxy, so this
    // method's own @Transactional is not applied then and the save runs in the REQUIRES_NEW
    // transaction opened there.
    log.info("B端退货即场/客仓退货接入参数：{}", JSON.toJSONString(salSoSaveVO));
    if (Objects.isNull(salSoSaveVO.getId())) {
      salSoSaveVO.setDocStatus(UdcEnum.SAL_SO_STATUS_DR.getValueCode());
    }
    SalSoRespVO respVO = this.createOne(salSoSaveVO);
    return ApiResult.ok(respVO);
  }

	/**
     * 新增即场退货
     *
     * @param createParam
     * @return
     */
    @Override
    public SalSoRespVO createOne(SalSoSaveVO createParam) {
        // Creates or updates a B-side return header and its lines. A new order gets a docNo
        // generated for its doc type; an edit keeps the stored docNo, class, type and approval
        // data. OU and BU codes and names are filled by lookup, relations are copied from the
        // delivery order named by relateDoc2No, the header is saved, and then the lines are saved
        // and the header totals recomputed from them.
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(createParam);
    	String docNo = "";

    	log.info("即场退货新增和编辑入参：{}", createParam);
		// Only RW, RJ, RSE and RSH can be created, each with its own number rule; any other doc
		// type throws before anything is saved.
		if (Objects.isNull(createParam.getId())) { //id为空 代表保存
			log.info("即场退货新增和编辑,保存时只允许退单类型为RW,RJ,RSE的校验 : {}", createParam.getDocType());
			if("RW".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RW", null);
			}else if("RJ".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RJ", null);
			}else if("RSE".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RSE", null);
			}else if("RSH".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RSH", null);
			}else {
				throw new BusinessException("请检查相应订单状态是否为RW、RJ、RSE或者RSH");
			}
			salSoDO.setDocNo(docNo);
			salSoDO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
			salSoDO.setDocType(createParam.getDocType());
			salSoDO.setAgentEmpId(createParam.getAgentEmpId());
			salSoDO.setAutoCheckFlag(false);
		}else{  //id不为空 代表修改
			// Edit path: docNo, docCls, docType, apprStatus and apprInstId come from the stored
			// order, so a caller cannot change them through the VO.
			SalSoRespVO respVO =findById(createParam.getId());
			salSoDO.setDocNo(respVO.getDocNo());
			salSoDO.setDocCls(respVO.getDocCls());
			salSoDO.setDocType(respVO.getDocType());
			salSoDO.setApprStatus(respVO.getApprStatus());
			salSoDO.setApprInstId(respVO.getApprInstId());
		}
        // B marks a B-side return (C-side returns get C in createToCRSOOrder). The sec user, BU
        // and OU repeat the agent, BU and OU of the header.
        salSoDO.setDocType2("B");
        salSoDO.setSecUserId(salSoDO.getAgentEmpId());
        salSoDO.setSecBuId(salSoDO.getBuId());
        salSoDO.setSecOuId(salSoDO.getOuId());
        // The currency is copied from the sales order whose docNo is relateDocNo.
        if(!ObjectUtils.isEmpty(createParam.getRelateDocNo())) {
            SalSoDO salSoDO1 = salSoRepo.findByDocNo(createParam.getRelateDocNo());
            salSoDO.setCurrCode(salSoDO1.getCurrCode());
        }
        // 将 SalSoDSaveVO 集合赋值给变量
        List<SalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
        List<String> fileCodes = createParam.getFileCodes();
        // File codes are stored as a JSON array string, e.g. the list f1, f2 becomes ["f1","f2"];
        // rJOrderDetail parses it back into codes.
        if (CollUtil.isNotEmpty(fileCodes)){
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salSoDO.setFileCode(fileCode);
        }
        // OU code and name come from this field's OU lookup and are set only when an OU with
        // exactly that id comes back; the BU block below works the same way.
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            List<Long> ouIds  = new ArrayList<>();
            ouIds.add(salSoDO.getOuId());
            //查询OU信息
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(ouIds);
            List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDO.getOuId())).findAny()
                    .ifPresent(orgOuRpcDTO -> {
                        salSoDO.setOuCode(orgOuRpcDTO.getOuCode());
                        salSoDO.setOuName(orgOuRpcDTO.getOuName());
                    });

        }
        if(Objects.nonNull(salSoDO.getBuId())){

            List<Long> buids = new ArrayList<>();
            buids.add(salSoDO.getBuId());
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            orgBuRpcDtoParam.setBuIds(buids);
            List<OrgBuRpcDTO> bus = orgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
            bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDO.getBuId())).findAny()
                    .ifPresent(orgBuRpcDTO -> {
                        salSoDO.setBuCode(orgBuRpcDTO.getBuCode());
                        salSoDO.setBuName(orgBuRpcDTO.getBuName());
                    });

        }
        salSoDO.setAutoCheckFlag(false);
        salSoDO.setDeleteFlag(0);
        // With a delivery order number, the return's relateDoc fields copy the delivery order's
        // own relation, i.e. the sales order it ships, while the relateDoc2 fields point at the
        // delivery order itself.
        if(!ObjectUtils.isEmpty(createParam.getRelateDoc2No())){
            SalDoDO salDoDO = salDoRepo.findByDocNo(createParam.getRelateDoc2No());
            salSoDO.setRelateDocId(salDoDO.getRelateDocId());
            salSoDO.setRelateDocNo(salDoDO.getRelateDocNo());
            salSoDO.setRelateDocType(salDoDO.getRelateDocType());
            salSoDO.setRelateDocCls(salDoDO.getRelateDocCls());
            salSoDO.setRelateDoc2Id(salDoDO.getId());
            salSoDO.setRelateDoc2No(salDoDO.getDocNo());
            salSoDO.setRelateDoc2Type(salDoDO.getDocType());
            salSoDO.setRelateDoc2Cls(salDoDO.getDocCls());
        }
        // relateDoc2No is set from the input in every case, also when no delivery order was given.
        salSoDO.setRelateDoc2No(createParam.getRelateDoc2No());
        salSoDO.setReturnType(createParam.getReturnType());
        // The header is saved first so that its generated id can become the masId of the lines.
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
        // 明细处理
        if(CollUtil.isNotEmpty(salSoDSaveVOList)){
            // Totals are computed only when lines were given; setPro then saves the header a
            // second time with the summed amounts.
            List<SalSoDDO> salddos = saveSalsoddo(salSoDSaveVOList, salSoDO1.getId(), salSoDO1);
            // 主单金额取明细汇总
            setPro(salddos, salSoDO, createParam);
        }
        return SalSoConvert.INSTANCE.doToRespVO(salSoDO1);
    }

    /**
     * Builds, prices and saves the lines of a B-side return in one batch. Each line gets the
     * header's OU and BU, a line number from 1 in input order, the sales order line id reached
     * through the delivery line it returns, and amounts derived from price, quantity and tax rate.
     * The returned entities are the ones setPro sums into the header.
     */
    private List<SalSoDDO> saveSalsoddo(List<SalSoDSaveVO> salSoDSaveVOList, Long masId, SalSoDO salSoDO){
    	//即场退货行校验
        List<Long> relatedoc2Dids = salSoDSaveVOList.stream().map(SalSoDSaveVO::getRelateDoc2Did).collect(Collectors.toList());
        // The delivery lines named by the input and the sales order lines they ship are loaded
        // once, in two queries, before the lines are built.
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByIdIn(relatedoc2Dids);
        List<Long> relatedocDids = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).collect(Collectors.toList());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(relatedocDids);

        // An AtomicInteger because the counter is changed inside the stream lambda; e.g. three
        // input lines get lineNo 1, 2 and 3.
        final AtomicInteger index = new AtomicInteger(1);
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            // 将`SalSoDSaveVO`对象转换为`SalSoDDO`对象的代码
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            // 将 SalLinetypeRespVO 对象转换为 String类型
            List<SalLinetypeRespVO> lineTypes = salSoDSaveVO.getSalLinetypeRespVOS();
            if (CollUtil.isNotEmpty(lineTypes)){
                String linetypelist = JSONUtil.parse(lineTypes).toString();
                salSoDDO.setLineTypeList(linetypelist);
            }
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setOuCode(salSoDO.getOuCode());
            salSoDDO.setOuName(salSoDO.getOuName());
            salSoDDO.setBuId(salSoDO.getBuId());
            salSoDDO.setBuName(salSoDO.getBuName());
            salSoDDO.setLineNo(BigDecimal.valueOf(index.getAndIncrement()));
            salSoDDO.setMasId(masId);
            //服务策略
            if("1".equals(salSoDSaveVO.getServicePolicy())){
                // servicePolicy 1 or 0 is copied into needServiceFlag; any other value leaves the
                // flag as converted from the input.
                salSoDDO.setNeedServiceFlag("1");
            }else if("0".equals(salSoDSaveVO.getServicePolicy())) {
                salSoDDO.setNeedServiceFlag("0");
            }
            // 取出货单明细关联的销售单明细ID
            if(!ObjectUtils.isEmpty(salSoDSaveVO.getRelateDoc2Did())) {
                // relateDocDid becomes the sales line id carried by the delivery line, so that
                // verification can later find the sales line.
                Optional<SalDoDDO> salDoDDO =   salDoDRepo.findById(salSoDSaveVO.getRelateDoc2Did());
                if(salDoDDO.isPresent()) {
                    salSoDDO.setRelateDocDid(salDoDDO.get().getRelateDocDid());
                }
            }
            salSoDDOList.forEach(salSoDDO1 -> {
                if(salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                    salSoDDO.setLineStatus(salSoDDO1.getLineStatus());
                }
            });
            //根据校验的数据赋值
            //3.折扣率 = （基准价 - 价格）/ 基准价
            //1.金额 = 价格 * 数量
            //2.未税金额 = 金额 / （1 + 税率）
            BigDecimal basePrice = salSoDSaveVO.getBasePrice();
            String pricePolicy = salSoDSaveVO.getPricePolicy();// 价格策略
            salSoDSaveVO.getPriceModifyPolicy();// 改价策略
            String amtPolicy = salSoDSaveVO.getAmtPolicy();// 金额策略
            BigDecimal price = salSoDSaveVO.getPrice();
            // pricePolicy 0 forces a zero price, so a line whose amount is computed from price
            // gets amount, net amount and tax of 0.
            if("0".equals(pricePolicy)) {
                price =BigDecimal.ZERO;
            }
            salSoDSaveVO.getSingleGrossWeight();
            BigDecimal taxRate = salSoDSaveVO.getTaxRate();
            BigDecimal qty = salSoDSaveVO.getQty();
            //再校验
            Assert.notNull(taxRate, "税率不能为空");
            // A null tax rate or quantity fails the Assert with IllegalArgumentException; a
            // missing item or price throws BusinessException instead.
            Assert.notNull(qty, "数量不能为空");
            if (Objects.isNull(salSoDSaveVO.getItemId())) {
                throw new BusinessException("商品id为空");
            }
            if (Objects.isNull(price)) {
                throw new BusinessException("价格为空");
            }
            BigDecimal amt;
            // amtPolicy 1, and any value other than 0, keep the given amount; 0 computes price ×
            // qty rounded half-up to 2 places, e.g. 11.30 × 3 = 33.90.
            if ("1".equals(amtPolicy)) {
                amt = salSoDSaveVO.getAmt();
            }else if ("0".equals(amtPolicy)) {
                //金额 = 价格 * 数量
                amt =  price.multiply(qty).setScale(2, RoundingMode.HALF_UP);
            }else {
                amt = salSoDSaveVO.getAmt();
            }

            // 未税金额
            BigDecimal netAmt = amt.divide(taxRate.add(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
            // Net values divide by 1 + taxRate, the net amount to 2 places and the net price to 4.
            // E.g. amt 33.90, price 11.30 and rate 0.13 give netAmt 30.00, netPrice 10.0000 and
            // taxAmt 3.90.
            BigDecimal netPrice = price.divide(taxRate.add(BigDecimal.ONE), 4, RoundingMode.HALF_UP);
            salSoDDO.setNetPrice(netPrice);//改价后的未税单价
            salSoDDO.setAmt(amt);//金额
            salSoDDO.setNetAmt(netAmt);//未税金额
            salSoDDO.setTaxAmt(amt.subtract(netAmt));//税额 = 金额-未税金额
            //折扣和金额随变化一起变化
            if (Objects.nonNull(basePrice)) {
                // Discounts only apply when a base price is given: ratio = (base − price) / base
                // to 4 places, amount = (base − price) × qty to 2 places. E.g. base 12.00, price
                // 11.30 and qty 3 give ratio 0.0583 and amount 2.10. A zero base keeps the ratio
                // at 0 while the amount is still computed.
                BigDecimal discRatio = BigDecimal.ZERO;
                if (basePrice.compareTo(BigDecimal.ZERO) != 0) {
                    //原折扣率
                    discRatio = basePrice.subtract(price).divide(basePrice, 4, RoundingMode.HALF_UP);
                }
                //折扣金额 = （基准价-改价后的含税单价）* 数量
                BigDecimal discAmt = basePrice.subtract(price).multiply(
                        qty).setScale(2, RoundingMode.HALF_UP);
                salSoDDO.setDiscRatio(discRatio);//折扣率
                salSoDDO.setDiscAmt(discAmt);//折扣金额
            }

            //应收金额 = 订单金额
            salSoDDO.setApAmt(salSoDDO.getAmt()==null ?
                    new BigDecimal("0") : salSoDDO.getAmt());
            // Receivable equals the amount and paid defaults to 0, so a new line's openAmt equals
            // its amt, e.g. 33.90 − 0 = 33.90.
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt()==null ?
                    new BigDecimal("0") : salSoDDO.getPayedAmt());
            //未收金额 = 应收金额 - 已收金额
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));

            //支付中金额
            salSoDDO.setPayingAmt(BigDecimal.ZERO);
            //退款金额
            salSoDDO.setRefundAmt(BigDecimal.ZERO);
            //确认金额
            salSoDDO.setConfirmAmt(BigDecimal.ZERO);
            //行状态 = N未完成
            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            return salSoDDO;
        }).collect(Collectors.toList());
        log.info("即场/客仓退货明细保存参数{}", JSON.toJSONString(salsoddos));
        // All lines are saved in one batch after every line was built, so a check that fails on
        // any line saves none of them.
        salSoDRepo.saveAll(salsoddos);

        return salsoddos;
    }

    private void setPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO, SalSoSaveVO creatParam) {

        //订单金额 = 订单行明细Σ金额（包含税）
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getAmt()==null ? new BigDecimal("0") : salSoDSaveVO.getAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        //未税金额 = 订单行明细Σ未税金额（不含税）
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getNetAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        //税额
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        //总数量 = 订单行数量汇总
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getQty()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setQty(qty);
        //qtyUom,weightUom,volumeUom根据前端传值赋值
        salSoDO.setQtyUom(creatParam.getQtyUom());
        salSoDO.setWeightUom(creatParam.getWeightUom());
        salSoDO.setVolumeUom(creatParam.getVolumeUom());
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(salSoDDO.getAmt()==null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt()==null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));
            return salSoDDO;
        }).collect(Collectors.toList());

        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getApAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getPayedAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getOpenAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoRepo.save(salSoDO);
    }

    /**
     * Submits a B-side return. It checks there are lines, checks RJ lines against the quantity
     * signed for on the delivery line, saves the order in its own transaction, writes the return
     * quantities onto the linked sales and delivery lines for RJ, RSE and RSH, and starts approval
     * when allowed, mapping the process result to a doc status. Returns the docNo.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> rJOrderSubmit(SalSoSaveVO createParam) {
        //判断明细数据是否为空
        if (CollUtil.isEmpty(createParam.getSalSoDSaveVOList())) {
            throw new BusinessException("该退货订单明细数据为空，不能提交" + createParam.getDocNo());
        }
        log.info("即场/客仓退货提交入参{}", JSON.toJSONString(createParam));
        //准备数据
        List<SalSoDSaveVO> salSoDSaveVOList2 = createParam.getSalSoDSaveVOList();
        // rejectQty is set to qty on every input line before the save, so the value goes with the
        // lines into rJOrderSave.
        salSoDSaveVOList2.stream().forEach(salSoDSaveVO -> {
            salSoDSaveVO.setRejectQty(salSoDSaveVO.getQty());
        });

        if (UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(createParam.getDocType())) {

            List<SalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
            salSoDSaveVOList.forEach(salSoDSaveVO -> {
                // RJ only: a line's return qty may not exceed the delivery line's confirmQty, e.g.
                // confirmQty 5 with return qty 6 throws; a delivery line that cannot be found also
                // throws.
                SalDoDDO salDoDDO = salDoDRepo.findById(salSoDSaveVO.getRelateDoc2Did()).orElseThrow(new BusinessException("没有关联的发货单明细" + salSoDSaveVO.getRelateDoc2Did()));
                if (salDoDDO.getConfirmQty().compareTo(salSoDSaveVO.getQty()) < 0) {
                    throw new BusinessException("行号为" + salDoDDO.getRelateDocLineno() + "的条目,发货单的已经签收数量小于与本次申请退货数量");
                }
            });
        }

        // REQUIRES_NEW commits the save in its own transaction, independent of this method's
        // transaction, so a later failure in orderVerify or the workflow start does not roll the
        // saved order back. The setting is made on a copy of the shared TransactionTemplate bean,
        // so other users of that template are not affected.
        TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
        requiresNewTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // If rJOrderSave throws, execute rolls the new transaction back and rethrows, so nothing
        // of the order is saved.
        ApiResult<SalSoRespVO> result = requiresNewTemplate.execute(t -> rJOrderSave(createParam));

        if (result != null && result.isSuccess()) {
            SalSoRespVO respVO = result.getData();
            Long salSoId = respVO.getId();
            // orderVerify is called on this, so it runs in this method's transaction: its quantity
            // updates roll back if a later step throws, while the order saved above stays.
            if (UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(createParam.getDocType()) || UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(createParam.getDocType()) || UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(createParam.getDocType())) {
                //更新退货数量
                ApiResult<Object> orderVerifyResult = orderVerify(salSoId);
                if (!orderVerifyResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL, "即场退货提交报错，请检查！");
                }
            }
            String docNo = respVO.getDocNo();
            // Approval starts for a new order, for an order without an approval instance, or for
            // one whose apprStatus is in CAN_START_PROC_STATUSES; otherwise the saved order keeps
            // its status and only the docNo is returned.
            if (createParam.getId() == null || respVO.getApprInstId() == null || WorkflowConstant.CAN_START_PROC_STATUSES.contains(respVO.getApprStatus()))  {
                //启动工作流
                ProcessInfo processInfo = salSoReturnWorkflowService.startProcessForSalSoReturn(docNo, salSoId);
                if (Objects.isNull(processInfo)) {
                    throw new BusinessException(ApiCode.FAIL, "启动流程失败，请检查！");
                } else {
                    log.info("流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                }

                //计算审批状态、退货单状态
                String apprStatus = null;
                ProcInstStatus instStatus = processInfo.getProcInstStatus();
                String processId = processInfo.getProcInstId();
                String returnType = respVO.getReturnType();
                if (Objects.nonNull(instStatus)) {
                    apprStatus = instStatus.name(); //工作流状态
                }
                // Only an APPROVED process changes the default pair APPING / APPROVING: return
                // types 10 and 40 then give WH and any other type gives WK. E.g. an RJ with return
                // type 20 that is approved at once is stored as WK with APPROVED.
                String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                if (ProcInstStatus.APPROVED.name().equals(apprStatus)) {
                    if(UdcEnum.SO_RETURN_TYPE_10.getValueCode().equals(returnType)) {
                        docStatus = UdcEnum.SAL_RSO_STATUS_WH.getValueCode();
                    }else if(UdcEnum.SO_RETURN_TYPE_40.getValueCode().equals(returnType)) {
                        docStatus = UdcEnum.SAL_RSO_STATUS_WH.getValueCode();
                    }else{
                        docStatus = UdcEnum.SAL_RSO_STATUS_WK.getValueCode();
                    }
                    procInstStatus = ProcInstStatus.APPROVED; //通过
                }
                // All four doc types make the same status update. Any other type throws, which
                // rolls back this transaction but not the order saved in the REQUIRES_NEW one.
                if (UdcEnum.SAL_SO_TYPE_RW.getValueCode().equals(createParam.getDocType())) {
                    // RW外部退货
                    salSoRepoProc.updateApprStatusById(salSoId, docStatus, procInstStatus, processId);
                } else if (UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(createParam.getDocType())) {
                    // RJ即场/客仓退货
                    salSoRepoProc.updateApprStatusById(salSoId, docStatus, procInstStatus, processId);
                } else if (UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(createParam.getDocType())) {
                    // RSE销售单换货退货
                    salSoRepoProc.updateApprStatusById(salSoId, docStatus, procInstStatus, processId);
                } else if (UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(createParam.getDocType())) {
                    // RSH销售单换货换货
                    salSoRepoProc.updateApprStatusById(salSoId, docStatus, procInstStatus, processId);
                } else {
                    throw new BusinessException("请检查相应订单类型是否为RW或者RJ或者RSE或者RSH");
                }
            }

            return ApiResult.ok( docNo );
        }
        // Reached when the save returned null or a failed result.
        throw new BusinessException(ApiCode.FAIL, "单据保存失败！");
    }

    /**
     * 即场提交时，修改调用的，校验入库的退货数量是不是合理
     * @param salSoId 订单id
     * @return ApiResult<Object>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> orderVerify(Long salSoId) {
        // Checks and records a return against its sales order and delivery order: for each return
        // line, the sales line matched by relateDocDid and the delivery line matched by
        // relateDoc2Did get returnedQty raised by the line's qty, and the sales line's returned
        // amounts are recomputed. A total above the line's qty throws. ObjectUtils.isEmpty on a
        // Long is true only for null.
        if (ObjectUtils.isEmpty(salSoId)){
            throw new BusinessException("参数订单ID为空");
        }
        Optional<SalSoDO> salSoRepoById = salSoRepo.findById(salSoId);
        SalSoDO salRSoDO = salSoRepoById.orElseThrow(new BusinessException("没有该退货订单信息" + salSoId));
        List<SalSoDDO> salRSoDDOList = salSoDRepo.findByMasId(salSoId);
        if (CollUtil.isEmpty(salRSoDDOList)) {
            throw new BusinessException("该退货订单明细数据为空，不能提交" + salRSoDO.getDocNo());
        }
        if (ObjectUtils.isEmpty(salRSoDO.getRelateDocNo())) {
            throw new BusinessException("该退货订单关联销售订单号为空" + salRSoDO.getDocNo());
        }
        //获取与退货单关联的销售单
        SalSoDO salSoDO = salSoRepo.findByDocNo(salRSoDO.getRelateDocNo());
        // The sales order comes from the return's relateDocNo and the delivery order from its
        // relateDoc2No, both looked up by docNo.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        //获取与退货单关联的发货订单
        SalDoDO salDoDO = salDoRepo.findByDocNo(salRSoDO.getRelateDoc2No());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoDO.getId());
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        List<SalDoDDO> salDoDDOS1 = new ArrayList<>();

        salRSoDDOList.forEach(salSoDDO -> {
            salSoDDOList.forEach(salSoDDO1 -> {
                if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                    // BigDecimal.equals compares scale too, so a stored 0.00 takes the else
                    // branch, which gives the same result as this one.
                    if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {
                        if (salSoDDO1.getQty().compareTo(salSoDDO.getQty()) < 0) {
                            throw new BusinessException("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + salSoDO.getDocNo());
                        }
                        salSoDDO1.setReturnedQty(salSoDDO.getQty());
                        // 将销售单中的已退货金额变更
                        salSoDDO1.setReturnedNetAtm(salSoDDO1.getNetPrice().multiply(salSoDDO.getQty()));
                        salSoDDO1.setReturnedAtm(salSoDDO1.getPrice().multiply(salSoDDO.getQty()));
                        // 退货原因
                        salSoDDO1.setReturnReasonCode(salSoDDO.getReturnReasonCode());
                        salSoDDOS1.add(salSoDDO1);
                    } else {
                        // Cumulative check: e.g. sales qty 10, already returned 4 and this return
                        // 5 give 9 ≤ 10, so returnedQty becomes 9 and, with netPrice 10.00 and
                        // price 11.30, returnedNetAtm 90.00 and returnedAtm 101.70. A return of 7
                        // would make 11 and throws.
                        if (salSoDDO1.getQty().compareTo(salSoDDO1.getReturnedQty().add(salSoDDO.getQty())) < 0) {
                            throw new BusinessException("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + salSoDO.getDocNo());
                        }
                        salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().add(salSoDDO.getQty()));
                        //累计已退货数量
                        BigDecimal returnQty = salSoDDO1.getReturnedQty();
                        //更新已退货金额
                        salSoDDO1.setReturnedNetAtm(salSoDDO1.getNetPrice().multiply(returnQty));
                        salSoDDO1.setReturnedAtm(salSoDDO1.getPrice().multiply(returnQty));
                        // 退货原因
                        salSoDDO1.setReturnReasonCode(salSoDDO.getReturnReasonCode());
                        salSoDDOS1.add(salSoDDO1);

                    }
                }
            });
            // Delivery lines get the same cumulative cap against their own qty; only their
            // returnedQty changes.
            salDoDDOList.forEach(salDoDDO -> {
                if (salSoDDO.getRelateDoc2Did() != null && salDoDDO.getId().equals(salSoDDO.getRelateDoc2Did())) {
                    if (salDoDDO.getReturnedQty().equals(BigDecimal.ZERO)) {
                        if (salDoDDO.getQty().compareTo(salSoDDO.getQty()) < 0) {
                            throw new BusinessException("该退货单商品明细退货数量大于关联发货订单明细退货数量" + salDoDO.getDocNo());
                        }
                        salDoDDO.setReturnedQty(salSoDDO.getQty());
                        salDoDDOS1.add(salDoDDO);
                    } else {
                        if (salDoDDO.getQty().compareTo(salDoDDO.getReturnedQty().add(salSoDDO.getQty())) < 0) {
                            throw new BusinessException("该退货单商品明细退货数量大于关联发货订单明细退货数量" + salDoDO.getDocNo());
                        }
                        salDoDDO.setReturnedQty(salDoDDO.getReturnedQty().add(salSoDDO.getQty()));
                        salDoDDOS1.add(salDoDDO);
                    }
                }
            });
        });
        // Updates are saved only after every line has passed; a throw anywhere leaves both lists
        // unsaved and, with rollbackFor, the transaction rolled back.
        salSoDRepo.saveAll(salSoDDOS1);
        salDoDRepo.saveAll(salDoDDOS1);

        return ApiResult.ok();
    }

    /**
     * 回退关联销售单、发货单明细的已退货数量
     * @param salSoId 退货单id
     * @return ApiResult<Object>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> reverseOrderVerify(Long salSoId) {
        // Undoes orderVerify for a return: subtracts each line's qty from the linked sales line's
        // returnedQty and returned amounts and from the linked delivery line's returnedQty.
        // Targets whose returnedQty is exactly zero are skipped, and a subtraction below zero
        // throws. updateForApproveCallback calls it when an RJ, RSE or RSH return goes back to
        // draft or is rejected.
        if (ObjectUtils.isEmpty(salSoId)){
            throw new BusinessException("参数订单ID为空");
        }
        Optional<SalSoDO> salSoRepoById = salSoRepo.findById(salSoId);
        SalSoDO salRSoDO = salSoRepoById.orElseThrow(new BusinessException("没有该退货订单信息" + salSoId));
        List<SalSoDDO> salRSoDDOList = salSoDRepo.findByMasId(salSoId);
        if (CollUtil.isEmpty(salRSoDDOList)) {
            throw new BusinessException("该退货订单明细数据为空，不能提交" + salRSoDO.getDocNo());
        }
        if (ObjectUtils.isEmpty(salRSoDO.getRelateDocNo())) {
            throw new BusinessException("该退货订单关联销售订单号为空" + salRSoDO.getDocNo());
        }
        //获取与退货单关联的销售单
        SalSoDO salSoDO = salSoRepo.findByDocNo(salRSoDO.getRelateDocNo());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        //获取与退货单关联的发货订单
        SalDoDO salDoDO = salDoRepo.findByDocNo(salRSoDO.getRelateDoc2No());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoDO.getId());
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        List<SalDoDDO> salDoDDOS1 = new ArrayList<>();

        salRSoDDOList.forEach(salSoDDO -> {
            salSoDDOList.forEach(salSoDDO1 -> {
                // Example: returned 9, this return 5 and netPrice 10.00 give returnedQty 4 and
                // returnedNetAtm 90.00 − 50.00 = 40.00.
                if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid()) && !salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {
                    if (salSoDDO1.getReturnedQty().compareTo(salSoDDO.getQty()) < 0) {
                        throw new BusinessException("该退货单商品明细回写退货数量大于关联销售订单明细目前的退货数量，请检查" + salSoDO.getDocNo());
                    }
                    salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().subtract(salSoDDO.getQty()));
                    // 重新计算已退货金额
                    salSoDDO1.setReturnedNetAtm(salSoDDO1.getReturnedNetAtm().subtract(salSoDDO1.getNetPrice().multiply(salSoDDO.getQty())));
                    salSoDDO1.setReturnedAtm(salSoDDO1.getReturnedAtm().subtract(salSoDDO1.getPrice().multiply(salSoDDO.getQty())));
                    salSoDDOS1.add(salSoDDO1);
                }
            });
            salDoDDOList.forEach(salDoDDO -> {
                // Delivery lines are matched here by their relateDocDid, the sales line they ship,
                // equal to the return line's relateDocDid.
                if (salSoDDO.getRelateDocDid() != null && salDoDDO.getRelateDocDid().equals(salSoDDO.getRelateDocDid()) && !salDoDDO.getReturnedQty().equals(BigDecimal.ZERO)) {
                    if (salDoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) < 0) {
                        throw new BusinessException("该退货单商品明细回写退货数量大于关联发货订单明细目前的退货数量" + salDoDO.getDocNo());
                    }
                    salDoDDO.setReturnedQty(salDoDDO.getReturnedQty().subtract(salSoDDO.getQty()));
                    salDoDDOS1.add(salDoDDO);
                }
            });
        });
        salSoDRepo.saveAll(salSoDDOS1);
        salDoDRepo.saveAll(salDoDDOS1);

        return ApiResult.ok();
    }

    /**
     * 退货订单自动签收逻辑
     * @param salSoId 退货单id
     * @return ApiResult<Object>
     */
    @Override
    public ApiResult<Object> signOrder(Long salSoId) {
        // Records the receipt of returned goods by passing the return's docNo and doc type to
        // salDoReturnService.saveReturnInfo. updateForApproveCallback calls it when a return of
        // type 20 is approved into WK.
        if (ObjectUtils.isEmpty(salSoId)){
            throw new BusinessException("参数订单ID为空");
        }
        Optional<SalSoDO> salSoRepoById = salSoRepo.findById(salSoId);
        SalSoDO salRSoDO = salSoRepoById.orElseThrow(new BusinessException("没有该退货订单信息" + salSoId));
        //退货订单签收，保存签收信息
        log.info("即场、客仓退货订单自动签收逻辑触发，退货单:"+ JSONUtil.toJsonStr(salRSoDO));
        salDoReturnService.saveReturnInfo(null, null, salRSoDO.getDocNo(), salRSoDO.getDocType());
        return ApiResult.ok();
    }

    @Override
    @SysCodeProc
    public ApiResult<SalSoRespVO> rJOrderDetail(Long salSoId) {
        // Builds the detail view of a B-side return: header names, agent and creator names, and
        // for each line the item data, UDC names, shipped and returnable quantities, supplier, BU,
        // OU, warehouse and area, stored line types and the line types that may be chosen for its
        // item type; then receipts and attached files. A null id returns a failed result instead
        // of throwing.
        if (ObjectUtils.isEmpty(salSoId)) {
            return ApiResult.fail("查询失败，即场退货订单数据ID为空" + salSoId);
        }
        SalSoRespVO salSoRespVO =this.findById(salSoId);

        Map<String, String> deter2UDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String> weightUomUDCMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUomUDCMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> lineTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_LINE_TYPE_S.getModel(), UdcEnum.SAL_RSO_LINE_TYPE_S.getCode());
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        Map<String, String> refundStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        Map<String, String> docTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_RC.getModel(), UdcEnum.SAL_SO_TYPE_RC.getCode());
        Map<String, String> weightUomNameUdcMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUomNameUdcMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(), UdcEnum.SAL_RSO_STATUS_WH.getCode());
        salSoRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoRespVO.getReturnReasonCode()));
        salSoRespVO.setDocTypeName(docTypeUDCMap.get(salSoRespVO.getDocType()));
        salSoRespVO.setDocStatusName(docStatusUDCMap.get(salSoRespVO.getDocStatus()));
        salSoRespVO.setDeter2Name(deter2UDCMap.get(salSoRespVO.getDeter2()));
        //处理销售代表名字
        if (!ObjectUtils.isEmpty(salSoRespVO.getAgentEmpId())) {
            // Agent and creator names are looked up in two separate calls to the Dubbo employee
            // service, each for one id.
            List<Long> agentEmpIdList = Lists.newArrayList(salSoRespVO.getAgentEmpId());
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            empDtoByParam.stream().filter(orgEmpRpcDTO -> orgEmpRpcDTO.getId().equals(salSoRespVO.getAgentEmpId())).findAny()
                    .ifPresent(agentEmp -> salSoRespVO.setAgentName(agentEmp.getEmpName()));
        }
        //处理制单人名字
        if (!ObjectUtils.isEmpty(salSoRespVO.getCreateUserId())) {
            List<Long> createUserIdList = Lists.newArrayList(salSoRespVO.getCreateUserId());
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(createUserIdList);
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            empDtoByParam.stream().filter(orgEmpRpcDTO -> orgEmpRpcDTO.getId().equals(salSoRespVO.getCreateUserId())).findAny()
                    .ifPresent(agentEmp -> salSoRespVO.setCreator(agentEmp.getEmpName()));
        }
        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoId);
        List<Long> itemIds = salSoDRespVOS.stream().filter(a -> a.getItemId() != null && a.getItemId().equals(0)).map(SalSoDRespVO::getItemId).collect(Collectors.toList());
        List<String> itemCodes = salSoDRespVOS.stream().filter(a -> a.getItemCode() != null).map(SalSoDRespVO::getItemCode).collect(Collectors.toList());

        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        // Items are requested by id when itemIds is non-empty and by code otherwise; the per-line
        // match below uses the same choice.
        if (itemIds.size() > 0) {
            itmItemRpcDtoParam.setItemIds(itemIds);
        } else if (itemCodes.size() > 0) {
            itmItemRpcDtoParam.setItemCodes(itemCodes);
        }

        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        // The delivery lines named by relateDoc2Did of the return lines give shipQty and
        // allowReturnQty.
        List<Long> salDoIds = salSoDRespVOS.stream().map(SalSoDRespVO::getRelateDoc2Did).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);

        List<Long> ouIds = salSoDRespVOS.stream().map(SalSoDRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);


        salSoDRespVOS.forEach(salSoDRespVO -> {
            /**
             * 品牌，重量，体积
             */
            List<ItmItemRpcDTO> item = new ArrayList<>();
            if (itemIds.size() > 0) {
                item = items.stream().filter(itmItemRpcDTO -> salSoDRespVO.getItemId().equals(itmItemRpcDTO.getId())).collect(Collectors.toList());
            } else if (itemCodes.size() > 0) {
                item = items.stream().filter(itmItemRpcDTO -> salSoDRespVO.getItemCode().equals(itmItemRpcDTO.getItemCode())).collect(Collectors.toList());
            }
            // Brand and unit names come from the first matching item; the weight and volume names
            // are replaced further down by names looked up from the line's own units.
            salSoDRespVO.setBrandName(item.get(0).getBrandName());
            salSoDRespVO.setWeightUomName(weightUomNameUdcMap.get(item.get(0).getWeightUnit()));
            salSoDRespVO.setVolumeUomName(volumeUomNameUdcMap.get(item.get(0).getVolumeUnit()));

            salSoDRespVO.setConfirmStatusName(confirmStatusMap.get(salSoDRespVO.getConfirmStatus()));
            salSoDRespVO.setLogisStatusName(logisStatusMap.get(salSoDRespVO.getLogisStatus()));
            salSoDRespVO.setDeter2Name(deter2UDCMap.get(salSoDRespVO.getDeter2()));
            salSoDRespVO.setUomName(uomUDCMap.get(salSoDRespVO.getUom()));
            salSoDRespVO.setWeightUomName(weightUomUDCMap.get(salSoDRespVO.getWeightUom()));
            salSoDRespVO.setVolumeUomName(volumeUomUDCMap.get(salSoDRespVO.getVolumeUom()));
            salSoDRespVO.setLineStatusName(lineStatusUDCMap.get(salSoDRespVO.getLineStatus()));
            salSoDRespVO.setLineTypeName(lineTypeUDCMap.get(salSoDRespVO.getLineType()));
            salSoDRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoDRespVO.getReturnReasonCode()));
            salSoDRespVO.setRefundStatusName(refundStatusUDCMap.get(salSoDRespVO.getRefundStatus()));

            // allowReturnQty = delivered qty − returnedQty, e.g. 10 − 3 = 7; the get() needs a
            // delivery line with the line's relateDoc2Did.
            if (!ObjectUtils.isEmpty(salDoDDOS)){
                SalDoDDO salDoDDO1=salDoDDOS.stream().filter(salDoDDO -> salSoDRespVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst().get();
                salSoDRespVO.setShipQty(salDoDDO1.getQty());
                salSoDRespVO.setAllowReturnQty(salDoDDO1.getQty().subtract(salDoDDO1.getReturnedQty()));
            }


            Long suppId = salSoDRespVO.getSuppId();
            if (Objects.nonNull(suppId)){
                ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
                if (apiResult.isSuccess()){
                    PurSuppBaseDTO suppDTO = apiResult.getData();
                    if (Objects.nonNull(suppDTO)){
                        salSoDRespVO.setSuppId(suppDTO.getId());
                        salSoDRespVO.setSuppName(suppDTO.getSuppName());
                    }
                }
            }

            //事业部名字
            if (!ObjectUtils.isEmpty(salSoDRespVO.getBuId())) {
                List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoDRespVO.getBuId())).build());
                Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDRespVO.getBuId())).findFirst();
                if (orgBuRpcDTOOptional.isPresent()) {
                    salSoDRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                }
            }

            //ou名字
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO ->salSoDRespVO.setOuName(orgOuRpcDTO.getOuName()));
            Long zeroId = 0L;
            // A warehouse id of 0 counts as none. The areas of each warehouse are keyed by deter2,
            // and for every delivery line of the whole return whose deter2 has an area, whPCode
            // and whPName are set, so the last such delivery line wins.
            if (!ObjectUtils.isEmpty(salSoDRespVO.getWhId())&& !zeroId.equals(salSoDRespVO.getWhId())){
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoDRespVO.getWhId());
                if (CollUtil.isNotEmpty(wh)){
                    InvWhRpcDTO whRpc = wh.get(0);
                    salSoDRespVO.setWhName(whRpc.getWhName());
                    salSoDRespVO.setWhCode(whRpc.getWhCode());
                    for (InvWhRpcDTO dto : wh){
                       List<InvWhAreaRpcDTO> list = dto.getInvWhAreaRespVOList();
                       if (CollUtil.isNotEmpty(list)){
                           Map<String, InvWhAreaRpcDTO> areaRpcDTOMap = list.stream().collect(Collectors.toMap(InvWhAreaRpcDTO::getDeter2, k -> k, (v1, v2) -> v1));
                           if (CollUtil.isNotEmpty(areaRpcDTOMap)){
                               for (SalDoDDO ddo : salDoDDOS){
                                   InvWhAreaRpcDTO areaRpcDTO = areaRpcDTOMap.get(ddo.getDeter2());
                                   if (Objects.nonNull(areaRpcDTO)){
                                       salSoDRespVO.setWhPCode(areaRpcDTO.getPCode());
                                       salSoDRespVO.setWhPName(areaRpcDTO.getPName());
                                   }
                               }
                           }

                       }
                    }
                }

            }
            //商品行类型集合
            String lineTypeList = salSoDRespVO.getLineTypeList();
            // lineTypeList holds the JSON written by saveSalsoddo and is parsed back into objects.
            if (!StringUtils.isEmpty(lineTypeList)) {
                JSONArray jsonArray1 = JSONUtil.parseArray(lineTypeList);
                if (Objects.nonNull(jsonArray1)) {
                    List<SalLinetypeRespVO> lineTypes = jsonArray1.toList(SalLinetypeRespVO.class);
                    salSoDRespVO.setSalLinetypeRespVOS(lineTypes);
                }
            }


        });



        // Two calls per line: the item by id, then the RSO line types for its item type, which
        // become the line types the line may take.
        salSoDRespVOS.forEach(salSoDRespVO -> {
            //获取商品id集合
            List<Long> itemIdList =  new ArrayList<>();
            itemIdList.add(salSoDRespVO.getItemId());

            ItmItemRpcDtoParam itmItemRpcDtoParam1 = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam1.setItemIds(itemIdList);
            List<ItmItemRpcDTO> itemRpcDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam1);
            Optional<ItmItemRpcDTO> itmItemRpcDTO = itemRpcDtoByParam.stream().findFirst();
            // 获取商品行类型和商品类型
            SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
            salLinetypeSelectQueryParamVO.setItemType(itmItemRpcDTO.get().getItemType());
            salLinetypeSelectQueryParamVO.setLinetypeCls("RSO");
            ApiResult<List<SalLinetypePageRespVO>> listApiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
            salSoDRespVO.setSalLinetypeRespVOList(listApiResult.getData());

        });

        salSoRespVO.setSalSoDSaveVOList(salSoDRespVOS);
        List<SalSoReceiptRespVO> receipts = salSoReceiptService.findBySalSoId(salSoId);
        // Receipt method names come from the COM / PAY_METHOD list, receipt type names from the
        // list of SAL_RECEIPT_TYPE_AR.
        Map<String, String> receiptUDC =  udcService.getCodeMap("COM","PAY_METHOD");
        Map<String, String> receiptType =  udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(),UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        if (!ObjectUtils.isEmpty(receipts)) {
            receipts.forEach(re -> {
                re.setReceiptMethodName(receiptUDC.get(re.getReceiptMethod()));
                re.setReceiptTypeName(receiptType.get(re.getReceiptType()));

            });
        }

        salSoRespVO.setSalSoReceiptRespVOS(receipts);
        //附件
        if (!ObjectUtils.isEmpty(salSoRespVO.getFileCode())) {
            // fileCode holds the JSON array of codes written by createOne; each element becomes a
            // string, and getFile resolves the codes to file objects.
            JSONArray jsonArray = JSONUtil.parseArray(salSoRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salSoRespVO.setFileObjRespVOS(fileObjRespVOS);
        }
        return ApiResult.ok(salSoRespVO);
    }

    /**
     * C端退货单接入
     *
     * @param toCRSalSoSaveVOList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> toCRSOOrderSave(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList) {
        // Takes in C-side returns sent as one list. If a return with the first element's docNo
        // exists, its id is returned and nothing else happens. Otherwise the list is audited, the
        // sales orders are found by outerNo, and for each return of type 10, 20 or 30 the sales
        // lines are checked, a return order is created and the sales order's after-sales status is
        // updated. The result is 0 when an intercept met picked lines, otherwise 1.
        log.info("C端退货截单接入参数：{}", JSON.toJSONString(toCRSalSoSaveVOList));
        // Only the first element's docNo is checked, so the list must not be empty.
        String docNo = toCRSalSoSaveVOList.get(0).getDocNo();
        SalSoDO checkDo = salSoRepo.findByDocNo(docNo);
        if (Objects.nonNull(checkDo)) {
            return ApiResult.ok(checkDo.getId());
        }
        /**
         * 订单参数校验
         */
        toCRSOAudit(toCRSalSoSaveVOList);
        /**
         * 获取订单
         */
        List<String> relateDocNoList = toCRSalSoSaveVOList.stream().map(ToCRSalSoSaveVO::getRelateDocNo).distinct().collect(Collectors.toList());
        // Sales orders are found by outerNo, the external order number that C-side returns carry
        // as relateDocNo; their lines are loaded in one query.
        List<SalSoDO> salSoDOS = salSoRepo.findByOuterNoIn(relateDocNoList);
        List<Long> ids = salSoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(ids);
        //保存销售明细的集合
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        //截单异常信息
        StringBuilder errMessage = new StringBuilder();
        StringBuilder interceptOrderFlag = new StringBuilder();
        Long interceptStatus = 1L;

        // Elements are handled in order; with rollbackFor, a throw on any element rolls back the
        // orders already created for earlier ones, because createToCRSOOrder joins this
        // transaction.
        toCRSalSoSaveVOList.stream().forEach(toCRSalSoSaveVO -> {
            /**
             * 只有退货方式为10、20、30
             */
            if (!ObjectUtils.isEmpty(toCRSalSoSaveVO.getReturnType()) && ("10".equals(toCRSalSoSaveVO.getReturnType()) || "20".equals(toCRSalSoSaveVO.getReturnType()) || "30".equals(toCRSalSoSaveVO.getReturnType()))) {
                List<ToCSalSoDSaveVO> salSoDSaveVOList = toCRSalSoSaveVO.getSalSoDSaveVOList();
                if (CollUtil.isEmpty(salSoDSaveVOList)) {
                    throw new BusinessException("该退货订单明细数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                // Each return is checked against and linked to the sales order whose outer no
                // matches its related doc no.
                Optional<SalSoDO> first = salSoDOS.stream().filter(so -> Objects.equals(so.getOuterNo(), toCRSalSoSaveVO.getRelateDocNo())).findFirst();
                if (!first.isPresent()) {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                SalSoDO salSoDO1 = first.get();
                if (ObjectUtils.isEmpty(salSoDO1)) {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                /**
                 * 关联销售单已确认时拦截
                 */
                if (!StringUtils.isEmpty(salSoDO1.getDocStatus()) && "CF".equals(salSoDO1.getDocStatus())) {
                    // A confirmed (CF) sales order cannot take a return.
                    throw new BusinessException("该退货单关联的销售单已确认，只能是取消订单退款" + toCRSalSoSaveVO.getDocNo());
                }
                toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
                List<SalSoDDO> salSoDDOList = salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getMasId().equals(toCRSalSoSaveVO.getRelateDocId())).collect(Collectors.toList());
                // Type 30 is an intercept: it sets interceptOrderFlag and appends a message for
                // each sales line already picked (DONE), so a non-empty errMessage means at least
                // one picked line.
                if ("30".equals(toCRSalSoSaveVO.getReturnType())) {
                    interceptOrderFlag.append("截单");
                    salSoDDOList.stream().forEach(salSoDDO -> {
                                if ("DONE".equals(salSoDDO.getPickingStatus())) {
                                    errMessage.append("对应销售订单明细存在已拣货状态的订单明细数据，不能取消");
                                }
                            }
                    );
                }
                if ("10".equals(toCRSalSoSaveVO.getReturnType()) || "20".equals(toCRSalSoSaveVO.getReturnType())) {
                    /**
                     * 校验退货数量不超过销售明细数量，并累计已退数量
                     */
                    salSoDSaveVOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                        // Sales lines are matched by outerLineno equal to the return line's
                        // relateDocLineno as text, e.g. 2 matches "2". Cumulative cap: qty 5,
                        // returned 2 and a return of 3 make 5 and are allowed; a return of 4 makes
                        // 6 and throws.
                        if (salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                            if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {
                                if (salSoDDO1.getQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                                    salSoDDO1.setReturnedQty(salSoDDO.getQty());
                                    salSoDDOS1.add(salSoDDO1);
                                } else {
                                    throw new BusinessException("该退货单商品明细退货数量大于关 联销售订单明细退货数量，请检查" + salSoDO1.getDocNo());
                                }
                            } else {
                                if (salSoDDO1.getQty().doubleValue() >= salSoDDO1.getReturnedQty().add(salSoDDO.getQty()).doubleValue()) {
                                    salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().add(salSoDDO.getQty()));
                                    salSoDDOS1.add(salSoDDO1);
                                } else {
                                    throw new BusinessException("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + salSoDO1.getDocNo());
                                }
                            }

                        }
                    }));
                }
                toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
                toCRSalSoSaveVO.setRelateDocNo(salSoDO1.getDocNo());
                toCRSalSoSaveVO.setRelateDocCls(salSoDO1.getDocCls());
                toCRSalSoSaveVO.setRelateDocType(salSoDO1.getDocType());
                // The receiving contact is taken from the customer contact of the return.
                toCRSalSoSaveVO.setRecvContactTel(toCRSalSoSaveVO.getCustContactTel());
                toCRSalSoSaveVO.setRecvContactName(toCRSalSoSaveVO.getCustContactName());

                // Must run after the quantity step: it replaces relateDocLineno with the internal
                // lineNo, while the quantity step matches on the outer line number.
                salSoDSaveVOList.forEach(salSoDDO -> {
                    salSoDDOList.forEach(salSoDDO1 -> {
                        if (!StringUtils.isEmpty(salSoDDO1.getOuterLineno()) && salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                            salSoDDO.setRelateDocDid(salSoDDO1.getId());
                            salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                            salSoDDO.setRelateDocId(salSoDO1.getId());
                            salSoDDO.setRelateDocNo(salSoDO1.getDocNo());
                        }
                    });
                });
                // Called through AopContext.currentProxy() so that the method's @Transactional
                // applies; this needs the proxy to be exposed, or currentProxy throws
                // IllegalStateException. A null flag lets createToCRSOOrder set the status to
                // APPING.
                Long toCRSOOrderId = ((SalSoReturnServiceImpl) AopContext.currentProxy()).createToCRSOOrder(toCRSalSoSaveVO, null);
                toCRSalSoSaveVO.setId(toCRSOOrderId);
                // Only the first input line's masId is set to the new order's id.
                ToCSalSoDSaveVO toCSalSoDSaveVO = salSoDSaveVOList.get(0);
                toCSalSoDSaveVO.setMasId(toCRSOOrderId);
                /**
                 * 更新售后状态
                 */
                ((SalSoReturnServiceImpl) AopContext.currentProxy()).judgeAfterStates(salSoDO1, salSoDDOList, toCRSalSoSaveVO);

            } else {
                throw new BusinessException("该订单的退货方式为空或者不匹配，请检查" + toCRSalSoSaveVO.getReturnType());
            }
        });
        // errMessage can only be non-empty after a type 30 intercept. The orders created above are
        // kept and the result is 0. judgeAfterStates has already saved the sales lines whose
        // returnedQty was raised, since they are the same objects.
        if (!ObjectUtils.isEmpty(errMessage)) {
            interceptStatus = 0L;
            return ApiResult.ok(interceptStatus);
        }
        // An intercept without picked lines returns 1 without the batch save below.
        if (!ObjectUtils.isEmpty(interceptOrderFlag)) {
            return ApiResult.ok(interceptStatus);
        }

        // The batch holds the sales lines updated for return types 10 and 20.
        salSoDRepo.saveAll(salSoDDOS1);
        return ApiResult.ok(interceptStatus);
    }

    /**
     * 售后状态判断
     **/
    @Transactional
    public void judgeAfterStates(SalSoDO salSoDO1, List<SalSoDDO> salSoDDOList, ToCRSalSoSaveVO toCRSalSoSaveVO) {
        // Sets each sales line's returnStatus from its qty, returnedQty, cancelQty and
        // cancellingQty and from whether the return's docStatus is DONE; the first matching
        // condition wins and a line matching none keeps its status. Then sets the header's
        // returnStatus: a single line passes its status on, several lines are counted by status
        // and the combination picks the header status. Header and lines are saved.
        log.info("售后状态判断接入参数：{}", JSON.toJSONString(salSoDDOList));

        List<String> none = new ArrayList<>();
        List<String> partRefunding = new ArrayList<>();
        List<String> refunding = new ArrayList<>();
        List<String> partRefunded = new ArrayList<>();
        List<String> refunded = new ArrayList<>();

        salSoDDOList.forEach(salSoDDO -> {
            // E.g. qty 5: cancelQty 5 with nothing cancelling gives REFUNDED; returnedQty 5
            // without DONE gives REFUNDING; returned 0, cancelled 0 and cancelling 2 give
            // PART_REFUNDING; returned 2 and cancelled 1 without DONE make 3 < 5 and give
            // PART_REFUNDING through the later sum branch.
            if (salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) == 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量等于数量，并且退货状态不为完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量等于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) == 0) {
                /**
                 * 该明细的退货数量为0，取消数量为0，取消中数量为0
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty().compareTo(salSoDDO.getQty()) < 0) {
                /***
                 该明细的退货数量为0，取消数量为0，取消中数量不为0，并且小于数量
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty().compareTo(salSoDDO.getQty()) == 0) {
                /**
                 * 该明细的退货数量为0，取消数量为0，取消中数量为数量
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的部分退货数量+取消数量=数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的取消数量小于数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的取消数量小于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量和取消数量之和小于数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量和取消数量之和小于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            }
        });
        // A single line gives its status to the header directly; the PARTSHIP check below runs
        // only for several lines.
        if (salSoDDOList.size() == 1) {
            salSoDDOList.stream().forEach(salSoDDO -> salSoDO1.setReturnStatus(salSoDDO.getReturnStatus()));
        } else {
            salSoDDOList.stream().forEach(salSoDDO -> {
                if (UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    none.add("无售后");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunding.add("部分退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunding.add("退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunded.add("部分已退款");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunded.add("已退款");
                }
            });

            // Header from the counts, first match wins: all REFUNDED gives REFUNDED, all NONE
            // gives NONE, all REFUNDING gives REFUNDING, only REFUNDED and NONE gives
            // PART_REFUNDED, and the listed mixes with REFUNDING or PART_REFUNDING give
            // PART_REFUNDING. E.g. REFUNDED, NONE, NONE gives PART_REFUNDED. A mix such as
            // PART_REFUNDED with REFUNDED matches no branch and leaves the header unchanged.
            if (refunded.size() > 0 && refunded.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (none.size() > 0 && none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (refunding.size() > 0 && refunding.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (refunded.size() > 0 && none.size() > 0 && (refunded.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && (refunded.size() > 0) && (refunding.size() + none.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && (refunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunding.size() > 0 && none.size() > 0 && (partRefunding.size() + refunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && none.size() > 0 && partRefunded.size() > 0 && (partRefunding.size() + none.size() + partRefunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunded.size() > 0 && (partRefunding.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (refunding.size() > 0 && refunded.size() > 0 && (refunding.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && none.size() > 0 && (partRefunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            }
            /**
             * 主单为部分发货时，未退款的明细物流状态均为30则主单改为已发货
             */
            if (salSoDO1.getDocStatus().equals(UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())) {

                // A PARTSHIP order becomes SHIP when every line that is not REFUNDED has
                // logisStatus 30; allMatch over no remaining lines is true.
                boolean allMatch = salSoDDOList.stream().filter(a -> !a.getReturnStatus().equals(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode())).allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                if (allMatch) {

                    salSoDO1.setDocStatus(UdcEnum.SAL_SO_STATUS_SHIP.getValueCode());
                }
            }
        }
        // The header and all sales lines passed in are saved, including quantities that callers
        // changed on these same objects.
        salSoRepo.save(salSoDO1);
        salSoDRepo.saveAll(salSoDDOList);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> interceptOrder(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList) {
        // Second intercept intake for C-side returns. Unlike toCRSOOrderSave it audits before the
        // docNo check, raises cancellingQty instead of returnedQty, fills defaults for pNo, pAmt
        // and pRealAmt, and creates the order with flag 1, so its status is not set to APPING.
        // Each element needs a non-empty line list and a sales order found by outerNo.
        log.info("C端第二次截单接入参数：{}", JSON.toJSONString(toCRSalSoSaveVOList));
        toCRSOAudit(toCRSalSoSaveVOList);
        //1.已存在相同单号则直接返回
        String docNo = toCRSalSoSaveVOList.get(0).getDocNo();
        // An existing return with the first element's docNo makes the call return that order's id
        // with no further change.
        SalSoDO checkDo = salSoRepo.findByDocNo(docNo);
        if (Objects.nonNull(checkDo)){
            return ApiResult.ok(checkDo.getId());
        }
        //2.查询原始第一次抽单信息
        List<String> relateDocNoList = toCRSalSoSaveVOList.stream().map(ToCRSalSoSaveVO::getRelateDocNo).distinct().collect(Collectors.toList());
        List<SalSoDO> salSoDOS = salSoRepo.findByOuterNoIn(relateDocNoList);
        List<Long> ids = salSoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(ids);
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        List<Long> updateIds = new ArrayList<>();
        toCRSalSoSaveVOList.stream().forEach(toCRSalSoSaveVO -> {
            List<ToCSalSoDSaveVO> salSoDSaveVOList = toCRSalSoSaveVO.getSalSoDSaveVOList();
            if (CollUtil.isEmpty(salSoDSaveVOList)){
                throw new BusinessException("该退货订单明细数据为空，请检查"+toCRSalSoSaveVO.getDocNo());
            }

            //3.获取关联的销售单
            SalSoDO salSoDO1 = salSoDOS.stream().filter(so -> Objects.equals(so.getOuterNo(), toCRSalSoSaveVO.getRelateDocNo())).findFirst().orElse(null);
            if (ObjectUtils.isEmpty(salSoDO1)){
                throw new BusinessException("该退货单关联的销售单数据为空，请检查"+toCRSalSoSaveVO.getDocNo());
            }
            toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
            List<SalSoDDO> salSoDDOList = salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getMasId().equals(toCRSalSoSaveVO.getRelateDocId())).collect(Collectors.toList());
            log.info("销售单号"+toCRSalSoSaveVO.getDocNo()+"关联的销售明细:{}", JSON.toJSONString(salSoDDOList));
            salSoDSaveVOList.stream().forEach(salSoDDO -> {
                log.info("退货明细：{}", JSON.toJSONString(salSoDDO));
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    log.info("销售明细：{}", JSON.toJSONString(salSoDDO1));
                    //校验退货数量
                    if (salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                        //更新销售明细的退货数量
                        if (salSoDDO1.getCancellingQty().equals(BigDecimal.ZERO)){
                            // Cumulative cap on cancellingQty: qty 5, cancelling 2 and a new 3
                            // make 5 and are allowed; a new 4 makes 6 and throws. A stored 0.00
                            // takes the else branch with the same outcome.
                            if (!(salSoDDO1.getQty().doubleValue() >= salSoDDO.getQty().doubleValue()))
                                throw new BusinessException("该截单的商品明细退货数量大于关联销售订单明细的退货数量，请检查"+salSoDO1.getDocNo());
                            salSoDDO1.setCancellingQty(salSoDDO.getQty());
                            salSoDDOS1.add(salSoDDO1);
                        }else{
                            if (!(salSoDDO1.getQty().doubleValue() >= salSoDDO1.getCancellingQty().add(salSoDDO.getQty()).doubleValue()))
                                throw new BusinessException("该截单的商品明细退货数量大于关联销售订单明细的退货数量，请检查"+salSoDO1.getDocNo());
                            salSoDDO1.setCancellingQty(salSoDDO1.getCancellingQty().add(salSoDDO.getQty()));
                            salSoDDOS1.add(salSoDDO1);
                        }
                    }
                });
            });
            //4.映射关联单据信息
            toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
            toCRSalSoSaveVO.setRelateDocNo(salSoDO1.getDocNo());
            toCRSalSoSaveVO.setRelateDocCls(salSoDO1.getDocCls());
            toCRSalSoSaveVO.setRelateDocType(salSoDO1.getDocType());
            //5.收货人电话和姓名
            toCRSalSoSaveVO.setRecvContactTel(toCRSalSoSaveVO.getCustContactTel());
            toCRSalSoSaveVO.setRecvContactName(toCRSalSoSaveVO.getCustContactName());

            //6.数据校正
            if (toCRSalSoSaveVO.getPNo()  == null){
                // A missing pNo becomes "0"; missing pAmt and pRealAmt become zero.
                toCRSalSoSaveVO.setPNo("0");
            }
            if (toCRSalSoSaveVO.getPAmt() == null)
                toCRSalSoSaveVO.setPAmt(BigDecimal.ZERO);
            if (toCRSalSoSaveVO.getPRealAmt() == null)toCRSalSoSaveVO.setPRealAmt(BigDecimal.ZERO);
            //7.将退货明细与销售单明细id进行映射
            salSoDSaveVOList.stream().forEach(salSoDDO -> {
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    if (!StringUtils.isEmpty(salSoDDO1.getOuterLineno()) && salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())){
                        salSoDDO.setRelateDocDid(salSoDDO1.getId());
                        salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                        salSoDDO.setRelateDocId(salSoDO1.getId());
                        salSoDDO.setRelateDocNo(salSoDO1.getDocNo());
                    }
                });
            });
            //8.创建退货订单
            log.info("创建退货订单入参:{}",JSON.toJSONString(toCRSalSoSaveVO));
            // Through the proxy so that @Transactional applies; flag 1 leaves the status as
            // converted from the input.
            Long toCRSOOrderId = ((SalSoReturnServiceImpl) AopContext.currentProxy()).createToCRSOOrder(toCRSalSoSaveVO,"1");
            toCRSalSoSaveVO.setId(toCRSOOrderId);
            ToCSalSoDSaveVO toCSalSoDSaveVO = salSoDSaveVOList.get(0);
            toCSalSoDSaveVO.setMasId(toCRSOOrderId);

            //9.截单更新关联销售订单状态
            ((SalSoReturnServiceImpl) AopContext.currentProxy()).judgeAfterStates(salSoDO1, salSoDDOList, toCRSalSoSaveVO);
        });
        salSoDRepo.saveAll(salSoDDOS1);
        return ApiResult.ok();
    }

    private void toCAllowReturnOrder(List<Long> idList) {
        if (CollUtil.isEmpty(idList)){
            throw new BusinessException("审批退货ID为空,请检查"+idList);
        }
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            if (!("20".equals(salSoDO.getReturnType()) || "APPING".equals(salSoDO.getDocStatus())))
                throw new BusinessException(salSoDO.getDocNo()+"等不是审批中状态,不能批准");
        });
        salSoDOS.stream().forEach(salSoDO -> {
            if ("10".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
            }
            if ("20".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
            if ("30".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
        });
    }

    /**
     * Posts a status update to the endpoint configured in jiDangConfigProperties: the VO as JSON
     * is Base64-encoded, signed together with method, app_key and timestamp, and sent as a form
     * post along with the signature. A response code matching -[0-9]*$ throws, which rolls back
     * the caller's transaction; otherwise the response message is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String jiDangYunStatusUpdate(ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO) {
        //1.转换为json
        String params = JSON.toJSONString(toCOrderStatusUpdateParamVO);
        //2.获取配置
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "order.new.tml.hdr.status.and.operate.status.update";
        // The timestamp is local time in the 14-digit form yyyyMMddHHmmss.
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        // UTF-8 is a charset that every Java platform supports, so the catch is not reached in
        // practice; if it were, params would be sent as null.
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:",e);
        }
        //3.生成签名
        TreeMap<String, String> treeMap = new TreeMap<>();
        // A TreeMap keeps its keys sorted (app_key, method, params, timestamp), which gives the
        // signing step a fixed order; the secret is passed to the signer only and is not part of
        // the posted form.
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        //4.调用激荡云接口
        log.info("调用激荡云接口：addr:"+jiDangConfigProperties.getReqAddr()+",params:"+params);
        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}",JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        // matches needs the whole code to fit, so codes such as -1, -100 or a bare - count as
        // failure while 0 or 200 do not.
        JSONObject jsonObject = JSONObject.parseObject(response);
        //5.校验response
        if (jsonObject.getString("code").matches("-[0-9]*$")){
            throw new BusinessException("数据同步失败:"+jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    @Transactional(rollbackFor = Exception.class)
    public String jiDangYunReturnApply(ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO) {
        // The same signed call as jiDangYunStatusUpdate with another method name; tenantNumId and
        // dataSign are set on the VO before it is serialized. refuseReturnOrder uses it for return
        // type 20.
        toCOrderStatusUpdateParamVO.setTenantNumId("20");
        toCOrderStatusUpdateParamVO.setDataSign("0");
        //1.转换为json
        String params = JSON.toJSONString(toCOrderStatusUpdateParamVO);
        //2.获取配置
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "gb.refund.returnapply.reject";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:",e);
        }
        //3.生成签名
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        //4.调用激荡云接口
        log.info("调用激荡云接口：addr:"+jiDangConfigProperties.getReqAddr()+",params:"+params);
        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}",JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);
        //5.校验response
        if (jsonObject.getString("code").matches("-[0-9]*$")){
            throw new BusinessException("数据同步失败:"+jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> allowReturnOrder(List<Long> idList) {
        // Approves returns in bulk: every order must be APPING, checked for all of them before any
        // update; then return type 10 gives WH, types 20 and 30 give WK, and other types keep
        // their status. The orders are loaded again afterwards only to log the result.
        if (CollUtil.isEmpty(idList)){
            throw new BusinessException("审批退货ID为空,请检查"+idList);
        }
        log.info("批准退款接收参数{}",idList);
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        List<Long> salSoIds = salSoDOS.stream().map(salSoDO -> salSoDO.getId()).collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(salSoIds);
        salSoDOS.stream().forEach(salSoDO -> {
            // One order not in APPING stops the whole call before any status changes.
            if (!"APPING".equals(salSoDO.getDocStatus()))
                throw new BusinessException(salSoDO.getDocNo()+"等不是审批中状态,不能批准");
        });
        salSoDOS.stream().forEach(salSoDO -> {
            if ("10".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
            }
            if ("20".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
            if ("30".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
        });
        List<SalSoDO> salSoDOS1 = salSoRepo.findByIdIn(idList);
        log.info("批准退款修改后的结果{}",JSON.toJSONString(salSoDOS1));
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> refuseReturnOrder(SalSoSaveVO salSoSaveVO) {
        // Warehouse rejection of a C-side return: the order must exist, have docType2 C, and meet
        // at least one of return type 10, status RTING, return type 20 or status WH. It is set to
        // RJ, its comment gets a new entry, the warehouse approver and time are stored, and for
        // types other than RJ and RW the rejection is sent to the external endpoint.
        if (ObjectUtils.isEmpty(salSoSaveVO.getId()))
            throw new BusinessException("审批退货ID为空,请检查"+salSoSaveVO.getId());
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveVO.getId()).orElse(null);
        if (ObjectUtils.isEmpty(salSoDO))
            throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
        if (!("C".equals(salSoDO.getDocType2())))
            throw new BusinessException("该订单不是C端订单,无法进行仓库驳回操作");
        log.info("订单状态为:"+salSoDO.getReturnType()+"----"+salSoDO.getDocStatus());
        if (!(UdcEnum.SO_RETURN_TYPE_10.getValueCode().equals(salSoDO.getReturnType()) || "RTING".equals(salSoDO.getDocStatus()) || UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(salSoDO.getReturnType()) || UdcEnum.SAL_RSO_STATUS_WH.getValueCode().equals(salSoDO.getDocStatus())))
            throw new BusinessException(salSoDO.getDocNo()+"只有退货方式为退货退款的【买家退货中】和退货方式为退款不退货的【待退货】状态的单据可以进行驳回,请检查！！！");
        //1.设置单据流程状态
        salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_RJ.getValueCode());
        //设置驳回原因
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        // updateApprComment puts the new entry before the old comment; the tag is then added in
        // front of the whole text.
        apprCommentMsg.insert(0,"【仓库驳回】");
        salSoDO.setApprComment(apprCommentMsg.toString());
        Long whapprId = UserService.currentUser().getUserId();
        salSoDO.setWhApprTime(LocalDateTime.now());
        salSoDO.setWhApprUserId(whapprId);
        salSoRepo.save(salSoDO);
        //RJ、RW类型的单据不通知激荡云
        if (!("RJ".equals(salSoDO.getDocType()) || "RW".equals(salSoDO.getDocType()))){
            // The external call needs a numeric docNo: Long.valueOf throws NumberFormatException
            // otherwise, which rolls back the rejection.
            ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
            //订单号
            toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
            toCOrderStatusUpdateParamVO.setOperateStatusNumId(90181L);
            //备注
            toCOrderStatusUpdateParamVO.setOperDesc(salSoSaveVO.getReason());
            Long userId = UserService.currentUser().getUserId();
            // The current user's employee code is sent as the operator when one is found.
            OrgUserEmpInfoRpcDTO empInfoRpcDTO = orgEmpRpcService.findUserEmpInfo(userId);
            if (!(ObjectUtils.isEmpty(empInfoRpcDTO))){
                //操作人
                toCOrderStatusUpdateParamVO.setOutEmpeNumId(empInfoRpcDTO.getEmpCode());
            }
            //退货类型为20时调用退货申请驳回接口，否则更新订单状态
            if (UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(salSoDO.getReturnType())){
                // Return type 20 goes to the return-apply call, every other type to the status
                // update call.
                this.jiDangYunReturnApply(toCOrderStatusUpdateParamVO);
            }else{
                this.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        }
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> toCRefuseReturnOrder(SalSoSaveVO salSoSaveVO) {

        // Customer-service rejection of a return found by docNo: orderWriteBack subtracts its
        // quantities from the sales and delivery lines and recomputes after-sales status, then the
        // return becomes REJECT, delivery orders created from it that are still DR are cancelled,
        // and a tagged comment entry is added.
        log.info("客服驳回接入参数：{}", JSON.toJSONString(salSoSaveVO));

        if (ObjectUtils.isEmpty(salSoSaveVO.getDocNo())) {
            throw new BusinessException("审批退货单号为空,请检查" + salSoSaveVO.getDocNo());
        }
        //校验单据状态
        SalSoDO salSoDO = salSoRepo.findByDocNo(salSoSaveVO.getDocNo());
        if (ObjectUtils.isEmpty(salSoDO)) {
            throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
        }
        ApiResult<Object> orderVerifyResult = null;
        //回写订单
        orderVerifyResult = orderWriteBack(salSoDO.getId());
        // orderWriteBack either throws or returns ok, so a return that reaches the status update
        // has had its quantities written back.
        if (orderVerifyResult.isSuccess()) {
            //变更为驳回
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_REJECT.getValueCode());
        }


        //更新发货单
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDoc2Id(salSoDO.getId());
        // Delivery orders that point to this return through relateDoc2Id; only DR ones become CL,
        // the others keep their status.
        if (!ObjectUtils.isEmpty(salDoDOS)) {
            salDoDOS.stream().forEach(salDoDO -> {
                if ("DR".equals(salDoDO.getDocStatus())) {
                    salDoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
                }
            });
            salDoRepo.saveAll(salDoDOS);
        }


        //更新退货退款订单的审核评论
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        apprCommentMsg.insert(0, "【客服驳回】");
        salSoDO.setApprComment(apprCommentMsg.toString());
        salSoRepo.save(salSoDO);

        return ApiResult.ok();
    }

    /**
     * 驳回退货订单时，回写关联销售订单和发货单明细的退货数量、取消中数量
     */
    private ApiResult<Object> orderWriteBack(Long salSoId) {

        // Reverses a rejected return. For types 10 and 20 it subtracts each line's qty from the
        // delivery lines, when a delivery order is named, and from the sales lines, also lowering
        // the returned amounts; for type 30 it subtracts from the sales lines' cancellingQty. A
        // target quantity of zero, or one smaller than the return's, throws. Then judgeAfterStates
        // recomputes after-sales status with docStatus REJECT, which counts as not DONE.
        if (ObjectUtils.isEmpty(salSoId)) {
            throw new BusinessException("参数订单ID为空");
        }

        Optional<SalSoDO> salSoRepoById = salSoRepo.findById(salSoId);
        SalSoDO salRSoDO = salSoRepoById.orElseThrow(() -> new BusinessException("没有该退货订单信息" + salSoId));
        List<SalSoDDO> salRSoDDOList = salSoDRepo.findByMasId(salSoId);
        if (CollUtil.isEmpty(salRSoDDOList)) {
            throw new BusinessException("该退货订单明细数据为空，不能提交" + salRSoDO.getDocNo());
        }
        if (ObjectUtils.isEmpty(salRSoDO.getRelateDocNo())) {
            throw new BusinessException("该退货订单关联销售订单号为空" + salRSoDO.getDocNo());
        }

        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        List<SalDoDDO> salDoDDOS1 = new ArrayList<>();

        //关联订单信息及订单明细
        SalSoDO salSoDO = salSoRepo.findByDocNo(salRSoDO.getRelateDocNo());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        if ("10".equals(salRSoDO.getReturnType()) || "20".equals(salRSoDO.getReturnType())) {
            if (!ObjectUtils.isEmpty(salRSoDO.getRelateDoc2No())) {
                //关联发货单信息及订单明细
                SalDoDO salDoDO = salDoRepo.findByDocNo(salRSoDO.getRelateDoc2No());
                List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoDO.getId());
                salRSoDDOList.stream().forEach(salSoDDO -> {
                    salDoDDOList.stream().forEach(salDoDDO -> {
                        // Delivery lines are matched by relateDocDid, the sales line they ship;
                        // e.g. delivery returnedQty 5 and return qty 3 give 2.
                        if (salSoDDO.getRelateDocDid() != null && salDoDDO.getRelateDocDid().equals(salSoDDO.getRelateDocDid())) {
                            if (salDoDDO.getReturnedQty().equals(BigDecimal.ZERO)) {
                                throw new BusinessException("该销售订单明细的退货数量为空，请检查" + salSoDDO.getId());
                            } else if (salDoDDO.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                                //更新发货单明细退货数量
                                salDoDDO.setReturnedQty(salDoDDO.getReturnedQty().subtract(salSoDDO.getQty()));
                                salDoDDOS1.add(salDoDDO);
                            } else {
                                throw new BusinessException("该发货订单的退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO.getId());
                            }

                        }
                    });

                });
            }

            //更新销售订单明细退货数量
            salRSoDDOList.stream().forEach(salSoDDO -> {
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    // Example: returned 5, a return of 3 and price 11.30 give returnedQty 2 and
                    // lower returnedAtm by 33.90.
                    if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                        if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {

                            throw new BusinessException("该销售订单明细的退货数量为空，请检查" + salSoDDO1.getId());

                        } else if (salSoDDO1.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                            //更新销售订单明细退货数量
                            salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().subtract(salSoDDO.getQty()));

                            //更新已退货金额
                            salSoDDO1.setReturnedNetAtm(salSoDDO1.getReturnedNetAtm().subtract(salSoDDO1.getNetPrice().multiply(salSoDDO.getQty())));
                            salSoDDO1.setReturnedAtm(salSoDDO1.getReturnedAtm().subtract(salSoDDO1.getPrice().multiply(salSoDDO.getQty())));
                            salSoDDOS1.add(salSoDDO1);

                        } else {
                            throw new BusinessException("该销售订单的退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO1.getId() + ";销售订单的已经退货数量" + salSoDDO1.getReturnedQty().doubleValue() +
                                    ",需要回写的退货数量" + salSoDDO.getQty().doubleValue());
                        }
                    }
                });
            });
        }
        // Type 30 returns only ever raised cancellingQty, so only that quantity is lowered here.
        if ("30".equals(salRSoDO.getReturnType())) {

            //更新销售订单明细取消中数量
            salRSoDDOList.stream().forEach(salSoDDO -> {
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                        if (salSoDDO1.getCancellingQty().equals(BigDecimal.ZERO)) {
                            throw new BusinessException("该销售订单明细的取消中数量为空，请检查" + salSoDDO1.getId());
                        } else if (salSoDDO1.getCancellingQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                            //更新销售订单明细取消中数量
                            salSoDDO1.setCancellingQty(salSoDDO1.getCancellingQty().subtract(salSoDDO.getQty()));
                            salSoDDOS1.add(salSoDDO1);
                        } else {
                            throw new BusinessException("该销售订单的取消中数量小于回写的退货订单的取消中数量，请检查" + salSoDDO1.getId());
                        }
                    }
                });
            });

        }
        // 判断状态，则调用判断方法
        ToCRSalSoSaveVO toCRSalSoSaveVO = new ToCRSalSoSaveVO();
        toCRSalSoSaveVO.setDocNo(salRSoDO.getDocNo());
        toCRSalSoSaveVO.setDocStatus("REJECT");
        // Called on this, so it joins the current transaction; it saves the sales lines, which
        // already carry the lowered quantities.
        judgeAfterStates(salSoDO, salSoDDOList, toCRSalSoSaveVO);


        //批量保存
        salSoDRepo.saveAll(salSoDDOS1);

        salDoDRepo.saveAll(salDoDDOS1);

        return ApiResult.ok();
    }

    /**
     * Finance approval: each order must be WK or RP, checked before any change, and each then
     * becomes WP with finance approver and time. RSOB orders have their status written back
     * asynchronously on taskExecutor, with failures only logged; orders of types other than RJ,
     * RW, RSOB, RSY, RSE and RSH are reported to the external endpoint.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> allowReturnMoney(List<Long> idList) {
        //校验单据状态
        if (CollUtil.isEmpty(idList)) {
            throw new BusinessException("审批退货ID为空,请检查" + idList);
        }

        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);

        salSoDOS.forEach(salSoDO -> {
            // One order in another status stops the whole call before any change.
            if (!"WK".equals(salSoDO.getDocStatus()) && !"RP".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等不是待退款或者财务驳回状态,不能批准");
            }
        });

        salSoDOS.forEach(salSoDO -> {
            //变更为待提货
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WP.getValueCode());
            //批准人和批准时间
            Long apprId = UserService.currentUser().getUserId();
            // The approver is the current user's id; UserService.currentUser() must return a user
            // here.
            salSoDO.setFinanceApprUserId(apprId);
            salSoDO.setFinanceApprTime(LocalDateTime.now());
            salSoRepo.save(salSoDO);

            //同步订单状态
            if ("RSOB".equals(salSoDO.getDocType())) {
                ArrayList<BipOrderBackRpcDto> bipOrderBackRpcDtoList = new ArrayList<>();
                BipOrderBackRpcDto bipOrderBackRpcDto = new BipOrderBackRpcDto();
                bipOrderBackRpcDto.setDocNo(salSoDO.getDocNo());
                bipOrderBackRpcDto.setStatus(UdcEnum.SAL_RSO_STATUS_WP.getValueCode());
                bipOrderBackRpcDtoList.add(bipOrderBackRpcDto);
                //异步回写订单
                CompletableFuture.supplyAsync(() -> {
                    try {
                        bipOrderBackOmsRpcService.updateOrderBackStatus(bipOrderBackRpcDtoList);
                    } catch (Exception e) {
                        log.error("同步订单状态异常{}", e.getMessage() + "传参为:" + JSONUtil.toJsonStr(bipOrderBackRpcDtoList));
                    }
                    return 1;
                }, taskExecutor);
            }
            //根据单据类型不同，订单状态更新也不同，RJ、RW、RSOB、RSY、RSE、RSH的单据不更新吉舟云状态

            if (!"RJ".equals(salSoDO.getDocType()) && !"RW".equals(salSoDO.getDocType())
                    && !"RSOB".equals(salSoDO.getDocType()) && !"RSY".equals(salSoDO.getDocType()) && !"RSE".equals(salSoDO.getDocType()) && !"RSH".equals(salSoDO.getDocType())) {

                ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
                // docNo must be numeric for Long.valueOf; an external failure throws and rolls
                // back the status changes of all orders in this call.
                toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
                toCOrderStatusUpdateParamVO.setOperateStatusNumId(90166L);
                toCOrderStatusUpdateParamVO.setOperDesc("批准退款");
                Long userId = UserService.currentUser().getUserId();
                OrgUserEmpInfoRpcDTO empInfoRpcDTO = orgEmpRpcService.findUserEmpInfo(userId);
                if (!ObjectUtils.isEmpty(empInfoRpcDTO)) {
                    toCOrderStatusUpdateParamVO.setOutEmpeNumId(empInfoRpcDTO.getEmpCode());
                }

                jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        });

        return ApiResult.ok();
    }

    /**
     * Finance rejection: a WK order becomes RP with a tagged comment entry and finance approver
     * and time. RSOB orders are written back asynchronously on the common pool; types other than
     * RJ, RW and RSOB, so also RSY, RSE and RSH, are reported externally. An id with no order
     * returns ok without any change.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> refuseReturnMoney(SalSoSaveVO salSoSaveVO) {
        if (ObjectUtils.isEmpty(salSoSaveVO.getId())) {
            throw new BusinessException("审批退货ID为空,请检查" + salSoSaveVO.getId());
        }
        Optional<SalSoDO> optional = salSoRepo.findById(salSoSaveVO.getId());
        if (optional.isPresent()) {
            SalSoDO salSoDO = optional.get();
            if (ObjectUtils.isEmpty(salSoDO)) {
                throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
            }
            // Only WK can be rejected here, while allowReturnMoney also accepts RP.
            if (!"WK".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等不是待退款状态,不能批准");
            }

            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_RP.getValueCode());


            //更新退货退款订单的审核评论
            StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
            apprCommentMsg.insert(0, "【财务驳回】");

            salSoDO.setApprComment(apprCommentMsg.toString());

            //批准人和批准时间
            Long apprId = UserService.currentUser().getUserId();
            salSoDO.setFinanceApprUserId(apprId);
            salSoDO.setFinanceApprTime(LocalDateTime.now());

            salSoRepo.save(salSoDO);

            //同步订单状态
            if ("RSOB".equals(salSoDO.getDocType())) {
                ArrayList<BipOrderBackRpcDto> bipOrderBackRpcDtoList = new ArrayList<>();
                BipOrderBackRpcDto bipOrderBackRpcDto = new BipOrderBackRpcDto();
                bipOrderBackRpcDto.setDocNo(salSoDO.getDocNo());
                bipOrderBackRpcDto.setStatus(UdcEnum.SAL_RSO_STATUS_RP.getValueCode());
                // The write-back runs on ForkJoinPool.commonPool() and is not awaited; failures
                // are only logged.
                bipOrderBackRpcDtoList.add(bipOrderBackRpcDto);
                //异步回写订单
                CompletableFuture.supplyAsync(() -> {
                    try {
                        bipOrderBackRpcService.updateOrderBackStatus(bipOrderBackRpcDtoList);
                    } catch (Exception e) {
                        log.error("同步订单状态异常{}", e.getMessage());
                    }
                    return 1;
                });
            }
            //根据单据类型不同，订单状态更新也不同
            if (!"RJ".equals(salSoDO.getDocType()) && !"RW".equals(salSoDO.getDocType())
                    && !"RSOB".equals(salSoDO.getDocType())) {

                ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
                toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
                toCOrderStatusUpdateParamVO.setOperateStatusNumId(90182L);
                toCOrderStatusUpdateParamVO.setOperDesc(salSoSaveVO.getReason());
                Long userId = UserService.currentUser().getUserId();
                OrgUserEmpInfoRpcDTO empInfoRpcDTO = orgEmpRpcService.findUserEmpInfo(userId);
                if (!ObjectUtils.isEmpty(empInfoRpcDTO)) {
                    toCOrderStatusUpdateParamVO.setOutEmpeNumId(empInfoRpcDTO.getEmpCode());
                }

                jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        }

        return ApiResult.ok();
    }

    /**
     * Builds a comment entry and puts it before the existing comment: first name, time as
     * yyyy-MM-dd HH:mm:ss and reason with no separators, then a newline and the old text. E.g. old
     * text X and reason R give <name><time>R, a newline, then X; callers add their tag at the
     * front. Without a current user the name part is empty.
     */
    private StringBuilder updateApprComment(SalSoDO salSoDO, SalSoSaveVO salSoSaveVO) {
        String apprComment = ObjectUtil.defaultIfNull(salSoDO.getApprComment(), "");
        //取出用户
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.isNull(currentUserDTO) ? new UserDTO() : currentUserDTO.getDetail();
       //组成串
        String linefeed = "\n";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String now = LocalDateTime.now().format(formatter);
        StringBuilder apprCommentMsg = new StringBuilder();
        apprCommentMsg.append((userDTO.getFirstName() == null ? "" : userDTO.getFirstName()) + now +
                (salSoSaveVO.getReason()  == null ? "" : salSoSaveVO.getReason()) + linefeed + apprComment);
        return apprCommentMsg;
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> submitOrder(List<Long> idList) {
        // Submits DR or REJECTED returns in bulk: RW goes straight to APPING, while RJ, RSE and
        // RSH first pass orderVerify, which writes their quantities onto the sales and delivery
        // lines; any other type throws. Orders are handled one by one, so a throw rolls back those
        // already handled.
        if (ObjectUtils.isEmpty(idList)) {
            throw new BusinessException("需要提交的退货订单ID集合为空");
        }
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            if (!"DR".equals(salSoDO.getDocStatus()) && !"REJECTED".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等的状态不能提交");
            }
            // RW returns skip quantity verification.
            if ("RW".equals(salSoDO.getDocType())) {
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
            } else {
                if (!"RJ".equals(salSoDO.getDocType()) && !"RSE".equals(salSoDO.getDocType()) && !"RSH".equals(salSoDO.getDocType())) {
                    throw new BusinessException("请检查相应订单状态是否为RW或者RJ");
                }
                // 其他退货类型需先通过校验再提交
                ApiResult<Object> orderVerifyResult = null;
                // Called on this, so it shares this transaction; a failing check throws rather
                // than returning a failed result.
                orderVerifyResult = orderVerify(salSoDO.getId());
                if (orderVerifyResult.isSuccess()) {
                    salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
                }
            }
        });
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> cancelOrder(List<Long> idList) {
        // Cancels DR or REJECTED returns: status CL, cancel time now, reason MANU, and the current
        // user's id, or 0 without a user. No quantities are written back.
        if (ObjectUtils.isEmpty(idList)) {
            throw new BusinessException("需要取消的退货订单ID集合为空");
        }
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            if (!"DR".equals(salSoDO.getDocStatus()) && !"REJECTED".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等的状态不能提交");
            }
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
            salSoDO.setCancelTime(LocalDateTime.now());
            salSoDO.setCancelReason(UdcEnum.SAL_SO_CANCEL_REASON_MANU.getValueCode());
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            // A missing current user stores 0 as the cancelling user.
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId().longValue();
            salSoDO.setCancelUserId(userId);
            salSoRepo.save(salSoDO);
        });
        return ApiResult.ok();
    }

    /**
     * Returns a return's lines with names resolved: UDC names, line type name, shipped and
     * returnable quantity from the delivery line, BU, OU, supplier, warehouse and area, unit
     * texts, total volume and gross weight, amount and brand. Line type, BU, supplier and
     * warehouse are one call per line.
     */
    public ApiResult<List<SalSoDetailRespVO>> getDetailByMasId(Long masId) {
        // Each UDC map turns a stored code into its display name. A code not in a map gives a null
        // name, and the only exceptions are the weight and volume units, which are turned into ""
        // further down.
        Map<String, String> lineStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> whTypeUdcMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        Map<String, String> weightUomMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
        Map<String, String> volumeUomMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
        // 库存商品项-存货类型
        Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        // 分配状态
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        // 收款状态
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        // 开票状态
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        // 退货状态
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        // 退款状态
        Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        // 退货原因
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        List<SalSoDetailRespVO> salSoDetailRespVOS = salSoDRepo.findByMasId(masId).stream().map(SalSoDConvert.INSTANCE::doToRespVo2).collect(Collectors.toList());
        // relateDoc2Did gives the delivery lines for shipQty and allowReturnQty; the get() further
        // down needs each line's delivery line to be found.
        List<Long> salDoIds = salSoDetailRespVOS.stream().map(salSoDetailRespVO -> salSoDetailRespVO.getRelateDoc2Did()).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);
        List<Long> ouIds = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        //从物料域获取品牌信息
        List<String> itemBrandCodeList = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        // The item lookup is skipped when no line has a brand, which leaves itmItemRpcDTOS empty
        // so the brand-name step at the end of the loop does nothing.
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setBrands(itemBrandCodeList);
            List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }

        //设置退货行状态、事业部名称
        salSoDetailRespVOS.forEach(salSoDetailRespVO -> {
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineStatus())) {
                String lineStatusName = lineStatusUdcMap.get(salSoDetailRespVO.getLineStatus());
                salSoDetailRespVO.setLineStatusName(lineStatusName);
            }

            //查询行类型
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineType())) {
                // A failed line type lookup is only logged; its data is used as the name.
                ApiResult<String> queryLineTypeNameResult = salLinetypeService.queryLineTypeName(salSoDetailRespVO.getLineType());
                if (!queryLineTypeNameResult.isSuccess()) {
                    log.error("查询行类型name失败:" + queryLineTypeNameResult.getMsg());
                }
                String lineTypeName = queryLineTypeNameResult.getData();
                salSoDetailRespVO.setLineTypeName(lineTypeName);
            }

            salSoDetailRespVO.setLogisStatusName(logisStatusUdcMap.get(salSoDetailRespVO.getLogisStatus()));
            salSoDetailRespVO.setConfirmStatusName(confirmStatusUdcMap.get(salSoDetailRespVO.getConfirmStatus()));
            salSoDetailRespVO.setWhTypeName(whTypeUdcMap.get(salSoDetailRespVO.getWhType()));
            salSoDetailRespVO.setUomName(uomMap.get(salSoDetailRespVO.getUom()));
            salSoDetailRespVO.setWeightUomName(weightUomMap.get(salSoDetailRespVO.getWeightUom()));
            salSoDetailRespVO.setVolumeUomName(volumeUomMap.get(salSoDetailRespVO.getVolumeUom()));
            //设置 收款状态、开票状态、退货状态、退款状态 名称
            salSoDetailRespVO.setPayStatusName(payStatusMap.get(salSoDetailRespVO.getPayStatus()));
            salSoDetailRespVO.setInvStatusName(invStatusMap.get(salSoDetailRespVO.getInvStatus()));
            salSoDetailRespVO.setReturnStatusName(returnStatusMap.get(salSoDetailRespVO.getReturnStatus()));
            salSoDetailRespVO.setRefundStatusName(refundStatusMap.get(salSoDetailRespVO.getRefundStatus()));
            salSoDetailRespVO.setDeter2Name(funTypeMap.get(salSoDetailRespVO.getDeter2()));
            salSoDetailRespVO.setAllocStatusName(allocStatusMap.get(salSoDetailRespVO.getAllocStatus()));
            salSoDetailRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoDetailRespVO.getReturnReasonCode()));

            // 这两个字段只要是空就为空串
            salSoDetailRespVO.setWeightUomName(StringUtils.isEmpty(salSoDetailRespVO.getWeightUomName()) ? "" : salSoDetailRespVO.getWeightUomName());
            salSoDetailRespVO.setVolumeUomName(StringUtils.isEmpty(salSoDetailRespVO.getVolumeUomName()) ? "" : salSoDetailRespVO.getVolumeUomName());

            // allowReturnQty = delivered qty − returnedQty of the matching delivery line, e.g. 8 −
            // 2 = 6.
            if (!ObjectUtils.isEmpty(salDoDDOS)) {
                SalDoDDO salDoDDO1 = salDoDDOS.stream().filter(salDoDDO -> salSoDetailRespVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst().get();
                salSoDetailRespVO.setShipQty(salDoDDO1.getQty());
                salSoDetailRespVO.setAllowReturnQty(salDoDDO1.getQty().subtract(salDoDDO1.getReturnedQty()));
            }

            if (!ObjectUtils.isEmpty(salSoDetailRespVO.getBuId())) {
                List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder()
                        .buIds(Collections.singletonList(salSoDetailRespVO.getBuId())).build());
                Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDetailRespVO.getBuId())).findFirst();
                if (orgBuRpcDTOOptional.isPresent()) {
                    salSoDetailRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                }
            }
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDetailRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoDetailRespVO.setOuName(orgOuRpcDTO.getOuName());
            });

            Long suppId = salSoDetailRespVO.getSuppId();
            if (Objects.nonNull(suppId)) {
                ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
                if (apiResult.isSuccess()) {
                    PurSuppBaseDTO suppDTO = apiResult.getData();
                    if (Objects.nonNull(suppDTO)) {
                        salSoDetailRespVO.setSuppId(suppDTO.getId());
                        salSoDetailRespVO.setSuppName(suppDTO.getSuppName());
                    }
                }
            }

            Long zeroId = 0L;
            if (!ObjectUtils.isEmpty(salSoDetailRespVO.getWhId()) && !zeroId.equals(salSoDetailRespVO.getWhId())) {
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoDetailRespVO.getWhId());
                if (CollUtil.isNotEmpty(wh)) {
                    InvWhRpcDTO whRpc = wh.get(0);
                    salSoDetailRespVO.setWhName(whRpc.getWhName());
                    salSoDetailRespVO.setWhCode(whRpc.getWhCode());

                    for (InvWhRpcDTO dto : wh) {
                        List<InvWhAreaRpcDTO> list = dto.getInvWhAreaRespVOList();
                        if (CollUtil.isNotEmpty(list)) {
                            Map<String, InvWhAreaRpcDTO> areaRpcDTOMap = list.stream()
                                    .collect(Collectors.toMap(InvWhAreaRpcDTO::getDeter2, k -> k, (v1, v2) -> v1));
                            if (CollUtil.isNotEmpty(areaRpcDTOMap)) {
                                for (SalDoDDO ddo : salDoDDOS) {
                                    InvWhAreaRpcDTO areaRpcDTO = areaRpcDTOMap.get(ddo.getDeter2());
                                    if (Objects.nonNull(areaRpcDTO)) {
                                        salSoDetailRespVO.setWhPCode(areaRpcDTO.getPCode());
                                        salSoDetailRespVO.setWhPName(areaRpcDTO.getPName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 单位
            salSoDetailRespVO.setSingleVolumeMsg(salSoDetailRespVO.getSingleVolume() + salSoDetailRespVO.getVolumeUomName());
            // Unit texts are the value followed by the unit name with no space, e.g. 0.02 and unit
            // name U give 0.02U; the unit names were made non-null just above.
            salSoDetailRespVO.setSingleGrossWeightMsg(salSoDetailRespVO.getSingleGrossWeight() + salSoDetailRespVO.getWeightUomName());

            // 体积
            if (salSoDetailRespVO.getSingleVolume() != null && salSoDetailRespVO.getQty() != null) {
                // Total volume = singleVolume × qty, e.g. 0.02 × 3 = 0.06, shown with the unit
                // name; gross weight below works the same way.
                BigDecimal volume = salSoDetailRespVO.getSingleVolume().multiply(salSoDetailRespVO.getQty());
                salSoDetailRespVO.setVolume(volume + salSoDetailRespVO.getVolumeUomName());
            }
            // 毛重
            if (salSoDetailRespVO.getSingleGrossWeight() != null && salSoDetailRespVO.getQty() != null) {
                BigDecimal weight = salSoDetailRespVO.getSingleGrossWeight().multiply(salSoDetailRespVO.getQty());
                salSoDetailRespVO.setGrossWeight(weight + salSoDetailRespVO.getWeightUomName());
            }

            // 总金额 = 数量 * 单价
            BigDecimal amt = salSoDetailRespVO.getQty().multiply(salSoDetailRespVO.getPrice());
            // amt is recomputed as qty × price without rounding and replaces the stored value in
            // the view.
            salSoDetailRespVO.setAmt(amt);

            // Brand names come from the items found by brand code, matched on brand.
            if (!StringUtils.isEmpty(salSoDetailRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDetailRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand()))
                        .findAny().ifPresent(itmBrandRpcDTO -> {
                            salSoDetailRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName());
                        });
            }
        });
        return ApiResult.ok(salSoDetailRespVOS);
    }

    /**
     * Creates a C-side return header from the audited VO and saves its lines. docType2 is C,
     * secUserId is the user of the agent employee, and BU and OU names are found by id, or by code
     * when there is no id, which also fills the missing ids. The header is saved, the lines with
     * prices, invoices and receipts follow, and without a flag the status becomes APPING.
     */
    @Transactional
    public Long createToCRSOOrder(ToCRSalSoSaveVO createParam, String flag) {
        SalSoDO salSoDO= SalSoConvert.INSTANCE.ToCRcreatParamToDo(createParam);
        log.info("退货订单保存入参:{}", JSON.toJSONString(createParam));
        //单据类型
        salSoDO.setDocType2("C");
        //获取经办人user_id
        if(!ObjectUtils.isEmpty(salSoDO.getAgentEmpId())){
            OrgEmpRpcDtoParam orgEmpRpcDtoParam=new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(createParam.getAgentEmpId()));
            List<OrgEmpRpcDTO> orgEmpRpcDTOS=rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            if(CollUtil.isNotEmpty(orgEmpRpcDTOS)){
                // secUserId is the user id of the first employee found, not the employee id.
                salSoDO.setSecUserId(orgEmpRpcDTOS.get(0).getUserId());
            }
        }
        //赋值secBuId
        if(!ObjectUtils.isEmpty(salSoDO.getBuId())){
            salSoDO.setSecBuId(salSoDO.getBuId());
            log.info("buId赋值:{},订单号:{}",salSoDO.getBuId(),salSoDO.getDocNo());
        }
        //赋值secOuId
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            salSoDO.setSecOuId(salSoDO.getOuId());
            log.info("ouId赋值:{},订单号:{}",salSoDO.getOuId(),salSoDO.getDocNo());
        }
        if(!ObjectUtils.isEmpty(salSoDO.getBuId())){
            List<OrgBuRpcDTO> buDTOS= rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoDO.getBuId())).build());
            Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDO.getBuId())).findFirst();
            if(orgBuRpcDTOOptional.isPresent()){
                salSoDO.setBuName(orgBuRpcDTOOptional.get().getBuName());
            }
        }else if(!ObjectUtils.isEmpty(salSoDO.getBuCode())){
            List<OrgBuRpcDTO> buDTOS= rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buCodes(Collections.singletonList(salSoDO.getBuCode())).build());
            Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(salSoDO.getBuCode())).findFirst();
            if(orgBuRpcDTOOptional.isPresent()){
                salSoDO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                // When the BU is found by code, secBuId and buId are filled only if still empty.
                if(ObjectUtils.isEmpty(salSoDO.getSecBuId())){
                    salSoDO.setSecBuId(orgBuRpcDTOOptional.get().getId());
                }
                if(ObjectUtils.isEmpty(salSoDO.getBuId())){
                    salSoDO.setBuId(orgBuRpcDTOOptional.get().getId());
                }
            }
        }
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            List<OrgOuRpcDTO> ouDTOS= rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(Collections.singletonList(salSoDO.getOuId())).build());
            Optional<OrgOuRpcDTO> orgOuRpcDTOOptional = ouDTOS.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDO.getOuId())).findFirst();
            if(orgOuRpcDTOOptional.isPresent()){
                log.info("订单{}设置ouName{}",salSoDO.getDocNo(), JSON.toJSONString(orgOuRpcDTOOptional.get()));
                salSoDO.setOuName(orgOuRpcDTOOptional.get().getOuName());
            }
        }else if(!ObjectUtils.isEmpty(salSoDO.getOuCode())){
            OrgOuRpcDtoParam orgOuRpcDtoParam=new OrgOuRpcDtoParam();
            ArrayList<String> ouCodeList=new ArrayList<>();
            ouCodeList.add(salSoDO.getOuCode());
            List<OrgOuRpcDTO> ouDtoList=rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            Optional<OrgOuRpcDTO> orgOuRpcDTOOptional = ouDtoList.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getOuCode().equals(salSoDO.getOuCode())).findFirst();
            if(orgOuRpcDTOOptional.isPresent()){
                salSoDO.setOuName(orgOuRpcDTOOptional.get().getOuName());
                log.info("订单{}设置ouName2{}",salSoDO.getDocNo(), JSON.toJSONString(orgOuRpcDTOOptional.get()));
                if(ObjectUtils.isEmpty(salSoDO.getSecOuId())){
                    salSoDO.setSecOuId(orgOuRpcDTOOptional.get().getId());
                }
                if(ObjectUtils.isEmpty(salSoDO.getOuId())){
                    salSoDO.setOuId(orgOuRpcDTOOptional.get().getId());
                }
            }
        }
        // createTime is set to now, replacing any value the conversion copied from the input.
        salSoDO.setCreateTime(LocalDateTime.now());
        Long id=salSoRepo.save(salSoDO).getId();
        //保存订单明细
        List<ToCSalSoDSaveVO> salSoDSaveVOList=createParam.getSalSoDSaveVOList();
        if(CollUtil.isNotEmpty(salSoDSaveVOList)){
            saveToCRSODDo(salSoDSaveVOList,id,createParam);
        }
        // flag is null from toCRSOOrderSave and 1 from interceptOrder; only a null or empty flag
        // moves the order to APPING.
        if(ObjectUtils.isEmpty(flag)){
            //更新单据状态
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
        }
        return salSoDO.getId();
    }

    /**
     * Builds and saves the lines of a C-side return: resolves item, warehouse and supplier by
     * code, numbers lines from 1, fills the reason and defaults, picks line types, saves each line
     * to get its id, then saves that line's prices and invoices. Receipts are saved once for the
     * order, and all lines are saved again at the end.
     */
    private List<SalSoDDO> saveToCRSODDo(List<ToCSalSoDSaveVO> salSoDSaveVOList, Long masId, ToCRSalSoSaveVO createParam) {
        AtomicInteger index = new AtomicInteger(1);
        //查询item-ids
        ItmItemRpcDtoParam itmItemRpcDtoParam=new ItmItemRpcDtoParam();
        List<String> itemCodes=salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        // Supplier codes are only looked up when some line has one; finalApiResult is null
        // otherwise, and a drop-ship line then throws.
        List<String> suppCodes=salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getSuppCode()).filter(Objects::nonNull).collect(Collectors.toList());
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        //根据商品编码查询商品
        List<ItmItemRpcDTO> itmItemRpcDTOS= rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        //根据供应商编码查询供应商信息
        ApiResult<List<PurSuppBaseDTO>> apiResult1 =null;
        if(CollUtil.isNotEmpty(suppCodes)){
            apiResult1= rmiPurService.findBySuppCodes(suppCodes);
        }
        ApiResult<List<PurSuppBaseDTO>> finalApiResult = apiResult1;
        //查询行类型编码
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO=new  SalLinetypeSelectQueryParamVO();
        // Line types are read once, class COM_DOC_CLS_SO, sorted by lineType ascending; both
        // branches below filter this one list.
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        OrderItem order =new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        // A null result from the line type service throws before any line is built.
        if(Objects.isNull(apiResult)){
            throw new BusinessException("没找到行类型数据");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS=apiResult.getData();
        //查询场景 sal_so_scene
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO=new SalSceneSelectQueryParamVO();
        //订单和退货单类型
        salSceneSelectQueryParamVO.setSoType2(createParam.getDocType2());
        //取前台传入场景类型
        salSceneSelectQueryParamVO.setSceneType(createParam.getSoScene());
        //订单来源
        salSceneSelectQueryParamVO.setSoSource(createParam.getSoSource());
        //场景大类
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_RSO.getValueCode());
        //公司
        salSceneSelectQueryParamVO.setOuId(createParam.getOuId());
        //单据类型
        salSceneSelectQueryParamVO.setSoType(createParam.getDocType());
        //状态
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
       // The first scene matching the header's types, source, OU and active status supplies the
       // default warehouse function; get(0) needs at least one match.
       SalSceneSelectPageRespVO salSceneSelectPageRespVO=salSceneService.loadScene(salSceneSelectQueryParamVO).getData().get(0);
       if(ObjectUtils.isEmpty(salSceneSelectPageRespVO)){
           throw new BusinessException("对应的退货订单场景信息查询不到");
       }
       //保存订单明细
        List<SalSoDDO> salsoddos=salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            // An item code with no item throws, so every line that gets past the item lookup has
            // an item.
            SalSoDDO salSoDDO=SalSoDConvert.INSTANCE.ToCcreatParamToDo(salSoDSaveVO);
            //根据商品编码查询商品
            ItmItemRpcDTO item=itmItemRpcDTOS.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDSaveVO.getItemCode())).findFirst().orElseThrow(() -> new BusinessException("商品编号不存在："+salSoDSaveVO.getItemCode()));
            if(!ObjectUtils.isEmpty(item)){
                //商品ID
                salSoDDO.setItemId(item.getId());
                //item_cate_code
                salSoDDO.setItemCateCode(item.getItemCateCode());
                //UOM_CODE
                salSoDDO.setUom(item.getUom());
                //SINGLE_VOLUME
                salSoDDO.setSingleVolume(item.getVolume());
                //SINGLE_GROSS_WEIGHT
                salSoDDO.setSingleGrossWeight(item.getGrossWeight());
                //WEIGHT_UOM_CODE
                salSoDDO.setWeightUom(item.getWeightUnit());
                //VOLUME_UOM_CODE
                salSoDDO.setVolumeUom(item.getVolumeUnit());
            }

            //根据仓库编码查询仓库
            if(!StringUtils.isEmpty(salSoDSaveVO.getWhCode())){
                InvWhRpcDtoParam invWhRpcDtoParam=new InvWhRpcDtoParam();
                invWhRpcDtoParam.setWhCode(salSoDSaveVO.getWhCode());
                  // A given warehouse code must resolve; the first match gives id and name.
                  List<InvWhPartRpcDTO> wh= rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam).getData();
                  if(CollUtil.isEmpty(wh)){
                      throw new BusinessException("仓库编号不存在："+salSoDSaveVO.getWhCode());
                  }
                salSoDDO.setWhId(wh.get(0).getId());
                //仓库名称
                salSoDDO.setWhName(wh.get(0).getWhName());
            }
            //查询供应商
            if("1".equals(salSoDSaveVO.getSuppFlag())){
                // suppFlag 1 requires a supplier code that the batched supplier lookup returned.
                if(StringUtils.isEmpty(salSoDSaveVO.getSuppCode())) {
                    throw new BusinessException("一件代发的供应商编号不能为空");
                }
                if(ObjectUtils.isEmpty(finalApiResult)||CollUtil.isEmpty(finalApiResult.getData())){
                    throw new BusinessException("供应商编号不存在："+salSoDSaveVO.getSuppCode());
                }
                PurSuppBaseDTO pur=finalApiResult.getData().stream().filter(purSuppBaseDTO -> purSuppBaseDTO.getSuppCode().equals(salSoDSaveVO.getSuppCode())).findFirst().orElseThrow(() -> new BusinessException("供应商编号不存在："+salSoDSaveVO.getSuppCode()));
                salSoDDO.setSuppId(pur.getId());
                salSoDDO.setSuppName(pur.getSuppName());
            }
            // Each line gets the new header's id; line numbers 1, 2, 3 follow the input order.
            salSoDDO.setMasId(masId);
            //行号
            salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            //赋值退货原因码
            salSoDDO.setReturnReasonCode(createParam.getReturnReasonCode());
            //缺省仓库类型未传入时取场景中的值
            if (ObjectUtils.isEmpty(salSoDDO.getDeter2())) {
                // A line without deter2 takes the scene's default warehouse function.
                salSoDDO.setDeter2(salSceneSelectPageRespVO.getDefWhFunc());
            }
            //退货退款金额 默认0
            salSoDDO.setRefundAmt(new BigDecimal("0"));
            //确认退款金额 默认0
            salSoDDO.setConfirmAmt(new BigDecimal("0"));

            //按单据类别匹配行类型
            if("RSO".equals(createParam.getDocCls())){//退货
                //匹配行类型集合
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType())).collect(Collectors.toList());
                // For RSO, the line types of the item's type are stored as JSON, and the first one
                // gives lineType and needServiceFlag; for other classes only the types equal to
                // the input lineType are stored.
                if (CollUtil.isNotEmpty(lineTypes)) {
                    String linetypelist = JSONUtil.parse(lineTypes).toString();
                    //订单明细中存临时行类型集合
                    salSoDDO.setLineTypeList(linetypelist);
                    //取第一个行类型
                    salSoDDO.setLineType(lineTypes.get(0).getLineType());
                    //服务政策 取第一条
                    salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
                }
            }else{
                //支持传入行类型
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getLineType().equals(salSoDSaveVO.getLineType())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    String linetypelist = JSONUtil.parse(lineTypes).toString();
                    salSoDDO.setLineTypeList(linetypelist);
                }
            }

            // Each line is saved here so that it has an id before its prices and invoices are
            // linked to it.
            salSoDRepo.save(salSoDDO);
            //保存价格信息
            List<SalSoPriceSaveVO> prices=createParam.getSalSoPriceSaveVOS();
            // Prices and invoices point to lines through soDId equal to the outer line number,
            // e.g. soDId 3 matches outerLineno "3"; both ids are then replaced by the new line and
            // order ids.
            if(CollUtil.isNotEmpty(prices)){
                //订单明细对应的价格
                List<SalSoPriceSaveVO> detailPrices=prices.stream().filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId().toString().equals(salSoDDO.getOuterLineno())).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailPrices)){
                    detailPrices.stream().forEach(salSoPriceSaveVO -> {
                        salSoPriceSaveVO.setSoDId(salSoDDO.getId());
                        salSoPriceSaveVO.setSoId(masId);
                    });
                    // Prices are saved per line as each line is mapped, after that detail line
                    // has been saved.
                    salSoPriceService.createBatch(detailPrices);
                }
            }
            //保存发票信息
            List<SalSoInvSaveVO> invs=createParam.getSalSoInvSaveVOS();
            if(CollUtil.isNotEmpty(invs)){
                //订单明细对应的发票
                List<SalSoInvSaveVO> detailInvs=invs.stream().filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId().toString().equals(salSoDDO.getOuterLineno())).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailInvs)){
                    detailInvs.stream().forEach(salSoInvSaveVO -> {
                        salSoInvSaveVO.setSoId(masId);
                        salSoInvSaveVO.setSoDId(salSoDDO.getId());
                    });
                    salSoInvService.createBatch(detailInvs);
                }
            }
            return salSoDDO;
        }).collect(Collectors.toList());
        //保存收款信息
        List<SalSoReceiptSaveVO> receipts=createParam.getSalSoReceiptSaveVOS();
        // Receipts belong to the order, not to a line, and get only soId.
        if(CollUtil.isNotEmpty(receipts)){
            receipts.stream().forEach(salSoReceiptSaveVO ->{salSoReceiptSaveVO.setSoId(masId);});
            salSoReceiptService.createBatch(receipts);
        }
        // All detail lines are saved again in one batch after every line has been built and validated.
        salSoDRepo.saveAll(salsoddos);
        return salsoddos;
    }

    /**
     * 修改主表中的金额相关数据
     *
     * @param salsoddos
     * @param salSoDO
     * @param creatParam
     */
    private void setToCRSOPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO, ToCRSalSoSaveVO creatParam) {
        //总金额
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO -> Objects.isNull(salSoDSaveVO.getAmt()) ? new BigDecimal("0") : salSoDSaveVO.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        //不含税金额
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getNetAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        //税额
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        //数量
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getQty()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //优惠券金额
        BigDecimal couponAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getCouponAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setCouponAmt(couponAmt);
        // 一卡通金额
        BigDecimal cardAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getCardAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setCardAmt(cardAmt);
        //赠送积分金额
        BigDecimal giftAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getGiftAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setGiftAmt(giftAmt);
        // 抵扣积分金额
        BigDecimal usePointAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getUsePointAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setUsePointAmt(usePointAmt);
        // 返回积分金额
        BigDecimal getPointAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getGetPointAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setGetPointAmt(getPointAmt);
        // 不含税标准金额
        BigDecimal orignNetAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getOrignNetAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setOrignNetAmt(orignNetAmt);
        // 吊牌金额
        BigDecimal orignAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getOrignAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setOrignAmt(orignAmt);
        // 不含税折扣金额
        BigDecimal discNetAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getDiscNetAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setDiscNetAmt(discNetAmt);
        // 折扣金额
        BigDecimal discAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getDiscAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setDiscAmt(discAmt);

        salSoDO.setQty(qty);
        salSoDO.setQtyUom(creatParam.getQtyUom());
        salSoDO.setWeightUom(creatParam.getWeightUom());
        salSoDO.setVolumeUom(creatParam.getVolumeUom());
        //计算其中的每一笔
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(Objects.isNull(salSoDDO.getAmt())?new BigDecimal("0"):salSoDDO.getAmt());
            salSoDDO.setPayedAmt(Objects.isNull(salSoDDO.getPayedAmt())?new BigDecimal("0"):salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));
            return salSoDDO;
        }).collect(Collectors.toList());
        //应收总金额
        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getApAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //已收总金额
        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getPayedAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //未收总金额
        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getOpenAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoRepo.save(salSoDO);

    }

    /**
     * Validates each C-side return and fills ouId, buId and buId2 on it. Assert failures throw
     * IllegalArgumentException or IllegalStateException and the other checks throw
     * BusinessException; any of them stops the whole call.
     */
    private void toCRSOAudit(List<ToCRSalSoSaveVO> creatParams) {

        creatParams.stream().forEach(creatParam -> {
            //获取公司编码 校验是否为空
            Assert.notNull(creatParam.getOuCode() ,"公司code不能为空");
            // 查询公司id
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            // The OU is found by code; the first OU returned gives ouId.
            orgOuRpcDtoParam.setOuCodes(Lists.newArrayList(creatParam.getOuCode()));
            List<OrgOuRpcDTO> orgOus = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isEmpty(orgOus)) {
                throw new BusinessException("城市编号：" + creatParam.getOuCode() + "未找到对应的城市");
            }
            creatParam.setOuId(orgOus.get(0).getId());

            Assert.notNull(creatParam.getBuCode() ,"店铺编号buCode不能为空");
            // 查询组织id
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            // buCode and buCode2 are looked up together; buId comes from the BU whose code equals
            // buCode.
            List list = new ArrayList();
            list.add(creatParam.getBuCode());
            if(!StringUtils.isEmpty(creatParam.getBuCode2())) {
                list.add(creatParam.getBuCode2());
            }
            orgBuRpcDtoParam.setBuCodes(list);
            List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
            if (CollUtil.isEmpty(orgBus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            List<OrgBuRpcDTO> bus = orgBus.stream().filter(orgBuRpcDTO ->
                orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode())
            ).collect(Collectors.toList());
            if (CollUtil.isEmpty(bus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            OrgBuRpcDTO bu = bus.get(0);
            creatParam.setBuId(bu.getId());

            // buCode2 is optional: empty or 0 leaves buId2 unset, and any other value must resolve
            // to a BU.
            if (!StringUtils.isEmpty(creatParam.getBuCode2()) && !"0".equals(creatParam.getBuCode2())) {
                List<OrgBuRpcDTO> bus2 = orgBus.stream().filter(orgBuRpcDTO ->
                        orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode2())
                ).collect(Collectors.toList());
                if (CollUtil.isEmpty(bus2)) {
                    throw new BusinessException("buCode2：" + creatParam.getBuCode2() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu2 = bus2.get(0);

                if (Objects.nonNull(bu2)){
                    creatParam.setBuId2(bu2.getId());
                }
            }

            //中台的订单信息校验
            Assert.notNull(creatParam.getSoSource(),"下单渠道不能为空");
            Assert.notNull(creatParam.getDocCls(),"单据类别不能为空");
            Assert.notNull(creatParam.getDocType(),"单据类型不能为空");
            Assert.notNull(creatParam.getSoScene(),"订单类型不能为空");

            Assert.notNull(creatParam.getSoSource(),"下单渠道不能为空");
            // soSource must be neither empty nor 0 and must be one of the codes of the
            // SAL_SO_SOURCE_WEB list.
            if (StringUtils.isEmpty(creatParam.getSoSource()) || "0".equals(creatParam.getSoSource())) {
                throw new BusinessException("下单渠道不能为空或者0");
            }
            Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_WEB.getModel(), UdcEnum.SAL_SO_SOURCE_WEB.getCode());
            List<String> udclist = udcMap.entrySet().stream().map(en -> en.getKey()).collect(Collectors.toList());
            if (!udclist.contains(creatParam.getSoSource())) {
                throw new BusinessException("下单渠道取值不在UDC范围,当前值为：" + creatParam.getSoSource());
            }

            //中台的订单信息校验
            Assert.notNull(creatParam.getCustId(),"会员id不能为空");
            Assert.notNull(creatParam.getHomeCurr(),"本币币种不能为空");
            Assert.notNull(creatParam.getCurrCode(),"币种代码不能为空");
            Assert.notNull(creatParam.getDocNo(),"中台订单流水号不能为空");
            Assert.notNull(creatParam.getCustCode(),"会员编号不能为空");
            Assert.notNull(creatParam.getCustName(),"会员姓名（昵称）不能为空");
            Assert.notNull(creatParam.getTaxInclFlag(),"是否含税不能为空");
            Assert.notNull(creatParam.getConfirmedTime(),"订单确认的时间不能为空");
            if (Objects.isNull(creatParam.getCreateTime())) {
                throw new BusinessException("创建时间不能为空");
            }
            if (Objects.isNull(creatParam.getModifyTime())) {
                throw new BusinessException("最后编辑时间不能为空");
            }

            //下单场景单据类型
            Assert.state(creatParam.getDocCls().equals("RSO"),"订单类别必须为RSO");
            // The class must be RSO and docType2 must be C.
            Assert.state(creatParam.getDocType2().equals("C"),"单据类型2必须为C");
            //场景校验
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSceneCls(creatParam.getDocCls());
            salSceneSelectQueryParamVO.setSoType(creatParam.getDocType());
            salSceneSelectQueryParamVO.setSoType2(creatParam.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(creatParam.getSoScene());
            salSceneSelectQueryParamVO.setOuId(creatParam.getOuId());
            salSceneSelectQueryParamVO.setSoSource(creatParam.getSoSource());
            salSceneSelectQueryParamVO.setSceneStatus("ACTIVE");
            // Only a result code of 500 counts as a missing scene; other results pass.
            ApiResult<List<SalSceneSelectPageRespVO>> result = salSceneService.loadScene(salSceneSelectQueryParamVO);
            if(result.getCode() == 500){
                throw new BusinessException("订单场景未配置");
            }

            //明细校验（执行订单明细数据不能为空）
            if(ObjectUtils.isEmpty(creatParam.getSalSoDSaveVOList())){
                throw new BusinessException("商品明细信息集合不能为空");
            }
            //明细校验
            creatParam.getSalSoDSaveVOList().stream().forEach(salSoDSaveVO ->{
                // scheduleType C requires a demandDate; every line also needs line type, item code
                // and name, service flag, qty, price and amount.
                if (!StringUtils.isEmpty(salSoDSaveVO.getScheduleType()) && "C".equals(salSoDSaveVO.getScheduleType())) {
                    if (Objects.isNull(salSoDSaveVO.getDemandDate())) {
                        throw new BusinessException("排期类型=约定发货日期的，必须有发货日期");
                    }
                }

                Assert.notNull(salSoDSaveVO.getLineType(),"行类型 不能为空");
                Assert.notNull(salSoDSaveVO.getItemCode(),"商品编码不能为空");
                Assert.notNull(salSoDSaveVO.getItemName(),"商品名称不能为空");
                Assert.notNull(salSoDSaveVO.getNeedServiceFlag(),"是否需要服务不能为空");
                Assert.notNull(salSoDSaveVO.getQty(),"数量不能为空");
                Assert.notNull(salSoDSaveVO.getPrice(),"单价不能为空");
                Assert.notNull(salSoDSaveVO.getAmt(),"含税金额不能为空");
            });
        });
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSalSoDs(List<String> params) {
        if (CollUtil.isNotEmpty(params)) {
            List<Long> salSoDIds = params.stream().map(Long::valueOf).collect(Collectors.toList());

            // 根据明细ids查明细
            List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salSoDIds);

            if (CollUtil.isNotEmpty(salSoDDOS)) {
                // 如果有明细，获取主表id
                Long masId = salSoDDOS.get(0).getMasId();

                // 根据明细ids删除配货
                salSoAllocService.deleteBySoDIds(salSoDIds);

                // 根据明细ids删除明细
                salSoDRepo.deleteAll(salSoDDOS);

                // 查询主表
                SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow();

                // A save VO of the header supplies the units that setPro copies back onto it.
                SalSoSaveVO salSoSaveVO = SalSoConvert.INSTANCE.doToSaveVO(salSoDO);

                // The totals are recomputed from the lines that remain.
                this.setPro(salSoDRepo.findByMasId(masId), salSoDO, salSoSaveVO);
            }
        } else {
            throw new BusinessException("需要删除的明细ID为空");
        }
    }

    private ApiResult<OrgAddressRpcDTO> queryAddrInfo(Long addrNo, List<OrgAddressRpcDTO> orgAddressRpcDTOS) {
        if (StringUtils.isEmpty(addrNo)) {
            throw new BusinessException("地址号为空，请检查！");
        }
        List<OrgAddressRpcDTO> orgAddressRpcDTOSResult = orgAddressRpcDTOS.stream().filter(address -> address.getAddrNo().equals(addrNo)).collect(Collectors.toList());
        if (CollUtil.isEmpty(orgAddressRpcDTOSResult)) {
            return ApiResult.ok(new OrgAddressRpcDTO());
        }
        List<OrgAddressRpcDTO> orgAddressRpcDTOByType = orgAddressRpcDTOSResult.stream().filter(address -> UdcEnum.ORG_ADDRESS_TYPE_RECEIVE.getValueCode().equals(address.getAddressType())).collect(Collectors.toList());
        if (CollUtil.isEmpty(orgAddressRpcDTOByType)) {
            List<OrgAddressRpcDTO> orgAddressRpcDTOS1 = orgAddressRpcDTOSResult.stream().filter(address -> UdcEnum.ORG_ADDRESS_TYPE_DEFAULT.getValueCode().equals(address.getAddressType())).collect(Collectors.toList());
            if (orgAddressRpcDTOS1.size() == 1) {
                return ApiResult.ok(orgAddressRpcDTOS1.get(0));
            }
            if (orgAddressRpcDTOS1.size() > 1) {
                List<OrgAddressRpcDTO> orgAddressRpcDTOS2 = orgAddressRpcDTOS1.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
                return ApiResult.ok(orgAddressRpcDTOS2.get(0));
            }
            List<OrgAddressRpcDTO> orgAddressRpcDTOS3 = orgAddressRpcDTOSResult.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
            return ApiResult.ok(orgAddressRpcDTOS3.get(0));
        }
        if (orgAddressRpcDTOByType.size() == 1) {
            return ApiResult.ok(orgAddressRpcDTOByType.get(0));
        }
        if (orgAddressRpcDTOByType.size() > 1) {
            OrgAddressRpcDTO orgAddressRpcDTO = orgAddressRpcDTOByType.stream()
                    .filter(address -> "1".equals(address.getDefaultFlag()))
                    .findAny()
                    .orElse(null);
            if (null != orgAddressRpcDTO) {
                return ApiResult.ok(orgAddressRpcDTO);
            }
            List<OrgAddressRpcDTO> orgAddressRpcDTOS4 = orgAddressRpcDTOByType.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
            return ApiResult.ok(orgAddressRpcDTOS4.get(0));
        }
        return null;
    }

    /**
     * Pages returns from returnQueryList, newest createTime first, then fills names in batches:
     * UDC names by fixed model and code, OU, customer, agent, line type, BU, shipped quantity by
     * related docNo, and area names. Each lookup becomes a map read per row, with the first entry
     * kept on duplicates. Timing is logged at each step.
     */
    @SysCodeProc
    public ApiResult<PagingVO<SalSoReturnPageRespVO>> searchReturn(SalSoReturnParamVO paramVO) {

        long begin = System.currentTimeMillis();

        if (Objects.isNull(paramVO)) {
            log.error("传入的参数为null，请联系管理员配置！");
            throw new BusinessException(ApiCode.FAIL, "传入的参数为null，请联系管理员配置！");
        }

        // 1、查询基本信息
        JPAQuery<SalSoReturnPageRespVO> returnParamQuery = salSoRepoProc.returnQueryList(paramVO);
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.createTime.getMetadata().getName()));
        appendPageAndSort(returnParamQuery, pageRequest, Q_SAL_SO_DO);
        long count = returnParamQuery.fetchCount();

        List<SalSoReturnPageRespVO> respList = returnParamQuery.fetch();

        long record = System.currentTimeMillis();
        // Durations are milliseconds divided by 1000 in long arithmetic, so anything under a
        // second logs as 0.
        log.info("SO用时1- {} 秒",(record-begin)/1000);

        // An empty page still returns the count.
        if (CollUtil.isEmpty(respList)) {
            return ApiResult.ok(
                    PagingVO.<SalSoReturnPageRespVO>builder()
                            .total(count)
                            .records(respList)
                            .build());
        }

        long record2 = System.currentTimeMillis();
        log.info("SO用时2- {} 秒，{} 秒",(record2-record)/1000,(record2-begin)/1000);

        // 数据字典
        Map<String, String> returnType = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");
        // 单据类型
        Map<String, String> docType = udcService.getCodeMap("SAL", "SO_TYPE");
        // 单据类型2
        Map<String, String> deter2 = udcService.getCodeMap("INV", "FUNC_TYPE");
        // 退货原因
        Map<String, String> returnReason = udcService.getCodeMap("SAL", "SO_RETURN_REASON");

        // 1、根据OUId查询组织信息
        List<Long> ouIds = respList.stream().map(SalSoReturnPageRespVO::getOuId).distinct().collect(Collectors.toList());

        long record3 = System.currentTimeMillis();
        log.info("SO用时3- {} 秒，{} 秒",(record3-record2)/1000,(record3-begin)/1000);

        // One OU call for all OU ids of the page; ouMap keeps the first OU for each id.
        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());

        long record4 = System.currentTimeMillis();
        log.info("SO用时4- {} 秒，{} 秒",(record4-record3)/1000,(record4-begin)/1000);

        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // 2、根据客户Id查询客户信息
        List<Long> custList = respList.stream().map(SalSoReturnPageRespVO::getCustId).distinct().collect(Collectors.toList());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custList);

        long record5 = System.currentTimeMillis();
        log.info("SO用时5- {} 秒，{} 秒",(record5-record4)/1000,(record5-begin)/1000);

        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);

        long record6 = System.currentTimeMillis();
        log.info("SO用时6- {} 秒，{} 秒",(record6-record5)/1000,(record6-begin)/1000);

        // custMap stays null when the customer call fails; CollUtil.isNotEmpty treats null as
        // empty, so customers are then skipped.
        Map<Long, CrmCustRespDTO> custMap = null;
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> customerList = apiCustList.getData();
            custMap = customerList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }
        Map<Long, CrmCustRespDTO> finalCustMap = custMap;

        // 5、获取业务员信息
        List<Long> agentList = respList.stream().map(SalSoReturnPageRespVO::getAgentEmpId).distinct().collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentList);

        long record7 = System.currentTimeMillis();
        log.info("SO用时7- {} 秒，{} 秒",(record7-record6)/1000,(record7-begin)/1000);

        // One call for all agents of the page; agentMap gives both code and name per id.
        List<OrgEmpRpcDTO> agentRespList = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        long record8 = System.currentTimeMillis();
        log.info("SO用时8- {} 秒，{} 秒",(record8-record7)/1000,(record8-begin)/1000);

        Map<Long, OrgEmpRpcDTO> agentMap = agentRespList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // 6、获取行类型
        List<String> lineTypeList = respList.stream().map(SalSoReturnPageRespVO::getLineType).distinct().collect(Collectors.toList());
        // A failed line type call leaves lineTypeMap null, and the rows then keep their line type
        // names as queried.
        ApiResult<Map<String, String>> apiLineTypeMap = salLinetypeService.queryLineTypeMap(lineTypeList);
        Map<String, String> lineTypeMap = null;
        if (apiLineTypeMap.isSuccess()) {
            lineTypeMap = apiLineTypeMap.getData();
        }
        Map<String, String> finalLineTypeMap = lineTypeMap;

        long record9 = System.currentTimeMillis();
        log.info("SO用时9- {} 秒，{} 秒",(record9-record8)/1000,(record9-begin)/1000);

        // 7、查询BU信息
        List<Long> busList = respList.stream().map(SalSoReturnPageRespVO::getBuId).distinct().collect(Collectors.toList());
        List<OrgBuRpcDTO> buList = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(busList).build());
        Map<Long, OrgBuRpcDTO> buMap = buList.stream().collect(Collectors.toMap(OrgBuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        long record10 = System.currentTimeMillis();
        log.info("SO用时10- {} 秒，{} 秒",(record10-record9)/1000,(record10-begin)/1000);

        // 8、根据关联单号查询发货数量
        List<String> docNoList = respList.stream().map(SalSoReturnPageRespVO::getRelateDocNo).distinct().collect(Collectors.toList());
        // Each row of the shipped quantity query is a map with docNo and shippedQty; the rows are
        // keyed by docNo, first one kept.
        List<Map<String, ?>> shippQty = salSoRepo.findShippQtyByDocNo(docNoList);
        Map<?, ? extends Map<String, ?>> shippQtyVOMap = shippQty.stream().collect(Collectors.toMap(m -> m.get("docNo"), t -> t, (v1, v2) -> v1));
        // 收货地址区域 查询
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respList);

        long record11 = System.currentTimeMillis();
        log.info("SO用时11- {} 秒，{} 秒",(record11-record10)/1000,(record11-begin)/1000);

        // 将Map赋值给要返回的集合
        respList.forEach(resp -> {
            // 关联单据类型、单据类型、单据类型2、退货类型、退货原因
            resp.setRelateDocType(docType.get(resp.getRelateDocType()));
            resp.setDocTypeName(docType.get(resp.getDocType()));
            resp.setDeter2Name(deter2.get(resp.getDeter2()));
            resp.setReturnTypeName(returnType.get(resp.getReturnType()));
            resp.setReturnReasonCodeName(returnReason.get(resp.getReturnReasonCode()));
            // 设置公司名称
            if (CollUtil.isNotEmpty(ouMap)) {
                OrgOuRpcDTO ou = ouMap.get(resp.getOuId());
                if (Objects.nonNull(ou)) {
                    resp.setOuName(ou.getOuName());
                }
            }
            // 设置员工编码和姓名
            if (CollUtil.isNotEmpty(agentMap)) {
                OrgEmpRpcDTO emp = agentMap.get(resp.getAgentEmpId());
                if (Objects.nonNull(emp)) {
                    resp.setAgentCode(emp.getEmpCode());
                    resp.setAgentName(emp.getEmpName());
                }
            }
            // 设置客户名称 单据类型2 为C时 无需填写客户编码、客户名称
            if (!"C".equals(resp.getDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                // C-side rows get no customer code or name.
                CrmCustRespDTO cust = finalCustMap.get(resp.getCustId());
                if (Objects.nonNull(cust)) {
                    resp.setCustCode(cust.getCustCode());
                    resp.setCustName(cust.getCustName());
                }
            }
            // 赋值行类型名称
            if (CollUtil.isNotEmpty(finalLineTypeMap)) {
                String name = finalLineTypeMap.get(resp.getLineType());
                if (!StringUtils.isEmpty(name)) {
                    resp.setLineTypeName(name);
                }
            }
            // 设置BU名称
            if (CollUtil.isNotEmpty(buMap)) {
                OrgBuRpcDTO bu = buMap.get(resp.getBuId());
                if (Objects.nonNull(bu)) {
                    resp.setBuName(bu.getBuName());
                }
            }
            // 设置发货数量
            if (CollUtil.isNotEmpty(shippQtyVOMap)) {
                Map<String, ?> saveSoShippedVO = shippQtyVOMap.get(resp.getRelateDocNo());
                if (Objects.nonNull(saveSoShippedVO)) {
                    // A related order found without shippedQty shows 0; an order with no row keeps
                    // the queried value.
                    Object shippedQty = saveSoShippedVO.get("shippedQty");
                    if (Objects.nonNull(shippedQty)) {
                        resp.setShippedQty(new BigDecimal(shippedQty.toString()));
                    } else {
                        resp.setShippedQty(BigDecimal.ZERO);
                    }
                }
            }

            // 拼接地址
            if (CollUtil.isNotEmpty(areaMap)){
                // Without any area code findAreaNameList returns null, and the address is then
                // only the detail address.
                this.addrJoin(resp, areaMap);
            }else {
                resp.setRecvAddr(resp.getRecvDetailaddr());
            }


        });

        long end = System.currentTimeMillis();
        log.info("SO用时12- {} 秒，SO总用时- {} 秒", (end - record11) / 1000, (end - begin) / 1000);

        return ApiResult.ok(
                PagingVO.<SalSoReturnPageRespVO>builder()
                        .total(count)
                        .records(respList)
                        .build());
    }

    private List<SalSoReturnPageRespVO> logisJoin(List<SalSoReturnPageRespVO> respList) {
        // 根据DID去重
        List<SalSoReturnPageRespVO> respVOS =
                respList.stream()
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalSoReturnPageRespVO::getDid))), ArrayList::new));

        // 去空物流号 按DID分组
        Map<Long, List<SalSoReturnPageRespVO>> logisList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getLogisDocNo()))
                        .collect(Collectors.groupingBy(SalSoReturnPageRespVO::getDid));

        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisList)) {
                Long did = resp.getDid();
                List<SalSoReturnPageRespVO> logiss = logisList.get(did);
                if (CollUtil.isNotEmpty(logiss)) {
                    List<SalSoReturnPageRespVO> returnPageRespVOList = logiss
                            .stream()
                            .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(s -> s.getDid() + "-" + s.getLogisDocNo()))), ArrayList::new));
                    // 设置物流号
                    if (CollUtil.isNotEmpty(returnPageRespVOList)){
                        StringBuffer sbLogisDocNo = new StringBuffer();
                        returnPageRespVOList.forEach(logis ->
                                sbLogisDocNo.append(logis.getLogisDocNo()).append(",")
                        );
                        if (null != sbLogisDocNo && sbLogisDocNo.length() > 1){
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length()-1));
                        }
                    }
                }
            }
        });

        return respVOS;
    }

    /**
     * Collects the distinct non-null county, city and province codes of the page, looks them up in
     * one call and maps each area code to its DTO, first one kept; returns null when no row has a
     * code.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalSoReturnPageRespVO> respList) {

        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalSoReturnPageRespVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalSoReturnPageRespVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalSoReturnPageRespVO::getRecvCounty).distinct().collect(Collectors.toList());

        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)) {
            codeList.addAll(countyList);
        }
        if (CollUtil.isNotEmpty(cityList)) {
            codeList.addAll(cityList);
        }
        if (CollUtil.isNotEmpty(provinceList)) {
            codeList.addAll(provinceList);
        }
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }
        // 收货地址区域
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * The address text is findCityCode's result for the three codes, a space, then the detail
     * address.
     */
    private void addrJoin(SalSoReturnPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    /**
     * Returns the OU of a return; an unknown id throws a BusinessException rather than returning
     * null.
     */
    @Override
    public Long getOuIdById(Long id) {
        Optional<SalSoDO> optSoDO = salSoRepo.findById(id);
        if (optSoDO.isPresent()) {
            return optSoDO.get().getOuId();
        } else {
            throw new BusinessException(ApiCode.FAIL, "退货订单销售公司为空，请检查！");
        }
    }

    /**
     * Updates the return order status from the workflow callback.
     *
     * @param respVO
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment) {
        // Applies a workflow status to a return. NOTSUBMIT gives DR; INTERRUPT gives DR and clears
        // the approval instance; REJECTED gives REJECTED; INVALID gives CL; APPROVING gives
        // APPING; APPROVED gives WH for return types 10 and 40 and WK otherwise. Any other status
        // leaves docStatus empty. RJ, RSE and RSH returns going to DR or REJECTED get their
        // quantities reversed, and type 20 returns reaching WK are signed before the status is
        // stored.
        Long id = respVO.getId();
        String returnType = respVO.getReturnType();
        String docStatus = "";

        // when set, the approval instance data is cleared instead of updating the approval status
        boolean bFlag = false;
        log.info("\u9000\u8d27\u8ba2\u5355\u5de5\u4f5c\u6d41\u56de\u8c03\u72b6\u6001\u3010{}\u3011", procInstStatus);
        switch (procInstStatus) {
            case NOTSUBMIT:
                docStatus = UdcEnum.SAL_RSO_STATUS_DR.getValueCode();
                break;
            case INTERRUPT:
                bFlag = true;
                docStatus = UdcEnum.SAL_RSO_STATUS_DR.getValueCode();
                break;
            case REJECTED:
                docStatus = UdcEnum.SAL_RSO_STATUS_REJECTED.getValueCode();
                break;
            case INVALID:
                docStatus = UdcEnum.SAL_RSO_STATUS_CL.getValueCode();
                break;
            case APPROVING:
                docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                break;
            case APPROVED:
                if (UdcEnum.SO_RETURN_TYPE_10.getValueCode().equals(returnType)) {
                    docStatus = UdcEnum.SAL_RSO_STATUS_WH.getValueCode();
                    break;
                }
                if (UdcEnum.SO_RETURN_TYPE_40.getValueCode().equals(returnType)) {
                    docStatus = UdcEnum.SAL_RSO_STATUS_WH.getValueCode();
                    break;
                }
                docStatus = UdcEnum.SAL_RSO_STATUS_WK.getValueCode();
                break;
        }

        // reverse the written-back return quantities when the order goes back to draft or is rejected
        if ((UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(respVO.getDocType()))
                && (UdcEnum.SAL_RSO_STATUS_DR.getValueCode().equals(docStatus)
                || UdcEnum.SAL_RSO_STATUS_REJECTED.getValueCode().equals(docStatus))) {
            log.info("\u9000\u8d27\u6570\u91cf\u56de\u5199\uff0c\u9000\u8d27\u8ba2\u5355\u3010{}\u3011", respVO.getDocNo());
            // Called on this, so the reversal shares this transaction and rolls back together with
            // the status update.
            reverseOrderVerify(id);
        }

        // sign the order when return type 20 is approved
        if ((UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RW.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(respVO.getDocType()))
                    && UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)
                    && UdcEnum.SAL_RSO_STATUS_WK.getValueCode().equals(docStatus)) {
            // Signing also runs in this transaction, before the new status is written.
            signOrder(id);
        }

        log.info("\u9000\u8d27\u8ba2\u5355ID\u3010{}\u3011\uff0c\u5355\u636e\u72b6\u6001\u3010{}\u3011\uff0c\u6d41\u7a0b\u72b6\u6001\u3010{}\u3011\uff0c\u5ba1\u6279\u610f\u89c1\u3010{}\u3011",
                id, docStatus, procInstStatus, comment);
        // INTERRUPT clears the approval instance data with four nulls; every other status stores
        // the process status name and the comment.
        if (bFlag) {
            salSoRepo.updateApprInstIdById(id, docStatus,
                    null, null, null, null);
        } else {
            salSoRepo.updateApprStatusById(id, docStatus,
                    procInstStatus.name(), comment);
        }
    }

    /**
     * Tells a C-side caller whether the given outer lines of an order are picked and shipped. For
     * each requested line number, any matching line not yet picked (WT or null) sets pickStatus
     * WT, and any not yet shipped (logisStatus null or 0) sets deliverStatus 0. A field left null
     * means no matched line was in that state, which includes the case where no line matched.
     */
    public ApiResult<ToCJudgeStatusVO> toCJudgePickingAndShipmentStatus(SalSoSaveVO salSoSaveVO) {
        log.info("C\u7aef\u8c03\u7528\u5224\u65ad\u8ba2\u5355\u5b9e\u9645\u62e3\u8d27\u548c\u53d1\u8d27\u72b6\u6001\u63a5\u5165\u53c2\u6570\uff1a{}", JSON.toJSONString(salSoSaveVO));
        if (StringUtils.isEmpty(salSoSaveVO.getDocNo())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "\u68c0\u9a8c\u7684\u8ba2\u5355\u7f16\u53f7\u4e3a\u7a7a,\u8bf7\u68c0\u67e5");
        }

        SalSoDO salSoDO = salSoRepo.findByDocNo(salSoSaveVO.getDocNo());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoDO.getId());

        List<ToCItemVO> itemVOList = salSoSaveVO.getItemVOList();
        List<String> lineNoList = itemVOList.stream().map(ToCItemVO::getLineno).collect(Collectors.toList());

        ToCJudgeStatusVO toCJudgeStatusVO = new ToCJudgeStatusVO();
        toCJudgeStatusVO.setDocNo(salSoSaveVO.getDocNo());

        lineNoList.stream().forEach(lineNo -> {
            salSoDDOS.stream().filter(e -> lineNo.equals(e.getOuterLineno())).forEach(salSoDDO -> {
                // not yet picked
                if (UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode().equals(salSoDDO.getPickingStatus()) || salSoDDO.getPickingStatus() == null) {
                    toCJudgeStatusVO.setPickStatus("WT");
                }

                // not yet shipped
                if (salSoDDO.getLogisStatus() == null || "0".equals(salSoDDO.getLogisStatus())) {
                    toCJudgeStatusVO.setDeliverStatus("0");
                }

            });
        });

        return ApiResult.ok(toCJudgeStatusVO);
    }

    /**
     * Updates the approver of the return order.
     * @param id
     * @param assignees
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateApprover(Long id, List<Long> assignees) {
        // Stores the next approvers of a return: ids and first names of the users found, each
        // joined with commas, e.g. users 11 and 12 give 11,12. Nothing is stored when no user is
        // found; a null id or an empty list fails the asserts.
        Assert.notNull(id, "B\u7aef\u7ebf\u4e0b\u9000\u8d27\u8ba2\u5355\u7684\u552f\u4e00\u6807\u8bc6\u4e3a\u7a7a");
        Assert.notEmpty(assignees, "\u4e0b\u4e00\u4e2a\u8282\u70b9\u5ba1\u6279\u4eba\u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");

        List<SysUserVO> sysUserVOS = rmiSysUserService.getUserByIds(assignees);
        if (CollectionUtil.isNotEmpty(sysUserVOS)) {
            String userId =
                    sysUserVOS
                            .stream()
                            .map(sysUserVO -> String.valueOf(sysUserVO.getId()))
                            .collect(Collectors.joining(","));

            String userName =
                    sysUserVOS
                            .stream()
                            .map(SysUserVO::getFirstName)
                            .collect(Collectors.joining(","));

            // strip surrounding quotes from the joined ids
            if (!StringUtils.isEmpty(userId)) {
                // Drops one leading and one trailing double quote from the joined ids if present.
                if (userId.startsWith("\""))
                    userId = userId.substring(1);
                if (userId.endsWith("\""))
                    userId = userId.substring(0, userId.length() - 1);
            }

            salSoRepo.updateApprover(id, userId, userName);
        }
    }

    /**
     * Generates return receipts for the selected return orders.
     * @param param
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveReturnInfo(SalSoReturnSaveParamVO param) {
        // Generates return receipts for the selected returns: collects all their line ids,
        // optionally sets return type 10 and a warehouse, has salDoReturnService check the lines
        // and assemble a delivery return, copies the warehouse onto it, and saves it through
        // saveSalDO.
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "\u5165\u53c2\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        List<Long> ids = param.getIds();
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException(ApiCode.FAIL, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u6761\u9000\u8d27\u8ba2\u5355\u6765\u751f\u6210\u9000\u8d27\u6536\u8d27\u5355\uff01");
        }

        List<Long> dids = null;
        List<SalSoDDO> soDDOS = salSoDRepo.findByMasIdIn(ids);
        if (CollUtil.isNotEmpty(soDDOS)) {
            dids = soDDOS.stream().map(SalSoDDO::getId).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(dids)) {
            throw new BusinessException(ApiCode.FAIL, "\u9009\u62e9\u7684\u9000\u8d27\u8ba2\u5355\u6761\u76ee\u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");
        }

        String returnFlag = param.getReturnFlag();
        //warehouse
        Long whId = param.getWhId();
        String whCode = param.getWhCode();
        String whName = param.getWhName();
        String deter2 = param.getDeter2();

        /*
         * with return flag "1" the return type is set to 10
         */
        if (Objects.equals(returnFlag, "1")) {
            // Return flag 1 sets return type 10; with a warehouse id the headers and lines also
            // get the warehouse and deter2, and without one only the type changes.
            if (Objects.nonNull(whId)) {
                salSoRepo.updateWhIdAndDeter2(UdcEnum.SO_RETURN_TYPE_10.getValueCode(), whId, whCode, whName, deter2, LocalDateTime.now(), ids);
                salSoDRepo.updateWhIdAndDeter2(whId, whCode, whName, deter2, LocalDateTime.now(), dids);
            } else {
                salSoRepo.updateReturnType(UdcEnum.SO_RETURN_TYPE_10.getValueCode(), LocalDateTime.now(), ids);
            }
        }

        List<SalSoReturnQueryParamVO> vos = Lists.newArrayList();
        if (CollUtil.isNotEmpty(dids)) {
            for (Long did : dids) {
                SalSoReturnQueryParamVO vo = new SalSoReturnQueryParamVO();
                vo.setDid(did);
                vos.add(vo);
            }
            // checkInfo runs before checkReturnInfo on the same per-line query objects; a missing
            // or failed assembly throws.
            salDoReturnService.checkInfo(vos);

            ApiResult<SalDoReturnRespVO> apiRespVO = salDoReturnService.checkReturnInfo(vos);
            SalDoReturnRespVO respVO = null;
            if (apiRespVO.isSuccess()) {
                respVO = apiRespVO.getData();
            }
            if (Objects.isNull(respVO)) {
                throw new BusinessException(ApiCode.FAIL, "\u6570\u636e\u7ec4\u88c5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            SalDoReturnParamVO doReturnParamVO = SalDoConvert.INSTANCE.respVOToParamVO(respVO);
            List<SalDoItemReturnParamVO> itemReturnParamVOS = respVO.getSalDoDReturnRespVOS()
                    .stream()
                    .map(SalDoDConvert.INSTANCE::respVOToParamVo)
                    .collect(Collectors.toList());
            // A chosen warehouse overrides what the assembly produced, on every item and on the
            // header.
            if (Objects.nonNull(whId)) {
                itemReturnParamVOS.forEach(it -> {
                    it.setWhId(whId);
                    it.setWhCode(whCode);
                    it.setWhName(whName);
                    it.setDeter2(deter2);
                });
                doReturnParamVO.setWhId(whId);
                doReturnParamVO.setWhCode(whCode);
                doReturnParamVO.setWhName(whName);
                doReturnParamVO.setDeter2(deter2);
            }
            doReturnParamVO.setSalDoItemReturnParamVOS(itemReturnParamVOS);

            return salDoReturnService.saveSalDO(Lists.newArrayList(doReturnParamVO));
        }
        return ApiResult.fail("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u6761\u660e\u7ec6\u4fe1\u606f\uff01");
    }

    public SalSoReturnServiceImpl(final TransactionTemplate transactionTemplate, final SalSoRepo salSoRepo,
            final SalDoRepo salDoRepo, final SalSoRepoProc salSoRepoProc, final SalSoDRepo salSoDRepo,
            final SalDoDRepo salDoDRepo, final SalSoDRepoProc salSoDRepoProc, final SalSoAllocService salSoAllocService,
            final RmiSysNextNumberService sysNextNumberService, final RmiOrgAddrService rmiOrgAddrService,
            final SalSoReturnWorkflowService salSoReturnWorkflowService, final RmiOrgOuRpcService rmiOrgOuRpcService,
            final RmiSalService rmiSalService, final UdcService udcService, final RmiItemService rmiItemService,
            final RmiInvStkService rmiInvStkService, final SalSceneService salSceneService,
            final RmiPurService rmiPurService, final SalLinetypeService salLinetypeService,
            final RmiOrgEmpRpcService rmiOrgEmpRpcService, final RmiSysUserService rmiSysUserService,
            final SalSoReceiptService salSoReceiptService, final RmiComCityCodeRpcService rmiComCityCodeRpcService,
            final SalSoPriceService salSoPriceService, final SalSoInvService salSoInvService,
            final TaskExecutor taskExecutor) {
        this.transactionTemplate = transactionTemplate;
        this.salSoRepo = salSoRepo;
        this.salDoRepo = salDoRepo;
        this.salSoRepoProc = salSoRepoProc;
        this.salSoDRepo = salSoDRepo;
        this.salDoDRepo = salDoDRepo;
        this.salSoDRepoProc = salSoDRepoProc;
        this.salSoAllocService = salSoAllocService;
        this.sysNextNumberService = sysNextNumberService;
        this.rmiOrgAddrService = rmiOrgAddrService;
        this.salSoReturnWorkflowService = salSoReturnWorkflowService;
        this.rmiOrgOuRpcService = rmiOrgOuRpcService;
        this.rmiSalService = rmiSalService;
        this.udcService = udcService;
        this.rmiItemService = rmiItemService;
        this.rmiInvStkService = rmiInvStkService;
        this.salSceneService = salSceneService;
        this.rmiPurService = rmiPurService;
        this.salLinetypeService = salLinetypeService;
        this.rmiOrgEmpRpcService = rmiOrgEmpRpcService;
        this.rmiSysUserService = rmiSysUserService;
        this.salSoReceiptService = salSoReceiptService;
        this.rmiComCityCodeRpcService = rmiComCityCodeRpcService;
        this.salSoPriceService = salSoPriceService;
        this.salSoInvService = salSoInvService;
        this.taskExecutor = taskExecutor;
    }

}

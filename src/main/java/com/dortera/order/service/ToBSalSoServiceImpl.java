/*
 * Implements the sales-order service for business-to-business orders, working on order headers
 * (SalSoDO) and their detail lines (SalSoDDO) through Spring Data repositories, Querydsl queries
 * and many remote services. Writes follow a fixed chain: createOne saves the header, saveSalsoddo
 * derives line prices, tax and discounts, and setPro sums the lines back onto the header and saves
 * it again. submit, normalOrderSave and inGroupSave wrap that chain with contract checks, order
 * verification, status changes and workflow start. The cancel and close paths check shipped,
 * invoiced and allocated quantities before changing statuses and calling allocation and purchasing
 * services. Read paths page with Querydsl, then batch-load names from remote services and code
 * tables and copy them onto each row.
 */
package com.dortera.order.service;

import static com.dortera.order.service.SalDoReturnServiceImpl.findCityCode;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.ItmItemQueryParamVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.ItmItemRespVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.rocketmq.demo.MqSource3;
import com.dortera.order.utils.OMSHttpService;
import com.dortera.order.workflow.service.SalSEWorkflowService;
import com.dortera.order.workflow.service.SalSGWorkflowService;
import com.dortera.order.workflow.service.SalSHWorkflowService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.PriSalePriceSimpleDTO;
import com.dortera.sale.dto.query.PriSaleItemReqDTO;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckBusinessStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckLifeStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcPagingParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.StringUtils;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.vo.param.CancelPartVO;
import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.save.SalSoDMakeInvoiceParamVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.convert.SalSoInvConvert;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.dto.PurPoDDTO;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.vo.param.PurPoDUpdateParamVO;
import java.math.BigDecimal;
import java.util.Map;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.json.JSONArray;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import java.util.Optional;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.google.common.collect.Sets;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.HashMap;
import java.util.HashSet;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO2;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.order.api.vo.resp.SalSoTWExportRespVO;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;
import org.springframework.util.CollectionUtils;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import java.util.Comparator;
import org.springframework.util.ObjectUtils;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.yst.common.base.BaseModel;
import com.google.common.collect.Maps;
import org.apache.commons.collections4.MapUtils;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.sale.dto.SalContractDQtyRespDTO;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import org.springframework.util.Assert;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.yst.common.base.param.OrderItem;
import java.util.concurrent.atomic.AtomicInteger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowConstant;
import com.dortera.workflow.enums.ProcInstStatus;
import org.springframework.transaction.TransactionDefinition;
import com.dortera.order.api.vo.resp.SalSoBaseRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.yst.system.vo.SysUserDTO;
import javax.validation.constraints.NotBlank;
import com.dortera.order.api.vo.param.SalSoDAllocParamVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.inv.dto.param.InvStkGroupRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import java.math.RoundingMode;
import javax.validation.constraints.NotNull;
import cn.hutool.core.collection.CollectionUtil;
import com.dortera.order.api.vo.param.UpdateSuppVO;
import com.dortera.order.utils.order.OMSItemEntity;
import com.dortera.order.utils.order.OMSPartRequest;
import com.dortera.order.utils.order.OMSResponseEntity;
import com.dortera.yst.system.vo.SysUserVO;
import org.springframework.web.bind.annotation.RequestBody;
import com.dortera.order.api.vo.resp.param.SalSoDto;
import com.dortera.order.utils.order.OMSOrderQueryRequest;
import com.dortera.order.utils.order.OMSOrderQueryResponseEntity;
import com.dortera.yst.system.vo.SysSettingVO;
import java.util.Arrays;

/**
 * Sales order service implementation.
 * 销售订单
 *
 * 销售订单主表(SalSoEntity)表服务实现类
 *
 * 贸易类订单 ServiceImpl
 */
@Service("salSoServiceImpl")
@Slf4j
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    /**
     * Base template that submit copies to build a REQUIRES_NEW template, so that SG, SE and SH
     * orders are saved and committed in a transaction of their own before their approval workflow
     * is started.
     */
    private final TransactionTemplate transactionTemplate;
    /**
     * Executor behind every CompletableFuture in this class: the parallel lookups in addItem and
     * orderDetail, the quota releases after cancellations, and the verification that inGroupSave
     * runs after commit.
     */
    private final TaskExecutor taskExecutor;
    /**
     * Used by orderDetail to resolve the approver's first name; the static
     * UserService.currentUser() is called separately wherever a cancel or close user id is
     * recorded.
     */
    private final UserService userService;
    private final SalSoRepo salSoRepo;
    /**
     * Read only by searchSeven, which takes its document-type filter from a system setting.
     */
    private final RmiSysSettingService rmiSysSettingService;
    /**
     * Custom query helper: builds the search predicate, runs status and approval updates by id,
     * and supplies the prebuilt queries used by queryList, searchAlloc and searchInfo.
     */
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    /**
     * Posts request objects to the external work-order endpoints used by toTW and twOrderOperation
     * and returns the raw response text.
     */
    private final OMSHttpService omsHttpService;

    /**
     * Non-final fields such as this one are not parameters of the constructor that Lombok
     * generates for final fields; Spring sets them by field injection after the bean is
     * constructed.
     */
    @Autowired
    private SalDoReturnService salDoReturnService;
    @Autowired
    private MqSource3 mqSource3;

    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;
    @Autowired
    private SalSoDService salSoDService;

    /**
     * Asked to consume an order again when an SF order is approved, in updateForApproveCallback.
     */
    @Autowired
    private OrderConsumerService orderConsumerService;

    private final SalSoDRepoProc salSoDRepoProc;
    private final RmiSysNextNumberService sysNextNumberService;
    private final SalSceneService salSceneService;
    /**
     * The three workflow services start approval processes in submit: SG orders use
     * salSGWorkflowService, SE orders salSEWorkflowService, and every other order reaching that
     * branch salSHWorkflowService.
     */
    private final SalSGWorkflowService salSGWorkflowService;
    private final SalSEWorkflowService salSEWorkflowService;
    private final SalSHWorkflowService salSHWorkflowService;

    @Autowired
    private SalSoAllocService salSoAllocService;
    /**
     * Injected as the concrete class; updateOrder calls its judgeAfterStates and
     * jiDangYunStatusUpdate methods.
     */
    @Autowired
    private SalSoReturnServiceImpl salSoReturnService;
    private final SalLinetypeService salLinetypeService;
    private final RmiInvStkService rmiInvStkService;
    @Autowired
    private SalSoHoldService salSoHoldService;
    private final RmiItemService rmiItemService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final RmiPurService rmiPurService;
    private final UdcService udcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    private final RmiSysUserService rmiSysUserService;
    /**
     * Remote Dubbo proxy for employee lookups in orderDetail, the search and export methods and
     * findBySaldoDocNo; createOne goes through rmiOrgEmpRpcService instead.
     */
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    private final SalSoReceiptService salSoReceiptService;

    private final SalDoRepo salDoRepo;
    @Autowired
    private SalDoService salDoService;
    private final SalDoDRepo salDoDRepo;
    private final SalSoAllocRepo salSoAllocRepo;
    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;

    /**
     * Querydsl path roots shared by search, search2 and searchSeven; searchForTWExport,
     * searchForExport and queryList declare local variables of the same names pointing at the same
     * static instances.
     */
    QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
    QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
    private final SalSoInvService salSoInvService;

    /**
     * Recalculates ship status and line amounts for given line ids after cancellations.
     */
    private final SalSoCommonServiceImpl salSoCommonService;
    private final SalSoCardRepo salSoCardRepo;

    /**
     * Optional.orElseThrow without an argument throws NoSuchElementException for an unknown id;
     * orderDetail and the update path of createOne rely on that to stop early.
     */
    @Override
    public SalSoRespVO findById(Long salSoId) {
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
        // Converted with doToRespVO2, while findIdOne, findIdBatch, findCodeBatch and the cancel
        // methods use doToRespVO.
        return SalSoConvert.INSTANCE.doToRespVO2(salSoDO);
    }


    /**
     * Rejects a whole page when any item has an empty unit of measure; addItem calls it before
     * building the response rows whose unit is later sent in the price request.
     */
    public void auditItem(List<ItmItemBusinessRpcPagingDTO> params) {
        List<ItmItemBusinessRpcPagingDTO> emptyUoms = params.stream().filter(itmItemRpcPagingDTO -> StringUtils.isEmpty(itmItemRpcPagingDTO.getUom())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(emptyUoms)) {
            // Each name gets a trailing comma and the list's toString adds brackets, so items
            // named A and B give the text [A,, B,] at the start of the message.
            List<String> itemNames = emptyUoms.stream().map(itmItemRpcPagingDTO -> itmItemRpcPagingDTO.getItemName() + ",").collect(Collectors.toList());
            throw new BusinessException(itemNames + "这些商品单位uom为空,请检查");
        }
    }

    /**
     * Asks the item service to check the sale-freeze life status of the given item codes as of the
     * start of the document date; param.getDocTime() must be an ISO yyyy-MM-dd date or
     * LocalDate.parse throws DateTimeParseException.
     */
    public ApiResult checkItemStatus(ItmItemQueryParamVO param) {
        ItmCheckLifeStatusRpcParam itmCheckLifeStatusRpcParam = new ItmCheckLifeStatusRpcParam();
        itmCheckLifeStatusRpcParam.setItemLifeStatus(UdcEnum.ITM_ITEM_LIFE_STATUS_SALE_FREEZE.getValueCode());
        itmCheckLifeStatusRpcParam.setStatusTime(LocalDateTime.of(LocalDate.parse(param.getDocTime()), LocalTime.MIN));
        // Each item code is paired with the request's OU code as its business-unit code, one check
        // parameter per code; a code sent twice produces two parameters.
        List<ItmCheckBusinessStatusRpcParam> params = param.getItemCodes().stream().map(itemCode -> {
            ItmCheckBusinessStatusRpcParam itmCheckBusinessStatusRpcParam = new ItmCheckBusinessStatusRpcParam();
            itmCheckBusinessStatusRpcParam.setItemCode(itemCode);
            itmCheckBusinessStatusRpcParam.setBuCode(param.getOuCode());
            return itmCheckBusinessStatusRpcParam;
        }).collect(Collectors.toList());
        // Fixed business code passed as it stands to the item service.
        itmCheckLifeStatusRpcParam.setBusinessCode("S003");
        itmCheckLifeStatusRpcParam.setBusinessList(params);
        // The call's return value is not inspected; the method returns ok whenever this call
        // returns without throwing.
        rmiItemService.checkItemLifeStatusConfigByParam(itmCheckLifeStatusRpcParam);
        return ApiResult.ok();
    }

    /**
     * Builds one page of items for order entry, enriched with line types, sale-scene price
     * policies and customer prices. The item page, the SO line types and the active scenes are
     * requested in parallel on taskExecutor; the item future is awaited first so the other two
     * keep running while the item rows are mapped.
     */
    public PagingVO<ItmItemRespVO> addItem(ItmItemQueryParamVO param) throws ExecutionException, InterruptedException {
        ItmItemBusinessRpcPagingParam itmItemBusinessRpcPagingParam = new ItmItemBusinessRpcPagingParam();
        // copyProperties copies same-named properties first; the explicit setters that follow
        // cover fields whose names differ between the two classes and overwrite anything the copy
        // set.
        BeanUtils.copyProperties(param, itmItemBusinessRpcPagingParam);
        itmItemBusinessRpcPagingParam.setSpec(param.getItemSpec());
        itmItemBusinessRpcPagingParam.setItemType(param.getItemType());
        itmItemBusinessRpcPagingParam.setSize(param.getSize());
        itmItemBusinessRpcPagingParam.setCurrent(param.getCurrent());
        itmItemBusinessRpcPagingParam.setItemCodeName(param.getKeyCode());
        itmItemBusinessRpcPagingParam.setOrders(param.getOrders());
        // Restricts the item query to the order's OU code, sent as a one-element business-unit
        // list.
        itmItemBusinessRpcPagingParam.setBuCodes(Lists.newArrayList(param.getOuCode()));
        PagingVO<ItmItemBusinessRpcPagingDTO> pagingVO = null;
        // get() on these futures blocks and rethrows a remote failure as ExecutionException, which
        // the method declares.
        CompletableFuture<PagingVO<ItmItemBusinessRpcPagingDTO>> itemFuture =
                CompletableFuture.supplyAsync(() -> rmiItemService.findItemBusinessRpcDtoByParam(itmItemBusinessRpcPagingParam),
                        taskExecutor);

        // Line types are loaded for the SO document class only; they are matched to items by item
        // type further down.
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        CompletableFuture<ApiResult<List<SalLinetypePageRespVO>>> completableFuture1 =
                CompletableFuture.supplyAsync(() -> salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO),
                        taskExecutor);
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(param.getSoType2());
        salSceneSelectQueryParamVO.setSoSource(param.getSoSource());
        salSceneSelectQueryParamVO.setSceneType(param.getSceneType());
        salSceneSelectQueryParamVO.setSceneCls(param.getSceneCls());
        salSceneSelectQueryParamVO.setOuId(param.getOuId());
        salSceneSelectQueryParamVO.setSoType(param.getSoType());
        // Only active scenes are loaded; when none match, the per-item loop below throws.
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        CompletableFuture<ApiResult<List<SalSceneSelectPageRespVO>>> completableFuture2 =
                CompletableFuture.supplyAsync(() -> salSceneService.loadScene(salSceneSelectQueryParamVO),
                        taskExecutor);
        //分页
        pagingVO = itemFuture.get();
        List<ItmItemBusinessRpcPagingDTO> items = pagingVO.getRecords();
        // If the item service returns no records an empty page of total 0 is returned at once; the
        // line-type and scene futures already started are not awaited in that case.
        if (CollUtil.isEmpty(items)) {
            return new PagingVO<>(0L, new ArrayList<>());
        }
        if (CollUtil.isNotEmpty(items)) {
            // Throws before any mapping when an item has no unit.
            auditItem(items);
        }

        List<ItmItemRespVO> returnItems = items.stream().map(itmItemRpcPagingDTO -> {
            ItmItemRespVO itmItemRespVO = new ItmItemRespVO();
            BeanUtils.copyProperties(itmItemRpcPagingDTO, itmItemRespVO);
            itmItemRespVO.setItemSpec(itmItemRpcPagingDTO.getSpec());
            itmItemRespVO.setSingleGrossWeight(itmItemRpcPagingDTO.getGrossWeight());
            itmItemRespVO.setSingleVolume(itmItemRpcPagingDTO.getVolume());
            itmItemRespVO.setItemId(itmItemRpcPagingDTO.getItemId());
            itmItemRespVO.setUom(itmItemRpcPagingDTO.getUom());
            itmItemRespVO.setUomName(itmItemRpcPagingDTO.getUomName());
            itmItemRespVO.setItemCateCode(itmItemRpcPagingDTO.getItemCateCode());
            itmItemRespVO.setWeightUom(itmItemRpcPagingDTO.getWeightUnit());
            itmItemRespVO.setVolumeUom(itmItemRpcPagingDTO.getVolumeUnit());
            itmItemRespVO.setVolumeUomName(itmItemRpcPagingDTO.getVolumeUnitName());
            itmItemRespVO.setWeightUomName(itmItemRpcPagingDTO.getWeightUnitName());
            itmItemRespVO.setBarcode(itmItemRpcPagingDTO.getBarCode());
            // The boolean install flag becomes the text flag '1' for true and '0' for false.
            itmItemRespVO.setNeedServiceFlag(itmItemRpcPagingDTO.getInstallFlag()?"1":"0");
            // Allocation type NON_SUPP sets supplier flag '0' and SUPP sets '1'; any other type
            // leaves suppFlag and allocType as copied from the item.
            if (UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode().equals(itmItemRpcPagingDTO.getAllocType())) {
                itmItemRespVO.setSuppFlag("0");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
            }
            if (UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(itmItemRpcPagingDTO.getAllocType())) {
                itmItemRespVO.setSuppFlag("1");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCodeName());
            }
            // Category path names are joined with '-', so a path of Home and Kitchen becomes
            // Home-Kitchen.
            if (CollUtil.isNotEmpty(itmItemRpcPagingDTO.getItemCatePathName())) {
                itmItemRespVO.setItemCateName(String.join("-", itmItemRpcPagingDTO.getItemCatePathName()));
            }
            // Runs after the allocation-type branches, so an item whose source differs from the
            // order's OU code is always shown as non-supplier, even when its allocation type is
            // SUPP.
            if (!param.getOuCode().equals(itmItemRpcPagingDTO.getItemSource())) {
                itmItemRespVO.setSuppFlag("0");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
            }
            return itmItemRespVO;
        }).collect(Collectors.toList());

        // A null result from the line-type service aborts the call; any non-null result is used as
        // it stands.
        ApiResult<List<SalLinetypePageRespVO>> apiResult = completableFuture1.get();
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("行类型数据为空");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        // Scenes are awaited only now, after the items have been mapped.
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = completableFuture2.get().getData();
        returnItems.forEach(itmItemRespVO -> {
            // Each item receives every line type of its own item type; an item type without
            // configured line types gets an empty list.
            List<SalLinetypeRespVO> list1 = linetypePageRespVOS.stream().filter(salLinetypePageRespVO ->
                    salLinetypePageRespVO.getItemType().equals(itmItemRespVO.getItemType())).map(salLinetypePageRespVO -> {
                SalLinetypeRespVO salLinetypeRespVO = new SalLinetypeRespVO();
                BeanUtils.copyProperties(salLinetypePageRespVO, salLinetypeRespVO);
                return salLinetypeRespVO;
            }).collect(Collectors.toList());
            itmItemRespVO.setItemType(itmItemRespVO.getItemType());
            itmItemRespVO.setSalLinetypeRespVOS(list1);
            // Checked per item, so with no scene configuration the first item already throws and
            // no page is returned.
            if (CollUtil.isEmpty(sceneSelectPageRespVOS)) {
                throw new BusinessException("未找到销售场景配置");
            }
            // Only the first scene returned is used; its price-modify and amount policies are
            // copied to every item on the page.
            SalSceneSelectPageRespVO salSceneSelectPageRespVO = sceneSelectPageRespVOS.get(0);
            itmItemRespVO.setPriceModifyPolicy(salSceneSelectPageRespVO.getPriceModifyPolicy());
            itmItemRespVO.setAmtPolicy(salSceneSelectPageRespVO.getAmtPolicy());
        });

        // One price request line per item with its id and unit; customer, OU and currency come
        // from the request.
        List<PriSaleItemReqDTO> itemParams = returnItems.stream().map(itmItemRespVO -> {
            PriSaleItemReqDTO priSaleItemReqDTO = new PriSaleItemReqDTO();
            priSaleItemReqDTO.setItemId(itmItemRespVO.getItemId());
            priSaleItemReqDTO.setUom(itmItemRespVO.getUom());
            return priSaleItemReqDTO;
        }).collect(Collectors.toList());
        PriSalePriceReqDTO priSalePriceReqDTO = new PriSalePriceReqDTO();
        priSalePriceReqDTO.setCustId(param.getCustId());
        priSalePriceReqDTO.setOuId(param.getOuId());
        priSalePriceReqDTO.setItems(itemParams);
        priSalePriceReqDTO.setCurrCode(param.getCurrCode());
        ApiResult<PriSalePriceDTO> priceResult = null;
        priceResult = rmiSalService.findSalePriceDto(priSalePriceReqDTO);
        // Only a result whose code equals 500 aborts with the service message; any other result
        // continues and simply leaves prices unset when no price list comes back.
        if (Objects.nonNull(priceResult) && priceResult.getCode() == 500) {
            throw new BusinessException(priceResult.getMsg());
        }
        log.info("添加订单商品接口从销售支持中心获取翻译查询结果:" + JSONUtil.toJsonStr(priceResult));
        if (Objects.nonNull(priceResult) && Objects.nonNull(priceResult.getData()) && CollUtil.isNotEmpty(priceResult.getData().getPriceList())) {
            ApiResult<PriSalePriceDTO> finalPriceResult = priceResult;
            // For each item the first price entry with the same item id supplies base price, sale
            // price, tax rate and tax rate number; items without an entry keep no price.
            returnItems.forEach(itmItemRespVO -> {
                //此处一定要用filter 不然会有多个值
                List<PriSalePriceSimpleDTO> fil = finalPriceResult.getData().getPriceList().stream().
                        filter(priSalePriceSimpleDTO1 ->
                                priSalePriceSimpleDTO1.getItemId().equals(itmItemRespVO.getItemId())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(fil)) {
                    PriSalePriceSimpleDTO priSalePriceSimpleDTO = fil.get(0);
                    itmItemRespVO.setBasePrice(priSalePriceSimpleDTO.getBasePrice());
                    itmItemRespVO.setPrice(priSalePriceSimpleDTO.getSalePrice());
                    itmItemRespVO.setTaxRate(priSalePriceSimpleDTO.getTaxRate());
                    itmItemRespVO.setTaxRateNo(priSalePriceSimpleDTO.getTaxRateNo());
                }
            });
        }

        PagingVO<ItmItemRespVO> result = new PagingVO<>();
        result.setRecords(returnItems);
        // The page total comes from the item service's page, not from the size of this list, so
        // client paging follows the item query; a null total is reported as 0.
        result.setTotal(Objects.isNull(pagingVO.getTotal()) ? 0L : pagingVO.getTotal());
        return result;
    }

    /**
     * 删除商品明细
     * 订单根据商品明细修改信息：总数量 金额根据商品明细数量直接重新算一次
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSalSOd(List<Long> salsodIds) {
        // The header id is taken from the first line found, so all ids are treated as lines of one
        // order. Allocation rows go first through salSoAllocService, then the lines; ids matching
        // no line are ignored, and when none match nothing changes.
        List<SalSoDDO> ddos = salSoDRepo.findAllById(salsodIds);
        if (CollUtil.isNotEmpty(ddos)) {
            Long masId = ddos.get(0).getMasId();
            salSoAllocService.deleteBySoDIds(salsodIds);
            salSoDRepo.deleteAll(ddos);

            // 修改订单信息
            List<SalSoDDO> ddos2 = salSoDRepo.findByMasId(masId);
            SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow();
            // The remaining lines are reloaded and setPro recomputes and saves the header's
            // amount, net, tax and quantity; with every line deleted it receives an empty list and
            // the totals become zero.
            this.setPro(ddos2, salSoDO);
        }
    }

    /**
     * Records an invoice for an order found by document number and sets the header's invoice
     * status to the SAL_SO_INV_STATUS_30 code. The method carries no transaction annotation, so
     * the invoice creation and the header save are grouped only when the caller runs a
     * transaction.
     */
    @Override
    public ApiResult makeInvoice(SalSoDMakeInvoiceParamVO salSoDMakeInvoiceParamVO) {
        log.info("C端开票数据入参：{}", JSON.toJSONString(salSoDMakeInvoiceParamVO));
        SalSoInvSaveVO vo = SalSoInvConvert.INSTANCE.paramToVo(salSoDMakeInvoiceParamVO);
        String docNo = salSoDMakeInvoiceParamVO.getSoNo();
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        // An unknown document number throws before any invoice is created.
        if(Objects.isNull(salSoDO)){
            throw new BusinessException("订单没有找到："+docNo+",无法插入开票信息");
        }
        vo.setSoId(salSoDO.getId());
        salSoInvService.createOne(vo);
        salSoDO.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_30.getValueCode());
        salSoRepo.save(salSoDO);
        return ApiResult.ok();
    }

    /**
     * 取消部分数量
     * @param cancelPartVO
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult cancelPartQty(CancelPartVO cancelPartVO) {
        /**
         * 1.取消部分数量，这种情况只适用于常规订单、集团内订单、合同订单(合同订单只定义，无金额和执行)
         * 开始组织的销售订单，无论状态为已审核还是未审核，都可以取消某条明细部分数量：
         * 取消数量需满足：
         * 已发货数量<=取消后的数量 <=订单数量
         *2.若该明细已配量，需取消对应的部分配量
         *3.若订单明细全部取消，订单需自动关闭
         *4.内部交易订单，上级采购订单相应取消数量
         */
        log.info("取消部分数量，参数{}", JSON.toJSONString(cancelPartVO));

        // 取消部分数量
        //B类订单只能修改常规订单或者合同订单或者集团内订单
        long salsoDiD = cancelPartVO.getSalsoDid();
        // Cancels part of one line's quantity. The line and its header must exist, the amount must
        // be positive, the remainder must still cover shipped quantity and invoices may not exceed
        // shipped. It then adjusts delivery orders, line and allocation statuses and allocations,
        // writes the cumulative cancel quantity, closes the header when fully cancelled, refreshes
        // ship status and amounts, and passes the cancellation to the upstream purchase line for
        // SY and SYPT orders.
        SalSoDDO salSoDDO = salSoDRepo.findById(salsoDiD).orElseThrow(() -> new BusinessException("条目id不存在：" + salsoDiD));
        Long salsoId = salSoDDO.getMasId();
        SalSoDO salSoDO = salSoRepo.findById(salsoId).orElseThrow(() -> new BusinessException("订单id不存在：" + salsoId));
        // Orders whose docType2 is not B skip this gate; for B orders any document type other than
        // SO, SF, SY, SOB1, SOB2, SH, SE and SYPT is refused.
        if ("B".equals(salSoDO.getDocType2())
                && !UdcEnum.SAL_SO_TYPE_SO.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SF.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SOB1.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SOB2.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SH.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SE.getValueCode().equals(salSoDO.getDocType())
                && !UdcEnum.SAL_SO_TYPE_SYPT.getValueCode().equals(salSoDO.getDocType())
        ) {
            throw new BusinessException("只能修改常规订单或合同订单或集团内订单的数量");
        }

        //校验已发货数量<=取消后的数量
        BigDecimal qty = salSoDDO.getQty();
        // Quantities recorded on the line; a null cancel, shipped, reject or invoice quantity
        // counts as zero throughout this method.
        BigDecimal haveCancelQty = salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty();//商品明细取消数量
        BigDecimal nowCancelQty = cancelPartVO.getCancelQty();//这次取消数量
        // A missing or non-positive cancel quantity is refused before anything is written.
        if (nowCancelQty == null || nowCancelQty.compareTo(BigDecimal.ZERO) <= 0) {
            throw new BusinessException("取消数量必须大于0");
        }
        BigDecimal shippedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();
        BigDecimal rejectQty = salSoDDO.getRejectQty() == null ? new BigDecimal("0") : salSoDDO.getRejectQty();
        // The quantity left after this cancel, plus rejected quantity, must still cover what was
        // shipped. Example: qty 10, already cancelled 2, cancelling 5, rejected 0, shipped 4 gives
        // 3, below 4, so the request is refused; cancelling 4 instead gives 4 and passes.
        if (qty.subtract(haveCancelQty).subtract(nowCancelQty).add(rejectQty).compareTo(shippedQty) < 0) {
            throw new BusinessException("取消后的数量，不能小于已发货数量");
        }

        //校验已开票数量、开票中数量均不大于已发货数量
        BigDecimal invedQty = salSoDDO.getInvedQty() == null ? new BigDecimal("0") : salSoDDO.getInvedQty();
        BigDecimal invingQty = salSoDDO.getInvingQty() == null ? new BigDecimal("0") : salSoDDO.getInvingQty();
        BigDecimal shipppedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();
        // Invoiced and invoicing quantities are compared with shipped quantity, not with the
        // quantity that remains on the order.
        if (invedQty.compareTo(shipppedQty) > 0 || invingQty.compareTo(shipppedQty) > 0) {
            throw new BusinessException("明细行的已开票数量或开票中数量不可大于已发货数量," + "明细id为:" + salSoDDO.getId());
        }


        // 这个订单的采购订单需要相应修改配额
        class RefPurInfo {
            /**
             * Mutable holder for purchase-side data, needed because the lambdas below may only
             * capture effectively final locals: purFlag marks a root purchase order with the quota
             * scene code, sumAmt collects the amount to hand back, ouId is that purchase order's
             * OU.
             */
            boolean purFlag = false;
            BigDecimal sumAmt = BigDecimal.ZERO;
            Long ouId = 0L;
        }
        RefPurInfo refPurObj = new RefPurInfo();

        // Only SYPT orders look up their root purchase order; a missing order aborts, and the
        // quota data is filled only when its scene type code equals the fixed value tested here.
        if (Objects.equals(salSoDO.getDocType(), UdcEnum.SAL_SO_TYPE_SYPT.getValueCode())) {
            final ApiResult<PurPoDTO> purPoOne = rmiPurService.findPurPoOne(salSoDDO.getRootDocId());
            final PurPoDTO purPoDTO = purPoOne.getData();
            if (Objects.isNull(purPoDTO)) {
                throw new BusinessException("采购单查询失败！");
            }
            refPurObj.purFlag = Objects.equals("PE009", purPoDTO.getSceneTypeCode());

            if (refPurObj.purFlag) {
                refPurObj.ouId = purPoDTO.getOuId();
                List<PurPoDDTO> purPoDDTOList = purPoDTO.getPurPoDDTOList();
                // The amount is this request's cancel quantity times the current price of the
                // purchase line the sales line points to. Example: cancelling 3 at a price of 25
                // adds 75; with no matching purchase line sumAmt stays 0.
                purPoDDTOList.stream().filter(purPoDDTO -> Objects.equals(purPoDDTO.getId(), salSoDDO.getRootDocDId())).findAny()
                    .ifPresent(purPoDDTO -> refPurObj.sumAmt = refPurObj.sumAmt.add(
                        cancelPartVO.getCancelQty().multiply(AmountUnify.getNormal(purPoDDTO.getCurrPrice()))));
            }
        }

        //校验销售订单关联的发货单：寄售销售直接关闭，其他订单存在未发货的发货单时不允许修改
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
        // Every delivery order linked to the header is examined, not only those touching the line
        // being cancelled.
        if (CollUtil.isNotEmpty(salDoDOS)) {
            salDoDOS.forEach(salDoDO -> {
                // For SYSV and CV orders each related delivery order is set to closed and saved,
                // whatever its status; other order types are refused when any delivery order is
                // still in DR or WT status.
                if ("SYSV".equals(salSoDO.getDocType()) || "CV".equals(salSoDO.getDocType())) {//寄售销售
                    salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CL.getValueCode());
                    salDoRepo.save(salDoDO);

                } else {
                    String docStatus = salDoDO.getDocStatus();
                    if (UdcEnum.SAL_DO_STATUS_DR.getValueCode().equals(docStatus) || UdcEnum.SAL_DO_STATUS_WT.getValueCode().equals(docStatus)) {
                        throw new BusinessException("行号为" + salSoDDO.getLineNo().longValue() + "的订单明细有未发货的发货单，请先处理这些单据，再修改订单");
                    }
                }
            });
        }

        //实际数量=订单数量-已取消数量-本次取消数量
        BigDecimal realQty = qty.subtract(haveCancelQty).subtract(nowCancelQty);
        //已配数量
        BigDecimal allocQty = salSoDDO.getAllocQty() == null ? new BigDecimal("0") : salSoDDO.getAllocQty();
        //如果(取消数量+已发货数量)>=订单数量，修改行状态为C已取消
        if (haveCancelQty.add(nowCancelQty).add(shippedQty).compareTo(salSoDDO.getQty()) >= 0) {
            // Example: qty 10, cancelled 3, cancelling 5, shipped 2 gives 10, not below 10, so the
            // line becomes C; with shipped 1 the sum is 9 and the line keeps its status.
            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
        }

        // 修改配货状态
        final BigDecimal validQty = AmountUnify.getNormal(qty).subtract(AmountUnify.getNormal(haveCancelQty)).subtract(AmountUnify.getNormal(nowCancelQty));
        if (BigDecimal.ZERO.compareTo(allocQty) == 0) {
            salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
        } else if (validQty.compareTo(allocQty) == 0) {
            salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
        } else {
            salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
        }

        // The line is saved with its new statuses before allocations are cancelled; the cancel
        // quantity itself is written later on a freshly loaded copy.
        salSoDRepo.save(salSoDDO);

        // Allocation is cancelled only when more is allocated than will remain, and the call
        // passes this request's full cancel quantity. Example: allocated 8, remaining 6,
        // cancelling 4 sends 4 to cancelBatch; allocated 5 with 6 remaining sends nothing.
        if (allocQty.compareTo(realQty) > 0) {
            final SalSoAllocCancelParamVO salSoAllocCancelParamVO = new SalSoAllocCancelParamVO();
            salSoAllocCancelParamVO.setSoDId(cancelPartVO.getSalsoDid());
            salSoAllocCancelParamVO.setCancelQty(cancelPartVO.getCancelQty());
            log.info("取消部分数量->取消配货，参数{}", JSON.toJSONString(salSoAllocCancelParamVO));
            salSoAllocService.cancelBatch(Lists.newArrayList(salSoAllocCancelParamVO));
        }

        // 修改sodd的取消数量
        SalSoDDO salSoDDO2 = salSoDRepo.findById(salsoDiD).orElseThrow(() -> new BusinessException("条目id不存在：" + salsoDiD));
        // The line is read again after cancelBatch, and its cancel quantity becomes the value read
        // at the start plus this request. Example: 2 before and 3 now gives 5.
        salSoDDO2.setCancelQty(haveCancelQty.add(cancelPartVO.getCancelQty()));
        salSoDRepo.save(salSoDDO2);

        //如果明细取消数量合计=订单数量,则主表订单状态置为已取消
        BigDecimal totalCancelQty = salSoDRepo.findByMasId(salsoId).stream()
                .map(d -> AmountUnify.getNormal(d.getCancelQty())).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Line cancel quantities, each passed through AmountUnify.getNormal, are summed and
        // compared with the header quantity that setPro maintains. Example: lines of 6 and 4 under
        // a header of 10, both fully cancelled, give 10 and the header becomes CL; a line with
        // shipped quantity keeps the sum below and the header open.
        if (totalCancelQty.compareTo(salSoDO.getQty()) == 0) {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CL.getValueCode());
            salSoRepo.save(salSoDO);
        }

        //更新订单发货状态
        salSoCommonService.updateSalSoShipStatus(Lists.newArrayList(cancelPartVO.getSalsoDid()), null);

        // Amounts are recalculated through salSoCommonService only for B orders; the ship status
        // above is refreshed for every order type.
        if ("B".equals(salSoDO.getDocType2())) {
            salSoCommonService.updateSalAmt(Lists.newArrayList(cancelPartVO.getSalsoDid()));

        }


        //内部交易取消部分数量，修改上层订单取消数量
        if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoDO.getDocType()) || UdcEnum.SAL_SO_TYPE_SYPT.getValueCode().equals(salSoDO.getDocType())) {
            // For SY and SYPT orders the cancelled quantity is added to the upstream purchase
            // line, identified by the line's root document id and root line id.
            PurPoDUpdateParamVO purPoDUpdateParamVO = new PurPoDUpdateParamVO();
            purPoDUpdateParamVO.setId(salSoDDO.getRootDocDId());
            purPoDUpdateParamVO.setMasId(salSoDDO.getRootDocId());
            // The quantity crosses the remote call as a double.
            purPoDUpdateParamVO.setCancelQty(cancelPartVO.getCancelQty().doubleValue());
            rmiPurService.addCancelQty(Lists.newArrayList(purPoDUpdateParamVO));
        }


        /* 这个订单的采购订单需要相应修改配额 */
        if (refPurObj.purFlag) {
            // The quota release is submitted to taskExecutor at once; it is not tied to this
            // transaction's commit or rollback, the method does not wait for it, and any exception
            // from minusPartsAmtLock is only logged.
            log.info("取消部分数量-调用配额往来账接口，返还拒收的额度，接口入参：{}，入参：{}", JSON.toJSONString(cancelPartVO), JSON.toJSONString(refPurObj));
            CompletableFuture.supplyAsync(() -> {
                try {
                    rmiPurService.minusPartsAmtLock(refPurObj.ouId, refPurObj.sumAmt);
                } catch (Exception e) {
                    log.error("取消部分数量-调用配额往来账接口异常{}，接口入参：{}，入参：{}", e.getMessage(), JSON.toJSONString(cancelPartVO), JSON.toJSONString(refPurObj));
                }
                return 1;
            }, taskExecutor);
        }
        return ApiResult.ok();
    }


    /**
     * 校验明细是否允许删除：明细的配货关联了采购订单时返回提示信息，否则返回 "true"
     * @param salsodIds
     * @return
     */

    @Override
    public String isAllowDelete(List<Long> salsodIds) {
        List<SalSoAllocRespVO> salSoAllocRespVOList = new ArrayList<>();
        String msg = "行号X的明细关联了采购订单，请先取消采购订单才能删除";
        String returnMsg = "true";
        // A failed allocation lookup throws instead of returning a message.
        ApiResult<List<SalSoAllocRespVO>> result = salSoAllocService.findBySoDIds(salsodIds);
        if (result.isSuccess()) {
            salSoAllocRespVOList = result.getData();
            List<SalSoAllocRespVO> salSoAllocRespVOFifterList = salSoAllocRespVOList.stream()
                    .filter(salSoAllocRespVO -> org.apache.commons.lang3.StringUtils.isNotBlank(salSoAllocRespVO.getRelateDoc2No())).collect(Collectors.toList());
            if (!salSoAllocRespVOFifterList.isEmpty()) {
                List<Long> sodIds = salSoAllocRespVOFifterList.stream().map(salSoAllocRespVO -> salSoAllocRespVO.getSoDId()).collect(Collectors.toList());
                // Line numbers are read from the line table for the line ids of the matching
                // allocation rows.
                List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(sodIds);
                String alertMsg = salSoDDOS.stream().map(salSoDDo -> salSoDDo.getLineNo().toString()).collect(Collectors.joining("、"));
                msg = msg.replace("X", alertMsg);
                return msg;
            }
        } else {
            throw new BusinessException("商品明细删除业务异常");
        }

        return returnMsg;
    }


    /**
     * Fills province, city and county names on the response from their area codes with one remote
     * lookup; null codes are dropped before the request, and if the service returns one code twice
     * the first name wins.
     */
    private void setAddr(SalSoRespVO salSoRespVO) {
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.add(salSoRespVO.getRecvProvince());
        areaCodeList.add(salSoRespVO.getRecvCity());
        areaCodeList.add(salSoRespVO.getRecvCounty());
        areaCodeList = areaCodeList.stream().filter(Objects::nonNull).collect(Collectors.toList());

        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);

        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
                .stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

        salSoRespVO.setRecvProvinceName(areaNameCode.get(salSoRespVO.getRecvProvince()));
        salSoRespVO.setRecvCityName(areaNameCode.get(salSoRespVO.getRecvCity()));
        salSoRespVO.setRecvCountyName(areaNameCode.get(salSoRespVO.getRecvCounty()));

        // The address is country + province name + city name + county name + street + detail
        // address, each missing part left out; the country is used as its stored value, not as a
        // looked-up name.
        salSoRespVO.setRecvAddr(
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvCountry(), StrUtil.EMPTY) +
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvProvinceName(), StrUtil.EMPTY) +
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvCityName(), StrUtil.EMPTY) +
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvCountyName(), StrUtil.EMPTY) +
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvStreet(), StrUtil.EMPTY) +
                ObjectUtil.defaultIfNull(salSoRespVO.getRecvDetailaddr(), StrUtil.EMPTY));
    }

    /**
     * Builds the detail lines of a sales order, filling in display names for codes and item data,
     * and deriving unshipped quantities and line type information.
     */
    @Override
    public List<SalSoDRespVO> orderDetail2(Long salSoId, String docNo) {
        // Each code-to-name table is loaded once before the loop, so every line is resolved from
        // memory; salSoId selects the lines.
        Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(),
                UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> udcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(),
                UdcEnum.COM_UOM.getCode());
        Map<String, String> udcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),
                UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> udcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),
                UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> udcMap5 = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(),
                UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(),
                UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(),
                UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> holdReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(),
                UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(),
                UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(),
                UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(),
                UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> returnReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(),
                UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(),
                UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(),
                UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(),
                UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());

        List<SalSoDRespVO> data = salSoDService.findByMasId(salSoId);
        List<Long> itemids = data.stream().map(d -> d.getItemId()).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemIds(itemids);
        // Items for all line item ids are fetched in one call.
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        data.forEach(e -> {
            String udc1 = udcMap.get(e.getDeter2());
            String udc2 = udcMap2.get(e.getUom());
            String udc3 = udcMap4.get(e.getVolumeUom());
            String udc4 = udcMap3.get(e.getWeightUom());
            String udc5 = udcMap5.get(e.getLineStatus());
            String hold = holdReasonMap.get(e.getHoldReasonCode());
            String scheduleTypeName = scheduleTypeMap.get(e.getScheduleType());
            // Every line's item must be in the item service's answer; a missing one makes
            // orElseThrow throw NoSuchElementException and nothing is returned.
            ItmItemRpcDTO item = items.stream()
                    .filter(itmItemRpcDTO -> itmItemRpcDTO.getId().equals(e.getItemId()))
                    .findFirst().orElseThrow();
            e.setScheduleTypeName(scheduleTypeName);
            e.setReturnReasonCodeName(returnReasonMap.get(e.getReturnReasonCode()));
            e.setBrandName(item.getBrandName());
            e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
            e.setLogisStatusName(logisStatusMap.get(e.getLogisStatus()));
            e.setPickingStatusName(pickingStatusMap.get(e.getPickingStatus()));
            e.setDeter2Name(udc1);
            e.setUomName(udc2);
            e.setWeightUomName(udc4);
            e.setVolumeUomName(udc3);
            e.setLineStatusName(udc5);
            e.setHoldReasonCodeName(hold);
            e.setAllocStatusName(allocStatusMap.get(e.getAllocStatus()));
            e.setPayStatusName(payStatusMap.get(e.getPayStatus()));
            e.setInvStatusName(invStatusMap.get(e.getInvStatus()));
            //未发货数量 ( 行状态 C 时未发货为0 ) =订单数量-发货数量-取消数量
            if (UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(e.getLineStatus())) {
                // Lines in status C report nothing unshipped.
                e.setUnShippedQty(new BigDecimal("0"));
            } else {
                BigDecimal shippedQty = e.getShippedQty() == null ? new BigDecimal("0") : e.getShippedQty();
                BigDecimal cancelQty = e.getCancelQty() == null ? new BigDecimal("0") : e.getCancelQty();
                // Example: qty 10, shipped 3, cancelled 2 gives 5 unshipped; cancellingQty is not
                // subtracted here, whereas orderDetail subtracts it.
                e.setUnShippedQty(AmountUnify.getNormal(e.getQty()).subtract(shippedQty).subtract(cancelQty));
            }
            e.setReturnStatusName(returnStatusUDCMap.get(e.getReturnStatus()));

            String lineTypeList = e.getLineTypeList();
            if (!StringUtils.isEmpty(lineTypeList)) {
                // lineTypeList holds the JSON array that saveSalsoddo or inGroupSave stored; an
                // empty array leaves the line-type list unset.
                JSONArray jsonArray = JSONUtil.parseArray(lineTypeList);
                if (CollUtil.isNotEmpty(jsonArray)) {
                    List<SalLinetypeRespVO> lineTypes = jsonArray.toList(SalLinetypeRespVO.class);
                    e.setSalLinetypeRespVOS(lineTypes);
                }
            }

        });
        return data;
    }

    /**
     * Loads one order with its lines, receipts and display names. If docNo is given it wins over
     * salSoId: the header is reloaded by document number and salSoId is replaced by its id. The
     * business-unit lookup runs on taskExecutor while the code tables are read.
     */
    @SysCodeProc
    public SalSoRespVO orderDetail(Long salSoId, String docNo) throws ExecutionException, InterruptedException {
        SalSoRespVO salSoRespVO = new SalSoRespVO();
        Long buId1 = null;
        Long buId2 = null;

        if (Objects.nonNull(salSoId)) {
            salSoRespVO = findById(salSoId);
            buId1 = salSoRespVO.getBuId();
            buId2 = salSoRespVO.getBuId2();
        }

        if (Objects.nonNull(docNo)) {
            SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
            // An unknown document number throws; an unknown salSoId has already thrown inside
            // findById.
            if (Objects.isNull(salSoDO))
                throw new BusinessException("订单号：" + docNo + "没有对应的销售订单");
            salSoRespVO =  SalSoConvert.INSTANCE.doToRespVO2(salSoDO);
            salSoId = salSoDO.getId();
            buId1 = salSoDO.getBuId();
            buId2 = salSoDO.getBuId2();
        }
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        // Both business-unit ids go into one request, null or 0 included; the checks below skip
        // those values.
        List buIds = new ArrayList();
        buIds.add(buId1);
        buIds.add(buId2);
        orgBuRpcDtoParam.setBuIds(buIds);
        CompletableFuture<List<OrgBuRpcDTO>> completableFuture1 = CompletableFuture.supplyAsync(() ->
                rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam), taskExecutor);

        // 交货方式
        Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        //产品基本单位
        Map<String, String> udcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        //重量单位
        Map<String, String> udcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        //体积单位
        Map<String, String> udcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        // 订单行状态
        Map<String, String> udcMap5 = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        // 物流状态
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        // 确认状态
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        // 冻结原因
        Map<String, String> holdReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        // 付款状态
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        // 发票状态
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        //服务时间
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        // 退货原因
        Map<String, String> returnReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        //拣货状态
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        //退换货状态
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        //分配状态
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        //销售卡类型
        Map<String, String> cardTypeMap = udcService.getCodeMap(UdcEnum.SAL_CARD_TYPE_SHOPCARD.getModel(), UdcEnum.SAL_CARD_TYPE_SHOPCARD.getCode());
        //销售卡状态
        udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_ACTIVE.getModel(), UdcEnum.SAL_CARD_STATUS_ACTIVE.getCode());
        // 组织信息
        List<OrgBuRpcDTO> bus = completableFuture1.get();
        if (CollUtil.isNotEmpty(bus)) {
            // A non-zero business-unit id that the service did not return throws, naming the id.
            if (Objects.nonNull(buId1) && buId1 != 0) {
                Long finalBuId = buId1;
                OrgBuRpcDTO bu1 = bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(finalBuId)).findFirst().
                        orElseThrow(() -> new BusinessException("组织id不存在：" + finalBuId));
                salSoRespVO.setBuName(bu1.getBuName());
            }


            if (Objects.nonNull(buId2) && buId2 != 0) {
                Long finalBuId1 = buId2;
                OrgBuRpcDTO bu2 = bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(finalBuId1)).findFirst().
                        orElseThrow(() -> new BusinessException("组织id2不存在：" + finalBuId1));
                salSoRespVO.setBuName2(bu2.getBuName());
            }

        }

        //地址
        setAddr(salSoRespVO);

        // Lines are loaded through salSoDService by header id, after the header has been resolved
        // by either key.
        List<SalSoDRespVO> data = salSoDService.findByMasId(salSoId);

        // 商品编码集合
        List<String> itemCodes = data.stream().filter(detail -> detail.getItemCode() != null)
                .map(salSoDRespVO -> salSoDRespVO.getItemCode()).distinct().collect(Collectors.toList());
        // 商品id集合
        List<Long> itemids = data.stream().filter(detail -> detail.getItemId() != null && detail.getItemId().equals(0))
                .map(salSoDRespVO -> salSoDRespVO.getItemId()).distinct().collect(Collectors.toList());
        // 查询商品信息
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        // The item query uses the id list when it has entries and falls back to item codes
        // otherwise; the brand lookup in the loop follows the same choice.
        if (itemids.size() > 0) {
            itmItemRpcDtoParam.setItemIds(itemids);
        } else if (itemCodes.size() > 0) {
            itmItemRpcDtoParam.setItemCodes(itemCodes);
        }
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // 行类型名称
        List<String> lineTypes = data.stream()
                .map(SalSoDRespVO::getLineType)
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // Line type names are requested once for all distinct non-null line types of the order.
        ApiResult<Map<String, String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);
        data.forEach(salSoDRespVO -> {
            //商品清单
            String udc1 = udcMap.get(salSoDRespVO.getDeter2());//交货方式
            String udc2 = udcMap2.get(salSoDRespVO.getUom());//产品基本单位
            String udc3 = udcMap4.get(salSoDRespVO.getVolumeUom());//体积单位
            String udc4 = udcMap3.get(salSoDRespVO.getWeightUom());//重量单位
            String udc5 = udcMap5.get(salSoDRespVO.getLineStatus());//订单行状态
            String hold = holdReasonMap.get(salSoDRespVO.getHoldReasonCode());//冻结原因
            String scheduleTypeName = scheduleTypeMap.get(salSoDRespVO.getScheduleType());//服务时间
            //补充品牌信息
            if (itemids.size() > 0) {
                // A line whose item is missing from the result throws, naming its item id, or its
                // item code in the branch below.
                ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getId().equals(salSoDRespVO.getItemId())).findFirst()
                        .orElseThrow(() -> new BusinessException("商品不存在，itemId=" + salSoDRespVO.getItemId()));
                salSoDRespVO.setBrandName(item.getBrandName());

            } else if (itemCodes.size() > 0) {
                ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDRespVO.getItemCode())).findFirst()
                        .orElseThrow(() -> new BusinessException("商品不存在，itemCode=" + salSoDRespVO.getItemCode()));
                salSoDRespVO.setBrandName(item.getBrandName());
            }
            salSoDRespVO.setScheduleTypeName(scheduleTypeName);
            salSoDRespVO.setReturnReasonCodeName(returnReasonMap.get(salSoDRespVO.getReturnReasonCode()));
            salSoDRespVO.setConfirmStatusName(confirmStatusMap.get(salSoDRespVO.getConfirmStatus()));
            salSoDRespVO.setLogisStatusName(logisStatusMap.get(salSoDRespVO.getLogisStatus()));
            salSoDRespVO.setPickingStatusName(pickingStatusMap.get(salSoDRespVO.getPickingStatus()));
            salSoDRespVO.setAllocStatusName(allocStatusMap.get(salSoDRespVO.getAllocStatus()));
            salSoDRespVO.setCardTypeName(cardTypeMap.get(salSoDRespVO.getCardType()));
            salSoDRespVO.setDeter2Name(udc1);
            salSoDRespVO.setUomName(udc2);
            salSoDRespVO.setWeightUomName(udc4);
            salSoDRespVO.setVolumeUomName(udc3);
            salSoDRespVO.setLineStatusName(udc5);
            salSoDRespVO.setHoldReasonCodeName(hold);
            salSoDRespVO.setPayStatusName(payStatusMap.get(salSoDRespVO.getPayStatus()));
            salSoDRespVO.setInvStatusName(invStatusMap.get(salSoDRespVO.getInvStatus()));
            //已完成的行没有未出货数量
            if (UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(salSoDRespVO.getLineStatus())) {
                salSoDRespVO.setUnShippedQty(new BigDecimal("0"));
            } else {
                //未出货数量=订单数量-出库数量-取消中数量-已取消数量
                BigDecimal qty = salSoDRespVO.getQty();
                BigDecimal shippedQty = (salSoDRespVO.getShippedQty() == null ? new BigDecimal("0") : salSoDRespVO.getShippedQty());
                BigDecimal cancelQty = (salSoDRespVO.getCancelQty() == null ? new BigDecimal("0") : salSoDRespVO.getCancelQty());
                BigDecimal cancelingQty = (salSoDRespVO.getCancellingQty() == null ? new BigDecimal("0") : salSoDRespVO.getCancellingQty());
                // Example: qty 10, shipped 3, cancelling 1, cancelled 2 gives 4 unshipped.
                salSoDRespVO.setUnShippedQty((qty.subtract(shippedQty)).subtract(cancelingQty).subtract(cancelQty));
            }

            salSoDRespVO.setReturnStatusName(returnStatusUDCMap.get(salSoDRespVO.getReturnStatus()));

            //套餐明细
            String strLineTypes = salSoDRespVO.getLineTypeList();
            if (!StringUtils.isEmpty(strLineTypes)) {
                JSONArray jsonArray1 = JSONUtil.parseArray(strLineTypes);
                if (CollUtil.isNotEmpty(jsonArray1)) {
                    List<SalLinetypeRespVO> lineTypeList = jsonArray1.toList(SalLinetypeRespVO.class);
                    salSoDRespVO.setSalLinetypeRespVOS(lineTypeList);
                }
            }
            // Line type names are applied only when the lookup succeeded; a failed lookup leaves
            // every name empty.
            if (!StringUtils.isEmpty(salSoDRespVO.getLineType()) && lineTypeMap.isSuccess()) {
                Map<String, String> lineTypeMapData = lineTypeMap.getData();
                String lineTypeName = lineTypeMapData.get(salSoDRespVO.getLineType());
                salSoDRespVO.setLineTypeName(lineTypeName);
            }
        });

        // 订单的公司名称为空时，按公司id查询
        if (StringUtils.isEmpty(salSoRespVO.getOuName())) {
            // The OU name is looked up only when the header carries none, and the first OU
            // returned supplies it.
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            List<Long> ouIdList = new ArrayList<>();
            ouIdList.add(salSoRespVO.getOuId());
            orgOuRpcDtoParam.setOuIds(ouIdList);
            List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isNotEmpty(ouDatas)) {
                salSoRespVO.setOuName(ouDatas.get(0).getOuName());
            }
        }
        salSoRespVO.setSalSoDSaveVOList(data);
        salSoRespVO.setReturnStatusName(returnStatusUDCMap.get(salSoRespVO.getReturnStatus()));

        //收款单列表
        List<SalSoReceiptRespVO> receipts = salSoReceiptService.findBySalSoId(salSoId);

        // Receipt method names come from the COM/PAY_METHOD code table, receipt type names from
        // the AR receipt-type table.
        Map<String, String> receiptUDC = udcService.getCodeMap("COM", "PAY_METHOD");
        Map<String, String> receiptType = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        receipts.forEach(receipt -> {
            receipt.setReceiptMethodName(receiptUDC.get(receipt.getReceiptMethod()));
            receipt.setReceiptTypeName(receiptType.get(receipt.getReceiptType()));
        });

        salSoRespVO.setSalSoReceiptRespVOS(receipts);

        if (!StringUtils.isEmpty(salSoRespVO.getFileCode())) {
            // fileCode holds the JSON array that createOne stored; each element is turned back
            // into a string.
            JSONArray jsonArray = JSONUtil.parseArray(salSoRespVO.getFileCode());

            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            salSoRespVO.setFileCodes(fileCodes);
        }

        //代理人名称
        if (Objects.nonNull(salSoRespVO.getAgentEmpId()) && salSoRespVO.getAgentEmpId().intValue() != 0) {
            // The agent name is looked up only for a non-zero agent employee id, matching on id in
            // the result.
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(salSoRespVO.getAgentEmpId()));
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            if (CollUtil.isNotEmpty(empDtoByParam)) {
                SalSoRespVO finalSalSoRespVO = salSoRespVO;
                Optional<OrgEmpRpcDTO> op = empDtoByParam.stream().filter(emp -> emp.getId().equals(finalSalSoRespVO.getAgentEmpId())).findFirst();
                if (op.isPresent()) {
                    salSoRespVO.setAgentName(op.get().getEmpName());
                }
            }
        }

        //审核人名称
        if (Objects.nonNull(salSoRespVO.getApprUserId()) && salSoRespVO.getApprUserId().intValue() != 0 && StringUtils.isEmpty(salSoRespVO.getApprUserName())) {
            // The approver's first name is filled only when an approver id is set and no name is
            // stored, from the user that userService.getUser returns.
            salSoRespVO.setApprUserName(userService.getUser(salSoRespVO.getApprUserId()).getFirstName());
        }
        salSoRespVO.setPayStatusName(payStatusMap.get(salSoRespVO.getPayStatus()));
        return salSoRespVO;
    }

    /**
     * 销售SO单列表
     *
     * @param paramVO 销售SO单查询VO
     */
    @Override
    public ApiResult<PagingVO<SalSoPageRespVO>> search(SalSoParamVO paramVO) {
        // Lists order headers page by page. obtainSeachParam first turns the item, brand and
        // category filters into header id lists; the query then left-joins lines and applies
        // distinct, since a header with several matching lines would otherwise appear once per
        // line.
        List<Long> idListByItemId = new ArrayList<Long>(20);
        List<Long> idListByBrand = new ArrayList<Long>(20);
        List<Long> idListByItemCate = new ArrayList<Long>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        // 联查主表与明细(采用左外关联)
        JPAQuery<SalSoPageRespVO> jpaQuery = jpaQueryFactory.select(Projections
                        .bean(SalSoPageRespVO.class, qSalSoDO.custCode2, qSalSoDO.id, qSalSoDO.docNo, qSalSoDO.outerNo,
                                qSalSoDO.demandDate, qSalSoDO.scheduleType, qSalSoDO.ouId, qSalSoDO.ouCode, qSalSoDO.ouName,
                                qSalSoDO.buId, qSalSoDO.buCode,
                                qSalSoDO.buId2,
                                qSalSoDO.whId, qSalSoDO.whCode, qSalSoDO.whName, qSalSoDO.buName, qSalSoDO.custId,
                                qSalSoDO.custCode,
                                qSalSoDO.custName, qSalSoDO.agentEmpId, qSalSoDO.agentEmpId2, qSalSoDO.agentCode,
                                qSalSoDO.agentCode2,
                                qSalSoDO.agentName, qSalSoDO.agentName2,
                                qSalSoDO.saleRegion, qSalSoDO.custPriceGroup.as("custGroup"),
                                qSalSoDO.taxInclFlag, qSalSoDO.amt, qSalSoDO.apAmt, qSalSoDO.payedAmt,
                                qSalSoDO.openAmt, qSalSoDO.currRate, qSalSoDO.payTime, qSalSoDO.payStatus, qSalSoDO.remark,
                                qSalSoDO.netAmt, qSalSoDO.taxAmt, qSalSoDO.carrier, qSalSoDO.custSoDate,
                                qSalSoDO.docType, qSalSoDO.docType2, qSalSoDO.docTime, qSalSoDO.docStatus, qSalSoDO.apprStatus,
                                qSalSoDO.apprComment, qSalSoDO.apprTime, qSalSoDO.apprUserId, qSalSoDO.apprInstId,
                                qSalSoDO.cancelTime, qSalSoDO.invalidDate, qSalSoDO.custSoNo, qSalSoDO.relateDocId,
                                qSalSoDO.recvAddrNo, qSalSoDO.recvCountry, qSalSoDO.recvProvince, qSalSoDO.recvCity,
                                qSalSoDO.recvCounty, qSalSoDO.recvStreet, qSalSoDO.recvDetailaddr, qSalSoDO.homeCurr,
                                qSalSoDO.currCode, qSalSoDO.currName, qSalSoDO.contractCode, qSalSoDO.contractName,
                                qSalSoDO.relateDocCls, qSalSoDO.rootDocCls, qSalSoDO.rootDocNo, qSalSoDO.rootDocType,
                                qSalSoDO.rootDocId, qSalSoDO.custContactName, qSalSoDO.custContactTel, qSalSoDO.createTime,
                                qSalSoDO.modifyTime, qSalSoDO.soSource, qSalSoDO.returnStatus, qSalSoDO.agentType,
                                qSalSoDO.remark.as("remarkSeller"), qSalSoDO.remark2.as("remarkBuyer"),
                                qSalSoDO.errorMsg, qSalSoDO.createUserId, qSalSoDO.creator.as("createUserName"),
                                qSalSoDO.modifyUserId, qSalSoDO.updater.as("modifyUserName")))
                .from(qSalSoDO)
                // 采用左外连接查询
                .leftJoin(qSalSoDDO)
                .on(qSalSoDO.id.eq(qSalSoDDO.masId));
        // The where clause combines the request fields with the three id lists; search,
        // searchForExport and searchSeven build it the same way.
        Predicate whereParam = salSoRepoProc.where(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        jpaQuery.where(whereParam).distinct();

        // The count runs on the unpaged query; a zero total returns an empty page without
        // fetching.
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        // A createTime-descending Sort is passed with the request's page request to
        // wrapperPageRequest, and appendPageAndSort applies the result to the query.
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(),
                Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoPageRespVO> respVOList = jpaQuery.fetch();
        HashMap<String, TaskInfo> taskInfoList = null;
        // 查询审批实例的当前任务信息
        List<String> instIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalSoPageRespVO::getApprInstId).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(instIds)){
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }


        //获取对应code的UDC
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SCHEDULE_TYPE_A.getModel(), UdcEnum.SAL_SCHEDULE_TYPE_A.getCode());
        Map<String, String> agentTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getModel(), UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getCode());
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());

        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());

        // From here each kind of reference data is fetched once for the whole page: OUs,
        // warehouses, customers, agents, business units and area names, then matched per row in
        // memory.
        List<Long> agentEmpIdList = respVOList.stream().map(SalSoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> ouIds = respVOList.stream().map(SalSoPageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        // Warehouse id 0 is left out of the lookup; rows holding it get no warehouse code.
        List<Long> whIds = respVOList.stream().map(SalSoPageRespVO::getWhId).filter(Objects::nonNull).filter(whid -> whid.intValue() != 0).distinct().collect(Collectors.toList());
        Map<Long, String> whCodeMap=new HashMap<>();
        if (CollUtil.isNotEmpty(whIds)) {
            whCodeMap.putAll(
                    rmiInvStkService.findWhListByIds(whIds).stream()
                            .collect(Collectors.toMap(invWhRpcDTO -> invWhRpcDTO.getId(), invWhRpcDTO -> invWhRpcDTO.getWhCode())));
        }

        List<Long> custIds = respVOList.stream().map(SalSoPageRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List<Long> buIds = respVOList.stream().map(SalSoPageRespVO::getBuId).collect(Collectors.toList());
        // Both business-unit columns go into one request; when the service returns an id twice the
        // later name wins.
        buIds.addAll(respVOList.stream().map(SalSoPageRespVO::getBuId2).collect(Collectors.toList()));
        List<Long> buIdList = buIds.stream().distinct().collect(Collectors.toList());
        orgBuRpcDtoParam.setBuIds(buIdList);
        Map<Long, String> buNameMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(), orgBuRpcDTO -> orgBuRpcDTO.getBuName(), (v1, v2) -> v2));

        List<String> provinceCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCounty).collect(Collectors.toList());
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        // Province, city and county codes of every row go into one request; a repeated area code
        // keeps the first name.
        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));
        HashMap<String, TaskInfo> finalTaskInfoList = taskInfoList;
        respVOList.forEach(salSoPageRespVO -> {

            if(CollUtil.isNotEmpty(finalTaskInfoList)){
                log.info("退货订单工作流当前任务信息【{}】",finalTaskInfoList);
                // The approver shown is the current task's leaders from the workflow, overriding
                // any stored approver name.
                TaskInfo taskInfo = finalTaskInfoList.get(salSoPageRespVO.getApprInstId());
                if (Objects.nonNull(taskInfo)) {
                    salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            salSoPageRespVO.setScheduleTypeName(scheduleTypeMap.get(salSoPageRespVO.getScheduleType()));
            salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));
            salSoPageRespVO.setDocStatusName(soStatusUDCMap.get(salSoPageRespVO.getDocStatus()));
            salSoPageRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoPageRespVO.getSaleRegion()));
            salSoPageRespVO.setSoSourceName(soSourceUDCMap.get(salSoPageRespVO.getSoSource()));
            salSoPageRespVO.setAgentTypeName(agentTypeMap.get(salSoPageRespVO.getAgentType()));
            salSoPageRespVO.setReturnStatusName(returnStatusMap.get(salSoPageRespVO.getReturnStatus()));

            salSoPageRespVO.setPayStatusName(payStatusMap.get(salSoPageRespVO.getPayStatus()));

            salSoPageRespVO.setWhCode(whCodeMap.get(salSoPageRespVO.getWhId()));
            // Only CNY gets a currency name here; other codes keep the name stored on the header.
            if ("CNY".equals(salSoPageRespVO.getCurrCode()))
                salSoPageRespVO.setCurrName("人民币");
            if ("CNY".equals(salSoPageRespVO.getHomeCurr()))
                salSoPageRespVO.setHomeCurrName("人民币");
            salSoPageRespVO.setBuName(buNameMap.get(salSoPageRespVO.getBuId()));
            salSoPageRespVO.setBuName2(buNameMap.get(salSoPageRespVO.getBuId2()));
            if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoPageRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp -> {
                    salSoPageRespVO.setAgentEmpName(agentEmp.getEmpName());
                });
            }
            // The list address omits country and street, unlike setAddr in orderDetail: province,
            // city and county names plus detail address, each missing part left out.
            salSoPageRespVO.setRecvProvinceName(areaNameCode.get(salSoPageRespVO.getRecvProvince()));
            salSoPageRespVO.setRecvCityName(areaNameCode.get(salSoPageRespVO.getRecvCity()));
            salSoPageRespVO.setRecvCountyName(areaNameCode.get(salSoPageRespVO.getRecvCounty()));
            // 拼接完整地址
            salSoPageRespVO.setRecvAddr(
                    ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvProvinceName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCityName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCountyName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvDetailaddr(), "")
            );
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoPageRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> salSoPageRespVO.setOuName(orgOuRpcDTO.getOuName()));
            // Customer codes are refreshed only when the customer lookup succeeded; otherwise the
            // stored code stays.
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoPageRespVO.getCustId())).findAny().ifPresent(custDTO -> {
                    salSoPageRespVO.setCustCode(custDTO.getCustCode());
                });

            }
        });

        PagingVO<SalSoPageRespVO> respPagingVO = PagingVO.<SalSoPageRespVO>builder().total(total).records(respVOList)
                .build();

        return ApiResult.ok(respPagingVO);
    }


    /**
     * Lists unshipped SO lines, one row per line with no distinct: the fixed conditions keep lines
     * whose shipped quantity is null or 0 on headers in DR, HD, CF or REJECTED status, and the
     * common predicate is added below.
     */
    @Override
    public ApiResult<PagingVO<SalSoDetailRespVO2>> search2(SalSoParamVO paramVO) {
        // 处理查询参数 销售明细表
        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        JPAQuery<SalSoDetailRespVO2> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(SalSoDetailRespVO2.class,
                                qSalSoDO.ouId,
                                qSalSoDO.ouName,
                                qSalSoDO.ouCode,
                                qSalSoDO.docType,
                                qSalSoDO.docNo,
                                qSalSoDO.custId,
                                qSalSoDO.custCode,
                                qSalSoDO.custName,
                                qSalSoDDO.id,
                                qSalSoDDO.lineNo,
                                qSalSoDDO.itemCode,
                                qSalSoDDO.itemName,
                                qSalSoDDO.itemSpec,
                                qSalSoDDO.qty,
                                qSalSoDDO.uom,
                                qSalSoDDO.allocQty,
                                qSalSoDDO.suppFlag,
                                qSalSoDDO.suppId,
                                qSalSoDDO.suppName,
                                qSalSoDDO.demandDate,
                                qSalSoDDO.pickingStatus
                        )
                ).from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDO.docCls.eq("SO")
                        .and(qSalSoDDO.shippedQty.isNull().or(qSalSoDDO.shippedQty.eq(new BigDecimal("0"))))
                        .and(qSalSoDO.docStatus.in("DR", "HD", "CF", "REJECTED"))
                );
        // The common predicate is added to the fixed conditions, so both must hold.
        Predicate whereParam = this.salSoRepoProc.where(paramVO, idListByItemId,idListByBrand,idListByItemCate);
        jpaQuery.where(whereParam);

        // 分页
        long total = jpaQuery.fetchCount();
        // A zero count returns an empty page before paging is applied.
        if(total == 0){
            return ApiResult.ok(PagingVO.builder().build());
        }


        PageRequest pageRequest = this.wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));

        this.appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoDetailRespVO2> respVOList = jpaQuery.fetch();

        // 获取对应供应商id集合 供应商类
        Map<Long, PurSuppBaseDTO> suppMap = null;
        // Supplier id 0 is excluded from the lookup; rows without a supplier keep an empty
        // supplier code.
        List<Long> suppIdList = respVOList.stream().map(SalSoDetailRespVO2::getSuppId).filter(suppId -> !Objects.equals(suppId, 0L)).distinct().collect(Collectors.toList()); // 排除0
        if (CollUtil.isNotEmpty(suppIdList)) {
            ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
            if (bySuppIdBatch.isSuccess()) {
                List<PurSuppBaseDTO> batchData = bySuppIdBatch.getData();
                if (CollUtil.isNotEmpty(batchData)) {
                    suppMap = batchData.stream().collect(Collectors.toMap(PurSuppBaseDTO::getId, t -> t, (v1, v2) -> v1));
                }
            }
        }

        //获取审批接口数据
        class TaskInfoHolder {
            /**
             * Holder for the workflow map so the lambda below can read a value assigned after the
             * holder is created.
             */
            HashMap<String, TaskInfo> taskInfoList = null;
        }
        TaskInfoHolder taskHolder = new TaskInfoHolder();
        List<String> instIds = respVOList.stream()
                .filter(resp -> Objects.nonNull(resp.getApprInstId()))
                .map(SalSoDetailRespVO2::getApprInstId)
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskHolder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        //获取订单对应业务类别 SAL_SO_TYPE_SO
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());

        //获取单位 COM_UOM
        Map<String, String> comUomMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(),UdcEnum.COM_UOM.getCode());

        Map<String, String> pickingstatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(),UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());

        // 退货状态
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(),UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());

        // 处理解析公司Id 公司基础信息
        List<Long> ouIds = respVOList.stream().map(SalSoDetailRespVO2::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        // OU names for all rows are fetched in one call and matched on id per row.
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);


        //获取客户编码
        List<Long> custIds = respVOList.stream().map( SalSoDetailRespVO2::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        Map<Long, PurSuppBaseDTO> finalSuppMap = suppMap;
        respVOList.forEach(salSoPageRespVO -> {
            // 单位
            salSoPageRespVO.setUomName(comUomMap.get(salSoPageRespVO.getUom()));


            // 供应商
            if (finalSuppMap != null && finalSuppMap.get(salSoPageRespVO.getSuppId())!=null) {
                // The supplier code is set only when the supplier lookup succeeded and returned
                // this row's supplier.
                salSoPageRespVO.setSuppCode(finalSuppMap.get(salSoPageRespVO.getSuppId()).getSuppCode());
            }
            if (CollUtil.isNotEmpty(taskHolder.taskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", taskHolder.taskInfoList);

                TaskInfo taskInfo = taskHolder.taskInfoList.get(salSoPageRespVO.getApprInstId());

                if (Objects.nonNull(taskInfo)) {
                    salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            // 单据类型
            salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));

            // 状态
            salSoPageRespVO.setPickingStatusName(pickingstatusMap.get(salSoPageRespVO.getPickingStatus()));

            salSoPageRespVO.setReturnStatusName(returnStatusMap.get(salSoPageRespVO.getReturnStatus()));

            //  公司名称
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoPageRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> salSoPageRespVO.setOuName(orgOuRpcDTO.getOuName()));

            // 客户编码
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoPageRespVO.getCustId())).findAny().ifPresent(custDTO -> salSoPageRespVO.setCustCode(custDTO.getCustCode()));

            }
        });


        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());

    }



    /**
     * Turns the brand, category and item-id filters into lists of header ids found through
     * salSoDService, filling the caller's lists in place. A filter that is absent leaves its list
     * empty; a failed lookup throws with the service message.
     */
    private void obtainSeachParam(SalSoParamVO paramVO , List<Long> idListByItemId, List<Long> idListByBrand, List<Long> idListByItemCate){
        if (!StringUtils.isEmpty(paramVO.getItemBrandMsg())) {
            ApiResult<List<Long>> masIdListByItemBrand = salSoDService.getMasIdListByItemBrand(paramVO.getItemBrandMsg());
            if (!masIdListByItemBrand.isSuccess()) {
                throw new BusinessException("根据商品品牌数据获取对应明细表对应主表id集合失败" + masIdListByItemBrand.getMsg());
            }
            // 可为空 使用addAll
            idListByBrand.addAll(masIdListByItemBrand.getData());
            // 无匹配时放入-1，使查询结果为空
            if(CollUtil.isEmpty(idListByBrand)){
                idListByBrand.add(-1L);
            }
        }

        if (!StringUtils.isEmpty(paramVO.getItemCateCode())) {
            ApiResult<List<Long>> masIdListByItemCateCode = salSoDService.getMasIdListByItemCateCode(paramVO.getItemCateCode());
            if (!masIdListByItemCateCode.isSuccess()) {
                throw new BusinessException("根据商品品类code获取对应明细表对应主表id集合失败" + masIdListByItemCateCode.getMsg());
            }
            // 可为空 使用addAll
            idListByItemCate.addAll(masIdListByItemCateCode.getData());
            // Same -1 placeholder as for brands, here for a category that no line uses.
            if(CollUtil.isEmpty(idListByItemCate)){
                idListByItemCate.add(-1L);
            }
        }

        if(paramVO.getItemId() != null){
            List<Long> itemIds = new ArrayList<>();
            itemIds.add(paramVO.getItemId());
            ApiResult<List<Long>> masIdListByItemId = salSoDService.getMasIdListByItemId(itemIds);
            if (!masIdListByItemId.isSuccess()) {
                throw new BusinessException("根据商品id获取对应明细表对应主表id集合失败" + masIdListByItemId.getMsg());
            }
            // 可为空 使用addAll
            idListByItemId.addAll(masIdListByItemId.getData());
            // Same placeholder for an item id that no line uses.
            if(CollUtil.isEmpty(idListByItemId)){
                idListByItemId.add(-1L);
            }
        }
    }

    /**
     * Export query returning one row per order line: the left join without distinct repeats the
     * header fields on each line. The item, brand and category filters do not apply here, because
     * null is passed for all three id lists.
     */
    public ApiResult<PagingVO<SalSoTWExportRespVO>> searchForTWExport(SalSoParamVO paramVO) {

        // Local paths that shadow the fields of the same name.
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

        JPAQuery<SalSoTWExportRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalSoTWExportRespVO.class,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.soSource,
                        qSalSoDO.ouId,
                        qSalSoDO.ouCode,
                        qSalSoDO.ouName,
                        qSalSoDO.buId,
                        qSalSoDO.buCode,
                        qSalSoDO.buId2,
                        qSalSoDO.buName,
                        qSalSoDO.outerNo,
                        qSalSoDO.custId,
                        qSalSoDO.custCode,
                        qSalSoDO.custName,
                        qSalSoDO.agentType,
                        qSalSoDO.agentEmpId,
                        qSalSoDO.agentName,
                        qSalSoDO.agentCode,
                        qSalSoDO.docType,
                        qSalSoDO.docTime,
                        qSalSoDO.docDate,
                        qSalSoDO.docStatus,
                        qSalSoDO.taxInclFlag,
                        qSalSoDO.amt,
                        qSalSoDO.apAmt,
                        qSalSoDO.payedAmt,
                        qSalSoDO.openAmt,
                        qSalSoDO.homeCurr,
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.currRate,
                        qSalSoDO.payTime,
                        qSalSoDO.payStatus,
                        qSalSoDO.cancelTime,
                        qSalSoDO.invalidDate,
                        qSalSoDO.custSoNo,
                        qSalSoDO.relateDocId,
                        qSalSoDO.recvAddrNo,
                        qSalSoDO.recvDetailaddr,
                        qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvCounty,
                        qSalSoDO.recvStreet,
                        qSalSoDO.custContactName,
                        qSalSoDO.custContactTel,
                        qSalSoDO.createTime,
                        qSalSoDO.remark,
                        qSalSoDDO.lineType,
                        qSalSoDDO.lineStatus,
                        qSalSoDDO.itemCode,
                        qSalSoDDO.itemName,
                        qSalSoDDO.qty,
                        qSalSoDDO.uom,
                        qSalSoDDO.price,
                        qSalSoDDO.apAmt.as("sodApAmt"),
                        qSalSoDDO.payedAmt.as("sodPayedAmt"),
                        qSalSoDDO.openAmt.as("sodOpenAmt"),
                        qSalSoDDO.payStatus.as("sodPayStatus"),
                        qSalSoDDO.amt.as("sodAmt"),
                        qSalSoDDO.remark.as("sodRemark"),
                        qSalSoDDO.needServiceFlag,
                        qSalSoDDO.suppFlag))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO)
                .on(qSalSoDDO.masId.eq(qSalSoDO.id));
        Predicate whereParam = salSoRepoProc.where(paramVO, null, null, null);
        jpaQuery.where(whereParam);
        // A zero count returns an empty page without fetching.
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            PagingVO<SalSoTWExportRespVO> result = PagingVO.<SalSoTWExportRespVO>builder()
                    .build();
            return ApiResult.ok(result);
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoTWExportRespVO> respVOList = jpaQuery.fetch();

        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        Map<String, String> payStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        // Line status names come from the SAL/SO_LINE_STATUS table named directly.
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap( "SAL","SO_LINE_STATUS");

        List<Long> agentEmpIdList = respVOList.stream().map(SalSoTWExportRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        List<Long> ouIds = respVOList.stream().map(SalSoTWExportRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        List<Long> custIds = respVOList.stream().map(SalSoTWExportRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        List<String> lineTypes = respVOList.stream().map(SalSoTWExportRespVO::getLineType).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<Map<String,String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);

        respVOList.forEach(salSoExportRespVO -> {
            salSoExportRespVO.setSoSourceName(soSourceUDCMap.get(salSoExportRespVO.getSoSource()));
            if("CNY".equals(salSoExportRespVO.getCurrCode())){
                salSoExportRespVO.setCurrName("人民币");
            }
            if("CNY".equals(salSoExportRespVO.getHomeCurr())){
                salSoExportRespVO.setHomeCurrName("人民币");
            }
            // Tax-included and need-service flags are replaced by yes/no labels: '1' gives yes and
            // anything else, null included, gives no.
            if("1".equals(salSoExportRespVO.getTaxInclFlag())){
                salSoExportRespVO.setTaxInclFlag("是");
            }else {
                salSoExportRespVO.setTaxInclFlag("否");
            }
            if("1".equals(salSoExportRespVO.getNeedServiceFlag())){
                salSoExportRespVO.setNeedServiceFlag("是");
            }else {
                salSoExportRespVO.setNeedServiceFlag("否");
            }

            String docTypeName = soTypeUDCMap.get(salSoExportRespVO.getDocType());
            salSoExportRespVO.setDocTypeName(docTypeName);

            String docStatusName = soStatusUDCMap.get(salSoExportRespVO.getDocStatus());
            salSoExportRespVO.setDocStatusName(docStatusName);

            //头 是否已支付
            String payStatusName = payStatusUDCMap.get(salSoExportRespVO.getPayStatus());
            salSoExportRespVO.setPayStatusName(payStatusName);

            //详细 uom
            String uomName = uomUDCMap.get(salSoExportRespVO.getUom());
            salSoExportRespVO.setUomName(uomName);

            //详情 支付状态
            String dPayStatusName = payStatusUDCMap.get(salSoExportRespVO.getSodPayStatus());
            salSoExportRespVO.setSodPayStatusName(dPayStatusName);

            //行状态
            String lineStatusName = lineStatusUDCMap.get(salSoExportRespVO.getLineStatus());
            salSoExportRespVO.setLineStatusName(lineStatusName);

            //行类型
            if(!StringUtils.isEmpty(salSoExportRespVO.getLineType()) && lineTypeMap.isSuccess()) {
                Map<String, String> lineTypeMapData = lineTypeMap.getData();
                String lineTypeName = lineTypeMapData.get(salSoExportRespVO.getLineType());
                salSoExportRespVO.setLineTypeName(lineTypeName);
            }

            //头 ou
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoExportRespVO.getOuId())).findAny()
                    .ifPresent(orgOuRpcDTO -> salSoExportRespVO.setOuName(orgOuRpcDTO.getOuName()));

            //头 客户code
            if(custDateResult.isSuccess()){
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoExportRespVO.getCustId()))
                        .findAny().ifPresent(custDTO -> salSoExportRespVO.setCustCode(custDTO.getCustCode()));
            }

            //头 代理人名
            if(!StringUtils.isEmpty(salSoExportRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoExportRespVO.getAgentEmpId())).findAny()
                        .ifPresent(agentEmp -> salSoExportRespVO.setAgentEmpName(agentEmp.getEmpName()));
            }
            //头 是否一件代发
            if(!StringUtils.isEmpty(salSoExportRespVO.getSuppFlag())) {
                // Supplier flag '1' and '0' each get a label; any other value leaves the label
                // empty.
                if(salSoExportRespVO.getSuppFlag().equals("1")) {
                    salSoExportRespVO.setSuppFlagName("一件代发");
                } else if(salSoExportRespVO.getSuppFlag().equals("0")) {
                    salSoExportRespVO.setSuppFlagName("非一件代发");
                }
            }
        });

        return ApiResult.ok(PagingVO.<SalSoTWExportRespVO>builder().total(total).records(respVOList).build());
    }

    /**
     * Full export of orders and lines, one row per line, filtered like search through
     * obtainSeachParam and the common predicate, then enriched with business units, area names,
     * code-table names, brands, agents, OUs, customers and item category paths.
     */
    @Override
    public ApiResult<PagingVO<SalSoExportRespVO>> searchForExport(SalSoParamVO paramVO) {
        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        // 数据查询
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        JPAQuery<SalSoExportRespVO> jpaQuery = jpaQueryFactory
		        .select(Projections.bean(SalSoExportRespVO.class, qSalSoDO.id, qSalSoDO.custCode2, qSalSoDO.docNo,qSalSoDO.soSource,
				        qSalSoDO.ouId, qSalSoDO.ouName, qSalSoDO.buId, qSalSoDO.buId2, qSalSoDO.buName, qSalSoDO.custId, qSalSoDO.custCode, qSalSoDO.custName, qSalSoDO.agentType,qSalSoDO.agentEmpId,qSalSoDO.saleRegion, qSalSoDO.custPriceGroup.as("custGroup"),
				        qSalSoDO.custSoDate, qSalSoDO.docType, qSalSoDO.scheduleType, qSalSoDO.docStatus,
				        qSalSoDO.cancelTime, qSalSoDO.invalidDate,
				        qSalSoDO.custSoNo, qSalSoDO.relateDocId, qSalSoDO.recvAddrNo, qSalSoDO.recvDetailaddr, qSalSoDO.recvCountry, qSalSoDO.recvProvince,qSalSoDO.recvCity,
		                qSalSoDO.recvCounty,qSalSoDO.recvStreet,qSalSoDO.currCode,qSalSoDO.currName, qSalSoDO.contractCode, qSalSoDO.contractName,qSalSoDO.custContactTel,qSalSoDO.custContactName,
				        qSalSoDO.remark.as("remarkSeller"), qSalSoDO.remark2.as("remarkBuyer"), qSalSoDO.modifyTime, qSalSoDO.createUserId, qSalSoDO.modifyUserId,
				        qSalSoDO.creator.as("createUserName"), qSalSoDO.updater.as("modifyUserName"), qSalSoDO.errorMsg, qSalSoDO.agentName2,
				        qSalSoDO.rootDocNo, qSalSoDO.returnStatus.as("wholeReturnStatus"),
				        qSalSoDDO.lineNo, qSalSoDDO.lineType, qSalSoDDO.itemId, qSalSoDDO.itemCode, qSalSoDDO.itemName, qSalSoDDO.itemSpec, qSalSoDDO.itemBrand,
				        qSalSoDDO.barcode,qSalSoDDO.lotNo,
				        qSalSoDDO.remark, qSalSoDDO.carrier, qSalSoDDO.suppFlag, qSalSoDDO.suppName, qSalSoDO.docTime, qSalSoDDO.whId, qSalSoDDO.whCode, qSalSoDDO.deter2, qSalSoDDO.whName,qSalSoDDO.whLoc,qSalSoDDO.suppId,
				        qSalSoDDO.demandDate, qSalSoDDO.qty, qSalSoDDO.cancellingQty, qSalSoDDO.uom,qSalSoDDO.weightUom,qSalSoDDO.volumeUom,
		                qSalSoDDO.amt, qSalSoDDO.netPrice, qSalSoDDO.netAmt, qSalSoDDO.price, qSalSoDDO.taxAmt, qSalSoDDO.taxRate, qSalSoDDO.discRatio, qSalSoDDO.discAmt,
		                qSalSoDDO.singleGrossWeight,qSalSoDDO.singleVolume,
		                qSalSoDDO.lineStatus, qSalSoDDO.allocStatus,
				        qSalSoDDO.holdReasonCode, qSalSoDDO.cancelReason,qSalSoDDO.holdQty,qSalSoDDO.holdReasonDesc,qSalSoDDO.relateDocType,qSalSoDDO.relateDocLineno,qSalSoDDO.needServiceFlag,
				        qSalSoDDO.allocQty, qSalSoDDO.shippedQty, qSalSoDDO.cancelQty, qSalSoDDO.returnedQty, qSalSoDDO.confirmQty,
		                qSalSoDDO.relateDocNo,qSalSoDDO.returnStatus, qSalSoDDO.logisStatus, qSalSoDDO.pickingStatus, qSalSoDDO.confirmStatus,
						qSalSoDDO.invStatus,
				        qSalSoDDO.payStatus, qSalSoDDO.openAmt, qSalSoDDO.confirmAmt,
		                qSalSoDDO.apAmt, qSalSoDDO.payingAmt, qSalSoDDO.payedAmt,qSalSoDDO.noinvAmt, qSalSoDDO.invingAmt, qSalSoDDO.invedAmt
              ))
		        .from(qSalSoDO)
		        .leftJoin(qSalSoDDO).on(qSalSoDDO.masId.eq(qSalSoDO.id));

        Predicate whereParam = salSoRepoProc.where(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        jpaQuery.where(whereParam);
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.<SalSoExportRespVO>builder().build());
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(),
                Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoExportRespVO> respVOList = jpaQuery.fetch();
        // 查询事业部
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        // Both business-unit columns go into one request; a repeated id keeps the later name.
        List<Long> buIds = respVOList.stream().map(SalSoExportRespVO::getBuId).collect(Collectors.toList());
		buIds.addAll(respVOList.stream().map(SalSoExportRespVO::getBuId2).collect(Collectors.toList()));
		List<Long> buIdList = buIds.stream().distinct().collect(Collectors.toList());
		orgBuRpcDtoParam.setBuIds(buIdList);
        Map<Long,String> buNameMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(),
				orgBuRpcDTO -> orgBuRpcDTO.getBuName(),(v1,v2)->v2));

	    //获取区域信息
	    List<String> provinceCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvProvince).collect(Collectors.toList());
	    List<String> cityCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvCity).collect(Collectors.toList());
	    List<String> countyCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvCounty).collect(Collectors.toList());
	    List<String> areaCodeList = new ArrayList<>(16);
	    areaCodeList.addAll(provinceCodeList);
	    areaCodeList.addAll(cityCodeList);
	    areaCodeList.addAll(countyCodeList);
	    // Null codes are dropped here, whereas search sends the codes as they come.
	    areaCodeList = areaCodeList.stream().filter(Objects::nonNull).collect(Collectors.toList());
	    ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
	    comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
	    Map<String,String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
			    .stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(),(t1,t2)->t1));
        //获取多个udc的列表
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        Map<String, String> allocStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        Map<String, String> logisStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_15.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getCode());
        Map<String, String> confirmStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
		Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        Map<String, String> holdReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        Map<String, String> cancelReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_CANCEL_REASON_OT.getModel(), UdcEnum.SAL_SO_CANCEL_REASON_OT.getCode());
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> whTypeUDCMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
		Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
		Map<String, String> weightUomUDCMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
		Map<String, String> volumeUomUDCMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
		Map<String, String> funTypeUDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> payStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> invStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        Map<String, String> refundStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        Map<String, String> agentTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getModel(), UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getCode());
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SCHEDULE_TYPE_A.getModel(), UdcEnum.SAL_SCHEDULE_TYPE_A.getCode());
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
	    // 查询品牌
        List<String> itemBrandCodeList = respVOList.stream().map(SalSoExportRespVO::getItemBrand).filter(Objects::nonNull)
		        .distinct().collect(Collectors.toList());
		// Brand names are resolved from item records fetched by brand code; a row takes the name
		// of any item whose brand equals its own.
		List<ItmItemRpcDTO> itmItemRpcDTOS  = new ArrayList<>();
	    if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
		    ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
		    itmItemRpcDtoParam.setBrands(itemBrandCodeList);
		    List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
		    itmItemRpcDTOS.addAll(brandDtoByParam);
	    }
	    // 查询业务员信息
		List<Long> agentEmpIdList = respVOList.stream().map(SalSoExportRespVO::getAgentEmpId).distinct().filter(Objects::nonNull)
				.collect(Collectors.toList());
		OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
		orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
		List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
	    OrgAddressRpcDtoParam orgAddressRpcDtoParam = new OrgAddressRpcDtoParam();
        List<Long> ouIds = respVOList.stream().map(SalSoExportRespVO::getOuId).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        List<Long> custIds = respVOList.stream().map(SalSoExportRespVO::getCustId).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<String> lineTypes = respVOList.stream().map(SalSoExportRespVO::getLineType).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        ApiResult<Map<String, String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);
        // Each row is filled from the maps and lists prepared above; no remote call happens inside
        // this loop.
        respVOList.forEach(salSoExportRespVO -> {
	        salSoExportRespVO.setSoSourceName(soSourceUDCMap.get(salSoExportRespVO.getSoSource()));
	        // 单据货币
	        if ("CNY".equals(salSoExportRespVO.getCurrCode())) {
		        salSoExportRespVO.setCurrName("人民币");
	        }
	        // 是否需要服务单
	        if ("1".equals(salSoExportRespVO.getNeedServiceFlag())) {
		        salSoExportRespVO.setNeedServiceFlag("是");
	        } else {
		        salSoExportRespVO.setNeedServiceFlag("否");
	        }
            salSoExportRespVO.setBuName(buNameMap.get(salSoExportRespVO.getBuId()));
			salSoExportRespVO.setBuName2(buNameMap.get(salSoExportRespVO.getBuId2()));
            String docTypeName = soTypeUDCMap.get(salSoExportRespVO.getDocType());
            salSoExportRespVO.setDocTypeName(docTypeName);
            String docStatusName = soStatusUDCMap.get(salSoExportRespVO.getDocStatus());
            salSoExportRespVO.setDocStatusName(docStatusName);
            String allocStatusName = allocStatusUDCMap.get(salSoExportRespVO.getAllocStatus());
            salSoExportRespVO.setAllocStatusName(allocStatusName);
            String logisStatusName = logisStatusUDCMap.get(salSoExportRespVO.getLogisStatus());
            salSoExportRespVO.setLogisStatusName(logisStatusName);
            String confirmStatusName = confirmStatusUDCMap.get(salSoExportRespVO.getConfirmStatus());
            salSoExportRespVO.setConfirmStatusName(confirmStatusName);
			String saleRegionName = saleRegionUDCMap.get(salSoExportRespVO.getSaleRegion());
			salSoExportRespVO.setSaleRegionName(saleRegionName);

            String holdReasonDesc = holdReasonUDCMap.get(salSoExportRespVO.getHoldReasonCode());
            salSoExportRespVO.setHoldReasonDesc(holdReasonDesc);
            String cancelReasonDesc = cancelReasonUDCMap.get(salSoExportRespVO.getCancelReason());
            salSoExportRespVO.setCancelReasonDesc(cancelReasonDesc);
            String lineStatusName = lineStatusUDCMap.get(salSoExportRespVO.getLineStatus());
            salSoExportRespVO.setLineStatusName(lineStatusName);
            String whTypeName = whTypeUDCMap.get(salSoExportRespVO.getWhType());
            salSoExportRespVO.setWhTypeName(whTypeName);
			String uomName = uomUDCMap.get(salSoExportRespVO.getUom());
			salSoExportRespVO.setUomName(uomName);
			String weightUomName = weightUomUDCMap.get(salSoExportRespVO.getWeightUom());
			salSoExportRespVO.setWeightUomName(weightUomName);
			String volumeUomName = volumeUomUDCMap.get(salSoExportRespVO.getVolumeUom());
			salSoExportRespVO.setVolumeUomName(volumeUomName);
            String payStatusName = payStatusUDCMap.get(salSoExportRespVO.getPayStatus());
            salSoExportRespVO.setPayStatusName(payStatusName);
            String invStatusName = invStatusUDCMap.get(salSoExportRespVO.getInvStatus());
            salSoExportRespVO.setInvStatusName(invStatusName);
            String returnStatusName = returnStatusUDCMap.get(salSoExportRespVO.getReturnStatus());
            salSoExportRespVO.setReturnStatusName(returnStatusName);
			String wholeReturnStatusName = returnStatusUDCMap.get(salSoExportRespVO.getWholeReturnStatus());
			salSoExportRespVO.setWholeReturnStatusName(wholeReturnStatusName);
            String refundStatusName = refundStatusUDCMap.get(salSoExportRespVO.getRefundStatus());
            salSoExportRespVO.setRefundStatusName(refundStatusName);
			salSoExportRespVO.setDeter2Name(funTypeUDCMap.get(salSoExportRespVO.getDeter2()));
            salSoExportRespVO.setAgentTypeName(agentTypeMap.get(salSoExportRespVO.getAgentType()));
            salSoExportRespVO.setScheduleTypeName(scheduleTypeMap.get(salSoExportRespVO.getScheduleType()));
            salSoExportRespVO.setPickingStatusName(pickingStatusMap.get(salSoExportRespVO.getPickingStatus()));
			// Missing unit names are set to empty text so that the quantity texts built below end
			// with nothing rather than a name.
			salSoExportRespVO.setWeightUomName(StringUtils.isEmpty(salSoExportRespVO.getWeightUomName())?"":salSoExportRespVO.getWeightUomName());
			salSoExportRespVO.setVolumeUomName(StringUtils.isEmpty(salSoExportRespVO.getVolumeUomName())?"":salSoExportRespVO.getVolumeUomName());
			// Example: qty 10, shipped 3, cancelled 2, cancelling 1 gives 4 unshipped.
			BigDecimal unShippedQty = AmountUnify.getNormal(salSoExportRespVO.getQty()).subtract(AmountUnify.getNormal(salSoExportRespVO.getShippedQty()))
						.subtract(AmountUnify.getNormal(salSoExportRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoExportRespVO.getCancellingQty()));
	        salSoExportRespVO.setUnShippedQty(unShippedQty);
			salSoExportRespVO.setSingleVolumeMsg(salSoExportRespVO.getSingleVolume()+salSoExportRespVO.getVolumeUomName());
			salSoExportRespVO.setSingleGrossWeightMsg(salSoExportRespVO.getSingleGrossWeight()+salSoExportRespVO.getWeightUomName());
			// Totals are unit value times quantity followed by the unit name: a single volume of
			// 0.5 and qty 4 give 2.0 followed by the volume unit name.
			BigDecimal volume = AmountUnify.getNormal(salSoExportRespVO.getSingleVolume()).multiply(AmountUnify.getNormal(salSoExportRespVO.getQty()));
			salSoExportRespVO.setVolumeAll(volume + salSoExportRespVO.getVolumeUomName());
			BigDecimal weight = AmountUnify.getNormal(salSoExportRespVO.getSingleGrossWeight()).multiply(AmountUnify.getNormal(salSoExportRespVO.getQty()));
			salSoExportRespVO.setWeightAll(weight + salSoExportRespVO.getWeightUomName());

			BigDecimal amt = salSoExportRespVO.getAmt();
			salSoExportRespVO.setAmt(amt);
	        // Tax rate and discount ratio are stored as fractions and exported as percentages, so
	        // 0.13 becomes 13.00.
	        salSoExportRespVO.setTaxRate(salSoExportRespVO.getTaxRate() == null ? null : salSoExportRespVO.getTaxRate().multiply(BigDecimal.valueOf(100)));
	        salSoExportRespVO.setDiscRatio(salSoExportRespVO.getDiscRatio() == null ? null : salSoExportRespVO.getDiscRatio().multiply(BigDecimal.valueOf(100)));

	        if (!StringUtils.isEmpty(salSoExportRespVO.getLineType()) && lineTypeMap.isSuccess()) {
		        Map<String, String> lineTypeMapData = lineTypeMap.getData();
		        String lineTypeName = lineTypeMapData.get(salSoExportRespVO.getLineType());
		        salSoExportRespVO.setLineTypeName(lineTypeName);
	        }
	        // 收货地址编码转换
	        salSoExportRespVO.setRecvProvinceName(areaNameCode.get(salSoExportRespVO.getRecvProvince()));
	        salSoExportRespVO.setRecvCityName(areaNameCode.get(salSoExportRespVO.getRecvCity()));
	        salSoExportRespVO.setRecvCountyName(areaNameCode.get(salSoExportRespVO.getRecvCounty()));
	        salSoExportRespVO.setRecvAddr(ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvProvinceName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvCityName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvCountyName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvDetailaddr(), ""));
	        if (!StringUtils.isEmpty(salSoExportRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
				itmItemRpcDTOS.stream()
					        .filter((itmBrandRpcDTO) -> salSoExportRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand()))
					        .findAny().ifPresent(
							        itmBrandRpcDTO -> salSoExportRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName())
					        );
			}
            ouDatas.stream()
                    .filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoExportRespVO.getOuId()))
                    .findAny().ifPresent(
                            orgOuRpcDTO -> salSoExportRespVO.setOuName(orgOuRpcDTO.getOuName())
                    );
            if (custDateResult.isSuccess()){
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoExportRespVO.getCustId())).findAny()
                        .ifPresent(
                                custDTO -> salSoExportRespVO.setCustCode(custDTO.getCustCode())
                        );
            }
	        if (!StringUtils.isEmpty(salSoExportRespVO.getAgentEmpId())) {
		        empDtoByParam.stream().filter((emp) ->
				                emp.getId().equals(salSoExportRespVO.getAgentEmpId()))
				        .findAny()
				        .ifPresent((agentEmp) -> salSoExportRespVO.setAgentEmpName(agentEmp.getEmpName()));
	        }
	        if (!StringUtils.isEmpty(salSoExportRespVO.getSuppFlag())) {
		        if (salSoExportRespVO.getSuppFlag().equals("1")){
			        salSoExportRespVO.setSuppFlagName("一件代发");
		        } else if (salSoExportRespVO.getSuppFlag().equals("0")){
			        salSoExportRespVO.setSuppFlagName("非一件代发");
		        }
	        }
        });
        // Category paths are filled in a second pass after item records are fetched by item code;
        // the first item for each code supplies its path joined with '-'.
        Map<String, List<ItmItemRpcDTO>> itemMap = null;
        List<String> itemCodes = respVOList.stream().map(SalSoExportRespVO::getItemCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollUtil.isNotEmpty(itemCodes)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setItemCodes(itemCodes);
            List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itemMap = items.stream().collect(Collectors.groupingBy(ItmItemRpcDTO::getItemCode));
        }
        Map<String, List<ItmItemRpcDTO>> finalItemMap= itemMap;
        respVOList.forEach(salSoDetailRespVO -> {
            if (Objects.nonNull(finalItemMap)){

                List<String> catePathName = finalItemMap.get(salSoDetailRespVO.getItemCode()).get(0).getItemCatePathName();
                String allCateName = String.join("-", catePathName);
                salSoDetailRespVO.setItemCateName(allCateName);

            }
        });
        return ApiResult.ok(PagingVO.<SalSoExportRespVO>builder().total(total).records(respVOList).build());
    }

  /**
   * Resets each line's receivable amount to its line amount, keeps the paid amount (0 if unset)
   * and sets open amount to the line amount for SYSV orders and 0 otherwise, then writes the sums
   * onto the header.
   */
  @Override
  public void saveorUpdateSoAmt(Long salSoId){
    if (Objects.isNull(salSoId)){
      throw new BusinessException("salSoId为空");
    }
    SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
    List<SalSoDDO> salsoddos = salSoDRepo.findByMasId(salSoId);
    List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
      salSoDDO.setApAmt(salSoDDO.getAmt() == null?new BigDecimal("0"):salSoDDO.getAmt());
      salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null?new BigDecimal("0"):salSoDDO.getPayedAmt());
      // Example: SYSV lines of 100 and 50 with paid 30 and 0 give header apAmt 150, payedAmt 30
      // and openAmt 150; for other types openAmt is 0.
      if (UdcEnum.SAL_SO_TYPE_SYSV.getValueCode().equals( salSoDO.getDocType())){
        salSoDDO.setOpenAmt(salSoDDO.getAmt() == null?new BigDecimal("0"):salSoDDO.getAmt());
      }else {
        salSoDDO.setOpenAmt(new BigDecimal("0"));
      }
      return salSoDDO;
    }).collect(Collectors.toList());
    BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getApAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
    BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getPayedAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
    BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getOpenAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
      // Only the header is passed to save in this method.
      salSoDO.setApAmt(apAmt);
      salSoDO.setPayedAmt(payedAmt);
      salSoDO.setOpenAmt(openAmt);
    salSoRepo.save(salSoDO);
  }

  /**
   * The converted header wrapped in ok, or a fail result with a not-found message; an unknown id
   * does not throw.
   */
  @Override
  public ApiResult<SalSoRespVO> findIdOne(Long id) {

    return salSoRepo
        .findById(id)
        .map(SalSoConvert.INSTANCE::doToRespVO)
        .map(ApiResult::ok)
        .orElse(ApiResult.fail("未查询到数据"));
  }

  /**
   * Ids that match nothing are simply absent from the list, as findAllById returns only the rows
   * it finds.
   */
  @Override
  public ApiResult<List<SalSoRespVO>> findIdBatch(List<Long> idList) {
    return ApiResult.ok(
        salSoRepo.findAllById(idList).stream()
            .map(SalSoConvert.INSTANCE::doToRespVO)
            .collect(Collectors.toList()));
  }

  /**
   * Chooses one address for an address number from a caller-supplied list. Receive-type addresses
   * come first; without one, default-type addresses; without those, any address with that number.
   * A number that matches nothing returns an empty DTO.
   */
  @Override
  public ApiResult<OrgAddressRpcDTO> queryAddrDate(Long addrNo, List<OrgAddressRpcDTO> list) {

    // Spring's StringUtils.isEmpty on a Long is true only for null, so this rejects a missing
    // number.
    if (StringUtils.isEmpty(addrNo)){
      throw new BusinessException("地址号为空");
    }

    List<OrgAddressRpcDTO> addressRpcDTOsByAddrNo = list.stream().filter(addressRpcDTO -> addressRpcDTO.getAddrNo().equals(addrNo)).collect(Collectors.toList());
    if (CollectionUtils.isEmpty(addressRpcDTOsByAddrNo)){
      return ApiResult.ok(new OrgAddressRpcDTO());
    }

    // Among receive-type addresses: one is returned as is, several return the one flagged default
    // or else the lowest id.
    List<OrgAddressRpcDTO> orgAddressRpcDTOByType = addressRpcDTOsByAddrNo.stream().filter(addressRpcDTO -> UdcEnum.ORG_ADDRESS_TYPE_RECEIVE.getValueCode().equals(addressRpcDTO.getAddressType())).collect(Collectors.toList());
    if (CollectionUtils.isEmpty(orgAddressRpcDTOByType)) {
      // Among default-type addresses: one is returned, several return the lowest id, and none
      // falls back to the lowest id of all addresses with the number.
      List<OrgAddressRpcDTO> orgAddressRpcDTOS = addressRpcDTOsByAddrNo.stream().filter(addressRpcDTO -> UdcEnum.ORG_ADDRESS_TYPE_DEFAULT.getValueCode().equals(addressRpcDTO.getAddressType())).collect(Collectors.toList());
      if (orgAddressRpcDTOS.size() == 1){
        return ApiResult.ok(orgAddressRpcDTOS.get(0));
      }else if (orgAddressRpcDTOS.size() > 1){
        List<OrgAddressRpcDTO> rpcDTOS = orgAddressRpcDTOS.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return ApiResult.ok(rpcDTOS.get(0));
      }else {
        List<OrgAddressRpcDTO> rpcDTOS = addressRpcDTOsByAddrNo.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return ApiResult.ok(rpcDTOS.get(0));
      }
    }else {
      // Example: two receive-type addresses with ids 8 and 5, neither flagged default, return id
      // 5.
      if (orgAddressRpcDTOByType.size() == 1){
        return ApiResult.ok(orgAddressRpcDTOByType.get(0));
      }else if (orgAddressRpcDTOByType.size() > 1){
        //默认
        OrgAddressRpcDTO orgAddressRpcDTO = orgAddressRpcDTOByType.stream().filter(addressRpcDTO -> addressRpcDTO.getDefaultFlag()).findAny().orElse(null);
        if (null != orgAddressRpcDTO){
          return ApiResult.ok(orgAddressRpcDTO);
        }
        List<OrgAddressRpcDTO> rpcDTOS = orgAddressRpcDTOByType.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return  ApiResult.ok(rpcDTOS.get(0));
      }
    }
    return null;
  }

  /**
   * 修改
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<Long> updateSalSo(SalSoSaveVO createParam) {
    //校验订单明细是否为空
    if (CollUtil.isEmpty(createParam.getSalSoDSaveVOList())) {
      // An order without lines is refused; otherwise createOne updates the header when the VO
      // carries an id, and the result carries no id.
      throw new BusinessException("订单明细为空!");
    }
    createOne(createParam);
    return ApiResult.ok();
  }

  /**
   * Applies a partial update from an external order update to a stored order found by document
   * number. Non-empty fields overwrite stored values; a supplied status first passes through
   * judgeAfterStates. Returns linked to consignment orders get their own status handling; all
   * other orders take the supplied status, are saved, and pass schedule type and demand date to
   * their lines.
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<Object> updateOrder(SalSoSaveVO updateOrderParam) {
    //1、接口参数记录
    log.info("订单更新接入参数：{}", JSON.toJSONString(updateOrderParam));
    //2、接口参数校验
    if (ObjectUtils.isEmpty(updateOrderParam.getDocNo())) {
      throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,
              "订单更新的单据编号为空，请检查" + updateOrderParam.getDocNo());
    }
    //3、查询订单信息
    SalSoSaveVO salSoSaveVO = findByDocNo(updateOrderParam.getDocNo());

    //按传入的单据状态进行售后状态判断
    if(!ObjectUtils.isEmpty(updateOrderParam.getDocStatus())){

      // The stored VO is converted to an entity only to hand the header and its lines, with the
      // requested status, to judgeAfterStates.
      SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
      List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
      ToCRSalSoSaveVO toCRSalSoSaveVO = new ToCRSalSoSaveVO();
      toCRSalSoSaveVO.setDocNo(updateOrderParam.getDocNo());
      toCRSalSoSaveVO.setDocStatus(updateOrderParam.getDocStatus());

      salSoReturnService.judgeAfterStates(salSoDO,salSoDDOList,toCRSalSoSaveVO);

    }

    //4、退货订单处理
    log.info("更新退货订单:{},参数:{}", updateOrderParam.getDocNo(), JSON.toJSONString(salSoSaveVO));
    //退货订单标识
    if ("20".equals(salSoSaveVO.getReturnType()) && !ObjectUtils.isEmpty(updateOrderParam.getDocStatus())) {
      // For return type 20 any supplied status is replaced by the WH return status before use.
      updateOrderParam.setDocStatus(UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
    }
    //更新收货信息
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvProvince())) {
      salSoSaveVO.setRecvProvince(updateOrderParam.getRecvProvince());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvCity())) {
      salSoSaveVO.setRecvCity(updateOrderParam.getRecvCity());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvCounty())) {
      salSoSaveVO.setRecvCounty(updateOrderParam.getRecvCounty());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRemark())) {
      salSoSaveVO.setRemark(updateOrderParam.getRemark());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRemark2())) {
      salSoSaveVO.setRemark2(updateOrderParam.getRemark2());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvDetailaddr())) {
      salSoSaveVO.setRecvDetailaddr(updateOrderParam.getRecvDetailaddr());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactName())) {
      // The contact name and phone sent as customer contact fill both the receiving contact here
      // and the customer contact below.
      salSoSaveVO.setRecvContactName(updateOrderParam.getCustContactName());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactTel())) {
      salSoSaveVO.setRecvContactTel(updateOrderParam.getCustContactTel());
    }
    //更新联系人，联系电话(使用最新的)
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactName())) {
      salSoSaveVO.setCustContactName(updateOrderParam.getCustContactName());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactTel())) {
      salSoSaveVO.setCustContactTel(updateOrderParam.getCustContactTel());
    }

    //更新需求类型（物流路径）
    if(!ObjectUtils.isEmpty(updateOrderParam.getScheduleType())){
      // Schedule type and demand date change the header here and, further down, every line of the
      // order.
      salSoSaveVO.setScheduleType(updateOrderParam.getScheduleType());
    }

    //更新期望送货时间
    if(!ObjectUtils.isEmpty(updateOrderParam.getDemandDate())){
      salSoSaveVO.setDemandDate(updateOrderParam.getDemandDate());
    }

     // salSo starts as an empty entity, so the consignment branch below runs only for an RC order
     // with a supplied status and return type 30 or 20 whose related order, found by relateDocNo,
     // is SYSV or CV.
     SalSoDO salSo = new SalSoDO();
    if (salSoSaveVO.getDocType().equals(UdcEnum.SAL_SO_TYPE_RC.getValueCode())
            && !ObjectUtils.isEmpty(updateOrderParam.getDocStatus())
            && ("30".equals(salSoSaveVO.getReturnType())||"20".equals(salSoSaveVO.getReturnType()))) {
       salSo = salSoRepo.findByDocNo(salSoSaveVO.getRelateDocNo());
    }

    // If the related order is not found, the null from findByDocNo also leads to the ordinary
    // branch.
    if (null != salSo && ("SYSV".equals(salSo.getDocType()) || "CV".equals(salSo.getDocType()))) {
      if ("20".equals(salSoSaveVO.getReturnType())) {
        // Checks the stored status of the return order, not the supplied one: a return of type 20
        // not yet WP or DONE records the return relation, moves to WP, is saved and has its status
        // written back through jiDangYunStatusUpdate; one already WP or DONE is left unchanged.
        if (!salSoSaveVO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_WP.getValueCode()) && !salSoSaveVO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode())) {
          //维护退货关系
          salDoReturnService.saveReturnInfo(null, null, salSoSaveVO.getDocNo(), "RC");
          salSoSaveVO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WP.getValueCode());
          SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
          log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
          salSoRepo.save(salSoDO);
          //订单状态回写
          ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
          // Long.valueOf requires a numeric document number and throws NumberFormatException
          // otherwise.
          toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
          toCOrderStatusUpdateParamVO.setOperateStatusNumId(90166L);
          toCOrderStatusUpdateParamVO.setOperDesc("批准退款");
          salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
        }
      } else {
        // A return of any other type on a consignment order is completed at once as DONE.
        salSoSaveVO.setDocStatus(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode());
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
        salSoRepo.save(salSoDO);
      }
    } else {
      //6、更新业务单据状态
      if (!ObjectUtils.isEmpty(updateOrderParam.getDocStatus())) {
        // The supplied status is applied as it stands, after the type 20 replacement above.
        salSoSaveVO.setDocStatus(updateOrderParam.getDocStatus());
      }
      SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
      log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
      salSoRepo.save(salSoDO);
      //物流路径、期望送货时间变更后，子表同步更新。
      if(!ObjectUtils.isEmpty(updateOrderParam.getScheduleType())
              || !ObjectUtils.isEmpty(updateOrderParam.getDemandDate())){
        // Only when schedule type or demand date was supplied are the lines reloaded and each
        // supplied value copied onto all of them.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        salSoDDOList.forEach(salSoDDO -> {
          if(!ObjectUtils.isEmpty(updateOrderParam.getScheduleType())){
            salSoDDO.setScheduleType(updateOrderParam.getScheduleType());
          }
          if(!ObjectUtils.isEmpty(updateOrderParam.getDemandDate())){
            salSoDDO.setDemandDate(updateOrderParam.getDemandDate());
          }
        });
        salSoDRepo.saveAll(salSoDDOList);
      }

    }
    //7、接口返回
    return ApiResult.ok();
  }

    /**
     * 取消销售订单-toB
     * Rejects orders that have shipped lines, open delivery orders, a status other than
     * DR/HD/CF/REJECTED, PO allocations, invoiced quantities or finished allocation;
     * otherwise cancels the lines and the orders.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> cancelSalToBSo(List<Long> salSoIds,String cancelReason) {
        // Every requested order is checked before any write, and each check stops the whole batch:
        // the message joins all offending document numbers and names the first. Ids without a
        // stored order are dropped by findAllById without error.
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);
        List<String> tempList = new ArrayList<>();
        list.forEach(salSoDO -> {
            Long id = salSoDO.getId();
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(id);
            List<SalSoDRespVO> temp = salSoDRespVOS.stream().filter(salSoDRespVO -> {
                if (salSoDRespVO.getShippedQty()!=null&&salSoDRespVO.getShippedQty().compareTo(new BigDecimal("0"))>0) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(temp)) {
                tempList.add(salSoDO.getDocNo());
            }
        });
        if (CollUtil.isNotEmpty(tempList)) {
            String docNOs = String.join(",", tempList);
            throw new BusinessException(docNOs + "等订单已经发过货，不能取消”。" + tempList.get(0) + "是第一条不符合的单据编号");
        }
        List<String> sos = list.stream().map(salSoDO -> {
            List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
            List<SalDoDO> dos = salDoDOS.stream().filter(salDoDO -> {
                // Any delivery order not in CL status blocks cancellation of its sales order.
                if (!salDoDO.getDocStatus().equals(UdcEnum.SAL_DO_STATUS_CL.getValueCode())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(dos)) {
                return salSoDO.getDocNo();
            }
            return null;

        }).filter(Objects::nonNull).collect(Collectors.toList());

        if (CollUtil.isNotEmpty(sos)) {
            String docnos = String.join(",", sos);
            throw new BusinessException(docnos + "等订单有发货单，不能取消”。" + sos.get(0) + "是第一条不符合的单据编号");
        }


        List<String> filterList = list.stream().filter(salSoDO -> {
            String docStatus = salSoDO.getDocStatus();
            // Only DR, HD, CF and REJECTED orders may be cancelled.
            if (!"DR".equals(docStatus) && !"HD".equals(docStatus) && !"CF".equals(docStatus) && !"REJECTED".equals(docStatus)) {
                return true;
            }
            return false;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());

        if (CollUtil.isNotEmpty(filterList)){
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "不是草稿、暂挂、已确认或审批拒绝状态不能提交!"+filterList.get(0)+"是第一条不符合的单据编号");
        }


        // A purchase-type allocation returns a fail result instead of throwing; nothing has been
        // written at that point, so the transaction ends with no change.
        List<SalSoAllocRespVO> allocRespVOS = salSoAllocService.findBySoIds(salSoIds).getData();
        Optional<SalSoAllocRespVO> first = allocRespVOS.stream().filter(e -> UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode().equals(e.getAllocType())).findFirst();
        if (first.isPresent()) {
            SalSoAllocRespVO vo = first.get();
            SalSoDO so = salSoRepo.findById(vo.getMasId()).orElseThrow();
            SalSoDDO sod = salSoDRepo.findById(vo.getSoDId()).orElseThrow();
            return ApiResult.fail("单号"+so.getDocNo() + "行号" + sod.getLineNo() + "的明细关联了采购订单，请先取消采购订单");
        }
        List<SalSoRespVO> salSoRespVOS = list.stream().map(SalSoConvert.INSTANCE::doToRespVO).collect(Collectors.toList());
        List<SalSoDDO> ddos = new ArrayList<>();
        salSoRespVOS.forEach(salSoRespVO -> {
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoRespVO.getId());
            salSoDRespVOS.forEach(salSoDDO -> {
                BigDecimal invedQty = salSoDDO.getInvedQty();
                BigDecimal invingQty = salSoDDO.getInvingQty();
                // Any line with invoiced or invoicing quantity above 0 throws for the whole batch.
                if (Objects.nonNull(invedQty) && invedQty.compareTo(new BigDecimal("0")) > 0) {
                    throw new BusinessException("已开票数量必须是0");
                }
                if (Objects.nonNull(invingQty) && invingQty.compareTo(new BigDecimal("0")) > 0) {
                    throw new BusinessException("开票中数量必须是0");
                }
            });
            salSoDRespVOS.forEach(salSoDRespVO -> {
                // A line with allocation status DONE throws; partly allocated lines go on and have
                // their allocation quantity set to 0 below, without a call to the allocation
                // service.
                if (Objects.nonNull(salSoDRespVO.getAllocStatus()) && "DONE".equals(salSoDRespVO.getAllocStatus())) {
                    throw new BusinessException(salSoRespVO.getDocNo() + "销售订单已配货,请先删除配货");
                }
            });
            // Each line is marked C with cancel quantity equal to its full quantity, allocation 0
            // and status WT, then converted back to an entity for saving.
            List<SalSoDDO> dos = salSoDRespVOS.stream().map(salSoDRespVO -> {
                salSoDRespVO.setAllocQty(new BigDecimal("0"));
                salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                salSoDRespVO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
                salSoDRespVO.setCancelQty(salSoDRespVO.getQty());
                return SalSoDConvert.INSTANCE.respToDO(salSoDRespVO);
            }).collect(Collectors.toList());
            ddos.addAll(dos);

        });

        List<SalSoDDO> re = salSoDRepo.saveAll(ddos);
        list.forEach(salSoDO -> {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CL.getValueCode());
            salSoDO.setCancelTime(LocalDateTime.now());
            salSoDO.setCancelReason(cancelReason);
            // The cancelling user comes from the static current-user context.
            salSoDO.setCancelUserId(UserService.currentUser().getUserId());
        });
        salSoRepo.saveAll(list);
        List<Long> ddoids = re.stream().map(BaseModel::getId).collect(Collectors.toList());
        // Amounts are recalculated for the ids of all saved lines.
        salSoCommonService.updateSalAmt(ddoids);
        return ApiResult.ok();
    }

    /**
     * Cancels whole orders with the same pre-checks as cancelSalToBSo, and in addition releases
     * allocations of the uncancelled quantity, cancels upstream purchase quantities and purchase
     * orders for SY and SYPT orders, and hands quota amounts back for SYPT orders whose purchase
     * order carries the quota scene code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> cancelSalSo(List<Long> salSoIds, String cancelReason) {
        // 查询待取消单据
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);

        List<String> docNos = list.stream().map(SalSoDO::getDocNo).collect(Collectors.toList());
        // Logs the document numbers of the orders actually found.
        log.info("取消订单:{}", JSON.toJSONString(docNos));
        // 校验已发货数量
        List<String> tempList = new ArrayList<>();
        // 遍历查询
        list.forEach( salSoDO -> {
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoDO.getId());
            List<SalSoDRespVO> temp = salSoDRespVOS.stream().filter(salSoDRespVO -> {
                if (salSoDRespVO.getShippedQty() != null && salSoDRespVO.getShippedQty().compareTo(new BigDecimal("0"))>0) {
                    return  true;
                }
                return false;
            }).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(temp)) {
                tempList.add(salSoDO.getDocNo());
            }
        });
        if(CollUtil.isNotEmpty(tempList)) {
            String docNOs = String.join(",", tempList);
                throw new BusinessException(docNOs
                        + "等订单已经发过货，不能取消”。"
                        + tempList.get(0) + "是第一条不符合的单据编号");
        }

        // 校验未取消的发货单
        List<String> sos = list
                .stream()
                .map(
                        salSoDO -> {
                            List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
                            List<SalDoDO> dos = salDoDOS
                                    .stream()
                                    .filter(
                                            salDoDO ->
                                                    !salDoDO.getDocStatus().equals(UdcEnum.SAL_DO_STATUS_CL.getValueCode()))
                                    .collect(Collectors.toList());

                            if (CollUtil.isNotEmpty(dos)) {
                                return salSoDO.getDocNo();
                            }

                            return null;
                        })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        if (CollUtil.isNotEmpty(sos)) {
            String docnos = String.join(",", sos);
                throw new BusinessException(docnos
                        + "等订单有发货单，不能取消”。"
                        + sos.get(0) + "是第一条不符合的单据编号");
        }

        // 获取操作单号不属于草稿、暂挂、已确认、审批拒绝状态的集合
        List<String> filterList = list
                .stream()
                .filter(
                        // 非草稿DR、暂挂HD、已确认CF、审批拒绝REJECTED 的不允许取消
                        salSoDO -> {
                            String docStatus = salSoDO.getDocStatus();
                            if (!"DR".equals(docStatus)
                                    && !"HD".equals(docStatus)
                                    && !"CF".equals(docStatus)
                                    && !"REJECTED".equals(docStatus)) {
                                return true;
                            }
                            return false;
                        })
                .map(salSoDO -> salSoDO.getDocNo())
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(filterList)) {
            String docNOs = String.join(",", filterList);
                throw new BusinessException(docNOs
                        + "不是草稿、暂挂、已确认或审批拒绝状态不能取消!"
                        + filterList.get(0) + "是第一条不符合的单据编号");
        }

        // The purchase-allocation check returns a fail result rather than throwing, before
        // anything has been written.
        List<SalSoAllocRespVO> allocRespVOS = salSoAllocService.findBySoIds(salSoIds).getData();
        Optional<SalSoAllocRespVO> first =
                allocRespVOS.stream()
                        .filter(e -> UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode().equals(e.getAllocType()))
                        .findFirst();

        if(first.isPresent()) {
            SalSoAllocRespVO vo = first.get();
            //DOC_NO
            SalSoDO so = salSoRepo.findById(vo.getMasId()).orElseThrow();
            SalSoDDO sod = salSoDRepo.findById(vo.getSoDId()).orElseThrow();
            return ApiResult.fail("单号" + so.getDocNo() + "行号" + sod.getLineNo() + "的明细关联了采购订单，请先取消采购订单");
        }

        List<SalSoRespVO> salSoRespVOS =
                list.stream().map(SalSoConvert.INSTANCE::doToRespVO).collect(Collectors.toList());

        // 集团内部订单取消，需要返还采购的配额信息
        class PurFlagHolder {
            /**
             * Holder for the batch-wide purchase data so the lambdas can assign it: purFlagExist
             * is true when any quota purchase order was found, filterPurPoDTOList holds those
             * orders.
             */
            boolean purFlagExist = false;
            List<PurPoDTO> filterPurPoDTOList = Lists.newArrayList();
        }
        final PurFlagHolder refPurObj = new PurFlagHolder();
        Map<Long, BigDecimal> refPurMap = Maps.newHashMap();

        final List<SalSoRespVO> syptOrders = salSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_SYPT.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(syptOrders)) {
            // The root purchase orders of all SYPT orders are fetched in one call; an empty result
            // throws for the whole batch.
            final List<Long> purIds = syptOrders.stream().map(SalSoRespVO::getRootDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            final ApiResult<List<PurPoDTO>> purPoOne = rmiPurService.findPurPoList(purIds);
            final List<PurPoDTO> purPoDTOList = purPoOne.getData();
            if (CollectionUtils.isEmpty(purPoDTOList)) {
                throw new BusinessException("采购单查询失败！");
            }
            // Only purchase orders whose scene type code equals the fixed value here take part in
            // the quota return.
            refPurObj.filterPurPoDTOList = purPoDTOList.stream().filter(purPoDTO -> Objects.equals(purPoDTO.getSceneTypeCode(), "PE009")).collect(Collectors.toList());
        }
        refPurObj.purFlagExist = !CollectionUtils.isEmpty(refPurObj.filterPurPoDTOList);

        List<SalSoDDO> ddos = new ArrayList<>();
        salSoRespVOS.forEach(
                salSoRespVO -> {
                    // 是否存在已开票数量
                    List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoRespVO.getId());
                    salSoDRespVOS.forEach(
                            salSoDDO -> {
                                BigDecimal invedQty = salSoDDO.getInvedQty();
                                BigDecimal invingQty = salSoDDO.getInvingQty();
                                if (Objects.nonNull(invedQty)
                                        && invedQty.compareTo(new BigDecimal("0")) > 0) {
                                    throw new BusinessException("已开票数量必须是0");
                                }

                                if (Objects.nonNull(invingQty)
                                        && invingQty.compareTo(new BigDecimal("0")) > 0) {
                                    throw new BusinessException("开票中数量必须是0");
                                }
                            });

                    // 集团内部订单取消时，判断是否需要返还配额信息
                    class PurLineHolder {
                        /**
                         * Per-order holder: purFlag marks that this order's root purchase order is
                         * a quota order, sumAmt adds up the amount to return, ouId is the purchase
                         * order's OU and purPoDDTOList its lines.
                         */
                        boolean purFlag = false;
                        BigDecimal sumAmt = BigDecimal.ZERO;
                        Long ouId = 0L;
                        List<PurPoDDTO> purPoDDTOList = Lists.newArrayList();
                    }
                    final PurLineHolder refPurObj2 = new PurLineHolder();

                    // The purchase order is matched on the sales order's root document id; without
                    // a match nothing is returned for this order.
                    if (Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_SYPT.getValueCode())
                            && refPurObj.purFlagExist) {
                        PurPoDTO purPoDTO1 = refPurObj.filterPurPoDTOList.stream().filter(purPoDTO -> Objects.equals(purPoDTO.getId(), salSoRespVO.getRootDocId())).findAny().orElse(null);
                        if (Objects.nonNull(purPoDTO1)) {
                            refPurObj2.purFlag = true;
                            refPurObj2.ouId = purPoDTO1.getOuId();
                            refPurObj2.purPoDDTOList = purPoDTO1.getPurPoDDTOList();
                        }
                    }

                    salSoDRespVOS.forEach(
                            salSoDRespVO -> {
                                // 数量
                                BigDecimal qty = salSoDRespVO.getQty();
                                // 已取消数量
                                BigDecimal haveCancelQty =
                                        salSoDRespVO.getCancelQty() == null
                                                ? new BigDecimal("0")
                                                : salSoDRespVO.getCancelQty();
                                // 已发货数量
                                BigDecimal shippedQty =
                                        salSoDRespVO.getShippedQty() == null
                                                ? new BigDecimal("0")
                                                : salSoDRespVO.getShippedQty();
                                // 已预留数量
                                BigDecimal allocQty =
                                        salSoDRespVO.getAllocQty() == null
                                                ? new BigDecimal("0")
                                                : salSoDRespVO.getAllocQty();

                                // 【取消数量 = 数量 - 已发货数量 - 已取消数量】
                                BigDecimal thisCancelQty = qty.subtract(shippedQty).subtract(haveCancelQty);
                                // Example: qty 10, shipped 0, cancelled 3 gives 7, which is
                                // cancelled through the allocation service and, for a quota order
                                // whose matching purchase line costs 20, adds 140 to sumAmt. Lines
                                // with nothing left skip both.
                                if (thisCancelQty.compareTo(new BigDecimal("0")) > 0) {
                                    // 取消
                                    SalSoAllocCancelParamVO salSoAllocCancelParamVO =
                                            new SalSoAllocCancelParamVO();
                                    salSoAllocCancelParamVO.setSoDId(salSoDRespVO.getId());
                                    salSoAllocCancelParamVO.setCancelQty(thisCancelQty);
                                    salSoAllocService.cancelBatch(Lists.newArrayList(salSoAllocCancelParamVO));

                                    // 累计需要返还的配额金额
                                    if (refPurObj2.purFlag) {
                                        refPurObj2.purPoDDTOList.stream().filter(purPoDDTO -> Objects.equals(purPoDDTO.getId(), salSoDRespVO.getRootDocDId())).findAny().ifPresent(purPoDDTO -> refPurObj2.sumAmt = refPurObj2.sumAmt.add(thisCancelQty.multiply(AmountUnify.getNormal(purPoDDTO.getCurrPrice()))));
                                    }
                                }
                            }
                    );

                    // 按公司汇总需要返还的配额金额
                    if (refPurObj2.purFlag) {
                        // Amounts are summed per purchase OU, so two orders with the same OU add
                        // into one entry: 140 and 60 give 200.
                        BigDecimal sumAmt2 = refPurMap.getOrDefault(refPurObj2.ouId, BigDecimal.ZERO);
                        sumAmt2 = sumAmt2.add(refPurObj2.sumAmt);
                        refPurMap.put(refPurObj2.ouId, sumAmt2);
                    }

                    salSoDRespVOS.forEach(
                            salSoDRespVO -> {
                                // 修改采购关联订单的数量
                                if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoRespVO.getDocType())
                                        || UdcEnum.SAL_SO_TYPE_SYPT.getValueCode().equals(salSoRespVO.getDocType())) {
                                    PurPoDUpdateParamVO purPoDUpdateParamVO = new PurPoDUpdateParamVO();
                                    purPoDUpdateParamVO.setId(salSoDRespVO.getRootDocDId());
                                    purPoDUpdateParamVO.setMasId(salSoDRespVO.getRootDocId());
                                    // 原取消数量的值=数量+采购拒收的数量-已经取消的数量
                                    BigDecimal qty = salSoDRespVO.getQty();
                                    BigDecimal haveCancelQty =
                                            salSoDRespVO.getCancelQty() == null
                                                    ? new BigDecimal("0")
                                                    : salSoDRespVO.getCancelQty();
                                    // 采购拒收数量
                                    BigDecimal rejectQty =
                                            salSoDRespVO.getRejectQty() == null
                                                    ? new BigDecimal("0")
                                                    : salSoDRespVO.getRejectQty();
                                    // Example: qty 10, rejected 2, cancelled 3 gives 9 added to
                                    // the purchase line's cancel quantity, sent as a double.
                                    purPoDUpdateParamVO.setCancelQty(
                                            qty.add(rejectQty).subtract(haveCancelQty).doubleValue());
                                    rmiPurService.addCancelQty(Lists.newArrayList(purPoDUpdateParamVO));
                                }
                            });
                    // 修改明细行
                    List<SalSoDDO> dos =
                            salSoDRespVOS.stream()
                                    .map(
                                            salSoDRespVO -> {
                                                salSoDRespVO.setAllocQty(new BigDecimal("0"));
                                                salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                                                salSoDRespVO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
                                                salSoDRespVO.setCancelQty(salSoDRespVO.getQty());
                                                SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.respToDO(salSoDRespVO);
                                                if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoRespVO.getDocType())
                                                        || UdcEnum.SAL_SO_TYPE_SYPT
                                                        .getValueCode()
                                                        .equals(salSoRespVO.getDocType())) {
                                                    // For SY and SYPT orders each line's second related
                                                    // document line is also updated through
                                                    // salSoDRepo.updateStatus.
                                                    salSoDRepo.updateStatus(salSoDDO.getRelateDoc2Did());
                                                }
                                                return salSoDDO;
                                            })
                                    .collect(Collectors.toList());
                    ddos.addAll(dos);
                    // SY and SYPT orders then cancel their root purchase order by document number,
                    // taken from the header of the order being processed.
                    if (CollUtil.isNotEmpty(dos)
                            && (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoRespVO.getDocType())
                            || UdcEnum.SAL_SO_TYPE_SYPT.getValueCode().equals(salSoRespVO.getDocType()))) {
                        // 根据订单单号取消采购单
                        List<String> rootDocNo =
                                list.stream()
                                        .filter(so -> Objects.equals(so.getId(), salSoRespVO.getId()))
                                        .map(SalSoDO::getRootDocNo)
                                        .collect(Collectors.toList());
                        if (rootDocNo.size() > 0) {
                            rmiPurService.cancelPurPo(rootDocNo);
                        } else {
                            throw new BusinessException("没有采购订单号， 无法取消采购订单，请检查数据");
                        }
                    }
                });

        // 释放后更新明细
        log.info("%%%%%%集团内订单取消%%%%%%%%：{}", ddos);
        // Lines are saved before the headers are closed and amounts recalculated, and are passed
        // to saveAll once more afterwards.
        List<SalSoDDO> re = salSoDRepo.saveAll(ddos);
        // 修改主单状态
        list.forEach(
                salSoDO -> {
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CL.getValueCode());
                    salSoDO.setCancelTime(LocalDateTime.now());
                    salSoDO.setCancelReason(cancelReason);
                    salSoDO.setCancelUserId(UserService.currentUser().getUserId());
                });
        salSoRepo.saveAll(list);

        List<Long> ddoids = re.stream().map(BaseModel::getId).collect(Collectors.toList());
        salSoCommonService.updateSalAmt(ddoids);

        log.info("------集团内订单取消-------：{}", ddos);
        List<SalSoDDO> salSoDDOS = salSoDRepo.saveAll(ddos);
        // 异步返还配额信息
        if (MapUtils.isNotEmpty(refPurMap)) {
            log.info("取消订单-调用配额往来账接口，返还拒收的额度，ids：{}，入参：{}", JSON.toJSONString(salSoIds), JSON.toJSONString(refPurMap));
            // Quota returns run on taskExecutor independently of the commit; each OU is tried
            // separately and its failure is only logged.
            CompletableFuture.supplyAsync(() -> {
                refPurMap.forEach((key, value) -> {
                    try {
                        rmiPurService.minusPartsAmtLock(key, value);
                    } catch (Exception e) {
                        log.error("取消订单-调用配额往来账接口异常{}，ids：{}，入参1：{}，入参2：{}", e.getMessage(), JSON.toJSONString(salSoIds), JSON.toJSONString(key), JSON.toJSONString(value));
                    }
                });
                return 1;
            }, taskExecutor);
        }

        log.info("++++++集团内订单取消+++++++：{}", ddos);
        log.info("++++++集团内订单取消+++++++：{}", salSoDDOS);
        return ApiResult.ok();
    }

    /**
     * Releases reserved stock held by an order's allocations when the order's active sale scene
     * has promise policy '2'. Each allocation keeps only its shipped quantity, the line's
     * allocated quantity drops by the released amount and its allocation status is recomputed, and
     * one stock operation releases the collected quantities.
     */
    private void releaseInventory(SalSoRespVO salSoRespVO) {
        List<SalSoAllocDO> salSoAllocDOS = salSoAllocRepo.findByMasId(salSoRespVO.getId());

        // 判断销售场景中是否指定了预占方式为预留，如果是，则进行库存释放操作。
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        // No matching active scene throws before any allocation is touched.
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "查询不到销售场景信息");
        }
        // Only the first scene returned decides the policy.
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        // 销售场景中设置的预占方式是预留
        if (Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2")) {
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<InvStkCommon37InSaveDTO>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            // User id 0 is recorded when no current user is available.
            long userId = Objects.isNull(currentUserDTO) ? 0 : currentUserDTO.getUserId();
            salSoAllocDOS.forEach(e -> {
                // Example: allocated 5, shipped 2 releases 3; the allocation holds 3 only while
                // the stock request is built and is reset to the shipped 2 below.
                BigDecimal release = e.getAllocQty().subtract(e.getShippedQty());
                e.setAllocQty(release);
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                // 单号
                invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                // 来源单据类型：销售订单
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                // 来源单据抬头ID
                invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                // 来源单据明细ID
                invStkCommon37InSaveDTO.setSrcDocDid(e.getSoDId());
                invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                // 仓库ID
                invStkCommon37InSaveDTO.setWhId(e.getWhId());
                invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                // 批次号
                invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                // 操作的库存数量
                invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                // 行号
                invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                // 创建用户
                invStkCommon37InSaveDTO.setCreateUserId(userId);
                // 取消预占
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                // 操作时间
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                // 商品ID
                invStkCommon37InSaveDTO.setItemId(e.getItemId());
                // 单位
                invStkCommon37InSaveDTO.setUom(e.getUom());
                // 商品分配维度
                invStkCommon37InSaveDTO.setPType(e.getWhPType());
                // 商品分配编码
                invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                // Assert.isTrue throws IllegalArgumentException when the allocation's line no
                // longer exists.
                Optional<SalSoDDO> sodOP = salSoDRepo.findById(e.getSoDId());

                Assert.isTrue(sodOP.isPresent(), "不存在的订单明细" + e.getSoDId());
                SalSoDDO sod = sodOP.get();
                // The unit is taken from the order line, replacing the allocation's unit set
                // above.
                invStkCommon37InSaveDTO.setUom(sod.getUom());

                // 配货类型不为虚拟配货
                // 已发货数量不是0
                //  销售明细的配货状态是已完成
                //  需要操作的库存数量不是0
                if (!UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode().equals(e.getAllocType())
                        && e.getShippedQty().compareTo(BigDecimal.ZERO)!=0
                        && UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode().equals(sod.getAllocStatus())
                        && invStkCommon37InSaveDTO.getQty().intValue()!=0){
                    // The request is kept only for a non-virtual allocation with shipped quantity
                    // whose line is DONE; intValue truncates, so a release of 0.5 counts as 0 and
                    // is not sent, while a release of 3 is.
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                }


                //  把销售配货实际分配的数量设置成已发货的数量
                e.setAllocQty(e.getShippedQty());

                // 明细的配货数量-销售配货分配数量
                sod.setAllocQty(sod.getAllocQty().subtract(release));

                Optional<SalSoDO> so = salSoRepo.findById(e.getMasId());

                // The line's allocated quantity may not go below zero after the subtraction;
                // otherwise the assertion fails naming document and line.
                Assert.isTrue(sod.getAllocQty().compareTo(BigDecimal.ZERO) >= 0, "单号："
                        + so.get().getDocNo() + "下的行号：" + sod.getLineNo() + "的配货数量不等于所有配货条目的配货数量之和");
                // 数量是０
                if (sod.getAllocQty().compareTo(BigDecimal.ZERO) == 0) {
                    // 待配货
                    sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                } else {
                    //销售明细里面的数量大于销售明细的分配数量
                    if (sod.getQty().compareTo(sod.getAllocQty()) > 0) {
                        // 配货中
                        sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
                    } else {
                        // 已配货
                        sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
                    }
                }
                // 如果已发货数量为0 ,标记配货为已删除
                if (e.getShippedQty().compareTo(BigDecimal.ZERO) == 0){
                    // Allocations with nothing shipped are soft-deleted through the delete flag
                    // rather than removed.
                    e.setDeleteFlag(1);
                }
                // Example for the status above: line qty 10 with allocation 8 reduced by 3 to 5
                // becomes DOING; reduced to 0 it becomes WT; at or above 10 it is DONE.
                salSoDRepo.save(sod);
                salSoAllocRepo.save(e);
            });

            // One stock call covers all collected releases; a failed result or an unsuccessful
            // payload throws a business exception.
            if (!CollUtil.isEmpty(common37InSaveDTOList) && common37InSaveDTOList.size() > 0) {
                String params = JSON.toJSONString(common37InSaveDTOList);
                log.info("订单编号{}，订单明细{},删除订单明细-删除配货-库存锁定释放-调用供应链释放预留库存参数:{}", salSoRespVO.getDocNo(), JSON.toJSONString(salSoAllocDOS.stream().map(BaseModel::getId).collect(Collectors.toList())), params);
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
                if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                    throw new BusinessException(ApiCode.FAIL, "释放预留库存操作失败");
                }
            }

        }

    }


    /**
     * Submits saved orders in DR, HD or REJECTED status; any other status refuses the whole batch,
     * naming all offending document numbers and the first.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> submitList(List<Long> salSoIds) {
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);
        List<String> filterList = list.stream().filter(salSoDO -> {
            String docStatus = salSoDO.getDocStatus();
            //单据状态,DR=草稿,HD=暂挂,REJECTED = 审批驳回
            if ("DR".equals(docStatus) || "HD".equals(docStatus) || "REJECTED".equals(docStatus)) {
                return false;
            }
            return true;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(filterList)) {
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "不是草稿、暂挂或审批拒绝状态不能提交!" + filterList.get(0) + "是第一条不符合的单据编号");
        }



        // Lines of all orders are loaded in one call and matched to headers by masId in the loop.
        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(salSoIds);
        list.forEach(salSoDO -> {
            List<SalSoDRespVO> result = salSoDRespVOS.stream().filter(salSoDRespVO -> salSoDRespVO.getMasId().equals(salSoDO.getId())).collect(Collectors.toList());
            if (CollUtil.isEmpty(result)) {
                throw new BusinessException("订单：" + salSoDO.getDocNo() + "订单没有明细，不能提交!");
            }
            // SH orders must name a contract and stay within its quantity.
            if ("SH".equals(salSoDO.getDocType())) {

                //校验 总数量小于合同下的总数量
                String contractCode = salSoDO.getContractCode();
                if (Objects.isNull(contractCode)) {
                    throw new BusinessException("合同编号是必填,请补全数据");
                }
                //本次订单的数量
                List<SalSoDRespVO> details = salSoDService.findByMasId(salSoDO.getId());
                // This order's quantity is re-read through findByMasId and summed. Example: this
                // order 30, stored quantity for the contract 60 and contract quantity 80 give 90,
                // above 80, so the batch fails.
                BigDecimal thisQty = AmountUnify.getNormal(details.stream()
                        .map(detail -> detail.getQty())
                        .reduce(BigDecimal.ZERO, BigDecimal::add));

                //已占用的合同数量
                Long soId = salSoDO.getId();
                BigDecimal haveQty = null;
                if (Objects.nonNull(soId)) {
                    haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCodeAndId(contractCode, soId));
                } else {
                    haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCode(contractCode));
                }

                //合同数量
                BigDecimal contractQty = AmountUnify.getNormal(rmiSalService.queryItemNumByContract(contractCode).getData());
                if (thisQty.add(haveQty).compareTo(contractQty) > 0) {
                    throw new BusinessException("订单总数量不允许比关联的总数量多");
                }
                // return inside forEach only ends this order's iteration.
                return;
            }

        });


        // Orders that pass orderVerify move to APPING for SE and CF for others, with lines set to
        // N; orders that fail keep their status and no error is returned for them.
        list.forEach(salSoDO -> {
            Long salSoId = salSoDO.getId();
            ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
            if (orderVerifyResult.isSuccess()) {
                if ("SE".equals(salSoDO.getDocType())) {
                    salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_APPING.getValueCode());
                } else {
                    salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                }
                salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            }
        });
        return ApiResult.ok();
    }

    /**
     * Checks one contract line: the quantity findHaveOrderQty reports for the contract line and
     * the given header, plus this quantity, may not exceed the contract line quantity, a null
     * contract quantity counting as 0.
     */
    public void checkContractQty(Long relateDocdId, BigDecimal thisTimeQty, String itemName, Long masId) {
        ApiResult<List<SalContractDQtyRespDTO>> result = rmiSalService.queryContractDQty(Lists.newArrayList(relateDocdId));
        List<SalContractDQtyRespDTO> contracts = result.getData();
        if (CollUtil.isNotEmpty(contracts)) {
            BigDecimal contractQty = contracts.get(0).getQty() == null ? new BigDecimal("0") : contracts.get(0).getQty();
            BigDecimal haveOrderedQty = salSoRepoProc.findHaveOrderQty(relateDocdId, masId);
            // Example: contract 12, already ordered 8, this order 5 gives 13 and throws; 4 passes.
            // The message prints quantities with intValue, so 2.5 appears as 2.
            if (!(thisTimeQty.add(haveOrderedQty).compareTo(contractQty) <= 0)) {
                throw new BusinessException(itemName + "已下单数量:" + haveOrderedQty.intValue()
                        + "加本次下单数量" + thisTimeQty.intValue() + "大于合同条目数量:" + contractQty.intValue());
            }
            return;
        }
        // A contract line id that returns no data throws.
        throw new BusinessException("根据合同条目id未找到合同条目：" + relateDocdId);
    }


    /**
     * Closes orders in CF or PARTSHIP status; any other status refuses the batch with the same
     * message pattern as the cancel methods.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> closeSalSo(List<Long> salSoIds, String closeReasonCode) {
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);
        List<String> filterList = list.stream().filter(salSoDO -> {
            String docStatus = salSoDO.getDocStatus();
            //单据状态是已确认或者部分发货状态下才能关闭
            if ("CF".equals(docStatus) || "PARTSHIP".equals(docStatus)) {
                return false;
            }
            return true;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(filterList)) {
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "等不是已确认状态或部分发货状态，不能关闭!" + filterList.get(0) + "是第一条不符合的单据编号");
        }

        // A purchase-type allocation returns a fail result before anything is written.
        List<SalSoAllocRespVO> allocRespVOS = salSoAllocService.findBySoIds(salSoIds).getData();
        Optional<SalSoAllocRespVO> first = allocRespVOS.stream().filter(e -> UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode().equals(e.getAllocType())).findFirst();

        if (first.isPresent()) {
            SalSoAllocRespVO vo = first.get();
            SalSoDO so = salSoRepo.findById(vo.getMasId()).orElseThrow();
            SalSoDDO sod = salSoDRepo.findById(vo.getSoDId()).orElseThrow();
            return ApiResult.fail("单号" + so.getDocNo() + "行号" + sod.getLineNo() + "的明细关联了采购订单，请先取消采购订单");
        }
        List<SalSoRespVO> salSoRespVOS = list.stream()
                .map(SalSoConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList());
        //关闭明细
        salSoRespVOS.forEach(salSoRespVO -> {
            // Lines of each order are closed through closeSalSoD before the headers get CLOSE
            // status, close time, reason and user.
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoRespVO.getId());
            List<Long> salSoDids = salSoDRespVOS.stream()
                    .map(SalSoDRespVO::getId)
                    .collect(Collectors.toList());
            closeSalSoD(salSoDids);
        });
        //关闭头
        list.forEach(salSoDO -> {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode());
            salSoDO.setCloseTime(LocalDateTime.now());
            salSoDO.setCloseReasonCode(closeReasonCode);
            salSoDO.setCloseUserId(UserService.currentUser().getUserId());
        });
        salSoRepo.saveAll(list);
        return ApiResult.ok();
    }

    /**
     * Closes lines by cancelling whatever is neither shipped nor already cancelled, through
     * cancelPartQty.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult closeSalSoD(List<Long> salSoDIds) {
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(salSoDIds);

        List<SalDoDDO> salDoDDOS = salDoDRepo.findByRelateDocDidIn(salSoDIds);

        salSoDDOS.forEach(salSoDDO -> {
            // All lines must be in N or H status, and the delivery-line check below must pass,
            // before any cancellation starts.
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(salSoDDO.getLineStatus()) &&
                    !UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode().equals(salSoDDO.getLineStatus())
            ) {
                throw new BusinessException("行号为" + salSoDDO.getLineNo().longValue() + "的订单明细，不是正常或暂挂状态，不能关闭");
            }
        });

        // Any related delivery line with a rejecting quantity above 0 blocks the close.
        salDoDDOS.forEach(salDoDDO -> {
            if (Objects.nonNull(salDoDDO.getRejectingQty()) &&
                    salDoDDO.getRejectingQty().compareTo(new BigDecimal("0")) > 0) {
                throw new BusinessException("行号为" + salDoDDO.getRelateDocLineno().longValue() + "的订单明细,有拒收中数量,不能关闭,请先确认拒收");
            }
        });

        // The header is read from the first line, so the id list must not be empty and is treated
        // as lines of one order.
        SalSoDO salSoDO = salSoRepo.findById(salSoDDOS.get(0).getMasId()).orElseThrow();
        for (SalSoDDO salSoDDO : salSoDDOS) {
            BigDecimal invedQty = salSoDDO.getInvedQty() == null ? new BigDecimal("0") : salSoDDO.getInvedQty();
            BigDecimal invingQty = salSoDDO.getInvingQty() == null ? new BigDecimal("0") : salSoDDO.getInvingQty();
            BigDecimal shipppedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();

            // Invoiced or invoicing quantity above shipped throws for that line; lines earlier in
            // the list have already been cancelled in the same transaction.
            if (invedQty.compareTo(shipppedQty) <= 0 && invingQty.compareTo(shipppedQty) <= 0) {

                BigDecimal qty = salSoDDO.getQty();
                BigDecimal haveCancelQty = salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty();
                BigDecimal rejectQty = salSoDDO.getRejectQty() == null ? new BigDecimal("0") : salSoDDO.getRejectQty();
                // Example: qty 10, shipped 6, cancelled 1 gives 3, passed to cancelPartQty, which
                // marks the line C because cancelled plus shipped reach the quantity. A line with
                // nothing left is skipped.
                BigDecimal thisCancelQty = (qty.subtract(
                        shipppedQty)).subtract(haveCancelQty);
                if (thisCancelQty.compareTo(new BigDecimal("0")) > 0) {
                    CancelPartVO cancelPartVO = new CancelPartVO();
                    cancelPartVO.setCancelQty(thisCancelQty);
                    cancelPartVO.setSalsoDid(salSoDDO.getId());
                    // Called on this rather than through the Spring proxy, so cancelPartQty's
                    // @Transactional starts nothing new and it runs inside this method's
                    // transaction.
                    this.cancelPartQty(cancelPartVO);

                }

            } else {
                throw new BusinessException("明细行的已开票数量或开票中数量不可大于已发货数量,明细id为:" + salSoDDO.getId());
            }
        }
        return ApiResult.ok();
    }

    /**
     * Saves a header and its lines, creating when the VO has no id and updating otherwise. After
     * the header is saved, saveSalsoddo writes the lines and setPro recomputes the header totals
     * and saves the header again.
     */
    @Override
    public SalSoRespVO createOne(SalSoSaveVO createParam) {
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(createParam);
        if (Objects.isNull(createParam.getId())) {
            // New orders get a number from the system sequence service under the SO key and the SO
            // document class.
            String docNo = sysNextNumberService.generateCode("SO", null);
            salSoDO.setDocNo(docNo);
            salSoDO.setDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
            //数据权限字段赋值
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(createParam.getAgentEmpId()));
            // secUserId is the user account of the agent employee, when the employee service finds
            // one.
            List<OrgEmpRpcDTO> orgEmpRpcDTOS = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            if (CollUtil.isNotEmpty(orgEmpRpcDTOS)) {
                salSoDO.setSecUserId(orgEmpRpcDTOS.get(0).getUserId());
            }
            salSoDO.setAgentEmpId(createParam.getAgentEmpId());
            salSoDO.setAutoCheckFlag(false);
            // Receivable starts at the converted amount, paid at the converted paid amount or 0,
            // open at 0; setPro recomputes all three from the lines afterwards.
            salSoDO.setApAmt(salSoDO.getAmt() == null?new BigDecimal("0"):salSoDO.getAmt());
            salSoDO.setPayedAmt(salSoDO.getPayedAmt() == null?new BigDecimal("0"):salSoDO.getPayedAmt());
            salSoDO.setOpenAmt(new BigDecimal("0"));
            salSoDO.setSecBuId(salSoDO.getBuId());
            salSoDO.setSecOuId(salSoDO.getOuId());

            //退货状态默认为无
            salSoDO.setReturnStatus("NONE");
            //明细退货状态默认为无
            createParam.getSalSoDSaveVOList().forEach(toCSalSoDSaveVO->{
                // Defaults for new orders only: every line starts with return status NONE and
                // picking status WT.
                toCSalSoDSaveVO.setReturnStatus("NONE");
                //明细拣货状态默认为待拣货
                toCSalSoDSaveVO.setPickingStatus("WT");
            });
        } else {
            // Update path: findById throws for an unknown id, so an update never creates a new
            // order; the stored number, class and approval fields are kept.
            SalSoRespVO respVO = findById(createParam.getId());
            salSoDO.setDocNo(respVO.getDocNo());
            salSoDO.setDocCls(respVO.getDocCls());
            salSoDO.setApprStatus(respVO.getApprStatus());
            salSoDO.setApprInstId(respVO.getApprInstId());
        }
        List<SalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
        //上传附件
        List<String> fileCodes = createParam.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)) {
            // File codes are stored as a JSON array string, which orderDetail parses back.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salSoDO.setFileCode(fileCode);
        }
        salSoDO.setAutoCheckFlag(false);
        salSoDO.setDeleteFlag(0);
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
        // Without lines the header totals stay as converted from the VO.
        if (CollUtil.isNotEmpty(salSoDSaveVOList)) {
            List<SalSoDDO> salddos = saveSalsoddo(salSoDSaveVOList,
                    salSoDO1.getId(), salSoDO1);
            // setPro receives the header instance that was passed to save, not the instance save
            // returned.
            setPro(salddos, salSoDO);
        }
        return SalSoConvert.INSTANCE.doToRespVO(salSoDO1);
    }

    /**
     * 合同订单审核校验
     */
    @Override
    public void contractOrderAudit(SalSoSaveVO salSoSaveVO) {
        // Runs checkContractQty for each line against its related contract line, with the line's
        // own masId as the header to consider.
        salSoSaveVO.getSalSoDSaveVOList().forEach(salSoDSaveVO -> {
            this.checkContractQty(salSoDSaveVO.getRelateDocDid(), salSoDSaveVO.getQty(),
                    salSoDSaveVO.getItemName(), salSoDSaveVO.getMasId());
        });
    }

    /**
     * Saves a draft for the type/scene pairs SO/SO, SF/SF, SE/SE, SH/SH and SG/S1 after the checks
     * for its type; any other pair saves nothing and returns the id it was given.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> normalOrderSave(SalSoSaveVO salSoSaveVO) {
        // SE and SH orders must carry attachments.
        if ("SE".equals(salSoSaveVO.getDocType()) || "SH".equals(salSoSaveVO.getDocType())) {
            List<String> fileCodes = salSoSaveVO.getFileCodes();
            if (CollUtil.isEmpty(fileCodes)) {
                throw new BusinessException("请上传附件");
            }
        }
        //校验订单总数量不超过合同里的数量总和
        if ("SH".equals(salSoSaveVO.getDocType())) {
            String contractCode = salSoSaveVO.getContractCode();
            if (Objects.isNull(contractCode)) {
                throw new BusinessException("合同编号是必填,请补全数据");
            }
            BigDecimal thisQty = AmountUnify.getNormal(salSoSaveVO.getSalSoDSaveVOList().stream()
                    .map(salSoDSaveVO -> salSoDSaveVO.getQty())
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
            // Same contract check as submit and submitList: this VO's line quantities plus the
            // stored quantity for the contract may not exceed the contract quantity.
            Long soId = salSoSaveVO.getId();
            BigDecimal haveQty = null;
            if (Objects.nonNull(soId)) {
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCodeAndId(contractCode, soId));
            } else {
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCode(contractCode));
            }
            BigDecimal contractQty = AmountUnify.getNormal(rmiSalService.queryItemNumByContract(contractCode).getData());
            if ((thisQty.add(haveQty)).compareTo(contractQty) > 0) {
                throw new BusinessException("订单总数量不允许比关联的总数量多");
            }
        }
        //合同订单审核
        if ("SF".equals(salSoSaveVO.getDocType()) && "SF".equals(salSoSaveVO.getSoScene())) {
            // SF orders in scene SF check every line against its contract line.
            this.contractOrderAudit(salSoSaveVO);
        }
        if (("SO".equals(salSoSaveVO.getDocType()) && "SO".equals(salSoSaveVO.getSoScene()))
                || ("SF".equals(salSoSaveVO.getDocType()) && "SF".equals(salSoSaveVO.getSoScene()))
                || ("SE".equals(salSoSaveVO.getDocType()) && "SE".equals(salSoSaveVO.getSoScene()))
                || ("SH".equals(salSoSaveVO.getDocType()) && "SH".equals(salSoSaveVO.getSoScene()))
                || ("SG".equals(salSoSaveVO.getDocType()) && "S1".equals(salSoSaveVO.getSoScene()))
        ) {
            // New orders start as DR; existing orders keep the status carried in the VO, except
            // that a rejected SE order goes back to DR.
            if (Objects.isNull(salSoSaveVO.getId())) {
                salSoSaveVO.setDocStatus(UdcEnum.SAL_SO_STATUS_DR.getValueCode());
            }
            if ("SE".equals(salSoSaveVO.getDocType()) && UdcEnum.SAL_SO_STATUS_REJECTED.getValueCode().equals(salSoSaveVO.getDocStatus())) {
                //审核驳回直接转为草稿
                salSoSaveVO.setDocStatus(UdcEnum.SAL_SO_STATUS_DR.getValueCode());
            }
            SalSoRespVO vo = this.createOne(salSoSaveVO);
            return ApiResult.ok(vo.getId());
        } else {
            return ApiResult.ok(salSoSaveVO.getId());
        }
    }


    /**
     * Sets the purchase status of the given lines. Status '0' first resets each line to need its
     * full quantity again (to-buy = qty, bought 0) and clears its purchase order references.
     */
    @Override
    public ApiResult updatePurStatus(List<Long> ids, String status) {
        Assert.notEmpty(ids, "订单明细为空");
        Assert.notNull(status, "采购状态为空");
        //采购状态为0，重置需采购数量，重置已采购数量和采购订单
        if ("0".equals(status)) {
            List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(ids);
            // The header is taken from the first line, so the lines are treated as one order's; it
            // is reloaded and saved without changes.
            Long masId = salSoDDOS.get(0).getMasId();
            salSoDDOS.forEach(salSoDDO -> {
                salSoDDO.setTobuyQty(salSoDDO.getQty());
                salSoDDO.setBuyedQty(new BigDecimal("0"));
                salSoDDO.setPoDid(null);
                salSoDDO.setPoId(null);
                salSoDDO.setPoNo(null);
            });
            salSoDRepo.saveAll(salSoDDOS);
            SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow(() -> new BusinessException("订单不存在" + masId));
            salSoRepo.save(salSoDO);
        }

        // The status itself is written for all ids by the repository, whatever its value.
        salSoDRepo.updatePurStatus(ids, status);
        return ApiResult.ok();
    }

    @Override
    public ApiResult queryPurStatus(List<Long> ids) {
        Assert.notEmpty(ids, "订单明细为空");
        List<SalSoDDO> list = salSoDRepo.queryPurStatus(ids);
        return ApiResult.ok(list);
    }

    private static final Logger log = LoggerFactory.getLogger(ToBSalSoServiceImpl.class);

    /**
     * 组合类型-saveSo
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> inGroupSave(SalSoSaveVO salSoSaveVO) {
        // Saves a group order and its lines in one call, taking item data from the item service
        // and line types from configuration rather than from the request. Non-SF orders are then
        // verified and possibly shipped asynchronously once the transaction has committed.
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);

        //获取单据编号
        String docNo;
        // RSO class orders draw numbers from the return-order sequence, all others from the
        // sales-order sequence.
        if (salSoSaveVO.getDocCls() != null && "RSO".equals(salSoSaveVO.getDocCls())) {
            docNo = sysNextNumberService.getSalRSoOrderNo();
        } else {
            docNo = sysNextNumberService.getSalSoOrderNo();
        }

        salSoDO.setSecUserId(salSoDO.getAgentEmpId());
        salSoDO.setSecBuId(salSoDO.getBuId());
        salSoDO.setSecOuId(salSoDO.getOuId());
        salSoDO.setDocNo(docNo);
        salSoDO.setDeleteFlag(0);
        salSoDO.setApAmt(salSoDO.getAmt() == null ? new BigDecimal("0") : salSoDO.getAmt());
        salSoDO.setPayedAmt(salSoDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDO.getPayedAmt());
        salSoDO.setOpenAmt(new BigDecimal("0"));
        //未开票金额未开票数量
        salSoDO.setNoinvAmt(salSoDO.getAmt());
        // Uninvoiced amount and quantity start equal to the converted totals.
        salSoDO.setNoinvQty(salSoDO.getQty());
        // The creator is recorded as user id 0.
        salSoDO.setCreateUserId(0L);
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);

        List<SalSoDSaveVO> salSoDSaveVOList = salSoSaveVO.getSalSoDSaveVOList();

        //查询商品信息
        List<String> itemCodes = salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        // 查询销售行类型
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        // Line types are sorted ascending by lineType, so the first match per item type below is
        // the lowest.
        OrderItem order = new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));

        // 查询销售行类型
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("没找到行类型数据");
        }

        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        // 行号
        AtomicInteger index = new AtomicInteger(1);
        // Without lines the saved header is returned directly and no verification is scheduled.
        if (CollUtil.isEmpty(salSoDSaveVOList)) {
            return ApiResult.ok(salSoDO1);
        }
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {

            // Every line's item code must be known to the item service.
            ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDSaveVO.getItemCode())).findFirst().orElseThrow(() -> new BusinessException("商品编号不存在" + salSoDSaveVO.getItemCode()));

            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            //设置行类型
            List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType())).collect(Collectors.toList());
            // All line types for the item's type are stored as JSON; the first becomes the line
            // type and gives a service flag that the item's install flag replaces a few steps
            // later.
            if (CollUtil.isNotEmpty(lineTypes)) {
                String linetypelist = JSONUtil.parse(lineTypes).toString();
                salSoDDO.setLineTypeList(linetypelist);
                salSoDDO.setLineType(lineTypes.get(0).getLineType());
                salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
            }

            salSoDDO.setOuId(salSoDO.getOuId());
            // Line numbers start at 1 and follow the request order.
            salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            salSoDDO.setMasId(salSoDO1.getId());
            salSoDDO.setItemId(item.getId());
            salSoDDO.setItemName(item.getItemName());
            salSoDDO.setItemBrand(item.getBrand());
            salSoDDO.setItemCateCode(item.getItemCateCode());
            salSoDDO.setBarcode(item.getBarCode());
            salSoDDO.setItemSpec(item.getSpec());
            //重量换算
            salSoDDO.setSingleGrossWeight(item.getGrossWeight());
            // Totals are unit values times quantity, a missing unit value counting as 0. Example:
            // 2.5 kg per unit and qty 4 give 10 kg.
            salSoDDO.setGrossWeight((item.getGrossWeight() == null ? new BigDecimal("0") : item.getGrossWeight()).multiply(salSoDDO.getQty()));
            salSoDDO.setSingleNetWeight(item.getNetWeight());
            salSoDDO.setNetWeight((item.getNetWeight() == null ? new BigDecimal("0") : item.getNetWeight()).multiply(salSoDDO.getQty()));
            //体积换算
            salSoDDO.setSingleVolume(item.getVolume());
            salSoDDO.setVolume((item.getVolume() == null ? new BigDecimal("0") : item.getVolume()).multiply(salSoDDO.getQty()));
            // 重量体积单位
            salSoDDO.setWeightUom(item.getWeightUnit());
            salSoDDO.setVolumeUom(item.getVolumeUnit());
            // 供应商
            salSoDDO.setSuppId(item.getSuppId());
            salSoDDO.setSuppName(item.getSuppName());
            //标记是否安装服务
            salSoDDO.setNeedServiceFlag(item.getInstallFlag() ? "1" : "0");
            // Allocation defaults follow the item: SUPP items are supplier-shipped and need no
            // allocation, NON-SUPP items wait for it; other types leave both fields as converted.
            if ("SUPP".equals(item.getAllocType())) {
                salSoDDO.setSuppFlag("1");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            } else if ("NON-SUPP".equals(item.getAllocType())) {
                salSoDDO.setSuppFlag("0");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }
            //sv订单, 非供应商订单, 分配状态待分配
            if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoDO.getDocType())) {
                // SY orders are always non-supplier and wait for allocation.
                salSoDDO.setSuppFlag("0");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }
            if (UdcEnum.SAL_SO_TYPE_SF.getValueCode().equals(salSoDO.getDocType()) || "SO".equals(salSoDO.getDocType())) {
                //销售单订单, 商品表ou与订单ou不一致, 则不是供应商订单
                if (!salSoDO.getOuCode().equals(item.getItemSource())) {
                    // SF and SO orders whose OU code differs from the item's source are forced to
                    // non-supplier as well.
                    salSoDDO.setSuppFlag("0");
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
            }
            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            //SYSV订单的行openAmt取行金额, 其他订单为0
            if (UdcEnum.SAL_SO_TYPE_SYSV.getValueCode().equals(salSoDO.getDocType())) {
                // Open amount is the line amount for SYSV orders and 0 for all others.
                salSoDDO.setOpenAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            } else {
                salSoDDO.setOpenAmt(new BigDecimal("0"));
            }
            salSoDDO.setPayingAmt(new BigDecimal("0"));
            salSoDDO.setHoldQty(new BigDecimal("0"));
            salSoDDO.setShippedQty(new BigDecimal("0"));
            salSoDDO.setConfirmQty(new BigDecimal("0"));
            // Uninvoiced quantity and amount start at the full line values.
            salSoDDO.setNoinvQty(salSoDDO.getQty());
            salSoDDO.setNoinvAmt(salSoDDO.getAmt());
            return salSoDDO;
        }).collect(Collectors.toList());
        salSoDRepo.saveAll(salsoddos);

        //SF类型订单不验证
        if (!"SF".equals(salSoDO1.getDocType())) {
            //异步验证并自动发货（事务提交后执行）
            Runnable verifyTask = () -> CompletableFuture.supplyAsync(() -> {
                // Runs outside the saving transaction, on taskExecutor.
                verifyAndSend(salSoDO1);
                return 1;
            }, taskExecutor).exceptionally(e -> {
                log.error("异步验证并自动发货异常，订单编号:{}", salSoDO1.getDocNo(), e);
                return 0;
            });
            // With an active transaction the task is registered to run after commit, so
            // verification reads the committed order; without one it runs at once. Failures are
            // logged by exceptionally, not returned.
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                    @Override
                    public void afterCommit() {
                        verifyTask.run();
                    }
                });
            } else {
                verifyTask.run();
            }
        }

        return ApiResult.ok(salSoDO1);
    }

    /**
     * 验证并提交订单
     */
    public void verifyAndSend(SalSoDO salSoDO) {
        // Verifies an order and, when its sale scene's delivery policy is 1, 2 or 3, ships it
        // automatically through salDoService.autoShip with that policy.
        String docCls = salSoDO.getDocCls();
        String docNo = salSoDO.getDocNo();
        Long salSoId = salSoDO.getId();
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
        salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());

        // 查询销售场景信息
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        log.info("查询销售场景信息【{}】", JSON.toJSONString(sceneSelectPageRespVOS));
        // No scene for the order's docType2, scene, source, class, OU and type throws.
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "对应的销售场景信息查询不到");
        }
        // 获取自动发货参数
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        String deliverPolicy = salSceneRespVO.getDeliverPolicy();
        boolean autoShipFlag = Objects.equals(deliverPolicy, "1") || Objects.equals(deliverPolicy, "2") || Objects.equals(deliverPolicy, "3");
        // 验证
        ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
        // A failed verification leaves the order unchanged and reports nothing; success sets the
        // header to CF and the lines to N.
        if (orderVerifyResult.isSuccess()) {
            // 验证通过 修改状态
            salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
            salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 自动发货
            if (autoShipFlag) {
                List<SalDoAutoShipParamVO> salDoAutoShipParamVOList = new ArrayList<>();
                SalDoAutoShipParamVO salDoAutoShipParamVO = new SalDoAutoShipParamVO();
                salDoAutoShipParamVO.setId(salSoId);
                salDoAutoShipParamVOList.add(salDoAutoShipParamVO);

                log.info("订单编号:" + docNo + ",订单类别:" + docCls + ",发货策略:" + deliverPolicy + ",自动发货参数：{},订单场景:{}", JSON.toJSONString(salDoAutoShipParamVOList), JSON.toJSONString(salSceneRespVO));
                // A failed auto ship throws; on success the returned ids are logged.
                ApiResult<List<Long>> apiResult = salDoService.autoShip(salDoAutoShipParamVOList, deliverPolicy);
                if (!apiResult.isSuccess()) {
                    log.error("自动发货失败:{}", apiResult.getMsg());
                    throw new BusinessException("自动发货失败");
                }
                log.info("自动发货失败的订单id为:{}", apiResult.getData());
            }
        }
    }

    /**
     * 校验购物卡面值、数量与订单行一致
     */
    public void audit(List<SalSoCardDO> salSoCardDOS, SalSoDDO salSoDDO) {

        // Checks cards imported for one line: the line must have a face value, every card's value
        // must equal it and the card count must equal the line quantity.
        if (Objects.isNull(salSoDDO.getCardValue())) {
            throw new BusinessException("订单行面值必填");
        }
        // Both comparisons use intValue, so 99.5 and 99 are treated as equal and a qty of 3.0
        // matches three cards.
        int cardValue = salSoDDO.getCardValue().intValue();
        BigDecimal qty = salSoDDO.getQty();

        salSoCardDOS.forEach(salSoCardImportVO -> {
            if (salSoCardImportVO.getCardValue().intValue() != cardValue) {
                throw new BusinessException("购物卡面值和行面值不一致");
            }
        });

        int size = salSoCardDOS.size();
        if (qty.intValue() != size) {
            throw new BusinessException("导入的购物卡数量和订单行数量不一致");
        }


    }

    /**
     * 新增或修改，包含主表和子表的关系
     *
     * @param createParam 数据
     * @return 主表ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> submit(SalSoSaveVO createParam) {
        // Saves and submits an order in one call. Type checks come first: SH contract quantity, SF
        // contract lines and SE card imports. SO/SO and SF/SF orders are saved and verified in the
        // current transaction; SG/S1, SE/SE and SH/SH orders are saved and verified in a separate
        // transaction, then get an approval workflow.
        log.info("订单提交入参：{}", JSON.toJSONString(createParam));
        //合同订单判断数量
        if ("SH".equals(createParam.getDocType())) {
            String contractCode = createParam.getContractCode();
            if (Objects.isNull(contractCode)) {
                throw new BusinessException("合同编号是必填,请补全数据");
            }
            //当前订单总数量
            BigDecimal thisQty = AmountUnify.getNormal(createParam.getSalSoDSaveVOList().stream().map(SalSoDSaveVO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
            //订单ID
            Long soId = createParam.getId();
            //关联的订单总数量
            BigDecimal haveQty = null;
            if (Objects.nonNull(soId)){
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCodeAndId(contractCode,soId));
            } else{
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCode(contractCode));
            }
            //合同对应的订单总数量
            BigDecimal contractQty = AmountUnify.getNormal(rmiSalService.queryItemNumByContract(contractCode).getData());
            if (thisQty.add(haveQty).compareTo(contractQty) > 0) {
                throw new BusinessException("订单总数量不允许比关联的总数量多");
            }
        }
        if ("SF".equals(createParam.getDocType()) && "SF".equals(createParam.getSoScene())) {
            //合同订单提交时校验
            contractOrderAudit(createParam);
        }

        if ("SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())) {
            //购物卡审核
            createParam.getSalSoDSaveVOList().forEach(salSoDSaveVO -> {
                // The VO is converted only to obtain the line id used to look up its imported
                // cards.
                SalSoDDO ddo = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
                List<SalSoCardDO> cards = salSoCardRepo.findBySoDIdIn(Lists.newArrayList(ddo.getId()));
                audit(cards,ddo);
            });
        }
        // The empty-lines check comes after the type checks.
        if (CollUtil.isEmpty(createParam.getSalSoDSaveVOList())) {
            throw new BusinessException(ApiCode.FAIL, "订单明细为空，请检查！");
        }

        // 单据ID
        final var ref = new Object() {
            // Field of an anonymous object held in ref, so lambdas and the transaction callback
            // can update the order id; it starts as the VO's id, null for a new order.
            Long salSoId = createParam.getId();
        };

        SalSoRespVO salSoVO = null;
        // && binds tighter than ||, so this reads as (SO and SO) or (SF and SF).
        if ( ("SO".equals(createParam.getDocType()) && "SO".equals(createParam.getSoScene())
                || "SF".equals(createParam.getDocType()) && "SF".equals(createParam.getSoScene())) ) {
            salSoVO = this.createOne(createParam);
        }

        if (Objects.nonNull(salSoVO)) {
            ref.salSoId = salSoVO.getId();
        }

        if ( ("SG".equals(createParam.getDocType()) && "S1".equals(createParam.getSoScene())
                || "SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())
                || "SH".equals(createParam.getDocType()) && "SH".equals(createParam.getSoScene())) ) {
            //在新事务中保存单据
            TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
            // REQUIRES_NEW suspends the outer transaction and commits the save on its own, so the
            // order stays saved even if starting the workflow throws afterwards.
            requiresNewTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            salSoVO = requiresNewTemplate.execute(t -> {
                //保存单据
                SalSoRespVO respVO = this.createOne(createParam);
                if (Objects.nonNull(respVO)) {
                    ref.salSoId = respVO.getId();
                }
                //无预占需求直接是已确认状态
               ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(ref.salSoId,null);
                // Only the lines are set to N here; the header status is decided after the
                // workflow starts.
                if (orderVerifyResult.isSuccess()){
                    //更新明细行状态
                    salSoDRepoProc.updateStatusByMasId(ref.salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                }
                return respVO;
            });
            if (Objects.isNull(salSoVO)) {
                throw new BusinessException(ApiCode.FAIL, "贸易类订单或购物卡订单或提货券订单单据保存失败！");
            }
            // 启动工作流
            String docNo = salSoVO.getDocNo();
            // A workflow is started for a new order, an order without an approval instance, or one
            // whose approval status is in CAN_START_PROC_STATUSES.
            if (createParam.getId() == null ||
                    salSoVO.getApprInstId() == null ||
                    WorkflowConstant.CAN_START_PROC_STATUSES.contains(salSoVO.getApprStatus())) {
                ProcessInfo processInfo;
                if ("SG".equals(createParam.getDocType()) && "S1".equals(createParam.getSoScene())) {
                    processInfo = salSGWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("贸易类订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                } else if ("SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())) {
                    processInfo = salSEWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("购物卡订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                } else {
                    processInfo = salSHWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("提货券订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                }
                // 流程启动失败处理
                if (Objects.isNull(processInfo)) {
                    // A null process info throws after the order has already been committed by the
                    // separate transaction.
                    throw new BusinessException(ApiCode.FAIL, "贸易类订单或购物卡订单或提货券订单提交启动流程失败，请检查！");
                }

                String apprStatus = null;
                ProcInstStatus instStatus = processInfo.getProcInstStatus();
                String processId = processInfo.getProcInstId();
                if (Objects.nonNull(instStatus)) {
                    apprStatus = instStatus.name();
                }

                // Unless the workflow reports APPROVED at once, the order is recorded as APPING
                // with APPROVING status; immediate approval gives CF.
                String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                if (ProcInstStatus.APPROVED.name().equals(apprStatus)) {
                    docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                    procInstStatus = ProcInstStatus.APPROVED;
                }

                //更新审核结果
                salSoRepoProc.updateApprStatusById(ref.salSoId, docStatus, procInstStatus, processId);
            }
        } else {
           // Other pairs, including SO/SO and SF/SF, are verified in the current transaction and
           // move to CF with lines N on success. For pairs matched by neither branch nothing was
           // saved and the VO's id is verified.
           ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(ref.salSoId,null);
            if (orderVerifyResult.isSuccess()){
                //更新订单状态
                salSoRepoProc.updateStatusById(ref.salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                //更新明细行状态
                salSoDRepoProc.updateStatusByMasId(ref.salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            }
        }
        return ApiResult.ok(ref.salSoId);
    }


    /**
     * Converts and saves the lines of one header, deriving prices and amounts. Header OU and BU
     * fields are copied onto every line, and held, shipped and confirmed quantities are reset to
     * 0.
     */
    private List<SalSoDDO> saveSalsoddo(List<SalSoDSaveVO> salSoDSaveVOList, Long masId, SalSoDO salSoDO) {
        // New lines (no id) are numbered after the highest existing line number; existing lines
        // keep theirs.
        int maxLineNo = salSoRepoProc.findMaxLineNo(masId).intValue();
        AtomicInteger index = new AtomicInteger(maxLineNo);
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            //商品行类型
            List<SalLinetypeRespVO> lineTypes = salSoDSaveVO.getSalLinetypeRespVOS();
            if(CollUtil.isNotEmpty(lineTypes)){
                String linetypelist = JSONUtil.parse(lineTypes).toString();
                salSoDDO.setLineTypeList(linetypelist);
            }
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setOuCode(salSoDO.getOuCode());
            salSoDDO.setOuName(salSoDO.getOuName());
            salSoDDO.setBuId(salSoDO.getBuId());
            salSoDDO.setBuName(salSoDO.getBuName());
            if (Objects.isNull(salSoDSaveVO.getId())) {
                // Increments before reading, so with an existing maximum of 3 the new lines get 4,
                // 5 and so on.
                index.getAndIncrement();
                salSoDDO.setLineNo(new BigDecimal(index.get()));
            }
            salSoDDO.setMasId(masId);
            BigDecimal basePrice = salSoDSaveVO.getBasePrice();
            String pricePolicy = salSoDSaveVO.getPricePolicy();
            String priceModifyPolicy = salSoDSaveVO.getPriceModifyPolicy();
            String amtPolicy = salSoDSaveVO.getAmtPolicy();
            if (Objects.isNull(salSoDSaveVO.getPrice())) throw new BusinessException("价格为空");
            // Prices are kept to 4 decimals, half up.
            BigDecimal price = salSoDSaveVO.getPrice().setScale(4, BigDecimal.ROUND_HALF_UP);
            //免费政策 价格置0
            if ("0".equals(pricePolicy)) {
                // Price policy '0' makes the price 0 before any amount is derived.
                price = new BigDecimal("0");
            }
            // Supplier-shipped lines must name a non-zero supplier.
            if ("1".equals(salSoDSaveVO.getSuppFlag())) {
                if (Objects.isNull(salSoDSaveVO.getSuppId()) || salSoDSaveVO.getSuppId() == 0) {
                    throw new BusinessException("一件代发的供应商不能为空");
                }
            }
            BigDecimal singleGrossWeight = salSoDSaveVO.getSingleGrossWeight();
            BigDecimal taxRate = salSoDSaveVO.getTaxRate();
            BigDecimal qty = salSoDSaveVO.getQty();
            // Assert.notNull throws IllegalArgumentException for a missing tax rate or quantity.
            Assert.notNull(taxRate, "税率不能为空");
            Assert.notNull(qty, "数量不能为空");
            if (Objects.isNull(salSoDSaveVO.getItemId())) throw new BusinessException("商品id为空");
            // Net price = price / (1 + tax rate), 4 decimals. Example: price 113 and rate 0.13
            // give 100.0000.
            BigDecimal netPrice = price.divide(taxRate.add(new BigDecimal("1")), 4, BigDecimal.ROUND_HALF_UP);

            BigDecimal amt = null;
            // Amount policy '1' takes the amount sent, '0' computes price times quantity rounded
            // to 2 decimals, anything else takes the amount sent or 0. Example with policy '0':
            // price 113 and qty 2 give 226.00.
            if ("1".equals(amtPolicy)) {
                amt = salSoDSaveVO.getAmt();
            } else if ("0".equals(amtPolicy)) {
                amt = price.multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                amt = (salSoDSaveVO.getAmt() == null) ? new BigDecimal("0") : salSoDSaveVO.getAmt();
            }
            // Net amount = amount / (1 + tax rate), 2 decimals, and tax is the rest. Example: 226
            // at 0.13 gives 200.00 net and 26.00 tax.
            BigDecimal netAmt = amt.divide(taxRate.add(new BigDecimal("1")), 2, BigDecimal.ROUND_HALF_UP);

            salSoDDO.setNetPrice(netPrice);

            salSoDDO.setAmt(amt);

            salSoDDO.setNoinvAmt(amt);

            salSoDDO.setNoinvQty(qty);


            salSoDDO.setNetAmt(netAmt);
            salSoDDO.setTaxAmt(amt.subtract(netAmt));
            //计算折扣比例和折扣
            if (Objects.nonNull(basePrice)) {
                // Discount from base price: ratio = (base - price) / base to 4 decimals, amount =
                // (base - price) x qty to 2 decimals. Example: base 120, price 113, qty 2 give
                // 0.0583 and 14.00; a base of 0 gives ratio 0. Without a base price both stay
                // null.
                BigDecimal discRatio = new BigDecimal("0");
                if (basePrice.compareTo(BigDecimal.ZERO) != 0) {
                    discRatio = basePrice.subtract(price).divide(basePrice, 4, BigDecimal.ROUND_HALF_UP);
                }
                BigDecimal discAmt = basePrice.subtract(price).multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
                salSoDDO.setDiscRatio(discRatio);
                salSoDDO.setDiscAmt(discAmt);
            } else {
                salSoDDO.setDiscRatio(null);
                salSoDDO.setDiscAmt(null);
            }

            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(new BigDecimal("0"));
            salSoDDO.setPayingAmt(new BigDecimal("0"));
            //初始化状态
            salSoDDO.setHoldQty(new BigDecimal("0"));
            salSoDDO.setShippedQty(new BigDecimal("0"));
            salSoDDO.setConfirmQty(new BigDecimal("0"));
            // Supplier flag '0' needs allocation (WT), '1' needs none; other values keep the
            // converted status.
            if ("0".equals(salSoDDO.getSuppFlag())){
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }else if ("1".equals(salSoDDO.getSuppFlag())){
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            }
            return salSoDDO;
        }).collect(Collectors.toList());
        salSoDRepo.saveAll(salsoddos);

        return salsoddos;
    }

    /**
     * Recomputes header totals from the given lines and saves the header. Amount (null as 0), net
     * amount and quantity are sums and tax is amount minus net. Example: lines of 226 and 113 with
     * net 200 and 100 give 339, 300 and 39.
     */
    private void setPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO) {
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO ->
                ((salSoDSaveVO.getAmt() == null) ? new BigDecimal("0") : salSoDSaveVO.getAmt())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getNetAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getQty()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setQty(qty);
        // Each line's receivable is set to its amount and open amount to 0 in memory; this method
        // saves only the header, after summing these values onto it.
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(new BigDecimal("0"));
            return salSoDDO;
        }).collect(Collectors.toList());
        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getApAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getPayedAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getOpenAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        // Uninvoiced amount and quantity follow the new totals.
        salSoDO.setNoinvAmt(salSoDO.getAmt());
        salSoDO.setNoinvQty(salSoDO.getQty());
        salSoRepo.save(salSoDO);
    }



    /**
     * 新增数据
     *
     * @param list 实例对象
     * @return 结果
     */
    @Override
    public ApiResult<List<Long>> createBatch(List<SalSoSaveVO> list) {
        // Saves headers only, converted one to one; no lines, numbers or totals are derived and no
        // ids are returned.
        List<SalSoDO> salsos = list.stream().map(salSoSaveVO -> {
            return SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        }).collect(Collectors.toList());
        salSoRepo.saveAll(salsos);
        return ApiResult.ok();
    }


    /**
     * 修改数据
     *
     * @param salSoSaveVO 实例对象
     */
    @Override
    public ApiResult<Long> update(SalSoSaveVO salSoSaveVO) {
        // Saves the converted header as it is, with no line handling or recalculation.
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        salSoRepo.save(salSoDO);
        return ApiResult.ok();
    }

    /**
     * 修改数据
     *
     * @param updateParam 实例对象
     */
    @Override
    public ApiResult<Long> updateBatch(List<SalSoSaveVO> updateParam) {
        List<SalSoDO> dos = updateParam.stream().map(salSoSaveVO -> {
            return SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        }).collect(Collectors.toList());
        salSoRepo.saveAll(dos);
        return ApiResult.ok();
    }

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     */
    @Override
    public ApiResult<Long> deleteOne(Long id) {
        // Deletes the header row by id; lines and allocations are not touched here.
        salSoRepo.deleteById(id);
        return ApiResult.ok();

    }

    @Override
    public ApiResult<List<Long>> deleteBatch(List<Long> idList) {
        return null;
    }

    @Override
    public ApiResult<Long> updateDeleteFlag(Long id) {
        return null;
    }

    @Override
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        return null;
    }

    /**
     * 回写订单发货状态
     * @param shipStatus 出库单状态
     * @param salSoId SO单ID
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateShippedStatus(Long salSoId ,  String shipStatus){
        // A false result from the repository returns a fail result instead of throwing, so the
        // transaction still commits.
        boolean resultFlag = salSoRepoProc.updateShippedStatus( salSoId, shipStatus);
        if(!resultFlag){
            return ApiResult.fail("请刷新后重试");
        }
        return  ApiResult.ok();
    }

    @Override
    public ApiResult<List<SalSoRespVO>> findCodeBatch(List<String> docNoList) {
        return ApiResult.ok(salSoRepo.findByDocNoIn(docNoList)
                .stream().map(SalSoConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList()));
    }

    @Override
    public SalSoSaveVO findByDocNo(String docNo) {

        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        SalSoSaveVO salSoSaveVO = SalSoConvert.INSTANCE.doToSaveVO1(salSoDO);
        // An empty or null converted VO throws, so callers such as updateOrder always receive an
        // order.
        if (ObjectUtils.isEmpty(salSoSaveVO)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到数据");
        }
        return salSoSaveVO;
    }

    /**
     * Loads an order by the number given, through salSoRepoProc.findBySaldoDocNo, with only the
     * lines whose numbers are listed in relateDocLineNos, enriched with unit and brand names, RSO
     * line types, agent, creator, OU, customer and business-unit data.
     */
    @Override
    public ApiResult<SalSoBaseRespVO> findBySaldoDocNo(SalSoSaveVO params) {

        if(ObjectUtils.isEmpty(params.getDocNo())){
            throw new BusinessException("发货订单号不能为空，请检查");
        }

        //查询UDC单位参数并赋值单位名称 COM.UOM
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());

        SalSoBaseRespVO salSoBaseRespVO = salSoRepoProc.findBySaldoDocNo(params.getDocNo());

        List<SalSoDDO>  salSoDDOS  = salSoDRepo.findByMasId(salSoBaseRespVO.getId());
        List<BigDecimal> relateDocLineNos = params.getRelateDocLineNos();

        List<SalSoDRespVO> salSoDRespVOS = new ArrayList<>();

        // 查询出全部的品牌并赋值品牌名称
        List<String> itemBrandCodeList = salSoDDOS.stream().map(SalSoDDO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setBrands(itemBrandCodeList);
            List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }

        // A missing or empty line-number list throws, after the brand lookup has already run.
        if (!ObjectUtils.isEmpty(relateDocLineNos)) {

            relateDocLineNos.forEach(relateDocLineNo -> {
                // Lines appear in the order of the requested numbers, and a number requested twice
                // yields its line twice.
                salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getLineNo().compareTo(relateDocLineNo) == 0).forEach(salSoDDO->{
                    SalSoDRespVO salSoDRespVO = SalSoDConvert.INSTANCE.doToRespVo(salSoDDO);
                    salSoDRespVO.setUomName(uomUDCMap.get(salSoDRespVO.getUom()));

                    // 赋值品牌
                    if (!StringUtils.isEmpty(salSoDRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {

                        itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand())).findAny()
                                .ifPresent(itmBrandRpcDTO -> salSoDRespVO.setBrandName(itmBrandRpcDTO.getBrandName()));
                    }

                    salSoDRespVOS.add(salSoDRespVO);
                });
            });
        }else {
            throw new BusinessException("发货订单明细关联的销售订单明细行号为空，请检查");
        }

        // 赋值物料类型，查询出销售类型并赋值
        try {
            // Per line, the item and then the RSO line types for its type are fetched one call at
            // a time; any exception, a missing item included, is rethrown as a business exception
            // carrying the original text.
            salSoDRespVOS.forEach(salSoDRespVO -> {
                List<Long> itemIdList = new ArrayList<>();
                itemIdList.add(salSoDRespVO.getItemId());
                ItmItemRpcDtoParam itmItemRpcDtoParam1 = new ItmItemRpcDtoParam();
                itmItemRpcDtoParam1.setItemIds(itemIdList);
                List<ItmItemRpcDTO> itemRpcDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam1);
                Optional<ItmItemRpcDTO> itmItemRpcDTO = itemRpcDtoByParam.stream().findFirst();

                SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
                salLinetypeSelectQueryParamVO.setItemType(itmItemRpcDTO.get().getItemType());
                salLinetypeSelectQueryParamVO.setLinetypeCls("RSO");
                ApiResult<List<SalLinetypePageRespVO>> listApiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
                salSoDRespVO.setSalLinetypeRespVOList(listApiResult.getData());
            });

        }catch (Exception e){
            throw new BusinessException("调用外部接口异常"+e);
        }

        salSoBaseRespVO.setSalSoDSaveVOList(salSoDRespVOS);

        //员工查询并赋值员工名称跟编码
        List<Long> agentEmpIdList = Lists.newArrayList(salSoBaseRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        //公司查询并赋值公司名称
        List<Long> ouIds = Lists.newArrayList(salSoBaseRespVO.getOuId());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        //客户查询并赋值客户名称
        List<Long> custIds = Lists.newArrayList(salSoBaseRespVO.getCustId());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        //BU查询并赋值名称
        List<Long> buIds = Lists.newArrayList(salSoBaseRespVO.getBuId());
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuIds(buIds);
        List<OrgBuRpcDTO> orgBuRpcDTOS = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);

        //赋值代理人及编码
        if(!StringUtils.isEmpty(salSoBaseRespVO.getAgentEmpId())){
            empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoBaseRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp->{
                salSoBaseRespVO.setAgentName(agentEmp.getEmpName());
                salSoBaseRespVO.setAgentCode(agentEmp.getEmpCode());
            });
        }

        //赋值创建人名称
        Long createUserId = salSoBaseRespVO.getCreateUserId();
        // The creator name comes from the user service and falls back to the stored creator text
        // when no name is found.
        if(!StringUtils.isEmpty(createUserId)){
            SysUserDTO userById = rmiSysUserService.getUserById(createUserId);
            if (userById != null) {
                salSoBaseRespVO.setCreateUserName(userById.getFirstName());
            }
        }

        if(StringUtils.isEmpty(salSoBaseRespVO.getCreateUserName())){
            salSoBaseRespVO.setCreateUserName(salSoBaseRespVO.getCreator());
        }

        //赋值公司名称
        if(!StringUtils.isEmpty(salSoBaseRespVO.getOuId())){
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoBaseRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoBaseRespVO.setOuName(orgOuRpcDTO.getOuName());
                salSoBaseRespVO.setOuCode(orgOuRpcDTO.getOuCode());
            });
        }

        //赋值客户名称
        if(custDateResult.isSuccess()){
            List<CrmCustDTO> custDTOList = custDateResult.getData();
            if(!StringUtils.isEmpty(salSoBaseRespVO.getOuId())){
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoBaseRespVO.getCustId())).findAny().ifPresent(custDTO->{
                    salSoBaseRespVO.setCustCode(custDTO.getCustCode());
                    salSoBaseRespVO.setCustName(custDTO.getCustName());
                });
            }
        }

        //赋值BU名称
        if(!StringUtils.isEmpty(salSoBaseRespVO.getBuId())){
            orgBuRpcDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoBaseRespVO.getBuId())).findAny().ifPresent(orgBuRpcDTO -> {
                salSoBaseRespVO.setBuName(orgBuRpcDTO.getBuName());
                salSoBaseRespVO.setBuCode(orgBuRpcDTO.getBuCode());
            });
        }

        return ApiResult.ok(salSoBaseRespVO);

    }

    /**
     * 整单签收
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> toCOrderSign(SalSoSaveVO params) {
        // 1.销售单号非空校验
        if(ObjectUtils.isEmpty(params.getDocNo())){
            throw new BusinessException("签收销售订单号为空，请检查"+params.getDocNo());
        }
        // Whole-order signing: every delivery order of the sales order in CF or SEND status is
        // signed for all its unconfirmed quantity through salDoService.sign. An order already in
        // SIGN status returns its id at once, so a repeated call changes nothing; no delivery
        // orders, none in CF or SEND, or no line left to confirm each throw.
        SalSoDO salSoDO = salSoRepo.findByDocNo(params.getDocNo());
        //1.1. 销售单为空校验
        if(ObjectUtils.isEmpty(salSoDO)){
            throw new BusinessException("该销售订单号所属的销售订单为空，请检查"+params.getDocNo());
        }
        //1.2. 销售单已签校验
        if(Objects.equals(salSoDO.getDocStatus(), UdcEnum.SAL_SO_STATUS_SIGN.getValueCode())){
            log.error("0.C端整单签收校验失败-销售订单为已签收，入参:{}",JSON.toJSONString(params));
            return ApiResult.ok(salSoDO.getId());
        }
        //2. 销售单关联发货单校验
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
        if(CollUtil.isEmpty(salDoDOS)){
            log.error("2.C端整单签收校验失败-发货单为空，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下关联的发货单为空，请检查"+salSoDO.getDocNo());
        }
        //3. 发货单状态校验
        // 3.1.获取已确认和已发货的发货单
        salDoDOS=salDoDOS.stream().filter(
                salDoDO -> Objects.equals(salDoDO.getDocStatus(),UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                    || Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode()))
                .collect(Collectors.toList());
        //3.2.判断是否有待签收的发货单
        if(CollUtil.isEmpty(salDoDOS)){
            log.error("3.C端整单签收校验失败-没有待签收的发货单，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下没有待签收的发货单，请检查"+salSoDO.getDocNo());
        }
        // 4.将待签收的发货单DO转成SaveVO,组装明细VO
        //  4.1 将待签收的发货单DO转成SaveVO
        List<SalDoSaveVO> salDoSaveVOList = salDoDOS.stream().map(SalDoConvert.INSTANCE::doToSaveVO).collect(Collectors.toList());
        //  4.2 将待签收的发货单明细DO转成SaveVO
        List<Long> idList = salDoSaveVOList.stream().map(SalDoSaveVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList);
        List<SalDoDSaveVO> salDoDSaveVOS = SalDoDConvert.INSTANCE.doListToDVOList(salDoDDOList);
        // 4.3 将待签收的发货单明细SaveVO根据发货单明细的行状态过滤
        salDoDSaveVOS=salDoDSaveVOS.stream()
                .filter(salDoDSaveVO -> !Objects.equals(salDoDSaveVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()))
                .collect(Collectors.toList());
        //校验明细是否为空
        if(CollUtil.isEmpty(salDoDSaveVOS)){
            log.error("4.C端整单签收校验失败-没有待签收的发货单明细，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下没有待签收的发货单明细，请检查"+salSoDO.getDocNo());
        }
        //整单签收时签收数量=订货数量 qty - 已收货数量 confirmQty
        salDoDSaveVOS.forEach(salDoDSaveVO -> {
                // Lines with confirm status 30 were dropped above; each remaining line confirms
                // qty minus already confirmed. Example: qty 5 with 2 confirmed signs 3.
                salDoDSaveVO.setConfirmQty(AmountUnify.getNormal(salDoDSaveVO.getQty()).subtract(AmountUnify.getNormal(salDoDSaveVO.getConfirmQty())));
        });
        // 5.将发货单明细组装到发货单上
        List<Long> masIds = salDoDSaveVOS.stream().map(SalDoDSaveVO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //过滤掉明细为空的单据
        salDoSaveVOList=salDoSaveVOList.stream().filter(salDoSaveVO -> masIds.contains(salDoSaveVO.getId())).collect(Collectors.toList());
        List<SalDoDSaveVO> finalSalDoDSaveVOS = salDoDSaveVOS;
        // Delivery orders left without lines were dropped just above, so each signed order carries
        // only its own remaining lines.
        salDoSaveVOList.forEach(salDoSaveVO -> {
                List<SalDoDSaveVO> salDoDSaveVOList = finalSalDoDSaveVOS.stream().filter(salDoDSaveVO -> Objects.equals(salDoDSaveVO.getMasId(), salDoSaveVO.getId())).collect(Collectors.toList());
                salDoSaveVO.setSalDoDSaveVOList(salDoDSaveVOList);
        });
        // 6.调用整单签收发货单API进行签收
        salDoSaveVOList.forEach(salDoSaveVO -> salDoService.sign(salDoSaveVO));
        // 7.return 销售订单id
        return ApiResult.ok(salSoDO.getId());
    }

    @Override
    public ApiResult<List<SalSoItemRespDTO>> queryItemByDocNo(@NotBlank(message = "订单号为空")
                                                              String docNo,
                                                              Long suppId,
                                                              String logisStatus,
                                                              String pickingStatus,
                                                              String returnStatus) {
        List<SalSoItemRespDTO> salSoItemRespDTOS = salSoRepoProc.queryItemByDocNo(docNo,suppId,logisStatus,pickingStatus,returnStatus);

        //设置待发货数量，待发货数量 = 订货数量 - 已发货数量
        salSoItemRespDTOS.forEach(salSoItemRespDTO -> {
            // Example: qty 10 with 4 shipped gives a waiting quantity of 6.
            salSoItemRespDTO.setWaitQty(salSoItemRespDTO.getQty().subtract(salSoItemRespDTO.getShippedQty()));
        });
        return ApiResult.ok(salSoItemRespDTOS);
    }

    @Override
    public ApiResult<JPAQuery<SalSoDateDTO>> querySalSoDDate() {

        // Returns the query object from salSoRepoProc without running it.
        return ApiResult.ok(salSoRepoProc.querySoDDate());
    }



	/**
	 * Pages headers through salSoRepoProc's prebuilt query and predicate, distinct and sorted by
	 * createTime descending by default, then fills area names and the full receiving address.
	 */
	public ApiResult<PagingVO<SalSoRespDTO>> queryList(@NotNull(message = "查询入参为空") SalSoQueryDTO searchParam) {
		QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
		final JPAQuery<SalSoRespDTO> jpaQuery = salSoRepoProc.queryList()
				.where(salSoRepoProc.queryListWhere(searchParam)).distinct();
		final PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(),
				Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
		appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
		final List<SalSoRespDTO> respDTOS = jpaQuery.fetch();

		// 查询收货地址省市区的名称
		List<String> addrCodes = respDTOS.stream()
				.map(SalSoRespDTO::getRecvProvince).collect(Collectors.toList());
		addrCodes.addAll(respDTOS.stream().map(SalSoRespDTO::getRecvCity).collect(Collectors.toList()));
		addrCodes.addAll(respDTOS.stream().map(SalSoRespDTO::getRecvCounty).collect(Collectors.toList()));
		// Area codes are sent once, deduplicated and without nulls; a code returned twice keeps
		// the later name.
		List<String> areaCodeList = addrCodes.stream().distinct().filter(Objects::nonNull).collect(Collectors.toList());
		ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
		comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
		Map<String,String> areaMap =  rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(
										   Collectors.toMap(area->area.getAreaCode(),area->area.getAreaName(),(t1, t2)->t2));
		respDTOS.forEach(salSoRespDTO -> {
			salSoRespDTO.setRecvProvinceName(areaMap.get(salSoRespDTO.getRecvProvince()));
			salSoRespDTO.setRecvCityName(areaMap.get(salSoRespDTO.getRecvCity()));
			salSoRespDTO.setRecvCountyName(areaMap.get(salSoRespDTO.getRecvCounty()));
			salSoRespDTO.setRecvAddress(salSoRespDTO.getRecvCountry() + salSoRespDTO.getRecvProvinceName() +
					salSoRespDTO.getRecvCityName() + salSoRespDTO.getRecvCountyName() + salSoRespDTO.getRecvDetailaddr());
		});
		// The total is counted after the page has been fetched and enriched; a total of 0 returns
		// an empty page.
		final long total = jpaQuery.fetchCount();
		if (total == 0L) {
			return ApiResult
					.ok(PagingVO
							.builder()
							.build());
		} else {
			PagingVO<SalSoRespDTO> build = PagingVO
					.<SalSoRespDTO>builder()
					.total(total)
					.records(respDTOS)
					.build();
			return ApiResult.ok(build);
		}
	}


	/**
	 * Lists order lines for allocation with their available stock. All matching rows are fetched
	 * and paged in memory, because the stock filter can be applied only once the stock quantities
	 * are known.
	 */
	@SysCodeProc
	@Override
	public ApiResult<PagingVO<SalSoDAllocPageRespVO>> searchAlloc(SalSoDAllocParamVO paramVO) {
		if (Objects.isNull(paramVO)) {
			log.error("销售订单配货传入的参数为null，请联系管理员配置！");
			throw new BusinessException(ApiCode.FAIL, "传入的参数为null，请联系管理员配置！");
		}

		final JPAQuery<SalSoDAllocPageRespVO> jpaQuery = salSoRepoProc.allocSoQueryList(paramVO).distinct();
		List<SalSoDAllocPageRespVO> respList = jpaQuery.fetch();
		// No rows, or a request whose blStatus equals the SAL_BL_STATUS_1 code, returns the
		// unpaged rows with total 0 and no stock data.
		if (CollUtil.isEmpty(respList) || paramVO.getBlStatus().equals(UdcEnum.SAL_BL_STATUS_1.getValueCode())) {
			return ApiResult.ok(PagingVO.builder().total(0L).records(respList).build());
		}

		List<SalSoDAllocPageRespVO> respVOS = respList.stream()
				.sorted(Comparator.comparing(SalSoDAllocPageRespVO::getCreateTime, Comparator.reverseOrder()))
				.collect(Collectors.toList());

		List<SalSoDAllocPageRespVO> invStkList = Lists.newArrayList();

		//替代采购
		List<Long> sodIdList = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getDid)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());

		// Purchase-type allocations per line give the replace quantity, the sum of their allocated
		// quantities, and, as fallback, the purchase order number of the first allocation found.
		List<SalSoAllocDO> allocDOS = salSoAllocRepo.findBySoDIdInAndAllocType(sodIdList, UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode());
		Map<Long, BigDecimal> allocQtySum = allocDOS.stream().collect(Collectors.groupingBy(SalSoAllocDO::getSoDId, Collectors.reducing(BigDecimal.ZERO, SalSoAllocDO::getAllocQty, BigDecimal::add)));
		Map<Long, SalSoAllocDO> allocMap = allocDOS.stream().collect(Collectors.toMap(SalSoAllocDO::getSoDId, k -> k, (v1, v2) -> v1));

		List<Long> ouIds = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getOuId)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());

		// At least one row must have an OU and one an item id, or the call fails.
		if (CollUtil.isEmpty(ouIds)) {
			throw new BusinessException(ApiCode.FAIL, "所有的集团内订单所属公司不存在，请检查！");
		}

		List<Long> itemIds = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getItemId)
				.filter(Objects::nonNull).distinct()
				.collect(Collectors.toList());

		if (CollUtil.isEmpty(itemIds)) {
			throw new BusinessException(ApiCode.FAIL, "所有的集团内订单商品id不存在，请检查！");
		}

		InvStkGroupRpcDtoParam invParam = new InvStkGroupRpcDtoParam();
		List<String> valueCode = Lists.newArrayList();
		valueCode.add(UdcEnum.INV_FUN_TYPE_14.getValueCode());
		valueCode.add(UdcEnum.INV_FUN_TYPE_1.getValueCode());
		invParam.setDeter2s(valueCode);
		invParam.setOuIds(ouIds);
		List<InvStkItemUomParam> itemUomParams = Lists.newArrayList();
		StringBuilder uomErr = new StringBuilder();
		uomErr.append("销售订单：");
		// Rows without a unit are left out of the stock request and listed in the log message.
		respVOS.forEach(resp -> {
			if (StringUtils.isEmpty(resp.getUom())) {
				uomErr.append(resp.getDocNo()).append(":").append(resp.getItemCode()).append(";");
			} else {
				InvStkItemUomParam itemUomParam = new InvStkItemUomParam();
				itemUomParam.setItemId(resp.getItemId());
				itemUomParam.setToUom(resp.getUom());
				itemUomParams.add(itemUomParam);
			}
		});
		log.info("调用库存可用量的接口，{}的商品单位不能是空，请检查！库存可用量先默认是0", uomErr.substring(0, uomErr.length() - 1));
		invParam.setStkItemUomParamList(itemUomParams);
		if (Objects.nonNull(paramVO.getWhId())) {
			invParam.setWhId(paramVO.getWhId());
		}
		log.info("库存可用量接口入参【{}】", JSON.toJSONString(invParam));
		ApiResult<List<InvStkRpcDTO>> apiResult = rmiInvStkService.getInvGroupStkByParam(invParam);
		if (!apiResult.isSuccess()) {
			throw new BusinessException(ApiCode.FAIL, "查询库存可用量接口服务异常，请检查！");
		}
		List<InvStkRpcDTO> rpcDTOS = apiResult.getData();
		// Stock is keyed 'ouId-itemId', first entry winning; a row for OU 12 and item 345 looks up
		// '12-345'.
		Map<String, InvStkRpcDTO> stkMap = rpcDTOS.stream().collect(Collectors.toMap(inv -> (inv.getOuId() + "-" + inv.getItemId()), s -> s, (v1, v2) -> v1));

		respVOS.forEach(vo -> {
			//未配货数量 = 订单数-取消数量-已配数量 + 被拒数量
			BigDecimal unAllocQty = AmountUnify.getNormal(vo.getQty()).subtract(AmountUnify.getNormal(vo.getCancelQty()))
					.subtract(AmountUnify.getNormal(vo.getAllocQty())).add(AmountUnify.getNormal(vo.getRejectQty()));
			// Example for the unallocated quantity above: qty 10, cancelled 1, allocated 4,
			// rejected 2 give 7.
			BigDecimal avalQty = null;

			if (CollUtil.isNotEmpty(stkMap)) {
				InvStkRpcDTO rpcDTO = stkMap.get(vo.getOuId() + "-" + vo.getItemId());
				if (Objects.nonNull(rpcDTO)) {
					avalQty = rpcDTO.getAvalQty();
				}
			}
			vo.setAvalQty(AmountUnify.getNormal(avalQty).setScale(4, RoundingMode.HALF_UP));
			vo.setUnAllocQty(unAllocQty);
			// Stock flag '1' keeps rows whose available stock covers the unallocated quantity, '2'
			// keeps the others and '0' keeps all; any other value, null included, keeps none.
			if ("1".equals(paramVO.getInvFlag())) {
				//有库存
				if (AmountUnify.getNormal(avalQty).compareTo(unAllocQty) >= 0) {
					invStkList.add(vo);
				}
			} else if ("2".equals(paramVO.getInvFlag())) {
				//无库存
				if ((AmountUnify.getNormal(avalQty).compareTo(unAllocQty) < 0)) {
					invStkList.add(vo);
				}
			}
		});
		List<SalSoDAllocPageRespVO> respVOList = Lists.newArrayList();
		Integer current = paramVO.getCurrent();
		Integer size = paramVO.getSize();
		// current is zero-based: current 1 with size 10 gives rows 10 to 19. end is clipped to the
		// list size and start to end, so a page past the end is empty.
		int start = current * size;
		int end = start + size;
		Long total = 0L;
		if (!"0".equals(paramVO.getInvFlag())) {
			if (CollUtil.isNotEmpty(invStkList)) {
				if (end > invStkList.size()) {
					end = invStkList.size();
				}
				start = Math.min(start, end);
				total = Integer.valueOf(invStkList.size() + "").longValue();
				respVOList.addAll(invStkList.subList(start, end));
			}
		} else {
			//查所有
			if (CollUtil.isNotEmpty(respVOS)) {
				if (end > respVOS.size()) {
					end = respVOS.size();
				}
				start = Math.min(start, end);
				total = Integer.valueOf(respVOS.size() + "").longValue();
				respVOList.addAll(respVOS.subList(start, end));
			}
		}
		// An empty page returns total 0 even when the filtered list had rows before paging.
		if (CollUtil.isEmpty(respVOList)) {
			return ApiResult.ok(PagingVO.builder().total(0L).records(respVOList).build());
		}
		//udc
		Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
		Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "SO_STATUS");


		//组织机构
		List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());
		// OU names come from the OU ids of all rows, not only the rows on this page.
		Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));


		//客户信息
		List<Long> custIds = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getCustId)
				.distinct()
				.collect(Collectors.toList());
		CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
		crmCustRpcDtoParam.setCustIds(custIds);
		ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);
		Map<Long, CrmCustRespDTO> custMap = null;
		if (apiCustList.isSuccess()) {
			List<CrmCustRespDTO> custList = apiCustList.getData();
			if (CollUtil.isNotEmpty(custList)) {
				custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
			}
		}
		Map<Long, CrmCustRespDTO> finalCustMap = custMap;

		// 地址相关数据
		Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respVOList);
		//单位
		Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
		Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
		Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");

		//供应商信息
		List<Long> suppIdList = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getSuppId)
				.filter(suppId -> !Objects.equals(suppId,0L))
				.distinct()
				.collect(Collectors.toList());

		//商品信息
		var ref = new Object() {
			// Holder for the supplier and item maps so the lambda can read values assigned after
			// its creation.
			Map<Long, PurSuppBaseDTO> suppMap = null;
			Map<String, ItmItemRpcDTO> itemMap = null;
		};

		if (CollUtil.isNotEmpty(suppIdList)) {
			ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
			if (bySuppIdBatch.isSuccess()) {
				List<PurSuppBaseDTO> batchData = bySuppIdBatch.getData();
				if (CollUtil.isNotEmpty(batchData)) {
					ref.suppMap = batchData.stream().collect(Collectors.toMap(PurSuppBaseDTO::getId, t -> t, (v1, v2) -> v1));
				}
			}

		}

		List<Long> itemIdList = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getItemId)
				.filter(itemId -> !Objects.equals(itemId,0L))
				.distinct()
				.collect(Collectors.toList());

		List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIdList).build());
		if (CollUtil.isNotEmpty(itemInfoList)){
			// Items are keyed by brand, first item per brand kept, and each row is matched on its
			// own brand to set the brand name.
			ref.itemMap = itemInfoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getBrand,t->t,(v1,v2)->v1));
		}

		respVOList.forEach(resp -> {

			if(CollUtil.isNotEmpty(ref.itemMap)){
				ItmItemRpcDTO dto = ref.itemMap.get(resp.getItemBrand());
				if (Objects.nonNull(dto)){
					resp.setItemBrand(dto.getBrand());
					resp.setItemBrandName(dto.getBrandName());
				}
			}

			if (CollUtil.isNotEmpty(ref.suppMap)) {
				PurSuppBaseDTO dto = ref.suppMap.get(resp.getSuppId());
				if (Objects.nonNull(dto)) {
					resp.setSuppCode(dto.getSuppCode());
					resp.setSuppName(dto.getSuppName());
				}
			}
			if (CollUtil.isNotEmpty(uomMap)) {
				resp.setUomName(uomMap.get(resp.getUom()));
			}
			if (CollUtil.isNotEmpty(wUnitMap)) {
				resp.setWeightUomName(wUnitMap.get(resp.getWeightUom()));
			}
			if (CollUtil.isNotEmpty(vUnitMap)) {
				resp.setVolumeUomName(vUnitMap.get(resp.getVolumeUom()));
			}

			if (CollUtil.isNotEmpty(allocQtySum)) {
				// Replace quantity is the summed purchase-type allocation of the line, null when
				// it has none.
				resp.setReplaceQty(allocQtySum.get(resp.getDid()));
			}

			resp.setTobuyQty(AmountUnify.getNormal(resp.getTobuyQty()).setScale(4, RoundingMode.HALF_UP));
			resp.setBuyedQty(AmountUnify.getNormal(resp.getBuyedQty()).setScale(4, RoundingMode.HALF_UP));

			// Rows without a purchase order number take the related document number of the line's
			// first purchase-type allocation.
			if (StringUtils.isEmpty(resp.getPoNo()) && CollUtil.isNotEmpty(allocMap)) {
				SalSoAllocDO allocDO = allocMap.get(resp.getDid());
				if (Objects.nonNull(allocDO)) {
					resp.setPoNo(allocDO.getRelateDoc2No());
				}
			}
			resp.setDocTypeName(docTypeUDC.get(resp.getDocType()));
			resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));

			if (CollUtil.isNotEmpty(ouMap)) {
				OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
				if (Objects.nonNull(ouRpcDTO)) {
					resp.setOuName(ouRpcDTO.getOuName());
				}
			}

			if (CollUtil.isNotEmpty(finalCustMap)) {
				CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
				if (Objects.nonNull(custRespDTO)) {
					resp.setCustCode(custRespDTO.getCustCode());
					resp.setCustName(custRespDTO.getCustName());
				}
			}

			// findAreaNameList returns null when no row has an area code; then the address is only
			// the detail address.
			if (CollUtil.isNotEmpty(areaMap)) {
				addrJoin(resp, areaMap);
			}else{
				resp.setRecvAddr(resp.getRecvDetailaddr());
			}
		});
		return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
	}

    /**
     * @param idList 参数id集合
     * @return List<SalSoDAllocPageRespVO>
     */
    public List<SalSoDAllocPageRespVO> searchInfo(List<Long> idList) {

        // An empty or null id list throws; otherwise the rows come from
        // salSoRepoProc.allocSoAndDQueryList with distinct applied.
        if (CollUtil.isEmpty(idList)) {
            log.error("\u4f20\u5165\u7684\u53c2\u6570\u4e3anull\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u914d\u7f6e\uff01");
            throw new BusinessException(ApiCode.FAIL, "\u4f20\u5165\u7684\u53c2\u6570\u4e3anull\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u914d\u7f6e\uff01");
        }
        return salSoRepoProc.allocSoAndDQueryList(idList).distinct().fetch();
    }


    /**
     * 寻找省市县编码名称集合
     *
     * @param respList 参数
     * @return Map<String, ComCityCodeRpcDTO>
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(
            List<SalSoDAllocPageRespVO> respList) {
        // Collects distinct non-null county, city and province codes of all rows into one request
        // and returns null when there are none; the result maps area code to area record, first
        // record winning for a repeated code.
        List<String> provinceList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvProvince()))
                        .map(SalSoDAllocPageRespVO::getRecvProvince)
                        .distinct()
                        .collect(Collectors.toList());

        List<String> cityList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvCity()))
                        .map(SalSoDAllocPageRespVO::getRecvCity)
                        .distinct()
                        .collect(Collectors.toList());

        List<String> countyList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvCounty()))
                        .map(SalSoDAllocPageRespVO::getRecvCounty)
                        .distinct()
                        .collect(Collectors.toList());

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
        // 按区域编码查询区域信息
        ComCityCodeRpcDtoParam cityCodeParam =
                ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS =
                rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream()
                .collect(
                        Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    private void addrJoin(SalSoDAllocPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {

        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        // The area part comes from SalDoReturnServiceImpl.findCityCode, and a space plus the
        // detail address is appended.
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    @Override
    public Long getOuIdById(Long id) {
        // 根据id 寻找订单并查询出 所属公司，若为空，报错
        Optional<SalSoDO> optSoDO = salSoRepo.findById(id);
        // Returns the order's OU id, which may itself be null; an unknown id throws.
        if (optSoDO.isPresent()) {
            return optSoDO.get().getOuId();
        }
        throw new BusinessException(ApiCode.FAIL, "\u8d38\u6613\u7c7b\u8ba2\u5355\u9500\u552e\u516c\u53f8\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
    }

    /**
     * Maps a workflow status to the order status and stores it: NOTSUBMIT and INTERRUPT give DR,
     * REJECTED gives REJECTED, INVALID gives CL, APPROVING gives APPING, and APPROVED gives HD
     * when any line is held (status H) and CF otherwise. A status not listed leaves the status
     * text empty.
     */
    @Override
    public void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment) {

        Long id = respVO.getId();
        // 订单明细中是否存在行状态为H的明细
        List<SalSoDDO> ddos = salSoDRepo.findByMasId(id);
        boolean flag = ddos.stream()
                .anyMatch(ddo -> Objects.equals(ddo.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode()));
        String docStatus = "";
        // 流程中断时，清空审批实例相关字段
        boolean bFlag = false;

        log.info("\u8ba2\u5355\u7684\u5de5\u4f5c\u6d41\u56de\u8c03\u72b6\u6001\u3010{}\u3011", procInstStatus);
        switch (procInstStatus) {
            case NOTSUBMIT:
                docStatus = UdcEnum.SAL_SO_STATUS_DR.getValueCode();// 保存
                break;
            case INTERRUPT:
                bFlag = true;
                docStatus = UdcEnum.SAL_SO_STATUS_DR.getValueCode();// 暂存
                break;
            case REJECTED:
                docStatus = UdcEnum.SAL_SO_STATUS_REJECTED.getValueCode();// 已驳回
                break;
            case INVALID:
                docStatus = UdcEnum.SAL_SO_STATUS_CL.getValueCode();// 已关闭
                break;
            case APPROVING:
                docStatus = UdcEnum.SAL_SO_STATUS_APPING.getValueCode();// 审批中
                break;
            case APPROVED:
                if (flag) {
                    docStatus = UdcEnum.SAL_SO_STATUS_HD.getValueCode();
                } else {
                    docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                }
                //单据类型为SF时，审批通过后重新推送
                if("SF".equals(respVO.getDocType())){
                    // Approved SF orders are handed to orderConsumerService again.
                    orderConsumerService.reConsumer(id,false);
                }
                break;
        }
        log.info("\u8ba2\u5355ID\u4fe1\u606f\u3010{}\u3011\uff0c\u5355\u636e\u72b6\u6001\u3010{}\u3011\uff0c\u6d41\u7a0b\u72b6\u6001\u3010{}\u3011\uff0c\u5ba1\u6279\u610f\u89c1\u3010{}\u3011", id, docStatus, procInstStatus, comment);
        // An interrupted process clears the approval instance fields through updateApprInstIdById;
        // every other status stores the status name and comment.
        if (bFlag) {
            salSoRepo.updateApprInstIdById(id, docStatus, null, null, null, null);
        } else {
            salSoRepo.updateApprStatusById(id, docStatus, procInstStatus.name(), comment);
        }
    }

    /**
     * 修改是否供应商，是否自动配货
     */
    public ApiResult updateSuppFlag(@RequestBody UpdateSuppVO updateSuppVO) {

        // Switches lines between supplier-shipped and self-allocated. A line with any allocated
        // quantity throws. The allocation status changes only when the flag itself changes: '1' to
        // '0' gives WT and '0' to '1' gives NONEED.
        updateSuppVO.getSalSodIds().forEach(salSodId -> {
            SalSoDDO salSoDRespVO = salSoDRepo.findById(salSodId).orElseThrow();
            if (salSoDRespVO.getAllocQty().compareTo(new BigDecimal("0")) > 0) {
                throw new BusinessException("\u884c\u53f7\u4e3a" + salSoDRespVO.getLineNo().intValue() + "\u7684\u8ba2\u5355\u660e\u7ec6\uff0c\u5df2\u6709\u914d\u8d27\u4fe1\u606f\uff0c\u4e0d\u80fd\u4fee\u6539");
            }
            //只有供应商状态改变情况下才可以修改配货状态，否则不修改
            if (!salSoDRespVO.getSuppFlag().equals(updateSuppVO.getSuppFlag())) {
                //供应商--》非供应商，配货状态设置为"待配货"
                if ("1".equals(salSoDRespVO.getSuppFlag()) && "0".equals(updateSuppVO.getSuppFlag())) {
                    // The supplier id and name are replaced only when a supplier id is sent.
                    if (Objects.nonNull(updateSuppVO.getSuppId())) {
                        salSoDRespVO.setSuppId(updateSuppVO.getSuppId());
                        salSoDRespVO.setSuppName(updateSuppVO.getSuppName());
                    }
                    salSoDRespVO.setSuppFlag(updateSuppVO.getSuppFlag());//是否供应商
                    //设置"配货状态"为 待配货
                    salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
                //非供应商--》供应商，配货状态设置为"无需配货"
                if ("0".equals(salSoDRespVO.getSuppFlag()) && "1".equals(updateSuppVO.getSuppFlag())) {
                    if (Objects.nonNull(updateSuppVO.getSuppId())) {
                        salSoDRespVO.setSuppId(updateSuppVO.getSuppId());
                        salSoDRespVO.setSuppName(updateSuppVO.getSuppName());
                    }
                    salSoDRespVO.setSuppFlag(updateSuppVO.getSuppFlag());
                    // 设置"配货状态"为 无需配货
                    salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
                }
            }
            // Each line is saved as it is processed; with no transaction on this method, lines
            // saved before a failing one stay saved unless the caller holds a transaction.
            salSoDRepo.save(salSoDRespVO);

        });
        // autoSend '1' then starts automatic allocation for all given lines.
        if ("1".equals(updateSuppVO.getAutoSend())) {
            salSoAutoAllocService.autoAlloc(updateSuppVO.getSalSodIds());
        }
        return ApiResult.ok();
    }

    /**
     * Stores the next approvers of an order as comma-joined user ids and first names; users 5 and
     * 7 give the id text '5,7'. When the user service finds no users nothing is written.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateApprover(Long id, List<Long> assignees) {
        // 校验
        Assert.notNull(id, "\u8d38\u6613\u7c7b\u8ba2\u5355\u7684\u552f\u4e00\u6807\u8bc6\u4e3a\u7a7a");
        Assert.notEmpty(assignees, "\u4e0b\u4e00\u4e2a\u8282\u70b9\u5ba1\u6279\u4eba\u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");

        // 寻找用户姓名
        List<SysUserVO> sysUserVOS = rmiSysUserService.getUserByIds(assignees);
        if (CollectionUtil.isNotEmpty(sysUserVOS)) {
            String userId = sysUserVOS.stream().map(sysUserVO -> sysUserVO.getId() + "").collect(Collectors.joining(","));
            String userName = sysUserVOS.stream().map(SysUserVO::getFirstName).collect(Collectors.joining(","));

            // 去掉首尾引号
            if (!StringUtils.isEmpty(userId)) {
                // A quote character at the start or end of the id text is stripped.
                if (userId.startsWith("\"")) {
                    userId = userId.substring(1);
                }
                if (userId.endsWith("\"")) {
                    userId = userId.substring(0, userId.length() - 1);
                }
            }

            salSoRepo.updateApprover(id, userId, userName);
        }
    }

    /**
     * 订单转工单：校验参数后调用OMS接口
     */
    public ApiResult<List<OMSResponseEntity.Result>> toTW(OMSPartRequest param) {
        // Validates a request that turns orders into work orders and posts it to the
        // pullFuWuOrder.jhtml endpoint. Every part must carry its shop order number and each
        // further required field, and every line its item code, name, quantity and sale order
        // line; the first missing field throws.
        log.info("\u8ba2\u5355\u8f6c\u5de5\u5355\u63a5\u53e3\u5165\u53c2\u3010{}\u3011", param);
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "\u63a5\u53e3\u53c2\u6570\u4e3aNULL\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        List<OMSPartRequest.Part> data = param.getData();
        if (CollUtil.isEmpty(data)) {
            throw new BusinessException(ApiCode.FAIL, "\u63a5\u53e3\u53c2\u6570\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        data.forEach(
                d -> {
                    String shopOrderNo = d.getShopOrderNo();
                    if (StringUtils.isEmpty(shopOrderNo)) {
                        throw new BusinessException(ApiCode.FAIL, "\u53c2\u6570\u4e2d\u53d1\u8d27\u5355\u53f7(shopOrderNo)\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (Objects.isNull(d.getBizType())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dbizType\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getServiceTypeName())) {
                        throw new BusinessException(
                                ApiCode.FAIL,
                                "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dserviceTypeName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserName())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (Objects.isNull(d.getUserType())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserType\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserMobile())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserMobile\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserProvince())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserProvince\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserCity())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserCity\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserCounty())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserCounty\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserAddress())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserAddress\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getBuyDate())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dbuyDate\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getSaleOrderNo())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dsaleOrderNo\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getIssueDate())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dissueDate\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    List<OMSItemEntity> line = d.getLine();
                    if (CollUtil.isEmpty(line)) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408(line)\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    line.forEach(
                            l -> {
                                if (StringUtils.isEmpty(l.getItemCode())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684itemCode\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (StringUtils.isEmpty(l.getItemName())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684itemName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (Objects.isNull(l.getQty())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684qty\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (Objects.isNull(l.getSaleOrderLine())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684saleOrderLine\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                            });
                });

        // 请求接口
        String response = omsHttpService.postForSync(param, "pullFuWuOrder.jhtml");
        log.info("\u8ba2\u5355\u8f6c\u5de5\u5355\u63a5\u53e3\u54cd\u5e94\u503c\uff1a\u3010{}\u3011", response);
        List<OMSResponseEntity.Result> results = Lists.newArrayList();
        // An empty response gives an empty list; otherwise the parsed data is returned without
        // checking a result flag.
        if (!StringUtils.isEmpty(response)) {
            OMSResponseEntity omsResponseEntity = JSONUtil.toBean(response, OMSResponseEntity.class);
            results = omsResponseEntity.getData();
        }
        return ApiResult.ok(results);
    }

    /**
     * 根据订单编号，查询工单处理进度
     */
    @Override
    public ApiResult<List<OMSOrderQueryResponseEntity.Result>> twOrderOperation(OMSOrderQueryRequest param) {
        // Queries work-order progress for the given order numbers. A null request, an empty number
        // array or any empty number throws before the call.
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "接口参数为NULL，请检查！");
        }
        String[] orderNos = param.getOrderNos();
        if (orderNos == null || orderNos.length == 0) {
            throw new BusinessException(ApiCode.FAIL, "接口参数为空，请检查！");
        } else {
            for (int i = 0; i < orderNos.length; ++i) {
                String orderNo = orderNos[i];
                if (StringUtils.isEmpty(orderNo)) {
                    throw new BusinessException(ApiCode.FAIL, "参数中工单单号（新零售发货单号）(orderNo)为空，请检查！");
                }
            }
        }

        // 调用接口
        final String response = omsHttpService.postForSync(param, "getOrderOperation.jhtml");

        // An empty response or a null parse result throws a cloud-service error; result flag 0
        // returns the order list, any other flag throws with the remote message.
        if (StringUtils.isEmpty(response)) {
            throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION, "售后系统工单进度查询接口异常，返回数据为空！");
        } else {
            OMSOrderQueryResponseEntity omsResponseEntity  = JSONUtil.toBean(response, OMSOrderQueryResponseEntity.class);
            if (omsResponseEntity != null) {
                if (omsResponseEntity.getResultFlag() == 0) {
                    return ApiResult.ok(omsResponseEntity.getOrderList());
                } else {
                    throw new BusinessException(ApiCode.FAIL, "售后系统工单进度查询接口异常，" + omsResponseEntity.getResultMsg());
                }
            } else {
                throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION, "售后系统工单进度查询接口异常，返回数据为空！");
            }
        }
    }

    /**
     * 根据单号，查询对应销售单发货单号
     */
    @Override
    public String[] findDoNoSBySoNo(String docNo, Long soId) {
        final List<String> doNos = salSoRepoProc.findDoNoSBySoNo(docNo, soId);
        // Returns null, not an empty array, when the order has no delivery order numbers.
        if (CollUtil.isEmpty(doNos)) {
            return null;
        }
        return doNos.toArray(new String[doNos.size()]);
    }

    /**
     * Assigns each order the after-sale business unit (type AFTSALE) of its OU, setting BU id,
     * code, name and security BU id.
     */
    @Override
    public ApiResult twBuIdUpdate(List<String> docNos) {
        log.info("更新订单的售后部门信息入参【{}】", JSON.toJSONString(docNos));
        List<SalSoDO> soDOS = Lists.newArrayList();
        if (CollUtil.isNotEmpty(docNos)) {
            soDOS = salSoRepo.findByDocNoIn(docNos);
        }
        // When no numbers are given, or none match, every TO order whose delete flag is not 1 is
        // processed instead.
        if (CollUtil.isEmpty(soDOS)) {
            soDOS = salSoRepo.findByDocTypeAndDeleteFlagNot(UdcEnum.SAL_SO_TYPE_TO.getValueCode(), 1);
        }
        log.info("待更新的售后部门信息查询【{}】", JSON.toJSONString(soDOS));
        if (CollUtil.isNotEmpty(soDOS)) {
            List<Long> ouIds = soDOS.stream().map(SalSoDO::getOuId).collect(Collectors.toList());
            OrgBuRpcDtoParam.OrgBuRpcDtoParamBuilder builder = OrgBuRpcDtoParam.builder();
            builder.ouIds(ouIds);
            builder.buType("AFTSALE");
            log.info("重试查询售后部门信息接口入参【{}】", JSON.toJSONString(builder.build()));
            final List<OrgBuRpcDTO> buRpcDTOS = rmiOrgOuRpcService.findBuDtoByParam(builder.build());
            log.info("重试查询售后部门信息接口响应【{}】", JSON.toJSONString(buRpcDTOS));
            if (CollUtil.isNotEmpty(buRpcDTOS)) {
                final Map<Long, List<OrgBuRpcDTO>> buGroupMap = buRpcDTOS.stream().collect(Collectors.groupingBy(OrgBuRpcDTO::getOuId));
                if (CollUtil.isNotEmpty(buGroupMap)) {
                    List<SalSoDO> soDOList = Lists.newArrayList();
                    soDOS.forEach(so -> {
                        final List<OrgBuRpcDTO> rpcDTOS = buGroupMap.get(so.getOuId());
                        if (CollUtil.isNotEmpty(rpcDTOS)) {
                            // When an OU has several such units the earliest created is used.
                            if (rpcDTOS.size() > 1) {
                                OrgBuRpcDTO dto;
                                final List<OrgBuRpcDTO> dtoList = rpcDTOS.stream().sorted(Comparator.comparing(OrgBuRpcDTO::getCreateTime)).collect(Collectors.toList());
                                // 查出多个售后部门时，取创建时间最早的一个
                                dto = dtoList.get(0);
                                so.setBuId(dto.getId());
                                so.setBuCode(dto.getBuCode());
                                so.setBuName(dto.getBuName());
                                so.setSecBuId(so.getBuId());
                            } else {
                                OrgBuRpcDTO dto = rpcDTOS.get(0);
                                so.setBuId(dto.getId());
                                so.setBuCode(dto.getBuCode());
                                so.setBuName(dto.getBuName());
                                so.setSecBuId(so.getBuId());
                            }
                            soDOList.add(so);
                        }
                    });
                    log.info("待更新的售后部门信息是【{}】", JSON.toJSONString(soDOList));
                    // Orders whose OU has no after-sale unit are left out of the save.
                    if (CollUtil.isNotEmpty(soDOList)) {
                        salSoRepo.saveAll(soDOList);
                    }
                }
            }
        }
        return ApiResult.ok();
    }

    @Override
    public ApiResult<Object> barter(SalSoDto salSoDto) {
        // Any allocation row for the line refuses the change; otherwise the line's bl status
        // becomes the SAL_BL_STATUS_0 code.
        List<SalSoAllocDO> salSoAllocDOS=salSoAllocRepo.findBySoDId(salSoDto.getDid());
        if(salSoAllocDOS.size()>0){
            throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION,"请删除配货信息后在进行此操作！");
        }
        salSoDRepoProc.updateBlStatus(salSoDto.getDid(),UdcEnum.SAL_BL_STATUS_0.getValueCode());
        return ApiResult.ok();
    }

    /**
     * Same header search and enrichment as search, narrowed to the document types listed in system
     * setting SEVEN_B.
     */
    public ApiResult<PagingVO<SalSoPageRespVO>> searchSeven(SalSoParamVO paramVO, String token, String tokenId) {
        // When both token and tokenId are null the method returns null instead of a result.
        if (token == null && tokenId == null) {
            return null;
        }
        SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SEVEN_B");
        String settingVal;
        // The setting value is used, or its default when the value is empty.
        if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())){
            settingVal = sysSettingByNo.getDefaultValue();
        } else {
            settingVal = sysSettingByNo.getSettingVal();
        }
        // Split on commas without trimming, so 'SO,SF' filters on SO and SF while 'SO, SF'
        // includes ' SF' with its space.
        List<String> stringList = Arrays.asList(settingVal.split(","));

        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);

        JPAQuery<SalSoPageRespVO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(SalSoPageRespVO.class,
                        qSalSoDO.custCode2,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.outerNo,
                        qSalSoDO.demandDate,
                        qSalSoDO.scheduleType,
                        qSalSoDO.ouId,
                        qSalSoDO.ouCode,
                        qSalSoDO.ouName,
                        qSalSoDO.buId,
                        qSalSoDO.buCode,
                        qSalSoDO.buId2,
                        qSalSoDO.whId,
                        qSalSoDO.whCode,
                        qSalSoDO.whName,
                        qSalSoDO.buName,
                        qSalSoDO.custId,
                        qSalSoDO.custCode,
                        qSalSoDO.custName,
                        qSalSoDO.agentEmpId,
                        qSalSoDO.agentEmpId2,
                        qSalSoDO.agentCode,
                        qSalSoDO.agentCode2,
                        qSalSoDO.agentName,
                        qSalSoDO.agentName2,
                        qSalSoDO.saleRegion,
                        qSalSoDO.custPriceGroup.as("custGroup"),
                        qSalSoDO.taxInclFlag,
                        qSalSoDO.amt,
                        qSalSoDO.apAmt,
                        qSalSoDO.payedAmt,
                        qSalSoDO.openAmt,
                        qSalSoDO.currRate,
                        qSalSoDO.payTime,
                        qSalSoDO.payStatus,
                        qSalSoDO.remark,
                        qSalSoDO.netAmt,
                        qSalSoDO.taxAmt,
                        qSalSoDO.carrier,
                        qSalSoDO.custSoDate,
                        qSalSoDO.docType,
                        qSalSoDO.docType2,
                        qSalSoDO.docTime,
                        qSalSoDO.docStatus,
                        qSalSoDO.apprStatus,
                        qSalSoDO.apprComment,
                        qSalSoDO.apprTime,
                        qSalSoDO.apprUserId,
                        qSalSoDO.apprInstId,
                        qSalSoDO.cancelTime,
                        qSalSoDO.invalidDate,
                        qSalSoDO.custSoNo,
                        qSalSoDO.relateDocId,
                        qSalSoDO.recvAddrNo,
                        qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvCounty,
                        qSalSoDO.recvStreet,
                        qSalSoDO.recvDetailaddr,
                        qSalSoDO.homeCurr,
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName,
                        qSalSoDO.relateDocCls,
                        qSalSoDO.rootDocCls,
                        qSalSoDO.rootDocNo,
                        qSalSoDO.rootDocType,
                        qSalSoDO.rootDocId,
                        qSalSoDO.custContactName,
                        qSalSoDO.custContactTel,
                        qSalSoDO.createTime,
                        qSalSoDO.modifyTime,
                        qSalSoDO.soSource,
                        qSalSoDO.returnStatus,
                        qSalSoDO.agentType,
                        qSalSoDO.remark.as("remarkSeller"),
                        qSalSoDO.remark2.as("remarkBuyer"),
                        qSalSoDO.errorMsg,
                        qSalSoDO.createUserId,
                        qSalSoDO.creator.as("createUserName"),
                        qSalSoDO.modifyUserId,
                        qSalSoDO.updater.as("modifyUserName")
                ))
                        .from(qSalSoDO)
                        .leftJoin(qSalSoDDO)
                        .on(qSalSoDO.id.eq(qSalSoDDO.masId));
        Predicate whereParam = salSoRepoProc.where(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        // The document-type condition is added to the common predicate, and distinct removes
        // header repeats caused by the line join.
        jpaQuery.where(whereParam).where(qSalSoDO.docType.in(stringList)).distinct();
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoPageRespVO> respVOList = jpaQuery.fetch();

        // 查询工作流审批人
        class TaskInfoHolder{
            /**
             * Holder so the loop can read the workflow map assigned below.
             */
            HashMap<String, TaskInfo> taskInfoList = null;
        }
        TaskInfoHolder taskInfoHolder = new TaskInfoHolder();
        List<String> instIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalSoPageRespVO::getApprInstId).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskInfoHolder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        // DB中的编码映射名称
        Map<String, String> soTypeUDCMap;
        Map<String, String> soStatusUDCMap;
        Map<String, String> saleRegionUDCMap;
        Map<String, String> soSourceUDCMap;
        Map<String, String> scheduleTypeMap;
        Map<String, String> agentTypeMap;
        Map<String, String> returnStatusMap;
        Map<String, String> payStatusMap;
        soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
        scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SCHEDULE_TYPE_A.getModel(), UdcEnum.SAL_SCHEDULE_TYPE_A.getCode());
        agentTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getModel(), UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getCode());
        returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());

        // From here each kind of reference data is fetched once for the page, as in search, then
        // matched per row.
        List<Long> agentEmpIdList = respVOList.stream().map(SalSoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> ouIds = respVOList.stream().map(SalSoPageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        // 远程查询出仓库编码
        List<Long> whIds = respVOList.stream().map(SalSoPageRespVO::getWhId).filter(Objects::nonNull).filter(i -> i.intValue() != 0).distinct().collect(Collectors.toList());
        // Warehouse id 0 is left out of the lookup, so such rows get no warehouse code.
        Map<Long, String> whCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(whIds)) {
            whCodeMap.putAll(rmiInvStkService.findWhListByIds(whIds).stream().collect(Collectors.toMap(invWhRpcDTO -> invWhRpcDTO.getId(), invWhRpcDTO -> invWhRpcDTO.getWhCode())));
        }
        // 远程查询客户编码
        List<Long> custIds = respVOList.stream().map(SalSoPageRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        // 远程查询业务员名称
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        // buId and bu2Id
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List<Long> buIds = respVOList.stream().map(SalSoPageRespVO::getBuId).collect(Collectors.toList());
        buIds.addAll(respVOList.stream().map(SalSoPageRespVO::getBuId2).collect(Collectors.toList()));
        List<Long> buIdList = buIds.stream().distinct().collect(Collectors.toList());
        orgBuRpcDtoParam.setBuIds(buIdList);
        // A business-unit id returned twice keeps the later name.
        Map<Long, String> buNameMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(), orgBuRpcDTO -> orgBuRpcDTO.getBuName(), (v1, v2) -> v2));

        // 远程查询地址的地址名称
        List<String> provinceCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCounty).collect(Collectors.toList());
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        // A repeated area code keeps the first name.
        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));


        for (SalSoPageRespVO salSoPageRespVO : respVOList) {
            if (CollUtil.isNotEmpty(taskInfoHolder.taskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", taskInfoHolder.taskInfoList);
                TaskInfo taskInfo = taskInfoHolder.taskInfoList.get(salSoPageRespVO.getApprInstId());
                if(Objects.nonNull(taskInfo)) {
                    salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            // 设置各编码对应的名称
            salSoPageRespVO.setScheduleTypeName(scheduleTypeMap.get(salSoPageRespVO.getScheduleType()));
            salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));
            salSoPageRespVO.setDocStatusName(soStatusUDCMap.get(salSoPageRespVO.getDocStatus()));
            salSoPageRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoPageRespVO.getSaleRegion()));
            salSoPageRespVO.setSoSourceName(soSourceUDCMap.get(salSoPageRespVO.getSoSource()));
            salSoPageRespVO.setAgentTypeName(agentTypeMap.get(salSoPageRespVO.getAgentType()));
            salSoPageRespVO.setReturnStatusName(returnStatusMap.get(salSoPageRespVO.getReturnStatus()));
            salSoPageRespVO.setPayStatusName(payStatusMap.get(salSoPageRespVO.getPayStatus()));
            salSoPageRespVO.setWhCode(whCodeMap.get(salSoPageRespVO.getWhId()));
            if ("CNY".equals(salSoPageRespVO.getCurrCode())) {
                salSoPageRespVO.setCurrName("人民币");
            }
            if ("CNY".equals(salSoPageRespVO.getHomeCurr())) {
                salSoPageRespVO.setHomeCurrName("人民币");
            }
            salSoPageRespVO.setBuName(buNameMap.get(salSoPageRespVO.getBuId()));
            salSoPageRespVO.setBuName2(buNameMap.get(salSoPageRespVO.getBuId2()));
            // 设置业务员名称
            if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoPageRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp -> {
                    salSoPageRespVO.setAgentEmpName(agentEmp.getEmpName());
                });
            }
            // 设置地址的地址名称
            salSoPageRespVO.setRecvProvinceName(areaNameCode.get(salSoPageRespVO.getRecvProvince()));
            salSoPageRespVO.setRecvCityName(areaNameCode.get(salSoPageRespVO.getRecvCity()));
            salSoPageRespVO.setRecvCountyName(areaNameCode.get(salSoPageRespVO.getRecvCounty()));
            // The list address is province, city and county names plus detail address, each
            // missing part left out.
            salSoPageRespVO.setRecvAddr(
                    ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvProvinceName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCityName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCountyName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvDetailaddr(), "")
            );

            // 设置公司名称和客户编码
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoPageRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoPageRespVO.setOuName(orgOuRpcDTO.getOuName());
            });
            // Customer codes are refreshed only when the customer lookup succeeded.
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoPageRespVO.getCustId())).findAny().ifPresent(custDTO -> {
                    salSoPageRespVO.setCustCode(custDTO.getCustCode());
                });
            }

        }
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(respVOList)
                .build());
    }

}

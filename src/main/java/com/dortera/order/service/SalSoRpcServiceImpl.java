/*
 * Exposes sales-order operations over Dubbo. Most methods convert incoming DTOs into the VOs used
 * by the ToB and ToC order services and delegate to them; a few run QueryDSL queries directly. The
 * two in-group save methods follow one path: look up the operating unit on the task executor while
 * the customer is looked up, copy and date-parse the header and lines, then save. An "SF" document
 * is instead saved in a REQUIRES_NEW transaction and then starts an approval workflow.
 * groupOrderSave also serializes identical payloads through a Redisson lock, and ToBOrderSave runs
 * its converted order through audit before the ToC save. The paged queries count first, then page,
 * sort and enrich rows with area names and logistics logs.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.HashUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalLogisticsErrorInfosService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.api.vo.save.SalLogisticsErrorInfosVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.query.QueryContractDTO;
import com.dortera.order.dto.query.SalSoCancelDTO;
import com.dortera.order.dto.query.SalSoDetailQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.query.SuppInfoDTO;
import com.dortera.order.dto.resp.ContractQtyDTO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoDetailRespDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.order.dto.save.SalLogisticsErrorInfosDTO;
import com.dortera.order.dto.save.SalSoCloseDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.dto.save.ToBSalSoSaveDTO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.workflow.service.SalSFWorkflowService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowConstant;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import io.seata.spring.annotation.GlobalTransactional;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.dubbo.config.annotation.DubboService;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 销售订单 RPC 服务
 */
@DubboService
@Slf4j
@RequiredArgsConstructor
public class SalSoRpcServiceImpl extends BaseServiceImpl implements SalSoRpcService {

    /**
     * Shared template that is never reconfigured here; its transaction manager and settings are
     * copied into a separate REQUIRES_NEW template for "SF" saves.
     */
    private final TransactionTemplate transactionTemplate;
    /**
     * ToB order service. It performs in-group saves, order detail loading, list and item queries,
     * and supplies the base query used by querySalSoDate.
     */
    private final ToBSalSoServiceImpl salSoService;
    /**
     * ToC order service; only its CSave is called, after audit has validated and enriched the
     * order.
     */
    private final ToCSalSoServiceImpl toCSalSoService;
    private final SalLogislogService salLogislogService;
    /**
     * Builds the header-to-line join query in querySalSoDetail.
     */
    private final JPAQueryFactory queryFactory;
    private final SalDoRepo salDoRepo;
    private final SalDoDRepo salDoDRepo;
    private final UdcService udcService;
    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    /**
     * Not final, so Lombok's generated constructor skips it and Dubbo injects the remote employee
     * service. audit uses it to resolve agent codes into employee ids.
     */
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    private final SalSceneService salSceneService;
    private final SalSFWorkflowService salSFWorkflowService;
    private final SalLogisticsErrorInfosService salLogisticsErrorInfosService;
    private final RmiSalService rmiSalService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    /**
     * Runs the operating-unit lookup in parallel with the customer lookup in both in-group save
     * methods.
     */
    private final TaskExecutor taskExecutor;
    /**
     * Field-injected because it is not final. Supplies the distributed lock keyed by the payload
     * hash in groupOrderSave.
     */
    @Autowired
    private RedissonClient redissonClient;

    /**
     * 根据单据编号,itemCode 获取供应商相关信息
     *
     * @param docNo
     *            单据编号
     * @param itemCode
     *            商品编码
     * @return 供应商信息
     */
    @Override
    public SuppInfoDTO getSuppInfo(String docNo, String itemCode) {
        // Finds the order header by document number among rows whose deleteFlag is 0, then the
        // line under that header with the given item code. The repository's findOne throws if more
        // than one row matches either predicate.
        QSalSoDO salSoDO = QSalSoDO.salSoDO;
        BooleanExpression expression1 = salSoDO.docNo.eq(docNo).and(salSoDO.deleteFlag.eq(0));
        Optional<SalSoDO> optional1 = salSoRepo.findOne(expression1);
        if (!optional1.isEmpty()) {
            SalSoDO s = optional1.get();
            Long id = s.getId();
            QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
            // Lines are tied to their header through masId, so the header id limits the item-code
            // match to this order.
            BooleanExpression expression2 =
                qSalSoDDO.masId.eq(id).and(qSalSoDDO.itemCode.eq(itemCode));
            Optional<SalSoDDO> ddo = salSoDRepo.findOne(expression2);
            if (!ddo.isEmpty()) {
                SalSoDDO dd = ddo.get();
                // Only the supplier flag, line type and supplier id are copied into the result.
                SuppInfoDTO dto = new SuppInfoDTO();
                dto.setSuppFlag(dd.getSuppFlag());
                dto.setLineType(dd.getLineType());
                dto.setSuppId(dd.getSuppId());
                return dto;
            }
        }
        // Reached when no live header has this document number, or when the header has no line
        // with this item code.
        return null;
    }

    /**
     * 协同门户查询订单详情
     */
    @Override
    public ApiResult<SalSoRespDTO> orderDetail(final String docNo, final Long suppId)
        throws ExecutionException, InterruptedException {

        log.info("协同门户查询订单详情参数docNo{}suppId{},", docNo, suppId);
        // The ToB service is called with null as its first argument, so the order is located by
        // document number alone.
        SalSoRespVO salSoRespVO = salSoService.orderDetail(null, docNo);
        SalSoRespDTO salSoRespDTO = new SalSoRespDTO();
        // BeanUtils.copyProperties copies only properties whose names and types match. storeName
        // has no counterpart, so it is filled from buName explicitly, and each line VO becomes an
        // item DTO the same way.
        BeanUtils.copyProperties(salSoRespVO, salSoRespDTO);
        salSoRespDTO.setStoreName(salSoRespVO.getBuName());
        List<SalSoItemRespDTO> itemRespDTOList =
            salSoRespVO.getSalSoDSaveVOList().stream().map(salSoDRespVO -> {
                SalSoItemRespDTO salSoItemRespDTO = new SalSoItemRespDTO();
                BeanUtils.copyProperties(salSoDRespVO, salSoItemRespDTO);
                return salSoItemRespDTO;
            }).collect(Collectors.toList());

        // With a supplier id, only lines drop-shipped by that supplier are kept: the line's suppId
        // must equal it and its suppFlag must be "1". For suppId 7 and lines (7,"1"), (7,"0"),
        // (8,"1"), only the first survives. Without a supplier id every line is returned.
        if (Objects.nonNull(suppId)) {
            List<SalSoItemRespDTO> filters = itemRespDTOList.stream()
                .filter(salSoItemRespDTO -> suppId.equals(salSoItemRespDTO.getSuppId())
                    && "1".equals(salSoItemRespDTO.getSuppFlag()))
                .collect(Collectors.toList());
            salSoRespDTO.setItemRespDTOList(filters);
        } else {
            salSoRespDTO.setItemRespDTOList(itemRespDTOList);
        }
        log.info("协同门户查询订单详情返回结果{},", JSON.toJSON(salSoRespDTO));
        return ApiResult.ok(salSoRespDTO);
    }

    /**
     * 供销管理 -- 合同 已下单数量
     *
     * @param queryContractDTO 合同查询参数
     */
    @Override
    public List<ContractQtyDTO> findHaveOrderQty(QueryContractDTO queryContractDTO) {
        // Delegates to the repository procedure, which computes the already-ordered quantities
        // from the contract query parameters.
        return salSoRepoProc.findHaveOrderQtys(queryContractDTO);
    }

    /**
     * Runs the ToB status update in a local transaction that rolls back on any exception, checked
     * ones included. The ids and status are passed through unchanged, and the response carries no
     * data.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult updatePurStatus(List<Long> ids, String status) {
        salSoService.updatePurStatus(ids, status);
        return ApiResult.ok();
    }

    /**
     * 新增集团内销销售订单
     *
     * @param salSoSaveDTO 新增参数
     * @return 新增的订单ID
     */
    @Override
    @GlobalTransactional(rollbackFor = Exception.class)
    public ApiResult<Long> groupOrderSave(SalSoSaveDTO salSoSaveDTO)
        throws ExecutionException, InterruptedException {
        log.info("团内订单入参：{}", JSON.toJSONString(salSoSaveDTO));
        String strParam = JSON.toJSONString(salSoSaveDTO);
        String msg = "团内订单入参";
        // The Bernstein hash of the serialized input becomes the lock name. Two calls with
        // identical JSON therefore compete for the same lock, and so do payloads whose hashes
        // happen to be equal ints.
        int bernstein = HashUtil.bernstein(strParam);
        log.info("团内订单入参【{}】bernstein【{}】", strParam, bernstein);
        // 以入参哈希值加锁，防止重复生单
        final RLock rLock = redissonClient.getLock(bernstein + "");
        try {
            // Waits up to 5 seconds for the lock and leases it for 180 seconds; Redisson then
            // releases it on its own even if this call is still running. A timeout means another
            // call with the same payload holds it, and this request is rejected.
            if (!rLock.tryLock(5, 3 * 60, TimeUnit.SECONDS)) {
                log.error("{}获取锁失败", msg);
                throw new BusinessException("团内订单生单重复，请稍后重试！");
            }
            //退货订单特殊判断
            if ("SY".equals(salSoSaveDTO.getDocType())) {
                // For "SY" documents that carry a root document id, an existing order with that
                // root id counts as already generated. The call then returns success with no id
                // instead of creating a second one. Without a root id the check is skipped.
                Long rootDocId = salSoSaveDTO.getRootDocId();
                log.info("rootDocId,{}", rootDocId);
                if (Objects.nonNull(rootDocId)) {
                    List<SalSoDO> salSoDOS = salSoRepo.findByRootDocIdIn(Lists.newArrayList(rootDocId));
                    if (CollUtil.isNotEmpty(salSoDOS)) {
                        return ApiResult.ok();
                    }
                }
            }

            Long ouid = salSoSaveDTO.getOuId();
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(Lists.newArrayList(ouid));
            // The operating-unit lookup starts now on the task executor and is joined only after
            // the customer lookup and line conversion, so the two remote calls overlap. If the
            // customer check below throws, the future still runs but its result is never read.
            CompletableFuture<List<OrgOuRpcDTO>> completableFuture = CompletableFuture.supplyAsync(
                () -> rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam), taskExecutor);
            // 根据客户编号，查询客户id
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustCodes(Arrays.asList(salSoSaveDTO.getCustCode()));
            ApiResult<List<CrmCustRespDTO>> custByParamResult =
                rmiSalService.getCustByParam(crmCustRpcDtoParam);
            // A failed call and an empty result both reject the order, because the customer must
            // already exist. When several customers match the code, the first one's id is used.
            if (!custByParamResult.isSuccess()
                || CollUtil.isEmpty(custByParamResult.getData())) {
                log.error("团内交易客户未创建,入参:{}", JSON.toJSONString(salSoSaveDTO));
                throw new BusinessException("团内交易客户未创建，审批失败！");
            }
            final SalSoSaveVO salSoSaveVO = new SalSoSaveVO();
            // Properties with matching names and types are copied from the DTO. The salesperson
            // code and name are then mapped onto the agent fields, and docType2 is forced to "B"
            // whatever the input held.
            BeanUtils.copyProperties(salSoSaveDTO, salSoSaveVO);
            //设置代客下单信息，业务员
            salSoSaveVO.setAgentCode(salSoSaveDTO.getEmpCode());
            salSoSaveVO.setAgentName(salSoSaveDTO.getEmpName());
            //设置客户ID
            Long custId = custByParamResult.getData().get(0).getId();
            salSoSaveVO.setCustId(custId);
            salSoSaveVO.setDocType2("B");

            // Date fields arrive as strings in the "yyyy-MM-dd HH:mm:ss" pattern and are parsed
            // only when present. A string in another pattern makes the parse throw, which aborts
            // the save.
            if (Objects.nonNull(salSoSaveDTO.getDemandDate())) {
                salSoSaveVO.setDemandDate(DateUtil.parseLocalDateTime(salSoSaveDTO.getDemandDate(),
                    "yyyy-MM-dd HH:mm:ss"));
            }
            if (Objects.nonNull(salSoSaveDTO.getDocTime())) {
                salSoSaveVO.setDocTime(
                    DateUtil.parseLocalDateTime(salSoSaveDTO.getDocTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Lines are rebuilt as save VOs by the same copy-then-parse treatment, applied to each
            // line's own demand date.
            List<SalSoDSaveVO> dvos =
                salSoSaveDTO.getSalSoDSaveVOList().stream().map(salSoDSaveDTO -> {
                    SalSoDSaveVO salSoDSaveVO = new SalSoDSaveVO();
                    BeanUtils.copyProperties(salSoDSaveDTO, salSoDSaveVO);
                    if (Objects.nonNull(salSoDSaveDTO.getDemandDate())) {
                        salSoDSaveVO.setDemandDate(DateUtil.parseLocalDateTime(
                            salSoDSaveDTO.getDemandDate(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    return salSoDSaveVO;
                }).collect(Collectors.toList());
            salSoSaveVO.setSalSoDSaveVOList(dvos);
            //设置bu信息
            List<OrgOuRpcDTO> ous = completableFuture.get();
            // The join above blocks until the unit lookup finishes; a failure inside it surfaces
            // as ExecutionException, which this method declares rather than catches. When units
            // come back, the first one's business unit id is set and setBuProperty fills its code
            // and name. Otherwise the BU values copied from the DTO stay.
            if (CollUtil.isNotEmpty(ous)) {
                salSoSaveVO.setBuId(ous.get(0).getBuId());
                //设置bucode等信息
                setBuProperty(salSoSaveVO, ous.get(0).getBuId());
            }
            //退货创建人会员id置为0
            if ("SY".equals(salSoSaveVO.getDocType())) {
                // Return documents get creator id 0 in place of whatever value was copied from the
                // input.
                salSoSaveVO.setCreateUserId(0L);
            }
            //新增订单信息
            class SoIdHolder {
                /**
                 * The id is taken from the saved order. If inGroupSave reports failure on the
                 * non-SF path, a BusinessException is thrown instead.
                 */
                long soId = 0L;
            }
            // The holder lets the lambda below record the saved id, because a local variable
            // captured by a lambda must be effectively final.
            final SoIdHolder ref = new SoIdHolder();
            // Only "SF" documents take the separate-transaction-plus-workflow path; every other
            // type is saved once in the current transaction.
            if ("SF".equals(salSoSaveDTO.getDocType())) {
                // This sets propagation on a copy of the shared TransactionTemplate bean, so only
                // this call is affected. REQUIRES_NEW commits the order in its own transaction
                // before the workflow starts. The workflow can then read the saved row.
                final TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
                requiresNewTemplate.setPropagationBehavior(
                    TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                // The lambda returns the saved entity only when inGroupSave reports success; a
                // failure yields null. The new transaction ends when execute returns, before the
                // workflow call below.
                final SalSoDO salSoDO = requiresNewTemplate.execute(t -> {
                    final ApiResult<Object> apiResult1 = salSoService.inGroupSave(salSoSaveVO);
                    SalSoDO resultData1 = null;
                    if (apiResult1.isSuccess()) {
                        resultData1 = (SalSoDO) apiResult1.getData();
                        ref.soId = resultData1.getId();
                    }
                    return resultData1;
                });
                // A null result means inGroupSave reported failure. The call aborts with a fixed
                // save-failed message, and no workflow is started.
                if (Objects.isNull(salSoDO)) {
                    throw new BusinessException(ApiCode.FAIL, "合同订单单据保存失败！");
                }

                String docNo = salSoDO.getDocNo();
                // The workflow starts unless the order is an update (input id set) that already
                // has an approval instance whose status is outside CAN_START_PROC_STATUSES. A new
                // order therefore always starts a process. A resubmitted one starts again only
                // when it has no instance yet or its current status allows a restart.
                if (!(salSoSaveDTO.getId() != null && salSoDO.getApprInstId() != null
                    && !WorkflowConstant.CAN_START_PROC_STATUSES
                    .contains(salSoDO.getApprStatus()))) {
                    // Passes the id that the REQUIRES_NEW block stored in the holder, so the
                    // workflow refers to the row already committed.
                    ProcessInfo processInfo =
                        salSFWorkflowService.startProcessForSalSoReturn(docNo, ref.soId);
                    log.info("合同订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                    // A null process info means the workflow did not start. The order saved above
                    // stays committed from its own transaction while this exception propagates.
                    if (Objects.isNull(processInfo)) {
                        throw new BusinessException(ApiCode.FAIL, "合同订单提交启动流程失败，请检查！");
                    }
                    // If the started process reports APPROVED, the order gets the SAL_SO_STATUS_CF
                    // value and APPROVED. Any other or missing process status gives the
                    // SAL_RSO_STATUS_APPING value and APPROVING.
                    String apprStatus = null;
                    final ProcInstStatus instStatus = processInfo.getProcInstStatus();
                    String processId = processInfo.getProcInstId();
                    if (Objects.nonNull(instStatus)) {
                        apprStatus = instStatus.name();
                    }
                    String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                    ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                    if (ProcInstStatus.APPROVED.name().equals(apprStatus)) {
                        docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                        procInstStatus = ProcInstStatus.APPROVED;
                    }
                    // Writes the document status, approval status and process instance id onto the
                    // saved order by its id, on the outer transaction.
                    salSoRepoProc.updateApprStatusById(ref.soId, docStatus, procInstStatus,
                        processId);
                }
            } else {
                // Outside the "SF" path the save joins the current transaction, and a failed
                // result aborts with the service's own message.
                final ApiResult<Object> apiResult = salSoService.inGroupSave(salSoSaveVO);
                if (apiResult.isSuccess()) {
                    SalSoDO resultData = (SalSoDO) apiResult.getData();
                    ref.soId = resultData.getId();
                } else {
                    throw new BusinessException(ApiCode.FAIL, apiResult.getMsg());
                }
            }
            // If the 180-second lease ran out during the work, another caller may now hold the
            // lock, so the call fails instead of returning. The BusinessException is rewrapped by
            // the catch below, and rollbackFor makes the global transaction roll back.
            if (!rLock.isHeldByCurrentThread()) {
                log.error("{}持有锁已过期", msg);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
            }
            //返回订单信息
            return ApiResult.ok(ref.soId);
        } catch (BusinessException | InterruptedException e) {
            // BusinessException and InterruptedException are both reported as a BusinessException
            // with ApiCode.FAIL and the original message. ExecutionException and other runtime
            // exceptions pass through unchanged.
            log.error("{} error:{}", msg, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            // Unlocks only when this thread still owns the lock, which is not the case after a
            // failed tryLock or an expired lease. Redisson throws when a thread unlocks a lock it
            // does not own.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }

    //设置buCode,buName等属性值
    private void setBuProperty(SalSoSaveVO salSoSaveVO, Long buId) {
        // Queries business units by this single id and copies the first match's code and name onto
        // the order. An empty result aborts with a BusinessException naming the id.
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List<Long> list = new ArrayList<>();
        list.add(buId);
        orgBuRpcDtoParam.setBuIds(list);
        List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
        if (CollUtil.isEmpty(orgBus)) {
            throw new BusinessException("buid：" + buId + "未找到对应的组织");
        }
        salSoSaveVO.setBuCode(orgBus.get(0).getBuCode());
        salSoSaveVO.setBuName(orgBus.get(0).getBuName());
    }

    /**
     * 根据采购退货订单生成集团内销售退货订单
     *
     * @param salSoSaveDTO 新增参数
     * @param flag         CROSS-越库类型
     *                     NOTCROSS-非越库类型
     * @return 新增的订单ID
     */
    @Override
    @GlobalTransactional(rollbackFor = Exception.class)
    public ApiResult<Long> groupRSOrderSave(SalSoSaveDTO salSoSaveDTO, String flag)
        throws ExecutionException, InterruptedException {
        log.info("(根据采购退货订单)生成销售退货订单入参：" + "flag-" + flag + ",salSoSave-" + JSON
            .toJSONString(salSoSaveDTO));
        // The flag chooses how line references are linked to the delivery order: "CROSS",
        // "NOTCROSS", or any other value including null. In the last case the references are left
        // exactly as sent.
        if (flag != null && flag.equals("CROSS")) {
            // For CROSS, the incoming relateDoc2Id is matched against the relateDoc2Id of delivery
            // order lines. The delivery header is loaded from the first line's masId, and
            // Optional.get throws if that header does not exist.
            List<SalDoDDO> dodList = salDoDRepo.findByRelateDoc2Id(salSoSaveDTO.getRelateDoc2Id());
            // An empty result aborts with the incoming id in the message before anything is saved.
            if (CollUtil.isEmpty(dodList)) {
                //查询单据明细不存在
                throw new BusinessException(
                    "越库类型查询发货单明细不存在，GRId：" + salSoSaveDTO.getRelateDoc2Id());
            }
            SalDoDO salDo =
                salDoRepo.findById(dodList.get(0).getMasId()).get();//通过发货单明细ID得到上层发货单

            // Every delivery line is compared with every order line, and a pair forms when their
            // relateDoc2Did values are equal. The paired order line takes the forward purchase
            // references from the delivery line, and its reverse references are rewritten to point
            // at the delivery order and line. Header references are set on each match, so the last
            // matched pair determines them. The line's relateDoc2Did is replaced by the delivery
            // line id, so later delivery lines are compared against that new value.
            dodList.forEach(dod -> {
                salSoSaveDTO.getSalSoDSaveVOList().forEach(sod -> {
                    if (dod.getRelateDoc2Did().equals(sod.getRelateDoc2Did())) {
                        //正向采购订单ID
                        sod.setRelateDocId(dod.getRelateDocId());
                        //正向采购订单号
                        sod.setRelateDocNo(dod.getRelateDocNo());
                        //正向采购订单明细ID
                        sod.setRelateDocDid(dod.getRelateDocDid());
                        //正向采购行号
                        sod.setRelateDocLineno(dod.getRelateDocLineno());
                        //正向订单类别
                        sod.setRelateDocCls(dod.getRelateDocCls());
                        //正向订单类型
                        sod.setRelateDocType(dod.getRelateDocType());
                        //发货单ID
                        sod.setRelateDoc2Id(salDo.getId());
                        //发货单号
                        sod.setRelateDoc2No(salDo.getDocNo());
                        //发货单明细ID
                        sod.setRelateDoc2Did(dod.getId());
                        //发货单行号
                        sod.setRelateDoc2Lineno(dod.getLineNo());
                        //发货单类别
                        sod.setRelateDoc2Cls(salDo.getDocCls());
                        //正向ID
                        salSoSaveDTO.setRelateDocId(dod.getRelateDocId());
                        //正向单号
                        salSoSaveDTO.setRelateDocNo(dod.getRelateDocNo());
                        //正向类别
                        salSoSaveDTO.setRelateDocCls(dod.getRelateDocCls());
                        //正向类型
                        salSoSaveDTO.setRelateDocType(dod.getRelateDocType());
                        //反向ID
                        salSoSaveDTO.setRelateDoc2Id(salDo.getId());
                        //反向单号
                        salSoSaveDTO.setRelateDoc2No(salDo.getDocNo());
                        //反向类别
                        salSoSaveDTO.setRelateDoc2Cls(salDo.getDocCls());
                    }
                });

            });
        } else if (flag != null && flag.equals("NOTCROSS")) {
            // For NOTCROSS, relateDoc2Id is taken as the delivery order id itself, and that
            // order's lines are loaded by masId.
            List<SalDoDDO> dodList =
                salDoDRepo.findByMasId(salSoSaveDTO.getRelateDoc2Id());//发货单ID
            if (CollUtil.isEmpty(dodList)) {
                //查询单据明细不存在
                throw new BusinessException(
                    "非越库类型查询发货单明细不存在，doId" + salSoSaveDTO.getRelateDoc2Id());
            }
            // Here an order line pairs with a delivery line when its relateDoc2Did equals the
            // delivery line's id. Only the forward references and the reverse line number are
            // filled, because the reverse ids already point at the delivery order. Header forward
            // references come from the last matched pair.
            dodList.forEach(dod -> {
                salSoSaveDTO.getSalSoDSaveVOList().forEach(sod -> {
                    if (dod.getId().equals(sod.getRelateDoc2Did())) {
                        //正向采购订单ID
                        sod.setRelateDocId(dod.getRelateDocId());
                        //正向采购订单号
                        sod.setRelateDocNo(dod.getRelateDocNo());
                        //正向采购订单明细ID
                        sod.setRelateDocDid(dod.getRelateDocDid());
                        //正向采购行号
                        sod.setRelateDocLineno(dod.getRelateDocLineno());
                        //正向订单类别
                        sod.setRelateDocCls(dod.getRelateDocCls());
                        //正向订单类型
                        sod.setRelateDocType(dod.getRelateDocType());
                        //反向订单行号
                        sod.setRelateDoc2Lineno(dod.getLineNo());
                        //正向ID
                        salSoSaveDTO.setRelateDocId(dod.getRelateDocId());
                        //正向单号
                        salSoSaveDTO.setRelateDocNo(dod.getRelateDocNo());
                        //正向类别
                        salSoSaveDTO.setRelateDocCls(dod.getRelateDocCls());
                        //正向类型
                        salSoSaveDTO.setRelateDocType(dod.getRelateDocType());
                    }
                });
            });
        }
        // From here the flow repeats groupOrderSave's conversion and save. The differences: no
        // lock, no "SY" duplicate check, no catch that rewraps exceptions, and only the BU id is
        // taken from the operating unit.
        Long ouid = salSoSaveDTO.getOuId();
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(Lists.newArrayList(ouid));
        CompletableFuture<List<OrgOuRpcDTO>> completableFuture = CompletableFuture.supplyAsync(
            () -> rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam), taskExecutor);
        // 根据客户编号，查询客户id
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustCodes(Arrays.asList(salSoSaveDTO.getCustCode()));
        ApiResult<List<CrmCustRespDTO>> custByParamResult =
            rmiSalService.getCustByParam(crmCustRpcDtoParam);
        if (!custByParamResult.isSuccess() || CollUtil.isEmpty(custByParamResult.getData())) {
            log.error("团内交易客户未创建,入参:{}", JSON.toJSONString(salSoSaveDTO));
            throw new BusinessException("团内交易客户未创建，审批失败！");
        }
        final SalSoSaveVO salSoSaveVO = new SalSoSaveVO();
        BeanUtils.copyProperties(salSoSaveDTO, salSoSaveVO);
        //设置代客下单信息，业务员
        salSoSaveVO.setAgentCode(salSoSaveDTO.getEmpCode());
        salSoSaveVO.setAgentName(salSoSaveDTO.getEmpName());
        //设置客户ID
        Long custId = custByParamResult.getData().get(0).getId();
        salSoSaveVO.setCustId(custId);
        salSoSaveVO.setDocType2("B");

        if (Objects.nonNull(salSoSaveDTO.getDemandDate())) {
            salSoSaveVO.setDemandDate(DateUtil.parseLocalDateTime(salSoSaveDTO.getDemandDate(),
                "yyyy-MM-dd HH:mm:ss"));
        }
        if (Objects.nonNull(salSoSaveDTO.getDocTime())) {
            salSoSaveVO
                .setDocTime(DateUtil.parseLocalDateTime(salSoSaveDTO.getDocTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        List<SalSoDSaveVO> dvos =
            salSoSaveDTO.getSalSoDSaveVOList().stream().map(salSoDSaveDTO -> {
                SalSoDSaveVO salSoDSaveVO = new SalSoDSaveVO();
                BeanUtils.copyProperties(salSoDSaveDTO, salSoDSaveVO);
                if (Objects.nonNull(salSoDSaveDTO.getDemandDate())) {
                    salSoDSaveVO.setDemandDate(DateUtil.parseLocalDateTime(
                        salSoDSaveDTO.getDemandDate(), "yyyy-MM-dd HH:mm:ss"));
                }
                return salSoDSaveVO;
            }).collect(Collectors.toList());
        salSoSaveVO.setSalSoDSaveVOList(dvos);
        //设置bu信息
        List<OrgOuRpcDTO> ous = completableFuture.get();
        // Unlike groupOrderSave, the BU code and name are not looked up here; whatever the DTO
        // carried stays.
        if (CollUtil.isNotEmpty(ous)) {
            salSoSaveVO.setBuId(ous.get(0).getBuId());
        }
        //退货创建人会员id置为0
        if ("SY".equals(salSoSaveVO.getDocType())) {
            salSoSaveVO.setCreateUserId(0L);
        }
        //新增订单信息
        class SoIdHolder2 {
            long soId = 0L;
        }
        final SoIdHolder2 ref = new SoIdHolder2();
        //订单审批
        if ("SF".equals(salSoSaveDTO.getDocType())) {
            // "SF" returns use the same REQUIRES_NEW save, workflow-start condition and status
            // mapping as groupOrderSave.
            final TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
            requiresNewTemplate
                .setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            final SalSoDO salSoDO = requiresNewTemplate.execute(t -> {
                final ApiResult<Object> apiResult1 = salSoService.inGroupSave(salSoSaveVO);
                SalSoDO resultData1 = null;
                if (apiResult1.isSuccess()) {
                    resultData1 = (SalSoDO) apiResult1.getData();
                    ref.soId = resultData1.getId();
                }
                return resultData1;
            });
            if (Objects.isNull(salSoDO)) {
                throw new BusinessException(ApiCode.FAIL, "合同订单单据保存失败！");
            }

            String docNo = salSoDO.getDocNo();
            if (!(salSoSaveDTO.getId() != null && salSoDO.getApprInstId() != null
                && !WorkflowConstant.CAN_START_PROC_STATUSES.contains(salSoDO.getApprStatus()))) {
                ProcessInfo processInfo =
                    salSFWorkflowService.startProcessForSalSoReturn(docNo, ref.soId);
                log.info("合同订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                if (Objects.isNull(processInfo)) {
                    throw new BusinessException(ApiCode.FAIL, "合同订单提交启动流程失败，请检查！");
                }
                String apprStatus = null;
                final ProcInstStatus instStatus = processInfo.getProcInstStatus();
                String processId = processInfo.getProcInstId();
                if (Objects.nonNull(instStatus)) {
                    apprStatus = instStatus.name();
                }
                String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                if (ProcInstStatus.APPROVED.name().equals(apprStatus)) {
                    docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                    procInstStatus = ProcInstStatus.APPROVED;
                }
                salSoRepoProc.updateApprStatusById(ref.soId, docStatus, procInstStatus, processId);
            }
        } else {
            // Non-"SF" documents are saved in the current transaction, and a failed result aborts
            // with the service message.
            final ApiResult<Object> apiResult = salSoService.inGroupSave(salSoSaveVO);
            if (apiResult.isSuccess()) {
                SalSoDO resultData = (SalSoDO) apiResult.getData();
                ref.soId = resultData.getId();
            } else {
                throw new BusinessException(ApiCode.FAIL, apiResult.getMsg());
            }
        }
        //返回订单信息
        return ApiResult.ok(ref.soId);
    }

    /**
     * Validates each ToC order and fills in ids resolved from codes, changing the given objects
     * and returning the same list. Unless docCls is "SO", the operating unit, business units and
     * agent are looked up remotely by code. For "SO" those lookups are skipped, so the ids must
     * already be present. Hutool's Assert methods throw IllegalArgumentException and the lookups
     * throw BusinessException, so the first problem aborts the whole list.
     */
    private List<ToCSalSoSaveVO> audit(List<ToCSalSoSaveVO> creatParams) {

        // 校验集合
        creatParams.stream().forEach(creatParam -> {
            Assert.notNull(creatParam.getOuCode(), "公司code不能为空");

            // 查询公司ID
            if (!"SO".equals(creatParam.getDocCls())) {
                // The unit is looked up by ouCode and the first match's id and name are set; no
                // match aborts.
                OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
                orgOuRpcDtoParam.setOuCodes(Lists.newArrayList(creatParam.getOuCode()));
                List<OrgOuRpcDTO> orgOus = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
                if (CollUtil.isEmpty(orgOus)) {
                    throw new BusinessException("城市编号：" + creatParam.getOuCode() + "未找到对应的城市");
                }
                creatParam.setOuId(orgOus.get(0).getId());
                creatParam.setOuName(orgOus.get(0).getOuName());
            }

            // bu信息
            Assert.notNull(creatParam.getBuCode(), "店铺编号buCode不能为空");
            if (!"SO".equals(creatParam.getDocCls())) {
                // All non-empty BU codes go into one query, and each code is then resolved by
                // exact match within the result. buCode must resolve. buCode2 and buCode3 are
                // resolved only when non-empty and not "0", so a "0" is sent in the query but
                // otherwise treated as absent.
                OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
                List<String> buCodes = new ArrayList<>();
                buCodes.add(creatParam.getBuCode());
                if (!StringUtils.isEmpty(creatParam.getBuCode2())) {
                    buCodes.add(creatParam.getBuCode2());
                }

                if (!StringUtils.isEmpty(creatParam.getBuCode3())) {
                    buCodes.add(creatParam.getBuCode3());
                }
                orgBuRpcDtoParam.setBuCodes(buCodes);

                List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
                if (CollUtil.isEmpty(orgBus)) {
                    throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
                }

                // 基础bu信息赋值
                List<OrgBuRpcDTO> bus = orgBus.stream()
                    .filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode()))
                    .collect(Collectors.toList());
                if (CollUtil.isEmpty(bus)) {
                    throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu = bus.get(0);
                creatParam.setBuId(bu.getId());
                creatParam.setBuName(bu.getBuName());

                // buCode2 对应的bu
                if (!StringUtils.isEmpty(creatParam.getBuCode2()) && !"0".equals(creatParam.getBuCode2())) {
                    List<OrgBuRpcDTO> bus2 = orgBus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode()
                            .equals(creatParam.getBuCode2())).collect(Collectors.toList());
                    if (CollUtil.isEmpty(bus2)) {
                        throw new BusinessException("buCode2：" + creatParam.getBuCode2() + "未找到对应的组织");
                    }
                    OrgBuRpcDTO bu2 = bus2.get(0);
                    if (Objects.nonNull(bu2)) {
                        creatParam.setBuId2(bu2.getId());
                    }
                }

                // buCode3 对应的bu
                if (!StringUtils.isEmpty(creatParam.getBuCode3()) && !"0".equals(creatParam.getBuCode3())) {
                    List<OrgBuRpcDTO> bus3 = orgBus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode()
                            .equals(creatParam.getBuCode3())).collect(Collectors.toList());
                    if (CollUtil.isEmpty(bus3)) {
                        throw new BusinessException("buCode3：" + creatParam.getBuCode3() + "未找到对应的组织");
                    }

                    OrgBuRpcDTO bu3 = bus3.get(0);
                    if (Objects.nonNull(bu3)) {
                        creatParam.setBuId3(bu3.getId());
                    }
                }
            }

            // 参数校验
            Assert.notNull(creatParam.getAgentingFlag(), "是否代客下单不能为空");
            Assert.notNull(creatParam.getCustId(), "客户id不能为空");
            // With agentingFlag "1", agent type and agent code become mandatory. For non-"SO"
            // orders any given agent code is then resolved to an employee id and name, and an
            // unknown code aborts.
            if ("1".equals(creatParam.getAgentingFlag())) {
                Assert.notNull(creatParam.getAgentType(), "代下单类型不能为空");
                Assert.notNull(creatParam.getAgentCode(), "业务员编号不能为空");
            }
            //根据业务员code查询业务员ID
            if (!"SO".equals(creatParam.getDocCls())) {
                if (!StringUtils.isEmpty(creatParam.getAgentCode())) {
                    List<String> agentCodes = Lists.newArrayList(creatParam.getAgentCode());
                    OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
                    orgEmpRpcDtoParam.setEmpCodes(agentCodes);
                    List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
                    if (CollUtil.isEmpty(empDtoByParam)) {
                        throw new BusinessException("业务员编号不存在：" + creatParam.getAgentCode());
                    }
                    creatParam.setAgentEmpId(empDtoByParam.get(0).getId());
                    creatParam.setAgentName(empDtoByParam.get(0).getEmpName());
                }
            }
            // Orders whose docType equals the SAL_SO_TYPE_SD value must carry intfFlag.
            if (UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(creatParam.getDocType())) {
                Assert.notNull(creatParam.getIntfFlag(), "预售订单intfFlag字段不能为空");
            }
            Assert.notNull(creatParam.getDocCls(), "单据类别不能为空");
            Assert.notNull(creatParam.getDocType(), "单据类型不能为空");
            Assert.notNull(creatParam.getSoScene(), "订单类型不能为空");
            Assert.notNull(creatParam.getSoSource(), "下单渠道不能为空");

            Assert.notNull(creatParam.getCustCode(), "会员编号不能为空");
            Assert.notNull(creatParam.getCustName(), "会员姓名（昵称）不能为空");
            // 币种
            Assert.notNull(creatParam.getHomeCurr(), "本币币种不能为空");
            Assert.notNull(creatParam.getCurrCode(), "币种代码不能为空");
            // 金额
            Assert.notNull(creatParam.getAmt(), "含税金额不能为空");
            Assert.notNull(creatParam.getNetAmt(), "未税金额不能为空");
            Assert.notNull(creatParam.getTaxAmt(), "税额不能为空");
            Assert.notNull(creatParam.getFreightFee(), "运费不能为空");
            Assert.notNull(creatParam.getApAmt(), "应付金额不能为空");
            Assert.notNull(creatParam.getPayedAmt(), "已付金额不能为空");
            Assert.notNull(creatParam.getOpenAmt(), "未付金额不能为空");

            Assert.notNull(creatParam.getBuCode(), "buCode(店铺/营业厅/网格编码)不能为空");
            Assert.notNull(creatParam.getDocNo(), "中台订单流水号不能为空");
            Assert.notNull(creatParam.getDocTime(), "下单时间不能为空");
            // 收货信息
            if (!"POS".equals(creatParam.getSoSource())) {
                // POS orders skip the receiver contact and address checks; every other source
                // needs them.
                Assert.notNull(creatParam.getCustContactName(), "收货联系人（姓名）不能为空");
                Assert.notNull(creatParam.getCustContactTel(), "收货联系人电话不能为空");
                Assert.notNull(creatParam.getRecvProvince(), "收货所在省不能为空");
                Assert.notNull(creatParam.getRecvCounty(), "收货人所在县区不能为空");
                Assert.notNull(creatParam.getRecvDetailaddr(), "收货详细地址不能为空");
            }
            // 支付
            Assert.notNull(creatParam.getTaxInclFlag(), "是否含税不能为空");
            Assert.notNull(creatParam.getPayTime(), "支付时间不能为空");
            Assert.notNull(creatParam.getPayStatus(), "支付状态不能为空");
            Assert.notNull(creatParam.getInvStatus(), "发票状态不能为空");
            Assert.notNull(creatParam.getCouponAmt(), "优惠券金额不能为空");
            Assert.notNull(creatParam.getCardAmt(), "购物卡金额不能为空");
            Assert.notNull(creatParam.getUsePointAmt(), "使用积分金额不能为空");
            Assert.notNull(creatParam.getOuterNo(), "外部订单号outerNo不能为空");

            // The scene lookup uses document class, type, scene, ouId, docType2 and source. Only a
            // result code equal to ApiCode.FAIL rejects the order. Otherwise the first returned
            // scene supplies defWhFunc for every line's deter2, which needs at least one scene in
            // the data.
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSceneCls(creatParam.getDocCls());
            salSceneSelectQueryParamVO.setSoType(creatParam.getDocType());
            salSceneSelectQueryParamVO.setSceneType(creatParam.getSoScene());
            salSceneSelectQueryParamVO.setOuId(creatParam.getOuId());
            salSceneSelectQueryParamVO.setSoType2(creatParam.getDocType2());
            salSceneSelectQueryParamVO.setSoSource(creatParam.getSoSource());
            ApiResult<List<SalSceneSelectPageRespVO>> result = salSceneService.loadScene(salSceneSelectQueryParamVO);
            if (result.getCode() == ApiCode.FAIL.getCode()) {
                throw new BusinessException("订单场景未配置");
            }
            // 校验明细集合
            creatParam.getSalSoDSaveVOList().stream().forEach(salSoDSaveVO -> {
                // Every line is set to the SAL_SO_LINE_STATUS_N value here, whatever status it
                // arrived with.
                salSoDSaveVO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                // Schedule type "C" requires a demand date. A missing schedule type defaults to
                // "A" with the current time as demand date, and other types pass without a date
                // check.
                if (!StringUtils.isEmpty(salSoDSaveVO.getScheduleType())) {
                    if ("C".equals(salSoDSaveVO.getScheduleType()) && Objects.isNull(salSoDSaveVO.getDemandDate())) {
                        throw new BusinessException("排期类型=约定发货日期的，必须有发货日期");
                    }
                }
                if (StringUtils.isEmpty(salSoDSaveVO.getScheduleType())) {
                    salSoDSaveVO.setScheduleType("A");
                    salSoDSaveVO.setDemandDate(LocalDateTime.now());
                }
                salSoDSaveVO.setDeter2(result.getData().get(0).getDefWhFunc());
                Assert.notNull(creatParam.getCouponAmt(), "优惠券金额不能为空");
                Assert.notNull(creatParam.getCardAmt(), "购物卡金额不能为空");
                Assert.notNull(creatParam.getUsePointAmt(), "使用积分金额不能为空");
                Assert.notNull(creatParam.getOuterNo(), "外部订单号outerNo不能为空");
                Assert.notNull(salSoDSaveVO.getLineType(), "行类型 不能为空");
                Assert.notNull(salSoDSaveVO.getItemCode(), "商品编码不能为空");
                Assert.notNull(salSoDSaveVO.getItemName(), "商品名称不能为空");
                Assert.notNull(salSoDSaveVO.getSuppFlag(), "是否供应商代发不能为空");
                Assert.notNull(salSoDSaveVO.getQty(), "数量不能为空");
                Assert.notNull(salSoDSaveVO.getUom(), "单位不能为空");
                Assert.notNull(salSoDSaveVO.getPrice(), "单价不能为空");
                Assert.notNull(salSoDSaveVO.getNetPrice(), "未税单价不能为空");
                Assert.notNull(salSoDSaveVO.getApAmt(), "应支付金额不能为空");
                Assert.notNull(salSoDSaveVO.getPayedAmt(), "已支付金额不能为空");
                Assert.notNull(salSoDSaveVO.getOpenAmt(), "未结金额不能为空");
                Assert.notNull(salSoDSaveVO.getPayStatus(), "明细支付状态不能为空");

                Assert.notNull(salSoDSaveVO.getTaxRate(), "税率不能为空");
                Assert.notBlank(salSoDSaveVO.getTaxRateNo(), "税率编号不能为空");
                Assert.notNull(salSoDSaveVO.getAmt(), "含税金额不能为空");
                Assert.notNull(salSoDSaveVO.getTaxAmt(), "税额不能为空");
                Assert.notNull(salSoDSaveVO.getNetAmt(), "未税金额不能为空");
                Assert.notNull(salSoDSaveVO.getAllocQty(), "配货数量不能为空");
                Assert.notNull(salSoDSaveVO.getAllocStatus(), "配货状态不能为空");
                Assert.notNull(salSoDSaveVO.getLogisStatus(), "物流状态不能为空");
                Assert.notNull(salSoDSaveVO.getConfirmStatus(), "签收状态不能为空");
                Assert.notNull(salSoDSaveVO.getOrignNetAmt(), "未税原金额不能为空");
                Assert.notNull(salSoDSaveVO.getNetAmt(), "含税原金额不能为空");
            });
            // The header's schedule type and demand date come from the first line after defaults
            // are applied, so the line list must not be empty.
            creatParam.setScheduleType(creatParam.getSalSoDSaveVOList().get(0).getScheduleType());
            creatParam.setDemandDate(creatParam.getSalSoDSaveVOList().get(0).getDemandDate());
        });
        return creatParams;
    }

    /**
     * B端商城订单接入
     *
     * @param toBSalSoSaveDTO 订单信息
     */
    @Override
    public ApiResult<Long> ToBOrderSave(ToBSalSoSaveDTO toBSalSoSaveDTO)
        throws ExecutionException, InterruptedException {
        log.info("B端商城订单接入:{}", JSON.toJSONString(toBSalSoSaveDTO));

        ToCSalSoSaveVO toCSalSoSaveVO = new ToCSalSoSaveVO();
        // The time strings and nested lists are excluded from the copy because their types differ
        // in the VO. They are converted explicitly below.
        BeanUtils.copyProperties(toBSalSoSaveDTO, toCSalSoSaveVO,
            "docTime","payTime","confirmedTime","createTime","modifyTime",
            "salLogislogSaveDTOS",
            "salSoPriceSaveDTOS","salSoReceiptSaveDTOS", "salSoInvSaveDTOS","toBSalSoDSaveDTOS");

        // The three times are parsed from "yyyy-MM-dd HH:mm:ss" strings; a string in another
        // pattern makes parsing throw.
        toCSalSoSaveVO.setDocTime(
            DateUtil.parseLocalDateTime(toBSalSoSaveDTO.getDocTime(), "yyyy-MM-dd HH:mm:ss"));
        toCSalSoSaveVO.setPayTime(
            DateUtil.parseLocalDateTime(toBSalSoSaveDTO.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        toCSalSoSaveVO.setConfirmedTime(
            DateUtil.parseLocalDateTime(toBSalSoSaveDTO.getConfirmedTime(), "yyyy-MM-dd HH:mm:ss"));

        //订单明细
        if (CollUtil.isNotEmpty(toBSalSoSaveDTO.getToBSalSoDSaveDTOS())) {
            // Each nested list is converted only when non-empty, so an empty or missing input list
            // leaves the VO's list unset.
            List<ToCSalSoDSaveVO> salSoDSaveVOS =
                toBSalSoSaveDTO.getToBSalSoDSaveDTOS().stream().map(toBSalSoDSaveDTO -> {
                    ToCSalSoDSaveVO toCSalSoDSaveVO = new ToCSalSoDSaveVO();
                    BeanUtils.copyProperties(toBSalSoDSaveDTO, toCSalSoDSaveVO);
                    //订单状态为HD时，明细行状态置为H
                    if(Objects.equals(toCSalSoSaveVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_HD.getValueCode())){
                        toCSalSoDSaveVO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode());
                    }
                    return toCSalSoDSaveVO;
                }).collect(Collectors.toList());
            toCSalSoSaveVO.setSalSoDSaveVOList(salSoDSaveVOS);
        }
        //salLogislogSaveVOS
        if (CollUtil.isNotEmpty(toBSalSoSaveDTO.getSalLogislogSaveDTOS())) {
            List<SalLogislogSaveVO> logis = toBSalSoSaveDTO.getSalLogislogSaveDTOS()
                .stream().map(salLogislogSaveDTO -> {
                    SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
                    BeanUtils.copyProperties(salLogislogSaveDTO, salLogislogSaveVO);
                    return salLogislogSaveVO;
                }).collect(Collectors.toList());
            toCSalSoSaveVO.setSalLogislogSaveVOS(logis);
        }
        //salSoPriceSaveVOS
        if (CollUtil.isNotEmpty(toBSalSoSaveDTO.getSalSoPriceSaveDTOS())) {
            List<SalSoPriceSaveVO> prices =
                toBSalSoSaveDTO.getSalSoPriceSaveDTOS().stream().map(salSoPriceSaveDTO -> {
                    SalSoPriceSaveVO salSoPriceSaveVO = new SalSoPriceSaveVO();
                    BeanUtils.copyProperties(salSoPriceSaveDTO, salSoPriceSaveVO);
                    return salSoPriceSaveVO;
                }).collect(Collectors.toList());
            toCSalSoSaveVO.setSalSoPriceSaveVOS(prices);
        }
        //salSoReceiptSaveVOS
        if (CollUtil.isNotEmpty(toBSalSoSaveDTO.getSalSoReceiptSaveDTOS())) {
            List<SalSoReceiptSaveVO> receiptSaveVOS =
                toBSalSoSaveDTO.getSalSoReceiptSaveDTOS().stream().map(salSoReceiptSaveDTO2 -> {
                    SalSoReceiptSaveVO salSoReceiptSaveVO =
                        new SalSoReceiptSaveVO();
                    BeanUtils.copyProperties(salSoReceiptSaveDTO2,
                        salSoReceiptSaveVO);
                    return salSoReceiptSaveVO;
                }).collect(Collectors.toList());
            toCSalSoSaveVO.setSalSoReceiptSaveVOS(receiptSaveVOS);
        }
        //salSoInvSaveVOS
        if (CollUtil.isNotEmpty(toBSalSoSaveDTO.getSalSoInvSaveDTOS())) {
            List<SalSoInvSaveVO> invSaveVOS =
                toBSalSoSaveDTO.getSalSoInvSaveDTOS().stream().map(salSoInvSaveDTO -> {
                    SalSoInvSaveVO salSoInvSaveVO = new SalSoInvSaveVO();
                    BeanUtils.copyProperties(salSoInvSaveDTO, salSoInvSaveVO);
                    return salSoInvSaveVO;
                }).collect(Collectors.toList());
            toCSalSoSaveVO.setSalSoInvSaveVOS(invSaveVOS);
        }
        //入库校验
        audit(Lists.newArrayList(toCSalSoSaveVO));
        // audit has already validated and enriched the same VO in place, so its return value is
        // not needed. The ToC service saves the single-element list.
        return toCSalSoService.CSave(Lists.newArrayList(toCSalSoSaveVO));
    }

    /**
     * 集团内销订单关闭校验
     *
     * @param salSoId 销售订单id
     * @return 检验结果
     */
    @Override
    public ApiResult<SalSoCancelDTO> judgeCanCloseGroupOrder(Long salSoId) {
        // Loads the delivery orders whose relateDocId is this sales order.
        List<SalDoDO> salDos = salDoRepo.findByRelateDocId(salSoId);

        // Code-to-label map for delivery statuses, used only to build the reason text.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_CF.getModel(),
            UdcEnum.SAL_DO_STATUS_CF.getCode());

        SalSoCancelDTO salSoCancelDTO = new SalSoCancelDTO();
        // Closing is allowed by default, including when no delivery orders exist. The first
        // delivery order in CF, WT or DONE status blocks it: that status becomes the reason code,
        // its label goes into the reason, and the loop stops.
        salSoCancelDTO.setCanClose(true);
        if (CollUtil.isNotEmpty(salDos)) {
            for (SalDoDO salDoDO : salDos) {
                if (UdcEnum.SAL_DO_STATUS_CF.getValueCode().equals(salDoDO.getDocStatus())
                    || UdcEnum.SAL_DO_STATUS_WT.getValueCode()
                    .equals(salDoDO.getDocStatus())
                    || UdcEnum.SAL_DO_STATUS_DONE.getValueCode()
                    .equals(salDoDO.getDocStatus())) {
                    salSoCancelDTO.setReasonCode(salDoDO.getDocStatus());
                    salSoCancelDTO.setReason("发货单状态为:" + soTypeUDCMap.get(salDoDO.getDocStatus()));
                    salSoCancelDTO.setCanClose(false);
                    break;
                }
            }
        }
        // The call always returns ok; the decision is carried in canClose.
        return ApiResult.ok(salSoCancelDTO);
    }

    /**
     * 关闭集团内部订单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> closeGroupOrder(SalSoCloseDTO salSoSaveDTO) {
        log.info("关闭集团内订单：{}", JSON.toJSONString(salSoSaveDTO));
        // A missing id makes orElseThrow raise NoSuchElementException. The header gets the close
        // status, parsed close time, reason code and user, and is saved in the local transaction.
        // Lines are not changed, and judgeCanCloseGroupOrder is not consulted here.
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveDTO.getId()).orElseThrow();
        log.info("关闭集团内订单：{}", salSoDO.getDocNo());
        salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode());
        salSoDO.setCloseTime(
            DateUtil.parseLocalDateTime(salSoSaveDTO.getCloseTime(), "yyyy-MM-dd HH:mm:ss"));
        salSoDO.setCloseReasonCode(salSoSaveDTO.getCloseReasonCode());
        salSoDO.setCloseUserId(salSoSaveDTO.getCloseUserId());
        salSoRepo.save(salSoDO);
        return ApiResult.ok(true);
    }

    /**
     * 查询销售订单列表
     */
    @Override
    public ApiResult<PagingVO<SalSoRespDTO>> queryList(SalSoQueryDTO searchParam) {
        // Repackages the ToB result: success returns its data in a new ok result, and anything
        // else becomes a failure carrying only the message.
        ApiResult<PagingVO<SalSoRespDTO>> SalSoRespDTOListResult =
            salSoService.queryList(searchParam);
        if (SalSoRespDTOListResult.isSuccess()) {
            return ApiResult.ok(SalSoRespDTOListResult.getData());
        }
        return ApiResult.fail(SalSoRespDTOListResult.getMsg());
    }

    /**
     * 根据订单号查询商品信息
     */
    @Override
    public ApiResult<List<SalSoItemRespDTO>> queryItemByDocNo(@NotNull SalSoQueryDTO searchParam) {
        // The document number is mandatory. Supplier, logistics, picking and return statuses are
        // passed on as further filters.
        Assert.notNull(searchParam, "查询参数为空");
        Assert.notBlank(searchParam.getDocNo(), "查询参数中订单编号为空");
        ApiResult<List<SalSoItemRespDTO>> itemByDocNo = salSoService
            .queryItemByDocNo(searchParam.getDocNo(), searchParam.getSuppId(),
                searchParam.getLogisStatus(), searchParam.getPickingStatus(),
                searchParam.getReturnStatus());
        if (!itemByDocNo.isSuccess()) {
            return ApiResult.fail(itemByDocNo.getMsg());
        }
        List<SalSoItemRespDTO> salSoItemRespDTOS = itemByDocNo.getData();

        // Logistics logs for all lines are fetched in one call by distinct line id and matched in
        // memory afterwards.
        List<Long> soDIdList = salSoItemRespDTOS.stream().map(SalSoItemRespDTO::getSoDId).distinct()
            .collect(Collectors.toList());
        ApiResult<List<SalLogislogRespVO>> salLogisLogResult =
            salLogislogService.getLogislogBySoDIds(soDIdList);
        if (!salLogisLogResult.isSuccess()) {
            // A failed log lookup aborts the whole query with a BusinessException rather than
            // returning a failure result.
            throw new BusinessException(salLogisLogResult.getMsg());
        }
        List<SalLogislogRespVO> salLogislogRespVOList = salLogisLogResult.getData();

        salSoItemRespDTOS.forEach(salSoItemRespDTO -> {

            // A log belongs to an item when its masId equals the item id and its soDId equals the
            // item's soDId. Equal log entries are merged by distinct.
            List<SalLogislogRespVO> salLogislogRespVOS = salLogislogRespVOList.stream()
                .filter(salLogislogRespVO -> salLogislogRespVO.getMasId()
                    .equals(salSoItemRespDTO.getId()) && salLogislogRespVO.getSoDId()
                    .equals(salSoItemRespDTO.getSoDId())).distinct().collect(Collectors.toList());

            List<SalSoItemRespDTO.SalLogislogDTO> logislogDTOS = salLogislogRespVOS.stream()
                .map(SalSoConvert.INSTANCE::logislogRespVOToDTO).collect(Collectors.toList());
            salSoItemRespDTO.setSalLogislogDTOList(logislogDTOS);
        });

        // 只查询供应商代发项目
        List<SalSoItemRespDTO> filter = salSoItemRespDTOS.stream().filter(salSoItemRespDTO ->
            "1".equals(salSoItemRespDTO.getSuppFlag())
        ).collect(Collectors.toList());
        // Logs are attached to every item before the supplier-flag filter, so dropped items had
        // their logs matched too.
        return ApiResult.ok(filter);
    }

    /**
     * Pages the rows of the ToB service's base query, narrowed by the repository's list predicate.
     * The count runs first, and a count of zero returns an empty PagingVO without fetching. The
     * line entity's createTime is passed as the default descending sort.
     */
    @Override
    public ApiResult<PagingVO<SalSoDateDTO>> querySalSoDate(SalSoQueryDTO searchParam) {

        final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        Assert.notNull(searchParam, "查询参数为空");

        // A failed base-query result is returned as a failure carrying its message.
        ApiResult<JPAQuery<SalSoDateDTO>> jpaQueryApiResult = salSoService.querySalSoDDate();
        if (!jpaQueryApiResult.isSuccess()) {
            return ApiResult.fail(jpaQueryApiResult.getMsg());
        }
        // The predicate is applied before counting, so the count and the page use the same filter.
        JPAQuery<SalSoDateDTO> jpaQuery = jpaQueryApiResult.getData()
                .where(salSoRepoProc.queryListWhere(searchParam));
        long total = 0L;
        List<SalSoDateDTO> respVOList = new ArrayList<>();

        total = jpaQuery.fetchCount();
        if (total == 0L) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        final PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(),
                Sort.by(Sort.Direction.DESC, qSalSoDDO.createTime.getMetadata().getName()));
        // appendPageAndSort, inherited from BaseServiceImpl, applies the page request to the query
        // using the line entity path.
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDDO);
        respVOList = jpaQuery.fetch();
        // waitQty is qty minus shippedQty; for example, 10 ordered and 4 shipped gives 6.
        respVOList.forEach(salSoDateDTO -> salSoDateDTO.setWaitQty(salSoDateDTO.getQty().subtract(salSoDateDTO.getShippedQty())));

        // Area names and logistics logs are filled only for the rows of the current page.
        getAreaName(respVOList);
        // 翻译关联信息
        translatePage(respVOList);
        return ApiResult.
                ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * 解析地址编码为文字
     */
    private void getAreaName(List<SalSoDateDTO> respVOList) {
        // Province, city and county codes from all rows are merged into one list, so a single
        // remote call resolves every area.
        List<String> addrCodes = respVOList.stream().map(SalSoDateDTO::getRecvProvince).collect(Collectors.toList());
        addrCodes.addAll(respVOList.stream().map(SalSoDateDTO::getRecvCity).collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalSoDateDTO::getRecvCounty).collect(Collectors.toList()));
        // Duplicates and nulls are removed before the call.
        List<String> areaCodeList = addrCodes.stream().distinct().filter(Objects::nonNull).collect(Collectors.toList());
        log.info("areaCodeList--->{}", areaCodeList);
        //构建调RPC服务的queryRequest
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        log.info("comCityCodeRpcDtoParam--->{}", comCityCodeRpcDtoParam);
        List<ComCityCodeRpcDTO> rpcDtoByParam =
                rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam);
        log.info("rpcDtoByParam-->{}", rpcDtoByParam);
        if (!CollectionUtils.isEmpty(rpcDtoByParam)) {
            // When the response repeats an area code, the later name wins. If the response is
            // empty, names and address are left unset.
            Map<String, String> areaMap = rpcDtoByParam.stream().collect(Collectors.toMap(area -> area.getAreaCode(),
                    area -> area.getAreaName(), (t1, t2) -> t2));

            log.info("areaMap--->{}", areaMap);
            // Each row gets its province, city and county names from the map. The full address
            // joins the three names and the detail address, with any missing part left out: "P",
            // null, "C" and detail "D" give "PCD".
            respVOList.forEach(salSoRespDTO -> {
                salSoRespDTO.setRecvProvinceName(areaMap.get(salSoRespDTO.getRecvProvince() == null ? "" : salSoRespDTO.getRecvProvince()));
                salSoRespDTO.setRecvCityName(areaMap.get(salSoRespDTO.getRecvCity() == null ? "" : salSoRespDTO.getRecvCity()));
                salSoRespDTO.setRecvCountyName(areaMap.get(salSoRespDTO.getRecvCounty() == null ? "" : salSoRespDTO.getRecvCounty()));
                // 拼接收货详细地址
                salSoRespDTO.setRecvAddress(ObjectUtil.defaultIfNull(salSoRespDTO.getRecvProvinceName(), "") +
                        ObjectUtil.defaultIfNull(salSoRespDTO.getRecvCityName(), "") +
                        ObjectUtil.defaultIfNull(salSoRespDTO.getRecvCountyName(), "") +
                        ObjectUtil.defaultIfNull(salSoRespDTO.getRecvDetailaddr(), ""));
            });
        }
    }

    /**
     * 翻译关联信息
     */
    private void translatePage(List<SalSoDateDTO> salSoItemRespDTOS) {
        // Uses the same log matching as queryItemByDocNo, converted to the date DTO's nested log
        // type and without any supplier filter.
        List<Long> soDIdList =
                salSoItemRespDTOS.stream().map(SalSoDateDTO::getSoDId).distinct().collect(Collectors.toList());
        ApiResult<List<SalLogislogRespVO>> salLogisLogResult = salLogislogService.getLogislogBySoDIds(soDIdList);
        if (!salLogisLogResult.isSuccess()) {
            // A failed log lookup aborts the page query with a BusinessException.
            throw new BusinessException(salLogisLogResult.getMsg());
        }
        List<SalLogislogRespVO> salLogislogRespVOList = salLogisLogResult.getData();
        salSoItemRespDTOS.forEach(salSoItemRespDTO -> {
            List<SalLogislogRespVO> salLogislogRespVOS = salLogislogRespVOList.stream()
                    .filter(salLogislogRespVO -> salLogislogRespVO.getMasId().equals(salSoItemRespDTO.getId()) &&
                            salLogislogRespVO.getSoDId().equals(salSoItemRespDTO.getSoDId()))
                    .distinct().collect(Collectors.toList());

            List<SalSoDateDTO.SalLogislogDTO> logislogDTOS = salLogislogRespVOS.stream()
                    .map(SalSoConvert.INSTANCE::logislogRespVOToRespVO).collect(Collectors.toList());
            salSoItemRespDTO.setSalLogislogDTOList(logislogDTOS);
        });
    }

    /**
     * Left-joins headers to lines on masId and projects header and line fields into one flat row
     * per line, with soDId carrying the line id. Rows are counted first, and zero returns an empty
     * page. Otherwise the page is fetched with the header's createTime as the default descending
     * sort.
     */
    @Override
    public ApiResult<PagingVO<SalSoDetailRespDTO>> querySalSoDetail(SalSoDetailQueryDTO searchParam) {
        Assert.notNull(searchParam, "查询参数为空");
        log.info("querySalSoDetail,入参{}", JSON.toJSONString(searchParam));
        final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

        Predicate predicate = appendPredicate(qSalSoDO, qSalSoDDO, searchParam);
        // Projections.bean fills the DTO through setters matched by property name, which is why
        // the line id is aliased to soDId.
        JPAQuery<SalSoDetailRespDTO> jpaQuery = queryFactory
                .select(Projections.bean(SalSoDetailRespDTO.class,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.soSource,
                        qSalSoDO.docCls,
                        qSalSoDO.docType,
                        qSalSoDO.docStatus,
                        qSalSoDO.contractId,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName,
                        qSalSoDDO.id.as("soDId"),
                        qSalSoDDO.lineNo,
                        qSalSoDDO.lineStatus,
                        qSalSoDDO.ouId,
                        qSalSoDDO.ouCode,
                        qSalSoDDO.ouName,
                        qSalSoDDO.itemId,
                        qSalSoDDO.itemCode,
                        qSalSoDDO.itemName,
                        qSalSoDDO.itemSpec,
                        qSalSoDDO.itemBrand,
                        qSalSoDDO.qty,
                        qSalSoDDO.cancelQty,
                        qSalSoDDO.uom,
                        qSalSoDDO.price,
                        qSalSoDDO.netPrice,
                        qSalSoDDO.amt,
                        qSalSoDDO.taxAmt,
                        qSalSoDDO.taxRateNo,
                        qSalSoDDO.taxRate,
                        qSalSoDDO.apAmt,
                        qSalSoDDO.payedAmt,
                        qSalSoDDO.openAmt,
                        qSalSoDDO.payingAmt,
                        qSalSoDDO.invedAmt,
                        qSalSoDDO.invingAmt,
                        qSalSoDDO.noinvAmt,
                        qSalSoDDO.invedQty,
                        qSalSoDDO.invingQty,
                        qSalSoDDO.noinvQty,
                        qSalSoDDO.confirmQty,
                        qSalSoDDO.confirmAmt,
                        qSalSoDDO.relateDocId,
                        qSalSoDDO.relateDocDid)
                )
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO)
                .on(qSalSoDDO.masId.eq(qSalSoDO.id));
        jpaQuery.where(predicate);

        long total = jpaQuery.fetchCount();
        if (total == 0L) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        final PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(),
                Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoDetailRespDTO> respVOList = jpaQuery.fetch();
        respVOList.forEach(resp -> {
            // The reported qty is net of cancellation when cancelQty is present: 10 ordered and 3
            // cancelled gives 7. With a null cancelQty the quantity stays as fetched.
            if (resp.getCancelQty() != null){
                resp.setQty(resp.getQty().subtract(resp.getCancelQty()));
            }
        });

        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(respVOList)
                .build()
        );
    }

    /**
     * Builds the detail filter by and-ing conditions onto a constant true expression (1 = 1), so
     * each optional clause can be appended the same way.
     */
    private Predicate appendPredicate(QSalSoDO qSalSoDO,
                                      QSalSoDDO qSalSoDDO,
                                      SalSoDetailQueryDTO searchParam) {

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        // Always excludes headers in the SAL_SO_STATUS_DR and SAL_SO_STATUS_APPING statuses and
        // keeps only docCls "SO".
        predicate = ExpressionUtils.and(predicate,
                (qSalSoDO.docStatus.ne(UdcEnum.SAL_SO_STATUS_DR.getValueCode()))
                        .and(qSalSoDO.docStatus.ne(UdcEnum.SAL_SO_STATUS_APPING.getValueCode())));

        predicate = ExpressionUtils.and(predicate,
                (qSalSoDO.docCls.isNotNull().and(qSalSoDO.docCls.eq("SO"))));

        if (null != searchParam) {

            // Type "SOB" excludes SOB1 and then, like any type other than OFF_PRE, also SOB2.
            // OFF_PRE keeps only docType SOB2 with docType2 "B". Every other non-empty type
            // excludes both SOB1 and SOB2.
            if (!StringUtils.isEmpty(searchParam.getType())) {
                if (searchParam.getType().equals("SOB")) {
                    predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.ne("SOB1"));
                }
                if (searchParam.getType().equals("OFF_PRE")) {
                    predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.eq("SOB2"));
                    predicate = ExpressionUtils.and(predicate, qSalSoDO.docType2.eq("B"));
                } else {
                    predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.ne("SOB2"));
                    predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.ne("SOB1"));
                }
                //AP条件
                if (searchParam.getType().equals("AP")) {
                    // AP requires non-null, non-zero noinvAmt and noinvQty and a line status other
                    // than C.
                    predicate = ExpressionUtils.and(predicate,
                            (qSalSoDDO.noinvAmt.isNotNull()).and(qSalSoDDO.noinvAmt.ne(BigDecimal.ZERO)));
                    predicate = ExpressionUtils.and(predicate,
                            (qSalSoDDO.noinvQty.isNotNull()).and(qSalSoDDO.noinvQty.ne(BigDecimal.ZERO)));
                    predicate = ExpressionUtils.and(predicate, qSalSoDDO.lineStatus.ne(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()));

                } else {//非AP条件
                    // Every type other than AP requires a non-zero apAmt. It also excludes status
                    // C lines unless the request's docType is "SOB2".
                    predicate = ExpressionUtils.and(predicate, (qSalSoDDO.apAmt.isNotNull()).and(qSalSoDDO.apAmt.ne(BigDecimal.ZERO)));
                    if (!"SOB2".equals(searchParam.getDocType())) {
                        predicate = ExpressionUtils.and(predicate, qSalSoDDO.lineStatus.ne(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()));
                    }
                    // AR also requires a non-zero openAmt, and AR and VIRTUAL both exclude
                    // docTypes SE and SH. Type "AR" thus yields: docType not in SOB1, SOB2, SE or
                    // SH; non-zero apAmt and openAmt; and, unless docType "SOB2" was requested,
                    // line status not C.
                    if (searchParam.getType().equals("AR")) {
                        predicate = ExpressionUtils.and(predicate, (qSalSoDDO.openAmt.isNotNull()).and(qSalSoDDO.openAmt.ne(BigDecimal.ZERO)));
                        predicate = ExpressionUtils.and(predicate, (qSalSoDO.docType.ne("SE")).and(qSalSoDO.docType.ne("SH")));
                    }
                    if (searchParam.getType().equals("VIRTUAL")) {
                        predicate = ExpressionUtils.and(predicate, (qSalSoDO.docType.ne("SE")).and(qSalSoDO.docType.ne("SH")));
                    }
                }
            }
            // Contract code, contract name and OU code match as substrings through LIKE with
            // wildcards on both sides; the other filters are exact. Spring's StringUtils.isEmpty
            // skips null or empty values of any type.
            if (!StringUtils.isEmpty(searchParam.getContractCode())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.contractCode.like("%" + searchParam.getContractCode() + "%"));
            }
            if (!StringUtils.isEmpty(searchParam.getContractName())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.contractName.like("%" + searchParam.getContractName() + "%"));
            }
            if (!StringUtils.isEmpty(searchParam.getCustId())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.custId.eq(searchParam.getCustId()));
            }
            if (!StringUtils.isEmpty(searchParam.getOuCode())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.ouCode.like("%" + searchParam.getOuCode() + "%"));
            }
            if (!StringUtils.isEmpty(searchParam.getDocStatus())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.eq(searchParam.getDocStatus()));
            }
            if (!StringUtils.isEmpty(searchParam.getInvStatus())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.invStatus.eq(searchParam.getInvStatus()));
            }
            if (!StringUtils.isEmpty(searchParam.getTaxRate())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.taxRate.eq(searchParam.getTaxRate()));
            }
            if (!CollectionUtils.isEmpty(searchParam.getSoDIdList())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDDO.id.in(searchParam.getSoDIdList()));
            }
            if (!StringUtils.isEmpty(searchParam.getDocNo())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.eq(searchParam.getDocNo()));
            }
            if (!StringUtils.isEmpty(searchParam.getOuId())) {
                predicate = ExpressionUtils.and(predicate, qSalSoDO.ouId.eq(searchParam.getOuId()));
            }
            // Soft-deleted rows (deleteFlag 1) are excluded whenever a parameter object is given,
            // and querySalSoDetail always gives one.
            predicate = ExpressionUtils.and(predicate, qSalSoDO.deleteFlag.ne(1));
        }
        return predicate;
    }

    /**
     * 物流异常信息保存
     *
     * @param salLogisticsErrorInfosDTO salLogisticsErrorInfosDTO
     */
    @Override
    public ApiResult saveLogistErrorInfos(SalLogisticsErrorInfosDTO salLogisticsErrorInfosDTO) {
        // Copies matching properties into the service VO and saves it. The save's return value is
        // not checked, so the response is ok unless save throws.
        SalLogisticsErrorInfosVO salLogisticsErrorInfosVO = new SalLogisticsErrorInfosVO();
        BeanUtils.copyProperties(salLogisticsErrorInfosDTO, salLogisticsErrorInfosVO);
        salLogisticsErrorInfosService.save(salLogisticsErrorInfosVO);
        return ApiResult.ok();
    }
}

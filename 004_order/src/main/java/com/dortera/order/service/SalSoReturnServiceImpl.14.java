package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.param.SalSoReturnQueryParamVO;
import com.dortera.order.api.vo.param.SalSoReturnSaveParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCItemVO;
import com.dortera.order.api.vo.save.ToCJudgeStatusVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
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
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.system.vo.SysUserVO;
import com.google.common.collect.Lists;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service("salSoReturnService")
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalSoReturnServiceImpl.class);

    private final TransactionTemplate transactionTemplate;
    private final SalSoRepo salSoRepo;
    private final SalDoRepo salDoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final SalDoDRepo salDoDRepo;
    private final SalSoDRepoProc salSoDRepoProc;
    private final SalSoAllocService salSoAllocService;
    private final RmiSysNextNumberService sysNextNumberService;
    private final RmiOrgAddrService rmiOrgAddrService;
    private final SalSoReturnWorkflowService salSoReturnWorkflowService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;
    private final RmiItemService rmiItemService;
    private final RmiInvStkService rmiInvStkService;
    private final SalSceneService salSceneService;
    private final RmiPurService rmiPurService;
    private final SalLinetypeService salLinetypeService;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiSysUserService rmiSysUserService;
    private final SalSoReceiptService salSoReceiptService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * Field-injected, unlike the constructor-injected dependencies below.
     */
    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;

    private final SalSoPriceService salSoPriceService;
    private final SalSoInvService salSoInvService;
    private final TaskExecutor taskExecutor;

    /**
     * Updates the return order status from the workflow callback.
     *
     * @param respVO
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment) {
        Long id = respVO.getId();
        String returnType = respVO.getReturnType();
        // The default stays empty unless a case below assigns a value.
        String docStatus = "";

        // when set, the approval instance data is cleared instead of updating the approval status
        boolean bFlag = false;
        log.info("\u9000\u8d27\u8ba2\u5355\u5de5\u4f5c\u6d41\u56de\u8c03\u72b6\u6001\u3010{}\u3011", procInstStatus);
        // Any status not listed here leaves docStatus as the empty string. The update below still
        // writes that empty string, and neither the reversal nor the signing step runs.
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
            // Approved orders with return type 10 or 40 go to WH. Every other return type goes to
            // WK, which is the only status that can trigger signOrder below.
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
            // Runs before the status update in the same transaction, so an exception here rolls
            // back the status change as well. RW orders are not included in this reversal, unlike
            // in the signing check below.
            reverseOrderVerify(id);
        }

        // sign the order when return type 20 is approved
        if ((UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RW.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(respVO.getDocType())
                || UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(respVO.getDocType()))
                    && UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)
                    && UdcEnum.SAL_RSO_STATUS_WK.getValueCode().equals(docStatus)) {
            // Signing needs all three conditions: one of the four return doc types, return type
            // 20, and the WK status just derived. It also runs before the status update and rolls
            // back with it on failure.
            signOrder(id);
        }

        log.info("\u9000\u8d27\u8ba2\u5355ID\u3010{}\u3011\uff0c\u5355\u636e\u72b6\u6001\u3010{}\u3011\uff0c\u6d41\u7a0b\u72b6\u6001\u3010{}\u3011\uff0c\u5ba1\u6279\u610f\u89c1\u3010{}\u3011",
                id, docStatus, procInstStatus, comment);
        // Only INTERRUPT sets bFlag. It clears the approval instance fields by passing nulls, so
        // an interrupted order returns to draft with no link to its old workflow. Every other
        // status keeps the instance and records the status name and comment.
        if (bFlag) {
            salSoRepo.updateApprInstIdById(id, docStatus,
                    null, null, null, null);
        } else {
            // procInstStatus.name() stores the enum constant name, such as "APPROVED", not a UDC
            // code.
            salSoRepo.updateApprStatusById(id, docStatus,
                    procInstStatus.name(), comment);
        }
    }

    public ApiResult<ToCJudgeStatusVO> toCJudgePickingAndShipmentStatus(SalSoSaveVO salSoSaveVO) {
        log.info("C\u7aef\u8c03\u7528\u5224\u65ad\u8ba2\u5355\u5b9e\u9645\u62e3\u8d27\u548c\u53d1\u8d27\u72b6\u6001\u63a5\u5165\u53c2\u6570\uff1a{}", JSON.toJSONString(salSoSaveVO));
        // Only a missing doc number is checked. itemVOList is streamed without a null check.
        if (StringUtils.isEmpty(salSoSaveVO.getDocNo())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "\u68c0\u9a8c\u7684\u8ba2\u5355\u7f16\u53f7\u4e3a\u7a7a,\u8bf7\u68c0\u67e5");
        }

        SalSoDO salSoDO = salSoRepo.findByDocNo(salSoSaveVO.getDocNo());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoDO.getId());

        List<ToCItemVO> itemVOList = salSoSaveVO.getItemVOList();
        List<String> lineNoList = itemVOList.stream().map(ToCItemVO::getLineno).collect(Collectors.toList());

        // If no line matches, both statuses stay unset, which the caller reads as picked and
        // shipped.
        ToCJudgeStatusVO toCJudgeStatusVO = new ToCJudgeStatusVO();
        toCJudgeStatusVO.setDocNo(salSoSaveVO.getDocNo());

        // Lines are matched on the outer line number, not the internal id. Request line numbers
        // with no matching line are ignored.
        lineNoList.stream().forEach(lineNo -> {
            salSoDDOS.stream().filter(e -> lineNo.equals(e.getOuterLineno())).forEach(salSoDDO -> {
                // not yet picked
                if (UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode().equals(salSoDDO.getPickingStatus()) || salSoDDO.getPickingStatus() == null) {
                    toCJudgeStatusVO.setPickStatus("WT");
                }

                // not yet shipped
                if (salSoDDO.getLogisStatus() == null || "0".equals(salSoDDO.getLogisStatus())) {
                    // A null logistics status or "0" counts as not shipped. As with picking, a
                    // single unshipped line is enough.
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
        // Both assertions throw IllegalArgumentException before any remote lookup is made.
        Assert.notNull(id, "B\u7aef\u7ebf\u4e0b\u9000\u8d27\u8ba2\u5355\u7684\u552f\u4e00\u6807\u8bc6\u4e3a\u7a7a");
        Assert.notEmpty(assignees, "\u4e0b\u4e00\u4e2a\u8282\u70b9\u5ba1\u6279\u4eba\u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");

        List<SysUserVO> sysUserVOS = rmiSysUserService.getUserByIds(assignees);
        // If none of the assignees resolve to users, the approver is left unchanged and no error
        // is raised.
        if (CollectionUtil.isNotEmpty(sysUserVOS)) {
            // Ids and first names are joined in the same stream order, so position N in each
            // string refers to the same user. For example, ids 3 and 7 give "3,7".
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
                // Only one leading and one trailing double quote are removed. Quotes inside the
                // string are kept.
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
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "\u5165\u53c2\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        List<Long> ids = param.getIds();
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException(ApiCode.FAIL, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u6761\u9000\u8d27\u8ba2\u5355\u6765\u751f\u6210\u9000\u8d27\u6536\u8d27\u5355\uff01");
        }

        // dids is built from every line of every selected order, so all of their lines go into the
        // receipt.
        List<Long> dids = null;
        List<SalSoDDO> soDDOS = salSoDRepo.findByMasIdIn(ids);
        if (CollUtil.isNotEmpty(soDDOS)) {
            dids = soDDOS.stream().map(SalSoDDO::getId).collect(Collectors.toList());
        }
        // Rejects selections whose orders exist but have no lines, as well as ids that match
        // nothing.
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
            if (Objects.nonNull(whId)) {
                // With a warehouse given, both headers and lines get the warehouse and deter2 in
                // the same call that sets return type 10. Without one, only the header return type
                // changes.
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
            // checkInfo runs first so that invalid lines are rejected before checkReturnInfo
            // builds the receipt data.
            salDoReturnService.checkInfo(vos);

            ApiResult<SalDoReturnRespVO> apiRespVO = salDoReturnService.checkReturnInfo(vos);
            SalDoReturnRespVO respVO = null;
            if (apiRespVO.isSuccess()) {
                respVO = apiRespVO.getData();
            }
            // A failed ApiResult and a successful one with no data are treated the same way, as an
            // assembly failure.
            if (Objects.isNull(respVO)) {
                throw new BusinessException(ApiCode.FAIL, "\u6570\u636e\u7ec4\u88c5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            SalDoReturnParamVO doReturnParamVO = SalDoConvert.INSTANCE.respVOToParamVO(respVO);
            List<SalDoItemReturnParamVO> itemReturnParamVOS = respVO.getSalDoDReturnRespVOS()
                    .stream()
                    .map(SalDoDConvert.INSTANCE::respVOToParamVo)
                    .collect(Collectors.toList());
            // The warehouse on the header and on every line is overwritten only when whId is
            // present. Otherwise the values from checkReturnInfo are kept.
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

            // All selected orders are merged into one receipt parameter, so a single save covers
            // every chosen line.
            return salDoReturnService.saveSalDO(Lists.newArrayList(doReturnParamVO));
        }
        // Not reachable in practice, because an empty dids already threw above.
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

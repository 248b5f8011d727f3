package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.workflow.service.SalSoReturnWorkflowService;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowConstant;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;

@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final TransactionTemplate transactionTemplate;

    private final SalSoRepo salSoRepo;

    private final SalDoRepo salDoRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;

    private final SalDoDRepo salDoDRepo;

    private final SalSoReturnWorkflowService salSoReturnWorkflowService;

    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;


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
        // Each line's rejectQty is set equal to its qty before the save, so a submitted line
        // always carries rejectQty == qty.
        salSoDSaveVOList2.stream().forEach(salSoDSaveVO -> {
            BigDecimal qty = salSoDSaveVO.getQty();
            salSoDSaveVO.setRejectQty(qty);
        });

        // Only RJ lines are checked against the linked delivery line. Each line's return qty must
        // not exceed that line's confirmQty, for example confirmQty 5 allows a return of at most
        // 5. A missing delivery line aborts the submit.
        if (UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(createParam.getDocType())) {

            List<SalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
            salSoDSaveVOList.forEach(salSoDSaveVO -> {
                SalDoDDO salDoDDO = salDoDRepo.findById(salSoDSaveVO.getRelateDoc2Did()).orElseThrow(new BusinessException("没有关联的发货单明细" + salSoDSaveVO.getRelateDoc2Did()));
                if (salDoDDO.getConfirmQty().compareTo(salSoDSaveVO.getQty()) < 0) {
                    throw new BusinessException("行号为" + salDoDDO.getRelateDocLineno() + "的条目,发货单的已经签收数量小于与本次申请退货数量");
                }
            });
        }

        // REQUIRES_NEW commits the save in its own transaction, independent of this method's
        // transaction, so a later failure in orderVerify or the workflow start does not roll the
        // saved order back. The setting is made on the shared TransactionTemplate bean, so it
        // stays in effect for every later user of that template.
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // A null result or an unsuccessful result falls through to the "单据保存失败" exception at the
        // end of the method, so only a saved order reaches verification and workflow start.
        ApiResult<SalSoRespVO> result = transactionTemplate.execute(t -> rJOrderSave(createParam));

        if (result != null && result.isSuccess()) {
            SalSoRespVO respVO = result.getData();
            Long salSoId = respVO.getId();
            // Returned quantities on the source sales and delivery lines are accumulated only for
            // RJ, RSE and RSH. RW does not accumulate them here.
            if (UdcEnum.SAL_SO_TYPE_RJ.getValueCode().equals(createParam.getDocType()) || UdcEnum.SAL_SO_TYPE_RSE.getValueCode().equals(createParam.getDocType()) || UdcEnum.SAL_SO_TYPE_RSH.getValueCode().equals(createParam.getDocType())) {
                //更新退货数量
                ApiResult<Object> orderVerifyResult = orderVerify(salSoId);
                if (!orderVerifyResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL, "即场退货提交报错，请检查！");
                }
            }
            String docNo = respVO.getDocNo();
            // The workflow starts for a new order (no id), for one that has no approval instance
            // yet, or when the current approval status allows a restart. Otherwise the saved order
            // keeps its existing approval state.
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
                String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                // An instance that is already APPROVED when it starts moves the order past
                // approving. Return types 10 and 40 get status WH and all other types get WK. Any
                // other workflow status leaves the order APPING/APPROVING.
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
                // Every allowed type writes the same update. The branches only reject doc types
                // outside RW/RJ/RSE/RSH, and at this point the order has already been saved and
                // verified.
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

        // A return line can match lines of both the sales order and the delivery order. The match
        // is by relateDocDid against the sales line id, and by relateDoc2Did against the delivery
        // line id.
        salRSoDDOList.forEach(salSoDDO -> {
            salSoDDOList.forEach(salSoDDO1 -> {
                if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                    // The first return overwrites the amounts with price × this qty. Later returns
                    // add to the returned qty and recompute the amounts from the cumulative qty.
                    // Example: with price 10, a returned qty of 2 followed by 3 gives returnedAtm
                    // 50. The returned qty may never exceed the line qty.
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
        // Matched lines are saved in bulk after all checks pass. Any check that throws stops the
        // method before anything is saved.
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
                // This undoes orderVerify. Lines whose returned qty is already zero are skipped,
                // and subtracting more than the current returned qty is rejected. The amounts are
                // reduced by price × qty rather than recomputed.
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
                // Delivery lines are matched through their own relateDocDid against the return
                // line's relateDocDid, which is not the same key orderVerify uses (relateDoc2Did
                // against the delivery line id).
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

}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.sale.service.BipOrderBackOmsRpcService;
import com.dortera.sale.service.BipOrderBackRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {
    private final SalSoRepo salSoRepo;

    private final SalDoRepo salDoRepo;

    private final SalSoRepoProc salSoRepoProc;


    private final SalSoDRepo salSoDRepo;

    private final SalDoDRepo salDoDRepo;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    @DubboReference
    private BipOrderBackRpcService bipOrderBackRpcService;


    @DubboReference
    private BipOrderBackOmsRpcService bipOrderBackOmsRpcService;


    private final TaskExecutor taskExecutor;



    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> toCRefuseReturnOrder(SalSoSaveVO salSoSaveVO) {

        log.info("客服驳回接入参数：{}", JSON.toJSONString(salSoSaveVO));

        // The empty value is appended as well, so the message shows what was passed in.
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
        // The status becomes rejected only if the write-back succeeds; on failure the write-back
        // throws, so every normal path reaches the status update.
        if (orderVerifyResult.isSuccess()) {
            //变更为驳回
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_REJECT.getValueCode());
        }


        //更新发货单
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDoc2Id(salSoDO.getId());
        if (!ObjectUtils.isEmpty(salDoDOS)) {
            salDoDOS.stream().forEach(salDoDO -> {
                // Only delivery notes still in DR are closed; notes in any other status are saved
                // unchanged.
                if ("DR".equals(salDoDO.getDocStatus())) {
                    salDoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
                }
            });
            salDoRepo.saveAll(salDoDOS);
        }


        //更新退货退款订单的审核评论
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        // The prefix marks this comment as a customer service rejection, so it can be told apart
        // from finance entries in the same history.
        apprCommentMsg.insert(0, "【客服驳回】");
        salSoDO.setApprComment(apprCommentMsg.toString());
        salSoRepo.save(salSoDO);

        return ApiResult.ok();
    }

    /**
     * 驳回退货订单时，回写关联销售订单和发货单明细的退货数量、取消中数量
     */
    private ApiResult<Object> orderWriteBack(Long salSoId) {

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
                        // Only return lines with a related order line are matched; a delivery line
                        // whose related order line id is null would fail on equals here, so
                        // delivery lines are assumed to always carry it.
                        if (salSoDDO.getRelateDocDid() != null && salDoDDO.getRelateDocDid().equals(salSoDDO.getRelateDocDid())) {
                            // BigDecimal.equals also compares scale, so a stored 0.00 is not equal
                            // to ZERO and passes to the next branch instead of failing here;
                            // compareTo would treat them the same.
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
                    // Sales order lines are matched by their own id against the return line's
                    // related order line id, unlike the delivery match above, which compares the
                    // related ids on both sides.
                    if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                        if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {

                            throw new BusinessException("该销售订单明细的退货数量为空，请检查" + salSoDDO1.getId());

                        } else if (salSoDDO1.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                            //更新销售订单明细退货数量
                            salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().subtract(salSoDDO.getQty()));

                            //更新已退货金额
                            salSoDDO1.setReturnedNetAtm(salSoDDO1.getReturnedNetAtm().subtract(salSoDDO1.getNetPrice().multiply(salSoDDO.getQty())));
                            salSoDDO1.setReturnedAtm(salSoDDO1.getReturnedAtm().subtract(salSoDDO1.getPrice().multiply(salSoDDO.getQty())));
                            // A sales line matched by several return lines is added once for each
                            // match; saveAll then writes the same object again, already holding
                            // the full reduction.
                            salSoDDOS1.add(salSoDDO1);

                        } else {
                            throw new BusinessException("该销售订单的退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO1.getId() + ";销售订单的已经退货数量" + salSoDDO1.getReturnedQty().doubleValue() +
                                    ",需要回写的退货数量" + salSoDDO.getQty().doubleValue());
                        }
                    }
                });
            });
        }
        // Type 30 only lowers the cancelling quantity; types 10 and 20 lower the returned quantity
        // and, when a delivery note is linked, the delivery line as well.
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
        // Runs before the batch save below, so it sees the sales order lines already reduced in
        // memory, with the status REJECT of this return.
        judgeAfterStates(salSoDO, salSoDDOList, toCRSalSoSaveVO);


        //批量保存
        salSoDRepo.saveAll(salSoDDOS1);

        salDoDRepo.saveAll(salDoDDOS1);

        return ApiResult.ok();
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> allowReturnMoney(List<Long> idList) {
        //校验单据状态
        if (CollUtil.isEmpty(idList)) {
            throw new BusinessException("审批退货ID为空,请检查" + idList);
        }

        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);

        salSoDOS.forEach(salSoDO -> {
            // Every record is checked before any status changes, so one wrong status blocks the
            // whole batch. Ids with no matching record are skipped without error.
            if (!"WK".equals(salSoDO.getDocStatus()) && !"RP".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等不是待退款或者财务驳回状态,不能批准");
            }
        });

        salSoDOS.forEach(salSoDO -> {
            //变更为待提货
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WP.getValueCode());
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
                // Here the document number is taken to be numeric; any other number throws
                // NumberFormatException and rolls back the batch.
                toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
                // Fixed operation code for approving the refund; the rejection below uses 90182.
                toCOrderStatusUpdateParamVO.setOperateStatusNumId(90166L);
                toCOrderStatusUpdateParamVO.setOperDesc("批准退款");
                Long userId = UserService.currentUser().getUserId();
                OrgUserEmpInfoRpcDTO empInfoRpcDTO = orgEmpRpcService.findUserEmpInfo(userId);
                // The employee code is optional; without employee info the update is sent without
                // it.
                if (!ObjectUtils.isEmpty(empInfoRpcDTO)) {
                    toCOrderStatusUpdateParamVO.setOutEmpeNumId(empInfoRpcDTO.getEmpCode());
                }

                jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        });

        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> refuseReturnMoney(SalSoSaveVO salSoSaveVO) {
        if (ObjectUtils.isEmpty(salSoSaveVO.getId())) {
            throw new BusinessException("审批退货ID为空,请检查" + salSoSaveVO.getId());
        }
        Optional<SalSoDO> optional = salSoRepo.findById(salSoSaveVO.getId());
        // When the id matches no record, nothing changes and the call still returns ok.
        if (optional.isPresent()) {
            SalSoDO salSoDO = optional.get();
            if (ObjectUtils.isEmpty(salSoDO)) {
                throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
            }
            // Only WK is accepted here, while approval also allows RP, so a record already
            // rejected by finance cannot be rejected again.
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

    private StringBuilder updateApprComment(SalSoDO salSoDO, SalSoSaveVO salSoSaveVO) {
        // A missing earlier comment becomes empty text, so the new entry never ends with "null".
        String apprComment = (String) ObjectUtil.defaultIfNull(salSoDO.getApprComment(), "");
        //取出用户
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Without a current user an empty UserDTO is used, so the name part below becomes empty.
        UserDTO userDTO = Objects.isNull(currentUserDTO) ? new UserDTO() : currentUserDTO.getDetail();
       //组成串
        String linefeed = "\n";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String now = LocalDateTime.now().format(formatter);
        StringBuilder apprCommentMsg = new StringBuilder();
        // The newest entry goes first: name, time and reason with no separator between them, then
        // a line break and the previous history. Example: a name, "2024-01-01 10:00:00" and reason
        // "damaged" come out joined, followed by the old text.
        apprCommentMsg.append((userDTO.getFirstName() == null ? "" : userDTO.getFirstName()) + now +
                (salSoSaveVO.getReason()  == null ? "" : salSoSaveVO.getReason()) + linefeed + apprComment);
        return apprCommentMsg;
    }


}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurPoDDTO;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.vo.param.PurPoDUpdateParamVO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final TaskExecutor taskExecutor;
    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;

    @Autowired private SalSoDService salSoDService;

    @Autowired private SalSoAllocService salSoAllocService;

    private final RmiPurService rmiPurService;

    private final SalDoRepo salDoRepo;

    private final SalSoCommonServiceImpl salSoCommonService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> cancelSalSo(List<Long> salSoIds, String cancelReason) {
        // 查询待取消单据
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);

        List<String> docNos = list.stream().map(SalSoDO::getDocNo).collect(Collectors.toList());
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
            boolean purFlagExist = false;
            List<PurPoDTO> filterPurPoDTOList = Lists.newArrayList();
        }
        final PurFlagHolder refPurObj = new PurFlagHolder();
        Map<Long, BigDecimal> refPurMap = Maps.newHashMap();

        final List<SalSoRespVO> syptOrders = salSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_SYPT.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(syptOrders)) {
            final List<Long> purIds = syptOrders.stream().map(SalSoRespVO::getRootDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            final ApiResult<List<PurPoDTO>> purPoOne = rmiPurService.findPurPoList(purIds);
            final List<PurPoDTO> purPoDTOList = purPoOne.getData();
            if (CollectionUtils.isEmpty(purPoDTOList)) {
                throw new BusinessException("采购单查询失败！");
            }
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
                        boolean purFlag = false;
                        BigDecimal sumAmt = BigDecimal.ZERO;
                        Long ouId = 0L;
                        List<PurPoDDTO> purPoDDTOList = Lists.newArrayList();
                    }
                    final PurLineHolder refPurObj2 = new PurLineHolder();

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
                                                    salSoDRepo.updateStatus(salSoDDO.getRelateDoc2Did());
                                                    // 根据订单单号取消采购单
                                                    List<String> rootDocNo =
                                                            list.stream()
                                                                    .map(SalSoDO::getRootDocNo)
                                                                    .collect(Collectors.toList());
                                                    if (rootDocNo.size() > 0) {
                                                        rmiPurService.cancelPurPo(rootDocNo);
                                                    } else {
                                                        throw new BusinessException("没有采购订单号， 无法取消采购订单，请检查数据");
                                                    }
                                                }
                                                return salSoDDO;
                                            })
                                    .collect(Collectors.toList());
                    ddos.addAll(dos);
                });

        // 释放后更新明细
        log.info("%%%%%%集团内订单取消%%%%%%%%：{}", ddos);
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
}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private SalSoAllocService salSoAllocService;

    private final SalDoRepo salDoRepo;
    private final SalSoCommonServiceImpl salSoCommonService;

    /**
     * 取消销售订单-toB
     * Rejects orders that have shipped lines, open delivery orders, a status other than
     * DR/HD/CF/REJECTED, PO allocations, invoiced quantities or finished allocation;
     * otherwise cancels the lines and the orders.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> cancelSalToBSo(List<Long> salSoIds,String cancelReason) {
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
            if (!"DR".equals(docStatus) && !"HD".equals(docStatus) && !"CF".equals(docStatus) && !"REJECTED".equals(docStatus)) {
                return true;
            }
            return false;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());

        if (CollUtil.isNotEmpty(filterList)){
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "不是草稿、暂挂、已确认或审批拒绝状态不能提交!"+filterList.get(0)+"是第一条不符合的单据编号");
        }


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
                if (Objects.nonNull(invedQty) && invedQty.compareTo(new BigDecimal("0")) > 0) {
                    throw new BusinessException("已开票数量必须是0");
                }
                if (Objects.nonNull(invingQty) && invingQty.compareTo(new BigDecimal("0")) > 0) {
                    throw new BusinessException("开票中数量必须是0");
                }
            });
            salSoDRespVOS.forEach(salSoDRespVO -> {
                if (Objects.nonNull(salSoDRespVO.getAllocStatus()) && "DONE".equals(salSoDRespVO.getAllocStatus())) {
                    throw new BusinessException(salSoRespVO.getDocNo() + "销售订单已配货,请先删除配货");
                }
            });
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
            salSoDO.setCancelUserId(UserService.currentUser().getUserId());
        });
        salSoRepo.saveAll(list);
        List<Long> ddoids = re.stream().map(BaseModel::getId).collect(Collectors.toList());
        salSoCommonService.updateSalAmt(ddoids);
        return ApiResult.ok();
    }



}

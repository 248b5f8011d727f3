package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.CancelPartVO;
import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoDMakeInvoiceParamVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoInvConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurPoDDTO;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.vo.param.PurPoDUpdateParamVO;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {
    private final TaskExecutor taskExecutor;
    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;
    private final RmiPurService rmiPurService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    private final SalDoRepo salDoRepo;
    private final SalSoInvService salSoInvService;
    private final SalSoCommonServiceImpl salSoCommonService;

    @Autowired
    private SalSoAllocService salSoAllocService;

    /**
     * 删除商品明细
     * 订单根据商品明细修改信息：总数量 金额根据商品明细数量直接重新算一次
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSalSOd(List<Long> salsodIds) {
        List<SalSoDDO> ddos = salSoDRepo.findAllById(salsodIds);
        if (CollUtil.isNotEmpty(ddos)) {
            Long masId = ddos.get(0).getMasId();
            salSoAllocService.deleteBySoDIds(salsodIds);
            salSoDRepo.deleteAll(ddos);

            // 修改订单信息
            List<SalSoDDO> ddos2 = salSoDRepo.findByMasId(masId);
            SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow();
            this.setPro(ddos2, salSoDO);
        }
    }

    @Override
    public ApiResult makeInvoice(SalSoDMakeInvoiceParamVO salSoDMakeInvoiceParamVO) {
        log.info("C端开票数据入参：{}", JSON.toJSONString(salSoDMakeInvoiceParamVO));
        SalSoInvSaveVO vo = SalSoInvConvert.INSTANCE.paramToVo(salSoDMakeInvoiceParamVO);
        String docNo = salSoDMakeInvoiceParamVO.getSoNo();
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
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
        SalSoDDO salSoDDO = salSoDRepo.findById(salsoDiD).orElseThrow(() -> new BusinessException("条目id不存在：" + salsoDiD));
        Long salsoId = salSoDDO.getMasId();
        SalSoDO salSoDO = salSoRepo.findById(salsoId).orElseThrow(() -> new BusinessException("订单id不存在：" + salsoId));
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
        BigDecimal haveCancelQty = salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty();//商品明细取消数量
        BigDecimal nowCancelQty = cancelPartVO.getCancelQty();//这次取消数量
        if (nowCancelQty == null || nowCancelQty.compareTo(BigDecimal.ZERO) <= 0) {
            throw new BusinessException("取消数量必须大于0");
        }
        BigDecimal shippedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();
        BigDecimal rejectQty = salSoDDO.getRejectQty() == null ? new BigDecimal("0") : salSoDDO.getRejectQty();
        if (qty.subtract(haveCancelQty).subtract(nowCancelQty).add(rejectQty).compareTo(shippedQty) < 0) {
            throw new BusinessException("取消后的数量，不能小于已发货数量");
        }

        //校验已开票数量、开票中数量均不大于已发货数量
        BigDecimal invedQty = salSoDDO.getInvedQty() == null ? new BigDecimal("0") : salSoDDO.getInvedQty();
        BigDecimal invingQty = salSoDDO.getInvingQty() == null ? new BigDecimal("0") : salSoDDO.getInvingQty();
        BigDecimal shipppedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();
        if (invedQty.compareTo(shipppedQty) > 0 || invingQty.compareTo(shipppedQty) > 0) {
            throw new BusinessException("明细行的已开票数量或开票中数量不可大于已发货数量," + "明细id为:" + salSoDDO.getId());
        }


        // 这个订单的采购订单需要相应修改配额
        class RefPurInfo {
            boolean purFlag = false;
            BigDecimal sumAmt = BigDecimal.ZERO;
            Long ouId = 0L;
        }
        RefPurInfo refPurObj = new RefPurInfo();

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
                purPoDDTOList.stream().filter(purPoDDTO -> Objects.equals(purPoDDTO.getId(), salSoDDO.getRootDocDId())).findAny()
                    .ifPresent(purPoDDTO -> refPurObj.sumAmt = refPurObj.sumAmt.add(
                        cancelPartVO.getCancelQty().multiply(AmountUnify.getNormal(purPoDDTO.getCurrPrice()))));
            }
        }

        //校验销售订单关联的发货单：寄售销售直接关闭，其他订单存在未发货的发货单时不允许修改
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
        if (CollUtil.isNotEmpty(salDoDOS)) {
            salDoDOS.forEach(salDoDO -> {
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

        salSoDRepo.save(salSoDDO);

        if (allocQty.compareTo(realQty) > 0) {
            final SalSoAllocCancelParamVO salSoAllocCancelParamVO = new SalSoAllocCancelParamVO();
            salSoAllocCancelParamVO.setSoDId(cancelPartVO.getSalsoDid());
            salSoAllocCancelParamVO.setCancelQty(cancelPartVO.getCancelQty());
            log.info("取消部分数量->取消配货，参数{}", JSON.toJSONString(salSoAllocCancelParamVO));
            salSoAllocService.cancelBatch(Lists.newArrayList(salSoAllocCancelParamVO));
        }

        // 修改sodd的取消数量
        SalSoDDO salSoDDO2 = salSoDRepo.findById(salsoDiD).orElseThrow(() -> new BusinessException("条目id不存在：" + salsoDiD));
        salSoDDO2.setCancelQty(haveCancelQty.add(cancelPartVO.getCancelQty()));
        salSoDRepo.save(salSoDDO2);

        //如果明细取消数量=订单数量,则主表订单状态置为已取消
        if (salSoDDO2.getCancelQty().compareTo(salSoDO.getQty()) == 0) {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CL.getValueCode());
            salSoRepo.save(salSoDO);
        }

        //更新订单发货状态
        salSoCommonService.updateSalSoShipStatus(Lists.newArrayList(cancelPartVO.getSalsoDid()), null);

        if ("B".equals(salSoDO.getDocType2())) {
            salSoCommonService.updateSalAmt(Lists.newArrayList(cancelPartVO.getSalsoDid()));

        }


        //内部交易取消部分数量，修改上层订单取消数量
        if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoDO.getDocType()) || UdcEnum.SAL_SO_TYPE_SYPT.getValueCode().equals(salSoDO.getDocType())) {
            PurPoDUpdateParamVO purPoDUpdateParamVO = new PurPoDUpdateParamVO();
            purPoDUpdateParamVO.setId(salSoDDO.getRootDocDId());
            purPoDUpdateParamVO.setMasId(salSoDDO.getRootDocId());
            purPoDUpdateParamVO.setCancelQty(cancelPartVO.getCancelQty().doubleValue());
            rmiPurService.addCancelQty(Lists.newArrayList(purPoDUpdateParamVO));
        }


        /* 这个订单的采购订单需要相应修改配额 */
        if (refPurObj.purFlag) {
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
        ApiResult<List<SalSoAllocRespVO>> result = salSoAllocService.findBySoDIds(salsodIds);
        if (result.isSuccess()) {
            salSoAllocRespVOList = result.getData();
            List<SalSoAllocRespVO> salSoAllocRespVOFifterList = salSoAllocRespVOList.stream()
                    .filter(salSoAllocRespVO -> StringUtils.isNotBlank(salSoAllocRespVO.getRelateDoc2No())).collect(Collectors.toList());
            if (!salSoAllocRespVOFifterList.isEmpty()) {
                List<Long> sodIds = salSoAllocRespVOFifterList.stream().map(salSoAllocRespVO -> salSoAllocRespVO.getSoDId()).collect(Collectors.toList());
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

        salSoRespVO.setRecvAddr(
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvCountry(), StrUtil.EMPTY) +
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvProvinceName(), StrUtil.EMPTY) +
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvCityName(), StrUtil.EMPTY) +
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvCountyName(), StrUtil.EMPTY) +
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvStreet(), StrUtil.EMPTY) +
                (String) ObjectUtil.defaultIfNull(salSoRespVO.getRecvDetailaddr(), StrUtil.EMPTY));
    }

}

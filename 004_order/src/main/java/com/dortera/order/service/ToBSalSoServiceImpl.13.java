package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.CancelPartVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Lists;
import lombok.RequiredArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;

    private final RmiSysNextNumberService sysNextNumberService;
    private final RmiSalService rmiSalService;
    private final SalDoDRepo salDoDRepo;

    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult closeSalSoD(List<Long> salSoDIds) {
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(salSoDIds);

        List<SalDoDDO> salDoDDOS = salDoDRepo.findByRelateDocDidIn(salSoDIds);

        salSoDDOS.forEach(salSoDDO -> {
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(salSoDDO.getLineStatus()) &&
                    !UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode().equals(salSoDDO.getLineStatus())
            ) {
                throw new BusinessException("行号为" + salSoDDO.getLineNo().longValue() + "的订单明细，不是正常或暂挂状态，不能关闭");
            }
        });

        salDoDDOS.forEach(salDoDDO -> {
            if (Objects.nonNull(salDoDDO.getRejectingQty()) &&
                    salDoDDO.getRejectingQty().compareTo(new BigDecimal("0")) > 0) {
                throw new BusinessException("行号为" + salDoDDO.getRelateDocLineno().longValue() + "的订单明细,有拒收中数量,不能关闭,请先确认拒收");
            }
        });

        SalSoDO salSoDO = salSoRepo.findById(salSoDDOS.get(0).getMasId()).orElseThrow();
        for (SalSoDDO salSoDDO : salSoDDOS) {
            BigDecimal invedQty = salSoDDO.getInvedQty() == null ? new BigDecimal("0") : salSoDDO.getInvedQty();
            BigDecimal invingQty = salSoDDO.getInvingQty() == null ? new BigDecimal("0") : salSoDDO.getInvingQty();
            BigDecimal shipppedQty = salSoDDO.getShippedQty() == null ? new BigDecimal("0") : salSoDDO.getShippedQty();

            if (invedQty.compareTo(shipppedQty) <= 0 && invingQty.compareTo(shipppedQty) <= 0) {

                BigDecimal qty = salSoDDO.getQty();
                BigDecimal haveCancelQty = salSoDDO.getCancelQty() == null ? new BigDecimal("0") : salSoDDO.getCancelQty();
                BigDecimal rejectQty = salSoDDO.getRejectQty() == null ? new BigDecimal("0") : salSoDDO.getRejectQty();
                BigDecimal thisCancelQty = (qty.subtract(
                        shipppedQty)).subtract(haveCancelQty);
                if (thisCancelQty.compareTo(new BigDecimal("0")) > 0) {
                    CancelPartVO cancelPartVO = new CancelPartVO();
                    cancelPartVO.setCancelQty(thisCancelQty);
                    cancelPartVO.setSalsoDid(salSoDDO.getId());
                    this.cancelPartQty(cancelPartVO);

                }

            } else {
                throw new BusinessException("明细行的已开票数量或开票中数量不可大于已发货数量,明细id为:" + salSoDDO.getId());
            }
        }
        return ApiResult.ok();
    }

    @Override
    public SalSoRespVO createOne(SalSoSaveVO createParam) {
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(createParam);
        if (Objects.isNull(createParam.getId())) {
            String docNo = sysNextNumberService.generateCode("SO", null);
            salSoDO.setDocNo(docNo);
            salSoDO.setDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
            //数据权限字段赋值
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(createParam.getAgentEmpId()));
            List<OrgEmpRpcDTO> orgEmpRpcDTOS = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);
            if (CollUtil.isNotEmpty(orgEmpRpcDTOS)) {
                salSoDO.setSecUserId(orgEmpRpcDTOS.get(0).getUserId());
            }
            salSoDO.setAgentEmpId(createParam.getAgentEmpId());
            salSoDO.setAutoCheckFlag(false);
            salSoDO.setApAmt(salSoDO.getAmt() == null?new BigDecimal("0"):salSoDO.getAmt());
            salSoDO.setPayedAmt(salSoDO.getPayedAmt() == null?new BigDecimal("0"):salSoDO.getPayedAmt());
            salSoDO.setOpenAmt(new BigDecimal("0"));
            salSoDO.setSecBuId(salSoDO.getBuId());
            salSoDO.setSecOuId(salSoDO.getOuId());

            //退货状态默认为无
            salSoDO.setReturnStatus("NONE");
            //明细退货状态默认为无
            createParam.getSalSoDSaveVOList().forEach(toCSalSoDSaveVO->{
                toCSalSoDSaveVO.setReturnStatus("NONE");
                //明细拣货状态默认为待拣货
                toCSalSoDSaveVO.setPickingStatus("WT");
            });
        } else {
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
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salSoDO.setFileCode(fileCode);
        }
        salSoDO.setAutoCheckFlag(false);
        salSoDO.setDeleteFlag(0);
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
        if (CollUtil.isNotEmpty(salSoDSaveVOList)) {
            List<SalSoDDO> salddos = saveSalsoddo(salSoDSaveVOList,
                    salSoDO1.getId(), salSoDO1);
            setPro(salddos, salSoDO);
        }
        SalSoRespVO respVO = SalSoConvert.INSTANCE.doToRespVO(salSoDO1);
        return respVO;
    }

    /**
     * 合同订单审核校验
     */
    @Override
    public void contractOrderAudit(SalSoSaveVO salSoSaveVO) {
        salSoSaveVO.getSalSoDSaveVOList().forEach(salSoDSaveVO -> {
            this.checkContractQty(salSoDSaveVO.getRelateDocDid(), salSoDSaveVO.getQty(),
                    salSoDSaveVO.getItemName(), salSoDSaveVO.getMasId());
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> normalOrderSave(SalSoSaveVO salSoSaveVO) {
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
            this.contractOrderAudit(salSoSaveVO);
        }
        if (("SO".equals(salSoSaveVO.getDocType()) && "SO".equals(salSoSaveVO.getSoScene()))
                || ("SF".equals(salSoSaveVO.getDocType()) && "SF".equals(salSoSaveVO.getSoScene()))
                || ("SE".equals(salSoSaveVO.getDocType()) && "SE".equals(salSoSaveVO.getSoScene()))
                || ("SH".equals(salSoSaveVO.getDocType()) && "SH".equals(salSoSaveVO.getSoScene()))
                || ("SG".equals(salSoSaveVO.getDocType()) && "S1".equals(salSoSaveVO.getSoScene()))
        ) {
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


    @Override
    public ApiResult updatePurStatus(List<Long> ids, String status) {
        Assert.notEmpty(ids, "订单明细为空");
        Assert.notNull(status, "采购状态为空");
        //采购状态为0，重置需采购数量，重置已采购数量和采购订单
        if ("0".equals(status)) {
            List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(ids);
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

        salSoDRepo.updatePurStatus(ids, status);
        return ApiResult.ok();
    }

    @Override
    public ApiResult queryPurStatus(List<Long> ids) {
        Assert.notEmpty(ids, "订单明细为空");
        List<SalSoDDO> list = salSoDRepo.queryPurStatus(ids);
        return ApiResult.ok(list);
    }

}

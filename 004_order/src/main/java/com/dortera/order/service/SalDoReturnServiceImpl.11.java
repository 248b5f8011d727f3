package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import lombok.extern.slf4j.Slf4j;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {


    /**
     * 销售退货单：校验退货订单及其明细后保存
     *
     * @param supplierSalSoDO  退货订单主表记录
     * @param receiveSalSoDDOS 退货订单明细记录
     * @param orderDocNoFlag   标识flag
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveReturnInfo(SalSoDO supplierSalSoDO, List<SalSoDDO> receiveSalSoDDOS,
                                                  String orderDocNoFlag) {
        log.info("退货订单【" + supplierSalSoDO + "】，退货订单明细【" + receiveSalSoDDOS + "】，标识flag【" + orderDocNoFlag + "】");
        
        if (Objects.isNull(supplierSalSoDO)) {
            log.info("请勾选至少一条可收货的退货订单！");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单！");
        }
        if (CollUtil.isEmpty(receiveSalSoDDOS)) {
            log.info("请勾选至少一条可收货的退货订单明细信息！");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！");
        }
        // 校验master ID是否唯一
        List<Long> masIds = receiveSalSoDDOS.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        // All detail lines must belong to one return order, since only one header VO is built for
        // them below.
        if (CollUtil.isNotEmpty(masIds) && masIds.size() > 1) {
            log.error("传入的订单ID不唯一，不允许跨多个退货订单收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
            throw new BusinessException(ApiCode.FAIL, "传入的订单ID不唯一，不允许跨多个退货订单收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
        }

        List<SalDoDReturnSaveVO> salDoDSaveVOS = Lists.newArrayList();
        String docNo = supplierSalSoDO.getDocNo();
        // Each line is checked and its pushed quantity updated in turn; one failing line throws,
        // and the transaction rolls back the whole save.
        receiveSalSoDDOS.forEach(sod -> {
            // 判断订单明细的订单行状态是否为：正常
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(sod.getLineStatus())) {
                log.error("传入的商品编号：【{}】，退货订单条目的状态不是【正常】状态，不允许收货！", sod.getItemCode());
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
            }

            // Null quantities go through AmountUnify.getNormal before any comparison, so missing
            // values never reach compareTo directly.
            BigDecimal qty = AmountUnify.getNormal(sod.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(sod.getConfirmQty());
            // A line whose confirmed quantity already exceeds its quantity would give a negative
            // demand, so it is refused before the subtraction.
            if (confirmQty.compareTo(qty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 需求量 = 数量 - 已确认数量
            BigDecimal demandQty = qty.subtract(confirmQty);
            // Adds this pass's open quantity to what was already pushed; e.g. qty 10, confirmed 4,
            // pushed 3 gives 3 + 6 = 9, which passes, while pushed 5 would give 11 and be
            // rejected.
            BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty()).add(demandQty);
            if (pushedQty.compareTo(qty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 设置退货订单明细的【已下推数量】：本次新增的待收货量+已下推量
            sod.setPushedQty(pushedQty);
            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(sod);
            salDoDSaveVOS.add(dSaveVO);
        });

        // 校验退货订单 判断订单的场景类别是否为：销售退货单
        if (!UdcEnum.SAL_SCENE_CLS_RSO.getValueCode().equals(supplierSalSoDO.getDocCls())) {
            log.error("退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
        }
        List<SalDoReturnSaveVO> salDoSaveVOS = Lists.newArrayList();
        SalDoReturnSaveVO salDoSaveVO = SalSoConvert.INSTANCE.doToSaveVo(supplierSalSoDO);

        // 订单需要更新供应商ID、供应商名称、供应商标识（即在订单明细中找到第一个 有供应商ID的记录）
        Optional<SalSoDDO> optSoDDO = receiveSalSoDDOS.stream().filter(sdo -> Objects.nonNull(sdo.getSuppId())).findFirst();
        // With no supplier ID on any line, the header keeps the supplier values copied from the
        // order record.
        if (optSoDDO.isPresent()) {
            SalSoDDO soDDO = optSoDDO.get();
            salDoSaveVO.setSuppFlag(soDDO.getSuppFlag());
            salDoSaveVO.setSuppId(soDDO.getSuppId());
            salDoSaveVO.setSuppName(soDDO.getSuppName());
        }
        salDoSaveVOS.add(salDoSaveVO);
        log.info("退货订单【" + salDoSaveVOS + "】，退货订单明细【" + salDoDSaveVOS + "】，退货标识【" + orderDocNoFlag + "】");
        // Both VO lists carry the one order and its lines; the two null arguments are passed
        // through unchanged to the shared save routine.
        return saveSalDOAndSalDOD(salDoSaveVOS, salDoDSaveVOS, null, null, orderDocNoFlag);
    }

}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnPurSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 退货服务实现类
 */
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {
    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> saveReturnInfo(List<SalDoReturnPurSaveVO> vos) {
        // The header and line ids are collected separately, so a header may be loaded even when
        // none of its lines are, and headers are converted regardless of line matches.
        List<Long> rootDocIds = vos.stream().map(SalDoReturnPurSaveVO::getRootDocId).distinct().collect(Collectors.toList());
        List<Long> rootDocDids = vos.stream().map(SalDoReturnPurSaveVO::getRootDocDid).distinct().collect(Collectors.toList());
        List<SalSoDO> soDOS = salSoRepo.findByRootDocIdIn(rootDocIds);
        log.info("可收货的采购退货订单信息【{}】，rootDocIds【{}】", JSON.toJSONString(soDOS),JSON.toJSONString(rootDocIds));
        if (CollUtil.isEmpty(soDOS)) {
            log.info("请勾选至少一条可收货的采购退货订单信息！");
            throw new BusinessException(ApiCode.FAIL,"请勾选至少一条可收货的采购退货订单信息！");
        }
        List<SalSoDDO> soDDOS = salSoDRepo.findByRootDocDIdIn(rootDocDids);
        log.info("可收货的采购退货订单明细信息【{}】，rootDocDids【{}】", JSON.toJSONString(soDDOS),JSON.toJSONString(rootDocDids));
        if (CollUtil.isEmpty(soDDOS)) {
            log.info("请勾选至少一条可收货的采购退货订单明细信息！");
            throw new BusinessException(ApiCode.FAIL,"请勾选至少一条可收货的采购退货订单明细信息！");
        }

        // Duplicate keys keep the first entry, so when several input rows share an id only the
        // first row's related document fields are copied.
        Map<Long, SalSoDO> soMap = soDOS.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));
        Map<Long, SalDoReturnPurSaveVO> vodMap = vos.stream().collect(Collectors.toMap(SalDoReturnPurSaveVO::getRootDocDid, k -> k, (v1, v2) -> v1));
        Map<Long, SalDoReturnPurSaveVO> voMap = vos.stream().collect(Collectors.toMap(SalDoReturnPurSaveVO::getRootDocId, k -> k, (v1, v2) -> v1));
        List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();
        // Every loaded line must belong to a loaded header with a non-empty document number and
        // must match an input row by root line id; otherwise the whole save fails.
        soDDOS.forEach(sod -> {
            String soDocNo = null;
            if (CollUtil.isNotEmpty(soMap)) {
                SalSoDO soDO = soMap.get(sod.getMasId());
                if (Objects.nonNull(soDO)) {
                    soDocNo = soDO.getDocNo();
                }
            }
            if(StringUtils.isEmpty(soDocNo)) {
                throw new BusinessException(ApiCode.FAIL, "查询的退货订单编号不存在，请检查！");
            }
            SalDoReturnPurSaveVO saveVO = null;
            BigDecimal qty = BigDecimal.ZERO;
            if (CollUtil.isNotEmpty(vodMap)) {
                saveVO = vodMap.get(sod.getRootDocDId());
                if (Objects.isNull(saveVO)) {
                    throw new BusinessException(ApiCode.FAIL, "查询的采购退货登记单明细不存在，请检查！");
                }
                qty = saveVO.getQty();
            }
            // Only lines in the normal status may be received; any other status rejects the entire
            // batch.
            if(!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(sod.getLineStatus())) {
                log.error("传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
            }
            BigDecimal sodQty = AmountUnify.getNormal(sod.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(sod.getConfirmQty());
            if(confirmQty.compareTo(sodQty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】",confirmQty, sodQty);
                throw new BusinessException(ApiCode.FAIL, "退货订单号【" + soDocNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 需求数量 = 退货订单数量 - 确认数量，累加到已推送数量上
            BigDecimal demandQty = sodQty.subtract(confirmQty);
            BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty()).add(demandQty);
            // This check runs after the confirmQty check, so sodQty minus confirmQty is never
            // negative here; it fails only when earlier pushes plus the new demand would exceed
            // the line quantity.
            if(pushedQty.compareTo(sodQty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】",pushedQty, sodQty);
                throw new BusinessException(ApiCode.FAIL, "退货订单号【" + soDocNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // The pushed quantity is set on the entity before the requested quantity is validated,
            // so a later throw in this loop depends on the transaction rolling back to discard it.
            sod.setPushedQty(pushedQty);
            // The requested quantity from the registration line plus the already confirmed
            // quantity must not exceed the line quantity, e.g. qty 7 with confirmQty 4 fails
            // against a line of 10.
            if(Objects.nonNull(qty) && qty.add(confirmQty).compareTo(sodQty) > 0 ) {
                log.error("传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目存在过量退货，不允许收货！");
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目存在过量退货，不允许收货！");
            }
            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(sod);
            dSaveVO.setRelateDoc3Id(saveVO.getRelateDoc3Id());
            dSaveVO.setRelateDoc3No(saveVO.getRelateDoc3No());
            dSaveVO.setRelateDoc3Did(saveVO.getRelateDoc3Did());
            dSaveVO.setRelateDoc3Lineno(saveVO.getRelateDoc3Lineno());
            dSaveVO.setGdCode(saveVO.getGdCode());
            dSaveVOS.add(dSaveVO);
        });

        List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
        // Every loaded header must match an input row by root document id, because the related
        // document id and number are taken from that row.
        soDOS.forEach(so -> {
            SalDoReturnPurSaveVO vo = null;
            if (CollUtil.isNotEmpty(voMap)) {
                vo = voMap.get(so.getRootDocId());
                if (Objects.isNull(vo)) {
                    throw new BusinessException(ApiCode.FAIL, "查询的采购退货登记单不存在，请检查！");
                }
            }
            SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(so);
            saveVO.setRelateDoc3Id(vo.getRelateDoc3Id());
            saveVO.setRelateDoc3No(vo.getRelateDoc3No());
            saveVOS.add(saveVO);
        });
        log.info("采购退货订单信息【{}】，采购退货订单明细信息【{}】", JSON.toJSONString(saveVOS), JSON.toJSONString(dSaveVOS));
        // The headers and lines are passed as separate lists; the trailing null arguments and the
        // "3" value are handed to the shared save routine unchanged.
        return saveSalDOAndSalDOD(saveVOS, dSaveVOS, null, null, "3");
    }

}

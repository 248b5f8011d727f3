package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import dortera.tms.dto.resp.TmsOuDTO;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    @Autowired
    private SalLogislogRepo salLogislogRepo;

    @Autowired
    private RmiTmsService rmiTmsService;

    /**
     * Auto-signs each return-receipt DO whose flag or return type calls for it, building sign
     * parameters from the DO and its detail lines matched by masId. A qualifying DO with no
     * matching details throws, and it can do so after earlier DOs in the list have already been
     * signed.
     */
    private void autoSign(String[] flags, String firstFlag, List<SalDoDO> dos,
                          List<SalDoDDO> ddoList) {

        boolean signFlag = false;
        String sedFlag = "";
        // With two or more flags only the second decides: "a" enables signing, and firstFlag is
        // then ignored. With one flag, firstFlag "1" enables it.
        if (flags.length > 1) {
            sedFlag = flags[1];
            if ("a".equals(sedFlag)) {
                signFlag = true;
            }
        } else {
            if ("1".equals(firstFlag)) {
                signFlag = true;
            }
        }
        // Lambdas need effectively final copies, since signFlag and sedFlag are reassigned above.
        boolean finalSignFlag = signFlag;
        String finalSedFlag = sedFlag;
        log.info("退货收货单详情【" + dos + "】，自动签收flag【" + finalSignFlag + "】");
        dos.forEach(vo -> {
            String returnType = vo.getReturnType();
            log.info("退货收货单退货方式【{}】", returnType);
            // Return type 20 is always signed, even when the flags did not enable auto-signing.
            if (finalSignFlag || UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)) {

                log.info("DO转换VO前【" + vo + "】，suppFlag【" + vo.getSuppFlag() + "】");

                SalDoReturnParamVO salDoReturnParamVO = SalDoConvert.INSTANCE.doToParamVO(vo);

                log.info("DO转换VO后【" + salDoReturnParamVO + "】，suppFlag【" + vo.getSuppFlag() + "】");
                //构造入参
                log.info("退货收货单明细列表【" + ddoList + "】");
                // Only details whose masId equals this DO's id belong to it, so one ddoList can
                // hold details for several DOs.
                List<SalDoItemReturnParamVO> vos = ddoList.stream().filter(ddo ->
                        Objects.equals(ddo.getMasId(), vo.getId())
                ).map(ddo -> SalDoDConvert.INSTANCE.doToParamVo(ddo)).collect(Collectors.toList());
                log.info("明细的DO转换VO后【" + vos + "】");
                if (CollUtil.isEmpty(vos)) {
                    throw new BusinessException(ApiCode.FAIL, "退货收货单明细信息为空，请检查！");
                }
                // Return type 20 confirms the demanded quantity; every other type confirms the
                // line quantity.
                if(!UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)) {
                    //赋值确认数量
                    vos.forEach(vod -> vod.setConfirmQty(vod.getQty()));
                }else {
                    vos.forEach(vod -> vod.setConfirmQty(vod.getDemandQty()));
                }
                salDoReturnParamVO.setSalDoItemReturnParamVOS(vos);
                // The second flag is passed on, or an empty string when only one flag was given.
                salDoReturnParamVO.setFlag(finalSedFlag);
                log.info("签收参数【" + salDoReturnParamVO + "】");
                sign(salDoReturnParamVO);
                log.info("签收完成。-----signFlag【" + finalSignFlag + "】-----returnType【" + returnType + "】");
            }
        });
    }

    /**
     * Writes one logistics waybill row per detail line in ddoList, all sharing the same carrier
     * code and waybill number from salLogislogMap.
     */
    private void logislogInfo(List<SalDoDDO> ddoList, Map<String, String> salLogislogMap) {
        String logisCarrierCode = salLogislogMap.get("logisCarrierCode");
        String logisDocNo = salLogislogMap.get("logisDocNo");
        log.info("物流公司编号【" + logisCarrierCode + "】，快递单号【" + logisDocNo + "】");
        // Both the carrier code and the waybill number are required; if either is missing, nothing
        // is saved.
        if(StringUtils.isEmpty(logisCarrierCode) || StringUtils.isEmpty(logisDocNo)){
            throw new BusinessException(ApiCode.FAIL,"物流公司编号【" + logisCarrierCode + "】，快递单号【" + logisDocNo + "】-----物流公司编号是空或快递单号是空，请检查！");
        }
        //查询物流公司信息
        if (StringUtils.isNotEmpty(logisCarrierCode) && StringUtils.isNotEmpty(logisDocNo)) {
            List<String> codeList = Lists.newArrayList();
            codeList.add(logisCarrierCode);
            ApiResult<List<TmsOuDTO>> apiTmsOuList = rmiTmsService.findTmsOuListByCodes(codeList);
            Long logisCarrierId = null;
            String logisCarrierName = null;
            // A failed or empty carrier lookup is not an error: the rows are still saved with a
            // null carrier id and name.
            if (apiTmsOuList.isSuccess()) {
                List<TmsOuDTO> tmsOuList = apiTmsOuList.getData();
                if (CollUtil.isNotEmpty(tmsOuList)) {
                    // If several carriers share a code, the first one wins, so toMap does not
                    // throw on the duplicate key.
                    Map<String, TmsOuDTO> tmsOuDTOMap = tmsOuList.stream().collect(Collectors.toMap(TmsOuDTO::getLogisticsOuCode, k -> k, (v1, v2) -> v1));
                    if (CollUtil.isNotEmpty(tmsOuDTOMap)) {
                        TmsOuDTO tmsOu = tmsOuDTOMap.get(logisCarrierCode);
                        if (Objects.nonNull(tmsOu)) {
                            logisCarrierId = tmsOu.getId();
                            logisCarrierName = tmsOu.getLogisticsOuName();
                        }
                    }
                }
            }
            //保存物流运单信息 退货单明细多个，每个明细维护一个运单信息
            List<SalLogislogDO> salLogislogDOS = Lists.newArrayList();
            Long finalLogisCarrierId = logisCarrierId;
            String finalLogisCarrierName = logisCarrierName;
            ddoList.forEach(dod -> {
                SalLogislogDO salLogislogDO = new SalLogislogDO();
                salLogislogDO.setLogisCarrierCode(logisCarrierCode);
                salLogislogDO.setLogisCarrierId(finalLogisCarrierId);
                salLogislogDO.setLogisCarrierName(finalLogisCarrierName);
                salLogislogDO.setLogisDocNo(logisDocNo);
                // Each row links the source sales order and line (relateDocId/relateDocDid) to the
                // DO header and line.
                salLogislogDO.setSoId(dod.getRelateDocId());
                salLogislogDO.setSoDId(dod.getRelateDocDid());
                salLogislogDO.setDoId(dod.getMasId());
                salLogislogDO.setDoDId(dod.getId());
                // Create and modify times come from two separate now() calls, so they can differ
                // slightly.
                salLogislogDO.setCreateTime(LocalDateTime.now());
                salLogislogDO.setModifyTime(LocalDateTime.now());
                salLogislogDOS.add(salLogislogDO);
            });
            //批量保存运单信息
            salLogislogRepo.saveAll(salLogislogDOS);
        }
    }
}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.vo.param.SalDoReturnTOCParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dortera.tms.dto.resp.TmsOuDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 售后退货单生成收货单之更新物流接口impl
 */
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalLogislogRepo salLogislogRepo;

    @Autowired
    private RmiTmsService rmiTmsService;

    @Autowired
    private SalLogislogService salLogislogService;


    /**
     * 售后退货单更新物流信息
     *
     * @param vo 入参对象
     * @return 退货订单号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateLogisInfo(SalDoReturnTOCParamVO vo) {
        // 销售退货订单单号
        String docNo = vo.getDocNo();
        // 物流公司编号
        String logisCarrierNo = vo.getLogisCarrierNo();
        // 快递单号
        String shiptranNo = vo.getShiptranNo();
        // 收货信息
        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        String recvContactTel = vo.getRecvContactTel();

        log.info("退货订单号【" + docNo + "】,物流公司编号【" + logisCarrierNo + "】");

        if (StringUtils.isEmpty(docNo)) {
            throw new BusinessException(ApiCode.FAIL, "退货订单编号为空，请检查！");
        }

        // 退货订单头信息
        SalSoDO soDO = salSoRepo.findByDocNo(docNo);
        if (Objects.isNull(soDO)) {
            log.info("请勾选至少一条可收货的退货订单明细！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！退货单号【" + docNo + "】");
        }
        Long id = soDO.getId();


        log.info("省【" + recvProvince + "】,市【" + recvCity + "】,县【" + recvCounty + "】,详细地址【" + recvDetailaddr + "】");

        log.info("联系人【" + recvContactName + "】,联系人电话【" + recvContactTel + "】");


        if (StringUtils.isEmpty(recvProvince) || StringUtils.isEmpty(recvCity)
                || StringUtils.isEmpty(recvCounty) || StringUtils.isEmpty(recvDetailaddr)) {
            throw new BusinessException(ApiCode.FAIL,
                    "省市县(区)或详细地址为空，请检查！");
        }
        //物流信息
        Map<String, String> salLogislogMap =Maps.newHashMap();
        if (!Objects.equals(logisCarrierNo, "-1")) {
            salLogislogMap.put("logisCarrierCode", logisCarrierNo);
            salLogislogMap.put("logisDocNo", shiptranNo);

            log.info("物流公司编号【" + logisCarrierNo + "】，快递单号【" + shiptranNo + "】");
            if (StringUtils.isEmpty(logisCarrierNo) || StringUtils.isEmpty(shiptranNo)) {
                throw new BusinessException(ApiCode.FAIL,
                        "物流公司编号【" + logisCarrierNo + "】，快递单号【" + shiptranNo + "】" +
                                "-----物流公司编号或快递单号为空，请检查！");
            }
        }
        List<SalDoReturnRespVO> salDOS = salDoRepoProc.findByRelateDocNo(docNo);

        //如果收货单已生成 则更新物流信息
        if (CollUtil.isNotEmpty(salDOS)) {
            SalDoReturnRespVO salDO = salDOS.get(0);
            updateLogistics(salDO, vo);
            // 更新退货订单状态
            List<Long> ids = Lists.newArrayList();
            ids.add(id);
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(), ids);

            return ApiResult.ok(docNo);
        }

        if (!UdcEnum.SAL_RSO_STATUS_WH.getValueCode().equals(soDO.getDocStatus())) {
            log.info("退货订单的状态不是”待退货“，不允许收货！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的状态不是”待退货“，不允许收货！退货单号【" + docNo + "】");
        }

        Long ouId = soDO.getOuId();
        if (Objects.isNull(ouId)) {
            log.error("退货订单的销售公司信息不能为空，请检查！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的销售公司信息不能为空，请检查！退货单号【" + docNo + "】");
        }

        List<SalSoDDO> soDDOS = salSoDRepo.findByMasId(id);
        List<Long> whIds = soDDOS.stream().filter(sr -> Objects.nonNull(sr.getWhId())).map(SalSoDDO::getWhId).distinct().collect(Collectors.toList());
        if (CollUtil.isNotEmpty(whIds) && whIds.size() > 1) {
            log.error("请勾选仓库相同的条目进行退货，不能向多个仓库退货！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "请勾选仓库相同的条目进行退货，不能向多个仓库退货！退货单号【" + docNo + "】");
        }

        List<SalDoReturnSaveVO> suppList = Lists.newArrayList();
        List<SalDoDReturnSaveVO> suppDList = Lists.newArrayList();

        // 非一件代发的明细
        List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();

        soDDOS.forEach(resp -> {
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(resp.getLineStatus())) {
                log.error("退货订单条目的行状态不正常，不允许收货！退货单号【" + docNo + "】");
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单条目的行状态不正常，不允许收货！退货单号【" + docNo + "】");
            }

            BigDecimal qty = AmountUnify.getNormal(resp.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(resp.getConfirmQty());
            if (confirmQty.compareTo(qty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + resp.getLineNo() +
                                "】过量退货，请检查！");
            }

            BigDecimal demandQty = qty.subtract(confirmQty);
            BigDecimal pushedQty = AmountUnify.getNormal(resp.getPushedQty()).add(demandQty);

            if (pushedQty.compareTo(qty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + resp.getLineNo() +
                                "】过量退货，请检查！");
            }
            resp.setPushedQty(pushedQty);

            log.info("C端明细DO转VO前【" + resp + "】，退货单号【" + docNo + "】");

            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(resp);

            if ("1".equals(resp.getSuppFlag())) {
                suppDList.add(dSaveVO);
            } else {
                dSaveVOS.add(dSaveVO);
            }

        });

        log.info("C端DO转VO前【" + soDO + "】，退货单号【" + docNo + "】");
        SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(soDO);
        saveVO.setRecvProvince(recvProvince);
        saveVO.setRecvCity(recvCity);
        saveVO.setRecvCounty(recvCounty);
        saveVO.setRecvDetailaddr(recvDetailaddr);
        saveVO.setRecvContactName(recvContactName);
        saveVO.setRecvContactTel(recvContactTel);
        if (Objects.equals(logisCarrierNo, "-1")) {
            // 上门取货
            saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode());
        } else {
            // 非上门取货
            saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode());
        }


        if (CollUtil.isNotEmpty(suppDList)) {
            List<Long> suppIds = suppDList.stream().filter(dvo -> Objects.nonNull(dvo.getSuppId()) && !dvo.getSuppId().equals(0l)).map(SalDoDReturnSaveVO::getSuppId).distinct().collect(Collectors.toList());
            suppIds.forEach(suppId -> {
                //新增收货单头
                saveVO.setSuppId(suppId);
                saveVO.setSuppFlag("1");
                suppList.add(saveVO);
            });

            String flag = "1,x";

            ApiResult<List<String>> apiResult = saveSalDOAndSalDOD(suppList, suppDList, null, salLogislogMap, flag);

            if (!apiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "一件代发退货收货单（物流更新）生成失败！退货单号【" + docNo + "】");
            }
        }
        if (CollUtil.isNotEmpty(dSaveVOS)) {
            List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
            //新增收货单头
            saveVOS.add(saveVO);

            ApiResult<List<String>> apiResult = saveSalDOAndSalDOD(saveVOS, dSaveVOS, null, salLogislogMap, "3");

            if (!apiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "退货收货单（物流更新）生成失败！退货单号【" + docNo + "】");
            }
        }
        // 更新退货订单状态
        List<Long> ids = Lists.newArrayList();
        ids.add(id);
        salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(), ids);

        return ApiResult.ok(docNo);
    }

    /**
     * 更新物流
     *
     * @param salDO 收货单
     * @param vo    传入入参
     */
    private void updateLogistics(SalDoReturnRespVO salDO, SalDoReturnTOCParamVO vo) {
        if (Objects.isNull(salDO.getDid())) {
            throw new BusinessException(ApiCode.FAIL, "生成收货单明细信息不存在，请检查！");
        }
        Long did = salDO.getDid();
        Long id = salDO.getId();
        String logisCarrierNo = vo.getLogisCarrierNo();

        List<SalLogislogDO> logislogDOS = salLogislogRepo.findByDoIdAndDoDIdAndDeleteFlagNot(id, did, NumberUtils.INTEGER_ONE);
        String deliverMethod;
        if (!Objects.equals(logisCarrierNo, "-1")) {
            // 非上门取货
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode();

            String shiptranNo = vo.getShiptranNo();
            // 根据物流编码查集团物流信息,获取物流ID、名称信息
            List<String> codeList = Lists.newArrayList();
            codeList.add(logisCarrierNo);
            ApiResult<List<TmsOuDTO>> apiTmsOuList = rmiTmsService.findTmsOuListByCodes(codeList);
            Long logisCarrierId = null;
            String logisCarrierName = null;

            if (apiTmsOuList.isSuccess()) {
                List<TmsOuDTO> tmsOuList = apiTmsOuList.getData();
                if (CollUtil.isNotEmpty(tmsOuList)) {
                    Map<String, TmsOuDTO> tmsOuDTOMap = tmsOuList.stream().collect(Collectors.toMap(TmsOuDTO::getLogisticsOuCode, k -> k, (v1, v2) -> v1));
                    if (CollUtil.isNotEmpty(tmsOuDTOMap)) {
                        TmsOuDTO tmsOu = tmsOuDTOMap.get(logisCarrierNo);
                        if (Objects.nonNull(tmsOu)) {
                            logisCarrierId = tmsOu.getId();
                            logisCarrierName = tmsOu.getLogisticsOuName();
                        }
                    }
                }
            }

            Long finalLogisCarrierId = logisCarrierId;
            String finalLogisCarrierName = logisCarrierName;
            if (CollUtil.isNotEmpty(logislogDOS)) {
                logislogDOS.forEach(logis -> {
                    logis.setLogisCarrierCode(logisCarrierNo);
                    logis.setLogisCarrierId(finalLogisCarrierId);
                    logis.setLogisCarrierName(finalLogisCarrierName);
                    logis.setLogisDocNo(shiptranNo);
                    logis.setModifyTime(LocalDateTime.now());
                });
            } else {
                // 物流记录不存在，新增
                logislogDOS = Lists.newArrayList();
                SalLogislogDO salLogislogDO = new SalLogislogDO();
                salLogislogDO.setLogisCarrierCode(logisCarrierNo);
                salLogislogDO.setLogisCarrierId(finalLogisCarrierId);
                salLogislogDO.setLogisCarrierName(finalLogisCarrierName);
                salLogislogDO.setLogisDocNo(shiptranNo);
                salLogislogDO.setSoId(salDO.getRelateDocId());
                salLogislogDO.setSoDId(salDO.getRelateDocDid());
                salLogislogDO.setDoId(id);
                salLogislogDO.setDoDId(did);
                salLogislogDO.setCreateTime(LocalDateTime.now());
                salLogislogDO.setModifyTime(LocalDateTime.now());
                logislogDOS.add(salLogislogDO);
            }
            salLogislogRepo.saveAll(logislogDOS);
        } else {
            // 上门取货
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode();

            // 物流记录存在，删除
            if (CollUtil.isNotEmpty(logislogDOS)) {
                List<Long> logisId = logislogDOS.stream().map(BaseModel::getId).collect(Collectors.toList());
                salLogislogService.updateDeleteFlagBatch(logisId);
            }
        }

        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        if (StringUtils.isEmpty(recvContactName)) {
            recvContactName = salDO.getRecvContactName();
        }
        String recvContactTel = vo.getRecvContactTel();
        if (StringUtils.isEmpty(recvContactTel)) {
            recvContactTel = salDO.getRecvContactTel();
        }

        salDoRepo.updateAddress(id, recvProvince, recvCity, recvCounty, recvDetailaddr, recvContactName, recvContactTel, deliverMethod);
    }


}

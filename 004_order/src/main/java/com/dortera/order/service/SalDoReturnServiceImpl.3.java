package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.param.SalSoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.resp.SalSoReturnRespVO;
import com.dortera.order.api.vo.save.EclpPoOrderCancelParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private UdcService udcService;
    @Autowired
    private SalSoRepoProc salSoRepoProc;

    @Autowired
    private SalDoService salDoService;

    @Autowired
    private RmiInvStkService rmiInvStkService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Autowired
    private RmiSalService rmiSalService;
    @Autowired
    private RmiPurService rmiPurService;

    @Override
    public ApiResult<SalDoReturnRespVO> checkReturnInfo(List<SalSoReturnQueryParamVO> vos) {
        if (CollUtil.isEmpty(vos)) {
            throw new BusinessException(ApiCode.FAIL, "入参为空，请勾选至少一条可收货的退货订单明细！");
        }
        List<Long> ids = vos.stream().map(SalSoReturnQueryParamVO::getDid).collect(Collectors.toList());
        List<SalDoDReturnRespVO> salDoDReturnRespVOS = salSoRepoProc.findByIds(ids);
        if (CollUtil.isEmpty(salDoDReturnRespVOS)) {
            log.info("请勾选至少一条可收货的退货订单明细！明细ids【" + ids + "】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！明细ids【" + ids + "】");
        }

        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");

        // 查主表 查询第一条明细的退货单主表ID
        List<Long> masIds = salDoDReturnRespVOS.stream().filter(vo -> Objects.nonNull(vo.getMasId())).map(SalDoDReturnRespVO::getMasId).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(masIds)) {
            throw new BusinessException(ApiCode.FAIL, "退货订单明细的masId为空，请检查！");
        }
        // Only the first distinct header id is used, so lines from several orders are all shown
        // under that one header.
        SalDoReturnRespVO salDoReturnRespVO = salSoRepoProc.findByMasId(masIds.get(0));

        salDoDReturnRespVOS.forEach(vo -> {
            if (CollUtil.isNotEmpty(uomMap)) {
                vo.setUomName(uomMap.get(vo.getUom()));
            }
            if (CollUtil.isNotEmpty(wUnitMap)) {
                vo.setWeightUomName(wUnitMap.get(vo.getWeightUom()));
            }
            if (CollUtil.isNotEmpty(vUnitMap)) {
                vo.setVolumeUomName(vUnitMap.get(vo.getVolumeUom()));
            }
            // Demand is what is still to be received: ordered minus confirmed, with nulls as zero,
            // e.g. qty 5 and confirmQty 2 gives 3.
            vo.setDemandQty(AmountUnify.getNormal(vo.getQty()).subtract(AmountUnify.getNormal(vo.getConfirmQty())));
        });
        salDoReturnRespVO.setSalDoDReturnRespVOS(salDoDReturnRespVOS); // 共用明细

        Map<String, String> deter2UDCMap = udcService.getCodeMap("INV", "FUNC_TYPE");
        // 仓库查询 用第一条明细收货仓库
        Optional<SalDoDReturnRespVO> optVO = salDoDReturnRespVOS.stream().filter(dod -> Objects.nonNull(dod.getWhId()))
                .distinct().parallel().findFirst();
        if (optVO.isPresent()) {
            SalDoDReturnRespVO vo = optVO.get();
            Long whId = vo.getWhId();
            String deter2 = vo.getDeter2();
            // Ids of null or 0 are treated as no warehouse and skip the remote lookup.
            if (Objects.nonNull(whId) && !Objects.equals(whId, 0L)) {
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(whId);
                if (CollUtil.isNotEmpty(wh)) {
                    InvWhRpcDTO whRpc = wh.get(0);
                    salDoReturnRespVO.setWhId(whId);
                    salDoReturnRespVO.setWhCode(whRpc.getWhCode());
                    salDoReturnRespVO.setWhName(whRpc.getWhName());
                }
            }
            if (CollUtil.isNotEmpty(deter2UDCMap) && StringUtils.isNotEmpty(deter2)) {
                salDoReturnRespVO.setDeter2(deter2);
                salDoReturnRespVO.setDeter2Name(deter2UDCMap.get(deter2));
            }
        }

        // 供应商&供应商Id
        salDoReturnRespVO.setSuppFlag(salDoDReturnRespVOS.get(0).getSuppFlag());
        List<Long> suppIds = salDoDReturnRespVOS.stream().filter(vo -> Objects.nonNull(vo.getSuppId()))
                .map(SalDoDReturnRespVO::getSuppId).distinct().collect(Collectors.toList());
        // The supplier shown is the first one returned for the distinct supplier ids, not
        // necessarily the first line's supplier.
        ApiResult<List<PurSuppBaseDTO>> apiResult = rmiPurService.findBySuppIdBatch(suppIds);
        if (apiResult.isSuccess()) {
            List<PurSuppBaseDTO> suppDTOS = apiResult.getData();
            if (CollUtil.isNotEmpty(suppDTOS)) {
                PurSuppBaseDTO suppDTO = suppDTOS.get(0);
                salDoReturnRespVO.setSuppId(suppDTO.getId());
                salDoReturnRespVO.setSuppName(suppDTO.getSuppName());
            }
        }

        //销售员
        Long empId = salDoReturnRespVO.getAgentEmpId();
        // The agent id may be null; it is still passed in a one-element list.
        List<OrgEmpRpcDTO> empList
                = rmiOrgEmpRpcService.findOuDtoByParam(OrgEmpRpcDtoParam.builder().empIds(Lists.newArrayList(empId)).build());
        if (CollUtil.isNotEmpty(empList)) {
            salDoReturnRespVO.setAgentName(empList.get(0).getEmpName());
        }

        // 客户
        if (!"C".equals(salDoReturnRespVO.getSoDocType2())) {
            Long custId = salDoReturnRespVO.getCustId();
            ApiResult<String> custName = rmiSalService.getCustName(custId);
            if (custName.isSuccess()) {
                salDoReturnRespVO.setCustName(custName.getData());
            }
        }

        // The creator fields are filled only when a logged-in user with details is present.
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO)) {
            UserDTO userDTO = currentUserDTO.getDetail();
            if (Objects.nonNull(userDTO)) {
                salDoReturnRespVO.setCreateUserId(userDTO.getId());
                salDoReturnRespVO.setCreator(userDTO.getFirstName());
            }
        }

        return ApiResult.ok(salDoReturnRespVO);
    }

    @Override
    public ApiResult<String> checkInfo(List<SalSoReturnQueryParamVO> vos) {
        if (CollUtil.isEmpty(vos)) {
            throw new BusinessException(ApiCode.FAIL, "明细id入参为空，请检查！");
        }
        List<Long> dids = vos.stream().map(SalSoReturnQueryParamVO::getDid).collect(Collectors.toList());
        List<SalSoReturnRespVO> salSoReturnRespVOS = salSoRepoProc.checkByDIds(dids);
        if (CollUtil.isEmpty(salSoReturnRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "请至少勾选一条可收货的退货订单明细！");
        }
        Optional<Long> optFirstWH = salSoReturnRespVOS.stream().filter(sr -> Objects.nonNull(sr.getWhId())).map(SalSoReturnRespVO::getWhId).findFirst();
        Optional<Long> optFirstOU = salSoReturnRespVOS.stream().filter(sr -> Objects.nonNull(sr.getOuId())).map(SalSoReturnRespVO::getOuId).findFirst();
        Long whId = null;
        if (optFirstWH.isPresent()) {
            whId = optFirstWH.get();
        }
        Long ouId = null;
        if (optFirstOU.isPresent()) {
            ouId = optFirstOU.get();
        }
        Long finalOuId = ouId;
        Long finalWhId = whId;
        salSoReturnRespVOS.forEach(resp -> {
            // A null or zero receivable quantity rejects the whole selection.
            if (Objects.isNull(resp.getQty()) || resp.getQty().compareTo(BigDecimal.ZERO) == 0) {
                log.error("请勾选至少一条可收货的退货订单明细或可退货数量等于零！");
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细或可退货数量等于零！");
            }
            // Drop-ship lines (suppFlag "1") are received by the supplier, except for doc types
            // RW, RJ and RSOB, which are still received here.
            if (!"RW".equals(resp.getDocType()) && !"RJ".equals(resp.getDocType()) && !"RSOB".equals(resp.getDocType()) && "1".equals(resp.getSuppFlag())) {
                log.error("一件代发订单由供应商收货，不在此处处理，请检查！");
                throw new BusinessException(ApiCode.FAIL, "一件代发订单由供应商收货，不在此处处理，请检查！");
            }
            // Every line must share the first non-null company id; a line with a null ouId fails
            // once any line has one.
            if (!Objects.equals(finalOuId, resp.getOuId())) {
                log.error("请勾选销售公司相同的条目进行收货！");
                throw new BusinessException(ApiCode.FAIL, "请勾选销售公司相同的条目进行收货！");
            }
            // A line with no warehouse is accepted; lines that have one must all match the first
            // warehouse found.
            if (Objects.nonNull(resp.getWhId()) && !Objects.equals(finalWhId, resp.getWhId())) {
                log.error("请勾选仓库相同的条目进行收货！");
                throw new BusinessException(ApiCode.FAIL, "请勾选仓库相同的条目进行收货！");
            }
        });

        // All chosen lines must belong to exactly one return order, counted by distinct header id.
        long count = salSoReturnRespVOS.stream().map(SalSoReturnRespVO::getId).distinct().count();
        if (count != 1) {
            throw new BusinessException(ApiCode.FAIL, "请勾选同一张退货订单的条目！");
        }

        return ApiResult.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> cancelBatch(List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = salDoService.getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                // Every requested receipt must still be draft; a single non-draft status rejects
                // the whole batch before anything is written.
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能取消草稿状态的退货收货单");
                }
            }
        } else {
            return ApiResult.fail(statusMapBatch.getMsg());
        }

        // 取消退货收货单时回写退货单明细的已推送数量
        List<SalDoDO> dos = salDoRepo.findByIdIn(idList);
        List<Long> soIdList = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
        List<SalSoDO> soList = salSoRepo.findByIdIn(soIdList);
        // A receipt tied to a C-type order aborts the batch with an exception, which rolls back
        // under the transaction.
        soList.forEach(so -> {
            if ("C".equals(so.getDocType2())) {
                log.info("只能取消B端的单据【{}】", so.getDocType2());
                throw new BusinessException(ApiCode.FAIL, "只能取消B端的单据，请检查！");
            }

        });
        if (CollUtil.isNotEmpty(dos)) {
            // so退货单明细
            List<Long> soIds = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
            List<SalSoDDO> sodList = salSoDRepo.findByMasIdIn(soIds);
            // do退货收货单明细
            List<SalDoDReturnRespVO> dodList = salDoDRepoProc.findByMasIdInAndDocStatus(idList);
            // Keyed by the returned-order line each receipt line points to; if two receipt lines
            // point to the same order line, only the first is kept, so only its demandQty is
            // subtracted below.
            Map<Long, SalDoDReturnRespVO> ddoMap = dodList.stream().filter(dod -> Objects.nonNull(dod.getRelateDocDid())).collect(Collectors.toMap(SalDoDReturnRespVO::getRelateDocDid, k -> k, (v1, v2) -> v1));

            if (CollUtil.isNotEmpty(sodList)) {
                sodList.forEach(sod -> {
                    // 取消dod，回写sod
                    Long sodId = sod.getId();
                    BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty());
                    if (CollUtil.isNotEmpty(ddoMap)) {
                        SalDoDReturnRespVO ddo = ddoMap.get(sodId);
                        // Order lines with no matching receipt line keep their pushed quantity as
                        // it is.
                        if (ddo == null) {
                            return;
                        }
                        BigDecimal demandQty = AmountUnify.getNormal(ddo.getDemandQty());
                        // pushedQty-demandQty
                        salSoDRepo.updateSalSoDPushedQty(pushedQty.subtract(demandQty), sodId);
                    }
                });
            }

        }

        // Status is changed only after the pushed quantities are written back, so a failure above
        // rolls the whole batch back under the transaction.
        salDoRepo.updateDocStatus(idList, UdcEnum.SAL_RDO_STATUS_CL.getValueCode());

        // 京云仓的退货收货单需调用接口取消采购入库单
        List<Long> whIds = dos.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
        log.info("京云仓取消whIds【{}】", whIds);
        if (CollUtil.isNotEmpty(whIds)) {
            ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
            log.info("京云仓取消apiResult【{}】", apiResult);
            if (apiResult.isSuccess()){
                List<InvWhRpcDTO> invWhList = apiResult.getData();
                log.info("京云仓取消invWhList【{}】", JSON.toJSONString(invWhList));
                if (CollUtil.isNotEmpty(invWhList)) {
                    List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
                    log.info("京云仓取消invWhRpcDTOList【{}】", JSON.toJSONString(invWhRpcDTOList));
                    if (CollUtil.isNotEmpty(invWhRpcDTOList)) {
                        // Only receipts whose warehouse carries a jdwhCode get an external inbound
                        // cancel; a failure there is logged and does not roll back the local
                        // cancel.
                        List<SalDoDO> syncDOList = dos.stream().filter(salDoDO -> invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId()))).collect(Collectors.toList());
                        log.info("京云仓取消syncDOList【{}】", JSON.toJSONString(syncDOList));
                        if (CollUtil.isNotEmpty(syncDOList)) {
                            syncDOList.forEach(d -> {
                                //取消采购入库单接口
                                EclpPoOrderCancelParamVO vo = new EclpPoOrderCancelParamVO();
                                vo.setOuterNo(d.getOuterNo());
                                ApiResult<String> stringApiResult = cancelPurPo(vo);
                                if (stringApiResult.isSuccess()) {
                                    log.info("单号【{}】调用京云仓采购入库单取消接口成功【{}】", d.getOuterNo(), stringApiResult.getData());
                                } else {
                                    log.error("单号【{}】调用京云仓采购入库单取消接口异常【{}】", d.getOuterNo(), stringApiResult.getMsg());
                                }
                            });
                        }
                    }
                }
            }
        }
        return ApiResult.ok();
    }

}

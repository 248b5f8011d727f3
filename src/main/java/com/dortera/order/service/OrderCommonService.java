/*
 * Completes a sales order after it has been saved: it resolves the city, business units and agent
 * from their codes through remote organisation services and writes the ids and names back onto the
 * input object. It then converts that object to the header entity, puts some order types on hold,
 * and saves the header. Next it loads the saved order lines by the header id and hands them to
 * updateSalsoddo. That method looks up item data in batches, then sets line type, warehouse,
 * supplier and allocation fields, and hold status on each line before saving it. The input object
 * is shared state: updateSalsoddo reads the docStatus that updateSalSoId may have changed on it.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 订单-公共功能.
 *
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class OrderCommonService {
    private final SalSoRepo salSoRepo;

    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    @Autowired
    private RmiInvStkService rmiInvStkService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    private final RmiItemService rmiItemService;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalLinetypeServiceImpl salLinetypeService;

    @Autowired
    private SalSoDService salSoDService;

    /**
     * 补全so数据
     * 补全内容：
     * 1、ouid 城市名称
     * 2、buid 组织名称
     * 3、agentEmpId 业务员名称
     *
     * @param toCSalSoSaveVO
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateSalSoId(ToCSalSoSaveVO toCSalSoSaveVO) {
        log.error("数据补全开始----");
        // Any exception from the steps below, including the BusinessExceptions thrown here, is
        // caught and thrown again as a BusinessException with a prefixed message, so rollbackFor =
        // Exception.class undoes the header and line saves together.
        try {
            //获取城市信息
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            // The query uses one code, and only the first returned city is used, for both the id
            // and the name.
            orgOuRpcDtoParam.setOuCodes(Lists.newArrayList(toCSalSoSaveVO.getOuCode()));
            List<OrgOuRpcDTO> orgOus = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isEmpty(orgOus)) {
                throw new BusinessException("城市编号：" + toCSalSoSaveVO.getOuCode() + "未找到对应的城市");
            }
            toCSalSoSaveVO.setOuId(orgOus.get(0).getId());
            toCSalSoSaveVO.setOuName(orgOus.get(0).getOuName());
            //获取组织信息
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            // buCode is always put in the query, even when empty; buCode2 and buCode3 are added
            // only when non-empty, so a single call can return the units for up to three codes.
            List<String> list = new ArrayList<>();
            list.add(toCSalSoSaveVO.getBuCode());
            if (!StringUtils.isEmpty(toCSalSoSaveVO.getBuCode2())) {
                list.add(toCSalSoSaveVO.getBuCode2());
            }
            if (!StringUtils.isEmpty(toCSalSoSaveVO.getBuCode3())) {
                list.add(toCSalSoSaveVO.getBuCode3());
            }
            orgBuRpcDtoParam.setBuCodes(list);
            List<OrgBuRpcDTO> orgBus = orgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);

            // An empty result is reported against buCode even when it was buCode2 or buCode3 that
            // was queried alongside it.
            if (CollUtil.isEmpty(orgBus)) {
                throw new BusinessException("buCode：" + toCSalSoSaveVO.getBuCode() + "未找到对应的组织");
            }
            //业务组织根据buCode筛选
            List<OrgBuRpcDTO> bus = orgBus.stream()
                    .filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(toCSalSoSaveVO.getBuCode())).collect(Collectors.toList());
            // The combined result has to be filtered by code. For example, with buCode "B1" and
            // buCode2 "B2", both units come back, and this keeps only "B1" for buId and buName.
            if (CollUtil.isEmpty(bus)) {
                throw new BusinessException("buCode：" + toCSalSoSaveVO.getBuCode() + "未找到对应的组织");
            }
            OrgBuRpcDTO bu = bus.get(0);
            toCSalSoSaveVO.setBuId(bu.getId());
            toCSalSoSaveVO.setBuName(bu.getBuName());
            //业务组织2根据buCode2筛选
            if (!StringUtils.isEmpty(toCSalSoSaveVO.getBuCode2()) && !"0".equals(toCSalSoSaveVO.getBuCode2())) {
                List<OrgBuRpcDTO> bus2 = orgBus.stream()
                        .filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(toCSalSoSaveVO.getBuCode2())).collect(Collectors.toList());
                if (CollUtil.isEmpty(bus2)) {
                    throw new BusinessException("buCode2：" + toCSalSoSaveVO.getBuCode2() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu2 = bus2.get(0);
                if (Objects.nonNull(bu2)) {
                    toCSalSoSaveVO.setBuId2(bu2.getId());
                }
            }
            //业务组织3根据buCode3筛选
            if (!StringUtils.isEmpty(toCSalSoSaveVO.getBuCode3()) && !"0".equals(toCSalSoSaveVO.getBuCode3())) {
                List<OrgBuRpcDTO> bus3 = orgBus.stream()
                        .filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(toCSalSoSaveVO.getBuCode3())).collect(Collectors.toList());
                if (CollUtil.isEmpty(bus3)) {
                    throw new BusinessException("buCode3：" + toCSalSoSaveVO.getBuCode3() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu3 = bus3.get(0);
                if (Objects.nonNull(bu3)) {
                    toCSalSoSaveVO.setBuId3(bu3.getId());
                }
            }
            //业务员信息
            if (!StringUtils.isEmpty(toCSalSoSaveVO.getAgentCode())) {
                List<String> agentCodes = Lists.newArrayList(toCSalSoSaveVO.getAgentCode());
                OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
                orgEmpRpcDtoParam.setEmpCodes(agentCodes);
                List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
                if (CollUtil.isEmpty(empDtoByParam)) {
                    throw new BusinessException("业务员编号不存在：" + toCSalSoSaveVO.getAgentCode());
                }
                toCSalSoSaveVO.setAgentEmpId(empDtoByParam.get(0).getId());
                toCSalSoSaveVO.setAgentName(empDtoByParam.get(0).getEmpName());
            }
            // Conversion happens only after every lookup, so the entity carries the ids and names
            // resolved above.
            SalSoDO salso = SalSoConvert.INSTANCE.toCvoToDo(toCSalSoSaveVO);
            //自动审核标识设置为否
            salso.setAutoCheckFlag(false);
            //后续处理人为业务员
            salso.setSecUserId(salso.getAgentEmpId());
            salso.setSecBuId(salso.getBuId());
            salso.setSecOuId(salso.getOuId());
            //判断:当主单类型为SD或SL并且intfFlag为1时，主单状态为暂挂，暂挂原因为未完成支付
            if ((UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(salso.getDocType()) || "SL".equals(salso.getDocType()))
                    && 1 == toCSalSoSaveVO.getIntfFlag()) {
                // The status is written to the input object as well, because updateSalsoddo reads
                // it from there to put each line on hold.
                toCSalSoSaveVO.setDocStatus(UdcEnum.SAL_SO_STATUS_HD.getValueCode());
                salso.setDocStatus(UdcEnum.SAL_SO_STATUS_HD.getValueCode());
                salso.setHoldReasonCode("NOPAY");
                salso.setHoldReasonDesc("未完成支付");
            }
            // Saving gives the header its id, which the line lookup below depends on.
            salSoRepo.save(salso);

            //明细处理
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salso.getId());
            updateSalsoddo(salSoDRespVOS, toCSalSoSaveVO);
        } catch (Exception e) {
            log.error("数据补全异常" + e.getMessage());
            throw new BusinessException("数据补全异常" + e.getMessage());
        }
    }

    /**
     * 补全订单明细信息
     *
     * @param salSoDRespVOS
     * @param createParam
     */
    public void updateSalsoddo(List<SalSoDRespVO> salSoDRespVOS, ToCSalSoSaveVO createParam) {
        log.error("订单明细数据补全开始----");
        //获取lineType
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        // Document class RSO selects the RSO line-type class; any other class falls back to the SO
        // class.
        if (createParam.getDocCls().equals("RSO")) {
            salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
        } else {
            salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        }
        // Line types come back sorted by lineType ascending, so get(0) in the RSO branch below
        // picks the lowest matching line type.
        OrderItem order = new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        // Only a missing result is rejected here; the list inside it is used as returned.
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("没找到行类型数据");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        //行商品编号
        List<String> itemCodes = salSoDRespVOS.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        ItmItemBusinessRpcDtoParam itmItemBusinessRpcDtoParam = new ItmItemBusinessRpcDtoParam();
        itmItemBusinessRpcDtoParam.setItemCodes(itemCodes);
        // The city code is passed as the business-unit filter, so the catalog entries found are
        // the ones for the order's city.
        itmItemBusinessRpcDtoParam.setBuCodes(Lists.newArrayList(createParam.getOuCode()));
        List<ItmItemBusinessRpcDTO> businesses = rmiItemService.findItmItemBusinessByParam(itmItemBusinessRpcDtoParam);

        // Each line is converted, completed and saved on its own; an exception on any line stops
        // the loop and, through the caller, rolls back everything.
        for (SalSoDRespVO salSoDRespVO : salSoDRespVOS) {
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.salSoDRespVOToDo(salSoDRespVO);
            //商品相关
            ItmItemRpcDTO item = itmItemRpcDTOS.stream()
                    .filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDRespVO.getItemCode()))
                    .findFirst()
                    .orElseThrow(() -> new BusinessException("商品编号不存在：" + salSoDRespVO.getItemCode()));
            log.info("查询到的商品：" + JSON.toJSONString(item));
            salSoDDO.setItemId(item.getId());
            salSoDDO.setItemName(item.getItemName());
            salSoDDO.setUom(item.getUom());
            salSoDDO.setItemBrand(item.getBrand());
            salSoDDO.setItemCateCode(item.getItemCateCode());
            salSoDDO.setItemSpec(item.getSpec());

            //是否需要设置服务
            if (createParam.getDocCls().equals("RSO")) {
                // For RSO orders the candidates are matched by item type. All matches are stored
                // as JSON, and the first of them (the lowest lineType) sets the line type and the
                // service flag.
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream()
                        .filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType()))
                        .collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    salSoDDO.setLineTypeList(JSONUtil.parse(lineTypes).toString());
                    salSoDDO.setLineType(lineTypes.get(0).getLineType());
                    salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
                }
            } else {
                // Other classes keep the line's own line type and only record the matching entries
                // as JSON.
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream()
                        .filter(salLinetypePageRespVO -> salLinetypePageRespVO.getLineType().equals(salSoDRespVO.getLineType()))
                        .collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    salSoDDO.setLineTypeList(JSONUtil.parse(lineTypes).toString());
                }
            }


            //仓库相关
            if ((UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(createParam.getDocType()) || "SL".equals(createParam.getDocType()))
                    && 1 == createParam.getIntfFlag()) {
                //不校验库存
                //不分配仓库
            } else if (UdcEnum.SAL_SO_TYPE_SK.getValueCode().equals(createParam.getDocType())
                    && 1 == createParam.getIntfFlag()) {
                //不校验库存
                //不分配仓库
            } else if ("POS1".equals(createParam.getDocType()) || "POS2".equals(createParam.getDocType())) {
                //不校验库存
                //不分配仓库
            } else if (!StringUtils.isEmpty(salSoDRespVO.getWhCode())) {
                // Warehouse lookup runs only when no skip case applies (SD/SL or SK with intfFlag
                // 1, or POS1/POS2) and the line has a warehouse code; the first warehouse found
                // supplies the id and name.
                InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
                invWhRpcDtoParam.setWhCode(salSoDRespVO.getWhCode());
                List<InvWhPartRpcDTO> wh = rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam).getData();
                if (CollUtil.isEmpty(wh)) {
                    throw new BusinessException("仓库编号不存在：" + salSoDRespVO.getWhCode());
                }
                if (CollUtil.isNotEmpty(wh)) {
                    salSoDDO.setWhId(wh.get(0).getId());
                    salSoDDO.setWhName(wh.get(0).getWhName());
                }
            }
            //是否三方入驻
            if ("1".equals(item.getThirdPartyEntryFlag())) {
                if (UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(item.getAllocType())) {
                    salSoDDO.setSuppFlag("1");
                    salSoDDO.setSuppId(item.getSuppId());
                    salSoDDO.setSuppName(item.getSuppName());
                    //已确定供应商,仓库空
                    salSoDDO.setWhId(0L);
                    salSoDDO.setWhCode(null);
                    salSoDDO.setWhName(null);
                    salSoDDO.setDeter2(null);
                } else {
                    //等待分配仓库
                    salSoDDO.setSuppFlag("0");
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
            }

            // Non-third-party items take the allocation from the city's business catalog instead,
            // and an item missing from it fails the order. Unlike the branch above, the waiting
            // case still copies the supplier. Flag values other than "1" or "0" skip both blocks.
            if ("0".equals(item.getThirdPartyEntryFlag())) {
                ItmItemBusinessRpcDTO busi = businesses.stream()
                        .filter(itmItemBusinessRpcDTO -> itmItemBusinessRpcDTO.getItemCode().equals(salSoDRespVO.getItemCode()))
                        .findFirst()
                        .orElseThrow(() -> new BusinessException("经营目录不存在此商品：" + salSoDRespVO.getItemCode()+"ouCode:"+createParam.getOuCode()));
                if (UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(busi.getAllocType())) {
                    salSoDDO.setSuppFlag("1");
                    salSoDDO.setSuppId(busi.getSuppId());
                    salSoDDO.setSuppName(busi.getSuppName());
                    //已确定供应商,仓库空
                    salSoDDO.setWhId(0L);
                    salSoDDO.setWhCode(null);
                    salSoDDO.setWhName(null);
                    salSoDDO.setDeter2(null);
                } else {
                    //等待分配仓库
                    salSoDDO.setSuppFlag("0");
                    salSoDDO.setSuppId(busi.getSuppId());
                    salSoDDO.setSuppName(busi.getSuppName());
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
            }
            // For SOB1/SOB2 orders whose item source differs from the city code, this runs last
            // and forces the line back to waiting. It keeps any supplier id and name, and any whId
            // of 0, set above.
            if ((UdcEnum.SAL_SO_TYPE_SOB1.getValueCode().equals(createParam.getDocType())
                    || UdcEnum.SAL_SO_TYPE_SOB2.getValueCode().equals(createParam.getDocType()))
                    && !createParam.getOuCode().equals(item.getItemSource())) {
                salSoDDO.setSuppFlag("0");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }
            //判断主单状态
            if (UdcEnum.SAL_SO_STATUS_HD.getValueCode().equals(createParam.getDocStatus())) {
                //主单为暂挂时，明细行设置为暂挂
                salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode());
            }
            // Before saving, the line is put on hold when the header status on the input is the
            // hold value, which updateSalSoId sets for unpaid SD/SL orders.
            Long id = salSoDRepo.save(salSoDDO).getId();
        }
    }

}

/*
 * Turns confirmed delivery-detail rows into sales revenue settlement documents, saves them, and
 * publishes each settlement header as a message. Each row is joined with its sales order header
 * and line and with remote company, business-unit, customer, item, finance-category and
 * settlement-type lookups, giving one detail-detail DTO whose amounts are prorated to the
 * confirmed quantity and negated for non-sale document classes. createData then groups these rows
 * twice: first into headers by company, settlement type, customer, currency, source and settle
 * day, then into lines by category, business type, day and tax rate. Header and line ids come from
 * the snowflake provider before anything is saved, so lines carry their header id and
 * detail-detail rows carry their line id. Saves run in this order: detail-detail rows, then
 * headers, then lines; messages are sent only after all saves.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.fin.provider.sal.dto.SalSettleDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalSettleDefQueryParam;
import com.dortera.order.api.service.SalSoStatementService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalRevenueSettleConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalRevenueSettleRepo;
import com.dortera.order.repo.SalRevenueSettledRepo;
import com.dortera.order.repo.SalRevenueSettleddRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystfin.RmiSettleDocTypeService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.common.util.UUIDUtil;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import static com.dortera.order.common.constant.UdcEnum.*;

/**
 * Only the final snowflake field is set through the Lombok-generated constructor; every other
 * dependency is field-injected by Spring.
 */
@Slf4j
@RequiredArgsConstructor
@Service("SalSoStatementService")
public class SalSoStatementServiceImpl extends BaseServiceImpl implements SalSoStatementService {

    /**
     * Source of the confirmed delivery-detail rows that drive each run; their selection rule lives
     * in this repository, not here.
     */
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalRevenueSettleddRepo salRevenueSettleddRepo;

    @Autowired
    private SalRevenueSettledRepo salRevenueSettledRepo;

    @Autowired
    private SalRevenueSettleRepo salRevenueSettleRepo;

    @Autowired
    private MqSource mqSource;

    @Autowired
    private RmiOrgOuRpcService rmiOrgOuRpcService;

    @Autowired
    private RmiSalService rmiSalService;

    @Autowired
    private RmiSysSettingService rmiSysSettingService;

    @Autowired
    private RmiItemService rmiItemService;

    @Autowired
    private RmiSettleDocTypeService rmiSettleDocTypeService;

    /**
     * Supplies header and line ids in memory, so parent-child links can be set before any
     * repository save.
     */
    private final IdGeneratorProvider snowflake;


    /**
     * 销售收款单结算
     */
    @Override
    public ApiResult<Object> createStatement() {

        // With no confirmed rows the run returns ok at once, with no remote lookups, saves or
        // messages; otherwise the three steps below must keep their order, because each consumes
        // the previous step's output.
        List<SalDoDDO> salDoDDOS = getSalSoDIdsByConfirm();
        if (CollectionUtils.isEmpty(salDoDDOS)) {
            return ApiResult.ok();
        }
        // 生成销售收款结算单明细
        List<SalRevenueSettleddDTO> salRevenueSettleddDTOS = insertSalRevenueSettledd(salDoDDOS);

        // 生成结算单以及明细
        List<SalRevenueSettleDTO> salRevenueSettleDTOS = createData(salRevenueSettleddDTOS);

        //发送消息
        sendMessage(salRevenueSettleDTOS);

        // Concatenating the list makes this log line include every header DTO's string form, which
        // can be large for big runs.
        log.info("销售结算单" + LocalDateTime.now() + "输出:" + salRevenueSettleDTOS);
        return ApiResult.ok();

    }

    /**
     * 生成销售收款结算单明细
     */
    private List<SalRevenueSettleddDTO> insertSalRevenueSettledd(List<SalDoDDO> salDoDDOS) {

        // Each delivery-detail row points to its sales order header through relateDocId and to the
        // order line through relateDocDid; ids are de-duplicated so each record is fetched once.
        List<Long> masIds = salDoDDOS.stream().map(SalDoDDO::getRelateDocId).distinct().collect(Collectors.toList());
        Map<Long, SalSoDO> salSoDOMap =
                salSoRepo.findAllById(masIds).stream()
                        .collect(Collectors.toMap(salSoDO -> salSoDO.getId(), salSoDO -> salSoDO));

        List<Long> soDIds = salDoDDOS.stream().map(SalDoDDO::getRelateDocDid).distinct().collect(Collectors.toList());
        Map<Long, SalSoDDO> salSoDDOMap =
                salSoDRepo.findAllById(soDIds).stream()
                        .collect(Collectors.toMap(salSoDDO -> salSoDDO.getId(), salSoDDO -> salSoDDO));


        // Company and business-unit ids come only from headers that were found; rows whose header
        // is missing fail later with their own error.
        List<Long> ouIds = salSoDOMap.values().stream().map(SalSoDO::getOuId).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        // Collectors.toMap has no merge function here, so two results with the same id would throw
        // IllegalStateException and abort the run.
        Map<Long, OrgOuRpcDTO> orgOuRpcDTOMap = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam)
                .stream().collect(Collectors.toMap(orgOuRpcDTO -> orgOuRpcDTO.getId(), orgOuRpcDTO -> orgOuRpcDTO));

        List<Long> buIds = salSoDOMap.values().stream().map(SalSoDO::getBuId).distinct().collect(Collectors.toList());
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuIds(buIds);
        Map<Long, OrgBuRpcDTO> orgBuRpcDTOMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream()
                .collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(), orgBuRpcDTO -> orgBuRpcDTO));

        //获取虚拟客户编码
        Map<String, String> custCodeMap = getCustCodeList();
        // The settings map always holds two entries, one for the sale-BU code and one for the
        // store code, so both virtual customers are fetched in one call.
        List<String> custCodes = custCodeMap.values().stream().collect(Collectors.toList());
        Map<String, CrmCustRespDTO> crmCustDTOMap = new HashMap<>();
        if (!CollUtil.isEmpty(custCodes)) {
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustCodes(custCodes);
            // The CRM result is keyed by customer code so each row can find its virtual customer
            // from the code chosen by its business-unit type.
            Map<String, CrmCustRespDTO> custDTOMap =
                    rmiSalService.getCustByParam(crmCustRpcDtoParam).getData().stream()
                            .collect(Collectors.toMap(crmCustDTO -> crmCustDTO.getCustCode(), crmCustDTO -> crmCustDTO));
            crmCustDTOMap.putAll(custDTOMap);
        }

        //批量获取商品服务
        List<Long> itemIds = salSoDDOMap.values().stream().map(SalSoDDO::getItemId).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemIds(itemIds);
        Map<Long, ItmItemRpcDTO> itmItemRpcDTOMap =
                rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.toMap(s -> s.getId(), s -> s, (s1, s2) -> s1));

        // 在批量获取商品的财务分类
        ItmItemCateContrPropRpcDTO itemFinCatByItemIdList = rmiItemService.findItemFinCatByItemIdList(itemIds);

        // A null response or a null category list stops the whole run before any row is built; an
        // empty list is allowed and just leaves finCat unset.
        if (itemFinCatByItemIdList == null || itemFinCatByItemIdList.getItmItemCateContrPropDTOS() == null) {
            log.error("收款单结算：查询财务分类数据失败");
            throw new BusinessException("查询财务分类数据失败");
        }

        // The map is keyed by the category DTO's own id and is looked up later with the sales
        // line's item id; on duplicate ids the first entry wins.
        Map<Long, ItmItemCateContrPropDTO> finCatMap = itemFinCatByItemIdList.getItmItemCateContrPropDTOS().stream().distinct().filter(Objects::nonNull).collect(
                Collectors.toMap(ItmItemCateContrPropDTO::getId, itmItemCateContrPropDTO -> itmItemCateContrPropDTO, (t1, t2) -> t1));

        // This first pass checks that every row has a sales order header and gathers one query per
        // company id and order type for the settlement-type lookup.
        List<SalSettleDefQueryParam> settleDefQueryParams = new ArrayList<>();
        salDoDDOS.stream().forEach(salDoDDO -> {
            // 销售单数据
            SalSoDO salSoDO = salSoDOMap.get(salDoDDO.getRelateDocId());
            if (Objects.isNull(salSoDO)) {
                log.error("销售单结算：根据id为{}的订单收款明细未找到相关关联的销售单数据", salDoDDO.getId());
                throw new BusinessException("id为" + salDoDDO.getId() + "的订单发货明细未找到相关关联的销售单数据");
            }
            SalSettleDefQueryParam salSettleDefQueryParam = new SalSettleDefQueryParam();
            salSettleDefQueryParam.setOuId(salSoDO.getOuId());
            salSettleDefQueryParam.setBusinessType(salSoDO.getDocType());
            settleDefQueryParams.add(salSettleDefQueryParam);
        });

        // De-duplication relies on the query param class's equals; without it the remote call
        // receives one entry per row.
        List<SalSettleDefQueryParam> salSettleDefQueryParams = settleDefQueryParams.stream().distinct().collect(Collectors.toList());

        // 获取结算类型
        List<SalSettleDefRemoteDTO> settleDocTypeList = rmiSettleDocTypeService.getRevenueSettleDocType(salSettleDefQueryParams);

        // 行号
        AtomicInteger revenueSettleddLineNo = new AtomicInteger(1);

        // Line numbers start at 1 and follow input order, as this is a sequential stream; the
        // AtomicInteger is needed because a lambda cannot change a local int.
        List<SalRevenueSettleddDTO> salRevenueSettleddDTOS = salDoDDOS.stream()
                .map(salDoDDO -> {
                    // 销售单数据
                    SalSoDO salSoDO = salSoDOMap.get(salDoDDO.getRelateDocId());
                    // Any exception thrown inside this mapping propagates out of collect and ends
                    // createStatement before any repository save in this run.
                    SalSoDDO salSoDDO = salSoDDOMap.get(salDoDDO.getRelateDocDid());

                    if (Objects.isNull(salSoDDO)) {
                        log.error("销售单结算：根据id为{}的发货单明细未找到相关联的销售单明细数据", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细未找到相关关联的销售单明细数据");
                    }


                    if (Objects.isNull(salSoDO)) {
                        log.error("销售单结算：根据id为{}的发货单明细未找到相关关联的销售单数据", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细未找到相关关联的销售单数据");
                    }

                    SalRevenueSettleddDTO salRevenueSettleddDTO = new SalRevenueSettleddDTO();
                    // These fixed user ids are copied onto each settlement header in createData.
                    salRevenueSettleddDTO.setCreateUserId(1L);
                    salRevenueSettleddDTO.setApprovedUserId(1L);

                    salRevenueSettleddDTO.setDocId(salSoDO.getId());
                    salRevenueSettleddDTO.setDocCls(salSoDO.getDocCls());
                    salRevenueSettleddDTO.setDocType(salSoDO.getDocType());
                    // confirmTime must be non-null, because createData calls toLocalDate on
                    // settleDate when building both grouping keys.
                    salRevenueSettleddDTO.setSettleDate(salDoDDO.getConfirmTime());
                    salRevenueSettleddDTO.setDocNo(salSoDO.getDocNo());
                    salRevenueSettleddDTO.setDocType2(salSoDO.getDocType2());
                    salRevenueSettleddDTO.setSoSource(salSoDO.getSoSource());
                    salRevenueSettleddDTO.setDocDId(salSoDDO.getId());
                    // Stored as a BigDecimal even though the counter is an int.
                    salRevenueSettleddDTO.setLineNo(BigDecimal.valueOf(revenueSettleddLineNo.getAndIncrement()));
                    salRevenueSettleddDTO.setSoLineNo(salSoDDO.getLineNo());
                    salRevenueSettleddDTO.setDocTime(salSoDO.getDocTime());
                    salRevenueSettleddDTO.setPno(salSoDO.getDocNo());
                    salRevenueSettleddDTO.setReturnType(salSoDO.getReturnType());
                    salRevenueSettleddDTO.setOuId(salSoDO.getOuId());
                    salRevenueSettleddDTO.setUom(salSoDDO.getUom());
                    //结算类型

                    long count = settleDocTypeList.stream().
                            filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType())).count();
                    // Zero matches are allowed and fall back to a fixed type below; two or more
                    // matches for the same company and order type stop the run.
                    if (count > 1) {
                        log.error("销售单结算：根据id为{}的订单发货明细对应的公司id与订单类型获取结算类型存在多个", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的订单发货明细对应的公司id与订单类型获取结算类型存在多个");
                    }

                    // The one match supplies the code and name of any of its settle defines; with
                    // no match or an empty define list only the fixed code is set and the name
                    // stays null.
                    settleDocTypeList.stream().filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType()))
                            .findAny().ifPresentOrElse(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getSettleDefines().stream().findAny().ifPresentOrElse(salDefineDTO -> {
                                salRevenueSettleddDTO.setSettleDocType(salDefineDTO.getDefineCode());
                                salRevenueSettleddDTO.setSettleDocTypeName(salDefineDTO.getDefineName());
                            }, () -> salRevenueSettleddDTO.setSettleDocType("ZR0001")), () -> salRevenueSettleddDTO.setSettleDocType("ZR0001"));


                    //组织公司
                    OrgOuRpcDTO orgOuRpcDTO = orgOuRpcDTOMap.get(salSoDO.getOuId());
                    // A company missing from the remote result stops the run, since ouCode and
                    // ouName join the header grouping key.
                    if (null == orgOuRpcDTO) {
                        log.error("销售单结算：根据id为{}的发货单明细对应的公司id无法获取对应公司信息", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细对应的公司id无法获取对应公司信息");
                    }
                    salRevenueSettleddDTO.setOuCode(orgOuRpcDTO.getOuCode());
                    salRevenueSettleddDTO.setOuName(orgOuRpcDTO.getOuName());

                    //销售组织信息
                    salRevenueSettleddDTO.setBuId(salSoDO.getBuId());
                    OrgBuRpcDTO orgBuRpcDTO = orgBuRpcDTOMap.get(salSoDO.getBuId());
                    if (null == orgBuRpcDTO) {
                        log.error("销售单结算：根据id为{}的发货单明细对应的销售组织Id无法获取对应销售组织信息", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细对应的销售组织id无法获取对应销售组织信息");
                    }

                    salRevenueSettleddDTO.setBuCode(orgBuRpcDTO.getBuCode());
                    salRevenueSettleddDTO.setBuName(orgBuRpcDTO.getBuName());
                    salRevenueSettleddDTO.setBuType(orgBuRpcDTO.getBuType());
                    // Precedence: a store BU type gives FIN_ORG_TYPE_E, then an after-sale BU type
                    // gives F, then a POS or "2" order source gives E, and only then is buType2
                    // required and copied. A store BU with a POS source therefore gets E from the
                    // first branch.
                    if(orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_STORE.getValueCode())){
                        salRevenueSettleddDTO.setSettleBuType(UdcEnum.FIN_ORG_TYPE_E.getValueCode());
                    }else if(orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_AFT_SALE.getValueCode())){
                        salRevenueSettleddDTO.setSettleBuType(UdcEnum.FIN_ORG_TYPE_F.getValueCode());
                    }else if(SAL_SO_TYPE_POS.getValueCode().equals(salRevenueSettleddDTO.getSoSource()) || "2".equals(salRevenueSettleddDTO.getSoSource())){
                        salRevenueSettleddDTO.setSettleBuType(UdcEnum.FIN_ORG_TYPE_E.getValueCode());
                    }else if(StringUtils.isEmpty(orgBuRpcDTO.getBuType2())){
                        log.error("销售结算单：根据id为{}的发货单明细的销售组织对应的销售组织组织类型为空", salDoDDO.getId());
                        throw new BusinessException("组织编号为" + orgBuRpcDTO.getBuCode() + "对应的销售组织组织类型(buType2)为空");
                    }else{
                        salRevenueSettleddDTO.setSettleBuType(orgBuRpcDTO.getBuType2());
                    }

                    //获取销售组织对应的客户
                    StringBuilder custCode = new StringBuilder();
                    // Store BUs use the store virtual customer setting; every other BU type uses
                    // the sale-BU setting.
                    if (orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_STORE.getValueCode())) {
                        custCode.append(custCodeMap.get(UdcEnum.ORG_BU_TYPE_STORE.getValueCode()));
                    } else {
                        custCode.append(custCodeMap.get(UdcEnum.ORG_BU_TYPE_SALE_BU.getValueCode()));
                    }
                    // Only an empty setting value gives length 0; a null value is appended as the
                    // four characters null, so it passes here and is caught by the lookup below.
                    if (custCode.length() == 0) {
                        log.error("销售单结算：根据id为{}的发货单明细对应的客户编码为空", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细对应的客户编码为空");
                    }
                    CrmCustRespDTO crmCustRespDTO = crmCustDTOMap.get(custCode.toString());
                    if (null == crmCustRespDTO) {
                        log.error("销售单结算：根据id为{}的发货单明细无法获取对应虚拟客户信息", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细无法获取对应虚拟客户信息");
                    }

                    // The row keeps the real order customer, while the virtual customer fields set
                    // below are what createData copies onto the settlement header.
                    salRevenueSettleddDTO.setCustCode(salSoDO.getCustCode());
                    salRevenueSettleddDTO.setCustName(salSoDO.getCustName());
                    // custId takes the sales order's customer id.
                    salRevenueSettleddDTO.setCustId(salSoDO.getCustId());
                    salRevenueSettleddDTO.setVirtualCustName(crmCustRespDTO.getCustName());
                    salRevenueSettleddDTO.setVirtualCustCode(crmCustRespDTO.getCustCode());
                    salRevenueSettleddDTO.setVirtualCustId(crmCustRespDTO.getId());
                    salRevenueSettleddDTO.setCustGroup2(crmCustRespDTO.getCustGroup2());

                    salRevenueSettleddDTO.setCurrCode(salSoDO.getCurrCode());
                    salRevenueSettleddDTO.setCurrName(salSoDO.getCurrName());
                    salRevenueSettleddDTO.setAgentEmpId(salSoDO.getAgentEmpId());
                    salRevenueSettleddDTO.setAgentName(salSoDO.getAgentName());
                    salRevenueSettleddDTO.setAgentUserId(salSoDO.getAgentUserId());
                    salRevenueSettleddDTO.setAgentCode(salSoDO.getAgentCode());
                    salRevenueSettleddDTO.setLineType(salSoDDO.getLineType());

                    // 获取销售结算时的财务分类
                    ItmItemCateContrPropDTO itmItemCateContrPropDTO = finCatMap.get(salSoDDO.getItemId());
                    if (itmItemCateContrPropDTO != null) {
                        // Items with no category entry keep a null finCat, which the line grouping
                        // key treats as an empty part.
                        salRevenueSettleddDTO.setFinCat(itmItemCateContrPropDTO.getControlParamValue());
                    }

                    //商品信息
                    ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salSoDDO.getItemId());
                    // Only the item master supplies code, name, category and item type, so a
                    // missing item stops the run.
                    if (itmItemRpcDTO == null) {
                        log.error("销售单结算：根据id为{}的发货单明细未找到商品数据", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细未找到商品数据");
                    }
                    salRevenueSettleddDTO.setItemId(salSoDDO.getItemId());
                    salRevenueSettleddDTO.setItemName2(salSoDDO.getItemName2());
                    salRevenueSettleddDTO.setItemSpec(salSoDDO.getItemSpec());
                    salRevenueSettleddDTO.setItemCode(itmItemRpcDTO.getItemCode());
                    salRevenueSettleddDTO.setItemName(itmItemRpcDTO.getItemName());
                    //商品品类编码
                    salRevenueSettleddDTO.setItemCat(itmItemRpcDTO.getItemCateCode());
                    salRevenueSettleddDTO.setItemCatName(itmItemRpcDTO.getItemCatePathName());
                    salRevenueSettleddDTO.setItemType(itmItemRpcDTO.getItemType());

                    // Type 20 maps to business type 6035; types 10 and 30 map to 6010 for docType2
                    // B and 6009 for C. Any other combination leaves busiType null, which joins
                    // the line key as an empty part.
                    if (ITM_ITM_TYPE_20.getValueCode().equals(itmItemRpcDTO.getItemType())) {
                        salRevenueSettleddDTO.setBusiType(FIN_BUSINESS_TYPE_6035.getValueCode());
                    } else if (ITM_ITM_TYPE_10.getValueCode().equals(itmItemRpcDTO.getItemType()) ||
                            ITM_ITM_TYPE_30.getValueCode().equals(itmItemRpcDTO.getItemType())) {
                        //2B 和 2C 的业务类型
                        if (SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())) {
                            salRevenueSettleddDTO.setBusiType(FIN_BUSINESS_TYPE_6010.getValueCode());
                        } else if (SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())) {
                            salRevenueSettleddDTO.setBusiType(FIN_BUSINESS_TYPE_6009.getValueCode());
                        }
                    }

                    if ("40".equals(salSoDDO.getLineType())) {
                        salRevenueSettleddDTO.setIfGift(true);
                    } else {
                        salRevenueSettleddDTO.setIfGift(false);
                    }

                    //判断明细对应的订单qty是否存在
                    if (Objects.isNull(salSoDDO.getQty()) || salSoDDO.getQty().compareTo(BigDecimal.ZERO) == 0) {
                        // Order qty is the divisor of every proration below, so null or zero must
                        // stop the run here rather than fail with an ArithmeticException.
                        log.error("销售单结算：根据id为{}的发货单明细对应的销售单明细表的qty为空或为0", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细对应的销售单明细表的qty为空或为0");
                    }
                    //数量金额是反数
                    BigDecimal ratio = null;
                    //是否退货依据销售单的类型
                    if (SAL_SCENE_CLS_SO.getValueCode().equals(salSoDO.getDocCls())) {
                        // Only the sales-order document class is positive; any other class, null
                        // included, is negated as a return.
                        ratio = BigDecimal.valueOf(1);
                    } else {
                        ratio = BigDecimal.valueOf(-1);
                    }

                    salRevenueSettleddDTO.setUom(salSoDDO.getUom());
                    // Quantity carries the sign: confirmQty 3 on a return gives settleQty -3.
                    salRevenueSettleddDTO.setSettleQty(salDoDDO.getConfirmQty() == null ? BigDecimal.ZERO : salDoDDO.getConfirmQty().multiply(ratio));
                    // The sale price stays unsigned; only quantities and amounts take the ratio.
                    salRevenueSettleddDTO.setSalePrice(salSoDDO.getPrice() == null ? BigDecimal.ZERO : salSoDDO.getPrice());
                    // Unsigned copy used for proration, since ratio is applied to each amount
                    // separately.
                    BigDecimal confirmQty = salDoDDO.getConfirmQty() == null ? BigDecimal.ZERO : salDoDDO.getConfirmQty();


                    // 原币金额
                    BigDecimal originAmt = null;
                    if (salSoDDO.getOrignAmt() != null && salSoDDO.getOrignAmt().compareTo(BigDecimal.ZERO) != 0) {
                        originAmt = salSoDDO.getOrignAmt();
                    } else {
                        // This fallback is used when orignAmt is null or zero. A null amt or
                        // discAmt counts as zero here; a null amt is rejected further down.
                        originAmt = (salSoDDO.getAmt() == null ? BigDecimal.ZERO : salSoDDO.getAmt())
                                .add(salSoDDO.getDiscAmt() == null ? BigDecimal.ZERO : salSoDDO.getDiscAmt());
                    }
                    // Each amount below is prorated to the confirmed quantity and signed by ratio:
                    // line amount × ratio × confirmQty ÷ order qty, rounded half-up to 4 places.
                    // With amt 100, qty 4, confirmQty 3 on a sales order, the result is 75.0000,
                    // and on a return it is -75.0000. The qty check above guarantees the divisor
                    // is non-zero. A null confirmQty counts as zero here, as it does for
                    // settleQty.
                    salRevenueSettleddDTO.setOriginAmt(originAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    // 折扣金额
                    BigDecimal discAmt = salSoDDO.getDiscAmt() == null ? BigDecimal.ZERO : salSoDDO.getDiscAmt();
                    salRevenueSettleddDTO.setDiscAmt(discAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    // 券金额
                    BigDecimal couponAmt = salSoDDO.getCouponAmt() == null ? BigDecimal.ZERO : salSoDDO.getCouponAmt();
                    salRevenueSettleddDTO.setCouponAmt(couponAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //应收款金额
                    if (null == salSoDDO.getAmt()) {
                        throw new BusinessException("应收款金额为空");
                    }
                    BigDecimal apAmt = salSoDDO.getAmt();
                    salRevenueSettleddDTO.setApAmt(apAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //卡金额
                    BigDecimal cardAmt = salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt();
                    salRevenueSettleddDTO.setCardAmt(cardAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //赠送金额
                    BigDecimal giftAmt = salSoDDO.getGiftAmt() == null ? BigDecimal.ZERO : salSoDDO.getGiftAmt();
                    salRevenueSettleddDTO.setGiftAmt(giftAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //使用积分金额
                    BigDecimal usepointAmt = salSoDDO.getUsePointAmt() == null ? BigDecimal.ZERO : salSoDDO.getUsePointAmt();
                    salRevenueSettleddDTO.setUsepointAmt(usepointAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //获得积分金额
                    BigDecimal getPointAmt = salSoDDO.getGetPointAmt() == null ? BigDecimal.ZERO : salSoDDO.getGetPointAmt();
                    salRevenueSettleddDTO.setGetpointAmt(getPointAmt.multiply(ratio).multiply(confirmQty)
                            .divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP));

                    //结算金额
                    BigDecimal settleAmt = salRevenueSettleddDTO.getApAmt().subtract(salRevenueSettleddDTO.getCardAmt())
                            .subtract(salRevenueSettleddDTO.getGiftAmt()).
                            subtract(salRevenueSettleddDTO.getUsepointAmt()).subtract(salRevenueSettleddDTO.getCouponAmt());
                    // settleAmt = apAmt − cardAmt − giftAmt − usepointAmt − couponAmt; discAmt and
                    // getpointAmt are not subtracted. With apAmt 75, card 10, usepoint 5 and the
                    // rest 0, settleAmt is 60.0000.
                    salRevenueSettleddDTO.setSettleAmt(settleAmt);
                    //结算价
                    if (Objects.isNull(salDoDDO.getConfirmQty()) || salDoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) == 0) {
                        // With no confirmed quantity every prorated amount is zero, so this branch
                        // gives a price of 0 and avoids dividing by zero.
                        salRevenueSettleddDTO.setSettlePrice(salRevenueSettleddDTO.getSettleAmt().multiply(ratio));
                    } else {
                        // settleAmt is already signed, so multiplying by ratio again makes the
                        // price positive for returns: -60 ÷ 3 = -20, then × -1 = 20.0000.
                        salRevenueSettleddDTO.setSettlePrice(salRevenueSettleddDTO.getSettleAmt().divide
                                (salDoDDO.getConfirmQty(), 4, RoundingMode.HALF_UP).multiply(ratio));
                    }

                    // A missing tax rate stops the run because the tax split below divides by 1 +
                    // rate.
                    if(Objects.isNull(salSoDDO.getTaxRate())){
                        log.error("销售单结算：根据id为{}的发货单明细对应的销售单明细税率为空", salDoDDO.getId());
                        throw new BusinessException("id为" + salDoDDO.getId() + "的发货单明细对应的销售单明细税率为空");
                    }

                    // Rates above 1 are read as percents: 13 becomes 0.1300. Rates up to 1 are
                    // only rescaled: 0.13 becomes 0.1300, and exactly 1 stays 1.0000. Every rate
                    // thus has scale 4, so equal rates give equal text in the line grouping key.
                    salRevenueSettleddDTO.setTaxRate(salSoDDO.getTaxRate().compareTo(BigDecimal.ONE) > 0 ?
                            salSoDDO.getTaxRate().divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP) :
                            salSoDDO.getTaxRate().divide(BigDecimal.ONE, 4, RoundingMode.HALF_UP));

                    // Links the row back to the delivery header (masId) and the delivery-detail
                    // row itself.
                    salRevenueSettleddDTO.setDoId(salDoDDO.getMasId());
                    salRevenueSettleddDTO.setDoDId(salDoDDO.getId());

                    //含税系数
                    BigDecimal taxFactor = salRevenueSettleddDTO.getTaxRate().add(BigDecimal.valueOf(1));

                    //结算无税金额
                    BigDecimal settleNetAmt = settleAmt.divide(taxFactor, 4, RoundingMode.HALF_UP);
                    // Net = settleAmt ÷ (1 + taxRate), tax = the difference: 113 at 0.1300 gives
                    // 100.0000 net and 13.0000 tax; for returns both come out negative.
                    salRevenueSettleddDTO.setSettleNetAmt(settleNetAmt);
                    salRevenueSettleddDTO.setSettleTax(settleAmt.subtract(settleNetAmt));
                    salRevenueSettleddDTO.setTaxRateNo(salSoDDO.getTaxRateNo());
                    return salRevenueSettleddDTO;
                }).collect(Collectors.toList());
        log.info("销售结算：获取到要处理的数据");
        return salRevenueSettleddDTOS;
    }

    /**
     * Reads two system settings, preferring settingVal and using defaultValue when it is empty;
     * the map is keyed by the sale-BU and store BU type codes. Either setting missing stops the
     * run before any row is built.
     */
    private Map<String, String> getCustCodeList() {

        SysSettingVO cCustSetting = rmiSysSettingService.findSysSettingByNo("C_CUST_NO");
        SysSettingVO storeCustSetting = rmiSysSettingService.findSysSettingByNo("STORE_CUST_NO");

        if (cCustSetting == null || storeCustSetting == null) {
            throw new BusinessException("系统配置项缺失");
        }

        Map<String, String> custCodeMap = new HashMap<>();

        if (StringUtils.isEmpty(cCustSetting.getSettingVal())) {
            custCodeMap.put(ORG_BU_TYPE_SALE_BU.getValueCode(), cCustSetting.getDefaultValue());
        } else {
            custCodeMap.put(ORG_BU_TYPE_SALE_BU.getValueCode(), cCustSetting.getSettingVal());
        }

        if (StringUtils.isEmpty(storeCustSetting.getSettingVal())) {
            custCodeMap.put(ORG_BU_TYPE_STORE.getValueCode(), storeCustSetting.getDefaultValue());
        } else {
            custCodeMap.put(ORG_BU_TYPE_STORE.getValueCode(), storeCustSetting.getSettingVal());
        }
        return custCodeMap;
    }

    /**
     * Returns the repository's rows unchanged; the id list is built only for the log line, with
     * null ids left out.
     */
    private List<SalDoDDO> getSalSoDIdsByConfirm() {
        List<SalDoDDO> salSoDIdsByConfirm = salDoDRepoProc.getSalSoDIdsByConfirm();
        List<String> salSoReceiptIdList = salSoDIdsByConfirm.stream().map(BaseModel::getId).
                filter(Objects::nonNull).map(Objects::toString).collect(Collectors.toList());
        log.info("获取到符合销售结算的收货细表id集合为：" + String.join(",", salSoReceiptIdList));
        return salSoDIdsByConfirm;
    }

    /**
     * 根据传入的参数构造销售结算单及结算明细数据
     *
     * @param salRevenueSettleddDTOS
     */
    private List<SalRevenueSettleDTO> createData(List<SalRevenueSettleddDTO> salRevenueSettleddDTOS) {

        // Builds headers and lines from the detail-detail DTOs, saves the detail-detail rows, then
        // calls insertDataToRevenueDO to save headers and lines; the returned headers are what
        // sendMessage publishes.
        log.info("销售结算：开始数据分组");

        // One timestamp is shared by all detail-detail rows of this run; headers and lines get
        // their own later timestamp in insertDataToRevenueDO.
        LocalDateTime now = LocalDateTime.now();

        List<SalRevenueSettleDTO> salSoStatementDTOS = new ArrayList<>(20);

        List<SalRevenueSettleddDO> salRevenueSettleddDOS = new ArrayList<>(20);

        // Rows share a header when all these fields agree, with the settle date reduced to its
        // day, so one header can span many orders. StringUtils.isEmpty treats null and "" alike,
        // so a missing field joins the key as an empty part.
        salRevenueSettleddDTOS.stream().collect(Collectors.groupingBy(
                salRevenueSettleddDTO -> (Objects.isNull(salRevenueSettleddDTO.getOuId()) ? "" : salRevenueSettleddDTO.getOuId().toString()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getSettleDocType()) ? "" : salRevenueSettleddDTO.getSettleDocType()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getDocType2()) ? "" : salRevenueSettleddDTO.getDocType2()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getSoSource()) ? "" : salRevenueSettleddDTO.getSoSource()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getSettleBuType()) ? "" : salRevenueSettleddDTO.getSettleBuType()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getCurrCode()) ? "" : salRevenueSettleddDTO.getCurrCode()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getCurrName()) ? "" : salRevenueSettleddDTO.getCurrName()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getOuName()) ? "" : salRevenueSettleddDTO.getOuName()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getOuCode()) ? "" : salRevenueSettleddDTO.getOuCode()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getSettleDate().toLocalDate()) ?
                                "" : salRevenueSettleddDTO.getSettleDate().toLocalDate()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getVirtualCustId()) ? "" : salRevenueSettleddDTO.getVirtualCustId()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getVirtualCustCode()) ? "" : salRevenueSettleddDTO.getVirtualCustCode()) +
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getVirtualCustName()) ? "" : salRevenueSettleddDTO.getVirtualCustName())
        )).forEach((k, v) -> {

            long count = v.stream().count();

            // groupingBy never creates an empty group, so the first row is always present and
            // ifPresent always runs.
            Optional<SalRevenueSettleddDTO> salRevenueSettleddDTOOptional = v.stream().findFirst();

            // Header totals sum the already signed row amounts, so sales and returns in one group
            // offset each other.
            BigDecimal settleAmt = v.stream().map(SalRevenueSettleddDTO::getSettleAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal settleTax = v.stream().map(SalRevenueSettleddDTO::getSettleTax)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            salRevenueSettleddDTOOptional.ifPresent(salRevenueSettleDO -> {

                SalRevenueSettleDTO salRevenueSettleDTO = new SalRevenueSettleDTO();
                salRevenueSettleDTO.setSettleDocType(salRevenueSettleDO.getSettleDocType());
                salRevenueSettleDTO.setSettleDocTypeName(salRevenueSettleDO.getSettleDocTypeName());
                //销售结算单id
                salRevenueSettleDTO.setId(snowflake.nextId());
                salRevenueSettleDTO.setDocType2(salRevenueSettleDO.getDocType2());
                salRevenueSettleDTO.setSettleDate(salRevenueSettleDO.getSettleDate());
                salRevenueSettleDTO.setSoSource(salRevenueSettleDO.getSoSource());
                // buId, business-unit names and agent fields are not in the key; the header takes
                // them from the group's first row.
                salRevenueSettleDTO.setBuId(salRevenueSettleDO.getBuId());
                salRevenueSettleDTO.setBuCode(salRevenueSettleDO.getBuCode());
                salRevenueSettleDTO.setBuName(salRevenueSettleDO.getBuName());
                // The header's buType takes the derived settleBuType, not the business unit's own
                // buType.
                salRevenueSettleDTO.setBuType(salRevenueSettleDO.getSettleBuType());
                salRevenueSettleDTO.setCurrCode(salRevenueSettleDO.getCurrCode());
                salRevenueSettleDTO.setCurrName(salRevenueSettleDO.getCurrName());
                salRevenueSettleDTO.setOuId(salRevenueSettleDO.getOuId());
                salRevenueSettleDTO.setOuName(salRevenueSettleDO.getOuName());
                salRevenueSettleDTO.setOuCode(salRevenueSettleDO.getOuCode());
                // The header's customer is the virtual customer, not the customer of any single
                // order.
                salRevenueSettleDTO.setCustId(salRevenueSettleDO.getVirtualCustId());
                salRevenueSettleDTO.setCustCode(salRevenueSettleDO.getVirtualCustCode());
                salRevenueSettleDTO.setCustName(salRevenueSettleDO.getVirtualCustName());
                salRevenueSettleDTO.setCustGroup2(salRevenueSettleDO.getCustGroup2());
                salRevenueSettleDTO.setAgentEmpId(salRevenueSettleDO.getAgentEmpId());
                salRevenueSettleDTO.setAgentName(salRevenueSettleDO.getAgentName());
                salRevenueSettleDTO.setAgentUserId(salRevenueSettleDO.getAgentUserId());
                salRevenueSettleDTO.setAgentCode(salRevenueSettleDO.getAgentCode());
                //销售结算单总金额
                salRevenueSettleDTO.setSettleAmt(settleAmt);
                //销售结算单税额
                salRevenueSettleDTO.setSettleTax(settleTax);
                salRevenueSettleDTO.setCreateUserId(salRevenueSettleDO.getCreateUserId());
                salRevenueSettleDTO.setApprovedUserId(salRevenueSettleDO.getApprovedUserId());

                // Line numbers restart at 1 for each header.
                List<SalRevenueSettledDTO> salSoDStatementDTOList = new ArrayList<>(20);
                AtomicInteger revenueSettledLineNo = new AtomicInteger(1);

                // Lines group rows by item category, finance category, settle day, business type
                // and tax rate; item id is not in the key, so several items of one category merge
                // into one line carrying the first row's item fields.
                v.stream().collect(Collectors.groupingBy(salRevenueSettleddDTO ->
                        (StringUtils.isEmpty(salRevenueSettleddDTO.getItemCat()) ? "" : salRevenueSettleddDTO.getItemCat()) +
                                (StringUtils.isEmpty(salRevenueSettleddDTO.getFinCat()) ? "" : salRevenueSettleddDTO.getFinCat()) +
                                (StringUtils.isEmpty(salRevenueSettleddDTO.getSettleDate().toLocalDate()) ?
                                        "" : salRevenueSettleddDTO.getSettleDate().toLocalDate()) +
                                (StringUtils.isEmpty(salRevenueSettleddDTO.getBusiType()) ? "" : salRevenueSettleddDTO.getBusiType()) +
                                (StringUtils.isEmpty(salRevenueSettleddDTO.getTaxRate()) ? "" : salRevenueSettleddDTO.getTaxRate())

                )).forEach((dk, dv) -> {

                    // Size decides below whether the line can name a single source order.
                    int size = dv.size();

                    Optional<SalRevenueSettleddDTO> salRevenueSettleddDTOOptional1 = dv.stream().findFirst();

                    //数量
                    BigDecimal settleQty = dv.stream().map(SalRevenueSettleddDTO::getSettleQty)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //原币总金额
                    BigDecimal originAmt = dv.stream().map(SalRevenueSettleddDTO::getOriginAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //折扣金额
                    BigDecimal discAmt = dv.stream().map(SalRevenueSettleddDTO::getDiscAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //券金额
                    BigDecimal couponAmt = dv.stream().map(SalRevenueSettleddDTO::getCouponAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //应收款金额
                    BigDecimal apAmt = dv.stream().map(SalRevenueSettleddDTO::getApAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //卡金额
                    BigDecimal cardAmt = dv.stream().map(SalRevenueSettleddDTO::getCardAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //赠送金额
                    BigDecimal giftAmt = dv.stream().map(SalRevenueSettleddDTO::getGiftAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //使用积分金额
                    BigDecimal usepointAmt = dv.stream().map(SalRevenueSettleddDTO::getUsepointAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //结算金额
                    BigDecimal settleAmtd = dv.stream().map(SalRevenueSettleddDTO::getSettleAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //结算单价
                    BigDecimal settleBasePrice;
                    // Unit price = total settle amount ÷ total quantity: 120 over 6 gives 20.0000,
                    // and a return group of -120 over -6 also gives 20.0000. A zero total, e.g.
                    // equal sale and return quantities, falls back to the amount itself.
                    if (Objects.isNull(settleQty) || settleQty.compareTo(BigDecimal.ZERO) == 0) {
                        settleBasePrice = settleAmtd;
                    } else {
                        settleBasePrice = settleAmtd.divide(settleQty, 4, RoundingMode.HALF_UP);
                    }
                    //销售单价
                    BigDecimal salePrice;
                    // Same rule as the settle price, applied to the original amount.
                    if (Objects.isNull(settleQty) || settleQty.compareTo(BigDecimal.ZERO) == 0) {
                        salePrice = originAmt;
                    } else {
                        salePrice = originAmt.divide(settleQty, 4, RoundingMode.HALF_UP);
                    }
                    //结算税额
                    BigDecimal settleTaxd = dv.stream().map(SalRevenueSettleddDTO::getSettleTax)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //结算无税金额
                    BigDecimal settleNetAmt = dv.stream().map(SalRevenueSettleddDTO::getSettleNetAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal getpointAmt = dv.stream().map(SalRevenueSettleddDTO::getGetpointAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    
                    salRevenueSettleddDTOOptional1.ifPresent(salRevenueSettleddDTO -> {

                        SalRevenueSettledDTO salRevenueSettledDTO = new SalRevenueSettledDTO();
                        // The line id is set before the detail-detail rows are converted, so each
                        // of them can carry it as settleDId.
                        salRevenueSettledDTO.setId(snowflake.nextId());
                        salRevenueSettledDTO.setMasId(salRevenueSettleDTO.getId());
                        salRevenueSettledDTO.setReturnType(salRevenueSettleddDTO.getReturnType());
                        salRevenueSettledDTO.setItemCat(salRevenueSettleddDTO.getItemCat());
                        salRevenueSettledDTO.setItemCatName(salRevenueSettleddDTO.getItemCatName());
                        salRevenueSettledDTO.setSettleDate(salRevenueSettleddDTO.getSettleDate());

                        salRevenueSettledDTO.setItemId(salRevenueSettleddDTO.getItemId());
                        salRevenueSettledDTO.setItemName(salRevenueSettleddDTO.getItemName());
                        salRevenueSettledDTO.setItemCode(salRevenueSettleddDTO.getItemCode());

                        salRevenueSettledDTO.setFinCat(salRevenueSettleddDTO.getFinCat());
                        //结算数量
                        salRevenueSettledDTO.setSettleQty(settleQty);
                        //原币总金额
                        salRevenueSettledDTO.setOriginAmt(originAmt);
                        //折扣金额
                        salRevenueSettledDTO.setDiscAmt(discAmt);
                        //券金额
                        salRevenueSettledDTO.setCouponAmt(couponAmt);
                        //应收款金额
                        salRevenueSettledDTO.setApAmt(apAmt);
                        salRevenueSettledDTO.setUom(salRevenueSettleddDTO.getUom());
                        //卡金额
                        salRevenueSettledDTO.setCardAmt(cardAmt);
                        //赠送金额
                        salRevenueSettledDTO.setGiftAmt(giftAmt);
                        //使用积分金额
                        salRevenueSettledDTO.setUsepointAmt(usepointAmt);
                        salRevenueSettledDTO.setTaxRate(salRevenueSettleddDTO.getTaxRate());
                        salRevenueSettledDTO.setTaxRateNo(salRevenueSettleddDTO.getTaxRateNo());
                        salRevenueSettledDTO.setGetpointAmt(getpointAmt);
                        //结算价格
                        salRevenueSettledDTO.setSettlePrice(settleBasePrice);
                        //结算税额
                        salRevenueSettledDTO.setSettleTax(settleTaxd);
                        //结算无税金额
                        salRevenueSettledDTO.setSettleNetAmt(settleNetAmt);
                        //结算金额
                        salRevenueSettledDTO.setSettleAmt(settleAmtd);
                        //销售单价
                        salRevenueSettledDTO.setSalePrice(salePrice);

                        salRevenueSettledDTO.setBusiType(salRevenueSettleddDTO.getBusiType());
                        salRevenueSettledDTO.setLineNo(revenueSettledLineNo.getAndIncrement());

                        // Only a line built from exactly one row names its source order number and
                        // order line number; merged lines leave both null.
                        if (size == 1) {
                            salRevenueSettledDTO.setDocNo(salRevenueSettleddDTO.getDocNo());
                            salRevenueSettledDTO.setSoLineNo(salRevenueSettleddDTO.getSoLineNo().intValue());
                        }

                        salSoDStatementDTOList.add(salRevenueSettledDTO);

                        // Converts this line's rows to entities, links each to the line through
                        // settleDId and marks them not deleted; they are collected here and saved
                        // in one batch after all groups are built.
                        List<SalRevenueSettleddDO> revenueSettleddDOS = dv.stream().map(SalRevenueSettleConvert.INSTANCE::dddtoTOddDO)
                                .collect(Collectors.toList());
                        revenueSettleddDOS.stream().forEach(settleddDO -> {
                            settleddDO.setSettleDId(salRevenueSettledDTO.getId());
                            settleddDO.setDeleteFlag(0);
                            settleddDO.setCreateTime(now);
                            settleddDO.setModifyTime(now);
                        });
                        salRevenueSettleddDOS.addAll(revenueSettleddDOS);
                        log.info("销售结算存储: 销售结算细表ID为"+salRevenueSettledDTO.getId()+"的销售结算细表数据"+salRevenueSettledDTO+"存在如下细细表数据{}",revenueSettleddDOS);


                    });

                    // Set after all lines of this header exist, so the header carries its full
                    // line list into insertDataToRevenueDO and the outgoing message.
                    salRevenueSettleDTO.setSalSoDStatementDTOList(salSoDStatementDTOList);
                });

                salSoStatementDTOS.add(salRevenueSettleDTO);
            });
        });

        // Detail-detail rows are saved before headers and lines, so a later save failure can leave
        // them saved without their parents unless a surrounding transaction rolls them back.
        salRevenueSettleddRepo.saveAll(salRevenueSettleddDOS);
        //生成单据
        insertDataToRevenueDO(salSoStatementDTOS);
        return salSoStatementDTOS;
    }

    /**
     * 生成单据并存储到数据库
     */
    private void insertDataToRevenueDO(List<SalRevenueSettleDTO> salRevenueSettleDTOS) {
        // One timestamp for all headers and lines of this batch.
        LocalDateTime now = LocalDateTime.now();

        List<SalRevenueSettleDO> salRevenueSettleDOS = new ArrayList<>(20);
        List<SalRevenueSettledDO> salRevenueSettledDOS = new ArrayList<>(20);
        salRevenueSettleDTOS.stream().forEach(salRevenueSettleDTO -> {
            // Each header DTO and each of its line DTOs is converted by the shared mapper; ids
            // already set in createData are carried into the entities.
            SalRevenueSettleDO salRevenueSettleDO = SalRevenueSettleConvert.INSTANCE.dtoTODO(salRevenueSettleDTO);
            salRevenueSettleDO.setDeleteFlag(0);
            salRevenueSettleDO.setCreateTime(now);
            salRevenueSettleDO.setModifyTime(now);
            salRevenueSettleDOS.add(salRevenueSettleDO);
            List<SalRevenueSettledDO> salRevenueSettledDOList = salRevenueSettleDTO.getSalSoDStatementDTOList().stream()
                    .map(salRevenueSettledDTO -> {
                        SalRevenueSettledDO salRevenueSettledDO = SalRevenueSettleConvert.INSTANCE.dtoTODO(salRevenueSettledDTO);
                        salRevenueSettledDO.setDeleteFlag(0);
                        salRevenueSettledDO.setCreateTime(now);
                        salRevenueSettledDO.setModifyTime(now);
                        return salRevenueSettledDO;
                    }).collect(Collectors.toList());
            salRevenueSettleDO.setDeleteFlag(0);
            salRevenueSettledDOS.addAll(salRevenueSettledDOList);
        });
        // Headers are saved before lines, in two batch calls.
        salRevenueSettleRepo.saveAll(salRevenueSettleDOS);
        salRevenueSettledRepo.saveAll(salRevenueSettledDOS);

    }

    /**
     * 发送消息
     *
     * @param salRevenueSettleDTOS
     */
    private void sendMessage(List<SalRevenueSettleDTO> salRevenueSettleDTOS) {

        // Sends one message per header, in list order, after every save has finished.
        for (SalRevenueSettleDTO salRevenueSettleDTO : salRevenueSettleDTOS) {
            Message<SalRevenueSettleDTO> springMessage =
                    MessageBuilder.withPayload(salRevenueSettleDTO).setHeader("KEYS", UUIDUtil.getUUID()).setHeader("order-fin",
                            "order-fin-sal").build();
            log.info("[sendMessage]销售结算单发送消息队列, messageId:{}; message payload:{}", springMessage.getHeaders().get("KEYS"), JSON.toJSONString(springMessage.getPayload()));
            boolean sendResult = mqSource.ystPurOutput().send(springMessage);
            // A false send result stops the loop; messages already sent for earlier headers are
            // not withdrawn here.
            if (!sendResult) {
                throw new BusinessException("生成结算单发送消息失败");
            }
        }
    }

}

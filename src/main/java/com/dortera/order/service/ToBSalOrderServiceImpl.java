/*
 * Builds To B revenue settlement documents from delivery-order lines and publishes them.
 * createSalOrder fetches lines split into a "Confirm" and an "Examed" batch, and dealData settles
 * each batch. Within a batch, sumAndGroupByMasId groups lines by delivery header (masId) and turns
 * them into three levels: one header per group, plus one detail and one sub-detail per line. Each
 * level is enriched through customer, org and item remote calls, and its quantities and amounts
 * are computed by haveContract or noHaveContract. save persists all three levels, attaches details
 * to their headers and sends the headers as one message; only when that returns true are the
 * source lines marked settled, while a failed send deletes the saved rows and throws.
 */
package com.dortera.order.service;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.el.coordinator.core.common.utils.UUIDUtil;
import com.dortera.order.api.service.ToBSalOrderService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.ToBSalToSettleConvert;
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
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalRevenueSettleRepo;
import com.dortera.order.repo.SalRevenueSettledRepo;
import com.dortera.order.repo.SalRevenueSettleddRepo;
import com.dortera.order.repo.ToBSalDoDRepoProc;
import com.dortera.order.repo.ToBSalSoDRepo;
import com.dortera.order.repo.ToBSalSoRepo;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.base.Joiner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered under the name ToBSalOrderService. It keeps no mutable state of its own,
 * only injected repositories, remote-service clients, the converter, the id generator and the
 * message source, so every call works from the data it reads at that moment.
 */
@Service("ToBSalOrderService")
@Slf4j
public class ToBSalOrderServiceImpl extends BaseServiceImpl implements ToBSalOrderService {

    /**
     * Supplies the delivery lines to settle, keyed by batch name; createSalOrder reads only the
     * "Confirm" and "Examed" keys of its result.
     */
    private final ToBSalDoDRepoProc toBSalDoDRepoProc;

    /**
     * Writes back each settled delivery line in dealData, one saveAndFlush per line.
     */
    private final SalDoDRepo toBSalDoDRepo;

    /**
     * Provides the output channel that sendMsg publishes the settlement headers to.
     */
    private final MqSource mqSource;

    /**
     * Looked up by the RelateDocDid of each delivery line; an empty result aborts the batch with a
     * BusinessException.
     */
    private final ToBSalSoDRepo toBSalSoDRepo;

    /**
     * Looked up by the RelateDocId of each delivery line, once per line and once more per group
     * for the header; an empty result aborts the batch.
     */
    private final ToBSalSoRepo toBSalSoRepo;

    /**
     * Header, detail and sub-detail repositories are written in save and emptied of the just-saved
     * rows again when the message cannot be sent.
     */
    private final SalRevenueSettleRepo salRevenueSettleRepo;

    private final SalRevenueSettledRepo salRevenueSettledRepo;

    /**
     * Read for the B_CUST_NO setting, which becomes vmUserCode for customers of group CUST_TYPE_20
     * or CUST_TYPE_40.
     */
    private final RmiSysSettingService rmiSysSettingService;

    private final SalRevenueSettleddRepo salRevenueSettleddRepo;

    /**
     * Customer lookup by id. The first returned customer supplies the group that decides the
     * document type, and the id, code and name copied onto header and sub-detail rows.
     */
    private final RmiSalService rmiSalService;

    /**
     * Item lookups: the finance-category control parameters and the item record with its category,
     * both used for every sub-detail row.
     */
    private final RmiItemService rmiItemService;

    /**
     * Resolves the finance-category code to its display name through the ITM_FIN_TYPE_DEFAULT code
     * map.
     */
    private final UdcService udcService;

    /**
     * Resolves the sales order's ouId to the org's id, code and name; an empty answer aborts the
     * batch.
     */
    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    /**
     * Maps sub-detail DTOs to detail DTOs and all three DTO levels to their entities.
     */
    private final ToBSalToSettleConvert toBSalToSettleConvert;

    /**
     * Issues the ids of header and sub-detail DTOs when they are created, so the rows of one run
     * are linked by these ids before anything is saved.
     */
    private final IdGeneratorProvider snowflake;

    /**
     * @Description: To B销售结算单 生成销售结算单 (包含：发货单发货单明细表)
     */
    @Override
    public boolean createSalOrder(Long rows) {
        // The map may hold the two batches under "Confirm" and "Examed". A missing key gives null,
        // which the emptiness checks below treat like an empty list.
        Map<String, List<SalDoDDO>> salDodMap = toBSalDoDRepoProc.selectSalDoD(rows);
        log.info("B端销售结算单######createSalOrder生成销售结算单的发货单发货单明细数据---->{}", salDodMap);
        List<SalDoDDO> salDodConfirm = salDodMap.get("Confirm");
        List<SalDoDDO> salDodExamed = salDodMap.get("Examed");
        // Confirm is processed first. Examed runs only if Confirm returned true, so a false from
        // the Confirm batch skips Examed for this run. Exceptions from either batch propagate to
        // the caller. With both batches empty nothing is done and true is returned.
        if (!CollectionUtils.isEmpty(salDodConfirm)) {
            boolean confirm = dealData(salDodConfirm, "Confirm");
            if (confirm && !CollectionUtils.isEmpty(salDodExamed)) {
                return dealData(salDodExamed, "Examed");
            } else {
                return confirm;
            }
        } else if (!CollectionUtils.isEmpty(salDodExamed)) {
            return dealData(salDodExamed, "Examed");
        } else {
            return true;
        }
    }

    /**
     * Settles one batch: builds the three document levels, then saves and publishes them. Only
     * after save returns true does it mark every line of the batch as settled; a false from save
     * leaves the lines untouched, and an exception stops before them. type is expected to be
     * "Confirm" or "Examed"; any other value still sets settleState but leaves sumSettleQty
     * unchanged.
     */
    private boolean dealData(List<SalDoDDO> salDoDDOList, String type) {
        Map<String, Object> maps = sumAndGroupByMasId(salDoDDOList);
        // The unchecked casts rely on sumAndGroupByMasId storing lists of exactly these types
        // under these keys.
        List<SalRevenueSettleDTO> salRevenueSettle = (List<SalRevenueSettleDTO>) maps.get("salRevenueSettle");
        List<SalRevenueSettledDTO> salRevenueSettled = (List<SalRevenueSettledDTO>) maps.get("salRevenueSettled");
        List<SalRevenueSettleddDTO> salRevenueSettledd = (List<SalRevenueSettleddDTO>) maps.get("salRevenueSettledd");
        boolean saveFlag = save(salRevenueSettle, salRevenueSettled, salRevenueSettledd);
        if (saveFlag) {
            // Grouping here only changes the order the lines are written in; every line of the
            // input list is updated exactly once.
            Map<Long, List<SalDoDDO>> listMap = salDoDDOList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
            Iterator<Long> iterator = listMap.keySet().iterator();
            while (iterator.hasNext()) {
                List<SalDoDDO> salDoDDOSList = listMap.get(iterator.next());
                salDoDDOSList.stream().forEach(item -> {
                    item.setSettleState("1");
                    // Setting sumSettleQty to the full confirmed or examined quantity makes a
                    // later settleQty computation for the same line, quantity minus sumSettleQty,
                    // come to zero. For example, a line with confirmQty 6 and sumSettleQty 2
                    // settles 4 in this run and is stored with sumSettleQty 6, so a rerun would
                    // settle 0 more. A null quantity is recorded as zero.
                    if (type.equals("Confirm")) {
                        item.setSumSettleQty(item.getConfirmQty() == null ? BigDecimal.ZERO : item.getConfirmQty());
                    }
                    if (type.equals("Examed")) {
                        item.setSumSettleQty(item.getExamedQty() == null ? BigDecimal.ZERO : item.getExamedQty());
                    }
                    toBSalDoDRepo.saveAndFlush(item);
                });
            }
        }
        return saveFlag;
    }

    /**
     * Returns a map with the keys salRevenueSettle, salRevenueSettled and salRevenueSettledd,
     * holding flat lists of headers, details and sub-details for all groups. One header is built
     * per masId group from the group's first line, and one detail and one sub-detail per delivery
     * line. Details point to their header through masId, and sub-details to their detail through
     * settleDId. Groups are visited in the HashMap order produced by groupingBy, not in input
     * order.
     */
    private Map<String, Object> sumAndGroupByMasId(List<SalDoDDO> salDoDDOList) {
        // 返回主表、细表、细细表
        List<SalRevenueSettleDTO> settleList = new ArrayList<>();
        List<SalRevenueSettledDTO> settledList = new ArrayList<>();
        List<SalRevenueSettleddDTO> settleddList = new ArrayList<>();
        Map<Long, List<SalDoDDO>> listMap = salDoDDOList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        log.info("B端销售结算单######sumAndGroupByMasId发货单明细数据按照masID分组后的信息---->{}", listMap);
        // groupingBy gives an empty map only for an empty input list, and createSalOrder passes
        // only non-empty lists.
        if (CollectionUtils.isEmpty(listMap)) {
            throw new BusinessException("B端销售结算单######根据masId对SalDoD分组异常!\n" + salDoDDOList);
        }
        Iterator<Long> iterator = listMap.keySet().iterator();
        Map<String, Object> maps = new HashMap<>();

        while (iterator.hasNext()) {
            List<SalDoDDO> salDoDDOSList = listMap.get(iterator.next());
            log.info("B端销售结算单######发货单明细根据masID分组信息---->{}", salDoDDOSList);
            List<SalRevenueSettledDTO> salSettledDTOList = new ArrayList<>(); //销售结算单细表表数据集合
            List<SalRevenueSettleddDTO> salSettleddDTOList = new ArrayList<>(); //销售结算单细细表表数据集合
            AtomicInteger lineNo = new AtomicInteger(1);
            salDoDDOSList.stream().forEach(salDoD -> {
                log.info("B端销售结算单######关联单据ID--->{}", salDoD.getRelateDocId());
                // Each line's own sales order and sales order line are looked up one by one and
                // the first result is used. A missing one aborts the whole batch, so nothing of it
                // is saved.
                List<SalSoDO> salSoList1 = toBSalSoRepo.findAllById(Arrays.asList(salDoD.getRelateDocId()));
                log.info("B端销售结算单######SalDoD的id为{}的RelateDocId为{}查询SalSo数据--->{}", salDoD.getId(), salDoD.getRelateDocId(), salSoList1);
                if (CollectionUtils.isEmpty(salSoList1)) {
                    throw new BusinessException("SalDoD的id为" + salDoD.getId() + "的RelateDocId为" + salDoD.getRelateDocId() + "查询SalSo数据异常！");
                }
                log.info("B端销售结算单######关联单据明细ID--->{}", salDoD.getRelateDocDid());
                List<SalSoDDO> salSoDList = toBSalSoDRepo.findAllById(Arrays.asList(salDoD.getRelateDocDid()));
                log.info("B端销售结算单######SalDoD的id为{}的RelateDocDid为{}查询SalSoD数据--->{}", salDoD.getId(), salDoD.getRelateDocDid(), salSoDList);
                if (CollectionUtils.isEmpty(salSoDList)) {
                    throw new BusinessException("SalDoDid为" + salDoD.getId() + "的RelateDocDid为" + salDoD.getRelateDocDid() + "查询SalSoD数据异常！");
                }
                SalRevenueSettleddDTO salRevenueSettleddDTO = createSalSettleddDTO(salDoD, salSoList1.get(0), salSoDList.get(0), lineNo.getAndIncrement()); // 销售结算单细细表
                log.info("B端销售结算单######销售结算单细细表--->{}", salRevenueSettleddDTO);
                // The detail row is derived from the finished sub-detail row, so it carries the
                // same computed quantities and amounts. The sub-detail then takes the detail's id
                // as settleDId to link the two.
                SalRevenueSettledDTO salRevenueSettledDTO = toBSalToSettleConvert.convertSettledDTO2DTO(salRevenueSettleddDTO);
                salRevenueSettledDTO.setRelateDocNo(salDoD.getRelateDocNo());
                // relateDocNo comes from the delivery line, relateDocNo2 from the sales order's
                // own relateDocNo.
                salRevenueSettledDTO.setRelateDocNo2(salSoList1.get(0).getRelateDocNo());
                salRevenueSettleddDTO.setSettleDId(salRevenueSettledDTO.getId());
                // Details and sub-details are added in pairs, so both lists of a group have the
                // same length and order.
                salSettledDTOList.add(salRevenueSettledDTO);
                salSettleddDTOList.add(salRevenueSettleddDTO);
            });

            // 数据聚合
            BigDecimal settleAmt = salSettledDTOList.stream().map(SalRevenueSettledDTO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The header's amount and tax are sums over the group's details, so details of 43 and
            // 20 give a header settleAmt of 63. Negative details from non-SO scenes reduce the
            // total.
            BigDecimal settleTax = salSettledDTOList.stream().map(SalRevenueSettledDTO::getSettleTax).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (CollectionUtils.isEmpty(salSettledDTOList) && CollectionUtils.isEmpty(salSettleddDTOList)) {
                throw new BusinessException("生成细表和细细表数据异常！");
            }
            // The header is built from the first line of the group and its sales order, so header
            // fields such as customer, org and currency come from that one order even when other
            // lines point to other orders. Any exception here, including the BusinessException
            // below, is rethrown as a BusinessException with ApiCode.FAIL and the original text
            // appended.
            try {
                SalDoDDO salDoDDO = salDoDDOSList.get(0);
                // 关联单据ID
                List<SalSoDO> salSoList = toBSalSoRepo.findAllById(Arrays.asList(salDoDDO.getRelateDocId()));
                log.info("B端销售结算单######销售单表--->{}", salSoList);
                if (CollectionUtils.isEmpty(salSoList)) {
                    throw new BusinessException("SalDoDid为" + salDoDDO.getId() + "的RelateDocId为" + salDoDDO.getRelateDocId() + "查询SalSo数据异常！");
                }
                SalRevenueSettleDTO salRevenueSettleDTO = createSalRevenueSettleDTO(salDoDDO, salSoList.get(0));
                log.info("B端销售结算单######销售结算单--->{}", salRevenueSettleDTO);
                // Each detail of the group gets this header's id as masId; save later uses it to
                // attach details to their header for the message.
                salSettledDTOList.forEach(item -> item.setMasId(salRevenueSettleDTO.getId()));
                salRevenueSettleDTO.setSettleAmt(settleAmt);
                salRevenueSettleDTO.setSettleTax(settleTax);
                settleList.add(salRevenueSettleDTO);

            } catch (Exception e) {
                log.info("B端销售结算单######销售单异常{0}", e);
                throw new BusinessException(ApiCode.FAIL, "B端销售结算单######销售单异常：" + e);
            } finally {
                // The finally block appends the group's details and sub-details to the overall
                // lists whether or not the header was built. On failure the exception still
                // propagates, so the caller never receives those lists.
                settledList.addAll(salSettledDTOList);
                settleddList.addAll(salSettleddDTOList);
            }
        }
        maps.put("salRevenueSettle", settleList);
        maps.put("salRevenueSettled", settledList);
        maps.put("salRevenueSettledd", settleddList);
        return maps;
    }

    /**
     * 创建销售结算单
     */
    private SalRevenueSettleDTO createSalRevenueSettleDTO(SalDoDDO salDoDDO, SalSoDO salSoDO) {
        // Builds one header DTO with a new id. It returns null only when both arguments are null;
        // with only salSoDO null it returns a header carrying just its id. The customer is fetched
        // twice, once to pick the document type and once for its id, code and name.
        log.info("B端销售结算单######参数信息--->{}*****{}", salDoDDO, salSoDO);
        if (salSoDO == null && salDoDDO == null) {
            return null;
        }
        SalRevenueSettleDTO salRevenueSettleDTO = new SalRevenueSettleDTO();
        salRevenueSettleDTO.setId(snowflake.nextId());

        if (salSoDO != null) {
            // 查询客户sale
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDO.getCustId()));
            // getData() of the response is used directly. An empty list aborts the batch, naming
            // the delivery line id and customer id.
            List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
            if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                throw new BusinessException("发货单id为" + salDoDDO.getId() + "的客户id为" + salSoDO.getCustId() + "查询客户属性信息异常！");
            }
            // The customer's custGroup2 selects the settlement document type. CUST_TYPE_10 and
            // CUST_TYPE_30 give ZRB0002, with vmUserCode taken from the customer's custCode2.
            // CUST_TYPE_20 and CUST_TYPE_40 give ZRB0001, with vmUserCode from the B_CUST_NO
            // system setting. Any other group leaves custGroup2, the document type and vmUserCode
            // unset.
            if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_10.getValueCode())) {
                salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_10.getValueCode());
                salRevenueSettleDTO.setSettleDocType("ZRB0002");
                salRevenueSettleDTO.setSettleDocTypeName("大B销售结算单");
                salRevenueSettleDTO.setVmUserCode(crmCustRespDTOS.get(0).getCustCode2());
            } else if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_20.getValueCode())) {
                salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_20.getValueCode());
                salRevenueSettleDTO.setSettleDocType("ZRB0001");
                salRevenueSettleDTO.setSettleDocTypeName("小B销售结算单");
                // The B_CUST_NO setting is read anew for every header of these groups.
                salRevenueSettleDTO.setVmUserCode(rmiSysSettingService.findSysSettingByNo("B_CUST_NO").getSettingVal());
            } else if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_40.getValueCode())) {
                salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_40.getValueCode());
                salRevenueSettleDTO.setSettleDocType("ZRB0001");
                salRevenueSettleDTO.setSettleDocTypeName("小B销售结算单");
                salRevenueSettleDTO.setVmUserCode(rmiSysSettingService.findSysSettingByNo("B_CUST_NO").getSettingVal());
            } else if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_30.getValueCode())) {
                salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_30.getValueCode());
                salRevenueSettleDTO.setSettleDocType("ZRB0002");
                salRevenueSettleDTO.setSettleDocTypeName("大B销售结算单");
                salRevenueSettleDTO.setVmUserCode(crmCustRespDTOS.get(0).getCustCode2());
            }
        }

        // 根据发货单明细、销售单、销售单明细
        if (salSoDO != null) {
            salRevenueSettleDTO.setDocType2(salSoDO.getDocType2()); // 销售订单分类
            // 判断当天是否为当月最后一天，是则结算日期取前一天
            LocalDate lastDate = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth());
            // On the month's last day the settlement time is moved back by exactly one day,
            // keeping the time of day, so it falls on the previous day. On every other day the
            // current time is used.
            if (LocalDate.now().equals(lastDate)) {
                salRevenueSettleDTO.setSettleDate(LocalDateTime.now().plusDays(-1));
            } else {
                salRevenueSettleDTO.setSettleDate(LocalDateTime.now());
            }

            salRevenueSettleDTO.setSoSource(salSoDO.getSoSource());
            salRevenueSettleDTO.setCurrCode(salSoDO.getCurrCode());
            salRevenueSettleDTO.setCurrName(salSoDO.getCurrName());
            // A null creator id on the delivery line or agent id on the sales order is replaced by
            // 49.
            salRevenueSettleDTO.setCreateUserId(salDoDDO.getCreateUserId() == null ? 49L : salDoDDO.getCreateUserId());
            salRevenueSettleDTO.setAgentEmpId(salSoDO.getAgentEmpId() == null ? 49L : salSoDO.getAgentEmpId());
            salRevenueSettleDTO.setAgentCode(salSoDO.getAgentCode());
            salRevenueSettleDTO.setAgentName(salSoDO.getAgentName());
            salRevenueSettleDTO.setBuId(salSoDO.getBuId());
            salRevenueSettleDTO.setBuCode(salSoDO.getBuCode());
            salRevenueSettleDTO.setBuName(salSoDO.getBuName());
            // 公司信息查询支撑域
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(Arrays.asList(salSoDO.getOuId()));
            // ouId, ouCode and ouName come from the org service's first match rather than from the
            // sales order.
            List<OrgOuRpcDTO> orgOuRpcDTOS = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollectionUtils.isEmpty(orgOuRpcDTOS)) {
                throw new BusinessException("发货单id为" + salDoDDO.getId() + "的公司id为" + salSoDO.getOuId() + "查询公司信息异常！");
            }
            salRevenueSettleDTO.setOuId(orgOuRpcDTOS.get(0).getId()); // 需要从支撑域获取
            salRevenueSettleDTO.setOuCode(orgOuRpcDTOS.get(0).getOuCode());
            salRevenueSettleDTO.setOuName(orgOuRpcDTOS.get(0).getOuName());
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDO.getCustId()));
            // 查询客户sale
            List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
            if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                throw new BusinessException("发货单id为" + salDoDDO.getId() + "的客户id为" + salSoDO.getCustId() + "查询客户信息异常！");
            }
            salRevenueSettleDTO.setCustId(crmCustRespDTOS.get(0).getId());
            salRevenueSettleDTO.setCustCode(crmCustRespDTOS.get(0).getCustCode());
            salRevenueSettleDTO.setCustName(crmCustRespDTOS.get(0).getCustName());
        }
        return salRevenueSettleDTO;
    }

    /**
     * 创建销售结算单细细表
     */
    private SalRevenueSettleddDTO createSalSettleddDTO(SalDoDDO salDoDDO, SalSoDO salSoDO, SalSoDDO salSoDDO, int lineNo) {
        // Builds one sub-detail DTO with a new id. When salDoDDO is present it fills the line
        // number, creator, unit and delivery ids, then copies sales-order fields through
        // salSettleddBySalSo. salSettleddBySalSoD is called in all cases and fills item data, the
        // business type and all quantities and amounts.
        log.info("B端销售结算单######createSalSettleddDTO参数信息--->{}*****{}*****{}*****{}", salDoDDO, salSoDO, salSoDDO, lineNo);
        SalRevenueSettleddDTO salSettledd = new SalRevenueSettleddDTO();  // 销售结算单细细表
        salSettledd.setId(snowflake.nextId());

        if (salDoDDO != null) {
            // lineNo is stored as a BigDecimal, so 1 becomes BigDecimal 1.
            salSettledd.setLineNo(BigDecimal.valueOf(lineNo));
            // 查询客户sale
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDO.getCustId()));
            List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
            if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                throw new BusinessException("发货单id为" + salDoDDO.getId() + "的custId为" + salDoDDO.getCustId() + "从sale域查询客户信息异常！");
            }

            // This docType mapping sets ZRB0001 for CUST_TYPE_10, sets ZRB0002 for types 20 and
            // 40, and leaves other groups unset. salSettleddBySalSo replaces it with the sales
            // order's docType whenever salSoDO is non-null.
            if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_10.getValueCode())) {
                salSettledd.setDocType("ZRB0001");
            } else if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_20.getValueCode())) {
                salSettledd.setDocType("ZRB0002");
            } else if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_40.getValueCode())) {
                salSettledd.setDocType("ZRB0002");
            }

            salSettledd.setCreateUserId(salDoDDO.getCreateUserId() == null ? 49L : salDoDDO.getCreateUserId());
            salSettledd.setUom(salDoDDO.getUom());
            // doId is the delivery header id (masId) and doDId the delivery line id.
            salSettledd.setDoId(salDoDDO.getMasId());
            salSettledd.setDoDId(salDoDDO.getId());

            salSettleddBySalSo(salSettledd, salDoDDO.getId(), salSoDO);
        }

        salSettleddBySalSoD(salSettledd, salDoDDO, salSoDO, salSoDDO);

        return salSettledd;
    }

    /**
     * 根据销售单设置字段
     */
    private void salSettleddBySalSo(SalRevenueSettleddDTO salSettledd, Long id, SalSoDO salSoDO) {
        // Copies sales-order fields onto the sub-detail and resolves org and customer through the
        // remote services. The id argument appears only in log and error text. Does nothing when
        // salSoDO is null.
        log.info("B端销售结算单######salSettleddBySalSo参数信息--->{}*****{}*****{}", salSettledd, id, salSoDO);
        if (salSoDO != null) {
            salSettledd.setDocNo(salSoDO.getDocNo());
            salSettledd.setDocTime(salSoDO.getDocTime());
            // pno is filled with the same docNo as the docNo field.
            salSettledd.setPno(salSoDO.getDocNo());
            salSettledd.setReturnType(salSoDO.getReturnType());

            // 公司信息查询支撑域
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(Arrays.asList(salSoDO.getOuId()));
            List<OrgOuRpcDTO> orgOuRpcDTOS = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollectionUtils.isEmpty(orgOuRpcDTOS)) {
                throw new BusinessException("发货单id为" + id + ",SalSo的公司ID为" + salSoDO.getOuId() + "从支撑域查询公司信息失败！");
            }
            salSettledd.setOuId(orgOuRpcDTOS.get(0).getId());
            salSettledd.setOuCode(orgOuRpcDTOS.get(0).getOuCode());
            salSettledd.setOuName(orgOuRpcDTOS.get(0).getOuName());

            salSettledd.setBuId(salSoDO.getBuId());
            salSettledd.setBuCode(salSoDO.getBuCode());
            salSettledd.setBuName(salSoDO.getBuName());

            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDO.getCustId()));
            List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
            if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                throw new BusinessException("发货单id为" + id + ",SalSo的客户ID为" + salSoDO.getCustId() + "查询客户信息异常！");
            }
            salSettledd.setCustId(crmCustRespDTOS.get(0).getId());
            salSettledd.setCustCode(crmCustRespDTOS.get(0).getCustCode());
            salSettledd.setCustName(crmCustRespDTOS.get(0).getCustName());
            salSettledd.setDocType(salSoDO.getDocType());
            salSettledd.setDocType2(salSoDO.getDocType2());
            salSettledd.setSoSource(salSoDO.getSoSource());
            // ifGift is true only when the sales order's docType is exactly "40". getDocType()
            // must not be null here, since equals is called on it.
            if (salSoDO.getDocType().equals("40")) {
                salSettledd.setIfGift(true);
            } else {
                salSettledd.setIfGift(false);
            }
            // agentEmpId falls back to 49 as on the header, so header and sub-detail agree for the
            // same order.
            salSettledd.setAgentEmpId(salSoDO.getAgentEmpId() == null ? 49L : salSoDO.getAgentEmpId());
            salSettledd.setAgentName(salSoDO.getAgentName());
            salSettledd.setAgentCode(salSoDO.getAgentCode());
        }
    }

    /**
     * 根据销售单明细设置字段
     */
    private void salSettleddBySalSoD(SalRevenueSettleddDTO salRevenueSettleddDTO, SalDoDDO salDoDDO, SalSoDO salSoDO, SalSoDDO salSoDDO) {
        // Fills item, finance category, business type and every amount from the sales order line;
        // does nothing when salSoDDO is null. salSoDO and salDoDDO are read without checks here,
        // so both must be non-null.
        log.info("B端销售结算单######salSettleddBySalSoD参数信息--->{}*****{}*****{}*****{}", salRevenueSettleddDTO, salDoDDO, salSoDO, salSoDDO);
        if (salSoDDO != null) {
            salRevenueSettleddDTO.setDocDId(salSoDDO.getId());

            // 根据SalSoD的itemId去支撑域查品类管控参数
            ItmItemCateContrPropRpcDTO itemFinCatByItemIdList = rmiItemService.findItemFinCatByItemIdList(Arrays.asList(salSoDDO.getItemId()));
            List<ItmItemCateContrPropDTO> itmItemCateContrPropDTOS = itemFinCatByItemIdList.getItmItemCateContrPropDTOS();
            if (CollectionUtils.isEmpty(itmItemCateContrPropDTOS)) {
                throw new BusinessException("发货单明细id为" + salDoDDO.getId() + "的商品id为" + salSoDDO.getItemId() + "查询品类管控参数列表异常");
            }
            // itemId is taken from the id of the first control-parameter record, and finCat and
            // finCatCode both hold its controlParamValue.
            salRevenueSettleddDTO.setItemId(itmItemCateContrPropDTOS.get(0).getId());
            salRevenueSettleddDTO.setFinCat(itmItemCateContrPropDTOS.get(0).getControlParamValue());

            Map<String, String> finCat = udcService.getCodeMap(UdcEnum.ITM_FIN_TYPE_DEFAULT.getModel(), UdcEnum.ITM_FIN_TYPE_DEFAULT.getCode());
            salRevenueSettleddDTO.setFinCatCode(itmItemCateContrPropDTOS.get(0).getControlParamValue());
            // finCatName is looked up in the UDC code map by that value and stays null when the
            // code is not in the map.
            salRevenueSettleddDTO.setFinCatName(finCat.get(itmItemCateContrPropDTOS.get(0).getControlParamValue()));

            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setItemIds(Arrays.asList(salSoDDO.getItemId()));
            // 根据SalSoD的itemId去支撑域查item表的品类名称
            List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            if (CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                throw new BusinessException("发货单明细id为" + salDoDDO.getId() + "的商品id为" + salSoDDO.getItemId() + "查询品类管控参数列表异常");
            }
            Map<String, String> map = new HashMap<>();
            map.put(itmItemRpcDTOS.get(0).getItemCateCode(), Joiner.on(",").join(itmItemRpcDTOS.get(0).getItemCatePathName()));
            salRevenueSettleddDTO.setItemCode(itmItemRpcDTOS.get(0).getItemCode());
            salRevenueSettleddDTO.setItemName(itmItemRpcDTOS.get(0).getItemName());
            salRevenueSettleddDTO.setItemCat(itmItemRpcDTOS.get(0).getItemCateCode());
            // itemCatName receives the category path name as returned by the item service.
            salRevenueSettleddDTO.setItemCatName(itmItemRpcDTOS.get(0).getItemCatePathName());
            // 按商品类型及销售订单分类确定业务交易类型
            if (UdcEnum.ITM_ITM_TYPE_20.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType())) {
                salRevenueSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6035.getValueCode());
            } else if ((UdcEnum.ITM_ITM_TYPE_10.getValueCode()).equals(itmItemRpcDTOS.get(0).getItemType())
                    || (UdcEnum.ITM_ITM_TYPE_30.getValueCode()).equals(itmItemRpcDTOS.get(0).getItemType())) {
                if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())) {
                    salRevenueSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6010.getValueCode());
                } else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())) {
                    salRevenueSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6009.getValueCode());
                }
            }

            BigDecimal ratio = null;
            // ratio carries the sign for every stored quantity and amount. It is +1 when the
            // order's docCls equals SAL_SCENE_CLS_SO and -1 for any other value, including null.
            if (UdcEnum.SAL_SCENE_CLS_SO.getValueCode().equals(salSoDO.getDocCls())) {
                ratio = BigDecimal.valueOf(1);
            } else {
                ratio = BigDecimal.valueOf(-1);
            }
            // taxRate is set before the amount routines because they read it back from the DTO to
            // derive the net amount.
            salRevenueSettleddDTO.setTaxRate(salSoDDO.getTaxRate());
            // 有合同：
            log.info("toB判断有合同无合同salSoDO.getNeedExamFlag()" + salSoDO.getNeedExamFlag());
            // needExamFlag "1" uses examined quantities (haveContract), while "0" or null uses
            // confirmed quantities (noHaveContract). Any other value runs neither, so quantities
            // and amounts stay unset.
            if (salSoDO.getNeedExamFlag() != null) {
                log.info("toB判断有合同无合同salSoDO.getNeedExamFlag()" + salSoDO.getNeedExamFlag() + "内部");
                if (salSoDO.getNeedExamFlag().equals("1")) {
                    haveContract(salRevenueSettleddDTO, salDoDDO, salSoDDO, ratio);
                } else if (salSoDO.getNeedExamFlag().equals("0")) { // 无合同
                    noHaveContract(salRevenueSettleddDTO, salDoDDO, salSoDDO, ratio);
                }
            } else {  // 无合同
                noHaveContract(salRevenueSettleddDTO, salDoDDO, salSoDDO, ratio);
            }
        }
    }

    /**
     * 有合同发货单处理
     */
    private void haveContract(SalRevenueSettleddDTO salRevenueSettleddDTO, SalDoDDO salDoDDO, SalSoDDO salSoDDO, BigDecimal ratio) {
        // Prorates the order line: the share still to settle, examedQty minus sumSettleQty,
        // divided by the open sales quantity, qty minus cancelQty, scales amt, couponAmt, cardAmt
        // and usePointAmt. Example: qty 10, cancelQty 2, examedQty 6, sumSettleQty 2, amt 100,
        // couponAmt 10, usePointAmt 4, cardAmt 0, taxRate 0.13, ratio 1. This gives settleQty 4,
        // rate1 0.5, originAmt 50, coupon 5, points 2, settleAmt 43, net 38.05309735, tax
        // 4.94690265, settlePrice 10.75 and salePrice 12.5.
        log.info("B端销售结算单######haveContract参数信息--->{}*****{}*****{}*****{}", salRevenueSettleddDTO, salDoDDO, salSoDDO, ratio);
        // 结算数量：=ExamedQty - sumSettleQty
        BigDecimal settleQty = (salDoDDO.getExamedQty() == null ? BigDecimal.ZERO : salDoDDO.getExamedQty()).subtract(salDoDDO.getSumSettleQty() == null ? BigDecimal.ZERO : salDoDDO.getSumSettleQty());
        // 计算系数：结算数量 / (销售数量 - 取消数量)
        BigDecimal qty = salSoDDO.getQty() == null ? BigDecimal.ZERO : salSoDDO.getQty();
        BigDecimal cancelQty = salSoDDO.getCancelQty() == null ? BigDecimal.ZERO : salSoDDO.getCancelQty();
        BigDecimal realSettleQty = qty.subtract(cancelQty);
        // A cancelled quantity above the ordered quantity aborts the batch. An open quantity of
        // exactly zero is divided as 1 instead, so rate1 then equals settleQty itself: settleQty 4
        // gives rate1 4.
        if (realSettleQty.compareTo(BigDecimal.ZERO) < 0) {
            throw new BusinessException("发货单明细id为" + salDoDDO.getId() + "的qty为" + salSoDDO.getQty() + ",cancelQty为:" + salSoDDO.getCancelQty());
        }
        // rate1 is kept to 8 decimals, rounded half-up, and every amount below inherits this
        // rounding before its own 8-decimal rounding.
        BigDecimal rate1 = settleQty.divide((realSettleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : realSettleQty), 8, RoundingMode.HALF_UP);
        salRevenueSettleddDTO.setSettleQty(settleQty.multiply(ratio));

        BigDecimal originAmt = (salSoDDO.getAmt() == null ? BigDecimal.ZERO : salSoDDO.getAmt()).multiply(rate1);
        // Amounts are computed unsigned and multiplied by ratio only when stored. For ratio -1 the
        // example stores originAmt -50 and settleAmt -43, while the local values stay positive for
        // the later steps.
        salRevenueSettleddDTO.setOriginAmt(ratio.multiply(originAmt).setScale(8, RoundingMode.HALF_UP));
        // salePrice is originAmt per settled unit, rounded half-down and taken as an absolute
        // value, so it stays positive for ratio -1. A zero settleQty divides by 1 and gives the
        // whole originAmt as the price.
        salRevenueSettleddDTO.setSalePrice((originAmt == null ? BigDecimal.ZERO : originAmt).divide(settleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : settleQty, 8, RoundingMode.HALF_DOWN).abs());

        BigDecimal apAmt = originAmt == null ? BigDecimal.ZERO : originAmt;
        salRevenueSettleddDTO.setApAmt(apAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        //原始字段 	couponAmt 	优惠券金额
        BigDecimal couponAmt = (salSoDDO.getCouponAmt() == null ? BigDecimal.ZERO : salSoDDO.getCouponAmt()).multiply(rate1);
        salRevenueSettleddDTO.setCouponAmt(couponAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));
        // 原始字段  cardAmt  卡券折扣金额
        BigDecimal cardAmt = (salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt()).multiply(rate1);
        salRevenueSettleddDTO.setCardAmt(cardAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));
        // 原始字段 usePointAmt  积分抵扣
        BigDecimal usepointAmt = (salSoDDO.getUsePointAmt() == null ? BigDecimal.ZERO : salSoDDO.getUsePointAmt()).multiply(rate1);
        salRevenueSettleddDTO.setUsepointAmt(usepointAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        /**
         * 实际金额：若有合同：实际金额= 应用金额 -优惠券金额的-卡券折扣金额- 积分抵扣
         */
        BigDecimal settleAmt = (apAmt == null ? BigDecimal.ZERO : apAmt).subtract(cardAmt == null ? BigDecimal.ZERO : cardAmt).subtract(usepointAmt == null ? BigDecimal.ZERO : usepointAmt).subtract(couponAmt == null ? BigDecimal.ZERO : couponAmt);
        salRevenueSettleddDTO.setSettleAmt(settleAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        // 实际未税金额 = 实际金额 / (1 + 税率)
        BigDecimal taxFactor = (salRevenueSettleddDTO.getTaxRate() == null ? BigDecimal.ZERO : salRevenueSettleddDTO.getTaxRate()).add(BigDecimal.ONE);
        // The net amount divides the unsigned settleAmt by 1 plus taxRate, with a null rate
        // counted as 0: 43 / 1.13 = 38.05309735. The tax is the remainder, 4.94690265. taxFactor
        // is zero only for a rate of -1, and then 1 is used.
        BigDecimal settleNetAmt = (settleAmt == null ? BigDecimal.ZERO : settleAmt).divide(taxFactor.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : taxFactor, 8, RoundingMode.HALF_DOWN);
        salRevenueSettleddDTO.setSettleNetAmt(settleNetAmt.multiply(ratio));
        // 实际未税金额  实际税额
        BigDecimal settleTax = (settleAmt == null ? BigDecimal.ZERO : settleAmt).subtract(settleNetAmt == null ? BigDecimal.ZERO : settleNetAmt);
        salRevenueSettleddDTO.setSettleTax(settleTax.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        // 结算单价	 实际金额 / 结算数量 绝对值
        salRevenueSettleddDTO.setSettlePrice((settleAmt == null ? BigDecimal.ZERO : settleAmt).divide(settleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : settleQty, 8, RoundingMode.HALF_DOWN).abs());

    }

    /**
     * 无合同发货单处理
     */
    private void noHaveContract(SalRevenueSettleddDTO salRevenueSettleddDTO, SalDoDDO salDoDDO, SalSoDDO salSoDDO, BigDecimal ratio) {
        // Same prorated calculation as haveContract, but the quantity to settle is confirmQty
        // minus sumSettleQty, and a null sales quantity counts as 1 instead of 0. With confirmQty
        // 6 and the other values of the haveContract example the results match: settleQty 4,
        // settleAmt 43, tax 4.94690265.
        log.info("B端销售结算单######noHaveContract参数信息--->{}*****{}*****{}*****{}", salRevenueSettleddDTO, salDoDDO, salSoDDO, ratio);
        // 结算数量：=ConfirmQty - sumSettleQty
        BigDecimal settleQty = (salDoDDO.getConfirmQty() == null ? BigDecimal.ZERO : salDoDDO.getConfirmQty()).subtract(salDoDDO.getSumSettleQty() == null ? BigDecimal.ZERO : salDoDDO.getSumSettleQty());
        // 计算系数：结算数量 / (销售数量 - 取消数量)
        BigDecimal qty = salSoDDO.getQty() == null ? BigDecimal.ONE : salSoDDO.getQty();
        BigDecimal cancelQty = salSoDDO.getCancelQty() == null ? BigDecimal.ZERO : salSoDDO.getCancelQty();
        BigDecimal realSettleQty = qty.subtract(cancelQty);
        if (realSettleQty.compareTo(BigDecimal.ZERO) < 0) {
            throw new BusinessException("发货单明细id为" + salDoDDO.getId() + "的qty为" + salSoDDO.getQty() + ",cancelQty为:" + salSoDDO.getCancelQty());
        }
        BigDecimal rate0 = settleQty.divide(realSettleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : realSettleQty, 8, RoundingMode.HALF_UP);
        // 结算数量
        salRevenueSettleddDTO.setSettleQty(settleQty.multiply(ratio));

        // 	amt  金额 按系数折算
        BigDecimal originAmt = rate0.multiply(salSoDDO.getAmt() == null ? BigDecimal.ZERO : salSoDDO.getAmt());
        salRevenueSettleddDTO.setOriginAmt(originAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        // One divisor serves both unit prices, so a zero settleQty yields the full amount as the
        // price instead of a division by zero.
        BigDecimal divisor = settleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : settleQty;
        salRevenueSettleddDTO.setSalePrice((originAmt == null ? BigDecimal.ZERO : originAmt).divide(divisor, 8, RoundingMode.HALF_DOWN).abs());

        BigDecimal apAmt = originAmt == null ? BigDecimal.ZERO : originAmt;
        salRevenueSettleddDTO.setApAmt(apAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        //原始字段 	couponAmt 	优惠券金额
        BigDecimal couponAmt = (salSoDDO.getCouponAmt() == null ? BigDecimal.ZERO : salSoDDO.getCouponAmt()).multiply(rate0);
        salRevenueSettleddDTO.setCouponAmt(couponAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));
        // 原始字段  cardAmt  卡券折扣金额
        BigDecimal cardAmt = (salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt()).multiply(rate0);
        salRevenueSettleddDTO.setCardAmt(cardAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));
        // 原始字段 usePointAmt  积分抵扣
        BigDecimal usepointAmt = (salSoDDO.getUsePointAmt() == null ? BigDecimal.ZERO : salSoDDO.getUsePointAmt()).multiply(rate0);
        salRevenueSettleddDTO.setUsepointAmt(usepointAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        /**
         * 实际金额= 应用金额 -优惠券金额的-卡券折扣金额- 积分抵扣
         */
        BigDecimal settleAmt = (apAmt == null ? BigDecimal.ZERO : apAmt).subtract(cardAmt == null ? BigDecimal.ZERO : cardAmt).subtract(usepointAmt == null ? BigDecimal.ZERO : usepointAmt).subtract(couponAmt == null ? BigDecimal.ZERO : couponAmt);
        salRevenueSettleddDTO.setSettleAmt(settleAmt.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        // 实际未税金额 = 实际金额 / (1 + 税率)
        BigDecimal taxFactor = (salRevenueSettleddDTO.getTaxRate() == null ? BigDecimal.ZERO : salRevenueSettleddDTO.getTaxRate()).add(BigDecimal.ONE);
        // Net amount and tax follow the same rules as in haveContract, both taken from the
        // unsigned settleAmt.
        BigDecimal settleNetAmt = (settleAmt == null ? BigDecimal.ZERO : settleAmt).divide(taxFactor.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : taxFactor, 8, RoundingMode.HALF_DOWN);
        salRevenueSettleddDTO.setSettleNetAmt(settleNetAmt.multiply(ratio));
        // 实际未税金额  实际税额
        BigDecimal settleTax = (settleAmt == null ? BigDecimal.ZERO : settleAmt).subtract(settleNetAmt == null ? BigDecimal.ZERO : settleNetAmt);
        salRevenueSettleddDTO.setSettleTax(settleTax.multiply(ratio).setScale(8, RoundingMode.HALF_UP));

        // 结算单价	 实际金额 / 结算数量
        salRevenueSettleddDTO.setSettlePrice((settleAmt == null ? BigDecimal.ZERO : settleAmt).divide(divisor, 8, RoundingMode.HALF_DOWN).abs());

    }

    /**
     * @Description: To B销售结算单 保存结算单主表、细表、细细表（并发送消息）
     */
    private boolean save(List<SalRevenueSettleDTO> salRevenueSettleDTO, List<SalRevenueSettledDTO> salRevenueSettledDTO,
                         List<SalRevenueSettleddDTO> salRevenueSettleddDTOList) {
        // Persists the three levels and publishes the headers. It returns true only when each
        // saveAll returns as many entities as were passed in and the message was sent. A size
        // mismatch returns false without sending or deleting; a failed send deletes the saved rows
        // and throws. With empty input lists nothing is saved and an empty list is still sent.
        log.info("B端销售结算单######save参数信息--->{}*****{}*****{}", salRevenueSettleDTO, salRevenueSettledDTO, salRevenueSettleddDTOList);
        int successTotals, successdTotals, successddTotals, settleSize, settledSize, settleddSize;
        successTotals = salRevenueSettleDTO.size();
        successdTotals = salRevenueSettledDTO.size();
        successddTotals = salRevenueSettleddDTOList.size();

        List<SalRevenueSettleDO> salRevenueSettleDOList = toBSalToSettleConvert.convertSettleDTO2DO(salRevenueSettleDTO);
        // deleteFlag 0 is set on every entity of all three levels before saving.
        salRevenueSettleDOList.stream().forEach(item -> item.setDeleteFlag(0));
        List<SalRevenueSettledDO> salRevenueSettledDOList = toBSalToSettleConvert.convertSettledDTO2DO(salRevenueSettledDTO);
        salRevenueSettledDOList.stream().forEach(item -> item.setDeleteFlag(0));
        List<SalRevenueSettleddDO> salRevenueSettleddDOList = toBSalToSettleConvert.convertSettleddDTO2DO(salRevenueSettleddDTOList);
        salRevenueSettleddDOList.stream().forEach(item -> item.setDeleteFlag(0));

        // Sub-details are saved first, then details, then headers, and each returned count is
        // compared with the input size captured above.
        settleddSize = salRevenueSettleddRepo.saveAll(salRevenueSettleddDOList).size();
        settledSize = salRevenueSettledRepo.saveAll(salRevenueSettledDOList).size();
        settleSize = salRevenueSettleRepo.saveAll(salRevenueSettleDOList).size();

        log.info("toB执行保存成功");
        if (settleSize == successTotals && settledSize == successdTotals && settleddSize == successddTotals) {
            // 按主表ID归集细表后发送消息：销售结算单（body） 销售单细表List（一对多）
            List<SalRevenueSettleDTO> salRevenueSettleDTOList = salRevenueSettleDTO;
            List<SalRevenueSettledDTO> salRevenueSettledDTOList = salRevenueSettledDTO;
            salRevenueSettleDTOList.stream().forEach(item -> {
                List<SalRevenueSettledDTO> salSoDStatementDTOList = new ArrayList<>();
                salRevenueSettledDTOList.stream().forEach(settled -> {
                    if (item.getId().equals(settled.getMasId())) {
                        salSoDStatementDTOList.add(settled);
                    }
                });
                item.setSalSoDStatementDTOList(salSoDStatementDTOList);
            });

            boolean sendMsg = false;
            // A failed send, returned or thrown, deletes the rows just saved and throws, so the
            // delivery lines are not marked settled and will be picked up again on a later run.
            try {
                sendMsg = sendMsg(salRevenueSettleDTOList);
            } finally {
                if (!sendMsg) { // 生成结算单发送消息失败
                    // Deletion runs in the same order as saving, sub-details first, using the
                    // entity lists produced by the converter.
                    salRevenueSettleddRepo.deleteAll(salRevenueSettleddDOList);
                    salRevenueSettledRepo.deleteAll(salRevenueSettledDOList);
                    salRevenueSettleRepo.deleteAll(salRevenueSettleDOList);
                }
            }
            if (!sendMsg) {
                // The exception also ends createSalOrder, so an Examed batch that would follow a
                // failed Confirm batch is not processed in this run.
                throw new BusinessException("生成结算单发送消息失败");
            }
            return true;
        } else {
            // Returning false leaves the saved rows in place and makes dealData skip marking the
            // delivery lines.
            return false;
        }
    }

    /**
     * @Description: To B销售结算单 消息队列
     */
    private boolean sendMsg(List<SalRevenueSettleDTO> salRevenueSettleDTOS) {
        // Wraps the whole header list, each header carrying its details, into one message. KEYS
        // gets a fresh UUID per call and identifies the message in the log lines. The order-fin
        // header carries the fixed value order-fin-sal-tob. The channel's send result is returned
        // unchanged, and any exception from it propagates to the cleanup in save.
        log.info("B端销售结算单######sendMsg参数信息--->{}", salRevenueSettleDTOS);
        Message<List<SalRevenueSettleDTO>> springMessage = MessageBuilder
                .withPayload(salRevenueSettleDTOS)
                .setHeader("KEYS", UUIDUtil.getUUID())
                .setHeader("order-fin", "order-fin-sal-tob")
                .build();
        // The payload is serialised to JSON with fastjson only for this log line; the message
        // itself carries the DTO list.
        log.info("B销售结算单######发送消息队列, messageId:{}; message payload:{}",
                springMessage.getHeaders().get("KEYS"), JSON.toJSONString(springMessage.getPayload()));
        boolean sendResult = mqSource.ystPurOutput().send(springMessage);
        log.info("B销售结算单######发送消息{}, messageId:{};", sendResult, springMessage.getHeaders().get("KEYS"));
        return sendResult;
    }
    /*-------------------------------------- 销售结算单 End -----------------------------------------------------*/

    public ToBSalOrderServiceImpl(final ToBSalDoDRepoProc toBSalDoDRepoProc, final SalDoDRepo toBSalDoDRepo,
                                  final MqSource mqSource, final ToBSalSoDRepo toBSalSoDRepo,
                                  final ToBSalSoRepo toBSalSoRepo, final SalRevenueSettleRepo salRevenueSettleRepo,
                                  final SalRevenueSettledRepo salRevenueSettledRepo, final RmiSysSettingService rmiSysSettingService,
                                  final SalRevenueSettleddRepo salRevenueSettleddRepo, final RmiSalService rmiSalService,
                                  final RmiItemService rmiItemService, final UdcService udcService, final RmiOrgOuRpcService rmiOrgOuRpcService,
                                  final ToBSalToSettleConvert toBSalToSettleConvert, final IdGeneratorProvider snowflake) {
        // Spring supplies every dependency through this constructor, the only one shown, and each
        // final field is set once here.
        this.toBSalDoDRepoProc = toBSalDoDRepoProc;
        this.toBSalDoDRepo = toBSalDoDRepo;
        this.mqSource = mqSource;
        this.toBSalSoDRepo = toBSalSoDRepo;
        this.toBSalSoRepo = toBSalSoRepo;
        this.salRevenueSettleRepo = salRevenueSettleRepo;
        this.salRevenueSettledRepo = salRevenueSettledRepo;
        this.rmiSysSettingService = rmiSysSettingService;
        this.salRevenueSettleddRepo = salRevenueSettleddRepo;
        this.rmiSalService = rmiSalService;
        this.rmiItemService = rmiItemService;
        this.udcService = udcService;
        this.rmiOrgOuRpcService = rmiOrgOuRpcService;
        this.toBSalToSettleConvert = toBSalToSettleConvert;
        this.snowflake = snowflake;
    }
}

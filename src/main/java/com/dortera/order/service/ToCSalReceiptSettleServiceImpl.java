/*
 * Turns a batch of consumer-side order receipts into receipt settlement documents, saves them and
 * publishes each document header to a message queue. createCSaleReceiptSettle loads the receipts.
 * dealData builds one settlement line per receipt from its sales order, its order line and several
 * remote lookups. createSalReceiptSettle groups those lines into headers with item and
 * payment-method child rows, adding a linked ZR0003 copy for every ZR0002 header, and
 * saveSalReceiptSettle persists everything before sendMessage runs. Every id comes from the
 * snowflake generator while the objects are still in memory, so the parent and child links are
 * fixed before anything is saved, and a failed save or send is undone by deleting rows already
 * written.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.ToCSalReceiptSettleService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalReceiptSettleConvert;
import com.dortera.order.dto.resp.SalReceiptSettleDTO;
import com.dortera.order.dto.resp.SalReceiptSettleItemDTO;
import com.dortera.order.dto.resp.SalReceiptSettleMethodDTO;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleMethodDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalReceiptSettleMethodRepo;
import com.dortera.order.repo.SalReceiptSettleRepo;
import com.dortera.order.repo.SalReceiptSettleddRepo;
import com.dortera.order.repo.SalReceiptSettleitemRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoReceiptRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.common.util.UUIDUtil;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.core.udc.UdcService;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 2C收款结算单
 */
@Slf4j
@Service("ToCSalReceiptSettleService")
@RequiredArgsConstructor
public class ToCSalReceiptSettleServiceImpl implements ToCSalReceiptSettleService {

    /**
     * Output channel source; sendMessage publishes one message per settlement header through it.
     */
    private final MqSource mqSource;
    /**
     * Loaded by id in dealData only; a missing order aborts the whole batch with a
     * BusinessException.
     */
    private final SalSoRepo salSoRepo;
    /**
     * Loaded by the receipt's soDId in dealData; a missing order line aborts the batch the same
     * way.
     */
    private final SalSoDRepo salSoDRepo;
    /**
     * Supplies UDC code-to-name maps; they are fetched again on every item row and every method
     * row built, with no caching here.
     */
    private final UdcService udcService;

    /**
     * Used once per receipt to resolve the virtual customer from the code held in system settings.
     */
    private final RmiSalService rmiSalService;
    /**
     * Gives the item's finance-category control parameters and its item master data, two calls per
     * receipt.
     */
    private final RmiItemService rmiItemService;
    /**
     * Answers the sales BU lookup and two company (OU) lookups per receipt: the order's OU and the
     * fixed-code receiving company.
     */
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    /**
     * Writes the isSettleSend flag back on the receipts once the whole chain has succeeded.
     */
    private final SalSoReceiptRepo salSoReceiptRepo;
    /**
     * Selects the receipt batch; the row count passed to createCSaleReceiptSettle goes straight to
     * it.
     */
    private final SalSoReceiptRepoProc salSoReceiptRepoProc;
    /**
     * Header table; saved last of the four tables and deleted first when a send fails.
     */
    private final SalReceiptSettleRepo salReceiptSettleRepo;
    /**
     * Read twice per receipt, for C_CUST_NO and STORE_CUST_NO; both must exist even though only
     * one is used.
     */
    private final RmiSysSettingService rmiSysSettingService;
    /**
     * Settlement line table; saved first, on its own, before any header or child row is built into
     * entities.
     */
    private final SalReceiptSettleddRepo salReceiptSettleddRepo;
    /**
     * Item row table, saved after the method rows.
     */
    private final SalReceiptSettleitemRepo salReceiptSettleItemRepo;
    /**
     * Payment-method row table, saved first among the header's children.
     */
    private final SalReceiptSettleMethodRepo salReceiptSettleMethodRepo;

    /**
     * Source of every id: lines, items, methods, headers and virtual headers all get one in
     * memory, which lets masId, settleitemId and relateDocId be wired before any save.
     */
    private final IdGeneratorProvider snowflake;


    /**
     * 2C收款结算单
     * com.dortera.order.service
     * 1.获取收款明细
     * 2.根据收款明细创建收款结算单明细
     * 3.组织数据并保存
     * 4.生成（收款结算单，收款结算单商品明细，收款结算单收款信息）放入rocketMq
     *
     * @param rows 查询条数
     * @return Boolean
     */
    @Override
    public boolean createCSaleReceiptSettle(Long rows) {

        //2C条件查询列表
        List<SalSoReceiptDO> salReceiptList = salSoReceiptRepoProc.getSalReceiptList(rows);

        // An empty batch writes nothing and reports success, so a caller cannot tell "nothing to
        // do" from "done".
        if (!CollectionUtils.isEmpty(salReceiptList)) {
            //组织数据
            boolean flag = dealData(salReceiptList);
            // flag is true only when every row was saved and every header was sent; any other
            // outcome leaves the receipts' flag as it was.
            if (flag) {
                salReceiptList.forEach(salSoReceipt -> {
                    //收款明细表“是否已推送结算单”字段，置为“是”
                    salSoReceipt.setIsSettleSend(1);
                });

                // Runs after the messages are already on the queue, marking every receipt of the
                // batch at once.
                salSoReceiptRepo.saveAll(salReceiptList);
            }

            return flag;
        }

        // Reached only for an empty batch.
        return true;
    }

    /**
     * 根据2C收款明细生成结算单
     * com.dortera.order.service
     * 1.根据收款明细，创建收款结算单细表
     * 2.根据细表，创建收款结算单、收款结算单商品、收款结算单收款信息
     * 3.保存并发送
     *
     * @param salSoReceipts 查询2C收款的结算单数据
     * @return Boolean
     */
    private boolean dealData(List<SalSoReceiptDO> salSoReceipts) {

        // One entry per receipt, in the order the batch was returned; createSalReceiptSettle later
        // regroups them.
        List<SalReceiptSettleddDTO> salReceiptSettleddList = new ArrayList<>();///收款结算单明细

        // An exception thrown for any receipt leaves this loop before anything is saved, so one
        // bad receipt stops the whole batch and nothing is persisted or sent.
        salSoReceipts.forEach(receipt -> {
            if (Objects.isNull(receipt)) {
                throw new BusinessException("预售收款结算单####收款明细id为" + receipt.getId() + "的收款明细数据信息异常！");
            } else {
                //销售订单id
                Long soId = receipt.getSoId();
                //销售订单明细id
                Long soDId = receipt.getSoDId();

                //查询销售订单
                Optional<SalSoDO> salSoDO = salSoRepo.findById(soId);
                // The message carries the receipt id and its soId so the failing row can be found.
                if (!salSoDO.isPresent()) {
                    throw new BusinessException("预售收款结算单####收款明细id为" + receipt.getId() + ",销售订单sal_so_receipt.so_id为" + soId + "查询销售订单信息不存在！");
                }
                SalSoDO salSo = salSoDO.get();

                //查询销售订单明细
                Optional<SalSoDDO> salSoDDO = salSoDRepo.findById(soDId);
                // Same check for the order line named by the receipt's soDId.
                if (!salSoDDO.isPresent()) {
                    throw new BusinessException("预售收款结算单####收款明细id为" + receipt.getId() + ",销售订单明细sal_so_receipt.so_d_id为" + soDId + "查询销售订单明细信息不存在！");
                }
                SalSoDDO salSoD = salSoDDO.get();

                //创建收款结算单明细
                SalReceiptSettleddDTO salReceiptSettleddDto = createSalReceiptSettledd(receipt, salSoD, salSo);

                if (Objects.isNull(salReceiptSettleddDto)) {
                    throw new BusinessException("预售收款结算单####收款明细id为" + receipt.getId() + "的收款结算单细细表信息异常！");
                }

                SalReceiptSettleddDTO salReceiptSettledd = new SalReceiptSettleddDTO();
                // The list holds a property copy, not the returned object; masId and settleitemId
                // are later set on these copies.
                BeanUtils.copyProperties(salReceiptSettleddDto, salReceiptSettledd);

                salReceiptSettleddList.add(salReceiptSettledd);
            }
        });

        // The map carries the headers under "salReceiptSettles" and every line, including virtual
        // copies, under "salReceiptSettledds".
        Map<String, List> map = createSalReceiptSettle(salReceiptSettleddList);
        List<SalReceiptSettleDTO> salReceiptSettles = map.get("salReceiptSettles");
        List<SalReceiptSettleddDTO> salReceiptSettledds = map.get("salReceiptSettledds");

        // Its result becomes the batch result that decides whether receipts are flagged.
        return saveSalReceiptSettle(salReceiptSettles, salReceiptSettledds);
    }

    /**
     * 创建收款结算单
     * com.dortera.order.service
     * 1.将收款结算单细表按照指定字段分组
     * 2.根据分好组的数据，创建收款结算单（主表）
     * 3.根据分好组的数据，创建收款结算单商品明细表
     * 4.根据分好组的数据，创建收款结算单收款信息明细表
     *
     * @param salReceiptSettleddDtoList 收款结算单明细
     * @return 收款结算单及收款结算单细表
     */
    private Map<String, List> createSalReceiptSettle(List<SalReceiptSettleddDTO> salReceiptSettleddDtoList) {

        // Keyed by plain strings, so callers read the lists back by the same two keys.
        Map<String, List> map = new HashMap<>();

        // Holds original headers and, for each ZR0002 header, its ZR0003 twin.
        List<SalReceiptSettleDTO> salReceiptSettles = new ArrayList<>();//收款结算单明细
        // Collects the lines of all headers, with masId already pointing at their header.
        List<SalReceiptSettleddDTO> salReceiptSettledds = new ArrayList<>();//收款结算单细表明细

        //1.将收款结算单细表按照指定字段分组，将收款结算单按公司id、结算单据类型、单据类型2、收款日期、订单来源、结算组织类型、结算币种、虚拟客户编码、收款方式分组
        Map<String, List<SalReceiptSettleddDTO>> salReceiptSettledd1Group = salReceiptSettleddDtoList
                .stream()
                .collect(Collectors.groupingBy(salReceiptSettledd ->
                    salReceiptSettledd.getOuId()
                            + salReceiptSettledd.getSettleDocType()
                            + salReceiptSettledd.getDocType2()
                            + salReceiptSettledd.getGroupByReceiptDate()
                            + salReceiptSettledd.getSoSource()
                            + salReceiptSettledd.getSettleBuType()
                            + salReceiptSettledd.getCurrCode()
                            + salReceiptSettledd.getVirtualCustCode()
                            + salReceiptSettledd.getReceiptMethod()));


        // 2.根据分好组的数据，创建收款结算单（主表）
        salReceiptSettledd1Group.forEach((k, v) -> {

            //获取分组的第一条数据
            Optional<SalReceiptSettleddDTO> salReceiptSettledd = v.stream().findFirst();

            //创建收款结算单（主表）
            SalReceiptSettleDTO salReceiptSettle = new SalReceiptSettleDTO();

            // Assigned now so the item, method and line rows built below can point at it through
            // masId.
            salReceiptSettle.setId(snowflake.nextId());
            //实体赋值
            salReceiptSettle.setDocNo(salReceiptSettledd.get().getDocNo());//单据编号
            salReceiptSettle.setSettleDocType(salReceiptSettledd.get().getSettleDocType());//结算单据类型
            salReceiptSettle.setSettleDocTypeName(salReceiptSettledd.get().getSettleDocTypeName());//结算单据类型

            salReceiptSettle.setDocType2(salReceiptSettledd.get().getDocType2());// 二级单据类型
            // The settle date is the full timestamp of whichever line comes first in the group,
            // while grouping used only the day.
            salReceiptSettle.setSettleDate(salReceiptSettledd.get().getReceiptDate());// 结算日期【收款日期】
            salReceiptSettle.setSoSource(salReceiptSettledd.get().getSoSource());// 销售订单来源
            salReceiptSettle.setBuId(salReceiptSettledd.get().getBuId());// 销售业务实体id
            salReceiptSettle.setBuCode(salReceiptSettledd.get().getBuCode());// 销售业务实体编码
            salReceiptSettle.setBuName(salReceiptSettledd.get().getBuName());// 销售业务实体名称

            salReceiptSettle.setBuType(salReceiptSettledd.get().getSettleBuType());//结算组织类型
            salReceiptSettle.setCurrCode(salReceiptSettledd.get().getCurrCode());//币种
            // Header company fields come from the order's OU, resolved per line by
            // createSalReceiptSettleddByQuery.
            salReceiptSettle.setOuId(salReceiptSettledd.get().getOuId()); //销售业务实体id
            salReceiptSettle.setOuName(salReceiptSettledd.get().getOuName());//结算总部名称

            salReceiptSettle.setOuCode(salReceiptSettledd.get().getOuCode());//结算总部编码
            // The header customer is the virtual customer from system settings, not the order's
            // customer, which stays in the lines' custId.
            salReceiptSettle.setCustId(salReceiptSettledd.get().getVirtualCustId()); //客户
            salReceiptSettle.setCustCode(salReceiptSettledd.get().getVirtualCustCode()); //客户
            salReceiptSettle.setCustName(salReceiptSettledd.get().getVirtualCustName()); //客户

            salReceiptSettle.setCustGroup2(salReceiptSettledd.get().getCustGroup2()); //客户平台类型
            salReceiptSettle.setAgentEmpId(salReceiptSettledd.get().getAgentEmpId());//销售员Id
            salReceiptSettle.setAgentName(salReceiptSettledd.get().getAgentName());//销售员名称

            salReceiptSettle.setAgentUserId(salReceiptSettledd.get().getAgentUserId());//销售代表id
            salReceiptSettle.setAgentCode(salReceiptSettledd.get().getAgentCode());//销售员编码
            salReceiptSettle.setCreateUserId(salReceiptSettledd.get().getCreateUserId());//创建人
            salReceiptSettle.setReceiptAccId(salReceiptSettledd.get().getReceiptAccId());//收款账户

            salReceiptSettle.setReceiptAccNo(salReceiptSettledd.get().getReceiptAccNo());//收款账户编码
            salReceiptSettle.setReceiptAccName(salReceiptSettledd.get().getReceiptAccName());//收款账户名称
            salReceiptSettle.setReceiptOuId(salReceiptSettledd.get().getReceiptOuId());//收款公司Id

            salReceiptSettle.setReceiptOuCode(salReceiptSettledd.get().getReceiptOuCode());//收款公司编码
            salReceiptSettle.setReceiptOuName(salReceiptSettledd.get().getReceiptOuName());//收款公司名称

            //自关联id
            salReceiptSettle.setRelateDocId(salReceiptSettle.getId());


            //3.根据分好组的数据，创建收款结算单商品明细表
            Map<String, List> itemMaps = groupAndGatherBySalReceiptSettleItem(v, null, salReceiptSettle);
            List<SalReceiptSettleItemDTO> salReceiptSettleItemDTOList = itemMaps.get("salReceiptSettleItems");//结算单商品细表
            List<SalReceiptSettleddDTO> salReceiptSettleddDTOList = itemMaps.get("salReceiptSettledds");//结算单细表

            //商品细表
            salReceiptSettle.setSalReceiptSettleItemDTOS(salReceiptSettleItemDTOList);

            //4.根据分好组的数据，创建收款结算单收款信息明细表
            List<SalReceiptSettleMethodDTO> salReceiptSettleMethodDTOList = groupAndGatherBySalReceiptSettleMethod(v, null, salReceiptSettle.getId());
            salReceiptSettle.setSalReceiptSettleMethodDTOS(salReceiptSettleMethodDTOList);

            //细表
            salReceiptSettleddDTOList.forEach(salReceiptSettleddDTO -> {

                //绑定收款结算单与收款结算单细表关联关系
                salReceiptSettleddDTO.setMasId(salReceiptSettle.getId());
            });

            // HashMap iteration order decides the order of headers here and therefore the order of
            // messages sent.
            salReceiptSettles.add(salReceiptSettle);
            salReceiptSettledds.addAll(salReceiptSettleddDTOList);

            // settleDocType is always set by createSalReceiptSettleddByQuery, so the comparison
            // has a value to test.
            if (salReceiptSettledd.get().getSettleDocType().equals("ZR0002")) {

                //创建代收虚拟结算单
                SalReceiptSettleDTO virtualSalReceiptSettle = new SalReceiptSettleDTO();
                // Property copy of the original header, including its child list references; both
                // lists are replaced below so the two headers do not share rows.
                BeanUtils.copyProperties(salReceiptSettle, virtualSalReceiptSettle);
                // Only id, type and name differ; document number, customer, company, receiving
                // company and dates stay those of the original.
                virtualSalReceiptSettle.setId(snowflake.nextId());
                virtualSalReceiptSettle.setSettleDocType("ZR0003");
                virtualSalReceiptSettle.setSettleDocTypeName("代收虚拟结算单");
                //自关联id
                virtualSalReceiptSettle.setRelateDocId(salReceiptSettle.getId());

                //根据分好组的数据，创建收款结算单商品明细表
                Map<String, List> virtualItemMaps = groupAndGatherBySalReceiptSettleItem(v, "ZR0003", virtualSalReceiptSettle);
                List<SalReceiptSettleItemDTO> salReceiptSettleItems = virtualItemMaps.get("salReceiptSettleItems");//结算单商品细表
                List<SalReceiptSettleddDTO> salReceiptSettleddLists = virtualItemMaps.get("salReceiptSettledds");//结算单细表

                //根据分好组的数据，创建收款结算单收款信息明细表
                List<SalReceiptSettleMethodDTO> settleMethodDTOS = groupAndGatherBySalReceiptSettleMethod(v, "ZR0003", virtualSalReceiptSettle.getId());

                //设置关联关系
                virtualSalReceiptSettle.setSalReceiptSettleMethodDTOS(settleMethodDTOS);
                // Replaces the item list copied from the original header with the twin's own rows.
                virtualSalReceiptSettle.setSalReceiptSettleItemDTOS(salReceiptSettleItems);
                salReceiptSettleddLists.forEach(salReceiptSettleddDTO -> {
                    // Only the copies move to the twin; the original lines keep the original
                    // header id set above.
                    salReceiptSettleddDTO.setMasId(virtualSalReceiptSettle.getId());
                });

                // From here the ZR0002 header and its ZR0003 twin reference each other; headers of
                // every other type keep their own id.
                salReceiptSettle.setRelateDocId(virtualSalReceiptSettle.getId());
                // The twin is saved and sent like any other header.
                salReceiptSettles.add(virtualSalReceiptSettle);
                // Adds the copied lines, so the saved line count for such a group is twice the
                // receipt count.
                salReceiptSettledds.addAll(salReceiptSettleddLists);
            }

        });


        // Keys must match the ones dealData reads back.
        map.put("salReceiptSettles", salReceiptSettles);
        map.put("salReceiptSettledds", salReceiptSettledds);

        // Returned map is new for each call; nothing is kept on the service.
        return map;
    }

    /**
     * 商品信息归组（收款结算单-收款结算单商品）
     * com.dortera.order.service
     * 1.分组
     * 2.聚合
     *
     * @param salReceiptSettleddList 正常收款结算单或者代收虚拟结算单
     * @param settleDocType          结算单类型
     * @param salReceiptSettle       收款结算单（主表）
     * @return 收款结算单商品及收款结算单细表
     */
    private Map<String, List> groupAndGatherBySalReceiptSettleItem(List<SalReceiptSettleddDTO> salReceiptSettleddList, String settleDocType, SalReceiptSettleDTO salReceiptSettle) {

        // Same two-key map contract as createSalReceiptSettle, with keys "salReceiptSettleItems"
        // and "salReceiptSettledds".
        Map<String, List> map = new HashMap<>();

        // For a null type these are the caller's line objects; for ZR0003 they are fresh copies.
        List<SalReceiptSettleddDTO> salReceiptSettledds = new ArrayList<>();//收款结算单细表

        List<SalReceiptSettleItemDTO> salReceiptSettleItemList = new ArrayList<>();

        // Numbers item rows 1, 2, 3 within one header, in HashMap iteration order rather than
        // receipt order.
        AtomicInteger receiptSettleItemLineNo = new AtomicInteger(1);

        // One item row per category, tax rate, business type and finance category; two receipts
        // for different products in the same category at the same rate and types therefore share
        // one item row.
        Map<String, List<SalReceiptSettleddDTO>> salReceiptSettledd2Group = salReceiptSettleddList.stream().collect(Collectors.groupingBy(salReceiptSettledd ->
                salReceiptSettledd.getItemCat()
                        + salReceiptSettledd.getTaxRate()
                        + salReceiptSettledd.getBusiType()
                        + salReceiptSettledd.getFinCat()));

        // Each entry becomes exactly one item row.
        salReceiptSettledd2Group.forEach((k, v) -> {

            List<SalReceiptSettleddDTO> salReceiptSettleddDTOList = new ArrayList<>();

            // distinct() drops lines that are equal under the DTO's equals before copying and
            // summing.
            List<SalReceiptSettleddDTO> salReceiptSettleddDTOS = v.stream().distinct().collect(Collectors.toList());
            // Virtual twins need their own line rows, so each line is copied rather than reused.
            if ("ZR0003".equals(settleDocType)) {
                for (int i = 0; i < salReceiptSettleddDTOS.size(); i++) {
                    SalReceiptSettleddDTO salReceiptSettleddDTO = new SalReceiptSettleddDTO();
                    //对象copy
                    BeanUtils.copyProperties(salReceiptSettleddDTOS.get(i), salReceiptSettleddDTO);
                    // The new id keeps the copy from sharing a primary key with the original line
                    // when both are saved.
                    salReceiptSettleddDTO.setId(snowflake.nextId());
                    salReceiptSettleddDTOList.add(salReceiptSettleddDTO);
                }
            } else {
                // Non-virtual headers keep the very same line objects, so later setters change the
                // caller's lines too.
                salReceiptSettleddDTOList.addAll(salReceiptSettleddDTOS);
            }

            // The first line seeds every descriptive field of the item row; only the amounts are
            // replaced by group sums.
            Optional<SalReceiptSettleddDTO> salReceiptSettledd = salReceiptSettleddDTOList.stream().findFirst();

            // Sums run over the distinct originals, which equal the copies in amount; receipts of
            // 100 and 50 give an item apAmt and receiptAmt of 150.
            BigDecimal apAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getApAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //银行卡金额（刷卡金额）
            BigDecimal cardAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCardAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //赠送金额
            BigDecimal giftAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getGiftAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //积分抵现金额（积分抵现金额）
            BigDecimal usePointAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getUsepointAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //价税合计
            BigDecimal receiptAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //收款税额
            BigDecimal receiptTax = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptTax).reduce(BigDecimal.ZERO, BigDecimal::add);

            //优惠券金额
            BigDecimal couponAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCouponAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //创建收款结算单商品详情

            SalReceiptSettleItemDTO salReceiptSettleItemDto = new SalReceiptSettleItemDTO();

            //创建收款结算单商品
            SalReceiptSettleItemDTO salReceiptSettleItem = createSalReceiptSettleItem(salReceiptSettledd.get(), settleDocType);

            //对象copy
            BeanUtils.copyProperties(salReceiptSettleItem, salReceiptSettleItemDto);

            //行号及汇总金额
            salReceiptSettleItemDto.setLineNo(receiptSettleItemLineNo.getAndIncrement());
            // The helper's amounts came from the first line only; these replace them with the
            // group totals.
            salReceiptSettleItemDto.setReceiptAmt(receiptAmt);
            salReceiptSettleItemDto.setReceiptTax(receiptTax);
            salReceiptSettleItemDto.setApAmt(apAmt);
            //刷卡金额
            salReceiptSettleItemDto.setCardAmt(cardAmt);
            //优惠券金额
            salReceiptSettleItemDto.setCouponAmt(couponAmt);
            salReceiptSettleItemDto.setGiftAmt(giftAmt);
            //积分抵现金额
            salReceiptSettleItemDto.setUsepointAmt(usePointAmt);
            //绑定收款结算单与结算单商品关联关系
            salReceiptSettleItemDto.setMasId(salReceiptSettle.getId());

            //绑定收款金额明细与结算单商品表关联关系
            salReceiptSettleddDTOList.forEach(receiptSettledd -> {
                // Every line in the group points at this item row; for ZR0003 the copies point at
                // the virtual item.
                receiptSettledd.setSettleitemId(salReceiptSettleItemDto.getId());
            });

            // Lines are returned so the caller can set masId on exactly the objects that will be
            // saved.
            salReceiptSettledds.addAll(salReceiptSettleddDTOList);
            salReceiptSettleItemList.add(salReceiptSettleItemDto);

        });

        // Item rows already carry their masId; saveSalReceiptSettle sets it again from the header.
        map.put("salReceiptSettleItems", salReceiptSettleItemList);
        map.put("salReceiptSettledds", salReceiptSettledds);

        return map;
    }

    /**
     * 收款方式汇总（收款结算单-收款信息明细）
     * com.dortera.order.service
     *
     * @param salReceiptSettledds 收款结算单细表
     * @param settleDocType       结算单类型
     * @param settleId            收款结算单Id
     * @return 收款信息明细
     */
    private List<SalReceiptSettleMethodDTO> groupAndGatherBySalReceiptSettleMethod(List<SalReceiptSettleddDTO> salReceiptSettledds, String settleDocType, Long settleId) {

        // Maps receipt-type codes to names for the method row.
        Map<String, String> receiptTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        // Maps payment-method codes to names; a code missing from it leaves the name null.
        Map<String, String> payMethodUDCMap = udcService.getCodeMap(UdcEnum.FIN_PAY_METHOD_CNCP.getModel(), UdcEnum.FIN_PAY_METHOD_CNCP.getCode());

        List<SalReceiptSettleMethodDTO> salReceiptSettleMethodList = new ArrayList<>();

        // Only one row is built per call, so the line number is always 1.
        AtomicInteger methodLineNo = new AtomicInteger(1);


        // A single row covers the whole header however many receipts it groups; three receipts of
        // 10, 20 and 30 give one row of 60.
        SalReceiptSettleMethodDTO salReceiptSettleMethodDto = new SalReceiptSettleMethodDTO();

        // Sums every line of the group, without the distinct() step used for item rows.
        BigDecimal receiptAmt = salReceiptSettledds.stream().map(SalReceiptSettleddDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

        salReceiptSettleMethodDto.setId(snowflake.nextId());

        //收款类型
        salReceiptSettleMethodDto.setReceiptType(salReceiptSettledds.get(0).getReceiptType());
        salReceiptSettleMethodDto.setReceiptTypeName(receiptTypeUDCMap.get(salReceiptSettledds.get(0).getReceiptType()));
        //收款日期
        salReceiptSettleMethodDto.setReceiptDate(salReceiptSettledds.get(0).getReceiptDate());

        //收款金额
        salReceiptSettleMethodDto.setReceiptAmt(receiptAmt);
        //行号
        salReceiptSettleMethodDto.setLineNo(methodLineNo.getAndIncrement());

        //单据编号、收款流水号
        salReceiptSettleMethodDto.setDocNo(salReceiptSettledds.get(0).getDocNo());
        salReceiptSettleMethodDto.setReceiptSerial(salReceiptSettledds.get(0).getReceiptSerial());

        //订单项次
        salReceiptSettleMethodDto.setSoLineNo(salReceiptSettledds.get(0).getSoLineNo().intValue());

        //绑定收款结算单与收款信息结算明细关联关系
        salReceiptSettleMethodDto.setMasId(settleId);

        //对收款方式进行处理（现金、网联）
        if (UdcEnum.RECEIPT_TYPE_TT.getValueCode().equals(salReceiptSettledds.get(0).getReceiptMethod())) {
            salReceiptSettleMethodDto.setReceiptMethod(UdcEnum.RECEIPT_TYPE_CASH.getValueCode());
        } else {
            salReceiptSettleMethodDto.setReceiptMethod(salReceiptSettledds.get(0).getReceiptMethod());
        }

        // The name is looked up after the TT mapping, so TT rows carry the cash entry's name.
        salReceiptSettleMethodDto.setReceiptMethodName(payMethodUDCMap.get(salReceiptSettleMethodDto.getReceiptMethod()));
        // Checked last so the virtual method overrides both code and name for twins, whatever the
        // line's method was.
        if ("ZR0003".equals(settleDocType)) {
            salReceiptSettleMethodDto.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
            salReceiptSettleMethodDto.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
        }

        // The list always has exactly one element.
        salReceiptSettleMethodList.add(salReceiptSettleMethodDto);

        return salReceiptSettleMethodList;
    }

    /**
     * 创建收款结算单商品
     * com.dortera.order.service
     *
     * @param salReceiptSettledd 收款结算单细表
     * @param settleDocType      结算单类型
     * @return SalReceiptSettleItemDTO
     */
    private SalReceiptSettleItemDTO createSalReceiptSettleItem(SalReceiptSettleddDTO salReceiptSettledd, String settleDocType) {

        // Fetched once per item group, so a header with four item groups reads this map four
        // times.
        Map<String, String> payMethodUDCMap = udcService.getCodeMap(UdcEnum.FIN_PAY_METHOD_CNCP.getModel(), UdcEnum.FIN_PAY_METHOD_CNCP.getCode());

        SalReceiptSettleItemDTO salReceiptSettleItem = new SalReceiptSettleItemDTO();

        // The caller copies this id into the item row it keeps, so it becomes the id the lines
        // link to.
        salReceiptSettleItem.setId(snowflake.nextId());
        //行号，默认为1
        salReceiptSettleItem.setLineNo(1);

        salReceiptSettleItem.setItemId(salReceiptSettledd.getItemId());//商品Id
        salReceiptSettleItem.setItemCode(salReceiptSettledd.getItemCode());//商品编码
        salReceiptSettleItem.setItemName(salReceiptSettledd.getItemName());//商品名称
        salReceiptSettleItem.setItemCat(salReceiptSettledd.getItemCat());//商品品类
        salReceiptSettleItem.setItemCatName(salReceiptSettledd.getItemCatName());//商品品类名称
        salReceiptSettleItem.setFinCat(salReceiptSettledd.getFinCat());//财务分类


        salReceiptSettleItem.setTaxRate(salReceiptSettledd.getTaxRate());//税率
        salReceiptSettleItem.setTaxRateNo(salReceiptSettledd.getTaxRateNo());//税码

        //收款公司
        salReceiptSettleItem.setReceiptOuId(salReceiptSettledd.getReceiptOuId());//收款公司Id
        salReceiptSettleItem.setReceiptOuCode(salReceiptSettledd.getReceiptOuCode());//收款公司编码
        salReceiptSettleItem.setReceiptOuName(salReceiptSettledd.getReceiptOuName());//收款公司名称


        // Amounts here are the first line's only; the caller replaces them with group sums.
        salReceiptSettleItem.setReceiptAmt(salReceiptSettledd.getReceiptAmt());//收款金额
        salReceiptSettleItem.setReceiptTax(salReceiptSettledd.getReceiptTax());//销项税额
        salReceiptSettleItem.setReceiptAmt(salReceiptSettledd.getReceiptAmt());//价税合计

        salReceiptSettleItem.setCardAmt(salReceiptSettledd.getCardAmt());//银行卡金额（刷卡金额）
        salReceiptSettleItem.setCouponAmt(salReceiptSettledd.getCouponAmt());//优惠券金额
        salReceiptSettleItem.setGiftAmt(salReceiptSettledd.getGiftAmt());//赠送金额

        //积分抵现金额（积分抵现金额）
        salReceiptSettleItem.setUsepointAmt(salReceiptSettledd.getUsepointAmt());

        salReceiptSettleItem.setBusiType(salReceiptSettledd.getBusiType());//业务类型

        // Narrowed to int like the method row's order line number.
        salReceiptSettleItem.setSoLineNo(salReceiptSettledd.getSoLineNo().intValue());

        //对收款方式进行处理（现金、网联）
        if (UdcEnum.RECEIPT_TYPE_TT.getValueCode().equals(salReceiptSettledd.getReceiptMethod())) {
            salReceiptSettleItem.setReceiptMethod(UdcEnum.RECEIPT_TYPE_CASH.getValueCode());
        } else {
            salReceiptSettleItem.setReceiptMethod(salReceiptSettledd.getReceiptMethod());
        }
        // Name lookup follows the mapping, so a TT line shows the cash name.
        salReceiptSettleItem.setReceiptMethodName(payMethodUDCMap.get(salReceiptSettleItem.getReceiptMethod()));

        // Virtual twins always show the virtual method on their item rows.
        if ("ZR0003".equals(settleDocType)) {
            salReceiptSettleItem.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
            salReceiptSettleItem.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
        }

        // Returned row still has line number 1 and single-line amounts until the caller adjusts
        // them.
        return salReceiptSettleItem;
    }

    /**
     * 创建收款结算单细表
     * com.dortera.order.service
     *
     * @param salSoReceipt 收款明细
     * @param salSoD       销售订单明细
     * @param salSo        销售订单
     * @return SalReceiptSettledd
     */
    private SalReceiptSettleddDTO createSalReceiptSettledd(SalSoReceiptDO salSoReceipt, SalSoDDO salSoD, SalSoDO salSo) {

        // Filled in stages from the order, the order line, the receipt and then remote lookups.
        SalReceiptSettleddDTO salReceiptSettleddDTO = new SalReceiptSettleddDTO();

        // The id is assigned before any early return, so even a partly filled line has one.
        salReceiptSettleddDTO.setId(snowflake.nextId());

        //0、设置默认字段
        if (Objects.isNull(salSo)) {
            return salReceiptSettleddDTO;
        }
        //创建人id
        salReceiptSettleddDTO.setCreateUserId(1L);
        //审批人id
        salReceiptSettleddDTO.setApprovedUserId(1L);
        //销售订单Id
        salReceiptSettleddDTO.setDocId(salSo.getId());
        //订单类别
        salReceiptSettleddDTO.setDocCls(salSo.getDocCls());
        //退货类型
        salReceiptSettleddDTO.setReturnType(salSo.getReturnType());
        //单据编号
        salReceiptSettleddDTO.setDocNo(salSo.getDocNo());
        //单据类别
        salReceiptSettleddDTO.setDocType(salSo.getDocType());
        //二级单据类别
        salReceiptSettleddDTO.setDocType2(salSo.getDocType2());
        //销售订单来源
        salReceiptSettleddDTO.setSoSource(salSo.getSoSource());
        //下单日期
        salReceiptSettleddDTO.setDocTime(salSo.getDocTime());
        //协议客户
        salReceiptSettleddDTO.setPno(salSo.getPNo());
        //销售员编码
        salReceiptSettleddDTO.setAgentCode(salSo.getAgentCode());
        //销售员Id
        salReceiptSettleddDTO.setAgentUserId(salSo.getAgentUserId());
        //销售代表（销售员Id）
        salReceiptSettleddDTO.setAgentEmpId(salSo.getAgentEmpId());
        //销售员名称
        salReceiptSettleddDTO.setAgentName(salSo.getAgentName());
        //销售业务实体id
        salReceiptSettleddDTO.setOuId(salSo.getOuId());
        //币种
        salReceiptSettleddDTO.setCurrCode(salSo.getCurrCode());
        //销售业务组织id
        salReceiptSettleddDTO.setBuId(salSo.getBuId());
        //客户id
        salReceiptSettleddDTO.setCustId(salSo.getCustId());
        //客户编码
        salReceiptSettleddDTO.setCustCode(salSo.getCustCode());
        //客户名称
        salReceiptSettleddDTO.setCustName(salSo.getCustName());

        // 1 for sales; the amounts below are multiplied by it to set their sign.
        BigDecimal ratio = BigDecimal.ONE;

        //当前单据是已完成的退货单时，金额为负数
        if (UdcEnum.SAL_SCENE_CLS_RSO.getValueCode().equals(salSo.getDocCls()) && UdcEnum.SAL_RSO_STATUS_DONE.getValueCode().equals(salSo.getDocStatus())) {
            ratio = BigDecimal.valueOf(-1);
        }

        //1、销售订单明细数据
        if (Objects.isNull(salSoD)) {
            return salReceiptSettleddDTO;
        }
        // 销售订单明细表Id
        salReceiptSettleddDTO.setDocDId(salSoD.getId());
        //订单行类型(销售订单明细行类型)
        salReceiptSettleddDTO.setLineType(salSoD.getLineType());
        //订单行号(销售订单明细行号)
        salReceiptSettleddDTO.setSoLineNo(salSoD.getLineNo());
        //商品(销售订单明细-商品Id)
        salReceiptSettleddDTO.setItemId(salSoD.getItemId());
        //商品名称
        salReceiptSettleddDTO.setItemName2(salSoD.getItemName2());
        //商品规格
        salReceiptSettleddDTO.setItemSpec(salSoD.getItemSpec());
        //商品品类
        salReceiptSettleddDTO.setItemCat(salSoD.getItemCateCode());
        //税码
        salReceiptSettleddDTO.setTaxRateNo(salSoD.getTaxRateNo());
        //商品单位
        salReceiptSettleddDTO.setUom(salSoD.getUom());
        //商品数量
        salReceiptSettleddDTO.setQty(salSoD.getQty());

        //税率(商品) 大于1处理成小数
        if (salSoD.getTaxRate().compareTo(BigDecimal.ONE) > 0) {
            salReceiptSettleddDTO.setTaxRate(salSoD.getTaxRate().divide(BigDecimal.valueOf(100)));
        } else {
            salReceiptSettleddDTO.setTaxRate(salSoD.getTaxRate());
        }

        //2、收款明细数据
        if (Objects.isNull(salSoReceipt)) {
            return salReceiptSettleddDTO;
        }
        //收款Id
        salReceiptSettleddDTO.setSalSoReceiptId(salSoReceipt.getId());
        //收款日期
        salReceiptSettleddDTO.setReceiptDate(salSoReceipt.getReceiptDate());
        //收款日期（年月日）
        salReceiptSettleddDTO.setGroupByReceiptDate(salSoReceipt.getReceiptDate().toLocalDate());
        //收款帐号Id
        salReceiptSettleddDTO.setReceiptAccId(salSoReceipt.getReceiptAccId());
        //收款帐号编码
        salReceiptSettleddDTO.setReceiptAccNo(salSoReceipt.getReceiptAccNo());
        //收款缴款账户Id
        salReceiptSettleddDTO.setReceiptAccId(salSoReceipt.getReceiptAccId());
        //收款金额
        salReceiptSettleddDTO.setOriginAmt(salSoReceipt.getReceiptAmt().multiply(ratio));
        // The same signed value is written to all three amount fields.
        salReceiptSettleddDTO.setApAmt(salSoReceipt.getReceiptAmt().multiply(ratio));
        //收款金额
        salReceiptSettleddDTO.setReceiptAmt(salSoReceipt.getReceiptAmt().multiply(ratio));
        //结算价格
        salReceiptSettleddDTO.setSettlePrice(salSoReceipt.getReceiptAmt().divide(salSoD.getQty(),8, RoundingMode.HALF_UP));
        //结算未税金额
        BigDecimal settleNetAmt = salSoReceipt.getReceiptAmt().divide(BigDecimal.ONE.add(salReceiptSettleddDTO.getTaxRate()),8, RoundingMode.HALF_UP);
        // The sign is applied after the division, so a completed return of 113 stores
        // -100.00000000.
        salReceiptSettleddDTO.setSettleNetAmt(settleNetAmt.multiply(ratio));
        //收款税额(销项税额)
        BigDecimal receiptTax = salSoReceipt.getReceiptAmt().subtract(settleNetAmt);
        // Tax is gross minus the unsigned net, 113 - 100 = 13, then signed; the discount, coupon,
        // card, gift and point amounts that follow are fixed at zero, which is why those item sums
        // are always zero.
        salReceiptSettleddDTO.setReceiptTax(receiptTax.multiply(ratio));
        //折扣金额
        salReceiptSettleddDTO.setDiscAmt(BigDecimal.ZERO);
        //优惠券
        salReceiptSettleddDTO.setCouponAmt(BigDecimal.ZERO);

        //刷卡金额(刷卡金额)
        salReceiptSettleddDTO.setCardAmt(BigDecimal.ZERO);
        //赠送金额
        salReceiptSettleddDTO.setGiftAmt(BigDecimal.ZERO);

        //积分抵现金额(积分抵现金额)
        salReceiptSettleddDTO.setUsepointAmt(BigDecimal.ZERO);
        //积分抵现金额(获得积分)
        salReceiptSettleddDTO.setGetpointAmt(BigDecimal.ZERO);

        //支付方式处理
        if (salSoReceipt.getReceiptMethod().equals(UdcEnum.RECEIPT_TYPE_CASH.getValueCode())) {
            //现金
            salReceiptSettleddDTO.setReceiptMethod(UdcEnum.RECEIPT_TYPE_CASH.getValueCode());
        } else {
            // 凭证支付列表
            List<String> proofPayMethodList = new ArrayList<>(2);
            // 银联模式
            List<String> unionPayMethodList = new ArrayList<>(2);

            // Cash stays cash; the WeChat and Alipay codes and their PRE variants become the
            // FIN_PAY_METHOD_CNCP code; the UnionPay codes become the TT code; any other method
            // leaves receiptMethod unset.
            proofPayMethodList.add(UdcEnum.RECEIPT_TYPE_WX.getValueCode());
            proofPayMethodList.add(UdcEnum.RECEIPT_TYPE_WX_PRE.getValueCode());
            proofPayMethodList.add(UdcEnum.RECEIPT_TYPE_ALIPAY.getValueCode());
            proofPayMethodList.add(UdcEnum.RECEIPT_TYPE_ALIPAY_PRE.getValueCode());

            unionPayMethodList.add(UdcEnum.RECEIPT_TYPE_UNIPAY.getValueCode());
            unionPayMethodList.add(UdcEnum.RECEIPT_TYPE_UNIPAY_PRE.getValueCode());

            // The mapped code decides the settlement organisation type later, where TT counts like
            // cash.
            if (proofPayMethodList.contains(salSoReceipt.getReceiptMethod())) {
                salReceiptSettleddDTO.setReceiptMethod(UdcEnum.FIN_PAY_METHOD_CNCP.getValueCode());
            }else if (unionPayMethodList.contains(salSoReceipt.getReceiptMethod())) {
                // Turning UnionPay into TT is what sends these receipts to organisation type A.
                salReceiptSettleddDTO.setReceiptMethod(UdcEnum.RECEIPT_TYPE_TT.getValueCode());
            }
        }


        //3、携带查询条件的数据
        SalReceiptSettleddDTO salReceiptSettledd = createSalReceiptSettleddByQuery(salReceiptSettleddDTO, salSoD, salSo, salSoReceipt.getId());

        // The same object is returned, completed with organisation, customer, item and settlement
        // type data.
        return salReceiptSettledd;
    }

    /**
     * 携带查询条件的数据
     * com.dortera.order.service
     *
     * @param salReceiptSettledd 收款结算单细表
     * @param salSoD             销售订单明细
     * @param salSo              销售订单
     * @param receiptId          收款明细Id
     * @return 收款结算单细表
     */
    private SalReceiptSettleddDTO createSalReceiptSettleddByQuery(SalReceiptSettleddDTO salReceiptSettledd, SalSoDDO salSoD, SalSoDO salSo, Long receiptId) {

        //根据销售业务组织id查询，获取销售业务组织数据
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        // One BU id per call, taken from the order.
        orgBuRpcDtoParam.setBuIds(Collections.singletonList(salSo.getBuId()));
        List<OrgBuRpcDTO> orgBuRpcDTO = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
        // An empty answer stops the batch; when several match, the first is used.
        if (CollectionUtils.isEmpty(orgBuRpcDTO)) {
            throw new BusinessException("预售收款结算单####收款明细id为" + receiptId + ",销售组织Id为" + salSo.getBuId() + "查询销售组织信息失败！");
        }

        salReceiptSettledd.setBuCode(orgBuRpcDTO.get(0).getBuCode());
        salReceiptSettledd.setBuName(orgBuRpcDTO.get(0).getBuName());

        // The type choice that follows tests the payment method first: cash or TT gives A on any
        // channel; then POS gives E and TW gives F; GRID with a store document type gives E; GRID
        // with other types, and the KOC, WX, APP and member channels, take the BU's buType2 when
        // it is A to D; anything else throws.
        if (salSo.getSoSource().isBlank()) {
            log.error("预售收款结算单：根据id为{}的订单收款明细的销售订单的下单渠道（sal_so.so_source）为空", receiptId);
            throw new BusinessException("预售收款结算单：根据id为" + receiptId + "的订单收款明细的销售订单的下单渠道（sal_so.so_source）为空");
        }

        //根据不同条件（下单渠道，单据类型，收款方式）,判断结算组织类型
        if (UdcEnum.RECEIPT_TYPE_CASH.getValueCode().equals(salReceiptSettledd.getReceiptMethod()) || UdcEnum.RECEIPT_TYPE_TT.getValueCode().equals(salReceiptSettledd.getReceiptMethod())) {
            //现金、TT：A类型
            salReceiptSettledd.setSettleBuType(UdcEnum.FIN_ORG_TYPE_A.getValueCode());
        } else if (UdcEnum.SAL_SO_SOURCE_POS.getValueCode().equals(salSo.getSoSource())) {
            //POS：E类型
            salReceiptSettledd.setSettleBuType(UdcEnum.FIN_ORG_TYPE_E.getValueCode());
        } else if (UdcEnum.SAL_SO_SOURCE_GRID.getValueCode().equals(salSo.getSoSource())) {
            //门店单据类型：E类型，其他取组织的结算类型

            if (UdcEnum.SAL_SO_TYPE_SL.getValueCode().equals(salSo.getDocType()) ||
                    UdcEnum.SAL_SO_TYPE_RSL.getValueCode().equals(salSo.getDocType())  ||
                    UdcEnum.SAL_SO_TYPE_POS1.getValueCode().equals(salSo.getDocType()) ||
                    UdcEnum.SAL_SO_TYPE_POS2.getValueCode().equals(salSo.getDocType()) ||
                    UdcEnum.SAL_SO_TYPE_RPOS1.getValueCode().equals(salSo.getDocType()) ||
                    UdcEnum.SAL_SO_TYPE_RPOS2.getValueCode().equals(salSo.getDocType())) {
                // The six store order and return document types settle as E.
                salReceiptSettledd.setSettleBuType(UdcEnum.FIN_ORG_TYPE_E.getValueCode());
            } else {
                // Only A to D are accepted from the BU, so a BU typed E or F on this channel is
                // rejected.
                if (UdcEnum.FIN_ORG_TYPE_A.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                        UdcEnum.FIN_ORG_TYPE_B.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                        UdcEnum.FIN_ORG_TYPE_C.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                        UdcEnum.FIN_ORG_TYPE_D.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2())) {

                    // The BU's own type becomes the settlement organisation type.
                    salReceiptSettledd.setSettleBuType(orgBuRpcDTO.get(0).getBuType2());
                } else {
                    // Logged as well as thrown, with channel and BU type for diagnosis.
                    log.error("预售收款结算单：根据id为{}的订单收款明细的销售订单的下单渠道（sal_so.so_source）为{},店铺类型为{}", receiptId, salSo.getSoSource(), orgBuRpcDTO.get(0).getBuType2());
                    throw new BusinessException("预售收款结算单：根据id为" + receiptId + "的订单收款明细的销售订单的下单渠道（sal_so.so_source）为" + salSo.getSoSource() + ",店铺类型为" + orgBuRpcDTO.get(0).getBuType2() + ",没有当前匹配项");
                }
            }

        } else if (UdcEnum.SAL_SO_SOURCE_TW.getValueCode().equals(salSo.getSoSource())) {
            //F类型
            salReceiptSettledd.setSettleBuType(UdcEnum.FIN_ORG_TYPE_F.getValueCode());
        } else if (UdcEnum.SAL_SO_SOURCE_KOC.getValueCode().equals(salSo.getSoSource())
                || UdcEnum.SAL_SO_SOURCE_WX.getValueCode().equals(salSo.getSoSource())
                || UdcEnum.SAL_SO_SOURCE_APP.getValueCode().equals(salSo.getSoSource())
                || UdcEnum.SAL_SO_SOURCE_MEMBER.getValueCode().equals(salSo.getSoSource())) {
            //KOC、WX、APP、会员：取组织的结算类型

            if (UdcEnum.FIN_ORG_TYPE_A.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                    UdcEnum.FIN_ORG_TYPE_B.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                    UdcEnum.FIN_ORG_TYPE_C.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2()) ||
                    UdcEnum.FIN_ORG_TYPE_D.getValueCode().equals(orgBuRpcDTO.get(0).getBuType2())) {

                // The BU type passes through unchanged, as for GRID orders of non-store types.
                salReceiptSettledd.setSettleBuType(orgBuRpcDTO.get(0).getBuType2());
            } else {
                // Same rejection as for GRID when the BU type is outside A to D.
                log.error("预售收款结算单：根据id为{}的订单收款明细的销售订单的下单渠道（sal_so.so_source）为{},店铺类型为{}", receiptId, salSo.getSoSource(), orgBuRpcDTO.get(0).getBuType2());
                throw new BusinessException("预售收款结算单：根据id为" + receiptId + "的订单收款明细的销售订单的下单渠道（sal_so.so_source）为" + salSo.getSoSource() + ",店铺类型为" + orgBuRpcDTO.get(0).getBuType2() + ",没有当前匹配项");

            }
        } else {
            //其他情况
            log.error("预售收款结算单：根据id为{}的订单收款明细的销售订单的下单渠道（sal_so.so_source）为{},没有当前匹配项", receiptId, salSo.getSoSource());
            // Any channel not listed above has no settlement type and stops the batch.
            throw new BusinessException("预售收款结算单：根据id为" + receiptId + "的订单收款明细的销售订单的下单渠道（sal_so.so_source）为" + salSo.getSoSource() + ",没有当前匹配项");
        }


        //根据销售业务实体id查询销售公司，获取销售公司名称
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        // Looks up the order's company to name it on the line and, for ZR0001, as the receiving
        // company.
        orgOuRpcDtoParam.setOuIds(Collections.singletonList(salSo.getOuId()));
        List<OrgOuRpcDTO> orgOuRpcDTO = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        // An empty answer stops the batch; the first match is used.
        if (CollectionUtils.isEmpty(orgOuRpcDTO)) {
            throw new BusinessException("预售收款结算单####收款明细id为" + receiptId + ",公司Id为" + salSo.getOuId() + "查询公司信息失败！");
        }

        salReceiptSettledd.setOuCode(orgOuRpcDTO.get(0).getOuCode());
        // Carried to the header as its company name.
        salReceiptSettledd.setOuName(orgOuRpcDTO.get(0).getOuName());

        //结算组织类型为A、E的时候
        if (UdcEnum.FIN_ORG_TYPE_A.getValueCode().equals(salReceiptSettledd.getSettleBuType()) || UdcEnum.FIN_ORG_TYPE_E.getValueCode().equals(salReceiptSettledd.getSettleBuType())) {

            //生成2C收款结算单
            salReceiptSettledd.setSettleDocType("ZR0001");
            // Every type the branches above can assign (A to F) falls into exactly one of these
            // four cases, so settleDocType is always set when this block ends: A or E gives
            // ZR0001, B or C ZR0002, D ZR0004 and F ZR0005.
            salReceiptSettledd.setSettleDocTypeName("2C收款结算单");

        } else if (UdcEnum.FIN_ORG_TYPE_B.getValueCode().equals(salReceiptSettledd.getSettleBuType()) || UdcEnum.FIN_ORG_TYPE_C.getValueCode().equals(salReceiptSettledd.getSettleBuType())) {

            //生成总部代收结算单
            salReceiptSettledd.setSettleDocType("ZR0002");
            salReceiptSettledd.setSettleDocTypeName("总部代收结算单");

        } else if (UdcEnum.FIN_ORG_TYPE_D.getValueCode().equals(salReceiptSettledd.getSettleBuType())) {

            //生成外部第三方收款结算单
            salReceiptSettledd.setSettleDocType("ZR0004");
            salReceiptSettledd.setSettleDocTypeName("外部第三方收款结算单");

        } else if (UdcEnum.FIN_ORG_TYPE_F.getValueCode().equals(salReceiptSettledd.getSettleBuType())) {
            //售后单收款结算
            salReceiptSettledd.setSettleDocType("ZR0005");
            salReceiptSettledd.setSettleDocTypeName("售后收款结算单");
        }

        //按公司编码查询收款公司
        OrgOuRpcDtoParam orgOuRpcDtoPara = new OrgOuRpcDtoParam();
        // Looks up the company with this fixed code on every call, even when the line is ZR0001
        // and does not use it.
        orgOuRpcDtoPara.setOuCodes(Arrays.asList("111100"));
        List<OrgOuRpcDTO> orgOuRpcDTOP = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoPara);

        // null when no company matches the code.
        OrgOuRpcDTO ouRpcDTO = orgOuRpcDTOP.stream().findAny().orElse(null);

        //收款OU,ZR0001类型—— 按照订单的组ou（销售业务实体id）
        if (salReceiptSettledd.getSettleDocType().equals("ZR0001")) {
            // ZR0001 lines are received by the order's own company.
            salReceiptSettledd.setReceiptOuId(salSo.getOuId());
            salReceiptSettledd.setReceiptOuCode(orgOuRpcDTO.get(0).getOuCode());
            salReceiptSettledd.setReceiptOuName(orgOuRpcDTO.get(0).getOuName());
        } else {
            // Every other type is received by the fixed-code company.
            salReceiptSettledd.setReceiptOuId(ouRpcDTO.getId());
            salReceiptSettledd.setReceiptOuCode(ouRpcDTO.getOuCode());
            salReceiptSettledd.setReceiptOuName(ouRpcDTO.getOuName());
        }


        // Setting holding the virtual customer code for non-POS orders.
        SysSettingVO custSetting = rmiSysSettingService.findSysSettingByNo("C_CUST_NO");

        // Setting holding the virtual customer code for POS orders.
        SysSettingVO storeCustSetting = rmiSysSettingService.findSysSettingByNo("STORE_CUST_NO");

        // Both settings must exist, whichever one this order will use.
        if (Objects.isNull(custSetting) || Objects.isNull(storeCustSetting)) {
            log.error("预售收款结算单######收款结算单明细表id为{}的订单收款明细对应的客户编码为空", receiptId);
            throw new BusinessException("id为" + receiptId + "的订单收款明细对应的客户编码为空,系统配置项缺失,检查配置项:C_CUST_NO,STORE_CUST_NO");
        }

        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();

        //线下门店虚拟客户
        if (UdcEnum.SAL_SO_SOURCE_POS.getValueCode().equals(salSo.getSoSource())) {
            // POS orders use the store setting; a blank setting value falls back to its default
            // value.
            crmCustRpcDtoParam.setCustCodes(Arrays.asList(storeCustSetting.getSettingVal().isBlank() ? storeCustSetting.getDefaultValue() : storeCustSetting.getSettingVal()));
        } else {
            //其他均走客户对应的虚拟
            crmCustRpcDtoParam.setCustCodes(Arrays.asList(custSetting.getSettingVal().isBlank() ? custSetting.getDefaultValue() : custSetting.getSettingVal()));
        }

        // The first customer returned becomes the virtual customer; none found stops the batch.
        List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
        if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
            log.error("预售收款结算单######收款结算单明细表id为{}的订单收款明细无法获取对应虚拟客户信息", receiptId);
            throw new BusinessException("预售收款结算单######收款结算单明细表id为" + receiptId + "的订单收款明细无法获取对应虚拟客户信息");
        }

        // These fields feed the header grouping key and become the header's customer.
        salReceiptSettledd.setVirtualCustId(crmCustRespDTOS.get(0).getId());
        salReceiptSettledd.setVirtualCustCode(crmCustRespDTOS.get(0).getCustCode());
        salReceiptSettledd.setVirtualCustName(crmCustRespDTOS.get(0).getCustName());
        salReceiptSettledd.setCustGroup2(crmCustRespDTOS.get(0).getCustGroup2());

        //商品财务分类查询

        ItmItemCateContrPropRpcDTO itmItemCateContrPropRpcDTO = rmiItemService.findItemFinCatByItemIdList(Collections.singletonList(salSoD.getItemId()));

        // A null answer stops the batch with the order line's item id in the message.
        if (Objects.isNull(itmItemCateContrPropRpcDTO)) {
            throw new BusinessException("预售收款结算单######收款结算单明细表id为" + receiptId + ",商品id为" + salSoD.getItemId() + "查询财务分类数据异常");
        } else {

            // Control parameters for the item's category.
            List<ItmItemCateContrPropDTO> itmItemCateContrPropDTOS = itmItemCateContrPropRpcDTO.getItmItemCateContrPropDTOS();

            // An empty list stops the batch; otherwise the first entry's id replaces the line's
            // itemId and its controlParamValue becomes finCat, and the item lookup below still
            // keys on salSoD.getItemId().
            if (CollectionUtils.isEmpty(itmItemCateContrPropDTOS)) {
                throw new BusinessException("预售收款结算单######收款结算单明细表id为" + receiptId + ",商品id为" + salSoD.getItemId() + "查询品类管控参数列表数据异常");
            }

            //财务分类Id（商品）
            salReceiptSettledd.setItemId(itmItemCateContrPropDTOS.get(0).getId());
            //财务分类
            salReceiptSettledd.setFinCat(itmItemCateContrPropDTOS.get(0).getControlParamValue());
        }

        //商品信息查询

        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        // Uses the order line's item id, not the itemId just overwritten on the line.
        itmItemRpcDtoParam.setItemIds(Collections.singletonList(salSoD.getItemId()));


        // Item master data; the first entry supplies code, name, type and category path name.
        List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // An empty answer stops the batch.
        if (CollectionUtils.isEmpty(itmItemRpcDTOS)) {
            throw new BusinessException("预售收款结算单######收款结算单明细表id为" + receiptId + ",商品id为" + salSoD.getItemId() + "查询商品信息异常");
        }

        //产品编码
        salReceiptSettledd.setItemCode(itmItemRpcDTOS.get(0).getItemCode());
        //产品名称
        salReceiptSettledd.setItemName(itmItemRpcDTOS.get(0).getItemName());
        //产品类型
        salReceiptSettledd.setItemType(itmItemRpcDTOS.get(0).getItemType());

        //商品品类名称
        salReceiptSettledd.setItemCatName(itmItemRpcDTOS.get(0).getItemCatePathName());


        //业务类型
        if (UdcEnum.ITM_ITM_TYPE_20.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType())) {
            // ITM_ITM_TYPE_20 items get FIN_BUSINESS_TYPE_6035; types 10 and 30 get 6010 for
            // docType2 B and 6009 for C; any other combination leaves busiType null, and that null
            // still goes into the item grouping key.
            salReceiptSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6035.getValueCode());
        } else if (UdcEnum.ITM_ITM_TYPE_10.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType()) || UdcEnum.ITM_ITM_TYPE_30.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType())) {
            if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSo.getDocType2())) {
                salReceiptSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6010.getValueCode());
            } else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSo.getDocType2())) {
                salReceiptSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6009.getValueCode());
            }

        }

        // Returned to createSalReceiptSettledd, which hands it back to dealData.
        return salReceiptSettledd;
    }

    /**
     * Saves lines first, then method rows, item rows and headers, and sends only when every
     * saveAll returned as many rows as it was given; each failure path deletes rows instead of
     * keeping them.
     */
    private boolean saveSalReceiptSettle(List<SalReceiptSettleDTO> salReceiptSettleDTOS, List<SalReceiptSettleddDTO> salReceiptSettleddDTOS) {
        // One timestamp is shared by every row of the batch, so create and modify times match
        // across all four tables.
        LocalDateTime now = LocalDateTime.now();
        List<SalReceiptSettleMethodDO> salReceiptSettleMethodDOS = new ArrayList<>(20);
        List<SalReceiptSettleitemDO> receiptSettleItemDOS = new ArrayList<>(20);

        // Lines include the virtual copies, so a ZR0002 group contributes two lines per receipt.
        List<SalReceiptSettleddDO> salReceiptSettleddDOList = salReceiptSettleddDTOS.stream().map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleddDO).collect(Collectors.toList());
        salReceiptSettleddDOList.forEach((salReceiptSettledd) -> {
            salReceiptSettledd.setDeleteFlag(0);
            salReceiptSettledd.setCreateTime(now);
            salReceiptSettledd.setModifyTime(now);
        });

        // Count before saving, compared with what saveAll hands back.
        int startSettleddSize = salReceiptSettleddDOList.size();

        log.info("预售收款结算单######保存预售收款结算单明细表数据:{},收款结算单主表ID集合{}", salReceiptSettleddDTOS, salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getMasId).collect(Collectors.toSet()));

        // Lines are the only rows saved before the headers' children are converted.
        List<SalReceiptSettleddDO> salReceiptSettleddList = salReceiptSettleddRepo.saveAll(salReceiptSettleddDOList);
        int endSettleddSize = salReceiptSettleddList.size();

        //明细表新增失败的情况
        if (startSettleddSize != endSettleddSize) {
            // Reached when saveAll returned fewer or more rows than it was given.
            log.info("预售收款结算单######保存预售收款结算单明细信息失败!");
            //如果没有保存成功，进行数据库回退 明细表
            salReceiptSettleddRepo.deleteAll(salReceiptSettleddDOList);

            // Nothing else has been saved yet, so the lines are the only rows deleted.
            return false;
        }

        log.info("预售收款结算单######保存预售收款结算单明细信息成功!", salReceiptSettleddDTOS);

        // Each header's item and method rows are converted and pooled so each table is written
        // with one saveAll.
        salReceiptSettleDTOS.stream().forEach(
                salReceiptSettleDTO -> {
                    // A header with no item rows adds none.
                    if (!CollUtil.isEmpty(salReceiptSettleDTO.getSalReceiptSettleItemDTOS())) {
                        List<SalReceiptSettleitemDO> salReceiptSettleItemDOS = salReceiptSettleDTO
                                .getSalReceiptSettleItemDTOS()
                                .stream()
                                .map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleitemDO)
                                .collect(Collectors.toList());

                        // masId is set again from the header id, matching the value already set
                        // while grouping.
                        salReceiptSettleItemDOS.stream().forEach(salReceiptSettleItemDO -> {
                            salReceiptSettleItemDO.setDeleteFlag(0);
                            //数据绑定 主表
                            salReceiptSettleItemDO.setMasId(salReceiptSettleDTO.getId());
                            salReceiptSettleItemDO.setCreateTime(now);
                            salReceiptSettleItemDO.setModifyTime(now);

                        });


                        // Pooled across headers for the single item save below.
                        receiptSettleItemDOS.addAll(salReceiptSettleItemDOS);

                    }


                    // Every header built by createSalReceiptSettle has exactly one method row.
                    if (!CollUtil.isEmpty(salReceiptSettleDTO.getSalReceiptSettleMethodDTOS())) {
                        List<SalReceiptSettleMethodDO> settleMethodDOS = salReceiptSettleDTO
                                .getSalReceiptSettleMethodDTOS()
                                .stream()
                                .map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleMethodDO)
                                .collect(Collectors.toList());


                        settleMethodDOS.stream().forEach(salReceiptSettleMethodDO -> {
                            salReceiptSettleMethodDO.setDeleteFlag(0);
                            //数据绑定 主表
                            salReceiptSettleMethodDO.setMasId(salReceiptSettleDTO.getId());
                            salReceiptSettleMethodDO.setCreateTime(now);
                            salReceiptSettleMethodDO.setModifyTime(now);

                        });

                        // Pooled across headers for the single method save below.
                        salReceiptSettleMethodDOS.addAll(settleMethodDOS);
                    }

                }
        );

        //转换数据
        List<SalReceiptSettleDO> receiptSettleDOS = salReceiptSettleDTOS.stream().map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleDO).collect(Collectors.toList());
        // Headers get the same delete flag and timestamps as their children.
        receiptSettleDOS.forEach((salReceiptSettle) -> {
            salReceiptSettle.setDeleteFlag(0);
            salReceiptSettle.setCreateTime(now);
            salReceiptSettle.setModifyTime(now);
        });

        //收款信息表
        int startMethodSize = salReceiptSettleMethodDOS.size();

        // Logs the rows together with the set of header ids they point at.
        log.info("预售收款结算单######保存预售收款信息表明细表数据:{},收款结算单主表ID集合{}", salReceiptSettleMethodDOS, salReceiptSettleMethodDOS.stream().map(SalReceiptSettleMethodDO::getMasId).collect(Collectors.toSet()));
        // Method rows are saved before items and headers.
        List<SalReceiptSettleMethodDO> salReceiptSettleMethodList = salReceiptSettleMethodRepo.saveAll(salReceiptSettleMethodDOS);

        // Compared together with the item and header counts below.
        int endMethodSize = salReceiptSettleMethodList.size();

        //商品信息表
        int startItemSize = receiptSettleItemDOS.size();

        log.info("预售收款结算单######保存预售收款结算单商品细表保存数据:{},收款结算单主表ID集合:{}", receiptSettleItemDOS, receiptSettleItemDOS.stream().map(SalReceiptSettleitemDO::getMasId).collect(Collectors.toSet()));
        // Item rows are saved second.
        List<SalReceiptSettleitemDO> salReceiptSettleItemList = salReceiptSettleItemRepo.saveAll(receiptSettleItemDOS);
        int endItemSize = salReceiptSettleItemList.size();

        //收款结算单主表信息保存
        int startSettleSize = receiptSettleDOS.size();

        log.info("预售收款结算单######保存预售收款结算单主表保存数据:{}", receiptSettleDOS);
        // Headers are saved last, after all their children.
        List<SalReceiptSettleDO> salReceiptSettleList = salReceiptSettleRepo.saveAll(receiptSettleDOS);
        int endSettleSize = salReceiptSettleList.size();

        // All three counts must match before anything is sent; otherwise nothing reaches the
        // queue.
        if (startMethodSize == endMethodSize && startItemSize == endItemSize && startSettleSize == endSettleSize) {
            log.info("预售收款结算单######保存预售收款结算单信息成功!", salReceiptSettleDTOS);

            //推送数据到消息队列
            boolean sendFlag = false;
            // A send failure, returned or thrown, removes headers, items, methods and the
            // settlement lines saved above.
            try {
                // Stays false when sendMessage throws, which is what lets the finally block clean
                // up.
                sendFlag = sendMessage(salReceiptSettleDTOS);
            } finally {
                // Deletes the entity lists that were passed to saveAll, in header, item, method,
                // line order.
                if (!sendFlag) {
                    //如果没有发送成功，进行数据库回退 主表
                    salReceiptSettleRepo.deleteAll(receiptSettleDOS);
                    //如果没有发送成功，进行数据库回退 商品细表
                    salReceiptSettleItemRepo.deleteAll(receiptSettleItemDOS);
                    //如果没有发送成功，进行数据库回退 收款信息明细表
                    salReceiptSettleMethodRepo.deleteAll(salReceiptSettleMethodDOS);
                    //如果没有发送成功，进行数据库回退 明细表
                    salReceiptSettleddRepo.deleteAll(salReceiptSettleddDOList);
                }
            }

            // Reached only when sendMessage returned normally; a thrown send propagates after the
            // cleanup.
            return sendFlag;

        } else {

            //如果没有保存成功，进行数据库回退 主表
            salReceiptSettleRepo.deleteAll(salReceiptSettleList);
            //如果没有保存成功，进行数据库回退 商品细表
            salReceiptSettleItemRepo.deleteAll(salReceiptSettleItemList);
            //如果没有保存成功，进行数据库回退 收款信息明细表
            salReceiptSettleMethodRepo.deleteAll(salReceiptSettleMethodList);

            // This branch deletes the rows that saveAll returned for headers, items and methods
            // before reporting failure.
            log.info("预售收款结算单######保存预售收款结算单信息失败!");
            return false;
        }
    }

    /**
     * Sends one message per header, in list order, and stops at the first failure.
     */
    private boolean sendMessage(List<SalReceiptSettleDTO> salReceiptSettles) {
        log.info("预售销售结算单######传入的参数-->{}", salReceiptSettles);

        // Stays false for an empty list, so an empty batch of headers counts as a failed send.
        boolean sendResult = false;

        for (SalReceiptSettleDTO salReceiptSettleDTO : salReceiptSettles) {
            // The KEYS header is a fresh random UUID, so sending the same header again gives it a
            // new key; "order-fin" tags every message with the same value.
            Message<SalReceiptSettleDTO> springMessage = MessageBuilder.withPayload(salReceiptSettleDTO)
                    .setHeader("KEYS", UUIDUtil.getUUID())
                    .setHeader("order-fin", "order-fin-sal-receipt")
                    .build();
            // Logs the key with the payload as JSON so a message can be matched to its header.
            log.info("预售销售结算单######发送消息到队列, messageId:{},message payload:{}", springMessage.getHeaders().get("KEYS"),
                    JSON.toJSONString(springMessage.getPayload()));

            // The first failed send throws, so headers already sent stay on the queue. The cleanup
            // in the caller runs when this throws or returns false.
            sendResult = mqSource.ystPurOutput().send(springMessage);
            // Reaching the end of the loop therefore means every send succeeded.
            if (!sendResult) {
                throw new BusinessException("生成结算单发送消息失败");
            }

        }
        // True only when the list had at least one header and every send returned true.
        return sendResult;
    }
}

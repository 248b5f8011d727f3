/*
 * Turns C-side sale orders paid by shopping card or pickup coupon into settlement documents at
 * three levels (headers, summary rows and detail rows), saves them and publishes the headers as
 * one message. createSaleCard and createSaleGift load a batch of orders and call
 * createSettleAndGroupData. For each order, that method finds the card named in the receipts and
 * the B-side order that issued it, then groups the order's lines by card, category and tax rate.
 * Each group yields per-line detail rows and one summed summary row under a header built from the
 * issuing B order. gatherAndSumSalSettle then merges headers of the same customer and B order and
 * re-sums their summaries, and save writes all three levels and sends the message, deleting the
 * rows again if the send fails. Ids from the shared generator link the levels: a summary's masId
 * is its header's id, and a detail's settleDId is its summary's id.
 */
package com.dortera.order.service;

import org.springframework.util.CollectionUtils;
import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.el.coordinator.core.common.utils.UUIDUtil;
import com.dortera.order.api.service.ToBSaleSettleService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.ToBSalToSettleConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalRevenueSettleRepo;
import com.dortera.order.repo.SalRevenueSettledRepo;
import com.dortera.order.repo.SalRevenueSettleddRepo;
import com.dortera.order.repo.ToBSalSoCardRepo;
import com.dortera.order.repo.ToBSalSoDRepo;
import com.dortera.order.repo.ToBSalSoReceiptRepoProc;
import com.dortera.order.repo.ToBSalSoRepo;
import com.dortera.order.repo.ToBSalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the explicit name given here. Card and coupon flows share
 * every method and differ only in which lines, receipts and flags they use and in where line
 * amounts come from.
 */
@Service("ToBCardSaleService")
public class ToBCardSaleServiceImpl extends BaseServiceImpl implements ToBSaleSettleService {

    private static final Logger log = LoggerFactory.getLogger(ToBCardSaleServiceImpl.class);
    private final MqSource mqSource;
    private final UdcService udcService;
    private final ToBSalSoDRepo toBSalSoDRepo;
    private final RmiSalService rmiSalService;
    private final RmiItemService rmiItemService;
    private final ToBSalSoRepo toBSalSoRepo;
    /**
     * Loads the batches of C orders that createSaleCard and createSaleGift settle.
     */
    private final ToBSalSoRepoProc toBSalSoRepoProc;
    /**
     * Looks up card records by card number; a record's soId is the id of the B order that issued
     * the card.
     */
    private final ToBSalSoCardRepo toBSalSoCardRepo;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    /**
     * Receipt lookups by order; the receipts carry the card numbers that tie a C order to the B
     * orders that issued those cards.
     */
    private final ToBSalSoReceiptRepoProc toBSalSoReceiptRepoProc;
    private final RmiSysSettingService rmiSysSettingService;
    private final SalRevenueSettleRepo salRevenueSettleRepo;
    private final ToBSalToSettleConvert toBSalToSettleConvert;
    private final SalRevenueSettledRepo salRevenueSettledRepo;
    private final SalRevenueSettleddRepo salRevenueSettleddRepo;
    /**
     * Source of every new id for headers, summaries and detail rows; those ids are also what links
     * the three levels to each other.
     */
    private final IdGeneratorProvider snowflake;

    /**
     * Settles one batch of card-paid C orders, with rows handed unchanged to the batch query. An
     * empty batch returns true and writes nothing. Flags are written only after a true result,
     * which means the settlement rows were saved and the message was sent. A run that throws, or a
     * false result from save when a saved count differs from its input, leaves the batch
     * unflagged.
     */
    @Override
    public Boolean createSaleCard(Long rows) {
        List<SalSoDO> salSoDOCS = toBSalSoRepoProc.selectSalSoDOS(rows);

        if (!CollectionUtils.isEmpty(salSoDOCS)) {
            log.info("B端购物卡结算单####的销售订单的数据--->{}", salSoDOCS);
            boolean flag = createSettleAndGroupData(salSoDOCS, "Card");
            log.info("B端购物卡结算单####保存和发送数据到mq完成，发送/保存状态--->{}", flag);
            if (flag) {
                // Each header and each of its card lines is flagged, with the lines re-read by the
                // same card query that createSettleAndGroupData used to build the settlement.
                salSoDOCS.forEach(item -> {
                    item.setIsCardSend(1);
                    List<SalSoDDO> salSoDList = toBSalSoDRepo.findAllCardByMasId(item.getId());
                    salSoDList.forEach(soD -> soD.setIsCardSend(1));
                    toBSalSoDRepo.saveAll(salSoDList);
                });
                // Headers are saved after all of their lines have been saved.
                List<SalSoDO> salSoDOS = toBSalSoRepo.saveAll(salSoDOCS);
                log.info("B端购物卡结算单####的销售订单的数据--->{}", salSoDOS);
                log.info("更新标记，完成--->{}", salSoDOS.size() == salSoDOCS.size());
            }
            return flag;
        } else {
            log.info("B端购物卡结算单####没有需要生成的--->{}", salSoDOCS);
            return true;
        }
    }

    /**
     * Same flow as createSaleCard for coupon-paid orders: a different batch query, the gift line
     * and receipt queries, and the gift flag on each line.
     */
    @Override
    public Boolean createSaleGift(Long rows) {
        List<SalSoDO> salSoDOCS = toBSalSoRepoProc.selectSalSoList(rows);
        if (!CollectionUtils.isEmpty(salSoDOCS)) {
            log.info("B端提货券结算单####的销售订单的数据--->{}", salSoDOCS);
            boolean flag = createSettleAndGroupData(salSoDOCS, "Gift");
            log.info("B端提货券结算单####保存和发送数据到mq完成，发送/保存状态--->{}", flag);
            if (flag) {
                // Flags are set only after a true result from createSettleAndGroupData, so nothing
                // is marked when settling threw or returned false.
                salSoDOCS.forEach(item -> {
                    item.setIsCardSend(1);
                    List<SalSoDDO> salSoDList = toBSalSoDRepo.findAllGiftByMasId(item.getId());
                    salSoDList.forEach(soD -> soD.setIsGiftSend(1));
                    toBSalSoDRepo.saveAll(salSoDList);
                });
                List<SalSoDO> salSoDOS = toBSalSoRepo.saveAll(salSoDOCS);
                log.info("B端提货券结算单####的销售订单的数据--->{}", salSoDOS);
                log.info("更新标记，完成--->{}", salSoDOS.size() == salSoDOCS.size());
            }
            return flag;
        } else {
            log.info("B端提货券结算单####没有需要生成的--->{}", salSoDOCS);
            return true;
        }
    }

    /**
     * Builds header and summary DTOs for every order in the batch plus a flat list of all detail
     * DTOs, then passes both to gatherAndSumSalSettle. Missing lines, receipts, card or lookup
     * results for any order throw BusinessException. Nothing is written before that final call, so
     * one bad order stops the whole batch with nothing saved. Any settleType other than "Card"
     * takes the gift queries.
     */
    private Boolean createSettleAndGroupData(List<SalSoDO> salSoCS, String settleType) {
        List<SalRevenueSettleDTO> settleList = new ArrayList<>();
        List<SalRevenueSettleddDTO> settleddList = new ArrayList<>();
        salSoCS.forEach(salSoC -> {
            log.info("B端购物卡/提货券结算单####的销售订单id为{}的信息-->{}", salSoC.getId(), salSoC);
            // Lines and receipts are read by the C order id with the card or gift query, and both
            // lists must be non-empty.
            List<SalSoDDO> salSoDCS = new ArrayList<>();
            if ("Card".equals(settleType)) {
                salSoDCS = toBSalSoDRepo.findAllCardByMasId(salSoC.getId());
            } else {
                salSoDCS = toBSalSoDRepo.findAllGiftByMasId(salSoC.getId());
            }
            log.info("B端购物卡/提货券结算单####的销售订单id为{}信息-->{}", salSoC.getId(), salSoDCS);
            if (CollectionUtils.isEmpty(salSoDCS)) {
                throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + ",且id为" + salSoC.getId() + "的销售订单查询销售发货和退货入库明细不存在！");
            }
            List<SalSoReceiptDO> salSoReceipts = null;
            if ("Card".equals(settleType)) {
                salSoReceipts = toBSalSoReceiptRepoProc.findByCardSoId(salSoC.getId());
            } else {
                salSoReceipts = toBSalSoReceiptRepoProc.findByGiftSoId(salSoC.getId());
            }
            log.info("B端购物卡/提货券结算单####的销售订单id为{}收款明细信息-->{}", salSoC.getId(), salSoReceipts);
            if (CollectionUtils.isEmpty(salSoReceipts)) {
                throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + ",且id为" + salSoC.getId() + "的销售订单查询订单收款明细不存在！");
            }
            // The first receipt's card is the card of every line that no receipt names. A line
            // named by a receipt (its soDId) takes that receipt's card, see lineCardNos below.
            String cardNo = salSoReceipts.get(0).getCardNo();
            log.info("B购物卡/提货券结算单####的销售订单id为{}收款使用的购物卡号/提货券号-->{}", salSoC.getId(), cardNo);
            if (StringUtils.isEmpty(cardNo)) {
                throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + ",且收款明细id为" + salSoReceipts.get(0).getId() + "的购物卡号/提货券号为" + cardNo);
            }
            // The card record's soId names the B order that issued the card; that order supplies
            // the header and the seller and customer data for every line paid with this card.
            SalSoCardDO salSoCard = toBSalSoCardRepo.findByCardNo(cardNo);
            log.info("B端购物卡/提货券结算单####的销售订单id为{}收款使用的购物卡信息-->{}", salSoC.getId(), salSoCard);
            if (Objects.isNull(salSoCard)) {
                throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + ",且收款明细id为" + salSoReceipts.get(0).getId() + "的购物卡号/提货券号为" + salSoReceipts.get(0).getCardNo() + "查询购物卡/提货券不存在！");
            }
            Long soId = salSoCard.getSoId();
            log.info("B端购物卡/提货券结算单####的销售订单收款使用的号物卡/提货券发卡销售订单id-->{}", soId);
            SalSoDO salSoB = toBSalSoRepo.findById(soId).get();
            log.info("B端购物卡/提货券结算单####的销售订单收款使用的购物卡/提货券的销售订单信息-->{}", salSoB);
            if (Objects.isNull(salSoB)) {
                throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + ",且B端销售结算单id为" + salSoCard.getSoId() + "查询B端的销售结算单不存在！");
            }

            // Header for the first card's issuing order, built once per C order and reused by
            // every group of that card. If no group uses this card, salSettledsList stays empty
            // and this header is dropped after the loop.
            SalRevenueSettleDTO settleDTO = getSalRevenueSettleDTO(salSoB, settleType);
            // Lines paid by cards of other issuing orders are settled under those orders.
            Map<Long, String> lineCardNos = salSoReceipts.stream().filter(receipt -> receipt.getSoDId() != null && !StringUtils.isEmpty(receipt.getCardNo()))
                    .collect(Collectors.toMap(SalSoReceiptDO::getSoDId, SalSoReceiptDO::getCardNo, (c1, c2) -> c1));
            List<Long> sodIds = salSoDCS.stream().map(BaseModel::getId).collect(Collectors.toList());
            // The key is the line's card number, the category code and the tax rate as a string,
            // so a rate of 0.13 and a rate of 0.130 land in different groups.
            Map<String, List<SalSoDDO>> itemCodeMap = salSoDCS.stream().collect(Collectors.groupingBy(item -> lineCardNos.getOrDefault(item.getId(), cardNo) + item.getItemCateCode() + item.getTaxRate()));
            //按照品类和税率分组
            log.info("B端购物卡/提货券结算单####购物卡销售订单明细分组结果-->{}", itemCodeMap);
            Iterator<String> iterator = itemCodeMap.keySet().iterator();
            List<SalRevenueSettledDTO> salSettledsList = new ArrayList<>(itemCodeMap.size());
            // The counter is created per C order, so detail line numbers run 1, 2, 3 across all
            // groups of one order and restart at 1 for the next order. Group order follows the
            // HashMap key order of groupingBy, so which group gets the low numbers is not fixed.
            AtomicInteger lineNo = new AtomicInteger(1);
            if (CollectionUtils.isEmpty(itemCodeMap)) {
                throw new BusinessException("B端购物卡/提货券结算单：购物卡销售订单明细分组结果。销售订单明细id为-->" + sodIds + "销售订单id为" + salSoC.getId());
            }
            while (iterator.hasNext()) {
                List<SalSoDDO> salSoDS = itemCodeMap.get(iterator.next());
                List<Long> sodGroupIds = salSoDCS.stream().map(BaseModel::getId).collect(Collectors.toList());
                log.info("B端购物卡/提货券结算单####按照产品端和税率分组后每一组的销售订单明细信息-->{}", salSoDS);
                if (Objects.isNull(settleDTO)) {
                    throw new BusinessException("B端购物卡：根据B端的销售单生成结算单主表数据失败！销售订单明细id为-->" + sodGroupIds + "销售订单id为" + salSoC.getId());
                }
                // The card of this group's lines, the B order that issued it and that order's header.
                String groupCardNo = lineCardNos.getOrDefault(salSoDS.get(0).getId(), cardNo);
                // Any line of the group gives its card, since the grouping key starts with the
                // card number. The records already loaded for the first card and its order are
                // reused, while a card of another order gets a fresh header, with a new id, for
                // each such group.
                SalSoCardDO groupCard = groupCardNo.equals(cardNo) ? salSoCard : toBSalSoCardRepo.findByCardNo(groupCardNo);
                if (Objects.isNull(groupCard)) {
                    throw new BusinessException("B端购物卡/提货券" + "销售订单号为" + salSoC.getDocNo() + "的购物卡号/提货券号为" + groupCardNo + "查询购物卡/提货券不存在！");
                }
                SalSoDO groupSalSoB = groupCard.getSoId().equals(soId) ? salSoB : toBSalSoRepo.findById(groupCard.getSoId()).get();
                SalRevenueSettleDTO groupSettleDTO = groupSalSoB == salSoB ? settleDTO : getSalRevenueSettleDTO(groupSalSoB, settleType);
                // Template holding the issuing order's OU, customer and business unit plus the C
                // order's document fields; getSalSettleddList copies it once per line.
                SalRevenueSettleddDTO settledd = getSalRevenueSettleddDTO(salSoC, groupSalSoB);
                log.info("B端购物卡/提货券结算单####按照产品端分组后每一组的销售结算单细细表信息-->{}", settledd);
                if (Objects.isNull(settledd)) {
                    throw new BusinessException("B端购物卡：根据B端的销售单和C端的销售单生成结算单细细表数据失败！销售订单明细id为" + sodGroupIds + "销售订单id为" + salSoC.getId());
                }
                List<SalRevenueSettleddDTO> settleddDTOList = getSalSettleddList(settledd, salSoDS,  groupSalSoB, groupCard, settleType);
                log.info("B端购物卡/提货券结算单####按照产品端分组后每一组的购物卡结算单细细表信息-->{}", settleddDTOList);
                if (CollectionUtils.isEmpty(settleddDTOList)) {
                    throw new BusinessException("B端购物卡：根据C端的商品明细生成购物卡结算单细细表数据失败！销售订单明细id为" + sodGroupIds + "销售订单id为" + salSoC.getId());
                }
                // The detail rows are converted to summary DTOs, which dealSumQtyAndAmt then folds
                // into the first of them.
                List<SalRevenueSettledDTO> salSettleds = ToBSalToSettleConvert.INSTANCE.convertSettledDTO2DTO(settleddDTOList);
                log.info("B端购物卡/提货券结算单####按照产品端分组后每一组的购物卡结算单细表信息-->{}", salSettleds);
                if (CollectionUtils.isEmpty(settleddDTOList)) {
                    throw new BusinessException("B端购物卡：根据C端的商品明细生成购物卡结算单细表数据失败！销售订单明细id为" + sodGroupIds + "销售订单id为" + salSoC.getId());
                }
                // Detail quantities and amounts are stored as absolute values, so the sign of a
                // return comes only from this ratio. Example: a return line with qty -2 and card
                // amount -100 gives detail values 2 and 100, and the summary gets -2 and -100.
                BigDecimal ratio = BigDecimal.valueOf(1);
                if (UdcEnum.SAL_SCENE_CLS_RSO.getValueCode().equals(salSoC.getDocCls())) {
                    ratio = BigDecimal.valueOf(-1);
                }
                SalRevenueSettledDTO salSettledDTO = dealSumQtyAndAmt(salSettleds, ratio);

                log.info("B端购物卡/提货券结算单####按照产品端分组后每一组的购物卡结算单汇总金额后的信息-->{}", salSettledDTO);
                // The summary belongs to the group's header, which for another card's group is
                // that group's own header rather than settleDTO.
                salSettledDTO.setMasId(groupSettleDTO.getId());
                settleddDTOList.forEach(item -> {
                    // Each detail is linked to the group's summary and numbered before its id is
                    // replaced by a new one from the generator, so the details of a group end up
                    // with distinct ids.
                    item.setSettleDId(salSettledDTO.getId());
                    item.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                    item.setId(snowflake.nextId());
                });
                log.info("B端购物卡/提货券结算单####每组的settleddDTOList信息-->{}", settleddDTOList);
                log.info("B端购物卡/提货券结算单####每组的salSettledDTO信息-->{}", salSettledDTO);
                settleddList.addAll(settleddDTOList);
                // A group of another card gets a header of its own; gatherAndSumSalSettle merges
                // the headers of one issuing order.
                if (groupSettleDTO == settleDTO) {
                    // Identity comparison: only groups under the header built for the first card
                    // collect here. Every other group's header goes into settleList at once with a
                    // one-element summary list.
                    salSettledsList.add(salSettledDTO);
                } else {
                    groupSettleDTO.setSalSoDStatementDTOList(new ArrayList<>(Arrays.asList(salSettledDTO)));
                    settleList.add(groupSettleDTO);
                }
            }
            log.info("B端购物卡/提货券结算单####按照产品端分组后每一组的购物卡结算单汇总金额后的信息-->{}", salSettledsList);
            // Added only when at least one group used the first card.
            if (!CollectionUtils.isEmpty(salSettledsList)) {
                settleDTO.setSalSoDStatementDTOList(salSettledsList);
                settleList.add(settleDTO);
            }
        });
        // Checked after all orders are processed; a batch that produced neither headers nor detail
        // rows is refused.
        if (CollectionUtils.isEmpty(settleList) && CollectionUtils.isEmpty(settleddList)) {
            throw new BusinessException("根据C端的销售订单细汇总数据异常！");
        }
        return gatherAndSumSalSettle(settleList, settleddList);
    }

    /**
     * Merges headers that share customer code and B order number into the first header of each
     * set. Their summaries are regrouped by category and tax rate and each regrouped set is summed
     * into one summary, whose id then replaces the old summary ids in the detail rows. The merged
     * header's totals are the sums of its new summaries. Both lists are changed in place before
     * save writes them.
     */
    public boolean gatherAndSumSalSettle(List<SalRevenueSettleDTO> settleList, List<SalRevenueSettleddDTO> settleddList) {
        List<SalRevenueSettledDTO> settledLists = new ArrayList<>();
        // The key is the customer code joined with the B order number, e.g. C1 and B9 give C1B9.
        // Headers of one issuing order built for different groups or different C orders meet here.
        Map<String, List<SalRevenueSettleDTO>> stringListMap = settleList.stream().collect(Collectors.groupingBy(item -> item.getCustCode() + item.getDocNo()));
        Iterator<String> iterator = stringListMap.keySet().iterator();
        List<SalRevenueSettleDTO> salSettles = new ArrayList<>(stringListMap.size());
        while (iterator.hasNext()) {
            List<SalRevenueSettleDTO> salSettlesList = stringListMap.get(iterator.next());
            if (CollectionUtils.isEmpty(salSettlesList)) {
                throw new BusinessException("根据客户ID，客户编码和B端销售订单号分组生成销售结算单时，分组失败！" + settleList);
            }
            // The first header of each set survives with its id; the others are dropped once their
            // summaries are taken.
            SalRevenueSettleDTO salRevenueSettleDTO = salSettlesList.get(0);
            List<SalRevenueSettledDTO> salSettleds = new ArrayList<>();
            salSettlesList.forEach(salSettle -> salSettleds.addAll(salSettle.getSalSoDStatementDTOList()));
            // The card number is not part of this key, so summaries from different cards of the
            // same order that share category and tax rate merge here.
            Map<String, List<SalRevenueSettledDTO>> listMap = salSettleds.stream().collect(Collectors.groupingBy(item -> item.getItemCat() + item.getTaxRate()));
            Iterator<String> stringIterator = listMap.keySet().iterator();
            List<SalRevenueSettledDTO> salRevenueSettled = new ArrayList<>(listMap.size());
            while (stringIterator.hasNext()) {
                List<SalRevenueSettledDTO> salRevenueSettledDTOS = listMap.get(stringIterator.next());
                // Ratio one keeps the signs already set per C order, so a sale and a return of the
                // same category and rate net off. Example: +339 and -113 give 226.
                SalRevenueSettledDTO salRevenueSettledDTO = dealSumQtyAndAmt(salRevenueSettledDTOS, BigDecimal.ONE);
                // Every detail that points at any summary of this set is moved to the surviving
                // summary, the first of the set, whose id dealSumQtyAndAmt kept. All details are
                // scanned for each set, so the cost grows with details times summaries.
                settleddList.forEach(item -> salRevenueSettledDTOS.forEach(settled -> {
                    if (settled.getId().equals(item.getSettleDId())) {
                        item.setSettleDId(salRevenueSettledDTO.getId());
                    }
                }));
                salRevenueSettledDTO.setMasId(salRevenueSettleDTO.getId());
                salRevenueSettled.add(salRevenueSettledDTO);
            }
            // Header totals come from the merged summaries, not from the headers being merged.
            BigDecimal settleTax = salRevenueSettled.stream().map(SalRevenueSettledDTO::getSettleTax).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal settleAmts = salRevenueSettled.stream().map(SalRevenueSettledDTO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            salRevenueSettleDTO.setSettleAmt(settleAmts);
            salRevenueSettleDTO.setSettleTax(settleTax);
            salRevenueSettleDTO.setSalSoDStatementDTOList(salRevenueSettled);
            settledLists.addAll(salRevenueSettled);
            salSettles.add(salRevenueSettleDTO);
        }
        if (CollectionUtils.isEmpty(salSettles)) {
            throw new BusinessException("根据客户ID，客户编码和B端销售订单号分组生成销售结算单时，分组成功但是元素为空！" + salSettles);
        }

        return save(salSettles, settledLists, settleddList);
    }


    //生成销售结算单主表数据
    private SalRevenueSettleDTO getSalRevenueSettleDTO(SalSoDO salSoBDO, String settleType) {
        // Builds a header from a B order. Document, currency and business unit fields are copied,
        // OU and customer data are fetched remotely, and the header gets a new id. A null order
        // returns an empty header with no id. Each call makes one OU, one customer and one
        // settings lookup, and throws BusinessException when any of them comes back empty or the
        // customer group is blank.
        SalRevenueSettleDTO salRevenueSettleDTO = new SalRevenueSettleDTO();
        if (salSoBDO == null) {
            return salRevenueSettleDTO;
        }
        salRevenueSettleDTO.setId(snowflake.nextId());
        salRevenueSettleDTO.setDocNo(salSoBDO.getDocNo());
        salRevenueSettleDTO.setDocType2(salSoBDO.getDocType2());
        // On the last day of a month the settle date moves back one day at the same time of day,
        // e.g. a run on the 31st of a 31-day month records the 30th.
        LocalDate lastDate = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth());
        if (LocalDate.now().equals(lastDate)) {
            //当天为月末最后一天时，结算日期取前一天
            salRevenueSettleDTO.setSettleDate(LocalDateTime.now().plusDays(-1L));
        } else {
            salRevenueSettleDTO.setSettleDate(LocalDateTime.now());
        }
        salRevenueSettleDTO.setSoSource(salSoBDO.getSoSource());
        salRevenueSettleDTO.setCurrName(salSoBDO.getCurrName());
        salRevenueSettleDTO.setCurrCode(salSoBDO.getCurrCode());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(Arrays.asList(salSoBDO.getOuId()));
        List<OrgOuRpcDTO> orgOuRpcs = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        if (CollectionUtils.isEmpty(orgOuRpcs)) {
            throw new BusinessException("B端销售公司id为" + salSoBDO.getOuId() + "从支撑域查询销售主体信息失败！");
        }
        salRevenueSettleDTO.setOuId(orgOuRpcs.get(0).getId());
        salRevenueSettleDTO.setOuCode(orgOuRpcs.get(0).getOuCode());
        salRevenueSettleDTO.setOuName(orgOuRpcs.get(0).getOuName());
        salRevenueSettleDTO.setBuId(salSoBDO.getBuId());
        salRevenueSettleDTO.setBuCode(salSoBDO.getBuCode());
        salRevenueSettleDTO.setBuName(salSoBDO.getBuName());
        salRevenueSettleDTO.setCustId(salSoBDO.getCustId());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoBDO.getCustId()));
        List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
        if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
            throw new BusinessException("B端客户id为" + salSoBDO.getCustId() + "从销售支持中心查询客户信息失败！");
        }
        salRevenueSettleDTO.setCustCode(crmCustRespDTOS.get(0).getCustCode());
        salRevenueSettleDTO.setCustName(crmCustRespDTOS.get(0).getCustName());
        // The customer group must be set because it chooses where vmUserCode comes from below.
        if (StringUtils.isEmpty(crmCustRespDTOS.get(0).getCustGroup2())) {
            throw new BusinessException("B端客户id为" + salSoBDO.getCustId() + "从销售支持中心查询客户信息中" + crmCustRespDTOS.get(0).getCustGroup2() + "为空！");
        }
        // The B_CUST_NO setting must exist for every header, even when the customer's group does
        // not use it.
        SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("B_CUST_NO");
        if (Objects.isNull(sysSettingByNo)) {
            throw new BusinessException("使用B_CUST_NO查询系统配置表为空！");
        }
        // CUST_CUST_TYPE_10 takes the customer's second code, while types 20 and 40 take the
        // setting value. Any other group leaves custGroup2 and vmUserCode unset.
        if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_10.getValueCode())) {
            salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_10.getValueCode());
            salRevenueSettleDTO.setVmUserCode(crmCustRespDTOS.get(0).getCustCode2());
        }
        if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_20.getValueCode())) {
            salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_20.getValueCode());
            salRevenueSettleDTO.setVmUserCode(sysSettingByNo.getSettingVal());
        }
        if (crmCustRespDTOS.get(0).getCustGroup2().equals(UdcEnum.CUST_CUST_TYPE_40.getValueCode())) {
            salRevenueSettleDTO.setCustGroup2(UdcEnum.CUST_CUST_TYPE_40.getValueCode());
            salRevenueSettleDTO.setVmUserCode(sysSettingByNo.getSettingVal());
        }
        // Any settleType other than "Card" gets the coupon document type.
        if ("Card".equals(settleType)) {
            salRevenueSettleDTO.setSettleDocType("ZRB0003");
            salRevenueSettleDTO.setSettleDocTypeName("购物卡销售结算单");
        } else {
            salRevenueSettleDTO.setSettleDocType("ZRB0004");
            salRevenueSettleDTO.setSettleDocTypeName("提货券销售结算单");
        }
        // A missing creator or agent id falls back to the fixed id 49; the detail template uses
        // the same fallback for its agent.
        salRevenueSettleDTO.setCreateUserId(salSoBDO.getCreateUserId() == null ? 49L : salSoBDO.getCreateUserId());
        salRevenueSettleDTO.setAgentEmpId(salSoBDO.getAgentEmpId() == null ? 49L : salSoBDO.getAgentEmpId());
        salRevenueSettleDTO.setAgentCode(salSoBDO.getAgentCode());
        salRevenueSettleDTO.setAgentName(salSoBDO.getAgentName());
        return salRevenueSettleDTO;
    }

    //每一组的结算单细细表模板数据，主体和客户信息取B端，单据信息取C端
    private SalRevenueSettleddDTO getSalRevenueSettleddDTO(SalSoDO salSoDOC, SalSoDO salSoDOB) {
        // Builds the detail template for one group. Seller OU, customer, business unit, document
        // type and source come from the issuing B order; document class, type, number, id and
        // agent come from the C order. A null B order returns an empty template, and a null C
        // order returns one with B data only and no id. Each call, so each group, makes one OU and
        // one customer lookup.
        SalRevenueSettleddDTO salRevenueSettleddDTO = new SalRevenueSettleddDTO();
        if (salSoDOB == null) {
            return salRevenueSettleddDTO;
        }
        salRevenueSettleddDTO.setDocTime(salSoDOB.getDocTime());
        salRevenueSettleddDTO.setPno(salSoDOB.getDocNo());
        salRevenueSettleddDTO.setReturnType(salSoDOB.getReturnType());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(Arrays.asList(salSoDOB.getOuId()));
        List<OrgOuRpcDTO> orgOuRpcDTOS = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        if (CollectionUtils.isEmpty(orgOuRpcDTOS)) {
            throw new BusinessException("B端的结算主体ID为" + salSoDOB.getOuId() + "查询结算主体信息失败！");
        }
        salRevenueSettleddDTO.setOuId(orgOuRpcDTOS.get(0).getId());
        salRevenueSettleddDTO.setOuCode(orgOuRpcDTOS.get(0).getOuCode());
        salRevenueSettleddDTO.setOuName(orgOuRpcDTOS.get(0).getOuName());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDOB.getCustId()));
        List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
        if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
            throw new BusinessException("B端的客户ID为" + salSoDOB.getCustId() + "查询客户信息失败！");
        }
        salRevenueSettleddDTO.setCustId(crmCustRespDTOS.get(0).getId());
        salRevenueSettleddDTO.setCustCode(crmCustRespDTOS.get(0).getCustCode());
        salRevenueSettleddDTO.setCustName(crmCustRespDTOS.get(0).getCustName());
        salRevenueSettleddDTO.setBuId(salSoDOB.getBuId());
        salRevenueSettleddDTO.setBuCode(salSoDOB.getBuCode());
        salRevenueSettleddDTO.setBuName(salSoDOB.getBuName());
        salRevenueSettleddDTO.setDocType2(salSoDOB.getDocType2());
        salRevenueSettleddDTO.setSoSource(salSoDOB.getSoSource());

        if (salSoDOC == null) {
            return salRevenueSettleddDTO;
        }
        salRevenueSettleddDTO.setDocCls(salSoDOC.getDocCls());
        salRevenueSettleddDTO.setDocType(salSoDOC.getDocType());
        salRevenueSettleddDTO.setSoId(salSoDOC.getId());
        salRevenueSettleddDTO.setDocNo(salSoDOC.getDocNo());
        salRevenueSettleddDTO.setAgentEmpId(salSoDOC.getAgentEmpId() == null ? 49L : salSoDOC.getAgentEmpId());
        salRevenueSettleddDTO.setAgentName(salSoDOC.getAgentName());
        salRevenueSettleddDTO.setAgentCode(salSoDOC.getAgentCode());
        // The template's own id doubles as its settleDId; createSettleAndGroupData later replaces
        // both on every detail.
        salRevenueSettleddDTO.setId(snowflake.nextId());
        salRevenueSettleddDTO.setSettleDId(salRevenueSettleddDTO.getId());
        return salRevenueSettleddDTO;
    }

    //每一组的结算单细细表数据列表,业务数据是C端的
    private List<SalRevenueSettleddDTO> getSalSettleddList(SalRevenueSettleddDTO salSettledd,  List<SalSoDDO> salSoDDOS, SalSoDO salSoBDO,
                                                           SalSoCardDO salSoCard, String settleType) {
        // Makes one detail DTO per C order line by copying the template and filling item,
        // category, business type, quantity, amounts, prices and tax. Each line costs two item
        // lookups and one code-map read, and a missing category parameter or item throws
        // BusinessException. salSoBDO only picks the business type, and salSoCard only supplies
        // the coupon amount.
        List<SalRevenueSettleddDTO> salRevenueSettleddDTOList = new ArrayList<>(salSoDDOS.size());
        salSoDDOS.forEach(salSoDDO -> {
            SalRevenueSettleddDTO salRevenueSettledd = ToBSalToSettleConvert.INSTANCE.convertSettleddDTO2DTO(salSettledd);
            salRevenueSettledd.setSoDId(salSoDDO.getId());
            salRevenueSettledd.setItemId(salSoDDO.getItemId());
            // The first category control entry gives the financial category code. Its name comes
            // from the code map and is null when the code is not listed there.
            ItmItemCateContrPropRpcDTO itemFinCatByItemIdList = rmiItemService.findItemFinCatByItemIdList(Arrays.asList(salSoDDO.getItemId()));
            List<ItmItemCateContrPropDTO> itmItemCateContrPropDTOS = itemFinCatByItemIdList.getItmItemCateContrPropDTOS();
            if (CollectionUtils.isEmpty(itmItemCateContrPropDTOS)) {
                throw new BusinessException("使用商品ID为" + Arrays.asList(salSoDDO.getItemId()) + "查询品类管控参数列表失败！");
            }
            salRevenueSettledd.setFinCat(itmItemCateContrPropDTOS.get(0).getControlParamValue());
            Map<String, String> finCat = udcService.getCodeMap(UdcEnum.ITM_FIN_TYPE_DEFAULT.getModel(), UdcEnum.ITM_FIN_TYPE_DEFAULT.getCode());
            salRevenueSettledd.setFinCatCode(itmItemCateContrPropDTOS.get(0).getControlParamValue());
            salRevenueSettledd.setFinCatName(finCat.get(itmItemCateContrPropDTOS.get(0).getControlParamValue()));

            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setItemIds(Arrays.asList(salSoDDO.getItemId()));
            List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            if (CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                throw new BusinessException("使用商品ID为" + Arrays.asList(salSoDDO.getItemId()) + "查询商品信息失败！");
            }
            salRevenueSettledd.setItemCode(itmItemRpcDTOS.get(0).getItemCode());
            salRevenueSettledd.setItemName(itmItemRpcDTOS.get(0).getItemName());
            salRevenueSettledd.setItemCatName(itmItemRpcDTOS.get(0).getItemCatePathName());
            salRevenueSettledd.setItemCat(salSoDDO.getItemCateCode());
            // ITM_ITM_TYPE_20 items get FIN_BUSINESS_TYPE_6035, and types 10 and 30 get 6010 or
            // 6009 by the B order's docType2. Any other item type, or a docType2 that is neither B
            // nor C, leaves busiType unset.
            if (UdcEnum.ITM_ITM_TYPE_20.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType())) {
                salRevenueSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6035.getValueCode());
            } else if (UdcEnum.ITM_ITM_TYPE_10.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType()) || UdcEnum.ITM_ITM_TYPE_30.getValueCode().equals(itmItemRpcDTOS.get(0).getItemType())) {
                if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoBDO.getDocType2())) {
                    salRevenueSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6010.getValueCode());
                } else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoBDO.getDocType2())) {
                    salRevenueSettledd.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6009.getValueCode());
                }
            }
            salRevenueSettledd.setUom(salSoDDO.getUom());
            salRevenueSettledd.setSettleQty(salSoDDO.getQty() == null ? BigDecimal.ZERO : salSoDDO.getQty().abs());
            // Card lines take their own card amount. Coupon lines all take the full value of the
            // group's coupon, the same figure on every line of the group whatever its quantity.
            if ("Card".equals(settleType)) {
                salRevenueSettledd.setOriginAmt(salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt().abs());
                salRevenueSettledd.setApAmt(salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt().abs());
                salRevenueSettledd.setSettleAmt(salSoDDO.getCardAmt() == null ? BigDecimal.ZERO : salSoDDO.getCardAmt().abs());
            } else {
                salRevenueSettledd.setOriginAmt(salSoCard.getCardValue() == null ? BigDecimal.ZERO : salSoCard.getCardValue().abs());
                salRevenueSettledd.setApAmt(salSoCard.getCardValue() == null ? BigDecimal.ZERO : salSoCard.getCardValue().abs());
                salRevenueSettledd.setSettleAmt(salSoCard.getCardValue() == null ? BigDecimal.ZERO : salSoCard.getCardValue().abs());
            }
            // A zero quantity divides by one instead, so prices equal the amount. Example: amount
            // 113, qty 2 and tax 0.13 give prices 56.5000, net 100.0000 and tax 13.0000, all at
            // four decimals rounded half up.
            BigDecimal divisor = salRevenueSettledd.getSettleQty().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : salRevenueSettledd.getSettleQty();
            BigDecimal salePrice = ((salRevenueSettledd.getOriginAmt().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : salRevenueSettledd.getOriginAmt())).divide(divisor, 4, RoundingMode.HALF_UP);
            salRevenueSettledd.setSalePrice(salePrice.abs());
            BigDecimal settleAmt = salRevenueSettledd.getSettleAmt();
            BigDecimal settlePrice = settleAmt.divide(divisor, 4, RoundingMode.HALF_UP);
            salRevenueSettledd.setSettlePrice(settlePrice.abs());
            salRevenueSettledd.setTaxRate(salSoDDO.getTaxRate() == null ? BigDecimal.ZERO : salSoDDO.getTaxRate());
            BigDecimal settleNetAmt = settleAmt.divide(BigDecimal.ONE.add(salRevenueSettledd.getTaxRate()), 4, RoundingMode.HALF_UP);
            salRevenueSettledd.setSettleNetAmt(settleNetAmt);
            // Tax is the amount minus net. A null tax rate counts as zero, so net equals the
            // amount and tax is zero.
            BigDecimal settleTax = settleAmt.subtract(settleNetAmt.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : settleNetAmt);
            salRevenueSettledd.setSettleTax(settleTax);
            // The other discount and payment amounts are always zero on these rows.
            salRevenueSettledd.setCouponAmt(BigDecimal.ZERO);
            salRevenueSettledd.setCardAmt(BigDecimal.ZERO);
            salRevenueSettledd.setGiftAmt(BigDecimal.ZERO);
            salRevenueSettledd.setUsepointAmt(BigDecimal.ZERO);
            salRevenueSettledd.setDiscAmt(BigDecimal.ZERO);
            salRevenueSettleddDTOList.add(salRevenueSettledd);
        });
        return salRevenueSettleddDTOList;
    }

    //汇总数量和金额
    private SalRevenueSettledDTO dealSumQtyAndAmt(List<SalRevenueSettledDTO> salRevenueSettledDTOList, BigDecimal ratio) {
        // Folds a list into its first element, which is changed in place and returned with its id
        // and tax rate kept, while the other elements are left as they were. Quantity and the
        // three amounts are sums times ratio; prices, net and tax come from the sums before ratio
        // is applied, and prices are then made absolute. Example with ratio -1: amounts 113 and
        // 226, qty 1 and 2, rate 0.13 give qty -3, amount -339, price 113.0000, net -300.0000 and
        // tax -39.0000.
        SalRevenueSettledDTO settleddDTO = salRevenueSettledDTOList.get(0);
        BigDecimal settleQty = salRevenueSettledDTOList.stream().map(SalRevenueSettledDTO::getSettleQty).reduce(BigDecimal.ZERO, BigDecimal::add);
        settleddDTO.setSettleQty(settleQty.multiply(ratio));
        BigDecimal originAmt = salRevenueSettledDTOList.stream().map(SalRevenueSettledDTO::getOriginAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        settleddDTO.setOriginAmt(originAmt.multiply(ratio));
        BigDecimal apAmt = salRevenueSettledDTOList.stream().map(SalRevenueSettledDTO::getApAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        settleddDTO.setApAmt(apAmt.multiply(ratio));
        BigDecimal settleAmt = salRevenueSettledDTOList.stream().map(SalRevenueSettledDTO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        settleddDTO.setSettleAmt(settleAmt.multiply(ratio));

        BigDecimal divisor = settleQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : settleQty;
        BigDecimal salePrice = ((originAmt.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : originAmt)).divide(divisor, 4, RoundingMode.HALF_UP);
        settleddDTO.setSalePrice(salePrice.abs());
        BigDecimal settlePrice = settleAmt.divide(divisor, 4, RoundingMode.HALF_UP);
        settleddDTO.setSettlePrice(settlePrice.abs());
        settleddDTO.setTaxRate(settleddDTO.getTaxRate());
        BigDecimal settleNetAmt = settleAmt.divide(BigDecimal.ONE.add(settleddDTO.getTaxRate()), 4, RoundingMode.HALF_UP);
        settleddDTO.setSettleNetAmt(settleNetAmt.multiply(ratio));
        BigDecimal settleTax = settleAmt.subtract(settleNetAmt.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : settleNetAmt);
        settleddDTO.setSettleTax(settleTax.multiply(ratio));
        settleddDTO.setCouponAmt(BigDecimal.ZERO);
        settleddDTO.setCardAmt(BigDecimal.ZERO);
        settleddDTO.setGiftAmt(BigDecimal.ZERO);
        settleddDTO.setUsepointAmt(BigDecimal.ZERO);
        settleddDTO.setDiscAmt(BigDecimal.ZERO);
        return settleddDTO;
    }

    /**
     * Converts the three DTO levels to entities with deleteFlag 0, then saves details first, then
     * summaries, then headers. The message is sent only when every saved count matches its input.
     * When a count differs, it returns false without sending and leaves the saved rows in place. A
     * true result therefore means rows saved and message sent.
     */
    private boolean save(List<SalRevenueSettleDTO> salSettles, List<SalRevenueSettledDTO> salSettleds, List<SalRevenueSettleddDTO> salSettledds) {
        int successTotals = salSettles.size();
        int successdTotals = salSettleds.size();
        int successddTotals = salSettledds.size();
        log.info("B端购物卡/提货券结算单####生成的结算单信息-->{}" + salSettles);
        log.info("B端购物卡/提货券结算单####生成的结算单信息明细-->{}" + salSettleds);
        log.info("B端购物卡/提货券结算单####生成的结算单信息细细-->{}" + salSettledds);
        List<SalRevenueSettleDO> salSettleDOList = toBSalToSettleConvert.convertSettleDTO2DO(salSettles);
        List<SalRevenueSettledDO> salSettledDOList = toBSalToSettleConvert.convertSettledDTO2DO(salSettleds);
        List<SalRevenueSettleddDO> salSettleddDOList = toBSalToSettleConvert.convertSettleddDTO2DO(salSettledds);
        salSettleDOList.forEach(item -> item.setDeleteFlag(0));
        salSettledDOList.forEach(item -> item.setDeleteFlag(0));
        salSettleddDOList.forEach(item -> item.setDeleteFlag(0));
        log.info("B端购物卡/提货券结算单####生成的结算单信息-->{}" + salSettleDOList);
        log.info("B端购物卡/提货券结算单####生成的结算单信息明细-->{}" + salSettledDOList);
        log.info("B端购物卡/提货券结算单####生成的结算单信息细细-->{}" + salSettleddDOList);
        int settleddSize = salRevenueSettleddRepo.saveAll(salSettleddDOList).size();
        int settledSize = salRevenueSettledRepo.saveAll(salSettledDOList).size();
        int settleSize = salRevenueSettleRepo.saveAll(salSettleDOList).size();
        log.info("B端购物卡/提货券结算单####保存数据完成");
        boolean sendMsg = false;
        if ((settleSize == successTotals) && (settledSize == successdTotals) && (settleddSize == successddTotals)) {
            log.info("B端购物卡/提货券结算单####开始发送数据到Mq中。。。。。。");
            // When the send fails, returned or thrown, the saved rows are deleted and an exception
            // is thrown, so the caller never marks orders as sent.
            try {
                sendMsg = sendMsg(salSettles);
            } finally {
                if (!sendMsg) {
                    salRevenueSettleRepo.deleteAll(salSettleDOList);
                    salRevenueSettledRepo.deleteAll(salSettledDOList);
                    salRevenueSettleddRepo.deleteAll(salSettleddDOList);
                }
            }
            if (!sendMsg) {
                throw new BusinessException("B端购物卡/提货券结算单####发送消息到MQ时失败");
            }
        }
        return sendMsg;
    }

    // 发送结算单消息
    private boolean sendMsg(List<SalRevenueSettleDTO> salRevenueSettleDTOS) {
        // Sends the merged headers, each carrying the summary list set by gatherAndSumSalSettle,
        // as one message. KEYS gets a new UUID per call, which both log lines print, and the
        // order-fin header carries a fixed value. The result is whatever the channel's send
        // reports.
        Message<List<SalRevenueSettleDTO>> springMessage = MessageBuilder
                .withPayload(salRevenueSettleDTOS)
                .setHeader("KEYS", UUIDUtil.getUUID())
                .setHeader("order-fin","order-fin-sal-tob")
                .build();
        log.info("toB[sendMessage]购物卡/提货券销售结算单发送消息队列, messageId:{}; message payload:{}", springMessage.getHeaders().get("KEYS"), JSON.toJSONString(springMessage.getPayload()));
        boolean sendResult = mqSource.ystPurOutput().send(springMessage);
        log.info("toB[sendMessage]购物卡/提货券销售结算单发送消息{}, messageId:{};", sendResult, springMessage.getHeaders().get("KEYS"));
        return sendResult;
    }

    /**
     * Constructor injection of all collaborators; none is checked for null here.
     */
    public ToBCardSaleServiceImpl(final MqSource mqSource, final UdcService udcService, final ToBSalSoDRepo toBSalSoDRepo, final RmiSalService rmiSalService, final RmiItemService rmiItemService, final ToBSalSoRepo toBSalSoRepo, final ToBSalSoRepoProc toBSalSoRepoProc, final ToBSalSoCardRepo toBSalSoCardRepo, final RmiOrgOuRpcService rmiOrgOuRpcService, final ToBSalSoReceiptRepoProc toBSalSoReceiptRepoProc, final RmiSysSettingService rmiSysSettingService, final SalRevenueSettleRepo salRevenueSettleRepo, final ToBSalToSettleConvert toBSalToSettleConvert, final SalRevenueSettledRepo salRevenueSettledRepo, final SalRevenueSettleddRepo salRevenueSettleddRepo, final IdGeneratorProvider snowflake) {
        this.mqSource = mqSource;
        this.udcService = udcService;
        this.toBSalSoDRepo = toBSalSoDRepo;
        this.rmiSalService = rmiSalService;
        this.rmiItemService = rmiItemService;
        this.toBSalSoRepo = toBSalSoRepo;
        this.toBSalSoRepoProc = toBSalSoRepoProc;
        this.toBSalSoCardRepo = toBSalSoCardRepo;
        this.rmiOrgOuRpcService = rmiOrgOuRpcService;
        this.toBSalSoReceiptRepoProc = toBSalSoReceiptRepoProc;
        this.rmiSysSettingService = rmiSysSettingService;
        this.salRevenueSettleRepo = salRevenueSettleRepo;
        this.toBSalToSettleConvert = toBSalToSettleConvert;
        this.salRevenueSettledRepo = salRevenueSettledRepo;
        this.salRevenueSettleddRepo = salRevenueSettleddRepo;
        this.snowflake = snowflake;
    }
}

/*
 * Builds revenue-settlement records from sales data: a settlement header from an order header, and
 * settlement lines from an order line paired with its delivery line, its item and its category
 * property. salConvertRevenuedds walks the order headers, order lines and delivery lines in
 * lockstep. For each row it calls salConvertRevenuedd, which returns the new line and a
 * SalOtherDTO carrying the related document numbers and the new line's id. salRevenueSettleds
 * later matches those DTOs back to the lines by that id, builds one settlement item per match
 * through salRevenueSettled, and writes the item id back into the line. Every new id comes from
 * the injected snowflake generator.
 */
package com.dortera.order.service;

import com.dortera.fin.provider.sal.dto.SalSettleDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalSettleDefQueryParam;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.query.SalOtherDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.rmi.ystfin.RmiSettleDocTypeService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds only injected collaborators and no mutable state of its own. Each method therefore works
 * only from its arguments, the remote settle-type lookup and the id generator.
 */
@Service
public class ToBSalToSettleServiceIpml extends BaseServiceImpl {

    @Autowired
    RmiSysSettingService rmiSysSettingService;

    /**
     * Used only by salConvertRevenue to look up the settle definitions for the order's company id
     * and document type.
     */
    @Autowired
    RmiSettleDocTypeService rmiSettleDocTypeService;

    /**
     * Supplies the id of every new header, item and line at creation time, so the later links
     * (settleDId, ddId) can point at records that are not yet stored.
     */
    @Autowired
    private IdGeneratorProvider snowflake;

    /**
     * 分销销售单对象转结算对象
     *
     * @param salSoDO
     * @return
     */
    public SalRevenueSettleDO salConvertRevenue(SalDoDDO salDoDDO, SalSoDO salSoDO, SalSoDDO salSoDDO, SalOtherDTO salOtherDTO, String type) {
        // Null comes back only when all four inputs are null. If any one is present, a header is
        // built, and fields from the absent inputs are left unset. type is read only when salSoDO
        // is present.
        if (salSoDO == null && salDoDDO == null && salSoDDO == null && salOtherDTO == null) {
            return null;
        } else {
            SalRevenueSettleDO salRevenueSettleDO = new SalRevenueSettleDO();
            salRevenueSettleDO.setId(snowflake.nextId());
            if (salOtherDTO != null) {
                // 往来客户代码
                salRevenueSettleDO.setFakeCustCode(salOtherDTO.getFakeCustCode());
                // The delete flag is set only when salOtherDTO is given, so a header built without
                // it leaves the flag unset.
                salRevenueSettleDO.setDeleteFlag(0);
            }
            if (salSoDDO != null) {
                //结算税额
                BigDecimal taxFactor = salSoDDO.getTaxRate().add(new BigDecimal("1")); //税率+1
                // Settle tax is the gross line amount minus the amount divided by (1 + rate). For
                // example, amount 106 at rate 0.06 gives 106 - 100 = 6. Only the single order line
                // passed in feeds this value.
                salRevenueSettleDO.setSettleTax(salSoDDO.getAmt().subtract(salSoDDO.getAmt().divide(taxFactor, MathContext.DECIMAL128)));
            }
            if (salSoDO != null) {
                salRevenueSettleDO.setDocType2(salSoDO.getDocType2());
                salRevenueSettleDO.setSoSource(salSoDO.getSoSource());
                salRevenueSettleDO.setCurrCode(salSoDO.getCurrCode());
                salRevenueSettleDO.setOuId(salSoDO.getOuId());
                salRevenueSettleDO.setOuCode(salSoDO.getOuCode());
                salRevenueSettleDO.setOuName(salSoDO.getOuName());
                salRevenueSettleDO.setCustId(salSoDO.getCustId());
                // type selects both the copied fields and the fallback settle type. "bigB" copies
                // customer code and name and falls back to ZRB0002, and "smallB" copies the agent
                // and falls back to ZRB0001. Any other value copies neither and leaves the settle
                // type unset. A null type throws here whenever salSoDO is present.
                if (type.equals("bigB")) {
                    salRevenueSettleDO.setCustCode(salSoDO.getCustCode());
                    salRevenueSettleDO.setCustName(salSoDO.getCustName());

                    // The remote query carries exactly one parameter, the order's company id with
                    // its document type sent as the business type.
                    List<SalSettleDefQueryParam> salSettleDefQueryParams = new ArrayList<>();
                    SalSettleDefQueryParam salSettleDefQueryParam = new SalSettleDefQueryParam();
                    salSettleDefQueryParam.setOuId(salSoDO.getOuId());
                    salSettleDefQueryParam.setBusinessType(salSoDO.getDocType());
                    salSettleDefQueryParams.add(salSettleDefQueryParam);
                    List<SalSettleDefRemoteDTO> revenueSettleDocType = rmiSettleDocTypeService.getRevenueSettleDocType(salSettleDefQueryParams);
                    // The result is filtered again on the caller side by company id and business
                    // type. More than one matching definition is rejected, because the settle type
                    // must be unambiguous.
                    long count = revenueSettleDocType.stream()
                            .filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType()))
                            .count();
                    if (count > 1) {
                        throw new BusinessException("id为" + salDoDDO.getId() + "的订单发货明细对应的公司id与订单类型获取结算类型存在多个");
                    }
                    // The single matching definition is taken, and then any one of its settle
                    // defines supplies the code and name. When nothing matches or the define list
                    // is empty, only the fallback code is set and the name stays unset.
                    revenueSettleDocType.stream()
                            .filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType()))
                            .findAny()
                            .ifPresentOrElse(
                                    salSettleDefRemoteDTO ->
                                            salSettleDefRemoteDTO.getSettleDefines()
                                                    .stream()
                                                    .findAny()
                                                    .ifPresentOrElse(
                                                            salDefineDTO -> {
                                                                salRevenueSettleDO.setSettleDocType(salDefineDTO.getDefineCode());
                                                                salRevenueSettleDO.setSettleDocTypeName(salDefineDTO.getDefineName());
                                                            },
                                                            () -> salRevenueSettleDO.setSettleDocType("ZRB0002")),
                                    () -> salRevenueSettleDO.setSettleDocType("ZRB0002")
                            );
                } else if (type.equals("smallB")) {
                    // This path copies the agent but not the customer code or name; custId above
                    // is set on both paths.
                    salRevenueSettleDO.setAgentEmpId(salSoDO.getAgentEmpId());
                    salRevenueSettleDO.setAgentName(salSoDO.getAgentName());

                    List<SalSettleDefQueryParam> salSettleDefQueryParams = new ArrayList<>();
                    SalSettleDefQueryParam salSettleDefQueryParam = new SalSettleDefQueryParam();
                    salSettleDefQueryParam.setOuId(salSoDO.getOuId());
                    salSettleDefQueryParam.setBusinessType(salSoDO.getDocType());
                    salSettleDefQueryParams.add(salSettleDefQueryParam);
                    // Same lookup and uniqueness rule as the bigB path, differing only in the
                    // fallback code.
                    List<SalSettleDefRemoteDTO> revenueSettleDocType = rmiSettleDocTypeService.getRevenueSettleDocType(salSettleDefQueryParams);
                    long count = revenueSettleDocType.stream()
                            .filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType()))
                            .count();
                    if (count > 1) {
                        throw new BusinessException("id为" + salDoDDO.getId() + "的订单发货明细对应的公司id与订单类型获取结算类型存在多个");
                    }
                    revenueSettleDocType.stream()
                            .filter(salSettleDefRemoteDTO -> salSettleDefRemoteDTO.getOuId().equals(salSoDO.getOuId()) && salSettleDefRemoteDTO.getBusinessType().equals(salSoDO.getDocType()))
                            .findAny()
                            .ifPresentOrElse(
                                    salSettleDefRemoteDTO ->
                                            salSettleDefRemoteDTO.getSettleDefines()
                                                    .stream()
                                                    .findAny()
                                                    .ifPresentOrElse(
                                                            salDefineDTO -> {
                                                                salRevenueSettleDO.setSettleDocType(salDefineDTO.getDefineCode());
                                                                salRevenueSettleDO.setSettleDocTypeName(salDefineDTO.getDefineName());
                                                            },
                                                            () -> salRevenueSettleDO.setSettleDocType("ZRB0001")),
                                    () -> salRevenueSettleDO.setSettleDocType("ZRB0001")
                            );
                }
            }
            return salRevenueSettleDO;
        }
    }

    /**
     * 分销结算项对象转结算项对象
     *
     * @param salRevenueSettleddDO
     * @return
     */
    public SalRevenueSettledDO salRevenueSettled(SalRevenueSettleddDO salRevenueSettleddDO, SalOtherDTO salOtherDTO) {
        // Only the line is null-checked; salOtherDTO is dereferenced below without a check.
        if (salRevenueSettleddDO == null) {
            return null;
        } else {
            SalRevenueSettledDO salRevenueSettledDO = new SalRevenueSettledDO();
            salRevenueSettledDO.setId(snowflake.nextId());
            // Every item starts undeleted with a fresh id; the line's own id is not reused.
            salRevenueSettledDO.setDeleteFlag(0);
            // The quantities, amounts, prices and tax are copied as they stand on the line, not
            // recomputed, so the item reflects the line's values at call time.
            salRevenueSettledDO.setLineNo(salRevenueSettleddDO.getLineNo());
            salRevenueSettledDO.setItemCat(salRevenueSettleddDO.getItemCat());
            salRevenueSettledDO.setFinCat(salRevenueSettleddDO.getFinCat());
            salRevenueSettledDO.setSettleQty(salRevenueSettleddDO.getSettleQty());
            salRevenueSettledDO.setApAmt(salRevenueSettleddDO.getApAmt());
            salRevenueSettledDO.setCouponAmt(salRevenueSettleddDO.getCouponAmt());
            salRevenueSettledDO.setCardAmt(salRevenueSettleddDO.getCardAmt());
            salRevenueSettledDO.setUsepointAmt(salRevenueSettleddDO.getUsepointAmt());
            salRevenueSettledDO.setOriginAmt(salRevenueSettleddDO.getOriginAmt());
            salRevenueSettledDO.setDiscAmt(salRevenueSettleddDO.getDiscAmt());
            salRevenueSettledDO.setTaxRate(salRevenueSettleddDO.getTaxRate());
            salRevenueSettledDO.setSettleAmt(salRevenueSettleddDO.getSettleAmt());
            salRevenueSettledDO.setSalePrice(salRevenueSettleddDO.getSalePrice());
            salRevenueSettledDO.setSettlePrice(salRevenueSettleddDO.getSettlePrice());
            salRevenueSettledDO.setSettleNetAmt(salRevenueSettleddDO.getSettleNetAmt());
            salRevenueSettledDO.setSettleTax(salRevenueSettleddDO.getSettleTax());
            // Each item gets the fixed business type FIN_BUSINESS_TYPE_6010 regardless of the
            // line's document type.
            salRevenueSettledDO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6010.getValueCode());
            // Both related numbers were placed on the DTO by salConvertRevenuedd: the first from
            // the delivery line, the second from the order header.
            salRevenueSettledDO.setRelateDocNo(salOtherDTO.getRelateDocNo());
            salRevenueSettledDO.setRelateDocNo2(salOtherDTO.getRelateDocNo2());
            return salRevenueSettledDO;
        }
    }

    /**
     * 结算对象转结算项对象
     *
     * @param salRevenueSettleddDOS
     * @return
     */
    public Map<String, List> salRevenueSettleds(List<SalRevenueSettleddDO> salRevenueSettleddDOS, List<SalOtherDTO> salOtherDTOList) {
        // Only the line list is null-checked; a null DTO list fails inside the loop.
        if (salRevenueSettleddDOS == null) {
            return null;
        } else {
            List<SalRevenueSettledDO> salRevenueSettledDOList = new ArrayList<>(salRevenueSettleddDOS.size());
            Iterator<SalRevenueSettleddDO> iteratordd = salRevenueSettleddDOS.iterator();
            while (iteratordd.hasNext()) {
                SalRevenueSettleddDO salRevenueSettleddDO = iteratordd.next();
                // Every DTO is scanned for every line. Each DTO whose ddId equals the line id
                // yields one item. For example, three lines whose DTOs come from
                // salConvertRevenuedds give three items, one per line. A line with no match gets
                // no item and keeps its settleDId, and duplicate ddIds give several items with the
                // last one's id kept.
                Iterator<SalOtherDTO> iteratorDT = salOtherDTOList.iterator();
                while (iteratorDT.hasNext()) {
                    SalOtherDTO salOtherDTO = iteratorDT.next();
                    if (salRevenueSettleddDO.getId().equals(salOtherDTO.getDdId())) {
                        SalRevenueSettledDO salRevenueSettledDO = salRevenueSettled(salRevenueSettleddDO, salOtherDTO);
                        salRevenueSettledDOList.add(salRevenueSettledDO);
                        // The back-link is written into the caller's line object, so the input
                        // list itself is changed.
                        salRevenueSettleddDO.setSettleDId(salRevenueSettledDO.getId());
                    }
                }
            }
            // Raw lists are returned under fixed keys: "newD" holds the new items, and "newDD"
            // holds the same input list, now carrying the settleDId links.
            Map<String, List> map = new HashMap<>();
            map.put("newD", salRevenueSettledDOList);
            map.put("newDD", salRevenueSettleddDOS);
            return map;
        }
    }

    /**
     * 出库中间表对象转结算项对象
     *
     * @param salDoDDO
     * @return
     */
    public Map<String, Object> salConvertRevenuedd(SalDoDDO salDoDDO, SalSoDO salSoDO, SalSoDDO salSoDDO, ItmItemRpcDTO itmItemRpcDTO, ItmItemCateContrPropDTO itmItemCateContrPropDTO, int lineNo, SalOtherDTO salOtherDTO) {

        // Null is returned only when both the order header and the order line are absent; a
        // delivery line alone is not enough to build a record.
        if (salSoDO == null && salSoDDO == null) {
            return null;
        } else {
            SalRevenueSettleddDO salRevenueSettleddDO = new SalRevenueSettleddDO();
            // The id is assigned immediately so that salConvertRevenuedds can copy it into the
            // DTO's ddId.
            salRevenueSettleddDO.setId(snowflake.nextId());
            if (itmItemRpcDTO != null) {
                // itemCat holds the toString of a one-entry map from category code to the
                // comma-joined path names. For example, code C1 with path names A and B is stored
                // as {C1=A,B}.
                Map<String, String> map = new HashMap<>();
                map.put(itmItemRpcDTO.getItemCateCode(), Joiner.on(",").join(itmItemRpcDTO.getItemCatePathName()));
                salRevenueSettleddDO.setItemCat(map.toString());
                salRevenueSettleddDO.setItemCode(itmItemRpcDTO.getItemCode());
                salRevenueSettleddDO.setItemName(itmItemRpcDTO.getItemName());
            }
            if (itmItemCateContrPropDTO != null) {
                // The delete flag is set only when a category property was found; otherwise it
                // stays unset.
                salRevenueSettleddDO.setFinCat(itmItemCateContrPropDTO.getControlParamValue());
                salRevenueSettleddDO.setDeleteFlag(0);
            }
            if (salDoDDO != null && salSoDO != null) {//qty,orignAmt,discAmt,apAmt,couponAmt,cardAmt,usepointAmt,settleAmt
                // The ratios are divided with MathContext.DECIMAL128, so a non-terminating quotient
                // such as 1/3 is rounded, while 5/10 gives 0.5. A zero order quantity still throws.
                BigDecimal rate1 = salDoDDO.getExamedQty().divide(salSoDDO.getQty(), MathContext.DECIMAL128);
                // Both ratios are computed before the flag is checked. For example, order quantity
                // 10, examined 3 and confirmed 4 give rate1 0.3 and rate0 0.4.
                BigDecimal rate0 = salDoDDO.getConfirmQty().divide(salSoDDO.getQty(), MathContext.DECIMAL128);
                // Flag "1" scales the amounts by the examined ratio, while the settle quantity is
                // still the confirmed quantity. A flag other than "1" or "0" leaves the quantity
                // and amounts unset here.
                if (salSoDO.getNeedExamFlag().equals("1")) {
                    // A finished order (status DONE) gets a negated quantity, so confirmed 4
                    // becomes -4. The scaled amounts keep the sign of the order line values.
                    if (!salSoDO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode())) {
                        salRevenueSettleddDO.setSettleQty(salDoDDO.getConfirmQty());
                    } else {
                        salRevenueSettleddDO.setSettleQty(salDoDDO.getConfirmQty().negate());
                    }
                    salRevenueSettleddDO.setOriginAmt(rate1.multiply(salSoDDO.getOrignAmt()));
                    salRevenueSettleddDO.setDiscAmt(salSoDDO.getDiscAmt().multiply(rate1));
                    // Origin and discount are already scaled, so the ratio is not applied again.
                    // With rate 0.5, origin 200 and discount 20: origin becomes 100,
                    // discount becomes 10, and ap becomes 100-10 = 90.
                    salRevenueSettleddDO.setApAmt(salRevenueSettleddDO.getOriginAmt().subtract(salRevenueSettleddDO.getDiscAmt()));
                    // Coupon, card and points amounts use the same ratio as origin and discount,
                    // so the later settle amount stays in proportion.
                    salRevenueSettleddDO.setCouponAmt(salSoDDO.getCouponAmt().multiply(rate1));
                    salRevenueSettleddDO.setCardAmt(salSoDDO.getCardAmt().multiply(rate1));
                    salRevenueSettleddDO.setUsepointAmt(salSoDDO.getUsePointAmt().multiply(rate1));

                } else if (salSoDO.getNeedExamFlag().equals("0")) {
                    if (!salSoDO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode())) {
                        salRevenueSettleddDO.setSettleQty(salDoDDO.getConfirmQty());
                    } else {
                        salRevenueSettleddDO.setSettleQty(salDoDDO.getConfirmQty().negate());
                    }
                    salRevenueSettleddDO.setOriginAmt(rate0.multiply(salSoDDO.getOrignAmt()));
                    salRevenueSettleddDO.setDiscAmt(salSoDDO.getDiscAmt().multiply(rate0));
                    salRevenueSettleddDO.setApAmt(salRevenueSettleddDO.getOriginAmt().subtract(salRevenueSettleddDO.getDiscAmt()));
                    salRevenueSettleddDO.setCouponAmt(salSoDDO.getCouponAmt().multiply(rate0));
                    salRevenueSettleddDO.setCardAmt(salSoDDO.getCardAmt().multiply(rate0));
                    salRevenueSettleddDO.setUsepointAmt(salSoDDO.getUsePointAmt().multiply(rate0));

                }
                // The delivery line's related document number is handed back through the DTO, and
                // salRevenueSettled later copies it onto the item.
                salOtherDTO.setRelateDocNo(salDoDDO.getRelateDocNo());
                // The sale price uses the unscaled order-line origin amount divided by the
                // order-line quantity. A zero quantity breaks the result.
                salRevenueSettleddDO.setSalePrice(salSoDDO.getOrignAmt().divide(salSoDDO.getQty(), MathContext.DECIMAL128));
                // The settle amount is ap - card - usepoint - coupon. For example, with ap 100,
                // card 10, usepoint 5 and coupon 3: 100 - 10 - 5 - 3 = 82.
                salRevenueSettleddDO.setSettleAmt(salRevenueSettleddDO.getApAmt().subtract(
                        salRevenueSettleddDO.getCardAmt()).subtract(
                                salRevenueSettleddDO.getUsepointAmt()).subtract(
                                        salRevenueSettleddDO.getCouponAmt()));
                // The settle price is the settle amount divided by the settle quantity. A zero
                // quantity is replaced by 1, so the price then equals the amount. For example,
                // amount 82 at quantity -4 gives a price of -20.5.
                salRevenueSettleddDO.setSettlePrice(salRevenueSettleddDO.getSettleAmt().divide(salRevenueSettleddDO.getSettleQty().signum() == 0 ? BigDecimal.ONE : salRevenueSettleddDO.getSettleQty(), MathContext.DECIMAL128));
                // The tax rate is set here for the net and tax calculation, and it is set again
                // from the same line further down.
                salRevenueSettleddDO.setTaxRate(salSoDDO.getTaxRate());
                // The net amount is the gross amount divided by (1 + tax rate), and the tax is the
                // remainder. For example, 113 at 0.13 gives net 100 and tax 13. A divisor such as
                // 1.06 gives a non-terminating quotient, which is rounded to MathContext.DECIMAL128.
                BigDecimal taxFactor = salRevenueSettleddDO.getTaxRate().add(new BigDecimal("1"));
                salRevenueSettleddDO.setSettleNetAmt(salRevenueSettleddDO.getSettleAmt().divide(taxFactor, MathContext.DECIMAL128));
                // The tax is taken as a remainder, so net plus tax always adds back to the settle
                // amount even after the rounded division.
                salRevenueSettleddDO.setSettleTax(salRevenueSettleddDO.getSettleAmt().subtract(salRevenueSettleddDO.getSettleNetAmt()));
            }
            // Header fields are copied whenever the header is present, including when no delivery
            // line was given.
            if (salSoDO != null) {
                //salSoDO转salRevenueSettleddDO
                salRevenueSettleddDO.setDocNo(salSoDO.getDocNo());
                salRevenueSettleddDO.setDocTime(salSoDO.getDocTime());
                salRevenueSettleddDO.setReturnType(salSoDO.getReturnType());
                salRevenueSettleddDO.setOuId(salSoDO.getOuId());
                salRevenueSettleddDO.setOuCode(salSoDO.getOuCode());
                salRevenueSettleddDO.setOuName(salSoDO.getOuName());
                salRevenueSettleddDO.setSoSource(salSoDO.getSoSource());
                salRevenueSettleddDO.setAgentEmpId(salSoDO.getAgentEmpId());
                salRevenueSettleddDO.setAgentName(salSoDO.getAgentName());
                // pno repeats the header's document number.
                salRevenueSettleddDO.setPno(salSoDO.getDocNo());
                salRevenueSettleddDO.setCustId(salSoDO.getCustId());
                salRevenueSettleddDO.setCustCode(salSoDO.getCustCode());
                salRevenueSettleddDO.setCustName(salSoDO.getCustName());
                salRevenueSettleddDO.setDocType(salSoDO.getDocType());
                salRevenueSettleddDO.setDocType2(salSoDO.getDocType2());
                // The header's related document number becomes the DTO's second related number,
                // and salRevenueSettled reads it back.
                salOtherDTO.setRelateDocNo2(salSoDO.getRelateDocNo());
                // Document type "40" marks the line as a gift, and every other type is marked not
                // a gift. A null document type throws here.
                if (salSoDO.getDocType().equals("40")) {
                    salRevenueSettleddDO.setIfGift(true);
                } else {
                    salRevenueSettleddDO.setIfGift(false);
                }
            }
            // This block runs after the delivery-based calculation. When that calculation ran, the
            // scaled quantity and amounts are kept; otherwise the order line's quantity and
            // amounts are used. The tax rate is always taken from the order line.
            if (salSoDDO != null) {
                //salSoDDO对象转salRevenueSettleddDO
                salRevenueSettleddDO.setLineNo(new BigDecimal(lineNo));
                salRevenueSettleddDO.setLineType(salSoDDO.getLineType());
                salRevenueSettleddDO.setUom(salSoDDO.getUom());
                // When the delivery line or the header is missing, the raw order line values are
                // used, with the settle quantity taken from the order line's confirmed quantity.
                // In this path the settle amount, price, net amount and tax are not computed.
                if (salDoDDO == null || salSoDO == null) {
                    salRevenueSettleddDO.setSettleQty(salSoDDO.getConfirmQty());
                    salRevenueSettleddDO.setOriginAmt(salSoDDO.getOrignAmt());
                    salRevenueSettleddDO.setDiscAmt(salSoDDO.getDiscAmt());
                    salRevenueSettleddDO.setApAmt(salSoDDO.getApAmt());
                    salRevenueSettleddDO.setCouponAmt(salSoDDO.getCouponAmt());
                    salRevenueSettleddDO.setCardAmt(salSoDDO.getCardAmt());
                    salRevenueSettleddDO.setUsepointAmt(salSoDDO.getUsePointAmt());
                }
                // Whichever path ran, the tax rate comes from the order line.
                salRevenueSettleddDO.setTaxRate(salSoDDO.getTaxRate());
            }
            //返回
            Map<String, Object> maps = new HashMap<>();
            // The keys "salOtherDTO" and "salRevenueSettledd" are read back by
            // salConvertRevenuedds. The DTO is the same instance the caller passed in, now filled.
            maps.put("salOtherDTO", salOtherDTO);
            maps.put("salRevenueSettledd", salRevenueSettleddDO);
            return maps;
        }
    }

    /**
     * 出库中间表对象转结算项对象集合
     *
     * @param salDoDDOS
     * @return
     */
    public Map<String, Object> salConvertRevenuedds(List<SalDoDDO> salDoDDOS, List<SalSoDO> salSoDOS, List<SalSoDDO> salSoDDOS, List<ItmItemRpcDTO> itmItemRpcDTOS, List<ItmItemCateContrPropDTO> itmItemCateContrPropDTOS) {
        // All three document lists must be present; the two item lists are not checked and fail in
        // the loop if null.
        if (salSoDOS != null && salSoDDOS != null && salDoDDOS != null) {
            List<SalRevenueSettleddDO> salRevenueSettleddDOList = Lists.newArrayList();
            Iterator<SalSoDO> salSoIterator = salSoDOS.iterator();
            Iterator<SalSoDDO> salSoDDIterator = salSoDDOS.iterator();
            Iterator<SalDoDDO> salDoDDIterator = salDoDDOS.iterator();
            // The counter numbers the rows 1, 2, 3 and so on in call order, and that number
            // becomes each line's line number.
            AtomicInteger atomicInteger = new AtomicInteger(1);
            List<SalOtherDTO> salOtherDTOList = new ArrayList<>();
            // The three lists are paired by position and the loop stops at the shortest one. For
            // example, three headers, three order lines and two delivery lines give two rows. The
            // header list must therefore repeat the header for each of its lines.
            while (salSoIterator.hasNext() && salSoDDIterator.hasNext() && salDoDDIterator.hasNext()) {
                SalSoDO salSoDO = salSoIterator.next();
                SalSoDDO salSoDDO = salSoDDIterator.next();
                SalDoDDO salDoDDO = salDoDDIterator.next();
                ItmItemRpcDTO itmItemRpcDTO = null;
                ItmItemCateContrPropDTO itmItemCateContrPropDTO = null;
                // Each row searches the whole item list from its start, so the lists may come in
                // any order and one item may serve several rows. A row with no match gets null.
                Iterator<ItmItemRpcDTO> itmItemIterator = itmItemRpcDTOS.iterator();
                while (itmItemIterator.hasNext()) {
                    ItmItemRpcDTO itmItem = itmItemIterator.next();
                    if (itmItem.getId().equals(salSoDDO.getItemId())) {
                        itmItemRpcDTO = itmItem;
                        break;
                    }
                }
                // The category-property list is searched the same way. The match is on the
                // property's id against the line's item id.
                Iterator<ItmItemCateContrPropDTO> itmItemCateContrPropIterator = itmItemCateContrPropDTOS.iterator();
                while (itmItemCateContrPropIterator.hasNext()) {
                    ItmItemCateContrPropDTO itmItemCateContrProp = itmItemCateContrPropIterator.next();
                    if (itmItemCateContrProp.getId().equals(salSoDDO.getItemId())) {
                        itmItemCateContrPropDTO = itmItemCateContrProp;
                        break;
                    }
                }
                // A fresh DTO per row keeps each row's related document numbers from leaking into
                // the next row.
                Map<String, Object> map = salConvertRevenuedd(salDoDDO, salSoDO, salSoDDO, itmItemRpcDTO, itmItemCateContrPropDTO, atomicInteger.getAndIncrement(), new SalOtherDTO());
                SalRevenueSettleddDO salRevenueSettleddDO = (SalRevenueSettleddDO) map.get("salRevenueSettledd");
                salRevenueSettleddDOList.add(salRevenueSettleddDO);
                SalOtherDTO salOtherDTO = (SalOtherDTO) map.get("salOtherDTO");
                // Storing the new line's id as ddId is what lets salRevenueSettleds pair each DTO
                // with its line later.
                salOtherDTO.setDdId(salRevenueSettleddDO.getId());
                salOtherDTOList.add(salOtherDTO);
            }
            // The lines and their DTOs come back as two parallel lists of equal length, in row
            // order.
            Map<String, Object> maps = new HashMap<>();
            maps.put("salRevenueSettledds", salRevenueSettleddDOList);
            maps.put("salOtherDTOS", salOtherDTOList);
            return maps;
        } else {
            // Null is returned when any of the three document lists is null.
            return null;//不存在，直接返回
        }
    }
}

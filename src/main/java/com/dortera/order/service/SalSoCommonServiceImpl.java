package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售订单公共回写服务: amounts, ship/sign status and pushed quantities written back onto sales
 * order lines and their headers by the delivery, sign, cancel and finance flows.
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class SalSoCommonServiceImpl implements SalSoCommonService {

    private final SalSoRepo salSoRepo;

    private final SalSoDRepo salSoDRepo;

    private final SalDoDRepoProc salDoDRepoProc;

    /**
     * Sums the amount columns of every live line (deleteFlag not 1) into the headers of the orders
     * that own the given lines: 应收 apAmt/openAmt, 收款中 payingAmt, 已收 payedAmt, 已签收 confirmAmt.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSalAmt(List<Long> salSoDIds) {
        // Null and repeated ids are dropped first. Lines without a masId add no order, and when no
        // order is found nothing is saved.
        List<SalSoDO> orders = ordersOf(salSoDIds);
        if (orders.isEmpty()) {
            return;
        }
        // Every line of each order is reloaded, not just the ids passed in, so the header totals
        // cover the whole order. Only deleteFlag 1 lines are left out.
        Map<Long, List<SalSoDDO>> linesByOrder = salSoDRepo.findByMasIdIn(orders.stream().map(SalSoDO::getId).collect(Collectors.toList()))
                .stream().filter(d -> !Objects.equals(d.getDeleteFlag(), 1)).collect(Collectors.groupingBy(SalSoDDO::getMasId));
        orders.forEach(so -> {
            // An order whose lines are all deleted gets zero in all five amounts instead of
            // keeping its old totals.
            List<SalSoDDO> lines = linesByOrder.getOrDefault(so.getId(), List.of());
            so.setApAmt(sum(lines, SalSoDDO::getApAmt));
            so.setOpenAmt(sum(lines, SalSoDDO::getOpenAmt));
            so.setPayingAmt(sum(lines, SalSoDDO::getPayingAmt));
            so.setPayedAmt(sum(lines, SalSoDDO::getPayedAmt));
            so.setConfirmAmt(sum(lines, SalSoDDO::getConfirmAmt));
        });
        salSoRepo.saveAll(orders);
    }

    /**
     * Line logistics status from the shipped quantity against the quantity still ordered
     * (qty - cancelQty): reached 30, above zero 15, zero unchanged. With flag "2" (signed) the line
     * sign status likewise from confirmQty. Header, over its lines not closed (C): with flag "2",
     * SIGN when every line is signed; otherwise SHIP when every line is shipped, PARTSHIP when any
     * is; no open line or nothing shipped leaves it unchanged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSalSoShipStatus(List<Long> salSoDIds, String flag) {
        if (CollUtil.isEmpty(salSoDIds)) {
            return;
        }
        boolean signFlag = Objects.equals(flag, "2");
        List<SalSoDDO> touched = salSoDRepo.findByIdIn(salSoDIds);
        touched.forEach(d -> {
            // The target is the quantity still ordered. For example, qty 10 and cancelQty 2 give
            // 8: shippedQty 8 gives status 30, and shippedQty 3 gives 15.
            BigDecimal orderedQty = AmountUnify.getNormal(d.getQty()).subtract(AmountUnify.getNormal(d.getCancelQty()));
            d.setLogisStatus(reached(d.getShippedQty(), orderedQty, d.getLogisStatus(),
                    UdcEnum.SAL_SO_LOGIS_STATUS_15, UdcEnum.SAL_SO_LOGIS_STATUS_30));
            if (signFlag) {
                d.setConfirmStatus(reached(d.getConfirmQty(), orderedQty, d.getConfirmStatus(),
                        UdcEnum.SAL_SO_CONFIRM_STATUS_15, UdcEnum.SAL_SO_CONFIRM_STATUS_30));
            }
        });
        salSoDRepo.saveAll(touched);

        List<SalSoDO> orders = salSoRepo.findByIdIn(touched.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList()));
        orders.forEach(so -> {
            // The touched lines were saved at the top of this transaction, so this reread sees the
            // statuses just set. Lines closed with status C or deleted do not block a header
            // change.
            List<SalSoDDO> open = salSoDRepo.findByMasId(so.getId()).stream()
                    .filter(d -> !Objects.equals(d.getDeleteFlag(), 1)
                            && !Objects.equals(d.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                    .collect(Collectors.toList());
            if (open.isEmpty()) {
                return;
            }
            String shipped = UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode();
            String partShipped = UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode();
            // A sign call never touches SHIP or PARTSHIP, even when lines shipped in the same
            // step. A header that is not fully signed keeps its current status.
            if (signFlag) {
                if (open.stream().allMatch(d -> Objects.equals(d.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()))) {
                    so.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                }
            } else if (open.stream().allMatch(d -> Objects.equals(d.getLogisStatus(), shipped))) {
                so.setDocStatus(UdcEnum.SAL_SO_STATUS_SHIP.getValueCode());
            } else if (open.stream().anyMatch(d -> Objects.equals(d.getLogisStatus(), shipped) || Objects.equals(d.getLogisStatus(), partShipped))) {
                so.setDocStatus(UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode());
            }
        });
        salSoRepo.saveAll(orders);
    }

    /**
     * pushedQty of each line = the demandQty of its delivery lines in DR/WT deliveries plus the qty
     * of those in CF/SEND/DONE ones (cancelled deliveries and deleted lines left out); more than
     * qty + rejectQty throws. With pushFlag "1" (delivery saved or submitted) the picking status
     * too: DONE when anything is pushed, WT when nothing is.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSalSoDPushedQty(List<Long> salSoDIds, String pushFlag) {
        if (CollUtil.isEmpty(salSoDIds)) {
            log.info("回写订单条目失败,入参-销售订单明细id为空！");
            return;
        }
        List<SalSoDDO> lines = salSoDRepo.findByIdIn(salSoDIds);
        // This throws before any line is changed when a line is missing or over-pushed, and the
        // transaction then rolls back.
        Map<Long, BigDecimal> pushedQty = pushedQty(salSoDIds, lines, pushFlag);
        lines.forEach(d -> {
            // Every line id was requested, and pushedQty holds an entry for each requested id, so
            // the value read here is never null.
            d.setPushedQty(pushedQty.get(d.getId()));
            if (Objects.equals(pushFlag, "1")) {
                d.setPickingStatus(d.getPushedQty().signum() != 0
                        ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode()
                        : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());
            }
        });
        salSoDRepo.saveAll(lines);
    }

    /**
     * The computation and check of {@link #updateSalSoDPushedQty(List, String)}, writing nothing.
     */
    @Override
    public void updateSalSoDPushedQtyForCheck(List<Long> salSoDIds, String pushFlag) {
        if (CollUtil.isNotEmpty(salSoDIds)) {
            // Runs the same lookups and over-push check, and can throw the same error, but
            // discards the result and saves nothing.
            pushedQty(salSoDIds, salSoDRepo.findByIdIn(salSoDIds), pushFlag);
        }
    }

    /**
     * The pushed quantity of each given line id; throws when a line is missing or over-pushed.
     */
    private Map<Long, BigDecimal> pushedQty(List<Long> salSoDIds, List<SalSoDDO> lines, String pushFlag) {
        // The topic only prefixes the log line. The thrown message does not include it.
        String topic = Objects.equals(pushFlag, "1") ? "保存、提交发货单" : "发货、取消配货等";
        Map<Long, List<SalDoDPushRespVO>> pushedBySoD = salDoDRepoProc.getSalSoDPushedQty(salSoDIds).stream()
                .collect(Collectors.groupingBy(SalDoDPushRespVO::getRelateDocDid));
        Map<Long, BigDecimal> result = new HashMap<>();
        salSoDIds.forEach(sodId -> {
            // A repeated id is computed again with the same result, so the map still has one entry
            // per id.
            SalSoDDO line = lines.stream().filter(d -> Objects.equals(d.getId(), sodId)).findAny()
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, "回写订单条目失败,订单明细数据查询不到"));
            List<SalDoDPushRespVO> pushed = pushedBySoD.getOrDefault(sodId, List.of());
            // DR、WT 状态汇总申请数量，CF、SEND、DONE 状态汇总实发数量
            BigDecimal pushedQty = pushed.stream().map(p -> {
                String status = p.getDocStatus();
                if (Objects.equals(status, UdcEnum.SAL_DO_STATUS_DR.getValueCode()) || Objects.equals(status, UdcEnum.SAL_DO_STATUS_WT.getValueCode())) {
                    return AmountUnify.getNormal(p.getDemandQty());
                }
                if (Objects.equals(status, UdcEnum.SAL_DO_STATUS_CF.getValueCode()) || Objects.equals(status, UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
                        || Objects.equals(status, UdcEnum.SAL_DO_STATUS_DONE.getValueCode())) {
                    return AmountUnify.getNormal(p.getQty());
                }
                // Delivery lines in any other status, such as cancelled ones, add nothing to the
                // pushed total.
                return BigDecimal.ZERO;
            }).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The cap is qty plus rejectQty. For example, qty 10 and rejectQty 2 allow up to 12
            // pushed, and 13 throws.
            if (AmountUnify.getNormal(line.getQty()).add(AmountUnify.getNormal(line.getRejectQty())).compareTo(pushedQty) < 0) {
                // The message names only the first delivery line in the group, which need not be
                // the one that pushed the total over the cap.
                String msg = pushed.isEmpty() ? "回写订单条目失败" : "回写订单条目失败，发货单号:" + pushed.get(0).getDocNo()
                        + "，发货单条目行号:" + AmountUnify.getLongValue(pushed.get(0).getLineNo()) + "对应的销售订单"
                        + pushed.get(0).getRelateDocNo() + "行号" + AmountUnify.getLongValue(pushed.get(0).getRelateDocLineno());
                log.info(topic + msg + "过量发货，请检查。");
                throw new BusinessException(ApiCode.FAIL, msg + "过量发货，请检查。");
            }
            result.put(sodId, pushedQty);
        });
        return result;
    }

    /**
     * The headers of the orders owning the given lines.
     */
    private List<SalSoDO> ordersOf(List<Long> salSoDIds) {
        if (CollUtil.isEmpty(salSoDIds)) {
            return List.of();
        }
        List<Long> soIds = salSoDRepo.findByIdIn(salSoDIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList()))
                .stream().map(SalSoDDO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return soIds.isEmpty() ? List.of() : salSoRepo.findByIdIn(soIds);
    }

    private static BigDecimal sum(List<SalSoDDO> lines, Function<SalSoDDO, BigDecimal> amount) {
        return lines.stream().map(amount).map(AmountUnify::getNormal).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * "full" when done reaches target (and is above zero), "part" when above zero, else current.
     */
    private static String reached(BigDecimal done, BigDecimal target, String current, UdcEnum part, UdcEnum full) {
        BigDecimal qty = AmountUnify.getNormal(done);
        // Zero or negative progress keeps the current code, so a line never moves back to an
        // earlier status here.
        if (qty.signum() <= 0) {
            return current;
        }
        // A fully cancelled line has a target of 0 or less, so any positive quantity counts as
        // reached. For example, qty 5 and cancelQty 5 with 1 shipped gives 30.
        return qty.compareTo(target) >= 0 ? full.getValueCode() : part.getValueCode();
    }
}

/*
 * Keeps sales order lines and their order headers in step with invoice, receipt and refund events,
 * exposed as a Dubbo service. Invoice write-backs update each line, let updateSalSo rebuild the
 * header's invoicing totals and invoice status from all of its lines, then pass the line IDs to
 * salSoCommonService.updateSalAmt. Receipt verification sets each line's pay status and saves a
 * receipt record. For OFF_PRE receipts it also releases held lines and headers, and it marks a
 * header paid once every line is paid. Refund methods move a per-line amount between the paying,
 * payable (apAmt) and paid fields. Every writing entry point is transactional with rollback on any
 * exception, so a failed assertion midway undoes saves already made in that call.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoReceiptConvert;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalSoDQueryDTO;
import com.dortera.order.dto.resp.SalSoDRefundRespDTO;
import com.dortera.order.dto.save.SalSoDUpdateDTO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoHoldRepoProc;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@DubboService
public class SalSoDUpdateRpcServiceImpl implements SalSoDUpdateRpcService {

    @Autowired
    private SalSoDRepoProc salSoDRepoProc;
    @Autowired
    private SalSoRepoProc salSoRepoProc;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;

    private static final Logger log = LoggerFactory.getLogger(SalSoDUpdateRpcServiceImpl.class);
    @Autowired
    private SalSoReceiptRepo salSoReceiptRepo;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private SalSoHoldService salSoHoldService;
    @Autowired
    private SalSoHoldRepoProc salSoHoldRepoProc;


    /**
     * 回写发票单号&发票开票日期
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateWhenSubmitOrRefuse(SalSoDUpdateDTO salSoDUpdateDTO) {
        log.info("收款单提交/拒绝(入参DTO):" + JSON.toJSONString(salSoDUpdateDTO));
        // A missing line ID aborts before anything is written; unlike the batch overload, no line
        // invStatus is derived here before the update.
        Assert.notNull(salSoDUpdateDTO.getSodId(), "订单ID不能为空");
        salSoDRepoProc.updateByDto(salSoDUpdateDTO);
        List<SalSoDUpdateDTO> list = new ArrayList<>();
        list.add(salSoDUpdateDTO);
        // The single DTO is wrapped in a list so the header roll-up shared with the batch overload
        // can be reused.
        updateSalSo(list);
        salSoCommonService.updateSalAmt(Arrays.asList(salSoDUpdateDTO.getSodId()));
        return ApiResult.ok();
    }


    /**
     * 回写发票单号&发票开票日期--批量修改
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateWhenSubmitOrRefuse(List<SalSoDUpdateDTO> salSoDUpdateDTOS) {
        log.info("收款单提交/拒绝(入参DTOS):" + JSON.toJSONString(salSoDUpdateDTOS));
        SalSoDDO sod;
        for (SalSoDUpdateDTO salSoDUpdateDTO : salSoDUpdateDTOS) {
            Assert.notNull(salSoDUpdateDTO.getSodId(), "订单号不能为空");
            // Line invoice status is derived only when an invoicing or invoiced amount is
            // supplied; a DTO carrying only noinvAmt is written as given.
            if (salSoDUpdateDTO.getInvingAmt() != null || salSoDUpdateDTO.getInvedAmt() != null) {
                Optional<SalSoDDO> byId = salSoDRepo.findById(salSoDUpdateDTO.getSodId());
                if (byId.isPresent()) {
                    sod = byId.get();
                    // Each amount falls back from the DTO to the stored line value and then to
                    // zero; invingAmt plays no part in the status choice.
                    BigDecimal amt = sod.getAmt() != null ? sod.getAmt() : BigDecimal.ZERO;
                    BigDecimal noInvAmt = salSoDUpdateDTO.getNoinvAmt() != null ? salSoDUpdateDTO.getNoinvAmt() :
                            sod.getNoinvAmt() != null ? sod.getNoinvAmt() : BigDecimal.ZERO;
                    BigDecimal invedAmt = salSoDUpdateDTO.getInvedAmt() != null ? salSoDUpdateDTO.getInvedAmt() :
                            sod.getInvedAmt() != null ? sod.getInvedAmt() : BigDecimal.ZERO;
                    // With amt 100: inved 0 and noinv 100 gives status 0; inved 40 and noinv 60
                    // gives 20; noinv 0 and inved 100 gives 30. Any other mix, such as inved 0 and
                    // noinv 60, leaves the DTO's invStatus as it came in.
                    if (invedAmt.compareTo(BigDecimal.ZERO) == 0 && noInvAmt.compareTo(amt) == 0) {
                        salSoDUpdateDTO.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_0.getValueCode());
                    } else if (invedAmt.compareTo(BigDecimal.ZERO) != 0 && noInvAmt.compareTo(BigDecimal.ZERO) != 0) {
                        salSoDUpdateDTO.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_20.getValueCode());
                    } else if (noInvAmt.compareTo(BigDecimal.ZERO) == 0 && invedAmt.compareTo(amt) == 0) {
                        salSoDUpdateDTO.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_30.getValueCode());
                    }
                }

            }
            // Each line is written inside the loop, so all lines are updated before any header
            // totals are rebuilt.
            salSoDRepoProc.updateByDto(salSoDUpdateDTO);
        }
        updateSalSo(salSoDUpdateDTOS);
        salSoCommonService.updateSalAmt(salSoDUpdateDTOS.stream().map(SalSoDUpdateDTO::getSodId).collect(Collectors.toList()));
        return ApiResult.ok();
    }

    /**
     * For each DTO, finds the header through the line's masId and sums the inving, noinv and inved
     * amounts over every line of that order. It then sets the header's invoice status and saves
     * it; a line with no header fails the assertion, and a missing header throws from orElseThrow.
     */
    public void updateSalSo(List<SalSoDUpdateDTO> salSoDUpdateDTOS) {
        log.error("更新主表入参："+JSON.toJSONString(salSoDUpdateDTOS));
        for (SalSoDUpdateDTO salSoDUpdateDTO : salSoDUpdateDTOS) {
            Long masId = salSoDRepoProc.getMasId(salSoDUpdateDTO.getSodId());
            Assert.notNull(masId, "订单明细ID:" + salSoDUpdateDTO.getSodId() + "不存在主表");
            SalSoDO so = salSoRepo.findById(masId).orElseThrow();
            if (salSoDUpdateDTO.getInvDate() != null) {
                // The header keeps the invoice date as text, so the DTO's date is formatted into
                // this pattern before being set.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                so.setInvDate(salSoDUpdateDTO.getInvDate().format(formatter));
            }
            List<SalSoDDO> sods = salSoDRepo.findByMasId(so.getId());
            // Totals start at zero for each DTO. If line A stores inved 30 and line B stores inved
            // 0, a DTO for A with invedAmt 100 makes A contribute 100 instead of 30, while B still
            // contributes its stored 0.
            BigDecimal invingAmt = BigDecimal.ZERO;
            BigDecimal noinvAmt = BigDecimal.ZERO;
            BigDecimal invedAmt = BigDecimal.ZERO;
            for (SalSoDDO sod : sods) {
                if (sod.getId().equals(salSoDUpdateDTO.getSodId())) {
                    // Supplied DTO values replace, not add to, this line's stored amounts; getNormal is
                    // applied to every amount before it is summed.
                    invingAmt = invingAmt.add(AmountUnify.getNormal(salSoDUpdateDTO.getInvingAmt() != null ? salSoDUpdateDTO.getInvingAmt() : sod.getInvingAmt()));
                    noinvAmt = noinvAmt.add(AmountUnify.getNormal(salSoDUpdateDTO.getNoinvAmt() != null ? salSoDUpdateDTO.getNoinvAmt() : sod.getNoinvAmt()));
                    invedAmt = invedAmt.add(AmountUnify.getNormal(salSoDUpdateDTO.getInvedAmt() != null ? salSoDUpdateDTO.getInvedAmt() : sod.getInvedAmt()));
                } else {
                    invingAmt = invingAmt.add(AmountUnify.getNormal(sod.getInvingAmt()));
                    noinvAmt = noinvAmt.add(AmountUnify.getNormal(sod.getNoinvAmt()));
                    invedAmt = invedAmt.add(AmountUnify.getNormal(sod.getInvedAmt()));
                }

            }
            so.setInvingAmt(invingAmt);
            so.setNoinvAmt(noinvAmt);
            so.setInvedAmt(invedAmt);
            // Uses the same three rules as the batch line derivation, but against the header's
            // stored amt, which is not recomputed here. Null guards make a missing amount skip a
            // rule. When no rule matches, such as inved 0 with noinv below amt, the previous
            // status stays.
            if (so.getInvedAmt() != null && so.getAmt() != null && so.getNoinvAmt() != null &&
                    so.getInvedAmt().compareTo(BigDecimal.ZERO) == 0 && so.getNoinvAmt().compareTo(so.getAmt()) == 0) {
                so.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_0.getValueCode());
            } else if (so.getInvedAmt() != null && so.getNoinvAmt() != null &&
                    so.getInvedAmt().compareTo(BigDecimal.ZERO) != 0 && so.getNoinvAmt().compareTo(BigDecimal.ZERO) != 0) {
                so.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_20.getValueCode());
            } else if (so.getInvedAmt() != null && so.getAmt() != null && so.getNoinvAmt() != null &&
                    so.getNoinvAmt().compareTo(BigDecimal.ZERO) == 0 && so.getInvedAmt().compareTo(so.getAmt()) == 0) {
                so.setInvStatus(UdcEnum.SAL_SO_INV_STATUS_30.getValueCode());
            }

            // saveAndFlush writes the header to the database at once, inside the surrounding
            // transaction.
            salSoRepo.saveAndFlush(so);
            log.error("执行save"+ so.getId()+"："+"inving-"+so.getInvingAmt() + "  noinv-"+ so.getNoinvAmt()+"  inved-"+ so.getInvedAmt());
        }
    }

    /**
     * 收款单回写、红冲--修改付款状态，保存收款单
     *
     * @param receiptSaveDTOS 收款单信息
     * @return ApiResult
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateWhenVerifyOrReverse(List<SalSoReceiptSaveDTO> receiptSaveDTOS) {
        log.info("收款单核销入参为:" + JSON.toJSONString(receiptSaveDTOS));
        // 回写list
        // 暂不不存的订单明细ID
        // 暂不不存的订单ID
        List<SalSoDDO> list = new ArrayList<>();
        // soDids holds lines released from hold; soIds holds order IDs, taken from the DTOs, whose
        // lines were actually held.
        List<Long> soDids = new ArrayList<>();
        List<Long> soIds = new ArrayList<>();

        // 收款单DTO参数
        for (SalSoReceiptSaveDTO receiptSaveDTO : receiptSaveDTOS) {
            Assert.notNull(receiptSaveDTO.getSoDId(), "订单明细ID不能为空");
            Long sodId = receiptSaveDTO.getSoDId();
            // A line that is not found gets no status change, but a receipt record is still saved
            // for its DTO below.
            Optional<SalSoDDO> sodOpt = salSoDRepo.findById(sodId);


            // 查询订单明细
            if (sodOpt.isPresent()) {
                SalSoDDO salSoDDO = sodOpt.get();
                // Both amounts are compared directly, so the line must carry a paid and a payable
                // amount.
                BigDecimal payedAmt = salSoDDO.getPayedAmt();
                BigDecimal apAmt = salSoDDO.getApAmt();
                // 回写list额外参数
                if (payedAmt.compareTo(apAmt) >= 0) {
                    // Hold release only happens for an OFF_PRE receipt on a fully paid line.
                    if (receiptSaveDTO.getType() != null && receiptSaveDTO.getType().equals("OFF_PRE")) {
                        soDids.add(receiptSaveDTO.getSoDId());
                        // Only the order of a line that was held is looked at for its own release.
                        if (UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode().equals(salSoDDO.getLineStatus())) {
                            soIds.add(receiptSaveDTO.getSoId());
                        }
                        // The line stays loaded in this transaction, so it carries the released
                        // status too; the header check below reads it from there.
                        salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                    }
                    salSoDDO.setPayStatus(UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode());
                }
                else if (payedAmt.compareTo(BigDecimal.ZERO) > 0) {
                    salSoDDO.setPayStatus(UdcEnum.SAL_SO_PAY_STATUS_15.getValueCode());
                }
                else {
                    salSoDDO.setPayStatus(UdcEnum.SAL_SO_PAY_STATUS_0.getValueCode());
                }
                salSoDRepo.save(salSoDDO);
                // Saved lines are collected so their pay status can be rolled up to the header
                // afterwards.
                list.add(salSoDDO);
            }
            // 新增收款单
            SalSoReceiptDO receiptDO = SalSoReceiptConvert.INSTANCE.saveDTOToDO(receiptSaveDTO);

            // The approval time is the receipt date when present; otherwise the application time
            // is used.
            receiptDO.setReceiptDate(Objects.isNull(receiptSaveDTO.getApprTime()) ? receiptSaveDTO.getApplyTime() : receiptSaveDTO.getApprTime());
            receiptDO.setRelateDocCls("RECEIPT");
            salSoReceiptRepo.save(receiptDO);
        }
        //处理线下预收款释放暂挂
        if (soDids.size() > 0) {
            log.info("取消暂挂触发成功,sodId-" + JSONUtil.toJsonStr(soDids) + "," + "soIds-" + JSONUtil.toJsonStr(soIds));
            // 明细更新释放暂挂成未暂挂
            salSoDRepoProc.updateStatusByIds(soDids, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 查询对应主表的全部明细
            List<SalSoDDO> salsodList = salSoDRepo.findByMasIdIn(soIds.stream().distinct().filter(a -> a != null).collect(Collectors.toList()));
            // 根据明细修改单头状态
            List<Long> soIdList = salsodList.stream().filter(a -> a.getMasId() != null).map(SalSoDDO::getMasId)
                    .distinct().collect(Collectors.toList());
            // A header is reset to status CF only when none of its lines is still held (status H)
            // after the release.
            salsodList.forEach(sod -> {
                if (sod.getLineStatus() != null &&
                        sod.getLineStatus().equals(UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode())) {
                    // masId is a Long, so this removes the header ID by value rather than by
                    // index.
                    soIdList.remove(sod.getMasId());
                }
            });
            log.info("取消表头暂挂触发成功,sodId-" + JSONUtil.toJsonStr(soIdList));
            soIdList.forEach(masId ->
                    salSoRepoProc.updateStatusById(
                            masId, UdcEnum.SAL_SO_STATUS_CF.getValueCode()));
        }

        log.info("核销红冲订单明细：{}", JSON.toJSONString(list));
        if (list.size() > 0) {
            // groupingBy rejects a null key, so every collected line must carry a masId.
            Map<Long, List<SalSoDDO>> collect = list.stream().collect(Collectors.groupingBy(SalSoDDO::getMasId));
            log.info("核销红冲分类订单明细：{}", JSON.toJSONString(collect));
            for (Long soId : collect.keySet()) {
                // All lines of the order are reloaded, and each one is given the pay status just
                // set in memory for the matching collected line, matched by ID.
                List<SalSoDDO> ddos = salSoDRepo.findByMasId(soId);
                List<SalSoDDO> upList = collect.get(soId);
                log.info("第一核销红冲订单" + soId + "明细：{}", JSON.toJSONString(ddos));
                for (SalSoDDO ddo : ddos) {
                    Optional<SalSoDDO> first = upList.stream().filter(upSod -> upSod.getId().equals(ddo.getId())).findFirst();
                    if (first.isPresent()) {
                        SalSoDDO soDDO = first.get();
                        if (soDDO.getPayStatus() != null) {
                            ddo.setPayStatus(soDDO.getPayStatus());
                        }
                    }
                }
                log.info("第二核销红冲订单" + soId + "明细：{}", JSON.toJSONString(ddos));
                // 通过订单id查询订单明细对订单状态进行修改
                long count = ddos.stream().
                        map(SalSoDDO::getPayStatus).
                        filter(UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode()::equals).count();
                log.info("明细长度:"+ddos.size()+";查询计数:"+count+";比较结果:"+(ddos.size() == count)+";soId:"+soId);
                // 根据现有明细的付款状态修改单头
                if (ddos.size() == count) {
                    Optional<SalSoDO> byId = salSoRepo.findById(soId);
                    if (byId.isPresent()) {
                        SalSoDO soDO = byId.get();
                        soDO.setPayStatus(UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode());
                        salSoRepo.save(soDO);
                    }

                }
            }
        }
        return ApiResult.ok();
    }

    /**
     * 待退款列表
     */
    public ApiResult<PagingVO<SalSoDRefundRespDTO>> queryRefund(SalSoDQueryDTO salSoDQueryDTO) {
        // A null query is treated as an empty filter, and paging defaults to current 0 and size
        // 10.
        if (salSoDQueryDTO == null) {
            salSoDQueryDTO = new SalSoDQueryDTO();
        }
        if (salSoDQueryDTO.getDocTimeStart() != null && salSoDQueryDTO.getDocTimeEnd() != null) {
            // When both bounds are given, the start must be strictly earlier, so equal times are
            // rejected.
            Assert.isTrue(salSoDQueryDTO.getDocTimeStart().isBefore(salSoDQueryDTO.getDocTimeEnd())
                    , "起始时间必须早于截至时间");
        }
        if (salSoDQueryDTO.getCurrent() == null) {
            salSoDQueryDTO.setCurrent(0);
        }
        if (salSoDQueryDTO.getSize() == null) {
            salSoDQueryDTO.setSize(10);
        }
        return ApiResult.ok(salSoDRepoProc.queryRefund(salSoDQueryDTO));
    }

    /**
     * 申请退款（发起退款）
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> submitRefund(Map<Long, BigDecimal> IdAndAmt) {
        log.info("更新订单接入参数{}",JSON.toJSONString(IdAndAmt));
        // Moves each requested amount from payable into paying: with ap 100, paying 0 and amount
        // 30, the line ends at paying 30 and ap 70. Unknown IDs are skipped.
        IdAndAmt.keySet().forEach(id -> {
            Optional<SalSoDDO> byId = salSoDRepo.findById(id);
            if (byId.isPresent()) {
                SalSoDDO soDDO = byId.get();
                soDDO.setPayingAmt(soDDO.getPayingAmt().add(IdAndAmt.get(id)));
                soDDO.setApAmt(soDDO.getApAmt().subtract(IdAndAmt.get(id)));
                salSoDRepo.save(soDDO);
            }
        });

        // updateSalAmt receives every key of the map, including IDs that were not found.
        salSoCommonService.updateSalAmt(new ArrayList<>(IdAndAmt.keySet()));
        return ApiResult.ok();
    }

    /**
     * 同意退款
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> approveRefund(Map<Long, BigDecimal> IdAndAmt) {
        log.info("更新订单接入参数{}",JSON.toJSONString(IdAndAmt));

        // Moves the amount from paying into paid, with paying 30, paid 100 and amount 30 ending at
        // paying 0 and paid 130. It records that amount as the line's refund amount, marks the
        // refund status 30 and sets the order header to DONE. A missing header throws and rolls
        // back the whole call.
        IdAndAmt.keySet().forEach(id -> {
            Optional<SalSoDDO> byId = salSoDRepo.findById(id);
            if (byId.isPresent()) {
                SalSoDDO soDDO = byId.get();
                log.info("退货订单{},状态更新参数:{}",id,JSON.toJSONString(soDDO));
                SalSoDO salSoDO = salSoRepo.findById(soDDO.getMasId()).orElseThrow();
                soDDO.setPayingAmt(soDDO.getPayingAmt().subtract(IdAndAmt.get(id)));
                soDDO.setPayedAmt(soDDO.getPayedAmt().add(IdAndAmt.get(id)));
                soDDO.setRefundAmt(IdAndAmt.get(id));
                soDDO.setRefundStatus(UdcEnum.SAL_SO_REFUND_STATUS_30.getValueCode());
                salSoDRepo.save(soDDO);
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_DONE.getValueCode());
            }
        });
        salSoCommonService.updateSalAmt(new ArrayList<>(IdAndAmt.keySet()));

        return ApiResult.ok();
    }

    /**
     * 拒绝退款
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> rejectRefund(Map<Long, BigDecimal> IdAndAmt) {
        // Undoes submitRefund for each line by moving the amount from paying back to payable, so
        // paying 30 and ap 70 with amount 30 returns to paying 0 and ap 100; no status changes.
        IdAndAmt.keySet().forEach(id -> {
            Optional<SalSoDDO> byId = salSoDRepo.findById(id);
            if (byId.isPresent()) {
                SalSoDDO soDDO = byId.get();
                soDDO.setPayingAmt(soDDO.getPayingAmt().subtract(IdAndAmt.get(id)));
                soDDO.setApAmt(soDDO.getApAmt().add(IdAndAmt.get(id)));
                salSoDRepo.save(soDDO);
            }
        });
        salSoCommonService.updateSalAmt(new ArrayList<>(IdAndAmt.keySet()));

        return ApiResult.ok();
    }

}

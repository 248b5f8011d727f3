/*
 * Serves shipment-detail line queries and updates over Dubbo for the invoicing and acceptance
 * flows. queryDodForInvoice fills in paging defaults and checks the time ranges. It then runs a
 * joined query through SalDoDRepoProc and derives net amount, tax amount and remaining order
 * quantity on each returned record. queryDodForExam reuses that query and returns only the page's
 * records. updateSoaStatus batch-updates one status column. updateSalDoDForExam moves quantities
 * between the awaiting, in-progress and accepted buckets of each line inside one transaction.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoDQueryDTO;
import com.dortera.order.dto.resp.SalDoDRPCRespDTO;
import com.dortera.order.dto.save.SalDoDExamDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@DubboService
public class SalDoDRpcServiceImpl implements SalDoDRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoDRpcServiceImpl.class);

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    @Autowired
    private SalDoDRepo salDoDRepo;

    /**
     * A null argument becomes an empty query so the defaults below apply: page 0 and size 10. Each
     * time range is checked only when both ends are given. The start must be strictly before the
     * end, so equal start and end times also fail the assertion.
     */
    public ApiResult<PagingVO<SalDoDRPCRespDTO>> queryDodForInvoice(SalDoDQueryDTO salDoDQueryDTO) {
        if (salDoDQueryDTO == null) {
            salDoDQueryDTO = new SalDoDQueryDTO();
        }
        if (salDoDQueryDTO.getCurrent() == null) {
            salDoDQueryDTO.setCurrent(0);
        }
        if (salDoDQueryDTO.getSize() == null) {
            salDoDQueryDTO.setSize(10);
        }
        if (salDoDQueryDTO.getConfirmTimeStart() != null && salDoDQueryDTO.getConfirmTimeEnd() != null) {
            Assert.isTrue(salDoDQueryDTO.getConfirmTimeStart().isBefore(salDoDQueryDTO.getConfirmTimeEnd()), "签收起始时间必须早于截至时间");
        }
        if (salDoDQueryDTO.getDocTimeStart() != null && salDoDQueryDTO.getDocTimeEnd() != null) {
            Assert.isTrue(salDoDQueryDTO.getDocTimeStart().isBefore(salDoDQueryDTO.getDocTimeEnd()), "发货起始时间必须早于截至时间");
        }
        log.error("开票查询发货单入参：" + JSON.toJSONString(salDoDQueryDTO));
        PagingVO<SalDoDRPCRespDTO> pagingVO = salDoDRepoProc.selectDoAndDoDByJoin(salDoDQueryDTO);
        for (SalDoDRPCRespDTO e : pagingVO.getRecords()) {
            //设置不含税金额
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getSoTaxRate())) {
                // Net amount is the confirmed amount divided by one plus the tax rate, at 2
                // decimals rounded half-up, so the rate must be a fraction. For example, 113.00 at
                // rate 0.13 gives 100.00.
                e.setConfirmNetAmt(e.getConfirmAmt().divide(BigDecimal.ONE.add(e.getSoTaxRate()), 2, RoundingMode.HALF_UP));
            }
            //设置税额
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getConfirmNetAmt())) {
                // Uses the net amount set just above, or the one returned by the query when the
                // rate was missing. For example, 113.00 minus 100.00 gives 13.00.
                e.setConfirmTaxAmt(e.getConfirmAmt().subtract(e.getConfirmNetAmt()));
            }
            //实际数量 = 订单数量 - 取消数量
            if (e.getCancelQty() != null) {
                // soQty is overwritten in the returned record with ordered minus cancelled
                // quantity, for example 10 minus 3 gives 7.
                e.setSoQty(e.getSoQty().subtract(e.getCancelQty()));
            }
        }
        log.error("开票查询发货单返参：" + JSON.toJSONString(pagingVO));
        return ApiResult.ok(pagingVO);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateSoaStatus(List<Long> ids, String soaStatus) {
        // A null or empty id list skips the update but still reports success.
        if (ids != null && ids.size() > 0) {
            salDoDRepoProc.updateSoaStatus(soaStatus, ids);
        }
        return ApiResult.ok();
    }

    public ApiResult<List<SalDoDRPCRespDTO>> queryDodForExam(SalDoDQueryDTO salDoDQueryDTO) {
        log.error("验收查询发货单入参：" + JSON.toJSONString(salDoDQueryDTO));
        // Goes through the same defaults and paging, so it returns one page only (10 rows by
        // default), not every match.
        List<SalDoDRPCRespDTO> data = queryDodForInvoice(salDoDQueryDTO).getData().getRecords();
        log.error("验收查询发货单返参：" + JSON.toJSONString(data));
        return ApiResult.ok(data);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateSalDoDForExam(List<SalDoDExamDTO> salDoDExamDTOS) {
        log.error("验收时更新数量及金额入参：" + JSON.toJSONString(salDoDExamDTOS));
        // All lines are handled in one transaction. A failed assertion or a missing line throws,
        // which rolls back the lines already saved earlier in the list.
        for (SalDoDExamDTO salDoDExamDTO : salDoDExamDTOS) {
            Assert.notNull(salDoDExamDTO.getDoDId(), "明细ID不能为空");
            Assert.notNull(salDoDExamDTO.getStatus(), "明细" + salDoDExamDTO.getDoDId() + "操作类型不能为空");
            Assert.notNull(salDoDExamDTO.getExamQty(), "明细" + salDoDExamDTO.getDoDId() + "验收数量不能为空");
            Optional<SalDoDDO> byId = salDoDRepo.findById(salDoDExamDTO.getDoDId());
            byId.ifPresent(doD -> {
                        switch (salDoDExamDTO.getStatus()) {
                            // Status 1 starts acceptance. The quantity may not exceed the awaiting
                            // quantity and is moved from aeQty into examingQty. For example, aeQty
                            // 10 and examQty 4 leave aeQty 6 and add 4 to examingQty.
                            case 1:
                                Assert.isTrue(salDoDExamDTO.getExamQty().compareTo(AmountUnify.getNormal(doD.getAeQty())) <= 0, "发货单明细ID：" + doD.getId() + "，本次验收数量大于待验收数量");
                                doD.setExamingQty(AmountUnify.getNormal(doD.getExamingQty()).add(salDoDExamDTO.getExamQty()));
                                doD.setAeQty(AmountUnify.getNormal(doD.getAeQty()).subtract(salDoDExamDTO.getExamQty()));
                                break;
                            // Status 2 completes acceptance. The quantity leaves examingQty and is
                            // added to examedQty, and examAmt is added to examedAmt. Once the
                            // accepted quantity equals confirmQty, the line is marked with the
                            // SO_EXAM_STATUS_30 code.
                            case 2:
                                doD.setExamingQty(AmountUnify.getNormal(doD.getExamingQty()).subtract(salDoDExamDTO.getExamQty()));
                                doD.setExamedQty(AmountUnify.getNormal(doD.getExamedQty()).add(salDoDExamDTO.getExamQty()));
                                doD.setExamedAmt(AmountUnify.getNormal(doD.getExamedAmt()).add(salDoDExamDTO.getExamAmt()));
                                if (doD.getExamedQty().compareTo(doD.getConfirmQty()) == 0) {
                                    doD.setExamStatus(UdcEnum.SO_EXAM_STATUS_30.getValueCode());
                                }
                                break;
                            // Status 3 returns the in-progress quantity to aeQty and resets the
                            // exam status to the SO_EXAM_STATUS_0 code. Any other status changes
                            // nothing, but the line is still saved.
                            case 3:
                                doD.setExamingQty(AmountUnify.getNormal(doD.getExamingQty()).subtract(salDoDExamDTO.getExamQty()));
                                doD.setAeQty(AmountUnify.getNormal(doD.getAeQty()).add(salDoDExamDTO.getExamQty()));
                                doD.setExamStatus(UdcEnum.SO_EXAM_STATUS_0.getValueCode());
                                break;
                            default:
                                break;
                        }
                        salDoDRepo.save(doD);
                    }
            );
            // ifPresent silently skips a missing line, so this check turns that case into a
            // business error and rolls back the transaction.
            if (byId.isEmpty()) {
                throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + salDoDExamDTO.getDoDId());
            }
        }
        return ApiResult.ok();
    }


}

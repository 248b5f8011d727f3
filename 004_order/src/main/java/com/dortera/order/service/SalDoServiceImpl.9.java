package com.dortera.order.service;

import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.validation.constraints.NotEmpty;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoDService salDoDService;

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    private final RmiSalService rmiSalService;

    private final RmiSysSettingService rmiSysSettingService;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    /**
     * Validates that the selected allocation lines can go on one delivery order, and returns their
     * distinct ids. All lines must belong to one sales order and must not be supplier-shipped. The
     * sales company, transport type, transport temperature, carrier and warehouse must agree.
     * Every failure comes back as a failed result rather than an exception.
     */
    @Override
    public ApiResult<List<Long>> checkCreateDetail(List<Long> ids) {
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        List<SalSoAllocCheckRespVO> salSoAllocRespVOList = salDoRepoProc.getCheckCreateDetail(ids);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoAllocRespVOList)) {
            return ApiResult.fail("请勾选至少一条可发货的订单明细");
        }
        // Zero is impossible here because the list was checked for emptiness above. Two or more
        // distinct master ids means the lines come from different sales orders.
        long count = salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getMasId).distinct().count();
        if (count != 1) {
            return ApiResult.fail("请勾选同一张订单的条目");
        }
        count = salSoAllocRespVOList.stream().filter(e -> Objects.equals(e.getSuppFlag(), "1")).count();
        if (count > 0) {
            return ApiResult.fail("一件代发订单由供应商发货，不在此处处理，请检查");
        }
        boolean whFlag = true;
        // Nulls are dropped before counting, so a line with no value never conflicts. Two lines
        // with different non-null values do conflict. The checks below follow the same rule.
        count = salSoAllocRespVOList.stream().map(e -> e.getOuId()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getTransType()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getTransportTemp()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getCarrier()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getWhId()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }
        if (!whFlag) {
            return ApiResult.fail("请勾选销售公司、承运信息、仓库相同的条目进行发货");
        }
        // After the single-master check, element 0 identifies the one sales order every line
        // belongs to.
        Long masId = salSoAllocRespVOList.get(0).getMasId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(masId).getData();
        if (Objects.isNull(salSoRespVO)) {
            return ApiResult.fail("订单信息查询失败");
        }
        String docType = salSoRespVO.getDocType();
        // Only SOB1 and SOB2 orders apply the freight-item rule. The freight item code comes from
        // the ITEM_OF_FEE setting, with the default value used when the setting is empty.
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB1.getValueCode()) || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB2.getValueCode())) {
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("ITEM_OF_FEE");
            String settingVal;
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            //判断本次的物料是否全部是运费物料
            boolean allMatch = salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getItemCode)
                    .allMatch(s -> Objects.equals(s, settingVal));
            // When the selection is freight only, it may ship only if the order's remaining
            // non-freight lines are already at logistics status 30. An order whose live lines are
            // all freight may ship freely. Lines with status C are excluded first, so they never
            // block freight.
            if (allMatch) {
                List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByMasId(masId);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
                    return ApiResult.fail("查询不到订单明细信息");
                }
                salSoDRespVOList = salSoDRespVOList.stream()
                        .filter(salSoDRespVO -> !Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                        .collect(Collectors.toList());
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
                    //判断是否全部是该类型物料
                    boolean allMatch2 = salSoDRespVOList.stream().map(SalSoDRespVO::getItemCode)
                            .allMatch(s -> Objects.equals(s, settingVal));
                    if (!allMatch2) {
                        boolean allMatch3 = salSoDRespVOList.stream()
                                .filter(salSoDRespVO -> !Objects.equals(salSoDRespVO.getItemCode(), settingVal))
                                .allMatch(salSoDRespVO -> Objects.equals(salSoDRespVO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                        if (!allMatch3) {
                            return ApiResult.fail("运费不能单独发货，请先发商品或和商品一起发货");
                        }
                    }
                }
            }
        }
        // A fully paid order (pay status 30) skips the payment check. Otherwise, the SO_PAY_CHECK
        // setting holds a comma-separated list of document types that need the check. For example,
        // the setting "SOB1,SOB2" with an SOB2 order triggers the customer credit lookup.
        if (!Objects.equals(salSoRespVO.getPayStatus(), UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode())) {
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            // Entries are not trimmed, so "SOB1, SOB2" would give " SOB2", which never matches.
            List<String> stringList = Arrays.asList(settingVal.split(","));
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(stringList)) {
                boolean anyMatch = stringList.stream().anyMatch(s -> Objects.equals(s, docType));
                //此类型的订单需要判断收款状态，且没有完全收款
                if (anyMatch) {
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    Long custId = salSoRespVO.getCustId();
                    String custCode = salSoRespVO.getCustCode();
                    // A null customer id counts as 0 here. The customer code wins over the id when
                    // both are present.
                    if (AmountUnify.getLongValueForNormal(custId) == 0 && StringUtils.isEmpty(custCode)) {
                        return ApiResult.fail("收款校验-客户信息为空，请检查！");
                    }
                    if (!StringUtils.isEmpty(custCode)) {
                        crmCustRpcDtoParam.setCustCodes(Lists.newArrayList(custCode));
                    } else {
                        crmCustRpcDtoParam.setCustIds(Lists.newArrayList(custId));
                    }
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(crmCustRespDTOS)) {
                        return ApiResult.fail("收款校验-客户信息查询失败！");
                    }
                    CrmCustRespDTO crmCustRespDTO = crmCustRespDTOS.get(0);
                    //判断客户信用是否启用，未启用则不能发货
                    if (!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())) {
                        return ApiResult.fail("此客户没有启用信用，必须先收款才可以发货！");
                    }

                }
            }

        }
        List<Long> idList = salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getId).distinct().collect(Collectors.toList());
        return ApiResult.ok(idList);
    }

    /**
     * Cancels draft delivery orders only, and then releases the pushed quantity on the sales order
     * lines they came from. Any exception rolls back the status change as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> cancelBatch(@NotEmpty(message = "批量取消发货单入参为空") List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                // A single non-draft order fails the whole batch, before anything is written.
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能取消草稿状态的发货单");
                }
            }
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(idList);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(byIdIn)) {
                return ApiResult.fail("发货单查询失败");
            }
            byIdIn.forEach(salDoDO -> {
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CL.getValueCode());
            });
            salDoRepo.saveAll(byIdIn);
            // This runs after saveAll, so throwing here instead of returning a failed result makes
            // the transaction roll the cancellation back.
            ApiResult<List<SalDoDRespVO>> byMasIdIn = salDoDService.findByMasIdIn(idList);
            if (byMasIdIn.isSuccess()) {
                List<SalDoDRespVO> salDoDRespVOList = byMasIdIn.getData();
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOList)) {
                    // Only detail lines that reference a sales order line take part, and each
                    // referenced line is updated once.
                    List<Long> salsodIdList = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid)
                            .filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    salSoCommonService.updateSalSoDPushedQty(salsodIdList, "1");
                }
            } else {
                throw new BusinessException("发货单明细查询失败");
            }
            return ApiResult.ok(idList);
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }

    /**
     * Confirms draft delivery orders by pushing them to the warehouse system through
     * syncOrderToJd. Only when that call reports no per-document problems is every order moved to
     * status WT.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> confirmBatch(@NotEmpty(message = "批量确认发货单入参为空") List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能确认草稿状态的发货单");
                }
            }
            ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.syncOrderToJd(idList);
            if (!mapApiResult.isSuccess()) {
                return ApiResult.fail("调用京云仓接口失败！");
            }
            Map<String, Integer> resultData = mapApiResult.getData();
            // A non-empty result map returns early with a success result, even if it holds only
            // codes without a message. In that case the status never changes to WT. The success
            // carries the messages for codes 2 (outbound data not delivered) and -1 (call failed).
            if (!MapUtils.isEmpty(resultData)) {
                List<String> list = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                    String docNo = entry.getKey();
                    Integer value = entry.getValue();
                    // Codes other than 2 and -1 add no message. A null code would throw on
                    // unboxing and roll back.
                    switch (value) {
                        case 2:
                            list.add(docNo + "传递出库信息失败，请线下及时沟通京云仓人员");
                            break;
                        case -1:
                            list.add(docNo + "确认失败，京云仓接口调用失败");
                            break;
                        default:
                    }
                }
                return ApiResult.ok(list);
            }
            // Reached only when the sync returned an empty or null map, meaning every order
            // passed. All orders in the batch are updated together.
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok();
            } else {
                return ApiResult.fail(updateStatusResult.getMsg());
            }
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }
}

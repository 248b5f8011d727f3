package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoSignVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private RmiItemService rmiItemService;
    /** 订单信息轮询查询的超时时间（毫秒） */
    private static long overTime = 5000L;

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateBySign(SalDoSignVO saveVO) {
        salDoRepoProc.updateBySign(saveVO);
        return ApiResult.ok(saveVO.getId());
    }



    /**
     * 自动发货-参数校验
     *
     * @param param 订单信息
     */
    private List checkData(List<SalDoAutoShipParamVO> param) {
        Assert.notEmpty(param, "订单信息为空");
        List<Long> idList = param.stream().map(SalDoAutoShipParamVO::getId).distinct().collect(Collectors.toList());
        List<SalSoRespVO> salSoRespVOS = salSoService.findIdBatch(idList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息！");
        // An order counts as not ready while any of them has an ouId that reads as zero. The loop
        // below polls again until all are filled or overTime passes.
        boolean anyMatch = salSoRespVOS.stream().map(SalSoRespVO::getOuId).anyMatch(aLong -> AmountUnify.getLongValueForNormal(aLong) == 0);
        long startTime = System.currentTimeMillis();
        // 公司信息尚未写入时，在超时时间内重复查询订单
        while (anyMatch) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > overTime) {
                log.info("订单超时查询！");
                break;
            }
            salSoRespVOS = salSoService.findIdBatch(idList).getData();
            anyMatch = salSoRespVOS.stream().map(SalSoRespVO::getOuId).anyMatch(aLong -> AmountUnify.getLongValueForNormal(aLong) == 0);
        }
        // Still zero after the timeout: the whole batch is rejected here, not just the affected
        // orders.
        if (anyMatch) {
            log.error("自动发货校验-订单信息查询失败，入参:{}，订单信息{}", JSON.toJSONString(param), JSON.toJSONString(salSoRespVOS));
            throw new BusinessException(ApiCode.FAIL, "订单信息查询失败！");
        }
        // When two orders share an id, the first one is kept, so a duplicate id never makes toMap
        // throw.
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(SalSoRespVO::getId, t -> t, (t1, t2) -> t1));

        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(idList);
        Assert.notEmpty(salSoDRespVOS, "查询不到订单明细信息");

        // Order lines are grouped by their order id, so one order with no lines simply has no key;
        // the null default below turns that into a per-order failure instead of an exception.
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = salSoDRespVOS.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<Long> failList = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();
        StringBuffer sbf = new StringBuffer();
        // Each order is checked on its own. A failing order is added to failList with its reason
        // appended to sbf and skipped, so one bad order never stops the rest.
        param.forEach(e -> {
            Long id = e.getId();
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(id, null);
            if (respVO == null) {
                failList.add(id);
                sbf.append(id + "对应的销售订单查询不到！");
                return;
            }
            String docNo = respVO.getDocNo();
            if (!Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单状态不是已确认，不允许发货！");
                return;
            }
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.getOrDefault(id, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单明细为空！");
                return;
            }
            // Lines with no warehouse are ignored. Two lines on warehouses 1 and 2 give a count of
            // 2 and reject the order; one warehouse plus null lines passes.
            long count = salSoDRespVOList.stream().map(SalSoDRespVO::getWhId).filter(Objects::nonNull).distinct().count();
            if (count > 1) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单不能从多个仓库发货！");
                return;
            }
            List<SalSoDRespVO> salSoDRespVOS1 = salSoDRespVOList.stream()
                    .filter(v -> {
                        String itemCode = v.getItemCode();
                        boolean statusFlag = Objects.equals(v.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                        boolean suppFlag = Objects.equals(v.getSuppFlag(), "1");
                        boolean scheduleFlag = Objects.equals(v.getScheduleType(), UdcEnum.SAL_SCHEDULE_TYPE_A.getValueCode());
                        if (!statusFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品状态不是正常！");
                        }
                        if (suppFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品是一件代发的商品，不能发货！");
                        }
                        if (!scheduleFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品排期类型不是立即发货，不能发货！");
                        }
                        return statusFlag && !suppFlag && scheduleFlag;
                    })
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(salSoDRespVOS1)) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单明细行状态不正常或者商品是一件代发的或者商品排期类型不是立即发货，不允许发货！");
                return;
            }
            resultSalSoRespVOS.add(respVO);
            resultSalSoDRespVOList.addAll(salSoDRespVOS1);
        });
        List result = new ArrayList();
        // Returns null, not an empty list, when every order failed. Callers must check for null
        // before reading the result.
        if (param.size() == failList.size()) {
            log.info("C端自动发货校验失败信息:{}", sbf.toString());
            return null;
        }
        // Keeps only the orders that passed, in the order they came in. Duplicate ids in param
        // stay duplicated here.
        List<SalDoAutoShipParamVO> salDoShipReqDTOList = param.stream().filter(e -> !failList.contains(e.getId())).collect(Collectors.toList());

        // Built from every fetched order line, including lines from failed orders and filtered-out
        // lines. Each line asks for the conversion of one unit of its uom, and distinct only
        // merges entries that the param class treats as equal.
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salSoDRespVOS.stream().map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());

        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        // The result's positions are fixed: 0 passed orders, 1 their shippable lines, 2 failed
        // ids, 3 passed params, 4 uom conversions. Callers read it by index.
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(failList);
        result.add(salDoShipReqDTOList);
        result.add(itemUomConvNumberByList);
        return result;
    }
}

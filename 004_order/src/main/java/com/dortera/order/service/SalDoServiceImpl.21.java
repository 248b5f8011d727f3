package com.dortera.order.service;

import cn.hutool.core.exceptions.ExceptionUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private UdcService udcService;
    private final RmiInvStkService rmiInvStkService;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    /**
     * 查询详情——仅供销退单（可退数量）使用。
     * 入参：发货单ID
     */
    public ApiResult<List<SalDoDRespVO>> findDetailByIdForReturn(Long id) {
        List<SalDoDRespVO> salDoDRespVOS = salDoDRepoProc.findDetailByIdForReturn(id);
        if(!CollectionUtils.isEmpty(salDoDRespVOS)){
            // 填充行上属性
            List<Long> salsodIds = salDoDRespVOS.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
            // Duplicate ids keep the first entry so that toMap does not throw on a duplicate key.
            Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream()
                    .collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));

            // 通过分配行主键list批量查询分配单
            List<Long> soAllocIds = salDoDRespVOS.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
            Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));

            // 查询UDC
            Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(),UdcEnum.INV_FUN_TYPE_1.getCode());
            Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
            Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),UdcEnum.COM_WEIGHT_UNIT.getCode());
            Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),UdcEnum.COM_VOLUME_UNIT.getCode());

            // 查询仓库
            List<Long> whIds = salDoDRespVOS.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
            // The warehouse service is called only when at least one line carries a warehouse id.
            // Otherwise names are looked up in an empty list.
            if(!CollectionUtils.isEmpty(whIds)){
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
            salDoDRespVOS.forEach(e -> {
                // 明细关联的销售行数据
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                // 明细关联的分配行数据
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                // UDC转换
                String deter2Name = deter2UdcMap.get(e.getDeter2());
                // Codes missing from a UDC map produce a null name.
                String uomName = uomUdcMap2.get(e.getUom());
                String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                String weightUom = weightUdcMap3.get(e.getWeightUom());
                e.setUomName(uomName);
                e.setDeter2Name(deter2Name);
                e.setWeightUomName(weightUom);
                e.setVolumeUomName(volumeUom);
                // 销售数量
                e.setSaleQty(salSoDRespVO.getQty());
                // 如果满足条件说明给行分配数量
                if(Objects.nonNull(salSoAllocRespVO)) {
                    // 计算未出数量
                    e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                    e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                    // Unshipped quantity is allocated minus shipped minus cancelling, taken from
                    // the allocation and sales lines. For example, 10 allocated, 4 shipped and 1
                    // cancelling gives 5.
                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
                            .subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                            .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                    e.setUnShippedQty(unShippedQty);
                }else{
                    e.setAllocQty(BigDecimal.ZERO);
                    e.setShippedQty(BigDecimal.ZERO);
                    e.setUnShippedQty(BigDecimal.ZERO);
                }
                // 填充仓库名称
                if (!StringUtils.isEmpty(e.getWhId())) {
                    // A warehouse id with no match leaves the warehouse name unset.
                    finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny().ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                }
                e.setSaleCancelQty(salSoDRespVO.getCancelQty());
            });
        }
        return ApiResult.ok(salDoDRespVOS);
    }

    /**
     * 重试转工单
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> retryPostOMSPartRequest(List<Long> idList) {
        try {
            checkForRetryPostOMSPartRequest(idList);
        } catch (Exception e) {
            log.error("重新转工单失败", e);
            return ApiResult.fail("重新转工单失败：" + e.getMessage());
        }
        // This runs only when the precheck passes. A precheck exception becomes a failed result
        // carrying its message rather than being rethrown.
        return salDoCommonServiceImpl.postOMSPartRequestSync(idList);
    }


    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> syncOrderToJd(List<Long> idList) {
        return ApiResult.ok();
    }

    /**
     * 从京东反查出库单并逐单发货
     */
    @Override
    public ApiResult<List<SalDoShipRespVO>> eclpQueryOrder() {
        ApiResult<List<SalDoShipVO>> listApiResult = salDoCommonServiceImpl.queryOrderFromJdFForShip();
        // If the query fails, its message is passed through and nothing is shipped. An empty
        // result returns ok with an empty list.
        if (!listApiResult.isSuccess()) {
            return ApiResult.fail(listApiResult.getMsg());
        }
        List<SalDoShipVO> salDoShipVOList = listApiResult.getData();
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        String msg = "京云仓发货";
        if (!CollectionUtils.isEmpty(salDoShipVOList)) {
            for (int i = 0; i < salDoShipVOList.size(); i++) {
                SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
                log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
                boolean flag = true;
                ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
                try {
                    // The call goes through the Spring proxy rather than this, so the proxy's
                    // advice, such as a transaction, applies to each order separately. This needs
                    // the proxy to be exposed; otherwise AopContext.currentProxy throws
                    // IllegalStateException.
                    salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                    if (!salDoShipRespVOApiResult.isSuccess()) {
                        log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                        flag = false;
                    }
                } catch (Exception e) {
                    // Only a BusinessException at the root cause is logged. Other exceptions just
                    // mark this order as failed, and the loop carries on with the next one.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    // Only successful results are returned. Failed orders are dropped from the
                    // list rather than stopping the batch.
                    if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                        salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    }
                }
            }
        }
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVOList);
    }

    public ApiResult<SalDoShipRespVO> shipBatchLogisBatch(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        // 只有一个发货的话用原先的方法发货
        if (idList.size() == 1) {
            return ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(param);
        }

        // 拆层逐个发货的对象
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        // Each id gets its own request that carries the shared carrier and contact details, so
        // every order is shipped by a separate call.
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO = new SalDoShipVO();
            salDoShipVO.setDeliverMethod(param.getDeliverMethod());
            salDoShipVO.setLogisCarrierId(param.getLogisCarrierId());
            salDoShipVO.setLogisCarrierCode(param.getLogisCarrierCode());
            salDoShipVO.setLogisCarrierName(param.getLogisCarrierName());
            salDoShipVO.setLogisDocNo(param.getLogisDocNo());
            salDoShipVO.setLogisContactName(param.getLogisContactName());
            salDoShipVO.setLogisContactTel(param.getLogisContactTel());
            salDoShipVO.setIdList(Lists.newArrayList(aLong));
            salDoShipVOList.add(salDoShipVO);
        });

        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        String msg = "手动发货";

        if (CollectionUtils.isEmpty(salDoShipVOList)) {
            return ApiResult.fail("待发货信息为空");
        }
        // 获取发货单信息
        ApiResult<List<SalDoRespVO>> idBatch = findIdBatch(idList);
        if (!idBatch.isSuccess()) {
            return ApiResult.fail("发货单查询失败");
        }
        List<SalDoRespVO> salDoRespVOList = idBatch.getData();

        // 成功则继续下一单，失败则终止
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // The call goes through the proxy so each single-order shipment gets its own
                // advice, such as a transaction. Orders shipped before a failure are therefore not
                // undone by it.
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                if (salDoShipRespVOApiResult.isSuccess()) {
                    continue;
                }
                log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                flag = false;
                salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                failMsg.append(salDoShipRespVOApiResult.getMsg());
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
            } finally {
                // This is only reached with flag still true after a successful continue. Its
                // document numbers feed successList, which decides whether the call as a whole
                // succeeds.
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if (!Objects.isNull(data)) {
                        successList.addAll(data.getSuccessList());
                    }
                }
            }
            // This is reached only after a failure, because success leaves the iteration via
            // continue.
            break;
        }
        // The call fails only when nothing shipped. A partial success returns ok, with failList
        // and failMsg describing the rest.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.手动发货失败的信息提示:{},入参：{}", failMsg.toString(), JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }

        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);
        // Any requested order whose document number is not in successList counts as failed. This
        // includes orders never attempted after the loop stopped. For example, with A, B and C
        // requested, A shipped and B failed, the fail list is B and C.
        List<String> failList = salDoRespVOList.stream().map(SalDoRespVO::getDocNo).filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // Any copies of the prefix already inside the collected messages are removed first, so the
        // prefix appears exactly once.
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString().replace("发货失败的信息提示：", ""));
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

}

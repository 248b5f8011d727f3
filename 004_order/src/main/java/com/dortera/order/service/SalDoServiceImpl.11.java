package com.dortera.order.service;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalSoAutoSpecNumVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.google.common.collect.Lists;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {
    @Autowired
    private SalSoAllocService salSoAllocService;

    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalSoDService salSoDService;
    private final RmiInvStkService rmiInvStkService;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    /**
     * 自动配货完成后 自动发货
     * 1. 按订单明细、仓库、规格型号聚合配货信息
     * 2. 调自动配货de接口，自动配货
     * 3. 自动配货成功的订单 按仓库对发货信息分组
     * 4. 生成发货单 ,判断京东仓走京东逻辑 其他走自己的逻辑
     *
     * @param salSodAutoAllocSaveVOS
     * @param salDoShipVO
     */
    public void aotoAllocAndShip(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, SalDoShipVO salDoShipVO) {
        // 按仓库和规格型号获取数量
        Map<String, SalSodAutoAllocSaveVO> collect = salSodAutoAllocSaveVOS
                .stream()
                .collect(Collectors.groupingBy(salSodAutoAllocSaveVO -> salSodAutoAllocSaveVO.getSalSoDId() + "@" + salSodAutoAllocSaveVO.getWhId() + "@" + salSodAutoAllocSaveVO.getDeter2(),
                        Collectors.collectingAndThen(Collectors.toList(),
                                salSodAutoAllocSaveVOS1 -> {
                                    // Only the quantity is set on this merged object. Ids,
                                    // warehouse and deter2 are read back from the map key, so
                                    // other fields of the input rows are dropped at this point.
                                    // For example, two rows for line 5, warehouse 3 and deter2 "A"
                                    // with qty 2 and 3 become one entry with qty 5.
                                    SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
                                    salSodAutoAllocSaveVO.setQty(
                                            salSodAutoAllocSaveVOS1.stream()
                                                    .map(SalSodAutoAllocSaveVO::getQty)
                                                    .reduce(BigDecimal.ZERO, BigDecimal::add));
                                    return salSodAutoAllocSaveVO;
                                })));

        // Null and zero warehouse ids are dropped before the remote lookup, because they cannot
        // name a real warehouse.
        List<Long> whIds = salSodAutoAllocSaveVOS.stream()
                .map(SalSodAutoAllocSaveVO::getWhId)
                .filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L)
                .distinct()
                .collect(Collectors.toList());
        List<InvWhDetailRpcDTO> invWhRpcDTOList = null;
        if (!CollectionUtils.isEmpty(whIds)) {
            try {
                InvWhRpcDtoParam param = new InvWhRpcDtoParam();
                param.setWhIds(whIds);
                ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
                if (!listApiResult.isSuccess()) {
                    log.error("0.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param), JSON.toJSONString(listApiResult));
                    throw new BusinessException("预售订单-由总部发货的订单-查询仓库失败！");
                }
                invWhRpcDTOList = listApiResult.getData();
            } catch (Exception e) {
                log.error("1.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(whIds), e.getMessage());
            }
        }

        List<SalSoAutoSpecNumVO> salSoAutoSpecNumVOS = new ArrayList<>();
        List<InvWhDetailRpcDTO> finalInvWhRpcDTOList = invWhRpcDTOList;
        collect.forEach((s, salSodAutoAllocSaveVO) -> {
            SalSoAutoSpecNumVO salSoAutoSpecNumVO = new SalSoAutoSpecNumVO();
            // The key is rebuilt from its three parts, order line id, warehouse id and deter2,
            // joined by "@", because the grouped value keeps only the summed quantity. A null
            // warehouse or deter2 becomes the text "null" in the key, so it is compared as a
            // string here rather than with a null check.
            String[] split = s.split("@");
            salSoAutoSpecNumVO.setSalSoDId(Long.parseLong(split[0]));
            if (!Objects.equals(split[1], "null")) {
                salSoAutoSpecNumVO.setWhId(Long.parseLong(split[1]));
                // Warehouse name and code are filled only when the lookup succeeded and returned
                // this id. Otherwise only the id is set.
                if (!CollectionUtils.isEmpty(finalInvWhRpcDTOList)) {
                    finalInvWhRpcDTOList.stream()
                            .filter(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salSoAutoSpecNumVO.getWhId()))
                            .findAny()
                            .ifPresent(invWhRpcDTO -> {
                                salSoAutoSpecNumVO.setWhName(invWhRpcDTO.getWhName());
                                salSoAutoSpecNumVO.setWhCode(invWhRpcDTO.getWhCode());
                            });
                }
            }
            if (!Objects.equals(split[2], "null")) {
                salSoAutoSpecNumVO.setDeter2(split[2]);
            }
            salSoAutoSpecNumVO.setSpecAllocNum(salSodAutoAllocSaveVO.getQty());
            salSoAutoSpecNumVOS.add(salSoAutoSpecNumVO);
        });

        // 自动配货
        List<SalSoAutoSpecNumVO> successList = new ArrayList<>();
        // Each spec entry is allocated in its own call, so one failure does not stop the others.
        // Only entries whose call succeeded go on to shipping.
        salSoAutoSpecNumVOS.forEach(salSoAutoSpecNumVO -> {
            try {
                ApiResult<Object> objectApiResult = salSoAutoAllocService.autoAllocSpecNum(Lists.newArrayList(salSoAutoSpecNumVO));
                if (!objectApiResult.isSuccess()) {
                    log.error("0.预售订单-由总部发货的订单-自动配货失败！入参1:{},结果:{}", JSON.toJSONString(salSoAutoSpecNumVO), JSON.toJSONString(objectApiResult));
                    throw new BusinessException("预售订单-由总部发货的订单-自动配货失败！");
                }
                successList.add(salSoAutoSpecNumVO);
            } catch (Exception e1) {
                log.error("1.预售订单-由总部发货的订单-自动配货失败！入参1:{},结果:{}", JSON.toJSONString(salSoAutoSpecNumVO), e1.getMessage());
            }
        });
        log.info("2.预售订单-由总部发货的订单-自动配货-入参1:{},结果(成功):{}", JSON.toJSONString(salSoAutoSpecNumVOS), JSON.toJSONString(successList));

        // 按仓库 生成发货单
        if (!CollectionUtils.isEmpty(successList)) {
            List<Long> salSodIds = successList.stream().map(SalSoAutoSpecNumVO::getSalSoDId).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(salSodIds)) {
                // Allocation records are fetched for every allocated order line. This can include
                // records created before this run and records for warehouses not in the input.
                List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findBySoDIds(salSodIds).getData();
                if (!CollectionUtils.isEmpty(salSoAllocRespVOList)) {
                    List<Long> whIds2 = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getWhId).filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L).distinct().collect(Collectors.toList());
                    List<InvWhDetailRpcDTO> invWhRpcDTOList2 = null;
                    if (!CollectionUtils.isEmpty(whIds2)) {
                        boolean whFlag = false;
                        if (!CollectionUtils.isEmpty(finalInvWhRpcDTOList)) {
                            // A second warehouse lookup is needed only when some warehouse on the
                            // allocation records is missing from the first lookup. Allocation
                            // warehouses can differ from the requested ones, because records are
                            // fetched by order line and not by this run's input.
                            boolean allMatch = whIds2.stream().allMatch(aLong -> finalInvWhRpcDTOList.stream().anyMatch(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), aLong)));
                            if (!allMatch) {
                                whFlag = true;
                            }
                        } else {
                            whFlag = true;
                        }

                        if (whFlag) {
                            try {
                                InvWhRpcDtoParam param = new InvWhRpcDtoParam();
                                param.setWhIds(whIds2);
                                ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
                                if (!listApiResult.isSuccess()) {
                                    log.error("0.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param), JSON.toJSONString(listApiResult));
                                    throw new BusinessException("预售订单-由总部发货的订单-查询仓库失败！");
                                }
                                invWhRpcDTOList2 = listApiResult.getData();
                            } catch (Exception e) {
                                log.error("1.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(whIds2), e.getMessage());
                            }
                        }
                    }
                    // The first lookup result is reused unless the second lookup returned
                    // something. A failed or empty second lookup therefore falls back to the
                    // older, possibly partial list.
                    List<InvWhDetailRpcDTO> invWhRpcDTOList3 = finalInvWhRpcDTOList;
                    if (!CollectionUtils.isEmpty(invWhRpcDTOList2)) {
                        invWhRpcDTOList3 = invWhRpcDTOList2;
                    }
                    // This is a cheap pre-check: if no warehouse at all has a JD warehouse code,
                    // the per-warehouse JD match below is skipped.
                    boolean checkJdFlag = false;
                    if (!CollectionUtils.isEmpty(invWhRpcDTOList3)) {
                        checkJdFlag = invWhRpcDTOList3.stream().anyMatch(invWhDetailRpcDTO -> {
                            return !StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode());
                        });
                    }
                    // One shipping document is built per allocation warehouse. A failure inside
                    // one group is caught at the end of the lambda, so the other warehouses are
                    // still processed.
                    Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOList.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getWhId));
                    boolean finalCheckJdFlag = checkJdFlag;
                    List<InvWhDetailRpcDTO> finalInvWhRpcDTOList3 = invWhRpcDTOList3;
                    allocMap.forEach((aLong, salSoAllocRespVOS) -> {
                        try {
                            List<Long> salAllocIds = salSoAllocRespVOS.stream().map(SalSoAllocRespVO::getId).collect(Collectors.toList());
                            // An empty group is skipped, so no empty delivery document is created.
                            if (CollectionUtils.isEmpty(salAllocIds)) {
                                return;
                            }
                            // 非一件代发-根据配货单生成发货单
                            ApiResult<List<Long>> apiResult = checkCreateDetail(salAllocIds);
                            if (!apiResult.isSuccess()) {
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},报错信息:{}", JSON.toJSONString(salAllocIds), apiResult.getMsg());
                                return;
                            }
                            List<Long> idList2 = apiResult.getData();
                            List<SalSoAllocRespVO> salSoAllocRespVOList2 = salSoAllocService.findIdBatch(idList2).getData();
                            // If the allowed allocation records cannot be re-read, the group is
                            // logged and skipped.
                            if (CollectionUtils.isEmpty(salSoAllocRespVOList2)) {
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},查询不到配货信息!", JSON.toJSONString(salAllocIds));
                                return;
                            }
                            List<Long> salsodIds2 = salSoAllocRespVOList2.stream().map(SalSoAllocRespVO::getSoDId).distinct().collect(Collectors.toList());
                            List<SalSoDRespVO> salSoDRespVOList2 = salSoDService.findIdBatch(salsodIds2).getData();
                            if (!CollectionUtils.isEmpty(salSoDRespVOList2)) {
                                // The order header is taken from the first order line. This
                                // assumes all allocation records in this warehouse group belong to
                                // the same order.
                                Long masId = salSoDRespVOList2.get(0).getMasId();
                                SalSoRespVO soRespVO = salSoService.findById(masId);
                                String deliverMethod = soRespVO.getDeliverMethod();
                                // An order without a delivery method falls back to the EX method
                                // code.
                                if (StringUtils.isEmpty(deliverMethod)) {
                                    deliverMethod = UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();
                                }
                                boolean jdFlag = false;
                                if (finalCheckJdFlag && !CollectionUtils.isEmpty(finalInvWhRpcDTOList3)) {
                                    // A warehouse follows the JD path only when its own looked-up
                                    // record has a non-empty JD warehouse code. Any other
                                    // warehouse, including one missing from the lookup, goes
                                    // through ordinary shipping.
                                    jdFlag = finalInvWhRpcDTOList3.stream()
                                            .filter(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), aLong))
                                            .filter(invWhDetailRpcDTO -> !StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode()))
                                            .findAny().isPresent();
                                }
                                if (jdFlag) {
                                    // JD path: a delivery document is saved in a pending-shipment
                                    // state through confirmByImportBatch. The id and document
                                    // number are left null so that new ones are assigned, and the
                                    // method returns without running the ordinary ship call.
                                    SalDoSaveVO salDoShipReqDTO = new SalDoSaveVO();
                                    salDoShipReqDTO.setId(null);
                                    salDoShipReqDTO.setRelateDocId(masId);
                                    salDoShipReqDTO.setDocDate(LocalDateTime.now());
                                    salDoShipReqDTO.setDocNo(null);
                                    salDoShipReqDTO.setWhId(aLong);
                                    salDoShipReqDTO.setDeliverMethod(deliverMethod);
                                    salDoShipReqDTO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                                    salDoShipReqDTO.setCarrier(soRespVO.getCarrier());
                                    salDoShipReqDTO.setDeliverInstruct(soRespVO.getDeliverInstruct());
                                    salDoShipReqDTO.setDeliverInstruc2(soRespVO.getDeliverInstruc2());
                                    salDoShipReqDTO.setRemark(soRespVO.getRemark());
                                    salDoShipReqDTO.setRecvContactName(soRespVO.getCustContactName());
                                    salDoShipReqDTO.setRecvContactTel(soRespVO.getCustContactTel());
                                    salDoShipReqDTO.setRecvAddrNo(soRespVO.getRecvAddrNo());
                                    salDoShipReqDTO.setRecvCountry(soRespVO.getRecvCountry());
                                    salDoShipReqDTO.setRecvProvince(soRespVO.getRecvProvince());
                                    salDoShipReqDTO.setRecvCounty(soRespVO.getRecvCounty());
                                    salDoShipReqDTO.setRecvCity(soRespVO.getRecvCity());
                                    salDoShipReqDTO.setRecvStreet(soRespVO.getRecvStreet());
                                    salDoShipReqDTO.setRecvDetailaddr(soRespVO.getRecvDetailaddr());
                                    List<SalDoDSaveVO> salDoShipDetailReqDTOS = new ArrayList<>();
                                    salSoAllocRespVOList2.forEach(salSoAllocRespVO -> {
                                        SalSoDRespVO salSoDRespVO1 = salSoDRespVOList2.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId()))
                                                .findAny()
                                                .orElseThrow(() -> new BusinessException("订单明细查询失败！"));
                                        // Quantity still to ship = allocated - shipped -
                                        // cancelling, with nulls counted as zero. For example, 10
                                        // allocated, 3 shipped and 2 cancelling gives 5. The
                                        // result can be zero or negative; it is not checked here.
                                        BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                                .subtract(AmountUnify.getNormal(salSoDRespVO1.getCancellingQty()));
                                        SalDoDSaveVO salDoShipDetailReqDTO = new SalDoDSaveVO();
                                        salDoShipDetailReqDTO.setId(null);
                                        salDoShipDetailReqDTO.setSoAllocId(salSoAllocRespVO.getId());
                                        salDoShipDetailReqDTO.setRelateDocId(masId);
                                        salDoShipDetailReqDTO.setRelateDocDid(salSoDRespVO1.getId());
                                        salDoShipDetailReqDTO.setItemCode(salSoDRespVO1.getItemCode());
                                        salDoShipDetailReqDTO.setDemandQty(unShippedQty);
                                        salDoShipDetailReqDTO.setUnShippedQty(unShippedQty);
                                        // The header deter2 is filled from the first allocation
                                        // record that has a warehouse id, and later records do not
                                        // overwrite it.
                                        if (StringUtils.isEmpty(salDoShipReqDTO.getDeter2()) && !Objects.isNull(salSoAllocRespVO.getWhId())) {
                                            salDoShipReqDTO.setDeter2(salSoAllocRespVO.getDeter2());
                                        }
                                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                                    });
                                    salDoShipReqDTO.setSalDoDSaveVOList(salDoShipDetailReqDTOS);

                                    ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = confirmByImportBatch(Lists.newArrayList(salDoShipReqDTO), "预售订单-京云仓-非一件代发导入-待发货");
                                    if (!salDoShipRespVOApiResult.isSuccess()) {
                                        log.error("0.预售订单-京云仓-自动发货失败！入参1:{},结果:{}",
                                                JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                        return;
                                    }
                                    log.info("1.预售订单-京云仓-自动发货成功！入参1:{},结果:{}",
                                            JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                    return;
                                }
                                // 根据配货信息转发货
                                SalDoShipAReqDTO salDoShipReqDTO = new SalDoShipAReqDTO();
                                salDoShipReqDTO.setDocNo(soRespVO.getDocNo());
                                salDoShipReqDTO.setDocDate(LocalDateTime.now());
                                salDoShipReqDTO.setWhId(aLong);

                                List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                                salSoAllocRespVOList2.forEach(salSoAllocRespVO -> {
                                    SalSoDRespVO salSoDRespVO1 = salSoDRespVOList2.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId()))
                                            .findAny()
                                            .orElseThrow(() -> new BusinessException("订单明细查询失败！"));
                                    SalDoShipADetailReqDTO salDoShipDetailReqDTO = new SalDoShipADetailReqDTO();
                                    // Here the detail id is the allocation record id, which links
                                    // this shipment line to its allocation.
                                    salDoShipDetailReqDTO.setId(salSoAllocRespVO.getId());
                                    salDoShipDetailReqDTO.setItemCode(salSoDRespVO1.getItemCode());
                                    // 可发数量=配货数量-已发数量-取消数量
                                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                            .subtract(AmountUnify.getNormal(salSoDRespVO1.getCancellingQty()));
                                    salDoShipDetailReqDTO.setDemandQty(unShippedQty);
                                    // Logistics fields are copied only when supplied. Carrier
                                    // fields go with the logistics number, and the contact phone
                                    // goes with the contact name, so a carrier is never set
                                    // without a number.
                                    if (!Objects.isNull(salDoShipVO)) {
                                        if (!StringUtils.isEmpty(salDoShipVO.getLogisDocNo())) {
                                            salDoShipDetailReqDTO.setLogisDocNo(salDoShipVO.getLogisDocNo());
                                            salDoShipDetailReqDTO.setLogisCarrierId(salDoShipVO.getLogisCarrierId());
                                            salDoShipDetailReqDTO.setLogisCarrierCode(salDoShipVO.getLogisCarrierCode());
                                            salDoShipDetailReqDTO.setLogisCarrierName(salDoShipVO.getLogisCarrierName());
                                        }
                                        if (!StringUtils.isEmpty(salDoShipVO.getLogisContactName())) {
                                            salDoShipDetailReqDTO.setLogisContactName(salDoShipVO.getLogisContactName());
                                            salDoShipDetailReqDTO.setLogisContactTel(salDoShipVO.getLogisContactTel());
                                        }
                                    }
                                    salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                                });
                                salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);

                                AtomicReference<Long> recvWhId = new AtomicReference<>(null);
                                AtomicReference<String> recvDeter2 = new AtomicReference<>(null);
                                // The receiving warehouse and receiving deter1 are taken from the
                                // first input row whose order line matches the first fetched order
                                // line. When no row matches, both stay null and are passed to
                                // shipping as null.
                                salSodAutoAllocSaveVOS.stream()
                                        .filter(autoAllocSaveVO -> autoAllocSaveVO.getSalSoDId().equals(salSoDRespVOList2.get(0).getId()))
                                        .findFirst()
                                        .ifPresent(item -> {
                                            recvWhId.set(item.getRecvWhId());
                                            // The receiving deter1 is passed in the position this
                                            // method calls recvDeter2.
                                            recvDeter2.set(item.getRecvDeter1());
                                        });
                                // The "0" argument and the operation label are passed through to
                                // the shared ship routine, together with the receiving warehouse
                                // and deter1 found above.
                                ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = salDoCommonServiceImpl.shipByImportBatch(Lists.newArrayList(salDoShipReqDTO), "0", "预售订单-由总部发货的订单-自动发货", recvWhId.get(), recvDeter2.get());
                                if (!salDoShipRespVOApiResult.isSuccess()) {
                                    log.error("0.预售订单-由总部发货的订单-自动发货失败！入参1:{},结果:{}", JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                    return;
                                }
                                log.info("1.预售订单-由总部发货的订单-自动发货成功！入参1:{},结果:{}", JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                            } else {
                                // Reached when none of the order lines can be found for the
                                // allowed allocations. Nothing is shipped for this warehouse.
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},查询不到订单明细信息!", JSON.toJSONString(salAllocIds));
                            }
                        } catch (Exception e1) {
                            log.error("2.预售订单-由总部发货的订单-自动发货失败！入参1(whId):{},入参2:{},结果:{}",
                                    JSON.toJSONString(aLong), JSON.toJSONString(salSoAllocRespVOS), e1.getMessage());
                        }
                    });
                }
            }
        }
    }
}

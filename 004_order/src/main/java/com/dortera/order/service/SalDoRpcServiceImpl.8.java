package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    @Autowired
    private SalSoAllocService salSoAllocService;


    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private SalLogislogService salLogislogService;

    /**
     * 校验发货入参，返回 [销售订单列表, 订单明细列表, 配货单列表]
     */
    private List checkData2(List<SalDoShipAReqDTO> param, String methodType) {
        // Fails at once on a null or empty batch; later steps read each element's detail list
        // without a null check.
        Assert.notEmpty(param, "发货信息为空");

        List<String> docNoList = param.stream().map(SalDoShipAReqDTO::getDocNo)
                .distinct()
                .collect(Collectors.toList());
        List<SalSoRespVO> salSoRespVOS = salSoService.findCodeBatch(docNoList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");

        // Duplicate document numbers keep the first order found; allocation and order-line maps
        // below do the same.
        Map<String, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));

        List<Long> idList = salSoRespVOS.stream().map(SalSoRespVO::getId).distinct().collect(Collectors.toList());

        List<Long> allocIds = param.stream().flatMap(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream().map(SalDoShipADetailReqDTO::getId)).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findIdBatch(allocIds).getData();
        Assert.notEmpty(salSoAllocRespVOList, "查询不到配货单信息");


        allocIds.stream().filter(aLong -> salSoAllocRespVOList.stream().noneMatch(salSoAllocRespVO -> Objects.equals(aLong, salSoAllocRespVO.getId()))).findAny()
                .ifPresent(aLong -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID(" + aLong + ") 对应的配货单不存在，请检查!");
                });

        Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));

        List<Long> sodIds = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getSoDId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOListAll = salSoDService.findIdBatch(sodIds).getData();
        if (CollectionUtils.isEmpty(salSoDRespVOListAll)) {
            throw new BusinessException("销售订单明细查询不到！");
        }

        sodIds.stream().filter(aLong -> salSoDRespVOListAll.stream().noneMatch(salSoDRespVO -> Objects.equals(aLong, salSoDRespVO.getId()))).findAny()
                .ifPresent(aLong -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID(" + aLong + ") 对应的订单明细不存在，请检查!");
                });

        Map<Long, SalSoDRespVO> salSoDMap = salSoDRespVOListAll.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));

        List<String> resultOuterNO = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();
        List<SalSoAllocRespVO> resultSalSoAllocRespVOList = new ArrayList<>();
        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 =  Objects.equals(methodType, "1");
        boolean flag2 =  Objects.equals(methodType, "2");

        // 所有订单下,配货单被使用的发货总数(根据订单明细id进行分组)
        List<SalDoShipADetailReqDTO> salDoShipADetailReqDTOSAll = param.stream().flatMap(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream()).collect(Collectors.toList());
        // Sums demandQty per order line across all documents in the batch. An allocation id absent
        // from the lookup fails here, before any per-document check runs.
        Map<Long, BigDecimal> demandMap = salDoShipADetailReqDTOSAll.stream().collect(
                Collectors.groupingBy(salDoShipADetailReqDTO -> {
                    SalSoAllocRespVO orDefault = salSoAllocRespVOMap.getOrDefault(salDoShipADetailReqDTO.getId(), null);
                    if (orDefault == null) {
                        throw new BusinessException(salDoShipADetailReqDTO.getId() + "对应的配货单查询不到！");
                    } else {
                        return orDefault.getSoDId();
                    }
                }, Collectors.reducing(BigDecimal.ZERO, SalDoShipADetailReqDTO::getDemandQty, BigDecimal::add))
        );

        // 所有订单下,配货单被使用的发货总数(根据配货单id进行分组)
        Map<Long, BigDecimal> allocDemandMap = salDoShipADetailReqDTOSAll.stream().collect(
                Collectors.groupingBy(SalDoShipADetailReqDTO::getId, Collectors.reducing(BigDecimal.ZERO, SalDoShipADetailReqDTO::getDemandQty, BigDecimal::add))
        );
        // 遍历订单
        param.forEach(e -> {
            String docNo = e.getDocNo();
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
            if (respVO == null) {
                throw new BusinessException(docNo + "对应的销售订单查询不到！");
            }
            Long id = respVO.getId();
            // 已确定或部分发货的订单
            if (!(Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode()) || Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()))) {
                throw new BusinessException(docNo + "对应的销售订单状态不是已确认或部分发货！");
            }

            // 发货明细
            List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoShipDetailReqDTOList)) {
                throw new BusinessException(docNo + "对应的发货单明细入参为空！");
            }
            Long suppId = e.getSuppId();

            // 遍历发货明细，检查配货情况、订单明细情况
            salDoShipDetailReqDTOList.forEach(v -> {
                Long allocId = v.getId();
                String itemCode = v.getItemCode();
                String msg = (docNo + "中的ID为[" + allocId + "],编号为[" + itemCode + "]的商品");
                // 配货单查询
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.getOrDefault(allocId, null);
                if (salSoAllocRespVO == null) {
                    throw new BusinessException(msg + "查询不到配货单，不允许发货！");
                } else {
                    // 订单明细id
                    Long soDId = salSoAllocRespVO.getSoDId();
                    SalSoDRespVO salSoDRespVO = salSoDMap.getOrDefault(soDId, null);
                    if (salSoDRespVO == null) {
                        throw new BusinessException(msg + "查询不到订单明细，不允许发货！");
                    } else {
                        boolean statusFlag = Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                        if (!statusFlag) {
                            throw new BusinessException(msg + "状态不是正常，不允许发货！");
                        }
                        // methodType "1" and "2" allow only drop-ship lines (suppFlag "1"); "1"
                        // also needs the line's supplier to equal the document's supplier.
                        if (flag1 || flag2) {
                            // 必须是一件代发的商品
                            boolean suppFlag = Objects.equals(salSoDRespVO.getSuppFlag(), "1");
                            if (!suppFlag) {
                                throw new BusinessException(msg + "不是一件代发的商品，不能发货！");
                            }
                        }
                        BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocRespVO.getShippedQty());
                        BigDecimal demandQty = v.getDemandQty();
                        // The batch totals are keyed by allocation id and by order-line id, so
                        // lines from different documents that share an allocation or order line
                        // are checked together; the default only applies if the key is missing.
                        BigDecimal totalDemandQty = allocDemandMap.getOrDefault(allocId, demandQty);
                        BigDecimal allocQty = salSoAllocRespVO.getAllocQty();
                        BigDecimal shippedQty2 = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                        BigDecimal totalDemandQty2 = demandMap.getOrDefault(soDId, demandQty);
                        // Remaining order-line quantity is qty + rejectQty - cancelQty -
                        // cancellingQty - shippedQty, with null parts counted as zero through
                        // getNormal. Example: 10 + 2 - 1 - 1 - 4 = 6.
                        BigDecimal actualQty = salSoDRespVO.getQty().add(AmountUnify.getNormal(salSoDRespVO.getRejectQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty())).subtract(shippedQty2);
                        // A line may ship only if its own quantity is positive and fits twice:
                        // against the allocation (shipped plus this line, and shipped plus the
                        // batch total for the same allocation, both within allocQty) and against
                        // the order line's remaining quantity. Example: allocQty 10, shipped 6,
                        // two lines of 3 on one allocation give a total of 6, and 6 + 6 = 12 > 10
                        // fails, though each line alone passes.
                        boolean isOverShipFlag = demandQty.compareTo(BigDecimal.ZERO) > 0
                                && (shippedQty.add(demandQty).compareTo(allocQty) <= 0)
                                && (shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0)
                                && (actualQty.compareTo(demandQty) >= 0)
                                && (actualQty.compareTo(totalDemandQty2) >= 0);
                        if (!isOverShipFlag) {
                            throw new BusinessException((msg + "过量发货！"));
                        }
                        if (flag1) {
                            // 检查订单明细中的供应商、发货明细中的供应商是否一致
                            boolean suppMatchFlag = Objects.equals(salSoDRespVO.getSuppId(), suppId);
                            if (!suppMatchFlag) {
                                throw new BusinessException(docNo + "中的" + itemCode + "商品对应的供应商不是本账号供应商！");
                            }
                        }
                        // Allocation and order line are appended once per ship line, so duplicates
                        // are possible when several lines point to the same allocation.
                        resultSalSoAllocRespVOList.add(salSoAllocRespVO);
                        resultSalSoDRespVOList.add(salSoDRespVO);
                    }

                }
            });
            boolean flag = Objects.equals(respVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            if (flag) {
                // A C-end document may carry at most one distinct logistics number; lines without
                // one are not counted.
                long count = salDoShipDetailReqDTOList.stream().map(SalDoShipADetailReqDTO::getLogisDocNo).filter(Objects::nonNull).distinct().count();
                if (count > 1) {
                    throw new BusinessException(docNo + "对应的销售订单为C端订单，C端一张发货单只能有一个物流信息！");
                }
            }
            resultSalSoRespVOS.add(respVO);

        });



        //C端订单需要调用接口校验订单状态和实际可发数量,订单状态：1-取消、2-正常
        List<SalSoRespVO> cOrders = resultSalSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(cOrders)) {
            List<String> cOrderDocNoList = cOrders.stream().map(SalSoRespVO::getDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            String docNOs = String.join(",", cOrderDocNoList);
            OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
            orderActualShipParamVO.setTmlNumId(docNOs);
            //所有C端订单统一调用一次
            ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);

            List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

            List<SalDoShipAReqDTO> shipReqDTOS = param.stream().filter(salDoShipReqDTO -> cOrderDocNoList.contains(salDoShipReqDTO.getDocNo())).collect(Collectors.toList());
            Map<String, List<SalDoShipAReqDTO>> docNoMap = shipReqDTOS.stream().collect(Collectors.groupingBy(SalDoShipAReqDTO::getDocNo));
            Set<String> docNos = docNoMap.keySet();

            docNos.forEach(docNo->{

                SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);

                //根据单号查询是否被取消
                orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(),docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                    //判断订单是否取消
                    Long orderType = orderActualShipRespVO.getOrderType();
                    //订单状态：1-取消、2-正常
                    if (Objects.equals(orderType, 1L)) {
                        throw new BusinessException("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                    } else if (Objects.equals(orderType, 2L)) {
                        List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = docNoMap.get(docNo).stream().flatMap(salDoShipAReqDTO -> salDoShipAReqDTO.getSalDoShipDetailReqDTOList().stream()).collect(Collectors.toList());
                        //按订单明细的外部单据行号对发货明细分组
                        Map<String, List<SalDoShipADetailReqDTO>> itemMap = salDoShipDetailReqDTOList.stream().collect(Collectors.groupingBy(salDoShipDetailReqDTO -> {
                            // Groups C-end ship lines by the outer line number of their order
                            // line; a line whose allocation or order line is not in the result
                            // lists falls under a null key.
                            final String[] outerLineno = new String[1];
                            resultSalSoAllocRespVOList.stream().filter(salSoAllocRespVO -> Objects.equals(salSoAllocRespVO.getId(), salDoShipDetailReqDTO.getId())).findAny().ifPresent(salSoAllocRespVO -> {
                                resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId())).findAny().ifPresent(salSoDRespVO -> {
                                    outerLineno[0] = salSoDRespVO.getOuterLineno();
                                });
                            });
                            return outerLineno[0];
                        }));


                        Set<Map.Entry<String, List<SalDoShipADetailReqDTO>>> entries = itemMap.entrySet();
                        for (Map.Entry<String, List<SalDoShipADetailReqDTO>> m : entries) {
                            String outerLineno = m.getKey();
                            List<SalDoShipADetailReqDTO> itemList = m.getValue();

                            BigDecimal demandQty = itemList.stream().map(SalDoShipADetailReqDTO::getDemandQty).reduce(BigDecimal.ZERO, BigDecimal::add);

                            // The order line is looked up again by order id and outer line number,
                            // so the external quantity check covers the summed demand of every
                            // ship line sharing that outer line.
                            resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getMasId(), respVO.getId()) && Objects.equals(salSoDRespVO.getOuterLineno(), outerLineno)).findAny().ifPresentOrElse(
                                    salSoDRespVO -> {
                                        BigDecimal shippedQty = salSoDRespVO.getShippedQty();
                                        //本次发货数量不能超过接口返回的实际可发数量
                                        orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {

                                            BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                            // Summed demand for an outer line may not exceed the
                                            // actual ship quantity returned for that line; equal
                                            // is allowed.
                                            if (demandQty.compareTo(actualShipQty) > 0) {
                                                throw new BusinessException("C端订单" + docNo + ",外部单据行号:" + outerLineno + "的商品" + orderActualShipItemRespVO.getItemId() + "过量发货，实际可发数量" + actualShipQty);
                                            }
                                        }, () -> {
                                            throw new BusinessException("C端订单编号：" + docNo + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                        });
                                    }
                                    , () -> {
                                        throw new BusinessException("C端订单编号：" + docNo + ",商品编码:" + outerLineno + "查询不到订单明细，请检查。");
                                    });
                        }

                    }
                },()->{
                    throw new BusinessException("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                });
            });
        }

        // Positions are fixed: 0 orders, 1 order lines, 2 allocations; callers read by index.
        List result = new ArrayList<>();

        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(resultSalSoAllocRespVOList);
        return result;

    }

    
}

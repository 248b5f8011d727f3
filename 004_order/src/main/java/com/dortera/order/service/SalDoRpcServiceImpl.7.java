package com.dortera.order.service;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalLogislogService salLogislogService;

    @Autowired
    private RmiSysSettingService rmiSysSettingService;

    @Autowired
    private RmiSalService rmiSalService;

    /**
     * 校验发货数据
     *
     * @param param      发货信息
     * @param methodType 校验类型：1、2 要求一件代发商品，1 还要求供应商一致
     * @return 第一个元素为销售订单列表，第二个元素为销售订单明细列表
     */
    private List checkData(List<SalDoShipReqDTO> param, String methodType) {
        Assert.notEmpty(param, "发货信息为空");
        List<String> docNoList = param.stream().map(SalDoShipReqDTO::getDocNo).distinct().collect(Collectors.toList());
        // 查询销售订单
        List<SalSoRespVO> salSoRespVOS = salSoService.findCodeBatch(docNoList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");

        // 未收款订单的收款校验
        List<SalSoRespVO> salSoRespVOList = salSoRespVOS.stream().filter(salSoRespVO -> !Objects.equals(salSoRespVO.getPayStatus(), UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoRespVOList)) {
            // 读取收款再发货校验配置
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            // An empty configured value falls back to the setting's default. The result is then
            // split on commas into a list of document types that require payment before shipping.
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }

            List<String> stringList = Arrays.asList(settingVal.split(","));
            if (!CollectionUtils.isEmpty(stringList)) {
                // Orders with neither a customer id nor a customer code are dropped here, so they
                // are never sent to the customer lookup.
                List<SalSoRespVO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType())).filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0L || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(salSoRespVOList1)) {
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    List<Long> custIdList = Lists.newArrayList();
                    List<String> custCodeList = Lists.newArrayList();
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        // A customer code takes priority over the id. Each order adds only one of
                        // the two to the lookup, so a customer found by code is not queried again
                        // by id.
                        if (!StringUtils.isEmpty(salSoRespVO.getCustCode())) {
                            custCodeList.add(salSoRespVO.getCustCode());
                        } else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });
                    if (!CollectionUtils.isEmpty(custCodeList)) {
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }
                    if (!CollectionUtils.isEmpty(custIdList)) {
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                        log.info("导入一件代发发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }

                    // Every customer returned must use credit check type A. The first customer
                    // without it stops the whole batch, because an unpaid order may ship only on
                    // credit.
                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        if (!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())) {
                            log.info("导入一件代发发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}", JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });

                }
            }
        }

        // If the same document number occurs twice in the order query result, the first one wins.
        Map<String, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        // 获得主ID
        List<Long> idList = salSoRespVOS.stream().map(SalSoRespVO::getId).distinct().collect(Collectors.toList());
        // 查询销售订单明细
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasIdIn(idList);
        if (CollectionUtils.isEmpty(salSoDDOList)) {
            throw new BusinessException("销售订单明细查询不到！");
        }
        List<SalSoDRespVO> salSoDRespVOListAll = salSoDDOList.stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        Map<Long, List<SalSoDRespVO>> salSoDMap = salSoDRespVOListAll.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();

        // flag0 is computed but not read further down.
        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 = Objects.equals(methodType, "1");
        boolean flag2 = Objects.equals(methodType, "2");

        // Sums the requested quantity per document number and line number across every shipment in
        // the request. Several shipments for the same order and line are then checked together
        // against what is still shippable, not one by one. Example: two shipments for line 10 with
        // 3 and 4 give a total of 7.
        Map<String, Map<BigDecimal, BigDecimal>> docNoDemandMap = param.stream().collect(Collectors.groupingBy(SalDoShipReqDTO::getDocNo,
                Collectors.flatMapping(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream(),
                        Collectors.groupingBy(SalDoShipDetailReqDTO::getLineNo,
                                Collectors.reducing(BigDecimal.ZERO, SalDoShipDetailReqDTO::getDemandQty, BigDecimal::add)))));

        // 循环发货单
        param.forEach(e -> {
            // 发货单号
            String docNo = e.getDocNo();
            // 销售订单查询校验
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
            if (respVO == null) {
                throw new BusinessException(docNo + "对应的销售订单查询不到！");
            }
            // 单据主ID
            Long respVOId = respVO.getId();
            // 已确认 、部分发货 可发货
            if (!(Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())
                    || Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()))) {
                throw new BusinessException(docNo + "对应的销售订单状态不是已确认或部分发货！");
            }
            // 明细查询校验
            List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoShipDetailReqDTOList)) {
                throw new BusinessException(docNo + "对应的发货单明细入参为空！");
            }
            List<SalSoDRespVO> salSoDRespVOList = salSoDMap.getOrDefault(respVOId, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                throw new BusinessException(docNo + "对应的销售订单明细查询不到！");
            }
            // 供应商ID
            Long suppId = e.getSuppId();
            Map<BigDecimal, BigDecimal> demandMap = docNoDemandMap.getOrDefault(docNo, null);
            salDoShipDetailReqDTOList.forEach(v -> {
                // 【入参】明细行号
                BigDecimal lineNo = v.getLineNo();
                // 【入参】商品编码
                String itemCode = v.getItemCode();
                String msg = (docNo + "中行号:" + AmountUnify.getLongValue(lineNo) + ",编码:" + itemCode);
                SalSoDRespVO salSoDRespVO;
                // 【SO明细】根据行号进行匹配
                SalSoDRespVO[] salSoDRespVO2 = new SalSoDRespVO[1];
                salSoDRespVOList
                        .stream()
                        .filter(t -> lineNo.compareTo(t.getLineNo()) == 0)
                        .findAny()
                        .ifPresentOrElse(t -> salSoDRespVO2[0] = t, () -> {
                            throw new BusinessException(msg + "商品查询不到订单明细，不允许发货！");
                        });
                salSoDRespVO = salSoDRespVO2[0];
                // 行状态
                boolean statusFlag = Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                if (!statusFlag) {
                    throw new BusinessException(msg + "商品状态不是正常，不允许发货！");
                }
                // Modes 1 and 2 accept only drop-ship lines, where suppFlag is "1". Mode 1 also
                // requires the line's supplier to equal the shipment's supplier.
                if (flag1 || flag2) {
                    // 一件代发标记
                    boolean suppFlag = Objects.equals(salSoDRespVO.getSuppFlag(), "1");
                    if (!suppFlag) {
                        throw new BusinessException(msg + "商品不是一件代发的商品，不能发货！");
                    }
                }
                // 【入参】发货数量
                // 【SO明细】发货信息
                BigDecimal shippedQty = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                BigDecimal demandQty = v.getDemandQty();
                BigDecimal totalDemandQty = demandQty;
                if (demandMap != null) {
                    totalDemandQty = demandMap.getOrDefault(lineNo, demandQty);
                }
                // 本次可发货数量 = so订单数量 + so订单拒收数量 - so订单已取消数量 - so订单取消中数量 - so下发货单已发货
                BigDecimal actualQty = salSoDRespVO.getQty()
                        .add(AmountUnify.getNormal(salSoDRespVO.getRejectQty()))
                        .subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty()))
                        .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()))
                        .subtract(shippedQty);
                // 可发货数量小于本行或本单同行号合计发货数量则不能发货
                boolean isOverShipFlag = actualQty.compareTo(demandQty) >= 0 && actualQty.compareTo(totalDemandQty) >= 0;
                if (!isOverShipFlag) {
                    throw new BusinessException(msg + "商品过量发货！");
                }
                if (flag1) {
                    // 代发单，供应商判断
                    boolean suppMatchFlag = Objects.equals(salSoDRespVO.getSuppId(), suppId);
                    if (!suppMatchFlag) {
                        throw new BusinessException(msg + "商品对应的供应商不是本账号供应商！");
                    }
                }
                // The same order line is added once for every request row that references it, so
                // the returned detail list can contain duplicates.
                resultSalSoDRespVOList.add(salSoDRespVO);
            });
            // C端订单一张发货单只能有一个物流信息
            boolean flag = Objects.equals(respVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            if (flag) {
                // A C-end order shipment may carry at most one distinct non-null logistics number.
                // Rows without a logistics number are ignored in this count.
                long count = salDoShipDetailReqDTOList.stream().map(SalDoShipDetailReqDTO::getLogisDocNo).filter(Objects::nonNull).distinct().count();
                if (count > 1) {
                    throw new BusinessException(docNo + "对应的销售订单为C端订单，C端一张发货单只能有一个物流信息！");
                }
            }
            // An order is added once for each shipment that references it, even when several
            // shipments point to the same order.
            resultSalSoRespVOS.add(respVO);
        });
        // C-end orders get a second check against the external actual-ship service. Their document
        // numbers go in a single comma-joined request.
        List<SalSoRespVO> cOrders = resultSalSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(cOrders)) {
            List<String> cOrderDocNoList = cOrders.stream().map(SalSoRespVO::getDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            String docNOs = String.join(",", cOrderDocNoList);
            OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
            orderActualShipParamVO.setTmlNumId(docNOs);
            ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);
            List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

            List<SalDoShipReqDTO> shipReqDTOS = param.stream().filter(salDoShipReqDTO -> cOrderDocNoList.contains(salDoShipReqDTO.getDocNo())).collect(Collectors.toList());

            shipReqDTOS.forEach(salDoShipReqDTO -> {
                String docNo = salDoShipReqDTO.getDocNo();
                // 销售订单查询校验
                SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
                Map<BigDecimal, BigDecimal> demandMap = docNoDemandMap.getOrDefault(docNo, null);
                orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(), docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                    Long orderType = orderActualShipRespVO.getOrderType();
                    // Order type 1 means the order cannot ship at all. Type 2 compares each line
                    // against the externally reported quantity. Any other type passes without a
                    // per-line check.
                    if (Objects.equals(orderType, 1L)) {
                        throw new BusinessException("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                    } else if (Objects.equals(orderType, 2L)) {
                        // Rows are regrouped by line number so each line is checked once. The
                        // quantity used is the cross-shipment total from docNoDemandMap, which
                        // replaces the per-shipment sum whenever an entry exists.
                        Map<BigDecimal, List<SalDoShipDetailReqDTO>> itemMap = salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream().collect(Collectors.groupingBy(SalDoShipDetailReqDTO::getLineNo));
                        for (Map.Entry<BigDecimal, List<SalDoShipDetailReqDTO>> m : itemMap.entrySet()) {
                            BigDecimal lineNo = m.getKey();
                            List<SalDoShipDetailReqDTO> itemList = m.getValue();
                            String itemCode = itemList.get(0).getItemCode();
                            BigDecimal demandQty = itemList.stream().map(SalDoShipDetailReqDTO::getDemandQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                            if (demandMap != null) {
                                demandQty = demandMap.getOrDefault(lineNo, demandQty);
                            }

                            String msg = "C端订单" + docNo + "的商品行号:" + lineNo + ",编号:" + itemCode;
                            BigDecimal finalDemandQty = demandQty;
                            // The order line is looked up again among the lines that already
                            // passed validation. It is matched by both order id and line number,
                            // since line numbers repeat across orders.
                            resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getMasId(), respVO.getId())
                                    &&
                                    lineNo.compareTo(salSoDRespVO.getLineNo()) == 0
                            ).findAny().ifPresentOrElse(salSoDRespVO -> {
                                // 外部单据行号
                                String outerLineno = salSoDRespVO.getOuterLineno();
                                BigDecimal shippedQty = salSoDRespVO.getShippedQty();
                                // External lines are matched to order lines through the outer line
                                // number, not the internal line number. shippedQty read just above
                                // is not used in this check.
                                orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {
                                    BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                    // The requested quantity must not exceed the external
                                    // actual-ship quantity. Equal amounts are allowed.
                                    if (finalDemandQty.compareTo(actualShipQty) > 0) {
                                        throw new BusinessException(msg + "过量发货，实际可发数量" + actualShipQty);
                                    }
                                }, () -> {
                                    throw new BusinessException(msg + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                });
                            }, () -> {
                                throw new BusinessException(msg + "查询不到订单明细，请检查。");
                            });

                        }
                    }
                }, () -> {
                    throw new BusinessException("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                });
            });
        }
        // The result is a raw list: index 0 holds the order list and index 1 holds the line list.
        // Callers must cast each element to use it.
        List result = new ArrayList<>();
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        return result;
    }
}

package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoPurShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoPurShipReqDTO;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private RmiItemService rmiItemService;

    /**
     * 校验采购的数据
     *
     * @param param                发货信息
     * @param salDoSignUserInfoDto 发货人信息
     * @return result.get(0) - 订单信息
     * result.get(1) - 订单明细信息
     * result.get(2) - 商品单位 转换信息
     */
    private List checkPurData(List<SalDoPurShipReqDTO> param, SalDoSignUserInfoDto salDoSignUserInfoDto) {

        Assert.notEmpty(param, "发货信息为空");
        Assert.notNull(salDoSignUserInfoDto, "发货人信息不能为空，请检查");
        // A confirming user needs both an ID and a non-empty name.
        Assert.isFalse(Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()), "发货人信息不能为空，请检查");
        param.forEach(e -> {
            String docNo = e.getDocNo();
            String rootDocNo = e.getRootDocNo();
            Assert.notBlank(rootDocNo, "销售订单单号为空");
            Assert.notBlank(e.getRootDocNo(), "采购订单单号为空");
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            Assert.notNull(e.getId(), msg + "销售订单主表ID为空");
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = e.getSalDoPurShipDetailReqDTOList();
            Assert.notEmpty(salDoPurShipDetailReqDTOList, msg + "商品明细集合为空");
            salDoPurShipDetailReqDTOList.forEach(v -> {
                // The sales line number is used only in messages, so it is read through
                // AmountUnify instead of being required.
                Long relateDocLineno = AmountUnify.getLongValue(v.getRelateDocLineno());
                Long rootDocLineno = v.getRootDocLineno();
                Assert.notNull(v.getRelateDocDid(), msg + "销售订单明细ID为空");
                Assert.notNull(rootDocLineno, msg + "销售订单明细行号为空");
                Assert.notNull(v.getRootDocLineno(), msg + "采购订单行号为空");
                String msg2 = "采购订单单号:" + rootDocNo + "," + "行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + "," + "行号:" + relateDocLineno;
                Assert.notNull(v.getDemandQty(), msg2 + "要求发货数量为空");
                Assert.notNull(v.getRelateDoc2Id(), msg2 + "采购收货单主表ID为空");
                Assert.notNull(v.getRelateDoc2Did(), msg2 + "采购收货单明细ID为空");
            });

        });
        // Duplicate order IDs are removed so each order is queried once; later lookups still go
        // per request entry.
        List<Long> idList = param.stream().map(SalDoPurShipReqDTO::getId).distinct().collect(Collectors.toList());
        // 订单信息
        List<SalSoRespVO> salSoRespVOS = salSoService.findIdBatch(idList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");
        // If an ID appears twice, the first record is kept.
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        // 订单明细信息
        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(idList);
        Assert.notEmpty(salSoDRespVOS, "查询不到订单明细信息");
        // Groups detail lines by their master order ID, so each order's lines can be looked up by
        // the request's ID.
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = salSoDRespVOS.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<Long> failList = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();


        // It is only appended to from sequential forEach lambdas. A plain local String cannot be
        // reassigned inside a lambda, so a mutable buffer is needed.
        StringBuffer sbf = new StringBuffer();
        param.forEach(e -> {
            Long id = e.getId();
            // An order ID sent but not returned by the batch query is recorded as a failure
            // instead of throwing, so the other orders are still checked.
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(id, null);
            if (respVO == null) {
                failList.add(id);
                sbf.append(id + "对应的销售订单查询不到！");
                return;
            }
            String docNo = respVO.getDocNo();
            String rootDocNo = e.getRootDocNo();
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.getOrDefault(id, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                failList.add(id);
                sbf.append(msg + "对应的销售订单明细为空！");
                return;
            }
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = e.getSalDoPurShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoPurShipDetailReqDTOList)) {
                failList.add(id);
                sbf.append(msg + "对应的发货单明细入参为空！");
                return;
            }
            AtomicBoolean isOverFlag = new AtomicBoolean(false);
            // Sums demandQty per sales order detail ID, so split request lines for one detail are
            // checked against the allocation as a whole.
            Map<Long, BigDecimal> demandMap = salDoPurShipDetailReqDTOList.stream().collect(Collectors.groupingBy(SalDoPurShipDetailReqDTO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoPurShipDetailReqDTO::getDemandQty, BigDecimal::add)));
            salDoPurShipDetailReqDTOList.forEach(salDoPurShipDetailReqDTO -> {
                // After the first problem in an order, its remaining lines are skipped, so at most
                // one line message is reported per order.
                if (isOverFlag.get()) {
                    return;
                }
                Long relateDocLineno = AmountUnify.getLongValue(salDoPurShipDetailReqDTO.getRelateDocLineno());
                Long rootDocLineno = salDoPurShipDetailReqDTO.getRootDocLineno();
                String msg2 = "采购订单单号:" + rootDocNo + "," + "行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + "," + "行号:" + relateDocLineno;
                salSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salDoPurShipDetailReqDTO.getRelateDocDid(), salSoDRespVO.getId())).findAny()
                        .ifPresentOrElse(salSoDRespVO -> {
                            BigDecimal shippedQty = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                            BigDecimal demandQty = salDoPurShipDetailReqDTO.getDemandQty();
                            // The key is always present, since demandMap is built from this same
                            // list; the fallback is never reached here.
                            BigDecimal totalDemandQty = demandMap.getOrDefault(salDoPurShipDetailReqDTO.getRelateDocDid(), demandQty);
                            BigDecimal allocQty = salSoDRespVO.getAllocQty();
                            // Zero and negative quantities are both rejected.
                            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                                isOverFlag.set(true);
                                sbf.append(msg2 + "申请发货数量不能是0，请检查。");
                                return;
                            }
                            // Rejects a line if this line alone, or all lines for the same sales
                            // detail together, would push shipped quantity past allocQty. Example:
                            // allocQty 10, shippedQty 4, two request lines of 3 and 4 on one
                            // detail: each passes alone (7, 8), but the total 4+7=11 exceeds 10,
                            // so both fail.
                            if (!(shippedQty.add(demandQty).compareTo(allocQty) <= 0 && shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0)) {
                                isOverFlag.set(true);
                                sbf.append(msg2 + "过量发货，请检查。");
                                return;
                            }
                        }, () -> {
                            isOverFlag.set(true);
                            sbf.append(msg2 + "对应的订单明细查询不到。");
                        });
            });
            if (isOverFlag.get()) {
                failList.add(id);
                sbf.append(msg + "对应的发货单存在发货数量为0或者过量发货！");
                sbf.append("@");
                return;
            }
            resultSalSoRespVOS.add(respVO);
            // Adds every detail line of the order, not only the lines named in the request.
            resultSalSoDRespVOList.addAll(salSoDRespVOList);
        });
        // Every order is checked before failing, so the error lists all failing orders at once.
        // "@" separates the messages of different orders.
        Assert.isTrue(failList.size() == 0, "订单信息校验失败:" + sbf.toString());
        // 归集商品 单位信息
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = param.stream().flatMap(salDoPurShipReqDTO -> salDoPurShipReqDTO.getSalDoPurShipDetailReqDTOList().stream()).map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        // The order of entries is fixed: 0 is the orders, 1 is the order details, 2 is the unit
        // conversions. Callers read them by index.
        List result = new ArrayList();
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(itemUomConvNumberByList);
        return result;
    }
}

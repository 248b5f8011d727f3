package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.alibaba.excel.util.CollectionUtils;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalUserParamVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.utils.order.OMSItemEntity;
import com.dortera.order.utils.order.OMSPartRequest;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.querydsl.core.Tuple;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货单服务实现
 *
 */
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalLogislogService salLogislogService;

    @Autowired
    private SalSceneService salSceneService;

    /**
     * Builds the OMS part request for the service-bearing lines of a delivery. Returns null when
     * no line qualifies.
     */
    private OMSPartRequest.Part checkForOMSCreate(SalDoDO salDoSave, SalSoRespVO salSoRespVO, List<SalDoDDO> doDList, Map<Long, ItmItemRpcDTO> itmItemRpcDTOMap, Map<Long, SalUserParamVO> salUserParamVOMap) {
        OMSPartRequest.Part part = null;
        List<SalDoDDO> salDoDDOList = new ArrayList<>();
        // A one-element array lets the lambdas set the business type, since a local variable
        // captured by a lambda cannot be reassigned.
        final Integer[] bizType = new Integer[1];
        // For TO orders, lines flagged "1" for installation take priority and use bizType 4.
        // Otherwise the lines whose item type is 20 or 30 are sent with bizType 0. Every item id
        // must be present in itmItemRpcDTOMap.
        if (Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_TO.getValueCode())) {
            // TO类型订单做特殊处理
            doDList.stream().filter(salDoDDO -> {
                ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salDoDDO.getItemId());
                boolean serviceFlag = Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_20.getValueCode())
                        || Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_30.getValueCode());
                return Objects.equals(salDoDDO.getNeedServiceFlag(), "1") || serviceFlag;
            })
                    .findFirst().ifPresent(salDoDDO -> {
                        List<SalDoDDO> salDoDDOList1;
                        if (Objects.equals(salDoDDO.getNeedServiceFlag(), "1")) {
                            // 如果存在需要安装的商品，则取需要安装的商品
                            salDoDDOList1 = doDList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getNeedServiceFlag(), "1")).collect(Collectors.toList());
                            bizType[0] = 4;
                        } else {
                            // 不存在需要安装的商品，则取实体配件商品
                            salDoDDOList1 = doDList.stream().filter(salDoDDO11 -> {
                                // 取实体配件商品
                                ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salDoDDO11.getItemId());
                                return Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_20.getValueCode())
                                        || Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_30.getValueCode());
                            }).collect(Collectors.toList());
                            bizType[0] = 0;
                        }
                        salDoDDOList.addAll(salDoDDOList1);
                    });
        } else {
            // 其他订单类型
            doDList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getNeedServiceFlag(), "1")).findFirst().ifPresent(salDoDDO -> {
                List<SalDoDDO> salDoDDOList1 = doDList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getNeedServiceFlag(), "1")).collect(Collectors.toList());
                bizType[0] = 4;
                salDoDDOList.addAll(salDoDDOList1);
            });
        }

        // Nothing qualified, so no OMS part is created and the caller receives null.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            return part;
        }

        part = new OMSPartRequest.Part();
        part.setBizType(bizType[0]);
        part.setServiceTypeName(bizType[0] == 4 ? UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCode() : UdcEnum.SAL_SO_BIZ_TYPE_0.getValueCode());

        // User details are looked up by the delivery id. When no entry exists, the user fields
        // stay unset while the address fields are still filled.
        SalUserParamVO salUserParamVO = salUserParamVOMap.get(salDoSave.getId());
        if (salUserParamVO != null) {
            part.setUserCode(salUserParamVO.getUserCode());
            part.setUserName(salUserParamVO.getUserName());
            part.setUserType(salUserParamVO.getUserType());
        }
        part.setUserMobile(salDoSave.getRecvContactTel());
        part.setUserProvince(salDoSave.getRecvProvince());
        part.setUserCity(salDoSave.getRecvCity());
        part.setUserCounty(salDoSave.getRecvCounty());
        part.setUserAddress(salDoSave.getRecvDetailaddr());
        part.setGuaranteeType("1");
        // The buy date is the current time at build, not a date stored on the document.
        part.setBuyDate(LocalDateTime.now().format(DateTimeUtil.FORMATTER_DATETIME));
        part.setSaleOrderNo(salDoSave.getRelateDocNo());
        part.setShopOrderNo(salDoSave.getDocNo());
        part.setIssueDate(salDoSave.getDocTime().format(DateTimeUtil.FORMATTER_DATETIME));
        part.setOutRemark(salDoSave.getRemark());

        part.setSalerCode(salSoRespVO.getOuCode());
        part.setSalerName(salSoRespVO.getOuName());

        List<OMSItemEntity> lineList = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            OMSItemEntity line = new OMSItemEntity();
            line.setItemCode(salDoDDO.getItemCode());
            line.setItemName(salDoDDO.getItemName());
            // intValue drops any fraction in the quantity and line number. For example, a qty of
            // 2.5 is sent as 2.
            line.setQty(salDoDDO.getQty().intValue());
            line.setNote(salDoDDO.getRemark());
            line.setSaleOrderLine(salDoDDO.getLineNo().intValue());
            lineList.add(line);
        });

        part.setLine(lineList);

        return part;
    }

    /**
     * The batch must be non-empty and every id must be in the waiting-to-ship status. Any other
     * status fails the whole batch, and the over-ship check runs only after the status check.
     */
    private void checkForShip(List<Long> idList) {
        Assert.notEmpty(idList, "未选择要发货的发货单");
        // 只允许待发货状态才能发货
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                if (!value.equals(UdcEnum.SAL_DO_STATUS_WT.getValueCode())) {
                    throw new BusinessException("请勾选待发货状态的发货单才能发货");
                }
            }
            // 判断此批发货单是否存在过量发货
            ApiResult<Boolean> overShip = isOverShip(idList);
            // isOverShip reports problems as a failed result rather than by throwing, so the
            // failure is turned into a BusinessException here. The exception carries the joined
            // messages.
            if (!overShip.isSuccess()) {
                throw new BusinessException(overShip.getMsg());
            }
        } else {
            throw new BusinessException("发货单信息查询失败！");
        }
    }

    private ApiResult<Boolean> isOverShip(@NotEmpty(message = "发货单id集合不允许为空") List<Long> idList) {
        List<Tuple> truples = salDoRepoProc.isOverShip(idList);
        StringBuffer msg = new StringBuffer();

        // Adds up the demand of every delivery line in this batch that draws on the same
        // allocation. A single line can pass while the lines together exceed the allocated
        // quantity, so both checks are needed.
        Map<Long, BigDecimal> demandMap = truples.stream()
                .collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_ALLOC_DO.id),
                        Collectors.reducing(BigDecimal.ZERO, tuple -> tuple.get(Q_SAL_DO_D_DO.demandQty), BigDecimal::add)));

        // Adds up the demand of every delivery line in this batch that points at the same order
        // line. This total is compared with that line's open quantity in actualQty.
        Map<Long, BigDecimal> demandSoMap = truples.stream()
                .collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_D_DO.id),
                        Collectors.reducing(BigDecimal.ZERO, tuple -> tuple.get(Q_SAL_DO_D_DO.demandQty), BigDecimal::add)));


        truples.forEach(truple -> {
            // A null shipped quantity from the join is normalised through AmountUnify before any
            // arithmetic. demandQty, allocQty and qty are not normalised, so they must not be
            // null.
            BigDecimal shippedQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_ALLOC_DO.shippedQty));

            BigDecimal demandQty = truple.get(Q_SAL_DO_D_DO.demandQty);

            // The map is keyed by the allocation id taken from the allocation table, but the
            // lookup uses the delivery line's soAllocId. When these differ or are null, the row's
            // own demand is used instead of the batch total.
            BigDecimal totalDemandQty = demandMap.getOrDefault(truple.get(Q_SAL_DO_D_DO.soAllocId), demandQty);

            BigDecimal allocQty = truple.get(Q_SAL_SO_ALLOC_DO.allocQty);

            BigDecimal totalDemandQtyBySalSoD = demandSoMap.getOrDefault(truple.get(Q_SAL_SO_D_DO.id), demandQty);

            BigDecimal qty = truple.get(Q_SAL_SO_D_DO.qty);

            BigDecimal cancelQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.cancelQty));
            BigDecimal cancellingQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.cancellingQty));
            BigDecimal salSoDShippedQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.shippedQty));
            BigDecimal salSoDRejectQtyQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.rejectQty));

            // Rows still open on the order line: ordered plus rejected, minus cancelled,
            // cancelling and shipped. For example, 10 ordered, 1 rejected, 2 cancelled, 0
            // cancelling and 3 shipped leaves 6 that can still go out.
            BigDecimal actualQty = qty.add(salSoDRejectQtyQty).subtract(cancelQty).subtract(cancellingQty).subtract(salSoDShippedQty);

            boolean flag1 = false;

            // 申请发货数量不能是0
            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                flag1 = true;
                msg.append("发货单编号：" +
                        truple.get(Q_SAL_DO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.lineNo)) +
                        "申请发货数量不能是0，请检查。");
            }


            // 已发货加申请数量超过分配数量，或超过订单行可发数量，即为过量发货
            if (shippedQty.add(demandQty).compareTo(allocQty) > 0 ||
                    shippedQty.add(totalDemandQty).compareTo(allocQty) > 0 ||
                    actualQty.compareTo(demandQty) < 0 || actualQty.compareTo(totalDemandQtyBySalSoD) < 0) {
                flag1 = true;
                msg.append("发货单编号：" +
                        truple.get(Q_SAL_DO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.lineNo)) +
                        "对应的销售订单" + truple.get(Q_SAL_SO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.relateDocLineno)) +
                        "过量发货，请检查。");
            }
            // "@" separates the errors of one row from the next. A row with both errors still gets
            // only one separator.
            if (flag1) {
                msg.append("@");
            }
        });

        // C端订单发货前校验实际可发数量
        List<Tuple> cOrders = truples.stream().filter(tuple -> Objects.equals(tuple.get(Q_SAL_SO_DO.docType2), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(cOrders)) {
            List<Long> soIds = cOrders.stream().map(tuple -> tuple.get(Q_SAL_SO_DO.id)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoDO> byIdIn = salSoRepo.findByIdIn(soIds);
            List<Long> resultSoIds = new ArrayList<>();
            byIdIn.forEach(salSoDO -> {
                SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
                salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
                salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
                salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
                salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
                salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
                salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
                salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());

                // Only the first scene returned is used. If the order has no matching active
                // scene, a message is recorded and the order is skipped, so the batch still fails.
                List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                    msg.append("C端订单编号：" + salSoDO.getDocNo() + "对应的订单场景查询不到！");
                    return;
                }
                SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
                // 交付策略为0或3时才校验实际可发数量
                if (Objects.equals(salSceneRespVO.getDeliverPolicy(), "0")
                        ||
                        Objects.equals(salSceneRespVO.getDeliverPolicy(), "3")) {
                    resultSoIds.add(salSoDO.getId());
                }
            });
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(resultSoIds)) {
                // 过滤出清单中的结果集
                cOrders = cOrders.stream().filter(tuple -> resultSoIds.contains(tuple.get(Q_SAL_SO_DO.id))).collect(Collectors.toList());

                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(cOrders)) {
                    List<String> cOrderDocNoList = cOrders.stream().map(tuple -> tuple.get(Q_SAL_SO_DO.docNo)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    String docNOs = String.join(",", cOrderDocNoList);
                    OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
                    orderActualShipParamVO.setTmlNumId(docNOs);
                    ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);
                    List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

                    // Groups the rows by order number and then by outer line number. Several
                    // delivery lines on one outer line are summed into one demand before the
                    // comparison.
                    Map<String, Map<String, List<Tuple>>> salsoMap = cOrders.stream().collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_DO.docNo), Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_D_DO.outerLineno))));

                    for (Map.Entry<String, Map<String, List<Tuple>>> v : salsoMap.entrySet()) {
                        String docNo = v.getKey();
                        Map<String, List<Tuple>> salsoItemMap = v.getValue();


                        AtomicBoolean flag = new AtomicBoolean(false);
                        // If the external result has no entry for an order, that is treated as an
                        // error. A shipment is never allowed for an order whose shippable quantity
                        // is unknown.
                        orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(), docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                            Long orderType = orderActualShipRespVO.getOrderType();
                            // orderType 1为取消订单
                            if (Objects.equals(orderType, 1L)) {
                                flag.set(true);
                                msg.append("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                            } else if (Objects.equals(orderType, 2L)) {
                                for (Map.Entry<String, List<Tuple>> m : salsoItemMap.entrySet()) {
                                    String outerLineno = m.getKey();
                                    List<Tuple> itemList = m.getValue();

                                    // 订单已发货数量
                                    BigDecimal shippedQty = AmountUnify.getNormal(itemList.get(0).get(Q_SAL_SO_D_DO.shippedQty));

                                    BigDecimal demandQty = itemList.stream().map(tuple -> AmountUnify.getNormal(tuple.get(Q_SAL_DO_D_DO.demandQty))).reduce(BigDecimal.ZERO, BigDecimal::add);

                                    orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {
                                        BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                        // Fails when this batch's total demand for the outer line
                                        // is greater than the quantity the external service
                                        // reports as shippable. A line the service does not return
                                        // is also an error.
                                        if (demandQty.compareTo(actualShipQty) > 0) {
                                            flag.set(true);
                                            msg.append("C端订单" + docNo + "的商品" + orderActualShipItemRespVO.getItemId() + "过量发货，实际可发数量" + actualShipQty);
                                        }
                                    }, () -> {
                                        flag.set(true);
                                        msg.append("C端订单编号：" + docNo + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                    });
                                }
                            }
                        }, () -> {
                            flag.set(true);
                            msg.append("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                        });
                        if (flag.get()) {
                            msg.append("@");
                        }
                    }
                }
            }
        }

        // All collected messages go back in a single failure, so one call reports every offending
        // row at once. Success always carries TRUE.
        if (msg.length() > 0) {
            return ApiResult.fail(msg.toString());
        }
        return ApiResult.ok(Boolean.TRUE);
    }


    /**
     * 批量修改发货单状态
     *
     * @param idList    发货单id集合
     * @param docStatus 发货单状态
     * @return List<Long>
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateStatusBatch(@NotEmpty(message = "发货单修改参数入参为空") List<Long> idList,
                                                   @NotBlank(message = "发货单修改参数入参为空") String docStatus) {
        this.salDoRepoProc.updateStatusBatch(idList, docStatus);
        return ApiResult.ok(idList);
    }

    /**
     * 批量查询发货单信息集合的状态
     *
     * @param idList 发货单id集合
     * @return 发货单id与状态的映射
     */
    @Override
    public ApiResult<Map<Long, String>> getStatusMapBatch(@NotEmpty(message = "查询发货单状态入参为空") List<Long> idList) {
        Map<Long, String> statusMapBatch = this.salDoRepoProc.getStatusMapBatch(idList);
        return ApiResult.ok(statusMapBatch);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveOne(SalDoSaveVO param) {
        // A null id means a new delivery is created. Any id, even one not yet stored, is routed to
        // update.
        if (Objects.isNull(param.getId())) {
            return createOne(param);
        }
        return update(param);
    }
}

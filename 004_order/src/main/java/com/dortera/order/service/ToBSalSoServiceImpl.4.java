package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final TaskExecutor taskExecutor;

    private final UserService userService;

    private final SalSoRepo salSoRepo;

    @Autowired
    private SalSoDService salSoDService;

    private final SalLinetypeService salLinetypeService;

    private final RmiItemService rmiItemService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final UdcService udcService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    private final SalSoReceiptService salSoReceiptService;

    @SysCodeProc
    public SalSoRespVO orderDetail(Long salSoId, String docNo) throws ExecutionException, InterruptedException {
        SalSoRespVO salSoRespVO = new SalSoRespVO();
        Long buId1 = null;
        Long buId2 = null;

        if (Objects.nonNull(salSoId)) {
            salSoRespVO = findById(salSoId);
            buId1 = salSoRespVO.getBuId();
            buId2 = salSoRespVO.getBuId2();
        }

        if (Objects.nonNull(docNo)) {
            SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
            if (Objects.isNull(salSoDO))
                throw new BusinessException("订单号：" + docNo + "没有对应的销售订单");
            salSoRespVO =  SalSoConvert.INSTANCE.doToRespVO2(salSoDO);
            salSoId = salSoDO.getId();
            buId1 = salSoDO.getBuId();
            buId2 = salSoDO.getBuId2();
        }
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List buIds = new ArrayList();
        buIds.add(buId1);
        buIds.add(buId2);
        orgBuRpcDtoParam.setBuIds(buIds);
        CompletableFuture<List<OrgBuRpcDTO>> completableFuture1 = CompletableFuture.supplyAsync(() ->
                rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam), taskExecutor);

        // 交货方式
        Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        //产品基本单位
        Map<String, String> udcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        //重量单位
        Map<String, String> udcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        //体积单位
        Map<String, String> udcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        // 订单行状态
        Map<String, String> udcMap5 = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        // 物流状态
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        // 确认状态
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        // 冻结原因
        Map<String, String> holdReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        // 付款状态
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        // 发票状态
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        //服务时间
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        // 退货原因
        Map<String, String> returnReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        //拣货状态
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        //退换货状态
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        //分配状态
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        //销售卡类型
        Map<String, String> cardTypeMap = udcService.getCodeMap(UdcEnum.SAL_CARD_TYPE_SHOPCARD.getModel(), UdcEnum.SAL_CARD_TYPE_SHOPCARD.getCode());
        //销售卡状态
        udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_ACTIVE.getModel(), UdcEnum.SAL_CARD_STATUS_ACTIVE.getCode());
        // 组织信息
        List<OrgBuRpcDTO> bus = completableFuture1.get();
        if (CollUtil.isNotEmpty(bus)) {
            if (Objects.nonNull(buId1) && buId1 != 0) {
                Long finalBuId = buId1;
                OrgBuRpcDTO bu1 = bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(finalBuId)).findFirst().
                        orElseThrow(() -> new BusinessException("组织id不存在：" + finalBuId));
                salSoRespVO.setBuName(bu1.getBuName());
            }


            if (Objects.nonNull(buId2) && buId2 != 0) {
                Long finalBuId1 = buId2;
                OrgBuRpcDTO bu2 = bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(finalBuId1)).findFirst().
                        orElseThrow(() -> new BusinessException("组织id2不存在：" + finalBuId1));
                salSoRespVO.setBuName2(bu2.getBuName());
            }

        }

        //地址
        setAddr(salSoRespVO);

        List<SalSoDRespVO> data = salSoDService.findByMasId(salSoId);

        // 商品编码集合
        List<String> itemCodes = data.stream().filter(detail -> detail.getItemCode() != null)
                .map(salSoDRespVO -> salSoDRespVO.getItemCode()).distinct().collect(Collectors.toList());
        // 商品id集合
        List<Long> itemids = data.stream().filter(detail -> detail.getItemId() != null && detail.getItemId().equals(0))
                .map(salSoDRespVO -> salSoDRespVO.getItemId()).distinct().collect(Collectors.toList());
        // 查询商品信息
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        if (itemids.size() > 0) {
            itmItemRpcDtoParam.setItemIds(itemids);
        } else if (itemCodes.size() > 0) {
            itmItemRpcDtoParam.setItemCodes(itemCodes);
        }
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // 行类型名称
        List<String> lineTypes = data.stream()
                .map(SalSoDRespVO::getLineType)
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        ApiResult<Map<String, String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);
        data.forEach(salSoDRespVO -> {
            //商品清单
            String udc1 = udcMap.get(salSoDRespVO.getDeter2());//交货方式
            String udc2 = udcMap2.get(salSoDRespVO.getUom());//产品基本单位
            String udc3 = udcMap4.get(salSoDRespVO.getVolumeUom());//体积单位
            String udc4 = udcMap3.get(salSoDRespVO.getWeightUom());//重量单位
            String udc5 = udcMap5.get(salSoDRespVO.getLineStatus());//订单行状态
            String hold = holdReasonMap.get(salSoDRespVO.getHoldReasonCode());//冻结原因
            String scheduleTypeName = scheduleTypeMap.get(salSoDRespVO.getScheduleType());//服务时间
            //补充品牌信息
            if (itemids.size() > 0) {
                ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getId().equals(salSoDRespVO.getItemId())).findFirst()
                        .orElseThrow(() -> new BusinessException("商品不存在，itemId=" + salSoDRespVO.getItemId()));
                salSoDRespVO.setBrandName(item.getBrandName());

            } else if (itemCodes.size() > 0) {
                ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDRespVO.getItemCode())).findFirst()
                        .orElseThrow(() -> new BusinessException("商品不存在，itemCode=" + salSoDRespVO.getItemCode()));
                salSoDRespVO.setBrandName(item.getBrandName());
            }
            salSoDRespVO.setScheduleTypeName(scheduleTypeName);
            salSoDRespVO.setReturnReasonCodeName(returnReasonMap.get(salSoDRespVO.getReturnReasonCode()));
            salSoDRespVO.setConfirmStatusName(confirmStatusMap.get(salSoDRespVO.getConfirmStatus()));
            salSoDRespVO.setLogisStatusName(logisStatusMap.get(salSoDRespVO.getLogisStatus()));
            salSoDRespVO.setPickingStatusName(pickingStatusMap.get(salSoDRespVO.getPickingStatus()));
            salSoDRespVO.setAllocStatusName(allocStatusMap.get(salSoDRespVO.getAllocStatus()));
            salSoDRespVO.setCardTypeName(cardTypeMap.get(salSoDRespVO.getCardType()));
            salSoDRespVO.setDeter2Name(udc1);
            salSoDRespVO.setUomName(udc2);
            salSoDRespVO.setWeightUomName(udc4);
            salSoDRespVO.setVolumeUomName(udc3);
            salSoDRespVO.setLineStatusName(udc5);
            salSoDRespVO.setHoldReasonCodeName(hold);
            salSoDRespVO.setPayStatusName(payStatusMap.get(salSoDRespVO.getPayStatus()));
            salSoDRespVO.setInvStatusName(invStatusMap.get(salSoDRespVO.getInvStatus()));
            //已完成的行没有未出货数量
            if (UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(salSoDRespVO.getLineStatus())) {
                salSoDRespVO.setUnShippedQty(new BigDecimal("0"));
            } else {
                //未出货数量=订单数量-出库数量-取消中数量-已取消数量
                BigDecimal qty = salSoDRespVO.getQty();
                BigDecimal shippedQty = (salSoDRespVO.getShippedQty() == null ? new BigDecimal("0") : salSoDRespVO.getShippedQty());
                BigDecimal cancelQty = (salSoDRespVO.getCancelQty() == null ? new BigDecimal("0") : salSoDRespVO.getCancelQty());
                BigDecimal cancelingQty = (salSoDRespVO.getCancellingQty() == null ? new BigDecimal("0") : salSoDRespVO.getCancellingQty());
                salSoDRespVO.setUnShippedQty((qty.subtract(shippedQty)).subtract(cancelingQty).subtract(cancelQty));
            }

            salSoDRespVO.setReturnStatusName(returnStatusUDCMap.get(salSoDRespVO.getReturnStatus()));

            //套餐明细
            String strLineTypes = salSoDRespVO.getLineTypeList();
            if (!StringUtils.isEmpty(strLineTypes)) {
                JSONArray jsonArray1 = JSONUtil.parseArray(strLineTypes);
                if (CollUtil.isNotEmpty(jsonArray1)) {
                    List<SalLinetypeRespVO> lineTypeList = jsonArray1.toList(SalLinetypeRespVO.class);
                    salSoDRespVO.setSalLinetypeRespVOS(lineTypeList);
                }
            }
            if (!StringUtils.isEmpty(salSoDRespVO.getLineType()) && lineTypeMap.isSuccess()) {
                Map<String, String> lineTypeMapData = lineTypeMap.getData();
                String lineTypeName = lineTypeMapData.get(salSoDRespVO.getLineType());
                salSoDRespVO.setLineTypeName(lineTypeName);
            }
        });

        // 订单的公司名称为空时，按公司id查询
        if (StringUtils.isEmpty(salSoRespVO.getOuName())) {
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            List<Long> ouIdList = new ArrayList<>();
            ouIdList.add(salSoRespVO.getOuId());
            orgOuRpcDtoParam.setOuIds(ouIdList);
            List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isNotEmpty(ouDatas)) {
                salSoRespVO.setOuName(ouDatas.get(0).getOuName());
            }
        }
        salSoRespVO.setSalSoDSaveVOList(data);
        salSoRespVO.setReturnStatusName(returnStatusUDCMap.get(salSoRespVO.getReturnStatus()));

        //收款单列表
        List<SalSoReceiptRespVO> receipts = salSoReceiptService.findBySalSoId(salSoId);

        Map<String, String> receiptUDC = udcService.getCodeMap("COM", "PAY_METHOD");
        Map<String, String> receiptType = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        receipts.forEach(receipt -> {
            receipt.setReceiptMethodName(receiptUDC.get(receipt.getReceiptMethod()));
            receipt.setReceiptTypeName(receiptType.get(receipt.getReceiptType()));
        });

        salSoRespVO.setSalSoReceiptRespVOS(receipts);

        if (!StringUtils.isEmpty(salSoRespVO.getFileCode())) {
            JSONArray jsonArray = JSONUtil.parseArray(salSoRespVO.getFileCode());

            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            salSoRespVO.setFileCodes(fileCodes);
        }

        //代理人名称
        if (Objects.nonNull(salSoRespVO.getAgentEmpId()) && salSoRespVO.getAgentEmpId().intValue() != 0) {
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(salSoRespVO.getAgentEmpId()));
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            if (CollUtil.isNotEmpty(empDtoByParam)) {
                SalSoRespVO finalSalSoRespVO = salSoRespVO;
                Optional<OrgEmpRpcDTO> op = empDtoByParam.stream().filter(emp -> emp.getId().equals(finalSalSoRespVO.getAgentEmpId())).findFirst();
                if (op.isPresent()) {
                    salSoRespVO.setAgentName(op.get().getEmpName());
                }
            }
        }

        //审核人名称
        if (Objects.nonNull(salSoRespVO.getApprUserId()) && salSoRespVO.getApprUserId().intValue() != 0 && StringUtils.isEmpty(salSoRespVO.getApprUserName())) {
            salSoRespVO.setApprUserName(userService.getUser(salSoRespVO.getApprUserId()).getFirstName());
        }
        salSoRespVO.setPayStatusName(payStatusMap.get(salSoRespVO.getPayStatus()));
        return salSoRespVO;
    }

}

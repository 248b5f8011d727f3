package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import lombok.RequiredArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {
    @Autowired
    private SalSoDService salSoDService;

    private final RmiItemService rmiItemService;

    private final UdcService udcService;

    /**
     * Builds the detail lines of a sales order, filling in display names for codes and item data,
     * and deriving unshipped quantities and line type information.
     */
    @Override
    public List<SalSoDRespVO> orderDetail2(Long salSoId, String docNo) {
        Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(),
                UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> udcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(),
                UdcEnum.COM_UOM.getCode());
        Map<String, String> udcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),
                UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> udcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),
                UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> udcMap5 = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(),
                UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(),
                UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(),
                UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> holdReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(),
                UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(),
                UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(),
                UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(),
                UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> returnReasonMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(),
                UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(),
                UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(),
                UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(),
                UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());

        List<SalSoDRespVO> data = salSoDService.findByMasId(salSoId);
        List<Long> itemids = data.stream().map(d -> d.getItemId()).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemIds(itemids);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        data.forEach(e -> {
            String udc1 = udcMap.get(e.getDeter2());
            String udc2 = udcMap2.get(e.getUom());
            String udc3 = udcMap4.get(e.getVolumeUom());
            String udc4 = udcMap3.get(e.getWeightUom());
            String udc5 = udcMap5.get(e.getLineStatus());
            String hold = holdReasonMap.get(e.getHoldReasonCode());
            String scheduleTypeName = scheduleTypeMap.get(e.getScheduleType());
            ItmItemRpcDTO item = items.stream()
                    .filter(itmItemRpcDTO -> itmItemRpcDTO.getId().equals(e.getItemId()))
                    .findFirst().orElseThrow();
            e.setScheduleTypeName(scheduleTypeName);
            e.setReturnReasonCodeName(returnReasonMap.get(e.getReturnReasonCode()));
            e.setBrandName(item.getBrandName());
            e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
            e.setLogisStatusName(logisStatusMap.get(e.getLogisStatus()));
            e.setPickingStatusName(pickingStatusMap.get(e.getPickingStatus()));
            e.setDeter2Name(udc1);
            e.setUomName(udc2);
            e.setWeightUomName(udc4);
            e.setVolumeUomName(udc3);
            e.setLineStatusName(udc5);
            e.setHoldReasonCodeName(hold);
            e.setAllocStatusName(allocStatusMap.get(e.getAllocStatus()));
            e.setPayStatusName(payStatusMap.get(e.getPayStatus()));
            e.setInvStatusName(invStatusMap.get(e.getInvStatus()));
            //未发货数量 ( 行状态 C 时未发货为0 ) =发货数量-取消数量
            if (UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(e.getLineStatus())) {
                e.setUnShippedQty(new BigDecimal("0"));
            } else {
                BigDecimal shippedQty = e.getShippedQty() == null ? new BigDecimal("0") : e.getShippedQty();
                BigDecimal cancelQty = e.getCancelQty() == null ? new BigDecimal("0") : e.getCancelQty();
                e.setUnShippedQty(shippedQty.subtract(cancelQty));
            }
            e.setReturnStatusName(returnStatusUDCMap.get(e.getReturnStatus()));

            String lineTypeList = e.getLineTypeList();
            if (!StringUtils.isEmpty(lineTypeList)) {
                JSONArray jsonArray = JSONUtil.parseArray(lineTypeList);
                if (CollUtil.isNotEmpty(jsonArray)) {
                    List<SalLinetypeRespVO> lineTypes = jsonArray.toList(SalLinetypeRespVO.class);
                    e.setSalLinetypeRespVOS(lineTypes);
                }
            }

        });
        return data;
    }


}

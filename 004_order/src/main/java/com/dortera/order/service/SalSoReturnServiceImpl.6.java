package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 场内退货订单表(SalSoReturn)表服务实现类
 *
 */
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final SalDoDRepo salDoDRepo;

    @Autowired
    private SalSoDService salSoDService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final UdcService udcService;

    private final RmiItemService rmiItemService;

    private final RmiInvStkService rmiInvStkService;

    private final RmiPurService rmiPurService;

    private final SalLinetypeService salLinetypeService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    private final SalSoReceiptService salSoReceiptService;

    @Override
    @SysCodeProc
    public ApiResult<SalSoRespVO> rJOrderDetail(Long salSoId) {
        // Only a null id is rejected here, so the appended value in the message is always "null".
        // Any non-null id goes on to findById.
        if (ObjectUtils.isEmpty(salSoId)) {
            return ApiResult.fail("查询失败，即场退货订单数据ID为空" + salSoId);
        }
        // Nothing below checks the result for null, so every later step assumes findById returned
        // an order.
        SalSoRespVO salSoRespVO =this.findById(salSoId);

        Map<String, String> deter2UDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String> weightUomUDCMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUomUDCMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> lineTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_LINE_TYPE_S.getModel(), UdcEnum.SAL_RSO_LINE_TYPE_S.getCode());
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        Map<String, String> refundStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        Map<String, String> docTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_RC.getModel(), UdcEnum.SAL_SO_TYPE_RC.getCode());
        Map<String, String> weightUomNameUdcMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUomNameUdcMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),UdcEnum.COM_VOLUME_UNIT.getCode());
        Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(), UdcEnum.SAL_RSO_STATUS_WH.getCode());
        salSoRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoRespVO.getReturnReasonCode()));
        salSoRespVO.setDocTypeName(docTypeUDCMap.get(salSoRespVO.getDocType()));
        salSoRespVO.setDocStatusName(docStatusUDCMap.get(salSoRespVO.getDocStatus()));
        salSoRespVO.setDeter2Name(deter2UDCMap.get(salSoRespVO.getDeter2()));
        //处理销售代表名字
        if (!ObjectUtils.isEmpty(salSoRespVO.getAgentEmpId())) {
            List<Long> agentEmpIdList = Lists.newArrayList(salSoRespVO.getAgentEmpId());
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            empDtoByParam.stream().filter(orgEmpRpcDTO -> orgEmpRpcDTO.getId().equals(salSoRespVO.getAgentEmpId())).findAny()
                    .ifPresent(agentEmp -> salSoRespVO.setAgentName(agentEmp.getEmpName()));
        }
        //处理制单人名字
        if (!ObjectUtils.isEmpty(salSoRespVO.getCreateUserId())) {
            List<Long> createUserIdList = Lists.newArrayList(salSoRespVO.getCreateUserId());
            OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(createUserIdList);
            List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
            empDtoByParam.stream().filter(orgEmpRpcDTO -> orgEmpRpcDTO.getId().equals(salSoRespVO.getCreateUserId())).findAny()
                    .ifPresent(agentEmp -> salSoRespVO.setCreator(agentEmp.getEmpName()));
        }
        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoId);
        // The filter keeps only ids that equal Integer 0. A Long never equals an Integer, so this
        // list always comes out empty and the item lookup always goes by item code.
        List<Long> itemIds = salSoDRespVOS.stream().filter(a -> a.getItemId() != null && a.getItemId().equals(0)).map(SalSoDRespVO::getItemId).collect(Collectors.toList());
        List<String> itemCodes = salSoDRespVOS.stream().filter(a -> a.getItemCode() != null).map(SalSoDRespVO::getItemCode).collect(Collectors.toList());

        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        // Ids win over codes. If neither list has entries, the item query is sent with no filter
        // set.
        if (itemIds.size() > 0) {
            itmItemRpcDtoParam.setItemIds(itemIds);
        } else if (itemCodes.size() > 0) {
            itmItemRpcDtoParam.setItemCodes(itemCodes);
        }

        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        List<Long> salDoIds = salSoDRespVOS.stream().map(SalSoDRespVO::getRelateDoc2Did).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);

        List<Long> ouIds = salSoDRespVOS.stream().map(SalSoDRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);


        // This pass fills display names from the UDC maps and the batched lookups. The brand,
        // weight and volume names for each line are taken from the first matching item.
        salSoDRespVOS.forEach(salSoDRespVO -> {
            /**
             * 品牌，重量，体积
             */
            List<ItmItemRpcDTO> item = new ArrayList<>();
            if (itemIds.size() > 0) {
                item = items.stream().filter(itmItemRpcDTO -> salSoDRespVO.getItemId().equals(itmItemRpcDTO.getId())).collect(Collectors.toList());
            } else if (itemCodes.size() > 0) {
                item = items.stream().filter(itmItemRpcDTO -> salSoDRespVO.getItemCode().equals(itmItemRpcDTO.getItemCode())).collect(Collectors.toList());
            }
            // item.get(0) throws when no item matched this line, so every line's item code must
            // resolve to an item.
            salSoDRespVO.setBrandName(item.get(0).getBrandName());
            salSoDRespVO.setWeightUomName(weightUomNameUdcMap.get(item.get(0).getWeightUnit()));
            salSoDRespVO.setVolumeUomName(volumeUomNameUdcMap.get(item.get(0).getVolumeUnit()));

            salSoDRespVO.setConfirmStatusName(confirmStatusMap.get(salSoDRespVO.getConfirmStatus()));
            salSoDRespVO.setLogisStatusName(logisStatusMap.get(salSoDRespVO.getLogisStatus()));
            salSoDRespVO.setDeter2Name(deter2UDCMap.get(salSoDRespVO.getDeter2()));
            salSoDRespVO.setUomName(uomUDCMap.get(salSoDRespVO.getUom()));
            // This overwrites the weight and volume unit names set from the item just above, using
            // the line's own unit codes. When a code is missing from the map, the name becomes
            // null.
            salSoDRespVO.setWeightUomName(weightUomUDCMap.get(salSoDRespVO.getWeightUom()));
            salSoDRespVO.setVolumeUomName(volumeUomUDCMap.get(salSoDRespVO.getVolumeUom()));
            salSoDRespVO.setLineStatusName(lineStatusUDCMap.get(salSoDRespVO.getLineStatus()));
            salSoDRespVO.setLineTypeName(lineTypeUDCMap.get(salSoDRespVO.getLineType()));
            salSoDRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoDRespVO.getReturnReasonCode()));
            salSoDRespVO.setRefundStatusName(refundStatusUDCMap.get(salSoDRespVO.getRefundStatus()));

            // When any linked delivery line exists, every order line must have a relateDoc2Did
            // that is present in salDoDDOS. Otherwise the equals call on a null id, or the get()
            // on an empty Optional, throws.
            if (!ObjectUtils.isEmpty(salDoDDOS)){
                SalDoDDO salDoDDO1=salDoDDOS.stream().filter(salDoDDO -> salSoDRespVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst().get();
                salSoDRespVO.setShipQty(salDoDDO1.getQty());
                // The allowed return qty is the shipped qty minus the qty already returned. For
                // example, 10 shipped with 3 returned gives 7. Both values must be non-null.
                salSoDRespVO.setAllowReturnQty(salDoDDO1.getQty().subtract(salDoDDO1.getReturnedQty()));
            }


            Long suppId = salSoDRespVO.getSuppId();
            if (Objects.nonNull(suppId)){
                // The supplier is looked up once per line. A failed call or empty data leaves the
                // line's supplier fields as they are.
                ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
                if (apiResult.isSuccess()){
                    PurSuppBaseDTO suppDTO = apiResult.getData();
                    if (Objects.nonNull(suppDTO)){
                        salSoDRespVO.setSuppId(suppDTO.getId());
                        salSoDRespVO.setSuppName(suppDTO.getSuppName());
                    }
                }
            }

            //事业部名字
            if (!ObjectUtils.isEmpty(salSoDRespVO.getBuId())) {
                // The business unit is fetched one line at a time. Only an entry whose id matches
                // exactly sets the name.
                List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoDRespVO.getBuId())).build());
                Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDRespVO.getBuId())).findFirst();
                if (orgBuRpcDTOOptional.isPresent()) {
                    salSoDRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                }
            }

            //ou名字
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO ->salSoDRespVO.setOuName(orgOuRpcDTO.getOuName()));
            // A warehouse id of 0 is treated as no warehouse and is skipped, as is a null id.
            Long i = 0L;
            if (!ObjectUtils.isEmpty(salSoDRespVO.getWhId())&& !i.equals(salSoDRespVO.getWhId())){
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoDRespVO.getWhId());
                if (CollUtil.isNotEmpty(wh)){
                    // Only the first warehouse returned supplies the name and code.
                    InvWhRpcDTO whRpc = wh.get(0);
                    salSoDRespVO.setWhName(whRpc.getWhName());
                    salSoDRespVO.setWhCode(whRpc.getWhCode());
                    for (InvWhRpcDTO dto : wh){
                       List<InvWhAreaRpcDTO> list = dto.getInvWhAreaRespVOList();
                       if (CollUtil.isNotEmpty(list)){
                           // Areas are keyed by deter2, and on a duplicate key the first area is
                           // kept. If an area's deter2 is null, toMap throws.
                           Map<String, InvWhAreaRpcDTO> areaRpcDTOMap = list.stream().collect(Collectors.toMap(InvWhAreaRpcDTO::getDeter2, k -> k, (v1, v2) -> v1));
                           if (CollUtil.isNotEmpty(areaRpcDTOMap)){
                               // This walks every delivery line of the whole order, not just this
                               // line's own. The last match wins, so a line can take the area of
                               // another line's deter2.
                               for (SalDoDDO ddo : salDoDDOS){
                                   InvWhAreaRpcDTO areaRpcDTO = areaRpcDTOMap.get(ddo.getDeter2());
                                   if (Objects.nonNull(areaRpcDTO)){
                                       salSoDRespVO.setWhPCode(areaRpcDTO.getPCode());
                                       salSoDRespVO.setWhPName(areaRpcDTO.getPName());
                                   }
                               }
                           }

                       }
                    }
                }

            }
            //商品行类型集合
            String lineTypeList = salSoDRespVO.getLineTypeList();
            // lineTypeList is stored as a JSON array string. It is turned into typed objects only
            // when it is non-empty.
            if (!StringUtils.isEmpty(lineTypeList)) {
                JSONArray jsonArray1 = JSONUtil.parseArray(lineTypeList);
                if (Objects.nonNull(jsonArray1)) {
                    List<SalLinetypeRespVO> lineTypes = jsonArray1.toList(SalLinetypeRespVO.class);
                    salSoDRespVO.setSalLinetypeRespVOS(lineTypes);
                }
            }


        });



        // This second pass runs after the name-filling pass. It makes one item call and one
        // line-type call per line, with the class fixed to "RSO".
        salSoDRespVOS.forEach(salSoDRespVO -> {
            //获取商品id集合
            List<Long> itemIdList =  new ArrayList<>();
            itemIdList.add(salSoDRespVO.getItemId());

            ItmItemRpcDtoParam itmItemRpcDtoParam1 = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam1.setItemIds(itemIdList);
            List<ItmItemRpcDTO> itemRpcDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam1);
            Optional<ItmItemRpcDTO> itmItemRpcDTO = itemRpcDtoByParam.stream().findFirst();
            // 获取商品行类型和商品类型
            SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
            // get() throws when the item id returns no item. A null itemId is also sent as a list
            // holding null.
            salLinetypeSelectQueryParamVO.setItemType(itmItemRpcDTO.get().getItemType());
            salLinetypeSelectQueryParamVO.setLinetypeCls("RSO");
            ApiResult<List<SalLinetypePageRespVO>> listApiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
            // The line-type data is stored even when the call fails, in which case getData may be
            // null.
            salSoDRespVO.setSalLinetypeRespVOList(listApiResult.getData());

        });

        salSoRespVO.setSalSoDSaveVOList(salSoDRespVOS);
        List<SalSoReceiptRespVO> receipts = salSoReceiptService.findBySalSoId(salSoId);
        // Pay-method names come from the literal "COM"/"PAY_METHOD" codes rather than a UdcEnum
        // entry.
        Map<String, String> receiptUDC =  udcService.getCodeMap("COM","PAY_METHOD");
        Map<String, String> receiptType =  udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(),UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        if (!ObjectUtils.isEmpty(receipts)) {
            receipts.forEach(re -> {
                re.setReceiptMethodName(receiptUDC.get(re.getReceiptMethod()));
                re.setReceiptTypeName(receiptType.get(re.getReceiptType()));

            });
        }

        // The receipts are set even when empty or null, so callers see whatever findBySalSoId
        // returned.
        salSoRespVO.setSalSoReceiptRespVOS(receipts);
        //附件
        if (!ObjectUtils.isEmpty(salSoRespVO.getFileCode())) {
            // fileCode holds a JSON array of file codes. Each element is turned into a string with
            // String.valueOf before the files are fetched.
            JSONArray jsonArray = JSONUtil.parseArray(salSoRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salSoRespVO.setFileObjRespVOS(fileObjRespVOS);
        }
        return ApiResult.ok(salSoRespVO);
    }
}

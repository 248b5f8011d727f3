package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final SalSoRepo salSoRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;

    private final SalDoDRepo salDoDRepo;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final UdcService udcService;

    private final RmiItemService rmiItemService;

    private final RmiInvStkService rmiInvStkService;

    private final RmiPurService rmiPurService;

    private final SalLinetypeService salLinetypeService;

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> submitOrder(List<Long> idList) {
        if (ObjectUtils.isEmpty(idList)) {
            throw new BusinessException("需要提交的退货订单ID集合为空");
        }
        // Ids with no matching order are silently ignored, so a list of unknown ids passes and
        // changes nothing.
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            // Only draft or rejected orders may be submitted. The first order that breaks this
            // throws, and because of rollbackFor every status already updated in this call is
            // rolled back.
            if (!"DR".equals(salSoDO.getDocStatus()) && !"REJECTED".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等的状态不能提交");
            }
            // RW returns go straight to approving. RJ, RSE and RSH must pass orderVerify first,
            // and any other document type is rejected.
            if ("RW".equals(salSoDO.getDocType())) {
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
            } else {
                if (!"RJ".equals(salSoDO.getDocType()) && !"RSE".equals(salSoDO.getDocType()) && !"RSH".equals(salSoDO.getDocType())) {
                    throw new BusinessException("请检查相应订单状态是否为RW或者RJ");
                }
                // 其他退货类型需先通过校验再提交
                ApiResult<Object> orderVerifyResult = null;
                // orderVerify is assumed to return non-null. If it returns a failed result, the
                // order is skipped without an error, so a batch can succeed with some orders left
                // unchanged.
                orderVerifyResult = orderVerify(salSoDO.getId());
                if (orderVerifyResult.isSuccess()) {
                    salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
                }
            }
        });
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> cancelOrder(List<Long> idList) {
        if (ObjectUtils.isEmpty(idList)) {
            throw new BusinessException("需要取消的退货订单ID集合为空");
        }
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            // The same draft-or-rejected rule as submit applies. One bad order rolls back the
            // cancellations already made in this call.
            if (!"DR".equals(salSoDO.getDocStatus()) && !"REJECTED".equals(salSoDO.getDocStatus())) {
                throw new BusinessException(salSoDO.getDocNo() + "等的状态不能提交");
            }
            // The status is written through salSoRepoProc, then the cancel fields are written
            // through save on the entity loaded before that update. The order of these two writes
            // is kept as is.
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
            salSoDO.setCancelTime(LocalDateTime.now());
            salSoDO.setCancelReason(UdcEnum.SAL_SO_CANCEL_REASON_MANU.getValueCode());
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            // With no current user, the cancel user id is stored as 0. If there is a user but
            // getUserId is null, longValue throws.
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId().longValue();
            salSoDO.setCancelUserId(userId);
            salSoRepo.save(salSoDO);
        });
        return ApiResult.ok();
    }

    public ApiResult<List<SalSoDetailRespVO>> getDetailByMasId(Long masId) {
        // Each UDC map turns a stored code into its display name. A code not in a map gives a null
        // name, and the only exceptions are the weight and volume units, which lines 201-202 turn
        // into "".
        Map<String, String> lineStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> whTypeUdcMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        Map<String, String> weightUomMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
        Map<String, String> volumeUomMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
        // 库存商品项-存货类型
        Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        // 分配状态
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        // 收款状态
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        // 开票状态
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        // 退货状态
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        // 退款状态
        Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        // 退货原因
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        List<SalSoDetailRespVO> salSoDetailRespVOS = salSoDRepo.findByMasId(masId).stream().map(SalSoDConvert.INSTANCE::doToRespVo2).collect(Collectors.toList());
        // Null relate ids are not filtered out here, so the batch lookup receives them as they
        // are.
        List<Long> salDoIds = salSoDetailRespVOS.stream().map(salSoDetailRespVO -> salSoDetailRespVO.getRelateDoc2Did()).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);
        // Only non-null OU ids are sent. An empty list still triggers the remote call.
        List<Long> ouIds = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        //从物料域获取品牌信息
        List<String> itemBrandCodeList = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        // The item lookup is skipped when no line has a brand, which leaves itmItemRpcDTOS empty
        // so the brand-name step at line 276 does nothing.
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setBrands(itemBrandCodeList);
            List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }

        //设置退货行状态、事业部名称
        salSoDetailRespVOS.forEach(salSoDetailRespVO -> {
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineStatus())) {
                String lineStatusName = lineStatusUdcMap.get(salSoDetailRespVO.getLineStatus());
                salSoDetailRespVO.setLineStatusName(lineStatusName);
            }

            //查询行类型
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineType())) {
                ApiResult<String> queryLineTypeNameResult = salLinetypeService.queryLineTypeName(salSoDetailRespVO.getLineType());
                // A failed lookup is only logged. getData is still read, so the line type name is
                // whatever the failed result carries, probably null.
                if (!queryLineTypeNameResult.isSuccess()) {
                    log.error("查询行类型name失败:" + queryLineTypeNameResult.getMsg());
                }
                String lineTypeName = queryLineTypeNameResult.getData();
                salSoDetailRespVO.setLineTypeName(lineTypeName);
            }

            salSoDetailRespVO.setLogisStatusName(logisStatusUdcMap.get(salSoDetailRespVO.getLogisStatus()));
            salSoDetailRespVO.setConfirmStatusName(confirmStatusUdcMap.get(salSoDetailRespVO.getConfirmStatus()));
            salSoDetailRespVO.setWhTypeName(whTypeUdcMap.get(salSoDetailRespVO.getWhType()));
            salSoDetailRespVO.setUomName(uomMap.get(salSoDetailRespVO.getUom()));
            salSoDetailRespVO.setWeightUomName(weightUomMap.get(salSoDetailRespVO.getWeightUom()));
            salSoDetailRespVO.setVolumeUomName(volumeUomMap.get(salSoDetailRespVO.getVolumeUom()));
            //设置 收款状态、开票状态、退货状态、退款状态 名称
            salSoDetailRespVO.setPayStatusName(payStatusMap.get(salSoDetailRespVO.getPayStatus()));
            salSoDetailRespVO.setInvStatusName(invStatusMap.get(salSoDetailRespVO.getInvStatus()));
            salSoDetailRespVO.setReturnStatusName(returnStatusMap.get(salSoDetailRespVO.getReturnStatus()));
            salSoDetailRespVO.setRefundStatusName(refundStatusMap.get(salSoDetailRespVO.getRefundStatus()));
            salSoDetailRespVO.setDeter2Name(funTypeMap.get(salSoDetailRespVO.getDeter2()));
            salSoDetailRespVO.setAllocStatusName(allocStatusMap.get(salSoDetailRespVO.getAllocStatus()));
            salSoDetailRespVO.setReturnReasonCodeName(returnReasonUDCMap.get(salSoDetailRespVO.getReturnReasonCode()));

            // 这两个字段只要是空就为空串
            salSoDetailRespVO.setWeightUomName(StringUtils.isEmpty(salSoDetailRespVO.getWeightUomName()) ? "" : salSoDetailRespVO.getWeightUomName());
            salSoDetailRespVO.setVolumeUomName(StringUtils.isEmpty(salSoDetailRespVO.getVolumeUomName()) ? "" : salSoDetailRespVO.getVolumeUomName());

            if (!ObjectUtils.isEmpty(salDoDDOS)) {
                // Needs a delivery line whose id equals this line's getRelateDoc2Did; if the batch
                // loaded any delivery lines but none matches this one, get() throws
                // NoSuchElementException, and a null getRelateDoc2Did throws NullPointerException.
                SalDoDDO salDoDDO1 = salDoDDOS.stream().filter(salDoDDO -> salSoDetailRespVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst().get();
                salSoDetailRespVO.setShipQty(salDoDDO1.getQty());
                // Allowed return quantity is shipped minus already returned, e.g. shipped 10 and
                // returned 3 leaves 7. Both values must be non-null or subtract throws.
                salSoDetailRespVO.setAllowReturnQty(salDoDDO1.getQty().subtract(salDoDDO1.getReturnedQty()));
            }

            if (!ObjectUtils.isEmpty(salSoDetailRespVO.getBuId())) {
                // The BU is fetched with one remote call per line, not in a batch. The id filter
                // guards against the service returning other BUs.
                List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder()
                        .buIds(Collections.singletonList(salSoDetailRespVO.getBuId())).build());
                Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDetailRespVO.getBuId())).findFirst();
                if (orgBuRpcDTOOptional.isPresent()) {
                    salSoDetailRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                }
            }
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDetailRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoDetailRespVO.setOuName(orgOuRpcDTO.getOuName());
            });

            Long suppId = salSoDetailRespVO.getSuppId();
            if (Objects.nonNull(suppId)) {
                ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
                if (apiResult.isSuccess()) {
                    PurSuppBaseDTO suppDTO = apiResult.getData();
                    if (Objects.nonNull(suppDTO)) {
                        // suppId is overwritten with the id returned by the purchase service.
                        salSoDetailRespVO.setSuppId(suppDTO.getId());
                        salSoDetailRespVO.setSuppName(suppDTO.getSuppName());
                    }
                }
            }

            // A warehouse id of 0 is treated like an absent warehouse, so no lookup is made.
            Long i = 0L;
            if (!ObjectUtils.isEmpty(salSoDetailRespVO.getWhId()) && !i.equals(salSoDetailRespVO.getWhId())) {
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoDetailRespVO.getWhId());
                if (CollUtil.isNotEmpty(wh)) {
                    // The name and code come from the first warehouse returned. Area codes are
                    // taken from every warehouse in the list.
                    InvWhRpcDTO whRpc = wh.get(0);
                    salSoDetailRespVO.setWhName(whRpc.getWhName());
                    salSoDetailRespVO.setWhCode(whRpc.getWhCode());

                    for (InvWhRpcDTO dto : wh) {
                        List<InvWhAreaRpcDTO> list = dto.getInvWhAreaRespVOList();
                        if (CollUtil.isNotEmpty(list)) {
                            Map<String, InvWhAreaRpcDTO> areaRpcDTOMap = list.stream()
                                    .collect(Collectors.toMap(InvWhAreaRpcDTO::getDeter2, k -> k, (v1, v2) -> v1));
                            if (CollUtil.isNotEmpty(areaRpcDTOMap)) {
                                // This loops over every delivery line loaded for the whole order,
                                // not just the one linked to this row. When several match an area,
                                // the last match sets the area code and name.
                                for (SalDoDDO ddo : salDoDDOS) {
                                    InvWhAreaRpcDTO areaRpcDTO = areaRpcDTOMap.get(ddo.getDeter2());
                                    if (Objects.nonNull(areaRpcDTO)) {
                                        salSoDetailRespVO.setWhPCode(areaRpcDTO.getPCode());
                                        salSoDetailRespVO.setWhPName(areaRpcDTO.getPName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 单位
            salSoDetailRespVO.setSingleVolumeMsg(salSoDetailRespVO.getSingleVolume() + salSoDetailRespVO.getVolumeUomName());
            salSoDetailRespVO.setSingleGrossWeightMsg(salSoDetailRespVO.getSingleGrossWeight() + salSoDetailRespVO.getWeightUomName());

            // 体积
            BigDecimal volume = salSoDetailRespVO.getSingleVolume().multiply(salSoDetailRespVO.getQty());
            salSoDetailRespVO.setVolume(volume + salSoDetailRespVO.getVolumeUomName());
            // 毛重
            BigDecimal weight = salSoDetailRespVO.getSingleGrossWeight().multiply(salSoDetailRespVO.getQty());
            salSoDetailRespVO.setGrossWeight(weight + salSoDetailRespVO.getWeightUomName());

            // 总金额 = 数量 * 单价
            BigDecimal amt = salSoDetailRespVO.getQty().multiply(salSoDetailRespVO.getPrice());
            salSoDetailRespVO.setAmt(amt);

            if (!StringUtils.isEmpty(salSoDetailRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                // When several items share the brand, any one of them supplies the brand name.
                itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDetailRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand()))
                        .findAny().ifPresent(itmBrandRpcDTO -> {
                            salSoDetailRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName());
                        });
            }
        });
        return ApiResult.ok(salSoDetailRespVOS);
    }

}

/*
 * Serves sales-order detail lines: lookups by line id, master id or item code, a decorated detail
 * view, and updates to picking, allocation, shipping and confirmation figures. The two detail
 * views load display-name maps from udcService, read the lines for one master id, query
 * rmiItemService once by brand and once by item code, and then fill name, unit, total and
 * remaining-quantity fields on each line. The picking-status updates pick eligible line ids, mark
 * them done, resolve their master orders' document numbers and send one status update per document
 * through salSoReturnService. All writes run in transactions that roll back on any exception.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSoDQueryParam;
import com.dortera.order.api.vo.param.SalSoQueryParamVO;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 销售订单明细 service impl
 **/
@Service("SalSoDService")
public class SalSoDServiceImpl implements SalSoDService {

    private static final Logger log = LoggerFactory.getLogger(SalSoDServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepoProc salSoRepoProc;

    @Autowired
    private SalSoDRepoProc salSoDRepoProc;

    /**
     * Source of the code-to-name maps that the two detail views read; each map is keyed by a
     * stored code and gives its display name.
     */
    @Autowired
    private UdcService udcService;
    @Autowired
    private SalLinetypeService salLinetypeService;
    /**
     * Remote item lookup; the detail views query it once by brand list and once by item-code list
     * rather than once per line.
     */
    @Autowired
    private RmiItemService rmiItemService;

    /**
     * Used here only to send the picking-done status update for each affected order document.
     */
    @Autowired
    private SalSoReturnService salSoReturnService;

    private final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

    @Override
    public SalSoDRespVO findById(Long salSoDId) {
        // orElseThrow() with no argument throws NoSuchElementException when no line has this id,
        // so callers get an exception rather than null.
        SalSoDDO salSoDDO = salSoDRepo.findById(salSoDId).orElseThrow();
        return SalSoDConvert.INSTANCE.doToRespVo(salSoDDO);
    }

    @Override
    public List<SalSoDRespVO> findByMasId(Long masId) {
        List<SalSoDDO> salsods = salSoDRepo.findByMasId(masId);
        // Each line entity becomes one response object, in the order the repository returns them.
        return salsods.stream().map(salSoDDO -> SalSoDConvert.INSTANCE.doToRespVo(salSoDDO)).collect(Collectors.toList());
    }

    @Override
    public List<SalSoDRespVO> findByMasIds(List<Long> masIds) {
        // Same mapping as findByMasId, but over the lines of several master orders in one query.
        List<SalSoDDO> salsods = salSoDRepo.findByMasIdIn(masIds);
        return salsods.stream().map(salSoDDO -> SalSoDConvert.INSTANCE.doToRespVo(salSoDDO)).collect(Collectors.toList());
    }

    /**
     * Builds the display view of one order's lines. All lookups are batched before the per-line
     * loop, so the remote item service is called at most twice whatever the line count. The
     * line-type name is the one exception: it is queried per line.
     */
    public List<SalSoDetailRespVO> getDetailByMasId(Long masId) {
        // Each map is read once per call and shared by every line below; a code with no entry
        // leaves the matching name field null.
        Map<String, String> lineStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> logisStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
        Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        Map<String, String> whTypeUdcMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        Map<String, String> weightUomMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
        Map<String, String> volumeUomMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
        Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        Map<String, String> holdReasonCodeMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        Map<String, String> cardStatusMap = udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_ACTIVE.getModel(), UdcEnum.SAL_CARD_STATUS_ACTIVE.getCode());
        Map<String, String> cardTypeMap = udcService.getCodeMap(UdcEnum.SAL_CARD_TYPE_SHOPCARD.getModel(), UdcEnum.SAL_CARD_TYPE_SHOPCARD.getCode());


        // doToRespVo2 maps to the detail response type, which carries the name and message fields
        // filled in below.
        List<SalSoDetailRespVO> salSoDetailRespVOS = salSoDRepo.findByMasId(masId).stream().map(SalSoDConvert.INSTANCE::doToRespVo2).collect(Collectors.toList());
        // Distinct non-null brand codes, so the brand query runs once and only when at least one
        // line has a brand.
        List<String> itemBrandCodeList = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        // When no line has a brand, the list stays empty and the brand-name step at the end of the
        // loop is skipped for every line.
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setBrands(itemBrandCodeList);
            List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }
        // Stays null when no line has an item code; the loop checks for null before any lookup.
        Map<String, List<ItmItemRpcDTO>> itemMap = null;
        List<String> itemCodes = salSoDetailRespVOS.stream()
                .map(SalSoDetailRespVO::getItemCode)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(itemCodes)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setItemCodes(itemCodes);
            List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            // groupingBy keeps every item returned for a code; the loop reads only the first entry
            // of each group.
            itemMap = items.stream()
                    .collect(Collectors.groupingBy(ItmItemRpcDTO::getItemCode));
        }

        // A lambda may only read effectively final locals, and itemMap is assigned inside the if
        // above, so it is copied here.
        Map<String, List<ItmItemRpcDTO>> finalItemMap = itemMap;

        salSoDetailRespVOS.forEach(salSoDetailRespVO -> {

            // 行上无商品编码或商品未查到时不设置品类名称
            if (Objects.nonNull(finalItemMap) && CollUtil.isNotEmpty(finalItemMap.get(salSoDetailRespVO.getItemCode()))) {
                // The category path is a list of names joined with hyphens, e.g. ["Food",
                // "Snacks"] becomes "Food-Snacks".
                List<String> catePathName = finalItemMap.get(salSoDetailRespVO.getItemCode()).get(0).getItemCatePathName();
                salSoDetailRespVO.setItemCateName(String.join("-", catePathName));
            }

            // 根据卡类型码获取卡类型名称
            salSoDetailRespVO.setCardTypeName(cardTypeMap.get(salSoDetailRespVO.getCardType()));

            // The line status name is looked up only for a non-empty code; the other status names
            // below are looked up unconditionally.
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineStatus())) {
                salSoDetailRespVO.setLineStatusName(lineStatusUdcMap.get(salSoDetailRespVO.getLineStatus()));
            }
            if (!StringUtils.isEmpty(salSoDetailRespVO.getLineType())) {
                // One remote call per line with a line type, unlike the batched item queries.
                ApiResult<String> queryLineTypeNameResult = salLinetypeService.queryLineTypeName(salSoDetailRespVO.getLineType());
                // A failed lookup is only logged, and the line still takes whatever data the
                // result carries, so one failure does not stop the other lines.
                if (!queryLineTypeNameResult.isSuccess()) {
                    log.error("查询行类型name失败:" + queryLineTypeNameResult.getMsg());
                }
                salSoDetailRespVO.setLineTypeName(queryLineTypeNameResult.getData());
            }

            // Plain map lookups: a null or unknown code gives a null name, and no exception is
            // thrown.
            salSoDetailRespVO.setLogisStatusName(logisStatusUdcMap.get(salSoDetailRespVO.getLogisStatus()));
            salSoDetailRespVO.setConfirmStatusName(confirmStatusUdcMap.get(salSoDetailRespVO.getConfirmStatus()));
            salSoDetailRespVO.setWhTypeName(whTypeUdcMap.get(salSoDetailRespVO.getWhType()));
            salSoDetailRespVO.setUomName(uomMap.get(salSoDetailRespVO.getUom()));
            salSoDetailRespVO.setWeightUomName(weightUomMap.get(salSoDetailRespVO.getWeightUom()));
            salSoDetailRespVO.setVolumeUomName(volumeUomMap.get(salSoDetailRespVO.getVolumeUom()));
            salSoDetailRespVO.setPayStatusName(payStatusMap.get(salSoDetailRespVO.getPayStatus()));
            salSoDetailRespVO.setInvStatusName(invStatusMap.get(salSoDetailRespVO.getInvStatus()));
            salSoDetailRespVO.setReturnStatusName(returnStatusMap.get(salSoDetailRespVO.getReturnStatus()));
            salSoDetailRespVO.setRefundStatusName(refundStatusMap.get(salSoDetailRespVO.getRefundStatus()));
            salSoDetailRespVO.setHoldReasonCodeName(holdReasonCodeMap.get(salSoDetailRespVO.getHoldReasonCode()));
            salSoDetailRespVO.setPickingStatusName(pickingStatusMap.get(salSoDetailRespVO.getPickingStatus()));
            salSoDetailRespVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salSoDetailRespVO.getReturnReasonCode()));
            salSoDetailRespVO.setDeter2Name(funTypeMap.get(salSoDetailRespVO.getDeter2()));
            salSoDetailRespVO.setAllocStatusName(allocStatusMap.get(salSoDetailRespVO.getAllocStatus()));

            // Weight and volume unit names default to the empty string, so the unit part of the
            // messages below never reads "null".
            salSoDetailRespVO.setWeightUomName(StringUtils.isEmpty(salSoDetailRespVO.getWeightUomName()) ? "" : salSoDetailRespVO.getWeightUomName());
            salSoDetailRespVO.setVolumeUomName(StringUtils.isEmpty(salSoDetailRespVO.getVolumeUomName()) ? "" : salSoDetailRespVO.getVolumeUomName());
            // Message text is the number followed by the unit name, e.g. 0.5 and "m³" give
            // "0.5m³".
            salSoDetailRespVO.setSingleVolumeMsg(salSoDetailRespVO.getSingleVolume() + salSoDetailRespVO.getVolumeUomName());
            salSoDetailRespVO.setSingleGrossWeightMsg(salSoDetailRespVO.getSingleGrossWeight() + salSoDetailRespVO.getWeightUomName());

            // Total volume is unit volume times ordered quantity, e.g. 0.5 times 4 gives 2.0
            // followed by the unit name; a line with no unit volume or quantity gets no total.
            if (salSoDetailRespVO.getSingleVolume() != null && salSoDetailRespVO.getQty() != null) {
                BigDecimal volume = salSoDetailRespVO.getSingleVolume().multiply(salSoDetailRespVO.getQty());
                salSoDetailRespVO.setVolumeAll(volume + salSoDetailRespVO.getVolumeUomName());
            }
            // Same rule as the volume total, e.g. a unit gross weight of 2.5 and quantity 4 give
            // 10.0 followed by the unit name.
            if (salSoDetailRespVO.getSingleGrossWeight() != null && salSoDetailRespVO.getQty() != null) {
                BigDecimal weight = salSoDetailRespVO.getSingleGrossWeight().multiply(salSoDetailRespVO.getQty());
                salSoDetailRespVO.setWeightAll(weight + salSoDetailRespVO.getWeightUomName());
            }
            // Remaining quantity is the ordered quantity minus shipped, cancelled and
            // in-cancellation quantities, each passed through AmountUnify.getNormal first. For
            // example, if normalization leaves 10, 3, 2 and 1 unchanged, the result is 4.
            BigDecimal unShippedQty = AmountUnify.getNormal(salSoDetailRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDetailRespVO.getShippedQty())).subtract(AmountUnify.getNormal(salSoDetailRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoDetailRespVO.getCancellingQty()));
            salSoDetailRespVO.setUnShippedQty(unShippedQty);
            // Linear search of the brand query result for the first item with the same brand code;
            // that item's brand name is copied onto the line, and no match leaves the name unset.
            if (!StringUtils.isEmpty(salSoDetailRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDetailRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand())).findAny().ifPresent(itmBrandRpcDTO -> salSoDetailRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName()));
            }
        });
        // The list returned is the one built at the start, with every line updated in place.
        return salSoDetailRespVOS;
    }

    public ApiResult<PagingVO<SalSoRespVO>> search(SalSoQueryParamVO queryParam) {
        return null;
    }

    @Override
    public ApiResult<List<SalSoDRespVO>> findIdBatch(List<Long> idList) {
        // findAllById returns only the rows it finds, so missing ids simply produce fewer results.
        return ApiResult.ok(salSoDRepo.findAllById(idList).stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<Long>> getMasIdListByItemId(List<Long> itemIdList) {
        // A null or empty id list returns a failure result instead of running a query with no ids.
        if (itemIdList != null && !itemIdList.isEmpty()) {
            List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemIdList(itemIdList);
            return ApiResult.ok(masIdListByItemId);
        }
        return ApiResult.fail("查询的商品id为空");
    }

    @Override
    public ApiResult<List<Long>> getMasIdListByItemBrand(String itemBrand) {
        // isBlank also rejects whitespace-only input, so such a brand returns a failure result
        // rather than querying.
        if (StrUtil.isBlank(itemBrand)) {
            return ApiResult.fail("查询的品牌数据为空");
        }
        List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemBrand(itemBrand);
        return ApiResult.ok(masIdListByItemId);
    }

    @Override
    public ApiResult<List<Long>> getMasIdListByItemCateCode(String itemCateCode) {
        // Same blank check as the brand lookup; only a non-blank category code reaches the query.
        if (StrUtil.isBlank(itemCateCode)) {
            return ApiResult.fail("查询的品类数据为空");
        }
        List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemCateCode(itemCateCode);

        return ApiResult.ok(masIdListByItemId);

    }

    public ApiResult<Long> createOne(SalSoSaveVO creatParam) {
        return null;
    }

    public ApiResult<List<Long>> createBatch(List<SalSoSaveVO> list) {
        return null;
    }

    public ApiResult<Long> update(SalSoSaveVO updateParam) {
        return null;
    }

    public ApiResult<Long> deleteOne(Long id) {
        return null;
    }

    public ApiResult<List<Long>> deleteBatch(List<Long> idList) {
        return null;
    }

    public ApiResult<Long> updateDeleteFlag(Long id) {
        return null;

    }

    /**
     * Marks eligible lines of the given master orders, for one supplier, as picking-done, then
     * sends the new status for each affected order. rollbackFor = Exception.class means any
     * exception below, including a failed status send, also undoes the status write.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updatePickingStatusBatch(SalSoDQueryParam salSoDQueryParam) {
        log.info("更新销售订单明细拣货状态，修改如下明细" + salSoDQueryParam);
        // Both the supplier and the master-id list are required; each missing one throws, and no
        // update runs.
        if (StringUtils.isEmpty(salSoDQueryParam.getSuppId())) {
            throw new BusinessException("更新销售订单明细拣货状态供应商id为空");
        }
        if (CollectionUtils.isEmpty(salSoDQueryParam.getMasIdList())) {
            throw new BusinessException("更新销售订单明细拣货状态,主表id为空");
        }
        // Selects only lines still in the waiting picking status and in logistics status 0, for
        // this supplier, within the given master ids.
        List<Long> idListToUpdatePickingStatus = salSoDRepoProc.getIdListToUpdatePickingStatus(UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getValueCode(), salSoDQueryParam.getSuppId(), salSoDQueryParam.getMasIdList());
        log.info("更新销售订单明细拣货状态，修改如下明细" + idListToUpdatePickingStatus);
        // Bulk write of the done status to exactly the ids selected above.
        salSoDRepo.updatePickingStatusBatch(idListToUpdatePickingStatus , UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
        log.info("更新销售订单明细拣货状态，修改成功");
        //jidangyun
        List<Long> soIdList = salSoDRepoProc.getMasId(idListToUpdatePickingStatus);
        List<String> docNoList = salSoRepoProc.queryDocNoByIdList(soIdList);
        // Every exception inside the loop, including a document number that Long.valueOf cannot
        // parse, becomes a BusinessException. That exception triggers the transaction rollback.
        try {
            log.info("更新销售订单明细拣货状态，调用激荡云接口,需要更新订单编号如下的订单数据" + docNoList);
            for (String docNo : docNoList) {
                ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
                toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(docNo));
                // Fixed status id sent with every picking-done update; the description carries the
                // done status code.
                toCOrderStatusUpdateParamVO.setOperateStatusNumId(90123L);
                toCOrderStatusUpdateParamVO.setOperDesc(UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
                salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        }catch (Exception e){
            // Only the message is logged; the new BusinessException does not wrap the cause.
            log.error("更新销售订单明细拣货状态,调用激荡云接口异常:{}",e.getMessage());
            throw new BusinessException("更新销售订单明细拣货状态,调用激荡云接口异常");
        }

        // Reached only when every status send in the loop returned without throwing.
        return ApiResult.ok();
    }

    /**
     * 根据供应商ID更新销售订单明细拣货状态
      * @param suppId
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updatePickingStatusBySuppId(Long suppId){
        log.info("根据供应商ID更新销售订单明细拣货状态，要修改的供应商ID为:"+ suppId);
        // Spring's StringUtils.isEmpty(Object) is true for null, so a null supplier id is rejected
        // before any query.
        if (StringUtils.isEmpty(suppId)) {
            throw new BusinessException("更新销售订单明细拣货状态供应商id为空");
        }
        // Passes null for the master-id list, unlike updatePickingStatusBatch. The rest follows
        // that method step for step: update to done, resolve document numbers, send status, and
        // roll back on any exception.
        List<Long> idListToUpdatePickingStatus = salSoDRepoProc.getIdListToUpdatePickingStatus(UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getValueCode(), suppId, null);
        log.info("更新销售订单明细拣货状态，修改如下明细" + idListToUpdatePickingStatus);
        salSoDRepo.updatePickingStatusBatch(idListToUpdatePickingStatus , UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
        log.info("更新销售订单明细拣货状态，修改成功");
        //jidangyun
        List<Long> soIdList = salSoDRepoProc.getMasId(idListToUpdatePickingStatus);
        List<String> docNoList = salSoRepoProc.queryDocNoByIdList(soIdList);
        try {
            log.info("更新销售订单明细拣货状态，调用激荡云接口,需要更新订单编号如下的订单数据" + docNoList);
            for (String docNo : docNoList) {
                ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
                toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(docNo));
                toCOrderStatusUpdateParamVO.setOperateStatusNumId(90123L);
                toCOrderStatusUpdateParamVO.setOperDesc(UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
                salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        }catch (Exception e){
            log.error("更新销售订单明细拣货状态,调用激荡云接口异常:{}",e.getMessage());
            throw new BusinessException("更新销售订单明细拣货状态,调用激荡云接口异常");
        }
        return ApiResult.ok();
    }

    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateAllocQtyAndStatusById(Long soDId, BigDecimal resultQty, String allocStatus) {
        // The repository call reports through its boolean result whether the row was updated.
        boolean resultFlag = salSoDRepoProc.updateAllocQtyAndStatusById(soDId, resultQty, allocStatus);
        if (!resultFlag) {
            // A false result gives a failure result instead of an exception, so this path alone
            // does not trigger the transaction rollback.
            return ApiResult.fail("请刷新后重试");
        }
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateShippedById(Long soDId, BigDecimal shippedQty, BigDecimal shippedAtm, String logisStatus) {
        // Same result handling as updateAllocQtyAndStatusById, for the shipped quantity, amount
        // and logistics status.
        boolean resultFlag = salSoDRepoProc.updateShippedById(soDId, shippedQty, shippedAtm, logisStatus);
        if (!resultFlag) {
            return ApiResult.fail("请刷新后重试");
        }
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateBySign(Map<Long, BigDecimal> map) {
        List<Long> idList = new ArrayList<>(map.keySet());
        // Ids with no row are skipped here but still appear in the returned list, which is built
        // from the map keys.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(idList);
        salSoDDOS.forEach(salSoDDO -> {
            //已确认数量
            BigDecimal confirmQty = salSoDDO.getConfirmQty();
            //新增确认数量
            BigDecimal newConfirmQty = confirmQty.add(map.get(salSoDDO.getId()));
            salSoDDO.setConfirmQty(newConfirmQty);
            //判断全部确认或部分确认
            if (salSoDDO.getConfirmQty().compareTo(salSoDDO.getQty()) >= 0) {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            } else {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            }
        });
        // One saveAll persists all the changed rows within the transaction.
        salSoDRepo.saveAll(salSoDDOS);
        return ApiResult.ok(idList);
    }

    public ApiResult<List<SalSoDRespVO>> findByMasIdAndItemCodeIn(Long masId, List<String> itemCodeList) {
        // Lines of one master order, limited to the given item codes.
        return ApiResult.ok(salSoDRepo.findByMasIdAndItemCodeIn(masId, itemCodeList).stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList()));

    }

    public ApiResult<List<SalSoDRespVO>> findByMasIdInAndItemCodeIn(List<Long> masIdList, List<String> itemCodeList) {
        // Same filter as findByMasIdAndItemCodeIn, across several master orders.
        return ApiResult.ok(salSoDRepo.findByMasIdInAndItemCodeIn(masIdList, itemCodeList).stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList()));

    }

    @Override
    public List<SalSoDRespVO> findByIdIn(List<Long> idList) {
        // Unlike findIdBatch, the result is returned bare, not wrapped in an ApiResult.
        return salSoDRepo.findByIdIn(idList).stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());

    }

    /**
     * Returns the same decorated line view as getDetailByMasId, but only when a token or token id
     * is supplied.
     */
    public List<SalSoDetailRespVO> getSevenDetailByMasId(Long masId, String token, String tokenId) {
        // The view is built when at least one of token and tokenId is non-null; the values
        // themselves are not read further.
        if (token == null && tokenId == null) {
            return null;
        }
            // Same per-call code-to-name maps as in getDetailByMasId; unknown codes give null
            // names.
            Map<String, String> lineStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
            Map<String, String> logisStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_0.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_0.getCode());
            Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
            Map<String, String> whTypeUdcMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
            Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
            Map<String, String> weightUomMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
            Map<String, String> volumeUomMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
            Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
            Map<String, String> allocStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
            Map<String, String> payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
            Map<String, String> invStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
            Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
            Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
            Map<String, String> holdReasonCodeMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
            Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
            Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
            Map<String, String> cardStatusMap = udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_ACTIVE.getModel(), UdcEnum.SAL_CARD_STATUS_ACTIVE.getCode());
            Map<String, String> cardTypeMap = udcService.getCodeMap(UdcEnum.SAL_CARD_TYPE_SHOPCARD.getModel(), UdcEnum.SAL_CARD_TYPE_SHOPCARD.getCode());


            // The same batching applies: the item service is queried once by brand and once by
            // item code before the per-line loop.
            List<SalSoDetailRespVO> salSoDetailRespVOS = salSoDRepo.findByMasId(masId).stream().map(SalSoDConvert.INSTANCE::doToRespVo2).collect(Collectors.toList());
            List<String> itemBrandCodeList = salSoDetailRespVOS.stream().map(SalSoDetailRespVO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
            if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
                ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
                itmItemRpcDtoParam.setBrands(itemBrandCodeList);
                List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
                itmItemRpcDTOS.addAll(brandDtoByParam);
            }
            Map<String, List<ItmItemRpcDTO>> itemMap = null;
            List<String> itemCodes = salSoDetailRespVOS.stream()
                    .map(SalSoDetailRespVO::getItemCode)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(itemCodes)) {
                ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
                itmItemRpcDtoParam.setItemCodes(itemCodes);
                List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
                itemMap = items.stream()
                        .collect(Collectors.groupingBy(ItmItemRpcDTO::getItemCode));
            }

            Map<String, List<ItmItemRpcDTO>> finalItemMap = itemMap;

            // Per-line filling matches getDetailByMasId: category path joined with hyphens, names
            // from the maps, unit names defaulted to empty, totals only when both factors exist,
            // and brand names from the brand query.
            salSoDetailRespVOS.forEach(salSoDetailRespVO -> {

                // 行上无商品编码或商品未查到时不设置品类名称
                if (Objects.nonNull(finalItemMap) && CollUtil.isNotEmpty(finalItemMap.get(salSoDetailRespVO.getItemCode()))) {
                    List<String> catePathName = finalItemMap.get(salSoDetailRespVO.getItemCode()).get(0).getItemCatePathName();
                    salSoDetailRespVO.setItemCateName(String.join("-", catePathName));
                }

                // 根据卡类型码获取卡类型名称
                salSoDetailRespVO.setCardTypeName(cardTypeMap.get(salSoDetailRespVO.getCardType()));

                if (!StringUtils.isEmpty(salSoDetailRespVO.getLineStatus())) {
                    salSoDetailRespVO.setLineStatusName(lineStatusUdcMap.get(salSoDetailRespVO.getLineStatus()));
                }
                if (!StringUtils.isEmpty(salSoDetailRespVO.getLineType())) {
                    ApiResult<String> queryLineTypeNameResult = salLinetypeService.queryLineTypeName(salSoDetailRespVO.getLineType());
                    if (!queryLineTypeNameResult.isSuccess()) {
                        log.error("查询行类型name失败:" + queryLineTypeNameResult.getMsg());
                    }
                    salSoDetailRespVO.setLineTypeName(queryLineTypeNameResult.getData());
                }

                salSoDetailRespVO.setLogisStatusName(logisStatusUdcMap.get(salSoDetailRespVO.getLogisStatus()));
                salSoDetailRespVO.setConfirmStatusName(confirmStatusUdcMap.get(salSoDetailRespVO.getConfirmStatus()));
                salSoDetailRespVO.setWhTypeName(whTypeUdcMap.get(salSoDetailRespVO.getWhType()));
                salSoDetailRespVO.setUomName(uomMap.get(salSoDetailRespVO.getUom()));
                salSoDetailRespVO.setWeightUomName(weightUomMap.get(salSoDetailRespVO.getWeightUom()));
                salSoDetailRespVO.setVolumeUomName(volumeUomMap.get(salSoDetailRespVO.getVolumeUom()));
                salSoDetailRespVO.setPayStatusName(payStatusMap.get(salSoDetailRespVO.getPayStatus()));
                salSoDetailRespVO.setInvStatusName(invStatusMap.get(salSoDetailRespVO.getInvStatus()));
                salSoDetailRespVO.setReturnStatusName(returnStatusMap.get(salSoDetailRespVO.getReturnStatus()));
                salSoDetailRespVO.setRefundStatusName(refundStatusMap.get(salSoDetailRespVO.getRefundStatus()));
                salSoDetailRespVO.setHoldReasonCodeName(holdReasonCodeMap.get(salSoDetailRespVO.getHoldReasonCode()));
                salSoDetailRespVO.setPickingStatusName(pickingStatusMap.get(salSoDetailRespVO.getPickingStatus()));
                salSoDetailRespVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salSoDetailRespVO.getReturnReasonCode()));
                salSoDetailRespVO.setDeter2Name(funTypeMap.get(salSoDetailRespVO.getDeter2()));
                salSoDetailRespVO.setAllocStatusName(allocStatusMap.get(salSoDetailRespVO.getAllocStatus()));

                salSoDetailRespVO.setWeightUomName(StringUtils.isEmpty(salSoDetailRespVO.getWeightUomName()) ? "" : salSoDetailRespVO.getWeightUomName());
                salSoDetailRespVO.setVolumeUomName(StringUtils.isEmpty(salSoDetailRespVO.getVolumeUomName()) ? "" : salSoDetailRespVO.getVolumeUomName());
                salSoDetailRespVO.setSingleVolumeMsg(salSoDetailRespVO.getSingleVolume() + salSoDetailRespVO.getVolumeUomName());
                salSoDetailRespVO.setSingleGrossWeightMsg(salSoDetailRespVO.getSingleGrossWeight() + salSoDetailRespVO.getWeightUomName());

                if (salSoDetailRespVO.getSingleVolume() != null && salSoDetailRespVO.getQty() != null) {
                    BigDecimal volume = salSoDetailRespVO.getSingleVolume().multiply(salSoDetailRespVO.getQty());
                    salSoDetailRespVO.setVolumeAll(volume + salSoDetailRespVO.getVolumeUomName());
                }
                if (salSoDetailRespVO.getSingleGrossWeight() != null && salSoDetailRespVO.getQty() != null) {
                    BigDecimal weight = salSoDetailRespVO.getSingleGrossWeight().multiply(salSoDetailRespVO.getQty());
                    salSoDetailRespVO.setWeightAll(weight + salSoDetailRespVO.getWeightUomName());
                }
                // Ordered quantity minus shipped, cancelled and cancelling quantities, each
                // normalized first, as in getDetailByMasId.
                BigDecimal unShippedQty = AmountUnify.getNormal(salSoDetailRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDetailRespVO.getShippedQty())).subtract(AmountUnify.getNormal(salSoDetailRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoDetailRespVO.getCancellingQty()));
                salSoDetailRespVO.setUnShippedQty(unShippedQty);
                if (!StringUtils.isEmpty(salSoDetailRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                    itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDetailRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand())).findAny().ifPresent(itmBrandRpcDTO -> salSoDetailRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName()));
                }
            });
            // Lines are returned in repository order, each updated in place.
            return salSoDetailRespVOS;
    }

}

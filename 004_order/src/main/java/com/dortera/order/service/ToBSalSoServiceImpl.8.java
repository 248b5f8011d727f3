package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepoProc salSoRepoProc;
    private final SalLinetypeService salLinetypeService;

    private final RmiItemService rmiItemService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;

    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    @Override
    public ApiResult<PagingVO<SalSoExportRespVO>> searchForExport(SalSoParamVO paramVO) {
        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        // 数据查询
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        JPAQuery<SalSoExportRespVO> jpaQuery = jpaQueryFactory
		        .select(Projections.bean(SalSoExportRespVO.class, qSalSoDO.id, qSalSoDO.custCode2, qSalSoDO.docNo,qSalSoDO.soSource,
				        qSalSoDO.ouId, qSalSoDO.ouName, qSalSoDO.buId, qSalSoDO.buId2, qSalSoDO.buName, qSalSoDO.custId, qSalSoDO.custCode, qSalSoDO.custName, qSalSoDO.agentType,qSalSoDO.agentEmpId,qSalSoDO.saleRegion, qSalSoDO.custPriceGroup.as("custGroup"),
				        qSalSoDO.custSoDate, qSalSoDO.docType, qSalSoDO.scheduleType, qSalSoDO.docStatus,
				        qSalSoDO.cancelTime, qSalSoDO.invalidDate,
				        qSalSoDO.custSoNo, qSalSoDO.relateDocId, qSalSoDO.recvAddrNo, qSalSoDO.recvDetailaddr, qSalSoDO.recvCountry, qSalSoDO.recvProvince,qSalSoDO.recvCity,
		                qSalSoDO.recvCounty,qSalSoDO.recvStreet,qSalSoDO.currCode,qSalSoDO.currName, qSalSoDO.contractCode, qSalSoDO.contractName,qSalSoDO.custContactTel,qSalSoDO.custContactName,
				        qSalSoDO.remark.as("remarkSeller"), qSalSoDO.remark2.as("remarkBuyer"), qSalSoDO.modifyTime, qSalSoDO.createUserId, qSalSoDO.modifyUserId,
				        qSalSoDO.creator.as("createUserName"), qSalSoDO.updater.as("modifyUserName"), qSalSoDO.errorMsg, qSalSoDO.agentName2,
				        qSalSoDO.rootDocNo, qSalSoDO.returnStatus.as("wholeReturnStatus"),
				        qSalSoDDO.lineNo, qSalSoDDO.lineType, qSalSoDDO.itemId, qSalSoDDO.itemCode, qSalSoDDO.itemName, qSalSoDDO.itemSpec, qSalSoDDO.itemBrand,
				        qSalSoDDO.barcode,qSalSoDDO.lotNo,
				        qSalSoDDO.remark, qSalSoDDO.carrier, qSalSoDDO.suppFlag, qSalSoDDO.suppName, qSalSoDO.docTime, qSalSoDDO.whId, qSalSoDDO.whCode, qSalSoDDO.deter2, qSalSoDDO.whName,qSalSoDDO.whLoc,qSalSoDDO.suppId,
				        qSalSoDDO.demandDate, qSalSoDDO.qty, qSalSoDDO.cancellingQty, qSalSoDDO.uom,qSalSoDDO.weightUom,qSalSoDDO.volumeUom,
		                qSalSoDDO.amt, qSalSoDDO.netPrice, qSalSoDDO.netAmt, qSalSoDDO.price, qSalSoDDO.taxAmt, qSalSoDDO.taxRate, qSalSoDDO.discRatio, qSalSoDDO.discAmt,
		                qSalSoDDO.singleGrossWeight,qSalSoDDO.singleVolume,
		                qSalSoDDO.lineStatus, qSalSoDDO.allocStatus,
				        qSalSoDDO.holdReasonCode, qSalSoDDO.cancelReason,qSalSoDDO.holdQty,qSalSoDDO.holdReasonDesc,qSalSoDDO.relateDocType,qSalSoDDO.relateDocLineno,qSalSoDDO.needServiceFlag,
				        qSalSoDDO.allocQty, qSalSoDDO.shippedQty, qSalSoDDO.cancelQty, qSalSoDDO.returnedQty, qSalSoDDO.confirmQty,
		                qSalSoDDO.relateDocNo,qSalSoDDO.returnStatus, qSalSoDDO.logisStatus, qSalSoDDO.pickingStatus, qSalSoDDO.confirmStatus,
						qSalSoDDO.invStatus,
				        qSalSoDDO.payStatus, qSalSoDDO.openAmt, qSalSoDDO.confirmAmt,
		                qSalSoDDO.apAmt, qSalSoDDO.payingAmt, qSalSoDDO.payedAmt,qSalSoDDO.noinvAmt, qSalSoDDO.invingAmt, qSalSoDDO.invedAmt
              ))
		        .from(qSalSoDO)
		        .leftJoin(qSalSoDDO).on(qSalSoDDO.masId.eq(qSalSoDO.id));

        Predicate whereParam = salSoRepoProc.where(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        jpaQuery.where(whereParam);
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.<SalSoExportRespVO>builder().build());
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(),
                Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoExportRespVO> respVOList = jpaQuery.fetch();
        // 查询事业部
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List<Long> buIds = respVOList.stream().map(SalSoExportRespVO::getBuId).collect(Collectors.toList());
		buIds.addAll(respVOList.stream().map(SalSoExportRespVO::getBuId2).collect(Collectors.toList()));
		List<Long> buIdList = buIds.stream().distinct().collect(Collectors.toList());
		orgBuRpcDtoParam.setBuIds(buIdList);
        Map<Long,String> buNameMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(),
				orgBuRpcDTO -> orgBuRpcDTO.getBuName(),(v1,v2)->v2));

	    //获取区域信息
	    List<String> provinceCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvProvince).collect(Collectors.toList());
	    List<String> cityCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvCity).collect(Collectors.toList());
	    List<String> countyCodeList = respVOList.stream()
			    .map(SalSoExportRespVO::getRecvCounty).collect(Collectors.toList());
	    List<String> areaCodeList = new ArrayList<>(16);
	    areaCodeList.addAll(provinceCodeList);
	    areaCodeList.addAll(cityCodeList);
	    areaCodeList.addAll(countyCodeList);
	    areaCodeList = areaCodeList.stream().filter(Objects::nonNull).collect(Collectors.toList());
	    ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
	    comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
	    Map<String,String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
			    .stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(),(t1,t2)->t1));
        //获取多个udc的列表
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        Map<String, String> allocStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getModel(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getCode());
        Map<String, String> logisStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LOGIS_STATUS_15.getModel(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getCode());
        Map<String, String> confirmStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
		Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        Map<String, String> holdReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C0.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C0.getCode());
        Map<String, String> cancelReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_CANCEL_REASON_OT.getModel(), UdcEnum.SAL_SO_CANCEL_REASON_OT.getCode());
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_LINE_STATUS_N.getModel(), UdcEnum.SAL_SO_LINE_STATUS_N.getCode());
        Map<String, String> whTypeUDCMap = udcService.getCodeMap(UdcEnum.INV_WH_TYPE_LOGICAL.getModel(), UdcEnum.INV_WH_TYPE_LOGICAL.getCode());
		Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
		Map<String, String> weightUomUDCMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT_KG.getModel(), UdcEnum.COM_WEIGHT_UNIT_KG.getCode());
		Map<String, String> volumeUomUDCMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getModel(), UdcEnum.COM_VOLUME_UNIT_CUBIC_M.getCode());
		Map<String, String> funTypeUDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String> payStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> invStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_INV_STATUS_0.getModel(), UdcEnum.SAL_SO_INV_STATUS_0.getCode());
        Map<String, String> returnStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        Map<String, String> refundStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        Map<String, String> agentTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getModel(), UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getCode());
        Map<String, String> scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SCHEDULE_TYPE_A.getModel(), UdcEnum.SAL_SCHEDULE_TYPE_A.getCode());
        Map<String, String> pickingStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(), UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
	    // 查询品牌
        List<String> itemBrandCodeList = respVOList.stream().map(SalSoExportRespVO::getItemBrand).filter(Objects::nonNull)
		        .distinct().collect(Collectors.toList());
		List<ItmItemRpcDTO> itmItemRpcDTOS  = new ArrayList<>();
	    if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
		    ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
		    itmItemRpcDtoParam.setBrands(itemBrandCodeList);
		    List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
		    itmItemRpcDTOS.addAll(brandDtoByParam);
	    }
	    // 查询业务员信息
		List<Long> agentEmpIdList = respVOList.stream().map(SalSoExportRespVO::getAgentEmpId).distinct().filter(Objects::nonNull)
				.collect(Collectors.toList());
		OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
		orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
		List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
	    OrgAddressRpcDtoParam orgAddressRpcDtoParam = new OrgAddressRpcDtoParam();
        List<Long> ouIds = respVOList.stream().map(SalSoExportRespVO::getOuId).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        List<Long> custIds = respVOList.stream().map(SalSoExportRespVO::getCustId).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<String> lineTypes = respVOList.stream().map(SalSoExportRespVO::getLineType).distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        ApiResult<Map<String, String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);
        respVOList.forEach(salSoExportRespVO -> {
	        salSoExportRespVO.setSoSourceName(soSourceUDCMap.get(salSoExportRespVO.getSoSource()));
	        // 单据货币
	        if ("CNY".equals(salSoExportRespVO.getCurrCode())) {
		        salSoExportRespVO.setCurrName("人民币");
	        }
	        // 是否需要服务单
	        if ("1".equals(salSoExportRespVO.getNeedServiceFlag())) {
		        salSoExportRespVO.setNeedServiceFlag("是");
	        } else {
		        salSoExportRespVO.setNeedServiceFlag("否");
	        }
            salSoExportRespVO.setBuName(buNameMap.get(salSoExportRespVO.getBuId()));
			salSoExportRespVO.setBuName2(buNameMap.get(salSoExportRespVO.getBuId2()));
            String docTypeName = soTypeUDCMap.get(salSoExportRespVO.getDocType());
            salSoExportRespVO.setDocTypeName(docTypeName);
            String docStatusName = soStatusUDCMap.get(salSoExportRespVO.getDocStatus());
            salSoExportRespVO.setDocStatusName(docStatusName);
            String allocStatusName = allocStatusUDCMap.get(salSoExportRespVO.getAllocStatus());
            salSoExportRespVO.setAllocStatusName(allocStatusName);
            String logisStatusName = logisStatusUDCMap.get(salSoExportRespVO.getLogisStatus());
            salSoExportRespVO.setLogisStatusName(logisStatusName);
            String confirmStatusName = confirmStatusUDCMap.get(salSoExportRespVO.getConfirmStatus());
            salSoExportRespVO.setConfirmStatusName(confirmStatusName);
			String saleRegionName = saleRegionUDCMap.get(salSoExportRespVO.getSaleRegion());
			salSoExportRespVO.setSaleRegionName(saleRegionName);

            String holdReasonDesc = holdReasonUDCMap.get(salSoExportRespVO.getHoldReasonCode());
            salSoExportRespVO.setHoldReasonDesc(holdReasonDesc);
            String cancelReasonDesc = cancelReasonUDCMap.get(salSoExportRespVO.getCancelReason());
            salSoExportRespVO.setCancelReasonDesc(cancelReasonDesc);
            String lineStatusName = lineStatusUDCMap.get(salSoExportRespVO.getLineStatus());
            salSoExportRespVO.setLineStatusName(lineStatusName);
            String whTypeName = whTypeUDCMap.get(salSoExportRespVO.getWhType());
            salSoExportRespVO.setWhTypeName(whTypeName);
			String uomName = uomUDCMap.get(salSoExportRespVO.getUom());
			salSoExportRespVO.setUomName(uomName);
			String weightUomName = weightUomUDCMap.get(salSoExportRespVO.getWeightUom());
			salSoExportRespVO.setWeightUomName(weightUomName);
			String volumeUomName = volumeUomUDCMap.get(salSoExportRespVO.getVolumeUom());
			salSoExportRespVO.setVolumeUomName(volumeUomName);
            String payStatusName = payStatusUDCMap.get(salSoExportRespVO.getPayStatus());
            salSoExportRespVO.setPayStatusName(payStatusName);
            String invStatusName = invStatusUDCMap.get(salSoExportRespVO.getInvStatus());
            salSoExportRespVO.setInvStatusName(invStatusName);
            String returnStatusName = returnStatusUDCMap.get(salSoExportRespVO.getReturnStatus());
            salSoExportRespVO.setReturnStatusName(returnStatusName);
			String wholeReturnStatusName = returnStatusUDCMap.get(salSoExportRespVO.getWholeReturnStatus());
			salSoExportRespVO.setWholeReturnStatusName(wholeReturnStatusName);
            String refundStatusName = refundStatusUDCMap.get(salSoExportRespVO.getRefundStatus());
            salSoExportRespVO.setRefundStatusName(refundStatusName);
			salSoExportRespVO.setDeter2Name(funTypeUDCMap.get(salSoExportRespVO.getDeter2()));
            salSoExportRespVO.setAgentTypeName(agentTypeMap.get(salSoExportRespVO.getAgentType()));
            salSoExportRespVO.setScheduleTypeName(scheduleTypeMap.get(salSoExportRespVO.getScheduleType()));
            salSoExportRespVO.setPickingStatusName(pickingStatusMap.get(salSoExportRespVO.getPickingStatus()));
			salSoExportRespVO.setWeightUomName(StringUtils.isEmpty(salSoExportRespVO.getWeightUomName())?"":salSoExportRespVO.getWeightUomName());
			salSoExportRespVO.setVolumeUomName(StringUtils.isEmpty(salSoExportRespVO.getVolumeUomName())?"":salSoExportRespVO.getVolumeUomName());
			BigDecimal unShippedQty = AmountUnify.getNormal(salSoExportRespVO.getQty()).subtract(AmountUnify.getNormal(salSoExportRespVO.getShippedQty()))
						.subtract(AmountUnify.getNormal(salSoExportRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoExportRespVO.getCancellingQty()));
	        salSoExportRespVO.setUnShippedQty(unShippedQty);
			salSoExportRespVO.setSingleVolumeMsg(salSoExportRespVO.getSingleVolume()+salSoExportRespVO.getVolumeUomName());
			salSoExportRespVO.setSingleGrossWeightMsg(salSoExportRespVO.getSingleGrossWeight()+salSoExportRespVO.getWeightUomName());
			BigDecimal volume = salSoExportRespVO.getSingleVolume().multiply(salSoExportRespVO.getQty());
			salSoExportRespVO.setVolumeAll(volume + salSoExportRespVO.getVolumeUomName());
			BigDecimal weight = salSoExportRespVO.getSingleGrossWeight().multiply(salSoExportRespVO.getQty());
			salSoExportRespVO.setWeightAll(weight + salSoExportRespVO.getWeightUomName());

			BigDecimal amt = salSoExportRespVO.getAmt();
			salSoExportRespVO.setAmt(amt);
	        salSoExportRespVO.setTaxRate(salSoExportRespVO.getTaxRate().multiply(BigDecimal.valueOf(100)));
	        salSoExportRespVO.setDiscRatio(salSoExportRespVO.getDiscRatio().multiply(BigDecimal.valueOf(100)));

	        if (!StringUtils.isEmpty(salSoExportRespVO.getLineType()) && lineTypeMap.isSuccess()) {
		        Map<String, String> lineTypeMapData = lineTypeMap.getData();
		        String lineTypeName = lineTypeMapData.get(salSoExportRespVO.getLineType());
		        salSoExportRespVO.setLineTypeName(lineTypeName);
	        }
	        // 收货地址编码转换
	        salSoExportRespVO.setRecvProvinceName(areaNameCode.get(salSoExportRespVO.getRecvProvince()));
	        salSoExportRespVO.setRecvCityName(areaNameCode.get(salSoExportRespVO.getRecvCity()));
	        salSoExportRespVO.setRecvCountyName(areaNameCode.get(salSoExportRespVO.getRecvCounty()));
	        salSoExportRespVO.setRecvAddr(ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvProvinceName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvCityName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvCountyName(), "")
			        + ObjectUtil.defaultIfNull(salSoExportRespVO.getRecvDetailaddr(), ""));
	        if (!StringUtils.isEmpty(salSoExportRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
				itmItemRpcDTOS.stream()
					        .filter((itmBrandRpcDTO) -> salSoExportRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand()))
					        .findAny().ifPresent(
							        itmBrandRpcDTO -> salSoExportRespVO.setItemBrandName(itmBrandRpcDTO.getBrandName())
					        );
			}
            ouDatas.stream()
                    .filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoExportRespVO.getOuId()))
                    .findAny().ifPresent(
                            orgOuRpcDTO -> salSoExportRespVO.setOuName(orgOuRpcDTO.getOuName())
                    );
            if (custDateResult.isSuccess()){
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoExportRespVO.getCustId())).findAny()
                        .ifPresent(
                                custDTO -> salSoExportRespVO.setCustCode(custDTO.getCustCode())
                        );
            }
	        if (!StringUtils.isEmpty(salSoExportRespVO.getAgentEmpId())) {
		        empDtoByParam.stream().filter((emp) ->
				                emp.getId().equals(salSoExportRespVO.getAgentEmpId()))
				        .findAny()
				        .ifPresent((agentEmp) -> salSoExportRespVO.setAgentEmpName(agentEmp.getEmpName()));
	        }
	        if (!StringUtils.isEmpty(salSoExportRespVO.getSuppFlag())) {
		        if (salSoExportRespVO.getSuppFlag().equals("1")){
			        salSoExportRespVO.setSuppFlagName("一件代发");
		        } else if (salSoExportRespVO.getSuppFlag().equals("0")){
			        salSoExportRespVO.setSuppFlagName("非一件代发");
		        }
	        }
        });
        Map<String, List<ItmItemRpcDTO>> itemMap = null;
        List<String> itemCodes = respVOList.stream().map(SalSoExportRespVO::getItemCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollUtil.isNotEmpty(itemCodes)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setItemCodes(itemCodes);
            List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itemMap = items.stream().collect(Collectors.groupingBy(ItmItemRpcDTO::getItemCode));
        }
        Map<String, List<ItmItemRpcDTO>> finalItemMap= itemMap;
        respVOList.forEach(salSoDetailRespVO -> {
            if (Objects.nonNull(finalItemMap)){

                List<String> catePathName = finalItemMap.get(salSoDetailRespVO.getItemCode()).get(0).getItemCatePathName();
                String allCateName = String.join("-", catePathName);
                salSoDetailRespVO.setItemCateName(allCateName);

            }
        });
        return ApiResult.ok(PagingVO.<SalSoExportRespVO>builder().total(total).records(respVOList).build());
    }


}

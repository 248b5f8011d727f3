package com.dortera.order.service;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.querydsl.core.Tuple;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Sales delivery order service implementation.
 */
@RequiredArgsConstructor
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {


	private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

	@Autowired
	private SalDoRepoProc salDoRepoProc;

	@Autowired
	private ToBSalSoServiceImpl salSoService;

	@Autowired
	private UdcService udcService;
	@Autowired
	private RmiOrgOuRpcService orgOuRpcService;
	@Autowired
	private RmiOrgEmpRpcService rmiOrgEmpRpcService;
	@Autowired
	private RmiComCityCodeRpcService rmiComCityCodeRpcService;
	private final RmiInvStkService rmiInvStkService;
	private final RmiPurService rmiPurService;
	private final RmiSalService rmiSalService;

	// Fills a page of delivery rows with names and codes from organisation, customer, warehouse,
	// supplier, area and logistics lookups, and with UDC display names.
	private void translatePage(List<SalDoPageRespVO> respVOList) {
			List<Long> ouIds = respVOList.stream().map(SalDoPageRespVO::getOuId).distinct().collect(Collectors.toList());
			OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
			orgOuRpcDtoParam.setOuIds(ouIds);
			List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

			List<Long> custIds = respVOList.stream().map(SalDoPageRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
			List<CrmCustDTO> custDTOS = custDateResult.getData();

			List<Long> agentEmpIds = respVOList.stream().map(SalDoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
			OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
			orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
			List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);

			List<Long> whIds = respVOList.stream().map(SalDoPageRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			// This starts as an empty list so the per-row matching can stream over it when no row
			// has a warehouse.
			List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
			if (!CollectionUtils.isEmpty(whIds)) {
				invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
			}

			List<String> docNoList = respVOList.stream().map(SalDoPageRespVO::getRelateDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			ApiResult<List<SalSoRespVO>> apiResult = salSoService.findCodeBatch(docNoList);
			// A failed sales-order lookup aborts the whole page. A failed supplier lookup below
			// does not; those rows just keep no supplier name.
			if (!apiResult.isSuccess()) {
				throw new BusinessException(ApiCode.FAIL, "销售订单查询失败");
			}
			List<SalSoRespVO> salSoRespVOList = apiResult.getData();
			//收件人省/市/县 名称 ->地址Map
			List<String> addrCodes = new ArrayList<>();
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			// Province, city and county codes go into one lookup and share one map. A code that
			// appears at more than one level is sent only once.
			List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
			Map<String, String> areaMap = new HashMap<>();
			if (!CollectionUtils.isEmpty(areaCodeList)) {
				ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
				comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
				// If one area code comes back more than once, the later name wins. Without the
				// merge function, toMap would throw on the duplicate.
				areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
					.stream().collect(Collectors.toMap(area -> area.getAreaCode(), area -> area.getAreaName(), (t1,t2)->t2));
			}
			// These effectively final copies exist only so the lambdas below can read the maps and
			// lists that were reassigned above.
			Map<String, String> finalAreaMap = areaMap;

			//通过doId找到物流单号
			List<Long> doIdList = respVOList.stream().map(SalDoPageRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<Tuple> logisNoByDoIdList = salDoRepoProc.findLogisNoByDoIdList(doIdList);
			Map<Long, String> logisMap = new HashMap<>();
			if (!CollectionUtils.isEmpty(logisNoByDoIdList)) {
				// Several logistics rows for one delivery are joined with commas into one string,
				// so doId 5 with rows "A" and "B" yields "A,B".
				logisMap = logisNoByDoIdList.stream().collect(
					Collectors.groupingBy(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.doId), Collectors.mapping(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.logisDocNo), Collectors.joining(","))));
			}

			// A supplier id of 0 counts as no supplier, so it is never sent to the lookup. The
			// check before matching rows repeats this rule.
			List<Long> suppIdList = respVOList.stream().map(SalDoPageRespVO::getSuppId).filter(Objects::nonNull).filter(aLong -> aLong != 0).distinct().collect(Collectors.toList());
			// This stays empty when there are no supplier ids or the call fails, and the later
			// emptiness check then skips supplier matching.
			List<PurSuppBaseDTO> purSuppBaseDTOList = new ArrayList<>();
			if (!CollectionUtils.isEmpty(suppIdList)) {
				ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
				if (bySuppIdBatch.isSuccess()) {
					purSuppBaseDTOList = bySuppIdBatch.getData();
				}
			}

			List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
			List<PurSuppBaseDTO> finalPurSuppBaseDTOList = purSuppBaseDTOList;
			Map<Long, String> finalLogisMap = logisMap;
			respVOList.forEach(respVo -> {
				if (!CollectionUtils.isEmpty(salSoRespVOList)) {
					// Rows are matched to sales orders by document number. If several orders share
					// one number, any one of them may be used.
					Optional<SalSoRespVO> soRespVOOptional = salSoRespVOList.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), respVo.getRelateDocNo())).findAny();
					if (soRespVOOptional.isPresent()) {
						SalSoRespVO salSoRespVO = soRespVOOptional.get();
						respVo.setSalDocType2(salSoRespVO.getDocType2());
						respVo.setBuName(salSoRespVO.getBuName());
						respVo.setSalCreateTime(salSoRespVO.getCreateTime());
					}
				}
				// StringUtils.isEmpty on a Long is true only for null, so this only skips rows
				// with no id.
				if (!StringUtils.isEmpty(respVo.getOuId())) {
					ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
						respVo.setOuCode(orgOuRpcDTO.getOuCode());
						respVo.setOuName(orgOuRpcDTO.getOuName());
					});
				}
				if (!StringUtils.isEmpty(respVo.getAgentEmpId())) {
					empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny()
						.ifPresent(agentEmp -> {
							respVo.setAgentEmpName(agentEmp.getEmpName());
						});
				}
				if (!StringUtils.isEmpty(respVo.getWhId())) {
					finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(respVo.getWhId())).findAny().ifPresent(reWh -> {
						respVo.setWhName(reWh.getWhName());
						respVo.setWhCode(reWh.getWhCode());
					});
				}
				if (!StringUtils.isEmpty(respVo.getCustId())) {
					custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId()))
						.findAny().ifPresent(custDTO -> respVo.setCustCode(custDTO.getCustCode()));
				}
				if (!MapUtils.isEmpty(finalAreaMap)) {
					if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
						// An unknown code gives an empty name rather than null. The whole block is
						// skipped when no area names were found, which leaves the names null.
						respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(), ""));
					}
					if (!StringUtils.isEmpty(respVo.getRecvCity())) {
						respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(), ""));
					}
					if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
						respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(), ""));
					}
				}
				// 详细地址
				respVo.setRecvAddress((String) ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(), "") +
					(String) ObjectUtil.defaultIfNull(respVo.getRecvCityName(), "") +
					(String) ObjectUtil.defaultIfNull(respVo.getRecvCountyName(), "") +
					(String) ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(), ""));

				if (!MapUtils.isEmpty(finalLogisMap)) {
					// Once any logistics row exists on the page, rows without one get "" instead
					// of staying unset.
					respVo.setLogisDocNo(finalLogisMap.getOrDefault(respVo.getId(), ""));
				}
				Long suppId = respVo.getSuppId();
				if (!StringUtils.isEmpty(suppId)&&suppId!=0&&!CollectionUtils.isEmpty(finalPurSuppBaseDTOList)) {
					finalPurSuppBaseDTOList.stream().filter(purSuppBaseDTO -> suppId.equals(purSuppBaseDTO.getId())).findAny().ifPresent(purSuppBaseDTO -> {
						respVo.setSuppName(purSuppBaseDTO.getSuppName());
					});
				}

			});
			//UDC处理
			Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
			Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
			Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
			Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
			respVOList.forEach(respVo -> {
				if (!StringUtils.isEmpty(respVo.getRelateDocType())) {
					respVo.setRelateDocTypeName(soTypeUDCMap.get(respVo.getRelateDocType()));
				}
				if (!StringUtils.isEmpty(respVo.getDocStatus())) {
					respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
				}
				if (!StringUtils.isEmpty(respVo.getDeter2())) {
					respVo.setDeter2Name(deter2UdcMap.get(respVo.getDeter2()));
				}
				if (!StringUtils.isEmpty(respVo.getDeliverMethod())) {
					respVo.setDeliverMethodName(deliverMethodUDCMap.get(respVo.getDeliverMethod()));
				}
			});
		}

}

package com.dortera.order.service;
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.excel.util.CollectionUtils;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoExportVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.querydsl.core.Tuple;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Sale delivery order service: the export search gathers delivery rows and enriches
 * them with lookup data from several services.
 */
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

	private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

	private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

	@Autowired
	private SalSoDRepo salSoDRepo;

	@Autowired
	private SalSoAllocService salSoAllocService;

	@Autowired
	private SalDoRepoProc salDoRepoProc;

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

	@Override
	public ApiResult<PagingVO<SalDoExportVO>> searchForExport(SalDoQueryParamVO queryParam) {
		// Overwrites any docCls sent by the caller, so this search only ever returns rows of the
		// delivery-order document class.
		queryParam.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
		JPAQuery<SalDoExportVO> jpaQuery = salDoRepoProc.selectForExport(queryParam);
		final PageRequest pageRequest = wrapperPageRequest(
				queryParam.getPageRequest(),
				Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName())
		);
		appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);

		// The count is taken before paging is applied to the fetched rows, so total reports all
		// matching rows while respVOList holds only the current page.
		long total = jpaQuery.fetchCount();
		List<SalDoExportVO> respVOList = jpaQuery.fetch();

		Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
		Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
		Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
		Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
		Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());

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
			// Unlike the other UDC fields, uom is looked up without an emptiness check, so a null
			// or unknown uom leaves uomName null.
			String uomName = uomUDCMap.get(respVo.getUom());
			respVo.setUomName(uomName);
		});

		// 所属组织
		List<Long> ouIds = respVOList.stream().map(SalDoExportVO::getOuId).distinct().collect(Collectors.toList());
		OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
		orgOuRpcDtoParam.setOuIds(ouIds);
		List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

		// 客户编码
		List<Long> custIds = respVOList.stream().map(SalDoExportVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
		List<CrmCustDTO> custDTOS = custDateResult.getData();

		// 代表人
		List<Long> agentEmpIds = respVOList.stream().map(SalDoExportVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
		OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
		orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
		List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);

		// 发货名称/发货仓库编码
		List<Long> whIds = respVOList.stream().map(SalDoExportVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<InvWhRpcDTO> invWhRespVOS = new ArrayList<InvWhRpcDTO>();
		// The warehouse service is called only when at least one warehouse id exists; otherwise
		// the empty list keeps the per-row lookup below from matching anything.
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)) {
			invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
		}

		List<String> docNoList = respVOList.stream().map(SalDoExportVO::getRelateDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());

		// The returned value is not used; the call only runs the query.
		salDoRepoProc.findSalSoDocType2(docNoList);

		// 收货地址
		List<String> addrCodes = new ArrayList<String>();
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		// Province, city and county codes go into one list and share one lookup, so the three
		// levels must not reuse each other's codes. Duplicates across levels are removed here.
		List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
		Map<String, String> areaMap = new HashMap<>();
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(areaCodeList)) {
			ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
			comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
			// When the city service returns the same area code twice, the later entry wins instead
			// of toMap throwing on the duplicate key.
			areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(area -> area.getAreaCode(), area -> area.getAreaName(), (t1, t2) -> t2));
		}

		// 所属供应商
		List<Long> suppIds = respVOList.stream().map(SalDoExportVO::getSuppId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<PurSuppBaseDTO> suppDTOS = rmiPurService.findBySuppIdBatch(suppIds).getData();

		// The lambda below can only capture effectively final locals, and areaMap is reassigned
		// above, so it is copied into a final variable.
		Map<String, String> finalAreaMap = areaMap;
		List<Long> doIdList = respVOList.stream().map(SalDoExportVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<Tuple> logisNoByDoIdList = salDoRepoProc.findLogisNoByDoIdList(doIdList);
		Map<Long, String> logisMap = new HashMap<>();
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(logisNoByDoIdList)) {
			// A delivery order can have several logistics log rows; their logistics numbers are
			// joined with commas, e.g. doId 7 with "A1" and "B2" becomes "A1,B2".
			logisMap = logisNoByDoIdList.stream()
					.collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.doId),
							Collectors.mapping(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.logisDocNo), Collectors.joining(","))));
		}
		// 查询单据信息
		List<Long> sodIds = respVOList.stream().map(SalDoExportVO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<SalSoDDO> sods = salSoDRepo.findByIdIn(sodIds);

		List<Long> allocIds = respVOList.stream().map(SalDoExportVO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<SalSoAllocRespVO> allocVOS = salSoAllocService.findIdBatch(allocIds).getData();

		// These copies exist for the same reason as finalAreaMap: invWhRespVOS and logisMap are
		// reassigned before the lambda.
		List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
		Map<Long, String> finalLogisMap = logisMap;
		respVOList.forEach(respVo -> {
			if (!StringUtils.isEmpty(respVo.getOuId())) {
				// Each row scans the looked-up list linearly, so the work grows with the number of
				// page rows times the number of lookup results. findAny keeps the first match when
				// an id appears twice.
				ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
					respVo.setOuName(orgOuRpcDTO.getOuName());
				});
			}
			if (!StringUtils.isEmpty(respVo.getAgentEmpId())) {
				empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny().ifPresent(agentEmp -> {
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
				custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny().ifPresent(custDTO -> respVo.setCustCode(custDTO.getCustCode()));
			}

			// 收货地址
			if (!MapUtils.isEmpty(finalAreaMap)) {
				if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
					respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(), ""));
				}
				if (!StringUtils.isEmpty(respVo.getRecvCity())) {
					respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(), ""));
				}
				if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
					respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(), ""));
				}
			}

			// The full address is built as province, city, county and detail with no separator,
			// and any missing part counts as an empty string. Example: names "P", "C", "D" and
			// detail "1 Rd" give "PCD1 Rd".
			respVo.setRecvAddress(
					ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvCityName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvCountyName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(), "")
			);

			if (!MapUtils.isEmpty(finalLogisMap)) {
				// Orders without a logistics entry get an empty string, but only when at least one
				// order on the page has one; otherwise the field stays as fetched.
				respVo.setLogisDocNo(finalLogisMap.getOrDefault(respVo.getId(), ""));
			}
			// 所属供应商
			if (!StringUtils.isEmpty(respVo.getSuppId())) {
				suppDTOS.stream().filter(suppDTO -> suppDTO.getId().equals(respVo.getSuppId())).findAny().ifPresent(suppDTO -> respVo.setSuppName(suppDTO.getSuppName()));
			}
			// 订单数量/取消数量
			if (!StringUtils.isEmpty(respVo.getRelateDocDid())) {
				// Sale and cancel quantities come from the related sales order line. cancelQty set
				// here is what the unshipped calculation below depends on, so this step must stay
				// before the allocation block.
				sods.stream().filter(sod -> sod.getId().equals(respVo.getRelateDocDid())).findAny().ifPresent(sod -> {
					respVo.setSaleQty(sod.getQty());
					respVo.setCancelQty(sod.getCancelQty());
				});
			}
			if (!StringUtils.isEmpty(respVo.getSoAllocId())) {
				Optional<SalSoAllocRespVO> allocRespVO = allocVOS.stream().filter(sod -> sod.getId().equals(respVo.getSoAllocId())).findAny();

				if (allocRespVO.isPresent()) {
					SalSoAllocRespVO salSoAllocRespVO = allocRespVO.get();

					respVo.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
					respVo.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
					// Unshipped quantity is computed only when a cancel quantity was found, and it
					// is allocQty minus shippedQty minus cancelQty, each normalized first.
					// Example: 10 - 4 - 1 = 5. Without a cancel quantity, unShippedQty is left as
					// fetched.
					if (respVo.getCancelQty() != null) {
						//未出库数量 = 分配数 -出库数 - 取消数
						BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
								.subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
								.subtract(AmountUnify.getNormal(respVo.getCancelQty()));
						respVo.setUnShippedQty(unShippedQty);
					}
				} else {
					// An allocation id with no matching allocation record shows all three
					// quantities as zero, while rows with no allocation id keep them as fetched.
					respVo.setAllocQty(BigDecimal.ZERO);
					respVo.setShippedQty(BigDecimal.ZERO);
					respVo.setUnShippedQty(BigDecimal.ZERO);
				}
			}
			// Only the exact string "1" exports as "是"; null or any other value, including "true",
			// exports as "否".
			if ("1".equals(respVo.getNeedServiceFlag())) {
				respVo.setNeedServiceFlag("是");
			} else {
				respVo.setNeedServiceFlag("否");
			}
			// 驳回数量，拒签数量
			respVo.setRejectingQty(AmountUnify.getNormal(respVo.getRejectingQty()));
			respVo.setRejectQty(AmountUnify.getNormal(respVo.getRejectQty()));
		});

		return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
	}
}

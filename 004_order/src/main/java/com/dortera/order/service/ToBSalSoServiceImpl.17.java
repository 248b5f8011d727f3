package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoDAllocParamVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvStkGroupRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.validation.constraints.NotNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

	private final SalSoRepoProc salSoRepoProc;

	private final RmiInvStkService rmiInvStkService;
	private final RmiItemService rmiItemService;
	private final RmiOrgOuRpcService rmiOrgOuRpcService;
	private final RmiSalService rmiSalService;
	private final RmiPurService rmiPurService;
	private final UdcService udcService;
	private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
	private final SalSoAllocRepo salSoAllocRepo;



	public ApiResult<PagingVO<SalSoRespDTO>> queryList(@NotNull(message = "查询入参为空") SalSoQueryDTO searchParam) {
		QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
		final JPAQuery<SalSoRespDTO> jpaQuery = salSoRepoProc.queryList()
				.where(salSoRepoProc.queryListWhere(searchParam)).distinct();
		final PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(),
				Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
		appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
		final List<SalSoRespDTO> respDTOS = jpaQuery.fetch();

		// 查询收货地址省市区的名称
		List<String> addrCodes = respDTOS.stream()
				.map(SalSoRespDTO::getRecvProvince).collect(Collectors.toList());
		addrCodes.addAll(respDTOS.stream().map(SalSoRespDTO::getRecvCity).collect(Collectors.toList()));
		addrCodes.addAll(respDTOS.stream().map(SalSoRespDTO::getRecvCounty).collect(Collectors.toList()));
		List<String> areaCodeList = addrCodes.stream().distinct().filter(Objects::nonNull).collect(Collectors.toList());
		ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
		comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
		Map<String,String> areaMap =  rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(
										   Collectors.toMap(area->area.getAreaCode(),area->area.getAreaName(),(t1, t2)->t2));
		respDTOS.forEach(salSoRespDTO -> {
			salSoRespDTO.setRecvProvinceName(areaMap.get(salSoRespDTO.getRecvProvince()));
			salSoRespDTO.setRecvCityName(areaMap.get(salSoRespDTO.getRecvCity()));
			salSoRespDTO.setRecvCountyName(areaMap.get(salSoRespDTO.getRecvCounty()));
			salSoRespDTO.setRecvAddress(salSoRespDTO.getRecvCountry() + salSoRespDTO.getRecvProvinceName() +
					salSoRespDTO.getRecvCityName() + salSoRespDTO.getRecvCountyName() + salSoRespDTO.getRecvDetailaddr());
		});
		final long total = jpaQuery.fetchCount();
		if (total == 0L) {
			return ApiResult
					.ok(PagingVO
							.builder()
							.build());
		} else {
			PagingVO<SalSoRespDTO> build = PagingVO
					.<SalSoRespDTO>builder()
					.total(total)
					.records(respDTOS)
					.build();
			return ApiResult.ok(build);
		}
	}


	@SysCodeProc
	@Override
	public ApiResult<PagingVO<SalSoDAllocPageRespVO>> searchAlloc(SalSoDAllocParamVO paramVO) {
		if (Objects.isNull(paramVO)) {
			log.error("销售订单配货传入的参数为null，请联系管理员配置！");
			throw new BusinessException(ApiCode.FAIL, "传入的参数为null，请联系管理员配置！");
		}

		final JPAQuery<SalSoDAllocPageRespVO> jpaQuery = salSoRepoProc.allocSoQueryList(paramVO).distinct();
		List<SalSoDAllocPageRespVO> respList = jpaQuery.fetch();
		if (CollUtil.isEmpty(respList) || paramVO.getBlStatus().equals(UdcEnum.SAL_BL_STATUS_1.getValueCode())) {
			return ApiResult.ok(PagingVO.builder().total(0L).records(respList).build());
		}

		List<SalSoDAllocPageRespVO> respVOS = respList.stream()
				.sorted(Comparator.comparing(SalSoDAllocPageRespVO::getCreateTime, Comparator.reverseOrder()))
				.collect(Collectors.toList());

		List<SalSoDAllocPageRespVO> invStkList = Lists.newArrayList();

		//替代采购
		List<Long> sodIdList = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getDid)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());

		List<SalSoAllocDO> allocDOS = salSoAllocRepo.findBySoDIdInAndAllocType(sodIdList, UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode());
		Map<Long, BigDecimal> allocQtySum = allocDOS.stream().collect(Collectors.groupingBy(SalSoAllocDO::getSoDId, Collectors.reducing(BigDecimal.ZERO, SalSoAllocDO::getAllocQty, BigDecimal::add)));
		Map<Long, SalSoAllocDO> allocMap = allocDOS.stream().collect(Collectors.toMap(SalSoAllocDO::getSoDId, k -> k, (v1, v2) -> v1));

		List<Long> ouIds = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getOuId)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());

		if (CollUtil.isEmpty(ouIds)) {
			throw new BusinessException(ApiCode.FAIL, "所有的集团内订单所属公司不存在，请检查！");
		}

		List<Long> itemIds = respVOS.stream()
				.map(SalSoDAllocPageRespVO::getItemId)
				.filter(Objects::nonNull).distinct()
				.collect(Collectors.toList());

		if (CollUtil.isEmpty(itemIds)) {
			throw new BusinessException(ApiCode.FAIL, "所有的集团内订单商品id不存在，请检查！");
		}

		InvStkGroupRpcDtoParam invParam = new InvStkGroupRpcDtoParam();
		List<String> valueCode = Lists.newArrayList();
		valueCode.add(UdcEnum.INV_FUN_TYPE_14.getValueCode());
		valueCode.add(UdcEnum.INV_FUN_TYPE_1.getValueCode());
		invParam.setDeter2s(valueCode);
		invParam.setOuIds(ouIds);
		List<InvStkItemUomParam> itemUomParams = Lists.newArrayList();
		StringBuilder uomErr = new StringBuilder();
		uomErr.append("销售订单：");
		respVOS.forEach(resp -> {
			if (StringUtils.isEmpty(resp.getUom())) {
				uomErr.append(resp.getDocNo()).append(":").append(resp.getItemCode()).append(";");
			} else {
				InvStkItemUomParam itemUomParam = new InvStkItemUomParam();
				itemUomParam.setItemId(resp.getItemId());
				itemUomParam.setToUom(resp.getUom());
				itemUomParams.add(itemUomParam);
			}
		});
		log.info("调用库存可用量的接口，{}的商品单位不能是空，请检查！库存可用量先默认是0", uomErr.substring(0, uomErr.length() - 1));
		invParam.setStkItemUomParamList(itemUomParams);
		if (Objects.nonNull(paramVO.getWhId())) {
			invParam.setWhId(paramVO.getWhId());
		}
		log.info("库存可用量接口入参【{}】", JSON.toJSONString(invParam));
		ApiResult<List<InvStkRpcDTO>> apiResult = rmiInvStkService.getInvGroupStkByParam(invParam);
		if (!apiResult.isSuccess()) {
			throw new BusinessException(ApiCode.FAIL, "查询库存可用量接口服务异常，请检查！");
		}
		List<InvStkRpcDTO> rpcDTOS = apiResult.getData();
		Map<String, InvStkRpcDTO> stkMap = rpcDTOS.stream().collect(Collectors.toMap(inv -> (inv.getOuId() + "-" + inv.getItemId()), s -> s, (v1, v2) -> v1));

		respVOS.forEach(vo -> {
			//未配货数量 = 订单数-取消数量-已配数量 + 被拒数量
			BigDecimal unAllocQty = AmountUnify.getNormal(vo.getQty()).subtract(AmountUnify.getNormal(vo.getCancelQty()))
					.subtract(AmountUnify.getNormal(vo.getAllocQty())).add(AmountUnify.getNormal(vo.getRejectQty()));
			BigDecimal avalQty = null;

			if (CollUtil.isNotEmpty(stkMap)) {
				InvStkRpcDTO rpcDTO = stkMap.get(vo.getOuId() + "-" + vo.getItemId());
				if (Objects.nonNull(rpcDTO)) {
					avalQty = rpcDTO.getAvalQty();
				}
			}
			vo.setAvalQty(AmountUnify.getNormal(avalQty).setScale(4, RoundingMode.HALF_UP));
			vo.setUnAllocQty(unAllocQty);
			if ("1".equals(paramVO.getInvFlag())) {
				//有库存
				if (AmountUnify.getNormal(avalQty).compareTo(unAllocQty) >= 0) {
					invStkList.add(vo);
				}
			} else if ("2".equals(paramVO.getInvFlag())) {
				//无库存
				if ((AmountUnify.getNormal(avalQty).compareTo(unAllocQty) < 0)) {
					invStkList.add(vo);
				}
			}
		});
		List<SalSoDAllocPageRespVO> respVOList = Lists.newArrayList();
		Integer current = paramVO.getCurrent();
		Integer size = paramVO.getSize();
		int start = current * size;
		int end = start + size;
		Long total = 0L;
		if (!"0".equals(paramVO.getInvFlag())) {
			if (CollUtil.isNotEmpty(invStkList)) {
				if (end > invStkList.size()) {
					end = invStkList.size();
				}
				start = Math.min(start, end);
				total = Integer.valueOf(invStkList.size() + "").longValue();
				respVOList.addAll(invStkList.subList(start, end));
			}
		} else {
			//查所有
			if (CollUtil.isNotEmpty(respVOS)) {
				if (end > respVOS.size()) {
					end = respVOS.size();
				}
				start = Math.min(start, end);
				total = Integer.valueOf(respVOS.size() + "").longValue();
				respVOList.addAll(respVOS.subList(start, end));
			}
		}
		if (CollUtil.isEmpty(respVOList)) {
			return ApiResult.ok(PagingVO.builder().total(0L).records(respVOList).build());
		}
		//udc
		Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
		Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "SO_STATUS");


		//组织机构
		List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());
		Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));


		//客户信息
		List<Long> custIds = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getCustId)
				.distinct()
				.collect(Collectors.toList());
		CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
		crmCustRpcDtoParam.setCustIds(custIds);
		ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);
		Map<Long, CrmCustRespDTO> custMap = null;
		if (apiCustList.isSuccess()) {
			List<CrmCustRespDTO> custList = apiCustList.getData();
			if (CollUtil.isNotEmpty(custList)) {
				custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
			}
		}
		Map<Long, CrmCustRespDTO> finalCustMap = custMap;

		// 地址相关数据
		Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respVOList);
		//单位
		Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
		Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
		Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");

		//供应商信息
		List<Long> suppIdList = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getSuppId)
				.filter(suppId -> !Objects.equals(suppId,0L))
				.distinct()
				.collect(Collectors.toList());

		//商品信息
		var ref = new Object() {
			Map<Long, PurSuppBaseDTO> suppMap = null;
			Map<String, ItmItemRpcDTO> itemMap = null;
		};

		if (CollUtil.isNotEmpty(suppIdList)) {
			ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
			if (bySuppIdBatch.isSuccess()) {
				List<PurSuppBaseDTO> batchData = bySuppIdBatch.getData();
				if (CollUtil.isNotEmpty(batchData)) {
					ref.suppMap = batchData.stream().collect(Collectors.toMap(PurSuppBaseDTO::getId, t -> t, (v1, v2) -> v1));
				}
			}

		}

		List<Long> itemIdList = respVOList.stream()
				.map(SalSoDAllocPageRespVO::getItemId)
				.filter(itemId -> !Objects.equals(itemId,0L))
				.distinct()
				.collect(Collectors.toList());

		List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIdList).build());
		if (CollUtil.isNotEmpty(itemInfoList)){
			ref.itemMap = itemInfoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getBrand,t->t,(v1,v2)->v1));
		}

		respVOList.forEach(resp -> {

			if(CollUtil.isNotEmpty(ref.itemMap)){
				ItmItemRpcDTO dto = ref.itemMap.get(resp.getItemBrand());
				if (Objects.nonNull(dto)){
					resp.setItemBrand(dto.getBrand());
					resp.setItemBrandName(dto.getBrandName());
				}
			}

			if (CollUtil.isNotEmpty(ref.suppMap)) {
				PurSuppBaseDTO dto = ref.suppMap.get(resp.getSuppId());
				if (Objects.nonNull(dto)) {
					resp.setSuppCode(dto.getSuppCode());
					resp.setSuppName(dto.getSuppName());
				}
			}
			if (CollUtil.isNotEmpty(uomMap)) {
				resp.setUomName(uomMap.get(resp.getUom()));
			}
			if (CollUtil.isNotEmpty(wUnitMap)) {
				resp.setWeightUomName(wUnitMap.get(resp.getWeightUom()));
			}
			if (CollUtil.isNotEmpty(vUnitMap)) {
				resp.setVolumeUomName(vUnitMap.get(resp.getVolumeUom()));
			}

			if (CollUtil.isNotEmpty(allocQtySum)) {
				resp.setReplaceQty(allocQtySum.get(resp.getDid()));
			}

			resp.setTobuyQty(AmountUnify.getNormal(resp.getTobuyQty()).setScale(4, RoundingMode.HALF_UP));
			resp.setBuyedQty(AmountUnify.getNormal(resp.getBuyedQty()).setScale(4, RoundingMode.HALF_UP));

			if (StringUtils.isEmpty(resp.getPoNo()) && CollUtil.isNotEmpty(allocMap)) {
				SalSoAllocDO allocDO = allocMap.get(resp.getDid());
				if (Objects.nonNull(allocDO)) {
					resp.setPoNo(allocDO.getRelateDoc2No());
				}
			}
			resp.setDocTypeName(docTypeUDC.get(resp.getDocType()));
			resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));

			if (CollUtil.isNotEmpty(ouMap)) {
				OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
				if (Objects.nonNull(ouRpcDTO)) {
					resp.setOuName(ouRpcDTO.getOuName());
				}
			}

			if (CollUtil.isNotEmpty(finalCustMap)) {
				CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
				if (Objects.nonNull(custRespDTO)) {
					resp.setCustCode(custRespDTO.getCustCode());
					resp.setCustName(custRespDTO.getCustName());
				}
			}

			if (CollUtil.isNotEmpty(areaMap)) {
				addrJoin(resp, areaMap);
			}else{
				resp.setRecvAddr(resp.getRecvDetailaddr());
			}
		});
		return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
	}


}

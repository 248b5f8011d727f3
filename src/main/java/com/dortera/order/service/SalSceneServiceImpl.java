/*
 * Manages order scene records: paged search with display names filled in, lookups by id or scene
 * code, create, update, logical and physical delete, and resolution of which scenes apply to an
 * order. Reads and writes go through SalSceneRepo, while SalSceneRepoProc supplies query
 * predicates, uniqueness checks and delete-flag updates. SalSceneConvert maps entities to and from
 * view objects. UdcService and the org RPC service are used only by search, to turn stored codes
 * and company ids into names. The scene resolution in loadScene and selectScene filters one loaded
 * candidate list in memory, from the most specific match to the least.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.common.SalScenePolicyEnum;
import com.dortera.order.api.vo.param.SalSceneQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.EnumRespVO;
import com.dortera.order.api.vo.resp.SalScenePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSceneConvert;
import com.dortera.order.entity.QSalSceneDO;
import com.dortera.order.entity.SalSceneDO;
import com.dortera.order.repo.SalSceneRepo;
import com.dortera.order.repo.SalSceneRepoProc;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 订单场景 服务实现
 *
 */
@Service("salSceneService")
public class SalSceneServiceImpl implements SalSceneService {

	/**
	 * Used only by loadScene, to log its query parameter as JSON.
	 */
	private static final Logger log = LoggerFactory.getLogger(SalSceneServiceImpl.class);

	/**
	 * Spring Data repository for paged queries, id lookups, saves and physical deletes.
	 */
	@Autowired
	private SalSceneRepo salSceneRepo;

	/**
	 * Builds query predicates and custom queries, runs the uniqueness checks, and sets the delete
	 * flag in place.
	 */
	@Autowired
	private SalSceneRepoProc salSceneRepoProc;

	/**
	 * Supplies code-to-display-name maps for the UDC code sets used in search.
	 */
	@Autowired
	private UdcService udcService;

	/**
	 * Remote service that returns company records; search uses it to fill in company names.
	 */
	@Autowired
	private RmiOrgOuRpcService rmiOrgOuRpcService;

	/**
	 * Assigned once by the constructor, which is the only place it is set.
	 */
	private final JPAQueryFactory jpaQueryFactory;

	/**
	 * Static Querydsl path for the scene entity.
	 */
	private final static QSalSceneDO qSalSceneDO = QSalSceneDO.salSceneDO;

	/**
	 * 分页查询
	 * @param param 查询参数
	 * @return PagingVO<SalScenePageRespVO>
	 */
	@Override
	public ApiResult<PagingVO<SalScenePageRespVO>> search(SalSceneQueryParamVO param) {
		// The predicate comes from the query parameter and the paging comes from its page request,
		// so total and content both follow the same filter.
		Page<SalSceneDO> ret = salSceneRepo.findAll(salSceneRepoProc.where(param), param.getPageRequest());
		List<SalScenePageRespVO> vos = ret.getContent().stream().map(SalSceneConvert.INSTANCE::doToPageRespVO)
				.collect(Collectors.toList());
		// Each code set is loaded once per call rather than once per row, and every row reuses
		// these maps.
		Map<String, String> sceneClsUDCMap = udcService.getCodeMap(UdcEnum.SAL_SCENE_CLS_SO.getModel(), UdcEnum.SAL_SCENE_CLS_SO.getCode());
		Map<String, String> sceneTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SCENE_TYPE_NM.getModel(), UdcEnum.SAL_SCENE_TYPE_NM.getCode());
		Map<String, String> sceneStatusUDCMap = udcService.getCodeMap(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getModel(), UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getCode());
		Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
		Map<String, String> soType2UDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE2_B.getModel(), UdcEnum.SAL_SO_TYPE2_B.getCode());
		Map<String, String> defWhFuncNameUDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
		Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_WEB.getModel(),UdcEnum.SAL_SO_SOURCE_WEB.getCode());
		// Collects the distinct non-null company ids on the page so one remote call covers every
		// row.
		List<Long> ouIds = vos.stream().map(SalScenePageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
		OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
		List<Long> ouIdList = new ArrayList<>();
		ouIdList.addAll(ouIds);
		orgOuRpcDtoParam.setOuIds(ouIdList);
		// A single remote lookup for the whole page; the result is scanned once per row below.
		List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
		// A code with no entry in its map leaves that name null, because Map.get returns null for
		// a missing key.
		vos.forEach(salScenePageRespVO -> {
			salScenePageRespVO.setSceneClsName(sceneClsUDCMap.get(salScenePageRespVO.getSceneCls()));
			salScenePageRespVO.setSceneTypeName(sceneTypeUDCMap.get(salScenePageRespVO.getSceneType()));
			salScenePageRespVO.setSceneStatusName(sceneStatusUDCMap.get(salScenePageRespVO.getSceneStatus()));
			salScenePageRespVO.setSoTypeName(soTypeUDCMap.get(salScenePageRespVO.getSoType()));
			salScenePageRespVO.setSoType2Name(soType2UDCMap.get(salScenePageRespVO.getSoType2()));
			salScenePageRespVO.setSoSourceName(soSourceUDCMap.get(salScenePageRespVO.getSoSource()));
			salScenePageRespVO.setDefWhFuncName(defWhFuncNameUDCMap.get(salScenePageRespVO.getDefWhFunc()));
			// Each policy name is resolved by the policy group code together with the row's stored
			// value, and the message of the matching enum becomes the display name.
			String direName = SalScenePolicyEnum.parse(SalScenePolicyEnum.DIRE_NEGATIVE.getcode(), salScenePageRespVO.getDire()).getMsg();
			salScenePageRespVO.setDireName(direName);
			String allocPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.ALLOCPOLICY_1.getcode(), salScenePageRespVO.getAllocPolicy()).getMsg();
			salScenePageRespVO.setAllocPolicyName(allocPolicyName);
			String priceModifyPolicy = SalScenePolicyEnum.parse(SalScenePolicyEnum.PRICEMODIFYPOLICY_0.getcode(), salScenePageRespVO.getPriceModifyPolicy()).getMsg();
			salScenePageRespVO.setPriceModifyPolicyName(priceModifyPolicy);
			String invPromisePolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.INVPROMISEPOLICY_0.getcode(), salScenePageRespVO.getInvPromisePolicy()).getMsg();
			salScenePageRespVO.setInvPromisePolicyName(invPromisePolicyName);
			String oosPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.OOSPOLICY_0.getcode(), salScenePageRespVO.getOosPolicy()).getMsg();
			salScenePageRespVO.setOosPolicyName(oosPolicyName);
			String crossOwnerPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.CROSSOWNERPOLICY_0.getcode(), salScenePageRespVO.getCrossOwnerPolicy()).getMsg();
			salScenePageRespVO.setCrossOwnerPolicyName(crossOwnerPolicyName);
			String checkCreditPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.CHECKCREDITPOLICY_0.getcode(), salScenePageRespVO.getCheckCreditPolicy()).getMsg();
			salScenePageRespVO.setCheckCreditPolicyName(checkCreditPolicyName);
			String checkArdaysPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.CHECKARDAYSPOLICY_0.getcode(), salScenePageRespVO.getCheckArdaysPolicy()).getMsg();
			salScenePageRespVO.setCheckArdaysPolicyName(checkArdaysPolicyName);
			String checkMoqPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.CHECKMOQPOLICY_0.getcode(), salScenePageRespVO.getCheckMoqPolicy()).getMsg();
			salScenePageRespVO.setCheckMoqPolicyName(checkMoqPolicyName);
			String amtPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.AMTPOLICY_0.getcode(), salScenePageRespVO.getAmtPolicy()).getMsg();
			salScenePageRespVO.setAmtPolicyName(amtPolicyName);
			String deliverPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.SCECEDELIVERPOLICY_1.getcode(), salScenePageRespVO.getDeliverPolicy()).getMsg();
			salScenePageRespVO.setDeliverPolicyName(deliverPolicyName);
			// Matches by company id with a linear scan; a row with no matching company, or with no
			// company id, keeps ouName unset.
			ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salScenePageRespVO.getOuId()))
					.findAny().ifPresent(orgOuRpcDTO ->{
						salScenePageRespVO.setOuName(orgOuRpcDTO.getOuName());
					});
		});
		// The total comes from the page query's element count, not from the size of this page's
		// records.
		return ApiResult.ok(PagingVO.builder().total(ret.getTotalElements()).records(vos).build());
	}

	@Override
	public ApiResult<List<EnumRespVO>> queryList(String code) {
		// Turns every policy enum in the requested group into a response item carrying its group
		// code, value code and message.
		List<EnumRespVO> enumRespVOS = new ArrayList<>();
		List<SalScenePolicyEnum> salScenePolicyEnums = SalScenePolicyEnum.queryList(code);
		salScenePolicyEnums.forEach(salScenePolicyEnum -> {
			EnumRespVO enumRespVO = new EnumRespVO();
			enumRespVO.setCode(salScenePolicyEnum.getcode());
			enumRespVO.setValueCode(salScenePolicyEnum.getvalueCode());
			enumRespVO.setMsg(salScenePolicyEnum.getMsg());
			enumRespVOS.add(enumRespVO);
		});
		return ApiResult.ok(enumRespVOS);
	}

	/**
	 * 根据ID获取
	 *
	 * @param id 主键ID
	 * @return SalSceneRespVO
	 */
	@Override
	public ApiResult<SalSceneRespVO> findIdOne(Long id) {
		// An id with no row yields a fail result and no exception.
		return salSceneRepo.findById(id).map(SalSceneConvert.INSTANCE::doToRespVO).map(ApiResult::ok)
				.orElse(ApiResult.fail("未查询到数据"));
	}

	/**
	 * 根据场景编码获取
	 *
	 * @param sceneCode 场景编码
	 * @return SalSceneRespVO
	 */
	@Override
	public ApiResult<SalSceneRespVO> findBySceneCode(String sceneCode) {
		// Whatever the proc query returns is wrapped in an ok result, with no check for absence.
		return ApiResult.ok(salSceneRepoProc.findBySceneCode(sceneCode));
	}

	/**
	 * 根据ID批量获取
	 *
	 * @param idList 主键List
	 * @return SalSceneRespVO Dto List
	 */
	@Override
	public ApiResult<List<SalSceneRespVO>> findIdBatch(List<Long> idList) {
		// findAllById returns only the rows it finds, so ids with no row are absent from the
		// result.
		return ApiResult.ok(salSceneRepo.findAllById(idList).stream().map(SalSceneConvert.INSTANCE::doToRespVO)
				.collect(Collectors.toList()));
	}

	/**
	 * 创建单个
	 * 将记录保存到订单场景中
	 * @param param 保存参数
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Long> createOne(SalSceneSaveVO param) {
		// The status must contain the active value code as a substring. Full field validation runs
		// only when the status equals that code exactly, so other statuses that pass this check
		// are saved without it.
		Assert.isTrue(param.getSceneStatus().contains(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()),"场景状态错误");
		// Clearing the id makes the save insert a new row even if the caller sent an id.
		param.setId(null);
		if (UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode().equals(param.getSceneStatus())) {
			checkData(param);
		}
		SalSceneDO salSceneDO = SalSceneConvert.INSTANCE.saveVOToDO(param);
		// A delete flag of 0 marks a live row; the logical delete methods set it to 1.
		salSceneDO.setDeleteFlag(0);
		return ApiResult.ok(salSceneRepo.save(salSceneDO).getId());
	}

	/**
	 * Checks run in order and stop at the first failure. The required core fields are checked
	 * before the two repository uniqueness queries, so a blank scene code fails before any query
	 * runs. The policy fields are checked after those queries.
	 */
	private void checkData(SalSceneSaveVO param) {
		Assert.notNull(param, "信息为空");
		Assert.notBlank(param.getSceneCode(), "场景编号信息为空");
		Assert.notBlank(param.getSceneName(), "场景名称信息为空");
		Assert.notBlank(param.getSceneCls(), "场景类别信息为空");
		Assert.notBlank(param.getSceneType(), "场景类型信息为空");
		Assert.notBlank(param.getSceneStatus(), "场景状态信息为空");
		Assert.notBlank(param.getSoType(), "订单类型信息为空");
		// One query checks that the scene code is unused and the other checks that the combination
		// of company, order type, scene type and order channel is unused. Both receive the whole
		// parameter, which for an update carries its id.
		Assert.isFalse(salSceneRepoProc.existsBySceneCode(param), "场景编号已存在");
		Assert.isFalse(salSceneRepoProc.checkUnique(param), "公司、订单类型、场景类型、下单渠道已存在唯一数据");
		Assert.notBlank(param.getAllocPolicy(), "配货策略信息为空");
		Assert.notBlank(param.getPriceModifyPolicy(), "价格修订策略信息为空");
		Assert.notBlank(param.getAmtPolicy(),"金钱策略信息为空");
		Assert.notBlank(param.getInvPromisePolicy(), "库存承诺策略信息为空");
		Assert.notBlank(param.getOosPolicy(), "库存不足策略信息为空");
		Assert.notBlank(param.getCheckCreditPolicy(), "信用检查策略信息为空");
		Assert.notBlank(param.getCheckArdaysPolicy(), "账期检查策略信息为空");
		Assert.notBlank(param.getDeliverPolicy(), "发货策略信息为空");
	}

	/**
	 * 创建批量
	 *
	 * @param list 保存参数
	 * @return ID List
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<List<Long>> createBatch(List<SalSceneSaveVO> list) {
		// Each item is converted and saved as a live row with delete flag 0. The returned ids
		// follow the order of the saved entities.
		List<SalSceneDO> dos = list.stream().map(SalSceneConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
		dos.forEach(e -> e.setDeleteFlag(0));
		return ApiResult.ok(
				salSceneRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
	}

	/**
	 * 修改
	 *
	 * @param param 保存参数
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Long> update(SalSceneSaveVO param) {
		// The id is required because the row is loaded and changed in place, not inserted.
		Assert.notNull(param.getId(), "ID为空");
		Assert.isTrue(param.getSceneStatus().contains(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()),"场景状态错误");
		// Same status rule as createOne: full validation runs only for the exact active code.
		if (UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode().equals(param.getSceneStatus())) {
			checkData(param);
		}
		Optional<SalSceneDO> optional = salSceneRepo.findById(param.getId());
		if (optional.isPresent()) {
			// The request values are copied onto the loaded entity, so the saved row keeps its id
			// and any state the copy does not set.
			SalSceneConvert.INSTANCE.copySaveVOToDO(param, optional.get());
			salSceneRepo.save(optional.get());
			return ApiResult.ok(param.getId());
		} else {
			// Throwing here, rather than returning a fail result, rolls back the transaction.
			throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
		}
	}

	/**
	 * 逻辑删除
	 *
	 * @param id 主键ID
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Long> updateDeleteFlag(Long id) {
		// Turns the null-id assertion into a fail result carrying its message, instead of letting
		// the exception escape.
		try {
			checkId(id);
		} catch (Exception e) {
			return ApiResult.fail(e.getMessage());
		}

		Optional<SalSceneDO> optional = salSceneRepo.findById(id);
		if (optional.isPresent()) {
			// The flag is set through the proc update instead of a save of the loaded entity, so 1
			// marks the row as logically deleted.
			salSceneRepoProc.updateDeleteFlagById(id, 1);
			return ApiResult.ok(id);
		} else {
			return ApiResult.fail("数据不存在");
		}
	}

	private void checkId(Long id) {
		Assert.notNull(id, "ID为空");
	}

	/**
	 * 真实删除
	 *
	 * @param id 主键ID
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Long> deleteOne(Long id) {
		// Removes the row physically; the id is returned whether or not a row existed.
		salSceneRepo.deleteById(id);
		return ApiResult.ok(id);
	}

	/**
	 * 真实删除
	 *
	 * @param list 主键List
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<List<Long>> deleteBatch(List<Long> list) {
		// Deletes one id at a time inside one transaction, so an exception on any id rolls back
		// the earlier deletes.
		list.forEach(id -> {
			salSceneRepo.deleteById(id);
		});

		return ApiResult.ok(list);
	}


	/**
	 * 逻辑删除
	 *
	 * @param ids 主键ID
	 * @return ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
		try {
			// An empty or null list becomes a fail result, before any update runs.
			checkIds(ids);
		} catch (Exception e) {
			return ApiResult.fail(e.getMessage());
		}
		// Sets delete flag 1 on all given ids in one proc call.
		salSceneRepoProc.updateDeleteFlagBatch(ids, 1);
		return ApiResult.ok(ids);
	}

	/**
	 * 根据SO场景独立逻辑取值
	 *
	 * @param param 查询参数对象
	 * @return SalSceneSelectPageRespVO
	 */
	@Override
	public ApiResult<List<SalSceneSelectPageRespVO>> selectScene(SalSceneSelectQueryParamVO param) {
		List<SalSceneDO> salSceneDOS = null;
		//如果订单来源存在， 先过滤订单来源对应的信息
		if (!StringUtils.isEmpty(param.getSoSource())) {
			// When an order source is given, only candidates with exactly that source are kept.
			salSceneDOS = salSceneRepoProc.condition(param).stream()
					.filter(salSceneDO -> param.getSoSource().equals(salSceneDO.getSoSource()))
					.collect(Collectors.toList());
		}
		else {
			salSceneDOS = salSceneRepoProc.condition(param);
		}
		// The order type filter runs after the source filter on what is left.
		if (!StringUtils.isEmpty(param.getSoType())) {
			salSceneDOS = salSceneDOS.stream()
					.filter(salSceneDO -> salSceneDO.getSoType().equals(param.getSoType()))
					.collect(Collectors.toList());
		}
		// An empty result after filtering is an error, not an empty success.
		if (CollUtil.isEmpty(salSceneDOS)) {
			 throw new BusinessException("订单场景未配置");
		}
		// Removes duplicates by the concatenation of scene type, order type, scene class and order
		// type two, keeping the first row seen for each key, with the result sorted by that
		// string. For example, two rows that both give "T1SOC1B" collapse to one. A null field
		// adds the text "null" to the key.
		List<SalSceneSelectPageRespVO> result = salSceneDOS.stream()
				.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
						new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
				.stream().map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
		return ApiResult.ok(result);
	}

	/**
	 * Tries four match tiers that all require the order source, from most to least specific, and
	 * returns the first non-empty one. It returns null when no source is given or no tier matches,
	 * and loadScene treats null the same as empty.
	 */
	private List<SalSceneSelectPageRespVO> filterIncludeSoSource(List<SalSceneDO> salSceneDOS, SalSceneSelectQueryParamVO param) {
		if(StringUtils.isEmpty(param.getSoSource())){
			return null;
		}
		List<SalSceneSelectPageRespVO> filter1 = null;
		//如果存在公司、SO类型一、SO类型二及订单来源， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (Objects.nonNull(param.getOuId()) && !StringUtils.isEmpty(param.getSoType()) && !StringUtils.isEmpty(param.getSoType2()) && !StringUtils.isEmpty(param.getSoSource())) {
			// Tier one requires an exact match on company, both order types and the source.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getOuId().equals(salScenePageRespVO.getOuId())
							&& param.getSoType2().equals(salScenePageRespVO.getSoType2())
							&& param.getSoType().equals(salScenePageRespVO.getSoType())
							&& param.getSoSource().equals(salScenePageRespVO.getSoSource()))
					.map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				// Duplicates are removed only when more than one row matched, using the same
				// four-field key as selectScene; a single match is returned as is.
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return result;
				}
				return filter1;
			}
		}
		//如果SO类型一、SO类型二及订单来源， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType()) && !StringUtils.isEmpty(param.getSoType2()) && !StringUtils.isEmpty(param.getSoSource())) {
			// Tier two matches both order types and the source, but only rows with no company,
			// which act as company-independent defaults.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getSoType2().equals(salScenePageRespVO.getSoType2())
							&& param.getSoType().equals(salScenePageRespVO.getSoType())
							&& Objects.isNull(salScenePageRespVO.getOuId())
							&& param.getSoSource().equals(salScenePageRespVO.getSoSource()))
					.map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return result;
				}
				return filter1;
			}
		}
		//如果存在SO类型一，公司及下单渠道， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType()) && Objects.nonNull(param.getOuId()) && !StringUtils.isEmpty(param.getSoSource())) {
			// Tier three matches order type, company and source, but only rows with no second
			// order type.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getSoType().equals(salScenePageRespVO.getSoType())
							&& param.getOuId().equals(salScenePageRespVO.getOuId())
							&& Objects.isNull(salScenePageRespVO.getSoType2())
							&& param.getSoSource().equals(salScenePageRespVO.getSoSource()))
					.map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return result;
				}
				return filter1;
			}
		}//如果存在SO类型一及下单渠道， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType()) && !StringUtils.isEmpty(param.getSoSource())) {
			// Tier four matches order type and source, but only rows with neither a company nor a
			// second order type.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> salScenePageRespVO.getSoType().equals(param.getSoType())
							&& Objects.isNull(salScenePageRespVO.getOuId())
							&& Objects.isNull(salScenePageRespVO.getSoType2())
							&& param.getSoSource().equals(salScenePageRespVO.getSoSource()))
					.map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return result;
				}
				return filter1;
			}
		}
		return null;
	}

	/**
	 * 加载并解析订单场景
	 *
	 * @param param 查询参数对象
	 * @return SalSceneSelectPageRespVO List
	 */
	@Override
	public ApiResult<List<SalSceneSelectPageRespVO>> loadScene(SalSceneSelectQueryParamVO param) {
		log.info("查询订单场景入参：{}", JSON.toJSONString(param));
		// Candidates come from the proc condition query; an empty candidate list stops here with
		// an exception before any tier is tried.
		List<SalSceneDO> salSceneDOS = salSceneRepoProc.condition(param);
		if (CollUtil.isEmpty(salSceneDOS)) {
			throw new BusinessException("订单场景未配置");
		}
		List<SalSceneSelectPageRespVO> filter1 = null;
		// Source-aware matching is tried first, and its result wins whenever it is non-empty.
		List<SalSceneSelectPageRespVO> result1 = filterIncludeSoSource(salSceneDOS, param);
		if (Objects.nonNull(result1) && CollUtil.isNotEmpty(result1) ) {
			return ApiResult.ok(result1);
		}
		//如果存在公司、SO类型一及SO类型二， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (Objects.nonNull(param.getOuId()) && !StringUtils.isEmpty(param.getSoType()) && !StringUtils.isEmpty(param.getSoType2())) {
			// Without a source match, the same four tiers are tried without the source, from most
			// to least specific. For example, with company 10, order type A and no second order
			// type, tiers one and two are skipped, and tier three keeps rows whose company is 10,
			// whose order type is A and whose second order type is null.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getOuId().equals(salScenePageRespVO.getOuId())
							&& param.getSoType2().equals(salScenePageRespVO.getSoType2())
							&& param.getSoType().equals(salScenePageRespVO.getSoType())).map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return ApiResult.ok(result);
				}
				return ApiResult.ok(filter1);
			}
		}
		//如果存在SO类型一及SO类型二， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType()) && !StringUtils.isEmpty(param.getSoType2())) {
			// Matches both order types, but only rows with no company.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getSoType2().equals(salScenePageRespVO.getSoType2())
							&& param.getSoType().equals(salScenePageRespVO.getSoType())
							&& Objects.isNull(salScenePageRespVO.getOuId())).map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return ApiResult.ok(result);
				}
				return ApiResult.ok(filter1);
			}
		}
		//如果存在SO类型一，公司， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType()) && Objects.nonNull(param.getOuId())) {
			// Matches order type and company, but only rows with no second order type.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> param.getSoType().equals(salScenePageRespVO.getSoType())
							&& param.getOuId().equals(salScenePageRespVO.getOuId())
							&& Objects.isNull(salScenePageRespVO.getSoType2())).map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return ApiResult.ok(result);
				}
				return ApiResult.ok(filter1);
			}
		}
		//如果存在SO类型一， 根据这个场景匹配是否存在场景, 存在就返回该场景编码
		if (!StringUtils.isEmpty(param.getSoType())) {
			// The most general tier keeps rows with the given order type and neither a company nor
			// a second order type.
			filter1 = salSceneDOS.stream()
					.filter(salScenePageRespVO -> salScenePageRespVO.getSoType().equals(param.getSoType())
							&& Objects.isNull(salScenePageRespVO.getOuId())
							&& Objects.isNull(salScenePageRespVO.getSoType2())).map(SalSceneConvert.INSTANCE::doToSelectPageRespVO).collect(Collectors.toList());
			if (CollUtil.isNotEmpty(filter1)) {
				if (filter1.size() > 1) {
					List<SalSceneSelectPageRespVO> result = filter1.stream()
							.collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
									new TreeSet<>(Comparator.comparing(o -> o.getSceneType() + o.getSoType() + o.getSceneCls() + o.getSoType2()))), ArrayList::new))
							.stream().collect(Collectors.toList());
					return ApiResult.ok(result);
				}
				return ApiResult.ok(filter1);
			}
		}
		// Reached when the candidates are not empty but no tier matched the given fields; this
		// returns a fail result instead of throwing.
		return ApiResult.fail("订单场景配置错误，无法取得订单参数");
	}

	/**
	 * 查询所有订单场景，形成MAP（场景编码+订单类型->订单场景数据）
	 *
	 * @return SalSceneRespVO Dto Map
	 */
	@Override
	public ApiResult<Map<String, SalSceneRespVO>> findAllSalScene() {
		// This loads every row and skips the logically deleted ones.
		List<SalSceneDO> salSceneDOS = salSceneRepo.findAll().stream()
				.filter(salSceneDO -> !Objects.equals(1, salSceneDO.getDeleteFlag()))
				.collect(Collectors.toList());

		// The key is the scene code joined to the order type, for example S01 and A give "S01A".
		// Collectors.toMap throws IllegalStateException if two live rows give the same key.
		Map<String, SalSceneRespVO> salSceneRespVOMap = salSceneDOS.stream().map(SalSceneConvert.INSTANCE::doToRespVO)
				.collect(Collectors.toMap(salSceneRespVO ->
						salSceneRespVO.getSceneCode() + salSceneRespVO.getSoType(), salSceneRespVO -> salSceneRespVO));
		return ApiResult.ok(salSceneRespVOMap);
	}

	/**
	 * 按公司、场景类型、订单类型查询，查不到时按不限公司再查
	 *
	 * @return SalSceneRespVO Dto List
	 */
	@Override
	public ApiResult<List<SalSceneRespVO>> findByOuIdAndSceneTypeAndSoType(Long ouId, String sceneType, String soType) {
		// The company-independent lookup runs only when the first result is null; an empty list is
		// returned as is.
		List<SalSceneRespVO> sceneRespVO = salSceneRepoProc.findByOuIdAndSceneTypeAndSoType(ouId, sceneType, soType);
		if (Objects.isNull(sceneRespVO)) {
			sceneRespVO = salSceneRepoProc.findByOuIdAndSceneTypeAndSoType(null, sceneType, soType);
		}
		return ApiResult.ok(sceneRespVO);
	}

	/**
	 * 按条件订单场景查询
	 *
	 * @param paramVO 查询条件
	 * @return list
	 */
	@Override
	public ApiResult<List<SalSceneRespVO>> queryByParam(SalSceneQueryParamVO paramVO) {
		// Runs the proc projection query that yields response objects directly.
		List<SalSceneRespVO> scenes = salSceneRepoProc.select(paramVO).fetch();
		// The comparator orders by the concatenation of scene type, scene class, order type and
		// order type two. Elements that compare equal count as duplicates in the set.
		TreeSet<SalSceneRespVO> treeSet = new TreeSet<>(new Comparator<SalSceneRespVO>() {
			@Override
			public int compare(SalSceneRespVO o1, SalSceneRespVO o2) {
				StringBuilder sb = new StringBuilder();
				String co = sb.append(o1.getSceneType() + o1.getSceneCls() + o1.getSoType() + o1.getSoType2()).toString();
				// The builder is cleared so it can be reused for the second key.
				sb.setLength(0);
				String co2 = sb.append(o2.getSceneType() + o2.getSceneCls() + o2.getSoType() + o2.getSoType2()).toString();
				return co.compareTo(co2);
			}
		});
		// TreeSet keeps the first element added for each key and drops later ones that compare
		// equal, so each key appears once in the result.
		treeSet.addAll(scenes);
		List list = new ArrayList<>(treeSet);
		return ApiResult.ok(list);
	}

	private void checkIds(List<Long> ids) {
		// A null or empty list fails the assertion, and the callers turn that into a fail result.
		Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
	}

	/**
	 * 构造函数
	 *
	 * @param jpaQueryFactory JPAQueryFactory
	 */
	public SalSceneServiceImpl(final JPAQueryFactory jpaQueryFactory) {
		// Spring injects the query factory through this constructor; the other dependencies are
		// injected into fields.
		this.jpaQueryFactory = jpaQueryFactory;
	}
}

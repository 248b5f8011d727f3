package com.dortera.order.service;

import cn.hutool.core.lang.Assert;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import static java.math.BigDecimal.ZERO;

@Slf4j
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

	@Autowired
	private SalDoRepo salDoRepo;
	@Autowired
	private SalDoDRepo salDoDRepo;
	@Autowired
	private SalSoDRepo salSoDRepo;
	@Autowired
	private SalSoAllocService salSoAllocService;
	@Autowired
	private ToBSalSoServiceImpl salSoService;
	@Autowired
	private SalSoDService salSoDService;
	@Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;
	@Autowired
	private SalDoDRepoProc salDoDRepoProc;
	@Autowired
	private SalSoReturnService salSoReturnService;
	@Autowired
	private SalSoCommonService salSoCommonService;

	/**
	 * Creates a draft delivery note from a sales order and its chosen allocation lines. Header and
	 * line fields are copied from the order, not from the request. Validation failures return a
	 * failed result, while later errors throw and roll back.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<Long> createOne(SalDoSaveVO param) {
		//检查
		try {
		    checkData(param, true);
		} catch (Exception e) {
			return ApiResult.fail(e.getMessage());
		}
		Long salSoId = param.getRelateDocId();
		SalSoRespVO salSoRespVO = salSoService.findIdOne(salSoId).getData();
		if (Objects.isNull(salSoRespVO)) {
			return ApiResult.fail("订单信息查询失败！");
		}

		List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
		List<SalSoDRespVO> salSoDRespVOList = Lists.newArrayList();
		// Order lines are loaded only when detail lines are sent. Otherwise the list stays empty,
		// and the presale lookup below finds nothing.
		if(!CollectionUtils.isEmpty(salDoDSaveVOList)){
			List<Long> salsodIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getRelateDocDid).distinct().collect(Collectors.toList());
			salSoDRespVOList = salSoDService.findIdBatch(salsodIds).getData();
			if(CollectionUtils.isEmpty(salSoDRespVOList)){
				return ApiResult.fail("订单明细信息查询失败");
			}
		}
		SalDoDO salDoDO = SalDoConvert.INSTANCE.saveVOToDO(param);
		salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO",null));
		salDoDO.setDeleteFlag(0);
		// A null order ouId is stored as 0 rather than null.
		long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0 : salSoRespVO.getOuId();
		salDoDO.setOuId(ouId);
		salDoDO.setBuId(salSoRespVO.getBuId());
		salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
		salDoDO.setDocType(salSoRespVO.getDocType());
		salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
		salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode());
		salDoDO.setRelateDocType(salSoRespVO.getDocType());
		String docNo = salSoRespVO.getDocNo();
		salDoDO.setRelateDocNo(docNo);
		salDoDO.setCustId(salSoRespVO.getCustId());
		salDoDO.setCustCode(salSoRespVO.getCustCode());
		salDoDO.setCustName(salSoRespVO.getCustName());
		salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
        salDoDO.setDemandDate(salSoRespVO.getDemandDate());
		// Receiving address and generation type fall back to the order or MANU only when the
		// request leaves them empty. Otherwise the converted value is kept.
		if (StringUtils.isEmpty(param.getRecvAddrNo())) {
		    salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
		}
		if (StringUtils.isEmpty(param.getGenType())) {
		    salDoDO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
		}
		salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
		salDoDO.setRootDocCls(salSoRespVO.getRootDocCls());
		salDoDO.setRootDocId(salSoRespVO.getRootDocId());
		salDoDO.setRootDocNo(salSoRespVO.getRootDocNo());
		salDoDO.setRootDocType(salSoRespVO.getRootDocType());
		// Each sec* field falls back to the order's agent, BU or OU when the order's own sec*
		// value is null.
		salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId())?salSoRespVO.getAgentEmpId():salSoRespVO.getSecUserId());
		salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId())?salSoRespVO.getBuId():salSoRespVO.getSecBuId());
		salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId())?salSoRespVO.getOuId():salSoRespVO.getSecOuId());
		// Presale is detected when the order has both a root doc number and a second related doc
		// number. The receiving warehouse is then taken from any order line with a non-zero
		// recvWhId.
		boolean preSellFlag = !StringUtils.isEmpty(salSoRespVO.getRootDocNo()) && !StringUtils.isEmpty(salSoRespVO.getRelateDoc2No());
		if (preSellFlag) {
			salSoDRespVOList.stream().filter(salSoDRespVO->AmountUnify.getLongValueForNormal(salSoDRespVO.getRecvWhId())!=0).findAny().ifPresent(salSoDRespVO -> {
				salDoDO.setRecvWhId(salSoDRespVO.getRecvWhId());
				salDoDO.setRecvDeter2(salSoDRespVO.getRecvDeter2());
			});
			salDoDO.setRelateDoc2No(salSoRespVO.getRelateDoc2No());
			salDoDO.setRelateDoc2Cls(salSoRespVO.getRelateDoc2Cls());
			salDoDO.setRelateDoc2Id(salSoRespVO.getRelateDoc2Id());
			salDoDO.setRelateDoc2Type(salSoRespVO.getRelateDoc2Type());
		}
		// The header is saved first so its generated id can be set as masId on each line.
		Long salDoId = salDoRepo.save(salDoDO).getId();
		if (!CollectionUtils.isEmpty(salDoDSaveVOList)) {
			// Duplicate ids keep the first entry. A line whose relateDocDid or soAllocId is not
			// found gets null here and fails with NullPointerException below.
			Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDRespVOList.stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t,(t1,t2) -> t1));
			List<Long> soAllocIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getSoAllocId).distinct().collect(Collectors.toList());
			Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t,(t1,t2) -> t1));
			AtomicInteger lineNo = new AtomicInteger(1);
			List<SalDoDDO> dos = salDoDSaveVOList.stream().map(SalDoDConvert.INSTANCE::saveVoToDo).collect(Collectors.toList());
			dos.forEach(doDetail->{
				SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(doDetail.getRelateDocDid());
				SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(doDetail.getSoAllocId());
				doDetail.setMasId(salDoId);
				// Line numbers start at 1 in request order.
				doDetail.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
				doDetail.setLineType(salSoDRespVO.getLineType());
				doDetail.setItemId(salSoDRespVO.getItemId());
				doDetail.setItemCode(salSoDRespVO.getItemCode());
				doDetail.setItemName(salSoDRespVO.getItemName());
				doDetail.setItemSpec(salSoDRespVO.getItemSpec());
				doDetail.setItemBrand(salSoDRespVO.getItemBrand());
				doDetail.setBarcode(salSoDRespVO.getBarcode());
				doDetail.setLotNo(salSoAllocRespVO.getLotNo());
				String uom = salSoDRespVO.getUom();
				doDetail.setUom(uom);
				// Shipped qty starts at zero, so amt is always zero on creation. Weight and volume
				// use demandQty. Example: demand 3 at 2.5 per unit gives a gross weight of 7.5.
				doDetail.setQty(ZERO);
				doDetail.setDemandDate(salSoDRespVO.getDemandDate());
				doDetail.setWhId(salSoAllocRespVO.getWhId());
				doDetail.setDeter2(salSoAllocRespVO.getDeter2());
				doDetail.setWhPType(salSoAllocRespVO.getWhPType());
				doDetail.setWhPCode(salSoAllocRespVO.getWhPCode());
				doDetail.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
				doDetail.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
				doDetail.setGrossWeight(doDetail.getDemandQty().multiply(salSoDRespVO.getSingleGrossWeight()));
				doDetail.setWeightUom(salSoDRespVO.getWeightUom());
				doDetail.setSingleVolume(salSoDRespVO.getSingleVolume());
				doDetail.setVolume(doDetail.getDemandQty().multiply(salSoDRespVO.getSingleVolume()));
				doDetail.setVolumeUom(salSoDRespVO.getVolumeUom());
				doDetail.setNetPrice(salSoDRespVO.getNetPrice());
				doDetail.setPrice(salSoDRespVO.getPrice());
				doDetail.setAmt(doDetail.getQty().multiply(salSoDRespVO.getPrice()));
				doDetail.setLogisStatus("0");
				doDetail.setConfirmStatus("0");
				doDetail.setConfirmQty(ZERO);
				doDetail.setRelateDocType(salSoRespVO.getDocType());
				doDetail.setRelateDocNo(docNo);
				doDetail.setRelateDocLineno(salSoDRespVO.getLineNo());
				doDetail.setRelateDocCls(salSoRespVO.getDocCls());
				doDetail.setRootDocCls(salSoDRespVO.getRootDocCls());
				doDetail.setRootDocId(salSoDRespVO.getRootDocId());
				doDetail.setRootDocNo(salSoDRespVO.getRootDocNo());
				doDetail.setRootDocType(salSoDRespVO.getRootDocType());
				doDetail.setRootDocDId(salSoDRespVO.getRootDocDId());
				doDetail.setRootDocLineno(salSoDRespVO.getRootDocLineno());
				doDetail.setDeleteFlag(0);
				if (preSellFlag) {
					doDetail.setRecvWhId(salSoDRespVO.getRecvWhId());
					doDetail.setRecvDeter2(salSoDRespVO.getRecvDeter2());
					doDetail.setRelateDoc2No(salSoDRespVO.getRelateDoc2No());
					doDetail.setRelateDoc2Lineno(salSoDRespVO.getRelateDoc2Lineno());
					doDetail.setRelateDoc2Did(salSoDRespVO.getRelateDoc2Did());
					doDetail.setRelateDoc2Id(salSoDRespVO.getRelateDoc2Id());
					doDetail.setRelateDoc2Cls(salSoDRespVO.getRelateDoc2Cls());
					doDetail.setRelateDoc2Type(salSoDRespVO.getRelateDoc2Type());
				}
			});
			salDoDRepo.saveAll(dos);
			//更新推单数量 发货单推单标识;1表示需要
			List<Long> salsodIdList = dos.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            salSoCommonService.updateSalSoDPushedQty(salsodIdList, "1");
		}
		// 订单类型2为C时，同步拣货状态到外部接口
		boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
		if (cFlag){
			try {
				log.info("创建发货单-更新销售订单明细拣货状态，调用激荡云接口,需要更新订单编号如下的订单数据"+docNo);
				ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
				toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(docNo));
				toCOrderStatusUpdateParamVO.setOperateStatusNumId(90123L);
				toCOrderStatusUpdateParamVO.setOperDesc(UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
				salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
			} catch (Exception e) {
				log.error("创建发货单-更新销售订单明细拣货状态,调用激荡云接口异常:{}",e.getMessage());
				throw new BusinessException("创建发货单-更新销售订单明细拣货状态,调用激荡云接口异常");
			}
		}
		return ApiResult.ok(salDoId);
	}

	/**
	 * 回写销售订单明细推单数量
	 * @param sodIdList 销售订单明细id
	 * @param flag 标识：1 表示保存、提交发货单（同时更新拣货状态），其他表示发货、取消配货等
	 */
	private void updateSalSoDPushedQty(List<Long> sodIdList, String flag) {
		if (CollectionUtils.isEmpty(sodIdList)) {
			log.info("回写订单条目失败,入参-销售订单明细id为空！");
			return;
		}
		List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(sodIdList);
		List<SalDoDPushRespVO> salDoDPushRespVOS = salDoDRepoProc.getSalSoDPushedQty(sodIdList);
		boolean pickingStatusFlag = Objects.equals(flag, "1");
		String topic = pickingStatusFlag ? "保存、提交发货单" : "发货、取消配货等";
		sodIdList.forEach(sodId -> {
			String msg = "回写订单条目失败";
			Optional<SalSoDDO> soDDOOptional = salSoDDOList.stream().filter(salSoDDO -> Objects.equals(salSoDDO.getId(), sodId)).findAny();
			if (!soDDOOptional.isPresent()) {
			    log.info("手动生成发货单-"+msg + ",订单明细数据查询不到");
				throw new BusinessException(ApiCode.FAIL, msg + ",订单明细数据查询不到");
			}
			SalSoDDO salSoDDO = soDDOOptional.get();
			BigDecimal pushedQty = BigDecimal.ZERO;
			List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDPushRespVOS.stream().filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getRelateDocDid(), sodId)).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(salDoDPushRespVOList)) {
				// DR、WT 状态汇总申请数量，CF、SEND、DONE 状态汇总实发数量
				BigDecimal demandQty = salDoDPushRespVOList.stream()
					.distinct()
					.filter(salDoDPushRespVO ->
						Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
					)
					.collect(Collectors.reducing(ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
				BigDecimal qty = salDoDPushRespVOList.stream()
					.distinct()
					.filter(salDoDPushRespVO ->
						Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
					)
					.collect(Collectors.reducing(ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
				// Example: one DR line requesting 4 plus one CF line shipping 3 gives pushedQty 7.
				pushedQty = demandQty.add(qty);
				// The error message names only the first matching delivery line, so it may not be
				// the line that caused the overflow.
				SalDoDPushRespVO salDoDPushRespVO = salDoDPushRespVOList.get(0);
				msg = "回写订单条目失败，发货单号:" + salDoDPushRespVO.getDocNo()+ "，发货单条目行号:" + AmountUnify.getLongValue(salDoDPushRespVO.getLineNo()) + "对应的销售订单" + salDoDPushRespVO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDPushRespVO.getRelateDocLineno());
			}
			// Total pushed may not exceed ordered plus rejected quantity, with a null rejectQty
			// treated through AmountUnify.getNormal. Example: qty 10 and rejectQty 2 allow up to
			// 12 pushed, so 13 throws and rolls back the caller's transaction.
			if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
				log.info(topic + msg + "过量发货，请检查。");
				throw new BusinessException(ApiCode.FAIL, msg + "过量发货，请检查。");
			}
			salSoDDO.setPushedQty(pushedQty);
			if (pickingStatusFlag) {
				// Picking status is updated only for save or submit (flag "1"). It becomes DONE
				// when anything is pushed and WT when the total is zero.
				String pickStatus = pushedQty.compareTo(ZERO) != 0
						? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode()
						: UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode();
				salSoDDO.setPickingStatus(pickStatus);
			}
		});
		// The list is saved once after the loop, so nothing is written when any line throws.
		salSoDRepo.saveAll(salSoDDOList);
	}

	/**
	 * Validates a save request and throws IllegalArgumentException through hutool Assert on the
	 * first failed rule. With addFlag false, an id is also required. An empty or null detail list
	 * passes without line checks.
	 */
	private void checkData(SalDoSaveVO param, boolean addFlag) {
		Assert.notNull(param,"发货单信息为空");
		Assert.notNull(param.getDocDate(), "发货单日期为空");
		Assert.notBlank(param.getDeliverMethod(), "配送方式为空");
		List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
		if (!CollectionUtils.isEmpty(salDoDSaveVOList)) {
			// Counts lines asking for more than the unshipped quantity or for a negative quantity.
			// Example: demand 5 against unshipped 3 fails, and demand 0 passes. A null demandQty
			// or unShippedQty throws NullPointerException here.
			long count = salDoDSaveVOList.stream()
				.filter(e -> e.getDemandQty().compareTo(e.getUnShippedQty()) > 0 ||
						e.getDemandQty().compareTo(ZERO) < 0)
				.count();
			Assert.isFalse(count > 0, "申请发货数量不能大于可发货数量，不能<0");
		}

		boolean existsByCodeAndDeleteFlag = false;
		if (!addFlag) {
			Assert.notNull(param.getId(), "ID为空");
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<List<Long>> createBatch(List<SalDoSaveVO> list) {
		// Saves headers only, with no validation, numbering or detail lines.
		List<SalDoDO> dos = list.stream().map(SalDoConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
		dos.forEach(e -> e.setDeleteFlag(0));
		return ApiResult.ok(salDoRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
	}


}

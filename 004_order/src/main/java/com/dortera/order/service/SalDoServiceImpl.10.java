package com.dortera.order.service;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsDSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

	private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

	@Autowired
	private SalDoRepo salDoRepo;

	@Autowired
	private SalDoDRepo salDoDRepo;

	@Autowired
	private SalSoDRepo salSoDRepo;

	@Autowired
	private SalSoAllocRepo salSoAllocRepo;

	@Autowired
	private SalDoRepoProc salDoRepoProc;

	@Autowired
	private SalDoDService salDoDService;

	@Autowired
	private SalSceneService salSceneService;

	private final RmiInvStkService rmiInvStkService;

	@Autowired
	private SalSoCommonService salSoCommonService;

	@Autowired
	private SalDoCommonServiceImpl salDoCommonServiceImpl;

	/**
	 * Ships each delivery order in idList on its own; one order's failure does not stop the
	 * others. A failed order's doc number goes to failList and its reason to sbf, each reason
	 * ending in "@". The whole call fails only when every id failed. If anything succeeds, it
	 * returns ok with both the success and fail lists.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<SalDoShipRespVO> shipBatch(List<Long> idList) {
		try {
			// A checkForShip exception fails the whole batch before any order is read or changed.
			this.checkForShip(idList);
		} catch (Exception e) {
			log.error("发货失败", e);
			return ApiResult.fail("发货失败：" + e.getMessage());
		}
		//行类型,和是否计算库存
		LocalDateTime now = LocalDateTime.now();
		// The result maps each delivery line id to a line-type flag. Only lines flagged "1" are
		// sent to inventory below. Any other line is confirmed with qty = demandQty and no stock
		// movement.
		ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(idList);
		if (!lineTypeMapByMasId.isSuccess()) {
			return ApiResult.fail("查询行配置信息失败");
		}
		Map<Long,String > lineTypeMap =  lineTypeMapByMasId.getData();
		List<SalDoDO> salDoList = salDoRepo.findAllById(idList);
		if (CollectionUtils.isEmpty(salDoList)) {
			return ApiResult.fail("查询不到发货单信息");
		}
		// Keeps the first entry on a duplicate key, so a duplicate id in idList does not make
		// toMap throw.
		Map<Long, SalDoDO> salDoMap = salDoList.stream().collect(Collectors.toMap(SalDoDO::getId, t2 -> t2, (t1, t2) -> t1));
		List<SalDoDDO> salDoDList = salDoDRepo.findByMasIdIn(idList);
		if (CollectionUtils.isEmpty(salDoDList)) {
			return ApiResult.fail("查询不到发货单明细信息");
		}
		Map<Long, List<SalDoDDO>> salDoDMap = salDoDList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
		List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(idList);
		if (CollectionUtils.isEmpty(salSoListByDoIds)) {
			return ApiResult.fail("查询不到订单信息");
		}
		Map<Long, SalSoRespVO> salSoRespVOMap = salSoListByDoIds.stream().collect(Collectors.toMap(SalSoRespVO::getId, t2 -> t2, (t1, t2) -> t1));

		List<String> failList = new ArrayList<>();
		CurrentUserDTO currentUserDTO = UserService.currentUser();
		// A missing current user becomes userId 0 and an empty user name, not an error.
		long userId = Objects.isNull(currentUserDTO) ? 0 :  currentUserDTO.getUserId();
		UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null ;
		String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
		StringBuffer sbf = new StringBuffer();
		List<Long> saldoIdList = new ArrayList<>();
		List<Long> salSoIdListForSign = new ArrayList<>();
		List<Long> preSellsaldoIdList = new ArrayList<>();
		List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = new ArrayList<>();
		List<SalDoMultiSignReqDto> salDoMultiSignReqDtoList = new ArrayList<>();

		SalDoSignUserInfoDto salDoSignUserInfoDto = new SalDoSignUserInfoDto();
		salDoSignUserInfoDto.setConfirmUserId(userId);
		salDoSignUserInfoDto.setConfirmUserName(userName);
		// The loop body uses "return" to skip to the next id. It never leaves shipBatch.
		idList.forEach(e -> {
			SalDoDO salDoDO = salDoMap.getOrDefault(e, null);
			if (salDoDO == null) {
				failList.add("id="+e);
				sbf.append("id为" + e + "的发货单查询不到！");
				sbf.append("@");
				return;
			}
			String docNo = salDoDO.getDocNo();
			List<SalDoDDO> doDList = salDoDMap.getOrDefault(e, null);
			if (CollectionUtils.isEmpty(doDList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的发货单明细查询不到！");
				sbf.append("@");
				return;
			}
			// Null alloc ids are dropped before the lookup. If none of the found alloc rows are
			// returned, the order fails here. If only some are missing, the per-line check below
			// catches it.
			List<Long> allocIds = doDList.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
			if (CollectionUtils.isEmpty(allocList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
				sbf.append("@");
				return;
			}


			List<Long> salSoDIds = doDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<SalSoDDO> salSoDList = salSoDRepo.findAllById(salSoDIds);
			if (CollectionUtils.isEmpty(salSoDList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单条目查询不到！");
				sbf.append("@");
				return;
			}

			// Set by any bad line. Once set, the rest of the lines are skipped, but the messages
			// already added stay in sbf.
			AtomicBoolean isOverFlag = new AtomicBoolean(false);
			// Sums demand per alloc id across this order's lines. With two lines of 3 and 4 on one
			// alloc, the total is 7, so each line checks shipped + 7, not just its own qty.
			// Collectors.groupingBy throws on a null key, so every line here must have a non-null
			// soAllocId and relateDocDid.
			Map<Long, BigDecimal> demandMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getSoAllocId, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
			Map<Long, BigDecimal> demandSoMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
			doDList.forEach(salDoDDO -> {
				if (isOverFlag.get()) {
					return;
				}
				allocList.stream().filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId())).findAny().ifPresentOrElse(salSoAllocDO -> {
					BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
					BigDecimal demandQty = salDoDDO.getDemandQty();
					// The fallback to the line's own demand applies only if the alloc id is
					// missing from the map, which cannot happen for a key the map was built from.
					BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
					BigDecimal allocQty = salSoAllocDO.getAllocQty();
					// A zero or negative demand qty rejects the whole order.
					if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
							"申请发货数量不能是0，请检查。");
						return ;
					}
					// Over-shipment test against the allocation. With allocQty 10, shippedQty 6
					// and a total demand of 5, 6 + 5 = 11 > 10, so the order is rejected.
					if (shippedQty.add(demandQty).compareTo(allocQty) > 0 ||
						shippedQty.add(totalDemandQty).compareTo(allocQty) > 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+"对应的销售订单"+salDoDDO.getRelateDocNo()+"行号"
							+ AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
					}
				}, () -> {
					isOverFlag.set(true);
					sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
						"对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
				});
				salSoDList.stream().filter(salSoDDO -> Objects.equals(salDoDDO.getRelateDocDid(), salSoDDO.getId())).findAny().ifPresentOrElse(salSoDDO -> {
					BigDecimal demandQty = salDoDDO.getDemandQty();
					BigDecimal totalDemandQty = demandSoMap.getOrDefault(salDoDDO.getRelateDocDid(), demandQty);
					BigDecimal qty = salSoDDO.getQty();
					BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
					BigDecimal cancellingQty = AmountUnify.getNormal(salSoDDO.getCancellingQty());
					BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
					BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
					// The open qty on the sales line is qty + reject - cancel - cancelling -
					// shipped. With 10 + 0 - 2 - 1 - 3 = 4, a total demand of 5 is rejected.
					BigDecimal actualQty = qty.add(rejectQty).subtract(cancelQty).subtract(cancellingQty).subtract(shippedQty);
					if (actualQty.compareTo(demandQty) < 0 || actualQty.compareTo(totalDemandQty) < 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
							"对应的销售订单"+salDoDDO.getRelateDocNo()+"行号"
							+ AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
					}
				}, () -> {
					isOverFlag.set(true);
					sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
						"对应的订单条目查询不到。");
				});

			});
			if(isOverFlag.get()) {
				failList.add(docNo);
				sbf.append(docNo + "对应的发货单存在发货数量为0或者过量发货！");
				sbf.append("@");
				return;
			}
			SalSoRespVO salSoRespVO = salSoRespVOMap.getOrDefault(salDoDO.getRelateDocId(), null);
			if (salSoRespVO == null) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单查询不到！");
				sbf.append("@");
				return;
			}
			//校验数量
			try{
				// This is a check-only call. Any exception it throws fails this order, and its
				// message is added to sbf.
				salSoCommonService.updateSalSoDPushedQtyForCheck(salSoDIds, null);
			} catch (Exception exp){
				log.error("发货校验失败",exp);
				failList.add(docNo);
				sbf.append(docNo + exp.getMessage());
				sbf.append("@");
				return;
			}
			//查询场景
			SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
			salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
			salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
			salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
			salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
			salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
			salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
			salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
			List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
			if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单场景查询不到！");
				sbf.append("@");
				return;
			}
			// Only the first matching scene is used. Its fields pick the stock path and the
			// sign-off behavior.
			SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
			boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
			boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
			boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
			boolean isAutoShipAndSign =  Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");
			// An order counts as presell only when both rootDocNo and relateDoc2No are non-empty.
			// Presell is checked first, so it wins over the syFlag and normal paths.
			boolean preSellFlag = !StringUtils.isEmpty(salDoDO.getRootDocNo()) && !StringUtils.isEmpty(salDoDO.getRelateDoc2No());
			// This stays null if no line has type "1", because then no inventory call is made.
			InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
			//调用库存扣库存
			LocalDateTime localDateTime = LocalDateTime.now();
            if (preSellFlag) {
                InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO =  new InvStkPresellStockInSaveDTO();
                invStkPresellStockInSaveDTO.setSalDoDocNo(docNo);
                invStkPresellStockInSaveDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                invStkPresellStockInSaveDTO.setSalDoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setSalSoDocNo(salDoDO.getRelateDocNo());
                invStkPresellStockInSaveDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                // The sales order id field is set from the delivery order's own id, not from
                // relateDocId.
                invStkPresellStockInSaveDTO.setSalSoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setPoId(salDoDO.getRootDocId());
                invStkPresellStockInSaveDTO.setSalWhId(salDoDO.getWhId());
                invStkPresellStockInSaveDTO.setDeter2(salDoDO.getDeter2());
                invStkPresellStockInSaveDTO.setCreateUserId(userId);
                invStkPresellStockInSaveDTO.setOuId(salSoRespVO.getOuId());
                invStkPresellStockInSaveDTO.setOuCode(salSoRespVO.getOuCode());
                invStkPresellStockInSaveDTO.setBusinessType(1);
                invStkPresellStockInSaveDTO.setEtaDate(salDoDO.getDemandDate());
                invStkPresellStockInSaveDTO.setRemark(salDoDO.getRemark());
                invStkPresellStockInSaveDTO.setSellMethod(UdcEnum.SAL_SELL_METHOD_2.getValueCode());
                List<InvStkPresellStockInSaveDDTO> invStkPresellStockInSaveDDTOList = new ArrayList <>();
                doDList.forEach(v -> {
                    // Only lines of type "1" go into the presell stock request. If none qualify,
                    // no inventory call is made.
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkPresellStockInSaveDDTO invStkPresellStockInSaveDDTO = new InvStkPresellStockInSaveDDTO();
                        invStkPresellStockInSaveDDTO.setSalDoDocNo(docNo);
                        invStkPresellStockInSaveDDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkPresellStockInSaveDDTO.setSalDoId(v.getMasId());
                        invStkPresellStockInSaveDDTO.setSalDoDid(v.getId());
                        invStkPresellStockInSaveDDTO.setSalDoLineno(v.getLineNo().doubleValue());
                        invStkPresellStockInSaveDDTO.setSalSoDocNo(v.getRelateDocNo());
                        invStkPresellStockInSaveDDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkPresellStockInSaveDDTO.setSalSoId(v.getRelateDocId());
                        invStkPresellStockInSaveDDTO.setSalSoDid(v.getRelateDocDid());
                        invStkPresellStockInSaveDDTO.setSalSoLineno(v.getRelateDocLineno().doubleValue());
                        invStkPresellStockInSaveDDTO.setPoId(v.getRootDocId());
                        invStkPresellStockInSaveDDTO.setPoDid(v.getRootDocDId());
                        invStkPresellStockInSaveDDTO.setPoLineno(v.getRootDocLineno().doubleValue());
                        invStkPresellStockInSaveDDTO.setCreateUserId(userId);
                        invStkPresellStockInSaveDDTO.setItemId(v.getItemId());
                        invStkPresellStockInSaveDDTO.setItemCode(v.getItemCode());
                        invStkPresellStockInSaveDDTO.setItemName(v.getItemName());
                        invStkPresellStockInSaveDDTO.setDeter2(v.getDeter2());
                        invStkPresellStockInSaveDDTO.setOuId(v.getOuId());
                        invStkPresellStockInSaveDDTO.setLotNo(v.getLotNo());
                        invStkPresellStockInSaveDDTO.setUom(v.getUom());
                        invStkPresellStockInSaveDDTO.setQty(v.getDemandQty());
                        invStkPresellStockInSaveDDTO.setOpDate(localDateTime);
                        invStkPresellStockInSaveDDTO.setPCode(v.getWhPCode());
                        invStkPresellStockInSaveDDTO.setPType(v.getWhPType());
                        invStkPresellStockInSaveDDTOList.add(invStkPresellStockInSaveDDTO);
                    }

                });
                if (!CollectionUtils.isEmpty(invStkPresellStockInSaveDDTOList)){
                    invStkPresellStockInSaveDTO.setInvStkPresellStockInSaveDDTOList(invStkPresellStockInSaveDDTOList);
                    String params = JSON.toJSONString(invStkPresellStockInSaveDTO);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库参数1:{}", docNo,params);
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkPresellStockInBySal(invStkPresellStockInSaveDTO);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（预售-集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
					}
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            } else if (syFlag){
                //集团内订单出库，同时传入采购收货信息
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList <>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList <>();
                // In-group path. The 37 entries release the whole-order lock and are built only
                // when the scene's promise policy is "2". A 28 outbound entry is built for every
                // type "1" line.
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        //如果是整单锁库的，扣整单锁库可得量
                        if (lockFlag){
                            //占整单锁库
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                            invStkCommon37InSaveDTO.setWhId(v.getWhId());
                            invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                            invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                            invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                            invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                            invStkCommon37InSaveDTO.setCreateUserId(userId);
                            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                            invStkCommon37InSaveDTO.setOpDate(localDateTime);
                            invStkCommon37InSaveDTO.setItemId(v.getItemId());
                            invStkCommon37InSaveDTO.setUom(v.getUom());
                            invStkCommon37InSaveDTO.setPType(v.getWhPType());
                            invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                        		common37InSaveDTOList.add(invStkCommon37InSaveDTO);
									}
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(docNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());
                    invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(userId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_17);
                    invStkCommon28InSaveDTO.setOpDate(localDateTime);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
										//加上订单信息
										invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
										invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
										invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
										invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                // The purchase receipt detail list takes every line of the order, not only type
                // "1" lines. It is sent in the same inventory call as the outbound entries.
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    purGrOuterSaveDTO.setOuterNo(docNo);
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoDO.getId());
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    purGrOuterSaveDTO.setRelateDocNo(salDoDO.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(salDoDO.getRootDocId());
                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(salDoDO.getWhId());
                    purGrOuterSaveDTO.setDeter2(salDoDO.getDeter2());
                    List <PurSsDSaveDTO> purGrDSaveVOList = new ArrayList <>();
                    doDList.forEach(v -> {
                        PurSsDSaveDTO purGrDOuterSaveDTO = new PurSsDSaveDTO();
                        purGrDOuterSaveDTO.setItemId(v.getItemId());
                        purGrDOuterSaveDTO.setDeter2(v.getDeter2());
                        purGrDOuterSaveDTO.setLotNo(v.getLotNo());
                        purGrDOuterSaveDTO.setRemark(v.getRemark());
                        purGrDOuterSaveDTO.setQty(v.getDemandQty());
                        purGrDOuterSaveDTO.setUom(v.getUom());
                        purGrDOuterSaveDTO.setRelateDocNo(v.getRootDocNo());
                        purGrDOuterSaveDTO.setRelateDocId(v.getRootDocId());
                        purGrDOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                        purGrDOuterSaveDTO.setRelateDocLineno(v.getRootDocLineno().doubleValue());
                        purGrDOuterSaveDTO.setRelateDocDid(v.getRootDocDId());
                        purGrDOuterSaveDTO.setOuterId(v.getMasId());
                        purGrDOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        purGrDOuterSaveDTO.setOuterNo(docNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
										// The 37 list is attached only when it is non-empty, so an
										// unlocked scene sends outbound entries only.
										if (!CollectionUtils.isEmpty(common37InSaveDTOList)) {
												invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
										}
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库参数1:{},参数2:{}", docNo,params, JSON.toJSONString(purGrOuterSaveDTO));
										ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO,purGrOuterSaveDTO);

                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }

            } else {
                List <InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList <>();
                List <InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList <>();
                //判断常规订单还是C2C订单
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                // Normal path. Each type "1" line makes both a lock-release entry (37) and an
                // outbound entry (28).
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                        invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon37InSaveDTO.setWhId(v.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(v.getItemId());
                        invStkCommon37InSaveDTO.setUom(v.getUom());
                        invStkCommon37InSaveDTO.setPType(v.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);


                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(invStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库参数:{}", docNo, params);
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO,stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            }
			//更新发货明细的实际发货数量
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            // Lines of type "1" take the qty and lot number that inventory returned. If inventory
            // returned nothing for a line, its qty keeps whatever value it had before.
            doDList.forEach(v -> {

                //按库存返回结果更新实发数量和批号
                if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                    // If no inventory call was made, finalInvStkCommonResultRpcDto is null here.
                    // That happens when no line has type "1" while doDList does.
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                        v.setQty(invStkQtyResultDTO.getQty());
                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                            v.setLotNo(invStkQtyResultDTO.getLotNo());
                        }
                    });
                } else {
                    v.setQty(v.getDemandQty());
                }
                // Weight, volume and amount are all computed from the final shipped qty. Null unit
                // values count as zero.
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Shipped qty >= demand gives status 30. A qty between zero and the demand gives
                // 15. A zero qty leaves the status unchanged.
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    //全部发货
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    //部分发货
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                // Adds this line's shipped qty and amount to the sales order line. A missing sales
                // line is skipped without any error.
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    salSoDDO.setShipConfirmTime(localDateTime);
                    salSoDRepo.save(salSoDDO);
                });
                // Adds the shipped qty to the allocation and points the allocation back at this
                // delivery line.
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(salDoDO.getDocCls());
                    salSoAllocDO.setRelateDocType(salDoDO.getDocType());
                    salSoAllocDO.setRelateDocId(salDoDO.getId());
                    salSoAllocDO.setRelateDocNo(docNo);
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            //更新销售订单发货状态
        	salSoCommonService.updateSalSoShipStatus(salSoDIds, "1");
			//修改发货单状态
        	salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
			salDoDO.setDocTime(now);
        	SalDoDO salDoSave = salDoRepo.save(salDoDO);
			//修改销售订单状态
			salSoCommonService.updateSalSoDPushedQty(salSoDIds, null);
			//准备回传OMS收发货数量
			saldoIdList.add(salDoSave.getId());
			//自动签收  C转C
			if (cFlag && isAutoShipAndSign) {
				// A C-type order whose scene has deliver policy "2" is queued for auto sign-off
				// after the loop.
				salSoIdListForSign.add(salSoRespVO.getId());
			}
			//预售-集团内订单自动创建销售订单和自动配货自动发货
			if (preSellFlag){
				//创建销售订单和自动配货自动发货
				preSellsaldoIdList.add(salDoSave.getId());
				// Sums the shipped qty per relateDoc2Did, leaving out lines whose id is null or 0.
				// Each sum becomes one auto-allocation request for that downstream sales line.
				Map<Long, SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOMap =  doDList.stream().filter(salDoDDO -> AmountUnify.getLongValueForNormal(salDoDDO.getRelateDoc2Did()) != 0).collect(Collectors.groupingBy(SalDoDDO::getRelateDoc2Did, Collectors.collectingAndThen(Collectors.toList(), objects -> {
					SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
					salSodAutoAllocSaveVO.setQty(objects.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
					return salSodAutoAllocSaveVO;
				})));
				if (!MapUtils.isEmpty(salSodAutoAllocSaveVOMap)) {
					salSodAutoAllocSaveVOMap.forEach((aLong, salSodAutoAllocSaveVO) -> {
						salSodAutoAllocSaveVO.setSalSoDId(aLong);
						// The receiving warehouse is set only when recvWhId is non-zero. The
						// deter2 value falls back to the scene's default when recvDeter2 is empty.
						if (AmountUnify.getLongValueForNormal(salDoDO.getRecvWhId()) != 0){
							salSodAutoAllocSaveVO.setWhId(salDoDO.getRecvWhId());
						}
						if (!StringUtils.isEmpty(salDoDO.getRecvDeter2())){
							salSodAutoAllocSaveVO.setDeter2(salDoDO.getRecvDeter2());
						} else {
							salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
						}
						salSodAutoAllocSaveVOS.add(salSodAutoAllocSaveVO);
					});
				}
				SalDoMultiSignReqDto salDoMultiSignReqDto = new SalDoMultiSignReqDto();
				salDoMultiSignReqDto.setMasId(salDoSave.getId());
				// salDoSignUserInfoDto is one object shared by every order in the batch. Filling
				// in the name here changes it for all sign requests.
				if (StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName())){
					salDoSignUserInfoDto.setConfirmUserName("示例企业");
				}
				salDoMultiSignReqDto.setSalDoSignUserInfoDto(salDoSignUserInfoDto);
				List <SalDoDSignInfoDto> salDoDSignInfoDtoList = new ArrayList <>();
				doDList.forEach(salDoDDO -> {
					SalDoDSignInfoDto  salDoDSignInfoDto =new SalDoDSignInfoDto();
					salDoDSignInfoDto.setId(salDoDDO.getId());
					salDoDSignInfoDto.setConfirmQty(salDoDDO.getQty());
					salDoDSignInfoDtoList.add(salDoDSignInfoDto);
				});
				salDoMultiSignReqDto.setSalDoDSignInfoDtoList(salDoDSignInfoDtoList);
				salDoMultiSignReqDtoList.add(salDoMultiSignReqDto);

			}
		});


		log.info("1.手动发货失败的信息提示:{},入参：{}", sbf.toString(),JSON.toJSONString(idList));
		// Fails the whole call only when the number of failures equals the number of ids. A
		// duplicate id can break this count.
		if (!CollectionUtils.isEmpty(failList) && failList.size() == idList.size()){
			return ApiResult.fail("发货失败："+sbf.toString());
		}
		//回传
		salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
		salDoCommonServiceImpl.signForShip(salSoIdListForSign);
		if (!CollectionUtils.isEmpty(salDoMultiSignReqDtoList)) {
			salDoMultiSignReqDtoList.forEach(salDoMultiSignReqDto -> {
				// A sign-off failure is logged and swallowed. The exception thrown inside is
				// caught right here, so it never rolls back the shipment.
				try {
					ApiResult <Boolean> booleanApiResult = salDoCommonServiceImpl.multiSignForSY(salDoMultiSignReqDto);
					if (!booleanApiResult.isSuccess()) {
						log.error("0.预售订单-总部发货单的签收失败！入参1:{},结果:{}", JSON.toJSONString(salDoMultiSignReqDto), JSON.toJSONString(booleanApiResult));
						throw new BusinessException("预售订单-总部发货单的签收失败！");
					}
				} catch (Exception e1) {
					log.error("1.预售订单-总部发货单的签收失败！入参1:{},结果:{}", JSON.toJSONString(salDoMultiSignReqDto),e1.getMessage());
				}
			});
		}
		if (!CollectionUtils.isEmpty(salSodAutoAllocSaveVOS)){
			//异步调用自动创建销售订单，自动配货，自动发货
			CompletableFuture.supplyAsync(() -> {
				this.aotoAllocAndShip(salSodAutoAllocSaveVOS,null);
				return 1;
			});
		}
		SalDoShipRespVO salDoShipRespVO = new  SalDoShipRespVO();
		salDoShipRespVO.setFailList(failList);
		// Success list = every found order whose doc number is not in failList.
		List<String> successList = salDoList.stream().map(SalDoDO::getDocNo).filter(e ->!failList.contains(e)).collect(Collectors.toList());
		salDoShipRespVO.setSuccessList(successList);
		salDoShipRespVO.setFailMsg("发货失败的信息提示："+sbf.toString());
		log.info("2.手动发货失败的信息提示:{},结果:{},入参：{}", sbf.toString(),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(idList));
		return ApiResult.ok(salDoShipRespVO);
	}

}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.EclpPoOrderQueryParamVO;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.EclpOrderAddRespVO;
import com.dortera.order.api.vo.resp.EclpOrderItemQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryErrRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQuerySuccRespVO;
import com.dortera.order.api.vo.save.EclpOrderAddParamVO;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

	private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

	@Autowired
	private SalSoRepo salSoRepo;
	@Autowired
	private SalDoRepo salDoRepo;
	@Autowired
	private SalDoDRepo salDoDRepo;
	@Autowired
	private RmiInvStkService rmiInvStkService;
	@Autowired
	private RmiItemService rmiItemService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<String> queryPoOrder() {
		List<SalDoDO> jdInfoList = salDoRepo.findJDInfo();
		log.info("京云仓采购入库单查询数据【{}】", JSON.toJSONString(jdInfoList));
		// When nothing is pending, the method returns early. Each missing step below also just
		// falls through to the same ok result.
		if (CollUtil.isEmpty(jdInfoList)) {
			log.info("京云仓的退货收货单没有要签收的！");
			return ApiResult.ok();
		}
//		1、仓库编码存在
		List<Long> whIds = jdInfoList.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
		if (CollUtil.isNotEmpty(whIds)) {
			ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
			log.info("京云仓仓库信息apiResult【{}】", apiResult);
			if (apiResult.isSuccess()) {
				List<InvWhRpcDTO> invWhList = apiResult.getData();
				log.info("京云仓仓库信息【{}】", JSON.toJSONString(invWhList));
				if (CollUtil.isNotEmpty(invWhList)) {
//					2、仓库已对接第三方标识
					List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
					log.info("待同步京云仓仓库信息【{}】", JSON.toJSONString(invWhRpcDTOList));
					if (CollUtil.isNotEmpty(invWhRpcDTOList)) {
						// Only documents whose warehouse id matches a warehouse carrying a
						// third-party code are synced.
						List<SalDoDO> syncDOList = jdInfoList.stream().filter(salDoDO -> invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId())))
								.collect(Collectors.toList());
						log.info("待同步京云仓收货单syncDOList【{}】", JSON.toJSONString(syncDOList));
						if (CollUtil.isNotEmpty(syncDOList)) {
							List<Long> idList = syncDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
							List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList);
							log.info("待同步京云仓收货单明细信息【{}】，idList【{}】", JSON.toJSONString(salDoDDOList), idList);
							List<Long> itemIds = salDoDDOList.stream().map(SalDoDDO::getItemId).collect(Collectors.toList());
							List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIds).build());
							log.info("查询是否启用批次的商品信息集合【{}】", JSON.toJSONString(itemInfoList));
							List<SalDoReturnParamVO> paramVOS = syncDOList.stream().map(SalDoConvert.INSTANCE::doToParamVO).collect(Collectors.toList());
							// All outer numbers are sent in one comma-joined query. Only the first
							// response object is read below.
							String outerNos = paramVOS.stream().filter(p -> Objects.nonNull(p.getOuterNo())).map(SalDoReturnParamVO::getOuterNo).collect(Collectors.joining(","));
							EclpPoOrderQueryParamVO eclpVO = new EclpPoOrderQueryParamVO();
							eclpVO.setOuterNo(outerNos);
							List<EclpOrderQueryRespVO> respVOS = queryJdPurPo(eclpVO);
							log.info("调用京云仓采购入库单查询接口结果【{}】", JSON.toJSONString(respVOS));
							if (CollUtil.isNotEmpty(respVOS)) {
								EclpOrderQueryRespVO resp = respVOS.get(0);
								List<EclpOrderQuerySuccRespVO> succList = resp.getSuccList();
								log.info("调用京云仓采购入库单查询接口结果成功【{}】", JSON.toJSONString(succList));
								if (CollUtil.isNotEmpty(succList)) {
									// The first document wins when outer numbers repeat. Results
									// are matched back through eclpRtwNo.
									Map<String, SalDoReturnParamVO> voMap = paramVOS.stream().filter(p -> Objects.nonNull(p.getOuterNo()))
											.collect(Collectors.toMap(SalDoReturnParamVO::getOuterNo, k -> k, (v1, v2) -> v1));
									// Lines from every document are merged here and keyed only by
									// item code. When two documents carry the same item, the first
									// line found is used for both.
									Map<String, SalDoDDO> ddoMap = salDoDDOList.stream().filter(ddo -> Objects.nonNull(ddo.getItemCode()))
											.collect(Collectors.toMap(SalDoDDO::getItemCode, k -> k, (v1, v2) -> v1));
									log.info("京云仓收货单Map【{}】，京云仓收货单条目Map【{}】", JSON.toJSONString(voMap), JSON.toJSONString(ddoMap));
									succList.forEach(s -> {
										if (CollUtil.isNotEmpty(voMap) && CollUtil.isNotEmpty(ddoMap)) {
											SalDoReturnParamVO paramVO = voMap.get(s.getEclpRtwNo());
											if (Objects.nonNull(paramVO)) {
												List<EclpOrderItemQueryRespVO> itemList = s.getItemQueryRespVOList();
												List<EclpOrderItemQueryRespVO> batItemList = s.getBatItemQueryRespVOList();
												List<SalDoItemReturnParamVO> dParamVOS = Lists.newArrayList();
												log.info("京云仓查询商品信息List【{}】", itemList);
												log.info("京云仓查询批次商品信息List【{}】", batItemList);
												if (CollUtil.isNotEmpty(itemInfoList)) {
													// The lot flag is computed over the items of every
													// queried document, not per result. A null lotFlag
													// puts an item in neither list.
													List<ItmItemRpcDTO> lotTrueList = itemInfoList.stream().filter(it -> Objects.equals(it.getLotFlag(), Boolean.TRUE)).collect(Collectors.toList());
													List<ItmItemRpcDTO> lotFalseList = itemInfoList.stream().filter(it -> Objects.equals(it.getLotFlag(), Boolean.FALSE)).collect(Collectors.toList());
													// This is true when any queried item is not
													// lot-managed. It is passed to lineCopyAndSign and
													// also decides whether the non-lot pass below runs.
													boolean unLotFlag = false;
													if (CollUtil.isNotEmpty(lotFalseList)) {
														unLotFlag = true;
													}
													if (CollUtil.isNotEmpty(lotTrueList)) {
														if (CollUtil.isNotEmpty(batItemList)) {
															batItemList.forEach(i -> {
																// A comma-separated lot number gives one return line
																// per lot. Each of those lines carries the full
																// numApplication as its confirmed quantity. A null
																// lotNo would throw here.
																String[] lotNos = i.getLotNo().split(",");
																Arrays.stream(lotNos).forEach(lot -> {
																	SalDoDDO doDDO = ddoMap.get(i.getItemCode());
																	if (Objects.nonNull(doDDO)) {
																		SalDoItemReturnParamVO itemVO = SalDoDConvert.INSTANCE.doToParamVo(doDDO);
																		itemVO.setConfirmQty(i.getNumApplication());
																		itemVO.setLotNo(lot);
																		dParamVOS.add(itemVO);
																	}
																});
															});
														}
														log.info("批次待签收京云仓条目dParamVOS【{}】", JSON.toJSONString(dParamVOS));
														if (CollUtil.isNotEmpty(dParamVOS)) {
															paramVO.setSalDoItemReturnParamVOS(dParamVOS);
															log.info("批次待签收京云仓签收参数【{}】", JSON.toJSONString(paramVO));
															lineCopyAndSign(paramVO, unLotFlag);
														}
													}
													// dParamVOS is not cleared after the lot pass. When
													// both kinds exist, the non-lot lines are appended
													// to the lot lines, and sign receives both.
													if (unLotFlag) {
														if (CollUtil.isNotEmpty(itemList)) {
															itemList.forEach(i -> {
																SalDoDDO doDDO = ddoMap.get(i.getItemCode());
																if (Objects.nonNull(doDDO)) {
																	SalDoItemReturnParamVO itemVO = SalDoDConvert.INSTANCE.doToParamVo(doDDO);
																	itemVO.setConfirmQty(i.getNumApplication());
																	dParamVOS.add(itemVO);
																}
															});
														}
														log.info("待签收京云仓条目dParamVOS【{}】", JSON.toJSONString(dParamVOS));
														if (CollUtil.isNotEmpty(dParamVOS)) {
															paramVO.setSalDoItemReturnParamVOS(dParamVOS);
															log.info("待签收京云仓签收参数【{}】", JSON.toJSONString(paramVO));
															sign(paramVO);
														}
													}
												}
											}
										}
									});
								}
								// The error list is processed whether or not the success list had
								// entries.
								List<EclpOrderQueryErrRespVO> errList = resp.getErrList();
								log.info("调用京云仓采购入库单查询接口结果异常【{}】", JSON.toJSONString(errList));
								if (CollUtil.isNotEmpty(errList)) {
									errList.forEach(e -> errorUpdate(e.getResultCode(), e.getResultMsg(), e.getEclpRtwNo()));
								}
							}
						}
					}
				}
			}
		}
		return ApiResult.ok();
	}

	private void errorUpdate(String resultCode, String resultMsg, String docNo) {
		// A result code of "0" is recorded as S and anything else as E. The status is keyed by the
		// returned number.
		String intfStatus4 = Objects.equals("0", resultCode) ? "S" : "E";
		salDoRepo.errorUpdate(intfStatus4, resultMsg, docNo);
	}


	/**
	 * 退货收货单推送京云仓新建退货入库单，并回写接口状态
	 */
	private void syncOrderToJd(List<SalDoDO> dos, List<SalDoDDO> ddos, String whCode) {
		log.info("京云仓新建退货入库单dos【{}】，ddos【{}】，whCode【{}】", JSON.toJSONString(dos), JSON.toJSONString(ddos), whCode);
		// The lines are grouped by header id, so each header pulls only its own lines below.
		Map<Long, List<SalDoDDO>> ddoMap = ddos.stream().collect(Collectors.groupingBy(ddo -> ddo.getMasId()));
		// The ids collected here are the related order ids, which later supply docType2 and the
		// relateDoc3No value.
		List<Long> ids = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
		// These local holder classes let the lambdas below assign values, because lambdas can only
		// read effectively final locals.
		class SoHolder {Map<Long, SalSoDO> soDOMap = null;}
		SoHolder soHolder = new SoHolder();
		if (CollUtil.isNotEmpty(ids)) {
			List<SalSoDO> soDOS = salSoRepo.findByIdIn(ids);
			if (CollUtil.isNotEmpty(soDOS)) {
				log.info("京云仓退货订单【{}】", JSON.toJSONString(soDOS));
				// If several orders share an id, the first one is kept.
				soHolder.soDOMap = soDOS.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));
			}
		}
		List<EclpOrderAddParamVO> requestList = new ArrayList<>();
		dos.forEach(d -> {
			EclpOrderAddParamVO eclpOrderAddParamVO = new EclpOrderAddParamVO();
			eclpOrderAddParamVO.setDocNo(d.getDocNo());
			eclpOrderAddParamVO.setRelateDocNo(d.getRelateDocNo());
			eclpOrderAddParamVO.setRelateDoc2No(d.getRelateDoc2No());
			if (CollUtil.isNotEmpty(soHolder.soDOMap)) {
				SalSoDO soDO = soHolder.soDOMap.get(d.getRelateDocId());
				if (Objects.nonNull(soDO)) {
					eclpOrderAddParamVO.setDocType2(soDO.getDocType2());
					eclpOrderAddParamVO.setRelateDoc3No(soDO.getRelateDoc2No());
				}
			}
			eclpOrderAddParamVO.setWhCode(whCode);
			if (CollUtil.isNotEmpty(ddoMap)) {
				List<SalDoDDO> ddoList = ddoMap.get(d.getId());
				// Each field starts as an empty string so the first line can be prepended without
				// a null check. Every line adds a trailing comma, and the lines end up in reverse
				// order. For lines A (qty 2, no 10) then B (qty 5, no 20), the result is itemCode
				// "B,A", demandQty "5,2" and lineNo "20,10".
				class ItemRefs {String itemCode = ""; String demandQty = ""; String lineNo = "";}
				ItemRefs ref = new ItemRefs();
				ddoList.forEach(ddo -> {
					ref.itemCode = ddo.getItemCode() + "," + ref.itemCode;
					ref.demandQty = ddo.getDemandQty() + "," + ref.demandQty;
					ref.lineNo = ddo.getLineNo() + "," + ref.lineNo;
				});
				// Dropping the last character removes the trailing comma left by the first line
				// added. If the list is empty the string stays empty and null is sent instead of
				// "".
				eclpOrderAddParamVO.setItemCode(ref.itemCode.length() > 0 ? ref.itemCode.substring(0, ref.itemCode.length() - 1) : null);
				eclpOrderAddParamVO.setDemandQty(ref.demandQty.length() > 0 ? ref.demandQty.substring(0, ref.demandQty.length() - 1) : null);
				eclpOrderAddParamVO.setLineNo(ref.lineNo.length() > 0 ? ref.lineNo.substring(0, ref.lineNo.length() - 1) : null);
			}
			requestList.add(eclpOrderAddParamVO);
		});
		log.info("京云仓入参【{}】", JSON.toJSONString(requestList));
		if (CollUtil.isNotEmpty(requestList)) {
			requestList.forEach(eclpOrderAddParamVO -> {
				log.info("新增退货收货单-回写京云仓入参【{}】", JSON.toJSONString(eclpOrderAddParamVO));
				// The flag starts true and rtwOrder starts as an empty response. The finally block
				// can therefore always read both, even when addRtwOrder throws before assigning.
				class RtwHolder {
					boolean flag = Boolean.TRUE; String result = null; EclpOrderAddRespVO rtwOrder = new EclpOrderAddRespVO();
				}
				RtwHolder ref = new RtwHolder();
				try {
					ref.rtwOrder = addRtwOrder(eclpOrderAddParamVO);
					// Any code other than "1" counts as failure, including a null code.
					if (!Objects.equals(ref.rtwOrder.getCode(), "1")) {
						ref.result = JSON.toJSONString(ref.rtwOrder);
						log.error("新增退货收货单-回写京云仓失败入参【{}】,结果【{}】", JSON.toJSONString(eclpOrderAddParamVO), ref.result);
						ref.flag = Boolean.FALSE;
					}
				} catch (Exception e) {
					Throwable exp = ExceptionUtil.getRootCause(e);
					if (exp instanceof BusinessException) {
						log.error("新增退货收货单-回写京云仓失败结果【{}】", e.getMessage());
					}
					ref.result = e.getMessage();
					ref.flag = Boolean.FALSE;
				} finally {
					// The match is on document number. If two documents share a number, only the
					// first one is updated.
					dos.stream().filter(salDoDO -> Objects.equals(salDoDO.getDocNo(), eclpOrderAddParamVO.getDocNo())).findFirst().ifPresent(salDoDO -> {
						salDoDO.setIntfStatus4(ref.flag ? "S" : "E");
						if (ref.flag) {
							salDoDO.setOuterNo(ref.rtwOrder.getEclpRtwNo());
						} else {
							salDoDO.setEs7(ref.result);
						}
					});
				}
			});
			// One save for the whole batch, after every request has been attempted. A failed push
			// does not stop the later ones.
			salDoRepo.saveAll(dos);
		}
	}
}

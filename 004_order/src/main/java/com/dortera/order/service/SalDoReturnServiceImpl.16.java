package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.EclpPoOrderQueryParamVO;
import com.dortera.order.api.vo.resp.EclpOrderAddRespVO;
import com.dortera.order.api.vo.resp.EclpOrderItemQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryErrRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQuerySuccRespVO;
import com.dortera.order.api.vo.save.EclpPoOrderAddParamVO;
import com.dortera.order.api.vo.save.EclpPoOrderCancelParamVO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.utils.HttpUtil;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancalPoOrder.CancelResult;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoBatAttrModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoItemModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.QueryPoModel;
import com.jd.open.api.sdk.request.ECLP.EclpPoAddPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoCancalPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoQueryPoOrderRequest;
import com.jd.open.api.sdk.response.ECLP.EclpPoAddPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoCancalPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoQueryPoOrderResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoReturnService")
@Slf4j
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalDoRepo salDoRepo;

    /**
     * 京东仓采购入库单下发
     */
    private void syncPoOrderToJd(List<SalDoDO> dos, List<SalDoDDO> ddoList, String jdWhCode, String jdSybCode, String jdSuppCode) {

        log.info("京云仓采购入库单下发dos【{}】，ddos【{}】，jdWhCode【{}】，jdSybCode【{}】，jdSuppCode【{}】", JSON.toJSONString(dos),
                JSON.toJSONString(ddoList), jdWhCode, jdSybCode, jdSuppCode);
        Map<Long, List<SalDoDDO>> ddoMap = ddoList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        List<Long> ids = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId()))
                .map(SalDoDO::getRelateDocId).collect(Collectors.toList());
        // Local holder classes let the lambdas below assign state that a plain local variable
        // could not, since lambdas need effectively final locals.
        class SoMapHolder {
            Map<Long, SalSoDO> soDOMap = null;
        }
        SoMapHolder soRef = new SoMapHolder();
        if (CollUtil.isNotEmpty(ids)) {
            List<SalSoDO> soDOS = salSoRepo.findByIdIn(ids);
            if (CollUtil.isNotEmpty(soDOS)) {
                log.info("京云仓退货订单信息【{}】", JSON.toJSONString(soDOS));
                // On duplicate ids the first order wins. The map stays null when no related ids
                // exist or none are found, so docType2 is then left unset.
                soRef.soDOMap = soDOS.stream().collect(Collectors.toMap(SalSoDO::getId, k -> k, (v1, v2) -> v1));
            }
        }
        List<EclpPoOrderAddParamVO> requestList = new ArrayList<>();
        dos.forEach(d -> {
            EclpPoOrderAddParamVO eclpOrderAddParamVO = new EclpPoOrderAddParamVO();
            eclpOrderAddParamVO.setDocNo(d.getDocNo());
            eclpOrderAddParamVO.setRemark(d.getRemark());
            eclpOrderAddParamVO.setRelateDocNo(d.getRelateDocNo());
            eclpOrderAddParamVO.setRelateDoc2No(d.getRelateDoc2No());
            if (CollUtil.isNotEmpty(soRef.soDOMap)) {
                SalSoDO soDO = soRef.soDOMap.get(d.getRelateDocId());
                if(Objects.nonNull(soDO)){
                    eclpOrderAddParamVO.setDocType2(soDO.getDocType2());
                }
            }
            eclpOrderAddParamVO.setWhCode(jdWhCode);
            eclpOrderAddParamVO.setBuCode(jdSybCode);
            eclpOrderAddParamVO.setSuppCode(jdSuppCode);

            // When no detail lines exist at all, the request is still sent, with the item,
            // quantity and line fields left empty.
            if (CollUtil.isNotEmpty(ddoMap)) {
                // This is null when a header has no detail lines while other headers do, and the
                // forEach below then throws. No per-document status is written, because this
                // happens before any request is sent.
                List<SalDoDDO> ddoList1 = ddoMap.get(d.getId());
                class ItemBuilders {
                    StringBuilder itemCode = new StringBuilder();
                    StringBuilder demandQty = new StringBuilder();
                    StringBuilder lineNo = new StringBuilder();
                }
                ItemBuilders itemRef = new ItemBuilders();
                ddoList1.forEach(ddo -> {
                    itemRef.itemCode.append(ddo.getItemCode()).append(",");
                    // The quantity is rounded to a whole number half-up before sending, so 2.5 is
                    // sent as 3 and 2.4 as 2.
                    itemRef.demandQty.append(AmountUnify.getNormal(ddo.getDemandQty()).setScale(0, RoundingMode.HALF_UP)).append(",");
                    itemRef.lineNo.append(ddo.getLineNo()).append(",");
                });
                // Drops only the trailing comma, so the three joined lists stay aligned by
                // position, e.g. items A and B with quantities 2 and 3 give "A,B", "2,3" and
                // "1,2". This throws if the line list is empty, because lastIndexOf returns -1.
                eclpOrderAddParamVO.setItemCode(itemRef.itemCode.deleteCharAt(itemRef.itemCode.lastIndexOf(",")).toString());
                eclpOrderAddParamVO.setDemandQty(itemRef.demandQty.deleteCharAt(itemRef.demandQty.lastIndexOf(",")).toString());
                eclpOrderAddParamVO.setLineNo(itemRef.lineNo.deleteCharAt(itemRef.lineNo.lastIndexOf(",")).toString());
            }

            requestList.add(eclpOrderAddParamVO);
        });
        log.info("京云仓入库入参【{}】", JSON.toJSONString(requestList));
        if (CollUtil.isNotEmpty(requestList)) {
            requestList.forEach(eclpOrderAddParamVO -> {
                log.info("采购入库单下发-回写京云仓入库入参【{}】", JSON.toJSONString(eclpOrderAddParamVO));
                class SubmitState {
                    boolean flag = true;
                    String result = null;
                    EclpOrderAddRespVO rtwOrder = new EclpOrderAddRespVO();
                }
                SubmitState state = new SubmitState();
                try {
                    state.rtwOrder = addPoOrder(eclpOrderAddParamVO);
                    // addPoOrder either returns code "1" or throws, so this branch only runs if
                    // that contract changes.
                    if (!Objects.equals(state.rtwOrder.getCode(), "1")) {
                        state.result = JSON.toJSONString(state.rtwOrder);
                        log.error("采购入库单下发-回写京云仓入库失败【{}】,结果【{}】", JSON.toJSONString(eclpOrderAddParamVO), state.result);
                        state.flag = false;
                    }
                } catch (Exception e) {
                    /*处理异常*/
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("采购入库单下发-回写京云仓入库失败结果【{}】", e.getMessage());
                    }
                    // Any failure, of any root cause, marks the document as failed and stores the
                    // message. The return only ends this document's lambda, so later documents are
                    // still sent.
                    state.result = e.getMessage();
                    state.flag = false;
                    return;
                } finally {
                    /*更新数据*/
                    dos.stream().filter(salDoDO -> Objects.equals(salDoDO.getDocNo(), eclpOrderAddParamVO.getDocNo()))
                            .findFirst()
                            .ifPresent(salDoDO -> {
                                // The finally block runs on success and on failure. S stores the
                                // warehouse order number as outerNo, and E stores the error text
                                // in es7. A match is by docNo, and only the first document with
                                // that number is updated.
                                salDoDO.setIntfStatus4(state.flag ? "S" : "E");
                                if (state.flag) {
                                    // 成功
                                    salDoDO.setOuterNo(state.rtwOrder.getEclpRtwNo());
                                } else {
                                    salDoDO.setEs7(state.result);
                                }
                            });
                }
            });
            // Every document is saved in one batch after all sends, including ones whose status
            // was not touched. A failure before this point leaves the statuses unsaved.
            salDoRepo.saveAll(dos);
        }
    }

    /**
     * 采购入库单下发京东仓
     */
    @Transactional(rollbackFor = Exception.class)
    public EclpOrderAddRespVO addPoOrder(EclpPoOrderAddParamVO vo) {
        EclpPoAddPoOrderRequest request = new EclpPoAddPoOrderRequest();
        request.setWhNo(vo.getWhCode());
        request.setSpPoOrderNo(vo.getDocNo());
        request.setDeptNo(vo.getBuCode());
        request.setSupplierNo(vo.getSuppCode());
        request.setInboundRemark(vo.getRemark());
        request.setNumApplication(vo.getDemandQty());
        request.setIsvGoodsNo(vo.getItemCode());
        // Goods status is fixed at "1" for every inbound order.
        request.setGoodsStatus("1");
        request.setOrderLine(vo.getLineNo());

        log.info("新建采购入库单下发京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpPoAddPoOrderResponse response = HttpUtil.sendRequest(request);
        log.info("新建采购入库单下发京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            // The warehouse reports success with code "0". This is turned into the internal
            // success code "1" on the returned value.
            if (!Objects.equals(response.getCode(), "0")) {
                throw new BusinessException(ApiCode.FAIL, response.getMsg());
            }
            String poOrderNo = response.getPoOrderNo();
            // A success response without an order number is still treated as a failure, because
            // callers store this number to query and cancel later.
            if (StringUtils.isNotEmpty(poOrderNo)) {
                EclpOrderAddRespVO respVO = new EclpOrderAddRespVO();
                respVO.setEclpRtwNo(poOrderNo);
                respVO.setCode("1");
                return respVO;
            }
            throw new BusinessException(ApiCode.FAIL, "采购入库单下发接口返回的采购入库单号为空：" + response.getMsg());
        }
        // A null response, meaning no usable reply, is reported as a service error.
        throw new BusinessException(ApiCode.FAIL, "采购入库单下发接口服务异常，请检查！");
    }

    /**
     * 京东采购入库单单查询
     */
    @Transactional(rollbackFor = Exception.class)
    public List<EclpOrderQueryRespVO> queryJdPurPo(EclpPoOrderQueryParamVO vo) {
        EclpPoQueryPoOrderRequest request = new EclpPoQueryPoOrderRequest();
        request.setPoOrderNo(vo.getOuterNo());
        List<EclpOrderQueryRespVO> respVOS = Lists.newArrayList();
        try {
            log.info("采购入库单查询京云仓接口入参：【{}】", JSON.toJSONString(request));
            EclpPoQueryPoOrderResponse response = HttpUtil.sendRequest(request);
            log.info("采购入库单查询京云仓接口响应：【{}】", JSON.toJSONString(response));
            if (Objects.nonNull(response)) {
                String code = response.getCode();
                if (!Objects.equals(code, "0")) {
                    throw new BusinessException(ApiCode.FAIL, "调用京云仓采购入库单查询接口异常！" + response.getMsg());
                }
                List<QueryPoModel> result = response.getQueryPoModelList();
                if (CollUtil.isNotEmpty(result)) {
                    List<EclpOrderQueryErrRespVO> errRespVOS = Lists.newArrayList();
                    List<EclpOrderQuerySuccRespVO> succRespVOS = Lists.newArrayList();
                    EclpOrderQueryRespVO eclpVO;
                    EclpOrderQueryErrRespVO errVO;
                    EclpOrderQuerySuccRespVO succVO;
                    for (QueryPoModel r : result) {
                        eclpVO = new EclpOrderQueryRespVO();
                        errVO = new EclpOrderQueryErrRespVO();
                        succVO = new EclpOrderQuerySuccRespVO();
                        // Every entry built here carries result code "0", whatever the per-order
                        // result is.
                        eclpVO.setResultCode("0");
                        // The first order whose result code is not "1" ends the whole query and
                        // returns only the entries collected so far. The error entry built here is
                        // logged but not returned.
                        if (!Objects.equals(r.getResultCode(), "1")) {
                            errVO.setResultMsg(r.getMsg());
                            errVO.setEclpRtwNo(r.getPoOrderNo());
                            errRespVOS.add(errVO);
                            log.info("京云仓查询失败的信息【{}】", JSON.toJSONString(errRespVOS));
                            return respVOS;
                        }
                        succVO.setEclpRtwNo(r.getPoOrderNo());
                        List<PoItemModel> modelList = r.getPoItemModelList();
                        List<PoBatAttrModel> batAttrModelList = r.getPoBatAttrModelList();
                        log.info("京云仓查询商品信息【{}】，京云仓查询批次商品信息【{}】", JSON.toJSONString(modelList), JSON.toJSONString(batAttrModelList));
                        if (CollUtil.isNotEmpty(modelList)) {
                            List<EclpOrderItemQueryRespVO> itemVOS = Lists.newArrayList();
                            modelList.forEach(m -> {
                                EclpOrderItemQueryRespVO itemVO = new EclpOrderItemQueryRespVO();
                                itemVO.setGoodsNo(m.getGoodsNo());
                                itemVO.setItemCode(m.getIsvGoodsNo());
                                // This throws if the quantity is null. The exception is then
                                // rewrapped by the catch below.
                                itemVO.setNumApplication(new BigDecimal(m.getNumApplication()));
                                itemVOS.add(itemVO);
                            });
                            succVO.setItemQueryRespVOList(itemVOS);
                            // The same success object is added again when batch lines exist, so it
                            // can appear twice in the success list.
                            succRespVOS.add(succVO);
                            log.info("京云仓查询成功的信息【{}】", JSON.toJSONString(succRespVOS));
                        }
                        if (CollUtil.isNotEmpty(batAttrModelList)) {
                            List<EclpOrderItemQueryRespVO> batItemVOS = Lists.newArrayList();
                            batAttrModelList.forEach(bat -> {
                                EclpOrderItemQueryRespVO batItemVO = new EclpOrderItemQueryRespVO();
                                batItemVO.setGoodsNo(StringUtils.join(bat.getGoodsNo(), ","));
                                batItemVO.setItemCode(StringUtils.join(bat.getIsvGoodsNo(), ","));
                                // Only the first batch quantity is used, truncated to an int. An
                                // empty quantity array throws here.
                                batItemVO.setNumApplication(new BigDecimal(bat.getBatchQty()[0].intValue()));
                                batItemVO.setLotNo(StringUtils.join(bat.getBatchNo(), ","));
                                batItemVOS.add(batItemVO);
                            });
                            succVO.setBatItemQueryRespVOList(batItemVOS);
                            succRespVOS.add(succVO);
                            log.info("京云仓查询批次成功的信息【{}】", JSON.toJSONString(succRespVOS));
                        }
                        // The error and success lists are shared by all orders, so each entry
                        // holds the running totals up to that point.
                        eclpVO.setErrList(errRespVOS);
                        eclpVO.setSuccList(succRespVOS);
                        respVOS.add(eclpVO);
                    }
                    return respVOS;
                }
                throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单查询接口返回空集合，请检查！");
            }
            throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单查询接口服务异常，请检查！");
        } catch (Exception ex) {
            String resultMsg = "京云仓采购入库单查询接口服务异常：" + ex;
            log.error("京云仓采购入库单查询接口异常：", ex);
            throw new BusinessException(ApiCode.FAIL, resultMsg);
        }
    }

    /**
     * 调用京东仓--取消采购入库单
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> cancelPurPo(EclpPoOrderCancelParamVO vo) {
        EclpPoCancalPoOrderRequest request = new EclpPoCancalPoOrderRequest();
        request.setPoOrderNo(vo.getOuterNo());

        log.info("采购入库单取消京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpPoCancalPoOrderResponse response = HttpUtil.sendRequest(request);
        log.info("采购入库单取消京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            CancelResult result = response.getPoResult();
            if (Objects.nonNull(result)) {
                String resultCode = result.getCode();
                // Cancellation succeeds only on result code "1", unlike add and query, which check
                // the top-level code "0".
                if (Objects.equals("1", resultCode)) {
                    return ApiResult.ok(result.getMsg());
                }
                throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单取消同步失败：" + result.getMsg());
            }
        }
        // This is reached when either the response or its result object is null.
        throw new BusinessException(ApiCode.FAIL, "采购入库单取消接口服务异常，请检查！");
    }

}

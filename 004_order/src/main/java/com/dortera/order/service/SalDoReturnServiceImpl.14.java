package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.EclpOrderQueryParamVO;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.EclpOrderAddRespVO;
import com.dortera.order.api.vo.resp.EclpOrderItemQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.save.EclpOrderAddParamVO;
import com.dortera.order.api.vo.save.EclpOrderCancelParamVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.utils.HttpUtil;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder.CancelResult;
import com.jd.open.api.sdk.request.ECLP.EclpRtwAddRtwOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwCancelRtwOrderRequest;
import com.jd.open.api.sdk.response.ECLP.EclpRtwAddRtwOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwCancelRtwOrderResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

	@Autowired
	private SalDoRepo salDoRepo;
	@Autowired
	private SalDoDRepo salDoDRepo;
	@Autowired
	private RmiInvStkService rmiInvStkService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public EclpOrderAddRespVO addRtwOrder(EclpOrderAddParamVO vo) {
        EclpRtwAddRtwOrderRequest request = new EclpRtwAddRtwOrderRequest();
        request.setIsvRtwNum(vo.getDocNo()); // 入库单号,isv系统的唯一单号
        request.setWarehouseNo(vo.getWhCode()); // 云仓仓库编码
        request.setReson(vo.getReturnReasonCodeName());
        request.setOrderType(ConstantsOrder.BYTE_TYPE_1); //1-退货入库
        // When relateDoc3No is null or empty, relateDoc2No is sent as isvSoNo instead.
        // relateDoc2No may itself be null.
        if(StringUtils.isEmpty(vo.getRelateDoc3No())){ // 线下出库单号为空取退货单号
            request.setIsvSoNo(vo.getRelateDoc2No()); // 退货订单isv出库单号
        } else {
            request.setIsvSoNo(vo.getRelateDoc3No()); // (优先传递isvSoNo规则如下：退货单的relateDoc3No字段为NULL,则该参数传递该退货单退货来源单据的relateDoc2No字段；退货单的relateDoc3No字段不为NULL,则该参数传递该单据的relateDoc3No字段)
        }
        request.setOwnerNo("YOUR_ECLP_OWNER_NO"); // ownerNo
        // docType2 "C" maps to orderInType 1 and every other value, including null, maps to 2.
        // cancelRtwOrder uses the same mapping.
        if("C".equals(vo.getDocType2())){
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_1);
        } else {
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_2); // 入库方式， 1： VMI入库  2：入库
        }
        request.setReceiveLevel(ConstantsOrder.BYTE_TYPE_2); // 接单级别，1：库房接单，2：商家接单
        request.setIsvGoodsNo(vo.getItemCode()); // 商品编码
        request.setPlanQty(vo.getDemandQty()); // 商品数量
        request.setOrderLine(vo.getLineNo()); // 明细行号
        log.info("新建退货入库单京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpRtwAddRtwOrderResponse response = HttpUtil.sendRequest(request);
        log.info("新建退货入库单京云仓接口响应：【{}】", JSON.toJSONString(response));
        if(Objects.nonNull(response)){ // 请求成功
            // A non-null response with a code other than "0" fails at once with the platform's
            // message. The result block is read only when code is "0".
            if(!Objects.equals(response.getCode(), "0")){
                throw new BusinessException(ApiCode.FAIL, response.getMsg());
            }
            com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.addRtwOrder.RtwResult result = response.getTransportrtwResult();
            if(Objects.nonNull(result)){
                String resultCode = result.getResultCode(); // 异常码（0-异常，1-正常）
                // resultCode "1" means success here, while response code "0" means the request
                // itself was accepted. The two fields use opposite conventions.
                if(Objects.equals("1", resultCode)){ // 正常
                    EclpOrderAddRespVO respVO = new EclpOrderAddRespVO();
                    respVO.setEclpRtwNo(result.getEclpRtwNo()); // 返回的京东入库单号
                    respVO.setCode(result.getResultCode());
                    return respVO;
                } else{
                    throw new BusinessException(ApiCode.FAIL, result.getMsg());
                }
            }
        }
        // Reached when the response or its result is null. A transport failure and an empty result
        // both end in this generic error.
        throw new BusinessException(ApiCode.FAIL, "新建退货入库单接口服务异常，请检查！");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> cancelRtwOrder(EclpOrderCancelParamVO vo) {
        EclpRtwCancelRtwOrderRequest request = new EclpRtwCancelRtwOrderRequest();
        request.setIsvRtwNum(vo.getDocNo()); // 入库单号,isv系统的唯一单号
        request.setCancelReson(vo.getReturnReasonCodeName()); // 取消备注
        request.setOwnerNo("YOUR_ECLP_OWNER_NO"); // ownerNo
        if("C".equals(vo.getDocType2())){
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_1);
        } else {
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_2); // 入库方式， 1： VMI入库  2：入库
        }
        log.info("取消退货入库单京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpRtwCancelRtwOrderResponse response = HttpUtil.sendRequest(request);
        log.info("取消退货入库单京云仓接口响应：【{}】", JSON.toJSONString(response));
        if(Objects.nonNull(response)){ // 请求成功
            CancelResult result = response.getRtwResult();
            if(Objects.nonNull(result)) {
                String resultCode = result.getCode();
                if(Objects.equals("1", resultCode)){ // 正常
                    // Success returns the result message as data. There is no separate code check
                    // on the response, unlike addRtwOrder.
                    return ApiResult.ok(result.getMsg());
                } else{
                    // The message comes from the response rather than the result, unlike
                    // addRtwOrder, which reports result.getMsg().
                    throw new BusinessException(ApiCode.FAIL, response.getMsg());
                }
            }
        }
        // Reached when the response or its result is null.
        throw new BusinessException(ApiCode.FAIL, "取消退货入库单接口服务异常，请检查！");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> eclpQueryRtw() {
        // Entry point for the sign-back sync. It loads in-transit return orders, keeps those in
        // third-party warehouses, queries each one through queryRtw, copies the returned realQty
        // onto the matching detail lines, and then calls sign.
        List<SalDoDO> jdInfoList = salDoRepo.findJDInfo(); // 京东在途退货单
        log.info("京云仓退货入库查询数据【{}】", JSON.toJSONString(jdInfoList));
        if(CollUtil.isEmpty(jdInfoList)){ // 没有需要签收的收货单
            log.info("京云仓退货收货单没有要签收的！");
            return ApiResult.ok();
        }
        List<Long> whIds = jdInfoList.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(whIds)){
            ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
            // A failed warehouse lookup falls through to the final ok, so nothing is signed and no
            // error is reported.
            if(apiResult.isSuccess()){
                List<InvWhRpcDTO> invWhList = apiResult.getData(); // 仓库信息
                log.info("京云仓-仓库信息【{}】", JSON.toJSONString(invWhList));
                if(CollUtil.isNotEmpty(invWhList)){
                    // Only warehouses whose thirdplFlag equals 1 are kept. Orders in any other
                    // warehouse, or with a null whId, are skipped silently, with no errorUpdate.
                    List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getThirdplFlag(), 1)).collect(Collectors.toList());
                    log.info("京云仓信息【{}】", JSON.toJSONString(invWhRpcDTOList));
                    if(CollUtil.isNotEmpty(invWhRpcDTOList)){
                        List<SalDoDO> syncDOList = jdInfoList.stream().filter((salDoDO) -> {
                            return invWhRpcDTOList.stream().anyMatch((invWhRpcDTO) -> {
                                return Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId());
                            });
                        }).collect(Collectors.toList());
                        log.info("京云仓syncDOList【{}】", JSON.toJSONString(syncDOList));
                        if(CollUtil.isNotEmpty(syncDOList)){ // 京东退货签收单据
                            List<Long> idList = syncDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
                            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList); // 京东退货签收单据明细信息
                            log.info("京云仓收货单明细信息【{}】，idList【{}】", JSON.toJSONString(salDoDDOList), idList);
                            List<SalDoReturnParamVO> paramVOS  = syncDOList.stream().map(SalDoConvert.INSTANCE::doToParamVO).collect(Collectors.toList());
                            // Each order is queried and signed independently. A failed query for
                            // one docNo only calls errorUpdate for that docNo, and the loop goes
                            // on to the next order.
                            paramVOS.forEach(param -> {
                                EclpOrderQueryParamVO eclpVO = new EclpOrderQueryParamVO();
                                String docNo = param.getDocNo();
                                eclpVO.setDocNo(docNo);
                                List<EclpOrderQueryRespVO> respVOS = null;
                                String resultCode = "0";
                                String resultMsg = "";
                                try {
                                    respVOS = queryRtw(eclpVO); // 退货入库查询接口
                                } catch (Exception exc) {
                                    resultCode = "1";
                                    resultMsg = "退货入库单查询接口异常：" + exc;
                                    log.error("退货入库单查询接口报错：", exc);
                                    // This return does not end the lambda by itself. The finally
                                    // block still runs afterwards and records the failure through
                                    // errorUpdate.
                                    return;
                                } finally {
                                    // Runs whether queryRtw returned or threw. If it threw,
                                    // resultCode is "1" and respVOS is null, and the return here
                                    // replaces the catch's return. errorUpdate therefore runs for
                                    // a thrown query and also for an empty result.
                                    if(Objects.equals(resultCode, "1") || CollUtil.isEmpty(respVOS)){ // 失败
                                        errorUpdate(resultCode, resultMsg, docNo);
                                        return;
                                    }
                                    respVOS.forEach(resp -> {
                                        List<EclpOrderItemQueryRespVO> voList = resp.getItemQueryRespVOList(); // 明细
                                        if(CollUtil.isNotEmpty(voList)){
                                            // salDoDDOList holds detail lines for every synced
                                            // order, not only this docNo. Any line whose itemCode
                                            // and lineNo match a returned item gets its confirmQty
                                            // overwritten, whatever order it belongs to.
                                            salDoDDOList.forEach(ddo -> {
                                                Optional<BigDecimal> optBigQty = voList.stream().filter(vo -> {
                                                    return Objects.equals(ddo.getItemCode(), vo.getItemCode()) && Objects.equals(ddo.getLineNo(), vo.getLineNo());
                                                }).map(EclpOrderItemQueryRespVO::getRealQty).findFirst();
                                                // A detail line with no matching item keeps its
                                                // existing confirmQty. When several items match,
                                                // findFirst takes the first one.
                                                if(optBigQty.isPresent()){
                                                    ddo.setConfirmQty(optBigQty.get());
                                                }
                                            });
                                        }
                                    });
                                    List<SalDoItemReturnParamVO> dParamVOS = salDoDDOList.stream().map(SalDoDConvert.INSTANCE::doToParamVo).collect(Collectors.toList());
                                    log.info("京云仓dParamVOS【{}】", JSON.toJSONString(dParamVOS));
                                    if(CollUtil.isNotEmpty(dParamVOS)){ // 明细信息
                                        // Narrows the shared detail list to this order's lines by
                                        // masId before signing. The confirmQty values set above on
                                        // other orders' lines stay in memory and can be seen by
                                        // later iterations.
                                        List<SalDoItemReturnParamVO> vos = dParamVOS.stream().filter(ddo -> {
                                            return Objects.equals(ddo.getMasId(), param.getId());
                                        }).collect(Collectors.toList());
                                        param.setSalDoItemReturnParamVOS(vos);
                                        log.info("京云仓签收参数【{}】", JSON.toJSONString(param));
                                        sign(param);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
	    return ApiResult.ok();
    }

}

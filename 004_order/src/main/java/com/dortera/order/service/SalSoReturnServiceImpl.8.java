package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Maps;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalSoReturnServiceImpl.class);

    private final SalSoRepo salSoRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    @Autowired
    private JiDangConfigProperties jiDangConfigProperties;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> interceptOrder(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList) {
        log.info("C端第二次截单接入参数：{}", JSON.toJSONString(toCRSalSoSaveVOList));
        toCRSOAudit(toCRSalSoSaveVOList);
        //1.已存在相同单号则直接返回
        String docNo = toCRSalSoSaveVOList.get(0).getDocNo();
        SalSoDO checkDo = salSoRepo.findByDocNo(docNo);
        if (Objects.nonNull(checkDo)){
            return ApiResult.ok(checkDo.getId());
        }
        //2.查询原始第一次抽单信息
        List<String> relateDocNoList = toCRSalSoSaveVOList.stream().map(ToCRSalSoSaveVO::getRelateDocNo).distinct().collect(Collectors.toList());
        List<SalSoDO> salSoDOS = salSoRepo.findByOuterNoIn(relateDocNoList);
        List<Long> ids = salSoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(ids);
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        List<Long> updateIds = new ArrayList<>();
        toCRSalSoSaveVOList.stream().forEach(toCRSalSoSaveVO -> {
            List<ToCSalSoDSaveVO> salSoDSaveVOList = toCRSalSoSaveVO.getSalSoDSaveVOList();
            if (CollUtil.isEmpty(salSoDSaveVOList)){
                throw new BusinessException("该退货订单明细数据为空，请检查"+toCRSalSoSaveVO.getDocNo());
            }

            //3.获取关联的销售单
            SalSoDO salSoDO1 = salSoDOS.stream().findFirst().orElse(null);
            if (ObjectUtils.isEmpty(salSoDO1)){
                throw new BusinessException("该退货单关联的销售单数据为空，请检查"+toCRSalSoSaveVO.getDocNo());
            }
            // This must be set before the filter below, which selects sale lines by this id.
            toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
            List<SalSoDDO> salSoDDOList = salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getMasId().equals(toCRSalSoSaveVO.getRelateDocId())).collect(Collectors.toList());
            log.info("销售单号"+toCRSalSoSaveVO.getDocNo()+"关联的销售明细:{}", JSON.toJSONString(salSoDDOList));
            salSoDSaveVOList.stream().forEach(salSoDDO -> {
                log.info("退货明细：{}", JSON.toJSONString(salSoDDO));
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    log.info("销售明细：{}", JSON.toJSONString(salSoDDO1));
                    //校验退货数量
                    if (salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                        //更新销售明细的退货数量
                        if (salSoDDO1.getCancellingQty().equals(BigDecimal.ZERO)){
                            if (!(salSoDDO1.getQty().doubleValue() >= salSoDDO.getQty().doubleValue()))
                                throw new BusinessException("该截单的商品明细退货数量大于关联销售订单明细的退货数量，请检查"+salSoDO1.getDocNo());
                            salSoDDO1.setCancellingQty(salSoDDO.getQty());
                            // The same sale line entity can be added more than once across
                            // returns. saveAll at the end writes its latest cancellingQty.
                            salSoDDOS1.add(salSoDDO1);
                        }else{
                            // Cumulative rule: the quantity already cancelling plus this return
                            // may not exceed the sale quantity. For example, qty 5 with cancelling
                            // 2 accepts a return of 3 (5 >= 5) but rejects 4.
                            if (!(salSoDDO1.getQty().doubleValue() >= salSoDDO1.getCancellingQty().add(salSoDDO.getQty()).doubleValue()))
                                throw new BusinessException("该截单的商品明细退货数量大于关联销售订单明细的退货数量，请检查"+salSoDO1.getDocNo());
                            salSoDDO1.setCancellingQty(salSoDDO1.getCancellingQty().add(salSoDDO.getQty()));
                            salSoDDOS1.add(salSoDDO1);
                        }
                    }
                });
            });
            //4.映射关联单据信息
            toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
            toCRSalSoSaveVO.setRelateDocNo(salSoDO1.getDocNo());
            toCRSalSoSaveVO.setRelateDocCls(salSoDO1.getDocCls());
            toCRSalSoSaveVO.setRelateDocType(salSoDO1.getDocType());
            //5.收货人电话和姓名
            toCRSalSoSaveVO.setRecvContactTel(toCRSalSoSaveVO.getCustContactTel());
            toCRSalSoSaveVO.setRecvContactName(toCRSalSoSaveVO.getCustContactName());

            //6.数据校正
            if (toCRSalSoSaveVO.getPNo()  == null){
                // Defaults replace nulls so that order creation receives a "0" number and zero
                // amounts.
                toCRSalSoSaveVO.setPNo("0");
            }
            if (toCRSalSoSaveVO.getPAmt() == null)
                toCRSalSoSaveVO.setPAmt(BigDecimal.ZERO);
            if (toCRSalSoSaveVO.getPRealAmt() == null)toCRSalSoSaveVO.setPRealAmt(BigDecimal.ZERO);
            //7.将退货明细与销售单明细id进行映射
            salSoDSaveVOList.stream().forEach(salSoDDO -> {
                salSoDDOList.stream().forEach(salSoDDO1 -> {
                    if (!StringUtils.isEmpty(salSoDDO1.getOuterLineno()) && salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())){
                        salSoDDO.setRelateDocDid(salSoDDO1.getId());
                        salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                        salSoDDO.setRelateDocId(salSoDO1.getId());
                        salSoDDO.setRelateDocNo(salSoDO1.getDocNo());
                    }
                });
            });
            //8.创建退货订单
            log.info("创建退货订单入参:{}",JSON.toJSONString(toCRSalSoSaveVO));
            // Going through the current proxy lets the transactional advice on createToCRSOOrder
            // apply, which a plain this-call would skip. This needs proxy exposure enabled,
            // otherwise AopContext throws IllegalStateException.
            Long toCRSOOrderId = ((SalSoReturnServiceImpl) AopContext.currentProxy()).createToCRSOOrder(toCRSalSoSaveVO,"1");
            toCRSalSoSaveVO.setId(toCRSOOrderId);
            // Only the first detail line gets the new master id.
            ToCSalSoDSaveVO toCSalSoDSaveVO = salSoDSaveVOList.get(0);
            toCSalSoDSaveVO.setMasId(toCRSOOrderId);

            //9.截单更新关联销售订单状态
            ((SalSoReturnServiceImpl) AopContext.currentProxy()).judgeAfterStates(salSoDO1, salSoDDOList, toCRSalSoSaveVO);
        });
        // Sale lines are saved only after every return order has passed. Any BusinessException
        // above rolls the whole batch back under rollbackFor = Exception.
        salSoDRepo.saveAll(salSoDDOS1);
        return ApiResult.ok();
    }

    private void toCAllowReturnOrder(List<Long> idList) {
        if (CollUtil.isEmpty(idList)){
            throw new BusinessException("审批退货ID为空,请检查"+idList);
        }
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        salSoDOS.stream().forEach(salSoDO -> {
            // A return type of "20" passes this check whatever its status. Any other type must be
            // APPING.
            if (!("20".equals(salSoDO.getReturnType()) || "APPING".equals(salSoDO.getDocStatus())))
                throw new BusinessException(salSoDO.getDocNo()+"等不是审批中状态,不能批准");
        });
        salSoDOS.stream().forEach(salSoDO -> {
            // Type 10 moves to the WH status. Types 20 and 30 both move to WK. Any other type is
            // left unchanged.
            if ("10".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
            }
            if ("20".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
            if ("30".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String jiDangYunStatusUpdate(ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO) {
        //1.转换为json
        String params = JSON.toJSONString(toCOrderStatusUpdateParamVO);
        //2.获取配置
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "order.new.tml.hdr.status.and.operate.status.update";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // Second-precision local timestamp, 14 digits. It is part of the signed payload, so the
        // same value goes into the signature map and the request.
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            // The JSON body is sent as Base64 of its UTF-8 bytes. UTF-8 is always supported, so
            // the catch should not run. If it did, params would go out as null.
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:",e);
        }
        //3.生成签名
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        //4.调用激荡云接口
        log.info("调用激荡云接口：addr:"+jiDangConfigProperties.getReqAddr()+",params:"+params);
        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}",JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);
        //5.校验response
        if (jsonObject.getString("code").matches("-[0-9]*$")){
            throw new BusinessException("数据同步失败:"+jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    @Transactional(rollbackFor = Exception.class)
    public String jiDangYunReturnApply(ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO) {
        // Fixed values are set before serialization so they become part of the signed params.
        toCOrderStatusUpdateParamVO.setTenantNumId("20");
        toCOrderStatusUpdateParamVO.setDataSign("0");
        //1.转换为json
        String params = JSON.toJSONString(toCOrderStatusUpdateParamVO);
        //2.获取配置
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        // Same signing and transport as jiDangYunStatusUpdate, with only the method name and the
        // preset fields differing.
        String method = "gb.refund.returnapply.reject";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:",e);
        }
        //3.生成签名
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        //4.调用激荡云接口
        log.info("调用激荡云接口：addr:"+jiDangConfigProperties.getReqAddr()+",params:"+params);
        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}",JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);
        //5.校验response
        if (jsonObject.getString("code").matches("-[0-9]*$")){
            throw new BusinessException("数据同步失败:"+jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> allowReturnOrder(List<Long> idList) {
        if (CollUtil.isEmpty(idList)){
            throw new BusinessException("审批退货ID为空,请检查"+idList);
        }
        log.info("批准退款接收参数{}",idList);
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(idList);
        List<Long> salSoIds = salSoDOS.stream().map(salSoDO -> salSoDO.getId()).collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(salSoIds);
        salSoDOS.stream().forEach(salSoDO -> {
            // All orders are checked before any status is written, so one order that is not APPING
            // blocks the whole batch.
            if (!"APPING".equals(salSoDO.getDocStatus()))
                throw new BusinessException(salSoDO.getDocNo()+"等不是审批中状态,不能批准");
        });
        salSoDOS.stream().forEach(salSoDO -> {
            if ("10".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
            }
            if ("20".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
            if ("30".equals(salSoDO.getReturnType())){
                salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
            }
        });
        // Reloaded only to log the statuses after the update.
        List<SalSoDO> salSoDOS1 = salSoRepo.findByIdIn(idList);
        log.info("批准退款修改后的结果{}",JSON.toJSONString(salSoDOS1));
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> refuseReturnOrder(SalSoSaveVO salSoSaveVO) {
        if (ObjectUtils.isEmpty(salSoSaveVO.getId()))
            throw new BusinessException("审批退货ID为空,请检查"+salSoSaveVO.getId());
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveVO.getId()).orElse(null);
        if (ObjectUtils.isEmpty(salSoDO))
            throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
        // Only C-side orders can be rejected by the warehouse.
        if (!("C".equals(salSoDO.getDocType2())))
            throw new BusinessException("该订单不是C端订单,无法进行仓库驳回操作");
        log.info("订单状态为:"+salSoDO.getReturnType()+"----"+salSoDO.getDocStatus());
        // The status rule passes if any one of the four conditions holds: return type 10, RTING
        // status, return type 20, or WH status.
        if (!(UdcEnum.SO_RETURN_TYPE_10.getValueCode().equals(salSoDO.getReturnType()) || "RTING".equals(salSoDO.getDocStatus()) || UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(salSoDO.getReturnType()) || UdcEnum.SAL_RSO_STATUS_WH.getValueCode().equals(salSoDO.getDocStatus())))
            throw new BusinessException(salSoDO.getDocNo()+"只有退货方式为退货退款的【买家退货中】和退货方式为退款不退货的【待退货】状态的单据可以进行驳回,请检查！！！");
        //1.设置单据流程状态
        salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_RJ.getValueCode());
        //设置驳回原因
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        // Prefixing marks the comment as a warehouse rejection.
        apprCommentMsg.insert(0,"【仓库驳回】");
        salSoDO.setApprComment(apprCommentMsg.toString());
        Long whapprId = UserService.currentUser().getUserId();
        salSoDO.setWhApprTime(LocalDateTime.now());
        salSoDO.setWhApprUserId(whapprId);
        salSoRepo.save(salSoDO);
        //RJ、RW类型的单据不通知激荡云
        if (!("RJ".equals(salSoDO.getDocType()) || "RW".equals(salSoDO.getDocType()))){
            ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
            //订单号
            toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
            toCOrderStatusUpdateParamVO.setOperateStatusNumId(90181L);
            //备注
            toCOrderStatusUpdateParamVO.setOperDesc(salSoSaveVO.getReason());
            Long userId = UserService.currentUser().getUserId();
            OrgUserEmpInfoRpcDTO empInfoRpcDTO = orgEmpRpcService.findUserEmpInfo(userId);
            // The operator employee code is sent only when the employee lookup returns data.
            if (!(ObjectUtils.isEmpty(empInfoRpcDTO))){
                //操作人
                toCOrderStatusUpdateParamVO.setOutEmpeNumId(empInfoRpcDTO.getEmpCode());
            }
            //退货类型为20时调用退货申请驳回接口，否则更新订单状态
            if (UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(salSoDO.getReturnType())){
                // A direct this-call runs inside the current transaction, not through the proxy.
                // Return type 20 uses the return-apply reject method; all other types use the
                // status update method.
                this.jiDangYunReturnApply(toCOrderStatusUpdateParamVO);
            }else{
                this.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
            }
        }
        return ApiResult.ok();
    }

}

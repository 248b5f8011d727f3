package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.ToCLineReceiveStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalCheckRecordRepo;
import com.dortera.order.repo.SalCheckRecordRepoProc;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsystem.RmiCommonService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.rocketmq.demo.MqSource4;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.rocketmq.common.message.MessageConst;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Service;

@Slf4j
@RequiredArgsConstructor
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService{

    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalLogislogService salLogislogService;

    private final RmiInvStkService rmiInvStkService;
    private final RmiPurService rmiPurService;
    private final RmiSalService rmiSalService;
    private final RmiTmsService rmiTmsService;
    private final RmiCommonService rmiCommonService;
    private final RmiSysUserService sysUserService;
    private final RmiSysSettingService rmiSysSettingService;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepoProc salSoDRepoProc;
    private final SalLinetypeRepoProc salLinetypeRepoProc;
    @Autowired
    private ToCSalSoService toCSalSoService;

    private final SalSoAllocRepoProc salSoAllocRepoProc;
    private final SalCheckRecordRepo salCheckRecordRepo;
    private final SalCheckRecordRepoProc salCheckRecordRepoProc;

    @Autowired
    private MqSource4 mqSource;

    /**
     * The signing logic is handed off to the shared service unchanged.
     */
    public ApiResult<SalDoShipRespVO> signForSY(List<String> docList) {
        return salDoCommonServiceImpl.signForSY(docList);
    }

    /** C端主动签收入参校验 */
    private ToCLineReceiveStatusUpdateParamVO checkSignForC(Long id){

        if(Objects.isNull(id)){
            throw new BusinessException("签收入参不能为空，请检查");
        }

        //查询发货单信息
        List<SalDoRespVO> salDoRespVOList = salDoDRepoProc.checkSignForC(Lists.newArrayList(id));
        if (CollectionUtils.isEmpty(salDoRespVOList)) {
            throw new BusinessException("发货单查询失败");
        }
        salDoRespVOList.forEach(salDoRespVO -> {
            if(!Objects.equals(salDoRespVO.getSalDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())
                    || !Objects.equals(salDoRespVO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())){
                throw new BusinessException("只有自有物流配送方式的C端订单可以在中台签收！");
            }
            String status = salDoRespVO.getDocStatus();
            if(!Objects.equals(status, UdcEnum.SAL_DO_STATUS_CF.getValueCode()) &&
                    !Objects.equals(status, UdcEnum.SAL_DO_STATUS_SEND.getValueCode())){
                throw new BusinessException("只能选已发货或者已委投的发货单");

            }
        });


        //查询发货单对应的订单明细
        List<SalSoDRespVO> salSoDRespVOList = salDoDRepoProc.checkSignForCForSo(Lists.newArrayList(id));
        if (CollectionUtils.isEmpty(salSoDRespVOList)) {
            throw new BusinessException("订单明细查询失败");
        }
        salSoDRespVOList.forEach(salSoDRespVO -> {
            long lineNo = AmountUnify.getLongValue(salSoDRespVO.getLineNo());

            if(!Objects.equals(salSoDRespVO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode())){
                throw new BusinessException("此发货单第" + lineNo + "行对应的订单明细未完成发货，不能签收");
            }
            if(Objects.equals(salSoDRespVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode())){
                throw new BusinessException("此发货单第" + lineNo + "行对应的订单明细已签收，不能重复签收");
            }

        });
        // Several delivery lines can point to the same outer line number, so duplicates are
        // removed before the list is sent.
        List<String> lineNoList = salSoDRespVOList.stream().map(SalSoDRespVO::getOuterLineno).distinct().collect(Collectors.toList());
        ToCLineReceiveStatusUpdateParamVO toCLineReceiveStatusUpdateParamVO = new ToCLineReceiveStatusUpdateParamVO();
        // Every order line found for one delivery document is taken to share the related document
        // number of the first line.
        toCLineReceiveStatusUpdateParamVO.setTmlNumId(salSoDRespVOList.get(0).getRelateDocNo());
        toCLineReceiveStatusUpdateParamVO.setTmlLine(lineNoList);
        toCLineReceiveStatusUpdateParamVO.setUsrNumId("0");
        return toCLineReceiveStatusUpdateParamVO;
    }

    /**
     * Signing is confirmed only after the C-end system accepts the update. Any error from that
     * call, logged with its input, becomes a generic signing failure.
     */
    public ApiResult<Long> signForC(Long id) {
        //入参校验
        ToCLineReceiveStatusUpdateParamVO toCLineReceiveStatusUpdateParamVO =  checkSignForC(id);

        String msg = "C端订单签收回传C端";
        try {

            String result = toCSalSoService.jiDangYunLineReceiveStatusUpdate(toCLineReceiveStatusUpdateParamVO);
            log.info("{}成功！入参:{},结果:{}",msg,JSON.toJSONString(toCLineReceiveStatusUpdateParamVO),result);
        }catch (Exception exp){
            log.error("{}失败！入参:{},结果:{}",msg,JSON.toJSONString(toCLineReceiveStatusUpdateParamVO),JSON.toJSONString(exp));
            throw new BusinessException("签收失败");
        }

        return ApiResult.ok(id);
    }

    /**
     * Confirms imported documents one at a time and collects success and failure lists. The result
     * fails only when nothing succeeded; otherwise partial success is returned with the collected
     * messages.
     */
    public ApiResult<SalDoShipRespVO> confirmByImportBatch(List<SalDoSaveVO> list,String msg) {

        List<String> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {

            SalDoSaveVO salDoShipVO = list.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<Long> salDoShipRespVOApiResult = null;
            try {
                //通过代理调用，使事务生效
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).confirmByImport(salDoShipVO);

                //获取操作结果
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipVO.getDocNo());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),e.getMessage());
                flag = false;
                salDoShipRespVOList.add(salDoShipVO.getDocNo());
                failMsg.append(e.getMessage());
            } finally {
                if(flag){
                    successList.add(salDoShipVO.getDocNo());
                }
            }

        }
        // The whole batch fails only when every document failed. An empty input list also lands
        // here and returns a failure with an empty message.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值:{}",msg,failMsg.toString(),JSON.toJSONString(list),JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败："+failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Document numbers are deduplicated here, so a document listed twice gives one failure
        // entry. If one copy of that document succeeded, neither copy is reported as failed.
        List<String> failList = list.stream().map(SalDoSaveVO::getDocNo).distinct().filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        salDoShipRespVO.setFailMsg(msg + "失败的信息提示："+ failMsg.toString());

        log.info("4.{}入参:{},返回值1:{},返回值2:{}",msg,JSON.toJSONString(list),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

    /** 扣库失败的发货单自动重试发货 */
    @Override
    public ApiResult<SalDoShipRespVO> retryShipTask() {
        String msg = "扣库失败的自动作业-发货";
        List<SalDoForJdRespVO> salDoForJdRespVOList = salDoRepoProc.queryOrderFailForShip();
        if(CollectionUtils.isEmpty(salDoForJdRespVOList)){
            return ApiResult.ok();
        }
        // Ids and document numbers are collected separately, so each id becomes one ship request
        // while failures are reported by document number.
        List<Long> idList = salDoForJdRespVOList.stream().map(SalDoForJdRespVO::getId).distinct().collect(Collectors.toList());
        List<String> doNoList = salDoForJdRespVOList.stream().map(SalDoForJdRespVO::getDocNo).distinct().collect(Collectors.toList());
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO = new SalDoShipVO();
            salDoShipVO.setIdList(Lists.newArrayList(aLong));
            salDoShipVO.setDeliverMethod(UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
            salDoShipVO.setLogisContactName("演示公司");
            salDoShipVO.setLogisContactTel("13512345678");
            salDoShipVOList.add(salDoShipVO);
        });
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                //通过代理调用，使事务生效
                salDoShipRespVOApiResult =  ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);

                //获取操作结果
                if (salDoShipRespVOApiResult.isSuccess()) {
                    // The continue still runs the finally block, which is where the success list
                    // and the per-document result are collected.
                    continue;
                }else {
                    log.error("2.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
            } finally {
                // The result is null only when shipBatchLogis threw, and that case has already
                // recorded its failure in the catch block.
                if(flag && !Objects.isNull(salDoShipRespVOApiResult)){
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if(!Objects.isNull(data)){
                        successList.addAll(data.getSuccessList());
                    }
                }
            }

        }
        if (CollUtil.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值：{}",msg,failMsg.toString(),JSON.toJSONString(salDoShipVOList),JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败："+failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Failures are worked out by document number, not by response: any queried document
        // missing from the success list counts as failed. This includes documents that shipped
        // without an error but were left out of the returned success list.
        List<String> failList = doNoList.stream().filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // Each failed response may already start with the failure prefix, so every copy is
        // stripped and one prefix is put back. For example "P:a" plus "P:b" becomes "P:ab", where
        // P is the prefix.
        salDoShipRespVO.setFailMsg("发货失败的信息提示："+ failMsg.toString().replace("发货失败的信息提示：",""));

        log.info("4.{}入参:{},返回值1:{},返回值2:{}",msg,JSON.toJSONString(salDoForJdRespVOList),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

    public void sendLogisInfo(SalDoLogisParamVO salDoLogisParamVO) {
        String params = JSON.toJSONString(salDoLogisParamVO);
        log.info("发货后,同步给激荡云:{}",  params);

        // The logistics bill number is set as the message key, so the message can be looked up by
        // that number.
        Message<SalDoLogisParamVO> springMessage = MessageBuilder.withPayload(salDoLogisParamVO).setHeader(MessageConst.PROPERTY_KEYS, salDoLogisParamVO.getLogisticsBillNo()).build();
        log.info("[sendMessage]发货后,同步给激荡云, messageId:{}; message payload:{}", springMessage.getHeaders().get(MessageConst.PROPERTY_KEYS), JSON.toJSONString(springMessage.getPayload()));
        mqSource.ystSendOutput().send(springMessage);
    }

    /**
     * Consumes the shipped logistics message and forwards it to the C-end system. The outcome and
     * the reply message are then written back onto the delivery document.
     */
    public void sysncLogisInfo(SalDoLogisParamVO salDoLogisParamVO) {
        log.info("手动发货-发货物流信息消费者:{}", JSON.toJSONString(salDoLogisParamVO));
        boolean flag = true;
        JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
        try {
            ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
            //获取操作结果
            if (!jiDangRespVOApiResult.isSuccess()) {
                flag = false;
            }
            jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
            // The remote side reports success with code 0, so any other code counts as a failure
            // even when the call itself returned normally.
            if(!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)){
                log.error("手动发货-发货物流信息回写C端失败:{}",jiDangRespVOApiResultData.getMessage());
                flag = false;
            }
        } catch (Exception e) {
            Throwable exp = ExceptionUtil.getRootCause(e);
            if(exp instanceof BusinessException){
                log.error("手动发货-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO),e.getMessage());
            }
            flag = false;
        } finally {
            // This runs even when the request threw, so every message leaves a status on the
            // document: S for success, E for failure. Only the first document with the matching
            // related number is updated.
            SalDoDO salDoDO = salDoRepo.findByRelateDocNo(salDoLogisParamVO.getTmlNumId()).get(0);
            salDoDO.setIntfStatus2(flag ? "S" : "E");
            //保存接口回传报文
            salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
            salDoRepo.save(salDoDO);

        }
    }
}

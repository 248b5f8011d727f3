package com.dortera.order.service;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogisticsErrorInfosService;
import com.dortera.order.api.vo.param.LogistSubCallBackVO;
import com.dortera.order.api.vo.param.SubScribeLogisticsVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalLogisticsErrorInfosVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Autowired
    Environment environment;

    @Autowired
    private SalLogisticsErrorInfosService salLogisticsErrorInfosService;

    @Override
    public ApiResult<SalDoShipRespVO> shipBatchLogisBatchAndSubLogist(SalDoShipVO param) {
        List<Long> idList = param.getIdList();

        // 初始化一个traceId
        StringBuilder traceId = new StringBuilder("");
        // A single id ships and subscribes directly, and its result is returned as is, with the
        // traceId from the one subscription attached.
        if (idList.size() == 1) {
            // Calls go through the AOP proxy instead of this, so that proxy advice on
            // shipBatchLogis (for example a transaction) applies to each shipment; AopContext
            // needs proxy exposure turned on or this call throws.
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(param);
            if (!salDoShipRespVOApiResult.isSuccess()) {
                // The pattern has two placeholders but there is no msg argument here, so the first
                // gets the JSON of param and the second gets the result message.
                log.error("{}失败入参:{},结果:{}", JSON.toJSONString(param), salDoShipRespVOApiResult.getMsg());
            } else {
                // 根据发货单id查询收货人联系电话
                String phone = null;
                Optional<SalDoDO> salDoRepoById = salDoRepo.findById(idList.get(0));
                if (salDoRepoById.isPresent()) {
                    phone = salDoRepoById.get().getRecvContactTel();
                }

                log.info("手机号码为==========:" + phone);

                // 订阅物流服务
                log.info("开始物流服务订阅==========");
                subscribeMapUrl(param.getLogisCarrierCode(), param.getLogisDocNo(), traceId, phone);
                log.info("结束物流服务订阅==========");
                // traceId stays empty when the subscription fails, since subscribeMapUrl returns
                // before appending anything; the shipment itself still counts as successful.
                salDoShipRespVOApiResult.getData().setTraceId(traceId.toString());
            }
            return salDoShipRespVOApiResult;
        }

        // With more than one id, each id gets its own copy of the shared carrier and waybill
        // fields, so every delivery order is shipped under the same logisDocNo.
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO1 = new SalDoShipVO();
            salDoShipVO1.setDeliverMethod(param.getDeliverMethod());
            salDoShipVO1.setLogisCarrierId(param.getLogisCarrierId());
            salDoShipVO1.setLogisCarrierCode(param.getLogisCarrierCode());
            salDoShipVO1.setLogisCarrierName(param.getLogisCarrierName());
            salDoShipVO1.setLogisDocNo(param.getLogisDocNo());
            salDoShipVO1.setLogisContactName(param.getLogisContactName());
            salDoShipVO1.setLogisContactTel(param.getLogisContactTel());
            salDoShipVO1.setIdList(Lists.newArrayList(aLong));
            salDoShipVOList.add(salDoShipVO1);
        });

        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        String msg = "手动发货";
        // This can only be reached with an empty idList, because every id adds one entry.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoShipVOList)) {
            return ApiResult.fail("待发货信息为空");
        }

        // The whole batch is loaded first so that failList can later list the document numbers
        // that did not ship.
        ApiResult<List<SalDoRespVO>> idBatch = findIdBatch(idList);
        if (!idBatch.isSuccess()) {
            return ApiResult.fail("发货单查询失败");
        }
        List<SalDoRespVO> salDoRespVOList = idBatch.getData();
        // Processing stops at the first failure through the break statements, so the orders after
        // it are neither shipped nor subscribed and end up in failList. Orders shipped before it
        // stay shipped.
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // Each order ships in its own proxied call, so an earlier success is not undone
                // when a later one fails.
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                    break;
                }
                // 根据当前发货单id查询收货人联系电话
                String phone = null;
                Optional<SalDoDO> salDoRepoById = salDoRepo.findById(salDoShipVO.getIdList().get(0));
                if (salDoRepoById.isPresent()) {
                    phone = salDoRepoById.get().getRecvContactTel();
                }
                //订阅物流信息
                log.info("手机号码为==========:" + phone);
                // 订阅物流服务
                log.info("开始物流服务订阅==========");
                // All subscriptions append to one traceId builder, so for N orders the result is
                // their trace ids joined with no separator.
                subscribeMapUrl(salDoShipVO.getLogisCarrierCode(), salDoShipVO.getLogisDocNo(), traceId, phone);
                log.info("结束物流服务订阅==========");
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
                break;
            } finally {
                // 发货成功时收集返回结果和成功单号
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if (!Objects.isNull(data)) {
                        successList.addAll(data.getSuccessList());
                    }
                }
            }
        }

        // The batch fails as a whole only when nothing shipped; a partial success returns ok, with
        // failList and failMsg filled in.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{}", msg, failMsg.toString(), JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);
        // failList is worked out from document numbers, so it only matches up if successList holds
        // docNo values. Ids that findIdBatch did not return never appear in it.
        List<String> failList = salDoRespVOList.stream().map(SalDoRespVO::getDocNo).filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // The prefix is removed from failMsg and then added back once, so it is not repeated when
        // the messages already contain it.
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString().replace("发货失败的信息提示：", ""));
        salDoShipRespVO.setTraceId(traceId.toString());
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }




    /**
     * A subscription failure never reaches the caller: errors are logged and a row goes to the
     * logistics error table, so shipping goes ahead either way.
     */
    public void subscribeMapUrl(String cpCode, String mailNO, StringBuilder traceId, String phone) {
        //发货成功后，触发订阅接口
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders httpHeaders = new HttpHeaders();
        HttpMethod method = HttpMethod.POST;
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        httpHeaders.add("businessId", "NRP_SYS");
        String url = environment.getProperty("zr.subscribe.url");
        String callBackUrl = environment.getProperty("zr.callBackUrl.url");
        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        params.add("cpCode", cpCode);
        log.info("cpCode==========" + cpCode);
        params.add("mailNo", mailNO);
        log.info("mailNo==========" + mailNO);
        params.add("callBackUrl", callBackUrl);
        log.info("callBackUrl==========" + callBackUrl);
        // phone is sent only when a recipient number was found; without it the form has only
        // cpCode, mailNo and callBackUrl.
        if (phone != null) {
            params.add("phone", phone);
        }
        log.info("phone==========" + phone);
        Integer isSuccess = 0; //标记订阅是否成功
        HttpEntity<MultiValueMap<String, String>> requestEntity = new HttpEntity<>(params, httpHeaders);
        try {
            log.info("开始物流服务订阅==========");
            ResponseEntity<LogistSubCallBackVO> response = restTemplate.postForEntity(url, requestEntity, LogistSubCallBackVO.class);
            // A null body or null result causes an NPE here, which is handled as a failure,
            // because isSuccess is still 0.
            traceId.append(response.getBody().getResult().getTrace_id());
            log.info("请求中燃接口订阅成功：" + JSON.toJSONString(response.getBody()));
            isSuccess = 1;
            log.info("===================");
            log.info(response.getBody().getResult().getTrace_id());
            log.info("===================");
        } catch (Exception e) {
            log.error("请求中燃接口订阅失败");
            e.printStackTrace();
            log.error("请求中燃接口订阅失败" + e.getMessage());
            // The finally block still runs after this return, so the error record is saved on
            // every failed path.
            return;
        } finally {//当订阅失败的时候,往物流错误信息表添加一条错误记录，并标记为未成功
            if (isSuccess == 0) {
                SalLogisticsErrorInfosVO salLogisticsErrorInfosVO = new SalLogisticsErrorInfosVO();
                // Status "0" marks the subscription as not successful, so the record can be
                // matched for a later retry through checkLogisticsInfo.
                salLogisticsErrorInfosVO.setLogisStatus("0");
                salLogisticsErrorInfosVO.setLogisDocNo(mailNO);
                salLogisticsErrorInfosVO.setLogisCarrierCode(cpCode);
                salLogisticsErrorInfosService.save(salLogisticsErrorInfosVO);
            }
        }
    }



    @Override
    public ApiResult<SalDoShipRespVO> checkLogisticsInfo(SubScribeLogisticsVO param) {

        try {
            // 初始化一个traceId
            StringBuilder traceId = new StringBuilder();
            // 订阅物流服务
            log.info("开始对接订阅物流服务");
            log.info("订阅参数为====：" + com.alibaba.fastjson.JSONArray.toJSONString(param));
            subscribeMapUrl(param.getCpCode(), param.getMailNo(), traceId, param.getPhone());
            log.info("订阅结束");
            // This always returns ok, even when the subscription failed, because subscribeMapUrl
            // catches its own exceptions; the catch below only sees errors from the logging or
            // from saving the error record.
            return ApiResult.ok();
        } catch (Exception e) {
            log.info("订阅失败=======，请重试");
            e.printStackTrace();
            return ApiResult.fail("订阅失败，请重试");
        }
    }

    /**
     * 签收校验
     *
     * @param id
     */
    @Override
    public ApiResult<Long> checkSign(Long id) {
        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(id);
        if (!optionalSalDoDO.isPresent()) {
            return ApiResult.fail("发货单查询失败");
        }
        SalDoDO salDoDO = optionalSalDoDO.get();

        // The checks run in order and the first one that fails decides the message: PO source,
        // then B-side mall type, then agent permission, then quantities still being rejected.
        if (Objects.equals(salDoDO.getRootDocCls(), UdcEnum.COM_DOC_CLS_PO.getValueCode())) {
            return ApiResult.fail("此发货单有来源采购订单，不能在此签收，将在采购订单收货时自动签收");

        }
        String docType = salDoDO.getDocType();
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB1.getValueCode()) || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB2.getValueCode())) {
            return ApiResult.fail("B端商城订单不能在此签收");

        }
        // 这些单据类型只有销售业务员本人或其直属上级才能签收
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SO.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SG.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SE.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SF.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SH.getValueCode())) {

            Long agentEmpId = salDoDO.getAgentEmpId();
            // When there is no agent, or the agent id is 0, the permission check is skipped and
            // anyone may sign.
            if (Objects.nonNull(agentEmpId) && agentEmpId != 0) {

                OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
                orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(agentEmpId));
                List<OrgEmpRpcDTO> ouDtoByParam = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(ouDtoByParam)) {
                    return ApiResult.fail("员工信息查询失败");
                }
                // The RPC may return other employees, so the result is matched on id instead of
                // taking the first entry.
                Optional<OrgEmpRpcDTO> empRpcDTOOptional = ouDtoByParam.stream().filter(orgEmpRpcDTO -> Objects.equals(orgEmpRpcDTO.getId(), agentEmpId)).findAny();
                if (!empRpcDTOOptional.isPresent()) {
                    return ApiResult.fail("员工信息查询失败");
                }
                OrgEmpRpcDTO orgEmpRpcDTO = empRpcDTOOptional.get();
                CurrentUserDTO currentUserDTO = UserService.currentUser();
                if (currentUserDTO == null) {
                    return ApiResult.fail("获取当前登录用户信息失败");
                }
                long userId = currentUserDTO.getUserId();
                log.info("1.签收检验，当前用户信息:{}，根据业务员查询的信息:{}", JSON.toJSONString(currentUserDTO), JSON.toJSONString(orgEmpRpcDTO));

                // 校验当前签收的用户是否为业务员本人或其上级
                if (!Objects.equals(userId, orgEmpRpcDTO.getUserId()) && !Objects.equals(userId, orgEmpRpcDTO.getPidUserId())) {
                    return ApiResult.fail("只有业务员本人或其直属上级可以做签收");
                }
            }
        }


        //需要判断是否存在拒收中数量
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(id);
        // getNormal treats a null rejectingQty as zero, so only a strictly positive quantity
        // blocks signing. An order with no detail lines passes.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            boolean anyMatch = salDoDDOList.stream()
                    .anyMatch(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) > 0);
            if (anyMatch) {
                return ApiResult.fail("此发货单存在拒收中数量，不能在此签收，请确认拒收！");

            }
        }
        // Only the id is returned; this method only checks and does not sign anything.
        return ApiResult.ok(id);
    }
}

/*
 * Takes customer-side orders through a RocketMQ transactional message and turns each one into a
 * sales order header with its lines, prices, inventory rows and receipts. CSave sends the whole
 * list with the first doc number as the KEYS header and a JSON copy in a body header.
 * executeLocalTransaction commits once that body parses, and checkLocalTransaction commits only if
 * the first doc number is already stored. checkRepeatAndSave serializes saving per doc number with
 * a Redisson lock and calls createOne, which writes the header and hands the lines to
 * saveSalsoddo. That method sends class SO to csaveForwardOrder and enriches other classes from
 * item, catalog, line type and warehouse lookups.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgAddrService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource2;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.rocketmq.client.producer.LocalTransactionState;
import org.apache.rocketmq.client.producer.TransactionSendResult;
import org.apache.rocketmq.spring.annotation.RocketMQTransactionListener;
import org.apache.rocketmq.spring.core.RocketMQLocalTransactionListener;
import org.apache.rocketmq.spring.core.RocketMQLocalTransactionState;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Registers this bean as the local-transaction listener for producer group
 * yst-corder-output-group, so the broker's execute and check callbacks for that group arrive at
 * the two overridden methods below.
 */
@Service
@RocketMQTransactionListener(txProducerGroup = "yst-corder-output-group")
@Slf4j
@RequiredArgsConstructor

public class TestServiceRocketMq implements RocketMQLocalTransactionListener {
    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final RmiSysSettingService rmiSysSettingService;
    private final SalSoDRepo salSoDRepo;
    private final SalSoDService salSoDService;
    private final SalSoDRepoProc salSoDRepoProc;
    private final SalSceneService salSceneService;
    private final SalSoAllocService salSoAllocService;
    private final RmiOrgAddrService rmiOrgAddrService;



    @Autowired
    private SalDoServiceImpl salDoService;
    @Autowired
    private SalSoHoldService salSoHoldService;
    private final RmiItemService rmiItemService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;
    private final SalSoInvService salSoInvService;
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    private final SalSoReceiptService salSoReceiptService;
    private final SalSoPriceService salSoPriceService;
    private final SalLogislogServiceImpl salLogislogService;
    private final SalDoRepo salDoRepo;
    private final SalLinetypeService salLinetypeService;
    private final ToBSalSoServiceImpl toBSalSoService;
    private final RmiInvStkService rmiInvStkService;
    private final SalDoReturnService salDoReturnService;
    private final SalSoReceiptRepo salSoReceiptRepo;
    private final RmiPurService rmiPurService;

    /**
     * Passed to sendMessageInTransaction as the transactional producer group; it has to name the
     * same group as the listener annotation above for CSave's messages to be handled by this
     * class.
     */
    @Value("${spring.cloud.stream.bindings.yst-corder-output.group}")
    private String ystOrderOutputGroup;
    /**
     * Topic the customer order list is published to.
     */
    @Value("${spring.cloud.stream.bindings.yst-corder-output.destination}")
    private String ystOrderOutputTopic;
    @Resource
    private RocketMQTemplate rocketMQTemplate;
    @Autowired
    private MqSource2 mqSource;

    /**
     * Supplies the per-doc-number locks taken in checkRepeatAndSave.
     */
    @Autowired
    private RedissonClient redissonClient;

    /**
     * Only sends the message; no order is stored here. An empty or null list is rejected before
     * anything is sent, and the first element's doc number alone becomes the message key, so a
     * list of several orders is keyed, and later checked, by that one number.
     */
    public ApiResult CSave(List<ToCSalSoSaveVO> creatParams) {
        if (CollUtil.isEmpty(creatParams)) {
            throw new BusinessException("C端订单参数为空");
        }

        // The JSON text goes into the body header because executeLocalTransaction reads the order
        // data from that header, not from the payload.
        String message = JSONUtil.toJsonStr(creatParams);
        log.info("C端订单接入参数：{}", message);
        Message<List<ToCSalSoSaveVO>> springMessage = MessageBuilder.withPayload(creatParams)
                .setHeader("KEYS", creatParams.get(0).getDocNo()).setHeader("body", message).build();

        log.info("[sendMessage]c端订单接入发送消息对列, messageId:{}; message payload:{}",
                springMessage.getHeaders().get("KEYS"), JSON.toJSONString(springMessage.getPayload()));
        // The null argument reaches executeLocalTransaction as arg, which ignores it; the broker
        // holds the message as half-sent until the local transaction reports COMMIT or ROLLBACK.
        TransactionSendResult sendResult =
                rocketMQTemplate.sendMessageInTransaction(ystOrderOutputGroup, ystOrderOutputTopic, springMessage, null);
        // Only a rolled-back local state fails the call; any other state returns ok.
        if (sendResult.getLocalTransactionState().equals(LocalTransactionState.ROLLBACK_MESSAGE)) {
            throw new BusinessException("发送事务消息和本地事务不一致");
        }
        return ApiResult.ok();
    }

    /**
     * Returns the id of the order with this doc number, creating it if absent. The doc number
     * itself is the lock name, so two calls with the same number run one at a time, and the second
     * finds the first one's order and returns its id instead of creating a duplicate.
     */
    public Long checkRepeatAndSave(ToCSalSoSaveVO creatParam) {
        //获取订单号加锁
        String docNo = creatParam.getDocNo();

        RLock rLock = redissonClient.getLock(docNo);
        try {
            // Waits at most 5 seconds for the lock and holds it on a 10-second lease, after which
            // Redisson releases it even if this thread has not finished.
            if (rLock.tryLock(5,10, TimeUnit.SECONDS)) {
                SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
                if (Objects.nonNull(salSoDO)) {
                    return salSoDO.getId();
                }
                // createOne may return null when a return order's related doc number matches no
                // stored order.
                Long salSoId = createOne(creatParam);
                // If createOne ran past the 10-second lease, the lock is no longer held by this
                // thread, and the call fails instead of returning the id.
                if (!rLock.isHeldByCurrentThread()) {
                    log.error("持有锁已过期");
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
                }
                return salSoId;
            } else {
                log.error("获取锁失败");
                // Failing to get the lock within 5 seconds means another call holds this doc
                // number, so the failure is reported as a duplicate order number.
                throw new BusinessException("订单号重复:"+docNo);
            }
        }catch (BusinessException | InterruptedException e) {
                log.error("saveInvStkInfo error:", e);
                throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            // Unlock only when still held; Redisson throws when a thread unlocks a lock it does
            // not hold, which would replace the real outcome from the finally block.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }

        }
    }

    /**
     * Builds and saves the order header, then its lines. Returns the new header id, or null when
     * relateDocNo names an order that is not stored, in which case nothing is saved.
     */
    public Long createOne(ToCSalSoSaveVO createParam) {

        SalSoDO salSoDO = SalSoConvert.INSTANCE.ToCcreatParamToDo(createParam);
        // The customer id from the converted request is cleared, and the sec fields are filled
        // from the agent employee, BU and OU already on the header.
        salSoDO.setCustId(null);
        salSoDO.setSecUserId(salSoDO.getAgentEmpId());
        salSoDO.setSecBuId(salSoDO.getBuId());
        salSoDO.setSecOuId(salSoDO.getOuId());
        // Doc types SD, SL and SK arriving with intfFlag 1 are saved on hold with reason NOPAY
        // (payment not completed); other types keep the status set by the conversion.
        if((UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(createParam.getDocType()) || "SL".equals(createParam.getDocType()) || UdcEnum.SAL_SO_TYPE_SK.getValueCode().equals(createParam.getDocType()))
                && createParam.getIntfFlag() ==1) {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_HD.getValueCode());
            salSoDO.setHoldReasonCode("NOPAY");
            salSoDO.setHoldReasonDesc("未完成支付");
        }
        salSoDO.setCreateTime(LocalDateTime.now());

        // An empty relateDocNo or the value "0" means the order links to no earlier order, so
        // lines are saved with no original lines to match. For example, relateDocNo "0" takes this
        // branch even if an order numbered "0" exists.
        if(StringUtils.isEmpty(createParam.getRelateDocNo()) || "0".equals(createParam.getRelateDocNo())) {
            SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
            log.info("退货订单主表数据:{}", JSON.toJSONString(salSoDO1));
            List<ToCSalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
            if(CollUtil.isNotEmpty(salSoDSaveVOList)) {
                //创建订单详情
                saveSalsoddo(salSoDSaveVOList, salSoDO1.getId(), createParam,null);
            }

            return salSoDO1.getId();
        }
        //退货
        SalSoDO relateSo = salSoRepo.findByDocNo(createParam.getRelateDocNo());
        if(Objects.nonNull(relateSo)){
            List<SalSoDDO> relateSod = salSoDRepo.findByMasId(relateSo.getId());
            // The header records the class, type and id of the order being returned against.
            salSoDO.setRelateDocCls(relateSo.getDocCls());
            salSoDO.setRelateDocType(relateSo.getDocType());
            salSoDO.setRelateDocId(relateSo.getId());

            SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
            log.info("退货订单主表数据:{}", JSON.toJSONString(salSoDO1));

            List<ToCSalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
            if(CollUtil.isNotEmpty(salSoDSaveVOList)) {
                //创建订单详情
                saveSalsoddo(salSoDSaveVOList, salSoDO1.getId(), createParam, relateSod);
            }else{
                // A return header with no lines is still saved and its id returned; only a log
                // entry notes the empty line list.
                log.info("创建明细功能异常，sodList:" + JSONUtil.toJsonStr(salSoDSaveVOList));
            }
            return salSoDO1.getId();
        }
        return null;
    }


    @Override
    public RocketMQLocalTransactionState executeLocalTransaction(Message msg, Object arg) {

        MessageHeaders headers = msg.getHeaders();
        try {
            String body = headers.get("body").toString();
            log.info("C端订单接入本地事务业务处理开始--{}", headers);
            JSONArray jsonArray = JSONUtil.parseArray(body);
            // 仅校验消息体能否解析为订单参数
            jsonArray.toList(ToCSalSoSaveVO.class);
            log.info("C端订单接入本地事务业务处理结束--{}", headers);
            return RocketMQLocalTransactionState.COMMIT;
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            return RocketMQLocalTransactionState.ROLLBACK;
        }
    }

    @Override
    public RocketMQLocalTransactionState checkLocalTransaction(Message msg) {
        // 会查
        log.info("C端订单接入会查");

        // The payload carries the list sent by CSave as JSON, usually as raw bytes. An empty list
        // throws inside the try and rolls back.
        List<ToCSalSoSaveVO> message = null;

        try {
            Object payload = msg.getPayload();
            // A byte[] payload is decoded as UTF-8 JSON; any other payload object is serialized to
            // JSON first, so both forms parse the same way below.
            String body = payload instanceof byte[] ? new String((byte[]) payload, StandardCharsets.UTF_8) : JSONUtil.toJsonStr(payload);
            message = JSONUtil.parseArray(body).toList(ToCSalSoSaveVO.class);
            String docNo = message.get(0).getDocNo();
            // findByDocNo throws when nothing is stored, so a missing order reaches the catch
            // block and rolls back.
            SalSoSaveVO salSo = findByDocNo(docNo);
            if (Objects.nonNull(salSo)) {
                return RocketMQLocalTransactionState.COMMIT;
            } else {
                return RocketMQLocalTransactionState.ROLLBACK;
            }
        } catch (Exception e) {
            // message is still null in this log when parsing itself failed.
            log.error("会查失败，消息:{}", new Gson().toJson(message));
            return RocketMQLocalTransactionState.ROLLBACK;
        }
    }


    /**
     * Looks up a header by doc number and converts it to a save VO, throwing a BUSINESS_EXCEPTION
     * when the converted result is null or empty, so callers never receive null.
     */
    public SalSoSaveVO findByDocNo(String docNo) {
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        SalSoSaveVO salSoSaveVO = SalSoConvert.INSTANCE.doToSaveVO1(salSoDO);
        if (ObjectUtils.isEmpty(salSoSaveVO)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到数据");
        }
        return salSoSaveVO;
    }


    /**
     * Saves forward order lines and, for each line, the price, inventory and receipt rows whose
     * outer line number matches, then the receipts tied to no line. With updateDetail true, lines
     * already stored are matched first so they are updated rather than added; saveSalsoddo calls
     * it with false.
     */
    private void csaveForwardOrder(List<ToCSalSoDSaveVO> salSoDSaveVOList, Long masId, ToCSalSoSaveVO createParam, boolean updateDetail) {

        //编辑订单详情，明细有id，不然需要新增
        if(updateDetail) {
            // Stored lines are grouped by outer line number. An incoming line whose number matches
            // takes the stored id and line number, so the later save updates that row instead of
            // inserting a new one.
            List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(masId);
            Map<String,List<SalSoDDO>> map = salSoDDOS.stream().collect(Collectors.groupingBy(salSoDDO -> salSoDDO.getOuterLineno()));
            salSoDSaveVOList.stream().forEach(toCSalSoDSaveVO -> {
                List<SalSoDDO> list = map.get(toCSalSoDSaveVO.getOuterLineno());
                if(CollUtil.isNotEmpty(list)){
                    toCSalSoDSaveVO.setId(list.get(0).getId());
                    toCSalSoDSaveVO.setLineNo(list.get(0).getLineNo());
                }
            });

        }
        List<String> cSerials = null;
        //编辑的时候收款调用的这个方法
        if("SL".equals(createParam.getDocType()) && updateDetail){
            cSerials = createParam.getSalSoReceiptSaveVOS().stream().map(SalSoReceiptSaveVO::getReceiptSerial2).distinct()
                    .collect(Collectors.toList());
            List<String> exists = salSoReceiptRepo.queryAllByCReceiptSerialIn(cSerials);
            if(CollUtil.isNotEmpty(exists)){
                List<String> disExists = exists.stream().distinct().collect(Collectors.toList());
                cSerials.removeAll(disExists);
            }
        }

        // Counter for lines without an id, numbered 1, 2, 3 in list order; lines matched above
        // keep their stored number.
        AtomicInteger index = new AtomicInteger(1);
        for (ToCSalSoDSaveVO toCSalSoDSaveVO : salSoDSaveVOList) {
            // VO到DO转换

            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.ToCcreatParamToDo(toCSalSoDSaveVO);
            salSoDDO.setMasId(masId);
            if(Objects.isNull(toCSalSoDSaveVO.getId())){
                salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            }
            salSoDDO.setOuId(createParam.getOuId());
            //订单明细设置【退货处理状态】、【拣货状态】 默认值“NONE”、“WT”
            salSoDDO.setReturnStatus("NONE");
            salSoDDO.setPickingStatus("WT");

            // The saved line's id replaces the outer line number on the child rows below, which is
            // why each line is saved before its prices, inventory and receipts.
            Long salsodid = salSoDRepo.save(salSoDDO).getId();
            // 价格
            List<SalSoPriceSaveVO> prices = createParam.getSalSoPriceSaveVOS();
            if(CollUtil.isNotEmpty(prices)){
                // On input, a price row's soDId holds the outer line number of its line and is
                // compared as text, so soDId 3 matches outerLineno "3". After matching, it is
                // overwritten with the real line id, and the header id is added.
                List<SalSoPriceSaveVO> detailPrices = prices.stream()
                        .filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId().toString().equals(toCSalSoDSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailPrices)){
                    detailPrices.stream().forEach(salSoPriceSaveVO -> {
                        salSoPriceSaveVO.setSoDId(salsodid);
                        salSoPriceSaveVO.setSoId(masId);
                    });
                    salSoPriceService.createBatch(detailPrices);
                }
            }

            //库存
            List<SalSoInvSaveVO> invs = createParam.getSalSoInvSaveVOS();
            if(CollUtil.isNotEmpty(invs)){
                // Inventory rows are matched and rewritten the same way as prices, by soDId text
                // against outerLineno.
                List<SalSoInvSaveVO> detailInvs = invs.stream()
                        .filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId().toString().equals(toCSalSoDSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailInvs)){
                    detailInvs.stream().forEach(salSoInvSaveVO -> {
                        salSoInvSaveVO.setSoId(masId);
                        salSoInvSaveVO.setSoDId(salsodid);
                    });
                    salSoInvService.createBatch(detailInvs);
                }
            }
            //收款
            List<SalSoReceiptSaveVO> receipts = createParam.getSalSoReceiptSaveVOS();
            List<SalSoReceiptSaveVO> filterReceipts = null;
            // In SL update mode a receipt must carry a new serial and an outer line number;
            // otherwise any receipt with an outer line number qualifies for line matching.
            if("SL".equals(createParam.getDocType()) && updateDetail && CollUtil.isNotEmpty(receipts)){
                List<String> finalCSerials = cSerials;
                filterReceipts = receipts.stream().filter(salSoReceiptSaveVO -> {
                            return finalCSerials.contains(salSoReceiptSaveVO.getReceiptSerial2());  })
                        .filter(salSoReceiptSaveVO -> Objects.nonNull(salSoReceiptSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
            }else if(CollUtil.isNotEmpty(receipts)){
                filterReceipts = receipts.stream().filter(salSoReceiptSaveVO -> Objects.nonNull(salSoReceiptSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
            }

            if(CollUtil.isNotEmpty(filterReceipts)){
                List<SalSoReceiptSaveVO> detailReceipts = filterReceipts.stream()
                        .filter(salSoReceiptSaveVO -> salSoReceiptSaveVO.getOuterLineno().equals(toCSalSoDSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailReceipts)){
                    detailReceipts.stream().forEach(salSoReceiptSaveVO -> {
                        salSoReceiptSaveVO.setSoId(masId);
                        salSoReceiptSaveVO.setSoDId(salsodid);
                        // soLineNo stores the line number as an integer string, so lineNo 2
                        // becomes "2".
                        salSoReceiptSaveVO.setSoLineNo(String.valueOf(salSoDDO.getLineNo().intValue()));
                    });
                    salSoReceiptService.createBatch(detailReceipts);
                }
            }

        }
        //创建没有outlineno的收款
        if(CollUtil.isNotEmpty(createParam.getSalSoReceiptSaveVOS())) {
           List<SalSoReceiptSaveVO> receipts= createParam.getSalSoReceiptSaveVOS().stream().filter(salSoReceiptSaveVO -> Objects.isNull(salSoReceiptSaveVO.getOuterLineno()))
                    .collect(Collectors.toList());
           if(CollUtil.isNotEmpty(receipts)){
               receipts.stream().forEach(salSoReceiptSaveVO -> {
                   salSoReceiptSaveVO.setSoId(masId);
               });
               salSoReceiptService.createBatch(receipts);
           }
        }

    }

    /**
     * Saves the lines of a new order. Class SO goes to csaveForwardOrder in create mode. Any other
     * class is enriched here from lookups done once before the loop: items by code, catalog
     * entries for the OU code, line types for the order class, and suppliers. relateSod is null
     * for an order with no related order and holds the original lines for a return.
     */
    private void saveSalsoddo(List<ToCSalSoDSaveVO> salSoDSaveVOList, Long masId, ToCSalSoSaveVO createParam,List<SalSoDDO> relateSod) {
        log.info("创建退货订单明细数据：" + JSONUtil.toJsonStr(salSoDSaveVOList));

        if("SO".equals(createParam.getDocCls())){
            csaveForwardOrder(salSoDSaveVOList,masId,createParam,false);
            return ;
        }
        AtomicInteger index = new AtomicInteger(1);
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        List<String> itemCodes = salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        // Supplier codes skip nulls, so the supplier lookup runs only when at least one line names
        // a supplier.
        List<String> suppCodes = salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getSuppCode()).filter(Objects::nonNull).collect(Collectors.toList());
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        //批量获取商品信息
        List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        //经营目录
        ItmItemBusinessRpcDtoParam itmItemBusinessRpcDtoParam = new ItmItemBusinessRpcDtoParam();
        itmItemBusinessRpcDtoParam.setItemCodes(itemCodes);
        itmItemBusinessRpcDtoParam.setBuCodes(Lists.newArrayList(createParam.getOuCode()));
        List<ItmItemBusinessRpcDTO> businesses = rmiItemService.findItmItemBusinessByParam(itmItemBusinessRpcDtoParam);

        //行类型
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        // Class RSO reads the RSO line types and every other class the SO line types, both sorted
        // by lineType ascending so the first match below has the lowest code.
        if (createParam.getDocCls().equals("RSO")) {
            salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
        } else {
            salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        }
        OrderItem order = new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        // Only a null ApiResult stops the save here.
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("没找到行类型数据");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        ApiResult<List<PurSuppBaseDTO>> apiResult1 = null;
        if(CollUtil.isNotEmpty(suppCodes)) {
            apiResult1 = rmiPurService.findBySuppCodes(suppCodes);
        }



        for (ToCSalSoDSaveVO toCSalSoDSaveVO : salSoDSaveVOList) {
            // VO到DO转换
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.ToCcreatParamToDo(toCSalSoDSaveVO);
            // Each line's item code must be among the fetched items; otherwise the whole save
            // fails, naming the missing code.
            ItmItemRpcDTO item = itmItemRpcDTOS.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(toCSalSoDSaveVO.getItemCode())).findFirst().orElseThrow(()-> new BusinessException("商品编号不存在："+toCSalSoDSaveVO.getItemCode()));
            salSoDDO.setItemId(item.getId());
            // For RSO the line type is chosen by the item's type: every matching line type is
            // stored as JSON, and the first, lowest one sets lineType and the service flag. Other
            // classes keep the line type sent with the line and only store the matching list.
            if (createParam.getDocCls().equals("RSO")) {
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    salSoDDO.setLineTypeList(JSONUtil.parse(lineTypes).toString());
                    salSoDDO.setLineType(lineTypes.get(0).getLineType());
                    salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
                }
            } else {
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getLineType().equals(toCSalSoDSaveVO.getLineType())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    salSoDDO.setLineTypeList(JSONUtil.parse(lineTypes).toString());
                }
            }
            //根据仓库编码获取仓库ID和仓库名称
            if(!(UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(createParam.getDocType()) && createParam.getIntfFlag() ==1)) {
                if (!StringUtils.isEmpty(toCSalSoDSaveVO.getWhCode())) {
                    InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
                    invWhRpcDtoParam.setWhCode(toCSalSoDSaveVO.getWhCode());
                    List<InvWhPartRpcDTO> wh = rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam).getData();
                    if (CollUtil.isEmpty(wh)) {
                        throw new BusinessException("仓库编号不存在：" + toCSalSoDSaveVO.getWhCode());
                    }
                    if (CollUtil.isNotEmpty(wh)) {
                        salSoDDO.setWhId(wh.get(0).getId());
                        salSoDDO.setWhName(wh.get(0).getWhName());
                    }
                }
            }
            salSoDDO.setMasId(masId);
            // Lines here are renumbered 1, 2, 3 in list order, whatever line number was sent.
            salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            salSoDDO.setOuId(createParam.getOuId());

            salSoDDO.setUom(item.getUom());
            salSoDDO.setItemBrand(item.getBrand());
            salSoDDO.setItemCateCode(item.getItemCateCode());
            //订单明细设置【退货处理状态】、【拣货状态】 默认值“NONE”、“WT”
            salSoDDO.setReturnStatus("NONE");
            salSoDDO.setPickingStatus("WT");

            //按行号关联原订单明细
            if (relateSod != null) {
                BigDecimal relateLineNo = Objects.nonNull(toCSalSoDSaveVO.getRelateDocLineno()) ? toCSalSoDSaveVO.getRelateDocLineno() : salSoDDO.getLineNo();
                relateSod.forEach(sod->{
                    if (relateLineNo.compareTo(sod.getLineNo()) ==0) {
                        salSoDDO.setRelateDocLineno(sod.getLineNo());
                        salSoDDO.setRelateDocId(sod.getMasId());
                        salSoDDO.setRelateDocDid(sod.getId());
                        salSoDDO.setRelateDocNo(toCSalSoDSaveVO.getRelateDocNo());
                        salSoDDO.setRelateDocType(toCSalSoDSaveVO.getRelateDocType());
                        salSoDDO.setRelateDocCls(toCSalSoDSaveVO.getRelateDocCls());
                    }
                });
            }

            //进供应商：商品货源自身“第三方接单” 将供应商编码和供应商名称写入
            // 0不是第三方接单  1是第三方接单
            if( "1".equals(item.getThirdPartyEntryFlag()) && UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(item.getAllocType())){
                salSoDDO.setSuppFlag("1");
                salSoDDO.setSuppId(item.getSuppId());
                salSoDDO.setSuppName(item.getSuppName());
                 // 供应商编号和供应商名称写入 后将仓库编码，仓库，残次品仓设置为null
                salSoDDO.setWhId(0L);
                salSoDDO.setWhCode(null);
                salSoDDO.setWhName(null);
                salSoDDO.setDeter2(null);

            }
            //非第三方接单的处理
            if("0".equals(item.getThirdPartyEntryFlag())){
                ItmItemBusinessRpcDTO busi = businesses.stream().filter(itmItemBusinessRpcDTO -> itmItemBusinessRpcDTO.getItemCode().equals(toCSalSoDSaveVO.getItemCode())).findFirst().orElseThrow(()-> new BusinessException("经营目录不存在此商品："+toCSalSoDSaveVO.getItemCode()+"ouCode:"+createParam.getOuCode()));
                if(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(busi.getAllocType())){
                    salSoDDO.setSuppFlag("1");
                    salSoDDO.setSuppId(busi.getSuppId());
                    salSoDDO.setSuppName(busi.getSuppName());
                     //  供应商编号和供应商名称写入 ,后将仓库编码，仓库，残次品仓设置为null
                    salSoDDO.setWhId(0L);
                    salSoDDO.setWhCode(null);
                    salSoDDO.setWhName(null);
                    salSoDDO.setDeter2(null);
                }
            }
            log.info("营业厅退货定明细保存"+ JSON.toJSONString(salSoDDO));
            // The saved row's id and line number feed the child rows below.
            SalSoDDO salsoddo = salSoDRepo.save(salSoDDO);
            Long salsodid = salsoddo.getId();
            BigDecimal lineNo = salsoddo.getLineNo();
            // 价格
            List<SalSoPriceSaveVO> prices = createParam.getSalSoPriceSaveVOS();
            if(CollUtil.isNotEmpty(prices)){
                // Prices and inventory rows match by soDId text against outerLineno, as in
                // csaveForwardOrder, then take the real ids.
                List<SalSoPriceSaveVO> detailPrices = prices.stream().filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId().toString().equals(toCSalSoDSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailPrices)){
                    detailPrices.stream().forEach(salSoPriceSaveVO -> {
                        salSoPriceSaveVO.setSoDId(salsodid);
                        salSoPriceSaveVO.setSoId(masId);
                    });
                    salSoPriceService.createBatch(detailPrices);
                }
            }

            //库存
            List<SalSoInvSaveVO> invs = createParam.getSalSoInvSaveVOS();
            if(CollUtil.isNotEmpty(invs)){
                List<SalSoInvSaveVO> detailInvs = invs.stream()
                            .filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId().toString().equals(toCSalSoDSaveVO.getOuterLineno()))
                            .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailInvs)){
                    detailInvs.stream().forEach(salSoInvSaveVO -> {
                        salSoInvSaveVO.setSoId(masId);
                        salSoInvSaveVO.setSoDId(salsodid);
                    });
                    salSoInvService.createBatch(detailInvs);
                }
            }
            //收款
            List<SalSoReceiptSaveVO> receipts = createParam.getSalSoReceiptSaveVOS();
            // Receipts without an outer line number are left out here and saved once, after the
            // loop, with the header id only.
            List<SalSoReceiptSaveVO> filterReceipts = receipts.stream().filter(salSoReceiptSaveVO -> Objects.nonNull(salSoReceiptSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
            if(CollUtil.isNotEmpty(filterReceipts)){
                List<SalSoReceiptSaveVO> detailReceipts = filterReceipts.stream()
                        .filter(salSoReceiptSaveVO -> salSoReceiptSaveVO.getOuterLineno().equals(toCSalSoDSaveVO.getOuterLineno()))
                        .collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailReceipts)){
                    detailReceipts.stream().forEach(salSoReceiptSaveVO -> {
                        salSoReceiptSaveVO.setSoId(masId);
                        salSoReceiptSaveVO.setSoDId(salsodid);
                        // Unlike csaveForwardOrder, which uses intValue, soLineNo here is the
                        // BigDecimal's own text form.
                        salSoReceiptSaveVO.setSoLineNo(lineNo.toString());
                    });
                    salSoReceiptService.createBatch(detailReceipts);
                }
            }

        }
        //创建没有outlineno的收款
        List<SalSoReceiptSaveVO> receipts= createParam.getSalSoReceiptSaveVOS().stream().filter(salSoReceiptSaveVO -> Objects.isNull(salSoReceiptSaveVO.getOuterLineno()))
                .collect(Collectors.toList());
        if(CollUtil.isNotEmpty(receipts)){
            receipts.stream().forEach(salSoReceiptSaveVO -> salSoReceiptSaveVO.setSoId(masId));
            salSoReceiptService.createBatch(receipts);
        }
    }

}

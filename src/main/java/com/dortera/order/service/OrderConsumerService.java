/*
 * Moves stored sales orders on to shipping, both when an order message is consumed and when a
 * retry is requested. Each entry point finds the sales scene that matches the order's types,
 * scene, source, class and OU, and sets an auto-ship flag from the scene's deliver policy. It then
 * passes the order id, flag, scene and existing logistics entries to
 * SalDoServiceImpl.verifyAndSend. consumerCorder first fills in incomplete order data through
 * OrderCommonService.updateSalSoId and skips shipping for some document types. Failures in the
 * shipping stage are saved in the order's error message instead of being rethrown, which is what
 * reConsumer checks before a retry with update set.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalLogislogConvert;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoHoldRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.yst.common.exception.BusinessException;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class OrderConsumerService {

    private static final Logger log = LoggerFactory.getLogger(OrderConsumerService.class);

    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalLogislogService salLogislogService;
    @Autowired
    private SalSceneService salSceneService;
    @Autowired
    private OrderCommonService orderCommonService;

    @Autowired
    private SalDoServiceImpl salDoServiceImpl;
    @Autowired
    private SalSoHoldRepoProc salSoHoldRepoProc;
    @Autowired
    private SalSoRepoProc salSoRepoProc;
    @Autowired
    private SalSoDRepoProc salSoDRepoProc;

    /**
     * Reads only the first element of creatParams, so an empty list fails with
     * IndexOutOfBoundsException. The order must already be stored under that docNo. The
     * completeness check and fill-in run before the try block, so an exception from them reaches
     * the caller and is not saved on the order.
     */
    public void consumerCorder(List<ToCSalSoSaveVO> creatParams) {
        log.info("C端订单消费消息:{}", JSON.toJSONString(creatParams));
        String docNo = creatParams.get(0).getDocNo();
        SalSoSaveVO salSoRespVO = salSoService.findByDocNo(docNo);
        log.info("消费开始查询到的订单信息{}", JSON.toJSONString(salSoRespVO));
        //判断是否需要补全数据
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoRespVO.getId());
        String doctype2 = salSoRespVO.getDocType2();
        // Drops lines whose item id is null or has int value 0. If the filtered count is below the
        // full count, at least one line has no item.
        List<SalSoDDO> filterDdos = salSoDDOS.stream().filter(salSoDDO -> Objects.nonNull(salSoDDO.getItemId()) && salSoDDO.getItemId().intValue() != 0).
                collect(Collectors.toList());
        // Fill-in is skipped only when the OU id is nonzero, there is at least one line, every
        // line has an item and docType2 is not B. Example: 3 lines, 2 of them with item ids, gives
        // 2 against 3, so updateSalSoId runs. A B order always runs it.
        if (Objects.nonNull(salSoRespVO.getOuId()) && salSoRespVO.getOuId().intValue() != 0 && (CollUtil.isNotEmpty(filterDdos) && filterDdos.size() == salSoDDOS.size()) && !"B".equals(doctype2)) {
            log.info("数据完整无需补全数据,{}", salSoRespVO.getDocNo());
        } else {
            // 数据补全
            orderCommonService.updateSalSoId(creatParams.get(0));
        }

        // From here on, a failure in scene lookup or shipping is caught below and saved on the
        // order. The three type checks return without shipping and without setting an error
        // message. SD and SL orders return only when intfFlag is 1; otherwise they ship like other
        // types.
        try {
            //周期订单直接返回
            if (UdcEnum.SAL_SO_TYPE_SOB2.getValueCode().equals(creatParams.get(0).getDocType())) {
                return;
            }
            //接口来源的寄售订单直接返回
            if (UdcEnum.SAL_SO_TYPE_SD.getValueCode().equals(creatParams.get(0).getDocType()) && 1 == creatParams.get(0).getIntfFlag()) {
                return;
            }
            //接口来源的SL订单直接返回
            if ("SL".equals(creatParams.get(0).getDocType()) && 1 == creatParams.get(0).getIntfFlag()) {
                return;
            }


            Long salSoId = salSoRespVO.getId();
            // 查询订单对应场景配置信息
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(salSoRespVO.getDocCls());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            // Only the first matching scene is used, so its position in the loadScene result
            // decides the deliver policy. A null or empty list throws BusinessException, and the
            // catch stores its message.
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                throw new BusinessException("对应的销售场景信息查询不到");
            }
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            String deliverPolicy = salSceneRespVO.getDeliverPolicy();
            // 发货策略为1、2、3时自动发货
            boolean autoShipFlag = Objects.equals(deliverPolicy, "1") || Objects.equals(deliverPolicy, "2") || Objects.equals(deliverPolicy, "3");
            List<SalLogislogSaveVO> logis = salLogislogService.findBySoId(salSoId).getData()
                    .stream().map(SalLogislogConvert.INSTANCE::respVOTosaveVO).collect(Collectors.toList());
            // 校验并发货
            salDoServiceImpl.verifyAndSend(salSoId, autoShipFlag, salSceneRespVO, logis);
        } catch (Exception e) {
            // The order is read again by docNo. If it is not found, the failure is only logged.
            SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
            if (Objects.nonNull(salSoDO)) {
                // StringUtils.isEmpty treats null and "" the same. In that case the message of
                // Hutool's root cause, the innermost exception in the cause chain, is stored
                // instead. Both branches add the same fixed prefix.
                if (StringUtils.isEmpty(e.getMessage())) {
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    salSoDO.setErrorMsg("消费失败原因:" + exp.getMessage());
                } else {
                    salSoDO.setErrorMsg("消费失败原因:" + e.getMessage());
                }
                //更新
                salSoRepo.save(salSoDO);
            }
            // With two placeholders and two arguments, SLF4J prints the exception as text in the
            // first {}, so no stack trace is logged.
            log.error("C端订单消费失败：{},订单号：{}", e, docNo);
        }
    }

    /**
     * Retries shipping for an order id without consumerCorder's fill-in or type checks. An unknown
     * id, or status SIGN or SHIP, throws BusinessException to the caller. A failure inside the try
     * stores e.getMessage() with no prefix and no root-cause fallback, so an exception without a
     * message stores null.
     */
    public void SDOrderConsumer(Long salsoId) {
        SalSoDO salSoDO = salSoRepo.findById(salsoId).orElseThrow(() -> new BusinessException("订单id不存在" + salsoId));
        log.info("订单重试开始，订单号：{}", salSoDO.getDocNo());
        //判断是否已发货和已签收
        if (Objects.nonNull(salSoDO) && (!"SIGN".equals(salSoDO.getDocStatus()) && !"SHIP".equals(salSoDO.getDocStatus()))) {
            try {
                // 查询订单对应场景配置信息
                SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
                salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
                salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
                salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
                salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
                salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
                salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
                List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
                if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                    throw new BusinessException("对应的销售场景信息查询不到");
                }
                SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
                String deliverPolicy = salSceneRespVO.getDeliverPolicy();
                // 发货策略为1、2、3时自动发货
                boolean autoShipFlag = Objects.equals(deliverPolicy, "1") || Objects.equals(deliverPolicy, "2") || Objects.equals(deliverPolicy, "3");
                List<SalLogislogSaveVO> logis = salLogislogService.findBySoId(salsoId).getData()
                        .stream().map(SalLogislogConvert.INSTANCE::respVOTosaveVO).collect(Collectors.toList());
                // 校验并发货
                salDoServiceImpl.verifyAndSend(salsoId, autoShipFlag, salSceneRespVO, logis);
            } catch (Exception e) {
                //更新
                if (Objects.nonNull(salSoDO)) {
                    salSoDO.setErrorMsg(e.getMessage());
                    salSoRepo.save(salSoDO);
                    log.error("C端订单重试失败:{},订单号:{}", e, salSoDO.getDocNo());
                }
            }
        } else {
            throw new BusinessException("订单已发货或者签收:" + salSoDO.getDocNo());
        }

    }

    /**
     * Re-runs shipping for an order id. With update true, the order must have a stored error
     * message and a status other than SIGN or SHIP. It is then refreshed through updateSalSoId
     * from a ToC save VO converted from the entity. With update false, both the check and the
     * refresh are skipped.
     */
    public void reConsumer(Long salsoId, boolean update) {
        SalSoDO salSoDO = salSoRepo.findById(salsoId).orElseThrow(() -> new BusinessException("订单id不存在" + salsoId));
        log.info("订单重试开始，订单号：{}", salSoDO.getDocNo());
        // Example with update true: errorMsg null or "" throws; errorMsg set with status SHIP
        // throws; errorMsg set with any other status continues.
        if ((update && Objects.nonNull(salSoDO)) && (StringUtils.isEmpty(salSoDO.getErrorMsg()) || "SIGN".equals(salSoDO.getDocStatus()) || "SHIP".equals(salSoDO.getDocStatus()))) {
            throw new BusinessException("该订单没有失败，不能重试,已经发货已签收的不能重试，订单号:" + salSoDO.getDocNo());
        }
        ToCSalSoSaveVO toCSalSoSaveVO = SalSoConvert.INSTANCE.doToCsavevo(salSoDO);
        if (update) {
            orderCommonService.updateSalSoId(toCSalSoSaveVO);
        }
        try {
            // 查询订单对应场景配置信息
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
            salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                throw new BusinessException("对应的销售场景信息查询不到");
            }
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            String deliverPolicy = salSceneRespVO.getDeliverPolicy();
            // 发货策略为1、2、3时自动发货
            boolean autoShipFlag = Objects.equals(deliverPolicy, "1") || Objects.equals(deliverPolicy, "2") || Objects.equals(deliverPolicy, "3");
            List<SalLogislogSaveVO> logis = salLogislogService.findBySoId(salsoId).getData()
                    .stream().map(SalLogislogConvert.INSTANCE::respVOTosaveVO).collect(Collectors.toList());
            // 校验并发货
            salDoServiceImpl.verifyAndSend(salsoId, autoShipFlag, salSceneRespVO, logis);
        } catch (Exception e) {
            //更新
            if (Objects.nonNull(salSoDO)) {
                // Failures are handled as in SDOrderConsumer: the raw message, possibly null, is
                // saved on the order and logged, and the exception is not rethrown.
                salSoDO.setErrorMsg(e.getMessage());
                salSoRepo.save(salSoDO);
                log.error("C端订单重试失败:{},订单号:{}", e, salSoDO.getDocNo());
            }
        }
    }

}

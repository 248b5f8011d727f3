package com.dortera.order.service;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.lang.Assert;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.param.ToCPurStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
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
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsDSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;
import com.google.common.collect.Lists;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 销售发货单服务实现
 */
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
    private SalSoDService salSoDService;
    @Autowired
    private SalLogislogService salLogislogService;
    @Autowired
    private SalSceneService salSceneService;
    private final RmiInvStkService rmiInvStkService;
    private final RmiTmsService rmiTmsService;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;
    @Autowired
    private ToCSalSoService toCSalSoService;
    
    /**
     * 批量发货(物流时调用)
     *
     * @param param 入参
     * @return 出参
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<SalDoShipRespVO> shipBatchLogis(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        String deliverMethod = param.getDeliverMethod();//配送方式
        // These three flags are worked out before the asserts below run. deliverMethod is read
        // from param here, ahead of the null check on param.
        boolean isOwn = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());//自送
        boolean isLogis = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_TP.getValueCode())
                || Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode());
        boolean isSelf = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode());
        //空值判断
        try {
            Assert.notNull(param, "发货参数不能为空");
            Assert.notBlank(deliverMethod, "配送方式不能为空");
            if (StringUtils.isEmpty(param.getLogisDocNo())
                    && StringUtils.isEmpty(param.getLogisCarrierId())
                    && StringUtils.isEmpty(param.getLogisCarrierCode())
                    && !StringUtils.isEmpty(param.getLogisCarrierName())) {
            }
            // Own delivery (SD) needs a contact person and phone. Third-party or express delivery
            // (TP/EX) needs the full carrier identity and a tracking number. Self pickup needs
            // neither.
            if (isOwn) {
                Assert.notBlank(param.getLogisContactName(), "物流配送人不能为空");
                Assert.notBlank(param.getLogisContactTel(), "配送人联系方式不能为空");
            }
            if (isLogis) {
                Assert.notBlank(param.getLogisDocNo(),  "物流单号不能为空");
                Assert.notNull(param.getLogisCarrierId(), "物流公司不能为空");
                Assert.notBlank(param.getLogisCarrierCode(), "物流公司编号不能为空");
                Assert.notBlank(param.getLogisCarrierName(), "物流公司名称不能为空");
            }
            // Any validation failure returns a single failed result for the whole batch. Nothing
            // has been written at this point.
            checkForShip(idList);
        } catch (Exception e) {
            log.error("发货失败", e);
            return ApiResult.fail("发货失败：" + e.getMessage());
        }

        LocalDateTime now = LocalDateTime.now();
        //一.校验准备
        //1.发货单id集合
        //2.查询行配置信息
        ApiResult<Map<Long,String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(idList);
        if(!lineTypeMapByMasId.isSuccess()){
            return ApiResult.fail("查询行配置信息失败");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        //3.发货单列表
        List<SalDoDO> salDoList = salDoRepo.findAllById(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoList)) {
            return ApiResult.fail("查询不到发货单信息");
        }
        //3.1发货单Map
        Map<Long, SalDoDO> salDoMap = salDoList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        //4.发货单明细列表
        List<SalDoDDO> salDoDList = salDoDRepo.findByMasIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDList)) {
            return ApiResult.fail("查询不到发货单明细信息");
        }
        //4.1发货单明细Map
        Map<Long, List<SalDoDDO>> salDoDMap = salDoDList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        //5.订单列表
        List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoListByDoIds)) {
            return ApiResult.fail("查询不到订单信息");
        }
        // Self pickup is rejected for the whole batch as soon as any linked order is a consumer
        // (C) order.
        if (isSelf) {
            boolean anyMatch = salSoListByDoIds.stream().anyMatch(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode()));
            if (anyMatch) {
                //C端的配送方式不能是自提
                return ApiResult.fail("C端的配送方式不能是自提");
            }
        }
        //5.1订单map
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoListByDoIds.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        //6.订单明细
        List<Long> sosodIds = salDoDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(sosodIds).getData();
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
            return ApiResult.fail("查询不到订单明细信息");
        }
        //二.校验发货
        //记录发货失败的信息
        List<String> failList = new ArrayList<>();
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // With no current user, records are written with user id 0 and an empty name.
        long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        //发货失败的原因信息
        StringBuffer sbf = new StringBuffer();
        // A logistics record is written for own delivery as well as for carrier delivery. Only
        // carrier delivery pushes to TMS and loads warehouse contacts.
        boolean hasLogis = isLogis || isOwn;
        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        if (isLogis) {
            // Warehouse details are used only later, to fill the sender contact and address on the
            // C-end write-back.
            List<Long> whIds = salDoList.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)) {
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            //组装接口参数-批量
            List<String> phoneNos = salDoList.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                    tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                    tmsLogisticsInfoParamDTO.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
        //处理发货单码用ID
        List<Long> saldoIdList = new ArrayList<>();
        //待签收的订单
        List<Long> salSoIdListForSign = new ArrayList<>();
        //来源子供应链的单据标识 集合
        List<Long> preSellsaldoIdList = new ArrayList<>();
        //自动分摊
        List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = new ArrayList<>();
        //总部规约签收参数
        List<SalDoMultiSignReqDto> salDoMultiSignReqDtoList = new ArrayList<>();
        //总部规约签收-签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = new SalDoSignUserInfoDto();
        salDoSignUserInfoDto.setConfirmUserId(userId);
        salDoSignUserInfoDto.setConfirmUserName(userName);
        // Each delivery document is handled on its own. A failure appends the doc number to
        // failList and a reason ending in "@" to sbf, then moves on to the next id. Exceptions
        // thrown from the stock calls are not caught here, so they abort the whole batch.
        idList.forEach(e -> {
            SalDoDO salDoDO = salDoMap.getOrDefault(e, null);
            if (salDoDO == null) {
                //发货单不存在
                failList.add("id=" + e);
                sbf.append("id为" + e + "的发货单查询不到！");
                sbf.append("@");
                return;
            }
            String docNo = salDoDO.getDocNo();
            //取对应的发货单明细
            List<SalDoDDO> doDList = salDoDMap.getOrDefault(e, null);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(doDList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的发货单明细查询不到！");
                sbf.append("@");
                return;
            }
            //查询分配id集合
            List<Long> allocIds = doDList.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            //分配列表
            List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(allocList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
                sbf.append("@");
                return;
            }
            //发货额外的校验
            List<Long> salSoDIds = doDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoDDO> salSoDList = salSoDRepo.findAllById(salSoDIds);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的订单条目查询不到！");
                sbf.append("@");
                return;
            }
            // Once a line fails, the lines after it are skipped. For the failing line itself the
            // order-line check still runs, so more than one reason can be appended for it.
            AtomicBoolean isOverFlag = new AtomicBoolean(false);
            // Demand is summed per allocation and per order line, so several lines of this
            // document that draw on the same source are checked together.
            Map<Long, BigDecimal> demandMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getSoAllocId, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
            Map<Long, BigDecimal> demandSoMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
            doDList.forEach(salDoDDO -> {
                if (isOverFlag.get()) {
                    return;
                }
                //分配的数量
                allocList.stream().filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId())).findAny().ifPresentOrElse(salSoAllocDO -> {
                    //已发货数量
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
                    //申请发货数量
                    BigDecimal demandQty = salDoDDO.getDemandQty();
                    //同一个发货单、同一个分配id所有明细申请发货数量总数量
                    BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
                    //可发货数量
                    BigDecimal allocQty = salSoAllocDO.getAllocQty();
                    if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                        isOverFlag.set(true);
                        //订单数量为0的
                        sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "申请发货数量不能是0，请检查。");
                        return;
                    }
                    // Both conditions must hold, per line and for the total across lines. Example:
                    // alloc 10, shipped 4, two lines of 3 each gives 4+3=7 and 4+6=10, which
                    // passes. Two lines of 4 each gives a total of 12, which fails.
                    if (shippedQty.add(demandQty).compareTo(allocQty) <= 0 && shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0) {
                        return;
                    }
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的销售订单" + salDoDDO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
                }, () -> {
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
                });
                //订单信息
                salSoDList.stream().filter(salSoDDO -> Objects.equals(salDoDDO.getRelateDocDid(), salSoDDO.getId())).findAny().ifPresentOrElse(salSoDDO -> {
                    //申请发货数量
                    BigDecimal demandQty = salDoDDO.getDemandQty();
                    //同一个发货单、同一个订单明细申请发货数量总数量
                    BigDecimal totalDemandQty = demandSoMap.getOrDefault(salDoDDO.getRelateDocDid(), demandQty);
                    //订单数量
                    BigDecimal qty = salSoDDO.getQty();
                    //取消数量
                    BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
                    //拟取消数量
                    BigDecimal cancellingQty = AmountUnify.getNormal(salSoDDO.getCancellingQty());
                    //已发货数量
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
                    //拒绝数量
                    BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
                    //可发货数量
                    BigDecimal actualQty = qty.add(rejectQty).subtract(cancelQty).subtract(cancellingQty).subtract(shippedQty);
                    // Both the single line's demand and the total demand against the same order
                    // line must fit within the shippable quantity.
                    if (actualQty.compareTo(demandQty) >= 0 && actualQty.compareTo(totalDemandQty) >= 0) {
                        return;
                    }
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的销售订单" + salDoDDO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
                }, () -> {
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的订单条目查询不到。");
                });
            });
            if (isOverFlag.get()) {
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
            try {
                // This runs before any stock call, so a rejection here skips only this document
                // and leaves stock untouched.
                salSoCommonService.updateSalSoDPushedQtyForCheck(salSoDIds, null);
            } catch (Exception exp) {
                log.error("发货校验失败", exp);
                failList.add(docNo);
                sbf.append(docNo + exp.getMessage());
                sbf.append("@");
                return;
            }
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的订单场景查询不到！");
                sbf.append("@");
                return;
            }
            // Only the first matching scene is used.
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            //锁库标识
            boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
            //是否不自动同步签收
            boolean isNotAutoShip = Objects.equals(salSceneRespVO.getDeliverPolicy(), "0") || Objects.equals(salSceneRespVO.getDeliverPolicy(), "3");
            //是否自动同步签收
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");
            //消费者
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            //售样或者寄售
            boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
            //来源子供应链(预售)
            boolean preSellFlag = !StringUtils.isEmpty(salDoDO.getRootDocNo()) && !StringUtils.isEmpty(salDoDO.getRelateDoc2No());
            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            LocalDateTime localDateTime = LocalDateTime.now();
            if (preSellFlag) {
                //只需要调用集团-预售-销售订单-仓储服务接口
                //1.组织参数
                InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO = new InvStkPresellStockInSaveDTO();
                invStkPresellStockInSaveDTO.setSalDoDocNo(docNo);
                invStkPresellStockInSaveDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                invStkPresellStockInSaveDTO.setSalDoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setSalSoDocNo(salDoDO.getRelateDocNo());
                invStkPresellStockInSaveDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkPresellStockInSaveDTO.setSalSoId(salDoDO.getRelateDocId());
                invStkPresellStockInSaveDTO.setPoId(salDoDO.getRootDocId());
                invStkPresellStockInSaveDTO.setSalWhId(salDoDO.getWhId());
                invStkPresellStockInSaveDTO.setDeter2(salDoDO.getDeter2());
                invStkPresellStockInSaveDTO.setCreateUserId(userId);
                invStkPresellStockInSaveDTO.setOuId(salSoRespVO.getOuId());
                invStkPresellStockInSaveDTO.setOuCode(salSoRespVO.getOuCode());
                invStkPresellStockInSaveDTO.setBusinessType(1);//1-正常出库
                invStkPresellStockInSaveDTO.setEtaDate(salDoDO.getDemandDate());//需求日期
                invStkPresellStockInSaveDTO.setRemark(salDoDO.getRemark());//备注
                invStkPresellStockInSaveDTO.setSellMethod(UdcEnum.SAL_SELL_METHOD_2.getValueCode());//2-线上
                List<InvStkPresellStockInSaveDDTO> invStkPresellStockInSaveDDTOList = new ArrayList<>();
                doDList.forEach(v -> {
                    //只处理PF库存,不处理预售
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkPresellStockInSaveDDTO invStkPresellStockInSaveDDTO = new InvStkPresellStockInSaveDDTO();
                        invStkPresellStockInSaveDDTO.setSalDoDocNo(docNo);//发货单编号
                        invStkPresellStockInSaveDDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单单据类型
                        invStkPresellStockInSaveDDTO.setSalDoId(v.getMasId());//发货单id
                        invStkPresellStockInSaveDDTO.setSalDoDid(v.getId());//发货单明细id
                        invStkPresellStockInSaveDDTO.setSalDoLineno(v.getLineNo().doubleValue());//发货单明细lineno
                        invStkPresellStockInSaveDDTO.setSalSoDocNo(v.getRelateDocNo());//订单单据编号
                        invStkPresellStockInSaveDDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//订单单据类型
                        invStkPresellStockInSaveDDTO.setSalSoId(v.getRelateDocId());//订单id
                        invStkPresellStockInSaveDDTO.setSalSoDid(v.getRelateDocDid());//订单did
                        invStkPresellStockInSaveDDTO.setSalSoLineno(v.getRelateDocLineno().doubleValue());//订单lineno
                        invStkPresellStockInSaveDDTO.setPoId(v.getRootDocId());//预售id
                        invStkPresellStockInSaveDDTO.setPoDid(v.getRootDocDId());//预售did
                        invStkPresellStockInSaveDDTO.setPoLineno(v.getRootDocLineno().doubleValue());//预售lineno
                        invStkPresellStockInSaveDDTO.setCreateUserId(userId);//创建人
                        invStkPresellStockInSaveDDTO.setItemId(v.getItemId());//销售订单明细-产品id
                        invStkPresellStockInSaveDDTO.setItemCode(v.getItemCode());//销售订单明细-产品编号
                        invStkPresellStockInSaveDDTO.setItemName(v.getItemName());//销售订单明细-产品名称
                        invStkPresellStockInSaveDDTO.setDeter2(v.getDeter2());//质量状态
                        invStkPresellStockInSaveDDTO.setOuId(v.getOuId());//ouId
                        invStkPresellStockInSaveDDTO.setLotNo(v.getLotNo());//批号
                        invStkPresellStockInSaveDDTO.setUom(v.getUom());//单位
                        invStkPresellStockInSaveDDTO.setQty(v.getDemandQty());//数量
                        invStkPresellStockInSaveDDTO.setOpDate(localDateTime);//操作时间
                        invStkPresellStockInSaveDDTO.setPCode(v.getWhPCode());//主仓库编码
                        invStkPresellStockInSaveDDTO.setPType(v.getWhPType());//主仓库类型
                        invStkPresellStockInSaveDDTOList.add(invStkPresellStockInSaveDDTO);
                    }
                });
                // If no line qualifies, no stock call is made and the result DTO stays null.
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invStkPresellStockInSaveDDTOList)) {
                    invStkPresellStockInSaveDTO.setInvStkPresellStockInSaveDDTOList(invStkPresellStockInSaveDDTOList);
                    String params = JSON.toJSONString(invStkPresellStockInSaveDTO);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库参数1:{}", docNo, params);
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
            } else if(syFlag){
                //调用集团-售样/寄售-销售订单-仓储服务接口
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        // In the sample/consignment branch, lock-release (37) entries are added
                        // only when the scene locks stock. The regular branch always adds them.
                        if(lockFlag){
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());//来源单据号
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());//来源单据id
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());//来源单据did
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());//来源单据的配货dId
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                            invStkCommon37InSaveDTO.setWhId(v.getWhId());
                            invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                            invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                            //对应订单未出库的数量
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
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单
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
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    //最极端的区分，要调用采购的出库单生成接口
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货
                    purGrOuterSaveDTO.setOuterNo(docNo);//发货单号
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoDO.getId());
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    purGrOuterSaveDTO.setRelateDocNo(salDoDO.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(salDoDO.getRootDocId());
                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(salDoDO.getWhId());
                    purGrOuterSaveDTO.setDeter2(salDoDO.getDeter2());
                    List<PurSsDSaveDTO> purGrDSaveVOList = new ArrayList<>();
                    // Every line of the document goes onto the purchase outbound, including lines
                    // that were not sent in the stock lists.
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
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单
                        purGrDOuterSaveDTO.setOuterNo(docNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);//正28
                    if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common37InSaveDTOList)) {
                        invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);//锁库
                    }
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库参数1:{},参数2:{}", docNo, params, JSON.toJSONString(purGrOuterSaveDTO));
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult;
                    // A thrown exception is rethrown with the doc number prefixed. This rolls back
                    // the whole transaction. A non-success result, by contrast, only fails this
                    // document.
                    try {
                        invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO, purGrOuterSaveDTO);
                    } catch (Exception exp) {
                        log.error("发货单号{},手动发货-集团内订单发货-调用供应链出库异常:{},参数1:{},参数2:{}", docNo, exp, params, JSON.toJSONString(purGrOuterSaveDTO));
                        ExceptionUtil.getRootCause(exp);
                        if (exp instanceof BusinessException) {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, docNo + exp.getMessage());
                        }
                        throw new BusinessException(docNo + exp.getMessage(), exp);
                    }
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
                //调用集团-常规订单-常规发货单发货-仓储服务接口
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                // Consumer orders use outbound type O_TYPE_01_01 and stock scene STK_SCENE_RO. All
                // other orders use O_TYPE_17 and STK_SCENE_TRN.
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());//来源单据号
                        invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());//来源单据id
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());//来源单据did
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());//来源单据的配货dId
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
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
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);//正28
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);//锁库
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库参数:{}", docNo, params);
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult;
                    try {
                        invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    } catch (Exception exp) {
                        log.error("发货单号{},手动发货-常规订单发货-调用供应链出库异常:{},入参:{}", docNo, exp, params);
                        ExceptionUtil.getRootCause(exp);
                        if (exp instanceof BusinessException) {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, docNo + exp.getMessage());
                        }
                        throw new BusinessException(docNo + exp.getMessage(), exp);
                    }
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
            //预售标识,对应轮训
            List<String> toCList = Lists.newArrayList();
            //三.更改发货单数据
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            // A stock call was made, and had to succeed, whenever some line has type "1". That is
            // why the result DTO is non-null whenever the first branch is taken.
            doDList.forEach(v -> {
                if(Objects.equals(lineTypeMap.get(v.getId()),"1")) {
                    //只处理PF库存
                    //赋值本次发货数量
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                        //本次发货数量
                        v.setQty(invStkQtyResultDTO.getQty());
                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) v.setLotNo(invStkQtyResultDTO.getLotNo());
                    });
                } else {
                    v.setQty(v.getDemandQty());
                }
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Status is set to 30 when shipped is at least demand, and to 15 when it is above
                // zero but short. A shipped quantity of zero leaves the status unchanged.
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());//全部发货
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());//部分发货
                }
                //发货明细
                salDoDRepo.save(v);
                //修改sod已发货数量
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    // The shipped amount here multiplies by the raw price. The line amount above
                    // uses the price normalized with AmountUnify.
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    salSoDDO.setShipConfirmTime(localDateTime);
                    if (preSellFlag) {
                        //只处理预售逻辑
                        salSoDDO.setPurStatus("3");
                        // The outer line numbers of presale order lines are collected so they can
                        // be pushed to the C end as purchase status 3.
                        toCList.add(salSoDDO.getOuterLineno());
                    }
                    salSoDRepo.save(salSoDDO);
                });
                //修改分配中已发货数量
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
            //预售标识,回传c端
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(toCList)) {
                ToCPurStatusUpdateParamVO paramVO = new ToCPurStatusUpdateParamVO();
                List<String> resultList = toCList.stream().distinct().collect(Collectors.toList());
                paramVO.setTmlLineList(resultList);
                paramVO.setPurStatus(ConstantsOrder.INT_THREE);
                // A failed C-end status update is only logged. It does not fail the shipment.
                try {
                    toCSalSoService.jiDangYunStatusUpdate(paramVO);
                } catch (Exception exp) {
                    log.error("预售状态回传C端失败！入参:{},结果:{}", JSON.toJSONString(paramVO), JSON.toJSONString(exp));
                }
            }
            Long salSoId = salSoRespVO.getId();
            //修改发货状态为部分完成
            salSoCommonService.updateSalSoShipStatus(salSoDIds, "1");
            //四.修改发货单
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(now);
            salDoDO.setDocDate(now);
            salDoDO.setDeliverMethod(deliverMethod);
            SalDoDO salDoSave = salDoRepo.save(salDoDO);
            //五.保存物流单
            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            // Pushed quantities are recomputed after the shipped quantities above have been saved.
            salSoCommonService.updateSalSoDPushedQty(salSoDIds, null);
            if (hasLogis) {
                doDList.forEach(v -> {
                    Long relateDocDid = v.getRelateDocDid();
                    SalLogislogSaveVO salLogislogSaveVO1 = new SalLogislogSaveVO();
                    salLogislogSaveVO1.setMasId(salSoId);//往物流id存对应id
                    salLogislogSaveVO1.setSoId(salSoId);//往物流id存对应id
                    salLogislogSaveVO1.setSoDId(relateDocDid);//sodid
                    salLogislogSaveVO1.setDoId(v.getMasId());//往物流did存对应did
                    salLogislogSaveVO1.setDoDId(v.getId());//发货单did
                    salLogislogSaveVO1.setDeliverMethod(deliverMethod);
                    salLogislogSaveVO1.setLogisCarrierId(param.getLogisCarrierId());
                    salLogislogSaveVO1.setLogisCarrierCode(param.getLogisCarrierCode());
                    salLogislogSaveVO1.setLogisCarrierName(param.getLogisCarrierName());
                    salLogislogSaveVO1.setLogisDocNo(param.getLogisDocNo());
                    salLogislogSaveVO1.setLogisContactName(param.getLogisContactName());
                    salLogislogSaveVO1.setLogisContactTel(param.getLogisContactTel());
                    salLogislogSaveVO1.setLogisTime(now);
                    salLogislogSaveVOList1.add(salLogislogSaveVO1);
                });
            }
            if (hasLogis) {
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("手动发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "手动发货-" + docNo + "物流信息创建失败");
                }
                //回传给C端
                if (cFlag && isNotAutoShip) {
                    // Details are reloaded from the repository so the write-back uses the
                    // quantities saved above.
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(e);
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }
                    String msg = "发货物流信息回写C端校验失败:";
                    // Every log entry in the list carries the same carrier and contact values from
                    // param, so the first one stands for all of them.
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO1 = new SalDoLogisParamVO();
                    salDoLogisParamVO1.setLogisticsBillNo(docNo);
                    salDoLogisParamVO1.setTmlNumId(salDoSave.getRelateDocNo());
                    salDoLogisParamVO1.setSoNumId(salSoRespVO.getOuterNo());
                    salDoLogisParamVO1.setContainerDate(salDoSave.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO1.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO1.setRemark(salDoSave.getRemark());
                    // Own delivery sends "-1" as the carrier id. Carrier delivery sends the
                    // carrier code and uses the warehouse contact and address as the sender.
                    if (isOwn) {
                        salDoLogisParamVO1.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO1.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        if (Objects.nonNull(salDoSave.getWhId()) && !org.apache.commons.collections4.CollectionUtils.isEmpty(finalInvWhRespVOS)) {
                            finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), salDoSave.getWhId())).findAny().ifPresent(invWhRespVO -> {
                                salDoLogisParamVO1.setDeliveryName(invWhRespVO.getContPerson());
                                salDoLogisParamVO1.setDeliveryTelephone(invWhRespVO.getTel());
                                salDoLogisParamVO1.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                salDoLogisParamVO1.setDeliveryCityName(invWhRespVO.getCityName());
                                salDoLogisParamVO1.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                salDoLogisParamVO1.setDeliveryAdr(invWhRespVO.getDetailaddr());
                            });
                        }
                    }
                    // When a delivery contact was given, it replaces the warehouse contact.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName())
                            && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO1.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO1.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }
                    //封装具体的商品信息
                    //循环获取C端映射销售订单行id
                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDDOList1.forEach(salDoDDO -> {
                        salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(salSoDRespVO -> {
                            SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                            salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                            salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                            salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                            salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                        });
                    });
                    salDoLogisParamVO1.setSoItemQtyList(salDoLogisDetailParamVOS);
                    // These two lists are appended together so they stay index-aligned. The
                    // write-back loop below pairs them by position.
                    salDoLogisParamVOList.add(salDoLogisParamVO1);
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            saldoIdList.add(salDoSave.getId());
            if (cFlag && isAutoShipAndSign) {
                salSoIdListForSign.add(salSoId);
            }
            if (preSellFlag) {
                //预售类型的
                preSellsaldoIdList.add(salDoSave.getId());
                //自动分摊明细
                Map<Long, SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOMap = doDList.stream().filter(salDoDDO -> AmountUnify.getLongValueForNormal(salDoDDO.getRelateDoc2Did()) != 0L).collect(Collectors.groupingBy(SalDoDDO::getRelateDoc2Did,
                        Collectors.collectingAndThen(Collectors.toList(), objects -> {
                            SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
                            salSodAutoAllocSaveVO.setQty(objects.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
                            salSodAutoAllocSaveVO.setRecvWhId(salDoDO.getWhId());
                            salSodAutoAllocSaveVO.setRecvDeter1(salDoDO.getDeter2());
                            return salSodAutoAllocSaveVO;
                        })));
                if (!MapUtils.isEmpty(salSodAutoAllocSaveVOMap)) {
                    salSodAutoAllocSaveVOMap.forEach((aLong, salSodAutoAllocSaveVO) -> {
                        salSodAutoAllocSaveVO.setSalSoDId(aLong);
                        // The receiving warehouse is set only when it is non-zero. Quality status
                        // falls back to the scene's default warehouse function when the receiving
                        // one is empty.
                        if (AmountUnify.getLongValueForNormal(salDoDO.getRecvWhId()) != 0L)
                            salSodAutoAllocSaveVO.setWhId(salDoDO.getRecvWhId());
                        if (!StringUtils.isEmpty(salDoDO.getRecvDeter2()))
                            salSodAutoAllocSaveVO.setDeter2(salDoDO.getRecvDeter2());
                        else salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
                        salSodAutoAllocSaveVOS.add(salSodAutoAllocSaveVO);
                    });
                }
                //总部规约签收
                SalDoMultiSignReqDto salDoMultiSignReqDto = new SalDoMultiSignReqDto();
                salDoMultiSignReqDto.setMasId(salDoSave.getId());//发货单id
                // When the current user has no name, a fixed signer name is written. The same
                // signer object is shared by every sign request in the batch.
                if (StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()))
                    salDoSignUserInfoDto.setConfirmUserName("示例公司");
                salDoMultiSignReqDto.setSalDoSignUserInfoDto(salDoSignUserInfoDto);
                //配送单明细签收信息
                List<SalDoDSignInfoDto> salDoDSignInfoDtoList = new ArrayList<>();
                doDList.forEach(salDoDDO -> {
                    SalDoDSignInfoDto salDoDSignInfoDto = new SalDoDSignInfoDto();
                    salDoDSignInfoDto.setId(salDoDDO.getId());//发货单明细id
                    salDoDSignInfoDto.setConfirmQty(salDoDDO.getQty());//签收数量,默认本次签收数量
                    salDoDSignInfoDtoList.add(salDoDSignInfoDto);
                });
                salDoMultiSignReqDto.setSalDoDSignInfoDtoList(salDoDSignInfoDtoList);//发货单明细签收信息
                salDoMultiSignReqDtoList.add(salDoMultiSignReqDto);
            }
        });
        if (isLogis) {
            // The TMS push happens once, after all documents are processed, including the
            // documents that failed.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        log.info("1.手动发货失败的信息提示:{},入参：{}",sbf.toString(), JSON.toJSONString(param));
        //六.回传status
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList)) {
            // Only a batch in which every document failed returns a failed result. A partial
            // failure returns ok, with the failed documents in failList and the reasons in
            // failMsg.
            if(failList.size() == idList.size()){
                return ApiResult.fail("发货失败：" + sbf.toString());
            }
        }
        //执行回写
        List<String> failList2 = new ArrayList<>();
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            List<Long> doIdList = salLogislogSaveVOListAll.stream()
                    .flatMap(salLogislogSaveVOS -> salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId))
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            salDoRepo.findByIdIn(doIdList);
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("手动发货-发货物流信息回写C端入参:{}",JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVO = new JiDangRespVO();
                sendLogisInfo(salDoLogisParamVO);
            }
        }
        //状态回写第三方销售订单
        log.info("异步调用售后系统订单转工单接口参数：【{}】", saldoIdList);
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        //签收订单
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);
        //总部规约签收
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoMultiSignReqDtoList)){
            // A failed sign, whether returned or thrown, is caught and logged. It does not affect
            // the result of the call.
            salDoMultiSignReqDtoList.forEach(salDoMultiSignReqDto -> {
                try {
                    ApiResult<Boolean> booleanApiResult = salDoCommonServiceImpl.multiSignForSY(salDoMultiSignReqDto);
                    if(!booleanApiResult.isSuccess()){
                        log.error("0.预售订单-总部发货单的签收失败！入参1:{},结果:{}",JSON.toJSONString(salDoMultiSignReqDto),JSON.toJSONString(booleanApiResult));
                        throw new BusinessException("预售订单-总部发货单的签收失败！");
                    }
                } catch (Exception e1){
                    log.error("1.预售订单-总部发货单的签收失败！入参1:{},结果:{}",JSON.toJSONString(salDoMultiSignReqDto),e1.getMessage());
                }
            });
        }
        //总部发货-子供应链订单自动分摊明细
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(salSodAutoAllocSaveVOS)){
            // Auto-allocation runs asynchronously and is not awaited. It runs outside this
            // transaction, and its failures do not reach the caller.
            CompletableFuture.supplyAsync(() -> {
                aotoAllocAndShip(salSodAutoAllocSaveVOS, param);
                return 1;
            });
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setFailList(failList);
        // Success is every loaded document whose doc number is not in failList. Ids that were not
        // found are reported in failList as "id=...".
        List<String> successList = salDoList.stream().map(SalDoDO::getDocNo).filter(e -> !failList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setSuccessList(successList);
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList2)) {
            log.info("手动发货回传C端失败-结果:{},", JSON.toJSONString(failList2));
            salDoShipRespVO.setFailList2(failList2);
        }
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + sbf.toString());
        log.info("2.手动发货失败的信息提示:{},结果:{},入参：{}", sbf.toString(), JSON.toJSONString(salDoShipRespVO), JSON.toJSONString(param));
        return ApiResult.ok(salDoShipRespVO);
    }

}

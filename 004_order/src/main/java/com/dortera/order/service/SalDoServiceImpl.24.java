package com.dortera.order.service;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.lang.Assert;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkForSOTrnDetailVO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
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
    private SalSoRepo salSoRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;

    private final RmiInvStkService rmiInvStkService;

    /**
     * 确认拒收
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> confirmReject(List<Long> idList) {
        // The first element of the check result is taken as the delivery lines being confirmed;
        // all are assumed to belong to one delivery, since only the first line's mas id is used
        // below.
        List result = checkForConfirmReject(idList);
        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(0);

        // Receipt confirmations are looked up by the given ids as delivery line ids; an empty
        // result aborts before any stock is moved.
        List<SalRecvconfDO> salRecvconfDOList = salRecvconfRepo.findByDoDIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salRecvconfDOList)) {
            throw new BusinessException("签收表查询失败！");
        }

        List<Long> salsodIds = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(salsodIds);
        // Every distinct sales order line referenced by the delivery lines must exist, or the
        // write-back would be partial.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOList) || salSoDDOList.size() != salsodIds.size()) {
            throw new BusinessException("订单明细查询失败！");
        }
        Long masId = salDoDDOList.get(0).getMasId();
        SalDoDO salDoDO = salDoRepo.findById(masId).orElseThrow(() -> new BusinessException("发货单查询失败！"));
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // Without a logged-in user detail, the operator id becomes 0 and the name empty.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        List<InvStkForSOTrnDetailVO> invStkForSOTrnDetailVOS = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            InvStkForSOTrnDetailVO invStkForSOTrnDetailVO = new InvStkForSOTrnDetailVO();
            invStkForSOTrnDetailVO.setItemId(salDoDDO.getItemId());
            invStkForSOTrnDetailVO.setWhId(salDoDDO.getWhId());
            // Stock is moved into the rejection inventory function type, with the line's own
            // deter2 as the source side.
            invStkForSOTrnDetailVO.setODeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
            invStkForSOTrnDetailVO.setIDeter2(salDoDDO.getDeter2());
            invStkForSOTrnDetailVO.setPType(salDoDDO.getWhPType());
            invStkForSOTrnDetailVO.setPCode(salDoDDO.getWhPCode());
            invStkForSOTrnDetailVO.setLotNo(salDoDDO.getLotNo());
            invStkForSOTrnDetailVO.setUom(salDoDDO.getUom());
            // The quantity moved is the pending rejecting quantity; it becomes the settled reject
            // quantity below.
            invStkForSOTrnDetailVO.setQty(salDoDDO.getRejectingQty());
            invStkForSOTrnDetailVO.setOpDate(LocalDateTime.now());
            invStkForSOTrnDetailVO.setCreateUserId(userId);
            invStkForSOTrnDetailVO.setSrcDocNo(salDoDO.getDocNo());
            invStkForSOTrnDetailVO.setSrcDocCls(salDoDO.getDocCls());
            invStkForSOTrnDetailVO.setSrcDocId(salDoDO.getId());
            invStkForSOTrnDetailVO.setSrcDocDid(salDoDDO.getId());
            invStkForSOTrnDetailVO.setSrcDocNoLineno(salDoDDO.getLineNo().doubleValue());
            invStkForSOTrnDetailVO.setSrcDocNo2(salDoDDO.getRelateDocNo());
            invStkForSOTrnDetailVO.setSrcDocDid2(salDoDDO.getRelateDocDid());
            invStkForSOTrnDetailVO.setSrcDocCls2(salDoDDO.getRelateDocCls());
            invStkForSOTrnDetailVO.setSrcDocId2(salDoDDO.getRelateDocId());
            invStkForSOTrnDetailVOS.add(invStkForSOTrnDetailVO);
        });
        log.info("发货单号{},确认拒收-调用供应链库存转移参数1:{}", salDoDO.getDocNo(), JSON.toJSONString(invStkForSOTrnDetailVOS));
        // Stock is moved before any quantity is written back; if the remote call fails, the
        // exception rolls back this transaction, but the remote transfer itself is outside that
        // rollback.
        ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkDeter2TrnForDO(invStkForSOTrnDetailVOS);
        if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
            throw new BusinessException("确认拒收-调用供应链库存转移失败！");
        }
        log.info("发货单号{},确认拒收-调用供应链库存转移返回参数:{}", salDoDO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult.getData()));

        LocalDateTime now = LocalDateTime.now();
        salRecvconfDOList.forEach(salRecvconfDO -> {
            // Pending rejection is folded into the settled reject quantity and then cleared, so a
            // second confirmation cannot count it twice.
            BigDecimal rejectQty = AmountUnify.getNormal(salRecvconfDO.getRejectQty()).add(AmountUnify.getNormal(salRecvconfDO.getRejectingQty()));
            salRecvconfDO.setRejectQty(rejectQty);
            salRecvconfDO.setRejectingQty(null);
            salRecvconfDO.setRejectconfirmUserId(userId);
            salRecvconfDO.setRejectconfirmTime(now);
        });
        salRecvconfRepo.saveAll(salRecvconfDOList);

        // Sums the rejecting quantity per sales order line before the delivery lines clear it, so
        // this must run before the loop below. Two delivery lines of 2 and 3 against one order
        // line give 5. A line whose relate doc did is null makes groupingBy throw.
        Map<Long, BigDecimal> rejectingQtyMap = salDoDDOList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.collectingAndThen(Collectors.toList(), objects -> objects.stream().map(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty())).reduce(BigDecimal.ZERO, BigDecimal::add))));
        salDoDDOList.forEach(salDoDDO -> {
            BigDecimal rejectQty = AmountUnify.getNormal(salDoDDO.getRejectQty()).add(AmountUnify.getNormal(salDoDDO.getRejectingQty()));
            BigDecimal confirmQty = AmountUnify.getNormal(salDoDDO.getConfirmQty());
            salDoDDO.setRejectQty(rejectQty);
            salDoDDO.setRejectingQty(null);
            if (!Objects.equals(salDoDDO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()) &&
                    (confirmQty.compareTo(BigDecimal.ZERO) > 0 || rejectQty.compareTo(BigDecimal.ZERO) > 0)) {
                // Reaching the ordered quantity through confirmed plus rejected closes the
                // delivery line (status 30); any smaller total leaves it partly confirmed (15).
                // Example: qty 10, confirmed 6, rejected 4 gives 30; confirmed 6, rejected 3 gives
                // 15.
                if (confirmQty.add(rejectQty).compareTo(salDoDDO.getQty()) >= 0) {
                    salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                } else {
                    salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                }
            }

        });
        salDoDRepo.saveAll(salDoDDOList);

        salSoDDOList.forEach(salSoDDO -> {
            BigDecimal qty = salSoDDO.getQty();
            BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
            BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
            // Order lines with no entry in the map add a null, which getNormal turns into zero so
            // the reject quantity is unchanged.
            BigDecimal rejectingQty = rejectingQtyMap.getOrDefault(salSoDDO.getId(), null);
            BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty()).add(AmountUnify.getNormal(rejectingQty));
            salSoDDO.setRejectQty(rejectQty);
            BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
            //状态是未确认且确认数量或拒收数量>0，则回写确认状态
            if (!Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()) &&
                    (confirmQty.compareTo(BigDecimal.ZERO) > 0 || rejectQty.compareTo(BigDecimal.ZERO) > 0)) {
                // Unlike the delivery line, the order line reaches 30 only when confirmed alone
                // covers qty minus cancelled; rejected quantity does not count toward it here.
                if (confirmQty.compareTo(salSoDDO.getQty().subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                    salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                } else {
                    salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                }
            }
            //待出货打回拣货中
            if (Objects.equals(salSoDDO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode())) {
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
            }
            //物流状态回写
            if (shippedQty.compareTo(qty.add(rejectQty).subtract(cancelQty)) >= 0 && shippedQty.compareTo(BigDecimal.ZERO) > 0) {
                salSoDDO.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
            } else if (shippedQty.compareTo(BigDecimal.ZERO) > 0) {
                salSoDDO.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
            }
        });
        salSoDRepo.saveAll(salSoDDOList);
        // Reloads every line of the delivery, not only the ones confirmed here, so the header
        // status reflects lines untouched by this call as well.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(masId);

        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        // After the save above, the confirmed lines hold a null rejecting quantity, which counts
        // as zero here.
        boolean allMatch2 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).allMatch(bigDecimal -> AmountUnify.getNormal(bigDecimal).compareTo(BigDecimal.ZERO) <= 0);
        //根据发货单明细状态 回写发货单主表状态
        if (allMatch1 || allMatch2) {
            if (allMatch1) {
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            }
            //拒收中标记
            if (allMatch2) {
                salDoDO.setRejectingFlag("0");
            }
            salDoRepo.save(salDoDO);
        }
        //销售单主表状态回写
        Long relateDocId = salDoDO.getRelateDocId();
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId);
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOS)) {
            // An empty status means no rule matched, and the sales order header is left unchanged.
            String docStaus = "";
            //校验行明细状态都为C（行关闭）
            if (salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))) {
                //满足则回写主单关闭
                docStaus = UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode();
            } else {
                List<SalSoDDO> salSoDDOList2 = salSoDDOS.stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
                //行明细并非都为C时，判断筛选后行明细是否为空
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOList2)) {
                    //物流状态都为30（完整出货），主单状态为SHIP（已发货）
                    boolean allMatch3 = salSoDDOList2.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                    if (allMatch3) {
                        docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
                    } else {
                        //物流状态（15（部分出货），30（完整出货））存在，主单状态为PARTSHIP（部分发货）
                        boolean anyMatch = salSoDDOList2.stream().anyMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode()) || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                        if (anyMatch) {
                            docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(docStaus)) {
                String finalDocStaus = docStaus;
                // A missing sales order header fails the whole confirmation and rolls back
                // everything written above.
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO -> {
                    salSoDO.setDocStatus(finalDocStaus);
                    salSoRepo.save(salSoDO);
                }, () -> {
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }
        }
        return ApiResult.ok(idList);
    }

    /**
     * Returns only the lines that still have a rejecting quantity above zero; a delivery with none
     * is rejected as an error instead of returning an empty list.
     */
    public ApiResult<List<SalDoDRespVO>> checkConfirmReject(Long id) {
        if (Objects.isNull(id)) {
            return ApiResult.fail("请选中一条发货单！");
        }
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(id);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            throw new BusinessException("发货单明细查询失败！");
        }

        List<SalDoDDO> salDoDDOList1 = salDoDDOList.stream().filter(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
            throw new BusinessException("选中的发货单没有拒收中数量！");
        }
        List<SalDoDRespVO> salDoDRespVOList = salDoDDOList1.stream().map(SalDoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        return ApiResult.ok(salDoDRespVOList);
    }

    public ApiResult<SalDoShipRespVO> checkJdForShipBatch(List<Long> idList) {
        Assert.notEmpty(idList, "未选择要发货的发货单");
        //校验发货的仓库是否为京云仓
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOList)) {
            throw new BusinessException("发货单信息查询失败！");
        }

        // Deliveries without a warehouse are skipped; if none have one, the check passes.
        List<Long> whIdList = salDoDOList.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIdList)) {
            ApiResult<List<InvWhRpcDTO>> whListByIds = rmiInvStkService.getWhListByIds(whIdList);
            if (!whListByIds.isSuccess()) {
                throw new BusinessException("仓库查询失败！");
            }

            List<InvWhRpcDTO> invWhRpcDTOList = whListByIds.getData();
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invWhRpcDTOList)) {
                // Any warehouse with a non-empty jdwh code blocks manual shipping of the whole
                // batch.
                boolean anyMatch = invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> !StringUtils.isEmpty(invWhRpcDTO.getJdwhCode()));
                if (anyMatch) {
                    throw new BusinessException("发货为京云仓的仓库需要等待京云仓人员发货后，系统自动同步发货信息！");
                }
            }
        }
        return ApiResult.ok();
    }

    /**
     * C端-物流信息传送失败重试任务
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<SalDoShipRespVO>> retrySyncLogisTask() {
        List<Long> idList = salDoRepoProc.findDoIdForRetrySyncLogis();
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        String msg = "C端物流信息传送失败重试任务";
        boolean flag = true;
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(idList)) {
            log.info("1.{}入参:{}", msg, JSON.toJSONString(idList));
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // All pending ids are retried in one call, so one failure fails the whole batch.
                salDoShipRespVOApiResult = retrySyncLogis(idList);
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    flag = false;
                    log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(idList), salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                // Only business exceptions are logged; other failures just mark the run as failed,
                // and the task still returns ok with an empty list.
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(idList), e.getMessage());
                }
                flag = false;
            } finally {
                // The result is collected only on success, so a failed run returns an empty list.
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                }
            }
        }
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(idList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVOList);
    }

}

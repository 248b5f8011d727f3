package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.vo.param.DeliveryAndReceiptVo;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.Tuple;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service("salDoService")
@RequiredArgsConstructor
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {
    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalSceneService salSceneService;

    @Autowired
    private SalSoHoldService salSoHoldService;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepoProc salSoDRepoProc;

    private List checkForConfirmReject(List<Long> idList) {

        if (org.apache.commons.collections4.CollectionUtils.isEmpty(idList)) {
            throw new BusinessException("未选择要确认拒收的发货单明细！");
        }
        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(idList);
        // findAllById skips ids with no row, so a size mismatch means at least one selected line
        // is gone; the whole batch is refused rather than confirming a subset.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList) || salDoDDOList.size() != idList.size()) {
            throw new BusinessException("发货单明细查询失败！");
        }

        salDoDDOList.forEach(salDoDDO -> {
            // A null rejecting quantity is passed through AmountUnify.getNormal before the
            // compare, and zero counts as having nothing to confirm; one such line fails the whole
            // selection.
            if (AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException("选中的发货单没有拒收中数量！");
            }

        });
        // The caller receives a one-element raw list whose only element is the list of loaded
        // lines, not the lines themselves.
        List list = new ArrayList<>();
        list.add(salDoDDOList);
        return list;
    }

    private void checkForRetrySyncLogis(List<Long> idList) {
        Assert.notEmpty(idList, "未选择发货单", new Object[0]);
        // Ids with no matching row are silently absent from the tuples; only a completely empty
        // result is rejected.
        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }

        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = (Long)tuple.get(Q_SAL_DO_DO.id);
            String docNo = (String)tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = (String)tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = (String)tuple.get(Q_SAL_SO_DO.docType2);
            // The order-type check runs before the status check, so a non-C document is reported
            // as such even when its sync status is also wrong.
            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            } else if (!Objects.equals(intfStatus2, "E")) {
                throw new BusinessException(docNo + "只能处理同步状态为传送失败的，请先检查");
            }
        });
    }

    private void checkForRetryPostOMSPartRequest(List<Long> idList) {
        Assert.notEmpty(idList, "未选择发货单", new Object[0]);
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOList)) {
            throw new BusinessException("查询不到发货单信息");
        }

        salDoDOList.forEach(salDoDO -> {
            // Unlike the logistics retry, this accepts every third sync status except "S", so null
            // or pending documents pass.
            if (Objects.equals(salDoDO.getIntfStatus3(), "S")) {
                throw new BusinessException(ApiCode.FAIL, "【" + salDoDO.getDocNo() + "】编号已经传送成功，只能处理同步状态为传送失败的，请先检查！");
            }

        });
    }

    private void checkLogis(SalDoShipVO param) {
        Assert.notNull(param,"更新物流参数不能为空",new Object[0]);
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList,"未选择发货单",new Object[0]);
        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod,"配送方式不能为空",new Object[0]);
        // Self-pickup is rejected outright because these documents are C-side and must carry
        // delivery details.
        Assert.isFalse(Objects.equals(deliverMethod,UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode())
                ,"C端的配送方式不能是自提",new Object[0]);

        // Own delivery (SD) needs a courier name and phone; any other method needs a tracking
        // number plus carrier id, code and name.
        boolean isOwn = Objects.equals(deliverMethod,UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        if(isOwn){
            Assert.notBlank(param.getLogisContactName(),"物流配送人不能为空",new Object[0]);
            Assert.notBlank(param.getLogisContactTel(),"配送人联系方式不能为空",new Object[0]);
        }else {
            Assert.notBlank(param.getLogisDocNo(),"物流单号不能为空",new Object[0]);
            Assert.notNull(param.getLogisCarrierId(),"物流公司不能为空",new Object[0]);
            Assert.notBlank(param.getLogisCarrierCode(),"物流公司编号不能为空",new Object[0]);
            Assert.notBlank(param.getLogisCarrierName(),"物流公司名称不能为空",new Object[0]);
        }

        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }

        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = (Long)tuple.get(Q_SAL_DO_DO.id);
            String docNo = (String)tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = (String)tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = (String)tuple.get(Q_SAL_SO_DO.docType2);
            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            } else if (!Objects.equals(intfStatus2, "S")) {
                throw new BusinessException(docNo + "发货单的物流信息尚未成功同步到C端，请先检查");
            }
        });
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> markBatch(List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // 是否只包含已发货的单据
            boolean allMatch = !values.isEmpty() && values.stream().allMatch(e -> Objects.equals(e, UdcEnum.SAL_DO_STATUS_CF.getValueCode()));
            if (!allMatch) {
                return ApiResult.fail("只有已发货状态的单据，才能标记为妥投");
            }
            // Every document must be in CF (shipped) before any is moved to SEND; a single
            // document in another status blocks the batch.
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_SEND.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok(updateStatusResult.getData());
            } else {
                return ApiResult.fail(updateStatusResult.getMsg());
            }
        } else {
            return ApiResult.fail(statusMapBatch.getMsg());
        }
    }

    private List checkForSign(SalDoSaveVO param) {
        if (ObjectUtils.isEmpty(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        } else {
            List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
            if (ObjectUtils.isEmpty(salDoDSaveVOList)) {
                throw new BusinessException("发货单明细数据为空");
            } else {
                Long doId = param.getId();
                List<Long> ids = new ArrayList<>();
                ids.add(doId);
                List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(ids);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoListByDoIds)) {
                    throw new BusinessException("订单信息查询失败");
                } else {
                    // The C-side decision is taken from the first order returned only; the
                    // remaining orders are checked only on the non-C path.
                    boolean cFlag = Objects.equals(salSoListByDoIds.get(0).getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
                    if (!cFlag) {
                        salSoListByDoIds.forEach(salSoRespVO -> {
                            // Documents whose root source is a purchase order are signed when that
                            // order is received, so signing them here is refused.
                            if (Objects.equals(salSoRespVO.getRootDocCls(), UdcEnum.COM_DOC_CLS_PO.getValueCode())) {
                                throw new BusinessException("此发货单有来源采购订单，不能在此签收，将在采购订单收货时自动签收");
                            }
                        });
                        // Non-C rule: confirm and reject must each be at least zero and together
                        // no more than the shipped quantity; for example qty 10 allows confirm 7
                        // with reject 3, but not confirm 8 with reject 3. Null amounts count as
                        // zero.
                        boolean present = salDoDSaveVOList.stream().anyMatch(salDoDSaveVO -> AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSaveVO.getRejectQty()).compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).add(AmountUnify.getNormal(salDoDSaveVO.getRejectQty())).compareTo(salDoDSaveVO.getQty()) > 0);
                        if (present) {
                            // This throws IllegalArgumentException rather than BusinessException,
                            // so callers that catch only the latter will not see it.
                            throw new IllegalArgumentException("签收数量不允许小于0,拒收数量不允许小于0,签收数量加上拒收数量不能大于实发数量");
                        }
                        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(ids);
                        if (statusMapBatch.isSuccess()) {
                            Map<Long, String> statusMap = statusMapBatch.getData();
                            String status = statusMap.get(doId);
                            // Signing is only allowed from CF (shipped) or SEND (delivered); a
                            // null status from a missing id falls into the error branch.
                            if (Objects.equals(status, UdcEnum.SAL_DO_STATUS_CF.getValueCode()) || Objects.equals(status, UdcEnum.SAL_DO_STATUS_SEND.getValueCode())) {
                                List result = new ArrayList<>();
                                result.add(salSoListByDoIds.get(0));
                                return result;
                            } else {
                                throw new BusinessException("只能选已发货或者已妥投的发货单");
                            }
                        } else {
                            throw new BusinessException(statusMapBatch.getMsg());
                        }
                    } else {
                        // C-side rule is stricter on the lower bound: each line must confirm more
                        // than zero and no more than the shipped quantity, and reject quantities
                        // are not checked.
                        boolean present = salDoDSaveVOList.stream().anyMatch(salDoDSaveVO -> AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(BigDecimal.ZERO) <= 0 || AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(salDoDSaveVO.getQty()) > 0);
                        if (present) {
                            throw new IllegalArgumentException("签收数量不允许小于等于0或大于实发数量");
                        } else {
                            List result = new ArrayList<>();
                            result.add(salSoListByDoIds.get(0));
                            return result;
                        }
                    }
                }
            }
        }
    }

    private void checkIds(List<Long> ids) {
        Assert.isFalse(org.apache.commons.collections4.CollectionUtils.isEmpty(ids), "ID为空", new Object[0]);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult autoDeliveryAndReceipt(DeliveryAndReceiptVo deliveryAndReceiptVo) {

        String docNo = deliveryAndReceiptVo.getDocNo();
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        if (null == salSoDO) {
            throw new BusinessException("订单不存在" + docNo);
        }
        Long salSoId = salSoDO.getId();
        String docCls = salSoDO.getDocCls();


        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
        salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        log.info("查询销售场景信息【{}】", JSON.toJSONString(sceneSelectPageRespVOS));
        // The scene lookup acts only as a gate and for logging; the order is refused when no sales
        // scene matches its type, source, class and OU.
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "对应的销售场景信息查询不到");
        }

        // 审核
        String deliverPolicy = "2";
        ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
        // When verification fails the method skips shipping and still returns ok, so callers
        // cannot tell a held order from a shipped one.
        if (orderVerifyResult.isSuccess()) {
            // 订单状态变更为已审核
            salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
            salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 自动发货
            List<SalDoAutoShipParamVO> salDoAutoShipParamVOList = new ArrayList<>();
            SalDoAutoShipParamVO salDoAutoShipParamVO = new SalDoAutoShipParamVO();
            // The ship parameter carries the sales-order id, not a delivery-document id, and no
            // logistics records are supplied.
            salDoAutoShipParamVO.setId(salSoId);
            salDoAutoShipParamVO.setSalLogislogSaveVOS(null);
            salDoAutoShipParamVOList.add(salDoAutoShipParamVO);
            log.info("订单编号:" + docNo + ",订单类别:" + docCls + ",发货策略:" + deliverPolicy + ",自动发货参数：{}" +
                    ",订单场景:{}", JSON.toJSONString(salDoAutoShipParamVOList),
                    JSON.toJSONString(sceneSelectPageRespVOS.get(0)));
            ApiResult<List<Long>> apiResult = autoShip(salDoAutoShipParamVOList, deliverPolicy);
            if (apiResult.isSuccess()) {
                // A successful result carries the ids that failed to ship; these are only logged
                // and do not roll back the transaction.
                log.info("自动发货失败的订单id为:{}", apiResult.getData());
            } else {
                log.error("自动发货失败:{}", apiResult.getMsg());
                // Throwing here rolls back the status changes made above, because the method is
                // transactional on any exception.
                throw new BusinessException("自动发货失败");
            }
        }
        return ApiResult.ok();
    }
}

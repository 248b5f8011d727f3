package com.dortera.order.service;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.query.SalDoUpdateLogisDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.Tuple;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalLogislogService salLogislogService;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private RmiTmsService rmiTmsService;

    /**
     * An empty or null id list is rejected. An empty query result returns an empty list, not an
     * error.
     */
    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByIdList(List<Long> idList) {
        if (CollectionUtils.isEmpty(idList)) {
            throw new BusinessException("参数不能为空");
        }
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByIdList(idList);
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // 标识为B时转为"1"，否则为"0"
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        return ApiResult.ok(salDoForSuppRespDTOS);
    }

    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByDocNoList(@NotNull(message = "参数值不能为空") List<String> docNoList) {
        if (CollectionUtils.isEmpty(docNoList)) {
            throw new BusinessException("参数不能为空");
        }
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByDocNoList(docNoList);
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // 标识为B时转为"1"，否则为"0"
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        return ApiResult.ok(salDoForSuppRespDTOS);
    }

    private void checkLogis(SalDoUpdateLogisDTO param) {
        Assert.notNull(param, "更新物流参数不能为空");
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList, "未选择发货单");
        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod, "配送方式不能为空");
        // Pickup ("SE") is rejected because this path only serves C-side orders. "SD"
        // (self-delivery) requires contact details, and every other method requires the carrier
        // and tracking fields.
        Assert.isFalse(Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode()), "C端的配送方式不能是自提");
        boolean isOwn = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        if (isOwn) {
            Assert.notBlank(param.getLogisContactName(), "物流配送人不能为空");
            Assert.notBlank(param.getLogisContactTel(), "配送人联系方式不能为空");
        } else {
            Assert.notBlank(param.getLogisDocNo(), "物流单号不能为空");
            Assert.notNull(param.getLogisCarrierId(), "物流公司不能为空");
            Assert.notBlank(param.getLogisCarrierCode(), "物流公司编号不能为空");
            Assert.notBlank(param.getLogisCarrierName(), "物流公司名称不能为空");
        }
        // Every selected shipping order must come from a C-type sales order and must already have
        // been synced successfully ("S"). The first one that fails stops the whole request.
        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }
        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = tuple.get(Q_SAL_DO_DO.id);
            String docNo = tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = tuple.get(Q_SAL_SO_DO.docType2);

            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            }
            if (!Objects.equals(intfStatus2, "S")) {
                throw new BusinessException(docNo + "发货单的物流信息尚未成功同步到C端，请先检查");
            }
        });

    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updateLogis(SalDoUpdateLogisDTO param) {
        // Validation failures are caught here and returned as a failed ApiResult, so nothing has
        // been written yet and the transaction has nothing to roll back. Failures after this point
        // throw instead and roll back the deletes and inserts below.
        List<Long> idList = param.getIdList();
        try {
            // 校验
            checkLogis(param);
        } catch (Exception e) {
            log.error("修改物流失败", e);
            return ApiResult.fail("修改物流失败：" + e.getMessage());
        }
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if (CollectionUtils.isEmpty(salDoDOS)) {
            throw new BusinessException("查询不到发货单信息");
        }
        List<SalDoDDO> byMasIdIn = salDoDRepo.findByMasIdIn(idList);
        if (CollectionUtils.isEmpty(byMasIdIn)) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        boolean hasLogisContact = Objects.equals(param.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        LocalDateTime now = LocalDateTime.now();
        List<SalLogislogSaveVO> salLogislogSaveVOList = new ArrayList<>();
        // Writes one log row per detail line. The sales-order id is used for both masId and soId,
        // while doId and doDId point to the shipping order.
        byMasIdIn.forEach(e -> {
            SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
            salLogislogSaveVO.setMasId(e.getRelateDocId());
            salLogislogSaveVO.setSoId(e.getRelateDocId());
            salLogislogSaveVO.setSoDId(e.getRelateDocDid());
            salLogislogSaveVO.setDoId(e.getMasId());
            salLogislogSaveVO.setDoDId(e.getId());
            salLogislogSaveVO.setDeliverMethod(param.getDeliverMethod());
            salLogislogSaveVO.setLogisCarrierId(param.getLogisCarrierId());
            salLogislogSaveVO.setLogisCarrierCode(param.getLogisCarrierCode());
            salLogislogSaveVO.setLogisCarrierName(param.getLogisCarrierName());
            salLogislogSaveVO.setLogisDocNo(param.getLogisDocNo());
            salLogislogSaveVO.setLogisContactName(param.getLogisContactName());
            salLogislogSaveVO.setLogisContactTel(param.getLogisContactTel());
            salLogislogSaveVO.setLogisTime(now);
            salLogislogSaveVOList.add(salLogislogSaveVO);
        });
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        // Self-delivery ("SD") has no tracking number, so nothing is pushed to TMS in that case.
        if (!hasLogisContact) {
            // Builds one push per distinct, non-empty receiver phone, all sharing the same
            // tracking number. For example, three orders with phones A, A and B give two pushes.
            // If no order has a phone, a single push is sent without one.
            List<String> phoneNos = salDoDOS.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO1 = new TmsLogisticsInfoParamDTO();
                    tmsLogisticsInfoParamDTO1.setLogisticsDocNo(param.getLogisDocNo());
                    tmsLogisticsInfoParamDTO1.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO1);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        // 删除历史物流数据
        ApiResult<List<Long>> listApiResult = salLogislogService.deleteByDoIdIn(idList);
        if (!listApiResult.isSuccess()) {
            log.info("修改物流-删除物流信息失败！");
            throw new BusinessException("修改物流-删除物流信息失败！");
        }
        // 记录本次物流操作日志
        ApiResult<List<Long>> createApiResult = salLogislogService.createBatch(salLogislogSaveVOList);
        if (!createApiResult.isSuccess()) {
            log.info("修改物流-物流信息创建失败");
            throw new BusinessException(ApiCode.FAIL, "修改物流-物流信息创建失败");
        }
        if (!hasLogisContact){
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        // 逐个发货单将物流信息回写C端，并记录回写结果
        idList.forEach(id -> {
            // Ids with no matching loaded order are only logged and skipped. The loop never aborts
            // the whole update.
            salDoDOS.stream().filter(salDoDO -> Objects.equals(id, salDoDO.getId())).findAny().ifPresentOrElse(salDoDO -> {
                SalDoLogisUpdateParamVO salDoLogisParamVO = new SalDoLogisUpdateParamVO();
                salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
                salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
                salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                if (hasLogisContact) {
                    // Self-delivery has no carrier or tracking number, so both fields are sent as
                    // "-1". This overrides the tracking number set just above.
                    salDoLogisParamVO.setTranSimNumId("-1");
                    salDoLogisParamVO.setShiptranno("-1");
                } else {
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                }
                // Contact details are sent only when both the name and the phone are non-empty.
                // For carrier delivery this is optional and may be absent.
                if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                    salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                    salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                }
                boolean successflag = true;
                ApiResult<JiDangRespVO> jiDangRespVOApiResult;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                log.info("发货修改物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                try {
                    jiDangRespVOApiResult = salLogislogService.sendJiDangRequestUpdate(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        successflag = false;
                        throw new BusinessException("发货物流信息修改回写C端失败！");
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    // The C side signals success with code 0 as a Long. Any other value, including
                    // null, counts as failure.
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        successflag = false;
                        throw new BusinessException("修改物流信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } catch (Exception e) {
                    // Only failures whose root cause is a BusinessException are logged with the
                    // request payload. Other exceptions still set the "E" status but are not
                    // logged here.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("修改物流信息-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    successflag = false;
                } finally {
                    salDoDO.setDeliverMethod(param.getDeliverMethod());
                    // Every shipping order that is found is marked "S" or "E" here, even when the
                    // C-side call threw. A failed write-back is therefore recorded in intfStatus2
                    // rather than rolling back the log rows, so checkLogis rejects that order on
                    // the next update until its status is "S" again.
                    salDoDO.setIntfStatus2(successflag ? "S" : "E");
                    // When the call fails before any data comes back, this stores the JSON message
                    // of the empty JiDangRespVO created above, not a value left over from an
                    // earlier order.
                    salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
                }
            }, () -> log.error("修改物流信息-发货物流信息回写C端-发货单查询失败，id:{}", id));
        });
        // All loaded orders are saved in one batch after the loop, so the per-order status is
        // persisted even when some write-backs failed.
        salDoRepo.saveAll(salDoDOS);
        return ApiResult.ok(true);
    }
}

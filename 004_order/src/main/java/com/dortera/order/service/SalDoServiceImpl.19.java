package com.dortera.order.service;
import cn.hutool.core.exceptions.ExceptionUtil;
import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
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
    private SalSoRepo salSoRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalDoDService salDoDService;

    @Autowired
    private SalLogislogService salLogislogService;

    private final RmiTmsService rmiTmsService;

    /**
     * 发货更新销售订单状态
     * @param salSoId
     * @param docNo
     */
    public void updateSalSoStatusForShip(Long salSoId, String docNo) {
        // Lines with status C are left out, so they neither block nor count toward the shipped
        // status. If every line is C, the order status is left unchanged.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoId).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(salSoDDOS)) {
            return;
        }
        // All remaining lines at logistics status 30 means fully shipped. Otherwise any line at 15
        // or 30 means partly shipped. If neither holds, docStaus stays empty and nothing is saved.
        boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
        String docStaus = "";
        if (allMatch) {
            docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
        } else {
            boolean anyMatch = salSoDDOS.stream().anyMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode()) || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if (anyMatch) {
                docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
            }
        }
        if (!StringUtils.isEmpty(docStaus)) {
            Optional<SalSoDO> optionalSalSoDO = salSoRepo.findById(salSoId);
            if (!optionalSalSoDO.isPresent()) {
                throw new BusinessException(docNo + "对应的销售订单查询失败！");
            }
            SalSoDO salSoDO = optionalSalSoDO.get();
            salSoDO.setDocStatus(docStaus);
            salSoRepo.save(salSoDO);
        }
    }

    /**
     * 修改物流
     * @param param
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> updateLogis(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        /**物流信息*/
        try {
            // A validation failure returns a failed ApiResult instead of throwing, so nothing is
            // written and nothing is rolled back.
            checkLogis(param);
        } catch (Exception e) {
            log.error("修改物流失败", e);
            return ApiResult.fail("修改物流失败：" + e.getMessage());
        }

        //2,查询所有的发货单信息
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if (CollectionUtils.isEmpty(salDoDOS)) {
            throw new BusinessException("查询不到发货单信息");
        }
        ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasIdIn(idList);
        if (!apiResult.isSuccess()) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
        if (CollectionUtils.isEmpty(salDoDRespVOList)) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        // hasLogisContact is true only for deliver method SD. In that case no TMS push is built or
        // sent.
        boolean hasLogisContact = Objects.equals(param.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        //3,组装有效的发货单明细信息，包括物流事实
        LocalDateTime now = LocalDateTime.now();
        List<SalLogislogSaveVO> salLogislogSaveVOList = new ArrayList<>();
        // One log row is built per delivery-order line. All rows share the same carrier data from
        // the parameter and the same timestamp.
        salDoDRespVOList.forEach(doDetail -> {
            SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
            salLogislogSaveVO.setMasId(doDetail.getRelateDocId());
            salLogislogSaveVO.setSoId(doDetail.getRelateDocId());
            salLogislogSaveVO.setSoDId(doDetail.getRelateDocDid());
            salLogislogSaveVO.setDoId(doDetail.getMasId());
            salLogislogSaveVO.setDoDId(doDetail.getId());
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
        //4,组装推送物流的数据
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        if (!hasLogisContact) {
            // One TMS record is built per distinct non-empty receiver phone across all the
            // delivery orders. For example, three orders with phones A, A and B give two records.
            List<String> phoneNos = salDoDOS.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO phoneInfo = new TmsLogisticsInfoParamDTO();
                    phoneInfo.setLogisticsDocNo(param.getLogisDocNo());
                    phoneInfo.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(phoneInfo);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        //5,物流写入 sal_so_logislog
        //5.1,先删除该发货单的物流信息
        ApiResult<List<Long>> listApiResult = salLogislogService.deleteByDoIdIn(idList);
        if (!listApiResult.isSuccess()) {
            log.info("修改物流-删除物流信息失败！");
            throw new BusinessException("修改物流-删除物流信息失败！");
        }
        ApiResult<List<Long>> createResult = salLogislogService.createBatch(salLogislogSaveVOList);
        if (!createResult.isSuccess()) {
            log.info("修改物流-物流信息创建失败");
            throw new BusinessException(ApiCode.FAIL, "修改物流-物流信息创建失败");
        }
        //6,推送物流到tms
        if (!hasLogisContact) {
            // This push runs after the log rows are written and before the C-end write-back. An
            // exception here rolls back the log changes.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        //7,物流信息回写C端，并记录回写状态
        idList.forEach(id -> {
            // Each requested id is matched against the loaded delivery orders; an id with no
            // loaded row is only logged and skipped, so one bad id does not fail the batch.
            salDoDOS.stream().filter(salDoDO -> Objects.equals(id, salDoDO.getId())).findAny().ifPresentOrElse(salDoDO -> {
                SalDoLogisUpdateParamVO salDoLogisParamVO = new SalDoLogisUpdateParamVO();
                salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
                salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
                salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                if (hasLogisContact) {
                    // When the deliver method is SD, the carrier code and tracking number are sent
                    // as "-1" instead of the parameter values.
                    salDoLogisParamVO.setTranSimNumId("-1");
                    salDoLogisParamVO.setShiptranno("-1");
                } else {
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                }
                // Delivery contact details are sent only when both the name and the phone are
                // non-empty.
                if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                    salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                    salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                }
                boolean successflag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                log.info("发货修改物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                // Any failure of the C-end write-back is caught here and never rolls back the
                // transaction; the outcome is recorded on the delivery order as intfStatus2 "S" or
                // "E".
                try {
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequestUpdate(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        successflag = false;
                        throw new BusinessException("发货物流信息修改回写C端失败！");
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    // A successful transport result is not enough: the body code must equal 0L,
                    // otherwise the update counts as failed.
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        successflag = false;
                        throw new BusinessException("修改物流信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } catch (Exception ex) {
                    Throwable exp = ExceptionUtil.getRootCause(ex);
                    if (exp instanceof BusinessException) {
                        log.error("修改物流信息-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), ex.getMessage());
                    }
                    successflag = false;
                } finally {
                    salDoDO.setDeliverMethod(param.getDeliverMethod());
                    salDoDO.setIntfStatus2(successflag ? "S" : "E");
                    salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
                }
            }, () -> {
                log.error("修改物流信息-发货物流信息回写C端-发货单查询失败，id:{}", id);
            });
        });
        // Saves every loaded delivery order, including the write-back status set in the finally
        // block.
        salDoRepo.saveAll(salDoDOS);
        return ApiResult.ok();
    }

}

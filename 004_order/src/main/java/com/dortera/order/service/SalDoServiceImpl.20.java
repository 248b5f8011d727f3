package com.dortera.order.service;

import cn.hutool.core.exceptions.ExceptionUtil;
import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalLogislogBaseRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
    private SalLogislogRepoProc salLogislogRepoProc;

    @Autowired
    private SalDoDService salDoDService;

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private SalLogislogService salLogislogService;

    private final RmiInvStkService rmiInvStkService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> retrySyncLogis(List<Long> idList){
        //发货回写C端状态返回集合
        List<String> failList2 = new ArrayList<>();

        try {
            // Validation failures come back as a failed result instead of an exception, while the
            // lookup failures below throw and roll back the transaction.
            checkForRetrySyncLogis(idList);
        }catch (Exception e){
            log.error("重新同步C端失败",e);
            return ApiResult.fail("重新同步C端失败："+e.getMessage());
        }

        //查询发货单数据
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOS)){
            throw new BusinessException("查询不到发货单信息");
        }

        //查询发货单明细数据
        ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasIdIn(idList);
        if(!apiResult.isSuccess()){
            throw new BusinessException("查询不到发货单明细信息");
        }
        List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOList)){
            throw new BusinessException("查询不到发货单明细信息");
        }
        // Delivery lines are grouped by their header id so each delivery order can pick up only
        // its own lines in the loop below.
        Map<Long, List<SalDoDRespVO>> detatilMap = salDoDRespVOList.stream().collect(Collectors.groupingBy(SalDoDRespVO::getMasId));

        //查询订单数据
        List<Long>  soIds = salDoDOS.stream().map(SalDoDO::getRelateDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<SalSoRespVO>> apiResult1 = salSoService.findIdBatch(soIds);
        if (!apiResult1.isSuccess()){
            throw  new BusinessException("查询不到订单信息");
        }
        List<SalSoRespVO> salSoRespVOList = apiResult1.getData();
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoRespVOList)){
            throw  new BusinessException("查询不到订单信息");
        }

        //查询订单明细数据
        List<Long>  salsodIds = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByIdIn(salsodIds);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)){
            throw new BusinessException("查询不到订单明细信息");
        }

        //查询物流信息
        List<SalLogislogBaseRespVO> logisBaseByDoIdList = salLogislogRepoProc.findLogisBaseByDoIdList(idList);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(logisBaseByDoIdList)){
            throw new BusinessException("查询不到物流信息");
        }

        String msg = "发货物流信息回写C端校验失败:";
        //遍历组装参数
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        List<Long> doIdList = new ArrayList<>();

        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
        // Warehouses are fetched only for orders not shipped by the self-delivery method, because
        // only those payloads use warehouse contact and address data.
        List<Long> whIds = salDoDOS.stream().filter(salDoDO -> !Objects.equals(salDoDO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())).map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)){
            //查询仓库信息
            invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
        // Payloads are built in idList order, so index i in salDoLogisParamVOList and doIdList
        // always refers to the same delivery order; the send loop depends on that pairing.
        idList.forEach(aLong -> {
            SalDoDO salDoDO = null;
            Optional<SalDoDO> optionalSalDoDO = salDoDOS.stream().filter(doDO -> Objects.equals(doDO.getId(), aLong)).findAny();
            if (optionalSalDoDO.isPresent()) {
                salDoDO = optionalSalDoDO.get();
            } else{
                log.info("重新同步C端,查询不到发货单信息,id:{}",aLong);
                // A missing record for any requested id fails the whole call before any request is
                // sent, so the batch is all or nothing up to this point.
                throw  new BusinessException("查询不到发货单信息");
            }
            SalDoDO finalSalDoDO = salDoDO;

            // An id with no lines, or a null group, fails here, even though the whole line list
            // was non-empty overall.
            List<SalDoDRespVO> salDoDRespVOS = detatilMap.getOrDefault(aLong,null);
            if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOS)){
                log.info("重新同步C端,查询不到发货单明细信息,id:{}",aLong);
                throw new BusinessException("查询不到发货单明细信息");
            }

            SalSoRespVO salSoRespVO = null;
            Optional<SalSoRespVO> salSoRespVO1 = salSoRespVOList.stream().filter(salSoRespVO2 -> Objects.equals(salSoRespVO2.getId(),finalSalDoDO.getRelateDocId())).findAny();
            if (salSoRespVO1.isPresent()){
                salSoRespVO = salSoRespVO1.get();
            }else {
                log.info("重新同步C端,查询不到订单信息,id:{}",aLong);
                throw  new BusinessException("查询不到订单信息");
            }

            SalLogislogBaseRespVO logislogBaseRespVO = null;
            // If several logistics records share this delivery order id, findAny picks an
            // unspecified one of them.
            Optional<SalLogislogBaseRespVO> salLogislogBaseRespVO = logisBaseByDoIdList.stream().filter(salLogislogBaseRespVO2 -> Objects.equals(salLogislogBaseRespVO2.getDoId(), aLong)).findAny();
            if(salLogislogBaseRespVO.isPresent()){
                logislogBaseRespVO = salLogislogBaseRespVO.get();
            }else {
                log.info("重新同步C端,查询不到物流信息,id:{}",aLong);
                throw  new BusinessException("查询不到物流信息");
            }


            SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();

            //物流单号
            salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
            //出库单号
            salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
            //销售订单号
            salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
            //配送的开始时间
            salDoLogisParamVO.setContainerDate(salDoDO.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
            //物流运单号
            salDoLogisParamVO.setShiptranno(logislogBaseRespVO.getLogisDocNo());
            //备注信息
            salDoLogisParamVO.setRemark(salDoDO.getRemark());

            //物流运输公司代码、收货人、电话、收货地址
            if (Objects.equals(salDoDO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())) {
                // Self-delivery orders send "-1" as the carrier code and skip the warehouse
                // lookup, so their receiver fields stay unset unless the logistics record supplies
                // a contact.
                salDoLogisParamVO.setTranSimNumId("-1");
            }else {
                //物流运输公司代码
                salDoLogisParamVO.setTranSimNumId(logislogBaseRespVO.getLogisCarrierCode());
                //收货人详细信息
                if (Objects.nonNull(salDoDO.getWhId()) && !org.apache.commons.collections4.CollectionUtils.isEmpty(finalInvWhRespVOS)){
                    // If no warehouse matches the order's whId, the receiver fields are left unset
                    // and no error is raised.
                    finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(),finalSalDoDO.getWhId())).findAny().ifPresent(invWhRespVO -> {
                        //收货人
                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                        //电话
                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                        //省
                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                        // 市
                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                        // 区
                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                        // 街道地址
                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                    });
                }
            }

            // A contact name and phone on the logistics record override the warehouse contact set
            // above, but only when both are non-empty; if either is blank, the warehouse values
            // stay.
            if (!StringUtils.isEmpty(logislogBaseRespVO.getLogisContactName()) && !StringUtils.isEmpty(logislogBaseRespVO.getLogisContactTel())) {
                salDoLogisParamVO.setDeliveryName(logislogBaseRespVO.getLogisContactName());
                salDoLogisParamVO.setDeliveryTelephone(logislogBaseRespVO.getLogisContactTel());
            }

            //存放发货回写C端明细参数list
            List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
            // Every delivery line must map to a sales order line; a single unmatched line aborts
            // the whole batch before anything is sent.
            salDoDRespVOS.forEach(salDoDRespVO -> {
                Optional<SalSoDRespVO> optionalSalSoDRespVO = salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(),salDoDRespVO.getRelateDocDid())).findAny();
                if (optionalSalSoDRespVO.isPresent()){
                    SalSoDRespVO salSoDRespVO = optionalSalSoDRespVO.get();
                    //回写c端所需明细
                    SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                    //发货明细skuCode
                    salDoLogisDetailParamVO.setItemId(salDoDRespVO.getItemCode());
                    //发货明细数量
                    salDoLogisDetailParamVO.setQty(salDoDRespVO.getQty().doubleValue());
                    //订单明细outerLineNo
                    salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                    salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                }  else{
                    log.info("重新同步C端,查询不到订单明细信息,id:{}",aLong);
                    throw  new BusinessException("查询不到订单明细信息");
                }

            });

            //订单明细数据
            salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
            //发货回写c端入参
            salDoLogisParamVOList.add(salDoLogisParamVO);
            //发货单id
            doIdList.add(aLong);
        });

        // This guards against an empty payload list; since every id either adds a payload or
        // throws, it only triggers when idList itself is empty.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            log.info("重新同步C端,待同步信息为空");
            throw new BusinessException("待同步信息为空");
        }

        // Each delivery order is sent on its own, and a failed call is caught and recorded instead
        // of rethrown, so one failure does not stop the rest or roll back the status update.
        for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
            SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
            boolean flag = true;
            JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
            log.info("重新同步C端-发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
            try {
                ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                if (jiDangRespVOApiResult.isSuccess()) {
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    //返回结果
                    if(Objects.equals(jiDangRespVOApiResultData.getCode(),0L)){
                        flag = true;
                    }else {
                        //失败原因
                        log.error("重新同步C端-发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                        flag = false;
                    }
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("重新同步C端-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                }
                flag = false;
            } finally {
                // This runs whether the send succeeded or threw, so every delivery order gets an
                // interface status of "S" or "E" before saveAll.
                Long doId = doIdList.get(i);
                if(!flag){
                    // Failures are reported by the delivery document number, which is also the
                    // value sent as the logistics bill number.
                    failList2.add(salDoLogisParamVO.getLogisticsBillNo());
                }
                //标记中间表状态
                boolean finalFlag = flag;
                JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                salDoDOS.stream().filter(salDoDO2 -> Objects.equals(salDoDO2.getId(),doId)).findAny().ifPresent(salDoDO1 -> {
                    salDoDO1.setIntfStatus2(finalFlag ? "S" : "E");
                    // The response data is left as an empty JiDangRespVO when the call fails or
                    // throws, so es3 is written from that empty object in those cases.
                    salDoDO1.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                });
            }
        }

        //更新中间表状态
        salDoRepo.saveAll(salDoDOS);

        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        // The fail list is set on the response only when something failed; the overall result is
        // ok even if every send failed.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList2)){
            log.info("重新同步C端失败-结果:{},",JSON.toJSONString(failList2));
            salDoShipRespVO.setFailList2(failList2);
        }
        return ApiResult.ok(salDoShipRespVO);
    }
}

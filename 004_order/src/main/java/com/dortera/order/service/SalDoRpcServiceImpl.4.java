package com.dortera.order.service;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);

    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private SalLogislogService salLogislogService;
    @Autowired
    private SalSceneService salSceneService;
    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private RmiTmsService rmiTmsService;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;


    /**
     * Runs in its own new transaction, so these writes commit or roll back apart from any caller
     * transaction. Any exception escaping the per-order loop rolls back every delivery order built
     * in this call, not just the failing one.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<List<String>> shipBySupp(List<SalDoShipReqDTO> salDoShipReqDTOList, String methodType) {

        // checkData returns a two-slot list: slot 0 holds the sales order headers and slot 1 holds
        // the sales order lines. The code below depends on that order.
        List<List> result = null;
        boolean flag0 = Objects.equals(methodType, "0"),
                flag1 = Objects.equals(methodType, "1"),
                flag2 = Objects.equals(methodType, "2");
        try {
            log.info("供应链导入一件代发入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // A failed check is turned into a failure result before anything is written, so bad
            // input never reaches the save steps.
            result = checkData(salDoShipReqDTOList, methodType);
        } catch (Exception e) {
            log.info("生成发货单类型:{},检查不通过：{}", methodType, e.getMessage());
            return ApiResult.fail(e.getMessage());
        }

        List<SalSoRespVO> resultSalSoRespVOS = result.get(0);
        // Keyed by order number, and on duplicate keys the first order wins. An input order number
        // that is missing from this map makes the lookup in the main loop return null and throws
        // there.
        Map<String, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        List<SalSoDRespVO> resultSalSoDRespVOList = result.get(1);
        LocalDateTime now = LocalDateTime.now();

        // Only methodType "0" gets the TYPE2_A subtype. Both "1" and "2", and any other value, get
        // TYPE2_B.
        String docType2 = flag0 ? UdcEnum.SAL_DO_TYPE2_A.getValueCode() : UdcEnum.SAL_DO_TYPE2_B.getValueCode();

        Map<Long, String> lineTypeMap = new HashMap<>();
        List<SalSoAllocRespVO> salSoAllocRespVOS = new ArrayList<>();
        Map<Long, List<SalSoAllocRespVO>> allocMap = new HashMap<>();
        // Line types and allocations are loaded only for methodType "0". For the other modes
        // finalAllocMap stays empty, and the warehouse branch that reads it never runs.
        if (flag0) {
            List<Long> idList = resultSalSoRespVOS.stream().map(SalSoRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }

            // 查询配货信息
            salSoAllocRespVOS = salSoAllocService.findBySoIds(idList).getData();
            if (CollectionUtils.isEmpty(salSoAllocRespVOS)) {
                return ApiResult.fail("查询配货信息失败");
            }
            allocMap = salSoAllocRespVOS.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));
        }
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        //电话过滤
        List<SalSoRespVO> filterPhoneSoRespVOS = resultSalSoRespVOS.stream().filter(s -> !StringUtils.isEmpty(s.getCustContactTel())).distinct().collect(Collectors.toList());
        // Gathers tracking numbers for the carrier push. Only the first detail line of each input
        // order is read, so the first line is treated as the source of logistics data for the
        // whole order, and an order with no detail lines throws here.
        salDoShipReqDTOList.forEach(salDoShipReqDTO -> {
            String dtoDocNo = salDoShipReqDTO.getDocNo();
            String logisDocNo = salDoShipReqDTO.getSalDoShipDetailReqDTOList().get(0).getLogisDocNo();
            if (!StringUtils.isEmpty(logisDocNo)) {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(logisDocNo);
                // Attaches the phone number only when the matching order has a non-empty contact
                // phone. Otherwise the push entry carries the tracking number alone.
                filterPhoneSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), dtoDocNo)).findAny().ifPresent(salSoRespVO -> {
                    tmsLogisticsInfoParamDTO.setPhone(salSoRespVO.getCustContactTel());
                });
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        });
        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        // Copied into a variable that is never reassigned so the lambda below can capture it.
        Map<Long, List<SalSoAllocRespVO>> finalAllocMap = allocMap;
        List<Long> saldoIdList = new ArrayList<>();
        List<Long> salSoIdListForSign = new ArrayList<>();

        salDoShipReqDTOList.forEach(e1 -> {
            String docNo = e1.getDocNo();
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(docNo);
            Long salSoId = salSoRespVO.getId();
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                log.info("导入一件代发-订单编号:{},订单场景查询参数:{}", docNo, JSON.toJSONString(salSceneSelectQueryParamVO));
                throw  new BusinessException(docNo + "对应的订单场景查询不到！");
            }

            //单据场景,取第一条
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);

            //是否C端订单
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());

            // Policy "2" marks the scene for automatic ship-and-sign. Sign-off is queued only when
            // this is set and the order is a C-end order, as in the final step of the loop.
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");

            List<SalSoAllocRespVO> salSoAllocRespVOList = finalAllocMap.get(salSoId);
            List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOList = e1.getSalDoShipDetailReqDTOList();
            //物流信息
            SalDoShipDetailReqDTO salDoShipDetailReqDTO2 = salDoShipDetailReqDTOList.get(0);
            // An empty tracking number on the first detail line selects the SD delivery method. A
            // non-empty one selects EX, and C-end carrier code "-1" is tied to the SD case.
            boolean deliverMethodFlag = StringUtils.isEmpty(salDoShipDetailReqDTO2.getLogisDocNo());
            String deliverMethod = deliverMethodFlag ? UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode() : UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();

            //发货单
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            // Each input order gets a fresh delivery order number from the remote sequence
            // service. Numbers drawn before a rollback are not returned to the sequence.
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            // A null operating unit is stored as 0 rather than left null.
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            salDoDO.setDocType(salSoRespVO.getDocType());
            salDoDO.setDocType2(docType2);
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(now);
            salDoDO.setRelateDocType(salSoRespVO.getDocType());
            salDoDO.setRelateDocNo(salSoRespVO.getDocNo());
            salDoDO.setDocDate(now);

            salDoDO.setCustId(salSoRespVO.getCustId());
            salDoDO.setCustCode(salSoRespVO.getCustCode());
            salDoDO.setCustName(salSoRespVO.getCustName());
            salDoDO.setDeliverMethod(deliverMethod);
            salDoDO.setCarrier(salSoRespVO.getCarrier());
            salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());

            //收获信息带过来
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());

            if (flag1 || flag2) {
                //供应商发货
                salDoDO.setSuppFlag("1");
                salDoDO.setSuppId(e1.getSuppId());
                if (flag1) {
                    salDoDO.setGenType(UdcEnum.SAL_SO_FULFILL_POLICY_SUPP.getValueCode());
                }
                if (flag2) {
                    salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                }
            } else {
                //仓库取配货信息中的仓库
                salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                // Takes the warehouse from any allocation that has both a warehouse and deter2
                // set. If no allocation qualifies, both fields stay null.
                salSoAllocRespVOList.stream().filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2())).findAny().ifPresent(v -> {
                    salDoDO.setWhId(v.getWhId());
                    salDoDO.setDeter2(v.getDeter2());
                });
            }
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDO.setRelateDocId(salSoRespVO.getId());
            // Each security field falls back to the order's agent employee, business unit or
            // operating unit when the order leaves it null.
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();

            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            List<Long> salSoDIds = new ArrayList<>();
            // Delivery lines are renumbered from 1 in input order, apart from the sales order line
            // numbers, which are kept in relateDocLineno.
            AtomicInteger lineNo = new AtomicInteger(1);
            salDoShipDetailReqDTOList.forEach(v -> {
                //回写行信息
                BigDecimal salLineNo = v.getLineNo();
                String itemCode = v.getItemCode();
                // Input line numbers are BigDecimal. They are shown as longs in messages and
                // matched with compareTo, so 1 and 1.0 count as the same line.
                String msg2 = docNo + "中行号:" + AmountUnify.getLongValue(salLineNo) + ",编码:" + itemCode;
                // One-element array so the lambda can hand the match out. The else branch throws,
                // so index 0 is set whenever the next line runs.
                SalSoDRespVO[] salSoDRespVO2 = {null};
                resultSalSoDRespVOList.stream()
                        .filter(t -> Objects.equals(salSoRespVO.getId(), t.getMasId()) && salLineNo.compareTo(t.getLineNo()) == 0)
                        .findAny().ifPresentOrElse(t -> {
                            salSoDRespVO2[0] = t;
                        }, () -> {
                            throw new BusinessException(msg2 + "商品查询不到订单明细，不允许发货！");
                        });
                SalSoDRespVO salSoDRespVO = salSoDRespVO2[0];
                Long soDId = salSoDRespVO.getId();
                //行信息
                SalDoDDO salDoDDO = new SalDoDDO();
                salDoDDO.setMasId(salDoId);
                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                salDoDDO.setLineType(salSoDRespVO.getLineType());
                salDoDDO.setItemId(salSoDRespVO.getItemId());
                salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                salDoDDO.setItemName(salSoDRespVO.getItemName());
                salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                salDoDDO.setLotNo(salSoDRespVO.getLotNo());
                BigDecimal demandQty = v.getDemandQty();
                salDoDDO.setDemandQty(demandQty);
                String uom = salSoDRespVO.getUom();
                salDoDDO.setUom(uom);
                // Shipped quantity is set equal to the requested quantity, and the weight, volume
                // and amount below are all derived from it. For example, qty 3 at price 10.50
                // gives amt 31.50.
                salDoDDO.setQty(demandQty);
                salDoDDO.setDemandDate(salSoDRespVO.getDemandDate());
                salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
                salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                salDoDDO.setPrice(salSoDRespVO.getPrice());
                BigDecimal addAmt = salDoDDO.getQty().multiply(salSoDRespVO.getPrice());
                salDoDDO.setAmt(addAmt);
                salDoDDO.setLogisStatus("0");
                salDoDDO.setConfirmStatus("0");
                salDoDDO.setConfirmQty(BigDecimal.ZERO);
                salDoDDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDDO.setRelateDocNo(salSoRespVO.getDocNo());
                salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                salDoDDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDDO.setRelateDocId(salSoRespVO.getId());
                salDoDDO.setRelateDocDid(salSoDRespVO.getId());
                SalDoDDO save = salDoDRepo.save(salDoDDO);
                save.getId();

                //回写订单
                List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                // Draft and waiting lines count by requested quantity, while confirmed, sent and
                // done lines count by actual quantity. For example, DR 2 plus CF 3 gives pushedQty
                // 5.
                BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
                ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                BigDecimal qty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
                ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
                BigDecimal pushedQty = demandQty2.add(qty2);
                String msg1 = "回写订单条目失败:" + docNo + "中的行号:" + AmountUnify.getLongValue(salLineNo) + ",编号:" + itemCode;
                salSoDRepo.findById(soDId).ifPresentOrElse(salSoDDO -> {
                    // Rule: the order line quantity plus its rejected quantity must be at least
                    // the pushed total. For example, qty 10 plus reject 0 against pushed 11 throws
                    // and rolls back the whole call.
                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
                        log.info("供应商一件代发-" + msg1 + "商品过量发货，请检查。");
                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                    }
                    salSoDDO.setPushedQty(pushedQty);
                    // Any non-zero pushed quantity marks picking as DONE. Only exactly zero leaves
                    // it WT.
                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());

                    // Shipped quantity and shipped amount build up across calls, and a null stored
                    // value counts as zero.
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty()).add(demandQty);
                    BigDecimal shippedAtm = AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(addAmt);
                    salSoDDO.setShippedQty(shippedQty);
                    salSoDDO.setShippedAtm(shippedAtm);
                    salSoDDO.setShipConfirmTime(now);
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    throw new BusinessException(ApiCode.FAIL, msg1 + "数据查询不到！");
                });

                salSoDIds.add(soDId);
            });
            //物流信息发货回写
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException("发货单明细查询失败！");
            }
            salDoDDOList.forEach(v -> {
                Long relateDocDid = v.getRelateDocDid();
                SalLogislogSaveVO salLogislogSaveVO1 = new SalLogislogSaveVO();
                // masId and soId both hold the sales order id.
                salLogislogSaveVO1.setMasId(salSoId);
                salLogislogSaveVO1.setSoId(salSoId);
                salLogislogSaveVO1.setSoDId(relateDocDid);
                salLogislogSaveVO1.setDoId(v.getMasId());
                salLogislogSaveVO1.setDoDId(v.getId());
                salLogislogSaveVO1.setDeliverMethod(deliverMethod);
                // Every line gets the carrier data from the first input detail line.
                salLogislogSaveVO1.setLogisCarrierId(salDoShipDetailReqDTO2.getLogisCarrierId());
                salLogislogSaveVO1.setLogisCarrierCode(salDoShipDetailReqDTO2.getLogisCarrierCode());
                salLogislogSaveVO1.setLogisCarrierName(salDoShipDetailReqDTO2.getLogisCarrierName());
                salLogislogSaveVO1.setLogisDocNo(salDoShipDetailReqDTO2.getLogisDocNo());
                salLogislogSaveVO1.setLogisContactName(salDoShipDetailReqDTO2.getLogisContactName());
                salLogislogSaveVO1.setLogisContactTel(salDoShipDetailReqDTO2.getLogisContactTel());
                salLogislogSaveVO1.setLogisTime(now);
                salLogislogSaveVOList1.add(salLogislogSaveVO1);
            });
            if (!CollectionUtils.isEmpty(salLogislogSaveVOList1)) {
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("导入一件代发发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "导入一件代发发货-" + docNo + "物流信息创建失败");
                }
                //C端订单回写集档接口
                if (cFlag) {
                    // The C-end payload is built from the first logistics record only, since all
                    // records share the same carrier data.
                    String msg = "发货物流信息回写C端校验失败:";
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO1 = new SalDoLogisParamVO();
                    salDoLogisParamVO1.setLogisticsBillNo(saveSalDo.getDocNo());
                    salDoLogisParamVO1.setTmlNumId(salSoRespVO.getDocNo());
                    salDoLogisParamVO1.setSoNumId(salSoRespVO.getOuterNo());
                    salDoLogisParamVO1.setContainerDate(saveSalDo.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO1.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO1.setRemark(salSoRespVO.getRemark());
                    if (deliverMethodFlag) {
                        salDoLogisParamVO1.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO1.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        //发货人信息 仓库信息
                        if (Objects.nonNull(saveSalDo.getWhId())) {
                            List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(saveSalDo.getWhId());
                            if (!CollectionUtils.isEmpty(invWhRpcDTOList)) {
                                invWhRpcDTOList.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), saveSalDo.getWhId())).findAny().ifPresent(invWhRespVO -> {
                                    salDoLogisParamVO1.setDeliveryName(invWhRespVO.getContPerson());
                                    salDoLogisParamVO1.setDeliveryTelephone(invWhRespVO.getTel());
                                    salDoLogisParamVO1.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                    salDoLogisParamVO1.setDeliveryCityName(invWhRespVO.getCityName());
                                    salDoLogisParamVO1.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                    salDoLogisParamVO1.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                });
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName()) && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO1.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO1.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }
                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    //明细信息
                    salDoDDOList.forEach(salDoDDO ->
                            resultSalSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(salSoDRespVO -> {
                                SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                                salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                                salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                                salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                                salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                            }));
                    salDoLogisParamVO1.setSoItemQtyList(salDoLogisDetailParamVOS);
                    //回写c端集队
                    salDoLogisParamVOList.add(salDoLogisParamVO1);
                    //设置对应发货的物流记录
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            //修改来源订单明细
            List<Long> salSoDIdList = salSoDIds.stream().distinct().collect(Collectors.toList());
            // Ship status is updated once per distinct order line, because several input lines can
            // point at the same order line.
            salSoCommonService.updateSalSoShipStatus(salSoDIdList, "1");

            saldoIdList.add(salDoId);
            if (cFlag && isAutoShipAndSign) salSoIdListForSign.add(salSoId);
        });
        //推送物流单号
        if (!CollectionUtils.isEmpty(tmsLogisticsInfoParamDTOS)) {
            // The tracking push runs only after every order has been saved, so a failure in the
            // loop above means nothing is pushed.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }

        List<String> failList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            //修改推送状态
            List<Long> doIdList = salLogislogSaveVOListAll.stream().flatMap(salLogislogSaveVOS ->
                    salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(doIdList);
            // A failed C-end send does not roll anything back. The order is added to failList as
            // orderNo@deliveryNo and its delivery order is marked E instead of S.
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                try {
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (jiDangRespVOApiResult.isSuccess()) {
                        jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                        // Only code 0 from the remote side counts as success. Any other code,
                        // including null, is a failure.
                        if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                            log.error("发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } catch (Exception e) {
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    // The finally block records the status whether the send succeeded, returned a
                    // failure or threw.
                    Long doId = salLogislogSaveVOList.get(0).getDoId();
                    if (!flag) {
                        failList.add(salDoLogisParamVO.getTmlNumId() + "@" + salDoLogisParamVO.getLogisticsBillNo());
                    }
                    boolean finalFlag = flag;
                    JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                    byIdIn.stream().filter(salDoDO ->
                            Objects.equals(salDoDO.getId(), doId)
                    ).findAny().ifPresent(salDoDO -> {
                        salDoDO.setIntfStatus2(finalFlag ? "S" : "E");
                        // es3 keeps the raw response message and is empty when the send threw or
                        // the result was not successful.
                        salDoDO.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                    });
                }
            }
            salDoRepo.saveAll(byIdIn);
        }
        // Both follow-up calls receive the full lists built in the loop, and either list may be
        // empty.
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);
        if (CollectionUtils.isEmpty(failList)) {
            return ApiResult.ok();
        }else {
            log.info("导入一件代发发货-结果:{}", JSON.toJSONString(failList));
            // Partial C-end failures still return ok. The caller has to check the returned list to
            // tell them apart from full success.
            return ApiResult.ok(failList);
        }
    }

}

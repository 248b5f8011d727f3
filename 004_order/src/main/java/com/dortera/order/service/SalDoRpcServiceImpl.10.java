package com.dortera.order.service;
import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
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
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsDSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;
import com.google.common.collect.Lists;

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

/**
 * Dubbo RPC service that turns imported shipment requests into delivery orders, with their lines,
 * stock movements, logistics records and write-backs.
 */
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
    private SalSoAllocRepo salSoAllocRepo;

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
     * 非一件代发-导入发货
     *
     * @param salDoShipReqDTOList 集合-发货单创建参数
     * @param methodType          发货类型 0/1/2
     * @param recvWhId            收货仓库ID
     * @param recvDeter2          收货地点
     * @return 回写C端失败的单号列表
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> salDoShipReqDTOList, String methodType, Long recvWhId, String recvDeter2) {
        // checkData2 must return a list of exactly three lists: index 0 is the sales orders, index
        // 1 the sales order lines and index 2 the allocation rows. The casts below depend on that
        // order. If validation throws, the method returns a failure before anything is written.
        List result = null;
        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 = Objects.equals(methodType, "1");
        boolean flag2 = Objects.equals(methodType, "2");
        try {
            log.info("非一件代发生成发货单入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // 校验
            result = this.checkData2(salDoShipReqDTOList, methodType);
        } catch (Exception e) {
            log.info("非一件代发生成发货单类型:{},检查不通过：{}", methodType, e.getMessage());
            return ApiResult.fail(e.getMessage());
        }
        List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
        // On a duplicate docNo the first sales order wins. Each request is later looked up by its
        // docNo, so every request docNo must be present in this map.
        Map<String, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
        Map<Long, SalSoDRespVO> salSoDRespVOMap = resultSalSoDRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        List<SalSoAllocRespVO> resultSalSoAllocRespVOList = (List<SalSoAllocRespVO>) result.get(2);
        Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = resultSalSoAllocRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        LocalDateTime now = LocalDateTime.now();
        //设置发货单单据类型2
        String docType2 = flag0 ? UdcEnum.SAL_DO_TYPE2_A.getValueCode() : UdcEnum.SAL_DO_TYPE2_B.getValueCode();
        // 行配置信息
        Map<Long, String> lineTypeMap = new HashMap<>();
        List<Long> idList = new ArrayList<>();
        // Line configuration is loaded only for methodType "0". For "1" and "2" the map stays
        // empty, so no lookup ever yields "1". Those lines then get no stock entries and are
        // shipped at their full demand quantity further down.
        if (flag0) {
            // --查询销售单行配置信息
            idList = resultSalSoRespVOS.stream().map(SalSoRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // An empty result stops the whole import for methodType "0". Later lookups treat only
            // the value "1" as a stock-managed line.
            lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }
        }
        Map<Long, String> finalLineTypeMap = lineTypeMap;

        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // When there is no logged-in user detail, stock and purchase records are written with user
        // id 0 and an empty creator name.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";

        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        //发货物流参数
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();

        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();

        List<Long> whIds = resultSalSoAllocRespVOList.stream().map(SalSoAllocRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(whIds)) {
            invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;

        // 收集好存入tms所需数据
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        // Only sales orders with a contact phone can supply a phone to the TMS entries. An entry
        // for an order without one is still pushed, just without a phone.
        List<SalSoRespVO> filterPhoneSoRespVOS = resultSalSoRespVOS.stream().filter(s -> !StringUtils.isEmpty(s.getCustContactTel())).distinct().collect(Collectors.toList());
        salDoShipReqDTOList.forEach(salDoShipReqDTO -> {
            String dtoDocNo = salDoShipReqDTO.getDocNo();
            // Only the first detail row's waybill number is read. Every request therefore needs at
            // least one detail row, or get(0) throws.
            String logisDocNo = salDoShipReqDTO.getSalDoShipDetailReqDTOList().get(0).getLogisDocNo();
            if (!StringUtils.isEmpty(logisDocNo)) {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(logisDocNo);
                filterPhoneSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), dtoDocNo)).findAny().ifPresent(
                        salSoRespVO -> {
                            tmsLogisticsInfoParamDTO.setPhone(salSoRespVO.getCustContactTel());
                        }
                );
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        });

        // 写表 明细、主表
        List<Long> saldoIdList = new ArrayList<>();
        List<Long> salSoIdListForSign = new ArrayList<>();
        // Each request produces exactly one delivery order. All of them run inside one
        // REQUIRES_NEW transaction, so a BusinessException for any request rolls back every order
        // in the batch. Failures in the C-end write-back further down do not roll back; they are
        // collected instead.
        salDoShipReqDTOList.forEach(e -> {
            String docNo = e.getDocNo();
            // The request docNo must match a sales order returned by validation, otherwise getId()
            // throws on null.
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(docNo);
            Long salSoId = salSoRespVO.getId();
            // 选中的分配单行
            List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            // 选中的分配单行ID
            List<Long> allocIds = salDoShipDetailReqDTOList.stream().map(SalDoShipADetailReqDTO::getId).distinct().collect(Collectors.toList());
            //选中的分配单行for当前销售单id
            List<SalSoAllocRespVO> salSoAllocRespVOList = resultSalSoAllocRespVOList.stream().filter(salSoAllocRespVO -> allocIds.contains(salSoAllocRespVO.getId())).collect(Collectors.toList());
            //销售单<<--配送信息取第一个值
            SalDoShipADetailReqDTO salDoShipADetailReqDTO2 = salDoShipDetailReqDTOList.get(0);
            // The delivery method is decided from the first detail row only. An empty waybill
            // number means self delivery; any waybill number means third-party logistics.
            boolean deliverMethodFlag = StringUtils.isEmpty(salDoShipADetailReqDTO2.getLogisDocNo());
            //无运单号录入，自配送；有运单号录入，第三方物流
            String deliverMethod = deliverMethodFlag ? UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode() : UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();
            // B.保存主表
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            // A new "DO" number is generated per request, so a retried import gets new numbers
            // rather than reusing old ones.
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            // A null operating-unit id is stored as 0 on the delivery order.
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            //BU ID取销售单
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            salDoDO.setDocType(salSoRespVO.getDocType());
            salDoDO.setDocType2(docType2);
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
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
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            //省
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            //市
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            //区
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            //街道
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            //收货仓库
            salDoDO.setRecvWhId(recvWhId);
            //收货地点
            salDoDO.setRecvDeter2(recvDeter2);
            //联系人
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            //联系方式
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());
            // Any methodType other than "1" or "2", including "0", is treated as non-supplier. Its
            // warehouse and location come from the allocation rows.
            if (!flag1 && !flag2) {
                salDoDO.setSuppFlag("0");
                salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                //取分配的仓库、地点
                salSoAllocRespVOList.stream().filter(v -> (Objects.nonNull(v.getWhId()) && (Objects.nonNull(v.getDeter2())))).findAny().ifPresent(v -> {
                    salDoDO.setWhId(v.getWhId());
                    salDoDO.setDeter2(v.getDeter2());
                });
            } else {
                // Supplier-fulfilled types take the supplier from the request. Type "1" uses the
                // supplier fulfil-policy code as its generation type; type "2" uses auto.
                salDoDO.setSuppFlag("1");
                salDoDO.setSuppId(e.getSuppId());
                if (flag1) {
                    salDoDO.setGenType(UdcEnum.SAL_SO_FULFILL_POLICY_SUPP.getValueCode());
                }
                if (flag2) {
                    salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                }
            }
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDO.setRelateDocId(salSoRespVO.getId());
            // Security fields fall back to the sales order's agent employee, BU and OU when the
            // dedicated security values are null.
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId())
                    ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId())
                    ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId())
                    ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            // The header is saved first because its generated id becomes masId on every line
            // below.
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();
            String salDoDocNo = saveSalDo.getDocNo();
            LocalDateTime localDateTime = LocalDateTime.now();
            // Line numbers restart at 1 for each delivery order and increase by one per detail row
            // in request order, for example 1, 2, 3.
            AtomicInteger lineNo = new AtomicInteger(1);
            salDoShipDetailReqDTOList.forEach(v -> {
                String itemCode = v.getItemCode();
                Long allocId = v.getId();
                // Every detail row id must be an allocation id returned by validation, and its
                // soDId must be a validated sales order line. Otherwise the lookups return null
                // and the getters throw.
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(allocId);
                Long soDId = salSoAllocRespVO.getSoDId();
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(soDId);
                // C.新建发货明细
                SalDoDDO salDoDDO = new SalDoDDO();
                salDoDDO.setMasId(salDoId);
                //新创建的很简单  只是从 1 开始计数
                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                //收货仓库
                salDoDDO.setRecvWhId(recvWhId);
                //收货地点
                salDoDDO.setRecvDeter2(recvDeter2);
                salDoDDO.setLineType(salSoDRespVO.getLineType());
                salDoDDO.setItemId(salSoDRespVO.getItemId());
                salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                salDoDDO.setItemName(salSoDRespVO.getItemName());
                salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                salDoDDO.setLotNo(salSoAllocRespVO.getLotNo());
                BigDecimal demandQty = v.getDemandQty();
                salDoDDO.setDemandQty(demandQty);
                String uom = salSoDRespVO.getUom();
                salDoDDO.setUom(uom);
                //發貨數量默认零
                salDoDDO.setQty(BigDecimal.ZERO);
                salDoDDO.setDemandDate(salSoDRespVO.getDemandDate());
                salDoDDO.setWhId(salSoAllocRespVO.getWhId());
                salDoDDO.setDeter2(salSoAllocRespVO.getDeter2());
                salDoDDO.setWhPType(salSoAllocRespVO.getWhPType());
                salDoDDO.setWhPCode(salSoAllocRespVO.getWhPCode());
                salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                if (Objects.nonNull(salSoDRespVO.getSingleGrossWeight())) {
                    salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                }
                salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
                if (Objects.nonNull(salSoDRespVO.getSingleVolume())) {
                    salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                }
                salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                salDoDDO.setPrice(salSoDRespVO.getPrice());
                //金额：数量*价格
                BigDecimal addAmt = salDoDDO.getQty().multiply(salSoDRespVO.getPrice());
                salDoDDO.setAmt(addAmt);
                salDoDDO.setLogisStatus("0");
                salDoDDO.setConfirmStatus("0");
                salDoDDO.setConfirmQty(BigDecimal.ZERO);
                salDoDDO.setSoAllocId(salSoAllocRespVO.getId());
                salDoDDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDDO.setRelateDocNo(salSoRespVO.getDocNo());
                salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                salDoDDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDDO.setRelateDocId(salSoRespVO.getId());
                salDoDDO.setRelateDocDid(salSoDRespVO.getId());
                salDoDDO.setDeleteFlag(0);
                // 发货单保存明细
                SalDoDDO save = salDoDRepo.save(salDoDDO);
                save.getId();
                // The pushed quantity for the sales order line is rebuilt from every delivery line
                // returned for it, not from this request alone.
                List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                //待出库数量
                BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct()
                        .filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode()))
                        .collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                //出库确认数量
                BigDecimal qty2 = salDoDPushRespVOList.stream().distinct()
                        .filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode()))
                        .collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
                BigDecimal pushedQty = demandQty2.add(qty2);
                String msg1 = "回写订单条目失败:" + docNo + "中的" + itemCode;
                salSoDRepo.findById(soDId).ifPresentOrElse(salSoDDO -> {
                    // Shipping more than ordered is rejected. The ordered quantity plus the reject
                    // quantity (normalised by AmountUnify.getNormal) must not be below the pushed
                    // quantity. With qty 10, reject 0 and pushed 11 this throws; a pushed quantity
                    // of 10 passes.
                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
                        log.info("导入非一件代发-生单-" + msg1 + "商品过量发货，请检查。");
                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                    }
                    //更新发货量
                    salSoDDO.setPushedQty(pushedQty);
                    // 是否拣货完成标记
                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());
                    // 回写销售单
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    // A missing sales order line aborts the whole batch through the same exception
                    // path.
                    log.info("导入非一件代发-生单-" + msg1 + "商品过量发货，请检查。");
                    throw new BusinessException(ApiCode.FAIL, msg1 + "数据查询不到！");
                });
            });
            // Lines are read back from the repository so the stock and logistics steps work on the
            // saved rows with their ids. An empty result aborts the batch.
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException("发货单明细查询失败！");
            }
            // 校验销售单行已推送数量
            List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // The pushed quantities of the affected sales order lines are checked again through
            // the shared service before any stock is moved.
            salSoCommonService.updateSalSoDPushedQtyForCheck(salsodIdList, null);
            // 查询订单场景
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            // The scene is matched on the sales order's type, second type, scene, source and OU,
            // and only active scenes count. No match aborts the batch.
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                log.info("导入非一件代发-订单编号:{},订单场景查询参数:{}", docNo, JSON.toJSONString(salSceneSelectQueryParamVO));
                throw new BusinessException(docNo + "对应的订单场景查询不到！");
            }
            // When several scenes match, only the first one returned decides the lock, auto-ship
            // and sign behaviour.
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            // 库存承诺策略为2时锁库
            boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
            // 发货策略为0或3时不自动发货
            boolean isNotAutoShip = Objects.equals(salSceneRespVO.getDeliverPolicy(), "0") || Objects.equals(salSceneRespVO.getDeliverPolicy(), "3");
            // 是否C类订单
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            // 发货策略为2时发货后自动签收
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");

            // This stays null when no stock entries are built, for example when no line maps to
            // "1".
            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            // Group-internal scene: stock is moved and a purchase receipt is created for the
            // buying side in a single call.
            boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
            // 集团内订单下单生单
            if (syFlag) {
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();

                salDoDDOList.forEach(v -> {
                    // Here the line-type map is looked up by the delivery line id. The other
                    // branch and the quantity write-back look it up by the sales order line id.
                    if (Objects.equals(finalLineTypeMap.get(v.getId()), "1")) {
                        if (lockFlag) {
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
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
                        }
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        // In this branch the 28 entry carries the sales order number as docNo,
                        // while its source id and line id point at the delivery order and delivery
                        // line.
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
                        invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_17);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());

                        // 来源单据取销售单
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());

                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                // The purchase receipt and stock call are made only when at least one 28 entry was
                // built.
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    purGrOuterSaveDTO.setOuterNo(salDoDocNo);
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoId);
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    // The purchase relation uses the root document fields of the saved delivery
                    // order, which this method never sets itself.
                    purGrOuterSaveDTO.setRelateDocNo(saveSalDo.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(saveSalDo.getRootDocId());

                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(saveSalDo.getWhId());
                    purGrOuterSaveDTO.setDeter2(saveSalDo.getDeter2());

                    List<PurSsDSaveDTO> purGrDSaveVOList = new ArrayList<>();
                    // Purchase receipt lines are built from every delivery line, including lines
                    // that produced no 28 entry.
                    salDoDDOList.forEach(v -> {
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
                        // getRootDocLineno() must be non-null here, or doubleValue() throws.
                        purGrDOuterSaveDTO.setRelateDocLineno(v.getRootDocLineno().doubleValue());
                        purGrDOuterSaveDTO.setRelateDocDid(v.getRootDocDId());
                        purGrDOuterSaveDTO.setOuterId(v.getMasId());
                        purGrDOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        purGrDOuterSaveDTO.setOuterNo(salDoDocNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);

                    // 28和37混合
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("订单单号{},导入非一件代发-集团内订单发货-调用供应链生成采购收货单参数1:{},参数2:{}", docNo, params, JSON.toJSONString(purGrOuterSaveDTO));
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO, purGrOuterSaveDTO);
                    // A failed stock or purchase call aborts the whole batch, including delivery
                    // orders already written for earlier requests.
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException(docNo + "对应的发货单（集团内订单适用）出库失败！导入非一件代发!");
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("订单单号{},导入非一件代发-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);

                }
            } else {
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                // C orders book the outbound movement as O_TYPE_01_01; all other orders use
                // O_TYPE_17.
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                //遍历发货明细
                salDoDDOList.forEach(salDoDDO -> {
                    // A line needs type "1" and a non-null, non-zero warehouse to create stock
                    // entries. Lines without a warehouse are skipped here and later shipped in
                    // full.
                    if (Objects.equals(finalLineTypeMap.get(salDoDDO.getRelateDocDid()), "1")
                            && (Objects.nonNull(salDoDDO.getWhId()) && (!(salDoDDO.getWhId() == 0L)))) {
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(salDoDDO.getRelateDocNo());
                        invStkCommon37InSaveDTO.setSrcDocId(salDoDDO.getRelateDocId());
                        invStkCommon37InSaveDTO.setSrcDocDid(salDoDDO.getRelateDocDid());
                        invStkCommon37InSaveDTO.setSrcDocDDid(salDoDDO.getSoAllocId());
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon37InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon37InSaveDTO.setQty(salDoDDO.getDemandQty());
                        // The 37 entry takes its line number from the sales order line; the 28
                        // entry takes the delivery line's own number.
                        invStkCommon37InSaveDTO.setLineNo(salDoDDO.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon37InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon37InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(salDoDocNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(salDoDDO.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(salDoDDO.getId());
                        invStkCommon28InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon28InSaveDTO.setQty(salDoDDO.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(salDoDDO.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(invStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        // 来源单据取销售单
                        invStkCommon28InSaveDTO.setSrcDocNo2(salDoDDO.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(salDoDDO.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(salDoDDO.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });

                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    // 28和37混合
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("订单单号{},非一件代发-导入发货-调用供应链出库参数:{}", docNo, params);
                    // C类订单按销售出库场景调用
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException("非一件代发-导入发货出库失败！");
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("订单单号{},非一件代发-导入发货-调用供应链出库返回参数:{}", docNo, params);
                }

            }
            List<String> toCList = Lists.newArrayList();
            // This copy exists because the lambda below can only capture an effectively final
            // variable.
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            salDoDDOList.forEach(v -> {
                //匹配的数据返回成功才回写发货单行的发货数量，否则保持0
                if (Objects.equals(finalLineTypeMap.get(v.getRelateDocDid()), "1")) {
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId()))
                            .findAny().ifPresent(
                                    invStkQtyResultDTO -> {
                                        v.setQty(invStkQtyResultDTO.getQty());
                                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                            v.setLotNo(invStkQtyResultDTO.getLotNo());
                                        }
                                    }
                            );
                } else {
                    v.setQty(v.getDemandQty());
                }
                // Weight, volume and amount are now derived from the final quantity, with null
                // unit values normalised by AmountUnify.getNormal. For example, qty 5 at price
                // 12.5 gives an amount of 62.5.
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Logistics status becomes 30 when the line is fully shipped and 15 when partly
                // shipped. A line with zero quantity keeps status "0".
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    // Shipped quantity and shipped amount on the sales order line accumulate
                    // across deliveries rather than being overwritten.
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    // 发货出库时间
                    salSoDDO.setShipConfirmTime(localDateTime);

                    // 按销售方式赋值-采购状态-字段
                    if (Objects.equals(salSoDDO.getSellMethod(), UdcEnum.SAL_SELL_METHOD_2.getValueCode())) {
                        salSoDDO.setPurStatus("3");
                        toCList.add(salSoDDO.getOuterLineno());//发货行号-销售订单行号
                    }

                    salSoDRepo.save(salSoDDO);
                });

                // The allocation row records its shipped quantity and is linked back to this
                // delivery order and line.
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(saveSalDo.getDocCls());
                    salSoAllocDO.setRelateDocType(saveSalDo.getDocType());
                    salSoAllocDO.setRelateDocId(saveSalDo.getId());
                    salSoAllocDO.setRelateDocNo(saveSalDo.getDocNo());
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            // The ship status of the touched sales order lines is updated before the delivery
            // header is confirmed.
            salSoCommonService.updateSalSoShipStatus(salsodIdList, "1");

            // The header is confirmed with the request's document date as its document time. The
            // object saved here is the instance built above, not the one returned by the first
            // save.
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(e.getDocDate());
            salDoRepo.save(salDoDO);
            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            // 回写销售单数据 已发货量，待发货量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList, null);
            // 发货生成物流信息
            salDoDDOList.forEach(v -> {
                Long relateDocDid = v.getRelateDocDid();
                SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
                //销售订单ID
                salLogislogSaveVO.setMasId(salSoId);//销售订单ID
                salLogislogSaveVO.setSoId(salSoId);//销售订单ID
                salLogislogSaveVO.setSoDId(relateDocDid);//-销售单明细ID
                salLogislogSaveVO.setDoId(v.getMasId());//发货单ID
                salLogislogSaveVO.setDoDId(v.getId());//发货单明细ID
                salLogislogSaveVO.setDeliverMethod(deliverMethod);//-发货方式
                salLogislogSaveVO.setLogisCarrierId(salDoShipADetailReqDTO2.getLogisCarrierId());//-物流承运商ID
                salLogislogSaveVO.setLogisCarrierCode(salDoShipADetailReqDTO2.getLogisCarrierCode());//-物流承运商编码
                salLogislogSaveVO.setLogisCarrierName(salDoShipADetailReqDTO2.getLogisCarrierName());//-物流承运商名称
                salLogislogSaveVO.setLogisDocNo(salDoShipADetailReqDTO2.getLogisDocNo());//-物流单号
                salLogislogSaveVO.setLogisContactName(salDoShipADetailReqDTO2.getLogisContactName());//-物流公司联系人
                salLogislogSaveVO.setLogisContactTel(salDoShipADetailReqDTO2.getLogisContactTel());//-物流公司联系方式
                // 物流时间取单据日期
                salLogislogSaveVO.setLogisTime(e.getDocDate());
                salLogislogSaveVOList1.add(salLogislogSaveVO);
            });
            // A failed logistics batch aborts the whole import.
            if (!CollectionUtils.isEmpty(salLogislogSaveVOList1)) {
                // 保存销售物流
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("非一件代发导入发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "非一件代发导入发货-" + docNo + "物流信息创建失败");
                }
                // 判断 是否是C单 和是否手动发货
                if (cFlag && isNotAutoShip) {
                    // 回写C单
                    //查询发货的商品明细
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
                    if (CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }
                    String msg = "发货物流信息回写C端校验失败:";
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                    // 物流单号(ERP)-取发货单号
                    salDoLogisParamVO.setLogisticsBillNo(salDoDocNo);
                    // 货柜编号=销售单单号
                    salDoLogisParamVO.setTmlNumId(salSoRespVO.getDocNo());
                    // SO单号-来源销售单外部单号
                    salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                    // 货柜日期=发货日期
                    salDoLogisParamVO.setContainerDate(e.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    // 物流单号-取物流信息中的物流单号
                    salDoLogisParamVO.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    // 订单备注-来源销售单备注
                    salDoLogisParamVO.setRemark(salSoRespVO.getRemark());
                    //未录入物流单号
                    if (deliverMethodFlag) {
                        //默认写-1
                        salDoLogisParamVO.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        // 发货方取发货仓库信息
                        if (Objects.nonNull(e.getWhId()) && !CollectionUtils.isEmpty(finalInvWhRespVOS)) {
                            finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), e.getWhId())).findAny().ifPresent(
                                    invWhRespVO -> {
                                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                    }
                            );
                        }
                    }

                    // A logistics contact name and phone, when both are present, replace the
                    // warehouse contact.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName())
                            && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }

                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDDOList1.forEach(
                            salDoDDO -> {
                                //发货数量=实际销售发货量
                                //销售单行号=销售单明细中的[外部销售单行号]
                                resultSalSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(
                                        salSoDRespVO -> {
                                            SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                                            salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                                            salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                                            salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                                            salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                                        }
                                );
                            }
                    );
                    salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
                    // These two lists are appended together so that the same index pairs a
                    // write-back request with its logistics records. The loop below depends on
                    // that pairing.
                    salDoLogisParamVOList.add(salDoLogisParamVO);
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            saldoIdList.add(salDoId);
            // Auto-sign only applies to C orders whose scene has deliver policy "2".
            if (cFlag && isAutoShipAndSign) {
                salSoIdListForSign.add(salSoId);
            }
        });

        // 发货单传输tms
        if (!CollectionUtils.isEmpty(tmsLogisticsInfoParamDTOS)) {
            // All waybills are pushed to TMS in one call, after every delivery order has been
            // written.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }

        // 记录发货失败的
        List<String> failList = new ArrayList<>();

        // C-end write-back failures do not throw. Each failure is recorded as
        // "salesOrderNo@deliveryNo", and the delivery order is marked with status E instead of S.
        if (!CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            List<Long> doIdList = salLogislogSaveVOListAll.stream().flatMap(salLogislogSaveVOS -> salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId))
                    .filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // The delivery orders are loaded once and updated in memory. They are saved together
            // after the loop.
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(doIdList);
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("非一件代发-发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                try {
                    // Both a failed ApiResult and a non-zero response code count as failure. The
                    // continue statements still run the finally block, so every order gets a
                    // status.
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        flag = false;
                        continue;
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        log.error("非一件代发-发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                        flag = false;
                        continue;
                    }
                } catch (Exception e) {
                    // Only exceptions whose root cause is a BusinessException are logged. Any
                    // other exception is still marked as a failure, but without a log entry.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("非一件代发-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    // Every logistics record in one group shares the same delivery order id, so
                    // the first record identifies the order.
                    Long doId = salLogislogSaveVOList.get(0).getDoId();
                    if (!flag) {
                        failList.add(salDoLogisParamVO.getTmlNumId() + "@" + salDoLogisParamVO.getLogisticsBillNo());
                    }
                    boolean finalFlag = flag;
                    JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                    byIdIn.stream().filter(salDoDO -> Objects.equals(salDoDO.getId(), doId)).findAny().ifPresent(
                            salDoDO -> {
                                salDoDO.setIntfStatus2(finalFlag ? "S" : "E");
                                // The raw JSON message from the C end is stored on the delivery
                                // order, and stays empty when the call failed before a response
                                // arrived.
                                salDoDO.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                            }
                    );
                }
            }
            salDoRepo.saveAll(byIdIn);
        }
        // 推送OMS，在回写C端之后
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);

        // 发货后自动签收
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);

        // When there are no failures the result carries no data. Otherwise the call still succeeds
        // and returns the failed "salesOrderNo@deliveryNo" entries.
        if (CollectionUtils.isEmpty(failList)) {
            return ApiResult.ok();
        }
        log.info("导入非一件代发发货-结果:{}", JSON.toJSONString(failList));
        return ApiResult.ok(failList);
    }

}

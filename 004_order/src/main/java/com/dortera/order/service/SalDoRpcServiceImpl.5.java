package com.dortera.order.service;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoPurShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoPurShipReqDTO;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.util.InvStk28Enum;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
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
    private SalSoAllocRepo salSoAllocRepo;

    @Autowired
    private SalSoAllocService salSoAllocService;

    @Autowired
    private RmiInvStkService rmiInvStkService;

    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalRecvconfRepo salRecvconfRepo;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> shipByPur(List<SalDoPurShipReqDTO> salDoShipReqDTOList, SalDoSignUserInfoDto salDoSignUserInfoDto) {
        // checkPurData returns a list of three: sales headers, sales details and UOM conversions.
        // Any exception from it is turned into a fail result before anything is written.
        List result = null;
        try {
            log.info("分子公司采购收货时，生成总部销售发货单，入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // 返回值
            // item0: list (主信息)
            // item1: list (明细信息)
            // item2: list (转换率信息)
            result = checkPurData(salDoShipReqDTOList, salDoSignUserInfoDto);
        } catch (Exception e) {
            log.info("分子公司采购收货时，生成总部销售发货单检查不通过：{}", e.getMessage());
            return ApiResult.fail(e.getMessage());
        }

        // 销售主单列表
        List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
        // 销售主单列表Map
        Map<Long, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream()
                .collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        // 销售明细
        List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
        // 销售明细Map
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = resultSalSoDRespVOList
                .stream()
                .collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        // 转换率列表
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(2);
        // 收货请求单
        List<Long> idList = salDoShipReqDTOList.stream().map(SalDoPurShipReqDTO::getId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // An empty map fails the whole call. A line whose id is missing from the map is treated as
        // not reserved (not "1").
        Map<Long, String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
        if (MapUtils.isEmpty(lineTypeMap)) {
            return ApiResult.fail("查询行配置信息失败");
        }
        // 查询这些销售单配货主信息
        List<SalSoAllocRespVO> salSoAllocRespVOS = (List<SalSoAllocRespVO>) salSoAllocService.findBySoIds(idList).getData();
        if (CollectionUtils.isEmpty(salSoAllocRespVOS)) {
            return ApiResult.fail("查询配货信息失败");
        }
        // 配货信息Map
        Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOS.stream()
                .collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));
        // 当前时间
        LocalDateTime now = LocalDateTime.now();

        // These are all sales detail ids across every request. They are used once at the end to
        // recompute sales amounts.
        List<Long> salsodIdList = salDoShipReqDTOList.stream().flatMap(salDoPurShipReqDTO -> salDoPurShipReqDTO.getSalDoPurShipDetailReqDTOList().stream().map(SalDoPurShipDetailReqDTO::getRelateDocDid)).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        List<Long> saldoIdList = new ArrayList<>();

        // 遍历发货单信息，生成销售发货单,然后出库。
        long userId = salDoSignUserInfoDto.getConfirmUserId();
        String userName = salDoSignUserInfoDto.getConfirmUserName();
        salDoShipReqDTOList.forEach(purShipReq -> {
            Long id = purShipReq.getId();
            // The sales header, its details and its allocations are all looked up by the request
            // id. A request id that checkPurData did not return would give null here.
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(id);
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.get(id);
            List<SalSoAllocRespVO> salSoAllocRespVOList = allocMap.get(id);
            // --------------------------------------------------生成发货单> 主-----------------------------------------------------------
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            // A null OU id is stored as 0 on the DO. The SecOuId fallback below still uses the raw
            // value, which may be null.
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            String docType = salSoRespVO.getDocType();
            salDoDO.setDocType(docType);
            // 发货单类型2默认 A
            salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
            // 初始都是未确认
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            // The header warehouse and deter2 come from any detail that has both set. If none has,
            // they stay unset.
            purShipReq.getSalDoPurShipDetailReqDTOList()
                    .stream()
                    .filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2()))
                    .findAny().ifPresent(v -> {
                        salDoDO.setWhId(v.getWhId());
                        salDoDO.setDeter2(v.getDeter2());
                    });
            salDoDO.setDocDate(LocalDateTime.now());

            salDoDO.setCustId(salSoRespVO.getCustId());
            salDoDO.setCustCode(salSoRespVO.getCustCode());
            salDoDO.setCustName(salSoRespVO.getCustName());
            // An empty deliver method on the sales order defaults to EX.
            salDoDO.setDeliverMethod(StringUtils.isEmpty(salSoRespVO.getDeliverMethod()) ?
                    UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode() :
                    salSoRespVO.getDeliverMethod());
            salDoDO.setCarrier(salSoRespVO.getCarrier());
            salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());
            salDoDO.setSuppFlag("0");
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
            Long rootDocId = salSoRespVO.getRootDocId();
            String rootDocNo = salSoRespVO.getRootDocNo();
            String rootDocType = salSoRespVO.getRootDocType();
            String rootDocCls = salSoRespVO.getRootDocCls();
            String docNo = salSoRespVO.getDocNo();
            String docCls = salSoRespVO.getDocCls();
            salDoDO.setRootDocId(rootDocId);
            salDoDO.setRootDocNo(rootDocNo);
            salDoDO.setRootDocType(rootDocType);
            salDoDO.setRootDocCls(rootDocCls);
            salDoDO.setRelateDocId(id);
            salDoDO.setRelateDocNo(docNo);
            salDoDO.setRelateDocType(docType);
            salDoDO.setRelateDocCls(docCls);
            salDoDO.setRelateDoc2Id(purShipReq.getRelateDoc2Id());
            salDoDO.setRelateDoc2No(purShipReq.getRelateDoc2No());
            salDoDO.setRelateDoc2Type(purShipReq.getRelateDoc2Type());
            salDoDO.setRelateDoc2Cls(purShipReq.getRelateDoc2Cls());
            // Each sec field falls back to the matching agent, BU or OU value when it is null.
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            salDoDO.setCreateUserId(userId);
            salDoDO.setCreator(userName);
            salDoDO.setModifyUserId(userId);
            salDoDO.setUpdater(userName);
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();
            Long whId = saveSalDo.getWhId();
            String deter2 = saveSalDo.getDeter2();
            // ------------------------------------生成发货单明细--------------------------------------------------
            // 行号
            AtomicInteger lineNo = new AtomicInteger(1);
            // flag is never read in the shown code.
            boolean[] flag = {true};
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = purShipReq.getSalDoPurShipDetailReqDTOList();
            List<SalDoDDO> salDoDDOS = new ArrayList<>();
            salDoPurShipDetailReqDTOList.forEach(purShipDetail -> {
                    // Every request detail must match an allocation of type PO for the same sales
                    // detail line. Otherwise the whole call fails and the transaction rolls back.
                    // A matched allocation whose sales line is missing is skipped silently, with
                    // no DO line.
                    salSoAllocRespVOList.stream()
                        .filter(salSoAllocRespVO -> Objects.equals(purShipDetail.getRelateDocDid(),  salSoAllocRespVO.getSoDId())
                                && Objects.equals(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode(),salSoAllocRespVO.getAllocType()))
                        .findAny().ifPresentOrElse(salSoAllocRespVO -> {
                             salSoDRespVOList.stream()
                                .filter(v -> Objects.equals(v.getId(), salSoAllocRespVO.getSoDId()))
                                .findAny()
                                .ifPresent(salSoDRespVO -> {
                                    String itemCode = salSoDRespVO.getItemCode();
                                    Long soDId = salSoDRespVO.getId();
                                    SalDoDDO salDoDDO = new SalDoDDO();
                                    //明细
                                    salDoDDO.setMasId(salDoId);
                                    salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                                    salDoDDO.setLineType(salSoDRespVO.getLineType());
                                    salDoDDO.setItemId(salSoDRespVO.getItemId());
                                    salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                                    salDoDDO.setItemName(salSoDRespVO.getItemName());
                                    salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                                    salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                                    salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                                    salDoDDO.setLotNo(purShipDetail.getLotNo());
                                    BigDecimal demandQty = purShipDetail.getDemandQty();
                                    salDoDDO.setDemandQty(demandQty);
                                    salDoDDO.setUom(purShipDetail.getUom());
                                    salDoDDO.setQty(demandQty);
                                    salDoDDO.setDemandDate(now);
                                    salDoDDO.setWhId(purShipDetail.getWhId());
                                    salDoDDO.setDeter2(purShipDetail.getDeter2());
                                    salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                                    salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                                    // A null unit weight, volume or price would fail here. The
                                    // later recalculation wraps them with getNormal.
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
                                    salDoDDO.setSoAllocId(salSoAllocRespVO.getId());
                                    salDoDDO.setRelateDocId(purShipDetail.getRelateDocId());
                                    salDoDDO.setRelateDocNo(purShipDetail.getRelateDocNo());
                                    salDoDDO.setRelateDocType(docType);
                                    salDoDDO.setRelateDocCls(docCls);
                                    salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                                    salDoDDO.setRelateDocDid(soDId);
    
                                    salDoDDO.setRootDocId(purShipDetail.getRootDocId());
                                    salDoDDO.setRootDocNo(purShipDetail.getRootDocNo());
                                    salDoDDO.setRootDocType(salSoDRespVO.getRootDocType());
                                    salDoDDO.setRootDocCls(salSoDRespVO.getRootDocCls());
                                    salDoDDO.setRootDocDId(purShipDetail.getRootDocDId());
                                    salDoDDO.setRootDocLineno(purShipDetail.getRootDocLineno());
                                    salDoDDO.setRelateDoc2Id(purShipDetail.getRelateDoc2Id());
                                    salDoDDO.setRelateDoc2No(purShipDetail.getRelateDoc2No());
                                    salDoDDO.setRelateDoc2Type(purShipReq.getRelateDoc2Type());
                                    salDoDDO.setRelateDoc2Cls(purShipReq.getRelateDoc2Cls());
                                    salDoDDO.setRelateDoc2Did(purShipDetail.getRelateDoc2Did());
                                    salDoDDO.setRelateDoc2Lineno(purShipDetail.getRelateDoc2Lineno());
                                    salDoDDO.setCreateUserId(userId);
                                    salDoDDO.setCreator(userName);
                                    salDoDDO.setModifyUserId(userId);
                                    salDoDDO.setUpdater(userName);
                                    salDoDDOS.add(salDoDDO);
                                });
                            }, () -> {
                                        Long relateDocLineno = AmountUnify.getLongValue(purShipDetail.getRelateDocLineno());
                                        Long rootDocLineno = purShipDetail.getRootDocLineno();
                                        String msg2 = "采购订单单号:" + rootDocNo + ",行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + ",行号:" + relateDocLineno;
                                        throw new BusinessException(ApiCode.FAIL, msg2 + "配货信息查询失败");
            
                            });
            });

            List<SalDoDDO> salDoDDOList = salDoDRepo.saveAll(salDoDDOS);
            // These are the sales detail ids of this DO only. Every status and qty update below is
            // scoped to them.
            List<Long> salsodIdList1 = salDoDDOS.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // 更新销售订单明细已推单数量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList1, "1");
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            // saveSalDo was already dereferenced above, so this branch can never run.
            if (saveSalDo == null) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单查询不到！");
            }
            String salDoDocNo = saveSalDo.getDocNo();

            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单明细查询不到！");
            }

            // ---------------------校验：发货数量不能大于配货数量---------------------------------------------------------------
            List<Long> allocIds = salDoDDOS.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
            // If none of the lines' allocations exist, the request fails. A single missing
            // allocation is caught per line below.
            if (CollectionUtils.isEmpty(allocList)) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的配货单查询不到！");
            }

            // 校验过量发货 - map的key是配货id，value是要货数量
            Map<Long, BigDecimal> demandMap = salDoDDOS.stream()
                    .collect(Collectors.groupingBy(SalDoDDO::getSoAllocId,
                            Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));

            salDoDDOS.forEach(salDoDDO -> {
                Long relateDocLineno = AmountUnify.getLongValue(salDoDDO.getRelateDocLineno());
                Long rootDocLineno = salDoDDO.getRootDocLineno();
                String msg2 = "采购订单单号:" + rootDocNo + ",行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + ",行号:" + relateDocLineno;
                allocList.stream()
                        .filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId()))
                        .findAny()
                        .ifPresentOrElse(salSoAllocDO -> {
                            // 已发货数量
                            BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
                            //此次申请数量
                            BigDecimal demandQty = salDoDDO.getDemandQty();
                            //遍历发货明细，累计要货数量
                            BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
                            // 已配货数量
                            BigDecimal allocQty = salSoAllocDO.getAllocQty();
                            // 发货数量大于0
                            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                                throw new BusinessException(ApiCode.FAIL, msg2 + "申请发货数量不能是0，请检查。");
                            }
                            //如果 已发货+申请发货数量 大于 配货数量 ==> 过量发货
                            if (shippedQty.add(demandQty).compareTo(allocQty) > 0 || shippedQty.add(totalDemandQty).compareTo(allocQty) > 0) {
                                throw new BusinessException(ApiCode.FAIL, msg2 + "过量发货，请检查。");
                            }
                        }, () -> {
                            throw new BusinessException(ApiCode.FAIL, msg2 + "对应的配货单查询不到。");
                        });
            });
            // --------------------------------------------------------出库------------------------------------------
            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            LocalDateTime localDateTime = LocalDateTime.now();
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>(); // 扣减库存集合
            salDoDDOList.forEach(v -> {
                // 占库配货，扣减在手库存
                if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(salDoDocNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());
                    invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    // 发货数量和要货数量一致
                    invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                    // The stock service takes a double line number. The BigDecimal is converted
                    // here.
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(userId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);
                    invStkCommon28InSaveDTO.setOpDate(localDateTime);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
                    // 订单来源信息
                    invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            });
            if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                String params = JSON.toJSONString(common28InSaveDTOList);
                log.info(msg + ",发货单号{},收货生成发货单发货-调用供应链出库参数:{}", saveSalDo.getDocNo(), params);
                // The remote stock call is outside this transaction. If a later step throws, the
                // local writes roll back, but the stock deduction does not.
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(common28InSaveDTOList);
                if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单出库失败！");
                }
                invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info(msg + ",发货单号{},收货生成发货单发货-调用供应链出库返回参数:{}", saveSalDo.getDocNo(), params);
            }
            // -------------------------批次号，数量，金额等赋值------------------------------------------------------
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            salDoDDOList.forEach(v -> {
                // 如果占库配货，这里更新实发数量
                if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                    // Only when some line is of type "1" is finalInvStkCommonResultRpcDto
                    // non-null, since then the stock call ran and succeeded. Each line is matched
                    // by its own DO detail id, sent earlier as srcDocDid.
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny()
                            .ifPresent(invStkQtyResultDTO -> {
                                // 实发数量从出库结果取
                                v.setQty(invStkQtyResultDTO.getQty());
                                // 更新批次号
                                if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                    v.setLotNo(invStkQtyResultDTO.getLotNo());
                                }
                            });
                } else {
                    // 无需占库配货
                    v.setQty(v.getDemandQty());
                }

                // 以下默认以发货数量去计算
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));

                // 发货单物流执行状态
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                // 回写订单明细已发货数量
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    // Shipped amount uses the raw price, so a line with a null price fails here.
                    // The amount above treats a null price as zero.
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    // 发货时间
                    salSoDDO.setShipConfirmTime(localDateTime);
                    salSoDRepo.save(salSoDDO);
                });

                // 回写配货单已发货数量
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    // Also records on the allocation which DO and which line consumed it.
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(saveSalDo.getDocCls());
                    salSoAllocDO.setRelateDocType(saveSalDo.getDocType());
                    salSoAllocDO.setRelateDocId(salDoId);
                    salSoAllocDO.setRelateDocNo(salDoDocNo);
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            // ---------------------------发货单确认---------------------------------------
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(localDateTime);
            // salDoDO is the entity that was saved first. It is saved again as confirmed, and then
            // marked DONE on the copy reloaded further down.
            SalDoDO salDoSave = salDoRepo.save(salDoDO);

            Long salDoDId = salSoRespVO.getId();

            // 更新发货状态
            salSoCommonService.updateSalSoShipStatus(salsodIdList1, "1");

            // 更新销售订单明细已推单数量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList1, null);

            // ---------------------发货单签收------------------------------------------
            List<SalDoDDO> doDDOList = salDoDRepo.findByMasId(salDoId);
            List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();

            doDDOList.forEach(salDoDDO -> {
                // 收货记录
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO.getMasId());
                salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
                salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
                salRecvconfDO.setDoId(salDoDDO.getMasId());
                salRecvconfDO.setDoDId(salDoDDO.getId());
                salRecvconfDO.setConfirmQty(salDoDDO.getQty());
                salRecvconfDO.setConfirmTime(localDateTime);
                salRecvconfDO.setConfirmUserId(userId);
                salRecvconfDO.setConfirmName(userName);

                salRecvconfDOList.add(salRecvconfDO);

                // 发货单签收
                salDoDDO.setConfirmQty(salDoDDO.getQty());
                //计算基本数量
                itemUomConvNumberByList.stream()
                        .filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                        .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum()))));

                salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));

                //发货单行确认状态
                salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                //操作人
                salDoDDO.setConfirmTime(localDateTime);
                salDoDDO.setConfirmUserId(userId);
                salDoDDO.setConfirmName(userName);
                salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            });
            // 保存发货单确认记录
            salRecvconfRepo.saveAll(salRecvconfDOList);
            salDoDRepo.saveAll(doDDOList);

            doDDOList.forEach(salDoDDO -> {
                // A missing sales line here throws, which rolls back every DO made in this call.
                salSoDRepo.findById(salDoDDO.getRelateDocDid())
                        .ifPresentOrElse(salSoDDO -> {
                            // 回写订单明细已确认数量
                            BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                            BigDecimal qty = salSoDDO.getQty();
                            // Confirmed qty adds to the sales line. The amount is then recomputed
                            // from the new total, not added up. Example: 4 confirmed before plus 3
                            // now gives 7, times the price.
                            salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                            //计算当前明细总的确认金额
                            salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                            salSoDRepo.save(salSoDDO);
                        }, () -> {
                            throw new BusinessException(ApiCode.FAIL, "回写订单明细:订单明细查询失败");
                        });
            });


            // 更新销售发货单签收状态
            salDoRepo.findById(salDoId)
                    .ifPresentOrElse(salDoDO1 -> {
                        salDoDO1.setConfirmTime(localDateTime);
                        salDoDO1.setConfirmUserId(userId);
                        salDoDO1.setConfirmName(userName);
                        salDoDO1.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                        salDoRepo.save(salDoDO1);
                    }, () -> {
                        throw new BusinessException(ApiCode.FAIL, "回写发货单主表:发货单查询失败");
                    });

            // 更新销售订单发货状态标记为2
            salSoCommonService.updateSalSoShipStatus(salsodIdList1,"2");
            // The id of each new DO is collected for the OMS push after the loop.
            saldoIdList.add(salDoSave.getId());
        });
        // Sales amounts are recomputed once, after every request has been processed.
        salSoCommonService.updateSalAmt(salsodIdList);
        // 推送OMS
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        return ApiResult.ok();
    }

}

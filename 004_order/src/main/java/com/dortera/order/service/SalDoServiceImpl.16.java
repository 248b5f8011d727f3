package com.dortera.order.service;
import cn.hutool.core.util.HashUtil;
import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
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
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring service that turns checked sales orders into delivery orders, moves stock through the
 * inventory RPC and writes quantities back to the sales order, allocation and delivery rows. It
 * can also confirm receipt and sync logistics to the customer channel.
 */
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
    private SalSoAllocRepo salSoAllocRepo;

    @Autowired
    private SalRecvconfRepo salRecvconfRepo;

    @Autowired
    private SalSoAllocService salSoAllocService;

    @Autowired
    private SalLogislogService salLogislogService;

    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;

    private final RmiInvStkService rmiInvStkService;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    @Autowired
    private RedissonClient redissonClient;

    /**
     * 自动发货
     *
     * @param salDoAutoShipParamVOList List<SalDoAutoShipParamVO>
     * @return ApiResult<List < Long>>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> autoShip(List<SalDoAutoShipParamVO> salDoAutoShipParamVOList, String deliverPolicy) {


        //预校验
        List result = null;
        // checkData runs before the lock, so its failure returns a failed ApiResult instead of
        // throwing. A failed ApiResult does not mark the transaction for rollback.
        try {
            result = this.checkData(salDoAutoShipParamVOList);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(result)) {
            return ApiResult.fail("没有符合条件的数据");
        }

        String strParam = JSON.toJSONString(salDoAutoShipParamVOList);
        String msg2 = "订单中心-发货单管理-自动发货";
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单自动发货-参数【{}】bernstein【{}】", strParam, bernstein);
        // The lock key is the Bernstein hash of the serialized request, so two identical payloads
        // contend for the same lock. Payloads that differ in any field, even field order or one
        // value, get different keys and run in parallel. Unrelated payloads can share a lock when
        // their hashes collide.
        RLock rLock = redissonClient.getLock("" + bernstein);

        try {

            // Waits at most 5 seconds for the lock and holds it for up to 600 seconds. If a run
            // takes longer than 600 seconds, the lease expires and a duplicate request can enter.
            // The finally block checks isHeldByCurrentThread because the lease may already have
            // lapsed.
            if (!rLock.tryLock(5, 600, TimeUnit.SECONDS)) {
                log.error("{}获取锁失败", msg2);
                throw new BusinessException("自动发货重复，请稍后重试！");
            }

            // Positions in the checkData result: 0 is the order heads, 1 is the order lines, 2 is
            // the failed ids, 3 is the accepted params and 4 is the unit conversions. Changing
            // that order breaks every cast here.
            List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
            // If two heads share an id, the first one wins.
            Map<Long, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
            List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
            Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = resultSalSoDRespVOList.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
            List<Long> failList = (List<Long>) result.get(2);
            List<SalDoAutoShipParamVO> resultParam = (List<SalDoAutoShipParamVO>) result.get(3);
            List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(4);

            List<Long> idList = resultParam.stream().map(SalDoAutoShipParamVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            //查询行配置信息
            Map<Long, String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            // An empty map aborts the whole batch with a failed result and writes nothing. The
            // transaction is not rolled back because nothing has been written yet.
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }

            //查询配货信息
            List<SalSoAllocRespVO> salSoAllocRespVOS = (List<SalSoAllocRespVO>) salSoAllocService.findBySoIds(idList).getData();
            // Returns early for the whole batch, even if only some orders lack allocations.
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoAllocRespVOS)) {
                return ApiResult.fail("查询配货信息失败");
            }
            Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOS.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));


            CurrentUserDTO currentUserDTO = UserService.currentUser();
            UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
            // With no logged-in user, the user id falls back to 0 and the name to an empty string.
            // These values are written on the stock calls and confirmations.
            long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
            String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";


            List<Long> saldoIdList = new ArrayList<>();
            List<Long> saldoIdList2 = new ArrayList<>();

            // deliverPolicy selects the branch. "0" allows the C-side logistics sync, "1" picks
            // the transfer stock type for non-C orders, "2" adds auto receipt, and "3" only
            // creates the delivery order. Any other value takes the shipping path with none of
            // these extras.
            boolean isNotAutoShip = Objects.equals(deliverPolicy, "0");//发货策略：手工发货
            boolean shipFlag = Objects.equals(deliverPolicy, "1");//发货策略：自动发货
            boolean confirmFlag = Objects.equals(deliverPolicy, "2");//发货策略：自动签收
            boolean genFlag = Objects.equals(deliverPolicy, "3");//发货策略：仅生单，不出库


            // Each accepted param produces one delivery order. Any BusinessException thrown inside
            // rolls back the whole batch, including orders that were already processed.
            resultParam.forEach(e -> {
                Long id = e.getId();
                SalSoRespVO salSoRespVO = salSoRespVOMap.get(id);
                List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.get(id);

                // Every accepted order must have allocations, or the forEach below throws a
                // NullPointerException.
                List<SalSoAllocRespVO> salSoAllocRespVOList = allocMap.get(id);

                //写入头表
                SalDoDO salDoDO = new SalDoDO();
                salDoDO.setDeleteFlag(0);
                salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
                // A null OU id is stored as 0, while secOuId below falls back to the raw, possibly
                // null, OU id.
                long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
                salDoDO.setOuId(ouId);
                salDoDO.setBuId(salSoRespVO.getBuId());
                salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                salDoDO.setDocType(salSoRespVO.getDocType());
                salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
                salDoDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDO.setRelateDocNo(salSoRespVO.getDocNo());

                // The header takes the warehouse and deter2 from any allocation that has both set.
                // When allocations span several warehouses, which one is chosen is not defined.
                Optional<SalSoAllocRespVO> salSoAllocRespVOOptional = salSoAllocRespVOList.stream().filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2())).findAny();
                if (salSoAllocRespVOOptional.isPresent()) {
                    salDoDO.setWhId(salSoAllocRespVOOptional.get().getWhId());
                    salDoDO.setDeter2(salSoAllocRespVOOptional.get().getDeter2());
                }

                salDoDO.setDocDate(LocalDateTime.now());
                salDoDO.setCustId(salSoRespVO.getCustId());
                salDoDO.setCustCode(salSoRespVO.getCustCode());
                salDoDO.setCustName(salSoRespVO.getCustName());
                salDoDO.setDeliverMethod(StringUtils.isEmpty(salSoRespVO.getDeliverMethod()) ?
                        UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode() : salSoRespVO.getDeliverMethod());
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
                salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDO.setRelateDocId(salSoRespVO.getId());
                salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
                salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
                salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());

                // The header is saved first so its generated id can be used as masId on the lines.
                SalDoDO saveSalDo = salDoRepo.save(salDoDO);
                Long salDoId = saveSalDo.getId();
                Long whIdSaveSalDo = saveSalDo.getWhId();
                String deter2SaveSalDo = saveSalDo.getDeter2();

                List<SalLogislogSaveVO> salLogislogSaveVOS = e.getSalLogislogSaveVOS();
                boolean logisFlag = !org.apache.commons.collections4.CollectionUtils.isEmpty(salLogislogSaveVOS);
                LocalDateTime localDateTime = LocalDateTime.now();

                //库存调用参数
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();

                //明细写入
                AtomicInteger lineNo = new AtomicInteger(1);
                // flag is never read.
                boolean[] flag = {true};

                // Allocations whose soDId matches no order line are silently skipped and produce
                // no delivery line.
                salSoAllocRespVOList.forEach(salSoAllocRespVO -> {

                    //根据配货明细id找到SalSoDRespVO
                    Optional<SalSoDRespVO> first = salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salSoAllocRespVO.getSoDId())).findAny();

                    if (first.isPresent()) {
                        SalSoDRespVO salSoDRespVO = first.get();

                        String itemCode = salSoDRespVO.getItemCode();
                        Long soDId = salSoDRespVO.getId();

                        //写入明细表
                        SalDoDDO salDoDDO = new SalDoDDO();
                        salDoDDO.setMasId(salDoId);
                        // Line numbers are 1-based and count only the allocations that matched an
                        // order line.
                        salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                        salDoDDO.setLineType(salSoDRespVO.getLineType());
                        salDoDDO.setItemId(salSoDRespVO.getItemId());
                        salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                        salDoDDO.setItemName(salSoDRespVO.getItemName());
                        salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                        salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                        salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                        salDoDDO.setLotNo(salSoAllocRespVO.getLotNo());

                        BigDecimal demandQty = salSoAllocRespVO.getAllocQty();
                        salDoDDO.setDemandQty(demandQty);
                        String uom = salSoDRespVO.getUom();
                        salDoDDO.setUom(uom);
                        // Qty starts at 0, so gross weight, volume and amount below start at 0.
                        // They are recalculated after the stock call returns actual quantities.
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

                        SalDoDDO salDoDDO1 = salDoDRepo.save(salDoDDO);
                        Long doDId = salDoDDO1.getId();

                        // The pushed quantity is the demand on draft and waiting delivery orders
                        // plus the shipped quantity on confirmed, sent and done ones. It includes
                        // the line just saved. For example, 3 waiting plus 5 confirmed gives 8.
                        List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                        BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                                Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
                        ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                        BigDecimal qty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                                Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
                        ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));

                        BigDecimal pushedQty = demandQty2.add(qty2);

                        String msg1 = "回写订单条目失败，发货单条目行号:" + AmountUnify.getLongValue(salDoDDO1.getLineNo()) + "对应的销售订单" + salDoDDO1.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO1.getRelateDocLineno());

                        salSoDRepo.findById(soDId).ifPresentOrElse(
                                salSoDDO -> {
                                    // Over-push check. Order qty plus reject qty must be at least
                                    // the pushed quantity. For example, qty 10 and reject 0 with
                                    // pushed 11 throws an error and rolls back the batch.
                                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty()))
                                            .compareTo(pushedQty) < 0) {
                                        log.info("自动发货-生单-" + msg1 + "商品过量发货，请检查。");
                                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                                    }
                                    salSoDDO.setPushedQty(pushedQty);
                                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());
                                    salSoDRepo.save(salSoDDO);
                                },
                                () -> {
                                    log.info("自动发货-生单-" + msg1 + "数据查询不到！");
                                    throw new BusinessException(msg1 + "数据查询不到！");
                                }
                        );


                        // The same logistics list is rebound and created again for every delivery
                        // line. Each row ends up pointing at the last line.
                        if (logisFlag) {
                            salLogislogSaveVOS.forEach(creatParam -> {
                                creatParam.setMasId(salSoRespVO.getId());
                                creatParam.setSoId(salSoRespVO.getId());
                                creatParam.setSoDId(salSoDRespVO.getId());
                                creatParam.setDoId(salDoId);
                                creatParam.setDoDId(doDId);
                                if (StringUtils.isEmpty(creatParam.getDeliverMethod())) {
                                    creatParam.setDeliverMethod(salSoRespVO.getDeliverMethod());
                                }

                            });

                            ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOS);
                            if (!apiResult.isSuccess()) {
                                throw new BusinessException("物流信息创建失败");
                            }
                        }

                    }
                });


                // Generate-only mode stops here, with no stock movement and no status update. Only
                // CV-type orders are queued for the OMS push, and this order is not added to
                // saldoIdList.
                if (genFlag) {//仅生单：CV类型订单记录发货单id后跳过出库
                    if (Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_CV.getValueCode())) {
                        saldoIdList2.add(salDoId);
                    }
                    return;
                }

                List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
                    throw new BusinessException("发货单明细查询失败！");
                }

                List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                //校验已下推数量
                salSoCommonService.updateSalSoDPushedQtyForCheck(salsodIdList, null);

                boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
                InvStk28Enum invStk28Enum = InvStk28Enum.O_TYPE_01_01;
                // Stock type 17 and the TRN scene are used only when shipping automatically for a
                // non-C order. Every other case uses 01_01 and RO.
                if (!cFlag && shipFlag) {
                    invStk28Enum = InvStk28Enum.O_TYPE_17;
                }

                InvStk28Enum finalInvStk28Enum = invStk28Enum;
                //生单成功直接出库
                salDoDDOList.forEach(salDoDDO -> {


                    // Only lines with type config "1" and a non-zero warehouse reserve and issue
                    // stock. Each such line adds one 37 reservation and one 28 issue, so the two
                    // lists stay the same length.
                    if (Objects.equals(lineTypeMap.get(salDoDDO.getRelateDocDid()), "1")
                            && Objects.nonNull(salDoDDO.getWhId()) && salDoDDO.getWhId() != 0L) {

                        //库存预留调用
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
                        // getRelateDocLineno must be non-null here, or doubleValue throws.
                        invStkCommon37InSaveDTO.setLineNo(salDoDDO.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon37InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon37InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                        //库存出库调用
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(saveSalDo.getDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(salDoDDO.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(salDoDDO.getId());
                        invStkCommon28InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon28InSaveDTO.setQty(salDoDDO.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(salDoDDO.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(finalInvStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        invStkCommon28InSaveDTO.setSrcDocNo2(salDoDDO.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(salDoDDO.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(salDoDDO.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });


                InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    //调用28和37出入库公共方法
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},自动发货-常规订单发货-调用供应链出库参数:{}", saveSalDo.getDocNo(), params);
                    InvStkCalledSecneEnum stkSceneRo = InvStkCalledSecneEnum.STK_SCENE_RO;
                    if (!cFlag && shipFlag) {
                        stkSceneRo = InvStkCalledSecneEnum.STK_SCENE_TRN;
                    }
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException("自动发货出库失败！");
                    }

                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},自动发货-调用供应链出库返回参数:{}", saveSalDo.getDocNo(), params);
                }


                //回写调用结果
                InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
                salDoDDOList.forEach(v -> {

                    // Type "1" lines take the quantity the stock service actually issued. If the
                    // stock call was skipped, the result object is null and this throws. A line
                    // with no matching result keeps qty 0. All other lines count as fully shipped.
                    if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                        finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                            v.setQty(invStkQtyResultDTO.getQty());
                            if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                v.setLotNo(invStkQtyResultDTO.getLotNo());
                            }
                        });
                    } else {
                        v.setQty(v.getDemandQty());
                    }

                    v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                    v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                    v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));

                    // Qty at or above demand sets status 30. A partial quantity sets 15. A
                    // quantity of 0 keeps the initial "0".
                    if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                        v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                    } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                        v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                    }

                    salDoDRepo.save(v);


                    salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                        salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                        // Uses the raw price. A null price throws here, unlike the amount line
                        // above, which normalizes it.
                        salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                        salSoDDO.setShipConfirmTime(localDateTime);
                        salSoDRepo.save(salSoDDO);
                    });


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

                //回写销售订单明细发货状态
                salSoCommonService.updateSalSoShipStatus(salsodIdList, "1");

                //回写发货单主表
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
                salDoDO.setDocTime(LocalDateTime.now());
                salDoRepo.save(salDoDO);


                //更新已下推数量
                salSoCommonService.updateSalSoDPushedQty(salsodIdList, null);

                //c端物流信息同步
                if (cFlag && logisFlag && isNotAutoShip) {
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }

                    String msg = "发货物流信息回写C端校验失败:";
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOS.get(0);//至少有一个物流信息

                    SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                    salDoLogisParamVO.setLogisticsBillNo(saveSalDo.getDocNo());
                    salDoLogisParamVO.setTmlNumId(saveSalDo.getRelateDocNo());
                    salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                    salDoLogisParamVO.setContainerDate(saveSalDo.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                    salDoLogisParamVO.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO.setRemark(saveSalDo.getRemark());

                    if (Objects.nonNull(saveSalDo.getWhId())) {
                        List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(saveSalDo.getWhId());

                        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invWhRpcDTOList)) {
                            invWhRpcDTOList.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), saveSalDo.getWhId()))
                                    .findAny().ifPresent(invWhRespVO -> {
                                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                    });
                        }
                    }

                    // A contact from the logistics row replaces the warehouse contact only when
                    // both name and phone are present.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName()) && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }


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

                    salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);


                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        throw new BusinessException("发货物流信息回写C端失败！");
                    } else {
                        JiDangRespVO jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                        // A response code other than 0 counts as failure even when the call itself
                        // succeeded.
                        if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                            throw new BusinessException("下单包裹出库完成回传包裹信息失败：" + jiDangRespVOApiResultData.getMessage());
                        }
                    }
                }

                //自动签收
                if (confirmFlag) {


                    List<SalDoDDO> doDDOList = salDoDRepo.findByMasId(salDoId);
                    List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();

                    //更新销售发货单明细信息
                    doDDOList.forEach(salDoDDO -> {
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

                        //回写发货单明细
                        salDoDDO.setConfirmQty(salDoDDO.getQty());

                        // The secondary quantity is set only when a conversion exists for the same
                        // item and business unit. Otherwise confirmQty2 is left as is.
                        itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO ->
                                        Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId())
                                                && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                                .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                                    salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty())
                                            .multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                                }
                        );

                        salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        salDoDDO.setConfirmTime(localDateTime);
                        salDoDDO.setConfirmUserId(userId);
                        salDoDDO.setConfirmName(userName);
                        salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
                    });

                    salRecvconfRepo.saveAll(salRecvconfDOList);
                    salDoDRepo.saveAll(doDDOList);

                    doDDOList.forEach(salDoDDO -> salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {

                        BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                        BigDecimal qty = salSoDDO.getQty();

                        salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                        salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));

                        if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                            // A line is fully confirmed once confirmed qty is at least qty minus
                            // cancel qty. For example, qty 10, cancel 2 and confirmed 8 gives
                            // status 30. Confirmed 5 gives 15.
                            if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                            } else {
                                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                            }
                        }

                        salSoDRepo.save(salSoDDO);
                    }, () -> {
                        throw new BusinessException("回写订单明细:订单明细查询失败");
                    }));

                    if (!cFlag) {
                        salSoCommonService.updateSalAmt(salsodIdList);
                    }

                    //回写发货单
                    salDoRepo.findById(salDoId).ifPresentOrElse(salDoDO1 -> {
                        salDoDO1.setConfirmTime(localDateTime);
                        salDoDO1.setConfirmUserId(userId);
                        salDoDO1.setConfirmName(userName);
                        salDoDO1.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());

                        salDoRepo.save(salDoDO1);
                    }, () -> {
                        throw new BusinessException("回写发货单主表:发货单查询失败");
                    });

                    //更新销售单状态
                    List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(id).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());

                    if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOS)) {
                        boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));


                        if (allMatch) {
                            salSoRepo.findById(id).ifPresentOrElse(salSoDO -> {
                                salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                                salSoRepo.save(salSoDO);
                            }, () -> {
                                throw new BusinessException("回写销售单主表:销售单查询失败");
                            });

                        }
                    }
                }
                saldoIdList.add(salDoId);
            });


            //推送OMS
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(saldoIdList2)) {
                // The OMS push runs after every order has been processed, inside the same
                // transaction and still under the lock.
                salDoCommonServiceImpl.postOMSPartRequest(saldoIdList2);
            }

            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(saldoIdList)) {
                salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
            }

            return ApiResult.ok(failList);
        } catch (BusinessException | InterruptedException e) {
            log.error("{} error:{}", msg2, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }
}

package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoDVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;


    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalLogislogRepo salLogislogRepo;


    @Autowired
    private SalDoDService salDoDService;

    @Autowired
    private RmiInvStkService rmiInvStkService;

    @Autowired
    private SalSoReturnService salSoReturnService;

    /**
     * Runs in its own transaction, separate from any caller's, and rolls back on any exception. A
     * failure here undoes this sign-off only, and a caller's rollback does not undo a sign-off
     * that has already committed.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> lineCopyAndSign(SalDoReturnParamVO param, boolean unLotFlag) {
        log.info("批次退货收货单签收参数【{}】", JSON.toJSONString(param));
        // Any validation error is rethrown as a BusinessException, so the caller sees one failure
        // type whose message holds the original cause.
        try {
            checkForLineCopyAndSign(param);
        } catch (Exception e) {
            log.error("批次退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "批次退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "批次退货收货单签收查询行配置信息失败！");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(ApiCode.FAIL, salDoId + "对应的批次退货收货单查询不到，请检查！"));
        String docNo = salDoDO.getDocNo();
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收退货收货单批次明细信息salDoDDOList【{}】", JSON.toJSONString(salDoDDOList));
        List<SalDoDVO> dvos = salDoDDOList.stream()
                .map(SalDoDConvert.INSTANCE::doToVo).collect(Collectors.toList());

        // The merge function keeps the first entry when two lines share an id. Without it,
        // Collectors.toMap would throw IllegalStateException on a duplicate key.
        Map<Long, SalDoDVO> ddoMap = dvos.stream().collect(Collectors.toMap(SalDoDVO::getId, k -> k, (v1, v2) -> v1));
        log.info("签收退货收货单批次明细信息dvos【{}】，转换的Map【{}】", JSON.toJSONString(dvos), JSON.toJSONString(ddoMap));
        //获取当前用户信息
        long userId = 0L;
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }
        // Effectively final copies are needed because the lambdas below capture these values.
        long finalUserId = userId;
        String finalUserName = userName;

        boolean returnTypeFlag = Objects.equals(salDoDO.getReturnType(), UdcEnum.SO_RETURN_TYPE_10.getValueCode());
        InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
        List<InvStkCommon28InSaveDTO> invStkCommon28InSaveDTOList = Lists.newArrayList();
        String suppFlag = salDoDO.getSuppFlag();
        log.info("-----批次退货收货单号docNo【" + docNo + "】，批次是否一件代退-----suppFlag【" + suppFlag + "】，-----批次退货方式flag【" + returnTypeFlag + "】，-----行类型Map【" + lineTypeMap + "】");
        Long relateDocId = salDoDO.getRelateDocId();
        String relateDocNo = salDoDO.getRelateDocNo();
        //1.调用出入库
        salDoItemReturnParamVOS.forEach(v -> {
            log.info("批次退货收货单明细id【{}】，批次号【{}】，签收数量【{}】", v.getId(), v.getLotNo(), v.getConfirmQty());
            //退货并且是批次并且没被一件代退
            if (returnTypeFlag
                    && Objects.equals(lineTypeMap.get(v.getId()), "1")
                    && !Objects.equals(suppFlag, "1")) {
                SalDoDVO salDoDVO = ddoMap.get(v.getId());
                if (Objects.isNull(salDoDVO)) {
                    throw new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细信息查询不到，请检查！");
                }
                Long whId = salDoDVO.getWhId();
                String deter2 = salDoDVO.getDeter2();
                BigDecimal confirmQty = v.getConfirmQty();
                log.info("批次仓库id【{}】，批次功能区【{}】，批次签收数量【{}】", whId, deter2, confirmQty);
                // A line with no warehouse, an empty deter2, or a confirmed quantity of zero or
                // less is skipped without an error and gets no inbound record.
                if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0) {
                    Long srcDocDid = v.getId();
                    Long itemId = salDoDVO.getItemId();
                    String uom = salDoDVO.getUom();
                    log.info("批次来源明细id【{}】，批次商品id【{}】，批次数量单位【{}】，批次收货单号【{}】，批次收货单id【{}】", srcDocDid, itemId, uom, docNo, salDoId);
                    if (Objects.isNull(srcDocDid) || Objects.isNull(itemId) || StringUtils.isEmpty(uom)
                            || StringUtils.isEmpty(docNo) || Objects.isNull(salDoId)) {
                        throw new BusinessException(ApiCode.FAIL, "批次来源明细id【" + srcDocDid + "】，批次商品id【" + itemId +
                                "】，批次数量单位uom【" + uom + "】，批次收货单号【" + docNo + "】，批次收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                    }
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();

                    invStkCommon28InSaveDTO.setDocNo(docNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(salDoId);
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(whId);
                    invStkCommon28InSaveDTO.setDeter2(deter2);
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(confirmQty);
                    // A missing line number is sent as 0.0.
                    BigDecimal lineNo = Objects.nonNull(salDoDVO.getLineNo()) ? salDoDVO.getLineNo() :
                            BigDecimal.ZERO;
                    invStkCommon28InSaveDTO.setLineNo(lineNo.doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(finalUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.I_TYPE_06);
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(salDoDVO.getItemId());
                    invStkCommon28InSaveDTO.setUom(salDoDVO.getUom());
                    invStkCommon28InSaveDTO.setPType(salDoDVO.getWhPType());
                    invStkCommon28InSaveDTO.setPCode(salDoDVO.getWhPCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(relateDocId);
                    invStkCommon28InSaveDTO.setSrcDocNo2(relateDocNo);
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
                    invStkCommon28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            }
        });

        // The remote inbound call is made only when at least one line qualified. A failed call
        // throws, so this transaction rolls back and nothing below is saved.
        if (CollUtil.isNotEmpty(invStkCommon28InSaveDTOList)) {
            log.info("批次退货收货单编号{},手动签收-退货收货单签收-调用供应链入库参数:{}", docNo, JSON.toJSONString(invStkCommon28InSaveDTOList));
            //调用供应链的批量出入库接口
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(invStkCommon28InSaveDTOList);
            if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "收货单编号:" + docNo + "对应的退货收货单入库失败，请检查！");
            }
            invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
        }
        //2.保存收货单明细
        InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
        List<SalDoDDO> salDoDDOS = Lists.newArrayList();
        salDoItemReturnParamVOS.forEach(v -> {
            SalDoDVO salDoDVO = ddoMap.get(v.getId());
            if (Objects.isNull(salDoDVO)) {
                throw new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细信息查询不到，请检查！");
            }
            // The id is cleared so that saveAll stores the converted line as a new row instead of
            // updating the one it was copied from.
            salDoDVO.setId(null);
            SalDoDDO salDoDDO = SalDoDConvert.INSTANCE.voToDo(salDoDVO);
            //没有被代退并且是批次（有返回 给的是批次退货收货单实际商品数量，并设置批次号）
            if (Objects.nonNull(finalInvStkCommonResultRpcDto)) {
                finalInvStkCommonResultRpcDto.getResult().stream()
                        .filter(t -> Objects.equals(t.getSrcDocDid(), v.getId()))
                        .findFirst().ifPresent(invStkQtyResultDTO -> {
                            salDoDDO.setQty(invStkQtyResultDTO.getQty());
                            // An empty lot number from inventory does not overwrite the lot copied
                            // from the existing line.
                            if (StringUtils.isNotEmpty(invStkQtyResultDTO.getLotNo())) {
                                salDoDDO.setLotNo(invStkQtyResultDTO.getLotNo());
                            }
                        });
            } else {
                //没有入库返回，取签收数量和批次号
                salDoDDO.setQty(v.getConfirmQty());
                salDoDDO.setLotNo(v.getLotNo());
            }
            // The confirmed quantity always equals the final line quantity. The amount is quantity
            // × price, e.g. 3 × 12.50 = 37.50.
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(finalUserId);
            salDoDDO.setConfirmName(finalUserName);
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            salDoDDOS.add(salDoDDO);
        });

        //拆分明细，复制物流信息,并删除拆分的明细信息
        Map<Long, SalLogislogDO> logisMap = deleteLogisAndDod(salDoItemReturnParamVOS);

        //保存退货收货单批次明细
        List<SalDoDDO> ddoList = salDoDRepo.saveAll(salDoDDOS);
        //保存复制物流信息
        if (CollUtil.isNotEmpty(logisMap)) {
            ddoList.forEach(ddo -> {
                SalLogislogDO salLogislogDO = logisMap.get(ddo.getRelateDocDid());
                if (Objects.nonNull(salLogislogDO)) {
                    // The id is cleared so the logistics record is saved as a new row that points
                    // at the new line.
                    salLogislogDO.setId(null);
                    salLogislogDO.setDoDId(ddo.getId());
                    salLogislogRepo.save(salLogislogDO);
                }

            });
        }
        // 回写退货订单明细的签收数量和金额
        List<Long> sodIds = ddoList.stream()
                .filter(r -> Objects.nonNull(r.getRelateDocDid()))
                .map(SalDoDDO::getRelateDocDid).distinct().collect(Collectors.toList());
        List<SalSoDDO> soDDOS = salSoDRepo.findByIdIn(sodIds);
        Map<Long, List<SalDoDDO>> ddoGroup = ddoList.stream()
                .collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid));
        Map<Long, SalDoItemReturnParamVO> voMap = salDoItemReturnParamVOS.stream()
                .collect(Collectors.toMap(SalDoItemReturnParamVO::getRelateDocDid, k -> k, (v1, v2) -> v1));
        soDDOS.forEach(sod -> {
            List<SalDoDDO> ddos = ddoGroup.get(sod.getId());
            // All new lines for one order line are summed and added to its existing confirmed
            // quantity. For example, with 2 already confirmed and new lines of 1 and 3, the result
            // is 6, and the confirmed amount grows by 4 × price.
            BigDecimal qtySum = ddos.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
            SalDoItemReturnParamVO vo = voMap.get(sod.getId());
            sod.setPushedQty(vo.getPushedQty());
            sod.setConfirmQty(AmountUnify.getNormal(sod.getConfirmQty()).add(qtySum));
            sod.setConfirmAmt(AmountUnify.getNormal(sod.getConfirmAmt()).add(qtySum.multiply(sod.getPrice())));
            // The order line is marked confirmed even when the sum is below its ordered quantity.
            sod.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
        });
        salSoDRepo.saveAll(soDDOS);
        // When unLotFlag is true, only the lines are saved. The header and the return order status
        // are left unchanged, and the result carries no id.
        if (!unLotFlag) {
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            salDoDO.setConfirmTime(now);
            salDoDO.setDocTime(now);
            salDoDO.setConfirmUserId(userId);
            salDoDO.setConfirmName(userName);
            List<String> fileCodes = param.getFileCodes();
            if (CollUtil.isNotEmpty(fileCodes)) {
                // File codes are stored as the JSON text of the list.
                String fileCode = JSONUtil.parse(fileCodes).toString();
                salDoDO.setFileCode(fileCode);
            }
            SalDoDO salDoSave = salDoRepo.save(salDoDO);

            log.info("批次第二个退货标识【{}】", param.getFlag());
            //2.修改退货订单的状态
            SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("批次退货收货单号【" + docNo + "】对应的退货订单查询不到"));

            // A flag of "a" skips the check that would close the return order.
            if (!Objects.equals(param.getFlag(), "a")) {
                List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
                if (CollUtil.isEmpty(salSoDDOList)) {
                    throw new BusinessException(ApiCode.FAIL, "批次退货收货单号【" + docNo + "】对应的退货订单明细查询不到");

                }
                // The return order moves to SAL_RSO_STATUS_WK only when every one of its lines has
                // confirm status 30.
                boolean isAllConfirm = salSoDDOList.stream().allMatch(e -> Objects.equals(e.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
                //全部都签收
                if (isAllConfirm) {
                    salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
                    salSoRepo.save(salSoDO);
                }
            }

            //更新集电运订单状态
            if ("C".equals(salSoDO.getDocType2())) {
                ToCOrderStatusUpdateParamVO paramVO = new ToCOrderStatusUpdateParamVO();
                paramVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
                paramVO.setOperateStatusNumId(ConstantsOrder.STATUS_CODE);
                paramVO.setOperDesc("仓库已收货");
                salSoReturnService.jiDangYunStatusUpdate(paramVO);
            }
            return ApiResult.ok(salDoSave.getId());
        }
        return ApiResult.ok();
    }

}

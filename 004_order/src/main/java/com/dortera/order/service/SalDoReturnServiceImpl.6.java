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
import com.dortera.order.api.vo.resp.SalLogislogVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.convert.SalLogislogConvert;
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
import com.dortera.order.repo.SalLogislogRepoProc;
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
import java.util.ArrayList;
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
    private SalLogislogRepoProc salLogislogRepoProc;
    @Autowired
    private SalDoDService salDoDService;
    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private SalSoReturnService salSoReturnService;


    /**
     * Deletes logistics records and then receipt lines for the given line ids, returning the
     * removed logistics records keyed by sales order line id; the key is the order line, not the
     * receipt line id.
     */
    private Map<Long, SalLogislogDO> deleteLogisAndDod(List<SalDoItemReturnParamVO> salDoVOS) {
        //收货单明细ids
        List<Long> dodIds = salDoVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalDoItemReturnParamVO::getId).distinct().collect(Collectors.toList());

        //删除物流信息
        List<SalLogislogVO> vos = salLogislogRepoProc.selectByDodIdIn(dodIds);
        // Stays null when no logistics records exist, so callers must handle a null map.
        Map<Long, SalLogislogDO> logisMap = null;
        if (CollUtil.isNotEmpty(vos)) {
            List<SalLogislogDO> logisDOS = vos.stream().map(SalLogislogConvert.INSTANCE::voToDo).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(logisDOS)) {
                int num = salLogislogRepo.deleteByDoDIdIn(dodIds);
                log.info("收货单明细ids【{}】，删除物流信息条数【{}】", JSON.toJSONString(dodIds), num);
                // Duplicate order line ids keep the first record.
                logisMap = logisDOS.stream().collect(Collectors.toMap(SalLogislogDO::getSoDId, k -> k, (v1, v2) -> v1));
            }
        }

        //删除收货单明细
        int total = salDoDRepo.deleteByIdIn(dodIds);
        log.info("收货单明细ids【{}】，删除收货单明细信息条数【{}】", JSON.toJSONString(dodIds), total);
        return logisMap;
    }


    /**
     * 退货收货单签收
     *
     * @param param 签收参数
     * @return 收货单id
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> sign(SalDoReturnParamVO param) {
        log.info("退货收货单签收参数【{}】", JSON.toJSONString(param));
        try {
            // Any validation error is wrapped into a single BusinessException carrying the
            // original message.
            checkForSign(param);
        } catch (Exception e) {
            log.error("退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        //收货单明细信息
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();

        // Maps receipt line id to its delivery policy code; a line id absent from the map never
        // qualifies for stock-in.
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "退货收货单签收查询行配置信息失败！");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(salDoId + "对应的退货收货单查询不到"));
        String docNo = salDoDO.getDocNo();
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收退货收货单明细信息【{}】", JSON.toJSONString(salDoDDOList));

        // Without a current user, sign user id is 0 and name is empty.
        long userId = 0;
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }

        // Effectively final copies so the lambdas below can capture them.
        long finalUserId = userId;
        String finalUserName = userName;

        boolean returnTypeFlag = Objects.equals(salDoDO.getReturnType(), UdcEnum.SO_RETURN_TYPE_10.getValueCode());

        InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
        List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
        String suppFlag = salDoDO.getSuppFlag();
        log.info("-----退货收货单号docNo【" + docNo + "】，是否一件代退-----suppFlag【" + suppFlag + "】，-----退货方式flag【" + returnTypeFlag + "】，-----行类型Map【" + lineTypeMap + "】");
        Long relateDocId = salDoDO.getRelateDocId();
        String relateDocNo = salDoDO.getRelateDocNo();
        salDoItemReturnParamVOS.forEach(v -> {
            log.info("退货收货单明细id【{}】", v.getId());
            // Stock-in is built only when the return type is SO_RETURN_TYPE_10, the line's
            // delivery policy from the line-type map is "1" and suppFlag is not "1"; every other
            // line is signed without touching inventory.
            if (returnTypeFlag && Objects.equals(lineTypeMap.get(v.getId()), "1") && !Objects.equals(suppFlag, "1")) {
                SalDoDDO salDoDDO = salDoDDOList.stream().filter(e1 -> Objects.equals(v.getId(), e1.getId())).findFirst().orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细查询不到"));
                Long whId = salDoDDO.getWhId();
                String deter2 = salDoDDO.getDeter2();
                BigDecimal confirmQty = v.getConfirmQty();
                log.info("仓库id【" + whId + "】，功能区【" + deter2 + "】，签收数量【" + confirmQty + "】");
                // Lines with no warehouse, no function area or a confirmed qty of zero or less are
                // skipped silently rather than rejected; a null confirmQty throws here.
                if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0) {
                    Long srcDocDid = v.getId();
                    Long itemId = salDoDDO.getItemId();
                    String uom = salDoDDO.getUom();
                    log.info("来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】");
                    // These fields must be present before sending to inventory; any missing one
                    // fails the whole sign and rolls back.
                    if (Objects.isNull(srcDocDid) || Objects.isNull(itemId) || StringUtils.isEmpty(uom) || StringUtils.isEmpty(docNo) || Objects.isNull(salDoId)) {
                        throw new BusinessException(ApiCode.FAIL, "来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位uom【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                    }
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(docNo);//通用单号
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());//来源单据类型 销售退货收货单
                    invStkCommon28InSaveDTO.setSrcDocId(salDoId);//收货单id
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());//收货单明细id
                    invStkCommon28InSaveDTO.setWhId(whId);//仓库id
                    invStkCommon28InSaveDTO.setDeter2(deter2);//功能区
                    invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());//批次号
                    invStkCommon28InSaveDTO.setQty(confirmQty);//签收数量
                    // A missing line number is sent as 0.
                    BigDecimal lineNo = Objects.nonNull(salDoDDO.getLineNo()) ? salDoDDO.getLineNo() : BigDecimal.ZERO;
                    invStkCommon28InSaveDTO.setLineNo(lineNo.doubleValue());//单据行号
                    invStkCommon28InSaveDTO.setCreateUserId(finalUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.I_TYPE_06);//单据类型
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());//商品id
                    invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());//数量单位
                    invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());//货品属性类型
                    invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());//货主编码
                    invStkCommon28InSaveDTO.setSrcDocId2(relateDocId);//来源单据id2 关联退货订单id
                    invStkCommon28InSaveDTO.setSrcDocNo2(relateDocNo);//来源单据编号2 关联退货订单单号
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());//来源单据明细id2 关联退货订单明细id
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_RSO.getValueCode());//来源单据类型 销售退货订单
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            }
        });
        //调用供应链入库，失败则抛异常
        if (CollUtil.isNotEmpty(common28InSaveDTOList)) {
            String params = JSON.toJSONString(common28InSaveDTOList);
            log.info("退货收货单编号{},手动签收-退货收货单签收-调用供应链入库参数:{}", docNo, params);
            // All qualifying lines go in one inventory call; on failure the exception rolls back
            // this REQUIRES_NEW transaction, so no receipt line is marked signed.
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(common28InSaveDTOList);
            if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, docNo + "对应的退货收货单入库失败！");
            }
            invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
        }
        InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
        //收货单明细信息
        salDoItemReturnParamVOS.forEach(v -> {
            // Each requested line id must exist under this receipt note, otherwise the whole sign
            // fails.
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e1 -> Objects.equals(v.getId(), e1.getId())).findFirst().orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细查询不到"));
            if (Objects.nonNull(finalInvStkCommonResultRpcDto)) {
                // When inventory was called, a line's quantity and lot come from the inventory
                // result matched by source line id; a line with no matching result keeps its
                // stored qty, which then also becomes the confirmed qty below.
                finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findFirst().ifPresent(invStkQtyResultDTO -> {
                    salDoDDO.setQty(invStkQtyResultDTO.getQty());
                    if (StringUtils.isNotEmpty(invStkQtyResultDTO.getLotNo())) {
                        salDoDDO.setLotNo(invStkQtyResultDTO.getLotNo());
                    }
                });
            } else {
                salDoDDO.setQty(v.getConfirmQty());//实际收货数量
            }
            salDoDDO.setConfirmQty(salDoDDO.getQty());//签收数量
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());//签收状态
            // Confirmed amount is qty times price, each null treated as zero.
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));//签收金额
            salDoDDO.setConfirmTime(now);//签收时间
            salDoDDO.setConfirmUserId(finalUserId);//签收人员id
            salDoDDO.setConfirmName(finalUserName);//签收人员姓名
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());//签退状态
            SalDoDDO salDoDDOSave = salDoDRepo.save(salDoDDO);
            //销售退货订单明细信息
            SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow(() -> new BusinessException(v.getId() + "对应的退货订单明细查询不到"));
            salSoDDO.setPushedQty(v.getPushedQty());//引用数量
            // Confirmed qty and amount on the return order line are accumulated, not replaced, so
            // signing several receipt notes against one order line adds up; a null prior value
            // counts as zero through AmountUnify.getNormal.
            salSoDDO.setConfirmQty(AmountUnify.getNormal(salSoDDO.getConfirmQty()).add(salDoDDOSave.getQty()));//签收数量
            // Uses the order line's own price, not the receipt line price, so the two confirmed
            // amounts can differ when prices differ.
            salSoDDO.setConfirmAmt(AmountUnify.getNormal(salSoDDO.getConfirmAmt()).add(salDoDDOSave.getQty().multiply(salSoDDO.getPrice())));//签收金额
            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());//签收状态
            salSoDRepo.save(salSoDDO);
        });
        //收货单
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());//单据状态 完成
        salDoDO.setConfirmTime(now);//签收时间
        salDoDO.setDocTime(now);//单据时间
        salDoDO.setConfirmUserId(userId);//签收人员id
        salDoDO.setConfirmName(userName);//签收人员姓名
        List<String> fileCodes = param.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)) {
            // File codes are stored as a JSON array string; an empty list leaves the existing
            // value unchanged.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salDoDO.setFileCode(fileCode);
        }
        salDoRepo.save(salDoDO);

        //销售退货订单 - 修改
        SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("签收退货收货单号【" + docNo + "】对应的退货订单查询不到"));
        log.info("签收退货订单信息【{}】，第二个退货标识【{}】", JSON.toJSONString(salSoDO), param.getFlag());
        boolean isAllConfirm = false;
        // Flag "a" skips the check for a fully signed return order, leaving isAllConfirm false, so
        // neither the order status change nor the external status update below runs.
        if (!Objects.equals(param.getFlag(), "a")) {
            List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
            log.info("签收回写退货订单明细信息【{}】", JSON.toJSONString(salSoDDOList));
            if (CollUtil.isEmpty(salSoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, "签收退货收货单号【" + docNo + "】对应的退货订单明细查询不到");
            }
            // Reads the order lines after the loop above saved their confirm status, so lines
            // signed in this call count towards "all signed".
            isAllConfirm = salSoDDOList.stream().allMatch(e1 -> Objects.equals(e1.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            log.info("是否全部签收标识【{}】", isAllConfirm);
            if (isAllConfirm) {
                salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());//单据状态
                salSoRepo.save(salSoDO);
            }
        }
        // Only "C" type return orders that are now fully signed get the external status update;
        // the order docNo must parse as a Long or this throws.
        if ("C".equals(salSoDO.getDocType2()) && isAllConfirm) {
            //调用计当云接口
            ToCOrderStatusUpdateParamVO paramVO = new ToCOrderStatusUpdateParamVO();
            paramVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
            paramVO.setOperateStatusNumId(ConstantsOrder.STATUS_CODE);
            paramVO.setOperDesc("仓库已收货");
            salSoReturnService.jiDangYunStatusUpdate(paramVO);
        }
        return ApiResult.ok(salDoId);

    }

}

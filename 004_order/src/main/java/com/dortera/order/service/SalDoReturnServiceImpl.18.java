package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.pur.dto.param.PurRnsRecvSignSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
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
    private SalDoDService salDoDService;
    @Autowired
    private RmiPurService rmiPurService;
    @Autowired
    private RmiItemService rmiItemService;



    /**
     * 采购退货收货单签收
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> signSY(SalDoReturnParamVO param) {
        log.info("采购退货收货单签收参数【{}】", JSON.toJSONString(param));
        try {
            // Any validation failure is rethrown as a BusinessException with the original message
            // appended.
            checkForSign(param);
        } catch (Exception e) {
            log.error("采购退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "采购退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();
        // Only the success flag of this lookup is checked. The returned map is not used further
        // here.
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "采购退货收货单签收查询行配置信息失败！");
        }
        final SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(salDoId + "对应的退货收货单查询不到"));
        String docNo = salDoDO.getDocNo();
        final List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收采购退货收货单明细信息【{}】", JSON.toJSONString(salDoDDOList));
        //增加签收人及信息
        long userId = 0L;
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }
        long finalUserId = userId;
        String finalUserName = userName;
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoDDO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
            // A convert number of one makes the returned convertedNum the factor for a single
            // business unit. It is later multiplied by the confirmed qty.
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        //商品单位换算信息，按“商品id-单位”索引，供下方lambda读取
        class ItemUomHolder {
            Map<String, ItmItemUomConvCalcRpcDTO> itemUomMap = null;
        }
        ItemUomHolder holder =new ItemUomHolder();
        if (CollUtil.isNotEmpty(itemUomList)) {
            // The key is "itemId-uom", the same form used in the lookup below. If duplicate keys
            // occur, the first entry is kept.
            holder.itemUomMap = itemUomList.stream().collect(Collectors.toMap(u -> u.getItemId() + "-" + u.getBusinessUom(), k -> k, (v1, v2) -> v1));
        }
        List<PurRnsRecvSignSaveDTO> signSaveDTOList = Lists.newArrayList();
        //对每个退货明细，组装签收/拒收接口入参
        salDoItemReturnParamVOS.forEach( v -> {
            log.info("退货收货单明细id【{}】", v.getId());
            // Every request line must match a loaded delivery line by id, or the whole signing
            // fails before the remote call.
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e -> Objects.equals(v.getId(), e.getId())).findFirst()
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细查询不到"));
            Long whId = salDoDDO.getWhId();
            String deter2 = salDoDDO.getDeter2();
            BigDecimal confirmQty = v.getConfirmQty();
            log.info("仓库id【" + whId + "】，功能区【" + deter2 + "】，签收数量【" + confirmQty + "】");
            // A line only goes to the sign/reject call when it has a warehouse, a non-empty
            // functional area and a confirmed qty above zero. Lines that fail this are still
            // updated below. A null confirmQty fails here, because compareTo throws on null.
            if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0){
                Long srcDocDid = v.getId();
                Long itemId = salDoDDO.getItemId();
                String uom = salDoDDO.getUom();
                String mainUom = null;
                BigDecimal convertedNum = BigDecimal.ZERO;
                if (CollUtil.isNotEmpty(holder.itemUomMap)) {
                    ItmItemUomConvCalcRpcDTO itemUom = holder.itemUomMap.get(itemId + "-" + uom);
                    if (Objects.nonNull(itemUom)) {
                        mainUom = itemUom.getMainUom();
                        convertedNum = itemUom.getConvertedNum();
                    }
                }
                log.info("商品id及主单位数量信息【{}，{}，{}】", itemId, mainUom, convertedNum);
                log.info("来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】");
                // These fields are checked only for lines that pass the filter above. srcDocDid
                // cannot be null here, because it equals a matched line id.
                if (Objects.isNull(srcDocDid)
                        || Objects.isNull(itemId)
                        || StringUtils.isEmpty(uom)
                        || StringUtils.isEmpty(docNo)) {
                    throw new BusinessException(ApiCode.FAIL,
                            "来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位uom【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                }
                PurRnsRecvSignSaveDTO purRnsRecvSignSaveDTO = new PurRnsRecvSignSaveDTO();
                purRnsRecvSignSaveDTO.setId(salDoDDO.getRelateDoc3Id());
                purRnsRecvSignSaveDTO.setDocNo(salDoDDO.getRelateDoc3No());
                purRnsRecvSignSaveDTO.setRncRecvDid(salDoDDO.getRelateDoc3Did());
                // A null source line number is sent as 0.
                BigDecimal relateDoc3Lineno = Objects.nonNull(salDoDDO.getRelateDoc3Lineno()) ? salDoDDO.getRelateDoc3Lineno() : BigDecimal.ZERO;
                purRnsRecvSignSaveDTO.setLineNo(relateDoc3Lineno.doubleValue());
                purRnsRecvSignSaveDTO.setItemId(itemId);
                purRnsRecvSignSaveDTO.setSalWhId(whId);
                purRnsRecvSignSaveDTO.setSalDeter2(deter2);
                purRnsRecvSignSaveDTO.setLotNo(salDoDDO.getLotNo());
                purRnsRecvSignSaveDTO.setSalDocNo(docNo);
                purRnsRecvSignSaveDTO.setSalDoId(salDoId);
                purRnsRecvSignSaveDTO.setSalDoDid(srcDocDid);
                BigDecimal lineno = Objects.nonNull(salDoDDO.getLineNo()) ? salDoDDO.getLineNo() : BigDecimal.ZERO;
                purRnsRecvSignSaveDTO.setSalDoLineno(lineno.doubleValue());
                purRnsRecvSignSaveDTO.setItemCode(salDoDDO.getItemCode());
                purRnsRecvSignSaveDTO.setUom(salDoDDO.getUom());
                purRnsRecvSignSaveDTO.setUom2(mainUom);
                purRnsRecvSignSaveDTO.setConfirmQty(confirmQty);
                // Base-unit confirmed qty is the confirmed qty times the conversion factor, e.g. 3
                // × 12 = 36. If no conversion is found for the item and unit, the factor stays
                // zero, so this sends 0 and a null uom2.
                purRnsRecvSignSaveDTO.setConfirmQty2(confirmQty.multiply(convertedNum));
                // Rejected qty is the line's delivered qty minus the confirmed qty, e.g. 10 − 7 =
                // 3. The subtraction uses getNormal on both sides.
                purRnsRecvSignSaveDTO.setRejectQty(AmountUnify.getNormal(salDoDDO.getQty()).subtract(AmountUnify.getNormal(confirmQty)));
                purRnsRecvSignSaveDTO.setCreateUserId(finalUserId);
                signSaveDTOList.add(purRnsRecvSignSaveDTO);
            }
        });
        //调用签收/拒收接口入参
        log.info("调用签收/拒收接口入参【{}】",JSON.toJSONString(signSaveDTOList));
        // The remote sign/reject call runs before any local save. If it throws, nothing below is
        // written and this REQUIRES_NEW transaction rolls back. It is called even when the list is
        // empty.
        rmiPurService.signRnsRecv(signSaveDTOList);
        //签收/拒收接口调用后，再更新退货收货单明细、退货订单明细信息
        salDoItemReturnParamVOS.forEach( v -> {
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e -> Objects.equals(v.getId(), e.getId())).findFirst()
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细查询不到"));
            // The delivery line's qty is overwritten with the confirmed qty. Every later use of
            // getQty on this line, including the increment of the order line, uses the confirmed
            // value.
            salDoDDO.setQty(v.getConfirmQty());
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            // The line's confirmed amount is the confirmed qty times the line price, with nulls
            // normalized, e.g. 7 × 2.50 = 17.50.
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(finalUserId);
            salDoDDO.setConfirmName(finalUserName);
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            SalDoDDO salDoDDOSave = salDoDRepo.save(salDoDDO);
            SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow(() -> new BusinessException(v.getId() + "对应的退货订单明细查询不到"));
            // pushedQty is taken directly from the request for each line.
            salSoDDO.setPushedQty(v.getPushedQty());
            // Confirmed qty and amount on the order line are added to, not replaced. Each signing
            // of a delivery built from the same order line adds its qty and amount again.
            salSoDDO.setConfirmQty(AmountUnify.getNormal(salSoDDO.getConfirmQty()).add(salDoDDOSave.getQty()));
            salSoDDO.setConfirmAmt(AmountUnify.getNormal(salSoDDO.getConfirmAmt()).add(salDoDDOSave.getQty().multiply(salSoDDO.getPrice())));
            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salSoDRepo.save(salSoDDO);
        });
        //更新签收主表信息
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
        salDoDO.setConfirmTime(now);
        salDoDO.setDocTime(now);
        salDoDO.setConfirmUserId(userId);
        salDoDO.setConfirmName(userName);
        List<String> fileCodes = param.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)) {
            // The file codes are stored as one JSON array string. The stored value is left
            // unchanged when the list is empty.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salDoDO.setFileCode(fileCode);
        }
        salDoRepo.save(salDoDO);
        //第二个退货标识
        log.info("第二个退货标识【{}】", param.getFlag());
        SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("退货收货单号【" + docNo + "】对应的退货订单查询不到"));
        // When the flag equals "a", the order header status is never re-evaluated. The order is
        // still looked up, and it must exist or the method throws.
        if (!Objects.equals(param.getFlag(), "a")) {
            final List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
            if (CollUtil.isEmpty(salSoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, "退货收货单号【" + docNo + "】对应的退货订单明细查询不到");
            }
            //判断订单明细是否全部签收，全部签收则改变表头状态
            boolean isAllConfirm = salSoDDOList.stream().allMatch(e -> Objects.equals(e.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            if (isAllConfirm) {
                salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
                salSoRepo.save(salSoDO);
            }
        }
        return ApiResult.ok(salDoId);
    }

}

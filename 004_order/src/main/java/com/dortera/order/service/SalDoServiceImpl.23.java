package com.dortera.order.service;

import org.apache.commons.collections4.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.ToCSalSoSignVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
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
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private RmiItemService rmiItemService;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;


    /**
     * Returns the four lists by position, in this order: delivery headers, delivery lines, header
     * ids and unit conversions. signByDetail casts them by the same positions, so the order must
     * not change. Returns null when every matched order line is already signed.
     */
    private List checkDataForSignByDetail(ToCSalSoSignVO param) {
        if (Objects.isNull(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        }
        String docNo = param.getDocNo();
        if (StringUtils.isEmpty(docNo)) {
            throw new BusinessException("签收销售订单号为空，请检查" + docNo);
        }

        List<String> outerLinenoList = param.getOuterLinenoList();
        if (CollectionUtils.isEmpty(outerLinenoList)) {
            throw new BusinessException("签收销售订单明细不能为空，请检查");
        }
        List<SalSoDRespVO> byOuterLinenoListForSo = salDoDRepoProc.findByOuterLinenoListForSo(docNo, outerLinenoList);
        if (CollectionUtils.isEmpty(byOuterLinenoListForSo)) {
            throw new BusinessException("签收销售订单明细不能为空，请检查");
        }
        // If every requested order line already has confirm status 30, the request is treated as
        // already signed and nothing is written.
        boolean allMatch = byOuterLinenoListForSo.stream().allMatch(salSoDRespVO -> {
            return Objects.equals(salSoDRespVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
        });

        if (allMatch) {
            log.error("C端按照明细签收-订单编号{}该销售订单下明细为已签收，请检查!入参:{}", docNo, JSON.toJSONString(param));
            return null;
        }

        List<SalDoDDO> salDoDDOList = salDoDRepoProc.findByOuterLinenoList(docNo, outerLinenoList);
        if (CollectionUtils.isEmpty(salDoDDOList)) {
            log.error("C端按照明细签收-订单编号{}该销售订单下关联的可签收的发货单为空，请检查!入参:{}", docNo, JSON.toJSONString(param));
            throw new BusinessException("该销售订单下关联的可签收的发货单为空，请检查" + docNo);
        }

        //发货单主表
        List<Long> idList = salDoDDOList.stream().map(SalDoDDO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);

        // 查询订单单位数量转换
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream()
                .map(salDoPurShipDetailReqDTO -> {
                    ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
                    itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
                    itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
                    // Asks for the conversion of one business unit, so the returned number is a
                    // per-unit factor that is later multiplied by the line quantity.
                    itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
                    return itmItemUomConvCalcParam;
                }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        List list = new ArrayList<>();
        list.add(salDoDOList);
        list.add(salDoDDOList);
        list.add(idList);
        list.add(itemUomConvNumberByList);
        return list;
    }

    /**
     * C端-按明细签收接口
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> signByDetail(ToCSalSoSignVO params) {
        // A null or empty result means everything was already signed, so the call returns ok
        // without writing anything.
        List result = checkDataForSignByDetail(params);
        String docNo = params.getDocNo();
        if (CollectionUtils.isEmpty(result)) {
            return ApiResult.ok("订单明细为已签收，订单编号:" + docNo);
        }
        List<SalDoDO> salDoDOList = (List<SalDoDO>) result.get(0);
        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(1);
        List<Long> idList = (List<Long>) result.get(2);
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(3);

        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // 构建签收记录
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // Without a current user, the records are stamped with user id 0 and an empty name.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        LocalDateTime now = LocalDateTime.now();
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
            salRecvconfDO.setMasId(salDoDDO.getMasId());
            salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
            Long relateDocDid = salDoDDO.getRelateDocDid();
            salRecvconfDO.setSoDId(relateDocDid);
            salRecvconfDO.setDoId(salDoDDO.getMasId());
            salRecvconfDO.setDoDId(salDoDDO.getId());
            // The record holds only the quantity not yet confirmed. For example, qty 10 with 4
            // already confirmed gives 6.
            BigDecimal confirmQty = salDoDDO.getQty().subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty()));
            salRecvconfDO.setConfirmQty(confirmQty);
            salRecvconfDO.setConfirmTime(now);
            salRecvconfDO.setConfirmUserId(userId);
            salRecvconfDO.setConfirmName(userName);
            salRecvconfDOList.add(salRecvconfDO);
            //发货单明细签收
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            // 更新基准数量
            itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> {
                return Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) &&
                        Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom());
            }).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                // Base-unit quantity is the line qty times the conversion factor. For example, 3 ×
                // 12 = 36. It is left unchanged when no conversion matches the item and unit.
                salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
            });

            // Uses the confirmed quantity just set to the full qty.
            salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(userId);
            salDoDDO.setConfirmName(userName);
            // Signed lines are set to statement status 10.
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
        });
        //插入签收记录
        salRecvconfRepo.saveAll(salRecvconfDOList);
        // 维护签收数量
        salDoDRepo.saveAll(salDoDDOList);

        // 回写销售单明细
        salDoDDOList.forEach(salDoDDO -> {
            salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                BigDecimal qty = salSoDDO.getQty();
                // Adds the delivery line's confirmed quantity, which is now its full qty, to the
                // order line's running total.
                salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                // The status is left as it was while the confirmed total is not positive.
                if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                    // The line counts as fully received once confirmed reaches qty minus cancelled
                    // qty. For example, qty 10 with 2 cancelled needs 8.
                    if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                        // 完全收货
                        salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                    } else {
                        salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                    }
                }
                salSoDRepo.save(salSoDDO);
            }, () -> {
                // A missing order line throws, and rollbackFor rolls back the records and line
                // updates already saved in this call.
                throw new BusinessException("回写订单明细" + ":订单明细查询失败");
            });
        });

        //查询发货单明细
        Map<Long, List<SalDoDDO>> saldoDMap = salDoDRepo.findByMasIdIn(idList).stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        //回写主状态
        List<SalDoDO> saveList = new ArrayList<>();
        for (Map.Entry<Long, List<SalDoDDO>> entry : saldoDMap.entrySet()) {
            Long entryKey = entry.getKey();
            List<SalDoDDO> entryValue = entry.getValue();
            boolean allMatch = entryValue.stream().map(SalDoDDO::getConfirmStatus)
                    .allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            if (allMatch) {
                //查询发货单
                Optional<SalDoDO> optionalSalDoDO = salDoDOList.stream().filter(salDoDO -> Objects.equals(salDoDO.getId(), entryKey)).findAny();
                if (!optionalSalDoDO.isPresent()) {
                    throw new BusinessException("回写发货单的主状态:发货单查询失败");
                }
                SalDoDO salDoDO = optionalSalDoDO.get();
                salDoDO.setConfirmTime(now);
                salDoDO.setConfirmUserId(userId);
                salDoDO.setConfirmName(userName);
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                saveList.add(salDoDO);
            }
        }
        if (!CollectionUtils.isEmpty(saveList)) {
            salDoRepo.saveAll(saveList);
        }
        List<Long> soIds = salDoDOList.stream().map(SalDoDO::getRelateDocId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, List<SalSoDDO>> soDMap = salSoDRepo.findByMasIdIn(soIds).stream().collect(Collectors.groupingBy(SalSoDDO::getMasId));
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(soIds);
        List<SalSoDO> saveList2 = new ArrayList<>();
        for (Map.Entry<Long, List<SalSoDDO>> entry : soDMap.entrySet()) {
            Long entryKey = entry.getKey();
            List<SalSoDDO> entryValue = entry.getValue();
            // Cancelled lines are ignored. An order whose lines are all cancelled keeps its header
            // status.
            List<SalSoDDO> salSoDDOS = entryValue.stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(),
                            UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                    .collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(salSoDDOS)) {
                // The order header is marked signed only when every remaining line's confirm
                // status equals this code.
                boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                if (allMatch) {
                    Optional<SalSoDO> salSoDOOptional = salSoDOS.stream().filter(salSoDO -> Objects.equals(salSoDO.getId(), entryKey)).findAny();
                    if (!salSoDOOptional.isPresent()) {
                        throw new BusinessException("回写销售单主表:销售单查询失败");
                    }
                    SalSoDO salSoDO = salSoDOOptional.get();
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    saveList2.add(salSoDO);
                }
            }
        }
        if (!CollectionUtils.isEmpty(saveList2)) {
            salSoRepo.saveAll(saveList2);
        }
        return ApiResult.ok(docNo);
    }
}

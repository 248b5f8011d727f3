package com.dortera.order.service;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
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
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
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
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private RmiItemService rmiItemService;

    /**
     * Validates the multi-sign request and loads what multiSign needs. It returns an untyped list
     * in fixed order: index 0 the delivery order, 1 its requested detail rows, 2 the UOM
     * conversion results. multiSign casts by these positions, so the order must not change.
     */
    private List checkDataForMultiSign(SalDoMultiSignReqDto param) {
        if (Objects.isNull(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        }
        // 发货单主键
        Long masId = param.getMasId();
        if (Objects.isNull(masId) || masId == 0) {
            throw new BusinessException("发货单ID不能为空，请检查");
        }
        // 签收明细参数
        List<SalDoDSignInfoDto> salDoDSignInfoDtoList = param.getSalDoDSignInfoDtoList();

        if (CollectionUtils.isEmpty(salDoDSignInfoDtoList)) {
            throw new BusinessException("发货单明细的签收参数不能为空，请检查");
        }
        // An id of 0 is rejected the same as null, matching the masId check above.
        boolean anyMatchId = salDoDSignInfoDtoList.stream().map(SalDoDSignInfoDto::getId).anyMatch(e -> {
            return Objects.isNull(e) || e == 0;
        });
        if (anyMatchId) {
            throw new BusinessException("发货明细单ID不能为空，请检查");
        }
        boolean present = salDoDSignInfoDtoList.stream().anyMatch(salDoDSignInfoDto -> {
            // confirmQty is required and must be at least 0. rejectingQty may be null, which
            // counts as 0, but must not be negative.
            return Objects.isNull(salDoDSignInfoDto.getConfirmQty()) || salDoDSignInfoDto.getConfirmQty().compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()).compareTo(BigDecimal.ZERO) < 0;
        });
        if (present) {
            throw new BusinessException("签收数量不允许小于0,拒收数量不允许小于0");
        }

        // 签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();
        if (Objects.isNull(salDoSignUserInfoDto)) {
            throw new BusinessException("签收人信息不能为空，请检查");
        }
        if (Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName())) {
            throw new BusinessException("签收人信息不能为空，请检查");
        }

        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(masId);
        if (!optionalSalDoDO.isPresent()) {
            throw new BusinessException("发货单查询失败");
        }

        SalDoDO salDoDO = optionalSalDoDO.get();

        // 状态检查
        if (!Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode()) &&
                !Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())) {
            throw new BusinessException("只能已发货或者已妥投的发货单才能进行签收");
        }

        List<Long> saldodIdList = salDoDSignInfoDtoList.stream().map(SalDoDSignInfoDto::getId).collect(Collectors.toList());

        // Ids that match no row are dropped from the result rather than raising here. They are
        // caught by the per-line lookup below, which throws when a requested id has no loaded
        // detail.
        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(saldodIdList);
        if (CollectionUtils.isEmpty(salDoDDOList)) {
            throw new BusinessException("发货单明细查询失败");
        }
        // Every loaded detail must belong to masId, so a request cannot sign lines of another
        // delivery order.
        boolean anyOtherMas = salDoDDOList.stream().anyMatch(salDoDDO -> !Objects.equals(salDoDDO.getMasId(), masId));
        if (anyOtherMas) {
            throw new BusinessException("发货单明细不属于该发货单，请检查");
        }

        salDoDSignInfoDtoList.forEach(salDoDSignInfoDto -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), salDoDSignInfoDto.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                // Remaining signable qty is qty minus confirmQty, rejectQty and rejectingQty, with
                // nulls counted as 0. Each requested line must fit confirmQty plus rejectingQty
                // within it. Example: qty 10, confirmed 3, rejected 1, rejecting 2 leaves 4, so
                // confirm 3 plus reject 2 fails.
                if (AmountUnify.getNormal(salDoDDO.getQty()).subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty())).subtract(AmountUnify.getNormal(salDoDDO.getRejectQty())).subtract(AmountUnify.getNormal(salDoDDO.getRejectingQty())).compareTo(salDoDSignInfoDto.getConfirmQty().add(AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()))) < 0) {
                    log.error("多次签收-签收数量校验失败！签收参数:{},明细id:{}", JSON.toJSONString(param), salDoDSignInfoDto.getId());
                    throw new BusinessException("签收数量加上拒收数量不能大于可签收数量");
                }
            }, () -> {
                throw new BusinessException("发货单明细查询失败");
            });
        });

        // One conversion query per item and business UOM with convertNum 1, so the returned number
        // is the factor per unit. Any duplicate removal by distinct depends on the param type's
        // equals.
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());

        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        List list = new ArrayList();
        list.add(salDoDO);
        list.add(salDoDDOList);
        list.add(itemUomConvNumberByList);
        return list;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> multiSign(SalDoMultiSignReqDto param) {
        // All validation and lookups run before any write, so a rejected request changes nothing.
        List result = checkDataForMultiSign(param);
        SalDoDO salDoDO = (SalDoDO) result.get(0);

        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(1);
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(2);
        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();

        LocalDateTime now = LocalDateTime.now();

        // 签收入参数
        List<SalDoDSignInfoDto> salDoDSignInfoDtoList = param.getSalDoDSignInfoDtoList();

        // 收货确认表集合
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        // Builds one receipt-confirmation record per requested line and accumulates the sign
        // result onto the loaded detail entity in memory. Both lists are saved together after the
        // loop.
        salDoDSignInfoDtoList.forEach(salDoDSignInfoDto -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), salDoDSignInfoDto.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                // 组装签收确认表数据
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO.getMasId());
                salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
                salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
                // doId and masId both hold the delivery order id.
                salRecvconfDO.setDoId(salDoDDO.getMasId());
                salRecvconfDO.setDoDId(salDoDDO.getId());
                salRecvconfDO.setConfirmQty(salDoDSignInfoDto.getConfirmQty());
                salRecvconfDO.setConfirmTime(now);
                salRecvconfDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
                salRecvconfDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
                BigDecimal rejectingQty = AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty());
                salRecvconfDO.setRejectingQty(rejectingQty);
                salRecvconfDOList.add(salRecvconfDO);

                // 回写发货单明细
                BigDecimal confirmQty;
                // 正常签收数量=签收历史数量+签收数量
                confirmQty = AmountUnify.getNormal(salDoDDO.getConfirmQty()).add(salDoDSignInfoDto.getConfirmQty());
                // 拒收数量=拒收历史数量+拒收数量
                rejectingQty = AmountUnify.getNormal(salDoDDO.getRejectingQty()).add(AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()));
                salDoDDO.setConfirmQty(confirmQty);
                // confirmQty2 is only set when a conversion exists for this item and UOM.
                // Otherwise it keeps its earlier value.
                itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom())).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                    salDoDDO.setConfirmQty2(confirmQty.multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                });
                salDoDDO.setRejectingQty(rejectingQty);
                salDoDDO.setConfirmAmt(confirmQty.multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
                // A line is marked fully signed (30) once confirmed plus rejectQty reaches qty,
                // and partly signed (15) otherwise. rejectingQty does not count here. With
                // confirmQty 0 the status is left unchanged.
                if (confirmQty.compareTo(BigDecimal.ZERO) > 0) {
                    if (confirmQty.add(AmountUnify.getNormal(salDoDDO.getRejectQty())).compareTo(salDoDDO.getQty()) >= 0) {
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                    } else {
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                    }
                }
                salDoDDO.setConfirmTime(now);
                salDoDDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
                salDoDDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
                salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            }, () -> {
                throw new BusinessException("组装签收表/发货单明细数据:发货单明细查询失败");
            });
        });
        salRecvconfRepo.saveAll(salRecvconfDOList);
        salDoDRepo.saveAll(salDoDDOList);
        // Adds this request's confirmQty onto the linked sales order line. A detail with no linked
        // sales order line fails the whole transaction.
        salDoDSignInfoDtoList.forEach(e -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                    // 销售单数据回写
                    BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                    BigDecimal qty = salSoDDO.getQty();
                    salSoDDO.setConfirmQty(confirmQty.add(e.getConfirmQty()));
                    salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                    if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                        // A sales order line is fully signed once confirmQty reaches qty minus
                        // cancelQty. Example: qty 10, cancel 2, confirmed 8 gives 30.
                        if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        } else {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                        }
                    }
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    throw new BusinessException("回写订单明细:订单明细查询失败");
                });
            }, () -> {
                throw new BusinessException("回写订单明细:发货单明细查询失败");
            });
        });
        // Recalculates amounts for the distinct sales order lines touched. Null relateDocDid
        // values are excluded.
        salSoCommonService.updateSalAmt(salsodIdList);


        // Reloads all details of the order, not only the requested ones, so the completion checks
        // see lines signed earlier too.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(param.getMasId());

        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        boolean anyMatch1 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).anyMatch(s -> AmountUnify.getNormal(s).compareTo(BigDecimal.ZERO) > 0);

        // 全部签收
        if (allMatch1) {
            salDoDO.setConfirmTime(now);
            salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
            salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            // 部分拒收
            if (anyMatch1) {
                salDoDO.setRejectingFlag("1");
            }
            // 附件
            List<String> fileCodes = param.getFileCodes();
            if (!CollectionUtils.isEmpty(fileCodes)) {
                // File codes are stored as one JSON array string. An empty or null list leaves the
                // existing value.
                String fileCode = JSONUtil.parse(fileCodes).toString();
                salDoDO.setFileCode(fileCode);
            }
            salDoRepo.save(salDoDO);
        } else {
            List<String> fileCodes = param.getFileCodes();
            // When the order is not complete, it is saved only if there is a flag or attachment to
            // record.
            if (anyMatch1 || !CollectionUtils.isEmpty(fileCodes)) {
                // 部分拒收
                if (anyMatch1) {
                    salDoDO.setRejectingFlag("1");
                }
                if (!CollectionUtils.isEmpty(fileCodes)) {
                    String fileCode = JSONUtil.parse(fileCodes).toString();
                    salDoDO.setFileCode(fileCode);
                }
                salDoRepo.save(salDoDO);
            }
        }

        // 销售单数据回写
        Long relateDocId = salDoDO.getRelateDocId();
        // Cancelled sales order lines are ignored when deciding whether the whole sales order is
        // signed.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId)
                .stream()
                .filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                .collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(salSoDDOS)) {
            boolean allMatch = salSoDDOS
                    .stream()
                    .allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if (allMatch) {
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO -> {
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    salSoRepo.save(salSoDO);
                }, () -> {
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }
        }

        return ApiResult.ok(true);
    }

    public ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckData(String docNo) {

        return ApiResult.ok(salDoRepoProc.selectCheckData(docNo));
    }

}

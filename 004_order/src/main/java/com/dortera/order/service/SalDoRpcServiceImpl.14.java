package com.dortera.order.service;

import cn.hutool.json.JSONUtil;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * Sales delivery signing and check-query helpers: looks up delivery and sales-order data,
 * validates signing requests, assembles the receipt, delivery and sales-order
 * records for a signature, and updates sales-order status after shipment.
 */
@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalDoDRepo salDoDRepo;

    @Override
    public ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckDataAndCreateTime(String docNo, LocalDateTime localDateTime) {
        return ApiResult.ok(salDoRepoProc.selectCheckDataAndCreateTime(docNo, localDateTime));
    }

    @Override
    public ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSale(String docNo) {
        return ApiResult.ok(salDoRepoProc.selectCheckInvAndSale(docNo));
    }

    @Override
    public ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSaleAndCreateTime(String docNo, LocalDateTime localDateTime) {
        return ApiResult.ok(salDoRepoProc.selectCheckInvAndSaleAndCreateTime(docNo, localDateTime));
    }

    @Override
    public ApiResult<Object> cancelSalSo(String docNo, String reason) {
        SalSoSaveVO byDocNo = salSoService.findByDocNo(docNo);
        // findByDocNo is assumed to return a record. A null result fails here, before
        // cancellation.
        Long id = byDocNo.getId();
        salSoService.cancelSalToBSo(Collections.singletonList(id), reason);
        return ApiResult.ok();
    }

    //region 签收

    /**
     * 校验签收相关数据并返回待签收的发货单
     *
     * @param param 签收入参
     * @return 待签收的发货单列表
     **/
    private List<SalDoDO> checkDataForSign(SalSoSignReqDto param) {
        //参数校验
        if (Objects.isNull(param))
            throw new BusinessException("签收入参不能为空，请检查");
        //单据编号
        String docNo = param.getDocNo();
        if (StringUtils.isEmpty(docNo))
            throw new BusinessException("订单编号不能为空，请检查");
        //签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();
        if (Objects.isNull(salDoSignUserInfoDto))
            throw new BusinessException("签收人信息不能为空，请检查");
        // A signer needs both an ID and a non-empty name.
        if (Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()))
            throw new BusinessException("签收人信息不能为空，请检查");
        //查询订单
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        if (Objects.isNull(salSoDO))
            throw new BusinessException("订单查询失败");
        String docStatus = salSoDO.getDocStatus();
        //订单需要校验已发货的状态
        if (!Objects.equals(docStatus, UdcEnum.SAL_SO_STATUS_SHIP.getValueCode()))
            throw new BusinessException("订单不是已发货状态，签收失败");
        //根据订单编号查询发货单
        List<SalDoDO> salDoDOList = salDoRepo.findByRelateDocNo(docNo);
        //过滤待签收状态的发货单
        List<SalDoDO> salDoDOList1 = salDoDOList.stream()
                .filter(salDoDO -> {
                    //签收方发货单，校验已发货的发货单
                    return Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                            || Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode());
                }).collect(Collectors.toList());
        //校验
        if (CollectionUtils.isEmpty(salDoDOList1))
            throw new BusinessException("没有待签收的发货单，请检查");
        return salDoDOList1;
    }

    /**
     * @description 校验签收请求，返回唯一的发货单ID
     * @param salDoSignReqDtoList
     * @return
     */
    public List<Long> validationSalDoSignReqDtoList(List<SalDoSignReqDto> salDoSignReqDtoList) {
        if(salDoSignReqDtoList == null || salDoSignReqDtoList.isEmpty())
            throw new BusinessException("参数不能为空");

        // Any request without a masId rejects the whole batch before the uniqueness check, because
        // distinct() would otherwise treat null as a value.
        List<SalDoSignReqDto> salDoSignReqDtoFifterList = salDoSignReqDtoList.stream().filter(SalDoSignReqDto -> SalDoSignReqDto.getMasId() == null ).collect(Collectors.toList());
        if(!salDoSignReqDtoFifterList.isEmpty())
            throw new BusinessException("masId不能为空");

        // Every request must carry the same masId, so one signing call covers exactly one
        // delivery. The returned list has a single element.
        List<Long> mastIdList = salDoSignReqDtoList.stream().map(SalDoSignReqDto::getMasId).distinct().collect(Collectors.toList());
        if(mastIdList ==null || mastIdList.size() > 1){
            throw new BusinessException("masId值不唯一");
        }
        return mastIdList;
    }


    /**
     * @description 校验签收请求
     * @param salDoSignReqDto
     * @return
     */
    public SalDoDDO validationSalDoSignReqDto(SalDoSignReqDto salDoSignReqDto) {

        Long salSoId = salDoSignReqDto.getMasId();

        // Line number is converted to BigDecimal because the repository matches it in that type.
        // The line is matched on ID, header and line number together, so a mismatched triple is
        // rejected.
        SalDoDDO salSoDDO = salDoDRepo.findByIdAndMasIdAndLineNo(salDoSignReqDto.getId(),salDoSignReqDto.getMasId(),BigDecimal.valueOf(salDoSignReqDto.getLineNo()));

        if(salSoDDO ==null)
            throw new BusinessException("参数ID无效");

        // The bound check adds the requested quantity to the line's existing confirmed quantity
        // (null counted as zero), so repeated signings cannot exceed the shipped quantity.
        // Example: qty 10, already confirmed 6, request 5 gives 11 and is rejected. The second
        // test reads the stored confirmed quantity, not the requested one.
        if(AmountUnify.getNormal(salSoDDO.getConfirmQty()).add(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty())).compareTo(salSoDDO.getQty())>0|| salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO)<0)
            throw new BusinessException("签收数量不允许小于0或大于实发数量");

        List<Long> ids = new ArrayList<>();
        ids.add(salSoId);
        Map<Long, String> statusMapBatch = salDoRepoProc.getStatusMapBatch(ids);
        String status = statusMapBatch.get(salSoId);
        // The delivery header must be in the shipped state. The map lookup assumes the header
        // exists; a missing entry yields null here.
        if(!status.equals(UdcEnum.SAL_DO_STATUS_CF.getValueCode())){
            throw new BusinessException("只能选已发货的发货单");
        }

        return salSoDDO;
    }

    /**
     * @description 组装签收记录
     * @param salDoSignReqDto
     * @param salDoDDO
     * @param salDoSignUserInfoDto
     * @return
     */
    public SalRecvconfDO assembleSalRecvconfDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO, SalDoSignUserInfoDto salDoSignUserInfoDto) {
        SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
        salRecvconfDO.setMasId(salDoDDO.getMasId());
        salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
        salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
        // The delivery header ID is written both as masId and as doId.
        salRecvconfDO.setDoId(salDoDDO.getMasId());
        salRecvconfDO.setDoDId(salDoDDO.getId());
        salRecvconfDO.setConfirmQty(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty()));
        salRecvconfDO.setConfirmTime(LocalDateTime.now());
        salRecvconfDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salRecvconfDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());

        return salRecvconfDO;
    }

    /**
     * @description 设置发货单明细的签收信息
     * @param salDoSignReqDto
     * @param salDoDDO
     * @param salDoSignUserInfoDto
     */
    public void assembleSalDoDDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO, SalDoSignUserInfoDto salDoSignUserInfoDto,List<Long> salDoDDOIds,List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList) {

        //明细得赋值
        salDoDDO.setConfirmQty(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty()));

        itemUomConvNumberByList.stream()
                .filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                .findAny()
                .ifPresent(itmItemUomConvCalcRpcDTO -> {
                    // The secondary confirmed quantity is set only when a conversion exists for
                    // this item and this line's unit. Otherwise it keeps its previous value.
                    salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                });

        // The amount uses the requested quantity rather than the line's stored confirmed quantity,
        // so it matches the quantity set just above. A null price counts as zero.
        salDoDDO.setConfirmAmt(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
        salDoDDO.setConfirmTime(LocalDateTime.now());
        salDoDDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salDoDDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
        salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());

        // Removes the signed line's ID from the caller's list, so after all requests are processed
        // the list holds only the lines of this delivery that were not signed in this call.
        salDoDDOIds.remove(salDoSignReqDto.getId());
    }

    /**
     * @description 累加订单明细的签收数量并设置签收状态
     * @param salDoSignReqDto
     * @param salDoDDO
     * @return
     */
    public SalSoDDO assembleSalSoDDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO) {
        SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow();
        BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
        BigDecimal qty = salSoDDO.getQty();

        // The sales-order line accumulates across deliveries. Existing confirmed 4 plus request 3
        // gives 7, and the amount is recomputed from that total times price.
        salSoDDO.setConfirmQty(confirmQty.add(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty())));
        salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));

        //设置签收状态
        if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
            // A line counts as fully signed once confirmed reaches quantity minus cancelled
            // quantity. For example, qty 10 with cancelled 2 is complete at 8. If confirmed stays
            // at zero, the status is left unchanged.
            if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            } else {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            }
        }
        return salSoDDO;

    }

    /**
     * @description 设置发货单的签收信息
     * @param salDoSignReqDto
     * @param salDoSignUserInfoDto
     * @param mastId
     * @return
     */
    public SalDoDO assembleSalDoDO(SalDoSignReqDto salDoSignReqDto, SalDoSignUserInfoDto salDoSignUserInfoDto,Long mastId) {

        // getOne returns a lazy reference, so a missing header surfaces only when a field is first
        // accessed.
        SalDoDO salDoDO = salDoRepo.getOne(mastId);
        salDoDO.setConfirmTime(LocalDateTime.now());
        salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
        //更新发货单状态
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());

        List<String> fileCodes = salDoSignReqDto.getFileCodes();
        if(!CollectionUtils.isEmpty(fileCodes)){
            // File codes are stored as a JSON array string. When the list is empty or null, the
            // existing value is left untouched.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salDoDO.setFileCode(fileCode);
        }
        return salDoDO;
    }

    /***
     * @Description 已发货更新订单状态
     */
    private void updateSalSoStatusForShip(Long salSoId, String docNo) {
        //查询订单明细列表
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoId).stream().filter(
                salSoDDO -> {
                    // Cancelled lines are ignored, so they neither block nor cause a shipped
                    // status.
                    return !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
                }
        ).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoDDOS)) {
            boolean allMatch = salSoDDOS.stream().allMatch(
                    salSoDDO -> {
                        return Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                    }
            );
            // An empty string here means no status change.
            String docStaus = "";
            // Every remaining line fully shipped puts the order in the shipped state. If any line
            // is partly or fully shipped, the order is partially shipped. With none, the status is
            // left unchanged.
            if (allMatch) {
                docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
            } else {
                boolean anyMatch = salSoDDOS.stream().anyMatch(
                        salSoDDO -> {
                            return Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode())
                                    || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                        }
                );
                if (anyMatch) {
                    docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
                }
            }
            //更新
            if (!StringUtils.isEmpty(docStaus)) {
                Optional<SalSoDO> optionalSalSoDO = salSoRepo.findById(salSoId);
                if (!optionalSalSoDO.isPresent())
                    throw new BusinessException(docNo + "对应的销售订单查询失败！");
                SalSoDO salSoDO1 = optionalSalSoDO.get();
                salSoDO1.setDocStatus(docStaus);
                salSoRepo.save(salSoDO1);
            }
        }

    }


}

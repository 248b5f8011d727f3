package com.dortera.order.service;
import cn.hutool.json.JSONUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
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
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salDoService")
@RequiredArgsConstructor
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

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
    private SalDoDService salDoDService;

    @Autowired
    private RmiItemService rmiItemService;

    private final RmiInvStkService rmiInvStkService;

    @Autowired
    private SalSoCommonService salSoCommonService;

    /**
     * 发货单签收：B单先调用库存出库，再记录签收表、回写发货单明细与销售订单明细，最后回写发货单和销售单主表状态。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> sign(SalDoSaveVO param) {
        // The first element of the checkForSign result is cast to SalSoRespVO, so that check must
        // put the sales order view at index 0.
        List result = checkForSign(param);
        SalSoRespVO salSoRespVO = (SalSoRespVO) result.get(0);
        // 是否是销售单
        boolean soaFlag = Objects.equals(UdcEnum.SAL_SO_TYPE_SF.getValueCode(), salSoRespVO.getDocType());
        // 是否需要核验
        boolean needExam = soaFlag && Objects.equals(salSoRespVO.getNeedExamFlag(), "1");
        // 是否是B单
        boolean bFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_B.getValueCode());
        // 明细保存 VO
        List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
        //当前登录用户
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO;
        userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // With no current user or no user detail, the sign is recorded with user id 0 and an empty
        // name.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        // Null ids are dropped and duplicates are merged. Any request line whose id is not found
        // in this lookup makes the later loops throw.
        List<Long> saldodIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // 发货明细
        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(saldodIds);
        //查询转换率
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            // Asking for the conversion of one unit yields the rate that is later multiplied into
            // confirmQty2.
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        // 销售单明细ids
        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        LocalDateTime now = LocalDateTime.now();
        Long salDoId = param.getId();

        // 行类型发货策略 组装Map<salDoDid,策略>
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        // A failed policy lookup returns before anything is written or sent to inventory.
        if(!lineTypeMapByMasId.isSuccess()){
            return ApiResult.fail("查询行配置信息失败");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();

        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException("发货单查询失败！"));
        // Delivery orders flagged with suppFlag "1" never move inventory here. Only B orders
        // without that flag do.
        boolean filterFlag = !Objects.equals(salDoDO.getSuppFlag(), "1");
        // 组装出库数据
        if(filterFlag && bFlag){
            // 单号
            String docNo = salDoDO.getDocNo();
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            salDoDSaveVOList.forEach(e ->{
                salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(v->{
                    // Only lines whose line-type delivery policy is "1" produce inventory
                    // movements. A line with no entry in the map is skipped here but is still
                    // signed below.
                    if(Objects.equals(lineTypeMap.get(v.getId()), "1")){
                        BigDecimal confirmQty = AmountUnify.getNormal(e.getConfirmQty());
                        if(confirmQty.compareTo(BigDecimal.ZERO) == 0){
                            // This return only leaves the lambda for this line. A zero sign
                            // quantity sends no out-stock or release record for it.
                            return;
                        }
                        // 出库
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(docNo);// 单据编号,单号
                        invStkCommon37InSaveDTO.setSrcDocId(v.getMasId());// 单号对应发货单主id
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getId());// 单号对应发货单明细id
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());// 发货单明细对应的分配单id
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());// 单据类型,发货单
                        invStkCommon37InSaveDTO.setWhId(v.getWhId());// 发货仓
                        invStkCommon37InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());// 二级功能编码
                        invStkCommon37InSaveDTO.setLotNo(v.getLotNo());// 批次
                        invStkCommon37InSaveDTO.setQty(confirmQty);// 本次签收数量
                        // The line number must be present, or unboxing it throws here.
                        invStkCommon37InSaveDTO.setLineNo(v.getLineNo().doubleValue());// 来源单据对应的行号
                        invStkCommon37InSaveDTO.setCreateUserId(userId);// 调用方用户id，接口调用时用户id
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_25);// 字典值
                        invStkCommon37InSaveDTO.setOpDate(now);// 操作时间
                        invStkCommon37InSaveDTO.setItemId(v.getItemId());// 商品id
                        invStkCommon37InSaveDTO.setUom(v.getUom());// 单位
                        invStkCommon37InSaveDTO.setPType(v.getWhPType());// 所有人类型
                        invStkCommon37InSaveDTO.setPCode(v.getWhPCode());// 所有人编码

                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                        // 释放
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo); // 单号
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());// 单据类型,发货单
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());// 单号对应发货单主id
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());// 单号对应发货单明细id
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());// 仓库
                        invStkCommon28InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());// 二级功能编码
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());// 批次
                        invStkCommon28InSaveDTO.setQty(confirmQty);// 数量
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());// 来源单据对应的行号
                        invStkCommon28InSaveDTO.setCreateUserId(userId);// 调用方用户ID，接口调用时用户id
                        invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);// 库存变更类型
                        invStkCommon28InSaveDTO.setOpDate(now);// 操作发生时间
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());// 商品id
                        invStkCommon28InSaveDTO.setUom(v.getUom());// 单位
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());// 所有人编码
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());// 所有人类型
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo()); //上游单号,销售订单单号
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode()); //上游单据类型,销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());  //上游单据id,销售订单主表id
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid()); //上游单据明细id,销售订单明细id
                       // Each out-stock record is paired with a release record built from the same
                       // line and quantity.
                       common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                },()->{
                    throw new BusinessException("组装出库数据/发货单明细数据:发货单明细查询失败");
                });
            });
            // 组装参数
            if(!CollectionUtils.isEmpty(common28InSaveDTOList)){
                InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                log.info("发货单号{},列表签收-团外B端订单签收-调用供应链出库参数:{}",docNo,params);
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, InvStkCalledSecneEnum.STK_SCENE_RO);
                // The exception rolls back every local write in this transaction. The remote
                // inventory call is made before any sign record is saved.
                if(!invStkCommonResultRpcDtoApiResult.isSuccess()){
                    log.error("发货单号{},列表签收-团外B端订单签收失败:{}，调用供应链出库参数:{}",docNo,JSON.toJSONString(invStkCommonResultRpcDtoApiResult),params);
                    throw new BusinessException(docNo + "对应的发货单出库失败！");
                }
                InvStkCommonResultRpcDto invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info("发货单号{},列表签收-团外B端订单签收-调用供应链出库返回参数:{}",docNo,params);
            }
        }

        // 签收表
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        salDoDSaveVOList.forEach(e -> {
            salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO1->{
                // 签收表
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO1.getMasId()); // 发货单id
                salRecvconfDO.setSoId(salDoDDO1.getRelateDocId()); // 销售单id
                salRecvconfDO.setSoDId(salDoDDO1.getRelateDocDid()); // 销售单明细id
                salRecvconfDO.setDoId(salDoDDO1.getMasId());// 发货单id
                salRecvconfDO.setDoDId(salDoDDO1.getId()); // 发货单明细id
                // A missing quantity is treated as zero through AmountUnify.getNormal.
                BigDecimal confirmQty = AmountUnify.getNormal(e.getConfirmQty()); // 本次签收数量
                salRecvconfDO.setConfirmQty(confirmQty);
                salRecvconfDO.setConfirmTime(now);// 签收时间
                salRecvconfDO.setConfirmUserId(userId);// 签收人
                salRecvconfDO.setConfirmName(userName);// 签收人
                BigDecimal rejectQty = AmountUnify.getNormal(e.getRejectQty());// 本次拒签数量
                salRecvconfDO.setRejectingQty(rejectQty);  // 拒签数量
                salRecvconfDOList.add(salRecvconfDO);
                // 发货单明细
                confirmQty = AmountUnify.getNormal(salDoDDO1.getConfirmQty()).add(confirmQty); // 累加签收数量
                rejectQty = AmountUnify.getNormal(salDoDDO1.getRejectingQty()).add(rejectQty); // 累加拒签数量
                salDoDDO1.setConfirmQty(confirmQty); // 发货表签收数量累加
                // Converts the cumulative sign quantity into the converted unit. For example, 5
                // signed with a converted number of 12 gives confirmQty2 = 60. If no rate matches
                // the item and unit, confirmQty2 is left unchanged.
                itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(),salDoDDO1.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(),salDoDDO1.getUom()))
                        .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> salDoDDO1.setConfirmQty2(salDoDDO1.getConfirmQty().multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum()))));
                salDoDDO1.setRejectingQty(rejectQty); // 拒签的累加
                // The amount uses the cumulative sign quantity. For example, 5 at a price of 2.00
                // gives 10.00. A null price counts as zero.
                salDoDDO1.setConfirmAmt(confirmQty.multiply(AmountUnify.getNormal(salDoDDO1.getPrice())));
                // 签收状态
                if(confirmQty.compareTo(BigDecimal.ZERO) > 0){
                    // A line is complete once the cumulative sign quantity plus the reject
                    // quantity reaches the shipped quantity. For example, with qty 10, 6 signed
                    // and 4 rejected, the status becomes 30. With 6 signed and 0 rejected, it
                    // becomes 15.
                    if(confirmQty.add(AmountUnify.getNormal(salDoDDO1.getRejectQty())).compareTo(salDoDDO1.getQty()) >= 0){
                        salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());// 签收完成
                    }else {
                        salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());// 部分签收
                    }
                } else if(rejectQty.compareTo(BigDecimal.ZERO) > 0){
                    // 全拒签
                    salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());// 签收完成
                }
                // 签收时间 签收人
                salDoDDO1.setConfirmTime(now);
                salDoDDO1.setConfirmUserId(userId);
                salDoDDO1.setConfirmName(userName);
                salDoDDO1.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
                // 核验状态
                if(needExam){
                    salDoDDO1.setExamStatus(UdcEnum.SO_EXAM_STATUS_0.getValueCode());
                    salDoDDO1.setAeQty(e.getConfirmQty());
                }
            },()->{
                throw new BusinessException("组装签收表/发货单明细数据:发货单明细查询失败");
            });
        });
        // 签收存记录和拒签
        salRecvconfRepo.saveAll(salRecvconfDOList);
        // The delivery lines are saved after all the loop changes, so the status check below reads
        // the updated values.
        salDoDRepo.saveAll(salDoDDOList);

        // 反写销售订单明细
        salDoDSaveVOList.forEach(e ->{
            salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO1->{
                salSoDRepo.findById(salDoDDO1.getRelateDocDid()).ifPresentOrElse(salSoDDO->{
                    BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                    BigDecimal qty = salSoDDO.getQty();
                    // This adds the quantity signed this time onto the order line's stored sign
                    // quantity. Signing the same delivery line twice in one request therefore
                    // counts twice here.
                    salSoDDO.setConfirmQty(confirmQty.add(e.getConfirmQty()));
                    salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                    // 签收状态
                    if(salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0){
                        // salSoDDO.getCancelQty() 取消数量
                        if(salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0){
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        }else {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                        }
                    }
                    salSoDRepo.save(salSoDDO);
                },()->{
                    throw new BusinessException("回写订单明细:订单明细查询失败");
                });
            },()->{
                throw new BusinessException("回写订单明细:发货单明细查询失败");
            });
        });
        // 更新订单金额
        if (bFlag) {
            // This runs after the order lines are saved, so the amounts are recomputed from the
            // new sign quantities.
            salSoCommonService.updateSalAmt(salsodIdList);
        }

        // The lines are reloaded by master id, so the header check covers every line of the
        // delivery order and not only the ones signed in this request.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
        // If the delivery order has no lines, allMatch is true and the header is marked done.
        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s->Objects.equals(s,UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        // The reject flag is raised when any line of the whole order has a positive cumulative
        // reject quantity, not only lines in this request.
        boolean anyMatch1 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).anyMatch(s->AmountUnify.getNormal(s).compareTo(BigDecimal.ZERO) > 0);
        // 回写发货单
        if(allMatch1){
            salDoRepo.findById(salDoId).ifPresentOrElse(e->{
                e.setConfirmTime(now);// 签收时间
                e.setConfirmUserId(userId);
                e.setConfirmName(userName);
                e.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                // 发货单明细有拒签的 更新拒签
                if(anyMatch1){
                    // The reject flag is only ever set to "1" here and never cleared.
                    e.setRejectingFlag("1");
                }
                List<String> fileCodes1 = param.getFileCodes();
                if (!CollectionUtils.isEmpty(fileCodes1)) {
                    String fileCode = JSONUtil.parse(fileCodes1).toString();
                    // The file list is stored as a JSON array string and replaces any earlier
                    // value. An empty list keeps the old value.
                    e.setFileCode(fileCode);
                }
                salDoRepo.save(e);
            },()->{
                throw new BusinessException("回写发货单主表:发货单查询失败");
            });
        }else {
            List<String> fileCodes = param.getFileCodes();
            // 发货单明细有拒签的 更新拒签
            if(anyMatch1 || !CollectionUtils.isEmpty(fileCodes)){
                salDoRepo.findById(salDoId).ifPresentOrElse(e->{
                    if(anyMatch1){
                        e.setRejectingFlag("1");
                    }
                    // 签收上传附件
                    if (!CollectionUtils.isEmpty(fileCodes)) {
                        String fileCode = JSONUtil.parse(fileCodes).toString();
                        e.setFileCode(fileCode);
                    }
                    salDoRepo.save(e);
                },()->{
                    throw new BusinessException("回写发货单主表:发货单查询失败");
                });
            }
        }

        // 查询订单明细(不含关闭行)是否全部签收完成
        SalDoDDO salDoDDO = salDoDDOList.get(0);
        Long relateDocId = salDoDDO.getRelateDocId();
        // Closed lines are excluded, so they do not block the sales order from reaching the signed
        // status.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(),
                UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
        // When every remaining line is closed, the sales order header is left unchanged.
        if(!CollectionUtils.isEmpty(salSoDDOS)){
            boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if(allMatch){
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO->{
                    // 订单状态的 已签收
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    salSoRepo.save(salSoDO);
                },()->{
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }

        }
        return ApiResult.ok(salDoId);
    }

}

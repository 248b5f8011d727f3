package com.dortera.order.service;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.dto.resp.SalLogislogRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 发货RPC服务实现
 * </p>
 *
 */
@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);

    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;
    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private RmiItemService rmiItemService;


    /**
     * 分销（向上）-附件签收
     *
     * @param salSoSignReqDto 订单签收入参
     * @return 分销（向上）-附件签收
     */
    @Override
    @Transactional(
            rollbackFor = {Exception.class}
    )
    public ApiResult<Boolean> signBySalSo(SalSoSignReqDto salSoSignReqDto) {
        List<SalDoDO> salDoDOList = checkDataForSign(salSoSignReqDto);

        // Detail lookup and the line-type query are keyed by these ids, so nulls are dropped and
        // repeats removed.
        List<Long> saldoIdList = salDoDOList.stream().map(SalDoDO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        String docNo = salSoSignReqDto.getDocNo();

        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);

        // Only orders of the SF document type count as SOA orders, and only those can require
        // assessment.
        boolean soaFlag = Objects.equals(UdcEnum.SAL_SO_TYPE_SF.getValueCode(), salSoDO.getDocType());

        //是否需要考核
        boolean needExam = soaFlag && Objects.equals(salSoDO.getNeedExamFlag(), "1");

        //是否是B端订单
        boolean bFlag = Objects.equals(salSoDO.getDocType2(), UdcEnum.SAL_SO_TYPE2_B.getValueCode());

        //查询发货单明细
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(saldoIdList);

        //换算规格数量
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(
                salDoPurShipDetailReqDTO -> {
                            // Converting a quantity of exactly one returns the per-unit factor,
                            // which is later multiplied by each line's quantity.
                            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
                            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
                            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
                            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
                            return itmItemUomConvCalcParam;
                        }
                ).distinct().collect(Collectors.toList());


        // Each line finds its factor by item id and business unit. A line with no matching result
        // keeps its confirmQty2 unchanged.
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        LocalDateTime now = LocalDateTime.now();
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        SalDoSignUserInfoDto salDoSignUserInfoDto = salSoSignReqDto.getSalDoSignUserInfoDto();
        Long confirmUserId = salDoSignUserInfoDto.getConfirmUserId();
        String confirmUserName = salDoSignUserInfoDto.getConfirmUserName();

        //获取行配置信息（发货策略）
        Map<Long,String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapByMasId(saldoIdList);
        // This fails before anything has been written, so the early return leaves no partial
        // changes.
        if (MapUtils.isEmpty(lineTypeMap)) {
            return ApiResult.fail("查询行配置信息失败");
        }

        //非供应商配货
        List<Long> filterIds = salDoDOList.stream().filter(salDoDO -> !Objects.equals(salDoDO.getSuppFlag(),"1")).map(SalDoDO::getId).collect(Collectors.toList());
        // Only B-side orders have stock issued here, and only for delivery orders not flagged as
        // supplier-distributed.
        if (!CollectionUtils.isEmpty(filterIds) && bFlag) {
            // 发货策略标识为 1 的行调用供应链出库
            List<SalDoDDO> salDoDDOList1 = salDoDDOList.stream().filter(salDoDDO -> filterIds.contains(salDoDDO.getMasId())).collect(Collectors.toList());
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList =  new ArrayList<>();
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList =  new ArrayList<>();
            // Maps a delivery order id to its document number. If an id appears twice in the list,
            // toMap throws.
            Map<Long,String> docNoMap = salDoDOList.stream().collect(Collectors.toMap(SalDoDO::getId, SalDoDO::getDocNo));

            salDoDDOList1.forEach(v -> {
                // The line-type map is keyed by detail line id. Only lines whose delivery policy
                // is "1" go to the supply-chain outbound call.
                if (Objects.equals(lineTypeMap.get(v.getId()),"1")) {
                    String doDocNo = docNoMap.getOrDefault(v.getMasId(), null);
                    if (doDocNo == null) {
                        new BusinessException("发货单查询失败！");
                    }
                    BigDecimal confirmQty = AmountUnify.getNormal(v.getQty());
                    // Zero-quantity lines are left out of both lists, so each 37 entry still has a
                    // matching 28 entry.
                    if (confirmQty.compareTo(BigDecimal.ZERO) == 0) {
                        return;
                    }
                    InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                    invStkCommon37InSaveDTO.setDocNo(doDocNo);
                    invStkCommon37InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon37InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                    invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon37InSaveDTO.setWhId(v.getWhId());
                    invStkCommon37InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
                    invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon37InSaveDTO.setQty(confirmQty);
                    // The 37 entry takes the related order's line number and the 28 entry takes
                    // the delivery line's own. Each value must be non-null before doubleValue is
                    // called.
                    invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                    invStkCommon37InSaveDTO.setCreateUserId(confirmUserId);
                    invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_25);
                    invStkCommon37InSaveDTO.setOpDate(now);
                    invStkCommon37InSaveDTO.setItemId(v.getItemId());
                    invStkCommon37InSaveDTO.setUom(v.getUom());
                    invStkCommon37InSaveDTO.setPType(v.getWhPType());
                    invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(doDocNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());

                    invStkCommon28InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(confirmQty);
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(confirmUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
                    invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            });

            // Both lists are filled together, so checking the 28 list is enough to tell whether
            // there is anything to send.
            if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                log.info("订单单号{},接口签收-团外B端订单签收-调用供应链出库参数:{}", docNo, params);
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, InvStkCalledSecneEnum.STK_SCENE_RO);
                // Throwing here rolls back the whole transaction, because rollbackFor covers every
                // Exception. No sign-off data stays saved if stock issue fails.
                if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                    log.error("订单单号{},接口签收-团外B端订单签收失败:{}，调用供应链出库参数:{}", docNo, JSON.toJSONString(invStkCommonResultRpcDtoApiResult), params);
                    throw new BusinessException(docNo + "对应的发货单出库失败！");
                }
                InvStkCommonResultRpcDto invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info("订单单号{},接口签收-团外B端订单签收-调用供应链出库返回参数:{}", docNo, params);
            }

        }
        //发货单明细回写（确认数量、确认金额、确认时间、确认人id、确认人名称等信息）
        salDoDDOList.forEach(salDoDDO -> {
            //分销向上 收货确认表生成
            SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
            // One receipt-confirmation record is made per delivery line. masId and doId both hold
            // the delivery order id.
            salRecvconfDO.setMasId(salDoDDO.getMasId());
            salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
            salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
            salRecvconfDO.setDoId(salDoDDO.getMasId());
            salRecvconfDO.setDoDId(salDoDDO.getId());
            // Signing confirms the full shipped quantity of the line.
            salRecvconfDO.setConfirmQty(AmountUnify.getNormal(salDoDDO.getQty()));
            salRecvconfDO.setConfirmTime(now);
            salRecvconfDO.setConfirmUserId(confirmUserId);
            salRecvconfDO.setConfirmName(confirmUserName);
            salRecvconfDOList.add(salRecvconfDO);


            salDoDDO.setConfirmQty(AmountUnify.getNormal(salDoDDO.getQty()));
            itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO ->
                    Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(),salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(),salDoDDO.getUom())
                    ).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                        // The second-unit quantity is the shipped quantity times the conversion
                        // factor. For example, 3 shipped with a factor of 12 gives 36.
                        salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
            });
            // The amount uses the confirmed quantity set just above. For example, 3 × 5.50 gives
            // 16.50.
            salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(confirmUserId);
            salDoDDO.setConfirmName(confirmUserName);
            // Every signed line is marked with SOA status 10, whatever the order type.
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            // 发货单明细回写：需要考核：1：是，更新考核状态，
            // 更新待考核数量：待考核数量=确认数量
            if (needExam) {
                salDoDDO.setExamStatus(UdcEnum.SO_EXAM_STATUS_0.getValueCode());
                // For lines that need assessment, the quantity awaiting assessment equals the
                // confirmed quantity.
                salDoDDO.setAeQty(salDoDDO.getConfirmQty());
            }
        });

        //保存收货确认表
        salRecvconfRepo.saveAll(salRecvconfDOList);
        //更新发货明细
        salDoDRepo.saveAll(salDoDDOList);
        //回写订单明细
        salDoDDOList.forEach(salDoDDO -> {
            // The sales order line's confirmed quantity is added to, not replaced. Signing the
            // same delivery line twice would count it twice. If the order line is missing, the
            // whole sign-off rolls back.
            salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                salSoDDO.getQty();
                salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                salSoDRepo.save(salSoDDO);
            }, () -> {
                throw new BusinessException("回写订单明细:订单明细查询失败");
            });
        });


        // Several delivery lines can point to one order line, so ids are de-duplicated before the
        // status and amount updates.
        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //回写订单发货状态
        this.salSoCommonService.updateSalSoShipStatus(salsodIdList, "2");

        //回写订单已收金额
        if (bFlag) {
            // The received-amount write-back runs only for B-side orders.
            this.salSoCommonService.updateSalAmt(salsodIdList);
        }

        //回写附件编码
        List<String> fileCodes = salSoSignReqDto.getFileCodes();
        String fileCode = null;
        boolean emptyFlag = CollectionUtils.isEmpty(fileCodes);
        if (!emptyFlag) {
            // The file codes are stored as a single JSON array string. An empty or null list
            // leaves each delivery order's existing file code untouched.
            fileCode = JSONUtil.parse(fileCodes).toString();
        }

        String finalFileCode = fileCode;
        salDoDOList.forEach(e -> {
            e.setConfirmTime(now);
            e.setConfirmUserId(confirmUserId);
            e.setConfirmName(confirmUserName);
            // The delivery orders are marked done only after the stock issue and every line
            // write-back have succeeded.
            e.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            if (!emptyFlag) {
                e.setFileCode(finalFileCode);
            }
        });
        //更新发货单状态
        salDoRepo.saveAll(salDoDOList);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<List<SalSoStatusRespDTO>> querySalSoStatus(List<String> docNoList) {
        // An empty or null list is rejected with an exception, not an empty result.
        if (CollectionUtils.isEmpty(docNoList)) {
            throw new BusinessException("入参不能为空，请检查");
        }
        List<SalSoStatusRespDTO> salSoStatusRespDTOList = salDoRepoProc.findbySalSoDocNoIn(docNoList);
        if (!CollectionUtils.isEmpty(salSoStatusRespDTOList)) {
            // 查询订单对应的物流记录
            List<Long> salsoIdList = salSoStatusRespDTOList.stream().map(SalSoStatusRespDTO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalLogislogRespDTO> salLogislogRespDTOList = salLogislogRepoProc.findLogisBaseBySoIdList(salsoIdList);
            if (!CollectionUtils.isEmpty(salLogislogRespDTOList)) {
                // groupingBy throws if any logistics record has a null soId.
                Map<Long, List<SalLogislogRespDTO>> logisMap = salLogislogRespDTOList.stream().collect(Collectors.groupingBy(SalLogislogRespDTO::getSoId));
                salSoStatusRespDTOList.forEach(salSoStatusRespDTO -> {
                    // Orders with no logistics records get a null list here, not an empty one.
                    salSoStatusRespDTO.setSalLogislogRespDTOList(logisMap.get(salSoStatusRespDTO.getId()));
                });
            }
        }
        return ApiResult.ok(salSoStatusRespDTOList);
    }



}

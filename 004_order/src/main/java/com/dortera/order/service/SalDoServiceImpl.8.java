package com.dortera.order.service;
import org.apache.commons.collections4.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoCreateRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalSoAllocService salSoAllocService;

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private UdcService udcService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    private final RmiInvStkService rmiInvStkService;

    /**
     *@description 点击增加按钮时调,赋值给前端，用于下达发货指令
     * 入参 配货单Ids
     * 返回 销售出库单创建信息
     * @param idList
     **/
    @Override
    public ApiResult<SalDoCreateRespVO> getCreateDetail(List<Long> idList) {
        // The ids are validated first. The ids that are actually used come from the check result,
        // not from the raw input.
        ApiResult<List<Long>> apiResult = checkCreateDetail(idList);
        if (!apiResult.isSuccess()) {
            return ApiResult.fail(apiResult.getMsg());
        }
        List<Long> saSoAllocIds = apiResult.getData();
        //查询配货信息
        List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findIdBatch(saSoAllocIds).getData();
        if(CollectionUtils.isEmpty(salSoAllocRespVOList)){
            return ApiResult.fail("查询不到配货信息");
        }
        // Several allocations can point to the same order line, so line ids are deduplicated
        // before the batch lookup.
        List<Long> salsodIds = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getSoDId).distinct().collect(Collectors.toList());
        //查询订单明细信息
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(salsodIds).getData();
        if(CollectionUtils.isEmpty(salSoDRespVOList)){
            return ApiResult.fail("查询不到订单明细信息");
        }
        SalDoCreateRespVO salDoCreateRespVO = new SalDoCreateRespVO();
        // The order id comes from the first allocation only. All ids passed in are assumed to
        // belong to the same sales order.
        SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOList.get(0);
        Long soId = salSoAllocRespVO.getMasId();
        //找到第一个有whid的配货单
        Optional<SalSoAllocRespVO> soAllocWhIdOps = salSoAllocRespVOList.stream()
                .filter(e -> Objects.nonNull(e.getWhId())).findAny();
        soAllocWhIdOps.ifPresent(e -> {
            salDoCreateRespVO.setWhId(e.getWhId());
            salDoCreateRespVO.setWhName(e.getWhName());
            salDoCreateRespVO.setDeter2(e.getDeter2());
        });
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        if (Objects.isNull(salSoRespVO)) {
            return ApiResult.fail("查询不到订单信息");
        }
        // A docType3 already set on the order is kept as is. Otherwise type2 C maps to delivery
        // type3 1. Any other order gets type3 1 only when it has both rootDocNo and relateDoc2No,
        // and type3 2 when either is missing.
        String docType3 = salSoRespVO.getDocType3();
        if(StringUtils.isEmpty(docType3)){
            if(Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())){
                docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
            }else{
                boolean preSellFlag = !StringUtils.isEmpty(salSoRespVO.getRootDocNo()) && !StringUtils.isEmpty(salSoRespVO.getRelateDoc2No());
                if (preSellFlag){
                    docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                }else{
                    docType3 = UdcEnum.SAL_DO_TYPE3_2.getValueCode();
                }
            }
        }
        salDoCreateRespVO.setDocType3(docType3);
        // The default is "0". It is raised to "1" only by the warehouse check below.
        salDoCreateRespVO.setJdFlag("0");
        Long whId = salDoCreateRespVO.getWhId();
        // Warehouse checks run only when the chosen allocation carries a non-zero warehouse id. A
        // null id counts as 0 here, so there is no remote lookup, and jdFlag stays "0".
        if(AmountUnify.getLongValueForNormal(whId) != 0L){
            InvWhRpcDtoParam param = new InvWhRpcDtoParam();
            param.setWhId(whId);
            ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
            if(!listApiResult.isSuccess()){
                log.error("0.创建发货单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param),
                        JSON.toJSONString(listApiResult));
                throw new BusinessException("查询仓库失败！");
            }
            List<InvWhDetailRpcDTO> invWhDetailRpcDTOList = listApiResult.getData();
            if(CollectionUtils.isEmpty(invWhDetailRpcDTOList)){
                throw new BusinessException("查询仓库失败！");
            }
            // The lookup result must contain the exact warehouse id, or a BusinessException is
            // thrown. A matched warehouse with a non-empty jdwhCode switches jdFlag to "1".
            invWhDetailRpcDTOList.stream().filter(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), whId)).findAny().ifPresentOrElse(
                    invWhDetailRpcDTO -> {
                        if(!StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode())){
                            salDoCreateRespVO.setJdFlag("1");
                        }
                    }, () -> {
                        throw new BusinessException("查询仓库失败！");
                    }
            );
        }
        salDoCreateRespVO.setOuId(salSoRespVO.getOuId());
        salDoCreateRespVO.setBuId(salSoRespVO.getBuId());
        salDoCreateRespVO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
        salDoCreateRespVO.setDocType(salSoRespVO.getDocType());
        salDoCreateRespVO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
        salDoCreateRespVO.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode());
        salDoCreateRespVO.setRelateDocType(salSoRespVO.getDocType());
        salDoCreateRespVO.setRelateDocNo(salSoRespVO.getDocNo());
        salDoCreateRespVO.setCustId(salSoRespVO.getCustId());
        salDoCreateRespVO.setCustName(salSoRespVO.getCustName());
        salDoCreateRespVO.setSalDocDate(salSoRespVO.getDocTime());
        salDoCreateRespVO.setDeliverMethod(salSoRespVO.getDeliverMethod());
        salDoCreateRespVO.setCarrier(salSoRespVO.getCarrier());
        salDoCreateRespVO.setAgentEmpId(salSoRespVO.getAgentEmpId());
        salDoCreateRespVO.setAllowPartalDeliver(salSoRespVO.getAllowPartalDeliver());
        salDoCreateRespVO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
        salDoCreateRespVO.setRecvContactName(salSoRespVO.getCustContactName());
        salDoCreateRespVO.setRecvContactTel(salSoRespVO.getCustContactTel());
        salDoCreateRespVO.setRecvCountry(salSoRespVO.getRecvCountry());
        salDoCreateRespVO.setRecvProvince(salSoRespVO.getRecvProvince());
        salDoCreateRespVO.setRecvCity(salSoRespVO.getRecvCity());
        salDoCreateRespVO.setRecvCounty(salSoRespVO.getRecvCounty());
        salDoCreateRespVO.setRecvStreet(salSoRespVO.getRecvStreet());
        salDoCreateRespVO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
        salDoCreateRespVO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
        salDoCreateRespVO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
        salDoCreateRespVO.setDemandDate(salSoRespVO.getDemandDate());
        salDoCreateRespVO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
        salDoCreateRespVO.setRelateDocCls(salSoRespVO.getDocCls());
        salDoCreateRespVO.setRelateDocId(salSoRespVO.getId());
        //创建人
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Without a logged-in user, or without user detail, the creator falls back to id 0 and an
        // empty name.
        UserDTO userDTO = Objects.nonNull(currentUserDTO)?currentUserDTO.getDetail():null;
        long userId = Objects.nonNull(userDTO)?currentUserDTO.getUserId():0L;
        String userName = Objects.nonNull(userDTO)?userDTO.getFirstName():"";
        salDoCreateRespVO.setCreateUserId(userId);
        salDoCreateRespVO.setCreateUserName(userName);
        salDoCreateRespVO.setCreateTime(LocalDateTime.now());
        // The list holds the current user and the agent employee. The agent id may be null, and it
        // is still added.
        List<Long> empIdList = new ArrayList<>();
        empIdList.add(userId);
        empIdList.add(salDoCreateRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(empIdList);
        List<OrgEmpRpcDTO> list = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);
        // The agent name is filled only when the order has an agent and the employee lookup
        // returns that id.
        if(!StringUtils.isEmpty(salDoCreateRespVO.getAgentEmpId())){
            list.stream().filter(e -> e.getId().equals(salDoCreateRespVO.getAgentEmpId())).findAny().ifPresent(e -> {
                salDoCreateRespVO.setAgentEmpName(e.getEmpName());
            });
        }
        
        //UDC
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());

        salDoCreateRespVO.setRelateDocTypeName(soTypeUDCMap.get(salDoCreateRespVO.getRelateDocType()));
        salDoCreateRespVO.setDocStatusName(doStatusUDCMap.get(salDoCreateRespVO.getDocStatus()));
        String deliverMethodName = deliverMethodUDCMap.get(salDoCreateRespVO.getDeliverMethod());
        salDoCreateRespVO.setDeliverMethodName(deliverMethodName);
        // On a duplicate line id the first entry is kept, so toMap does not throw.
        Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDRespVOList.stream().collect(Collectors.toMap(SalSoDRespVO::getId, t->t, (t1, t2) -> t1));

        Map<String, String>  deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String>  uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String>  weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String>  volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());

        List<SalDoDRespVO> salDoDRespVOList = new ArrayList<>();
        // Line numbers start at 1 and follow the order of the allocation list. AtomicInteger is
        // used because lambdas can only capture effectively final locals.
        AtomicInteger lineNo = new AtomicInteger(1);
        salSoAllocRespVOList.forEach(e -> {
            SalDoDRespVO salDoDRespVO = new SalDoDRespVO();
            // Every allocation's soDId is expected to be in the map. A missing order line leaves
            // salSoDRespVO null, and the next dereference fails.
            SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getSoDId());
            //UDC
            String deter2Name = deter2UdcMap.get(e.getDeter2());
            String uomName = uomUdcMap2.get(salSoDRespVO.getUom());
            String volumeUom = volumeUdcMap4.get(salSoDRespVO.getVolumeUom());
            String weightUom = weightUdcMap3.get(salSoDRespVO.getWeightUom());
            salDoDRespVO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
            salDoDRespVO.setLineType(salSoDRespVO.getLineType());
            salDoDRespVO.setItemId(salSoDRespVO.getItemId());
            salDoDRespVO.setItemCode(salSoDRespVO.getItemCode());
            salDoDRespVO.setItemName(salSoDRespVO.getItemName());
            salDoDRespVO.setItemSpec(salSoDRespVO.getItemSpec());
            salDoDRespVO.setBarcode(salSoDRespVO.getBarcode());
            salDoDRespVO.setLotNo(e.getLotNo());

            String uom = salSoDRespVO.getUom();
            salDoDRespVO.setUom(uom);
            salDoDRespVO.setUomName(uomName);

            salDoDRespVO.setSaleQty(salSoDRespVO.getQty());
            salDoDRespVO.setAllocQty(AmountUnify.getNormal(e.getAllocQty()));
            salDoDRespVO.setShippedQty(AmountUnify.getNormal(e.getShippedQty()));
            // Unshipped quantity is alloc minus shipped minus the order line's cancellingQty, with
            // each null treated through getNormal. For example, alloc 10, shipped 3 and cancelling
            // 2 give 5. This value becomes both unShippedQty and demandQty.
            BigDecimal unShippedQty = AmountUnify.getNormal(e.getAllocQty()).subtract(AmountUnify.getNormal(e.getShippedQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
            salDoDRespVO.setUnShippedQty(unShippedQty);
            salDoDRespVO.setDemandQty(unShippedQty);
            // The quantity to ship starts at zero. It is left for the user to fill in before the
            // delivery is saved.
            salDoDRespVO.setQty(BigDecimal.ZERO);
            salDoDRespVO.setDemandDate(salSoDRespVO.getDemandDate());
            salDoDRespVO.setWhId(e.getWhId());
            salDoDRespVO.setWhName(e.getWhName());
            salDoDRespVO.setDeter2(e.getDeter2());
            salDoDRespVO.setDeter2Name(deter2Name);
            salDoDRespVO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
            salDoDRespVO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
            // Gross weight and volume are based on demandQty, the unshipped amount, not on qty.
            // For example, 5 units at a single gross weight of 2 give 10.
            salDoDRespVO.setGrossWeight(salDoDRespVO.getDemandQty().multiply(salSoDRespVO.getSingleGrossWeight()));
            salDoDRespVO.setWeightUom(salSoDRespVO.getWeightUom());
            salDoDRespVO.setWeightUomName(weightUom);
            salDoDRespVO.setSingleVolume(salSoDRespVO.getSingleVolume());
            salDoDRespVO.setVolume(salDoDRespVO.getDemandQty().multiply(salSoDRespVO.getSingleVolume()));
            salDoDRespVO.setVolumeUom(salSoDRespVO.getVolumeUom());
            salDoDRespVO.setVolumeUomName(volumeUom);
            salDoDRespVO.setNetPrice(salSoDRespVO.getNetPrice());
            salDoDRespVO.setPrice(salSoDRespVO.getPrice());
            // qty was just set to zero, so amt always comes out as zero here, whatever the price.
            salDoDRespVO.setAmt(salDoDRespVO.getQty().multiply(salSoDRespVO.getPrice()));
            salDoDRespVO.setLogisStatus("0");
            salDoDRespVO.setConfirmStatus("0");
            salDoDRespVO.setConfirmQty(BigDecimal.ZERO);
            salDoDRespVO.setSoAllocId(e.getId());

            salDoDRespVO.setRelateDocType(salSoRespVO.getDocType());
            salDoDRespVO.setRelateDocNo(salSoRespVO.getDocNo());
            salDoDRespVO.setRelateDocLineno(salSoDRespVO.getLineNo());
            salDoDRespVO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDRespVO.setRelateDocId(salSoRespVO.getId());
            salDoDRespVO.setRelateDocDid(salSoDRespVO.getId());

            salDoDRespVO.setSaleCancelQty(salSoDRespVO.getCancelQty());

            salDoDRespVOList.add(salDoDRespVO);
        });

        salDoCreateRespVO.setSalDoDRespVOList(salDoDRespVOList);
        return ApiResult.ok(salDoCreateRespVO);
    }

}

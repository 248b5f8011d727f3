package com.dortera.order.service;

import org.apache.commons.collections4.CollectionUtils;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoDPrintRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.validation.constraints.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;
    @Autowired
    private SalDoDService salDoDService;
    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;


    @Autowired
    private RmiItemService rmiItemService;

    private final RmiInvStkService rmiInvStkService;

    /**
     * Fills display-only fields on the delivery header and its lines for printing; it mutates both
     * arguments in place and returns nothing.
     */
    private void setForPrint(SalDoRespVO salDoRespVO, List<SalDoDRespVO> resps) {
        // 发货单状态
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        salDoRespVO.setDocStatusName(doStatusUDCMap.get(salDoRespVO.getDocStatus()));
        // 单据类型
        Map<String, String> doTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_TYPE_SO.getModel(), UdcEnum.SAL_DO_TYPE_SO.getCode());
        salDoRespVO.setDocTypeName(doTypeUDCMap.get(salDoRespVO.getDocType()));
        //获取发货方式
        Map<String, String> deliverUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
        salDoRespVO.setDeliverMethodName(deliverUDCMap.get(salDoRespVO.getDeliverMethod()));
        // 申请人
        OrgEmpRpcDtoParam param=new OrgEmpRpcDtoParam();
        param.setEmpIds(Arrays.asList(salDoRespVO.getAgentEmpId()));
        List<OrgEmpRpcDTO> emp =rmiOrgEmpRpcService.findOuDtoByParam(param);
        // The applicant name is set only when exactly one employee comes back; zero or several
        // results leave it unset.
        if(emp!=null && emp.size()==1){
            salDoRespVO.setAgentEmpName(emp.get(0).getEmpName());
        }

        // 关联单据类型
        Map<String, String> soType = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        salDoRespVO.setRelateDocTypeName(soType.get(salDoRespVO.getRelateDocType()));

        //获取收货人地址
        List<String> codes = new ArrayList<>();
        codes.add(salDoRespVO.getRecvCountry());
        codes.add(salDoRespVO.getRecvProvince());
        codes.add(salDoRespVO.getRecvCity());
        codes.add(salDoRespVO.getRecvCounty());
        codes.add(salDoRespVO.getRecvStreet());
        // The five receiving area codes are resolved in one remote call and grouped by area code,
        // so each name lookup below takes the first match for its code and is null when the code
        // is not found.
        Map<String, List<ComCityCodeRpcDTO>> doMap = getAreaName(codes);

        salDoRespVO.setRecvCountryName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCountry()))?doMap.get(salDoRespVO.getRecvCountry()).get(0).getAreaName():null);
        salDoRespVO.setRecvProvinceName(Objects.nonNull(doMap.get(salDoRespVO.getRecvProvince()))?doMap.get(salDoRespVO.getRecvProvince()).get(0).getAreaName():null);
        salDoRespVO.setRecvCityName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCity()))?doMap.get(salDoRespVO.getRecvCity()).get(0).getAreaName():null);
        salDoRespVO.setRecvCountyName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCounty()))?doMap.get(salDoRespVO.getRecvCounty()).get(0).getAreaName():null);
        salDoRespVO.setRecvStreetName(Objects.nonNull(doMap.get(salDoRespVO.getRecvStreet()))?doMap.get(salDoRespVO.getRecvStreet()).get(0).getAreaName():null);



        // 商品 品牌
        ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
        itemParam.setItemIds(
                resps.stream()
                        .map(SalDoDRespVO::getItemId)
                        .collect(Collectors.toList())
        );
        // Item results are grouped by id so several delivery lines sharing one item read the same
        // brand, and a line whose item is not returned keeps no brand name.
        Map<Long, List<ItmItemRpcDTO>> collect = rmiItemService.findItemRpcDtoByParam(itemParam).stream()
                .collect(Collectors.groupingBy(ItmItemRpcDTO::getId));
        resps.stream()
                .forEach( b -> {
                    List<ItmItemRpcDTO> dtos = collect.get(b.getItemId());
                    if (dtos != null && !dtos.isEmpty()) {
                        b.setItemBrandName(dtos.get(0).getBrandName());
                    }
                });

        //财务组织
        OrgOuRpcDtoParam ouParam = new OrgOuRpcDtoParam();
        List<Long> delivery = new ArrayList<>();
        delivery.add(salDoRespVO.getOuId());
        ouParam.setOuIds(delivery);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(ouParam);
        if (ouDtoByParam !=null && !ouDtoByParam.isEmpty()){
            salDoRespVO.setOuName(ouDtoByParam.get(0).getOuName());
        }
        // The carrier contact is read from the logistics record of the first delivery line only,
        // and is skipped when there are no lines.
        if(resps.size() > 0){
            SalDoDPrintRespVO salDoDPrintRespVO = salLogislogRepoProc.selectForPrint(resps.get(0).getId()).fetchFirst();
            if(Objects.nonNull(salDoDPrintRespVO)){
                salDoRespVO.setCarrierName(salDoDPrintRespVO.getLogisContactName());
                salDoRespVO.setCarrierTel(salDoDPrintRespVO.getLogisContactTel());
            }
        }
        // Without a warehouse id the shipping address fields are left unset and the method ends
        // here.
        if(Objects.isNull(salDoRespVO.getWhId())){return;}

       List<InvWhRpcDTO>  whRespVOS = rmiInvStkService.findWhById(salDoRespVO.getWhId());

       // Null entries are removed first so the first element, when present, is a real warehouse
       // record.
       whRespVOS.removeIf(Objects::isNull);

       if (!whRespVOS.isEmpty()&&whRespVOS.get(0)!=null) {
           InvWhRpcDTO whRespVO = whRespVOS.get(0);
           System.out.println(whRespVO);
           // A missing warehouse country name falls back to "中国", while the other address parts
           // are copied as they are, null included.
           salDoRespVO.setCountryName(whRespVO.getCountryName()==null?"中国":whRespVO.getCountryName());
           salDoRespVO.setProvinceName(whRespVO.getProvinceName());
           salDoRespVO.setCityName(whRespVO.getCityName());
           salDoRespVO.setCountyName(whRespVO.getCountyName());
           salDoRespVO.setDetailaddr(whRespVO.getDetailaddr());
           salDoRespVO.setContPerson(whRespVO.getContPerson());
           salDoRespVO.setTel(whRespVO.getTel());
       }
    }

    /**
     * Returns names keyed by area code; a code can map to several records, and callers use only
     * the first.
     */
    private Map<String, List<ComCityCodeRpcDTO>> getAreaName(List<String> codes) {
        ComCityCodeRpcDtoParam addrParam = new ComCityCodeRpcDtoParam();
        addrParam.setAreaCodes(codes);
        return rmiComCityCodeRpcService.findRpcDtoByParam(addrParam).stream()
                .collect(Collectors.groupingBy(ComCityCodeRpcDTO::getAreaCode));
    }
    @Override
    public ApiResult<List<SalDoDRespVO>> findDetailById(@NotNull(message = "发货单id为空") Long id) {
        ApiResult<List<SalDoDRespVO>> salDoDServiceByMasId = salDoDService.findByMasId(id);
        if (salDoDServiceByMasId.isSuccess()) {
            List<SalDoDRespVO> salDoDRespVOS = salDoDServiceByMasId.getData();
            if (!CollectionUtils.isEmpty(salDoDRespVOS)) {
                List<Long> salsodIds = salDoDRespVOS.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
                // Duplicate ids keep the first entry through the merge function, so a batch call
                // returning the same sales line twice does not throw.
                Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));
                List<Long> soAllocIds = salDoDRespVOS.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
                // The allocation map merges duplicates the same way; a line with no matching
                // allocation gets zero quantities below instead of failing.
                Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));
                Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
                Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
                Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
                Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
                Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
                // Null warehouse ids are dropped and the remote lookup is skipped when none
                // remain, leaving an empty list so the name match below finds nothing.
                List<Long> whIds = salDoDRespVOS.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
               List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
                if (!CollectionUtils.isEmpty(whIds)) {
                    invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
                }
                // A separate variable is needed because invWhRespVOS is reassigned above and the
                // lambda can only capture an effectively final local.
                List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
                salDoDRespVOS.forEach(e -> {
                    SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                    SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                    String deter2Name = deter2UdcMap.get(e.getDeter2());
                    String uomName = uomUdcMap2.get(e.getUom());
                    String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                    String weightUom = weightUdcMap3.get(e.getWeightUom());
                    e.setUomName(uomName);
                    e.setDeter2Name(deter2Name);
                    e.setWeightUomName(weightUom);
                    e.setVolumeUomName(volumeUom);
                    e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
                    // The sales line is looked up by the related document line id and used without
                    // a null check, so a delivery line whose related sales line is not returned by
                    // findIdBatch throws here.
                    e.setSaleQty(salSoDRespVO.getQty());
                    if(Objects.nonNull(salSoAllocRespVO)){
                        e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                        e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                        // Unshipped quantity is allocated minus shipped minus the sales line's
                        // cancelling quantity, each null read through AmountUnify.getNormal; for
                        // example allocated 10, shipped 4 and cancelling 1 gives 5, and the result
                        // can go negative if shipped plus cancelling exceed allocated.
                        BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
                                .subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                        e.setUnShippedQty(unShippedQty);
                    }else{
                        e.setAllocQty(BigDecimal.ZERO);
                        e.setShippedQty(BigDecimal.ZERO);
                        e.setUnShippedQty(BigDecimal.ZERO);
                    }
                    // Only lines that carry a warehouse id are matched against the fetched
                    // warehouses; lines without a match keep their existing name.
                    if (!StringUtils.isEmpty(e.getWhId())) {
                        finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny().ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                    }
                    e.setSaleCancelQty(salSoDRespVO.getCancelQty());
                });
            }
            // When the delivery has no lines the call still succeeds, returning the empty or null
            // list from the detail service unchanged.
            return ApiResult.ok(salDoDRespVOS);
        }
        // A failed detail lookup is passed back as a failure carrying the detail service's
        // message.
        return ApiResult.fail(salDoDServiceByMasId.getMsg());
    }

    /**
     * Ids with no stored delivery are left out of the result, so the returned list can be shorter
     * than idList.
     */
    @Override
    public ApiResult<List<SalDoRespVO>> findIdBatch(List<Long> idList) {
        return ApiResult.ok(salDoRepo.findAllById(idList).stream().map(SalDoConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

}

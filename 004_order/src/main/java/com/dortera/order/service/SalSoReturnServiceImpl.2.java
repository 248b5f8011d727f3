package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalRSoExportVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Sets;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("salSoReturnService")
@RequiredArgsConstructor
@Slf4j
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {


    private final SalSoRepoProc salSoRepoProc;

    private final SalDoDRepo salDoDRepo;


    private final SalSoDRepoProc salSoDRepoProc;

    private final RmiSalService rmiSalService;

    private final UdcService udcService;


    private final RmiItemService rmiItemService;
    private final SalLinetypeService salLinetypeService;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;


    /**
     * 导出
     *
     * @param paramVO 查询参数
     * @return 导出分页数据
     */
    @Override
    public ApiResult<PagingVO<SalRSoExportVO>> searchForExport(SalSoParamVO paramVO) {

        log.info("订单导出入参:{}", JSON.toJSONString(paramVO));

        paramVO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
        List<Long> idLists = new ArrayList<>();
        if (!ObjectUtils.isEmpty(paramVO.getItemId())) {
            List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemId(paramVO.getItemId());
            idLists = masIdListByItemId.stream().distinct().collect(Collectors.toList());
        } else {
            idLists = null;
        }

        List<Long> soIds = null;
        if (!StringUtils.isEmpty(paramVO.getLogisticsDocNo())) {
            // When a logistics number is given, it narrows the result to orders that have it. No
            // match returns an empty page before the main query runs.
            List<SalSoPageRespVO> logisInfo = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                return ApiResult.ok(PagingVO.builder().build());
            }
            // The order ids found by logistics number go into paramVO, where selectForExport can
            // use them as a filter.
            soIds = logisInfo.stream().filter(l -> Objects.nonNull(l.getSoId())).map(SalSoPageRespVO::getSoId).collect(Collectors.toList());
            paramVO.setSoIds(soIds);
        }
        JPAQuery<SalRSoExportVO> salRSoExportVOJPAQuery = salSoRepoProc.selectForExport(paramVO, idLists, null, null);
        // Offset is current times size, so current is zero-based here; for example current 2 and
        // size 50 skip 100 rows. The multiplication is done in long to avoid int overflow.
        salRSoExportVOJPAQuery.offset(paramVO.getCurrent().longValue() * paramVO.getSize()).limit(paramVO.getSize());
        // The count is taken from the same query that already has offset and limit set; the total
        // returned to the caller is this value.
        long total = salRSoExportVOJPAQuery.fetchCount();
        log.info("导出订单数量:" + total);
        List<SalRSoExportVO> salRSoExportVOS = salRSoExportVOJPAQuery.fetch();
        if (CollUtil.isEmpty(salRSoExportVOS)) {
            return ApiResult.ok(PagingVO.builder().build());
        }

        // If no logistics filter was given, the logistics lookup below uses only the ids on this
        // page. When a filter was given, its ids are kept, so every logistics number of those
        // orders is merged.
        if (CollUtil.isEmpty(soIds)) {
            soIds = salRSoExportVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalRSoExportVO::getId).distinct().collect(Collectors.toList());
        }
        paramVO.setSoIds(soIds);
        // 合并物流单号
        List<SalSoPageRespVO> logisList = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
        // groupingBy throws on a null soId, so every row from queryLogisInfoByVo must carry one.
        // Several numbers for one order are joined with commas, for example "A1,B2".
        Map<Long, String> logisMap = logisList.stream().collect(Collectors.groupingBy(SalSoPageRespVO::getSoId, Collectors.mapping(SalSoPageRespVO::getLogisticsDocNo, Collectors.joining(","))));


        // Rows are re-sorted newest first by createTime in memory. This changes only the order
        // within the page, not which rows the page holds. A null createTime would throw here.
        List<SalRSoExportVO> salRSoExportList = salRSoExportVOS.stream().sorted(Comparator.comparing(SalRSoExportVO::getCreateTime, Comparator.reverseOrder())).collect(Collectors.toList());
        //查询 几发信息
        List<Long> salDoIds = salRSoExportList.stream().map(salRSoExportVO -> salRSoExportVO.getRelateDoc2Did()).collect(Collectors.toList());
        // Delivery lines linked through relateDoc2Did; they supply shipped quantity and returnable
        // quantity below.
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(salDoIds);

        HashMap<String, TaskInfo> taskInfoList = null;
        List<String> instIds = salRSoExportList.stream().filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalRSoExportVO::getApprInstId).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        // 员工信息
        List<Long> agentEmpIdList = salRSoExportList.stream()
                .map(SalRSoExportVO::getAgentEmpId)
                .distinct().filter(Objects::nonNull)
                .collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        // The employee lookup runs asynchronously on the common pool while the customer, UDC,
        // area, brand and line type lookups run. It is joined before the rows are filled.
        CompletableFuture<List<OrgEmpRpcDTO>> listCompletableFuture = CompletableFuture
                .supplyAsync(() -> rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam));

        List<Long> custIds = salRSoExportList.stream().map(SalRSoExportVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        // Customer data is applied only when the call reports success; when it fails, custCode
        // stays unset.
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(), UdcEnum.SAL_RSO_STATUS_WH.getCode());
        //退货类型
        Map<String, String> returnTypeUDCMap = udcService.getCodeMap(UdcEnum.SO_RETURN_TYPE_10.getModel(), UdcEnum.SO_RETURN_TYPE_10.getCode());
        //退货原因
        Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        //  区域
        List<String> provinceCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = salRSoExportList.stream().map(SalRSoExportVO::getRecvCounty).collect(Collectors.toList());
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        List<String> areaCodeLists = areaCodeList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeLists);
        // Province, city and county codes share one lookup map. On a duplicate area code the first
        // name wins, so toMap does not throw.
        Map<String, String> areaNameCode = rmiComCityCodeRpcService
                .findRpcDtoByParam(comCityCodeRpcDtoParam).stream()
                .collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

        //收货状态
        Map<String, String> confirmStatusUdcMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
        //计量单位
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        // 功能类型
        Map<String, String> funTypeMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        //退款状态
        Map<String, String> refundStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_REFUND_STATUS_0.getModel(), UdcEnum.SAL_SO_REFUND_STATUS_0.getCode());
        //退货原因
        Map<String, String> returnReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(), UdcEnum.SAL_SO_RETURN_REASON_3.getCode());

        //查询品牌
        List<String> itemBrandCodeList = salRSoExportList.stream().map(SalRSoExportVO::getItemBrand).filter(Objects::nonNull).filter(org.apache.commons.lang3.StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
        List<ItmBrandRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        // Brand lookup is skipped when no row has a brand code, so no remote call is made with an
        // empty list.
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
            itmBrandRpcDtoParam.setBrandCodes(itemBrandCodeList);
            List<ItmBrandRpcDTO> brandDtoByParam = rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }
        List<String> lineTypeList = salRSoExportList.stream().map(SalRSoExportVO::getLineType).filter(Objects::nonNull).collect(Collectors.toList());
        Map<String, String> lineTypeListMap = new HashMap<>();

        if (!CollectionUtils.isEmpty(lineTypeList)) {
            // A failed line type lookup is only logged; its data is still used as the name map.
            ApiResult<Map<String, String>> mapApiResult = salLinetypeService.queryLineTypeMap(lineTypeList);
            if (!mapApiResult.isSuccess()) {
                log.error("查询行类型name失败:" + mapApiResult.getMsg());
            }
            lineTypeListMap = mapApiResult.getData();
        }

        List<OrgEmpRpcDTO> empDtoByParam = listCompletableFuture.join();

        // Effectively final copies so the lambda below can read these values.
        HashMap<String, TaskInfo> finalTaskInfoList = taskInfoList;
        Map<String, String> finalLineTypeListMap = lineTypeListMap;
        salRSoExportList.forEach(salRSoExportVO -> {
            if (CollUtil.isNotEmpty(finalTaskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", finalTaskInfoList);
                // A task's leaders become the approver name, matched by approval instance id. Rows
                // without an instance id, or without a current task, keep their value.
                TaskInfo taskInfo = finalTaskInfoList.get(salRSoExportVO.getApprInstId());
                if (Objects.nonNull(taskInfo)) {
                    salRSoExportVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            if (!StringUtils.isEmpty(salRSoExportVO.getCreateUserId())) {
                // Employees were fetched by agentEmpId but are matched here against createUserId.
                // Only an employee whose id equals the creator id sets createUserName.
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salRSoExportVO.getCreateUserId())).findAny().ifPresent(agentEmp -> {
                    salRSoExportVO.setCreateUserName(agentEmp.getEmpName());
                });
            }

            //订单类型
            salRSoExportVO.setDocTypeName(soTypeUDCMap.get(salRSoExportVO.getDocType()));
            //单据状态
            salRSoExportVO.setDocStatusName(docStatusUDCMap.get(salRSoExportVO.getDocStatus()));

            salRSoExportVO.setReturnTypeName(returnTypeUDCMap.get(salRSoExportVO.getReturnType()));
            salRSoExportVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salRSoExportVO.getReturnReasonCode()));
            //处理区域 省市区
            salRSoExportVO.setRecvProvinceName(areaNameCode.get(salRSoExportVO.getRecvProvince()));
            salRSoExportVO.setRecvCityName(areaNameCode.get(salRSoExportVO.getRecvCity()));
            salRSoExportVO.setRecvCountyName(areaNameCode.get(salRSoExportVO.getRecvCounty()));
            // The full address is province, city and county names plus street and detail, joined
            // with no separators. Missing parts are taken as empty, so all five null gives "".
            salRSoExportVO.setRecvAddr(
                    ObjectUtil.defaultIfNull(salRSoExportVO.getRecvProvinceName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvCityName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvCountyName(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvStreet(), "")
                            + ObjectUtil.defaultIfNull(salRSoExportVO.getRecvDetailaddr(), "")
            );
            // 收货状态
            salRSoExportVO.setConfirmStatusName(confirmStatusUdcMap.get(salRSoExportVO.getConfirmStatus()));
            // 计量单位
            salRSoExportVO.setUomName(uomMap.get(salRSoExportVO.getUom()));
            // 退款状态
            salRSoExportVO.setRefundStatusName(refundStatusMap.get(salRSoExportVO.getRefundStatus()));

            // 几发-取发功能类型
            salRSoExportVO.setDeter2Name(funTypeMap.get(salRSoExportVO.getDeter2()));
            // 退货原因2
            salRSoExportVO.setReturnReasonCodeName2(returnReasonUDCMap.get(salRSoExportVO.getReturnReasonCode2()));

            // Only "0" and "1" become 否 and 是; any other value is exported unchanged.
            if (!StringUtils.isEmpty(salRSoExportVO.getSuppFlag())) {
                if ("0".equals(salRSoExportVO.getSuppFlag())) {
                    salRSoExportVO.setSuppFlag("否");
                } else if ("1".equals(salRSoExportVO.getSuppFlag())) {
                    salRSoExportVO.setSuppFlag("是");
                }
            }
            if (!StringUtils.isEmpty(salRSoExportVO.getLineType())) {
                String lineTypeName = finalLineTypeListMap.get(salRSoExportVO.getLineType());
                salRSoExportVO.setLineTypeName(lineTypeName);
            }

            if (!ObjectUtils.isEmpty(salDoDDOS) && !ObjectUtils.isEmpty(salRSoExportVO.getRelateDoc2Did())) {
                Optional<SalDoDDO> salDoDDO1 = salDoDDOS.stream().filter(salDoDDO -> salRSoExportVO.getRelateDoc2Did().equals(salDoDDO.getId())).findFirst();
                if (salDoDDO1.isPresent()) {
                    salRSoExportVO.setShipQty(salDoDDO1.get().getQty());
                    // Returnable quantity is shipped quantity minus already returned quantity. For
                    // example, qty 10 with returnedQty 3 gives 7. Both come from the linked
                    // delivery line.
                    salRSoExportVO.setAllowReturnQty(salDoDDO1.get().getQty().subtract(salDoDDO1.get().getReturnedQty()));
                }
            }

            // 物流单号
            if (CollUtil.isNotEmpty(logisMap)) {
                String logisNo = logisMap.get(salRSoExportVO.getId());
                // The merged logistics numbers replace the row's own value only when the order has
                // an entry in the map.
                if (Objects.nonNull(logisNo)) {
                    salRSoExportVO.setLogisticsDocNo(logisNo);
                }
            }

            //品牌名称
            if (!StringUtils.isEmpty(salRSoExportVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {
                itmItemRpcDTOS.stream()
                        .filter(itmBrandRpcDTO -> salRSoExportVO.getItemBrand().equals(itmBrandRpcDTO.getBrandCode())).findAny()
                        .ifPresent(itmBrandRpcDTO -> {
                            salRSoExportVO.setItemBrandName(itmBrandRpcDTO.getBrandName());
                        });
            }

            //客户编码
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salRSoExportVO.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            salRSoExportVO.setCustCode(custDTO.getCustCode());
                        });

            }


        });
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(salRSoExportList)
                .build());
    }

}

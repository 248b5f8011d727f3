package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.EclpOrderQueryParamVO;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.EclpOrderItemQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnExportVO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.utils.HttpUtil;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.utils.BaseModelVO;
import com.google.common.collect.Lists;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrderListByStatus.OrderQueryResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwDetailsResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult;
import com.jd.open.api.sdk.request.ECLP.EclpOrderQueryOrderListByStatusRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwQueryRtwRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderListByStatusResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwQueryRtwResponse;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService  {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private UdcService udcService;

    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private RmiOrgOuRpcService rmiOrgOuRpcService;
    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;
    @Autowired
    private RmiSalService rmiSalService;
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Override
    public ApiResult<PagingVO<SalDoReturnExportVO>> searchForExport(SalDoReturnQueryParamVO queryParam) {
        JPAQuery<SalDoReturnExportVO> jpaQuery = salDoRepoProc.selectForReturnExport(queryParam);
        // Skips current * size rows, so the current page index is treated as zero-based. For
        // example, current=2 with size=20 skips 40 rows and returns rows 41 to 60.
        jpaQuery.orderBy(Q_SAL_DO_DO.docNo.desc()).offset(queryParam.getCurrent().longValue() * queryParam.getSize().intValue()).limit(queryParam.getSize().intValue());
        // The count is taken before fetch on the same query, so total reflects the filter rather
        // than the number of rows on this page.
        long total = jpaQuery.fetchCount();
        List<SalDoReturnExportVO> vos = jpaQuery.fetch();
        if (CollUtil.isEmpty(vos)) {
            return ApiResult.ok(PagingVO.builder().total(0L).records(vos).build());
        }
        // Merging happens after paging, so a page can hold fewer records than size when several
        // rows share one detail ID (did).
        List<SalDoReturnExportVO> respVOS = logisJoinExport(vos);
        // 根据创建时间倒序排列
        List<SalDoReturnExportVO> respVOList = respVOS.stream().sorted(Comparator.comparing(SalDoReturnExportVO::getCreateTime, Comparator.reverseOrder()))
          .collect(Collectors.toList());
        //仓库
        List<Long> whIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalDoReturnExportVO::getWhId).distinct().collect(Collectors.toList());
        // Null OU, customer and employee IDs are not filtered out here, unlike warehouse IDs, so a
        // null key can reach the lookup calls.
        List<Long> ouIds = respVOList.stream().map(SalDoReturnExportVO::getOuId).distinct().collect(Collectors.toList());
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());
        // Duplicate IDs from the remote side keep the first entry instead of throwing
        // IllegalStateException.
        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        Map<String, String> returnTypeUDC = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");
        List<Long> custIds = respVOList.stream().map(SalDoReturnExportVO::getCustId).distinct().collect(Collectors.toList());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custIds);
        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);
        List<Long> empIds = respVOList.stream().map(SalDoReturnExportVO::getAgentEmpId).distinct().collect(Collectors.toList());
        // Stays null when the customer call fails. The later isNotEmpty check then leaves customer
        // code and name unset rather than failing the export.
        Map<Long, CrmCustRespDTO> custMap = null;
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> custList = apiCustList.getData();
            custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }
        // Lambdas may only capture effectively final variables, so the conditionally assigned map
        // is copied into a final alias. The same applies to finalWhMap.
        Map<Long, CrmCustRespDTO> finalCustMap = custMap;
        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findOuDtoByParam(OrgEmpRpcDtoParam.builder().empIds(empIds).build());
        Map<Long, OrgEmpRpcDTO> empMap = empList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));
        Map<Long, InvWhRpcDTO> whMap = null;
        // The warehouse service is only called when at least one row has a warehouse, so whMap can
        // stay null.
        if (CollUtil.isNotEmpty(whIds)) {
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(BaseModelVO::getId, t -> t, (v1, v2) -> v1));
        }
        Map<Long, InvWhRpcDTO> finalWhMap = whMap;
        // 匹配省市区名称
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameListExport(respVOList);
        respVOList.forEach(resp -> {
             resp.setRelateDoc2TypeName(docTypeUDC.get(resp.getRelateDoc2Type()));
             resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));
             resp.setRelateDocTypeName(docTypeUDC.get(resp.getRelateDocType()));
             resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            resp.setReturnTypeName(returnTypeUDC.get(resp.getReturnType()));
             if (CollUtil.isNotEmpty(empMap)) {
                 OrgEmpRpcDTO empRpcDTO = empMap.get(resp.getAgentEmpId());
                 if (Objects.nonNull(empRpcDTO)) {
                     resp.setAgentEmpName(empRpcDTO.getEmpName());
                 }
             }
             if (CollUtil.isNotEmpty(ouMap)) {
                 OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
                 if (Objects.nonNull(ouRpcDTO)) {
                     resp.setOuName(ouRpcDTO.getOuName());
                 }
             }
            if (CollUtil.isNotEmpty(finalWhMap)) {
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    resp.setWhCode(whRpcDTO.getWhCode());
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }
             // Rows whose soDocType2 is "C" never get customer code or name filled from the
             // customer service.
             if (!Objects.equals("C", resp.getSoDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                 CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
                 if (Objects.nonNull(custRespDTO)) {
                     resp.setCustCode(custRespDTO.getCustCode());
                     resp.setCustName(custRespDTO.getCustName());
                 }
             }
            if (CollUtil.isNotEmpty(areaMap)) {
                this.addrJoinExport(resp, areaMap);
            }
             // Throws NullPointerException if relateDocLineno is null. A fractional line number is
             // truncated toward zero, so 3.7 becomes 3.
             resp.setRelDocLineno(resp.getRelateDocLineno().intValue());
        });
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Collects county, city and province codes into one list so the city-code service is called
     * once per page. Returns null when no row has any region code, which callers must handle.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameListExport(List<SalDoReturnExportVO> respList) {
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoReturnExportVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoReturnExportVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoReturnExportVO::getRecvCounty).distinct().collect(Collectors.toList());
        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)) {
            codeList.addAll(countyList);
        }
        if (CollUtil.isNotEmpty(cityList)) {
            codeList.addAll(cityList);
        }
        if (CollUtil.isNotEmpty(provinceList)) {
            codeList.addAll(provinceList);
        }
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        // Keyed by area code. If the same code comes back twice, the first entry wins.
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * Prefixes the detailed address with the resolved region text, separated by a space. If the
     * detailed address is null, the string "null" is appended.
     */
    private void addrJoinExport(SalDoReturnExportVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();

        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
    }

    /**
     * Returns one row per detail ID. When rows collide, the TreeSet keeps the first in input
     * order, and the result is ordered by did. Any row with a null did throws NullPointerException
     * in the comparator.
     */
    private List<SalDoReturnExportVO> logisJoinExport(List<SalDoReturnExportVO> respList) {
        // 按明细ID去重，再将同一明细的物流单号以逗号拼接
        List<SalDoReturnExportVO> respVOS = respList.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnExportVO::getDid))), ArrayList::new));
        // Groups only rows that carry a logistics number. Details without one keep whatever
        // logisDocNo the surviving row already had.
        Map<Long, List<SalDoReturnExportVO>> logisMap = respList.stream().filter(resp -> Objects.nonNull(resp.getLogisDocNo()))
                .collect(Collectors.groupingBy(SalDoReturnExportVO::getDid));
        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisMap)) {
                Long did = resp.getDid();
                List<SalDoReturnExportVO> logiss = logisMap.get(did);
                if (CollUtil.isNotEmpty(logiss)) {
                    // Deduplicates by the did-logisDocNo pair, so each tracking number appears
                    // once per detail. The pairs are sorted as strings.
                    List<SalDoReturnExportVO> logisList = logiss.stream()
                            .collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
                                            new TreeSet<>(Comparator.comparing(s -> s.getDid() + "-" + s.getLogisDocNo()))),
                                    ArrayList::new));
                    if (CollUtil.isNotEmpty(logisList)) {
                        StringBuffer sbLogisDocNo = new StringBuffer();
                        logisList.forEach(logis -> {
                            sbLogisDocNo.append(logis.getLogisDocNo()).append(",");
                        });
                        // Removes the trailing comma. For example, "A1,B2," becomes "A1,B2".
                        if (null != sbLogisDocNo && sbLogisDocNo.length() > 1) {
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length() - 1));
                        }
                    }
                }
            }
        });
        return respVOS;
    }

    @Override
    public ApiResult<List<String>> queryOrderListByStatus(EclpOrderQueryParamVO vo) {
        EclpOrderQueryOrderListByStatusRequest request = new EclpOrderQueryOrderListByStatusRequest();
        request.setDeptNo(vo.getBuCode());
        // docStatus must be a numeric string. A null or non-numeric value throws
        // NumberFormatException before any request is sent.
        request.setSoStatus(Integer.valueOf(vo.getDocStatus()));
        request.setPageNo(vo.getCurrent());
        request.setPageSize(vo.getSize());
        log.info("客户订单按状态查询京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpOrderQueryOrderListByStatusResponse response = HttpUtil.sendRequest((JdRequest) request);
        log.info("客户订单按状态查询京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            OrderQueryResult result = response.getOrderQueryResult();
            if (Objects.nonNull(result)) {
                String resultCode = result.getResultCode();
                // A resultCode of "1" from the remote service means success. Any other code
                // returns the remote error message as a failure.
                if (Objects.equals("1", resultCode)) {
                    return ApiResult.ok(result.getSoNoList());
                }
                return ApiResult.fail(result.getErrMsg());
            }
        }
        // Reached when the response or its result object is null.
        return ApiResult.fail("客户订单按状态查询接口服务异常，请检查！");
    }

    @Override
    public List<EclpOrderQueryRespVO> queryRtw(EclpOrderQueryParamVO vo) {
        EclpRtwQueryRtwRequest request = new EclpRtwQueryRtwRequest();
        request.setIsvRtwNum(vo.getDocNo());
        EclpRtwQueryRtwResponse response = null;
        // These locals are only assigned on the exception path.
        String resultCode = "0";
        String resultMsg = "";
        log.info("退货入库单查询京云仓接口入参：【{}】", JSON.toJSONString(request));
        try {
            response = HttpUtil.sendRequest((JdRequest) request);
            log.info("退货入库单查询京云仓接口响应：【{}】", JSON.toJSONString(response));
            if (Objects.nonNull(response)) {
                String code = response.getCode();
                // A response code of "0" means the call succeeded. Any other code is turned into
                // an error element carrying the remote message.
                if (!Objects.equals(code, "0")) {
                    return errorOperate("1" , "调用京云仓退货入库单查询接口异常！" + response.getMsg(), Lists.newArrayList());
                }

                List<RtwResult> result = response.getQueryrtwResult();
                if (CollUtil.isNotEmpty(result)) {
                    List<EclpOrderQueryRespVO> eclpVOList = Lists.newArrayList();
                    result.forEach(r -> {
                        EclpOrderQueryRespVO eclpVO = new EclpOrderQueryRespVO();
                        eclpVO.setResultCode("0");
                        // Only the first element of each array field is read. An empty array
                        // throws, and the catch block turns that into an error result.
                        eclpVO.setEclpRtwNo(r.getEclpRtwNo()[0]);
                        List<RtwDetailsResult> modelList = r.getRtwDetailsModelList();
                        if (CollUtil.isNotEmpty(modelList)) {
                            List<EclpOrderItemQueryRespVO> itemVOS = Lists.newArrayList();
                            modelList.forEach(m ->{
                                EclpOrderItemQueryRespVO itemVO = new EclpOrderItemQueryRespVO();
                                itemVO.setItemCode(m.getIsvGoodsNo()[0]);
                                // The quantity is truncated to an int before it is wrapped, so any
                                // fractional part is dropped.
                                itemVO.setRealQty(new BigDecimal(m.getRealQty()[0].intValue()));
                                itemVO.setLineNo(m.getDetailOrderLine()[0]);
                                itemVOS.add(itemVO);
                            });
                            eclpVO.setItemQueryRespVOList(itemVOS);
                        }
                        eclpVOList.add(eclpVO);
                    });
                    return eclpVOList;
                }
            }
            // Reached when the response is null or carries no return records.
            return errorOperate("1", "京云仓退货入库单查询接口服务异常，请检查！", Lists.newArrayList());
        } catch (Exception ex) {
            resultCode = "1";
            resultMsg = "退货入库单查询京云仓接口报错：" + ex;
            log.error("京云仓退货入库单查询接口报错：", ex);
            return errorOperate(resultCode , resultMsg, Lists.newArrayList());
        }
    }

    /**
     * Appends one error element to the given list and returns that same list, so the list passed
     * in must be mutable.
     */
    private List<EclpOrderQueryRespVO> errorOperate(String resultCode, String resultMsg, List<EclpOrderQueryRespVO> errVOS) {
        EclpOrderQueryRespVO vo = new EclpOrderQueryRespVO();
        vo.setResultCode(resultCode);
        vo.setResultMsg(resultMsg);
        errVOS.add(vo);
        return errVOS;
    }
}

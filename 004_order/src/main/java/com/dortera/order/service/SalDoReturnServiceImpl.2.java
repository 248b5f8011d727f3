package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnPageRespVO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.annotation.SysCodeProc;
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
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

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
    @SysCodeProc
    public ApiResult<PagingVO<SalDoReturnPageRespVO>> search(SalDoReturnQueryParamVO queryParam) {
        long ms1 = System.currentTimeMillis();

        List<Long> doIds = null;
        if (StringUtils.isNotEmpty(queryParam.getLogisDocNo())) {
            List<SalDoReturnPageRespVO> logisInfo = salDoRepoProc.queryLogisInfo(queryParam).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                // No logistics row matches the given number, so no delivery order can match
                // either. An empty page is returned before the main query runs.
                return ApiResult.ok(PagingVO.builder().total(0L).records(logisInfo).build());
            }
            // When a logistics number filter is given, the matching delivery order ids narrow the
            // main query. Rows with no delivery order id are dropped so the id filter holds only
            // real ids.
            doIds = logisInfo.stream().filter(l -> Objects.nonNull(l.getDoId())).map(SalDoReturnPageRespVO::getDoId).collect(Collectors.toList());
            queryParam.setDoIds(doIds);
        }

        //SAL_DO动态查询信息
        JPAQuery<SalDoReturnPageRespVO> jpaQuery = salDoRepoProc.returnQueryList(queryParam).distinct();

        //增加排序与分页
        final PageRequest pageRequest = wrapperPageRequest(queryParam.getPageRequest(), Sort.by(Sort.Direction.DESC, new String[]{Q_SAL_DO_DO.createTime.getMetadata().getName()}));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);

        //返回总数
        long total = jpaQuery.fetchCount();

        // An empty page returns total 0 even if the count above was positive. This happens when
        // the page number is past the end.
        List<SalDoReturnPageRespVO> respList = jpaQuery.fetch();
        if (CollUtil.isEmpty(respList)) {
            return ApiResult.ok(PagingVO.builder().total(0L).records(respList).build());
        }

        long ms2 = System.currentTimeMillis();
        // Durations are whole seconds from integer division, so anything under 1000 ms logs as 0.
        log.info("DO用时1- {} 秒", (ms2 - ms1) / 1000);

        // Without a logistics filter, the logistics lookup is limited to the ids on this page.
        // Rows without an id are skipped.
        if (CollUtil.isEmpty(doIds)) {
            doIds = respList.stream().filter(r -> Objects.nonNull(r.getId())).map(SalDoReturnPageRespVO::getId).collect(Collectors.toList());
        }

        // The id list is set again because it may have been filled from the current page rather
        // than from the logistics filter.
        queryParam.setDoIds(doIds);
        // The logistics number filter is cleared so the lookup returns every logistics number of
        // each listed order, not only the one searched for.
        queryParam.setLogisDocNo(null);
        List<SalDoReturnPageRespVO> logisList = salDoRepoProc.queryLogisInfo(queryParam).fetch();
        // All logistics numbers of one delivery order are joined with commas in the order they
        // were fetched. For example, rows (7, "A1") and (7, "B2") give 7 -> "A1,B2". A null
        // delivery order id makes groupingBy throw.
        Map<Long, String> logisMap = logisList.stream().collect(Collectors.groupingBy(SalDoReturnPageRespVO::getDoId,
                Collectors.mapping(SalDoReturnPageRespVO::getLogisDocNo, Collectors.joining(","))));

        long ms3 = System.currentTimeMillis();
        log.info("DO用时2- {} 秒，{} 秒", (ms3 - ms2) / 1000, (ms3 - ms1) / 1000);

        //UDC处理（状态）
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        Map<String, String> returnTypeUDC = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");

        //查询外部服务字段信息
        List<Long> whIds = respList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalDoReturnPageRespVO::getWhId).distinct().collect(Collectors.toList());
        // Org unit, employee and customer ids are not null-filtered, so a null id can be part of
        // each lookup list.
        List<Long> ouIds = respList.stream().map(SalDoReturnPageRespVO::getOuId).distinct().collect(Collectors.toList());

        long ms4 = System.currentTimeMillis();
        log.info("DO用时3- {} 秒，{} 秒", (ms4 - ms3) / 1000, (ms4 - ms1) / 1000);

        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder()
                .ouIds(ouIds)
                .build());

        long ms5 = System.currentTimeMillis();
        log.info("DO用时4- {} 秒，{} 秒", (ms5 - ms4) / 1000, (ms5 - ms1) / 1000);

        // whMap stays null when no row has a warehouse, which skips the warehouse call entirely.
        // The loop below checks for that before reading it.
        Map<Long, InvWhRpcDTO> whMap = null;
        if (CollUtil.isNotEmpty(whIds)) {
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(BaseModelVO::getId, t -> t, (v1, v2) -> v1));
        }

        long ms6 = System.currentTimeMillis();
        log.info("DO用时5- {} 秒，{} 秒", (ms6 - ms5) / 1000, (ms6 - ms1) / 1000);

        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        List<Long> empIds = respList.stream().map(SalDoReturnPageRespVO::getAgentEmpId).distinct().collect(Collectors.toList());

        long ms7 = System.currentTimeMillis();
        log.info("DO用时6- {} 秒，{} 秒", (ms7 - ms6) / 1000, (ms7 - ms1) / 1000);

        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findOuDtoByParam(OrgEmpRpcDtoParam.builder()
                .empIds(empIds)
                .build());

        long ms8 = System.currentTimeMillis();
        log.info("DO用时7- {} 秒，{} 秒", (ms8 - ms7) / 1000, (ms8 - ms1) / 1000);

        Map<Long, OrgEmpRpcDTO> empMap = empList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));

        List<Long> custIds = respList.stream().map(SalDoReturnPageRespVO::getCustId).distinct().collect(Collectors.toList());

        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custIds);

        long ms9 = System.currentTimeMillis();
        log.info("DO用时8- {} 秒，{} 秒", (ms9 - ms8) / 1000, (ms9 - ms1) / 1000);

        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);

        long ms10 = System.currentTimeMillis();
        log.info("DO用时9- {} 秒，{} 秒", (ms10 - ms9) / 1000, (ms10 - ms1) / 1000);

        Map<Long, CrmCustRespDTO> custMap = null;
        // If the customer call fails, custMap stays null. Customer fields are then simply left
        // unfilled instead of failing the whole search.
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> custList = apiCustList.getData();
            // If the service returns the same customer id twice, the first entry wins. The other
            // toMap calls in this method follow the same rule.
            custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }

        // The lambda below can only capture effectively final locals, and both maps may have been
        // assigned in a branch above.
        final Map<Long, CrmCustRespDTO> finalCustMap = custMap;
        final Map<Long, InvWhRpcDTO> finalWhMap = whMap;

        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respList);

        long ms11 = System.currentTimeMillis();
        log.info("DO用时10- {} 秒，{} 秒", (ms11 - ms10) / 1000, (ms11 - ms1) / 1000);

        respList.forEach(resp -> {
            //状态
            resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));
            //relateDocType 来源名称
            resp.setRelateDocTypeName(docTypeUDC.get(resp.getRelateDocType()));
            //业务类型
            resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            //退货类型
            resp.setReturnTypeName(returnTypeUDC.get(resp.getReturnType()));
            //原销售订单类型
            resp.setRelateDoc2TypeName(docTypeUDC.get(resp.getRelateDoc2Type()));

            //查询外部服务字段信息
            if (CollUtil.isNotEmpty(finalWhMap)) {
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    resp.setWhCode(whRpcDTO.getWhCode());
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }

            // Customer code and name come from the customer service only when the second document
            // type is not "C". For type "C", whatever the query already put in these fields is
            // kept.
            if (!Objects.equals("C", resp.getSoDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
                if (Objects.nonNull(custRespDTO)) {
                    resp.setCustCode(custRespDTO.getCustCode());
                    resp.setCustName(custRespDTO.getCustName());
                }
            }

            if (CollUtil.isNotEmpty(empMap)) {
                OrgEmpRpcDTO empRpcDTO = empMap.get(resp.getAgentEmpId());
                if (Objects.nonNull(empRpcDTO)) {
                    resp.setAgentCode(empRpcDTO.getEmpCode());
                    resp.setAgentName(empRpcDTO.getEmpName());
                }
            }

            if (CollUtil.isNotEmpty(ouMap)) {
                OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
                if (Objects.nonNull(ouRpcDTO)) {
                    resp.setOuName(ouRpcDTO.getOuName());
                }
            }

            // Without any area data, the receiving address falls back to the detail address alone.
            // That fallback value may be null.
            if (CollUtil.isNotEmpty(areaMap)) {
                this.addrJoin(resp, areaMap);
            } else {
                resp.setRecvAddr(resp.getRecvDetailaddr());
            }

            if (CollUtil.isNotEmpty(logisMap)) {
                String logisNo = logisMap.get(resp.getId());
                if (Objects.nonNull(logisNo)) {
                    resp.setLogisDocNo(logisNo);
                }
            }
        });

        long ms12 = System.currentTimeMillis();
        log.info("DO用时11- {} 秒，DO总用时- {} 秒", (ms12 - ms11) / 1000, (ms12 - ms1) / 1000);

        return ApiResult.ok(PagingVO.builder().total(total).records(respList).build());
    }

    private List<SalDoReturnPageRespVO> logisJoin(List<SalDoReturnPageRespVO> respList) {
        List<SalDoReturnPageRespVO> respVOS = respList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnPageRespVO::getId))), ArrayList::new));
        Map<Long, List<SalDoReturnPageRespVO>> logisMap = respList.stream().filter(resp -> Objects.nonNull(resp.getLogisDocNo())).collect(Collectors.groupingBy(SalDoReturnPageRespVO::getId));
        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisMap)) {
                Long id = resp.getId();
                List<SalDoReturnPageRespVO> logiss = logisMap.get(id);
                if (CollUtil.isNotEmpty(logiss)) {
                    List<SalDoReturnPageRespVO> logisList = logiss.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnPageRespVO::getLogisDocNo))), ArrayList::new));
                    if (CollUtil.isNotEmpty(logisList)) {
                        StringBuilder sbLogisDocNo = new StringBuilder();
                        logisList.forEach(logis -> {
                            sbLogisDocNo.append(logis.getLogisDocNo()).append(",");
                        });
                        if (sbLogisDocNo.length() > 1) {
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length() - 1));
                        }
                    }
                }
            }
        });
        return respVOS;
    }

    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalDoReturnPageRespVO> respList) {
        // Province, city and county codes are collected separately, ignoring nulls and duplicates
        // within each level. All of them go into one area-code lookup.
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoReturnPageRespVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoReturnPageRespVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoReturnPageRespVO::getRecvCounty).distinct().collect(Collectors.toList());

        //区域
        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)) {
            codeList.addAll(countyList);
        }
        //市
        if (CollUtil.isNotEmpty(cityList)) {
            codeList.addAll(cityList);
        }
        //省
        if (CollUtil.isNotEmpty(provinceList)) {
            codeList.addAll(provinceList);
        }

        // Returns null rather than an empty map when no row has any area code. The caller treats
        // null and empty alike.
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }

        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        // Keyed by area code. A code returned twice keeps its first entry.
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    private void addrJoin(SalDoReturnPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();

        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        // Area names come first, then a space, then the detail address. A null detail address is
        // appended as the text "null".
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    private String findCityCode(List<String> codeList, String recvProvince, String recvCity, String recvCounty) {
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        Map<String, ComCityCodeRpcDTO> cityCodeMap = cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));

        if (CollUtil.isNotEmpty(cityCodeMap)) {
            // Each level is added only when its code resolves, so missing levels leave no gap. For
            // example, province "P" and county "C" with an unknown city give "P C". When the
            // province is missing, the result starts with a space.
            String result = "";
            ComCityCodeRpcDTO recvProvinceInfo = cityCodeMap.get(recvProvince);
            if (Objects.nonNull(recvProvinceInfo)) {
                recvProvince = recvProvinceInfo.getAreaName();
                result += recvProvince;
            }

            ComCityCodeRpcDTO recvCityInfo = cityCodeMap.get(recvCity);
            if (Objects.nonNull(recvCityInfo)) {
                recvCity = recvCityInfo.getAreaName();
                result += (" " + recvCity);
            }

            ComCityCodeRpcDTO recvCountyInfo = cityCodeMap.get(recvCounty);
            if (Objects.nonNull(recvCountyInfo)) {
                recvCounty = recvCountyInfo.getAreaName();
                result += (" " + recvCounty);
            }
            return result;
        }
        // An empty lookup result yields an empty string, so the caller's address then begins with
        // a space.
        return "";
    }

}

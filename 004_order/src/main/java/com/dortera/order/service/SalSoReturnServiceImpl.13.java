package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSoReturnParamVO;
import com.dortera.order.api.vo.resp.SalSoReturnPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;
    private final SalLinetypeService salLinetypeService;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * Not called from searchReturn. Picks one address for addrNo from the given list. Order of
     * preference: the single receive-type address; among several receive-type ones, any flagged
     * default "1", else the lowest id. With no receive-type address it takes the single
     * default-type one, the lowest-id default-type one, or the lowest-id address of any type.
     */
    private ApiResult<OrgAddressRpcDTO> queryAddrInfo(Long addrNo, List<OrgAddressRpcDTO> orgAddressRpcDTOS) {
        // StringUtils.isEmpty on a Long is true only for null, so this rejects a missing address
        // number. Any non-null value, including 0, passes.
        if (StringUtils.isEmpty(addrNo)) {
            throw new BusinessException("地址号为空，请检查！");
        }
        List<OrgAddressRpcDTO> orgAddressRpcDTOSResult = orgAddressRpcDTOS.stream().filter(address -> address.getAddrNo().equals(addrNo)).collect(Collectors.toList());
        if (CollUtil.isEmpty(orgAddressRpcDTOSResult)) {
            // An unknown address number yields an empty DTO rather than an error, so callers must
            // not assume fields are filled.
            return ApiResult.ok(new OrgAddressRpcDTO());
        }
        List<OrgAddressRpcDTO> orgAddressRpcDTOByType = orgAddressRpcDTOSResult.stream().filter(address -> UdcEnum.ORG_ADDRESS_TYPE_RECEIVE.getValueCode().equals(address.getAddressType())).collect(Collectors.toList());
        if (CollUtil.isEmpty(orgAddressRpcDTOByType)) {
            List<OrgAddressRpcDTO> orgAddressRpcDTOS1 = orgAddressRpcDTOSResult.stream().filter(address -> UdcEnum.ORG_ADDRESS_TYPE_DEFAULT.getValueCode().equals(address.getAddressType())).collect(Collectors.toList());
            if (orgAddressRpcDTOS1.size() == 1) {
                return ApiResult.ok(orgAddressRpcDTOS1.get(0));
            }
            if (orgAddressRpcDTOS1.size() > 1) {
                List<OrgAddressRpcDTO> orgAddressRpcDTOS2 = orgAddressRpcDTOS1.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
                return ApiResult.ok(orgAddressRpcDTOS2.get(0));
            }
            List<OrgAddressRpcDTO> orgAddressRpcDTOS3 = orgAddressRpcDTOSResult.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
            return ApiResult.ok(orgAddressRpcDTOS3.get(0));
        }
        if (orgAddressRpcDTOByType.size() == 1) {
            return ApiResult.ok(orgAddressRpcDTOByType.get(0));
        }
        if (orgAddressRpcDTOByType.size() > 1) {
            OrgAddressRpcDTO orgAddressRpcDTO = orgAddressRpcDTOByType.stream()
                    .filter(address -> "1".equals(address.getDefaultFlag()))
                    .findAny()
                    .orElse(null);
            if (null != orgAddressRpcDTO) {
                return ApiResult.ok(orgAddressRpcDTO);
            }
            List<OrgAddressRpcDTO> orgAddressRpcDTOS4 = orgAddressRpcDTOByType.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
            return ApiResult.ok(orgAddressRpcDTOS4.get(0));
        }
        // Unreachable: the list is non-empty at this point, so one of the two size checks above
        // has already returned.
        return null;
    }

    @SysCodeProc
    public ApiResult<PagingVO<SalSoReturnPageRespVO>> searchReturn(SalSoReturnParamVO paramVO) {

        long begin = System.currentTimeMillis();

        if (Objects.isNull(paramVO)) {
            log.error("传入的参数为null，请联系管理员配置！");
            throw new BusinessException(ApiCode.FAIL, "传入的参数为null，请联系管理员配置！");
        }

        // 1、查询基本信息
        JPAQuery<SalSoReturnPageRespVO> returnParamQuery = salSoRepoProc.returnQueryList(paramVO);
        // Defaults the page ordering to newest createTime first, used when the request carries no
        // sort of its own.
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.createTime.getMetadata().getName()));
        appendPageAndSort(returnParamQuery, pageRequest, Q_SAL_SO_DO);
        // The total is counted on the same query before fetching, so it reflects all matching
        // rows, not just this page.
        long count = returnParamQuery.fetchCount();

        List<SalSoReturnPageRespVO> respList = returnParamQuery.fetch();

        long record = System.currentTimeMillis();
        log.info("SO用时1- {} 秒",(record-begin)/1000);

        // On an empty page every remote lookup below is skipped, and the result keeps the true
        // total count.
        if (CollUtil.isEmpty(respList)) {
            return ApiResult.ok(
                    PagingVO.<SalSoReturnPageRespVO>builder()
                            .total(count)
                            .records(respList)
                            .build());
        }

        long record2 = System.currentTimeMillis();
        log.info("SO用时2- {} 秒，{} 秒",(record2-record)/1000,(record2-begin)/1000);

        // 数据字典
        Map<String, String> returnType = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");
        // 单据类型
        Map<String, String> docType = udcService.getCodeMap("SAL", "SO_TYPE");
        // 单据类型2
        Map<String, String> deter2 = udcService.getCodeMap("INV", "FUNC_TYPE");
        // 退货原因
        Map<String, String> returnReason = udcService.getCodeMap("SAL", "SO_RETURN_REASON");

        // 1、根据OUId查询组织信息
        List<Long> ouIds = respList.stream().map(SalSoReturnPageRespVO::getOuId).distinct().collect(Collectors.toList());

        long record3 = System.currentTimeMillis();
        log.info("SO用时3- {} 秒，{} 秒",(record3-record2)/1000,(record3-begin)/1000);

        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());

        long record4 = System.currentTimeMillis();
        log.info("SO用时4- {} 秒，{} 秒",(record4-record3)/1000,(record4-begin)/1000);

        // Each id-keyed map keeps the first entry on duplicate ids, so a repeated id from a remote
        // service cannot make toMap throw.
        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // 2、根据客户Id查询客户信息
        List<Long> custList = respList.stream().map(SalSoReturnPageRespVO::getCustId).distinct().collect(Collectors.toList());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custList);

        long record5 = System.currentTimeMillis();
        log.info("SO用时5- {} 秒，{} 秒",(record5-record4)/1000,(record5-begin)/1000);

        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);

        long record6 = System.currentTimeMillis();
        log.info("SO用时6- {} 秒，{} 秒",(record6-record5)/1000,(record6-begin)/1000);

        // Stays null when the customer call fails; the per-row step then skips customer fields and
        // the rows are still returned.
        Map<Long, CrmCustRespDTO> custMap = null;
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> customerList = apiCustList.getData();
            custMap = customerList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }
        // A lambda can capture only effectively final locals, so the maybe-reassigned map is
        // copied here. The same applies to finalLineTypeMap.
        Map<Long, CrmCustRespDTO> finalCustMap = custMap;

        // 5、获取业务员信息
        List<Long> agentList = respList.stream().map(SalSoReturnPageRespVO::getAgentEmpId).distinct().collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentList);

        long record7 = System.currentTimeMillis();
        log.info("SO用时7- {} 秒，{} 秒",(record7-record6)/1000,(record7-begin)/1000);

        List<OrgEmpRpcDTO> agentRespList = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);

        long record8 = System.currentTimeMillis();
        log.info("SO用时8- {} 秒，{} 秒",(record8-record7)/1000,(record8-begin)/1000);

        Map<Long, OrgEmpRpcDTO> agentMap = agentRespList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // 6、获取行类型
        List<String> lineTypeList = respList.stream().map(SalSoReturnPageRespVO::getLineType).distinct().collect(Collectors.toList());
        ApiResult<Map<String, String>> apiLineTypeMap = salLinetypeService.queryLineTypeMap(lineTypeList);
        Map<String, String> lineTypeMap = null;
        if (apiLineTypeMap.isSuccess()) {
            lineTypeMap = apiLineTypeMap.getData();
        }
        Map<String, String> finalLineTypeMap = lineTypeMap;

        long record9 = System.currentTimeMillis();
        log.info("SO用时9- {} 秒，{} 秒",(record9-record8)/1000,(record9-begin)/1000);

        // 7、查询BU信息
        List<Long> busList = respList.stream().map(SalSoReturnPageRespVO::getBuId).distinct().collect(Collectors.toList());
        List<OrgBuRpcDTO> buList = rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(busList).build());
        Map<Long, OrgBuRpcDTO> buMap = buList.stream().collect(Collectors.toMap(OrgBuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        long record10 = System.currentTimeMillis();
        log.info("SO用时10- {} 秒，{} 秒",(record10-record9)/1000,(record10-begin)/1000);

        // 8、根据关联单号查询发货数量
        List<String> docNoList = respList.stream().map(SalSoReturnPageRespVO::getRelateDocNo).distinct().collect(Collectors.toList());
        List<Map<String, ?>> shippQty = salSoRepo.findShippQtyByDocNo(docNoList);
        // The map key is the raw "docNo" value from the result row, looked up below with
        // getRelateDocNo. This matches only when both hold equal String values.
        Map<?, ? extends Map<String, ?>> shippQtyVOMap = shippQty.stream().collect(Collectors.toMap(m -> m.get("docNo"), t -> t, (v1, v2) -> v1));
        // 收货地址区域 查询
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respList);

        long record11 = System.currentTimeMillis();
        log.info("SO用时11- {} 秒，{} 秒",(record11-record10)/1000,(record11-begin)/1000);

        // 将Map赋值给要返回的集合
        respList.forEach(resp -> {
            // 关联单据类型、单据类型、单据类型2、退货类型、退货原因
            resp.setRelateDocType(docType.get(resp.getRelateDocType()));
            resp.setDocTypeName(docType.get(resp.getDocType()));
            resp.setDeter2Name(deter2.get(resp.getDeter2()));
            resp.setReturnTypeName(returnType.get(resp.getReturnType()));
            resp.setReturnReasonCodeName(returnReason.get(resp.getReturnReasonCode()));
            // 设置公司名称
            if (CollUtil.isNotEmpty(ouMap)) {
                OrgOuRpcDTO ou = ouMap.get(resp.getOuId());
                if (Objects.nonNull(ou)) {
                    resp.setOuName(ou.getOuName());
                }
            }
            // 设置员工编码和姓名
            if (CollUtil.isNotEmpty(agentMap)) {
                OrgEmpRpcDTO emp = agentMap.get(resp.getAgentEmpId());
                if (Objects.nonNull(emp)) {
                    resp.setAgentCode(emp.getEmpCode());
                    resp.setAgentName(emp.getEmpName());
                }
            }
            // 设置客户名称 单据类型2 为C时 无需填写客户编码、客户名称
            if (!"C".equals(resp.getDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                CrmCustRespDTO cust = finalCustMap.get(resp.getCustId());
                if (Objects.nonNull(cust)) {
                    resp.setCustCode(cust.getCustCode());
                    resp.setCustName(cust.getCustName());
                }
            }
            // 赋值行类型名称
            if (CollUtil.isNotEmpty(finalLineTypeMap)) {
                String name = finalLineTypeMap.get(resp.getLineType());
                if (!StringUtils.isEmpty(name)) {
                    resp.setLineTypeName(name);
                }
            }
            // 设置BU名称
            if (CollUtil.isNotEmpty(buMap)) {
                OrgBuRpcDTO bu = buMap.get(resp.getBuId());
                if (Objects.nonNull(bu)) {
                    resp.setBuName(bu.getBuName());
                }
            }
            // 设置发货数量
            if (CollUtil.isNotEmpty(shippQtyVOMap)) {
                Map<String, ?> saveSoShippedVO = shippQtyVOMap.get(resp.getRelateDocNo());
                if (Objects.nonNull(saveSoShippedVO)) {
                    Object shippedQty = saveSoShippedVO.get("shippedQty");
                    if (Objects.nonNull(shippedQty)) {
                        // The shipped quantity arrives as an untyped value, so it is parsed
                        // through its string form. Only a present row with a null quantity is set
                        // to zero. A row with no match keeps shippedQty unchanged.
                        resp.setShippedQty(new BigDecimal(shippedQty.toString()));
                    } else {
                        resp.setShippedQty(BigDecimal.ZERO);
                    }
                }
            }

            // 拼接地址
            if (CollUtil.isNotEmpty(areaMap)){
                this.addrJoin(resp, areaMap);
            }else {
                resp.setRecvAddr(resp.getRecvDetailaddr());
            }


        });

        long end13 = System.currentTimeMillis();
        log.info("SO用时12- {} 秒，SO总用时- {} 秒", (end13 - record11) / 1000, (end13 - begin) / 1000);

        return ApiResult.ok(
                PagingVO.<SalSoReturnPageRespVO>builder()
                        .total(count)
                        .records(respList)
                        .build());
    }

    /**
     * Not called from searchReturn. Collapses rows sharing a DID into one and joins that DID's
     * distinct non-null logistics numbers with commas, e.g. rows (DID 7, L1), (7, L2), (7, L1)
     * give one row with "L1,L2". The kept row is the first one the TreeSet accepted for that DID.
     */
    private List<SalSoReturnPageRespVO> logisJoin(List<SalSoReturnPageRespVO> respList) {
        // 根据DID去重
        List<SalSoReturnPageRespVO> respVOS =
                respList.stream()
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalSoReturnPageRespVO::getDid))), ArrayList::new));

        // 去空物流号 按DID分组
        Map<Long, List<SalSoReturnPageRespVO>> logisList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getLogisDocNo()))
                        .collect(Collectors.groupingBy(SalSoReturnPageRespVO::getDid));

        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisList)) {
                Long did = resp.getDid();
                // Rows without a logistics number were filtered out before grouping, so a DID
                // whose rows all lack one gets no entry here and keeps its own logisDocNo value.
                List<SalSoReturnPageRespVO> logiss = logisList.get(did);
                if (CollUtil.isNotEmpty(logiss)) {
                    List<SalSoReturnPageRespVO> returnPageRespVOList = logiss
                            .stream()
                            .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(s -> s.getDid() + "-" + s.getLogisDocNo()))), ArrayList::new));
                    // 设置物流号
                    if (CollUtil.isNotEmpty(returnPageRespVOList)){
                        StringBuffer sbLogisDocNo = new StringBuffer();
                        returnPageRespVOList.forEach(logis ->
                                sbLogisDocNo.append(logis.getLogisDocNo()).append(",")
                        );
                        // The buffer always ends with a trailing comma, so a length above 1 means
                        // at least one number was appended; the substring drops that final comma.
                        if (null != sbLogisDocNo && sbLogisDocNo.length() > 1){
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length()-1));
                        }
                    }
                }
            }
        });

        return respVOS;
    }

    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalSoReturnPageRespVO> respList) {

        // Province, city and county codes go to the area service in one call, and the results
        // share one map keyed by area code. Null codes are dropped and duplicates within each
        // level are removed.
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalSoReturnPageRespVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalSoReturnPageRespVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalSoReturnPageRespVO::getRecvCounty).distinct().collect(Collectors.toList());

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
        // 收货地址区域
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    private void addrJoin(SalSoReturnPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        // Area names go before the detail address, separated by one space. A null detail address
        // is appended as the text "null".
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    @Override
    public Long getOuIdById(Long id) {
        // Throws instead of returning null when no order exists for the id. The message refers to
        // the sales company, though the failing case is a missing order.
        Optional<SalSoDO> optSoDO = salSoRepo.findById(id);
        if (optSoDO.isPresent()) {
            return optSoDO.get().getOuId();
        } else {
            throw new BusinessException(ApiCode.FAIL, "退货订单销售公司为空，请检查！");
        }
    }
}

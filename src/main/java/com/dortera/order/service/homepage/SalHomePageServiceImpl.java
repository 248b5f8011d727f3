/*
 * Produces integer figures for a sales home page, most of them order counts limited to business
 * units of chosen buType2 values. Each public counter that has a private overload of the same name
 * first reads the unit codes involved from SalHomePageRepoProc and drops nulls. It then asks
 * OrgBuRpcService once, through getSupportOrgData, for each distinct code's buType2, and narrows
 * that answer to the codes it read with getBuCodeMapByBuCodeList. The private overload keeps only
 * codes of the wanted types via filterOrgBuType (B, C or D for the third-party counters, A for the
 * self-support ones) and hands them to the matching repository count. The remaining public methods
 * delegate straight to the repository with no unit filtering.
 */
package com.dortera.order.service.homepage;

import com.dortera.order.api.service.homepage.SalHomePageService;
import com.dortera.order.api.vo.param.homepage.SalHomePageSearchParam;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.repo.homepage.SalHomePageRepoProc;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Service;

/**
 * 销售域/公共 首页Service实现类
 *
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class SalHomePageServiceImpl implements SalHomePageService {

    /**
     * docType2 values put into SalHomePageSearchParam: B selects the undelivered count, C the
     * not-ordered counts.
     */
    private static final String DOC_TYPE2_A = "A";
    private static final String DOC_TYPE2_B = "B";
    private static final String DOC_TYPE2_C = "C";
    /**
     * buType2 values compared against what the org RPC returns; A marks the units the self-support
     * counters keep, and B, C and D together mark the units the third-party counters keep.
     */
    private static final String ORG_BU_TYPE2_A = "A";
    private static final String ORG_BU_TYPE2_B = "B";
    private static final String ORG_BU_TYPE2_C = "C";
    private static final String ORG_BU_TYPE2_D = "D";
    /**
     * Status codes from UdcEnum that every SalHomePageSearchParam built in this class matches
     * through docStatus; List.of makes the list immutable.
     */
    private static final List<String> DOC_STATUS_LIST = List.of(UdcEnum.SAL_SO_STATUS_CF.getValueCode(),
            UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode());


    /**
     * Supplies both the unit-code lists and the final counts; Lombok's generated constructor sets
     * it because the field is final.
     */
    private final SalHomePageRepoProc salHomePageRepoProc;
    /**
     * Remote org service, set by Dubbo rather than by the constructor because the field is not
     * final; getSupportOrgData is its only user.
     */
    @DubboReference
    private OrgBuRpcService orgBuRpcService;


    /**
     * BC端-第三方代发首页-已结算订单
     */
    @Override
    public Integer getBSettledOrdersByThirdParty() {
        // B端第三方代发-2.已结算订单
        List<String> buCodes = salHomePageRepoProc.getBSettledOrdersByThirdPartyBuCode().stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        // The map passed on holds only codes read above that have a non-blank type; the overload
        // reads the code list again by itself and uses that second list only to return 0 early
        // when it is empty.
        return this.getBSettledOrdersByThirdParty(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * BC端-第三方代发首页-已结算订单
     */
    @Override
    public Integer getCSettledOrdersByThirdParty() {
        // C端第三方代发-2.已结算订单
        List<String> buCodes = salHomePageRepoProc.getCSettledOrdersByThirdPartyBuCode().stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        // Same path as the B counter, with the C-side repository queries for both the code list
        // and the count.
        return this.getCSettledOrdersByThirdParty(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * BC端-第三方代发首页-未下单
     */
    @Override
    public Integer getCUnOrderByThirdParty() {
        // C端第三方代发-4.未下单
        List<String> buCodes = salHomePageRepoProc.getBuCodes(SalHomePageSearchParam.builder()
                        .docType2(DOC_TYPE2_C).docStatus(DOC_STATUS_LIST).build()).stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        // Unlike the other third-party counters, the overload here does not read unit codes again;
        // an empty map leads straight to 0 through filterOrgBuType.
        return this.getCUnOrderByThirdParty(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * BC端-第三方代发首页-超24小时未发货
     */
    @Override
    public Integer getNotBeenShippedThirdParty24() {
        // Read codes, resolve their types remotely, then count with the 24-hour repository query;
        // an RPC failure surfaces here as a BusinessException.
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedThirdParty24BuCode().stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        return this.getNotBeenShippedThirdParty24(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * BC端-第三方代发首页-超48小时未发货
     */
    @Override
    public Integer getNotBeenShippedThirdParty48() {
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedThirdParty48BuCode().stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        return this.getNotBeenShippedThirdParty48(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * C端-自营首页-已结算订单
     */
    @Override
    public Integer getBSettledOrdersBySelfSupport() {
        // B端自营-1.已结算订单
        List<String> buCodes = salHomePageRepoProc.getBSettledOrdersBySelfSupportBuCode()
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        // Self-support path: the overload keeps only units whose buType2 is A.
        return this.getBSettledOrdersBySelfSupport(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * C端-自营首页-已结算订单
     */
    @Override
    public Integer getCSettledOrdersBySelfSupport() {
        // C端自营-1.已结算订单
        List<String> buCodes = salHomePageRepoProc.getCSettledOrdersBySelfSupportBuCode()
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        return this.getCSettledOrdersBySelfSupport(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * C端-自营首页-C-未下单
     */
    @Override
    public Integer getCUnOrderBySelfSupport() {
        // C-未下单
        List<String> buCodes = salHomePageRepoProc.getBuCodes(SalHomePageSearchParam.builder()
                        .docType2(DOC_TYPE2_C).docStatus(DOC_STATUS_LIST).build()).stream()
                .filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        // Shares its code query and search param with getCUnOrderByThirdParty, so each call
        // repeats that repository read and RPC; only the type filter applied afterwards makes the
        // two counts differ.
        return this.getCUnOrderBySelfSupport(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * C端-自营首页-超24小时未发货
     */
    @Override
    public Integer getNotBeenShippedSelfOneDrop24() {
        // C-自营-超24小时未发货
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedSelfOneDrop24BuCode()
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        return this.getNotBeenShippedSelfOneDrop24(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * C端-自营首页-超48小时未发货
     */
    @Override
    public Integer getNotBeenShippedSelfOneDrop48() {
        // C-自营-超48小时未发货
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedSelfOneDrop48BuCode()
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
        // 根据buCode获取buType2
        Map<String, String> buMap = this.getSupportOrgData(buCodes);
        return this.getNotBeenShippedSelfOneDrop48(this.getBuCodeMapByBuCodeList(buCodes, buMap));
    }

    /**
     * BC端-第三方代发首页-已结算订单
     */
    private Integer getBSettledOrdersByThirdParty(Map<String, String> buCodeMap) {
        // B端第三方代发-2.已结算订单
        List<String> buCodes = salHomePageRepoProc.getBSettledOrdersByThirdPartyBuCode();
        // A second repository read; if it finds no codes the count is 0 and buCodeMap is not
        // consulted.
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        List<String> buType2List = List.of(ORG_BU_TYPE2_B, ORG_BU_TYPE2_C, ORG_BU_TYPE2_D);
        // Keeps the codes typed B, C or D; for example the map {x=A, y=B, z=D} yields y and z.
        List<String> filterBuCodes = this.filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }
        // Only the filtered codes reach the count query, so codes read from the repository whose
        // type was missing or blank in the RPC answer are never counted.
        return salHomePageRepoProc.getBSettledOrdersByThirdParty(filterBuCodes);
    }

    /**
     * BC端-第三方代发首页-已结算订单
     */
    private Integer getCSettledOrdersByThirdParty(Map<String, String> buCodeMap) {
        // C端第三方代发-2.已结算订单
        List<String> buCodes = salHomePageRepoProc.getCSettledOrdersByThirdPartyBuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        List<String> buType2List = List.of(ORG_BU_TYPE2_B, ORG_BU_TYPE2_C, ORG_BU_TYPE2_D);
        List<String> filterBuCodes = this.filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }
        return salHomePageRepoProc.getCSettledOrdersByThirdParty(filterBuCodes);
    }

    /**
     * B+C端-第三方代发&自营首页-B-部分发货/待发货
     */
    @Override
    public Integer getBUndeliveredOrder() {
        // B-部分发货/待发货
        SalHomePageSearchParam build = SalHomePageSearchParam.builder()
                .docType2(DOC_TYPE2_B).docStatus(DOC_STATUS_LIST).build();
        // The parameter object is logged through its toString.
        log.info("首页-B端未发货订单（包括部分发货）-查询参数" + build);
        // This count passes an empty unit list, so no org lookup or type filter takes part.
        return salHomePageRepoProc.getHomePageSalSoInfo(build, Collections.emptyList());
    }

    /**
     * B+C端-第三方代发&自营首页-C-未下单
     */
    private Integer getCUnOrderByThirdParty(Map<String, String> buCodeMap) {
        // C-未下单
        SalHomePageSearchParam build = SalHomePageSearchParam.builder()
                .docType2(DOC_TYPE2_C).docStatus(DOC_STATUS_LIST).build();
        // If no unit has a wanted type, 0 is returned instead of passing an empty list to
        // getHomePageSalSoInfo, the same call used with an empty list for the unfiltered B count.
        List<String> buType2List = List.of(ORG_BU_TYPE2_B, ORG_BU_TYPE2_C, ORG_BU_TYPE2_D);
        List<String> filterBuCodes = this.filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }

        // The repository treats an empty unit list as "all units", as for the unfiltered B count.
        return salHomePageRepoProc.getHomePageSalSoInfo(build, filterBuCodes);
    }

    /**
     * BC端-第三方代发首页-超24小时未发货
     */
    private Integer getNotBeenShippedThirdParty24(Map<String, String> buCodeMap) {
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedThirdParty24BuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        List<String> buType2List = List.of(ORG_BU_TYPE2_B, ORG_BU_TYPE2_C, ORG_BU_TYPE2_D);
        List<String> filterBuCodes = this.filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }
        return salHomePageRepoProc.getNotBeenShippedThirdParty24(filterBuCodes);
    }

    /**
     * BC端-第三方代发首页-超48小时未发货
     */
    private Integer getNotBeenShippedThirdParty48(Map<String, String> buCodeMap) {
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedThirdParty48BuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        List<String> buType2List = List.of(ORG_BU_TYPE2_B, ORG_BU_TYPE2_C, ORG_BU_TYPE2_D);
        List<String> filterBuCodes = this.filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }
        return salHomePageRepoProc.getNotBeenShippedThirdParty48(filterBuCodes);
    }

    /**
     * C端-自营首页-已结算订单
     */
    private Integer getBSettledOrdersBySelfSupport(Map<String, String> buCodeMap) {
        // B端自营-1.已结算订单
        List<String> buCodes = salHomePageRepoProc.getBSettledOrdersBySelfSupportBuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        // 自营产品
        List<String> buType2List = List.of(ORG_BU_TYPE2_A);
        // 按buType2过滤buCode
        List<String> filterBuType = filterOrgBuType(buCodeMap, buType2List);
        if (CollectionUtils.isEmpty(filterBuType)) {
            return 0;
        }
        // The count covers only units of type A that also appeared in the code list read by the
        // public method.
        return salHomePageRepoProc.getBSettledOrdersBySelfSupport(filterBuType);
    }

    /**
     * C端-自营首页-已结算订单
     */
    private Integer getCSettledOrdersBySelfSupport(Map<String, String> buCodeMap) {
        // C端自营-1.已结算订单
        List<String> buCodes = salHomePageRepoProc.getCSettledOrdersBySelfSupportBuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        // 自营产品
        List<String> buType2List = List.of(ORG_BU_TYPE2_A);
        // 按buType2过滤buCode
        List<String> filterBuType = filterOrgBuType(buCodeMap, buType2List);
        return salHomePageRepoProc.getCSettledOrdersBySelfSupport(filterBuType);
    }

    /**
     * C端-自营首页-C-未下单
     */
    private Integer getCUnOrderBySelfSupport(Map<String, String> buCodeMap) {
        // C-未下单
        // 自营产品
        List<String> buType2List = List.of(ORG_BU_TYPE2_A);
        SalHomePageSearchParam build = SalHomePageSearchParam.builder()
                .docType2(DOC_TYPE2_C).docStatus(DOC_STATUS_LIST).build();
        // 按buType2过滤buCode
        List<String> filterBuCodes = filterOrgBuType(buCodeMap, buType2List);
        // With no unit of type A, 0 is returned without calling getHomePageSalSoInfo.
        if (CollectionUtils.isEmpty(filterBuCodes)) {
            return 0;
        }

        return salHomePageRepoProc.getHomePageSalSoInfo(build, filterBuCodes);
    }

    /**
     * C端-自营首页-超24小时未发货
     */
    private Integer getNotBeenShippedSelfOneDrop24(Map<String, String> buCodeMap) {
        // C-自营-超24小时未发货
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedSelfOneDrop24BuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        // 自营产品
        List<String> buType2List = List.of(ORG_BU_TYPE2_A);
        List<String> filterBuType = filterOrgBuType(buCodeMap, buType2List);
        return salHomePageRepoProc.getNotBeenShippedSelfOneDrop24(filterBuType);
    }

    /**
     * C端-自营首页-超48小时未发货
     */
    private Integer getNotBeenShippedSelfOneDrop48(Map<String, String> buCodeMap) {
        // C-自营-超48小时未发货
        List<String> buCodes = salHomePageRepoProc.getNotBeenShippedSelfOneDrop48BuCode();
        if (CollectionUtils.isEmpty(buCodes)) {
            return 0;
        }
        // 自营产品
        List<String> buType2List = List.of(ORG_BU_TYPE2_A);
        List<String> filterBuType = filterOrgBuType(buCodeMap, buType2List);
        return salHomePageRepoProc.getNotBeenShippedSelfOneDrop48(filterBuType);
    }

    /**
     * C端-平台首页-入驻待结束
     */
    @Override
    public Integer getBEndPendingOrder() {
        // B-入驻待结束
        return salHomePageRepoProc.getBEndPendingOrder();
    }

    /**
     * C端-平台首页-已入驻
     */
    @Override
    public Integer getBSettledOrders() {
        // B-已入驻
        return salHomePageRepoProc.getBSettledOrders();
    }

    /**
     * 按bu类型过滤buCode
     *
     * @param buCodeMap  buCodeMap
     * @param buType2List buType2List
     * @return buCodes
     */
    private List<String> filterOrgBuType(Map<String, String> buCodeMap, List<String> buType2List) {
        // A null or empty map (MapUtils.isEmpty covers both) gives an immutable empty list.
        if (MapUtils.isEmpty(buCodeMap)) {
            return Collections.emptyList();
        }
        List<String> buCodeResult = new ArrayList<>();
        // Each entry whose type is in buType2List is kept; with list [A] and map {x=A, y=B} the
        // result is [x]. The order follows the map's iteration, which for a HashMap is
        // unspecified.
        buCodeMap.forEach((buCode, buType) -> {
            if (buType2List.contains(buType)) {
                buCodeResult.add(buCode);
            }
        });

        // A new ArrayList, so callers may modify it.
        return buCodeResult;
    }

    /**
     * 根据buCode获取Map<buCode, buType2>
     *
     * @param buCodes buCodes
     * @param buCodeMap buCodeMap
     * @return Map<buCode, buType2>
     */
    private Map<String, String> getBuCodeMapByBuCodeList(List<String> buCodes, Map<String, String> buCodeMap) {
        // 16 is only the starting capacity; the map grows as entries are added.
        Map<String, String> result = new HashMap<>(16);
        for (String buCode : buCodes) {
            // Codes whose type is missing or blank in buCodeMap are dropped, and a code repeated
            // in buCodes yields one entry; buCodes [x, y, x] with buCodeMap {x=A} gives {x=A}.
            if (StringUtils.isNotBlank(buCodeMap.get(buCode))) {
                result.put(buCode, buCodeMap.get(buCode));
            }
        }

        // Never null; empty when buCodes is empty or none of its codes had a known type.
        return result;
    }

    /**
     * 调用支撑域 bu组织接口 接口
     *
     * @param buCodes buCodes
     * @return Map<buCode, buType2>
     */
    private Map<String, String> getSupportOrgData(List<String> buCodes) {
        // Duplicates are removed before the request, so [x, y, x] is sent as [x, y]; an empty list
        // is still sent to the service.
        List<String> resultBuCodes = buCodes.stream().distinct().collect(Collectors.toList());
        Map<String, String> buMap = null;
        try {
            OrgBuRpcDtoParam searchParam = new OrgBuRpcDtoParam();
            searchParam.setBuCodes(resultBuCodes);
            // DTOs with a blank buType2 are skipped; Collectors.toMap throws IllegalStateException
            // if two DTOs share a buCode, and the catch below turns that into a BusinessException.
            buMap =
                    orgBuRpcService.findBuDtoByParam(searchParam).stream().filter(bu ->
                                    StringUtils.isNotBlank(bu.getBuType2()))
                            .collect(Collectors.toMap(OrgBuRpcDTO::getBuCode, OrgBuRpcDTO::getBuType2));

            return buMap;
        } catch (Exception e) {
            // Any exception in the block, including one from the RPC call, is logged and rethrown
            // as BusinessException carrying the exception text, so the calling counter returns no
            // figure.
            log.error("首页-调用支撑域组织接口失败：" + e);
            throw new BusinessException("调用支撑域组织接口失败：" + e);
        }
    }

}

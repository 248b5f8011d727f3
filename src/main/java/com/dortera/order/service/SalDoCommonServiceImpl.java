/*
 * Builds and sends outbound requests for delivery bills (SalDoDO headers with SalDoDDO lines) and
 * writes each call's outcome back onto those bills. One path turns bills into after-sales
 * work-order parts: getDataForOmsPartRequest loads and filters the data, dataOpr and
 * findAreaNameList shape each part, and postOMSPartRequest (async) or postOMSPartRequestSync sends
 * the parts through salSoService.toTW, then stores intfStatus3 and es6. A second path sends bills
 * in external warehouses through the ECLP SDK: syncOrderToJd adds orders using
 * getDataForJdRequest, the two queryOrderFromJdFForShip methods poll for shipped orders, and
 * cancelOrderToJd cancels them, with results kept in intfStatus4, es7, outerNo and docStatus. The
 * remaining methods send one RPC per bill for shipping and signing and report which bill numbers
 * succeeded. The static overTime sets the polling deadline for every wait loop here.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.vo.param.SalDoParamVO;
import com.dortera.order.api.vo.param.SalUserParamVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalOuRestrictDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalOuRestrictRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.utils.HttpUtil;
import com.dortera.order.utils.order.OMSItemEntity;
import com.dortera.order.utils.order.OMSPartRequest;
import com.dortera.order.utils.order.OMSResponseEntity;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelOrder.CancelResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.OrderDetailResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.QueryOrderExtResult;
import com.jd.open.api.sdk.request.ECLP.EclpOrderAddOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderCancelOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderExtQueryOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderQueryOrderRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderAddOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderCancelOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderExtQueryOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderResponse;
import com.querydsl.jpa.impl.JPAQuery;

import dortera.tms.dto.resp.TmsOuDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 发货服务公共服务层
 */

@Service("SalDoCommonServiceImpl")
@Slf4j
@RequiredArgsConstructor
public class SalDoCommonServiceImpl {

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoDRepo salDoDRepo;

    /**
     * Sales-order service used for two calls here: toTW sends the work-order request, and
     * toCOrderSign signs a sales order.
     */
    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalOuRestrictRepo salOuRestrictRepo;

    /**
     * Remote shipping service reached over Dubbo; shipBySupp, shipByImport and multiSign all go
     * through it.
     */
    @DubboReference
    private SalDoRpcService salDoRpcService;

    /**
     * Returns a query builder instead of a list; getDataForOmsPartRequest calls fetch() on it to
     * read each sales-order line's sell method.
     */
    @Autowired
    private SalSoDRepoProc salSoDRepoProc;

    /**
     * 商品服务
     */
    private final RmiItemService rmiItemService;

    /**
     * 系统参数服务
     */
    private final RmiSysSettingService rmiSysSettingService;

    /**
     * 销售服务
     */
    private final RmiSalService rmiSalService;

    /**
     * 库存服务
     */
    private final RmiInvStkService rmiInvStkService;

    /**
     * TMS服务
     */
    private final RmiTmsService rmiTmsService;

    /**
     * 法人主数据服务
     */
    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    /**
     * 行政区划服务
     */
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * Deadline in milliseconds for the polling loops in getDataForOmsPartRequest and
     * multiSignForSY. It is static and not final, so every instance shares one value.
     */
    private static long overTime = 5000;

    /**
     * 获取同步售后系统参数对象（OMSPartRequest是售后转工单的数据体）
     *
     * @param saldoIdList 需要推送到售后转工单调用的销售发货单id集合
     * @return 结果
     */
    private OMSPartRequest getDataForOmsPartRequest(List<Long> saldoIdList) {
        log.info("选择的发货单信息【{}】", JSON.toJSONString(saldoIdList));
        // Anonymous-object holder: lambdas below (the company filter at the ouIds check) must read
        // fields that are reassigned later, which local variables captured by a lambda cannot be.
        var ref = new Object() {
            List<SalDoDO> salDoList = salDoRepo.findByIdIn(saldoIdList);
            List<Long> ouIds = null;
        };

        // 处理延迟信息：查不到时在超时时间内重试
        long startTime = System.currentTimeMillis();
        // Re-queries back to back until the bills become visible or overTime has passed since
        // startTime. Bills written by another transaction may not be readable yet when this runs.
        while (CollUtil.isEmpty(ref.salDoList)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > overTime) {
                log.info("发货单超时查询！");
                break;
            }
            ref.salDoList = salDoRepo.findByIdIn(saldoIdList);
        }

        log.info("待同步售后系统的发货单信息【{}】", JSON.toJSONString(ref.salDoList));
        // Still empty after the deadline: null tells callers there is nothing to sync. The async
        // caller then returns 0, and the sync caller throws.
        if (CollUtil.isEmpty(ref.salDoList)) {
            return null;
        }

        // step1 筛选售后系统限制的公司
        List<SalOuRestrictDO> salOuRestrictDOS = salOuRestrictRepo.findByDeleteFlagNot(1);
        if (CollUtil.isNotEmpty(salOuRestrictDOS)) {
            log.info("售后系统没有限制的公司信息【{}】", JSON.toJSONString(salOuRestrictDOS));
            List<String> ouCodes = salOuRestrictDOS.stream().map(e -> e.getOuCode()).collect(Collectors.toList());
            // Restrictions store company codes but bills store ouId, so the codes are resolved to
            // ids through the org service before filtering.
            List<OrgOuRpcDTO> ouRpcDTOS = rmiOrgOuRpcService.findOuDtoByParam(
                    OrgOuRpcDtoParam.builder().ouCodes(ouCodes).build());
            log.info("待同步售后系统的公司编码【{}】的公司信息【{}】", JSON.toJSONString(ouCodes), JSON.toJSONString(ouRpcDTOS));
            if (CollUtil.isNotEmpty(ouRpcDTOS)) {
                ref.ouIds = ouRpcDTOS.stream().map(e -> e.getId()).collect(Collectors.toList());
            }
            log.info("待同步售后系统的公司ID【{}】", JSON.toJSONString(ref.ouIds));

            // Restriction rows exist but none resolve to a company id: the whole batch is dropped
            // instead of being sent unfiltered.
            if (CollUtil.isEmpty(ref.ouIds)) {
                log.info("待同步售后系统的公司信息在主数据中查询不到，请检查！");
                return null;
            }

            // 筛选公司
            log.info("筛选前待同步售后系统的工单信息【{}】", JSON.toJSONString(ref.salDoList));
            // Bills with a null ouId are removed here, because they can never match a configured
            // company.
            ref.salDoList = ref.salDoList.stream().filter(d -> Objects.nonNull(d.getOuId()) && ref.ouIds.contains(d.getOuId())).collect(Collectors.toList());
            log.info("筛选后待同步售后系统的工单信息【{}】", JSON.toJSONString(ref.salDoList));

            if (CollUtil.isEmpty(ref.salDoList)) {
                return null;
            }
        }

        List<Long> saldoIds = ref.salDoList.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        log.info("过滤后待同步售后系统的发货单ids信息【{}】", JSON.toJSONString(saldoIds));
        var refD = new Object() {
            List<SalDoDDO> salDoDList = salDoDRepo.findByMasIdIn(saldoIds);
        };
        // Quantities are summed after intValue(), so fractional parts are dropped. A line set of
        // 0.4 and 0.5 sums to 0 and keeps the loop polling.
        int sum = refD.salDoDList.stream().filter(dod -> Objects.nonNull(dod.getQty())).mapToInt(dod -> dod.getQty().intValue()).sum();
        // Shares startTime with the header loop, so both waits together get one overTime budget.
        // If the header wait used 4800 of 5000 ms, the detail wait gets about 200 ms. After a
        // timeout the code continues with whatever lines were read.
        while (sum <= 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > overTime) {
                log.info("发货单明细超时查询！");
                break;
            }
            refD.salDoDList = salDoDRepo.findByMasIdIn(saldoIds);
            sum = refD.salDoDList.stream().filter(dod -> Objects.nonNull(dod.getQty())).mapToInt(dod -> dod.getQty().intValue()).sum();
        }

        log.info("需同步的发货单信息salDoList：【{}】，---需同步的发货单明细信息salDoDList：【{}】", ref.salDoList, refD.salDoDList);

        // 订单信息
        List<Long> salSoIds = ref.salDoList.stream().map(SalDoDO::getRelateDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // 订单明细信息
        List<Long> salSoDIds = refD.salDoDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // Sales-order headers are matched to bills by relateDocId in the per-bill loop. A bill
        // whose header is missing fails the whole build there.
        List<SalSoDO> salSoDOList = salSoRepo.findByIdIn(salSoIds);
        log.info("订单信息salSoDOList：【{}】", salSoDOList);
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(salSoDIds);
        log.info("订单明细信息salSoDDOList：【{}】", salSoDDOList);

        // 订单明细信息（用于判断出货方式）
        JPAQuery<SalSoDRespVO> salSoDRespVOJPAQuery = salSoDRepoProc.querySalSoDByIds(salSoDIds);
        // The fetched rows carry sellMethod, which picks the warehouse for each delivery line
        // below.
        List<SalSoDRespVO> salSoDRespVOS = salSoDRespVOJPAQuery.fetch();
        log.info("订单明细信息salSoDRespVOS:【{}】", salSoDRespVOS);

        // For sell method SAL_SELL_METHOD_2 the receiving warehouse is used when set, with whId as
        // fallback. Every other method uses whId. A line with no matching sales-order row throws
        // BusinessException and aborts the whole request. Null and 0 ids are discarded.
        List<Long> whIds = refD.salDoDList
                .stream()
                .map(salDoDDO -> {
                    SalSoDRespVO salSoDRespVO = salSoDRespVOS.stream().filter(salSoD -> salSoD.getId().equals(salDoDDO.getRelateDocDid())).findFirst().orElse(null);
                    if (salSoDRespVO == null) {
                        throw new BusinessException("发货单发货时，找不到对应的销售订单明细,发货单明细ID【" + salDoDDO.getId() + "】");
                    }
                    log.info("发货单明细信息:【" + JSON.toJSONString(salDoDDO) + "】,对应的销售单明细：【" + JSON.toJSONString(salSoDRespVO) + "】," +
                            "通过sal_so_d.sell_method判断出货方式为:【" + salSoDRespVO.getSellMethod() + "】");
                    if (UdcEnum.SAL_SELL_METHOD_2.getValueCode().equals(salSoDRespVO.getSellMethod())) {
                        //发货单交货地点信息
                        if (Objects.nonNull(salDoDDO.getRecvWhId())) {
                            return salDoDDO.getRecvWhId();
                        }
                        return salDoDDO.getWhId();
                    } else {
                        return salDoDDO.getWhId();
                    }
                })
                .filter(whId -> Objects.nonNull(whId) && !Objects.equals(whId, 0L))
                .distinct().collect(Collectors.toList());
        // Each line's own shipping whId is appended if not yet present. The warehouse map then
        // covers both receiving and shipping ids in one RPC.
        refD.salDoDList.stream().map(SalDoDDO::getWhId)
                .filter(whId -> Objects.nonNull(whId) && !Objects.equals(whId, 0L) && !whIds.contains(whId))
                .distinct().forEach(whIds::add);

        // Local holder class. whMap stays null when there are no ids, the RPC reports failure, or
        // it returns no rows; dataOpr then leaves warehouse fields blank.
        class WhMapHolder {
            Map<Long, InvWhDetailRpcDTO> whMap = null;
        }

        WhMapHolder wh = new WhMapHolder();
        if (CollUtil.isNotEmpty(whIds)) {
            InvWhRpcDtoParam param = new InvWhRpcDtoParam();
            param.setWhIds(whIds);
            ApiResult<List<InvWhDetailRpcDTO>> apiResult = rmiInvStkService.findWhDTOByParam(param);
            log.info("待同步售后系统的仓库信息集合【{}】", JSON.toJSONString(apiResult));
            if (apiResult.isSuccess()) {
                List<InvWhDetailRpcDTO> whList = apiResult.getData();
                log.info("待同步售后系统的仓库信息List【{}】", JSON.toJSONString(whList));
                if (CollUtil.isNotEmpty(whList)) {
                    // On duplicate warehouse ids the first entry is kept, so the merge function
                    // never throws.
                    wh.whMap = whList.stream().collect(Collectors.toMap(InvWhDetailRpcDTO::getId, k -> k, (v1, v2) -> v1));
                }
            }
        }

        log.info("待同步售后系统的仓库信息Map【{}】", JSON.toJSONString(wh.whMap));

        List<Long> itemIds = refD.salDoDList.stream().map(SalDoDDO::getItemId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemIds(itemIds);
        log.info("itmItemRpcDtoParam：【{}】", itmItemRpcDtoParam);
        // Item master data keyed by id. The classification loop reads item type and the
        // after-sales flag from it for every line in a bill that is not excluded.
        Map<Long, ItmItemRpcDTO> itmItemRpcDTOMap = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.toMap(ItmItemRpcDTO::getId, s -> s, (s1, s2) -> s1));
        log.info("itmItemRpcDTOMap：【{}】", itmItemRpcDTOMap);
        // Fallback buyer code. The setting value is used when non-empty, otherwise the setting's
        // default value. It is given to bills without a qualifying customer.
        SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("C_CUST_NO");
        log.info("sysSettingByNo：【{}】", sysSettingByNo);

        // 取买家信息：客户分类2为指定类型时取买家编码，否则取系统参数默认值
        List<Long> custIdList = ref.salDoList.stream().map(SalDoDO::getCustId)
                .filter(Objects::nonNull).filter(e -> e != 0).distinct().collect(Collectors.toList());

        // Stays empty when no bill has a non-zero custId, so the customer RPC is skipped entirely.
        Map<Long, CrmCustRespDTO> crmCustRespDTOMap = new HashMap<>();
        // step2: 直接取买家信息
        if (CollUtil.isNotEmpty(custIdList)) {
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustIds(custIdList);
            log.info("crmCustRpcDtoParam：【{}】", crmCustRpcDtoParam);
            List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
            log.info("crmCustRespDTOS：【{}】", crmCustRespDTOS);
            crmCustRespDTOMap = crmCustRespDTOS.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, s -> s, (s1, s2) -> s1));
        }

        String settingVal;
        if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
            settingVal = sysSettingByNo.getDefaultValue();
        } else {
            settingVal = sysSettingByNo.getSettingVal();
        }


        // Copy held in an effectively final variable so the forEach lambda below can read it.
        Map<Long, CrmCustRespDTO> finalCrmCustRespDTOMap = crmCustRespDTOMap;
        Map<Long, SalUserParamVO> salUserParamVOMap = new HashMap<>();
        // Builds one buyer record per bill id. A bill without a customer (null or 0) gets the
        // fallback code, the bill's own custName and userType 0. A customer in the qualifying
        // group gets its own code and name with userType 3. Any other customer falls back to
        // userType 0.
        ref.salDoList.forEach(salDoDO -> {
            SalUserParamVO salUserParamVO = new SalUserParamVO();
            Long custId = salDoDO.getCustId();
            if (Objects.isNull(custId) || Objects.equals(custId, 0L)) {
                salUserParamVO.setUserCode(settingVal);
                salUserParamVO.setUserName(salDoDO.getCustName());
                salUserParamVO.setUserType(0);
            } else {
                CrmCustRespDTO crmCustRespDTO = finalCrmCustRespDTOMap.get(custId);
                // 客户分类2为CUST_CUST_TYPE_10时取客户信息，否则取买家默认值
                if (Objects.equals(crmCustRespDTO.getCustGroup2(), UdcEnum.CUST_CUST_TYPE_10.getValueCode())) {
                    salUserParamVO.setUserCode(crmCustRespDTO.getCustCode());
                    salUserParamVO.setUserName(crmCustRespDTO.getCustName());
                    salUserParamVO.setUserType(3);
                } else {
                    salUserParamVO.setUserCode(settingVal);
                    salUserParamVO.setUserName(salDoDO.getCustName());
                    salUserParamVO.setUserType(0);
                }
            }
            salUserParamVOMap.put(salDoDO.getId(), salUserParamVO);
        });
        log.info("salUserParamVOMap：【{}】", salUserParamVOMap);

        // Company data for every bill's ouId. It supplies the ouCode used to build the
        // business-catalog key for each line.
        List<Long> ouIdList = ref.salDoList.stream().filter(sdo -> Objects.nonNull(sdo.getOuId())).map(SalDoDO::getOuId).distinct().collect(Collectors.toList());
        List<OrgOuRpcDTO> ouDtoList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIdList).build());

        // Local holder so the optional map can be left null when the org service returns nothing;
        // lookups are then skipped.
        class OuDtoMapHolder {
            Map<Long, OrgOuRpcDTO> ouDtoMap = null;
        }
        OuDtoMapHolder ou = new OuDtoMapHolder();
        if (CollUtil.isNotEmpty(ouDtoList)) {
            // ouId和公司关系
            ou.ouDtoMap = ouDtoList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, k -> k, (v1, v2) -> v1));
        }

        // 查询商品经营目录，查询条件公司编码
        List<String> ouCodes = ouDtoList.stream().map(OrgOuRpcDTO::getOuCode).collect(Collectors.toList());
        // Item ids for the catalog query. Only catalog entries for these items under the bills'
        // companies are returned.
        List<Long> itemIdList = refD.salDoDList.stream()
                .filter(dod -> Objects.nonNull(dod.getItemId()))
                .map(SalDoDDO::getItemId).distinct().collect(Collectors.toList());
        ItmItemBusinessRpcDtoParam.ItmItemBusinessRpcDtoParamBuilder builder = ItmItemBusinessRpcDtoParam.builder();
        ItmItemBusinessRpcDtoParam param = builder.buCodes(ouCodes).itemIds(itemIdList).build();
        // The catalog gives the service type per item and company. Lines without an entry keep
        // their loaded deleteFlag value.
        List<ItmItemBusinessRpcDTO> business = rmiItemService.findItmItemBusinessByParam(param);
        log.info("工单-经营目录查询入参【{}】，工单-经营目录查询结果信息【{}】", JSON.toJSONString(param), JSON.toJSONString(business));
        // The key is item ID, a hyphen, then company code. The lookup below builds the same key from the
        // delivery line's item ID and the bill company's ouCode; the two formats must stay
        // identical.
        Map<String, ItmItemBusinessRpcDTO> businessMap = business.stream()
                .collect(Collectors.toMap(b -> b.getId() + "-" + b.getBuCode(), k -> k, (v1, v2) -> v1));

        // Remains null unless at least one part is produced, which callers treat as nothing to
        // send.
        OMSPartRequest omsPartRequest = null;
        OMSPartRequest.Part part;
        List<OMSPartRequest.Part> partList = Lists.newArrayList();

        //在发货单头中获取地址信息
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(ref.salDoList);

        //遍历发货单
        for (SalDoDO salDoDO : ref.salDoList) {
            // Each bill yields zero, one or two parts, depending on how its lines are classified.
            Long salDoDOId = salDoDO.getId();
            Long relateDocId = salDoDO.getRelateDocId();
            String docNo = salDoDO.getDocNo();
            log.info("发货单工单salDoDOId【{}】，relateDocId【{}】，发货单工单docNo【{}】", salDoDOId, relateDocId, docNo);
            // A bill whose related sales order is missing from the loaded headers aborts the whole
            // batch with BusinessException.
            Optional<SalSoDO> optionalSalSoDO = salSoDOList.stream().filter(salSoDO -> Objects.equals(salSoDO.getId(), relateDocId)).findAny();
            log.info("optionalSalSoDO：【{}】，salSoDOList：【{}】，salDoDO：【{}】", optionalSalSoDO, JSON.toJSONString(salSoDOList), JSON.toJSONString(salDoDO));
            if (optionalSalSoDO.isEmpty()) {
                throw new BusinessException(ApiCode.FAIL, "发货单编号" + docNo + "的关联销售订单查询失败，请检查！");
            }
            SalSoDO salSoRespVO = optionalSalSoDO.get();
            // Lines of this bill in lineNo order. dataOpr keeps this order, so the last line sets
            // the part-level service type.
            List<SalDoDDO> doDList = refD.salDoDList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getMasId(), salDoDOId)).sorted(Comparator.comparing(SalDoDDO::getLineNo)).collect(Collectors.toList());
            log.info("有效订单信息salSoRespVO：【{}】，salDoDO：【{}】，doDList：【{}】",JSON.toJSONString(salSoRespVO),JSON.toJSONString(salDoDO),JSON.toJSONString(doDList));
            log.info("有效订单类型：【{}】，商品信息itmItemRpcDTOMap：【{}】",salSoRespVO.getDocType(), JSON.toJSONString(itmItemRpcDTOMap));

            // 以下订单类型的发货单不同步
            List<SalDoDDO> needList = Lists.newArrayList();
            List<SalDoDDO> itmTypeList = Lists.newArrayList();

            // Sales orders of types TO, TB, SY and SE skip classification entirely. Both lists
            // stay empty, so no part is produced for such bills.
            if(!Objects.equals(salSoRespVO.getDocType() , UdcEnum.SAL_SO_TYPE_TO.getValueCode())&&
                    !Objects.equals(salSoRespVO.getDocType() , UdcEnum.SAL_SO_TYPE_TB.getValueCode())&&
                    !Objects.equals(salSoRespVO.getDocType() , UdcEnum.SAL_SO_TYPE_SY.getValueCode())&&
                    !Objects.equals(salSoRespVO.getDocType() , UdcEnum.SAL_SO_TYPE_SE.getValueCode())
            ) {
                // Local holder so the forEach lambda can read this bill's company record. It stays
                // null when no company map was loaded.
                class OuDtoHolder {
                    OrgOuRpcDTO ouDto = null;
                }
                OuDtoHolder o = new OuDtoHolder();
                if (CollUtil.isNotEmpty(ou.ouDtoMap)) {
                    o.ouDto = ou.ouDtoMap.get(salDoDO.getOuId());
                }
                doDList.forEach(dod -> {
                    // A line goes to the service list when its item has type ITM_ITM_TYPE_20 and
                    // the after-sales flag is set. Otherwise it goes to the install list only if
                    // the flag is set and needServiceFlag is "1". Example: an item of type 20 with
                    // the flag set counts as a service line whatever its needServiceFlag.
                    ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(dod.getItemId());
                    //服务商品
                    boolean serviceFlag = Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_20.getValueCode()) && itmItemRpcDTO.getAftersalesServiceFlagx();
                    // The service type reaches dataOpr through the entity's deleteFlag field. A
                    // catalog entry with empty serviceType stores the SAL_SO_BIZ_TYPE_4 code, and
                    // a non-numeric serviceType makes parseInt throw.
                    if (Objects.nonNull(o.ouDto) && CollUtil.isNotEmpty(businessMap)) {
                        ItmItemBusinessRpcDTO businessRpcDTO = businessMap.get(dod.getItemId() + "-" + o.ouDto.getOuCode());
                        log.info("工单-经营目录信息【{}】", JSON.toJSONString(businessRpcDTO));
                        if (Objects.nonNull(businessRpcDTO)) {
                            log.info("工单-经营目录信息-服务类型:【{}】", businessRpcDTO.getServiceType());
                            // 服务类型临时存放在deleteFlag中
                            if (StringUtils.isEmpty(businessRpcDTO.getServiceType())) {
                                dod.setDeleteFlag(Integer.parseInt(UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCode()));
                            } else {
                                dod.setDeleteFlag(Integer.parseInt(businessRpcDTO.getServiceType()));
                            }

                            log.info("工单-经营目录信息-服务类型赋值结果:【{}】", dod.getDeleteFlag());
                        }
                    }
                    if (serviceFlag) {
                        itmTypeList.add(dod);
                    } else {
                        // 送货安装商品
                        if (itmItemRpcDTO.getAftersalesServiceFlagx()
                                && Objects.equals(dod.getNeedServiceFlag(), "1")
                        ) {
                            needList.add(dod);
                        }
                    }
                });
            }
            log.info("同步工单明细信息需要安装【{}】，服务类商品【{}】", JSON.toJSONString(needList), JSON.toJSONString(itmTypeList));
            // Install lines and service lines become separate parts with the same header data, so
            // one bill can add two parts sharing the same shopOrderNo.
            if (CollUtil.isNotEmpty(needList)) {
                part = dataOpr(needList, salDoDO, salUserParamVOMap, areaMap, salSoRespVO, salSoDDOList, wh.whMap);
                partList.add(part);
            }
            if (CollUtil.isNotEmpty(itmTypeList)) {
                part = dataOpr(itmTypeList, salDoDO, salUserParamVOMap, areaMap, salSoRespVO, salSoDDOList, wh.whMap);
                partList.add(part);
            }
        }

        log.info("partList：【{}】", partList);
        // The request object exists only with a non-empty part list. Callers rely on this when
        // they read getData() without a null check.
        if (CollUtil.isNotEmpty(partList)) {
            omsPartRequest = new OMSPartRequest();
            omsPartRequest.setData(partList);
        }

        log.info("omsPartRequest：【{}】", omsPartRequest);
        return omsPartRequest;
    }

    /**
     * 打工单公共方法
     * @param list 工单明细
     * @param salDoDO 工单
     * @param salUserParamVOMap 买家
     * @param areaMap 地址信息
     * @param salSoRespVO 订单
     * @param salSoDDOList 订单明细
     * @param whMap 仓库
     * @return 工单信息
     */
    private OMSPartRequest.Part dataOpr(List<SalDoDDO> list, SalDoDO salDoDO,
                                        Map<Long, SalUserParamVO> salUserParamVOMap,
                                        Map<String, ComCityCodeRpcDTO> areaMap,
                                        SalSoDO salSoRespVO, List<SalSoDDO> salSoDDOList,
                                        Map<Long, InvWhDetailRpcDTO> whMap) {
        // Fills one part from a bill header, its sales order and a subset of its lines. It only
        // reads the maps passed in and makes no remote calls.
        OMSPartRequest.Part part = new OMSPartRequest.Part();
        SalUserParamVO salUserParamVO;
        // 买方信息
        salUserParamVO = salUserParamVOMap.get(salDoDO.getId());
        log.info("salDoDO：【{}】，salUserParamVO：【{}】", salDoDO, salUserParamVO);
        // A bill missing from the buyer map leaves the user code, name and type unset.
        if (Objects.nonNull(salUserParamVO)) {
            part.setUserCode(salUserParamVO.getUserCode());
            part.setUserName(salUserParamVO.getUserName());
            part.setUserType(salUserParamVO.getUserType());
        }

        //地址信息
        if (CollUtil.isNotEmpty(areaMap)) {
            //省
            ComCityCodeRpcDTO recvProvinceInfo = areaMap.get(salDoDO.getRecvProvince());
            // Each province, city and county code is looked up separately; a code missing from the
            // area map leaves only that field empty.
            if (Objects.nonNull(recvProvinceInfo)) {
                part.setUserProvince(recvProvinceInfo.getAreaName());
            }
            //市
            ComCityCodeRpcDTO recvCityInfo = areaMap.get(salDoDO.getRecvCity());
            if (Objects.nonNull(recvCityInfo)) {
                part.setUserCity(recvCityInfo.getAreaName());
            }
            //区
            ComCityCodeRpcDTO recvCountyInfo = areaMap.get(salDoDO.getRecvCounty());
            if (Objects.nonNull(recvCountyInfo)) {
                part.setUserCounty(recvCountyInfo.getAreaName());
            }
        }

        // 设置买方手机号 为工单的时候选择的收货人联系人手机号
        part.setUserMobile(salDoDO.getRecvContactTel());
        // 收货人详细地址
        part.setUserAddress(salDoDO.getRecvDetailaddr());
        // 设置工单默认为保内
        part.setGuaranteeType("1");

        // 从工单明细中查询到订单明细
        List<Long> salsodIds = list.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // 服务时间赋值
        //当前时间
        part.setBuyDate(LocalDateTime.now().format(DateTimeUtil.FORMATTER_DATETIME));
        // Takes the planned service date from the first sales-order line, in salSoDDOList order,
        // that belongs to this part and has a date. Lines without a date are skipped rather than
        // ending the search.
        Optional<SalSoDDO> optionalSalSoDDO = salSoDDOList.stream().filter(salSoDDO -> salsodIds.contains(salSoDDO.getId())).filter(salSoDDO -> Objects.nonNull(salSoDDO.getPlanServiceDate())).findFirst();
        log.info("optionalSalSoDDO：【{}】，salsodIds：【{}】",optionalSalSoDDO,salsodIds);
        // With no dated line, wishBookDate stays unset.
        optionalSalSoDDO.ifPresent(salSoDDO -> part.setWishBookDate(salSoDDO.getPlanServiceDate().format(DateTimeUtil.FORMATTER_DATETIME)));

        // 项目编号：使用工单根单据编号
        if (Objects.nonNull(salDoDO.getRootDocNo())){
            // 关联单据类型为SF或者根单号以PJ开头时，下发项目编号
            if (Objects.equals(salDoDO.getRelateDocType(),"SF")||salDoDO.getRootDocNo().startsWith("PJ")){
                // Reached only when rootDocNo is non-null. Example: rootDocNo "PJ001" sets the
                // project number whatever the relate type; rootDocNo "SO1" sets it only when
                // relateDocType is "SF".
                part.setProjectNo(salDoDO.getRootDocNo());
            }
        }

        // 关联的销售订单编号（原始销售单号）
        part.setSaleOrderNo(salDoDO.getRelateDocNo());
        log.info("part1：【{}】，salSoRespVO：【{}】",part,salSoRespVO);
        // 工单的单据编号
        part.setShopOrderNo(salDoDO.getDocNo());
        log.info("part2：【{}】，salSoRespVO：【{}】",part,salSoRespVO);

        // Issue date falls back to the current time when the bill has no docTime.
        if (Objects.isNull(salDoDO.getDocTime())) {
            part.setIssueDate(LocalDateTime.now().format(DateTimeUtil.FORMATTER_DATETIME));
        } else {
            part.setIssueDate(salDoDO.getDocTime().format(DateTimeUtil.FORMATTER_DATETIME));
        }
        log.info("part3：【{}】，salSoRespVO：【{}】",part,salSoRespVO);
        part.setOutRemark(salDoDO.getRemark());
        log.info("part4：【{}】，salSoRespVO：【{}】",part,salSoRespVO);
        // Seller fields come from the sales order header, not from the bill's own company.
        part.setSalerCode(salSoRespVO.getOuCode());
        log.info("part5：【{}】，salSoRespVO：【{}】",part,salSoRespVO);
        part.setSalerName(salSoRespVO.getOuName());
        log.info("part6：【{}】，salSoRespVO：【{}】",part,salSoRespVO);
        List<OMSItemEntity> lineList = Lists.newArrayList();
        // One OMS line per delivery line. Quantity and line number pass through intValue(), so
        // fractional values are truncated.
        list.forEach(salDoDDO -> {
            OMSItemEntity line = new OMSItemEntity();
            line.setItemCode(salDoDDO.getItemCode());
            line.setItemName(salDoDDO.getItemName());
            line.setQty(salDoDDO.getQty().intValue());
            line.setNote(salDoDDO.getRemark());
            line.setSaleOrderLine(salDoDDO.getLineNo().intValue());

            // 服务类型取自临时存放在deleteFlag中的值
            Integer bizType = salDoDDO.getDeleteFlag();
            // bizType and serviceTypeName sit on the part, not the line, so each iteration
            // overwrites them and the last line wins. Example: lines with types 0 then 1 leave the
            // part at type 1.
            part.setBizType(bizType);
            // String.valueOf on a null Integer gives "null", which matches none of the known
            // codes. A null or unknown type therefore lands in the final branch.
            if (UdcEnum.SAL_SO_BIZ_TYPE_0.getValueCode().equals(String.valueOf(bizType))) {
                part.setServiceTypeName(UdcEnum.SAL_SO_BIZ_TYPE_0.getValueCodeName());
            } else if (UdcEnum.SAL_SO_BIZ_TYPE_1.getValueCode().equals(String.valueOf(bizType))) {
                part.setServiceTypeName(UdcEnum.SAL_SO_BIZ_TYPE_1.getValueCodeName());
            } else if (UdcEnum.SAL_SO_BIZ_TYPE_3.getValueCode().equals(String.valueOf(bizType))) {
                part.setServiceTypeName(UdcEnum.SAL_SO_BIZ_TYPE_3.getValueCodeName());
            } else { // 其余业务类型（包含为空）均按SAL_SO_BIZ_TYPE_4处理
                // The fallback also rewrites bizType to the SAL_SO_BIZ_TYPE_4 code, so an unknown
                // stored value is never sent as is.
                part.setServiceTypeName(UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCodeName());
                log.info("服务类型-临时存值为空时,为BizType赋默认值:【{}】", UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCode());
                part.setBizType(Integer.parseInt(UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCode()));
            }

            //仓库及功能区信息
            if (CollUtil.isNotEmpty(whMap)) {
                // A line whose warehouse is absent from the map gets no warehouse or area fields,
                // but it is still added to the part.
                InvWhDetailRpcDTO whRpcDTO = whMap.get(salDoDDO.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    //仓库信息
                    line.setWhCode(whRpcDTO.getWhCode());
                    line.setWhName(whRpcDTO.getWhName());
                    List<InvWhAreaRpcDTO> areaRpcDTOList = whRpcDTO.getInvWhAreaList();
                    if (CollUtil.isNotEmpty(areaRpcDTOList)) {
                        // Areas are keyed by deter2, and the first area wins on duplicates. The
                        // lookup uses the line's own whId, which is collected together with the
                        // receiving warehouse.
                        Map<String, InvWhAreaRpcDTO> areaRpcDTOMap = areaRpcDTOList.stream().collect(Collectors.toMap(InvWhAreaRpcDTO::getDeter2, k -> k, (v1, v2) -> v1));
                        if (CollUtil.isNotEmpty(areaRpcDTOMap)) {
                            InvWhAreaRpcDTO areaRpcDTO = areaRpcDTOMap.get(salDoDDO.getDeter2());
                            if (Objects.nonNull(areaRpcDTO)) {
                                line.setDeter2(areaRpcDTO.getDeter2());
                                line.setDeter2Name(areaRpcDTO.getDeter2Name());
                                line.setWhPCode(areaRpcDTO.getPCode());
                                line.setWhPName(areaRpcDTO.getPName());
                            }
                        }
                    }
                }
            }
            lineList.add(line);
        });
        log.info("lineList：【{}】", lineList);
        part.setLine(lineList);
        return part;
    }

    /**
     * 从行政区划服务中查询出省市区code对应的名称信息
     * @param respList 入参
     * @return 省市区code与行政区划信息的对应关系
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalDoDO> respList) {
        // Collects distinct non-null province, city and county codes from the bills' receiving
        // addresses.
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoDO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoDO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoDO::getRecvCounty).distinct().collect(Collectors.toList());

        // All three levels go into one code list and one map keyed by areaCode. Callers can look
        // up any level with the same map.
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

        // Null, not an empty map, when no bill has any address code. Every caller checks emptiness
        // before using the result.
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }

        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam
                .builder().areaCodes(codeList)
                .build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        // Duplicate area codes keep the first record, so the collector does not throw on repeats.
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * The Spring transaction started here is bound to the calling thread. The supplyAsync body
     * runs on another thread, so its reads and saves happen outside it, and this method returns
     * before the work finishes.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void postOMSPartRequest(List<Long> saldoIdList) {
        // Null or empty input returns at once, without starting any background work.
        if (CollUtil.isEmpty(saldoIdList)) {
            return;
        }
        // With no executor argument, supplyAsync runs on the common ForkJoinPool. The 0 or 1 it
        // returns is not read by anyone, since the future is never joined.
        CompletableFuture.supplyAsync(() -> {
            // 查询数据库数据并封装成售后转工单的入参格式
            OMSPartRequest omsPartRequest = getDataForOmsPartRequest(saldoIdList);
            log.info("异步调用订单转工单接口转换参数：【{}】", omsPartRequest);
            // Null means every bill was filtered out or never became visible, so no status is
            // written.
            if (omsPartRequest == null) {
                return 0;
            }
            boolean flag = true;
            String result = null;
            List<OMSResponseEntity.Result> resultList = Lists.newArrayList();


            try {
                log.info("调用售后系统订单转工单接口入参：【{}】", omsPartRequest);
                // A result with isSuccess false counts as a failure for the whole batch. Only a
                // success adds per-bill results.
                ApiResult<List<OMSResponseEntity.Result>> strApiResult = salSoService.toTW(omsPartRequest);
                if (strApiResult.isSuccess()) {
                    List<OMSResponseEntity.Result> data = strApiResult.getData();
                    log.info("调用售后系统订单转工单接口响应值：【{}】", JSON.toJSONString(data));
                    resultList.addAll(data);
                } else {
                    log.error("发货-订单转工单失败入参:{}", JSON.toJSONString(omsPartRequest));
                    result = "发货-订单转工单失败";
                    flag = false;
                }
            } catch (Exception e) {
                // The root-cause check only decides whether to log. Every exception marks the
                // batch failed and keeps its message for es6.
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("发货-订单转工单失败入参:{},结果:{}", JSON.toJSONString(omsPartRequest), e.getMessage());
                }
                result = e.getMessage();
                flag = false;
            } finally {
                // Bills are reloaded by the part shop-order numbers, which are their docNo values.
                // Bills filtered out earlier are therefore not updated.
                List<String> saldoNoList = omsPartRequest.getData().stream().map(OMSPartRequest.Part::getShopOrderNo).distinct().collect(Collectors.toList());
                List<SalDoDO> byDocNoIn = salDoRepo.findByDocNoIn(saldoNoList);


                boolean finalFlag = flag;
                String finalResult = result;
                // On a successful call each bill is matched to a result by shopOrderNo. resultFlag
                // 0 gives "S" and any other value gives "E", with the result stored as JSON. A
                // bill without a result, or an empty result list, gives "E" with a fixed note.
                if (finalFlag) {
                    if (CollUtil.isNotEmpty(resultList)) {
                        byDocNoIn.forEach(salDoDO -> {
                            Optional<OMSResponseEntity.Result> optionalResult = resultList.stream().filter(result1 -> Objects.equals(result1.getShopOrderNo(), salDoDO.getDocNo())).findAny();
                            if (optionalResult.isPresent()) {
                                OMSResponseEntity.Result result1 = optionalResult.get();
                                salDoDO.setIntfStatus3(Objects.equals(result1.getResultFlag(), 0) ? "S" : "E");
                                salDoDO.setEs6(JSON.toJSONString(result1));
                            } else {
                                salDoDO.setIntfStatus3("E");
                                salDoDO.setEs6("接口调用成功，无返回值！");
                            }
                        });
                    } else {
                        byDocNoIn.forEach(salDoDO -> {
                            salDoDO.setIntfStatus3( "E" );
                            salDoDO.setEs6("接口调用成功，无返回值。");
                        });
                    }
                } else {
                    // Reached only when the call failed, so finalFlag is false and every bill gets
                    // "E" with the captured message.
                    byDocNoIn.forEach(salDoDO -> {
                        salDoDO.setIntfStatus3(finalFlag ? "S" : "E");
                        salDoDO.setEs6(finalResult);
                    });
                }

                salDoRepo.saveAll(byDocNoIn);
            }
            log.info("发货-订单转工单入参:{},结果标志:{},返回结果:{}",
                    JSON.toJSONString(omsPartRequest), flag, JSON.toJSONString(resultList));
            return 1;
        }).exceptionally(e -> {
            log.error("发货-订单转工单异常,入参:{}", JSON.toJSONString(saldoIdList), e);
            List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(saldoIdList);
            salDoDOS.forEach(salDoDO -> {
                salDoDO.setIntfStatus3("E");
                salDoDO.setEs6(e.getMessage());
            });
            salDoRepo.saveAll(salDoDOS);
            return 0;
        });
    }

    /**
     * Synchronous counterpart of postOMSPartRequest that runs in its own transaction. Failures of
     * the remote call are recorded and reported, not thrown, so the status updates commit.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<SalDoShipRespVO> postOMSPartRequestSync(List<Long> saldoIdList) {

        // 查询数据库数据并封装成售后转工单的入参格式
        if (CollUtil.isEmpty(saldoIdList)) {
            return ApiResult.ok();
        }

        OMSPartRequest omsPartRequest = getDataForOmsPartRequest(saldoIdList);

        // Unlike the async path, nothing to sync is an error here, and the thrown exception rolls
        // back this transaction.
        if (omsPartRequest == null) {
            log.info("数据【{}】重新转工单,待同步信息为空！", JSON.toJSONString(saldoIdList));
            throw new BusinessException(ApiCode.FAIL, "数据【" + JSON.toJSONString(saldoIdList) + "】待同步信息为空！");
        }

        boolean flag = true;
        String result = null;
        // Computed before the call so the finally block and the failure report use the same bill
        // numbers.
        List<String> saldoNoList = omsPartRequest.getData().stream().map(OMSPartRequest.Part::getShopOrderNo).distinct().collect(Collectors.toList());
        List<OMSResponseEntity.Result> resultList = new ArrayList<>();

        try {
            ApiResult<List<OMSResponseEntity.Result>> stringApiResult = salSoService.toTW(omsPartRequest);
            if (stringApiResult.isSuccess()) {
                resultList.addAll(stringApiResult.getData());
            } else {
                log.error("发货-订单转工单失败入参:{}", JSON.toJSONString(omsPartRequest));
                result = "发货-订单转工单失败";
                flag = false;
            }
        } catch (Exception e) {
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                log.error("发货-订单转工单失败入参:{},结果:{}", JSON.toJSONString(omsPartRequest), e.getMessage());
            }
            result = e.getMessage();
            flag = false;
        } finally {

            // Same write-back rules as the async path. es6 holds the result JSON, or a fixed note
            // when a bill got no result.
            List<SalDoDO> byDocNoIn = salDoRepo.findByDocNoIn(saldoNoList);


            boolean finalFlag = flag;
            String finalResult = result;
            if (finalFlag) {
                if (CollUtil.isNotEmpty(resultList)) {
                    byDocNoIn.forEach(salDoDO -> {
                        Optional<OMSResponseEntity.Result> optionalResult = resultList.stream().filter(result1 -> Objects.equals(result1.getShopOrderNo(), salDoDO.getDocNo())).findAny();
                        if (optionalResult.isPresent()) {
                            OMSResponseEntity.Result result1 = optionalResult.get();
                            salDoDO.setIntfStatus3( Objects.equals(result1.getResultFlag(), 0) ? "S" : "E" );
                            salDoDO.setEs6(JSON.toJSONString(result1));
                        } else {
                            salDoDO.setIntfStatus3( "E" );
                            salDoDO.setEs6("接口调用成功，无返回值");
                        }
                    });
                } else {
                    byDocNoIn.forEach(salDoDO -> {
                        salDoDO.setIntfStatus3(  "E");
                        salDoDO.setEs6("接口调用成功，无返回值");
                    });
                }
            } else {
                byDocNoIn.forEach(salDoDO -> {
                    salDoDO.setIntfStatus3( finalFlag ? "S" : "E");
                    salDoDO.setEs6(finalResult);
                });
            }

            salDoRepo.saveAll(byDocNoIn);
        }
        log.info("发货-订单转工单入参:{},结果标志:{},返回结果:{}",
                JSON.toJSONString(omsPartRequest), flag, JSON.toJSONString(resultList));

        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        // Only a failed call fills failList2, with every bill number in the request. Per-bill "E"
        // results from a successful call are not listed.
        if (!flag) {
            log.info("发货-订单转工单失败-结果:{},", JSON.toJSONString(saldoNoList));
            salDoShipRespVO.setFailList2(saldoNoList);
        }

        // Returns ok even when the remote call failed; callers must read failList2 to see
        // failures.
        return ApiResult.ok(salDoShipRespVO);
    }

    /**
     * Sends one add-order request per bill in an external warehouse, one at a time. Bills whose
     * warehouse has no external code are set to SAL_DO_STATUS_WT without any call. The result map
     * is keyed by docNo: 1 sent, 2 answered without an outbound number, -1 exception.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Map<String, Integer>> syncOrderToJd(List<Long> idList) {

        // 获取需要调用京东接口的数据；没有京东仓编码的发货单更新状态为待发货
        List resultList = getDataForJdRequest(idList);
        // A null from getDataForJdRequest means no bill, warehouse or external-warehouse code was
        // found, and nothing is updated.
        if (CollUtil.isEmpty(resultList)) {
            return ApiResult.ok();
        }

        // The untyped list holds three values in a fixed order: eligible bills, external
        // warehouses, remaining bills. These casts depend on that order.
        List<SalDoDO> salDoDOList1 = (List<SalDoDO>) resultList.get(0);
        List<InvWhDetailRpcDTO> invWhRpcDTOList = (List<InvWhDetailRpcDTO>) resultList.get(1);
        List<SalDoDO> salDoDOList2 = (List<SalDoDO>) resultList.get(2);

        // Bills outside external warehouses go straight to SAL_DO_STATUS_WT. If a later validation
        // throws, this save is rolled back together with everything else.
        if (CollUtil.isNotEmpty(salDoDOList2)) {
            salDoDOList2.forEach(salDoDO -> {
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            });

            salDoRepo.saveAll(salDoDOList2);
        }

        // Lines are loaded for eligible bills only; each bill's lines are picked out by masId when
        // its request is built.
        List<Long> idList1 = salDoDOList1.stream().map(BaseModel::getId).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList1);

        // 关联的销售订单
        List<Long> salsoIds = salDoDOList1.stream()
                .map(SalDoDO::getRelateDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDO> salSoDOList = salSoRepo.findByIdIn(salsoIds);

        //在发货单头中获取地址信息
        Map<String, ComCityCodeRpcDTO> areaNameList = findAreaNameList(salDoDOList1);


        List<EclpOrderAddOrderRequest> requestList = new ArrayList<>();
        // All requests are built before anything is sent. A missing sales order, warehouse, line
        // set or area mapping throws and aborts the whole batch before any remote call.
        salDoDOList1.forEach(salDoDO -> {

            Optional<SalSoDO> salSoDOOptional = salSoDOList.stream().filter(salSoDO1 -> Objects.equals(salSoDO1.getId(), salDoDO.getRelateDocId())).findAny();
            if (!salSoDOOptional.isPresent()) {
                throw new BusinessException("订单查询失败");
            }
            SalSoDO salSoDO = salSoDOOptional.get();

            Optional<InvWhDetailRpcDTO> whRpcDTOOptional = invWhRpcDTOList.stream().filter(invWhRpcDTO1 -> Objects.equals(invWhRpcDTO1.getId(), salDoDO.getWhId())).findAny();
            if (!whRpcDTOOptional.isPresent()) {
                throw new BusinessException("仓库查询失败");
            }

            InvWhDetailRpcDTO invWhRpcDTO = whRpcDTOOptional.get();
            List<SalDoDDO> salDoDDOList11 = salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getMasId(), salDoDO.getId())).collect(Collectors.toList());
            if (CollUtil.isEmpty(salDoDDOList11)) {
                throw new BusinessException(ApiCode.FAIL, "发货单明细查询失败！");
            }

            EclpOrderAddOrderRequest eclpOrderAddOrderRequest = new EclpOrderAddOrderRequest();
            // docNo
            eclpOrderAddOrderRequest.setIsvUUID(salDoDO.getDocNo());
            eclpOrderAddOrderRequest.setIsvSource("YOUR_ISV_SOURCE");

            List<InvWhAreaRpcDTO> invWhAreaRespVOList = invWhRpcDTO.getInvWhAreaList();
            // A warehouse without areas cannot supply the department code, so the batch fails.
            if (CollUtil.isEmpty(invWhAreaRespVOList)) {
                log.error("1.京东事业部编码查询失败,单号{}，仓库{}", salDoDO.getDocNo(), salDoDO.getWhId());
                throw new BusinessException(salDoDO.getDocNo() + "京东事业部编码查询失败");
            }

            // Order type cascade: the bill's docType3, then the sales order's docType3. Next,
            // SAL_SO_TYPE2_C orders give SAL_DO_TYPE3_1. Otherwise a bill with both rootDocNo and
            // relateDoc2No gives SAL_DO_TYPE3_1, and anything else SAL_DO_TYPE3_2.
            String docType3 = salDoDO.getDocType3();
            if(StringUtils.isEmpty(docType3)) {
                // 为空时，取订单主表数据类型
                String docType4 = salSoDO.getDocType3();
                if (!StringUtils.isEmpty(docType4)) {
                    docType3 = docType4;
                } else {
                    if(Objects.equals(salSoDO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())){
                        // 线上订单
                        docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                    } else {
                        // 有根单号和关联单号2时按预售处理
                        boolean preSellFlag = !StringUtils.isEmpty(salDoDO.getRootDocNo())
                                && !StringUtils.isEmpty(salDoDO.getRelateDoc2No());

                        // Example: empty docType3 on bill and order, docType2 not C, rootDocNo
                        // "R1" and relateDoc2No empty: preSellFlag is false and the type becomes
                        // SAL_DO_TYPE3_2.
                        if(preSellFlag) {
                            docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                        } else {
                            docType3 = UdcEnum.SAL_DO_TYPE3_2.getValueCode();
                        }
                    }
                }
            }

            eclpOrderAddOrderRequest.setSoType(docType3);

            // The area is matched on deter2. Its stored code is split on "/" and the first segment
            // is the department number: "A/B" gives "A", and a code with no "/" is used whole. No
            // matching area throws BusinessException.
            invWhAreaRespVOList.stream().filter(invWhAreaRpcDTO -> Objects.equals(invWhAreaRpcDTO.getDeter2(), salDoDO.getDeter2()))
                    .findAny().ifPresentOrElse(invWhAreaRpcDTO -> {
                        String code = invWhAreaRpcDTO.getJdsybCode();
                        String[] split = code.split("/");
                        String jdSybCode = split[0];
                        //京东事业部
                        eclpOrderAddOrderRequest.setDepartmentNo(jdSybCode);
                        //店铺编码
                        if (Objects.equals(eclpOrderAddOrderRequest.getSoType(), UdcEnum.SAL_DO_TYPE3_1.getValueCode())) {
                            // The shop number is sent only for SAL_DO_TYPE3_1 orders, and it is
                            // read from the matched area's pAddr.
                            eclpOrderAddOrderRequest.setShopNo(invWhAreaRpcDTO.getPAddr());
                        }
                    }, () -> {
                        log.error("2.京东事业部编码查询失败,单号{}，仓库{},功能区{}", salDoDO.getDocNo(), salDoDO.getWhId(), salDoDO.getDeter2());
                        throw new BusinessException(salDoDO.getDocNo() + "京东事业部编码查询失败");
                    });
            // 京东仓
            eclpOrderAddOrderRequest.setWarehouseNo(invWhRpcDTO.getJdwhCode());


            // 销售平台来源固定为6
            eclpOrderAddOrderRequest.setSalePlatformSource("6");

            // 收货人姓名
            eclpOrderAddOrderRequest.setConsigneeName(salDoDO.getRecvContactName());
            //省市区
            if (!MapUtils.isEmpty(areaNameList)) {
                // Area names are filled only when the bill's code is non-empty and present in the
                // area map.
                if (!StringUtils.isEmpty(salDoDO.getRecvProvince())) {
                    ComCityCodeRpcDTO comCityCodeRpcDTO = areaNameList.get(salDoDO.getRecvProvince());
                    if (Objects.nonNull(comCityCodeRpcDTO)) {
                        eclpOrderAddOrderRequest.setAddressProvince(comCityCodeRpcDTO.getAreaName());
                    }
                }
                if (!StringUtils.isEmpty(salDoDO.getRecvCity())) {
                    ComCityCodeRpcDTO comCityCodeRpcDTO = areaNameList.get(salDoDO.getRecvCity());
                    if (Objects.nonNull(comCityCodeRpcDTO)) {
                        eclpOrderAddOrderRequest.setAddressCity(comCityCodeRpcDTO.getAreaName());
                    }
                }
                if (!StringUtils.isEmpty(salDoDO.getRecvCounty())) {
                    ComCityCodeRpcDTO comCityCodeRpcDTO = areaNameList.get(salDoDO.getRecvCounty());
                    if (Objects.nonNull(comCityCodeRpcDTO)) {
                        eclpOrderAddOrderRequest.setAddressCounty(comCityCodeRpcDTO.getAreaName());
                    }
                }
            }

            // The address joins the resolved names with the detail address. Missing parts become
            // empty strings, so a bill with only a detail address sends just that.
            String address = ObjectUtil.defaultIfNull(eclpOrderAddOrderRequest.getAddressProvince(), "") +
                    ObjectUtil.defaultIfNull(eclpOrderAddOrderRequest.getAddressCity(), "")
                    + ObjectUtil.defaultIfNull(eclpOrderAddOrderRequest.getAddressCounty(), "")
                    + ObjectUtil.defaultIfNull(salDoDO.getRecvDetailaddr(), "");
            // 收货人地址
            eclpOrderAddOrderRequest.setConsigneeAddress(address);

            //商品编码，多个商品以逗号分隔
            List<String> itemCodeList = salDoDDOList11.stream().map(SalDoDDO::getItemCode).collect(Collectors.toList());
            // 数量
            List<String> qtyList = salDoDDOList11.stream().map(SalDoDDO::getDemandQty)
                    .map(bigDecimal -> String.valueOf(bigDecimal.longValue())).collect(Collectors.toList());
            // 批次
            List<String> lotList = salDoDDOList11.stream().map(SalDoDDO::getLotNo).collect(Collectors.toList());
            // 商品行号
            List<String> lineNoList = salDoDDOList11.stream().map(SalDoDDO::getLineNo)
                    .map(BigDecimal::longValue).map(aLong -> String.valueOf(aLong)).collect(Collectors.toList());

            // Item codes, quantities, lots and line numbers are joined by commas in the same line
            // order, so position n in each string refers to the same line. Quantities are
            // demandQty truncated to whole numbers.
            eclpOrderAddOrderRequest.setIsvGoodsNo(String.join(",", itemCodeList));
            eclpOrderAddOrderRequest.setQuantity(String.join(",", qtyList));
            // The lot field is sent only if at least one line has a lot.
            List<String> stringList = lotList.stream().filter(s -> !StringUtils.isEmpty(s)).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(stringList)) {
                // Once sent, the full lot list is joined, including lines without a lot, so the
                // lot positions still match the item positions.
                eclpOrderAddOrderRequest.setLot(String.join(",", lotList));
            }
            eclpOrderAddOrderRequest.setOrderLine(String.join(",", lineNoList));

            // 收货人电话
            eclpOrderAddOrderRequest.setConsigneePhone(salDoDO.getRecvContactTel());
            // 订单标记位
            eclpOrderAddOrderRequest.setOrderMark("00000000000000000000000000000000000000000000000000");
            // 期望送达日期
            eclpOrderAddOrderRequest.setExpectDate(DateTimeUtil.localDateTime2Date(salDoDO.getDemandDate()));

            requestList.add(eclpOrderAddOrderRequest);
        });

        // Bill numbers whose request failed; the list is only logged at the end.
        List<String> failList2 = new ArrayList<>();
        Map<String, Integer> resultMap = new HashMap<>();
        if (CollUtil.isNotEmpty(requestList)) {
            // Requests go out one by one; one failure does not stop the rest.
            for (int i = 0; i < requestList.size(); i++) {
                boolean flag = true;
                EclpOrderAddOrderRequest eclpOrderAddOrderRequest = requestList.get(i);
                log.info("发货单确认-销售出库信息回写京云仓入参:{}", JSON.toJSONString(eclpOrderAddOrderRequest));
                EclpOrderAddOrderResponse eclpOrderAddOrderResponse = new EclpOrderAddOrderResponse();

                String result = null;
                try {
                    eclpOrderAddOrderResponse = HttpUtil.sendRequest(eclpOrderAddOrderRequest);

                    // A response without an outbound number counts as failure: code 2, with the
                    // response JSON kept as the error text.
                    if (StringUtils.isEmpty(eclpOrderAddOrderResponse.getEclpSoNo())) {
                        result = JSON.toJSONString(eclpOrderAddOrderResponse);
                        log.error("发货单确认-销售出库信息回写京云仓失败入参:{},结果:{}",
                                JSON.toJSONString(eclpOrderAddOrderRequest), result);
                        flag = false;
                        resultMap.put(eclpOrderAddOrderRequest.getIsvUUID(), 2);
                        // continue still runs the finally block, so this bill is marked "E" before
                        // the next request.
                        continue;

                    }

                    resultMap.put(eclpOrderAddOrderRequest.getIsvUUID(), 1);

                } catch (Exception e) {
                    // Any exception marks the bill failed with code -1. The root-cause check only
                    // controls the extra log line.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("发货单确认-销售出库信息回写京云仓失败入参:{},结果:{}", JSON.toJSONString(eclpOrderAddOrderRequest), e.getMessage());
                    }
                    result = e.getMessage();
                    flag = false;
                    resultMap.put(eclpOrderAddOrderRequest.getIsvUUID(), -1);
                } finally {
                    // Copies into effectively final locals so the lambda can read them. Success
                    // stores the outbound number and sets SAL_DO_STATUS_WT; failure stores the
                    // error in es7.
                    boolean finalFlag = flag;
                    EclpOrderAddOrderResponse finalEclpOrderAddOrderResponse = eclpOrderAddOrderResponse;
                    String finalResult = result;
                    salDoDOList1.stream().filter(salDoDO -> Objects.equals(salDoDO.getDocNo(), eclpOrderAddOrderRequest.getIsvUUID()))
                            .findAny().ifPresent(salDoDO -> {
                                salDoDO.setIntfStatus4( finalFlag ? "S" : "E");
                                if (finalFlag) {
                                    salDoDO.setOuterNo(finalEclpOrderAddOrderResponse.getEclpSoNo());
                                    // 待发货
                                    salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
                                } else {
                                    salDoDO.setEs7(finalResult);
                                    failList2.add(eclpOrderAddOrderRequest.getIsvUUID());
                                }
                            });
                }
            }

            // 保存发货单信息
            salDoRepo.saveAll(salDoDOList1);
        }
        // Failures are only logged; the method still returns ok with the per-bill codes.
        if (CollUtil.isNotEmpty(failList2)) {
            log.info("发货单确认回传京云仓失败-结果:{},入参：{}", JSON.toJSONString(failList2), JSON.toJSONString(requestList));
        }
        return ApiResult.ok(resultMap);
    }

    /**
     * 获取需要同步京东仓的发货单数据
     *
     * @param idList 发货单id集合
     * @return List 结果集：[有京东仓编码的发货单, 京东仓库, 没有京东仓编码的发货单]
     */
    private List getDataForJdRequest(List<Long> idList) {
        // Splits the bills into those whose warehouse has an external code and the rest, and
        // returns them with the matching warehouse records as a three-element list.
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);
        if (CollUtil.isEmpty(salDoDOList)) {
            return null;
        }
        // Bills with a null whId are not looked up. They end up in the third element because they
        // match no warehouse.
        List<Long> whIdList = salDoDOList.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(whIdList)) {
            return null;
        }
        InvWhRpcDtoParam param = new InvWhRpcDtoParam();
        param.setWhIds(whIdList);
        ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
        // Any of the empty checks below returns null instead of the list, and then syncOrderToJd
        // updates nothing.
        List<InvWhDetailRpcDTO> invWhRpcDTOS = listApiResult.getData();
        if (CollUtil.isEmpty(invWhRpcDTOS)) {
            return null;
        }
        // 筛选存在京东仓编码的仓库
        List<InvWhDetailRpcDTO> invWhRpcDTOList = invWhRpcDTOS.stream()
                .filter(invWhRpcDTO -> !StringUtils.isEmpty(invWhRpcDTO.getJdwhCode()))
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(invWhRpcDTOList)) {
            return null;
        }

        // 发货仓库为京东仓的发货单
        List<SalDoDO> salDoDOList1 = salDoDOList.stream()
                .filter(salDoDO -> invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId())))
                .collect(Collectors.toList());

        // 其余发货单
        List<SalDoDO> salDoDOList2 = salDoDOList.stream()
                .filter(salDoDO -> salDoDOList1.stream().noneMatch(salDoDO1 -> Objects.equals(salDoDO1.getId(), salDoDO.getId())))
                .collect(Collectors.toList());

        // Element order is read by index in syncOrderToJd: 0 eligible bills, 1 warehouses, 2 other
        // bills.
        List result = Lists.newArrayList();
        result.add(salDoDOList1);
        result.add(invWhRpcDTOList);
        result.add(salDoDOList2);
        return result;
    }

    /**
     * Queries the external service once per distinct outbound number and returns the details it
     * gets; nothing is written back to the bills.
     */
    public ApiResult<List<OrderDetailResult>> queryOrderFromJd(List<Long> idList) {
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);

        if (CollUtil.isEmpty(salDoDOList)) {
            return ApiResult.ok();
        }
        // Bills not yet sent have no outerNo and are skipped. If none were sent, an ok result with
        // no data is returned.
        List<String> outerNoList = salDoDOList.stream().map(SalDoDO::getOuterNo)
                .filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());

        if (CollUtil.isEmpty(outerNoList)) {
            return ApiResult.ok();
        }
        List<OrderDetailResult> resultList = new ArrayList<>();
        // Each query is independent. A non-"0" code or an exception leaves that order out of the
        // result, so the list can be shorter than the number of queried orders.
        outerNoList.forEach(s -> {
            EclpOrderQueryOrderRequest request = new EclpOrderQueryOrderRequest();
            // 京东出库单号
            request.setEclpSoNo(s);
            log.info("0出库单详情查看调用京云仓入参:{}", JSON.toJSONString(request) );
            try {
                EclpOrderQueryOrderResponse eclpOrderQueryOrderResponse = HttpUtil.sendRequest(request);
                if(Objects.equals(eclpOrderQueryOrderResponse.getCode(), "0")){
                    OrderDetailResult queryorderResult = eclpOrderQueryOrderResponse.getQueryorderResult();
                    log.info("2出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(request), JSON.toJSONString(queryorderResult));
                    resultList.add(queryorderResult);
                } else {
                    log.error("1出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), JSON.toJSONString(eclpOrderQueryOrderResponse));
                }
            } catch (Exception e) {
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("3出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), e.getMessage());
                }
            }

        });

        log.info("4出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(idList), JSON.toJSONString(resultList));

        return ApiResult.ok(resultList);
    }

    /**
     * 京东仓查询订单是否发货
     * @return 结果
     */
    public ApiResult<List<SalDoShipVO>> queryOrderFromJdFForShip() {

        // Polls every bill of class COM_DOC_CLS_DO in SAL_DO_STATUS_WT returned by findECLPOrders.
        // Orders in any of the listed states are turned into shipping records grouped by waybill.
        SalDoParamVO salDoParamVO = new SalDoParamVO();
        salDoParamVO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
        salDoParamVO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
        List<SalDoForJdRespVO> salDoForJdRespVOS = salDoRepoProc.findECLPOrders(salDoParamVO);

        if (CollUtil.isEmpty(salDoForJdRespVOS)) {
            return ApiResult.ok();
        }
        List<OrderDetailResult> resultList = new ArrayList<>();
        // One query per bill, addressed by its stored outbound number.
        salDoForJdRespVOS.forEach(s -> {
            EclpOrderQueryOrderRequest request = new EclpOrderQueryOrderRequest();
            // 京东出库单号
            request.setEclpSoNo(s.getOuterNo());
            log.info("0出库单详情查看调用京云仓入参:{}", JSON.toJSONString(request) );
            try {
                EclpOrderQueryOrderResponse eclpOrderQueryOrderResponse = HttpUtil.sendRequest(request);
                // Only response code "0" gives a detail. The status is then parsed as an integer,
                // and a non-numeric value throws into the catch below, so that order is skipped.
                if(Objects.equals(eclpOrderQueryOrderResponse.getCode(), "0")){
                    OrderDetailResult queryorderResult = eclpOrderQueryOrderResponse.getQueryorderResult();
                    log.info("2出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(request), JSON.toJSONString(queryorderResult));
                    // 10019 10020 10032 10033 10034 10035 10054 状态过滤
                    if (Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10019
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10020
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10032
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10033
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10034
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10035
                            || Integer.parseInt(queryorderResult.getCurrentStatus()) == ConstantsOrder.MAIN_STATUS_10054){
                        // Kept only when the parsed status equals one of the seven status
                        // constants.
                        log.info("2.1过滤状态结果:{}",queryorderResult);
                        resultList.add(queryorderResult);
                    }

                } else {
                    log.error("1出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), JSON.toJSONString(eclpOrderQueryOrderResponse));
                }
            } catch (Exception e) {
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("3出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), e.getMessage());
                }
            }

        });

        log.info("4出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(salDoForJdRespVOS), JSON.toJSONString(resultList));

        List<SalDoShipVO> salDoShipVOList = new ArrayList<>();
        if (CollUtil.isNotEmpty(resultList)) {
            // Distinct carrier codes from the results are resolved to carrier records in one call;
            // if that call fails, carrier ids stay unset.
            List<String> stringList = resultList.stream()
                    .map(OrderDetailResult::getShipperNo)
                    .filter(s -> !StringUtils.isEmpty(s)).distinct()
                    .collect(Collectors.toList());
            // 物流编码
            List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
            if (CollUtil.isNotEmpty(stringList)) {
                ApiResult<List<TmsOuDTO>> listApiResult = rmiTmsService.findTmsOuListByCodes(stringList);
                if (listApiResult.isSuccess()) {
                    tmsOuDTOS.addAll(listApiResult.getData());
                }
            }


            // 根据物流单号聚合
            Map<String, List<OrderDetailResult>> billMap = resultList.stream()
                    .filter(orderDetailResult -> !StringUtils.isEmpty(orderDetailResult.getWayBill()))
                    .collect(Collectors.groupingBy(orderDetailResult -> orderDetailResult.getWayBill() + "@" + orderDetailResult.getShipperNo() + "@" + orderDetailResult.getShipperName()));
            // billMap has one entry per distinct waybill, carrier code and carrier name; results
            // without a waybill are left out.
            if (!MapUtils.isEmpty(billMap)) {
                boolean hasData = CollUtil.isNotEmpty(tmsOuDTOS);
                for (Map.Entry<String, List<OrderDetailResult>> entry : billMap.entrySet()) {
                    String key = entry.getKey();
                    // The key is split back on "@". Example: "W1@C1@N1" gives waybill W1, carrier
                    // code C1 and carrier name N1.
                    String[] split = key.split("@");
                    String logisDocNo = split[0];
                    String shipperNo = split[1];
                    String shipperName = split[2];

                    List<OrderDetailResult> orderDetailResults = entry.getValue();
                    // 订单
                    List<String> docNos = orderDetailResults.stream()
                            .map(OrderDetailResult::getIsvUUID)
                            .filter(s -> !StringUtils.isEmpty(s))
                            .distinct()
                            .collect(Collectors.toList());
                    // The returned order ids hold the bill numbers sent at add time, so they map
                    // the results back to the polled bills and their ids.
                    List<SalDoForJdRespVO> salDoForJdRespVOS1 = salDoForJdRespVOS.stream()
                            .filter(salDoForJdRespVO -> docNos.contains(salDoForJdRespVO.getDocNo()))
                            .collect(Collectors.toList());
                    List<Long> idList = salDoForJdRespVOS1.stream()
                            .map(SalDoForJdRespVO::getId)
                            .collect(Collectors.toList());
                    SalDoShipVO salDoShipVO = new SalDoShipVO();
                    salDoShipVO.setIdList(idList);

                    // 物流单号
                    salDoShipVO.setLogisDocNo(logisDocNo);
                    // 物流公司
                    salDoShipVO.setLogisCarrierCode(shipperNo);
                    salDoShipVO.setLogisCarrierName(shipperName);

                    // 物流商主键
                    if (hasData) {
                        // The carrier id is set only when a carrier record has the same logistics
                        // code as the shipper number.
                        tmsOuDTOS.stream()
                                .filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuCode(), shipperNo))
                                .findAny()
                                .ifPresent(tmsOuDTO -> salDoShipVO.setLogisCarrierId(tmsOuDTO.getId()));
                    }

                    // 填充送货方式
                    if (CollUtil.isNotEmpty(salDoForJdRespVOS1)) {
                        // The delivery method comes from the first matched bill in this group.
                        salDoShipVO.setDeliverMethod(salDoForJdRespVOS1.get(0).getDeliverMethod());
                    }

                    salDoShipVOList.add(salDoShipVO);
                }

            }
        }

        log.info("5京云仓-出库单详情查看调用京云仓入参:{}，返回值1:{}，返回值2:{}",
                JSON.toJSONString(salDoForJdRespVOS), JSON.toJSONString(resultList), JSON.toJSONString(salDoShipVOList) );
        // The records are only returned. Marking the bills shipped is up to the caller, for
        // example with the ids in each record.
        return ApiResult.ok(salDoShipVOList) ;
    }

    /**
     * 精简JD接口-京东仓查询订单是否发货
     * @return 结果
     */
    public ApiResult<List<SalDoShipVO>> queryOrderFromJdFForShip2() {

        // Variant of queryOrderFromJdFForShip that queries by bill number plus department code,
        // keeps only status MAIN_STATUS_10019 with a waybill, and fills in one fixed carrier for
        // every record.
        SalDoParamVO salDoParamVO = new SalDoParamVO();
        salDoParamVO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
        salDoParamVO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
        List<SalDoForJdRespVO> salDoForJdRespVOS = salDoRepoProc.findECLPOrders(salDoParamVO);

        if (CollUtil.isEmpty(salDoForJdRespVOS)) {
            return ApiResult.ok();
        }

        // Warehouses are loaded once for all polled bills to derive each request's department
        // code.
        List<Long> whIds = salDoForJdRespVOS.stream()
                .map(SalDoForJdRespVO::getWhId)
                .filter(whId -> Objects.nonNull(whId) && !Objects.equals(whId, 0L))
                .distinct().collect(Collectors.toList());
        // Stays null when there are no ids or the RPC reports failure; requests are then sent
        // without a department code.
        List<InvWhDetailRpcDTO> whList=null;
        if (CollUtil.isNotEmpty(whIds)) {
            InvWhRpcDtoParam param=new InvWhRpcDtoParam();
            param.setWhIds(whIds);
            ApiResult<List<InvWhDetailRpcDTO>> apiResult = rmiInvStkService.findWhDTOByParam(param);
            if(apiResult.isSuccess()){
                whList =apiResult.getData();
            }
        }

        List<QueryOrderExtResult> resultList = new ArrayList<>();
        List<InvWhDetailRpcDTO> finalWhList = whList;
        List<EclpOrderExtQueryOrderRequest> orderRequestList = Lists.newArrayList();
        // The department code follows the same rule as at add time: match the area on deter2 and
        // take the first "/" segment.
        salDoForJdRespVOS.forEach(s -> {
            EclpOrderExtQueryOrderRequest request = new EclpOrderExtQueryOrderRequest();
            request.setIsvUUID(s.getDocNo());
            if(CollUtil.isNotEmpty(finalWhList)){
                finalWhList.stream()
                        .filter(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), s.getWhId()))
                        .findAny().ifPresent(invWhDetailRpcDTO -> {
                            List<InvWhAreaRpcDTO> areaRpcDTOList = invWhDetailRpcDTO.getInvWhAreaList();
                            if(CollUtil.isNotEmpty(areaRpcDTOList)){
                                areaRpcDTOList.stream()
                                    .filter(invWhAreaRpcDTO -> Objects.equals(invWhAreaRpcDTO.getDeter2(), s.getDeter2()))
                                    .findAny().ifPresent(invWhAreaRpcDTO -> {
                                        String code = invWhAreaRpcDTO.getJdsybCode();
                                        String[] split = code.split("/");
                                        String jdSybCode = split[0];
                                        //京东事业部
                                        request.setDepartmentNo(jdSybCode);
                                    });
                            }
                        });
            }

           orderRequestList.add(request);
        });

        // Requests run one by one; a failed or non-"0" response is logged and skipped.
        orderRequestList.forEach(request -> {
            log.info("0出库单详情查看调用京云仓入参:{}", JSON.toJSONString(request) );
            try {
                EclpOrderExtQueryOrderResponse eclpOrderExtQueryOrderResponse = HttpUtil.sendRequest(request);
                if(Objects.equals(eclpOrderExtQueryOrderResponse.getCode(), "0")){
                    List<QueryOrderExtResult> queryorderResult = eclpOrderExtQueryOrderResponse.getQueryorderResult();
                    log.info("2出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(request), JSON.toJSONString(queryorderResult));
                    if (!CollUtil.isEmpty(queryorderResult)) {
                        resultList.addAll(queryorderResult);
                    }
                } else {
                    log.error("1出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), JSON.toJSONString(eclpOrderExtQueryOrderResponse));
                }
            } catch (Exception e) {
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("3出库单详情查看调用京云仓失败入参:{},结果:{}", JSON.toJSONString(request), e.getMessage());
                }
            }
        });

        log.info("4出库单详情查看调用京云仓入参:{}，返回值:{}", JSON.toJSONString(salDoForJdRespVOS), JSON.toJSONString(resultList));

        List<SalDoShipVO> salDoShipVOList = new ArrayList<>();

        if (CollUtil.isNotEmpty(resultList)) {
            // Null results, results without a waybill and results in any status other than
            // MAIN_STATUS_10019 are dropped. distinct() relies on the result type's equals.
            List<QueryOrderExtResult> resultList2 = resultList.stream()
                    .filter(queryOrderExtResult -> !Objects.isNull(queryOrderExtResult)
                            && !StringUtils.isEmpty(queryOrderExtResult.getWayBill())
                            && Objects.equals(queryOrderExtResult.getMainStatus(), ConstantsOrder.MAIN_STATUS_10019))
                    .distinct()
                    .collect(Collectors.toList());
            // No usable result returns ok with no data, not an empty list.
            if (CollUtil.isEmpty(resultList2)) {
                return ApiResult.ok();
            }
            // 固定为青龙物流
            TmsOuDTO tmsOu = rmiTmsService.findTmsOu("青龙配送");

            // 根据物流单号聚合
            Map<String, List<QueryOrderExtResult>> billMap = resultList2.stream()
                    .collect(Collectors.groupingBy(QueryOrderExtResult::getWayBill));
            // Results are grouped by waybill alone, since the carrier is fixed for this variant.
            if (!MapUtils.isEmpty(billMap)) {
                boolean hasData = !Objects.isNull(tmsOu);
                for (Map.Entry<String, List<QueryOrderExtResult>> entry : billMap.entrySet()) {
                    String key = entry.getKey();

                    List<QueryOrderExtResult> orderDetailResults = entry.getValue();
                    // 订单
                    List<String> docNos = orderDetailResults.stream()
                            .map(QueryOrderExtResult::getIsvUUID)
                            .filter(s -> !StringUtils.isEmpty(s))
                            .distinct()
                            .collect(Collectors.toList());
                    // The results' order ids are bill numbers, which map each waybill group back
                    // to polled bills.
                    List<SalDoForJdRespVO> salDoForJdRespVOS1 = salDoForJdRespVOS.stream()
                            .filter(salDoForJdRespVO -> docNos.contains(salDoForJdRespVO.getDocNo()))
                            .collect(Collectors.toList());
                    List<Long> idList = salDoForJdRespVOS1.stream()
                            .map(SalDoForJdRespVO::getId)
                            .collect(Collectors.toList());
                    SalDoShipVO salDoShipVO = new SalDoShipVO();
                    salDoShipVO.setIdList(idList);

                    // 物流单号
                    salDoShipVO.setLogisDocNo(key);
                    // 物流公司
                    String shipperNo="CYS0000010";
                    String shipperName="青龙配送";
                    // Every record gets the same fixed carrier code and name; only the id depends
                    // on the carrier lookup before the loop.
                    salDoShipVO.setLogisCarrierCode(shipperNo);
                    salDoShipVO.setLogisCarrierName(shipperName);

                    // 固定为青龙物流
                    if (hasData) {
                        salDoShipVO.setLogisCarrierId(tmsOu.getId());
                    }

                    // 填充送货方式
                    if (CollUtil.isNotEmpty(salDoForJdRespVOS1)) {
                        salDoShipVO.setDeliverMethod(salDoForJdRespVOS1.get(0).getDeliverMethod());
                    }

                    salDoShipVOList.add(salDoShipVO);
                }

            }
        }

        log.info("5京云仓-出库单详情查看调用京云仓入参:{}，返回值1:{}，返回值2:{}",
                JSON.toJSONString(salDoForJdRespVOS), JSON.toJSONString(resultList), JSON.toJSONString(salDoShipVOList) );
        // As in the first variant, nothing is written to the bills here.
        return ApiResult.ok(salDoShipVOList) ;
    }

    /**
     * 京东仓取消订单
     * @param idList 发货单id集合
     */
    @Transactional(rollbackFor = {Exception.class})
    public ApiResult<Map<String, Integer>> cancelOrderToJd(List<Long> idList) {
        // Cancels outbound orders for bills that were sent and resets them to SAL_DO_STATUS_DR.
        // The result map is keyed by docNo and holds the cancel result's code, or -1 on exception.
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);

        if (CollUtil.isEmpty(salDoDOList)) {
            return ApiResult.ok();
        }

        // Only bills with an outbound number can be cancelled remotely. If none have one, the
        // method returns before any other bill is changed.
        List<SalDoDO> salDoDOList1 = salDoDOList.stream().filter(salDoDO1 ->
                !StringUtils.isEmpty(salDoDO1.getOuterNo())).collect(Collectors.toList());
        if (CollUtil.isEmpty(salDoDOList1)) {
            return ApiResult.ok();
        }
        // Bills never sent go straight to SAL_DO_STATUS_DR with no remote call.
        List<SalDoDO> salDoDOList2 = salDoDOList.stream().filter(salDoDO1 -> salDoDOList1.stream().noneMatch(salDoDO11 -> Objects.equals(salDoDO11.getId(), salDoDO1.getId()))).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(salDoDOList2)) {
            salDoDOList2.forEach(salDoDO1 -> salDoDO1.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode()));
            // 保存发货单信息
            salDoRepo.saveAll(salDoDOList2);
        }

        List<EclpOrderCancelOrderRequest> requestList = new ArrayList<>();

        // Requests are built in the order of salDoDOList1, so index i pairs each request with its
        // bill in the loop below.
        salDoDOList1.forEach(salDoDO1 -> {
            EclpOrderCancelOrderRequest request = new EclpOrderCancelOrderRequest();
            request.setEclpSoNo(salDoDO1.getOuterNo());
            requestList.add(request);

        });
        List<String> failList2 = new ArrayList<>();
        Map<String, Integer> resultMap = new HashMap<>();
        String msg="发货单撤销确认-取消销售出库单回写京云仓";
        if (CollUtil.isNotEmpty(requestList)) {
            // 逐个回传
            for (int i = 0; i < requestList.size(); i++) {
                boolean flag = true;
                EclpOrderCancelOrderRequest orderCancelOrderRequest = requestList.get(i);
                log.info("1{}入参:{}",msg, JSON.toJSONString(orderCancelOrderRequest));
                String result = null;
                EclpOrderCancelOrderResponse eclpOrderCancelOrderResponse = new EclpOrderCancelOrderResponse();
                // Same index as the request, relying on the order kept above.
                SalDoDO salDoDO = salDoDOList1.get(i);
                try {
                    eclpOrderCancelOrderResponse = HttpUtil.sendRequest(orderCancelOrderRequest);
                    CancelResult cancelorderResult = eclpOrderCancelOrderResponse.getCancelorderResult();
                    resultMap.put(salDoDO.getDocNo(), cancelorderResult.getCode());
                    // Code 1 means cancelled. continue skips the failure handling, while the
                    // finally block still marks the bill "S" and SAL_DO_STATUS_DR.
                    if (Objects.equals(cancelorderResult.getCode(), 1)) {
                        continue;
                    }
                    // Any other code is stored in the result map as received, and the response
                    // JSON is kept as the error text.
                    result = JSON.toJSONString(eclpOrderCancelOrderResponse);
                    log.error("2{}失败入参:{},结果:{}", msg, JSON.toJSONString(orderCancelOrderRequest), result);
                    flag = false;
                } catch (Exception e) {
                    // Exceptions give -1 in the result map; the root-cause check only decides
                    // whether to log.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("3{}失败入参:{},结果:{}", msg, JSON.toJSONString(orderCancelOrderRequest), e.getMessage());
                    }
                    result = e.getMessage();
                    flag = false;
                    resultMap.put(salDoDO.getDocNo(), -1);

                } finally {
                    // A failure keeps the bill's current status and stores the error in es7; only
                    // success resets the status.
                    boolean finalFlag = flag;
                    EclpOrderCancelOrderResponse finalEclpOrderCancelOrderResponse = eclpOrderCancelOrderResponse;
                    String finalResult = result;
                    salDoDO.setIntfStatus4( finalFlag ? "S" : "E");
                    if (!finalFlag) {
                        salDoDO.setEs7(finalResult);
                        failList2.add(salDoDO.getDocNo());
                    } else {
                        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode());
                    }
                }

            }

            // 保存发货单信息
            salDoRepo.saveAll(salDoDOList1);
        }
        // Failures are only logged; the caller reads the per-bill codes in the result map.
        if (CollUtil.isNotEmpty(failList2)) {
            log.info("4{}失败-结果:{},入参：{}", msg, JSON.toJSONString(failList2), JSON.toJSONString(requestList));
        }
        return ApiResult.ok(resultMap);
    }

    /**
     * 逐单调用发货接口，遇到失败即停止
     * @param salDoShipReqDTOS 入参
     * @param methodType 配送方式
     */
    public ApiResult<SalDoShipRespVO> shipBySuppBatch(List<SalDoShipReqDTO> salDoShipReqDTOS, String methodType,String msg) {
        // Sends each request separately to shipBySupp and stops at the first failure. Example: A,
        // B, C with B failing gives successList [A] and failList [B, C]. C is reported failed
        // without being tried.
        log.info("一件代发-批量发货导入参数-基本信息:{}，生成发货单类型:{}，{}",
                JSON.toJSONString(salDoShipReqDTOS), JSON.toJSONString(methodType), JSON.toJSONString(msg) );
        List<String> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        // salDoShipRespVOList gathers the ids returned by each call, but it is only logged.
        for (int i = 0; i < salDoShipReqDTOS.size(); i++) {
            SalDoShipReqDTO salDoShipVO = salDoShipReqDTOS.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<List<String>> salDoShipRespVOApiResult = null;
            String result;
            try {
                // A one-element list per call, so one bill's failure does not affect bills already
                // shipped.
                salDoShipRespVOApiResult = salDoRpcService.shipBySupp(Lists.newArrayList(salDoShipVO), methodType);
                // isSuccess false counts as failure, and the remote message is added to failMsg.
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}", msg,
                            JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipVO.getDocNo());
                    List<String> data = salDoShipRespVOApiResult.getData();
                    if (!CollectionUtils.isEmpty(data)) {
                        salDoShipRespVOList.addAll(salDoShipRespVOApiResult.getData());
                    }

                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }

            } catch (Exception e) {
                e.printStackTrace();
                log.error("3.{}失败入参:{},结果:{}", msg,
                        JSON.toJSONString(salDoShipVO), e);
                log.error("4.{}失败入参:{},结果:{}", msg,
                        JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                salDoShipRespVOList.add(salDoShipVO.getDocNo());
                result = e.getMessage();
                failMsg.append(result);
            } finally {
                // Only requests that ended without failure add their docNo to successList.
                boolean finalFlag = flag;
                if (finalFlag) {
                    successList.add(salDoShipVO.getDocNo());
                    if (!Objects.isNull(salDoShipRespVOApiResult)) {
                        List<String> data = salDoShipRespVOApiResult.getData();
                        if (!CollectionUtils.isEmpty(data)) {
                            salDoShipRespVOList.addAll(data);
                        }
                    }
                }
            }
            // The loop stops after the first failure; later requests are not sent.
            if (!flag) {
                break;
            }
        }

        // If the first request fails, nothing succeeded and a fail result is returned.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值:{}", msg, failMsg.toString(), JSON.toJSONString(salDoShipReqDTOS),
                    JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Every distinct request docNo not in successList counts as failed, including bills never
        // tried.
        List<String> failList = salDoShipReqDTOS.stream().map(SalDoShipReqDTO::getDocNo).distinct()
                .filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString());
        log.info("4.{}入参:{},返回值1:{},返回值2:{}", msg, JSON.toJSONString(salDoShipReqDTOS), JSON.toJSONString(salDoShipRespVO),
                JSON.toJSONString(salDoShipRespVOList) );
        return ApiResult.ok(salDoShipRespVO);
    }

    /**
     * 批量导入发货
     * @param salDoShipReqDTOS 入参
     * @param methodType 配送方式
     */
    public ApiResult<SalDoShipRespVO> shipByImportBatch(List<SalDoShipAReqDTO> salDoShipReqDTOS, String methodType, String msg) {
        // Shortcut with no receiving warehouse or area; both pass through to the remote call as
        // null.
        return shipByImportBatch(salDoShipReqDTOS, methodType, msg, null, null);
    }

    /**
     * 批量导入发货，逐单调用，遇到失败即停止
     * @param salDoShipReqDTOS 入参
     * @param methodType 配送方式
     */
    public ApiResult<SalDoShipRespVO> shipByImportBatch(List<SalDoShipAReqDTO> salDoShipReqDTOS, String methodType, String msg, Long recvWhId, String recvDeter2) {
        // Same stop-at-first-failure loop as shipBySuppBatch, calling shipByImport instead.
        // recvWhId and recvDeter2 go unchanged with every request.
        List<String> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        for (int i = 0; i < salDoShipReqDTOS.size(); i++) {
            SalDoShipAReqDTO salDoShipVO = salDoShipReqDTOS.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<List<String>> salDoShipRespVOApiResult = null;
            String result;
            try {
                // Each call carries one request, so a failure only affects that bill and stops the
                // remaining ones.
                salDoShipRespVOApiResult = salDoRpcService.shipByImport(Lists.newArrayList(salDoShipVO), methodType, recvWhId, recvDeter2);

                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}", msg,
                            JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipVO.getDocNo());
                    List<String> data = salDoShipRespVOApiResult.getData();
                    if (!CollectionUtils.isEmpty(data)) {
                        salDoShipRespVOList.addAll(salDoShipRespVOApiResult.getData());
                    }

                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}", msg,
                        JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                salDoShipRespVOList.add(salDoShipVO.getDocNo());
                result = e.getMessage();
                failMsg.append(result);
            } finally {
                boolean finalFlag = flag;
                if (finalFlag) {
                    successList.add(salDoShipVO.getDocNo());
                    if (!Objects.isNull(salDoShipRespVOApiResult)) {
                        List<String> data = salDoShipRespVOApiResult.getData();
                        if (!CollectionUtils.isEmpty(data)) {
                            salDoShipRespVOList.addAll(data);
                        }
                    }
                }
            }
            // The break makes the fail list below include every request after the first failure.
            if (!flag) {
                break;
            }
        }

        // Fail result only when the first request already failed.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值:{}", msg, failMsg.toString(), JSON.toJSONString(salDoShipReqDTOS),
                    JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Failures are reported as the distinct request docNos missing from successList.
        List<String> failList = salDoShipReqDTOS.stream().map(SalDoShipAReqDTO::getDocNo).distinct()
                .filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString());
        log.info("4.{}入参:{},返回值1:{},返回值2:{}", msg, JSON.toJSONString(salDoShipReqDTOS), JSON.toJSONString(salDoShipRespVO),
                JSON.toJSONString(salDoShipRespVOList) );
        return ApiResult.ok(salDoShipRespVO);
    }

    /**
     * 手动发货-订单签收
     * @param salSoIdListForSign 销售订单id
     */
    public void signForShip(List<Long> salSoIdListForSign) {
        // Signs each sales order that is in SAL_SO_STATUS_SHIP, one call per order. Other statuses
        // are skipped quietly, failures are only logged, and nothing is returned.
        if (CollUtil.isNotEmpty(salSoIdListForSign)) {
            List<Long> salList = salSoIdListForSign.stream().distinct().collect(Collectors.toList());
            // Duplicate ids are removed first, so each order is signed at most once per call.
            List<String> docList = salSoRepo.findByIdIn(salList).stream()
                    .filter(salSoDO -> Objects.equals(salSoDO.getDocStatus(), UdcEnum.SAL_SO_STATUS_SHIP.getValueCode()))
                    .map(SalSoDO::getDocNo).collect(Collectors.toList());
            log.info("0.手动发货-订单签收入参1:{},筛选结果2:{}",JSON.toJSONString(salList),
                    JSON.toJSONString(docList));

            if (CollUtil.isNotEmpty(docList)) {
                List<SalSoSaveVO> salSoSaveVOList = docList.stream().map(s -> {
                    SalSoSaveVO params = new SalSoSaveVO();
                    params.setDocNo(s);
                    return params;
                }).collect(Collectors.toList());

                // Failures do not stop the loop; each result is only logged.
                for (int i = 0; i < salSoSaveVOList.size(); i++) {
                    boolean flag = true;
                    SalSoSaveVO salSoSaveVO = salSoSaveVOList.get(i);

                    try {
                        // 订单签收
                        ApiResult<Long> apiResult = salSoService.toCOrderSign(salSoSaveVO);
                        if (!apiResult.isSuccess()) {

                            log.error("0.手动发货-订单签收失败入参:{},结果:{}",
                                    JSON.toJSONString(salSoSaveVO), JSON.toJSONString(apiResult));
                            flag = false;
                        }
                    } catch (Exception e) {
                        log.error("1.手动发货-订单签收失败入参:{},结果:{}",
                                JSON.toJSONString(salSoSaveVO), e.getMessage());
                        flag = false;
                    }
                    log.info("2.手动发货-订单签收入参:{},结果标志:{}",
                            JSON.toJSONString(salSoSaveVO), flag);
                }
            }
        }
    }

    /**
     * 自由下单-发货-自动分配and发货
     * @param salDoShipAReqDTOS 入参
     */
    @Transactional(rollbackFor = {Exception.class},propagation = Propagation.REQUIRES_NEW)
    public ApiResult<List<String>> aotoAllocAndShip(List<SalDoShipAReqDTO> salDoShipAReqDTOS) {
        // Delegates the whole list in one remote call with method type "0", in its own
        // transaction.
        return salDoRpcService.shipByImport(salDoShipAReqDTOS, "0");
    }

    /**
     * 集团-发货单签收
     * @param param 参数
     * @return 结果
     */
    public ApiResult<Boolean> multiSignForSY(SalDoMultiSignReqDto param){
        // Waits for the bill to exist and reach SAL_DO_STATUS_CF or SAL_DO_STATUS_SEND, then calls
        // multiSign.
        SalDoDO salDoDO = salDoRepo.findById(param.getMasId()).orElse(null);

        long startTime = System.currentTimeMillis();
        // && binds tighter than ||, so the loop keeps polling while the bill is missing or in
        // neither status. After overTime it stops, and multiSign is called anyway.
        while (Objects.isNull(salDoDO) || !Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                && !Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > overTime) {
                log.error("3.预售订单-总部发货单的签收失败！发货单超时查询！");
                break;
            }
            // 等发货单状态为已发货或者已妥投
            salDoDO= salDoRepo.findById(param.getMasId()).orElse(null);
        }

        // The remote result is returned unchanged, whether or not the wait ended in a signable
        // state.
        return salDoRpcService.multiSign(param);
    }

    /**
     * 集团提货签收
     * @param docList 发货单单号
     * @return 结果
     */
    public ApiResult<SalDoShipRespVO> signForSY(List<String> docList){
        // Signs the open quantity of each listed bill, one bill per call. A null or empty list
        // returns null, not an ApiResult.
        if(CollUtil.isNotEmpty(docList)){
            String msg = "集团内发货单签收";
            List<SalDoDO> salDoDOList = salDoRepo.findByDocNoIn(docList);
            // None of the bill numbers exist: the whole call fails.
            if(CollUtil.isEmpty(salDoDOList)){
                log.error("0.{}失败-发货单查询失败-入参:{}",msg,JSON.toJSONString(docList));
                throw new BusinessException("发货单查询失败");
            }

            // A single bill outside SAL_DO_STATUS_CF and SAL_DO_STATUS_SEND rejects the whole
            // batch before any sign call.
            salDoDOList.forEach(salDoDO -> {
                if(!Objects.equals(salDoDO.getDocStatus(),UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                    && !Objects.equals(salDoDO.getDocStatus(),UdcEnum.SAL_DO_STATUS_SEND.getValueCode())){
                    log.error("0.{}失败-只能已发货或者已妥投的发货单才能进行签收-入参1:{},入参2:{}",msg,
                            JSON.toJSONString(docList), salDoDO.getDocNo());
                    throw new BusinessException("只能已发货或者已妥投的发货单才能进行签收");
                }
            });

            // Lines are loaded for all bills at once and grouped by masId per bill below.
            List<Long> idList = salDoDOList.stream().map(SalDoDO::getId).collect(Collectors.toList());
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList);
            if(CollUtil.isEmpty(salDoDDOList)){
                log.error("0.{}失败-发货单明细查询失败-入参:{}",msg,
                        JSON.toJSONString(docList));
                throw new BusinessException("发货单明细查询失败");
            }
            // Keeps only lines with open quantity, that is qty minus confirmed, rejected and
            // being-rejected quantities, with each term passed through AmountUnify.getNormal and
            // the result above zero.
            salDoDDOList = salDoDDOList.stream().filter(
                    salDoDDO -> AmountUnify.getNormal(salDoDDO.getQty())
                            .subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty()))
                            .subtract(AmountUnify.getNormal(salDoDDO.getRejectQty()))
                            .subtract(AmountUnify.getNormal(salDoDDO.getRejectingQty())).compareTo(BigDecimal.ZERO) > 0)
                    .collect(Collectors.toList());

            List<SalDoMultiSignReqDto> salDoMultiSignReqDtoList = Lists.newArrayList();
            final List<SalDoDDO> finalSalDoDDOList = salDoDDOList;
            // One sign request per bill, carrying only its open lines.
            salDoDOList.forEach(salDoDO -> {
                SalDoMultiSignReqDto salDoMultiSignReqDto = new SalDoMultiSignReqDto();
                salDoMultiSignReqDto.setMasId(salDoDO.getId());
                List<SalDoDSignInfoDto> salDoDSignInfoDtoList = Lists.newArrayList();
                List<SalDoDDO> salDoDDOList1 = finalSalDoDDOList.stream()
                        .filter(salDoDDO -> Objects.equals(salDoDDO.getMasId(), salDoDO.getId()))
                        .collect(Collectors.toList());
                // A bill with no open lines gets no request, so it later appears in the fail list.
                if(CollUtil.isEmpty(salDoDDOList1)) {
                    return;
                }
                salDoDDOList1.forEach(salDoDDO -> {
                    SalDoDSignInfoDto salDoDSignInfoDto = new SalDoDSignInfoDto();
                    salDoDSignInfoDto.setId(salDoDDO.getId());
                    // The signed quantity is the open quantity computed by the filter above. For
                    // example, with qty 10, confirmed 4 and rejected 1, this sends 5.
                    salDoDSignInfoDto.setConfirmQty(AmountUnify.getNormal(salDoDDO.getQty()).subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty()))
                            .subtract(AmountUnify.getNormal(salDoDDO.getRejectQty()))
                            .subtract(AmountUnify.getNormal(salDoDDO.getRejectingQty())));
                    salDoDSignInfoDtoList.add(salDoDSignInfoDto);
                });
                salDoMultiSignReqDto.setSalDoDSignInfoDtoList(salDoDSignInfoDtoList);

                SalDoSignUserInfoDto salDoSignUserInfoDto = new SalDoSignUserInfoDto();
                // The signer is the bill's last modifier, with a fixed name when updater is empty.
                salDoSignUserInfoDto.setConfirmUserId(AmountUnify.getLongValueForNormal(salDoDO.getModifyUserId()));
                String updater = salDoDO.getUpdater();
                if(StringUtils.isEmpty(updater)){
                    updater = "示例企业";
                }
                salDoSignUserInfoDto.setConfirmUserName(updater);

                salDoMultiSignReqDto.setSalDoSignUserInfoDto(salDoSignUserInfoDto);
                salDoMultiSignReqDtoList.add(salDoMultiSignReqDto);
            });

            List<String> successList = Lists.newArrayList();
            StringBuilder failMsg = new StringBuilder();
            if (CollUtil.isNotEmpty(salDoMultiSignReqDtoList)) {
                // Each bill is signed separately; failures are collected in failMsg and do not
                // stop the loop.
                for (int i = 0; i < salDoMultiSignReqDtoList.size(); i++) {
                    boolean flag = true;
                    SalDoMultiSignReqDto salSoSaveVO = salDoMultiSignReqDtoList.get(i);

                    try {
                        // 发货单签收
                        ApiResult<Boolean> apiResult = salDoRpcService.multiSign(salSoSaveVO);
                        if (!apiResult.isSuccess()) {

                            log.error("0.{}失败入参:{},结果:{}",msg,
                                    JSON.toJSONString(salSoSaveVO), JSON.toJSONString(apiResult));
                            flag = false;
                            failMsg.append(apiResult.getMsg());
                        }
                    } catch (Exception e) {
                        log.error("1.{}失败入参:{},结果:{}",msg,
                                JSON.toJSONString(salSoSaveVO), e.getMessage());
                        flag = false;
                        failMsg.append(e.getMessage());
                    } finally {
                        boolean finalFlag = flag;
                        if (finalFlag) {
                            // A successful bill is reported by docNo, or by its masId as text if
                            // the bill cannot be found in the loaded list.
                            successList.add(salDoDOList.stream().filter(salDoDO -> Objects.equals(salDoDO.getId(), salSoSaveVO.getMasId())).map(SalDoDO::getDocNo).findAny().orElse(String.valueOf(salSoSaveVO.getMasId())));
                        }
                    }
                    log.info("2.{}入参:{},结果标志:{}",msg,
                            JSON.toJSONString(salSoSaveVO), flag);
                }
            }
            // Also reached when every bill was already fully signed and no request was built;
            // failMsg is then empty.
            if (CollectionUtils.isEmpty(successList)) {
                log.error("5.{}失败的信息提示:{},入参：{}", msg,failMsg.toString(), JSON.toJSONString(salDoMultiSignReqDtoList));
                return ApiResult.fail(msg+"失败：" + failMsg.toString());
            }
            SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
            salDoShipRespVO.setSuccessList(successList);

            // Failures are the input bill numbers not in successList. Example: docList [D1, D2]
            // where D2 had no open lines gives failList [D2].
            List<String> failList = docList.stream().filter(e -> !successList.contains(e)).collect(Collectors.toList());
            salDoShipRespVO.setFailList(failList);
            salDoShipRespVO.setFailMsg(msg+"失败的信息提示：" + failMsg.toString());
            log.info("4.{}入参:{},返回值1:{}", msg,JSON.toJSONString(docList), JSON.toJSONString(salDoShipRespVO));
            return ApiResult.ok(salDoShipRespVO);
        }

        // Only an empty or null docList reaches this point.
        return null;
    }


}

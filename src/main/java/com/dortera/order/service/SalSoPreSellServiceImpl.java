/*
 * Backs pre-sale scheduling of sales orders with five operations: a paged listing, bulk edits of
 * demand date, sell method and warehouse, release of held lines, automatic allocation, and
 * conversion of lines into purchase orders. The listing runs one query, then fills display names
 * from dictionary maps and batched remote lookups. Automatic allocation runs autoAlloc, then
 * autoAllocSalSo, which splits lines by the deliver policy of their line type. Policy "1" lines go
 * through autoAllocWH, confirmAllocWHRoute and salSoAlloc, which read stock, save allocation
 * records, may lock stock and roll totals back onto the lines. Policy "0" lines get one full
 * virtual record each. Nothing mutable is kept between calls; all state lives in repositories and
 * remote services.
 */
package com.dortera.order.service;

import static com.dortera.order.service.SalDoReturnServiceImpl.findCityCode;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoPreSellService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSoPreSellQueryParamVO;
import com.dortera.order.api.vo.param.ToCPurStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAndSodRespVO;
import com.dortera.order.api.vo.resp.SalSoPreSellPageRespVO;
import com.dortera.order.api.vo.save.SalPreSellCreatePurVO;
import com.dortera.order.api.vo.save.SalSoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoAutoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoDemandAndWhInfoSaveVO;
import com.dortera.order.api.vo.save.SalSoHoldReleaseSaveVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.convert.SalSoAllocConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoHoldRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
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
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.SalSoReturnPurPoDTO;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.param.InvWhDeliveryRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysUdcComboVO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.utils.BaseModelVO;
import com.dortera.yst.vo.save.PurPoDSaveVO;
import com.dortera.yst.vo.save.PurPoSaveVO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import static com.dortera.order.common.constant.UdcEnum.SAL_ORG_REGION_SOUTH;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_METHOD_AUTO;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_STATUS_DOING;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_STATUS_DONE;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_STATUS_NONEED;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_STATUS_WT;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL;
import static com.dortera.order.common.constant.UdcEnum.SAL_SO_LINE_STATUS_C;

/**
 * 预售排期
 *
 */
@Slf4j
@Service("salSoPreSellService")
@RequiredArgsConstructor
public class SalSoPreSellServiceImpl extends BaseServiceImpl implements SalSoPreSellService {

    /**
     * Query root for the order header; search uses it only to name the createTime column for the
     * default sort and to append paging.
     */
    private final static QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * Marks hold records of the given line ids as released, storing the release text and the user.
     */
    private final SalSoHoldRepoProc salSoHoldRepoProc;
    /**
     * Header-level reads and updates: order-plus-line rows for release, auto-check flags, and
     * header status writes.
     */
    private final SalSoRepoProc salSoRepoProc;
    /**
     * Builds the listing query and performs bulk status writes on order lines, by line id or by
     * header id.
     */
    private final SalSoDRepoProc salSoDRepoProc;

    /**
     * Maps each line type to its deliver policy. That policy picks real allocation ("1") or
     * virtual allocation ("0") in autoAllocSalSo.
     */
    private final SalLinetypeRepoProc salLinetypeRepoProc;

    /**
     * Remote inventory calls used here: warehouse lookup by id, stock availability, delivery
     * warehouse routing by address, and the stock lock in the two invStkCommon37 methods.
     */
    private final RmiInvStkService rmiInvStkService;
    /**
     * Reads allocation records keyed by line id, one existing record per line or all records of an
     * order, and deletes records before virtual allocation.
     */
    private final SalSoAllocRepoProc salSoAllocRepoProc;
    private final SalSoAllocRepo salSoAllocRepo;
    private final SalSoDRepo salSoDRepo;
    private final SalSoRepo salSoRepo;

    /**
     * Loads sales scenes; salSoAlloc takes the inventory promise policy from the first match.
     */
    private final SalSceneService salSceneService;

    /**
     * Creates and commits purchase orders from the grouped order lines in one call.
     */
    private final RmiPurService rmiPurService;

    private final SalLinetypeService salLinetypeService;

    /**
     * Customer lookup for the listing; the result is used only when the ApiResult reports success.
     */
    private final RmiSalService rmiSalService;

    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;

    /**
     * Receives purchase status updates for lines of orders whose docType2 is "C", keyed by their
     * outer line numbers.
     */
    private final ToCSalSoService toCSalSoService;


    /**
     * Supplies the scene configuration of an order. autoAlloc uses it for the default warehouse
     * function of lines without deter2.
     */
    @Autowired
    private SalSoHoldServiceImpl salSoHoldService;




    @Autowired
    private RmiOrgOuRpcService rmiOrgOuRpcService;

    /**
     * Dictionary service that turns codes into display names for types, statuses, functions,
     * regions and sell methods, and lists pre-sale types and statuses.
     */
    @Autowired
    private UdcService udcService;

    /**
     * Turns province, city and county codes into area names for the listing's address text.
     */
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;



    /**
     * 预售排期列表
     *
     * @param queryParam
     * @return
     */
    @Override
    @SysCodeProc
    public ApiResult<PagingVO<SalSoPreSellPageRespVO>> search(SalSoPreSellQueryParamVO queryParam) {

        // Start time, compared at the end to log elapsed seconds for the whole listing including
        // all remote lookups.
        long startTime = System.currentTimeMillis();
        // 订单类型
        if (StringUtils.isEmpty(queryParam.getDocType())) {
            // When no single doc type is given, every value of the SAL/PRE_TYPE dictionary becomes
            // the type list. If the dictionary returns nothing, the type list is left unset.
            List<SysUdcComboVO> preTypeList = udcService.listCodeCombos("SAL", "PRE_TYPE");
            log.info("可用 订单类型 集合对象： {}", preTypeList);
            List<String> preTypes = Lists.newArrayList();
            preTypeList.forEach(type -> preTypes.add(type.getUdcVal()));
            if (CollUtil.isNotEmpty(preTypes)) {
                queryParam.setDocTypeList(preTypes);
            }
        }
        // Same defaulting for status: a blank doc status is replaced by all SAL/PRE_STATUS values,
        // if there are any.
        if (StringUtils.isEmpty(queryParam.getDocStatus())) {
            List<SysUdcComboVO> preStatusList = udcService.listCodeCombos("SAL", "PRE_STATUS");
            log.info("可用 订单状态 集合对象： {}", preStatusList);
            List<String> preStatuss = Lists.newArrayList();
            preStatusList.forEach(type -> preStatuss.add(type.getUdcVal()));
            if (CollUtil.isNotEmpty(preStatuss)) {
                queryParam.setDocStatusList(preStatuss);
            }
        }
        // Built after the type and status lists are filled, so the repository sees the defaults
        // chosen above.
        JPAQuery<SalSoPreSellPageRespVO> jpaQuery = salSoDRepoProc.querySalSoPreSell(queryParam);

        // createTime descending is passed as the default sort to wrapperPageRequest along with the
        // caller's page request.
        PageRequest pageRequest = wrapperPageRequest(queryParam.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.createTime.getMetadata().getName()));

        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_SO_DO);

        // Querydsl's fetchCount ignores the appended limit and offset, so total counts every match
        // while fetch returns only the current page.
        long total = jpaQuery.fetchCount();
        List<SalSoPreSellPageRespVO> respList = jpaQuery.fetch();
        // 订单类型
        Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
        // 订单状态
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "SO_STATUS");
        // 配货状态
        Map<String, String> allocStatusUDC = udcService.getCodeMap("SAL", "SO_ALLOC_STATUS");
        // 库存功能区udc
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        // 销售区域
        Map<String, String> saleRegionUDCMap = udcService.getCodeMap(SAL_ORG_REGION_SOUTH.getModel(), SAL_ORG_REGION_SOUTH.getCode());
        // 出货方式
        Map<String, String> saleSellMethodUDC = udcService.getCodeMap("SAL", "SELL_METHOD");
        // 通过公司service 获取公司名称
        List<Long> ouIds = respList.stream().map(SalSoPreSellPageRespVO::getOuId).distinct().collect(Collectors.toList());

        // Company names for the distinct company ids on this page. On duplicate ids the first DTO
        // is kept.
        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());
        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // 获取仓库名称 findWhListByIds
        List<Long> whIds = respList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalSoPreSellPageRespVO::getWhId).distinct().collect(Collectors.toList());
        // Stays null when no row on the page has a warehouse. The per-row check uses
        // CollUtil.isNotEmpty, which accepts null, so rows then keep no warehouse code or name.
        Map<Long, InvWhRpcDTO> whMap = null;
        if (CollUtil.isNotEmpty(whIds)) {
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(BaseModelVO::getId, t -> t, (v1, v2) -> v1));
        }
        // Lambdas can only capture effectively final locals, hence the copy of each map that may
        // be reassigned or left null.
        final Map<Long, InvWhRpcDTO> finalWhMap = whMap;
        List<String> lineList = respList.stream().map(SalSoPreSellPageRespVO::getLineType).distinct().collect(Collectors.toList());
        // Line type names come back inside an ApiResult. On failure the map stays null and rows
        // get no line type name.
        ApiResult<Map<String, String>> apiTypeMap = salLinetypeService.queryLineTypeMap(lineList);
        Map<String, String> typeMap = null;
        if (apiTypeMap.isSuccess()) {
            typeMap = apiTypeMap.getData();
        }
        final Map<String, String> finalTypeMap = typeMap;

        List<Long> custIds = respList.stream().map(SalSoPreSellPageRespVO::getCustId).distinct().collect(Collectors.toList());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custIds);
        // Customers of this page. If the call fails, custMap stays null and customer code and name
        // are skipped for every row.
        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);
        Map<Long, CrmCustRespDTO> custMap = null;
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> custList = apiCustList.getData();
            custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }
        final Map<Long, CrmCustRespDTO> finalCustMap = custMap;

        // Agent ids feed one employee lookup. Matching employees supply agent code and name per
        // row.
        List<Long> agentIds = respList.stream().map(SalSoPreSellPageRespVO::getAgentEmpId).distinct().collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentIds);
        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        Map<Long, OrgEmpRpcDTO> empMap = empList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));

        // County, city and province codes go into one list, nulls removed and duplicates dropped,
        // so a single area call covers all three levels.
        List<String> addrCodes = Lists.newArrayList();
        Map<String, String> areaMap = Maps.newHashMap();
        addrCodes.addAll(respList.stream().map(SalSoPreSellPageRespVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respList.stream().map(SalSoPreSellPageRespVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respList.stream().map(SalSoPreSellPageRespVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(areaCodeList)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            // Two DTOs with the same area code keep the later name. With no codes on the page the
            // map stays the empty HashMap created above.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, ComCityCodeRpcDTO::getAreaName, (t1, t2) -> t2));
        }
        // Final copy so the row loop can read the area map.
        final Map<String, String> finalAreaMap = areaMap;

        // Fills each page row from the prepared maps. A code missing from a map leaves the
        // matching name null, and no remote call is made inside the loop.
        respList.forEach(resp -> {
            // 订单类型
            resp.setDocTypeName(docTypeUDC.get(resp.getDocType()));
            log.info("==================================================");
            log.info("订单类型 : {}", resp.getDocTypeName());
            // 订单状态
            resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));
            log.info("订单状态 : {}", resp.getDocStatusName());
            // 功能区
            resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            log.info("功能区 : {}", resp.getDeter2Name());
            // 销售公司
            if (CollUtil.isNotEmpty(ouMap)) {
                OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
                if (Objects.nonNull(ouRpcDTO)) {
                    resp.setOuName(ouRpcDTO.getOuName());
                }
            }
            log.info("销售公司 : {}" + resp.getOuName());
            // 配货状态名称
            resp.setAllocStatusName(allocStatusUDC.get(resp.getAllocStatus()));
            // 出货方式
            resp.setSellMethodName(saleSellMethodUDC.get(resp.getSellMethod()));
            log.info("出货方式 : {}", resp.getSellMethodName());
            // 要求交期 处理
            log.info("要求交期 : {}", resp.getDemandDate());

            // 仓库
            if (CollUtil.isNotEmpty(finalWhMap)) {
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    resp.setWhCode(whRpcDTO.getWhCode());
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }
            log.info("仓库编码 : {}", resp.getWhCode());
            log.info("仓库名称 : {}", resp.getWhName());
            // 行类型名称
            if (CollUtil.isNotEmpty(finalTypeMap)) {
                String lineTypeName = finalTypeMap.get(resp.getLineType());
                if (!StringUtils.isEmpty(lineTypeName)) {
                    resp.setLineTypeName(lineTypeName);
                }
            }
            log.info("行类型名称 : {}", resp.getLineTypeName());
            // 客户编码
            if (CollUtil.isNotEmpty(finalCustMap)) {
                CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
                if (Objects.nonNull(custRespDTO)) {
                    resp.setCustCode(custRespDTO.getCustCode());
                    resp.setCustName(custRespDTO.getCustName());
                }
            }
            log.info("客户code : {}", resp.getCustCode());
            log.info("客户名称 : {}", resp.getCustName());

            // 业务员
            if (CollUtil.isNotEmpty(empMap)) {
                OrgEmpRpcDTO empRpcDTO = empMap.get(resp.getAgentEmpId());
                if (Objects.nonNull(empRpcDTO)) {
                    resp.setAgentCode(empRpcDTO.getEmpCode());
                    resp.setAgentName(empRpcDTO.getEmpName());
                }
            }
            log.info("业务员code : {}", resp.getAgentCode());
            log.info("业务员名称 : {}", resp.getAgentName());
            // 区域
            if (!StringUtils.isEmpty(resp.getSaleRegion())) {
                // Region name is looked up only when the row has a region code; otherwise it stays
                // null.
                resp.setSaleRegionName(saleRegionUDCMap.get(resp.getSaleRegion()));
            }
            log.info("区域 : {}", resp.getSaleRegionName());
            // 收货地址
            if (!MapUtils.isEmpty(finalAreaMap)) {
                if (!StringUtils.isEmpty(resp.getRecvProvince())) {
                    resp.setRecvProvinceName(finalAreaMap.getOrDefault(resp.getRecvProvince(), ""));
                }
                if (!StringUtils.isEmpty(resp.getRecvCity())) {
                    resp.setRecvCityName(finalAreaMap.getOrDefault(resp.getRecvCity(), ""));
                }
                if (!StringUtils.isEmpty(resp.getRecvCounty())) {
                    resp.setRecvCountyName(finalAreaMap.getOrDefault(resp.getRecvCounty(), ""));
                }
            }
            // Null parts count as empty text. Example: province name "P", city name "C", no county
            // name, detail "No.5" gives "PCNo.5" with no separators.
            resp.setRecvAddress(ObjectUtil.defaultIfNull(resp.getRecvProvinceName(), "") + ObjectUtil.defaultIfNull(resp.getRecvCityName(), "") + ObjectUtil.defaultIfNull(resp.getRecvCountyName(), "") + ObjectUtil.defaultIfNull(resp.getRecvDetailaddr(), ""));
            log.info("收货地址 : {}", resp.getRecvAddress());
            log.info("==================================================");

            // 数量扣减取消中数量和已取消数量
            resp.setQty(resp.getQty().subtract(AmountUnify.getNormal(resp.getCancellingQty())).subtract(AmountUnify.getNormal(resp.getCancelQty())));

        });
        long endTime = System.currentTimeMillis();
        // Integer division by 1000, so a run under one second logs 0.
        log.info("预售订单排期总用时- {} 秒", ((endTime - startTime) / 1000));
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(respList)
                .build());
    }


    /**
     * 预售排期 批量修改指定交期/仓库
     *
     * @param saveVO
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> updDemandAndWhInfo(SalSoDemandAndWhInfoSaveVO saveVO) {

        // Ids are order line ids. Lines that do not exist are silently absent from the result, and
        // only when none exist does the method fail.
        List<Long> ids = saveVO.getIds();
        List<SalSoDDO> ddos = salSoDRepo.findByIdIn(ids);
        if (CollUtil.isEmpty(ddos)) {
            throw new BusinessException(ApiCode.FAIL, "指定交期/仓库的订单明细信息不存在，请检查！");
        }
        // A line counts as converted when poId is set and not 0. Any such line rejects the whole
        // batch, since createPurVOByPreSell has already built a purchase order from it.
        List<SalSoDDO> ddoList = ddos.stream().filter(ddo -> Objects.nonNull(ddo.getPoId()) && !Objects.equals(ddo.getPoId(), 0L)).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(ddoList)) {
            List<Long> masIds = ddoList.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
            List<SalSoDO> dos = salSoRepo.findByIdIn(masIds);
            // Headers supply the doc number for the message. On duplicate ids the first entity is
            // kept.
            Map<Long, SalSoDO> doMap = dos.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));
            StringBuilder sb = new StringBuilder();
            ddoList.forEach(ddo -> {
                SalSoDO soDO = doMap.get(ddo.getMasId());
                sb.append("指定交期/仓库的订单编号：").append(soDO.getDocNo()).append("，商品编号：").append(ddo.getItemCode()).append("、");
            });
            // deleteCharAt drops the trailing "、" after the last entry, so the list reads "A、B"
            // before the fixed message text.
            throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、")).append("已经转采购订单，不能再次指定交期/仓库了，请检查！").toString());
        }
        // Demand date changes only when a non-empty value is given. Sell method is always
        // overwritten with the given value, including null.
        ddos.forEach(ddo -> {
            if (!StringUtils.isEmpty(saveVO.getDemandDate())) {
                ddo.setDemandDate(saveVO.getDemandDate());
            }
            // 出货方式
            String sellMethod = saveVO.getSellMethod();
            ddo.setSellMethod(sellMethod);
            // Warehouse id, code, name and deter2 are copied only for sell method "1". With any
            // other method the lines keep their previous warehouse fields.
            if (Objects.equals(sellMethod, "1")) {
                ddo.setWhId(saveVO.getWhId());
                ddo.setWhCode(saveVO.getWhCode());
                ddo.setWhName(saveVO.getWhName());
                ddo.setDeter2(saveVO.getDeter2());
            }
        });
        // Saved inside the transaction, so if saving fails no line in the batch changes.
        salSoDRepo.saveAll(ddos);
        return ApiResult.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> releaseSoHold(SalSoHoldReleaseSaveVO salSoHoldReleaseSaveVO, Long userId) {

        // Ids are line ids; they select hold records and line statuses below. Header ids come from
        // the query result.
        List<Long> ids = salSoHoldReleaseSaveVO.getIds();
        List<SalSoAndSodRespVO> vos = salSoRepoProc.querySoInfoByIds(ids);
        if (CollUtil.isEmpty(vos)) {
            throw new BusinessException(ApiCode.FAIL, "预售排期释放暂挂的订单及明细信息不存在，请检查！");
        }
        log.info("预售排期释放暂挂的订单及明细信息【{}】", JSON.toJSONString(vos));
        // A single row with intfFlag "1" rejects the whole release. The message lists those order
        // numbers and says no scheduled delivery time is set.
        List<SalSoAndSodRespVO> respVOS = vos.stream().filter(vo -> !StringUtils.isEmpty(vo.getIntfFlag()) && Objects.equals(vo.getIntfFlag(), "1")).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(respVOS)) {
            StringBuilder strBui = new StringBuilder();
            strBui.append("预售排期释放暂挂的订单编号：");
            respVOS.forEach(resp -> strBui.append(resp.getDocNo()).append("、"));
            throw new BusinessException(ApiCode.FAIL, strBui.deleteCharAt(strBui.lastIndexOf("、"))
                    .append("的用户没有设置预约发货时间，暂时不能点击【释放暂挂】，请检查！").toString());
        }
        StringBuilder sb = new StringBuilder();
        // Every selected row must have doc status "HD". Each row that does not adds order number,
        // item code and item name to one combined error.
        vos.forEach(vo -> {
            if (Objects.isNull(vo.getDocStatus()) || !Objects.equals(vo.getDocStatus(), "HD")) {
                sb.append("预售排期选择的订单编号：").append(vo.getDocNo()).append("，商品编码：")
                        .append(vo.getItemCode()).append("，商品名称：").append(vo.getItemName()).append("、");
            }
        });
        // A non-empty builder means at least one row failed the status check; the trailing
        // separator is removed before the fixed text.
        if (!StringUtils.isEmpty(sb.toString())) {
            throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、")).append("的订单状态不是暂挂状态，不能释放暂挂，请检查！").toString());
        }
        // The ids on the combined order-and-line rows serve as header ids from here on,
        // deduplicated so each order is handled once.
        List<Long> masIds = vos.stream().map(SalSoAndSodRespVO::getId).distinct().collect(Collectors.toList());
        // Auto-check flags are read before any status is written, keyed by header id, and later
        // pick the header's new status.
        Map<Long, Boolean> autoCheckFlagMap = salSoRepoProc.selectAutoCheckFlagById(masIds);
        //更新hold
        salSoHoldRepoProc.updateReleaseFlagByDids(ids, salSoHoldReleaseSaveVO.getReleaseDesc(), userId);
        //更新明细
        salSoDRepoProc.updateStatusByIds(ids, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());

        // 仍有行状态为H的订单，不更新主表状态
        List<SalSoDDO> ddos = salSoDRepo.findByMasIdIn(masIds);
        List<SalSoDDO> ddoList = ddos.stream().filter(ddo -> Objects.equals(ddo.getLineStatus(), "H")).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(ddoList)){
            List<Long> hMasIds = ddoList.stream().map(SalSoDDO::getMasId).collect(Collectors.toList());
            masIds.removeAll(hMasIds);
        }
        //update主头
        updateSoStatus(autoCheckFlagMap, masIds);

        // 自动配货标记为1时，自动配货
        if (Objects.equals(salSoHoldReleaseSaveVO.getAutoAllocFlag(), "1")){
            autoAlloc(ids);
        }
        return ApiResult.ok();
    }

    /**
     * For each order id: when its auto-check flag is true the header becomes CF and all its lines
     * become N; otherwise the header becomes DR and the lines keep the N set by the caller.
     */
    private void updateSoStatus(Map<Long, Boolean> autoCheckFlagMap, List<Long> masIds) {
        log.info("预售排期释放暂挂的自动审核状况【{}】，订单ID信息【{}】", JSON.toJSONString(autoCheckFlagMap), JSON.toJSONString(masIds));
        for (Long masId : masIds) {
            log.info("预售排期释放暂挂的订单ID信息【{}】", masId);
            if (autoCheckFlagMap.get(masId)) {
                salSoRepoProc.updateStatusById(masId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                salSoDRepoProc.updateStatusByMasId(masId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            } else {
                salSoRepoProc.updateStatusById(masId, UdcEnum.SAL_SO_STATUS_DR.getValueCode());
            }
        }
    }

    /**
     * Entry for one order: filters its lines, attaches the deliver policy of each line type, and
     * sends policy "1" lines to warehouse allocation and policy "0" lines to virtual allocation.
     */
    @Override
    public ApiResult<Object> autoAllocSalSo(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, List<SalSodAutoAllocSaveVO> salSoDAutoAllocSaveVOS) {
        // 排除无需配货、配货已完成、配货数量超出及行状态为C的订单行
        List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = salSoDAutoAllocSaveVOS.stream().
                filter(salSoDDO -> !SAL_SO_ALLOC_STATUS_NONEED.getValueCode().equals(salSoDDO.getAllocStatus())
                        && !SAL_SO_ALLOC_STATUS_DONE.getValueCode().equals(salSoDDO.getAllocStatus())
                        && salSoDDO.getQty().compareTo(salSoDDO.getAllocQty()==null?BigDecimal.ZERO:salSoDDO.getAllocQty())>=0
                        && !SAL_SO_LINE_STATUS_C.getValueCode().equals(salSoDDO.getLineStatus()))
                .collect(Collectors.toList());
        log.info("预售排期自动配货销售订单行【{}】",JSON.toJSONString(salSodAutoAllocSaveVOS));
        List<String> lineTypes = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getLineType).distinct().collect(Collectors.toList());
        // A line type with no entry yields a null policy, and that line falls into neither branch
        // below, so nothing is allocated for it.
        Map<String, String> deliverPolicyMap = salLinetypeRepoProc.selectDeliverPolicyByLineType(lineTypes);
        salSodAutoAllocSaveVOS.forEach(salSodAutoAllocSaveVO -> {
            String deliverPolicy = deliverPolicyMap.get(salSodAutoAllocSaveVO.getLineType());
            salSodAutoAllocSaveVO.setDeliverPolicy(deliverPolicy);
        });
        log.info("预售排期自动配货销售订单行信息【{}】",JSON.toJSONString(salSodAutoAllocSaveVOS));
        //根据取货策略 分类
        //1 实物配货
        List<SalSodAutoAllocSaveVO> salRealAutoAllocSaveVOS = salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> Objects.nonNull(salSodAutoAllocSaveVO.getDeliverPolicy())
                && Objects.equals(salSodAutoAllocSaveVO.getDeliverPolicy(), "1")).collect(Collectors.toList());
        log.info("预售排期自动配货确定配货仓库【{}】",JSON.toJSONString(salRealAutoAllocSaveVOS));
        // Runs even when the list is empty. Routing then returns at once, but salSoAlloc still
        // loads the scene policy and rewrites the allocation status of every line of the order
        // from its stored records.
        autoAllocWH(salRealAutoAllocSaveVOS, salSoAutoAllocSaveVO);
        //0 虚拟配货
        List<SalSodAutoAllocSaveVO> salNoAutoAllocSaveVOS = salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> Objects.nonNull(salSodAutoAllocSaveVO.getDeliverPolicy())
                && Objects.equals(salSodAutoAllocSaveVO.getDeliverPolicy(), "0")).collect(Collectors.toList());
        log.info("预售排期自动配货虚拟配货【{}】",JSON.toJSONString(salNoAutoAllocSaveVOS));
        // Handled after real allocation; virtualAlloc returns at once when no line has policy "0".
        virtualAlloc(salNoAutoAllocSaveVOS);
        salSodAutoAllocSaveVOS.clear();
        salRealAutoAllocSaveVOS.clear();
        salNoAutoAllocSaveVOS.clear();
        return ApiResult.ok();
    }

    /**
     * 自动配货
     *
     * @param salDIds
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> autoAlloc(List<Long> salDIds) {
        // Lines are loaded by id, and ids that are not found are skipped.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salDIds);
        // When every loaded line is already DONE, or none was found, the method returns success
        // without checks or writes.
        List<SalSoDDO> fiterlist = salSoDDOS.stream().filter(salSoDDO -> !"DONE".equals(salSoDDO.getAllocStatus())).collect(Collectors.toList());
        if (CollUtil.isEmpty(fiterlist)) {
            log.info("自动配货完成,直接返回");
            return ApiResult.ok();
        }
        if (CollUtil.isEmpty(salSoDDOS)) {
            throw new BusinessException(ApiCode.FAIL, "订单条目行ID不存在，请检查！");
        }
        log.info("预售排期自动配货的订单明细信息【{}】", JSON.toJSONString(salSoDDOS));
        // Headers of all selected lines, deduplicated. Each order is processed as one unit below.
        List<Long> masIds = salSoDDOS.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        List<SalSoDO> soDOS = salSoRepo.findByIdIn(masIds);
        log.info("预售排期自动配货的订单信息【{}】", JSON.toJSONString(soDOS));
        if (CollUtil.isEmpty(soDOS)) {
            throw new BusinessException(ApiCode.FAIL, "订单信息不存在，请检查！");
        }
        StringBuilder sbSta = new StringBuilder();
        // Any header still in "HD" rejects the whole request. Holds must go through releaseSoHold
        // first.
        soDOS.forEach(vo -> {
            if ("HD".equals(vo.getDocStatus())) {
                sbSta.append("预售排期选择的订单编号：").append(vo.getDocNo()).append("、");
            }
        });
        if (!StringUtils.isEmpty(sbSta.toString())) {
            throw new BusinessException(ApiCode.FAIL, sbSta.deleteCharAt(sbSta.lastIndexOf("、")).append("的订单状态是暂挂状态，必须释放暂挂后才能点自动配货，请检查！").toString());
        }
        // 没有【预约发货时间】暂时不能排期
        List<SalSoDO> respDOS = soDOS.stream().filter(vo -> !StringUtils.isEmpty(vo.getIntfFlag()) && Objects.equals(vo.getIntfFlag(), "1")).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(respDOS)) {
            StringBuilder strBui = new StringBuilder();
            strBui.append("预售排期自动配货的订单编号：");
            respDOS.forEach(resp -> strBui.append(resp.getDocNo()).append("、"));
            throw new BusinessException(ApiCode.FAIL, strBui.deleteCharAt(strBui.lastIndexOf("、"))
                    .append("的用户没有设置预约发货时间，暂时不能点击【自动配货】，请检查！").toString());
        }
        // Orders are processed one after another inside one transaction. An exception for a later
        // order also undoes allocations already written for earlier ones.
        soDOS.forEach(salSoDO -> {
            // 明细的出货方式不是指定仓排期，不能自动配货
            List<SalSoDDO> ddoList = salSoDDOS.stream().filter(ddo -> (StringUtils.isEmpty(ddo.getSellMethod()) || !Objects.equals(ddo.getSellMethod(), "1")) && Objects.equals(ddo.getMasId(), salSoDO.getId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(ddoList)) {
                StringBuilder sb = new StringBuilder();
                sb.append("预售排期自动配货的订单编号：").append(salSoDO.getDocNo()).append("的订单行号是");
                ddoList.forEach(ddo -> sb.append(ddo.getLineNo()).append("、"));
                throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、"))
                        .append("的订单明细不能自动配货，只能选择指定了本公司的仓库的订单明细，请检查！").toString());
            }
            // 根据销售订单查询场景信息
            SalSceneSelectPageRespVO salSceneRespVO = salSoHoldService.findSalSceneSelectQueryParamVO(salSoDO);
            log.info("预售排期自动配货的订单场景配置信息【{}】", JSON.toJSONString(salSceneRespVO));
            if (Objects.isNull(salSceneRespVO)) {
                throw new BusinessException("查询订单场景的数据信息失败！");
            }
            // Header data needed by routing and locking: receiving area codes, company, doc types,
            // scene and creator. setLineStatus receives the header doc status.
            SalSoAutoAllocSaveVO salSoAutoAllocSaveVO = new SalSoAutoAllocSaveVO();
            salSoAutoAllocSaveVO.setRecvProvince(salSoDO.getRecvProvince());
            salSoAutoAllocSaveVO.setRecvCity(salSoDO.getRecvCity());
            salSoAutoAllocSaveVO.setRecvStreet(salSoDO.getRecvStreet());
            salSoAutoAllocSaveVO.setRecvCounty(salSoDO.getRecvCounty());
            salSoAutoAllocSaveVO.setId(salSoDO.getId());
            salSoAutoAllocSaveVO.setDocNo(salSoDO.getDocNo());
            salSoAutoAllocSaveVO.setLineStatus(salSoDO.getDocStatus());
            salSoAutoAllocSaveVO.setDocType(salSoDO.getDocType());
            salSoAutoAllocSaveVO.setOuId(salSoDO.getOuId());
            salSoAutoAllocSaveVO.setCreateUserId(salSoDO.getCreateUserId());
            salSoAutoAllocSaveVO.setSoScene(salSoDO.getSoScene());
            salSoAutoAllocSaveVO.setDocType2(salSoDO.getDocType2());
            // Includes lines of this order that are already DONE; autoAllocSalSo filters them out
            // again.
            List<SalSodAutoAllocSaveVO> salSoAutoAllocSaveVOS = salSoDDOS.stream().filter(ddo -> Objects.equals(ddo.getMasId(), salSoDO.getId())).map(salSoDDO -> {
                SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
                salSodAutoAllocSaveVO.setUom(salSoDDO.getUom());
                salSodAutoAllocSaveVO.setLotNo(salSoDDO.getLotNo());
                salSodAutoAllocSaveVO.setQty(salSoDDO.getQty());
                // A blank deter2 on the line is replaced by the scene's default warehouse
                // function, so routing and stock queries always use some function value.
                if (StringUtils.isEmpty(salSoDDO.getDeter2())) {
                    salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
                } else {
                    salSodAutoAllocSaveVO.setDeter2(salSoDDO.getDeter2());
                }
                salSodAutoAllocSaveVO.setWhPCode(salSoDDO.getWhPCode());
                salSodAutoAllocSaveVO.setWhPType(salSoDDO.getWhPType());
                salSodAutoAllocSaveVO.setSpuId(salSoDDO.getSpuId());
                salSodAutoAllocSaveVO.setAllocStatus(salSoDDO.getAllocStatus());
                salSodAutoAllocSaveVO.setAllocQty(salSoDDO.getAllocQty());
                salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
                salSodAutoAllocSaveVO.setWhId(salSoDDO.getWhId());
                salSodAutoAllocSaveVO.setWhCode(salSoDDO.getWhCode());
                salSodAutoAllocSaveVO.setWhName(salSoDDO.getWhName());
                salSodAutoAllocSaveVO.setWhLoc(salSoDDO.getWhLoc());
                salSodAutoAllocSaveVO.setDeter1(salSoDDO.getDeter1());
                salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
                salSodAutoAllocSaveVO.setLineType(salSoDDO.getLineType());
                salSodAutoAllocSaveVO.setItemId(salSoDDO.getItemId());
                salSodAutoAllocSaveVO.setMasId(salSoDDO.getMasId());
                salSodAutoAllocSaveVO.setSalSoDId(salSoDDO.getId());
                salSodAutoAllocSaveVO.setLineNo(salSoDDO.getLineNo());
                return salSodAutoAllocSaveVO;
            }).collect(Collectors.toList());
            log.info("预售排期自动配货的订单行数据【{}】，自动配货销售订单【{}】", JSON.toJSONString(salSoAutoAllocSaveVOS), JSON.toJSONString(salSoAutoAllocSaveVO));
            autoAllocSalSo(salSoAutoAllocSaveVO, salSoAutoAllocSaveVOS);
        });
        return ApiResult.ok();
    }

    /**
     * 自动分仓，然后配货
     *
     * @param salSodAutoAllocSaveVOS
     * @param salSoAutoAllocSaveVO
     */
    private void autoAllocWH(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO) {
        // Collects allocation requests from two sources: warehouses already on an earlier record
        // or on the line. Routing then appends requests for the remaining lines.
        List<SalSoAllocSaveVO> salSoAllocSaveVOS = new ArrayList<>(20);
        List<Long> salSoDIds = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getSalSoDId).distinct().collect(Collectors.toList());
        // One existing allocation record per line id; its warehouse is reused for lines already in
        // DOING.
        Map<Long, SalSoAllocDO> salSoAllocDOMap = salSoAllocRepoProc.selectWHMap(salSoDIds);
        log.info("预售排期自动配货的配货仓库【{}】", JSON.toJSONString(salSoAllocDOMap));
            // A DOING line whose existing record has a non-zero warehouse reuses that warehouse,
            // function and position, and is flagged so routing skips it.
            salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> SAL_SO_ALLOC_STATUS_DOING.getValueCode().equals(salSodAutoAllocSaveVO.getAllocStatus())).forEach(salSodAutoAllocSaveVO -> {
                SalSoAllocDO salSoAllocDO = salSoAllocDOMap.get(salSodAutoAllocSaveVO.getSalSoDId());
                if (Objects.nonNull(salSoAllocDO) && Objects.nonNull( salSoAllocDO.getWhId()) &&  salSoAllocDO.getWhId() != 0) {
                    log.info("预售[autoAllocWH] 已有配货,则取这个配货条目的仓库,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
                    SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
                    salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
                    salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
                    salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
                    salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo());
                    salSoAllocSaveVO.setAllocTime(LocalDateTime.now());
                    salSoAllocSaveVO.setAllocMethod(SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                    salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
                    salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());
                    salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());
                    salSoAllocSaveVO.setWhId(salSoAllocDO.getWhId());
                    salSoAllocSaveVO.setWhPCode(salSodAutoAllocSaveVO.getWhPCode());
                    salSoAllocSaveVO.setWhPType(salSodAutoAllocSaveVO.getWhPType());
                    salSoAllocSaveVO.setWhName(salSoAllocDO.getWhName());
                    salSoAllocSaveVO.setDeter2(salSoAllocDO.getDeter2());
                    salSoAllocSaveVO.setWhPosi(salSoAllocDO.getWhPosi());
                    salSoAllocSaveVO.setAllocType(SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
                    salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());
                    salSoAllocSaveVOS.add(salSoAllocSaveVO);
                    //是否已经有仓库
                    salSodAutoAllocSaveVO.setIsDistributeWH(true);
                }
            });
        // A WT line that names a non-zero warehouse is allocated from that warehouse as given,
        // with no routing.
        salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> SAL_SO_ALLOC_STATUS_WT.getValueCode().equals(salSodAutoAllocSaveVO.getAllocStatus()) && Objects.nonNull(salSodAutoAllocSaveVO.getWhId()) && salSodAutoAllocSaveVO.getWhId() != 0).forEach(salSodAutoAllocSaveVO -> {
            log.info("预售[autoAllocWH] 指定了仓库,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
            SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
            salSoAllocSaveVO.setWhPCode(salSodAutoAllocSaveVO.getWhPCode());
            salSoAllocSaveVO.setWhPType(salSodAutoAllocSaveVO.getWhPType());
            salSoAllocSaveVO.setAllocTime(LocalDateTime.now());
            salSoAllocSaveVO.setAllocMethod(SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
            salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
            salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());
            salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());
            salSoAllocSaveVO.setWhId(salSodAutoAllocSaveVO.getWhId());
            salSoAllocSaveVO.setWhName(salSodAutoAllocSaveVO.getWhName());
            salSoAllocSaveVO.setDeter2(salSodAutoAllocSaveVO.getDeter2());
            salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo());
            salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
            salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
            salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
            salSoAllocSaveVO.setWhPosi(salSodAutoAllocSaveVO.getWhPosi());
            salSoAllocSaveVO.setAllocType(SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
            salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());
            salSoAllocSaveVOS.add(salSoAllocSaveVO);
            //是否已经有仓库
            salSodAutoAllocSaveVO.setIsDistributeWH(true);
        });
        log.info("预售排期自动配货路由仓库订单明细信息---【{}】",JSON.toJSONString(salSodAutoAllocSaveVOS));
        log.info("预售排期自动配货路由仓库订单主表细信息--【{}】", JSON.toJSONString(salSoAutoAllocSaveVO));
        log.info("预售排期自动配货销售订单配货信息-【{}】", JSON.toJSONString(salSoAllocSaveVOS));
        // Order matters: routing must append its requests to salSoAllocSaveVOS before salSoAlloc
        // reads stock and saves records for the full list.
        confirmAllocWHRoute(salSodAutoAllocSaveVOS, salSoAllocSaveVOS, salSoAutoAllocSaveVO);
        salSoAlloc(salSoAllocSaveVOS, salSoAutoAllocSaveVO);
    }

    /**
     * 销售订单 指定仓库配货的
     *
     * @param salSoAllocSaveVOS
     * @param salSoAutoAllocSaveVO
     */
    private void salSoAlloc(List<SalSoAllocSaveVO> salSoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO) {
        // Filled only when empty, from the first active scene matching order type, secondary type,
        // scene type, company and class SO. A failed or empty lookup aborts the allocation.
        if (StringUtils.isEmpty(salSoAutoAllocSaveVO.getInvPromisePolicy())){
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoAutoAllocSaveVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoAutoAllocSaveVO.getSoScene());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoAutoAllocSaveVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoAutoAllocSaveVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            ApiResult<List<SalSceneSelectPageRespVO>> salSceneListResult = salSceneService.loadScene(salSceneSelectQueryParamVO);
            log.info("预售排期自动配货订单场景锁定库存【{}】，销售场景【{}】", JSON.toJSONString(salSceneSelectQueryParamVO), JSON.toJSONString(salSceneListResult));
            if (!salSceneListResult.isSuccess() || CollUtil.isEmpty(salSceneListResult.getData())) {
                throw new BusinessException("预售排期自动配货查询订单场景数据失败！");
            }
            SalSceneSelectPageRespVO salSceneRespVO = salSceneListResult.getData().get(0);
            salSoAutoAllocSaveVO.setInvPromisePolicy(salSceneRespVO.getInvPromisePolicy());
        }
        // All lines of the order are loaded, not only the ones being allocated, so the status
        // roll-up at the end covers every line.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoAutoAllocSaveVO.getId());

        // Quantity still to allocate per line = qty − allocQty + rejectQty − cancelQty, nulls as
        // 0. Example: 10 ordered, 4 allocated, 1 rejected, 2 cancelled gives 5.
        Map<Long, BigDecimal> needAllocQtyMap = salSoDDOS.stream().collect(Collectors.toMap(
                BaseModel::getId,
                salSoDDO ->
                        salSoDDO.getQty().
                                subtract(salSoDDO.getAllocQty()==null ? BigDecimal.ZERO : salSoDDO.getAllocQty()).
                                add(salSoDDO.getRejectQty()==null ? BigDecimal.ZERO : salSoDDO.getRejectQty()).
                                subtract(salSoDDO.getCancelQty()==null ? BigDecimal.ZERO : salSoDDO.getCancelQty()
                                )
        ));
        // A missing lot number becomes "", so the isEmpty check below treats "no lot" and "blank
        // lot" alike.
        Map<Long, String> lotNoMap = salSoDDOS.stream().collect(Collectors.toMap(
                BaseModel::getId,
                salSoDDO -> ObjectUtil.defaultIfNull(salSoDDO.getLotNo(), "")
        ));
        log.info("预售排期自动配货订单条目信息【{}】，订单行需要配货的数量【{}】，批次号【{}】", JSON.toJSONString(salSoDDOS), JSON.toJSONString(needAllocQtyMap), JSON.toJSONString(lotNoMap));
        if (CollUtil.isNotEmpty(salSoAllocSaveVOS)) {
            // Each request with a non-zero warehouse is handled separately, with its own stock
            // query for that warehouse, function, item, unit and p-code/p-type.
            salSoAllocSaveVOS.stream().filter(salSoAllocSaveVO -> Objects.nonNull(salSoAllocSaveVO.getWhId()) && salSoAllocSaveVO.getWhId() != 0).forEach(salSoAllocSaveVO -> {
                List<SalSoAllocDO> salSoAllocDOList = new ArrayList<>(10);
                InvStkAllRpcDtoParam invStkRpcDtoParam = new InvStkAllRpcDtoParam();
                invStkRpcDtoParam.setWhId(salSoAllocSaveVO.getWhId());
                invStkRpcDtoParam.setDeter2(salSoAllocSaveVO.getDeter2());
                InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
                invStkItemUomParam.setItemId(salSoAllocSaveVO.getItemId());
                invStkItemUomParam.setToUom(salSoAllocSaveVO.getUom());
                invStkRpcDtoParam.setInvStkItemUomParams(Lists.newArrayList(invStkItemUomParam));
                invStkRpcDtoParam.setPCode(salSoAllocSaveVO.getWhPCode());
                invStkRpcDtoParam.setPType(salSoAllocSaveVO.getWhPType());
                log.info("预售排期自动配货查询库存可用量参数【{}】", JSON.toJSONString(invStkRpcDtoParam));
                // A failed call or null data throws and rolls back everything allocated so far in
                // the transaction.
                ApiResult<List<InvStkRpcDTO>> invStkListResult = rmiInvStkService.getInvStkList(invStkRpcDtoParam);
                if (!invStkListResult.isSuccess() || Objects.isNull(invStkListResult.getData())) {
                    throw new BusinessException("预售排期自动配货取得库存可用量失败");
                }
                List<InvStkRpcDTO> rpcDTOS = invStkListResult.getData();
                log.info("预售排期自动配货[salSoAlloc] 取得仓库可用量,订单编号{}, 仓库可用量{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(rpcDTOS));
                // 过滤可用量大于0的库存
                List<InvStkRpcDTO> invStkRpcDTOS = rpcDTOS.stream().filter(invStkRpcDTO1 -> invStkRpcDTO1.getAvalQty().intValue() > 0).collect(Collectors.toList());
                // No usable stock for any single request aborts the whole allocation of the order;
                // it does not skip just that line.
                if (CollUtil.isEmpty(invStkRpcDTOS)){
                    throw new BusinessException("预售排期自动配货库存不足，库存可用量为0,订单号："+salSoAutoAllocSaveVO.getDocNo());
                }
                BigDecimal needAllocQty = needAllocQtyMap.get(salSoAllocSaveVO.getSoDId());
                String lotNo = lotNoMap.get(salSoAllocSaveVO.getSoDId());
                if (CollUtil.isNotEmpty(invStkRpcDTOS)) {
                    // Without a lot number, stock is used oldest first by inDate, rows with no
                    // date first, until the need is met.
                    if (StringUtils.isEmpty(lotNo)) {
                        // 未指定批次号，按入库日期先后依次分配
                        invStkRpcDTOS = invStkRpcDTOS.stream().sorted(Comparator.comparing(InvStkRpcDTO::getInDate, Comparator.nullsFirst(LocalDateTime::compareTo))).collect(Collectors.toList());
                        BigDecimal alreadyQtySum = BigDecimal.ZERO;
                        for (InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS) {
                            SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                            SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                            salSoAllocDO.setLotNo(invStkRpcDTO.getLotNo());
                            //获取可用量
                            if (invStkRpcDTO.getAvalQty().compareTo(
                                    needAllocQty.subtract(alreadyQtySum)
                            ) < 0) {
                                salSoAllocDO.setAllocQty(invStkRpcDTO.getAvalQty());
                                salSoAllocDOList.add(salSoAllocDO);
                                alreadyQtySum = alreadyQtySum.add(salSoAllocDO.getAllocQty());
                            } else {
                                salSoAllocDO.setAllocQty(needAllocQty.subtract(alreadyQtySum));
                                salSoAllocDOList.add(salSoAllocDO);
                                break;
                            }
                        }
                    } else {
                        // 指定了批次号，只取该批次的库存
                        for (InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS) {
                            // With a lot number, only the first row of that lot is used, taking
                            // the smaller of need and available. Need 5 with 8 available takes 5;
                            // need 8 with 5 available takes 5.
                            if (lotNo.equals(invStkRpcDTO.getLotNo())) {
                                SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                                SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                                //获取可用量
                                BigDecimal allocQty = needAllocQty.compareTo(invStkRpcDTO.getAvalQty()) > -1 ? invStkRpcDTO.getAvalQty() : needAllocQty;
                                salSoAllocDO.setAllocQty(allocQty);
                                salSoAllocDO.setLotNo(lotNo);
                                salSoAllocDOList.add(salSoAllocDO);
                                break;
                            }
                        }
                    }
                }
                // Records are saved before locking, so each saved entity carries the id sent as
                // srcDocDDid in the lock request.
                if (CollUtil.isNotEmpty(salSoAllocDOList)) {
                    salSoAllocRepo.saveAll(salSoAllocDOList);
                    invStkCommon37Operate2(salSoAutoAllocSaveVO, salSoAllocDOList);
                    log.info("预售排期自动配货[salSoAlloc] 配货信息 ,订单编号{}, 配货{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(salSoAllocDOList));
                }
            });
        }
        // 根据配货记录汇总回写订单行的配货数量及状态
        Map<Long, List<SalSoAllocDO>> salSoAllocDOMap = salSoAllocRepoProc.selectAllocListMap(salSoAutoAllocSaveVO.getId());
        log.info("预售排期自动配货回写信息【{}】", JSON.toJSONString(salSoAllocDOMap));
        salSoDDOS.forEach(salSoDDO -> {
            // NONEED lines keep that status and their quantities are not touched.
            if ("NONEED".equals(salSoDDO.getAllocStatus())){
                salSoDDO.setAllocStatus("NONEED");
            }  else {
                List<SalSoAllocDO> salSoAllocDOS = salSoAllocDOMap.get(salSoDDO.getId());
                // A line with no allocation record returns to WT, for example one that routing
                // could not place.
                if (CollUtil.isEmpty(salSoAllocDOS)) {
                    salSoDDO.setAllocStatus(SAL_SO_ALLOC_STATUS_WT.getValueCode());
                } else {
                    // allocQty becomes the sum of all records. qty above the sum gives DOING,
                    // otherwise DONE. Example: qty 10 with records 4 and 3 gives 7, DOING.
                    BigDecimal allocQty = salSoAllocDOS.stream().map(SalSoAllocDO::getAllocQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                    salSoDDO.setAllocQty(allocQty);
                    if (salSoDDO.getQty().compareTo(salSoDDO.getAllocQty()) > 0) {
                        salSoDDO.setAllocStatus(SAL_SO_ALLOC_STATUS_DOING.getValueCode());
                    } else {
                        salSoDDO.setAllocStatus(SAL_SO_ALLOC_STATUS_DONE.getValueCode());
                    }
                }
            }

        });
        log.info("预售排期自动配货回写订单行信息【{}】", JSON.toJSONString(salSoDDOS));
        // One save of every line of the order, with allocQty and status changed as above.
        salSoDRepo.saveAll(salSoDDOS);
        log.info("预售排期自动配货 method salSoAlloc end.....");
    }

    /**
     * 同步下单 配货过程中锁定库仓
     *
     * @param salSoAutoAllocSaveVO
     * @param salSoAllocDOS
     */
    private void invStkCommon37Operate2(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, List<SalSoAllocDO> salSoAllocDOS) {
        // With no logged-in user the fallback id is 0. It is used only when the order has no
        // creator id.
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        Long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
        // invPromisePolicy 为 2 时锁定库存
        if ("2".equals(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            // One lock entry per saved record, pointing at header, line and allocation record,
            // with warehouse, function, lot, p-code/p-type, quantity and transaction type
            // T_TYPE_07_01.
            List<InvStkCommon37InSaveDTO> invStkCommon37InSaveDTOS = salSoAllocDOS.stream().map(salSoAllocDO -> {
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                invStkCommon37InSaveDTO.setDocNo(salSoAutoAllocSaveVO.getDocNo());
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkCommon37InSaveDTO.setSrcDocId(salSoAllocDO.getMasId());
                invStkCommon37InSaveDTO.setSrcDocDid(salSoAllocDO.getSoDId());
                invStkCommon37InSaveDTO.setSrcDocDDid(salSoAllocDO.getId());
                invStkCommon37InSaveDTO.setWhId(salSoAllocDO.getWhId());
                invStkCommon37InSaveDTO.setDeter2(salSoAllocDO.getDeter2());
                invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
                invStkCommon37InSaveDTO.setQty(salSoAllocDO.getAllocQty());
                invStkCommon37InSaveDTO.setLineNo(salSoAllocDO.getLineNo().doubleValue());
                invStkCommon37InSaveDTO.setCreateUserId((salSoAutoAllocSaveVO.getCreateUserId() == null ? userId : salSoAutoAllocSaveVO.getCreateUserId()));
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                invStkCommon37InSaveDTO.setItemId(salSoAllocDO.getItemId());
                invStkCommon37InSaveDTO.setUom(salSoAllocDO.getUom());
                invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
                invStkCommon37InSaveDTO.setPType(salSoAllocDO.getWhPType());
                invStkCommon37InSaveDTO.setPCode(salSoAllocDO.getWhPCode());
                return invStkCommon37InSaveDTO;
            }).collect(Collectors.toList());
            log.info("[salSoAlloc] 订单编号{},锁定库存参数{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommon37InSaveDTOS));
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(invStkCommon37InSaveDTOS);
            // A failed call or a false isSuccessful throws, and the records saved just before are
            // rolled back with the transaction.
            if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                throw new BusinessException("库存锁定失败");
            }
            log.info("[salSoAlloc] 订单编号{},锁定库存结果{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult));
        }
    }

    /**
     * Single-record form of invStkCommon37Operate2: same policy "2" rule, same DTO fields, sent to
     * the same lock endpoint as a one-element list.
     */
    private void invStkCommon37Operate(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, SalSoAllocDO salSoAllocDO) {

        CurrentUserDTO currentUserDTO = UserService.currentUser();
        Long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
        // invPromisePolicy 为 2 时锁定库存
        if ("2".equals(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
            invStkCommon37InSaveDTO.setDocNo(salSoAutoAllocSaveVO.getDocNo());
            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
            invStkCommon37InSaveDTO.setSrcDocId(salSoAllocDO.getMasId());
            invStkCommon37InSaveDTO.setSrcDocDid(salSoAllocDO.getSoDId());
            invStkCommon37InSaveDTO.setSrcDocDDid(salSoAllocDO.getId());
            invStkCommon37InSaveDTO.setWhId(salSoAllocDO.getWhId());
            invStkCommon37InSaveDTO.setDeter2(salSoAllocDO.getDeter2());
            invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
            invStkCommon37InSaveDTO.setQty(salSoAllocDO.getAllocQty());
            invStkCommon37InSaveDTO.setLineNo(salSoAllocDO.getLineNo().doubleValue());
            invStkCommon37InSaveDTO.setCreateUserId((salSoAutoAllocSaveVO.getCreateUserId() == null ? userId : salSoAutoAllocSaveVO.getCreateUserId()));
            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
            invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
            invStkCommon37InSaveDTO.setItemId(salSoAllocDO.getItemId());
            invStkCommon37InSaveDTO.setUom(salSoAllocDO.getUom());
            invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
            invStkCommon37InSaveDTO.setPType(salSoAllocDO.getWhPType());
            invStkCommon37InSaveDTO.setPCode(salSoAllocDO.getWhPCode());
            log.info("[salSoAlloc] 订单编号{},锁定库存参数{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommon37InSaveDTO));
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(Arrays.asList(invStkCommon37InSaveDTO));
            if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                throw new BusinessException("库存锁定失败");
            }
            log.info("[salSoAlloc] 订单编号{},锁定库存结果{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult));
        }
    }


    /**
     * 仓库路由过滤仓库
     *
     * @param salSodAutoAllocSaveVOS
     * @param salSoAllocSaveVOS
     * @param salSoAutoAllocSaveVO
     */
    private void confirmAllocWHRoute(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, List<SalSoAllocSaveVO> salSoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO) {
        // Only lines not yet given a warehouse by autoAllocWH are routed. When none remain,
        // routing is skipped and salSoAlloc works on the requests already collected.
        List<SalSodAutoAllocSaveVO> sodAutoAllocSaveVOS = salSodAutoAllocSaveVOS.stream().filter(
                salSodAutoAllocSaveVO -> !salSodAutoAllocSaveVO.getIsDistributeWH()).collect(Collectors.toList());
        log.info("预售排期自动配货是否已经完成配货【{}】", JSON.toJSONString(sodAutoAllocSaveVOS));
        if (CollUtil.isEmpty(sodAutoAllocSaveVOS)) {
            return;
        }
        log.info("预售排期自动配货[confirmAllocWHRoute] 仓库路由确定,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
        //根据仓库路由配置，配置好仓库后，再根据商品维度的库存可用量，找出所有能用的仓进入下面配货环节
        InvWhDeliveryRpcDtoParam param = new InvWhDeliveryRpcDtoParam();
        param.setAcode(salSoAutoAllocSaveVO.getRecvCounty());
        param.setCcode(salSoAutoAllocSaveVO.getRecvCity());
        param.setPcode(salSoAutoAllocSaveVO.getRecvProvince());
        param.setOuId(salSoAutoAllocSaveVO.getOuId());
        log.info("预售排期自动配货查询仓库列表参数:---【{}】，订单编号{}", JSONObject.toJSONString(param), salSoAutoAllocSaveVO.getDocNo());
        ApiResult<List<InvWhPartRpcDTO>> invWhPartRpcDTOResult = rmiInvStkService.findWhDeliveryDTOByParam(param);
        log.info("预售排期自动配货获取仓库信息【{}】", JSON.toJSONString(invWhPartRpcDTOResult));
        // Only the success flag is checked here; empty data is handled by the condition below.
        if (!invWhPartRpcDTOResult.isSuccess()) {
            throw new BusinessException("预售排期自动配货取得仓库列表失败！");
        }
        log.info("预售排期自动配货[confirmAllocWHRoute] 取得仓库列表,订单编号{}, 仓库{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invWhPartRpcDTOResult.getData()));
        // 查询条件全为空或查到了仓库时，查询库存可用量；否则不做处理
        if ((StringUtils.isEmpty(param.getAcode()) && StringUtils.isEmpty(param.getCcode()) &&
                StringUtils.isEmpty(param.getPcode()) && StringUtils.isEmpty(param.getScode()) &&
                StringUtils.isEmpty(param.getOuId())) ||
                !CollUtil.isEmpty(invWhPartRpcDTOResult.getData())) {
            List<InvWhPartRpcDTO> invWhPartRpcDTOS = invWhPartRpcDTOResult.getData();

            // Stock is asked for across every routed warehouse at once, so candidates from all of
            // them compete in the grouping below.
            List<Long> whIds = invWhPartRpcDTOS.stream().map(InvWhPartRpcDTO::getId).distinct().collect(Collectors.toList());
            //根据仓库配置，实时查询库存的可用量
            InvStkAllRpcDtoParam invStkRpcDtoParam = new InvStkAllRpcDtoParam();
            invStkRpcDtoParam.setWhIds(whIds);
            // The item list covers every line passed in, including lines already given a
            // warehouse; the grouping key decides which rows a routed line can use.
            List<InvStkItemUomParam> invStkItemUomParams = salSodAutoAllocSaveVOS.stream().map(salSodAutoAllocSaveVO -> {
                InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
                invStkItemUomParam.setItemId(salSodAutoAllocSaveVO.getItemId());
                invStkItemUomParam.setToUom(salSodAutoAllocSaveVO.getUom());
                return invStkItemUomParam;
            }).collect(Collectors.toList());
            invStkRpcDtoParam.setInvStkItemUomParams(invStkItemUomParams);
            log.info("预售排期自动配货[confirmAllocWHRoute] 查询库存可用量参数【{}】", JSON.toJSONString(invStkRpcDtoParam));
            ApiResult<List<InvStkRpcDTO>> invStkListResult = rmiInvStkService.getInvStkList(invStkRpcDtoParam);

            log.info("预售排期自动配货[confirmAllocWHRoute] 获取仓库可用量信息【{}】，可用量入参【{}】", JSON.toJSONString(invWhPartRpcDTOResult), JSON.toJSONString(invStkRpcDtoParam));
            if (!invStkListResult.isSuccess() || Objects.isNull(invStkListResult.getData())) {
                throw new BusinessException(ApiCode.FAIL, "预售排期自动配货取得库存可用量失败！");
            }
            List<InvStkRpcDTO> rpcDTOS = invStkListResult.getData();
            log.info("预售排期自动配货[confirmAllocWHRoute] 取得仓库可用量,订单编号{}, 仓库可用量{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(rpcDTOS));

            // Rows with at least one whole unit and a non-zero warehouse are grouped by
            // "deter2-itemId-pCode-pType", blank parts as "". Example key: "A-1001-P1-T1".
            Map<String, List<InvStkRpcDTO>> invStkAvalQtyMap = rpcDTOS.stream()
                    .filter(invStkRpcDTO -> invStkRpcDTO.getAvalQty().intValue() > 0 && Objects.nonNull(invStkRpcDTO.getWhId()) && invStkRpcDTO.getWhId() != 0)
                    .collect(Collectors.groupingBy(invStkRpcDTO -> (StringUtils.isEmpty(invStkRpcDTO.getDeter2()) ? "" : invStkRpcDTO.getDeter2()) + "-" +
                            (StringUtils.isEmpty(invStkRpcDTO.getItemId()) ? "" : invStkRpcDTO.getItemId()) + "-" +
                            (StringUtils.isEmpty(invStkRpcDTO.getPCode()) ? "" : invStkRpcDTO.getPCode()) + "-" +
                            (StringUtils.isEmpty(invStkRpcDTO.getPType()) ? "" : invStkRpcDTO.getPType())));
            log.info("预售排期自动配货[confirmAllocWHRoute] 取得仓库可用量,分组信息---" + JSON.toJSONString(invStkAvalQtyMap));
            List<InvStkRpcDTO> excludeList = new ArrayList<>();
            salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> !salSodAutoAllocSaveVO.getIsDistributeWH()).forEach(salSodAutoAllocSaveVO -> {
                // The line's key uses the same layout, except a blank deter2 becomes "1" instead
                // of "". Such a line matches only stock rows whose deter2 is "1".
                StringBuilder invStkAvalQtyKey = new StringBuilder(StringUtils.isEmpty(salSodAutoAllocSaveVO.getDeter2()) ? "1" : salSodAutoAllocSaveVO.getDeter2())
                        .append("-").append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getItemId()) ? "" : salSodAutoAllocSaveVO.getItemId())
                        .append("-").append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getWhPCode()) ? "" : salSodAutoAllocSaveVO.getWhPCode())
                        .append("-").append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getWhPType()) ? "" : salSodAutoAllocSaveVO.getWhPType());
                log.info("预售排期自动配货仓库分组key:--" + invStkAvalQtyKey.toString());
                // Candidates keep the order the stock service returned. No sorting by quantity or
                // warehouse is applied.
                List<InvStkRpcDTO> invStkRpcDTOS = invStkAvalQtyMap.get(invStkAvalQtyKey.toString());
                log.info("预售排期自动配货[confirmAllocWHRoute] 取得仓库可用量,选取仓库,分组key{},仓库信息{}", invStkAvalQtyKey.toString(), JSON.toJSON(invStkRpcDTOS));
                //选中仓库了
                if (CollUtil.isNotEmpty(invStkRpcDTOS)) {
                    // The first candidate that is not excluded, has a non-zero warehouse and
                    // matches the line's lot (or the line has no lot) wins, and the loop stops.
                    for (InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS) {
                        if (excludeList.contains(invStkRpcDTO)) {
                            continue;
                        }
                        if (Objects.nonNull(invStkRpcDTO.getWhId()) && invStkRpcDTO.getWhId() != 0) {
                            if (StringUtils.isEmpty(salSodAutoAllocSaveVO.getLotNo()) ||
                                    salSodAutoAllocSaveVO.getLotNo().equals(invStkRpcDTO.getLotNo())) {
                                //已分配仓库
                                salSodAutoAllocSaveVO.setWhId(invStkRpcDTO.getId());
                                salSodAutoAllocSaveVO.setWhCode(invStkRpcDTO.getWhName());
                                salSodAutoAllocSaveVO.setIsDistributeWH(true);
                                SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
                                salSoAllocSaveVO.setAllocTime(LocalDateTime.now());
                                salSoAllocSaveVO.setAllocMethod(SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                                salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
                                salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());
                                salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());
                                salSoAllocSaveVO.setWhId(invStkRpcDTO.getWhId());
                                salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo());
                                salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
                                salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
                                salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
                                salSoAllocSaveVO.setWhName(invStkRpcDTO.getWhName());
                                salSoAllocSaveVO.setDeter2(invStkRpcDTO.getDeter2());
                                salSoAllocSaveVO.setWhPCode(invStkRpcDTO.getPCode());
                                salSoAllocSaveVO.setWhPType(invStkRpcDTO.getPType());
                                salSoAllocSaveVO.setAllocType(SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
                                salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());
                                // The request takes the candidate's warehouse, function and
                                // p-code/p-type. salSoAlloc later queries stock for that warehouse
                                // again to decide actual quantities.
                                salSoAllocSaveVOS.add(salSoAllocSaveVO);
                                // compareTo < 1 means available ≤ line qty. Such a row is withheld
                                // from later lines in this call. Example: available 5 with qty 5
                                // is excluded; available 6 with qty 5 stays open to other lines.
                                if (invStkRpcDTO.getAvalQty().compareTo(salSodAutoAllocSaveVO.getQty()) < 1) {
                                    excludeList.add(invStkRpcDTO);
                                }
                                break;
                            }
                        }
                    }
                }
            });

            log.info("预售排期自动配货 method confirmAllocWHRoute end.....");
            excludeList.clear();
        } else {
            log.info("预售排期自动配货查询仓库列表为空,订单号{}", salSoAutoAllocSaveVO.getDocNo());
        }
    }

    /**
     * 自动配货，虚拟配货
     *
     * @param salSodAutoAllocSaveVOS
     */
    private void virtualAlloc(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS) {
        // Nothing to do for an empty list, so no records are deleted.
        if (CollUtil.isEmpty(salSodAutoAllocSaveVOS)){
            return;
        }
        List<Long> salDIds = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getSalSoDId).distinct().collect(Collectors.toList());
        // Existing records of these lines are deleted first, so a repeat run replaces the virtual
        // allocation instead of adding to it.
        salSoAllocRepoProc.deleteBySoDIds(salDIds);
        // One virtual record per line for the full line quantity, with no warehouse, lot or
        // function, so no stock is read or locked.
        List<SalSoAllocDO> salSoAllocDOS = salSodAutoAllocSaveVOS.stream().map(salSodAutoAllocSaveVO -> {
                    SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                    salSoAllocDO.setAllocTime(LocalDateTime.now());
                    salSoAllocDO.setAllocMethod(SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                    salSoAllocDO.setItemId(salSodAutoAllocSaveVO.getItemId());
                    salSoAllocDO.setMasId(salSodAutoAllocSaveVO.getMasId());
                    salSoAllocDO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());
                    salSoAllocDO.setAllocQty(salSodAutoAllocSaveVO.getQty());
                    salSoAllocDO.setLineNo(salSodAutoAllocSaveVO.getLineNo());
                    salSoAllocDO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
                    salSoAllocDO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
                    salSoAllocDO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
                    salSoAllocDO.setAllocType(SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode());
                    salSoAllocDO.setUom(salSodAutoAllocSaveVO.getUom());
                    return salSoAllocDO;
                }
        ).collect(Collectors.toList());
        salSoAllocRepo.saveAll(salSoAllocDOS);
        //回写订单行的配货状态及数量
        List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salDIds);
        salSoDDOS.forEach(salSoDDO -> {
            salSoDDO.setAllocQty(salSoDDO.getQty());
            salSoDDO.setAllocStatus(SAL_SO_ALLOC_STATUS_DONE.getValueCode());
        });
        salSoDRepo.saveAll(salSoDDOS);
    }

    /**
     * 预售排期-采购单转采购订单
     *
     * @param param
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> createPurVOByPreSell(SalPreSellCreatePurVO param) {

        // 转采购单参数进行校验，有问题直接提示前端修改
        checkForCreatePurVOByPreSell(param);
        // Parameters are validated first; duplicate line ids are removed so each line maps to at
        // most one purchase order line.
        List<Long> idList = param.getIdList().stream().distinct().collect(Collectors.toList());
        List<SalSoDDO> ddos = salSoDRepo.findByIdIn(idList);
        log.info("转采购订单的订单明细信息ddos【{}】", JSON.toJSONString(ddos));
        if (CollUtil.isEmpty(ddos)) {
            throw new BusinessException(ApiCode.FAIL, "转采购单的订单明细信息不存在，请检查！");
        }
        // Distinct header ids of the found lines. Each becomes one purchase order below.
        List<Long> ids = ddos.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException(ApiCode.FAIL,"转采购单的订单id值不存在，请检查！");
        }
        List<SalSoDO> dos = salSoRepo.findByIdIn(ids);
        log.info("转采购订单的订单信息dos【{}】", JSON.toJSONString(dos));
        if (CollUtil.isEmpty(dos)) {
            throw new BusinessException(ApiCode.FAIL, "转采购单的订单信息不存在，请检查！");
        }

        // && binds tighter than ||, so an order is rejected when its status is blank, or when it
        // is neither CF nor PARTSHIP.
        List<SalSoDO> doList = dos.stream().filter(d -> StringUtils.isEmpty(d.getDocStatus()) || !Objects.equals(d.getDocStatus(), "CF") && !Objects.equals(d.getDocStatus(), "PARTSHIP") ).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(doList)) {
            StringBuilder sb = new StringBuilder();
            sb.append("订单编号：");
            doList.forEach(d -> sb.append(d.getDocNo()).append("、"));
            throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、"))
                    .append("的订单状态不是已确认，不能转采购订单，请检查！").toString());
        }

        // A non-zero poDid means the line was already converted. The mapping step below sets it,
        // so a line converts only once.
        List<SalSoDDO> pos = ddos.stream().filter(ddo -> Objects.nonNull(ddo.getPoDid()) && !Objects.equals(ddo.getPoDid(), 0L)).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(pos)) {
            StringBuilder sb = new StringBuilder();
            sb.append("商品编号：");
            pos.forEach(po -> sb.append(po.getItemCode()).append("、"));
            throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、"))
                    .append("的订单明细已生成了采购单，每条订单明细只能生成一次采购单，请检查！").toString());
        }

        // 校验所选订单属于同一销售公司
        long count = dos.stream().filter(pre -> Objects.nonNull(pre.getOuId()) && !Objects.equals(pre.getOuId(), 0L)).map(SalSoDO::getOuId).distinct().count();
        if (count > 1) {
            log.info("转采购订单销售公司count【{}】", count);
            throw new BusinessException(ApiCode.FAIL, "请选择同一销售公司的单据信息来操作转采购订单！");
        }

        Map<Long, SalSoDO> doMap = dos.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));

        // Every line must have sell method "2"; the message lists the order number of each failing
        // line.
        List<SalSoDDO> ddoList = ddos.stream().filter(ddo -> StringUtils.isEmpty(ddo.getSellMethod()) || !Objects.equals(ddo.getSellMethod(), "2")).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(ddoList)) {
            StringBuilder sb = new StringBuilder();
            sb.append("订单编号：");
            ddoList.forEach(ddo -> {
                SalSoDO soDO = doMap.get(ddo.getMasId());
                sb.append(soDO.getDocNo()).append("、");
            });

            throw new BusinessException(ApiCode.FAIL, sb.deleteCharAt(sb.lastIndexOf("、"))
                    .append("的出货方式不是总部出货，不能转采购订单，请检查！").toString());
        }

        // One purchase order per header holding only that order's selected lines. Warehouse,
        // supplier, company, scene, function and transport come from the request; address,
        // contacts and area codes come from the order.
        List<PurPoSaveVO> purPoSaveVOS = Lists.newArrayList();
        List<String> toCList = Lists.newArrayList();
        dos.forEach(d -> {
            PurPoSaveVO purPoSaveVO = new PurPoSaveVO();

            purPoSaveVO.setRecvAddr(d.getRecvDetailaddr());
            purPoSaveVO.setWhContactName(d.getCustContactName());
            purPoSaveVO.setWhContactTel(d.getCustContactTel());

            purPoSaveVO.setTransType(param.getTransType());
            purPoSaveVO.setWhId(param.getWhId());
            purPoSaveVO.setDeter2(param.getDeter2());
            purPoSaveVO.setDeter2Name(param.getDeter2Name());
            purPoSaveVO.setSceneTypeId(param.getSceneId());
            purPoSaveVO.setSceneTypeCode(param.getSceneCode());
            purPoSaveVO.setRelateDoc2No(d.getDocNo());
            purPoSaveVO.setRelateDoc2Id(d.getId());
            purPoSaveVO.setRelateDoc2Type(d.getDocType());
            purPoSaveVO.setRelateDoc2Cls(d.getDocCls());
            purPoSaveVO.setOuId(param.getOuId());
            purPoSaveVO.setBuId(param.getBuId());
            purPoSaveVO.setSuppId(param.getSuppId());
            purPoSaveVO.setPoSource(UdcEnum.PUR_PO_GEN_TYPE_GRP.getValueCode());
            purPoSaveVO.setPoSourceName(UdcEnum.PUR_PO_GEN_TYPE_GRP.getValueCodeName());
            purPoSaveVO.setProvince(d.getRecvProvince());
            purPoSaveVO.setCity(d.getRecvCity());
            purPoSaveVO.setCounty(d.getRecvCounty());
            purPoSaveVO.setJycType(param.getJycType());
            List<PurPoDSaveVO> purPoDSaveVOS = Lists.newArrayList();
            List<SalSoDDO> soDDOS = ddos.stream().filter(ddo -> Objects.nonNull(ddo.getMasId()) && Objects.equals(ddo.getMasId(), d.getId())).collect(Collectors.toList());
            soDDOS.forEach(ddo -> {
                // 获取C端的下单 行号集合
                if ("C".equals(d.getDocType2())) {
                    toCList.add(ddo.getOuterLineno());
                }
                PurPoDSaveVO purPoDSaveVO = new PurPoDSaveVO();
                purPoDSaveVO.setOuterLineno(ddo.getOuterLineno());
                purPoDSaveVO.setWhId(param.getWhId());
                purPoDSaveVO.setDeter2(param.getDeter2());
                purPoDSaveVO.setSellMethod(ddo.getSellMethod()); // 根据销售出货方式带入到采质方式字段里
                purPoDSaveVO.setOuId(d.getOuId());
                purPoDSaveVO.setItemId(ddo.getItemId());
                // Quantity ordered minus cancelled, each through AmountUnify.getNormal, sent as a
                // double. Example: 10 ordered and 2 cancelled buys 8.
                BigDecimal qty = AmountUnify.getNormal(ddo.getQty()).subtract(AmountUnify.getNormal(ddo.getCancelQty()));
                purPoDSaveVO.setQty(qty.doubleValue());
                purPoDSaveVO.setUom(ddo.getUom());
                purPoDSaveVO.setDemandDate(ddo.getDemandDate());
                purPoDSaveVO.setRelateDoc2No(d.getDocNo());
                purPoDSaveVO.setRelateDoc2Id(d.getId());
                purPoDSaveVO.setRelateDoc2Lineno(ddo.getLineNo().doubleValue());
                purPoDSaveVO.setRelateDoc2Did(ddo.getId());
                // A supplier in the request overrides each line's own supplier on every purchase
                // line.
                if (Objects.nonNull(param.getSuppId())) {
                    purPoDSaveVO.setSuppId(param.getSuppId());
                } else {
                    purPoDSaveVO.setSuppId(ddo.getSuppId());
                }
                purPoDSaveVO.setRelateDoc2Type(d.getDocType());
                purPoDSaveVO.setRelateDoc2Cls(d.getDocCls());
                purPoDSaveVO.setRootDocDid(ddo.getRootDocDId());
                purPoDSaveVO.setRootDocNo(ddo.getRootDocNo());
                purPoDSaveVO.setRootDocId(ddo.getRootDocId());
                // A missing root line number stays null instead of failing on intValue.
                purPoDSaveVO.setRootDocLineNo(ddo.getRootDocLineno() == null ? null : ddo.getRootDocLineno().intValue());
                purPoDSaveVOS.add(purPoDSaveVO);
            });
            purPoSaveVO.setPurPoDCreateParamVOList(purPoDSaveVOS);
            purPoSaveVOS.add(purPoSaveVO);
        });
        log.info("预售排期转采购订单入参:{},预售排期生成采购订单参数:{}", JSON.toJSONString(param), JSON.toJSONString(purPoSaveVOS));
        // 转采购订单调生成采购订单和订单明细rmi接口
        ApiResult<List<SalSoReturnPurPoDTO>> apiResult = rmiPurService.salProducePurPoAndCommit(purPoSaveVOS);
        log.info("预售排期转采购订单响应【{}】", JSON.toJSONString(apiResult));
        // Local holder class so the lambdas below can read a result that is assigned after
        // declaration.
        class PurPoResponseHolder {
            List<SalSoReturnPurPoDTO> salSoAllocPurPoRespDTOS = null;
        }
        final PurPoResponseHolder holder = new PurPoResponseHolder();
        if (apiResult.isSuccess()) {
            holder.salSoAllocPurPoRespDTOS = apiResult.getData();
        }
        // A failed call or an empty result throws and rolls back this transaction. Purchase orders
        // already committed remotely are not undone by that rollback.
        if (CollUtil.isEmpty(holder.salSoAllocPurPoRespDTOS)) {
            log.info("预售排期转采购订单参数:{},生成采购订单传入参:{},生成采购订单响应参数为空，请检查！", JSON.toJSONString(param),JSON.toJSONString(purPoSaveVOS));
            throw new BusinessException(ApiCode.FAIL, "预售排期生成采购订单响应参数为空，请检查！");
        }

        // Every line must find a response row whose relateDoc2Did equals its id, or the whole
        // conversion throws. A match copies poId, poNo and poDid and sets purStatus "1" and
        // poType.
        ddos.forEach(salSoDDO ->
                holder.salSoAllocPurPoRespDTOS.stream().filter(salSoReturnPurPoDTO -> Objects.equals(salSoDDO.getId(), salSoReturnPurPoDTO.getRelateDoc2Did())
                ).findAny().ifPresentOrElse(
                        salSoReturnPurPoDTO -> {
                            salSoDDO.setPoId(salSoReturnPurPoDTO.getPoId());
                            salSoDDO.setPoNo(salSoReturnPurPoDTO.getPoNo());
                            salSoDDO.setPoDid(salSoReturnPurPoDTO.getPoDId());
                            salSoDDO.setPurStatus("1");
                            salSoDDO.setPoType(ConstantsOrder.INT_ONE);
                        },
                        () -> {
                            log.info("预售排期转采购单参数:{},生成采购订单的入参:{},订单条目id:{}生成采购订单返回值为空，请检查！", JSON.toJSONString(param),JSON.toJSONString(purPoSaveVOS),salSoDDO.getId());
                            throw new BusinessException(ApiCode.FAIL, "生成采购订单返回值为空，请检查！");

                        }
                )
        );
        // Persisting poId and poDid is what later blocks updDemandAndWhInfo and a second
        // conversion of the same lines.
        salSoDRepo.saveAll(ddos);

        log.info("转采购订单同步C端的idList【{}】", JSON.toJSONString(toCList));
        // 若 集合不为空，则说明订单来自C端，调用C端同步采购状态的接口
        if (CollUtil.isNotEmpty(toCList)) {
            ToCPurStatusUpdateParamVO paramVO = new ToCPurStatusUpdateParamVO();
            paramVO.setTmlLineList(toCList);
            paramVO.setPurStatus(ConstantsOrder.INT_ONE);
            log.info("转采购订单同步C端采购状态入参【{}】", JSON.toJSONString(paramVO));
            String result = toCSalSoService.jiDangYunStatusUpdate(paramVO);
            log.info("转采购订单同步C端采购状态响应【{}】", result);
        }
        return ApiResult.ok();
    }

    /**
     * Collects county, city and province codes of the orders and fetches their area records in one
     * call. Returns null when no order has any code; on duplicate codes the first record is kept.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalSoDO> respList) {
        // 获取省市区名称
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalSoDO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalSoDO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalSoDO::getRecvCounty).distinct().collect(Collectors.toList());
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
        // 获取省市区信息
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * Prefixes the detail address with the area text from findCityCode and a space. Example: area
     * text "XY" and detail "No.5" give "XY No.5".
     */
    private void addrJoin(SalSoDO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
    }

    /**
     * Hutool Assert throws IllegalArgumentException on the first failed check, before any data is
     * read: the request, non-empty line ids, warehouse, address, contact name, contact phone and
     * transport type must be present.
     */
    private void checkForCreatePurVOByPreSell(SalPreSellCreatePurVO param) {
        Assert.notNull(param, "转采购单入参不能为空");
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList, "转采购单的明细id参数不能为空");
        Assert.notNull(param.getWhId(), "转采购单收货仓库不能为空");
        Assert.notBlank(param.getRecvAddr(), "转采购单收货地址不能为空");
        Assert.notBlank(param.getWhContactName(), "转采购单联系人不能为空");
        Assert.notBlank(param.getWhContactTel(), "转采购单联系人电话不能为空");
        Assert.notBlank(param.getTransType(), "转采购单运输方式不能为空");
    }
}

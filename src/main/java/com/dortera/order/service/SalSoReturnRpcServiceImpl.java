/*
 * Serves remote calls for B-side return orders, which are kept in the same header and line tables
 * as the sales orders they point at through relateDocNo, relateDocId and relateDocDid. The query
 * methods read return rows through SalSoRepoProc, page them in memory, and add code names, the
 * receiver address from the linked sales order, area names and logistics numbers. The write
 * methods create and update return orders, move returnedQty and cancellingQty on the linked sales
 * lines, and recompute the after-sales return status of the sales lines and header.
 * toBRSOOrderSave must create a return before toBsave or the rejection methods can find it by doc
 * no. The class holds no mutable state of its own; each call works only on the entities it loads.
 */
package com.dortera.order.service;

import static com.dortera.order.service.SalDoReturnServiceImpl.findCityCode;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.el.coordinator.core.common.utils.BeanCopyUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.vo.param.CancelPartVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.dto.query.SalSoReturnQueryDTO;
import com.dortera.order.dto.resp.SalSoDetailReturnRespDTO;
import com.dortera.order.dto.resp.SalSoItemReturnRespDTO;
import com.dortera.order.dto.resp.SalSoReturnRespDTO;
import com.dortera.order.dto.save.SalSoInvSaveDTO;
import com.dortera.order.dto.save.SalSoPriceSaveDTO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.dto.save.ToBGetSalRSoIdDTO;
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.dto.save.ToBSalSoDSaveDTO;
import com.dortera.order.dto.save.ToBUpdateSalRSoDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.save.BipOrderBackRpcDto;
import com.dortera.sale.service.BipOrderBackRpcService;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 一件代退查询服务
 */
@DubboService
@RequiredArgsConstructor
@Slf4j
public class SalSoReturnRpcServiceImpl extends BaseServiceImpl
        implements SalSoReturnRpcService {

    /**
     * Return orders and sales orders share this repository, so the same findByDocNo serves both
     * the return header and its linked sales order.
     */
    private final SalSoRepo salSoRepo;
    private final SalDoRepo salDoRepo;
    /**
     * Custom queries: the return list and detail queries, the sales order lookup by condition, and
     * updateStatusById, which the write methods use to set document statuses.
     */
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final SalDoDRepo salDoDRepo;
    /**
     * Logistics rows for a return, read in the detail view and skipped when their delete flag is
     * 1.
     */
    private final SalLogislogRepo salLogislogRepo;
    /**
     * Resolves province, city and county codes into area records, which findCityCode turns into
     * readable address prefixes.
     */
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    /**
     * Supplies code-to-name maps, used in queryList for the return type and second document type.
     */
    private final UdcService udcService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final SalSceneService salSceneService;
    private final RmiItemService rmiItemService;
    private final RmiPurService rmiPurService;
    private final SalLinetypeService salLinetypeService;
    private final RmiInvStkService rmiInvStkService;
    private final SalSoPriceService salSoPriceService;
    private final SalSoInvService salSoInvService;
    private final SalSoReceiptService salSoReceiptService;
    /**
     * Called from toBsave for type-20 returns that reach status WK.
     */
    private final SalDoReturnService salDoReturnService;

    /**
     * Used only on the type-30 path of toBRSOOrderSave, where cancelPartQty applies each cancelled
     * quantity to a sales line.
     */
    private final ToBSalSoServiceImpl toBSalSoService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    /**
     * Receives the new document status of each updated return from toBsave; the call runs
     * asynchronously and its failures are only logged.
     */
    @DubboReference
    private BipOrderBackRpcService bipOrderBackRpcService;

    /**
     * Returns one page of returns for a supplier. When the request has no order-side filters, the
     * return rows are read straight away and the linked sales orders are fetched only for the rows
     * on the page. When any of those filters is set, matching sales orders are found first and
     * their ids narrow the return query. Rows are then deduplicated, sorted, sliced and enriched.
     */
    @Override
    public ApiResult<PagingVO<SalSoReturnRespDTO>> queryList(SalSoReturnQueryDTO searchParam) {
        long sTime = System.currentTimeMillis();
        log.info("一件代退查询入参：【" + searchParam + "】");
        // The supplier id is required on both paths, so a missing one fails before any query runs.
        if (Objects.isNull(searchParam.getSuppId())){
            log.error("传入的供应商id为null，请联系管理员配置！");
            throw new BusinessException(ApiCode.FAIL, "传入的供应商id为null，请联系管理员配置！");
        }

        // salSoDOS stays null on the unfiltered path, and that null is tested later to decide
        // whether sales orders still have to be loaded for the page.
        List<SalSoReturnRespDTO> respDTOS = Lists.newArrayList();
        List<SalSoReturnRespDTO> salSoDOS =null;

        //说明没有查询这些字段
        if(StringUtils.isEmpty(searchParam.getCreateTimeOrderStart()) && StringUtils.isEmpty(searchParam.getCreateTimeOrderEnd())
                && StringUtils.isEmpty(searchParam.getRecvContactName()) && StringUtils.isEmpty(searchParam.getRecvContactTel())){
            // With no order create-time range and no receiver name or phone, the filters apply
            // only to the return itself, so the return query runs directly.
            respDTOS = returnInfo(searchParam);
        }else {
            // The order-side filters live on the sales order, so those orders are found first and
            // their distinct ids are put into relateDocIds to narrow the return query. If no order
            // matches, respDTOS stays empty and the empty page below is returned.
            salSoDOS = salSoRepoProc.querySoByCondition(searchParam);
            if (CollUtil.isNotEmpty(salSoDOS)){
                List<Long> soIds = salSoDOS.stream().map(SalSoReturnRespDTO::getId).distinct().collect(Collectors.toList());
                searchParam.setRelateDocIds(soIds);
                respDTOS = returnInfo(searchParam);
            }
        }

        // An empty result returns total 0 at once, which also keeps the later code from building
        // maps over a null salSoDOS.
        if (CollUtil.isEmpty(respDTOS)){
            return ApiResult.ok(PagingVO.builder().total(0L).records(respDTOS).build());
        }

        //重复的去掉
        List<SalSoReturnRespDTO> respDTOList = respDTOS.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalSoReturnRespDTO::getId))), ArrayList::new));
        //按照创建时间倒序排序
        List<SalSoReturnRespDTO> sortList = respDTOList.stream().sorted(Comparator.comparing(SalSoReturnRespDTO::getCreateTime, Comparator.reverseOrder())).collect(Collectors.toList());

        //手动实现分页处理
        //分页，页码，条数
        Integer current = searchParam.getCurrent();
        // Before slicing, rows are deduplicated by id, keeping the first row per id, because the
        // query can return one row per logistics record, and are then sorted newest first by
        // create time. current and size are unboxed in the arithmetic below, so both must be
        // non-null.
        Integer size = searchParam.getSize();
        // Zero-based page index: start = current * size, so current=0, size=10 gives rows 0..9 and
        // current=2 gives rows 20..29. If start is beyond the list, the page is empty.
        int start = Math.min(current*size, sortList.size());
        // end is clipped to the list size. With 25 rows and size 10, page 2 runs from 20 to 30,
        // clipped to 25, giving five rows; page 3 has start = min(30, 25) = 25 and end 25, so it
        // is empty.
        int end = start + size;
        if(end>sortList.size()){
            end = sortList.size();
        }
        List<SalSoReturnRespDTO> respList = Lists.newArrayList();
        respList.addAll(sortList.subList(start,end));

        // Only the rows on this page are looked up, so at most size sales orders are read.
        // searchParam is reused and its relateDocIds is overwritten.
        if (null==salSoDOS){
            List<Long> idList = respList.stream().map(dto -> dto.getRelateDocId()).collect(Collectors.toList());
            searchParam.setRelateDocIds(idList);
            salSoDOS = salSoRepoProc.querySoByCondition(searchParam);
        }

        // A null map leaves the matching name unset rather than failing. A code missing from the
        // map gives a null name.
        Map<String, String> returnTypeUDC = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");
        Map<String, String> docType2UDC = udcService.getCodeMap("SAL", "SO_TYPE2");

        // Sales orders are keyed by doc no, and each return row finds its order by relateDocNo.
        // When two orders share a doc no, the first one is kept.
        Map<String, SalSoReturnRespDTO> doMap = salSoDOS.stream().collect(Collectors.toMap(d -> d.getDocNo(), k -> k, (v1, v2) -> v1));
        // findAreaNameList returns null when no order has any area code, which is why the address
        // join below checks the map first.
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(salSoDOS);
        // The full list from before deduplication is passed to logisJoin, so it still sees every
        // logistics row of a return, including rows that the dedup step dropped.
        List<SalSoReturnRespDTO> finalRespDTOS = respDTOS;
        respList.forEach(resp -> {
            if (Objects.nonNull(returnTypeUDC)){
                resp.setReturnTypeName(returnTypeUDC.get(resp.getReturnType()));
            }
            if (Objects.nonNull(docType2UDC)){
                resp.setDocType2Name(docType2UDC.get(resp.getDocType2()));
            }
            SalSoReturnRespDTO soDO = doMap.get(resp.getRelateDocNo());
            if (Objects.nonNull(soDO)){
                resp.setRecvCountry(soDO.getRecvCountry());
                resp.setRecvProvince(soDO.getRecvProvince());
                resp.setRecvCity(soDO.getRecvCity());
                resp.setRecvCounty(soDO.getRecvCounty());
                resp.setRecvDetailaddr(soDO.getRecvDetailaddr());

                resp.setRecvContactName(soDO.getRecvContactName());
                resp.setRecvContactTel(soDO.getRecvContactTel());
                // With a null detail argument, addrJoin takes the list-row branch and puts the
                // area names in front of the detail address.
                if (CollUtil.isNotEmpty(areaMap)){
                    addrJoin(resp,null,areaMap);
                }
                // createTimeOrder comes from the sales order's create time; sorting used the
                // return's createTime.
                resp.setCreateTimeOrder(soDO.getCreateTime());
            }

            // Runs for every row on the page, whether or not a sales order was found.
            logisJoin(resp, finalRespDTOS);
        });


        // total counts all deduplicated rows across every page, not just this page. For example,
        // 25 rows with size 10 report a total of 25.
        Long total=0L;
        if (CollUtil.isNotEmpty(sortList)){
            total=Integer.valueOf(""+sortList.size()).longValue();
        }
        PagingVO<SalSoReturnRespDTO> build = PagingVO.builder().total(total).records(respList).build();

        long eTime = System.currentTimeMillis();
        // Integer division by 1000 gives whole seconds, so any call under one second logs 0.
        log.info("接口查询耗时【" + (eTime - sTime) / 1000 + "秒】");

        return ApiResult.ok(build);
    }

    /**
     * Builds one lookup for all county, city and province codes found on the orders, each list
     * made distinct on its own. A code that appears at two levels is sent twice. The method
     * returns null when there are no codes and otherwise maps each area code to its record.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalSoReturnRespDTO> respList) {
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalSoReturnRespDTO::getRecvCounty).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalSoReturnRespDTO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalSoReturnRespDTO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)){
            codeList.addAll(countyList);
        }
        if (CollUtil.isNotEmpty(cityList)){
            codeList.addAll(cityList);
        }
        if (CollUtil.isNotEmpty(provinceList)){
            codeList.addAll(provinceList);
        }
        // null, not an empty map, is returned here, and callers test it with CollUtil.isNotEmpty.
        if (CollUtil.isEmpty(codeList)){return null;}
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder()
                .areaCodes(codeList)
                .build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        // The merge function keeps the first record when one area code comes back more than once;
        // without it toMap would throw IllegalStateException.
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * The rows come from the return lines filtered by supplier. qtyJoin then adds the ordered and
     * shipped quantities from the sales line each row points to.
     */
    @Override
    public ApiResult<List<SalSoItemReturnRespDTO>> queryItemByDocNo(String docNo, Long suppId) {
        List<SalSoItemReturnRespDTO> salSoItemReturnRespDTOS = salSoRepoProc.queryItemInfoByDocNo(docNo,suppId);
        // Rows whose linked sales line is not found keep their order and shipped quantities unset.
        qtyJoin(salSoItemReturnRespDTOS);
        return ApiResult.ok(salSoItemReturnRespDTOS);
    }

    /**
     * Builds one return's detail: header fields from the return, receiver data and order time from
     * the linked sales order, a joined logistics string, and the supplier's item lines with
     * quantities. suppId filters only the item lines, not the header.
     */
    @Override
    public ApiResult<SalSoDetailReturnRespDTO> querySalSoDetailByDocNo(String docNo, Long suppId) {
        SalSoDetailReturnRespDTO salSoDetailReturnRespDTO=salSoRepoProc.querySalSoDetailByDocNo(docNo);

        // An unknown doc no returns success with no data rather than an error.
        if (null==salSoDetailReturnRespDTO){
            return ApiResult.ok();
        }

        //根据销售单号（relateDocNo）查询销售单表
        if (!StringUtils.isEmpty(salSoDetailReturnRespDTO.getRelateDocNo())){
            // The linked sales order is read by doc no and its fields are used directly, so a
            // relateDocNo that is set but does not match any order throws.
            SalSoDO soDO =salSoRepo.findByDocNo(salSoDetailReturnRespDTO.getRelateDocNo());
            salSoDetailReturnRespDTO.setCreateTimeOrder(soDO.getCreateTime());
            // The receiver name and phone come from the sales order's customer contact fields, not
            // from its receiver fields.
            salSoDetailReturnRespDTO.setRecvContactName(soDO.getCustContactName());
            salSoDetailReturnRespDTO.setRecvContactTel(soDO.getCustContactTel());
            salSoDetailReturnRespDTO.setRecvCountry(soDO.getRecvCountry());
            salSoDetailReturnRespDTO.setRecvProvince(soDO.getRecvProvince());
            salSoDetailReturnRespDTO.setRecvCity(soDO.getRecvCity());
            salSoDetailReturnRespDTO.setRecvCounty(soDO.getRecvCounty());
            salSoDetailReturnRespDTO.setRecvDetailaddr(soDO.getRecvDetailaddr());
            // The area lookup runs only on this branch, so a return without a relateDocNo keeps
            // its detail address unchanged.
            Map<String, ComCityCodeRpcDTO> areaMap = findAreaName(salSoDetailReturnRespDTO);
            if (CollUtil.isNotEmpty(areaMap)){
                addrJoin(null,salSoDetailReturnRespDTO,areaMap);
            }

        }

        //物流信息
        List<SalLogislogDO> logisDOS = salLogislogRepo.findBySoIdAndDeleteFlagNot(salSoDetailReturnRespDTO.getId(), 1);
        // Each logistics row adds "carrier:number;". With rows (A, 111) and (B, 222) the buffer
        // becomes "A:111;B:222;", and the last character is then cut, giving "A:111;B:222".
        if (CollUtil.isNotEmpty(logisDOS)){
            StringBuffer sbLogis=new StringBuffer();
            logisDOS.forEach(logis->sbLogis.append(logis.getLogisCarrierName()).append(":").append(logis.getLogisDocNo()).append(";"));
            // Rows are appended in the order the repository returns them, and duplicates are kept,
            // unlike in logisJoin.
            if (null!=sbLogis && sbLogis.length()>1){
                salSoDetailReturnRespDTO.setLogisDocNo(sbLogis.substring(0,sbLogis.length()-1));
            }
        }
        // The item list is read by the return's id, not by doc no as in queryItemByDocNo, and is
        // then filtered by supplier.
        Long masId = salSoDetailReturnRespDTO.getId();
        List<SalSoItemReturnRespDTO> salSoItemReturnRespDTOS = salSoRepoProc.queryItemListByMasId(masId,suppId);
        qtyJoin(salSoItemReturnRespDTOS);
        salSoDetailReturnRespDTO.setSalSoItemReturnRespDTOS(salSoItemReturnRespDTOS);
        return ApiResult.ok(salSoDetailReturnRespDTO);
    }


    /**
     * Creates B-side return orders in one transaction that rolls back on any exception. It checks
     * the first doc no for an earlier save, validates all entries, then loads the linked sales
     * orders, their lines and their delivery orders once. Each entry then updates the sales lines
     * by return type, takes receiver data from a warehouse, links its lines, saves its header and
     * lines, and recomputes after-sales status. The changed sales lines are saved together at the
     * end.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> toBRSOOrderSave(List<ToBRSalSoSaveDTO> toBRSalSoSaveList) {
        log.info("B端退货截单接入参数：{}", JSON.toJSONString(toBRSalSoSaveList));
        // Only the first entry's doc no is checked. If it already exists, its id is returned and
        // nothing is validated or written, so repeating a call has no effect.
        String docNo = toBRSalSoSaveList.get(0).getDocNo();
        SalSoDO checkDo = salSoRepo.findByDocNo(docNo);
        if (Objects.nonNull(checkDo))
        {
            return ApiResult.ok(checkDo.getId());
        }
        //参数校验
        toBRSOAudit(toBRSalSoSaveList);

        List<String> relateDocNoList = toBRSalSoSaveList.stream().map(ToBRSalSoSaveDTO::getRelateDocNo).distinct().collect(Collectors.toList());
        /*查询所关联的销售单*/
        List<SalSoDO> salSoDOS = salSoRepo.findByDocNoIn(relateDocNoList);
        log.info("B端退货订单{}关联销售单{}", toBRSalSoSaveList.get(0).getDocNo(),JSON.toJSONString(salSoDOS));
        // These ids limit the sales lines and delivery orders loaded below to orders linked by
        // this request.
        List<Long> ids = salSoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(ids);
        log.info("B端退货订单{}关联销售单明细{}", toBRSalSoSaveList.get(0).getDocNo(),JSON.toJSONString(salSoDDOS));
        //发货单
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocIdIn(ids);
        List<Long> salDoIds = salDoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        //发货明细
        List<SalDoDDO> salDoDDOS = salDoDRepo.findByMasIdIn(salDoIds);
        // Collects the sales lines whose returnedQty changed on the type 10 and 20 path; they are
        // saved only once, after every entry has been processed.
        List<SalSoDDO> salSoDDOS1 = new ArrayList<SalSoDDO>();
        List<SalSoDDO> salSoDDOS2 = new ArrayList<SalSoDDO>();
        StringBuilder errMessage = new StringBuilder();
        StringBuilder interceptOrderFlag = new StringBuilder();
        // Starts at 1 and is set to 0 only when errMessage has content; that value is what a
        // successful call returns.
        Long interceptStatus = 1L;
        // Any BusinessException in this loop stops the remaining entries and, through the
        // transaction, undoes the saves already made for earlier entries.
        toBRSalSoSaveList.stream().forEach(toBRSalSoSave -> {
            // Only return types 10, 20 and 30 are handled. Any other value, or an empty one, goes
            // to the else branch and throws.
            if (!ObjectUtils.isEmpty(toBRSalSoSave.getReturnType()) && ("10".equals(toBRSalSoSave.getReturnType())
                    || "20".equals(toBRSalSoSave.getReturnType()) || "30".equals(toBRSalSoSave.getReturnType()))) {
                List<ToBSalSoDSaveDTO> salSoDSaveVOList = toBRSalSoSave.getSalSoDSaveDTOList();
                // Checked again here, although toBRSOAudit already required a non-empty line list,
                // because the lines are used at once below.
                if (CollUtil.isEmpty(salSoDSaveVOList)) {
                    throw new BusinessException("该退货订单明细数据为空，请检查" + toBRSalSoSave.getDocNo());
                }

                // Each entry is tied to the sales order whose doc no matches its related doc no.
                Optional<SalSoDO> first = salSoDOS.stream().filter(so -> Objects.equals(so.getDocNo(), toBRSalSoSave.getRelateDocNo())).findFirst();
                // The entry's relateDocNo must match one of the orders loaded above, or the entry
                // fails.
                if (!first.isPresent())
                {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toBRSalSoSave.getDocNo());
                }
                SalSoDO salSoDOVO = first.get();

                if (ObjectUtils.isEmpty(salSoDOVO)) {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toBRSalSoSave.getDocNo());
                }

                //设置所关联的销售单id
                toBRSalSoSave.setRelateDocId(salSoDOVO.getId());
                // Only the lines of this entry's own sales order are matched. Those lines are the
                // shared entities, so every change to them is seen by later entries too.
                List<SalSoDDO> salSoDDOList = salSoDDOS.stream()
                .filter(salSoDDO -> salSoDDO.getMasId().equals(toBRSalSoSave.getRelateDocId()))
                .collect(Collectors.toList());

                //正常B端退货
                if ("10".equals(toBRSalSoSave.getReturnType()) || "20".equals(toBRSalSoSave.getReturnType())){
                    // Lines are paired by outer line number. Each pair changes the sales line's
                    // returnedQty, and the line is queued for the final save; a sales line matched
                    // by two return lines is queued twice.
                    salSoDSaveVOList.stream()
                            .forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                                if (salSoDDO1.getOuterLineno()
                                        .equals(salSoDDO.getOuterLineno())) {
                                    // A first return must not exceed the line qty, and it sets
                                    // returnedQty to the returned qty. BigDecimal.equals also
                                    // compares scale, so a stored 0.00 goes to the else branch,
                                    // which adds to it and gives the same result.
                                    if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO))
                                    {
                                        if (!(salSoDDO1.getQty().doubleValue() >= salSoDDO.getQty().doubleValue())) {
                                            throw new BusinessException("该退货单商品明细退货数量大于关 联销售订单明细退货数量，请检查" + salSoDOVO.getDocNo());
                                        }
                                        salSoDDO1
                                                .setReturnedQty(salSoDDO.getQty());
                                        salSoDDOS1.add(salSoDDO1);
                                    }else {
                                        // The returns together must stay within qty. For example,
                                        // with qty 5 and 2 already returned, returning 3 gives 5
                                        // and passes, while returning 4 gives 6 and throws.
                                        if (salSoDDO1.getQty().compareTo(salSoDDO1.getReturnedQty().add(salSoDDO.getQty())) < 0)
                                        {
                                            throw new BusinessException("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + salSoDOVO.getDocNo());
                                        }
                                        salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().add(salSoDDO.getQty()));
                                        salSoDDOS1.add(salSoDDO1);
                                    }
                                }
                            }));
                }
                // Type 30 cancels quantities instead of recording returns, so returnedQty is left
                // unchanged on this path.
                if ("30".equals(toBRSalSoSave.getReturnType())) {
                    log.info("取消订单更新入参:{}", JSON.toJSONString(toBRSalSoSave));
                    // One CancelPartVO is reused: for each matching line its line id and qty are
                    // overwritten before cancelPartQty is called.
                    CancelPartVO cancelPartVO = new CancelPartVO();
                    salSoDSaveVOList.stream()
                            .forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO2 -> {
                                log.info("销售明细{}", JSON.toJSONString(salSoDDO2));
                                if (salSoDDO2.getOuterLineno().equals(salSoDDO.getOuterLineno())) {
                                    log.info("修改退货单{}关联销售明细{}", toBRSalSoSave.getDocNo(), JSON.toJSONString(salSoDDO2));

                                    cancelPartVO.setSalsoDid(salSoDDO2.getId());
                                    cancelPartVO.setCancelQty(salSoDDO.getQty());
                                    log.info("退货单{}修改取消配货数量入参:{}", toBRSalSoSave.getDocNo(), JSON.toJSONString(cancelPartVO));
                                    // Called once for each pair with the same outer line number,
                                    // one call after another inside this transaction.
                                    toBSalSoService.cancelPartQty(cancelPartVO);
                                }
                            }));

                    // The order and its lines are read again after the cancellations, so the close
                    // checks below use what the repository returns now, not the lists loaded at
                    // the start.
                    SalSoDO salSoDO = salSoRepo.findByDocNo(toBRSalSoSave.getRelateDocNo());
                    List<SalSoDDO> salSoDDOS21 = salSoDRepo.findByMasId(salSoDO.getId());
                    salSoDSaveVOList.stream().forEach(salSoRDDO -> salSoDDOS21.stream().forEach(salSoDDO -> {
                        log.info("销售明细2{}", JSON.toJSONString(salSoDDO));
                        // A line is closed when its cancelQty equals its qty. Both are compared as
                        // doubles, so scale is ignored; for example 3.00 and 3 count as equal.
                        if (salSoDDO.getOuterLineno().equals(salSoRDDO.getOuterLineno())
                                && salSoDDO.getCancelQty().doubleValue()
                                == salSoDDO.getQty().doubleValue()) {
                            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
                            salSoDDO.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_99.getValueCode());
                        }
                    }));
                    // The order is closed only when no line is left with a status other than "C";
                    // lines closed in earlier calls count as well.
                    List<SalSoDDO> salSoDDOList2 = salSoDDOS21.stream()
                            .filter(salSoDDO -> !"C".equals(salSoDDO.getLineStatus()))
                            .collect(Collectors.toList());
                    //判断是否全部取消
                    if (ObjectUtils.isEmpty(salSoDDOList2)) {
                        salSoDO.setCancelTime(LocalDateTime.now());
                        salSoDO.setCancelReason(UdcEnum.SAL_SO_CLOSE_REASON_PAYANDCLOSE.getValueCode());
                        CurrentUserDTO currentUserDTO = UserService.currentUser();
                        // Without a logged-in user, the cancel user id is 0.
                        long userId = Objects.isNull(currentUserDTO)?0L:currentUserDTO.getUserId();
                        salSoDO.setCancelUserId(userId);
                        salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode());
                    }
                }


                // These warehouse ids come from the delivery orders of all linked sales orders, so
                // with several entries each one sees the same warehouse list.
                List<Long> whIds = salDoDOS.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                log.info("退货订单{}仓库Id信息:{}", toBRSalSoSave.getDocNo(), whIds);
                //设置退货单收货人信息
                //获取仓库信息

                List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
                // The remote call is skipped when there are no warehouse ids, and the entry then
                // keeps the contact and address it was sent with.
                if (!CollectionUtils.isEmpty(whIds)){
                    ApiResult<List<InvWhRpcDTO>> invWhRespVOSApiResult =
                    rmiInvStkService.getWhListByIds(whIds);
                     invWhRespVOS = invWhRespVOSApiResult.getData();
                }

                // Only the first warehouse returned supplies the contact and address, and they
                // replace the customer and receiver fields from the request.
                if (!CollUtil.isEmpty(invWhRespVOS)) {
                    InvWhRpcDTO invWhRpcDTO = invWhRespVOS.get(0);
                    log.info("退货订单{}查询仓库信息:{}", toBRSalSoSave.getDocNo(), JSON.toJSONString(invWhRpcDTO));

                    // The warehouse contact is written into the customer contact fields; the
                    // receiver contact fields are then copied from them below.
                    toBRSalSoSave.setCustContactName(invWhRpcDTO.getContPerson());
                    toBRSalSoSave.setCustContactTel(invWhRpcDTO.getTel());
                    toBRSalSoSave.setRecvCountry(invWhRpcDTO.getCountry());
                    toBRSalSoSave.setRecvProvince(invWhRpcDTO.getProvince());
                    toBRSalSoSave.setRecvCity(invWhRpcDTO.getCity());
                    toBRSalSoSave.setRecvCounty(invWhRpcDTO.getCounty());
                    toBRSalSoSave.setRecvDetailaddr(invWhRpcDTO.getDetailaddr());
                }


                //设置所关联的销售单信息
                toBRSalSoSave.setRelateDocId(salSoDOVO.getId());
                toBRSalSoSave.setRelateDocNo(salSoDOVO.getDocNo());
                toBRSalSoSave.setRelateDocCls(salSoDOVO.getDocCls());
                toBRSalSoSave.setRelateDocType(salSoDOVO.getDocType());
                // The receiver phone and name are copied from the customer contact, which holds
                // the warehouse contact when a warehouse was found and the caller's values
                // otherwise.
                toBRSalSoSave.setRecvContactTel(toBRSalSoSave.getCustContactTel());
                toBRSalSoSave.setRecvContactName(toBRSalSoSave.getCustContactName());

                //按关联明细id设置所关联的销售单明细信息
                salSoDSaveVOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                    // First pass: a return line whose relateDocDid equals a sales line's
                    // relateDocDid is pointed at that sales line, and its relateDocDid is
                    // overwritten with the sales line's own id.
                    if (!StringUtils.isEmpty(salSoDDO1.getRelateDocDid()) && salSoDDO1.getRelateDocDid()
                            .equals(salSoDDO.getRelateDocDid())) {
                        salSoDDO.setRelateDocDid(salSoDDO1.getId());
                        salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                        salSoDDO.setRelateDocId(salSoDOVO.getId());
                        salSoDDO.setRelateDocNo(salSoDOVO.getDocNo());
                    }
                }));

                //按外部行号设置所关联的销售单明细信息
                salSoDSaveVOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                    //赋值关联销售信息
                    if (salSoDDO1.getOuterLineno()
                            .equals(salSoDDO.getOuterLineno())) {
                        // Second pass, by outer line number. It runs after the first pass and
                        // overwrites the links of any line it matches, so the outer line number
                        // decides the link when both passes match.
                        salSoDDO.setRelateDocDid(salSoDDO1.getId());
                        salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                        salSoDDO.setRelateDocId(salSoDOVO.getId());
                        salSoDDO.setRelateDocNo(salSoDOVO.getDocNo());
                    }
                }));
                // The log shows the sales lines after the returnedQty changes above.
                log.info("B端退货关联销售订单明细{}", JSON.toJSONString(salSoDDOList));


                //B端 退货订单
                SalSoDO toBSalSoDO = SalSoConvert.INSTANCE.ToBRcreatParamToDo(toBRSalSoSave);
                log.info("B段退货订单保存{}", JSON.toJSONString(toBSalSoDO));
                // The second document type is fixed to "B", and the secondary user, bu and ou ids
                // are copied from the agent, bu and ou on the converted header.
                toBSalSoDO.setDocType2("B");
                toBSalSoDO.setSecUserId(toBSalSoDO.getAgentEmpId());
                toBSalSoDO.setSecBuId(toBSalSoDO.getBuId());
                toBSalSoDO.setSecOuId(toBSalSoDO.getOuId());

                // The bu name is looked up only when a buId is set, and only a result whose id
                // matches that buId is used.
                if (!ObjectUtils.isEmpty(toBRSalSoSave.getBuId())) {
                    List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(
                            OrgBuRpcDtoParam.builder()
                                    .buIds(Collections.singletonList(toBRSalSoSave.getBuId()))
                                    .build());
                    Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream()
                            .filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(toBRSalSoSave.getBuId()))
                            .findFirst();
                    if (orgBuRpcDTOOptional.isPresent()) {
                        toBSalSoDO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                    }
                }
                // The create time is set to now, replacing the createTime the caller sent, which
                // toBRSOAudit required to be present.
                toBSalSoDO.setCreateTime(LocalDateTime.now());
                // The header is saved first so its generated id can be used as masId on the lines.
                Long toBSalSoDOId = salSoRepo.save(toBSalSoDO).getId();

                //B端 退货订单明细
                List<ToBSalSoDSaveDTO> salSoDSaveDTOList = toBRSalSoSave.getSalSoDSaveDTOList();
                // Each line gets its warehouse from the first delivery line whose relateDocDid
                // equals the line's relateDocDid, which by now holds a sales line id. A warehouse
                // id that is null or 0 is skipped.
                if (CollUtil.isNotEmpty(salSoDSaveDTOList)) {
                    salSoDSaveDTOList.stream().forEach(toBSalSoDSaveDTO -> {
                        // One repository query and possibly one remote call are made for each
                        // line.
                        List<SalDoDDO> SalDoDDOList = salDoDRepo.findByRelateDocDid(toBSalSoDSaveDTO.getRelateDocDid());
                        log.info("B端退货订单{}查询仓库信息入参:{}", toBRSalSoSave.getDocNo(), JSON.toJSONString(SalDoDDOList));
                        if (!CollUtil.isEmpty(SalDoDDOList)) {
                            SalDoDDO salDoDDO = SalDoDDOList.get(0);
                            if (Objects.nonNull(salDoDDO.getWhId()) && salDoDDO.getWhId().intValue()!=0) {
                                log.info("B端退货订单{}查询仓库信息入参:{}", toBRSalSoSave.getDocNo(), salDoDDO.getWhId());
                                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salDoDDO.getWhId());
                                if (CollUtil.isNotEmpty(wh)) {
                                    InvWhRpcDTO whRpc = wh.get(0);
                                    toBSalSoDSaveDTO.setWhName(whRpc.getWhName());
                                    toBSalSoDSaveDTO.setWhId(whRpc.getId());
                                }
                            }
                        }
                    });

                    // Saves the lines with their price, invoice and receipt rows. Both lists
                    // passed here are read through getSalSoDSaveDTOList of the same entry.
                    saveToCRSODDo(salSoDSaveVOList, toBSalSoDOId, toBRSalSoSave);
               }

                // Read from the saved entity, so it holds the id that the repository assigned.
                Long toCRSOOrderId = toBSalSoDO.getId();
                toBRSalSoSave.setId(toCRSOOrderId);

                // Only the first request line gets the new masId; the saved lines already got
                // theirs in saveToCRSODDo.
                ToBSalSoDSaveDTO toBSalSoDSaveDTO = salSoDSaveVOList.get(0);
                toBSalSoDSaveDTO.setMasId(toCRSOOrderId);

                //退货售后状态返写销售单
                judgeAfterStates(salSoDOVO, salSoDDOList, toBRSalSoSave);
                //已完成时更新关联单据状态
                if ("DONE".equals(toBRSalSoSave.getDocStatus())){
                    // When the return arrives already DONE, the CL code is written to the linked
                    // sales order through updateStatusById.
                    String relateDocNo = toBRSalSoSave.getRelateDocNo();
                    SalSoDO byDocNo = salSoRepo.findByDocNo(relateDocNo);
                    salSoRepoProc.updateStatusById(byDocNo.getId(),UdcEnum.SAL_RSO_STATUS_CL.getValueCode());

                }

        }else {
                // Unsupported or empty return types stop the whole request, so entries that came
                // before are rolled back with it.
                throw new BusinessException("该订单的退货方式为空或者不匹配，请检查" + toBRSalSoSave.getReturnType());
            }
        });

        // With both builders empty, the queued sales lines are saved and interceptStatus 1 is
        // returned.
        if (!ObjectUtils.isEmpty(errMessage)) {
            interceptStatus = 0L;
            return ApiResult.ok(interceptStatus);
        }
        if (!ObjectUtils.isEmpty(interceptOrderFlag)) {
            return ApiResult.ok(interceptStatus);
        }


        //退货订单更新销售订单明细
        log.info("B端退货订单{}更新销售订单明细{}", toBRSalSoSaveList.get(0).getDocNo(), JSON.toJSONString(salSoDDOS1));
        // The returnedQty changes from every entry are saved here, after the whole loop, so none
        // of them is written if a later entry throws.
        salSoDRepo.saveAll(salSoDDOS1);
        return ApiResult.ok(interceptStatus);
    }

    /**
     * Applies later updates to returns that already exist. For each entry it may reverse returned
     * quantities, then recomputes the after-sales status of each sales line and of the order, and
     * sends the new status to bipOrderBackRpcService. It then overwrites the return's amounts and
     * statuses, adds lines that are new, merges line fields, and attaches price, invoice and
     * receipt rows.
     */
    @Override
    public ApiResult<Long> toBsave(List<ToBRSalSoSaveDTO> creatParams) {
        log.info("B端退货订单更新接口1,入参{}",JSON.toJSONString(creatParams));
        creatParams.stream().forEach(toBRSalSoSaveVO -> {
            String docNo1 = toBRSalSoSaveVO.getDocNo();
            // An update needs the return created earlier by toBRSOOrderSave; an unknown doc no
            // throws before anything changes for that entry.
            SalSoDO salSoRDO1 = salSoRepo.findByDocNo(docNo1);
            if (Objects.isNull(salSoRDO1)) {
                throw new BusinessException("退货订单更新时，未找到首次传入的退货订单:" + docNo1);
            }
            // The linked order is read by relateDocNo and used directly, so that doc no must
            // exist.
            SalSoDO salSoDO = salSoRepo.findByDocNo(toBRSalSoSaveVO.getRelateDocNo());
            List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoDO.getId());

            List<ToBSalSoDSaveDTO> salSoDSaveVOList = toBRSalSoSaveVO.getSalSoDSaveDTOList();
            if (CollUtil.isEmpty(salSoDSaveVOList)) {
                throw new BusinessException("该退货订单明细数据为空，请检查" + toBRSalSoSaveVO.getDocNo());
            }

            // The stored return lines, not the request lines, give the quantities to reverse when
            // the status is CL.
            List<SalSoDDO> salSoRDDOList = salSoDRepo.findByMasId(salSoRDO1.getId());
            List<SalSoDDO> salSoDDOS1 = new ArrayList<SalSoDDO>();

            // Status CL takes each stored return line's qty back off the matching sales line,
            // paired by outer line number. For example, returned 5 and return qty 2 leave 3.
            if ("CL".equals(toBRSalSoSaveVO.getDocStatus())) {
                salSoRDDOList.stream().forEach(salSoDDO -> salSoDDOS.stream().forEach(salSoDDO1 -> {
                    if (salSoDDO1.getOuterLineno()
                            .equals(salSoDDO.getOuterLineno())) {
                        // equals also compares scale, so a stored 0.00 passes this check and goes
                        // on to the comparison below.
                        if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO))
                        {
                            throw new BusinessException("该销售订单明细已退货中数量为空，请检查" + salSoDDO1.getId());
                        }
                        // A sales line whose returnedQty is below the qty being taken back throws;
                        // for example, 1 returned against a return of 2 fails.
                        if (!(salSoDDO1.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue()))
                        {
                            throw new BusinessException("该销售订单的已经退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO1.getId());
                        }
                        log.info("退货单{}回写销售单已经取消数量{}", toBRSalSoSaveVO.getDocNo(), JSON.toJSONString(salSoDDO1));
                        salSoDDO1
                                .setReturnedQty(salSoDDO1.getReturnedQty().subtract(salSoDDO.getQty()));
                        salSoDDOS1.add(salSoDDO1);
                    }
                }));
            }
            // The reversed lines are saved at once. The status pass below works on the same entity
            // objects and saves them again.
            if (!CollectionUtils.isEmpty(salSoDDOS1)){
                salSoDRepo.saveAll(salSoDDOS1);
            }
            log.info("售后状态判断接入参数：{}",JSON.toJSONString(salSoDDOS));
            List<String> none=new ArrayList<>();
            List<String> partRefunding=new ArrayList<>();
            List<String> refunding=new ArrayList<>();
            List<String> partRefunded=new ArrayList<>();
            List<String> refunded=new ArrayList<>();
            // The first matching branch wins, and WH marks the return as finished. With qty 10 and
            // 10 returned, status WK gives REFUNDING and WH gives REFUNDED. With nothing returned
            // or cancelled and 3 cancelling, PART_REFUNDING is set. When returned plus cancelled
            // is more than qty, no branch matches and the line keeps its old status.
            salSoDDOS.forEach(salSoDDO -> {
                        if (salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) == 0 && salSoDDO
                            .getCancellingQty()
                            .compareTo(BigDecimal.ZERO) == 0) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && !"WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && "WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                        .getCancelQty()
                        .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                        .compareTo(BigDecimal.ZERO) == 0) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                        .getCancelQty()
                        .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                        .compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty()
                        .compareTo(salSoDDO.getQty()) < 0) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                        .getCancelQty()
                        .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                        .compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty()
                        .compareTo(salSoDDO.getQty()) == 0) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                        .compareTo(salSoDDO.getQty()) == 0 && !"WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                        .getCancelQty()
                        .compareTo(salSoDDO.getQty()) < 0 && !"WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                        .getCancelQty()
                        .compareTo(salSoDDO.getQty()) < 0 && "WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
                        } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                        .compareTo(salSoDDO.getQty()) < 0 && !"WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                        } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                        .compareTo(salSoDDO.getQty()) < 0 && "WH".equals(toBRSalSoSaveVO.getDocStatus())) {
                            salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
                        }
                    }
                    );
            // A single-line order simply takes that line's status.
            if (salSoDDOS.size() == 1) {
                salSoDDOS.stream().forEach(salSoDDO -> {
                    salSoDO.setReturnStatus(salSoDDO.getReturnStatus());
                });
            } else {
                // Lines are counted by status, and each rule below checks for an exact mix that
                // covers all lines. A mix that fits no rule, such as one REFUNDING line and one
                // REFUNDED line, leaves the order's status unchanged.
                salSoDDOS.stream().forEach(salSoDDO -> {
                    if (UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(salSoDDO.getReturnStatus())) {
                        none.add("无售后");
                    } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                        partRefunding.add("部分退款中");
                    } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                        refunding.add("退款中");
                    } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                        partRefunded.add("部分已退款");
                    } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                        refunded.add("已退款");
                    }
                });
                // Example: three lines with statuses REFUNDED, NONE, NONE fail the first three
                // rules and meet the fourth, so the order becomes PART_REFUNDED.
                if (refunded.size() > 0 && refunded.size() == salSoDDOS.size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                } else if (none.size() > 0 && none.size() == salSoDDOS.size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
                } else if (refunding.size() > 0 && refunding.size() == salSoDDOS.size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
                } else if (refunded.size() > 0 && none.size() > 0 && refunded.size() + none.size() == salSoDDOS
                .size()) {
                    // Lines with a status outside the five counted codes are not counted in any
                    // list, so no sum can reach the line count and the order keeps its previous
                    // status.
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
                } else if (refunding.size() > 0 && none.size() > 0 && refunded.size() >0 && refunding.size() + none
                .size() + refunded.size() == salSoDDOS
                .size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                } else if (refunding.size() > 0 && none.size() > 0 && refunding.size() + none.size() == salSoDDOS
                .size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                } else if (partRefunding.size() > 0 && refunding.size() > 0 && none.size()>0 && partRefunding.size() + refunding
                .size() + none.size() == salSoDDOS
                .size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                } else if (partRefunding.size() > 0 && none.size() >0 && partRefunded.size()>0 &&partRefunding.size() + none
                .size() + partRefunded.size() == salSoDDOS
                .size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                } else if (partRefunding.size() > 0 && refunded.size() >0 &&partRefunding.size() + refunded
                    .size() == salSoDDOS
                    .size()) {
                    salSoDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
                }
            }

            // The sales order and its lines are saved before the return itself is changed.
            salSoRepo.save(salSoDO);
            salSoDRepo.saveAll(salSoDDOS);

            String docNo = toBRSalSoSaveVO.getDocNo();
            // The return is read again by doc no, so the header changes below start from what is
            // stored after the sales saves.
            SalSoDO salSoRDO = salSoRepo.findByDocNo(docNo);
            if (Objects.isNull(salSoRDO)) {
                throw new BusinessException("退货订单更新时，未找到首次传入的退货订单:" + docNo);
            }

            // A list with one entry carries the doc no and the new status from the request.
            ArrayList<BipOrderBackRpcDto> bipOrderBackRpcDtoList = new ArrayList<>();
            BipOrderBackRpcDto bipOrderBackRpcDto = new BipOrderBackRpcDto();
            bipOrderBackRpcDto.setDocNo(docNo);
            bipOrderBackRpcDto.setStatus(toBRSalSoSaveVO.getDocStatus());
            bipOrderBackRpcDtoList.add(bipOrderBackRpcDto);
            if (!ObjectUtils.isEmpty(toBRSalSoSaveVO.getDocStatus())){
                // Only a non-empty status is sent. supplyAsync runs on the common ForkJoin pool,
                // and nothing waits for it, so this method can return first and a failed call is
                // only logged.
                CompletableFuture.supplyAsync(()->{
                try {
                    bipOrderBackRpcService.updateOrderBackStatus(bipOrderBackRpcDtoList);
                } catch (Exception e) {
                    log.error("同步订单状态异常{}",e.getMessage());
                }
                return 1;
                });
            }
            // Every amount and status listed there is overwritten, null values included. The
            // docStatus set here is the one tested in the final type-20 check.
            copyProperties(toBRSalSoSaveVO, salSoRDO);
            // The auto-check flag is always cleared on update.
            salSoRDO.setAutoCheckFlag(false);
            Long masId = salSoRDO.getId();

            // Return lines and sales lines are read again, so the status values saved above are
            // the ones used in this part.
            List<SalSoDDO> salSoRDDOS = salSoDRepo.findByMasId(salSoRDO.getId());
            List<SalSoDDO> salSoDDOS3 = salSoDRepo.findByMasId(salSoDO.getId());
            List<ToBSalSoDSaveDTO> details = toBRSalSoSaveVO.getSalSoDSaveDTOList();
            // Request lines whose outer line number is not among the stored return lines are
            // treated as new lines and built below.
            List<String> lineNos = salSoRDDOS.stream().map(SalSoDDO::getOuterLineno).collect(Collectors.toList());
            List<ToBSalSoDSaveDTO> diffList = details.stream().filter(d->!lineNos.contains(d.getOuterLineno())).collect(
                Collectors.toList());
            if (diffList!=null&&diffList.size()>0){
                diffList.forEach(diff->{
                    SalSoDDO soDDO = new SalSoDDO();
                    BeanCopyUtil.beanCopy(diff,soDDO);
                    // A new line is linked to the sales line with the same outer line number. new
                    // BigDecimal needs that number to be a numeric string, or it throws
                    // NumberFormatException.
                    soDDO.setMasId(salSoRDO.getId());
                    salSoDDOS3.forEach(sod->{
                        if (sod.getOuterLineno().equals(diff.getOuterLineno())){
                            //赋值关联销售信息
                            soDDO.setRelateDocDid(sod.getId());
                            soDDO.setRelateDocLineno(sod.getLineNo());
                            soDDO.setRelateDocId(salSoDO.getId());
                            soDDO.setRelateDocNo(salSoDO.getDocNo());
                            soDDO.setRelateDocCls(salSoDO.getDocCls());
                            soDDO.setRelateDocType(salSoDO.getDocType());
                            // Only new lines with a matching sales line get a lineNo and relate
                            // fields here; a line without a match is added with the values copied
                            // from the request.
                            soDDO.setLineNo(new BigDecimal(diff.getOuterLineno()));

                        }
                    });
                    // Added to the same list, so the loop below merges, saves and prices new lines
                    // just like stored ones.
                    salSoRDDOS.add(soDDO);
                });
            }

            // For each return line: copy the matching request fields, pass its return reason to
            // the linked sales line, save the line, then create price and invoice rows for its
            // outer line number.
            salSoRDDOS.stream().forEach(salSoDDO -> {

                log.info("退货单{}更新前退货订单明细{}",toBRSalSoSaveVO.getDocNo(),JSON.toJSONString(salSoDDO));
                details.forEach(detail->{
                    // A line without an outer line number never matches and keeps its stored
                    // fields.
                    if (salSoDDO.getOuterLineno()!=null && salSoDDO.getOuterLineno().equals(detail.getOuterLineno())){
                        detailCopyProperties(detail,salSoDDO);
                    }
                });
                log.info("退货单{}更新后退货订单明细{}",toBRSalSoSaveVO.getDocNo(),JSON.toJSONString(salSoDDO));

                /*
                更改关联销售订单明细的退货原因
                */
                salSoDDOS3.stream().forEach(salSoDDO1 -> {
                    // Every matched sales line is saved once for each return line that points at
                    // it.
                    if (salSoDDO.getRelateDocDid()!=null && salSoDDO1.getId()
                    .equals(salSoDDO.getRelateDocDid())) {
                        salSoDDO1.setReturnReasonCode(
                            salSoDDO
                                .getReturnReasonCode());
                        log.info("退货单{}更新关联销售订单明细{}",toBRSalSoSaveVO.getDocNo(),JSON.toJSONString(salSoDDO1));
                        salSoDRepo.save(salSoDDO1);
                    }
                });
                // The line is saved first so the price and invoice rows can carry its id (a line new to
                // this return has none yet).
                salSoDRepo.save(salSoDDO);
                // Request price rows name their line by outer line number in soDId. For example,
                // soDId 2 matches the line whose outer line number is "2", and it is then replaced
                // with that line's real id. Every price row must carry a soDId, since toString is
                // called on it.
                List<SalSoPriceSaveDTO> prices = toBRSalSoSaveVO.getSalSoPriceSaveDTOS();
                if(CollUtil.isNotEmpty(prices)){

                    // Rows for other lines are filtered out here, so each return line sends only
                    // its own rows to createBatch.
                    List<SalSoPriceSaveDTO> detailPrices = prices
                        .stream().filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId()
                        .toString()
                        .equals(salSoDDO
                            .getOuterLineno())).collect(Collectors.toList());
                    if(CollUtil.isNotEmpty(detailPrices)){
                        List<SalSoPriceSaveVO> salSoPriceSaveVOS = new ArrayList<>();
                        detailPrices.stream().forEach(salSoPriceSaveVO -> {
                            // The line was saved just above, so both new and stored lines have an
                            // id here.
                            salSoPriceSaveVO.setSoDId(salSoDDO.getId());
                            salSoPriceSaveVO.setSoId(masId);

                            SalSoPriceSaveVO salSoPriceSave = new SalSoPriceSaveVO();
                            BeanUtils.copyProperties(salSoPriceSaveVO,salSoPriceSave);
                            salSoPriceSaveVOS.add(salSoPriceSave);
                        });
                        // New price rows are created on each update; rows from earlier calls are
                        // not touched here.
                        salSoPriceService.createBatch(salSoPriceSaveVOS);
                    }
                }
                // Invoice rows follow the same rule as price rows: soDId holds the outer line
                // number until it is replaced with the line id.
                List<SalSoInvSaveDTO> invs = toBRSalSoSaveVO.getSalSoInvSaveDTOS();
                if(CollUtil.isNotEmpty(invs)){
                    List<SalSoInvSaveDTO> detailInvs = invs
                        .stream().filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId()
                            .toString()
                            .equals(salSoDDO
                            .getOuterLineno())).collect(Collectors.toList());
                    if(CollUtil.isNotEmpty(detailInvs)){
                        List<SalSoInvSaveVO> salSoInvSaveVOS = new ArrayList<>();
                        detailInvs.stream().forEach(salSoInvSaveVO -> {
                            salSoInvSaveVO.setSoId(masId);
                            salSoInvSaveVO.setSoDId(salSoDDO.getId());
                            SalSoInvSaveVO salSoInvSave = new SalSoInvSaveVO();
                            BeanUtils.copyProperties(salSoInvSaveVO,salSoInvSave);
                            salSoInvSaveVOS.add(salSoInvSave);
                        });
                        salSoInvService.createBatch(salSoInvSaveVOS);
                    }
                }
            });
            // Saved after the line loop, with the values set by copyProperties.
            salSoRepo.save(salSoRDO);

            // Receipts attach to the return header, not to a line, so every receipt gets the
            // header id.
            List<SalSoReceiptSaveDTO> receipts = toBRSalSoSaveVO.getSalSoReceiptSaveDTOS();
            if(CollUtil.isNotEmpty(receipts)){
                List<SalSoReceiptSaveVO> salSoReceiptSaveVOS = new ArrayList<>();
                receipts.stream().forEach(salSoReceiptSaveVO -> {
                    salSoReceiptSaveVO.setSoId(masId);
                    SalSoReceiptSaveVO salSoReceiptSave = new SalSoReceiptSaveVO();
                    BeanUtil.copyProperties(salSoReceiptSaveVO,salSoReceiptSave);
                    salSoReceiptSaveVOS.add(salSoReceiptSave);
                });
                salSoReceiptService.createBatch(salSoReceiptSaveVOS);
            }

            // Saves all return lines again, including any whose fields were not changed by the
            // request.
            salSoDRepo.saveAll(salSoRDDOS);

            // Only type-20 returns whose saved status is WK start the call to saveReturnInfo with
            // the return's doc no.
            if (salSoRDO.getReturnType()!=null && salSoRDO.getReturnType().equals("20") && salSoRDO.getDocStatus() != null && salSoRDO.getDocStatus().equals("WK")){
            salDoReturnService.saveReturnInfo(null,null,salSoRDO.getDocNo(),"3");
            }
        });
        return ApiResult.ok();
    }

    /**
     * Marks each listed return DONE and then checks whether its sales line is fully refunded. Only
     * the first line of each return is used. The amounts of all return lines pointing at that
     * sales line are added up, counting only returns whose header is DONE. For example, a sales
     * line amount of 100 against DONE returns of 60 and 40 marks the line and its order REFUNDED;
     * 60 alone does not.
     */
    @Override
    public ApiResult<Object> allowReturnMoney(List<String> docNoList) {
        // An empty or null list throws before any lookup.
        if (CollUtil.isEmpty(docNoList)) {
            throw new BusinessException("审批退货DocNo为空,请检查" + docNoList);
        }
        log.info("批准退款入参{}", docNoList);
        List<SalSoDO> salSoDOS = salSoRepo.findByDocNoIn(docNoList);
        log.info("退货单{}关联批准退款单:{}", JSON.toJSONString(salSoDOS));

        salSoDOS.forEach(salSoDO -> {
            // updateStatusById runs for every return before any amounts are added up, and the
            // return headers are read again before that sum.
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_DONE.getValueCode());
        });
        // Read again only for the log below.
        List<SalSoDO> salSoDO2 = salSoRepo.findByDocNoIn(docNoList);
        log.info("退货单{}更新后的退款单:{}", docNoList, JSON.toJSONString(salSoDO2));
        // Loops over the list loaded before the status update, so these entities still hold their
        // old docStatus; only their ids and relate fields are used.
        salSoDOS.stream().forEach(salSoDO -> {
            //退款单明细
            Long id = salSoDO.getId();
            List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(id);
            // Each return must have at least one line; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            SalSoDDO salSoDDO = salSoDDOList.get(0);
            Long relateDocDid = salSoDDO.getRelateDocDid();
            // A return line whose relateDocDid has no sales line stops the whole call with this
            // error.
            SalSoDDO salSoDDO1 = salSoDRepo.findById(relateDocDid).orElseThrow(() -> new BusinessException("没有关联的销售明细"));
            //关联销售明细金额
            BigDecimal salDOAmt = salSoDDO1.getAmt();

            //找到关联的销售单
            SalSoDO byDocNo1 = salSoRepo.findByDocNo(salSoDO.getRelateDocNo());
            // The sales order is marked refunded below, once the amounts are checked.

            class AmtHolder {
                /**
                 * A local class holds the running sum, because a lambda cannot assign to a local
                 * variable. The sum starts at zero for each return.
                 */
                BigDecimal salRDOAmt = BigDecimal.ZERO;
            }
            AmtHolder holder = new AmtHolder();
            // Every return line in the system that points at this sales line is counted, not just
            // those from the listed returns.
            List<SalSoDDO> salSoDDOReturnList = salSoDRepo.findByRelateDocDid(salSoDDO1.getId());
            List<Long> salRDOIds = salSoDDOReturnList.stream().map(SalSoDDO::getMasId).collect(
                Collectors.toList());
            List<SalSoDO> salSoRDOS = salSoRepo.findByIdIn(salRDOIds);

            // Only return lines whose header is DONE add their amt; for example, a WK return of 30
            // is left out.
            salSoDDOReturnList.stream().forEach(salSoRDDO -> {
                salSoRDOS.stream().forEach(salSoRDO -> {
                    if (salSoRDO.getId().equals(salSoRDDO.getMasId())) {
                        if ("DONE".equals(salSoRDO.getDocStatus())) {
                            BigDecimal amt = salSoRDDO.getAmt();
                            holder.salRDOAmt = holder.salRDOAmt.add(amt);
                        }

                    }
                });
            });

            // compareTo ignores scale, so 100.00 and 100 are equal; a sum that is higher or lower
            // leaves the line unchanged.
            if (salDOAmt.compareTo(holder.salRDOAmt) == 0) {
                salSoDDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                salSoDRepo.save(salSoDDO1);
                byDocNo1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                salSoRepo.save(byDocNo1);
            }
            // The order is read again after the save above, so a line just marked REFUNDED is
            // counted below.
            String relateDocNo = salSoDO.getRelateDocNo();
            SalSoDO byDocNo = salSoRepo.findByDocNo(relateDocNo);
            //明细单售后状态是否一致
            ArrayList<String> count = new ArrayList<String>();
            List<SalSoDDO> byMasId = salSoDRepo.findByMasId(byDocNo.getId());
            byMasId.stream().forEach(salSoDDO2 -> {
                if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode().equals(salSoDDO2.getReturnStatus())) {
                    count.add("加1");

                }
            });
            // The order becomes REFUNDED only when every line is REFUNDED. An order with no lines
            // meets this too, since 0 equals 0.
            if (byMasId.size() == count.size()) {
                byDocNo.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
                salSoRepo.save(byDocNo);
            }

        });
        List<SalSoDO> salSoDO3 = salSoRepo.findByDocNoIn(docNoList);
        log.info("退货单{}更新后的退款单:{}", docNoList, JSON.toJSONString(salSoDO3));

        return ApiResult.ok();
    }

    /**
     * Finance rejection: the return must exist and be in status WK. It gets the RP status code and
     * a new approval comment entry tagged as a finance rejection.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> refuseReturnMoney(SalSoSaveDTO salSoSaveVO) {
        if (ObjectUtils.isEmpty(salSoSaveVO.getId())) {
            throw new BusinessException("审批退货ID为空,请检查" + salSoSaveVO.getId());
        }

        // orElseThrow with no argument throws NoSuchElementException, not BusinessException, when
        // the id is unknown.
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveVO.getId()).orElseThrow();
        if (ObjectUtils.isEmpty(salSoDO)) {
            throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
        }

        // Only returns in WK can be rejected here; any other status throws.
        if (!"WK".equals(salSoDO.getDocStatus())) {
            throw new BusinessException(salSoDO.getDocNo() + "等不是待退款状态,不能批准");
        }

        // The status is written through the custom query, and after that the in-memory entity is
        // saved with the new comment.
        salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_RP.getValueCode());
        // The new entry is built by updateApprComment, and the tag is put in front of the whole
        // string, so it comes before the user and time.
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        String apprComment1 = "【财务驳回】";
        apprCommentMsg.insert(0, apprComment1);
        salSoDO.setApprComment(apprCommentMsg.toString());
        // Every call adds one more entry in front of the earlier comment history.
        salSoRepo.save(salSoDO);

        return ApiResult.ok();
    }

    /**
     * Customer-service rejection, run in one transaction. It reverses the quantities the return
     * added to the sales and delivery lines, sets the return to REJECT, sets linked delivery
     * orders still in DR to the CL code, and adds a tagged approval comment.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> toCRefuseReturnOrder(SalSoSaveDTO salSoSaveVO) {
        log.info("客服驳回接入参数：{}", JSON.toJSONString(salSoSaveVO));
        if (ObjectUtils.isEmpty(salSoSaveVO.getDocNo())) {
            throw new BusinessException("审批退货单号为空,请检查" + salSoSaveVO.getDocNo());
        }

        // Unlike refuseReturnMoney, the return is looked up by doc no and there is no check on its
        // current status.
        SalSoDO salSoDO = salSoRepo.findByDocNo(salSoSaveVO.getDocNo());
        if (ObjectUtils.isEmpty(salSoDO)) {
            throw new BusinessException("根据审批退货的ID未找到对应的退货退款订单,请检查相关数据");
        }

        ApiResult<Object> orderVerifyResult=null;
        // orderWriteBack either throws, which rolls back the whole rejection, or returns
        // ApiResult.ok().
        orderVerifyResult=orderWriteBack(salSoDO.getId());


        // The REJECT status is written only after the quantity reversal has finished without
        // error.
        if (orderVerifyResult.isSuccess()){
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_REJECT.getValueCode());
        }
        // Delivery orders are linked to the return through relateDoc2Id. Only those still in DR
        // change status; the others are saved unchanged.
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDoc2Id(salSoDO.getId());
        if (!ObjectUtils.isEmpty(salDoDOS)){
            salDoDOS.stream().forEach(salDoDO -> {
                if ("DR".equals(salDoDO.getDocStatus())) {
                    salDoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
                }
            });
            salDoRepo.saveAll(salDoDOS);
        }

        // The entry is built from the same parts as a finance rejection, with the customer-service
        // tag in front.
        StringBuilder apprCommentMsg = updateApprComment(salSoDO, salSoSaveVO);
        String apprComment1 = "【客服驳回】";
        apprCommentMsg.insert(0, apprComment1);
        salSoDO.setApprComment(apprCommentMsg.toString());
        salSoRepo.save(salSoDO);

        return ApiResult.ok();
    }

    /**
     * Marks a return DONE and sets every one of its lines to refund status 30 with the request's
     * refund amount. The doc no must exist, since its result is used directly.
     */
    @Override
    public ApiResult<Object> updateReturnStatus(ToBUpdateSalRSoDTO toBUpdateSalRSoDTO) {
        if (ObjectUtils.isEmpty(toBUpdateSalRSoDTO)) {
            throw new BusinessException("批准退款参数为空,请检查");
        }
        if (ObjectUtils.isEmpty(toBUpdateSalRSoDTO.getDocNo())) {
            throw new BusinessException("批准退款单号,请检查");
        }
        log.info("退货订单更新入参:{}", JSON.toJSONString(toBUpdateSalRSoDTO));
        SalSoDO salSoDO = salSoRepo.findByDocNo(toBUpdateSalRSoDTO.getDocNo());
        // The header status is set through the custom query; the header entity itself is not saved
        // here.
        salSoRepoProc.updateStatusById(salSoDO.getId(),UdcEnum.SAL_RSO_STATUS_DONE.getValueCode());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        salSoDDOList.stream().forEach(salSoDDO -> {
            salSoDDO.setRefundStatus(UdcEnum.SAL_SO_REFUND_STATUS_30.getValueCode());
            salSoDDO.setRefundAmt(toBUpdateSalRSoDTO.getRefundAmt());
        });
        salSoDRepo.saveAll(salSoDDOList);
        return ApiResult.ok();
    }

    /**
     * Returns a map with the return id under "id" and, under "did", the id of the first line whose
     * item code equals the requested one.
     */
    @Override
    public ApiResult<Object> GetRsoIdAndDid(ToBGetSalRSoIdDTO toBGetSalRSoIdDTO) {
        if (ObjectUtils.isEmpty(toBGetSalRSoIdDTO)) {
            throw new BusinessException("批准退款参数为空,请检查");
        }
        if (ObjectUtils.isEmpty(toBGetSalRSoIdDTO.getDocNo())) {
            throw new BusinessException("批准退款单号,请检查");
        }

        log.info("查询退货单id入参:{}", JSON.toJSONString(toBGetSalRSoIdDTO));
        SalSoDO salSoDO = salSoRepo.findByDocNo(toBGetSalRSoIdDTO.getDocNo());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        // Every line must have an item code, since equals is called on each line's code.
        List<SalSoDDO> salRSoDDOS = salSoDDOList.stream()
        .filter(salSoDDO -> salSoDDO.getItemCode().equals(toBGetSalRSoIdDTO.getItemCode()))
        .collect(Collectors.toList());

        HashMap<String, Long> salRSoIdMap = new HashMap<>();
        salRSoIdMap.put("id", salSoDO.getId());
        // When no line has the requested item code, get(0) throws IndexOutOfBoundsException
        // instead of returning a partial map.
        salRSoIdMap.put("did", salRSoDDOS.get(0).getId());
        return ApiResult.ok(salRSoIdMap);
    }

    //参数校验
    private void toBRSOAudit(List<ToBRSalSoSaveDTO> creatParams) {
        // Validates every entry and resolves its ou and bu codes into ids on the entry itself.
        // hutool's Assert.notNull throws IllegalArgumentException and Assert.state throws
        // IllegalStateException; both cause the calling transaction to roll back.
        creatParams.stream().forEach(creatParam -> {
            //判断数据的合法性
            Assert.notNull(creatParam.getOuCode(), "公司code不能为空");
            // One remote lookup per entry, for that entry's ou code.
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuCodes(Lists.newArrayList(creatParam.getOuCode()));
            // The first ou returned supplies ouId; no other result is checked.
            List<OrgOuRpcDTO> orgOus = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isEmpty(orgOus)) {
                throw new BusinessException("城市编号：" + creatParam.getOuCode() + "未找到对应的城市");
            }

            // ouId is needed later by the scene lookups.
            creatParam.setOuId(orgOus.get(0)
                    .getId());

            //门店，可能传两个
            Assert.notNull(creatParam.getBuCode(), "店铺编号buCode不能为空");
            // buCode and, when present, buCode2 go into one lookup, and the results are then split
            // by code.
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            List<String> list = new ArrayList<String>();
            list.add(creatParam.getBuCode());
            // A buCode2 of "0" is still sent in the query but is ignored when buId2 is resolved
            // below.
            if (!StringUtils.isEmpty(creatParam.getBuCode2()))
            {
                list.add(creatParam.getBuCode2());
            }
            orgBuRpcDtoParam.setBuCodes(list);
            List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
            if (CollUtil.isEmpty(orgBus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            // The main bu must be among the results even when buCode2 matched something.
            List<OrgBuRpcDTO> bus = orgBus.stream().filter(orgBuRpcDTO ->
                orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode())).collect(Collectors.toList());

            if (CollUtil.isEmpty(bus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            OrgBuRpcDTO bu = bus.get(0);

            creatParam.setBuId(bu.getId());

            // buId2 is set only for a real second code, and that code must be found among the
            // results.
            if (!StringUtils.isEmpty(creatParam.getBuCode2()) && !"0".equals(creatParam.getBuCode2())) {
                List<OrgBuRpcDTO> bus2 = orgBus.stream().filter(orgBuRpcDTO ->
                    orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode2())).collect(Collectors.toList());

                if (CollUtil.isEmpty(bus2)) {
                    throw new BusinessException("buCode2：" + creatParam.getBuCode2() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu2 = bus2.get(0);
                if (Objects.nonNull(bu2)){
                    creatParam.setBuId2(bu2.getId());
                }

            }

            // These fields are required. The messages are the only ones reported, since the first
            // failure stops the check.
            Assert.notNull(creatParam.getDocCls(), "单据类别不能为空");
            Assert.notNull(creatParam.getDocType(), "单据类型不能为空");
            Assert.notNull(creatParam.getSoScene(), "订单类型不能为空");
            Assert.notNull(creatParam.getSoSource(), "下单渠道不能为空");

            Assert.notNull(creatParam.getCustId(), "会员id不能为空");
            Assert.notNull(creatParam.getHomeCurr(), "本币币种不能为空");

            Assert.notNull(creatParam.getCurrCode(), "币种代码不能为空");
            Assert.notNull(creatParam.getDocNo(), "中台订单流水号不能为空");
            Assert.notNull(creatParam.getCustCode(), "会员编号不能为空");
            Assert.notNull(creatParam.getCustName(), "会员姓名（昵称）不能为空");

            Assert.notNull(creatParam.getTaxInclFlag(), "是否含税不能为空");

            // Both time fields are required here, though toBRSOOrderSave later replaces the create
            // time with the current time.
            if (Objects.isNull(creatParam.getCreateTime())) {
                throw new BusinessException("创建时间不能为空");
            }
            if (Objects.isNull(creatParam.getModifyTime())) {
                throw new BusinessException("最后编辑时间不能为空");
            }
            // docCls was checked for null above, so equals is safe. docType2 was not, so a null
            // docType2 fails with a NullPointerException instead of this message.
            Assert.state(creatParam.getDocCls()
                    .equals("RSO"), "订单类别必须为RSO");
            // docType2 must be "B"; any other value throws IllegalStateException.
            Assert.state(creatParam.getDocType2()
                    .equals("B"), "单据类型2必须为B");

            /*根据参数查询出scene*/
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSceneCls(creatParam.getDocCls());
            salSceneSelectQueryParamVO.setSoType(creatParam.getDocType());
            salSceneSelectQueryParamVO.setSoType2(creatParam.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(creatParam.getSoScene());
            salSceneSelectQueryParamVO.setOuId(creatParam.getOuId());
            salSceneSelectQueryParamVO.setSoSource(creatParam.getSoSource());
            salSceneSelectQueryParamVO.setSceneStatus("ACTIVE");

            // Only a result with the FAIL code rejects. A success with an empty scene list passes
            // here, and then fails later on get(0) in saveToCRSODDo.
            ApiResult<List<SalSceneSelectPageRespVO>> result = salSceneService.loadScene(salSceneSelectQueryParamVO);
            if (result.getCode() == ApiCode.FAIL.getCode()) {
                throw new BusinessException("订单场景未配置");
            }
            // Checked for each entry, so one entry without lines fails the whole request before
            // any write.
            if (ObjectUtils.isEmpty(creatParam.getSalSoDSaveDTOList())) {
                throw new BusinessException("商品明细信息集合不能为空");
            }

            // Each line must have a line type, item code, item name, qty and price.
            creatParam.getSalSoDSaveDTOList().stream().forEach(salSoDSaveVO -> {
                //如果排期类型为：C=约定发货日期，必须需要发货日期字段
                if (!StringUtils.isEmpty(salSoDSaveVO.getScheduleType())) {
                    // Schedule type "C" requires a demand date; other types and an empty type need
                    // none.
                    if ("C".equals(salSoDSaveVO.getScheduleType()) && Objects.isNull(salSoDSaveVO.getDemandDate())) {
                        throw new BusinessException("排期类型=约定发货日期的，必须有发货日期");
                    }
                }
                // toBRSOOrderSave later replaces lineType with a value chosen by item type, but it
                // must still be present here.
                Assert.notNull(salSoDSaveVO.getLineType(), "行类型 不能为空");
                Assert.notNull(salSoDSaveVO.getItemCode(), "商品编码不能为空");
                Assert.notNull(salSoDSaveVO.getItemName(), "商品名称不能为空");
                Assert.notNull(salSoDSaveVO.getQty(), "数量不能为空");
                Assert.notNull(salSoDSaveVO.getPrice(), "单价不能为空");
            });

        });
    }
    //信息保存
    private List<SalSoDDO> saveToCRSODDo(List<ToBSalSoDSaveDTO> salSoDSaveVOList, Long masId,
                                         ToBRSalSoSaveDTO createParam) {
        // Builds and saves the return lines of one header. Item, supplier, line type and scene
        // data are fetched once, then each line is converted, enriched, saved, and given its price
        // and invoice rows; receipts follow, and the whole list is saved again. Line numbers come
        // from this counter and start at 1 in request order, so three lines get 1, 2 and 3.
        AtomicInteger index = new AtomicInteger(1);

        //根据参数获取商品信息
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        // All item codes are sent in one lookup. A code that is not found makes its line throw
        // below.
        List<String> itemCodes = salSoDSaveVOList.stream()
                .map(salSoDSaveVO -> salSoDSaveVO.getItemCode())
                .collect(Collectors.toList());
        // Null supplier codes are dropped. With none left, the supplier lookup is skipped and
        // apiResult1 stays null.
        List<String> suppCodes = salSoDSaveVOList.stream()
                .map(salSoDSaveVO -> salSoDSaveVO.getSuppCode())
                .filter(Objects::nonNull).collect(Collectors.toList());
        itmItemRpcDtoParam.setItemCodes(itemCodes);

        // One remote call for all lines of this header.
        List<ItmItemRpcDTO> itmItemRpcDTOS = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        ApiResult<List<PurSuppBaseDTO>> apiResult1 = null;
        // The result stays null when no line has a supplier code, and lines with suppFlag "1" then
        // fail with the not-found error.
        if (CollUtil.isNotEmpty(suppCodes)) {
            apiResult1 = rmiPurService.findBySuppCodes(suppCodes);
        }

        ApiResult<List<PurSuppBaseDTO>> finalApiResult = apiResult1;
        //查询行类型
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        // Only line types of the SO class are loaded, sorted by lineType ascending, so the first
        // match below has the lowest line type.
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        OrderItem order = new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        // The sort order matters because the line type with the lowest code becomes the line's
        // lineType.
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));

        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(
                salLinetypeSelectQueryParamVO);
        // Only a null result is rejected; its data list is used as it is.
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("没找到行类型数据");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        /*根据参数查询出scene*/
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        // This scene query uses the RSO scene class and the active status from UdcEnum, whereas
        // the query in toBRSOAudit used the entry's docCls and the literal "ACTIVE".
        salSceneSelectQueryParamVO.setSoType2(createParam.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(createParam.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(createParam.getSoSource());
        // Only the first scene returned is used, for its default warehouse function.
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_RSO.getValueCode());
        salSceneSelectQueryParamVO.setOuId(createParam.getOuId());

        salSceneSelectQueryParamVO.setSoType(createParam.getDocType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());

        ApiResult<List<SalSceneSelectPageRespVO>> result = salSceneService.loadScene(salSceneSelectQueryParamVO);

        // get(0) runs before the empty check below, so an empty scene list throws
        // IndexOutOfBoundsException, not the business error.
        SalSceneSelectPageRespVO salSceneSelectPageRespVO = result.getData().get(0);
        if (ObjectUtils.isEmpty(salSceneSelectPageRespVO)) {
            throw new BusinessException("对应的退货订单场景信息查询不到");
        }

        // Lines are built one at a time, and each one is saved inside the map step so its id
        // exists before its price and invoice rows are made.
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(
                salSoDSaveVO -> {
                    SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.ToBcreatParamToDo(salSoDSaveVO);

                    //商品信息
                    ItmItemRpcDTO item = itmItemRpcDTOS.stream().filter(itmItemRpcDTO ->
                            itmItemRpcDTO.getItemCode().equals(salSoDSaveVO.getItemCode())).findFirst()
                            .orElseThrow(() -> new BusinessException("商品编号不存在：" + salSoDSaveVO.getItemCode()));
                    // orElseThrow above has already guaranteed an item, so this block always runs.
                    if (!ObjectUtils.isEmpty(item)) {
                        salSoDDO.setItemId(item.getId());
                        salSoDDO.setUom(item.getUom());
                        salSoDDO.setSingleVolume(item.getVolume());
                        salSoDDO.setSingleGrossWeight(item.getGrossWeight());
                        salSoDDO.setWeightUom(item.getWeightUnit());
                        salSoDDO.setVolumeUom(item.getVolumeUnit());
                    }

                    //根据仓库编号查询id
                    if (!StringUtils.isEmpty(salSoDSaveVO.getWhCode())) {
                        // The warehouse code is resolved only when given, and the first match
                        // supplies both id and name.
                        InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
                        invWhRpcDtoParam.setWhCode(salSoDSaveVO.getWhCode());
                        List<InvWhPartRpcDTO> wh = rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam)
                                .getData();
                        if (CollUtil.isEmpty(wh)) {
                            throw new BusinessException("仓库编号不存在：" + salSoDSaveVO.getWhCode());
                        }
                        salSoDDO.setWhId(wh.get(0)
                                .getId());
                        salSoDDO.setWhName(wh.get(0)
                                .getWhName());
                    }

                    //供应商
                    if ("1".equals(salSoDSaveVO.getSuppFlag())) {
                        // A line with suppFlag "1" must name a supplier, and that supplier must be
                        // among the lookup results.
                        if (StringUtils.isEmpty(salSoDSaveVO.getSuppCode())) {
                            throw new BusinessException("一件代发的供应商编号不能为空");
                        }
                        if (ObjectUtils.isEmpty(finalApiResult) || CollUtil.isEmpty(
                                finalApiResult.getData())) {
                            throw new BusinessException("供应商编号不存在：" + salSoDSaveVO.getSuppCode());
                        }
                        // Matched by exact supplier code among the results of the shared lookup.
                        PurSuppBaseDTO pur = finalApiResult.getData()
                                .stream().filter(purSuppBaseDTO ->
                                        purSuppBaseDTO.getSuppCode().equals(salSoDSaveVO.getSuppCode())).findFirst()
                                .orElseThrow(() -> new BusinessException("供应商编号不存在：" + salSoDSaveVO.getSuppCode()));

                        salSoDDO.setSuppId(pur.getId());
                        salSoDDO.setSuppName(pur.getSuppName());
                    }

                    // Every line gets the header id, the next sequence number, and the header's
                    // return reason.
                    salSoDDO.setMasId(masId);
                    // getAndIncrement returns the value before it adds one, so the first line gets
                    // 1.
                    salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
                    salSoDDO.setReturnReasonCode(createParam.getReturnReasonCode());


                    //未指定时取场景的默认参数
                    if (ObjectUtils.isEmpty(salSoDDO.getDeter2())){
                        // deter2 falls back to the scene's default warehouse function only when
                        // the request leaves it empty.
                        salSoDDO.setDeter2(salSceneSelectPageRespVO.getDefWhFunc());
                    }

                    // Refund and confirm amounts start at zero on creation.
                    salSoDDO.setRefundAmt(new BigDecimal("0"));
                    salSoDDO.setConfirmAmt(new BigDecimal("0"));

                    // toBRSOAudit asserts that docCls is "RSO", so lines coming from
                    // toBRSOOrderSave always take this branch and get a line type picked by item
                    // type.
                    if ("RSO".equals(createParam.getDocCls())) {
                        List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream()
                                .filter(salLinetypePageRespVO ->
                                        salLinetypePageRespVO.getItemType().equals(item.getItemType()))
                                .collect(Collectors.toList());
                        if (CollUtil.isNotEmpty(lineTypes)) {
                            // All line types matching the item type are stored as a JSON string,
                            // and the first one, with the lowest code, becomes the line type.
                            String linetypelist = JSONUtil.parse(lineTypes).toString();
                            salSoDDO.setLineTypeList(linetypelist);
                            salSoDDO.setLineType(lineTypes.get(0).getLineType());
                            salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
                        }
                    } else {
                        // Here the line type is matched by the line type from the request, and
                        // only the JSON list is stored.
                        List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream()
                                .filter(salLinetypePageRespVO ->
                                        salLinetypePageRespVO.getLineType().equals(salSoDSaveVO.getLineType()))
                                .collect(Collectors.toList());

                        if (CollUtil.isNotEmpty(lineTypes)) {
                            String linetypelist = JSONUtil.parse(lineTypes).toString();
                            salSoDDO.setLineTypeList(linetypelist);
                        }
                    }

                    // The line is saved first so the price and invoice rows can carry its id.
                    salSoDRepo.save(salSoDDO);
                    // Rows are taken from the header-level list and kept only if their soDId, as
                    // text, equals this line's outer line number.
                    List<SalSoPriceSaveDTO> prices = createParam.getSalSoPriceSaveDTOS();
                    if(CollUtil.isNotEmpty(prices)){
                        // Example: a price row with soDId 3 matches the line whose outer line
                        // number is "3", and then gets that line's generated id and the header id.
                        List<SalSoPriceSaveDTO> detailPrices = prices
                            .stream().filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId()
                            .toString()
                            .equals(salSoDDO
                                .getOuterLineno())).collect(Collectors.toList());
                        if(CollUtil.isNotEmpty(detailPrices)){
                            List<SalSoPriceSaveVO> salSoPriceSaveVOS = new ArrayList<>();
                            detailPrices.stream().forEach(salSoPriceSaveVO -> {
                                // The line was saved above, so soDId is set from its assigned id.
                                salSoPriceSaveVO.setSoDId(salSoDDO.getId());
                                salSoPriceSaveVO.setSoId(masId);

                                SalSoPriceSaveVO salSoPriceSave = new SalSoPriceSaveVO();
                                BeanUtils.copyProperties(salSoPriceSaveVO,salSoPriceSave);
                                salSoPriceSaveVOS.add(salSoPriceSave);
                            });
                            salSoPriceService.createBatch(salSoPriceSaveVOS);
                        }
                    }
                    // Invoice rows are matched the same way as price rows, and also get the header
                    // id and the line id.
                    List<SalSoInvSaveDTO> invs = createParam.getSalSoInvSaveDTOS();
                    if(CollUtil.isNotEmpty(invs)){
                        List<SalSoInvSaveDTO> detailInvs = invs
                            .stream().filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId()
                            .toString()
                            .equals(salSoDDO
                            .getOuterLineno())).collect(Collectors.toList());
                        if(CollUtil.isNotEmpty(detailInvs)){
                            List<SalSoInvSaveVO> salSoInvSaveVOS = new ArrayList<>();
                            detailInvs.stream().forEach(salSoInvSaveVO -> {
                                salSoInvSaveVO.setSoId(masId);
                                salSoInvSaveVO.setSoDId(salSoDDO.getId());
                                SalSoInvSaveVO salSoInvSave = new SalSoInvSaveVO();
                                BeanUtils.copyProperties(salSoInvSaveVO,salSoInvSave);
                                salSoInvSaveVOS.add(salSoInvSave);
                            });
                            salSoInvService.createBatch(salSoInvSaveVOS);
                        }
                    }

                    return salSoDDO;
                }).collect(
                Collectors.toList());

        // Receipts belong to the header, so they are created once after all lines, each with the
        // header id.
        List<SalSoReceiptSaveDTO> receipts = createParam.getSalSoReceiptSaveDTOS();
        if(CollUtil.isNotEmpty(receipts)){
            List<SalSoReceiptSaveVO> salSoReceiptSaveVOS = new ArrayList<>();
            receipts.stream().forEach(salSoReceiptSaveVO -> {
                salSoReceiptSaveVO.setSoId(masId);
                SalSoReceiptSaveVO salSoReceiptSave = new SalSoReceiptSaveVO();
                BeanUtil.copyProperties(salSoReceiptSaveVO,salSoReceiptSave);
                salSoReceiptSaveVOS.add(salSoReceiptSave);
            });
            salSoReceiptService.createBatch(salSoReceiptSaveVOS);
        }

        log.info("B端退货订单明细保存参数{}", JSON.toJSONString(salsoddos));
        // Each line was already saved in the map step; this saves the whole list once more.
        salSoDRepo.saveAll(salsoddos);

        return salsoddos;
    }

    /**
     * Sets the return status of each sales line and of the sales order, then saves both. A DONE
     * docStatus on the DTO marks the return as finished. It is called only from inside this class,
     * so the Spring proxy is not involved and it runs in the caller's transaction.
     */
    @Transactional
    public void judgeAfterStates(SalSoDO salSoDO1, List<SalSoDDO> salSoDDOList, ToBRSalSoSaveDTO toCRSalSoSaveVO){
        log.info("售后状态判断接入参数：{}",JSON.toJSONString(salSoDDOList));
        List<String> none=new ArrayList<>();
        List<String> partRefunding=new ArrayList<>();
        List<String> refunding=new ArrayList<>();
        List<String> partRefunded=new ArrayList<>();
        List<String> refunded=new ArrayList<>();
        // The rules are the same as in toBsave except for the finished flag. For example, qty 4
        // with 4 returned gives REFUNDING unless the DTO says DONE, which gives REFUNDED.
        salSoDDOList.forEach(salSoDDO -> {
            List<String> none1=new ArrayList<>();
            List<String> partRefunding1=new ArrayList<>();
            List<String> refunding1=new ArrayList<>();
            List<String> partRefunded1=new ArrayList<>();
            // A line that is fully cancelled with nothing still being cancelled is REFUNDED,
            // whatever the return's status.
            if (salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) == 0 && salSoDDO
                    .getCancellingQty()
                    .compareTo(BigDecimal.ZERO) == 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                    .getCancelQty()
                    .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                    .compareTo(BigDecimal.ZERO) == 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                    .getCancelQty()
                    .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                    .compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty()
                    .compareTo(salSoDDO.getQty()) < 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                    .getCancelQty()
                    .compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty()
                    .compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty()
                    .compareTo(salSoDDO.getQty()) == 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                    .compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                    .getCancelQty()
                    .compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO
                    .getCancelQty()
                    .compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                    .compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty())
                    .compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            }
        });

        // A single-line order copies the status of that line, even when no rule set one for it.
        if (salSoDDOList.size() == 1) {
            salSoDDOList.stream().forEach(salSoDDO -> {
                salSoDO1.setReturnStatus(salSoDDO.getReturnStatus());
            });
        } else {
            // Counting works as in toBsave. Statuses outside the five codes are not counted, and a
            // mix that fits no rule leaves the order's status unchanged.
            salSoDDOList.stream().forEach(salSoDDO -> {
                if (UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    none.add("无售后");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunding.add("部分退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunding.add("退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunded.add("部分已退款");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunded.add("已退款");
                }
            });
            // Example: REFUNDING, NONE, REFUNDED across three lines fails the first four rules and
            // meets the fifth, so the order becomes PART_REFUNDING.
            if (refunded.size() > 0 && refunded.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (none.size() > 0 && none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (refunding.size() > 0 && refunding.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (refunded.size() > 0 && none.size() > 0 && refunded.size() + none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && refunded.size() > 0  && refunding.size() + none
                    .size() + refunded.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && refunding.size() + none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunding.size() > 0 && none.size() > 0 && partRefunding.size() + refunding
                    .size() + none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && none.size() > 0 && partRefunded.size() > 0 && partRefunding.size()
                    + none.size() + partRefunded.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunded.size() > 0 && partRefunding.size() + refunded
                    .size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            }
        }

        // The order and every line passed in are saved, including lines whose status did not
        // change.
        salSoRepo.save(salSoDO1);
        salSoDRepo.saveAll(salSoDDOList);
    }

    /**
     * Collects the detail's province, city and county codes, in that order, for one lookup, and
     * maps area code to record. It returns null when all three codes are empty.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaName(SalSoDetailReturnRespDTO salSoDetailReturnRespDTO) {
        String county = salSoDetailReturnRespDTO.getRecvCounty();
        String city = salSoDetailReturnRespDTO.getRecvCity();
        String province = salSoDetailReturnRespDTO.getRecvProvince();
        // Empty strings are skipped as well as nulls, unlike in findAreaNameList, which skips only
        // nulls.
        List<String> codeList = Lists.newArrayList();
        if (!StringUtils.isEmpty(province)){
            codeList.add(province);
        }
        if (!StringUtils.isEmpty(city)){
            codeList.add(city);
        }
        if (!StringUtils.isEmpty(county)){
            codeList.add(county);
        }
        // null is returned so the caller leaves the detail address unchanged.
        if (CollUtil.isEmpty(codeList)){return null;}
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder()
                .areaCodes(codeList)
                .build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * Fills each row's ordered and shipped quantities from the sales line named by its
     * relateDocDid, using one batch query for all rows.
     */
    private void qtyJoin(List<SalSoItemReturnRespDTO> salSoItemReturnRespDTOS) {
        List<Long> soIds = salSoItemReturnRespDTOS.stream().map(SalSoItemReturnRespDTO::getRelateDocDid).collect(
            Collectors.toList());
        // One query loads every linked sales line. Ids with no line are simply missing from the
        // map.
        List<SalSoDDO> ddos = salSoDRepo.findByIdIn(soIds);
        Map<Long, SalSoDDO> ddoMap = ddos.stream().collect(Collectors.toMap(BaseModel::getId, t->t,(v1,v2) -> v1));

        salSoItemReturnRespDTOS.forEach(salSoDTO->{
            SalSoDDO ddo = ddoMap.get(salSoDTO.getRelateDocDid());
            // Rows without a matching sales line keep their quantities as they are.
            if (null != ddo) {
                salSoDTO.setOrderQty(ddo.getQty());
                salSoDTO.setShippedQty(ddo.getShippedQty());
            }
        });
    }

    /**
     * Reads every matching row with no limit; queryList does the paging in memory afterwards.
     */
    private List<SalSoReturnRespDTO> returnInfo(SalSoReturnQueryDTO searchParam){
        JPAQuery<SalSoReturnRespDTO> jpaQuery = salSoRepoProc.returnQueryList(searchParam);
        List<SalSoReturnRespDTO> dtoList = jpaQuery.fetch();
        if (CollUtil.isEmpty(dtoList)){
            return Lists.newArrayList();
        }
        return dtoList;
    }

    /**
     * Joins all logistics numbers of one return into a single string on the DTO. For each call it
     * groups, by return id, the rows of the full list that have a logistics number.
     */
    private void logisJoin(SalSoReturnRespDTO dto, List<SalSoReturnRespDTO> respList){
        // The grouping is rebuilt on every call, so each row on the page scans the whole list
        // once.
        Map<Long,List<SalSoReturnRespDTO>> logisMap = respList.stream().filter(resp->Objects.nonNull(resp.getLogisDocNo())).collect(Collectors.groupingBy(SalSoReturnRespDTO::getId));
        if (CollUtil.isNotEmpty(logisMap)){
            Long id = dto.getId();
            List<SalSoReturnRespDTO> logiss = logisMap.get(id);
            if (CollUtil.isNotEmpty(logiss)){
                // The TreeSet removes duplicate logistics numbers and sorts them, so rows (B,
                // 222), (A, 111), (A, 111) become "A:111;B:222".
                List<SalSoReturnRespDTO> logisList = logiss.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(
                    Comparator.comparing(SalSoReturnRespDTO::getLogisDocNo))), ArrayList::new));
                //同一订单号下的物流单号拼接起来
                if (CollUtil.isNotEmpty(logisList)){
                    StringBuffer sbLogisDocNo=new StringBuffer();
                    // The last ";" is cut off, and a DTO with no logistics rows keeps its own
                    // logisDocNo.
                    logisList.forEach(logis->sbLogisDocNo.append(logis.getLogisCarrierName()).append(":").append(logis.getLogisDocNo()).append(";"));
                    if (null!=sbLogisDocNo && sbLogisDocNo.length()>1){
                        dto.setLogisDocNo(sbLogisDocNo.substring(0,sbLogisDocNo.length()-1));
                    }
                }

            }

        }
    }

    /**
     * Exactly one DTO is used: a null list row selects the detail DTO. The area names from
     * findCityCode are put in front of the detail address, separated by a space.
     */
    private void addrJoin(SalSoReturnRespDTO respDTO, SalSoDetailReturnRespDTO detailReturnRespDTO,Map<String, ComCityCodeRpcDTO> areaMap){

        if (null==respDTO){
            String recvProvince = detailReturnRespDTO.getRecvProvince();
            String recvCity = detailReturnRespDTO.getRecvCity();
            String recvCounty = detailReturnRespDTO.getRecvCounty();
            String recvDetailaddr = detailReturnRespDTO.getRecvDetailaddr();
            // String concatenation turns a null detail address into the text "null" after the area
            // prefix.
            String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
            detailReturnRespDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
        }else {
            String recvCounty = respDTO.getRecvCounty();
            String recvCity = respDTO.getRecvCity();
            String recvProvince = respDTO.getRecvProvince();
            String recvDetailaddr = respDTO.getRecvDetailaddr();
            String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
            respDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
        }

    }

    //退货订单所关联的销售订单及发货订单数量退回
    private ApiResult<Object> orderWriteBack(Long salSoId){
        // Undoes what a return did to its linked lines. For types 10 and 20 it lowers returnedQty
        // on the delivery lines and on the sales lines, and lowers the returned amounts on the
        // sales lines. For type 30 it lowers cancellingQty on the sales lines. It then recomputes
        // the sales order's after-sales status as not finished.
        if (ObjectUtils.isEmpty(salSoId)) {
            throw new BusinessException("参数订单ID为空");
        }

        Optional<SalSoDO> salSoRepoById = salSoRepo.findById(salSoId);
        SalSoDO salRSoDO=salSoRepoById.orElseThrow(() -> new BusinessException(
                "没有该退货订单信息" + salSoId));

        // A return without lines cannot be rejected, because there would be nothing to reverse.
        List<SalSoDDO> salRSoDDOList = salSoDRepo.findByMasId(salSoId);
        if (CollUtil.isEmpty(salRSoDDOList)) {
            throw new BusinessException("该退货订单明细数据为空，不能提交" + salRSoDO.getDocNo());
        }

        // The linked sales order is required; it is read by this doc no and used directly.
        if (ObjectUtils.isEmpty(salRSoDO.getRelateDocNo())){
            throw new BusinessException("该退货订单关联销售订单号为空" + salRSoDO.getDocNo());
        }

        List<SalSoDDO> salSoDDOS1 = new ArrayList<SalSoDDO>();
        List<SalDoDDO> salDoDDOS1 = new ArrayList<SalDoDDO>();

        //找到关联的销售订单
        SalSoDO salSoDO = salSoRepo.findByDocNo(salRSoDO.getRelateDocNo());
        // These sales lines are both changed by the reversal and passed to judgeAfterStates, so
        // the status is computed from the reduced quantities.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());

        //如果是正常B端退货
        if ("10".equals(salRSoDO.getReturnType()) || "20".equals(salRSoDO.getReturnType())) {

            //如果有关联的发货订单
            if(!ObjectUtils.isEmpty(salRSoDO.getRelateDoc2No())){

                //找到关联的发货订单
                SalDoDO salDoDO = salDoRepo.findByDocNo(salRSoDO.getRelateDoc2No());

                // The delivery order named by relateDoc2No must exist, since its id is used
                // directly.
                List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoDO.getId());

                // Delivery lines and return lines are paired when both point at the same sales
                // line through relateDocDid.
                salRSoDDOList.stream().forEach(salSoDDO -> salDoDDOList.stream().forEach(salDoDDO -> {
                    if (salSoDDO.getRelateDocDid() != null && salDoDDO.getRelateDocDid()
                            .equals(salSoDDO.getRelateDocDid())) {
                        // equals compares scale too, so only an exact zero with scale 0 is
                        // rejected here; a stored 0.00 fails the comparison below if qty is
                        // positive.
                        if (salDoDDO.getReturnedQty().equals(BigDecimal.ZERO)) {
                            throw new BusinessException("该销售订单明细的退货数量为空，请检查" + salSoDDO.getId());
                        }

                        if (!(salDoDDO.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue())) {
                            throw new BusinessException("该发货订单的退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO.getId());
                        }



                        // Example: a delivery line with 5 returned and a return qty of 2 is left
                        // with 3.
                        salDoDDO.setReturnedQty(salDoDDO.getReturnedQty().subtract(salSoDDO.getQty()));
                        salDoDDOS1.add(salDoDDO);
                    }
                }));
            }

            //一定是有关联的销售单的
            salRSoDDOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                //关联信息
                if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {

                    // The sales line must have at least the returned qty that is being taken back
                    // off it.
                    if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO))
                    {
                        throw new BusinessException("该销售订单明细的退货数量为空，请检查" + salSoDDO1.getId());
                    }

                    if (!(salSoDDO1.getReturnedQty().doubleValue() >= salSoDDO.getQty().doubleValue())) {
                        throw new BusinessException("该销售订单的退货数量小于回写的退货订单的退货数量，请检查" + salSoDDO1.getId());
                    }


                    // Example: returnedQty 5 and a return qty of 2 leave 3.
                    salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().subtract(salSoDDO.getQty()));
                    // Amounts are taken back at the sales line's prices. With netPrice 18, price
                    // 20 and qty 2, returnedNetAtm drops by 36 and returnedAtm by 40.
                    salSoDDO1.setReturnedNetAtm(salSoDDO1.getReturnedNetAtm().subtract(salSoDDO1.getNetPrice().multiply(salSoDDO.getQty())));
                    salSoDDO1.setReturnedAtm(salSoDDO1.getReturnedAtm().subtract(salSoDDO1.getPrice().multiply(salSoDDO.getQty())));
                    salSoDDOS1.add(salSoDDO1);
                }
            }));
        }

        // Type 30 undoes a cancellation instead of a return, so only cancellingQty changes and the
        // delivery lines are left alone.
        if ("30".equals(salRSoDO.getReturnType())) {
            salRSoDDOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                if (salSoDDO.getRelateDocDid() != null && salSoDDO1.getId()
                        .equals(salSoDDO.getRelateDocDid())) {

                    // A line with no quantity being cancelled cannot give any back.
                    if (salSoDDO1.getCancellingQty().equals(BigDecimal.ZERO))
                    {
                        throw new BusinessException("该销售订单明细的取消中数量为空，请检查" + salSoDDO1.getId());
                    }

                    if (!(salSoDDO1.getCancellingQty().doubleValue() >= salSoDDO.getQty().doubleValue())) {
                        throw new BusinessException("该销售订单的取消中数量小于回写的退货订单的取消中数量，请检查" + salSoDDO1.getId());
                    }

                    // Example: cancellingQty 4 and a return qty of 1 leave 3.
                    salSoDDO1.setCancellingQty(salSoDDO1.getCancellingQty()
                            .subtract(salSoDDO.getQty()));
                    salSoDDOS1.add(salSoDDO1);
                }
            }));
        }

        // A DTO made only for this call, with status REJECT, so judgeAfterStates treats the return
        // as not finished and uses the in-progress statuses.
        ToBRSalSoSaveDTO toCRSalSoSaveVO = new ToBRSalSoSaveDTO();
        toCRSalSoSaveVO.setDocNo(salRSoDO.getDocNo());
        toCRSalSoSaveVO.setDocStatus("REJECT");
        // The sales order and all its lines, including those changed above, are saved inside
        // judgeAfterStates.
        judgeAfterStates(salSoDO, salSoDDOList, toCRSalSoSaveVO);
        // The changed sales lines are the same objects that judgeAfterStates saved; here they are
        // saved once more, then the delivery lines are saved.
        salSoDRepo.saveAll(salSoDDOS1);
        salDoDRepo.saveAll(salDoDDOS1);
        return ApiResult.ok();
    }

    /**
     * Builds a new approval entry: the user's first name, the current time and the reason, then a
     * newline and the earlier comment. Callers put their tag in front, so the newest entry comes
     * first.
     */
    private StringBuilder updateApprComment(SalSoDO salSoDO, SalSoSaveDTO salSoSaveVO) {
        String apprComment = ObjectUtil.defaultIfNull(salSoDO.getApprComment(), "");

        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Without a logged-in user an empty UserDTO is used, so the name part is blank.
        UserDTO userDTO = Objects.isNull(currentUserDTO) ? new UserDTO() : currentUserDTO.getDetail();

        String linefeed = "\n";
        DateTimeFormatter formatter=DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String now=LocalDateTime.now().format(formatter);
        // A null first name or reason becomes an empty string, but a null earlier comment was
        // already turned into "" above.
        StringBuilder apprCommentMsg =
                new StringBuilder().append((userDTO.getFirstName() == null ? "" : userDTO.getFirstName()) + now + (salSoSaveVO
                        .getReason() == null ? "" : salSoSaveVO.getReason())+ linefeed + apprComment);
        return apprCommentMsg;
    }

    //主表转换
    private void copyProperties(ToBRSalSoSaveDTO toCSalSoSaveVO, SalSoDO salSoDO)
    {
        // 金额相关
        salSoDO.setTaxAmt(toCSalSoSaveVO.getTaxAmt());
        // Copies the request's amounts, payment data and statuses onto the stored return header,
        // writing nulls as they are; fields not listed here keep their stored values.
        salSoDO.setAmt(toCSalSoSaveVO.getAmt());
        salSoDO.setCouponAmt(toCSalSoSaveVO.getCouponAmt());
        salSoDO.setCardAmt(toCSalSoSaveVO.getCardAmt());
        salSoDO.setGiftAmt(toCSalSoSaveVO.getGiftAmt());
        salSoDO.setUsePointAmt(toCSalSoSaveVO.getUsePointAmt());
        salSoDO.setGetPointAmt(toCSalSoSaveVO.getGetPointAmt());

        salSoDO.setNetAmt(toCSalSoSaveVO.getNetAmt());
        salSoDO.setOrignNetAmt(toCSalSoSaveVO.getOrignNetAmt());
        salSoDO.setFreightFee(toCSalSoSaveVO.getFreightFee());

        salSoDO.setOrignAmt(toCSalSoSaveVO.getOrignAmt());
        salSoDO.setCurrNetAmt(toCSalSoSaveVO.getCurrNetAmt());
        salSoDO.setCurrAmt(toCSalSoSaveVO.getCurrAmt());

        // 应收
        salSoDO.setApAmt(toCSalSoSaveVO.getApAmt());
        // 已收
        salSoDO.setPayedAmt(toCSalSoSaveVO.getPayedAmt());
        // 未收
        salSoDO.setOpenAmt(toCSalSoSaveVO.getOpenAmt());

        // 折扣金额
        salSoDO.setDiscNetAmt(toCSalSoSaveVO.getDiscNetAmt());
        // 发货金额
        salSoDO.setShippedAmt(toCSalSoSaveVO.getShippedAmt());
        salSoDO.setShippedNetAmt(toCSalSoSaveVO.getShippedNetAmt());
        // 退货
        salSoDO.setReturnAmt(toCSalSoSaveVO.getReturnAmt());
        // 净退货
        salSoDO.setReturnNetAmt(toCSalSoSaveVO.getReturnNetAmt());
        // 退款
        salSoDO.setRefundAmt(toCSalSoSaveVO.getRefundAmt());
        // 折扣金额
        salSoDO.setDiscAmt(toCSalSoSaveVO.getDiscAmt());
        // 原币折后
        salSoDO.setOringNetAmt(toCSalSoSaveVO.getOringNetAmt());
        // 支付时间
        salSoDO.setPayTime(toCSalSoSaveVO.getPayTime());
        // 支付流水号
        salSoDO.setPayTransId(toCSalSoSaveVO.getPayTransId());
        // 支付方式
        salSoDO.setPayMethod(toCSalSoSaveVO.getPayMethod());

        // 相关主状态
        // 付款状态
        salSoDO.setPayStatus(toCSalSoSaveVO.getPayStatus());
        salSoDO.setLogisStatus(toCSalSoSaveVO.getLogisStatus());
        salSoDO.setConfirmStatus(toCSalSoSaveVO.getConfirmStatus());
        salSoDO.setInvStatus(toCSalSoSaveVO.getInvStatus());
        // The docStatus copied here is the one toBsave tests for its type-20 WK call.
        salSoDO.setDocStatus(toCSalSoSaveVO.getDocStatus());

        salSoDO.setRefundStatus(toCSalSoSaveVO.getRefundStatus());

    }

    //明细转化
    private void  detailCopyProperties(ToBSalSoDSaveDTO salSoDSaveVO, SalSoDDO salSoDDO)
    {
        // 优惠券金额
        salSoDDO.setCouponAmt(salSoDSaveVO.getCouponAmt());
        // 促销金额
        salSoDDO.setCardAmt(salSoDSaveVO.getCardAmt());
        // 赠品金额
        salSoDDO.setGiftAmt(salSoDSaveVO.getGiftAmt());
        // 使用积分抵现
        salSoDDO.setUsePointAmt(salSoDSaveVO.getUsePointAmt());
        // 获得积分抵现
        salSoDDO.setGetPointAmt(salSoDSaveVO.getGetPointAmt());
        // 整单折扣（整单折扣金额）
        salSoDDO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());

        // 优惠金额
        salSoDDO.setDiscAmt(salSoDSaveVO.getDiscAmt());

        // 应收
        salSoDDO.setApAmt(salSoDSaveVO.getApAmt());
        // 已收
        salSoDDO.setPayedAmt(salSoDSaveVO.getPayedAmt());
        // 未收
        salSoDDO.setOpenAmt(salSoDSaveVO.getOpenAmt());

        // 金额
        salSoDDO.setTaxAmt(salSoDSaveVO.getTaxAmt());
        // Only amount, payment, invoice, tax and refund fields are copied; qty, line number and
        // links keep their stored values. Nulls from the request overwrite stored values.
        salSoDDO.setAmt(salSoDSaveVO.getAmt());
        salSoDDO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
        salSoDDO.setOrignAmt(salSoDSaveVO.getOrignAmt());
        salSoDDO.setNetAmt(salSoDSaveVO.getNetAmt());
        salSoDDO.setCurrAmt(salSoDSaveVO.getCurrAmt());
        salSoDDO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());

        salSoDDO.setDiscRatio(salSoDSaveVO.getDiscRatio());
        salSoDDO.setDiscDesc(salSoDSaveVO.getDiscDesc());
        // 支付中金额
        salSoDDO.setPayingAmt(salSoDSaveVO.getPayingAmt());

        // 相关主状态
        // 付款状态
        salSoDDO.setPayStatus(salSoDSaveVO.getPayStatus());

        // 开票状态
        salSoDDO.setInvStatus(salSoDSaveVO.getInvStatus());
        // 最后开票时间
        salSoDDO.setInvDate(salSoDSaveVO.getInvDate());

        // 已开票金额
        salSoDDO.setInvedAmt(salSoDSaveVO.getInvedAmt());
        // 开票中金额
        salSoDDO.setInvingAmt(salSoDSaveVO.getInvingAmt());
        // 未开票金额
        salSoDDO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
        // 已开票数量
        salSoDDO.setInvedQty(salSoDSaveVO.getInvedQty());
        // 开票中数量
        salSoDDO.setInvingQty(salSoDSaveVO.getInvingQty());
        // 未开票数量
        salSoDDO.setNoinvQty(salSoDSaveVO.getNoinvQty());

        // 单行税率
        salSoDDO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
        salSoDDO.setTaxRate(salSoDSaveVO.getTaxRate());

        // 售后
        salSoDDO.setRefundStatus(salSoDSaveVO.getRefundStatus());
        // refundAmt comes from the request here, replacing the zero set when the line was created.
        salSoDDO.setRefundAmt(salSoDSaveVO.getRefundAmt());
        salSoDDO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());

        salSoDDO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());


    }


    /**
     * Cancels a return: it sets the CL status and takes each return line's qty back off the linked
     * sales line's returnedQty.
     */
    @Override
    public ApiResult<Object> backReturnStatus(String rSoNo) {
        if (ObjectUtils.isEmpty(rSoNo)) {
            throw new BusinessException("批准退款参数为空,请检查");
        }
        log.info("退货订单取消入参:{}", rSoNo);
        SalSoDO salSoDO = salSoRepo.findByDocNo(rSoNo);
        // An unknown doc no and a return already in CL both throw the same not-found error, so a
        // return cannot be cancelled twice.
        if (salSoDO != null && !salSoDO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_CL.getValueCode())) {
            salSoRepoProc.updateStatusById(salSoDO.getId(),UdcEnum.SAL_RSO_STATUS_CL.getValueCode());
            List<SalSoDDO> rSod = salSoDRepo.findByMasId(salSoDO.getId());
            // The sales lines are read through the return's relateDocId, and each is paired with
            // return lines by its own id against relateDocDid.
            List<SalSoDDO> sod = salSoDRepo.findByMasId(salSoDO.getRelateDocId());
            rSod.forEach(rsd->{
                sod.forEach(sd->{
                    if (sd.getId().equals(rsd.getRelateDocDid())){
                        // Example: a sales line with 5 returned and a return line of qty 2 is left
                        // with 3. No lower bound is checked here, unlike in orderWriteBack.
                        sd.setReturnedQty(sd.getReturnedQty().subtract(rsd.getQty()));
                    }
                });
            });
            // All lines of the sales order are saved, changed or not; the after-sales status is
            // not recomputed here.
            salSoDRepo.saveAll(sod);
            return ApiResult.ok();
        }else {
            // The error reports the doc no for both cases, a missing return or one already
            // cancelled.
            throw new BusinessException("查不到对应退货单，请检查："+rSoNo);
        }


    }


}

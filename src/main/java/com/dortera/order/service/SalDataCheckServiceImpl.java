/*
 * Builds the paged lists behind the sales data-check screens: receipt and revenue generation
 * lists, their detail rows, and the checkAUndertakes list. Each public method gets rows from
 * SalDoRepoProc as a QueryDSL query or list, or from SalDoCheckMapper with a where-clause string
 * built here, then pages them and hands them to a translate step. Paging happens in one of three
 * ways: appended to the JPA query, passed as offset and size to the mapper, or cut from a full
 * in-memory list. The translate steps gather distinct ids, make one batched remote lookup per kind
 * (org unit, customer, employee, supplier) and copy codes and names onto each row. Document type
 * and status codes are turned into names through UdcService maps. A zero count returns an empty
 * page before any fetch or remote call.
 */
package com.dortera.order.service;

import com.dortera.order.api.service.SalDataCheckService;
import com.dortera.order.api.vo.param.CheckAUndertakesParamVO;
import com.dortera.order.api.vo.param.SalDataCheckQueryParamVO;
import com.dortera.order.api.vo.resp.CheckAUndertakesRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptPageRespVO;
import com.dortera.order.api.vo.resp.SalDataCheckRevenueDetailPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.param.PurSuppParamDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Registered under the bean name SalDataCheckService; wrapperPageRequest and appendPageAndSort
 * used below come from BaseServiceImpl.
 */
@Service("SalDataCheckService")
public class SalDataCheckServiceImpl extends BaseServiceImpl implements SalDataCheckService {

    private static final Logger log = LoggerFactory.getLogger(SalDataCheckServiceImpl.class);

    /**
     * Static QueryDSL roots; their docTime and docDate metadata names give the sort property, and
     * each is passed to appendPageAndSort alongside its query.
     */
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    /**
     * Takes a ready-made where-clause string plus offset and size; only checkSalReceiptDetail uses
     * it.
     */
    @Autowired
    private SalDoCheckMapper salDoCheckMapper;

    /**
     * Supplies the code-to-name maps used to fill docTypeName and docStatusName.
     */
    @Autowired
    private UdcService udcService;
    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;
    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * These three are set through the constructor, while the other collaborators are
     * field-injected; rmiPurService and rmiSalService supply supplier and customer data.
     */
    private final RmiInvStkService rmiInvStkService;
    private final RmiPurService rmiPurService;
    private final RmiSalService rmiSalService;

    private static long overTime = 5000L;


    /**
     * Receipt generation list: the repository builds the filtered query, this method counts it,
     * pages and sorts it, fetches the rows and fills in display names.
     */
    @Override
    public ApiResult<PagingVO<SalDataCheckReceiptPageRespVO>> checkSalReceiptGenerate(SalDataCheckQueryParamVO param) {
        long total = 0L;
        List<SalDataCheckReceiptPageRespVO> respVOList = new ArrayList<>();
        JPAQuery<SalDataCheckReceiptPageRespVO> jpaQuery = salDoRepoProc.checkSalReceiptGenerate(param);
        // The count runs before the page request is applied, so total reflects every match rather
        // than one page.
        total = jpaQuery.fetchCount();
        // With no matches an empty PagingVO is returned at once, skipping the fetch and all remote
        // lookups in translatePage.
        if (total == 0L)
            return ApiResult.ok(PagingVO.builder().build());
        // Document time ascending is passed to wrapperPageRequest together with the caller's page
        // request, and the result is applied to the query on the sales order root.
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(), Sort.by(
                Sort.Direction.ASC, Q_SAL_SO_DO.docTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery,pageRequest,Q_SAL_SO_DO);
        respVOList = jpaQuery.fetch();

        // translatePage fills fields on the fetched rows in place; the same list objects are then
        // returned as records.
        translatePage(respVOList);

        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Receipt detail list built from native SQL: each non-empty filter adds an " and ..."
     * fragment, the mapper counts and pages with that clause, amounts are merged from a second
     * repository query, and names are filled in last.
     */
    @Override
    public ApiResult<PagingVO<SalDataCheckReceiptDetailPageRespVO>> checkSalReceiptDetail(SalDataCheckQueryParamVO param) {
        StringBuilder sbd = new StringBuilder();
        if (!StringUtils.isEmpty(param.getOuId())){
            // The OU id is written as a quoted literal after escapeSqlLiteral doubles quotes and
            // backslashes.
            sbd.append(" and so.ou_id = '"+escapeSqlLiteral(param.getOuId())+"'");
        }

        if (!StringUtils.isEmpty(param.getDocNo())){
            // Document number is matched as a substring: the escaped value is wrapped in % on both
            // sides.
            sbd.append(" and so.doc_no like '%"+escapeSqlLiteral(param.getDocNo())+"%'");
        }

        if (!StringUtils.isEmpty(param.getDocType())){
            sbd.append(" and so.doc_type = '"+escapeSqlLiteral(param.getDocType())+"'");
        }

        // StringUtils.isEmpty on a LocalDate is only a null check here; LocalTime.MIN makes the
        // lower bound the start of that day, inclusive.
        if(!StringUtils.isEmpty(param.getDocDateS())) {
            LocalDate createTimeS = param.getDocDateS();
            LocalDateTime start = LocalDateTime.of(createTimeS, LocalTime.MIN);
            // The LocalDateTime is spliced in through its toString form inside quotes.
            sbd.append(" and so.doc_time >= '"+start+"'");
        }

        if(!StringUtils.isEmpty(param.getDocDateE())) {
            LocalDate createTimeE = param.getDocDateE();
            // The upper bound joins the end date with DateTimeUtil.MAX_TIME and is compared with
            // <=, so the end date itself is included.
            LocalDateTime end = LocalDateTime.of(createTimeE, DateTimeUtil.MAX_TIME);
            sbd.append(" and so.doc_time <= '"+end+"'");
        }

        // The clause stays empty when no filter is set; otherwise " where 1=1 " lets every
        // fragment start uniformly with " and ".
        String whereParam = "";
        if (sbd.length()>0){
            whereParam = " where 1=1 "+sbd.toString();
        }
        // A zero count returns an empty page before the detail query and the merge run.
        Long count = salDoCheckMapper.countSalReceiptDetail(whereParam);
        if (count == 0L)
            return ApiResult.ok(PagingVO.builder().build());

        // Offset is current * size, so current is taken as zero-based: current 2 with size 20
        // skips 40 rows and returns up to 20.
        List<SalDataCheckReceiptDetailPageRespVO> checkReceiptDetailPageRespVOList =
                salDoCheckMapper.querySalReceiptDetail(param.getCurrent() * param.getSize(), param.getSize(),whereParam);

        // Distinct master ids mean each order's amount data is fetched once even when several
        // receipt rows share it.
        List<Long> salsoIdList = checkReceiptDetailPageRespVOList.stream().map(SalDataCheckReceiptDetailPageRespVO::getMasId).distinct().collect(Collectors.toList());
        List<SalDataCheckReceiptDetailPageRespVO> salDataCheckReceiptDetailPageRespVOList2 =
                salDoRepoProc.getSalDataCheckReceiptSalData(salsoIdList);

        checkReceiptDetailPageRespVOList.forEach(salDataCheckReceiptDetailPageRespVO -> {
            // idStr is set before the match check, so every row gets it, e.g. receiptSettleDocno
            // RS1 and docNo SO1 give "RS1@SO1".
            salDataCheckReceiptDetailPageRespVO.setIdStr(salDataCheckReceiptDetailPageRespVO.getReceiptSettleDocno()+"@"+salDataCheckReceiptDetailPageRespVO.getDocNo());
            Long masId = salDataCheckReceiptDetailPageRespVO.getMasId();
            // Linear scan of the amount list for the same master id; if several entries match,
            // findAny picks one.
            Optional<SalDataCheckReceiptDetailPageRespVO> receiptDetailPageRespVOOptional2 = salDataCheckReceiptDetailPageRespVOList2.stream().filter(salDataCheckReceiptDetailPageRespVO1 -> Objects.equals(salDataCheckReceiptDetailPageRespVO1.getMasId(), masId)).findAny();
            // Without a matching order the row keeps whatever amounts the mapper returned.
            if (!receiptDetailPageRespVOOptional2.isPresent()){
                return;
            }
            SalDataCheckReceiptDetailPageRespVO salDataCheckReceiptDetailPageRespVO2 = receiptDetailPageRespVOOptional2.get();
            // Only the receipt amount goes through AmountUnify.getNormal; the other four amounts
            // are copied as they are.
            BigDecimal sodReceiptAmt = AmountUnify.getNormal(salDataCheckReceiptDetailPageRespVO2.getSodReceiptAmt());
            salDataCheckReceiptDetailPageRespVO.setSodAmt(salDataCheckReceiptDetailPageRespVO2.getSodAmt());
            salDataCheckReceiptDetailPageRespVO.setSodCardAmt(salDataCheckReceiptDetailPageRespVO2.getSodCardAmt());
            salDataCheckReceiptDetailPageRespVO.setSodGiftAmt(salDataCheckReceiptDetailPageRespVO2.getSodGiftAmt());
            salDataCheckReceiptDetailPageRespVO.setSodCouponAmt(salDataCheckReceiptDetailPageRespVO2.getSodCouponAmt());
            salDataCheckReceiptDetailPageRespVO.setSodReceiptAmt(sodReceiptAmt);
        });
        // Translation runs after the amount merge and overwrites document time, OU, customer,
        // agent and audit fields from related data before names are looked up.
        translateSalReceiptDetailPage(checkReceiptDetailPageRespVOList);
        return ApiResult.ok(PagingVO.builder().total(count).records(checkReceiptDetailPageRespVOList).build());
    }

    // 转义拼接进 SQL 字符串字面量的值
    private static String escapeSqlLiteral(Object value) {
        // For example O'Brien becomes O''Brien and a\b becomes a\\b; String.valueOf turns null
        // into the text null, so callers pass only values already checked non-empty.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Same count, short-circuit, docTime-ascending paging and translatePage flow as
     * checkSalReceiptGenerate, but over the revenue query from the repository, returned in the
     * receipt page VO type.
     */
    @Override
    public ApiResult<PagingVO<SalDataCheckReceiptPageRespVO>> checkSalRevenueGenerate(SalDataCheckQueryParamVO param) {
        long total = 0L;
        List<SalDataCheckReceiptPageRespVO> respVOList = new ArrayList<>();
        JPAQuery<SalDataCheckReceiptPageRespVO> jpaQuery = salDoRepoProc.checkSalRevenueGenerate(param);
        total = jpaQuery.fetchCount();
        if (total == 0L)
            return ApiResult.ok(PagingVO.builder().build());
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(), Sort.by(
                Sort.Direction.ASC, Q_SAL_SO_DO.docTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery,pageRequest,Q_SAL_SO_DO);
        respVOList = jpaQuery.fetch();

        translatePage(respVOList);

        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Revenue detail list: the repository returns every matching row, the page is cut in memory,
     * and only the rows of that page are translated.
     */
    @Override
    public ApiResult<PagingVO<SalDataCheckRevenueDetailPageRespVO>> checkSalRevenueDetail(SalDataCheckQueryParamVO param) {
        List<SalDataCheckRevenueDetailPageRespVO> salDataCheckRevenueDetailPageRespVOList = salDoRepoProc.checkSalRevenueDetail(param);
        ApiResult<PagingVO<SalDataCheckRevenueDetailPageRespVO>> pagingVOApiResult = getPagingVOApiResult(param, salDataCheckRevenueDetailPageRespVOList);
        PagingVO<SalDataCheckRevenueDetailPageRespVO> pagingVO = pagingVOApiResult.getData();
        List<SalDataCheckRevenueDetailPageRespVO> records = pagingVO.getRecords();
        // Translating just the slice keeps the remote lookups to one page of ids; an empty slice,
        // such as an offset past the end, makes no remote calls.
        if (!CollectionUtils.isEmpty(records)){
            translateSalRevenueDetailPage(records);
        }
        return pagingVOApiResult;
    }

    // 按查询参数的分页（偏移、条数）截取列表，总数为列表条数
    private ApiResult<PagingVO<SalDataCheckRevenueDetailPageRespVO>> getPagingVOApiResult(SalDataCheckQueryParamVO param, List<SalDataCheckRevenueDetailPageRespVO> list) {
        PageRequest pageRequest = param.getPageRequest();
        // Skip and limit come from the page request: offset 20 with page size 10 over 25 rows
        // gives rows 21 to 25, five records.
        List<SalDataCheckRevenueDetailPageRespVO> records = list.stream().skip(pageRequest.getOffset()).limit(pageRequest.getPageSize()).collect(Collectors.toList());
        // Total is the full list size, not the slice size, so the caller still sees 25 in the
        // example.
        return ApiResult.ok(new PagingVO<>(list.size(), records));
    }

    /**
     * checkAUndertakes list: free-text supplier and OU filters are first turned into id lists
     * through remote lookups, then the repository query is counted, paged by document date and
     * translated; it returns a bare PagingVO rather than an ApiResult.
     */
    @SysCodeProc
    @Override
    public PagingVO<CheckAUndertakesRespVO> checkAUndertakes(CheckAUndertakesParamVO param) {
        // The supplier keyword is sent to the purchase service and the distinct non-null ids of
        // the matches become the supplier filter.
        if (param.getSuppCodeName() != null){
            // 查询供应商id
            PurSuppParamDTO purParam = new PurSuppParamDTO();
            purParam.setKeyword(param.getSuppCodeName());
            List<PurSuppBaseDTO> suppList = rmiPurService.findByParam(purParam);
            List<Long> suppIds = suppList.stream().filter(a->a.getId()!=null).map(PurSuppBaseDTO::getId).distinct().collect(Collectors.toList());
            // suppIds is overwritten only when at least one supplier matched; otherwise the value
            // the caller set is left as it was.
            if (suppIds != null && suppIds.size()>0){
                param.setSuppIds(suppIds);
            }
        }
        if (param.getOuCodeName() != null){
            //查询组织ID集合
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            // The OU keyword goes to the org service as a name-or-code search; ouIds, like
            // suppIds, is set only when the search finds ids.
            orgOuRpcDtoParam.setOuNameCode(param.getOuCodeName());
            List<OrgOuRpcDTO> ouList = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            List<Long> ouIds = ouList.stream().filter(a->a.getId()!=null).map(OrgOuRpcDTO::getId).distinct().collect(Collectors.toList());
            if (ouIds != null && ouIds.size() > 0){
                param.setOuIds(ouIds);
            }
        }
        //总记录数
        List<CheckAUndertakesRespVO> respVOList = new ArrayList<>();
        JPAQuery<CheckAUndertakesRespVO> jpaQuery = salDoRepoProc.checkAUndertakes(param);
        // The count is taken before paging is appended, and zero returns an empty page with no
        // translation.
        long total = jpaQuery.fetchCount();
        if (total ==0L)
            return PagingVO.builder().build();
        //获取分页内容
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(),Sort.by(
                Sort.Direction.ASC,Q_SAL_DO_DO.docDate.getMetadata().getName()));
        // Sorting and paging use the delivery order root with document date ascending, unlike the
        // generate methods that sort on sales order document time.
        appendPageAndSort(jpaQuery,pageRequest,Q_SAL_DO_DO);
        respVOList = jpaQuery.fetch();
        // Fills OU and supplier codes and names onto the fetched page in place.
        translateCheckAUndertakes(respVOList);
        return PagingVO.builder().total(total).records(respVOList).build();
    }



    /**
     * Collects distinct non-null OU and supplier ids from the page, makes one OU lookup and one
     * batch supplier lookup, then copies code and name onto every row whose id matches.
     */
    private void translateCheckAUndertakes(List<CheckAUndertakesRespVO> respVOList) {
        //组织及供应商名称翻译
        List<Long> suppIds = respVOList.stream().filter(a->a.getSuppId() != null).
                map(CheckAUndertakesRespVO::getSuppId).distinct().collect(Collectors.toList());
        List<Long> ouIds = respVOList.stream().filter(a->a.getOuId() != null).
                map(CheckAUndertakesRespVO::getOuId).distinct().collect(Collectors.toList());
        // 查ou 供应商信息
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouList = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        // The batch supplier call wraps its list in an ApiResult, so the data is unwrapped before
        // matching.
        List<PurSuppBaseDTO> suppList = rmiPurService.findBySuppIdBatch(suppIds).getData();
        // Each row is compared with every lookup result without stopping at the first match, so if
        // two results share an id the later one's code and name win.
        respVOList.forEach(d->{
            ouList.forEach(ou->{
                if (d.getOuId()!=null && d.getOuId().equals(ou.getId())){
                    d.setOuCode(ou.getOuCode());
                    d.setOuName(ou.getOuName());
                }
            });
            suppList.forEach(su->{
                if (d.getSuppId()!=null && d.getSuppId().equals(su.getId())){
                    d.setSuppCode(su.getSuppCode());
                    d.setSuppName(su.getSuppName());
                }
            });
        });
    }

    /**
     * Copies order-level fields onto revenue detail rows from the related-data query keyed by
     * master id, then fills OU, customer and agent names from remote lookups and type and status
     * names from UDC maps.
     */
    private void translateSalRevenueDetailPage(List<SalDataCheckRevenueDetailPageRespVO> respVOList) {
        List<Long> masIds = respVOList.stream().map(SalDataCheckRevenueDetailPageRespVO::getMasId).distinct().collect(Collectors.toList());
        List<SalDataCheckReceiptDetailPageRespVO> salDataCheckReceiptDetailPageRespVOS =
                salDoRepoProc.checkSalReceiptDetailRelateData(masIds);
        // This copy must run before the id lists below are built, because OU, customer and agent
        // ids come from the copied values; rows with no related entry keep their own ids.
        respVOList.forEach(respVo ->
                salDataCheckReceiptDetailPageRespVOS.stream().filter(salDataCheckReceiptDetailPageRespVO11 ->
                                Objects.equals(salDataCheckReceiptDetailPageRespVO11.getMasId(), respVo.getMasId()))
                        .findAny().ifPresent(
                        salDataCheckReceiptDetailPageRespVO11 -> {
                            respVo.setOuId(salDataCheckReceiptDetailPageRespVO11.getOuId());
                            respVo.setDocStatus(salDataCheckReceiptDetailPageRespVO11.getDocStatus());
                            respVo.setCustId(salDataCheckReceiptDetailPageRespVO11.getCustId());
                            respVo.setCustCode(salDataCheckReceiptDetailPageRespVO11.getCustCode());
                            respVo.setCustName(salDataCheckReceiptDetailPageRespVO11.getCustName());
                            respVo.setAgentEmpId(salDataCheckReceiptDetailPageRespVO11.getAgentEmpId());
                            respVo.setCreateUserId(salDataCheckReceiptDetailPageRespVO11.getCreateUserId());
                            respVo.setCreator(salDataCheckReceiptDetailPageRespVO11.getCreator());
                            respVo.setCreateTime(salDataCheckReceiptDetailPageRespVO11.getCreateTime());
                            respVo.setCreateUserId(salDataCheckReceiptDetailPageRespVO11.getCreateUserId());
                            respVo.setModifyTime(salDataCheckReceiptDetailPageRespVO11.getModifyTime());
                            respVo.setModifyUserId(salDataCheckReceiptDetailPageRespVO11.getModifyUserId());
                            respVo.setUpdater(salDataCheckReceiptDetailPageRespVO11.getUpdater());
                        })
        );

        // The id lists are built from the rows after the copy, so one lookup per kind covers the
        // whole page.
        List<Long> ouIds = respVOList.stream().map(SalDataCheckRevenueDetailPageRespVO::getOuId).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        // Null customer ids are dropped before the batch lookup so only real ids are sent.
        List<Long> custIds = respVOList.stream().map(SalDataCheckRevenueDetailPageRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<CrmCustDTO> custDTOS = custDateResult.getData();

        // Null agent ids are also filtered out; doing distinct before the filter gives the same
        // set.
        List<Long> agentEmpIds = respVOList.stream().map(SalDataCheckRevenueDetailPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        // isEmpty on these Long ids is a null check, so rows without an id skip the search; a row
        // whose id has no lookup result keeps its codes and names unchanged.
        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getOuId())){
                ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny()
                        .ifPresent(orgOuRpcDTO -> {
                            respVo.setOuCode(orgOuRpcDTO.getOuCode());
                            respVo.setOuName(orgOuRpcDTO.getOuName());
                        });
            }

            if (!StringUtils.isEmpty(respVo.getAgentEmpId())){
                empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny()
                        .ifPresent(agentEmp -> respVo.setAgentEmpName(agentEmp.getEmpName()));
            }

            if (!StringUtils.isEmpty(respVo.getCustId())){
                custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            respVo.setCustCode(custDTO.getCustCode());
                            respVo.setCustName(custDTO.getCustName());
                        });
            }

        });


        // Both maps are keyed by code; they are fetched once per call and shared by all rows.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());

        // Map.get gives null for a code missing from the map, which sets the name to null.
        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getDocType())){
                respVo.setDocTypeName(soTypeUDCMap.get(respVo.getDocType()));
            }

            if (!StringUtils.isEmpty(respVo.getDocStatus())){
                respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
            }
        });
    }

    /**
     * Translation for the two generate lists: unlike the detail variants there is no related-data
     * copy first, so OU, customer and agent ids are used as the query returned them.
     */
    private void translatePage(List<SalDataCheckReceiptPageRespVO> respVOList) {


        List<Long> ouIds = respVOList.stream().map(SalDataCheckReceiptPageRespVO::getOuId).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        // Customer ids are filtered for null and de-duplicated so one batched call serves the
        // whole page.
        List<Long> custIds = respVOList.stream().map(SalDataCheckReceiptPageRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<CrmCustDTO> custDTOS = custDateResult.getData();

        List<Long> agentEmpIds = respVOList.stream().map(SalDataCheckReceiptPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        // Each row searches the lookup results by id with findAny, so the cost is rows times
        // results per kind.
        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getOuId())){
                ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny()
                        .ifPresent(orgOuRpcDTO -> {
                            respVo.setOuCode(orgOuRpcDTO.getOuCode());
                            respVo.setOuName(orgOuRpcDTO.getOuName());
                        });
            }

            if (!StringUtils.isEmpty(respVo.getAgentEmpId())){
                empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny()
                        .ifPresent(agentEmp -> respVo.setAgentEmpName(agentEmp.getEmpName()));
            }

            if (!StringUtils.isEmpty(respVo.getCustId())){
                custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            respVo.setCustCode(custDTO.getCustCode());
                            respVo.setCustName(custDTO.getCustName());
                        });
            }

        });


        // Document type and status names come from the same two UDC maps used by the detail
        // translations.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());

        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getDocType())){
                respVo.setDocTypeName(soTypeUDCMap.get(respVo.getDocType()));
            }

            if (!StringUtils.isEmpty(respVo.getDocStatus())){
                respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
            }
        });
    }

    /**
     * Same steps as translateSalRevenueDetailPage, except the copied fields also include document
     * time, which replaces the time the mapper returned.
     */
    private void translateSalReceiptDetailPage(List<SalDataCheckReceiptDetailPageRespVO> respVOList) {
        List<Long> masIds = respVOList.stream().map(SalDataCheckReceiptDetailPageRespVO::getMasId).distinct().collect(Collectors.toList());
        // One related-data query for all distinct master ids on the page, matched back to each row
        // by master id.
        List<SalDataCheckReceiptDetailPageRespVO> salDataCheckReceiptDetailPageRespVOS = salDoRepoProc.checkSalReceiptDetailRelateData(masIds);
        respVOList.forEach(salDataCheckReceiptDetailPageRespVO ->
                salDataCheckReceiptDetailPageRespVOS.stream().filter(salDataCheckReceiptDetailPageRespVO11 ->
                                Objects.equals(salDataCheckReceiptDetailPageRespVO11.getMasId(), salDataCheckReceiptDetailPageRespVO.getMasId()))
                        .findAny().ifPresent(
                        salDataCheckReceiptDetailPageRespVO11 -> {
                            salDataCheckReceiptDetailPageRespVO.setDocTime(salDataCheckReceiptDetailPageRespVO11.getDocTime());
                            salDataCheckReceiptDetailPageRespVO.setOuId(salDataCheckReceiptDetailPageRespVO11.getOuId());
                            salDataCheckReceiptDetailPageRespVO.setDocStatus(salDataCheckReceiptDetailPageRespVO11.getDocStatus());
                            salDataCheckReceiptDetailPageRespVO.setCustId(salDataCheckReceiptDetailPageRespVO11.getCustId());
                            salDataCheckReceiptDetailPageRespVO.setCustCode(salDataCheckReceiptDetailPageRespVO11.getCustCode());
                            salDataCheckReceiptDetailPageRespVO.setCustName(salDataCheckReceiptDetailPageRespVO11.getCustName());
                            salDataCheckReceiptDetailPageRespVO.setAgentEmpId(salDataCheckReceiptDetailPageRespVO11.getAgentEmpId());
                            salDataCheckReceiptDetailPageRespVO.setCreateUserId(salDataCheckReceiptDetailPageRespVO11.getCreateUserId());
                            salDataCheckReceiptDetailPageRespVO.setCreator(salDataCheckReceiptDetailPageRespVO11.getCreator());
                            salDataCheckReceiptDetailPageRespVO.setCreateTime(salDataCheckReceiptDetailPageRespVO11.getCreateTime());
                            salDataCheckReceiptDetailPageRespVO.setCreateUserId(salDataCheckReceiptDetailPageRespVO11.getCreateUserId());
                            salDataCheckReceiptDetailPageRespVO.setModifyTime(salDataCheckReceiptDetailPageRespVO11.getModifyTime());
                            salDataCheckReceiptDetailPageRespVO.setModifyUserId(salDataCheckReceiptDetailPageRespVO11.getModifyUserId());
                            salDataCheckReceiptDetailPageRespVO.setUpdater(salDataCheckReceiptDetailPageRespVO11.getUpdater());
                        })
        );

        // Built after the copy above, so the lookups use the OU, customer and agent ids just
        // copied onto each row.
        List<Long> ouIds = respVOList.stream().map(SalDataCheckReceiptDetailPageRespVO::getOuId).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        List<Long> custIds = respVOList.stream().map(SalDataCheckReceiptDetailPageRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<CrmCustDTO> custDTOS = custDateResult.getData();

        List<Long> agentEmpIds = respVOList.stream().map(SalDataCheckReceiptDetailPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        // Codes and names from the lookups overwrite the customer code and name copied from
        // related data when the customer id matches.
        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getOuId())){
                ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny()
                        .ifPresent(orgOuRpcDTO -> {
                            respVo.setOuCode(orgOuRpcDTO.getOuCode());
                            respVo.setOuName(orgOuRpcDTO.getOuName());
                        });
            }

            if (!StringUtils.isEmpty(respVo.getAgentEmpId())){
                empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny()
                        .ifPresent(agentEmp -> respVo.setAgentEmpName(agentEmp.getEmpName()));
            }

            if (!StringUtils.isEmpty(respVo.getCustId())){
                custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            respVo.setCustCode(custDTO.getCustCode());
                            respVo.setCustName(custDTO.getCustName());
                        });
            }

        });


        // Status names are looked up from docStatus as copied from related data, since the copy
        // runs first.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());

        respVOList.forEach(respVo->{
            if (!StringUtils.isEmpty(respVo.getDocType())){
                respVo.setDocTypeName(soTypeUDCMap.get(respVo.getDocType()));
            }

            if (!StringUtils.isEmpty(respVo.getDocStatus())){
                respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
            }
        });
    }

    public SalDataCheckServiceImpl(final RmiInvStkService rmiInvStkService,
                                   final RmiPurService rmiPurService,
                                   final RmiSalService rmiSalService) {
        this.rmiInvStkService = rmiInvStkService;
        this.rmiPurService = rmiPurService;
        this.rmiSalService = rmiSalService;
    }
}

/*
 * Serves sales delivery order (DO) lookups for supplier and logistics screens, plus one repository
 * call that updates a DO's interface push status. Header-and-detail methods first load DO headers,
 * either as a list or as a counted and then paged JPA query, and attach converted detail lines
 * grouped by their master id. The two join queries build QueryDSL filters from optional request
 * fields, always keep only sales delivery documents, count, page and then fill province, city and
 * county names through one area-code RPC per call. Fields filled during mapping are set on the
 * fetched DTOs themselves, so results leave mutated. Validation failures mostly come back as
 * failed ApiResult values, while empty id or doc number lists throw BusinessException.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoLogisQueryDTO;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.query.SalDoUpdateLogisDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.dto.resp.SalDoDRespDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.dto.resp.SalDoLogisRespDTO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring service bean registered under an explicit name; the inherited jpaQueryFactory and the
 * paging helpers come from BaseServiceImpl.
 */
@Slf4j
@Service("SalTestServiceImpl")
public class SalTestServiceImpl extends BaseServiceImpl {

    /**
     * Shared QueryDSL roots for SO lines, DO headers, DO lines, SO headers, SO allocations and
     * logistics logs; the same instances are used in projections, joins and tuple reads, so tuple
     * lookups by these paths match the repository's projection expressions.
     */
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    /**
     * Repository for DO headers, used for the status update, the supplier queries and the C-side
     * check tuples.
     */
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    /**
     * Repository for DO lines, used only to load lines by master ids for a page of headers.
     */
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    /**
     * Remote area-code service; each lookup method calls it at most once per invocation with all
     * distinct codes gathered.
     */
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * 更新发货单推送供应商状态
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateGenStatus(SalDoGenReqDTO salDoGenReqDTO) {
        // Wraps the repository's result in a success result; because rollbackFor is Exception, a
        // checked exception thrown inside also rolls the transaction back, not just runtime ones.
        return ApiResult.ok(salDoRepoProc.updateIntfStatus(salDoGenReqDTO));
    }

    /**
     * 查询发货单
     */
    public ApiResult<List<SalDoRespDTO>> queryForSupp(SalDoReqDTO salDoReqDTO) {
        // A missing request or document class yields a failed result instead of an exception, so
        // callers must check the result.
        if (Objects.isNull(salDoReqDTO) || Objects.isNull(salDoReqDTO.getDocCls())) {
            return ApiResult.fail("单据类别不能为空");
        }

        // 判空、转化、校验
        try {
            // The range is compared only when both bounds are non-empty; a single bound passes
            // unchecked here. A bound that does not match the date format throws inside parse and
            // is turned into the "date format" failure by the catch below.
            if (null != salDoReqDTO && !StringUtils.isEmpty(salDoReqDTO.getDocDateStart()) && !StringUtils.isEmpty(salDoReqDTO.getDocDateEnd())) {
                if (LocalDate.parse(salDoReqDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(LocalDate.parse(salDoReqDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                    return ApiResult.fail("发货单日期开始不能晚于发货单日期结束");
                }
            }
        } catch (Exception e) {
            return ApiResult.fail("日期格式不对！");
        }

        // Headers are chosen entirely by the repository from the request criteria.
        List<SalDoDO> salDoDOS = salDoRepoProc.queryForSupp(salDoReqDTO); // 发货单
        // With no headers the detail lookup is skipped and an empty list is returned rather than
        // null.
        if (CollectionUtils.isEmpty(salDoDOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Headers are converted to DTOs before lines are attached, so the lines are set on the
        // DTOs, never on the entities.
        List<SalDoRespDTO> salDoRespDTOList = SalDoConvert.INSTANCE.doListToDTOList(salDoDOS);
        List<Long> salDoIds = salDoRespDTOList.stream().map(SalDoRespDTO::getId).distinct().collect(Collectors.toList());

        // Lines are loaded from the same request criteria, not from the header ids, and are linked
        // to headers only by their master id below.
        List<SalDoDDO> salDoDDOList = salDoRepoProc.queryForSuppDos(salDoReqDTO) ; // 发货单明细
        if (!CollectionUtils.isEmpty(salDoDDOList)) { // 有销单明细数据
            List<SalDoDRespDTO> salDoDRespDTOList = SalDoDConvert.INSTANCE.doListToDTOList(salDoDDOList);
            // groupingBy builds one list per master id; a line whose masId is null makes
            // groupingBy throw NullPointerException.
            Map<Long, List<SalDoDRespDTO>> salDoDMap = salDoDRespDTOList.stream().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
            // A header with no matching lines gets null from the map, not an empty list.
            salDoRespDTOList.forEach(e -> e.setSalDoDRespDTOList(salDoDMap.get(e.getId())));
        }
        return ApiResult.ok(salDoRespDTOList);
    }

    public ApiResult<PagingVO<SalDoRespDTO>> queryForSuppPage(SalDoReqPageDTO salDoReqDTO) {
        // Same entry rule as the list method: no request or no document class means a failed
        // result.
        if (Objects.isNull(salDoReqDTO) || Objects.isNull(salDoReqDTO.getDocCls())) {
            return ApiResult.fail("单据类别不能为空");
        }

        // 判空、转化、校验
        try {
            // Both the date range and the delivery time range are checked, each only when both of
            // its bounds are present; any unparsable value in either lands in the shared "date
            // format" failure.
            if (null != salDoReqDTO) {
                if (null != salDoReqDTO && !StringUtils.isEmpty(salDoReqDTO.getDocDateStart()) && !StringUtils.isEmpty(salDoReqDTO.getDocDateEnd())) {
                    if (LocalDate.parse(salDoReqDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(LocalDate.parse(salDoReqDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                        return ApiResult.fail("发货单日期开始不能晚于发货单日期结束");
                    }
                }
                if (null != salDoReqDTO && !StringUtils.isEmpty(salDoReqDTO.getDocTimeStart()) && !StringUtils.isEmpty(salDoReqDTO.getDocTimeEnd())) { // 发货时间
                    // Times use the date-time formatter, so a date-only string here fails parsing
                    // and returns the format failure.
                    if (LocalDateTime.parse(salDoReqDTO.getDocTimeStart(), DateTimeUtil.FORMATTER_DATETIME).isAfter(LocalDateTime.parse(salDoReqDTO.getDocTimeEnd(), DateTimeUtil.FORMATTER_DATETIME))) {
                        return ApiResult.fail("发货时间开始不能晚于发货时间结束");
                    }
                }
            }
        } catch (Exception e) {
            return ApiResult.fail("日期格式不对！");
        }
        List<SalDoDO> salDoDOS;
        // The count is taken on the filtered query before paging and sorting are appended, so
        // total covers every match, not just the current page.
        long total = 0;
        salDoDOS = new ArrayList<>();
        JPAQuery<SalDoDO> jpaQuery = salDoRepoProc.queryForSuppPage(salDoReqDTO);
        total = jpaQuery.fetchCount();
        if (total == 0) {
            // A zero count returns an empty PagingVO whose total and records are left unset by the
            // builder.
            return ApiResult.ok(PagingVO.builder().build());
        }
        // Docno descending is handed to wrapperPageRequest as the default sort together with the
        // caller's page request.
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC,
                Q_SAL_DO_DO.docNo.getMetadata().getName()));
        // Paging and sort are appended to the same query object that was counted, then fetched
        // once for the page.
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        salDoDOS = jpaQuery.fetch();

        List<SalDoRespDTO> salDoRespDTOList = SalDoConvert.INSTANCE.doListToDTOList(salDoDOS);
        List<Long> salDoIds = salDoRespDTOList.stream().map(SalDoRespDTO::getId).distinct().collect(Collectors.toList());
        // Lines are loaded only for the distinct header ids on this page, so the detail load grows
        // with page size, not with total matches.
        List<SalDoDDO> salDoDDOList = salDoDRepoProc.findByMasIdIn(salDoIds);
        // Lines are grouped and attached as in the list method; headers without lines keep a null
        // line list.
        if (!CollectionUtils.isEmpty(salDoDDOList)) { // 有销单明细数据
            List<SalDoDRespDTO> salDoDRespDTOList = SalDoDConvert.INSTANCE.doListToDTOList(salDoDDOList);
            Map<Long, List<SalDoDRespDTO>> salDoDMap = salDoDRespDTOList.stream().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
            salDoRespDTOList.forEach(e -> e.setSalDoDRespDTOList(salDoDMap.get(e.getId())));
        }
        // Total is the full match count from before paging; records hold only this page.
        return ApiResult.ok(PagingVO.builder().total(total).records(salDoRespDTOList).build());
    }

    public ApiResult<PagingVO<SalDoDAndSoRespDTO>> querySalDoD(SalDoQueryDTO salDoReqDTO) {
        // One row per DO line: each line joins its header, its source SO line through
        // relateDocDid, and that SO's header. The logistics log is a left join, so lines without
        // logistics still appear with null carrier fields, while a line with several logs appears
        // once per log.
        JPAQuery<SalDoDAndSoRespDTO> jpaQuery = jpaQueryFactory.
                select(Projections.bean(SalDoDAndSoRespDTO.class,
                        Q_SAL_SO_DO.buId,
                        Q_SAL_SO_DO.buName,
                        Q_SAL_SO_DO.docNo.as("relateDocNo"),
                        Q_SAL_SO_DO.docNo2,
                        Q_SAL_SO_DO.createTime,
                        Q_SAL_SO_DO.custContactName,
                        Q_SAL_SO_DO.custContactTel,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_SO_DO.demandDate.as("specifySendDate"),
                        Q_SAL_SO_DO.demandTimespan.as("specifySendTime"),
                        Q_SAL_SO_DO.saleRegion,
                        Q_SAL_SO_DO.remark,

                        Q_SAL_SO_D_DO.lineNo.as("relateDocLineno"),
                        Q_SAL_SO_D_DO.itemName,
                        Q_SAL_SO_D_DO.itemCode,
                        Q_SAL_SO_D_DO.itemBrand,
                        Q_SAL_SO_D_DO.uom,

                        Q_SAL_DO_DO.id.as("doId"),
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docStatus,
                        Q_SAL_DO_DO.createTime.as("docTime"),
                        // 发货单明细ID
                        Q_SAL_DO_D_DO.id,
                        Q_SAL_DO_D_DO.qty.as("shippedQty"),
                        Q_SAL_DO_D_DO.lineNo,

                        Q_SAL_LOGISLOG_DO.logisCarrierId,
                        Q_SAL_LOGISLOG_DO.logisDocNo
                ))
                .from(Q_SAL_DO_D_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_D_DO).on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id))
                .leftJoin(Q_SAL_LOGISLOG_DO).on(Q_SAL_LOGISLOG_DO.doDId.eq(Q_SAL_DO_D_DO.id))
                ;

        // This always-true predicate is ANDed with every filter and does not change results; each
        // where call adds to the conditions already on the query.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (salDoReqDTO != null) {
            // Text filters wrap the input in % on both sides for a substring match; any % or _ the
            // caller types also act as SQL wildcards.
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo2())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.docNo2.like("%" + salDoReqDTO.getDocNo2() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.docNo.like("%" + salDoReqDTO.getDocNo() + "%"));
            }

            // Spring's StringUtils.isEmpty takes any object and is true only for null or an empty
            // string, so a non-string id is skipped only when null.
            if (!StringUtils.isEmpty(salDoReqDTO.getBuId())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.buId.eq(salDoReqDTO.getBuId()));
            }

            if (!StringUtils.isEmpty(salDoReqDTO.getBuName())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.buName.like("%" + salDoReqDTO.getBuName() + "%"));
            }

            // Start of the created-time window: equal to or after midnight of the given day, that
            // is, inclusive.
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeS())) {
                LocalDate localDate = LocalDate.parse(salDoReqDTO.getCreateTimeS(), DateTimeUtil.FORMATTER_DATE);
                // A parse failure here is not caught and leaves the method as an exception.
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.eq(localDate.atTime(0, 0, 0)).or(Q_SAL_SO_DO.createTime.after(localDate.atTime(0, 0, 0))) );
            }

            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeE())) {
                LocalDate localDate = LocalDate.parse(salDoReqDTO.getCreateTimeE(), DateTimeUtil.FORMATTER_DATE);
                // End of the window: equal to or before 23:59:59 of the given day, so a whole end
                // day is included at second precision.
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.eq(localDate.atTime(23, 59, 59)).or(Q_SAL_SO_DO.createTime.before(localDate.atTime(23, 59, 59))));
            }

            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactTel())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.custContactTel.like("%" + salDoReqDTO.getCustContactTel() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactName())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.custContactName.like("%" + salDoReqDTO.getCustContactName() + "%"));
            }

            if (!StringUtils.isEmpty(salDoReqDTO.getItemName())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemName.like("%" + salDoReqDTO.getItemName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemCode())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemCode.like("%" + salDoReqDTO.getItemCode() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemBrand())) {
                jpaQuery.where(predicate, Q_SAL_SO_D_DO.itemBrand.like("%" + salDoReqDTO.getItemBrand() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisDocNo())) {
                // Filtering on a left-joined logistics column keeps only lines that have a
                // matching log.
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + salDoReqDTO.getLogisDocNo() + "%"));
            }

            // One carrier text matches either the carrier name or the carrier code, as an OR
            // inside a single condition.
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisCarrierMsg())) {
                jpaQuery.where(predicate,
                        Q_SAL_LOGISLOG_DO.logisCarrierName.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%")
                                .or(Q_SAL_LOGISLOG_DO.logisCarrierCode.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%")
                                )
                );
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getSuppId())) {
                // Supplier filter is on the DO header, not on the SO.
                jpaQuery.where(predicate, Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
            }
        }
        // The sales DO document class is applied even when the request is null, so other document
        // classes never appear.
        jpaQuery.where(predicate, Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())) // 只查销售发货单
        ;

        long total = 0;
        List<SalDoDAndSoRespDTO> respVOList = new ArrayList<>();
        // Count first on the unpaged query; zero returns an empty page as above.
        total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        // Sorting uses the DO document number, descending by default, through the base class
        // helpers.
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC,
                Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        // Rows are fetched for the page only, then area names are filled in on these same objects
        // before returning.
        respVOList = jpaQuery.fetch();
        // 转换下省市区
        translatePage(respVOList);

        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }


    /**
     * Looks up area names for every distinct province, city and county code on the page in one
     * RPC, then writes names and a combined address onto each row.
     */
    private void translatePage(List<SalDoDAndSoRespDTO> respVOList) {
        List<String> addrCodes = new ArrayList<>();
        // Codes from all three levels go into one list; duplicates across levels are removed
        // below, so a code shared by two levels is requested once.
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, String> areaMap = new HashMap<>();
        // With no codes at all the RPC is skipped and the map stays empty.
        if (!CollectionUtils.isEmpty(areaCodeList)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            List<ComCityCodeRpcDTO> rpcDTOList = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam);
            // If the RPC returns the same area code twice, the later name wins; a null area name
            // would make toMap throw NullPointerException.
            areaMap = rpcDTOList.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, ComCityCodeRpcDTO::getAreaName, (t1, t2) -> t2));
        }

        Map<String, String> finalAreaMap = areaMap;
        respVOList.forEach(respVo -> {
            // With an empty map, names are not set and keep whatever the row already had.
            if (!MapUtils.isEmpty(finalAreaMap)) {
                if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
                    // A code the RPC did not return gets an empty name rather than null.
                    respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(), ""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCity())) {
                    respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(), ""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
                    respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(), ""));
                }
            }

            // The address is a plain concatenation with no separators; for example province name
            // P, city name C, no county and detail D gives "PCD". Null parts count as empty
            // strings.
            respVo.setRecvAddress(ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(), "") +
                    ObjectUtil.defaultIfNull(respVo.getRecvCityName(), "") +
                    ObjectUtil.defaultIfNull(respVo.getRecvCountyName(), "") +
                    ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(), "")
            );
        });
    }


    public ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(SalDoLogisQueryDTO salDoLogisQueryDTO) {

        // 判空、转化、校验
        try {
            // Only the order date range is validated here, and only when both bounds are present.
            if (null != salDoLogisQueryDTO && !StringUtils.isEmpty(salDoLogisQueryDTO.getDocDateStart()) && !StringUtils.isEmpty(salDoLogisQueryDTO.getDocDateEnd())) {
                if (LocalDate.parse(salDoLogisQueryDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(LocalDate.parse(salDoLogisQueryDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                    return ApiResult.fail("订单日期开始不能晚于订单日期结束");
                }
            }
        } catch (Exception e) {
            return ApiResult.fail("日期格式不对！");
        }

        // Always-true base predicate, ANDed with each filter as in the line query.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Starts from the logistics log and joins the DO and SO through the log's own doId and
        // soId, so only logs with both an existing DO and SO are returned.
        JPAQuery<SalDoLogisRespDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalDoLogisRespDTO.class,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_SO_DO.docNo.as("relateDocNo")
                ))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_LOGISLOG_DO.soId.eq(Q_SAL_SO_DO.id));
        if (salDoLogisQueryDTO != null) {
            if (!StringUtils.isEmpty(salDoLogisQueryDTO.getDocNo())) {
                jpaQuery.where(predicate, Q_SAL_SO_DO.docNo.like("%" + salDoLogisQueryDTO.getDocNo() + "%"));
            }
            String docDateStart = salDoLogisQueryDTO.getDocDateStart();
            if (!StringUtils.isEmpty(docDateStart)) {
                LocalDate localDateStart = LocalDate.parse(docDateStart, DateTimeUtil.FORMATTER_DATE);
                // Inclusive lower bound: created at or after midnight of the start day.
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.after(localDateStart.atTime(0, 0, 0)).or(Q_SAL_SO_DO.createTime.eq(localDateStart.atTime(0, 0, 0))));
            }
            if (!StringUtils.isEmpty(salDoLogisQueryDTO.getDocDateEnd())) {
                String docDateEnd = salDoLogisQueryDTO.getDocDateEnd();
                LocalDate localDateEnd = LocalDate.parse(docDateEnd, DateTimeUtil.FORMATTER_DATE);
                // Inclusive upper bound: created at or before 23:59:59 of the end day.
                jpaQuery.where(predicate, Q_SAL_SO_DO.createTime.before(localDateEnd.atTime(23, 59, 59)).or(Q_SAL_SO_DO.createTime.eq(localDateEnd.atTime(23, 59, 59))));
            }
            if (!StringUtils.isEmpty(salDoLogisQueryDTO.getRecvContactTel())) {
                // Receiver contact filters read the DO header, not the SO.
                jpaQuery.where(predicate, Q_SAL_DO_DO.recvContactTel.like("%" + salDoLogisQueryDTO.getRecvContactTel() + "%"));
            }
            if (!StringUtils.isEmpty(salDoLogisQueryDTO.getRecvContactName())) {
                jpaQuery.where(predicate, Q_SAL_DO_DO.recvContactName.like("%" + salDoLogisQueryDTO.getRecvContactName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoLogisQueryDTO.getLogisDocNo())) {
                jpaQuery.where(predicate, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + salDoLogisQueryDTO.getLogisDocNo() + "%"));
            }
        }
        // Only sales DO documents, applied even when the request is null.
        jpaQuery.where(predicate, Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode())) // 只查销售发货单
        ;
        // Grouping on the SO number and the tracking number makes each result row one distinct
        // pair, however many logs or DOs share it.
        jpaQuery = jpaQuery.groupBy(Q_SAL_SO_DO.docNo, Q_SAL_LOGISLOG_DO.logisDocNo)
        ;

        long total = 0;
        List<SalDoLogisRespDTO> respVOList = new ArrayList<>();

        // All groups are fetched to get the total, since the total is the number of distinct
        // pairs; with none, an empty page is returned.
        List<SalDoLogisRespDTO> fetch = jpaQuery.fetch();
        if (CollectionUtils.isEmpty(fetch)) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        total = fetch.size();

        // Default sort is the SO document number descending, appended to the grouped query
        // together with the page.
        PageRequest pageRequest = wrapperPageRequest(salDoLogisQueryDTO.getPageRequest(), Sort.by(Sort.Direction.DESC,
                Q_SAL_SO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_SO_DO);
        // The same grouped query is fetched again, now paged, giving the pairs for this page only.
        respVOList = jpaQuery.fetch();

        // 查询物流
        List<String> docNoList = respVOList.stream().map(SalDoLogisRespDTO::getRelateDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Distinct tracking numbers of the page; together with the SO numbers above they bound the
        // detail query.
        List<String> logisDocNoList = respVOList.stream().map(SalDoLogisRespDTO::getLogisDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Second query loads detail columns for the page's pairs. The two IN lists are applied
        // separately, so with page pairs (A, L1) and (B, L2) a row (A, L2) is also returned if it
        // exists; the matching below keeps only exact pairs.
        JPAQuery<SalDoLogisRespDTO> jpaQuery2 = jpaQueryFactory.
                select(Projections.bean(SalDoLogisRespDTO.class,
                        Q_SAL_LOGISLOG_DO.logisCarrierId,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_SO_DO.buId,
                        Q_SAL_SO_DO.buName,
                        Q_SAL_SO_DO.docNo.as("relateDocNo"),
                        Q_SAL_SO_DO.docNo2,
                        Q_SAL_SO_DO.createTime,
                        Q_SAL_DO_DO.recvContactName,
                        Q_SAL_DO_DO.recvContactTel,
                        Q_SAL_DO_DO.recvCountry,
                        Q_SAL_DO_DO.recvProvince,
                        Q_SAL_DO_DO.recvCity,
                        Q_SAL_DO_DO.recvCounty,
                        Q_SAL_DO_DO.recvDetailaddr,
                        Q_SAL_SO_DO.saleRegion,
                        Q_SAL_SO_DO.remark,
                        Q_SAL_DO_DO.id.as("doId"),
                        Q_SAL_DO_DO.docNo,
                        Q_SAL_DO_DO.docStatus
                ))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_LOGISLOG_DO.soId.eq(Q_SAL_SO_DO.id))
                .where(
                        Q_SAL_LOGISLOG_DO.logisDocNo.in(logisDocNoList)
                                .and(Q_SAL_SO_DO.docNo.in(docNoList))
                )
                ;
        // One row per log, so a single pair can have several detail rows here.
        List<SalDoLogisRespDTO> respDTOS = jpaQuery2.fetch();

        // 转换下省市区
        List<String> addrCodes = new ArrayList<>();
        // Area codes come from the detail rows, since the paged rows carry only the two grouped
        // columns.
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, String> areaMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(areaCodeList)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            List<ComCityCodeRpcDTO> rpcDTOList = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam);
            // Later duplicates win, as in translatePage.
            areaMap = rpcDTOList.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, ComCityCodeRpcDTO::getAreaName, (t1, t2) -> t2));
        }

        Map<String, String> finalAreaMap = areaMap;
        // Each page row takes one detail row with the same SO number and tracking number; when
        // several match, findAny does not say which. Rows with no match keep only the two grouped
        // columns and no id.
        respVOList.forEach(e -> respDTOS.stream()
                .filter(v -> Objects.equals(v.getRelateDocNo(), e.getRelateDocNo()) &&
                        Objects.equals(v.getLogisDocNo(), e.getLogisDocNo())
                )
                .findAny()
                .ifPresent(v -> {
                    // The row id is the SO number followed directly by the tracking number, for
                    // example "SO1" and "L9" give "SO1L9".
                    e.setId(e.getRelateDocNo()+e.getLogisDocNo());
                    e.setLogisCarrierId(v.getLogisCarrierId());
                    e.setBuName(v.getBuName());
                    e.setDocNo2(v.getDocNo2());
                    e.setCreateTime(v.getCreateTime());
                    e.setSaleRegion(v.getSaleRegion());
                    e.setRemark(v.getRemark());
                    e.setRecvContactName(v.getRecvContactName());
                    e.setRecvContactTel(v.getRecvContactTel());
                    e.setDoId(v.getDoId());
                    e.setDocNo(v.getDocNo());
                    e.setDocStatus(v.getDocStatus());
                    e.setRecvCountry(v.getRecvCountry());
                    // Area codes are copied first, because the name lookups just below read them
                    // from this row.
                    e.setRecvProvince(v.getRecvProvince());
                    e.setRecvCity(v.getRecvCity());
                    e.setRecvCounty(v.getRecvCounty());
                    e.setRecvDetailaddr(v.getRecvDetailaddr());
                    // Names are set only when the RPC returned something; unknown codes get empty
                    // names.
                    if (!MapUtils.isEmpty(finalAreaMap)) {
                        if (!StringUtils.isEmpty(e.getRecvProvince())) {
                            e.setRecvProvinceName(finalAreaMap.getOrDefault(e.getRecvProvince(), ""));
                        }
                        if (!StringUtils.isEmpty(e.getRecvCity())) {
                            e.setRecvCityName(finalAreaMap.getOrDefault(e.getRecvCity(), ""));
                        }
                        if (!StringUtils.isEmpty(e.getRecvCounty())) {
                            e.setRecvCountyName(finalAreaMap.getOrDefault(e.getRecvCounty(), ""));
                        }
                    }

                    // Address is built the same way as in translatePage: names and detail joined
                    // with no separators, nulls as empty.
                    e.setRecvAddress(ObjectUtil.defaultIfNull(e.getRecvProvinceName(), "") +
                            ObjectUtil.defaultIfNull(e.getRecvCityName(), "") +
                            ObjectUtil.defaultIfNull(e.getRecvCountyName(), "") +
                            ObjectUtil.defaultIfNull(e.getRecvDetailaddr(), "")
                    );
                }));

        // Total counts all distinct pairs; records are only this page's pairs, filled in place.
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * 根据发货单id批量查询接口
     */
    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByIdList(List<Long> idList) {
        // An empty or null id list throws BusinessException instead of returning a failed result.
        if (CollectionUtils.isEmpty(idList)) {
            throw new BusinessException("参数不能为空");
        }
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByIdList(idList);
        // No rows gives a successful empty list.
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }

        // UDC的值 系统的值转换下
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        // suppFlag has been rewritten in place just above: "B" becomes "1", any other value, null
        // included, becomes "0".
        return ApiResult.ok(salDoForSuppRespDTOS);
    }

    /**
     * 根据销售发货单单号批量查询接口
     */
    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByDocNoList(@NotNull(message = "参数值不能为空") List<String> docNoList) {
        // The explicit check covers both null and an empty list, whether or not the @NotNull
        // annotation is enforced.
        if (CollectionUtils.isEmpty(docNoList)) {
            throw new BusinessException("参数不能为空");
        }
        // Rows come straight from the repository in its DTO form; no conversion step runs.
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByDocNoList(docNoList);
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // UDC的值 系统的值转换下
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        // Same suppFlag rewrite as in the id-based lookup: "B" to "1", everything else to "0".
        return ApiResult.ok(salDoForSuppRespDTOS);
    }


    /**
     * Validates a logistics update request, then checks each DO it names. Hutool's Assert throws
     * IllegalArgumentException on the first failed rule, while DO state problems throw
     * BusinessException.
     */
    private void checkLogis(SalDoUpdateLogisDTO param) {
        Assert.notNull(param, "更新物流参数不能为空");
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList, "未选择发货单");
        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod, "配送方式不能为空");
        // Self pickup is rejected outright for these orders.
        Assert.isFalse(
                Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode()),
                "C端的配送方式不能是自提"
        );
        // Own delivery needs a courier name and phone; any other method counts as third-party
        // delivery and needs a tracking number plus carrier id, code and name.
        boolean isOwn = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        if (isOwn) {
            Assert.notBlank(param.getLogisContactName(), "物流配送人不能为空");
            Assert.notBlank(param.getLogisContactTel(), "配送人联系方式不能为空");
        } else { // 外配
            Assert.notBlank(param.getLogisDocNo(), "物流单号不能为空");
            Assert.notNull(param.getLogisCarrierId(), "物流公司不能为空");
            Assert.notBlank(param.getLogisCarrierCode(), "物流公司编号不能为空");
            Assert.notBlank(param.getLogisCarrierName(), "物流公司名称不能为空");
        }
        // Loads one tuple per DO with its number, secondary interface status and the SO's
        // secondary document type.
        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        // If none of the ids resolve, the request fails as a whole.
        if (CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }
        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = tuple.get(Q_SAL_DO_DO.id);
            String docNo = tuple.get(Q_SAL_DO_DO.docNo);
            // Values are read by the same Q paths the repository projects; an expression missing
            // from the tuple would read as null and fail the checks below.
            String intfStatus2 = tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = tuple.get(Q_SAL_SO_DO.docType2);
            // A null or non-C-side SO type fails, naming the DO number in the message.
            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            }
            // Only status "S" passes; the first failing DO stops the loop by throwing.
            if (!Objects.equals(intfStatus2, "S")) { // S 推送成功
                throw new BusinessException(docNo + "发货单的物流信息尚未成功同步到C端，请先检查");
            }
        });
    }


}

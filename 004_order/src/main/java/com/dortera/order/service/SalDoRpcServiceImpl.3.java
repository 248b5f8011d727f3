package com.dortera.order.service;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoLogisQueryDTO;
import com.dortera.order.dto.resp.SalDoLogisRespDTO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.util.StringUtils;

/**
 * 销售出库单Rpc服务
 */
@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Override
    public ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(SalDoLogisQueryDTO query) {

        try{
            // The start/end order is checked only when both dates are given. A parse failure here
            // returns the format error instead of throwing.
            if(null != query && !StringUtils.isEmpty(query.getDocDateStart())
                    && !StringUtils.isEmpty(query.getDocDateEnd())){
                if(LocalDate.parse(query.getDocDateStart(), DateTimeUtil.FORMATTER_DATE)
                        .isAfter(LocalDate.parse(query.getDocDateEnd(),  DateTimeUtil.FORMATTER_DATE))){
                    return ApiResult.fail("\u8ba2\u5355\u65e5\u671f\u5f00\u59cb\u4e0d\u80fd\u665a\u4e8e\u8ba2\u5355\u65e5\u671f\u7ed3\u675f");
                }
            }
        }catch(Exception e){
            return ApiResult.fail("\u65e5\u671f\u683c\u5f0f\u4e0d\u5bf9\uff01");
        }


        // This always-true predicate is passed next to every condition. Each where call is ANDed
        // onto the earlier ones.
        Predicate expression = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalDoLogisRespDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalDoLogisRespDTO.class,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_SO_DO.docNo.as("relateDocNo")))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_LOGISLOG_DO.soId.eq(Q_SAL_SO_DO.id));
        if(query != null){
//销售订单日期（开始-结束）、订单号（销售编号）【文本框】、收货联系人（模糊）【文本框】、收货联系电话（模糊）【文本框】、物流单号（模糊）【文本框】
            if(!StringUtils.isEmpty(query.getDocNo())){
                // Order number, phone, name and logistics number all use contains-style matching
                // on both sides.
                jpaQuery.where(expression, Q_SAL_SO_DO.docNo.like("%" + query.getDocNo() + "%"));
            }

            String stStart = query.getDocDateStart();
            if(!StringUtils.isEmpty(stStart)){
                LocalDate localDate = LocalDate.parse(stStart, DateTimeUtil.FORMATTER_DATE);
                // The start date is inclusive from midnight, e.g. 2020-01-05 keeps rows created at
                // or after 2020-01-05T00:00:00.
                Predicate predicate = Q_SAL_SO_DO.createTime.after(localDate.atTime(0, 0, 0))
                        .or(Q_SAL_SO_DO.createTime.eq(localDate.atTime(0, 0, 0)));
                jpaQuery.where(expression, predicate);
            }

            String edEnd = query.getDocDateEnd();
            if(!StringUtils.isEmpty(edEnd)){
                LocalDate localDate = LocalDate.parse(edEnd, DateTimeUtil.FORMATTER_DATE);
                // The end date is inclusive up to 23:59:59 of that day.
                Predicate predicate = Q_SAL_SO_DO.createTime.before(localDate.atTime(23, 59, 59))
                        .or(Q_SAL_SO_DO.createTime.eq(localDate.atTime(23, 59, 59)));
                jpaQuery.where(expression, predicate);
            }

            if(!StringUtils.isEmpty(query.getRecvContactTel())){
                jpaQuery.where(expression, Q_SAL_DO_DO.recvContactTel.like("%" + query.getRecvContactTel() + "%"));
            }

            if(!StringUtils.isEmpty(query.getRecvContactName())){
                jpaQuery.where(expression, Q_SAL_DO_DO.recvContactName.like("%" + query.getRecvContactName() + "%"));
            }

            if(!StringUtils.isEmpty(query.getLogisDocNo())){
                jpaQuery.where(expression, Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + query.getLogisDocNo() + "%"));
            }
        }

        // This applies whether or not a query was given, so only delivery documents of this class
        // are listed.
        jpaQuery.where(expression,Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode()));


        // Groups by sales order number plus logistics number, so each row is one distinct pair and
        // the multiple log or delivery rows behind it collapse into one.
        JPAQuery<SalDoLogisRespDTO> jpaQuery1 = jpaQuery.groupBy(Q_SAL_SO_DO.docNo,Q_SAL_LOGISLOG_DO.logisDocNo);
        long total = 0;
        List<SalDoLogisRespDTO> respVOList = new ArrayList<>();
        List<SalDoLogisRespDTO> fetch = jpaQuery1.fetch();
        // An empty match returns an empty page with no total set, and the second lookup is
        // skipped.
        if(CollectionUtils.isEmpty(fetch)){
            return ApiResult.ok(PagingVO.<SalDoLogisRespDTO>builder().build());
        }else{
            // Total is the size of the full grouped result, taken before paging, so it counts
            // pairs, not raw log rows.
            total = fetch.size();
            PageRequest pageRequest = wrapperPageRequest(query.getPageRequest(),
                    Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.docNo.getMetadata().getName()));
            // This changes jpaQuery1 itself by adding offset, limit and a descending sort on the
            // order number. The second fetch then returns only the requested page.
            appendPageAndSort(jpaQuery1, pageRequest, Q_SAL_SO_DO);
            respVOList = jpaQuery1.fetch();
        }
        // These distinct keys of the page rows limit the detail query. Null keys are left out, so
        // rows with a null key get no details.
        List<String> docNoList = respVOList.stream().map(SalDoLogisRespDTO::getRelateDocNo)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<String> logisDocNoList = respVOList.stream().map(SalDoLogisRespDTO::getLogisDocNo)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // Fetches details only for the pairs on this page. The two IN lists are applied
        // separately, so any order number can match any logistics number on the page. That can
        // return more rows than there are pairs, which is why they are matched pair by pair below.
        JPAQuery<SalDoLogisRespDTO> jpaQuery2 = jpaQueryFactory.select(Projections.bean(SalDoLogisRespDTO.class,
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
                        Q_SAL_DO_DO.docStatus))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_LOGISLOG_DO.soId.eq(Q_SAL_SO_DO.id))
                .where(Q_SAL_LOGISLOG_DO.logisDocNo.in(logisDocNoList)
                        .and(Q_SAL_SO_DO.docNo.in(docNoList)));

        List<SalDoLogisRespDTO> respDTOS = jpaQuery2.fetch();

        // Province, city and county codes go into one list so that a single remote call resolves
        // all of them.
        List<String> addrCodes = new ArrayList<>();
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvProvince)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvCity)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respDTOS.stream().map(SalDoLogisRespDTO::getRecvCounty)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList()));

        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, String> areaMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(areaCodeList)){
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            // If an area code comes back more than once, the later name wins instead of throwing
            // on the duplicate key.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream()
                    .collect(Collectors.toMap(area -> area.getAreaCode(),
                            area -> area.getAreaName(), (t1, t2) -> t2));
        }
        Map<String, String> finalAreaMap = areaMap;
        respVOList.forEach(e ->{
            // Only the first matching detail row is used. If one pair maps to several delivery
            // rows, any one of them may supply the delivery fields.
            respDTOS.stream().filter(v -> Objects.equals(v.getRelateDocNo(), e.getRelateDocNo())
                            && Objects.equals(v.getLogisDocNo(), e.getLogisDocNo()))
                    .findAny().ifPresent(v ->{
                        // The row id joins the two numbers directly, e.g. "SO1" + "L9" gives
                        // "SO1L9".
                        e.setId(e.getRelateDocNo() + e.getLogisDocNo());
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
                        e.setRecvProvince(v.getRecvProvince());
                        e.setRecvCity(v.getRecvCity());
                        e.setRecvCounty(v.getRecvCounty());
                        e.setRecvDetailaddr(v.getRecvDetailaddr());
                        // Names are filled only when the lookup returned something. Otherwise the
                        // name fields stay null and the address below is just the detail line.
                        if(!MapUtils.isEmpty(finalAreaMap)){
                            if(!StringUtils.isEmpty(e.getRecvProvince())){
                                e.setRecvProvinceName(finalAreaMap.getOrDefault(e.getRecvProvince(), ""));
                            }
                            if(!StringUtils.isEmpty(e.getRecvCity())){
                                e.setRecvCityName(finalAreaMap.getOrDefault(e.getRecvCity(), ""));
                            }
                            if(!StringUtils.isEmpty(e.getRecvCounty())){
                                e.setRecvCountyName(finalAreaMap.getOrDefault(e.getRecvCounty(), ""));
                            }
                        }
                        // Missing parts count as "", e.g. names "A", "B", null plus detail "No.5"
                        // give "ABNo.5".
                        e.setRecvAddress(ObjectUtil.defaultIfNull(e.getRecvProvinceName(), "") +
                                ObjectUtil.defaultIfNull(e.getRecvCityName(), "") +
                                        ObjectUtil.defaultIfNull(e.getRecvCountyName(), "") +
                                                            ObjectUtil.defaultIfNull(e.getRecvDetailaddr(), ""));
            });
        });


        return ApiResult.ok(PagingVO.<SalDoLogisRespDTO>builder().total(total).records(respVOList).build());
    }

}

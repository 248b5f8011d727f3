package com.dortera.order.service;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoDDO;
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
 * Dubbo-exposed service for querying delivery records. Each row joins a delivery line with its
 * delivery header, sales order line, sales order header and, if present, its logistics record.
 */
@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService{

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * 发货记录
     */
    public ApiResult<PagingVO<SalDoDAndSoRespDTO>> querySalDoD(SalDoQueryDTO salDoReqDTO) {
        /**
         * where xxx条件
         */
        Predicate wherePredicate = Expressions.ONE.eq(Expressions.ONE);
        /**
         * 构建from里面的连接查询
         */
        JPAQuery<SalDoDAndSoRespDTO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(SalDoDAndSoRespDTO.class,
                                /** 销单信息 **/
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
                                /** 销单行信息 **/
                                Q_SAL_SO_D_DO.lineNo.as("relateDocLineno"),
                                Q_SAL_SO_D_DO.itemName,
                                Q_SAL_SO_D_DO.itemCode,
                                Q_SAL_SO_D_DO.itemBrand,
                                Q_SAL_SO_D_DO.uom,
                                /** 发货单信息 **/
                                // 发货单ID
                                Q_SAL_DO_DO.id.as("doId"),
                                Q_SAL_DO_DO.docNo,
                                Q_SAL_DO_DO.docStatus,
                                Q_SAL_DO_DO.createTime.as("docTime"),
                                /** 发货单行信息 **/
                                // 发货单行 明细ID
                                Q_SAL_DO_D_DO.id,
                                Q_SAL_DO_D_DO.qty.as("shippedQty"),
                                Q_SAL_DO_D_DO.lineNo,
                                /** 物流信息 **/
                                Q_SAL_LOGISLOG_DO.logisCarrierId,
                                Q_SAL_LOGISLOG_DO.logisDocNo
                        )).from(Q_SAL_DO_D_DO)

                .innerJoin(Q_SAL_DO_DO)
                .on(Q_SAL_DO_D_DO.masId.eq(Q_SAL_DO_DO.id))

                .innerJoin(Q_SAL_SO_D_DO)
                .on(Q_SAL_DO_D_DO.relateDocDid.eq(Q_SAL_SO_D_DO.id))

                .innerJoin(Q_SAL_SO_DO)
                .on(Q_SAL_SO_D_DO.masId.eq(Q_SAL_SO_DO.id))

                .leftJoin(Q_SAL_LOGISLOG_DO)
                .on(Q_SAL_LOGISLOG_DO.doDId.eq(Q_SAL_DO_D_DO.id));


        /**
         * 封装查询条件语句（非必须）
         */
        if (Objects.nonNull(salDoReqDTO)) {
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo2())) {
                // The value is wrapped in % on both sides, so this is a substring match, not an
                // exact match.
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.docNo2.like("%" + salDoReqDTO.getDocNo2() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.docNo.like("%" + salDoReqDTO.getDocNo() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getBuId())) {
                // StringUtils.isEmpty treats both null and "" as absent, so it also works for
                // non-string IDs.
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.buId.eq(salDoReqDTO.getBuId()));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getBuName())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.buName.like("%" + salDoReqDTO.getBuName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeS())) {
                // The date string must match DateTimeUtil.FORMATTER_DATE. Otherwise
                // LocalDate.parse throws and the whole query fails.
                LocalDate lc = LocalDate.parse(salDoReqDTO.getCreateTimeS(),DateTimeUtil.FORMATTER_DATE);
                // This expresses "on or after" midnight of the start date, so the start day is
                // included in full. For a start date D, rows created at D 00:00:00 match.
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.createTime.eq(lc.atTime(0,0,0)).or(Q_SAL_SO_DO.createTime.after(lc.atTime(0,0,0))));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeE())) {
                LocalDate lc = LocalDate.parse(salDoReqDTO.getCreateTimeE(),DateTimeUtil.FORMATTER_DATE);
                // This expresses "on or before" 23:59:59 of the end date, so the end day is
                // included up to that second.
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.createTime.eq(lc.atTime(23, 59, 59)).or(Q_SAL_SO_DO.createTime.before(lc.atTime(23, 59, 59))));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactTel())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.custContactTel.like("%" + salDoReqDTO.getCustContactTel() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCustContactName())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.custContactName.like("%" + salDoReqDTO.getCustContactName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemName())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_D_DO.itemName.like("%" + salDoReqDTO.getItemName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemCode())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_D_DO.itemCode.like("%" + salDoReqDTO.getItemCode() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getItemBrand())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_D_DO.itemBrand.like("%" + salDoReqDTO.getItemBrand() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisDocNo())) {
                // Logistics is a left join, but filtering on its columns drops delivery lines that
                // have no logistics record.
                jpaQuery.where(wherePredicate,Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + salDoReqDTO.getLogisDocNo() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisCarrierMsg())) {
                // One input matches either the carrier name or the carrier code.
                jpaQuery.where(wherePredicate,Q_SAL_LOGISLOG_DO.logisCarrierName.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%").or(Q_SAL_LOGISLOG_DO.logisCarrierCode.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%")));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getSuppId())) {
                jpaQuery.where(wherePredicate,Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
            }
        }
        // This filter is applied on every call, even when the request is null. Only deliveries of
        // the delivery document class are returned.
        jpaQuery.where(wherePredicate,Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode()));

        long total = 0L;
        List<SalDoDAndSoRespDTO> respVOList = new ArrayList<>();
        // The count runs before paging and sorting are attached. It therefore reflects the full
        // filtered set, not the page.
        total = jpaQuery.fetchCount();
        if (total == 0L) {
            // A zero count returns an empty page with no total and no records, and the area-name
            // lookup is never called.
            return ApiResult.ok(PagingVO.builder().build());
        }
        /**
         * 分页查询
         */
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        // When the request has no sort, the default is delivery doc number descending.
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        respVOList = jpaQuery.fetch();
        translatePage(respVOList);
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }



    /**
     * Fills province, city and county names and the combined address on each row, using one remote
     * lookup for the whole page.
     */
    private void translatePage(List<SalDoDAndSoRespDTO> respVOList) {
        List<String> addrCodes = new ArrayList<>();
        // Codes from all three levels go into a single list, so only one RPC call is needed.
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // The list is deduplicated again across levels, so a code used as both city and county is
        // sent once.
        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());

        Map<String, String> areaMap = new HashMap<>();
        // The remote service is only called when at least one row has an area code.
        if (!CollectionUtils.isEmpty(areaCodeList)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            // If the service returns the same area code twice, the later name wins instead of
            // toMap throwing.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(item -> item.getAreaCode(), item -> item.getAreaName(), (t1, t2) -> t2));
        }

        // An effectively final copy is needed for use inside the lambda.
        Map<String, String> finalAreaMap = areaMap;
        respVOList.forEach(respVo -> {

            // When no names were resolved, the name fields stay unset. The combined address then
            // holds only the detail address.
            if (!MapUtils.isEmpty(finalAreaMap)) {
                if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
                    // A code the service did not return yields "" rather than null.
                    respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(),""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCity())) {
                    respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(),""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
                    respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(),""));
                }
            }

            // Null parts become "", so the address is plain concatenation with no separators. For
            // example, names "P", "C", "X" and detail "No.1" give "PCXNo.1".
            respVo.setRecvAddress(ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvCityName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvCountyName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(),""));
        });
    }
}

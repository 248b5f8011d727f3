/*
 * Implements the delivery-order RPCs over sales orders, their lines, allocations, receipt
 * confirmations and logistics logs. The query methods build QueryDSL joins, count all matches,
 * then page and sort through the inherited wrapperPageRequest and appendPageAndSort helpers.
 * Shipping runs the same way in shipBySupp, shipByPur and shipByImport: a check method returns a
 * raw positional list, delivery headers and lines are saved, and quantities are written back to
 * order lines and allocations. Those methods then call inventory and write logistics, push
 * tracking, queue C-type writebacks, and finally call postOMSPartRequest and signForShip. The
 * signing methods (bussinessDoSign, signBySalSo, multiSign) create receipt records and raise
 * confirmed quantities on delivery and order lines. No mutable state sits on the instance; calls
 * share data only through the repositories and services.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.resp.SalDoDRespDTO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.querydsl.jpa.impl.JPAQuery;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import java.util.HashMap;
import org.apache.commons.collections4.MapUtils;
import com.dortera.order.dto.query.SalDoLogisQueryDTO;
import com.dortera.order.dto.resp.SalDoLogisRespDTO;
import cn.hutool.core.exceptions.ExceptionUtil;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicInteger;
import org.springframework.transaction.annotation.Propagation;
import com.dortera.order.dto.query.SalDoPurShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoPurShipReqDTO;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.util.InvStk28Enum;
import cn.hutool.core.lang.Assert;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
import java.util.concurrent.atomic.AtomicBoolean;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;
import java.util.Arrays;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import java.util.Set;
import cn.hutool.json.JSONUtil;
import com.dortera.order.dto.query.SalDoSignReqDto;
import java.util.Comparator;
import java.util.Optional;
import java.util.TreeSet;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.UserService;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsDSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStkCalledSecneEnum;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.dto.query.SalDoUpdateLogisDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.querydsl.core.Tuple;
import javax.validation.constraints.NotNull;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.dto.resp.SalLogislogRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;

/**
 * 销售出库单Rpc服务
 */
/**
 * <p>
 * 发货RPC服务实现
 * </p>
 *
 */
/**
 * Sales delivery signing and check-query helpers: looks up delivery and sales-order data,
 * validates signing requests, assembles the receipt, delivery and sales-order
 * records for a signature, and updates sales-order status after shipment.
 */
@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);
    /**
     * Static QueryDSL path roots for the order line, delivery header, delivery line, order header,
     * allocation and logistics log tables. querySalDoD and querySalDoDLogis join through them, and
     * checkLogis uses the delivery and order roots as keys to read columns out of each Tuple.
     */
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

    /**
     * Delivery header repository. Every ship path saves the header through it before any line is
     * built, so the generated id can be stamped on each delivery line as masId.
     */
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoAllocRepo salSoAllocRepo;
    @Autowired
    private SalSoAllocService salSoAllocService;
    /**
     * Injected as the concrete ToBSalSoServiceImpl because findCodeBatch, findIdBatch, findByDocNo
     * and cancelSalToBSo are called on it. checkData and checkData2 read order headers by number
     * through it; checkPurData reads them by id.
     */
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private SalLogislogService salLogislogService;
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;
    @Autowired
    private SalSceneService salSceneService;
    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;
    @Autowired
    private SalDoDRepo salDoDRepo;
    /**
     * Receipt-confirmation repository. Each signing path (shipByPur, bussinessDoSign, signBySalSo
     * and multiSign) saves one record per signed delivery line through it.
     */
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;
    /**
     * Tracking push service. pushExpress is called once per ship call with every collected
     * logistics number, after all deliveries are saved, and again from updateLogis when the new
     * method is not own delivery.
     */
    @Autowired
    private RmiTmsService rmiTmsService;
    @Autowired
    private SalSoCommonService salSoCommonService;
    /**
     * Used after the shipping loops. postOMSPartRequest receives the ids of every new delivery,
     * and signForShip receives the order ids whose scene signs automatically after shipment.
     */
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;
    /**
     * Supplies unit-conversion factors per item and business unit. The ship and sign paths
     * multiply confirmed quantities by these factors to fill confirmQty2.
     */
    @Autowired
    private RmiItemService rmiItemService;
    /**
     * Read by checkData for the SO_PAY_CHECK setting. That setting decides which unpaid order
     * types need a customer credit check before shipping.
     */
    @Autowired
    private RmiSysSettingService rmiSysSettingService;
    /**
     * Used by checkData to load customers of unpaid orders and verify their credit check type.
     */
    @Autowired
    private RmiSalService rmiSalService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateGenStatus(SalDoGenReqDTO salDoGenReqDTO) {
        // Passes the request to the repository procedure and wraps its Boolean result. Any
        // exception thrown there, checked ones included, rolls the transaction back.
        return ApiResult.ok(salDoRepoProc.updateIntfStatus(salDoGenReqDTO));
    }

    /**
     * Lists delivery headers for a supplier query, each with its lines and the time of its
     * originating order. A document class is required. An optional date range is checked before
     * any query runs.
     */
    @Override
    public ApiResult<List<SalDoRespDTO>> queryForSupp(SalDoReqDTO salDoReqDTO) {
        if (Objects.isNull(salDoReqDTO) || Objects.isNull(salDoReqDTO.getDocCls())) {
            return ApiResult.fail("单据类别不能为空！");
        } else {
            // Only the two date parses sit inside the try. Any failure there becomes the
            // date-format failure result instead of an exception to the caller.
            try {
                if (!StringUtils.isEmpty(salDoReqDTO.getDocDateStart()) &&
                        !StringUtils.isEmpty(salDoReqDTO.getDocDateEnd())) {
                    // The range is compared only when both bounds are non-blank. Equal start and
                    // end pass, since only a start strictly after the end fails.
                    if (LocalDate.parse(salDoReqDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(
                            LocalDate.parse(salDoReqDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                        return ApiResult.fail("发货单日期开始不能晚于发货单日期结束");
                    }
                }
            } catch (Exception e) {
                return ApiResult.fail("传入的日期格式不对！");
            }

            log.info("供应链查询一件代发入参:{}", JSON.toJSONString(salDoReqDTO));
            // Header rows come from the repository procedure using the request's own filters.
            List<SalDoDO> salDoDOS = salDoRepoProc.queryForSupp(salDoReqDTO);
            log.info("供应链查询一件代发结果-发货单条数1:{}", salDoDOS.size());
            if (!CollectionUtils.isEmpty(salDoDOS)) {
                List<SalDoRespDTO> salDoRespDTOList = SalDoConvert.INSTANCE.doListToDTOList(salDoDOS);

                // Distinct order ids feed one batch lookup. The map keeps the first order per id
                // when ids repeat, and it supplies each header's soTime.
                List<Long> relateDocId = salDoRespDTOList.stream().map(SalDoRespDTO::getRelateDocId).distinct().collect(Collectors.toList());
                List<SalSoDO> soDOS = salSoRepo.findByIdIn(relateDocId);
                Map<Long, SalSoDO> soDOMap = soDOS.stream().collect(Collectors.toMap(SalSoDO::getId, k -> k, (v1, v2) -> v1));

                // Lines come from the same request filters, not from the header ids, and are then
                // grouped by masId. A header whose id has no group gets a null line list.
                List<SalDoDDO> salDoDDOList = salDoRepoProc.queryForSuppDos(salDoReqDTO);
                log.info("供应链查询一件代发结果-发货单明细条数1:{}", salDoDDOList.size());
                if (!CollectionUtils.isEmpty(salDoDDOList)) {
                    List<SalDoDRespDTO> salDoDRespDTOList = SalDoDConvert.INSTANCE.doListToDTOList(salDoDDOList);
                    Map<Long, List<SalDoDRespDTO>> salDoDMap =
                            salDoDRespDTOList.stream().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
                    // The line list and soTime are both set inside this loop. When the line query
                    // returns nothing, headers come back without lines and without soTime.
                    salDoRespDTOList.forEach(e -> {
                        e.setSalDoDRespDTOList(salDoDMap.get(e.getId()));
                        if (CollUtil.isNotEmpty(soDOMap)) {
                            SalSoDO soDO = soDOMap.get(e.getRelateDocId());
                            if (Objects.nonNull(soDO)) {
                                e.setSoTime(soDO.getDocTime());
                            }
                        }
                    });
                }
                log.info("供应链查询一件代发结果-发货单条数2:{}", salDoRespDTOList.size());
                return ApiResult.ok(salDoRespDTOList);
            }
        }
        // Reached when no header matches or the request failed no check. The result is an empty
        // list, not a failure.
        return ApiResult.ok(Collections.emptyList());
    }


    /**
     * Paged supplier query. It counts every matching header, fetches one sorted page, drops
     * headers whose order is not found, and loads lines only for headers that qualify by order
     * type and delivery status.
     */
    @Override
    public ApiResult<PagingVO<SalDoRespDTO>> queryForSuppPage(SalDoReqPageDTO salDoReqDTO) {
        if (Objects.isNull(salDoReqDTO) || Objects.isNull(salDoReqDTO.getDocCls())) {
            return ApiResult.fail("单据类别不能为空");
        }

        try {
            if (null != salDoReqDTO) {
                if (!StringUtils.isEmpty(salDoReqDTO.getDocDateStart()) &&
                        !StringUtils.isEmpty(salDoReqDTO.getDocDateEnd())) {
                    if (LocalDate.parse(salDoReqDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(
                            LocalDate.parse(salDoReqDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                        return ApiResult.fail("发货单日期开始不能晚于发货单日期结束");
                    }
                }
                // The time range uses the date-time formatter, while the date range above uses the
                // date-only one. Either parse failure lands in the same catch.
                if (!StringUtils.isEmpty(salDoReqDTO.getDocTimeStart()) &&
                        !StringUtils.isEmpty(salDoReqDTO.getDocTimeEnd())) {
                    if (LocalDateTime.parse(salDoReqDTO.getDocTimeStart(), DateTimeUtil.FORMATTER_DATETIME).isAfter(
                            LocalDateTime.parse(salDoReqDTO.getDocTimeEnd(), DateTimeUtil.FORMATTER_DATETIME))) {
                        return ApiResult.fail("发货时间开始不能晚于发货时间结束");
                    }
                }
            }
        } catch (Exception e) {
            return ApiResult.fail("日期格式不对！");
        }

        long total = 0L;
        List<SalDoDO> salDoDOS = new ArrayList<>();
        JPAQuery<SalDoDO> jpaQuery = salDoRepoProc.queryForSuppPage(salDoReqDTO);
        // Counted before paging, so total covers every match, including headers later dropped
        // because their order cannot be found.
        total = jpaQuery.fetchCount();
        if (total == 0L) {
            return ApiResult.ok(PagingVO.<SalDoRespDTO>builder().build());
        }
        // The page request is wrapped with docNo descending as the sort handed to the helper, then
        // applied to the same query before fetching.
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        salDoDOS = jpaQuery.fetch();

        List<String> soDocNos = salDoDOS.stream().map(SalDoDO::getRelateDocNo).collect(Collectors.toList());
        // Orders are looked up by number. When two orders share a number, the later one wins in
        // the map.
        Map<String, SalSoDO> soNoDocMap = salSoRepo.findByDocNoIn(soDocNos).stream().collect(Collectors.toMap(SalSoDO::getDocNo, e -> e, (t1, t2) -> t2));

        // soB and soC collect the ids of headers whose lines will be loaded. soB holds B-type
        // orders in DONE status, soC holds C-type orders in DONE or CF status. Headers of other
        // types or statuses come back without lines.
        List<Long> soB = new ArrayList<>();
        List<Long> soC = new ArrayList<>();
        List<SalDoRespDTO> salDoRespDTOList = salDoDOS.stream().map(e -> {
            SalSoDO salSoDO = soNoDocMap.get(e.getRelateDocNo());
            // A header whose order is not found maps to null and is filtered out just below.
            if (salSoDO == null) {
                return null;
            }
            // For a finished delivery of a B-type order, the shown docTime is replaced with its
            // confirmTime.
            if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())) {
                if (UdcEnum.SAL_DO_STATUS_DONE.getValueCode().equals(e.getDocStatus())) {
                    soB.add(e.getId());
                    // B单单据时间
                    e.setDocTime(e.getConfirmTime());
                }
            }
            // C类订单：发货单状态为 DONE 或 CF 时记录其ID，用于查询明细
            else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())) {
                if (UdcEnum.SAL_DO_STATUS_DONE.getValueCode().equals(e.getDocStatus())
                        || UdcEnum.SAL_DO_STATUS_CF.getValueCode().equals(e.getDocStatus())) {
                    soC.add(e.getId());
                    e.setDocTime(e.getDocTime());
                }
            }
            // The null placeholders are dropped, and the DTOs are de-duplicated by their equals.
            return SalDoConvert.INSTANCE.doToDTO(e);
        }).filter(Objects::nonNull).distinct()
                .collect(Collectors.toList());
        List<Long> salDoIds = new ArrayList<>();
        salDoIds.addAll(soB);
        salDoIds.addAll(soC);
        // One batch query loads the lines for both id lists together.
        List<SalDoDDO> salDoDDOList = salDoDRepoProc.findByMasIdIn(salDoIds);

        if (!CollectionUtils.isEmpty(salDoDDOList)) {
            Map<Long, List<SalDoDRespDTO>> salDoDMap =
                    salDoDDOList.stream().map(e -> {
                                if (soB.contains(e.getMasId())) {
                                    e.setConfirmQty2(e.getConfirmQty2());
                                }
                                // Lines of C-type deliveries report their shipped qty as
                                // confirmQty2. Lines of B-type deliveries keep their stored
                                // confirmQty2.
                                if (soC.contains(e.getMasId())) {
                                    e.setConfirmQty2(e.getQty());
                                }
                                return SalDoDConvert.INSTANCE.dotoDto(e);
                            })
                            .distinct().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
            // Headers outside soB and soC find no group and get a null line list.
            salDoRespDTOList.forEach(e -> e.setSalDoDRespDTOList(salDoDMap.get(e.getId())));
        }
        return ApiResult.ok(PagingVO.<SalDoRespDTO>builder().total(total)
                .records(salDoRespDTOList).build());
    }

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
            // Each optional filter is added only when its value is non-blank. Each where call ANDs
            // the constant true predicate with the new condition, so all given filters combine
            // with AND.
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo2())) {
                // Contains-match: the value is wrapped in % on both sides.
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.docNo2.like("%" + salDoReqDTO.getDocNo2() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getDocNo())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.docNo.like("%" + salDoReqDTO.getDocNo() + "%"));
            }
            // StringUtils.isEmpty(Object) is true only for null or an empty string, so for a
            // non-string id this tests just for null.
            if (!StringUtils.isEmpty(salDoReqDTO.getBuId())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.buId.eq(salDoReqDTO.getBuId()));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getBuName())) {
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.buName.like("%" + salDoReqDTO.getBuName() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeS())) {
                // Inclusive start: order createTime at or after midnight of the given day. The
                // value is parsed with the date-only formatter, and a bad value throws
                // DateTimeParseException straight to the caller.
                LocalDate lc = LocalDate.parse(salDoReqDTO.getCreateTimeS(),DateTimeUtil.FORMATTER_DATE);
                jpaQuery.where(wherePredicate,Q_SAL_SO_DO.createTime.eq(lc.atTime(0,0,0)).or(Q_SAL_SO_DO.createTime.after(lc.atTime(0,0,0))));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getCreateTimeE())) {
                LocalDate lc = LocalDate.parse(salDoReqDTO.getCreateTimeE(),DateTimeUtil.FORMATTER_DATE);
                // Inclusive end at 23:59:59 of the given day, parsed the same way.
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
            // The logistics log is left-joined. A condition on its columns therefore keeps only
            // delivery lines that have a matching log row.
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisDocNo())) {
                jpaQuery.where(wherePredicate,Q_SAL_LOGISLOG_DO.logisDocNo.like("%" + salDoReqDTO.getLogisDocNo() + "%"));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getLogisCarrierMsg())) {
                // One input matches the carrier name or the carrier code.
                jpaQuery.where(wherePredicate,Q_SAL_LOGISLOG_DO.logisCarrierName.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%").or(Q_SAL_LOGISLOG_DO.logisCarrierCode.like("%" + salDoReqDTO.getLogisCarrierMsg() + "%")));
            }
            if (!StringUtils.isEmpty(salDoReqDTO.getSuppId())) {
                // Supplier filter applies to the delivery header.
                jpaQuery.where(wherePredicate,Q_SAL_DO_DO.suppId.eq(salDoReqDTO.getSuppId()));
            }
        }
        // Always restricted to delivery-class documents, whether or not a filter object was
        // passed.
        jpaQuery.where(wherePredicate,Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode()));

        long total = 0L;
        List<SalDoDAndSoRespDTO> respVOList = new ArrayList<>();
        // Counts joined rows: one per delivery line, multiplied by its log rows when there are
        // several.
        total = jpaQuery.fetchCount();
        if (total == 0L) {
            return ApiResult.ok(PagingVO.<SalDoDAndSoRespDTO>builder().build());
        }
        /**
         * 分页查询
         */
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        respVOList = jpaQuery.fetch();
        // Area codes on the fetched page are turned into names and a full address in place.
        translatePage(respVOList);
        return ApiResult.ok(PagingVO.<SalDoDAndSoRespDTO>builder().total(total).records(respVOList).build());
    }



    /**
     * Resolves province, city and county codes of a page into names with one area RPC, then builds
     * each row's full address string.
     */
    private void translatePage(List<SalDoDAndSoRespDTO> respVOList) {
        List<String> addrCodes = new ArrayList<>();
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalDoDAndSoRespDTO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // Codes from all three levels go into one de-duplicated list, so a code that appears at
        // two levels is requested once.
        List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());

        Map<String, String> areaMap = new HashMap<>();
        // No RPC is made when the page has no codes; the map then stays empty.
        if (!CollectionUtils.isEmpty(areaCodeList)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            // If the reply repeats an area code, the later name is kept.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(item -> item.getAreaCode(), item -> item.getAreaName(), (t1, t2) -> t2));
        }

        Map<String, String> finalAreaMap = areaMap;
        respVOList.forEach(respVo -> {

            // Names are looked up only when the map has entries. A code absent from the reply gets
            // an empty name, not null.
            if (!MapUtils.isEmpty(finalAreaMap)) {
                if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
                    respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(),""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCity())) {
                    respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(),""));
                }
                if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
                    respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(),""));
                }
            }

            // The address joins province, city and county names and the detail address with no
            // separator, counting each null part as empty. For example, names P, C, K and detail D
            // give PCKD.
            respVo.setRecvAddress(ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvCityName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvCountyName(),"") + ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(),""));
        });
    }

    /**
     * Paged list of distinct pairs of order number and logistics number, built in two queries. The
     * first is grouped and used for the count and the page. The second fills in each pair's order,
     * delivery and address fields.
     */
    @Override
    public ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(SalDoLogisQueryDTO query) {

        try{
            // The range is checked only when both dates are present. Each date is parsed with the
            // date-only formatter.
            if(null != query && !StringUtils.isEmpty(query.getDocDateStart())
                    && !StringUtils.isEmpty(query.getDocDateEnd())){
                if(LocalDate.parse(query.getDocDateStart(), DateTimeUtil.FORMATTER_DATE)
                        .isAfter(LocalDate.parse(query.getDocDateEnd(),  DateTimeUtil.FORMATTER_DATE))){
                    // A start date after the end date returns this failure message.
                    return ApiResult.fail("\u8ba2\u5355\u65e5\u671f\u5f00\u59cb\u4e0d\u80fd\u665a\u4e8e\u8ba2\u5355\u65e5\u671f\u7ed3\u675f");
                }
            }
        }catch(Exception e){
            // Any parse failure returns this format failure message.
            return ApiResult.fail("\u65e5\u671f\u683c\u5f0f\u4e0d\u5bf9\uff01");
        }


        Predicate expression = Expressions.ONE.eq(Expressions.ONE);
        // The paging query selects only the logistics number and order number. Inner joins drop
        // any log row without a matching delivery or order.
        JPAQuery<SalDoLogisRespDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalDoLogisRespDTO.class,
                        Q_SAL_LOGISLOG_DO.logisDocNo,
                        Q_SAL_SO_DO.docNo.as("relateDocNo")))
                .from(Q_SAL_LOGISLOG_DO)
                .innerJoin(Q_SAL_DO_DO).on(Q_SAL_LOGISLOG_DO.doId.eq(Q_SAL_DO_DO.id))
                .innerJoin(Q_SAL_SO_DO).on(Q_SAL_LOGISLOG_DO.soId.eq(Q_SAL_SO_DO.id));
        if(query != null){
//销售订单日期（开始-结束）、订单号（销售编号）【文本框】、收货联系人（模糊）【文本框】、收货联系电话（模糊）【文本框】、物流单号（模糊）【文本框】
            if(!StringUtils.isEmpty(query.getDocNo())){
                jpaQuery.where(expression, Q_SAL_SO_DO.docNo.like("%" + query.getDocNo() + "%"));
            }

            String stStart = query.getDocDateStart();
            if(!StringUtils.isEmpty(stStart)){
                // Inclusive start on the order's createTime, from midnight of the given day.
                LocalDate localDate = LocalDate.parse(stStart, DateTimeUtil.FORMATTER_DATE);
                Predicate predicate = Q_SAL_SO_DO.createTime.after(localDate.atTime(0, 0, 0))
                        .or(Q_SAL_SO_DO.createTime.eq(localDate.atTime(0, 0, 0)));
                jpaQuery.where(expression, predicate);
            }

            String edEnd = query.getDocDateEnd();
            if(!StringUtils.isEmpty(edEnd)){
                // Inclusive end on the order's createTime, through 23:59:59 of the given day.
                LocalDate localDate = LocalDate.parse(edEnd, DateTimeUtil.FORMATTER_DATE);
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

        // Always limited to delivery-class documents.
        jpaQuery.where(expression,Q_SAL_DO_DO.docCls.eq(UdcEnum.COM_DOC_CLS_DO.getValueCode()));


        // Grouping by order number and logistics number gives one row per distinct pair, and
        // paging is done on these groups.
        JPAQuery<SalDoLogisRespDTO> jpaQuery1 = jpaQuery.groupBy(Q_SAL_SO_DO.docNo,Q_SAL_LOGISLOG_DO.logisDocNo);
        long total = 0;
        List<SalDoLogisRespDTO> respVOList = new ArrayList<>();
        // The whole grouped result is fetched unpaged and its size used as total, so the count is
        // of pairs, not of joined rows. With no pair, an empty page returns at once.
        List<SalDoLogisRespDTO> fetch = jpaQuery1.fetch();
        if(CollectionUtils.isEmpty(fetch)){
            return ApiResult.ok(PagingVO.<SalDoLogisRespDTO>builder().build());
        }else{
            total = fetch.size();
            PageRequest pageRequest = wrapperPageRequest(query.getPageRequest(),
                    Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.docNo.getMetadata().getName()));
            // Paging and sort are then applied to the same grouped query, which is fetched again
            // for just the page.
            appendPageAndSort(jpaQuery1, pageRequest, Q_SAL_SO_DO);
            respVOList = jpaQuery1.fetch();
        }
        // The page's order numbers and logistics numbers become the two filter lists of the detail
        // query.
        List<String> docNoList = respVOList.stream().map(SalDoLogisRespDTO::getRelateDocNo)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<String> logisDocNoList = respVOList.stream().map(SalDoLogisRespDTO::getLogisDocNo)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // The detail query takes rows whose logistics number is in one list and whose order number
        // is in the other. That can include pairings not on the page, so each page row is matched
        // again on both values below.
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

        // Area codes come from the detail rows, since the grouped page rows carry no address.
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
            // One RPC resolves all codes; if the reply repeats a code, the later name is kept.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream()
                    .collect(Collectors.toMap(area -> area.getAreaCode(),
                            area -> area.getAreaName(), (t1, t2) -> t2));
        }
        Map<String, String> finalAreaMap = areaMap;
        // Each page row copies fields from any detail row with the same order number and logistics
        // number. A page row with no such detail row keeps only its two grouped fields and gets no
        // id.
        respVOList.forEach(e ->{
            respDTOS.stream().filter(v -> Objects.equals(v.getRelateDocNo(), e.getRelateDocNo())
                            && Objects.equals(v.getLogisDocNo(), e.getLogisDocNo()))
                    .findAny().ifPresent(v ->{
                        // The row id is the order number followed by the logistics number; for
                        // example, SO1 and LG9 give SO1LG9.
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
                        // Names are filled only when the area map has entries; an unknown code
                        // gets an empty name.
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
                        // The full address joins the three names and the detail address with no
                        // separator, nulls as empty.
                        e.setRecvAddress(ObjectUtil.defaultIfNull(e.getRecvProvinceName(), "") +
                                ObjectUtil.defaultIfNull(e.getRecvCityName(), "") +
                                        ObjectUtil.defaultIfNull(e.getRecvCountyName(), "") +
                                                            ObjectUtil.defaultIfNull(e.getRecvDetailaddr(), ""));
            });
        });


        return ApiResult.ok(PagingVO.<SalDoLogisRespDTO>builder().total(total).records(respVOList).build());
    }


    /**
     * Creates one confirmed delivery per request for warehouse or supplier shipping. It writes
     * shipped and pushed qty back to order lines, records logistics, pushes tracking numbers and
     * queues C-type writebacks, and runs in its own new transaction.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<List<String>> shipBySupp(List<SalDoShipReqDTO> salDoShipReqDTOList, String methodType) {

        List<List> result = null;
        // methodType 0 ships from warehouse allocations; 1 and 2 are supplier shipping. checkData
        // requires supplier lines for both 1 and 2, and a matching supplier as well for 1.
        boolean flag0 = Objects.equals(methodType, "0"),
                flag1 = Objects.equals(methodType, "1"),
                flag2 = Objects.equals(methodType, "2");
        try {
            log.info("供应链导入一件代发入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // Validation errors of any kind return a failed result. After this point a
            // BusinessException propagates and rolls back the whole new transaction.
            result = checkData(salDoShipReqDTOList, methodType);
        } catch (Exception e) {
            log.info("生成发货单类型:{},检查不通过：{}", methodType, e.getMessage());
            return ApiResult.fail(e.getMessage());
        }

        // checkData returns a raw list: index 0 holds the accepted orders, index 1 their requested
        // order lines.
        List<SalSoRespVO> resultSalSoRespVOS = result.get(0);
        Map<String, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        List<SalSoDRespVO> resultSalSoDRespVOList = result.get(1);
        LocalDateTime now = LocalDateTime.now();

        // Delivery type2 is A for warehouse shipping and B for both supplier modes.
        String docType2 = flag0 ? UdcEnum.SAL_DO_TYPE2_A.getValueCode() : UdcEnum.SAL_DO_TYPE2_B.getValueCode();

        Map<Long, String> lineTypeMap = new HashMap<>();
        List<SalSoAllocRespVO> salSoAllocRespVOS = new ArrayList<>();
        Map<Long, List<SalSoAllocRespVO>> allocMap = new HashMap<>();
        // Warehouse shipping needs the line-configuration map and the allocations for every order.
        // An empty answer for either fails the call before any row is written.
        if (flag0) {
            List<Long> idList = resultSalSoRespVOS.stream().map(SalSoRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }

            // 查询配货信息
            salSoAllocRespVOS = salSoAllocService.findBySoIds(idList).getData();
            if (CollectionUtils.isEmpty(salSoAllocRespVOS)) {
                return ApiResult.fail("查询配货信息失败");
            }
            // Allocations are grouped by order id; the loop takes the warehouse and location from
            // them.
            allocMap = salSoAllocRespVOS.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));
        }
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        //电话过滤
        List<SalSoRespVO> filterPhoneSoRespVOS = resultSalSoRespVOS.stream().filter(s -> !StringUtils.isEmpty(s.getCustContactTel())).distinct().collect(Collectors.toList());
        salDoShipReqDTOList.forEach(salDoShipReqDTO -> {
            String dtoDocNo = salDoShipReqDTO.getDocNo();
            // The first request line's logistics number stands for the whole request. A request
            // without one adds no tracking entry.
            String logisDocNo = salDoShipReqDTO.getSalDoShipDetailReqDTOList().get(0).getLogisDocNo();
            if (!StringUtils.isEmpty(logisDocNo)) {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(logisDocNo);
                // A request whose order has no phone still adds a tracking entry, only without a
                // phone.
                filterPhoneSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), dtoDocNo)).findAny().ifPresent(salSoRespVO -> {
                    tmsLogisticsInfoParamDTO.setPhone(salSoRespVO.getCustContactTel());
                });
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        });
        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        Map<Long, List<SalSoAllocRespVO>> finalAllocMap = allocMap;
        List<Long> saldoIdList = new ArrayList<>();
        List<Long> salSoIdListForSign = new ArrayList<>();

        // Per request: resolve the order scene, save the header, then build the lines with
        // write-back, then write logistics and the optional C-type writeback.
        salDoShipReqDTOList.forEach(e1 -> {
            String docNo = e1.getDocNo();
            // checkData accepted each request's order, so this lookup finds it.
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(docNo);
            Long salSoId = salSoRespVO.getId();
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            // Loads the active order scene for the order's type2, scene, source, company and type.
            // If none is found, the whole call aborts.
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                log.info("导入一件代发-订单编号:{},订单场景查询参数:{}", docNo, JSON.toJSONString(salSceneSelectQueryParamVO));
                throw  new BusinessException(docNo + "对应的订单场景查询不到！");
            }

            //单据场景,取第一条
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);

            //是否C端订单
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());

            // Delivery policy 2 means signing follows shipment automatically. Only C-type orders
            // are queued for that at the end of the loop.
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");

            // Null for supplier shipping, since allocations are loaded only for methodType 0.
            List<SalSoAllocRespVO> salSoAllocRespVOList = finalAllocMap.get(salSoId);
            List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOList = e1.getSalDoShipDetailReqDTOList();
            //物流信息
            SalDoShipDetailReqDTO salDoShipDetailReqDTO2 = salDoShipDetailReqDTOList.get(0);
            // No logistics number on the first line means own delivery (SD); any number means
            // express (EX).
            boolean deliverMethodFlag = StringUtils.isEmpty(salDoShipDetailReqDTO2.getLogisDocNo());
            String deliverMethod = deliverMethodFlag ? UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode() : UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();

            //发货单
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            // Delivery numbers come from the sequence service under the DO key.
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            // A missing company id on the order is stored as 0.
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            salDoDO.setDocType(salSoRespVO.getDocType());
            salDoDO.setDocType2(docType2);
            // These shipments skip the waiting state: the header is created as CF with the current
            // time as both docTime and docDate.
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(now);
            salDoDO.setRelateDocType(salSoRespVO.getDocType());
            salDoDO.setRelateDocNo(salSoRespVO.getDocNo());
            salDoDO.setDocDate(now);

            salDoDO.setCustId(salSoRespVO.getCustId());
            salDoDO.setCustCode(salSoRespVO.getCustCode());
            salDoDO.setCustName(salSoRespVO.getCustName());
            salDoDO.setDeliverMethod(deliverMethod);
            salDoDO.setCarrier(salSoRespVO.getCarrier());
            salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());

            //收获信息带过来
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());

            if (flag1 || flag2) {
                //供应商发货
                salDoDO.setSuppFlag("1");
                salDoDO.setSuppId(e1.getSuppId());
                if (flag1) {
                    salDoDO.setGenType(UdcEnum.SAL_SO_FULFILL_POLICY_SUPP.getValueCode());
                }
                if (flag2) {
                    salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                }
            } else {
                //仓库取配货信息中的仓库
                salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                // Warehouse and location come from any allocation that has both. When none has
                // both, the header gets no warehouse.
                salSoAllocRespVOList.stream().filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2())).findAny().ifPresent(v -> {
                    salDoDO.setWhId(v.getWhId());
                    salDoDO.setDeter2(v.getDeter2());
                });
            }
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDO.setRelateDocId(salSoRespVO.getId());
            // The security fields fall back to the agent employee, business unit and company when
            // the order leaves them null.
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            // Saved before the lines so its generated id can be set as masId of each one.
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();

            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            List<Long> salSoDIds = new ArrayList<>();
            // Delivery line numbers restart at 1 for each delivery, independent of the order's
            // line numbers.
            AtomicInteger lineNo = new AtomicInteger(1);
            salDoShipDetailReqDTOList.forEach(v -> {
                //回写行信息
                BigDecimal salLineNo = v.getLineNo();
                String itemCode = v.getItemCode();
                String msg2 = docNo + "中行号:" + AmountUnify.getLongValue(salLineNo) + ",编码:" + itemCode;
                // A one-element array lets the lambda hand the match out. Line numbers compare by
                // value, so 1 and 1.00 match; an order line not found aborts the call.
                SalSoDRespVO[] salSoDRespVO2 = {null};
                resultSalSoDRespVOList.stream()
                        .filter(t -> Objects.equals(salSoRespVO.getId(), t.getMasId()) && salLineNo.compareTo(t.getLineNo()) == 0)
                        .findAny().ifPresentOrElse(t -> {
                            salSoDRespVO2[0] = t;
                        }, () -> {
                            throw new BusinessException(msg2 + "商品查询不到订单明细，不允许发货！");
                        });
                SalSoDRespVO salSoDRespVO = salSoDRespVO2[0];
                Long soDId = salSoDRespVO.getId();
                //行信息
                SalDoDDO salDoDDO = new SalDoDDO();
                salDoDDO.setMasId(salDoId);
                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                salDoDDO.setLineType(salSoDRespVO.getLineType());
                salDoDDO.setItemId(salSoDRespVO.getItemId());
                salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                salDoDDO.setItemName(salSoDRespVO.getItemName());
                salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                salDoDDO.setLotNo(salSoDRespVO.getLotNo());
                BigDecimal demandQty = v.getDemandQty();
                salDoDDO.setDemandQty(demandQty);
                salDoDDO.setUom(salSoDRespVO.getUom());
                // Shipped qty equals requested qty: the request is treated as shipped in full.
                salDoDDO.setQty(demandQty);
                salDoDDO.setDemandDate(salSoDRespVO.getDemandDate());
                salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                // Weight is qty times single weight; for example, 3 units of 0.5 give 1.5.
                salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
                salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                salDoDDO.setPrice(salSoDRespVO.getPrice());
                // Line amount is qty times the order price; for example, 3 × 12.00 = 36.00. The
                // same figure is added to the order line's shipped amount below.
                BigDecimal addAmt = salDoDDO.getQty().multiply(salSoDRespVO.getPrice());
                salDoDDO.setAmt(addAmt);
                salDoDDO.setLogisStatus("0");
                salDoDDO.setConfirmStatus("0");
                salDoDDO.setConfirmQty(BigDecimal.ZERO);
                salDoDDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDDO.setRelateDocNo(salSoRespVO.getDocNo());
                salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                salDoDDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDDO.setRelateDocId(salSoRespVO.getId());
                salDoDDO.setRelateDocDid(salSoDRespVO.getId());
                SalDoDDO save = salDoDRepo.save(salDoDDO);
                save.getId();

                //回写订单
                List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                // Deliveries in DR or WT count by requested qty; those in CF, SEND or DONE count
                // by shipped qty. For example, a DONE line of qty 4 plus this new CF line of qty 3
                // gives pushedQty 7.
                BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
                ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                BigDecimal qty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
                ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
                BigDecimal pushedQty = demandQty2.add(qty2);
                String msg1 = "回写订单条目失败:" + docNo + "中的行号:" + AmountUnify.getLongValue(salLineNo) + ",编号:" + itemCode;
                salSoDRepo.findById(soDId).ifPresentOrElse(salSoDDO -> {
                    // Pushing beyond ordered plus rejected qty fails the whole call. With qty 10
                    // and rejected 0, pushedQty 11 throws and 10 passes.
                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
                        log.info("供应商一件代发-" + msg1 + "商品过量发货，请检查。");
                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                    }
                    salSoDDO.setPushedQty(pushedQty);
                    // Picking becomes DONE once anything is pushed; it stays WT when pushedQty is
                    // zero.
                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());

                    // Shipped qty and shipped amount accumulate on the order line, nulls counted
                    // as zero, and ship-confirm time becomes now.
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty()).add(demandQty);
                    BigDecimal shippedAtm = AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(addAmt);
                    salSoDDO.setShippedQty(shippedQty);
                    salSoDDO.setShippedAtm(shippedAtm);
                    salSoDDO.setShipConfirmTime(now);
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    throw new BusinessException(ApiCode.FAIL, msg1 + "数据查询不到！");
                });

                salSoDIds.add(soDId);
            });
            //物流信息发货回写
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException("发货单明细查询失败！");
            }
            // One logistics row per delivery line, all sharing the first request line's carrier,
            // number and contact.
            salDoDDOList.forEach(v -> {
                Long relateDocDid = v.getRelateDocDid();
                SalLogislogSaveVO salLogislogSaveVO1 = new SalLogislogSaveVO();
                // masId and soId both carry the order id; doId and doDId point at the delivery and
                // its line.
                salLogislogSaveVO1.setMasId(salSoId);
                salLogislogSaveVO1.setSoId(salSoId);
                salLogislogSaveVO1.setSoDId(relateDocDid);
                salLogislogSaveVO1.setDoId(v.getMasId());
                salLogislogSaveVO1.setDoDId(v.getId());
                salLogislogSaveVO1.setDeliverMethod(deliverMethod);
                salLogislogSaveVO1.setLogisCarrierId(salDoShipDetailReqDTO2.getLogisCarrierId());
                salLogislogSaveVO1.setLogisCarrierCode(salDoShipDetailReqDTO2.getLogisCarrierCode());
                salLogislogSaveVO1.setLogisCarrierName(salDoShipDetailReqDTO2.getLogisCarrierName());
                salLogislogSaveVO1.setLogisDocNo(salDoShipDetailReqDTO2.getLogisDocNo());
                salLogislogSaveVO1.setLogisContactName(salDoShipDetailReqDTO2.getLogisContactName());
                salLogislogSaveVO1.setLogisContactTel(salDoShipDetailReqDTO2.getLogisContactTel());
                salLogislogSaveVO1.setLogisTime(now);
                salLogislogSaveVOList1.add(salLogislogSaveVO1);
            });
            if (!CollectionUtils.isEmpty(salLogislogSaveVOList1)) {
                // A failed batch create throws and rolls back everything written so far in this
                // call.
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("导入一件代发发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "导入一件代发发货-" + docNo + "物流信息创建失败");
                }
                //C端订单回写集档接口
                if (cFlag) {
                    String msg = "发货物流信息回写C端校验失败:";
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO1 = new SalDoLogisParamVO();
                    salDoLogisParamVO1.setLogisticsBillNo(saveSalDo.getDocNo());
                    salDoLogisParamVO1.setTmlNumId(salSoRespVO.getDocNo());
                    salDoLogisParamVO1.setSoNumId(salSoRespVO.getOuterNo());
                    // Container date is the delivery's docDate, formatted with the date-time
                    // formatter.
                    salDoLogisParamVO1.setContainerDate(saveSalDo.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO1.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO1.setRemark(salSoRespVO.getRemark());
                    // Own delivery sends carrier -1. Express sends the carrier code and, when the
                    // delivery has a warehouse, that warehouse's contact and address as sender.
                    if (deliverMethodFlag) {
                        salDoLogisParamVO1.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO1.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        //发货人信息 仓库信息
                        if (Objects.nonNull(saveSalDo.getWhId())) {
                            List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(saveSalDo.getWhId());
                            if (!CollectionUtils.isEmpty(invWhRpcDTOList)) {
                                invWhRpcDTOList.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), saveSalDo.getWhId())).findAny().ifPresent(invWhRespVO -> {
                                    salDoLogisParamVO1.setDeliveryName(invWhRespVO.getContPerson());
                                    salDoLogisParamVO1.setDeliveryTelephone(invWhRespVO.getTel());
                                    salDoLogisParamVO1.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                    salDoLogisParamVO1.setDeliveryCityName(invWhRespVO.getCityName());
                                    salDoLogisParamVO1.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                    salDoLogisParamVO1.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                });
                            }
                        }
                    }
                    // An explicit logistics contact with both name and phone replaces any
                    // warehouse contact as sender.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName()) && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO1.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO1.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }
                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    //明细信息
                    salDoDDOList.forEach(salDoDDO ->
                            resultSalSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(salSoDRespVO -> {
                                SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                                salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                                salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                                salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                                salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                            }));
                    salDoLogisParamVO1.setSoItemQtyList(salDoLogisDetailParamVOS);
                    //回写c端集队
                    salDoLogisParamVOList.add(salDoLogisParamVO1);
                    //设置对应发货的物流记录
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            //修改来源订单明细
            List<Long> salSoDIdList = salSoDIds.stream().distinct().collect(Collectors.toList());
            // Ship status 1 is written for the distinct order lines of this delivery.
            salSoCommonService.updateSalSoShipStatus(salSoDIdList, "1");

            saldoIdList.add(salDoId);
            // Only C-type orders whose scene auto-signs are queued for signForShip.
            if (cFlag && isAutoShipAndSign) salSoIdListForSign.add(salSoId);
        });
        //推送物流单号
        if (!CollectionUtils.isEmpty(tmsLogisticsInfoParamDTOS)) {
            // One tracking push covers all requests, after every delivery is saved.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }

        List<String> failList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            //修改推送状态
            List<Long> doIdList = salLogislogSaveVOListAll.stream().flatMap(salLogislogSaveVOS ->
                    salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(doIdList);
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                try {
                    // Success needs both a successful ApiResult and a response code equal to 0L.
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (jiDangRespVOApiResult.isSuccess()) {
                        jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                        if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                            log.error("发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } catch (Exception e) {
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    Long doId = salLogislogSaveVOList.get(0).getDoId();
                    if (!flag) {
                        // Failures are reported as order number, @, delivery number; for example,
                        // SO1@DO7.
                        failList.add(salDoLogisParamVO.getTmlNumId() + "@" + salDoLogisParamVO.getLogisticsBillNo());
                    }
                    boolean finalFlag = flag;
                    JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                    byIdIn.stream().filter(salDoDO ->
                            Objects.equals(salDoDO.getId(), doId)
                    ).findAny().ifPresent(salDoDO -> {
                        salDoDO.setIntfStatus2(finalFlag ? "S" : "E");
                        salDoDO.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                    });
                }
            }
            // All headers whose status was stamped are saved in one batch.
            salDoRepo.saveAll(byIdIn);
        }
        // The OMS push and the auto-sign run after the writeback loop, over every new delivery and
        // every queued order.
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);
        // Writeback failures still return ok, with the failed pairs as data.
        if (CollectionUtils.isEmpty(failList)) {
            return ApiResult.ok();
        }else {
            log.info("导入一件代发发货-结果:{}", JSON.toJSONString(failList));
            return ApiResult.ok(failList);
        }
    }


    /**
     * For subsidiary purchase receipts, builds one head-office delivery per order from the receipt
     * lines. Lines with policy 1 get a stock deduction. Each delivery is then confirmed and signed
     * in full, with qty written back to order lines and allocations, all in one transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> shipByPur(List<SalDoPurShipReqDTO> salDoShipReqDTOList, SalDoSignUserInfoDto salDoSignUserInfoDto) {
        // Raw positional result of checkPurData. A failure of any type there becomes a failed
        // result before any row is written.
        List result = null;
        try {
            log.info("分子公司采购收货时，生成总部销售发货单，入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // 返回值
            // item0: list (主信息)
            // item1: list (明细信息)
            // item2: list (转换率信息)
            result = checkPurData(salDoShipReqDTOList, salDoSignUserInfoDto);
        } catch (Exception e) {
            log.info("分子公司采购收货时，生成总部销售发货单检查不通过：{}", e.getMessage());
            return ApiResult.fail(e.getMessage());
        }

        // 销售主单列表
        List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
        // 销售主单列表Map
        Map<Long, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream()
                .collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        // 销售明细
        List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
        // 销售明细Map
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = resultSalSoDRespVOList
                .stream()
                .collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        // 转换率列表
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(2);
        // 收货请求单
        List<Long> idList = salDoShipReqDTOList.stream().map(SalDoPurShipReqDTO::getId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // Request ids are order ids. The returned map is read below by order line id
        // (relateDocDid), and an empty map fails the call.
        Map<Long, String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
        if (MapUtils.isEmpty(lineTypeMap)) {
            return ApiResult.fail("查询行配置信息失败");
        }
        // 查询这些销售单配货主信息
        List<SalSoAllocRespVO> salSoAllocRespVOS = salSoAllocService.findBySoIds(idList).getData();
        if (CollectionUtils.isEmpty(salSoAllocRespVOS)) {
            return ApiResult.fail("查询配货信息失败");
        }
        // 配货信息Map
        Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOS.stream()
                .collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));
        // 当前时间
        LocalDateTime now = LocalDateTime.now();

        // Every order line id named across all requests, kept for one sales-amount update at the
        // end.
        List<Long> salsodIdList = salDoShipReqDTOList.stream().flatMap(salDoPurShipReqDTO -> salDoPurShipReqDTO.getSalDoPurShipDetailReqDTOList().stream().map(SalDoPurShipDetailReqDTO::getRelateDocDid)).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        List<Long> saldoIdList = new ArrayList<>();

        // 遍历发货单信息，生成销售发货单,然后出库。
        long userId = salDoSignUserInfoDto.getConfirmUserId();
        String userName = salDoSignUserInfoDto.getConfirmUserName();
        // Per request: save a WT header, build lines from PO-type allocations, check
        // over-shipping, deduct stock, then confirm, sign and write back.
        salDoShipReqDTOList.forEach(purShipReq -> {
            Long id = purShipReq.getId();
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(id);
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.get(id);
            List<SalSoAllocRespVO> salSoAllocRespVOList = allocMap.get(id);
            // --------------------------------------------------生成发货单> 主-----------------------------------------------------------
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            String docType = salSoRespVO.getDocType();
            salDoDO.setDocType(docType);
            // 发货单类型2默认 A
            salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
            // 初始都是未确认
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            // Header warehouse and location come from any request line that has both.
            purShipReq.getSalDoPurShipDetailReqDTOList()
                    .stream()
                    .filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2()))
                    .findAny().ifPresent(v -> {
                        salDoDO.setWhId(v.getWhId());
                        salDoDO.setDeter2(v.getDeter2());
                    });
            salDoDO.setDocDate(LocalDateTime.now());

            salDoDO.setCustId(salSoRespVO.getCustId());
            salDoDO.setCustCode(salSoRespVO.getCustCode());
            salDoDO.setCustName(salSoRespVO.getCustName());
            // A blank order delivery method defaults to express.
            salDoDO.setDeliverMethod(StringUtils.isEmpty(salSoRespVO.getDeliverMethod()) ?
                    UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode() :
                    salSoRespVO.getDeliverMethod());
            salDoDO.setCarrier(salSoRespVO.getCarrier());
            salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());
            // Supplier flag 0: this delivery ships from head-office stock.
            salDoDO.setSuppFlag("0");
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
            // Root document fields copy the order's root, while the second relation points at the
            // purchase receipt named in the request.
            Long rootDocId = salSoRespVO.getRootDocId();
            String rootDocNo = salSoRespVO.getRootDocNo();
            String rootDocType = salSoRespVO.getRootDocType();
            String rootDocCls = salSoRespVO.getRootDocCls();
            String docNo = salSoRespVO.getDocNo();
            String docCls = salSoRespVO.getDocCls();
            salDoDO.setRootDocId(rootDocId);
            salDoDO.setRootDocNo(rootDocNo);
            salDoDO.setRootDocType(rootDocType);
            salDoDO.setRootDocCls(rootDocCls);
            salDoDO.setRelateDocId(id);
            salDoDO.setRelateDocNo(docNo);
            salDoDO.setRelateDocType(docType);
            salDoDO.setRelateDocCls(docCls);
            salDoDO.setRelateDoc2Id(purShipReq.getRelateDoc2Id());
            salDoDO.setRelateDoc2No(purShipReq.getRelateDoc2No());
            salDoDO.setRelateDoc2Type(purShipReq.getRelateDoc2Type());
            salDoDO.setRelateDoc2Cls(purShipReq.getRelateDoc2Cls());
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            // Audit fields are set explicitly from the signer passed in.
            salDoDO.setCreateUserId(userId);
            salDoDO.setCreator(userName);
            salDoDO.setModifyUserId(userId);
            salDoDO.setUpdater(userName);
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();
            Long whId = saveSalDo.getWhId();
            String deter2 = saveSalDo.getDeter2();
            // ------------------------------------生成发货单明细--------------------------------------------------
            // 行号
            AtomicInteger lineNo = new AtomicInteger(1);
            // Boolean array holder that the lambdas below could change.
            boolean[] flag = {true};
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = purShipReq.getSalDoPurShipDetailReqDTOList();
            List<SalDoDDO> salDoDDOS = new ArrayList<>();
            salDoPurShipDetailReqDTOList.forEach(purShipDetail -> {
                    // Each request line must map to a PO-type allocation of its order line.
                    // Without one, the whole call fails, naming the purchase and sales line
                    // numbers.
                    salSoAllocRespVOList.stream()
                        .filter(salSoAllocRespVO -> Objects.equals(purShipDetail.getRelateDocDid(),  salSoAllocRespVO.getSoDId())
                                && Objects.equals(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode(),salSoAllocRespVO.getAllocType()))
                        .findAny().ifPresentOrElse(salSoAllocRespVO -> {
                             // If the order line is not among the checked lines, the request line
                             // is skipped without error.
                             salSoDRespVOList.stream()
                                .filter(v -> Objects.equals(v.getId(), salSoAllocRespVO.getSoDId()))
                                .findAny()
                                .ifPresent(salSoDRespVO -> {
                                    String itemCode = salSoDRespVO.getItemCode();
                                    Long soDId = salSoDRespVO.getId();
                                    SalDoDDO salDoDDO = new SalDoDDO();
                                    //明细
                                    salDoDDO.setMasId(salDoId);
                                    salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                                    salDoDDO.setLineType(salSoDRespVO.getLineType());
                                    salDoDDO.setItemId(salSoDRespVO.getItemId());
                                    salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                                    salDoDDO.setItemName(salSoDRespVO.getItemName());
                                    salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                                    salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                                    salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                                    // Lot, unit and warehouse come from the request line, and the
                                    // demand date is now; item and price data come from the order
                                    // line.
                                    salDoDDO.setLotNo(purShipDetail.getLotNo());
                                    BigDecimal demandQty = purShipDetail.getDemandQty();
                                    salDoDDO.setDemandQty(demandQty);
                                    salDoDDO.setUom(purShipDetail.getUom());
                                    salDoDDO.setQty(demandQty);
                                    salDoDDO.setDemandDate(now);
                                    salDoDDO.setWhId(purShipDetail.getWhId());
                                    salDoDDO.setDeter2(purShipDetail.getDeter2());
                                    salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                                    salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                                    salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                                    salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                                    salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
                                    salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                                    salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                                    salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                                    salDoDDO.setPrice(salSoDRespVO.getPrice());
                                    salDoDDO.setAmt(salDoDDO.getQty().multiply(salSoDRespVO.getPrice()));
                                    salDoDDO.setLogisStatus("0");
                                    salDoDDO.setConfirmStatus("0");
                                    salDoDDO.setConfirmQty(BigDecimal.ZERO);
                                    // Links the delivery line to its allocation for the
                                    // over-shipping check and the write-back below.
                                    salDoDDO.setSoAllocId(salSoAllocRespVO.getId());
                                    salDoDDO.setRelateDocId(purShipDetail.getRelateDocId());
                                    salDoDDO.setRelateDocNo(purShipDetail.getRelateDocNo());
                                    salDoDDO.setRelateDocType(docType);
                                    salDoDDO.setRelateDocCls(docCls);
                                    salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                                    salDoDDO.setRelateDocDid(soDId);
    
                                    salDoDDO.setRootDocId(purShipDetail.getRootDocId());
                                    salDoDDO.setRootDocNo(purShipDetail.getRootDocNo());
                                    salDoDDO.setRootDocType(salSoDRespVO.getRootDocType());
                                    salDoDDO.setRootDocCls(salSoDRespVO.getRootDocCls());
                                    salDoDDO.setRootDocDId(purShipDetail.getRootDocDId());
                                    salDoDDO.setRootDocLineno(purShipDetail.getRootDocLineno());
                                    salDoDDO.setRelateDoc2Id(purShipDetail.getRelateDoc2Id());
                                    salDoDDO.setRelateDoc2No(purShipDetail.getRelateDoc2No());
                                    salDoDDO.setRelateDoc2Type(purShipReq.getRelateDoc2Type());
                                    salDoDDO.setRelateDoc2Cls(purShipReq.getRelateDoc2Cls());
                                    salDoDDO.setRelateDoc2Did(purShipDetail.getRelateDoc2Did());
                                    salDoDDO.setRelateDoc2Lineno(purShipDetail.getRelateDoc2Lineno());
                                    salDoDDO.setCreateUserId(userId);
                                    salDoDDO.setCreator(userName);
                                    salDoDDO.setModifyUserId(userId);
                                    salDoDDO.setUpdater(userName);
                                    salDoDDOS.add(salDoDDO);
                                });
                            }, () -> {
                                        Long relateDocLineno = AmountUnify.getLongValue(purShipDetail.getRelateDocLineno());
                                        Long rootDocLineno = purShipDetail.getRootDocLineno();
                                        String msg2 = "采购订单单号:" + rootDocNo + ",行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + ",行号:" + relateDocLineno;
                                        throw new BusinessException(ApiCode.FAIL, msg2 + "配货信息查询失败");
            
                            });
            });

            // Lines are saved in one batch, and the returned entities drive the stock call and the
            // write-back.
            List<SalDoDDO> salDoDDOList = salDoDRepo.saveAll(salDoDDOS);
            List<Long> salsodIdList1 = salDoDDOS.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // 更新销售订单明细已推单数量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList1, "1");
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            if (saveSalDo == null) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单查询不到！");
            }
            String salDoDocNo = saveSalDo.getDocNo();

            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单明细查询不到！");
            }

            // ---------------------校验：发货数量不能大于配货数量---------------------------------------------------------------
            List<Long> allocIds = salDoDDOS.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
            if (CollectionUtils.isEmpty(allocList)) {
                throw new BusinessException(ApiCode.FAIL, msg + "对应的配货单查询不到！");
            }

            // 校验过量发货 - map的key是配货id，value是要货数量
            Map<Long, BigDecimal> demandMap = salDoDDOS.stream()
                    .collect(Collectors.groupingBy(SalDoDDO::getSoAllocId,
                            Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));

            salDoDDOS.forEach(salDoDDO -> {
                Long relateDocLineno = AmountUnify.getLongValue(salDoDDO.getRelateDocLineno());
                Long rootDocLineno = salDoDDO.getRootDocLineno();
                String msg2 = "采购订单单号:" + rootDocNo + ",行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + ",行号:" + relateDocLineno;
                allocList.stream()
                        .filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId()))
                        .findAny()
                        .ifPresentOrElse(salSoAllocDO -> {
                            // 已发货数量
                            BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
                            //此次申请数量
                            BigDecimal demandQty = salDoDDO.getDemandQty();
                            //遍历发货明细，累计要货数量
                            BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
                            // 已配货数量
                            BigDecimal allocQty = salSoAllocDO.getAllocQty();
                            // 发货数量大于0
                            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                                // Zero or negative requested qty is rejected.
                                throw new BusinessException(ApiCode.FAIL, msg2 + "申请发货数量不能是0，请检查。");
                            }
                            //如果 已发货+申请发货数量 大于 配货数量 ==> 过量发货
                            if (shippedQty.add(demandQty).compareTo(allocQty) > 0 || shippedQty.add(totalDemandQty).compareTo(allocQty) > 0) {
                                throw new BusinessException(ApiCode.FAIL, msg2 + "过量发货，请检查。");
                            }
                        }, () -> {
                            throw new BusinessException(ApiCode.FAIL, msg2 + "对应的配货单查询不到。");
                        });
            });
            // --------------------------------------------------------出库------------------------------------------
            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            LocalDateTime localDateTime = LocalDateTime.now();
            // Stock deduction entries are built only for lines whose order line has policy 1 in
            // the configuration map.
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>(); // 扣减库存集合
            salDoDDOList.forEach(v -> {
                // 占库配货，扣减在手库存
                if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(salDoDocNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());
                    invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    // 发货数量和要货数量一致
                    invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(userId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);
                    invStkCommon28InSaveDTO.setOpDate(localDateTime);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
                    // 订单来源信息
                    invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            });
            if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                String params = JSON.toJSONString(common28InSaveDTOList);
                log.info(msg + ",发货单号{},收货生成发货单发货-调用供应链出库参数:{}", saveSalDo.getDocNo(), params);
                // One inventory call per delivery. Failure throws and rolls back the whole call.
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(common28InSaveDTOList);
                if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL, msg + "对应的发货单出库失败！");
                }
                invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info(msg + ",发货单号{},收货生成发货单发货-调用供应链出库返回参数:{}", saveSalDo.getDocNo(), params);
            }
            // -------------------------批次号，数量，金额等赋值------------------------------------------------------
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            // Policy 1 lines take shipped qty and lot from the stock result with the same source
            // line id; if no result matches, the requested qty set at creation stays. Other lines
            // ship their requested qty.
            salDoDDOList.forEach(v -> {
                // 如果占库配货，这里更新实发数量
                if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny()
                            .ifPresent(invStkQtyResultDTO -> {
                                // 实发数量从出库结果取
                                v.setQty(invStkQtyResultDTO.getQty());
                                // 更新批次号
                                if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                    v.setLotNo(invStkQtyResultDTO.getLotNo());
                                }
                            });
                } else {
                    // 无需占库配货
                    v.setQty(v.getDemandQty());
                }

                // 以下默认以发货数量去计算
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));

                // 发货单物流执行状态
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                // 回写订单明细已发货数量
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    // 发货时间
                    salSoDDO.setShipConfirmTime(localDateTime);
                    salSoDRepo.save(salSoDDO);
                });

                // 回写配货单已发货数量
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(saveSalDo.getDocCls());
                    salSoAllocDO.setRelateDocType(saveSalDo.getDocType());
                    salSoAllocDO.setRelateDocId(salDoId);
                    salSoAllocDO.setRelateDocNo(salDoDocNo);
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            // ---------------------------发货单确认---------------------------------------
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(localDateTime);
            SalDoDO salDoSave = salDoRepo.save(salDoDO);

            Long salDoDId = salSoRespVO.getId();

            // 更新发货状态
            salSoCommonService.updateSalSoShipStatus(salsodIdList1, "1");

            // 更新销售订单明细已推单数量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList1, null);

            // ---------------------发货单签收------------------------------------------
            List<SalDoDDO> doDDOList = salDoDRepo.findByMasId(salDoId);
            List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();

            doDDOList.forEach(salDoDDO -> {
                // 收货记录
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO.getMasId());
                salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
                salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
                salRecvconfDO.setDoId(salDoDDO.getMasId());
                salRecvconfDO.setDoDId(salDoDDO.getId());
                salRecvconfDO.setConfirmQty(salDoDDO.getQty());
                salRecvconfDO.setConfirmTime(localDateTime);
                salRecvconfDO.setConfirmUserId(userId);
                salRecvconfDO.setConfirmName(userName);

                salRecvconfDOList.add(salRecvconfDO);

                // 发货单签收
                salDoDDO.setConfirmQty(salDoDDO.getQty());
                //计算基本数量
                itemUomConvNumberByList.stream()
                        .filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                        .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum()))));

                // Confirmed amount is confirmed qty times price, null price as zero.
                salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));

                //发货单行确认状态
                salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                //操作人
                salDoDDO.setConfirmTime(localDateTime);
                salDoDDO.setConfirmUserId(userId);
                salDoDDO.setConfirmName(userName);
                salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            });
            // 保存发货单确认记录
            salRecvconfRepo.saveAll(salRecvconfDOList);
            salDoDRepo.saveAll(doDDOList);

            // Each order line's confirmed qty grows by its delivery line's confirmed qty, and the
            // confirmed amount is recomputed from the new total.
            doDDOList.forEach(salDoDDO -> {
                salSoDRepo.findById(salDoDDO.getRelateDocDid())
                        .ifPresentOrElse(salSoDDO -> {
                            // 回写订单明细已确认数量
                            BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                            BigDecimal qty = salSoDDO.getQty();
                            salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                            //计算当前明细总的确认金额
                            salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                            salSoDRepo.save(salSoDDO);
                        }, () -> {
                            throw new BusinessException(ApiCode.FAIL, "回写订单明细:订单明细查询失败");
                        });
            });


            // 更新销售发货单签收状态
            salDoRepo.findById(salDoId)
                    .ifPresentOrElse(salDoDO1 -> {
                        salDoDO1.setConfirmTime(localDateTime);
                        salDoDO1.setConfirmUserId(userId);
                        salDoDO1.setConfirmName(userName);
                        salDoDO1.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                        salDoRepo.save(salDoDO1);
                    }, () -> {
                        throw new BusinessException(ApiCode.FAIL, "回写发货单主表:发货单查询失败");
                    });

            // 更新销售订单发货状态标记为2
            salSoCommonService.updateSalSoShipStatus(salsodIdList1,"2");
            saldoIdList.add(salDoSave.getId());
        });
        // One sales-amount update for every order line of the call, then one OMS push for all new
        // deliveries.
        salSoCommonService.updateSalAmt(salsodIdList);
        // 推送OMS
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        return ApiResult.ok();
    }

    /**
     * 校验采购的数据
     *
     * @param param                发货信息
     * @param salDoSignUserInfoDto 发货人信息
     * @return result.get(0) - 订单信息
     * result.get(1) - 订单明细信息
     * result.get(2) - 商品单位 转换信息
     */
    private List checkPurData(List<SalDoPurShipReqDTO> param, SalDoSignUserInfoDto salDoSignUserInfoDto) {

        // hutool Assert throws IllegalArgumentException; shipByPur turns it into a failed result
        // carrying the message.
        Assert.notEmpty(param, "发货信息为空");
        Assert.notNull(salDoSignUserInfoDto, "发货人信息不能为空，请检查");
        Assert.isFalse(Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()), "发货人信息不能为空，请检查");
        // The first pass only checks that required fields are present in every request and line.
        param.forEach(e -> {
            String docNo = e.getDocNo();
            String rootDocNo = e.getRootDocNo();
            Assert.notBlank(rootDocNo, "销售订单单号为空");
            Assert.notBlank(e.getRootDocNo(), "采购订单单号为空");
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            Assert.notNull(e.getId(), msg + "销售订单主表ID为空");
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = e.getSalDoPurShipDetailReqDTOList();
            Assert.notEmpty(salDoPurShipDetailReqDTOList, msg + "商品明细集合为空");
            salDoPurShipDetailReqDTOList.forEach(v -> {
                Long relateDocLineno = AmountUnify.getLongValue(v.getRelateDocLineno());
                Long rootDocLineno = v.getRootDocLineno();
                Assert.notNull(v.getRelateDocDid(), msg + "销售订单明细ID为空");
                Assert.notNull(rootDocLineno, msg + "销售订单明细行号为空");
                Assert.notNull(v.getRootDocLineno(), msg + "采购订单行号为空");
                String msg2 = "采购订单单号:" + rootDocNo + "," + "行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + "," + "行号:" + relateDocLineno;
                Assert.notNull(v.getDemandQty(), msg2 + "要求发货数量为空");
                Assert.notNull(v.getRelateDoc2Id(), msg2 + "采购收货单主表ID为空");
                Assert.notNull(v.getRelateDoc2Did(), msg2 + "采购收货单明细ID为空");
            });

        });
        // Request ids are order ids; duplicates collapse before the batch lookup.
        List<Long> idList = param.stream().map(SalDoPurShipReqDTO::getId).distinct().collect(Collectors.toList());
        // 订单信息
        List<SalSoRespVO> salSoRespVOS = salSoService.findIdBatch(idList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        // 订单明细信息
        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(idList);
        Assert.notEmpty(salSoDRespVOS, "查询不到订单明细信息");
        // Order lines are grouped by order id for per-request matching.
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = salSoDRespVOS.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<Long> failList = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();


        // Failures are collected across all orders and reported by one assertion at the end, so a
        // single call lists every failing order.
        StringBuffer sbf = new StringBuffer();
        param.forEach(e -> {
            Long id = e.getId();
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(id, null);
            if (respVO == null) {
                failList.add(id);
                sbf.append(id + "对应的销售订单查询不到！");
                return;
            }
            String docNo = respVO.getDocNo();
            String rootDocNo = e.getRootDocNo();
            String msg = "采购订单单号:" + rootDocNo + "对应的销售订单单号:" + docNo;
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.getOrDefault(id, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                failList.add(id);
                sbf.append(msg + "对应的销售订单明细为空！");
                return;
            }
            List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList = e.getSalDoPurShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoPurShipDetailReqDTOList)) {
                failList.add(id);
                sbf.append(msg + "对应的发货单明细入参为空！");
                return;
            }
            AtomicBoolean isOverFlag = new AtomicBoolean(false);
            // Requested qty summed per order line within this request.
            Map<Long, BigDecimal> demandMap = salDoPurShipDetailReqDTOList.stream().collect(Collectors.groupingBy(SalDoPurShipDetailReqDTO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoPurShipDetailReqDTO::getDemandQty, BigDecimal::add)));
            salDoPurShipDetailReqDTOList.forEach(salDoPurShipDetailReqDTO -> {
                // Once a line fails, the rest of this order's lines are skipped.
                if (isOverFlag.get()) {
                    return;
                }
                Long relateDocLineno = AmountUnify.getLongValue(salDoPurShipDetailReqDTO.getRelateDocLineno());
                Long rootDocLineno = salDoPurShipDetailReqDTO.getRootDocLineno();
                String msg2 = "采购订单单号:" + rootDocNo + "," + "行号：" + rootDocLineno + "对应的销售订单单号:" + docNo + "," + "行号:" + relateDocLineno;
                salSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salDoPurShipDetailReqDTO.getRelateDocDid(), salSoDRespVO.getId())).findAny()
                        .ifPresentOrElse(salSoDRespVO -> {
                            BigDecimal shippedQty = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                            BigDecimal demandQty = salDoPurShipDetailReqDTO.getDemandQty();
                            BigDecimal totalDemandQty = demandMap.getOrDefault(salDoPurShipDetailReqDTO.getRelateDocDid(), demandQty);
                            BigDecimal allocQty = salSoDRespVO.getAllocQty();
                            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                                isOverFlag.set(true);
                                sbf.append(msg2 + "申请发货数量不能是0，请检查。");
                                return;
                            }
                            // Both shipped plus this line and shipped plus the line total must
                            // stay within allocated qty. With allocated 10 and shipped 5, two
                            // lines of 3 each give 8 alone, but the total gives 11, so it fails.
                            if (!(shippedQty.add(demandQty).compareTo(allocQty) <= 0 && shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0)) {
                                isOverFlag.set(true);
                                sbf.append(msg2 + "过量发货，请检查。");
                                return;
                            }
                        }, () -> {
                            isOverFlag.set(true);
                            sbf.append(msg2 + "对应的订单明细查询不到。");
                        });
            });
            if (isOverFlag.get()) {
                failList.add(id);
                sbf.append(msg + "对应的发货单存在发货数量为0或者过量发货！");
                // An @ separates the messages of different orders in the combined text.
                sbf.append("@");
                return;
            }
            resultSalSoRespVOS.add(respVO);
            // The order's full line list is kept, not just the requested lines.
            resultSalSoDRespVOList.addAll(salSoDRespVOList);
        });
        Assert.isTrue(failList.size() == 0, "订单信息校验失败:" + sbf.toString());
        // 归集商品 单位信息
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = param.stream().flatMap(salDoPurShipReqDTO -> salDoPurShipReqDTO.getSalDoPurShipDetailReqDTOList().stream()).map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        // Positional result: orders, their line lists, then conversion factors.
        List result = new ArrayList();
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(itemUomConvNumberByList);
        return result;
    }

    /**
     * 校验发货数据
     *
     * @param param      发货信息
     * @param methodType 校验类型：1、2 要求一件代发商品，1 还要求供应商一致
     * @return 第一个元素为销售订单列表，第二个元素为销售订单明细列表
     */
    private List checkData(List<SalDoShipReqDTO> param, String methodType) {
        // Requests are matched to orders by order number, with one batch lookup.
        Assert.notEmpty(param, "发货信息为空");
        List<String> docNoList = param.stream().map(SalDoShipReqDTO::getDocNo).distinct().collect(Collectors.toList());
        // 查询销售订单
        List<SalSoRespVO> salSoRespVOS = salSoService.findCodeBatch(docNoList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");

        // 未收款订单的收款校验
        List<SalSoRespVO> salSoRespVOList = salSoRespVOS.stream().filter(salSoRespVO -> !Objects.equals(salSoRespVO.getPayStatus(), UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoRespVOList)) {
            // 读取收款再发货校验配置
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }

            List<String> stringList = Arrays.asList(settingVal.split(","));
            if (!CollectionUtils.isEmpty(stringList)) {
                // Only unpaid orders of listed types that have a non-zero customer id or a
                // customer code are checked.
                List<SalSoRespVO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType())).filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0L || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(salSoRespVOList1)) {
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    List<Long> custIdList = Lists.newArrayList();
                    List<String> custCodeList = Lists.newArrayList();
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        // A customer code is used when present, otherwise the customer id.
                        if (!StringUtils.isEmpty(salSoRespVO.getCustCode())) {
                            custCodeList.add(salSoRespVO.getCustCode());
                        } else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });
                    if (!CollectionUtils.isEmpty(custCodeList)) {
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }
                    if (!CollectionUtils.isEmpty(custIdList)) {
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }
                    // No customer returned aborts the call.
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                        log.info("导入一件代发发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }

                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        // Each returned customer must use credit check type A. Any other type
                        // means payment must come first, so the call fails.
                        if (!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())) {
                            log.info("导入一件代发发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}", JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });

                }
            }
        }

        Map<String, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        // 获得主ID
        List<Long> idList = salSoRespVOS.stream().map(SalSoRespVO::getId).distinct().collect(Collectors.toList());
        // 查询销售订单明细
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasIdIn(idList);
        if (CollectionUtils.isEmpty(salSoDDOList)) {
            throw new BusinessException("销售订单明细查询不到！");
        }
        List<SalSoDRespVO> salSoDRespVOListAll = salSoDDOList.stream().map(SalSoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        Map<Long, List<SalSoDRespVO>> salSoDMap = salSoDRespVOListAll.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();

        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 = Objects.equals(methodType, "1");
        boolean flag2 = Objects.equals(methodType, "2");

        Map<String, Map<BigDecimal, BigDecimal>> docNoDemandMap = param.stream().collect(Collectors.groupingBy(SalDoShipReqDTO::getDocNo,
                Collectors.flatMapping(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream(),
                        Collectors.groupingBy(SalDoShipDetailReqDTO::getLineNo,
                                Collectors.reducing(BigDecimal.ZERO, SalDoShipDetailReqDTO::getDemandQty, BigDecimal::add)))));

        // 循环发货单
        param.forEach(e -> {
            // 发货单号
            String docNo = e.getDocNo();
            // 销售订单查询校验
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
            if (respVO == null) {
                throw new BusinessException(docNo + "对应的销售订单查询不到！");
            }
            // 单据主ID
            Long respVOId = respVO.getId();
            // 已确认 、部分发货 可发货
            if (!(Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())
                    || Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()))) {
                throw new BusinessException(docNo + "对应的销售订单状态不是已确认或部分发货！");
            }
            // 明细查询校验
            List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoShipDetailReqDTOList)) {
                throw new BusinessException(docNo + "对应的发货单明细入参为空！");
            }
            List<SalSoDRespVO> salSoDRespVOList = salSoDMap.getOrDefault(respVOId, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                throw new BusinessException(docNo + "对应的销售订单明细查询不到！");
            }
            // 供应商ID
            Long suppId = e.getSuppId();
            Map<BigDecimal, BigDecimal> demandMap = docNoDemandMap.getOrDefault(docNo, null);
            salDoShipDetailReqDTOList.forEach(v -> {
                // 【入参】明细行号
                BigDecimal lineNo = v.getLineNo();
                // 【入参】商品编码
                String itemCode = v.getItemCode();
                String msg = (docNo + "中行号:" + AmountUnify.getLongValue(lineNo) + ",编码:" + itemCode);
                SalSoDRespVO salSoDRespVO;
                // 【SO明细】根据行号进行匹配
                SalSoDRespVO[] salSoDRespVO2 = new SalSoDRespVO[1];
                salSoDRespVOList
                        .stream()
                        .filter(t -> lineNo.compareTo(t.getLineNo()) == 0)
                        .findAny()
                        .ifPresentOrElse(t -> salSoDRespVO2[0] = t, () -> {
                            throw new BusinessException(msg + "商品查询不到订单明细，不允许发货！");
                        });
                salSoDRespVO = salSoDRespVO2[0];
                // 行状态
                boolean statusFlag = Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                if (!statusFlag) {
                    throw new BusinessException(msg + "商品状态不是正常，不允许发货！");
                }
                if (flag1 || flag2) {
                    // 一件代发标记
                    boolean suppFlag = Objects.equals(salSoDRespVO.getSuppFlag(), "1");
                    if (!suppFlag) {
                        throw new BusinessException(msg + "商品不是一件代发的商品，不能发货！");
                    }
                }
                // 【入参】发货数量
                // 【SO明细】发货信息
                BigDecimal shippedQty = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                BigDecimal demandQty = v.getDemandQty();
                BigDecimal totalDemandQty = demandQty;
                if (demandMap != null) {
                    totalDemandQty = demandMap.getOrDefault(lineNo, demandQty);
                }
                // 本次可发货数量 = so订单数量 + so订单拒收数量 - so订单已取消数量 - so订单取消中数量 - so下发货单已发货
                BigDecimal actualQty = salSoDRespVO.getQty()
                        .add(AmountUnify.getNormal(salSoDRespVO.getRejectQty()))
                        .subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty()))
                        .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()))
                        .subtract(shippedQty);
                // 可发货数量小于本行或本单同行号合计发货数量则不能发货
                boolean isOverShipFlag = actualQty.compareTo(demandQty) >= 0 && actualQty.compareTo(totalDemandQty) >= 0;
                if (!isOverShipFlag) {
                    throw new BusinessException(msg + "商品过量发货！");
                }
                // For methodType 1 the order line's supplier must equal the request's supplier.
                if (flag1) {
                    // 代发单，供应商判断
                    boolean suppMatchFlag = Objects.equals(salSoDRespVO.getSuppId(), suppId);
                    if (!suppMatchFlag) {
                        throw new BusinessException(msg + "商品对应的供应商不是本账号供应商！");
                    }
                }
                // Only the requested order lines enter the result, once per request line.
                resultSalSoDRespVOList.add(salSoDRespVO);
            });
            // C端订单一张发货单只能有一个物流信息
            boolean flag = Objects.equals(respVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            if (flag) {
                long count = salDoShipDetailReqDTOList.stream().map(SalDoShipDetailReqDTO::getLogisDocNo).filter(Objects::nonNull).distinct().count();
                if (count > 1) {
                    throw new BusinessException(docNo + "对应的销售订单为C端订单，C端一张发货单只能有一个物流信息！");
                }
            }
            resultSalSoRespVOS.add(respVO);
        });
        // All C-type orders are checked with one external call, their numbers joined by commas.
        List<SalSoRespVO> cOrders = resultSalSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(cOrders)) {
            List<String> cOrderDocNoList = cOrders.stream().map(SalSoRespVO::getDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            String docNOs = String.join(",", cOrderDocNoList);
            OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
            orderActualShipParamVO.setTmlNumId(docNOs);
            ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);
            List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

            List<SalDoShipReqDTO> shipReqDTOS = param.stream().filter(salDoShipReqDTO -> cOrderDocNoList.contains(salDoShipReqDTO.getDocNo())).collect(Collectors.toList());

            shipReqDTOS.forEach(salDoShipReqDTO -> {
                String docNo = salDoShipReqDTO.getDocNo();
                // 销售订单查询校验
                SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
                Map<BigDecimal, BigDecimal> demandMap = docNoDemandMap.getOrDefault(docNo, null);
                orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(), docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                    Long orderType = orderActualShipRespVO.getOrderType();
                    // orderType 1 means cancelled and fails; 2 checks quantities; any other value
                    // passes without a check.
                    if (Objects.equals(orderType, 1L)) {
                        throw new BusinessException("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                    } else if (Objects.equals(orderType, 2L)) {
                        // Request lines are grouped by line number. The summed qty is replaced by
                        // the cross-request total when present.
                        Map<BigDecimal, List<SalDoShipDetailReqDTO>> itemMap = salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream().collect(Collectors.groupingBy(SalDoShipDetailReqDTO::getLineNo));
                        for (Map.Entry<BigDecimal, List<SalDoShipDetailReqDTO>> m : itemMap.entrySet()) {
                            BigDecimal lineNo = m.getKey();
                            List<SalDoShipDetailReqDTO> itemList = m.getValue();
                            String itemCode = itemList.get(0).getItemCode();
                            BigDecimal demandQty = itemList.stream().map(SalDoShipDetailReqDTO::getDemandQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                            if (demandMap != null) {
                                demandQty = demandMap.getOrDefault(lineNo, demandQty);
                            }

                            String msg = "C端订单" + docNo + "的商品行号:" + lineNo + ",编号:" + itemCode;
                            BigDecimal finalDemandQty = demandQty;
                            resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getMasId(), respVO.getId())
                                    &&
                                    lineNo.compareTo(salSoDRespVO.getLineNo()) == 0
                            ).findAny().ifPresentOrElse(salSoDRespVO -> {
                                // 外部单据行号
                                String outerLineno = salSoDRespVO.getOuterLineno();
                                BigDecimal shippedQty = salSoDRespVO.getShippedQty();
                                // The response line is matched by outer line number. Asking more
                                // than its actual ship qty fails, as does a line absent from the
                                // response.
                                orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {
                                    BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                    if (finalDemandQty.compareTo(actualShipQty) > 0) {
                                        throw new BusinessException(msg + "过量发货，实际可发数量" + actualShipQty);
                                    }
                                }, () -> {
                                    throw new BusinessException(msg + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                });
                            }, () -> {
                                throw new BusinessException(msg + "查询不到订单明细，请检查。");
                            });

                        }
                    }
                }, () -> {
                    // An order missing from the response fails the call.
                    throw new BusinessException("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                });
            });
        }
        List result = new ArrayList<>();
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        return result;
    }

    /**
     * 校验发货入参，返回 [销售订单列表, 订单明细列表, 配货单列表]
     */
    private List checkData2(List<SalDoShipAReqDTO> param, String methodType) {
        // An empty request list fails.
        Assert.notEmpty(param, "发货信息为空");

        List<String> docNoList = param.stream().map(SalDoShipAReqDTO::getDocNo)
                .distinct()
                .collect(Collectors.toList());
        List<SalSoRespVO> salSoRespVOS = salSoService.findCodeBatch(docNoList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息");

        Map<String, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));

        List<Long> idList = salSoRespVOS.stream().map(SalSoRespVO::getId).distinct().collect(Collectors.toList());

        // Request line ids are allocation ids.
        List<Long> allocIds = param.stream().flatMap(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream().map(SalDoShipADetailReqDTO::getId)).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findIdBatch(allocIds).getData();
        Assert.notEmpty(salSoAllocRespVOList, "查询不到配货单信息");


        // Every requested allocation id must be found; otherwise the call fails naming that id.
        allocIds.stream().filter(aLong -> salSoAllocRespVOList.stream().noneMatch(salSoAllocRespVO -> Objects.equals(aLong, salSoAllocRespVO.getId()))).findAny()
                .ifPresent(aLong -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID(" + aLong + ") 对应的配货单不存在，请检查!");
                });

        Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));

        List<Long> sodIds = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getSoDId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOListAll = salSoDService.findIdBatch(sodIds).getData();
        if (CollectionUtils.isEmpty(salSoDRespVOListAll)) {
            throw new BusinessException("销售订单明细查询不到！");
        }

        // Every allocation's order line must exist; otherwise the call fails naming the line id.
        sodIds.stream().filter(aLong -> salSoDRespVOListAll.stream().noneMatch(salSoDRespVO -> Objects.equals(aLong, salSoDRespVO.getId()))).findAny()
                .ifPresent(aLong -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID(" + aLong + ") 对应的订单明细不存在，请检查!");
                });

        Map<Long, SalSoDRespVO> salSoDMap = salSoDRespVOListAll.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));

        List<String> resultOuterNO = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();
        List<SalSoAllocRespVO> resultSalSoAllocRespVOList = new ArrayList<>();
        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 =  Objects.equals(methodType, "1");
        boolean flag2 =  Objects.equals(methodType, "2");

        // 所有订单下,配货单被使用的发货总数(根据订单明细id进行分组)
        List<SalDoShipADetailReqDTO> salDoShipADetailReqDTOSAll = param.stream().flatMap(salDoShipReqDTO -> salDoShipReqDTO.getSalDoShipDetailReqDTOList().stream()).collect(Collectors.toList());
        // Requested qty per order line over the whole call. An unknown allocation fails while
        // grouping.
        Map<Long, BigDecimal> demandMap = salDoShipADetailReqDTOSAll.stream().collect(
                Collectors.groupingBy(salDoShipADetailReqDTO -> {
                    SalSoAllocRespVO orDefault = salSoAllocRespVOMap.getOrDefault(salDoShipADetailReqDTO.getId(), null);
                    if (orDefault == null) {
                        throw new BusinessException(salDoShipADetailReqDTO.getId() + "对应的配货单查询不到！");
                    } else {
                        return orDefault.getSoDId();
                    }
                }, Collectors.reducing(BigDecimal.ZERO, SalDoShipADetailReqDTO::getDemandQty, BigDecimal::add))
        );

        // 所有订单下,配货单被使用的发货总数(根据配货单id进行分组)
        Map<Long, BigDecimal> allocDemandMap = salDoShipADetailReqDTOSAll.stream().collect(
                Collectors.groupingBy(SalDoShipADetailReqDTO::getId, Collectors.reducing(BigDecimal.ZERO, SalDoShipADetailReqDTO::getDemandQty, BigDecimal::add))
        );
        // 遍历订单
        param.forEach(e -> {
            String docNo = e.getDocNo();
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);
            if (respVO == null) {
                throw new BusinessException(docNo + "对应的销售订单查询不到！");
            }
            Long id = respVO.getId();
            // 已确定或部分发货的订单
            if (!(Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode()) || Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()))) {
                throw new BusinessException(docNo + "对应的销售订单状态不是已确认或部分发货！");
            }

            // 发货明细
            List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            if (CollectionUtils.isEmpty(salDoShipDetailReqDTOList)) {
                throw new BusinessException(docNo + "对应的发货单明细入参为空！");
            }
            Long suppId = e.getSuppId();

            // 遍历发货明细，检查配货情况、订单明细情况
            salDoShipDetailReqDTOList.forEach(v -> {
                Long allocId = v.getId();
                String itemCode = v.getItemCode();
                String msg = (docNo + "中的ID为[" + allocId + "],编号为[" + itemCode + "]的商品");
                // 配货单查询
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.getOrDefault(allocId, null);
                if (salSoAllocRespVO == null) {
                    throw new BusinessException(msg + "查询不到配货单，不允许发货！");
                } else {
                    // 订单明细id
                    Long soDId = salSoAllocRespVO.getSoDId();
                    SalSoDRespVO salSoDRespVO = salSoDMap.getOrDefault(soDId, null);
                    if (salSoDRespVO == null) {
                        throw new BusinessException(msg + "查询不到订单明细，不允许发货！");
                    } else {
                        boolean statusFlag = Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                        if (!statusFlag) {
                            throw new BusinessException(msg + "状态不是正常，不允许发货！");
                        }
                        if (flag1 || flag2) {
                            // 必须是一件代发的商品
                            boolean suppFlag = Objects.equals(salSoDRespVO.getSuppFlag(), "1");
                            if (!suppFlag) {
                                throw new BusinessException(msg + "不是一件代发的商品，不能发货！");
                            }
                        }
                        BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocRespVO.getShippedQty());
                        BigDecimal demandQty = v.getDemandQty();
                        BigDecimal totalDemandQty = allocDemandMap.getOrDefault(allocId, demandQty);
                        BigDecimal allocQty = salSoAllocRespVO.getAllocQty();
                        BigDecimal shippedQty2 = AmountUnify.getNormal(salSoDRespVO.getShippedQty());
                        BigDecimal totalDemandQty2 = demandMap.getOrDefault(soDId, demandQty);
                        BigDecimal actualQty = salSoDRespVO.getQty().add(AmountUnify.getNormal(salSoDRespVO.getRejectQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty())).subtract(shippedQty2);
                        // Passes only when all of these hold: requested > 0; shipped + requested
                        // and shipped + the allocation total stay within allocated; available
                        // order qty covers both requested and the order-line total. With allocated
                        // 5 and shipped 2, requesting 3 passes and 4 fails.
                        boolean isOverShipFlag = demandQty.compareTo(BigDecimal.ZERO) > 0
                                && (shippedQty.add(demandQty).compareTo(allocQty) <= 0)
                                && (shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0)
                                && (actualQty.compareTo(demandQty) >= 0)
                                && (actualQty.compareTo(totalDemandQty2) >= 0);
                        if (!isOverShipFlag) {
                            throw new BusinessException((msg + "过量发货！"));
                        }
                        // For methodType 1 the order line's supplier must equal the request's
                        // supplier.
                        if (flag1) {
                            // 检查订单明细中的供应商、发货明细中的供应商是否一致
                            boolean suppMatchFlag = Objects.equals(salSoDRespVO.getSuppId(), suppId);
                            if (!suppMatchFlag) {
                                throw new BusinessException(docNo + "中的" + itemCode + "商品对应的供应商不是本账号供应商！");
                            }
                        }
                        // Allocation and order line are added once per request line, so results
                        // can repeat.
                        resultSalSoAllocRespVOList.add(salSoAllocRespVO);
                        resultSalSoDRespVOList.add(salSoDRespVO);
                    }

                }
            });
            // A C-type order's request may carry at most one distinct non-null logistics number.
            boolean flag = Objects.equals(respVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            if (flag) {
                long count = salDoShipDetailReqDTOList.stream().map(SalDoShipADetailReqDTO::getLogisDocNo).filter(Objects::nonNull).distinct().count();
                if (count > 1) {
                    throw new BusinessException(docNo + "对应的销售订单为C端订单，C端一张发货单只能有一个物流信息！");
                }
            }
            resultSalSoRespVOS.add(respVO);

        });



        //C端订单需要调用接口校验订单状态和实际可发数量,订单状态：1-取消、2-正常
        List<SalSoRespVO> cOrders = resultSalSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(cOrders)) {
            List<String> cOrderDocNoList = cOrders.stream().map(SalSoRespVO::getDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            String docNOs = String.join(",", cOrderDocNoList);
            OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
            orderActualShipParamVO.setTmlNumId(docNOs);
            //所有C端订单统一调用一次
            ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);

            List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

            List<SalDoShipAReqDTO> shipReqDTOS = param.stream().filter(salDoShipReqDTO -> cOrderDocNoList.contains(salDoShipReqDTO.getDocNo())).collect(Collectors.toList());
            // Requests are grouped by order number, so several requests for one C-type order are
            // checked together.
            Map<String, List<SalDoShipAReqDTO>> docNoMap = shipReqDTOS.stream().collect(Collectors.groupingBy(SalDoShipAReqDTO::getDocNo));
            Set<String> docNos = docNoMap.keySet();

            docNos.forEach(docNo->{

                SalSoRespVO respVO = salSoRespVOMap.getOrDefault(docNo, null);

                //根据单号查询是否被取消
                orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(),docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                    //判断订单是否取消
                    Long orderType = orderActualShipRespVO.getOrderType();
                    //订单状态：1-取消、2-正常
                    if (Objects.equals(orderType, 1L)) {
                        throw new BusinessException("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                    } else if (Objects.equals(orderType, 2L)) {
                        List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = docNoMap.get(docNo).stream().flatMap(salDoShipAReqDTO -> salDoShipAReqDTO.getSalDoShipDetailReqDTOList().stream()).collect(Collectors.toList());
                        //按订单明细的外部单据行号对发货明细分组
                        Map<String, List<SalDoShipADetailReqDTO>> itemMap = salDoShipDetailReqDTOList.stream().collect(Collectors.groupingBy(salDoShipDetailReqDTO -> {
                            final String[] outerLineno = new String[1];
                            resultSalSoAllocRespVOList.stream().filter(salSoAllocRespVO -> Objects.equals(salSoAllocRespVO.getId(), salDoShipDetailReqDTO.getId())).findAny().ifPresent(salSoAllocRespVO -> {
                                resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId())).findAny().ifPresent(salSoDRespVO -> {
                                    outerLineno[0] = salSoDRespVO.getOuterLineno();
                                });
                            });
                            return outerLineno[0];
                        }));


                        Set<Map.Entry<String, List<SalDoShipADetailReqDTO>>> entries = itemMap.entrySet();
                        for (Map.Entry<String, List<SalDoShipADetailReqDTO>> m : entries) {
                            String outerLineno = m.getKey();
                            List<SalDoShipADetailReqDTO> itemList = m.getValue();

                            // Requested qty summed per outer line number.
                            BigDecimal demandQty = itemList.stream().map(SalDoShipADetailReqDTO::getDemandQty).reduce(BigDecimal.ZERO, BigDecimal::add);

                            resultSalSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getMasId(), respVO.getId()) && Objects.equals(salSoDRespVO.getOuterLineno(), outerLineno)).findAny().ifPresentOrElse(
                                    salSoDRespVO -> {
                                        BigDecimal shippedQty = salSoDRespVO.getShippedQty();
                                        //本次发货数量不能超过接口返回的实际可发数量
                                        orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {

                                            BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                            // Asking more than the response's actual ship qty for
                                            // that outer line fails.
                                            if (demandQty.compareTo(actualShipQty) > 0) {
                                                throw new BusinessException("C端订单" + docNo + ",外部单据行号:" + outerLineno + "的商品" + orderActualShipItemRespVO.getItemId() + "过量发货，实际可发数量" + actualShipQty);
                                            }
                                        }, () -> {
                                            throw new BusinessException("C端订单编号：" + docNo + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                        });
                                    }
                                    , () -> {
                                        throw new BusinessException("C端订单编号：" + docNo + ",商品编码:" + outerLineno + "查询不到订单明细，请检查。");
                                    });
                        }

                    }
                },()->{
                    throw new BusinessException("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                });
            });
        }

        // Positional result: orders, order lines, allocations.
        List result = new ArrayList<>();

        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(resultSalSoAllocRespVOList);
        return result;

    }

    /**
     * Signs lines of one delivery. Each request adds its confirmed qty to the delivery line and
     * the order line and creates a receipt record. The header becomes DONE only when no line is
     * left unsigned.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> bussinessDoSign(List<SalDoSignReqDto> salDoSignReqDtoList, SalDoSignUserInfoDto salDoSignUserInfoDto,List<String> fileCodes) {
        List<Long> mastIdList = validationSalDoSignReqDtoList(salDoSignReqDtoList);
        // Every detail line of that order is loaded, not only the signed ones, so conversion
        // factors cover the whole order and the id list every line not yet signed in full.
        List<SalDoDDO> salDoDDOS = salDoDRepo.findByMasId(mastIdList.get(0));
        List<Long> salsodIdList=salDoDDOS.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Lines signed in full by an earlier call are left out, so a delivery signed line by line
        // completes with its last line.
        List<Long> salDoDDOIds = salDoDDOS.stream().filter(salDoDDO -> !Objects.equals(salDoDDO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()))
                .map(salDoDDO -> salDoDDO.getId()).distinct().collect(Collectors.toList());
        ArrayList<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        ArrayList<SalDoDDO> salDoDDOList = new ArrayList<>();
        ArrayList<SalSoDDO> salSoDDOList = new ArrayList<>();
        //按id去重
        salDoSignReqDtoList = salDoSignReqDtoList.stream().collect(Collectors.collectingAndThen
                (Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoSignReqDto::getId))), ArrayList::new));
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOS.stream().map(salDoDDO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        // Conversion factors for every item and unit pair of the delivery, fetched once.
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        for (SalDoSignReqDto salDoSignReqDto : salDoSignReqDtoList) {
            // Each request is validated before its records are assembled. A failure throws and
            // rolls back earlier steps of the loop.
            SalDoDDO salDoDDO = validationSalDoSignReqDto(salDoSignReqDto);
            SalRecvconfDO salRecvconfDO = assembleSalRecvconfDO(salDoSignReqDto,salDoDDO, salDoSignUserInfoDto);
            salRecvconfDOList.add(salRecvconfDO);
            assembleSalDoDDO(salDoSignReqDto, salDoDDO, salDoSignUserInfoDto,salDoDDOIds,itemUomConvNumberByList);
            salDoDDOList.add(salDoDDO);
            SalSoDDO salSoDDO = assembleSalSoDDO(salDoSignReqDto, salDoDDO);
            salSoDDOList.add(salSoDDO);
        }
        // Receipt records, delivery lines and order lines are saved in batches after the loop.
        salRecvconfRepo.saveAll(salRecvconfDOList);
        salDoDRepo.saveAll(salDoDDOList);
        salSoDRepo.saveAll(salSoDDOList);
        //销售金额回写赋值
        salSoCommonService.updateSalAmt(salsodIdList);
        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(mastIdList.get(0));
        if (optionalSalDoDO.isPresent()){
            SalDoDO salDoDO = optionalSalDoDO.get();
            salDoDO.setConfirmTime(LocalDateTime.now());
            salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
            salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
            // assembleSalDoDDO removed each signed id from this list, so an empty list means every
            // line is signed.
            if (salDoDDOIds.isEmpty()){
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            }
			if (!CollectionUtils.isEmpty(fileCodes)){
                // File codes are stored as a JSON array string.
                salDoDO.setFileCode(JSONUtil.parse(fileCodes).toString());
			}
		    salDoRepo.save(salDoDO);
        }
		return ApiResult.ok(true);
    }
    

    /**
     * Delegates with no receiving warehouse or location. This call on the same object does not
     * pass through the Spring proxy, so the delegate's own annotations add nothing to this
     * method's transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult <List<String>> shipByImport(List <SalDoShipAReqDTO> salDoShipReqDTOList, String methodType) {
        return shipByImport(salDoShipReqDTOList,methodType,null, null);
    }


    /**
     * 非一件代发-导入发货
     *
     * @param salDoShipReqDTOList 集合-发货单创建参数
     * @param methodType          发货类型 0/1/2
     * @param recvWhId            收货仓库ID
     * @param recvDeter2          收货地点
     * @return 回写C端失败的单号列表
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> salDoShipReqDTOList, String methodType, Long recvWhId, String recvDeter2) {
        // Allocation-based shipping. It validates with checkData2, then per request saves a WT
        // delivery with zero-qty lines, refreshes pushed qty, calls inventory by scene, applies
        // shipped qty, confirms the header, records logistics and queues C-type writebacks.
        List result = null;
        boolean flag0 = Objects.equals(methodType, "0");
        boolean flag1 = Objects.equals(methodType, "1");
        boolean flag2 = Objects.equals(methodType, "2");
        try {
            log.info("非一件代发生成发货单入参:{}", JSON.toJSONString(salDoShipReqDTOList));
            // 校验
            result = this.checkData2(salDoShipReqDTOList, methodType);
        } catch (Exception e) {
            log.info("非一件代发生成发货单类型:{},检查不通过：{}", methodType, e.getMessage());
            return ApiResult.fail(e.getMessage());
        }
        // Positional result: orders at 0, order lines at 1, allocations at 2.
        List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
        Map<String, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getDocNo(), t -> t, (t1, t2) -> t1));
        List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
        Map<Long, SalSoDRespVO> salSoDRespVOMap = resultSalSoDRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        List<SalSoAllocRespVO> resultSalSoAllocRespVOList = (List<SalSoAllocRespVO>) result.get(2);
        Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = resultSalSoAllocRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        LocalDateTime now = LocalDateTime.now();
        //设置发货单单据类型2
        String docType2 = flag0 ? UdcEnum.SAL_DO_TYPE2_A.getValueCode() : UdcEnum.SAL_DO_TYPE2_B.getValueCode();
        // 行配置信息
        Map<Long, String> lineTypeMap = new HashMap<>();
        List<Long> idList = new ArrayList<>();
        // Only methodType 0 loads line configuration. Otherwise the map stays empty, so no line
        // counts as policy 1 and every line ships its requested qty without stock entries.
        if (flag0) {
            // --查询销售单行配置信息
            idList = resultSalSoRespVOS.stream().map(SalSoRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }
        }
        Map<Long, String> finalLineTypeMap = lineTypeMap;

        // Without a current user detail, user id is 0 and the name is empty.
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";

        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        //发货物流参数
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();

        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();

        // Warehouses of all allocations are loaded once, for C-type sender details.
        List<Long> whIds = resultSalSoAllocRespVOList.stream().map(SalSoAllocRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(whIds)) {
            invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;

        // 收集好存入tms所需数据
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        // Tracking entries follow the same rule as shipBySupp: first request line's number, phone
        // when the order has one.
        List<SalSoRespVO> filterPhoneSoRespVOS = resultSalSoRespVOS.stream().filter(s -> !StringUtils.isEmpty(s.getCustContactTel())).distinct().collect(Collectors.toList());
        salDoShipReqDTOList.forEach(salDoShipReqDTO -> {
            String dtoDocNo = salDoShipReqDTO.getDocNo();
            String logisDocNo = salDoShipReqDTO.getSalDoShipDetailReqDTOList().get(0).getLogisDocNo();
            if (!StringUtils.isEmpty(logisDocNo)) {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(logisDocNo);
                filterPhoneSoRespVOS.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), dtoDocNo)).findAny().ifPresent(
                        salSoRespVO -> {
                            tmsLogisticsInfoParamDTO.setPhone(salSoRespVO.getCustContactTel());
                        }
                );
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        });

        // 写表 明细、主表
        List<Long> saldoIdList = new ArrayList<>();
        List<Long> salSoIdListForSign = new ArrayList<>();
        salDoShipReqDTOList.forEach(e -> {
            String docNo = e.getDocNo();
            SalSoRespVO salSoRespVO = salSoRespVOMap.get(docNo);
            Long salSoId = salSoRespVO.getId();
            // 选中的分配单行
            List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList = e.getSalDoShipDetailReqDTOList();
            // 选中的分配单行ID
            List<Long> allocIds = salDoShipDetailReqDTOList.stream().map(SalDoShipADetailReqDTO::getId).distinct().collect(Collectors.toList());
            //选中的分配单行for当前销售单id
            List<SalSoAllocRespVO> salSoAllocRespVOList = resultSalSoAllocRespVOList.stream().filter(salSoAllocRespVO -> allocIds.contains(salSoAllocRespVO.getId())).collect(Collectors.toList());
            //销售单<<--配送信息取第一个值
            SalDoShipADetailReqDTO salDoShipADetailReqDTO2 = salDoShipDetailReqDTOList.get(0);
            // The first request line decides the delivery method and supplies all logistics
            // fields.
            boolean deliverMethodFlag = StringUtils.isEmpty(salDoShipADetailReqDTO2.getLogisDocNo());
            //无运单号录入，自配送；有运单号录入，第三方物流
            String deliverMethod = deliverMethodFlag ? UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode() : UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();
            // B.保存主表
            SalDoDO salDoDO = new SalDoDO();
            salDoDO.setDeleteFlag(0);
            salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
            long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
            salDoDO.setOuId(ouId);
            //BU ID取销售单
            salDoDO.setBuId(salSoRespVO.getBuId());
            salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
            salDoDO.setDocType(salSoRespVO.getDocType());
            salDoDO.setDocType2(docType2);
            // Created waiting (WT); it moves to CF after stock and quantities are applied.
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            salDoDO.setDocTime(now);
            salDoDO.setRelateDocType(salSoRespVO.getDocType());
            salDoDO.setRelateDocNo(salSoRespVO.getDocNo());
            salDoDO.setDocDate(now);
            salDoDO.setCustId(salSoRespVO.getCustId());
            salDoDO.setCustCode(salSoRespVO.getCustCode());
            salDoDO.setCustName(salSoRespVO.getCustName());
            salDoDO.setDeliverMethod(deliverMethod);
            salDoDO.setCarrier(salSoRespVO.getCarrier());
            salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
            salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
            salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
            salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
            //省
            salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
            //市
            salDoDO.setRecvCity(salSoRespVO.getRecvCity());
            //区
            salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
            //街道
            salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
            //收货仓库
            salDoDO.setRecvWhId(recvWhId);
            //收货地点
            salDoDO.setRecvDeter2(recvDeter2);
            //联系人
            salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
            //联系方式
            salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());
            // Warehouse shipping sets supplier flag 0 and takes location from the allocations.
            // Supplier shipping sets flag 1, with the supplier from the request.
            if (!flag1 && !flag2) {
                salDoDO.setSuppFlag("0");
                salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                //取分配的仓库、地点
                salSoAllocRespVOList.stream().filter(v -> (Objects.nonNull(v.getWhId()) && (Objects.nonNull(v.getDeter2())))).findAny().ifPresent(v -> {
                    salDoDO.setWhId(v.getWhId());
                    salDoDO.setDeter2(v.getDeter2());
                });
            } else {
                salDoDO.setSuppFlag("1");
                salDoDO.setSuppId(e.getSuppId());
                if (flag1) {
                    salDoDO.setGenType(UdcEnum.SAL_SO_FULFILL_POLICY_SUPP.getValueCode());
                }
                if (flag2) {
                    salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                }
            }
            salDoDO.setDemandDate(salSoRespVO.getDemandDate());
            salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
            salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
            salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDO.setRelateDocId(salSoRespVO.getId());
            // Root document fields copy the order's root for the purchase receipt below.
            salDoDO.setRootDocCls(salSoRespVO.getRootDocCls());
            salDoDO.setRootDocId(salSoRespVO.getRootDocId());
            salDoDO.setRootDocNo(salSoRespVO.getRootDocNo());
            salDoDO.setRootDocType(salSoRespVO.getRootDocType());
            salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId())
                    ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
            salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId())
                    ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
            salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId())
                    ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());
            SalDoDO saveSalDo = salDoRepo.save(salDoDO);
            Long salDoId = saveSalDo.getId();
            String salDoDocNo = saveSalDo.getDocNo();
            LocalDateTime localDateTime = LocalDateTime.now();
            AtomicInteger lineNo = new AtomicInteger(1);
            salDoShipDetailReqDTOList.forEach(v -> {
                String itemCode = v.getItemCode();
                Long allocId = v.getId();
                // checkData2 confirmed each allocation and its order line, so both lookups find a
                // value.
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(allocId);
                Long soDId = salSoAllocRespVO.getSoDId();
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(soDId);
                // C.新建发货明细
                SalDoDDO salDoDDO = new SalDoDDO();
                salDoDDO.setMasId(salDoId);
                //新创建的很简单  只是从 1 开始计数
                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                //收货仓库
                salDoDDO.setRecvWhId(recvWhId);
                //收货地点
                salDoDDO.setRecvDeter2(recvDeter2);
                salDoDDO.setLineType(salSoDRespVO.getLineType());
                salDoDDO.setItemId(salSoDRespVO.getItemId());
                salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                salDoDDO.setItemName(salSoDRespVO.getItemName());
                salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                // Lot, warehouse and location come from the allocation.
                salDoDDO.setLotNo(salSoAllocRespVO.getLotNo());
                salDoDDO.setDemandQty(v.getDemandQty());
                salDoDDO.setUom(salSoDRespVO.getUom());
                //發貨數量默认零
                salDoDDO.setQty(BigDecimal.ZERO);
                salDoDDO.setDemandDate(salSoDRespVO.getDemandDate());
                salDoDDO.setWhId(salSoAllocRespVO.getWhId());
                salDoDDO.setDeter2(salSoAllocRespVO.getDeter2());
                salDoDDO.setWhPType(salSoAllocRespVO.getWhPType());
                salDoDDO.setWhPCode(salSoAllocRespVO.getWhPCode());
                salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
                // Qty is 0 at this point, so weight and volume start at 0; they are recomputed
                // from the shipped qty later.
                if (Objects.nonNull(salSoDRespVO.getSingleGrossWeight())) {
                    salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                }
                salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
                if (Objects.nonNull(salSoDRespVO.getSingleVolume())) {
                    salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                }
                salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                salDoDDO.setPrice(salSoDRespVO.getPrice());
                //金额：数量*价格
                salDoDDO.setAmt(salDoDDO.getQty().multiply(salSoDRespVO.getPrice()));
                salDoDDO.setLogisStatus("0");
                salDoDDO.setConfirmStatus("0");
                salDoDDO.setConfirmQty(BigDecimal.ZERO);
                salDoDDO.setSoAllocId(salSoAllocRespVO.getId());
                salDoDDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDDO.setRelateDocNo(salSoRespVO.getDocNo());
                salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                salDoDDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDDO.setRelateDocId(salSoRespVO.getId());
                salDoDDO.setRelateDocDid(salSoDRespVO.getId());
                salDoDDO.setRootDocCls(salSoDRespVO.getRootDocCls());
                salDoDDO.setRootDocId(salSoDRespVO.getRootDocId());
                salDoDDO.setRootDocNo(salSoDRespVO.getRootDocNo());
                salDoDDO.setRootDocType(salSoDRespVO.getRootDocType());
                salDoDDO.setRootDocDId(salSoDRespVO.getRootDocDId());
                salDoDDO.setRootDocLineno(salSoDRespVO.getRootDocLineno());
                salDoDDO.setDeleteFlag(0);
                // 发货单保存明细
                SalDoDDO save = salDoDRepo.save(salDoDDO);
                save.getId();
                // Pushed qty is recomputed as in shipBySupp. This new delivery is WT, so it counts
                // by requested qty.
                List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                //待出库数量
                BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct()
                        .filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode()))
                        .collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                //出库确认数量
                BigDecimal qty2 = salDoDPushRespVOList.stream().distinct()
                        .filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
                                || Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode()))
                        .collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
                BigDecimal pushedQty = demandQty2.add(qty2);
                String msg1 = "回写订单条目失败:" + docNo + "中的" + itemCode;
                salSoDRepo.findById(soDId).ifPresentOrElse(salSoDDO -> {
                    // Pushing beyond ordered plus rejected qty fails the whole call.
                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
                        log.info("导入非一件代发-生单-" + msg1 + "商品过量发货，请检查。");
                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                    }
                    //更新发货量
                    salSoDDO.setPushedQty(pushedQty);
                    // 是否拣货完成标记
                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());
                    // 回写销售单
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    log.info("导入非一件代发-生单-" + msg1 + "商品过量发货，请检查。");
                    throw new BusinessException(ApiCode.FAIL, msg1 + "数据查询不到！");
                });
            });
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
            if (CollectionUtils.isEmpty(salDoDDOList)) {
                throw new BusinessException("发货单明细查询失败！");
            }
            // 校验销售单行已推送数量
            List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // Pushed qty of the delivery's order lines is checked through the common service.
            salSoCommonService.updateSalSoDPushedQtyForCheck(salsodIdList, null);
            // 查询订单场景
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                log.info("导入非一件代发-订单编号:{},订单场景查询参数:{}", docNo, JSON.toJSONString(salSceneSelectQueryParamVO));
                throw new BusinessException(docNo + "对应的订单场景查询不到！");
            }
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            // 库存承诺策略为2时锁库
            boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
            // 发货策略为0或3时不自动发货
            boolean isNotAutoShip = Objects.equals(salSceneRespVO.getDeliverPolicy(), "0") || Objects.equals(salSceneRespVO.getDeliverPolicy(), "3");
            // 是否C类订单
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            // 发货策略为2时发货后自动签收
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");

            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            // Group-internal scene (SY) ships through one combined stock and purchase-receipt
            // call.
            boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
            // 集团内订单下单生单
            if (syFlag) {
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();

                salDoDDOList.forEach(v -> {
                    // The line-type map is keyed by sales order line id, as in the other branch
                    // and the quantity write-back.
                    if (Objects.equals(finalLineTypeMap.get(v.getRelateDocDid()), "1")) {
                        // With the lock policy, a release entry of type T_TYPE_07_02 is added
                        // against the order line and allocation, using the order line number.
                        if (lockFlag) {
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                            invStkCommon37InSaveDTO.setWhId(v.getWhId());
                            invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                            invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                            invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                            invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                            invStkCommon37InSaveDTO.setCreateUserId(userId);
                            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                            invStkCommon37InSaveDTO.setOpDate(localDateTime);
                            invStkCommon37InSaveDTO.setItemId(v.getItemId());
                            invStkCommon37InSaveDTO.setUom(v.getUom());
                            invStkCommon37InSaveDTO.setPType(v.getWhPType());
                            invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                            common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                        }
                        // Each policy 1 line gets an out entry of type O_TYPE_17; here its
                        // document number is the order number docNo.
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());

                        invStkCommon28InSaveDTO.setWhId(v.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_17);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());

                        // 来源单据取销售单
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());

                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                // A purchase-receipt header is built only when there is at least one out entry. It
                // names this delivery as the outer document and the purchase order as its
                // relation.
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    purGrOuterSaveDTO.setOuterNo(salDoDocNo);
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoId);
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    // The purchase relation uses the root document fields of the saved delivery
                    // order, copied from the sales order above.
                    purGrOuterSaveDTO.setRelateDocNo(saveSalDo.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(saveSalDo.getRootDocId());

                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(saveSalDo.getWhId());
                    purGrOuterSaveDTO.setDeter2(saveSalDo.getDeter2());

                    List<PurSsDSaveDTO> purGrDSaveVOList = new ArrayList<>();
                    // One purchase line per delivery line, policy 1 or not, each pointing at its
                    // root purchase line.
                    salDoDDOList.forEach(v -> {
                        PurSsDSaveDTO purGrDOuterSaveDTO = new PurSsDSaveDTO();
                        purGrDOuterSaveDTO.setItemId(v.getItemId());
                        purGrDOuterSaveDTO.setDeter2(v.getDeter2());
                        purGrDOuterSaveDTO.setLotNo(v.getLotNo());
                        purGrDOuterSaveDTO.setRemark(v.getRemark());
                        purGrDOuterSaveDTO.setQty(v.getDemandQty());
                        purGrDOuterSaveDTO.setUom(v.getUom());
                        purGrDOuterSaveDTO.setRelateDocNo(v.getRootDocNo());
                        purGrDOuterSaveDTO.setRelateDocId(v.getRootDocId());
                        purGrDOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                        purGrDOuterSaveDTO.setRelateDocLineno(v.getRootDocLineno().doubleValue());
                        purGrDOuterSaveDTO.setRelateDocDid(v.getRootDocDId());
                        purGrDOuterSaveDTO.setOuterId(v.getMasId());
                        purGrDOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        purGrDOuterSaveDTO.setOuterNo(salDoDocNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);

                    // 28和37混合
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("订单单号{},导入非一件代发-集团内订单发货-调用供应链生成采购收货单参数1:{},参数2:{}", docNo, params, JSON.toJSONString(purGrOuterSaveDTO));
                    // Stock and purchase receipt go in one inventory call. Failure throws and
                    // rolls back.
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO, purGrOuterSaveDTO);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException(docNo + "对应的发货单（集团内订单适用）出库失败！导入非一件代发!");
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("订单单号{},导入非一件代发-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);

                }
            } else {
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                // Outside the SY scene, C-type orders use out type O_TYPE_01_01 and others
                // O_TYPE_17.
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                //遍历发货明细
                salDoDDOList.forEach(salDoDDO -> {
                    // Only policy 1 lines with a non-null, non-zero warehouse id get a release
                    // entry and an out entry.
                    if (Objects.equals(finalLineTypeMap.get(salDoDDO.getRelateDocDid()), "1")
                            && (Objects.nonNull(salDoDDO.getWhId()) && (!(salDoDDO.getWhId() == 0L)))) {
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(salDoDDO.getRelateDocNo());
                        invStkCommon37InSaveDTO.setSrcDocId(salDoDDO.getRelateDocId());
                        invStkCommon37InSaveDTO.setSrcDocDid(salDoDDO.getRelateDocDid());
                        invStkCommon37InSaveDTO.setSrcDocDDid(salDoDDO.getSoAllocId());
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon37InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon37InSaveDTO.setQty(salDoDDO.getDemandQty());
                        invStkCommon37InSaveDTO.setLineNo(salDoDDO.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon37InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon37InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(salDoDocNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(salDoDDO.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(salDoDDO.getId());
                        invStkCommon28InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon28InSaveDTO.setQty(salDoDDO.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(salDoDDO.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(invStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        // 来源单据取销售单
                        invStkCommon28InSaveDTO.setSrcDocNo2(salDoDDO.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(salDoDDO.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(salDoDDO.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });

                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    // 28和37混合
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("订单单号{},非一件代发-导入发货-调用供应链出库参数:{}", docNo, params);
                    // C类订单按销售出库场景调用
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException("非一件代发-导入发货出库失败！");
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("订单单号{},非一件代发-导入发货-调用供应链出库返回参数:{}", docNo, params);
                }

            }
            List<String> toCList = Lists.newArrayList();
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            salDoDDOList.forEach(v -> {
                //匹配的数据返回成功才回写发货单行的发货数量，否则保持0
                // Outside the group-internal scene a line without a warehouse got no stock entry
                // and ships in full like the other lines.
                if (Objects.equals(finalLineTypeMap.get(v.getRelateDocDid()), "1")
                        && (syFlag || (Objects.nonNull(v.getWhId()) && (!(v.getWhId() == 0L))))) {
                    // Policy 1 lines with stock entries take shipped qty and lot from the result
                    // with the same source line id. With no matching result, the qty stays 0.
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId()))
                            .findAny().ifPresent(
                                    invStkQtyResultDTO -> {
                                        v.setQty(invStkQtyResultDTO.getQty());
                                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                            v.setLotNo(invStkQtyResultDTO.getLotNo());
                                        }
                                    }
                            );
                } else {
                    v.setQty(v.getDemandQty());
                }
                // Weight, volume and amount are recomputed from shipped qty, nulls as zero.
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Logistics status 30 when shipped reaches requested, 15 when partly shipped; zero
                // leaves it unchanged.
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    // Order line shipped qty and amount accumulate.
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    // 发货出库时间
                    salSoDDO.setShipConfirmTime(localDateTime);

                    // 按销售方式赋值-采购状态-字段
                    if (Objects.equals(salSoDDO.getSellMethod(), UdcEnum.SAL_SELL_METHOD_2.getValueCode())) {
                        salSoDDO.setPurStatus("3");
                        toCList.add(salSoDDO.getOuterLineno());//发货行号-销售订单行号
                    }

                    salSoDRepo.save(salSoDDO);
                });

                // The allocation's shipped qty grows and it is linked to this delivery line.
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(saveSalDo.getDocCls());
                    salSoAllocDO.setRelateDocType(saveSalDo.getDocType());
                    salSoAllocDO.setRelateDocId(saveSalDo.getId());
                    salSoAllocDO.setRelateDocNo(saveSalDo.getDocNo());
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            salSoCommonService.updateSalSoShipStatus(salsodIdList, "1");

            // The header becomes CF, with the request's document date as docTime.
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(e.getDocDate());
            salDoRepo.save(salDoDO);
            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            // 回写销售单数据 已发货量，待发货量
            salSoCommonService.updateSalSoDPushedQty(salsodIdList, null);
            // 发货生成物流信息
            salDoDDOList.forEach(v -> {
                Long relateDocDid = v.getRelateDocDid();
                SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
                //销售订单ID
                salLogislogSaveVO.setMasId(salSoId);//销售订单ID
                salLogislogSaveVO.setSoId(salSoId);//销售订单ID
                salLogislogSaveVO.setSoDId(relateDocDid);//-销售单明细ID
                salLogislogSaveVO.setDoId(v.getMasId());//发货单ID
                salLogislogSaveVO.setDoDId(v.getId());//发货单明细ID
                salLogislogSaveVO.setDeliverMethod(deliverMethod);//-发货方式
                salLogislogSaveVO.setLogisCarrierId(salDoShipADetailReqDTO2.getLogisCarrierId());//-物流承运商ID
                salLogislogSaveVO.setLogisCarrierCode(salDoShipADetailReqDTO2.getLogisCarrierCode());//-物流承运商编码
                salLogislogSaveVO.setLogisCarrierName(salDoShipADetailReqDTO2.getLogisCarrierName());//-物流承运商名称
                salLogislogSaveVO.setLogisDocNo(salDoShipADetailReqDTO2.getLogisDocNo());//-物流单号
                salLogislogSaveVO.setLogisContactName(salDoShipADetailReqDTO2.getLogisContactName());//-物流公司联系人
                salLogislogSaveVO.setLogisContactTel(salDoShipADetailReqDTO2.getLogisContactTel());//-物流公司联系方式
                // 物流时间取单据日期
                salLogislogSaveVO.setLogisTime(e.getDocDate());
                salLogislogSaveVOList1.add(salLogislogSaveVO);
            });
            // A failed batch create throws and rolls back the whole call.
            if (!CollectionUtils.isEmpty(salLogislogSaveVOList1)) {
                // 保存销售物流
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("非一件代发导入发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "非一件代发导入发货-" + docNo + "物流信息创建失败");
                }
                // 判断 是否是C单 和是否手动发货
                if (cFlag && isNotAutoShip) {
                    // 回写C单
                    //查询发货的商品明细
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
                    if (CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }
                    String msg = "发货物流信息回写C端校验失败:";
                    // Reached only for C-type orders whose scene does not ship automatically
                    // (policy 0 or 3). The request is queued, not sent.
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                    // 物流单号(ERP)-取发货单号
                    salDoLogisParamVO.setLogisticsBillNo(salDoDocNo);
                    // 货柜编号=销售单单号
                    salDoLogisParamVO.setTmlNumId(salSoRespVO.getDocNo());
                    // SO单号-来源销售单外部单号
                    salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                    // 货柜日期=发货日期
                    salDoLogisParamVO.setContainerDate(e.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    // 物流单号-取物流信息中的物流单号
                    salDoLogisParamVO.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    // 订单备注-来源销售单备注
                    salDoLogisParamVO.setRemark(salSoRespVO.getRemark());
                    //未录入物流单号
                    if (deliverMethodFlag) {
                        //默认写-1
                        salDoLogisParamVO.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        // 发货方取发货仓库信息
                        if (Objects.nonNull(e.getWhId()) && !CollectionUtils.isEmpty(finalInvWhRespVOS)) {
                            finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), e.getWhId())).findAny().ifPresent(
                                    invWhRespVO -> {
                                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                    }
                            );
                        }
                    }

                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName())
                            && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }

                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDDOList1.forEach(
                            salDoDDO -> {
                                //发货数量=实际销售发货量
                                //销售单行号=销售单明细中的[外部销售单行号]
                                resultSalSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(
                                        salSoDRespVO -> {
                                            SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                                            salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                                            salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                                            salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                                            salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                                        }
                                );
                            }
                    );
                    salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
                    // Parameter list and logistics list grow together, so index i pairs across
                    // both.
                    salDoLogisParamVOList.add(salDoLogisParamVO);
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            saldoIdList.add(salDoId);
            if (cFlag && isAutoShipAndSign) {
                salSoIdListForSign.add(salSoId);
            }
        });

        // 发货单传输tms
        if (!CollectionUtils.isEmpty(tmsLogisticsInfoParamDTOS)) {
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }

        // 记录发货失败的
        List<String> failList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            List<Long> doIdList = salLogislogSaveVOListAll.stream().flatMap(salLogislogSaveVOS -> salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId))
                    .filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(doIdList);
            // Sends each queued writeback, pairing index i of both lists as in shipBySupp.
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("非一件代发-发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                try {
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        flag = false;
                        // continue still runs the finally block, so the failure is recorded before
                        // the next item.
                        continue;
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        log.error("非一件代发-发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                        flag = false;
                        continue;
                    }
                } catch (Exception e) {
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("非一件代发-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    // The finally block marks the header S or E and stores the response's JSON
                    // message.
                    Long doId = salLogislogSaveVOList.get(0).getDoId();
                    if (!flag) {
                        failList.add(salDoLogisParamVO.getTmlNumId() + "@" + salDoLogisParamVO.getLogisticsBillNo());
                    }
                    boolean finalFlag = flag;
                    JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                    byIdIn.stream().filter(salDoDO -> Objects.equals(salDoDO.getId(), doId)).findAny().ifPresent(
                            salDoDO -> {
                                salDoDO.setIntfStatus2(finalFlag ? "S" : "E");
                                salDoDO.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                            }
                    );
                }
            }
            salDoRepo.saveAll(byIdIn);
        }
        // 推送OMS，在回写C端之后
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);

        // 发货后自动签收
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);

        if (CollectionUtils.isEmpty(failList)) {
            // No writeback failure: plain ok; otherwise ok carrying the failed pairs.
            return ApiResult.ok();
        }
        log.info("导入非一件代发发货-结果:{}", JSON.toJSONString(failList));
        return ApiResult.ok(failList);
    }

    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByIdList(List<Long> idList) {
        // An empty list throws rather than returning a failed result.
        if (CollectionUtils.isEmpty(idList)) {
            throw new BusinessException("参数不能为空");
        }
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByIdList(idList);
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // 标识为B时转为"1"，否则为"0"
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        return ApiResult.ok(salDoForSuppRespDTOS);
    }

    public ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByDocNoList(@NotNull(message = "参数值不能为空") List<String> docNoList) {
        // An empty list throws rather than returning a failed result.
        if (CollectionUtils.isEmpty(docNoList)) {
            throw new BusinessException("参数不能为空");
        }
        List<SalDoForSuppRespDTO> salDoForSuppRespDTOS = salDoRepoProc.queryForSuppByDocNoList(docNoList);
        if (CollectionUtils.isEmpty(salDoForSuppRespDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // 标识为B时转为"1"，否则为"0"
        salDoForSuppRespDTOS.forEach(e -> e.setSuppFlag(Objects.equals(e.getSuppFlag(), "B") ? "1" : "0"));
        return ApiResult.ok(salDoForSuppRespDTOS);
    }

    /**
     * Validates a logistics update. Own delivery needs a contact; other methods need a number and
     * a carrier. Each delivery must then belong to a C-type order with a last writeback of S.
     */
    private void checkLogis(SalDoUpdateLogisDTO param) {
        Assert.notNull(param, "更新物流参数不能为空");
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList, "未选择发货单");
        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod, "配送方式不能为空");
        // Self pickup is rejected for these deliveries.
        Assert.isFalse(Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode()), "C端的配送方式不能是自提");
        boolean isOwn = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        if (isOwn) {
            Assert.notBlank(param.getLogisContactName(), "物流配送人不能为空");
            Assert.notBlank(param.getLogisContactTel(), "配送人联系方式不能为空");
        } else {
            Assert.notBlank(param.getLogisDocNo(), "物流单号不能为空");
            Assert.notNull(param.getLogisCarrierId(), "物流公司不能为空");
            Assert.notBlank(param.getLogisCarrierCode(), "物流公司编号不能为空");
            Assert.notBlank(param.getLogisCarrierName(), "物流公司名称不能为空");
        }
        // One tuple per delivery, read with the Q paths as keys.
        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }
        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = tuple.get(Q_SAL_DO_DO.id);
            String docNo = tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = tuple.get(Q_SAL_SO_DO.docType2);

            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            }
            if (!Objects.equals(intfStatus2, "S")) {
                throw new BusinessException(docNo + "发货单的物流信息尚未成功同步到C端，请先检查");
            }
        });

    }

    /**
     * Replaces logistics for several C-type deliveries. It deletes old logs, writes new ones per
     * line, pushes tracking unless own delivery, and writes each delivery back through
     * sendJiDangRequestUpdate, recording the outcome.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updateLogis(SalDoUpdateLogisDTO param) {
        List<Long> idList = param.getIdList();
        // Check failures return a failed result and write nothing.
        try {
            // 校验
            checkLogis(param);
        } catch (Exception e) {
            log.error("修改物流失败", e);
            return ApiResult.fail("修改物流失败：" + e.getMessage());
        }
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if (CollectionUtils.isEmpty(salDoDOS)) {
            throw new BusinessException("查询不到发货单信息");
        }
        List<SalDoDDO> byMasIdIn = salDoDRepo.findByMasIdIn(idList);
        if (CollectionUtils.isEmpty(byMasIdIn)) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        boolean hasLogisContact = Objects.equals(param.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        LocalDateTime now = LocalDateTime.now();
        List<SalLogislogSaveVO> salLogislogSaveVOList = new ArrayList<>();
        // One new log per delivery line, all carrying the request's logistics data.
        byMasIdIn.forEach(e -> {
            SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
            salLogislogSaveVO.setMasId(e.getRelateDocId());
            salLogislogSaveVO.setSoId(e.getRelateDocId());
            salLogislogSaveVO.setSoDId(e.getRelateDocDid());
            salLogislogSaveVO.setDoId(e.getMasId());
            salLogislogSaveVO.setDoDId(e.getId());
            salLogislogSaveVO.setDeliverMethod(param.getDeliverMethod());
            salLogislogSaveVO.setLogisCarrierId(param.getLogisCarrierId());
            salLogislogSaveVO.setLogisCarrierCode(param.getLogisCarrierCode());
            salLogislogSaveVO.setLogisCarrierName(param.getLogisCarrierName());
            salLogislogSaveVO.setLogisDocNo(param.getLogisDocNo());
            salLogislogSaveVO.setLogisContactName(param.getLogisContactName());
            salLogislogSaveVO.setLogisContactTel(param.getLogisContactTel());
            salLogislogSaveVO.setLogisTime(now);
            salLogislogSaveVOList.add(salLogislogSaveVO);
        });
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        // Tracking entries: one per distinct receiver phone, or a single entry without a phone
        // when no delivery has one. Own delivery pushes nothing.
        if (!hasLogisContact) {
            List<String> phoneNos = salDoDOS.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO1 = new TmsLogisticsInfoParamDTO();
                    tmsLogisticsInfoParamDTO1.setLogisticsDocNo(param.getLogisDocNo());
                    tmsLogisticsInfoParamDTO1.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO1);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        // 删除历史物流数据
        ApiResult<List<Long>> listApiResult = salLogislogService.deleteByDoIdIn(idList);
        // If deleting the old logs fails, the call throws and rolls back.
        if (!listApiResult.isSuccess()) {
            log.info("修改物流-删除物流信息失败！");
            throw new BusinessException("修改物流-删除物流信息失败！");
        }
        // 记录本次物流操作日志
        ApiResult<List<Long>> createApiResult = salLogislogService.createBatch(salLogislogSaveVOList);
        if (!createApiResult.isSuccess()) {
            log.info("修改物流-物流信息创建失败");
            throw new BusinessException(ApiCode.FAIL, "修改物流-物流信息创建失败");
        }
        if (!hasLogisContact){
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        // 逐个发货单将物流信息回写C端，并记录回写结果
        idList.forEach(id -> {
            salDoDOS.stream().filter(salDoDO -> Objects.equals(id, salDoDO.getId())).findAny().ifPresentOrElse(salDoDO -> {
                SalDoLogisUpdateParamVO salDoLogisParamVO = new SalDoLogisUpdateParamVO();
                salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
                salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
                salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                // Own delivery sends -1 as both carrier and tracking number.
                if (hasLogisContact) {
                    salDoLogisParamVO.setTranSimNumId("-1");
                    salDoLogisParamVO.setShiptranno("-1");
                } else {
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                }
                if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                    salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                    salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                }
                boolean successflag = true;
                ApiResult<JiDangRespVO> jiDangRespVOApiResult;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                log.info("发货修改物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                // Failures thrown inside the try are caught here. The finally block stores the
                // delivery method and S or E with the response message.
                try {
                    jiDangRespVOApiResult = salLogislogService.sendJiDangRequestUpdate(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        successflag = false;
                        throw new BusinessException("发货物流信息修改回写C端失败！");
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        successflag = false;
                        throw new BusinessException("修改物流信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } catch (Exception e) {
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("修改物流信息-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    successflag = false;
                } finally {
                    salDoDO.setDeliverMethod(param.getDeliverMethod());
                    salDoDO.setIntfStatus2(successflag ? "S" : "E");
                    salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
                }
            }, () -> log.error("修改物流信息-发货物流信息回写C端-发货单查询失败，id:{}", id));
        });
        // All loaded headers are saved after the loop.
        salDoRepo.saveAll(salDoDOS);
        return ApiResult.ok(true);
    }


    /**
     * 分销（向上）-附件签收
     *
     * @param salSoSignReqDto 订单签收入参
     * @return 分销（向上）-附件签收
     */
    @Override
    @Transactional(
            rollbackFor = {Exception.class}
    )
    public ApiResult<Boolean> signBySalSo(SalSoSignReqDto salSoSignReqDto) {
        // Signs every open delivery of a shipped order in full. B-type orders also get stock
        // release and out entries for their non-supplier deliveries.
        List<SalDoDO> salDoDOList = checkDataForSign(salSoSignReqDto);

        List<Long> saldoIdList = salDoDOList.stream().map(SalDoDO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        String docNo = salSoSignReqDto.getDocNo();

        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);

        // Exam tracking applies only to SF-type orders flagged 1.
        boolean soaFlag = Objects.equals(UdcEnum.SAL_SO_TYPE_SF.getValueCode(), salSoDO.getDocType());

        //是否需要考核
        boolean needExam = soaFlag && Objects.equals(salSoDO.getNeedExamFlag(), "1");

        //是否是B端订单
        boolean bFlag = Objects.equals(salSoDO.getDocType2(), UdcEnum.SAL_SO_TYPE2_B.getValueCode());

        //查询发货单明细
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(saldoIdList);

        //换算规格数量
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(
                salDoDDO -> {
                            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
                            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
                            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
                            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
                            return itmItemUomConvCalcParam;
                        }
                ).distinct().collect(Collectors.toList());


        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        LocalDateTime now = LocalDateTime.now();
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        SalDoSignUserInfoDto salDoSignUserInfoDto = salSoSignReqDto.getSalDoSignUserInfoDto();
        Long confirmUserId = salDoSignUserInfoDto.getConfirmUserId();
        String confirmUserName = salDoSignUserInfoDto.getConfirmUserName();

        //获取行配置信息（发货策略）
        Map<Long,String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapByMasId(saldoIdList);
        if (MapUtils.isEmpty(lineTypeMap)) {
            return ApiResult.fail("查询行配置信息失败");
        }

        //非供应商配货
        List<Long> filterIds = salDoDOList.stream().filter(salDoDO -> !Objects.equals(salDoDO.getSuppFlag(),"1")).map(SalDoDO::getId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(filterIds) && bFlag) {
            // 发货策略标识为 1 的行调用供应链出库
            List<SalDoDDO> salDoDDOList1 = salDoDDOList.stream().filter(salDoDDO -> filterIds.contains(salDoDDO.getMasId())).collect(Collectors.toList());
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList =  new ArrayList<>();
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList =  new ArrayList<>();
            // Delivery numbers by id, used as document numbers of the stock entries.
            Map<Long,String> docNoMap = salDoDOList.stream().collect(Collectors.toMap(SalDoDO::getId, SalDoDO::getDocNo));

            salDoDDOList1.forEach(v -> {
                if (Objects.equals(lineTypeMap.get(v.getId()),"1")) {
                    String doDocNo = docNoMap.getOrDefault(v.getMasId(), null);
                    if (doDocNo == null) {
                        new BusinessException("发货单查询失败！");
                    }
                    // Lines with zero or null shipped qty add no stock entry.
                    BigDecimal confirmQty = AmountUnify.getNormal(v.getQty());
                    if (confirmQty.compareTo(BigDecimal.ZERO) == 0) {
                        return;
                    }
                    // Both entries use location INV_FUN_TYPE_9; the release has type T_TYPE_25 and
                    // the out entry O_TYPE_01_01.
                    InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                    invStkCommon37InSaveDTO.setDocNo(doDocNo);
                    invStkCommon37InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon37InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                    invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon37InSaveDTO.setWhId(v.getWhId());
                    invStkCommon37InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
                    invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon37InSaveDTO.setQty(confirmQty);
                    invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                    invStkCommon37InSaveDTO.setCreateUserId(confirmUserId);
                    invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_25);
                    invStkCommon37InSaveDTO.setOpDate(now);
                    invStkCommon37InSaveDTO.setItemId(v.getItemId());
                    invStkCommon37InSaveDTO.setUom(v.getUom());
                    invStkCommon37InSaveDTO.setPType(v.getWhPType());
                    invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(doDocNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());

                    invStkCommon28InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(confirmQty);
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(confirmUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
                    invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            });

            if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                log.info("订单单号{},接口签收-团外B端订单签收-调用供应链出库参数:{}", docNo, params);
                // Scene STK_SCENE_RO; failure throws and rolls back the signing.
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, InvStkCalledSecneEnum.STK_SCENE_RO);
                if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                    log.error("订单单号{},接口签收-团外B端订单签收失败:{}，调用供应链出库参数:{}", docNo, JSON.toJSONString(invStkCommonResultRpcDtoApiResult), params);
                    throw new BusinessException(docNo + "对应的发货单出库失败！");
                }
                InvStkCommonResultRpcDto invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info("订单单号{},接口签收-团外B端订单签收-调用供应链出库返回参数:{}", docNo, params);
            }

        }
        //发货单明细回写（确认数量、确认金额、确认时间、确认人id、确认人名称等信息）
        salDoDDOList.forEach(salDoDDO -> {
            //分销向上 收货确认表生成
            SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
            // Each line is confirmed at its shipped qty (null as zero), replacing any earlier
            // confirmed qty rather than adding to it.
            salRecvconfDO.setMasId(salDoDDO.getMasId());
            salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
            salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
            salRecvconfDO.setDoId(salDoDDO.getMasId());
            salRecvconfDO.setDoDId(salDoDDO.getId());
            salRecvconfDO.setConfirmQty(AmountUnify.getNormal(salDoDDO.getQty()));
            salRecvconfDO.setConfirmTime(now);
            salRecvconfDO.setConfirmUserId(confirmUserId);
            salRecvconfDO.setConfirmName(confirmUserName);
            salRecvconfDOList.add(salRecvconfDO);


            salDoDDO.setConfirmQty(AmountUnify.getNormal(salDoDDO.getQty()));
            itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO ->
                    Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(),salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(),salDoDDO.getUom())
                    ).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                        // Base qty is shipped qty times the conversion factor; without a factor it
                        // stays unchanged.
                        salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
            });
            salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(confirmUserId);
            salDoDDO.setConfirmName(confirmUserName);
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            // 发货单明细回写：需要考核：1：是，更新考核状态，
            // 更新待考核数量：待考核数量=确认数量
            if (needExam) {
                salDoDDO.setExamStatus(UdcEnum.SO_EXAM_STATUS_0.getValueCode());
                salDoDDO.setAeQty(salDoDDO.getConfirmQty());
            }
        });

        //保存收货确认表
        salRecvconfRepo.saveAll(salRecvconfDOList);
        //更新发货明细
        salDoDRepo.saveAll(salDoDDOList);
        //回写订单明细
        salDoDDOList.forEach(salDoDDO -> {
            // Order line confirmed qty grows by this line's confirmed qty, and the amount is
            // recomputed from the total.
            salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                salSoDDO.getQty();
                salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                salSoDRepo.save(salSoDDO);
            }, () -> {
                throw new BusinessException("回写订单明细:订单明细查询失败");
            });
        });


        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //回写订单发货状态
        this.salSoCommonService.updateSalSoShipStatus(salsodIdList, "2");

        //回写订单已收金额
        if (bFlag) {
            this.salSoCommonService.updateSalAmt(salsodIdList);
        }

        //回写附件编码
        List<String> fileCodes = salSoSignReqDto.getFileCodes();
        String fileCode = null;
        boolean emptyFlag = CollectionUtils.isEmpty(fileCodes);
        if (!emptyFlag) {
            fileCode = JSONUtil.parse(fileCodes).toString();
        }

        String finalFileCode = fileCode;
        // Every open delivery becomes DONE; file codes are stored only when given.
        salDoDOList.forEach(e -> {
            e.setConfirmTime(now);
            e.setConfirmUserId(confirmUserId);
            e.setConfirmName(confirmUserName);
            e.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            if (!emptyFlag) {
                e.setFileCode(finalFileCode);
            }
        });
        //更新发货单状态
        salDoRepo.saveAll(salDoDOList);
        return ApiResult.ok(true);
    }

    /**
     * Looks up order status by number and attaches each order's logistics rows.
     */
    @Override
    public ApiResult<List<SalSoStatusRespDTO>> querySalSoStatus(List<String> docNoList) {
        // An empty list throws.
        if (CollectionUtils.isEmpty(docNoList)) {
            throw new BusinessException("入参不能为空，请检查");
        }
        List<SalSoStatusRespDTO> salSoStatusRespDTOList = salDoRepoProc.findbySalSoDocNoIn(docNoList);
        if (!CollectionUtils.isEmpty(salSoStatusRespDTOList)) {
            // 查询订单对应的物流记录
            List<Long> salsoIdList = salSoStatusRespDTOList.stream().map(SalSoStatusRespDTO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalLogislogRespDTO> salLogislogRespDTOList = salLogislogRepoProc.findLogisBaseBySoIdList(salsoIdList);
            if (!CollectionUtils.isEmpty(salLogislogRespDTOList)) {
                // Orders without logistics rows keep a null list.
                Map<Long, List<SalLogislogRespDTO>> logisMap = salLogislogRespDTOList.stream().collect(Collectors.groupingBy(SalLogislogRespDTO::getSoId));
                salSoStatusRespDTOList.forEach(salSoStatusRespDTO -> {
                    salSoStatusRespDTO.setSalLogislogRespDTOList(logisMap.get(salSoStatusRespDTO.getId()));
                });
            }
        }
        return ApiResult.ok(salSoStatusRespDTOList);
    }

    /**
     * Validates a multi-step sign of one delivery and returns [header, requested lines, conversion
     * factors].
     */
    private List checkDataForMultiSign(SalDoMultiSignReqDto param) {
        if (Objects.isNull(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        }
        // 发货单主键
        Long masId = param.getMasId();
        if (Objects.isNull(masId) || masId == 0) {
            throw new BusinessException("发货单ID不能为空，请检查");
        }
        // 签收明细参数
        List<SalDoDSignInfoDto> salDoDSignInfoDtoList = param.getSalDoDSignInfoDtoList();

        if (CollectionUtils.isEmpty(salDoDSignInfoDtoList)) {
            throw new BusinessException("发货单明细的签收参数不能为空，请检查");
        }
        boolean anyMatchId = salDoDSignInfoDtoList.stream().map(SalDoDSignInfoDto::getId).anyMatch(e -> {
            return Objects.isNull(e) || e == 0;
        });
        if (anyMatchId) {
            throw new BusinessException("发货明细单ID不能为空，请检查");
        }
        // Confirm qty is required and must not be negative; rejecting qty may be null, counted as
        // zero.
        boolean present = salDoDSignInfoDtoList.stream().anyMatch(salDoDSignInfoDto -> {
            return Objects.isNull(salDoDSignInfoDto.getConfirmQty()) || salDoDSignInfoDto.getConfirmQty().compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()).compareTo(BigDecimal.ZERO) < 0;
        });
        if (present) {
            throw new BusinessException("签收数量不允许小于0,拒收数量不允许小于0");
        }

        // 签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();
        if (Objects.isNull(salDoSignUserInfoDto)) {
            throw new BusinessException("签收人信息不能为空，请检查");
        }
        if (Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName())) {
            throw new BusinessException("签收人信息不能为空，请检查");
        }

        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(masId);
        if (!optionalSalDoDO.isPresent()) {
            throw new BusinessException("发货单查询失败");
        }

        SalDoDO salDoDO = optionalSalDoDO.get();

        // 状态检查
        if (!Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode()) &&
                !Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())) {
            throw new BusinessException("只能已发货或者已妥投的发货单才能进行签收");
        }

        List<Long> saldodIdList = salDoDSignInfoDtoList.stream().map(SalDoDSignInfoDto::getId).collect(Collectors.toList());

        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(saldodIdList);
        if (CollectionUtils.isEmpty(salDoDDOList)) {
            throw new BusinessException("发货单明细查询失败");
        }
        // Every requested line must belong to this delivery.
        boolean anyOtherMas = salDoDDOList.stream().anyMatch(salDoDDO -> !Objects.equals(salDoDDO.getMasId(), masId));
        if (anyOtherMas) {
            throw new BusinessException("发货单明细不属于该发货单，请检查");
        }

        salDoDSignInfoDtoList.forEach(salDoDSignInfoDto -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), salDoDSignInfoDto.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                // Remaining = qty − confirmed − rejected − rejecting, and this request's confirm
                // plus rejecting must fit. For example, 10 − 4 − 1 − 1 = 4, so asking 3 + 2 = 5
                // fails.
                if (AmountUnify.getNormal(salDoDDO.getQty()).subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty())).subtract(AmountUnify.getNormal(salDoDDO.getRejectQty())).subtract(AmountUnify.getNormal(salDoDDO.getRejectingQty())).compareTo(salDoDSignInfoDto.getConfirmQty().add(AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()))) < 0) {
                    log.error("多次签收-签收数量校验失败！签收参数:{},明细id:{}", JSON.toJSONString(param), salDoDSignInfoDto.getId());
                    throw new BusinessException("签收数量加上拒收数量不能大于可签收数量");
                }
            }, () -> {
                throw new BusinessException("发货单明细查询失败");
            });
        });

        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoDDO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());

        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        List list = new ArrayList();
        list.add(salDoDO);
        list.add(salDoDDOList);
        list.add(itemUomConvNumberByList);
        return list;
    }

    /**
     * Applies partial signing with rejection to one delivery. Confirmed and rejecting qty
     * accumulate on its lines and order lines; then the delivery is closed, and the order too when
     * every line is signed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> multiSign(SalDoMultiSignReqDto param) {
        List result = checkDataForMultiSign(param);
        SalDoDO salDoDO = (SalDoDO) result.get(0);

        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(1);
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(2);
        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();

        LocalDateTime now = LocalDateTime.now();

        // 签收入参数
        List<SalDoDSignInfoDto> salDoDSignInfoDtoList = param.getSalDoDSignInfoDtoList();

        // 收货确认表集合
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        salDoDSignInfoDtoList.forEach(salDoDSignInfoDto -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), salDoDSignInfoDto.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                // 组装签收确认表数据
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO.getMasId());
                salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
                salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
                salRecvconfDO.setDoId(salDoDDO.getMasId());
                salRecvconfDO.setDoDId(salDoDDO.getId());
                salRecvconfDO.setConfirmQty(salDoDSignInfoDto.getConfirmQty());
                salRecvconfDO.setConfirmTime(now);
                salRecvconfDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
                salRecvconfDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
                BigDecimal rejectingQty = AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty());
                salRecvconfDO.setRejectingQty(rejectingQty);
                salRecvconfDOList.add(salRecvconfDO);

                // 回写发货单明细
                BigDecimal confirmQty;
                // 正常签收数量=签收历史数量+签收数量
                confirmQty = AmountUnify.getNormal(salDoDDO.getConfirmQty()).add(salDoDSignInfoDto.getConfirmQty());
                // 拒收数量=拒收历史数量+拒收数量
                rejectingQty = AmountUnify.getNormal(salDoDDO.getRejectingQty()).add(AmountUnify.getNormal(salDoDSignInfoDto.getRejectingQty()));
                salDoDDO.setConfirmQty(confirmQty);
                itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom())).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                    salDoDDO.setConfirmQty2(confirmQty.multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                });
                salDoDDO.setRejectingQty(rejectingQty);
                salDoDDO.setConfirmAmt(confirmQty.multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
                // Status 30 once confirmed plus rejected reaches qty, else 15; zero confirmed
                // leaves it unchanged. For example, qty 10, confirmed 7 and rejected 3 give 30.
                if (confirmQty.compareTo(BigDecimal.ZERO) > 0) {
                    if (confirmQty.add(AmountUnify.getNormal(salDoDDO.getRejectQty())).compareTo(salDoDDO.getQty()) >= 0) {
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                    } else {
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                    }
                }
                salDoDDO.setConfirmTime(now);
                salDoDDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
                salDoDDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
                salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            }, () -> {
                throw new BusinessException("组装签收表/发货单明细数据:发货单明细查询失败");
            });
        });
        salRecvconfRepo.saveAll(salRecvconfDOList);
        salDoDRepo.saveAll(salDoDDOList);
        salDoDSignInfoDtoList.forEach(e -> {
            salDoDDOList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO -> {
                salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                    // 销售单数据回写
                    BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                    BigDecimal qty = salSoDDO.getQty();
                    salSoDDO.setConfirmQty(confirmQty.add(e.getConfirmQty()));
                    salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                    if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                        // Fully signed when confirmed reaches qty minus cancelled. For example,
                        // qty 10 and cancelled 2 with confirmed 8 give 30.
                        if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        } else {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                        }
                    }
                    salSoDRepo.save(salSoDDO);
                }, () -> {
                    throw new BusinessException("回写订单明细:订单明细查询失败");
                });
            }, () -> {
                throw new BusinessException("回写订单明细:发货单明细查询失败");
            });
        });
        salSoCommonService.updateSalAmt(salsodIdList);


        // All lines of the delivery are reloaded to decide its overall state.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(param.getMasId());

        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        boolean anyMatch1 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).anyMatch(s -> AmountUnify.getNormal(s).compareTo(BigDecimal.ZERO) > 0);

        // 全部签收
        if (allMatch1) {
            salDoDO.setConfirmTime(now);
            salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
            salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            // 部分拒收
            if (anyMatch1) {
                salDoDO.setRejectingFlag("1");
            }
            // 附件
            List<String> fileCodes = param.getFileCodes();
            if (!CollectionUtils.isEmpty(fileCodes)) {
                salDoDO.setFileCode(JSONUtil.parse(fileCodes).toString());
            }
            salDoRepo.save(salDoDO);
        } else {
            // When not fully signed, the header is saved only to flag rejection or store files.
            List<String> fileCodes = param.getFileCodes();
            if (anyMatch1 || !CollectionUtils.isEmpty(fileCodes)) {
                // 部分拒收
                if (anyMatch1) {
                    salDoDO.setRejectingFlag("1");
                }
                if (!CollectionUtils.isEmpty(fileCodes)) {
                    salDoDO.setFileCode(JSONUtil.parse(fileCodes).toString());
                }
                salDoRepo.save(salDoDO);
            }
        }

        // 销售单数据回写
        Long relateDocId = salDoDO.getRelateDocId();
        // Uses the non-cancelled order lines. The order becomes SIGN when each one's confirm
        // status equals the code of SAL_SO_LOGIS_STATUS_30.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId)
                .stream()
                .filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                .collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(salSoDDOS)) {
            boolean allMatch = salSoDDOS
                    .stream()
                    .allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if (allMatch) {
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO -> {
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    salSoRepo.save(salSoDO);
                }, () -> {
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }
        }

        return ApiResult.ok(true);
    }

    public ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckData(String docNo) {

        // Returns the repository procedure's rows for the given number.
        return ApiResult.ok(salDoRepoProc.selectCheckData(docNo));
    }

    @Override
    public ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckDataAndCreateTime(String docNo, LocalDateTime localDateTime) {
        // Same lookup, with a time passed to the procedure.
        return ApiResult.ok(salDoRepoProc.selectCheckDataAndCreateTime(docNo, localDateTime));
    }

    @Override
    public ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSale(String docNo) {
        return ApiResult.ok(salDoRepoProc.selectCheckInvAndSale(docNo));
    }

    @Override
    public ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSaleAndCreateTime(String docNo, LocalDateTime localDateTime) {
        return ApiResult.ok(salDoRepoProc.selectCheckInvAndSaleAndCreateTime(docNo, localDateTime));
    }

    /**
     * Cancels one order found by number. A failed cancel returns its message.
     */
    @Override
    public ApiResult<Object> cancelSalSo(String docNo, String reason) {
        SalSoSaveVO byDocNo = salSoService.findByDocNo(docNo);
        Long id = byDocNo.getId();
        ApiResult<Long> cancelled = salSoService.cancelSalToBSo(Collections.singletonList(id), reason);
        return cancelled.isSuccess() ? ApiResult.ok() : ApiResult.fail(cancelled.getMsg());
    }

    //region 签收

    /**
     * 校验签收相关数据并返回待签收的发货单
     *
     * @param param 签收入参
     * @return 待签收的发货单列表
     **/
    private List<SalDoDO> checkDataForSign(SalSoSignReqDto param) {
        //参数校验
        if (Objects.isNull(param))
            throw new BusinessException("签收入参不能为空，请检查");
        //单据编号
        String docNo = param.getDocNo();
        if (StringUtils.isEmpty(docNo))
            throw new BusinessException("订单编号不能为空，请检查");
        //签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = param.getSalDoSignUserInfoDto();
        if (Objects.isNull(salDoSignUserInfoDto))
            throw new BusinessException("签收人信息不能为空，请检查");
        if (Objects.isNull(salDoSignUserInfoDto.getConfirmUserId()) || StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()))
            throw new BusinessException("签收人信息不能为空，请检查");
        //查询订单
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        if (Objects.isNull(salSoDO))
            throw new BusinessException("订单查询失败");
        // Only orders in SHIP status can be signed.
        String docStatus = salSoDO.getDocStatus();
        //订单需要校验已发货的状态
        if (!Objects.equals(docStatus, UdcEnum.SAL_SO_STATUS_SHIP.getValueCode()))
            throw new BusinessException("订单不是已发货状态，签收失败");
        //根据订单编号查询发货单
        List<SalDoDO> salDoDOList = salDoRepo.findByRelateDocNo(docNo);
        //过滤待签收状态的发货单
        List<SalDoDO> salDoDOList1 = salDoDOList.stream()
                .filter(salDoDO -> {
                    //签收方发货单，校验已发货的发货单
                    return Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                            || Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode());
                }).collect(Collectors.toList());
        //校验
        if (CollectionUtils.isEmpty(salDoDOList1))
            throw new BusinessException("没有待签收的发货单，请检查");
        // The returned deliveries are those in CF or SEND status; if none exist, the call throws.
        return salDoDOList1;
    }

    /**
     * @description 校验签收请求，返回唯一的发货单ID
     * @param salDoSignReqDtoList
     * @return
     */
    public List<Long> validationSalDoSignReqDtoList(List<SalDoSignReqDto> salDoSignReqDtoList) {
        // A null or empty list throws.
        if(salDoSignReqDtoList == null || salDoSignReqDtoList.isEmpty())
            throw new BusinessException("参数不能为空");

        List<SalDoSignReqDto> salDoSignReqDtoFifterList = salDoSignReqDtoList.stream().filter(salDoSignReqDto -> salDoSignReqDto.getMasId() == null ).collect(Collectors.toList());
        if(!salDoSignReqDtoFifterList.isEmpty())
            throw new BusinessException("masId不能为空");

        // All requests must name one delivery, and the single id is returned.
        List<Long> mastIdList = salDoSignReqDtoList.stream().map(SalDoSignReqDto::getMasId).distinct().collect(Collectors.toList());
        if(mastIdList ==null || mastIdList.size() > 1){
            throw new BusinessException("masId值不唯一");
        }
        return mastIdList;
    }


    /**
     * @description 校验签收请求
     * @param salDoSignReqDto
     * @return
     */
    public SalDoDDO validationSalDoSignReqDto(SalDoSignReqDto salDoSignReqDto) {

        Long salDoId = salDoSignReqDto.getMasId();

        // The line must match id, delivery id and line number together; otherwise it throws.
        SalDoDDO salDoDDO = salDoDRepo.findByIdAndMasIdAndLineNo(salDoSignReqDto.getId(),salDoSignReqDto.getMasId(),BigDecimal.valueOf(salDoSignReqDto.getLineNo()));

        if(salDoDDO ==null)
            throw new BusinessException("参数ID无效");

        // The bound check adds the requested quantity to the line's existing confirmed quantity
        // (null counted as zero), so repeated signings cannot exceed the shipped quantity.
        // Example: qty 10, already confirmed 6, request 5 gives 11 and is rejected.
        if(AmountUnify.getNormal(salDoDDO.getConfirmQty()).add(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty())).compareTo(salDoDDO.getQty())>0|| BigDecimal.valueOf(salDoSignReqDto.getConfirmQty()).compareTo(BigDecimal.ZERO)<0)
            throw new BusinessException("签收数量不允许小于0或大于实发数量");

        List<Long> ids = new ArrayList<>();
        ids.add(salDoId);
        // The delivery must be in CF status.
        Map<Long, String> statusMapBatch = salDoRepoProc.getStatusMapBatch(ids);
        String status = statusMapBatch.get(salDoId);
        if(!status.equals(UdcEnum.SAL_DO_STATUS_CF.getValueCode())){
            throw new BusinessException("只能选已发货的发货单");
        }

        return salDoDDO;
    }

    /**
     * @description 组装签收记录
     * @param salDoSignReqDto
     * @param salDoDDO
     * @param salDoSignUserInfoDto
     * @return
     */
    public SalRecvconfDO assembleSalRecvconfDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO, SalDoSignUserInfoDto salDoSignUserInfoDto) {
        SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
        salRecvconfDO.setMasId(salDoDDO.getMasId());
        salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
        salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
        salRecvconfDO.setDoId(salDoDDO.getMasId());
        salRecvconfDO.setDoDId(salDoDDO.getId());
        // Records this request's qty, not the accumulated total, stamped now.
        salRecvconfDO.setConfirmQty(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty()));
        salRecvconfDO.setConfirmTime(LocalDateTime.now());
        salRecvconfDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salRecvconfDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());

        return salRecvconfDO;
    }

    /**
     * @description 设置发货单明细的签收信息
     * @param salDoSignReqDto
     * @param salDoDDO
     * @param salDoSignUserInfoDto
     */
    public void assembleSalDoDDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO, SalDoSignUserInfoDto salDoSignUserInfoDto,List<Long> salDoDDOIds,List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList) {

        //明细得赋值
        // The line accumulates across signings, as the bound check in validationSalDoSignReqDto
        // assumes: confirmed 1 plus request 1 gives 2.
        salDoDDO.setConfirmQty(AmountUnify.getNormal(salDoDDO.getConfirmQty()).add(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty())));

        // Base qty comes from the accumulated confirmed qty; without a factor it stays unchanged.
        itemUomConvNumberByList.stream()
                .filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                .findAny()
                .ifPresent(itmItemUomConvCalcRpcDTO -> {
                    salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                });

        // The amount follows the accumulated confirmed quantity set just above. A null price
        // counts as zero.
        salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
        // Fully signed once the confirmed quantity reaches the shipped quantity, partly signed
        // before that; with nothing confirmed the status is left unchanged.
        if (salDoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
            if (salDoDDO.getConfirmQty().compareTo(salDoDDO.getQty()) >= 0) {
                salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            } else {
                salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            }
        }
        // Signer and time are overwritten on each signing of the line.
        salDoDDO.setConfirmTime(LocalDateTime.now());
        salDoDDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salDoDDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
        salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());

        // Removes the signed line's ID from the caller's list, so after all requests are processed
        // the list holds only the lines of this delivery signed neither in this call nor in full
        // before.
        salDoDDOIds.remove(salDoSignReqDto.getId());
    }

    /**
     * @description 累加订单明细的签收数量并设置签收状态
     * @param salDoSignReqDto
     * @param salDoDDO
     * @return
     */
    public SalSoDDO assembleSalSoDDO(SalDoSignReqDto salDoSignReqDto, SalDoDDO salDoDDO) {
        // orElseThrow throws NoSuchElementException when the order line is gone.
        SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow();
        BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
        BigDecimal qty = salSoDDO.getQty();

        salSoDDO.setConfirmQty(confirmQty.add(BigDecimal.valueOf(salDoSignReqDto.getConfirmQty())));
        salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));

        //设置签收状态
        if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
            // Fully signed when confirmed reaches qty minus cancelled; qty 10, cancelled 2,
            // confirmed 8 give 30.
            if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            } else {
                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            }
        }
        return salSoDDO;

    }

    /**
     * @description 设置发货单的签收信息
     * @param salDoSignReqDto
     * @param salDoSignUserInfoDto
     * @param mastId
     * @return
     */
    public SalDoDO assembleSalDoDO(SalDoSignReqDto salDoSignReqDto, SalDoSignUserInfoDto salDoSignUserInfoDto,Long mastId) {

        // getOne returns a reference, so a missing id surfaces only when its fields are first
        // touched.
        SalDoDO salDoDO = salDoRepo.getOne(mastId);
        salDoDO.setConfirmTime(LocalDateTime.now());
        salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
        salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
        //更新发货单状态
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());

        List<String> fileCodes = salDoSignReqDto.getFileCodes();
        if(!CollectionUtils.isEmpty(fileCodes)){
            salDoDO.setFileCode(JSONUtil.parse(fileCodes).toString());
        }
        return salDoDO;
    }

    /***
     * @Description 已发货更新订单状态
     */
    private void updateSalSoStatusForShip(Long salSoId, String docNo) {
        //查询订单明细列表
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoId).stream().filter(
                salSoDDO -> {
                    // Cancelled lines are left out of the decision.
                    return !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode());
                }
        ).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoDDOS)) {
            boolean allMatch = salSoDDOS.stream().allMatch(
                    salSoDDO -> {
                        // SHIP when every remaining line is 30, PARTSHIP when any is 15 or 30,
                        // otherwise no change. For example, 30 and 30 give SHIP, and 30 and 15
                        // give PARTSHIP.
                        return Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                    }
            );
            String docStaus = "";
            if (allMatch) {
                docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
            } else {
                boolean anyMatch = salSoDDOS.stream().anyMatch(
                        salSoDDO -> {
                            return Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode())
                                    || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                        }
                );
                if (anyMatch) {
                    docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
                }
            }
            //更新
            if (!StringUtils.isEmpty(docStaus)) {
                // If the order cannot be found, the call throws with its number.
                Optional<SalSoDO> optionalSalSoDO = salSoRepo.findById(salSoId);
                if (!optionalSalSoDO.isPresent())
                    throw new BusinessException(docNo + "对应的销售订单查询失败！");
                SalSoDO salSoDO1 = optionalSalSoDO.get();
                salSoDO1.setDocStatus(docStaus);
                salSoRepo.save(salSoDO1);
            }
        }

    }
}

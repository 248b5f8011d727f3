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

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    private static final Logger log = LoggerFactory.getLogger(SalDoRpcServiceImpl.class);
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;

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
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;
    @Autowired
    private RmiTmsService rmiTmsService;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;
    @Autowired
    private RmiItemService rmiItemService;
    @Autowired
    private RmiSysSettingService rmiSysSettingService;
    @Autowired
    private RmiSalService rmiSalService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateGenStatus(SalDoGenReqDTO salDoGenReqDTO) {
        // Runs in a transaction that rolls back on any exception and returns the repository's
        // update result as-is.
        return ApiResult.ok(salDoRepoProc.updateIntfStatus(salDoGenReqDTO));
    }

    @Override
    public ApiResult<List<SalDoRespDTO>> queryForSupp(SalDoReqDTO salDoReqDTO) {
        // The document class is required; a null request or null docCls fails before any query
        // runs.
        if (Objects.isNull(salDoReqDTO) || Objects.isNull(salDoReqDTO.getDocCls())) {
            return ApiResult.fail("单据类别不能为空！");
        } else {
            try {
                // The date range is checked only when both ends are non-empty; a parse failure
                // from either end is caught and reported as a bad date format.
                if (!StringUtils.isEmpty(salDoReqDTO.getDocDateStart()) &&
                        !StringUtils.isEmpty(salDoReqDTO.getDocDateEnd())) {
                    if (LocalDate.parse(salDoReqDTO.getDocDateStart(), DateTimeUtil.FORMATTER_DATE).isAfter(
                            LocalDate.parse(salDoReqDTO.getDocDateEnd(), DateTimeUtil.FORMATTER_DATE))) {
                        return ApiResult.fail("发货单日期开始不能晚于发货单日期结束");
                    }
                }
            } catch (Exception e) {
                return ApiResult.fail("传入的日期格式不对！");
            }

            log.info("供应链查询一件代发入参:{}", JSON.toJSONString(salDoReqDTO));
            List<SalDoDO> salDoDOS = salDoRepoProc.queryForSupp(salDoReqDTO);
            log.info("供应链查询一件代发结果-发货单条数1:{}", salDoDOS.size());
            // An empty result falls through to the empty list returned at the end.
            if (!CollectionUtils.isEmpty(salDoDOS)) {
                List<SalDoRespDTO> salDoRespDTOList = SalDoConvert.INSTANCE.doListToDTOList(salDoDOS);

                // Related sales orders are fetched by id in one query; duplicate ids are merged,
                // keeping the first.
                List<Long> relateDocId = salDoRespDTOList.stream().map(SalDoRespDTO::getRelateDocId).distinct().collect(Collectors.toList());
                List<SalSoDO> soDOS = salSoRepo.findByIdIn(relateDocId);
                Map<Long, SalSoDO> soDOMap = soDOS.stream().collect(Collectors.toMap(SalSoDO::getId, k -> k, (v1, v2) -> v1));

                // Lines are fetched by the same request criteria, not by the header ids, so they
                // are matched to headers through masId.
                List<SalDoDDO> salDoDDOList = salDoRepoProc.queryForSuppDos(salDoReqDTO);
                log.info("供应链查询一件代发结果-发货单明细条数1:{}", salDoDDOList.size());
                // If no lines match, headers are returned without a line list and without soTime.
                if (!CollectionUtils.isEmpty(salDoDDOList)) {
                    List<SalDoDRespDTO> salDoDRespDTOList = SalDoDConvert.INSTANCE.doListToDTOList(salDoDDOList);
                    Map<Long, List<SalDoDRespDTO>> salDoDMap =
                            salDoDRespDTOList.stream().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
                    salDoRespDTOList.forEach(e -> {
                        // A header with no lines in the map gets null; soTime is set only when its
                        // sales order was found.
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
        return ApiResult.ok(Collections.emptyList());
    }


    @Override
    public ApiResult<PagingVO<SalDoRespDTO>> queryForSuppPage(SalDoReqPageDTO salDoReqDTO) {
        // The same docCls rule as the list query; the null check inside the try below therefore
        // always passes.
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
                // Document time bounds use the datetime format, while document dates use the date
                // format; both ends must be present for either check to run.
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
        // The count is taken before paging and sorting are appended, so total covers every match,
        // not just this page.
        total = jpaQuery.fetchCount();
        // With no matches the method returns an empty page without running the page query or any
        // lookups.
        if (total == 0L) {
            return ApiResult.ok(PagingVO.<SalDoRespDTO>builder().build());
        }
        // Default sort is document number descending, passed to wrapperPageRequest together with
        // the caller's page request.
        PageRequest pageRequest = wrapperPageRequest(salDoReqDTO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        salDoDOS = jpaQuery.fetch();

        List<String> soDocNos = salDoDOS.stream().map(SalDoDO::getRelateDocNo).collect(Collectors.toList());
        // If two sales orders share a document number, the later one in the result wins; a
        // delivery order with a null related number finds no entry and is dropped below.
        Map<String, SalSoDO> soNoDocMap = salSoRepo.findByDocNoIn(soDocNos).stream().collect(Collectors.toMap(SalSoDO::getDocNo, e -> e, (t1, t2) -> t2));

        List<Long> soB = new ArrayList<>();
        List<Long> soC = new ArrayList<>();
        // Rows whose related sales order is not found by document number are dropped from the
        // page, so a page can return fewer records than its size while total still counts them.
        List<SalDoRespDTO> salDoRespDTOList = salDoDOS.stream().map(e -> {
            SalSoDO salSoDO = soNoDocMap.get(e.getRelateDocNo());
            if (salSoDO == null) {
                return null;
            }
            // Only delivery orders in DONE status under a B-type sales order get their document
            // time replaced by the confirm time and have their lines loaded.
            if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())) {
                if (UdcEnum.SAL_DO_STATUS_DONE.getValueCode().equals(e.getDocStatus())) {
                    soB.add(e.getId());
                    // B单单据时间
                    e.setDocTime(e.getConfirmTime());
                }
            }
            // C类订单：发货单状态为 DONE 或 CF 时记录其ID，用于查询明细
            else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())) {
                // C-type sales orders accept DONE or CF status; any other type or status still
                // returns the header, but with no line list attached.
                if (UdcEnum.SAL_DO_STATUS_DONE.getValueCode().equals(e.getDocStatus())
                        || UdcEnum.SAL_DO_STATUS_CF.getValueCode().equals(e.getDocStatus())) {
                    soC.add(e.getId());
                    e.setDocTime(e.getDocTime());
                }
            }
            return SalDoConvert.INSTANCE.doToDTO(e);
        }).filter(Objects::nonNull).distinct()
                .collect(Collectors.toList());
        // Line ids from both groups are merged so the lines are fetched in one query.
        List<Long> salDoIds = new ArrayList<>();
        salDoIds.addAll(soB);
        salDoIds.addAll(soC);
        List<SalDoDDO> salDoDDOList = salDoDRepoProc.findByMasIdIn(salDoIds);

        if (!CollectionUtils.isEmpty(salDoDDOList)) {
            // Lines under a C-type header report their ordered quantity as confirmQty2; lines
            // under a B-type header keep the stored confirmQty2.
            Map<Long, List<SalDoDRespDTO>> salDoDMap =
                    salDoDDOList.stream().map(e -> {
                                // soB and soC are lists, so each contains check scans the whole
                                // list, giving a cost of lines times headers.
                                if (soB.contains(e.getMasId())) {
                                    e.setConfirmQty2(e.getConfirmQty2());
                                }
                                if (soC.contains(e.getMasId())) {
                                    e.setConfirmQty2(e.getQty());
                                }
                                return SalDoDConvert.INSTANCE.dotoDto(e);
                            })
                            .distinct().collect(Collectors.groupingBy(SalDoDRespDTO::getMasId));
            // Headers without matching lines get null from the map, not an empty list.
            salDoRespDTOList.forEach(e -> e.setSalDoDRespDTOList(salDoDMap.get(e.getId())));
        }
        return ApiResult.ok(PagingVO.<SalDoRespDTO>builder().total(total)
                .records(salDoRespDTOList).build());
    }
}

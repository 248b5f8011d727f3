/*
 * Compares orders held in the sync-order table (the C side) with sales orders (the B side) and
 * records the differences in a sync-record table. It also bulk-loads sync-order rows and pages
 * through the recorded differences. syncData saves incoming rows in parallel batches.
 * syncTaskOrderData counts the rows, optionally limits them to one day, and drives checkData over
 * pages of 250 rows. For each page, checkData looks up the matching sales orders, scores how many
 * fields agree, and saves new mismatch records or delete-flag updates. searchAll reads those
 * records back with paging and fills display names from UDC code maps.
 */
package com.dortera.order.service;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.ToBSyncOrderService;
import com.dortera.order.api.vo.param.SalSoSyncDataVO;
import com.dortera.order.api.vo.param.SalSyncOrderParamVO;
import com.dortera.order.api.vo.param.SalSyncOrderQueryParamVO;
import com.dortera.order.api.vo.resp.SalSyncRecordRespVO;
import com.dortera.order.api.vo.save.SalSyncSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSyncOrderConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSyncRecordDO;
import com.dortera.order.entity.SalSyncOrderDO;
import com.dortera.order.entity.SalSyncRecordDO;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSyncOrderRepo;
import com.dortera.order.repo.SalSyncOrderRepoProc;
import com.dortera.order.repo.SalSyncRecordRepo;
import com.dortera.order.repo.SalSyncRecordRepoProc;
import com.dortera.order.utils.ListSplitUtil;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("ToBSyncOrderService")
@Slf4j
@RequiredArgsConstructor
public class ToBSyncOrderServiceImpl extends BaseServiceImpl implements ToBSyncOrderService {

    private final SalSyncOrderRepo salSyncOrderRepo;

    private final SalSyncOrderRepoProc salSyncOrderRepoProc;

    private final SalSoRepo salSoRepo;

    private final SalSyncRecordRepo salSyncRecordRepo;

    private final SalSyncRecordRepoProc salSyncRecordRepoProc;

    @Autowired
    private UdcService udcService;

    /**
     * Query type used to name the default sort column (orderId) and to apply paging and sorting to
     * the record query in searchAll.
     */
    private static final QSalSyncRecordDO Q_SAL_SYNC_RECORD_DO = QSalSyncRecordDO.salSyncRecordDO;

    /**
     * Executor that runs each saveAll batch started by syncData.
     */
    @Autowired
    private Executor syncDataThreadPool;

    /**
     * Saves run on syncDataThreadPool, so the transaction here does not cover them. The method
     * waits for every batch, and a failed saveAll is logged and rethrown to the caller.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> syncData(List<SalSyncSaveVO> params) {
        // Null or empty input returns success without touching the repository.
        if (ObjectUtils.isEmpty(params)) {
            log.info("数据为空");
            return ApiResult.ok();
        }
        List<SalSyncOrderDO> syncOrderDOS = SalSyncOrderConvert.INSTANCE.SaveVosTODos(params);
        // Each sublist produced for the size 250 is saved by its own task on syncDataThreadPool.
        List<List<SalSyncOrderDO>> splitList = ListSplitUtil.splitList(syncOrderDOS, 250);
        try {
            // allOf(...).join() blocks until every task has finished; if any task fails, join
            // throws a CompletionException that wraps the cause.
            CompletableFuture.allOf(splitList.stream()
                    .map(v -> CompletableFuture.runAsync(() -> salSyncOrderRepo.saveAll(v), syncDataThreadPool))
                    .toArray(CompletableFuture[]::new)).join();
        } catch (Exception e) {
            log.info("错误信息：" + e.getMessage());
            throw e;
        }
        return ApiResult.ok();
    }

    @Override
    public ApiResult<String> syncTaskOrderData(SalSyncOrderParamVO paramVO) {
        log.info("开始校验C端与B端订单数据-------");
        long start = System.currentTimeMillis();
        try {
            //获取数据量
            Long count = salSyncOrderRepoProc.selectCountByUpdateTime(paramVO);
            log.info("校验C端与B端订单数据数据量大小：{}", count);
            LocalDateTime startTime = null;
            LocalDateTime endTime = null;
            // A one-day window is used only when lastUpdtme is set and flag is 0, running from
            // 00:00:00 to 23:59:59 on lastUpdtme's date. Otherwise start stays null and checkData
            // pages without a date filter. The count above is taken from paramVO either way.
            if (!StringUtils.isEmpty(paramVO.getLastUpdtme()) && !ObjectUtils.isEmpty(paramVO.getFlag()) && paramVO.getFlag() == 0) {
                startTime = LocalDateTime.of(paramVO.getLastUpdtme().toLocalDate(), LocalTime.MIN);
                endTime = LocalDateTime.of(paramVO.getLastUpdtme().toLocalDate(), LocalTime.of(23, 59, 59));
            }
            // The count is split into full pages of 250 plus a remainder. For example, 620 rows
            // give batchNum 2 and remainNum 120, so checkData reads offsets 0, 250 and 500 with
            // sizes 250, 250 and 120. With 100 rows, batchNum is 0 and a single call reads offset
            // 0 with size 100.
            long batchNum = count / 250L;
            long remainNum = count % 250L;
            if (batchNum != 0) {
                for (int i = 0; i < batchNum; i++) {
                    checkData(i, 250L, startTime, endTime);
                }
                //剩余数据再执行一次
                checkData(batchNum, remainNum, startTime, endTime);
            } else {
                checkData(batchNum, remainNum, startTime, endTime);
            }
        } catch (Exception e) {
            // A failure in any page is only logged; later pages are not processed and the method
            // still returns ok.
            log.info("校验C端与B端订单数据定时任务同步失败：{}", e.getMessage());
        }
        long end = System.currentTimeMillis();
        // Elapsed time is logged in whole seconds, because the division is on longs.
        log.info("校验C端与B端订单数据结束,共用时{}", (end - start) / 1000);

        return ApiResult.ok();
    }

    public ApiResult<PagingVO<SalSyncRecordRespVO>> searchAll(SalSyncOrderQueryParamVO salSyncOrderQueryParamVO) {
        // The repository builds the query; orderId descending is then passed as the sort to
        // wrapperPageRequest, and appendPageAndSort adds paging and sorting.
        JPAQuery<SalSyncRecordRespVO> jpaQuery = salSyncRecordRepoProc.searchAll(salSyncOrderQueryParamVO);
        //设置分页参数
        PageRequest pageRequest = wrapperPageRequest(salSyncOrderQueryParamVO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_SYNC_RECORD_DO.orderId.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_SYNC_RECORD_DO);
        // The total is counted first, so an empty result returns an empty page without fetching
        // rows or loading the UDC maps.
        long count = jpaQuery.fetchCount();
        if (count == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }

        List<SalSyncRecordRespVO> respVOS = jpaQuery.fetch();
        // Three code-to-name maps are loaded: document types, sales-order statuses and
        // return-order statuses.
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soReturnTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_DR.getModel(), UdcEnum.SAL_RSO_STATUS_DR.getCode());
        Map<String, String> soStatusTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        respVOS.forEach(respVo -> {
            if (!StringUtils.isEmpty(respVo.getDocType())) {
                respVo.setDocTypeName(soTypeUDCMap.get(respVo.getDocType()));
            }
            // Status names come from the SO map when docCls is SO and from the RSO map when it is
            // RSO; other classes get no status name. The C-side status below uses the same split.
            if (!StringUtils.isEmpty(respVo.getDocStatus()) && !StringUtils.isEmpty(respVo.getDocCls()) && respVo.getDocCls().equals("SO")) {
                respVo.setDocStatusName(soStatusTypeUDCMap.get(respVo.getDocStatus()));
            }
            if (!StringUtils.isEmpty(respVo.getDocStatus()) && !StringUtils.isEmpty(respVo.getDocCls()) && respVo.getDocCls().equals("RSO")) {
                respVo.setDocStatusName(soReturnTypeUDCMap.get(respVo.getDocStatus()));
            }

            if (!StringUtils.isEmpty(respVo.getDocStatusC()) && !StringUtils.isEmpty(respVo.getDocCls()) && respVo.getDocCls().equals("SO")) {
                respVo.setDocStatusCName(soStatusTypeUDCMap.get(respVo.getDocStatusC()));
            }

            if (!StringUtils.isEmpty(respVo.getDocStatusC()) && !StringUtils.isEmpty(respVo.getDocCls()) && respVo.getDocCls().equals("RSO")) {
                respVo.setDocStatusCName(soReturnTypeUDCMap.get(respVo.getDocStatusC()));
            }


        });
        return ApiResult.ok(PagingVO.builder().total(count).records(respVOS).build());
    }


    /**
     * Reads one page of sync-order rows at offset 250 * i with the given size, inside the date
     * window when start is set. It then fetches the sales orders whose document numbers match the
     * rows' tmlNumId values and compares each pair. A row with no sales order gets a record
     * flagged 否. A mismatch gets a full record flagged 是 with deleteFlag 0. A full match for an
     * order that already has a record gets an orderId-only record with deleteFlag 1.
     */
    public void checkData(long i, long size, LocalDateTime start, LocalDateTime end) {
        //数据处理
        log.info("校验C端与B端订单数据序号：{}", i * 250L);
        List<SalSyncOrderDO> orderRepoByLimit = null;
        if (ObjectUtils.isEmpty(start)) {
            orderRepoByLimit = salSyncOrderRepo.findByLimit(250L * i, size);
        } else {
            orderRepoByLimit = salSyncOrderRepo.findByLimitAndDate(start, end, 250L * i, size);
        }
        // tmlNumId is turned into a string because both the sales-order query and the later docNo
        // match use string document numbers.
        List<String> ids = orderRepoByLimit.stream().map(v -> v.getTmlNumId().toString()).collect(Collectors.toList());
        List<Map<String, String>> maps = salSoRepo.queryBySyncDataLimit(ids);
        // The raw maps are serialized to JSON and parsed back to bind them to SalSoSyncDataVO
        // fields.
        List<SalSoSyncDataVO> salSoSyncDataVOS = JSON.parseArray(JSON.toJSONString(maps), SalSoSyncDataVO.class);
        List<SalSyncRecordDO> recordDOS = new ArrayList<>(12);
        for (int j = 0; j < orderRepoByLimit.size(); j++) {
            SalSyncOrderDO salSyncOrderDO = orderRepoByLimit.get(j);
            // Each row scans the whole result; when several sales orders share a document number,
            // only the first is compared.
            List<SalSoSyncDataVO> list = salSoSyncDataVOS.stream().filter(s -> s.getDocNo().equals(salSyncOrderDO.getTmlNumId().toString())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(list)) {
                SalSoSyncDataVO syncDataVO = list.get(0);
                // Sales orders with status CL or CLOSE are skipped entirely: no record is written
                // and no delete flag is set.
                if (syncDataVO.getDocCls().equals("SO") && ("CL".equals(syncDataVO.getDocStatus()) || "CLOSE".equals(syncDataVO.getDocStatus()))) {
                    continue;
                }
                //退单
                if (syncDataVO.getDocCls().equals("RSO")) {
                    // A rejected return is compared on status only, so a match needs count 1; an
                    // empty C-side status is counted as matching.
                    if (!ObjectUtils.isEmpty(syncDataVO.getDocStatus()) && syncDataVO.getDocStatus().equals("REJECT")) {
                        //相同
                        Integer count = 0;
                        if (ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus())) {
                            count++;
                        } else if (ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus()) && ObjectUtils.isEmpty(syncDataVO.getDocStatus()) ||
                                salSyncOrderDO.getDocStatus().equals(syncDataVO.getDocStatus())) {
                            count++;
                        }

                        //相同不保存
                        SalSyncRecordDO salSyncRecordDO = new SalSyncRecordDO();
                        // On a mismatch, docStatus takes the sales-order status and docStatusC
                        // takes the sync row's status.
                        if (count != 1) {
                            salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                            salSyncRecordDO.setDocType(syncDataVO.getDocType());
                            salSyncRecordDO.setDocStatus(syncDataVO.getDocStatus());
                            salSyncRecordDO.setDocStatusC(salSyncOrderDO.getDocStatus());
                            salSyncRecordDO.setCreateTime(syncDataVO.getDocTime());
                            salSyncRecordDO.setDocCls(syncDataVO.getDocCls());
                            salSyncRecordDO.setOuId(syncDataVO.getOuId());
                            salSyncRecordDO.setFlag("是");
                            salSyncRecordDO.setDeleteFlag(0);
                            recordDOS.add(salSyncRecordDO);
                        }
                        //相同表示修复了数据，需要更新同步记录表的删除标记
                        if (count == 1 && salSyncRecordRepo.existsByOrderId(salSyncOrderDO.getTmlNumId())) {
                            salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                            salSyncRecordDO.setDeleteFlag(1);
                            recordDOS.add(salSyncRecordDO);
                        }

                    } else {
                        //相同
                        Integer count = 0;
                        //先比较保存总单数量
                        if (ObjectUtils.isEmpty(salSyncOrderDO.getItemNum()) && ObjectUtils.isEmpty(syncDataVO.getQty()) ||
                                !ObjectUtils.isEmpty(salSyncOrderDO.getItemNum()) && !ObjectUtils.isEmpty(syncDataVO.getQty()) && salSyncOrderDO.getItemNum().compareTo(syncDataVO.getQty()) == 0) {
                            // Other returns need two matches, quantity (itemNum against qty) and
                            // status, so count 2 means no difference. Quantity passes when both
                            // are empty or compareTo returns 0.
                            count++;
                        }
                        if (ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus())) {
                            count++;
                        } else if (ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus()) && ObjectUtils.isEmpty(syncDataVO.getDocStatus()) ||
                                salSyncOrderDO.getDocStatus().equals(syncDataVO.getDocStatus())) {
                            count++;
                        }

                        //相同不保存
                        SalSyncRecordDO salSyncRecordDO = new SalSyncRecordDO();
                        // Mismatch records also carry the amounts from both sides, though amount
                        // is not compared in this branch.
                        if (count != 2) {
                            salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                            salSyncRecordDO.setDocType(syncDataVO.getDocType());
                            salSyncRecordDO.setDocStatus(syncDataVO.getDocStatus());//B单据状态
                            salSyncRecordDO.setDocStatusC(salSyncOrderDO.getDocStatus());//C单据状态
                            salSyncRecordDO.setQty(syncDataVO.getQty());//B
                            salSyncRecordDO.setQtyC(salSyncOrderDO.getItemNum());//C
                            salSyncRecordDO.setCreateTime(syncDataVO.getDocTime());
                            salSyncRecordDO.setDocCls(syncDataVO.getDocCls());
                            salSyncRecordDO.setAmt(syncDataVO.getAmt());
                            salSyncRecordDO.setAmtC(salSyncOrderDO.getAmt());
                            salSyncRecordDO.setOuId(syncDataVO.getOuId());
                            salSyncRecordDO.setFlag("是");
                            salSyncRecordDO.setDeleteFlag(0);
                            recordDOS.add(salSyncRecordDO);
                        }

                        //相同表示修复了数据，需要更新同步记录表的删除标记
                        if (count == 2 && salSyncRecordRepo.existsByOrderId(salSyncOrderDO.getTmlNumId())) {
                            salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                            salSyncRecordDO.setDeleteFlag(1);
                            recordDOS.add(salSyncRecordDO);
                        }
                    }
                } else {
                    //正常单据
                    //相同
                    Integer count = 0;
                    //先比较保存总单数量
                    if (ObjectUtils.isEmpty(salSyncOrderDO.getItemNum()) && ObjectUtils.isEmpty(syncDataVO.getQty()) ||
                            !ObjectUtils.isEmpty(salSyncOrderDO.getItemNum()) && !ObjectUtils.isEmpty(syncDataVO.getQty()) &&
                                    salSyncOrderDO.getItemNum().compareTo(syncDataVO.getQty()) == 0) {
                        // Regular orders are scored on five checks: quantity, amount, status,
                        // unshipped total and shipped total; count 5 means the row matches. Each
                        // numeric check passes when both sides are empty or compareTo returns 0.
                        count++;
                    }
                    //比较金额
                    if (ObjectUtils.isEmpty(salSyncOrderDO.getAmt()) && ObjectUtils.isEmpty(syncDataVO.getAmt()) ||
                            !ObjectUtils.isEmpty(salSyncOrderDO.getAmt()) && !ObjectUtils.isEmpty(syncDataVO.getAmt()) &&
                                    salSyncOrderDO.getAmt().compareTo(syncDataVO.getAmt()) == 0) {
                        count++;
                    }

                    //比较单据状态
                    if ((!ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus()) && !ObjectUtils.isEmpty(syncDataVO.getDocStatus())) || (ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus()) && ObjectUtils.isEmpty(syncDataVO.getDocStatus()))) {
                        // This point is reachable only when both statuses are set or both are
                        // empty; a single empty side scores nothing. If both statuses are SIGN and
                        // a record exists for the order, a delete-flag record is queued here
                        // whatever the other checks give.
                        if (ObjectUtils.nullSafeEquals(salSyncOrderDO.getDocStatus(), syncDataVO.getDocStatus())) {
                            //相等表示可能已经修复了，需要更新同步记录的删除标记
                            if ("SIGN".equals(syncDataVO.getDocStatus()) && salSyncRecordRepo.existsByOrderId(salSyncOrderDO.getTmlNumId())) {
                                SalSyncRecordDO salSyncRecordDO = new SalSyncRecordDO();
                                salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                                salSyncRecordDO.setDeleteFlag(1);
                                recordDOS.add(salSyncRecordDO);
                            }
                            count++;
                        } else if (!ObjectUtils.isEmpty(syncDataVO.getDocType()) && syncDataVO.getDocType().equals("POS")) {
                            if (!ObjectUtils.isEmpty(syncDataVO.getDocStatus()) && syncDataVO.getDocStatus().equals("SIGN")) {
                                if (!ObjectUtils.isEmpty(salSyncOrderDO.getDocStatus()) && salSyncOrderDO.getDocStatus().equals("SHIP")) {
                                    count++;
                                }
                            }
                        }
                    }
                    //未发货数
                    if (ObjectUtils.isEmpty(salSyncOrderDO.getUnshipTotalNum()) && ObjectUtils.isEmpty(syncDataVO.getUnShipTotal()) ||
                            (!ObjectUtils.isEmpty(salSyncOrderDO.getUnshipTotalNum()) && !ObjectUtils.isEmpty(syncDataVO.getUnShipTotal())) &&
                                    salSyncOrderDO.getUnshipTotalNum().compareTo(syncDataVO.getUnShipTotal()) == 0) {
                        count++;
                    }

                    //已发货数
                    if (ObjectUtils.isEmpty(salSyncOrderDO.getShipTotalNum()) && ObjectUtils.isEmpty(syncDataVO.getShipTotal()) ||
                            (!ObjectUtils.isEmpty(salSyncOrderDO.getShipTotalNum()) && !ObjectUtils.isEmpty(syncDataVO.getShipTotal())) &&
                                    salSyncOrderDO.getShipTotalNum().compareTo(syncDataVO.getShipTotal()) == 0) {
                        count++;
                    }
                    //相同不保存
                    SalSyncRecordDO salSyncRecordDO = new SalSyncRecordDO();
                    // Mismatch records copy every compared value from both sides, with C-side
                    // values going into the fields ending in C.
                    if (count != 5) {
                        salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                        salSyncRecordDO.setQtyC(salSyncOrderDO.getItemNum());
                        salSyncRecordDO.setAmtC(salSyncOrderDO.getAmt());
                        salSyncRecordDO.setDocStatusC(salSyncOrderDO.getDocStatus());
                        salSyncRecordDO.setUnShipNumC(salSyncOrderDO.getUnshipTotalNum());
                        salSyncRecordDO.setShipNumC(salSyncOrderDO.getShipTotalNum());
                        salSyncRecordDO.setQty(syncDataVO.getQty());
                        salSyncRecordDO.setAmt(syncDataVO.getAmt());
                        salSyncRecordDO.setDocStatus(syncDataVO.getDocStatus());
                        salSyncRecordDO.setUnShipNum(syncDataVO.getUnShipTotal());
                        salSyncRecordDO.setShipNum(syncDataVO.getShipTotal());
                        salSyncRecordDO.setCreateTime(syncDataVO.getDocTime());
                        salSyncRecordDO.setOuId(syncDataVO.getOuId());
                        salSyncRecordDO.setFlag("是");
                        salSyncRecordDO.setDocCls(syncDataVO.getDocCls());
                        salSyncRecordDO.setDocType(syncDataVO.getDocType());
                        salSyncRecordDO.setDeleteFlag(0);
                        recordDOS.add(salSyncRecordDO);
                    }
                    //相同表示修复了数据，需要更新同步记录表的删除标记
                    if (count == 5 && salSyncRecordRepo.existsByOrderId(salSyncOrderDO.getTmlNumId())) {
                        salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                        salSyncRecordDO.setDeleteFlag(1);
                        recordDOS.add(salSyncRecordDO);
                    }
                }


            } else {
                // No sales order has this document number, so only orderId is recorded, flagged 否.
                SalSyncRecordDO salSyncRecordDO = new SalSyncRecordDO();
                salSyncRecordDO.setFlag("否");
                salSyncRecordDO.setDeleteFlag(0);
                salSyncRecordDO.setOrderId(salSyncOrderDO.getTmlNumId());
                recordDOS.add(salSyncRecordDO);
            }
        }
        // Everything queued for the page, whether a new mismatch or a delete-flag update, is
        // written in one saveAll.
        salSyncRecordRepo.saveAll(recordDOS);
    }
}

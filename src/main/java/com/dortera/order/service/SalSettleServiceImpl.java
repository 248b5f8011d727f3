/*
 * Implements the settlement service exposed over Dubbo. Two transactional callbacks take a
 * settlement doc number, interface status and interface time from a SalSettleDTO. Each writes them
 * onto a revenue or receipt settlement header and then onto the rows below that header's detail
 * lines, so any failure rolls every write back. Two read paths sit alongside: one collects receipt
 * serials per receipt settlement doc number, and one lists revenue settle dd rows filtered by doId
 * and doDId. All queries build on the shared static QueryDSL roots and the inherited
 * jpaQueryFactory.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.query.SalRevenueddQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalReceiptSerialCheckRespDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.dto.save.SalSettleDTO;
import com.dortera.order.entity.QSalReceiptSettleDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.QSalReceiptSettleitemDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.repo.SalReceiptSettleRepo;
import com.dortera.order.repo.SalReceiptSettleRepoProc;
import com.dortera.order.repo.SalReceiptSettleddRepoProc;
import com.dortera.order.repo.SalReceiptSettleitemRepo;
import com.dortera.order.repo.SalReceiptSettleitemRepoProc;
import com.dortera.order.repo.SalRevenueSettleRepoProc;
import com.dortera.order.repo.SalRevenueSettledRepo;
import com.dortera.order.repo.SalRevenueSettleddRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售模块-销售收入结算服务实现
 */
@Slf4j
@DubboService
public class SalSettleServiceImpl extends BaseServiceImpl implements SalSettleService {

    @Autowired
    private SalRevenueSettleddRepoProc salRevenueSettleddRepoProc;

    @Autowired
    private SalRevenueSettledRepo salRevenueSettledRepo;

    @Autowired
    private SalSoReceiptRepo salReceiptRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoDService salSoDRepoProc;

    @Autowired
    private SalRevenueSettleRepoProc salRevenueSettleRepoProc;

    @Autowired
    private SalReceiptSettleddRepoProc salReceiptSettleddRepoProc;

    @Autowired
    private SalReceiptSettleRepoProc salReceiptSettleRepoProc;

    @Autowired
    private SalReceiptSettleRepo salReceiptSettleRepo;

    @Autowired
    private SalReceiptSettleitemRepo salReceiptSettleitemRepo;

    @Autowired
    private SalReceiptSettleitemRepoProc salReceiptSettleitemRepoProc;

    /**
     * QueryDSL path roots, created once and reused by every query in this class instead of being
     * rebuilt per call.
     */
    private static final QSalReceiptSettleddDO qSalReceiptSettleddDO = QSalReceiptSettleddDO.salReceiptSettleddDO;
    private static final QSalRevenueSettleddDO qSalRevenueSettleddDO = QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalReceiptSettleDO qSalReceiptSettleDO = QSalReceiptSettleDO.salReceiptSettleDO;

    private static final QSalReceiptSettleitemDO qSalReceiptSettleitemDO = QSalReceiptSettleitemDO.salReceiptSettleitemDO;
    private static final QSalSoReceiptDO qSalSoReceiptDO = QSalSoReceiptDO.salSoReceiptDO;
    private static final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
    private static final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;


    /**
     * The id check runs before the try block, so a missing id reaches the caller as the plain
     * BusinessException rather than the wrapped one.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> salRevenueSettleCallback(SalSettleDTO salRevenueSettleDTO) {
        log.info("销售结算单号回写参数:{}", JSON.toJSONString(salRevenueSettleDTO));
        if (null == salRevenueSettleDTO.getId()) {
            log.info("销售结算单主表id为空");
            throw new BusinessException("销售结算单主表id为空");
        }
        try {
            // 回写结算单主表结算单号、接口状态与接口时间
            log.info("销售结算单号回写:销售结算单主表id为" + salRevenueSettleDTO.getId()+"的数据销售结算单号为"+salRevenueSettleDTO.getSettleDocNo());
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            // The time string must match yyyy-MM-dd HH:mm:ss exactly. A value without the seconds
            // part, or a null, makes parse throw before any update runs, and the catch turns that
            // into a BusinessException.
            LocalDateTime intfTime = LocalDateTime.parse(salRevenueSettleDTO.getIntfTime(), dtf);
            log.info("销售结算单号回写:回写结算单主表结算单号、接口状态与接口时间"+salRevenueSettleDTO.getId());
            salRevenueSettleRepoProc.updateRevenueSettleDocno(salRevenueSettleDTO.getId(), salRevenueSettleDTO.getSettleDocNo(),
                    salRevenueSettleDTO.getIntfStatus(), intfTime);
            // 回写结算单明细表结算单号
            log.info("销售结算单号回写:回写细细表结算单单号"+salRevenueSettleDTO.getId());
            // Detail rows are found by their masId, the header id. Their distinct ids go to the
            // dd-level update, so the doc number reaches the rows beneath each detail line, not
            // the detail lines themselves.
            List<SalRevenueSettledDO> salRevenueSettledDOS = salRevenueSettledRepo.findAllByMasId(salRevenueSettleDTO.getId());
            List<Long> settleDIds = salRevenueSettledDOS.stream().map(SalRevenueSettledDO::getId).distinct().collect(Collectors.toList());
            salRevenueSettleddRepoProc.updateRevenueSettleDocno(settleDIds, salRevenueSettleDTO.getSettleDocNo());
            log.info("销售结算单号回写:回写完成"+salRevenueSettleDTO.getId());
        } catch (Exception e) {
            log.error("销售结算单号回写异常："+ e);
            throw new BusinessException("销售结算单号回写异常",e);
        }
        return ApiResult.ok();
    }

    /**
     * Follows the same steps as salRevenueSettleCallback, with one extra update keyed on the same
     * id through updateReceiptSettleDocnoByRelateDocId between the header and detail writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> salReceiptSettleCallback(SalSettleDTO salReceiptSettleDTO) {
        log.info("收款结算单号回写参数:{}", JSON.toJSONString(salReceiptSettleDTO));
        if (null == salReceiptSettleDTO.getId()) {
            log.info("收款结算单主表id为空");
            throw new BusinessException("收款结算单主表id为空");
        }
        try {
            // 回写结算单主表结算单号、接口状态与接口时间
            log.info("收款结算单号回写:收款结算单主表id为" + salReceiptSettleDTO.getId()+"的数据收款结算单号为"+salReceiptSettleDTO.getSettleDocNo());
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime intfTime = LocalDateTime.parse(salReceiptSettleDTO.getIntfTime(), dtf);
            log.info("收款结算单号回写:回写结算单主表结算单号、接口状态与接口时间"+salReceiptSettleDTO.getId());
            salReceiptSettleRepoProc.updateReceiptSettleDocno(salReceiptSettleDTO.getId(), salReceiptSettleDTO.getSettleDocNo(),
                    salReceiptSettleDTO.getIntfStatus(), intfTime);
            log.info("收款结算单号回写:回写结算单主表结算单号的关联关系"+salReceiptSettleDTO.getId());
            salReceiptSettleRepoProc.updateReceiptSettleDocnoByRelateDocId(salReceiptSettleDTO.getId(), salReceiptSettleDTO.getSettleDocNo());
            log.info("收款结算单号回写:回写细细表结算单单号"+salReceiptSettleDTO.getId());
            // 回写结算单明细表结算单号
            List<SalReceiptSettleitemDO> salReceiptSettleitemDOS = salReceiptSettleitemRepo.findAllByMasId(salReceiptSettleDTO.getId());
            // Item ids from the settleitem rows of this header are what the dd-level update
            // receives, mirroring how the revenue callback passes detail ids.
            List<Long> settleItemIds = salReceiptSettleitemDOS.stream().map(SalReceiptSettleitemDO::getId).distinct().collect(Collectors.toList());
            salReceiptSettleddRepoProc.updateReceiptSettleddDocno(settleItemIds, salReceiptSettleDTO.getSettleDocNo());
            log.info("收款结算单号回写:回写完成"+salReceiptSettleDTO.getId());
        } catch (Exception e) {
            log.error("收款结算单号回写异常："+e);
            throw new BusinessException("收款结算单号回写异常",e);
        }
        return ApiResult.ok();
    }

    /**
     * Runs one query for all requested doc numbers and then groups the rows in memory. The output
     * has one entry per input DTO, in input order, duplicates included. Example: inputs A and B,
     * with rows A to s1, A to s1 and A to null, give A the list [s1] and B an empty list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<SalReceiptSerialCheckRespDTO>> querySalReceiptSerialDate(List<SalSoQueryDTO> salSoQueryDTOS) {
        List<SalReceiptSerialCheckRespDTO> salReceiptSerialCheckRespDTOS = new ArrayList<>();
        List<SalSoReceiptRespVO> salSoReceiptRespVOS = querySalSoReceipt(salSoQueryDTOS);
        salSoQueryDTOS.forEach(salSoQueryDTO -> {
            // The soDocNo values here are never null, because the query keeps only rows whose doc
            // number is in the requested list. An input with a null docNo matches nothing and gets
            // an empty list.
            List<SalSoReceiptRespVO> soReceiptRespVOS = salSoReceiptRespVOS.stream()
                    .filter(salSoReceiptRespVO -> salSoReceiptRespVO.getSoDocNo().equals(salSoQueryDTO.getDocNo()))
                    .collect(Collectors.toList());
            // Duplicate serials are collapsed and null serials are dropped, so a doc number whose
            // receipts all lack a serial gets an empty list rather than being left out.
            List<String> receiptSerialList = soReceiptRespVOS.stream().map(SalSoReceiptRespVO::getReceiptSerial).distinct()
                    .filter(Objects::nonNull).collect(Collectors.toList());
            SalReceiptSerialCheckRespDTO salReceiptSerialCheckRespDTO = new SalReceiptSerialCheckRespDTO();
            salReceiptSerialCheckRespDTO.setDocNo(salSoQueryDTO.getDocNo());
            salReceiptSerialCheckRespDTO.setReceiptSerialList(receiptSerialList);
            salReceiptSerialCheckRespDTOS.add(salReceiptSerialCheckRespDTO);
        });
        return ApiResult.ok(salReceiptSerialCheckRespDTOS);
    }

    /**
     * Rejects a null query object up front, because queryRevenueSettleddDTOList reads it without
     * checking.
     */
    @Override
    public ApiResult<List<SalRevenueSettleddDTO>> queryRevenueSettleddDTO(SalRevenueddQueryDTO salRevenueddQueryDTO) {
        if (Objects.isNull(salRevenueddQueryDTO))
            throw new BusinessException("查询入参为空");

        return ApiResult.ok(queryRevenueSettleddDTOList(salRevenueddQueryDTO));
    }

    /**
     * Public and without the null check done by queryRevenueSettleddDTO, so a direct caller must
     * pass a non-null query object.
     */
    public List<SalRevenueSettleddDTO> queryRevenueSettleddDTOList(SalRevenueddQueryDTO salRevenueddQueryDTO){
        // 构建基本的查询表达式，确保起码有一个基础条件
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // A null or empty id list adds no filter. When both lists are empty, every row not flagged
        // as deleted is returned; when both are given, a row must match both.
        if (!CollectionUtil.isEmpty(salRevenueddQueryDTO.getDoIdList())) {
            predicate = ExpressionUtils.and(predicate, qSalRevenueSettleddDO.doId.in(salRevenueddQueryDTO.getDoIdList()));
        }
        if (!CollectionUtil.isEmpty(salRevenueddQueryDTO.getDoDIdList())) {
            predicate = ExpressionUtils.and(predicate, qSalRevenueSettleddDO.doDId.in(salRevenueddQueryDTO.getDoDIdList()));
        }

        // In SQL a null deleteFlag does not satisfy ne(1), so rows with no flag value are excluded
        // along with those flagged 1.
        predicate = ExpressionUtils.and(predicate, qSalRevenueSettleddDO.deleteFlag.ne(1));

        // Projections.bean fills the DTO through setters matched by property name, so
        // SalRevenueSettleddDTO needs a writable property for each of these seven columns.
        JPAQuery<SalRevenueSettleddDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalRevenueSettleddDTO.class,
                        qSalRevenueSettleddDO.doId,
                        qSalRevenueSettleddDO.doDId,
                        qSalRevenueSettleddDO.revenueSettleDocno,
                        qSalRevenueSettleddDO.docType2,
                        qSalRevenueSettleddDO.itemCat,
                        qSalRevenueSettleddDO.itemId,
                        qSalRevenueSettleddDO.createTime))
                .from(qSalRevenueSettleddDO)
                .where(predicate);

        return jpaQuery.fetch();
    }

    /**
     * Returns id and amt for each distinct, non-null soDId found in the receipts, skipping SalSoD
     * rows flagged as deleted.
     */
    private List<SalSoDRespVO> queryReceiptAmt(List<SalSoReceiptRespVO> salSoReceiptRespVOS){
        List<Long> soDId =salSoReceiptRespVOS.stream()
                .map(SalSoReceiptRespVO::getSoDId).distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        List<SalSoDRespVO> dubboSoDRespVOS = jpaQueryFactory.select(Projections.bean(
                        SalSoDRespVO.class,
                        qSalSoDDO.id,
                        qSalSoDDO.amt
                ))
                .from(qSalSoDDO)
                .where(qSalSoDDO.id.in(soDId))
                .where(qSalSoDDO.deleteFlag.ne(1))
                .fetch();
        return dubboSoDRespVOS;
    }

    /**
     * 通过预收结算单号查询预收监控
     *
     * @param salSoQueryDTOS 销售订单时候查询实体
     * @return List<SalSoReceiptRespVO>
     */
    private List<SalSoReceiptRespVO> querySalSoReceipt(List<SalSoQueryDTO> salSoQueryDTOS) {
        // Null doc numbers are removed and repeats collapsed, so the IN list holds each requested
        // number once.
        List<String> docNoList = salSoQueryDTOS.stream().map(SalSoQueryDTO::getDocNo).distinct()
                .filter(Objects::nonNull).collect(Collectors.toList());
        log.info("预售结算单######入参为：{}", docNoList);
        // The settle doc number is aliased to soDocNo so the bean projection can set it. A receipt
        // comes back once for each linked settle row whose doc number is in the list.
        List<SalSoReceiptRespVO> dubboSoReceiptRespVOS = jpaQueryFactory.select(Projections.bean(
                        SalSoReceiptRespVO.class,
                        qSalSoReceiptDO.soDId,
                        qSalSoReceiptDO.receiptSerial,
                        qSalReceiptSettleddDO.receiptSettleDocno.as("soDocNo")
                ))
                .from(qSalSoReceiptDO)
                .leftJoin(qSalReceiptSettleddDO)
                .on(qSalSoReceiptDO.id.eq(qSalReceiptSettleddDO.salSoReceiptId))
                .where(qSalSoReceiptDO.deleteFlag.ne(1)
                        .and(qSalReceiptSettleddDO.receiptSettleDocno.in(docNoList)))
                .fetch();
        return dubboSoReceiptRespVOS;
    }
}

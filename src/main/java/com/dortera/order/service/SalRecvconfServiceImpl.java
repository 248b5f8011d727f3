/*
 * Provides create, read, update, soft-delete, hard-delete and enable-toggle operations for
 * receipt-confirmation records. It uses Spring Data repositories, a companion repo-proc bean for
 * bulk flag updates, and QueryDSL for projected queries. search pages entities through the
 * repository, then gives each row the attachments listed in its parent delivery order's JSON
 * file-code array. select builds a projection query that findCodeOne narrows by joining delivery
 * lines on item code; both select and search hide rows whose deleteFlag is neither 0 nor null.
 * Write methods run in transactions rolled back on any exception, but validation failures are
 * caught and returned as failure results instead of being thrown.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.service.SalRecvconfService;
import com.dortera.order.api.vo.param.SalRecvconfQueryParamVO;
import com.dortera.order.api.vo.resp.SalRecvconfPageRespVO;
import com.dortera.order.api.vo.resp.SalRecvconfRespVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.common.model.vo.ToggleStateVO;
import com.dortera.order.convert.SalRecvconfConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalRecvconfDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalRecvconfRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/** 客户收货确认单 服务实现 */
@Slf4j
@Service("salRecvconfService")
@RequiredArgsConstructor
public class SalRecvconfServiceImpl extends BaseServiceImpl implements SalRecvconfService {

    /**
     * Being final, this is the only field that Lombok's generated constructor injects; the
     * repository fields below are filled by field injection.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Shared QueryDSL alias used by search, select and both where overloads, so their predicates
     * all refer to the same entity path.
     */
    private static final QSalRecvconfDO Q_SAL_RECVCONF_DO = QSalRecvconfDO.salRecvconfDO;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalRecvconfRepoProc salRecvconfRepoProc;

    @Override
    public ApiResult<PagingVO<SalRecvconfPageRespVO>> search(SalRecvconfQueryParamVO param) {
        // The query filter comes from where(param), so it honors the delivery line ID
        // condition; deleted rows are excluded here, as in select().
        Page<SalRecvconfDO> ret = salRecvconfRepo.findAll(ExpressionUtils.and(where(param),
                Q_SAL_RECVCONF_DO.deleteFlag.eq(0).or(Q_SAL_RECVCONF_DO.deleteFlag.isNull())), param.getPageRequest());
        // When the page holds no rows, the result is built with neither total nor records set, and
        // no delivery-order lookups are made.
        long total = ret.getTotalElements();
        if (total == 0) {
            return ApiResult.ok(PagingVO.<SalRecvconfPageRespVO>builder().build());
        }
        // 转换为分页响应对象
        List<SalRecvconfPageRespVO> vos = ret.getContent().stream()
                .map(SalRecvconfConvert.INSTANCE::doToPageRespVO)
                .collect(Collectors.toList());

        // Each record's own delivery order is looked up, and that order's attachments are attached
        // to its records; records whose order is missing get no attachments.
        Map<Long, List<SalRecvconfPageRespVO>> vosByDoId = vos.stream()
                .filter(vo -> vo.getDoId() != null)
                .collect(Collectors.groupingBy(SalRecvconfPageRespVO::getDoId));
        // Grouping by doId means each distinct delivery order is loaded once per page. For
        // example, rows A and B with doId 7 and row C with a null doId cause one lookup for order
        // 7, and C is left without attachments.
        vosByDoId.forEach((doId, doVos) -> {
            // 通过发货单ID 获取需附件
            SalDoDO salDoDO = salDoRepo.findById(doId).orElse(null);
            if (salDoDO == null) {
                return;
            }
            // 发货单上的文件code（ json数组字符串 ）
            String fileCode = salDoDO.getFileCode();
            // 根据文件code获取附件信息并写入各收货确认单
            if (!org.springframework.util.StringUtils.isEmpty(fileCode)) {
                // The stored value must be a JSON array; text that is not one makes the parse
                // fail, and the exception leaves search.
                JSONArray jsonArray = JSONUtil.parseArray(fileCode);
                // Each element becomes a string through String.valueOf, so an array such as
                // ["a","b"] yields the codes a and b, which are then passed to the inherited
                // getFile lookup.
                List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
                List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
                doVos.forEach(salRecvconfPageRespVO ->  {
                    // All records of one order receive the same raw JSON string and the same
                    // attachment list object.
                    salRecvconfPageRespVO.setFileCode(fileCode);
                    salRecvconfPageRespVO.setFileObjRespVOS(fileObjRespVOS);
                });
            }
        });


        // The total is the repository's count over all matching rows, not just the rows enriched
        // on this page.
        return ApiResult.ok(PagingVO.<SalRecvconfPageRespVO>builder().total(ret.getTotalElements()).records(vos).build());
    }


    @Override
    public ApiResult<SalRecvconfRespVO> findCodeOne(String itemCode) {
        // Passing null skips the where(param) filter, but select still adds the deleteFlag
        // condition.
        JPAQuery<SalRecvconfRespVO> jpaQuery = select(null);
        QSalRecvconfDO jpaQDo = QSalRecvconfDO.salRecvconfDO;
        QSalDoDDO qSalDoDDO = QSalDoDDO.salDoDDO;
        // The inner join keeps only records whose delivery line carries the item code. QueryDSL's
        // fetchOne returns null when nothing matches and throws when more than one record matches.
        jpaQuery.innerJoin(qSalDoDDO).on(qSalDoDDO.id.eq(jpaQDo.doDId)).where(qSalDoDDO.itemCode.eq(itemCode));
        return ApiResult.ok(jpaQuery.fetchOne());
    }

    @Override
    public ApiResult<SalRecvconfRespVO> findIdOne(Long id) {
        // Unlike search and select, this lookup does not check deleteFlag, so soft-deleted records
        // are still returned.
        return salRecvconfRepo
                .findById(id)
                .map(SalRecvconfConvert.INSTANCE::doToRespVO)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail("未查询到数据"));
    }

    @Override
    public ApiResult<List<SalRecvconfRespVO>> findIdBatch(List<Long> idList) {
        return ApiResult.ok(salRecvconfRepo.findAllById(idList).stream()
                .map(SalRecvconfConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList())
        );
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> createOne(SalRecvconfSaveVO param) {
        try {
            // checkData signals problems through hutool Assert exceptions; catching them here
            // returns a failure result before anything is written.
            checkData(param, true);
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        SalRecvconfDO salRecvconfDO = SalRecvconfConvert.INSTANCE.saveVOToDO(param);
        // A flag of 0 makes the new record visible to search and select.
        salRecvconfDO.setDeleteFlag(0);

        return ApiResult.ok(salRecvconfRepo.save(salRecvconfDO).getId());
    }

    private void checkData(SalRecvconfSaveVO param, boolean addFlag) {
        Assert.notNull(param, "信息为空");
        if (!addFlag) {
            Assert.notNull(param.getId(), "ID为空");
        }
        boolean existsByNameAndDeleteFlag = false;
        Assert.isFalse(existsByNameAndDeleteFlag, "名称已存在");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> createBatch(List<SalRecvconfSaveVO> list) {
        // No checkData call is made here; every row is stored with deleteFlag 0, and the ids come
        // back in the order of saveAll's result.
        List<SalRecvconfDO> dos = list.stream()
                .map(SalRecvconfConvert.INSTANCE::saveVOToDO)
                .collect(Collectors.toList());
        dos.forEach(e -> e.setDeleteFlag(0));

        return ApiResult.ok(salRecvconfRepo.saveAll(dos).stream()
                .map(BaseModel::getId).collect(Collectors.toList())
        );
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> update(SalRecvconfSaveVO param) {
        try {
            checkData(param, false);
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalRecvconfDO> optional = salRecvconfRepo.findById(param.getId());
        if (optional.isPresent()) {
            // The save VO is copied onto the loaded entity, so the record is updated in place
            // rather than replaced by a new one.
            SalRecvconfConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            salRecvconfRepo.save(optional.get());

            return ApiResult.ok(param.getId());
        }

        // A missing record is reported by throwing, not by a failure result, so the transaction is
        // rolled back.
        throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalRecvconfDO> optional = salRecvconfRepo.findById(id);
        if (optional.isPresent()) {
            // This is a soft delete: setting the flag to 1 hides the row from search and select
            // while findIdOne can still return it.
            salRecvconfRepoProc.updateDeleteFlagById(id, 1);

            return ApiResult.ok(id);
        }

        return ApiResult.fail("数据不存在");
    }

    private void checkId(Long id) {
        Assert.notNull(id, "ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateEnabled(Long id) {
        try {
            checkId(id);
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalRecvconfDO> optional = salRecvconfRepo.findById(id);
        if (optional.isPresent()) {
            return ApiResult.ok(id);
        }

        return ApiResult.fail("数据不存在");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteOne(Long id) {
        // This is a hard delete through the repository, unlike updateDeleteFlag, which only sets
        // the flag.
        salRecvconfRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        list.forEach(id -> salRecvconfRepo.deleteById(id));
        return ApiResult.ok(list);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            checkIds(ids);
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // No existence check is made here; the whole id list is passed to the repo-proc bean with
        // flag value 1.
        salRecvconfRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    private void checkIds(List<Long> ids) {
        // A null list and an empty list are both rejected.
        Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> toggleBatchEnable(ToggleStateVO vo) {
        try {
            Assert.notNull(vo, "切换状态的对象为空");
            checkIds(vo.getIds());
        }
        catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // The enable value is passed through as received; only the VO and its id list are
        // validated.
        salRecvconfRepoProc.toggleBatchEnable(vo.getIds(), vo.getEnable());
        return ApiResult.ok(vo.getIds());
    }

    public JPAQuery<SalRecvconfRespVO> select(SalRecvconfQueryParamVO param) {
        // The always-true 1 = 1 predicate is a neutral starting point for appending conditions.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        JPAQuery<SalRecvconfRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(
                        SalRecvconfRespVO.class,
                        Q_SAL_RECVCONF_DO.id,
                        Q_SAL_RECVCONF_DO.masId,
                        Q_SAL_RECVCONF_DO.soId,
                        Q_SAL_RECVCONF_DO.soDId,
                        Q_SAL_RECVCONF_DO.doId,
                        Q_SAL_RECVCONF_DO.doDId,
                        Q_SAL_RECVCONF_DO.confirmQty,
                        Q_SAL_RECVCONF_DO.confirmStatus,
                        Q_SAL_RECVCONF_DO.confirmTime,
                        Q_SAL_RECVCONF_DO.confirmName,
                        Q_SAL_RECVCONF_DO.receiptFlag,
                        Q_SAL_RECVCONF_DO.receiptDate,
                        Q_SAL_RECVCONF_DO.receiptNo,
                        Q_SAL_RECVCONF_DO.tenantId,
                        Q_SAL_RECVCONF_DO.remark,
                        Q_SAL_RECVCONF_DO.createUserId,
                        Q_SAL_RECVCONF_DO.creator,
                        Q_SAL_RECVCONF_DO.createTime,
                        Q_SAL_RECVCONF_DO.modifyUserId,
                        Q_SAL_RECVCONF_DO.updater,
                        Q_SAL_RECVCONF_DO.modifyTime,
                        Q_SAL_RECVCONF_DO.deleteFlag,
                        Q_SAL_RECVCONF_DO.auditDataVersion
                ))
                .from(Q_SAL_RECVCONF_DO);
        // where(param) dereferences param, so it is applied only when a parameter object is given.
        if (param != null) {
            jpaQuery.where(where(param));
        }
        // A deleteFlag of 0 or null both count as not deleted.
        jpaQuery.where(predicate, Q_SAL_RECVCONF_DO.deleteFlag.eq(0).or(Q_SAL_RECVCONF_DO.deleteFlag.isNull()));
        return jpaQuery;
    }

    public Predicate where(Long id) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // QueryDSL's eq rejects a null argument, so this overload needs a non-null id.
        predicate = ExpressionUtils.and(predicate, Q_SAL_RECVCONF_DO.id.eq(id));

        return predicate;
    }
    public Predicate where(SalRecvconfQueryParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Spring's isEmpty(Object) is true for null or an empty string, so the delivery-line
        // filter is added only for a real value; for example, doDId 42 yields doDId = 42.
        if (!StringUtils.isEmpty(param.getDoDId())) {
            predicate = ExpressionUtils.and(predicate, Q_SAL_RECVCONF_DO.doDId.eq(param.getDoDId()));
        }
        return predicate;
    }
}

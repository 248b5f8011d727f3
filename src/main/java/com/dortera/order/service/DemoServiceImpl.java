/*
 * Implements the Demo CRUD service over JPA and QueryDSL. Writes follow one path: a check method
 * asserts the rules with Hutool Assert, the VO is converted or copied onto a DemoDO, and DemoRepo
 * persists it. Assertion failures are caught and turned into a failed ApiResult instead of
 * propagating. Reads take two routes. search filters full entities through DemoRepo and attaches
 * picture file objects. query builds a projected QueryDSL query on the inherited jpaQueryFactory.
 * Both routes share the qDemoDO path root.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.service.DemoService;
import com.dortera.order.api.vo.param.DemoQueryParamVO;
import com.dortera.order.api.vo.resp.DemoGetRespVO;
import com.dortera.order.api.vo.resp.DemoQueryRespVO;
import com.dortera.order.api.vo.resp.DemoSimpleRespVO;
import com.dortera.order.api.vo.save.DemoImportSaveVO;
import com.dortera.order.api.vo.save.DemoSaveVO;
import com.dortera.order.common.model.vo.ImportResult;
import com.dortera.order.convert.DemoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.DemoDO;
import com.dortera.order.entity.QDemoDO;
import com.dortera.order.repo.DemoRepo;
import com.dortera.order.repo.DemoRepoProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.base.param.ComSearchParam;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 示例后台操作逻辑实现
 */
@Service
public class DemoServiceImpl extends BaseServiceImpl implements DemoService {

    private static final Logger log = LoggerFactory.getLogger(DemoServiceImpl.class);

    private final QDemoDO qDemoDO = QDemoDO.demoDO;

    @Autowired
    private DemoRepo demoRepo;

    @Autowired
    private DemoRepoProc demoRepoProc;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(DemoSaveVO saveVO) {
        // 检查数据
        try {
            checkForSave(saveVO, null);
        }
        catch (Exception e) {
            log.debug("保存示例数据【{}】时检查不通过：{}", saveVO, e.getMessage());
            return ApiResult.fail("保存失败，" + e.getMessage());
        }
        // 从 vo 转换成 do
        DemoDO demoDO = saveVo2Do(saveVO, null);
        // 保存
        demoRepo.save(demoDO);
        return ApiResult.ok(demoDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> update(DemoSaveVO saveVO, Long id) {
        // 检查数据
        try {
            // Verifies that the row exists first, then runs the save checks with this id so that
            // the row's own code is passed along to the duplicate-code query.
            checkForUpdate(saveVO, id);
        }
        catch (Exception e) {
            log.debug("更新示例数据【{}, {}】时检查不通过：{}", saveVO, id, e.getMessage());
            return ApiResult.fail("保存失败，" + e.getMessage());
        }
        // 从 vo 转换成 do
        DemoDO demoDO = saveVo2Do(saveVO, id);
        // 保存
        demoRepo.save(demoDO);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        // A null flag is stored as false, so omitting it disables the record rather than leaving
        // it unchanged.
        enabled = Objects.requireNonNullElse(enabled, false);
        demoRepoProc.updateEnabled(id, enabled);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> updateEnabled(List<Long> ids, Boolean enabled) {
        enabled = Objects.requireNonNullElse(enabled, false);
        demoRepoProc.updateEnabled(ids, enabled);
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<ImportResult> importData(List<DemoImportSaveVO> saveVOList, Integer startRow) {
        try {
            // Validation covers the whole list before anything is written, so one bad row rejects
            // the entire import.
            checkForImport(saveVOList, startRow);
        }
        catch (Exception e) {
            log.debug("导入数据时检查不通过：{}", e.getMessage());
            return ApiResult.fail("导入失败，" + e.getMessage());
        }

        DemoConvert convert = DemoConvert.INSTANCE;
        // One timestamp is taken up front, so every row from the same import gets an identical
        // creation time.
        LocalDateTime nowTime = LocalDateTime.now();
        List<DemoDO> demoDOList = saveVOList.stream()
            .map(vo -> {
                DemoDO demoDO = convert.importVo2Do(vo);
                demoDO.setTimeCreate(nowTime);
                return demoDO;
            })
            .collect(Collectors.toList());

        demoRepo.saveAll(demoDOList);

        // Total and success count are both the list size, because a partial import cannot reach
        // this point.
        return ApiResult.ok(
            ImportResult.builder()
                .total(demoDOList.size())
                .numSuccess(demoDOList.size())
                .build()
        );
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteFake(Long id) {
        // This is a soft delete that sets the delete flag to 1. appendCommon filters flagged rows
        // out of query(), and searching() filters them out as well.
        demoRepoProc.updateDeleteFlag(id, 1);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> deleteFake(List<Long> ids) {
        // Batch form of the soft delete above: every listed id gets delete flag 1 in one
        // repository call.
        demoRepoProc.updateDeleteFlag(ids, 1);
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> delete(Long id) {
        // Physically removes the row, unlike deleteFake, which leaves it in place with a flag.
        demoRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<DemoGetRespVO> get(Long id) {
        DemoDO demoDO = demoRepo.findById(id).orElse(null);
        if (demoDO == null) {
            return ApiResult.ok();
        }
        DemoGetRespVO respVO = DemoConvert.INSTANCE.do2GetVo(demoDO);
        // The file service is only called when the record actually references a picture.
        if (StrUtil.isNotBlank(respVO.getPicCode())) {
            respVO.setPic(getFile(respVO.getPicCode()));
        }
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<DemoQueryRespVO>> search(DemoQueryParamVO queryParamVO) {
        Page<DemoDO> pagingDo = searching(queryParamVO);
        long total = pagingDo.getTotalElements();
        List<DemoDO> demoDOList = pagingDo.getContent();
        // An empty page skips the file lookup. total is still reported and can be non-zero when
        // the requested page lies past the last row.
        if (CollUtil.isEmpty(demoDOList)) {
            return ApiResult.ok(new PagingVO<>(total, Collections.emptyList()));
        }
        List<String> picCodes = demoDOList.stream()
            .map(DemoDO::getPicCode)
            .filter(CharSequenceUtil::isNotBlank)
            .collect(Collectors.toList());

        // The merge function keeps the first entry when the file service returns one file code
        // twice; without it, toMap would throw on the duplicate key.
        Map<String, FileObjRespVO<?>> picMap = getFile(picCodes).stream()
            .collect(Collectors.toMap(
                FileObjRespVO::getFileCode,
                t -> t,
                (t1, t2) -> t1
            ));

        DemoConvert convert = DemoConvert.INSTANCE;
        List<DemoQueryRespVO> respVOList = demoDOList.stream()
            .map(t -> {
                DemoQueryRespVO respVO = convert.do2QueryVo(t);
                // Rows with a blank picture code, or a code the file service did not return, end
                // up with a null pic.
                respVO.setPic(picMap.get(respVO.getPicCode()));
                return respVO;
            })
            .collect(Collectors.toList());
        return ApiResult.ok(new PagingVO<>(total, respVOList));
    }

    @Override
    public ApiResult<PagingVO<DemoSimpleRespVO>> query(ComSearchParam searchParam) {
        return ApiResult.ok(queryIng(searchParam));
    }

    private PagingVO<DemoSimpleRespVO> queryIng(ComSearchParam searchParam) {
        // The always-true 1 = 1 seed keeps the where clause valid when no keyword is given.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (StrUtil.isNotBlank(searchParam.getKeyword())) {
            String keyword = "%" + searchParam.getKeyword() + "%";
            // Here the keyword replaces the seed and matches on name or code. By contrast,
            // searching matches on name only.
            predicate = qDemoDO.name.like(keyword).or(qDemoDO.code.like(keyword));
        }
        predicate = appendCommon(predicate);

        //  选择字段、指定主表、设置 where
        JPAQuery<Tuple> jpaQuery = jpaQueryFactory.select(qDemoDO.id, qDemoDO.name, qDemoDO.code)
            .from(qDemoDO)
            .where(predicate);

        // 获取总数
        long total = jpaQuery.fetchCount();
        // When nothing matches, an empty paging result is returned and the page query is never
        // run.
        if (total == 0) {
            return PagingVO.<DemoSimpleRespVO>builder().build();
        }
        // Supplies a descending sortNo order as the sort to combine with the caller's page
        // request.
        PageRequest pageRequest = wrapperPageRequest(
            searchParam.getPageRequest(),
            Sort.by(Sort.Direction.DESC, qDemoDO.sortNo.getMetadata().getName())
        );
        appendPageAndSort(jpaQuery, pageRequest, qDemoDO);

        List<DemoSimpleRespVO> respVOList = jpaQuery.fetch().stream()
            .map(tuple -> {
                DemoSimpleRespVO respVO = new DemoSimpleRespVO();
                // Tuple values are read back with the same path expressions that were selected, so
                // the select list and these getters must change together.
                respVO.setId(tuple.get(qDemoDO.id));
                respVO.setCode(tuple.get(qDemoDO.code));
                respVO.setName(tuple.get(qDemoDO.name));
                return respVO;
            })
            .collect(Collectors.toList());

        return PagingVO.<DemoSimpleRespVO>builder()
            .total(total)
            .records(respVOList)
            .build();
    }

    private Page<DemoDO> searching(DemoQueryParamVO queryParamVO) {
        // Only rows with delete flag 0 pass. Unlike appendCommon, disabled rows are still returned
        // here.
        Predicate predicate = qDemoDO.deleteFlag.eq(0);
        if (CollUtil.isNotEmpty(queryParamVO.getIds())) {
            predicate = ExpressionUtils.and(predicate, qDemoDO.id.in(queryParamVO.getIds()));
        }
        if (StrUtil.isNotBlank(queryParamVO.getKeyword())) {
            String keyword = "%" + queryParamVO.getKeyword() + "%";
            predicate = ExpressionUtils.and(predicate, qDemoDO.name.like(keyword));
        }
        // No default sort is supplied, so the order depends only on the caller's page request.
        return demoRepo.findAll(
            predicate,
            wrapperPageRequest(queryParamVO.getPageRequest(), null)
        );
    }

    /**
     * For an update, the stored entity is loaded and overwritten field by field from the VO. It is
     * fetched again here even though checkForUpdate has already confirmed it exists. The creation
     * time is set only for new rows.
     */
    private DemoDO saveVo2Do(DemoSaveVO saveVO, Long id) {
        DemoDO demoDO;
        if (id == null) {
            demoDO = new DemoDO();
        }
        else {
            demoDO = demoRepo.findById(id).orElseThrow();
        }
        DemoConvert.INSTANCE.copyVo2Do(saveVO, demoDO);
        if (id == null) {
            demoDO.setTimeCreate(LocalDateTime.now());
        }
        return demoDO;
    }

    private void checkForSave(DemoSaveVO saveVO, Long id) {
        boolean isAdd = id == null;
        // In add mode, any existing row with this code is a conflict. In update mode, the record's
        // own id is passed to the existence query as well.
        boolean existsCode = isAdd ? demoRepoProc.existsCode(saveVO.getCode()) : demoRepoProc.existsCode(saveVO.getCode(), id);
        Assert.isFalse(existsCode, "编号【{}】已存在", saveVO.getCode());

        // This writes the default back onto the VO, so it must run before saveVo2Do copies the
        // fields.
        saveVO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));

        // A picture code is optional, but when present it must refer to a file that exists.
        if (StrUtil.isNotBlank(saveVO.getPicCode())) {
            boolean existsFile = isExistsFile(saveVO.getPicCode());
            Assert.isTrue(existsFile, "文件不存在");
        }
    }

    private void checkForUpdate(DemoSaveVO saveVO, Long id) {
        boolean exists = demoRepo.existsById(id);
        Assert.isTrue(exists, "更新的数据不存在");
        checkForSave(saveVO, id);
    }

    /**
     * Checks every import row and fills in defaults on the VOs in place. Row numbers in error
     * messages start at startRow, which defaults to 1. For example, with startRow 2 and three
     * rows, a blank name in the third row is reported as row 4.
     */
    private void checkForImport(List<DemoImportSaveVO> saveVOList, Integer startRow) {
        Assert.notEmpty(saveVOList, "导入数据为空");
        startRow = startRow == null ? 1 : startRow;

        // Blank codes are left out of the database lookup; they are rejected one by one in the
        // loop below.
        List<String> codesAll = saveVOList.parallelStream()
            .map(DemoImportSaveVO::getCode)
            .filter(CharSequenceUtil::isNotBlank)
            .distinct()
            .collect(Collectors.toList());

        // 1. 批量查询已存在的数据编码，无编码时不查询
        List<String> codesExists = codesAll.isEmpty() ? Collections.emptyList() : demoRepoProc.filterCode(codesAll);

        // Tracks the codes seen so far in this file. The first occurrence of a code passes, and
        // any later occurrence fails as a duplicate.
        Set<String> codesNew = new HashSet<>(saveVOList.size());

        for (DemoImportSaveVO saveVO : saveVOList) {
            // 2. 校验数据编码规则
            Assert.notBlank(saveVO.getCode(), "第{}行数据的编码为空", startRow);
            // The database check uses the single batch result fetched above rather than one query
            // per row.
            Assert.isFalse(codesExists.contains(saveVO.getCode()), "【"+saveVO.getCode()+"】编码已存在");
            Assert.isFalse(codesNew.contains(saveVO.getCode()), "存在重复的编码【" + saveVO.getCode() + "】");
            codesNew.add(saveVO.getCode());

            // 3. 校验数据名称规则
            Assert.notBlank(saveVO.getName(), "第{}行数据的名称为空", startRow);

            // 4. 补上默认值
            if (saveVO.getPrice() == null) {
                // A missing price is stored as zero; importData converts these modified VOs
                // afterwards.
                saveVO.setPrice(BigDecimal.ZERO);
            }

            startRow += 1;
        }
    }

    /**
     * Adds the shared visibility rule to a predicate: a row must not be soft-deleted and must be
     * enabled.
     */
    private Predicate appendCommon(Predicate predicate) {
        return ExpressionUtils.and(predicate, qDemoDO.deleteFlag.eq(0).and(qDemoDO.enabled.eq(true)));
    }
}

/*
 * Builds and runs Querydsl JPA queries and bulk updates over the sales scene table, and returns
 * either scene entities or SalSceneRespVO beans filled by property name through Projections.bean.
 * Reads mostly start from the tautology 1 = 1 and add conditions with AND, so any optional filter
 * can be skipped without breaking the expression. Scenes are matched per organisation (ouId) or as
 * defaults whose ouId is NULL, and several lookups fall back to or merge those defaults. Soft
 * deletion is kept in deleteFlag and only written through the two update methods; the save-time
 * checks compare a found row's id with the saved record's id so a record never conflicts with
 * itself.
 */
package com.dortera.order.repo;

import cn.hutool.core.collection.CollUtil;

import com.dortera.order.api.vo.param.SalSceneQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSceneConvert;
import com.dortera.order.entity.QSalSceneDO;
import com.dortera.order.entity.SalSceneDO;
import com.dortera.yst.common.exception.BusinessException;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import static com.querydsl.core.types.ExpressionUtils.and;
import static com.querydsl.core.types.dsl.Expressions.ONE;

/**
 * sal场景配置行数据层实现
 *
 */
@Component
@RequiredArgsConstructor
public class SalSceneRepoProc {
    /**
     * Injected through the Lombok-generated constructor; every method here reads or writes through
     * this factory and shares no other state.
     */
    private final JPAQueryFactory jpaQueryFactory;


    /**
     * Shared Querydsl path for the scene entity; each query uses this one alias, so conditions
     * from where(...) can be reused in other queries on the same root.
     */
    private static final QSalSceneDO Q_SAL_SCENE_DO = QSalSceneDO.salSceneDO;

    /**
     * Returns the query unexecuted, so the caller chooses fetch, count or paging. A null param
     * still yields a query that keeps only rows whose deleteFlag is 0 or NULL.
     */
    public JPAQuery<SalSceneRespVO> select(SalSceneQueryParamVO param) {
        // Always-true 1 = 1 passed with each later condition; where(...) joins all its arguments
        // with AND, so it changes no result.
        Predicate predicate = ONE.eq(ONE);
        final JPAQuery<SalSceneRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSceneRespVO.class,
                        Q_SAL_SCENE_DO.id,
                        Q_SAL_SCENE_DO.ouId,
                        Q_SAL_SCENE_DO.buId,
                        Q_SAL_SCENE_DO.sceneCode,
                        Q_SAL_SCENE_DO.sceneName,
                        Q_SAL_SCENE_DO.sceneCls,
                        Q_SAL_SCENE_DO.sceneType,
                        Q_SAL_SCENE_DO.sceneStatus,
                        Q_SAL_SCENE_DO.soType,
                        Q_SAL_SCENE_DO.dire,
                        Q_SAL_SCENE_DO.defWhFunc,
                        Q_SAL_SCENE_DO.allocPolicy,
                        Q_SAL_SCENE_DO.priceModifyPolicy,
                        Q_SAL_SCENE_DO.invPromisePolicy,
                        Q_SAL_SCENE_DO.oosPolicy,
                        Q_SAL_SCENE_DO.crossOwnerPolicy,
                        Q_SAL_SCENE_DO.checkCreditPolicy,
                        Q_SAL_SCENE_DO.checkArdaysPolicy,
                        Q_SAL_SCENE_DO.checkMoqPolicy,
                        Q_SAL_SCENE_DO.validFrom,
                        Q_SAL_SCENE_DO.validTo,
                        Q_SAL_SCENE_DO.remark,
                        Q_SAL_SCENE_DO.soType2,
                        Q_SAL_SCENE_DO.amtPolicy,
                        Q_SAL_SCENE_DO.autoCancelDuration,
                        Q_SAL_SCENE_DO.autoConfirmDuration,
                        Q_SAL_SCENE_DO.soSource,
                        Q_SAL_SCENE_DO.deliverPolicy
                ))
                .from(Q_SAL_SCENE_DO);
        if (param != null) {
            // Hands every optional field filter to where(param) below, which also applies its own
            // deleteFlag rules.
            jpaQuery.where(where(param));
        }
        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.deleteFlag.eq(0).or(Q_SAL_SCENE_DO.deleteFlag.isNull()));
        // filterType drops one scene type. In SQL a NULL sceneType makes "<>" unknown, so rows
        // without a type are dropped as well.
        if (Objects.nonNull(param) && !StringUtils.isEmpty(param.getFilterType())) {
            jpaQuery.where(predicate, Q_SAL_SCENE_DO.sceneType.ne(param.getFilterType()));
        }
        // Excludes a list of scene types; an empty or null list adds nothing, because
        // CollUtil.isNotEmpty is false for both.
        if (Objects.nonNull(param) && CollUtil.isNotEmpty(param.getFilterDocTypeList())) {
            jpaQuery.where(predicate, Q_SAL_SCENE_DO.sceneType.notIn(param.getFilterDocTypeList()));
        }
        return jpaQuery;
    }

    /**
     * 根据订单类型和场景代码查询
     *
     * @param sceneCode
     * @param soType
     * @return
     */
    public SalSceneRespVO findBySceneCodeAndSoType(String sceneCode, String soType) {
        // No deleteFlag or status condition is added, so deleted and inactive scenes can match
        // too.
        Predicate predicate = ONE.eq(ONE);
        final JPAQuery<SalSceneRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSceneRespVO.class,
                        Q_SAL_SCENE_DO.id,
                        Q_SAL_SCENE_DO.ouId,
                        Q_SAL_SCENE_DO.buId,
                        Q_SAL_SCENE_DO.sceneCode,
                        Q_SAL_SCENE_DO.sceneName,
                        Q_SAL_SCENE_DO.sceneCls,
                        Q_SAL_SCENE_DO.sceneType,
                        Q_SAL_SCENE_DO.sceneStatus,
                        Q_SAL_SCENE_DO.soType,
                        Q_SAL_SCENE_DO.dire,
                        Q_SAL_SCENE_DO.defWhFunc,
                        Q_SAL_SCENE_DO.allocPolicy,
                        Q_SAL_SCENE_DO.priceModifyPolicy,
                        Q_SAL_SCENE_DO.invPromisePolicy,
                        Q_SAL_SCENE_DO.oosPolicy,
                        Q_SAL_SCENE_DO.crossOwnerPolicy,
                        Q_SAL_SCENE_DO.checkCreditPolicy,
                        Q_SAL_SCENE_DO.checkArdaysPolicy,
                        Q_SAL_SCENE_DO.checkMoqPolicy,
                        Q_SAL_SCENE_DO.validFrom,
                        Q_SAL_SCENE_DO.validTo,
                        Q_SAL_SCENE_DO.remark,
                        Q_SAL_SCENE_DO.soType2,
                        Q_SAL_SCENE_DO.amtPolicy,
                        Q_SAL_SCENE_DO.autoCancelDuration,
                        Q_SAL_SCENE_DO.autoConfirmDuration,
                        Q_SAL_SCENE_DO.soSource,
                        Q_SAL_SCENE_DO.deliverPolicy
                ))
                .from(Q_SAL_SCENE_DO);
        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.sceneCode.eq(sceneCode));
        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.soType.eq(soType));
        // fetchOne returns null when nothing matches and throws when more than one row shares this
        // code and soType.
        return jpaQuery.fetchOne();
    }

    /**
     * 根据场景分类和订单类型和当前时间 查询
     *
     * @param ouId  组织ID
     * @param soType 订单类型
     * @param sceneCls 销售场景分类
     * @return
     */
    public SalSceneRespVO findByOuIdAndSceneClsAndSoType(Long ouId,String sceneCls,String soType) {
        // Only the policy columns are projected, so the returned bean leaves id, codes and dates
        // unset.
        Predicate predicate = ONE.eq(ONE);
        final JPAQuery<SalSceneRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSceneRespVO.class,
                        Q_SAL_SCENE_DO.allocPolicy,
                        Q_SAL_SCENE_DO.priceModifyPolicy,
                        Q_SAL_SCENE_DO.invPromisePolicy,
                        Q_SAL_SCENE_DO.oosPolicy,
                        Q_SAL_SCENE_DO.crossOwnerPolicy,
                        Q_SAL_SCENE_DO.checkCreditPolicy,
                        Q_SAL_SCENE_DO.checkArdaysPolicy,
                        Q_SAL_SCENE_DO.checkMoqPolicy
                ))
                .from(Q_SAL_SCENE_DO);

        // A null ouId adds no organisation filter at all, so scenes of any organisation and
        // defaults can match; findByOuIdAndSceneTypeAndSoType instead treats null as "ouId IS
        // NULL".
        if (Objects.nonNull(ouId)) {
            jpaQuery.where(predicate, Q_SAL_SCENE_DO.ouId.eq(ouId));
        }

        jpaQuery.where(predicate, Q_SAL_SCENE_DO.sceneCls.eq(sceneCls));

        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.soType.eq(soType));

        // Taken once, so both bounds compare against the same instant; it is the JVM's local time
        // without a zone.
        LocalDateTime now = LocalDateTime.now();

        // Both bounds are strict, and a row with a NULL validFrom or validTo fails the comparison
        // in SQL, so it is never returned.
        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.validFrom.before(now)
                        .and(Q_SAL_SCENE_DO.validTo.after(now)));

        // No deleteFlag condition here; only the active status narrows the rows.
        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()));

        // The query returns a single row, so several active, valid scenes with this ouId, class
        // and soType make fetchOne throw.
        return jpaQuery.fetchOne();
    }

    /**
     * 根据组织和单据类型和订单类型 查询
     *
     * @param ouId  组织ID
     * @param sceneType  单据类型
     * @param soType 订单类型
     * @return
     */
    public List<SalSceneRespVO> findByOuIdAndSceneTypeAndSoType(Long ouId, String sceneType, String soType) {
        // Unlike the single-row lookups this returns every match, as an empty list when none
        // exist, so duplicates never throw.
        Predicate predicate = ONE.eq(ONE);
        final JPAQuery<SalSceneRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSceneRespVO.class,
                        Q_SAL_SCENE_DO.id,
                        Q_SAL_SCENE_DO.sceneCode,
                        Q_SAL_SCENE_DO.sceneType,
                        Q_SAL_SCENE_DO.soType,
                        Q_SAL_SCENE_DO.allocPolicy,
                        Q_SAL_SCENE_DO.priceModifyPolicy,
                        Q_SAL_SCENE_DO.invPromisePolicy,
                        Q_SAL_SCENE_DO.oosPolicy,
                        Q_SAL_SCENE_DO.crossOwnerPolicy,
                        Q_SAL_SCENE_DO.checkCreditPolicy,
                        Q_SAL_SCENE_DO.checkArdaysPolicy,
                        Q_SAL_SCENE_DO.checkMoqPolicy
                ))
                .from(Q_SAL_SCENE_DO);
        // A null ouId selects default scenes (ouId IS NULL) rather than dropping the filter.
        if(!Objects.isNull(ouId)){
            jpaQuery
                    .where(predicate, Q_SAL_SCENE_DO.ouId.eq(ouId));
        }else{
            jpaQuery
                    .where(predicate, Q_SAL_SCENE_DO.ouId.isNull());
        }

        jpaQuery.where(predicate, Q_SAL_SCENE_DO.sceneType.eq(sceneType));

        jpaQuery.where(predicate, Q_SAL_SCENE_DO.soType.eq(soType));

        jpaQuery
                .where(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()));

        return jpaQuery.fetch();

    }

    /**
     * Builds 1 = 1 AND id = ?; the tautology lets callers AND more conditions on the result
     * uniformly.
     */
    public Predicate where(Long id) {
        Predicate predicate = ONE.eq(ONE);
        predicate = and(predicate, Q_SAL_SCENE_DO.id.eq(id));
        return predicate;
    }

    /**
     * Collects active, not-deleted scenes of one sceneType and sceneCls: organisation-specific
     * rows first, then the defaults whose ouId is NULL. For example, two rows for the organisation
     * plus one default give a three-element list in that order. param itself must not be null.
     */
    public List<SalSceneDO> condition(SalSceneSelectQueryParamVO param) {
        List<SalSceneDO> list3 = null;
        List<SalSceneDO> list4;

        //根据业务单位和业务单位中的场景类型查找
        if (Objects.nonNull(param.getOuId())) {

            // deleteFlag <> 1 is unknown in SQL for a NULL flag, so rows with no flag set are
            // excluded here, unlike select(), which accepts them.
            list3 = jpaQueryFactory
                    .selectFrom(Q_SAL_SCENE_DO)
                    .where(Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType())
                            .and(Q_SAL_SCENE_DO.ouId.eq(param.getOuId()))
                            .and(Q_SAL_SCENE_DO.sceneCls.eq(param.getSceneCls()))
                            .and(Q_SAL_SCENE_DO.deleteFlag.ne(1))
                            .and(Q_SAL_SCENE_DO.sceneStatus.eq("ACTIVE"))
                    )
                    .fetch();
        }
        //根据场景类型查询默认
        list4 = jpaQueryFactory
                .selectFrom(Q_SAL_SCENE_DO)
                .where(Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType())
                        .and(Q_SAL_SCENE_DO.ouId.isNull())
                        .and(Q_SAL_SCENE_DO.sceneCls.eq(param.getSceneCls()))
                        .and(Q_SAL_SCENE_DO.deleteFlag.ne(1))
                        .and(Q_SAL_SCENE_DO.sceneStatus.eq("ACTIVE"))
                )
                .fetch();

        // Fails only when both lookups find nothing; one non-empty list is enough to return.
        if (CollUtil.isEmpty(list3) && CollUtil.isEmpty(list4)) {
            throw new BusinessException("订单场景未配置");
        }
        // Needed before addAll, because list3 is still null when the organisation query did not
        // run.
        if (Objects.isNull(list3)) {
            list3 = new ArrayList<>();
        }
        if (CollUtil.isNotEmpty(list4)) {
            list3.addAll(list4);
        }
        return list3;
    }

    /**
     * Spring's StringUtils.isEmpty(Object) is true only for null or "", so for non-String fields
     * such as ouId each check is just a null test. Text code and name use contains-matching, while
     * every other field must match exactly.
     */
    public Predicate where(SalSceneQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        // Requires param to be non-null, as each getter below dereferences it.
        predicate = and(predicate, Q_SAL_SCENE_DO.deleteFlag.eq(0).or(Q_SAL_SCENE_DO.deleteFlag.isNull()));
        if (!StringUtils.isEmpty(param.getOuId())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.ouId.eq(param.getOuId()));
        }
        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.buId.eq(param.getBuId()));
        }
        if (!StringUtils.isEmpty(param.getSceneCode())) {
            // The input is wrapped as %value%, so "A1" also matches "XA10". Any % or _ it contains
            // still acts as a wildcard.
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneCode.like("%" + param.getSceneCode() + "%"));
        }
        if (!StringUtils.isEmpty(param.getSceneName())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneName.like("%" + param.getSceneName() + "%"));
        }
        if (!StringUtils.isEmpty(param.getSceneCls())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneCls.eq(param.getSceneCls()));
        }
        if (!StringUtils.isEmpty(param.getSceneType())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType()));
        }
        if (!StringUtils.isEmpty(param.getSceneStatus())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(param.getSceneStatus()));
        }
        if (!StringUtils.isEmpty(param.getSoType())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.soType.eq(param.getSoType()));
        }
        if (!StringUtils.isEmpty(param.getSoType2())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.soType2.eq(param.getSoType2()));
        }
        if (!StringUtils.isEmpty(param.getDire())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.dire.eq(param.getDire()));
        }
        if (!StringUtils.isEmpty(param.getDefWhFunc())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.defWhFunc.eq(param.getDefWhFunc()));
        }
        if (!StringUtils.isEmpty(param.getPriceModifyPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.priceModifyPolicy.eq(param.getPriceModifyPolicy()));
        }
        if (!StringUtils.isEmpty(param.getAllocPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.allocPolicy.eq(param.getAllocPolicy()));
        }
        if (!StringUtils.isEmpty(param.getInvPromisePolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.invPromisePolicy.eq(param.getInvPromisePolicy()));
        }
        if (!StringUtils.isEmpty(param.getOosPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.oosPolicy.eq(param.getOosPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCrossOwnerPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.crossOwnerPolicy.eq(param.getCrossOwnerPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckCreditPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkCreditPolicy.eq(param.getCheckCreditPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckArdaysPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkArdaysPolicy.eq(param.getCheckArdaysPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckMoqPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkMoqPolicy.eq(param.getCheckMoqPolicy()));
        }
        if (!StringUtils.isEmpty(param.getValidFrom())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.validFrom.eq(param.getValidFrom()));
        }
        if (!StringUtils.isEmpty(param.getValidTo())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.validTo.eq(param.getValidTo()));
        }
        if (!StringUtils.isEmpty(param.getSoSource())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.soSource.eq(param.getSoSource()));
        }
        if (!StringUtils.isEmpty(param.getDeliverPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.deliverPolicy.eq(param.getDeliverPolicy()));
        }
        // Acts as a two-way switch, not an exact match: 0 keeps rows whose duration is 0, 1 keeps
        // rows whose duration is anything but 0, and any other value adds no condition.
        if (!StringUtils.isEmpty(param.getAutoCancelDuration())) {
            if (param.getAutoCancelDuration().equals(0)) {
                predicate = and(predicate, Q_SAL_SCENE_DO.autoCancelDuration.eq(0));
            } else if (param.getAutoCancelDuration().equals(1)) {
                predicate = and(predicate, Q_SAL_SCENE_DO.autoCancelDuration.ne(Integer.valueOf("0")));
            }
        }
        if (!StringUtils.isEmpty(param.getAutoConfirmDuration())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.autoConfirmDuration.eq(param.getAutoConfirmDuration()));
        }
        if (!StringUtils.isEmpty(param.getAmtPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.amtPolicy.eq(param.getAmtPolicy()));
        }

        // A non-null list is applied even when it is empty, because this null-or-"" test does not
        // look at the size.
        if (!StringUtils.isEmpty(param.getIds())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.id.in(param.getIds()));
        }
        // Combined with the first deleteFlag condition, only rows whose flag is exactly 0 pass: a
        // NULL flag satisfies "IS NULL" but makes "<> 1" unknown, so the AND rejects it.
        predicate = and(predicate, Q_SAL_SCENE_DO.deleteFlag.ne(1));
        return predicate;
    }

    /**
     * Always limits to default scenes (ouId IS NULL) and ignores param.getOuId(). Code and name
     * are matched exactly rather than by contains. It has no trailing "<> 1" check, so rows with a
     * NULL deleteFlag still pass.
     */
    public Predicate whereForOuId(SalSceneQueryParamVO param) {
        Predicate predicate = ONE.eq(ONE);
        predicate = and(predicate, Q_SAL_SCENE_DO.deleteFlag.eq(0).or(Q_SAL_SCENE_DO.deleteFlag.isNull()));
        predicate = and(predicate, Q_SAL_SCENE_DO.ouId.isNull());
        if (!StringUtils.isEmpty(param.getBuId())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.buId.eq(param.getBuId()));
        }
        if (!StringUtils.isEmpty(param.getSceneCode())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneCode.eq(param.getSceneCode()));
        }
        if (!StringUtils.isEmpty(param.getSceneName())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneName.eq(param.getSceneName()));
        }
        if (!StringUtils.isEmpty(param.getSceneCls())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneCls.eq(param.getSceneCls()));
        }
        if (!StringUtils.isEmpty(param.getSceneType())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType()));
        }
        if (!StringUtils.isEmpty(param.getSceneStatus())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(param.getSceneStatus()));
        }
        if (!StringUtils.isEmpty(param.getSoType())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.soType.eq(param.getSoType()));
        }
        if (!StringUtils.isEmpty(param.getDire())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.dire.eq(param.getDire()));
        }
        if (!StringUtils.isEmpty(param.getDefWhFunc())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.defWhFunc.eq(param.getDefWhFunc()));
        }
        if (!StringUtils.isEmpty(param.getPriceModifyPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.priceModifyPolicy.eq(param.getPriceModifyPolicy()));
        }
        if (!StringUtils.isEmpty(param.getAllocPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.allocPolicy.eq(param.getAllocPolicy()));
        }
        if (!StringUtils.isEmpty(param.getInvPromisePolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.invPromisePolicy.eq(param.getInvPromisePolicy()));
        }
        if (!StringUtils.isEmpty(param.getOosPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.oosPolicy.eq(param.getOosPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCrossOwnerPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.crossOwnerPolicy.eq(param.getCrossOwnerPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckCreditPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkCreditPolicy.eq(param.getCheckCreditPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckArdaysPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkArdaysPolicy.eq(param.getCheckArdaysPolicy()));
        }
        if (!StringUtils.isEmpty(param.getCheckMoqPolicy())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.checkMoqPolicy.eq(param.getCheckMoqPolicy()));
        }
        if (!StringUtils.isEmpty(param.getValidFrom())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.validFrom.eq(param.getValidFrom()));
        }
        if (!StringUtils.isEmpty(param.getValidTo())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.validTo.eq(param.getValidTo()));
        }
        if (!StringUtils.isEmpty(param.getIds())) {
            predicate = and(predicate, Q_SAL_SCENE_DO.id.in(param.getIds()));
        }
        return predicate;
    }

    /**
     * Issues a JPQL bulk update: the changed row count is dropped, and entities already loaded in
     * the persistence context keep their old deleteFlag. As with any JPA bulk update, an active
     * transaction is required.
     */
    public void updateDeleteFlagById(Long id, int commonDeleteYse) {
        jpaQueryFactory
                .update(Q_SAL_SCENE_DO)
                .set(Q_SAL_SCENE_DO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_SCENE_DO.id.eq(id))
                .execute();
    }

    /**
     * Same bulk update for every id in the list, in one statement.
     */
    public void updateDeleteFlagBatch(List<Long> ids, Integer commonDeleteYse) {
        jpaQueryFactory
                .update(Q_SAL_SCENE_DO)
                .set(Q_SAL_SCENE_DO.deleteFlag, commonDeleteYse)
                .where(Q_SAL_SCENE_DO.id.in(ids))
                .execute();
    }

    /**
     * limit(1) keeps fetchOne from throwing when several active rows share the code, but with no
     * ordering which row comes back is left to the database. Deleted rows are not excluded here.
     */
    public SalSceneRespVO findBySceneCode(String sceneCode) {
        SalSceneDO salSceneDO = jpaQueryFactory
                .select(Q_SAL_SCENE_DO)
                .from(Q_SAL_SCENE_DO)
                .where(Q_SAL_SCENE_DO.sceneCode.eq(sceneCode)
                        .and(Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode())))
                .limit(1)
                .fetchOne();
        // No match is returned as null instead of being passed to the converter.
        if (salSceneDO == null) {
            return null;
        }
        return SalSceneConvert.INSTANCE.doToRespVO(salSceneDO);
    }

    /**
     * Reports a conflict when an active, not-deleted scene already uses this code under another
     * id. With param id 5, a found row with id 5 gives false, since it is the record being saved,
     * and a row with id 7 gives true. A new record whose id is null conflicts with any match.
     */
    public boolean existsBySceneCode(SalSceneSaveVO param) {
        SalSceneDO sceneDO = jpaQueryFactory
                .select(Q_SAL_SCENE_DO)
                .from(Q_SAL_SCENE_DO)
                .where(Q_SAL_SCENE_DO.sceneCode.eq(param.getSceneCode()))
                .where(Q_SAL_SCENE_DO.deleteFlag.ne(1))
                .where(Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()))
                .limit(1)
                .fetchOne();
        if (Objects.nonNull(sceneDO)) {
            return !sceneDO.getId().equals(param.getId());
        }
        return false;
    }


    /**
     * Applies the same id rule as existsBySceneCode, but the key is ouId, soSource, sceneType and
     * soType among active, not-deleted rows.
     */
    public boolean checkUnique(SalSceneSaveVO param) {
        Predicate predicate = ONE.eq(ONE);
        // A null ouId is matched against NULL, so default scenes are checked only against other
        // defaults.
        if(Objects.nonNull(param.getOuId())){
            predicate = and(predicate, Q_SAL_SCENE_DO.ouId.eq(param.getOuId()));
        }else{
            predicate = and(predicate, Q_SAL_SCENE_DO.ouId.isNull());
        }
        // A blank soSource, null or "", matches rows holding either NULL or "", so both spellings
        // count as the same key.
        if(!StringUtils.isEmpty(param.getSoSource())){
            predicate = and(predicate, Q_SAL_SCENE_DO.soSource.eq(param.getSoSource()));
        }else{
            predicate = and(predicate, Q_SAL_SCENE_DO.soSource.isNull().or(Q_SAL_SCENE_DO.soSource.eq("")));
        }
        predicate = and(predicate, Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType()));
        predicate = and(predicate, Q_SAL_SCENE_DO.soType.eq(param.getSoType()));
        predicate = and(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()));
        predicate = and(predicate, Q_SAL_SCENE_DO.deleteFlag.ne(1));
        SalSceneDO sceneDO = jpaQueryFactory
                .select(Q_SAL_SCENE_DO)
                .from(Q_SAL_SCENE_DO)
                .where(predicate)
                .limit(1)
                .fetchOne();
        if (Objects.nonNull(sceneDO)) {
            return !sceneDO.getId().equals(param.getId());
        }
        return false;
    }

    /**
     * Same key as checkUnique, but without limit(1): it returns null when nothing matches, and
     * fetchOne throws when two or more rows share the key.
     */
    public SalSceneDO getUnique(SalSceneSaveVO param) {
        Predicate predicate = ONE.eq(ONE);
        if(Objects.nonNull(param.getOuId())){
            predicate = and(predicate, Q_SAL_SCENE_DO.ouId.eq(param.getOuId()));
        }else{
            predicate = and(predicate, Q_SAL_SCENE_DO.ouId.isNull());
        }
        if(!StringUtils.isEmpty(param.getSoSource())){
            predicate = and(predicate, Q_SAL_SCENE_DO.soSource.eq(param.getSoSource()));
        }else{
            predicate = and(predicate, Q_SAL_SCENE_DO.soSource.isNull().or(Q_SAL_SCENE_DO.soSource.eq("")));
        }
        predicate = and(predicate, Q_SAL_SCENE_DO.sceneType.eq(param.getSceneType()));
        predicate = and(predicate, Q_SAL_SCENE_DO.soType.eq(param.getSoType()));
        predicate = and(predicate, Q_SAL_SCENE_DO.sceneStatus.eq(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode()));
        predicate = and(predicate, Q_SAL_SCENE_DO.deleteFlag.ne(1));
        return jpaQueryFactory
                .select(Q_SAL_SCENE_DO)
                .from(Q_SAL_SCENE_DO)
                .where(predicate)
                .fetchOne();
    }
}

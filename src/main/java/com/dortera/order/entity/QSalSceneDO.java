/*
 * Gives typed Querydsl paths for the SalSceneDO entity. Its own properties are created here, while
 * audit, tenant and security columns are reused from a QBaseModel built over this same path.
 * Because initializers run in declaration order, _super exists before the fields that copy from
 * it, and each shared column is one object that renders under this entity's alias. The static
 * instance is the default alias; the three constructors give other aliases or attach under a
 * parent.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalSceneDO is a Querydsl query type for SalSceneDO
 */
public class QSalSceneDO extends EntityPathBase<SalSceneDO> {

    /**
     * Querydsl paths are Serializable, so changing this value breaks reading back previously
     * serialized instances.
     */
    private static final long serialVersionUID = 1814906254L;

    /**
     * Shared default alias; a query needing two scene aliases must construct a second instance
     * with another variable name.
     */
    public static final QSalSceneDO salSceneDO = new QSalSceneDO("salSceneDO");

    /**
     * Has to precede every inherited field, because Java initializes fields in textual order and
     * an earlier read of _super would throw a NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Factory strings must equal the entity's property names, or the query fails only when it
     * runs.
     */
    public final StringPath allocPolicy = createString("allocPolicy");

    public final StringPath amtPolicy = createString("amtPolicy");

    public final StringPath approveType = createString("approveType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The two duration paths are Integer-typed, so arithmetic or comparison on them takes Integer
     * operands.
     */
    public final NumberPath<Integer> autoCancelDuration = createNumber("autoCancelDuration", Integer.class);

    public final NumberPath<Integer> autoConfirmDuration = createNumber("autoConfirmDuration", Integer.class);

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final StringPath checkArdaysPolicy = createString("checkArdaysPolicy");

    public final StringPath checkCreditPolicy = createString("checkCreditPolicy");

    public final StringPath checkMoqPolicy = createString("checkMoqPolicy");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath crossOwnerPolicy = createString("crossOwnerPolicy");

    public final StringPath defWhFunc = createString("defWhFunc");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath deliverPolicy = createString("deliverPolicy");

    public final StringPath dire = createString("dire");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath invPromisePolicy = createString("invPromisePolicy");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath oosPolicy = createString("oosPolicy");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath priceModifyPolicy = createString("priceModifyPolicy");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath sceneCls = createString("sceneCls");

    public final StringPath sceneCode = createString("sceneCode");

    public final StringPath sceneName = createString("sceneName");

    public final StringPath sceneStatus = createString("sceneStatus");

    public final StringPath sceneType = createString("sceneType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath soSource = createString("soSource");

    public final StringPath soType = createString("soType");

    public final StringPath soType2 = createString("soType2");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A validity window check is written as two predicates, e.g.
     * validFrom.loe(t).and(validTo.goe(t)). A null validTo fails goe because SQL comparisons with
     * null are unknown, so open-ended rows need an explicit isNull() branch.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Root path; with variable "sc", sceneCode renders as sc.sceneCode.
     */
    public QSalSceneDO(String variable) {
        super(SalSceneDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so the result shares its alias.
     */
    public QSalSceneDO(Path<? extends SalSceneDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Properties render relative to the variable or parent named by the supplied metadata.
     */
    public QSalSceneDO(PathMetadata metadata) {
        super(SalSceneDO.class, metadata);
    }

}

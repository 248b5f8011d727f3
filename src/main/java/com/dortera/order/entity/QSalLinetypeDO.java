/*
 * Typed Querydsl paths over the SalLinetypeDO entity, used to build type-checked predicates, sorts
 * and projections on line types. Each own path is created from a property name, and the audit,
 * tenant and security paths are taken from a QBaseModel bound to this same root, so every path
 * renders under one alias. Queries usually start from the static instance. A second instance with
 * its own variable is needed only when the entity appears twice in one query.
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
 * QSalLinetypeDO is a Querydsl query type for SalLinetypeDO
 */
public class QSalLinetypeDO extends EntityPathBase<SalLinetypeDO> {

    private static final long serialVersionUID = 1442110496L;

    /**
     * Default alias "salLinetypeDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalLinetypeDO salLinetypeDO = new QSalLinetypeDO("salLinetypeDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The string given to createString or createNumber is the property name Querydsl writes into
     * JPQL. For example, salLinetypeDO.buId.eq(5L) renders as salLinetypeDO.buId = ?1. Renaming
     * the entity field without changing this literal therefore breaks queries at run time rather
     * than at compile time.
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath deliverPolicy = createString("deliverPolicy");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemType = createString("itemType");

    public final StringPath lineType = createString("lineType");

    public final StringPath linetypeCls = createString("linetypeCls");

    public final StringPath linetypeName = createString("linetypeName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath pricePolicy = createString("pricePolicy");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath servicePolicy = createString("servicePolicy");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A window test such as validFrom.loe(t).and(validTo.goe(t)) excludes rows whose valid_to is
     * null, because a SQL comparison with null is never true. Matching open-ended rows as well
     * needs an extra validTo.isNull() branch.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Root path for a chosen alias: new QSalLinetypeDO("lt") renders its paths as lt.lineType and
     * so on.
     */
    public QSalLinetypeDO(String variable) {
        super(SalLinetypeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the type and the metadata from the given path, so the result refers to the same
     * alias and keeps that path's declared type rather than fixing SalLinetypeDO.
     */
    public QSalLinetypeDO(Path<? extends SalLinetypeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalLinetypeDO(PathMetadata metadata) {
        super(SalLinetypeDO.class, metadata);
    }

}

/*
 * Exposes the properties of SalSoHoldDO as typed Querydsl paths for building queries, laid out
 * like QSalSoDO. Base-model paths are taken from the _super QBaseModel, and the others are created
 * by property name. The static salSoHoldDO instance is the default root, and the constructors
 * build roots under another alias, from an existing path, or from given metadata.
 */
package com.dortera.order.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalSoHoldDO is a Querydsl query type for SalSoHoldDO
 */
public class QSalSoHoldDO extends EntityPathBase<SalSoHoldDO> {

    private static final long serialVersionUID = 1658545775L;

    public static final QSalSoHoldDO salSoHoldDO = new QSalSoHoldDO("salSoHoldDO");

    /**
     * Must stay above the fields that copy from it: field initializers run in textual order, so a
     * later _super would still be null and construction would throw.
     */
    public final com.dortera.yst.common.base.QBaseModel _super = new com.dortera.yst.common.base.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath holdCls = createString("holdCls");

    public final StringPath holdReasonCode = createString("holdReasonCode");

    public final StringPath holdReasonDesc = createString("holdReasonDesc");

    public final DateTimePath<java.time.LocalDateTime> holdTime = createDateTime("holdTime", java.time.LocalDateTime.class);

    public final StringPath holdType = createString("holdType");

    public final NumberPath<Long> id = _super.id;

    /**
     * masId and soDId are plain Long paths with no link to another query type here, so relating a
     * row to another entity needs an explicit join or where condition against that entity's id
     * path.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath releaseDesc = createString("releaseDesc");

    public final NumberPath<Long> releaseEmpId = createNumber("releaseEmpId", Long.class);

    /**
     * isTrue and isFalse compare with a boolean literal; a row whose value is null matches
     * neither.
     */
    public final BooleanPath releaseFlag = createBoolean("releaseFlag");

    public final DateTimePath<java.time.LocalDateTime> releaseTime = createDateTime("releaseTime", java.time.LocalDateTime.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    /**
     * Builds a root under the given alias; a query that uses this entity twice needs a second
     * alias.
     */
    public QSalSoHoldDO(String variable) {
        super(SalSoHoldDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalSoHoldDO(Path<? extends SalSoHoldDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalSoHoldDO(PathMetadata metadata) {
        super(SalSoHoldDO.class, metadata);
    }

}

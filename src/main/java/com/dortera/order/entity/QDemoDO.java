/*
 * Querydsl query type for DemoDO. Each public field is a typed path for building type-checked
 * predicates and projections; for example, demoDO.code.eq(value) becomes a condition on the code
 * property. The entity's own fields come from createString, createNumber and similar calls keyed
 * by DemoDO property names. Base-model fields are taken from the _super QBaseModel, which is built
 * with this as its parent so that both share one root.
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
 * QDemoDO is a Querydsl query type for DemoDO
 */
public class QDemoDO extends EntityPathBase<DemoDO> {

    private static final long serialVersionUID = 1784458595L;

    /**
     * Default instance whose alias is demoDO; create another with the String constructor when a
     * query needs the entity twice, as in a self-join.
     */
    public static final QDemoDO demoDO = new QDemoDO("demoDO");

    /**
     * Must stay above every field read from it: fields initialise in declaration order, so a
     * _super declared later would still be null and throw NullPointerException.
     */
    public final com.dortera.yst.common.base.QBaseModel _super = new com.dortera.yst.common.base.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final StringPath picCode = createString("picCode");

    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final DateTimePath<java.time.LocalDateTime> timeCreate = createDateTime("timeCreate", java.time.LocalDateTime.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Starts a root path for from clauses; the other two constructors reuse an existing path's
     * type and metadata or wrap metadata for a nested path.
     */
    public QDemoDO(String variable) {
        super(DemoDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QDemoDO(Path<? extends DemoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDemoDO(PathMetadata metadata) {
        super(DemoDO.class, metadata);
    }

}

/*
 * Typed Querydsl paths over SalSyncOrderDO, used to query its amounts, quantities, statuses and
 * last update time. It has no QBaseModel _super, so each path is created directly in this class.
 * None of the common id, tenant, audit or delete-flag paths exist on it.
 */
package com.dortera.order.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalSyncOrderDO is a Querydsl query type for SalSyncOrderDO
 */
public class QSalSyncOrderDO extends EntityPathBase<SalSyncOrderDO> {

    private static final long serialVersionUID = 1037785143L;

    /**
     * Default alias "salSyncOrderDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalSyncOrderDO salSyncOrderDO = new QSalSyncOrderDO("salSyncOrderDO");

    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    public final StringPath docStatus = createString("docStatus");

    public final NumberPath<java.math.BigDecimal> itemNum = createNumber("itemNum", java.math.BigDecimal.class);

    /**
     * The property name is spelled lastUpdtme and must stay identical to the entity field. A
     * comparison such as lastUpdtme.after(t) selects rows whose stored time is later than t.
     */
    public final DateTimePath<java.time.LocalDateTime> lastUpdtme = createDateTime("lastUpdtme", java.time.LocalDateTime.class);

    public final NumberPath<Integer> operateStatusNumId = createNumber("operateStatusNumId", Integer.class);

    public final NumberPath<Long> series = createNumber("series", Long.class);

    /**
     * shipTotalNum and unshipTotalNum are separate BigDecimal columns. Queries read each one as
     * stored rather than deriving one from the other.
     */
    public final NumberPath<java.math.BigDecimal> shipTotalNum = createNumber("shipTotalNum", java.math.BigDecimal.class);

    public final NumberPath<Long> tmlNumId = createNumber("tmlNumId", Long.class);

    public final NumberPath<java.math.BigDecimal> unshipTotalNum = createNumber("unshipTotalNum", java.math.BigDecimal.class);

    public QSalSyncOrderDO(String variable) {
        super(SalSyncOrderDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalSyncOrderDO(Path<? extends SalSyncOrderDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalSyncOrderDO(PathMetadata metadata) {
        super(SalSyncOrderDO.class, metadata);
    }

}

/*
 * Typed Querydsl paths over SalSyncRecordDO, which holds paired figures such as amt/amtC, qty/qtyC
 * and shipNum/shipNumC alongside document class, type and status. It has no QBaseModel base, so
 * createTime and deleteFlag are declared directly here. No shared tenant or audit paths are
 * available on it.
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
 * QSalSyncRecordDO is a Querydsl query type for SalSyncRecordDO
 */
public class QSalSyncRecordDO extends EntityPathBase<SalSyncRecordDO> {

    private static final long serialVersionUID = 73055358L;

    /**
     * Default alias "salSyncRecordDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalSyncRecordDO salSyncRecordDO = new QSalSyncRecordDO("salSyncRecordDO");

    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    /**
     * Each figure has a C-suffixed partner column. A predicate like amt.ne(amtC) compares the two
     * within one row, since both paths belong to the same alias.
     */
    public final NumberPath<java.math.BigDecimal> amtC = createNumber("amtC", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    /**
     * Integer path, not boolean. Any filtering on it has to be written into each query as a
     * numeric comparison.
     */
    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final StringPath docCls = createString("docCls");

    public final StringPath docStatus = createString("docStatus");

    public final StringPath docStatusC = createString("docStatusC");

    public final StringPath docType = createString("docType");

    /**
     * flag and deleteFlag are different columns, and a predicate on one does not touch the other.
     */
    public final StringPath flag = createString("flag");

    /**
     * orderId is a plain Long path. Matching it to an order means comparing it with that order's
     * id path.
     */
    public final NumberPath<Long> orderId = createNumber("orderId", Long.class);

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qtyC = createNumber("qtyC", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> shipNum = createNumber("shipNum", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> shipNumC = createNumber("shipNumC", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> unShipNum = createNumber("unShipNum", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> unShipNumC = createNumber("unShipNumC", java.math.BigDecimal.class);

    public QSalSyncRecordDO(String variable) {
        super(SalSyncRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalSyncRecordDO(Path<? extends SalSyncRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalSyncRecordDO(PathMetadata metadata) {
        super(SalSyncRecordDO.class, metadata);
    }

}

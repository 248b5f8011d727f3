/*
 * Typed Querydsl paths over SalSoInvDO, the invoice rows recorded against sales orders and
 * deliveries. Invoice fields (amount, quantity, tax, number, title, types) are created here by
 * property name. The shared audit, tenant and security fields come from the QBaseModel bound to
 * this root, so all paths of one instance render under one alias. Mixing paths from two instances
 * with different variables in a single predicate compares two separate rows, not one.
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
 * QSalSoInvDO is a Querydsl query type for SalSoInvDO
 */
public class QSalSoInvDO extends EntityPathBase<SalSoInvDO> {

    private static final long serialVersionUID = 366240441L;

    /**
     * Default alias "salSoInvDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalSoInvDO salSoInvDO = new QSalSoInvDO("salSoInvDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * doId/doDId and soId/soDId are plain Long paths. An invoice is tied to its order or delivery
     * line by comparing them with the other entity's id path, not by navigation.
     */
    public final NumberPath<Long> doDId = createNumber("doDId", Long.class);

    public final NumberPath<Long> doId = createNumber("doId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * invAmt, invQty, taxAmt and taxRate are BigDecimal paths, so aggregates keep their scale. For
     * example, invAmt.sum() grouped by soId gives each order's invoiced total.
     */
    public final NumberPath<java.math.BigDecimal> invAmt = createNumber("invAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> invDate = createDateTime("invDate", java.time.LocalDateTime.class);

    public final StringPath invNo = createString("invNo");

    public final NumberPath<java.math.BigDecimal> invQty = createNumber("invQty", java.math.BigDecimal.class);

    public final StringPath invTitle = createString("invTitle");

    public final StringPath invType = createString("invType");

    /**
     * invType and invType2 map to separate columns, so a filter on one constrains nothing about
     * the other.
     */
    public final StringPath invType2 = createString("invType2");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final NumberPath<Long> soId = createNumber("soId", Long.class);

    /**
     * soLineNo and soNo are string paths, so like() and startsWith() apply and ordering is
     * lexical: "10" sorts before "9".
     */
    public final StringPath soLineNo = createString("soLineNo");

    public final StringPath soNo = createString("soNo");

    public final NumberPath<java.math.BigDecimal> taxAmt = createNumber("taxAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    public final StringPath taxerNo = createString("taxerNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path whose variable becomes the alias in rendered JPQL.
     */
    public QSalSoInvDO(String variable) {
        super(SalSoInvDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalSoInvDO(Path<? extends SalSoInvDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalSoInvDO(PathMetadata metadata) {
        super(SalSoInvDO.class, metadata);
    }

}

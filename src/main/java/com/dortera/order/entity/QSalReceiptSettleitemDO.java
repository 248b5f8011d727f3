/*
 * Exposes the SalReceiptSettleitemDO entity's properties as typed Querydsl paths for writing
 * predicates, projections and orderings. Every field, including audit fields such as createTime
 * and tenantId, is created directly here rather than taken from a shared base query type. The
 * static instance is the default root, and the three constructors build a root from a variable
 * name, re-wrap another path, or attach under given metadata.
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
 * QSalReceiptSettleitemDO is a Querydsl query type for SalReceiptSettleitemDO
 */
public class QSalReceiptSettleitemDO extends EntityPathBase<SalReceiptSettleitemDO> {

    /**
     * Serialization stream version for this path type; changing it breaks reading earlier
     * serialized instances.
     */
    private static final long serialVersionUID = -1790146760L;

    /**
     * Default alias. A query that uses this entity twice needs another instance with a different
     * variable name.
     */
    public static final QSalReceiptSettleitemDO salReceiptSettleitemDO = new QSalReceiptSettleitemDO("salReceiptSettleitemDO");

    /**
     * The property string must match the entity's field name exactly; a wrong name compiles but
     * fails when the query runs.
     */
    public final NumberPath<java.math.BigDecimal> apAmt = createNumber("apAmt", java.math.BigDecimal.class);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final NumberPath<java.math.BigDecimal> cardAmt = createNumber("cardAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> couponAmt = createNumber("couponAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final StringPath finCat = createString("finCat");

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath itemCat = createString("itemCat");

    /**
     * BigDecimal path, so ordering and comparisons are numeric, for example lineNo.loe(new
     * BigDecimal("5")).
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    /**
     * Long path comparable through eq with any other NumberPath<Long>, such as another query
     * type's id, in a join condition.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    /**
     * Amount paths are BigDecimal, so receiptAmt.sum() returns BigDecimal and arithmetic such as
     * receiptAmt.add(receiptTax) stays in BigDecimal.
     */
    public final NumberPath<java.math.BigDecimal> receiptAmt = createNumber("receiptAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> receiptTax = createNumber("receiptTax", java.math.BigDecimal.class);

    public final StringPath remark = createString("remark");

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    public final NumberPath<java.math.BigDecimal> usepointAmt = createNumber("usepointAmt", java.math.BigDecimal.class);

    /**
     * Root path under the given variable name, used as the alias in rendered queries.
     */
    public QSalReceiptSettleitemDO(String variable) {
        super(SalReceiptSettleitemDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so the result points at the same query location
     * as that path.
     */
    public QSalReceiptSettleitemDO(Path<? extends SalReceiptSettleitemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches this query type under the given metadata, such as a property of a parent path.
     */
    public QSalReceiptSettleitemDO(PathMetadata metadata) {
        super(SalReceiptSettleitemDO.class, metadata);
    }

}

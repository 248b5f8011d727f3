/*
 * Exposes the SalReceiptSettleMethodDO entity's properties as typed Querydsl paths for building
 * predicates, projections and orderings. Each path is named after its entity field and rooted at
 * this instance. Every field is created directly here with createString, createNumber or
 * createDateTime, and none is shared with another query type. The static instance is the default
 * root. The constructors create a root by variable name, re-wrap another path, or attach under
 * given metadata.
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
 * QSalReceiptSettleMethodDO is a Querydsl query type for SalReceiptSettleMethodDO
 */
public class QSalReceiptSettleMethodDO extends EntityPathBase<SalReceiptSettleMethodDO> {

    /**
     * Stream version for serializing this path type; changing it breaks reading back instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 395269926L;

    /**
     * Default alias. Create another instance with a different variable name when this entity
     * appears twice in one query.
     */
    public static final QSalReceiptSettleMethodDO salReceiptSettleMethodDO = new QSalReceiptSettleMethodDO("salReceiptSettleMethodDO");

    /**
     * Property strings must match the entity's field names exactly; a mismatch compiles but fails
     * only when the query is rendered or run.
     */
    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final StringPath contractNo = createString("contractNo");

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Long> intfBatchFrom = createNumber("intfBatchFrom", Long.class);

    public final NumberPath<Long> intfBatchTo = createNumber("intfBatchTo", Long.class);

    /**
     * A NumberPath<Long>, so it can be compared through eq with any other Long path, such as
     * another query type's id, in a join or where clause.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final NumberPath<Long> payAccId = createNumber("payAccId", Long.class);

    public final StringPath payAccName = createString("payAccName");

    public final StringPath payAccNo = createString("payAccNo");

    public final NumberPath<Long> receiptAccId = createNumber("receiptAccId", Long.class);

    public final StringPath receiptAccNo = createString("receiptAccNo");

    /**
     * Typed as BigDecimal, so receiptAmt.sum() and comparisons work on BigDecimal values.
     */
    public final NumberPath<java.math.BigDecimal> receiptAmt = createNumber("receiptAmt", java.math.BigDecimal.class);

    /**
     * LocalDateTime path with before, after and between; a date-only bound has to be turned into a
     * LocalDateTime first.
     */
    public final DateTimePath<java.time.LocalDateTime> receiptDate = createDateTime("receiptDate", java.time.LocalDateTime.class);

    public final StringPath receiptMethod = createString("receiptMethod");

    public final StringPath receiptSerial = createString("receiptSerial");

    public final StringPath receiptType = createString("receiptType");

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    /**
     * Root path under the given variable name, which becomes the alias in the rendered query.
     */
    public QSalReceiptSettleMethodDO(String variable) {
        super(SalReceiptSettleMethodDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the passed path's own type and metadata, so the result refers to the same place in a
     * query as that path.
     */
    public QSalReceiptSettleMethodDO(Path<? extends SalReceiptSettleMethodDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this query type under the given metadata, such as a property of a parent path.
     */
    public QSalReceiptSettleMethodDO(PathMetadata metadata) {
        super(SalReceiptSettleMethodDO.class, metadata);
    }

}

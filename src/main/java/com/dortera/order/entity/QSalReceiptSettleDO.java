/*
 * Describes the SalReceiptSettleDO entity's properties as typed Querydsl paths, so queries against
 * it are built from checked names and types instead of raw strings. The static instance is a
 * ready-made root alias. Each field is a path created under this root by createString,
 * createNumber or createDateTime with the entity's property name. Query code combines these paths
 * into predicates, projections and orderings. The three constructors create a root from a variable
 * name, re-wrap an existing path, or attach under given metadata.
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
 * QSalReceiptSettleDO is a Querydsl query type for SalReceiptSettleDO
 */
public class QSalReceiptSettleDO extends EntityPathBase<SalReceiptSettleDO> {

    /**
     * EntityPathBase is serializable, so this fixed value is the stream version of this path type;
     * changing it makes instances serialized earlier fail to read back.
     */
    private static final long serialVersionUID = -31604251L;

    /**
     * Shared default root whose variable name becomes the alias in rendered queries. A query that
     * uses this entity twice, such as a self join, needs a second instance with a different
     * variable name, because two uses of this one refer to the same alias.
     */
    public static final QSalReceiptSettleDO salReceiptSettleDO = new QSalReceiptSettleDO("salReceiptSettleDO");

    /**
     * The string given to each create call is the property name used when the query is rendered,
     * so it must match the entity's field name exactly. Renaming the entity field without changing
     * the string here still compiles but fails when the query runs.
     */
    public final StringPath agentCode = createString("agentCode");

    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    public final StringPath agentName = createString("agentName");

    public final NumberPath<Long> agentUserId = createNumber("agentUserId", Long.class);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final StringPath buCode = createString("buCode");

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final StringPath buName = createString("buName");

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final StringPath currCode = createString("currCode");

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final StringPath docNo = createString("docNo");

    public final StringPath docType = createString("docType");

    public final StringPath docType2 = createString("docType2");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath intfStatus = createString("intfStatus");

    public final DateTimePath<java.time.LocalDateTime> intfTime = createDateTime("intfTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath preFlag = createString("preFlag");

    public final StringPath receiptOuCode = createString("receiptOuCode");

    public final NumberPath<Long> receiptOuId = createNumber("receiptOuId", Long.class);

    public final StringPath receiptOuName = createString("receiptOuName");

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath remark = createString("remark");

    /**
     * Typed as BigDecimal, so aggregates such as settleAmt.sum() return BigDecimal and comparisons
     * such as settleAmt.gt(...) take BigDecimal arguments.
     */
    public final NumberPath<java.math.BigDecimal> settleAmt = createNumber("settleAmt", java.math.BigDecimal.class);

    public final StringPath settleBuType = createString("settleBuType");

    /**
     * DateTimePath over LocalDateTime offers before, after and between, so date filters need
     * LocalDateTime values; a plain date must be converted, for example with atStartOfDay(),
     * before it is passed.
     */
    public final DateTimePath<java.time.LocalDateTime> settleDate = createDateTime("settleDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> settleTax = createNumber("settleTax", java.math.BigDecimal.class);

    public final StringPath soSource = createString("soSource");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    public final StringPath virtualFlag = createString("virtualFlag");

    /**
     * Builds a root path whose variable name is used as the query alias; the static instance is
     * created this way.
     */
    public QSalReceiptSettleDO(String variable) {
        super(SalReceiptSettleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path instead of fixing the type to
     * SalReceiptSettleDO, so a path typed with a subclass keeps that runtime type.
     */
    public QSalReceiptSettleDO(Path<? extends SalReceiptSettleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches this query type under the given metadata, as a nested or joined path whose parent
     * that metadata describes.
     */
    public QSalReceiptSettleDO(PathMetadata metadata) {
        super(SalReceiptSettleDO.class, metadata);
    }

}

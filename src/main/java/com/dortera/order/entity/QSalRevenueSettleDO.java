/*
 * Exposes the SalRevenueSettleDO entity's properties as typed Querydsl paths, so predicates,
 * projections and orderings use checked names and types. Every field is created directly here with
 * createString, createNumber or createDateTime under this root, with no shared base query type.
 * The static instance is the default root alias. The three constructors create a root by variable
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
 * QSalRevenueSettleDO is a Querydsl query type for SalRevenueSettleDO
 */
public class QSalRevenueSettleDO extends EntityPathBase<SalRevenueSettleDO> {

    /**
     * Serialization stream version of this path type; changing it makes earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -1346670647L;

    /**
     * Shared default alias. Joining this entity to itself needs a second instance with a different
     * variable name, because both sides would otherwise render as the same alias.
     */
    public static final QSalRevenueSettleDO salRevenueSettleDO = new QSalRevenueSettleDO("salRevenueSettleDO");

    /**
     * The string passed to each create call is the property name in the rendered query and must
     * match the entity's field name exactly; a mismatch compiles but fails at query time.
     */
    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    public final StringPath agentName = createString("agentName");

    public final NumberPath<Long> approvedUserId = createNumber("approvedUserId", Long.class);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final StringPath buCode = createString("buCode");

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final StringPath buName = createString("buName");

    /**
     * confirmTime, settleDate and the other date fields are LocalDateTime paths with before, after
     * and between, so date-only bounds must be converted to LocalDateTime first.
     */
    public final DateTimePath<java.time.LocalDateTime> confirmTime = createDateTime("confirmTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final StringPath currCode = createString("currCode");

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final StringPath docNo = createString("docNo");

    /**
     * docState and verifyState are String paths, so they are filtered by exact text through eq or
     * in, and a value that differs only in case does not match.
     */
    public final StringPath docState = createString("docState");

    public final StringPath docType2 = createString("docType2");

    public final StringPath fakeCustCode = createString("fakeCustCode");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath intfStatus = createString("intfStatus");

    public final DateTimePath<java.time.LocalDateTime> intfTime = createDateTime("intfTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath remark = createString("remark");

    /**
     * Long path usable in eq against any other NumberPath<Long>, such as another query type's id,
     * in a join condition.
     */
    public final NumberPath<Long> salDoDId = createNumber("salDoDId", Long.class);

    /**
     * Typed as BigDecimal, so settleAmt.sum() returns BigDecimal and settleAmt.add(settleTax)
     * keeps BigDecimal arithmetic.
     */
    public final NumberPath<java.math.BigDecimal> settleAmt = createNumber("settleAmt", java.math.BigDecimal.class);

    public final StringPath settleBuType = createString("settleBuType");

    public final DateTimePath<java.time.LocalDateTime> settleDate = createDateTime("settleDate", java.time.LocalDateTime.class);

    public final StringPath settleDocType = createString("settleDocType");

    /**
     * Field and property string both begin with an upper-case letter. Property lookup is
     * case-sensitive, so this path resolves only under exactly this spelling.
     */
    public final StringPath SettleDocTypeName = createString("SettleDocTypeName");

    public final NumberPath<java.math.BigDecimal> settleTax = createNumber("settleTax", java.math.BigDecimal.class);

    public final StringPath soSource = createString("soSource");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    public final StringPath verifyState = createString("verifyState");

    /**
     * Root path named by the given variable, used as the alias in rendered queries.
     */
    public QSalRevenueSettleDO(String variable) {
        super(SalRevenueSettleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path instead of fixing the type, so a path typed with
     * a subclass keeps that runtime type.
     */
    public QSalRevenueSettleDO(Path<? extends SalRevenueSettleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches this query type under the given metadata, such as a property of a parent path.
     */
    public QSalRevenueSettleDO(PathMetadata metadata) {
        super(SalRevenueSettleDO.class, metadata);
    }

}

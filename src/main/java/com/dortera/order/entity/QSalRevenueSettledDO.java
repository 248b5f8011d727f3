/*
 * Gives typed Querydsl paths for the SalRevenueSettledDO entity, so queries can name its
 * properties as checked Java fields. Every instance field is built once, during construction, by
 * an EntityPathBase factory call from a property name and a Java type. All of them hang off the
 * metadata handed to the constructor. The static instance is the default root alias, and the three
 * constructors make other aliases or attach the entity under another path. Unlike the other query
 * types in this package, it creates its audit and tenant columns itself instead of borrowing them
 * from a QBaseModel.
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
 * QSalRevenueSettledDO is a Querydsl query type for SalRevenueSettledDO
 */
public class QSalRevenueSettledDO extends EntityPathBase<SalRevenueSettledDO> {

    /**
     * Querydsl paths are Serializable, so changing this value stops previously serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = 1202913393L;

    /**
     * Its variable name becomes the alias in rendered queries. A query that uses the entity twice,
     * such as a self-join, needs a second instance built with a different variable; otherwise both
     * sides render to the same alias.
     */
    public static final QSalRevenueSettledDO salRevenueSettledDO = new QSalRevenueSettledDO("salRevenueSettledDO");

    /**
     * Each factory string must equal the entity's property name, and each class its Java type. A
     * renamed entity field with a stale string still compiles and fails only when the query runs.
     */
    public final NumberPath<java.math.BigDecimal> apAmt = createNumber("apAmt", java.math.BigDecimal.class);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final StringPath busiType = createString("busiType");

    public final NumberPath<java.math.BigDecimal> cardAmt = createNumber("cardAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> couponAmt = createNumber("couponAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<java.math.BigDecimal> discAmt = createNumber("discAmt", java.math.BigDecimal.class);

    public final StringPath finCat = createString("finCat");

    public final NumberPath<java.math.BigDecimal> getpointAmt = createNumber("getpointAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath itemCat = createString("itemCat");

    /**
     * lineNo is a BigDecimal path, not an integer one, so values given to its comparisons and
     * range checks must be BigDecimal as well.
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> originAmt = createNumber("originAmt", java.math.BigDecimal.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocNo2 = createString("relateDocNo2");

    public final StringPath remark = createString("remark");

    public final StringPath returnType = createString("returnType");

    public final NumberPath<java.math.BigDecimal> salePrice = createNumber("salePrice", java.math.BigDecimal.class);

    /**
     * The amount paths combine into database-side expressions; for example,
     * settleQty.multiply(settlePrice) is a NumberExpression<BigDecimal> that the query computes,
     * not Java.
     */
    public final NumberPath<java.math.BigDecimal> settleAmt = createNumber("settleAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> settleDate = createDateTime("settleDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> settleNetAmt = createNumber("settleNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settlePrice = createNumber("settlePrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settleQty = createNumber("settleQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settleTax = createNumber("settleTax", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    public final NumberPath<java.math.BigDecimal> usepointAmt = createNumber("usepointAmt", java.math.BigDecimal.class);

    /**
     * forVariable gives root metadata with no parent, so new QSalRevenueSettledDO("r").settleAmt
     * renders as r.settleAmt.
     */
    public QSalRevenueSettledDO(String variable) {
        super(SalRevenueSettledDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Type and metadata both come from the given path, so the result renders under that path's
     * alias, and its type may be a subclass of the entity.
     */
    public QSalRevenueSettledDO(Path<? extends SalRevenueSettledDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The entity class is fixed here, and properties render relative to whatever variable or
     * parent the supplied metadata names.
     */
    public QSalRevenueSettledDO(PathMetadata metadata) {
        super(SalRevenueSettledDO.class, metadata);
    }

}

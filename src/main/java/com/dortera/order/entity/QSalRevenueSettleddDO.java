/*
 * Gives typed Querydsl paths for the SalRevenueSettleddDO entity. It combines properties created
 * here with audit, tenant and security columns that are taken from a QBaseModel built over this
 * same path. Field initializers run top to bottom at construction: _super is created first, and
 * the fields marked inherited then reuse its path objects rather than creating their own. As a
 * result, both routes to a shared column are the same object and render under this entity's alias.
 * The static instance is the default alias; the constructors make others or attach the entity
 * beneath a parent path.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalRevenueSettleddDO is a Querydsl query type for SalRevenueSettleddDO
 */
public class QSalRevenueSettleddDO extends EntityPathBase<SalRevenueSettleddDO> {

    /**
     * Querydsl paths are Serializable, so changing this value stops previously serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = -1364359991L;

    /**
     * Default alias shared by every caller. Since the fields are final, a self-join needs a second
     * instance created with another variable name, or both sides render as the same alias.
     */
    public static final QSalRevenueSettleddDO salRevenueSettleddDO = new QSalRevenueSettleddDO("salRevenueSettleddDO");

    /**
     * Built from this, so the base-model properties resolve under this entity's alias. It must
     * stay declared above every inherited field: Java runs field initializers in textual order,
     * and reading _super before it is assigned would throw a NullPointerException during
     * construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    public final StringPath agentName = createString("agentName");

    /**
     * Each factory string must match the entity's property name and each class its Java type. A
     * stale name compiles fine and fails only when the query runs.
     */
    public final NumberPath<java.math.BigDecimal> apAmt = createNumber("apAmt", java.math.BigDecimal.class);

    public final NumberPath<Long> approvedUserId = createNumber("approvedUserId", Long.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath buCode = createString("buCode");

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final StringPath buName = createString("buName");

    public final NumberPath<java.math.BigDecimal> cardAmt = createNumber("cardAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> couponAmt = createNumber("couponAmt", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<java.math.BigDecimal> discAmt = createNumber("discAmt", java.math.BigDecimal.class);

    public final StringPath docCls = createString("docCls");

    /**
     * docDId and docId are separate Long columns, so filtering on one places no condition on the
     * other; the same holds for doDId/doId and soDId/soId below.
     */
    public final NumberPath<Long> docDId = createNumber("docDId", Long.class);

    public final NumberPath<Long> docId = createNumber("docId", Long.class);

    public final StringPath docNo = createString("docNo");

    /**
     * As a DateTimePath, docTime takes LocalDateTime arguments. For example, docTime.between(from,
     * to) renders SQL BETWEEN, which includes both ends.
     */
    public final DateTimePath<java.time.LocalDateTime> docTime = createDateTime("docTime", java.time.LocalDateTime.class);

    public final StringPath docType = createString("docType");

    public final StringPath docType2 = createString("docType2");

    public final NumberPath<Long> doDId = createNumber("doDId", Long.class);

    public final NumberPath<Long> doId = createNumber("doId", Long.class);

    public final StringPath finCat = createString("finCat");

    public final NumberPath<java.math.BigDecimal> getpointAmt = createNumber("getpointAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Being a BooleanPath, ifGift can serve directly as a predicate, e.g. ifGift.isTrue(). Rows
     * where the column is null match neither isTrue() nor isFalse().
     */
    public final BooleanPath ifGift = createBoolean("ifGift");

    public final StringPath itemCat = createString("itemCat");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemName2 = createString("itemName2");

    public final StringPath itemSpec = createString("itemSpec");

    /**
     * lineNo is a BigDecimal path, so values compared against it must be BigDecimal too.
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final StringPath lineType = createString("lineType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<java.math.BigDecimal> originAmt = createNumber("originAmt", java.math.BigDecimal.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath pno = createString("pno");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath returnType = createString("returnType");

    public final StringPath revenueSettleDocno = createString("revenueSettleDocno");

    public final NumberPath<java.math.BigDecimal> salePrice = createNumber("salePrice", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Amount paths combine in the database; settleQty.multiply(settlePrice) yields a
     * NumberExpression<BigDecimal>, and it is null for any row where either column is null.
     */
    public final NumberPath<java.math.BigDecimal> settleAmt = createNumber("settleAmt", java.math.BigDecimal.class);

    public final StringPath settleBuType = createString("settleBuType");

    public final DateTimePath<java.time.LocalDateTime> settleDate = createDateTime("settleDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> settleDId = createNumber("settleDId", Long.class);

    public final NumberPath<java.math.BigDecimal> settleNetAmt = createNumber("settleNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settlePrice = createNumber("settlePrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settleQty = createNumber("settleQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settleTax = createNumber("settleTax", java.math.BigDecimal.class);

    public final StringPath settleType = createString("settleType");

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final NumberPath<Long> soId = createNumber("soId", Long.class);

    public final StringPath soSource = createString("soSource");

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath uom = createString("uom");

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> usepointAmt = createNumber("usepointAmt", java.math.BigDecimal.class);

    /**
     * Root path. With variable "s", for example, custCode renders as s.custCode.
     */
    public QSalRevenueSettleddDO(String variable) {
        super(SalRevenueSettleddDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the result shares that path's alias, and
     * its type may be an entity subclass.
     */
    public QSalRevenueSettleddDO(Path<? extends SalRevenueSettleddDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Entity class fixed; properties render relative to the variable or parent named by the
     * metadata.
     */
    public QSalRevenueSettleddDO(PathMetadata metadata) {
        super(SalRevenueSettleddDO.class, metadata);
    }

}

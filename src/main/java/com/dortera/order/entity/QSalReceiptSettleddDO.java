/*
 * Exposes the SalReceiptSettleddDO entity's properties as typed Querydsl paths for building
 * queries. Properties the entity takes from its base model are not created here. Instead, a
 * QBaseModel is built from this instance as _super, and the fields marked inherited point at that
 * object's paths, so qDO.id and qDO._super.id are the same path object. All other fields are
 * created directly under this root with the entity's property names. The static instance is the
 * default root. The three constructors create a root by variable name, re-wrap another path, or
 * attach under given metadata.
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
 * QSalReceiptSettleddDO is a Querydsl query type for SalReceiptSettleddDO
 */
public class QSalReceiptSettleddDO extends EntityPathBase<SalReceiptSettleddDO> {

    /**
     * Stream version used when this path type is serialized; a change stops earlier serialized
     * instances from reading back.
     */
    private static final long serialVersionUID = -305938459L;

    /**
     * Default root alias. A second use of this entity in one query needs a second instance with
     * its own variable name.
     */
    public static final QSalReceiptSettleddDO salReceiptSettleddDO = new QSalReceiptSettleddDO("salReceiptSettleddDO");

    /**
     * Built from this instance, so the base-model paths hang off the same root as the rest. It
     * must stay declared above every inherited field, because an initializer that reads _super by
     * simple name before this declaration fails to compile as an illegal forward reference.
     * Passing this is possible here because the EntityPathBase constructor has already set the
     * type and metadata before any field initializer runs.
     */
    public final com.dortera.yst.common.base.QBaseModel _super = new com.dortera.yst.common.base.QBaseModel(this);

    /**
     * Each create call's string is the property name used in the rendered query, so it must match
     * the entity's field name exactly, case included; a mismatch compiles but fails at query time.
     */
    public final StringPath agentCode = createString("agentCode");

    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    public final StringPath agentName = createString("agentName");

    public final NumberPath<Long> agentUserId = createNumber("agentUserId", Long.class);

    /**
     * apAmt and the other amount fields are BigDecimal paths, so apAmt.sum() returns BigDecimal
     * and comparisons take BigDecimal values.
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

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath docCls = createString("docCls");

    /**
     * docDId and docId are separate Long paths that differ only by the extra D. Either one can be
     * matched through eq against any other NumberPath<Long>.
     */
    public final NumberPath<Long> docDId = createNumber("docDId", Long.class);

    public final NumberPath<Long> docId = createNumber("docId", Long.class);

    public final StringPath docNo = createString("docNo");

    public final DateTimePath<java.time.LocalDateTime> docTime = createDateTime("docTime", java.time.LocalDateTime.class);

    public final StringPath docType = createString("docType");

    public final StringPath docType2 = createString("docType2");

    public final StringPath finCat = createString("finCat");

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCat = createString("itemCat");

    /**
     * String paths offer eq, in and like. Like patterns pass through as given, so % and _ in input
     * act as wildcards unless escaped.
     */
    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemName2 = createString("itemName2");

    public final StringPath itemSpec = createString("itemSpec");

    /**
     * lineNo is a BigDecimal path, so comparisons and ordering use numeric values, for example
     * lineNo.gt(new BigDecimal("1")).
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

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> receiptAmt = createNumber("receiptAmt", java.math.BigDecimal.class);

    /**
     * LocalDateTime path supporting before, after and between; date-only bounds must be converted
     * to LocalDateTime first.
     */
    public final DateTimePath<java.time.LocalDateTime> receiptDate = createDateTime("receiptDate", java.time.LocalDateTime.class);

    public final StringPath receiptMethod = createString("receiptMethod");

    public final StringPath receiptSettleDocno = createString("receiptSettleDocno");

    public final NumberPath<java.math.BigDecimal> receiptTax = createNumber("receiptTax", java.math.BigDecimal.class);

    public final StringPath receiptType = createString("receiptType");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> salSoReceiptId = createNumber("salSoReceiptId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath settleBuType = createString("settleBuType");

    /**
     * Long path that can join through eq with any other NumberPath<Long>, such as an id path of
     * another query type.
     */
    public final NumberPath<Long> settleitemId = createNumber("settleitemId", Long.class);

    public final StringPath soSource = createString("soSource");

    /**
     * taxRate is BigDecimal and taxRateNo is a separate String path; filtering by one does not
     * constrain the other.
     */
    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath uom = createString("uom");

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> usepointAmt = createNumber("usepointAmt", java.math.BigDecimal.class);

    /**
     * Root path named by the given variable, which becomes the query alias.
     */
    public QSalReceiptSettleddDO(String variable) {
        super(SalReceiptSettleddDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so a path typed with a subclass keeps that
     * runtime type.
     */
    public QSalReceiptSettleddDO(Path<? extends SalReceiptSettleddDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches under the given metadata, as a nested or joined path.
     */
    public QSalReceiptSettleddDO(PathMetadata metadata) {
        super(SalReceiptSettleddDO.class, metadata);
    }

}

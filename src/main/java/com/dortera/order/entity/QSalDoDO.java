/*
 * Describes the properties of the SalDoDO entity as Querydsl path objects, so queries can build
 * type-safe predicates, projections and orderings without writing property names as text. The
 * static salDoDO instance is the default root, with the alias "salDoDO". Each own property is
 * created from its name and Java type. The audit, tenant and security properties are instead taken
 * from _super, a QBaseModel bound to this same root, so they resolve against the same alias. The
 * three constructors build a root from a variable name, from an existing path, or from path
 * metadata.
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
 * QSalDoDO is a Querydsl query type for SalDoDO
 */
public class QSalDoDO extends EntityPathBase<SalDoDO> {

    /**
     * Fixes the serialized form of this path type. Querydsl paths implement Serializable through
     * EntityPathBase.
     */
    private static final long serialVersionUID = 1806014845L;

    /**
     * Default alias "salDoDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalDoDO salDoDO = new QSalDoDO("salDoDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * createNumber registers a child path under this root with the given property name and value
     * type. The name string is what ends up in query text, so it has to match the SalDoDO property
     * exactly. A rename on the entity alone is not caught by the compiler.
     */
    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    /**
     * A BigDecimal NumberPath allows arithmetic and aggregate expressions. For example, amt.sum()
     * totals the amount over the matched rows, and amt.subtract(netAmt) gives the tax part per
     * row.
     */
    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * buId through buId5 are five separate Long paths. Filtering on one of them does not constrain
     * the others.
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<Long> buId2 = createNumber("buId2", Long.class);

    public final NumberPath<Long> buId3 = createNumber("buId3", Long.class);

    public final NumberPath<Long> buId4 = createNumber("buId4", Long.class);

    public final NumberPath<Long> buId5 = createNumber("buId5", Long.class);

    public final StringPath carrier = createString("carrier");

    public final NumberPath<Long> carrierSuppId = createNumber("carrierSuppId", Long.class);

    public final StringPath confirmName = createString("confirmName");

    /**
     * A DateTimePath offers before, after and between comparisons on LocalDateTime. For example,
     * confirmTime.between(start, end) keeps only rows confirmed in that window.
     */
    public final DateTimePath<java.time.LocalDateTime> confirmTime = createDateTime("confirmTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> confirmUserId = createNumber("confirmUserId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath crosswhFlag = createString("crosswhFlag");

    public final NumberPath<java.math.BigDecimal> currAmt = createNumber("currAmt", java.math.BigDecimal.class);

    public final StringPath currCode = createString("currCode");

    public final NumberPath<java.math.BigDecimal> currNetAmt = createNumber("currNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> currRate = createNumber("currRate", java.math.BigDecimal.class);

    /**
     * StringPath supports eq, like and case-insensitive matching. For example,
     * custCode.startsWith("C") becomes a LIKE condition with a trailing wildcard.
     */
    public final StringPath custCode = createString("custCode");

    public final StringPath custCode2 = createString("custCode2");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath deliverInstruc2 = createString("deliverInstruc2");

    public final StringPath deliverInstruct = createString("deliverInstruct");

    public final StringPath deliverMethod = createString("deliverMethod");

    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final StringPath deter1 = createString("deter1");

    public final StringPath deter2 = createString("deter2");

    public final StringPath deter3 = createString("deter3");

    public final StringPath deter4 = createString("deter4");

    public final StringPath docCls = createString("docCls");

    public final DateTimePath<java.time.LocalDateTime> docDate = createDateTime("docDate", java.time.LocalDateTime.class);

    public final StringPath docName = createString("docName");

    public final StringPath docNo = createString("docNo");

    public final StringPath docStatus = createString("docStatus");

    public final DateTimePath<java.time.LocalDateTime> docTime = createDateTime("docTime", java.time.LocalDateTime.class);

    public final StringPath docType = createString("docType");

    public final StringPath docType2 = createString("docType2");

    public final StringPath docType3 = createString("docType3");

    /**
     * Typed as Integer rather than Long. Comparison values must be Integer, so docYear.eq(2024L)
     * does not compile.
     */
    public final NumberPath<Integer> docYear = createNumber("docYear", Integer.class);

    /**
     * es1 through es7 are seven independent string paths, each mapped to the SalDoDO property of
     * the same name.
     */
    public final StringPath es1 = createString("es1");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath es4 = createString("es4");

    public final StringPath es5 = createString("es5");

    public final StringPath es6 = createString("es6");

    public final StringPath es7 = createString("es7");

    public final StringPath fileCode = createString("fileCode");

    public final NumberPath<java.math.BigDecimal> freightFee = createNumber("freightFee", java.math.BigDecimal.class);

    public final StringPath genType = createString("genType");

    public final StringPath genType2 = createString("genType2");

    public final NumberPath<java.math.BigDecimal> grossWeight = createNumber("grossWeight", java.math.BigDecimal.class);

    public final StringPath homeCurr = createString("homeCurr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath intfFlag = createString("intfFlag");

    public final StringPath intfStatus = createString("intfStatus");

    public final StringPath intfStatus2 = createString("intfStatus2");

    public final StringPath intfStatus3 = createString("intfStatus3");

    public final StringPath intfStatus4 = createString("intfStatus4");

    public final DateTimePath<java.time.LocalDateTime> intfTime = createDateTime("intfTime", java.time.LocalDateTime.class);

    public final StringPath logisStatus = createString("logisStatus");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<java.math.BigDecimal> netAmt = createNumber("netAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> netWeight = createNumber("netWeight", java.math.BigDecimal.class);

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath outerNo = createString("outerNo");

    public final StringPath outerOu = createString("outerOu");

    public final StringPath outerType = createString("outerType");

    public final StringPath packDemand = createString("packDemand");

    /**
     * piDate and piNo are separate paths. Querying on one does not involve the other.
     */
    public final DateTimePath<java.time.LocalDateTime> piDate = createDateTime("piDate", java.time.LocalDateTime.class);

    public final StringPath piNo = createString("piNo");

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    public final StringPath qty2Uom = createString("qty2Uom");

    public final StringPath qtyUom = createString("qtyUom");

    public final NumberPath<Long> recvAddrNo = createNumber("recvAddrNo", Long.class);

    public final StringPath recvCity = createString("recvCity");

    public final StringPath recvContactEmail = createString("recvContactEmail");

    public final StringPath recvContactName = createString("recvContactName");

    public final StringPath recvContactTel = createString("recvContactTel");

    public final StringPath recvCountry = createString("recvCountry");

    public final StringPath recvCounty = createString("recvCounty");

    public final StringPath recvDetailaddr = createString("recvDetailaddr");

    public final StringPath recvDeter1 = createString("recvDeter1");

    public final StringPath recvDeter2 = createString("recvDeter2");

    public final StringPath recvDeter3 = createString("recvDeter3");

    public final StringPath recvDeter4 = createString("recvDeter4");

    public final StringPath recvProvince = createString("recvProvince");

    public final StringPath recvStreet = createString("recvStreet");

    public final NumberPath<Long> recvWhId = createNumber("recvWhId", Long.class);

    /**
     * Held as a string, so a flag condition compares text, for example rejectingFlag.eq("Y"). It
     * is not a boolean test.
     */
    public final StringPath rejectingFlag = createString("rejectingFlag");

    public final NumberPath<Long> relate2Id = createNumber("relate2Id", Long.class);

    public final StringPath relate2No = createString("relate2No");

    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDoc3Cls = createString("relateDoc3Cls");

    public final NumberPath<Long> relateDoc3Id = createNumber("relateDoc3Id", Long.class);

    public final StringPath relateDoc3No = createString("relateDoc3No");

    public final StringPath relateDoc3Type = createString("relateDoc3Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    public final NumberPath<Long> relateId = createNumber("relateId", Long.class);

    public final StringPath relateNo = createString("relateNo");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath remark2 = createString("remark2");

    public final StringPath returnReasonCode = createString("returnReasonCode");

    public final StringPath returnType = createString("returnType");

    /**
     * The rootDoc paths (class, id, number, type) and the relateDoc, relateDoc2 and relateDoc3
     * groups each form their own set of four. Conditions on one set leave the others
     * unconstrained.
     */
    public final StringPath rootDocCls = createString("rootDocCls");

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    public final StringPath saleGroup = createString("saleGroup");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * The own paths and the inherited ones are interleaved alphabetically. The inherited ones
     * still work because _super is declared, and so initialized, before every one of them.
     */
    public final StringPath soScene = createString("soScene");

    public final StringPath suppFlag = createString("suppFlag");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    public final NumberPath<java.math.BigDecimal> taxAmt = createNumber("taxAmt", java.math.BigDecimal.class);

    public final StringPath taxCode = createString("taxCode");

    public final StringPath taxInclFlag = createString("taxInclFlag");

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath transType = createString("transType");

    public final StringPath transportTemp = createString("transportTemp");

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> volume = createNumber("volume", java.math.BigDecimal.class);

    public final StringPath volumeUom = createString("volumeUom");

    public final StringPath weightUom = createString("weightUom");

    /**
     * whId is a Long path distinct from recvWhId. Filtering by one warehouse id does not filter by
     * the other.
     */
    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whLoc = createString("whLoc");

    /**
     * Creates a new root whose alias is the given variable, and that alias is used in the query
     * text. Two instances with different variables, such as new QSalDoDO("d1") and new
     * QSalDoDO("d2"), let one query join SalDoDO to itself. Reusing salDoDO twice would make both
     * sides the same alias.
     */
    public QSalDoDO(String variable) {
        super(SalDoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from an existing path, so the new instance refers to the same
     * query node. The type comes from path.getType(), not from SalDoDO.class, so a path typed as a
     * subclass keeps that subclass type.
     */
    public QSalDoDO(Path<? extends SalDoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from ready-made metadata, for example metadata that places this entity as a
     * property under a parent path. The type is fixed to SalDoDO.
     */
    public QSalDoDO(PathMetadata metadata) {
        super(SalDoDO.class, metadata);
    }

}

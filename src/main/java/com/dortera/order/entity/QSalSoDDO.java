/*
 * Query type that lets Querydsl build typed queries over the SalSoDDO entity: each public field is
 * a path naming one SalSoDDO property, and predicates, orderings and projections are built by
 * calling methods on those paths. Most paths are created here through the factory methods
 * inherited from EntityPathBase; the audit and ownership columns reuse the paths of the QBaseModel
 * held in _super, so both names lead to the same object. The static salSoDDO instance serves as a
 * ready root. Separate instances made through the constructors give distinct aliases, which lets
 * the same entity appear twice in one query.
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
 * QSalSoDDO is a Querydsl query type for SalSoDDO
 */
public class QSalSoDDO extends EntityPathBase<SalSoDDO> {

    /**
     * EntityPathBase instances are Serializable, so this constant fixes the serialized form;
     * changing it makes previously serialized query objects fail to deserialize.
     */
    private static final long serialVersionUID = -2058119894L;

    /**
     * Shared root whose alias is "salSoDDO". Queries that join this entity to itself need a second
     * instance with another variable name, for example new QSalSoDDO("other"), because two roots
     * with one alias would collapse into a single reference.
     */
    public static final QSalSoDDO salSoDDO = new QSalSoDDO("salSoDDO");

    /**
     * Built with this as its parent, so its paths are rooted at this entity's alias. Field
     * initializers run in textual order, so this field must stay above every field that reads
     * _super; moving one of those above it would make that initializer read null and throw.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * createString registers a child path under the given name, and Querydsl writes that name into
     * the query, so it must match the SalSoDDO property name exactly.
     */
    public final StringPath aapCode = createString("aapCode");

    /**
     * BigDecimal number paths support arithmetic and comparisons that run in the database, for
     * example allocQty.gt(BigDecimal.ZERO).
     */
    public final NumberPath<java.math.BigDecimal> allocQty = createNumber("allocQty", java.math.BigDecimal.class);

    public final StringPath allocStatus = createString("allocStatus");

    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> apAmt = createNumber("apAmt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath barcode = createString("barcode");

    public final NumberPath<java.math.BigDecimal> basePrice = createNumber("basePrice", java.math.BigDecimal.class);

    /**
     * Long paths only accept Long arguments, so a literal must be written as 5L; passing 5 boxes
     * to Integer and does not compile against eq(Long).
     */
    public final NumberPath<Long> bdId = createNumber("bdId", Long.class);

    public final StringPath blStatus = createString("blStatus");

    public final StringPath buCode = createString("buCode");

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final StringPath buName = createString("buName");

    public final NumberPath<java.math.BigDecimal> buyedQty = createNumber("buyedQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> cancelAtm = createNumber("cancelAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> cancellingQty = createNumber("cancellingQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> cancelNetAtm = createNumber("cancelNetAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> cancelQty = createNumber("cancelQty", java.math.BigDecimal.class);

    public final StringPath cancelReason = createString("cancelReason");

    /**
     * Date-time paths are compared with LocalDateTime values, for example cancelTime.between(from,
     * to) with both bounds as LocalDateTime.
     */
    public final DateTimePath<java.time.LocalDateTime> cancelTime = createDateTime("cancelTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> cancelUserId = createNumber("cancelUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> cardAmt = createNumber("cardAmt", java.math.BigDecimal.class);

    public final StringPath cardFlag = createString("cardFlag");

    public final StringPath cardType = createString("cardType");

    public final NumberPath<java.math.BigDecimal> cardValue = createNumber("cardValue", java.math.BigDecimal.class);

    public final StringPath carrier = createString("carrier");

    public final NumberPath<Long> carrierSuppId = createNumber("carrierSuppId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> commandShipTime = createDateTime("commandShipTime", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> confirmAmt = createNumber("confirmAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> confirmQty = createNumber("confirmQty", java.math.BigDecimal.class);

    public final StringPath confirmStatus = createString("confirmStatus");

    public final NumberPath<java.math.BigDecimal> couponAmt = createNumber("couponAmt", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * The lowercase c followed by an uppercase R has to match the entity property's spelling
     * character for character; a differently cased name would refer to a property that does not
     * exist.
     */
    public final StringPath cReceiptSerial = createString("cReceiptSerial");

    public final NumberPath<java.math.BigDecimal> currAmt = createNumber("currAmt", java.math.BigDecimal.class);

    public final StringPath currCode = createString("currCode");

    public final NumberPath<java.math.BigDecimal> currNetAmt = createNumber("currNetAmt", java.math.BigDecimal.class);

    /**
     * Numeric like the amount paths, so rates can be combined in expressions such as
     * amt.multiply(currRate) without loading rows.
     */
    public final NumberPath<java.math.BigDecimal> currRate = createNumber("currRate", java.math.BigDecimal.class);

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custTaxType = createString("custTaxType");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Integer rather than BigDecimal, so comparisons take Integer values, as in
     * demandAapDays.loe(30).
     */
    public final NumberPath<Integer> demandAapDays = createNumber("demandAapDays", Integer.class);

    /**
     * Despite the name this holds a LocalDateTime. Matching one calendar day therefore needs a
     * range from that day's start up to the next day's start, not an equality test.
     */
    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> demandFreshPercent = createNumber("demandFreshPercent", java.math.BigDecimal.class);

    /**
     * deter1 through deter8 are eight separate string paths; each must be referenced by its own
     * field, since nothing here indexes them as a group.
     */
    public final StringPath deter1 = createString("deter1");

    public final StringPath deter2 = createString("deter2");

    public final StringPath deter3 = createString("deter3");

    public final StringPath deter4 = createString("deter4");

    public final StringPath deter5 = createString("deter5");

    public final StringPath deter6 = createString("deter6");

    public final StringPath deter7 = createString("deter7");

    public final StringPath deter8 = createString("deter8");

    public final NumberPath<java.math.BigDecimal> discAmt = createNumber("discAmt", java.math.BigDecimal.class);

    public final StringPath discDesc = createString("discDesc");

    public final NumberPath<java.math.BigDecimal> discNetAmt = createNumber("discNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> discRatio = createNumber("discRatio", java.math.BigDecimal.class);

    public final StringPath discType = createString("discType");

    /**
     * The ed, en and es families differ only in path type: ed1 to ed3 are date-time, en1 to en5
     * are BigDecimal numbers and es1 to es10 are strings. The type decides which comparisons
     * compile.
     */
    public final DateTimePath<java.time.LocalDateTime> ed1 = createDateTime("ed1", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> ed2 = createDateTime("ed2", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> ed3 = createDateTime("ed3", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> en1 = createNumber("en1", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> en2 = createNumber("en2", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> en3 = createNumber("en3", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> en4 = createNumber("en4", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> en5 = createNumber("en5", java.math.BigDecimal.class);

    public final StringPath es1 = createString("es1");

    /**
     * Declaration order has no effect on queries, because paths are looked up by name. es10 coming
     * before es2 changes nothing.
     */
    public final StringPath es10 = createString("es10");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath es4 = createString("es4");

    public final StringPath es5 = createString("es5");

    public final StringPath es6 = createString("es6");

    public final StringPath es7 = createString("es7");

    public final StringPath es8 = createString("es8");

    public final StringPath es9 = createString("es9");

    public final NumberPath<java.math.BigDecimal> freightFee = createNumber("freightFee", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> getPointAmt = createNumber("getPointAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> grossWeight = createNumber("grossWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> holdQty = createNumber("holdQty", java.math.BigDecimal.class);

    public final StringPath holdReasonCode = createString("holdReasonCode");

    public final StringPath holdReasonDesc = createString("holdReasonDesc");

    public final DateTimePath<java.time.LocalDateTime> holdTime = createDateTime("holdTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> holdUserId = createNumber("holdUserId", Long.class);

    public final StringPath homeCurr = createString("homeCurr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath intfStatus2 = createString("intfStatus2");

    public final DateTimePath<java.time.LocalDateTime> intfTime2 = createDateTime("intfTime2", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> invDate = createDateTime("invDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> invedAmt = createNumber("invedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> invedQty = createNumber("invedQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> invingAmt = createNumber("invingAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> invingQty = createNumber("invingQty", java.math.BigDecimal.class);

    public final StringPath invStatus = createString("invStatus");

    /**
     * Held as an Integer path, not a boolean one, so conditions compare against numbers, as in
     * isCardSend.eq(1).
     */
    public final NumberPath<Integer> isCardSend = createNumber("isCardSend", Integer.class);

    public final NumberPath<Integer> isGiftSend = createNumber("isGiftSend", Integer.class);

    public final StringPath itemBrand = createString("itemBrand");

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemCsCode = createString("itemCsCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemName2 = createString("itemName2");

    public final StringPath itemSpec = createString("itemSpec");

    public final StringPath itemTaxType = createString("itemTaxType");

    public final DateTimePath<java.time.LocalDateTime> lastOutLot = createDateTime("lastOutLot", java.time.LocalDateTime.class);

    /**
     * lineNo and relateDocLineno are BigDecimal, but rootDocLineno is Long. Comparing lineNo with
     * rootDocLineno directly does not compile, so one side needs a cast such as castToNum.
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final StringPath lineStatus = createString("lineStatus");

    public final StringPath lineType = createString("lineType");

    /**
     * A single string path: any filtering on its contents goes through string operations like
     * contains or like, because the type exposes no collection methods.
     */
    public final StringPath lineTypeList = createString("lineTypeList");

    public final StringPath lineTypeName = createString("lineTypeName");

    public final StringPath logisStatus = createString("logisStatus");

    public final StringPath lotNo = createString("lotNo");

    /**
     * Long identifier path. Filtering on it, as in masId.eq(100L), is a direct column comparison.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath needServiceFlag = createString("needServiceFlag");

    public final NumberPath<java.math.BigDecimal> netAmt = createNumber("netAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> netPrice = createNumber("netPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> netWeight = createNumber("netWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> noinvAmt = createNumber("noinvAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> noinvQty = createNumber("noinvQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> openAmt = createNumber("openAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> orignAmt = createNumber("orignAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> orignNetAmt = createNumber("orignNetAmt", java.math.BigDecimal.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath outerLineno = createString("outerLineno");

    public final StringPath outerNo = createString("outerNo");

    public final StringPath outerNo2 = createString("outerNo2");

    public final StringPath outerOu = createString("outerOu");

    public final StringPath outerType = createString("outerType");

    public final StringPath packDemand = createString("packDemand");

    public final NumberPath<java.math.BigDecimal> packQty = createNumber("packQty", java.math.BigDecimal.class);

    public final StringPath packUom = createString("packUom");

    public final NumberPath<java.math.BigDecimal> payedAmt = createNumber("payedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> payingAmt = createNumber("payingAmt", java.math.BigDecimal.class);

    public final StringPath payStatus = createString("payStatus");

    public final NumberPath<Long> pcId = createNumber("pcId", Long.class);

    public final NumberPath<java.math.BigDecimal> pickedQty = createNumber("pickedQty", java.math.BigDecimal.class);

    public final StringPath pickingStatus = createString("pickingStatus");

    public final DateTimePath<java.time.LocalDateTime> pickTime = createDateTime("pickTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> planServiceDate = createDateTime("planServiceDate", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> planShipDate = createDateTime("planShipDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> poDid = createNumber("poDid", Long.class);

    public final NumberPath<Long> poId = createNumber("poId", Long.class);

    public final StringPath poNo = createString("poNo");

    /**
     * Integer-typed, while the neighbouring status and type fields are strings, so values here
     * must be Integer, not text.
     */
    public final NumberPath<Integer> poType = createNumber("poType", Integer.class);

    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    public final StringPath priceType = createString("priceType");

    public final NumberPath<Long> promId = createNumber("promId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> promiseDeliverDate = createDateTime("promiseDeliverDate", java.time.LocalDateTime.class);

    public final StringPath promNo = createString("promNo");

    public final StringPath purStatus = createString("purStatus");

    public final NumberPath<java.math.BigDecimal> pushedQty = createNumber("pushedQty", java.math.BigDecimal.class);

    /**
     * Arithmetic stays in SQL: qty.subtract(shippedQty) on a row with qty 10 and shippedQty 4
     * yields 6. If either column is NULL, the SQL result is NULL rather than a number.
     */
    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    public final StringPath recvDeter1 = createString("recvDeter1");

    public final StringPath recvDeter2 = createString("recvDeter2");

    public final StringPath recvDeter3 = createString("recvDeter3");

    public final NumberPath<Long> recvWhId = createNumber("recvWhId", Long.class);

    public final NumberPath<java.math.BigDecimal> refPrice = createNumber("refPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> refTaxPrice = createNumber("refTaxPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> refundAmt = createNumber("refundAmt", java.math.BigDecimal.class);

    public final StringPath refundStatus = createString("refundStatus");

    public final NumberPath<java.math.BigDecimal> rejectQty = createNumber("rejectQty", java.math.BigDecimal.class);

    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Did = createNumber("relateDoc2Did", Long.class);

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    /**
     * BigDecimal like relateDocLineno, so the two can be compared directly, as in
     * relateDoc2Lineno.eq(relateDocLineno).
     */
    public final NumberPath<java.math.BigDecimal> relateDoc2Lineno = createNumber("relateDoc2Lineno", java.math.BigDecimal.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocDid = createNumber("relateDocDid", Long.class);

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final NumberPath<java.math.BigDecimal> relateDocLineno = createNumber("relateDocLineno", java.math.BigDecimal.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    /**
     * Also aliased from _super, even without the marker the other shared fields carry, so it
     * depends on the initialization order described for _super.
     */
    public final StringPath remark = _super.remark;

    public final NumberPath<java.math.BigDecimal> returnedAtm = createNumber("returnedAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> returnedNetAtm = createNumber("returnedNetAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> returnedQty = createNumber("returnedQty", java.math.BigDecimal.class);

    public final StringPath returnMatFlag = createString("returnMatFlag");

    public final StringPath returnReasonCode = createString("returnReasonCode");

    public final StringPath returnStatus = createString("returnStatus");

    public final StringPath rootDocCls = createString("rootDocCls");

    /**
     * Spelled with an uppercase D before Id, unlike relateDocDid and relateDoc2Did; each path name
     * must follow its own entity property's spelling.
     */
    public final NumberPath<Long> rootDocDId = createNumber("rootDocDId", Long.class);

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    /**
     * Long, unlike the BigDecimal line-number paths, so a query that compares it with them needs a
     * cast on one side.
     */
    public final NumberPath<Long> rootDocLineno = createNumber("rootDocLineno", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    public final StringPath scheduleType = createString("scheduleType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sellMethod = createString("sellMethod");

    public final StringPath serviceFeeFlag = createString("serviceFeeFlag");

    /**
     * LocalDateTime path; ordering by it, as in shipConfirmTime.desc(), sorts by full timestamp,
     * not by date alone.
     */
    public final DateTimePath<java.time.LocalDateTime> shipConfirmTime = createDateTime("shipConfirmTime", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> shippedAtm = createNumber("shippedAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> shippedNetAtm = createNumber("shippedNetAtm", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> shippedQty = createNumber("shippedQty", java.math.BigDecimal.class);

    /**
     * Per-unit BigDecimal measures. Combining one with qty, as in singleGrossWeight.multiply(qty),
     * produces a computed expression rather than a stored column.
     */
    public final NumberPath<java.math.BigDecimal> singleGrossWeight = createNumber("singleGrossWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> singleNetWeight = createNumber("singleNetWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> singleVolume = createNumber("singleVolume", java.math.BigDecimal.class);

    public final StringPath spuCode = createString("spuCode");

    public final NumberPath<Long> spuId = createNumber("spuId", Long.class);

    public final StringPath spuName = createString("spuName");

    public final StringPath suppFlag = createString("suppFlag");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    public final StringPath suppName = createString("suppName");

    public final NumberPath<java.math.BigDecimal> taxAmt = createNumber("taxAmt", java.math.BigDecimal.class);

    public final StringPath taxCode = createString("taxCode");

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<java.math.BigDecimal> tobuyQty = createNumber("tobuyQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> transNetPrice = createNumber("transNetPrice", java.math.BigDecimal.class);

    public final StringPath transportTemp = createString("transportTemp");

    public final NumberPath<java.math.BigDecimal> transPrice = createNumber("transPrice", java.math.BigDecimal.class);

    public final StringPath transType = createString("transType");

    public final StringPath uom = createString("uom");

    public final StringPath uom2 = createString("uom2");

    /**
     * Multiplying qty by this path, as in qty.multiply(uomRatio), gives 24 for qty 2 and ratio 12;
     * a NULL ratio makes the product NULL.
     */
    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> uomRatio2 = createNumber("uomRatio2", java.math.BigDecimal.class);

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> usePointAmt = createNumber("usePointAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> volume = createNumber("volume", java.math.BigDecimal.class);

    public final StringPath volumeUom = createString("volumeUom");

    public final NumberPath<java.math.BigDecimal> weightRatio = createNumber("weightRatio", java.math.BigDecimal.class);

    public final StringPath weightUom = createString("weightUom");

    public final StringPath whCode = createString("whCode");

    /**
     * Long identifier path; the related whCode and whName strings are separate paths, so matching
     * one of them does not filter by this one.
     */
    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whLoc = createString("whLoc");

    public final StringPath whName = createString("whName");

    public final StringPath whPCode = createString("whPCode");

    public final StringPath whPosi = createString("whPosi");

    public final StringPath whPType = createString("whPType");

    /**
     * Creates a new root alias; the variable becomes the alias printed in the generated query.
     */
    public QSalSoDDO(String variable) {
        // forVariable builds root metadata with no parent, so every path created from this
        // instance is resolved against the given alias.
        super(SalSoDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts both the entity type and the metadata of an existing path, so the new instance refers
     * to the same alias or property as that path.
     */
    public QSalSoDDO(Path<? extends SalSoDDO> path) {
        // Takes the type from the path rather than SalSoDDO.class, so a path typed to a subclass
        // keeps that subclass as its type.
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this entity is reached as a property of another query type; the supplied metadata
     * carries that parent and property name.
     */
    public QSalSoDDO(PathMetadata metadata) {
        // The type is fixed to SalSoDDO.class here, while the metadata decides where in the query
        // the paths are rooted.
        super(SalSoDDO.class, metadata);
    }

}

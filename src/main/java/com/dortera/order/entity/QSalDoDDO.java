/*
 * Exposes the properties of the SalDoDDO entity as typed Querydsl paths for building
 * where-clauses, projections and updates. Every field is created from this instance, so all of
 * them share its metadata as parent and render under one alias; the static salDoDDO instance
 * supplies the default alias "salDoDDO". Audit, tenant and security properties come from the
 * shared base model through _super and are copied into fields here, so a query can use
 * salDoDDO.tenantId next to salDoDDO.qty. The paths only describe properties; nothing here reads
 * or holds row data.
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
 *
 *发货管理-DODetail 子表
 *
 */
public class QSalDoDDO extends EntityPathBase<SalDoDDO> {

    /**
     * Fixed value for serialization of this Serializable path type; changing it breaks reading
     * back instances serialized with the old value.
     */
    private static final long serialVersionUID = -2071972709L;

    /**
     * Shared default alias; joining this entity to itself needs a second instance with a different
     * variable name, otherwise both sides render as the same alias.
     */
    public static final QSalDoDDO salDoDDO = new QSalDoDDO("salDoDDO");

    /**
     * Constructed with this as parent, so the base-model paths are children of this entity path
     * and not of an unrelated root; the inherited fields below are the same objects held by
     * _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The name passed to createString is the property name written into the rendered query, so it
     * must equal the entity field name exactly; a typo only shows up when the query runs.
     */
    public final StringPath aapFlag = createString("aapFlag");

    /**
     * BigDecimal number paths allow arithmetic inside the query, e.g.
     * qty.subtract(cancelQty).gt(BigDecimal.ZERO), which is evaluated by the query engine rather
     * than in Java.
     */
    public final NumberPath<java.math.BigDecimal> aeQty = createNumber("aeQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath barcode = createString("barcode");

    public final NumberPath<java.math.BigDecimal> basePrice = createNumber("basePrice", java.math.BigDecimal.class);

    public final NumberPath<Long> bdId = createNumber("bdId", Long.class);

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<java.math.BigDecimal> cancelQty = createNumber("cancelQty", java.math.BigDecimal.class);

    public final StringPath cancelReason = createString("cancelReason");

    /**
     * Date-time paths here are typed to LocalDateTime, so bounds passed to between, before or
     * after must also be LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> cancelTime = createDateTime("cancelTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> cancelUserId = createNumber("cancelUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> confirmAmt = createNumber("confirmAmt", java.math.BigDecimal.class);

    public final StringPath confirmName = createString("confirmName");

    public final NumberPath<java.math.BigDecimal> confirmQty = createNumber("confirmQty", java.math.BigDecimal.class);

    /**
     * confirmQty2 is its own property, independent of confirmQty; the suffix is part of the name
     * and nothing here keeps the two in step.
     */
    public final NumberPath<java.math.BigDecimal> confirmQty2 = createNumber("confirmQty2", java.math.BigDecimal.class);

    public final StringPath confirmStatus = createString("confirmStatus");

    public final DateTimePath<java.time.LocalDateTime> confirmTime = createDateTime("confirmTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> confirmUserId = createNumber("confirmUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> costAmt = createNumber("costAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> costPrice = createNumber("costPrice", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<java.math.BigDecimal> currAmt = createNumber("currAmt", java.math.BigDecimal.class);

    public final StringPath currCode = createString("currCode");

    public final NumberPath<java.math.BigDecimal> currNetAmt = createNumber("currNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> currRate = createNumber("currRate", java.math.BigDecimal.class);

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * demandDate is typed to LocalDateTime despite its name, so comparing it with a LocalDate
     * requires converting the value first, e.g. date.atStartOfDay().
     */
    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> demandQty = createNumber("demandQty", java.math.BigDecimal.class);

    /**
     * deter1 through deter8 are eight independent string paths with no combined path, so a search
     * across all of them needs an or over each one.
     */
    public final StringPath deter1 = createString("deter1");

    public final StringPath deter2 = createString("deter2");

    public final StringPath deter3 = createString("deter3");

    public final StringPath deter4 = createString("deter4");

    public final StringPath deter5 = createString("deter5");

    public final StringPath deter6 = createString("deter6");

    public final StringPath deter7 = createString("deter7");

    public final StringPath deter8 = createString("deter8");

    /**
     * es1 to es5 follow the same pattern: five separate string paths, each filtered on its own.
     */
    public final StringPath es1 = createString("es1");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath es4 = createString("es4");

    public final StringPath es5 = createString("es5");

    public final NumberPath<java.math.BigDecimal> examedAmt = createNumber("examedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> examedQty = createNumber("examedQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> examingQty = createNumber("examingQty", java.math.BigDecimal.class);

    public final StringPath examStatus = createString("examStatus");

    public final StringPath fressType = createString("fressType");

    public final StringPath gdCode = createString("gdCode");

    public final NumberPath<java.math.BigDecimal> grossWeight = createNumber("grossWeight", java.math.BigDecimal.class);

    public final StringPath homeCurr = createString("homeCurr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath intfStatus = createString("intfStatus");

    public final DateTimePath<java.time.LocalDateTime> intfTime = createDateTime("intfTime", java.time.LocalDateTime.class);

    public final StringPath itemBrand = createString("itemBrand");

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemCsCode = createString("itemCsCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemName2 = createString("itemName2");

    public final StringPath itemSpec = createString("itemSpec");

    /**
     * lineNo is a BigDecimal path, so comparing it with a Long path such as rootDocLineno does not
     * type-check until one side is converted with castToNum.
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final StringPath lineStatus = createString("lineStatus");

    public final StringPath lineType = createString("lineType");

    public final StringPath logisStatus = createString("logisStatus");

    public final StringPath lotNo = createString("lotNo");

    /**
     * masId is a plain Long path rather than an entity path, so it offers no navigation into
     * another entity; relating rows means comparing ids explicitly.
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

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath outerLineno = createString("outerLineno");

    public final StringPath outerNo = createString("outerNo");

    public final StringPath outerOu = createString("outerOu");

    public final StringPath outerType = createString("outerType");

    public final StringPath packDemand = createString("packDemand");

    public final NumberPath<java.math.BigDecimal> packQty = createNumber("packQty", java.math.BigDecimal.class);

    public final StringPath packUom = createString("packUom");

    public final StringPath payStatus = createString("payStatus");

    public final NumberPath<Long> pcId = createNumber("pcId", Long.class);

    public final NumberPath<java.math.BigDecimal> pickedQty = createNumber("pickedQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    public final StringPath priceType = createString("priceType");

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    public final StringPath recvDeter1 = createString("recvDeter1");

    public final StringPath recvDeter2 = createString("recvDeter2");

    public final StringPath recvDeter3 = createString("recvDeter3");

    public final StringPath recvDeter4 = createString("recvDeter4");

    public final NumberPath<Long> recvWhId = createNumber("recvWhId", Long.class);

    public final NumberPath<java.math.BigDecimal> rejectingQty = createNumber("rejectingQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> rejectQty = createNumber("rejectQty", java.math.BigDecimal.class);

    /**
     * The relateDoc2 group (Cls, Did, Id, Lineno, No, Type) has the same shape as the relateDoc
     * and relateDoc3 groups; each group is queried separately.
     */
    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Did = createNumber("relateDoc2Did", Long.class);

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    /**
     * The Lineno paths of all three relate groups are BigDecimal while their Did and Id paths are
     * Long, so mixing them in one comparison needs a cast.
     */
    public final NumberPath<java.math.BigDecimal> relateDoc2Lineno = createNumber("relateDoc2Lineno", java.math.BigDecimal.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDoc3Cls = createString("relateDoc3Cls");

    public final NumberPath<Long> relateDoc3Did = createNumber("relateDoc3Did", Long.class);

    public final NumberPath<Long> relateDoc3Id = createNumber("relateDoc3Id", Long.class);

    public final NumberPath<java.math.BigDecimal> relateDoc3Lineno = createNumber("relateDoc3Lineno", java.math.BigDecimal.class);

    public final StringPath relateDoc3No = createString("relateDoc3No");

    public final StringPath relateDoc3Type = createString("relateDoc3Type");

    /**
     * Property names are matched case-sensitively: this group spells relateDocDid with a
     * lower-case d, while the root group below uses rootDocDId.
     */
    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocDid = createNumber("relateDocDid", Long.class);

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final NumberPath<java.math.BigDecimal> relateDocLineno = createNumber("relateDocLineno", java.math.BigDecimal.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<java.math.BigDecimal> returnedQty = createNumber("returnedQty", java.math.BigDecimal.class);

    public final StringPath rootDocCls = createString("rootDocCls");

    public final NumberPath<Long> rootDocDId = createNumber("rootDocDId", Long.class);

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    /**
     * rootDocLineno is a Long path, unlike the BigDecimal relateDocLineno, so an eq between the
     * two needs castToNum on one side.
     */
    public final NumberPath<Long> rootDocLineno = createNumber("rootDocLineno", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    /**
     * rootId is separate from rootDocId; the two are distinct Long paths, and a filter on one says
     * nothing about the other.
     */
    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath serviceFeeFlag = createString("serviceFeeFlag");

    public final StringPath settleState = createString("settleState");

    public final NumberPath<java.math.BigDecimal> singleGrossWeight = createNumber("singleGrossWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> singleNetWeight = createNumber("singleNetWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> singleVolume = createNumber("singleVolume", java.math.BigDecimal.class);

    /**
     * soAllocId, like the other id paths, is a bare Long; any link to another entity is made only
     * through explicit comparisons in the query.
     */
    public final NumberPath<Long> soAllocId = createNumber("soAllocId", Long.class);

    /**
     *服务商接单(待接单/已接单)
     */
    public final StringPath soaStatus = createString("soaStatus");

    public final NumberPath<java.math.BigDecimal> soQty = createNumber("soQty", java.math.BigDecimal.class);

    public final StringPath spuCode = createString("spuCode");

    public final NumberPath<Long> spuId = createNumber("spuId", Long.class);

    public final StringPath spuName = createString("spuName");

    /**
     * sumSettleQty is stored as its own property; this class does not derive it from other
     * quantities, so it can differ from any sum computed in a query.
     */
    public final NumberPath<java.math.BigDecimal> sumSettleQty = createNumber("sumSettleQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> taxAmt = createNumber("taxAmt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    /**
     * 结算单价
     */
    public final NumberPath<java.math.BigDecimal> transPrice = createNumber("transPrice", java.math.BigDecimal.class);

    /**
     * 结算单价(含税)
     */
    public final NumberPath<java.math.BigDecimal> transTaxPrice = createNumber("transTaxPrice", java.math.BigDecimal.class);

    /**
     *有效期内不超出设定天数标识
     */
    public final NumberPath<Integer> untilExpireDays = createNumber("untilExpireDays", Integer.class);

    /**
     * uom and uom2 are plain string paths; pairing them with qty/uomRatio and qty2/uomRatio2 is up
     * to the query author.
     */
    public final StringPath uom = createString("uom");

    public final StringPath uom2 = createString("uom2");

    /**
     * Ratios are only paths, so a conversion such as qty.multiply(uomRatio) must be written into
     * the query; a null ratio makes the product null in SQL.
     */
    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> uomRatio2 = createNumber("uomRatio2", java.math.BigDecimal.class);

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> volume = createNumber("volume", java.math.BigDecimal.class);

    public final StringPath volumeUom = createString("volumeUom");

    public final NumberPath<java.math.BigDecimal> weightRatio = createNumber("weightRatio", java.math.BigDecimal.class);

    public final StringPath weightUom = createString("weightUom");

    /**
     * whId together with the whLoc, whPCode, whPosi and whPType string paths can be combined
     * freely in predicates; none of them is required by this class.
     */
    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whLoc = createString("whLoc");

    public final StringPath whPCode = createString("whPCode");

    public final StringPath whPosi = createString("whPosi");

    public final StringPath whPType = createString("whPType");

    public QSalDoDDO(String variable) {
        // forVariable produces root metadata, so every path of this instance renders under the
        // given variable name.
        super(SalDoDDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalDoDDO(Path<? extends SalDoDDO> path) {
        // Copies type and metadata from an existing path, so the new instance renders exactly
        // where that path does.
        super(path.getType(), path.getMetadata());
    }

    public QSalDoDDO(PathMetadata metadata) {
        // Takes prepared metadata so this entity can be placed under another path, for example as
        // a join target.
        super(SalDoDDO.class, metadata);
    }

}

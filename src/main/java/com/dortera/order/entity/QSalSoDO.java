/*
 * Describes the properties of SalSoDO as typed Querydsl paths, so queries can build predicates,
 * projections and ordering against them with Java types checked at compile time. Each public final
 * field is a child path of this entity path. It is either created here by a createString,
 * createNumber, createDateTime, createBoolean or createEnum call with the property name, or taken
 * from the _super QBaseModel that holds the base-model properties. The static salSoDO instance is
 * a ready-made root with the alias salSoDO. The three constructors build roots under another
 * alias, from an existing path, or from given metadata.
 */
package com.dortera.order.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalSoDO is a Querydsl query type for SalSoDO
 */
public class QSalSoDO extends com.querydsl.core.types.dsl.EntityPathBase<SalSoDO> {

    /**
     * EntityPathBase is serializable; fixing the value stops the JVM from deriving one from the
     * class shape, so a serialized path stays readable after members change as long as this number
     * is kept.
     */
    private static final long serialVersionUID = -204938288L;

    /**
     * Shared default root whose alias is salSoDO. A query that needs this entity twice, such as a
     * self-join, must build a second instance through the String constructor with another variable
     * name, or both sides resolve to the same alias.
     */
    public static final QSalSoDO salSoDO = new QSalSoDO("salSoDO");

    /**
     * Holds the base-model paths, built with this entity path as its parent. It must stay declared
     * above every field that reads from it: Java runs field initializers in textual order, so if
     * it moved lower, _super would still be null when auditDataVersion copies
     * _super.auditDataVersion, and construction would throw NullPointerException.
     */
    public final com.dortera.yst.common.base.QBaseModel _super = new com.dortera.yst.common.base.QBaseModel(this);

    /**
     * createString adds a StringPath whose metadata names this property under the root. The
     * literal must match the SalSoDO property name exactly, because that name is what the query
     * carries.
     */
    public final StringPath agentCode = createString("agentCode");

    public final StringPath agentCode2 = createString("agentCode2");

    /**
     * The Long.class argument fixes the path's value type, so a predicate such as
     * agentEmpId.eq(5L) compiles and selected values come back as Long.
     */
    public final NumberPath<Long> agentEmpId = createNumber("agentEmpId", Long.class);

    public final NumberPath<Long> agentEmpId2 = createNumber("agentEmpId2", Long.class);

    public final StringPath agentingFlag = createString("agentingFlag");

    public final StringPath agentName = createString("agentName");

    public final StringPath agentName2 = createString("agentName2");

    public final StringPath agentType = createString("agentType");

    public final NumberPath<Long> agentUserId = createNumber("agentUserId", Long.class);

    /**
     * Flags like this one are plain StringPaths, unlike autoCheckFlag, so filters on them compare
     * text with eq or in rather than calling isTrue.
     */
    public final StringPath allowOverAap = createString("allowOverAap");

    public final StringPath allowOverdueDeliver = createString("allowOverdueDeliver");

    public final StringPath allowPartalDeliver = createString("allowPartalDeliver");

    public final StringPath allowPpInv = createString("allowPpInv");

    /**
     * BigDecimal keeps amounts exact. Arithmetic such as amt.subtract(apAmt) builds an expression
     * that is evaluated in the query, not in Java.
     */
    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> apAmt = createNumber("apAmt", java.math.BigDecimal.class);

    public final StringPath apprComment = createString("apprComment");

    public final StringPath apprInstId = createString("apprInstId");

    /**
     * An EnumPath accepts only ProcInstStatus constants in eq and in, so a filter on this property
     * cannot be written with a raw string.
     */
    public final EnumPath<com.dortera.workflow.enums.ProcInstStatus> apprStatus = createEnum("apprStatus", com.dortera.workflow.enums.ProcInstStatus.class);

    /**
     * DateTimePath offers before, after and between with LocalDateTime arguments; the comparison
     * itself runs in the query.
     */
    public final DateTimePath<java.time.LocalDateTime> apprTime = createDateTime("apprTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> apprUserId = createNumber("apprUserId", Long.class);

    /**
     * Taken from _super instead of created here, so this field and _super.auditDataVersion are the
     * same object and expressions built from either are identical.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * isTrue and isFalse compare with a boolean literal; under SQL rules a row holding null
     * matches neither, so a filter for "not set" needs isNull.
     */
    public final BooleanPath autoCheckFlag = createBoolean("autoCheckFlag");

    public final NumberPath<Long> billtoCustId = createNumber("billtoCustId", Long.class);

    public final StringPath buCode = createString("buCode");

    public final StringPath buCode2 = createString("buCode2");

    /**
     * buId through buId5 are five separate Long paths. Each literal must stay distinct, since a
     * repeated name would point two fields at one property.
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<Long> buId2 = createNumber("buId2", Long.class);

    public final NumberPath<Long> buId3 = createNumber("buId3", Long.class);

    public final NumberPath<Long> buId4 = createNumber("buId4", Long.class);

    public final NumberPath<Long> buId5 = createNumber("buId5", Long.class);

    public final StringPath buName = createString("buName");

    public final StringPath cancelReason = createString("cancelReason");

    public final DateTimePath<java.time.LocalDateTime> cancelTime = createDateTime("cancelTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> cancelUserId = createNumber("cancelUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> cardAmt = createNumber("cardAmt", java.math.BigDecimal.class);

    public final StringPath carrier = createString("carrier");

    public final NumberPath<Long> carrierSuppId = createNumber("carrierSuppId", Long.class);

    public final StringPath closeReasonCode = createString("closeReasonCode");

    public final DateTimePath<java.time.LocalDateTime> closeTime = createDateTime("closeTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> closeUserId = createNumber("closeUserId", Long.class);

    /**
     * Like the other time paths, this holds LocalDateTime without a zone, so callers must pass
     * values in the same local time the stored data uses.
     */
    public final DateTimePath<java.time.LocalDateTime> commandShipTime = createDateTime("commandShipTime", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> confirmAmt = createNumber("confirmAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> confirmedTime = createDateTime("confirmedTime", java.time.LocalDateTime.class);

    public final StringPath confirmStatus = createString("confirmStatus");

    public final StringPath contractCode = createString("contractCode");

    public final NumberPath<Long> contractId = createNumber("contractId", Long.class);

    public final StringPath contractName = createString("contractName");

    public final NumberPath<java.math.BigDecimal> couponAmt = createNumber("couponAmt", java.math.BigDecimal.class);

    /**
     * createTime, createUserId and creator are re-exposed from _super so callers can write
     * salSoDO.createTime instead of salSoDO._super.createTime.
     */
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath creatorTel = createString("creatorTel");

    public final StringPath crosswhFlag = createString("crosswhFlag");

    public final NumberPath<java.math.BigDecimal> currAmt = createNumber("currAmt", java.math.BigDecimal.class);

    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    public final NumberPath<java.math.BigDecimal> currNetAmt = createNumber("currNetAmt", java.math.BigDecimal.class);

    /**
     * Because currAmt and currRate are both BigDecimal paths, an expression like
     * currAmt.multiply(currRate) type-checks without casts.
     */
    public final NumberPath<java.math.BigDecimal> currRate = createNumber("currRate", java.math.BigDecimal.class);

    public final StringPath custChannel = createString("custChannel");

    public final StringPath custCode = createString("custCode");

    public final StringPath custCode2 = createString("custCode2");

    public final StringPath custContactEmail = createString("custContactEmail");

    public final StringPath custContactName = createString("custContactName");

    public final StringPath custContactTel = createString("custContactTel");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    public final StringPath custName = createString("custName");

    public final StringPath custPriceGroup = createString("custPriceGroup");

    /**
     * custSoDate is a date-time path, while custSoNo below is text, so range filters work on the
     * first and only string matching on the second.
     */
    public final DateTimePath<java.time.LocalDateTime> custSoDate = createDateTime("custSoDate", java.time.LocalDateTime.class);

    public final StringPath custSoNo = createString("custSoNo");

    /**
     * This base-model path is an Integer path, so filters on it compare integer values, for
     * example deleteFlag.eq(0), not booleans.
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final DateTimePath<java.time.LocalDateTime> deliveredTime = createDateTime("deliveredTime", java.time.LocalDateTime.class);

    public final StringPath deliverInstruc2 = createString("deliverInstruc2");

    public final StringPath deliverInstruct = createString("deliverInstruct");

    public final StringPath deliverMethod = createString("deliverMethod");

    public final StringPath deliverRegion = createString("deliverRegion");

    public final StringPath deliverStatus = createString("deliverStatus");

    public final StringPath deliverStoreType = createString("deliverStoreType");

    /**
     * An Integer path rather than Long: literals passed to eq or gt must be int values, since a
     * long literal such as 5L does not box to Integer and will not compile.
     */
    public final NumberPath<Integer> demandAapDays = createNumber("demandAapDays", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> demandFreshPercent = createNumber("demandFreshPercent", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> demandTimespan = createDateTime("demandTimespan", java.time.LocalDateTime.class);

    /**
     * deter1 to deter8 are eight independent string paths with no common parent, so a search
     * across them needs one predicate per field joined with or.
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

    public final StringPath docCls = createString("docCls");

    public final DateTimePath<java.time.LocalDateTime> docDate = createDateTime("docDate", java.time.LocalDateTime.class);

    /**
     * docNo and docNo2 are separate string properties; a lookup by number must name the one it
     * means, as neither falls back to the other.
     */
    public final StringPath docNo = createString("docNo");

    public final StringPath docNo2 = createString("docNo2");

    public final StringPath docStatus = createString("docStatus");

    public final StringPath docStatus2 = createString("docStatus2");

    public final DateTimePath<java.time.LocalDateTime> docTime = createDateTime("docTime", java.time.LocalDateTime.class);

    public final StringPath docType = createString("docType");

    public final StringPath docType2 = createString("docType2");

    public final StringPath docType3 = createString("docType3");

    public final StringPath errorMsg = createString("errorMsg");

    public final StringPath es1 = createString("es1");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath fileCode = createString("fileCode");

    public final DateTimePath<java.time.LocalDateTime> financeApprTime = createDateTime("financeApprTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> financeApprUserId = createNumber("financeApprUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> finishRate = createNumber("finishRate", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> freightFee = createNumber("freightFee", java.math.BigDecimal.class);

    public final StringPath fromLoc = createString("fromLoc");

    public final StringPath fulfillPolicy = createString("fulfillPolicy");

    public final NumberPath<java.math.BigDecimal> getPointAmt = createNumber("getPointAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> giftAmt = createNumber("giftAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> grossWeight = createNumber("grossWeight", java.math.BigDecimal.class);

    public final StringPath holdReasonCode = createString("holdReasonCode");

    public final StringPath holdReasonDesc = createString("holdReasonDesc");

    public final DateTimePath<java.time.LocalDateTime> holdTime = createDateTime("holdTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> holdUserId = createNumber("holdUserId", Long.class);

    public final StringPath homeCurr = createString("homeCurr");

    /**
     * The identifier path is shared through _super, so a join from another query type compares
     * against salSoDO.id, which is the same object as salSoDO._super.id.
     */
    public final NumberPath<Long> id = _super.id;

    public final StringPath intfFlag = createString("intfFlag");

    public final StringPath intfStatus2 = createString("intfStatus2");

    /**
     * intfTime2 is a date-time path while intfStatus2 and intfFlag are strings, so the three take
     * different literal types in predicates.
     */
    public final DateTimePath<java.time.LocalDateTime> intfTime2 = createDateTime("intfTime2", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> invalidDate = createDateTime("invalidDate", java.time.LocalDateTime.class);

    /**
     * invDate is a string path, not a date-time path, so ordering and range predicates on it
     * compare text: "9" sorts after "10" unless values share a fixed-width layout.
     */
    public final StringPath invDate = createString("invDate");

    public final NumberPath<java.math.BigDecimal> invedAmt = createNumber("invedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> invingAmt = createNumber("invingAmt", java.math.BigDecimal.class);

    public final StringPath invStatus = createString("invStatus");

    /**
     * An Integer path, so it is tested with numeric comparisons such as isCardSend.eq(1), not with
     * isTrue.
     */
    public final NumberPath<Integer> isCardSend = createNumber("isCardSend", Integer.class);

    public final StringPath logisStatus = createString("logisStatus");

    public final NumberPath<Integer> maxLotNum = createNumber("maxLotNum", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> moqId = createNumber("moqId", Long.class);

    public final StringPath needExamFlag = createString("needExamFlag");

    public final NumberPath<java.math.BigDecimal> netAmt = createNumber("netAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> netWeight = createNumber("netWeight", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> noinvAmt = createNumber("noinvAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> noinvQty = createNumber("noinvQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> openAmt = createNumber("openAmt", java.math.BigDecimal.class);

    /**
     * orignAmt, orignNetAmt and oringNetAmt are three distinct properties. A path is chosen by its
     * exact literal, so the spelling must match the SalSoDO property.
     */
    public final NumberPath<java.math.BigDecimal> orignAmt = createNumber("orignAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> orignNetAmt = createNumber("orignNetAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> oringNetAmt = createNumber("oringNetAmt", java.math.BigDecimal.class);

    public final StringPath otsDestroyFlag = createString("otsDestroyFlag");

    public final StringPath ouCode = createString("ouCode");

    public final StringPath ouCode2 = createString("ouCode2");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final NumberPath<Long> ouId2 = createNumber("ouId2", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath ouName2 = createString("ouName2");

    public final StringPath outerNo = createString("outerNo");

    public final StringPath outerOu = createString("outerOu");

    public final StringPath outerType = createString("outerType");

    public final StringPath packDemand = createString("packDemand");

    /**
     * Only the string literal ties a path to its property; the field name is just the Java handle.
     * Renaming a field here without changing its literal keeps the mapping, while changing the
     * literal alone breaks it.
     */
    public final NumberPath<java.math.BigDecimal> pAmt = createNumber("pAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> payedAmt = createNumber("payedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> payingAmt = createNumber("payingAmt", java.math.BigDecimal.class);

    public final StringPath paymentTerm = createString("paymentTerm");

    public final StringPath payMethod = createString("payMethod");

    public final StringPath payStatus = createString("payStatus");

    public final DateTimePath<java.time.LocalDateTime> payTime = createDateTime("payTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> payTransId = createNumber("payTransId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> pickTime = createDateTime("pickTime", java.time.LocalDateTime.class);

    /**
     * pId is a string path, while plId below is a Long path, so they are compared with different
     * literal types.
     */
    public final StringPath pId = createString("pId");

    public final DateTimePath<java.time.LocalDateTime> planShipDate = createDateTime("planShipDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> plId = createNumber("plId", Long.class);

    public final StringPath pNo = createString("pNo");

    public final NumberPath<java.math.BigDecimal> pRealAmt = createNumber("pRealAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> promiseDeliverDate = createDateTime("promiseDeliverDate", java.time.LocalDateTime.class);

    /**
     * qty and qty2 sit beside the unit paths qtyUom and qty2Uom, but nothing here links them, so a
     * query on a quantity must add any unit condition itself.
     */
    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    public final StringPath qty2Uom = createString("qty2Uom");

    public final StringPath qtyUom = createString("qtyUom");

    public final NumberPath<java.math.BigDecimal> realAmt = createNumber("realAmt", java.math.BigDecimal.class);

    public final NumberPath<Long> recvAddrNo = createNumber("recvAddrNo", Long.class);

    public final StringPath recvCity = createString("recvCity");

    /**
     * recvConfirmTime is a date-time path, while the recv address fields around it are strings and
     * recvAddrNo and recvWhId are Long paths.
     */
    public final DateTimePath<java.time.LocalDateTime> recvConfirmTime = createDateTime("recvConfirmTime", java.time.LocalDateTime.class);

    public final StringPath recvContactEmail = createString("recvContactEmail");

    public final StringPath recvContactName = createString("recvContactName");

    public final StringPath recvContactTel = createString("recvContactTel");

    public final StringPath recvCountry = createString("recvCountry");

    public final StringPath recvCounty = createString("recvCounty");

    public final StringPath recvDetailaddr = createString("recvDetailaddr");

    /**
     * recvDeter1 to recvDeter4 are separate string paths, independent of deter1 to deter8; each
     * set is filtered on its own.
     */
    public final StringPath recvDeter1 = createString("recvDeter1");

    public final StringPath recvDeter2 = createString("recvDeter2");

    public final StringPath recvDeter3 = createString("recvDeter3");

    public final StringPath recvDeter4 = createString("recvDeter4");

    public final StringPath recvProvince = createString("recvProvince");

    public final StringPath recvStreet = createString("recvStreet");

    public final NumberPath<Long> recvWhId = createNumber("recvWhId", Long.class);

    /**
     * refundAmt is a BigDecimal path, while refundStatus is text and refundTime a date-time, so
     * each takes its own literal type.
     */
    public final NumberPath<java.math.BigDecimal> refundAmt = createNumber("refundAmt", java.math.BigDecimal.class);

    public final StringPath refundStatus = createString("refundStatus");

    public final DateTimePath<java.time.LocalDateTime> refundTime = createDateTime("refundTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> relate2Id = createNumber("relate2Id", Long.class);

    public final StringPath relate2No = createString("relate2No");

    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    public final NumberPath<Long> relateId = createNumber("relateId", Long.class);

    public final StringPath relateNo = createString("relateNo");

    /**
     * remark comes from the base model, while remark2, remarkBuyer and remarkSeller below are
     * created here; all four are separate properties.
     */
    public final StringPath remark = _super.remark;

    public final StringPath remark2 = createString("remark2");

    public final StringPath remarkBuyer = createString("remarkBuyer");

    public final StringPath remarkSeller = createString("remarkSeller");

    public final NumberPath<java.math.BigDecimal> returnAmt = createNumber("returnAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> returnApplyTime = createDateTime("returnApplyTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> returnApprTime = createDateTime("returnApprTime", java.time.LocalDateTime.class);

    public final StringPath returnContractFlag = createString("returnContractFlag");

    public final StringPath returnMatFlag = createString("returnMatFlag");

    public final NumberPath<java.math.BigDecimal> returnNetAmt = createNumber("returnNetAmt", java.math.BigDecimal.class);

    public final StringPath returnReasonCode = createString("returnReasonCode");

    public final StringPath returnStatus = createString("returnStatus");

    public final StringPath returnType = createString("returnType");

    public final StringPath rootDocCls = createString("rootDocCls");

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    public final StringPath saleGroup = createString("saleGroup");

    public final StringPath saleRegion = createString("saleRegion");

    public final StringPath scheduleType = createString("scheduleType");

    /**
     * secBuId, secOuId and secUserId are shared from _super, as are tenantId, updater and the
     * audit fields, so these fields reference the same objects the base model holds.
     */
    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final DateTimePath<java.time.LocalDateTime> shipConfirmTime = createDateTime("shipConfirmTime", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> shippedAmt = createNumber("shippedAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> shippedNetAmt = createNumber("shippedNetAmt", java.math.BigDecimal.class);

    /**
     * soBatchId is a Long path; the soResource, soScene and soSource paths after it are strings.
     */
    public final NumberPath<Long> soBatchId = createNumber("soBatchId", Long.class);

    public final StringPath soResource = createString("soResource");

    public final StringPath soScene = createString("soScene");

    public final StringPath soSource = createString("soSource");

    public final StringPath suppCode = createString("suppCode");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    public final StringPath suppName = createString("suppName");

    public final NumberPath<java.math.BigDecimal> taxAmt = createNumber("taxAmt", java.math.BigDecimal.class);

    public final StringPath taxCode = createString("taxCode");

    public final StringPath taxInclFlag = createString("taxInclFlag");

    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    public final StringPath taxRateNo = createString("taxRateNo");

    /**
     * tenantId is also shared through _super. Nothing in this type adds a tenant condition, so a
     * query that must stay within one tenant has to add tenantId.eq(...) itself.
     */
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath toLoc = createString("toLoc");

    public final StringPath transportTemp = createString("transportTemp");

    public final StringPath transType = createString("transType");

    public final NumberPath<Long> tsoId = createNumber("tsoId", Long.class);

    public final StringPath updater = _super.updater;

    public final StringPath usePartsFlag = createString("usePartsFlag");

    public final NumberPath<java.math.BigDecimal> usePointAmt = createNumber("usePointAmt", java.math.BigDecimal.class);

    /**
     * volume, grossWeight and netWeight are BigDecimal paths whose units sit in the separate
     * string paths volumeUom and weightUom, which queries must handle themselves.
     */
    public final NumberPath<java.math.BigDecimal> volume = createNumber("volume", java.math.BigDecimal.class);

    public final StringPath volumeUom = createString("volumeUom");

    public final StringPath weightUom = createString("weightUom");

    public final DateTimePath<java.time.LocalDateTime> whApprTime = createDateTime("whApprTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> whApprUserId = createNumber("whApprUserId", Long.class);

    /**
     * whCode is a string path while whId is a Long path, so a join on the warehouse needs the path
     * whose type matches the other side.
     */
    public final StringPath whCode = createString("whCode");

    public final StringPath whContactEmail = createString("whContactEmail");

    public final StringPath whContactName = createString("whContactName");

    public final StringPath whContactTel = createString("whContactTel");

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whLoc = createString("whLoc");

    public final StringPath whName = createString("whName");

    public final StringPath whPosi = createString("whPosi");

    /**
     * Builds a root path with the given alias. The static salSoDO uses the alias salSoDO, and
     * another alias, such as new QSalSoDO("so2"), lets one query reference two rows of the entity.
     */
    public QSalSoDO(String variable) {
        super(SalSoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the result takes that path's alias or
     * parent; path.getType() may be a subclass of SalSoDO.
     */
    public QSalSoDO(Path<? extends SalSoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, such as from PathMetadataFactory.forVariable or a property of a
     * parent path, and always uses SalSoDO.class as the type.
     */
    public QSalSoDO(PathMetadata metadata) {
        super(SalSoDO.class, metadata);
    }

}

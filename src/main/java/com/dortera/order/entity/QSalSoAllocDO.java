/*
 * Gives typed Querydsl paths for the SalSoAllocDO entity. It covers quantity, warehouse, lot,
 * eight deter columns and two parallel groups of related-document columns. Its own properties are
 * created by factory calls, and audit, tenant and security columns are reused from a QBaseModel
 * built over this same path. Since Java runs initializers in declaration order, _super is ready
 * before the fields that copy from it, and every shared column renders under this entity's alias.
 * The static instance supplies the default alias; the constructors make others or attach the
 * entity beneath a parent path.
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
 * QSalSoAllocDO is a Querydsl query type for SalSoAllocDO
 */
public class QSalSoAllocDO extends EntityPathBase<SalSoAllocDO> {

    /**
     * Querydsl paths are Serializable; changing this value breaks deserialization of existing
     * serialized instances.
     */
    private static final long serialVersionUID = -2127777221L;

    /**
     * Default alias used by every caller. Two allocation aliases in one query need a second
     * instance with a different variable.
     */
    public static final QSalSoAllocDO salSoAllocDO = new QSalSoAllocDO("salSoAllocDO");

    /**
     * Must stay above the inherited fields, because Java initializes them in textual order and a
     * read of _super before assignment throws a NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Each factory string must match the entity property name and each class its type. A mismatch
     * still compiles but fails when the query runs.
     */
    public final StringPath aapFlag = createString("aapFlag");

    public final StringPath allocDesc = createString("allocDesc");

    public final StringPath allocMethod = createString("allocMethod");

    /**
     * allocQty and shippedQty are both BigDecimal paths. allocQty.subtract(shippedQty) is computed
     * in SQL and is null for any row where either column is null, so wrap with coalesce when a
     * number is required.
     */
    public final NumberPath<java.math.BigDecimal> allocQty = createNumber("allocQty", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> allocTime = createDateTime("allocTime", java.time.LocalDateTime.class);

    public final StringPath allocType = createString("allocType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * deter1 to deter8 are eight unrelated fields with no indexed access, so code that handles all
     * of them must name each one.
     */
    public final StringPath deter1 = createString("deter1");

    public final StringPath deter2 = createString("deter2");

    public final StringPath deter3 = createString("deter3");

    public final StringPath deter4 = createString("deter4");

    public final StringPath deter5 = createString("deter5");

    public final StringPath deter6 = createString("deter6");

    public final StringPath deter7 = createString("deter7");

    public final StringPath deter8 = createString("deter8");

    public final StringPath fressType = createString("fressType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    /**
     * This and the two relateDoc lineno paths are BigDecimal-typed, so comparison values must be
     * BigDecimal.
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final StringPath lotNo = createString("lotNo");

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> relate2Id = createNumber("relate2Id", Long.class);

    public final StringPath relate2No = createString("relate2No");

    /**
     * The relateDoc2 paths are independent columns from the relateDoc paths further down. A filter
     * on one group places no condition on the other, and a query that must match either group
     * needs an explicit or().
     */
    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Did = createNumber("relateDoc2Did", Long.class);

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    public final NumberPath<java.math.BigDecimal> relateDoc2Lineno = createNumber("relateDoc2Lineno", java.math.BigDecimal.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocDid = createNumber("relateDocDid", Long.class);

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final NumberPath<java.math.BigDecimal> relateDocLineno = createNumber("relateDocLineno", java.math.BigDecimal.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    public final NumberPath<Long> relateId = createNumber("relateId", Long.class);

    public final StringPath relateNo = createString("relateNo");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roDid = createNumber("roDid", Long.class);

    public final NumberPath<Long> roId = createNumber("roId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<java.math.BigDecimal> shippedQty = createNumber("shippedQty", java.math.BigDecimal.class);

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final StringPath sortNo = createString("sortNo");

    public final StringPath spuCode = createString("spuCode");

    public final NumberPath<Long> spuId = createNumber("spuId", Long.class);

    public final StringPath spuName = createString("spuName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    /**
     * Integer path, so comparisons such as untilExpireDays.goe(30) take Integer arguments.
     */
    public final NumberPath<Integer> untilExpireDays = createNumber("untilExpireDays", Integer.class);

    public final StringPath uom = createString("uom");

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whLoc = createString("whLoc");

    public final StringPath whLocName = createString("whLocName");

    public final StringPath whName = createString("whName");

    public final StringPath whPCode = createString("whPCode");

    public final StringPath whPosi = createString("whPosi");

    public final StringPath whPType = createString("whPType");

    /**
     * Root path; with variable "a", whId renders as a.whId.
     */
    public QSalSoAllocDO(String variable) {
        super(SalSoAllocDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so the result shares its alias, and its type
     * may be an entity subclass.
     */
    public QSalSoAllocDO(Path<? extends SalSoAllocDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Properties render relative to whatever variable or parent the metadata names.
     */
    public QSalSoAllocDO(PathMetadata metadata) {
        super(SalSoAllocDO.class, metadata);
    }

}

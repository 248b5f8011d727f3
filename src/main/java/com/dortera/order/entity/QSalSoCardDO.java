/*
 * Gives typed Querydsl paths for the SalSoCardDO entity. A few card properties are created here;
 * the audit, tenant and security columns are taken from a QBaseModel built over this same path and
 * declared before them. Because Java initializes fields in that order, each shared column is one
 * object that renders under this entity's alias. The static instance is the default alias, and the
 * constructors make others.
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
 * QSalSoCardDO is a Querydsl query type for SalSoCardDO
 */
public class QSalSoCardDO extends EntityPathBase<SalSoCardDO> {

    /**
     * Querydsl paths are Serializable, so changing this value breaks reading back previously
     * serialized instances.
     */
    private static final long serialVersionUID = 1502649472L;

    /**
     * Shared default alias; a second alias in one query needs a new instance with another
     * variable.
     */
    public static final QSalSoCardDO salSoCardDO = new QSalSoCardDO("salSoCardDO");

    /**
     * Must precede the inherited fields, or reading _super during initialization throws a
     * NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The three date paths take LocalDateTime arguments; for example, dueDate.before(t) renders a
     * strict less-than comparison.
     */
    public final DateTimePath<java.time.LocalDateTime> activeDate = createDateTime("activeDate", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath cardName = createString("cardName");

    public final StringPath cardNo = createString("cardNo");

    public final StringPath cardStatus = createString("cardStatus");

    public final StringPath cardType = createString("cardType");

    /**
     * cardValue is a BigDecimal path, so cardValue.sum() sums in the database and returns null
     * when no row matches.
     */
    public final NumberPath<java.math.BigDecimal> cardValue = createNumber("cardValue", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final DateTimePath<java.time.LocalDateTime> dueDate = createDateTime("dueDate", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> makeDate = createDateTime("makeDate", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final NumberPath<Long> soId = createNumber("soId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path; with variable "c", cardNo renders as c.cardNo.
     */
    public QSalSoCardDO(String variable) {
        super(SalSoCardDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so the result shares its alias.
     */
    public QSalSoCardDO(Path<? extends SalSoCardDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Properties render relative to the variable or parent named by the metadata.
     */
    public QSalSoCardDO(PathMetadata metadata) {
        super(SalSoCardDO.class, metadata);
    }

}

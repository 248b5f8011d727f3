/*
 * Exposes the SalRecvconfDO entity's properties as typed Querydsl paths for building queries.
 * Fields marked inherited are not created here. They reuse the paths of a QBaseModel built from
 * this instance as _super, so qDO.tenantId and qDO._super.tenantId are one path object. The
 * remaining fields are created directly under this root with the entity's property names. The
 * static instance is the default root, and the constructors build a root by variable name, re-wrap
 * another path, or attach under given metadata.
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
 * QSalRecvconfDO is a Querydsl query type for SalRecvconfDO
 */
public class QSalRecvconfDO extends EntityPathBase<SalRecvconfDO> {

    /**
     * Stream version for serializing this path type; a change stops previously serialized
     * instances from reading back.
     */
    private static final long serialVersionUID = -1291586242L;

    /**
     * Default alias; a query that needs this entity twice must create a second instance with its
     * own variable name.
     */
    public static final QSalRecvconfDO salRecvconfDO = new QSalRecvconfDO("salRecvconfDO");

    /**
     * Built from this instance so the base-model paths share this root. It has to stay above every
     * inherited field: those initializers read _super by simple name, and a read placed before
     * this declaration is an illegal forward reference that does not compile.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Property strings must match the entity's field names exactly, case included, or the query
     * fails when run although the code compiles.
     */
    public final StringPath confirmName = createString("confirmName");

    /**
     * Quantity paths are BigDecimal, so comparisons and sums such as confirmQty.sum() stay in
     * BigDecimal.
     */
    public final NumberPath<java.math.BigDecimal> confirmQty = createNumber("confirmQty", java.math.BigDecimal.class);

    public final StringPath confirmStatus = createString("confirmStatus");

    /**
     * LocalDateTime path offering before, after and between; date-only bounds need converting to
     * LocalDateTime first.
     */
    public final DateTimePath<java.time.LocalDateTime> confirmTime = createDateTime("confirmTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> confirmUserId = createNumber("confirmUserId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> doDId = createNumber("doDId", Long.class);

    public final NumberPath<Long> doId = createNumber("doId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final DateTimePath<java.time.LocalDateTime> receiptDate = createDateTime("receiptDate", java.time.LocalDateTime.class);

    public final StringPath receiptFlag = createString("receiptFlag");

    public final StringPath receiptNo = createString("receiptNo");

    public final DateTimePath<java.time.LocalDateTime> rejectconfirmTime = createDateTime("rejectconfirmTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> rejectconfirmUserId = createNumber("rejectconfirmUserId", Long.class);

    /**
     * rejectingQty and rejectQty are separate BigDecimal paths; a filter on one says nothing about
     * the other.
     */
    public final NumberPath<java.math.BigDecimal> rejectingQty = createNumber("rejectingQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> rejectQty = createNumber("rejectQty", java.math.BigDecimal.class);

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
     * Root path under the given variable name, which becomes the query alias.
     */
    public QSalRecvconfDO(String variable) {
        super(SalRecvconfDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so a path typed with a subclass keeps that
     * runtime type.
     */
    public QSalRecvconfDO(Path<? extends SalRecvconfDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches under the given metadata, as a nested or joined path.
     */
    public QSalRecvconfDO(PathMetadata metadata) {
        super(SalRecvconfDO.class, metadata);
    }

}

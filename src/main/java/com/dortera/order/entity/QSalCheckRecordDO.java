/*
 * Exposes the properties of the SalCheckRecordDO entity as typed Querydsl paths, so queries can
 * name them without string literals. The static salCheckRecordDO instance is a ready root alias.
 * Each field is a child path whose parent metadata is this instance, so a predicate such as
 * salCheckRecordDO.qty.gt(BigDecimal.ZERO) renders against that alias. Base-model properties come
 * through the _super helper, which is attached to this same instance, and are re-exposed here so
 * callers never need to go through _super.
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

public class QSalCheckRecordDO extends EntityPathBase<SalCheckRecordDO> {

    /**
     * Fixed value for serialization, since EntityPathBase instances are Serializable; changing it
     * breaks reading back instances serialized with the old value.
     */
    private static final long serialVersionUID = 1580189691L;

    /**
     * Shared default alias; a query that uses this entity twice, such as a self-join, needs a
     * second instance built with another variable name, or both sides resolve to the same alias.
     */
    public static final QSalCheckRecordDO salCheckRecordDO = new QSalCheckRecordDO("salCheckRecordDO");

    /**
     * Passing this as parent makes every base-model path a child of this entity path rather than
     * of a separate root, which lets the inherited fields below mix with local ones in one query.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string given to createNumber, createString or createDateTime is the property name used
     * when the query is rendered, so it must match the entity field exactly; the class argument
     * fixes which values comparisons accept, here BigDecimal.
     */
    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<java.math.BigDecimal> confirmAmt = createNumber("confirmAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> confirmQty = createNumber("confirmQty", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> confirmTime = createDateTime("confirmTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath custCode = createString("custCode");

    public final StringPath custGroup2 = createString("custGroup2");

    public final StringPath custName = createString("custName");

    /**
     * dDocTime and sDocTime are separate date-time paths typed to LocalDateTime, so range checks
     * such as between take LocalDateTime bounds.
     */
    public final DateTimePath<java.time.LocalDateTime> dDocTime = createDateTime("dDocTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath dItemName = createString("dItemName");

    public final StringPath docType = createString("docType");

    public final StringPath docTypeName = createString("docTypeName");

    public final NumberPath<Long> dodId = createNumber("dodId", Long.class);

    public final NumberPath<Long> doId = createNumber("doId", Long.class);

    public final StringPath doNo = createString("doNo");

    public final StringPath erpCode = createString("erpCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemBrand = createString("itemBrand");

    public final StringPath itemBrandName = createString("itemBrandName");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemSpec = createString("itemSpec");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final DateTimePath<java.time.LocalDateTime> sDocTime = createDateTime("sDocTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath soNo = createString("soNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSalCheckRecordDO(String variable) {
        // forVariable builds root metadata, so every path of this instance is rendered under the
        // given variable name.
        super(SalCheckRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalCheckRecordDO(Path<? extends SalCheckRecordDO> path) {
        // Reuses both type and metadata of an existing path, so the new instance renders exactly
        // where that path does.
        super(path.getType(), path.getMetadata());
    }

    /**
     * Accepts prepared metadata so this entity can sit under another path, for example as the
     * target of a join or a nested property.
     */
    public QSalCheckRecordDO(PathMetadata metadata) {
        super(SalCheckRecordDO.class, metadata);
    }

}

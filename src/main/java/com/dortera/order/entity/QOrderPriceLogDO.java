/*
 * Querydsl query type for OrderPriceLogDO, whose typed path fields build predicates and orderings
 * against the entity's properties, for example
 * orderPriceLogDO.soId.eq(id).and(orderPriceLogDO.qty.gt(BigDecimal.ZERO)). Entity-specific paths
 * are created from property names, so soDId refers to the soDId property rather than the so_d_id
 * column. Paths for audit, tenant and soft-delete fields are references into the _super
 * QBaseModel.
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
 * QOrderPriceLogDO is a Querydsl query type for OrderPriceLogDO
 */
public class QOrderPriceLogDO extends EntityPathBase<OrderPriceLogDO> {

    private static final long serialVersionUID = -1189244705L;

    /**
     * Shared default alias; a second alias is needed to reference the entity twice in one query.
     */
    public static final QOrderPriceLogDO orderPriceLogDO = new QOrderPriceLogDO("orderPriceLogDO");

    /**
     * Declared before the inherited path fields because field initialisers run top to bottom and
     * those fields read _super.
     */
    public final com.dortera.yst.common.base.QBaseModel _super = new com.dortera.yst.common.base.QBaseModel(this);

    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Inherited from the base model, like the fields marked as inherited.
     */
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemName = createString("itemName");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * price, amt and qty are BigDecimal paths, giving arithmetic and comparisons such as
     * price.multiply(qty).
     */
    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final NumberPath<Long> relateDocLineno = createNumber("relateDocLineno", Long.class);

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
     * Use for a new root alias; the Path and PathMetadata constructors serve derived and nested
     * paths.
     */
    public QOrderPriceLogDO(String variable) {
        super(OrderPriceLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QOrderPriceLogDO(Path<? extends OrderPriceLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrderPriceLogDO(PathMetadata metadata) {
        super(OrderPriceLogDO.class, metadata);
    }

}

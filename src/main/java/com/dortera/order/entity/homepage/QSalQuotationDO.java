/*
 * Querydsl metamodel for SalQuotationDO, offering type-checked path fields for queries on
 * sal_quotation. Only quotationStatus is declared by the entity itself. The audit, tenant and id
 * paths are reused from a QBaseModel built over this same path, so they share its alias. The
 * static instance is the usual alias. The constructors take a variable name, an existing path of
 * the entity type, or prepared metadata.
 */
package com.dortera.order.entity.homepage;

import com.dortera.yst.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalQuotationDO is a Querydsl query type for SalQuotationDO
 */
public class QSalQuotationDO extends EntityPathBase<SalQuotationDO> {

    private static final long serialVersionUID = 1484749506L;

    /**
     * Default alias "salQuotationDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalQuotationDO salQuotationDO = new QSalQuotationDO("salQuotationDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The string passed to createString must match the SalQuotationDO field name, quotationStatus,
     * rather than the column quotation_status.
     */
    public final StringPath quotationStatus = createString("quotationStatus");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSalQuotationDO(String variable) {
        // The variable is turned into a root path, and its name is the alias used in the generated
        // JPQL.
        super(SalQuotationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalQuotationDO(Path<? extends SalQuotationDO> path) {
        // The class comes from the given path, so this form keeps a subtype when one is passed,
        // unlike the other two constructors.
        super(path.getType(), path.getMetadata());
    }

    public QSalQuotationDO(PathMetadata metadata) {
        // Accepts metadata built elsewhere, such as that of a property path below another query
        // type.
        super(SalQuotationDO.class, metadata);
    }

}

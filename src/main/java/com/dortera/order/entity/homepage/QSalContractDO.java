/*
 * Querydsl metamodel for SalContractDO. Each public path field names a property, so queries on
 * sal_contract can be written with type checks. Only contractStatus belongs to the entity itself;
 * the remaining paths are taken from a QBaseModel built over this same path, so they render with
 * this alias. The static instance serves as the usual alias. The three constructors build the type
 * from a variable name, from another path of the entity type, or from ready metadata.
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
 * QSalContractDO is a Querydsl query type for SalContractDO
 */
public class QSalContractDO extends EntityPathBase<SalContractDO> {

    private static final long serialVersionUID = 1840376850L;

    /**
     * Default alias "salContractDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalContractDO salContractDO = new QSalContractDO("salContractDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * createString registers the path under the Java property name contractStatus, not the column
     * name contract_status. The two must stay in step with the field in SalContractDO.
     */
    public final StringPath contractStatus = createString("contractStatus");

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

    public QSalContractDO(String variable) {
        // forVariable makes a root path, and the variable becomes the alias that appears in the
        // rendered JPQL.
        super(SalContractDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalContractDO(Path<? extends SalContractDO> path) {
        // Takes the type from the given path, so a path of a subtype keeps its own class; the
        // other two constructors fix the type to SalContractDO.
        super(path.getType(), path.getMetadata());
    }

    public QSalContractDO(PathMetadata metadata) {
        // Lets the caller supply ready metadata, for example a property path that hangs under a
        // parent query type.
        super(SalContractDO.class, metadata);
    }

}

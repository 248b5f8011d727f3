// Stand-in for the framework's QueryDSL type of BaseModel (not available from a registry), in the form of the committed Q-classes.
package com.dortera.yst.common.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import static com.querydsl.core.types.PathMetadataFactory.forVariable;

/**
 * QBaseModel is a Querydsl query type for BaseModel
 */
public class QBaseModel extends BeanPath<BaseModel> {

    private static final long serialVersionUID = 1L;

    public static final QBaseModel baseModel = new QBaseModel("baseModel");

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = createNumber("secBuId", Long.class);

    public final NumberPath<Long> secOuId = createNumber("secOuId", Long.class);

    public final NumberPath<Long> secUserId = createNumber("secUserId", Long.class);

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final StringPath updater = createString("updater");

    public QBaseModel(String variable) {
        super(BaseModel.class, forVariable(variable));
    }

    public QBaseModel(Path<? extends BaseModel> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModel(PathMetadata metadata) {
        super(BaseModel.class, metadata);
    }
}

/*
 * JPA entity for table sal_linetype: one row per line type, scoped by company and BU id. Each row
 * holds the item type, the delivery, service and price policy codes, and a validity window. It
 * inherits the common columns from BaseModel, and QSalLinetypeDO mirrors each field here by name
 * for queries. Lombok supplies the accessors, and chained setters return this, as in new
 * SalLinetypeDO().setOuId(1L).setBuId(2L).
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 订单行类型: per company/BU, the policies (deliver, service, price) that an order line of this
 * type follows.
 */
@Entity
@Table(name = "sal_linetype", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_linetype", comment = "订单行类型")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalLinetypeDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -2166463272076478761L;

    // With @DynamicInsert, a null field is left out of the INSERT, and @DynamicUpdate writes only
    // changed columns. The equals and hashCode methods from Lombok cover these fields plus the
    // superclass's. The columnDefinition strings only shape schema generation.
    @Column(name = "ou_id", columnDefinition = "bigint(18) default null comment '公司ID'")
    private Long ouId;

    @Column(name = "bu_id", columnDefinition = "bigint(18) default null comment 'BUID'")
    private Long buId;

    @Column(name = "linetype_cls", columnDefinition = "varchar(40) default null comment '行类型类别'")
    private String linetypeCls;

    @Column(name = "line_type", columnDefinition = "varchar(40) default null comment '行类型 [UDC]SAL:LINE_TYPE'")
    private String lineType;

    @Column(name = "linetype_name", columnDefinition = "varchar(256) default null comment '行类型名称'")
    private String linetypeName;

    @Column(name = "item_type", columnDefinition = "varchar(40) default null comment '商品类型'")
    private String itemType;

    @Column(name = "deliver_policy", columnDefinition = "varchar(40) default null comment '发货策略'")
    private String deliverPolicy;

    @Column(name = "service_policy", columnDefinition = "varchar(40) default null comment '服务策略'")
    private String servicePolicy;

    @Column(name = "price_policy", columnDefinition = "varchar(40) default null comment '价格策略'")
    private String pricePolicy;

    // Stored as datetime without an offset, which matches LocalDateTime because it carries no
    // zone.
    @Column(name = "valid_from", columnDefinition = "datetime default null comment '生效日期'")
    private LocalDateTime validFrom;

    @Column(name = "valid_to", columnDefinition = "datetime default null comment '失效日期'")
    private LocalDateTime validTo;
}

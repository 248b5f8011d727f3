/*
 * Maps the order_price_log table, which records price, amount and quantity for an order line
 * identified by so_id and so_d_id. The Where clause makes Hibernate add delete_flag = 0 when
 * loading these rows, so rows with any other flag stay hidden. Dynamic insert and update send only
 * non-null or changed columns, and chained setters return the entity. The Hibernate Table
 * annotation is the imported one, so the JPA Table annotation is written fully qualified.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

/**
 * @description : 超级团价格改动日志记录
 */
@Entity
@javax.persistence.Table(name = "order_price_log")
@Table(appliesTo = "order_price_log", comment = "超级团订单日志记录")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class OrderPriceLogDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 3729414684414810576L;

    /**
     * The column definition defaults to 0 when the value is omitted from an insert.
     */
    @Column(name = "so_id", columnDefinition = "bigint(18) default 0 comment '订单表id'", nullable = false)
    private Long soId;

    @Column(name = "so_d_id", columnDefinition = "bigint(18) default 0 comment '订单明细表id'", nullable = false)
    private Long soDId;

    /**
     * Optional, unlike soId and soDId: there is no not-null rule and the default is null.
     */
    @Column(name = "relate_doc_lineno", columnDefinition = "bigint(18) default null  comment '关联单据行号'")
    private Long relateDocLineno;

    /**
     * price, amt and qty share decimal(20,4) and the BigDecimalConvert converter.
     */
    @Column(name = "price", columnDefinition = "decimal(20, 4) default null  comment '含税价格'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal price;

    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal amt;

    @Column(name = "item_code", columnDefinition = "varchar(40) default null  comment '商品编号'")
    private String itemCode;

    @Column(name = "item_name", columnDefinition = "varchar(100) default null  comment '商品名称'")
    private String itemName;

    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '总数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal qty;
}

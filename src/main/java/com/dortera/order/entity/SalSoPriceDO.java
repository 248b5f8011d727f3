/*
 * Maps one row of sal_so_price through JPA, recording a price or discount entry for a single sales
 * order line. The row holds the line keys, an ordering string, a line type, discount data, input
 * price, adjustment value and percentage, output price, a refresh time and promotion keys. The
 * so_d_id index serves fetching all entries of one order line, while soId has no index here. Each
 * of the eight BigDecimal fields passes through BigDecimalConvert, and the Lombok and Hibernate
 * dynamic insert/update annotations behave as on the other order entities.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 销售订单行价格: one price or discount step applied to a sales order line.
 */
@Entity
@Table(name = "sal_so_price", indexes = {
        @Index(name = "idx_so_price_so_d_id", columnList = "so_d_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so_price", comment = "销售订单行价格")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalSoPriceDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 128689816620725594L;

    @Column(name = "so_id", columnDefinition = "bigint(20) default 0 comment '销售订单ID'")
    private Long soId;

    // The DDL default is 0, and DynamicInsert omits a null soDId, so an entry saved without a line
    // key is read back with 0.
    @Column(name = "so_d_id", columnDefinition = "bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    // The ordering key is text, so sorting on it in SQL is lexical. For example, "10" sorts before
    // "9" unless the values are zero-padded.
    @Column(name = "sort_no", columnDefinition = "varchar(64) default null comment '顺序号'")
    private String sortNo;

    @Column(name = "line_type", columnDefinition = "varchar(64) default null comment '行类型'")
    private String lineType;

    // Unlike soId and soDId, these optional keys default to null, so an absent reference stays
    // null in the database.
    @Column(name = "refer_id", columnDefinition = "bigint(20) default null comment '参照ID'")
    private Long referId;

    @Column(name = "disc_id", columnDefinition = "bigint(20) default null comment '折扣ID'")
    private Long discId;

    @Column(name = "disc_type", columnDefinition = "varchar(64) default null comment '折扣类型'")
    private String discType;

    @Column(name = "disc_no", columnDefinition = "varchar(64) default null comment '折扣编号'")
    private String discNo;

    @Column(name = "disc_desc", columnDefinition = "varchar(256) default null comment '折扣说明'")
    private String discDesc;

    @Column(name = "disc_item_id", columnDefinition = "bigint(20) default null comment '折扣商品ID'")
    private Long discItemId;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_qty", columnDefinition = "decimal(20, 4) default null comment '折扣数量'")
    private BigDecimal discQty;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_price", columnDefinition = "decimal(20, 4) default null comment '折扣单价'")
    private BigDecimal discPrice;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_amt", columnDefinition = "decimal(20, 4) default null comment '折扣金额'")
    private BigDecimal discAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "price_val", columnDefinition = "decimal(20, 4) default null comment '价格'")
    private BigDecimal priceVal;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "in_price", columnDefinition = "decimal(20, 4) default null comment '输入价格'")
    private BigDecimal inPrice;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "price_delta_val", columnDefinition = "decimal(20, 4) default null comment '价格调整值'")
    private BigDecimal priceDeltaVal;

    // This entity does not compute outPrice from inPrice and the two delta columns. Each column
    // holds exactly what the caller set.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "price_delta_percent", columnDefinition = "decimal(20, 4) default null comment '价格调整百分比'")
    private BigDecimal priceDeltaPercent;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "out_price", columnDefinition = "decimal(20, 4) default null comment '输出价格'")
    private BigDecimal outPrice;

    // LocalDateTime carries no zone, so the value is stored and read back as the same wall-clock
    // time.
    @Column(name = "refresh_time", columnDefinition = "datetime default null comment '刷新时间'")
    private LocalDateTime refreshTime;

    @Column(name = "prom_id", columnDefinition = "bigint(20) default null comment '促销ID'")
    private Long promId;

    @Column(name = "prom_d_id", columnDefinition = "bigint(20) default null comment '促销明细ID'")
    private Long promDId;

    @Column(name = "prom_no", columnDefinition = "varchar(64) default null comment '促销编号'")
    private String promNo;

    @Column(name = "prom_name", columnDefinition = "varchar(256) default null comment '促销名称'")
    private String promName;
}

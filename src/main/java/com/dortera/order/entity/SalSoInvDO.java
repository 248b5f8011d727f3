/*
 * Maps one invoice row of sal_so_inv through JPA. It carries the header and line keys of the sales
 * order and of the delivery, plus the invoice date, amount, tax, title, taxpayer number, types,
 * number and quantity. Each of the four BigDecimal fields passes through BigDecimalConvert on read
 * and write. The so_id index makes lookup by order header the indexed path. Lombok builds
 * chainable accessors and superclass-aware equality, and Hibernate writes only non-null columns on
 * insert and only changed ones on update.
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
 * 订单开票信息: one invoice record of a sales order (line), optionally tied to a delivery.
 */
@Entity
@Table(name = "sal_so_inv", indexes = {
        @Index(name = "idx_so_inv_so_id", columnList = "so_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so_inv", comment = "订单开票信息")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalSoInvDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1302361084821561053L;

    // The DDL default of 0 applies only when the insert omits the column. With DynamicInsert a
    // null soId is omitted, so the row is stored with 0 while the Java object still holds null
    // until it is reloaded.
    @Column(name = "so_id", columnDefinition = "bigint(20) default 0 comment '销售订单ID'")
    private Long soId;

    @Column(name = "so_no", columnDefinition = "varchar(64) default null comment '销售订单号'")
    private String soNo;

    @Column(name = "so_d_id", columnDefinition = "bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    @Column(name = "so_line_no", columnDefinition = "varchar(64) default null comment '销售订单行号'")
    private String soLineNo;

    // An invoice that is not tied to a delivery leaves doId and doDId null. DynamicInsert then
    // omits both, so the database stores them as 0, not null.
    @Column(name = "do_id", columnDefinition = "bigint(20) default 0 comment '发货单ID'")
    private Long doId;

    @Column(name = "do_d_id", columnDefinition = "bigint(20) default 0 comment '发货单明细ID'")
    private Long doDId;

    @Column(name = "inv_date", columnDefinition = "datetime default null comment '开票日期'")
    private LocalDateTime invDate;

    // decimal(20, 4) keeps up to 16 digits before the point and 4 after it, e.g. 1234.5678.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inv_amt", columnDefinition = "decimal(20, 4) default null comment '开票金额'")
    private BigDecimal invAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null comment '开票税额'")
    private BigDecimal taxAmt;

    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null comment '税率编号'")
    private String taxRateNo;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null comment '税率'")
    private BigDecimal taxRate;

    @Column(name = "inv_title", columnDefinition = "varchar(256) default null comment '发票抬头'")
    private String invTitle;

    @Column(name = "taxer_no", columnDefinition = "varchar(64) default null comment '纳税人识别号'")
    private String taxerNo;

    @Column(name = "inv_type", columnDefinition = "varchar(64) default null comment '发票类型'")
    private String invType;

    @Column(name = "inv_type2", columnDefinition = "varchar(64) default null comment '发票类型2'")
    private String invType2;

    @Column(name = "inv_no", columnDefinition = "varchar(64) default null comment '发票号'")
    private String invNo;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inv_qty", columnDefinition = "decimal(20, 4) default null comment '开票数量'")
    private BigDecimal invQty;
}

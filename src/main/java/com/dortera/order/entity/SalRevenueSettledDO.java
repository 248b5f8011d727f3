/*
 * JPA entity for one row of the order revenue settlement detail table, sal_revenue_settled. Lombok
 * generates accessors, and chained setters return the entity so values can be set in one
 * expression. Because inserts and updates are dynamic, Hibernate writes only non-null columns on
 * insert and only changed columns on update. Any field left null on insert therefore takes the
 * database default declared in its columnDefinition. Equality and hashing use only the id.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 订单收入结算细表
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "sal_revenue_settled", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_revenue_settled", comment = "订单收入结算细表")
@DynamicInsert
@DynamicUpdate
public class SalRevenueSettledDO implements Serializable {

    // The fixed value keeps serialized instances readable across builds as long as the field
    // layout stays compatible.
    private static final long serialVersionUID = 1791803414533793359L;

    // No generation strategy is declared, so the caller must assign the id before persisting.
    @Id
    @Column
    private Long id;

    // With dynamic insert, a null masId leaves the column out of the INSERT, so the database
    // stores its default of 0.
    @Column(name = "mas_id", columnDefinition = "bigint(10) default 0 comment '主表ID'")
    private Long masId;

    @Column(name = "return_type", columnDefinition = "varchar(40) default null  comment '退货方式 [UDC]SAL:SO_RETURN_TYPE'")
    private String returnType;

    // Stored as decimal(20, 4) through BigDecimalConvert in both directions, like every other
    // BigDecimal column in this entity, so the line number can carry fractional values.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "line_no", columnDefinition = "decimal(20, 4) default null  comment '行号'")
    private BigDecimal lineNo;

    @Column(name = "relate_doc_no", columnDefinition = "varchar(64) default null  comment '销售订单号'")
    private String relateDocNo;

    // Holds the reverse order number alongside relateDocNo, so one row links both sides of a
    // return.
    @Column(name = "relate_doc_no2", columnDefinition = "varchar(64) default null  comment '逆向销售订单号'")
    private String relateDocNo2;

    @Column(name = "item_cat", columnDefinition = "varchar(40) default null  comment '商品品类'")
    private String itemCat;

    @Column(name = "fin_cat", columnDefinition = "varchar(40) default null  comment '财务分类'")
    private String finCat;

    @Column(name = "busi_type", columnDefinition = "varchar(64) default null  comment '业务类型'")
    private String busiType;

    @Column(name = "tax_rate_no", columnDefinition = "varchar(40) default null  comment '税率编号'")
    private String taxRateNo;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_qty", columnDefinition = "decimal(20, 4) default null  comment '结算数量'")
    private BigDecimal settleQty;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "sale_price", columnDefinition = "decimal(20, 4) default null  comment '销售单价'")
    private BigDecimal salePrice;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "origin_amt", columnDefinition = "decimal(20, 4) default null  comment '销售含税金额'")
    private BigDecimal originAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_amt", columnDefinition = "decimal(20, 4) default null  comment '折扣含税金额'")
    private BigDecimal discAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "coupon_amt", columnDefinition = "decimal(20, 4) default null  comment '优惠券金额'")
    private BigDecimal couponAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ap_amt", columnDefinition = "decimal(20, 4) default null  comment '应收款金额'")
    private BigDecimal apAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "card_amt", columnDefinition = "decimal(20, 4) default null  comment '购物卡金额'")
    private BigDecimal cardAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gift_amt", columnDefinition = "decimal(20, 4) default null  comment '提货券金额'")
    private BigDecimal giftAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "getpoint_amt", columnDefinition = "decimal(20, 4) default null  comment '发放积分金额'")
    private BigDecimal getpointAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "usepoint_amt", columnDefinition = "decimal(20, 4) default null  comment '使用积分金额'")
    private BigDecimal usepointAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_price", columnDefinition = "decimal(20, 4) default null  comment '结算单价'")
    private BigDecimal settlePrice;

    // The settled gross amount, with settleTax and settleNetAmt stored beside it. The code does
    // not derive any of the three, so whoever writes the row must keep them consistent.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_amt", columnDefinition = "decimal(20, 4) default null  comment '结算含税金额'")
    private BigDecimal settleAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_tax", columnDefinition = "decimal(20, 4) default null  comment '结算税额'")
    private BigDecimal settleTax;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_net_amt", columnDefinition = "decimal(20, 4) default null  comment '结算未税金额'")
    private BigDecimal settleNetAmt;

    @Column
    private Long tenantId;
    @Column
    private String remark;
    // Marked not updatable, so an UPDATE never rewrites the creator id once it is inserted, even
    // if the field changes in memory. createTime below works the same way.
    @Column(updatable = false)
    private Long createUserId;
    @Column
    private String creator;
    @Column(updatable = false)
    private LocalDateTime createTime;
    @Column
    private Long modifyUserId;
    @Column
    private String updater;
    @Column
    private LocalDateTime modifyTime;
    // The column is declared non-null. A null flag on insert is omitted by dynamic insert, so the
    // default 0 is stored instead of the insert failing.
    @Column(nullable = false, columnDefinition = "int(1) default 0")
    private Integer deleteFlag;
    @Column
    private Integer auditDataVersion;

    @Column(name = "settle_date", columnDefinition = "datetime default null  comment '结算日期'")
    private LocalDateTime settleDate;

    // Overrides the Lombok-generated equality so that identity depends only on the database id.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses instanceof rather than a class comparison, so subclasses of this entity, such as
        // Hibernate proxies, can still compare equal.
        if (!(o instanceof SalRevenueSettledDO))
            return false;
        SalRevenueSettledDO entity = (SalRevenueSettledDO) o;
        // An entity with no id equals only itself; two unsaved rows with identical fields are
        // still unequal.
        return this.getId() != null && this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id. An unsaved entity with a null id hashes to 31 (Objects.hash of one
        // null), and the value changes once an id is assigned. An instance put into a hash set
        // before its id is set cannot be found after the id is set.
        return Objects.hash(this.getId());
    }
}

/*
 * Maps one settlement line of an order receipt to the sal_receipt_settleitem table through JPA.
 * Each line holds its parent id, a line number, category and tax keys, and its amounts split by
 * payment type, plus tenant and audit columns. Lombok generates the accessors, and setters return
 * this so they can be chained. Equality and hashing are written by hand and depend on the id
 * alone. With dynamic insert and update, Hibernate writes only non-null or changed columns, so
 * amounts left unset take the column default of 0.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.annotation.Comment;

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
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * (SalReceiptSettleitem)数据库实体类
 * @Description: 订单收款结算商品细表
 */
@Data
@Accessors(chain = true)
@ToString
@Entity
@Table(name = "sal_receipt_settleitem", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_receipt_settleitem", comment = "订单收款结算商品细表")
@DynamicInsert
@DynamicUpdate
public class SalReceiptSettleitemDO implements Serializable {
    private static final long serialVersionUID = 4964285606624930570L;

    // Links the line to its parent record; under dynamic insert, leaving it null stores the column
    // default of 0.
    @Column(name = "mas_id", columnDefinition="bigint(20) default 0 comment '主表ID'")
    private Long masId;

    // The line number is a decimal rather than an integer, so it goes through the same converter
    // as the amount fields.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "line_no", columnDefinition="decimal(20, 4) default null  comment '行号'")
    private BigDecimal lineNo;

    @Column(name = "item_cat", columnDefinition="varchar(256) default null  comment '商品品类'")
    private String itemCat;

    @Column(name = "fin_cat", columnDefinition="varchar(256) default null  comment '财务分类'")
    private String finCat;

    @Column(name = "tax_rate_no", columnDefinition="varchar(256) default null  comment '税率编号'")
    private String taxRateNo;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition="decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ap_amt", columnDefinition="decimal(20, 4) default 0  comment '应收款金额'")
    private BigDecimal apAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "coupon_amt", columnDefinition="decimal(20, 4) default 0  comment '优惠券金额'")
    private BigDecimal couponAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "card_amt", columnDefinition="decimal(20, 4) default 0  comment '购物卡金额'")
    private BigDecimal cardAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gift_amt", columnDefinition="decimal(20, 4) default 0  comment '提货券金额'")
    private BigDecimal giftAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "usepoint_amt", columnDefinition="decimal(20, 4) default 0  comment '使用积分金额'")
    private BigDecimal usepointAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "receipt_amt", columnDefinition="decimal(20, 4) default 0  comment '收款金额'")
    private BigDecimal receiptAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "receipt_tax", columnDefinition="decimal(20, 4) default 0  comment '收款税额'")
    private BigDecimal receiptTax;

    // Sole identity of the entity; equals and hashCode read only this field.
    @Id
    @Comment("记录唯一ID")
    private Long id;

    @Comment("租户ID")
    private Long tenantId;

    @Comment("备注")
    private String remark;

    @Comment("记录创建者ID")
    private Long createUserId;

    @Comment("记录创建者")
    private String creator;

    @Comment("记录创建时间")
    private LocalDateTime createTime;

    @Comment("记录最后更新者ID")
    private Long modifyUserId;

    @Comment("记录最后更新者")
    String updater;

    @Comment("记录最后更新时间")
    private LocalDateTime modifyTime;

    @Comment("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @Comment("锁版本")
    private Integer auditDataVersion;

    // Two instances are equal only when both carry the same non-null id; instanceof lets subclass
    // instances, such as Hibernate proxies, compare equal to loaded ones.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (! (o instanceof SalReceiptSettleitemDO)) {
            return false;
        }
        SalReceiptSettleitemDO entity = (SalReceiptSettleitemDO) o;
        // A null id makes distinct unsaved instances unequal even to each other, so transient rows
        // never collapse into one.
        return getId() != null && getId().equals(entity.getId());
    }

    // Objects.hash wraps the id in a one-element array, so a null id gives 31 for every unsaved
    // row, and the hash changes once an id is assigned; add rows to hash-based sets only after the
    // id is set.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}

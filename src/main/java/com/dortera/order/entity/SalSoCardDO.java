/*
 * Maps one card row sold on a sales order to the sal_so_card table, with soId and soDId linking it
 * to the order and its detail line. Identity comes from the inherited id, and equals and hashCode
 * compare that id after the BaseModel check. @DynamicInsert and @DynamicUpdate make Hibernate
 * write only non-null columns on insert and only changed columns on update. Setters return this,
 * so one card can be filled in a single chained expression.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 订单售卡明细
 */
@Entity
@Table(name = "sal_so_card")
@org.hibernate.annotations.Table(appliesTo = "sal_so_card", comment = "订单售卡明细")
@DynamicInsert
@DynamicUpdate
public class SalSoCardDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "so_id",columnDefinition="bigint(20) default 0 comment '销售订单ID'")
    private Long soId;

    @Column(name = "so_d_id",columnDefinition="bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    @Column(name = "card_type",columnDefinition="varchar(64) default null  comment '卡类型'")
    private String cardType;

    @Column(name = "card_no",columnDefinition="varchar(256) default null  comment '卡号'")
    private String cardNo;

    @Column(name = "card_name",columnDefinition="varchar(256) default null  comment '卡券名称'")
    private String cardName;

    /**
     * decimal(20, 4) keeps up to 16 integer digits and 4 fraction digits, so a face value of
     * 1234.5 is stored as 1234.5000. Reads and writes of this field pass through
     * BigDecimalConvert.
     */
    @Column(name = "card_value",columnDefinition="decimal(20, 4) default null  comment '面值'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal cardValue;

    /**
     * Holds a code from the code list named in the column comment rather than free text.
     */
    @Column(name = "card_status",columnDefinition="varchar(64) default null  comment '卡状态 [UDC]SAL:CARD_STATUS'")
    private String cardStatus;

    @Column(name = "make_date",columnDefinition="datetime default null  comment '建卡日期'")
    private LocalDateTime makeDate;

    @Column(name = "active_date",columnDefinition="datetime default null  comment '激活日期'")
    private LocalDateTime activeDate;

    @Column(name = "due_date",columnDefinition="datetime default null  comment '有效日期'")
    private LocalDateTime dueDate;


    /**
     * Two objects are equal only if they are the same instance, or both are SalSoCardDO instances
     * that BaseModel's equals accepts and whose ids match. Card fields such as cardNo play no
     * part, so two rows with the same card number but different ids are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SalSoCardDO)) return false;
        if (!super.equals(o)) return false;
        SalSoCardDO entity = (SalSoCardDO) o;
        return Objects.equals(this.getId(), entity.getId());
    }

    /**
     * Hashes the id alone, matching the final id comparison in equals, so equal entities always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getSoId() {
        return this.soId;
    }

    public Long getSoDId() {
        return this.soDId;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCardName() {
        return this.cardName;
    }

    public BigDecimal getCardValue() {
        return this.cardValue;
    }

    public String getCardStatus() {
        return this.cardStatus;
    }

    public LocalDateTime getMakeDate() {
        return this.makeDate;
    }

    public LocalDateTime getActiveDate() {
        return this.activeDate;
    }

    public LocalDateTime getDueDate() {
        return this.dueDate;
    }

    /**
     * Each setter stores its argument as given, with no check, and returns this for chaining, for
     * example new SalSoCardDO().setSoId(1L).setCardNo(no).
     */
    public  SalSoCardDO setSoId(final Long soId) {
        this.soId = soId;
        return this;
    }

    public  SalSoCardDO setSoDId(final Long soDId) {
        this.soDId = soDId;
        return this;
    }

    public  SalSoCardDO setCardType(final String cardType) {
        this.cardType = cardType;
        return this;
    }

    public  SalSoCardDO setCardNo(final String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public  SalSoCardDO setCardName(final String cardName) {
        this.cardName = cardName;
        return this;
    }

    public  SalSoCardDO setCardValue(final BigDecimal cardValue) {
        this.cardValue = cardValue;
        return this;
    }

    public  SalSoCardDO setCardStatus(final String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public  SalSoCardDO setMakeDate(final LocalDateTime makeDate) {
        this.makeDate = makeDate;
        return this;
    }

    public  SalSoCardDO setActiveDate(final LocalDateTime activeDate) {
        this.activeDate = activeDate;
        return this;
    }

    public  SalSoCardDO setDueDate(final LocalDateTime dueDate) {
        this.dueDate = dueDate;
        return this;
    }


    /**
     * Lists only the fields declared here, so the id and any BaseModel fields do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "SalSoCardDO(soId=" + this.getSoId() + ", soDId=" + this.getSoDId() + ", cardType=" + this.getCardType() + ", cardNo=" + this.getCardNo() + ", cardName=" + this.getCardName() + ", cardValue=" + this.getCardValue() + ", cardStatus=" + this.getCardStatus() + ", makeDate=" + this.getMakeDate() + ", activeDate=" + this.getActiveDate() + ", dueDate=" + this.getDueDate() + ")";
    }

}

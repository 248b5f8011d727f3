/*
 * Maps an order receipt settlement record to sal_receipt_settle. A record holds its company,
 * business unit, customer, salesperson, settled amount and tax, receiving company,
 * settlement-interface status, related settlement document and audit fields. Lombok supplies
 * accessors whose setters return the entity for chaining. The hand-written equals and hashCode
 * rest on the id alone. No @Where filter is declared, so rows whose delete_flag is 1 are still
 * returned by entity queries.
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
 * 订单收款结算
 */
@Entity
@Table(name = "sal_receipt_settle", indexes = {
})
@org.hibernate.annotations.Table(appliesTo = "sal_receipt_settle", comment = "订单收款结算")
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@ToString
public class SalReceiptSettleDO implements Serializable {
    // Pins the serialization version, so serialized instances stay readable as long as this value
    // is unchanged.
    private static final long serialVersionUID = -5008767574484631889L;
    // With dynamic insert, a null field is left out of the INSERT, so a table built from this
    // definition fills in its default of 0. cust_id and the agent ID columns behave the same way.
    @Column(name = "ou_id", columnDefinition = "bigint(18) default 0 comment '公司ID'")
    private Long ouId;

    @Column(name = "ou_code", columnDefinition = "varchar(256) default null  comment '公司编号'")
    private String ouCode;

    @Column(name = "ou_name", columnDefinition = "varchar(200) default null  comment '公司名称'")
    private String ouName;

    @Column(name = "bu_id", columnDefinition = "bigint(18) default null  comment 'BUID'")
    private Long buId;

    @Column(name = "bu_code", columnDefinition = "varchar(256) default null  comment 'BU编号'")
    private String buCode;

    @Column(name = "bu_name", columnDefinition = "varchar(200) default null  comment 'BU名称'")
    private String buName;

    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;

    @Column(name = "doc_type", columnDefinition = "varchar(64) default null  comment '结算类型'")
    private String docType;

    @Column(name = "settle_date", columnDefinition = "datetime default null  comment '结算日期'")
    private LocalDateTime settleDate;

    @Column(name = "doc_type2", columnDefinition = "varchar(64) default null  comment '订单类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;

    @Column(name = "so_source", columnDefinition = "varchar(40) default null  comment '下单渠道 [UDC]SAL:SO_SOURCE'")
    private String soSource;

    @Column(name = "settle_bu_type", columnDefinition = "varchar(64) default null  comment '结算组织类型'")
    private String settleBuType;

    @Column(name = "cust_id", columnDefinition = "bigint(20) default 0 comment '客户ID 售至'")
    private Long custId;

    @Column(name = "cust_code", columnDefinition = "varchar(256) default null  comment '客户编号'")
    private String custCode;

    @Column(name = "cust_name", columnDefinition = "varchar(256) default null  comment '客户名称'")
    private String custName;

    @Column(name = "curr_code", columnDefinition = "varchar(256) default null  comment '币种'")
    private String currCode;

    @Column(name = "agent_emp_id", columnDefinition = "bigint(20) default 0 comment '业务员员工ID'")
    private Long agentEmpId;

    @Column(name = "agent_user_id", columnDefinition = "bigint(20) default 0 comment '业务员用户ID'")
    private Long agentUserId;

    @Column(name = "agent_code", columnDefinition = "varchar(256) default null  comment '业务员编号'")
    private String agentCode;

    @Column(name = "agent_name", columnDefinition = "varchar(256) default null  comment '业务员姓名'")
    private String agentName;

    // Values pass through BigDecimalConvert in both directions instead of the default mapping. The
    // column keeps four decimal places and defaults to 0 when the field is left null on insert.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_amt", columnDefinition = "decimal(20, 4) default 0  comment '结算总金额'")
    private BigDecimal settleAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_tax", columnDefinition = "decimal(20, 4) default 0  comment '结算税额'")
    private BigDecimal settleTax;

    @Column(name = "virtual_flag", columnDefinition = "varchar(256) default null  comment '是否入账'")
    private String virtualFlag;

    @Column(name = "pre_flag", columnDefinition = "varchar(256) default null  comment '是否预收'")
    private String preFlag;

    // The receiving company is stored separately from ou_id, ou_code and ou_name, so one record
    // can name two companies.
    @Column(name = "receipt_ou_id", columnDefinition = "bigint(10) default 0 comment '收款公司ID'")
    private Long receiptOuId;

    @Column(name = "receipt_ou_code", columnDefinition = "varchar(256) default null  comment '收款公司编号 收款主体'")
    private String receiptOuCode;

    @Column(name = "receipt_ou_name", columnDefinition = "varchar(200) default null  comment '收款公司名称'")
    private String receiptOuName;

    @Column(name = "intf_status", columnDefinition = "varchar(256) default null  comment '接口状态 用于传结算中心'")
    private String intfStatus;

    @Column(name = "intf_time", columnDefinition = "datetime default null  comment '接口时间 用于传结算中心'")
    private LocalDateTime intfTime;


    // No generation strategy is declared, so the id must be assigned before persisting. Both
    // equals and hashCode depend on it.
    @Id
    @Comment("记录唯一ID")
    private Long id;

    // From here down, fields carry only @Comment and no @Column, so their column names follow from
    // the field names under the active naming strategy.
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

    // This is mapped as a plain column. Without @Version, Hibernate neither checks nor increments
    // it on update.
    @Comment("锁版本")
    private Integer auditDataVersion;

    // The related settlement document is held by id and number as plain columns, with no JPA
    // association to load it.
    @Comment("关联结算单主表ID")
    private Long relateDocId;

    @Comment("关联结算单结算单号")
    private String relateDocNo;

    // Equality requires a non-null id on this object that matches the other's, so two unsaved
    // instances are never equal unless they are the same object.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalReceiptSettleDO)) {
            return false;
        }
        SalReceiptSettleDO entity= (SalReceiptSettleDO) o;
        return getId() != null && getId().equals(entity.getId());
    }

    // The hash comes only from the id, which keeps it consistent with equals. All instances with a
    // null id share one hash value.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}

/*
 * Maps one row of the sal_revenue_settle table as a JPA entity. Each row holds a settlement's
 * company, BU, customer, agent, currency, amount, tax, status and audit fields. Lombok generates
 * the accessors, and its chained setters return this; equals and hashCode are written by hand and
 * keyed on id alone. With DynamicInsert and DynamicUpdate, Hibernate writes only non-null fields
 * on insert and only changed fields on update. A field left null on insert therefore takes the
 * column default from its columnDefinition, where the table was created from these definitions.
 * The settleAmt and settleTax values pass through BigDecimalConvert on their way to and from the
 * database.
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
 * 【SalRevenueSettle(销售_销售单_收入结算)】对象存储实体转换对象
 *
 */

@Entity
@Table(name = "sal_revenue_settle", indexes = {
})
@org.hibernate.annotations.Table(appliesTo = "sal_revenue_settle", comment = "订单收入结算")
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
public class SalRevenueSettleDO implements Serializable {

    // Fixes the serialized form's version, so serialized instances stay readable across recompiles
    // as long as this value is unchanged.
    private static final long serialVersionUID = 3618042495317745965L;

    // No generator is declared, so the id must be set on the entity before it is persisted.
    // Equality and hashing below rely on this value.
    @Id
    @Column
    private Long id;
    /**
     * 公司ID
     */
    @Column(name = "ou_id", columnDefinition = "bigint(20) default 0 comment '公司ID'")
    private Long ouId;
    /**
     * 发货单ID
     */
    @Column(name = "sal_do_d_id", columnDefinition = "bigint(20) default 0 comment '发货单ID'")
    private Long salDoDId;
    /**
     * 公司编号
     */
    @Column(name = "ou_code", columnDefinition = "varchar(100) default null  comment '公司编号'")
    private String ouCode;
    /**
     * 公司名称
     */
    @Column(name = "ou_name", columnDefinition = "varchar(200) default null  comment '公司名称'")
    private String ouName;
    /**
     * 虚拟客户编码
     */
    @Column(name = "fake_cust_code", columnDefinition = "varchar(100) default null  comment '虚拟客户编码'")
    private String fakeCustCode;
    /**
     * BUID
     */
    @Column(name = "bu_id", columnDefinition = "bigint(20) default null  comment 'BUID'")
    private Long buId;
    /**
     * BU编号
     */
    @Column(name = "bu_code", columnDefinition = "varchar(100) default null  comment 'BU编号'")
    private String buCode;
    /**
     * BU名称
     */
    @Column(name = "bu_name", columnDefinition = "varchar(200) default null  comment 'BU名称'")
    private String buName;
    /**
     * 单据编号
     */
    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;
    /**
     * 结算日期
     */
    @Column(name = "settle_date", columnDefinition = "datetime default null  comment '结算日期'")
    private LocalDateTime settleDate;
    /**
     * 订单类型2 [UDC]SAL:SO_TYPE2
     */
    @Column(name = "doc_type2", columnDefinition = "varchar(40) default null  comment '订单类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;
    /**
     * 下单渠道 [UDC]SAL:SO_SOURCE
     */
    @Column(name = "so_source", columnDefinition = "varchar(40) default null  comment '下单渠道 [UDC]SAL:SO_SOURCE'")
    private String soSource;
    /**
     * 结算组织类型
     */
    @Column(name = "settle_bu_type", columnDefinition = "varchar(40) default null  comment '结算组织类型'")
    private String settleBuType;
    /**
     * 结算日期
     */
    @Column(name = "confirm_time", columnDefinition = "datetime default null  comment '结算日期'")
    private LocalDateTime confirmTime;
    /**
     * 客户ID 售至
     */
    @Column(name = "cust_id", columnDefinition = "bigint(20) default 0 comment '客户ID 售至'")
    private Long custId;
    /**
     * 客户编号
     */
    @Column(name = "cust_code", columnDefinition = "varchar(40) default null  comment '客户编号'")
    private String custCode;
    /**
     * 客户名称
     */
    @Column(name = "cust_name", columnDefinition = "varchar(40) default null  comment '客户名称'")
    private String custName;
    /**
     * 币种
     */
    @Column(name = "curr_code", columnDefinition = "varchar(40) default null  comment '币种'")
    private String currCode;
    /**
     * 业务员员工ID
     */
    @Column(name = "agent_emp_id", columnDefinition = "bigint(20) default 0 comment '业务员员工ID'")
    private Long agentEmpId;
    /**
     * 业务员姓名
     */
    @Column(name = "agent_name", columnDefinition = "varchar(40) default null  comment '业务员姓名'")
    private String agentName;
    /**
     * 结算总金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_amt", columnDefinition = "decimal(20, 4) default null  comment '结算总金额'")
    private BigDecimal settleAmt;
    /**
     * 结算税额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "settle_tax", columnDefinition = "decimal(20, 4) default null  comment '结算税额'")
    private BigDecimal settleTax;
    /**
     * 接口状态 用于传结算中心
     */
    @Column(name = "intf_status", columnDefinition = "varchar(40) default null  comment '接口状态 用于传结算中心'")
    private String intfStatus;
    /**
     * 单据状态
     */
    @Column(name = "doc_state", columnDefinition = "varchar(40) default null  comment '单据状态'")
    private String docState;
    /**
     * 核销状态
     */
    @Column(name = "verify_state", columnDefinition = "varchar(40) default null  comment '核销状态'")
    private String verifyState;
    /**
     * 接口时间 用于传结算中心
     */
    @Column(name = "intf_time", columnDefinition = "datetime default null  comment '接口时间 用于传结算中心'")
    private LocalDateTime intfTime;
    /**
     * 审核人
     */
    @Column(name = "approved_user_id", columnDefinition = "bigint(20) default 0 comment '审核人'")
    private Long approvedUserId;
    /**
     * 租户ID
     */
    @Column
    private Long tenantId;

    /**
     * 备注
     */
    @Column
    private String remark;

    /**
     * 创建人
     */
    @Column(updatable = false)
    private Long createUserId;

    /**
     * 创建人
     */
    @Column
    private String creator;
    /**
     * 创建时间
     */
    @Column(updatable = false)
    private LocalDateTime createTime;
    /**
     * 修改人
     */
    @Column
    private Long modifyUserId;

    /**
     * 修改人
     */
    @Column
    private String updater;

    /**
     * 修改时间
     */
    @Column
    private LocalDateTime modifyTime;

    /**
     * 是否删除, 默认：0
     */
    @Column(nullable = false,
            columnDefinition = "int(1) default 0")
    private Integer deleteFlag;
    // Mapped as a plain column without a version annotation, so Hibernate reads and writes it like
    // any other field and does not compare it on update.
    @Column
    private Integer auditDataVersion;

    /**
     * 结算类型
     */

    @Column(name = "settle_doc_type", columnDefinition = "varchar(40) default null comment '结算类型'")
    private String settleDocType;
    /**
     * 结算类型名称
     */
    @Column(name = "settle_doc_type_name", columnDefinition = "varchar(40) default null comment '结算类型名称'")
    private String SettleDocTypeName;


    // Identity is the database id, so field values other than id play no part in equality.
    @Override
    public boolean equals(Object o) {
        // A same-reference check returns true at once, which is the only way an entity without an
        // id can be equal to anything.
        if (this == o) return true;
        // instanceof rather than a class comparison lets subclasses of this entity compare equal
        // to it when their ids match.
        if (!(o instanceof SalRevenueSettleDO)) return false;
        SalRevenueSettleDO entity = (SalRevenueSettleDO) o;
        // An entity whose id is still null is unequal to every other instance, so two unsaved
        // entities with identical fields are not equal. getId() is called rather than the field,
        // so an overriding getter is honoured.
        return getId() != null && getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so every instance without an id hashes to 31, since Objects.hash of
        // a single null gives 31. The hash changes once an id is assigned, which matters for any
        // hash-based collection holding the instance.
        return Objects.hash(getId());
    }

}

/*
 * Maps one payment received against a sales order (and optionally one of its lines) to the
 * sal_so_receipt table: amount and tax, method and type, date, serial numbers, payer and payee
 * accounts, receiving company, linked document and shopping card number. Hibernate reads and
 * writes the fields through Lombok-generated chained setters and getters. Because of DynamicInsert
 * and DynamicUpdate, an insert sends only non-null fields, so the column defaults in each
 * definition apply to fields left null. An update sends only the columns that changed. Identity
 * comes from the id inherited from BaseModel.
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
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * 订单收款明细 DO
 * </p>
 */
@Getter
@ToString
@Setter
@Entity
@Accessors(chain = true)
@Table(name = "sal_so_receipt",
        indexes = {
                @Index(name = "idx_card_no", columnList = "card_no")
        })

@org.hibernate.annotations.Table(appliesTo = "sal_so_receipt", comment = "订单收款明细")
@DynamicInsert
@DynamicUpdate
public class SalSoReceiptDO extends BaseModel implements Serializable {

    // Changing this value stops previously serialized instances from deserializing into this
    // class.
    private static final long serialVersionUID = 7779025529699442220L;

    // When the schema is generated from this definition, an unset soId is left out of the insert
    // and is stored as 0 rather than null.
    @Column(name = "so_id", columnDefinition="bigint(18) default 0 comment '销售订单ID'")
    private Long soId;

    @Column(name = "so_no", columnDefinition="varchar(256) default null  comment '销售订单号'")
    private String soNo;

    @Column(name = "so_d_id", columnDefinition="bigint(18) default 0 comment '销售订单明细ID'")
    private Long soDId;

    @Column(name = "so_line_no", columnDefinition="varchar(256) default null  comment '行号'")
    private String soLineNo;

    @Column(name = "pso_id", columnDefinition="bigint(18) default 0 comment '父订单ID'")
    private Long psoId;

    @Column(name = "pso_no", columnDefinition="varchar(256) default null  comment '父订单编号'")
    private String psoNo;

    @Column(name = "receipt_type", columnDefinition="varchar(64) default null  comment '收款类型 [UDC]COM:RECEIPT_TYPE'")
    private String receiptType;

    @Column(name = "receipt_method", columnDefinition="varchar(64) default null  comment '付款方式 [UDC]COM:PAY_METHOD'")
    private String receiptMethod;

    // Both amount columns pass through BigDecimalConvert on read and write, and are stored as
    // decimal(20, 4): at most 16 integer digits and 4 fractional digits.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "receipt_amt", columnDefinition="decimal(20, 4) default null  comment '收款金额'")
    private BigDecimal receiptAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "receipt_tax", columnDefinition="decimal(20, 4) default null  comment '收款税额'")
    private BigDecimal receiptTax;

    @Column(name = "receipt_date", columnDefinition="datetime default null  comment '收款日期'")
    private LocalDateTime receiptDate;

    @Column(name = "receipt_serial", columnDefinition="varchar(256) default null  comment '收款流水号'")
    private String receiptSerial;

    @Column(name = "receipt_serial2", columnDefinition="varchar(256) default null  comment '收款流水号'")
    private String receiptSerial2;

    @Column(name = "c_receipt_serial", columnDefinition="varchar(256) default null  comment 'C端的收款表的id'")
    private String cReceiptSerial;

    @Column(name = "pay_acc_id", columnDefinition="bigint(18) default 0 comment '付款账号ID'")
    private Long payAccId;

    @Column(name = "pay_acc_no", columnDefinition="varchar(256) default null  comment '付款账号'")
    private String payAccNo;

    @Column(name = "pay_acc_name", columnDefinition="varchar(256) default null  comment '付款账号户名'")
    private String payAccName;

    @Column(name = "relate_doc_cls", columnDefinition="varchar(64) default null  comment '关联单据类别 [UDC]COM:DOC_CLS'")
    private String relateDocCls;

    @Column(name = "relate_doc_type", columnDefinition="varchar(256) default null  comment '关联单据类型'")
    private String relateDocType;

    @Column(name = "relate_doc_id", columnDefinition="bigint(18) default 0 comment '关联单据ID'")
    private Long relateDocId;

    @Column(name = "relate_doc_no", columnDefinition="varchar(256) default null  comment '关联单据编号'")
    private String relateDocNo;

    @Column(name = "relate_doc_did", columnDefinition="bigint(18) default 0 comment '关联单据明细ID'")
    private Long relateDocDid;

    @Column(name = "relate_doc_lineno", columnDefinition="varchar(256) default null  comment '关联单据行号'")
    private String relateDocLineno;

    // Display widths differ from the bigint(18) columns above, but every bigint column holds the
    // same 64-bit range that Long covers.
    @Column(name = "receipt_acc_id", columnDefinition="bigint(20) default 0 comment '收款账号id'")
    private Long receiptAccId;

    @Column(name = "receipt_acc_no", columnDefinition="varchar(256) default null comment '收款账号'")
    private String receiptAccNo;

    @Column(name = "receipt_acc_name", columnDefinition="varchar(256) default null comment '收款账号户名'")
    private String receiptAccName;

    @Column(name = "receipt_ou_id", columnDefinition="bigint(20) default 0 comment '收款公司id'")
    private Long receiptOuId;

    @Column(name = "receipt_ou_code", columnDefinition="varchar(256) default null comment '收款公司编号'")
    private String receiptOuCode;

    @Column(name = "receipt_ou_name", columnDefinition="varchar(256) default null comment '收款公司名称'")
    private String receiptOuName;

    // Declared in the table's idx_card_no index, so queries filtering on card_no can use it.
    @Column(name = "card_no", columnDefinition="varchar(256) default null comment '购物卡编号'")
    private String cardNo;

    // Has no numeric default, so it stays null until set; with DynamicUpdate it is written only
    // when its value changes.
    @Column(name = "is_settle_send", columnDefinition="int(10) default null comment '是否推送到结算中心'")
    private Integer isSettleSend;

    // Matches only SalSoReceiptDO instances or subclasses whose inherited state also matches and
    // whose ids are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalSoReceiptDO)) {
            return false;
        }
        // The BaseModel comparison must pass before ids are checked.
        if (!super.equals(o)) {
            return false;
        }
        SalSoReceiptDO entity = (SalSoReceiptDO) o;
        // Objects.equals treats two null ids as equal, so two unsaved instances count as equal
        // whenever super.equals agrees.
        return Objects.equals(getId(), entity.getId());
    }

    // Hashes the id alone, matching the id check in equals; the result before an id is assigned
    // differs from the result after.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}

/*
 * JPA entity for one row of table sal_receipt_settlemethod, a payment-method detail line of a
 * receipt settlement that points to its master record through masId. Hibernate reads and writes
 * the fields directly, and callers fill them through chained setters that return the same
 * instance. Equality and hashing rest on id alone. Because of the dynamic insert and update
 * settings, which columns a statement sends depends on which fields are null or changed.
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sal_receipt_settlemethod", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_receipt_settlemethod", comment = "订单收款结算收款方式细表")
@DynamicInsert
@DynamicUpdate
public class SalReceiptSettleMethodDO implements Serializable{

    // This value is fixed so that serialized instances stay readable across builds. Changing it
    // makes earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = -8637789359684483941L;

		// Links this detail row to its master record. If masId is left null on insert, the column
		// default stores 0 rather than NULL.
		@Column(name = "mas_id", columnDefinition = "bigint(20) default 0 comment '主表ID'")
		private Long masId;

		// Holds a code string of at most 64 characters. The same limit applies to receiptMethod.
		@Column(name = "receipt_type", columnDefinition = "varchar(64) default null  comment '收款类型 [UDC]COM:RECEIPT_TYPE'")
		private String receiptType;

		@Column(name = "receipt_method", columnDefinition = "varchar(64) default null  comment '付款方式 [UDC]COM:PAY_METHOD'")
		private String receiptMethod;

		// The value passes through BigDecimalConvert on both read and write. The column keeps 20
		// digits in total with 4 after the point.
		@Column(name = "receipt_amt", columnDefinition = "decimal(20, 4) default null  comment '收款金额'")
		@Convert(converter = BigDecimalConvert.class)
		private BigDecimal receiptAmt;

		@Column(name = "receipt_date", columnDefinition = "datetime default null  comment '收款日期'")
		private LocalDateTime receiptDate;

		@Column(name = "receipt_serial", columnDefinition = "varchar(256) default null  comment '收款流水号'")
		private String receiptSerial;

		// Like the other bigint ID columns with default 0, a null value here is stored as 0 on
		// insert. That row then reads back as 0, not null.
		@Column(name = "pay_acc_id", columnDefinition = "bigint(20) default 0 comment '付款账号ID'")
		private Long payAccId;

		@Column(name = "pay_acc_no", columnDefinition = "varchar(256) default null  comment '付款账号'")
		private String payAccNo;

		@Column(name = "pay_acc_name", columnDefinition = "varchar(256) default null  comment '付款账号户名'")
		private String payAccName;

		@Column(name = "receipt_acc_id", columnDefinition = "bigint(20) default 0 comment '收款账号ID'")
		private Long receiptAccId;

		@Column(name = "receipt_acc_no", columnDefinition = "varchar(256) default null  comment '收款账号'")
		private String receiptAccNo;

		@Column(name = "contract_no", columnDefinition = "varchar(256) default null  comment '合同号'")
		private String contractNo;

		// intfBatchFrom and intfBatchTo are kept as a pair of batch IDs. Nothing in this class
		// checks how one relates to the other.
		@Column(name = "intf_batch_from", columnDefinition = "bigint(20) default 0 comment '批次号ID从'")
		private Long intfBatchFrom;

		@Column(name = "intf_batch_to", columnDefinition = "bigint(20) default 0 comment '批次号ID到'")
		private Long intfBatchTo;

		// There is no @GeneratedValue, so the caller must assign id before the entity is
		// persisted. The fields from here on carry no @Column, so their column names come from the
		// naming strategy.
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

    // Returns true for the same instance. Otherwise it needs another SalReceiptSettleMethodDO and
    // a non-null id of its own. For example, two objects with id 5 are equal even if every other
    // field differs. An object with a null id equals nothing but itself.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SalReceiptSettleMethodDO)) {
            return false;
        }
        // This check guards the getId().equals call below against a NullPointerException. It also
        // keeps two unsaved entities from counting as equal.
        if (this.getId() == null) {
            return false;
        }

        SalReceiptSettleMethodDO entity = (SalReceiptSettleMethodDO) o;
        return this.getId().equals(entity.getId());
    }

    // Uses only id, so objects that are equal always share a hash. A null id hashes to 31. Setting
    // id after the object has been added to a HashSet or used as a HashMap key changes its hash,
    // so assign id first.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

		// Plain field getters. toString uses them, and equals and hashCode use getId.
		public Long getMasId(){
			return this.masId;
		}
		public String getReceiptType(){
			return this.receiptType;
		}
		public String getReceiptMethod(){
			return this.receiptMethod;
		}
		public BigDecimal getReceiptAmt(){
			return this.receiptAmt;
		}
		public LocalDateTime getReceiptDate(){
			return this.receiptDate;
		}
		public String getReceiptSerial(){
			return this.receiptSerial;
		}
		public Long getPayAccId(){
			return this.payAccId;
		}
		public String getPayAccNo(){
			return this.payAccNo;
		}
		public String getPayAccName(){
			return this.payAccName;
		}
		public Long getReceiptAccId(){
			return this.receiptAccId;
		}
		public String getReceiptAccNo(){
			return this.receiptAccNo;
		}
		public String getContractNo(){
			return this.contractNo;
		}
		public Long getIntfBatchFrom(){
			return this.intfBatchFrom;
		}
		public Long getIntfBatchTo(){
			return this.intfBatchTo;
		}
		public Long getId(){
			return this.id;
		}
		public Long getTenantId(){
			return this.tenantId;
		}
		public String getRemark(){
			return this.remark;
		}
		public Long getCreateUserId(){
			return this.createUserId;
		}
		public String getCreator(){
			return this.creator;
		}
		public LocalDateTime getCreateTime(){
			return this.createTime;
		}
		public Long getModifyUserId(){
			return this.modifyUserId;
		}
		public String getUpdater(){
			return this.updater;
		}
		public LocalDateTime getModifyTime(){
			return this.modifyTime;
		}
		public Integer getDeleteFlag(){
			return this.deleteFlag;
		}
		public Integer getAuditDataVersion(){
			return this.auditDataVersion;
		}

		// Each setter stores its argument and returns this, so calls can be chained, e.g. new
		// SalReceiptSettleMethodDO().setId(1L).setMasId(10L).setReceiptAmt(amount).
		public SalReceiptSettleMethodDO setMasId( final Long masId){
			this.masId = masId;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptType( final String receiptType){
			this.receiptType = receiptType;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptMethod( final String receiptMethod){
			this.receiptMethod = receiptMethod;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptAmt( final BigDecimal receiptAmt){
			this.receiptAmt = receiptAmt;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptDate( final LocalDateTime receiptDate){
			this.receiptDate = receiptDate;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptSerial( final String receiptSerial){
			this.receiptSerial = receiptSerial;
			return this;
		}
		public SalReceiptSettleMethodDO setPayAccId( final Long payAccId){
			this.payAccId = payAccId;
			return this;
		}
		public SalReceiptSettleMethodDO setPayAccNo( final String payAccNo){
			this.payAccNo = payAccNo;
			return this;
		}
		public SalReceiptSettleMethodDO setPayAccName( final String payAccName){
			this.payAccName = payAccName;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptAccId( final Long receiptAccId){
			this.receiptAccId = receiptAccId;
			return this;
		}
		public SalReceiptSettleMethodDO setReceiptAccNo( final String receiptAccNo){
			this.receiptAccNo = receiptAccNo;
			return this;
		}
		public SalReceiptSettleMethodDO setContractNo( final String contractNo){
			this.contractNo = contractNo;
			return this;
		}
		public SalReceiptSettleMethodDO setIntfBatchFrom( final Long intfBatchFrom){
			this.intfBatchFrom = intfBatchFrom;
			return this;
		}
		public SalReceiptSettleMethodDO setIntfBatchTo( final Long intfBatchTo){
			this.intfBatchTo = intfBatchTo;
			return this;
		}
		// Changing id also changes what equals and hashCode report for this instance.
		public SalReceiptSettleMethodDO setId( final Long id){
			this.id = id;
			return this;
		}
		public SalReceiptSettleMethodDO setTenantId( final Long tenantId){
			this.tenantId = tenantId;
			return this;
		}
		public SalReceiptSettleMethodDO setRemark( final String remark){
			this.remark = remark;
			return this;
		}
		public SalReceiptSettleMethodDO setCreateUserId( final Long createUserId){
			this.createUserId = createUserId;
			return this;
		}
		public SalReceiptSettleMethodDO setCreator( final String creator){
			this.creator = creator;
			return this;
		}
		public SalReceiptSettleMethodDO setCreateTime( final LocalDateTime createTime){
			this.createTime = createTime;
			return this;
		}
		public SalReceiptSettleMethodDO setModifyUserId( final Long modifyUserId){
			this.modifyUserId = modifyUserId;
			return this;
		}
		public SalReceiptSettleMethodDO setUpdater( final String updater){
			this.updater = updater;
			return this;
		}
		public SalReceiptSettleMethodDO setModifyTime( final LocalDateTime modifyTime){
			this.modifyTime = modifyTime;
			return this;
		}
		public SalReceiptSettleMethodDO setDeleteFlag( final Integer deleteFlag){
			this.deleteFlag = deleteFlag;
			return this;
		}
		public SalReceiptSettleMethodDO setAuditDataVersion( final Integer auditDataVersion){
			this.auditDataVersion = auditDataVersion;
			return this;
		}

	// Prints every field through its getter in declaration order, starting with masId. A null
	// field prints as the text null, for example id=null.
	@Override
	public String toString() {
		return "SalReceiptSettleMethodDO(" +
				"masId=" + this.getMasId() +
				", receiptType=" + this.getReceiptType() +
				", receiptMethod=" + this.getReceiptMethod() +
				", receiptAmt=" + this.getReceiptAmt() +
				", receiptDate=" + this.getReceiptDate() +
				", receiptSerial=" + this.getReceiptSerial() +
				", payAccId=" + this.getPayAccId() +
				", payAccNo=" + this.getPayAccNo() +
				", payAccName=" + this.getPayAccName() +
				", receiptAccId=" + this.getReceiptAccId() +
				", receiptAccNo=" + this.getReceiptAccNo() +
				", contractNo=" + this.getContractNo() +
				", intfBatchFrom=" + this.getIntfBatchFrom() +
				", intfBatchTo=" + this.getIntfBatchTo() +
				", id=" + this.getId() +
				", tenantId=" + this.getTenantId() +
				", remark=" + this.getRemark() +
				", createUserId=" + this.getCreateUserId() +
				", creator=" + this.getCreator() +
				", createTime=" + this.getCreateTime() +
				", modifyUserId=" + this.getModifyUserId() +
				", updater=" + this.getUpdater() +
				", modifyTime=" + this.getModifyTime() +
				", deleteFlag=" + this.getDeleteFlag() +
				", auditDataVersion=" + this.getAuditDataVersion() +
		")";
	}
		
}

/*
 * Holds one receipt record for a customer statement: header values such as organisation, company,
 * customer, currency, states, payment method, amount and document numbers, plus a list of detail
 * rows. Instances are plain mutable carriers that callers fill through setters and read through
 * getters, and nothing here checks or derives any value. The Swagger annotations only describe
 * each field for API documentation. equals, hashCode and toString each walk all thirty fields, so
 * two instances are equal only when every field, the detail list included, is equal or null on
 * both sides. Being Serializable lets the whole object, detail rows included, go through Java
 * serialization as long as the list and its rows can be serialized too.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @description ：收款单客户对账参数
 */
public class SalReceiptStatementDTO implements Serializable {

    /**
     * Fields carry no access modifier, so they are package-private: other classes in
     * com.dortera.order.dto.resp can read or write them directly and bypass the setters. The
     * annotation labels this the receipt type, held as a free string with no validation.
     */
    @ApiModelProperty(value = "收款单类型")
    String settleType;

    /**
     * The annotation labels this the order type; the trailing 2 is part of the name and is used as
     * is by the getter, setter, equals and toString.
     */
    @ApiModelProperty(value = "订单类型")
    String businessType2;

    /**
     * Carries the same receipt-date label as applyDate, but the two are separate fields and both
     * take part in equals and hashCode, so records that differ in only one of them are not equal.
     */
    @ApiModelProperty(value = "收款日期")
    LocalDateTime processTime;

    @ApiModelProperty(value = "下单渠道")
    String orderChannel;

    @ApiModelProperty(value = "组织类型")
    String orgType;

    /**
     * As a boxed Long this id may be null, which equals and hashCode treat as its own value rather
     * than as zero.
     */
    @ApiModelProperty(value = "销售组织id")
    Long buId;

    /**
     * Sits beside buId, but nothing here keeps the id and name consistent; either can be set
     * without the other.
     */
    @ApiModelProperty(value = "销售组织姓名")
    String buName;

    /**
     * The annotation labels this the sales representative's id, paired with applyName; like the
     * other ids it is a nullable Long.
     */
    @ApiModelProperty(value = "销售业务员ID")
    Long applyEmpId;

    @ApiModelProperty(value = "销售业务员名称")
    String applyName;

    /**
     * Currency code, with currencyName beside it; nothing here ties the two together, so setting
     * one leaves the other unchanged.
     */
    @ApiModelProperty(value = "币种编码")
    String currency;

    @ApiModelProperty(value = "币种名称")
    String currencyName;

    /**
     * Company id, code and name are three independent fields; a record may carry any mix of them,
     * including all null.
     */
    @ApiModelProperty(value = "公司Id")
    Long ouId;

    @ApiModelProperty(value = "公司编码")
    String ouCode;

    @ApiModelProperty(value = "公司名称")
    String ouName;

    /**
     * Customer id, code and name follow the same pattern as the company fields: independent,
     * nullable and unchecked.
     */
    @ApiModelProperty(value = "客户Id")
    Long custId;

    @ApiModelProperty(value = "客户编码")
    String custCode;

    @ApiModelProperty(value = "客户名称")
    String custName;

    /**
     * Labelled as a virtual customer name and kept apart from custName; both are compared in
     * equals, so two records with the same custName but different fakeCustName are unequal.
     */
    @ApiModelProperty(value = "虚拟客户名称")
    String fakeCustName;

    /**
     * The document state and verification state are free strings; this class fixes no set of
     * allowed values.
     */
    @ApiModelProperty(value = "单据状态")
    String state;

    @ApiModelProperty(value = "核对状态")
    String verifyState;

    /**
     * The annotation labels this the creator's id even though the field is named salesmanId;
     * salesmanName carries the matching creator-name label.
     */
    @ApiModelProperty(value = "创建人Id")
    Long salesmanId;

    @ApiModelProperty(value = "创建人名称")
    String salesmanName;

    @ApiModelProperty(value = "备注")
    String remark;

    /**
     * Receipt type is a separate field from settleType even though both labels describe a kind of
     * receipt; neither is derived from the other.
     */
    @ApiModelProperty(value = "收款类型")
    String receiptType;

    @ApiModelProperty(value = "收款方式")
    String payMethod;

    @ApiModelProperty(value = "收款日期")
    LocalDateTime applyDate;

    /**
     * Receipt amount as BigDecimal with no scale or sign enforced here; a negative or null amount
     * is stored as given.
     */
    @ApiModelProperty(value = "收款金额")
    BigDecimal amt;

    @ApiModelProperty(value = "订单编号")
    String docNo;

    /**
     * Contract number, kept apart from docNo; both are plain strings compared exactly, so case or
     * whitespace differences make records unequal.
     */
    @ApiModelProperty(value = "合同号")
    String contractCode;

    /**
     * Detail rows. setDetails stores the given list itself and getDetails returns that same list,
     * so changes made through either reference show up here and alter the results of equals,
     * hashCode and toString. Null is allowed and is not equal to an empty list.
     */
    @ApiModelProperty(value = "明细列表")
    List<SalReceiptDetailStatementDTO> details;

    /**
     * Every getter returns the field as stored with no default, so a field never set comes back as
     * null.
     */
    public String getSettleType() {
        return this.settleType;
    }

    public String getBusinessType2() {
        return this.businessType2;
    }

    public LocalDateTime getProcessTime() {
        return this.processTime;
    }

    public String getOrderChannel() {
        return this.orderChannel;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public Long getBuId() {
        return this.buId;
    }

    public String getBuName() {
        return this.buName;
    }

    public Long getApplyEmpId() {
        return this.applyEmpId;
    }

    public String getApplyName() {
        return this.applyName;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public String getOuName() {
        return this.ouName;
    }

    public Long getCustId() {
        return this.custId;
    }

    public String getCustCode() {
        return this.custCode;
    }

    public String getCustName() {
        return this.custName;
    }

    public String getFakeCustName() {
        return this.fakeCustName;
    }

    public String getState() {
        return this.state;
    }

    public String getVerifyState() {
        return this.verifyState;
    }

    public Long getSalesmanId() {
        return this.salesmanId;
    }

    public String getSalesmanName() {
        return this.salesmanName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getReceiptType() {
        return this.receiptType;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public LocalDateTime getApplyDate() {
        return this.applyDate;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public String getDocNo() {
        return this.docNo;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing rows through it changes this
     * object.
     */
    public List<SalReceiptDetailStatementDTO> getDetails() {
        return this.details;
    }

    /**
     * Each setter assigns its argument as is, accepting null, with no validation or trimming.
     */
    public void setSettleType(final String settleType) {
        this.settleType = settleType;
    }

    public void setBusinessType2(final String businessType2) {
        this.businessType2 = businessType2;
    }

    public void setProcessTime(final LocalDateTime processTime) {
        this.processTime = processTime;
    }

    public void setOrderChannel(final String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrgType(final String orgType) {
        this.orgType = orgType;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setApplyEmpId(final Long applyEmpId) {
        this.applyEmpId = applyEmpId;
    }

    public void setApplyName(final String applyName) {
        this.applyName = applyName;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(final String currencyName) {
        this.currencyName = currencyName;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setCustId(final Long custId) {
        this.custId = custId;
    }

    public void setCustCode(final String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(final String custName) {
        this.custName = custName;
    }

    public void setFakeCustName(final String fakeCustName) {
        this.fakeCustName = fakeCustName;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setVerifyState(final String verifyState) {
        this.verifyState = verifyState;
    }

    public void setSalesmanId(final Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(final String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setReceiptType(final String receiptType) {
        this.receiptType = receiptType;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setApplyDate(final LocalDateTime applyDate) {
        this.applyDate = applyDate;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * The list is kept by reference, so the caller still shares it after this call.
     */
    public void setDetails(final List<SalReceiptDetailStatementDTO> details) {
        this.details = details;
    }

    /**
     * Uses the canEqual pattern: the other object must be a SalReceiptStatementDTO and must also
     * accept this one through its own canEqual, which keeps equality symmetric if a subclass
     * overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        // The same instance is equal at once, and the field checks are skipped.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof SalReceiptStatementDTO)) return false;
        final SalReceiptStatementDTO other = (SalReceiptStatementDTO) o;
        // The call goes to the other object's canEqual, so a subclass that narrows canEqual
        // refuses equality with plain instances whichever side calls equals.
        if (!other.canEqual(this)) return false;
        // The five Long id fields are compared first, then the rest in declaration order; this
        // order changes only how soon a mismatch returns, not the result.
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        // Each check passes when both values are null or when this side's equals accepts the
        // other, and a null on only one side returns false. Long compares by value, so two
        // distinct Long objects both holding 5 count as equal.
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$applyEmpId = this.getApplyEmpId();
        final Object other$applyEmpId = other.getApplyEmpId();
        if (this$applyEmpId == null ? other$applyEmpId != null : !this$applyEmpId.equals(other$applyEmpId))
            return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$salesmanId = this.getSalesmanId();
        final Object other$salesmanId = other.getSalesmanId();
        if (this$salesmanId == null ? other$salesmanId != null : !this$salesmanId.equals(other$salesmanId))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$businessType2 = this.getBusinessType2();
        final Object other$businessType2 = other.getBusinessType2();
        if (this$businessType2 == null ? other$businessType2 != null : !this$businessType2.equals(other$businessType2))
            return false;
        final Object this$processTime = this.getProcessTime();
        final Object other$processTime = other.getProcessTime();
        // LocalDateTime compares date and time down to the nanosecond, so values a fraction of a
        // second apart are unequal.
        if (this$processTime == null ? other$processTime != null : !this$processTime.equals(other$processTime))
            return false;
        final Object this$orderChannel = this.getOrderChannel();
        final Object other$orderChannel = other.getOrderChannel();
        if (this$orderChannel == null ? other$orderChannel != null : !this$orderChannel.equals(other$orderChannel))
            return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        final Object this$applyName = this.getApplyName();
        final Object other$applyName = other.getApplyName();
        if (this$applyName == null ? other$applyName != null : !this$applyName.equals(other$applyName)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$custCode = this.getCustCode();
        final Object other$custCode = other.getCustCode();
        if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
        final Object this$custName = this.getCustName();
        final Object other$custName = other.getCustName();
        if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
        final Object this$fakeCustName = this.getFakeCustName();
        final Object other$fakeCustName = other.getFakeCustName();
        if (this$fakeCustName == null ? other$fakeCustName != null : !this$fakeCustName.equals(other$fakeCustName))
            return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$verifyState = this.getVerifyState();
        final Object other$verifyState = other.getVerifyState();
        if (this$verifyState == null ? other$verifyState != null : !this$verifyState.equals(other$verifyState))
            return false;
        final Object this$salesmanName = this.getSalesmanName();
        final Object other$salesmanName = other.getSalesmanName();
        if (this$salesmanName == null ? other$salesmanName != null : !this$salesmanName.equals(other$salesmanName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$receiptType = this.getReceiptType();
        final Object other$receiptType = other.getReceiptType();
        if (this$receiptType == null ? other$receiptType != null : !this$receiptType.equals(other$receiptType))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$applyDate = this.getApplyDate();
        final Object other$applyDate = other.getApplyDate();
        if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
        // BigDecimal equals compares scale as well as value, so amounts of 100.0 and 100.00 make
        // two records unequal.
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$docNo = this.getDocNo();
        final Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // List equality compares size and then each pair of rows in order using the row type's
        // equals, so the same rows in a different order make the records unequal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        // Reached only after all thirty fields have matched.
        return true;
    }

    /**
     * equals calls this on the other object with this one as the argument, so overriding it in a
     * subclass decides which objects that subclass will accept as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalReceiptStatementDTO;
    }

    /**
     * Hashes the same thirty fields in the same order that equals compares them, so equal objects
     * always get equal hashes, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
        // null field. With every field null, the first step gives 1*59+43 = 102 and the second
        // gives 102*59+43 = 6061, and so on; int arithmetic wraps on overflow without error.
        final int PRIME = 59;
        int result = 1;
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $applyEmpId = this.getApplyEmpId();
        result = result * PRIME + ($applyEmpId == null ? 43 : $applyEmpId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $custId = this.getCustId();
        result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
        final Object $salesmanId = this.getSalesmanId();
        result = result * PRIME + ($salesmanId == null ? 43 : $salesmanId.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $businessType2 = this.getBusinessType2();
        result = result * PRIME + ($businessType2 == null ? 43 : $businessType2.hashCode());
        final Object $processTime = this.getProcessTime();
        result = result * PRIME + ($processTime == null ? 43 : $processTime.hashCode());
        final Object $orderChannel = this.getOrderChannel();
        result = result * PRIME + ($orderChannel == null ? 43 : $orderChannel.hashCode());
        final Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final Object $buName = this.getBuName();
        result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
        final Object $applyName = this.getApplyName();
        result = result * PRIME + ($applyName == null ? 43 : $applyName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $custCode = this.getCustCode();
        result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $fakeCustName = this.getFakeCustName();
        result = result * PRIME + ($fakeCustName == null ? 43 : $fakeCustName.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $verifyState = this.getVerifyState();
        result = result * PRIME + ($verifyState == null ? 43 : $verifyState.hashCode());
        final Object $salesmanName = this.getSalesmanName();
        result = result * PRIME + ($salesmanName == null ? 43 : $salesmanName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $receiptType = this.getReceiptType();
        result = result * PRIME + ($receiptType == null ? 43 : $receiptType.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $applyDate = this.getApplyDate();
        result = result * PRIME + ($applyDate == null ? 43 : $applyDate.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal hashes depend on scale just as its equals does, so 1.0 and 1.00 hash
        // differently, which matches equals.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $docNo = this.getDocNo();
        result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $details = this.getDetails();
        // The list hash combines each row's hash in order, so changing a row or the list after
        // this object has been put in a HashSet, or used as a HashMap key, changes its hash and
        // the entry can no longer be found.
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, unlike equals, which compares the ids first. Null
     * values print as the text null through string concatenation, and details prints through the
     * list's own toString, one entry per row.
     */
    @Override
    public String toString() {
        // The text includes remark, names, amounts and all detail rows, so any log line built from
        // it carries all of those values.
        return "SalReceiptStatementDTO(settleType=" + this.getSettleType() + ", businessType2=" + this.getBusinessType2() + ", processTime=" + this.getProcessTime() + ", orderChannel=" + this.getOrderChannel() + ", orgType=" + this.getOrgType() + ", buId=" + this.getBuId() + ", buName=" + this.getBuName() + ", applyEmpId=" + this.getApplyEmpId() + ", applyName=" + this.getApplyName() + ", currency=" + this.getCurrency() + ", currencyName=" + this.getCurrencyName() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", fakeCustName=" + this.getFakeCustName() + ", state=" + this.getState() + ", verifyState=" + this.getVerifyState() + ", salesmanId=" + this.getSalesmanId() + ", salesmanName=" + this.getSalesmanName() + ", remark=" + this.getRemark() + ", receiptType=" + this.getReceiptType() + ", payMethod=" + this.getPayMethod() + ", applyDate=" + this.getApplyDate() + ", amt=" + this.getAmt() + ", docNo=" + this.getDocNo() + ", contractCode=" + this.getContractCode() + ", details=" + this.getDetails() + ")";
    }
}

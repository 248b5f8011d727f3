/*
 * Carries one sales reconciliation record between layers as a mutable bean: header identity, the
 * selling company and department, the reconciling and auditing users, customer and contact data,
 * currency and tax amount totals in document and local currency, receipt and invoicing progress,
 * plus two child lists. No method computes, validates, rounds or converts anything, so every
 * amount and status comes back exactly as a caller set it. Getters and setters read and write the
 * fields directly, while equals, hashCode and toString each walk every field through the getters,
 * so two instances match only when all fields, both lists included, match. The nested SalDoDDTO
 * follows the same pattern for an id and one amount.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The Swagger ApiModel annotation and the ApiModelProperty labels below only feed generated API
 * documentation; they add no validation, defaults or conversion at runtime, so nothing here
 * rejects a null, negative or inconsistent value.
 */
@ApiModel(description = "销售对账报表")
public class SaleReconciliatDTO implements Serializable {

    /**
     * A list of record ids kept beside the single id below; the class never relates the two, so a
     * caller may set either, both or neither. The list takes part in equals and hashCode, so two
     * instances with the same id but different lists are unequal.
     */
    private List<Long> ids;

    /**
     * Single record id with no ApiModelProperty label, so the generated documentation lists it
     * without a description; it is the first field equals and hashCode look at.
     */
    private Long id;

    /**
     * Plain string with no format or uniqueness check in this class; equality on it is exact and
     * case-sensitive.
     */
    @ApiModelProperty("对账单号")
    private String docNo;

    /**
     * Kept as a free-form String rather than an enum, so any value a caller sets is stored as
     * given and compared with case-sensitive String.equals.
     */
    @ApiModelProperty("对账状态")
    private String state;

    /**
     * The selling company is held as three separate fields (id, name, code); nothing keeps them in
     * step, so changing ouId alone leaves ouName and ouCode with their old values.
     */
    @ApiModelProperty("销售公司id")
    private Long ouId;

    @ApiModelProperty("销售公司名称")
    private String ouName;

    @ApiModelProperty("销售公司编码")
    private String ouCode;

    /**
     * Same id, code and name triple pattern as the company fields: each setter touches only its
     * own field.
     */
    @ApiModelProperty("部门id")
    private Long buId;

    @ApiModelProperty("部门编码")
    private String buCode;

    @ApiModelProperty("部门名称")
    private String buName;

    /**
     * LocalDateTime carries no zone or offset, so the range is only meaningful against whatever
     * zone the caller assumed; nothing here checks that the start comes before recEndTime.
     */
    @ApiModelProperty("对账开始时间")
    private LocalDateTime recStartTime;

    /**
     * End of the reconciliation range; may be null, earlier than the start, or equal to it, since
     * the class performs no check.
     */
    @ApiModelProperty("对账结束时间")
    private LocalDateTime recEndTime;

    /**
     * The reconciling user is again split into id, code and name, each set independently.
     */
    @ApiModelProperty("对账人id")
    private Long recUserId;

    @ApiModelProperty("对账人编码")
    private String recUserCode;

    @ApiModelProperty("对账人名称")
    private String recUserName;

    /**
     * Customer id, code and name are stored independently; mainCustId and its partners further
     * down form a second, unrelated customer triple.
     */
    @ApiModelProperty("客户id")
    private Long custId;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * Document currency as a plain string; localCurr below is the currency of the *Local amounts,
     * and the class never converts between them.
     */
    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("本位币种")
    private String localCurr;

    /**
     * Stored for reference only: no method multiplies by this rate, so includTaxAmtLocal and its
     * partners are not derived from it here and stay null unless set. Whatever fills them must
     * keep them consistent with the rate.
     */
    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    /**
     * Tax-inclusive total. The class does not enforce includTaxAmt = excludTaxAmt + taxAmt;
     * setting 113.00, 100.00 and 13.00 stores exactly those, and setting only one leaves the
     * others null.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal includTaxAmt;

    @ApiModelProperty("不含税金额")
    private BigDecimal excludTaxAmt;

    /**
     * Tax amount in document currency; independent of the two totals above as far as this class is
     * concerned.
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    /**
     * Contact name and telephone are free strings with no format check.
     */
    @ApiModelProperty("客户联系人名称")
    private String custContactName;

    @ApiModelProperty("客户联系人电话")
    private String custContactTel;

    /**
     * A separate telephone field for the reconciliation contact, distinct from custContactTel and
     * recvContactTel; each is set on its own.
     */
    @ApiModelProperty("对账联系人电话")
    private String recTel;

    /**
     * Local-currency counterpart of includTaxAmt; filled only by callers, never computed from
     * currRate in this class.
     */
    @ApiModelProperty("含税金额（本位币）")
    private BigDecimal includTaxAmtLocal;

    @ApiModelProperty("不含税金额(本位币)")
    private BigDecimal excludTaxAmtLocal;

    @ApiModelProperty("税额(本位币)")
    private BigDecimal taxAmtLocal;

    /**
     * The auditing user is split into id, code and name like the other user triples, and auditTime
     * and auditDesc travel with them but are set independently.
     */
    @ApiModelProperty("审核人id")
    private Long auditUserId;

    @ApiModelProperty("审核人编码")
    private String auditUserCode;

    @ApiModelProperty("审核人名称")
    private String auditUserName;

    /**
     * Zone-less timestamp; equality on it compares down to the nanosecond.
     */
    @ApiModelProperty("审核时间")
    private LocalDateTime auditTime;

    @ApiModelProperty("审核说明")
    private String auditDesc;

    /**
     * Receipt status and invoicing status are two separate free-form strings; neither is checked
     * against the amount buckets below.
     */
    @ApiModelProperty("收款状态")
    private String recState;

    @ApiModelProperty("开票状态")
    private String invState;

    @ApiModelProperty("收款单号")
    private String recNo;

    /**
     * Receipt progress is held as three buckets (outstanding, in progress, received); nothing here
     * checks that they add up to any total or stay non-negative.
     */
    @ApiModelProperty("待收款金额")
    private BigDecimal unRecAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal recingAmt;

    @ApiModelProperty("已收款金额")
    private BigDecimal recdAmt;

    @ApiModelProperty("开票申请单号")
    private String invApplyNo;

    /**
     * Invoicing progress uses the same three-bucket pattern as receipts, again unchecked against
     * any total.
     */
    @ApiModelProperty("待开票金额")
    private BigDecimal unInvAmt;

    @ApiModelProperty("开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty("已开票金额")
    private BigDecimal invdAmt;

    /**
     * custContactId and custContactCode share the same Swagger label, so the generated
     * documentation tells them apart only by type: Long here, String below.
     */
    @ApiModelProperty("客户联系人")
    private Long custContactId;

    @ApiModelProperty("客户联系人")
    private String custContactCode;

    /**
     * Fee amounts come as a tax-inclusive and a net pair; as with the main totals, the class keeps
     * no arithmetic link between the two.
     */
    @ApiModelProperty("费用含税金额")
    private BigDecimal feeAmt;

    @ApiModelProperty("费用未税金额")
    private BigDecimal feeNetAmt;

    /**
     * Invoice discount amounts, again a tax-inclusive and net pair with no enforced relation.
     */
    @ApiModelProperty("票扣含税金额")
    private BigDecimal invDiscountAmt;

    @ApiModelProperty("票扣未税金额")
    private BigDecimal invDiscountNetAmt;

    /**
     * Creation and confirmation times are plain zone-less values; the class does not order or
     * default them.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("确认时间")
    private LocalDateTime confirmTime;

    /**
     * Second customer triple (code, id, name), stored apart from custId, custCode and custName.
     */
    @ApiModelProperty("主客户编码")
    private String mainCustCode;

    @ApiModelProperty("主客户id")
    private Long mainCustId;

    @ApiModelProperty("主客户名称")
    private String mainCustName;

    /**
     * Ordering contact name and phone, a third contact pair next to custContact* and recTel.
     */
    @ApiModelProperty("订货人")
    private String recvContactName;

    @ApiModelProperty("订货联系电话")
    private String recvContactTel;

    /**
     * Detail lines of type SaleReconciliatDtlDTO; the list reference is held as given, and equals
     * and hashCode delegate to that list, so the result depends on the element class's own equals
     * and hashCode.
     */
    @ApiModelProperty("对账单明细集合")
    private List<SaleReconciliatDtlDTO> saleReconciliatDtlDTOList;

    /**
     * Grouping field used as it stands under the name docType3; any string is accepted.
     */
    @ApiModelProperty("对账类型-订单分组")
    private String docType3;

    /**
     * Child records of the nested SalDoDDTO type, compared and hashed through SalDoDDTO's equals
     * and hashCode below.
     */
    @ApiModelProperty("收/发货单信息")
    private List<SalDoDDTO> salDoDDTOList;


    /**
     * Static nested bean holding a record id and an invoiced amount; being static, it needs no
     * enclosing SaleReconciliatDTO instance, so it can be built on its own and placed in
     * salDoDDTOList.
     */
    public static class SalDoDDTO{

        /**
         * Record id; null is allowed and is treated as equal to another null in equals.
         */
        @ApiModelProperty("记录唯一ID")
        private Long id;

        /**
         * Invoiced amount as BigDecimal, so equality is scale-sensitive: 10.0 and 10.00 make two
         * SalDoDDTO values unequal.
         */
        @ApiModelProperty("已开票金额")
        private BigDecimal invedAmt;

        public Long getId() {
            return id;
        }

        public BigDecimal getInvedAmt() {
            return invedAmt;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInvedAmt(BigDecimal invedAmt) {
            this.invedAmt = invedAmt;
        }

        /**
         * Value equality over both fields: identity short-cut, type check, canEqual check, then id
         * and invedAmt compared null-safely; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof SalDoDDTO)) return false;
            final SalDoDDTO other = (SalDoDDTO) o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality with a plain SalDoDDTO, which keeps a.equals(b) and b.equals(a) in
            // agreement.
            if (!other.canEqual(this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            // Null-safe comparison: both null counts as equal, exactly one null returns false,
            // otherwise Long.equals compares by value rather than by reference.
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$invedAmt = this.getInvedAmt();
            final Object other$invedAmt = other.getInvedAmt();
            // BigDecimal.equals compares value and scale, so 5.0 against 5.00 returns false here
            // even though compareTo would give 0.
            if (this$invedAmt == null ? other$invedAmt != null : !this$invedAmt.equals(other$invedAmt)) return false;
            return true;
        }

        /**
         * Overridable hook used by equals above; a subclass that adds fields can override it to
         * return false for plain SalDoDDTO instances.
         */
        protected boolean canEqual(Object other) {
            return other instanceof SalDoDDTO;
        }

        /**
         * Mixes the same two fields as equals, so equal objects always hash alike. With both
         * fields null: (1 * 59 + 43) * 59 + 43 = 102 * 59 + 43 = 6061.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            // A null field contributes 43 rather than throwing; a non-null Long contributes its
            // own hash, for example 7L gives 1 * 59 + 7 = 66 after this step.
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $invedAmt = this.getInvedAmt();
            // BigDecimal.hashCode depends on scale, consistent with its equals, so 5.0 and 5.00
            // usually hash differently.
            result = result * PRIME + ($invedAmt == null ? 43 : $invedAmt.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Builds the text from the getters; null fields print as "null", and the prefix names
            // the enclosing class, which is how entries appear inside the outer toString.
            return "SaleReconciliatDTO.SalDoDDTO(id=" + this.getId() + ", invedAmt=" + this.getInvedAmt() + ")";
        }
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes this object's
     * equals and hashCode results.
     */
    public List<Long> getIds() {
        return ids;
    }

    public Long getId() {
        return id;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getState() {
        return state;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuName() {
        return ouName;
    }

    public String getOuCode() {
        return ouCode;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public LocalDateTime getRecStartTime() {
        return recStartTime;
    }

    public LocalDateTime getRecEndTime() {
        return recEndTime;
    }

    public Long getRecUserId() {
        return recUserId;
    }

    public String getRecUserCode() {
        return recUserCode;
    }

    public String getRecUserName() {
        return recUserName;
    }

    public Long getCustId() {
        return custId;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getLocalCurr() {
        return localCurr;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public BigDecimal getIncludTaxAmt() {
        return includTaxAmt;
    }

    public BigDecimal getExcludTaxAmt() {
        return excludTaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public String getCustContactName() {
        return custContactName;
    }

    public String getCustContactTel() {
        return custContactTel;
    }

    public String getRecTel() {
        return recTel;
    }

    public BigDecimal getIncludTaxAmtLocal() {
        return includTaxAmtLocal;
    }

    public BigDecimal getExcludTaxAmtLocal() {
        return excludTaxAmtLocal;
    }

    public BigDecimal getTaxAmtLocal() {
        return taxAmtLocal;
    }

    public Long getAuditUserId() {
        return auditUserId;
    }

    public String getAuditUserCode() {
        return auditUserCode;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public LocalDateTime getAuditTime() {
        return auditTime;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getRecState() {
        return recState;
    }

    public String getInvState() {
        return invState;
    }

    public String getRecNo() {
        return recNo;
    }

    public BigDecimal getUnRecAmt() {
        return unRecAmt;
    }

    public BigDecimal getRecingAmt() {
        return recingAmt;
    }

    public BigDecimal getRecdAmt() {
        return recdAmt;
    }

    public String getInvApplyNo() {
        return invApplyNo;
    }

    public BigDecimal getUnInvAmt() {
        return unInvAmt;
    }

    public BigDecimal getInvingAmt() {
        return invingAmt;
    }

    public BigDecimal getInvdAmt() {
        return invdAmt;
    }

    public Long getCustContactId() {
        return custContactId;
    }

    public String getCustContactCode() {
        return custContactCode;
    }

    public BigDecimal getFeeAmt() {
        return feeAmt;
    }

    public BigDecimal getFeeNetAmt() {
        return feeNetAmt;
    }

    public BigDecimal getInvDiscountAmt() {
        return invDiscountAmt;
    }

    public BigDecimal getInvDiscountNetAmt() {
        return invDiscountNetAmt;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getConfirmTime() {
        return confirmTime;
    }

    public String getMainCustCode() {
        return mainCustCode;
    }

    public Long getMainCustId() {
        return mainCustId;
    }

    public String getMainCustName() {
        return mainCustName;
    }

    public String getRecvContactName() {
        return recvContactName;
    }

    public String getRecvContactTel() {
        return recvContactTel;
    }

    /**
     * Returns the held detail list, not a copy; changes made through it are visible to every
     * holder of this DTO.
     */
    public List<SaleReconciliatDtlDTO> getSaleReconciliatDtlDTOList() {
        return saleReconciliatDtlDTOList;
    }

    public String getDocType3() {
        return docType3;
    }

    /**
     * Returns the held child list directly; mutating it alters this object's equality and hash.
     */
    public List<SalDoDDTO> getSalDoDDTOList() {
        return salDoDDTOList;
    }

    /**
     * Stores the given reference as is, null included; a caller that keeps and later mutates the
     * list changes this object too.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    public void setBuId(Long buId) {
        this.buId = buId;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setRecStartTime(LocalDateTime recStartTime) {
        this.recStartTime = recStartTime;
    }

    public void setRecEndTime(LocalDateTime recEndTime) {
        this.recEndTime = recEndTime;
    }

    public void setRecUserId(Long recUserId) {
        this.recUserId = recUserId;
    }

    public void setRecUserCode(String recUserCode) {
        this.recUserCode = recUserCode;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setLocalCurr(String localCurr) {
        this.localCurr = localCurr;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }

    public void setIncludTaxAmt(BigDecimal includTaxAmt) {
        this.includTaxAmt = includTaxAmt;
    }

    public void setExcludTaxAmt(BigDecimal excludTaxAmt) {
        this.excludTaxAmt = excludTaxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setCustContactName(String custContactName) {
        this.custContactName = custContactName;
    }

    public void setCustContactTel(String custContactTel) {
        this.custContactTel = custContactTel;
    }

    public void setRecTel(String recTel) {
        this.recTel = recTel;
    }

    public void setIncludTaxAmtLocal(BigDecimal includTaxAmtLocal) {
        this.includTaxAmtLocal = includTaxAmtLocal;
    }

    public void setExcludTaxAmtLocal(BigDecimal excludTaxAmtLocal) {
        this.excludTaxAmtLocal = excludTaxAmtLocal;
    }

    public void setTaxAmtLocal(BigDecimal taxAmtLocal) {
        this.taxAmtLocal = taxAmtLocal;
    }

    public void setAuditUserId(Long auditUserId) {
        this.auditUserId = auditUserId;
    }

    public void setAuditUserCode(String auditUserCode) {
        this.auditUserCode = auditUserCode;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAuditTime(LocalDateTime auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setRecState(String recState) {
        this.recState = recState;
    }

    public void setInvState(String invState) {
        this.invState = invState;
    }

    public void setRecNo(String recNo) {
        this.recNo = recNo;
    }

    public void setUnRecAmt(BigDecimal unRecAmt) {
        this.unRecAmt = unRecAmt;
    }

    public void setRecingAmt(BigDecimal recingAmt) {
        this.recingAmt = recingAmt;
    }

    public void setRecdAmt(BigDecimal recdAmt) {
        this.recdAmt = recdAmt;
    }

    public void setInvApplyNo(String invApplyNo) {
        this.invApplyNo = invApplyNo;
    }

    public void setUnInvAmt(BigDecimal unInvAmt) {
        this.unInvAmt = unInvAmt;
    }

    public void setInvingAmt(BigDecimal invingAmt) {
        this.invingAmt = invingAmt;
    }

    public void setInvdAmt(BigDecimal invdAmt) {
        this.invdAmt = invdAmt;
    }

    public void setCustContactId(Long custContactId) {
        this.custContactId = custContactId;
    }

    public void setCustContactCode(String custContactCode) {
        this.custContactCode = custContactCode;
    }

    public void setFeeAmt(BigDecimal feeAmt) {
        this.feeAmt = feeAmt;
    }

    public void setFeeNetAmt(BigDecimal feeNetAmt) {
        this.feeNetAmt = feeNetAmt;
    }

    public void setInvDiscountAmt(BigDecimal invDiscountAmt) {
        this.invDiscountAmt = invDiscountAmt;
    }

    public void setInvDiscountNetAmt(BigDecimal invDiscountNetAmt) {
        this.invDiscountNetAmt = invDiscountNetAmt;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setConfirmTime(LocalDateTime confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setMainCustCode(String mainCustCode) {
        this.mainCustCode = mainCustCode;
    }

    public void setMainCustId(Long mainCustId) {
        this.mainCustId = mainCustId;
    }

    public void setMainCustName(String mainCustName) {
        this.mainCustName = mainCustName;
    }

    public void setRecvContactName(String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    /**
     * Stores the list reference without copying. If the DTO sits in a HashSet or is a HashMap key,
     * changing the list afterwards changes hashCode and the entry can no longer be found.
     */
    public void setSaleReconciliatDtlDTOList(List<SaleReconciliatDtlDTO> saleReconciliatDtlDTOList) {
        this.saleReconciliatDtlDTOList = saleReconciliatDtlDTOList;
    }

    public void setDocType3(String docType3) {
        this.docType3 = docType3;
    }

    /**
     * Same reference-storing behaviour as the other list setters; null is accepted and then
     * compares equal only to another null list.
     */
    public void setSalDoDDTOList(List<SalDoDDTO> salDoDDTOList) {
        this.salDoDDTOList = salDoDDTOList;
    }

    /**
     * Field-by-field value equality: identity short-cut, type and canEqual checks, then the Long
     * ids, the ids list, the strings, amounts and times, and the two child lists last. The first
     * mismatch returns false; the order changes only how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleReconciliatDTO)) return false;
        final SaleReconciliatDTO other = (SaleReconciliatDTO) o;
        // Lets a subclass overriding canEqual decline equality with a plain SaleReconciliatDTO,
        // keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Long.equals compares values, so two separate Long objects holding 5 are equal here,
        // where == could fail outside the small cached range.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$recUserId = this.getRecUserId();
        final Object other$recUserId = other.getRecUserId();
        if (this$recUserId == null ? other$recUserId != null : !this$recUserId.equals(other$recUserId)) return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$auditUserId = this.getAuditUserId();
        final Object other$auditUserId = other.getAuditUserId();
        if (this$auditUserId == null ? other$auditUserId != null : !this$auditUserId.equals(other$auditUserId))
            return false;
        final Object this$custContactId = this.getCustContactId();
        final Object other$custContactId = other.getCustContactId();
        if (this$custContactId == null ? other$custContactId != null : !this$custContactId.equals(other$custContactId))
            return false;
        final Object this$mainCustId = this.getMainCustId();
        final Object other$mainCustId = other.getMainCustId();
        if (this$mainCustId == null ? other$mainCustId != null : !this$mainCustId.equals(other$mainCustId))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // List.equals compares element by element in order, so ids [1, 2] and [2, 1] make two
        // instances unequal.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$docNo = this.getDocNo();
        final Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        final Object this$recStartTime = this.getRecStartTime();
        final Object other$recStartTime = other.getRecStartTime();
        if (this$recStartTime == null ? other$recStartTime != null : !this$recStartTime.equals(other$recStartTime))
            return false;
        final Object this$recEndTime = this.getRecEndTime();
        final Object other$recEndTime = other.getRecEndTime();
        if (this$recEndTime == null ? other$recEndTime != null : !this$recEndTime.equals(other$recEndTime))
            return false;
        final Object this$recUserCode = this.getRecUserCode();
        final Object other$recUserCode = other.getRecUserCode();
        if (this$recUserCode == null ? other$recUserCode != null : !this$recUserCode.equals(other$recUserCode))
            return false;
        final Object this$recUserName = this.getRecUserName();
        final Object other$recUserName = other.getRecUserName();
        if (this$recUserName == null ? other$recUserName != null : !this$recUserName.equals(other$recUserName))
            return false;
        final Object this$custCode = this.getCustCode();
        final Object other$custCode = other.getCustCode();
        if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
        final Object this$custName = this.getCustName();
        final Object other$custName = other.getCustName();
        if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
        final Object this$currCode = this.getCurrCode();
        final Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        final Object this$localCurr = this.getLocalCurr();
        final Object other$localCurr = other.getLocalCurr();
        if (this$localCurr == null ? other$localCurr != null : !this$localCurr.equals(other$localCurr)) return false;
        final Object this$currRate = this.getCurrRate();
        final Object other$currRate = other.getCurrRate();
        // BigDecimal equality is scale-sensitive: a rate of 6.5 does not equal 6.50, so two
        // instances built from differently scaled sources differ.
        if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate)) return false;
        final Object this$includTaxAmt = this.getIncludTaxAmt();
        final Object other$includTaxAmt = other.getIncludTaxAmt();
        if (this$includTaxAmt == null ? other$includTaxAmt != null : !this$includTaxAmt.equals(other$includTaxAmt))
            return false;
        final Object this$excludTaxAmt = this.getExcludTaxAmt();
        final Object other$excludTaxAmt = other.getExcludTaxAmt();
        if (this$excludTaxAmt == null ? other$excludTaxAmt != null : !this$excludTaxAmt.equals(other$excludTaxAmt))
            return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$custContactName = this.getCustContactName();
        final Object other$custContactName = other.getCustContactName();
        if (this$custContactName == null ? other$custContactName != null : !this$custContactName.equals(other$custContactName))
            return false;
        final Object this$custContactTel = this.getCustContactTel();
        final Object other$custContactTel = other.getCustContactTel();
        if (this$custContactTel == null ? other$custContactTel != null : !this$custContactTel.equals(other$custContactTel))
            return false;
        final Object this$recTel = this.getRecTel();
        final Object other$recTel = other.getRecTel();
        if (this$recTel == null ? other$recTel != null : !this$recTel.equals(other$recTel)) return false;
        final Object this$includTaxAmtLocal = this.getIncludTaxAmtLocal();
        final Object other$includTaxAmtLocal = other.getIncludTaxAmtLocal();
        if (this$includTaxAmtLocal == null ? other$includTaxAmtLocal != null : !this$includTaxAmtLocal.equals(other$includTaxAmtLocal))
            return false;
        final Object this$excludTaxAmtLocal = this.getExcludTaxAmtLocal();
        final Object other$excludTaxAmtLocal = other.getExcludTaxAmtLocal();
        if (this$excludTaxAmtLocal == null ? other$excludTaxAmtLocal != null : !this$excludTaxAmtLocal.equals(other$excludTaxAmtLocal))
            return false;
        final Object this$taxAmtLocal = this.getTaxAmtLocal();
        final Object other$taxAmtLocal = other.getTaxAmtLocal();
        if (this$taxAmtLocal == null ? other$taxAmtLocal != null : !this$taxAmtLocal.equals(other$taxAmtLocal))
            return false;
        final Object this$auditUserCode = this.getAuditUserCode();
        final Object other$auditUserCode = other.getAuditUserCode();
        if (this$auditUserCode == null ? other$auditUserCode != null : !this$auditUserCode.equals(other$auditUserCode))
            return false;
        final Object this$auditUserName = this.getAuditUserName();
        final Object other$auditUserName = other.getAuditUserName();
        if (this$auditUserName == null ? other$auditUserName != null : !this$auditUserName.equals(other$auditUserName))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        // LocalDateTime.equals requires every field down to nanoseconds to match, so a truncated
        // copy of the same time compares unequal.
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime))
            return false;
        final Object this$auditDesc = this.getAuditDesc();
        final Object other$auditDesc = other.getAuditDesc();
        if (this$auditDesc == null ? other$auditDesc != null : !this$auditDesc.equals(other$auditDesc))
            return false;
        final Object this$recState = this.getRecState();
        final Object other$recState = other.getRecState();
        if (this$recState == null ? other$recState != null : !this$recState.equals(other$recState)) return false;
        final Object this$invState = this.getInvState();
        final Object other$invState = other.getInvState();
        if (this$invState == null ? other$invState != null : !this$invState.equals(other$invState)) return false;
        final Object this$recNo = this.getRecNo();
        final Object other$recNo = other.getRecNo();
        if (this$recNo == null ? other$recNo != null : !this$recNo.equals(other$recNo)) return false;
        final Object this$unRecAmt = this.getUnRecAmt();
        final Object other$unRecAmt = other.getUnRecAmt();
        if (this$unRecAmt == null ? other$unRecAmt != null : !this$unRecAmt.equals(other$unRecAmt)) return false;
        final Object this$recingAmt = this.getRecingAmt();
        final Object other$recingAmt = other.getRecingAmt();
        if (this$recingAmt == null ? other$recingAmt != null : !this$recingAmt.equals(other$recingAmt)) return false;
        final Object this$recdAmt = this.getRecdAmt();
        final Object other$recdAmt = other.getRecdAmt();
        if (this$recdAmt == null ? other$recdAmt != null : !this$recdAmt.equals(other$recdAmt)) return false;
        final Object this$invApplyNo = this.getInvApplyNo();
        final Object other$invApplyNo = other.getInvApplyNo();
        if (this$invApplyNo == null ? other$invApplyNo != null : !this$invApplyNo.equals(other$invApplyNo))
            return false;
        final Object this$unInvAmt = this.getUnInvAmt();
        final Object other$unInvAmt = other.getUnInvAmt();
        if (this$unInvAmt == null ? other$unInvAmt != null : !this$unInvAmt.equals(other$unInvAmt)) return false;
        final Object this$invingAmt = this.getInvingAmt();
        final Object other$invingAmt = other.getInvingAmt();
        if (this$invingAmt == null ? other$invingAmt != null : !this$invingAmt.equals(other$invingAmt)) return false;
        final Object this$invdAmt = this.getInvdAmt();
        final Object other$invdAmt = other.getInvdAmt();
        if (this$invdAmt == null ? other$invdAmt != null : !this$invdAmt.equals(other$invdAmt)) return false;
        final Object this$custContactCode = this.getCustContactCode();
        final Object other$custContactCode = other.getCustContactCode();
        if (this$custContactCode == null ? other$custContactCode != null : !this$custContactCode.equals(other$custContactCode))
            return false;
        final Object this$feeAmt = this.getFeeAmt();
        final Object other$feeAmt = other.getFeeAmt();
        if (this$feeAmt == null ? other$feeAmt != null : !this$feeAmt.equals(other$feeAmt)) return false;
        final Object this$feeNetAmt = this.getFeeNetAmt();
        final Object other$feeNetAmt = other.getFeeNetAmt();
        if (this$feeNetAmt == null ? other$feeNetAmt != null : !this$feeNetAmt.equals(other$feeNetAmt)) return false;
        final Object this$invDiscountAmt = this.getInvDiscountAmt();
        final Object other$invDiscountAmt = other.getInvDiscountAmt();
        if (this$invDiscountAmt == null ? other$invDiscountAmt != null : !this$invDiscountAmt.equals(other$invDiscountAmt))
            return false;
        final Object this$invDiscountNetAmt = this.getInvDiscountNetAmt();
        final Object other$invDiscountNetAmt = other.getInvDiscountNetAmt();
        if (this$invDiscountNetAmt == null ? other$invDiscountNetAmt != null : !this$invDiscountNetAmt.equals(other$invDiscountNetAmt))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$confirmTime = this.getConfirmTime();
        final Object other$confirmTime = other.getConfirmTime();
        if (this$confirmTime == null ? other$confirmTime != null : !this$confirmTime.equals(other$confirmTime))
            return false;
        final Object this$mainCustCode = this.getMainCustCode();
        final Object other$mainCustCode = other.getMainCustCode();
        if (this$mainCustCode == null ? other$mainCustCode != null : !this$mainCustCode.equals(other$mainCustCode))
            return false;
        final Object this$mainCustName = this.getMainCustName();
        final Object other$mainCustName = other.getMainCustName();
        if (this$mainCustName == null ? other$mainCustName != null : !this$mainCustName.equals(other$mainCustName))
            return false;
        final Object this$recvContactName = this.getRecvContactName();
        final Object other$recvContactName = other.getRecvContactName();
        if (this$recvContactName == null ? other$recvContactName != null : !this$recvContactName.equals(other$recvContactName))
            return false;
        final Object this$recvContactTel = this.getRecvContactTel();
        final Object other$recvContactTel = other.getRecvContactTel();
        if (this$recvContactTel == null ? other$recvContactTel != null : !this$recvContactTel.equals(other$recvContactTel))
            return false;
        final Object this$saleReconciliatDtlDTOList = this.getSaleReconciliatDtlDTOList();
        final Object other$saleReconciliatDtlDTOList = other.getSaleReconciliatDtlDTOList();
        // Delegates to the detail list, which calls each SaleReconciliatDtlDTO element's equals in
        // order; equality here is only as strict as that element class makes it.
        if (this$saleReconciliatDtlDTOList == null ? other$saleReconciliatDtlDTOList != null : !this$saleReconciliatDtlDTOList.equals(other$saleReconciliatDtlDTOList))
            return false;
        final Object this$docType3 = this.getDocType3();
        final Object other$docType3 = other.getDocType3();
        if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3)) return false;
        final Object this$salDoDDTOList = this.getSalDoDDTOList();
        final Object other$salDoDDTOList = other.getSalDoDDTOList();
        // Each child entry is matched through SalDoDDTO.equals above, so ids and invoiced amounts
        // must match, including the amount's scale.
        if (this$salDoDDTOList == null ? other$salDoDDTOList != null : !this$salDoDDTOList.equals(other$salDoDDTOList))
            return false;
        // Reached only when every field matched, both lists included.
        return true;
    }

    /**
     * Overridable hook called by equals; returns true for this class and any subclass unless a
     * subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SaleReconciliatDTO;
    }

    /**
     * Combines the same fields as equals with factor 59 and 43 for each null, so equal objects
     * always produce equal hashes. Int multiplication wraps on overflow, which Java defines, so
     * the result stays deterministic for the same field values.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // First step, for example with id = 7L: Long.hashCode(7) is 7, so result becomes 1 * 59 +
        // 7 = 66; a null id would give 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $recUserId = this.getRecUserId();
        result = result * PRIME + ($recUserId == null ? 43 : $recUserId.hashCode());
        final Object $custId = this.getCustId();
        result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
        final Object $auditUserId = this.getAuditUserId();
        result = result * PRIME + ($auditUserId == null ? 43 : $auditUserId.hashCode());
        final Object $custContactId = this.getCustContactId();
        result = result * PRIME + ($custContactId == null ? 43 : $custContactId.hashCode());
        final Object $mainCustId = this.getMainCustId();
        result = result * PRIME + ($mainCustId == null ? 43 : $mainCustId.hashCode());
        final Object $ids = this.getIds();
        // List.hashCode is built from each element's hash in order, so the same ids in a different
        // order usually give a different hash, matching the order-sensitive equals.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $docNo = this.getDocNo();
        result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        final Object $buName = this.getBuName();
        result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
        final Object $recStartTime = this.getRecStartTime();
        result = result * PRIME + ($recStartTime == null ? 43 : $recStartTime.hashCode());
        final Object $recEndTime = this.getRecEndTime();
        result = result * PRIME + ($recEndTime == null ? 43 : $recEndTime.hashCode());
        final Object $recUserCode = this.getRecUserCode();
        result = result * PRIME + ($recUserCode == null ? 43 : $recUserCode.hashCode());
        final Object $recUserName = this.getRecUserName();
        result = result * PRIME + ($recUserName == null ? 43 : $recUserName.hashCode());
        final Object $custCode = this.getCustCode();
        result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $currCode = this.getCurrCode();
        result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
        final Object $localCurr = this.getLocalCurr();
        result = result * PRIME + ($localCurr == null ? 43 : $localCurr.hashCode());
        final Object $currRate = this.getCurrRate();
        // BigDecimal.hashCode takes scale into account, in line with its scale-sensitive equals.
        result = result * PRIME + ($currRate == null ? 43 : $currRate.hashCode());
        final Object $includTaxAmt = this.getIncludTaxAmt();
        result = result * PRIME + ($includTaxAmt == null ? 43 : $includTaxAmt.hashCode());
        final Object $excludTaxAmt = this.getExcludTaxAmt();
        result = result * PRIME + ($excludTaxAmt == null ? 43 : $excludTaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $custContactName = this.getCustContactName();
        result = result * PRIME + ($custContactName == null ? 43 : $custContactName.hashCode());
        final Object $custContactTel = this.getCustContactTel();
        result = result * PRIME + ($custContactTel == null ? 43 : $custContactTel.hashCode());
        final Object $recTel = this.getRecTel();
        result = result * PRIME + ($recTel == null ? 43 : $recTel.hashCode());
        final Object $includTaxAmtLocal = this.getIncludTaxAmtLocal();
        result = result * PRIME + ($includTaxAmtLocal == null ? 43 : $includTaxAmtLocal.hashCode());
        final Object $excludTaxAmtLocal = this.getExcludTaxAmtLocal();
        result = result * PRIME + ($excludTaxAmtLocal == null ? 43 : $excludTaxAmtLocal.hashCode());
        final Object $taxAmtLocal = this.getTaxAmtLocal();
        result = result * PRIME + ($taxAmtLocal == null ? 43 : $taxAmtLocal.hashCode());
        final Object $auditUserCode = this.getAuditUserCode();
        result = result * PRIME + ($auditUserCode == null ? 43 : $auditUserCode.hashCode());
        final Object $auditUserName = this.getAuditUserName();
        result = result * PRIME + ($auditUserName == null ? 43 : $auditUserName.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $auditDesc = this.getAuditDesc();
        result = result * PRIME + ($auditDesc == null ? 43 : $auditDesc.hashCode());
        final Object $recState = this.getRecState();
        result = result * PRIME + ($recState == null ? 43 : $recState.hashCode());
        final Object $invState = this.getInvState();
        result = result * PRIME + ($invState == null ? 43 : $invState.hashCode());
        final Object $recNo = this.getRecNo();
        result = result * PRIME + ($recNo == null ? 43 : $recNo.hashCode());
        final Object $unRecAmt = this.getUnRecAmt();
        result = result * PRIME + ($unRecAmt == null ? 43 : $unRecAmt.hashCode());
        final Object $recingAmt = this.getRecingAmt();
        result = result * PRIME + ($recingAmt == null ? 43 : $recingAmt.hashCode());
        final Object $recdAmt = this.getRecdAmt();
        result = result * PRIME + ($recdAmt == null ? 43 : $recdAmt.hashCode());
        final Object $invApplyNo = this.getInvApplyNo();
        result = result * PRIME + ($invApplyNo == null ? 43 : $invApplyNo.hashCode());
        final Object $unInvAmt = this.getUnInvAmt();
        result = result * PRIME + ($unInvAmt == null ? 43 : $unInvAmt.hashCode());
        final Object $invingAmt = this.getInvingAmt();
        result = result * PRIME + ($invingAmt == null ? 43 : $invingAmt.hashCode());
        final Object $invdAmt = this.getInvdAmt();
        result = result * PRIME + ($invdAmt == null ? 43 : $invdAmt.hashCode());
        final Object $custContactCode = this.getCustContactCode();
        result = result * PRIME + ($custContactCode == null ? 43 : $custContactCode.hashCode());
        final Object $feeAmt = this.getFeeAmt();
        result = result * PRIME + ($feeAmt == null ? 43 : $feeAmt.hashCode());
        final Object $feeNetAmt = this.getFeeNetAmt();
        result = result * PRIME + ($feeNetAmt == null ? 43 : $feeNetAmt.hashCode());
        final Object $invDiscountAmt = this.getInvDiscountAmt();
        result = result * PRIME + ($invDiscountAmt == null ? 43 : $invDiscountAmt.hashCode());
        final Object $invDiscountNetAmt = this.getInvDiscountNetAmt();
        result = result * PRIME + ($invDiscountNetAmt == null ? 43 : $invDiscountNetAmt.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $confirmTime = this.getConfirmTime();
        result = result * PRIME + ($confirmTime == null ? 43 : $confirmTime.hashCode());
        final Object $mainCustCode = this.getMainCustCode();
        result = result * PRIME + ($mainCustCode == null ? 43 : $mainCustCode.hashCode());
        final Object $mainCustName = this.getMainCustName();
        result = result * PRIME + ($mainCustName == null ? 43 : $mainCustName.hashCode());
        final Object $recvContactName = this.getRecvContactName();
        result = result * PRIME + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        final Object $recvContactTel = this.getRecvContactTel();
        result = result * PRIME + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        final Object $saleReconciliatDtlDTOList = this.getSaleReconciliatDtlDTOList();
        // Hashing the detail list visits every element on each call, so the cost of hashCode grows
        // with the number of detail lines.
        result = result * PRIME + ($saleReconciliatDtlDTOList == null ? 43 : $saleReconciliatDtlDTOList.hashCode());
        final Object $docType3 = this.getDocType3();
        result = result * PRIME + ($docType3 == null ? 43 : $docType3.hashCode());
        final Object $salDoDDTOList = this.getSalDoDDTOList();
        // The child list's hash comes from SalDoDDTO.hashCode of each entry in order.
        result = result * PRIME + ($salDoDDTOList == null ? 43 : $salDoDDTOList.hashCode());
        // Any field change, including a change inside either list, generally changes this value.
        return result;
    }

    /**
     * Concatenates every field through its getter: nulls print as "null", LocalDateTime prints in
     * ISO-8601 form, and BigDecimal uses its own toString, which can give exponent form such as
     * 1E+3. Lists print through their element toString, so child entries appear as
     * "SaleReconciliatDTO.SalDoDDTO(id=..., invedAmt=...)", and contact names and phone fields
     * appear verbatim in the output.
     */
    @Override
    public String toString() {
        return "SaleReconciliatDTO(ids=" + this.getIds() + ", id=" + this.getId() + ", docNo=" + this.getDocNo() + ", state=" + this.getState() + ", ouId=" + this.getOuId() + ", ouName=" + this.getOuName() + ", ouCode=" + this.getOuCode() + ", buId=" + this.getBuId() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", recStartTime=" + this.getRecStartTime() + ", recEndTime=" + this.getRecEndTime() + ", recUserId=" + this.getRecUserId() + ", recUserCode=" + this.getRecUserCode() + ", recUserName=" + this.getRecUserName() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", currCode=" + this.getCurrCode() + ", localCurr=" + this.getLocalCurr() + ", currRate=" + this.getCurrRate() + ", includTaxAmt=" + this.getIncludTaxAmt() + ", excludTaxAmt=" + this.getExcludTaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", custContactName=" + this.getCustContactName() + ", custContactTel=" + this.getCustContactTel() + ", recTel=" + this.getRecTel() + ", includTaxAmtLocal=" + this.getIncludTaxAmtLocal() + ", excludTaxAmtLocal=" + this.getExcludTaxAmtLocal() + ", taxAmtLocal=" + this.getTaxAmtLocal() + ", auditUserId=" + this.getAuditUserId() + ", auditUserCode=" + this.getAuditUserCode() + ", auditUserName=" + this.getAuditUserName() + ", auditTime=" + this.getAuditTime() + ", auditDesc=" + this.getAuditDesc() + ", recState=" + this.getRecState() + ", invState=" + this.getInvState() + ", recNo=" + this.getRecNo() + ", unRecAmt=" + this.getUnRecAmt() + ", recingAmt=" + this.getRecingAmt() + ", recdAmt=" + this.getRecdAmt() + ", invApplyNo=" + this.getInvApplyNo() + ", unInvAmt=" + this.getUnInvAmt() + ", invingAmt=" + this.getInvingAmt() + ", invdAmt=" + this.getInvdAmt() + ", custContactId=" + this.getCustContactId() + ", custContactCode=" + this.getCustContactCode() + ", feeAmt=" + this.getFeeAmt() + ", feeNetAmt=" + this.getFeeNetAmt() + ", invDiscountAmt=" + this.getInvDiscountAmt() + ", invDiscountNetAmt=" + this.getInvDiscountNetAmt() + ", createTime=" + this.getCreateTime() + ", confirmTime=" + this.getConfirmTime() + ", mainCustCode=" + this.getMainCustCode() + ", mainCustId=" + this.getMainCustId() + ", mainCustName=" + this.getMainCustName() + ", recvContactName=" + this.getRecvContactName() + ", recvContactTel=" + this.getRecvContactTel() + ", saleReconciliatDtlDTOList=" + this.getSaleReconciliatDtlDTOList() + ", docType3=" + this.getDocType3() + ", salDoDDTOList=" + this.getSalDoDDTOList() + ")";
    }
}

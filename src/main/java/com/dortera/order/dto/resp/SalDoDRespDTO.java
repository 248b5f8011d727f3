/*
 * Holds one line of a sales delivery or return-receipt document as returned to callers. It carries
 * the line's own id and parent id, item and quantity data, two groups of related-document
 * references, and the signed totals so far. Every accessor is a plain field read or write, and
 * equals, hashCode and toString each cover all twenty-one instance fields. equals and hashCode
 * visit the fields in one shared order: the seven Long fields first, then the rest in declaration
 * order. A new field therefore has to be added to all three methods, and in matching positions in
 * the first two.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 销售发货和退货入库明细
 * </p>
 *
 */
@ApiModel(value = "SalDoDRespDTO", description = "销售发货和退货入库明细")
public class SalDoDRespDTO implements Serializable {
    /**
     * Kept fixed so that streams written before a compatible field change still deserialize; Java
     * serialization rejects a stream whose UID differs.
     */
    private static final long serialVersionUID = 2674376280700689076L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * Links this line to its header record; equals and hashCode both include it, so the same line
     * id under two headers gives unequal objects.
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * Stored as a BigDecimal rather than an integer, so a line number of 1 and one of 1.0 are
     * unequal under equals and hash differently.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    /**
     * The shipped quantity, which sits next to soQty, the quantity the order asked for. Nothing
     * here checks that one stays within the other, and any of these values may be null.
     */
    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;

    /**
     * Compared and hashed like the other quantities, so its scale matters to equality as well as
     * its value.
     */
    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "订单要求发货数")
    private BigDecimal soQty;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    /**
     * First reference group: document id, number, detail id and line number. Per the annotations,
     * for a return it points at the return order, while the relateDoc2 group below points at the
     * original order.
     */
    @ApiModelProperty(value = "关联单据ID So_ID，退货为退货订单")
    private Long relateDocId;

    @ApiModelProperty(value = "销售单号，退货为退货订单")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID，退货为退货订单")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号，退货为退货订单")
    private BigDecimal relateDocLineno;

    /**
     * Second reference group, laid out in the same four fields as the first. Both groups are
     * independent nullable values that the class never cross-checks.
     */
    @ApiModelProperty(value = "关联单据ID So_ID，退货为原始订单")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "销售单号，退货为原始订单")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据明细ID，退货为原始订单")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据行号，退货为原始订单")
    private BigDecimal relateDoc2Lineno;

    /**
     * The signed quantity so far. It sits next to confirmQty2, which tracks the same count in the
     * sales unit, and confirmAmt, the signed amount; no code here keeps the three in step.
     */
    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "记录根据销售单位的签收数量")
    private BigDecimal confirmQty2;

    @ApiModelProperty(value = "已签收金额")
    private BigDecimal confirmAmt;

    /**
     * Getters return the stored references directly, and equals, hashCode and toString go through
     * them, so a subclass overriding a getter changes all three.
     */
    public Long getId() {
        return this.id;
    }

    public Long getMasId() {
        return this.masId;
    }

    public BigDecimal getLineNo() {
        return this.lineNo;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getItemSpec() {
        return this.itemSpec;
    }

    public BigDecimal getQty() {
        return this.qty;
    }

    public BigDecimal getQty2() {
        return this.qty2;
    }

    public BigDecimal getSoQty() {
        return this.soQty;
    }

    public String getUom() {
        return this.uom;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public Long getRelateDocId() {
        return this.relateDocId;
    }

    public String getRelateDocNo() {
        return this.relateDocNo;
    }

    public Long getRelateDocDid() {
        return this.relateDocDid;
    }

    public BigDecimal getRelateDocLineno() {
        return this.relateDocLineno;
    }

    public Long getRelateDoc2Id() {
        return this.relateDoc2Id;
    }

    public String getRelateDoc2No() {
        return this.relateDoc2No;
    }

    public Long getRelateDoc2Did() {
        return this.relateDoc2Did;
    }

    public BigDecimal getRelateDoc2Lineno() {
        return this.relateDoc2Lineno;
    }

    public BigDecimal getConfirmQty() {
        return this.confirmQty;
    }

    public BigDecimal getConfirmQty2() {
        return this.confirmQty2;
    }

    public BigDecimal getConfirmAmt() {
        return this.confirmAmt;
    }

    /**
     * Setters store whatever they are given, including null, with no validation or defensive copy;
     * BigDecimal and String are immutable, so sharing them is harmless.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemSpec(final String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public void setQty(final BigDecimal qty) {
        this.qty = qty;
    }

    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setSoQty(final BigDecimal soQty) {
        this.soQty = soQty;
    }

    public void setUom(final String uom) {
        this.uom = uom;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    public void setRelateDocDid(final Long relateDocDid) {
        this.relateDocDid = relateDocDid;
    }

    public void setRelateDocLineno(final BigDecimal relateDocLineno) {
        this.relateDocLineno = relateDocLineno;
    }

    public void setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setRelateDoc2Did(final Long relateDoc2Did) {
        this.relateDoc2Did = relateDoc2Did;
    }

    public void setRelateDoc2Lineno(final BigDecimal relateDoc2Lineno) {
        this.relateDoc2Lineno = relateDoc2Lineno;
    }

    public void setConfirmQty(final BigDecimal confirmQty) {
        this.confirmQty = confirmQty;
    }

    public void setConfirmQty2(final BigDecimal confirmQty2) {
        this.confirmQty2 = confirmQty2;
    }

    public void setConfirmAmt(final BigDecimal confirmAmt) {
        this.confirmAmt = confirmAmt;
    }

    /**
     * Equality holds only when every one of the twenty-one fields matches, with two nulls counting
     * as a match. The Long identifiers are tested before the rest, so the comparison usually stops
     * early on differing ids.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalDoDRespDTO)) return false;
        SalDoDRespDTO other = (SalDoDRespDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$masId = this.getMasId();
        Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        Object this$itemId = this.getItemId();
        Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        Object this$relateDocId = this.getRelateDocId();
        Object other$relateDocId = other.getRelateDocId();
        if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
            return false;
        Object this$relateDocDid = this.getRelateDocDid();
        Object other$relateDocDid = other.getRelateDocDid();
        if (this$relateDocDid == null ? other$relateDocDid != null : !this$relateDocDid.equals(other$relateDocDid))
            return false;
        Object this$relateDoc2Id = this.getRelateDoc2Id();
        Object other$relateDoc2Id = other.getRelateDoc2Id();
        if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
            return false;
        Object this$relateDoc2Did = this.getRelateDoc2Did();
        Object other$relateDoc2Did = other.getRelateDoc2Did();
        if (this$relateDoc2Did == null ? other$relateDoc2Did != null : !this$relateDoc2Did.equals(other$relateDoc2Did))
            return false;
        // BigDecimal fields from here on compare value and scale together, so a line whose qty was
        // read as 10 does not equal one holding 10.00.
        Object this$lineNo = this.getLineNo();
        Object other$lineNo = other.getLineNo();
        if (this$lineNo == null ? other$lineNo != null : !this$lineNo.equals(other$lineNo)) return false;
        Object this$itemSpec = this.getItemSpec();
        Object other$itemSpec = other.getItemSpec();
        if (this$itemSpec == null ? other$itemSpec != null : !this$itemSpec.equals(other$itemSpec)) return false;
        Object this$qty = this.getQty();
        Object other$qty = other.getQty();
        if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
        Object this$qty2 = this.getQty2();
        Object other$qty2 = other.getQty2();
        if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
        Object this$soQty = this.getSoQty();
        Object other$soQty = other.getSoQty();
        if (this$soQty == null ? other$soQty != null : !this$soQty.equals(other$soQty)) return false;
        Object this$uom = this.getUom();
        Object other$uom = other.getUom();
        // The uom string comparison is exact and case-sensitive, so differing text for the same
        // unit makes the objects unequal.
        if (this$uom == null ? other$uom != null : !this$uom.equals(other$uom)) return false;
        Object this$amt = this.getAmt();
        Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        Object this$relateDocNo = this.getRelateDocNo();
        Object other$relateDocNo = other.getRelateDocNo();
        if (this$relateDocNo == null ? other$relateDocNo != null : !this$relateDocNo.equals(other$relateDocNo))
            return false;
        Object this$relateDocLineno = this.getRelateDocLineno();
        Object other$relateDocLineno = other.getRelateDocLineno();
        if (this$relateDocLineno == null ? other$relateDocLineno != null : !this$relateDocLineno.equals(other$relateDocLineno))
            return false;
        Object this$relateDoc2No = this.getRelateDoc2No();
        Object other$relateDoc2No = other.getRelateDoc2No();
        if (this$relateDoc2No == null ? other$relateDoc2No != null : !this$relateDoc2No.equals(other$relateDoc2No))
            return false;
        Object this$relateDoc2Lineno = this.getRelateDoc2Lineno();
        Object other$relateDoc2Lineno = other.getRelateDoc2Lineno();
        if (this$relateDoc2Lineno == null ? other$relateDoc2Lineno != null : !this$relateDoc2Lineno.equals(other$relateDoc2Lineno))
            return false;
        Object this$confirmQty = this.getConfirmQty();
        Object other$confirmQty = other.getConfirmQty();
        if (this$confirmQty == null ? other$confirmQty != null : !this$confirmQty.equals(other$confirmQty))
            return false;
        Object this$confirmQty2 = this.getConfirmQty2();
        Object other$confirmQty2 = other.getConfirmQty2();
        if (this$confirmQty2 == null ? other$confirmQty2 != null : !this$confirmQty2.equals(other$confirmQty2))
            return false;
        Object this$confirmAmt = this.getConfirmAmt();
        Object other$confirmAmt = other.getConfirmAmt();
        if (this$confirmAmt == null ? other$confirmAmt != null : !this$confirmAmt.equals(other$confirmAmt))
            return false;
        return true;
    }

    /**
     * Checks only the runtime type. A subclass that adds fields should override this method so
     * that its instances are never equal to a plain SalDoDRespDTO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalDoDRespDTO;
    }

    /**
     * The hash is built in the same field order as equals, so objects equal under equals always
     * get the same hash. Reordering these steps changes every hash value without affecting
     * equality.
     */
    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field's hash, or 43 for null. For example, with
        // id=1 (Long hash 1) and masId null, the hash is 1*59+1=60 after the first step and
        // 60*59+43=3583 after the second. Int overflow wraps silently over the twenty-one steps.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        Object $relateDocId = this.getRelateDocId();
        result = result * PRIME + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $relateDocDid = this.getRelateDocDid();
        result = result * PRIME + ($relateDocDid == null ? 43 : $relateDocDid.hashCode());
        Object $relateDoc2Id = this.getRelateDoc2Id();
        result = result * PRIME + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $relateDoc2Did = this.getRelateDoc2Did();
        result = result * PRIME + ($relateDoc2Did == null ? 43 : $relateDoc2Did.hashCode());
        Object $lineNo = this.getLineNo();
        result = result * PRIME + ($lineNo == null ? 43 : $lineNo.hashCode());
        Object $itemSpec = this.getItemSpec();
        result = result * PRIME + ($itemSpec == null ? 43 : $itemSpec.hashCode());
        Object $qty = this.getQty();
        result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
        Object $qty2 = this.getQty2();
        result = result * PRIME + ($qty2 == null ? 43 : $qty2.hashCode());
        Object $soQty = this.getSoQty();
        result = result * PRIME + ($soQty == null ? 43 : $soQty.hashCode());
        Object $uom = this.getUom();
        result = result * PRIME + ($uom == null ? 43 : $uom.hashCode());
        Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        Object $relateDocNo = this.getRelateDocNo();
        result = result * PRIME + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        Object $relateDocLineno = this.getRelateDocLineno();
        result = result * PRIME + ($relateDocLineno == null ? 43 : $relateDocLineno.hashCode());
        Object $relateDoc2No = this.getRelateDoc2No();
        result = result * PRIME + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        Object $relateDoc2Lineno = this.getRelateDoc2Lineno();
        result = result * PRIME + ($relateDoc2Lineno == null ? 43 : $relateDoc2Lineno.hashCode());
        Object $confirmQty = this.getConfirmQty();
        result = result * PRIME + ($confirmQty == null ? 43 : $confirmQty.hashCode());
        Object $confirmQty2 = this.getConfirmQty2();
        result = result * PRIME + ($confirmQty2 == null ? 43 : $confirmQty2.hashCode());
        Object $confirmAmt = this.getConfirmAmt();
        result = result * PRIME + ($confirmAmt == null ? 43 : $confirmAmt.hashCode());
        return result;
    }

    /**
     * Lists all fields in declaration order, unlike equals and hashCode, and prints null fields as
     * the text null.
     */
    @Override
    public String toString() {
        return "SalDoDRespDTO(id=" + this.getId() + ", masId=" + this.getMasId() + ", lineNo=" + this.getLineNo() + ", itemId=" + this.getItemId() + ", itemSpec=" + this.getItemSpec() + ", qty=" + this.getQty() + ", qty2=" + this.getQty2() + ", soQty=" + this.getSoQty() + ", uom=" + this.getUom() + ", amt=" + this.getAmt() + ", relateDocId=" + this.getRelateDocId() + ", relateDocNo=" + this.getRelateDocNo() + ", relateDocDid=" + this.getRelateDocDid() + ", relateDocLineno=" + this.getRelateDocLineno() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateDoc2Did=" + this.getRelateDoc2Did() + ", relateDoc2Lineno=" + this.getRelateDoc2Lineno() + ", confirmQty=" + this.getConfirmQty() + ", confirmQty2=" + this.getConfirmQty2() + ", confirmAmt=" + this.getConfirmAmt() + ")";
    }
}

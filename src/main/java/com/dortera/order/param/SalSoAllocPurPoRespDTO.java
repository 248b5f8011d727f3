/*
 * A serializable bean of twelve nullable fields: the record's own id, a parent id and line id, an
 * item id, an allocation time and quantity, and six RelateDoc2 fields pointing at another document
 * and its line. It has no behaviour beyond accessors and value semantics, and it validates nothing
 * it is given. Equals, hashCode and toString all read through the getters, never the fields
 * directly, so a subclass overriding a getter changes all three at once. No JSON serializer is set
 * on any field, so the Long ids are written under the mapper's default number handling.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel(value = "SalSoAllocPurPoRespDTO", description = "生成采购订单返回值")
public class SalSoAllocPurPoRespDTO implements Serializable {

    /**
     * The fixed UID keeps earlier serialized instances readable while the field set stays
     * compatible; change it only on an incompatible change to the fields.
     */
    private static final long serialVersionUID = 5630983627134732006L;
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;
    @ApiModelProperty(value = "主表ID SAL_SO.ID")
    private Long masId;
    @ApiModelProperty(value = "销售订单明细ID")
    private Long soDId;
    @ApiModelProperty(value = "商品ID")
    private Long itemId;
    /**
     * LocalDateTime carries no zone or offset, so producer and consumer must agree on which zone
     * the value means; equality is exact down to the nanosecond.
     */
    @ApiModelProperty(value = "配货时间")
    private LocalDateTime allocTime;
    /**
     * BigDecimal equality includes scale, so an allocQty of 5 and one of 5.00 make two otherwise
     * identical records unequal. Code that needs numeric comparison has to use compareTo on the
     * values itself.
     */
    @ApiModelProperty(value = "已配货数量")
    private BigDecimal allocQty;
    /**
     * Stored as a raw String code; nothing here checks it against any list of allowed values.
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;
    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;
    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;
    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;
    /**
     * A line number held as a BigDecimal, so, as with allocQty, 10 and 10.0 are unequal under
     * equals and usually hash differently.
     */
    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    public Long getId() {
        return this.id;
    }

    public Long getMasId() {
        return this.masId;
    }

    public Long getSoDId() {
        return this.soDId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public LocalDateTime getAllocTime() {
        return this.allocTime;
    }

    public BigDecimal getAllocQty() {
        return this.allocQty;
    }

    public String getRelateDoc2Cls() {
        return this.relateDoc2Cls;
    }

    public String getRelateDoc2Type() {
        return this.relateDoc2Type;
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

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setSoDId(final Long soDId) {
        this.soDId = soDId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setAllocTime(final LocalDateTime allocTime) {
        this.allocTime = allocTime;
    }

    public void setAllocQty(final BigDecimal allocQty) {
        this.allocQty = allocQty;
    }

    public void setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    public void setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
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

    /**
     * Fields are compared in a different order than declared: the six Long ids first, then time,
     * quantity, the three strings and the line number. The order affects only how soon a mismatch
     * returns false, not the result. Object's identity equality is never consulted, only field
     * values.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalSoAllocPurPoRespDTO)) return false;
        final SalSoAllocPurPoRespDTO other = (SalSoAllocPurPoRespDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it decline equality,
        // keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final Object this$soDId = this.getSoDId();
        final Object other$soDId = other.getSoDId();
        if (this$soDId == null ? other$soDId != null : !this$soDId.equals(other$soDId)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$relateDoc2Id = this.getRelateDoc2Id();
        final Object other$relateDoc2Id = other.getRelateDoc2Id();
        if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
            return false;
        final Object this$relateDoc2Did = this.getRelateDoc2Did();
        final Object other$relateDoc2Did = other.getRelateDoc2Did();
        if (this$relateDoc2Did == null ? other$relateDoc2Did != null : !this$relateDoc2Did.equals(other$relateDoc2Did))
            return false;
        final Object this$allocTime = this.getAllocTime();
        final Object other$allocTime = other.getAllocTime();
        if (this$allocTime == null ? other$allocTime != null : !this$allocTime.equals(other$allocTime)) return false;
        final Object this$allocQty = this.getAllocQty();
        final Object other$allocQty = other.getAllocQty();
        if (this$allocQty == null ? other$allocQty != null : !this$allocQty.equals(other$allocQty)) return false;
        final Object this$relateDoc2Cls = this.getRelateDoc2Cls();
        final Object other$relateDoc2Cls = other.getRelateDoc2Cls();
        if (this$relateDoc2Cls == null ? other$relateDoc2Cls != null : !this$relateDoc2Cls.equals(other$relateDoc2Cls))
            return false;
        final Object this$relateDoc2Type = this.getRelateDoc2Type();
        final Object other$relateDoc2Type = other.getRelateDoc2Type();
        if (this$relateDoc2Type == null ? other$relateDoc2Type != null : !this$relateDoc2Type.equals(other$relateDoc2Type))
            return false;
        final Object this$relateDoc2No = this.getRelateDoc2No();
        final Object other$relateDoc2No = other.getRelateDoc2No();
        if (this$relateDoc2No == null ? other$relateDoc2No != null : !this$relateDoc2No.equals(other$relateDoc2No))
            return false;
        final Object this$relateDoc2Lineno = this.getRelateDoc2Lineno();
        final Object other$relateDoc2Lineno = other.getRelateDoc2Lineno();
        if (this$relateDoc2Lineno == null ? other$relateDoc2Lineno != null : !this$relateDoc2Lineno.equals(other$relateDoc2Lineno))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalSoAllocPurPoRespDTO;
    }

    /**
     * Starts from 1 and folds each field in the same order as equals, as result * 59 plus its
     * hash, or plus 43 when null; int overflow just wraps. For example, with id = 1L and masId
     * null, the first two steps give 1*59+1 = 60, then 60*59+43 = 3583.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final Object $soDId = this.getSoDId();
        result = result * PRIME + ($soDId == null ? 43 : $soDId.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $relateDoc2Id = this.getRelateDoc2Id();
        result = result * PRIME + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        final Object $relateDoc2Did = this.getRelateDoc2Did();
        result = result * PRIME + ($relateDoc2Did == null ? 43 : $relateDoc2Did.hashCode());
        final Object $allocTime = this.getAllocTime();
        result = result * PRIME + ($allocTime == null ? 43 : $allocTime.hashCode());
        // BigDecimal's hash depends on scale too, so 5 and 5.00 hash apart, matching how equals
        // treats them.
        final Object $allocQty = this.getAllocQty();
        result = result * PRIME + ($allocQty == null ? 43 : $allocQty.hashCode());
        final Object $relateDoc2Cls = this.getRelateDoc2Cls();
        result = result * PRIME + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
        final Object $relateDoc2Type = this.getRelateDoc2Type();
        result = result * PRIME + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
        final Object $relateDoc2No = this.getRelateDoc2No();
        result = result * PRIME + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        final Object $relateDoc2Lineno = this.getRelateDoc2Lineno();
        result = result * PRIME + ($relateDoc2Lineno == null ? 43 : $relateDoc2Lineno.hashCode());
        return result;
    }

    /**
     * Concatenates all twelve fields, printing null fields as null and LocalDateTime in ISO-8601
     * form. BigDecimal values go through toString, which can print exponent notation such as 1E+3
     * for some scales.
     */
    public String toString() {
        return "SalSoAllocPurPoRespDTO(id=" + this.getId() + ", masId=" + this.getMasId() + ", soDId=" + this.getSoDId() + ", itemId=" + this.getItemId() + ", allocTime=" + this.getAllocTime() + ", allocQty=" + this.getAllocQty() + ", relateDoc2Cls=" + this.getRelateDoc2Cls() + ", relateDoc2Type=" + this.getRelateDoc2Type() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateDoc2Did=" + this.getRelateDoc2Did() + ", relateDoc2Lineno=" + this.getRelateDoc2Lineno() + ")";
    }
}

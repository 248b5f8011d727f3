/*
 * Describes one price found for an item: the price type and its display name, the unit price, the
 * date the price was taken as text, and the source with its display name. Getters and setters hold
 * the six fields without checks. The methods equals, hashCode and toString all use those six
 * fields in the same order, so objects with matching values compare equal and hash alike.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品价格来源明细返回对象
 */
@ApiModel("商品价格来源明细返回对象")
public class ItemPriceSourceRespVO implements Serializable {

    /**
     * Fixed serial version; altering it breaks deserialization of data written with the current
     * value.
     */
    private static final long serialVersionUID = -7901211300044579866L;

    /**
     * 价格类型
     */
    @ApiModelProperty("价格类型")
    private String priceType;

    /**
     * 价格类型名称
     */
    @ApiModelProperty("价格类型名称")
    private String priceTypeName;

    /**
     * 单价
     */
    @ApiModelProperty("单价")
    private BigDecimal priceVal;

    /**
     * 取价日期
     */
    @ApiModelProperty("取价日期")
    private String priceDate;

    /**
     * 来源
     */
    @ApiModelProperty("来源")
    private String source;

    /**
     * 来源名称
     */
    @ApiModelProperty("来源名称")
    private String sourceName;

    public String getPriceType() {
        return priceType;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    /**
     * Returns the stored BigDecimal; it is immutable, so callers cannot alter this object's price
     * through it.
     */
    public BigDecimal getPriceVal() {
        return priceVal;
    }

    /**
     * The date is kept as a plain string; no parsing or format check happens in this class.
     */
    public String getPriceDate() {
        return priceDate;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setPriceType(final String priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeName(final String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public void setPriceVal(final BigDecimal priceVal) {
        this.priceVal = priceVal;
    }

    public void setPriceDate(final String priceDate) {
        this.priceDate = priceDate;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setSourceName(final String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemPriceSourceRespVO)) return false;
        final ItemPriceSourceRespVO other = (ItemPriceSourceRespVO) o;
        // Delegating to the other object's canEqual keeps equals symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$priceType = this.getPriceType();
        final Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType))
            return false;
        final Object this$priceTypeName = this.getPriceTypeName();
        final Object other$priceTypeName = other.getPriceTypeName();
        if (this$priceTypeName == null ? other$priceTypeName != null : !this$priceTypeName.equals(other$priceTypeName))
            return false;
        final Object this$priceVal = this.getPriceVal();
        final Object other$priceVal = other.getPriceVal();
        // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make two
        // otherwise identical objects unequal; use compareTo elsewhere when only the numeric value
        // matters.
        if (this$priceVal == null ? other$priceVal != null : !this$priceVal.equals(other$priceVal)) return false;
        final Object this$priceDate = this.getPriceDate();
        final Object other$priceDate = other.getPriceDate();
        // Dates compare as raw text, so the same day written in two formats counts as different.
        if (this$priceDate == null ? other$priceDate != null : !this$priceDate.equals(other$priceDate)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$sourceName = this.getSourceName();
        final Object other$sourceName = other.getSourceName();
        if (this$sourceName == null ? other$sourceName != null : !this$sourceName.equals(other$sourceName))
            return false;
        return true;
    }

    /**
     * Accepts this class and its subclasses; a subclass adding fields should override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemPriceSourceRespVO;
    }

    @Override
    public int hashCode() {
        // Same fold as equals, one field at a time: result = result * 59 + fieldHash, with 43
        // standing in for null; two nulls first give 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $priceType = this.getPriceType();
        result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
        final Object $priceTypeName = this.getPriceTypeName();
        result = result * PRIME + ($priceTypeName == null ? 43 : $priceTypeName.hashCode());
        final Object $priceVal = this.getPriceVal();
        // BigDecimal hashes depend on scale as well, matching its equals, so 1.0 and 1.00 usually
        // hash differently.
        result = result * PRIME + ($priceVal == null ? 43 : $priceVal.hashCode());
        final Object $priceDate = this.getPriceDate();
        result = result * PRIME + ($priceDate == null ? 43 : $priceDate.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $sourceName = this.getSourceName();
        result = result * PRIME + ($sourceName == null ? 43 : $sourceName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // priceVal is printed through BigDecimal.toString, which can use exponent notation for
        // some scales; null fields print as null.
        return "ItemPriceSourceRespVO(priceType=" + this.getPriceType() + ", priceTypeName=" + this.getPriceTypeName() + ", priceVal=" + this.getPriceVal() + ", priceDate=" + this.getPriceDate() + ", source=" + this.getSource() + ", sourceName=" + this.getSourceName() + ")";
    }
}

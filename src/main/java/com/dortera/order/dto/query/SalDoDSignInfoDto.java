/*
 * Carries the sign-off input for one delivery-detail line that can be signed more than once: the
 * detail id plus a signed and a rejected quantity, any of which may be null. There is no logic
 * beyond accessors and value semantics, and equals, hashCode and toString all read the three
 * fields through the getters. Two instances are equal only when every field matches, with two
 * nulls counting as a match.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "SalDoDSignInfoDto", description = "发货单明细的签收参数-多次签收")
public class SalDoDSignInfoDto implements Serializable {
    /**
     * Kept fixed so that a serialized instance stays readable after compatible field changes,
     * because Java serialization rejects a stream whose UID differs from the class.
     */
    private static final long serialVersionUID = 3862361352220948138L;

    @ApiModelProperty(value = "发货明细单ID")
    private Long id;

    /**
     * Because this is a BigDecimal, equals below treats 5 and 5.00 as different quantities, since
     * BigDecimal equality includes scale; callers comparing amounts should use compareTo instead.
     */
    @ApiModelProperty(value = "签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "拒收数量")
    private BigDecimal rejectingQty;

    public Long getId() {
        return this.id;
    }

    public BigDecimal getConfirmQty() {
        return this.confirmQty;
    }

    public BigDecimal getRejectingQty() {
        return this.rejectingQty;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setConfirmQty(final BigDecimal confirmQty) {
        this.confirmQty = confirmQty;
    }

    public void setRejectingQty(final BigDecimal rejectingQty) {
        this.rejectingQty = rejectingQty;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalDoDSignInfoDto)) return false;
        SalDoDSignInfoDto other = (SalDoDSignInfoDto) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$confirmQty = this.getConfirmQty();
        Object other$confirmQty = other.getConfirmQty();
        if (this$confirmQty == null ? other$confirmQty != null : !this$confirmQty.equals(other$confirmQty))
            return false;
        Object this$rejectingQty = this.getRejectingQty();
        Object other$rejectingQty = other.getRejectingQty();
        if (this$rejectingQty == null ? other$rejectingQty != null : !this$rejectingQty.equals(other$rejectingQty))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalDoDSignInfoDto;
    }

    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field's hash, or 43 for null. With all three
        // fields null that gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642. Int
        // overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $confirmQty = this.getConfirmQty();
        result = result * PRIME + ($confirmQty == null ? 43 : $confirmQty.hashCode());
        Object $rejectingQty = this.getRejectingQty();
        result = result * PRIME + ($rejectingQty == null ? 43 : $rejectingQty.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SalDoDSignInfoDto(id=" + this.getId() + ", confirmQty=" + this.getConfirmQty() + ", rejectingQty=" + this.getRejectingQty() + ")";
    }
}

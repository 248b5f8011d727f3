/*
 * A serializable bean carrying two Long values, RelateDoc2Id and RelateDoc2DId, either of which
 * may be null since nothing here checks them; its hand-written equals, canEqual and hashCode give
 * it value semantics over exactly those two fields.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "SalSoCancleReqDto", description = "供应链---取消订单请求数据")
public class SalSoCancleReqDto implements Serializable {
    /**
     * The fixed UID keeps earlier serialized instances readable while the field set stays
     * compatible; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 6188053709647781194L;

    @ApiModelProperty(value = "订单id")
    private Long RelateDoc2Id;

    @ApiModelProperty(value = "订单明细ID")
    private Long RelateDoc2DId;

    public Long getRelateDoc2Id() {
        return this.RelateDoc2Id;
    }

    public Long getRelateDoc2DId() {
        return this.RelateDoc2DId;
    }

    public void setRelateDoc2Id(final Long RelateDoc2Id) {
        this.RelateDoc2Id = RelateDoc2Id;
    }

    public void setRelateDoc2DId(final Long RelateDoc2DId) {
        this.RelateDoc2DId = RelateDoc2DId;
    }

    /**
     * Two instances are equal only when both ids match, with null matching only null; asking the
     * other object's canEqual lets a subclass that overrides it refuse equality, so the relation
     * stays symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalSoCancleReqDto)) return false;
        final SalSoCancleReqDto other = (SalSoCancleReqDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$RelateDoc2Id = this.getRelateDoc2Id();
        final Object other$RelateDoc2Id = other.getRelateDoc2Id();
        if (this$RelateDoc2Id == null ? other$RelateDoc2Id != null : !this$RelateDoc2Id.equals(other$RelateDoc2Id))
            return false;
        final Object this$RelateDoc2DId = this.getRelateDoc2DId();
        final Object other$RelateDoc2DId = other.getRelateDoc2DId();
        if (this$RelateDoc2DId == null ? other$RelateDoc2DId != null : !this$RelateDoc2DId.equals(other$RelateDoc2DId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalSoCancleReqDto;
    }

    /**
     * Each id is folded in as result * 59 plus its hash, or plus 43 when null, so equal objects
     * hash alike; with both ids null: (1*59+43)*59+43 = 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $RelateDoc2Id = this.getRelateDoc2Id();
        result = result * PRIME + ($RelateDoc2Id == null ? 43 : $RelateDoc2Id.hashCode());
        final Object $RelateDoc2DId = this.getRelateDoc2DId();
        result = result * PRIME + ($RelateDoc2DId == null ? 43 : $RelateDoc2DId.hashCode());
        return result;
    }

    public String toString() {
        return "SalSoCancleReqDto(RelateDoc2Id=" + this.getRelateDoc2Id() + ", RelateDoc2DId=" + this.getRelateDoc2DId() + ")";
    }
}

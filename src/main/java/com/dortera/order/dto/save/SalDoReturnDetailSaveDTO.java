/*
 * Holds one detail line of a return-receipt save request: the line number and id of two referenced
 * detail records, the item, its unit, the quantity and a work order code. It is a plain
 * serializable bean filled through setters with no checks, so any field may be null. When Jackson
 * writes it as JSON, the four Long ids come out as strings, while line numbers and quantity remain
 * BigDecimal numbers. equals and hashCode cover all eight fields null-safely in one shared order,
 * and toString prints them in declaration order.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the generated Swagger documentation uses this value and description; serialization and
 * equality ignore them.
 */
@ApiModel(value = "SalDoReturnDetailSaveDTO", description = "退货收货单保存参数(团内退货&旧件返还业务)明细")
public class SalDoReturnDetailSaveDTO implements Serializable {
    /**
     * Must stay unchanged for earlier serialized forms of this class to remain readable; a
     * different value makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6948164700151819245L;

    /**
     * 采购退货登记单明细行号
     */
    @ApiModelProperty(value = "采购退货登记单明细行号")
    private BigDecimal relateDoc3Lineno;

    /**
     * 采购退货登记单明细id
     */
    @ApiModelProperty(value = "采购退货登记单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc3Did;

    /**
     * 采购退货订单明细行号
     */
    @ApiModelProperty(value = "采购退货订单明细行号")
    private BigDecimal rootDocLineno;

    /**
     * 采购退货订单明细id
     */
    @ApiModelProperty(value = "采购退货订单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocDid;

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品单位
     */
    @ApiModelProperty(value = "商品单位")
    private String uom;

    /**
     * 操作数量
     */
    @ApiModelProperty(value = "操作数量")
    private BigDecimal qty;

    /**
     * 工单单号
     */
    @ApiModelProperty(value = "工单单号")
    private String gdCode;

    /**
     * Line numbers are BigDecimal, so their scale matters in equals: 1 and 1.0 count as different
     * line numbers here.
     */
    public BigDecimal getRelateDoc3Lineno() {
        return relateDoc3Lineno;
    }

    public Long getRelateDoc3Did() {
        return relateDoc3Did;
    }

    public BigDecimal getRootDocLineno() {
        return rootDocLineno;
    }

    public Long getRootDocDid() {
        return rootDocDid;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getUom() {
        return uom;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public String getGdCode() {
        return gdCode;
    }

    public void setRelateDoc3Lineno(final BigDecimal relateDoc3Lineno) {
        this.relateDoc3Lineno = relateDoc3Lineno;
    }

    public void setRelateDoc3Did(final Long relateDoc3Did) {
        this.relateDoc3Did = relateDoc3Did;
    }

    public void setRootDocLineno(final BigDecimal rootDocLineno) {
        this.rootDocLineno = rootDocLineno;
    }

    public void setRootDocDid(final Long rootDocDid) {
        this.rootDocDid = rootDocDid;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setUom(final String uom) {
        this.uom = uom;
    }

    /**
     * Stored exactly as given, with no check on sign, scale or null, so any such rule has to be
     * enforced by the caller.
     */
    public void setQty(final BigDecimal qty) {
        this.qty = qty;
    }

    public void setGdCode(final String gdCode) {
        this.gdCode = gdCode;
    }

    /**
     * Equal only to another SalDoReturnDetailSaveDTO that accepts this one through canEqual and
     * matches on every field. The order is the three Long ids, then the two line numbers, then
     * unit, quantity and work order code, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SalDoReturnDetailSaveDTO)) {
            return false;
        } else {
            final SalDoReturnDetailSaveDTO other = (SalDoReturnDetailSaveDTO) o;
            // The other object's canEqual is consulted so that a subclass narrowing equality can
            // reject the comparison and keep equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the label means the field matched, either both null or equal by
                // equals; falling through reaches return false.
                relateDoc3DidCheck:
                {
                    final Object this$relateDoc3Did = this.getRelateDoc3Did();
                    final Object other$relateDoc3Did = other.getRelateDoc3Did();
                    if (this$relateDoc3Did == null) {
                        if (other$relateDoc3Did == null) {
                            break relateDoc3DidCheck;
                        }
                    } else if (this$relateDoc3Did.equals(other$relateDoc3Did)) {
                        break relateDoc3DidCheck;
                    }

                    return false;
                }

                rootDocDidCheck:
                {
                    final Object this$rootDocDid = this.getRootDocDid();
                    final Object other$rootDocDid = other.getRootDocDid();
                    if (this$rootDocDid == null) {
                        if (other$rootDocDid == null) {
                            break rootDocDidCheck;
                        }
                    } else if (this$rootDocDid.equals(other$rootDocDid)) {
                        break rootDocDidCheck;
                    }

                    return false;
                }

                itemIdCheck:
                {
                    final Object this$itemId = this.getItemId();
                    final Object other$itemId = other.getItemId();
                    if (this$itemId == null) {
                        if (other$itemId == null) {
                            break itemIdCheck;
                        }
                    } else if (this$itemId.equals(other$itemId)) {
                        break itemIdCheck;
                    }

                    return false;
                }

                relateDoc3LinenoCheck:
                {
                    final Object this$relateDoc3Lineno = this.getRelateDoc3Lineno();
                    final Object other$relateDoc3Lineno = other.getRelateDoc3Lineno();
                    if (this$relateDoc3Lineno == null) {
                        if (other$relateDoc3Lineno == null) {
                            break relateDoc3LinenoCheck;
                        }
                    } else if (this$relateDoc3Lineno.equals(other$relateDoc3Lineno)) {
                        break relateDoc3LinenoCheck;
                    }

                    return false;
                }

                // Negated form without a label but with the same rule: exactly one side null, or
                // unequal values, returns false.
                Object this$rootDocLineno = this.getRootDocLineno();
                Object other$rootDocLineno = other.getRootDocLineno();
                if (this$rootDocLineno == null) {
                    if (other$rootDocLineno != null) {
                        return false;
                    }
                } else if (!this$rootDocLineno.equals(other$rootDocLineno)) {
                    return false;
                }

                Object this$uom = this.getUom();
                Object other$uom = other.getUom();
                if (this$uom == null) {
                    if (other$uom != null) {
                        return false;
                    }
                } else if (!this$uom.equals(other$uom)) {
                    return false;
                }

                // BigDecimal.equals also compares scale, so a quantity of 2 does not equal 2.00
                // even though compareTo treats them as equal.
                qtyCheck:
                {
                    Object this$qty = this.getQty();
                    Object other$qty = other.getQty();
                    if (this$qty == null) {
                        if (other$qty == null) {
                            break qtyCheck;
                        }
                    } else if (this$qty.equals(other$qty)) {
                        break qtyCheck;
                    }

                    return false;
                }

                Object this$gdCode = this.getGdCode();
                Object other$gdCode = other.getGdCode();
                if (this$gdCode == null) {
                    if (other$gdCode != null) {
                        return false;
                    }
                } else if (!this$gdCode.equals(other$gdCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalDoReturnDetailSaveDTO;
    }

    /**
     * Combines all eight fields in the order equals checks them: result = result * 59 + hash,
     * using 43 for null. With relateDoc3Did 5 the first step gives 1 * 59 + 5 = 64; if all fields
     * are null the first steps give 102, 6061, 357642.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $relateDoc3Did = this.getRelateDoc3Did();
        result = result * PRIME + ($relateDoc3Did == null ? 43 : $relateDoc3Did.hashCode());
        Object $rootDocDid = this.getRootDocDid();
        result = result * PRIME + ($rootDocDid == null ? 43 : $rootDocDid.hashCode());
        Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        Object $relateDoc3Lineno = this.getRelateDoc3Lineno();
        result = result * PRIME + ($relateDoc3Lineno == null ? 43 : $relateDoc3Lineno.hashCode());
        Object $rootDocLineno = this.getRootDocLineno();
        result = result * PRIME + ($rootDocLineno == null ? 43 : $rootDocLineno.hashCode());
        Object $uom = this.getUom();
        result = result * PRIME + ($uom == null ? 43 : $uom.hashCode());
        Object $qty = this.getQty();
        // BigDecimal's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
        Object $gdCode = this.getGdCode();
        result = result * PRIME + ($gdCode == null ? 43 : $gdCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order rather than the equals order; null fields print as
        // the text null.
        return "SalDoReturnDetailSaveDTO(relateDoc3Lineno=" + this.getRelateDoc3Lineno() + ", relateDoc3Did=" + this.getRelateDoc3Did() + ", rootDocLineno=" + this.getRootDocLineno() + ", rootDocDid=" + this.getRootDocDid() + ", itemId=" + this.getItemId() + ", uom=" + this.getUom() + ", qty=" + this.getQty() + ", gdCode=" + this.getGdCode() + ")";
    }
}

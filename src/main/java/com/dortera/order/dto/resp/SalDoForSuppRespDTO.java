/*
 * Answers a delivery-order lookup for drop shipping with just three values: the record id, the
 * document number and a supplier drop-ship flag. Accessors are plain field reads and writes. Value
 * semantics cover all three fields: equals compares them with null-aware checks, hashCode folds
 * them in the same order, and toString prints them.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description:发货单一件代发查询
 */
@ApiModel(value = "SalDoForSuppRespDTO", description = "发货单一件代发查询")
public class SalDoForSuppRespDTO implements Serializable {
    /**
     * Kept fixed so that Java serialization accepts streams written before a compatible field
     * change.
     */
    private static final long serialVersionUID = 5735106933367838791L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "发货单编号")
    private String docNo;

    /**
     * Held as a String, not a number or boolean. The annotation documents the values 0 and 1, but
     * nothing here enforces them, and equals compares the text exactly, so "1" and " 1" are
     * unequal.
     */
    @ApiModelProperty(value = "是否供应商代发 0:非一件代发;1:一件代发")
    private String suppFlag;

    public Long getId() {
        return this.id;
    }

    public String getDocNo() {
        return this.docNo;
    }

    public String getSuppFlag() {
        return this.suppFlag;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setSuppFlag(final String suppFlag) {
        this.suppFlag = suppFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalDoForSuppRespDTO)) return false;
        SalDoForSuppRespDTO other = (SalDoForSuppRespDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$docNo = this.getDocNo();
        Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        Object this$suppFlag = this.getSuppFlag();
        Object other$suppFlag = other.getSuppFlag();
        if (this$suppFlag == null ? other$suppFlag != null : !this$suppFlag.equals(other$suppFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalDoForSuppRespDTO;
    }

    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field's hash, or 43 for null. With all three
        // fields null that gives 102, then 6061, then 357642. Int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $docNo = this.getDocNo();
        result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
        Object $suppFlag = this.getSuppFlag();
        result = result * PRIME + ($suppFlag == null ? 43 : $suppFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SalDoForSuppRespDTO(id=" + this.getId() + ", docNo=" + this.getDocNo() + ", suppFlag=" + this.getSuppFlag() + ")";
    }
}

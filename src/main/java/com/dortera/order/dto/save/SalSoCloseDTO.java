/*
 * Carries a record id, a close time held as text, a close reason code and the closing user's id,
 * on top of whatever state BaseViewModel adds. Nothing is validated or derived here: the class
 * only stores values, writes its two Long ids to JSON as strings, and defines equality. Both
 * equals and hashCode fold the inherited BaseViewModel state in before the four local fields. As a
 * result, two instances with identical local fields still differ if their inherited parts differ.
 */
package com.dortera.order.dto.save;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoCloseDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -1316227664120098172L;
    /**
     * ToStringSerializer writes this Long as a JSON string, e.g. 1234567890123456789 becomes
     * "1234567890123456789". JavaScript clients, which hold numbers as doubles, then keep every
     * digit past 2^53. Readers of this JSON must accept a string in this position.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * Kept as a plain String, so no parsing or format check happens. The same moment written in
     * two text formats compares as different under equals.
     */
    private String closeTime;
    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;
    /**
     * Serialized as a string for the same reason as id, so precision holds for large user ids in
     * JavaScript clients.
     */
    @ApiModelProperty(value = "关单人ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long closeUserId;

    public Long getId() {
        return this.id;
    }

    public String getCloseTime() {
        return this.closeTime;
    }

    public String getCloseReasonCode() {
        return this.closeReasonCode;
    }

    public Long getCloseUserId() {
        return this.closeUserId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCloseTime(final String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseReasonCode(final String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
    }

    public void setCloseUserId(final Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    /**
     * After the type check and the other side's canEqual, super.equals must agree on the inherited
     * state before any local field is looked at. Then id, closeUserId, closeTime and
     * closeReasonCode are compared null-safely, null matching only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalSoCloseDTO)) return false;
        final SalSoCloseDTO other = (SalSoCloseDTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$closeUserId = this.getCloseUserId();
        final Object other$closeUserId = other.getCloseUserId();
        if (this$closeUserId == null ? other$closeUserId != null : !this$closeUserId.equals(other$closeUserId))
            return false;
        final Object this$closeTime = this.getCloseTime();
        final Object other$closeTime = other.getCloseTime();
        if (this$closeTime == null ? other$closeTime != null : !this$closeTime.equals(other$closeTime)) return false;
        final Object this$closeReasonCode = this.getCloseReasonCode();
        final Object other$closeReasonCode = other.getCloseReasonCode();
        if (this$closeReasonCode == null ? other$closeReasonCode != null : !this$closeReasonCode.equals(other$closeReasonCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalSoCloseDTO;
    }

    /**
     * Starts from super.hashCode() instead of 1, so inherited fields count just as they do in
     * equals and the two stay consistent. Each local field then adds as result * 59 plus its hash,
     * or plus 43 when null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $closeUserId = this.getCloseUserId();
        result = result * PRIME + ($closeUserId == null ? 43 : $closeUserId.hashCode());
        final Object $closeTime = this.getCloseTime();
        result = result * PRIME + ($closeTime == null ? 43 : $closeTime.hashCode());
        final Object $closeReasonCode = this.getCloseReasonCode();
        result = result * PRIME + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
        return result;
    }

    /**
     * Prints only the four local fields, even though equals also depends on the inherited
     * BaseViewModel state, so two printouts can look identical for unequal objects.
     */
    public String toString() {
        return "SalSoCloseDTO(id=" + this.getId() + ", closeTime=" + this.getCloseTime() + ", closeReasonCode=" + this.getCloseReasonCode() + ", closeUserId=" + this.getCloseUserId() + ")";
    }
}

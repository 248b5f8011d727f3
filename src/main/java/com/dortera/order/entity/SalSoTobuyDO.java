/*
 * Links a sales order, and one of its detail lines, to the sal_so_tobuy table as a pending
 * purchase item. DynamicInsert leaves null ids out of inserts, so generated columns default to 0.
 * Equality relies on BaseModel's id.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * 订单待采购项 DO
 * </p>
 */
@Getter
@ToString
@Setter
@Entity
@Accessors(chain = true)
@Table(name = "sal_so_tobuy",
        indexes = {
        })
@org.hibernate.annotations.Table(appliesTo = "sal_so_tobuy", comment = "订单待采购项")
@DynamicInsert
@DynamicUpdate
public class SalSoTobuyDO extends BaseModel implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = -4181224527525189384L;

    @Column(name = "so_id", columnDefinition="bigint(20) default 0 comment '销售订单ID'")
    private Long soId;

    @Column(name = "so_d_id", columnDefinition="bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    // Equal when BaseModel's equals agrees and the ids match; two instances whose ids are both
    // null also compare equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalSoTobuyDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SalSoTobuyDO entity = (SalSoTobuyDO) o;
        return Objects.equals(getId(), entity.getId());
    }

    // Uses the id only, so the value changes once an id is assigned.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}

/*
 * Maps sal_contract through JPA with one column of its own, contract_status, on top of the
 * BaseModel fields; QSalContractDO mirrors it for Querydsl queries. Lombok supplies chainable
 * accessors and equality that includes the superclass, and Hibernate writes only non-null columns
 * on insert and changed columns on update.
 */
package com.dortera.order.entity.homepage;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 销售合同: the homepage counts the contracts awaiting approval by their status.
 */
@Entity
@Table(name = "sal_contract", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_contract", comment = "销售合同")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalContractDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 6409381223560934118L;

    @Column(name = "contract_status", columnDefinition = "varchar(64) default null comment '合同状态'")
    private String contractStatus;
}

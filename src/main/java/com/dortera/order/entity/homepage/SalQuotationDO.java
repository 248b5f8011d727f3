/*
 * Maps sal_quotation through JPA with one column of its own, quotation_status, above the BaseModel
 * fields; QSalQuotationDO is its Querydsl counterpart. Lombok adds chainable accessors and
 * superclass-aware equality, and Hibernate inserts only non-null columns and updates only changed
 * ones.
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
 * 报价单: the homepage counts the quotations awaiting approval by their status.
 */
@Entity
@Table(name = "sal_quotation", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_quotation", comment = "报价单")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalQuotationDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -1583310729411652742L;

    @Column(name = "quotation_status", columnDefinition = "varchar(64) default null comment '报价单状态'")
    private String quotationStatus;
}

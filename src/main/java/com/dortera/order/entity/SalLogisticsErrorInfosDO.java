/*
 * Maps one row of sal_logistics_error_infos through JPA. The row holds a delivery order number, a
 * waybill number, a status string and a carrier code, next to the columns inherited from
 * BaseModel. Lombok generates accessors whose setters return this for chaining, and equals and
 * hashCode include the superclass fields. Hibernate puts only non-null columns into the insert and
 * only changed columns into the update.
 */
package com.dortera.order.entity;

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
 * 物流错误信息表: a waybill whose logistics subscription failed (logisStatus "0"), kept for a retry.
 */
@Entity
@Table(name = "sal_logistics_error_infos", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sal_logistics_error_infos", comment = "物流错误信息表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalLogisticsErrorInfosDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -3826612070419503275L;

    @Column(name = "do_no", columnDefinition = "varchar(64) default null comment 'C端订单号'")
    private String doNo;

    // At varchar(256), the waybill number column is wider than the 64-character code and status
    // columns beside it.
    @Column(name = "logis_doc_no", columnDefinition = "varchar(256) default null comment '物流单号'")
    private String logisDocNo;

    // The status is free text with a null default. An unset status is left out of the insert by
    // DynamicInsert, so the stored value stays null rather than any marker.
    @Column(name = "logis_status", columnDefinition = "varchar(64) default null comment '状态'")
    private String logisStatus;

    @Column(name = "logis_carrier_code", columnDefinition = "varchar(64) default null comment '物流公司编码'")
    private String logisCarrierCode;
}

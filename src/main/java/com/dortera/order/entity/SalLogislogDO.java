/*
 * JPA entity for table sal_so_logislog. Each row is one waybill record with carrier, waybill
 * number, fee, time and contact details, tied to a sales order and a delivery by header and line
 * ids. The table indexes do_id and so_id, so lookups by delivery or order header can use an index,
 * while the line ids and mas_id have none. QSalLogislogDO mirrors these fields by name, and the
 * common columns come from BaseModel.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 物流信息: one row per waybill of a delivery (or delivery line), linked to its sales order.
 */
@Entity
@Table(name = "sal_so_logislog", indexes = {
        @Index(name = "idx_logislog_do_id", columnList = "do_id"),
        @Index(name = "idx_logislog_so_id", columnList = "so_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so_logislog", comment = "物流信息")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalLogislogDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 4127409562183306251L;

    // The id columns declare default 0. Because @DynamicInsert leaves null fields out of the
    // INSERT, saving with soId null stores that default, so a reloaded entity holds 0L instead of
    // null.
    @Column(name = "mas_id", columnDefinition = "bigint(20) default 0 comment '主表ID'")
    private Long masId;

    @Column(name = "so_id", columnDefinition = "bigint(20) default 0 comment '销售订单ID'")
    private Long soId;

    @Column(name = "so_d_id", columnDefinition = "bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    @Column(name = "do_id", columnDefinition = "bigint(20) default 0 comment '发货单ID'")
    private Long doId;

    @Column(name = "do_d_id", columnDefinition = "bigint(20) default 0 comment '发货单明细ID'")
    private Long doDId;

    @Column(name = "deliver_method", columnDefinition = "varchar(64) default null comment '发货方式'")
    private String deliverMethod;

    @Column(name = "logis_carrier_id", columnDefinition = "bigint(20) default null comment '物流公司ID'")
    private Long logisCarrierId;

    @Column(name = "logis_carrier_code", columnDefinition = "varchar(64) default null comment '物流公司编码'")
    private String logisCarrierCode;

    @Column(name = "logis_carrier_name", columnDefinition = "varchar(256) default null comment '物流公司名称'")
    private String logisCarrierName;

    @Column(name = "logis_doc_no", columnDefinition = "varchar(256) default null comment '物流单号'")
    private String logisDocNo;

    // The value passes through BigDecimalConvert on each read and write. The column holds up to 16
    // integer and 4 fractional digits, so 1234.5 is stored as 1234.5000.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "logis_fee", columnDefinition = "decimal(20, 4) default null comment '物流费用'")
    private BigDecimal logisFee;

    @Column(name = "logis_time", columnDefinition = "datetime default null comment '物流时间'")
    private LocalDateTime logisTime;

    @Column(name = "logis_contact_name", columnDefinition = "varchar(256) default null comment '物流联系人'")
    private String logisContactName;

    @Column(name = "logis_contact_tel", columnDefinition = "varchar(64) default null comment '物流联系电话'")
    private String logisContactTel;
}

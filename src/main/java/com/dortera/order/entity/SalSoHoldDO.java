/*
 * Records a hold placed on a sales order, and optionally on one detail line, together with its
 * later release, as one row of sal_so_hold. Lombok generates the accessors, toString, equals and
 * hashCode, and equals includes BaseModel's equality through callSuper. Setters return this for
 * chaining, and Hibernate writes only non-null or changed columns. The indexes on mas_id and
 * so_d_id serve lookups of holds by order and by detail line.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 销售订单暂挂信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Entity
@Table(name = "sal_so_hold",
        indexes = {@Index(name = "sal_mas_id_index", columnList = "mas_id"), @Index(name = "sal_so_d_id_index", columnList = "so_d_id")})
@org.hibernate.annotations.Table(appliesTo = "sal_so_hold", comment = "销售订单暂挂")
@DynamicInsert
@DynamicUpdate
public class SalSoHoldDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -7817038552605041203L;

    // This column is the only one declared non-null, so a hold cannot be saved without the order
    // it belongs to.
    @Column(name = "mas_id", columnDefinition = "bigint(20) comment '主表ID SAL_SO.ID'", nullable = false)
    private Long masId;

    @Column(name = "so_d_id", columnDefinition = "bigint(20) comment '销售订单明细ID'")
    private Long soDId;

    // The reason code, type and class hold codes from the code lists named in their column
    // comments.
    @Column(name = "hold_reason_code", columnDefinition = "varchar(40) default null comment '暂挂原因码 [UDC]SAL:SO_HOLD_REASON'")
    private String holdReasonCode;

    @Column(name = "hold_type", columnDefinition = "varchar(40) default null comment '暂挂类型 [UDC]SAL:SO_HOLD_TYPE'")
    private String holdType;

    @Column(name = "hold_cls", columnDefinition = "varchar(40) default null comment '暂挂类别 [UDC]SAL:SO_HOLD_CLS'")
    private String holdCls;

    @Column(name = "hold_time", columnDefinition = "datetime default null comment '暂挂时间'")
    private LocalDateTime holdTime;

    @Column(name = "hold_reason_desc", columnDefinition = "varchar(2048) default null comment '暂挂描述'")
    private String holdReasonDesc;

    @Column(name = "release_emp_id", columnDefinition = "bigint(20) comment '释放人员工ID'")
    private Long releaseEmpId;

    @Column(name = "release_time", columnDefinition = "datetime default null comment '释放时间'")
    private LocalDateTime releaseTime;

    @Column(name = "release_desc", columnDefinition = "varchar(2048) default null comment '释放描述'")
    private String releaseDesc;

    // A null flag is left out of the INSERT, so the column default of 0, meaning not released,
    // applies. The release fields above are expected to be filled when this flag becomes 1.
    @Column(name = "release_flag", columnDefinition = "tinyint(1) default 0 comment '释放标识 0标识未释放，1标识已释放'")
    private Boolean releaseFlag;
}

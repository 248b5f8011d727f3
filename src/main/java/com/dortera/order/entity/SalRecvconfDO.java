/*
 * Maps one row of the sal_recvconf table. Each row is a sales sign-off record that links a sales
 * order and its line to a delivery note and its line. It holds the signed quantity, the signer,
 * the return-slip details and the rejection quantities. Lombok generates the accessors, and
 * setters return the entity so calls can be chained. Equality also covers the BaseModel fields.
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
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * With DynamicInsert, null fields are left out of the INSERT, so the column defaults declared
 * below apply. With DynamicUpdate, an UPDATE writes only the columns that changed.
 */
@Entity
@Table(name = "sal_recvconf")
@Data
@Accessors(chain = true)
@org.hibernate.annotations.Table(appliesTo = "sal_recvconf",comment ="销售签收")
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
public class SalRecvconfDO extends BaseModel implements Serializable{

    private static final long serialVersionUID = -3484286322309282372L;
    /**
     * Declared not null, unlike the other link IDs; its column comment points it at the sales
     * order header ID.
     */
    @Column(name = "mas_id", columnDefinition = "bigint(20) default 0 comment '主表ID SAL_SO.ID'", nullable = false)
    private Long masId;
    @Column(name = "so_id", columnDefinition = "bigint(20) default 0 comment '销售订单ID'")
    private Long soId;
    @Column(name = "so_d_id", columnDefinition = "bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;
    @Column(name = "do_id", columnDefinition = "bigint(20) default 0 comment '发货单ID'")
    private Long doId;
    @Column(name = "do_d_id", columnDefinition = "bigint(20) default 0  comment '发货单明细ID'")
    private Long doDId;
    /**
     * Quantities pass through BigDecimalConvert on the way to and from the decimal(20,4) column.
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "confirm_qty", columnDefinition = "decimal(20, 4) default null  comment '签收数量'")
    private BigDecimal confirmQty;
    @Column(name = "confirm_status", columnDefinition = "varchar(64) default null  comment '签收状态'")
    private String confirmStatus;
    @Column(name = "confirm_time", columnDefinition = "datetime default null  comment '签收日期'")
    private LocalDateTime confirmTime;
    @Column(name = "confirm_user_id", columnDefinition = "bigint(20) default 0 comment '签收用户ID'")
    private Long confirmUserId;
    @Column(name = "confirm_name", columnDefinition = "varchar(64) default null  comment '签收人'")
    private String confirmName;
    /**
     * Stored as free text rather than a boolean, so it holds whatever value callers write.
     */
    @Column(name = "receipt_flag", columnDefinition = "varchar(256) default null  comment '是否有回单'")
    private String receiptFlag;
    @Column(name = "receipt_date", columnDefinition = "datetime default null  comment '回单日期'")
    private LocalDateTime receiptDate;
    @Column(name = "receipt_no", columnDefinition = "varchar(64) default null  comment '回单编号'")
    private String receiptNo;
    /**
     * Quantity still in the rejection process, tracked apart from rejectQty, which holds the
     * amount already rejected.
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "rejecting_qty", columnDefinition = "decimal(20, 4) default null  comment '拒收中数量'")
    private BigDecimal rejectingQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "reject_qty", columnDefinition = "decimal(20, 4) default null  comment '已拒收数量'")
    private BigDecimal rejectQty;
    /**
     * User and time of the rejection confirmation, the counterparts of confirmUserId and
     * confirmTime for sign-off.
     */
    @Column(name = "rejectconfirm_user_id", columnDefinition = "bigint(20) default 0 comment '拒收确认用户ID'")
    private Long rejectconfirmUserId;
    @Column(name = "rejectconfirm_time", columnDefinition = "datetime default null  comment '拒收确认时间'")
    private LocalDateTime rejectconfirmTime;
}

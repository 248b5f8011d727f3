package com.dortera.order.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * C端订单同步表
 *
 */
@Entity
@Data
@Accessors(chain = true)
@Table(name = "sal_sync_order")
@org.hibernate.annotations.Table(appliesTo = "sal_sync_order", comment = "C端订单同步表")
@DynamicInsert
@DynamicUpdate
public class SalSyncOrderDO implements Serializable {

    /**
     * 行号
     */
    @Id
    @Column(name = "series", columnDefinition = "bigint(20) default 0 comment '行号'")
    private Long series;

    /**
     * 终端订单号
     */
    @Column(name = "tml_num_id", columnDefinition = "bigint(20) default 0 comment '终端订单号'")
    private Long tmlNumId;

    /**
     * 单据状态编号
     */
    @Column(name = "operate_status_num_id", columnDefinition = "int(11) default 0 comment '单据状态编号'")
    private Integer operateStatusNumId;

    /**
     * 订单明细数量
     */
    @Column(name = "item_num", columnDefinition = "decimal(20, 4) default null  comment '商品明细数量'")
    private BigDecimal itemNum;

    /**
     * 订单总金额
     */
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '订单总金额'")
    private BigDecimal amt;

    /**
     * 待发货总数量（明细中发货数量的总和）
     */
    @Column(name = "unship_total_num", columnDefinition = "decimal(20, 4) default null  comment '待发货总数量（明细中发货数量的总和）'")
    private BigDecimal unshipTotalNum;

    /**
     * 已发货总数量
     */
    @Column(name = "ship_total_num", columnDefinition = "decimal(20, 4) default null  comment '已发货总数量'")
    private BigDecimal shipTotalNum;

    /**
     * 单据状态
     */
    @Column(name = "doc_status", columnDefinition = "varchar(32) default null comment '单据状态'")
    private String docStatus;

    /**
     * 最后更新时间
     */
    @Column(name = "last_updtme", columnDefinition = "datetime default null  comment '最后更新时间'")
    private LocalDateTime lastUpdtme;
}

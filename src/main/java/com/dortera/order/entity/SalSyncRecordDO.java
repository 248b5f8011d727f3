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
 * 订单校验不一致表
 *
 */
@Entity
@Data
@Accessors(chain = true)
@Table(name = "sal_sync_record")
@org.hibernate.annotations.Table(appliesTo = "sal_sync_record", comment = "订单校验不一致表")
@DynamicInsert
@DynamicUpdate
public class SalSyncRecordDO implements Serializable {

    /**
     * 订单Id
     */
    @Id
    @Column(name = "order_id", columnDefinition = "bigint(20) default 0 comment '订单Id'")
    private Long orderId;


    /**
     * 公司Id
     */
    @Column(name = "ou_id", columnDefinition = "bigint(20) default 0 comment '公司Id'")
    private Long ouId;


    /**
     * 单据类型
     */
    @Column(name = "doc_type", columnDefinition = "varchar(64) default null  comment '单据类型'")
    private String docType;


    /**
     * B端单据状态
     */
    @Column(name = "doc_status", columnDefinition = "varchar(64) default null  comment 'B端单据状态'")
    private String docStatus;


    /**
     * 总金额
     */
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment 'B端总金额'")
    private BigDecimal amt;


    /**
     * 总数量
     */
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment 'B端总数量'")
    private BigDecimal qty;


    /**
     * 待发货数量
     */
    @Column(name = "un_ship_num", columnDefinition = "decimal(20, 4) default null  comment 'B端待发货数量'")
    private BigDecimal unShipNum;


    /**
     * 发货数量
     */
    @Column(name = "ship_num", columnDefinition = "decimal(20, 4) default null  comment 'B端发货数量'")
    private BigDecimal shipNum;


    /**
     * C端单据状态
     */
    @Column(name = "doc_status_c", columnDefinition = "varchar(64) default null  comment 'C端单据状态'")
    private String docStatusC;


    /**
     * 总金额
     */
    @Column(name = "amt_c", columnDefinition = "decimal(20, 4) default null  comment 'C端总金额'")
    private BigDecimal amtC;


    /**
     * 总数量
     */
    @Column(name = "qty_c", columnDefinition = "decimal(20, 4) default null  comment 'C端总数量'")
    private BigDecimal qtyC;


    /**
     * 待发货数量
     */
    @Column(name = "un_ship_num_c", columnDefinition = "decimal(20, 4) default null  comment 'C端待发货数量'")
    private BigDecimal unShipNumC;


    /**
     * 发货数量
     */
    @Column(name = "ship_num_c", columnDefinition = "decimal(20, 4) default null  comment 'C端发货数量'")
    private BigDecimal shipNumC;


    /**
     * 单据类型
     */
    @Column(name = "doc_cls", columnDefinition = "varchar(64) default null  comment '单据类型'")
    private String docCls;

    /**
     * 是否同步中台
     */
    @Column(name = "flag", columnDefinition = "varchar(24) default null  comment '是否同步中台'")
    private String flag;


    /**
     * 创建时间
     */
    @Column(name = "create_time", columnDefinition = "datetime default null  comment '创建时间'")
    private LocalDateTime createTime;


    /**
     * 删除标志位
     */
    @Column(name = "delete_flag", columnDefinition = "int default null  comment '删除标志位'")
    private Integer deleteFlag;

}

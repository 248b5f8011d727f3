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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Sales order and return entity, mapped to the sal_so table.
 */
@Data
@Entity
@Table(name = "sal_so",
        indexes = {@Index(name = "idx_doc_no", columnList = "doc_no"), @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"), @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // Fields left null are left out of the INSERT (the class has @DynamicInsert), so the column
    // defaults in columnDefinition take effect. Those defaults, and the sizes and comments, only
    // shape DDL when Hibernate generates the schema. Rows whose delete_flag is not 0 never load
    // through this entity.
    @Column(name = "real_amt", columnDefinition = "decimal(20, 4) default null  comment '实际支付金额'")
    private BigDecimal realAmt; //实际支付金额

    @Column(name = "payment_term", columnDefinition = "varchar(40) default null  comment '付款条款'")
    private String paymentTerm; //付款条款

    // The column default is 0, not null. A row inserted with moqId unset reads back as 0, so treat
    // both 0 and null as "no MOQ".
    @Column(name = "moq_id", columnDefinition = "bigint(20) default 0 comment 'MOQID'")
    private Long moqId;//MOQID

    @Column(name = "pack_demand", columnDefinition = "varchar(64) default null  comment '装箱要求 [UDC]COM:PACK_DEMAND'")
    private String packDemand;//装箱要求

    // BigDecimalConvert sits between this field and the column. Scale or null handling on read and
    // write follow that converter, not plain decimal(20, 4).
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "demand_fresh_percent", columnDefinition = "decimal(20, 4) default null  comment '要求保质期比例'")
    private BigDecimal demandFreshPercent;//要求保质期比例

    // An unset value is stored as 0 through the column default, so 0 and null can both mean no
    // minimum.
    @Column(name = "demand_aap_days", columnDefinition = "int(10) default 0 comment '最低允收期天数'")
    private Integer demandAapDays;//最低允收期天数

    // The allow* and *Flag columns are free strings up to 256 characters, not booleans. Compare
    // them by value.
    @Column(name = "allow_partal_deliver", columnDefinition = "varchar(256) default null  comment '允许部分交货'")
    private String allowPartalDeliver;//允许部分交货

    @Column(name = "allow_overdue_deliver", columnDefinition = "varchar(256) default null  comment '允许延期交货'")
    private String allowOverdueDeliver;//允许延期交货

    @Column(name = "allow_pp_inv", columnDefinition = "varchar(256) default null  comment '允许质检单后补'")
    private String allowPpInv;//允许质检单后补

    @Column(name = "allow_over_aap", columnDefinition = "varchar(256) default null  comment '允许超允收期'")
    private String allowOverAap;//允许超允收期

    // An unset value is stored as 0 through the column default.
    @Column(name = "max_lot_num", columnDefinition = "int(10) default 0 comment '允许最大批次数量'")
    private Integer maxLotNum;//允许最大批次数量

    // The amount fields that carry @Convert all go through BigDecimalConvert. Keep new amount
    // columns consistent with whichever mapping the readers expect.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ap_amt", columnDefinition = "decimal(20, 4) default null  comment '代收款金额'")
    private BigDecimal apAmt;//代收款金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "confirm_amt", columnDefinition = "decimal(20, 4) default null  comment '已签收金额'")
    private BigDecimal confirmAmt;//已签收金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "paying_amt", columnDefinition = "decimal(20, 4) default null  comment '收款中金额'")
    private BigDecimal payingAmt;//收款中金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_amt", columnDefinition = "decimal(20, 4) default null  comment '待开票金额'")
    private BigDecimal noinvAmt;//待开票金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_qty", columnDefinition = "decimal(20, 4) default null  comment '待开票数量'")
    private BigDecimal noinvQty;//待开票数量

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inving_amt", columnDefinition = "decimal(20, 4) default null  comment '开票中金额'")
    private BigDecimal invingAmt;//开票中金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inved_amt", columnDefinition = "decimal(20, 4) default null  comment '已开票金额'")
    private BigDecimal invedAmt;//已开票金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "payed_amt", columnDefinition = "decimal(20, 4) default null  comment '已支付金额'")
    private BigDecimal payedAmt;//已支付金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "open_amt", columnDefinition = "decimal(20, 4) default null  comment '应收款金额'")
    private BigDecimal openAmt;//应收款金额

    // Null on insert becomes '0' through the default. With @DynamicUpdate, only changed columns
    // are written, so setting this alone updates only this status.
    @Column(name = "pay_status", columnDefinition = "varchar(40) default '0'  comment '支付状态'")
    private String payStatus;//支付状态

    @Column(name = "pay_time", columnDefinition = "datetime default null  comment '支付时间'")
    private LocalDateTime payTime;//支付时间

    // Defaults to 0 when inserted unset. 0 and null both mean no payment transaction.
    @Column(name = "pay_trans_id", columnDefinition = "bigint(20) default 0 comment '支付交易ID'")
    private Long payTransId;//支付交易ID

    // Values come from the UDC code set named in the column comment. Other codes are not checked
    // here.
    @Column(name = "pay_method", columnDefinition = "varchar(40) default null  comment '付款方式 [UDC]COM:PAY_METHOD'")
    private String payMethod;//付款方式

    // Null on insert becomes '0' through the column default.
    @Column(name = "logis_status", columnDefinition = "varchar(40) default '0'  comment '物流状态'")
    private String logisStatus;//物流状态

    @Column(name = "trans_type", columnDefinition = "varchar(64) default null  comment '运输方式 [UDC]COM:TP_TYPE'")
    private String transType;//运输方式

    // Must be filled when the order is placed on someone's behalf. This entity does not enforce
    // it.
    @Column(name = "agent_type", columnDefinition = "varchar(64) default null  comment '代下单类型 " +
            "代下单时必填。 UDC:SAL:SO_AGENT_TYPE'")
    private String agentType;//代下单类型

    @Column(name = "transport_temp", columnDefinition = "varchar(64) default null  comment '运输温层 [UDC]INV:TEMP_TYPE'")
    private String transportTemp;//运输温层

    // Defaults to 0 when inserted unset, unlike whId, which stays null.
    @Column(name = "carrier_supp_id", columnDefinition = "bigint(20) default 0 comment '承运商供应商ID'")
    private Long carrierSuppId;//承运商供应商ID

    @Column(name = "carrier", columnDefinition = "varchar(256) default null  comment '承运商'")
    private String carrier;//承运商

    @Column(name = "from_loc", columnDefinition = "varchar(256) default null  comment '从地点'")
    private String fromLoc;//从地点

    @Column(name = "to_loc", columnDefinition = "varchar(256) default null  comment '到地点'")
    private String toLoc;//到地点

    // The default is null, so a missing warehouse is null rather than 0.
    @Column(name = "wh_id", columnDefinition = "bigint(20) default null comment '仓库ID'")
    private Long whId;//仓库ID

    // No default is given, so an unset code stays null.
    @Column(name = "wh_code", columnDefinition = "varchar(64)  comment '仓库编码'")
    private String whCode;//仓库编码

    @Column(name = "wh_name", columnDefinition = "varchar(64)  comment '仓库名称'")
    private String whName;//仓库名称

    @Column(name = "deter1", columnDefinition = "varchar(32) default null  comment '限定1'")
    private String deter1;//限定1

    @Column(name = "deter2", columnDefinition = "varchar(32) default null  comment '限定2'")
    private String deter2;//限定2

    @Column(name = "deter3", columnDefinition = "varchar(32) default null  comment '限定3'")
    private String deter3;//限定3

    @Column(name = "deter4", columnDefinition = "varchar(32) default null  comment '限定4'")
    private String deter4;//限定4

    @Column(name = "deter5", columnDefinition = "varchar(32) default null  comment '限定5'")
    private String deter5;//限定5

    @Column(name = "deter6", columnDefinition = "varchar(32) default null  comment '限定6'")
    private String deter6;//限定6

    @Column(name = "deter7", columnDefinition = "varchar(32) default null  comment '限定7'")
    private String deter7;//限定7

    @Column(name = "deter8", columnDefinition = "varchar(32) default null  comment '限定8'")
    private String deter8;//限定8

    @Column(name = "wh_loc", columnDefinition = "varchar(256) default null  comment '库位'")
    private String whLoc;//库位

    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;//货位

    @Column(name = "wh_contact_name", columnDefinition = "varchar(40) default null  comment '发货仓库联系人'")
    private String whContactName;//发货仓库联系人

    @Column(name = "wh_contact_tel", columnDefinition = "varchar(40) default null  comment '发货仓库联系人电话'")
    private String whContactTel;//发货仓库联系人电话

    @Column(name = "wh_contact_email", columnDefinition = "varchar(40) default null  comment '发货仓库联系人邮箱'")
    private String whContactEmail;//发货仓库联系人邮箱

    @Column(name = "schedule_type", columnDefinition = "varchar(40) default null  comment '排期类型[SAL:SCHEDULE_TYPE]'")
    private String scheduleType;//排期类型

    @Column(name = "demand_date", columnDefinition = "datetime default null  comment '要求交货日期'")
    private LocalDateTime demandDate; //要求交货日期

    @Column(name = "plan_ship_date", columnDefinition = "datetime default null  comment '计划出库日期'")
    private LocalDateTime planShipDate; //计划出库日期

    @Column(name = "promise_deliver_date", columnDefinition = "datetime default null  comment '承诺交货日期'")
    private LocalDateTime promiseDeliverDate; //承诺交货日期

    @Column(name = "command_ship_time", columnDefinition = "datetime default null  comment '通知仓库发货时间'")
    private LocalDateTime commandShipTime; //通知仓库发货时间

    @Column(name = "pick_time", columnDefinition = "datetime default null  comment '拣货时间'")
    private LocalDateTime pickTime; //拣货时间

    @Column(name = "ship_confirm_time", columnDefinition = "datetime default null  comment '出库确认时间'")
    private LocalDateTime shipConfirmTime; //出库确认时间

    @Column(name = "delivered_time", columnDefinition = "datetime default null  comment '配送送达时间'")
    private LocalDateTime deliveredTime; //配送送达时间

    @Column(name = "recv_confirm_time", columnDefinition = "datetime default null  comment '确认收货时间'")
    private LocalDateTime recvConfirmTime; //确认收货时间

    @Column(name = "deliver_instruct", columnDefinition = "varchar(100) default null  comment '发货指令'")
    private String deliverInstruct; //发货指令

    @Column(name = "deliver_instruc2", columnDefinition = "varchar(100) default null  comment '发货指令2'")
    private String deliverInstruc2; //发货指令2

    @Column(name = "deliver_store_type", columnDefinition = "varchar(64) default null  comment '配送门店类型'")
    private String deliverStoreType; //配送门店类型

    @Column(name = "deliver_status", columnDefinition = "varchar(40) default null  comment '配送状态'")
    private String deliverStatus; //配送状态

    @Column(name = "deliver_method", columnDefinition = "varchar(40) default null  comment '配送方式 [UDC]SAL:RSO_DELIVER_METHOD'")
    private String deliverMethod; //配送方式

    // This is the receiving-side warehouse, distinct from whId, which is the shipping warehouse.
    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default null  comment '仓库ID'")
    private Long recvWhId; //仓库ID

    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1; //收方限定1

    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2; //收方限定2

    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3; //收方限定3

    @Column(name = "recv_deter4", columnDefinition = "varchar(40) default null  comment '收方限定4'")
    private String recvDeter4; //收方限定4

    @Column(name = "recv_addr_no", columnDefinition = "bigint(18) default null  comment '收货地址号'")
    private Long recvAddrNo; //收货地址号

    @Column(name = "recv_contact_name", columnDefinition = "varchar(40) default null  comment '收货联系人'")
    private String recvContactName; //收货联系人

    @Column(name = "recv_contact_tel", columnDefinition = "varchar(40) default null  comment '收货联系电话'")
    private String recvContactTel; //收货联系电话

    @Column(name = "recv_contact_email", columnDefinition = "varchar(40) default null  comment '收货联系人邮箱'")
    private String recvContactEmail; //收货联系人邮箱

    // Null on insert becomes '0' through the column default.
    @Column(name = "confirm_status", columnDefinition = "varchar(64) default '0'  comment '签收状态 [UDC]SAL:SO_CONFIRM_STATUS'")
    private String confirmStatus;//签收状态

    @Column(name = "recv_country", columnDefinition = "varchar(40) default null  comment '收货国家'")
    private String recvCountry; //收货国家

    // Province and city allow only 10 characters. Longer values will not fit the column.
    @Column(name = "recv_province", columnDefinition = "varchar(10) default null  comment '收货省'")
    private String recvProvince; //收货省

    @Column(name = "recv_city", columnDefinition = "varchar(10) default null  comment '收货市'")
    private String recvCity; //收货市

    @Column(name = "recv_county", columnDefinition = "varchar(128) default null  comment '收货区县'")
    private String recvCounty; //收货区县

    @Column(name = "recv_street", columnDefinition = "varchar(256) default null  comment '收货乡镇街道'")
    private String recvStreet; //收货乡镇

    @Column(name = "recv_detailaddr", columnDefinition = "varchar(100) default null  comment '收货详细地址'")
    private String recvDetailaddr; //收货详细地址

    @Column(name = "return_reason_code", columnDefinition = "varchar(64) default null  comment '退货原因码 [UDC]SAL:SO_RETURN_REASON'")
    private String returnReasonCode; //退货原因码

    // Null on insert becomes '0' through the column default.
    @Column(name = "return_status", columnDefinition = "varchar(40) default '0'  comment '退货状态'")
    private String returnStatus; //退货状态

    @Column(name = "return_apply_time", columnDefinition = "datetime default null  comment '退货申请时间'")
    private LocalDateTime returnApplyTime; //退货申请时间

    @Column(name = "return_appr_time", columnDefinition = "datetime default null  comment '退货批准时间'")
    private LocalDateTime returnApprTime; //退货批准时间

    @Column(name = "doc_date", columnDefinition = "datetime default null  comment '单据日期'")
    private LocalDateTime docDate; //单据日期

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税折扣金额'")
    private BigDecimal discNetAmt; //未税折扣金额

    @Column(name = "close_time", columnDefinition = "datetime default null  comment '关闭时间'")
    private LocalDateTime closeTime; //关闭时间

    @Column(name = "close_reason_code", columnDefinition = "varchar(40) default null  comment '关单原因码 [UDC]SAL:SO_CLOSE_REASON'")
    private String closeReasonCode; //关单原因码

    // Stays null when unset, while cancelUserId defaults to 0.
    @Column(name = "close_user_id", columnDefinition = "bigint(40) default null  comment '关单人ID'")
    private Long closeUserId; //关单人ID

    // Shipped totals come in a tax-included and a net pair. Update both together.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_amt", columnDefinition = "decimal(20, 4) default null  comment '含税发运总金额'")
    private BigDecimal shippedAmt; //含税发运总金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税发运总金额'")
    private BigDecimal shippedNetAmt; //未税发运总金额

    @Column(name = "return_mat_flag", columnDefinition = "varchar(256) default null  comment '是否实物退回'")
    private String returnMatFlag; //是否实物退回

    @Column(name = "return_contract_flag", columnDefinition = "varchar(256) default null  comment '是否有退货合同'")
    private String returnContractFlag; //是否有退货合同

    @Column(name = "ots_destroy_flag", columnDefinition = "varchar(256) default null  comment '是否就地销毁'")
    private String otsDestroyFlag; //是否就地销毁

    // Return totals come in a tax-included and a net pair. Update both together.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "return_amt", columnDefinition = "decimal(20, 4) default null  comment '含税退货总金额'")
    private BigDecimal returnAmt; //含税退货总金额

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "return_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税退货总金额'")
    private BigDecimal returnNetAmt; //未税退货总金额

    @Column(name = "cancel_time", columnDefinition = "datetime default null  comment '取消时间'")
    private LocalDateTime cancelTime; //取消时间

    @Column(name = "cancel_reason", columnDefinition = "varchar(40) default null  comment '取消原因 [UDC]SAL:SO_CANCEL_REASON'")
    private String cancelReason; //取消原因

    // Defaults to 0 when inserted unset. 0 and null both mean no cancelling user.
    @Column(name = "cancel_user_id", columnDefinition = "bigint(20) default 0 comment '取消用户ID'")
    private Long cancelUserId; //取消用户ID

    // Null on insert becomes '0' through the column default.
    @Column(name = "refund_status", columnDefinition = "varchar(40) default '0'  comment '退款状态'")
    private String refundStatus; //退款状态

    @Column(name = "refund_time", columnDefinition = "datetime default null  comment '退款时间'")
    private LocalDateTime refundTime; //退款时间

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "refund_amt", columnDefinition = "decimal(20, 4) default null  comment '退款金额'")
    private BigDecimal refundAmt; //退款金额

    @Column(name = "disc_type", columnDefinition = "varchar(40) default null  comment '折扣类型'")
    private String discType; //折扣类型
}

package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Sales order and return entity, mapped to the sal_so table.
 */
@Entity
@Table(name = "sal_so", indexes = {
        @Index(name = "idx_doc_no", columnList = "doc_no"),
        @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
        @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id"),
})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // Fixed serial version so instances serialized before a field change still deserialize; change
    // it only when old serialized forms must be rejected.
    private static final long serialVersionUID = 3729414684414810576L;

    /**
     * 基础信息
     */

    @Column(name = "ou_id", nullable = false, columnDefinition = "bigint(20) default 0 comment '公司ID'")
    private Long ouId;

    @Column(name = "cust_code2", columnDefinition = "varchar(256) default null  comment '燃气编号'")
    private String custCode2;

    @Column(name = "ou_code", columnDefinition = "varchar(40) default null  comment '公司编号'")
    private String ouCode;

    @Column(name = "ou_name", columnDefinition = "varchar(40) default null  comment '公司名称'")
    private String ouName;

    // Card-managing company, used for shopping card orders, kept apart from ouId.
    @Column(name = "ou_id2", columnDefinition = "bigint(20) default 0 comment '卡券管理公司ID用于购物卡订单'")
    private Long ouId2;

    @Column(name = "ou_code2", columnDefinition = "varchar(40) default null  comment '卡券管理公司编号'")
    private String ouCode2;

    @Column(name = "ou_name2", columnDefinition = "varchar(40) default null  comment '卡券管理公司名称'")
    private String ouName2;

    @Column(name = "bu_code", columnDefinition = "varchar(40) default null  comment '组织编号'")
    private String buCode;

    @Column(name = "bu_code2", columnDefinition = "varchar(40) default null  comment 'bucode2'")
    private String buCode2;

    @Column(name = "bu_name", columnDefinition = "varchar(40) default null  comment '组织/店铺/营业厅/网格'")
    private String buName;

    // Unlike the other BU id columns this one defaults to null rather than 0, so "unset" reads
    // differently across buId and buId2 to buId5.
    @Column(name = "bu_id", columnDefinition = "bigint(18) default null  comment 'BUID'")
    private Long buId;

    @Column(name = "bu_id2", columnDefinition = "bigint(20) default 0 comment 'BUID2'")
    private Long buId2;

    @Column(name = "bu_id3", columnDefinition = "bigint(20) default 0 comment 'BUID3'")
    private Long buId3;

    @Column(name = "bu_id4", columnDefinition = "bigint(20) default 0 comment 'BUID4'")
    private Long buId4;

    @Column(name = "bu_id5", columnDefinition = "bigint(20) default 0 comment 'BUID5'")
    private Long buId5;

    // Holds a UDC code from COM:DOC_CLS; values outside that list are not rejected here.
    @Column(name = "doc_cls", columnDefinition = "varchar(64) default null  comment '单据类别 [UDC]COM:DOC_CLS'")
    private String docCls;

    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;

    @Column(name = "doc_no2", columnDefinition = "varchar(40) default null  comment '单据编号2'")
    private String docNo2;

    // varchar(10): longer SAL:SO_TYPE codes fail on write under strict SQL mode.
    @Column(name = "doc_type", columnDefinition = "varchar(10) default null  comment '单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;

    // Order channel; soSource carries the same column comment, and the two are mapped to distinct
    // columns.
    @Column(name = "so_resource", columnDefinition = "varchar(64) default null  comment '下单渠道'")
    private String soResource;

    @Column(name = "doc_type2", columnDefinition = "varchar(10) default null  comment '单据类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;

    @Column(name = "doc_type3", columnDefinition = "varchar(10) default null  comment '单据类型3'")
    private String docType3;

    // One column serves both sales order and return statuses, from SAL:SO_STATUS or RSO_STATUS
    // depending on the document.
    @Column(name = "doc_status", columnDefinition = "varchar(40) default null  comment '单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS'")
    private String docStatus;

    @Column(name = "doc_status2", columnDefinition = "varchar(40) default null  comment '单据状态2'")
    private String docStatus2;

    // Stored as the enum constant's name, so renaming a ProcInstStatus constant orphans existing
    // rows; reordering constants is harmless here.
    @Column(name = "appr_status", columnDefinition = "varchar(40) default null  comment '审批状态 [UDC]COM:APPR_STATUS'")
    @Enumerated(EnumType.STRING)
    private ProcInstStatus apprStatus;

    @Column(name = "appr_time", columnDefinition = "datetime default null  comment '审批时间'")
    private LocalDateTime apprTime;

    @Column(name = "wh_appr_time", columnDefinition = "datetime default null  comment '仓库审批时间'")
    private LocalDateTime whApprTime;

    // Id columns defaulting to 0 mean a missing reference reads back as 0, not null, when the row
    // was inserted without it.
    @Column(name = "wh_appr_user_id", columnDefinition = "bigint(20) default 0 comment '仓库审批人ID'")
    private Long whApprUserId;

    @Column(name = "finance_appr_time", columnDefinition = "datetime default null  comment '财务审批时间'")
    private LocalDateTime financeApprTime;

    @Column(name = "finance_appr_user_id", columnDefinition = "bigint(20) default 0 comment '财务审批人ID'")
    private Long financeApprUserId;

    @Column(name = "appr_user_id", columnDefinition = "bigint(20) default 0 comment '审批人ID'")
    private Long apprUserId;

    @Column(name = "appr_comment", columnDefinition = "varchar(512) default null  comment '审批意见'")
    private String apprComment;

    @Column(name = "appr_inst_id", columnDefinition = "varchar(40) default null  comment '审批流程ID'")
    private String apprInstId;

    @Column(name = "doc_time", columnDefinition = "datetime default null  comment '下单时间'")
    private LocalDateTime docTime;

    @Column(name = "so_scene", columnDefinition = "varchar(64) default null  comment '销售场景'")
    private String soScene;

    @Column(name = "cust_so_no", columnDefinition = "varchar(256) default null  comment '客户订单号码'")
    private String custSoNo;

    @Column(name = "cust_so_date", columnDefinition = "datetime default null  comment '客户订单日期'")
    private LocalDateTime custSoDate;

    @Column(name = "cust_contact_name", columnDefinition = "varchar(40) default null  comment '客户联系人 客户跟单人员'")
    private String custContactName;

    @Column(name = "cust_contact_tel", columnDefinition = "varchar(40) default null  comment '客户联系人电话'")
    private String custContactTel;

    @Column(name = "creator_tel", columnDefinition = "varchar(40) default null  comment '制单人电话'")
    private String creatorTel;

    @Column(name = "cust_contact_email", columnDefinition = "varchar(40) default null  comment '客户联系人邮箱'")
    private String custContactEmail;

    @Column(name = "hold_reason_code", columnDefinition = "varchar(64) default null  comment '暂挂原因码 [UDC]SAL:SO_HOLD_REASON'")
    private String holdReasonCode;

    @Column(name = "hold_time", columnDefinition = "datetime default null  comment '暂挂时间'")
    private LocalDateTime holdTime;

    @Column(name = "hold_reason_desc", columnDefinition = "varchar(512) default null  comment '暂挂描述'")
    private String holdReasonDesc;

    @Column(name = "hold_user_id", columnDefinition = "bigint(20) default 0 comment '暂挂用户ID'")
    private Long holdUserId;

    // Expiry date stored as a full datetime.
    @Column(name = "invalid_date", columnDefinition = "datetime default null  comment '失效日期'")
    private LocalDateTime invalidDate;

    @Column(name = "so_batch_id", columnDefinition = "bigint(20) default 0 comment '订单批ID'")
    private Long soBatchId;

    @Column(name = "contract_id", columnDefinition = "bigint(20) default 0 comment '合同ID'")
    private Long contractId;

    @Column(name = "contract_code", columnDefinition = "varchar(64) default null  comment '合同编号'")
    private String contractCode;

    @Column(name = "contract_name", columnDefinition = "varchar(128) default null  comment '合同名称'")
    private String contractName;

    // Cross-dock flag kept as free text up to 256 characters rather than a boolean.
    @Column(name = "crosswh_flag", columnDefinition = "varchar(256) default null  comment '越库标识'")
    private String crosswhFlag;

    @Column(name = "fulfill_policy", columnDefinition = "varchar(256) default null  comment '满足策略'")
    private String fulfillPolicy;

    @Column(name = "so_source", columnDefinition = "varchar(40) default null  comment '下单渠道'")
    private String soSource;

    @Column(name = "sale_region", columnDefinition = "varchar(40) default null  comment '销售区域 [UDC]SAL:SAL_REGION'")
    private String saleRegion;

    @Column(name = "deliver_region", columnDefinition = "varchar(40) default null  comment '配送区域'")
    private String deliverRegion;

    // BEGIN 客户信息

    @Column(name = "cust_id", columnDefinition = "bigint(20) default 0 comment '客户ID 售至'")
    private Long custId;

    @Column(name = "cust_code", columnDefinition = "varchar(64) default null  comment '客户编号'")
    private String custCode;

    @Column(name = "cust_name", columnDefinition = "varchar(128) default null  comment '客户名称'")
    private String custName;

    @Column(name = "cust_price_group", columnDefinition = "varchar(128) default null  comment '客户价格政策组'")
    private String custPriceGroup;

    @Column(name = "cust_channel", columnDefinition = "varchar(64) default null  comment '客户渠道'")
    private String custChannel;

    // Bill-to customer, which may differ from custId.
    @Column(name = "billto_cust_id", columnDefinition = "bigint(20) default 0 comment '开票至客户ID'")
    private Long billtoCustId;

    // END 客户信息

    // BEGIN 业务员信息

    @Column(name = "sale_group", columnDefinition = "varchar(256) default null  comment '销售组'")
    private String saleGroup;

    @Column(name = "agent_emp_id", columnDefinition = "bigint(20) default 0 comment '业务员员工ID'")
    private Long agentEmpId;

    @Column(name = "agent_user_id", columnDefinition = "bigint(20) default 0 comment '业务员用户ID'")
    private Long agentUserId;

    // No default clause, so the database's own null default applies.
    @Column(name = "agent_name", columnDefinition = "varchar(64)  comment '业务员员工名字'")
    private String agentName;

    @Column(name = "agent_code", columnDefinition = "varchar(64) comment '业务员编码'")
    private String agentCode;

    // Shopping guide, a second agent kept alongside the sales agent.
    @Column(name = "agent_emp_id2", columnDefinition = "bigint(20) default 0 comment '导购员ID'")
    private Long agentEmpId2;

    @Column(name = "agent_code2", columnDefinition = "varchar(64) comment '导购员编号'")
    private String agentCode2;

    @Column(name = "agent_name2", columnDefinition = "varchar(64)  comment '导购员名称'")
    private String agentName2;

    // Defaults to the string '0'; compared as text, not as a number.
    @Column(name = "agenting_flag", columnDefinition = "varchar(64) default '0' comment '是否代下单（不显示）'")
    private String agentingFlag;

    // END 业务员信息

    // BEGIN 金额信息

    @Column(name = "home_curr", columnDefinition = "varchar(64) default null  comment '本币币种'")
    private String homeCurr;

    @Column(name = "curr_code", columnDefinition = "varchar(64) default null  comment '币种'")
    private String currCode;

    @Column(name = "curr_name", columnDefinition = "varchar(64) default null  comment '币种名称'")
    private String currName;

    // Money and rate columns go through BigDecimalConvert on read and write, so any scale or null
    // handling it applies is what the column receives, not the raw field value.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_rate", columnDefinition = "decimal(20, 4) default null  comment '汇率'")
    private BigDecimal currRate;

    // Tax-included flag stored as text.
    @Column(name = "tax_incl_flag", columnDefinition = "varchar(256) default null  comment '是否含税'")
    private String taxInclFlag;

    @Column(name = "tax_code", columnDefinition = "varchar(40) default null  comment '税码'")
    private String taxCode;

    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null  comment '税率编号'")
    private String taxRateNo;

    // Tax rate stored to four decimal places.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    private BigDecimal taxAmt;

    // Tax-inclusive total. Kept beside netAmt and taxAmt as separate columns; nothing in this
    // entity recomputes one from the others, so callers must keep them consistent.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税总金额'")
    private BigDecimal amt;

    // Discount amounts from coupons, shopping cards, gift vouchers and points are each a separate
    // column.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "coupon_amt", columnDefinition = "decimal(20, 4) default null  comment '优惠券金额'")
    private BigDecimal couponAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "card_amt", columnDefinition = "decimal(20, 4) default null  comment '购物卡金额'")
    private BigDecimal cardAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gift_amt", columnDefinition = "decimal(20, 4) default null  comment '提货券金额'")
    private BigDecimal giftAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "usepoint_amt", columnDefinition = "decimal(20, 4) default null  comment '使用积分金额'")
    private BigDecimal usePointAmt;

    // Points granted by the order, as opposed to usePointAmt for points spent.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "getpoint_amt", columnDefinition = "decimal(20, 4) default null  comment '发放积分金额'")
    private BigDecimal getPointAmt;

    // Tax-exclusive total, counterpart of amt.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税总金额'")
    private BigDecimal netAmt;

    // Original tax-exclusive amount, a separate column from netAmt so both values are stored side
    // by side.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原金额'")
    private BigDecimal orignNetAmt;

    // Original tax-inclusive amount, a separate column from amt.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_amt", columnDefinition = "decimal(20, 4) default null  comment '含税原金额'")
    private BigDecimal orignAmt;

    // Freight is tax-exclusive.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "freight_fee", columnDefinition = "decimal(20, 4) default null  comment '未税运费金额'")
    private BigDecimal freightFee;

    // Amounts in the order currency, while netAmt and amt sit beside homeCurr; currRate links the
    // two but is not applied here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    private BigDecimal currNetAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    private BigDecimal currAmt;

    // END 金额信息

    // BEGIN 数量重量体积信息

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '总数量'")
    private BigDecimal qty;

    @Column(name = "qty_uom", columnDefinition = "varchar(10) default null  comment '数量单位'")
    private String qtyUom;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty2", columnDefinition = "decimal(20, 4) default null  comment '总数量2'")
    private BigDecimal qty2;

    @Column(name = "qty2_uom", columnDefinition = "varchar(10) default null  comment '数量2单位'")
    private String qty2Uom;

    // Weights share weightUom.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    private BigDecimal netWeight;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    private BigDecimal grossWeight;

    @Column(name = "weight_uom", columnDefinition = "varchar(10) default null  comment '重量单位'")
    private String weightUom;

    // Volume in volumeUom.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "volume", columnDefinition = "decimal(20, 4) default null  comment '体积'")
    private BigDecimal volume;

    @Column(name = "volume_uom", columnDefinition = "varchar(10) default null  comment '体积单位'")
    private String volumeUom;

    // END 数量重量体积信息

    // 父订单信息
    /**订单id*/
    @Column(name = "p_id", columnDefinition = "varchar(32) default 0 comment '父订单id'")
    private String pId;

    /**订单号*/
    @Column(name = "p_no", columnDefinition = "varchar(32) default 0 comment '父订单号'")
    private String pNo;

    /**金额*/
    @Column(name = "p_amt", columnDefinition = "decimal(20, 4) default null  comment '父订单金额'")
    private BigDecimal pAmt;

    /**实际支付金额*/
    @Column(name = "p_real_amt", columnDefinition = "decimal(20, 4) default null  comment '父订单实际支付金额'")
    private BigDecimal pRealAmt;

}

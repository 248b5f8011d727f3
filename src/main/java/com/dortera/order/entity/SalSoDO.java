/*
 * Maps one row of the sal_so table, which holds both sales orders and their returns, as a JPA
 * entity built on BaseModel. The columns fall into groups for company and organisation unit,
 * document type and status, approval, customer, salesperson, amounts, quantities, logistics,
 * receiving address, return, cancellation, refund, invoicing and linked documents. Hibernate adds
 * delete_flag = 0 to queries for this entity, inserts only non-null columns and updates only
 * changed ones, which is what lets the column defaults such as 0 and '0' take effect. The fields
 * have hand-written getters, and each setter returns the entity so calls can be chained; Lombok's
 * @Data then supplies only what is still missing, such as toString. equals and hashCode first
 * defer to BaseModel and then compare or fold in the field values through the getters, so both
 * results change whenever a field changes.
 */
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
import lombok.Data;

/**
 * Sales order and return entity, mapped to the sal_so table.
 */
/**
 * Sales order and return entity.
 */
@Data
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

    // A fixed serialVersionUID lets instances serialized before fields were added or removed still
    // be read back as this class. Changing the number makes any previously serialized instance
    // fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 3729414684414810576L;

    /**
     * 基础信息
     */

    @Column(name = "ou_id", nullable = false, columnDefinition = "bigint(20) default 0 comment '公司ID'")
    private Long ouId;

    // custCode2 is a varchar(256) with no default, so it stays NULL when unset. It is a column
    // separate from cust_code, which allows only 64 characters, and nothing here copies one into
    // the other; equals and hashCode compare them independently.
    @Column(name = "cust_code2", columnDefinition = "varchar(256) default null  comment '燃气编号'")
    private String custCode2;

    // ouCode and ouName describe the same company as ouId but are plain columns. Nothing in this
    // class fills them from ouId, so a caller that changes ouId must also set the code and name,
    // or the three columns drift apart.
    @Column(name = "ou_code", columnDefinition = "varchar(40) default null  comment '公司编号'")
    private String ouCode;

    // A varchar(40) name column: a company name of 41 characters does not fit, and the database
    // rejects or cuts it depending on its SQL mode. The column has no default, so an unset name is
    // NULL.
    @Column(name = "ou_name", columnDefinition = "varchar(40) default null  comment '公司名称'")
    private String ouName;

    // Card-managing company, used for shopping card orders, kept apart from ouId.
    // Set only for shopping-card orders. It holds the company that manages the cards, which can
    // differ from ouId.
    @Column(name = "ou_id2", columnDefinition = "bigint(20) default 0 comment '卡券管理公司ID用于购物卡订单'")
    private Long ouId2;

    // Set together with ouId2 and ouName2. No code here links the three, so updating only ouId2
    // leaves the old code in place. An unset code stays NULL, while an unset ouId2 becomes 0
    // through its column default.
    @Column(name = "ou_code2", columnDefinition = "varchar(40) default null  comment '卡券管理公司编号'")
    private String ouCode2;

    // Same 40-character limit as ouName. Because it belongs to the card-managing company, it can
    // legitimately differ from ouName on the same row.
    @Column(name = "ou_name2", columnDefinition = "varchar(40) default null  comment '卡券管理公司名称'")
    private String ouName2;

    // buCode and buCode2 are separate varchar(40) columns with no default. Neither is derived from
    // buId, so callers must keep the code and the id consistent themselves.
    @Column(name = "bu_code", columnDefinition = "varchar(40) default null  comment '组织编号'")
    private String buCode;

    // buCode2 is a second unit code kept apart from buCode. It is compared in equals
    // independently, so two rows that differ only here are not equal.
    @Column(name = "bu_code2", columnDefinition = "varchar(40) default null  comment 'bucode2'")
    private String buCode2;

    // One name column serves several kinds of organisation unit, as its column comment lists them.
    // The name alone therefore does not say which kind of unit buId refers to. It holds at most 40
    // characters.
    @Column(name = "bu_name", columnDefinition = "varchar(40) default null  comment '组织/店铺/营业厅/网格'")
    private String buName;

    // buId is bigint(18) with default null, unlike buId2 to buId5, which default to 0. An unset
    // buId therefore reads back as null, while an unset buId2 reads back as 0. A check for "no
    // unit" must test null here but 0 or null for the others.
    @Column(name = "bu_id", columnDefinition = "bigint(18) default null  comment 'BUID'")
    private Long buId;

    // buId2 defaults to 0. For example, if a new order sets only buId = 12, the inserted row holds
    // bu_id = 12 and bu_id2 to bu_id5 = 0, because @DynamicInsert leaves the null fields out of
    // the INSERT and the defaults fill them in.
    @Column(name = "bu_id2", columnDefinition = "bigint(20) default 0 comment 'BUID2'")
    private Long buId2;

    // buId3 follows the same rule as buId2: null at insert becomes 0. It is compared and hashed as
    // a Long, so 0 and null are different values in equals.
    @Column(name = "bu_id3", columnDefinition = "bigint(20) default 0 comment 'BUID3'")
    private Long buId3;

    // buId4 is another default-0 unit id with no code or name column beside it in this entity.
    @Column(name = "bu_id4", columnDefinition = "bigint(20) default 0 comment 'BUID4'")
    private Long buId4;

    // buId5 is the last of the numbered unit ids. Like buId2 to buId4, it has no paired code or
    // name column.
    @Column(name = "bu_id5", columnDefinition = "bigint(20) default 0 comment 'BUID5'")
    private Long buId5;

    // The column comment names the COM:DOC_CLS code list. relate_doc_cls, root_doc_cls and
    // relate_doc2_cls name the same list, so values in the four columns can be compared with each
    // other directly. The value may hold up to 64 characters.
    @Column(name = "doc_cls", columnDefinition = "varchar(64) default null  comment '单据类别 [UDC]COM:DOC_CLS'")
    private String docCls;

    // doc_no is covered by idx_doc_no, so lookups by document number can use the index. The @Index
    // is not marked unique, so the database does not stop two rows from sharing a number;
    // uniqueness, if needed, must come from the code that assigns numbers.
    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;

    // docNo2 has no index, unlike docNo. A query that filters only on doc_no2 has to read the
    // table, which matters on large tables.
    @Column(name = "doc_no2", columnDefinition = "varchar(40) default null  comment '单据编号2'")
    private String docNo2;

    // docType holds a code from the SAL:SO_TYPE list named in the column comment, limited to 10
    // characters. A code of 11 characters does not fit.
    @Column(name = "doc_type", columnDefinition = "varchar(10) default null  comment '单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;

    // so_resource and so_source carry the same column label but are two separate columns, 64 and
    // 40 characters wide. Nothing in this entity keeps them in step, so a reader must know which
    // one a given caller fills.
    @Column(name = "so_resource", columnDefinition = "varchar(64) default null  comment '下单渠道'")
    private String soResource;

    // docType2 takes its codes from a separate list, SAL:SO_TYPE2, and is independent of docType.
    // It has the same 10-character limit.
    @Column(name = "doc_type2", columnDefinition = "varchar(10) default null  comment '单据类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;

    // docType3 has no code list named in its comment and the same 10-character limit as the other
    // type columns.
    @Column(name = "doc_type3", columnDefinition = "varchar(10) default null  comment '单据类型3'")
    private String docType3;

    // The column comment names two code lists, SAL:SO_STATUS for orders and SAL:RSO_STATUS for
    // returns. The same column stores either, so a value has to be read against the list that
    // matches the kind of row it sits on.
    @Column(name = "doc_status", columnDefinition = "varchar(40) default null  comment '单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS'")
    private String docStatus;

    // docStatus2 is a second status column of the same width. It has no code list in its comment
    // and is not derived from docStatus.
    @Column(name = "doc_status2", columnDefinition = "varchar(40) default null  comment '单据状态2'")
    private String docStatus2;

    // Stored as the enum constant's name, so renaming a ProcInstStatus constant orphans existing
    // rows; reordering constants is harmless here.
    // Stored as the enum constant's name in varchar(40). Renaming or removing a ProcInstStatus
    // constant makes existing rows fail to load. A new constant name must fit in 40 characters.
    @Column(name = "appr_status", columnDefinition = "varchar(40) default null  comment '审批状态 [UDC]COM:APPR_STATUS'")
    @Enumerated(EnumType.STRING)
    private ProcInstStatus apprStatus;

    // Declared as datetime without fractional seconds, so the database keeps whole seconds. A
    // LocalDateTime set with nanoseconds can therefore differ after a reload, and equals compares
    // LocalDateTime values to the nanosecond.
    @Column(name = "appr_time", columnDefinition = "datetime default null  comment '审批时间'")
    private LocalDateTime apprTime;

    // 审批相关字段
    @Column(name = "wh_appr_time", columnDefinition = "datetime default null  comment '仓库审批时间'")
    private LocalDateTime whApprTime;

    // Id columns defaulting to 0 mean a missing reference reads back as 0, not null, when the row
    // was inserted without it.
    // Because of the "default 0", an approver id saved as null reads back as 0 after a reload, not
    // null. Code that checks "not yet approved" must treat both 0 and null as empty. The same
    // applies to every bigint id column below.
    @Column(name = "wh_appr_user_id", columnDefinition = "bigint(20) default 0 comment '仓库审批人ID'")
    private Long whApprUserId;

    // Finance approval has its own time and user columns, separate from the warehouse pair and
    // from the overall apprTime and apprUserId. Nothing here sets one step's columns when another
    // step's are set.
    @Column(name = "finance_appr_time", columnDefinition = "datetime default null  comment '财务审批时间'")
    private LocalDateTime financeApprTime;

    // Pairs with financeApprTime. The entity does not require the two to be set together, so a row
    // may carry an approver without a time, or a time without an approver.
    @Column(name = "finance_appr_user_id", columnDefinition = "bigint(20) default 0 comment '财务审批人ID'")
    private Long financeApprUserId;

    // The approver id for the overall approval. It defaults to 0 at insert, so it is 0 rather than
    // null once an order has been saved without an approver.
    @Column(name = "appr_user_id", columnDefinition = "bigint(20) default 0 comment '审批人ID'")
    private Long apprUserId;

    // An approval comment of up to 512 characters, the widest plain varchar in the approval group.
    // A longer comment does not fit the column.
    @Column(name = "appr_comment", columnDefinition = "varchar(512) default null  comment '审批意见'")
    private String apprComment;

    // apprInstId is a varchar(40) string, unlike the numeric ids around it. It is compared with
    // String.equals, so "0012" and "12" count as different values.
    @Column(name = "appr_inst_id", columnDefinition = "varchar(40) default null  comment '审批流程ID'")
    private String apprInstId;

    // 基础信息
    @Column(name = "doc_time", columnDefinition = "datetime default null  comment '下单时间'")
    private LocalDateTime docTime;

    // soScene is a varchar(64) with no code list named. It is a plain string, so any value up to
    // 64 characters is accepted.
    @Column(name = "so_scene", columnDefinition = "varchar(64) default null  comment '销售场景'")
    private String soScene;

    // 客户相关信息
    @Column(name = "cust_so_no", columnDefinition = "varchar(256) default null  comment '客户订单号码'")
    private String custSoNo;

    // The customer's own order date is stored apart from docTime and docDate. Nothing in this
    // class checks how the three relate.
    @Column(name = "cust_so_date", columnDefinition = "datetime default null  comment '客户订单日期'")
    private LocalDateTime custSoDate;

    // Contact name limited to 40 characters and NULL when unset.
    @Column(name = "cust_contact_name", columnDefinition = "varchar(40) default null  comment '客户联系人 客户跟单人员'")
    private String custContactName;

    // Telephone numbers are stored as text, so leading zeros and a leading "+" are kept exactly.
    // Formatting is not normalised, so "010-1234" and "0101234" compare as different values.
    @Column(name = "cust_contact_tel", columnDefinition = "varchar(40) default null  comment '客户联系人电话'")
    private String custContactTel;

    // creatorTel is a telephone column like custContactTel, with the same 40-character text limit.
    @Column(name = "creator_tel", columnDefinition = "varchar(40) default null  comment '制单人电话'")
    private String creatorTel;

    // An email address longer than 40 characters does not fit this column.
    @Column(name = "cust_contact_email", columnDefinition = "varchar(40) default null  comment '客户联系人邮箱'")
    private String custContactEmail;

    // 暂挂相关
    @Column(name = "hold_reason_code", columnDefinition = "varchar(64) default null  comment '暂挂原因码 [UDC]SAL:SO_HOLD_REASON'")
    private String holdReasonCode;

    // The hold group spreads across reason code, time, description and user id. Nothing ties them
    // together, so clearing a hold means clearing each column.
    @Column(name = "hold_time", columnDefinition = "datetime default null  comment '暂挂时间'")
    private LocalDateTime holdTime;

    // Free-text hold description of up to 512 characters, kept apart from the coded reason in
    // holdReasonCode.
    @Column(name = "hold_reason_desc", columnDefinition = "varchar(512) default null  comment '暂挂描述'")
    private String holdReasonDesc;

    // holdUserId defaults to 0. @DynamicInsert and @DynamicUpdate act differently on null:
    // setHoldUserId(null) on a new entity stores 0, because the column is left out of the INSERT.
    // On a loaded entity that held 5, the same call stores NULL, because the changed column is
    // written.
    @Column(name = "hold_user_id", columnDefinition = "bigint(20) default 0 comment '暂挂用户ID'")
    private Long holdUserId;

    // Expiry date stored as a full datetime.
    // 订单相关
    @Column(name = "invalid_date", columnDefinition = "datetime default null  comment '失效日期'")
    private LocalDateTime invalidDate;

    // A default-0 id with no matching code or name column here.
    @Column(name = "so_batch_id", columnDefinition = "bigint(20) default 0 comment '订单批ID'")
    private Long soBatchId;

    // contractId, contractCode and contractName are three independent columns. Setting only
    // contractId leaves the code and name from any previous contract on the row.
    @Column(name = "contract_id", columnDefinition = "bigint(20) default 0 comment '合同ID'")
    private Long contractId;

    // Contract code limited to 64 characters and NULL when unset.
    @Column(name = "contract_code", columnDefinition = "varchar(64) default null  comment '合同编号'")
    private String contractCode;

    // Contract name limited to 128 characters, twice the width of the code.
    @Column(name = "contract_name", columnDefinition = "varchar(128) default null  comment '合同名称'")
    private String contractName;

    // Cross-dock flag kept as free text up to 256 characters rather than a boolean.
    // 其他信息
    @Column(name = "crosswh_flag", columnDefinition = "varchar(256) default null  comment '越库标识'")
    private String crosswhFlag;

    // Free text up to 256 characters with no code list, so any string is accepted.
    @Column(name = "fulfill_policy", columnDefinition = "varchar(256) default null  comment '满足策略'")
    private String fulfillPolicy;

    // so_source is 40 characters wide, narrower than so_resource, which carries the same label.
    @Column(name = "so_source", columnDefinition = "varchar(40) default null  comment '下单渠道'")
    private String soSource;

    // saleRegion takes its codes from SAL:SAL_REGION, per its column comment.
    @Column(name = "sale_region", columnDefinition = "varchar(40) default null  comment '销售区域 [UDC]SAL:SAL_REGION'")
    private String saleRegion;

    // deliverRegion has no code list named, so it cannot be checked against one as saleRegion can.
    @Column(name = "deliver_region", columnDefinition = "varchar(40) default null  comment '配送区域'")
    private String deliverRegion;

    // BEGIN 客户信息

    @Column(name = "cust_id", columnDefinition = "bigint(20) default 0 comment '客户ID 售至'")
    private Long custId;

    // The customer code and name are plain copies. Changing custId does not refresh them, so a
    // caller that switches customers must set all three.
    @Column(name = "cust_code", columnDefinition = "varchar(64) default null  comment '客户编号'")
    private String custCode;

    // Customer name up to 128 characters.
    @Column(name = "cust_name", columnDefinition = "varchar(128) default null  comment '客户名称'")
    private String custName;

    // The customer's price group is copied onto the order as text, so a later change to the
    // customer's group does not show here.
    @Column(name = "cust_price_group", columnDefinition = "varchar(128) default null  comment '客户价格政策组'")
    private String custPriceGroup;

    // Customer channel up to 64 characters, with no code list named.
    @Column(name = "cust_channel", columnDefinition = "varchar(64) default null  comment '客户渠道'")
    private String custChannel;

    // The bill-to customer is a separate default-0 id. When no bill-to customer is set, the row
    // holds 0 rather than a copy of custId, so code that needs an invoice customer must fall back
    // to custId itself.
    @Column(name = "billto_cust_id", columnDefinition = "bigint(20) default 0 comment '开票至客户ID'")
    private Long billtoCustId;

    // END 客户信息

    // BEGIN 业务员信息

    @Column(name = "sale_group", columnDefinition = "varchar(256) default null  comment '销售组'")
    private String saleGroup;

    // The salesperson is recorded by employee id and, on the next line, by user id. The two
    // columns are set independently and nothing here checks that they refer to the same person.
    @Column(name = "agent_emp_id", columnDefinition = "bigint(20) default 0 comment '业务员员工ID'")
    private Long agentEmpId;

    // A user id, kept beside the employee id in agentEmpId. Both default to 0 when left unset at
    // insert.
    @Column(name = "agent_user_id", columnDefinition = "bigint(20) default 0 comment '业务员用户ID'")
    private Long agentUserId;

    // agentName has no DEFAULT clause, so an unset value is NULL, as with the other nullable
    // varchar columns.
    @Column(name = "agent_name", columnDefinition = "varchar(64)  comment '业务员员工名字'")
    private String agentName;

    // The salesperson code, 64 characters at most.
    @Column(name = "agent_code", columnDefinition = "varchar(64) comment '业务员编码'")
    private String agentCode;

    // A second person with its own employee id, code and name, labelled as a shopping guide in the
    // column comment. It defaults to 0 like agentEmpId.
    @Column(name = "agent_emp_id2", columnDefinition = "bigint(20) default 0 comment '导购员ID'")
    private Long agentEmpId2;

    // agentCode2 belongs to agentEmpId2, not to agentEmpId.
    @Column(name = "agent_code2", columnDefinition = "varchar(64) comment '导购员编号'")
    private String agentCode2;

    // agentName2 goes with agentEmpId2 and agentCode2.
    @Column(name = "agent_name2", columnDefinition = "varchar(64)  comment '导购员名称'")
    private String agentName2;

    // agentingFlag defaults to the string '0', so an unset flag reads back as "0", not null. It
    // must be compared as text, for example "0".equals(getAgentingFlag()), not as a Boolean.
    // agentType is labelled as required when this flag marks an order placed on someone else's
    // behalf.
    @Column(name = "agenting_flag", columnDefinition = "varchar(64) default '0' comment '是否代下单（不显示）'")
    private String agentingFlag;

    // END 业务员信息

    // BEGIN 金额信息

    @Column(name = "home_curr", columnDefinition = "varchar(64) default null  comment '本币币种'")
    private String homeCurr;

    // currCode and currName are independent of homeCurr, which holds the base currency. An order
    // in the base currency may repeat homeCurr here or leave it NULL; nothing in this class
    // decides which.
    @Column(name = "curr_code", columnDefinition = "varchar(64) default null  comment '币种'")
    private String currCode;

    // Currency display name, 64 characters at most.
    @Column(name = "curr_name", columnDefinition = "varchar(64) default null  comment '币种名称'")
    private String currName;

    // The rate is limited to four decimals, so 7.12345 cannot be stored exactly. The class only
    // stores the rate; it never multiplies amounts by it.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_rate", columnDefinition = "decimal(20, 4) default null  comment '汇率'")
    private BigDecimal currRate;

    // Free text up to 256 characters, not a Boolean, so the meaning of its values is set by the
    // code that writes it.
    @Column(name = "tax_incl_flag", columnDefinition = "varchar(256) default null  comment '是否含税'")
    private String taxInclFlag;

    // Tax code up to 40 characters.
    @Column(name = "tax_code", columnDefinition = "varchar(40) default null  comment '税码'")
    private String taxCode;

    // taxRateNo is a code for the rate, kept apart from the numeric taxRate. Nothing here looks up
    // one from the other.
    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null  comment '税率编号'")
    private String taxRateNo;

    // Tax rate stored to four decimal places.
    // decimal(20, 4) keeps 16 digits before the point and 4 after. The largest value it holds is
    // 9999999999999999.9999. A value with more than four decimals, such as 0.13005, cannot be
    // stored exactly.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;

    // The class does no tax arithmetic. For example, a caller with a net amount of 100.0000 and a
    // rate of 0.1300 must itself write taxAmt 13.0000 and amt 113.0000 so that the three columns
    // agree.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    private BigDecimal taxAmt;

    // Tax-inclusive total. Kept beside netAmt and taxAmt as separate columns; nothing in this
    // entity recomputes one from the others, so callers must keep them consistent.
    // The with-tax total is stored beside net_amt and tax_amt. Nothing in this class keeps the
    // three consistent, so code that updates one must also update the others.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税总金额'")
    private BigDecimal amt;

    // couponAmt, cardAmt, giftAmt and the two points amounts record separate ways of paying or
    // rewarding. None of them is subtracted from amt here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "coupon_amt", columnDefinition = "decimal(20, 4) default null  comment '优惠券金额'")
    private BigDecimal couponAmt;

    // cardAmt is the shopping-card part of the payment. Card orders also carry the card-managing
    // company in ouId2.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "card_amt", columnDefinition = "decimal(20, 4) default null  comment '购物卡金额'")
    private BigDecimal cardAmt;

    // Stored with the same four-decimal limit as the other amounts.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gift_amt", columnDefinition = "decimal(20, 4) default null  comment '提货券金额'")
    private BigDecimal giftAmt;

    // The field is usePointAmt but the column is usepoint_amt, with no underscore between "use"
    // and "point". Native SQL must use the column spelling.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "usepoint_amt", columnDefinition = "decimal(20, 4) default null  comment '使用积分金额'")
    private BigDecimal usePointAmt;

    // The column is getpoint_amt. Because the field already starts with "get", its getter is
    // getGetPointAmt.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "getpoint_amt", columnDefinition = "decimal(20, 4) default null  comment '发放积分金额'")
    private BigDecimal getPointAmt;

    // Tax-exclusive total, counterpart of amt.
    // The net total is kept apart from the original net amount in orign_net_amt, so a discounted
    // order can still report both figures.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税总金额'")
    private BigDecimal netAmt;

    // Original tax-exclusive amount, a separate column from netAmt so both values are stored side
    // by side.
    // The column name is spelled orign_net_amt. Mapping or SQL that uses a corrected spelling will
    // not find this column.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原金额'")
    private BigDecimal orignNetAmt;

    // Original tax-inclusive amount, a separate column from amt.
    // The column name orign_amt is spelled the same way as orign_net_amt and must be matched
    // exactly.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_amt", columnDefinition = "decimal(20, 4) default null  comment '含税原金额'")
    private BigDecimal orignAmt;

    // Freight is labelled tax-exclusive in its column comment. It is stored on its own and not
    // added into netAmt or amt here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "freight_fee", columnDefinition = "decimal(20, 4) default null  comment '未税运费金额'")
    private BigDecimal freightFee;

    // Amounts in the order currency, while netAmt and amt sit beside homeCurr; currRate links the
    // two but is not applied here.
    // Foreign-currency amounts use the same precision and converter as the base-currency amounts,
    // so the 16-digit integer limit applies to them as well.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    private BigDecimal currNetAmt;

    // currAmt is the tax-inclusive counterpart of currNetAmt. Nothing converts it from amt using
    // currRate.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    private BigDecimal currAmt;

    // END 金额信息

    // BEGIN 数量重量体积信息

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '总数量'")
    private BigDecimal qty;

    // Quantity unit up to 10 characters. It applies to qty, while qty2 has its own unit in
    // qty2Uom.
    @Column(name = "qty_uom", columnDefinition = "varchar(10) default null  comment '数量单位'")
    private String qtyUom;

    // A second total quantity, independent of qty and measured in qty2Uom. It keeps four decimals,
    // for example 2.5000.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty2", columnDefinition = "decimal(20, 4) default null  comment '总数量2'")
    private BigDecimal qty2;

    // The unit for qty2, 10 characters at most.
    @Column(name = "qty2_uom", columnDefinition = "varchar(10) default null  comment '数量2单位'")
    private String qty2Uom;

    // Weights share weightUom.
    // Net and gross weight are stored independently. Nothing here requires the gross weight to be
    // at least the net weight.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    private BigDecimal netWeight;

    // grossWeight uses the same weightUom as netWeight.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    private BigDecimal grossWeight;

    // One unit serves both weights, so net in kilograms and gross in grams cannot be stored
    // together; one of the two must be converted before it is set.
    @Column(name = "weight_uom", columnDefinition = "varchar(10) default null  comment '重量单位'")
    private String weightUom;

    // Volume with four decimals, in volumeUom.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "volume", columnDefinition = "decimal(20, 4) default null  comment '体积'")
    private BigDecimal volume;

    // The unit for volume, 10 characters at most.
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


    // realAmt, pAmt and pRealAmt are the decimal columns mapped without @Convert, so Hibernate's
    // default BigDecimal mapping applies to them instead of BigDecimalConvert.
    @Column(name = "real_amt", columnDefinition = "decimal(20, 4) default null  comment '实际支付金额'")
    private BigDecimal realAmt; //实际支付金额

    // Payment terms as free text up to 40 characters.
    @Column(name = "payment_term", columnDefinition = "varchar(40) default null  comment '付款条款'")
    private String paymentTerm; //付款条款

    // A default-0 id with no code or name beside it.
    @Column(name = "moq_id", columnDefinition = "bigint(20) default 0 comment 'MOQID'")
    private Long moqId;//MOQID

    // packDemand takes its codes from COM:PACK_DEMAND, per its column comment.
    @Column(name = "pack_demand", columnDefinition = "varchar(64) default null  comment '装箱要求 [UDC]COM:PACK_DEMAND'")
    private String packDemand;//装箱要求

    // Stored with four decimals. The column does not fix whether the value is a fraction such as
    // 0.7500 or a percentage such as 75.0000; that depends on the code that writes it.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "demand_fresh_percent", columnDefinition = "decimal(20, 4) default null  comment '要求保质期比例'")
    private BigDecimal demandFreshPercent;//要求保质期比例

    // An int column defaulting to 0, so an unset value reads back as Integer 0 after insert, and
    // as null only before the first save.
    @Column(name = "demand_aap_days", columnDefinition = "int(10) default 0 comment '最低允收期天数'")
    private Integer demandAapDays;//最低允收期天数

    // The column is spelled allow_partal_deliver and must be matched exactly. The flag is free
    // text up to 256 characters, not a Boolean.
    @Column(name = "allow_partal_deliver", columnDefinition = "varchar(256) default null  comment '允许部分交货'")
    private String allowPartalDeliver;//允许部分交货

    // Another varchar(256) flag with no code list or default, so an unset value is NULL.
    @Column(name = "allow_overdue_deliver", columnDefinition = "varchar(256) default null  comment '允许延期交货'")
    private String allowOverdueDeliver;//允许延期交货

    // A text flag like the other allow columns, stored as NULL when unset.
    @Column(name = "allow_pp_inv", columnDefinition = "varchar(256) default null  comment '允许质检单后补'")
    private String allowPpInv;//允许质检单后补

    // This flag stands apart from demandAapDays; nothing in this class connects the two.
    @Column(name = "allow_over_aap", columnDefinition = "varchar(256) default null  comment '允许超允收期'")
    private String allowOverAap;//允许超允收期

    // An int column defaulting to 0. An order saved without a value holds 0, which cannot be told
    // apart from an explicit 0.
    @Column(name = "max_lot_num", columnDefinition = "int(10) default 0 comment '允许最大批次数量'")
    private Integer maxLotNum;//允许最大批次数量

    // apAmt is a stored figure like the rest of the settlement amounts below; none is computed
    // from another in this class.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ap_amt", columnDefinition = "decimal(20, 4) default null  comment '代收款金额'")
    private BigDecimal apAmt;//代收款金额

    // confirmAmt is kept apart from shippedAmt and amt and is not recomputed from them.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "confirm_amt", columnDefinition = "decimal(20, 4) default null  comment '已签收金额'")
    private BigDecimal confirmAmt;//已签收金额

    // payingAmt, payedAmt and openAmt are three independent columns. A caller moving money from
    // "paying" to "paid" must update both.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "paying_amt", columnDefinition = "decimal(20, 4) default null  comment '收款中金额'")
    private BigDecimal payingAmt;//收款中金额

    // noinvAmt, invingAmt and invedAmt are stored separately. For an order of 100.0000 with
    // 40.0000 invoiced and nothing in progress, a caller would write noinvAmt 60.0000 itself; no
    // code here subtracts.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_amt", columnDefinition = "decimal(20, 4) default null  comment '待开票金额'")
    private BigDecimal noinvAmt;//待开票金额

    // Uninvoiced quantity is a decimal with four places, so fractional quantities such as 1.5000
    // fit.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_qty", columnDefinition = "decimal(20, 4) default null  comment '待开票数量'")
    private BigDecimal noinvQty;//待开票数量

    // invingAmt sits between noinvAmt and invedAmt in the invoicing flow. All three are written by
    // callers.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inving_amt", columnDefinition = "decimal(20, 4) default null  comment '开票中金额'")
    private BigDecimal invingAmt;//开票中金额

    // Kept beside invStatus, which is not updated when this amount changes.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inved_amt", columnDefinition = "decimal(20, 4) default null  comment '已开票金额'")
    private BigDecimal invedAmt;//已开票金额

    // payedAmt is not adjusted by refundAmt; the two are stored separately.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "payed_amt", columnDefinition = "decimal(20, 4) default null  comment '已支付金额'")
    private BigDecimal payedAmt;//已支付金额

    // openAmt is a stored figure, not derived from amt and payedAmt here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "open_amt", columnDefinition = "decimal(20, 4) default null  comment '应收款金额'")
    private BigDecimal openAmt;//应收款金额

    // payStatus defaults to the string '0', so an unset status reads back as "0".
    @Column(name = "pay_status", columnDefinition = "varchar(40) default '0'  comment '支付状态'")
    private String payStatus;//支付状态

    // Whole-second datetime as declared.
    @Column(name = "pay_time", columnDefinition = "datetime default null  comment '支付时间'")
    private LocalDateTime payTime;//支付时间

    // A default-0 id for the payment transaction; 0 after insert means none was set.
    @Column(name = "pay_trans_id", columnDefinition = "bigint(20) default 0 comment '支付交易ID'")
    private Long payTransId;//支付交易ID

    // payMethod takes its codes from COM:PAY_METHOD, up to 40 characters.
    @Column(name = "pay_method", columnDefinition = "varchar(40) default null  comment '付款方式 [UDC]COM:PAY_METHOD'")
    private String payMethod;//付款方式

    // logisStatus defaults to '0' like the other status strings, so "0" is its starting value
    // after insert.
    @Column(name = "logis_status", columnDefinition = "varchar(40) default '0'  comment '物流状态'")
    private String logisStatus;//物流状态

    // transType takes its codes from COM:TP_TYPE.
    @Column(name = "trans_type", columnDefinition = "varchar(64) default null  comment '运输方式 [UDC]COM:TP_TYPE'")
    private String transType;//运输方式

    // The column definition is split across two string literals joined with "+", which the
    // compiler joins into one constant. The comment says the value is required for orders placed
    // on someone else's behalf, with codes from SAL:SO_AGENT_TYPE, but nothing in this class
    // enforces it.
    @Column(name = "agent_type", columnDefinition = "varchar(64) default null  comment '代下单类型 " +
            "代下单时必填。 UDC:SAL:SO_AGENT_TYPE'")
    private String agentType;//代下单类型

    // transportTemp takes its codes from INV:TEMP_TYPE.
    @Column(name = "transport_temp", columnDefinition = "varchar(64) default null  comment '运输温层 [UDC]INV:TEMP_TYPE'")
    private String transportTemp;//运输温层

    // The carrier is held both as a supplier id here and as free text in carrier. The two are not
    // linked, so either can be set without the other.
    @Column(name = "carrier_supp_id", columnDefinition = "bigint(20) default 0 comment '承运商供应商ID'")
    private Long carrierSuppId;//承运商供应商ID

    // Carrier as free text up to 256 characters.
    @Column(name = "carrier", columnDefinition = "varchar(256) default null  comment '承运商'")
    private String carrier;//承运商

    // fromLoc and toLoc are free text up to 256 characters, with no link to whId or the receiving
    // address.
    @Column(name = "from_loc", columnDefinition = "varchar(256) default null  comment '从地点'")
    private String fromLoc;//从地点

    // Free-text destination, kept apart from the structured recv address columns.
    @Column(name = "to_loc", columnDefinition = "varchar(256) default null  comment '到地点'")
    private String toLoc;//到地点

    // whId defaults to null, unlike most ids in this table, which default to 0. An unset shipping
    // warehouse therefore reads back as null.
    @Column(name = "wh_id", columnDefinition = "bigint(20) default null comment '仓库ID'")
    private Long whId;//仓库ID

    // whCode and whName have no DEFAULT clause and no link to whId, so callers must set all three
    // together.
    @Column(name = "wh_code", columnDefinition = "varchar(64)  comment '仓库编码'")
    private String whCode;//仓库编码

    // Warehouse name up to 64 characters.
    @Column(name = "wh_name", columnDefinition = "varchar(64)  comment '仓库名称'")
    private String whName;//仓库名称

    // deter1 to deter8 are varchar(32), while recvDeter1 to recvDeter4 are varchar(40). A
    // 35-character value fits a receiving qualifier but not a shipping one.
    @Column(name = "deter1", columnDefinition = "varchar(32) default null  comment '限定1'")
    private String deter1;//限定1

    // Same 32-character limit as deter1.
    @Column(name = "deter2", columnDefinition = "varchar(32) default null  comment '限定2'")
    private String deter2;//限定2

    // deter3 is independent of the other qualifiers.
    @Column(name = "deter3", columnDefinition = "varchar(32) default null  comment '限定3'")
    private String deter3;//限定3

    // deter4 is independent of the other qualifiers.
    @Column(name = "deter4", columnDefinition = "varchar(32) default null  comment '限定4'")
    private String deter4;//限定4

    // deter5 has no receiving counterpart, since the receiving side stops at recvDeter4.
    @Column(name = "deter5", columnDefinition = "varchar(32) default null  comment '限定5'")
    private String deter5;//限定5

    // deter6 has no receiving counterpart.
    @Column(name = "deter6", columnDefinition = "varchar(32) default null  comment '限定6'")
    private String deter6;//限定6

    // deter7 has no receiving counterpart.
    @Column(name = "deter7", columnDefinition = "varchar(32) default null  comment '限定7'")
    private String deter7;//限定7

    // deter8 is the last shipping qualifier.
    @Column(name = "deter8", columnDefinition = "varchar(32) default null  comment '限定8'")
    private String deter8;//限定8

    // whLoc allows 256 characters, far wider than whPosi at 64.
    @Column(name = "wh_loc", columnDefinition = "varchar(256) default null  comment '库位'")
    private String whLoc;//库位

    // whPosi is a second location string beside whLoc, not derived from it.
    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;//货位

    // Shipping warehouse contact details are copied onto the order and are not read from whId.
    @Column(name = "wh_contact_name", columnDefinition = "varchar(40) default null  comment '发货仓库联系人'")
    private String whContactName;//发货仓库联系人

    // Telephone as text up to 40 characters.
    @Column(name = "wh_contact_tel", columnDefinition = "varchar(40) default null  comment '发货仓库联系人电话'")
    private String whContactTel;//发货仓库联系人电话

    // Email up to 40 characters.
    @Column(name = "wh_contact_email", columnDefinition = "varchar(40) default null  comment '发货仓库联系人邮箱'")
    private String whContactEmail;//发货仓库联系人邮箱

    // scheduleType takes its codes from SAL:SCHEDULE_TYPE.
    @Column(name = "schedule_type", columnDefinition = "varchar(40) default null  comment '排期类型[SAL:SCHEDULE_TYPE]'")
    private String scheduleType;//排期类型

    // The dates and times from demandDate to recvConfirmTime are independent datetime columns.
    // Nothing here requires, for example, pickTime to come before shipConfirmTime.
    @Column(name = "demand_date", columnDefinition = "datetime default null  comment '要求交货日期'")
    private LocalDateTime demandDate; //要求交货日期

    // Planned ship date, stored as a full datetime.
    @Column(name = "plan_ship_date", columnDefinition = "datetime default null  comment '计划出库日期'")
    private LocalDateTime planShipDate; //计划出库日期

    // Promised delivery, stored separately from demandDate, so a promise can differ from the
    // requested date.
    @Column(name = "promise_deliver_date", columnDefinition = "datetime default null  comment '承诺交货日期'")
    private LocalDateTime promiseDeliverDate; //承诺交货日期

    // The time the warehouse was told to ship.
    @Column(name = "command_ship_time", columnDefinition = "datetime default null  comment '通知仓库发货时间'")
    private LocalDateTime commandShipTime; //通知仓库发货时间

    // Pick time with whole-second precision as declared.
    @Column(name = "pick_time", columnDefinition = "datetime default null  comment '拣货时间'")
    private LocalDateTime pickTime; //拣货时间

    // Ship confirmation time, independent of pickTime.
    @Column(name = "ship_confirm_time", columnDefinition = "datetime default null  comment '出库确认时间'")
    private LocalDateTime shipConfirmTime; //出库确认时间

    // Delivered time, kept apart from recvConfirmTime.
    @Column(name = "delivered_time", columnDefinition = "datetime default null  comment '配送送达时间'")
    private LocalDateTime deliveredTime; //配送送达时间

    // Receipt confirmation time. confirmStatus is not changed when this is set.
    @Column(name = "recv_confirm_time", columnDefinition = "datetime default null  comment '确认收货时间'")
    private LocalDateTime recvConfirmTime; //确认收货时间

    // Instruction text up to 100 characters.
    @Column(name = "deliver_instruct", columnDefinition = "varchar(100) default null  comment '发货指令'")
    private String deliverInstruct; //发货指令

    // The column is spelled deliver_instruc2, with no "t", and the field name keeps that spelling.
    @Column(name = "deliver_instruc2", columnDefinition = "varchar(100) default null  comment '发货指令2'")
    private String deliverInstruc2; //发货指令2

    // Store type for delivery, 64 characters at most.
    @Column(name = "deliver_store_type", columnDefinition = "varchar(64) default null  comment '配送门店类型'")
    private String deliverStoreType; //配送门店类型

    // deliverStatus has no default, unlike logisStatus, which defaults to '0', so an unset value
    // is NULL.
    @Column(name = "deliver_status", columnDefinition = "varchar(40) default null  comment '配送状态'")
    private String deliverStatus; //配送状态

    // deliverMethod takes its codes from SAL:RSO_DELIVER_METHOD.
    @Column(name = "deliver_method", columnDefinition = "varchar(40) default null  comment '配送方式 [UDC]SAL:RSO_DELIVER_METHOD'")
    private String deliverMethod; //配送方式

    // This is the receiving-side warehouse, distinct from whId, which is the shipping warehouse.
    // Receiving warehouse id, stored as bigint. Null means no receiving warehouse has been set.
    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default null  comment '仓库ID'")
    private Long recvWhId; //仓库ID

    // Receiving qualifiers are varchar(40), wider than the shipping qualifiers.
    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1; //收方限定1

    // Independent of recvDeter1.
    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2; //收方限定2

    // Independent of the other receiving qualifiers.
    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3; //收方限定3

    // The last receiving qualifier.
    @Column(name = "recv_deter4", columnDefinition = "varchar(40) default null  comment '收方限定4'")
    private String recvDeter4; //收方限定4

    // recvAddrNo defaults to null, like whId and recvWhId, so an unset address reads back as null
    // rather than 0.
    @Column(name = "recv_addr_no", columnDefinition = "bigint(18) default null  comment '收货地址号'")
    private Long recvAddrNo; //收货地址号

    // Receiving contact details are stored on the order itself, not looked up through recvAddrNo.
    @Column(name = "recv_contact_name", columnDefinition = "varchar(40) default null  comment '收货联系人'")
    private String recvContactName; //收货联系人

    // Telephone as text up to 40 characters.
    @Column(name = "recv_contact_tel", columnDefinition = "varchar(40) default null  comment '收货联系电话'")
    private String recvContactTel; //收货联系电话

    // Email up to 40 characters.
    @Column(name = "recv_contact_email", columnDefinition = "varchar(40) default null  comment '收货联系人邮箱'")
    private String recvContactEmail; //收货联系人邮箱

    // confirmStatus defaults to '0' and takes its codes from SAL:SO_CONFIRM_STATUS, so a fresh
    // order reads "0".
    @Column(name = "confirm_status", columnDefinition = "varchar(64) default '0'  comment '签收状态 [UDC]SAL:SO_CONFIRM_STATUS'")
    private String confirmStatus;//签收状态

    // Country up to 40 characters.
    @Column(name = "recv_country", columnDefinition = "varchar(40) default null  comment '收货国家'")
    private String recvCountry; //收货国家

    // Province is limited to 10 characters, so a long province name or code does not fit.
    @Column(name = "recv_province", columnDefinition = "varchar(10) default null  comment '收货省'")
    private String recvProvince; //收货省

    // City is also limited to 10 characters.
    @Column(name = "recv_city", columnDefinition = "varchar(10) default null  comment '收货市'")
    private String recvCity; //收货市

    // County allows 128 characters, far more than province and city.
    @Column(name = "recv_county", columnDefinition = "varchar(128) default null  comment '收货区县'")
    private String recvCounty; //收货区县

    // Street allows 256 characters.
    @Column(name = "recv_street", columnDefinition = "varchar(256) default null  comment '收货乡镇街道'")
    private String recvStreet; //收货乡镇

    // The detailed address allows only 100 characters, fewer than the street column, so a long
    // street line may fit while the full address does not.
    @Column(name = "recv_detailaddr", columnDefinition = "varchar(100) default null  comment '收货详细地址'")
    private String recvDetailaddr; //收货详细地址

    // returnReasonCode takes its codes from SAL:SO_RETURN_REASON.
    @Column(name = "return_reason_code", columnDefinition = "varchar(64) default null  comment '退货原因码 [UDC]SAL:SO_RETURN_REASON'")
    private String returnReasonCode; //退货原因码

    // returnStatus defaults to '0'.
    @Column(name = "return_status", columnDefinition = "varchar(40) default '0'  comment '退货状态'")
    private String returnStatus; //退货状态

    // Return application time.
    @Column(name = "return_apply_time", columnDefinition = "datetime default null  comment '退货申请时间'")
    private LocalDateTime returnApplyTime; //退货申请时间

    // Return approval time, separate from the general apprTime.
    @Column(name = "return_appr_time", columnDefinition = "datetime default null  comment '退货批准时间'")
    private LocalDateTime returnApprTime; //退货批准时间

    // docDate is a datetime separate from docTime, and neither is derived from the other.
    @Column(name = "doc_date", columnDefinition = "datetime default null  comment '单据日期'")
    private LocalDateTime docDate; //单据日期

    // The discount amount without tax. discAmt holds the amount with tax.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税折扣金额'")
    private BigDecimal discNetAmt; //未税折扣金额

    // Close time. Nothing here changes docStatus when it is set.
    @Column(name = "close_time", columnDefinition = "datetime default null  comment '关闭时间'")
    private LocalDateTime closeTime; //关闭时间

    // closeReasonCode takes its codes from SAL:SO_CLOSE_REASON.
    @Column(name = "close_reason_code", columnDefinition = "varchar(40) default null  comment '关单原因码 [UDC]SAL:SO_CLOSE_REASON'")
    private String closeReasonCode; //关单原因码

    // closeUserId defaults to null, unlike cancelUserId, which defaults to 0, so an unset closer
    // reads back as null and an unset canceller as 0.
    @Column(name = "close_user_id", columnDefinition = "bigint(40) default null  comment '关单人ID'")
    private Long closeUserId; //关单人ID

    // shippedAmt and shippedNetAmt are stored totals; they are not summed from lines here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_amt", columnDefinition = "decimal(20, 4) default null  comment '含税发运总金额'")
    private BigDecimal shippedAmt; //含税发运总金额

    // Shipped amount without tax.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税发运总金额'")
    private BigDecimal shippedNetAmt; //未税发运总金额

    // returnMatFlag, returnContractFlag and otsDestroyFlag are varchar(256) text flags with no
    // default.
    @Column(name = "return_mat_flag", columnDefinition = "varchar(256) default null  comment '是否实物退回'")
    private String returnMatFlag; //是否实物退回

    // A text flag with no code list.
    @Column(name = "return_contract_flag", columnDefinition = "varchar(256) default null  comment '是否有退货合同'")
    private String returnContractFlag; //是否有退货合同

    // A text flag, NULL when unset.
    @Column(name = "ots_destroy_flag", columnDefinition = "varchar(256) default null  comment '是否就地销毁'")
    private String otsDestroyFlag; //是否就地销毁

    // Return totals are kept separately from refundAmt.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "return_amt", columnDefinition = "decimal(20, 4) default null  comment '含税退货总金额'")
    private BigDecimal returnAmt; //含税退货总金额

    // Return total without tax.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "return_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税退货总金额'")
    private BigDecimal returnNetAmt; //未税退货总金额

    // Cancel time.
    @Column(name = "cancel_time", columnDefinition = "datetime default null  comment '取消时间'")
    private LocalDateTime cancelTime; //取消时间

    // cancelReason takes its codes from SAL:SO_CANCEL_REASON and is limited to 40 characters.
    @Column(name = "cancel_reason", columnDefinition = "varchar(40) default null  comment '取消原因 [UDC]SAL:SO_CANCEL_REASON'")
    private String cancelReason; //取消原因

    // cancelUserId defaults to 0.
    @Column(name = "cancel_user_id", columnDefinition = "bigint(20) default 0 comment '取消用户ID'")
    private Long cancelUserId; //取消用户ID

    // refundStatus defaults to '0'.
    @Column(name = "refund_status", columnDefinition = "varchar(40) default '0'  comment '退款状态'")
    private String refundStatus; //退款状态

    // Refund time.
    @Column(name = "refund_time", columnDefinition = "datetime default null  comment '退款时间'")
    private LocalDateTime refundTime; //退款时间

    // refundAmt is not subtracted from payedAmt here.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "refund_amt", columnDefinition = "decimal(20, 4) default null  comment '退款金额'")
    private BigDecimal refundAmt; //退款金额

    // discType has no code list in its comment.
    @Column(name = "disc_type", columnDefinition = "varchar(40) default null  comment '折扣类型'")
    private String discType; //折扣类型

    // Four decimals: 0.85 saved to this column is held as 0.8500. BigDecimal.equals compares scale
    // as well as value, so the same ratio at different scales makes two otherwise identical
    // entities unequal.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_ratio", columnDefinition = "decimal(20, 4) default null  comment '折扣率'")
    private BigDecimal discRatio;
    // discAmt is the tax-inclusive discount and discNetAmt the tax-exclusive one. They are written
    // separately.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_amt", columnDefinition = "decimal(20, 4) default null  comment '含税折扣金额'")
    private BigDecimal discAmt;
    // Discount description up to 100 characters.
    @Column(name = "disc_desc", columnDefinition = "varchar(100) default null  comment '折扣描述'")
    private String discDesc;

    // invStatus defaults to '0'.
    @Column(name = "inv_status" , columnDefinition = "varchar(40) default '0'  comment '发票状态'")
    private String invStatus;    //发票状态


    // invDate is a varchar(256), not a date type. It is neither parsed nor checked, and sorting on
    // it orders the text character by character.
    @Column(name = "inv_date" , columnDefinition = "varchar(256) default null  comment '发票日期'")
    private String invDate;    //发票日期

    // A default-0 id whose column comment labels it a product line.
    @Column(name = "pl_id", columnDefinition = "bigint(20) default 0 comment '产品线ID'")
    private Long plId;

    //代发用的供应商信息
    @Column(name = "supp_id", columnDefinition = "bigint(20) default 0 comment '供应商ID 用于代发'")
    private Long suppId;
    // The supplier name and code go with suppId. None of them is looked up from the others.
    @Column(name = "supp_name", columnDefinition = "varchar(100) default null  comment '供应商名称'")
    private String suppName;
    // Supplier code up to 100 characters.
    @Column(name = "supp_code", columnDefinition = "varchar(100) default null  comment '供应商编号'")
    private String suppCode;
    // Four decimals. Whether 1.0000 or 100.0000 means complete depends on the writer.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "finish_rate", columnDefinition = "decimal(20, 4) default null  comment '完成率'")
    private BigDecimal finishRate;


    // A default-0 id whose column comment labels it a template.
    @Column(name = "tso_id", columnDefinition = "bigint(20) default 0 comment '模板ID'")
    private Long tsoId;
    // A default-0 id, separate from rootDocId.
    @Column(name = "root_id", columnDefinition = "bigint(20) default 0 comment '根ID'")
    private Long rootId;

    // The relate group (class, type, id, number) points to one linked document, and the root group
    // to the source document. Each group has four independent columns that callers set together.
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String relateDocCls;
    // Free text up to 64 characters.
    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;
    // relate_doc_id has its own index, so finding the orders linked to a document by id can use
    // it. Unset ids are 0, and all such rows share that index value.
    @Column(name = "relate_doc_id", columnDefinition = "bigint(20) default 0 comment '关联单据ID'")
    private Long relateDocId;
    // relate_doc_no is indexed and allows 256 characters.
    @Column(name = "relate_doc_no", columnDefinition = "varchar(256) default null  comment '关联单据编号'")
    private String relateDocNo;

    // root_doc_cls uses the same COM:DOC_CLS list as docCls.
    @Column(name = "root_doc_cls", columnDefinition = "varchar(64) default null  comment '来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String rootDocCls;
    // Source document type.
    @Column(name = "root_doc_type", columnDefinition = "varchar(64) default null  comment '来源单据类型'")
    private String rootDocType;
    // Source document id, default 0 and not indexed.
    @Column(name = "root_doc_id", columnDefinition = "bigint(20) default 0 comment '来源单据ID'")
    private Long rootDocId;
    // Source document number, not indexed.
    @Column(name = "root_doc_no", columnDefinition = "varchar(256) default null  comment '来源单据编号'")
    private String rootDocNo;

    // The second linked document has its own four columns, none of them indexed.
    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;
    // Type of the second linked document.
    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;
    // Id of the second linked document, default 0.
    @Column(name = "relate_doc2_id", columnDefinition = "bigint(20) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;
    // Number of the second linked document, limited to 128 characters, half the width of
    // relateDocNo.
    @Column(name = "relate_doc2_no", columnDefinition = "varchar(128) default null  comment '关联单据2编号'")
    private String relateDoc2No;

    // relateId, relateNo, relate2Id and relate2No form two more id-and-number pairs, separate from
    // the relateDoc groups.
    @Column(name = "relate_id", columnDefinition = "bigint(20) default 0 comment '关联ID'")
    private Long relateId;

    // The column is oring_net_amt, a different column from orign_net_amt. The two hold separate
    // values and are compared separately in equals.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "oring_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原总金额'")
    private BigDecimal oringNetAmt;

    // Number paired with relateId.
    @Column(name = "relate_no", columnDefinition = "varchar(128) default null  comment '关联编号'")
    private String relateNo;
    // A default-0 id.
    @Column(name = "relate2_id", columnDefinition = "bigint(20) default 0 comment '关联2ID'")
    private Long relate2Id;
    // Number paired with relate2Id.
    @Column(name = "relate2_no", columnDefinition = "varchar(128) default null  comment '关联2编号'")
    private String relate2No;

    // outerOu, outerType and outerNo describe a document from outside this system as plain text.
    @Column(name = "outer_ou", columnDefinition = "varchar(128) default null  comment '外部单据公司'")
    private String outerOu;
    // External document type.
    @Column(name = "outer_type", columnDefinition = "varchar(64) default null  comment '外部单据类型'")
    private String outerType;
    // External document number up to 64 characters, not indexed.
    @Column(name = "outer_no", columnDefinition = "varchar(64) default null  comment '外部单据编号'")
    private String outerNo;

    // Remark up to 128 characters.
    @Column(name = "remark2", columnDefinition = "varchar(128) default null  comment '备注2'")
    private String remark2;

    //订单确认时间
    @Column(name = "confirmed_time", columnDefinition = "datetime default null  comment '确认时间'")
    private LocalDateTime confirmedTime;

    // Free-text flag up to 256 characters.
    @Column(name = "intf_flag", columnDefinition = "varchar(256) default null  comment '是否走接口'")
    private String intfFlag;
    // By its column comment, the header status is empty by default, "S" on success and "E" on
    // failure, and is "S" only when every line succeeded; any failed line makes it "E". This class
    // does not compute it from the lines.
    @Column(name = "intf_status2", columnDefinition = "varchar(64) default null  comment '接口状态 聚水潭订单上传接口,默认是空,成功是S，失败是E 明细全部成功则成功,明细有失败的则为失败'")
    private String intfStatus2;
    // By its column comment, this holds the latest of the lines' interface times. It is written
    // here, not derived.
    @Column(name = "intf_time2", columnDefinition = "datetime default null  comment '接口时间 聚水潭订单上传接口成功或失败时间 明细的intf_time2的最大值'")
    private LocalDateTime intfTime2;


    // tinyint(1) defaulting to 0 and mapped to Boolean. An unset flag is null before the first
    // save and false after it, and equals treats null and false as different.
    @Column(name = "auto_check_flag",columnDefinition = "tinyint(1) default 0 comment '是否自动审核过'")
    private Boolean autoCheckFlag;

    // Buyer message up to 512 characters.
    @Column(name = "remark_buyer", columnDefinition = "varchar(512) default null  comment '买家留言'")
    private String remarkBuyer;

    // Seller message up to 512 characters.
    @Column(name = "remark_seller",columnDefinition = "varchar(512) default null  comment '卖家留言'")
    private String remarkSeller;

    // Per its column comment, "0" means not needed and "1" means needed. It is stored as text, so
    // Boolean parsing does not apply.
    @Column(name = "need_exam_flag",columnDefinition = "varchar(32) default null  comment '是否需要验收0不需要1需要'")
    private String needExamFlag;

    // Despite its name, demandTimespan is one datetime, not a range.
    @Column(name = "demand_timespan", columnDefinition = "datetime default null  comment '指定送货时间'")
    private LocalDateTime demandTimespan;//指定送货时间

    // Several attachment codes share this single varchar(64), so the total length of the list,
    // separators included, must stay within 64 characters.
    @Column(name = "file_code",columnDefinition = "varchar(64)  comment '附件code 列表'")
    private String fileCode;// 附件code 列表

    // returnType takes its codes from SAL:SO_RETURN_TYPE, 20 characters at most.
    @Column(name = "return_type",columnDefinition = "varchar(20) comment '退货类型[UDC]SAL:SO_RETURN_TYPE'")
    private String returnType;//退货类型

    //预留 冗余字段
    @Column(name = "es1", columnDefinition = "varchar(64) default null  comment ''")
    private String es1;
    //预留 冗余字段
    @Column(name = "es2", columnDefinition = "varchar(64) default null  comment ''")
    private String es2;
    //预留 冗余字段
    @Column(name = "es3",columnDefinition = "varchar(64) default null  comment ''")
    private String es3;

    // longtext holds far longer messages than the varchar columns. Because equals and hashCode
    // include it, a long message makes both slower.
    @Column(name = "error_msg", columnDefinition = "longtext default null  comment 'C端订单接入异常信息'")
    private String errorMsg;

    // In int(1) the 1 is only a display width, so the column still holds the full int range. It
    // defaults to 0.
    @Column(name = "is_card_send", columnDefinition = "int(1) default 0 comment '是否生成购物卡销售结算单'")
    private Integer isCardSend;

    // At most two characters.
    @Column(name = "use_parts_flag",columnDefinition = "varchar(2) default null  comment '使用配额标识'")
    private String usePartsFlag;//使用配额标识

    // Each getter returns the field as it is, with no default and no copy. equals and hashCode
    // read fields through these getters, so a subclass that overrides one also changes equality.
    public Long getOuId() {
        return ouId;
    }

    public String getCustCode2() {
        return custCode2;
    }



    public String getOuCode() {
        return ouCode;
    }



    public String getOuName() {
        return ouName;
    }



    public Long getOuId2() {
        return ouId2;
    }



    public String getOuCode2() {
        return ouCode2;
    }



    public String getOuName2() {
        return ouName2;
    }



    public String getBuCode() {
        return buCode;
    }



    public String getBuCode2() {
        return buCode2;
    }



    public String getBuName() {
        return buName;
    }



    // Returns null when no unit was set, even after a save, because bu_id has no 0 default.
    public Long getBuId() {
        return buId;
    }



    public Long getBuId2() {
        return buId2;
    }



    public Long getBuId3() {
        return buId3;
    }



    public Long getBuId4() {
        return buId4;
    }



    public Long getBuId5() {
        return buId5;
    }



    public String getDocCls() {
        return docCls;
    }



    public String getDocNo() {
        return docNo;
    }



    public String getDocNo2() {
        return docNo2;
    }



    public String getDocType() {
        return docType;
    }



    public String getSoResource() {
        return soResource;
    }



    public String getDocType2() {
        return docType2;
    }



    public String getDocType3() {
        return docType3;
    }



    public String getDocStatus() {
        return docStatus;
    }



    public String getDocStatus2() {
        return docStatus2;
    }



    // Returns the enum constant Hibernate read by name from appr_status.
    public ProcInstStatus getApprStatus() {
        return apprStatus;
    }



    public LocalDateTime getApprTime() {
        return apprTime;
    }



    public LocalDateTime getWhApprTime() {
        return whApprTime;
    }



    // Returns 0, not null, for a saved row inserted without a warehouse approver.
    public Long getWhApprUserId() {
        return whApprUserId;
    }



    public LocalDateTime getFinanceApprTime() {
        return financeApprTime;
    }



    public Long getFinanceApprUserId() {
        return financeApprUserId;
    }



    public Long getApprUserId() {
        return apprUserId;
    }



    public String getApprComment() {
        return apprComment;
    }



    public String getApprInstId() {
        return apprInstId;
    }



    public LocalDateTime getDocTime() {
        return docTime;
    }



    public String getSoScene() {
        return soScene;
    }



    public String getCustSoNo() {
        return custSoNo;
    }



    public LocalDateTime getCustSoDate() {
        return custSoDate;
    }



    public String getCustContactName() {
        return custContactName;
    }



    public String getCustContactTel() {
        return custContactTel;
    }



    public String getCreatorTel() {
        return creatorTel;
    }



    public String getCustContactEmail() {
        return custContactEmail;
    }



    public String getHoldReasonCode() {
        return holdReasonCode;
    }



    public LocalDateTime getHoldTime() {
        return holdTime;
    }



    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }



    public Long getHoldUserId() {
        return holdUserId;
    }



    public LocalDateTime getInvalidDate() {
        return invalidDate;
    }



    public Long getSoBatchId() {
        return soBatchId;
    }



    public Long getContractId() {
        return contractId;
    }



    public String getContractCode() {
        return contractCode;
    }



    public String getContractName() {
        return contractName;
    }



    public String getCrosswhFlag() {
        return crosswhFlag;
    }



    public String getFulfillPolicy() {
        return fulfillPolicy;
    }



    public String getSoSource() {
        return soSource;
    }



    public String getSaleRegion() {
        return saleRegion;
    }



    public String getDeliverRegion() {
        return deliverRegion;
    }



    public Long getCustId() {
        return custId;
    }



    public String getCustCode() {
        return custCode;
    }



    public String getCustName() {
        return custName;
    }



    public String getCustPriceGroup() {
        return custPriceGroup;
    }



    public String getCustChannel() {
        return custChannel;
    }



    public Long getBilltoCustId() {
        return billtoCustId;
    }



    public String getSaleGroup() {
        return saleGroup;
    }



    public Long getAgentEmpId() {
        return agentEmpId;
    }



    public Long getAgentUserId() {
        return agentUserId;
    }



    public String getAgentName() {
        return agentName;
    }



    public String getAgentCode() {
        return agentCode;
    }



    public Long getAgentEmpId2() {
        return agentEmpId2;
    }



    public String getAgentCode2() {
        return agentCode2;
    }



    public String getAgentName2() {
        return agentName2;
    }



    public String getAgentingFlag() {
        return agentingFlag;
    }



    public String getHomeCurr() {
        return homeCurr;
    }



    public String getCurrCode() {
        return currCode;
    }



    public String getCurrName() {
        return currName;
    }



    // Returns the stored rate without applying it to any amount.
    public BigDecimal getCurrRate() {
        return currRate;
    }



    public String getTaxInclFlag() {
        return taxInclFlag;
    }



    public String getTaxCode() {
        return taxCode;
    }

    public String getTaxRateNo() {
        return taxRateNo;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getCouponAmt() {
        return couponAmt;
    }

    public BigDecimal getCardAmt() {
        return cardAmt;
    }

    public BigDecimal getGiftAmt() {
        return giftAmt;
    }

    public BigDecimal getUsePointAmt() {
        return usePointAmt;
    }

    // The doubled "get" follows the field name getPointAmt.
    public BigDecimal getGetPointAmt() {
        return getPointAmt;
    }

    public BigDecimal getNetAmt() {
        return netAmt;
    }

    public BigDecimal getOrignNetAmt() {
        return orignNetAmt;
    }

    public BigDecimal getOrignAmt() {
        return orignAmt;
    }

    public BigDecimal getFreightFee() {
        return freightFee;
    }

    public BigDecimal getCurrNetAmt() {
        return currNetAmt;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public String getQtyUom() {
        return qtyUom;
    }

    public BigDecimal getQty2() {
        return qty2;
    }

    public String getQty2Uom() {
        return qty2Uom;
    }

    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public String getVolumeUom() {
        return volumeUom;
    }

    // Returns a String. For a row saved without a parent, p_id's default makes this "0".
    public String getPId() {
        return pId;
    }

    public String getPNo() {
        return pNo;
    }

    public BigDecimal getPAmt() {
        return pAmt;
    }

    public BigDecimal getPRealAmt() {
        return pRealAmt;
    }

    public BigDecimal getRealAmt() {
        return realAmt;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public Long getMoqId() {
        return moqId;
    }

    public String getPackDemand() {
        return packDemand;
    }

    public BigDecimal getDemandFreshPercent() {
        return demandFreshPercent;
    }

    // Returns Integer 0 for a saved row with no value, because of the column default.
    public Integer getDemandAapDays() {
        return demandAapDays;
    }

    public String getAllowPartalDeliver() {
        return allowPartalDeliver;
    }

    public String getAllowOverdueDeliver() {
        return allowOverdueDeliver;
    }

    public String getAllowPpInv() {
        return allowPpInv;
    }

    public String getAllowOverAap() {
        return allowOverAap;
    }

    public Integer getMaxLotNum() {
        return maxLotNum;
    }

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getConfirmAmt() {
        return confirmAmt;
    }

    public BigDecimal getPayingAmt() {
        return payingAmt;
    }

    public BigDecimal getNoinvAmt() {
        return noinvAmt;
    }

    public BigDecimal getNoinvQty() {
        return noinvQty;
    }

    public BigDecimal getInvingAmt() {
        return invingAmt;
    }

    public BigDecimal getInvedAmt() {
        return invedAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public LocalDateTime getPayTime() {
        return payTime;
    }

    public Long getPayTransId() {
        return payTransId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getLogisStatus() {
        return logisStatus;
    }

    public String getTransType() {
        return transType;
    }

    public String getAgentType() {
        return agentType;
    }

    public String getTransportTemp() {
        return transportTemp;
    }

    public Long getCarrierSuppId() {
        return carrierSuppId;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getFromLoc() {
        return fromLoc;
    }

    public String getToLoc() {
        return toLoc;
    }

    // Null when no shipping warehouse is set, because wh_id has no 0 default.
    public Long getWhId() {
        return whId;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
    }

    public String getDeter1() {
        return deter1;
    }

    public String getDeter2() {
        return deter2;
    }

    public String getDeter3() {
        return deter3;
    }

    public String getDeter4() {
        return deter4;
    }

    public String getDeter5() {
        return deter5;
    }

    public String getDeter6() {
        return deter6;
    }

    public String getDeter7() {
        return deter7;
    }

    public String getDeter8() {
        return deter8;
    }

    public String getWhLoc() {
        return whLoc;
    }

    public String getWhPosi() {
        return whPosi;
    }

    public String getWhContactName() {
        return whContactName;
    }

    public String getWhContactTel() {
        return whContactTel;
    }

    public String getWhContactEmail() {
        return whContactEmail;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public LocalDateTime getDemandDate() {
        return demandDate;
    }

    public LocalDateTime getPlanShipDate() {
        return planShipDate;
    }

    public LocalDateTime getPromiseDeliverDate() {
        return promiseDeliverDate;
    }

    public LocalDateTime getCommandShipTime() {
        return commandShipTime;
    }

    public LocalDateTime getPickTime() {
        return pickTime;
    }

    public LocalDateTime getShipConfirmTime() {
        return shipConfirmTime;
    }

    public LocalDateTime getDeliveredTime() {
        return deliveredTime;
    }

    public LocalDateTime getRecvConfirmTime() {
        return recvConfirmTime;
    }

    public String getDeliverInstruct() {
        return deliverInstruct;
    }

    public String getDeliverInstruc2() {
        return deliverInstruc2;
    }

    public String getDeliverStoreType() {
        return deliverStoreType;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public String getDeliverMethod() {
        return deliverMethod;
    }

    public Long getRecvWhId() {
        return recvWhId;
    }

    public String getRecvDeter1() {
        return recvDeter1;
    }

    public String getRecvDeter2() {
        return recvDeter2;
    }

    public String getRecvDeter3() {
        return recvDeter3;
    }

    public String getRecvDeter4() {
        return recvDeter4;
    }

    public Long getRecvAddrNo() {
        return recvAddrNo;
    }

    public String getRecvContactName() {
        return recvContactName;
    }

    public String getRecvContactTel() {
        return recvContactTel;
    }

    public String getRecvContactEmail() {
        return recvContactEmail;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getRecvCountry() {
        return recvCountry;
    }

    public String getRecvProvince() {
        return recvProvince;
    }

    public String getRecvCity() {
        return recvCity;
    }

    public String getRecvCounty() {
        return recvCounty;
    }

    public String getRecvStreet() {
        return recvStreet;
    }

    public String getRecvDetailaddr() {
        return recvDetailaddr;
    }

    public String getReturnReasonCode() {
        return returnReasonCode;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public LocalDateTime getReturnApplyTime() {
        return returnApplyTime;
    }

    public LocalDateTime getReturnApprTime() {
        return returnApprTime;
    }

    public LocalDateTime getDocDate() {
        return docDate;
    }

    public BigDecimal getDiscNetAmt() {
        return discNetAmt;
    }

    public LocalDateTime getCloseTime() {
        return closeTime;
    }

    public String getCloseReasonCode() {
        return closeReasonCode;
    }

    public Long getCloseUserId() {
        return closeUserId;
    }

    public BigDecimal getShippedAmt() {
        return shippedAmt;
    }

    public BigDecimal getShippedNetAmt() {
        return shippedNetAmt;
    }

    public String getReturnMatFlag() {
        return returnMatFlag;
    }

    public String getReturnContractFlag() {
        return returnContractFlag;
    }

    public String getOtsDestroyFlag() {
        return otsDestroyFlag;
    }

    public BigDecimal getReturnAmt() {
        return returnAmt;
    }

    public BigDecimal getReturnNetAmt() {
        return returnNetAmt;
    }

    public LocalDateTime getCancelTime() {
        return cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public Long getCancelUserId() {
        return cancelUserId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public LocalDateTime getRefundTime() {
        return refundTime;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public String getDiscType() {
        return discType;
    }

    public BigDecimal getDiscRatio() {
        return discRatio;
    }

    public BigDecimal getDiscAmt() {
        return discAmt;
    }

    public String getDiscDesc() {
        return discDesc;
    }

    public String getInvStatus() {
        return invStatus;
    }

    // Returns the raw text stored in inv_date; no date parsing happens.
    public String getInvDate() {
        return invDate;
    }

    public Long getPlId() {
        return plId;
    }

    public Long getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public BigDecimal getFinishRate() {
        return finishRate;
    }

    public Long getTsoId() {
        return tsoId;
    }

    public Long getRootId() {
        return rootId;
    }

    public String getRelateDocCls() {
        return relateDocCls;
    }

    public String getRelateDocType() {
        return relateDocType;
    }

    public Long getRelateDocId() {
        return relateDocId;
    }

    public String getRelateDocNo() {
        return relateDocNo;
    }

    public String getRootDocCls() {
        return rootDocCls;
    }

    public String getRootDocType() {
        return rootDocType;
    }

    public Long getRootDocId() {
        return rootDocId;
    }

    public String getRootDocNo() {
        return rootDocNo;
    }

    public String getRelateDoc2Cls() {
        return relateDoc2Cls;
    }

    public String getRelateDoc2Type() {
        return relateDoc2Type;
    }

    public Long getRelateDoc2Id() {
        return relateDoc2Id;
    }

    public String getRelateDoc2No() {
        return relateDoc2No;
    }

    public Long getRelateId() {
        return relateId;
    }

    public BigDecimal getOringNetAmt() {
        return oringNetAmt;
    }

    public String getRelateNo() {
        return relateNo;
    }

    public Long getRelate2Id() {
        return relate2Id;
    }

    public String getRelate2No() {
        return relate2No;
    }

    public String getOuterOu() {
        return outerOu;
    }

    public String getOuterType() {
        return outerType;
    }

    public String getOuterNo() {
        return outerNo;
    }

    public String getRemark2() {
        return remark2;
    }

    public LocalDateTime getConfirmedTime() {
        return confirmedTime;
    }

    public String getIntfFlag() {
        return intfFlag;
    }

    public String getIntfStatus2() {
        return intfStatus2;
    }

    public LocalDateTime getIntfTime2() {
        return intfTime2;
    }

    // Returns a Boolean that can be null on an unsaved entity, so unboxing it directly can throw
    // NullPointerException.
    public Boolean getAutoCheckFlag() {
        return autoCheckFlag;
    }

    public String getRemarkBuyer() {
        return remarkBuyer;
    }

    public String getRemarkSeller() {
        return remarkSeller;
    }

    public String getNeedExamFlag() {
        return needExamFlag;
    }

    public LocalDateTime getDemandTimespan() {
        return demandTimespan;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    // May return very long text, because the column is longtext.
    public String getErrorMsg() {
        return errorMsg;
    }

    // An Integer, not a Boolean, so tests must compare with 0 or 1.
    public Integer getIsCardSend() {
        return isCardSend;
    }

    public String getUsePartsFlag() {
        return usePartsFlag;
    }

    // Each setter stores the argument unchanged and returns this, so calls chain, as in new
    // SalSoDO().setOuId(3L).setDocNo("SO1"). The standard java.beans.Introspector counts only void
    // setters as write methods, so tools that rely on it alone see these properties as read-only.
    public SalSoDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public SalSoDO setCustCode2(final String custCode2) {
        this.custCode2 = custCode2;
        return this;
    }

    public SalSoDO setOuCode(final String ouCode) {
        this.ouCode = ouCode;
        return this;
    }

    public SalSoDO setOuName(final String ouName) {
        this.ouName = ouName;
        return this;
    }

    // Setting ouId2 does not touch ouCode2 or ouName2.
    public SalSoDO setOuId2(final Long ouId2) {
        this.ouId2 = ouId2;
        return this;
    }

    public SalSoDO setOuCode2(final String ouCode2) {
        this.ouCode2 = ouCode2;
        return this;
    }

    public SalSoDO setOuName2(final String ouName2) {
        this.ouName2 = ouName2;
        return this;
    }

    public SalSoDO setBuCode(final String buCode) {
        this.buCode = buCode;
        return this;
    }

    public SalSoDO setBuCode2(final String buCode2) {
        this.buCode2 = buCode2;
        return this;
    }

    public SalSoDO setBuName(final String buName) {
        this.buName = buName;
        return this;
    }

    // buId keeps null through insert, unlike buId2 to buId5, which become 0.
    public SalSoDO setBuId(final Long buId) {
        this.buId = buId;
        return this;
    }

    public SalSoDO setBuId2(final Long buId2) {
        this.buId2 = buId2;
        return this;
    }

    public SalSoDO setBuId3(final Long buId3) {
        this.buId3 = buId3;
        return this;
    }

    public SalSoDO setBuId4(final Long buId4) {
        this.buId4 = buId4;
        return this;
    }

    public SalSoDO setBuId5(final Long buId5) {
        this.buId5 = buId5;
        return this;
    }

    public SalSoDO setDocCls(final String docCls) {
        this.docCls = docCls;
        return this;
    }

    // Changing docNo on a loaded entity makes @DynamicUpdate write doc_no, and idx_doc_no is
    // updated with it.
    public SalSoDO setDocNo(final String docNo) {
        this.docNo = docNo;
        return this;
    }

    public SalSoDO setDocNo2(final String docNo2) {
        this.docNo2 = docNo2;
        return this;
    }

    public SalSoDO setDocType(final String docType) {
        this.docType = docType;
        return this;
    }

    public SalSoDO setSoResource(final String soResource) {
        this.soResource = soResource;
        return this;
    }

    public SalSoDO setDocType2(final String docType2) {
        this.docType2 = docType2;
        return this;
    }

    public SalSoDO setDocType3(final String docType3) {
        this.docType3 = docType3;
        return this;
    }

    public SalSoDO setDocStatus(final String docStatus) {
        this.docStatus = docStatus;
        return this;
    }

    public SalSoDO setDocStatus2(final String docStatus2) {
        this.docStatus2 = docStatus2;
        return this;
    }

    // Hibernate persists this enum by constant name, as the mapping on the field declares.
    public SalSoDO setApprStatus(final ProcInstStatus apprStatus) {
        this.apprStatus = apprStatus;
        return this;
    }

    public SalSoDO setApprTime(final LocalDateTime apprTime) {
        this.apprTime = apprTime;
        return this;
    }

    // Chain setters
    public SalSoDO setWhApprTime(LocalDateTime whApprTime) { this.whApprTime = whApprTime; return this; }
    // These one-line setters behave the same as the multi-line ones: they assign and return this.
    public SalSoDO setWhApprUserId(Long whApprUserId) { this.whApprUserId = whApprUserId; return this; }
    public SalSoDO setFinanceApprTime(LocalDateTime financeApprTime) { this.financeApprTime = financeApprTime; return this; }
    public SalSoDO setFinanceApprUserId(Long financeApprUserId) { this.financeApprUserId = financeApprUserId; return this; }
    public SalSoDO setApprUserId(Long apprUserId) { this.apprUserId = apprUserId; return this; }
    public SalSoDO setApprComment(String apprComment) { this.apprComment = apprComment; return this; }
    public SalSoDO setApprInstId(String apprInstId) { this.apprInstId = apprInstId; return this; }
    public SalSoDO setDocTime(LocalDateTime docTime) { this.docTime = docTime; return this; }
    public SalSoDO setSoScene(String soScene) { this.soScene = soScene; return this; }
    public SalSoDO setCustSoNo(String custSoNo) { this.custSoNo = custSoNo; return this; }
    public SalSoDO setCustSoDate(LocalDateTime custSoDate) { this.custSoDate = custSoDate; return this; }
    public SalSoDO setCustContactName(String custContactName) { this.custContactName = custContactName; return this; }
    public SalSoDO setCustContactTel(String custContactTel) { this.custContactTel = custContactTel; return this; }
    public SalSoDO setCreatorTel(String creatorTel) { this.creatorTel = creatorTel; return this; }
    public SalSoDO setCustContactEmail(String custContactEmail) { this.custContactEmail = custContactEmail; return this; }
    public SalSoDO setHoldReasonCode(String holdReasonCode) { this.holdReasonCode = holdReasonCode; return this; }
    public SalSoDO setHoldTime(LocalDateTime holdTime) { this.holdTime = holdTime; return this; }
    public SalSoDO setHoldReasonDesc(String holdReasonDesc) { this.holdReasonDesc = holdReasonDesc; return this; }
    public SalSoDO setHoldUserId(Long holdUserId) { this.holdUserId = holdUserId; return this; }
    public SalSoDO setInvalidDate(LocalDateTime invalidDate) { this.invalidDate = invalidDate; return this; }
    public SalSoDO setSoBatchId(Long soBatchId) { this.soBatchId = soBatchId; return this; }
    public SalSoDO setContractId(Long contractId) { this.contractId = contractId; return this; }
    public SalSoDO setContractCode(String contractCode) { this.contractCode = contractCode; return this; }
    public SalSoDO setContractName(String contractName) { this.contractName = contractName; return this; }
    public SalSoDO setCrosswhFlag(String crosswhFlag) { this.crosswhFlag = crosswhFlag; return this; }
    public SalSoDO setFulfillPolicy(String fulfillPolicy) { this.fulfillPolicy = fulfillPolicy; return this; }
    public SalSoDO setSoSource(String soSource) { this.soSource = soSource; return this; }

    // Same chaining contract as the setters above.
    public SalSoDO setSaleRegion(String saleRegion) { this.saleRegion = saleRegion; return this; }
    public SalSoDO setDeliverRegion(String deliverRegion) { this.deliverRegion = deliverRegion; return this; }
    public SalSoDO setCustId(Long custId) { this.custId = custId; return this; }
    public SalSoDO setCustCode(String custCode) { this.custCode = custCode; return this; }
    public SalSoDO setCustName(String custName) { this.custName = custName; return this; }
    public SalSoDO setCustPriceGroup(String custPriceGroup) { this.custPriceGroup = custPriceGroup; return this; }
    public SalSoDO setCustChannel(String custChannel) { this.custChannel = custChannel; return this; }
    public SalSoDO setBilltoCustId(Long billtoCustId) { this.billtoCustId = billtoCustId; return this; }
    public SalSoDO setSaleGroup(String saleGroup) { this.saleGroup = saleGroup; return this; }
    public SalSoDO setAgentEmpId(Long agentEmpId) { this.agentEmpId = agentEmpId; return this; }
    public SalSoDO setAgentUserId(Long agentUserId) { this.agentUserId = agentUserId; return this; }
    public SalSoDO setAgentName(String agentName) { this.agentName = agentName; return this; }
    public SalSoDO setAgentCode(String agentCode) { this.agentCode = agentCode; return this; }
    public SalSoDO setAgentEmpId2(Long agentEmpId2) { this.agentEmpId2 = agentEmpId2; return this; }
    public SalSoDO setAgentCode2(String agentCode2) { this.agentCode2 = agentCode2; return this; }
    public SalSoDO setAgentName2(String agentName2) { this.agentName2 = agentName2; return this; }
    public SalSoDO setAgentingFlag(String agentingFlag) { this.agentingFlag = agentingFlag; return this; }
    public SalSoDO setHomeCurr(String homeCurr) { this.homeCurr = homeCurr; return this; }
    public SalSoDO setCurrCode(String currCode) { this.currCode = currCode; return this; }
    public SalSoDO setCurrName(String currName) { this.currName = currName; return this; }
    // BigDecimal is immutable, so storing the caller's reference shares nothing that can change
    // later.
    public SalSoDO setCurrRate(BigDecimal currRate) { this.currRate = currRate; return this; }
    public SalSoDO setTaxInclFlag(String taxInclFlag) { this.taxInclFlag = taxInclFlag; return this; }
    public SalSoDO setTaxCode(String taxCode) { this.taxCode = taxCode; return this; }
    public SalSoDO setTaxRateNo(String taxRateNo) { this.taxRateNo = taxRateNo; return this; }
    // No rounding happens here; any excess beyond four decimals is left to the database column.
    public SalSoDO setTaxRate(BigDecimal taxRate) { this.taxRate = taxRate; return this; }
    public SalSoDO setTaxAmt(BigDecimal taxAmt) { this.taxAmt = taxAmt; return this; }
    // Setting amt alone does not change netAmt or taxAmt.
    public SalSoDO setAmt(BigDecimal amt) { this.amt = amt; return this; }
    public SalSoDO setCouponAmt(BigDecimal couponAmt) { this.couponAmt = couponAmt; return this; }
    public SalSoDO setCardAmt(BigDecimal cardAmt) { this.cardAmt = cardAmt; return this; }
    public SalSoDO setGiftAmt(BigDecimal giftAmt) { this.giftAmt = giftAmt; return this; }
    public SalSoDO setUsePointAmt(BigDecimal usePointAmt) { this.usePointAmt = usePointAmt; return this; }
    public SalSoDO setGetPointAmt(BigDecimal getPointAmt) { this.getPointAmt = getPointAmt; return this; }
    // netAmt is stored as given; no tax is added or removed.
    public SalSoDO setNetAmt(BigDecimal netAmt) { this.netAmt = netAmt; return this; }
    public SalSoDO setOrignNetAmt(BigDecimal orignNetAmt) { this.orignNetAmt = orignNetAmt; return this; }
    public SalSoDO setOrignAmt(BigDecimal orignAmt) { this.orignAmt = orignAmt; return this; }
    public SalSoDO setFreightFee(BigDecimal freightFee) { this.freightFee = freightFee; return this; }
    public SalSoDO setCurrNetAmt(BigDecimal currNetAmt) { this.currNetAmt = currNetAmt; return this; }
    public SalSoDO setCurrAmt(BigDecimal currAmt) { this.currAmt = currAmt; return this; }
    public SalSoDO setQty(BigDecimal qty) { this.qty = qty; return this; }
    public SalSoDO setQtyUom(String qtyUom) { this.qtyUom = qtyUom; return this; }
    public SalSoDO setQty2(BigDecimal qty2) { this.qty2 = qty2; return this; }
    public SalSoDO setQty2Uom(String qty2Uom) { this.qty2Uom = qty2Uom; return this; }
    public SalSoDO setNetWeight(BigDecimal netWeight) { this.netWeight = netWeight; return this; }
    public SalSoDO setGrossWeight(BigDecimal grossWeight) { this.grossWeight = grossWeight; return this; }
    public SalSoDO setWeightUom(String weightUom) { this.weightUom = weightUom; return this; }
    public SalSoDO setVolume(BigDecimal volume) { this.volume = volume; return this; }
    public SalSoDO setVolumeUom(String volumeUom) { this.volumeUom = volumeUom; return this; }
    // Passing null leaves p_id out of the insert, so its default "0" is stored.
    public SalSoDO setPId(String pId) { this.pId = pId; return this; }
    public SalSoDO setPNo(String pNo) { this.pNo = pNo; return this; }
    public SalSoDO setPAmt(BigDecimal pAmt) { this.pAmt = pAmt; return this; }
    public SalSoDO setPRealAmt(BigDecimal pRealAmt) { this.pRealAmt = pRealAmt; return this; }
    // realAmt is mapped without a converter, unlike most other amounts.
    public SalSoDO setRealAmt(BigDecimal realAmt) { this.realAmt = realAmt; return this; }
    public SalSoDO setPaymentTerm(String paymentTerm) { this.paymentTerm = paymentTerm; return this; }
    public SalSoDO setMoqId(Long moqId) { this.moqId = moqId; return this; }
    public SalSoDO setPackDemand(String packDemand) { this.packDemand = packDemand; return this; }
    public SalSoDO setDemandFreshPercent(BigDecimal demandFreshPercent) { this.demandFreshPercent = demandFreshPercent; return this; }
    public SalSoDO setDemandAapDays(Integer demandAapDays) { this.demandAapDays = demandAapDays; return this; }
    public SalSoDO setAllowPartalDeliver(String allowPartalDeliver) { this.allowPartalDeliver = allowPartalDeliver; return this; }
    public SalSoDO setAllowOverdueDeliver(String allowOverdueDeliver) { this.allowOverdueDeliver = allowOverdueDeliver; return this; }
    public SalSoDO setAllowPpInv(String allowPpInv) { this.allowPpInv = allowPpInv; return this; }
    public SalSoDO setAllowOverAap(String allowOverAap) { this.allowOverAap = allowOverAap; return this; }
    public SalSoDO setMaxLotNum(Integer maxLotNum) { this.maxLotNum = maxLotNum; return this; }
    public SalSoDO setApAmt(BigDecimal apAmt) { this.apAmt = apAmt; return this; }
    public SalSoDO setConfirmAmt(BigDecimal confirmAmt) { this.confirmAmt = confirmAmt; return this; }
    public SalSoDO setPayingAmt(BigDecimal payingAmt) { this.payingAmt = payingAmt; return this; }
    public SalSoDO setNoinvAmt(BigDecimal noinvAmt) { this.noinvAmt = noinvAmt; return this; }
    public SalSoDO setNoinvQty(BigDecimal noinvQty) { this.noinvQty = noinvQty; return this; }
    public SalSoDO setInvingAmt(BigDecimal invingAmt) { this.invingAmt = invingAmt; return this; }
    public SalSoDO setInvedAmt(BigDecimal invedAmt) { this.invedAmt = invedAmt; return this; }
    public SalSoDO setPayedAmt(BigDecimal payedAmt) { this.payedAmt = payedAmt; return this; }
    // openAmt is not checked against amt or payedAmt.
    public SalSoDO setOpenAmt(BigDecimal openAmt) { this.openAmt = openAmt; return this; }
    public SalSoDO setPayStatus(String payStatus) { this.payStatus = payStatus; return this; }
    public SalSoDO setPayTime(LocalDateTime payTime) { this.payTime = payTime; return this; }
    public SalSoDO setPayTransId(Long payTransId) { this.payTransId = payTransId; return this; }
    public SalSoDO setPayMethod(String payMethod) { this.payMethod = payMethod; return this; }
    public SalSoDO setLogisStatus(String logisStatus) { this.logisStatus = logisStatus; return this; }
    public SalSoDO setTransType(String transType) { this.transType = transType; return this; }
    public SalSoDO setAgentType(String agentType) { this.agentType = agentType; return this; }
    public SalSoDO setTransportTemp(String transportTemp) { this.transportTemp = transportTemp; return this; }
    public SalSoDO setCarrierSuppId(Long carrierSuppId) { this.carrierSuppId = carrierSuppId; return this; }
    public SalSoDO setCarrier(String carrier) { this.carrier = carrier; return this; }
    public SalSoDO setFromLoc(String fromLoc) { this.fromLoc = fromLoc; return this; }
    public SalSoDO setToLoc(String toLoc) { this.toLoc = toLoc; return this; }
    public SalSoDO setWhId(Long whId) { this.whId = whId; return this; }
    public SalSoDO setWhCode(String whCode) { this.whCode = whCode; return this; }
    public SalSoDO setWhName(String whName) { this.whName = whName; return this; }
    public SalSoDO setDeter1(String deter1) { this.deter1 = deter1; return this; }
    public SalSoDO setDeter2(String deter2) { this.deter2 = deter2; return this; }
    public SalSoDO setDeter3(String deter3) { this.deter3 = deter3; return this; }
    public SalSoDO setDeter4(String deter4) { this.deter4 = deter4; return this; }
    public SalSoDO setDeter5(String deter5) { this.deter5 = deter5; return this; }
    public SalSoDO setDeter6(String deter6) { this.deter6 = deter6; return this; }

    // The setters from here on mark their parameter final but otherwise work like the others.
    public SalSoDO setDeter7(final String deter7) {
        this.deter7 = deter7;
        return this;
    }

    public SalSoDO setDeter8(final String deter8) {
        this.deter8 = deter8;
        return this;
    }

    public SalSoDO setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
        return this;
    }

    public SalSoDO setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
        return this;
    }

    public SalSoDO setWhContactName(final String whContactName) {
        this.whContactName = whContactName;
        return this;
    }

    public SalSoDO setWhContactTel(final String whContactTel) {
        this.whContactTel = whContactTel;
        return this;
    }

    public SalSoDO setWhContactEmail(final String whContactEmail) {
        this.whContactEmail = whContactEmail;
        return this;
    }

    public SalSoDO setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public SalSoDO setDemandDate(final LocalDateTime demandDate) {
        this.demandDate = demandDate;
        return this;
    }

    public SalSoDO setPlanShipDate(final LocalDateTime planShipDate) {
        this.planShipDate = planShipDate;
        return this;
    }

    public SalSoDO setPromiseDeliverDate(final LocalDateTime promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
        return this;
    }

    public SalSoDO setCommandShipTime(final LocalDateTime commandShipTime) {
        this.commandShipTime = commandShipTime;
        return this;
    }

    public SalSoDO setPickTime(final LocalDateTime pickTime) {
        this.pickTime = pickTime;
        return this;
    }

    public SalSoDO setShipConfirmTime(final LocalDateTime shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
        return this;
    }

    public SalSoDO setDeliveredTime(final LocalDateTime deliveredTime) {
        this.deliveredTime = deliveredTime;
        return this;
    }

    public SalSoDO setRecvConfirmTime(final LocalDateTime recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
        return this;
    }

    public SalSoDO setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
        return this;
    }

    public SalSoDO setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
        return this;
    }

    public SalSoDO setDeliverStoreType(final String deliverStoreType) {
        this.deliverStoreType = deliverStoreType;
        return this;
    }

    public SalSoDO setDeliverStatus(final String deliverStatus) {
        this.deliverStatus = deliverStatus;
        return this;
    }

    public SalSoDO setDeliverMethod(final String deliverMethod) {
        this.deliverMethod = deliverMethod;
        return this;
    }

    // A null recvWhId stays NULL in the row, because the column has no 0 default.
    public SalSoDO setRecvWhId(final Long recvWhId) {
        this.recvWhId = recvWhId;
        return this;
    }

    public SalSoDO setRecvDeter1(final String recvDeter1) {
        this.recvDeter1 = recvDeter1;
        return this;
    }

    public SalSoDO setRecvDeter2(final String recvDeter2) {
        this.recvDeter2 = recvDeter2;
        return this;
    }

    public SalSoDO setRecvDeter3(final String recvDeter3) {
        this.recvDeter3 = recvDeter3;
        return this;
    }

    public SalSoDO setRecvDeter4(final String recvDeter4) {
        this.recvDeter4 = recvDeter4;
        return this;
    }

    public SalSoDO setRecvAddrNo(final Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
        return this;
    }

    public SalSoDO setRecvContactName(final String recvContactName) {
        this.recvContactName = recvContactName;
        return this;
    }

    public SalSoDO setRecvContactTel(final String recvContactTel) {
        this.recvContactTel = recvContactTel;
        return this;
    }

    public SalSoDO setRecvContactEmail(final String recvContactEmail) {
        this.recvContactEmail = recvContactEmail;
        return this;
    }

    // A null at insert becomes "0" through the column default.
    public SalSoDO setConfirmStatus(final String confirmStatus) {
        this.confirmStatus = confirmStatus;
        return this;
    }

    public SalSoDO setRecvCountry(final String recvCountry) {
        this.recvCountry = recvCountry;
        return this;
    }

    public SalSoDO setRecvProvince(final String recvProvince) {
        this.recvProvince = recvProvince;
        return this;
    }

    public SalSoDO setRecvCity(final String recvCity) {
        this.recvCity = recvCity;
        return this;
    }

    public SalSoDO setRecvCounty(final String recvCounty) {
        this.recvCounty = recvCounty;
        return this;
    }

    public SalSoDO setRecvStreet(final String recvStreet) {
        this.recvStreet = recvStreet;
        return this;
    }

    public SalSoDO setRecvDetailaddr(final String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
        return this;
    }

    public SalSoDO setReturnReasonCode(final String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
        return this;
    }

    public SalSoDO setReturnStatus(final String returnStatus) {
        this.returnStatus = returnStatus;
        return this;
    }

    public SalSoDO setReturnApplyTime(final LocalDateTime returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
        return this;
    }

    public SalSoDO setReturnApprTime(final LocalDateTime returnApprTime) {
        this.returnApprTime = returnApprTime;
        return this;
    }

    public SalSoDO setDocDate(final LocalDateTime docDate) {
        this.docDate = docDate;
        return this;
    }

    public SalSoDO setDiscNetAmt(final BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
        return this;
    }

    public SalSoDO setCloseTime(final LocalDateTime closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public SalSoDO setCloseReasonCode(final String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
        return this;
    }

    public SalSoDO setCloseUserId(final Long closeUserId) {
        this.closeUserId = closeUserId;
        return this;
    }

    public SalSoDO setShippedAmt(final BigDecimal shippedAmt) {
        this.shippedAmt = shippedAmt;
        return this;
    }

    public SalSoDO setShippedNetAmt(final BigDecimal shippedNetAmt) {
        this.shippedNetAmt = shippedNetAmt;
        return this;
    }

    public SalSoDO setReturnMatFlag(final String returnMatFlag) {
        this.returnMatFlag = returnMatFlag;
        return this;
    }

    public SalSoDO setReturnContractFlag(final String returnContractFlag) {
        this.returnContractFlag = returnContractFlag;
        return this;
    }

    public SalSoDO setOtsDestroyFlag(final String otsDestroyFlag) {
        this.otsDestroyFlag = otsDestroyFlag;
        return this;
    }

    public SalSoDO setReturnAmt(final BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
        return this;
    }

    public SalSoDO setReturnNetAmt(final BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
        return this;
    }

    public SalSoDO setCancelTime(final LocalDateTime cancelTime) {
        this.cancelTime = cancelTime;
        return this;
    }

    public SalSoDO setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
        return this;
    }

    // A null at insert becomes 0; a null set on a loaded entity is written as NULL.
    public SalSoDO setCancelUserId(final Long cancelUserId) {
        this.cancelUserId = cancelUserId;
        return this;
    }

    public SalSoDO setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
        return this;
    }

    public SalSoDO setRefundTime(final LocalDateTime refundTime) {
        this.refundTime = refundTime;
        return this;
    }

    public SalSoDO setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
        return this;
    }

    public SalSoDO setDiscType(final String discType) {
        this.discType = discType;
        return this;
    }

    // The scale passed in is kept until the database stores it with four decimals.
    public SalSoDO setDiscRatio(final BigDecimal discRatio) {
        this.discRatio = discRatio;
        return this;
    }

    public SalSoDO setDiscAmt(final BigDecimal discAmt) {
        this.discAmt = discAmt;
        return this;
    }

    public SalSoDO setDiscDesc(final String discDesc) {
        this.discDesc = discDesc;
        return this;
    }

    public SalSoDO setInvStatus(final String invStatus) {
        this.invStatus = invStatus;
        return this;
    }

    // Any string is accepted, because inv_date is text.
    public SalSoDO setInvDate(final String invDate) {
        this.invDate = invDate;
        return this;
    }

    public SalSoDO setPlId(final Long plId) {
        this.plId = plId;
        return this;
    }

    public SalSoDO setSuppId(final Long suppId) {
        this.suppId = suppId;
        return this;
    }

    public SalSoDO setSuppName(final String suppName) {
        this.suppName = suppName;
        return this;
    }

    public SalSoDO setSuppCode(final String suppCode) {
        this.suppCode = suppCode;
        return this;
    }

    public SalSoDO setFinishRate(final BigDecimal finishRate) {
        this.finishRate = finishRate;
        return this;
    }

    public SalSoDO setTsoId(final Long tsoId) {
        this.tsoId = tsoId;
        return this;
    }

    public SalSoDO setRootId(final Long rootId) {
        this.rootId = rootId;
        return this;
    }

    public SalSoDO setRelateDocCls(final String relateDocCls) {
        this.relateDocCls = relateDocCls;
        return this;
    }

    public SalSoDO setRelateDocType(final String relateDocType) {
        this.relateDocType = relateDocType;
        return this;
    }

    public SalSoDO setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
        return this;
    }

    public SalSoDO setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
        return this;
    }

    public SalSoDO setRootDocCls(final String rootDocCls) {
        this.rootDocCls = rootDocCls;
        return this;
    }

    public SalSoDO setRootDocType(final String rootDocType) {
        this.rootDocType = rootDocType;
        return this;
    }

    public SalSoDO setRootDocId(final Long rootDocId) {
        this.rootDocId = rootDocId;
        return this;
    }

    public SalSoDO setRootDocNo(final String rootDocNo) {
        this.rootDocNo = rootDocNo;
        return this;
    }

    public SalSoDO setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
        return this;
    }

    public SalSoDO setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
        return this;
    }

    public SalSoDO setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
        return this;
    }

    public SalSoDO setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
        return this;
    }

    public SalSoDO setRelateId(final Long relateId) {
        this.relateId = relateId;
        return this;
    }

    // Writes oring_net_amt, not orign_net_amt.
    public SalSoDO setOringNetAmt(final BigDecimal oringNetAmt) {
        this.oringNetAmt = oringNetAmt;
        return this;
    }

    public SalSoDO setRelateNo(final String relateNo) {
        this.relateNo = relateNo;
        return this;
    }

    public SalSoDO setRelate2Id(final Long relate2Id) {
        this.relate2Id = relate2Id;
        return this;
    }

    public SalSoDO setRelate2No(final String relate2No) {
        this.relate2No = relate2No;
        return this;
    }

    public SalSoDO setOuterOu(final String outerOu) {
        this.outerOu = outerOu;
        return this;
    }

    public SalSoDO setOuterType(final String outerType) {
        this.outerType = outerType;
        return this;
    }

    public SalSoDO setOuterNo(final String outerNo) {
        this.outerNo = outerNo;
        return this;
    }

    public SalSoDO setRemark2(final String remark2) {
        this.remark2 = remark2;
        return this;
    }

    public SalSoDO setConfirmedTime(final LocalDateTime confirmedTime) {
        this.confirmedTime = confirmedTime;
        return this;
    }

    public SalSoDO setIntfFlag(final String intfFlag) {
        this.intfFlag = intfFlag;
        return this;
    }

    // Header status is set directly; lines are not consulted.
    public SalSoDO setIntfStatus2(final String intfStatus2) {
        this.intfStatus2 = intfStatus2;
        return this;
    }

    public SalSoDO setIntfTime2(final LocalDateTime intfTime2) {
        this.intfTime2 = intfTime2;
        return this;
    }

    // Passing null at insert lets the column default store false.
    public SalSoDO setAutoCheckFlag(final Boolean autoCheckFlag) {
        this.autoCheckFlag = autoCheckFlag;
        return this;
    }

    public SalSoDO setRemarkBuyer(final String remarkBuyer) {
        this.remarkBuyer = remarkBuyer;
        return this;
    }

    public SalSoDO setRemarkSeller(final String remarkSeller) {
        this.remarkSeller = remarkSeller;
        return this;
    }

    public SalSoDO setNeedExamFlag(final String needExamFlag) {
        this.needExamFlag = needExamFlag;
        return this;
    }

    public SalSoDO setDemandTimespan(final LocalDateTime demandTimespan) {
        this.demandTimespan = demandTimespan;
        return this;
    }

    public SalSoDO setFileCode(final String fileCode) {
        this.fileCode = fileCode;
        return this;
    }

    public SalSoDO setReturnType(final String returnType) {
        this.returnType = returnType;
        return this;
    }

    public SalSoDO setEs1(final String es1) {
        this.es1 = es1;
        return this;
    }

    public SalSoDO setEs2(final String es2) {
        this.es2 = es2;
        return this;
    }

    public SalSoDO setEs3(final String es3) {
        this.es3 = es3;
        return this;
    }

    // Stores the full text; no truncation happens here.
    public SalSoDO setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public SalSoDO setIsCardSend(final Integer isCardSend) {
        this.isCardSend = isCardSend;
        return this;
    }

    // Values longer than two characters do not fit the column.
    public SalSoDO setUsePartsFlag(final String usePartsFlag) {
        this.usePartsFlag = usePartsFlag;
        return this;
    }


  // Returns true only if the argument is a SalSoDO that accepts this class through canEqual,
  // BaseModel's equals agrees, and each listed field matches null-safely. The order of the checks
  // only decides which mismatch returns false first; it does not change the result.
  @Override
  public boolean equals(final Object o) {
    // The same reference is equal at once, without comparing any fields.
    if (o == this) return true;
    // null and objects of other types fail this instanceof check.
    if (!(o instanceof SalSoDO)) return false;
    SalSoDO other = (SalSoDO) o;
    // Asking the other object keeps equals symmetric: a subclass that narrows canEqual refuses a
    // plain SalSoDO, so a.equals(b) and b.equals(a) agree.
    if (!other.canEqual(this)) return false;
    // BaseModel's own comparison runs before any field here, so a difference there alone makes the
    // objects unequal.
    if (!super.equals(o)) return false;
    // Each block treats two nulls as equal, a null and a non-null as unequal, and otherwise uses
    // the value's equals. Because Long compares by value, an entity with ouId null and one with
    // ouId 0 are unequal, which is the case when an unsaved entity is compared with its saved
    // copy.
    Object this$ouId = this.getOuId();
    Object other$ouId = other.getOuId();
    if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
    Object this$ouId2 = this.getOuId2();
    Object other$ouId2 = other.getOuId2();
    if (this$ouId2 == null ? other$ouId2 != null : !this$ouId2.equals(other$ouId2)) return false;
    Object this$buId = this.getBuId();
    Object other$buId = other.getBuId();
    if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
    Object this$buId2 = this.getBuId2();
    Object other$buId2 = other.getBuId2();
    if (this$buId2 == null ? other$buId2 != null : !this$buId2.equals(other$buId2)) return false;
    Object this$buId3 = this.getBuId3();
    Object other$buId3 = other.getBuId3();
    if (this$buId3 == null ? other$buId3 != null : !this$buId3.equals(other$buId3)) return false;
    Object this$buId4 = this.getBuId4();
    Object other$buId4 = other.getBuId4();
    if (this$buId4 == null ? other$buId4 != null : !this$buId4.equals(other$buId4)) return false;
    Object this$buId5 = this.getBuId5();
    Object other$buId5 = other.getBuId5();
    if (this$buId5 == null ? other$buId5 != null : !this$buId5.equals(other$buId5)) return false;
    Object this$whApprUserId = this.getWhApprUserId();
    Object other$whApprUserId = other.getWhApprUserId();
    if (this$whApprUserId == null
        ? other$whApprUserId != null
        : !this$whApprUserId.equals(other$whApprUserId)) return false;
    Object this$financeApprUserId = this.getFinanceApprUserId();
    Object other$financeApprUserId = other.getFinanceApprUserId();
    if (this$financeApprUserId == null
        ? other$financeApprUserId != null
        : !this$financeApprUserId.equals(other$financeApprUserId)) return false;
    Object this$apprUserId = this.getApprUserId();
    Object other$apprUserId = other.getApprUserId();
    if (this$apprUserId == null
        ? other$apprUserId != null
        : !this$apprUserId.equals(other$apprUserId)) return false;
    Object this$holdUserId = this.getHoldUserId();
    Object other$holdUserId = other.getHoldUserId();
    if (this$holdUserId == null
        ? other$holdUserId != null
        : !this$holdUserId.equals(other$holdUserId)) return false;
    Object this$soBatchId = this.getSoBatchId();
    Object other$soBatchId = other.getSoBatchId();
    if (this$soBatchId == null
        ? other$soBatchId != null
        : !this$soBatchId.equals(other$soBatchId)) return false;
    Object this$contractId = this.getContractId();
    Object other$contractId = other.getContractId();
    if (this$contractId == null
        ? other$contractId != null
        : !this$contractId.equals(other$contractId)) return false;
    Object this$custId = this.getCustId();
    Object other$custId = other.getCustId();
    if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId))
      return false;
    Object this$billtoCustId = this.getBilltoCustId();
    Object other$billtoCustId = other.getBilltoCustId();
    if (this$billtoCustId == null
        ? other$billtoCustId != null
        : !this$billtoCustId.equals(other$billtoCustId)) return false;
    // Employee and user ids for both salespeople are compared as separate fields.
    Object this$agentEmpId = this.getAgentEmpId();
    Object other$agentEmpId = other.getAgentEmpId();
    if (this$agentEmpId == null
        ? other$agentEmpId != null
        : !this$agentEmpId.equals(other$agentEmpId)) return false;
    Object this$agentUserId = this.getAgentUserId();
    Object other$agentUserId = other.getAgentUserId();
    if (this$agentUserId == null
        ? other$agentUserId != null
        : !this$agentUserId.equals(other$agentUserId)) return false;
    Object this$agentEmpId2 = this.getAgentEmpId2();
    Object other$agentEmpId2 = other.getAgentEmpId2();
    if (this$agentEmpId2 == null
        ? other$agentEmpId2 != null
        : !this$agentEmpId2.equals(other$agentEmpId2)) return false;
    // demandAapDays and maxLotNum below are Integers, compared by value.
    Object this$moqId = this.getMoqId();
    Object other$moqId = other.getMoqId();
    if (this$moqId == null ? other$moqId != null : !this$moqId.equals(other$moqId)) return false;
    Object this$demandAapDays = this.getDemandAapDays();
    Object other$demandAapDays = other.getDemandAapDays();
    if (this$demandAapDays == null
        ? other$demandAapDays != null
        : !this$demandAapDays.equals(other$demandAapDays)) return false;
    Object this$maxLotNum = this.getMaxLotNum();
    Object other$maxLotNum = other.getMaxLotNum();
    if (this$maxLotNum == null
        ? other$maxLotNum != null
        : !this$maxLotNum.equals(other$maxLotNum)) return false;
    Object this$payTransId = this.getPayTransId();
    Object other$payTransId = other.getPayTransId();
    if (this$payTransId == null
        ? other$payTransId != null
        : !this$payTransId.equals(other$payTransId)) return false;
    Object this$carrierSuppId = this.getCarrierSuppId();
    Object other$carrierSuppId = other.getCarrierSuppId();
    if (this$carrierSuppId == null
        ? other$carrierSuppId != null
        : !this$carrierSuppId.equals(other$carrierSuppId)) return false;
    Object this$whId = this.getWhId();
    Object other$whId = other.getWhId();
    if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
    Object this$recvWhId = this.getRecvWhId();
    Object other$recvWhId = other.getRecvWhId();
    if (this$recvWhId == null
        ? other$recvWhId != null
        : !this$recvWhId.equals(other$recvWhId)) return false;
    Object this$recvAddrNo = this.getRecvAddrNo();
    Object other$recvAddrNo = other.getRecvAddrNo();
    if (this$recvAddrNo == null
        ? other$recvAddrNo != null
        : !this$recvAddrNo.equals(other$recvAddrNo)) return false;
    Object this$closeUserId = this.getCloseUserId();
    Object other$closeUserId = other.getCloseUserId();
    if (this$closeUserId == null
        ? other$closeUserId != null
        : !this$closeUserId.equals(other$closeUserId)) return false;
    Object this$cancelUserId = this.getCancelUserId();
    Object other$cancelUserId = other.getCancelUserId();
    if (this$cancelUserId == null
        ? other$cancelUserId != null
        : !this$cancelUserId.equals(other$cancelUserId)) return false;
    Object this$plId = this.getPlId();
    Object other$plId = other.getPlId();
    if (this$plId == null ? other$plId != null : !this$plId.equals(other$plId)) return false;
    Object this$suppId = this.getSuppId();
    Object other$suppId = other.getSuppId();
    if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId))
      return false;
    Object this$tsoId = this.getTsoId();
    Object other$tsoId = other.getTsoId();
    if (this$tsoId == null ? other$tsoId != null : !this$tsoId.equals(other$tsoId)) return false;
    Object this$rootId = this.getRootId();
    Object other$rootId = other.getRootId();
    if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId))
      return false;
    Object this$relateDocId = this.getRelateDocId();
    Object other$relateDocId = other.getRelateDocId();
    if (this$relateDocId == null
        ? other$relateDocId != null
        : !this$relateDocId.equals(other$relateDocId)) return false;
    Object this$rootDocId = this.getRootDocId();
    Object other$rootDocId = other.getRootDocId();
    if (this$rootDocId == null
        ? other$rootDocId != null
        : !this$rootDocId.equals(other$rootDocId)) return false;
    Object this$relateDoc2Id = this.getRelateDoc2Id();
    Object other$relateDoc2Id = other.getRelateDoc2Id();
    if (this$relateDoc2Id == null
        ? other$relateDoc2Id != null
        : !this$relateDoc2Id.equals(other$relateDoc2Id)) return false;
    Object this$relateId = this.getRelateId();
    Object other$relateId = other.getRelateId();
    if (this$relateId == null
        ? other$relateId != null
        : !this$relateId.equals(other$relateId)) return false;
    Object this$relate2Id = this.getRelate2Id();
    Object other$relate2Id = other.getRelate2Id();
    if (this$relate2Id == null
        ? other$relate2Id != null
        : !this$relate2Id.equals(other$relate2Id)) return false;
    // Boolean comparison: null before the first save and false after it differ, so an unsaved
    // entity does not equal its reloaded copy on this field alone.
    Object this$autoCheckFlag = this.getAutoCheckFlag();
    Object other$autoCheckFlag = other.getAutoCheckFlag();
    if (this$autoCheckFlag == null
        ? other$autoCheckFlag != null
        : !this$autoCheckFlag.equals(other$autoCheckFlag)) return false;
    // isCardSend is compared as an Integer.
    Object this$isCardSend = this.getIsCardSend();
    Object other$isCardSend = other.getIsCardSend();
    if (this$isCardSend == null
        ? other$isCardSend != null
        : !this$isCardSend.equals(other$isCardSend)) return false;
    // String fields compare case-sensitively and count trailing spaces, so "S" and "s", or "A" and
    // "A ", are unequal here even where a database collation treats them as the same.
    Object this$custCode2 = this.getCustCode2();
    Object other$custCode2 = other.getCustCode2();
    if (this$custCode2 == null
        ? other$custCode2 != null
        : !this$custCode2.equals(other$custCode2)) return false;
    Object this$ouCode = this.getOuCode();
    Object other$ouCode = other.getOuCode();
    if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode))
      return false;
    Object this$ouName = this.getOuName();
    Object other$ouName = other.getOuName();
    if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName))
      return false;
    Object this$ouCode2 = this.getOuCode2();
    Object other$ouCode2 = other.getOuCode2();
    if (this$ouCode2 == null ? other$ouCode2 != null : !this$ouCode2.equals(other$ouCode2))
      return false;
    Object this$ouName2 = this.getOuName2();
    Object other$ouName2 = other.getOuName2();
    if (this$ouName2 == null ? other$ouName2 != null : !this$ouName2.equals(other$ouName2))
      return false;
    Object this$buCode = this.getBuCode();
    Object other$buCode = other.getBuCode();
    if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode))
      return false;
    Object this$buCode2 = this.getBuCode2();
    Object other$buCode2 = other.getBuCode2();
    if (this$buCode2 == null ? other$buCode2 != null : !this$buCode2.equals(other$buCode2))
      return false;
    Object this$buName = this.getBuName();
    Object other$buName = other.getBuName();
    if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName))
      return false;
    Object this$docCls = this.getDocCls();
    Object other$docCls = other.getDocCls();
    if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls))
      return false;
    Object this$docNo = this.getDocNo();
    Object other$docNo = other.getDocNo();
    if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
    Object this$docNo2 = this.getDocNo2();
    Object other$docNo2 = other.getDocNo2();
    if (this$docNo2 == null ? other$docNo2 != null : !this$docNo2.equals(other$docNo2))
      return false;
    Object this$docType = this.getDocType();
    Object other$docType = other.getDocType();
    if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType))
      return false;
    Object this$soResource = this.getSoResource();
    Object other$soResource = other.getSoResource();
    if (this$soResource == null
        ? other$soResource != null
        : !this$soResource.equals(other$soResource)) return false;
    Object this$docType2 = this.getDocType2();
    Object other$docType2 = other.getDocType2();
    if (this$docType2 == null ? other$docType2 != null : !this$docType2.equals(other$docType2))
      return false;
    Object this$docType3 = this.getDocType3();
    Object other$docType3 = other.getDocType3();
    if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3))
      return false;
    Object this$docStatus = this.getDocStatus();
    Object other$docStatus = other.getDocStatus();
    if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus))
      return false;
    Object this$docStatus2 = this.getDocStatus2();
    Object other$docStatus2 = other.getDocStatus2();
    if (this$docStatus2 == null
        ? other$docStatus2 != null
        : !this$docStatus2.equals(other$docStatus2)) return false;
    // Enum constants are singletons, so equals here is an identity check on the constant.
    Object this$apprStatus = this.getApprStatus();
    Object other$apprStatus = other.getApprStatus();
    if (this$apprStatus == null
        ? other$apprStatus != null
        : !this$apprStatus.equals(other$apprStatus)) return false;
    // LocalDateTime.equals compares to the nanosecond, so a time with fractions and the same time
    // cut to whole seconds are unequal.
    Object this$apprTime = this.getApprTime();
    Object other$apprTime = other.getApprTime();
    if (this$apprTime == null ? other$apprTime != null : !this$apprTime.equals(other$apprTime))
      return false;
    Object this$whApprTime = this.getWhApprTime();
    Object other$whApprTime = other.getWhApprTime();
    if (this$whApprTime == null
        ? other$whApprTime != null
        : !this$whApprTime.equals(other$whApprTime)) return false;
    Object this$financeApprTime = this.getFinanceApprTime();
    Object other$financeApprTime = other.getFinanceApprTime();
    if (this$financeApprTime == null
        ? other$financeApprTime != null
        : !this$financeApprTime.equals(other$financeApprTime)) return false;
    Object this$apprComment = this.getApprComment();
    Object other$apprComment = other.getApprComment();
    if (this$apprComment == null
        ? other$apprComment != null
        : !this$apprComment.equals(other$apprComment)) return false;
    Object this$apprInstId = this.getApprInstId();
    Object other$apprInstId = other.getApprInstId();
    if (this$apprInstId == null
        ? other$apprInstId != null
        : !this$apprInstId.equals(other$apprInstId)) return false;
    Object this$docTime = this.getDocTime();
    Object other$docTime = other.getDocTime();
    if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime))
      return false;
    Object this$soScene = this.getSoScene();
    Object other$soScene = other.getSoScene();
    if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene))
      return false;
    Object this$custSoNo = this.getCustSoNo();
    Object other$custSoNo = other.getCustSoNo();
    if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo))
      return false;
    Object this$custSoDate = this.getCustSoDate();
    Object other$custSoDate = other.getCustSoDate();
    if (this$custSoDate == null
        ? other$custSoDate != null
        : !this$custSoDate.equals(other$custSoDate)) return false;
    Object this$custContactName = this.getCustContactName();
    Object other$custContactName = other.getCustContactName();
    if (this$custContactName == null
        ? other$custContactName != null
        : !this$custContactName.equals(other$custContactName)) return false;
    Object this$custContactTel = this.getCustContactTel();
    Object other$custContactTel = other.getCustContactTel();
    if (this$custContactTel == null
        ? other$custContactTel != null
        : !this$custContactTel.equals(other$custContactTel)) return false;
    Object this$creatorTel = this.getCreatorTel();
    Object other$creatorTel = other.getCreatorTel();
    if (this$creatorTel == null
        ? other$creatorTel != null
        : !this$creatorTel.equals(other$creatorTel)) return false;
    Object this$custContactEmail = this.getCustContactEmail();
    Object other$custContactEmail = other.getCustContactEmail();
    if (this$custContactEmail == null
        ? other$custContactEmail != null
        : !this$custContactEmail.equals(other$custContactEmail)) return false;
    Object this$holdReasonCode = this.getHoldReasonCode();
    Object other$holdReasonCode = other.getHoldReasonCode();
    if (this$holdReasonCode == null
        ? other$holdReasonCode != null
        : !this$holdReasonCode.equals(other$holdReasonCode)) return false;
    Object this$holdTime = this.getHoldTime();
    Object other$holdTime = other.getHoldTime();
    if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime))
      return false;
    Object this$holdReasonDesc = this.getHoldReasonDesc();
    Object other$holdReasonDesc = other.getHoldReasonDesc();
    if (this$holdReasonDesc == null
        ? other$holdReasonDesc != null
        : !this$holdReasonDesc.equals(other$holdReasonDesc)) return false;
    Object this$invalidDate = this.getInvalidDate();
    Object other$invalidDate = other.getInvalidDate();
    if (this$invalidDate == null
        ? other$invalidDate != null
        : !this$invalidDate.equals(other$invalidDate)) return false;
    Object this$contractCode = this.getContractCode();
    Object other$contractCode = other.getContractCode();
    if (this$contractCode == null
        ? other$contractCode != null
        : !this$contractCode.equals(other$contractCode)) return false;
    Object this$contractName = this.getContractName();
    Object other$contractName = other.getContractName();
    if (this$contractName == null
        ? other$contractName != null
        : !this$contractName.equals(other$contractName)) return false;
    Object this$crosswhFlag = this.getCrosswhFlag();
    Object other$crosswhFlag = other.getCrosswhFlag();
    if (this$crosswhFlag == null
        ? other$crosswhFlag != null
        : !this$crosswhFlag.equals(other$crosswhFlag)) return false;
    Object this$fulfillPolicy = this.getFulfillPolicy();
    Object other$fulfillPolicy = other.getFulfillPolicy();
    if (this$fulfillPolicy == null
        ? other$fulfillPolicy != null
        : !this$fulfillPolicy.equals(other$fulfillPolicy)) return false;
    Object this$soSource = this.getSoSource();
    Object other$soSource = other.getSoSource();
    if (this$soSource == null ? other$soSource != null : !this$soSource.equals(other$soSource))
      return false;
    Object this$saleRegion = this.getSaleRegion();
    Object other$saleRegion = other.getSaleRegion();
    if (this$saleRegion == null
        ? other$saleRegion != null
        : !this$saleRegion.equals(other$saleRegion)) return false;
    Object this$deliverRegion = this.getDeliverRegion();
    Object other$deliverRegion = other.getDeliverRegion();
    if (this$deliverRegion == null
        ? other$deliverRegion != null
        : !this$deliverRegion.equals(other$deliverRegion)) return false;
    Object this$custCode = this.getCustCode();
    Object other$custCode = other.getCustCode();
    if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode))
      return false;
    Object this$custName = this.getCustName();
    Object other$custName = other.getCustName();
    if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName))
      return false;
    Object this$custPriceGroup = this.getCustPriceGroup();
    Object other$custPriceGroup = other.getCustPriceGroup();
    if (this$custPriceGroup == null
        ? other$custPriceGroup != null
        : !this$custPriceGroup.equals(other$custPriceGroup)) return false;
    Object this$custChannel = this.getCustChannel();
    Object other$custChannel = other.getCustChannel();
    if (this$custChannel == null
        ? other$custChannel != null
        : !this$custChannel.equals(other$custChannel)) return false;
    Object this$saleGroup = this.getSaleGroup();
    Object other$saleGroup = other.getSaleGroup();
    if (this$saleGroup == null ? other$saleGroup != null : !this$saleGroup.equals(other$saleGroup))
      return false;
    Object this$agentName = this.getAgentName();
    Object other$agentName = other.getAgentName();
    if (this$agentName == null
        ? other$agentName != null
        : !this$agentName.equals(other$agentName)) return false;
    Object this$agentCode = this.getAgentCode();
    Object other$agentCode = other.getAgentCode();
    if (this$agentCode == null
        ? other$agentCode != null
        : !this$agentCode.equals(other$agentCode)) return false;
    Object this$agentCode2 = this.getAgentCode2();
    Object other$agentCode2 = other.getAgentCode2();
    if (this$agentCode2 == null
        ? other$agentCode2 != null
        : !this$agentCode2.equals(other$agentCode2)) return false;
    Object this$agentName2 = this.getAgentName2();
    Object other$agentName2 = other.getAgentName2();
    if (this$agentName2 == null
        ? other$agentName2 != null
        : !this$agentName2.equals(other$agentName2)) return false;
    Object this$agentingFlag = this.getAgentingFlag();
    Object other$agentingFlag = other.getAgentingFlag();
    if (this$agentingFlag == null
        ? other$agentingFlag != null
        : !this$agentingFlag.equals(other$agentingFlag)) return false;
    Object this$homeCurr = this.getHomeCurr();
    Object other$homeCurr = other.getHomeCurr();
    if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr))
      return false;
    Object this$currCode = this.getCurrCode();
    Object other$currCode = other.getCurrCode();
    if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode))
      return false;
    Object this$currName = this.getCurrName();
    Object other$currName = other.getCurrName();
    if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName))
      return false;
    // BigDecimal.equals checks scale too: 1.5 and 1.5000 are unequal, even though compareTo
    // reports them the same.
    Object this$currRate = this.getCurrRate();
    Object other$currRate = other.getCurrRate();
    if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate))
      return false;
    Object this$taxInclFlag = this.getTaxInclFlag();
    Object other$taxInclFlag = other.getTaxInclFlag();
    if (this$taxInclFlag == null
        ? other$taxInclFlag != null
        : !this$taxInclFlag.equals(other$taxInclFlag)) return false;
    Object this$taxCode = this.getTaxCode();
    Object other$taxCode = other.getTaxCode();
    if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode))
      return false;
    Object this$taxRateNo = this.getTaxRateNo();
    Object other$taxRateNo = other.getTaxRateNo();
    if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo))
      return false;
    // The same scale rule applies to taxRate: 0.13 and 0.1300 differ.
    Object this$taxRate = this.getTaxRate();
    Object other$taxRate = other.getTaxRate();
    if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate))
      return false;
    Object this$taxAmt = this.getTaxAmt();
    Object other$taxAmt = other.getTaxAmt();
    if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt))
      return false;
    // amt, netAmt and the other amounts follow the BigDecimal scale rule.
    Object this$amt = this.getAmt();
    Object other$amt = other.getAmt();
    if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
    Object this$couponAmt = this.getCouponAmt();
    Object other$couponAmt = other.getCouponAmt();
    if (this$couponAmt == null
        ? other$couponAmt != null
        : !this$couponAmt.equals(other$couponAmt)) return false;
    Object this$cardAmt = this.getCardAmt();
    Object other$cardAmt = other.getCardAmt();
    if (this$cardAmt == null ? other$cardAmt != null : !this$cardAmt.equals(other$cardAmt))
      return false;
    Object this$giftAmt = this.getGiftAmt();
    Object other$giftAmt = other.getGiftAmt();
    if (this$giftAmt == null ? other$giftAmt != null : !this$giftAmt.equals(other$giftAmt))
      return false;
    Object this$usePointAmt = this.getUsePointAmt();
    Object other$usePointAmt = other.getUsePointAmt();
    if (this$usePointAmt == null
        ? other$usePointAmt != null
        : !this$usePointAmt.equals(other$usePointAmt)) return false;
    Object this$getPointAmt = this.getGetPointAmt();
    Object other$getPointAmt = other.getGetPointAmt();
    if (this$getPointAmt == null
        ? other$getPointAmt != null
        : !this$getPointAmt.equals(other$getPointAmt)) return false;
    Object this$netAmt = this.getNetAmt();
    Object other$netAmt = other.getNetAmt();
    if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt))
      return false;
    Object this$orignNetAmt = this.getOrignNetAmt();
    Object other$orignNetAmt = other.getOrignNetAmt();
    if (this$orignNetAmt == null
        ? other$orignNetAmt != null
        : !this$orignNetAmt.equals(other$orignNetAmt)) return false;
    Object this$orignAmt = this.getOrignAmt();
    Object other$orignAmt = other.getOrignAmt();
    if (this$orignAmt == null ? other$orignAmt != null : !this$orignAmt.equals(other$orignAmt))
      return false;
    Object this$freightFee = this.getFreightFee();
    Object other$freightFee = other.getFreightFee();
    if (this$freightFee == null
        ? other$freightFee != null
        : !this$freightFee.equals(other$freightFee)) return false;
    Object this$currNetAmt = this.getCurrNetAmt();
    Object other$currNetAmt = other.getCurrNetAmt();
    if (this$currNetAmt == null
        ? other$currNetAmt != null
        : !this$currNetAmt.equals(other$currNetAmt)) return false;
    Object this$currAmt = this.getCurrAmt();
    Object other$currAmt = other.getCurrAmt();
    if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt))
      return false;
    Object this$qty = this.getQty();
    Object other$qty = other.getQty();
    if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
    Object this$qtyUom = this.getQtyUom();
    Object other$qtyUom = other.getQtyUom();
    if (this$qtyUom == null ? other$qtyUom != null : !this$qtyUom.equals(other$qtyUom))
      return false;
    Object this$qty2 = this.getQty2();
    Object other$qty2 = other.getQty2();
    if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
    Object this$qty2Uom = this.getQty2Uom();
    Object other$qty2Uom = other.getQty2Uom();
    if (this$qty2Uom == null ? other$qty2Uom != null : !this$qty2Uom.equals(other$qty2Uom))
      return false;
    Object this$netWeight = this.getNetWeight();
    Object other$netWeight = other.getNetWeight();
    if (this$netWeight == null
        ? other$netWeight != null
        : !this$netWeight.equals(other$netWeight)) return false;
    Object this$grossWeight = this.getGrossWeight();
    Object other$grossWeight = other.getGrossWeight();
    if (this$grossWeight == null
        ? other$grossWeight != null
        : !this$grossWeight.equals(other$grossWeight)) return false;
    Object this$weightUom = this.getWeightUom();
    Object other$weightUom = other.getWeightUom();
    if (this$weightUom == null
        ? other$weightUom != null
        : !this$weightUom.equals(other$weightUom)) return false;
    Object this$volume = this.getVolume();
    Object other$volume = other.getVolume();
    if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume))
      return false;
    Object this$volumeUom = this.getVolumeUom();
    Object other$volumeUom = other.getVolumeUom();
    if (this$volumeUom == null
        ? other$volumeUom != null
        : !this$volumeUom.equals(other$volumeUom)) return false;
    // pId is a String, so "0" and null differ.
    Object this$pId = this.getPId();
    Object other$pId = other.getPId();
    if (this$pId == null ? other$pId != null : !this$pId.equals(other$pId)) return false;
    Object this$pNo = this.getPNo();
    Object other$pNo = other.getPNo();
    if (this$pNo == null ? other$pNo != null : !this$pNo.equals(other$pNo)) return false;
    Object this$pAmt = this.getPAmt();
    Object other$pAmt = other.getPAmt();
    if (this$pAmt == null ? other$pAmt != null : !this$pAmt.equals(other$pAmt)) return false;
    Object this$pRealAmt = this.getPRealAmt();
    Object other$pRealAmt = other.getPRealAmt();
    if (this$pRealAmt == null
        ? other$pRealAmt != null
        : !this$pRealAmt.equals(other$pRealAmt)) return false;
    Object this$realAmt = this.getRealAmt();
    Object other$realAmt = other.getRealAmt();
    if (this$realAmt == null ? other$realAmt != null : !this$realAmt.equals(other$realAmt))
      return false;
    Object this$paymentTerm = this.getPaymentTerm();
    Object other$paymentTerm = other.getPaymentTerm();
    if (this$paymentTerm == null
        ? other$paymentTerm != null
        : !this$paymentTerm.equals(other$paymentTerm)) return false;
    Object this$packDemand = this.getPackDemand();
    Object other$packDemand = other.getPackDemand();
    if (this$packDemand == null
        ? other$packDemand != null
        : !this$packDemand.equals(other$packDemand)) return false;
    Object this$demandFreshPercent = this.getDemandFreshPercent();
    Object other$demandFreshPercent = other.getDemandFreshPercent();
    if (this$demandFreshPercent == null
        ? other$demandFreshPercent != null
        : !this$demandFreshPercent.equals(other$demandFreshPercent)) return false;
    Object this$allowPartalDeliver = this.getAllowPartalDeliver();
    Object other$allowPartalDeliver = other.getAllowPartalDeliver();
    if (this$allowPartalDeliver == null
        ? other$allowPartalDeliver != null
        : !this$allowPartalDeliver.equals(other$allowPartalDeliver)) return false;
    Object this$allowOverdueDeliver = this.getAllowOverdueDeliver();
    Object other$allowOverdueDeliver = other.getAllowOverdueDeliver();
    if (this$allowOverdueDeliver == null
        ? other$allowOverdueDeliver != null
        : !this$allowOverdueDeliver.equals(other$allowOverdueDeliver)) return false;
    Object this$allowPpInv = this.getAllowPpInv();
    Object other$allowPpInv = other.getAllowPpInv();
    if (this$allowPpInv == null
        ? other$allowPpInv != null
        : !this$allowPpInv.equals(other$allowPpInv)) return false;
    Object this$allowOverAap = this.getAllowOverAap();
    Object other$allowOverAap = other.getAllowOverAap();
    if (this$allowOverAap == null
        ? other$allowOverAap != null
        : !this$allowOverAap.equals(other$allowOverAap)) return false;
    Object this$apAmt = this.getApAmt();
    Object other$apAmt = other.getApAmt();
    if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
    Object this$confirmAmt = this.getConfirmAmt();
    Object other$confirmAmt = other.getConfirmAmt();
    if (this$confirmAmt == null
        ? other$confirmAmt != null
        : !this$confirmAmt.equals(other$confirmAmt)) return false;
    Object this$payingAmt = this.getPayingAmt();
    Object other$payingAmt = other.getPayingAmt();
    if (this$payingAmt == null
        ? other$payingAmt != null
        : !this$payingAmt.equals(other$payingAmt)) return false;
    Object this$noinvAmt = this.getNoinvAmt();
    Object other$noinvAmt = other.getNoinvAmt();
    if (this$noinvAmt == null
        ? other$noinvAmt != null
        : !this$noinvAmt.equals(other$noinvAmt)) return false;
    Object this$noinvQty = this.getNoinvQty();
    Object other$noinvQty = other.getNoinvQty();
    if (this$noinvQty == null
        ? other$noinvQty != null
        : !this$noinvQty.equals(other$noinvQty)) return false;
    Object this$invingAmt = this.getInvingAmt();
    Object other$invingAmt = other.getInvingAmt();
    if (this$invingAmt == null
        ? other$invingAmt != null
        : !this$invingAmt.equals(other$invingAmt)) return false;
    Object this$invedAmt = this.getInvedAmt();
    Object other$invedAmt = other.getInvedAmt();
    if (this$invedAmt == null ? other$invedAmt != null : !this$invedAmt.equals(other$invedAmt))
      return false;
    Object this$payedAmt = this.getPayedAmt();
    Object other$payedAmt = other.getPayedAmt();
    if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt))
      return false;
    Object this$openAmt = this.getOpenAmt();
    Object other$openAmt = other.getOpenAmt();
    if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt))
      return false;
    Object this$payStatus = this.getPayStatus();
    Object other$payStatus = other.getPayStatus();
    if (this$payStatus == null
        ? other$payStatus != null
        : !this$payStatus.equals(other$payStatus)) return false;
    Object this$payTime = this.getPayTime();
    Object other$payTime = other.getPayTime();
    if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
      return false;
    Object this$payMethod = this.getPayMethod();
    Object other$payMethod = other.getPayMethod();
    if (this$payMethod == null
        ? other$payMethod != null
        : !this$payMethod.equals(other$payMethod)) return false;
    Object this$logisStatus = this.getLogisStatus();
    Object other$logisStatus = other.getLogisStatus();
    if (this$logisStatus == null
        ? other$logisStatus != null
        : !this$logisStatus.equals(other$logisStatus)) return false;
    Object this$transType = this.getTransType();
    Object other$transType = other.getTransType();
    if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType))
      return false;
    Object this$agentType = this.getAgentType();
    Object other$agentType = other.getAgentType();
    if (this$agentType == null
        ? other$agentType != null
        : !this$agentType.equals(other$agentType)) return false;
    Object this$transportTemp = this.getTransportTemp();
    Object other$transportTemp = other.getTransportTemp();
    if (this$transportTemp == null
        ? other$transportTemp != null
        : !this$transportTemp.equals(other$transportTemp)) return false;
    Object this$carrier = this.getCarrier();
    Object other$carrier = other.getCarrier();
    if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier))
      return false;
    Object this$fromLoc = this.getFromLoc();
    Object other$fromLoc = other.getFromLoc();
    if (this$fromLoc == null ? other$fromLoc != null : !this$fromLoc.equals(other$fromLoc))
      return false;
    Object this$toLoc = this.getToLoc();
    Object other$toLoc = other.getToLoc();
    if (this$toLoc == null ? other$toLoc != null : !this$toLoc.equals(other$toLoc)) return false;
    Object this$whCode = this.getWhCode();
    Object other$whCode = other.getWhCode();
    if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode))
      return false;
    Object this$whName = this.getWhName();
    Object other$whName = other.getWhName();
    if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName))
      return false;
    Object this$deter1 = this.getDeter1();
    Object other$deter1 = other.getDeter1();
    if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1))
      return false;
    Object this$deter2 = this.getDeter2();
    Object other$deter2 = other.getDeter2();
    if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2))
      return false;
    Object this$deter3 = this.getDeter3();
    Object other$deter3 = other.getDeter3();
    if (this$deter3 == null ? other$deter3 != null : !this$deter3.equals(other$deter3))
      return false;
    Object this$deter4 = this.getDeter4();
    Object other$deter4 = other.getDeter4();
    if (this$deter4 == null ? other$deter4 != null : !this$deter4.equals(other$deter4))
      return false;
    Object this$deter5 = this.getDeter5();
    Object other$deter5 = other.getDeter5();
    if (this$deter5 == null ? other$deter5 != null : !this$deter5.equals(other$deter5))
      return false;
    Object this$deter6 = this.getDeter6();
    Object other$deter6 = other.getDeter6();
    if (this$deter6 == null ? other$deter6 != null : !this$deter6.equals(other$deter6))
      return false;
    Object this$deter7 = this.getDeter7();
    Object other$deter7 = other.getDeter7();
    if (this$deter7 == null ? other$deter7 != null : !this$deter7.equals(other$deter7))
      return false;
    Object this$deter8 = this.getDeter8();
    Object other$deter8 = other.getDeter8();
    if (this$deter8 == null ? other$deter8 != null : !this$deter8.equals(other$deter8))
      return false;
    Object this$whLoc = this.getWhLoc();
    Object other$whLoc = other.getWhLoc();
    if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
    Object this$whPosi = this.getWhPosi();
    Object other$whPosi = other.getWhPosi();
    if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi))
      return false;
    Object this$whContactName = this.getWhContactName();
    Object other$whContactName = other.getWhContactName();
    if (this$whContactName == null
        ? other$whContactName != null
        : !this$whContactName.equals(other$whContactName)) return false;
    Object this$whContactTel = this.getWhContactTel();
    Object other$whContactTel = other.getWhContactTel();
    if (this$whContactTel == null
        ? other$whContactTel != null
        : !this$whContactTel.equals(other$whContactTel)) return false;
    Object this$whContactEmail = this.getWhContactEmail();
    Object other$whContactEmail = other.getWhContactEmail();
    if (this$whContactEmail == null
        ? other$whContactEmail != null
        : !this$whContactEmail.equals(other$whContactEmail)) return false;
    Object this$scheduleType = this.getScheduleType();
    Object other$scheduleType = other.getScheduleType();
    if (this$scheduleType == null
        ? other$scheduleType != null
        : !this$scheduleType.equals(other$scheduleType)) return false;
    Object this$demandDate = this.getDemandDate();
    Object other$demandDate = other.getDemandDate();
    if (this$demandDate == null
        ? other$demandDate != null
        : !this$demandDate.equals(other$demandDate)) return false;
    Object this$planShipDate = this.getPlanShipDate();
    Object other$planShipDate = other.getPlanShipDate();
    if (this$planShipDate == null
        ? other$planShipDate != null
        : !this$planShipDate.equals(other$planShipDate)) return false;
    Object this$promiseDeliverDate = this.getPromiseDeliverDate();
    Object other$promiseDeliverDate = other.getPromiseDeliverDate();
    if (this$promiseDeliverDate == null
        ? other$promiseDeliverDate != null
        : !this$promiseDeliverDate.equals(other$promiseDeliverDate)) return false;
    Object this$commandShipTime = this.getCommandShipTime();
    Object other$commandShipTime = other.getCommandShipTime();
    if (this$commandShipTime == null
        ? other$commandShipTime != null
        : !this$commandShipTime.equals(other$commandShipTime)) return false;
    Object this$pickTime = this.getPickTime();
    Object other$pickTime = other.getPickTime();
    if (this$pickTime == null ? other$pickTime != null : !this$pickTime.equals(other$pickTime))
      return false;
    Object this$shipConfirmTime = this.getShipConfirmTime();
    Object other$shipConfirmTime = other.getShipConfirmTime();
    if (this$shipConfirmTime == null
        ? other$shipConfirmTime != null
        : !this$shipConfirmTime.equals(other$shipConfirmTime)) return false;
    Object this$deliveredTime = this.getDeliveredTime();
    Object other$deliveredTime = other.getDeliveredTime();
    if (this$deliveredTime == null
        ? other$deliveredTime != null
        : !this$deliveredTime.equals(other$deliveredTime)) return false;
    Object this$recvConfirmTime = this.getRecvConfirmTime();
    Object other$recvConfirmTime = other.getRecvConfirmTime();
    if (this$recvConfirmTime == null
        ? other$recvConfirmTime != null
        : !this$recvConfirmTime.equals(other$recvConfirmTime)) return false;
    Object this$deliverInstruct = this.getDeliverInstruct();
    Object other$deliverInstruct = other.getDeliverInstruct();
    if (this$deliverInstruct == null
        ? other$deliverInstruct != null
        : !this$deliverInstruct.equals(other$deliverInstruct)) return false;
    Object this$deliverInstruc2 = this.getDeliverInstruc2();
    Object other$deliverInstruc2 = other.getDeliverInstruc2();
    if (this$deliverInstruc2 == null
        ? other$deliverInstruc2 != null
        : !this$deliverInstruc2.equals(other$deliverInstruc2)) return false;
    Object this$deliverStoreType = this.getDeliverStoreType();
    Object other$deliverStoreType = other.getDeliverStoreType();
    if (this$deliverStoreType == null
        ? other$deliverStoreType != null
        : !this$deliverStoreType.equals(other$deliverStoreType)) return false;
    Object this$deliverStatus = this.getDeliverStatus();
    Object other$deliverStatus = other.getDeliverStatus();
    if (this$deliverStatus == null
        ? other$deliverStatus != null
        : !this$deliverStatus.equals(other$deliverStatus)) return false;
    Object this$deliverMethod = this.getDeliverMethod();
    Object other$deliverMethod = other.getDeliverMethod();
    if (this$deliverMethod == null
        ? other$deliverMethod != null
        : !this$deliverMethod.equals(other$deliverMethod)) return false;
    Object this$recvDeter1 = this.getRecvDeter1();
    Object other$recvDeter1 = other.getRecvDeter1();
    if (this$recvDeter1 == null
        ? other$recvDeter1 != null
        : !this$recvDeter1.equals(other$recvDeter1)) return false;
    Object this$recvDeter2 = this.getRecvDeter2();
    Object other$recvDeter2 = other.getRecvDeter2();
    if (this$recvDeter2 == null
        ? other$recvDeter2 != null
        : !this$recvDeter2.equals(other$recvDeter2)) return false;
    Object this$recvDeter3 = this.getRecvDeter3();
    Object other$recvDeter3 = other.getRecvDeter3();
    if (this$recvDeter3 == null
        ? other$recvDeter3 != null
        : !this$recvDeter3.equals(other$recvDeter3)) return false;
    Object this$recvDeter4 = this.getRecvDeter4();
    Object other$recvDeter4 = other.getRecvDeter4();
    if (this$recvDeter4 == null
        ? other$recvDeter4 != null
        : !this$recvDeter4.equals(other$recvDeter4)) return false;
    Object this$recvContactName = this.getRecvContactName();
    Object other$recvContactName = other.getRecvContactName();
    if (this$recvContactName == null
        ? other$recvContactName != null
        : !this$recvContactName.equals(other$recvContactName)) return false;
    Object this$recvContactTel = this.getRecvContactTel();
    Object other$recvContactTel = other.getRecvContactTel();
    if (this$recvContactTel == null
        ? other$recvContactTel != null
        : !this$recvContactTel.equals(other$recvContactTel)) return false;
    Object this$recvContactEmail = this.getRecvContactEmail();
    Object other$recvContactEmail = other.getRecvContactEmail();
    if (this$recvContactEmail == null
        ? other$recvContactEmail != null
        : !this$recvContactEmail.equals(other$recvContactEmail)) return false;
    Object this$confirmStatus = this.getConfirmStatus();
    Object other$confirmStatus = other.getConfirmStatus();
    if (this$confirmStatus == null
        ? other$confirmStatus != null
        : !this$confirmStatus.equals(other$confirmStatus)) return false;
    Object this$recvCountry = this.getRecvCountry();
    Object other$recvCountry = other.getRecvCountry();
    if (this$recvCountry == null
        ? other$recvCountry != null
        : !this$recvCountry.equals(other$recvCountry)) return false;
    Object this$recvProvince = this.getRecvProvince();
    Object other$recvProvince = other.getRecvProvince();
    if (this$recvProvince == null
        ? other$recvProvince != null
        : !this$recvProvince.equals(other$recvProvince)) return false;
    Object this$recvCity = this.getRecvCity();
    Object other$recvCity = other.getRecvCity();
    if (this$recvCity == null ? other$recvCity != null : !this$recvCity.equals(other$recvCity))
      return false;
    Object this$recvCounty = this.getRecvCounty();
    Object other$recvCounty = other.getRecvCounty();
    if (this$recvCounty == null
        ? other$recvCounty != null
        : !this$recvCounty.equals(other$recvCounty)) return false;
    Object this$recvStreet = this.getRecvStreet();
    Object other$recvStreet = other.getRecvStreet();
    if (this$recvStreet == null
        ? other$recvStreet != null
        : !this$recvStreet.equals(other$recvStreet)) return false;
    Object this$recvDetailaddr = this.getRecvDetailaddr();
    Object other$recvDetailaddr = other.getRecvDetailaddr();
    if (this$recvDetailaddr == null
        ? other$recvDetailaddr != null
        : !this$recvDetailaddr.equals(other$recvDetailaddr)) return false;
    Object this$returnReasonCode = this.getReturnReasonCode();
    Object other$returnReasonCode = other.getReturnReasonCode();
    if (this$returnReasonCode == null
        ? other$returnReasonCode != null
        : !this$returnReasonCode.equals(other$returnReasonCode)) return false;
    Object this$returnStatus = this.getReturnStatus();
    Object other$returnStatus = other.getReturnStatus();
    if (this$returnStatus == null
        ? other$returnStatus != null
        : !this$returnStatus.equals(other$returnStatus)) return false;
    Object this$returnApplyTime = this.getReturnApplyTime();
    Object other$returnApplyTime = other.getReturnApplyTime();
    if (this$returnApplyTime == null
        ? other$returnApplyTime != null
        : !this$returnApplyTime.equals(other$returnApplyTime)) return false;
    Object this$returnApprTime = this.getReturnApprTime();
    Object other$returnApprTime = other.getReturnApprTime();
    if (this$returnApprTime == null
        ? other$returnApprTime != null
        : !this$returnApprTime.equals(other$returnApprTime)) return false;
    Object this$docDate = this.getDocDate();
    Object other$docDate = other.getDocDate();
    if (this$docDate == null ? other$docDate != null : !this$docDate.equals(other$docDate))
      return false;
    Object this$discNetAmt = this.getDiscNetAmt();
    Object other$discNetAmt = other.getDiscNetAmt();
    if (this$discNetAmt == null
        ? other$discNetAmt != null
        : !this$discNetAmt.equals(other$discNetAmt)) return false;
    Object this$closeTime = this.getCloseTime();
    Object other$closeTime = other.getCloseTime();
    if (this$closeTime == null ? other$closeTime != null : !this$closeTime.equals(other$closeTime))
      return false;
    Object this$closeReasonCode = this.getCloseReasonCode();
    Object other$closeReasonCode = other.getCloseReasonCode();
    if (this$closeReasonCode == null
        ? other$closeReasonCode != null
        : !this$closeReasonCode.equals(other$closeReasonCode)) return false;
    Object this$shippedAmt = this.getShippedAmt();
    Object other$shippedAmt = other.getShippedAmt();
    if (this$shippedAmt == null
        ? other$shippedAmt != null
        : !this$shippedAmt.equals(other$shippedAmt)) return false;
    Object this$shippedNetAmt = this.getShippedNetAmt();
    Object other$shippedNetAmt = other.getShippedNetAmt();
    if (this$shippedNetAmt == null
        ? other$shippedNetAmt != null
        : !this$shippedNetAmt.equals(other$shippedNetAmt)) return false;
    Object this$returnMatFlag = this.getReturnMatFlag();
    Object other$returnMatFlag = other.getReturnMatFlag();
    if (this$returnMatFlag == null
        ? other$returnMatFlag != null
        : !this$returnMatFlag.equals(other$returnMatFlag)) return false;
    Object this$returnContractFlag = this.getReturnContractFlag();
    Object other$returnContractFlag = other.getReturnContractFlag();
    if (this$returnContractFlag == null
        ? other$returnContractFlag != null
        : !this$returnContractFlag.equals(other$returnContractFlag)) return false;
    Object this$otsDestroyFlag = this.getOtsDestroyFlag();
    Object other$otsDestroyFlag = other.getOtsDestroyFlag();
    if (this$otsDestroyFlag == null
        ? other$otsDestroyFlag != null
        : !this$otsDestroyFlag.equals(other$otsDestroyFlag)) return false;
    Object this$returnAmt = this.getReturnAmt();
    Object other$returnAmt = other.getReturnAmt();
    if (this$returnAmt == null
        ? other$returnAmt != null
        : !this$returnAmt.equals(other$returnAmt)) return false;
    Object this$returnNetAmt = this.getReturnNetAmt();
    Object other$returnNetAmt = other.getReturnNetAmt();
    if (this$returnNetAmt == null
        ? other$returnNetAmt != null
        : !this$returnNetAmt.equals(other$returnNetAmt)) return false;
    Object this$cancelTime = this.getCancelTime();
    Object other$cancelTime = other.getCancelTime();
    if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
      return false;
    Object this$cancelReason = this.getCancelReason();
    Object other$cancelReason = other.getCancelReason();
    if (this$cancelReason == null
        ? other$cancelReason != null
        : !this$cancelReason.equals(other$cancelReason)) return false;
    Object this$refundStatus = this.getRefundStatus();
    Object other$refundStatus = other.getRefundStatus();
    if (this$refundStatus == null
        ? other$refundStatus != null
        : !this$refundStatus.equals(other$refundStatus)) return false;
    Object this$refundTime = this.getRefundTime();
    Object other$refundTime = other.getRefundTime();
    if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
      return false;
    Object this$refundAmt = this.getRefundAmt();
    Object other$refundAmt = other.getRefundAmt();
    if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
      return false;
    Object this$discType = this.getDiscType();
    Object other$discType = other.getDiscType();
    if (this$discType == null ? other$discType != null : !this$discType.equals(other$discType))
      return false;
    Object this$discRatio = this.getDiscRatio();
    Object other$discRatio = other.getDiscRatio();
    if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio))
      return false;
    Object this$discAmt = this.getDiscAmt();
    Object other$discAmt = other.getDiscAmt();
    if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt))
      return false;
    Object this$discDesc = this.getDiscDesc();
    Object other$discDesc = other.getDiscDesc();
    if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc))
      return false;
    Object this$invStatus = this.getInvStatus();
    Object other$invStatus = other.getInvStatus();
    if (this$invStatus == null
        ? other$invStatus != null
        : !this$invStatus.equals(other$invStatus)) return false;
    // invDate is compared as text.
    Object this$invDate = this.getInvDate();
    Object other$invDate = other.getInvDate();
    if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate))
      return false;
    Object this$suppName = this.getSuppName();
    Object other$suppName = other.getSuppName();
    if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName))
      return false;
    Object this$suppCode = this.getSuppCode();
    Object other$suppCode = other.getSuppCode();
    if (this$suppCode == null ? other$suppCode != null : !this$suppCode.equals(other$suppCode))
      return false;
    Object this$finishRate = this.getFinishRate();
    Object other$finishRate = other.getFinishRate();
    if (this$finishRate == null
        ? other$finishRate != null
        : !this$finishRate.equals(other$finishRate)) return false;
    Object this$relateDocCls = this.getRelateDocCls();
    Object other$relateDocCls = other.getRelateDocCls();
    if (this$relateDocCls == null
        ? other$relateDocCls != null
        : !this$relateDocCls.equals(other$relateDocCls)) return false;
    Object this$relateDocType = this.getRelateDocType();
    Object other$relateDocType = other.getRelateDocType();
    if (this$relateDocType == null
        ? other$relateDocType != null
        : !this$relateDocType.equals(other$relateDocType)) return false;
    Object this$relateDocNo = this.getRelateDocNo();
    Object other$relateDocNo = other.getRelateDocNo();
    if (this$relateDocNo == null
        ? other$relateDocNo != null
        : !this$relateDocNo.equals(other$relateDocNo)) return false;
    Object this$rootDocCls = this.getRootDocCls();
    Object other$rootDocCls = other.getRootDocCls();
    if (this$rootDocCls == null
        ? other$rootDocCls != null
        : !this$rootDocCls.equals(other$rootDocCls)) return false;
    Object this$rootDocType = this.getRootDocType();
    Object other$rootDocType = other.getRootDocType();
    if (this$rootDocType == null
        ? other$rootDocType != null
        : !this$rootDocType.equals(other$rootDocType)) return false;
    Object this$rootDocNo = this.getRootDocNo();
    Object other$rootDocNo = other.getRootDocNo();
    if (this$rootDocNo == null
        ? other$rootDocNo != null
        : !this$rootDocNo.equals(other$rootDocNo)) return false;
    Object this$relateDoc2Cls = this.getRelateDoc2Cls();
    Object other$relateDoc2Cls = other.getRelateDoc2Cls();
    if (this$relateDoc2Cls == null
        ? other$relateDoc2Cls != null
        : !this$relateDoc2Cls.equals(other$relateDoc2Cls)) return false;
    Object this$relateDoc2Type = this.getRelateDoc2Type();
    Object other$relateDoc2Type = other.getRelateDoc2Type();
    if (this$relateDoc2Type == null
        ? other$relateDoc2Type != null
        : !this$relateDoc2Type.equals(other$relateDoc2Type)) return false;
    Object this$relateDoc2No = this.getRelateDoc2No();
    Object other$relateDoc2No = other.getRelateDoc2No();
    if (this$relateDoc2No == null
        ? other$relateDoc2No != null
        : !this$relateDoc2No.equals(other$relateDoc2No)) return false;
    Object this$oringNetAmt = this.getOringNetAmt();
    Object other$oringNetAmt = other.getOringNetAmt();
    if (this$oringNetAmt == null
        ? other$oringNetAmt != null
        : !this$oringNetAmt.equals(other$oringNetAmt)) return false;
    Object this$relateNo = this.getRelateNo();
    Object other$relateNo = other.getRelateNo();
    if (this$relateNo == null ? other$relateNo != null : !this$relateNo.equals(other$relateNo))
      return false;
    Object this$relate2No = this.getRelate2No();
    Object other$relate2No = other.getRelate2No();
    if (this$relate2No == null ? other$relate2No != null : !this$relate2No.equals(other$relate2No))
      return false;
    Object this$outerOu = this.getOuterOu();
    Object other$outerOu = other.getOuterOu();
    if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu))
      return false;
    Object this$outerType = this.getOuterType();
    Object other$outerType = other.getOuterType();
    if (this$outerType == null
        ? other$outerType != null
        : !this$outerType.equals(other$outerType)) return false;
    Object this$outerNo = this.getOuterNo();
    Object other$outerNo = other.getOuterNo();
    if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo))
      return false;
    Object this$remark2 = this.getRemark2();
    Object other$remark2 = other.getRemark2();
    if (this$remark2 == null ? other$remark2 != null : !this$remark2.equals(other$remark2))
      return false;
    Object this$confirmedTime = this.getConfirmedTime();
    Object other$confirmedTime = other.getConfirmedTime();
    if (this$confirmedTime == null
        ? other$confirmedTime != null
        : !this$confirmedTime.equals(other$confirmedTime)) return false;
    Object this$intfFlag = this.getIntfFlag();
    Object other$intfFlag = other.getIntfFlag();
    if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag))
      return false;
    Object this$intfStatus2 = this.getIntfStatus2();
    Object other$intfStatus2 = other.getIntfStatus2();
    if (this$intfStatus2 == null
        ? other$intfStatus2 != null
        : !this$intfStatus2.equals(other$intfStatus2)) return false;
    Object this$intfTime2 = this.getIntfTime2();
    Object other$intfTime2 = other.getIntfTime2();
    if (this$intfTime2 == null
        ? other$intfTime2 != null
        : !this$intfTime2.equals(other$intfTime2)) return false;
    Object this$remarkBuyer = this.getRemarkBuyer();
    Object other$remarkBuyer = other.getRemarkBuyer();
    if (this$remarkBuyer == null
        ? other$remarkBuyer != null
        : !this$remarkBuyer.equals(other$remarkBuyer)) return false;
    Object this$remarkSeller = this.getRemarkSeller();
    Object other$remarkSeller = other.getRemarkSeller();
    if (this$remarkSeller == null
        ? other$remarkSeller != null
        : !this$remarkSeller.equals(other$remarkSeller)) return false;
    Object this$needExamFlag = this.getNeedExamFlag();
    Object other$needExamFlag = other.getNeedExamFlag();
    if (this$needExamFlag == null
        ? other$needExamFlag != null
        : !this$needExamFlag.equals(other$needExamFlag)) return false;
    Object this$demandTimespan = this.getDemandTimespan();
    Object other$demandTimespan = other.getDemandTimespan();
    if (this$demandTimespan == null
        ? other$demandTimespan != null
        : !this$demandTimespan.equals(other$demandTimespan)) return false;
    Object this$fileCode = this.getFileCode();
    Object other$fileCode = other.getFileCode();
    if (this$fileCode == null ? other$fileCode != null : !this$fileCode.equals(other$fileCode))
      return false;
    Object this$returnType = this.getReturnType();
    Object other$returnType = other.getReturnType();
    if (this$returnType == null
        ? other$returnType != null
        : !this$returnType.equals(other$returnType)) return false;
    Object this$es1 = this.getEs1();
    Object other$es1 = other.getEs1();
    if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
    Object this$es2 = this.getEs2();
    Object other$es2 = other.getEs2();
    if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
    Object this$es3 = this.getEs3();
    Object other$es3 = other.getEs3();
    if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
    // A longtext message is compared character by character, which costs time proportional to its
    // length.
    Object this$errorMsg = this.getErrorMsg();
    Object other$errorMsg = other.getErrorMsg();
    if (this$errorMsg == null ? other$errorMsg != null : !this$errorMsg.equals(other$errorMsg))
      return false;
    Object this$usePartsFlag = this.getUsePartsFlag();
    Object other$usePartsFlag = other.getUsePartsFlag();
    if (this$usePartsFlag == null
        ? other$usePartsFlag != null
        : !this$usePartsFlag.equals(other$usePartsFlag)) return false;
    // Reached only after every compared pair matched.
    return true;
  }

  // Called by equals on the other object. A subclass that overrides this to test for its own type
  // stops plain SalSoDO instances from equalling its instances.
  protected boolean canEqual(final Object other) {
    return other instanceof SalSoDO;
  }


    /**
     * Combines the base model hash with the values of all order fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // The hash starts from BaseModel's, so any change in BaseModel's hash changes this one.
        int result = super.hashCode();
        Object $ouId = getOuId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Starting from 7
        // with ouId null gives 7 × 59 + 43 = 456; then ouId2 = 2L gives 456 × 59 + 2 = 26906.
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $ouId2 = getOuId2();
        result = result * 59 + ($ouId2 == null ? 43 : $ouId2.hashCode());
        Object $buId = getBuId();
        result = result * 59 + ($buId == null ? 43 : $buId.hashCode());
        Object $buId2 = getBuId2();
        result = result * 59 + ($buId2 == null ? 43 : $buId2.hashCode());
        Object $buId3 = getBuId3();
        result = result * 59 + ($buId3 == null ? 43 : $buId3.hashCode());
        Object $buId4 = getBuId4();
        result = result * 59 + ($buId4 == null ? 43 : $buId4.hashCode());
        Object $buId5 = getBuId5();
        result = result * 59 + ($buId5 == null ? 43 : $buId5.hashCode());
        Object $whApprUserId = getWhApprUserId();
        result = result * 59 + ($whApprUserId == null ? 43 : $whApprUserId.hashCode());
        Object $financeApprUserId = getFinanceApprUserId();
        result = result * 59 + ($financeApprUserId == null ? 43 : $financeApprUserId.hashCode());
        Object $apprUserId = getApprUserId();
        result = result * 59 + ($apprUserId == null ? 43 : $apprUserId.hashCode());
        Object $holdUserId = getHoldUserId();
        result = result * 59 + ($holdUserId == null ? 43 : $holdUserId.hashCode());
        Object $soBatchId = getSoBatchId();
        result = result * 59 + ($soBatchId == null ? 43 : $soBatchId.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $custId = getCustId();
        result = result * 59 + ($custId == null ? 43 : $custId.hashCode());
        Object $billtoCustId = getBilltoCustId();
        result = result * 59 + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
        Object $agentEmpId = getAgentEmpId();
        result = result * 59 + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
        Object $agentUserId = getAgentUserId();
        result = result * 59 + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        Object $agentEmpId2 = getAgentEmpId2();
        result = result * 59 + ($agentEmpId2 == null ? 43 : $agentEmpId2.hashCode());
        Object $moqId = getMoqId();
        result = result * 59 + ($moqId == null ? 43 : $moqId.hashCode());
        Object $demandAapDays = getDemandAapDays();
        result = result * 59 + ($demandAapDays == null ? 43 : $demandAapDays.hashCode());
        Object $maxLotNum = getMaxLotNum();
        result = result * 59 + ($maxLotNum == null ? 43 : $maxLotNum.hashCode());
        Object $payTransId = getPayTransId();
        result = result * 59 + ($payTransId == null ? 43 : $payTransId.hashCode());
        Object $carrierSuppId = getCarrierSuppId();
        result = result * 59 + ($carrierSuppId == null ? 43 : $carrierSuppId.hashCode());
        Object $whId = getWhId();
        result = result * 59 + ($whId == null ? 43 : $whId.hashCode());
        Object $recvWhId = getRecvWhId();
        result = result * 59 + ($recvWhId == null ? 43 : $recvWhId.hashCode());
        Object $recvAddrNo = getRecvAddrNo();
        result = result * 59 + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
        Object $closeUserId = getCloseUserId();
        result = result * 59 + ($closeUserId == null ? 43 : $closeUserId.hashCode());
        Object $cancelUserId = getCancelUserId();
        result = result * 59 + ($cancelUserId == null ? 43 : $cancelUserId.hashCode());
        Object $plId = getPlId();
        result = result * 59 + ($plId == null ? 43 : $plId.hashCode());
        Object $suppId = getSuppId();
        result = result * 59 + ($suppId == null ? 43 : $suppId.hashCode());
        Object $tsoId = getTsoId();
        result = result * 59 + ($tsoId == null ? 43 : $tsoId.hashCode());
        Object $rootId = getRootId();
        result = result * 59 + ($rootId == null ? 43 : $rootId.hashCode());
        Object $relateDocId = getRelateDocId();
        result = result * 59 + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $rootDocId = getRootDocId();
        result = result * 59 + ($rootDocId == null ? 43 : $rootDocId.hashCode());
        Object $relateDoc2Id = getRelateDoc2Id();
        result = result * 59 + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $relateId = getRelateId();
        result = result * 59 + ($relateId == null ? 43 : $relateId.hashCode());
        Object $relate2Id = getRelate2Id();
        result = result * 59 + ($relate2Id == null ? 43 : $relate2Id.hashCode());
        Object $autoCheckFlag = getAutoCheckFlag();
        // Boolean hashes are 1231 for true and 1237 for false; null adds 43.
        result = result * 59 + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
        Object $isCardSend = getIsCardSend();
        // Integer's hash is its own value, so isCardSend 1 adds 1.
        result = result * 59 + ($isCardSend == null ? 43 : $isCardSend.hashCode());
        Object $custCode2 = getCustCode2();
        result = result * 59 + ($custCode2 == null ? 43 : $custCode2.hashCode());
        Object $ouCode = getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = getOuName();
        result = result * 59 + ($ouName == null ? 43 : $ouName.hashCode());
        Object $ouCode2 = getOuCode2();
        result = result * 59 + ($ouCode2 == null ? 43 : $ouCode2.hashCode());
        Object $ouName2 = getOuName2();
        result = result * 59 + ($ouName2 == null ? 43 : $ouName2.hashCode());
        Object $buCode = getBuCode();
        result = result * 59 + ($buCode == null ? 43 : $buCode.hashCode());
        Object $buCode2 = getBuCode2();
        result = result * 59 + ($buCode2 == null ? 43 : $buCode2.hashCode());
        Object $buName = getBuName();
        result = result * 59 + ($buName == null ? 43 : $buName.hashCode());
        Object $docCls = getDocCls();
        result = result * 59 + ($docCls == null ? 43 : $docCls.hashCode());
        Object $docNo = getDocNo();
        result = result * 59 + ($docNo == null ? 43 : $docNo.hashCode());
        Object $docNo2 = getDocNo2();
        result = result * 59 + ($docNo2 == null ? 43 : $docNo2.hashCode());
        Object $docType = getDocType();
        result = result * 59 + ($docType == null ? 43 : $docType.hashCode());
        Object $soResource = getSoResource();
        result = result * 59 + ($soResource == null ? 43 : $soResource.hashCode());
        Object $docType2 = getDocType2();
        result = result * 59 + ($docType2 == null ? 43 : $docType2.hashCode());
        Object $docType3 = getDocType3();
        result = result * 59 + ($docType3 == null ? 43 : $docType3.hashCode());
        Object $docStatus = getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $docStatus2 = getDocStatus2();
        result = result * 59 + ($docStatus2 == null ? 43 : $docStatus2.hashCode());
        Object $apprStatus = getApprStatus();
        // An enum's hashCode is its identity hash, which can differ between JVM runs, so this
        // result should not be stored or compared across processes.
        result = result * 59 + ($apprStatus == null ? 43 : $apprStatus.hashCode());
        Object $apprTime = getApprTime();
        result = result * 59 + ($apprTime == null ? 43 : $apprTime.hashCode());
        Object $whApprTime = getWhApprTime();
        result = result * 59 + ($whApprTime == null ? 43 : $whApprTime.hashCode());
        Object $financeApprTime = getFinanceApprTime();
        result = result * 59 + ($financeApprTime == null ? 43 : $financeApprTime.hashCode());
        Object $apprComment = getApprComment();
        result = result * 59 + ($apprComment == null ? 43 : $apprComment.hashCode());
        Object $apprInstId = getApprInstId();
        result = result * 59 + ($apprInstId == null ? 43 : $apprInstId.hashCode());
        Object $docTime = getDocTime();
        result = result * 59 + ($docTime == null ? 43 : $docTime.hashCode());
        Object $soScene = getSoScene();
        result = result * 59 + ($soScene == null ? 43 : $soScene.hashCode());
        Object $custSoNo = getCustSoNo();
        result = result * 59 + ($custSoNo == null ? 43 : $custSoNo.hashCode());
        Object $custSoDate = getCustSoDate();
        result = result * 59 + ($custSoDate == null ? 43 : $custSoDate.hashCode());
        Object $custContactName = getCustContactName();
        result = result * 59 + ($custContactName == null ? 43 : $custContactName.hashCode());
        Object $custContactTel = getCustContactTel();
        result = result * 59 + ($custContactTel == null ? 43 : $custContactTel.hashCode());
        Object $creatorTel = getCreatorTel();
        result = result * 59 + ($creatorTel == null ? 43 : $creatorTel.hashCode());
        Object $custContactEmail = getCustContactEmail();
        result = result * 59 + ($custContactEmail == null ? 43 : $custContactEmail.hashCode());
        Object $holdReasonCode = getHoldReasonCode();
        result = result * 59 + ($holdReasonCode == null ? 43 : $holdReasonCode.hashCode());
        Object $holdTime = getHoldTime();
        result = result * 59 + ($holdTime == null ? 43 : $holdTime.hashCode());
        Object $holdReasonDesc = getHoldReasonDesc();
        result = result * 59 + ($holdReasonDesc == null ? 43 : $holdReasonDesc.hashCode());
        Object $invalidDate = getInvalidDate();
        result = result * 59 + ($invalidDate == null ? 43 : $invalidDate.hashCode());
        Object $contractCode = getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $crosswhFlag = getCrosswhFlag();
        result = result * 59 + ($crosswhFlag == null ? 43 : $crosswhFlag.hashCode());
        Object $fulfillPolicy = getFulfillPolicy();
        result = result * 59 + ($fulfillPolicy == null ? 43 : $fulfillPolicy.hashCode());
        Object $soSource = getSoSource();
        result = result * 59 + ($soSource == null ? 43 : $soSource.hashCode());
        Object $saleRegion = getSaleRegion();
        result = result * 59 + ($saleRegion == null ? 43 : $saleRegion.hashCode());
        Object $deliverRegion = getDeliverRegion();
        result = result * 59 + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
        Object $custCode = getCustCode();
        result = result * 59 + ($custCode == null ? 43 : $custCode.hashCode());
        Object $custName = getCustName();
        result = result * 59 + ($custName == null ? 43 : $custName.hashCode());
        Object $custPriceGroup = getCustPriceGroup();
        result = result * 59 + ($custPriceGroup == null ? 43 : $custPriceGroup.hashCode());
        Object $custChannel = getCustChannel();
        result = result * 59 + ($custChannel == null ? 43 : $custChannel.hashCode());
        Object $saleGroup = getSaleGroup();
        result = result * 59 + ($saleGroup == null ? 43 : $saleGroup.hashCode());
        Object $agentName = getAgentName();
        result = result * 59 + ($agentName == null ? 43 : $agentName.hashCode());
        Object $agentCode = getAgentCode();
        result = result * 59 + ($agentCode == null ? 43 : $agentCode.hashCode());
        Object $agentCode2 = getAgentCode2();
        result = result * 59 + ($agentCode2 == null ? 43 : $agentCode2.hashCode());
        Object $agentName2 = getAgentName2();
        result = result * 59 + ($agentName2 == null ? 43 : $agentName2.hashCode());
        Object $agentingFlag = getAgentingFlag();
        result = result * 59 + ($agentingFlag == null ? 43 : $agentingFlag.hashCode());
        Object $homeCurr = getHomeCurr();
        result = result * 59 + ($homeCurr == null ? 43 : $homeCurr.hashCode());
        Object $currCode = getCurrCode();
        result = result * 59 + ($currCode == null ? 43 : $currCode.hashCode());
        Object $currName = getCurrName();
        result = result * 59 + ($currName == null ? 43 : $currName.hashCode());
        Object $currRate = getCurrRate();
        // BigDecimal's hash includes scale: 0.85 hashes to 31 × 85 + 2 = 2637, while 0.8500 hashes
        // to 31 × 8500 + 4 = 263504, matching equals treating them as unequal.
        result = result * 59 + ($currRate == null ? 43 : $currRate.hashCode());
        Object $taxInclFlag = getTaxInclFlag();
        result = result * 59 + ($taxInclFlag == null ? 43 : $taxInclFlag.hashCode());
        Object $taxCode = getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $taxRateNo = getTaxRateNo();
        result = result * 59 + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        Object $taxRate = getTaxRate();
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $taxAmt = getTaxAmt();
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $amt = getAmt();
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        Object $couponAmt = getCouponAmt();
        result = result * 59 + ($couponAmt == null ? 43 : $couponAmt.hashCode());
        Object $cardAmt = getCardAmt();
        result = result * 59 + ($cardAmt == null ? 43 : $cardAmt.hashCode());
        Object $giftAmt = getGiftAmt();
        result = result * 59 + ($giftAmt == null ? 43 : $giftAmt.hashCode());
        Object $usePointAmt = getUsePointAmt();
        result = result * 59 + ($usePointAmt == null ? 43 : $usePointAmt.hashCode());
        Object $getPointAmt = getGetPointAmt();
        result = result * 59 + ($getPointAmt == null ? 43 : $getPointAmt.hashCode());
        Object $netAmt = getNetAmt();
        result = result * 59 + ($netAmt == null ? 43 : $netAmt.hashCode());
        Object $orignNetAmt = getOrignNetAmt();
        result = result * 59 + ($orignNetAmt == null ? 43 : $orignNetAmt.hashCode());
        Object $orignAmt = getOrignAmt();
        result = result * 59 + ($orignAmt == null ? 43 : $orignAmt.hashCode());
        Object $freightFee = getFreightFee();
        result = result * 59 + ($freightFee == null ? 43 : $freightFee.hashCode());
        Object $currNetAmt = getCurrNetAmt();
        result = result * 59 + ($currNetAmt == null ? 43 : $currNetAmt.hashCode());
        Object $currAmt = getCurrAmt();
        result = result * 59 + ($currAmt == null ? 43 : $currAmt.hashCode());
        Object $qty = getQty();
        result = result * 59 + ($qty == null ? 43 : $qty.hashCode());
        Object $qtyUom = getQtyUom();
        result = result * 59 + ($qtyUom == null ? 43 : $qtyUom.hashCode());
        Object $qty2 = getQty2();
        result = result * 59 + ($qty2 == null ? 43 : $qty2.hashCode());
        Object $qty2Uom = getQty2Uom();
        result = result * 59 + ($qty2Uom == null ? 43 : $qty2Uom.hashCode());
        Object $netWeight = getNetWeight();
        result = result * 59 + ($netWeight == null ? 43 : $netWeight.hashCode());
        Object $grossWeight = getGrossWeight();
        result = result * 59 + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        Object $weightUom = getWeightUom();
        result = result * 59 + ($weightUom == null ? 43 : $weightUom.hashCode());
        Object $volume = getVolume();
        result = result * 59 + ($volume == null ? 43 : $volume.hashCode());
        Object $volumeUom = getVolumeUom();
        result = result * 59 + ($volumeUom == null ? 43 : $volumeUom.hashCode());
        Object $pId = getPId();
        result = result * 59 + ($pId == null ? 43 : $pId.hashCode());
        Object $pNo = getPNo();
        result = result * 59 + ($pNo == null ? 43 : $pNo.hashCode());
        Object $pAmt = getPAmt();
        result = result * 59 + ($pAmt == null ? 43 : $pAmt.hashCode());
        Object $pRealAmt = getPRealAmt();
        result = result * 59 + ($pRealAmt == null ? 43 : $pRealAmt.hashCode());
        Object $realAmt = getRealAmt();
        result = result * 59 + ($realAmt == null ? 43 : $realAmt.hashCode());
        Object $paymentTerm = getPaymentTerm();
        result = result * 59 + ($paymentTerm == null ? 43 : $paymentTerm.hashCode());
        Object $packDemand = getPackDemand();
        result = result * 59 + ($packDemand == null ? 43 : $packDemand.hashCode());
        Object $demandFreshPercent = getDemandFreshPercent();
        result = result * 59 + ($demandFreshPercent == null ? 43 : $demandFreshPercent.hashCode());
        Object $allowPartalDeliver = getAllowPartalDeliver();
        result = result * 59 + ($allowPartalDeliver == null ? 43 : $allowPartalDeliver.hashCode());
        Object $allowOverdueDeliver = getAllowOverdueDeliver();
        result = result * 59 + ($allowOverdueDeliver == null ? 43 : $allowOverdueDeliver.hashCode());
        Object $allowPpInv = getAllowPpInv();
        result = result * 59 + ($allowPpInv == null ? 43 : $allowPpInv.hashCode());
        Object $allowOverAap = getAllowOverAap();
        result = result * 59 + ($allowOverAap == null ? 43 : $allowOverAap.hashCode());
        Object $apAmt = getApAmt();
        result = result * 59 + ($apAmt == null ? 43 : $apAmt.hashCode());
        Object $confirmAmt = getConfirmAmt();
        result = result * 59 + ($confirmAmt == null ? 43 : $confirmAmt.hashCode());
        Object $payingAmt = getPayingAmt();
        result = result * 59 + ($payingAmt == null ? 43 : $payingAmt.hashCode());
        Object $noinvAmt = getNoinvAmt();
        result = result * 59 + ($noinvAmt == null ? 43 : $noinvAmt.hashCode());
        Object $noinvQty = getNoinvQty();
        result = result * 59 + ($noinvQty == null ? 43 : $noinvQty.hashCode());
        Object $invingAmt = getInvingAmt();
        result = result * 59 + ($invingAmt == null ? 43 : $invingAmt.hashCode());
        Object $invedAmt = getInvedAmt();
        result = result * 59 + ($invedAmt == null ? 43 : $invedAmt.hashCode());
        Object $payedAmt = getPayedAmt();
        result = result * 59 + ($payedAmt == null ? 43 : $payedAmt.hashCode());
        Object $openAmt = getOpenAmt();
        result = result * 59 + ($openAmt == null ? 43 : $openAmt.hashCode());
        Object $payStatus = getPayStatus();
        // A payStatus of "0" adds "0".hashCode(), which is 48.
        result = result * 59 + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $payTime = getPayTime();
        result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
        Object $payMethod = getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $logisStatus = getLogisStatus();
        result = result * 59 + ($logisStatus == null ? 43 : $logisStatus.hashCode());
        Object $transType = getTransType();
        result = result * 59 + ($transType == null ? 43 : $transType.hashCode());
        Object $agentType = getAgentType();
        result = result * 59 + ($agentType == null ? 43 : $agentType.hashCode());
        Object $transportTemp = getTransportTemp();
        result = result * 59 + ($transportTemp == null ? 43 : $transportTemp.hashCode());
        Object $carrier = getCarrier();
        result = result * 59 + ($carrier == null ? 43 : $carrier.hashCode());
        Object $fromLoc = getFromLoc();
        result = result * 59 + ($fromLoc == null ? 43 : $fromLoc.hashCode());
        Object $toLoc = getToLoc();
        result = result * 59 + ($toLoc == null ? 43 : $toLoc.hashCode());
        Object $whCode = getWhCode();
        result = result * 59 + ($whCode == null ? 43 : $whCode.hashCode());
        Object $whName = getWhName();
        result = result * 59 + ($whName == null ? 43 : $whName.hashCode());
        Object $deter1 = getDeter1();
        result = result * 59 + ($deter1 == null ? 43 : $deter1.hashCode());
        Object $deter2 = getDeter2();
        result = result * 59 + ($deter2 == null ? 43 : $deter2.hashCode());
        Object $deter3 = getDeter3();
        result = result * 59 + ($deter3 == null ? 43 : $deter3.hashCode());
        Object $deter4 = getDeter4();
        result = result * 59 + ($deter4 == null ? 43 : $deter4.hashCode());
        Object $deter5 = getDeter5();
        result = result * 59 + ($deter5 == null ? 43 : $deter5.hashCode());
        Object $deter6 = getDeter6();
        result = result * 59 + ($deter6 == null ? 43 : $deter6.hashCode());
        Object $deter7 = getDeter7();
        result = result * 59 + ($deter7 == null ? 43 : $deter7.hashCode());
        Object $deter8 = getDeter8();
        result = result * 59 + ($deter8 == null ? 43 : $deter8.hashCode());
        Object $whLoc = getWhLoc();
        result = result * 59 + ($whLoc == null ? 43 : $whLoc.hashCode());
        Object $whPosi = getWhPosi();
        result = result * 59 + ($whPosi == null ? 43 : $whPosi.hashCode());
        Object $whContactName = getWhContactName();
        result = result * 59 + ($whContactName == null ? 43 : $whContactName.hashCode());
        Object $whContactTel = getWhContactTel();
        result = result * 59 + ($whContactTel == null ? 43 : $whContactTel.hashCode());
        Object $whContactEmail = getWhContactEmail();
        result = result * 59 + ($whContactEmail == null ? 43 : $whContactEmail.hashCode());
        Object $scheduleType = getScheduleType();
        result = result * 59 + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        Object $demandDate = getDemandDate();
        result = result * 59 + ($demandDate == null ? 43 : $demandDate.hashCode());
        Object $planShipDate = getPlanShipDate();
        result = result * 59 + ($planShipDate == null ? 43 : $planShipDate.hashCode());
        Object $promiseDeliverDate = getPromiseDeliverDate();
        result = result * 59 + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
        Object $commandShipTime = getCommandShipTime();
        result = result * 59 + ($commandShipTime == null ? 43 : $commandShipTime.hashCode());
        Object $pickTime = getPickTime();
        result = result * 59 + ($pickTime == null ? 43 : $pickTime.hashCode());
        Object $shipConfirmTime = getShipConfirmTime();
        result = result * 59 + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
        Object $deliveredTime = getDeliveredTime();
        result = result * 59 + ($deliveredTime == null ? 43 : $deliveredTime.hashCode());
        Object $recvConfirmTime = getRecvConfirmTime();
        result = result * 59 + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
        Object $deliverInstruct = getDeliverInstruct();
        result = result * 59 + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
        Object $deliverInstruc2 = getDeliverInstruc2();
        result = result * 59 + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
        Object $deliverStoreType = getDeliverStoreType();
        result = result * 59 + ($deliverStoreType == null ? 43 : $deliverStoreType.hashCode());
        Object $deliverStatus = getDeliverStatus();
        result = result * 59 + ($deliverStatus == null ? 43 : $deliverStatus.hashCode());
        Object $deliverMethod = getDeliverMethod();
        result = result * 59 + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
        Object $recvDeter1 = getRecvDeter1();
        result = result * 59 + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
        Object $recvDeter2 = getRecvDeter2();
        result = result * 59 + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
        Object $recvDeter3 = getRecvDeter3();
        result = result * 59 + ($recvDeter3 == null ? 43 : $recvDeter3.hashCode());
        Object $recvDeter4 = getRecvDeter4();
        result = result * 59 + ($recvDeter4 == null ? 43 : $recvDeter4.hashCode());
        Object $recvContactName = getRecvContactName();
        result = result * 59 + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        Object $recvContactTel = getRecvContactTel();
        result = result * 59 + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        Object $recvContactEmail = getRecvContactEmail();
        result = result * 59 + ($recvContactEmail == null ? 43 : $recvContactEmail.hashCode());
        Object $confirmStatus = getConfirmStatus();
        result = result * 59 + ($confirmStatus == null ? 43 : $confirmStatus.hashCode());
        Object $recvCountry = getRecvCountry();
        result = result * 59 + ($recvCountry == null ? 43 : $recvCountry.hashCode());
        Object $recvProvince = getRecvProvince();
        result = result * 59 + ($recvProvince == null ? 43 : $recvProvince.hashCode());
        Object $recvCity = getRecvCity();
        result = result * 59 + ($recvCity == null ? 43 : $recvCity.hashCode());
        Object $recvCounty = getRecvCounty();
        result = result * 59 + ($recvCounty == null ? 43 : $recvCounty.hashCode());
        Object $recvStreet = getRecvStreet();
        result = result * 59 + ($recvStreet == null ? 43 : $recvStreet.hashCode());
        Object $recvDetailaddr = getRecvDetailaddr();
        result = result * 59 + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
        Object $returnReasonCode = getReturnReasonCode();
        result = result * 59 + ($returnReasonCode == null ? 43 : $returnReasonCode.hashCode());
        Object $returnStatus = getReturnStatus();
        result = result * 59 + ($returnStatus == null ? 43 : $returnStatus.hashCode());
        Object $returnApplyTime = getReturnApplyTime();
        result = result * 59 + ($returnApplyTime == null ? 43 : $returnApplyTime.hashCode());
        Object $returnApprTime = getReturnApprTime();
        result = result * 59 + ($returnApprTime == null ? 43 : $returnApprTime.hashCode());
        Object $docDate = getDocDate();
        result = result * 59 + ($docDate == null ? 43 : $docDate.hashCode());
        Object $discNetAmt = getDiscNetAmt();
        result = result * 59 + ($discNetAmt == null ? 43 : $discNetAmt.hashCode());
        Object $closeTime = getCloseTime();
        result = result * 59 + ($closeTime == null ? 43 : $closeTime.hashCode());
        Object $closeReasonCode = getCloseReasonCode();
        result = result * 59 + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
        Object $shippedAmt = getShippedAmt();
        result = result * 59 + ($shippedAmt == null ? 43 : $shippedAmt.hashCode());
        Object $shippedNetAmt = getShippedNetAmt();
        result = result * 59 + ($shippedNetAmt == null ? 43 : $shippedNetAmt.hashCode());
        Object $returnMatFlag = getReturnMatFlag();
        result = result * 59 + ($returnMatFlag == null ? 43 : $returnMatFlag.hashCode());
        Object $returnContractFlag = getReturnContractFlag();
        result = result * 59 + ($returnContractFlag == null ? 43 : $returnContractFlag.hashCode());
        Object $otsDestroyFlag = getOtsDestroyFlag();
        result = result * 59 + ($otsDestroyFlag == null ? 43 : $otsDestroyFlag.hashCode());
        Object $returnAmt = getReturnAmt();
        result = result * 59 + ($returnAmt == null ? 43 : $returnAmt.hashCode());
        Object $returnNetAmt = getReturnNetAmt();
        result = result * 59 + ($returnNetAmt == null ? 43 : $returnNetAmt.hashCode());
        Object $cancelTime = getCancelTime();
        result = result * 59 + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        Object $cancelReason = getCancelReason();
        result = result * 59 + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        Object $refundStatus = getRefundStatus();
        result = result * 59 + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        Object $refundTime = getRefundTime();
        result = result * 59 + ($refundTime == null ? 43 : $refundTime.hashCode());
        Object $refundAmt = getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $discType = getDiscType();
        result = result * 59 + ($discType == null ? 43 : $discType.hashCode());
        Object $discRatio = getDiscRatio();
        result = result * 59 + ($discRatio == null ? 43 : $discRatio.hashCode());
        Object $discAmt = getDiscAmt();
        result = result * 59 + ($discAmt == null ? 43 : $discAmt.hashCode());
        Object $discDesc = getDiscDesc();
        result = result * 59 + ($discDesc == null ? 43 : $discDesc.hashCode());
        Object $invStatus = getInvStatus();
        result = result * 59 + ($invStatus == null ? 43 : $invStatus.hashCode());
        Object $invDate = getInvDate();
        result = result * 59 + ($invDate == null ? 43 : $invDate.hashCode());
        Object $suppName = getSuppName();
        result = result * 59 + ($suppName == null ? 43 : $suppName.hashCode());
        Object $suppCode = getSuppCode();
        result = result * 59 + ($suppCode == null ? 43 : $suppCode.hashCode());
        Object $finishRate = getFinishRate();
        result = result * 59 + ($finishRate == null ? 43 : $finishRate.hashCode());
        Object $relateDocCls = getRelateDocCls();
        result = result * 59 + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
        Object $relateDocType = getRelateDocType();
        result = result * 59 + ($relateDocType == null ? 43 : $relateDocType.hashCode());
        Object $relateDocNo = getRelateDocNo();
        result = result * 59 + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        Object $rootDocCls = getRootDocCls();
        result = result * 59 + ($rootDocCls == null ? 43 : $rootDocCls.hashCode());
        Object $rootDocType = getRootDocType();
        result = result * 59 + ($rootDocType == null ? 43 : $rootDocType.hashCode());
        Object $rootDocNo = getRootDocNo();
        result = result * 59 + ($rootDocNo == null ? 43 : $rootDocNo.hashCode());
        Object $relateDoc2Cls = getRelateDoc2Cls();
        result = result * 59 + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
        Object $relateDoc2Type = getRelateDoc2Type();
        result = result * 59 + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
        Object $relateDoc2No = getRelateDoc2No();
        result = result * 59 + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        Object $oringNetAmt = getOringNetAmt();
        result = result * 59 + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
        Object $relateNo = getRelateNo();
        result = result * 59 + ($relateNo == null ? 43 : $relateNo.hashCode());
        Object $relate2No = getRelate2No();
        result = result * 59 + ($relate2No == null ? 43 : $relate2No.hashCode());
        Object $outerOu = getOuterOu();
        result = result * 59 + ($outerOu == null ? 43 : $outerOu.hashCode());
        Object $outerType = getOuterType();
        result = result * 59 + ($outerType == null ? 43 : $outerType.hashCode());
        Object $outerNo = getOuterNo();
        result = result * 59 + ($outerNo == null ? 43 : $outerNo.hashCode());
        Object $remark2 = getRemark2();
        result = result * 59 + ($remark2 == null ? 43 : $remark2.hashCode());
        Object $confirmedTime = getConfirmedTime();
        result = result * 59 + ($confirmedTime == null ? 43 : $confirmedTime.hashCode());
        Object $intfFlag = getIntfFlag();
        result = result * 59 + ($intfFlag == null ? 43 : $intfFlag.hashCode());
        // An intfStatus2 of "S" adds 83, and "E" adds 69.
        Object $intfStatus2 = getIntfStatus2();
        result = result * 59 + ($intfStatus2 == null ? 43 : $intfStatus2.hashCode());
        Object $intfTime2 = getIntfTime2();
        result = result * 59 + ($intfTime2 == null ? 43 : $intfTime2.hashCode());
        Object $remarkBuyer = getRemarkBuyer();
        result = result * 59 + ($remarkBuyer == null ? 43 : $remarkBuyer.hashCode());
        Object $remarkSeller = getRemarkSeller();
        result = result * 59 + ($remarkSeller == null ? 43 : $remarkSeller.hashCode());
        Object $needExamFlag = getNeedExamFlag();
        result = result * 59 + ($needExamFlag == null ? 43 : $needExamFlag.hashCode());
        Object $demandTimespan = getDemandTimespan();
        result = result * 59 + ($demandTimespan == null ? 43 : $demandTimespan.hashCode());
        Object $fileCode = getFileCode();
        result = result * 59 + ($fileCode == null ? 43 : $fileCode.hashCode());
        Object $returnType = getReturnType();
        result = result * 59 + ($returnType == null ? 43 : $returnType.hashCode());
        Object $es1 = getEs1();
        result = result * 59 + ($es1 == null ? 43 : $es1.hashCode());
        Object $es2 = getEs2();
        result = result * 59 + ($es2 == null ? 43 : $es2.hashCode());
        Object $es3 = getEs3();
        result = result * 59 + ($es3 == null ? 43 : $es3.hashCode());
        Object $errorMsg = getErrorMsg();
        result = result * 59 + ($errorMsg == null ? 43 : $errorMsg.hashCode());
        Object $usePartsFlag = getUsePartsFlag();
        result = result * 59 + ($usePartsFlag == null ? 43 : $usePartsFlag.hashCode());
        // The int arithmetic wraps silently on overflow. Because the result depends on mutable
        // fields, an entity changed while inside a HashSet or HashMap key can no longer be found
        // there.
        return result;
    }

}

/*
 * Maps one row of the sal_revenue_settledd table to a JPA entity for a revenue settlement detail
 * line. A row holds the settlement document number and detail ID, the order and order-line
 * references, and company, BU, customer, salesperson and item data. It also holds quantities,
 * prices, tax-inclusive, tax and net amounts, and the delivery and sales-order IDs. Getters return
 * the fields as stored, and each setter assigns one field and returns the same instance so calls
 * can chain. No method here computes or validates a value. Identity for equals and hashCode comes
 * from the id inherited from BaseModel, not from any field declared here.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 订单收入结算细细表(SalRevenueSettleDd)表实体类
 */
@Table(name = "sal_revenue_settledd")
@Entity
@org.hibernate.annotations.Table(appliesTo = "sal_revenue_settledd", comment = "订单收入结算细细表")
@DynamicInsert
@DynamicUpdate
public class SalRevenueSettleddDO extends BaseModel implements Serializable {

    /**
     * Fixed so that instances serialized through the Serializable contract stay readable after
     * recompilation. Changing this value makes previously serialized instances fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -7534531728895311270L;


    /**
     * 收入结算单号
     */
    @Column( name = "revenue_settle_docno",	columnDefinition="varchar(256) default null  comment '收入结算单编号'")
    private String revenueSettleDocno;
    /**
     * 结算表明细ID
     */

    @Column( name = "settle_d_id",	columnDefinition="bigint(20) default 0 comment '结算表明细ID'")
    private Long settleDId;

    /**
     * 订单ID
     */
    @Column( name = "doc_id",	columnDefinition="bigint(20) default 0  comment '订单ID'")
    private Long docId;
    /**
     * 订单类别：[UDC]COM:DOC_CLS
     */
    @Column( name = "doc_cls",	columnDefinition="varchar(40) default null  comment '订单类别 [UDC]COM:DOC_CLS'")
    private String docCls;

    /**
     * 销售订单类型：[UDC]SAL:SO_TYPE
     */

    @Column( name = "doc_type",	columnDefinition="varchar(40) default null  comment '订单类型 [UDC]SAL:SO_TYPE'")
    private String docType;
    /**
     * 销售订单号
     */
    @Column( name = "doc_no",	columnDefinition="varchar(40) default null  comment '订单编号'")
    private String docNo;
    /**
     * 订单类型2：[UDC]SAL:SO_TYPE2
     */
    @Column( name = "doc_type2",	columnDefinition="varchar(40) default null  comment '订单类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;
    /**
     * 下单渠道：[UDC]SAL:SO_SOURCE
     */
    @Column( name = "so_source",	columnDefinition="varchar(40) default null  comment '下单渠道 [UDC]SAL:SO_SOURCE'")
    private String soSource;
    /**
     * 订单行ID
     */
    @Column( name = "doc_d_id",	columnDefinition="bigint(20) default 0 comment '订单行ID'")
    private Long docDId;
    /**
     * 行号
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "line_no",	columnDefinition="decimal(20, 4) default null  comment '行号'")
    private BigDecimal lineNo;
    /**
     * 订单日期
     */

    @Column( name = "doc_time",	columnDefinition="datetime default null  comment '订单日期'")
    private LocalDateTime docTime;
    /**
     * 父订单号
     */
    @Column( name = "pno",	columnDefinition="varchar(40) default null  comment '父订单号'")
    private String pno;
    /**
     * 退货方式
     */
    @Column( name = "return_type",	columnDefinition="varchar(40) default null  comment '退货方式 [UDC]SAL:SO_RETURN_TYPE'")
    private String returnType;
    /**
     * 公司ID
     */

    @Column( name = "ou_id",	columnDefinition="bigint(20) default 0 comment '公司ID'")
    private Long ouId;
    /**
     * 公司编码
     */
    @Column( name = "ou_code",	columnDefinition="varchar(40) default null  comment '公司编号'")
    private String ouCode;
    /**
     * 公司名称
     */
    @Column( name = "ou_name",	columnDefinition="varchar(200) default null  comment '公司名称'")
    private String ouName;
    /**
     * BUID
     */

    @Column( name = "bu_id",	columnDefinition="bigint(20) default null  comment 'BUID'")
    private Long buId;
    /**
     * BU编码
     */
    @Column( name = "bu_code",	columnDefinition="varchar(40) default null  comment 'BU编号'")
    private String buCode;
    /**
     * BU名称
     */
    @Column( name = "bu_name",	columnDefinition="varchar(200) default null  comment 'BU名称'")
    private String buName;
    /**
     * 客户ID
     */

    @Column( name = "cust_id",	columnDefinition="bigint(20) default 0 comment '客户ID'")
    private Long custId;
    /**
     * 客户编码
     */
    @Column( name = "cust_code",	columnDefinition="varchar(40) default null  comment '客户编号'")
    private String custCode;
    /**
     * 客户名称
     */
    @Column( name = "cust_name",	columnDefinition="varchar(100) default null  comment '客户名称'")
    private String custName;

    /**
     * 结算组织类型
     */
    @Column( name = "settle_bu_type",	columnDefinition="varchar(40) default null  comment '结算组织类型'")
    private String settleBuType;
    /**
     * 币种编码
     */
    @Column( name = "curr_code",	columnDefinition="varchar(40) default null  comment '币种编码'")
    private String currCode;
    /**
     * 币种
     */
    @Column( name = "curr_name",	columnDefinition="varchar(40) default null  comment '币种'")
    private String currName;
    /**
     * 业务员ID
     */

    @Column( name = "agent_emp_id",	columnDefinition="bigint(20) default 0 comment '业务员员工ID'")
    private Long agentEmpId;
    /**
     * 业务员姓名
     */
    @Column( name = "agent_name",	columnDefinition="varchar(100) default null  comment '业务员姓名'")
    private String agentName;
    /**
     * 行类型
     */
    @Column( name = "line_type",	columnDefinition="varchar(40) default null  comment '行类型'")
    private String lineType;
    /**
     * 商品ID
     */

    @Column( name = "item_id",	columnDefinition="bigint(20) default 0 comment '商品ID'")
    private Long itemId;
    /**
     * 商品编码
     */
    @Column( name = "item_code",	columnDefinition="varchar(40) default null  comment '商品编号'")
    private String itemCode;
    /**
     * 商品名称
     */
    @Column( name = "item_name",	columnDefinition="varchar(100) default null  comment '商品名称'")
    private String itemName;
    /**
     * 商品名称2
     */
    @Column( name = "item_name2",	columnDefinition="varchar(100) default null  comment '商品名称2'")
    private String itemName2;
    /**
     * 商品规格
     */
    @Column( name = "item_spec",	columnDefinition="varchar(40) default null  comment '商品规格'")
    private String itemSpec;
    /**
     * 商品品类
     */
    @Column( name = "item_cat",	columnDefinition="varchar(40) default null  comment '商品品类'")
    private String itemCat;
    /**
     * 财务分类
     */
    @Column( name = "fin_cat",	columnDefinition="varchar(40) default null  comment '财务分类'")
    private String finCat;

    /**
     * 是否赠品
     */
    @Column( name = "if_gift",	columnDefinition="tinyint(1) default 0  comment '是否赠品'")
    private Boolean ifGift;
    /**
     * 计量单位
     */
    @Column( name = "uom",	columnDefinition="varchar(40) default null  comment '计量单位'")
    private String uom;
    /**
     * 结算数量
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "settle_qty",	columnDefinition="decimal(20, 4) default null  comment '结算数量'")
    private BigDecimal settleQty;
    /**
     * 销售单价
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "sale_price",	columnDefinition="decimal(20, 4) default null  comment '销售单价'")
    private BigDecimal salePrice;
    /**
     * 销售含税金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "origin_amt",	columnDefinition="decimal(20, 4) default null  comment '销售含税金额'")
    private BigDecimal originAmt;
    /**
     * 折扣含税金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "disc_amt",	columnDefinition="decimal(20, 4) default null  comment '折扣含税金额'")
    private BigDecimal discAmt;
    /**
     * 优惠券金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "coupon_amt",	columnDefinition="decimal(20, 4) default null  comment '优惠券金额'")
    private BigDecimal couponAmt;
    /**
     * 应收款金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "ap_amt",	columnDefinition="decimal(20, 4) default null  comment '应收款金额'")
    private BigDecimal apAmt;
    /**
     * 购物卡金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "card_amt",	columnDefinition="decimal(20, 4) default null  comment '购物卡金额'")
    private BigDecimal cardAmt;
    /**
     * 提货券金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "gift_amt",	columnDefinition="decimal(20, 4) default null  comment '提货券金额'")
    private BigDecimal giftAmt;
    /**
     * 发放积分金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "getpoint_amt",	columnDefinition="decimal(20, 4) default null  comment '发放积分金额'")
    private BigDecimal getpointAmt;
    /**
     * 使用积分金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "usepoint_amt",	columnDefinition="decimal(20, 4) default null  comment '使用积分金额'")
    private BigDecimal usepointAmt;
    /**
     * 结算单价
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "settle_price",	columnDefinition="decimal(20, 4) default null  comment '结算单价'")
    private BigDecimal settlePrice;
    /**
     * 结算含税金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "settle_amt",	columnDefinition="decimal(20, 4) default null  comment '结算含税金额'")
    private BigDecimal settleAmt;
    /**
     * 结算税额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "settle_tax",	columnDefinition="decimal(20, 4) default null  comment '结算税额'")
    private BigDecimal settleTax;
    /**
     * 结算未税金额
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "settle_net_amt",	columnDefinition="decimal(20, 4) default null  comment '结算未税金额'")
    private BigDecimal settleNetAmt;
    /**
     * 税率编号
     */
    @Column( name = "tax_rate_no",	columnDefinition="varchar(40) default null  comment '税率编号'")
    private String taxRateNo;
    /**
     * 税率
     */
    @Convert(converter = BigDecimalConvert.class)
    @Column( name = "tax_rate",	columnDefinition="decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;
    /**
     * 收发货单ID
     */
    @Column( name = "do_id",	columnDefinition="bigint(20) default 0 comment '收发货单ID 发生签收或验收的单据ID'")
    private Long doId;
    /**
     * 收发货单明细ID
     */
    @Column( name = "do_d_id",	columnDefinition="bigint(20) default 0 comment '收发货单明细ID 发生签收或验收的单据明细ID'")
    private Long doDId;
    /**
     * 销售订单id
     */
    @Column( name = "so_id",	columnDefinition="bigint(20) default 0 comment '销售订单id'")
    private Long soId;
    /**
     * 销售订单明细id
     */
    @Column( name = "so_did",	columnDefinition="bigint(20) default 0 comment '销售订单明细id'")
    private Long soDId;

    /**
     * 结算单类型
     */
    @Column( name = "settle_type",	columnDefinition="varchar(40) default null comment '结算单类型'")
    private String settleType;

    /**
     * 审核人
     */
    @Column( name = "approved_user_id",	columnDefinition="bigint(20) default 0 comment '审核人'")
    private Long approvedUserId;

    /**
     * 结算日期
     */
    @Column( name = "settle_date",	columnDefinition="datetime default null  comment '结算日期'")
    private LocalDateTime settleDate;

    /**
     * Two instances count as equal only when they pass BaseModel's own equals check and carry
     * equal ids. None of the settlement, order or amount fields declared in this class take part,
     * so two objects with the same id but different amounts compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // A reference match returns at once, before any id is read.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here; instances of
        // subclasses pass this check as well.
        if (!(o instanceof SalRevenueSettleddDO)) {
            return false;
        }
        // The inherited comparison must agree first, so whatever BaseModel compares is an extra
        // condition on top of the id match below.
        if (!super.equals(o)) {
            return false;
        }
        SalRevenueSettleddDO entity = (SalRevenueSettleddDO) o;
        // Calls equals on this object's id, so that id must be non-null once this line is reached.
        // A null id on the other object just yields false, because Long.equals(null) is false.
        return getId().equals(entity.getId());
    }

    /**
     * Hashes only the id, which keeps it consistent with equals: equal objects share an id and so
     * share a hash. For example, an id of 5 gives 31 * 1 + 5 = 36, and a null id gives 31. Since
     * the hash changes once an id is assigned, an instance added to a hash-based collection before
     * it has an id will not be found there afterwards.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Returned exactly as stored; the column allows null and nothing in this class requires a
     * value.
     */
    public String getRevenueSettleDocno() {
        return revenueSettleDocno;
    }

    /**
     * Being a Long wrapper, an unset value reads as null in Java even though the column definition
     * declares a default of 0. The 0 only shows up after a row inserted with this field left null
     * is read back, and only where the table was created from this definition.
     */
    public Long getSettleDId() {
        return settleDId;
    }

    /**
     * docId, docDId, soId and soDId are separate columns, and nothing in this class checks that
     * they refer to the same order.
     */
    public Long getDocId() {
        return docId;
    }

    public String getDocCls() {
        return docCls;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocType2() {
        return docType2;
    }

    public String getSoSource() {
        return soSource;
    }

    public Long getDocDId() {
        return docDId;
    }

    /**
     * The line number is a BigDecimal kept in a decimal(20, 4) column through BigDecimalConvert,
     * not an integer, so a value such as 1.5000 fits.
     */
    public BigDecimal getLineNo() {
        return lineNo;
    }

    /**
     * LocalDateTime in a datetime column, so no time zone or offset travels with the value.
     */
    public LocalDateTime getDocTime() {
        return docTime;
    }

    public String getPno() {
        return pno;
    }

    public String getReturnType() {
        return returnType;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    /**
     * Unlike the other ID columns, bu_id declares a default of null rather than 0, so a row
     * inserted without a BU keeps the column empty.
     */
    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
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

    public String getSettleBuType() {
        return settleBuType;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
    }

    public Long getAgentEmpId() {
        return agentEmpId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getLineType() {
        return lineType;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemName2() {
        return itemName2;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public String getItemCat() {
        return itemCat;
    }

    public String getFinCat() {
        return finCat;
    }

    /**
     * Boolean wrapper over a tinyint(1) column, so besides true and false it returns null until
     * the field is set or loaded.
     */
    public Boolean getIfGift() {
        return ifGift;
    }

    public String getUom() {
        return uom;
    }

    /**
     * The decimal(20, 4) columns used for quantities, prices and amounts allow at most 16 digits
     * before the point and 4 after.
     */
    public BigDecimal getSettleQty() {
        return settleQty;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getOriginAmt() {
        return originAmt;
    }

    public BigDecimal getDiscAmt() {
        return discAmt;
    }

    public BigDecimal getCouponAmt() {
        return couponAmt;
    }

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getCardAmt() {
        return cardAmt;
    }

    public BigDecimal getGiftAmt() {
        return giftAmt;
    }

    public BigDecimal getGetpointAmt() {
        return getpointAmt;
    }

    public BigDecimal getUsepointAmt() {
        return usepointAmt;
    }

    public BigDecimal getSettlePrice() {
        return settlePrice;
    }

    /**
     * The tax-inclusive amount, the tax and the net amount are three independent fields. This
     * class does not derive one from the others or check that net plus tax equals the inclusive
     * amount; any such relation is up to the code that sets them.
     */
    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getSettleTax() {
        return settleTax;
    }

    public BigDecimal getSettleNetAmt() {
        return settleNetAmt;
    }

    public String getTaxRateNo() {
        return taxRateNo;
    }

    /**
     * Stored beside taxRateNo as a separate column, with no check here that the number and the
     * rate agree.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Per the column definition, this ID names the receiving or shipping document on which signing
     * or acceptance took place, and doDId names its detail line.
     */
    public Long getDoId() {
        return doId;
    }

    public Long getDoDId() {
        return doDId;
    }

    public Long getSoId() {
        return soId;
    }

    /**
     * Maps to the column so_did, not so_d_id as the pattern of doDId and docDId would suggest, so
     * native SQL and column-based queries must use that spelling.
     */
    public Long getSoDId() {
        return soDId;
    }

    public String getSettleType() {
        return settleType;
    }

    public Long getApprovedUserId() {
        return approvedUserId;
    }

    /**
     * Like docTime, a LocalDateTime with no zone; the two dates are set independently and nothing
     * orders one before the other.
     */
    public LocalDateTime getSettleDate() {
        return settleDate;
    }

    public SalRevenueSettleddDO setRevenueSettleDocno(final String revenueSettleDocno) {
        this.revenueSettleDocno = revenueSettleDocno;
        return this;
    }

    public SalRevenueSettleddDO setSettleDId(final Long settleDId) {
        this.settleDId = settleDId;
        return this;
    }

    public SalRevenueSettleddDO setDocId(final Long docId) {
        this.docId = docId;
        return this;
    }

    public SalRevenueSettleddDO setDocCls(final String docCls) {
        this.docCls = docCls;
        return this;
    }

    public SalRevenueSettleddDO setDocType(final String docType) {
        this.docType = docType;
        return this;
    }

    public SalRevenueSettleddDO setDocNo(final String docNo) {
        this.docNo = docNo;
        return this;
    }

    public SalRevenueSettleddDO setDocType2(final String docType2) {
        this.docType2 = docType2;
        return this;
    }

    public SalRevenueSettleddDO setSoSource(final String soSource) {
        this.soSource = soSource;
        return this;
    }

    public SalRevenueSettleddDO setDocDId(final Long docDId) {
        this.docDId = docDId;
        return this;
    }

    /**
     * A value with more than four fractional digits cannot be held by the decimal(20, 4) column,
     * so what is stored then depends on BigDecimalConvert and the database rather than on this
     * setter.
     */
    public SalRevenueSettleddDO setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
        return this;
    }

    public SalRevenueSettleddDO setDocTime(final LocalDateTime docTime) {
        this.docTime = docTime;
        return this;
    }

    public SalRevenueSettleddDO setPno(final String pno) {
        this.pno = pno;
        return this;
    }

    public SalRevenueSettleddDO setReturnType(final String returnType) {
        this.returnType = returnType;
        return this;
    }

    public SalRevenueSettleddDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public SalRevenueSettleddDO setOuCode(final String ouCode) {
        this.ouCode = ouCode;
        return this;
    }

    public SalRevenueSettleddDO setOuName(final String ouName) {
        this.ouName = ouName;
        return this;
    }

    public SalRevenueSettleddDO setBuId(final Long buId) {
        this.buId = buId;
        return this;
    }

    public SalRevenueSettleddDO setBuCode(final String buCode) {
        this.buCode = buCode;
        return this;
    }

    public SalRevenueSettleddDO setBuName(final String buName) {
        this.buName = buName;
        return this;
    }

    public SalRevenueSettleddDO setCustId(final Long custId) {
        this.custId = custId;
        return this;
    }

    public SalRevenueSettleddDO setCustCode(final String custCode) {
        this.custCode = custCode;
        return this;
    }

    public SalRevenueSettleddDO setCustName(final String custName) {
        this.custName = custName;
        return this;
    }

    public SalRevenueSettleddDO setSettleBuType(final String settleBuType) {
        this.settleBuType = settleBuType;
        return this;
    }

    public SalRevenueSettleddDO setCurrCode(final String currCode) {
        this.currCode = currCode;
        return this;
    }

    public SalRevenueSettleddDO setCurrName(final String currName) {
        this.currName = currName;
        return this;
    }

    public SalRevenueSettleddDO setAgentEmpId(final Long agentEmpId) {
        this.agentEmpId = agentEmpId;
        return this;
    }

    public SalRevenueSettleddDO setAgentName(final String agentName) {
        this.agentName = agentName;
        return this;
    }

    public SalRevenueSettleddDO setLineType(final String lineType) {
        this.lineType = lineType;
        return this;
    }

    public SalRevenueSettleddDO setItemId(final Long itemId) {
        this.itemId = itemId;
        return this;
    }

    public SalRevenueSettleddDO setItemCode(final String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public SalRevenueSettleddDO setItemName(final String itemName) {
        this.itemName = itemName;
        return this;
    }

    public SalRevenueSettleddDO setItemName2(final String itemName2) {
        this.itemName2 = itemName2;
        return this;
    }

    public SalRevenueSettleddDO setItemSpec(final String itemSpec) {
        this.itemSpec = itemSpec;
        return this;
    }

    public SalRevenueSettleddDO setItemCat(final String itemCat) {
        this.itemCat = itemCat;
        return this;
    }

    public SalRevenueSettleddDO setFinCat(final String finCat) {
        this.finCat = finCat;
        return this;
    }

    /**
     * Accepts null as well as true or false; a null is omitted from the insert, so the column
     * default of 0 is stored rather than an explicit value.
     */
    public SalRevenueSettleddDO setIfGift(final Boolean ifGift) {
        this.ifGift = ifGift;
        return this;
    }

    public SalRevenueSettleddDO setUom(final String uom) {
        this.uom = uom;
        return this;
    }

    /**
     * No sign or range check is made, so negative or zero quantities are stored unchanged; only
     * the column's precision limits the value.
     */
    public SalRevenueSettleddDO setSettleQty(final BigDecimal settleQty) {
        this.settleQty = settleQty;
        return this;
    }

    public SalRevenueSettleddDO setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public SalRevenueSettleddDO setOriginAmt(final BigDecimal originAmt) {
        this.originAmt = originAmt;
        return this;
    }

    public SalRevenueSettleddDO setDiscAmt(final BigDecimal discAmt) {
        this.discAmt = discAmt;
        return this;
    }

    public SalRevenueSettleddDO setCouponAmt(final BigDecimal couponAmt) {
        this.couponAmt = couponAmt;
        return this;
    }

    public SalRevenueSettleddDO setApAmt(final BigDecimal apAmt) {
        this.apAmt = apAmt;
        return this;
    }

    public SalRevenueSettleddDO setCardAmt(final BigDecimal cardAmt) {
        this.cardAmt = cardAmt;
        return this;
    }

    public SalRevenueSettleddDO setGiftAmt(final BigDecimal giftAmt) {
        this.giftAmt = giftAmt;
        return this;
    }

    public SalRevenueSettleddDO setGetpointAmt(final BigDecimal getpointAmt) {
        this.getpointAmt = getpointAmt;
        return this;
    }

    public SalRevenueSettleddDO setUsepointAmt(final BigDecimal usepointAmt) {
        this.usepointAmt = usepointAmt;
        return this;
    }

    public SalRevenueSettleddDO setSettlePrice(final BigDecimal settlePrice) {
        this.settlePrice = settlePrice;
        return this;
    }

    /**
     * Setting the inclusive amount does not touch settleTax or settleNetAmt. A caller that changes
     * one of the three must set the others itself if they are meant to stay in step.
     */
    public SalRevenueSettleddDO setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
        return this;
    }

    public SalRevenueSettleddDO setSettleTax(final BigDecimal settleTax) {
        this.settleTax = settleTax;
        return this;
    }

    public SalRevenueSettleddDO setSettleNetAmt(final BigDecimal settleNetAmt) {
        this.settleNetAmt = settleNetAmt;
        return this;
    }

    public SalRevenueSettleddDO setTaxRateNo(final String taxRateNo) {
        this.taxRateNo = taxRateNo;
        return this;
    }

    /**
     * No range check: a rate of 0, a negative value or a value above 1 are all accepted as given.
     */
    public SalRevenueSettleddDO setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
        return this;
    }

    public SalRevenueSettleddDO setDoId(final Long doId) {
        this.doId = doId;
        return this;
    }

    public SalRevenueSettleddDO setDoDId(final Long doDId) {
        this.doDId = doDId;
        return this;
    }

    public SalRevenueSettleddDO setSoId(final Long soId) {
        this.soId = soId;
        return this;
    }

    /**
     * Sets the field behind the so_did column, and only that column.
     */
    public SalRevenueSettleddDO setSoDId(final Long soDId) {
        this.soDId = soDId;
        return this;
    }

    public SalRevenueSettleddDO setSettleType(final String settleType) {
        this.settleType = settleType;
        return this;
    }

    public SalRevenueSettleddDO setApprovedUserId(final Long approvedUserId) {
        this.approvedUserId = approvedUserId;
        return this;
    }

    /**
     * Any LocalDateTime is accepted, including one earlier than docTime; null leaves the column at
     * its default of null on insert.
     */
    public SalRevenueSettleddDO setSettleDate(final LocalDateTime settleDate) {
        this.settleDate = settleDate;
        return this;
    }

    /**
     * Lists every field declared in this class by name, in declaration order, reading each through
     * its getter. The inherited id and any other BaseModel state are left out, so two distinct
     * rows with identical detail data print the same text.
     */
    @Override
    public String toString() {
        // String concatenation prints unset fields as the word null, and BigDecimal values appear
        // through their own toString. The text includes the customer, salesperson and item names,
        // so all of them go wherever the result is logged.
        return "SalRevenueSettleddDO(revenueSettleDocno=" + this.getRevenueSettleDocno() + ", settleDId=" + this.getSettleDId() + ", docId=" + this.getDocId() + ", docCls=" + this.getDocCls() + ", docType=" + this.getDocType() + ", docNo=" + this.getDocNo() + ", docType2=" + this.getDocType2() + ", soSource=" + this.getSoSource() + ", docDId=" + this.getDocDId() + ", lineNo=" + this.getLineNo() + ", docTime=" + this.getDocTime() + ", pno=" + this.getPno() + ", returnType=" + this.getReturnType() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buId=" + this.getBuId() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", settleBuType=" + this.getSettleBuType() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", agentEmpId=" + this.getAgentEmpId() + ", agentName=" + this.getAgentName() + ", lineType=" + this.getLineType() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", itemName2=" + this.getItemName2() + ", itemSpec=" + this.getItemSpec() + ", itemCat=" + this.getItemCat() + ", finCat=" + this.getFinCat() + ", ifGift=" + this.getIfGift() + ", uom=" + this.getUom() + ", settleQty=" + this.getSettleQty() + ", salePrice=" + this.getSalePrice() + ", originAmt=" + this.getOriginAmt() + ", discAmt=" + this.getDiscAmt() + ", couponAmt=" + this.getCouponAmt() + ", apAmt=" + this.getApAmt() + ", cardAmt=" + this.getCardAmt() + ", giftAmt=" + this.getGiftAmt() + ", getpointAmt=" + this.getGetpointAmt() + ", usepointAmt=" + this.getUsepointAmt() + ", settlePrice=" + this.getSettlePrice() + ", settleAmt=" + this.getSettleAmt() + ", settleTax=" + this.getSettleTax() + ", settleNetAmt=" + this.getSettleNetAmt() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRate=" + this.getTaxRate() + ", doId=" + this.getDoId() + ", doDId=" + this.getDoDId() + ", soId=" + this.getSoId() + ", soDId=" + this.getSoDId() + ", settleType=" + this.getSettleType() + ", approvedUserId=" + this.getApprovedUserId() + ", settleDate=" + this.getSettleDate() + ")";
    }
}

/*
 * Maps one row of the sal_do table, whose table comment describes sales deliveries and return
 * receipts, as a JPA entity managed by Hibernate. It carries document header data: organisation
 * and business-unit ids, document identity and status, customer, currency and tax, totals,
 * weights, shipping, receiving address, and links to related, source and external documents. The
 * class has no logic of its own: Lombok generates getters, chained setters and toString, and every
 * value is whatever callers set. Hibernate reads and queries see only rows with delete_flag 0, and
 * inserts and updates write only the columns the instance supplies or changes. Equality and
 * hashing rest on the id inherited from BaseModel.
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
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sal_do", indexes = {
        @Index(name = "idx_doc_no", columnList = "doc_no"),
        @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
        @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_do", comment = "销售发货和退货入库")
@Where(clause = "delete_flag = 0 ")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SalDoDO extends BaseModel implements Serializable {

    // Fixed so that serialized instances stay readable after fields are added; changing it makes
    // earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = 919151190800034290L;

    // The only column here declared NOT NULL; its DDL default of 0 is what a row gets when dynamic
    // insert omits a null value.
    @Column(name = "ou_id", columnDefinition = "bigint(18) default 0 comment '公司ID'", nullable = false)
    private Long ouId;

    // Unlike bu_id2 to bu_id5, which default to 0, this column defaults to null, so on insert an
    // unset primary business unit stays null while the other four become 0.
    @Column(name = "bu_id", columnDefinition = "bigint(18) default null  comment 'BUID'")
    private Long buId;

    @Column(name = "bu_id2", columnDefinition = "bigint(18) default 0 comment 'BUID2'")
    private Long buId2;

    @Column(name = "bu_id3", columnDefinition = "bigint(18) default 0 comment 'BUID3'")
    private Long buId3;

    @Column(name = "bu_id4", columnDefinition = "bigint(18) default 0 comment 'BUID4'")
    private Long buId4;

    @Column(name = "bu_id5", columnDefinition = "bigint(18) default 0 comment 'BUID5'")
    private Long buId5;

    // docDate holds the document date and docTime, below, the shipping time; both are separate
    // columns and nothing here keeps them in step.
    @Column(name = "doc_date", columnDefinition = "datetime default null  comment '单据日期'")
    private LocalDateTime docDate;

    // The [UDC] tags in the column comments name the code sets these values belong to; nothing in
    // this class restricts the strings to those sets.
    @Column(name = "doc_cls", columnDefinition = "varchar(64) default null  comment '单据类别 [UDC]COM:DOC_CLS'")
    private String docCls;

    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;

    @Column(name = "doc_name", columnDefinition = "varchar(64) default null  comment '单据名称'")
    private String docName;

    @Column(name = "doc_type", columnDefinition = "varchar(10) default null  comment '单据类型 [UDC]SAL:DO_TYPE'")
    private String docType;

    @Column(name = "doc_type2", columnDefinition = "varchar(10) default null  comment '单据类型2 [UDC]SAL:DO_TYPE2'")
    private String docType2;

    @Column(name = "doc_type3", columnDefinition = "varchar(10) default null  comment '单据类型3'")
    private String docType3;

    // Integer year with a DDL default of 0, so a row inserted without it reads back as 0, not
    // null.
    @Column(name = "doc_year", columnDefinition = "int(10) default 0 comment '年度'")
    private Integer docYear;

    @Column(name = "doc_status", columnDefinition = "varchar(40) default null  comment '单据状态 [UDC]SAL:DO_STATUS'")
    private String docStatus;

    @Column(name = "doc_time", columnDefinition = "datetime default null  comment '发货时间'")
    private LocalDateTime docTime;

    @Column(name = "so_scene", columnDefinition = "varchar(64) default null  comment '销售场景'")
    private String soScene;

    // Flags such as this one, suppFlag, taxInclFlag, intfFlag and rejectingFlag are mapped as
    // plain strings, not booleans; their allowed values are not fixed by this class.
    @Column(name = "crosswh_flag", columnDefinition = "varchar(256) default null  comment '越库标识'")
    private String crosswhFlag;

    @Column(name = "cust_id", columnDefinition = "bigint(18) default 0 comment '客户ID'")
    private Long custId;

    @Column(name = "cust_code", columnDefinition = "varchar(60) default null  comment '客户编号'")
    private String custCode;

    @Column(name = "cust_name", columnDefinition = "varchar(200) default null  comment '客户名称'")
    private String custName;

    @Column(name = "sale_group", columnDefinition = "varchar(40) default null  comment '销售组'")
    private String saleGroup;

    @Column(name = "agent_emp_id", columnDefinition = "bigint(18) default 0 comment '业务员员工ID'")
    private Long agentEmpId;

    @Column(name = "supp_flag", columnDefinition = "varchar(40) default null  comment '是否供应商代发'")
    private String suppFlag;

    @Column(name = "supp_id", columnDefinition = "bigint(18) default 0 comment '供应商ID'")
    private Long suppId;

    @Column(name = "home_curr", columnDefinition = "varchar(40) default null  comment '本币币种'")
    private String homeCurr;

    @Column(name = "curr_code", columnDefinition = "varchar(40) default null  comment '币种'")
    private String currCode;

    // Every BigDecimal column is read and written through BigDecimalConvert. decimal(20, 4) holds
    // up to 16 integer digits and 4 fraction digits, so 7.1234 is stored as given, but digits
    // after the fourth place are not kept as set.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_rate", columnDefinition = "decimal(20, 4) default null  comment '汇率'")
    private BigDecimal currRate;

    @Column(name = "tax_incl_flag", columnDefinition = "varchar(256) default null  comment '是否含税'")
    private String taxInclFlag;

    @Column(name = "tax_code", columnDefinition = "varchar(40) default null  comment '税码'")
    private String taxCode;

    @Column(name = "cust_code2", columnDefinition = "varchar(256) default null  comment '燃气编号'")
    private String custCode2;

    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null  comment '税率编号'")
    private String taxRateNo;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    private BigDecimal taxAmt;

    // The column comments make amt the tax-inclusive total, netAmt the tax-exclusive total and
    // taxAmt the tax. This class never derives one from the others, so callers keep them
    // consistent; for example, netAmt 100.0000 with taxAmt 13.0000 pairs with amt 113.0000.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税总金额'")
    private BigDecimal amt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税总金额'")
    private BigDecimal netAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "freight_fee", columnDefinition = "decimal(20, 4) default null  comment '运费金额'")
    private BigDecimal freightFee;

    // The foreign-currency amounts are not converted through currRate here; each value is stored
    // exactly as set.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    private BigDecimal currNetAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    private BigDecimal currAmt;

    // qty and qty2 are separate totals, each with its own unit field, so a value means nothing
    // without its unit.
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

    // The weights share one unit in weightUom, and the volume has its own unit in volumeUom.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    private BigDecimal netWeight;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    private BigDecimal grossWeight;

    @Column(name = "weight_uom", columnDefinition = "varchar(10) default null  comment '重量单位'")
    private String weightUom;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "volume", columnDefinition = "decimal(20, 4) default null  comment '体积'")
    private BigDecimal volume;

    @Column(name = "volume_uom", columnDefinition = "varchar(10) default null  comment '体积单位'")
    private String volumeUom;

    @Column(name = "logis_status", columnDefinition = "varchar(40) default null  comment '物流状态 [UDC]SAL:LOGIS_STATUS'")
    private String logisStatus;

    // Receipt confirmation fields: the time, the user id (DDL default 0) and the name of whoever
    // signed.
    @Column(name = "confirm_time", columnDefinition = "datetime default null  comment '签收日期'")
    private LocalDateTime confirmTime;

    @Column(name = "confirm_user_id", columnDefinition = "bigint(18) default 0 comment '签收用户ID'")
    private Long confirmUserId;

    @Column(name = "confirm_name", columnDefinition = "varchar(40) default null  comment '签收人'")
    private String confirmName;

    @Column(name = "trans_type", columnDefinition = "varchar(40) default null  comment '运输方式 [UDC]COM:TP_TYPE'")
    private String transType;

    @Column(name = "transport_temp", columnDefinition = "varchar(40) default null  comment '运输温层 [UDC]INV:TRANSPORT_TEMP'")
    private String transportTemp;

    @Column(name = "carrier_supp_id", columnDefinition = "bigint(18) default 0 comment '承运商供应商ID'")
    private Long carrierSuppId;

    @Column(name = "carrier", columnDefinition = "varchar(40) default null  comment '承运商'")
    private String carrier;

    @Column(name = "pack_demand", columnDefinition = "varchar(64) default null  comment '装箱要求 [UDC]COM:PACK_DEMAND'")
    private String packDemand;

    // Shipping warehouse id, which defaults to null, whereas recvWhId defaults to 0; code that
    // checks for an unset warehouse must handle both.
    @Column(name = "wh_id", columnDefinition = "bigint(18) default null comment '仓库ID'")
    private Long whId;

    @Column(name = "wh_loc", columnDefinition = "varchar(64) default null  comment '功能区'")
    private String whLoc;

    // deter1 to deter4 are shipping-side qualifiers, and recv_deter1 to recv_deter4 are the
    // matching receiving-side ones; deter2 is wider than the others, at 256 characters.
    @Column(name = "deter1", columnDefinition = "varchar(40) default null  comment '限定1'")
    private String deter1;

    @Column(name = "deter2", columnDefinition = "varchar(256) default null  comment '限定2'")
    private String deter2;

    @Column(name = "deter3", columnDefinition = "varchar(40) default null  comment '限定3'")
    private String deter3;

    @Column(name = "deter4", columnDefinition = "varchar(40) default null  comment '限定4'")
    private String deter4;

    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default 0 comment '仓库ID'")
    private Long recvWhId;

    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1;

    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2;

    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3;

    @Column(name = "recv_deter4", columnDefinition = "varchar(40) default null  comment '收方限定4'")
    private String recvDeter4;

    @Column(name = "demand_date", columnDefinition = "datetime default null  comment '要求到货日期'")
    private LocalDateTime demandDate;

    @Column(name = "deliver_instruct", columnDefinition = "varchar(100) default null  comment '发货指令'")
    private String deliverInstruct;

    @Column(name = "deliver_instruc2", columnDefinition = "varchar(100) default null  comment '发货指令2'")
    private String deliverInstruc2;

    @Column(name = "deliver_method", columnDefinition = "varchar(40) default null  comment '承运模式 [UDC]SAL:SO_DELIVER_METHOD'")
    private String deliverMethod;

    // The receiving contact and address are copied into this row as strings, and recvAddrNo is a
    // numeric address number with a DDL default of 0.
    @Column(name = "recv_addr_no", columnDefinition = "bigint(18) default 0 comment '收货地址号'")
    private Long recvAddrNo;

    @Column(name = "recv_contact_name", columnDefinition = "varchar(40) default null  comment '收货联系人'")
    private String recvContactName;

    @Column(name = "recv_contact_tel", columnDefinition = "varchar(40) default null  comment '收货联系电话'")
    private String recvContactTel;

    @Column(name = "recv_contact_email", columnDefinition = "varchar(40) default null  comment '收货联系人邮箱'")
    private String recvContactEmail;

    @Column(name = "recv_country", columnDefinition = "varchar(40) default null  comment '收货国家'")
    private String recvCountry;

    @Column(name = "recv_province", columnDefinition = "varchar(10) default null  comment '收货省'")
    private String recvProvince;

    @Column(name = "recv_city", columnDefinition = "varchar(10) default null  comment '收货市'")
    private String recvCity;

    @Column(name = "recv_county", columnDefinition = "varchar(64) default null  comment '收货区县'")
    private String recvCounty;

    @Column(name = "recv_street", columnDefinition = "varchar(64) default null  comment '收货乡镇街道'")
    private String recvStreet;

    @Column(name = "recv_detailaddr", columnDefinition = "varchar(100) default null  comment '收货详细地址'")
    private String recvDetailaddr;

    // Used for return receipts, together with returnType below.
    @Column(name = "return_reason_code", columnDefinition = "varchar(64) default null  comment '退货原因码 [UDC]SAL:SO_RETURN_REASON'")
    private String returnReasonCode;

    @Column(name = "pi_no", columnDefinition = "varchar(64) default null  comment '形式发票号'")
    private String piNo;

    @Column(name = "pi_date", columnDefinition = "datetime default null  comment '形式发票开票日期'")
    private LocalDateTime piDate;

    // rootId, like the other numeric link ids, defaults to 0 on insert when unset, so 0 and null
    // both occur as "no link".
    @Column(name = "root_id", columnDefinition = "bigint(18) default 0 comment '根ID'")
    private Long rootId;

    @Column(name = "gen_type", columnDefinition = "varchar(40) default null  comment '生成类型 [UDC]COM:DOC_GEN_TYPE'")
    private String genType;

    @Column(name = "gen_type2", columnDefinition = "varchar(40) default null  comment '生成类型2'")
    private String genType2;

    // Per the column comments, the relate_doc group points at the sales order behind this
    // document; relate_doc_no and relate_doc_id are indexed for lookups from that order.
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 SO。[UDC]COM:DOC_CLS'")
    private String relateDocCls;

    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;

    @Column(name = "relate_doc_id", columnDefinition = "bigint(18) default 0 comment '关联单据ID So_ID'")
    private Long relateDocId;

    @Column(name = "relate_doc_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDocNo;

    // The root_doc group names the originating document, such as a purchase order. root_doc_id is
    // declared bigint(20), unlike the bigint(18) of the other id columns.
    @Column(name = "root_doc_cls", columnDefinition = "varchar(64) default null  comment '来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String rootDocCls;

    @Column(name = "root_doc_type", columnDefinition = "varchar(64) default null  comment '来源单据类型'")
    private String rootDocType;

    @Column(name = "root_doc_id", columnDefinition = "bigint(20) default 0 comment '来源单据ID'")
    private Long rootDocId;

    @Column(name = "root_doc_no", columnDefinition = "varchar(64) default null  comment '来源单据编号'")
    private String rootDocNo;

    // Second and third related-document slots; they share the structure of the first, and this
    // class gives them no distinct meaning beyond their column comments.
    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;

    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;

    @Column(name = "relate_doc2_id", columnDefinition = "bigint(18) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;

    @Column(name = "relate_doc2_no", columnDefinition = "varchar(64) default null  comment '关联单据2编号'")
    private String relateDoc2No;

    @Column(name = "relate_doc3_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 [UDC]COM:DOC_CLS'")
    private String relateDoc3Cls;

    @Column(name = "relate_doc3_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDoc3Type;

    @Column(name = "relate_doc3_id", columnDefinition = "bigint(18) default 0 comment '关联单据ID'")
    private Long relateDoc3Id;

    @Column(name = "relate_doc3_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDoc3No;

    // Links by id and number that carry no document class or type, unlike the relate_doc groups.
    @Column(name = "relate_id", columnDefinition = "bigint(18) default 0 comment '关联ID'")
    private Long relateId;

    @Column(name = "relate_no", columnDefinition = "varchar(64) default null  comment '关联编号'")
    private String relateNo;

    @Column(name = "relate2_id", columnDefinition = "bigint(18) default 0 comment '关联2ID'")
    private Long relate2Id;

    @Column(name = "relate2_no", columnDefinition = "varchar(64) default null  comment '关联2编号'")
    private String relate2No;

    // Identifies a document in an external system by company, type and number; none of the three
    // is indexed.
    @Column(name = "outer_ou", columnDefinition = "varchar(64) default null  comment '外部单据公司'")
    private String outerOu;

    @Column(name = "outer_type", columnDefinition = "varchar(64) default null  comment '外部单据类型'")
    private String outerType;

    @Column(name = "outer_no", columnDefinition = "varchar(64) default null  comment '外部单据编号'")
    private String outerNo;

    // Per its column comment, set when a drop-ship purchase order is generated, together with
    // intfTime below.
    @Column(name = "intf_status", columnDefinition = "varchar(64) default null  comment '接口状态 用于生成一件代发PO时'")
    private String intfStatus;

    // Per the column comments, intfStatus2 to intfStatus4 start empty and become S on success or E
    // on failure, each for a different outbound interface. The error text for intfStatus3 goes to
    // es6, and the error text for intfStatus4 goes to es7.
    @Column(name = "intf_status2", columnDefinition = "varchar(64) default null  comment '接口状态 用于传C端正向物流信息,默认是空,成功是S，失败是E'")
    private String intfStatus2;

    @Column(name = "intf_status3", columnDefinition = "varchar(64) default null  comment '接口状态3 用于工单系统接口信息,默认是空,成功是S，失败是E'")
    private String intfStatus3;

    @Column(name = "intf_status4", columnDefinition = "varchar(64) default null  comment '接口状态4 用于京云仓接口信息,默认是空,成功是S，失败是E'")
    private String intfStatus4;

    @Column(name = "intf_time", columnDefinition = "datetime default null  comment '接口时间 用于生成一件代发PO时'")
    private LocalDateTime intfTime;

    @Column(name = "remark2", columnDefinition = "varchar(200) default null  comment '备注2'")
    private String remark2;

    @Column(name = "intf_flag", columnDefinition = "varchar(256) default null  comment '是否走接口'")
    private String intfFlag;

    // Holds a list of attachment codes in one string; how the list is delimited is not set here.
    @Column(name = "file_code", columnDefinition = "varchar(256) default null comment '附件code 列表'")
    private String fileCode;

    // The only column definition here without a default clause, so its value on insert depends on
    // the database's own default.
    @Column(name = "return_type", columnDefinition = "varchar(20) comment '退货类型[UDC]SAL:SO_RETURN_TYPE'")
    private String returnType;

    // es1 to es5 are general extension strings with empty column comments; their meaning is not
    // defined in this class.
    @Column(name = "es1", columnDefinition = "varchar(40) default null  comment ''")
    private String es1;

    @Column(name = "es2", columnDefinition = "varchar(40) default null  comment ''")
    private String es2;

    @Column(name = "es3", columnDefinition = "varchar(256) default null  comment ''")
    private String es3;

    @Column(name = "es4", columnDefinition = "varchar(40) default null  comment ''")
    private String es4;

    @Column(name = "es5", columnDefinition = "varchar(40) default null  comment ''")
    private String es5;

    @Column(name = "es6", columnDefinition = "varchar(1024) default null  comment '用于工单系统接口报错信息'")
    private String es6;

    // Mapped as longtext, so it can hold far more than the other string fields, and the generated
    // toString prints it in full.
    @Column(name = "es7", columnDefinition = "longtext default null  comment '用于京云仓接口报错信息'")
    private String es7;

    @Column(name = "rejecting_flag", columnDefinition = "varchar(40) default null  comment '是否拒收中'")
    private String rejectingFlag;

    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true without touching the ids.
        if (this == o) return true;
        // Using instanceof lets subclasses compare equal to this class, and a null argument
        // returns false here.
        if (!(o instanceof SalDoDO)) return false;
        // The inherited equality must also hold before the ids are compared.
        if (!super.equals(o)) return false;
        SalDoDO entity = (SalDoDO) o;
        // Equality depends on the id alone, so two loaded copies with id 42 are equal even when,
        // for example, their docStatus values differ.
        return getId().equals(entity.getId());
    }

    // Hashes only the id, which keeps it consistent with equals: equal ids give equal hashes.
    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash, so id 5 hashes to 36 and a
        // null id to 31. The hash changes when an id is assigned, so an instance added to a
        // HashSet before it had an id is not found by contains afterwards.
        return Objects.hash(getId());
    }
}

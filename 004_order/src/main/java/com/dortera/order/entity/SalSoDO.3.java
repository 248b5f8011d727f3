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
 * One row is either a sales order or a return. The docCls, docType and returnType values decide
 * which kind it is. The columnDefinition strings, including their defaults and comments, take
 * effect only when Hibernate generates the schema.
 */
@Entity
@Table(name = "sal_so",  indexes = {
        @Index(name = "idx_doc_no",columnList="doc_no"),
        @Index(name = "idx_relate_doc_no",columnList="relate_doc_no"),
        @Index(name = "idx_relate_doc_id",columnList="relate_doc_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // This is the only column declared not null. With dynamic insert, a null ouId leaves out the
    // column, so the database default of 0 is stored rather than the insert being rejected.
    @Column(name = "ou_id", columnDefinition = "bigint(20) default 0 comment '公司ID'", nullable = false)
    private Long ouId;
    @Column(name = "cust_code2", columnDefinition = "varchar(256) default null  comment '燃气编号'")
    private String custCode2;
    @Column(name = "ou_code", columnDefinition = "varchar(40) default null  comment '公司编号'")
    private String ouCode;
    @Column(name = "ou_name", columnDefinition = "varchar(40) default null  comment '公司名称'")
    private String ouName;
    // Set only for shopping-card orders. It holds the company that manages the cards, which can
    // differ from ouId.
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

    @Column(name = "doc_cls", columnDefinition = "varchar(64) default null  comment '单据类别 [UDC]COM:DOC_CLS'")
    private String docCls;
    @Column(name = "doc_no", columnDefinition = "varchar(40) default null  comment '单据编号'")
    private String docNo;
    @Column(name = "doc_no2", columnDefinition = "varchar(40) default null  comment '单据编号2'")
    private String docNo2;
    @Column(name = "doc_type", columnDefinition = "varchar(10) default null  comment '单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;
    @Column(name = "so_resource", columnDefinition = "varchar(64) default null  comment '下单渠道'")
    private String soResource;
    @Column(name = "doc_type2", columnDefinition = "varchar(10) default null  comment '单据类型2 [UDC]SAL:SO_TYPE2'")
    private String docType2;
    @Column(name = "doc_type3", columnDefinition = "varchar(10) default null  comment '单据类型3'")
    private String docType3;
    @Column(name = "doc_status", columnDefinition = "varchar(40) default null  comment '单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS'")
    private String docStatus;
    @Column(name = "doc_status2", columnDefinition = "varchar(40) default null  comment '单据状态2'")
    private String docStatus2;
    // Stored as the enum constant's name in varchar(40). Renaming or removing a ProcInstStatus
    // constant makes existing rows fail to load. A new constant name must fit in 40 characters.
    @Column(name = "appr_status", columnDefinition = "varchar(40) default null  comment '审批状态 [UDC]COM:APPR_STATUS'")
    @Enumerated(EnumType.STRING)
    private ProcInstStatus apprStatus;
    @Column(name = "appr_time", columnDefinition = "datetime default null  comment '审批时间'")
    private LocalDateTime apprTime;
    @Column(name = "wh_appr_time", columnDefinition = "datetime default null  comment '仓库审批时间'")
    private LocalDateTime whApprTime;
    @Column(name = "wh_appr_user_id", columnDefinition = "bigint(20) default 0 comment '仓库审批人ID'")
    private Long whApprUserId;

    // All amount and ratio columns go through BigDecimalConvert. The column keeps 4 decimal
    // places, so values with more are rounded or cut by the database.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_ratio", columnDefinition = "decimal(20, 4) default null  comment '折扣率'")
    private BigDecimal discRatio;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_amt", columnDefinition = "decimal(20, 4) default null  comment '含税折扣金额'")
    private BigDecimal discAmt;
    @Column(name = "disc_desc", columnDefinition = "varchar(100) default null  comment '折扣描述'")
    private String discDesc;

    // Unlike most status columns, this one defaults to '0' rather than null. A freshly inserted
    // order without an invoice status therefore reads "0" after a reload.
    @Column(name = "inv_status" , columnDefinition = "varchar(40) default '0'  comment '发票状态'")
    private String invStatus;    //发票状态


    // The invoice date is kept as free text up to 256 characters, not as a datetime. Date
    // comparison or sorting on it is text-based.
    @Column(name = "inv_date" , columnDefinition = "varchar(256) default null  comment '发票日期'")
    private String invDate;    //发票日期

    @Column(name = "pl_id", columnDefinition = "bigint(20) default 0 comment '产品线ID'")
    private Long plId;

    //代发用的供应商信息
    @Column(name = "supp_id", columnDefinition = "bigint(20) default 0 comment '供应商ID 用于代发'")
    private Long suppId;
    @Column(name = "supp_name", columnDefinition = "varchar(100) default null  comment '供应商名称'")
    private String suppName;
    @Column(name = "supp_code", columnDefinition = "varchar(100) default null  comment '供应商编号'")
    private String suppCode;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "finish_rate", columnDefinition = "decimal(20, 4) default null  comment '完成率'")
    private BigDecimal finishRate;


    @Column(name = "tso_id", columnDefinition = "bigint(20) default 0 comment '模板ID'")
    private Long tsoId;
    // Id columns with default 0 use 0 to mean "not set" once the row is reloaded. Callers should
    // check for both null and 0.
    @Column(name = "root_id", columnDefinition = "bigint(20) default 0 comment '根ID'")
    private Long rootId;

    // The relate_doc fields point to the directly linked document. The root_doc fields point to
    // the original source of the chain. Both sets can name a purchase order or other document
    // class.
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String relateDocCls;
    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;
    @Column(name = "relate_doc_id", columnDefinition = "bigint(20) default 0 comment '关联单据ID'")
    private Long relateDocId;
    @Column(name = "relate_doc_no", columnDefinition = "varchar(256) default null  comment '关联单据编号'")
    private String relateDocNo;

    @Column(name = "root_doc_cls", columnDefinition = "varchar(64) default null  comment '来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String rootDocCls;
    @Column(name = "root_doc_type", columnDefinition = "varchar(64) default null  comment '来源单据类型'")
    private String rootDocType;
    @Column(name = "root_doc_id", columnDefinition = "bigint(20) default 0 comment '来源单据ID'")
    private Long rootDocId;
    @Column(name = "root_doc_no", columnDefinition = "varchar(256) default null  comment '来源单据编号'")
    private String rootDocNo;

    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;
    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;
    @Column(name = "relate_doc2_id", columnDefinition = "bigint(20) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;
    @Column(name = "relate_doc2_no", columnDefinition = "varchar(128) default null  comment '关联单据2编号'")
    private String relateDoc2No;

    // relateId and relateNo are separate from relateDocId and relateDocNo. They are set
    // independently.
    @Column(name = "relate_id", columnDefinition = "bigint(20) default 0 comment '关联ID'")
    private Long relateId;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "oring_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原总金额'")
    private BigDecimal oringNetAmt;

    @Column(name = "relate_no", columnDefinition = "varchar(128) default null  comment '关联编号'")
    private String relateNo;
    @Column(name = "relate2_id", columnDefinition = "bigint(20) default 0 comment '关联2ID'")
    private Long relate2Id;
    @Column(name = "relate2_no", columnDefinition = "varchar(128) default null  comment '关联2编号'")
    private String relate2No;

    @Column(name = "outer_ou", columnDefinition = "varchar(128) default null  comment '外部单据公司'")
    private String outerOu;
    @Column(name = "outer_type", columnDefinition = "varchar(64) default null  comment '外部单据类型'")
    private String outerType;
    @Column(name = "outer_no", columnDefinition = "varchar(64) default null  comment '外部单据编号'")
    private String outerNo;

    @Column(name = "remark2", columnDefinition = "varchar(128) default null  comment '备注2'")
    private String remark2;

    //订单确认时间
    @Column(name = "confirmed_time", columnDefinition = "datetime default null  comment '确认时间'")
    private LocalDateTime confirmedTime;

    // Stored as text up to 256 characters, not as a boolean. Compare it as a string.
    @Column(name = "intf_flag", columnDefinition = "varchar(256) default null  comment '是否走接口'")
    private String intfFlag;
    // Per the column comment, the order-level upload status is null until the first upload, S when
    // every line succeeded, and E if any line failed. intfTime2 holds the latest of the line
    // upload times. Both must be refreshed together when lines change.
    @Column(name = "intf_status2", columnDefinition = "varchar(64) default null  comment '接口状态 聚水潭订单上传接口,默认是空,成功是S，失败是E 明细全部成功则成功,明细有失败的则为失败'")
    private String intfStatus2;
    @Column(name = "intf_time2", columnDefinition = "datetime default null  comment '接口时间 聚水潭订单上传接口成功或失败时间 明细的intf_time2的最大值'")
    private LocalDateTime intfTime2;


    // Mapped as tinyint(1) to Boolean. With dynamic insert, a null value is stored as the default
    // false (0).
    @Column(name = "auto_check_flag",columnDefinition = "tinyint(1) default 0 comment '是否自动审核过'")
    private Boolean autoCheckFlag;

    @Column(name = "remark_buyer", columnDefinition = "varchar(512) default null  comment '买家留言'")
    private String remarkBuyer;

    @Column(name = "remark_seller",columnDefinition = "varchar(512) default null  comment '卖家留言'")
    private String remarkSeller;

    // The flag is a string, "0" for not needed and "1" for needed, not a boolean.
    @Column(name = "need_exam_flag",columnDefinition = "varchar(32) default null  comment '是否需要验收0不需要1需要'")
    private String needExamFlag;

    @Column(name = "demand_timespan", columnDefinition = "datetime default null  comment '指定送货时间'")
    private LocalDateTime demandTimespan;//指定送货时间

    // Holds a list of attachment codes in one varchar(64) column. Long lists overflow it.
    @Column(name = "file_code",columnDefinition = "varchar(64)  comment '附件code 列表'")
    private String fileCode;// 附件code 列表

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

    // Longtext is used because the error text from consumer-side order intake has no bounded
    // length.
    @Column(name = "error_msg", columnDefinition = "longtext default null  comment 'C端订单接入异常信息'")
    private String errorMsg;

    // Integer flag: 0 means the shopping-card settlement document has not been generated, and
    // non-zero means it has. The database default is 0.
    @Column(name = "is_card_send", columnDefinition = "int(1) default 0 comment '是否生成购物卡销售结算单'")
    private Integer isCardSend;

    // varchar(2) flag marking whether quota was used. Values longer than 2 characters do not fit.
    @Column(name = "use_parts_flag",columnDefinition = "varchar(2) default null  comment '使用配额标识'")
    private String usePartsFlag;//使用配额标识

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



    public ProcInstStatus getApprStatus() {
        return apprStatus;
    }



    public LocalDateTime getApprTime() {
        return apprTime;
    }



    public LocalDateTime getWhApprTime() {
        return whApprTime;
    }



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



    public BigDecimal getCurrRate() {
        return currRate;
    }



    public String getTaxInclFlag() {
        return taxInclFlag;
    }



    public String getTaxCode() {
        return taxCode;
    }


}

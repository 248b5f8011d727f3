package com.dortera.order.entity;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "sal_so",
        indexes = {@Index(name = "idx_doc_no", columnList = "doc_no"),
                @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
                @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // columnDefinition text, including the length and column comment, only takes effect when
    // Hibernate generates the schema. Changing it here does not alter an existing table.
    @Column(name = "deter7", columnDefinition = "varchar(32) default null  comment '限定7'")
    private String deter7;

    // Every setter returns this so calls can be chained. None of them validate or copy the value.
    // Passing null clears the field, and because of @DynamicUpdate the column is nulled only if it
    // previously held a value.
    public SalSoDO setDeter7(final String deter7) {
        this.deter7 = deter7;
        return this;
    }

    @Column(name = "deter8", columnDefinition = "varchar(32) default null  comment '限定8'")
    private String deter8;

    public SalSoDO setDeter8(final String deter8) {
        this.deter8 = deter8;
        return this;
    }

    // Location is allowed up to 256 characters. Longer values fail at the database, not here.
    @Column(name = "wh_loc", columnDefinition = "varchar(256) default null  comment '库位'")
    private String whLoc;

    public SalSoDO setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
        return this;
    }

    // Bin position is capped at 64 characters, narrower than the location column above.
    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;

    public SalSoDO setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
        return this;
    }

    // Contact name, phone and email for the shipping warehouse all share the 40-character limit.
    // That limit covers the email column too.
    @Column(name = "wh_contact_name", columnDefinition = "varchar(40) default null  comment '发货仓库联系人'")
    private String whContactName;

    public SalSoDO setWhContactName(final String whContactName) {
        this.whContactName = whContactName;
        return this;
    }

    @Column(name = "wh_contact_tel", columnDefinition = "varchar(40) default null  comment '发货仓库联系人电话'")
    private String whContactTel;

    public SalSoDO setWhContactTel(final String whContactTel) {
        this.whContactTel = whContactTel;
        return this;
    }

    @Column(name = "wh_contact_email", columnDefinition = "varchar(40) default null  comment '发货仓库联系人邮箱'")
    private String whContactEmail;

    public SalSoDO setWhContactEmail(final String whContactEmail) {
        this.whContactEmail = whContactEmail;
        return this;
    }

    // Holds a code from the SAL:SCHEDULE_TYPE list named in the column comment. It is stored as
    // plain text with no check against that list.
    @Column(name = "schedule_type", columnDefinition = "varchar(40) default null  comment '排期类型[SAL:SCHEDULE_TYPE]'")
    private String scheduleType;

    public SalSoDO setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    // The date fields below are datetime columns mapped to LocalDateTime, so no zone or offset is
    // stored. Writers and readers must agree on one time zone.
    @Column(name = "demand_date", columnDefinition = "datetime default null  comment '要求交货日期'")
    private LocalDateTime demandDate;

    public SalSoDO setDemandDate(final LocalDateTime demandDate) {
        this.demandDate = demandDate;
        return this;
    }

    @Column(name = "plan_ship_date", columnDefinition = "datetime default null  comment '计划出库日期'")
    private LocalDateTime planShipDate;

    public SalSoDO setPlanShipDate(final LocalDateTime planShipDate) {
        this.planShipDate = planShipDate;
        return this;
    }

    @Column(name = "promise_deliver_date", columnDefinition = "datetime default null  comment '承诺交货日期'")
    private LocalDateTime promiseDeliverDate;

    public SalSoDO setPromiseDeliverDate(final LocalDateTime promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
        return this;
    }

    // These timestamps record fulfilment steps: warehouse notified, picked, shipped, delivered and
    // receipt confirmed. Nothing here enforces their order or requires earlier steps to be set
    // first.
    @Column(name = "command_ship_time", columnDefinition = "datetime default null  comment '通知仓库发货时间'")
    private LocalDateTime commandShipTime;

    public SalSoDO setCommandShipTime(final LocalDateTime commandShipTime) {
        this.commandShipTime = commandShipTime;
        return this;
    }

    @Column(name = "pick_time", columnDefinition = "datetime default null  comment '拣货时间'")
    private LocalDateTime pickTime;

    public SalSoDO setPickTime(final LocalDateTime pickTime) {
        this.pickTime = pickTime;
        return this;
    }

    @Column(name = "ship_confirm_time", columnDefinition = "datetime default null  comment '出库确认时间'")
    private LocalDateTime shipConfirmTime;

    public SalSoDO setShipConfirmTime(final LocalDateTime shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
        return this;
    }

    @Column(name = "delivered_time", columnDefinition = "datetime default null  comment '配送送达时间'")
    private LocalDateTime deliveredTime;

    public SalSoDO setDeliveredTime(final LocalDateTime deliveredTime) {
        this.deliveredTime = deliveredTime;
        return this;
    }

    @Column(name = "recv_confirm_time", columnDefinition = "datetime default null  comment '确认收货时间'")
    private LocalDateTime recvConfirmTime;

    public SalSoDO setRecvConfirmTime(final LocalDateTime recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
        return this;
    }

    @Column(name = "deliver_instruct", columnDefinition = "varchar(100) default null  comment '发货指令'")
    private String deliverInstruct;

    public SalSoDO setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
        return this;
    }

    // The column and field are spelled deliver_instruc2 and deliverInstruc2. Queries and mappings
    // must use that exact spelling.
    @Column(name = "deliver_instruc2", columnDefinition = "varchar(100) default null  comment '发货指令2'")
    private String deliverInstruc2;

    public SalSoDO setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
        return this;
    }

    @Column(name = "deliver_store_type", columnDefinition = "varchar(64) default null  comment '配送门店类型'")
    private String deliverStoreType;

    public SalSoDO setDeliverStoreType(final String deliverStoreType) {
        this.deliverStoreType = deliverStoreType;
        return this;
    }

    @Column(name = "deliver_status", columnDefinition = "varchar(40) default null  comment '配送状态'")
    private String deliverStatus;

    public SalSoDO setDeliverStatus(final String deliverStatus) {
        this.deliverStatus = deliverStatus;
        return this;
    }

    // Holds a code from the SAL:RSO_DELIVER_METHOD list named in the column comment. It is stored
    // as free text up to 40 characters.
    @Column(name = "deliver_method", columnDefinition = "varchar(40) default null  comment '配送方式 [UDC]SAL:RSO_DELIVER_METHOD'")
    private String deliverMethod;

    public SalSoDO setDeliverMethod(final String deliverMethod) {
        this.deliverMethod = deliverMethod;
        return this;
    }

    // Receiving warehouse id, stored as bigint. Null means no receiving warehouse has been set.
    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default null  comment '仓库ID'")
    private Long recvWhId;

    public SalSoDO setRecvWhId(final Long recvWhId) {
        this.recvWhId = recvWhId;
        return this;
    }

    // The four receiving-side qualifiers share the 40-character limit. They are separate from the
    // deter7 and deter8 columns above, which allow 32 characters.
    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1;

    public SalSoDO setRecvDeter1(final String recvDeter1) {
        this.recvDeter1 = recvDeter1;
        return this;
    }

    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2;

    public SalSoDO setRecvDeter2(final String recvDeter2) {
        this.recvDeter2 = recvDeter2;
        return this;
    }

    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3;

    public SalSoDO setRecvDeter3(final String recvDeter3) {
        this.recvDeter3 = recvDeter3;
        return this;
    }

    @Column(name = "recv_deter4", columnDefinition = "varchar(40) default null  comment '收方限定4'")
    private String recvDeter4;

    public SalSoDO setRecvDeter4(final String recvDeter4) {
        this.recvDeter4 = recvDeter4;
        return this;
    }

    // The setters from here on follow the same chaining pattern as the ones above, with no checks.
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

    // Amount fields use BigDecimal. Callers should pass values with an explicit scale, because
    // equals on BigDecimal compares scale as well as value.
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

    // The invoice date is carried as a String, unlike the other dates here, which use
    // LocalDateTime. Its format is whatever the caller supplies.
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

    // The finish rate is stored as given. No range or computation is applied in this class.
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

    // The name oringNetAmt is used as it stands.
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

    public SalSoDO setIntfStatus2(final String intfStatus2) {
        this.intfStatus2 = intfStatus2;
        return this;
    }

    public SalSoDO setIntfTime2(final LocalDateTime intfTime2) {
        this.intfTime2 = intfTime2;
        return this;
    }

    // This is a Boolean, so null is a third state distinct from false. With @DynamicInsert, a null
    // value lets the column default apply on insert.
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

    // demandTimespan is typed as a point in time (LocalDateTime), not a duration.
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

    public SalSoDO setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    // This is an Integer flag, unlike the String-typed flags elsewhere in this class. Null and 0
    // are different stored values.
    public SalSoDO setIsCardSend(final Integer isCardSend) {
        this.isCardSend = isCardSend;
        return this;
    }

    public SalSoDO setUsePartsFlag(final String usePartsFlag) {
        this.usePartsFlag = usePartsFlag;
        return this;
    }

}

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
@Table(name = "sal_so", indexes = {
        @Index(name = "idx_doc_no", columnList = "doc_no"),
        @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
        @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // 审批相关字段
    @Column(name = "wh_appr_time",columnDefinition="datetime default null  comment '仓库审批时间'")
    private LocalDateTime whApprTime;

    // Because of the "default 0", an approver id saved as null reads back as 0 after a reload, not
    // null. Code that checks "not yet approved" must treat both 0 and null as empty. The same
    // applies to every bigint id column below.
    @Column(name = "wh_appr_user_id",columnDefinition="bigint(20) default 0 comment '仓库审批人ID'")
    private Long whApprUserId;

    // The finance approval time and user sit in their own columns, separate from the warehouse
    // pair and the general approver. A reset of one approval step must clear its own time and user
    // id together.
    @Column(name = "finance_appr_time",columnDefinition="datetime default null  comment '财务审批时间'")
    private LocalDateTime financeApprTime;

    @Column(name = "finance_appr_user_id",columnDefinition="bigint(20) default 0 comment '财务审批人ID'")
    private Long financeApprUserId;

    // This approver is separate from the warehouse and finance approvers above. Setting it does
    // not fill either of those.
    @Column(name = "appr_user_id",columnDefinition="bigint(20) default 0 comment '审批人ID'")
    private Long apprUserId;

    // columnDefinition takes effect only when the schema is generated from this class. The length
    // 512 is not checked before the write, so longer text fails at the database.
    @Column(name = "appr_comment",columnDefinition="varchar(512) default null  comment '审批意见'")
    private String apprComment;

    // The 40-character limit applies to whatever id the approval process returns. A longer id is
    // rejected by the database on insert or update.
    @Column(name = "appr_inst_id",columnDefinition="varchar(40) default null  comment '审批流程ID'")
    private String apprInstId;

    // 基础信息
    @Column(name = "doc_time",columnDefinition="datetime default null  comment '下单时间'")
    private LocalDateTime docTime;

    // The scene is free text up to 64 characters. Nothing in this class restricts it to a fixed
    // set of values.
    @Column(name = "so_scene",columnDefinition="varchar(64) default null  comment '销售场景'")
    private String soScene;

    // 客户相关信息
    @Column(name = "cust_so_no",columnDefinition="varchar(256) default null  comment '客户订单号码'")
    private String custSoNo;

    // The customer's order date is a datetime, separate from docTime, the time the order was
    // placed here. The two are not kept in step.
    @Column(name = "cust_so_date",columnDefinition="datetime default null  comment '客户订单日期'")
    private LocalDateTime custSoDate;

    // The name, phone and email columns for the customer contact and the creator are each only 40
    // characters. Values, especially emails, must fit or the write fails.
    @Column(name = "cust_contact_name",columnDefinition="varchar(40) default null  comment '客户联系人 客户跟单人员'")
    private String custContactName;

    @Column(name = "cust_contact_tel",columnDefinition="varchar(40) default null  comment '客户联系人电话'")
    private String custContactTel;

    @Column(name = "creator_tel",columnDefinition="varchar(40) default null  comment '制单人电话'")
    private String creatorTel;

    @Column(name = "cust_contact_email",columnDefinition="varchar(40) default null  comment '客户联系人邮箱'")
    private String custContactEmail;

    // 暂挂相关
    @Column(name = "hold_reason_code",columnDefinition="varchar(64) default null  comment '暂挂原因码 [UDC]SAL:SO_HOLD_REASON'")
    private String holdReasonCode;

    // Hold time, reason code, description and user describe one hold. They are set independently,
    // so clearing a hold means nulling each field. The user id then reads back as 0 because of its
    // column default.
    @Column(name = "hold_time",columnDefinition="datetime default null  comment '暂挂时间'")
    private LocalDateTime holdTime;

    @Column(name = "hold_reason_desc",columnDefinition="varchar(512) default null  comment '暂挂描述'")
    private String holdReasonDesc;

    @Column(name = "hold_user_id",columnDefinition="bigint(20) default 0 comment '暂挂用户ID'")
    private Long holdUserId;

    // 订单相关
    @Column(name = "invalid_date",columnDefinition="datetime default null  comment '失效日期'")
    private LocalDateTime invalidDate;

    // The batch and contract ids default to 0 when null. A value of 0 therefore means "no batch"
    // or "no contract", the same as null.
    @Column(name = "so_batch_id",columnDefinition="bigint(20) default 0 comment '订单批ID'")
    private Long soBatchId;

    @Column(name = "contract_id",columnDefinition="bigint(20) default 0 comment '合同ID'")
    private Long contractId;

    @Column(name = "contract_code",columnDefinition="varchar(64) default null  comment '合同编号'")
    private String contractCode;

    @Column(name = "contract_name",columnDefinition="varchar(128) default null  comment '合同名称'")
    private String contractName;

    // 其他信息
    @Column(name = "crosswh_flag",columnDefinition="varchar(256) default null  comment '越库标识'")
    private String crosswhFlag;

    // The cross-dock flag, fulfilment policy and channel are stored as plain strings. This class
    // does not check them against a code list.
    @Column(name = "fulfill_policy",columnDefinition="varchar(256) default null  comment '满足策略'")
    private String fulfillPolicy;

    @Column(name = "so_source",columnDefinition="varchar(40) default null  comment '下单渠道'")
    private String soSource;

    // Chain setters
    public SalSoDO setWhApprTime(LocalDateTime whApprTime) { this.whApprTime = whApprTime; return this; }
    // Each setter returns this so calls can be chained on one expression. Chaining works only on
    // the declared type SalSoDO.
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

    // These chain setters follow the same pattern as above. Each assigns one field and returns
    // this for chaining.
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
    // The exchange rate is kept as a BigDecimal so amounts in the order currency convert without
    // floating-point rounding. A null rate is stored as is, with no check here.
    public SalSoDO setCurrRate(BigDecimal currRate) { this.currRate = currRate; return this; }
    public SalSoDO setTaxInclFlag(String taxInclFlag) { this.taxInclFlag = taxInclFlag; return this; }
    public SalSoDO setTaxCode(String taxCode) { this.taxCode = taxCode; return this; }
    public SalSoDO setTaxRateNo(String taxRateNo) { this.taxRateNo = taxRateNo; return this; }
    public SalSoDO setTaxRate(BigDecimal taxRate) { this.taxRate = taxRate; return this; }
    public SalSoDO setTaxAmt(BigDecimal taxAmt) { this.taxAmt = taxAmt; return this; }
    // The amount setters store each value independently. No total, such as a net amount or an open
    // amount, is recalculated when one of its parts changes, so callers must keep related amounts
    // consistent themselves.
    public SalSoDO setAmt(BigDecimal amt) { this.amt = amt; return this; }
    public SalSoDO setCouponAmt(BigDecimal couponAmt) { this.couponAmt = couponAmt; return this; }
    public SalSoDO setCardAmt(BigDecimal cardAmt) { this.cardAmt = cardAmt; return this; }
    public SalSoDO setGiftAmt(BigDecimal giftAmt) { this.giftAmt = giftAmt; return this; }
    public SalSoDO setUsePointAmt(BigDecimal usePointAmt) { this.usePointAmt = usePointAmt; return this; }
    public SalSoDO setGetPointAmt(BigDecimal getPointAmt) { this.getPointAmt = getPointAmt; return this; }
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
    public SalSoDO setPId(String pId) { this.pId = pId; return this; }
    public SalSoDO setPNo(String pNo) { this.pNo = pNo; return this; }
    public SalSoDO setPAmt(BigDecimal pAmt) { this.pAmt = pAmt; return this; }
    public SalSoDO setPRealAmt(BigDecimal pRealAmt) { this.pRealAmt = pRealAmt; return this; }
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
    // The open amount is not derived from the paid or invoiced amounts in this class. It holds
    // only the value last assigned.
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
}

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
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Sales order and return entity.
 */
@Entity
@Table(name = "sal_so", indexes = {
        @Index(name = "idx_doc_no", columnList = "doc_no"),
        @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
        @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")})
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

    // Every row mapped here is filtered by the class-level clause "delete_flag = 0", so entity
    // loads and queries skip rows whose flag is anything else. Setting the flag to a non-zero
    // value hides a row without removing it. Native queries that bypass the entity still see such
    // rows.
    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null  comment '税率编号'")
    private String taxRateNo;

    // decimal(20, 4) keeps 16 digits before the point and 4 after. The largest value it holds is
    // 9999999999999999.9999. A value with more than four decimals, such as 0.13005, cannot be
    // stored exactly.
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal taxRate;

    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal taxAmt;

    // The with-tax total is stored beside net_amt and tax_amt. Nothing in this class keeps the
    // three consistent, so code that updates one must also update the others.
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税总金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal amt;

    @Column(name = "coupon_amt", columnDefinition = "decimal(20, 4) default null  comment '优惠券金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal couponAmt;

    @Column(name = "card_amt", columnDefinition = "decimal(20, 4) default null  comment '购物卡金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal cardAmt;

    @Column(name = "gift_amt", columnDefinition = "decimal(20, 4) default null  comment '提货券金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal giftAmt;

    @Column(name = "usepoint_amt", columnDefinition = "decimal(20, 4) default null  comment '使用积分金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal usePointAmt;

    @Column(name = "getpoint_amt", columnDefinition = "decimal(20, 4) default null  comment '发放积分金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal getPointAmt;

    // The net total is kept apart from the original net amount in orign_net_amt, so a discounted
    // order can still report both figures.
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税总金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal netAmt;

    // The column name is spelled orign_net_amt. Mapping or SQL that uses a corrected spelling will
    // not find this column.
    @Column(name = "orign_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal orignNetAmt;

    // The column name orign_amt is spelled the same way as orign_net_amt and must be matched
    // exactly.
    @Column(name = "orign_amt", columnDefinition = "decimal(20, 4) default null  comment '含税原金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal orignAmt;

    @Column(name = "freight_fee", columnDefinition = "decimal(20, 4) default null  comment '未税运费金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal freightFee;

    // Foreign-currency amounts use the same precision and converter as the base-currency amounts,
    // so the 16-digit integer limit applies to them as well.
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal currNetAmt;

    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal currAmt;

    // qty and qty2 are separate totals in two units. Each has its own unit column, and the unit is
    // not checked against the quantity.
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '总数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal qty;

    // A unit code longer than 10 characters does not fit this varchar(10) column.
    @Column(name = "qty_uom", columnDefinition = "varchar(10) default null  comment '数量单位'")
    private String qtyUom;

    // The second quantity has the same decimal(20, 4) range as qty. With a scale of 4, a quantity
    // of 1.23456 cannot be stored exactly.
    @Column(name = "qty2", columnDefinition = "decimal(20, 4) default null  comment '总数量2'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal qty2;

    // The second unit is also limited to 10 characters.
    @Column(name = "qty2_uom", columnDefinition = "varchar(10) default null  comment '数量2单位'")
    private String qty2Uom;

    // Net and gross weight are stored independently. Nothing here requires the gross weight to be
    // at least the net weight.
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal netWeight;

    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal grossWeight;

    // Every getter returns its field directly, and any of them may return null. Many columns
    // default to null, and DynamicInsert omits null values from the insert.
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

    // The id getters return the boxed Long, so unboxing the result without a null check can throw
    // a NullPointerException.
    public Long getMoqId() {
        return moqId;
    }

    public String getPackDemand() {
        return packDemand;
    }

    public BigDecimal getDemandFreshPercent() {
        return demandFreshPercent;
    }

    // The day count is a boxed Integer and may be null, in the same way as the id getters.
    public Integer getDemandAapDays() {
        return demandAapDays;
    }

    // The allow-style flags are held as String, not Boolean. Comparisons must use the stored
    // string values.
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

    // invDate is a String, unlike the other date fields, which are LocalDateTime. Date logic
    // cannot be applied to it without parsing it first.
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

    // autoCheckFlag is a boxed Boolean and may be null. Test it with Boolean.TRUE.equals rather
    // than unboxing it.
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

    public String getErrorMsg() {
        return errorMsg;
    }

    // isCardSend is a boxed Integer and may be null, so compare it without unboxing.
    public Integer getIsCardSend() {
        return isCardSend;
    }

    public String getUsePartsFlag() {
        return usePartsFlag;
    }

    // Every setter returns this so that calls can be chained. Each assigns its value as given,
    // with no null or format check.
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

    // docNo is indexed, so lookups by document number depend on this column keeping its name.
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

    // The approval status is typed by ProcInstStatus, so only that enum's constants can be
    // assigned here.
    public SalSoDO setApprStatus(final ProcInstStatus apprStatus) {
        this.apprStatus = apprStatus;
        return this;
    }

    public SalSoDO setApprTime(final LocalDateTime apprTime) {
        this.apprTime = apprTime;
        return this;
    }
}

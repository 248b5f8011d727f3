package com.dortera.order.param;

import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Save payload for a sales order header, carried in one object together with its line list and
 * attached logistics, price, receipt and invoice lists. It only holds values: no accessor checks,
 * converts or defaults anything, so every field is null until a setter or the deserializer fills
 * it.
 */
@ApiModel(value="ToBSalSoSaveDTO", description="订单参数")
public class ToBSalSoSaveDTO implements Serializable {
	/**
	 * Free-text note. It has no API description, unlike the other header fields.
	 */
	private String remark;
	@ApiModelProperty(value = "限定6")
	private String deter6;
	@ApiModelProperty(value = "限定7")
	private String deter7;
	@ApiModelProperty(value = "限定8")
	private String deter8;
	@ApiModelProperty(value = "库位")
	private String whLoc;
	@ApiModelProperty(value = "货位")
	private String whPosi;
	@ApiModelProperty(value = "发货仓库联系人")
	private String whContactName;
	@ApiModelProperty(value = "发货仓库联系人电话")
	private String whContactTel;
	@ApiModelProperty(value = "发货仓库联系人邮箱")
	private String whContactEmail;
	/**
	 * Dates and timestamps in this class are plain strings. Nothing here parses or checks their
	 * format, so a malformed or empty value is stored as given and is only rejected, if at all,
	 * where it is converted.
	 */
	@ApiModelProperty(value = "要求日期")
	private String demandDate;
	@ApiModelProperty(value = "计划出库日期")
	private String planShipDate;
	@ApiModelProperty(value = "承诺交货日期")
	private String promiseDeliverDate;
	@ApiModelProperty(value = "通知仓库发货时间")
	private String commandShipTime;
	@ApiModelProperty(value = "拣货时间")
	private String pickTime;
	@ApiModelProperty(value = "出库确认时间")
	private String shipConfirmTime;
	@ApiModelProperty(value = "配送送达时间")
	private String deliveredTime;
	@ApiModelProperty(value = "确认收货时间")
	private String recvConfirmTime;
	@ApiModelProperty(value = "交货指令1")
	private String deliverInstruct;
	@ApiModelProperty(value = "交货指令2")
	private String deliverInstruc2;
	@ApiModelProperty(value = "配送门店类型")
	private String deliverStoreType;
	@ApiModelProperty(value = "配送状态")
	private String deliverStatus;
	/**
	 * Holds the code from the SAL:SO_DELIVER_METHOD value list, not its display label.
	 */
	@ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
	private String deliverMethod;
	/**
	 * Wrapper types such as Long and BigDecimal are used so that an unset value stays null rather
	 * than becoming zero. Code that reads these fields has to handle null.
	 */
	@ApiModelProperty(value = "仓库ID")
	private Long recvWhId;
	@ApiModelProperty(value = "收方限定1")
	private String recvDeter1;
	@ApiModelProperty(value = "收方限定2")
	private String recvDeter2;
	@ApiModelProperty(value = "收方限定3")
	private String recvDeter3;
	@ApiModelProperty(value = "收方限定4")
	private String recvDeter4;
	@ApiModelProperty(value = "收货地址号")
	private Long recvAddrNo;
	@ApiModelProperty(value = "收货联系人")
	private String recvContactName;
	@ApiModelProperty(value = "收货联系电话")
	private String recvContactTel;
	@ApiModelProperty(value = "收货联系人邮箱")
	private String recvContactEmail;
	@ApiModelProperty(value = "收货国家")
	private String recvCountry;
	@ApiModelProperty(value = "收货省")
	private String recvProvince;
	@ApiModelProperty(value = "收货市")
	private String recvCity;
	@ApiModelProperty(value = "收货区县")
	private String recvCounty;
	@ApiModelProperty(value = "收货乡镇街道")
	private String recvStreet;
	@ApiModelProperty(value = "收货详细地址")
	private String recvDetailaddr;
	/**
	 * Holds the code from the SAL:SO_RETURN_REASON value list, not its display label.
	 */
	@ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
	private String returnReasonCode;
	@ApiModelProperty(value = "退货状态")
	private String returnStatus;
	@ApiModelProperty(value = "退货申请时间")
	private String returnApplyTime;
	@ApiModelProperty(value = "退货批准时间")
	private String returnApprTime;
	/**
	 * Amounts are BigDecimal so that sums stay exact. Compare them with compareTo, because equals
	 * also compares scale: 1.0 and 1.00 are not equal under equals.
	 */
	@ApiModelProperty(value = "未税折扣金额")
	private BigDecimal discNetAmt;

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

	public String getDemandDate() {
		return demandDate;
	}

	public String getPlanShipDate() {
		return planShipDate;
	}

	public String getPromiseDeliverDate() {
		return promiseDeliverDate;
	}

	public String getCommandShipTime() {
		return commandShipTime;
	}

	public String getPickTime() {
		return pickTime;
	}

	public String getShipConfirmTime() {
		return shipConfirmTime;
	}

	public String getDeliveredTime() {
		return deliveredTime;
	}

	public String getRecvConfirmTime() {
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

	public String getReturnApplyTime() {
		return returnApplyTime;
	}

	public String getReturnApprTime() {
		return returnApprTime;
	}

	public BigDecimal getDiscNetAmt() {
		return discNetAmt;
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

	public String getOtsDestroyFlag() {
		return otsDestroyFlag;
	}

	public BigDecimal getReturnAmt() {
		return returnAmt;
	}

	public BigDecimal getReturnNetAmt() {
		return returnNetAmt;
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

	public String getInvDate() {
		return invDate;
	}

	public Long getPlId() {
		return plId;
	}

	public Long getSuppId() {
		return suppId;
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

	/**
	 * This getter reads the oringNetAmt field. The setter below writes orignNetAmt, a different
	 * spelling and a different field, so a value stored through setOrignNetAmt is not returned
	 * here.
	 */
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

	public String getConfirmedTime() {
		return confirmedTime;
	}

	public Integer getIntfFlag() {
		return intfFlag;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
	 * this object. The result is null when nothing was set.
	 */
	public List<String> getFileCodes() {
		return fileCodes;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	/**
	 * Order lines are returned by reference, like the other lists. An empty list and null are both
	 * possible and are not told apart here.
	 */
	public List<ToBSalSoDSaveDTO> getToBSalSoDSaveDTOS() {
		return toBSalSoDSaveDTOS;
	}

	public String getCreatorTel() {
		return creatorTel;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	public void setModifyUserId(final Long modifyUserId) {
		this.modifyUserId = modifyUserId;
	}

	public void setModifyTime(final String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public void setOuId(final Long ouId) {
		this.ouId = ouId;
	}

	public void setAutoCheckFlag(final Boolean autoCheckFlag) {
		this.autoCheckFlag = autoCheckFlag;
	}

	public void setOuCode(final String ouCode) {
		this.ouCode = ouCode;
	}

	public void setOuName(final String ouName) {
		this.ouName = ouName;
	}

	public void setBuCode(final String buCode) {
		this.buCode = buCode;
	}

	public void setConfirmStatus(final String confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	public void setAllocStatus(final String allocStatus) {
		this.allocStatus = allocStatus;
	}

	public void setBuCode2(final String buCode2) {
		this.buCode2 = buCode2;
	}

	public void setBuCode3(final String buCode3) {
		this.buCode3 = buCode3;
	}

	public void setBuName(final String buName) {
		this.buName = buName;
	}

	public void setCouponAmt(final BigDecimal couponAmt) {
		this.couponAmt = couponAmt;
	}

	public void setCardAmt(final BigDecimal cardAmt) {
		this.cardAmt = cardAmt;
	}

	public void setGiftAmt(final BigDecimal giftAmt) {
		this.giftAmt = giftAmt;
	}

	public void setUsePointAmt(final BigDecimal usePointAmt) {
		this.usePointAmt = usePointAmt;
	}

	public void setGetPointAmt(final BigDecimal getPointAmt) {
		this.getPointAmt = getPointAmt;
	}

	public void setAgentingFlag(final String agentingFlag) {
		this.agentingFlag = agentingFlag;
	}

	public void setAgentType(final String agentType) {
		this.agentType = agentType;
	}

	/**
	 * Each list setter keeps the caller's list reference. Later changes to that list by the caller
	 * are seen by this object.
	 */
	public void setSalLogislogSaveDTOS(final List<SalLogislogSaveDTO> salLogislogSaveDTOS) {
		this.salLogislogSaveDTOS = salLogislogSaveDTOS;
	}

	public void setSalSoPriceSaveDTOS(final List<SalSoPriceSaveDTO> salSoPriceSaveDTOS) {
		this.salSoPriceSaveDTOS = salSoPriceSaveDTOS;
	}

	public void setSalSoReceiptSaveDTOS(final List<SalSoReceiptSaveDTO2> salSoReceiptSaveDTOS) {
		this.salSoReceiptSaveDTOS = salSoReceiptSaveDTOS;
	}

	public void setSalSoInvSaveDTOS(final List<SalSoInvSaveDTO> salSoInvSaveDTOS) {
		this.salSoInvSaveDTOS = salSoInvSaveDTOS;
	}

	public void setBuId(final Long buId) {
		this.buId = buId;
	}

	public void setBuId2(final Long buId2) {
		this.buId2 = buId2;
	}

	public void setBuId3(final Long buId3) {
		this.buId3 = buId3;
	}

	public void setBuId4(final Long buId4) {
		this.buId4 = buId4;
	}

	public void setBuId5(final Long buId5) {
		this.buId5 = buId5;
	}

	public void setDocCls(final String docCls) {
		this.docCls = docCls;
	}

	public void setDocNo(final String docNo) {
		this.docNo = docNo;
	}

	public void setDocNo2(final String docNo2) {
		this.docNo2 = docNo2;
	}

	public void setDocType(final String docType) {
		this.docType = docType;
	}

	public void setDocType2(final String docType2) {
		this.docType2 = docType2;
	}

	public void setDocType3(final String docType3) {
		this.docType3 = docType3;
	}

	public void setDocStatus(final String docStatus) {
		this.docStatus = docStatus;
	}

	public void setDocStatus2(final String docStatus2) {
		this.docStatus2 = docStatus2;
	}

	/**
	 * Approval status is typed as the workflow ProcInstStatus enum rather than a string. An
	 * unknown value fails during deserialization instead of being stored.
	 */
	public void setApprStatus(final ProcInstStatus apprStatus) {
		this.apprStatus = apprStatus;
	}

	public void setDocTime(final String docTime) {
		this.docTime = docTime;
	}

	public void setSoScene(final String soScene) {
		this.soScene = soScene;
	}

	public void setCustSoNo(final String custSoNo) {
		this.custSoNo = custSoNo;
	}

	public void setCustContactName(final String custContactName) {
		this.custContactName = custContactName;
	}

	public void setCustContactTel(final String custContactTel) {
		this.custContactTel = custContactTel;
	}

	public void setCustContactEmail(final String custContactEmail) {
		this.custContactEmail = custContactEmail;
	}

	public void setHoldReasonCode(final String holdReasonCode) {
		this.holdReasonCode = holdReasonCode;
	}

	public void setSoBatchId(final Long soBatchId) {
		this.soBatchId = soBatchId;
	}

	public void setCrosswhFlag(final String crosswhFlag) {
		this.crosswhFlag = crosswhFlag;
	}

	public void setFulfillPolicy(final String fulfillPolicy) {
		this.fulfillPolicy = fulfillPolicy;
	}

	public void setSoSource(final String soSource) {
		this.soSource = soSource;
	}

	public void setSaleRegion(final String saleRegion) {
		this.saleRegion = saleRegion;
	}

	public void setDeliverRegion(final String deliverRegion) {
		this.deliverRegion = deliverRegion;
	}

	public void setCustId(final Long custId) {
		this.custId = custId;
	}

	public void setCustCode(final String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(final String custName) {
		this.custName = custName;
	}

	public void setCustPriceGroup(final String custPriceGroup) {
		this.custPriceGroup = custPriceGroup;
	}

	public void setCustChannel(final String custChannel) {
		this.custChannel = custChannel;
	}

	public void setBilltoCustId(final Long billtoCustId) {
		this.billtoCustId = billtoCustId;
	}

	public void setSaleGroup(final String saleGroup) {
		this.saleGroup = saleGroup;
	}

	public void setAgentEmpId(final Long agentEmpId) {
		this.agentEmpId = agentEmpId;
	}

	public void setAgentCode(final String agentCode) {
		this.agentCode = agentCode;
	}

	public void setAgentName(final String agentName) {
		this.agentName = agentName;
	}

	public void setEmpName(final String empName) {
		this.empName = empName;
	}

	public void setEmpCode(final String empCode) {
		this.empCode = empCode;
	}

	public void setHomeCurr(final String homeCurr) {
		this.homeCurr = homeCurr;
	}

	public void setCurrCode(final String currCode) {
		this.currCode = currCode;
	}

	/**
	 * Exchange rate between currCode and homeCurr. It is kept only as given; no amount in this
	 * class is recomputed when it changes.
	 */
	public void setCurrRate(final BigDecimal currRate) {
		this.currRate = currRate;
	}

	public void setTaxInclFlag(final String taxInclFlag) {
		this.taxInclFlag = taxInclFlag;
	}

	public void setTaxCode(final String taxCode) {
		this.taxCode = taxCode;
	}

	public void setTaxRateNo(final String taxRateNo) {
		this.taxRateNo = taxRateNo;
	}

	public void setTaxRate(final BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public void setTaxAmt(final BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	/**
	 * orignAmt and oringAmt (set below) are two separate fields with near-identical names. Setting
	 * one leaves the other unchanged.
	 */
	public void setOrignAmt(final BigDecimal orignAmt) {
		this.orignAmt = orignAmt;
	}

	public void setAmt(final BigDecimal amt) {
		this.amt = amt;
	}

	public void setNetAmt(final BigDecimal netAmt) {
		this.netAmt = netAmt;
	}

	/**
	 * Writes orignNetAmt. getOringNetAmt reads a different field, oringNetAmt.
	 */
	public void setOrignNetAmt(final BigDecimal orignNetAmt) {
		this.orignNetAmt = orignNetAmt;
	}

	/**
	 * Distinct from orignAmt above. Each amount field must be set under its own name.
	 */
	public void setOringAmt(final BigDecimal oringAmt) {
		this.oringAmt = oringAmt;
	}
}

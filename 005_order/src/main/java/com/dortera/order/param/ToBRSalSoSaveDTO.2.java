package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Save payload of a ToB sales return order.
 */
@ApiModel(value = "ToBRSalSoSaveDTO", description = "退货订单表")
public class ToBRSalSoSaveDTO extends BaseViewModel implements Serializable {

	/**
	 * Serialized as a JSON string rather than a number, so clients that parse numbers as doubles
	 * keep ids above 2^53 (9007199254740992) intact; reading still accepts the value as a Long.
	 */
	@ApiModelProperty(value = "公司ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long ouId;

	/**
	 * A boxed Boolean, so it has three states: null when the client omits it, which is distinct
	 * from an explicit false.
	 */
	private Boolean autoCheckFlag;

	private String ouCode;

	private String ouName;

	private String buCode;

	private String confirmStatus;

	private String buCode2;

	private String buName;

	@ApiModelProperty(value = "优惠券金额")
	private BigDecimal couponAmt;

	@ApiModelProperty(value = "购物卡金额")
	private BigDecimal cardAmt;

	@ApiModelProperty(value = "提货券金额")
	private BigDecimal giftAmt;

	@ApiModelProperty(value = "使用积分金额")
	private BigDecimal usePointAmt;

	@ApiModelProperty(value = "发放积分金额")
	private BigDecimal getPointAmt;

	/**
	 * Price lines saved together with the return order; null and an empty list are both possible
	 * and stay distinct after deserialization.
	 */
	private List<SalSoPriceSaveDTO> salSoPriceSaveDTOS;

	/**
	 * Receipt lines that travel with the order in the same save payload.
	 */
	private List<SalSoReceiptSaveDTO> salSoReceiptSaveDTOS;

	/**
	 * This id and buId2 to buId5 all use the string serializer for the same precision reason as
	 * ouId; buCode and buCode2 are carried separately as codes.
	 */
	@ApiModelProperty(value = "BUID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId;

	@ApiModelProperty(value = "BUID2")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId2;

	@ApiModelProperty(value = "BUID3")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId3;

	@ApiModelProperty(value = "BUID4")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId4;

	@ApiModelProperty(value = "BUID5")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId5;

	/**
	 * A UDC code from COM:DOC_CLS held as plain text, so no enum check happens when the payload is
	 * bound.
	 */
	@ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
	private String docCls;

	/**
	 * docNo and docNo2 are independent strings; nothing here keeps them in step.
	 */
	@ApiModelProperty(value = "中台的订单流水号")
	private String docNo;

	@ApiModelProperty(value = "单据编号2")
	private String docNo2;

	@ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
	private String docType;

	@ApiModelProperty(value = "单据类型2")
	private String docType2;

	@ApiModelProperty(value = "单据类型3")
	private String docType3;

	@ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
	private String docStatus;

	@ApiModelProperty(value = "单据状态2")
	private String docStatus2;

	/**
	 * Unlike the other status fields, this one is a typed ProcInstStatus enum, so a value outside
	 * that enum fails to bind instead of passing through as text.
	 */
	@ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
	private ProcInstStatus apprStatus;

	@ApiModelProperty(value = "审批时间")
	private LocalDateTime apprTime;

	/**
	 * Not string-serialized, unlike ouId and buId, so it is written as a plain JSON number.
	 */
	@ApiModelProperty(value = "审批人ID")
	private Long apprUserId;

	@ApiModelProperty(value = "审批意见")
	private String apprComment;

	@ApiModelProperty(value = "订单日期")
	private LocalDateTime docTime;

	@ApiModelProperty(value = "销售场景")
	private String soScene;

	@ApiModelProperty(value = "客户订单号码")
	private String custSoNo;

	@ApiModelProperty(value = "客户订单日期")
	private LocalDateTime custSoDate;

	@ApiModelProperty(value = "收货联系人（姓名）")
	private String custContactName;

	@ApiModelProperty(value = "收货联系人电话")
	private String custContactTel;

	@ApiModelProperty(value = "客户联系人邮箱")
	private String custContactEmail;

	/**
	 * holdReasonCode, holdTime and holdReasonDesc describe one hold together; the class does not
	 * require them to be set as a group.
	 */
	@ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
	private String holdReasonCode;

	@ApiModelProperty(value = "暂挂时间")
	private LocalDateTime holdTime;

	@ApiModelProperty(value = "暂挂描述")
	private String holdReasonDesc;

	@ApiModelProperty(value = "失效日期")
	private LocalDateTime invalidDate;

	@ApiModelProperty(value = "订单批ID")
	private Long soBatchId;

	@ApiModelProperty(value = "越库标识")
	private String crosswhFlag;

	private String empName;

	private String empCode;

	/**
	 * orignAmt, oringNetAmt and the return and refund amounts are BigDecimal, so scale is kept as
	 * sent; 10.0 and 10.00 are not equal under equals().
	 */
	private BigDecimal orignAmt;

	@ApiModelProperty(value = "合同名称")
	private String contractName;

	@ApiModelProperty(value = "是否就地销毁")
	private String otsDestroyFlag;

	/**
	 * Tax-inclusive return total; returnNetAmt below is the tax-exclusive counterpart, and this
	 * class keeps no relation between the two.
	 */
	@ApiModelProperty(value = "含税退货总金额")
	private BigDecimal returnAmt;

	@ApiModelProperty(value = "未税退货总金额")
	private BigDecimal returnNetAmt;

	@ApiModelProperty(value = "取消时间")
	private LocalDateTime cancelTime;

	@ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
	private String cancelReason;

	@ApiModelProperty(value = "取消用户ID")
	private Long cancelUserId;

	@ApiModelProperty(value = "退款状态")
	private String refundStatus;

	@ApiModelProperty(value = "退款时间")
	private LocalDateTime refundTime;

	@ApiModelProperty(value = "退款金额")
	private BigDecimal refundAmt;

	@ApiModelProperty(value = "折扣类型")
	private String discType;

	/**
	 * Kept separate from discAmt; neither is derived from the other here.
	 */
	@ApiModelProperty(value = "折扣率")
	private BigDecimal discRatio;

	@ApiModelProperty(value = "含税折扣金额")
	private BigDecimal discAmt;

	@ApiModelProperty(value = "折扣描述")
	private String discDesc;

	@ApiModelProperty(value = "发票状态")
	private String invStatus;

	/**
	 * Held as a String, not a date type, so any format the client sends is accepted unchanged.
	 */
	@ApiModelProperty(value = "发票日期")
	private String invDate;

	@ApiModelProperty(value = "产品线ID")
	private Long plId;

	/**
	 * Supplier id for drop shipping, written as a string for the same precision reason as ouId.
	 */
	@ApiModelProperty(value = "供应商ID 用于代发")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long suppId;

	@ApiModelProperty(value = "完成率")
	private BigDecimal finishRate;

	@ApiModelProperty(value = "模板ID")
	private Long tsoId;

	@ApiModelProperty(value = "根ID")
	private Long rootId;

	/**
	 * relateDoc* and relateDoc2* are two parallel sets of related-document references, each with
	 * class, type, id and number.
	 */
	@ApiModelProperty(value = "关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
	private String relateDocCls;

	@ApiModelProperty(value = "关联单据类型")
	private String relateDocType;

	@ApiModelProperty(value = "关联单据ID")
	private Long relateDocId;

	@ApiModelProperty(value = "关联单据编号")
	private String relateDocNo;

	@ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
	private String relateDoc2Cls;

	@ApiModelProperty(value = "关联单据2类型")
	private String relateDoc2Type;

	@ApiModelProperty(value = "关联单据2ID")
	private Long relateDoc2Id;

	@ApiModelProperty(value = "关联单据2编号")
	private String relateDoc2No;

	@ApiModelProperty(value = "关联ID")
	private Long relateId;

	@ApiModelProperty(value = "未税原总金额")
	private BigDecimal oringNetAmt;

	/**
	 * Per its description, this is the second-level source order number, before the order was
	 * split by warehouse.
	 */
	@ApiModelProperty(value = "source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。")
	private String relateNo;

	@ApiModelProperty(value = "关联2ID")
	private Long relate2Id;

	@ApiModelProperty(value = "关联2编号")
	private String relate2No;

	@ApiModelProperty(value = "外部单据公司")
	private String outerOu;

	@ApiModelProperty(value = "外部单据类型")
	private String outerType;

	/**
	 * Per its description, this is the third-level shipping task number, one to one with the
	 * mid-platform order.
	 */
	@ApiModelProperty(value = "so_num_id：第三层发货任务单,与中台订单一对一。")
	private String outerNo;

	@ApiModelProperty(value = "备注2")
	private String remark2;

	@ApiModelProperty(value = "确认时间")
	private LocalDateTime confirmedTime;

	@ApiModelProperty(value = "是否走接口")
	private String intfFlag;

	/**
	 * Attachment codes as a list; order and duplicates are kept as sent.
	 */
	@ApiModelProperty(value = "附件code 数组")
	private List<String> fileCodes;

	/**
	 * Detail lines of the return order, using the ToB detail DTO rather than a generic one.
	 */
	@ApiModelProperty(value = "订单明细")
	private List<ToBSalSoDSaveDTO> salSoDSaveDTOList;

	@ApiModelProperty(value = "制单人电话")
	private String creatorTel;

	@ApiModelProperty(value = "退货类型")
	private String returnType;

	@ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
	private String allocStatus;

	/**
	 * Invoice lines that travel with the order in the same save payload.
	 */
	private List<SalSoInvSaveDTO> salSoInvSaveDTOS;

	public Long getOuId() {
		return ouId;
	}

	public Boolean getAutoCheckFlag() {
		return autoCheckFlag;
	}

	public String getOuCode() {
		return ouCode;
	}

	public String getOuName() {
		return ouName;
	}

	public String getBuCode() {
		return buCode;
	}

	public String getConfirmStatus() {
		return confirmStatus;
	}

	public String getBuCode2() {
		return buCode2;
	}

	public String getBuName() {
		return buName;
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

	public List<SalSoPriceSaveDTO> getSalSoPriceSaveDTOS() {
		return salSoPriceSaveDTOS;
	}

	public List<SalSoReceiptSaveDTO> getSalSoReceiptSaveDTOS() {
		return salSoReceiptSaveDTOS;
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

	public Long getApprUserId() {
		return apprUserId;
	}

	public String getApprComment() {
		return apprComment;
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

	public LocalDateTime getInvalidDate() {
		return invalidDate;
	}

	public Long getSoBatchId() {
		return soBatchId;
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

	public String getEmpName() {
		return empName;
	}

	public String getEmpCode() {
		return empCode;
	}

	public String getHomeCurr() {
		return homeCurr;
	}

	public String getCurrCode() {
		return currCode;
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

	public String getTaxRateNo() {
		return taxRateNo;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public BigDecimal getTaxAmt() {
		return taxAmt;
	}

	public BigDecimal getOrignAmt() {
		return orignAmt;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public BigDecimal getNetAmt() {
		return netAmt;
	}

	public BigDecimal getOrignNetAmt() {
		return orignNetAmt;
	}

	public BigDecimal getOringAmt() {
		return oringAmt;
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

	public BigDecimal getApAmt() {
		return apAmt;
	}

	public BigDecimal getPayedAmt() {
		return payedAmt;
	}

	public BigDecimal getOpenAmt() {
		return openAmt;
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

	public Long getDemandAapDays() {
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

	public Long getMaxLotNum() {
		return maxLotNum;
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
}

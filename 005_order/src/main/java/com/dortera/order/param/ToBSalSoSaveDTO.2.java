package com.dortera.order.param;

import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Request body for saving a B2B sales order, with header fields plus nested lists for details,
 * logistics, prices, receipts and invoices. Because it implements Serializable, every nested list
 * element type must also be serializable for Java serialization of a whole instance to succeed.
 */
@ApiModel(value = "ToBSalSoSaveDTO", description = "订单参数")
public class ToBSalSoSaveDTO implements Serializable {

    /***************************以下四个是通用的控制字段*************************************/
    private String remark;

    /**
     * Times and dates in this DTO are plain strings. No format is enforced here, so parsing and
     * validation happen wherever they are consumed.
     */
    private String createTime;

    private Long modifyUserId;

    private String modifyTime;
    /**
     * *****************************************************************
     **/

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;
    /**
     * This is a wrapper Boolean, so null is possible and is distinct from false. Unboxing it
     * directly throws a NullPointerException when it is absent.
     */
    private Boolean autoCheckFlag;

    private String ouCode;
    private String ouName;

    private String buCode;
    private String confirmStatus;
    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;
    private String buCode2;
    private String buCode3;
    private String buName;

    /**
     * Monetary fields are BigDecimal. Compare them with compareTo rather than equals, because
     * equals treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;
    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;
    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;
    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;
    @ApiModelProperty("发放积分金额")
    private BigDecimal getPointAmt;
    @ApiModelProperty("是否代下单（不显示）")
    private String agentingFlag;
    @ApiModelProperty("代下单类型")
    private String agentType;

    /**
     * Every list here may be null when the JSON omits it, so callers should null-check before
     * iterating. The getters return the stored list itself, which means changes made through a
     * getter's result affect this DTO.
     */
    private List<SalLogislogSaveDTO> salLogislogSaveDTOS;
    private List<SalSoPriceSaveDTO> salSoPriceSaveDTOS;
    private List<SalSoReceiptSaveDTO2> salSoReceiptSaveDTOS;
    private List<SalSoInvSaveDTO> salSoInvSaveDTOS;

    /**
     * ToStringSerializer writes this Long as a JSON string, for example "1234567890123456789".
     * This keeps JavaScript clients, which lose precision above 2^53, from corrupting the id. Long
     * ids without this annotation, such as soBatchId, plId, cancelUserId, tsoId and rootId, are
     * written as JSON numbers.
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
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;
    @ApiModelProperty(value = "中台的订单流水号,c端为拆分过后的订单号")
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
     * This is an enum, so Jackson by default binds it by constant name. An unrecognised value in
     * the request fails deserialization instead of arriving as null.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;
    @ApiModelProperty(value = "订单日期")
    private String docTime;

    @ApiModelProperty("销售场景")
    @NotBlank(message = "订单场景不能为空")
    private String soScene;
    @ApiModelProperty("客户订单号码")
    private String custSoNo;
    @ApiModelProperty("收货联系人（姓名）")
    private String custContactName;
    @ApiModelProperty("收货联系人电话")
    private String custContactTel;
    @ApiModelProperty("客户联系人邮箱")
    private String custContactEmail;
    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    /**
     * This id has no ToStringSerializer, so it is emitted as a JSON number.
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    private String agentCode;

    @ApiModelProperty("是否就地销毁")
    private String otsDestroyFlag;
    @ApiModelProperty("含税退货总金额")
    private BigDecimal returnAmt;
    @ApiModelProperty("未税退货总金额")
    private BigDecimal returnNetAmt;
    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;
    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;
    @ApiModelProperty("退款状态")
    private String refundStatus;
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;
    @ApiModelProperty("折扣类型")
    private String discType;
    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;
    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;
    @ApiModelProperty("折扣描述")
    private String discDesc;
    @ApiModelProperty("发票状态")
    private String invStatus;
    @ApiModelProperty("发票日期")
    private String invDate;
    @ApiModelProperty("产品线ID")
    private Long plId;
    /**
     * This field is annotated for string serialization like the other BU and company ids, so it
     * reaches JSON clients without precision loss.
     */
    @ApiModelProperty("供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;
    @ApiModelProperty("完成率")
    private BigDecimal finishRate;
    @ApiModelProperty("模板ID")
    private Long tsoId;
    @ApiModelProperty("根ID")
    private Long rootId;
    @ApiModelProperty("关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String relateDocCls;
    @ApiModelProperty("关联单据类型")
    private String relateDocType;
    @ApiModelProperty("关联单据ID")
    private Long relateDocId;
    @ApiModelProperty("关联单据编号")
    private String relateDocNo;
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;
    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;
    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;
    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;
    @ApiModelProperty("关联ID")
    private Long relateId;
    @ApiModelProperty("未税原总金额")
    private BigDecimal oringNetAmt;
    /**
     * Per its annotation, this holds the order number from before the split by warehouse. It is a
     * different level from docNo and outerNo.
     */
    @ApiModelProperty("source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。")
    private String relateNo;
    @ApiModelProperty("关联2ID")
    private Long relate2Id;
    @ApiModelProperty("关联2编号")
    private String relate2No;
    @ApiModelProperty("外部单据公司")
    private String outerOu;
    @ApiModelProperty("外部单据类型")
    private String outerType;
    /**
     * Per its annotation, this identifies the third-level shipping task, and each one maps
     * one-to-one to a middle-platform order.
     */
    @ApiModelProperty("so_num_id：第三层发货任务单,与中台订单一对一。")
    private String outerNo;
    @ApiModelProperty("备注2")
    private String remark2;
    @ApiModelProperty("确认时间")
    private String confirmedTime;
    /**
     * The annotation gives two meanings. A value of 1 marks the first transmission of a presale
     * order, which skips allocation, and 2 marks the second transmission, which allocates. Any
     * other value, or null, is not covered by the annotation.
     */
    @ApiModelProperty("1=预售订单第1次传，不用配货，2=第二次传，要配货")
    private Integer intfFlag;
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;
    @ApiModelProperty("排期类型[SAL:SCHEDULE_TYPE]")
    private String scheduleType;
    /**
     * These are the order detail lines. Each line is a separate DTO, and totals on this header are
     * carried as independent fields rather than computed from the lines here.
     */
    @ApiModelProperty("订单明细")
    private List<ToBSalSoDSaveDTO> toBSalSoDSaveDTOS;
    @ApiModelProperty("制单人电话")
    private String creatorTel;
    @ApiModelProperty("退货类型")
    private String returnType;

    /**
     * The getters below return fields directly with no defaulting or copying, so absent JSON
     * properties come back as null.
     */
    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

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

    public String getAllocStatus() {
        return allocStatus;
    }

    public String getBuCode2() {
        return buCode2;
    }

    public String getBuCode3() {
        return buCode3;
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

    public String getAgentingFlag() {
        return agentingFlag;
    }

    public String getAgentType() {
        return agentType;
    }

    public List<SalLogislogSaveDTO> getSalLogislogSaveDTOS() {
        return salLogislogSaveDTOS;
    }

    public List<SalSoPriceSaveDTO> getSalSoPriceSaveDTOS() {
        return salSoPriceSaveDTOS;
    }

    public List<SalSoReceiptSaveDTO2> getSalSoReceiptSaveDTOS() {
        return salSoReceiptSaveDTOS;
    }

    public List<SalSoInvSaveDTO> getSalSoInvSaveDTOS() {
        return salSoInvSaveDTOS;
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

    public String getDocTime() {
        return docTime;
    }

    public String getSoScene() {
        return soScene;
    }

    public String getCustSoNo() {
        return custSoNo;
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

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentName() {
        return agentName;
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

    /**
     * orignAmt, orignNetAmt, oringAmt and oringNetAmt are four separate properties with similar
     * spellings. Each maps to its own JSON key, so renaming any of them changes the wire format.
     */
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

    /**
     * Flags such as this one are strings rather than booleans. Their accepted values are defined
     * outside this DTO.
     */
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

    public String getPayTime() {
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
}

package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 卡券订单生单接口入参
 */
@ApiModel(description = "卡券订单生单接口入参")
public class CardOrderSaveRpcDTO implements Serializable {

    @ApiModelProperty("主客户编号")
    private String preCustCode;

    @ApiModelProperty("主客户名称")
    private String preCustName;

    @ApiModelProperty("客户渠道")
    private String saleChannel;

    private Long secBuId;

    private String docLevel;

    private Long secUserId;

    private Long secOuId;

    /**
     * Order ids are carried as strings, unlike the Long ids elsewhere in this class.
     */
    private List<String> salSoIds;

    private String intfStatus2;

    private LocalDateTime intfTime2;

    @ApiModelProperty("公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;

    /**
     * A Boolean wrapper, so it has three states: true, false, or null when the field is absent.
     * Readers must handle null before unboxing, or they risk a NullPointerException.
     */
    private Boolean autoCheckFlag;

    private String ouCode;
    private String ouName;
    private String buCode;
    private String buName;

    private Long agentEmpId2;
    private String agentCode2;
    private String agentName2;

    /**
     * The three amounts are related by the usual rule: open amount equals payable minus paid. For
     * example, a payable of 100.00 with 30.00 paid leaves 70.00 open. The DTO does not enforce
     * this; the caller must keep them in step.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    /**
     * Serialized as a string for the same precision reason as ouId. buId2 to buId5 below follow
     * the same rule.
     */
    @ApiModelProperty("BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty("BUID2")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId2;

    @ApiModelProperty("BUID3")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId3;

    @ApiModelProperty("BUID4")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId4;

    @ApiModelProperty("BUID5")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId5;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据编号2")
    private String docNo2;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("单据状态2")
    private String docStatus2;

    /**
     * An enum rather than a String. Jackson's default binding expects the constant name, so an
     * unknown value fails deserialization instead of being stored as free text.
     */
    @ApiModelProperty("审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty("审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty("审批人ID")
    private Long apprUserId;

    @ApiModelProperty("审批意见")
    private String apprComment;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    /**
     * Required like docType. An empty or whitespace-only scene fails validation with the message
     * above.
     */
    @ApiModelProperty("销售场景")
    @NotBlank(message = "销售场景不能为空")
    private String soScene;

    @ApiModelProperty("销售场景编号")
    private String sceneCode;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty("客户联系人 客户跟单人员")
    private String custContactName;

    @ApiModelProperty("客户联系人电话")
    private String custContactTel;

    private String custCode;

    @ApiModelProperty("客户联系人邮箱")
    private String custContactEmail;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    private String agentName;

    @ApiModelProperty("发票状态")
    private String invStatus;

    /**
     * The invoice date is carried as a String rather than a LocalDateTime. No date format is
     * checked here, so it is passed on exactly as sent.
     */
    @ApiModelProperty("发票日期")
    private String invDate;

    @ApiModelProperty("产品线ID")
    private Long plId;

    /**
     * Written as a JSON string, like the other ids marked with ToStringSerializer. Ids without
     * that annotation, such as plId and tsoId, go out as plain JSON numbers.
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

    @ApiModelProperty("来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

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

    /**
     * Separate from orignNetAmt, whose getter appears below. Do not merge the two without checking
     * what populates each one.
     */
    @ApiModelProperty("未税原总金额")
    private BigDecimal oringNetAmt;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("确认时间")
    private LocalDateTime confirmedTime;

    @ApiModelProperty("是否走接口")
    private String intfFlag;

    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    /**
     * Order detail lines. This list, the price details and itemVOList are separate lists with no
     * shown linkage between them. Keep them aligned by content, not by list position.
     */
    @ApiModelProperty("订单明细")
    private List<SalSoDSaveVO> salSoDSaveVOList;

    @ApiModelProperty("制单人电话")
    private String creatorTel;

    /**
     * The element type is the response VO even though the field name suggests a save VO. Payloads
     * must match the fields of SalSoPriceRespVO.
     */
    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceRespVO> salSoPriceSaveVOS;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    /**
     * Line numbers are BigDecimal, not Integer, so fractional line numbers such as 1.5 survive the
     * round trip. Compare them with compareTo rather than equals, because equals also compares
     * scale: 1.0 and 1.00 are not equal under equals.
     */
    @ApiModelProperty("发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    @ApiModelProperty("退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    @ApiModelProperty("订单创建人")
    private String es1;

    @ApiModelProperty("处理人")
    private String es2;

    @ApiModelProperty("跟进人")
    private String es3;

    @ApiModelProperty("拒绝退货退款原因")
    private String reason;

    @ApiModelProperty("开票类型")
    private String invType;

    @ApiModelProperty("订单商品明细")
    private List<ToCItemVO> itemVOList;

    @ApiModelProperty("交货清单")
    private List<SalDeliveryListSaveVO> deliveryList;

    @ApiModelProperty("退款信息")
    private List<SalSoRefundDomainVO> refundList;

    @ApiModelProperty("预约时间段")
    private String appointTime;

    @ApiModelProperty("生成类型")
    private String genType;

    /**
     * Also a Boolean wrapper. A null value means "not stated", not false.
     */
    @ApiModelProperty("是否可发货")
    private Boolean isCanDeliver;

    @ApiModelProperty("交货清单附件编码")
    private String salDeliveryFileCode;

    @ApiModelProperty("卡券系统单号")
    private String vouchessystemNo;

    @ApiModelProperty("兑换卡券号码")
    private String exchangeDocNo;

    @ApiModelProperty("关联发货单")
    private String docNodo;

    @ApiModelProperty("快递单号")
    private String trackNo;

    @ApiModelProperty("报错处理")
    private String errorMsg;

    /**
     * A primitive int, so it is never null and reads 0 when the payload omits it. Callers cannot
     * tell "not set" from an explicit 0. errorMsg above is a nullable String and has no such
     * default.
     */
    @ApiModelProperty("报错处理")
    private int iserror;

    @ApiModelProperty("订货人'")
    private String ordererName;

    /**
     * Keyed by item, each entry holding that item's card numbers. A key may map to an empty list,
     * so callers should not assume every listed item has at least one card.
     */
    @ApiModelProperty("商品卡券映射表")
    private Map<String, List<String>> itemCardNos;

    /**
     * Plain accessors that return the stored reference. For list and map fields the caller
     * receives the same collection, so any change it makes is visible through this object.
     */
    public String getPreCustCode() {
        return preCustCode;
    }

    public String getPreCustName() {
        return preCustName;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public Long getSecBuId() {
        return secBuId;
    }

    public String getDocLevel() {
        return docLevel;
    }

    public Long getSecUserId() {
        return secUserId;
    }

    public Long getSecOuId() {
        return secOuId;
    }

    public List<String> getSalSoIds() {
        return salSoIds;
    }

    public String getIntfStatus2() {
        return intfStatus2;
    }

    public LocalDateTime getIntfTime2() {
        return intfTime2;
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

    public String getBuName() {
        return buName;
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

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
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

    public String getSceneCode() {
        return sceneCode;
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

    public String getCustCode() {
        return custCode;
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

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCode() {
        return agentCode;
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
}

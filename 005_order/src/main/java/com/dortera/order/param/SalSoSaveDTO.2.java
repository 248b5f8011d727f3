package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Save payload for a sales order header with its lines, price details and item list. Bean
 * Validation annotations on fields and getters are only enforced where the caller validates the
 * object. Several ids are written to JSON as strings, while the rest stay plain numbers.
 */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable {
    /**
     * Serialized as a JSON string so that large ids survive JavaScript clients. For example,
     * 1234567890123456789 would be rounded if read as a double, because it is above 2^53.
     * Deserialization still accepts either a number or a string.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;
    /**
     * Boxed Boolean, so absent JSON leaves it null rather than false; readers must handle three
     * states.
     */
    private Boolean autoCheckFlag;
    private String ouCode;
    private String ouName;
    private String buCode;
    private String buName;

    /**
     * The buId to buId5 fields all use string serialization, so JSON clients receive these ids as
     * text.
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
     * NotBlank rejects null, "" and whitespace-only values such as "  ", unlike NotNull.
     */
    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    @NotBlank(message = "单据类别不能为空")
    private String docCls;

    @ApiModelProperty("中台的订单流水号")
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

    @ApiModelProperty("审批状态 [UDC]COM:APPR_STATUS")
    private String apprStatus;

    /**
     * Time and date fields in this class are plain Strings, so no format is checked here and
     * parsing is left to the consumer.
     */
    @ApiModelProperty("审批时间")
    private String apprTime;

    /**
     * Without ToStringSerializer this id is emitted as a JSON number, unlike ouId or buId.
     */
    @ApiModelProperty("审批人ID")
    private Long apprUserId;

    @ApiModelProperty("审批意见")
    private String apprComment;

    /**
     * Must be non-blank, but the content is not checked as a date.
     */
    @ApiModelProperty("订单日期")
    @NotBlank(message = "下单日期不能为空")
    private String docTime;

    @ApiModelProperty("销售场景")
    @NotBlank(message = "订单场景不能为空")
    private String soScene;

    @ApiModelProperty("是否需要验收")
    private String needExamFlag;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("客户订单日期")
    private String custSoDate;

    @ApiModelProperty("收货联系人（姓名）")
    private String custContactName;

    @ApiModelProperty("收货联系人电话")
    private String custContactTel;

    @ApiModelProperty("客户联系人邮箱")
    private String custContactEmail;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂时间")
    private String holdTime;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("失效日期")
    private String invalidDate;

    @ApiModelProperty("订单批ID")
    private Long soBatchId;

    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    @ApiModelProperty("满足策略")
    private String fulfillPolicy;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;
    private String empName;

    @ApiModelProperty("合同名称")
    private String contractName;

    @ApiModelProperty("是否就地销毁")
    private String otsDestroyFlag;

    /**
     * Amounts are BigDecimal, so scale survives JSON round trips; 10.50 and 10.5 stay distinct
     * under equals.
     */
    @ApiModelProperty("含税退货总金额")
    private BigDecimal returnAmt;

    @ApiModelProperty("未税退货总金额")
    private BigDecimal returnNetAmt;

    @ApiModelProperty("取消时间")
    private String cancelTime;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("退款时间")
    private String refundTime;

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
     * String-serialized like the other cross-system ids.
     */
    @ApiModelProperty("供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty("完成率")
    private BigDecimal finishRate;

    /**
     * Ids such as tsoId, rootId and relateId have no string serializer, so they go out as JSON
     * numbers.
     */
    @ApiModelProperty("模板ID")
    private Long tsoId;

    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    /**
     * Only the root and relate2 document ids are serialized as strings; relateDocId is written as
     * a number.
     */
    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联ID")
    private Long relateId;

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
    private String confirmedTime;

    @ApiModelProperty("是否走接口")
    private String intfFlag;

    /**
     * May be null or empty; nothing here requires attachments.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    /**
     * Order lines are not marked Valid, so their own constraints are not cascaded when this header
     * is validated.
     */
    @ApiModelProperty("订单明细")
    private List<SalSoDSaveDTO> salSoDSaveVOList;

    @ApiModelProperty("制单人电话")
    private String creatorTel;

    @ApiModelProperty("关联订单类别")
    private String relateDocCls;

    @ApiModelProperty("关联订单类型")
    private String relateDocType;

    @ApiModelProperty("关联订单id")
    private Long relateDocId;

    @ApiModelProperty("关联订单号")
    private String relateDocNo;

    /**
     * The JSON property follows the field name salSoPriceSaveVOS, so renaming the field changes
     * the wire format.
     */
    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceRespDTO> salSoPriceSaveVOS;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    /**
     * Line numbers are BigDecimal, so values like 1.5 are representable.
     */
    @ApiModelProperty("发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    /**
     * The SysCode annotation links this value to the SO_RETURN_TYPE code set of yst-order, and
     * returnTypeName below holds its display name.
     */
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

    @ApiModelProperty("使用配额标识")
    private String usePartsFlag;

    @ApiModelProperty("订单商品明细")
    private List<ToCItemDTO> itemVOList;

    /**
     * Repeats the field constraint on the getter, so ouId is checked through both field and
     * property access. Both report the same message.
     */
    @NotNull(message = "公司id不能为空")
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

    public String getApprStatus() {
        return apprStatus;
    }

    public String getApprTime() {
        return apprTime;
    }

    public Long getApprUserId() {
        return apprUserId;
    }

    public String getApprComment() {
        return apprComment;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getSoScene() {
        return soScene;
    }

    public String getNeedExamFlag() {
        return needExamFlag;
    }

    public String getCustSoNo() {
        return custSoNo;
    }

    public String getCustSoDate() {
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

    public String getHoldTime() {
        return holdTime;
    }

    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }

    public String getInvalidDate() {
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

    /**
     * The customer id constraint sits only on the getter, so it applies through property access.
     */
    @NotNull(message = "客户id不能为空")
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

    /**
     * currRate is required, and the tax and amount getters below are also required. A payload
     * missing any of them fails validation before the amounts are used.
     */
    @NotNull(message = "汇率不能为空")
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

    @NotNull(message = "税额不能为空")
    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    @NotNull(message = "含税总金额不能为空")
    public BigDecimal getAmt() {
        return amt;
    }

    @NotNull(message = "未税总金额不能为空")
    public BigDecimal getNetAmt() {
        return netAmt;
    }

    public BigDecimal getOrignNetAmt() {
        return orignNetAmt;
    }

    public BigDecimal getOringAmt() {
        return oringAmt;
    }

    @NotNull(message = "未税运费金额不能为空")
    public BigDecimal getFreightFee() {
        return freightFee;
    }

    public BigDecimal getCurrNetAmt() {
        return currNetAmt;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    /**
     * apAmt, payedAmt and openAmt must all be present, and zero values pass NotNull.
     */
    @NotNull(message = "应支付金额不能为空")
    public BigDecimal getApAmt() {
        return apAmt;
    }

    @NotNull(message = "已支付金额不能为空")
    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    @NotNull(message = "未结金额不能为空")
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

    /**
     * Held as Long, so values beyond int range are allowed.
     */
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
}

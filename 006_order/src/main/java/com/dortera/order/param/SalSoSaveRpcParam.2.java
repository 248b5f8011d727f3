package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Sales order save parameter.
 */
@ApiModel(value = "SalSoSaveVO", description = "销售订单表")
public class SalSoSaveRpcParam extends CustomFieldBaseModelVo implements Serializable {

    /**
     * Both head and detail lines are saved through this one class, as the nested lists
     * salSoDSaveVOList, salSoPriceSaveVOS and deliveryList show.
     */
    @ApiModelProperty(value = "主客户编号")
    private String preCustCode;

    @ApiModelProperty(value = "主客户名称")
    private String preCustName;

    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;

    private Long secBuId;

    private String docLevel;

    private Long secUserId;

    private Long secOuId;

    /**
     * List of order ids as strings, separate from the Long ids used for single references
     * elsewhere in this class.
     */
    private List<String> salSoIds;

    /**
     * Boolean wrapper, so null stays apart from false and a caller that never set the flag can be
     * told apart from one that set it off.
     */
    @ApiModelProperty(value = "是否自动审核过")
    private Boolean autoCheckFlag;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "组织ID")
    private Long buId;

    @ApiModelProperty(value = "组织编码")
    private String buCode;

    @ApiModelProperty(value = "组织名称")
    private String buName;

    @ApiModelProperty(value = "BUID2")
    private Long buId2;

    @ApiModelProperty(value = "业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty(value = "业务员员工名称")
    private String agentName;

    @ApiModelProperty(value = "业务员员工编号")
    private String agentCode;

    @ApiModelProperty(value = "导购员ID")
    private Long agentEmpId2;

    @ApiModelProperty(value = "导购员编号")
    private String agentCode2;

    @ApiModelProperty(value = "导购员名称")
    private String agentName2;

    /**
     * apAmt, payedAmt and openAmt are passed in as given; nothing in this class works out one from
     * the others or checks that they agree.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty(value = "单据编号")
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
     * Holds the workflow enum rather than a UDC string like the other status fields, so a value
     * outside ProcInstStatus can't be put here.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "销售场景")
    private String soScene;

    @ApiModelProperty(value = "销售场景编号")
    private String sceneCode;

    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty(value = "经销商类型,[UDC]yst-sale:CUST_TYPE")
    private String custType;

    private String custTypeName;

    @ApiModelProperty(value = "客户ID 售至")
    private Long custId;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "客户编号")
    private String custCode;

    private String currName;

    private String whCode;

    private String whName;

    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联ID")
    private Long relateId;

    @ApiModelProperty(value = "关联编号")
    private String relateNo;

    @ApiModelProperty(value = "关联编号2")
    private String relateNo2;

    @ApiModelProperty(value = "关联2ID")
    private Long relate2Id;

    @ApiModelProperty(value = "关联2编号")
    private String relate2No;

    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    /**
     * 外部单据编号
     */
    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    @ApiModelProperty(value = "备注2")
    private String remark2;

    @ApiModelProperty(value = "确认时间")
    private LocalDateTime confirmedTime;

    @ApiModelProperty(value = "是否走接口")
    private String intfFlag;

    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;


    @ApiModelProperty(value = "订单明细")
    private List<SalSoDSaveRpcParam> salSoDSaveVOList;

    @ApiModelProperty(value = "制单人电话")
    private String creatorTel;

    @ApiModelProperty(value = "销售订单行价格明细")
    private List<SalSoPriceRpcParam> salSoPriceSaveVOS;

    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * Line numbers are kept as BigDecimal, so numbers with a fraction part fit here too, and they
     * should be compared with compareTo rather than equals.
     */
    @ApiModelProperty(value = "发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    /**
     * The SysCode annotation marks returnType as a UDC code of the yst-order system;
     * returnTypeName below holds its display name.
     */
    @ApiModelProperty(value = "退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;

    @ApiModelProperty(value = "代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    @ApiModelProperty(value = "拒绝退货退款原因")
    private String reason;

    @ApiModelProperty(value = "预约时间段")
    private String appointTime;

    @ApiModelProperty(value = "生成类型")
    private String genType;

    @ApiModelProperty(value = "是否可发货")
    private Boolean isCanDeliver;

    @ApiModelProperty(value = "交货清单")
    private List<SalDeliveryListSaveRpcParam> deliveryList;

    @ApiModelProperty(value = "交货清单附件编码")
    private String salDeliveryFileCode;

    @ApiModelProperty(value = "项目编码")
    private String projectCode;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /**
     * saleMode is a UDC code of the yst-sale system; saleModeName holds its display name.
     */
    @ApiModelProperty(value = "销售模式,[UDC]yst-sale:SALE_MODE")
    @SysCode(sys = "yst-sale", mod = "SALE_MODE")
    private String saleMode;
    private String saleModeName;

    /**
     * orderSource, paymentTerms and effectiveDateType follow the same code-plus-name pairing, but
     * only by the UDC text in the description, with no SysCode annotation.
     */
    @ApiModelProperty(value = "订单来源,[UDC]yst-order:ORDER_SOURCE")
    private String orderSource;
    private String orderSourceName;
    /**
     * paymentTerms is a separate field from the paymentTerm read by getPaymentTerm, so each value
     * has to be set on its own field.
     */
    @ApiModelProperty(value = "付款条件,[UDC]yst-order:PAYMENT_TERMS")
    private String paymentTerms;
    private String paymentTermsName;

    @ApiModelProperty(value = "起效日期")
    private LocalDateTime effectiveDate;

    @ApiModelProperty(value = "起效日期类型,[UDC]yst-fin:AGREEMENT_EFFECTIVE_DATE_TYPE")
    private String effectiveDateType;
    private String effectiveDateTypeName;

    /**
     * Integer wrapper, so a null day count stays apart from a count of zero.
     */
    @ApiModelProperty(value = "账期天数")
    private Integer creditPeriod;

    @ApiModelProperty(value = "来源单号")
    private String orderSourceNo;

    /**
     * Integer with 0 for no and 1 for yes as described; null is also possible and nothing here
     * limits the value to those two.
     */
    @ApiModelProperty("是否需要验收（0-否、1-是）")
    private Integer acceptance;
    /**
     * enterpriseId, enterpriseCode and enterpriseName have no private modifier, so code in the
     * same package can reach them directly as well as through accessors.
     */
    @ApiModelProperty(value = "客商ID")
    Long enterpriseId;

    @ApiModelProperty(value = "客商编码")
    String enterpriseCode;

    @ApiModelProperty(value = "客商名称")
    String enterpriseName;

    /**
     * enterpriseType is a UDC code of the yst-purc system; enterpriseTypeName holds its display
     * name.
     */
    @ApiModelProperty(value = "客商客商类型")
    @SysCode(sys = "yst-purc", mod = "ENTERPRISE_TYPE")
    private String enterpriseType;

    @ApiModelProperty(value = "客商客商类型名称")
    private String enterpriseTypeName;

    /**
     * The recall and exchange references each come as a document number plus an id, and nothing
     * here keeps the pair in step.
     */
    @ApiModelProperty(value = "召回单号")
    private String recallDocNo;
    @ApiModelProperty(value = "召回单号ID")
    private Long recallId;
    @ApiModelProperty(value = "换货销售单号")
    private String exchangeDocNo;
    @ApiModelProperty(value = "换货销售ID")
    private Long exchangeId;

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

    public Boolean getAutoCheckFlag() {
        return autoCheckFlag;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public Long getBuId2() {
        return buId2;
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

    public String getCustType() {
        return custType;
    }

    public String getCustTypeName() {
        return custTypeName;
    }

    public Long getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustCode() {
        return custCode;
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

    public String getCrosswhFlag() {
        return crosswhFlag;
    }

    public String getSoSource() {
        return soSource;
    }

    public String getSoSource2() {
        return soSource2;
    }

    public String getSaleRegion() {
        return saleRegion;
    }

    public String getDeliverRegion() {
        return deliverRegion;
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

    /**
     * getOringNetAmt and getOrignNetAmt read two different fields, so a value set on one is not
     * seen through the other.
     */
    public BigDecimal getOringNetAmt() {
        return oringNetAmt;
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

    public String getPackDemand() {
        return packDemand;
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

    public String getWhLoc() {
        return whLoc;
    }

    public String getWhPosi() {
        return whPosi;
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

    public LocalDateTime getShipConfirmTime() {
        return shipConfirmTime;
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
}

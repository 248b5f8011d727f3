package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import javax.validation.constraints.NotNull;

/**
  * 销售订单表 DTO数据传输对象
  *
  */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable{

    /**
     * Unlike most fields, this one has no API description, so it does not show a label in the
     * generated Swagger model.
     */
    private String ouCode;

    /**
     * The eight deter fields are independent free-form strings. Nothing here checks their format,
     * orders them, or requires a lower-numbered one to be set before a higher one.
     */
    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("限定3")
    private String deter3;

    @ApiModelProperty("限定4")
    private String deter4;

    @ApiModelProperty("限定5")
    private String deter5;

    @ApiModelProperty("限定6")
    private String deter6;

    @ApiModelProperty("限定7")
    private String deter7;

    @ApiModelProperty("限定8")
    private String deter8;

    /**
     * Warehouse location and position are plain strings with no validation in this class, so blank
     * and null values both pass through unchanged.
     */
    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("发货仓库联系人")
    private String whContactName;

    @ApiModelProperty("发货仓库联系人电话")
    private String whContactTel;

    @ApiModelProperty("发货仓库联系人邮箱")
    private String whContactEmail;

    /**
     * All date and time fields in this class are kept as raw strings. No parsing or format check
     * happens here, so a malformed value is only caught wherever it is later converted.
     */
    @ApiModelProperty("要求日期")
    private String demandDate;

    @ApiModelProperty("计划出库日期")
    private String planShipDate;

    @ApiModelProperty("承诺交货日期")
    private String promiseDeliverDate;

    @ApiModelProperty("通知仓库发货时间")
    private String commandShipTime;

    @ApiModelProperty("拣货时间")
    private String pickTime;

    @ApiModelProperty("出库确认时间")
    private String shipConfirmTime;

    @ApiModelProperty("配送送达时间")
    private String deliveredTime;

    @ApiModelProperty("确认收货时间")
    private String recvConfirmTime;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("配送门店类型")
    private String deliverStoreType;

    @ApiModelProperty("配送状态")
    private String deliverStatus;

    /**
     * The allowed values come from the UDC code set named in the description. This class stores
     * whatever string it is given and does not check it against that set.
     */
    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * Receiving warehouse and address number are Long wrappers, so null means unset rather than
     * zero.
     */
    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    @ApiModelProperty("收方限定4")
    private String recvDeter4;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货联系人邮箱")
    private String recvContactEmail;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    /**
     * Like deliverMethod, the allowed values belong to the UDC set named in the description, and
     * any string is accepted here.
     */
    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货状态")
    private String returnStatus;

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

    /**
     * Amount getters return the stored BigDecimal as-is. BigDecimal is immutable, so callers
     * cannot change this object through the returned value.
     */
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

    public String getReturnContractFlag() {
        return returnContractFlag;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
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

    public String getCancelTime() {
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

    public String getRefundTime() {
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

    public String getConfirmedTime() {
        return confirmedTime;
    }

    public String getIntfFlag() {
        return intfFlag;
    }

    /**
     * The list field is returned directly, not copied. Changes a caller makes to the returned list
     * are visible in this DTO, and the result is null if the list was never set.
     */
    public List<String> getFileCodes() {
        return fileCodes;
    }

    /**
     * This returns the live line-item list. Adding or removing entries through it changes the
     * order lines this DTO carries.
     */
    public List<SalSoDSaveDTO> getSalSoDSaveVOList() {
        return salSoDSaveVOList;
    }

    public String getCreatorTel() {
        return creatorTel;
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

    /**
     * The live price list is returned as well. Its element type is the response DTO, even though
     * the getter name refers to save objects.
     */
    public List<SalSoPriceRespDTO> getSalSoPriceSaveVOS() {
        return salSoPriceSaveVOS;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * Related document line numbers are held as BigDecimal, so they can carry fractional line
     * numbers. The returned list is the stored instance.
     */
    public List<BigDecimal> getRelateDocLineNos() {
        return relateDocLineNos;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReturnTypeName() {
        return returnTypeName;
    }

    public String getAgentType() {
        return agentType;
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

    public String getReason() {
        return reason;
    }

    public String getUsePartsFlag() {
        return usePartsFlag;
    }

    /**
     * This returns the stored item list itself, with no copy made.
     */
    public List<ToCItemDTO> getItemVOList() {
        return itemVOList;
    }

    public void setOuId(@NotNull(message = "公司id不能为空") final Long ouId) {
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

    public void setBuName(final String buName) {
        this.buName = buName;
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

    public void setApprStatus(final String apprStatus) {
        this.apprStatus = apprStatus;
    }

    public void setApprTime(final String apprTime) {
        this.apprTime = apprTime;
    }

    public void setApprUserId(final Long apprUserId) {
        this.apprUserId = apprUserId;
    }

    public void setApprComment(final String apprComment) {
        this.apprComment = apprComment;
    }

    public void setDocTime(final String docTime) {
        this.docTime = docTime;
    }

    public void setSoScene(final String soScene) {
        this.soScene = soScene;
    }

    public void setNeedExamFlag(final String needExamFlag) {
        this.needExamFlag = needExamFlag;
    }

    public void setCustSoNo(final String custSoNo) {
        this.custSoNo = custSoNo;
    }

    public void setCustSoDate(final String custSoDate) {
        this.custSoDate = custSoDate;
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

    public void setHoldTime(final String holdTime) {
        this.holdTime = holdTime;
    }

    public void setHoldReasonDesc(final String holdReasonDesc) {
        this.holdReasonDesc = holdReasonDesc;
    }

    public void setInvalidDate(final String invalidDate) {
        this.invalidDate = invalidDate;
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

    /**
     * As with setOuId, the not-null rule on the customer id is enforced only under method
     * validation. A plain call accepts null.
     */
    public void setCustId(@NotNull(message = "客户id不能为空") final Long custId) {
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
     * The exchange rate must not be null under method validation. Zero or negative rates are not
     * rejected by this constraint.
     */
    public void setCurrRate(@NotNull(message = "汇率不能为空") final BigDecimal currRate) {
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

    /**
     * Tax amount is required to be non-null, but nothing here checks that it agrees with amt minus
     * netAmt or with taxRate.
     */
    public void setTaxAmt(@NotNull(message = "税额不能为空") final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    /**
     * The tax-inclusive total must be non-null. Its consistency with netAmt and taxAmt (for
     * example 113.00 = 100.00 + 13.00) is not enforced in this class.
     */
    public void setAmt(@NotNull(message = "含税总金额不能为空") final BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * The net total is required to be non-null. Neither sign nor scale is constrained, so 100,
     * 100.0 and 100.00 are all accepted as given.
     */
    public void setNetAmt(@NotNull(message = "未税总金额不能为空") final BigDecimal netAmt) {
        this.netAmt = netAmt;
    }

    public void setOrignNetAmt(final BigDecimal orignNetAmt) {
        this.orignNetAmt = orignNetAmt;
    }

    public void setOringAmt(final BigDecimal oringAmt) {
        this.oringAmt = oringAmt;
    }

    /**
     * The freight fee is required to be non-null even when there is no freight, so callers must
     * pass zero explicitly rather than null.
     */
    public void setFreightFee(@NotNull(message = "未税运费金额不能为空") final BigDecimal freightFee) {
        this.freightFee = freightFee;
    }

    public void setCurrNetAmt(final BigDecimal currNetAmt) {
        this.currNetAmt = currNetAmt;
    }

    public void setCurrAmt(final BigDecimal currAmt) {
        this.currAmt = currAmt;
    }

    /**
     * The payable amount must be non-null. Nothing here relates it to amt, payedAmt or openAmt.
     */
    public void setApAmt(@NotNull(message = "应支付金额不能为空") final BigDecimal apAmt) {
        this.apAmt = apAmt;
    }

    /**
     * The paid amount must be non-null, and a caller with nothing paid yet is expected to send
     * zero.
     */
    public void setPayedAmt(@NotNull(message = "已支付金额不能为空") final BigDecimal payedAmt) {
        this.payedAmt = payedAmt;
    }

    /**
     * The open amount must be non-null. This class does not derive it from apAmt minus payedAmt;
     * whatever value is passed is stored unchanged.
     */
    public void setOpenAmt(@NotNull(message = "未结金额不能为空") final BigDecimal openAmt) {
        this.openAmt = openAmt;
    }
}

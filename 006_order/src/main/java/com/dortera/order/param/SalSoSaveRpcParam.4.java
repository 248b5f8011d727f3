package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The Swagger model is published as "SalSoSaveVO", not under the class name, so API docs and
 * schema references use that name. The class is Serializable because it is passed over RPC, and it
 * inherits the custom-field support of CustomFieldBaseModelVo.
 */
@ApiModel(value = "SalSoSaveVO", description = "销售订单表")
public class SalSoSaveRpcParam extends CustomFieldBaseModelVo implements Serializable {

    /**
     * qty2 is read in the unit held by qty2Uom, so set both together or the quantity has no unit.
     */
    @ApiModelProperty(value="总数量2")
    private BigDecimal qty2;
    @ApiModelProperty(value="数量2单位")
    private String qty2Uom;
    /**
     * Net weight and gross weight share the single unit in weightUom, so both must be given in the
     * same unit.
     */
    @ApiModelProperty(value="净重")
    private BigDecimal netWeight;
    @ApiModelProperty(value="毛重")
    private BigDecimal grossWeight;
    @ApiModelProperty(value="重量单位")
    private String weightUom;
    /**
     * The volume is read in the unit held by volumeUom.
     */
    @ApiModelProperty(value="体积")
    private BigDecimal volume;
    @ApiModelProperty(value="体积单位")
    private String volumeUom;

    /**
     * This is separate from paymentTerms and paymentTermsName further down. The two are
     * independent properties, so setting one does not fill the other.
     */
    @ApiModelProperty(value="付款条款")
    private String paymentTerm;
    /**
     * Fields tagged [UDC] hold a code from the named user-defined code domain, not display text.
     */
    @ApiModelProperty(value="装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty(value="支付状态")
    private String payStatus;
    @ApiModelProperty(value="支付时间")
    private LocalDateTime payTime;
    /**
     * The payment transaction is referenced by a numeric id, unlike payMethod and payStatus, which
     * are strings.
     */
    @ApiModelProperty(value="支付交易ID")
    private Long payTransId;
    @ApiModelProperty(value="付款方式/结算方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    @ApiModelProperty(value="物流状态")
    private String logisStatus;
    @ApiModelProperty(value="运输方式 [UDC]COM:TP_TYPE")
    private String transType;
    @ApiModelProperty(value="承运商")
    private String carrier;
    @ApiModelProperty(value="从地点")
    private String fromLoc;
    @ApiModelProperty(value="到地点")
    private String toLoc;

    /**
     * whId, whCode and whName describe the same shipping warehouse. Only whId carries a Swagger
     * description, so whCode and whName do not appear described in the API docs.
     */
    @ApiModelProperty(value="仓库ID")
    private Long whId;
    private String whCode;
    private String whName;
    @ApiModelProperty(value="限定1")
    private String deter1;
    @ApiModelProperty(value="限定2")
    private String deter2;
    @ApiModelProperty(value="库位")
    private String whLoc;
    @ApiModelProperty(value="货位")
    private String whPosi;

    @ApiModelProperty(value="要求日期")
    private LocalDateTime demandDate;
    @ApiModelProperty(value="计划出库日期")
    private LocalDateTime planShipDate;
    @ApiModelProperty(value="承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty(value="出库确认时间")
    private LocalDateTime shipConfirmTime;
    @ApiModelProperty(value="确认收货时间")
    private LocalDateTime recvConfirmTime;

    @ApiModelProperty(value="交货指令1")
    private String deliverInstruct;
    /**
     * The property name is deliverInstruc2, without the "t". Serialization binds by the exact
     * setter name, so a caller must send "deliverInstruc2" or the value is silently dropped.
     */
    @ApiModelProperty(value="交货指令2")
    private String deliverInstruc2;
    @ApiModelProperty(value="配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * This is the receiving warehouse, as opposed to the shipping warehouse in whId. Its Swagger
     * label reads the same as the one on whId, so tell them apart by the field name.
     */
    @ApiModelProperty(value="仓库ID")
    private Long recvWhId;
    @ApiModelProperty(value="收方限定1")
    private String recvDeter1;
    @ApiModelProperty(value="收方限定2")
    private String recvDeter2;


    /**
     * The receiving address number is a Long. The contact and region fields that follow are free
     * strings and are not checked against it here.
     */
    @ApiModelProperty(value="收货地址号")
    private Long recvAddrNo;
    @ApiModelProperty(value="收货联系人")
    private String recvContactName;
    @ApiModelProperty(value="收货联系电话")
    private String recvContactTel;
    @ApiModelProperty(value="收货联系人邮箱")
    private String recvContactEmail;
    @ApiModelProperty(value="收货国家")
    private String recvCountry;
    @ApiModelProperty(value="收货省")
    private String recvProvince;
    @ApiModelProperty(value="收货市")
    private String recvCity;
    @ApiModelProperty(value="收货区县")
    private String recvCounty;
    @ApiModelProperty(value="收货乡镇街道")
    private String recvStreet;

    private String saleModeName;

    /**
     * All setters return void and only assign the value: no validation, trimming or null check
     * happens here, so null is stored as given.
     */
    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setQty2Uom(final String qty2Uom) {
        this.qty2Uom = qty2Uom;
    }

    public void setNetWeight(final BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setGrossWeight(final BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setWeightUom(final String weightUom) {
        this.weightUom = weightUom;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeUom(final String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setPaymentTerm(final String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setPackDemand(final String packDemand) {
        this.packDemand = packDemand;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(final LocalDateTime payTime) {
        this.payTime = payTime;
    }

    public void setPayTransId(final Long payTransId) {
        this.payTransId = payTransId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setLogisStatus(final String logisStatus) {
        this.logisStatus = logisStatus;
    }

    public void setTransType(final String transType) {
        this.transType = transType;
    }

    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    public void setFromLoc(final String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public void setToLoc(final String toLoc) {
        this.toLoc = toLoc;
    }

    public void setWhId(final Long whId) {
        this.whId = whId;
    }

    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(final String whName) {
        this.whName = whName;
    }

    public void setDeter1(final String deter1) {
        this.deter1 = deter1;
    }

    public void setDeter2(final String deter2) {
        this.deter2 = deter2;
    }

    public void setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
    }

    public void setDemandDate(final LocalDateTime demandDate) {
        this.demandDate = demandDate;
    }

    public void setPlanShipDate(final LocalDateTime planShipDate) {
        this.planShipDate = planShipDate;
    }

    public void setPromiseDeliverDate(final LocalDateTime promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
    }

    public void setShipConfirmTime(final LocalDateTime shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    public void setRecvConfirmTime(final LocalDateTime recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
    }

    public void setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    public void setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
    }

    public void setDeliverMethod(final String deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    public void setRecvWhId(final Long recvWhId) {
        this.recvWhId = recvWhId;
    }

    public void setRecvDeter1(final String recvDeter1) {
        this.recvDeter1 = recvDeter1;
    }

    public void setRecvDeter2(final String recvDeter2) {
        this.recvDeter2 = recvDeter2;
    }

    public void setRecvAddrNo(final Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
    }

    public void setRecvContactName(final String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(final String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    public void setRecvContactEmail(final String recvContactEmail) {
        this.recvContactEmail = recvContactEmail;
    }

    public void setRecvCountry(final String recvCountry) {
        this.recvCountry = recvCountry;
    }

    public void setRecvProvince(final String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public void setRecvCity(final String recvCity) {
        this.recvCity = recvCity;
    }

    public void setRecvCounty(final String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public void setRecvStreet(final String recvStreet) {
        this.recvStreet = recvStreet;
    }

    public void setRecvDetailaddr(final String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    public void setReturnReasonCode(final String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public void setReturnStatus(final String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnApplyTime(final LocalDateTime returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public void setReturnApprTime(final LocalDateTime returnApprTime) {
        this.returnApprTime = returnApprTime;
    }

    public void setDiscNetAmt(final BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
    }

    public void setCloseReasonCode(final String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
    }

    public void setCloseUserId(final Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    public void setShippedAmt(final BigDecimal shippedAmt) {
        this.shippedAmt = shippedAmt;
    }

    public void setShippedNetAmt(final BigDecimal shippedNetAmt) {
        this.shippedNetAmt = shippedNetAmt;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setReturnAmt(final BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setReturnNetAmt(final BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
    }

    public void setCancelTime(final LocalDateTime cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelUserId(final Long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(final LocalDateTime refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * discRatio and discAmt are set independently. Nothing here derives one from the other, so a
     * caller supplying both must keep them consistent.
     */
    public void setDiscRatio(final BigDecimal discRatio) {
        this.discRatio = discRatio;
    }

    public void setDiscAmt(final BigDecimal discAmt) {
        this.discAmt = discAmt;
    }

    public void setDiscDesc(final String discDesc) {
        this.discDesc = discDesc;
    }

    public void setInvStatus(final String invStatus) {
        this.invStatus = invStatus;
    }

    /**
     * invDate is a String, not a date type, so no date format is enforced when it is set.
     */
    public void setInvDate(final String invDate) {
        this.invDate = invDate;
    }

    public void setInvType(final String invType) {
        this.invType = invType;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
    }

    public void setRootId(final Long rootId) {
        this.rootId = rootId;
    }

    public void setRelateDocCls(final String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    public void setRelateDocType(final String relateDocType) {
        this.relateDocType = relateDocType;
    }

    public void setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    public void setRootDocCls(final String rootDocCls) {
        this.rootDocCls = rootDocCls;
    }

    public void setRootDocType(final String rootDocType) {
        this.rootDocType = rootDocType;
    }

    public void setRootDocId(final Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    public void setRootDocNo(final String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    public void setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    public void setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    public void setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setRelateId(final Long relateId) {
        this.relateId = relateId;
    }

    public void setRelateNo(final String relateNo) {
        this.relateNo = relateNo;
    }

    public void setRelateNo2(final String relateNo2) {
        this.relateNo2 = relateNo2;
    }

    public void setRelate2Id(final Long relate2Id) {
        this.relate2Id = relate2Id;
    }

    public void setRelate2No(final String relate2No) {
        this.relate2No = relate2No;
    }

    public void setOuterOu(final String outerOu) {
        this.outerOu = outerOu;
    }

    public void setOuterType(final String outerType) {
        this.outerType = outerType;
    }

    public void setOuterNo(final String outerNo) {
        this.outerNo = outerNo;
    }

    public void setRemark2(final String remark2) {
        this.remark2 = remark2;
    }

    public void setConfirmedTime(final LocalDateTime confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setIntfFlag(final String intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * The list is stored by reference, not copied. Later changes the caller makes to the same list
     * are visible through this object.
     */
    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * The order lines are stored by reference, as given. A null or empty list is accepted here
     * without complaint.
     */
    public void setSalSoDSaveVOList(final List<SalSoDSaveRpcParam> salSoDSaveVOList) {
        this.salSoDSaveVOList = salSoDSaveVOList;
    }

    public void setCreatorTel(final String creatorTel) {
        this.creatorTel = creatorTel;
    }

    /**
     * The price entries are stored by reference, like the other list setters.
     */
    public void setSalSoPriceSaveVOS(final List<SalSoPriceRpcParam> salSoPriceSaveVOS) {
        this.salSoPriceSaveVOS = salSoPriceSaveVOS;
    }

    public void setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Related document line numbers are BigDecimal values, not integers. Compare them with
     * compareTo rather than equals, because equals treats scale as significant (1 and 1.0 are not
     * equal).
     */
    public void setRelateDocLineNos(final List<BigDecimal> relateDocLineNos) {
        this.relateDocLineNos = relateDocLineNos;
    }

    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    public void setReturnTypeName(final String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public void setAgentType(final String agentType) {
        this.agentType = agentType;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    /**
     * appointTime is a String, unlike the LocalDateTime fields, so no parsing or format check
     * happens here.
     */
    public void setAppointTime(final String appointTime) {
        this.appointTime = appointTime;
    }

    public void setGenType(final String genType) {
        this.genType = genType;
    }

    /**
     * isCanDeliver is a boxed Boolean, so it can be null as well as true or false. Unboxing a null
     * value throws NullPointerException.
     */
    public void setIsCanDeliver(final Boolean isCanDeliver) {
        this.isCanDeliver = isCanDeliver;
    }

    /**
     * The delivery list is stored by reference, as given.
     */
    public void setDeliveryList(final List<SalDeliveryListSaveRpcParam> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setSalDeliveryFileCode(final String salDeliveryFileCode) {
        this.salDeliveryFileCode = salDeliveryFileCode;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setSaleMode(final String saleMode) {
        this.saleMode = saleMode;
    }

    public void setSaleModeName(final String saleModeName) {
        this.saleModeName = saleModeName;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceName(final String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    public void setPaymentTerms(final String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setPaymentTermsName(final String paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    public void setEffectiveDate(final LocalDateTime effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveDateType(final String effectiveDateType) {
        this.effectiveDateType = effectiveDateType;
    }

    public void setEffectiveDateTypeName(final String effectiveDateTypeName) {
        this.effectiveDateTypeName = effectiveDateTypeName;
    }

    /**
     * creditPeriod is a boxed Integer, so null is distinct from zero. Check for null before doing
     * arithmetic on it.
     */
    public void setCreditPeriod(final Integer creditPeriod) {
        this.creditPeriod = creditPeriod;
    }

    public void setOrderSourceNo(final String orderSourceNo) {
        this.orderSourceNo = orderSourceNo;
    }

    /**
     * acceptance is a boxed Integer and may be null.
     */
    public void setAcceptance(final Integer acceptance) {
        this.acceptance = acceptance;
    }

    public void setEnterpriseId(final Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseType(final String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setEnterpriseTypeName(final String enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }

    public void setRecallDocNo(final String recallDocNo) {
        this.recallDocNo = recallDocNo;
    }

    public void setRecallId(final Long recallId) {
        this.recallId = recallId;
    }

    public void setExchangeDocNo(final String exchangeDocNo) {
        this.exchangeDocNo = exchangeDocNo;
    }

    public void setExchangeId(final Long exchangeId) {
        this.exchangeId = exchangeId;
    }
}

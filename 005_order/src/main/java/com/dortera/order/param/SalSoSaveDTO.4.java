package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Save payload for a sales order header with its line, price and item lists. Every setter stores
 * its argument as given, with no null check, range check or format check, so any validation has to
 * happen wherever the object is consumed.
 */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable{

    @ApiModelProperty(value = "总数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "数量单位")
    private String qtyUom;

    @ApiModelProperty(value = "总数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "数量2单位")
    private String qty2Uom;

    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    /**
     * The [UDC] tag names the code domain the value is expected to come from. This class does not
     * check that the value belongs to it, and the same applies to payMethod, transType and
     * transportTemp.
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * This is a BigDecimal whose scale is taken from the input as is. Nothing here states whether
     * 0.8 or 80 means eighty percent, so keep the meaning used by whatever reads it.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * These allow* flags are free Strings rather than booleans, so "Y", "true" and null all pass
     * through unchanged. Whatever reads them decides which values count as allowed.
     */
    @ApiModelProperty(value = "允许部分交货")
    private String allowPartalDeliver;

    @ApiModelProperty(value = "允许延期交货")
    private String allowOverdueDeliver;

    @ApiModelProperty(value = "允许质检单后补")
    private String allowPpInv;

    @ApiModelProperty(value = "允许超允收期")
    private String allowOverAap;

    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * Times and dates in this class are kept as raw Strings and are never parsed here. A badly
     * formed value is only caught, if at all, by the code that reads it.
     */
    @ApiModelProperty(value = "支付时间")
    private String payTime;

    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * Jackson writes this id as a JSON string rather than a number, so a JavaScript client keeps
     * every digit of a Long above 2^53 (9007199254740992). Sibling ids such as carrierSuppId and
     * moqId are plain Long and are written as JSON numbers.
     */
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;
    /**
     * The code and name sit next to whId but have no Swagger description and no serializer of
     * their own. Nothing in this class keeps them consistent with whId.
     */
    private String whCode;
    private String whName;

    @ApiModelProperty(value = "限定1")
    private String deter1;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "限定3")
    private String deter3;

    @ApiModelProperty(value = "限定4")
    private String deter4;

    @ApiModelProperty(value = "限定5")
    private String deter5;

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

    @ApiModelProperty(value = "要求日期")
    private String demandDate;

    /**
     * The quantity and weight values are independent of their *Uom strings. Changing one without
     * the other leaves a number paired with the wrong unit.
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public void setQtyUom(String qtyUom) {
        this.qtyUom = qtyUom;
    }

    public void setQty2(BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setQty2Uom(String qty2Uom) {
        this.qty2Uom = qty2Uom;
    }

    public void setNetWeight(BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setWeightUom(String weightUom) {
        this.weightUom = weightUom;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeUom(String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setMoqId(Long moqId) {
        this.moqId = moqId;
    }

    public void setPackDemand(String packDemand) {
        this.packDemand = packDemand;
    }

    public void setDemandFreshPercent(BigDecimal demandFreshPercent) {
        this.demandFreshPercent = demandFreshPercent;
    }

    public void setDemandAapDays(Long demandAapDays) {
        this.demandAapDays = demandAapDays;
    }

    public void setAllowPartalDeliver(String allowPartalDeliver) {
        this.allowPartalDeliver = allowPartalDeliver;
    }

    public void setAllowOverdueDeliver(String allowOverdueDeliver) {
        this.allowOverdueDeliver = allowOverdueDeliver;
    }

    public void setAllowPpInv(String allowPpInv) {
        this.allowPpInv = allowPpInv;
    }

    public void setAllowOverAap(String allowOverAap) {
        this.allowOverAap = allowOverAap;
    }

    public void setMaxLotNum(Long maxLotNum) {
        this.maxLotNum = maxLotNum;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTransId(Long payTransId) {
        this.payTransId = payTransId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setLogisStatus(String logisStatus) {
        this.logisStatus = logisStatus;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransportTemp(String transportTemp) {
        this.transportTemp = transportTemp;
    }

    public void setCarrierSuppId(Long carrierSuppId) {
        this.carrierSuppId = carrierSuppId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setFromLoc(String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public void setToLoc(String toLoc) {
        this.toLoc = toLoc;
    }

    public void setWhId(Long whId) {
        this.whId = whId;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setDeter1(String deter1) {
        this.deter1 = deter1;
    }

    public void setDeter2(String deter2) {
        this.deter2 = deter2;
    }

    public void setDeter3(String deter3) {
        this.deter3 = deter3;
    }

    public void setDeter4(String deter4) {
        this.deter4 = deter4;
    }

    public void setDeter5(String deter5) {
        this.deter5 = deter5;
    }

    public void setDeter6(String deter6) {
        this.deter6 = deter6;
    }

    public void setDeter7(String deter7) {
        this.deter7 = deter7;
    }

    public void setDeter8(String deter8) {
        this.deter8 = deter8;
    }

    public void setWhLoc(String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhPosi(String whPosi) {
        this.whPosi = whPosi;
    }

    public void setWhContactName(String whContactName) {
        this.whContactName = whContactName;
    }

    public void setWhContactTel(String whContactTel) {
        this.whContactTel = whContactTel;
    }

    public void setWhContactEmail(String whContactEmail) {
        this.whContactEmail = whContactEmail;
    }

    public void setDemandDate(String demandDate) {
        this.demandDate = demandDate;
    }

    public void setPlanShipDate(String planShipDate) {
        this.planShipDate = planShipDate;
    }

    public void setPromiseDeliverDate(String promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
    }

    public void setCommandShipTime(String commandShipTime) {
        this.commandShipTime = commandShipTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public void setShipConfirmTime(String shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setRecvConfirmTime(String recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
    }

    public void setDeliverInstruct(String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    public void setDeliverInstruc2(String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
    }

    public void setDeliverStoreType(String deliverStoreType) {
        this.deliverStoreType = deliverStoreType;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliverMethod(String deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    public void setRecvWhId(Long recvWhId) {
        this.recvWhId = recvWhId;
    }

    public void setRecvDeter1(String recvDeter1) {
        this.recvDeter1 = recvDeter1;
    }

    public void setRecvDeter2(String recvDeter2) {
        this.recvDeter2 = recvDeter2;
    }

    public void setRecvDeter3(String recvDeter3) {
        this.recvDeter3 = recvDeter3;
    }

    public void setRecvDeter4(String recvDeter4) {
        this.recvDeter4 = recvDeter4;
    }

    public void setRecvAddrNo(Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
    }

    public void setRecvContactName(String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    public void setRecvContactEmail(String recvContactEmail) {
        this.recvContactEmail = recvContactEmail;
    }

    public void setRecvCountry(String recvCountry) {
        this.recvCountry = recvCountry;
    }

    public void setRecvProvince(String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public void setRecvCity(String recvCity) {
        this.recvCity = recvCity;
    }

    public void setRecvCounty(String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public void setRecvStreet(String recvStreet) {
        this.recvStreet = recvStreet;
    }

    public void setRecvDetailaddr(String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    public void setReturnReasonCode(String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnApplyTime(String returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public void setReturnApprTime(String returnApprTime) {
        this.returnApprTime = returnApprTime;
    }

    /**
     * The amount setters keep the caller's BigDecimal unchanged, with no rounding or scale
     * adjustment. Any totals later computed from these fields inherit whatever precision the input
     * had.
     */
    public void setDiscNetAmt(BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
    }

    public void setCloseReasonCode(String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
    }

    public void setCloseUserId(Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    public void setShippedAmt(BigDecimal shippedAmt) {
        this.shippedAmt = shippedAmt;
    }

    public void setShippedNetAmt(BigDecimal shippedNetAmt) {
        this.shippedNetAmt = shippedNetAmt;
    }

    public void setReturnMatFlag(String returnMatFlag) {
        this.returnMatFlag = returnMatFlag;
    }

    public void setReturnContractFlag(String returnContractFlag) {
        this.returnContractFlag = returnContractFlag;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * contractId is a String, unlike the other *Id fields in this class, which are Long. Anything
     * that compares or joins on it must treat it as text.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setOtsDestroyFlag(String otsDestroyFlag) {
        this.otsDestroyFlag = otsDestroyFlag;
    }

    public void setReturnAmt(BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setReturnNetAmt(BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelUserId(Long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setDiscType(String discType) {
        this.discType = discType;
    }

    public void setDiscRatio(BigDecimal discRatio) {
        this.discRatio = discRatio;
    }

    public void setDiscAmt(BigDecimal discAmt) {
        this.discAmt = discAmt;
    }

    public void setDiscDesc(String discDesc) {
        this.discDesc = discDesc;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvDate(String invDate) {
        this.invDate = invDate;
    }

    public void setPlId(Long plId) {
        this.plId = plId;
    }

    public void setSuppId(Long suppId) {
        this.suppId = suppId;
    }

    public void setFinishRate(BigDecimal finishRate) {
        this.finishRate = finishRate;
    }

    public void setTsoId(Long tsoId) {
        this.tsoId = tsoId;
    }

    public void setRootId(Long rootId) {
        this.rootId = rootId;
    }

    public void setRootDocCls(String rootDocCls) {
        this.rootDocCls = rootDocCls;
    }

    public void setRootDocType(String rootDocType) {
        this.rootDocType = rootDocType;
    }

    public void setRootDocId(Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    public void setRootDocNo(String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    public void setRelateDoc2Cls(String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    public void setRelateDoc2Type(String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    public void setRelateDoc2Id(Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public void setOringNetAmt(BigDecimal oringNetAmt) {
        this.oringNetAmt = oringNetAmt;
    }

    public void setRelateNo(String relateNo) {
        this.relateNo = relateNo;
    }

    public void setRelate2Id(Long relate2Id) {
        this.relate2Id = relate2Id;
    }

    public void setRelate2No(String relate2No) {
        this.relate2No = relate2No;
    }

    public void setOuterOu(String outerOu) {
        this.outerOu = outerOu;
    }

    public void setOuterType(String outerType) {
        this.outerType = outerType;
    }

    public void setOuterNo(String outerNo) {
        this.outerNo = outerNo;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setConfirmedTime(String confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setIntfFlag(String intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * in this object. Passing null leaves the field null rather than empty.
     */
    public void setFileCodes(List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * The list is stored by reference. Line items added to or removed from the caller's list after
     * this call are seen by whoever reads this DTO. Null is stored as null.
     */
    public void setSalSoDSaveVOList(List<SalSoDSaveDTO> salSoDSaveVOList) {
        this.salSoDSaveVOList = salSoDSaveVOList;
    }

    public void setCreatorTel(String creatorTel) {
        this.creatorTel = creatorTel;
    }

    public void setRelateDocCls(String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    public void setRelateDocType(String relateDocType) {
        this.relateDocType = relateDocType;
    }

    public void setRelateDocId(Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    /**
     * The list holds SalSoPriceRespDTO even though the setter name suggests save objects. The list
     * itself is stored by reference, without a copy.
     */
    public void setSalSoPriceSaveVOS(List<SalSoPriceRespDTO> salSoPriceSaveVOS) {
        this.salSoPriceSaveVOS = salSoPriceSaveVOS;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Line numbers are BigDecimal, so 1 and 1.0 have different scales, and equals treats them as
     * different values while compareTo treats them as equal. Use compareTo when matching them
     * against document lines.
     */
    public void setRelateDocLineNos(List<BigDecimal> relateDocLineNos) {
        this.relateDocLineNos = relateDocLineNos;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setEs1(String es1) {
        this.es1 = es1;
    }

    public void setEs2(String es2) {
        this.es2 = es2;
    }

    public void setEs3(String es3) {
        this.es3 = es3;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUsePartsFlag(String usePartsFlag) {
        this.usePartsFlag = usePartsFlag;
    }

    /**
     * The list is stored by reference. Null is accepted and kept as null.
     */
    public void setItemVOList(List<ToCItemDTO> itemVOList) {
        this.itemVOList = itemVOList;
    }
}

package com.dortera.order.param;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Request payload for creating a card/voucher order over RPC. It implements Serializable so it can
 * cross the RPC boundary as one value; any field type added later must be serializable too, or
 * sending an instance will fail at runtime.
 */
@ApiModel(description = "卡券订单生单接口入参")
public class CardOrderSaveRpcDTO implements Serializable {

    /**
     * Builds the text through the getters rather than reading fields directly, so any getter that
     * derives or defaults a value shows that value here, not the stored field. A getter that
     * throws will make toString throw, and logging the object will then fail.
     */
    @Override
    public String toString() {
        // Entries appear in this fixed order, one "name=value" pair each, joined by ", " and
        // wrapped as "CardOrderSaveRpcDTO(...)". A null value prints as the word null through
        // string concatenation, so logging never fails on an unset field. For example, an instance
        // with only preCustCode set to "C01" starts "CardOrderSaveRpcDTO(preCustCode=C01,
        // preCustName=null, saleChannel=null, ...". Lists such as salSoIds, salSoDSaveVOList,
        // itemVOList, deliveryList, refundList and itemCardNos are printed with their own
        // toString, so a long list makes the whole string long. The output also carries contact
        // names, phone numbers, email addresses and street addresses, so it lands in logs wherever
        // this object is logged. A field added to the class does not show up here until a matching
        // entry is added to this chain, and an entry removed here only drops it from the text, not
        // from the payload.
        return "CardOrderSaveRpcDTO(" +
                "preCustCode=" + getPreCustCode() +
                ", preCustName=" + getPreCustName() +
                ", saleChannel=" + getSaleChannel() +
                ", secBuId=" + getSecBuId() +
                ", docLevel=" + getDocLevel() +
                ", secUserId=" + getSecUserId() +
                ", secOuId=" + getSecOuId() +
                ", salSoIds=" + getSalSoIds() +
                ", intfStatus2=" + getIntfStatus2() +
                ", intfTime2=" + getIntfTime2() +
                ", ouId=" + getOuId() +
                ", autoCheckFlag=" + getAutoCheckFlag() +
                ", ouCode=" + getOuCode() +
                ", ouName=" + getOuName() +
                ", buCode=" + getBuCode() +
                ", buName=" + getBuName() +
                ", agentEmpId2=" + getAgentEmpId2() +
                ", agentCode2=" + getAgentCode2() +
                ", agentName2=" + getAgentName2() +
                ", apAmt=" + getApAmt() +
                ", payedAmt=" + getPayedAmt() +
                ", openAmt=" + getOpenAmt() +
                ", buId=" + getBuId() +
                ", buId2=" + getBuId2() +
                ", buId3=" + getBuId3() +
                ", buId4=" + getBuId4() +
                ", buId5=" + getBuId5() +
                ", docCls=" + getDocCls() +
                ", docNo=" + getDocNo() +
                ", docNo2=" + getDocNo2() +
                ", docType=" + getDocType() +
                ", docType2=" + getDocType2() +
                ", docType3=" + getDocType3() +
                ", docStatus=" + getDocStatus() +
                ", docStatus2=" + getDocStatus2() +
                ", apprStatus=" + getApprStatus() +
                ", apprTime=" + getApprTime() +
                ", apprUserId=" + getApprUserId() +
                ", apprComment=" + getApprComment() +
                ", docTime=" + getDocTime() +
                ", soScene=" + getSoScene() +
                ", sceneCode=" + getSceneCode() +
                ", custSoNo=" + getCustSoNo() +
                ", custSoDate=" + getCustSoDate() +
                ", custContactName=" + getCustContactName() +
                ", custContactTel=" + getCustContactTel() +
                ", custCode=" + getCustCode() +
                ", custContactEmail=" + getCustContactEmail() +
                ", holdReasonCode=" + getHoldReasonCode() +
                ", holdTime=" + getHoldTime() +
                ", holdReasonDesc=" + getHoldReasonDesc() +
                ", invalidDate=" + getInvalidDate() +
                ", soBatchId=" + getSoBatchId() +
                ", crosswhFlag=" + getCrosswhFlag() +
                ", fulfillPolicy=" + getFulfillPolicy() +
                ", soSource=" + getSoSource() +
                ", saleRegion=" + getSaleRegion() +
                ", deliverRegion=" + getDeliverRegion() +
                ", custId=" + getCustId() +
                ", custName=" + getCustName() +
                ", custPriceGroup=" + getCustPriceGroup() +
                ", custChannel=" + getCustChannel() +
                ", billtoCustId=" + getBilltoCustId() +
                ", saleGroup=" + getSaleGroup() +
                ", agentEmpId=" + getAgentEmpId() +
                ", agentName=" + getAgentName() +
                ", agentCode=" + getAgentCode() +
                ", homeCurr=" + getHomeCurr() +
                ", currCode=" + getCurrCode() +
                ", currName=" + getCurrName() +
                ", currRate=" + getCurrRate() +
                ", taxInclFlag=" + getTaxInclFlag() +
                ", taxCode=" + getTaxCode() +
                ", taxRateNo=" + getTaxRateNo() +
                ", taxRate=" + getTaxRate() +
                ", taxAmt=" + getTaxAmt() +
                ", amt=" + getAmt() +
                ", netAmt=" + getNetAmt() +
                ", orignNetAmt=" + getOrignNetAmt() +
                ", oringAmt=" + getOringAmt() +
                ", freightFee=" + getFreightFee() +
                ", currNetAmt=" + getCurrNetAmt() +
                ", currAmt=" + getCurrAmt() +
                ", qty=" + getQty() +
                ", qtyUom=" + getQtyUom() +
                ", qty2=" + getQty2() +
                ", qty2Uom=" + getQty2Uom() +
                ", netWeight=" + getNetWeight() +
                ", grossWeight=" + getGrossWeight() +
                ", weightUom=" + getWeightUom() +
                ", volume=" + getVolume() +
                ", volumeUom=" + getVolumeUom() +
                ", paymentTerm=" + getPaymentTerm() +
                ", moqId=" + getMoqId() +
                ", packDemand=" + getPackDemand() +
                ", demandFreshPercent=" + getDemandFreshPercent() +
                ", demandAapDays=" + getDemandAapDays() +
                ", allowPartalDeliver=" + getAllowPartalDeliver() +
                ", allowOverdueDeliver=" + getAllowOverdueDeliver() +
                ", allowPpInv=" +
                getAllowPpInv() +
                ", allowOverAap=" + getAllowOverAap() +
                ", maxLotNum=" + getMaxLotNum() +
                ", payStatus=" + getPayStatus() +
                ", payTime=" + getPayTime() +
                ", payTransId=" + getPayTransId() +
                ", payMethod=" + getPayMethod() +
                ", logisStatus=" + getLogisStatus() +
                ", transType=" + getTransType() +
                ", transportTemp=" + getTransportTemp() +
                ", carrierSuppId=" + getCarrierSuppId() +
                ", carrier=" + getCarrier() +
                ", fromLoc=" + getFromLoc() +
                ", toLoc=" + getToLoc() +
                ", whId=" + getWhId() +
                ", whCode=" + getWhCode() +
                ", whName=" + getWhName() +
                ", deter1=" + getDeter1() +
                ", deter2=" + getDeter2() +
                ", deter3=" + getDeter3() +
                ", deter4=" + getDeter4() +
                ", deter5=" + getDeter5() +
                ", deter6=" + getDeter6() +
                ", deter7=" + getDeter7() +
                ", deter8=" + getDeter8() +
                ", whLoc=" + getWhLoc() +
                ", whPosi=" + getWhPosi() +
                ", whContactName=" + getWhContactName() +
                ", whContactTel=" + getWhContactTel() +
                ", whContactEmail=" + getWhContactEmail() +
                ", demandDate=" + getDemandDate() +
                ", planShipDate=" + getPlanShipDate() +
                ", promiseDeliverDate=" + getPromiseDeliverDate() +
                ", commandShipTime=" + getCommandShipTime() +
                ", pickTime=" + getPickTime() +
                ", shipConfirmTime=" + getShipConfirmTime() +
                ", deliveredTime=" + getDeliveredTime() +
                ", recvConfirmTime=" + getRecvConfirmTime() +
                ", deliverInstruct=" + getDeliverInstruct() +
                ", deliverInstruc2=" + getDeliverInstruc2() +
                ", deliverStoreType=" + getDeliverStoreType() +
                ", deliverStatus=" + getDeliverStatus() +
                ", deliverMethod=" + getDeliverMethod() +
                ", recvWhId=" + getRecvWhId() +
                ", recvDeter1=" + getRecvDeter1() +
                ", recvDeter2=" + getRecvDeter2() +
                ", recvDeter3=" + getRecvDeter3() +
                ", recvDeter4=" + getRecvDeter4() +
                ", recvAddrNo=" + getRecvAddrNo() +
                ", recvContactName=" + getRecvContactName() +
                ", recvContactTel=" + getRecvContactTel() +
                ", recvContactEmail=" + getRecvContactEmail() +
                ", recvCountry=" + getRecvCountry() +
                ", recvProvince=" + getRecvProvince() +
                ", recvCity=" + getRecvCity() +
                ", recvCounty=" + getRecvCounty() +
                ", recvStreet=" + getRecvStreet() +
                ", recvDetailaddr=" + getRecvDetailaddr() +
                ", returnReasonCode=" + getReturnReasonCode() +
                ", returnStatus=" + getReturnStatus() +
                ", returnApplyTime=" + getReturnApplyTime() +
                ", returnApprTime=" + getReturnApprTime() +
                ", discNetAmt=" + getDiscNetAmt() +
                ", closeReasonCode=" + getCloseReasonCode() +
                ", closeUserId=" + getCloseUserId() +
                ", shippedAmt=" + getShippedAmt() +
                ", shippedNetAmt=" + getShippedNetAmt() +
                ", returnMatFlag=" + getReturnMatFlag() +
                ", returnContractFlag=" + getReturnContractFlag() +
                ", needExamFlag=" + getNeedExamFlag() +
                ", contractCode=" + getContractCode() +
                ", contractId=" + getContractId() +
                ", contractName=" + getContractName() +
                ", otsDestroyFlag=" + getOtsDestroyFlag() +
                ", returnAmt=" + getReturnAmt() +
                ", returnNetAmt=" + getReturnNetAmt() +
                ", cancelTime=" + getCancelTime() +
                ", cancelReason=" + getCancelReason() +
                ", cancelUserId=" + getCancelUserId() +
                ", refundStatus=" + getRefundStatus() +
                ", refundTime=" + getRefundTime() +
                ", refundAmt=" + getRefundAmt() +
                ", discType=" + getDiscType() +
                ", discRatio=" + getDiscRatio() +
                ", discAmt=" + getDiscAmt() +
                ", discDesc=" + getDiscDesc() +
                ", invStatus=" + getInvStatus() +
                ", invDate=" + getInvDate() +
                ", plId=" + getPlId() +
                ", suppId=" + getSuppId() +
                ", finishRate=" + getFinishRate() +
                ", tsoId=" + getTsoId() +
                ", rootId=" + getRootId() +
                ", relateDocCls=" + getRelateDocCls() +
                ", relateDocType=" + getRelateDocType() +
                ", relateDocId=" + getRelateDocId() +
                ", relateDocNo=" + getRelateDocNo() +
                ", rootDocCls=" + getRootDocCls() +
                ", rootDocType=" + getRootDocType() +
                ", rootDocId=" + getRootDocId() +
                ", rootDocNo=" + getRootDocNo() +
                ", relateDoc2Cls=" + getRelateDoc2Cls() +
                ", relateDoc2Type=" + getRelateDoc2Type() +
                ", relateDoc2Id=" + getRelateDoc2Id() +
                ", relateDoc2No=" + getRelateDoc2No() +
                ", relateId=" + getRelateId() +
                ", oringNetAmt=" + getOringNetAmt() +
                ", relateNo=" + getRelateNo() +
                ", relate2Id=" + getRelate2Id() +
                ", relate2No=" + getRelate2No() +
                ", outerOu=" + getOuterOu() +
                ", outerType=" + getOuterType() +
                ", outerNo=" + getOuterNo() +
                ", remark2=" + getRemark2() +
                ", confirmedTime=" + getConfirmedTime() +
                ", intfFlag=" + getIntfFlag() +
                ", fileCodes=" + getFileCodes() +
                ", salSoDSaveVOList=" + getSalSoDSaveVOList() +
                ", creatorTel=" + getCreatorTel() +
                ", salSoPriceSaveVOS=" + getSalSoPriceSaveVOS() +
                ", scheduleType=" + getScheduleType() +
                ", relateDocLineNos=" + getRelateDocLineNos() +
                ", returnType=" + getReturnType() +
                ", returnTypeName=" + getReturnTypeName() +
                ", agentType=" + getAgentType() +
                ", es1=" + getEs1() +
                ", es2=" + getEs2() +
                ", es3=" + getEs3() +
                ", reason=" + getReason() +
                ", invType=" + getInvType() +
                ", itemVOList=" + getItemVOList() +
                ", deliveryList=" + getDeliveryList() +
                ", refundList=" + getRefundList() +
                ", appointTime=" + getAppointTime() +
                ", genType=" + getGenType() +
                ", isCanDeliver=" + getIsCanDeliver() +
                ", salDeliveryFileCode=" + getSalDeliveryFileCode() +
                ", vouchessystemNo=" + getVouchessystemNo() +
                ", exchangeDocNo=" + getExchangeDocNo() +
                ", docNodo=" + getDocNodo() +
                ", trackNo=" + getTrackNo() +
                ", errorMsg=" + getErrorMsg() +
                ", iserror=" + getIserror() +
                ", ordererName=" + getOrdererName() +
                ", itemCardNos=" + getItemCardNos() +
                ")";
    }
}

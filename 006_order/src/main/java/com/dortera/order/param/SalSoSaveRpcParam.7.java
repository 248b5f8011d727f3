package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Request body for saving a sales order over RPC. It extends the custom-field base model, so it
 * carries whatever extension fields that base defines. It also implements Serializable so it can
 * cross process boundaries. The ApiModel value names it SalSoSaveVO, not this class name, so
 * generated API docs list it under that name.
 */
@ApiModel(value = "SalSoSaveVO", description = "销售订单表")
public class SalSoSaveRpcParam  extends CustomFieldBaseModelVo implements Serializable {

    /**
     * This is a hand-written replacement for the default Object.toString. It lists every order
     * attribute by reading the getters, not the fields. That means an override of any getter in a
     * subclass changes what is printed here. Nothing is generated from the field list, so adding,
     * renaming or removing a property needs a matching edit to this string. Otherwise the log
     * output silently drops or misnames it. Properties that exist only in the custom-field base
     * are not in this list.
     */
    @Override
    public String toString() {
        // Each value is joined with string concatenation, so a null getter result prints as the
        // text "null" rather than throwing. Numbers and dates print through their own toString.
        // Collection-valued entries such as salSoIds, fileCodes, salSoDSaveVOList,
        // salSoPriceSaveVOS, relateDocLineNos and deliveryList print every element through the
        // element's own toString. One call can therefore produce very long output for an order
        // with many lines. The order of entries is fixed by this expression and is the order
        // readers of the logs will see, so keep related names together when inserting new ones.
        // oringNetAmt and orignNetAmt are two separate getters and both are printed. The same
        // holds for pairs such as deliverInstruct and deliverInstruc2, paymentTerm and
        // paymentTerms, and relateNo2 and relate2No; each label matches its getter as written.
        // Customer and receiver contact name, telephone and email values are included verbatim, so
        // whatever sink receives this string also receives those values.
        return "SalSoSaveRpcParam(preCustCode=" + this.getPreCustCode() +
                ", preCustName=" + this.getPreCustName() +
                ", saleChannel=" + this.getSaleChannel() +
                ", secBuId=" + this.getSecBuId() +
                ", docLevel=" + this.getDocLevel()+
                ", secUserId=" + this.getSecUserId() +
                ", secOuId=" + this.getSecOuId() +
                ", salSoIds=" + this.getSalSoIds()+
                ", autoCheckFlag=" + this.getAutoCheckFlag() +
                ", ouId=" + this.getOuId() +
                ", ouCode=" + this.getOuCode() +
                ", ouName=" + this.getOuName() +
                ", buId=" + this.getBuId() +
                ", buCode=" + this.getBuCode() +
                ", buName=" + this.getBuName() +
                ", buId2=" + this.getBuId2() +
                ", agentEmpId=" + this.getAgentEmpId() +
                ", agentName=" + this.getAgentName() +
                ", agentCode=" + this.getAgentCode() +
                ", agentEmpId2=" + this.getAgentEmpId2() +
                ", agentCode2=" + this.getAgentCode2() +
                ", agentName2=" + this.getAgentName2() +
                ", apAmt=" + this.getApAmt() +
                ", payedAmt=" + this.getPayedAmt() +
                ", openAmt=" + this.getOpenAmt() +
                ", docCls=" + this.getDocCls() +
                ", docNo=" + this.getDocNo() +
                ", docNo2=" + this.getDocNo2() +
                ", docType=" + this.getDocType() +
                ", docType2=" + this.getDocType2() +
                ", docType3=" + this.getDocType3() +
                ", docStatus=" + this.getDocStatus() +
                ", docStatus2=" + this.getDocStatus2() +
                ", apprStatus=" + this.getApprStatus() +
                ", apprTime=" + this.getApprTime() +
                ", apprUserId=" + this.getApprUserId() +
                ", apprComment=" + this.getApprComment() +
                ", docTime=" + this.getDocTime() +
                ", soScene=" + this.getSoScene() +
                ", sceneCode=" + this.getSceneCode() +
                ", custSoNo=" + this.getCustSoNo() +
                ", custSoDate=" + this.getCustSoDate() +
                ", custType=" + this.getCustType() +
                ", custTypeName=" + this.getCustTypeName() +
                ", custId=" + this.getCustId() +
                ", custName=" + this.getCustName() +
                ", custCode=" + this.getCustCode() +
                ", custContactName=" + this.getCustContactName() +
                ", custContactTel=" + this.getCustContactTel() +
                ", custContactEmail=" + this.getCustContactEmail() +
                ", holdReasonCode=" + this.getHoldReasonCode() +
                ", holdTime=" + this.getHoldTime() +
                ", holdReasonDesc=" + this.getHoldReasonDesc() +
                ", invalidDate=" + this.getInvalidDate() +
                ", crosswhFlag=" + this.getCrosswhFlag() +
                ", soSource=" + this.getSoSource() +
                ", soSource2=" + this.getSoSource2() +
                ", saleRegion=" + this.getSaleRegion() +
                ", deliverRegion=" + this.getDeliverRegion() +
                ", custChannel=" + this.getCustChannel() +
                ", billtoCustId=" + this.getBilltoCustId() +
                ", saleGroup=" + this.getSaleGroup() +
                ", homeCurr=" + this.getHomeCurr() +
                ", currCode=" + this.getCurrCode() +
                ", currName=" + this.getCurrName() +
                ", currRate=" + this.getCurrRate() +
                ", taxInclFlag=" + this.getTaxInclFlag() +
                ", taxCode=" + this.getTaxCode() +
                ", taxRateNo=" + this.getTaxRateNo() +
                ", taxRate=" + this.getTaxRate() +
                ", taxAmt=" + this.getTaxAmt() +
                ", amt=" + this.getAmt() +
                ", netAmt=" + this.getNetAmt() +
                ", oringNetAmt=" + this.getOringNetAmt() +
                ", orignNetAmt=" + this.getOrignNetAmt() +
                ", oringAmt=" + this.getOringAmt() +
                ", freightFee=" + this.getFreightFee() +
                ", currNetAmt=" + this.getCurrNetAmt() +
                ", currAmt=" + this.getCurrAmt() +
                ", qty=" + this.getQty() +
                ", qtyUom=" + this.getQtyUom() +
                ", qty2=" + this.getQty2() +
                ", qty2Uom=" + this.getQty2Uom() +
                ", netWeight=" + this.getNetWeight() +
                ", grossWeight=" + this.getGrossWeight() +
                ", weightUom=" + this.getWeightUom() +
                ", volume=" + this.getVolume() +
                ", volumeUom=" + this.getVolumeUom() +
                ", paymentTerm=" + this.getPaymentTerm() +
                ", packDemand=" + this.getPackDemand() +
                ", payStatus=" + this.getPayStatus() +
                ", payTime=" + this.getPayTime() +
                ", payTransId=" + this.getPayTransId() +
                ", payMethod=" + this.getPayMethod() +
                ", logisStatus=" + this.getLogisStatus() +
                ", transType=" + this.getTransType() +
                ", carrier=" + this.getCarrier() +
                ", fromLoc=" + this.getFromLoc() +
                ", toLoc=" + this.getToLoc() +
                ", whId=" + this.getWhId() +
                ", whCode=" + this.getWhCode() +
                ", whName=" + this.getWhName() +
                ", deter1=" + this.getDeter1() +
                ", deter2=" + this.getDeter2() +
                ", whLoc=" + this.getWhLoc() +
                ", whPosi=" + this.getWhPosi() +
                ", demandDate=" + this.getDemandDate() +
                ", planShipDate=" + this.getPlanShipDate() +
                ", promiseDeliverDate=" + this.getPromiseDeliverDate() +
                ", shipConfirmTime=" + this.getShipConfirmTime() +
                ", recvConfirmTime=" + this.getRecvConfirmTime() +
                ", deliverInstruct=" + this.getDeliverInstruct() +
                ", deliverInstruc2=" + this.getDeliverInstruc2() +
                ", deliverMethod=" + this.getDeliverMethod() +
                ", recvWhId=" + this.getRecvWhId() +
                ", recvDeter1=" + this.getRecvDeter1() +
                ", recvDeter2=" + this.getRecvDeter2() +
                ", recvAddrNo=" + this.getRecvAddrNo() +
                ", recvContactName=" + this.getRecvContactName() +
                ", recvContactTel=" + this.getRecvContactTel() +
                ", recvContactEmail=" + this.getRecvContactEmail() +
                ", recvCountry=" + this.getRecvCountry() +
                ", recvProvince=" + this.getRecvProvince() +
                ", recvCity=" + this.getRecvCity() +
                ", recvCounty=" + this.getRecvCounty() +
                ", recvStreet=" + this.getRecvStreet() +
                ", recvDetailaddr=" + this.getRecvDetailaddr() +
                ", returnReasonCode=" + this.getReturnReasonCode() +
                ", returnStatus=" + this.getReturnStatus() +
                ", returnApplyTime=" + this.getReturnApplyTime() +
                ", returnApprTime=" + this.getReturnApprTime() +
                ", discNetAmt=" + this.getDiscNetAmt() +
                ", closeReasonCode=" + this.getCloseReasonCode() +
                ", closeUserId=" + this.getCloseUserId() +
                ", shippedAmt=" + this.getShippedAmt() +
                ", shippedNetAmt=" + this.getShippedNetAmt() +
                ", contractCode=" + this.getContractCode() +
                ", contractId=" + this.getContractId() +
                ", contractName=" + this.getContractName() +
                ", returnAmt=" + this.getReturnAmt() +
                ", returnNetAmt=" + this.getReturnNetAmt() +
                ", cancelTime=" + this.getCancelTime() +
                ", cancelReason=" + this.getCancelReason() +
                ", cancelUserId=" + this.getCancelUserId() +
                ", refundStatus=" + this.getRefundStatus() +
                ", refundTime=" + this.getRefundTime() +
                ", refundAmt=" + this.getRefundAmt() +
                ", discRatio=" + this.getDiscRatio() +
                ", discAmt=" + this.getDiscAmt() +
                ", discDesc=" + this.getDiscDesc() +
                ", invStatus=" + this.getInvStatus() +
                ", invDate=" + this.getInvDate() +
                ", invType=" + this.getInvType() +
                ", suppId=" + this.getSuppId() +
                ", rootId=" + this.getRootId() +
                ", relateDocCls=" + this.getRelateDocCls() +
                ", relateDocType=" + this.getRelateDocType() +
                ", relateDocId=" + this.getRelateDocId() +
                ", relateDocNo=" + this.getRelateDocNo() +
                ", rootDocCls=" + this.getRootDocCls() +
                ", rootDocType=" + this.getRootDocType() +
                ", rootDocId=" + this.getRootDocId() +
                ", rootDocNo=" + this.getRootDocNo() +
                ", relateDoc2Cls=" + this.getRelateDoc2Cls() +
                ", relateDoc2Type=" + this.getRelateDoc2Type() +
                ", relateDoc2Id=" + this.getRelateDoc2Id() +
                ", relateDoc2No=" + this.getRelateDoc2No() +
                ", relateId=" + this.getRelateId() +
                ", relateNo=" + this.getRelateNo() +
                ", relateNo2=" + this.getRelateNo2() +
                ", relate2Id=" + this.getRelate2Id() +
                ", relate2No=" + this.getRelate2No() +
                ", outerOu=" + this.getOuterOu() +
                ", outerType=" + this.getOuterType() +
                ", outerNo=" + this.getOuterNo() +
                ", remark2=" + this.getRemark2() +
                ", confirmedTime=" + this.getConfirmedTime() +
                ", intfFlag=" + this.getIntfFlag() +
                ", fileCodes=" + this.getFileCodes() +
                ", salSoDSaveVOList=" + this.getSalSoDSaveVOList() +
                ", creatorTel=" + this.getCreatorTel() +
                ", salSoPriceSaveVOS=" + this.getSalSoPriceSaveVOS() +
                ", scheduleType=" + this.getScheduleType() +
                ", relateDocLineNos=" + this.getRelateDocLineNos() +
                ", returnType=" + this.getReturnType() +
                ", returnTypeName=" + this.getReturnTypeName() +
                ", agentType=" + this.getAgentType() +
                ", reason=" + this.getReason() +
                ", appointTime=" + this.getAppointTime() +
                ", genType=" + this.getGenType() +
                ", isCanDeliver=" + this.getIsCanDeliver() +
                ", deliveryList=" + this.getDeliveryList() +
                ", salDeliveryFileCode=" + this.getSalDeliveryFileCode() +
                ", projectCode=" + this.getProjectCode() +
                ", projectName=" + this.getProjectName() +
                ", saleMode=" + this.getSaleMode() +
                ", saleModeName=" + this.getSaleModeName() +
                ", orderSource=" + this.getOrderSource() +
                ", orderSourceName=" + this.getOrderSourceName() +
                ", paymentTerms=" + this.getPaymentTerms() +
                ", paymentTermsName=" + this.getPaymentTermsName() +
                ", effectiveDate=" + this.getEffectiveDate() +
                ", effectiveDateType=" + this.getEffectiveDateType() +
                ", effectiveDateTypeName=" + this.getEffectiveDateTypeName() +
                ", creditPeriod=" + this.getCreditPeriod() +
                ", orderSourceNo=" + this.getOrderSourceNo() +
                ", acceptance=" + this.getAcceptance() +
                ", enterpriseId=" + this.getEnterpriseId() +
                ", enterpriseCode=" + this.getEnterpriseCode() +
                ", enterpriseName=" + this.getEnterpriseName() +
                ", enterpriseType=" + this.getEnterpriseType() +
                ", enterpriseTypeName=" + this.getEnterpriseTypeName() +
                ", recallDocNo=" + this.getRecallDocNo() +
                ", recallId=" + this.getRecallId() +
                ", exchangeDocNo=" + this.getExchangeDocNo() +
                ", exchangeId=" + this.getExchangeId() +
                ")";
    }
}

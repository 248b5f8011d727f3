package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * JPA entity for table sal_so. The three indexes cover lookups by doc_no, relate_doc_no and
 * relate_doc_id; renaming those properties means changing these column lists too.
 */
@Entity
@Table(
    name = "sal_so",
    indexes = {
        @Index(name = "idx_doc_no", columnList = "doc_no"),
        @Index(name = "idx_relate_doc_no", columnList = "relate_doc_no"),
        @Index(name = "idx_relate_doc_id", columnList = "relate_doc_id")
    })
@org.hibernate.annotations.Table(appliesTo = "sal_so", comment = "销售订单和退货")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
public class SalSoDO extends BaseModel implements Serializable {

  // Value equality over every listed property plus the superclass state. Two instances are equal
  // only when all of them match, with null matching only null. Any setter call can change the
  // result, so an object compared before and after an update is no longer equal to its earlier
  // copy. A property added to the entity takes no part here until a matching block is added below.
  @Override
  public boolean equals(final Object o) {
    // Identity shortcut. An object always equals itself, even if some getter returned a value
    // whose equals is not reflexive.
    if (o == this) return true;
    // instanceof is false for null, so equals(null) returns false here without a separate null
    // check. Objects of unrelated types are also rejected.
    if (!(o instanceof SalSoDO)) return false;
    SalSoDO other = (SalSoDO) o;
    // The check runs in the reverse direction (other asks about this). A subclass that narrows
    // canEqual then refuses to equal a plain SalSoDO, which keeps a.equals(b) and b.equals(a) in
    // agreement.
    if (!other.canEqual(this)) return false;
    // Delegates to BaseModel.equals with the original argument, so fields held in the base class
    // also take part. It runs before the field checks here; their order affects only which
    // mismatch ends the comparison first, not the result.
    if (!super.equals(o)) return false;
    // Each block below reads a property through its getter, not the field. A subclass overriding a
    // getter therefore changes what is compared.
    Object this$ouId = this.getOuId();
    Object other$ouId = other.getOuId();
    // Null-safe comparison used in every block. When both values are null they count as equal;
    // when only one is null, the objects differ; otherwise the value's own equals decides.
    if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
    // The numbered variants (ouId2, buId2 to buId5) are compared independently of their unnumbered
    // counterparts. Matching ouId does not imply matching ouId2.
    Object this$ouId2 = this.getOuId2();
    Object other$ouId2 = other.getOuId2();
    if (this$ouId2 == null ? other$ouId2 != null : !this$ouId2.equals(other$ouId2)) return false;
    Object this$buId = this.getBuId();
    Object other$buId = other.getBuId();
    if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
    Object this$buId2 = this.getBuId2();
    Object other$buId2 = other.getBuId2();
    if (this$buId2 == null ? other$buId2 != null : !this$buId2.equals(other$buId2)) return false;
    Object this$buId3 = this.getBuId3();
    Object other$buId3 = other.getBuId3();
    if (this$buId3 == null ? other$buId3 != null : !this$buId3.equals(other$buId3)) return false;
    Object this$buId4 = this.getBuId4();
    Object other$buId4 = other.getBuId4();
    if (this$buId4 == null ? other$buId4 != null : !this$buId4.equals(other$buId4)) return false;
    Object this$buId5 = this.getBuId5();
    Object other$buId5 = other.getBuId5();
    if (this$buId5 == null ? other$buId5 != null : !this$buId5.equals(other$buId5)) return false;
    // Approver, holder, closer and canceller user ids each take part. Two copies of the same order
    // differ once an approval or hold is recorded on only one of them.
    Object this$whApprUserId = this.getWhApprUserId();
    Object other$whApprUserId = other.getWhApprUserId();
    if (this$whApprUserId == null
        ? other$whApprUserId != null
        : !this$whApprUserId.equals(other$whApprUserId)) return false;
    Object this$financeApprUserId = this.getFinanceApprUserId();
    Object other$financeApprUserId = other.getFinanceApprUserId();
    if (this$financeApprUserId == null
        ? other$financeApprUserId != null
        : !this$financeApprUserId.equals(other$financeApprUserId)) return false;
    Object this$apprUserId = this.getApprUserId();
    Object other$apprUserId = other.getApprUserId();
    if (this$apprUserId == null
        ? other$apprUserId != null
        : !this$apprUserId.equals(other$apprUserId)) return false;
    Object this$holdUserId = this.getHoldUserId();
    Object other$holdUserId = other.getHoldUserId();
    if (this$holdUserId == null
        ? other$holdUserId != null
        : !this$holdUserId.equals(other$holdUserId)) return false;
    Object this$soBatchId = this.getSoBatchId();
    Object other$soBatchId = other.getSoBatchId();
    if (this$soBatchId == null
        ? other$soBatchId != null
        : !this$soBatchId.equals(other$soBatchId)) return false;
    Object this$contractId = this.getContractId();
    Object other$contractId = other.getContractId();
    if (this$contractId == null
        ? other$contractId != null
        : !this$contractId.equals(other$contractId)) return false;
    Object this$custId = this.getCustId();
    Object other$custId = other.getCustId();
    if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId))
      return false;
    Object this$billtoCustId = this.getBilltoCustId();
    Object other$billtoCustId = other.getBilltoCustId();
    if (this$billtoCustId == null
        ? other$billtoCustId != null
        : !this$billtoCustId.equals(other$billtoCustId)) return false;
    Object this$agentEmpId = this.getAgentEmpId();
    Object other$agentEmpId = other.getAgentEmpId();
    if (this$agentEmpId == null
        ? other$agentEmpId != null
        : !this$agentEmpId.equals(other$agentEmpId)) return false;
    Object this$agentUserId = this.getAgentUserId();
    Object other$agentUserId = other.getAgentUserId();
    if (this$agentUserId == null
        ? other$agentUserId != null
        : !this$agentUserId.equals(other$agentUserId)) return false;
    Object this$agentEmpId2 = this.getAgentEmpId2();
    Object other$agentEmpId2 = other.getAgentEmpId2();
    if (this$agentEmpId2 == null
        ? other$agentEmpId2 != null
        : !this$agentEmpId2.equals(other$agentEmpId2)) return false;
    // Identifiers and limits from here on are compared with their own type's equals. For numeric
    // wrapper types, that means the same type and the same value, not numeric closeness.
    Object this$moqId = this.getMoqId();
    Object other$moqId = other.getMoqId();
    if (this$moqId == null ? other$moqId != null : !this$moqId.equals(other$moqId)) return false;
    Object this$demandAapDays = this.getDemandAapDays();
    Object other$demandAapDays = other.getDemandAapDays();
    if (this$demandAapDays == null
        ? other$demandAapDays != null
        : !this$demandAapDays.equals(other$demandAapDays)) return false;
    Object this$maxLotNum = this.getMaxLotNum();
    Object other$maxLotNum = other.getMaxLotNum();
    if (this$maxLotNum == null
        ? other$maxLotNum != null
        : !this$maxLotNum.equals(other$maxLotNum)) return false;
    Object this$payTransId = this.getPayTransId();
    Object other$payTransId = other.getPayTransId();
    if (this$payTransId == null
        ? other$payTransId != null
        : !this$payTransId.equals(other$payTransId)) return false;
    Object this$carrierSuppId = this.getCarrierSuppId();
    Object other$carrierSuppId = other.getCarrierSuppId();
    if (this$carrierSuppId == null
        ? other$carrierSuppId != null
        : !this$carrierSuppId.equals(other$carrierSuppId)) return false;
    Object this$whId = this.getWhId();
    Object other$whId = other.getWhId();
    if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
    Object this$recvWhId = this.getRecvWhId();
    Object other$recvWhId = other.getRecvWhId();
    if (this$recvWhId == null
        ? other$recvWhId != null
        : !this$recvWhId.equals(other$recvWhId)) return false;
    Object this$recvAddrNo = this.getRecvAddrNo();
    Object other$recvAddrNo = other.getRecvAddrNo();
    if (this$recvAddrNo == null
        ? other$recvAddrNo != null
        : !this$recvAddrNo.equals(other$recvAddrNo)) return false;
    Object this$closeUserId = this.getCloseUserId();
    Object other$closeUserId = other.getCloseUserId();
    if (this$closeUserId == null
        ? other$closeUserId != null
        : !this$closeUserId.equals(other$closeUserId)) return false;
    Object this$cancelUserId = this.getCancelUserId();
    Object other$cancelUserId = other.getCancelUserId();
    if (this$cancelUserId == null
        ? other$cancelUserId != null
        : !this$cancelUserId.equals(other$cancelUserId)) return false;
    Object this$plId = this.getPlId();
    Object other$plId = other.getPlId();
    if (this$plId == null ? other$plId != null : !this$plId.equals(other$plId)) return false;
    Object this$suppId = this.getSuppId();
    Object other$suppId = other.getSuppId();
    if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId))
      return false;
    Object this$tsoId = this.getTsoId();
    Object other$tsoId = other.getTsoId();
    if (this$tsoId == null ? other$tsoId != null : !this$tsoId.equals(other$tsoId)) return false;
    Object this$rootId = this.getRootId();
    Object other$rootId = other.getRootId();
    if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId))
      return false;
    Object this$relateDocId = this.getRelateDocId();
    Object other$relateDocId = other.getRelateDocId();
    if (this$relateDocId == null
        ? other$relateDocId != null
        : !this$relateDocId.equals(other$relateDocId)) return false;
    Object this$rootDocId = this.getRootDocId();
    Object other$rootDocId = other.getRootDocId();
    if (this$rootDocId == null
        ? other$rootDocId != null
        : !this$rootDocId.equals(other$rootDocId)) return false;
    Object this$relateDoc2Id = this.getRelateDoc2Id();
    Object other$relateDoc2Id = other.getRelateDoc2Id();
    if (this$relateDoc2Id == null
        ? other$relateDoc2Id != null
        : !this$relateDoc2Id.equals(other$relateDoc2Id)) return false;
    Object this$relateId = this.getRelateId();
    Object other$relateId = other.getRelateId();
    if (this$relateId == null
        ? other$relateId != null
        : !this$relateId.equals(other$relateId)) return false;
    Object this$relate2Id = this.getRelate2Id();
    Object other$relate2Id = other.getRelate2Id();
    if (this$relate2Id == null
        ? other$relate2Id != null
        : !this$relate2Id.equals(other$relate2Id)) return false;
    Object this$autoCheckFlag = this.getAutoCheckFlag();
    Object other$autoCheckFlag = other.getAutoCheckFlag();
    if (this$autoCheckFlag == null
        ? other$autoCheckFlag != null
        : !this$autoCheckFlag.equals(other$autoCheckFlag)) return false;
    Object this$isCardSend = this.getIsCardSend();
    Object other$isCardSend = other.getIsCardSend();
    if (this$isCardSend == null
        ? other$isCardSend != null
        : !this$isCardSend.equals(other$isCardSend)) return false;
    Object this$custCode2 = this.getCustCode2();
    Object other$custCode2 = other.getCustCode2();
    if (this$custCode2 == null
        ? other$custCode2 != null
        : !this$custCode2.equals(other$custCode2)) return false;
    Object this$ouCode = this.getOuCode();
    Object other$ouCode = other.getOuCode();
    if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode))
      return false;
    Object this$ouName = this.getOuName();
    Object other$ouName = other.getOuName();
    if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName))
      return false;
    Object this$ouCode2 = this.getOuCode2();
    Object other$ouCode2 = other.getOuCode2();
    if (this$ouCode2 == null ? other$ouCode2 != null : !this$ouCode2.equals(other$ouCode2))
      return false;
    Object this$ouName2 = this.getOuName2();
    Object other$ouName2 = other.getOuName2();
    if (this$ouName2 == null ? other$ouName2 != null : !this$ouName2.equals(other$ouName2))
      return false;
    Object this$buCode = this.getBuCode();
    Object other$buCode = other.getBuCode();
    if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode))
      return false;
    Object this$buCode2 = this.getBuCode2();
    Object other$buCode2 = other.getBuCode2();
    if (this$buCode2 == null ? other$buCode2 != null : !this$buCode2.equals(other$buCode2))
      return false;
    Object this$buName = this.getBuName();
    Object other$buName = other.getBuName();
    if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName))
      return false;
    Object this$docCls = this.getDocCls();
    Object other$docCls = other.getDocCls();
    if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls))
      return false;
    // doc_no is indexed on the table, but equality does not rely on it alone. Two rows with the
    // same docNo but any other differing field are not equal.
    Object this$docNo = this.getDocNo();
    Object other$docNo = other.getDocNo();
    if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
    Object this$docNo2 = this.getDocNo2();
    Object other$docNo2 = other.getDocNo2();
    if (this$docNo2 == null ? other$docNo2 != null : !this$docNo2.equals(other$docNo2))
      return false;
    Object this$docType = this.getDocType();
    Object other$docType = other.getDocType();
    if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType))
      return false;
    Object this$soResource = this.getSoResource();
    Object other$soResource = other.getSoResource();
    if (this$soResource == null
        ? other$soResource != null
        : !this$soResource.equals(other$soResource)) return false;
    Object this$docType2 = this.getDocType2();
    Object other$docType2 = other.getDocType2();
    if (this$docType2 == null ? other$docType2 != null : !this$docType2.equals(other$docType2))
      return false;
    Object this$docType3 = this.getDocType3();
    Object other$docType3 = other.getDocType3();
    if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3))
      return false;
    Object this$docStatus = this.getDocStatus();
    Object other$docStatus = other.getDocStatus();
    if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus))
      return false;
    Object this$docStatus2 = this.getDocStatus2();
    Object other$docStatus2 = other.getDocStatus2();
    if (this$docStatus2 == null
        ? other$docStatus2 != null
        : !this$docStatus2.equals(other$docStatus2)) return false;
    Object this$apprStatus = this.getApprStatus();
    Object other$apprStatus = other.getApprStatus();
    if (this$apprStatus == null
        ? other$apprStatus != null
        : !this$apprStatus.equals(other$apprStatus)) return false;
    // Time and date properties are compared with their own equals. Any difference in the stored
    // instant, however small, makes the orders unequal.
    Object this$apprTime = this.getApprTime();
    Object other$apprTime = other.getApprTime();
    if (this$apprTime == null ? other$apprTime != null : !this$apprTime.equals(other$apprTime))
      return false;
    Object this$whApprTime = this.getWhApprTime();
    Object other$whApprTime = other.getWhApprTime();
    if (this$whApprTime == null
        ? other$whApprTime != null
        : !this$whApprTime.equals(other$whApprTime)) return false;
    Object this$financeApprTime = this.getFinanceApprTime();
    Object other$financeApprTime = other.getFinanceApprTime();
    if (this$financeApprTime == null
        ? other$financeApprTime != null
        : !this$financeApprTime.equals(other$financeApprTime)) return false;
    Object this$apprComment = this.getApprComment();
    Object other$apprComment = other.getApprComment();
    if (this$apprComment == null
        ? other$apprComment != null
        : !this$apprComment.equals(other$apprComment)) return false;
    Object this$apprInstId = this.getApprInstId();
    Object other$apprInstId = other.getApprInstId();
    if (this$apprInstId == null
        ? other$apprInstId != null
        : !this$apprInstId.equals(other$apprInstId)) return false;
    Object this$docTime = this.getDocTime();
    Object other$docTime = other.getDocTime();
    if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime))
      return false;
    Object this$soScene = this.getSoScene();
    Object other$soScene = other.getSoScene();
    if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene))
      return false;
    Object this$custSoNo = this.getCustSoNo();
    Object other$custSoNo = other.getCustSoNo();
    if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo))
      return false;
    Object this$custSoDate = this.getCustSoDate();
    Object other$custSoDate = other.getCustSoDate();
    if (this$custSoDate == null
        ? other$custSoDate != null
        : !this$custSoDate.equals(other$custSoDate)) return false;
    Object this$custContactName = this.getCustContactName();
    Object other$custContactName = other.getCustContactName();
    if (this$custContactName == null
        ? other$custContactName != null
        : !this$custContactName.equals(other$custContactName)) return false;
    Object this$custContactTel = this.getCustContactTel();
    Object other$custContactTel = other.getCustContactTel();
    if (this$custContactTel == null
        ? other$custContactTel != null
        : !this$custContactTel.equals(other$custContactTel)) return false;
    Object this$creatorTel = this.getCreatorTel();
    Object other$creatorTel = other.getCreatorTel();
    if (this$creatorTel == null
        ? other$creatorTel != null
        : !this$creatorTel.equals(other$creatorTel)) return false;
    Object this$custContactEmail = this.getCustContactEmail();
    Object other$custContactEmail = other.getCustContactEmail();
    if (this$custContactEmail == null
        ? other$custContactEmail != null
        : !this$custContactEmail.equals(other$custContactEmail)) return false;
    Object this$holdReasonCode = this.getHoldReasonCode();
    Object other$holdReasonCode = other.getHoldReasonCode();
    if (this$holdReasonCode == null
        ? other$holdReasonCode != null
        : !this$holdReasonCode.equals(other$holdReasonCode)) return false;
    Object this$holdTime = this.getHoldTime();
    Object other$holdTime = other.getHoldTime();
    if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime))
      return false;
    Object this$holdReasonDesc = this.getHoldReasonDesc();
    Object other$holdReasonDesc = other.getHoldReasonDesc();
    if (this$holdReasonDesc == null
        ? other$holdReasonDesc != null
        : !this$holdReasonDesc.equals(other$holdReasonDesc)) return false;
    Object this$invalidDate = this.getInvalidDate();
    Object other$invalidDate = other.getInvalidDate();
    if (this$invalidDate == null
        ? other$invalidDate != null
        : !this$invalidDate.equals(other$invalidDate)) return false;
    Object this$contractCode = this.getContractCode();
    Object other$contractCode = other.getContractCode();
    if (this$contractCode == null
        ? other$contractCode != null
        : !this$contractCode.equals(other$contractCode)) return false;
    Object this$contractName = this.getContractName();
    Object other$contractName = other.getContractName();
    if (this$contractName == null
        ? other$contractName != null
        : !this$contractName.equals(other$contractName)) return false;
    Object this$crosswhFlag = this.getCrosswhFlag();
    Object other$crosswhFlag = other.getCrosswhFlag();
    if (this$crosswhFlag == null
        ? other$crosswhFlag != null
        : !this$crosswhFlag.equals(other$crosswhFlag)) return false;
    Object this$fulfillPolicy = this.getFulfillPolicy();
    Object other$fulfillPolicy = other.getFulfillPolicy();
    if (this$fulfillPolicy == null
        ? other$fulfillPolicy != null
        : !this$fulfillPolicy.equals(other$fulfillPolicy)) return false;
    Object this$soSource = this.getSoSource();
    Object other$soSource = other.getSoSource();
    if (this$soSource == null ? other$soSource != null : !this$soSource.equals(other$soSource))
      return false;
    Object this$saleRegion = this.getSaleRegion();
    Object other$saleRegion = other.getSaleRegion();
    if (this$saleRegion == null
        ? other$saleRegion != null
        : !this$saleRegion.equals(other$saleRegion)) return false;
    Object this$deliverRegion = this.getDeliverRegion();
    Object other$deliverRegion = other.getDeliverRegion();
    if (this$deliverRegion == null
        ? other$deliverRegion != null
        : !this$deliverRegion.equals(other$deliverRegion)) return false;
    Object this$custCode = this.getCustCode();
    Object other$custCode = other.getCustCode();
    if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode))
      return false;
    Object this$custName = this.getCustName();
    Object other$custName = other.getCustName();
    if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName))
      return false;
    Object this$custPriceGroup = this.getCustPriceGroup();
    Object other$custPriceGroup = other.getCustPriceGroup();
    if (this$custPriceGroup == null
        ? other$custPriceGroup != null
        : !this$custPriceGroup.equals(other$custPriceGroup)) return false;
    Object this$custChannel = this.getCustChannel();
    Object other$custChannel = other.getCustChannel();
    if (this$custChannel == null
        ? other$custChannel != null
        : !this$custChannel.equals(other$custChannel)) return false;
    Object this$saleGroup = this.getSaleGroup();
    Object other$saleGroup = other.getSaleGroup();
    if (this$saleGroup == null ? other$saleGroup != null : !this$saleGroup.equals(other$saleGroup))
      return false;
    Object this$agentName = this.getAgentName();
    Object other$agentName = other.getAgentName();
    if (this$agentName == null
        ? other$agentName != null
        : !this$agentName.equals(other$agentName)) return false;
    Object this$agentCode = this.getAgentCode();
    Object other$agentCode = other.getAgentCode();
    if (this$agentCode == null
        ? other$agentCode != null
        : !this$agentCode.equals(other$agentCode)) return false;
    Object this$agentCode2 = this.getAgentCode2();
    Object other$agentCode2 = other.getAgentCode2();
    if (this$agentCode2 == null
        ? other$agentCode2 != null
        : !this$agentCode2.equals(other$agentCode2)) return false;
    Object this$agentName2 = this.getAgentName2();
    Object other$agentName2 = other.getAgentName2();
    if (this$agentName2 == null
        ? other$agentName2 != null
        : !this$agentName2.equals(other$agentName2)) return false;
    Object this$agentingFlag = this.getAgentingFlag();
    Object other$agentingFlag = other.getAgentingFlag();
    if (this$agentingFlag == null
        ? other$agentingFlag != null
        : !this$agentingFlag.equals(other$agentingFlag)) return false;
    Object this$homeCurr = this.getHomeCurr();
    Object other$homeCurr = other.getHomeCurr();
    if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr))
      return false;
    Object this$currCode = this.getCurrCode();
    Object other$currCode = other.getCurrCode();
    if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode))
      return false;
    Object this$currName = this.getCurrName();
    Object other$currName = other.getCurrName();
    if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName))
      return false;
    // The currency rate and the amount fields below use their value type's equals. If that type is
    // BigDecimal, its equals also compares scale, so 1.0 and 1.00 would differ.
    Object this$currRate = this.getCurrRate();
    Object other$currRate = other.getCurrRate();
    if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate))
      return false;
    Object this$taxInclFlag = this.getTaxInclFlag();
    Object other$taxInclFlag = other.getTaxInclFlag();
    if (this$taxInclFlag == null
        ? other$taxInclFlag != null
        : !this$taxInclFlag.equals(other$taxInclFlag)) return false;
    Object this$taxCode = this.getTaxCode();
    Object other$taxCode = other.getTaxCode();
    if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode))
      return false;
    Object this$taxRateNo = this.getTaxRateNo();
    Object other$taxRateNo = other.getTaxRateNo();
    if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo))
      return false;
    Object this$taxRate = this.getTaxRate();
    Object other$taxRate = other.getTaxRate();
    if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate))
      return false;
    // Tax, gross, net, discount, coupon, card, gift and point amounts are each compared
    // separately. No derived total is checked against its parts here.
    Object this$taxAmt = this.getTaxAmt();
    Object other$taxAmt = other.getTaxAmt();
    if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt))
      return false;
    Object this$amt = this.getAmt();
    Object other$amt = other.getAmt();
    if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
    Object this$couponAmt = this.getCouponAmt();
    Object other$couponAmt = other.getCouponAmt();
    if (this$couponAmt == null
        ? other$couponAmt != null
        : !this$couponAmt.equals(other$couponAmt)) return false;
    Object this$cardAmt = this.getCardAmt();
    Object other$cardAmt = other.getCardAmt();
    if (this$cardAmt == null ? other$cardAmt != null : !this$cardAmt.equals(other$cardAmt))
      return false;
    Object this$giftAmt = this.getGiftAmt();
    Object other$giftAmt = other.getGiftAmt();
    if (this$giftAmt == null ? other$giftAmt != null : !this$giftAmt.equals(other$giftAmt))
      return false;
    Object this$usePointAmt = this.getUsePointAmt();
    Object other$usePointAmt = other.getUsePointAmt();
    if (this$usePointAmt == null
        ? other$usePointAmt != null
        : !this$usePointAmt.equals(other$usePointAmt)) return false;
    Object this$getPointAmt = this.getGetPointAmt();
    Object other$getPointAmt = other.getGetPointAmt();
    if (this$getPointAmt == null
        ? other$getPointAmt != null
        : !this$getPointAmt.equals(other$getPointAmt)) return false;
    Object this$netAmt = this.getNetAmt();
    Object other$netAmt = other.getNetAmt();
    if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt))
      return false;
    // orignNetAmt and oringNetAmt (further below) are two distinct properties with their own
    // getters. Both are compared, and neither stands in for the other.
    Object this$orignNetAmt = this.getOrignNetAmt();
    Object other$orignNetAmt = other.getOrignNetAmt();
    if (this$orignNetAmt == null
        ? other$orignNetAmt != null
        : !this$orignNetAmt.equals(other$orignNetAmt)) return false;
    Object this$orignAmt = this.getOrignAmt();
    Object other$orignAmt = other.getOrignAmt();
    if (this$orignAmt == null ? other$orignAmt != null : !this$orignAmt.equals(other$orignAmt))
      return false;
    Object this$freightFee = this.getFreightFee();
    Object other$freightFee = other.getFreightFee();
    if (this$freightFee == null
        ? other$freightFee != null
        : !this$freightFee.equals(other$freightFee)) return false;
    Object this$currNetAmt = this.getCurrNetAmt();
    Object other$currNetAmt = other.getCurrNetAmt();
    if (this$currNetAmt == null
        ? other$currNetAmt != null
        : !this$currNetAmt.equals(other$currNetAmt)) return false;
    Object this$currAmt = this.getCurrAmt();
    Object other$currAmt = other.getCurrAmt();
    if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt))
      return false;
    Object this$qty = this.getQty();
    Object other$qty = other.getQty();
    if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
    Object this$qtyUom = this.getQtyUom();
    Object other$qtyUom = other.getQtyUom();
    if (this$qtyUom == null ? other$qtyUom != null : !this$qtyUom.equals(other$qtyUom))
      return false;
    Object this$qty2 = this.getQty2();
    Object other$qty2 = other.getQty2();
    if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
    Object this$qty2Uom = this.getQty2Uom();
    Object other$qty2Uom = other.getQty2Uom();
    if (this$qty2Uom == null ? other$qty2Uom != null : !this$qty2Uom.equals(other$qty2Uom))
      return false;
    Object this$netWeight = this.getNetWeight();
    Object other$netWeight = other.getNetWeight();
    if (this$netWeight == null
        ? other$netWeight != null
        : !this$netWeight.equals(other$netWeight)) return false;
    Object this$grossWeight = this.getGrossWeight();
    Object other$grossWeight = other.getGrossWeight();
    if (this$grossWeight == null
        ? other$grossWeight != null
        : !this$grossWeight.equals(other$grossWeight)) return false;
    Object this$weightUom = this.getWeightUom();
    Object other$weightUom = other.getWeightUom();
    if (this$weightUom == null
        ? other$weightUom != null
        : !this$weightUom.equals(other$weightUom)) return false;
    Object this$volume = this.getVolume();
    Object other$volume = other.getVolume();
    if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume))
      return false;
    Object this$volumeUom = this.getVolumeUom();
    Object other$volumeUom = other.getVolumeUom();
    if (this$volumeUom == null
        ? other$volumeUom != null
        : !this$volumeUom.equals(other$volumeUom)) return false;
    // The p-prefixed properties (pId, pNo, pAmt, pRealAmt) are compared as they stand, like the
    // rest.
    Object this$pId = this.getPId();
    Object other$pId = other.getPId();
    if (this$pId == null ? other$pId != null : !this$pId.equals(other$pId)) return false;
    Object this$pNo = this.getPNo();
    Object other$pNo = other.getPNo();
    if (this$pNo == null ? other$pNo != null : !this$pNo.equals(other$pNo)) return false;
    Object this$pAmt = this.getPAmt();
    Object other$pAmt = other.getPAmt();
    if (this$pAmt == null ? other$pAmt != null : !this$pAmt.equals(other$pAmt)) return false;
    Object this$pRealAmt = this.getPRealAmt();
    Object other$pRealAmt = other.getPRealAmt();
    if (this$pRealAmt == null
        ? other$pRealAmt != null
        : !this$pRealAmt.equals(other$pRealAmt)) return false;
    Object this$realAmt = this.getRealAmt();
    Object other$realAmt = other.getRealAmt();
    if (this$realAmt == null ? other$realAmt != null : !this$realAmt.equals(other$realAmt))
      return false;
    Object this$paymentTerm = this.getPaymentTerm();
    Object other$paymentTerm = other.getPaymentTerm();
    if (this$paymentTerm == null
        ? other$paymentTerm != null
        : !this$paymentTerm.equals(other$paymentTerm)) return false;
    Object this$packDemand = this.getPackDemand();
    Object other$packDemand = other.getPackDemand();
    if (this$packDemand == null
        ? other$packDemand != null
        : !this$packDemand.equals(other$packDemand)) return false;
    Object this$demandFreshPercent = this.getDemandFreshPercent();
    Object other$demandFreshPercent = other.getDemandFreshPercent();
    if (this$demandFreshPercent == null
        ? other$demandFreshPercent != null
        : !this$demandFreshPercent.equals(other$demandFreshPercent)) return false;
    Object this$allowPartalDeliver = this.getAllowPartalDeliver();
    Object other$allowPartalDeliver = other.getAllowPartalDeliver();
    if (this$allowPartalDeliver == null
        ? other$allowPartalDeliver != null
        : !this$allowPartalDeliver.equals(other$allowPartalDeliver)) return false;
    Object this$allowOverdueDeliver = this.getAllowOverdueDeliver();
    Object other$allowOverdueDeliver = other.getAllowOverdueDeliver();
    if (this$allowOverdueDeliver == null
        ? other$allowOverdueDeliver != null
        : !this$allowOverdueDeliver.equals(other$allowOverdueDeliver)) return false;
    Object this$allowPpInv = this.getAllowPpInv();
    Object other$allowPpInv = other.getAllowPpInv();
    if (this$allowPpInv == null
        ? other$allowPpInv != null
        : !this$allowPpInv.equals(other$allowPpInv)) return false;
    Object this$allowOverAap = this.getAllowOverAap();
    Object other$allowOverAap = other.getAllowOverAap();
    if (this$allowOverAap == null
        ? other$allowOverAap != null
        : !this$allowOverAap.equals(other$allowOverAap)) return false;
    Object this$apAmt = this.getApAmt();
    Object other$apAmt = other.getApAmt();
    if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
    Object this$confirmAmt = this.getConfirmAmt();
    Object other$confirmAmt = other.getConfirmAmt();
    if (this$confirmAmt == null
        ? other$confirmAmt != null
        : !this$confirmAmt.equals(other$confirmAmt)) return false;
    Object this$payingAmt = this.getPayingAmt();
    Object other$payingAmt = other.getPayingAmt();
    if (this$payingAmt == null
        ? other$payingAmt != null
        : !this$payingAmt.equals(other$payingAmt)) return false;
    Object this$noinvAmt = this.getNoinvAmt();
    Object other$noinvAmt = other.getNoinvAmt();
    if (this$noinvAmt == null
        ? other$noinvAmt != null
        : !this$noinvAmt.equals(other$noinvAmt)) return false;
    Object this$noinvQty = this.getNoinvQty();
    Object other$noinvQty = other.getNoinvQty();
    if (this$noinvQty == null
        ? other$noinvQty != null
        : !this$noinvQty.equals(other$noinvQty)) return false;
    Object this$invingAmt = this.getInvingAmt();
    Object other$invingAmt = other.getInvingAmt();
    if (this$invingAmt == null
        ? other$invingAmt != null
        : !this$invingAmt.equals(other$invingAmt)) return false;
    Object this$invedAmt = this.getInvedAmt();
    Object other$invedAmt = other.getInvedAmt();
    if (this$invedAmt == null ? other$invedAmt != null : !this$invedAmt.equals(other$invedAmt))
      return false;
    Object this$payedAmt = this.getPayedAmt();
    Object other$payedAmt = other.getPayedAmt();
    if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt))
      return false;
    Object this$openAmt = this.getOpenAmt();
    Object other$openAmt = other.getOpenAmt();
    if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt))
      return false;
    Object this$payStatus = this.getPayStatus();
    Object other$payStatus = other.getPayStatus();
    if (this$payStatus == null
        ? other$payStatus != null
        : !this$payStatus.equals(other$payStatus)) return false;
    Object this$payTime = this.getPayTime();
    Object other$payTime = other.getPayTime();
    if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
      return false;
    Object this$payMethod = this.getPayMethod();
    Object other$payMethod = other.getPayMethod();
    if (this$payMethod == null
        ? other$payMethod != null
        : !this$payMethod.equals(other$payMethod)) return false;
    Object this$logisStatus = this.getLogisStatus();
    Object other$logisStatus = other.getLogisStatus();
    if (this$logisStatus == null
        ? other$logisStatus != null
        : !this$logisStatus.equals(other$logisStatus)) return false;
    Object this$transType = this.getTransType();
    Object other$transType = other.getTransType();
    if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType))
      return false;
    Object this$agentType = this.getAgentType();
    Object other$agentType = other.getAgentType();
    if (this$agentType == null
        ? other$agentType != null
        : !this$agentType.equals(other$agentType)) return false;
    Object this$transportTemp = this.getTransportTemp();
    Object other$transportTemp = other.getTransportTemp();
    if (this$transportTemp == null
        ? other$transportTemp != null
        : !this$transportTemp.equals(other$transportTemp)) return false;
    Object this$carrier = this.getCarrier();
    Object other$carrier = other.getCarrier();
    if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier))
      return false;
    Object this$fromLoc = this.getFromLoc();
    Object other$fromLoc = other.getFromLoc();
    if (this$fromLoc == null ? other$fromLoc != null : !this$fromLoc.equals(other$fromLoc))
      return false;
    Object this$toLoc = this.getToLoc();
    Object other$toLoc = other.getToLoc();
    if (this$toLoc == null ? other$toLoc != null : !this$toLoc.equals(other$toLoc)) return false;
    Object this$whCode = this.getWhCode();
    Object other$whCode = other.getWhCode();
    if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode))
      return false;
    Object this$whName = this.getWhName();
    Object other$whName = other.getWhName();
    if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName))
      return false;
    // deter1 to deter8 are compared one by one in order. The first mismatch ends the comparison.
    Object this$deter1 = this.getDeter1();
    Object other$deter1 = other.getDeter1();
    if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1))
      return false;
    Object this$deter2 = this.getDeter2();
    Object other$deter2 = other.getDeter2();
    if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2))
      return false;
    Object this$deter3 = this.getDeter3();
    Object other$deter3 = other.getDeter3();
    if (this$deter3 == null ? other$deter3 != null : !this$deter3.equals(other$deter3))
      return false;
    Object this$deter4 = this.getDeter4();
    Object other$deter4 = other.getDeter4();
    if (this$deter4 == null ? other$deter4 != null : !this$deter4.equals(other$deter4))
      return false;
    Object this$deter5 = this.getDeter5();
    Object other$deter5 = other.getDeter5();
    if (this$deter5 == null ? other$deter5 != null : !this$deter5.equals(other$deter5))
      return false;
    Object this$deter6 = this.getDeter6();
    Object other$deter6 = other.getDeter6();
    if (this$deter6 == null ? other$deter6 != null : !this$deter6.equals(other$deter6))
      return false;
    Object this$deter7 = this.getDeter7();
    Object other$deter7 = other.getDeter7();
    if (this$deter7 == null ? other$deter7 != null : !this$deter7.equals(other$deter7))
      return false;
    Object this$deter8 = this.getDeter8();
    Object other$deter8 = other.getDeter8();
    if (this$deter8 == null ? other$deter8 != null : !this$deter8.equals(other$deter8))
      return false;
    Object this$whLoc = this.getWhLoc();
    Object other$whLoc = other.getWhLoc();
    if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
    Object this$whPosi = this.getWhPosi();
    Object other$whPosi = other.getWhPosi();
    if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi))
      return false;
    Object this$whContactName = this.getWhContactName();
    Object other$whContactName = other.getWhContactName();
    if (this$whContactName == null
        ? other$whContactName != null
        : !this$whContactName.equals(other$whContactName)) return false;
    Object this$whContactTel = this.getWhContactTel();
    Object other$whContactTel = other.getWhContactTel();
    if (this$whContactTel == null
        ? other$whContactTel != null
        : !this$whContactTel.equals(other$whContactTel)) return false;
    Object this$whContactEmail = this.getWhContactEmail();
    Object other$whContactEmail = other.getWhContactEmail();
    if (this$whContactEmail == null
        ? other$whContactEmail != null
        : !this$whContactEmail.equals(other$whContactEmail)) return false;
    Object this$scheduleType = this.getScheduleType();
    Object other$scheduleType = other.getScheduleType();
    if (this$scheduleType == null
        ? other$scheduleType != null
        : !this$scheduleType.equals(other$scheduleType)) return false;
    Object this$demandDate = this.getDemandDate();
    Object other$demandDate = other.getDemandDate();
    if (this$demandDate == null
        ? other$demandDate != null
        : !this$demandDate.equals(other$demandDate)) return false;
    Object this$planShipDate = this.getPlanShipDate();
    Object other$planShipDate = other.getPlanShipDate();
    if (this$planShipDate == null
        ? other$planShipDate != null
        : !this$planShipDate.equals(other$planShipDate)) return false;
    Object this$promiseDeliverDate = this.getPromiseDeliverDate();
    Object other$promiseDeliverDate = other.getPromiseDeliverDate();
    if (this$promiseDeliverDate == null
        ? other$promiseDeliverDate != null
        : !this$promiseDeliverDate.equals(other$promiseDeliverDate)) return false;
    Object this$commandShipTime = this.getCommandShipTime();
    Object other$commandShipTime = other.getCommandShipTime();
    if (this$commandShipTime == null
        ? other$commandShipTime != null
        : !this$commandShipTime.equals(other$commandShipTime)) return false;
    Object this$pickTime = this.getPickTime();
    Object other$pickTime = other.getPickTime();
    if (this$pickTime == null ? other$pickTime != null : !this$pickTime.equals(other$pickTime))
      return false;
    Object this$shipConfirmTime = this.getShipConfirmTime();
    Object other$shipConfirmTime = other.getShipConfirmTime();
    if (this$shipConfirmTime == null
        ? other$shipConfirmTime != null
        : !this$shipConfirmTime.equals(other$shipConfirmTime)) return false;
    Object this$deliveredTime = this.getDeliveredTime();
    Object other$deliveredTime = other.getDeliveredTime();
    if (this$deliveredTime == null
        ? other$deliveredTime != null
        : !this$deliveredTime.equals(other$deliveredTime)) return false;
    Object this$recvConfirmTime = this.getRecvConfirmTime();
    Object other$recvConfirmTime = other.getRecvConfirmTime();
    if (this$recvConfirmTime == null
        ? other$recvConfirmTime != null
        : !this$recvConfirmTime.equals(other$recvConfirmTime)) return false;
    Object this$deliverInstruct = this.getDeliverInstruct();
    Object other$deliverInstruct = other.getDeliverInstruct();
    if (this$deliverInstruct == null
        ? other$deliverInstruct != null
        : !this$deliverInstruct.equals(other$deliverInstruct)) return false;
    Object this$deliverInstruc2 = this.getDeliverInstruc2();
    Object other$deliverInstruc2 = other.getDeliverInstruc2();
    if (this$deliverInstruc2 == null
        ? other$deliverInstruc2 != null
        : !this$deliverInstruc2.equals(other$deliverInstruc2)) return false;
    Object this$deliverStoreType = this.getDeliverStoreType();
    Object other$deliverStoreType = other.getDeliverStoreType();
    if (this$deliverStoreType == null
        ? other$deliverStoreType != null
        : !this$deliverStoreType.equals(other$deliverStoreType)) return false;
    Object this$deliverStatus = this.getDeliverStatus();
    Object other$deliverStatus = other.getDeliverStatus();
    if (this$deliverStatus == null
        ? other$deliverStatus != null
        : !this$deliverStatus.equals(other$deliverStatus)) return false;
    Object this$deliverMethod = this.getDeliverMethod();
    Object other$deliverMethod = other.getDeliverMethod();
    if (this$deliverMethod == null
        ? other$deliverMethod != null
        : !this$deliverMethod.equals(other$deliverMethod)) return false;
    // The receiving determinants and the receiving address parts are compared field by field. An
    // address with the same meaning but different spacing or casing makes the orders unequal.
    Object this$recvDeter1 = this.getRecvDeter1();
    Object other$recvDeter1 = other.getRecvDeter1();
    if (this$recvDeter1 == null
        ? other$recvDeter1 != null
        : !this$recvDeter1.equals(other$recvDeter1)) return false;
    Object this$recvDeter2 = this.getRecvDeter2();
    Object other$recvDeter2 = other.getRecvDeter2();
    if (this$recvDeter2 == null
        ? other$recvDeter2 != null
        : !this$recvDeter2.equals(other$recvDeter2)) return false;
    Object this$recvDeter3 = this.getRecvDeter3();
    Object other$recvDeter3 = other.getRecvDeter3();
    if (this$recvDeter3 == null
        ? other$recvDeter3 != null
        : !this$recvDeter3.equals(other$recvDeter3)) return false;
    Object this$recvDeter4 = this.getRecvDeter4();
    Object other$recvDeter4 = other.getRecvDeter4();
    if (this$recvDeter4 == null
        ? other$recvDeter4 != null
        : !this$recvDeter4.equals(other$recvDeter4)) return false;
    Object this$recvContactName = this.getRecvContactName();
    Object other$recvContactName = other.getRecvContactName();
    if (this$recvContactName == null
        ? other$recvContactName != null
        : !this$recvContactName.equals(other$recvContactName)) return false;
    Object this$recvContactTel = this.getRecvContactTel();
    Object other$recvContactTel = other.getRecvContactTel();
    if (this$recvContactTel == null
        ? other$recvContactTel != null
        : !this$recvContactTel.equals(other$recvContactTel)) return false;
    Object this$recvContactEmail = this.getRecvContactEmail();
    Object other$recvContactEmail = other.getRecvContactEmail();
    if (this$recvContactEmail == null
        ? other$recvContactEmail != null
        : !this$recvContactEmail.equals(other$recvContactEmail)) return false;
    Object this$confirmStatus = this.getConfirmStatus();
    Object other$confirmStatus = other.getConfirmStatus();
    if (this$confirmStatus == null
        ? other$confirmStatus != null
        : !this$confirmStatus.equals(other$confirmStatus)) return false;
    Object this$recvCountry = this.getRecvCountry();
    Object other$recvCountry = other.getRecvCountry();
    if (this$recvCountry == null
        ? other$recvCountry != null
        : !this$recvCountry.equals(other$recvCountry)) return false;
    Object this$recvProvince = this.getRecvProvince();
    Object other$recvProvince = other.getRecvProvince();
    if (this$recvProvince == null
        ? other$recvProvince != null
        : !this$recvProvince.equals(other$recvProvince)) return false;
    Object this$recvCity = this.getRecvCity();
    Object other$recvCity = other.getRecvCity();
    if (this$recvCity == null ? other$recvCity != null : !this$recvCity.equals(other$recvCity))
      return false;
    Object this$recvCounty = this.getRecvCounty();
    Object other$recvCounty = other.getRecvCounty();
    if (this$recvCounty == null
        ? other$recvCounty != null
        : !this$recvCounty.equals(other$recvCounty)) return false;
    Object this$recvStreet = this.getRecvStreet();
    Object other$recvStreet = other.getRecvStreet();
    if (this$recvStreet == null
        ? other$recvStreet != null
        : !this$recvStreet.equals(other$recvStreet)) return false;
    Object this$recvDetailaddr = this.getRecvDetailaddr();
    Object other$recvDetailaddr = other.getRecvDetailaddr();
    if (this$recvDetailaddr == null
        ? other$recvDetailaddr != null
        : !this$recvDetailaddr.equals(other$recvDetailaddr)) return false;
    Object this$returnReasonCode = this.getReturnReasonCode();
    Object other$returnReasonCode = other.getReturnReasonCode();
    if (this$returnReasonCode == null
        ? other$returnReasonCode != null
        : !this$returnReasonCode.equals(other$returnReasonCode)) return false;
    Object this$returnStatus = this.getReturnStatus();
    Object other$returnStatus = other.getReturnStatus();
    if (this$returnStatus == null
        ? other$returnStatus != null
        : !this$returnStatus.equals(other$returnStatus)) return false;
    Object this$returnApplyTime = this.getReturnApplyTime();
    Object other$returnApplyTime = other.getReturnApplyTime();
    if (this$returnApplyTime == null
        ? other$returnApplyTime != null
        : !this$returnApplyTime.equals(other$returnApplyTime)) return false;
    Object this$returnApprTime = this.getReturnApprTime();
    Object other$returnApprTime = other.getReturnApprTime();
    if (this$returnApprTime == null
        ? other$returnApprTime != null
        : !this$returnApprTime.equals(other$returnApprTime)) return false;
    Object this$docDate = this.getDocDate();
    Object other$docDate = other.getDocDate();
    if (this$docDate == null ? other$docDate != null : !this$docDate.equals(other$docDate))
      return false;
    Object this$discNetAmt = this.getDiscNetAmt();
    Object other$discNetAmt = other.getDiscNetAmt();
    if (this$discNetAmt == null
        ? other$discNetAmt != null
        : !this$discNetAmt.equals(other$discNetAmt)) return false;
    Object this$closeTime = this.getCloseTime();
    Object other$closeTime = other.getCloseTime();
    if (this$closeTime == null ? other$closeTime != null : !this$closeTime.equals(other$closeTime))
      return false;
    Object this$closeReasonCode = this.getCloseReasonCode();
    Object other$closeReasonCode = other.getCloseReasonCode();
    if (this$closeReasonCode == null
        ? other$closeReasonCode != null
        : !this$closeReasonCode.equals(other$closeReasonCode)) return false;
    Object this$shippedAmt = this.getShippedAmt();
    Object other$shippedAmt = other.getShippedAmt();
    if (this$shippedAmt == null
        ? other$shippedAmt != null
        : !this$shippedAmt.equals(other$shippedAmt)) return false;
    Object this$shippedNetAmt = this.getShippedNetAmt();
    Object other$shippedNetAmt = other.getShippedNetAmt();
    if (this$shippedNetAmt == null
        ? other$shippedNetAmt != null
        : !this$shippedNetAmt.equals(other$shippedNetAmt)) return false;
    Object this$returnMatFlag = this.getReturnMatFlag();
    Object other$returnMatFlag = other.getReturnMatFlag();
    if (this$returnMatFlag == null
        ? other$returnMatFlag != null
        : !this$returnMatFlag.equals(other$returnMatFlag)) return false;
    Object this$returnContractFlag = this.getReturnContractFlag();
    Object other$returnContractFlag = other.getReturnContractFlag();
    if (this$returnContractFlag == null
        ? other$returnContractFlag != null
        : !this$returnContractFlag.equals(other$returnContractFlag)) return false;
    Object this$otsDestroyFlag = this.getOtsDestroyFlag();
    Object other$otsDestroyFlag = other.getOtsDestroyFlag();
    if (this$otsDestroyFlag == null
        ? other$otsDestroyFlag != null
        : !this$otsDestroyFlag.equals(other$otsDestroyFlag)) return false;
    Object this$returnAmt = this.getReturnAmt();
    Object other$returnAmt = other.getReturnAmt();
    if (this$returnAmt == null
        ? other$returnAmt != null
        : !this$returnAmt.equals(other$returnAmt)) return false;
    Object this$returnNetAmt = this.getReturnNetAmt();
    Object other$returnNetAmt = other.getReturnNetAmt();
    if (this$returnNetAmt == null
        ? other$returnNetAmt != null
        : !this$returnNetAmt.equals(other$returnNetAmt)) return false;
    Object this$cancelTime = this.getCancelTime();
    Object other$cancelTime = other.getCancelTime();
    if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
      return false;
    Object this$cancelReason = this.getCancelReason();
    Object other$cancelReason = other.getCancelReason();
    if (this$cancelReason == null
        ? other$cancelReason != null
        : !this$cancelReason.equals(other$cancelReason)) return false;
    Object this$refundStatus = this.getRefundStatus();
    Object other$refundStatus = other.getRefundStatus();
    if (this$refundStatus == null
        ? other$refundStatus != null
        : !this$refundStatus.equals(other$refundStatus)) return false;
    Object this$refundTime = this.getRefundTime();
    Object other$refundTime = other.getRefundTime();
    if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
      return false;
    Object this$refundAmt = this.getRefundAmt();
    Object other$refundAmt = other.getRefundAmt();
    if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
      return false;
    Object this$discType = this.getDiscType();
    Object other$discType = other.getDiscType();
    if (this$discType == null ? other$discType != null : !this$discType.equals(other$discType))
      return false;
    Object this$discRatio = this.getDiscRatio();
    Object other$discRatio = other.getDiscRatio();
    if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio))
      return false;
    Object this$discAmt = this.getDiscAmt();
    Object other$discAmt = other.getDiscAmt();
    if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt))
      return false;
    Object this$discDesc = this.getDiscDesc();
    Object other$discDesc = other.getDiscDesc();
    if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc))
      return false;
    Object this$invStatus = this.getInvStatus();
    Object other$invStatus = other.getInvStatus();
    if (this$invStatus == null
        ? other$invStatus != null
        : !this$invStatus.equals(other$invStatus)) return false;
    Object this$invDate = this.getInvDate();
    Object other$invDate = other.getInvDate();
    if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate))
      return false;
    Object this$suppName = this.getSuppName();
    Object other$suppName = other.getSuppName();
    if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName))
      return false;
    Object this$suppCode = this.getSuppCode();
    Object other$suppCode = other.getSuppCode();
    if (this$suppCode == null ? other$suppCode != null : !this$suppCode.equals(other$suppCode))
      return false;
    Object this$finishRate = this.getFinishRate();
    Object other$finishRate = other.getFinishRate();
    if (this$finishRate == null
        ? other$finishRate != null
        : !this$finishRate.equals(other$finishRate)) return false;
    Object this$relateDocCls = this.getRelateDocCls();
    Object other$relateDocCls = other.getRelateDocCls();
    if (this$relateDocCls == null
        ? other$relateDocCls != null
        : !this$relateDocCls.equals(other$relateDocCls)) return false;
    Object this$relateDocType = this.getRelateDocType();
    Object other$relateDocType = other.getRelateDocType();
    if (this$relateDocType == null
        ? other$relateDocType != null
        : !this$relateDocType.equals(other$relateDocType)) return false;
    Object this$relateDocNo = this.getRelateDocNo();
    Object other$relateDocNo = other.getRelateDocNo();
    if (this$relateDocNo == null
        ? other$relateDocNo != null
        : !this$relateDocNo.equals(other$relateDocNo)) return false;
    Object this$rootDocCls = this.getRootDocCls();
    Object other$rootDocCls = other.getRootDocCls();
    if (this$rootDocCls == null
        ? other$rootDocCls != null
        : !this$rootDocCls.equals(other$rootDocCls)) return false;
    Object this$rootDocType = this.getRootDocType();
    Object other$rootDocType = other.getRootDocType();
    if (this$rootDocType == null
        ? other$rootDocType != null
        : !this$rootDocType.equals(other$rootDocType)) return false;
    Object this$rootDocNo = this.getRootDocNo();
    Object other$rootDocNo = other.getRootDocNo();
    if (this$rootDocNo == null
        ? other$rootDocNo != null
        : !this$rootDocNo.equals(other$rootDocNo)) return false;
    Object this$relateDoc2Cls = this.getRelateDoc2Cls();
    Object other$relateDoc2Cls = other.getRelateDoc2Cls();
    if (this$relateDoc2Cls == null
        ? other$relateDoc2Cls != null
        : !this$relateDoc2Cls.equals(other$relateDoc2Cls)) return false;
    Object this$relateDoc2Type = this.getRelateDoc2Type();
    Object other$relateDoc2Type = other.getRelateDoc2Type();
    if (this$relateDoc2Type == null
        ? other$relateDoc2Type != null
        : !this$relateDoc2Type.equals(other$relateDoc2Type)) return false;
    Object this$relateDoc2No = this.getRelateDoc2No();
    Object other$relateDoc2No = other.getRelateDoc2No();
    if (this$relateDoc2No == null
        ? other$relateDoc2No != null
        : !this$relateDoc2No.equals(other$relateDoc2No)) return false;
    Object this$oringNetAmt = this.getOringNetAmt();
    Object other$oringNetAmt = other.getOringNetAmt();
    if (this$oringNetAmt == null
        ? other$oringNetAmt != null
        : !this$oringNetAmt.equals(other$oringNetAmt)) return false;
    Object this$relateNo = this.getRelateNo();
    Object other$relateNo = other.getRelateNo();
    if (this$relateNo == null ? other$relateNo != null : !this$relateNo.equals(other$relateNo))
      return false;
    Object this$relate2No = this.getRelate2No();
    Object other$relate2No = other.getRelate2No();
    if (this$relate2No == null ? other$relate2No != null : !this$relate2No.equals(other$relate2No))
      return false;
    Object this$outerOu = this.getOuterOu();
    Object other$outerOu = other.getOuterOu();
    if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu))
      return false;
    Object this$outerType = this.getOuterType();
    Object other$outerType = other.getOuterType();
    if (this$outerType == null
        ? other$outerType != null
        : !this$outerType.equals(other$outerType)) return false;
    Object this$outerNo = this.getOuterNo();
    Object other$outerNo = other.getOuterNo();
    if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo))
      return false;
    Object this$remark2 = this.getRemark2();
    Object other$remark2 = other.getRemark2();
    if (this$remark2 == null ? other$remark2 != null : !this$remark2.equals(other$remark2))
      return false;
    Object this$confirmedTime = this.getConfirmedTime();
    Object other$confirmedTime = other.getConfirmedTime();
    if (this$confirmedTime == null
        ? other$confirmedTime != null
        : !this$confirmedTime.equals(other$confirmedTime)) return false;
    Object this$intfFlag = this.getIntfFlag();
    Object other$intfFlag = other.getIntfFlag();
    if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag))
      return false;
    Object this$intfStatus2 = this.getIntfStatus2();
    Object other$intfStatus2 = other.getIntfStatus2();
    if (this$intfStatus2 == null
        ? other$intfStatus2 != null
        : !this$intfStatus2.equals(other$intfStatus2)) return false;
    Object this$intfTime2 = this.getIntfTime2();
    Object other$intfTime2 = other.getIntfTime2();
    if (this$intfTime2 == null
        ? other$intfTime2 != null
        : !this$intfTime2.equals(other$intfTime2)) return false;
    Object this$remarkBuyer = this.getRemarkBuyer();
    Object other$remarkBuyer = other.getRemarkBuyer();
    if (this$remarkBuyer == null
        ? other$remarkBuyer != null
        : !this$remarkBuyer.equals(other$remarkBuyer)) return false;
    Object this$remarkSeller = this.getRemarkSeller();
    Object other$remarkSeller = other.getRemarkSeller();
    if (this$remarkSeller == null
        ? other$remarkSeller != null
        : !this$remarkSeller.equals(other$remarkSeller)) return false;
    Object this$needExamFlag = this.getNeedExamFlag();
    Object other$needExamFlag = other.getNeedExamFlag();
    if (this$needExamFlag == null
        ? other$needExamFlag != null
        : !this$needExamFlag.equals(other$needExamFlag)) return false;
    Object this$demandTimespan = this.getDemandTimespan();
    Object other$demandTimespan = other.getDemandTimespan();
    if (this$demandTimespan == null
        ? other$demandTimespan != null
        : !this$demandTimespan.equals(other$demandTimespan)) return false;
    Object this$fileCode = this.getFileCode();
    Object other$fileCode = other.getFileCode();
    if (this$fileCode == null ? other$fileCode != null : !this$fileCode.equals(other$fileCode))
      return false;
    Object this$returnType = this.getReturnType();
    Object other$returnType = other.getReturnType();
    if (this$returnType == null
        ? other$returnType != null
        : !this$returnType.equals(other$returnType)) return false;
    // es1 to es3 are compared like any other property.
    Object this$es1 = this.getEs1();
    Object other$es1 = other.getEs1();
    if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
    Object this$es2 = this.getEs2();
    Object other$es2 = other.getEs2();
    if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
    Object this$es3 = this.getEs3();
    Object other$es3 = other.getEs3();
    if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
    Object this$errorMsg = this.getErrorMsg();
    Object other$errorMsg = other.getErrorMsg();
    if (this$errorMsg == null ? other$errorMsg != null : !this$errorMsg.equals(other$errorMsg))
      return false;
    Object this$usePartsFlag = this.getUsePartsFlag();
    Object other$usePartsFlag = other.getUsePartsFlag();
    if (this$usePartsFlag == null
        ? other$usePartsFlag != null
        : !this$usePartsFlag.equals(other$usePartsFlag)) return false;
    // Reached only when the superclass and every property above matched.
    return true;
  }

  // Part of the equals contract, meant for subclasses. A subclass that adds state overrides this
  // to accept only its own type, so equals stays symmetric between parent and child instances. It
  // returns false for null, since instanceof does.
  protected boolean canEqual(final Object other) {
    return other instanceof SalSoDO;
  }
}

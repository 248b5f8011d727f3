package com.dortera.order.param;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Detail row of a sales order, compared field by field. Two rows are equal only when every listed
 * property matches, so equal ids alone do not make two instances equal.
 */
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    /**
     * Value equality over all properties read through their getters. Each pair is compared with
     * the null-aware rule below, and the method returns false at the first pair that differs, so
     * the order of checks affects only speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is always equal. This also settles comparing an instance with itself
        // without reading any property.
        if (o == this) return true;
        // Rejects null and any unrelated type. instanceof is false for null, so equals(null)
        // returns false without a separate check.
        if (!(o instanceof SalSoDRespDTO)) return false;
        SalSoDRespDTO other = (SalSoDRespDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes the comparison fail in both directions, which keeps equals
        // symmetric between parent and child instances.
        if (!other.canEqual(this)) return false;
        // Properties are read as Object, so each comparison uses the runtime type's own equals
        // rather than reference identity.
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-aware rule used for every property below. Two nulls are equal; null against a value
        // is unequal; otherwise the value's equals decides. For example, id 5 against 5 passes,
        // while null against 5 returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$masId = this.getMasId();
        Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        Object this$ouId = this.getOuId();
        Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        Object this$buId = this.getBuId();
        Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        Object this$bdId = this.getBdId();
        Object other$bdId = other.getBdId();
        if (this$bdId == null ? other$bdId != null : !this$bdId.equals(other$bdId)) return false;
        Object this$pcId = this.getPcId();
        Object other$pcId = other.getPcId();
        if (this$pcId == null ? other$pcId != null : !this$pcId.equals(other$pcId)) return false;
        Object this$whId = this.getWhId();
        Object other$whId = other.getWhId();
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
        Object this$recvWhId = this.getRecvWhId();
        Object other$recvWhId = other.getRecvWhId();
        if (this$recvWhId == null ? other$recvWhId != null : !this$recvWhId.equals(other$recvWhId)) return false;
        Object this$custId = this.getCustId();
        Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        Object this$itemId = this.getItemId();
        Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        Object this$spuId = this.getSpuId();
        Object other$spuId = other.getSpuId();
        if (this$spuId == null ? other$spuId != null : !this$spuId.equals(other$spuId)) return false;
        Object this$suppId = this.getSuppId();
        Object other$suppId = other.getSuppId();
        if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
        Object this$carrierSuppId = this.getCarrierSuppId();
        Object other$carrierSuppId = other.getCarrierSuppId();
        if (this$carrierSuppId == null ? other$carrierSuppId != null : !this$carrierSuppId.equals(other$carrierSuppId))
            return false;
        Object this$demandAapDays = this.getDemandAapDays();
        Object other$demandAapDays = other.getDemandAapDays();
        if (this$demandAapDays == null ? other$demandAapDays != null : !this$demandAapDays.equals(other$demandAapDays))
            return false;
        Object this$holdUserId = this.getHoldUserId();
        Object other$holdUserId = other.getHoldUserId();
        if (this$holdUserId == null ? other$holdUserId != null : !this$holdUserId.equals(other$holdUserId))
            return false;
        Object this$cancelUserId = this.getCancelUserId();
        Object other$cancelUserId = other.getCancelUserId();
        if (this$cancelUserId == null ? other$cancelUserId != null : !this$cancelUserId.equals(other$cancelUserId))
            return false;
        Object this$promId = this.getPromId();
        Object other$promId = other.getPromId();
        if (this$promId == null ? other$promId != null : !this$promId.equals(other$promId)) return false;
        Object this$rootId = this.getRootId();
        Object other$rootId = other.getRootId();
        if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
        Object this$relateDocId = this.getRelateDocId();
        Object other$relateDocId = other.getRelateDocId();
        if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
            return false;
        Object this$relateDocDid = this.getRelateDocDid();
        Object other$relateDocDid = other.getRelateDocDid();
        if (this$relateDocDid == null ? other$relateDocDid != null : !this$relateDocDid.equals(other$relateDocDid))
            return false;
        Object this$relateDoc2Id = this.getRelateDoc2Id();
        Object other$relateDoc2Id = other.getRelateDoc2Id();
        if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
            return false;
        Object this$relateDoc2Did = this.getRelateDoc2Did();
        Object other$relateDoc2Did = other.getRelateDoc2Did();
        if (this$relateDoc2Did == null ? other$relateDoc2Did != null : !this$relateDoc2Did.equals(other$relateDoc2Did))
            return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$createUserId = this.getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        Object this$modifyUserId = this.getModifyUserId();
        Object other$modifyUserId = other.getModifyUserId();
        if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId))
            return false;
        Object this$deleteFlag = this.getDeleteFlag();
        Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag))
            return false;
        Object this$auditDataVersion = this.getAuditDataVersion();
        Object other$auditDataVersion = other.getAuditDataVersion();
        if (this$auditDataVersion == null ? other$auditDataVersion != null : !this$auditDataVersion.equals(other$auditDataVersion))
            return false;
        Object this$rootDocDId = this.getRootDocDId();
        Object other$rootDocDId = other.getRootDocDId();
        if (this$rootDocDId == null ? other$rootDocDId != null : !this$rootDocDId.equals(other$rootDocDId))
            return false;
        Object this$rootDocLineno = this.getRootDocLineno();
        Object other$rootDocLineno = other.getRootDocLineno();
        if (this$rootDocLineno == null ? other$rootDocLineno != null : !this$rootDocLineno.equals(other$rootDocLineno))
            return false;
        Object this$rootDocId = this.getRootDocId();
        Object other$rootDocId = other.getRootDocId();
        if (this$rootDocId == null ? other$rootDocId != null : !this$rootDocId.equals(other$rootDocId)) return false;
        Object this$poType = this.getPoType();
        Object other$poType = other.getPoType();
        if (this$poType == null ? other$poType != null : !this$poType.equals(other$poType)) return false;
        Object this$poId = this.getPoId();
        Object other$poId = other.getPoId();
        if (this$poId == null ? other$poId != null : !this$poId.equals(other$poId)) return false;
        Object this$custCode2 = this.getCustCode2();
        Object other$custCode2 = other.getCustCode2();
        if (this$custCode2 == null ? other$custCode2 != null : !this$custCode2.equals(other$custCode2)) return false;
        Object this$planServiceDate = this.getPlanServiceDate();
        Object other$planServiceDate = other.getPlanServiceDate();
        if (this$planServiceDate == null ? other$planServiceDate != null : !this$planServiceDate.equals(other$planServiceDate))
            return false;
        Object this$docNo = this.getDocNo();
        Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        Object this$docType = this.getDocType();
        Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) return false;
        Object this$freightFee = this.getFreightFee();
        Object other$freightFee = other.getFreightFee();
        if (this$freightFee == null ? other$freightFee != null : !this$freightFee.equals(other$freightFee))
            return false;
        Object this$docTypeName = this.getDocTypeName();
        Object other$docTypeName = other.getDocTypeName();
        if (this$docTypeName == null ? other$docTypeName != null : !this$docTypeName.equals(other$docTypeName))
            return false;
        Object this$cardType = this.getCardType();
        Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        Object this$cardTypeName = this.getCardTypeName();
        Object other$cardTypeName = other.getCardTypeName();
        if (this$cardTypeName == null ? other$cardTypeName != null : !this$cardTypeName.equals(other$cardTypeName))
            return false;
        Object this$cardFlag = this.getCardFlag();
        Object other$cardFlag = other.getCardFlag();
        if (this$cardFlag == null ? other$cardFlag != null : !this$cardFlag.equals(other$cardFlag)) return false;
        Object this$cardStatusName = this.getCardStatusName();
        Object other$cardStatusName = other.getCardStatusName();
        if (this$cardStatusName == null ? other$cardStatusName != null : !this$cardStatusName.equals(other$cardStatusName))
            return false;
        Object this$cardValue = this.getCardValue();
        Object other$cardValue = other.getCardValue();
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) return false;
        Object this$couponAmt = this.getCouponAmt();
        Object other$couponAmt = other.getCouponAmt();
        if (this$couponAmt == null ? other$couponAmt != null : !this$couponAmt.equals(other$couponAmt)) return false;
        Object this$cardAmt = this.getCardAmt();
        Object other$cardAmt = other.getCardAmt();
        if (this$cardAmt == null ? other$cardAmt != null : !this$cardAmt.equals(other$cardAmt)) return false;
        Object this$giftAmt = this.getGiftAmt();
        Object other$giftAmt = other.getGiftAmt();
        if (this$giftAmt == null ? other$giftAmt != null : !this$giftAmt.equals(other$giftAmt)) return false;
        Object this$payingAmt = this.getPayingAmt();
        Object other$payingAmt = other.getPayingAmt();
        if (this$payingAmt == null ? other$payingAmt != null : !this$payingAmt.equals(other$payingAmt)) return false;
        Object this$usePointAmt = this.getUsePointAmt();
        Object other$usePointAmt = other.getUsePointAmt();
        if (this$usePointAmt == null ? other$usePointAmt != null : !this$usePointAmt.equals(other$usePointAmt))
            return false;
        Object this$getPointAmt = this.getGetPointAmt();
        Object other$getPointAmt = other.getGetPointAmt();
        if (this$getPointAmt == null ? other$getPointAmt != null : !this$getPointAmt.equals(other$getPointAmt))
            return false;
        Object this$invedAmt = this.getInvedAmt();
        Object other$invedAmt = other.getInvedAmt();
        if (this$invedAmt == null ? other$invedAmt != null : !this$invedAmt.equals(other$invedAmt)) return false;
        Object this$invingAmt = this.getInvingAmt();
        Object other$invingAmt = other.getInvingAmt();
        if (this$invingAmt == null ? other$invingAmt != null : !this$invingAmt.equals(other$invingAmt)) return false;
        Object this$noinvAmt = this.getNoinvAmt();
        Object other$noinvAmt = other.getNoinvAmt();
        if (this$noinvAmt == null ? other$noinvAmt != null : !this$noinvAmt.equals(other$noinvAmt)) return false;
        Object this$noinvQty = this.getNoinvQty();
        Object other$noinvQty = other.getNoinvQty();
        if (this$noinvQty == null ? other$noinvQty != null : !this$noinvQty.equals(other$noinvQty)) return false;
        Object this$invedQty = this.getInvedQty();
        Object other$invedQty = other.getInvedQty();
        if (this$invedQty == null ? other$invedQty != null : !this$invedQty.equals(other$invedQty)) return false;
        Object this$invingQty = this.getInvingQty();
        Object other$invingQty = other.getInvingQty();
        if (this$invingQty == null ? other$invingQty != null : !this$invingQty.equals(other$invingQty)) return false;
        Object this$suppName = this.getSuppName();
        Object other$suppName = other.getSuppName();
        if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName)) return false;
        Object this$pickingStatus = this.getPickingStatus();
        Object other$pickingStatus = other.getPickingStatus();
        if (this$pickingStatus == null ? other$pickingStatus != null : !this$pickingStatus.equals(other$pickingStatus))
            return false;
        Object this$pickingStatusName = this.getPickingStatusName();
        Object other$pickingStatusName = other.getPickingStatusName();
        if (this$pickingStatusName == null ? other$pickingStatusName != null : !this$pickingStatusName.equals(other$pickingStatusName))
            return false;
        Object this$returnStatus = this.getReturnStatus();
        Object other$returnStatus = other.getReturnStatus();
        if (this$returnStatus == null ? other$returnStatus != null : !this$returnStatus.equals(other$returnStatus))
            return false;
        Object this$returnStatusName = this.getReturnStatusName();
        Object other$returnStatusName = other.getReturnStatusName();
        if (this$returnStatusName == null ? other$returnStatusName != null : !this$returnStatusName.equals(other$returnStatusName))
            return false;
        Object this$ouName = this.getOuName();
        Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        Object this$buName = this.getBuName();
        Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        Object this$lineNo = this.getLineNo();
        Object other$lineNo = other.getLineNo();
        if (this$lineNo == null ? other$lineNo != null : !this$lineNo.equals(other$lineNo)) return false;
        Object this$lineType = this.getLineType();
        Object other$lineType = other.getLineType();
        if (this$lineType == null ? other$lineType != null : !this$lineType.equals(other$lineType)) return false;
        Object this$lineTypeName = this.getLineTypeName();
        Object other$lineTypeName = other.getLineTypeName();
        if (this$lineTypeName == null ? other$lineTypeName != null : !this$lineTypeName.equals(other$lineTypeName))
            return false;
        // Compared with its own equals, so when this holds a collection the result depends on that
        // collection type's rules, such as element order for lists.
        Object this$lineTypeList = this.getLineTypeList();
        Object other$lineTypeList = other.getLineTypeList();
        if (this$lineTypeList == null ? other$lineTypeList != null : !this$lineTypeList.equals(other$lineTypeList))
            return false;
        Object this$allocType = this.getAllocType();
        Object other$allocType = other.getAllocType();
        if (this$allocType == null ? other$allocType != null : !this$allocType.equals(other$allocType)) return false;
        Object this$servicePolicy = this.getServicePolicy();
        Object other$servicePolicy = other.getServicePolicy();
        if (this$servicePolicy == null ? other$servicePolicy != null : !this$servicePolicy.equals(other$servicePolicy))
            return false;
        Object this$pricePolicy = this.getPricePolicy();
        Object other$pricePolicy = other.getPricePolicy();
        if (this$pricePolicy == null ? other$pricePolicy != null : !this$pricePolicy.equals(other$pricePolicy))
            return false;
        Object this$priceModifyPolicy = this.getPriceModifyPolicy();
        Object other$priceModifyPolicy = other.getPriceModifyPolicy();
        if (this$priceModifyPolicy == null ? other$priceModifyPolicy != null : !this$priceModifyPolicy.equals(other$priceModifyPolicy))
            return false;
        Object this$amtPolicy = this.getAmtPolicy();
        Object other$amtPolicy = other.getAmtPolicy();
        if (this$amtPolicy == null ? other$amtPolicy != null : !this$amtPolicy.equals(other$amtPolicy)) return false;
        Object this$lineStatus = this.getLineStatus();
        Object other$lineStatus = other.getLineStatus();
        if (this$lineStatus == null ? other$lineStatus != null : !this$lineStatus.equals(other$lineStatus))
            return false;
        Object this$lineStatusName = this.getLineStatusName();
        Object other$lineStatusName = other.getLineStatusName();
        if (this$lineStatusName == null ? other$lineStatusName != null : !this$lineStatusName.equals(other$lineStatusName))
            return false;
        Object this$logisStatusName = this.getLogisStatusName();
        Object other$logisStatusName = other.getLogisStatusName();
        if (this$logisStatusName == null ? other$logisStatusName != null : !this$logisStatusName.equals(other$logisStatusName))
            return false;
        Object this$confirmStatusName = this.getConfirmStatusName();
        Object other$confirmStatusName = other.getConfirmStatusName();
        if (this$confirmStatusName == null ? other$confirmStatusName != null : !this$confirmStatusName.equals(other$confirmStatusName))
            return false;
        Object this$recvDeter1 = this.getRecvDeter1();
        Object other$recvDeter1 = other.getRecvDeter1();
        if (this$recvDeter1 == null ? other$recvDeter1 != null : !this$recvDeter1.equals(other$recvDeter1))
            return false;
        Object this$recvDeter2 = this.getRecvDeter2();
        Object other$recvDeter2 = other.getRecvDeter2();
        if (this$recvDeter2 == null ? other$recvDeter2 != null : !this$recvDeter2.equals(other$recvDeter2))
            return false;
        Object this$recvDeter3 = this.getRecvDeter3();
        Object other$recvDeter3 = other.getRecvDeter3();
        if (this$recvDeter3 == null ? other$recvDeter3 != null : !this$recvDeter3.equals(other$recvDeter3))
            return false;
        Object this$deter1 = this.getDeter1();
        Object other$deter1 = other.getDeter1();
        if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1)) return false;
        Object this$deter2 = this.getDeter2();
        Object other$deter2 = other.getDeter2();
        if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2)) return false;
        Object this$deter2Name = this.getDeter2Name();
        Object other$deter2Name = other.getDeter2Name();
        if (this$deter2Name == null ? other$deter2Name != null : !this$deter2Name.equals(other$deter2Name))
            return false;
        Object this$deter3 = this.getDeter3();
        Object other$deter3 = other.getDeter3();
        if (this$deter3 == null ? other$deter3 != null : !this$deter3.equals(other$deter3)) return false;
        Object this$deter4 = this.getDeter4();
        Object other$deter4 = other.getDeter4();
        if (this$deter4 == null ? other$deter4 != null : !this$deter4.equals(other$deter4)) return false;
        Object this$deter5 = this.getDeter5();
        Object other$deter5 = other.getDeter5();
        if (this$deter5 == null ? other$deter5 != null : !this$deter5.equals(other$deter5)) return false;
        Object this$deter6 = this.getDeter6();
        Object other$deter6 = other.getDeter6();
        if (this$deter6 == null ? other$deter6 != null : !this$deter6.equals(other$deter6)) return false;
        Object this$deter7 = this.getDeter7();
        Object other$deter7 = other.getDeter7();
        if (this$deter7 == null ? other$deter7 != null : !this$deter7.equals(other$deter7)) return false;
        Object this$deter8 = this.getDeter8();
        Object other$deter8 = other.getDeter8();
        if (this$deter8 == null ? other$deter8 != null : !this$deter8.equals(other$deter8)) return false;
        Object this$whLoc = this.getWhLoc();
        Object other$whLoc = other.getWhLoc();
        if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
        Object this$whLocName = this.getWhLocName();
        Object other$whLocName = other.getWhLocName();
        if (this$whLocName == null ? other$whLocName != null : !this$whLocName.equals(other$whLocName)) return false;
        Object this$whPosi = this.getWhPosi();
        Object other$whPosi = other.getWhPosi();
        if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi)) return false;
        Object this$itemCode = this.getItemCode();
        Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        Object this$itemName = this.getItemName();
        Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        Object this$itemName2 = this.getItemName2();
        Object other$itemName2 = other.getItemName2();
        if (this$itemName2 == null ? other$itemName2 != null : !this$itemName2.equals(other$itemName2)) return false;
        Object this$itemSpec = this.getItemSpec();
        Object other$itemSpec = other.getItemSpec();
        if (this$itemSpec == null ? other$itemSpec != null : !this$itemSpec.equals(other$itemSpec)) return false;
        Object this$itemBrand = this.getItemBrand();
        Object other$itemBrand = other.getItemBrand();
        if (this$itemBrand == null ? other$itemBrand != null : !this$itemBrand.equals(other$itemBrand)) return false;
        Object this$brandName = this.getBrandName();
        Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        Object this$itemCsCode = this.getItemCsCode();
        Object other$itemCsCode = other.getItemCsCode();
        if (this$itemCsCode == null ? other$itemCsCode != null : !this$itemCsCode.equals(other$itemCsCode))
            return false;
        Object this$spuCode = this.getSpuCode();
        Object other$spuCode = other.getSpuCode();
        if (this$spuCode == null ? other$spuCode != null : !this$spuCode.equals(other$spuCode)) return false;
        Object this$spuName = this.getSpuName();
        Object other$spuName = other.getSpuName();
        if (this$spuName == null ? other$spuName != null : !this$spuName.equals(other$spuName)) return false;
        Object this$barcode = this.getBarcode();
        Object other$barcode = other.getBarcode();
        if (this$barcode == null ? other$barcode != null : !this$barcode.equals(other$barcode)) return false;
        Object this$suppFlag = this.getSuppFlag();
        Object other$suppFlag = other.getSuppFlag();
        if (this$suppFlag == null ? other$suppFlag != null : !this$suppFlag.equals(other$suppFlag)) return false;
        Object this$needServiceFlag = this.getNeedServiceFlag();
        Object other$needServiceFlag = other.getNeedServiceFlag();
        if (this$needServiceFlag == null ? other$needServiceFlag != null : !this$needServiceFlag.equals(other$needServiceFlag))
            return false;
        Object this$serviceFeeFlag = this.getServiceFeeFlag();
        Object other$serviceFeeFlag = other.getServiceFeeFlag();
        if (this$serviceFeeFlag == null ? other$serviceFeeFlag != null : !this$serviceFeeFlag.equals(other$serviceFeeFlag))
            return false;
        Object this$transType = this.getTransType();
        Object other$transType = other.getTransType();
        if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType)) return false;
        Object this$transportTemp = this.getTransportTemp();
        Object other$transportTemp = other.getTransportTemp();
        if (this$transportTemp == null ? other$transportTemp != null : !this$transportTemp.equals(other$transportTemp))
            return false;
        Object this$carrier = this.getCarrier();
        Object other$carrier = other.getCarrier();
        if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier)) return false;
        Object this$lotNo = this.getLotNo();
        Object other$lotNo = other.getLotNo();
        if (this$lotNo == null ? other$lotNo != null : !this$lotNo.equals(other$lotNo)) return false;
        Object this$qty = this.getQty();
        Object other$qty = other.getQty();
        if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
        Object this$uom = this.getUom();
        Object other$uom = other.getUom();
        if (this$uom == null ? other$uom != null : !this$uom.equals(other$uom)) return false;
        Object this$uomName = this.getUomName();
        Object other$uomName = other.getUomName();
        if (this$uomName == null ? other$uomName != null : !this$uomName.equals(other$uomName)) return false;
        Object this$itemCateCode = this.getItemCateCode();
        Object other$itemCateCode = other.getItemCateCode();
        if (this$itemCateCode == null ? other$itemCateCode != null : !this$itemCateCode.equals(other$itemCateCode))
            return false;
        Object this$singleGrossWeight = this.getSingleGrossWeight();
        Object other$singleGrossWeight = other.getSingleGrossWeight();
        if (this$singleGrossWeight == null ? other$singleGrossWeight != null : !this$singleGrossWeight.equals(other$singleGrossWeight))
            return false;
        Object this$weightUomName = this.getWeightUomName();
        Object other$weightUomName = other.getWeightUomName();
        if (this$weightUomName == null ? other$weightUomName != null : !this$weightUomName.equals(other$weightUomName))
            return false;
        Object this$volumeUomName = this.getVolumeUomName();
        Object other$volumeUomName = other.getVolumeUomName();
        if (this$volumeUomName == null ? other$volumeUomName != null : !this$volumeUomName.equals(other$volumeUomName))
            return false;
        Object this$qty2 = this.getQty2();
        Object other$qty2 = other.getQty2();
        if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
        Object this$uom2 = this.getUom2();
        Object other$uom2 = other.getUom2();
        if (this$uom2 == null ? other$uom2 != null : !this$uom2.equals(other$uom2)) return false;
        Object this$uomRatio = this.getUomRatio();
        Object other$uomRatio = other.getUomRatio();
        if (this$uomRatio == null ? other$uomRatio != null : !this$uomRatio.equals(other$uomRatio)) return false;
        Object this$uomRatio2 = this.getUomRatio2();
        Object other$uomRatio2 = other.getUomRatio2();
        if (this$uomRatio2 == null ? other$uomRatio2 != null : !this$uomRatio2.equals(other$uomRatio2)) return false;
        Object this$packDemand = this.getPackDemand();
        Object other$packDemand = other.getPackDemand();
        if (this$packDemand == null ? other$packDemand != null : !this$packDemand.equals(other$packDemand))
            return false;
        Object this$packQty = this.getPackQty();
        Object other$packQty = other.getPackQty();
        if (this$packQty == null ? other$packQty != null : !this$packQty.equals(other$packQty)) return false;
        Object this$packUom = this.getPackUom();
        Object other$packUom = other.getPackUom();
        if (this$packUom == null ? other$packUom != null : !this$packUom.equals(other$packUom)) return false;
        Object this$singleNetWeight = this.getSingleNetWeight();
        Object other$singleNetWeight = other.getSingleNetWeight();
        if (this$singleNetWeight == null ? other$singleNetWeight != null : !this$singleNetWeight.equals(other$singleNetWeight))
            return false;
        Object this$netWeight = this.getNetWeight();
        Object other$netWeight = other.getNetWeight();
        if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) return false;
        Object this$grossWeight = this.getGrossWeight();
        Object other$grossWeight = other.getGrossWeight();
        if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight))
            return false;
        Object this$weightUom = this.getWeightUom();
        Object other$weightUom = other.getWeightUom();
        if (this$weightUom == null ? other$weightUom != null : !this$weightUom.equals(other$weightUom)) return false;
        Object this$weightRatio = this.getWeightRatio();
        Object other$weightRatio = other.getWeightRatio();
        if (this$weightRatio == null ? other$weightRatio != null : !this$weightRatio.equals(other$weightRatio))
            return false;
        Object this$singleVolume = this.getSingleVolume();
        Object other$singleVolume = other.getSingleVolume();
        if (this$singleVolume == null ? other$singleVolume != null : !this$singleVolume.equals(other$singleVolume))
            return false;
        Object this$volume = this.getVolume();
        Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        Object this$volumeUom = this.getVolumeUom();
        Object other$volumeUom = other.getVolumeUom();
        if (this$volumeUom == null ? other$volumeUom != null : !this$volumeUom.equals(other$volumeUom)) return false;
        Object this$basePrice = this.getBasePrice();
        Object other$basePrice = other.getBasePrice();
        if (this$basePrice == null ? other$basePrice != null : !this$basePrice.equals(other$basePrice)) return false;
        Object this$priceType = this.getPriceType();
        Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
        Object this$price = this.getPrice();
        Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        Object this$netPrice = this.getNetPrice();
        Object other$netPrice = other.getNetPrice();
        if (this$netPrice == null ? other$netPrice != null : !this$netPrice.equals(other$netPrice)) return false;
        Object this$refTaxPrice = this.getRefTaxPrice();
        Object other$refTaxPrice = other.getRefTaxPrice();
        if (this$refTaxPrice == null ? other$refTaxPrice != null : !this$refTaxPrice.equals(other$refTaxPrice))
            return false;
        Object this$discType = this.getDiscType();
        Object other$discType = other.getDiscType();
        if (this$discType == null ? other$discType != null : !this$discType.equals(other$discType)) return false;
        Object this$discRatio = this.getDiscRatio();
        Object other$discRatio = other.getDiscRatio();
        if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio)) return false;
        Object this$discNetAmt = this.getDiscNetAmt();
        Object other$discNetAmt = other.getDiscNetAmt();
        if (this$discNetAmt == null ? other$discNetAmt != null : !this$discNetAmt.equals(other$discNetAmt))
            return false;
        Object this$discAmt = this.getDiscAmt();
        Object other$discAmt = other.getDiscAmt();
        if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt)) return false;
        Object this$discDesc = this.getDiscDesc();
        Object other$discDesc = other.getDiscDesc();
        if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc)) return false;
        Object this$refPrice = this.getRefPrice();
        Object other$refPrice = other.getRefPrice();
        if (this$refPrice == null ? other$refPrice != null : !this$refPrice.equals(other$refPrice)) return false;
        Object this$transNetPrice = this.getTransNetPrice();
        Object other$transNetPrice = other.getTransNetPrice();
        if (this$transNetPrice == null ? other$transNetPrice != null : !this$transNetPrice.equals(other$transNetPrice))
            return false;
        Object this$transPrice = this.getTransPrice();
        Object other$transPrice = other.getTransPrice();
        if (this$transPrice == null ? other$transPrice != null : !this$transPrice.equals(other$transPrice))
            return false;
        Object this$apAmt = this.getApAmt();
        Object other$apAmt = other.getApAmt();
        if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
        Object this$payedAmt = this.getPayedAmt();
        Object other$payedAmt = other.getPayedAmt();
        if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt)) return false;
        Object this$openAmt = this.getOpenAmt();
        Object other$openAmt = other.getOpenAmt();
        if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt)) return false;
        Object this$payStatus = this.getPayStatus();
        Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        Object this$payStatusName = this.getPayStatusName();
        Object other$payStatusName = other.getPayStatusName();
        if (this$payStatusName == null ? other$payStatusName != null : !this$payStatusName.equals(other$payStatusName))
            return false;
        Object this$invStatus = this.getInvStatus();
        Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        Object this$invStatusName = this.getInvStatusName();
        Object other$invStatusName = other.getInvStatusName();
        if (this$invStatusName == null ? other$invStatusName != null : !this$invStatusName.equals(other$invStatusName))
            return false;
        Object this$invDate = this.getInvDate();
        Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
        Object this$custTaxType = this.getCustTaxType();
        Object other$custTaxType = other.getCustTaxType();
        if (this$custTaxType == null ? other$custTaxType != null : !this$custTaxType.equals(other$custTaxType))
            return false;
        Object this$itemTaxType = this.getItemTaxType();
        Object other$itemTaxType = other.getItemTaxType();
        if (this$itemTaxType == null ? other$itemTaxType != null : !this$itemTaxType.equals(other$itemTaxType))
            return false;
        Object this$taxCode = this.getTaxCode();
        Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        Object this$taxRateNo = this.getTaxRateNo();
        Object other$taxRateNo = other.getTaxRateNo();
        if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
        Object this$taxRate = this.getTaxRate();
        Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        Object this$taxAmt = this.getTaxAmt();
        Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        Object this$amt = this.getAmt();
        Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        Object this$orignNetAmt = this.getOrignNetAmt();
        Object other$orignNetAmt = other.getOrignNetAmt();
        if (this$orignNetAmt == null ? other$orignNetAmt != null : !this$orignNetAmt.equals(other$orignNetAmt))
            return false;
        Object this$orignAmt = this.getOrignAmt();
        Object other$orignAmt = other.getOrignAmt();
        if (this$orignAmt == null ? other$orignAmt != null : !this$orignAmt.equals(other$orignAmt)) return false;
        Object this$netAmt = this.getNetAmt();
        Object other$netAmt = other.getNetAmt();
        if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt)) return false;
        Object this$currAmt = this.getCurrAmt();
        Object other$currAmt = other.getCurrAmt();
        if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt)) return false;
        Object this$currNetAmt = this.getCurrNetAmt();
        Object other$currNetAmt = other.getCurrNetAmt();
        if (this$currNetAmt == null ? other$currNetAmt != null : !this$currNetAmt.equals(other$currNetAmt))
            return false;
        Object this$homeCurr = this.getHomeCurr();
        Object other$homeCurr = other.getHomeCurr();
        if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr)) return false;
        Object this$currCode = this.getCurrCode();
        Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        Object this$currRate = this.getCurrRate();
        Object other$currRate = other.getCurrRate();
        if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate)) return false;
        Object this$aapCode = this.getAapCode();
        Object other$aapCode = other.getAapCode();
        if (this$aapCode == null ? other$aapCode != null : !this$aapCode.equals(other$aapCode)) return false;
        Object this$demandFreshPercent = this.getDemandFreshPercent();
        Object other$demandFreshPercent = other.getDemandFreshPercent();
        if (this$demandFreshPercent == null ? other$demandFreshPercent != null : !this$demandFreshPercent.equals(other$demandFreshPercent))
            return false;
        Object this$allocQty = this.getAllocQty();
        Object other$allocQty = other.getAllocQty();
        if (this$allocQty == null ? other$allocQty != null : !this$allocQty.equals(other$allocQty)) return false;
        Object this$allocStatus = this.getAllocStatus();
        Object other$allocStatus = other.getAllocStatus();
        if (this$allocStatus == null ? other$allocStatus != null : !this$allocStatus.equals(other$allocStatus))
            return false;
        Object this$allocStatusName = this.getAllocStatusName();
        Object other$allocStatusName = other.getAllocStatusName();
        if (this$allocStatusName == null ? other$allocStatusName != null : !this$allocStatusName.equals(other$allocStatusName))
            return false;
        Object this$logisStatus = this.getLogisStatus();
        Object other$logisStatus = other.getLogisStatus();
        if (this$logisStatus == null ? other$logisStatus != null : !this$logisStatus.equals(other$logisStatus))
            return false;
        Object this$confirmStatus = this.getConfirmStatus();
        Object other$confirmStatus = other.getConfirmStatus();
        if (this$confirmStatus == null ? other$confirmStatus != null : !this$confirmStatus.equals(other$confirmStatus))
            return false;
        Object this$demandDate = this.getDemandDate();
        Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        Object this$planShipDate = this.getPlanShipDate();
        Object other$planShipDate = other.getPlanShipDate();
        if (this$planShipDate == null ? other$planShipDate != null : !this$planShipDate.equals(other$planShipDate))
            return false;
        Object this$promiseDeliverDate = this.getPromiseDeliverDate();
        Object other$promiseDeliverDate = other.getPromiseDeliverDate();
        if (this$promiseDeliverDate == null ? other$promiseDeliverDate != null : !this$promiseDeliverDate.equals(other$promiseDeliverDate))
            return false;
        Object this$commandShipTime = this.getCommandShipTime();
        Object other$commandShipTime = other.getCommandShipTime();
        if (this$commandShipTime == null ? other$commandShipTime != null : !this$commandShipTime.equals(other$commandShipTime))
            return false;
        Object this$pickTime = this.getPickTime();
        Object other$pickTime = other.getPickTime();
        if (this$pickTime == null ? other$pickTime != null : !this$pickTime.equals(other$pickTime)) return false;
        Object this$shipConfirmTime = this.getShipConfirmTime();
        Object other$shipConfirmTime = other.getShipConfirmTime();
        if (this$shipConfirmTime == null ? other$shipConfirmTime != null : !this$shipConfirmTime.equals(other$shipConfirmTime))
            return false;
        Object this$shippedNetAtm = this.getShippedNetAtm();
        Object other$shippedNetAtm = other.getShippedNetAtm();
        if (this$shippedNetAtm == null ? other$shippedNetAtm != null : !this$shippedNetAtm.equals(other$shippedNetAtm))
            return false;
        Object this$holdReasonCode = this.getHoldReasonCode();
        Object other$holdReasonCode = other.getHoldReasonCode();
        if (this$holdReasonCode == null ? other$holdReasonCode != null : !this$holdReasonCode.equals(other$holdReasonCode))
            return false;
        Object this$holdReasonCodeName = this.getHoldReasonCodeName();
        Object other$holdReasonCodeName = other.getHoldReasonCodeName();
        if (this$holdReasonCodeName == null ? other$holdReasonCodeName != null : !this$holdReasonCodeName.equals(other$holdReasonCodeName))
            return false;
        Object this$holdQty = this.getHoldQty();
        Object other$holdQty = other.getHoldQty();
        if (this$holdQty == null ? other$holdQty != null : !this$holdQty.equals(other$holdQty)) return false;
        Object this$holdTime = this.getHoldTime();
        Object other$holdTime = other.getHoldTime();
        if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime)) return false;
        Object this$holdReasonDesc = this.getHoldReasonDesc();
        Object other$holdReasonDesc = other.getHoldReasonDesc();
        if (this$holdReasonDesc == null ? other$holdReasonDesc != null : !this$holdReasonDesc.equals(other$holdReasonDesc))
            return false;
        Object this$returnReasonCode = this.getReturnReasonCode();
        Object other$returnReasonCode = other.getReturnReasonCode();
        if (this$returnReasonCode == null ? other$returnReasonCode != null : !this$returnReasonCode.equals(other$returnReasonCode))
            return false;
        Object this$returnReasonCodeName = this.getReturnReasonCodeName();
        Object other$returnReasonCodeName = other.getReturnReasonCodeName();
        if (this$returnReasonCodeName == null ? other$returnReasonCodeName != null : !this$returnReasonCodeName.equals(other$returnReasonCodeName))
            return false;
        Object this$returnMatFlag = this.getReturnMatFlag();
        Object other$returnMatFlag = other.getReturnMatFlag();
        if (this$returnMatFlag == null ? other$returnMatFlag != null : !this$returnMatFlag.equals(other$returnMatFlag))
            return false;
        Object this$returnedQty = this.getReturnedQty();
        Object other$returnedQty = other.getReturnedQty();
        if (this$returnedQty == null ? other$returnedQty != null : !this$returnedQty.equals(other$returnedQty))
            return false;
        Object this$cancelQty = this.getCancelQty();
        Object other$cancelQty = other.getCancelQty();
        if (this$cancelQty == null ? other$cancelQty != null : !this$cancelQty.equals(other$cancelQty)) return false;
        Object this$cancelAtm = this.getCancelAtm();
        Object other$cancelAtm = other.getCancelAtm();
        if (this$cancelAtm == null ? other$cancelAtm != null : !this$cancelAtm.equals(other$cancelAtm)) return false;
        Object this$cancelTime = this.getCancelTime();
        Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        Object this$cancelReason = this.getCancelReason();
        Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        Object this$returnedAtm = this.getReturnedAtm();
        Object other$returnedAtm = other.getReturnedAtm();
        if (this$returnedAtm == null ? other$returnedAtm != null : !this$returnedAtm.equals(other$returnedAtm))
            return false;
        Object this$returnedNetAtm = this.getReturnedNetAtm();
        Object other$returnedNetAtm = other.getReturnedNetAtm();
        if (this$returnedNetAtm == null ? other$returnedNetAtm != null : !this$returnedNetAtm.equals(other$returnedNetAtm))
            return false;
        Object this$shippedQty = this.getShippedQty();
        Object other$shippedQty = other.getShippedQty();
        if (this$shippedQty == null ? other$shippedQty != null : !this$shippedQty.equals(other$shippedQty))
            return false;
        Object this$unShippedQty = this.getUnShippedQty();
        Object other$unShippedQty = other.getUnShippedQty();
        if (this$unShippedQty == null ? other$unShippedQty != null : !this$unShippedQty.equals(other$unShippedQty))
            return false;
        Object this$confirmQty = this.getConfirmQty();
        Object other$confirmQty = other.getConfirmQty();
        if (this$confirmQty == null ? other$confirmQty != null : !this$confirmQty.equals(other$confirmQty))
            return false;
        Object this$hardPromiseQty = this.getHardPromiseQty();
        Object other$hardPromiseQty = other.getHardPromiseQty();
        if (this$hardPromiseQty == null ? other$hardPromiseQty != null : !this$hardPromiseQty.equals(other$hardPromiseQty))
            return false;
        Object this$cancelNetAtm = this.getCancelNetAtm();
        Object other$cancelNetAtm = other.getCancelNetAtm();
        if (this$cancelNetAtm == null ? other$cancelNetAtm != null : !this$cancelNetAtm.equals(other$cancelNetAtm))
            return false;
        Object this$pickedQty = this.getPickedQty();
        Object other$pickedQty = other.getPickedQty();
        if (this$pickedQty == null ? other$pickedQty != null : !this$pickedQty.equals(other$pickedQty)) return false;
        Object this$promNo = this.getPromNo();
        Object other$promNo = other.getPromNo();
        if (this$promNo == null ? other$promNo != null : !this$promNo.equals(other$promNo)) return false;
        Object this$whCode = this.getWhCode();
        Object other$whCode = other.getWhCode();
        if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
        Object this$whType = this.getWhType();
        Object other$whType = other.getWhType();
        if (this$whType == null ? other$whType != null : !this$whType.equals(other$whType)) return false;
        Object this$whName = this.getWhName();
        Object other$whName = other.getWhName();
        if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
        Object this$lastOutLot = this.getLastOutLot();
        Object other$lastOutLot = other.getLastOutLot();
        if (this$lastOutLot == null ? other$lastOutLot != null : !this$lastOutLot.equals(other$lastOutLot))
            return false;
        Object this$shippedAtm = this.getShippedAtm();
        Object other$shippedAtm = other.getShippedAtm();
        if (this$shippedAtm == null ? other$shippedAtm != null : !this$shippedAtm.equals(other$shippedAtm))
            return false;
        Object this$relateDocCls = this.getRelateDocCls();
        Object other$relateDocCls = other.getRelateDocCls();
        if (this$relateDocCls == null ? other$relateDocCls != null : !this$relateDocCls.equals(other$relateDocCls))
            return false;
        Object this$relateDocType = this.getRelateDocType();
        Object other$relateDocType = other.getRelateDocType();
        if (this$relateDocType == null ? other$relateDocType != null : !this$relateDocType.equals(other$relateDocType))
            return false;
        Object this$relateDocNo = this.getRelateDocNo();
        Object other$relateDocNo = other.getRelateDocNo();
        if (this$relateDocNo == null ? other$relateDocNo != null : !this$relateDocNo.equals(other$relateDocNo))
            return false;
        Object this$relateDocLineno = this.getRelateDocLineno();
        Object other$relateDocLineno = other.getRelateDocLineno();
        if (this$relateDocLineno == null ? other$relateDocLineno != null : !this$relateDocLineno.equals(other$relateDocLineno))
            return false;
        Object this$relateDoc2Cls = this.getRelateDoc2Cls();
        Object other$relateDoc2Cls = other.getRelateDoc2Cls();
        if (this$relateDoc2Cls == null ? other$relateDoc2Cls != null : !this$relateDoc2Cls.equals(other$relateDoc2Cls))
            return false;
        Object this$relateDoc2Type = this.getRelateDoc2Type();
        Object other$relateDoc2Type = other.getRelateDoc2Type();
        if (this$relateDoc2Type == null ? other$relateDoc2Type != null : !this$relateDoc2Type.equals(other$relateDoc2Type))
            return false;
        Object this$relateDoc2No = this.getRelateDoc2No();
        Object other$relateDoc2No = other.getRelateDoc2No();
        if (this$relateDoc2No == null ? other$relateDoc2No != null : !this$relateDoc2No.equals(other$relateDoc2No))
            return false;
        Object this$relateDoc2Lineno = this.getRelateDoc2Lineno();
        Object other$relateDoc2Lineno = other.getRelateDoc2Lineno();
        if (this$relateDoc2Lineno == null ? other$relateDoc2Lineno != null : !this$relateDoc2Lineno.equals(other$relateDoc2Lineno))
            return false;
        Object this$outerOu = this.getOuterOu();
        Object other$outerOu = other.getOuterOu();
        if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu)) return false;
        Object this$outerType = this.getOuterType();
        Object other$outerType = other.getOuterType();
        if (this$outerType == null ? other$outerType != null : !this$outerType.equals(other$outerType)) return false;
        Object this$outerNo = this.getOuterNo();
        Object other$outerNo = other.getOuterNo();
        if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo)) return false;
        Object this$outerLineno = this.getOuterLineno();
        Object other$outerLineno = other.getOuterLineno();
        if (this$outerLineno == null ? other$outerLineno != null : !this$outerLineno.equals(other$outerLineno))
            return false;
        Object this$es1 = this.getEs1();
        Object other$es1 = other.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        Object this$es2 = this.getEs2();
        Object other$es2 = other.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        Object this$es3 = this.getEs3();
        Object other$es3 = other.getEs3();
        if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
        Object this$es4 = this.getEs4();
        Object other$es4 = other.getEs4();
        if (this$es4 == null ? other$es4 != null : !this$es4.equals(other$es4)) return false;
        Object this$es5 = this.getEs5();
        Object other$es5 = other.getEs5();
        if (this$es5 == null ? other$es5 != null : !this$es5.equals(other$es5)) return false;
        Object this$es6 = this.getEs6();
        Object other$es6 = other.getEs6();
        if (this$es6 == null ? other$es6 != null : !this$es6.equals(other$es6)) return false;
        Object this$es7 = this.getEs7();
        Object other$es7 = other.getEs7();
        if (this$es7 == null ? other$es7 != null : !this$es7.equals(other$es7)) return false;
        Object this$es8 = this.getEs8();
        Object other$es8 = other.getEs8();
        if (this$es8 == null ? other$es8 != null : !this$es8.equals(other$es8)) return false;
        Object this$es9 = this.getEs9();
        Object other$es9 = other.getEs9();
        if (this$es9 == null ? other$es9 != null : !this$es9.equals(other$es9)) return false;
        Object this$es10 = this.getEs10();
        Object other$es10 = other.getEs10();
        if (this$es10 == null ? other$es10 != null : !this$es10.equals(other$es10)) return false;
        Object this$en1 = this.getEn1();
        Object other$en1 = other.getEn1();
        if (this$en1 == null ? other$en1 != null : !this$en1.equals(other$en1)) return false;
        Object this$en2 = this.getEn2();
        Object other$en2 = other.getEn2();
        if (this$en2 == null ? other$en2 != null : !this$en2.equals(other$en2)) return false;
        Object this$en3 = this.getEn3();
        Object other$en3 = other.getEn3();
        if (this$en3 == null ? other$en3 != null : !this$en3.equals(other$en3)) return false;
        Object this$en4 = this.getEn4();
        Object other$en4 = other.getEn4();
        if (this$en4 == null ? other$en4 != null : !this$en4.equals(other$en4)) return false;
        Object this$en5 = this.getEn5();
        Object other$en5 = other.getEn5();
        if (this$en5 == null ? other$en5 != null : !this$en5.equals(other$en5)) return false;
        Object this$ed1 = this.getEd1();
        Object other$ed1 = other.getEd1();
        if (this$ed1 == null ? other$ed1 != null : !this$ed1.equals(other$ed1)) return false;
        Object this$ed2 = this.getEd2();
        Object other$ed2 = other.getEd2();
        if (this$ed2 == null ? other$ed2 != null : !this$ed2.equals(other$ed2)) return false;
        Object this$ed3 = this.getEd3();
        Object other$ed3 = other.getEd3();
        if (this$ed3 == null ? other$ed3 != null : !this$ed3.equals(other$ed3)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$creator = this.getCreator();
        Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$updater = this.getUpdater();
        Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        Object this$modifyTime = this.getModifyTime();
        Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        Object this$scheduleType = this.getScheduleType();
        Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        Object this$scheduleTypeName = this.getScheduleTypeName();
        Object other$scheduleTypeName = other.getScheduleTypeName();
        if (this$scheduleTypeName == null ? other$scheduleTypeName != null : !this$scheduleTypeName.equals(other$scheduleTypeName))
            return false;
        Object this$rootDocCls = this.getRootDocCls();
        Object other$rootDocCls = other.getRootDocCls();
        if (this$rootDocCls == null ? other$rootDocCls != null : !this$rootDocCls.equals(other$rootDocCls))
            return false;
        Object this$rootDocType = this.getRootDocType();
        Object other$rootDocType = other.getRootDocType();
        if (this$rootDocType == null ? other$rootDocType != null : !this$rootDocType.equals(other$rootDocType))
            return false;
        Object this$rootDocNo = this.getRootDocNo();
        Object other$rootDocNo = other.getRootDocNo();
        if (this$rootDocNo == null ? other$rootDocNo != null : !this$rootDocNo.equals(other$rootDocNo)) return false;
        Object this$whPCode = this.getWhPCode();
        Object other$whPCode = other.getWhPCode();
        if (this$whPCode == null ? other$whPCode != null : !this$whPCode.equals(other$whPCode)) return false;
        Object this$whPName = this.getWhPName();
        Object other$whPName = other.getWhPName();
        if (this$whPName == null ? other$whPName != null : !this$whPName.equals(other$whPName)) return false;
        Object this$whPType = this.getWhPType();
        Object other$whPType = other.getWhPType();
        if (this$whPType == null ? other$whPType != null : !this$whPType.equals(other$whPType)) return false;
        Object this$refundStatus = this.getRefundStatus();
        Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        Object this$refundStatusName = this.getRefundStatusName();
        Object other$refundStatusName = other.getRefundStatusName();
        if (this$refundStatusName == null ? other$refundStatusName != null : !this$refundStatusName.equals(other$refundStatusName))
            return false;
        Object this$refundAmt = this.getRefundAmt();
        Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        Object this$confirmAmt = this.getConfirmAmt();
        Object other$confirmAmt = other.getConfirmAmt();
        if (this$confirmAmt == null ? other$confirmAmt != null : !this$confirmAmt.equals(other$confirmAmt))
            return false;
        Object this$shipQty = this.getShipQty();
        Object other$shipQty = other.getShipQty();
        if (this$shipQty == null ? other$shipQty != null : !this$shipQty.equals(other$shipQty)) return false;
        Object this$allowReturnQty = this.getAllowReturnQty();
        Object other$allowReturnQty = other.getAllowReturnQty();
        if (this$allowReturnQty == null ? other$allowReturnQty != null : !this$allowReturnQty.equals(other$allowReturnQty))
            return false;
        Object this$cancellingQty = this.getCancellingQty();
        Object other$cancellingQty = other.getCancellingQty();
        if (this$cancellingQty == null ? other$cancellingQty != null : !this$cancellingQty.equals(other$cancellingQty))
            return false;
        Object this$rejectQty = this.getRejectQty();
        Object other$rejectQty = other.getRejectQty();
        if (this$rejectQty == null ? other$rejectQty != null : !this$rejectQty.equals(other$rejectQty)) return false;
        Object this$sellMethod = this.getSellMethod();
        Object other$sellMethod = other.getSellMethod();
        if (this$sellMethod == null ? other$sellMethod != null : !this$sellMethod.equals(other$sellMethod))
            return false;
        Object this$purStatus = this.getPurStatus();
        Object other$purStatus = other.getPurStatus();
        if (this$purStatus == null ? other$purStatus != null : !this$purStatus.equals(other$purStatus)) return false;
        // Reached only when every property pair matched, including when both sides hold null in
        // all of them.
        return true;
    }

    /**
     * Hook for the symmetry check above. It accepts any instance of this class or a subclass, and
     * a subclass that adds compared state is expected to narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalSoDRespDTO;
    }
}

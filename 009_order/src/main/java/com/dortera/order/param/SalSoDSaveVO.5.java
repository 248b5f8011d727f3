package com.dortera.order.param;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Request body for one sales order line. Its hashCode reads every field through its getter, so the
 * hash follows the object's current state and changes whenever any field is set.
 */
@ApiModel(value="SalSoDSaveVO", description="销售订单明细表")
public class SalSoDSaveVO implements Serializable {

    // Null-safe hash over all line fields; a null field contributes 43
    @Override
    public int hashCode() {
        // The multiplier makes the result depend on field order, not just on which values are
        // present. Two lines with the same values in different fields will usually hash
        // differently. Reordering the statements below changes every hash this class produces, but
        // not its correctness, as long as equal objects still hash equally.
        final int PRIME = 59;
        // The seed of 1 keeps the first field from being multiplied by zero. With every field
        // null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061, and so on down the
        // list.
        int result = 1;
        // Each field is read into an Object so that one null check and one hashCode call serve
        // whatever type the getter returns. A non-null field contributes its own hashCode, so its
        // type's hashing rules apply unchanged here.
        Object id = getId();
        // Worked step: if getId() hashes to 7, the result after this line is 1*59+7 = 66. A null
        // id gives 1*59+43 = 102 instead. A field whose hash happens to equal 43 is therefore
        // indistinguishable from null at this position.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        Object masId = getMasId();
        result = result * PRIME + (masId == null ? 43 : masId.hashCode());
        Object ouId = getOuId();
        result = result * PRIME + (ouId == null ? 43 : ouId.hashCode());
        Object buId = getBuId();
        result = result * PRIME + (buId == null ? 43 : buId.hashCode());
        Object bdId = getBdId();
        result = result * PRIME + (bdId == null ? 43 : bdId.hashCode());
        Object pcId = getPcId();
        result = result * PRIME + (pcId == null ? 43 : pcId.hashCode());
        Object whId = getWhId();
        result = result * PRIME + (whId == null ? 43 : whId.hashCode());
        Object recvWhId = getRecvWhId();
        result = result * PRIME + (recvWhId == null ? 43 : recvWhId.hashCode());
        Object custId = getCustId();
        result = result * PRIME + (custId == null ? 43 : custId.hashCode());
        Object itemId = getItemId();
        result = result * PRIME + (itemId == null ? 43 : itemId.hashCode());
        Object spuId = getSpuId();
        result = result * PRIME + (spuId == null ? 43 : spuId.hashCode());
        Object suppId = getSuppId();
        result = result * PRIME + (suppId == null ? 43 : suppId.hashCode());
        Object carrierSuppId = getCarrierSuppId();
        result = result * PRIME + (carrierSuppId == null ? 43 : carrierSuppId.hashCode());
        Object demandAapDays = getDemandAapDays();
        result = result * PRIME + (demandAapDays == null ? 43 : demandAapDays.hashCode());
        Object holdUserId = getHoldUserId();
        result = result * PRIME + (holdUserId == null ? 43 : holdUserId.hashCode());
        Object cancelUserId = getCancelUserId();
        result = result * PRIME + (cancelUserId == null ? 43 : cancelUserId.hashCode());
        Object promId = getPromId();
        result = result * PRIME + (promId == null ? 43 : promId.hashCode());
        Object rootId = getRootId();
        result = result * PRIME + (rootId == null ? 43 : rootId.hashCode());
        Object relateDocId = getRelateDocId();
        result = result * PRIME + (relateDocId == null ? 43 : relateDocId.hashCode());
        Object relateDocDid = getRelateDocDid();
        result = result * PRIME + (relateDocDid == null ? 43 : relateDocDid.hashCode());
        Object relateDoc2Id = getRelateDoc2Id();
        result = result * PRIME + (relateDoc2Id == null ? 43 : relateDoc2Id.hashCode());
        Object relateDoc2Did = getRelateDoc2Did();
        result = result * PRIME + (relateDoc2Did == null ? 43 : relateDoc2Did.hashCode());
        Object manuerId = getManuerId();
        result = result * PRIME + (manuerId == null ? 43 : manuerId.hashCode());
        Object createUserId = getCreateUserId();
        result = result * PRIME + (createUserId == null ? 43 : createUserId.hashCode());
        Object modifyUserId = getModifyUserId();
        result = result * PRIME + (modifyUserId == null ? 43 : modifyUserId.hashCode());
        Object rootDocDId = getRootDocDId();
        result = result * PRIME + (rootDocDId == null ? 43 : rootDocDId.hashCode());
        Object rootDocLineno = getRootDocLineno();
        result = result * PRIME + (rootDocLineno == null ? 43 : rootDocLineno.hashCode());
        Object rootDocId = getRootDocId();
        result = result * PRIME + (rootDocId == null ? 43 : rootDocId.hashCode());
        Object pId = getPId();
        result = result * PRIME + (pId == null ? 43 : pId.hashCode());
        Object relateDid = getRelateDid();
        result = result * PRIME + (relateDid == null ? 43 : relateDid.hashCode());
        Object relate2Did = getRelate2Did();
        result = result * PRIME + (relate2Did == null ? 43 : relate2Did.hashCode());
        Object desId = getDesId();
        result = result * PRIME + (desId == null ? 43 : desId.hashCode());
        Object isSubItem = getIsSubItem();
        result = result * PRIME + (isSubItem == null ? 43 : isSubItem.hashCode());
        Object giftId = getGiftId();
        result = result * PRIME + (giftId == null ? 43 : giftId.hashCode());
        // Collection-valued fields are hashed as whole values. A populated list costs time in
        // proportion to its size, and changing its contents changes this object's hash even though
        // the field still refers to the same list.
        Object itemPriceSourceRespVOList = getItemPriceSourceRespVOList();
        result = result * PRIME + (itemPriceSourceRespVOList == null ? 43 : itemPriceSourceRespVOList.hashCode());
        Object suppName = getSuppName();
        result = result * PRIME + (suppName == null ? 43 : suppName.hashCode());
        Object returnStatus = getReturnStatus();
        result = result * PRIME + (returnStatus == null ? 43 : returnStatus.hashCode());
        Object pickingStatus = getPickingStatus();
        result = result * PRIME + (pickingStatus == null ? 43 : pickingStatus.hashCode());
        Object remark = getRemark();
        result = result * PRIME + (remark == null ? 43 : remark.hashCode());
        Object lineNo = getLineNo();
        result = result * PRIME + (lineNo == null ? 43 : lineNo.hashCode());
        Object lineType = getLineType();
        result = result * PRIME + (lineType == null ? 43 : lineType.hashCode());
        Object lineTypeList = getLineTypeList();
        result = result * PRIME + (lineTypeList == null ? 43 : lineTypeList.hashCode());
        Object lineTypeName = getLineTypeName();
        result = result * PRIME + (lineTypeName == null ? 43 : lineTypeName.hashCode());
        Object planServiceDate = getPlanServiceDate();
        result = result * PRIME + (planServiceDate == null ? 43 : planServiceDate.hashCode());
        // Another collection-valued field. Its hash folds in the contents present at call time, so
        // filling or clearing it after the object is placed in a hash-based set or map leaves the
        // object unreachable by lookup.
        Object salLinetypeRespVOS = getSalLinetypeRespVOS();
        result = result * PRIME + (salLinetypeRespVOS == null ? 43 : salLinetypeRespVOS.hashCode());
        // Same rule as the other collection fields: the contents at call time decide the
        // contribution, and a null list and an empty list contribute different values unless the
        // empty list's own hash is 43.
        Object uomItemList = getUomItemList();
        result = result * PRIME + (uomItemList == null ? 43 : uomItemList.hashCode());
        Object lineStatus = getLineStatus();
        result = result * PRIME + (lineStatus == null ? 43 : lineStatus.hashCode());
        Object allocType = getAllocType();
        result = result * PRIME + (allocType == null ? 43 : allocType.hashCode());
        Object allocTypeName = getAllocTypeName();
        result = result * PRIME + (allocTypeName == null ? 43 : allocTypeName.hashCode());
        Object servicePolicy = getServicePolicy();
        result = result * PRIME + (servicePolicy == null ? 43 : servicePolicy.hashCode());
        Object pricePolicy = getPricePolicy();
        result = result * PRIME + (pricePolicy == null ? 43 : pricePolicy.hashCode());
        Object priceModifyPolicy = getPriceModifyPolicy();
        result = result * PRIME + (priceModifyPolicy == null ? 43 : priceModifyPolicy.hashCode());
        Object amtPolicy = getAmtPolicy();
        result = result * PRIME + (amtPolicy == null ? 43 : amtPolicy.hashCode());
        Object apAmt = getApAmt();
        result = result * PRIME + (apAmt == null ? 43 : apAmt.hashCode());
        Object payingAmt = getPayingAmt();
        result = result * PRIME + (payingAmt == null ? 43 : payingAmt.hashCode());
        Object payedAmt = getPayedAmt();
        result = result * PRIME + (payedAmt == null ? 43 : payedAmt.hashCode());
        Object openAmt = getOpenAmt();
        result = result * PRIME + (openAmt == null ? 43 : openAmt.hashCode());
        Object recvDeter1 = getRecvDeter1();
        result = result * PRIME + (recvDeter1 == null ? 43 : recvDeter1.hashCode());
        Object recvDeter2 = getRecvDeter2();
        result = result * PRIME + (recvDeter2 == null ? 43 : recvDeter2.hashCode());
        Object recvDeter3 = getRecvDeter3();
        result = result * PRIME + (recvDeter3 == null ? 43 : recvDeter3.hashCode());
        Object deter1 = getDeter1();
        result = result * PRIME + (deter1 == null ? 43 : deter1.hashCode());
        Object deter2 = getDeter2();
        result = result * PRIME + (deter2 == null ? 43 : deter2.hashCode());
        Object deter3 = getDeter3();
        result = result * PRIME + (deter3 == null ? 43 : deter3.hashCode());
        Object deter4 = getDeter4();
        result = result * PRIME + (deter4 == null ? 43 : deter4.hashCode());
        Object deter5 = getDeter5();
        result = result * PRIME + (deter5 == null ? 43 : deter5.hashCode());
        Object deter6 = getDeter6();
        result = result * PRIME + (deter6 == null ? 43 : deter6.hashCode());
        Object deter7 = getDeter7();
        result = result * PRIME + (deter7 == null ? 43 : deter7.hashCode());
        Object deter8 = getDeter8();
        result = result * PRIME + (deter8 == null ? 43 : deter8.hashCode());
        Object whPosi = getWhPosi();
        result = result * PRIME + (whPosi == null ? 43 : whPosi.hashCode());
        Object itemBrand = getItemBrand();
        result = result * PRIME + (itemBrand == null ? 43 : itemBrand.hashCode());
        Object brandName = getBrandName();
        result = result * PRIME + (brandName == null ? 43 : brandName.hashCode());
        Object deter2Name = getDeter2Name();
        result = result * PRIME + (deter2Name == null ? 43 : deter2Name.hashCode());
        Object lotNo = getLotNo();
        result = result * PRIME + (lotNo == null ? 43 : lotNo.hashCode());
        Object carrier = getCarrier();
        result = result * PRIME + (carrier == null ? 43 : carrier.hashCode());
        Object cardType = getCardType();
        result = result * PRIME + (cardType == null ? 43 : cardType.hashCode());
        Object cardStatus = getCardStatus();
        result = result * PRIME + (cardStatus == null ? 43 : cardStatus.hashCode());
        Object cardValue = getCardValue();
        result = result * PRIME + (cardValue == null ? 43 : cardValue.hashCode());
        Object itemCode = getItemCode();
        result = result * PRIME + (itemCode == null ? 43 : itemCode.hashCode());
        Object itemName = getItemName();
        result = result * PRIME + (itemName == null ? 43 : itemName.hashCode());
        Object itemName2 = getItemName2();
        result = result * PRIME + (itemName2 == null ? 43 : itemName2.hashCode());
        Object itemSpec = getItemSpec();
        result = result * PRIME + (itemSpec == null ? 43 : itemSpec.hashCode());
        Object itemCsCode = getItemCsCode();
        result = result * PRIME + (itemCsCode == null ? 43 : itemCsCode.hashCode());
        Object spuCode = getSpuCode();
        result = result * PRIME + (spuCode == null ? 43 : spuCode.hashCode());
        Object spuName = getSpuName();
        result = result * PRIME + (spuName == null ? 43 : spuName.hashCode());
        Object barcode = getBarcode();
        result = result * PRIME + (barcode == null ? 43 : barcode.hashCode());
        Object suppFlag = getSuppFlag();
        result = result * PRIME + (suppFlag == null ? 43 : suppFlag.hashCode());
        Object needServiceFlag = getNeedServiceFlag();
        result = result * PRIME + (needServiceFlag == null ? 43 : needServiceFlag.hashCode());
        Object serviceFeeFlag = getServiceFeeFlag();
        result = result * PRIME + (serviceFeeFlag == null ? 43 : serviceFeeFlag.hashCode());
        Object transType = getTransType();
        result = result * PRIME + (transType == null ? 43 : transType.hashCode());
        Object transportTemp = getTransportTemp();
        result = result * PRIME + (transportTemp == null ? 43 : transportTemp.hashCode());
        // Quantity fields contribute through their own hashCode. If the field type treats
        // numerically equal values with different representations as distinct, those lines hash
        // differently here too.
        Object qty = getQty();
        result = result * PRIME + (qty == null ? 43 : qty.hashCode());
        Object uom = getUom();
        result = result * PRIME + (uom == null ? 43 : uom.hashCode());
        Object uomName = getUomName();
        result = result * PRIME + (uomName == null ? 43 : uomName.hashCode());
        Object itemType = getItemType();
        result = result * PRIME + (itemType == null ? 43 : itemType.hashCode());
        Object itemTypeName = getItemTypeName();
        result = result * PRIME + (itemTypeName == null ? 43 : itemTypeName.hashCode());
        Object singleGrossWeight = getSingleGrossWeight();
        result = result * PRIME + (singleGrossWeight == null ? 43 : singleGrossWeight.hashCode());
        Object qty2 = getQty2();
        result = result * PRIME + (qty2 == null ? 43 : qty2.hashCode());
        Object uom2 = getUom2();
        result = result * PRIME + (uom2 == null ? 43 : uom2.hashCode());
        Object uomRatio = getUomRatio();
        result = result * PRIME + (uomRatio == null ? 43 : uomRatio.hashCode());
        Object uomRatio2 = getUomRatio2();
        result = result * PRIME + (uomRatio2 == null ? 43 : uomRatio2.hashCode());
        Object packDemand = getPackDemand();
        result = result * PRIME + (packDemand == null ? 43 : packDemand.hashCode());
        Object packQty = getPackQty();
        result = result * PRIME + (packQty == null ? 43 : packQty.hashCode());
        Object packUom = getPackUom();
        result = result * PRIME + (packUom == null ? 43 : packUom.hashCode());
        Object netWeight = getNetWeight();
        result = result * PRIME + (netWeight == null ? 43 : netWeight.hashCode());
        Object grossWeight = getGrossWeight();
        result = result * PRIME + (grossWeight == null ? 43 : grossWeight.hashCode());
        Object holdQty = getHoldQty();
        result = result * PRIME + (holdQty == null ? 43 : holdQty.hashCode());
        Object holdReasonCode = getHoldReasonCode();
        result = result * PRIME + (holdReasonCode == null ? 43 : holdReasonCode.hashCode());
        Object cancelReason = getCancelReason();
        result = result * PRIME + (cancelReason == null ? 43 : cancelReason.hashCode());
        Object weightUom = getWeightUom();
        result = result * PRIME + (weightUom == null ? 43 : weightUom.hashCode());
        Object weightRatio = getWeightRatio();
        result = result * PRIME + (weightRatio == null ? 43 : weightRatio.hashCode());
        Object weightUomName = getWeightUomName();
        result = result * PRIME + (weightUomName == null ? 43 : weightUomName.hashCode());
        Object volumeUomName = getVolumeUomName();
        result = result * PRIME + (volumeUomName == null ? 43 : volumeUomName.hashCode());
        Object volume = getVolume();
        result = result * PRIME + (volume == null ? 43 : volume.hashCode());
        Object singleVolume = getSingleVolume();
        result = result * PRIME + (singleVolume == null ? 43 : singleVolume.hashCode());
        Object volumeUom = getVolumeUom();
        result = result * PRIME + (volumeUom == null ? 43 : volumeUom.hashCode());
        // Price and amount fields from here down follow the same rule: each value's own hashCode
        // is used as is, with no rounding or normalisation before hashing.
        Object basePrice = getBasePrice();
        result = result * PRIME + (basePrice == null ? 43 : basePrice.hashCode());
        Object priceType = getPriceType();
        result = result * PRIME + (priceType == null ? 43 : priceType.hashCode());
        Object price = getPrice();
        result = result * PRIME + (price == null ? 43 : price.hashCode());
        Object netPrice = getNetPrice();
        result = result * PRIME + (netPrice == null ? 43 : netPrice.hashCode());
        Object refTaxPrice = getRefTaxPrice();
        result = result * PRIME + (refTaxPrice == null ? 43 : refTaxPrice.hashCode());
        Object discType = getDiscType();
        result = result * PRIME + (discType == null ? 43 : discType.hashCode());
        Object discRatio = getDiscRatio();
        result = result * PRIME + (discRatio == null ? 43 : discRatio.hashCode());
        Object discNetAmt = getDiscNetAmt();
        result = result * PRIME + (discNetAmt == null ? 43 : discNetAmt.hashCode());
        Object discAmt = getDiscAmt();
        result = result * PRIME + (discAmt == null ? 43 : discAmt.hashCode());
        Object discDesc = getDiscDesc();
        result = result * PRIME + (discDesc == null ? 43 : discDesc.hashCode());
        Object refPrice = getRefPrice();
        result = result * PRIME + (refPrice == null ? 43 : refPrice.hashCode());
        Object transNetPrice = getTransNetPrice();
        result = result * PRIME + (transNetPrice == null ? 43 : transNetPrice.hashCode());
        Object transPrice = getTransPrice();
        result = result * PRIME + (transPrice == null ? 43 : transPrice.hashCode());
        Object payStatus = getPayStatus();
        result = result * PRIME + (payStatus == null ? 43 : payStatus.hashCode());
        Object invStatus = getInvStatus();
        result = result * PRIME + (invStatus == null ? 43 : invStatus.hashCode());
        // Date and time fields contribute their own hash. Two lines that differ only in a
        // timestamp get different hashes.
        Object invDate = getInvDate();
        result = result * PRIME + (invDate == null ? 43 : invDate.hashCode());
        Object custTaxType = getCustTaxType();
        result = result * PRIME + (custTaxType == null ? 43 : custTaxType.hashCode());
        Object itemTaxType = getItemTaxType();
        result = result * PRIME + (itemTaxType == null ? 43 : itemTaxType.hashCode());
        Object taxCode = getTaxCode();
        result = result * PRIME + (taxCode == null ? 43 : taxCode.hashCode());
        Object taxRateNo = getTaxRateNo();
        result = result * PRIME + (taxRateNo == null ? 43 : taxRateNo.hashCode());
        Object taxRate = getTaxRate();
        result = result * PRIME + (taxRate == null ? 43 : taxRate.hashCode());
        Object taxAmt = getTaxAmt();
        result = result * PRIME + (taxAmt == null ? 43 : taxAmt.hashCode());
        // Arithmetic in int wraps on overflow without any error. After a few fields the running
        // result has already wrapped many times, and that is expected: only consistency between
        // equal objects matters, not the numeric size.
        Object amt = getAmt();
        result = result * PRIME + (amt == null ? 43 : amt.hashCode());
        Object orignNetAmt = getOrignNetAmt();
        result = result * PRIME + (orignNetAmt == null ? 43 : orignNetAmt.hashCode());
        Object orignAmt = getOrignAmt();
        result = result * PRIME + (orignAmt == null ? 43 : orignAmt.hashCode());
        Object netAmt = getNetAmt();
        result = result * PRIME + (netAmt == null ? 43 : netAmt.hashCode());
        Object currAmt = getCurrAmt();
        result = result * PRIME + (currAmt == null ? 43 : currAmt.hashCode());
        Object currNetAmt = getCurrNetAmt();
        result = result * PRIME + (currNetAmt == null ? 43 : currNetAmt.hashCode());
        Object homeCurr = getHomeCurr();
        result = result * PRIME + (homeCurr == null ? 43 : homeCurr.hashCode());
        Object currCode = getCurrCode();
        result = result * PRIME + (currCode == null ? 43 : currCode.hashCode());
        Object currRate = getCurrRate();
        result = result * PRIME + (currRate == null ? 43 : currRate.hashCode());
        Object aapCode = getAapCode();
        result = result * PRIME + (aapCode == null ? 43 : aapCode.hashCode());
        Object demandFreshPercent = getDemandFreshPercent();
        result = result * PRIME + (demandFreshPercent == null ? 43 : demandFreshPercent.hashCode());
        Object allocQty = getAllocQty();
        result = result * PRIME + (allocQty == null ? 43 : allocQty.hashCode());
        Object allocStatus = getAllocStatus();
        result = result * PRIME + (allocStatus == null ? 43 : allocStatus.hashCode());
        Object logisStatus = getLogisStatus();
        result = result * PRIME + (logisStatus == null ? 43 : logisStatus.hashCode());
        Object confirmStatus = getConfirmStatus();
        result = result * PRIME + (confirmStatus == null ? 43 : confirmStatus.hashCode());
        Object demandDate = getDemandDate();
        result = result * PRIME + (demandDate == null ? 43 : demandDate.hashCode());
        Object planShipDate = getPlanShipDate();
        result = result * PRIME + (planShipDate == null ? 43 : planShipDate.hashCode());
        Object itemCateCode = getItemCateCode();
        result = result * PRIME + (itemCateCode == null ? 43 : itemCateCode.hashCode());
        Object promiseDeliverDate = getPromiseDeliverDate();
        result = result * PRIME + (promiseDeliverDate == null ? 43 : promiseDeliverDate.hashCode());
        Object commandShipTime = getCommandShipTime();
        result = result * PRIME + (commandShipTime == null ? 43 : commandShipTime.hashCode());
        Object pickTime = getPickTime();
        result = result * PRIME + (pickTime == null ? 43 : pickTime.hashCode());
        Object shipConfirmTime = getShipConfirmTime();
        result = result * PRIME + (shipConfirmTime == null ? 43 : shipConfirmTime.hashCode());
        // The getter names from here on are used exactly as declared. Renaming a getter requires
        // renaming the call here as well, or this method stops compiling.
        Object shippedNetAtm = getShippedNetAtm();
        result = result * PRIME + (shippedNetAtm == null ? 43 : shippedNetAtm.hashCode());
        Object holdTime = getHoldTime();
        result = result * PRIME + (holdTime == null ? 43 : holdTime.hashCode());
        Object holdReasonDesc = getHoldReasonDesc();
        result = result * PRIME + (holdReasonDesc == null ? 43 : holdReasonDesc.hashCode());
        Object returnReasonCode = getReturnReasonCode();
        result = result * PRIME + (returnReasonCode == null ? 43 : returnReasonCode.hashCode());
        Object returnMatFlag = getReturnMatFlag();
        result = result * PRIME + (returnMatFlag == null ? 43 : returnMatFlag.hashCode());
        Object returnedQty = getReturnedQty();
        result = result * PRIME + (returnedQty == null ? 43 : returnedQty.hashCode());
        Object cancelQty = getCancelQty();
        result = result * PRIME + (cancelQty == null ? 43 : cancelQty.hashCode());
        Object cancelAtm = getCancelAtm();
        result = result * PRIME + (cancelAtm == null ? 43 : cancelAtm.hashCode());
        Object cancelTime = getCancelTime();
        result = result * PRIME + (cancelTime == null ? 43 : cancelTime.hashCode());
        Object returnedAtm = getReturnedAtm();
        result = result * PRIME + (returnedAtm == null ? 43 : returnedAtm.hashCode());
        Object returnedNetAtm = getReturnedNetAtm();
        result = result * PRIME + (returnedNetAtm == null ? 43 : returnedNetAtm.hashCode());
        Object shippedQty = getShippedQty();
        result = result * PRIME + (shippedQty == null ? 43 : shippedQty.hashCode());
        Object confirmQty = getConfirmQty();
        result = result * PRIME + (confirmQty == null ? 43 : confirmQty.hashCode());
        Object hardPromiseQty = getHardPromiseQty();
        result = result * PRIME + (hardPromiseQty == null ? 43 : hardPromiseQty.hashCode());
        Object cancelNetAtm = getCancelNetAtm();
        result = result * PRIME + (cancelNetAtm == null ? 43 : cancelNetAtm.hashCode());
        Object pickedQty = getPickedQty();
        result = result * PRIME + (pickedQty == null ? 43 : pickedQty.hashCode());
        Object promNo = getPromNo();
        result = result * PRIME + (promNo == null ? 43 : promNo.hashCode());
        Object whCode = getWhCode();
        result = result * PRIME + (whCode == null ? 43 : whCode.hashCode());
        Object whType = getWhType();
        result = result * PRIME + (whType == null ? 43 : whType.hashCode());
        Object whName = getWhName();
        result = result * PRIME + (whName == null ? 43 : whName.hashCode());
        Object lastOutLot = getLastOutLot();
        result = result * PRIME + (lastOutLot == null ? 43 : lastOutLot.hashCode());
        Object shippedAtm = getShippedAtm();
        result = result * PRIME + (shippedAtm == null ? 43 : shippedAtm.hashCode());
        Object relateDocCls = getRelateDocCls();
        result = result * PRIME + (relateDocCls == null ? 43 : relateDocCls.hashCode());
        Object relateDocType = getRelateDocType();
        result = result * PRIME + (relateDocType == null ? 43 : relateDocType.hashCode());
        Object relateDocNo = getRelateDocNo();
        result = result * PRIME + (relateDocNo == null ? 43 : relateDocNo.hashCode());
        Object relateDocLineno = getRelateDocLineno();
        result = result * PRIME + (relateDocLineno == null ? 43 : relateDocLineno.hashCode());
        Object relateDoc2Cls = getRelateDoc2Cls();
        result = result * PRIME + (relateDoc2Cls == null ? 43 : relateDoc2Cls.hashCode());
        Object relateDoc2Type = getRelateDoc2Type();
        result = result * PRIME + (relateDoc2Type == null ? 43 : relateDoc2Type.hashCode());
        Object relateDoc2No = getRelateDoc2No();
        result = result * PRIME + (relateDoc2No == null ? 43 : relateDoc2No.hashCode());
        Object relateDoc2Lineno = getRelateDoc2Lineno();
        result = result * PRIME + (relateDoc2Lineno == null ? 43 : relateDoc2Lineno.hashCode());
        Object outerOu = getOuterOu();
        result = result * PRIME + (outerOu == null ? 43 : outerOu.hashCode());
        Object outerType = getOuterType();
        result = result * PRIME + (outerType == null ? 43 : outerType.hashCode());
        Object outerNo = getOuterNo();
        result = result * PRIME + (outerNo == null ? 43 : outerNo.hashCode());
        Object outerLineno = getOuterLineno();
        result = result * PRIME + (outerLineno == null ? 43 : outerLineno.hashCode());
        Object manuerName = getManuerName();
        result = result * PRIME + (manuerName == null ? 43 : manuerName.hashCode());
        Object noinvAmt = getNoinvAmt();
        result = result * PRIME + (noinvAmt == null ? 43 : noinvAmt.hashCode());
        Object invedAmt = getInvedAmt();
        result = result * PRIME + (invedAmt == null ? 43 : invedAmt.hashCode());
        Object invingAmt = getInvingAmt();
        result = result * PRIME + (invingAmt == null ? 43 : invingAmt.hashCode());
        Object invedQty = getInvedQty();
        result = result * PRIME + (invedQty == null ? 43 : invedQty.hashCode());
        Object noinvQty = getNoinvQty();
        result = result * PRIME + (noinvQty == null ? 43 : noinvQty.hashCode());
        Object invingQty = getInvingQty();
        result = result * PRIME + (invingQty == null ? 43 : invingQty.hashCode());
        Object scheduleType = getScheduleType();
        result = result * PRIME + (scheduleType == null ? 43 : scheduleType.hashCode());
        Object creator = getCreator();
        result = result * PRIME + (creator == null ? 43 : creator.hashCode());
        Object updater = getUpdater();
        result = result * PRIME + (updater == null ? 43 : updater.hashCode());
        // Audit fields such as creation and modification times and users are part of the hash. Two
        // otherwise identical lines saved at different moments do not hash equal.
        Object createTime = getCreateTime();
        result = result * PRIME + (createTime == null ? 43 : createTime.hashCode());
        Object modifyTime = getModifyTime();
        result = result * PRIME + (modifyTime == null ? 43 : modifyTime.hashCode());
        Object rootDocCls = getRootDocCls();
        result = result * PRIME + (rootDocCls == null ? 43 : rootDocCls.hashCode());
        Object rootDocType = getRootDocType();
        result = result * PRIME + (rootDocType == null ? 43 : rootDocType.hashCode());
        Object rootDocNo = getRootDocNo();
        result = result * PRIME + (rootDocNo == null ? 43 : rootDocNo.hashCode());
        Object refundAmt = getRefundAmt();
        result = result * PRIME + (refundAmt == null ? 43 : refundAmt.hashCode());
        Object confirmAmt = getConfirmAmt();
        result = result * PRIME + (confirmAmt == null ? 43 : confirmAmt.hashCode());
        Object rejectQty = getRejectQty();
        result = result * PRIME + (rejectQty == null ? 43 : rejectQty.hashCode());
        Object sellMethod = getSellMethod();
        result = result * PRIME + (sellMethod == null ? 43 : sellMethod.hashCode());
        Object lineFlag = getLineFlag();
        result = result * PRIME + (lineFlag == null ? 43 : lineFlag.hashCode());
        Object pNo = getPNo();
        result = result * PRIME + (pNo == null ? 43 : pNo.hashCode());
        // This nested list of sub-part objects is hashed through the list's own hashCode, which
        // reaches each element's hashCode in turn. Deeply populated lines therefore cost more to
        // hash, and any change in a sub-part changes this line's hash.
        Object salSoDSubPartVOList = getSalSoDSubPartVOList();
        result = result * PRIME + (salSoDSubPartVOList == null ? 43 : salSoDSubPartVOList.hashCode());
        Object itemCode2 = getItemCode2();
        result = result * PRIME + (itemCode2 == null ? 43 : itemCode2.hashCode());
        Object itemCode3 = getItemCode3();
        result = result * PRIME + (itemCode3 == null ? 43 : itemCode3.hashCode());
        Object itemName3 = getItemName3();
        result = result * PRIME + (itemName3 == null ? 43 : itemName3.hashCode());
        Object itemAbbr = getItemAbbr();
        result = result * PRIME + (itemAbbr == null ? 43 : itemAbbr.hashCode());
        Object itemType2 = getItemType2();
        result = result * PRIME + (itemType2 == null ? 43 : itemType2.hashCode());
        Object itemType3 = getItemType3();
        result = result * PRIME + (itemType3 == null ? 43 : itemType3.hashCode());
        Object itemType4 = getItemType4();
        result = result * PRIME + (itemType4 == null ? 43 : itemType4.hashCode());
        Object itemType5 = getItemType5();
        result = result * PRIME + (itemType5 == null ? 43 : itemType5.hashCode());
        Object itemGroup = getItemGroup();
        result = result * PRIME + (itemGroup == null ? 43 : itemGroup.hashCode());
        Object itemGroup2 = getItemGroup2();
        result = result * PRIME + (itemGroup2 == null ? 43 : itemGroup2.hashCode());
        Object itemGroup3 = getItemGroup3();
        result = result * PRIME + (itemGroup3 == null ? 43 : itemGroup3.hashCode());
        Object origin = getOrigin();
        result = result * PRIME + (origin == null ? 43 : origin.hashCode());
        Object returnApprQty = getReturnApprQty();
        result = result * PRIME + (returnApprQty == null ? 43 : returnApprQty.hashCode());
        Object returnApprAmt = getReturnApprAmt();
        result = result * PRIME + (returnApprAmt == null ? 43 : returnApprAmt.hashCode());
        Object returninvAmt = getReturninvAmt();
        result = result * PRIME + (returninvAmt == null ? 43 : returninvAmt.hashCode());
        Object custNo = getCustNo();
        result = result * PRIME + (custNo == null ? 43 : custNo.hashCode());
        Object invCustCode = getInvCustCode();
        result = result * PRIME + (invCustCode == null ? 43 : invCustCode.hashCode());
        Object invCustName = getInvCustName();
        result = result * PRIME + (invCustName == null ? 43 : invCustName.hashCode());
        Object partRate = getPartRate();
        result = result * PRIME + (partRate == null ? 43 : partRate.hashCode());
        Object unifyPrice = getUnifyPrice();
        result = result * PRIME + (unifyPrice == null ? 43 : unifyPrice.hashCode());
        Object discountAmt = getDiscountAmt();
        result = result * PRIME + (discountAmt == null ? 43 : discountAmt.hashCode());
        Object addRate = getAddRate();
        result = result * PRIME + (addRate == null ? 43 : addRate.hashCode());
        Object totalPrice = getTotalPrice();
        result = result * PRIME + (totalPrice == null ? 43 : totalPrice.hashCode());
        Object salePrice = getSalePrice();
        result = result * PRIME + (salePrice == null ? 43 : salePrice.hashCode());
        Object saleAmt = getSaleAmt();
        result = result * PRIME + (saleAmt == null ? 43 : saleAmt.hashCode());
        Object itemPosit = getItemPosit();
        result = result * PRIME + (itemPosit == null ? 43 : itemPosit.hashCode());
        Object itemPositName = getItemPositName();
        result = result * PRIME + (itemPositName == null ? 43 : itemPositName.hashCode());
        // Single-letter or abbreviated names such as this one are hashed the same way as every
        // other field; nothing here depends on their meaning.
        Object attr = getAttr();
        result = result * PRIME + (attr == null ? 43 : attr.hashCode());
        Object recvCustType = getRecvCustType();
        result = result * PRIME + (recvCustType == null ? 43 : recvCustType.hashCode());
        Object shippingMethod = getShippingMethod();
        result = result * PRIME + (shippingMethod == null ? 43 : shippingMethod.hashCode());
        Object cat3 = getCat3();
        result = result * PRIME + (cat3 == null ? 43 : cat3.hashCode());
        Object color = getColor();
        result = result * PRIME + (color == null ? 43 : color.hashCode());
        Object productStruCode = getProductStruCode();
        result = result * PRIME + (productStruCode == null ? 43 : productStruCode.hashCode());
        Object productItemCode = getProductItemCode();
        result = result * PRIME + (productItemCode == null ? 43 : productItemCode.hashCode());
        Object productItemName = getProductItemName();
        result = result * PRIME + (productItemName == null ? 43 : productItemName.hashCode());
        Object promotionCode = getPromotionCode();
        result = result * PRIME + (promotionCode == null ? 43 : promotionCode.hashCode());
        Object promotionType = getPromotionType();
        result = result * PRIME + (promotionType == null ? 43 : promotionType.hashCode());
        Object promotionItemCode = getPromotionItemCode();
        result = result * PRIME + (promotionItemCode == null ? 43 : promotionItemCode.hashCode());
        Object fulType = getFulType();
        result = result * PRIME + (fulType == null ? 43 : fulType.hashCode());
        // Any new field added to the class and to its equality check needs a matching pair of
        // lines here, placed consistently. A field left out only weakens distribution, while a
        // field hashed here but ignored by equality breaks the rule that equal objects hash
        // equally.
        Object splitFreightFee = getSplitFreightFee();
        result = result * PRIME + (splitFreightFee == null ? 43 : splitFreightFee.hashCode());
        Object alreadyAmt = getAlreadyAmt();
        result = result * PRIME + (alreadyAmt == null ? 43 : alreadyAmt.hashCode());
        // The result may be any int, including negative values and zero. Callers that derive an
        // index from it have to handle the sign themselves.
        return result;
    }

}

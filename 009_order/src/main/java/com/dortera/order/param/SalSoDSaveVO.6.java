package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Sale order detail line as received on save. It is Serializable, so any field added to it changes
 * the serialized form that callers holding older copies must still read.
 */
@ApiModel(value = "SalSoDSaveVO", description = "销售订单明细表")
public class SalSoDSaveVO implements Serializable {

    /**
     * Unit code used to read quantity and price for this line. Quantity-based amounts only make
     * sense alongside this unit.
     */
    @ApiModelProperty("单位")
    private String uom;//计量单位

    /**
     * Display name paired with uom. It is only a label; uom is the value the line is keyed on.
     */
    private String uomName;//计量单位名称

    @Override
    public String toString() {
        // Hand-written rather than generated, so a field added to the class does not appear here
        // until it is appended by hand. The names follow the Lombok "ClassName(field=value, ...)"
        // layout, so log parsers that expect that shape keep working. Each getter is called on
        // every toString, and nested lists such as itemPriceSourceRespVOList, uomItemList and
        // salSoDSubPartVOList are printed through their own toString. Large orders can therefore
        // produce very long log lines. A null field prints as the text "null" and never throws,
        // because string concatenation converts null that way.
        return "SalSoDSaveVO(itemPriceSourceRespVOList=" + getItemPriceSourceRespVOList() + ", id=" + getId()
                + ", suppName=" + getSuppName() + ", returnStatus=" + getReturnStatus() + ", pickingStatus="
                + getPickingStatus() + ", masId=" + getMasId() + ", ouId=" + getOuId() + ", remark=" + getRemark()
                + ", buId=" + getBuId() + ", bdId=" + getBdId() + ", pcId=" + getPcId() + ", lineNo=" + getLineNo()
                + ", lineType=" + getLineType() + ", lineTypeList=" + getLineTypeList() + ", lineTypeName="
                + getLineTypeName() + ", planServiceDate=" + getPlanServiceDate() + ", salLinetypeRespVOS="
                + getSalLinetypeRespVOS() + ", uomItemList=" + getUomItemList() + ", lineStatus=" + getLineStatus()
                + ", allocType=" + getAllocType() + ", allocTypeName=" + getAllocTypeName() + ", servicePolicy="
                + getServicePolicy() + ", pricePolicy=" + getPricePolicy() + ", priceModifyPolicy="
                + getPriceModifyPolicy() + ", amtPolicy=" + getAmtPolicy() + ", whId=" + getWhId() + ", recvWhId="
                + getRecvWhId() + ", apAmt=" + getApAmt() + ", payingAmt=" + getPayingAmt() + ", payedAmt="
                + getPayedAmt() + ", openAmt=" + getOpenAmt() + ", recvDeter1=" + getRecvDeter1() + ", recvDeter2="
                + getRecvDeter2() + ", recvDeter3=" + getRecvDeter3() + ", deter1=" + getDeter1() + ", deter2="
                + getDeter2() + ", deter3=" + getDeter3() + ", deter4=" + getDeter4() + ", deter5=" + getDeter5()
                + ", deter6=" + getDeter6() + ", deter7=" + getDeter7() + ", deter8=" + getDeter8() + ", whPosi="
                + getWhPosi() + ", custId=" + getCustId() + ", itemId=" + getItemId() + ", itemBrand=" + getItemBrand()
                + ", brandName=" + getBrandName() + ", deter2Name=" + getDeter2Name() + ", lotNo=" + getLotNo()
                + ", carrier=" + getCarrier() + ", cardType=" + getCardType() + ", cardStatus=" + getCardStatus()
                + ", cardValue=" + getCardValue() + ", itemCode=" + getItemCode() + ", itemName=" + getItemName()
                + ", itemName2=" + getItemName2() + ", itemSpec=" + getItemSpec() + ", itemCsCode=" + getItemCsCode()
                + ", spuId=" + getSpuId() + ", spuCode=" + getSpuCode() + ", spuName=" + getSpuName() + ", barcode="
                + getBarcode() + ", suppFlag=" + getSuppFlag() + ", suppId=" + getSuppId() + ", needServiceFlag="
                + getNeedServiceFlag() + ", serviceFeeFlag=" + getServiceFeeFlag() + ", transType=" + getTransType()
                + ", transportTemp=" + getTransportTemp() + ", carrierSuppId=" + getCarrierSuppId() + ", qty="
                + getQty() + ", uom=" + getUom() + ", uomName=" + getUomName() + ", itemType=" + getItemType()
                + ", itemTypeName=" + getItemTypeName() + ", singleGrossWeight=" + getSingleGrossWeight() + ", qty2="
                + getQty2() + ", uom2=" + getUom2() + ", uomRatio=" + getUomRatio() + ", uomRatio2=" + getUomRatio2()
                + ", packDemand=" + getPackDemand() + ", packQty=" + getPackQty() + ", packUom=" + getPackUom()
                + ", netWeight=" + getNetWeight() + ", grossWeight=" + getGrossWeight() + ", holdQty=" + getHoldQty()
                + ", holdReasonCode=" + getHoldReasonCode() + ", cancelReason=" + getCancelReason() + ", weightUom="
                + getWeightUom() + ", weightRatio=" + getWeightRatio() + ", weightUomName=" + getWeightUomName()
                + ", volumeUomName=" + getVolumeUomName() + ", volume=" + getVolume() + ", singleVolume="
                + getSingleVolume() + ", volumeUom=" + getVolumeUom() + ", basePrice=" + getBasePrice() + ", priceType="
                + getPriceType() + ", price=" + getPrice() + ", netPrice=" + getNetPrice() + ", refTaxPrice="
                + getRefTaxPrice() + ", discType=" + getDiscType() + ", discRatio=" + getDiscRatio() + ", discNetAmt="
                + getDiscNetAmt() + ", discAmt=" + getDiscAmt() + ", discDesc=" + getDiscDesc() + ", refPrice="
                + getRefPrice() + ", transNetPrice=" + getTransNetPrice() + ", transPrice=" + getTransPrice()
                + ", payStatus=" + getPayStatus() + ", invStatus=" + getInvStatus() + ", invDate=" + getInvDate()
                + ", custTaxType=" + getCustTaxType() + ", itemTaxType=" + getItemTaxType() + ", taxCode="
                + getTaxCode() + ", taxRateNo=" + getTaxRateNo() + ", taxRate=" + getTaxRate() + ", taxAmt="
                + getTaxAmt() + ", amt=" + getAmt() + ", orignNetAmt=" + getOrignNetAmt() + ", orignAmt="
                + getOrignAmt() + ", netAmt=" + getNetAmt() + ", currAmt=" + getCurrAmt() + ", currNetAmt="
                + getCurrNetAmt() + ", homeCurr=" + getHomeCurr() + ", currCode=" + getCurrCode() + ", currRate="
                + getCurrRate() + ", aapCode=" + getAapCode() + ", demandFreshPercent=" + getDemandFreshPercent()
                + ", demandAapDays=" + getDemandAapDays() + ", allocQty=" + getAllocQty() + ", allocStatus="
                + getAllocStatus() + ", logisStatus=" + getLogisStatus() + ", confirmStatus=" + getConfirmStatus()
                + ", demandDate=" + getDemandDate() + ", planShipDate=" + getPlanShipDate() + ", itemCateCode="
                + getItemCateCode() + ", promiseDeliverDate=" + getPromiseDeliverDate() + ", commandShipTime="
                + getCommandShipTime() + ", pickTime=" + getPickTime() + ", shipConfirmTime=" + getShipConfirmTime()
                + ", shippedNetAtm=" + getShippedNetAtm() + ", holdTime=" + getHoldTime() + ", holdReasonDesc="
                + getHoldReasonDesc() + ", holdUserId=" + getHoldUserId() + ", returnReasonCode="
                + getReturnReasonCode() + ", returnMatFlag=" + getReturnMatFlag() + ", returnedQty=" + getReturnedQty()
                + ", cancelQty=" + getCancelQty() + ", cancelAtm=" + getCancelAtm() + ", cancelTime=" + getCancelTime()
                + ", cancelUserId=" + getCancelUserId() + ", returnedAtm=" + getReturnedAtm() + ", returnedNetAtm="
                + getReturnedNetAtm() + ", shippedQty=" + getShippedQty() + ", confirmQty=" + getConfirmQty()
                + ", hardPromiseQty=" + getHardPromiseQty() + ", cancelNetAtm=" + getCancelNetAtm() + ", pickedQty="
                + getPickedQty() + ", promId=" + getPromId() + ", promNo=" + getPromNo() + ", whCode=" + getWhCode()
                + ", whType=" + getWhType() + ", whName=" + getWhName() + ", lastOutLot=" + getLastOutLot()
                + ", shippedAtm=" + getShippedAtm() + ", rootId=" + getRootId() + ", relateDocCls=" + getRelateDocCls()
                + ", relateDocType=" + getRelateDocType() + ", relateDocId=" + getRelateDocId() + ", relateDocNo="
                + getRelateDocNo() + ", relateDocDid=" + getRelateDocDid() + ", relateDocLineno=" + getRelateDocLineno()
                + ", relateDoc2Cls=" + getRelateDoc2Cls() + ", relateDoc2Type=" + getRelateDoc2Type()
                + ", relateDoc2Id=" + getRelateDoc2Id() + ", relateDoc2No=" + getRelateDoc2No() + ", relateDoc2Did="
                + getRelateDoc2Did() + ", relateDoc2Lineno=" + getRelateDoc2Lineno() + ", outerOu=" + getOuterOu()
                + ", outerType=" + getOuterType() + ", outerNo=" + getOuterNo() + ", outerLineno=" + getOuterLineno()
                + ", manuerId=" + getManuerId() + ", manuerName=" + getManuerName() + ", noinvAmt=" + getNoinvAmt()
                + ", invedAmt=" + getInvedAmt() + ", invingAmt=" + getInvingAmt() + ", invedQty=" + getInvedQty()
                + ", noinvQty=" + getNoinvQty() + ", invingQty=" + getInvingQty() + ", scheduleType="
                + getScheduleType() + ", createUserId=" + getCreateUserId() + ", creator=" + getCreator() + ", updater="
                + getUpdater() + ", createTime=" + getCreateTime() + ", modifyUserId=" + getModifyUserId()
                + ", modifyTime=" + getModifyTime() + ", rootDocDId=" + getRootDocDId() + ", rootDocLineno="
                + getRootDocLineno() + ", rootDocCls=" + getRootDocCls() + ", rootDocType=" + getRootDocType()
                + ", rootDocId=" + getRootDocId() + ", rootDocNo=" + getRootDocNo() + ", refundAmt=" + getRefundAmt()
                + ", confirmAmt=" + getConfirmAmt() + ", rejectQty=" + getRejectQty() + ", sellMethod="
                + getSellMethod() + ", lineFlag=" + getLineFlag() + ", pId=" + getPId() + ", pNo=" + getPNo()
                + ", salSoDSubPartVOList=" + getSalSoDSubPartVOList() + ", itemCode2=" + getItemCode2()
                + ", itemCode3=" + getItemCode3() + ", itemName3=" + getItemName3() + ", itemAbbr=" + getItemAbbr()
                + ", itemType2=" + getItemType2() + ", itemType3=" + getItemType3() + ", itemType4=" + getItemType4()
                + ", itemType5=" + getItemType5() + ", itemGroup=" + getItemGroup() + ", itemGroup2="
                + getItemGroup2() + ", itemGroup3=" + getItemGroup3() + ", origin=" + getOrigin() + ", relateDid="
                + getRelateDid() + ", relate2Did=" + getRelate2Did() + ", returnApprQty=" + getReturnApprQty()
                + ", returnApprAmt=" + getReturnApprAmt() + ", returninvAmt=" + getReturninvAmt() + ", desId="
                + getDesId() + ", custNo=" + getCustNo() + ", invCustCode=" + getInvCustCode() + ", invCustName="
                + getInvCustName() + ", partRate=" + getPartRate() + ", unifyPrice=" + getUnifyPrice()
                + ", discountAmt=" + getDiscountAmt() + ", addRate=" + getAddRate() + ", totalPrice=" + getTotalPrice()
                + ", salePrice=" + getSalePrice() + ", saleAmt=" + getSaleAmt() + ", itemPosit=" + getItemPosit()
                + ", itemPositName=" + getItemPositName() + ", attr=" + getAttr() + ", recvCustType="
                + getRecvCustType() + ", shippingMethod=" + getShippingMethod() + ", cat3=" + getCat3() + ", color="
                + getColor() + ", isSubItem=" + getIsSubItem() + ", productStruCode=" + getProductStruCode()
                + ", productItemCode=" + getProductItemCode() + ", productItemName=" + getProductItemName()
                + ", promotionCode=" + getPromotionCode() + ", promotionType=" + getPromotionType()
                + ", promotionItemCode=" + getPromotionItemCode() + ", fulType=" + getFulType() + ", giftId="
                + getGiftId() + ", splitFreightFee=" + getSplitFreightFee() + ", alreadyAmt=" + getAlreadyAmt() + ")";
    }

    /**
     * One selectable unit for the item. It gives the same uom and uomName pair as the outer line,
     * so a choice can be copied straight into those two fields. Lombok generates the accessors,
     * equals, hashCode and toString from both fields. Two entries with the same code and name are
     * therefore equal and collapse together in a set.
     */
    @Data
    @ApiModel("商品计量单位列表对象")
    public static class UomItem {
        /**
         * Unit code. This is the value copied into the line's uom when the entry is chosen.
         */
        @ApiModelProperty("单位")
        private String uom;

        /**
         * Display name for the unit code. It is not part of the key a caller should match on, but
         * it still takes part in the generated equals.
         */
        @ApiModelProperty("单位名称")
        private String uomName;
    }
}

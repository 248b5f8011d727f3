package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Serializable request payload for one sales order detail line. It holds only state and accessors:
 * no field gets a default value and no setter validates its argument, so any rules on quantities,
 * amounts or codes must be enforced by whoever fills or reads it.
 */
@ApiModel(value = "SalSoDSaveVO", description = "销售订单明细表")
public class SalSoDSaveVO implements Serializable {

    /**
     * Hold fields are free values here. Nothing ties holdReasonDesc or holdUserId to holdQty or to
     * each other.
     */
    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "暂挂用户ID")
    private Long holdUserId;

    /**
     * Codes marked [UDC] are stored as the raw code string. Lookup against the code list happens
     * elsewhere, so an unknown code passes through unchanged.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * Flag is a String, not a Boolean, so comparisons must match the exact stored text and handle
     * null.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    /**
     * Every BigDecimal quantity and amount starts as null when the caller omits it. Code doing
     * arithmetic on them must null-check first, or BigDecimal calls will throw
     * NullPointerException.
     */
    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty(value = "已取消含税金额")
    private BigDecimal cancelAtm;

    /**
     * LocalDateTime carries no time zone. Values are taken as given, so sender and receiver must
     * agree on the zone.
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty(value = "已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "硬承诺数量")
    private BigDecimal hardPromiseQty;

    @ApiModelProperty(value = "已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    /**
     * Kept for the API shape; nothing in this class reads or sets it beyond the accessors.
     */
    @ApiModelProperty(value = "促销ID 示例客户暂不启用")
    private Long promId;

    @ApiModelProperty(value = "促销编号 示例客户暂不启用")
    private String promNo;

    /**
     * The warehouse fields have no ApiModelProperty, so they appear in the generated API docs
     * without a description.
     */
    private String whCode;

    private String whType;

    private String whName;

    /**
     * Typed as a timestamp, not a lot number string, despite the name. Keep the type when mapping
     * to or from other line objects.
     */
    @ApiModelProperty(value = "最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;

    @ApiModelProperty(value = "发货含税金额")
    private BigDecimal shippedAtm;

    ///////////////////////////////////////////////////////////////////////////
    // 公用单据字段
    ///////////////////////////////////////////////////////////////////////////

    @ApiModelProperty(value = "根ID")
    private Long rootId;

    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    /**
     * Line numbers on related documents are BigDecimal, which allows values like 1.5 between
     * existing lines. Compare them with compareTo, since equals also checks scale (1.0 differs
     * from 1.00).
     */
    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * Second related-document reference. It is independent of the first, and either set may be
     * null on its own.
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    /**
     * Outer document fields hold identifiers from an external system as plain strings, with no
     * format check.
     */
    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    /**
     * Getters return the field itself, with no copy and no default. A null field yields null.
     */
    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }

    public Long getHoldUserId() {
        return holdUserId;
    }

    public String getReturnReasonCode() {
        return returnReasonCode;
    }

    public String getReturnMatFlag() {
        return returnMatFlag;
    }

    public BigDecimal getReturnedQty() {
        return returnedQty;
    }

    public BigDecimal getCancelQty() {
        return cancelQty;
    }

    public BigDecimal getCancelAtm() {
        return cancelAtm;
    }

    public LocalDateTime getCancelTime() {
        return cancelTime;
    }

    public Long getCancelUserId() {
        return cancelUserId;
    }

    public BigDecimal getReturnedAtm() {
        return returnedAtm;
    }

    public BigDecimal getReturnedNetAtm() {
        return returnedNetAtm;
    }

    public BigDecimal getShippedQty() {
        return shippedQty;
    }

    public BigDecimal getConfirmQty() {
        return confirmQty;
    }

    public BigDecimal getHardPromiseQty() {
        return hardPromiseQty;
    }

    public BigDecimal getCancelNetAtm() {
        return cancelNetAtm;
    }

    public BigDecimal getPickedQty() {
        return pickedQty;
    }

    public Long getPromId() {
        return promId;
    }

    public String getPromNo() {
        return promNo;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhType() {
        return whType;
    }

    public String getWhName() {
        return whName;
    }

    public LocalDateTime getLastOutLot() {
        return lastOutLot;
    }

    public BigDecimal getShippedAtm() {
        return shippedAtm;
    }

    public Long getRootId() {
        return rootId;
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

    public Long getRelateDocDid() {
        return relateDocDid;
    }

    public BigDecimal getRelateDocLineno() {
        return relateDocLineno;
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

    public Long getRelateDoc2Did() {
        return relateDoc2Did;
    }

    public BigDecimal getRelateDoc2Lineno() {
        return relateDoc2Lineno;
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

    public String getOuterLineno() {
        return outerLineno;
    }

    public Long getManuerId() {
        return manuerId;
    }

    public String getManuerName() {
        return manuerName;
    }

    public BigDecimal getNoinvAmt() {
        return noinvAmt;
    }

    public BigDecimal getInvedAmt() {
        return invedAmt;
    }

    public BigDecimal getInvingAmt() {
        return invingAmt;
    }

    public BigDecimal getInvedQty() {
        return invedQty;
    }

    public BigDecimal getNoinvQty() {
        return noinvQty;
    }

    public BigDecimal getInvingQty() {
        return invingQty;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreator() {
        return creator;
    }

    public String getUpdater() {
        return updater;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    public Long getRootDocDId() {
        return rootDocDId;
    }

    /**
     * rootDocLineno is a Long while the relateDoc line numbers are BigDecimal. Converting between
     * them needs an explicit check that the value has no fractional part.
     */
    public Long getRootDocLineno() {
        return rootDocLineno;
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

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public BigDecimal getConfirmAmt() {
        return confirmAmt;
    }

    public BigDecimal getRejectQty() {
        return rejectQty;
    }

    public String getSellMethod() {
        return sellMethod;
    }

    public String getLineFlag() {
        return lineFlag;
    }

    public Long getPId() {
        return pId;
    }

    public BigDecimal getPNo() {
        return pNo;
    }

    /**
     * Sub-part lines use this same type, so a line can nest further lines. The live list is
     * returned, so changes through it alter this object, and code walking the tree must expect
     * null at any level.
     */
    public List<SalSoDSaveVO> getSalSoDSubPartVOList() {
        return salSoDSubPartVOList;
    }

    public String getItemCode2() {
        return itemCode2;
    }

    public String getItemCode3() {
        return itemCode3;
    }

    public String getItemName3() {
        return itemName3;
    }

    public String getItemAbbr() {
        return itemAbbr;
    }

    public String getItemType2() {
        return itemType2;
    }

    public String getItemType3() {
        return itemType3;
    }

    public String getItemType4() {
        return itemType4;
    }

    public String getItemType5() {
        return itemType5;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public String getItemGroup2() {
        return itemGroup2;
    }

    public String getItemGroup3() {
        return itemGroup3;
    }

    public String getOrigin() {
        return origin;
    }

    public Long getRelateDid() {
        return relateDid;
    }

    public Long getRelate2Did() {
        return relate2Did;
    }

    public BigDecimal getReturnApprQty() {
        return returnApprQty;
    }

    public BigDecimal getReturnApprAmt() {
        return returnApprAmt;
    }

    public BigDecimal getReturninvAmt() {
        return returninvAmt;
    }

    public Long getDesId() {
        return desId;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getInvCustCode() {
        return invCustCode;
    }

    public String getInvCustName() {
        return invCustName;
    }

    public BigDecimal getPartRate() {
        return partRate;
    }

    public BigDecimal getUnifyPrice() {
        return unifyPrice;
    }

    public BigDecimal getDiscountAmt() {
        return discountAmt;
    }

    public BigDecimal getAddRate() {
        return addRate;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getSaleAmt() {
        return saleAmt;
    }

    public String getItemPosit() {
        return itemPosit;
    }

    public String getItemPositName() {
        return itemPositName;
    }

    public String getAttr() {
        return attr;
    }

    public String getRecvCustType() {
        return recvCustType;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getCat3() {
        return cat3;
    }

    public String getColor() {
        return color;
    }

    /**
     * Boolean wrapper: it is null when unset. Unboxing it directly in a condition throws
     * NullPointerException.
     */
    public Boolean getIsSubItem() {
        return isSubItem;
    }

    public String getProductStruCode() {
        return productStruCode;
    }

    public String getProductItemCode() {
        return productItemCode;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPromotionItemCode() {
        return promotionItemCode;
    }

    public String getFulType() {
        return fulType;
    }

    public Long getGiftId() {
        return giftId;
    }

    public BigDecimal getSplitFreightFee() {
        return splitFreightFee;
    }

    public BigDecimal getAlreadyAmt() {
        return alreadyAmt;
    }

    /**
     * Setters store the given reference as-is, so a list passed in stays shared with the caller
     * and can be changed later from outside.
     */
    public void setItemPriceSourceRespVOList(final List<ItemPriceSourceRespVO> itemPriceSourceRespVOList) {
        this.itemPriceSourceRespVOList = itemPriceSourceRespVOList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSuppName(final String suppName) {
        this.suppName = suppName;
    }

    public void setReturnStatus(final String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setPickingStatus(final String pickingStatus) {
        this.pickingStatus = pickingStatus;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBdId(final Long bdId) {
        this.bdId = bdId;
    }

    public void setPcId(final Long pcId) {
        this.pcId = pcId;
    }

    /**
     * Line number accepts any BigDecimal, including null, zero or duplicates of other lines.
     * Uniqueness within an order is not checked here.
     */
    public void setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public void setLineType(final String lineType) {
        this.lineType = lineType;
    }

    public void setLineTypeList(final String lineTypeList) {
        this.lineTypeList = lineTypeList;
    }

    public void setLineTypeName(final String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    public void setPlanServiceDate(final LocalDateTime planServiceDate) {
        this.planServiceDate = planServiceDate;
    }

    public void setSalLinetypeRespVOS(final List<SalLinetypeRespVO> salLinetypeRespVOS) {
        this.salLinetypeRespVOS = salLinetypeRespVOS;
    }

    public void setUomItemList(final List<UomItem> uomItemList) {
        this.uomItemList = uomItemList;
    }

    public void setLineStatus(final String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setAllocType(final String allocType) {
        this.allocType = allocType;
    }

    public void setAllocTypeName(final String allocTypeName) {
        this.allocTypeName = allocTypeName;
    }

    public void setServicePolicy(final String servicePolicy) {
        this.servicePolicy = servicePolicy;
    }

    public void setPricePolicy(final String pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public void setPriceModifyPolicy(final String priceModifyPolicy) {
        this.priceModifyPolicy = priceModifyPolicy;
    }

    public void setAmtPolicy(final String amtPolicy) {
        this.amtPolicy = amtPolicy;
    }

    public void setWhId(final Long whId) {
        this.whId = whId;
    }

    public void setRecvWhId(final Long recvWhId) {
        this.recvWhId = recvWhId;
    }

    public void setApAmt(final BigDecimal apAmt) {
        this.apAmt = apAmt;
    }

    public void setPayingAmt(final BigDecimal payingAmt) {
        this.payingAmt = payingAmt;
    }

    public void setPayedAmt(final BigDecimal payedAmt) {
        this.payedAmt = payedAmt;
    }

    public void setOpenAmt(final BigDecimal openAmt) {
        this.openAmt = openAmt;
    }

    public void setRecvDeter1(final String recvDeter1) {
        this.recvDeter1 = recvDeter1;
    }

    public void setRecvDeter2(final String recvDeter2) {
        this.recvDeter2 = recvDeter2;
    }

    public void setRecvDeter3(final String recvDeter3) {
        this.recvDeter3 = recvDeter3;
    }

    public void setDeter1(final String deter1) {
        this.deter1 = deter1;
    }

    public void setDeter2(final String deter2) {
        this.deter2 = deter2;
    }

    public void setDeter3(final String deter3) {
        this.deter3 = deter3;
    }

    public void setDeter4(final String deter4) {
        this.deter4 = deter4;
    }

    public void setDeter5(final String deter5) {
        this.deter5 = deter5;
    }

    public void setDeter6(final String deter6) {
        this.deter6 = deter6;
    }

    public void setDeter7(final String deter7) {
        this.deter7 = deter7;
    }

    public void setDeter8(final String deter8) {
        this.deter8 = deter8;
    }

    public void setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
    }

    public void setCustId(final Long custId) {
        this.custId = custId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemBrand(final String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setDeter2Name(final String deter2Name) {
        this.deter2Name = deter2Name;
    }

    public void setLotNo(final String lotNo) {
        this.lotNo = lotNo;
    }

    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    public void setCardStatus(final String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardValue(final BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemName2(final String itemName2) {
        this.itemName2 = itemName2;
    }

    public void setItemSpec(final String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public void setItemCsCode(final String itemCsCode) {
        this.itemCsCode = itemCsCode;
    }

    public void setSpuId(final Long spuId) {
        this.spuId = spuId;
    }

    public void setSpuCode(final String spuCode) {
        this.spuCode = spuCode;
    }

    public void setSpuName(final String spuName) {
        this.spuName = spuName;
    }

    public void setBarcode(final String barcode) {
        this.barcode = barcode;
    }

    public void setSuppFlag(final String suppFlag) {
        this.suppFlag = suppFlag;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
    }

    public void setNeedServiceFlag(final String needServiceFlag) {
        this.needServiceFlag = needServiceFlag;
    }

    public void setServiceFeeFlag(final String serviceFeeFlag) {
        this.serviceFeeFlag = serviceFeeFlag;
    }

    public void setTransType(final String transType) {
        this.transType = transType;
    }

    public void setTransportTemp(final String transportTemp) {
        this.transportTemp = transportTemp;
    }

    public void setCarrierSuppId(final Long carrierSuppId) {
        this.carrierSuppId = carrierSuppId;
    }

    /**
     * Quantity is stored unchecked. Zero, negative values and any scale are accepted, and
     * consistency with qty2 and uomRatio is up to the caller.
     */
    public void setQty(final BigDecimal qty) {
        this.qty = qty;
    }

    public void setUom(final String uom) {
        this.uom = uom;
    }

    public void setUomName(final String uomName) {
        this.uomName = uomName;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeName(final String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setSingleGrossWeight(final BigDecimal singleGrossWeight) {
        this.singleGrossWeight = singleGrossWeight;
    }

    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setUom2(final String uom2) {
        this.uom2 = uom2;
    }

    /**
     * Ratio is not validated. A zero value here would make any later division by it throw
     * ArithmeticException.
     */
    public void setUomRatio(final BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public void setUomRatio2(final BigDecimal uomRatio2) {
        this.uomRatio2 = uomRatio2;
    }

    public void setPackDemand(final String packDemand) {
        this.packDemand = packDemand;
    }

    public void setPackQty(final BigDecimal packQty) {
        this.packQty = packQty;
    }

    public void setPackUom(final String packUom) {
        this.packUom = packUom;
    }

    public void setNetWeight(final BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setGrossWeight(final BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setHoldQty(final BigDecimal holdQty) {
        this.holdQty = holdQty;
    }

    public void setHoldReasonCode(final String holdReasonCode) {
        this.holdReasonCode = holdReasonCode;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setWeightUom(final String weightUom) {
        this.weightUom = weightUom;
    }

    public void setWeightRatio(final BigDecimal weightRatio) {
        this.weightRatio = weightRatio;
    }

    public void setWeightUomName(final String weightUomName) {
        this.weightUomName = weightUomName;
    }

    public void setVolumeUomName(final String volumeUomName) {
        this.volumeUomName = volumeUomName;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setSingleVolume(final BigDecimal singleVolume) {
        this.singleVolume = singleVolume;
    }

    public void setVolumeUom(final String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setBasePrice(final BigDecimal basePrice) {
        this.basePrice = basePrice;
    }
}

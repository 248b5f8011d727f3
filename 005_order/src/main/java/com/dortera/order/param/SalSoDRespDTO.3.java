package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Serializable response object for one sales order line. It carries shipping, hold, cancel,
 * return, invoicing and related-document data. The class has no logic: each accessor reads or
 * writes its field unchanged, so any rule between quantities or amounts is kept by whoever fills
 * it. Every field is a wrapper type, so null means "not set" and is different from zero.
 */
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    @ApiModelProperty(value = "通知仓库发货时间")
    private LocalDateTime commandShipTime;

    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * Amounts come in net and tax-inclusive pairs, e.g. shippedNetAtm with shippedAtm,
     * cancelNetAtm with cancelAtm, returnedNetAtm with returnedAtm. Keep each pair filled from the
     * same source. BigDecimal.equals treats 1.0 and 1.00 as different, so compare amounts and
     * quantities with compareTo.
     */
    @ApiModelProperty(value = "发货未税金额")
    private BigDecimal shippedNetAtm;

    /**
     * Stores the UDC code only. holdReasonCodeName holds its display text and is set on its own,
     * so changing the code leaves the name stale until it is filled again.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    private String holdReasonCodeName;

    @ApiModelProperty(value = "暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "暂挂用户ID")
    private Long holdUserId;

    /**
     * Same code/name split as the hold reason. returnReasonCodeName is not derived from
     * returnReasonCode here.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货原因码 Name")
    private String returnReasonCodeName;

    /**
     * Kept as a String flag rather than a boolean, so readers must compare the stored text and not
     * assume true/false.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty(value = "已取消含税金额")
    private BigDecimal cancelAtm;

    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    /**
     * Despite the name, this holds a UDC code of SAL:SO_CANCEL_REASON, not free text.
     */
    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty(value = "已退货未税金额")
    private BigDecimal returnedNetAtm;

    /**
     * shippedQty, unShippedQty, confirmQty, pickedQty, cancelQty and returnedQty are stored
     * separately. Nothing here keeps them consistent. For example, 10 ordered and 4 shipped should
     * give 6 unshipped only if the filler computes it.
     */
    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;;

    @ApiModelProperty(value = "未发货数量")
    private BigDecimal unShippedQty;;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;;

    @ApiModelProperty(value = "硬承诺数量")
    private BigDecimal hardPromiseQty;;

    @ApiModelProperty(value = "已取消未税金额")
    private BigDecimal cancelNetAtm;;

    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty(value = "促销ID")
    private Long promId;

    @ApiModelProperty(value = "促销编号")
    private String promNo;

    /**
     * Warehouse code, type and name are plain copies set together. Updating one does not refresh
     * the others.
     */
    private String whCode;;
    private String whType;
    private String whName;;

    /**
     * Typed as a timestamp although the name reads as a lot; readers get a LocalDateTime, not a
     * lot number.
     */
    @ApiModelProperty(value = "最后出库批次")
    private LocalDateTime lastOutLot;;

    @ApiModelProperty(value = "发货含税金额")
    private BigDecimal shippedAtm;

    /**
     * rootId is a separate field from rootDocId and the other rootDoc* fields below; neither is
     * filled from the other.
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;
    /**
     * relateDocCls, relateDocType, relateDocId, relateDocNo and relateDocDid together point at one
     * related document line. Set them as a group so they never describe different documents.
     */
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
     * The relateDoc2* fields describe a second, independent related document with the same layout
     * as the first.
     */
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    /**
     * Getters return the stored reference. BigDecimal and LocalDateTime are immutable, so callers
     * cannot change this object through them.
     */
    public LocalDateTime getCommandShipTime() {
        return commandShipTime;
    }

    public LocalDateTime getPickTime() {
        return pickTime;
    }

    public LocalDateTime getShipConfirmTime() {
        return shipConfirmTime;
    }

    public BigDecimal getShippedNetAtm() {
        return shippedNetAtm;
    }

    public String getHoldReasonCode() {
        return holdReasonCode;
    }

    public String getHoldReasonCodeName() {
        return holdReasonCodeName;
    }

    public BigDecimal getHoldQty() {
        return holdQty;
    }

    public LocalDateTime getHoldTime() {
        return holdTime;
    }

    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }

    public Long getHoldUserId() {
        return holdUserId;
    }

    public String getReturnReasonCode() {
        return returnReasonCode;
    }

    public String getReturnReasonCodeName() {
        return returnReasonCodeName;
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

    public String getCancelReason() {
        return cancelReason;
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

    public BigDecimal getUnShippedQty() {
        return unShippedQty;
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

    /**
     * Line numbers of related documents are BigDecimal, not integers, so fractional line numbers
     * can pass through unchanged.
     */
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

    /**
     * es*, en* and ed* are generic extension slots: strings, decimals and timestamps. Any meaning
     * comes from the caller.
     */
    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    public String getEs4() {
        return es4;
    }

    public String getEs5() {
        return es5;
    }

    public String getEs6() {
        return es6;
    }

    public String getEs7() {
        return es7;
    }

    public String getEs8() {
        return es8;
    }

    public String getEs9() {
        return es9;
    }

    public String getEs10() {
        return es10;
    }

    public BigDecimal getEn1() {
        return en1;
    }

    public BigDecimal getEn2() {
        return en2;
    }

    public BigDecimal getEn3() {
        return en3;
    }

    public BigDecimal getEn4() {
        return en4;
    }

    public BigDecimal getEn5() {
        return en5;
    }

    public LocalDateTime getEd1() {
        return ed1;
    }

    public LocalDateTime getEd2() {
        return ed2;
    }

    public LocalDateTime getEd3() {
        return ed3;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreator() {
        return creator;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public String getUpdater() {
        return updater;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    /**
     * deleteFlag is an Integer, so null, 0 and other values stay distinct. Check for null before
     * unboxing.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * auditDataVersion is carried as-is. This class does no version check or increment.
     */
    public Integer getAuditDataVersion() {
        return auditDataVersion;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getScheduleTypeName() {
        return scheduleTypeName;
    }

    public Long getRootDocDId() {
        return rootDocDId;
    }

    /**
     * rootDocLineno is a Long while the relate line numbers are BigDecimal. Convert explicitly
     * when copying between them.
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

    public String getWhPCode() {
        return whPCode;
    }

    public String getWhPName() {
        return whPName;
    }

    public String getWhPType() {
        return whPType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public BigDecimal getConfirmAmt() {
        return confirmAmt;
    }

    /**
     * shipQty is a separate field from shippedQty and unShippedQty; the three are filled
     * independently.
     */
    public BigDecimal getShipQty() {
        return shipQty;
    }

    /**
     * allowReturnQty is stored, not computed from shippedQty and returnedQty, so it reflects
     * whatever the filler last set.
     */
    public BigDecimal getAllowReturnQty() {
        return allowReturnQty;
    }

    public BigDecimal getCancellingQty() {
        return cancellingQty;
    }

    public BigDecimal getRejectQty() {
        return rejectQty;
    }

    public String getSellMethod() {
        return sellMethod;
    }

    public String getPurStatus() {
        return purStatus;
    }

    /**
     * poType is an Integer code, unlike the String type codes elsewhere; null is possible.
     */
    public Integer getPoType() {
        return poType;
    }

    public Long getPoId() {
        return poId;
    }

    /**
     * Setters do no validation or copying. Null and negative values are accepted and stored as
     * given.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCustCode2(final String custCode2) {
        this.custCode2 = custCode2;
    }

    public void setPlanServiceDate(final LocalDateTime planServiceDate) {
        this.planServiceDate = planServiceDate;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setDocType(final String docType) {
        this.docType = docType;
    }

    public void setFreightFee(final BigDecimal freightFee) {
        this.freightFee = freightFee;
    }

    public void setDocTypeName(final String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(final String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCardFlag(final String cardFlag) {
        this.cardFlag = cardFlag;
    }

    public void setCardStatusName(final String cardStatusName) {
        this.cardStatusName = cardStatusName;
    }

    public void setCardValue(final BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public void setCouponAmt(final BigDecimal couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCardAmt(final BigDecimal cardAmt) {
        this.cardAmt = cardAmt;
    }

    public void setGiftAmt(final BigDecimal giftAmt) {
        this.giftAmt = giftAmt;
    }

    public void setPayingAmt(final BigDecimal payingAmt) {
        this.payingAmt = payingAmt;
    }

    public void setUsePointAmt(final BigDecimal usePointAmt) {
        this.usePointAmt = usePointAmt;
    }

    public void setGetPointAmt(final BigDecimal getPointAmt) {
        this.getPointAmt = getPointAmt;
    }

    public void setInvedAmt(final BigDecimal invedAmt) {
        this.invedAmt = invedAmt;
    }

    public void setInvingAmt(final BigDecimal invingAmt) {
        this.invingAmt = invingAmt;
    }

    public void setNoinvAmt(final BigDecimal noinvAmt) {
        this.noinvAmt = noinvAmt;
    }

    public void setNoinvQty(final BigDecimal noinvQty) {
        this.noinvQty = noinvQty;
    }

    public void setInvedQty(final BigDecimal invedQty) {
        this.invedQty = invedQty;
    }

    public void setInvingQty(final BigDecimal invingQty) {
        this.invingQty = invingQty;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setSuppName(final String suppName) {
        this.suppName = suppName;
    }

    public void setPickingStatus(final String pickingStatus) {
        this.pickingStatus = pickingStatus;
    }

    public void setPickingStatusName(final String pickingStatusName) {
        this.pickingStatusName = pickingStatusName;
    }

    public void setReturnStatus(final String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnStatusName(final String returnStatusName) {
        this.returnStatusName = returnStatusName;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setBdId(final Long bdId) {
        this.bdId = bdId;
    }

    public void setPcId(final Long pcId) {
        this.pcId = pcId;
    }

    /**
     * lineNo is a BigDecimal. Compare with compareTo so that 1 and 1.0 count as the same line.
     */
    public void setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public void setLineType(final String lineType) {
        this.lineType = lineType;
    }

    public void setLineTypeName(final String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    /**
     * lineTypeList is a single String, not a collection. Any list format inside it belongs to the
     * caller.
     */
    public void setLineTypeList(final String lineTypeList) {
        this.lineTypeList = lineTypeList;
    }

    public void setAllocType(final String allocType) {
        this.allocType = allocType;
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

    public void setLineStatus(final String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setLineStatusName(final String lineStatusName) {
        this.lineStatusName = lineStatusName;
    }

    public void setLogisStatusName(final String logisStatusName) {
        this.logisStatusName = logisStatusName;
    }

    public void setConfirmStatusName(final String confirmStatusName) {
        this.confirmStatusName = confirmStatusName;
    }

    public void setWhId(final Long whId) {
        this.whId = whId;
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

    public void setRecvDeter3(final String recvDeter3) {
        this.recvDeter3 = recvDeter3;
    }

    public void setDeter1(final String deter1) {
        this.deter1 = deter1;
    }

    public void setDeter2(final String deter2) {
        this.deter2 = deter2;
    }

    public void setDeter2Name(final String deter2Name) {
        this.deter2Name = deter2Name;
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

    public void setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhLocName(final String whLocName) {
        this.whLocName = whLocName;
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

    public void setItemBrand(final String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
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

    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    public void setLotNo(final String lotNo) {
        this.lotNo = lotNo;
    }

    public void setQty(final BigDecimal qty) {
        this.qty = qty;
    }

    public void setUom(final String uom) {
        this.uom = uom;
    }

    public void setUomName(final String uomName) {
        this.uomName = uomName;
    }

    public void setItemCateCode(final String itemCateCode) {
        this.itemCateCode = itemCateCode;
    }

    public void setSingleGrossWeight(final BigDecimal singleGrossWeight) {
        this.singleGrossWeight = singleGrossWeight;
    }

    public void setWeightUomName(final String weightUomName) {
        this.weightUomName = weightUomName;
    }

    public void setVolumeUomName(final String volumeUomName) {
        this.volumeUomName = volumeUomName;
    }

    /**
     * qty2 and uom2 are a second quantity and unit stored beside qty and uom. The ratio fields are
     * stored too, but no conversion happens here.
     */
    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setUom2(final String uom2) {
        this.uom2 = uom2;
    }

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

}

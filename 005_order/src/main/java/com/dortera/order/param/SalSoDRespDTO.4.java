package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
* <p>
* 销售订单明细查询 Response DTO
* </p>
*/
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    /**
     * This class only holds values; no setter validates, rounds or converts, so null, negative or
     * zero amounts pass straight through and callers must not rely on it to check order-line
     * figures.
     */
    @ApiModelProperty(value = "包装单位")
    private String packUom;

    /**
     * The per-unit weight is kept beside the line total netWeight; no setter keeps the two
     * consistent, so whoever fills the DTO must set both.
     */
    @ApiModelProperty(value = "单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量单位")
    private String weightUom;

    /**
     * Per its description, this ratio links weightUom to the item's main unit; a null ratio is
     * stored as given, and nothing here divides by it.
     */
    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty(value = "单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    /**
     * Base price, price, net price and the customer reference prices are separate fields; this
     * class derives none of them from the others or from taxRate.
     */
    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

    /**
     * The tax-inclusive price pairs with netPrice, the price without tax; keep the inclusive and
     * exclusive figures paired when adding or renaming price fields.
     */
    @ApiModelProperty(value = "含税价格")
    private BigDecimal price;

    @ApiModelProperty(value = "不含税价格")
    private BigDecimal netPrice;

    @ApiModelProperty(value = "客户含税价格")
    private BigDecimal refTaxPrice;

    @ApiModelProperty(value = "折扣类型")
    private String discType;

    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty(value = "折扣未税额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "折扣含税额")
    private BigDecimal discAmt;

    @ApiModelProperty(value = "折扣描述")
    private String discDesc;

    @ApiModelProperty(value = "客户未税价格")
    private BigDecimal refPrice;

    /**
     * Per the descriptions, both trans prices are after discount, while price and netPrice above
     * are not; mixing the two sets in a total would count the discount wrongly.
     */
    @ApiModelProperty(value = "交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty(value = "交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    /**
     * Open amount sits beside the payable and paid amounts; it is stored as supplied and never
     * recomputed here.
     */
    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * The name field beside a status has no ApiModelProperty, so API docs describe only the code;
     * it is filled separately and must follow the code.
     */
    private String payStatusName;

    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    /**
     * As with payStatusName, this display name is filled independently of invStatus and can
     * disagree with it if only one is set.
     */
    private String invStatusName;

    @ApiModelProperty(value = "发票日期")
    private LocalDateTime invDate;

    @ApiModelProperty(value = "客户税类型")
    private String custTaxType;

    @ApiModelProperty(value = "商品税类型")
    private String itemTaxType;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * Tax rate and tax amount are independent fields; setting a new rate does not update taxAmt,
     * amt or netAmt.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    /**
     * The original amounts keep the figures before discount, separate from amt and netAmt.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal orignAmt;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    /**
     * Foreign-currency amounts are held apart from the home-currency amt and netAmt; homeCurr
     * names the home currency.
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    /**
     * Every setter stores the reference it is given; BigDecimal and LocalDateTime are immutable,
     * so a shared value cannot change under this object later.
     */
    public void setPackUom(final String packUom) {
        this.packUom = packUom;
    }

    public void setSingleNetWeight(final BigDecimal singleNetWeight) {
        this.singleNetWeight = singleNetWeight;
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

    public void setWeightRatio(final BigDecimal weightRatio) {
        this.weightRatio = weightRatio;
    }

    public void setSingleVolume(final BigDecimal singleVolume) {
        this.singleVolume = singleVolume;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeUom(final String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setBasePrice(final BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    public void setPriceType(final String priceType) {
        this.priceType = priceType;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setNetPrice(final BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public void setRefTaxPrice(final BigDecimal refTaxPrice) {
        this.refTaxPrice = refTaxPrice;
    }

    public void setDiscType(final String discType) {
        this.discType = discType;
    }

    public void setDiscRatio(final BigDecimal discRatio) {
        this.discRatio = discRatio;
    }

    public void setDiscNetAmt(final BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
    }

    public void setDiscAmt(final BigDecimal discAmt) {
        this.discAmt = discAmt;
    }

    public void setDiscDesc(final String discDesc) {
        this.discDesc = discDesc;
    }

    public void setRefPrice(final BigDecimal refPrice) {
        this.refPrice = refPrice;
    }

    public void setTransNetPrice(final BigDecimal transNetPrice) {
        this.transNetPrice = transNetPrice;
    }

    public void setTransPrice(final BigDecimal transPrice) {
        this.transPrice = transPrice;
    }

    public void setApAmt(final BigDecimal apAmt) {
        this.apAmt = apAmt;
    }

    public void setPayedAmt(final BigDecimal payedAmt) {
        this.payedAmt = payedAmt;
    }

    public void setOpenAmt(final BigDecimal openAmt) {
        this.openAmt = openAmt;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(final String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setInvStatus(final String invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvStatusName(final String invStatusName) {
        this.invStatusName = invStatusName;
    }

    public void setInvDate(final LocalDateTime invDate) {
        this.invDate = invDate;
    }

    public void setCustTaxType(final String custTaxType) {
        this.custTaxType = custTaxType;
    }

    public void setItemTaxType(final String itemTaxType) {
        this.itemTaxType = itemTaxType;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxRateNo(final String taxRateNo) {
        this.taxRateNo = taxRateNo;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setOrignNetAmt(final BigDecimal orignNetAmt) {
        this.orignNetAmt = orignNetAmt;
    }

    public void setOrignAmt(final BigDecimal orignAmt) {
        this.orignAmt = orignAmt;
    }

    public void setNetAmt(final BigDecimal netAmt) {
        this.netAmt = netAmt;
    }

    public void setCurrAmt(final BigDecimal currAmt) {
        this.currAmt = currAmt;
    }

    public void setCurrNetAmt(final BigDecimal currNetAmt) {
        this.currNetAmt = currNetAmt;
    }

    public void setHomeCurr(final String homeCurr) {
        this.homeCurr = homeCurr;
    }

    /**
     * Setters from here on write fields declared elsewhere in this class.
     */
    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }

    public void setCurrRate(final BigDecimal currRate) {
        this.currRate = currRate;
    }

    public void setAapCode(final String aapCode) {
        this.aapCode = aapCode;
    }

    public void setDemandFreshPercent(final BigDecimal demandFreshPercent) {
        this.demandFreshPercent = demandFreshPercent;
    }

    public void setDemandAapDays(final Integer demandAapDays) {
        this.demandAapDays = demandAapDays;
    }

    public void setAllocQty(final BigDecimal allocQty) {
        this.allocQty = allocQty;
    }

    public void setAllocStatus(final String allocStatus) {
        this.allocStatus = allocStatus;
    }

    public void setAllocStatusName(final String allocStatusName) {
        this.allocStatusName = allocStatusName;
    }

    public void setLogisStatus(final String logisStatus) {
        this.logisStatus = logisStatus;
    }

    public void setConfirmStatus(final String confirmStatus) {
        this.confirmStatus = confirmStatus;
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

    public void setCommandShipTime(final LocalDateTime commandShipTime) {
        this.commandShipTime = commandShipTime;
    }

    public void setPickTime(final LocalDateTime pickTime) {
        this.pickTime = pickTime;
    }

    public void setShipConfirmTime(final LocalDateTime shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    /**
     * The spelling Atm in this and other setter names is part of the property name, so renaming it
     * changes the name tools and mappers see.
     */
    public void setShippedNetAtm(final BigDecimal shippedNetAtm) {
        this.shippedNetAtm = shippedNetAtm;
    }

    public void setHoldReasonCode(final String holdReasonCode) {
        this.holdReasonCode = holdReasonCode;
    }

    public void setHoldReasonCodeName(final String holdReasonCodeName) {
        this.holdReasonCodeName = holdReasonCodeName;
    }

    public void setHoldQty(final BigDecimal holdQty) {
        this.holdQty = holdQty;
    }

    public void setHoldTime(final LocalDateTime holdTime) {
        this.holdTime = holdTime;
    }

    public void setHoldReasonDesc(final String holdReasonDesc) {
        this.holdReasonDesc = holdReasonDesc;
    }

    public void setHoldUserId(final Long holdUserId) {
        this.holdUserId = holdUserId;
    }

    public void setReturnReasonCode(final String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public void setReturnReasonCodeName(final String returnReasonCodeName) {
        this.returnReasonCodeName = returnReasonCodeName;
    }

    public void setReturnMatFlag(final String returnMatFlag) {
        this.returnMatFlag = returnMatFlag;
    }

    public void setReturnedQty(final BigDecimal returnedQty) {
        this.returnedQty = returnedQty;
    }

    public void setCancelQty(final BigDecimal cancelQty) {
        this.cancelQty = cancelQty;
    }

    public void setCancelAtm(final BigDecimal cancelAtm) {
        this.cancelAtm = cancelAtm;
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

    public void setReturnedAtm(final BigDecimal returnedAtm) {
        this.returnedAtm = returnedAtm;
    }

    public void setReturnedNetAtm(final BigDecimal returnedNetAtm) {
        this.returnedNetAtm = returnedNetAtm;
    }

    public void setShippedQty(final BigDecimal shippedQty) {
        this.shippedQty = shippedQty;
    }

    public void setUnShippedQty(final BigDecimal unShippedQty) {
        this.unShippedQty = unShippedQty;
    }

    public void setConfirmQty(final BigDecimal confirmQty) {
        this.confirmQty = confirmQty;
    }

    public void setHardPromiseQty(final BigDecimal hardPromiseQty) {
        this.hardPromiseQty = hardPromiseQty;
    }

    public void setCancelNetAtm(final BigDecimal cancelNetAtm) {
        this.cancelNetAtm = cancelNetAtm;
    }

    public void setPickedQty(final BigDecimal pickedQty) {
        this.pickedQty = pickedQty;
    }

    public void setPromId(final Long promId) {
        this.promId = promId;
    }

    public void setPromNo(final String promNo) {
        this.promNo = promNo;
    }

    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    public void setWhType(final String whType) {
        this.whType = whType;
    }

    public void setWhName(final String whName) {
        this.whName = whName;
    }

    public void setLastOutLot(final LocalDateTime lastOutLot) {
        this.lastOutLot = lastOutLot;
    }

    public void setShippedAtm(final BigDecimal shippedAtm) {
        this.shippedAtm = shippedAtm;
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

    public void setRelateDocDid(final Long relateDocDid) {
        this.relateDocDid = relateDocDid;
    }

    /**
     * Line numbers of related documents are BigDecimal here, while rootDocLineno takes a Long;
     * converting between them needs care with fractions.
     */
    public void setRelateDocLineno(final BigDecimal relateDocLineno) {
        this.relateDocLineno = relateDocLineno;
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

    public void setRelateDoc2Did(final Long relateDoc2Did) {
        this.relateDoc2Did = relateDoc2Did;
    }

    public void setRelateDoc2Lineno(final BigDecimal relateDoc2Lineno) {
        this.relateDoc2Lineno = relateDoc2Lineno;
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

    public void setOuterLineno(final String outerLineno) {
        this.outerLineno = outerLineno;
    }

    /**
     * The es, en and ed setters fill generic string, decimal and date-time fields by index; their
     * meaning is not fixed by this class.
     */
    public void setEs1(final String es1) {
        this.es1 = es1;
    }

    public void setEs2(final String es2) {
        this.es2 = es2;
    }

    public void setEs3(final String es3) {
        this.es3 = es3;
    }

    public void setEs4(final String es4) {
        this.es4 = es4;
    }

    public void setEs5(final String es5) {
        this.es5 = es5;
    }

    public void setEs6(final String es6) {
        this.es6 = es6;
    }

    public void setEs7(final String es7) {
        this.es7 = es7;
    }

    public void setEs8(final String es8) {
        this.es8 = es8;
    }

    public void setEs9(final String es9) {
        this.es9 = es9;
    }

    public void setEs10(final String es10) {
        this.es10 = es10;
    }

    public void setEn1(final BigDecimal en1) {
        this.en1 = en1;
    }

    public void setEn2(final BigDecimal en2) {
        this.en2 = en2;
    }

    public void setEn3(final BigDecimal en3) {
        this.en3 = en3;
    }

    public void setEn4(final BigDecimal en4) {
        this.en4 = en4;
    }

    public void setEn5(final BigDecimal en5) {
        this.en5 = en5;
    }

    public void setEd1(final LocalDateTime ed1) {
        this.ed1 = ed1;
    }

    public void setEd2(final LocalDateTime ed2) {
        this.ed2 = ed2;
    }

    public void setEd3(final LocalDateTime ed3) {
        this.ed3 = ed3;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyUserId(final Long modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setUpdater(final String updater) {
        this.updater = updater;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * The delete flag is an Integer, so null is a distinct state from any number and callers must
     * handle it.
     */
    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Audit data version is stored as given; this class does not increment or compare it.
     */
    public void setAuditDataVersion(final Integer auditDataVersion) {
        this.auditDataVersion = auditDataVersion;
    }

    public void setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setScheduleTypeName(final String scheduleTypeName) {
        this.scheduleTypeName = scheduleTypeName;
    }

    public void setRootDocDId(final Long rootDocDId) {
        this.rootDocDId = rootDocDId;
    }

    public void setRootDocLineno(final Long rootDocLineno) {
        this.rootDocLineno = rootDocLineno;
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

    public void setWhPCode(final String whPCode) {
        this.whPCode = whPCode;
    }

    public void setWhPName(final String whPName) {
        this.whPName = whPName;
    }

    public void setWhPType(final String whPType) {
        this.whPType = whPType;
    }

    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusName(final String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setConfirmAmt(final BigDecimal confirmAmt) {
        this.confirmAmt = confirmAmt;
    }

    public void setShipQty(final BigDecimal shipQty) {
        this.shipQty = shipQty;
    }

    public void setAllowReturnQty(final BigDecimal allowReturnQty) {
        this.allowReturnQty = allowReturnQty;
    }

    public void setCancellingQty(final BigDecimal cancellingQty) {
        this.cancellingQty = cancellingQty;
    }

    public void setRejectQty(final BigDecimal rejectQty) {
        this.rejectQty = rejectQty;
    }

    public void setSellMethod(final String sellMethod) {
        this.sellMethod = sellMethod;
    }

    public void setPurStatus(final String purStatus) {
        this.purStatus = purStatus;
    }

    /**
     * The purchase order type is an Integer while most type fields here are Strings; keep that in
     * mind when mapping or comparing.
     */
    public void setPoType(final Integer poType) {
        this.poType = poType;
    }

    public void setPoId(final Long poId) {
        this.poId = poId;
    }

}

package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that ID and stops older serialized copies from
 * deserializing. Getters only are listed here; callers read but do not write through this type.
 */
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * Kept separate from custId; nothing here links the two values.
     */
    private String custCode2;

    @ApiModelProperty(value = "预计服务日期")
    private LocalDateTime planServiceDate;

    private String docNo;

    private String docType;

    /**
     * Amounts in this class are BigDecimal. Compare them with compareTo, not equals, because
     * equals also checks scale, so 10.0 and 10.00 are not equal under it.
     */
    private BigDecimal freightFee;

    private String docTypeName;
    private String cardType;
    private String cardTypeName;
    private String cardFlag;
    private String cardStatusName;
    private BigDecimal cardValue;
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;
    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;
    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;
    /**
     * Carried as its own value. It is not derived here from the coupon, card, gift or point
     * amounts.
     */
    private BigDecimal payingAmt;
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;

    /**
     * The invoiced, in-progress and uninvoiced amount and quantity fields are independent. This
     * class does not enforce that they add up to the line total.
     */
    private BigDecimal invedAmt;
    private BigDecimal invingAmt;
    private BigDecimal noinvAmt;
    private BigDecimal noinvQty;
    private BigDecimal invedQty;
    private BigDecimal invingQty;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    private String suppName;
    private String pickingStatus;
    private String pickingStatusName;
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;
    private String returnStatusName;
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "销售公司Name")
    private String ouName;

    @ApiModelProperty(value = "BUID")
    private Long buId;

    @ApiModelProperty(value = "销售组织name")
    private String buName;

    @ApiModelProperty(value = "事业部ID")
    private Long bdId;

    @ApiModelProperty(value = "利润中心ID")
    private Long pcId;

    /**
     * The line number is a BigDecimal, while rootDocLineno is a Long and outerLineno is a String.
     * Matching lines across these sources needs an explicit conversion. Use compareTo here, since
     * 1 and 1.0 differ under equals.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "行类型")
    private String lineType;

    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    /**
     * A plain String, not a collection; any list format inside it is set by whoever fills it.
     */
    private String lineTypeList;

    private String allocType;

    /**
     * 价格修订策略0不能改 1能改
     */
    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * 金额策略0=数量*单价,1=自由填写
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * 行状态 [UDC]SAL:SO_LINE_STATUS
     */
    @ApiModelProperty(value = "行状态 [UDC]SAL:SO_LINE_STATUS")
    private String lineStatus;

    private String lineStatusName;
    private String logisStatusName;
    private String confirmStatusName;

    /**
     * 仓库ID
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    /**
     * The receiving-side warehouse and recvDeter1..3 describe the destination, while whId and
     * deter1..8 describe the issuing side.
     */
    @ApiModelProperty(value = "收方仓库ID")
    private Long recvWhId;


    /**
     * 收方限定1
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;


    /**
     * 收方限定2
     */
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;


    /**
     * 收方限定3
     */
    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    /**
     * 限定1
     */
    @ApiModelProperty(value = "限定1")
    private String deter1;

    /**
     * 限定2
     */
    @ApiModelProperty(value = "限定2")
    private String deter2;

    /**
     * Display text for deter2; only deter2 has a name companion here.
     */
    private String deter2Name;

    /**
     * 限定3
     */
    @ApiModelProperty(value = "限定3")
    private String deter3;

    /**
     * 限定4
     */
    @ApiModelProperty(value = "限定4")
    private String deter4;

    /**
     * 限定5
     */
    @ApiModelProperty(value = "限定5")
    private String deter5;

    /**
     * 限定6
     */
    @ApiModelProperty(value = "限定6")
    private String deter6;

    /**
     * 限定7
     */
    @ApiModelProperty(value = "限定7")
    private String deter7;

    /**
     * 限定8
     */
    @ApiModelProperty(value = "限定8")
    private String deter8;

    /**
     * 库位
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;

    /**
     * The Swagger label repeats the one on whLoc, although this field holds the location's name.
     */
    @ApiModelProperty(value = "库位")
    private String whLocName;
    /**
     * 货位
     */
    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private Long custId;


    /**
     * 商品ID
     */
    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    /**
     * 商品编号
     */
    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    /**
     * 外部单据公司
     */
    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;
    /**
     * 外部单据类型
     */
    @ApiModelProperty(value = "外部单据类型")
    private String outerType;
    /**
     * 外部单据编号
     */
    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;
    /**
     * 外部单据行号
     */
    @ApiModelProperty(value = "外部单据行号")
    private String outerLineno;

    /**
     * The es1..es10, en1..en5 and ed1..ed3 extension fields carry a placeholder label rather than
     * a real description. Their meaning is not defined in this class. es fields are text, en
     * fields are decimals and ed fields are date-times.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es1;

    @ApiModelProperty(value = "${column.comment}")
    private String es2;

    @ApiModelProperty(value = "${column.comment}")
    private String es3;

    @ApiModelProperty(value = "${column.comment}")
    private String es4;

    @ApiModelProperty(value = "${column.comment}")
    private String es5;

    @ApiModelProperty(value = "${column.comment}")
    private String es6;

    @ApiModelProperty(value = "${column.comment}")
    private String es7;

    @ApiModelProperty(value = "${column.comment}")
    private String es8;

    @ApiModelProperty(value = "${column.comment}")
    private String es9;

    @ApiModelProperty(value = "${column.comment}")
    private String es10;

    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en1;

    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en2;

    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en3;

    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en4;

    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en5;

    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed1;

    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed2;

    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed3;

    /*
     * 基础属性
     * */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * Stored as an Integer, where 0 means not deleted and 1 means deleted. A null value is
     * neither, so check for null explicitly.
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * This is the optimistic-lock version. Pass it back unchanged on updates so concurrent edits
     * can be detected.
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * Display text for scheduleType.
     */
    private String scheduleTypeName;

    /**
     * 源单背景 id
     */

    @ApiModelProperty(value = "来源单据明细ID ")
    private Long rootDocDId;

    /**
     * 源单背景 行号
     */
    @ApiModelProperty(value = "来源单据行号 ")
    private Long rootDocLineno;
    /**
     * 源单背景 单据类别
     */
    @ApiModelProperty(value = "来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty(value = "关联单据类型")
    private String rootDocType;


    @ApiModelProperty(value = "关联单据ID")
    private Long rootDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String rootDocNo;

    /**
     *仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号
     */

    @ApiModelProperty(value = "仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    /**
     * Display name paired with whPCode.
     */
    private String whPName;

    /**
     *仓库合作伙伴类型，如果是网格个人仓，传EMP
     */

    @ApiModelProperty(value = "仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    private String refundStatusName;

    @ApiModelProperty(value = "批准退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty(value = "实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty(value = "订单发货数量")
    private BigDecimal shipQty;

    /**
     * 可退数量
     */

    @ApiModelProperty(value = "可退数量")
    private BigDecimal allowReturnQty;

    /**
     * 取消中数量
     */

    @ApiModelProperty(value = "取消中数量")
    private BigDecimal cancellingQty;

    /**
     * 已拒收数量
     */

    @ApiModelProperty(value = "已拒收数量")
    private BigDecimal rejectQty;

    /**
     * 出货方式
     */
    @ApiModelProperty(value = "出货方式")
    private String sellMethod;


    /**
     * A String code from "0" to "3": no purchase, purchase under approval, purchased, or shipped.
     * Compare it as a string, because poType below is an Integer.
     */
    @ApiModelProperty(value = "采购状态 0-无采购；1-采购审批中；2-已采购；3-已发货")
    private String purStatus;


    /**
     * An Integer: 0 is self-purchase and 1 is drop-ship purchase. Unboxing a null value into an
     * int throws NullPointerException.
     */
    @ApiModelProperty(value = "采购类型po_type 0—自采采购 1—代发采购")
    private Integer poType;

    @ApiModelProperty(value = "采购订单ID")
    private Long poId;

    public Long getId() {
        return id;
    }

    public String getCustCode2() {
        return custCode2;
    }

    public LocalDateTime getPlanServiceDate() {
        return planServiceDate;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocType() {
        return docType;
    }

    public BigDecimal getFreightFee() {
        return freightFee;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    public String getCardStatusName() {
        return cardStatusName;
    }

    public BigDecimal getCardValue() {
        return cardValue;
    }

    public BigDecimal getCouponAmt() {
        return couponAmt;
    }

    public BigDecimal getCardAmt() {
        return cardAmt;
    }

    public BigDecimal getGiftAmt() {
        return giftAmt;
    }

    public BigDecimal getPayingAmt() {
        return payingAmt;
    }

    public BigDecimal getUsePointAmt() {
        return usePointAmt;
    }

    public BigDecimal getGetPointAmt() {
        return getPointAmt;
    }

    public BigDecimal getInvedAmt() {
        return invedAmt;
    }

    public BigDecimal getInvingAmt() {
        return invingAmt;
    }

    public BigDecimal getNoinvAmt() {
        return noinvAmt;
    }

    public BigDecimal getNoinvQty() {
        return noinvQty;
    }

    public BigDecimal getInvedQty() {
        return invedQty;
    }

    public BigDecimal getInvingQty() {
        return invingQty;
    }

    public Long getMasId() {
        return masId;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getPickingStatus() {
        return pickingStatus;
    }

    public String getPickingStatusName() {
        return pickingStatusName;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getReturnStatusName() {
        return returnStatusName;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public Long getBdId() {
        return bdId;
    }

    public Long getPcId() {
        return pcId;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public String getLineType() {
        return lineType;
    }

    public String getLineTypeName() {
        return lineTypeName;
    }

    public String getLineTypeList() {
        return lineTypeList;
    }

    public String getAllocType() {
        return allocType;
    }

    public String getServicePolicy() {
        return servicePolicy;
    }

    public String getPricePolicy() {
        return pricePolicy;
    }

    public String getPriceModifyPolicy() {
        return priceModifyPolicy;
    }

    public String getAmtPolicy() {
        return amtPolicy;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public String getLineStatusName() {
        return lineStatusName;
    }

    public String getLogisStatusName() {
        return logisStatusName;
    }

    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    public Long getWhId() {
        return whId;
    }

    public Long getRecvWhId() {
        return recvWhId;
    }

    public String getRecvDeter1() {
        return recvDeter1;
    }

    public String getRecvDeter2() {
        return recvDeter2;
    }

    public String getRecvDeter3() {
        return recvDeter3;
    }

    public String getDeter1() {
        return deter1;
    }

    public String getDeter2() {
        return deter2;
    }

    public String getDeter2Name() {
        return deter2Name;
    }

    public String getDeter3() {
        return deter3;
    }

    public String getDeter4() {
        return deter4;
    }

    public String getDeter5() {
        return deter5;
    }

    public String getDeter6() {
        return deter6;
    }

    public String getDeter7() {
        return deter7;
    }

    public String getDeter8() {
        return deter8;
    }

    public String getWhLoc() {
        return whLoc;
    }

    public String getWhLocName() {
        return whLocName;
    }

    public String getWhPosi() {
        return whPosi;
    }

    public Long getCustId() {
        return custId;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemName2() {
        return itemName2;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getItemCsCode() {
        return itemCsCode;
    }

    public Long getSpuId() {
        return spuId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSuppFlag() {
        return suppFlag;
    }

    public Long getSuppId() {
        return suppId;
    }

    public String getNeedServiceFlag() {
        return needServiceFlag;
    }

    public String getServiceFeeFlag() {
        return serviceFeeFlag;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransportTemp() {
        return transportTemp;
    }

    public Long getCarrierSuppId() {
        return carrierSuppId;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getLotNo() {
        return lotNo;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public String getUom() {
        return uom;
    }

    public String getUomName() {
        return uomName;
    }

    public String getItemCateCode() {
        return itemCateCode;
    }

    public BigDecimal getSingleGrossWeight() {
        return singleGrossWeight;
    }

    public String getWeightUomName() {
        return weightUomName;
    }

    public String getVolumeUomName() {
        return volumeUomName;
    }

    public BigDecimal getQty2() {
        return qty2;
    }

    public String getUom2() {
        return uom2;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public BigDecimal getUomRatio2() {
        return uomRatio2;
    }

    public String getPackDemand() {
        return packDemand;
    }

    public BigDecimal getPackQty() {
        return packQty;
    }

    public String getPackUom() {
        return packUom;
    }

    public BigDecimal getSingleNetWeight() {
        return singleNetWeight;
    }

    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public BigDecimal getWeightRatio() {
        return weightRatio;
    }

    public BigDecimal getSingleVolume() {
        return singleVolume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public String getVolumeUom() {
        return volumeUom;
    }

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public BigDecimal getRefTaxPrice() {
        return refTaxPrice;
    }

    public String getDiscType() {
        return discType;
    }

    public BigDecimal getDiscRatio() {
        return discRatio;
    }

    public BigDecimal getDiscNetAmt() {
        return discNetAmt;
    }

    public BigDecimal getDiscAmt() {
        return discAmt;
    }

    public String getDiscDesc() {
        return discDesc;
    }

    public BigDecimal getRefPrice() {
        return refPrice;
    }

    public BigDecimal getTransNetPrice() {
        return transNetPrice;
    }

    public BigDecimal getTransPrice() {
        return transPrice;
    }

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getInvStatus() {
        return invStatus;
    }

    public String getInvStatusName() {
        return invStatusName;
    }

    public LocalDateTime getInvDate() {
        return invDate;
    }

    public String getCustTaxType() {
        return custTaxType;
    }

    public String getItemTaxType() {
        return itemTaxType;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTaxRateNo() {
        return taxRateNo;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getOrignNetAmt() {
        return orignNetAmt;
    }

    public BigDecimal getOrignAmt() {
        return orignAmt;
    }

    public BigDecimal getNetAmt() {
        return netAmt;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    public BigDecimal getCurrNetAmt() {
        return currNetAmt;
    }

    public String getHomeCurr() {
        return homeCurr;
    }

    public String getCurrCode() {
        return currCode;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public String getAapCode() {
        return aapCode;
    }

    public BigDecimal getDemandFreshPercent() {
        return demandFreshPercent;
    }

    /**
     * An Integer, so null is possible; guard before unboxing.
     */
    public Integer getDemandAapDays() {
        return demandAapDays;
    }

    public BigDecimal getAllocQty() {
        return allocQty;
    }

    public String getAllocStatus() {
        return allocStatus;
    }

    public String getAllocStatusName() {
        return allocStatusName;
    }

    public String getLogisStatus() {
        return logisStatus;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public LocalDateTime getDemandDate() {
        return demandDate;
    }

    public LocalDateTime getPlanShipDate() {
        return planShipDate;
    }

    public LocalDateTime getPromiseDeliverDate() {
        return promiseDeliverDate;
    }
}

package com.dortera.order.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Save payload for one sales order detail line. It carries pricing, quantities, invoicing and
 * payment amounts, source document links and promotion data. Child-part lines nest inside it
 * through salSoDSubPartVOList.
 */
@ApiModel(value = "SalSoDSaveVO", description = "销售订单明细表")
public class SalSoDSaveVO implements Serializable {

    /**
     * Starts as an empty list, so on a new instance the getter returns an empty list rather than
     * null. The getter hands back this same list, so callers that add to it change this object.
     */
    @ApiModelProperty(value = "价格来源明细")
    private List<ItemPriceSourceRespVO> itemPriceSourceRespVOList = new ArrayList<>();

    /**
     * ToStringSerializer writes this Long as a JSON string. JavaScript clients would lose
     * precision on IDs above 2^53 if it were sent as a number. The same applies to every Long
     * field carrying this annotation.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    private String suppName;

    private String returnStatus;

    private String pickingStatus;

    /**
     * Links the line to its order header. Written as a JSON string, like the other annotated IDs.
     */
    @ApiModelProperty(value = "主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty(value = "事业部ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bdId;

    @ApiModelProperty(value = "利润中心ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pcId;

    /**
     * A BigDecimal rather than an integer, so a line number can hold fractional values. pNo uses
     * the same type so it can hold a parent's lineNo.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * Holds a UDC code from SAL:SO_LINE_TYPE or RSO_LINE_TYPE. lineTypeName carries the display
     * name separately.
     */
    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType;

    /**
     * A plain String, whereas salLinetypeRespVOS holds the structured list of line types.
     */
    private String lineTypeList;
    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    private LocalDateTime planServiceDate;

    @ApiModelProperty(value = "行类型列表")
    private List<SalLinetypeRespVO> salLinetypeRespVOS;
    @ApiModelProperty(value = "单位列表")
    private List<UomItem> uomItemList;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "配货类型ITM:ALLOC_TYPE")
    private String allocType;
    private String allocTypeName;

    /**
     * The value is a string flag: "0" means the price cannot be changed and "1" means it can.
     */
    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * The value is a string flag. "0" means amount = quantity × unit price, for example 3 × 2.50 =
     * 7.50. "1" means the amount is entered freely and not derived from quantity and price.
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * Written as a JSON string. recvWhId below has no serializer annotation, so it is written as a
     * JSON number.
     */
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    @ApiModelProperty(value = "收方仓库ID")
    private Long recvWhId;

    /**
     * The amounts payable, being paid, already paid and still open are kept as separate BigDecimal
     * fields. Each may be null when not supplied.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    private BigDecimal payingAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;


    /**
     * Receiving-side qualifiers 1 to 3, kept apart from the general qualifiers deter1 to deter8.
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    @ApiModelProperty(value = "限定1")
    private String deter1;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "限定3")
    private String deter3;

    @ApiModelProperty(value = "限定4")
    private String deter4;

    @ApiModelProperty(value = "限定5")
    private String deter5;

    @ApiModelProperty(value = "限定6")
    private String deter6;

    @ApiModelProperty(value = "限定7")
    private String deter7;

    @ApiModelProperty(value = "限定8")
    private String deter8;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    /**
     * Has no ToStringSerializer, so it is written as a JSON number, unlike custId above.
     */
    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    /** 品牌名称 */
    private String brandName;

    private String deter2Name;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    private String cardType;

    private String cardStatus;

    private BigDecimal cardValue;

    /**
     * Invoicing is tracked as amounts (invoiced, being invoiced) and as quantities (invoiced, not
     * yet invoiced, being invoiced). Each is a separate nullable BigDecimal.
     */
    @ApiModelProperty(value = "已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty(value = "开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty(value = "已开票数量")
    private BigDecimal invedQty;

    @ApiModelProperty(value = "待开票数量")
    private BigDecimal noinvQty;

    @ApiModelProperty(value = "开票中数量")
    private BigDecimal invingQty;

    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    private Long createUserId;

    private String creator;

    private String updater;

    private LocalDateTime createTime;

    private Long modifyUserId;

    private LocalDateTime modifyTime;

    /**
     * Source document references. The detail ID, line number, class, type, header ID and number
     * together identify the originating line.
     */
    @ApiModelProperty("来源单据明细ID ")
    private Long rootDocDId;

    @ApiModelProperty("来源单据行号 ")
    private Long rootDocLineno;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * The approved refund amount, kept apart from confirmAmt, the actual return amount.
     */
    @ApiModelProperty("批准退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("出货方式")
    private String sellMethod;

    /**
     * Tells a main-part line from a child-part line. The Boolean isSubItem below records the same
     * distinction.
     */
    @ApiModelProperty("行标记 区分主件/子件")
    private String lineFlag;

    /**
     * For a child-part line, this points to the main-part line it belongs to.
     */
    @ApiModelProperty("主件id")
    private Long pId;

    /**
     * The main part's line number, typed like lineNo so that the two can be compared.
     */
    @ApiModelProperty("主件行号")
    private BigDecimal pNo;

    /**
     * Child-part lines use this same class, so the structure can nest. The list has no initializer
     * and is null unless it is set.
     */
    @ApiModelProperty("子件商品明细")
    private List<SalSoDSaveVO> salSoDSubPartVOList;

    @ApiModelProperty("商品编号2")
    private String itemCode2;

    /**
     * 商品编号3
     */
    @ApiModelProperty("商品编号3")
    private String itemCode3;

    /**
     * 商品名称3
     */
    @ApiModelProperty("商品名称3")
    private String itemName3;

    /**
     * 商品简称
     */
    @ApiModelProperty("商品简称")
    private String itemAbbr;

    /**
     * 商品类型2 [UDC]ITM:ITEM_TYPE2
     */
    @ApiModelProperty("商品类型2 [UDC]ITM:ITEM_TYPE2")
    private String itemType2;

    /**
     * 商品类型3 [UDC]ITM:ITEM_TYPE3
     */
    @ApiModelProperty("商品类型3 [UDC]ITM:ITEM_TYPE3")
    private String itemType3;

    /**
     * 商品类型4 [UDC]ITM:ITEM_TYPE4
     */
    @ApiModelProperty("商品类型4 [UDC]ITM:ITEM_TYPE4")
    private String itemType4;

    /**
     * 商品类型5 [UDC]ITM:ITEM_TYPE5
     */
    @ApiModelProperty("商品类型5 [UDC]ITM:ITEM_TYPE5")
    private String itemType5;

    /**
     * 品项组 [UDC]ITM:ITEM_GROUP
     */
    @ApiModelProperty("品项组 [UDC]ITM:ITEM_GROUP")
    private String itemGroup;

    /**
     * 品项组2 [UDC]ITM:ITEM_GROUP2
     */
    @ApiModelProperty("品项组2 [UDC]ITM:ITEM_GROUP2")
    private String itemGroup2;

    /**
     * 品项组3 [UDC]ITM:ITEM_GROUP3
     */
    @ApiModelProperty("品项组3 [UDC]ITM:ITEM_GROUP3")
    private String itemGroup3;

    /**
     * 产地 [UDC]ITM:ORIGIN
     */
    @ApiModelProperty("产地 [UDC]ITM:ORIGIN")
    private String origin;

    /**
     * 关联明细id
     */
    @ApiModelProperty("关联明细ID")
    private Long relateDid;

    /**
     * 关联明细2id
     */
    @ApiModelProperty("关联明细2ID")
    private Long relate2Did;

    /**
     * 退货审核数量
     */
    @ApiModelProperty("退货审核数量")
    private BigDecimal returnApprQty;

    /**
     * 退货审核金额
     */
    @ApiModelProperty("退货审核金额")
    private BigDecimal returnApprAmt;

    @ApiModelProperty("退货开票金额")
    private BigDecimal returninvAmt;


    @ApiModelProperty("发运基地ID")
    private Long desId;

    @ApiModelProperty("客户号")
    private String custNo;

    private String invCustCode;

    private String invCustName;

    /**
     * Plain field with no API description.
     */
    private BigDecimal partRate;

    /**
     * 统一价
     */
    private BigDecimal unifyPrice;

    /**
     * 减价金额
     */
    private BigDecimal discountAmt;

    /**
     * 加价率
     */
    @ApiModelProperty("加价率")
    private BigDecimal addRate;

    /**
     * 综合价
     */
    @ApiModelProperty("综合价")
    private BigDecimal totalPrice;

    /**
     * 销售价
     */
    @ApiModelProperty("销售价")
    private BigDecimal salePrice;

    /**
     * 销售金额
     */
    @ApiModelProperty("销售金额")
    private BigDecimal saleAmt;

    /**
     * 定位
     */
    @ApiModelProperty("定位")
    private String itemPosit;

    /**
     * The display name paired with itemPosit.
     */
    private String itemPositName;

    /**
     * 客属
     */
    private String attr;

    /**
     * 收货客户类型
     * */
    @ApiModelProperty("收货客户类型")
    private String recvCustType;

    /**
     * 发货模式
     * */
    @ApiModelProperty("发货模式")
    private String shippingMethod;

    /**
     * Plain field with no API description.
     */
    private String cat3;

    /**
     *
     * 颜色
     * */
    private String color;

    /**
     *
     * 是否是子件
     * */
    @ApiModelProperty("是否是子件")
    private Boolean isSubItem=false;

    /**
     *
     * 产品结构关系编码
     * */
    @ApiModelProperty("产品结构关系编码")
    private String productStruCode;

    /**
     *
     * 商品关系表头的SKU商品编号
     * */
    @ApiModelProperty("商品关系表头的SKU商品编号")
    private String productItemCode;

    /**
     *
     * 商品关系表头的SKU商品名称
     * */
    @ApiModelProperty("商品关系表头的SKU商品名称")
    private String productItemName;

    /**
     *
     *促销活动编码
     * */
    @ApiModelProperty("促销活动编码")
    private String promotionCode;

    /**
     *
     * 促销活动类型
     * */
    @ApiModelProperty("促销活动类型")
    private String promotionType;

    /**
     *
     * 促销活动商品编码
     * */
    @ApiModelProperty("促销活动商品编码")
    private String promotionItemCode;


    /**
     *
     * 履单方式
     * */
    @ApiModelProperty("履单方式")
    private String fulType;

    /**
     *
     * 赠品行ID
     * */
    @ApiModelProperty("赠品行ID")
    private Long giftId;

    /**
     *
     * 运费分摊金额
     * */
    @ApiModelProperty("运费分摊金额")
    private BigDecimal splitFreightFee;

    /**
     *
     * 已发金额
     * */
    @ApiModelProperty("已发金额")
    private BigDecimal alreadyAmt;

    /**
     * Returns the live list held by this object, not a copy.
     */
    public List<ItemPriceSourceRespVO> getItemPriceSourceRespVOList() {
        return itemPriceSourceRespVOList;
    }

    public Long getId() {
        return id;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getPickingStatus() {
        return pickingStatus;
    }

    public Long getMasId() {
        return masId;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getBuId() {
        return buId;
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

    public String getLineTypeList() {
        return lineTypeList;
    }

    public String getLineTypeName() {
        return lineTypeName;
    }

    public LocalDateTime getPlanServiceDate() {
        return planServiceDate;
    }

    public List<SalLinetypeRespVO> getSalLinetypeRespVOS() {
        return salLinetypeRespVOS;
    }

    public List<UomItem> getUomItemList() {
        return uomItemList;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public String getAllocType() {
        return allocType;
    }

    public String getAllocTypeName() {
        return allocTypeName;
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

    public Long getWhId() {
        return whId;
    }

    public Long getRecvWhId() {
        return recvWhId;
    }

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getPayingAmt() {
        return payingAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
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

    public String getWhPosi() {
        return whPosi;
    }

    public Long getCustId() {
        return custId;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDeter2Name() {
        return deter2Name;
    }

    public String getLotNo() {
        return lotNo;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public BigDecimal getCardValue() {
        return cardValue;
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

    public BigDecimal getQty() {
        return qty;
    }

    public String getUom() {
        return uom;
    }

    public String getUomName() {
        return uomName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public BigDecimal getSingleGrossWeight() {
        return singleGrossWeight;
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

    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public BigDecimal getHoldQty() {
        return holdQty;
    }

    public String getHoldReasonCode() {
        return holdReasonCode;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public BigDecimal getWeightRatio() {
        return weightRatio;
    }

    public String getWeightUomName() {
        return weightUomName;
    }

    public String getVolumeUomName() {
        return volumeUomName;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getSingleVolume() {
        return singleVolume;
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

    public String getPayStatus() {
        return payStatus;
    }

    public String getInvStatus() {
        return invStatus;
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

    public Long getDemandAapDays() {
        return demandAapDays;
    }

    public BigDecimal getAllocQty() {
        return allocQty;
    }

    public String getAllocStatus() {
        return allocStatus;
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

    public String getPlanShipDate() {
        return planShipDate;
    }

    public String getItemCateCode() {
        return itemCateCode;
    }

    public String getPromiseDeliverDate() {
        return promiseDeliverDate;
    }

    public String getCommandShipTime() {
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

    public LocalDateTime getHoldTime() {
        return holdTime;
    }
}

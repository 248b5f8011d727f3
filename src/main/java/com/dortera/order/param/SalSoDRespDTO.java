/*
 * Holds one sales-order detail row as a plain mutable bean whose fields are all wrapper or
 * reference types, each read and written through a getter and setter that pass the value straight
 * through with no check, copy or conversion. Values enter only through the setters, since the
 * class declares no constructor beyond the implicit no-argument one. equals, hashCode and toString
 * read every property through its getter rather than touching fields. equals and hashCode use one
 * fixed order and cover every instance field, so two rows agree only when all properties match,
 * and BigDecimal properties match only at equal scale. The Swagger annotations are read by
 * documentation tooling only; no method here looks at them.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Sales order detail query response.
 *
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that ID and stops older serialized copies from
 * deserializing. Getters only are listed here; callers read but do not write through this type.
 *
 * Serializable response object for one sales order line. It carries shipping, hold, cancel,
 * return, invoicing and related-document data. The class has no logic: each accessor reads or
 * writes its field unchanged, so any rule between quantities or amounts is kept by whoever fills
 * it. Every field is a wrapper type, so null means "not set" and is different from zero.
 *
 * <p>
 * 销售订单明细查询 Response DTO
 * </p>
 *
 * Detail row of a sales order, compared field by field. Two rows are equal only when every listed
 * property matches, so equal ids alone do not make two instances equal.
 *
 * Serializable response row for one sales-order line. Its hash code is built from every property
 * in the fixed order below, so two instances hash alike only when each listed property matches.
 *
 * Response DTO for one sales order detail line, as described by its Swagger model annotation. It
 * implements Serializable, so any fields it holds must themselves be serializable for instances to
 * cross that boundary. Renaming the class also changes the text toString prints, because the
 * prefix is written out by hand rather than taken from getClass().
 */
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java serialization working across edits to the field list:
     * a stream written before a field was added still reads, with the new field coming back null,
     * and a field that was removed is skipped. Changing a field's type still breaks old streams,
     * and changing this number makes every earlier stream fail with InvalidClassException. Being
     * static, it takes no part in equals, hashCode or toString.
     */
    private static final long serialVersionUID = 264015312312070899L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;


    /**
     * Fields with no ApiModelProperty, like this one, appear in the generated Swagger model
     * without a description.
     *
     * Kept separate from custId; nothing here links the two values.
     */
    private String custCode2;

    /**
     * planServiceDate is a LocalDateTime, which has no zone or offset, so the zone it was meant in
     * has to be agreed outside this class; equals treats two values as the same only when date and
     * time match down to the nanosecond.
     */
    @ApiModelProperty(value = "预计服务日期")
    private LocalDateTime planServiceDate;

    /**
     * docNo is compared with String.equals, which is case-sensitive and treats an empty string and
     * null as different values; toString prints the first as nothing after the equals sign and the
     * second as the word null.
     */
    private String docNo;
    /**
     * docType carries the code, while docTypeName just below carries display text set through its
     * own setter; setting one never changes the other.
     */
    private String docType;
    /**
     * Money and quantity fields are BigDecimal, so compare them with compareTo rather than equals:
     * 2.0 and 2.00 are equal by compareTo but not by equals, because equals also checks scale.
     *
     * Amounts in this class are BigDecimal. Compare them with compareTo, not equals, because
     * equals also checks scale, so 10.0 and 10.00 are not equal under it.
     */
    private BigDecimal freightFee;

    /**
     * Because docTypeName takes part in equals and hashCode, two rows with the same docType but
     * different display text, for example after a label change, compare unequal and hash apart.
     */
    private String docTypeName;
    /**
     * cardType and cardTypeName form another code and text pair with no link kept between them, so
     * a caller that changes cardType must also reset cardTypeName or the row will show stale text.
     */
    private String cardType;
    /**
     * cardTypeName is stored exactly as given and compared exactly, so surrounding spaces or a
     * different letter case make two rows unequal.
     */
    private String cardTypeName;
    /**
     * cardFlag is a String, not a Boolean, so any text is accepted and compared exactly; to
     * equals, "1", "Y" and "true" are three different values and none of them equals null.
     */
    private String cardFlag;
    /**
     * cardStatusName carries display text only; no status code field sits beside it in this class,
     * so the text is the only card status this row holds.
     */
    private String cardStatusName;
    /**
     * cardValue is a BigDecimal kept apart from cardAmt below; no method here adds, compares or
     * caps one against the other.
     */
    private BigDecimal cardValue;

    /**
     * couponAmt, cardAmt, giftAmt, usePointAmt and payingAmt sit side by side with no method that
     * totals them, so any sum across them, for example 5.00 plus 20.00 giving 25.00, has to be
     * built by the reader with BigDecimal.add after checking each for null.
     */
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;

    /**
     * A null cardAmt means no value was set, not zero. A caller that adds it straight away gets a
     * NullPointerException, because BigDecimal.add does not accept null.
     */
    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;

    /**
     * giftAmt is compared with BigDecimal.equals inside equals, so a row holding 0 and a row
     * holding 0.00 here are unequal even though both mean nothing was used.
     */
    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;

    /**
     * payingAmt is set on its own; giving it a value leaves apAmt, payedAmt and openAmt further
     * down exactly as they were.
     */
    private BigDecimal payingAmt;

    /**
     * Per its description usePointAmt is an amount, and it is held as a BigDecimal like the money
     * fields; no count of points is stored anywhere beside it.
     */
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;

    /**
     * The field itself starts with get, so its getter is getGetPointAmt; bean introspection strips
     * the first get and still reports the property as getPointAmt, which keeps the JSON name the
     * same as the field.
     */
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;

    /**
     * invedAmt, invingAmt and noinvAmt are three independent amounts; nothing keeps their sum
     * equal to amt or any other total, so a reader that wants to check them must add all three and
     * use compareTo.
     */
    private BigDecimal invedAmt;
    /**
     * invingAmt accepts null, zero or a negative value without complaint, since its setter stores
     * whatever it is given.
     */
    private BigDecimal invingAmt;
    /**
     * noinvAmt is not recomputed when invedAmt or invingAmt change; setting those two leaves this
     * value as it was.
     */
    private BigDecimal noinvAmt;

    /**
     * noinvQty, invedQty and invingQty mirror the three amounts above as quantities; each is set
     * on its own and none is derived from qty.
     */
    private BigDecimal noinvQty;
    /**
     * invedQty is a BigDecimal, so fractional quantities such as 0.5 are stored as given rather
     * than rounded.
     */
    private BigDecimal invedQty;
    /**
     * invingQty takes part in equals with scale, so 3 and 3.000 here make two rows unequal.
     */
    private BigDecimal invingQty;

    /**
     * masId is a Long that takes part in equals and hashCode, but equal masId values do not make
     * two rows equal; every other property must match as well.
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * suppName is display text held apart from suppId; no lookup fills one from the other, so the
     * two can disagree if only one is set.
     */
    private String suppName;
    /**
     * pickingStatus is a free String code with no list of allowed values checked here;
     * pickingStatusName below is its separately set display text.
     */
    private String pickingStatus;
    /**
     * pickingStatusName is compared in equals, so rows that differ only in this label are still
     * unequal.
     */
    private String pickingStatusName;
    /**
     * returnStatus is a code with its display text in returnStatusName; the two are set through
     * separate setters and nothing keeps them in step.
     */
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;
    /**
     * returnStatusName accepts any text, including an empty string, which equals treats as
     * different from null.
     */
    private String returnStatusName;

    /**
     * ouId and ouName travel as a pair but are set separately, so calling setOuId alone leaves the
     * earlier ouName in place.
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    /**
     * ouName is text only; no code here resolves it from ouId.
     */
    @ApiModelProperty(value = "销售公司Name")
    private String ouName;

    /**
     * buId and buName follow the same pattern as ouId and ouName: separate setters, no lookup,
     * both compared in equals.
     */
    @ApiModelProperty(value = "BUID")
    private Long buId;

    /**
     * buName can be null while buId is set, or the other way round; the class accepts either
     * state.
     */
    @ApiModelProperty(value = "销售组织name")
    private String buName;

    /**
     * bdId is a Long id with no name field beside it in this class, so the row carries only the
     * identifier.
     */
    @ApiModelProperty(value = "事业部ID")
    private Long bdId;

    /**
     * pcId, like bdId, is an identifier only; it is compared with Long.equals, so the same number
     * held as a different type would not match.
     */
    @ApiModelProperty(value = "利润中心ID")
    private Long pcId;

    /**
     * The line number is a BigDecimal, not an integer, so values such as 1.5 can be held. Sort and
     * compare it with compareTo.
     *
     * The line number is a BigDecimal, while rootDocLineno is a Long and outerLineno is a String.
     * Matching lines across these sources needs an explicit conversion. Use compareTo here, since
     * 1 and 1.0 differ under equals.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * lineType, lineTypeName and lineTypeList are three independent strings; nothing fills the
     * name from the code or checks the code against the list.
     */
    @ApiModelProperty(value = "行类型")
    private String lineType;

    /**
     * lineTypeName, like the other Name fields, is compared exactly in equals, so a changed label
     * alone makes two rows unequal.
     */
    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    /**
     * lineTypeList is a single String, not a collection; any list it carries is encoded by whoever
     * fills it, and splitting it back into elements is up to the reader.
     */
    private String lineTypeList;
    /**
     * allocType has no description and no display-name partner here; it is stored and compared as
     * given.
     */
    private String allocType;
    /**
     * servicePolicy is a String, so the described values are the text "1" and "0", not numbers;
     * comparing it with an int never matches, and any other text is stored unchanged because the
     * setter checks nothing.
     */
    @ApiModelProperty(value = "服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;
    /**
     * Nothing in this class forces price, netPrice or amt to zero when pricePolicy is "0"; that
     * rule from the description has to be applied by whoever fills the row.
     */
    @ApiModelProperty(value = "价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    /**
     * 价格修订策略0不能改 1能改
     */
    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * Under policy 0 the amount is derived, for example qty 3 times price 2.50 gives 7.50. Under
     * policy 1 it may differ from that product.
     *
     * 金额策略0=数量*单价,1=自由填写
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * The UDC tag names the code set this value comes from. The matching Name field, where
     * present, carries a display text kept separately from the code.
     *
     * 行状态 [UDC]SAL:SO_LINE_STATUS
     */
    @ApiModelProperty(value = "行状态 [UDC]SAL:SO_LINE_STATUS")
    private String lineStatus;

    /**
     * lineStatusName is the display text for lineStatus and is set through its own setter;
     * changing lineStatus leaves this text as it was.
     */
    private String lineStatusName;
    /**
     * logisStatusName is declared here while its code, logisStatus, sits much further down; the
     * distance changes nothing, and the two are still set independently.
     */
    private String logisStatusName;
    /**
     * confirmStatusName pairs the same way with confirmStatus further down and is equally
     * unchecked.
     */
    private String confirmStatusName;

    /**
     * 仓库ID
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    /**
     * recvWhId is a separate warehouse id from whId; both are Longs compared in equals, and
     * setting one never touches the other.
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
     * deter2Name is the only display-name field among the deter fields; deter1 and deter3 to
     * deter8 carry their codes with no text beside them.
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
     * whLocName carries the same Swagger description as whLoc, so the API docs show identical text
     * for both; only the property names tell them apart.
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
     * itemName, itemName2, itemSpec and itemBrand are plain strings stored as given; none is
     * looked up from itemId or itemCode here, so all of them stay as set even if the item id
     * changes.
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * itemName2 is independent of itemName; either may be null while the other is set.
     */
    @ApiModelProperty(value = "商品名称2")
    private String itemName2;

    /**
     * itemSpec is free text compared exactly in equals.
     */
    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    /**
     * itemBrand and brandName below are separate strings, and the class never fills one from the
     * other.
     */
    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    /**
     * brandName has no description of its own and is compared in equals like every other property.
     */
    private String brandName;
    /**
     * itemCsCode is kept apart from itemCode; a row may hold both, one or neither, and both are
     * compared exactly.
     */
    @ApiModelProperty(value = "客户商品编号")
    private String itemCsCode;

    /**
     * spuId, spuCode and spuName form another id, code and name group with no consistency check
     * among the three.
     */
    @ApiModelProperty(value = "SPUID")
    private Long spuId;

    /**
     * spuCode is compared case-sensitively in equals.
     */
    @ApiModelProperty(value = "SPU编号")
    private String spuCode;

    /**
     * spuName is text only and may disagree with spuCode if only one was updated.
     */
    @ApiModelProperty(value = "SPU名称")
    private String spuName;

    /**
     * barcode is a String, so leading zeros and any letters are kept exactly; holding it as a
     * number would drop leading zeros.
     */
    @ApiModelProperty(value = "条码")
    private String barcode;

    /**
     * suppFlag is a String flag, so its yes and no forms are whatever text the filler uses; a
     * reader should compare it with the exact expected text, written with the constant first so
     * that a null flag gives false instead of an exception.
     */
    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;
    /**
     * suppId is a Long held apart from suppName; neither is derived from suppFlag.
     */
    @ApiModelProperty(value = "供应商ID")
    private Long suppId;

    /**
     * needServiceFlag and serviceFeeFlag are String flags set independently of servicePolicy;
     * nothing here checks that the three agree.
     */
    @ApiModelProperty(value = "是否需要服务")
    private String needServiceFlag;

    /**
     * serviceFeeFlag has no default, so an unset flag reads as null, which is neither the yes nor
     * the no value.
     */
    @ApiModelProperty(value = "是否安装收费")
    private String serviceFeeFlag;

    /**
     * transType and transportTemp hold codes from the UDC sets named in their descriptions; no
     * display-name fields accompany them in this class.
     */
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    /**
     * transportTemp is stored as any text the caller supplies; the code set is not checked here.
     */
    @ApiModelProperty(value = "运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;

    /**
     * carrierSuppId, a Long id, and carrier, a String, are set separately; carrier is not resolved
     * from the id.
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    /**
     * carrier is compared exactly in equals, so a different spelling of the same carrier makes two
     * rows unequal.
     */
    @ApiModelProperty(value = "承运商")
    private String carrier;

    /**
     * lotNo is text, unrelated by code to lastOutLot, which is typed as a LocalDateTime.
     */
    @ApiModelProperty(value = "批号")
    private String lotNo;

    /**
     * qty is in uom and qty2 in uom2; no conversion through uomRatio happens here, so a reader
     * deriving one quantity from the other has to know outside this class which way the ratio
     * runs.
     */
    @ApiModelProperty(value = "数量")
    private BigDecimal qty;

    /**
     * uom holds the unit code and uomName below its display text; the two are independent.
     */
    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * uomName is not looked up from uom, so a row can carry a code with no text, or text with no
     * code.
     */
    private String uomName;

    /**
     * itemCateCode has no description and no name partner; it is a plain code compared in equals.
     */
    private String itemCateCode;

    /**
     * singleGrossWeight and grossWeight are stored separately and grossWeight is not recomputed
     * from it; with 0.5 per unit and qty 4 a reader might expect 2.0, but the class keeps whatever
     * grossWeight was set.
     */
    @ApiModelProperty(value = "单个毛重")
    private BigDecimal singleGrossWeight;

    /**
     * weightUomName is the display text for weightUom, declared here but set through its own
     * setter.
     */
    private String weightUomName;
    /**
     * volumeUomName is likewise the text for volumeUom and is not filled from it.
     */
    private String volumeUomName;

    /**
     * qty2 is a second quantity, independent of qty; setting one leaves the other unchanged.
     */
    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    /**
     * uom2 names the unit of qty2 and is compared exactly in equals.
     */
    @ApiModelProperty(value = "单位2")
    private String uom2;

    /**
     * uomRatio and uomRatio2 are stored as given, so zero and null are both accepted; a reader
     * dividing by either must check first, because BigDecimal.divide by zero throws
     * ArithmeticException.
     */
    @ApiModelProperty(value = "单位转换率")
    private BigDecimal uomRatio;

    /**
     * uomRatio2 is independent of uomRatio; no code relates the two ratios.
     */
    @ApiModelProperty(value = "单位转换率2")
    private BigDecimal uomRatio2;

    /**
     * packDemand holds a code from the UDC set in its description; the set is not checked here.
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * packQty is a BigDecimal quantity in packUom; it is not derived from qty.
     */
    @ApiModelProperty(value = "包装数量")
    private BigDecimal packQty;

    /**
     * packUom is free text compared exactly.
     */
    @ApiModelProperty(value = "包装单位")
    private String packUom;

    /**
     * singleNetWeight and netWeight follow the same pattern as the gross weights: both stored,
     * neither computed from the other or from qty.
     */
    @ApiModelProperty(value = "单个净重")
    private BigDecimal singleNetWeight;

    /**
     * netWeight is not checked against grossWeight, so a row may hold a net weight larger than its
     * gross weight.
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    /**
     * grossWeight is in weightUom, and nothing converts it when weightUom changes.
     */
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    /**
     * weightUom holds the unit code for the weight fields; changing it does not rescale any stored
     * weight.
     */
    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    /**
     * weightRatio is stored only; no method here applies it to any weight or quantity.
     */
    @ApiModelProperty(value = "重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    /**
     * singleVolume and volume are both stored values; volume is not computed as singleVolume times
     * qty.
     */
    @ApiModelProperty(value = "单个体积")
    private BigDecimal singleVolume;

    /**
     * volume is in volumeUom and is compared with scale in equals.
     */
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    /**
     * volumeUom is the unit code, with volumeUomName as its separately set text.
     */
    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    /**
     * basePrice is a separate price from price and netPrice; none of the three is derived from
     * another here.
     */
    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    /**
     * priceType is a free code; no price field changes when it changes.
     */
    @ApiModelProperty(value = "价格类型")
    private String priceType;

    /**
     * price is tax-inclusive and netPrice excludes tax. Keep that pairing in mind when reading the
     * other amt and netAmt pairs below, since swapping them shifts totals by the tax amount.
     *
     * The tax-inclusive price pairs with netPrice, the price without tax; keep the inclusive and
     * exclusive figures paired when adding or renaming price fields.
     */
    @ApiModelProperty(value = "含税价格")
    private BigDecimal price;

    /**
     * netPrice is never derived from price and taxRate here; if price were 113.00 and taxRate
     * meant thirteen percent, a reader might expect 100.00, but the class keeps whatever netPrice
     * was set.
     */
    @ApiModelProperty(value = "不含税价格")
    private BigDecimal netPrice;

    /**
     * refTaxPrice pairs with refPrice declared a few fields down; the discount fields sit between
     * them, and the two are set independently.
     */
    @ApiModelProperty(value = "客户含税价格")
    private BigDecimal refTaxPrice;

    /**
     * discType is a code that says nothing to this class; no discount is applied from it or from
     * discRatio.
     */
    @ApiModelProperty(value = "折扣类型")
    private String discType;

    /**
     * discRatio is stored as given, and whether it holds a fraction or a percentage is not fixed
     * by any code here.
     */
    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;

    /**
     * discNetAmt and discAmt hold the discount without and with tax, per their descriptions; they
     * are set independently, and nothing checks their difference against taxRate.
     */
    @ApiModelProperty(value = "折扣未税额")
    private BigDecimal discNetAmt;

    /**
     * discAmt is compared with scale in equals, like every BigDecimal here.
     */
    @ApiModelProperty(value = "折扣含税额")
    private BigDecimal discAmt;

    /**
     * discDesc is free text with no length or format check.
     */
    @ApiModelProperty(value = "折扣描述")
    private String discDesc;

    /**
     * refPrice is the tax-exclusive partner of refTaxPrice above; neither is computed from the
     * other.
     */
    @ApiModelProperty(value = "客户未税价格")
    private BigDecimal refPrice;

    /**
     * Unlike price and netPrice, the trans prices are the unit prices after discount.
     *
     * Per the descriptions, both trans prices are after discount, while price and netPrice above
     * are not; mixing the two sets in a total would count the discount wrongly.
     */
    @ApiModelProperty(value = "交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    /**
     * transPrice is the tax-inclusive partner of transNetPrice; the two are set through separate
     * setters.
     */
    @ApiModelProperty(value = "交易含税单价 折扣后")
    private BigDecimal transPrice;

    /**
     * apAmt, payedAmt and openAmt are three independent amounts; openAmt is not recomputed, so
     * after setting apAmt 100.00 and payedAmt 40.00 it stays whatever it was, not 60.00.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    /**
     * payedAmt can exceed apAmt or be negative; the setter accepts any BigDecimal, including null.
     */
    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    /**
     * openAmt is stored only; a reader wanting the outstanding amount must choose between reading
     * it and computing apAmt minus payedAmt.
     */
    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * payStatus is a code with payStatusName as its text; both are set separately and compared in
     * equals.
     */
    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * payStatusName is not updated when payStatus changes.
     */
    private String payStatusName;

    /**
     * invStatus is an invoicing status code held apart from the invoiced amounts and quantities
     * above.
     */
    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    /**
     * invStatusName is display text filled on its own.
     */
    private String invStatusName;

    /**
     * invDate is a LocalDateTime with no zone, compared to the nanosecond in equals.
     */
    @ApiModelProperty(value = "发票日期")
    private LocalDateTime invDate;

    /**
     * custTaxType and itemTaxType are separate tax-type codes; which one applies is decided
     * outside this class.
     */
    @ApiModelProperty(value = "客户税类型")
    private String custTaxType;

    /**
     * itemTaxType is stored as given with no check against custTaxType.
     */
    @ApiModelProperty(value = "商品税类型")
    private String itemTaxType;

    /**
     * taxCode and taxRateNo are text identifiers, while taxRate holds the numeric rate; nothing
     * checks that they match.
     */
    @ApiModelProperty(value = "税码")
    private String taxCode;

    /**
     * taxRateNo is a String even though it names a number, so "01" and "1" are different values to
     * equals.
     */
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * taxRate is stored, not looked up from taxCode or taxRateNo.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * taxAmt is not checked against amt minus netAmt; each is kept as set.
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    /**
     * amt, netAmt and taxAmt are stored independently; net 100.00 plus tax 13.00 would give
     * 113.00, but amt keeps whatever value was set even when it differs.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    /**
     * orignNetAmt and orignAmt, per their descriptions, hold original amounts without and with tax
     * alongside netAmt and amt; all four are set independently.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    /**
     * orignAmt is compared with scale in equals, like the other amounts.
     */
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal orignAmt;

    /**
     * netAmt is the tax-exclusive partner of amt and is not derived from netPrice and qty here.
     */
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    /**
     * Foreign-currency amounts sit beside home-currency ones, with currRate given as the rate. The
     * class performs no conversion between them.
     *
     * Foreign-currency amounts are held apart from the home-currency amt and netAmt; homeCurr
     * names the home currency.
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * currNetAmt is the tax-exclusive partner of currAmt and is not derived from netAmt and
     * currRate.
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    /**
     * homeCurr and currCode are currency codes held as strings; when they are equal a reader may
     * expect a currRate of 1, but nothing here sets or checks that.
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    /**
     * currCode is compared case-sensitively, so a lower-case code and an upper-case code make two
     * rows unequal.
     */
    @ApiModelProperty(value = "币种")
    private String currCode;

    /**
     * currRate may be null or zero; a reader that multiplies an amount by it gets a
     * NullPointerException on null, since the class supplies no default.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * aapCode is a code kept with demandFreshPercent and demandAapDays; the three values are set
     * and compared independently.
     */
    @ApiModelProperty(value = "允收期编码")
    private String aapCode;

    /**
     * demandFreshPercent is stored as given, and whether it holds a fraction or a percentage is
     * not fixed by any code here.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * demandAapDays is an Integer, so unset reads as null, which is different from zero days; it
     * is one of the few Integer fields, and Integer.equals never matches a Long holding the same
     * number.
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Integer demandAapDays;

    /**
     * allocQty is not checked against qty, so it may exceed the ordered quantity.
     */
    @ApiModelProperty(value = "配货数量")
    private BigDecimal allocQty;

    /**
     * allocStatus holds a code from the UDC set in its description, with allocStatusName as its
     * text.
     */
    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * allocStatusName is filled on its own and not from allocStatus.
     */
    private String allocStatusName;

    /**
     * logisStatus is the code behind logisStatusName declared near the top of the class.
     */
    @ApiModelProperty(value = "物流状态 [UDC]SAL:SO_LOGIS_STATUS")
    private String logisStatus;

    /**
     * confirmStatus is the code behind confirmStatusName, also declared near the top.
     */
    @ApiModelProperty(value = "签收状态")
    private String confirmStatus;

    /**
     * demandDate, planShipDate and promiseDeliverDate are stored with no order enforced, so a
     * planned ship date after the required date is accepted.
     */
    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    /**
     * planShipDate is a LocalDateTime compared to the nanosecond.
     */
    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    /**
     * promiseDeliverDate may be null while the other dates are set.
     */
    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    /**
     * commandShipTime, pickTime and shipConfirmTime are not kept in any order; setting one does
     * not check or change the others.
     */
    @ApiModelProperty(value = "通知仓库发货时间")
    private LocalDateTime commandShipTime;

    /**
     * pickTime pairs loosely with pickedQty further down, but neither is derived from the other.
     */
    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    /**
     * shipConfirmTime is stored only; it does not change shippedQty or any status field.
     */
    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * Field names ending in Atm are kept as they stand, and they hold amounts like the Amt fields.
     * Renaming any field changes the serialized and JSON property name that clients rely on.
     *
     * Amounts come in net and tax-inclusive pairs, e.g. shippedNetAtm with shippedAtm,
     * cancelNetAtm with cancelAtm, returnedNetAtm with returnedAtm. Keep each pair filled from the
     * same source. BigDecimal.equals treats 1.0 and 1.00 as different, so compare amounts and
     * quantities with compareTo.
     */
    @ApiModelProperty(value = "发货未税金额")
    private BigDecimal shippedNetAtm;

    /**
     * holdReasonCode holds a code from the UDC set in its description; holdReasonCodeName below
     * carries its text.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    /**
     * holdReasonCodeName is not looked up from holdReasonCode.
     */
    private String holdReasonCodeName;

    /**
     * holdQty is not checked against qty or allocQty.
     */
    @ApiModelProperty(value = "暂挂数量")
    private BigDecimal holdQty;

    /**
     * holdTime has no link to holdQty, so a row may carry a time with no quantity or the reverse.
     */
    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    /**
     * holdReasonDesc is free text, kept apart from the coded reason.
     */
    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * holdUserId is a Long id with no name field beside it here.
     */
    @ApiModelProperty(value = "暂挂用户ID")
    private Long holdUserId;

    /**
     * returnReasonCode holds a code from the UDC set in its description, with returnReasonCodeName
     * as text.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * returnReasonCodeName is set independently of the code.
     */
    @ApiModelProperty(value = "退货原因码 Name")
    private String returnReasonCodeName;

    /**
     * returnMatFlag is a String flag; its yes and no forms are whatever text the filler uses.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    /**
     * returnedQty is not checked against shippedQty or allowReturnQty.
     */
    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    /**
     * cancelQty, cancelAtm and cancelNetAtm describe the cancelled part of the line, but
     * cancelNetAtm is declared further down; all three are set independently.
     */
    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    /**
     * cancelAtm is not derived from cancelQty and price.
     */
    @ApiModelProperty(value = "已取消含税金额")
    private BigDecimal cancelAtm;

    /**
     * cancelTime is stored only and does not change lineStatus.
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    /**
     * cancelReason holds a code from the UDC set in its description; there is no name field for
     * it.
     */
    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    /**
     * cancelUserId is a Long id compared in equals.
     */
    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    /**
     * returnedAtm is the tax-inclusive partner of returnedNetAtm just below.
     */
    @ApiModelProperty(value = "已退货含税金额")
    private BigDecimal returnedAtm;

    /**
     * returnedNetAtm is not derived from returnedQty.
     */
    @ApiModelProperty(value = "已退货未税金额")
    private BigDecimal returnedNetAtm;

    /**
     * shippedQty and unShippedQty are stored independently; with qty 10 and shippedQty 4 a reader
     * might expect 6 unshipped, but unShippedQty holds whatever value it was given.
     */
    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    /**
     * unShippedQty may be set negative or larger than qty; the setter checks nothing.
     */
    @ApiModelProperty(value = "未发货数量")
    private BigDecimal unShippedQty;

    /**
     * confirmQty is not checked against shippedQty.
     */
    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    /**
     * hardPromiseQty is stored as given with no link to allocQty or qty.
     */
    @ApiModelProperty(value = "硬承诺数量")
    private BigDecimal hardPromiseQty;

    /**
     * cancelNetAtm is the tax-exclusive partner of cancelAtm declared earlier.
     */
    @ApiModelProperty(value = "已取消未税金额")
    private BigDecimal cancelNetAtm;

    /**
     * pickedQty is not compared with allocQty or shippedQty here.
     */
    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    /**
     * promId and promNo identify one promotion by id and by number; nothing checks that the two
     * agree.
     */
    @ApiModelProperty(value = "促销ID")
    private Long promId;

    /**
     * promNo is compared exactly in equals.
     */
    @ApiModelProperty(value = "促销编号")
    private String promNo;

    /**
     * whCode, whType and whName describe the warehouse as text next to whId; none is looked up
     * from whId, so they can disagree with it.
     */
    private String whCode;
    /**
     * whType is a free code; nothing here depends on its value.
     */
    private String whType;
    /**
     * whName is display text compared exactly.
     */
    private String whName;
    /**
     * lastOutLot is typed as a LocalDateTime, so it compares and prints as a date and time.
     */
    @ApiModelProperty(value = "最后出库批次")
    private LocalDateTime lastOutLot;
    /**
     * shippedAtm is the tax-inclusive partner of shippedNetAtm declared earlier; neither is
     * derived from shippedQty.
     */
    @ApiModelProperty(value = "发货含税金额")
    private BigDecimal shippedAtm;

    /**
     * The relateDoc and relateDoc2 groups each identify a linked document by class, type, id,
     * number, detail id and line number. Fill each group consistently, since the fields are not
     * validated against one another.
     *
     * rootId is a separate field from rootDocId and the other rootDoc* fields below; neither is
     * filled from the other.
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;
    /**
     * relateDocCls holds a code from the document-class UDC set named in its description.
     */
    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    /**
     * relateDocType is free text with no check against relateDocCls.
     */
    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    /**
     * relateDocId and relateDocDid are both Long, a header id and a detail id by their
     * descriptions; swapping them would compile and store without complaint.
     */
    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    /**
     * relateDocNo is a String number, compared exactly.
     */
    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    /**
     * relateDocDid, the detail id, is compared in the first, id-only block of equals.
     */
    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    /**
     * relateDocLineno is a BigDecimal like lineNo, so 1 and 1.0 here make two rows unequal under
     * equals.
     */
    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * Setting a relateDoc2 field leaves the first relateDoc group untouched, and equals compares
     * all twelve fields of the two groups.
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    /**
     * relateDoc2Type is free text like relateDocType.
     */
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    /**
     * relateDoc2Id is a Long compared among the id fields at the start of equals.
     */
    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    /**
     * relateDoc2No is compared exactly.
     */
    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    /**
     * relateDoc2Did is the detail id of the second related document.
     */
    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    /**
     * relateDoc2Lineno is a BigDecimal, scale-sensitive under equals.
     */
    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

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
     * es1 to es10 are String fields with no behavior here beyond storage, comparison in equals and
     * printing in toString; their Swagger descriptions are one identical string, so the API docs
     * do not tell them apart.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es1;

    /**
     * es2, like every es field, is compared exactly and may be null.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es2;

    /**
     * es3 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es3;

    /**
     * es4 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es4;

    /**
     * es5 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es5;

    /**
     * es6 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es6;

    /**
     * es7 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es7;

    /**
     * es8 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es8;

    /**
     * es9 is stored as given.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es9;

    /**
     * es10 is the last String field of this group and is printed just before en1 in toString.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String es10;

    /**
     * en1 to en5 are BigDecimal fields, so under equals they match only at equal scale, 1.5
     * against 1.50 counting as different.
     */
    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en1;

    /**
     * en2 accepts any BigDecimal, including null.
     */
    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en2;

    /**
     * en3 accepts any BigDecimal, including null.
     */
    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en3;

    /**
     * en4 accepts any BigDecimal, including null.
     */
    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en4;

    /**
     * en5 accepts any BigDecimal, including null.
     */
    @ApiModelProperty(value = "${column.comment}")
    private BigDecimal en5;

    /**
     * ed1 to ed3 are LocalDateTime fields with no zone, compared to the nanosecond in equals.
     */
    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed1;

    /**
     * ed2 may be null independently of ed1.
     */
    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed2;

    /**
     * ed3 may be null independently of the others.
     */
    @ApiModelProperty(value = "${column.comment}")
    private LocalDateTime ed3;

    /*
     * 基础属性
     * */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    /**
     * remark is free text with no length check, printed in full by toString.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * createUserId and creator are independent; creator is not looked up from the id.
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    /**
     * creator is text compared exactly.
     */
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * createTime is stored only; nothing here sets it when the row is built.
     */
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    /**
     * modifyUserId and updater are independent in the same way as the creator pair.
     */
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    /**
     * updater is text compared exactly.
     */
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    /**
     * modifyTime is not touched by any setter, so changing other fields leaves it as it was.
     */
    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * deleteFlag is an Integer, so any number is accepted and null is distinct from 0; the
     * described 0 and 1 meanings are not checked.
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * auditDataVersion is never incremented by this class, and because equals compares it, the
     * same line read at two versions counts as unequal.
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    /**
     * scheduleType is a code with scheduleTypeName as its text.
     */
    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * scheduleTypeName is filled independently of scheduleType.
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

    /**
     * rootDocType shares its Swagger description with relateDocType, as rootDocId and rootDocNo do
     * with their relateDoc partners, so the API docs show the same text for both groups.
     */
    @ApiModelProperty(value = "关联单据类型")
    private String rootDocType;


    /**
     * rootDocId is a Long and is not filled from rootId.
     */
    @ApiModelProperty(value = "关联单据ID")
    private Long rootDocId;

    /**
     * rootDocNo is compared exactly in equals.
     */
    @ApiModelProperty(value = "关联单据编号")
    private String rootDocNo;

    /**
     *仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号
     */

    @ApiModelProperty(value = "仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    /**
     * whPName is display text for whPCode and is set independently.
     */
    private String whPName;

    /**
     *仓库合作伙伴类型，如果是网格个人仓，传EMP
     */

    @ApiModelProperty(value = "仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    /**
     * refundStatus is a code with refundStatusName as its text.
     */
    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    /**
     * refundStatusName is not updated when refundStatus changes.
     */
    private String refundStatusName;

    /**
     * refundAmt and confirmAmt are independent amounts; neither is checked against returnedAtm.
     */
    @ApiModelProperty(value = "批准退款金额")
    private BigDecimal refundAmt;

    /**
     * confirmAmt is compared with scale in equals.
     */
    @ApiModelProperty(value = "实际退货金额")
    private BigDecimal confirmAmt;

    /**
     * shipQty is a separate field from shippedQty; both are set independently and both compared in
     * equals.
     */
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
     * purStatus is a String, while poType below is an Integer, so the described 0 means "0" here
     * but the number 0 there; "0".equals(0) is false.
     */
    @ApiModelProperty(value = "采购状态 0-无采购；1-采购审批中；2-已采购；3-已发货")
    private String purStatus;


    /**
     * poType is an Integer with described values 0 and 1; any other number or null is accepted.
     */
    @ApiModelProperty(value = "采购类型po_type 0—自采采购 1—代发采购")
    private Integer poType;

    /**
     * poId is a Long id with no number field beside it here.
     */
    @ApiModelProperty(value = "采购订单ID")
    private Long poId;

    /**
     * Every getter returns the field reference directly; BigDecimal and LocalDateTime are
     * immutable, so sharing the reference cannot change the row. equals, hashCode and toString
     * call these getters rather than the fields, so a subclass that overrides one changes what
     * those methods see.
     */
    public Long getId() {
        // Returns null until setId is called, since the field has no initializer.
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

    /**
     * Returns null when freight was never set; a caller adding it to a total must test for null
     * first.
     */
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

    /**
     * The doubled get in this name comes from the field name getPointAmt, not from any extra
     * behavior.
     */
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

    /**
     * Sorting rows with Comparator.comparing on this getter throws NullPointerException when any
     * lineNo is null; wrapping the key comparator in Comparator.nullsFirst or nullsLast avoids
     * that.
     */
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

    /**
     * Returns the raw String; writing "0".equals(getPricePolicy()) gives false for a null policy
     * instead of throwing.
     */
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

    /**
     * Returns the quantity exactly as set, with its original scale.
     */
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

    /**
     * Returns the tax-inclusive price as set; no tax is added or removed here.
     */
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

    /**
     * Returns the stored openAmt, which is not recomputed from apAmt and payedAmt.
     */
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

    /**
     * Returns amt as stored, with no check against netAmt plus taxAmt.
     */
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

    /**
     * Returns null when no rate was set; a caller must check before multiplying.
     */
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
     * Returns an Integer; assigning it to an int unboxes it and throws NullPointerException when
     * unset.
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
     * Comparing this result with == 1 unboxes it and throws NullPointerException on null;
     * Integer.valueOf(1).equals(getDeleteFlag()) avoids that.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Returns the stored version number; no method here changes it.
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
     * Returns a Long, unlike getLineNo, which returns a BigDecimal, so comparing the two needs a
     * conversion first.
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

    public BigDecimal getShipQty() {
        return shipQty;
    }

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

    /**
     * Returns the String code; compare it with String literals, not numbers.
     */
    public String getPurStatus() {
        return purStatus;
    }

    /**
     * Returns an Integer; == 0 unboxes and throws on null, while
     * Integer.valueOf(0).equals(getPoType()) returns false.
     */
    public Integer getPoType() {
        return poType;
    }

    public Long getPoId() {
        return poId;
    }

    /**
     * Every setter assigns the argument with no validation, copy or side effect. Because hashCode
     * reads every property, changing any property of a row held in a HashSet or used as a HashMap
     * key changes its hash and leaves it unreachable there.
     */
    public void setId(final Long id) {
        // Accepts null, which makes the id read as unset again.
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
     * Keeps the argument's scale, so setting new BigDecimal("1") and then new BigDecimal("1.0")
     * changes equals and hashCode although compareTo returns 0 between them.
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

    public void setLineTypeList(final String lineTypeList) {
        this.lineTypeList = lineTypeList;
    }

    public void setAllocType(final String allocType) {
        this.allocType = allocType;
    }

    public void setServicePolicy(final String servicePolicy) {
        this.servicePolicy = servicePolicy;
    }

    /**
     * Accepts any text or null; nothing here zeroes price when "0" is given.
     */
    public void setPricePolicy(final String pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public void setPriceModifyPolicy(final String priceModifyPolicy) {
        this.priceModifyPolicy = priceModifyPolicy;
    }

    public void setAmtPolicy(final String amtPolicy) {
        this.amtPolicy = amtPolicy;
    }

    /**
     * Changing lineStatus leaves lineStatusName as it was, so both must be set together if they
     * should agree.
     */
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

    /**
     * Changing qty does not recompute amt, netAmt, the weights, the volume or unShippedQty.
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

    /**
     * Changing price does not update netPrice, transPrice, amt or taxAmt.
     */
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

    /**
     * Stores openAmt directly; apAmt and payedAmt are not read or changed.
     */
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

    /**
     * Changing taxRate does not recompute taxAmt, netPrice or netAmt.
     */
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

    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }

    /**
     * Changing currRate does not recompute currAmt or currNetAmt.
     */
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

    /**
     * Stores the given value even when it disagrees with qty minus shippedQty.
     */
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
     * Accepts any Integer, not only 0 and 1, and null as well.
     */
    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Stores the version as given; the class itself never increments it.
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
     * Accepts any Integer, including values outside the described 0 and 1.
     */
    public void setPoType(final Integer poType) {
        this.poType = poType;
    }

    public void setPoId(final Long poId) {
        this.poId = poId;
    }


    /**
     * Two rows are equal only when every instance property matches, null matching null;
     * comparisons run through the getters and stop at the first mismatch. BigDecimal properties
     * use BigDecimal.equals, so scale counts.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference returns true before any field is read, which also covers a row compared
        // with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof SalSoDRespDTO)) return false;
        // The cast cannot fail, because the instanceof check above already passed.
        SalSoDRespDTO other = (SalSoDRespDTO) o;
        // Asks the other object, not this one, whether it accepts a comparison; a subclass whose
        // canEqual rejects this class then makes equality fail in both directions, which keeps it
        // symmetric.
        if (!other.canEqual(this)) return false;
        // The Long, Integer and id-like properties are compared first and the remaining properties
        // after; the order only affects how soon a mismatch stops the loop, never the result.
        Object this$id = this.getId();
        Object other$id = other.getId();
        // When this value is null the row matches only if the other is null too; otherwise
        // Long.equals decides, and it returns false for any non-Long argument.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$masId = this.getMasId();
        Object other$masId = other.getMasId();
        // Equal masId alone does not finish the comparison; every later property must still match.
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
        // The condition wraps onto the next line only for length; it follows the same
        // null-or-equals rule as every other property.
        if (this$carrierSuppId == null ? other$carrierSuppId != null : !this$carrierSuppId.equals(other$carrierSuppId))
            return false;
        Object this$demandAapDays = this.getDemandAapDays();
        Object other$demandAapDays = other.getDemandAapDays();
        // demandAapDays is an Integer, and Integer.equals matches only another Integer with the
        // same value.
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
        // auditDataVersion is compared like any other property, so two copies of one line at
        // different versions are unequal.
        if (this$auditDataVersion == null ? other$auditDataVersion != null : !this$auditDataVersion.equals(other$auditDataVersion))
            return false;
        Object this$rootDocDId = this.getRootDocDId();
        Object other$rootDocDId = other.getRootDocDId();
        if (this$rootDocDId == null ? other$rootDocDId != null : !this$rootDocDId.equals(other$rootDocDId))
            return false;
        Object this$rootDocLineno = this.getRootDocLineno();
        Object other$rootDocLineno = other.getRootDocLineno();
        // rootDocLineno is a Long, so Long.equals decides here, unlike the BigDecimal line-number
        // fields.
        if (this$rootDocLineno == null ? other$rootDocLineno != null : !this$rootDocLineno.equals(other$rootDocLineno))
            return false;
        Object this$rootDocId = this.getRootDocId();
        Object other$rootDocId = other.getRootDocId();
        if (this$rootDocId == null ? other$rootDocId != null : !this$rootDocId.equals(other$rootDocId)) return false;
        Object this$poType = this.getPoType();
        Object other$poType = other.getPoType();
        // poType is compared with Integer.equals, so a null on one side and 0 on the other count
        // as different.
        if (this$poType == null ? other$poType != null : !this$poType.equals(other$poType)) return false;
        Object this$poId = this.getPoId();
        Object other$poId = other.getPoId();
        if (this$poId == null ? other$poId != null : !this$poId.equals(other$poId)) return false;
        Object this$custCode2 = this.getCustCode2();
        Object other$custCode2 = other.getCustCode2();
        // Strings from here on are compared with String.equals, which is case-sensitive and treats
        // "" and null as different.
        if (this$custCode2 == null ? other$custCode2 != null : !this$custCode2.equals(other$custCode2)) return false;
        Object this$planServiceDate = this.getPlanServiceDate();
        Object other$planServiceDate = other.getPlanServiceDate();
        // LocalDateTime.equals compares date and time down to the nanosecond, so values that
        // differ only in fractions of a second are unequal.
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
        // First BigDecimal comparison: 10.0 and 10.00 are unequal here because BigDecimal.equals
        // checks scale, and the method returns false at once.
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
        // lineNo 1 against lineNo 1.0 returns false here, although both rows sort to the same
        // position with compareTo.
        if (this$lineNo == null ? other$lineNo != null : !this$lineNo.equals(other$lineNo)) return false;
        Object this$lineType = this.getLineType();
        Object other$lineType = other.getLineType();
        if (this$lineType == null ? other$lineType != null : !this$lineType.equals(other$lineType)) return false;
        Object this$lineTypeName = this.getLineTypeName();
        Object other$lineTypeName = other.getLineTypeName();
        if (this$lineTypeName == null ? other$lineTypeName != null : !this$lineTypeName.equals(other$lineTypeName))
            return false;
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
        // qty 2.0 on one row and 2.00 on the other returns false here, even though the quantities
        // are numerically the same.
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
        // The price comparison counts scale too, so rows built from inputs with different decimal
        // places never match here.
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
        // invDate is compared with LocalDateTime.equals, so the zone the values were meant in
        // plays no part.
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
        // amt is compared on its own; rows whose amt values differ only in scale stop here as
        // unequal.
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
        // relateDocLineno is a BigDecimal, so scale counts here just as it does for lineNo.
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
        // The es, en and ed properties are compared like all others, so a value in any one of them
        // separates two rows.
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
        // en1 to en5 are BigDecimal, so 1.5 and 1.50 here return false.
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
        // ed1 to ed3 compare as LocalDateTime values.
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
        // purStatus is the last property compared; poType and poId were already checked in the id
        // block at the start.
        if (this$purStatus == null ? other$purStatus != null : !this$purStatus.equals(other$purStatus)) return false;
        // Reached only when no comparison above returned false, that is, when every property
        // matched.
        return true;
    }

    /**
     * equals calls this on the other object; a subclass that adds state and overrides this to test
     * for its own type keeps a parent row from equalling a subclass row in either direction.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for this class and any subclass that does not override the method.
        return other instanceof SalSoDRespDTO;
    }


    /** Combines the hash codes of all compared properties; a null property counts as 43. */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each property is folded in; it has to stay the same
        // for hashes to agree across runs of the same code.
        final int PRIME = 59;
        // Starting from 1 instead of 0 means a row whose first property hashes to 0 still moves
        // the result.
        int result = 1;
        Object id = getId();
        // With id 5, Long.hashCode gives 5 and the result becomes 1 * 59 + 5 = 64; with id null
        // the fixed 43 is used instead, giving 102.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        Object masId = getMasId();
        // Continuing from 64 with masId null: 64 * 59 + 43 = 3819. Each step multiplies the
        // running result and adds the next property's hash.
        result = result * PRIME + (masId == null ? 43 : masId.hashCode());
        Object ouId = getOuId();
        // int arithmetic wraps on overflow without an exception, so after a few steps the result
        // can turn negative; that is still a valid hash.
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
        // Integer.hashCode is the value itself, so demandAapDays 30 adds 30 at this step.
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
        Object tenantId = getTenantId();
        result = result * PRIME + (tenantId == null ? 43 : tenantId.hashCode());
        Object createUserId = getCreateUserId();
        result = result * PRIME + (createUserId == null ? 43 : createUserId.hashCode());
        Object modifyUserId = getModifyUserId();
        result = result * PRIME + (modifyUserId == null ? 43 : modifyUserId.hashCode());
        Object deleteFlag = getDeleteFlag();
        result = result * PRIME + (deleteFlag == null ? 43 : deleteFlag.hashCode());
        Object auditDataVersion = getAuditDataVersion();
        result = result * PRIME + (auditDataVersion == null ? 43 : auditDataVersion.hashCode());
        Object rootDocDId = getRootDocDId();
        result = result * PRIME + (rootDocDId == null ? 43 : rootDocDId.hashCode());
        Object rootDocLineno = getRootDocLineno();
        result = result * PRIME + (rootDocLineno == null ? 43 : rootDocLineno.hashCode());
        Object rootDocId = getRootDocId();
        result = result * PRIME + (rootDocId == null ? 43 : rootDocId.hashCode());
        Object poType = getPoType();
        result = result * PRIME + (poType == null ? 43 : poType.hashCode());
        Object poId = getPoId();
        result = result * PRIME + (poId == null ? 43 : poId.hashCode());
        Object custCode2 = getCustCode2();
        result = result * PRIME + (custCode2 == null ? 43 : custCode2.hashCode());
        Object planServiceDate = getPlanServiceDate();
        // LocalDateTime.hashCode covers date and time, so the same instant written with different
        // nanoseconds hashes differently, matching equals.
        result = result * PRIME + (planServiceDate == null ? 43 : planServiceDate.hashCode());
        Object docNo = getDocNo();
        result = result * PRIME + (docNo == null ? 43 : docNo.hashCode());
        Object docType = getDocType();
        result = result * PRIME + (docType == null ? 43 : docType.hashCode());
        Object freightFee = getFreightFee();
        // BigDecimal.hashCode depends on scale as well as value, so 2.0 and 2.00 generally hash
        // differently, which agrees with equals treating them as unequal.
        result = result * PRIME + (freightFee == null ? 43 : freightFee.hashCode());
        Object docTypeName = getDocTypeName();
        result = result * PRIME + (docTypeName == null ? 43 : docTypeName.hashCode());
        Object cardType = getCardType();
        result = result * PRIME + (cardType == null ? 43 : cardType.hashCode());
        Object cardTypeName = getCardTypeName();
        result = result * PRIME + (cardTypeName == null ? 43 : cardTypeName.hashCode());
        Object cardFlag = getCardFlag();
        result = result * PRIME + (cardFlag == null ? 43 : cardFlag.hashCode());
        Object cardStatusName = getCardStatusName();
        result = result * PRIME + (cardStatusName == null ? 43 : cardStatusName.hashCode());
        Object cardValue = getCardValue();
        result = result * PRIME + (cardValue == null ? 43 : cardValue.hashCode());
        Object couponAmt = getCouponAmt();
        result = result * PRIME + (couponAmt == null ? 43 : couponAmt.hashCode());
        Object cardAmt = getCardAmt();
        result = result * PRIME + (cardAmt == null ? 43 : cardAmt.hashCode());
        Object giftAmt = getGiftAmt();
        result = result * PRIME + (giftAmt == null ? 43 : giftAmt.hashCode());
        Object payingAmt = getPayingAmt();
        result = result * PRIME + (payingAmt == null ? 43 : payingAmt.hashCode());
        Object usePointAmt = getUsePointAmt();
        result = result * PRIME + (usePointAmt == null ? 43 : usePointAmt.hashCode());
        Object getPointAmt = getGetPointAmt();
        result = result * PRIME + (getPointAmt == null ? 43 : getPointAmt.hashCode());
        Object invedAmt = getInvedAmt();
        result = result * PRIME + (invedAmt == null ? 43 : invedAmt.hashCode());
        Object invingAmt = getInvingAmt();
        result = result * PRIME + (invingAmt == null ? 43 : invingAmt.hashCode());
        Object noinvAmt = getNoinvAmt();
        result = result * PRIME + (noinvAmt == null ? 43 : noinvAmt.hashCode());
        Object noinvQty = getNoinvQty();
        result = result * PRIME + (noinvQty == null ? 43 : noinvQty.hashCode());
        Object invedQty = getInvedQty();
        result = result * PRIME + (invedQty == null ? 43 : invedQty.hashCode());
        Object invingQty = getInvingQty();
        result = result * PRIME + (invingQty == null ? 43 : invingQty.hashCode());
        Object suppName = getSuppName();
        result = result * PRIME + (suppName == null ? 43 : suppName.hashCode());
        Object pickingStatus = getPickingStatus();
        result = result * PRIME + (pickingStatus == null ? 43 : pickingStatus.hashCode());
        Object pickingStatusName = getPickingStatusName();
        result = result * PRIME + (pickingStatusName == null ? 43 : pickingStatusName.hashCode());
        Object returnStatus = getReturnStatus();
        result = result * PRIME + (returnStatus == null ? 43 : returnStatus.hashCode());
        Object returnStatusName = getReturnStatusName();
        result = result * PRIME + (returnStatusName == null ? 43 : returnStatusName.hashCode());
        Object ouName = getOuName();
        result = result * PRIME + (ouName == null ? 43 : ouName.hashCode());
        Object buName = getBuName();
        result = result * PRIME + (buName == null ? 43 : buName.hashCode());
        Object lineNo = getLineNo();
        // lineNo contributes by BigDecimal hash, so 1 and 1.0 fold in different numbers here.
        result = result * PRIME + (lineNo == null ? 43 : lineNo.hashCode());
        Object lineType = getLineType();
        result = result * PRIME + (lineType == null ? 43 : lineType.hashCode());
        Object lineTypeName = getLineTypeName();
        result = result * PRIME + (lineTypeName == null ? 43 : lineTypeName.hashCode());
        Object lineTypeList = getLineTypeList();
        result = result * PRIME + (lineTypeList == null ? 43 : lineTypeList.hashCode());
        Object allocType = getAllocType();
        result = result * PRIME + (allocType == null ? 43 : allocType.hashCode());
        Object servicePolicy = getServicePolicy();
        result = result * PRIME + (servicePolicy == null ? 43 : servicePolicy.hashCode());
        Object pricePolicy = getPricePolicy();
        result = result * PRIME + (pricePolicy == null ? 43 : pricePolicy.hashCode());
        Object priceModifyPolicy = getPriceModifyPolicy();
        result = result * PRIME + (priceModifyPolicy == null ? 43 : priceModifyPolicy.hashCode());
        Object amtPolicy = getAmtPolicy();
        result = result * PRIME + (amtPolicy == null ? 43 : amtPolicy.hashCode());
        Object lineStatus = getLineStatus();
        result = result * PRIME + (lineStatus == null ? 43 : lineStatus.hashCode());
        Object lineStatusName = getLineStatusName();
        result = result * PRIME + (lineStatusName == null ? 43 : lineStatusName.hashCode());
        Object logisStatusName = getLogisStatusName();
        result = result * PRIME + (logisStatusName == null ? 43 : logisStatusName.hashCode());
        Object confirmStatusName = getConfirmStatusName();
        result = result * PRIME + (confirmStatusName == null ? 43 : confirmStatusName.hashCode());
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
        Object deter2Name = getDeter2Name();
        result = result * PRIME + (deter2Name == null ? 43 : deter2Name.hashCode());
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
        Object whLoc = getWhLoc();
        result = result * PRIME + (whLoc == null ? 43 : whLoc.hashCode());
        Object whLocName = getWhLocName();
        result = result * PRIME + (whLocName == null ? 43 : whLocName.hashCode());
        Object whPosi = getWhPosi();
        result = result * PRIME + (whPosi == null ? 43 : whPosi.hashCode());
        Object itemCode = getItemCode();
        result = result * PRIME + (itemCode == null ? 43 : itemCode.hashCode());
        Object itemName = getItemName();
        result = result * PRIME + (itemName == null ? 43 : itemName.hashCode());
        Object itemName2 = getItemName2();
        result = result * PRIME + (itemName2 == null ? 43 : itemName2.hashCode());
        Object itemSpec = getItemSpec();
        result = result * PRIME + (itemSpec == null ? 43 : itemSpec.hashCode());
        Object itemBrand = getItemBrand();
        result = result * PRIME + (itemBrand == null ? 43 : itemBrand.hashCode());
        Object brandName = getBrandName();
        result = result * PRIME + (brandName == null ? 43 : brandName.hashCode());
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
        Object carrier = getCarrier();
        result = result * PRIME + (carrier == null ? 43 : carrier.hashCode());
        Object lotNo = getLotNo();
        result = result * PRIME + (lotNo == null ? 43 : lotNo.hashCode());
        Object qty = getQty();
        // qty hashes with its scale, like the other BigDecimal properties.
        result = result * PRIME + (qty == null ? 43 : qty.hashCode());
        Object uom = getUom();
        result = result * PRIME + (uom == null ? 43 : uom.hashCode());
        Object uomName = getUomName();
        result = result * PRIME + (uomName == null ? 43 : uomName.hashCode());
        Object itemCateCode = getItemCateCode();
        result = result * PRIME + (itemCateCode == null ? 43 : itemCateCode.hashCode());
        Object singleGrossWeight = getSingleGrossWeight();
        result = result * PRIME + (singleGrossWeight == null ? 43 : singleGrossWeight.hashCode());
        Object weightUomName = getWeightUomName();
        result = result * PRIME + (weightUomName == null ? 43 : weightUomName.hashCode());
        Object volumeUomName = getVolumeUomName();
        result = result * PRIME + (volumeUomName == null ? 43 : volumeUomName.hashCode());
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
        Object singleNetWeight = getSingleNetWeight();
        result = result * PRIME + (singleNetWeight == null ? 43 : singleNetWeight.hashCode());
        Object netWeight = getNetWeight();
        result = result * PRIME + (netWeight == null ? 43 : netWeight.hashCode());
        Object grossWeight = getGrossWeight();
        result = result * PRIME + (grossWeight == null ? 43 : grossWeight.hashCode());
        Object weightUom = getWeightUom();
        result = result * PRIME + (weightUom == null ? 43 : weightUom.hashCode());
        Object weightRatio = getWeightRatio();
        result = result * PRIME + (weightRatio == null ? 43 : weightRatio.hashCode());
        Object singleVolume = getSingleVolume();
        result = result * PRIME + (singleVolume == null ? 43 : singleVolume.hashCode());
        Object volume = getVolume();
        result = result * PRIME + (volume == null ? 43 : volume.hashCode());
        Object volumeUom = getVolumeUom();
        result = result * PRIME + (volumeUom == null ? 43 : volumeUom.hashCode());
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
        Object apAmt = getApAmt();
        result = result * PRIME + (apAmt == null ? 43 : apAmt.hashCode());
        Object payedAmt = getPayedAmt();
        result = result * PRIME + (payedAmt == null ? 43 : payedAmt.hashCode());
        Object openAmt = getOpenAmt();
        result = result * PRIME + (openAmt == null ? 43 : openAmt.hashCode());
        Object payStatus = getPayStatus();
        result = result * PRIME + (payStatus == null ? 43 : payStatus.hashCode());
        Object payStatusName = getPayStatusName();
        result = result * PRIME + (payStatusName == null ? 43 : payStatusName.hashCode());
        Object invStatus = getInvStatus();
        result = result * PRIME + (invStatus == null ? 43 : invStatus.hashCode());
        Object invStatusName = getInvStatusName();
        result = result * PRIME + (invStatusName == null ? 43 : invStatusName.hashCode());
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
        Object allocStatusName = getAllocStatusName();
        result = result * PRIME + (allocStatusName == null ? 43 : allocStatusName.hashCode());
        Object logisStatus = getLogisStatus();
        result = result * PRIME + (logisStatus == null ? 43 : logisStatus.hashCode());
        Object confirmStatus = getConfirmStatus();
        result = result * PRIME + (confirmStatus == null ? 43 : confirmStatus.hashCode());
        Object demandDate = getDemandDate();
        result = result * PRIME + (demandDate == null ? 43 : demandDate.hashCode());
        Object planShipDate = getPlanShipDate();
        result = result * PRIME + (planShipDate == null ? 43 : planShipDate.hashCode());
        Object promiseDeliverDate = getPromiseDeliverDate();
        result = result * PRIME + (promiseDeliverDate == null ? 43 : promiseDeliverDate.hashCode());
        Object commandShipTime = getCommandShipTime();
        result = result * PRIME + (commandShipTime == null ? 43 : commandShipTime.hashCode());
        Object pickTime = getPickTime();
        result = result * PRIME + (pickTime == null ? 43 : pickTime.hashCode());
        Object shipConfirmTime = getShipConfirmTime();
        result = result * PRIME + (shipConfirmTime == null ? 43 : shipConfirmTime.hashCode());
        Object shippedNetAtm = getShippedNetAtm();
        result = result * PRIME + (shippedNetAtm == null ? 43 : shippedNetAtm.hashCode());
        Object holdReasonCode = getHoldReasonCode();
        result = result * PRIME + (holdReasonCode == null ? 43 : holdReasonCode.hashCode());
        Object holdReasonCodeName = getHoldReasonCodeName();
        result = result * PRIME + (holdReasonCodeName == null ? 43 : holdReasonCodeName.hashCode());
        Object holdQty = getHoldQty();
        result = result * PRIME + (holdQty == null ? 43 : holdQty.hashCode());
        Object holdTime = getHoldTime();
        result = result * PRIME + (holdTime == null ? 43 : holdTime.hashCode());
        Object holdReasonDesc = getHoldReasonDesc();
        result = result * PRIME + (holdReasonDesc == null ? 43 : holdReasonDesc.hashCode());
        Object returnReasonCode = getReturnReasonCode();
        result = result * PRIME + (returnReasonCode == null ? 43 : returnReasonCode.hashCode());
        Object returnReasonCodeName = getReturnReasonCodeName();
        result = result * PRIME + (returnReasonCodeName == null ? 43 : returnReasonCodeName.hashCode());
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
        Object cancelReason = getCancelReason();
        result = result * PRIME + (cancelReason == null ? 43 : cancelReason.hashCode());
        Object returnedAtm = getReturnedAtm();
        result = result * PRIME + (returnedAtm == null ? 43 : returnedAtm.hashCode());
        Object returnedNetAtm = getReturnedNetAtm();
        result = result * PRIME + (returnedNetAtm == null ? 43 : returnedNetAtm.hashCode());
        Object shippedQty = getShippedQty();
        result = result * PRIME + (shippedQty == null ? 43 : shippedQty.hashCode());
        Object unShippedQty = getUnShippedQty();
        result = result * PRIME + (unShippedQty == null ? 43 : unShippedQty.hashCode());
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
        Object es1 = getEs1();
        // The es fields fold in String hashes; a null contributes 43 and an empty string
        // contributes 0, so the two give different results.
        result = result * PRIME + (es1 == null ? 43 : es1.hashCode());
        Object es2 = getEs2();
        result = result * PRIME + (es2 == null ? 43 : es2.hashCode());
        Object es3 = getEs3();
        result = result * PRIME + (es3 == null ? 43 : es3.hashCode());
        Object es4 = getEs4();
        result = result * PRIME + (es4 == null ? 43 : es4.hashCode());
        Object es5 = getEs5();
        result = result * PRIME + (es5 == null ? 43 : es5.hashCode());
        Object es6 = getEs6();
        result = result * PRIME + (es6 == null ? 43 : es6.hashCode());
        Object es7 = getEs7();
        result = result * PRIME + (es7 == null ? 43 : es7.hashCode());
        Object es8 = getEs8();
        result = result * PRIME + (es8 == null ? 43 : es8.hashCode());
        Object es9 = getEs9();
        result = result * PRIME + (es9 == null ? 43 : es9.hashCode());
        Object es10 = getEs10();
        result = result * PRIME + (es10 == null ? 43 : es10.hashCode());
        Object en1 = getEn1();
        // The en fields fold in BigDecimal hashes, scale included.
        result = result * PRIME + (en1 == null ? 43 : en1.hashCode());
        Object en2 = getEn2();
        result = result * PRIME + (en2 == null ? 43 : en2.hashCode());
        Object en3 = getEn3();
        result = result * PRIME + (en3 == null ? 43 : en3.hashCode());
        Object en4 = getEn4();
        result = result * PRIME + (en4 == null ? 43 : en4.hashCode());
        Object en5 = getEn5();
        result = result * PRIME + (en5 == null ? 43 : en5.hashCode());
        Object ed1 = getEd1();
        result = result * PRIME + (ed1 == null ? 43 : ed1.hashCode());
        Object ed2 = getEd2();
        result = result * PRIME + (ed2 == null ? 43 : ed2.hashCode());
        Object ed3 = getEd3();
        result = result * PRIME + (ed3 == null ? 43 : ed3.hashCode());
        Object remark = getRemark();
        result = result * PRIME + (remark == null ? 43 : remark.hashCode());
        Object creator = getCreator();
        result = result * PRIME + (creator == null ? 43 : creator.hashCode());
        Object createTime = getCreateTime();
        result = result * PRIME + (createTime == null ? 43 : createTime.hashCode());
        Object updater = getUpdater();
        result = result * PRIME + (updater == null ? 43 : updater.hashCode());
        Object modifyTime = getModifyTime();
        result = result * PRIME + (modifyTime == null ? 43 : modifyTime.hashCode());
        Object scheduleType = getScheduleType();
        result = result * PRIME + (scheduleType == null ? 43 : scheduleType.hashCode());
        Object scheduleTypeName = getScheduleTypeName();
        result = result * PRIME + (scheduleTypeName == null ? 43 : scheduleTypeName.hashCode());
        Object rootDocCls = getRootDocCls();
        result = result * PRIME + (rootDocCls == null ? 43 : rootDocCls.hashCode());
        Object rootDocType = getRootDocType();
        result = result * PRIME + (rootDocType == null ? 43 : rootDocType.hashCode());
        Object rootDocNo = getRootDocNo();
        result = result * PRIME + (rootDocNo == null ? 43 : rootDocNo.hashCode());
        Object whPCode = getWhPCode();
        result = result * PRIME + (whPCode == null ? 43 : whPCode.hashCode());
        Object whPName = getWhPName();
        result = result * PRIME + (whPName == null ? 43 : whPName.hashCode());
        Object whPType = getWhPType();
        result = result * PRIME + (whPType == null ? 43 : whPType.hashCode());
        Object refundStatus = getRefundStatus();
        result = result * PRIME + (refundStatus == null ? 43 : refundStatus.hashCode());
        Object refundStatusName = getRefundStatusName();
        result = result * PRIME + (refundStatusName == null ? 43 : refundStatusName.hashCode());
        Object refundAmt = getRefundAmt();
        result = result * PRIME + (refundAmt == null ? 43 : refundAmt.hashCode());
        Object confirmAmt = getConfirmAmt();
        result = result * PRIME + (confirmAmt == null ? 43 : confirmAmt.hashCode());
        Object shipQty = getShipQty();
        result = result * PRIME + (shipQty == null ? 43 : shipQty.hashCode());
        Object allowReturnQty = getAllowReturnQty();
        result = result * PRIME + (allowReturnQty == null ? 43 : allowReturnQty.hashCode());
        Object cancellingQty = getCancellingQty();
        result = result * PRIME + (cancellingQty == null ? 43 : cancellingQty.hashCode());
        Object rejectQty = getRejectQty();
        result = result * PRIME + (rejectQty == null ? 43 : rejectQty.hashCode());
        Object sellMethod = getSellMethod();
        result = result * PRIME + (sellMethod == null ? 43 : sellMethod.hashCode());
        Object purStatus = getPurStatus();
        // Every property compared in equals is folded into this hash, which keeps equal rows
        // hashing alike; any property added to equals must be added here too.
        result = result * PRIME + (purStatus == null ? 43 : purStatus.hashCode());
        // The returned value may be any int, negative included; hash-based collections accept that
        // without adjustment.
        return result;
    }


    /**
     * Builds one line naming every property in declaration order, which differs from the order
     * used in equals and hashCode. String concatenation prints null properties as the word null,
     * BigDecimal through its own toString, which can use exponent form such as 1E+3 and shows the
     * scale as in 2.00, and LocalDateTime in ISO-8601 form with seconds left out when they are
     * zero.
     */
    @Override
    public String toString() {
        // Each piece calls a getter, so a subclass overriding a getter changes this text, and
        // every property appears even when null.
        return "SalSoDRespDTO(" +
                "id=" + getId() +
                ", custCode2=" + getCustCode2() +
                ", planServiceDate=" + getPlanServiceDate() +
                ", docNo=" + getDocNo() +
                ", docType=" + getDocType() +
                ", freightFee=" + getFreightFee() +
                ", docTypeName=" + getDocTypeName() +
                ", cardType=" + getCardType() +
                ", cardTypeName=" + getCardTypeName() +
                ", cardFlag=" + getCardFlag() +
                ", cardStatusName=" + getCardStatusName() +
                ", cardValue=" + getCardValue() +
                ", couponAmt=" + getCouponAmt() +
                ", cardAmt=" + getCardAmt() +
                ", giftAmt=" + getGiftAmt() +
                ", payingAmt=" + getPayingAmt() +
                ", usePointAmt=" + getUsePointAmt() +
                ", getPointAmt=" + getGetPointAmt() +
                ", invedAmt=" + getInvedAmt() +
                ", invingAmt=" + getInvingAmt() +
                ", noinvAmt=" + getNoinvAmt() +
                ", noinvQty=" + getNoinvQty() +
                ", invedQty=" + getInvedQty() +
                ", invingQty=" + getInvingQty() +
                ", masId=" + getMasId() +
                ", suppName=" + getSuppName() +
                ", pickingStatus=" + getPickingStatus() +
                ", pickingStatusName=" + getPickingStatusName() +
                ", returnStatus=" + getReturnStatus() +
                ", returnStatusName=" + getReturnStatusName() +
                ", ouId=" + getOuId() +
                ", ouName=" + getOuName() +
                ", buId=" + getBuId() +
                ", buName=" + getBuName() +
                ", bdId=" + getBdId() +
                ", pcId=" + getPcId() +
                ", lineNo=" + getLineNo() +
                ", lineType=" + getLineType() +
                ", lineTypeName=" + getLineTypeName() +
                ", lineTypeList=" + getLineTypeList() +
                ", allocType=" + getAllocType() +
                ", servicePolicy=" + getServicePolicy() +
                ", pricePolicy=" + getPricePolicy() +
                ", priceModifyPolicy=" + getPriceModifyPolicy() +
                ", amtPolicy=" + getAmtPolicy() +
                ", lineStatus=" + getLineStatus() +
                ", lineStatusName=" + getLineStatusName() +
                ", logisStatusName=" + getLogisStatusName() +
                ", confirmStatusName=" + getConfirmStatusName() +
                ", whId=" + getWhId() +
                ", recvWhId=" + getRecvWhId() +
                ", recvDeter1=" + getRecvDeter1() +
                ", recvDeter2=" + getRecvDeter2() +
                ", recvDeter3=" + getRecvDeter3() +
                ", deter1=" + getDeter1() +
                ", deter2=" + getDeter2() +
                ", deter2Name=" + getDeter2Name() +
                ", deter3=" + getDeter3() +
                ", deter4=" + getDeter4() +
                ", deter5=" + getDeter5() +
                ", deter6=" + getDeter6() +
                ", deter7=" + getDeter7() +
                ", deter8=" + getDeter8() +
                ", whLoc=" + getWhLoc() +
                ", whLocName=" + getWhLocName() +
                ", whPosi=" + getWhPosi() +
                ", custId=" + getCustId() +
                ", itemId=" + getItemId() +
                ", itemCode=" + getItemCode() +
                ", itemName=" + getItemName() +
                ", itemName2=" + getItemName2() +
                ", itemSpec=" + getItemSpec() +
                ", itemBrand=" + getItemBrand() +
                ", brandName=" + getBrandName() +
                ", itemCsCode=" + getItemCsCode() +
                ", spuId=" + getSpuId() +
                ", spuCode=" + getSpuCode() +
                ", spuName=" + getSpuName() +
                ", barcode=" + getBarcode() +
                ", suppFlag=" + getSuppFlag() +
                ", suppId=" + getSuppId() +
                ", needServiceFlag=" + getNeedServiceFlag() +
                ", serviceFeeFlag=" + getServiceFeeFlag() +
                ", transType=" + getTransType() +
                ", transportTemp=" + getTransportTemp() +
                ", carrierSuppId=" + getCarrierSuppId() +
                ", carrier=" + getCarrier() +
                ", lotNo=" + getLotNo() +
                ", qty=" + getQty() +
                ", uom=" + getUom() +
                ", uomName=" + getUomName() +
                ", itemCateCode=" + getItemCateCode() +
                ", singleGrossWeight=" + getSingleGrossWeight() +
                ", weightUomName=" + getWeightUomName() +
                ", volumeUomName=" + getVolumeUomName() +
                ", qty2=" + getQty2() +
                ", uom2=" + getUom2() +
                ", uomRatio=" + getUomRatio() +
                ", uomRatio2=" + getUomRatio2() +
                ", packDemand=" + getPackDemand() +
                ", packQty=" + getPackQty() +
                ", packUom=" + getPackUom() +
                ", singleNetWeight=" + getSingleNetWeight() +
                ", netWeight=" + getNetWeight() +
                ", grossWeight=" + getGrossWeight() +
                ", weightUom=" + getWeightUom() +
                ", weightRatio=" + getWeightRatio() +
                ", singleVolume=" + getSingleVolume() +
                ", volume=" + getVolume() +
                ", volumeUom=" + getVolumeUom() +
                ", basePrice=" + getBasePrice() +
                ", priceType=" + getPriceType() +
                ", price=" + getPrice() +
                ", netPrice=" + getNetPrice() +
                ", refTaxPrice=" + getRefTaxPrice() +
                ", discType=" + getDiscType() +
                ", discRatio=" + getDiscRatio() +
                ", discNetAmt=" + getDiscNetAmt() +
                ", discAmt=" + getDiscAmt() +
                ", discDesc=" + getDiscDesc() +
                ", refPrice=" + getRefPrice() +
                ", transNetPrice=" + getTransNetPrice() +
                ", transPrice=" + getTransPrice() +
                ", apAmt=" + getApAmt() +
                ", payedAmt=" + getPayedAmt() +
                ", openAmt=" + getOpenAmt() +
                ", payStatus=" + getPayStatus() +
                ", payStatusName=" + getPayStatusName() +
                ", invStatus=" + getInvStatus() +
                ", invStatusName=" + getInvStatusName() +
                ", invDate=" + getInvDate() +
                ", custTaxType=" + getCustTaxType() +
                ", itemTaxType=" + getItemTaxType() +
                ", taxCode=" + getTaxCode() +
                ", taxRateNo=" + getTaxRateNo() +
                ", taxRate=" + getTaxRate() +
                ", taxAmt=" + getTaxAmt() +
                ", amt=" + getAmt() +
                ", orignNetAmt=" + getOrignNetAmt() +
                ", orignAmt=" + getOrignAmt() +
                ", netAmt=" + getNetAmt() +
                ", currAmt=" + getCurrAmt() +
                ", currNetAmt=" + getCurrNetAmt() +
                ", homeCurr=" + getHomeCurr() +
                ", currCode=" + getCurrCode() +
                ", currRate=" + getCurrRate() +
                ", aapCode=" + getAapCode() +
                ", demandFreshPercent=" + getDemandFreshPercent() +
                ", demandAapDays=" + getDemandAapDays() +
                ", allocQty=" + getAllocQty() +
                ", allocStatus=" + getAllocStatus() +
                ", allocStatusName=" + getAllocStatusName() +
                ", logisStatus=" + getLogisStatus() +
                ", confirmStatus=" + getConfirmStatus() +
                ", demandDate=" + getDemandDate() +
                ", planShipDate=" + getPlanShipDate() +
                ", promiseDeliverDate=" + getPromiseDeliverDate() +
                ", commandShipTime=" + getCommandShipTime() +
                ", pickTime=" + getPickTime() +
                ", shipConfirmTime=" + getShipConfirmTime() +
                ", shippedNetAtm=" + getShippedNetAtm() +
                ", holdReasonCode=" + getHoldReasonCode() +
                ", holdReasonCodeName=" + getHoldReasonCodeName() +
                ", holdQty=" + getHoldQty() +
                ", holdTime=" + getHoldTime() +
                ", holdReasonDesc=" + getHoldReasonDesc() +
                ", holdUserId=" + getHoldUserId() +
                ", returnReasonCode=" + getReturnReasonCode() +
                ", returnReasonCodeName=" + getReturnReasonCodeName() +
                ", returnMatFlag=" + getReturnMatFlag() +
                ", returnedQty=" + getReturnedQty() +
                ", cancelQty=" + getCancelQty() +
                ", cancelAtm=" + getCancelAtm() +
                ", cancelTime=" + getCancelTime() +
                ", cancelReason=" + getCancelReason() +
                ", cancelUserId=" + getCancelUserId() +
                ", returnedAtm=" + getReturnedAtm() +
                ", returnedNetAtm=" + getReturnedNetAtm() +
                ", shippedQty=" + getShippedQty() +
                ", unShippedQty=" + getUnShippedQty() +
                ", confirmQty=" + getConfirmQty() +
                ", hardPromiseQty=" + getHardPromiseQty() +
                ", cancelNetAtm=" + getCancelNetAtm() +
                ", pickedQty=" + getPickedQty() +
                ", promId=" + getPromId() +
                ", promNo=" + getPromNo() +
                ", whCode=" + getWhCode() +
                ", whType=" + getWhType() +
                ", whName=" + getWhName() +
                ", lastOutLot=" + getLastOutLot() +
                ", shippedAtm=" + getShippedAtm() +
                ", rootId=" + getRootId() +
                ", relateDocCls=" + getRelateDocCls() +
                ", relateDocType=" + getRelateDocType() +
                ", relateDocId=" + getRelateDocId() +
                ", relateDocNo=" + getRelateDocNo() +
                ", relateDocDid=" + getRelateDocDid() +
                ", relateDocLineno=" + getRelateDocLineno() +
                ", relateDoc2Cls=" + getRelateDoc2Cls() +
                ", relateDoc2Type=" + getRelateDoc2Type() +
                ", relateDoc2Id=" + getRelateDoc2Id() +
                ", relateDoc2No=" + getRelateDoc2No() +
                ", relateDoc2Did=" + getRelateDoc2Did() +
                ", relateDoc2Lineno=" + getRelateDoc2Lineno() +
                ", outerOu=" + getOuterOu() +
                ", outerType=" + getOuterType() +
                ", outerNo=" + getOuterNo() +
                ", outerLineno=" + getOuterLineno() +
                ", es1=" + getEs1() +
                ", es2=" + getEs2() +
                ", es3=" + getEs3() +
                ", es4=" + getEs4() +
                ", es5=" + getEs5() +
                ", es6=" + getEs6() +
                ", es7=" + getEs7() +
                ", es8=" + getEs8() +
                ", es9=" + getEs9() +
                ", es10=" + getEs10() +
                ", en1=" + getEn1() +
                ", en2=" + getEn2() +
                ", en3=" + getEn3() +
                ", en4=" + getEn4() +
                ", en5=" + getEn5() +
                ", ed1=" + getEd1() +
                ", ed2=" + getEd2() +
                ", ed3=" + getEd3() +
                ", tenantId=" + getTenantId() +
                ", remark=" + getRemark() +
                ", createUserId=" + getCreateUserId() +
                ", creator=" + getCreator() +
                ", createTime=" + getCreateTime() +
                ", modifyUserId=" + getModifyUserId() +
                ", updater=" + getUpdater() +
                ", modifyTime=" + getModifyTime() +
                ", deleteFlag=" + getDeleteFlag() +
                ", auditDataVersion=" + getAuditDataVersion() +
                ", scheduleType=" + getScheduleType() +
                ", scheduleTypeName=" + getScheduleTypeName() +
                ", rootDocDId=" + getRootDocDId() +
                ", rootDocLineno=" + getRootDocLineno() +
                ", rootDocCls=" + getRootDocCls() +
                ", rootDocType=" + getRootDocType() +
                ", rootDocId=" + getRootDocId() +
                ", rootDocNo=" + getRootDocNo() +
                ", whPCode=" + getWhPCode() +
                ", whPName=" + getWhPName() +
                ", whPType=" + getWhPType() +
                ", refundStatus=" + getRefundStatus() +
                ", refundStatusName=" + getRefundStatusName() +
                ", refundAmt=" + getRefundAmt() +
                ", confirmAmt=" + getConfirmAmt() +
                ", shipQty=" + getShipQty() +
                ", allowReturnQty=" + getAllowReturnQty() +
                ", cancellingQty=" + getCancellingQty() +
                ", rejectQty=" + getRejectQty() +
                ", sellMethod=" + getSellMethod() +
                ", purStatus=" + getPurStatus() +
                ", poType=" + getPoType() +
                ", poId=" + getPoId() +
                ")";
    }
}

/*
 * Carries one sales order line between API callers and the save logic: keys to the order and its
 * organisation, item data, quantities and units, weights and volumes, prices, discounts, tax and
 * currency, warehouse and logistics state, invoice, return and cancel totals, and links to related
 * and source documents. It stores values only; no field here is derived from another. equals and
 * hashCode read the same fields in the same order through the getters, compare each with null-safe
 * checks, and treat BigDecimal scale as significant. Lines nest through salSoDSubPartVOList, and
 * equals, hashCode and toString descend into those children. Long keys marked with
 * ToStringSerializer go out in JSON as strings, and Lombok @Data fills in only the methods that
 * are not written out.
 */
package com.dortera.order.api.vo.save;
import com.dortera.order.param.ItemPriceSourceRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/**
 * Sales order detail save view object, holding order line, pricing, tax,
 * inventory, logistics and related-document data.
 */
@Data
@ApiModel(value = "SalSoDSaveVO", description = "销售订单明细表")
public class SalSoDSaveVO implements Serializable {
    /**
     * Fixed stream version for Java serialization of this class. A stream deserializes only into a
     * class with the same value, so changing it makes earlier streams fail with
     * InvalidClassException. Keeping it lets a stream written before fields were added load, with
     * the new fields left at their defaults (null for every reference field here).
     */
    private static final long serialVersionUID = 4643518166151416911L;

    /**
     * Starts as an empty ArrayList, so a new line returns a non-null list here until a setter
     * passes null. equals treats that empty list and null as different values. hashCode gives the
     * empty list 1 and a null field 43, so the two states also hash apart. Entries compare with
     * ItemPriceSourceRespVO's own equals, in list order.
     */
    @ApiModelProperty(value = "价格来源明细")
    private List<ItemPriceSourceRespVO> itemPriceSourceRespVOList = new ArrayList<>();

    /**
     * ToStringSerializer writes this Long as a JSON string, for example 1234567890123456789
     * becomes "1234567890123456789". JavaScript numbers are doubles and hold integers exactly only
     * up to 2^53 (9007199254740992), so a quoted value keeps every digit on such clients. With
     * Jackson's default coercion a quoted or plain number is read back into the Long. It is the
     * first field equals checks, so lines with different ids fail after one comparison.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Has no API description or serializer. Like every field that equals reads, a different
     * supplier name alone makes two lines unequal, and it also changes the hash code.
     */
    private String suppName;
    /**
     * Held as a plain string. Nothing in this class checks it against a list of codes, so any
     * text, including an empty string, is kept and compared exactly as given.
     */
    private String returnStatus;
    /**
     * An empty string and null are different values in equals: one side null and the other empty
     * returns false, and their hash contributions differ (43 for null, 0 for the empty string).
     */
    private String pickingStatus;

    /**
     * Serialized as a JSON string. Each child line in salSoDSubPartVOList has its own masId field,
     * and this class never copies the parent's value into its children, so each child holds only
     * what was set on it.
     */
    @ApiModelProperty("主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * Serialized as a JSON string like the other ToStringSerializer keys. On input Jackson also
     * accepts a plain JSON number for it, so clients may send either form.
     */
    @ApiModelProperty("公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    /**
     * Free text kept exactly as given. equals uses String.equals, so case and trailing spaces
     * matter: "ok" and "ok " make two otherwise identical lines unequal.
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * This key and the two after it are each serialized as JSON strings. They are Longs and may be
     * null, and equals treats null as its own value: null matches null but never 0L.
     */
    @ApiModelProperty("BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty("事业部ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bdId;

    @ApiModelProperty("利润中心ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pcId;

    /**
     * BigDecimal keeps its scale, and equals compares scale as well as value: 1 and 1.0 are
     * different line numbers here, and so are 10 and 1E+1. compareTo ranks 1 and 1.0 as the same,
     * so sorting lines and testing them for equality can disagree.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;
    /**
     * A code string. Its display text is held separately in lineTypeName, and nothing here keeps
     * the two in step, so setting one leaves the other as it was.
     */
    @ApiModelProperty("行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType;

    /**
     * Despite the name this is a single String, separate from the typed list in
     * salLinetypeRespVOS. equals compares it as plain text.
     */
    private String lineTypeList;

    /**
     * Display text only, yet still part of equality: the same line loaded with names in another
     * language, or with a renamed label, compares unequal.
     */
    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    /**
     * LocalDateTime has no zone or offset, so the value means the same wall-clock time wherever it
     * is read. equals compares date and time to the nanosecond: 10:00 and 10:00:00.001 differ.
     */
    private LocalDateTime planServiceDate;

    /**
     * List equality compares size and then each element in order using SalLinetypeRespVO.equals,
     * so the result depends on that type's own definition and on element order.
     */
    @ApiModelProperty("行类型列表")
    private List<SalLinetypeRespVO> salLinetypeRespVOS;
    /**
     * 单位列表
     */
    @ApiModelProperty("单位列表")
    private List<UomItem> uomItemList;

    /**
     * 行状态
     */
    @ApiModelProperty("行状态")
    private String lineStatus;

    /**
     * 配货类型 ITM:ALLOC_TYPE
     */
    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;
    /**
     * Display name paired with allocType. Both are plain strings, and neither is filled from the
     * other by this class.
     */
    private String allocTypeName;

    /**
     * 服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。
     */
    @ApiModelProperty("服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;
    /**
     * 价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改
     */
    @ApiModelProperty("价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;
    /**
     * A string flag, not a boolean, so any check has to match its exact text. null is a third
     * state that matches neither text value.
     */
    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;
    /**
     * 金额策略0=数量*单价,1=自由填写
     */
    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * Serialized as a JSON string, unlike recvWhId just below, which has no serializer and goes
     * out as a plain JSON number.
     */
    @ApiModelProperty("仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;
    /**
     * Without ToStringSerializer this Long is written as a JSON number. A value above 2^53
     * (9007199254740992) loses its low digits when a JavaScript client parses it as a double.
     */
    @ApiModelProperty("收方仓库ID")
    private Long recvWhId;
    /**
     * Amount fields are BigDecimal and may be null. Any sum over them has to handle null
     * explicitly, because BigDecimal.add(null) throws NullPointerException.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;
    /**
     * Has no API description, unlike the amounts around it, but it is serialized, compared and
     * hashed the same way.
     */
    private BigDecimal payingAmt;
    /**
     * Scale matters for equality: paid amounts of 0 and 0.00 make two lines unequal even though
     * both mean zero, and they also hash differently.
     */
    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;
    /**
     * Stored as given. It is not computed here from apAmt and payedAmt, so changing either of them
     * leaves this value unchanged.
     */
    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    /**
     * The three receiving-side values are plain strings handled like the eight deter fields below.
     * Nothing here links recvDeter1 to deter1, or any other pair with the same number.
     */
    @ApiModelProperty("收方限定1")
    private String recvDeter1;
    @ApiModelProperty("收方限定2")
    private String recvDeter2;
    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    /**
     * Eight parallel string slots, each compared on its own in equals. Only deter2 has a matching
     * name field, deter2Name.
     */
    @ApiModelProperty("限定1")
    private String deter1;
    @ApiModelProperty("限定2")
    private String deter2;
    @ApiModelProperty("限定3")
    private String deter3;
    @ApiModelProperty("限定4")
    private String deter4;
    @ApiModelProperty("限定5")
    private String deter5;
    @ApiModelProperty("限定6")
    private String deter6;
    @ApiModelProperty("限定7")
    private String deter7;
    @ApiModelProperty("限定8")
    private String deter8;

    /**
     * Plain text with no length or format check in this class. Null and empty are kept apart by
     * equals.
     */
    @ApiModelProperty("货位")
    private String whPosi;

    /**
     * Serialized as a JSON string. Because it is a Long, equals checks it among the early key
     * comparisons, before any list or text field.
     */
    @ApiModelProperty("客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    /**
     * This Long has no ToStringSerializer, so JSON carries it as a number while whId and custId
     * travel as strings. A client reading the line must handle both forms side by side.
     */
    @ApiModelProperty("商品ID")
    private Long itemId;

    /**
     * Brand code. Its readable name is in brandName, and the two are independent strings that this
     * class never fills from each other.
     */
    @ApiModelProperty("品牌")
    private String itemBrand;
    /** 品牌名称 */
    private String brandName;
    /**
     * The only name field among the deter slots. It is not filled from deter2 here, and like other
     * names it is compared by exact text.
     */
    private String deter2Name;

    /**
     * Kept as text, so lot numbers with leading zeros keep them and compare by exact spelling.
     */
    @ApiModelProperty("批号")
    private String lotNo;

    /**
     * Text value, separate from carrierSuppId, the Long key further down. Nothing in this class
     * requires the two to agree.
     */
    @ApiModelProperty("承运商")
    private String carrier;
    /**
     * The three card values have no API description. cardValue is a BigDecimal, so 50 and 50.00
     * make two lines unequal.
     */
    private String cardType;
    private String cardStatus;
    private BigDecimal cardValue;

    /**
     * Item identity is spread over itemId, itemCode and the item names, and equals compares each
     * one separately. The same item with a changed name on one side therefore makes two lines
     * unequal.
     */
    @ApiModelProperty("商品编号")
    private String itemCode;
    @ApiModelProperty("商品名称")
    private String itemName;
    @ApiModelProperty("商品名称2")
    private String itemName2;
    /**
     * Free text. No length limit is applied in this class.
     */
    @ApiModelProperty("商品规格")
    private String itemSpec;
    @ApiModelProperty("客户商品编号")
    private String itemCsCode;
    /**
     * This Long has no string serialization, like itemId, so it appears as a JSON number.
     */
    @ApiModelProperty("SPUID")
    private Long spuId;
    /**
     * Code and name for the same key as spuId. All three fields are set independently.
     */
    @ApiModelProperty("SPU编号")
    private String spuCode;
    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("条码")
    private String barcode;

    /**
     * A yes/no value stored as a string. The class never parses it, so every reader has to use the
     * same spelling, and null is a separate third state.
     */
    @ApiModelProperty("是否供应商代发")
    private String suppFlag;
    /**
     * Serialized as a JSON string, like the other annotated keys.
     */
    @ApiModelProperty("供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * Another string-valued flag. Null, empty and any code are kept exactly as given.
     */
    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;

    /**
     * A code value. The class stores it without checking it against any code list.
     */
    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;
    /**
     * A Long without string serialization. It is independent of the carrier text field above.
     */
    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    /**
     * Ordered quantity as a BigDecimal. There is no sign or range check here, so zero, negative
     * and null quantities are all accepted, and 2 and 2.000 are different values in equals and
     * hashCode.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    /**
     * uom and uomName form a pair, and each entry in uomItemList has the same two parts. Nothing
     * ties the chosen uom to any entry of that list, so the line can name a unit the list does not
     * contain.
     */
    @ApiModelProperty("单位")
    private String uom;//计量单位
    private String uomName;//计量单位名称

    @ApiModelProperty("商品类型 [UDC]ITM:ITEM_TYPE")
    private String itemType;
    private String itemTypeName;
    /**
     * Stored per-unit weight. It is not multiplied into grossWeight by this class.
     */
    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    /**
     * A second quantity and unit pair with its own ratios. The class keeps qty, qty2, uomRatio and
     * uomRatio2 exactly as given and computes none of them from the others.
     */
    @ApiModelProperty("数量2")
    private BigDecimal qty2;
    @ApiModelProperty("单位2")
    private String uom2;
    /**
     * A ratio held as a BigDecimal. No division or multiplication by it happens here, so a zero or
     * null ratio is stored without error.
     */
    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio;
    @ApiModelProperty("单位转换率2")
    private BigDecimal uomRatio2;

    /**
     * A packing code held as text and not validated.
     */
    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * Packing quantity and unit are another independent pair. Neither is derived from qty.
     */
    @ApiModelProperty("包装数量")
    private BigDecimal packQty;
    @ApiModelProperty("包装单位")
    private String packUom;

    /**
     * Weights are stored, not computed: grossWeight is not derived from singleGrossWeight and qty
     * in this class, so changing qty leaves both weights as they were.
     */
    @ApiModelProperty("净重")
    private BigDecimal netWeight;
    @ApiModelProperty("总重量")
    private BigDecimal grossWeight;
    /**
     * This hold quantity, the reason code next to it, and the later holdTime, holdReasonDesc and
     * holdUserId describe one hold. They are separate fields with no shared check.
     */
    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;
    @ApiModelProperty("暂挂原因")
    private String holdReasonCode;
    /**
     * Free text stored apart from cancelQty, cancelTime and cancelUserId. Setting one does not
     * affect the others.
     */
    @ApiModelProperty("取消原因")
    private String cancelReason;

    /**
     * Unit code for the weights. Its display name is weightUomName and its conversion factor is
     * weightRatio, and all three are independent.
     */
    @ApiModelProperty("重量单位")
    private String weightUom;
    /**
     * 重量转换率
     */
    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    /**
     * Display names for the weight and volume units. They are never filled from the unit codes
     * here.
     */
    private String weightUomName;
    private String volumeUomName;

    /**
     * Same pattern as weight: volume is stored beside singleVolume and is not computed from it or
     * from qty.
     */
    @ApiModelProperty("体积")
    private BigDecimal volume;
    @ApiModelProperty("单位体积")
    private BigDecimal singleVolume;
    @ApiModelProperty("体积单位")
    private String volumeUom;

    /**
     * First of the price fields. basePrice, price, netPrice and the trans prices are kept side by
     * side, and this class does no tax or discount arithmetic between them.
     */
    @ApiModelProperty("基价")
    private BigDecimal basePrice;
    /**
     * A price-type code held as text. It does not change how any price field is stored or
     * compared.
     */
    @ApiModelProperty("价格类型")
    private String priceType;
    /**
     * The tax-inclusive and tax-exclusive prices are separate values, so setting one leaves the
     * other unchanged.
     */
    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;
    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice;
    /**
     * Another stored price. Its scale counts in equality like every BigDecimal here.
     */
    @ApiModelProperty("客户含税价格")
    private BigDecimal refTaxPrice;

    /**
     * Discount data is held as given: discRatio is not applied to any price here, and discNetAmt
     * and discAmt are not recomputed when prices change.
     */
    @ApiModelProperty("折扣类型")
    private String discType;
    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;
    /**
     * Discount amounts as BigDecimal may be null, and any arithmetic on them has to check for that
     * first.
     */
    @ApiModelProperty("折扣未税额")
    private BigDecimal discNetAmt;
    @ApiModelProperty("折扣含税额")
    private BigDecimal discAmt;
    @ApiModelProperty("折扣描述")
    private String discDesc;

    /**
     * Customer and transaction prices are four more stored BigDecimals. The transaction prices are
     * not derived from price and discRatio in this class.
     */
    @ApiModelProperty("客户未税价格")
    private BigDecimal refPrice;
    @ApiModelProperty("交易未税单价 折扣后")
    private BigDecimal transNetPrice;
    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    /**
     * Status codes are held as strings. The class enforces no order or transition between values,
     * so any code can replace any other.
     */
    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("发票状态")
    private String invStatus;

    /**
     * LocalDateTime without a zone, compared exactly to the nanosecond.
     */
    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    /**
     * The two tax-type codes and taxCode are strings, and no tax rate is looked up from them in
     * this class.
     */
    @ApiModelProperty("客户税类型")
    private String custTaxType;
    @ApiModelProperty("商品税类型")
    private String itemTaxType;

    @ApiModelProperty("税码")
    private String taxCode;
    /**
     * Kept as text, apart from the numeric taxRate. Changing one does not update the other.
     */
    @ApiModelProperty("税率编号")
    private String taxRateNo;
    /**
     * Tax rate as a BigDecimal. Whether it holds a fraction or a percentage is not fixed by this
     * class, and 0.13 and 0.130 are unequal in equals.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * Stored tax amount. It is not computed from taxRate and netAmt here.
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    /**
     * Gross, original and net amounts are separate stored values, and none of them is computed
     * from qty and price in this class.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;
    @ApiModelProperty("未税原金额")
    private BigDecimal orignNetAmt;
    @ApiModelProperty("含税原金额")
    private BigDecimal orignAmt;
    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    /**
     * Foreign-currency amounts sit apart from amt and netAmt. currRate is stored with them but
     * never applied by this class.
     */
    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;
    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    /**
     * Currency codes are plain strings, compared exactly, so a code in lower case differs from the
     * same code in upper case.
     */
    @ApiModelProperty("本币币种")
    private String homeCurr;
    @ApiModelProperty("币种")
    private String currCode;
    /**
     * Exchange rate as a BigDecimal. Like every BigDecimal field it is scale-sensitive in equals.
     */
    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    /**
     * Text code, independent of the percentage and day count that follow.
     */
    @ApiModelProperty("允收期编码")
    private String aapCode;

    /**
     * A percentage as BigDecimal and, next, a day count as a Long. demandAapDays is among the Long
     * fields that equals checks before any text field.
     */
    @ApiModelProperty("要求保质期比例")
    private BigDecimal demandFreshPercent;
    @ApiModelProperty("最低允收期天数")
    private Long demandAapDays;
    /**
     * Allocated quantity, stored only. It is not compared against qty here.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    /**
     * Three status codes for allocation, logistics and confirmation, each a free string in this
     * class.
     */
    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;
    @ApiModelProperty("物流状态 物流状态 [UDC]SAL:SO_LOGIS_STATUS")
    private String logisStatus;
    @ApiModelProperty("签收状态 SAL SO_CONFIRM_STATUS")
    private String confirmStatus;
    /**
     * demandDate is a LocalDateTime, but planShipDate, promiseDeliverDate and commandShipTime are
     * Strings. Those are compared as text, so two spellings of the same moment make lines unequal,
     * and this class never parses them.
     */
    @ApiModelProperty("要求交货日期")
    private LocalDateTime demandDate;
    @ApiModelProperty("计划出库日期")
    private String planShipDate;
    /**
     * A category code with no API description. It is compared and printed like the other fields.
     */
    private String itemCateCode;
    @ApiModelProperty("承诺交货日期")
    private String promiseDeliverDate;
    @ApiModelProperty("通知仓库发货时间")
    private String commandShipTime;
    /**
     * Picking and ship-confirmation times are LocalDateTime values held as given.
     */
    @ApiModelProperty("拣货时间")
    private LocalDateTime pickTime;
    @ApiModelProperty("出库确认时间")
    private LocalDateTime shipConfirmTime;
    /**
     * Shipped amounts are stored, not derived from shippedQty and a price.
     */
    @ApiModelProperty("发货未税金额")
    private BigDecimal shippedNetAtm;

    /**
     * Part of the hold group with holdQty and holdReasonCode. It is set independently of them.
     */
    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;
    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;
    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;
    /**
     * A return reason code as text, plus a flag stored as a string rather than a boolean.
     */
    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;
    @ApiModelProperty("是否实物退回")
    private String returnMatFlag;

    /**
     * Progress quantities such as returned, cancelled, shipped, confirmed and picked are
     * independent BigDecimals. This class checks no relation between them, for example it does not
     * check that shippedQty stays at or below qty.
     */
    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;
    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;
    @ApiModelProperty("已取消含税金额")
    private BigDecimal cancelAtm;
    /**
     * Cancel time and user id are kept apart from cancelQty and the cancel amounts, and each is
     * set on its own.
     */
    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;
    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    /**
     * Returned amounts, gross and net, are stored as given.
     */
    @ApiModelProperty("已退货含税金额")
    private BigDecimal returnedAtm;
    @ApiModelProperty("已退货未税金额")
    private BigDecimal returnedNetAtm;
    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;
    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;
    /**
     * A stored quantity, not derived from allocQty or qty.
     */
    @ApiModelProperty("硬承诺数量")
    private BigDecimal hardPromiseQty;
    @ApiModelProperty("已取消未税金额")
    private BigDecimal cancelNetAtm;
    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    /**
     * Promotion key as a Long without string serialization. promotionCode further down is a
     * separate string field.
     */
    @ApiModelProperty("促销ID 华新贸易暂不启用")
    private Long promId;
    @ApiModelProperty("促销编号 华新贸易暂不启用")
    private String promNo;

    /**
     * Warehouse code, type and name have no API description. They sit beside whId and are not
     * looked up from it.
     */
    private String whCode;
    private String whType;
    private String whName;

    /**
     * Typed as LocalDateTime and compared to the nanosecond.
     */
    @ApiModelProperty("最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;
    @ApiModelProperty("发货含税金额")
    private BigDecimal shippedAtm;
    ///////////////////////////////////////////////////////////////////////////
    // 公用单据字段
    ///////////////////////////////////////////////////////////////////////////
    @ApiModelProperty("根ID")
    private Long rootId;
    /**
     * The related-document block repeats twice: a class code, type, id, number, detail id and
     * BigDecimal line number for the first link, then the same six for the second.
     */
    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;
    @ApiModelProperty("关联单据类型")
    private String relateDocType;
    /**
     * A Long without string serialization, like every key in both link blocks.
     */
    @ApiModelProperty("关联单据ID")
    private Long relateDocId;
    @ApiModelProperty("关联单据编号")
    private String relateDocNo;
    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;
    /**
     * A line number as BigDecimal, so 1 and 1.0 are different values in equals.
     */
    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;
    /**
     * The second link's fields mirror the first and are filled independently. Setting the first
     * link never copies into the second.
     */
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;
    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;
    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;
    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;
    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;
    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    /**
     * The outer-document fields are all Strings, the line number included, unlike the BigDecimal
     * line numbers of the related-document blocks.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;
    @ApiModelProperty("外部单据类型")
    private String outerType;
    @ApiModelProperty("外部单据编号")
    private String outerNo;
    @ApiModelProperty("外部单据行号")
    private String outerLineno;

    /**
     * Key and name are independent. The name is not looked up from the id.
     */
    @ApiModelProperty("制造商ID")
    private Long manuerId;
    @ApiModelProperty("制造商名称")
    private String manuerName;
    /**
     * Invoice progress is kept as three amounts and three quantities (pending, done and in
     * progress). Nothing here checks that they add up to the line total.
     */
    @ApiModelProperty("待开票金额")
    private BigDecimal noinvAmt;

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

    /**
     * A schedule code held as text.
     */
    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * Audit values: creator and updater are text, the two user ids are Longs, and the two times
     * are LocalDateTime. All of them take part in equality, so the same line read before and after
     * an edit compares unequal.
     */
    private Long createUserId;

    private String creator;

    private String updater;

    private LocalDateTime createTime;

    private Long modifyUserId;

    private LocalDateTime modifyTime;

    /**
     * The root-document block mixes types: its detail id and line number are Longs, while the
     * related-document line numbers are BigDecimal.
     */
    @ApiModelProperty("来源单据明细ID ")
    private Long rootDocDId;

    @ApiModelProperty("来源单据行号 ")
    private Long rootDocLineno;

    /**
     * Root-document class, type, id and number are stored alongside the other link blocks and
     * filled independently of them.
     */
    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * The return amounts are stored BigDecimals, so rejectQty is not subtracted from any quantity
     * here.
     */
    @ApiModelProperty("批准退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("拒收数量")
    private BigDecimal rejectQty;

    /**
     * A text code with no effect on other fields in this class.
     */
    @ApiModelProperty("出货方式")
    private String sellMethod;

    /**
     * A line flag as a string. The Boolean isSubItem further down is separate, and nothing here
     * keeps the two in agreement.
     */
    @ApiModelProperty("行标记 区分主件/子件")
    private String lineFlag;

    /**
     * A Long without string serialization, matched exactly in equals.
     */
    @ApiModelProperty("主件id")
    private Long pId;

    /**
     * A BigDecimal, so equality depends on scale as it does for lineNo.
     */
    @ApiModelProperty("主件行号")
    private BigDecimal pNo;

    /**
     * Child lines of this same class. equals, hashCode and toString each descend into this list,
     * so their cost grows with the number of nested lines, and a list that leads back to one of
     * its ancestors never ends that recursion. The field has no initializer, so it is null until
     * set.
     */
    @ApiModelProperty("子件商品明细")
    private List<SalSoDSaveVO> salSoDSubPartVOList;

    /**
     * Extra item codes and names follow, all plain strings compared by exact text.
     */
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

    /**
     * A stored return amount, not derived from the approved return quantity or amount.
     */
    @ApiModelProperty("退货开票金额")
    private BigDecimal returninvAmt;


    /**
     * A Long without string serialization.
     */
    @ApiModelProperty("发运基地ID")
    private Long desId;

    /**
     * The customer number and the invoice customer code and name are strings held apart from
     * custId. None of them is filled from custId here.
     */
    @ApiModelProperty("客户号")
    private String custNo;

    private String invCustCode;

    private String invCustName;

    /**
     * A rate with no description. It is stored and compared only.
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
     * Display name paired with itemPosit. It is not looked up from the code.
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
     * A plain string with no description, included in equality and in the string form.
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
     * Returns the stored list itself, not a copy. Adding to it changes this line and with it
     * equals and hashCode, so a line used as a HashMap key and then changed this way can no longer
     * be found.
     */
    public List<ItemPriceSourceRespVO> getItemPriceSourceRespVOList() {
        return itemPriceSourceRespVOList;
    }

    /**
     * Plain accessor. equals and hashCode read every field through these getters rather than
     * directly, so a subclass that overrides a getter changes both methods too.
     */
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

    /**
     * BigDecimal is immutable, so handing out this reference lets no caller change the stored line
     * number.
     */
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

    /**
     * Returns the live list or null. Changes made through it alter this line's equality and hash.
     */
    public List<SalLinetypeRespVO> getSalLinetypeRespVOS() {
        return salLinetypeRespVOS;
    }

    /**
     * Returns the live UomItem list. It may be null, since unlike itemPriceSourceRespVOList this
     * field has no initializer.
     */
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

    /**
     * May return null. A caller that sums amounts has to replace null with BigDecimal.ZERO or skip
     * it first.
     */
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

    /**
     * May return null. BigDecimal arithmetic such as qty.multiply(price) throws
     * NullPointerException when either side is null.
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

    /**
     * Returns the stored ratio unchanged. No conversion is applied when it is read.
     */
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

    /**
     * Returns the rate as stored, so its scale and its fraction-or-percent form are whatever the
     * last setter gave.
     */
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

    /**
     * Returns the stored rate. Nothing in this class divides by it, so a zero or null value causes
     * no error here.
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

    /**
     * Returns the raw text. It is neither parsed nor normalised.
     */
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

    /**
     * Returns a LocalDateTime, which is immutable, so callers cannot alter the stored time through
     * it.
     */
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
     * Returns the BigDecimal with its stored scale.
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
     * This root line number is a Long, not a BigDecimal like the other line numbers, so fractional
     * values cannot be stored here.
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

    /**
     * The accessor name for field pId capitalises both leading letters, and equals and hashCode
     * call this getter.
     */
    public Long getPId() {
        return pId;
    }

    public BigDecimal getPNo() {
        return pNo;
    }

    /**
     * May be null, as the field has no initializer, so iterate it only after a null check.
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

    /**
     * A plain accessor that returns null until set.
     */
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
     * Returns a Boolean that starts as false but can be set to null. Unboxing it in a condition
     * such as if (line.getIsSubItem()) then throws NullPointerException.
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

    /**
     * Returns the stored amount. It is not recomputed from any freight total here.
     */
    public BigDecimal getSplitFreightFee() {
        return splitFreightFee;
    }

    /**
     * The last hand-written getter. equals, hashCode and toString all go through the getters
     * rather than reading the fields.
     */
    public BigDecimal getAlreadyAmt() {
        return alreadyAmt;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this line. Passing null replaces the default empty list, after which the getter returns
     * null.
     */
    public void setItemPriceSourceRespVOList(final List<ItemPriceSourceRespVO> itemPriceSourceRespVOList) {
        this.itemPriceSourceRespVOList = itemPriceSourceRespVOList;
    }

    /**
     * Changing id on a line held in a HashSet, or used as a HashMap key, changes its hash code, so
     * the collection can no longer locate it.
     */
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

    /**
     * Stores the key as given. Null is accepted and is a value of its own in equality.
     */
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
     * Stores the BigDecimal as given, keeping its scale, so setting 1.0 where 1 was held makes the
     * line unequal to its former copy.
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

    /**
     * Keeps the caller's reference. Null is accepted and leaves the line with no unit list.
     */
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

    /**
     * Stores the amount only. apAmt and payedAmt are not touched.
     */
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

    /**
     * Stores the text as given, with no trimming.
     */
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
     * No validation: negative, zero or null quantities are stored as given, and no weight, volume
     * or amount is recalculated.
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
     * The ratio is stored alone, and qty2 is not recomputed when it changes.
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

    /**
     * Sets gross weight directly. It is not checked against netWeight.
     */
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

    /**
     * Sets volume directly. singleVolume is left unchanged.
     */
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

    /**
     * Value equality: the Long and Boolean fields are checked first, then the rest in declaration
     * order. It returns at the first mismatch, so lines with different ids cost one comparison.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: a line equals itself without walking its fields or its child lines.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. An instance of a subclass passes this test.
        if (!(o instanceof SalSoDSaveVO)) return false;
        final SalSoDSaveVO other = (SalSoDSaveVO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type then refuses, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The same null-safe pattern is used for every field: both null counts as equal, exactly
        // one null as unequal, and otherwise the value's own equals decides. Example: id null on
        // both sides passes, while id 5 against null returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$bdId = this.getBdId();
        final Object other$bdId = other.getBdId();
        if (this$bdId == null ? other$bdId != null : !this$bdId.equals(other$bdId)) return false;
        final Object this$pcId = this.getPcId();
        final Object other$pcId = other.getPcId();
        if (this$pcId == null ? other$pcId != null : !this$pcId.equals(other$pcId)) return false;
        final Object this$whId = this.getWhId();
        final Object other$whId = other.getWhId();
        // Long.equals matches only Long objects of the same value, so 5L equals 5L. Mixed numeric
        // types never reach this point, because the fields are declared Long.
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
        final Object this$recvWhId = this.getRecvWhId();
        final Object other$recvWhId = other.getRecvWhId();
        if (this$recvWhId == null ? other$recvWhId != null : !this$recvWhId.equals(other$recvWhId)) return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$spuId = this.getSpuId();
        final Object other$spuId = other.getSpuId();
        if (this$spuId == null ? other$spuId != null : !this$spuId.equals(other$spuId)) return false;
        final Object this$suppId = this.getSuppId();
        final Object other$suppId = other.getSuppId();
        if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
        final Object this$carrierSuppId = this.getCarrierSuppId();
        final Object other$carrierSuppId = other.getCarrierSuppId();
        if (this$carrierSuppId == null ? other$carrierSuppId != null : !this$carrierSuppId.equals(other$carrierSuppId))
            return false;
        final Object this$demandAapDays = this.getDemandAapDays();
        final Object other$demandAapDays = other.getDemandAapDays();
        if (this$demandAapDays == null ? other$demandAapDays != null : !this$demandAapDays.equals(other$demandAapDays))
            return false;
        final Object this$holdUserId = this.getHoldUserId();
        final Object other$holdUserId = other.getHoldUserId();
        if (this$holdUserId == null ? other$holdUserId != null : !this$holdUserId.equals(other$holdUserId))
            return false;
        final Object this$cancelUserId = this.getCancelUserId();
        final Object other$cancelUserId = other.getCancelUserId();
        if (this$cancelUserId == null ? other$cancelUserId != null : !this$cancelUserId.equals(other$cancelUserId))
            return false;
        final Object this$promId = this.getPromId();
        final Object other$promId = other.getPromId();
        if (this$promId == null ? other$promId != null : !this$promId.equals(other$promId)) return false;
        final Object this$rootId = this.getRootId();
        final Object other$rootId = other.getRootId();
        if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
        final Object this$relateDocId = this.getRelateDocId();
        final Object other$relateDocId = other.getRelateDocId();
        if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
            return false;
        final Object this$relateDocDid = this.getRelateDocDid();
        final Object other$relateDocDid = other.getRelateDocDid();
        if (this$relateDocDid == null ? other$relateDocDid != null : !this$relateDocDid.equals(other$relateDocDid))
            return false;
        final Object this$relateDoc2Id = this.getRelateDoc2Id();
        final Object other$relateDoc2Id = other.getRelateDoc2Id();
        if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
            return false;
        final Object this$relateDoc2Did = this.getRelateDoc2Did();
        final Object other$relateDoc2Did = other.getRelateDoc2Did();
        if (this$relateDoc2Did == null ? other$relateDoc2Did != null : !this$relateDoc2Did.equals(other$relateDoc2Did))
            return false;
        final Object this$manuerId = this.getManuerId();
        final Object other$manuerId = other.getManuerId();
        if (this$manuerId == null ? other$manuerId != null : !this$manuerId.equals(other$manuerId)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$modifyUserId = this.getModifyUserId();
        final Object other$modifyUserId = other.getModifyUserId();
        if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId))
            return false;
        final Object this$rootDocDId = this.getRootDocDId();
        final Object other$rootDocDId = other.getRootDocDId();
        if (this$rootDocDId == null ? other$rootDocDId != null : !this$rootDocDId.equals(other$rootDocDId))
            return false;
        final Object this$rootDocLineno = this.getRootDocLineno();
        final Object other$rootDocLineno = other.getRootDocLineno();
        if (this$rootDocLineno == null ? other$rootDocLineno != null : !this$rootDocLineno.equals(other$rootDocLineno))
            return false;
        final Object this$rootDocId = this.getRootDocId();
        final Object other$rootDocId = other.getRootDocId();
        // After this key check come the remaining Long keys and the Boolean, and only then the
        // text and amount fields.
        if (this$rootDocId == null ? other$rootDocId != null : !this$rootDocId.equals(other$rootDocId)) return false;
        final Object this$pId = this.getPId();
        final Object other$pId = other.getPId();
        if (this$pId == null ? other$pId != null : !this$pId.equals(other$pId)) return false;
        final Object this$relateDid = this.getRelateDid();
        final Object other$relateDid = other.getRelateDid();
        if (this$relateDid == null ? other$relateDid != null : !this$relateDid.equals(other$relateDid)) return false;
        final Object this$relate2Did = this.getRelate2Did();
        final Object other$relate2Did = other.getRelate2Did();
        if (this$relate2Did == null ? other$relate2Did != null : !this$relate2Did.equals(other$relate2Did))
            return false;
        final Object this$desId = this.getDesId();
        final Object other$desId = other.getDesId();
        if (this$desId == null ? other$desId != null : !this$desId.equals(other$desId)) return false;
        // Boolean.equals: FALSE against a null set by a caller is unequal, even though every new
        // line starts at FALSE.
        final Object this$isSubItem = this.getIsSubItem();
        final Object other$isSubItem = other.getIsSubItem();
        if (this$isSubItem == null ? other$isSubItem != null : !this$isSubItem.equals(other$isSubItem)) return false;
        final Object this$giftId = this.getGiftId();
        final Object other$giftId = other.getGiftId();
        if (this$giftId == null ? other$giftId != null : !this$giftId.equals(other$giftId)) return false;
        final Object this$itemPriceSourceRespVOList = this.getItemPriceSourceRespVOList();
        final Object other$itemPriceSourceRespVOList = other.getItemPriceSourceRespVOList();
        // List.equals compares size and then elements in order, so two lines holding the same
        // price sources in a different order are unequal. Element equality comes from
        // ItemPriceSourceRespVO.
        if (this$itemPriceSourceRespVOList == null ? other$itemPriceSourceRespVOList != null : !this$itemPriceSourceRespVOList.equals(other$itemPriceSourceRespVOList))
            return false;
        final Object this$suppName = this.getSuppName();
        final Object other$suppName = other.getSuppName();
        if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName)) return false;
        final Object this$returnStatus = this.getReturnStatus();
        final Object other$returnStatus = other.getReturnStatus();
        if (this$returnStatus == null ? other$returnStatus != null : !this$returnStatus.equals(other$returnStatus))
            return false;
        final Object this$pickingStatus = this.getPickingStatus();
        final Object other$pickingStatus = other.getPickingStatus();
        if (this$pickingStatus == null ? other$pickingStatus != null : !this$pickingStatus.equals(other$pickingStatus))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$lineNo = this.getLineNo();
        final Object other$lineNo = other.getLineNo();
        // BigDecimal.equals compares value and scale: lineNo 1 against 1.0 returns false here,
        // even though compareTo reports them equal.
        if (this$lineNo == null ? other$lineNo != null : !this$lineNo.equals(other$lineNo)) return false;
        final Object this$lineType = this.getLineType();
        final Object other$lineType = other.getLineType();
        if (this$lineType == null ? other$lineType != null : !this$lineType.equals(other$lineType)) return false;
        final Object this$lineTypeList = this.getLineTypeList();
        final Object other$lineTypeList = other.getLineTypeList();
        if (this$lineTypeList == null ? other$lineTypeList != null : !this$lineTypeList.equals(other$lineTypeList))
            return false;
        final Object this$lineTypeName = this.getLineTypeName();
        final Object other$lineTypeName = other.getLineTypeName();
        if (this$lineTypeName == null ? other$lineTypeName != null : !this$lineTypeName.equals(other$lineTypeName))
            return false;
        final Object this$planServiceDate = this.getPlanServiceDate();
        final Object other$planServiceDate = other.getPlanServiceDate();
        if (this$planServiceDate == null ? other$planServiceDate != null : !this$planServiceDate.equals(other$planServiceDate))
            return false;
        final Object this$salLinetypeRespVOS = this.getSalLinetypeRespVOS();
        final Object other$salLinetypeRespVOS = other.getSalLinetypeRespVOS();
        if (this$salLinetypeRespVOS == null ? other$salLinetypeRespVOS != null : !this$salLinetypeRespVOS.equals(other$salLinetypeRespVOS))
            return false;
        final Object this$uomItemList = this.getUomItemList();
        final Object other$uomItemList = other.getUomItemList();
        // UomItem is a Lombok @Data class, so each entry matches another only when both uom and
        // uomName match.
        if (this$uomItemList == null ? other$uomItemList != null : !this$uomItemList.equals(other$uomItemList))
            return false;
        final Object this$lineStatus = this.getLineStatus();
        final Object other$lineStatus = other.getLineStatus();
        if (this$lineStatus == null ? other$lineStatus != null : !this$lineStatus.equals(other$lineStatus))
            return false;
        final Object this$allocType = this.getAllocType();
        final Object other$allocType = other.getAllocType();
        if (this$allocType == null ? other$allocType != null : !this$allocType.equals(other$allocType)) return false;
        final Object this$allocTypeName = this.getAllocTypeName();
        final Object other$allocTypeName = other.getAllocTypeName();
        if (this$allocTypeName == null ? other$allocTypeName != null : !this$allocTypeName.equals(other$allocTypeName))
            return false;
        final Object this$servicePolicy = this.getServicePolicy();
        final Object other$servicePolicy = other.getServicePolicy();
        if (this$servicePolicy == null ? other$servicePolicy != null : !this$servicePolicy.equals(other$servicePolicy))
            return false;
        final Object this$pricePolicy = this.getPricePolicy();
        final Object other$pricePolicy = other.getPricePolicy();
        if (this$pricePolicy == null ? other$pricePolicy != null : !this$pricePolicy.equals(other$pricePolicy))
            return false;
        final Object this$priceModifyPolicy = this.getPriceModifyPolicy();
        final Object other$priceModifyPolicy = other.getPriceModifyPolicy();
        if (this$priceModifyPolicy == null ? other$priceModifyPolicy != null : !this$priceModifyPolicy.equals(other$priceModifyPolicy))
            return false;
        final Object this$amtPolicy = this.getAmtPolicy();
        final Object other$amtPolicy = other.getAmtPolicy();
        if (this$amtPolicy == null ? other$amtPolicy != null : !this$amtPolicy.equals(other$amtPolicy)) return false;
        final Object this$apAmt = this.getApAmt();
        final Object other$apAmt = other.getApAmt();
        // Amounts follow the BigDecimal rule too: 100 and 100.00 make lines unequal, which happens
        // when one value was rounded with setScale and the other was not.
        if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
        final Object this$payingAmt = this.getPayingAmt();
        final Object other$payingAmt = other.getPayingAmt();
        if (this$payingAmt == null ? other$payingAmt != null : !this$payingAmt.equals(other$payingAmt)) return false;
        final Object this$payedAmt = this.getPayedAmt();
        final Object other$payedAmt = other.getPayedAmt();
        if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt)) return false;
        final Object this$openAmt = this.getOpenAmt();
        final Object other$openAmt = other.getOpenAmt();
        if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt)) return false;
        final Object this$recvDeter1 = this.getRecvDeter1();
        final Object other$recvDeter1 = other.getRecvDeter1();
        if (this$recvDeter1 == null ? other$recvDeter1 != null : !this$recvDeter1.equals(other$recvDeter1))
            return false;
        final Object this$recvDeter2 = this.getRecvDeter2();
        final Object other$recvDeter2 = other.getRecvDeter2();
        if (this$recvDeter2 == null ? other$recvDeter2 != null : !this$recvDeter2.equals(other$recvDeter2))
            return false;
        final Object this$recvDeter3 = this.getRecvDeter3();
        final Object other$recvDeter3 = other.getRecvDeter3();
        if (this$recvDeter3 == null ? other$recvDeter3 != null : !this$recvDeter3.equals(other$recvDeter3))
            return false;
        final Object this$deter1 = this.getDeter1();
        final Object other$deter1 = other.getDeter1();
        if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1)) return false;
        final Object this$deter2 = this.getDeter2();
        final Object other$deter2 = other.getDeter2();
        if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2)) return false;
        final Object this$deter3 = this.getDeter3();
        final Object other$deter3 = other.getDeter3();
        if (this$deter3 == null ? other$deter3 != null : !this$deter3.equals(other$deter3)) return false;
        final Object this$deter4 = this.getDeter4();
        final Object other$deter4 = other.getDeter4();
        if (this$deter4 == null ? other$deter4 != null : !this$deter4.equals(other$deter4)) return false;
        final Object this$deter5 = this.getDeter5();
        final Object other$deter5 = other.getDeter5();
        if (this$deter5 == null ? other$deter5 != null : !this$deter5.equals(other$deter5)) return false;
        final Object this$deter6 = this.getDeter6();
        final Object other$deter6 = other.getDeter6();
        if (this$deter6 == null ? other$deter6 != null : !this$deter6.equals(other$deter6)) return false;
        final Object this$deter7 = this.getDeter7();
        final Object other$deter7 = other.getDeter7();
        if (this$deter7 == null ? other$deter7 != null : !this$deter7.equals(other$deter7)) return false;
        final Object this$deter8 = this.getDeter8();
        final Object other$deter8 = other.getDeter8();
        if (this$deter8 == null ? other$deter8 != null : !this$deter8.equals(other$deter8)) return false;
        final Object this$whPosi = this.getWhPosi();
        final Object other$whPosi = other.getWhPosi();
        if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi)) return false;
        final Object this$itemBrand = this.getItemBrand();
        final Object other$itemBrand = other.getItemBrand();
        if (this$itemBrand == null ? other$itemBrand != null : !this$itemBrand.equals(other$itemBrand)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$deter2Name = this.getDeter2Name();
        final Object other$deter2Name = other.getDeter2Name();
        if (this$deter2Name == null ? other$deter2Name != null : !this$deter2Name.equals(other$deter2Name))
            return false;
        final Object this$lotNo = this.getLotNo();
        final Object other$lotNo = other.getLotNo();
        if (this$lotNo == null ? other$lotNo != null : !this$lotNo.equals(other$lotNo)) return false;
        final Object this$carrier = this.getCarrier();
        final Object other$carrier = other.getCarrier();
        if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier)) return false;
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        final Object this$cardStatus = this.getCardStatus();
        final Object other$cardStatus = other.getCardStatus();
        if (this$cardStatus == null ? other$cardStatus != null : !this$cardStatus.equals(other$cardStatus))
            return false;
        final Object this$cardValue = this.getCardValue();
        final Object other$cardValue = other.getCardValue();
        // cardValue follows the same scale rule as the other BigDecimal fields.
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$itemName2 = this.getItemName2();
        final Object other$itemName2 = other.getItemName2();
        if (this$itemName2 == null ? other$itemName2 != null : !this$itemName2.equals(other$itemName2)) return false;
        final Object this$itemSpec = this.getItemSpec();
        final Object other$itemSpec = other.getItemSpec();
        if (this$itemSpec == null ? other$itemSpec != null : !this$itemSpec.equals(other$itemSpec)) return false;
        final Object this$itemCsCode = this.getItemCsCode();
        final Object other$itemCsCode = other.getItemCsCode();
        if (this$itemCsCode == null ? other$itemCsCode != null : !this$itemCsCode.equals(other$itemCsCode))
            return false;
        final Object this$spuCode = this.getSpuCode();
        final Object other$spuCode = other.getSpuCode();
        if (this$spuCode == null ? other$spuCode != null : !this$spuCode.equals(other$spuCode)) return false;
        final Object this$spuName = this.getSpuName();
        final Object other$spuName = other.getSpuName();
        if (this$spuName == null ? other$spuName != null : !this$spuName.equals(other$spuName)) return false;
        final Object this$barcode = this.getBarcode();
        final Object other$barcode = other.getBarcode();
        if (this$barcode == null ? other$barcode != null : !this$barcode.equals(other$barcode)) return false;
        final Object this$suppFlag = this.getSuppFlag();
        final Object other$suppFlag = other.getSuppFlag();
        if (this$suppFlag == null ? other$suppFlag != null : !this$suppFlag.equals(other$suppFlag)) return false;
        final Object this$needServiceFlag = this.getNeedServiceFlag();
        final Object other$needServiceFlag = other.getNeedServiceFlag();
        if (this$needServiceFlag == null ? other$needServiceFlag != null : !this$needServiceFlag.equals(other$needServiceFlag))
            return false;
        final Object this$serviceFeeFlag = this.getServiceFeeFlag();
        final Object other$serviceFeeFlag = other.getServiceFeeFlag();
        if (this$serviceFeeFlag == null ? other$serviceFeeFlag != null : !this$serviceFeeFlag.equals(other$serviceFeeFlag))
            return false;
        final Object this$transType = this.getTransType();
        final Object other$transType = other.getTransType();
        if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType)) return false;
        final Object this$transportTemp = this.getTransportTemp();
        final Object other$transportTemp = other.getTransportTemp();
        if (this$transportTemp == null ? other$transportTemp != null : !this$transportTemp.equals(other$transportTemp))
            return false;
        final Object this$qty = this.getQty();
        final Object other$qty = other.getQty();
        // qty uses the scale rule as well: 3 and 3.0 make two lines unequal.
        if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
        final Object this$uom = this.getUom();
        final Object other$uom = other.getUom();
        if (this$uom == null ? other$uom != null : !this$uom.equals(other$uom)) return false;
        final Object this$uomName = this.getUomName();
        final Object other$uomName = other.getUomName();
        if (this$uomName == null ? other$uomName != null : !this$uomName.equals(other$uomName)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$itemTypeName = this.getItemTypeName();
        final Object other$itemTypeName = other.getItemTypeName();
        if (this$itemTypeName == null ? other$itemTypeName != null : !this$itemTypeName.equals(other$itemTypeName))
            return false;
        final Object this$singleGrossWeight = this.getSingleGrossWeight();
        final Object other$singleGrossWeight = other.getSingleGrossWeight();
        if (this$singleGrossWeight == null ? other$singleGrossWeight != null : !this$singleGrossWeight.equals(other$singleGrossWeight))
            return false;
        final Object this$qty2 = this.getQty2();
        final Object other$qty2 = other.getQty2();
        if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
        final Object this$uom2 = this.getUom2();
        final Object other$uom2 = other.getUom2();
        if (this$uom2 == null ? other$uom2 != null : !this$uom2.equals(other$uom2)) return false;
        final Object this$uomRatio = this.getUomRatio();
        final Object other$uomRatio = other.getUomRatio();
        // A conversion ratio of 1 and one of 1.00 are unequal here.
        if (this$uomRatio == null ? other$uomRatio != null : !this$uomRatio.equals(other$uomRatio)) return false;
        final Object this$uomRatio2 = this.getUomRatio2();
        final Object other$uomRatio2 = other.getUomRatio2();
        if (this$uomRatio2 == null ? other$uomRatio2 != null : !this$uomRatio2.equals(other$uomRatio2)) return false;
        final Object this$packDemand = this.getPackDemand();
        final Object other$packDemand = other.getPackDemand();
        if (this$packDemand == null ? other$packDemand != null : !this$packDemand.equals(other$packDemand))
            return false;
        final Object this$packQty = this.getPackQty();
        final Object other$packQty = other.getPackQty();
        if (this$packQty == null ? other$packQty != null : !this$packQty.equals(other$packQty)) return false;
        final Object this$packUom = this.getPackUom();
        final Object other$packUom = other.getPackUom();
        if (this$packUom == null ? other$packUom != null : !this$packUom.equals(other$packUom)) return false;
        final Object this$netWeight = this.getNetWeight();
        final Object other$netWeight = other.getNetWeight();
        if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) return false;
        final Object this$grossWeight = this.getGrossWeight();
        final Object other$grossWeight = other.getGrossWeight();
        if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight))
            return false;
        final Object this$holdQty = this.getHoldQty();
        final Object other$holdQty = other.getHoldQty();
        if (this$holdQty == null ? other$holdQty != null : !this$holdQty.equals(other$holdQty)) return false;
        final Object this$holdReasonCode = this.getHoldReasonCode();
        final Object other$holdReasonCode = other.getHoldReasonCode();
        if (this$holdReasonCode == null ? other$holdReasonCode != null : !this$holdReasonCode.equals(other$holdReasonCode))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$weightUom = this.getWeightUom();
        final Object other$weightUom = other.getWeightUom();
        if (this$weightUom == null ? other$weightUom != null : !this$weightUom.equals(other$weightUom)) return false;
        final Object this$weightRatio = this.getWeightRatio();
        final Object other$weightRatio = other.getWeightRatio();
        if (this$weightRatio == null ? other$weightRatio != null : !this$weightRatio.equals(other$weightRatio))
            return false;
        final Object this$weightUomName = this.getWeightUomName();
        final Object other$weightUomName = other.getWeightUomName();
        if (this$weightUomName == null ? other$weightUomName != null : !this$weightUomName.equals(other$weightUomName))
            return false;
        final Object this$volumeUomName = this.getVolumeUomName();
        final Object other$volumeUomName = other.getVolumeUomName();
        if (this$volumeUomName == null ? other$volumeUomName != null : !this$volumeUomName.equals(other$volumeUomName))
            return false;
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$singleVolume = this.getSingleVolume();
        final Object other$singleVolume = other.getSingleVolume();
        if (this$singleVolume == null ? other$singleVolume != null : !this$singleVolume.equals(other$singleVolume))
            return false;
        final Object this$volumeUom = this.getVolumeUom();
        final Object other$volumeUom = other.getVolumeUom();
        if (this$volumeUom == null ? other$volumeUom != null : !this$volumeUom.equals(other$volumeUom)) return false;
        final Object this$basePrice = this.getBasePrice();
        final Object other$basePrice = other.getBasePrice();
        // Each price field is checked separately, so lines with the same gross price but a
        // different net price are unequal.
        if (this$basePrice == null ? other$basePrice != null : !this$basePrice.equals(other$basePrice)) return false;
        final Object this$priceType = this.getPriceType();
        final Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$netPrice = this.getNetPrice();
        final Object other$netPrice = other.getNetPrice();
        if (this$netPrice == null ? other$netPrice != null : !this$netPrice.equals(other$netPrice)) return false;
        final Object this$refTaxPrice = this.getRefTaxPrice();
        final Object other$refTaxPrice = other.getRefTaxPrice();
        if (this$refTaxPrice == null ? other$refTaxPrice != null : !this$refTaxPrice.equals(other$refTaxPrice))
            return false;
        final Object this$discType = this.getDiscType();
        final Object other$discType = other.getDiscType();
        if (this$discType == null ? other$discType != null : !this$discType.equals(other$discType)) return false;
        final Object this$discRatio = this.getDiscRatio();
        final Object other$discRatio = other.getDiscRatio();
        if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio)) return false;
        final Object this$discNetAmt = this.getDiscNetAmt();
        final Object other$discNetAmt = other.getDiscNetAmt();
        if (this$discNetAmt == null ? other$discNetAmt != null : !this$discNetAmt.equals(other$discNetAmt))
            return false;
        final Object this$discAmt = this.getDiscAmt();
        final Object other$discAmt = other.getDiscAmt();
        if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt)) return false;
        final Object this$discDesc = this.getDiscDesc();
        final Object other$discDesc = other.getDiscDesc();
        if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc)) return false;
        final Object this$refPrice = this.getRefPrice();
        final Object other$refPrice = other.getRefPrice();
        if (this$refPrice == null ? other$refPrice != null : !this$refPrice.equals(other$refPrice)) return false;
        final Object this$transNetPrice = this.getTransNetPrice();
        final Object other$transNetPrice = other.getTransNetPrice();
        if (this$transNetPrice == null ? other$transNetPrice != null : !this$transNetPrice.equals(other$transNetPrice))
            return false;
        final Object this$transPrice = this.getTransPrice();
        final Object other$transPrice = other.getTransPrice();
        if (this$transPrice == null ? other$transPrice != null : !this$transPrice.equals(other$transPrice))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$invStatus = this.getInvStatus();
        final Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        final Object this$invDate = this.getInvDate();
        final Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
        final Object this$custTaxType = this.getCustTaxType();
        final Object other$custTaxType = other.getCustTaxType();
        if (this$custTaxType == null ? other$custTaxType != null : !this$custTaxType.equals(other$custTaxType))
            return false;
        final Object this$itemTaxType = this.getItemTaxType();
        final Object other$itemTaxType = other.getItemTaxType();
        if (this$itemTaxType == null ? other$itemTaxType != null : !this$itemTaxType.equals(other$itemTaxType))
            return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$taxRateNo = this.getTaxRateNo();
        final Object other$taxRateNo = other.getTaxRateNo();
        if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // taxRate 0.13 against 0.130 fails here because of the scale difference.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$orignNetAmt = this.getOrignNetAmt();
        final Object other$orignNetAmt = other.getOrignNetAmt();
        if (this$orignNetAmt == null ? other$orignNetAmt != null : !this$orignNetAmt.equals(other$orignNetAmt))
            return false;
        final Object this$orignAmt = this.getOrignAmt();
        final Object other$orignAmt = other.getOrignAmt();
        if (this$orignAmt == null ? other$orignAmt != null : !this$orignAmt.equals(other$orignAmt)) return false;
        final Object this$netAmt = this.getNetAmt();
        final Object other$netAmt = other.getNetAmt();
        if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt)) return false;
        final Object this$currAmt = this.getCurrAmt();
        final Object other$currAmt = other.getCurrAmt();
        if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt)) return false;
        final Object this$currNetAmt = this.getCurrNetAmt();
        final Object other$currNetAmt = other.getCurrNetAmt();
        if (this$currNetAmt == null ? other$currNetAmt != null : !this$currNetAmt.equals(other$currNetAmt))
            return false;
        final Object this$homeCurr = this.getHomeCurr();
        final Object other$homeCurr = other.getHomeCurr();
        if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr)) return false;
        final Object this$currCode = this.getCurrCode();
        final Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        final Object this$currRate = this.getCurrRate();
        final Object other$currRate = other.getCurrRate();
        // An exchange rate that differs only in trailing zeros still makes lines unequal.
        if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate)) return false;
        final Object this$aapCode = this.getAapCode();
        final Object other$aapCode = other.getAapCode();
        if (this$aapCode == null ? other$aapCode != null : !this$aapCode.equals(other$aapCode)) return false;
        final Object this$demandFreshPercent = this.getDemandFreshPercent();
        final Object other$demandFreshPercent = other.getDemandFreshPercent();
        if (this$demandFreshPercent == null ? other$demandFreshPercent != null : !this$demandFreshPercent.equals(other$demandFreshPercent))
            return false;
        final Object this$allocQty = this.getAllocQty();
        final Object other$allocQty = other.getAllocQty();
        if (this$allocQty == null ? other$allocQty != null : !this$allocQty.equals(other$allocQty)) return false;
        final Object this$allocStatus = this.getAllocStatus();
        final Object other$allocStatus = other.getAllocStatus();
        if (this$allocStatus == null ? other$allocStatus != null : !this$allocStatus.equals(other$allocStatus))
            return false;
        final Object this$logisStatus = this.getLogisStatus();
        final Object other$logisStatus = other.getLogisStatus();
        if (this$logisStatus == null ? other$logisStatus != null : !this$logisStatus.equals(other$logisStatus))
            return false;
        final Object this$confirmStatus = this.getConfirmStatus();
        final Object other$confirmStatus = other.getConfirmStatus();
        if (this$confirmStatus == null ? other$confirmStatus != null : !this$confirmStatus.equals(other$confirmStatus))
            return false;
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$planShipDate = this.getPlanShipDate();
        final Object other$planShipDate = other.getPlanShipDate();
        // planShipDate is a String, so this is a plain text comparison with no date parsing.
        if (this$planShipDate == null ? other$planShipDate != null : !this$planShipDate.equals(other$planShipDate))
            return false;
        final Object this$itemCateCode = this.getItemCateCode();
        final Object other$itemCateCode = other.getItemCateCode();
        if (this$itemCateCode == null ? other$itemCateCode != null : !this$itemCateCode.equals(other$itemCateCode))
            return false;
        final Object this$promiseDeliverDate = this.getPromiseDeliverDate();
        final Object other$promiseDeliverDate = other.getPromiseDeliverDate();
        if (this$promiseDeliverDate == null ? other$promiseDeliverDate != null : !this$promiseDeliverDate.equals(other$promiseDeliverDate))
            return false;
        final Object this$commandShipTime = this.getCommandShipTime();
        final Object other$commandShipTime = other.getCommandShipTime();
        if (this$commandShipTime == null ? other$commandShipTime != null : !this$commandShipTime.equals(other$commandShipTime))
            return false;
        final Object this$pickTime = this.getPickTime();
        final Object other$pickTime = other.getPickTime();
        if (this$pickTime == null ? other$pickTime != null : !this$pickTime.equals(other$pickTime)) return false;
        final Object this$shipConfirmTime = this.getShipConfirmTime();
        final Object other$shipConfirmTime = other.getShipConfirmTime();
        if (this$shipConfirmTime == null ? other$shipConfirmTime != null : !this$shipConfirmTime.equals(other$shipConfirmTime))
            return false;
        final Object this$shippedNetAtm = this.getShippedNetAtm();
        final Object other$shippedNetAtm = other.getShippedNetAtm();
        if (this$shippedNetAtm == null ? other$shippedNetAtm != null : !this$shippedNetAtm.equals(other$shippedNetAtm))
            return false;
        final Object this$holdTime = this.getHoldTime();
        final Object other$holdTime = other.getHoldTime();
        if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime)) return false;
        final Object this$holdReasonDesc = this.getHoldReasonDesc();
        final Object other$holdReasonDesc = other.getHoldReasonDesc();
        if (this$holdReasonDesc == null ? other$holdReasonDesc != null : !this$holdReasonDesc.equals(other$holdReasonDesc))
            return false;
        final Object this$returnReasonCode = this.getReturnReasonCode();
        final Object other$returnReasonCode = other.getReturnReasonCode();
        if (this$returnReasonCode == null ? other$returnReasonCode != null : !this$returnReasonCode.equals(other$returnReasonCode))
            return false;
        final Object this$returnMatFlag = this.getReturnMatFlag();
        final Object other$returnMatFlag = other.getReturnMatFlag();
        if (this$returnMatFlag == null ? other$returnMatFlag != null : !this$returnMatFlag.equals(other$returnMatFlag))
            return false;
        final Object this$returnedQty = this.getReturnedQty();
        final Object other$returnedQty = other.getReturnedQty();
        if (this$returnedQty == null ? other$returnedQty != null : !this$returnedQty.equals(other$returnedQty))
            return false;
        final Object this$cancelQty = this.getCancelQty();
        final Object other$cancelQty = other.getCancelQty();
        if (this$cancelQty == null ? other$cancelQty != null : !this$cancelQty.equals(other$cancelQty)) return false;
        final Object this$cancelAtm = this.getCancelAtm();
        final Object other$cancelAtm = other.getCancelAtm();
        if (this$cancelAtm == null ? other$cancelAtm != null : !this$cancelAtm.equals(other$cancelAtm)) return false;
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        // LocalDateTime.equals compares date and time to the nanosecond.
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$returnedAtm = this.getReturnedAtm();
        final Object other$returnedAtm = other.getReturnedAtm();
        if (this$returnedAtm == null ? other$returnedAtm != null : !this$returnedAtm.equals(other$returnedAtm))
            return false;
        final Object this$returnedNetAtm = this.getReturnedNetAtm();
        final Object other$returnedNetAtm = other.getReturnedNetAtm();
        if (this$returnedNetAtm == null ? other$returnedNetAtm != null : !this$returnedNetAtm.equals(other$returnedNetAtm))
            return false;
        final Object this$shippedQty = this.getShippedQty();
        final Object other$shippedQty = other.getShippedQty();
        if (this$shippedQty == null ? other$shippedQty != null : !this$shippedQty.equals(other$shippedQty))
            return false;
        final Object this$confirmQty = this.getConfirmQty();
        final Object other$confirmQty = other.getConfirmQty();
        if (this$confirmQty == null ? other$confirmQty != null : !this$confirmQty.equals(other$confirmQty))
            return false;
        final Object this$hardPromiseQty = this.getHardPromiseQty();
        final Object other$hardPromiseQty = other.getHardPromiseQty();
        if (this$hardPromiseQty == null ? other$hardPromiseQty != null : !this$hardPromiseQty.equals(other$hardPromiseQty))
            return false;
        final Object this$cancelNetAtm = this.getCancelNetAtm();
        final Object other$cancelNetAtm = other.getCancelNetAtm();
        if (this$cancelNetAtm == null ? other$cancelNetAtm != null : !this$cancelNetAtm.equals(other$cancelNetAtm))
            return false;
        final Object this$pickedQty = this.getPickedQty();
        final Object other$pickedQty = other.getPickedQty();
        if (this$pickedQty == null ? other$pickedQty != null : !this$pickedQty.equals(other$pickedQty)) return false;
        final Object this$promNo = this.getPromNo();
        final Object other$promNo = other.getPromNo();
        if (this$promNo == null ? other$promNo != null : !this$promNo.equals(other$promNo)) return false;
        final Object this$whCode = this.getWhCode();
        final Object other$whCode = other.getWhCode();
        if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
        final Object this$whType = this.getWhType();
        final Object other$whType = other.getWhType();
        if (this$whType == null ? other$whType != null : !this$whType.equals(other$whType)) return false;
        final Object this$whName = this.getWhName();
        final Object other$whName = other.getWhName();
        if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
        final Object this$lastOutLot = this.getLastOutLot();
        final Object other$lastOutLot = other.getLastOutLot();
        if (this$lastOutLot == null ? other$lastOutLot != null : !this$lastOutLot.equals(other$lastOutLot))
            return false;
        final Object this$shippedAtm = this.getShippedAtm();
        final Object other$shippedAtm = other.getShippedAtm();
        // Shipped amounts are compared like the other amounts, scale included.
        if (this$shippedAtm == null ? other$shippedAtm != null : !this$shippedAtm.equals(other$shippedAtm))
            return false;
        final Object this$relateDocCls = this.getRelateDocCls();
        final Object other$relateDocCls = other.getRelateDocCls();
        if (this$relateDocCls == null ? other$relateDocCls != null : !this$relateDocCls.equals(other$relateDocCls))
            return false;
        final Object this$relateDocType = this.getRelateDocType();
        final Object other$relateDocType = other.getRelateDocType();
        if (this$relateDocType == null ? other$relateDocType != null : !this$relateDocType.equals(other$relateDocType))
            return false;
        final Object this$relateDocNo = this.getRelateDocNo();
        final Object other$relateDocNo = other.getRelateDocNo();
        if (this$relateDocNo == null ? other$relateDocNo != null : !this$relateDocNo.equals(other$relateDocNo))
            return false;
        final Object this$relateDocLineno = this.getRelateDocLineno();
        final Object other$relateDocLineno = other.getRelateDocLineno();
        if (this$relateDocLineno == null ? other$relateDocLineno != null : !this$relateDocLineno.equals(other$relateDocLineno))
            return false;
        final Object this$relateDoc2Cls = this.getRelateDoc2Cls();
        final Object other$relateDoc2Cls = other.getRelateDoc2Cls();
        if (this$relateDoc2Cls == null ? other$relateDoc2Cls != null : !this$relateDoc2Cls.equals(other$relateDoc2Cls))
            return false;
        final Object this$relateDoc2Type = this.getRelateDoc2Type();
        final Object other$relateDoc2Type = other.getRelateDoc2Type();
        if (this$relateDoc2Type == null ? other$relateDoc2Type != null : !this$relateDoc2Type.equals(other$relateDoc2Type))
            return false;
        final Object this$relateDoc2No = this.getRelateDoc2No();
        final Object other$relateDoc2No = other.getRelateDoc2No();
        if (this$relateDoc2No == null ? other$relateDoc2No != null : !this$relateDoc2No.equals(other$relateDoc2No))
            return false;
        final Object this$relateDoc2Lineno = this.getRelateDoc2Lineno();
        final Object other$relateDoc2Lineno = other.getRelateDoc2Lineno();
        // The BigDecimal line numbers of both link blocks follow the scale rule.
        if (this$relateDoc2Lineno == null ? other$relateDoc2Lineno != null : !this$relateDoc2Lineno.equals(other$relateDoc2Lineno))
            return false;
        final Object this$outerOu = this.getOuterOu();
        final Object other$outerOu = other.getOuterOu();
        if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu)) return false;
        final Object this$outerType = this.getOuterType();
        final Object other$outerType = other.getOuterType();
        if (this$outerType == null ? other$outerType != null : !this$outerType.equals(other$outerType)) return false;
        final Object this$outerNo = this.getOuterNo();
        final Object other$outerNo = other.getOuterNo();
        if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo)) return false;
        final Object this$outerLineno = this.getOuterLineno();
        final Object other$outerLineno = other.getOuterLineno();
        // The outer line number is a String, so "1" and "01" differ.
        if (this$outerLineno == null ? other$outerLineno != null : !this$outerLineno.equals(other$outerLineno))
            return false;
        final Object this$manuerName = this.getManuerName();
        final Object other$manuerName = other.getManuerName();
        if (this$manuerName == null ? other$manuerName != null : !this$manuerName.equals(other$manuerName))
            return false;
        final Object this$noinvAmt = this.getNoinvAmt();
        final Object other$noinvAmt = other.getNoinvAmt();
        if (this$noinvAmt == null ? other$noinvAmt != null : !this$noinvAmt.equals(other$noinvAmt)) return false;
        final Object this$invedAmt = this.getInvedAmt();
        final Object other$invedAmt = other.getInvedAmt();
        if (this$invedAmt == null ? other$invedAmt != null : !this$invedAmt.equals(other$invedAmt)) return false;
        final Object this$invingAmt = this.getInvingAmt();
        final Object other$invingAmt = other.getInvingAmt();
        if (this$invingAmt == null ? other$invingAmt != null : !this$invingAmt.equals(other$invingAmt)) return false;
        final Object this$invedQty = this.getInvedQty();
        final Object other$invedQty = other.getInvedQty();
        if (this$invedQty == null ? other$invedQty != null : !this$invedQty.equals(other$invedQty)) return false;
        final Object this$noinvQty = this.getNoinvQty();
        final Object other$noinvQty = other.getNoinvQty();
        if (this$noinvQty == null ? other$noinvQty != null : !this$noinvQty.equals(other$noinvQty)) return false;
        final Object this$invingQty = this.getInvingQty();
        final Object other$invingQty = other.getInvingQty();
        if (this$invingQty == null ? other$invingQty != null : !this$invingQty.equals(other$invingQty)) return false;
        final Object this$scheduleType = this.getScheduleType();
        final Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Audit times take part in equality, so a saved copy with a newer modifyTime no longer
        // equals the one it came from.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        final Object this$rootDocCls = this.getRootDocCls();
        final Object other$rootDocCls = other.getRootDocCls();
        if (this$rootDocCls == null ? other$rootDocCls != null : !this$rootDocCls.equals(other$rootDocCls))
            return false;
        final Object this$rootDocType = this.getRootDocType();
        final Object other$rootDocType = other.getRootDocType();
        if (this$rootDocType == null ? other$rootDocType != null : !this$rootDocType.equals(other$rootDocType))
            return false;
        final Object this$rootDocNo = this.getRootDocNo();
        final Object other$rootDocNo = other.getRootDocNo();
        if (this$rootDocNo == null ? other$rootDocNo != null : !this$rootDocNo.equals(other$rootDocNo)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$confirmAmt = this.getConfirmAmt();
        final Object other$confirmAmt = other.getConfirmAmt();
        if (this$confirmAmt == null ? other$confirmAmt != null : !this$confirmAmt.equals(other$confirmAmt))
            return false;
        final Object this$rejectQty = this.getRejectQty();
        final Object other$rejectQty = other.getRejectQty();
        if (this$rejectQty == null ? other$rejectQty != null : !this$rejectQty.equals(other$rejectQty)) return false;
        final Object this$sellMethod = this.getSellMethod();
        final Object other$sellMethod = other.getSellMethod();
        if (this$sellMethod == null ? other$sellMethod != null : !this$sellMethod.equals(other$sellMethod))
            return false;
        final Object this$lineFlag = this.getLineFlag();
        final Object other$lineFlag = other.getLineFlag();
        if (this$lineFlag == null ? other$lineFlag != null : !this$lineFlag.equals(other$lineFlag)) return false;
        final Object this$pNo = this.getPNo();
        final Object other$pNo = other.getPNo();
        // pNo is a BigDecimal compared with scale, so 1 and 1.0 differ.
        if (this$pNo == null ? other$pNo != null : !this$pNo.equals(other$pNo)) return false;
        final Object this$salSoDSubPartVOList = this.getSalSoDSubPartVOList();
        final Object other$salSoDSubPartVOList = other.getSalSoDSubPartVOList();
        // Recursion: each child line is compared with this same method, element by element in list
        // order, so a tree of lines is compared node by node.
        if (this$salSoDSubPartVOList == null ? other$salSoDSubPartVOList != null : !this$salSoDSubPartVOList.equals(other$salSoDSubPartVOList))
            return false;
        final Object this$itemCode2 = this.getItemCode2();
        final Object other$itemCode2 = other.getItemCode2();
        if (this$itemCode2 == null ? other$itemCode2 != null : !this$itemCode2.equals(other$itemCode2)) return false;
        final Object this$itemCode3 = this.getItemCode3();
        final Object other$itemCode3 = other.getItemCode3();
        if (this$itemCode3 == null ? other$itemCode3 != null : !this$itemCode3.equals(other$itemCode3)) return false;
        final Object this$itemName3 = this.getItemName3();
        final Object other$itemName3 = other.getItemName3();
        if (this$itemName3 == null ? other$itemName3 != null : !this$itemName3.equals(other$itemName3)) return false;
        final Object this$itemAbbr = this.getItemAbbr();
        final Object other$itemAbbr = other.getItemAbbr();
        if (this$itemAbbr == null ? other$itemAbbr != null : !this$itemAbbr.equals(other$itemAbbr)) return false;
        final Object this$itemType2 = this.getItemType2();
        final Object other$itemType2 = other.getItemType2();
        if (this$itemType2 == null ? other$itemType2 != null : !this$itemType2.equals(other$itemType2)) return false;
        final Object this$itemType3 = this.getItemType3();
        final Object other$itemType3 = other.getItemType3();
        if (this$itemType3 == null ? other$itemType3 != null : !this$itemType3.equals(other$itemType3)) return false;
        final Object this$itemType4 = this.getItemType4();
        final Object other$itemType4 = other.getItemType4();
        if (this$itemType4 == null ? other$itemType4 != null : !this$itemType4.equals(other$itemType4)) return false;
        final Object this$itemType5 = this.getItemType5();
        final Object other$itemType5 = other.getItemType5();
        if (this$itemType5 == null ? other$itemType5 != null : !this$itemType5.equals(other$itemType5)) return false;
        final Object this$itemGroup = this.getItemGroup();
        final Object other$itemGroup = other.getItemGroup();
        if (this$itemGroup == null ? other$itemGroup != null : !this$itemGroup.equals(other$itemGroup)) return false;
        final Object this$itemGroup2 = this.getItemGroup2();
        final Object other$itemGroup2 = other.getItemGroup2();
        if (this$itemGroup2 == null ? other$itemGroup2 != null : !this$itemGroup2.equals(other$itemGroup2))
            return false;
        final Object this$itemGroup3 = this.getItemGroup3();
        final Object other$itemGroup3 = other.getItemGroup3();
        if (this$itemGroup3 == null ? other$itemGroup3 != null : !this$itemGroup3.equals(other$itemGroup3))
            return false;
        final Object this$origin = this.getOrigin();
        final Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
        final Object this$returnApprQty = this.getReturnApprQty();
        final Object other$returnApprQty = other.getReturnApprQty();
        if (this$returnApprQty == null ? other$returnApprQty != null : !this$returnApprQty.equals(other$returnApprQty))
            return false;
        final Object this$returnApprAmt = this.getReturnApprAmt();
        final Object other$returnApprAmt = other.getReturnApprAmt();
        if (this$returnApprAmt == null ? other$returnApprAmt != null : !this$returnApprAmt.equals(other$returnApprAmt))
            return false;
        final Object this$returninvAmt = this.getReturninvAmt();
        final Object other$returninvAmt = other.getReturninvAmt();
        if (this$returninvAmt == null ? other$returninvAmt != null : !this$returninvAmt.equals(other$returninvAmt))
            return false;
        final Object this$custNo = this.getCustNo();
        final Object other$custNo = other.getCustNo();
        if (this$custNo == null ? other$custNo != null : !this$custNo.equals(other$custNo)) return false;
        final Object this$invCustCode = this.getInvCustCode();
        final Object other$invCustCode = other.getInvCustCode();
        if (this$invCustCode == null ? other$invCustCode != null : !this$invCustCode.equals(other$invCustCode))
            return false;
        final Object this$invCustName = this.getInvCustName();
        final Object other$invCustName = other.getInvCustName();
        if (this$invCustName == null ? other$invCustName != null : !this$invCustName.equals(other$invCustName))
            return false;
        final Object this$partRate = this.getPartRate();
        final Object other$partRate = other.getPartRate();
        // partRate follows the BigDecimal scale rule.
        if (this$partRate == null ? other$partRate != null : !this$partRate.equals(other$partRate)) return false;
        final Object this$unifyPrice = this.getUnifyPrice();
        final Object other$unifyPrice = other.getUnifyPrice();
        if (this$unifyPrice == null ? other$unifyPrice != null : !this$unifyPrice.equals(other$unifyPrice))
            return false;
        final Object this$discountAmt = this.getDiscountAmt();
        final Object other$discountAmt = other.getDiscountAmt();
        if (this$discountAmt == null ? other$discountAmt != null : !this$discountAmt.equals(other$discountAmt))
            return false;
        final Object this$addRate = this.getAddRate();
        final Object other$addRate = other.getAddRate();
        if (this$addRate == null ? other$addRate != null : !this$addRate.equals(other$addRate)) return false;
        final Object this$totalPrice = this.getTotalPrice();
        final Object other$totalPrice = other.getTotalPrice();
        if (this$totalPrice == null ? other$totalPrice != null : !this$totalPrice.equals(other$totalPrice))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$saleAmt = this.getSaleAmt();
        final Object other$saleAmt = other.getSaleAmt();
        if (this$saleAmt == null ? other$saleAmt != null : !this$saleAmt.equals(other$saleAmt)) return false;
        final Object this$itemPosit = this.getItemPosit();
        final Object other$itemPosit = other.getItemPosit();
        if (this$itemPosit == null ? other$itemPosit != null : !this$itemPosit.equals(other$itemPosit)) return false;
        final Object this$itemPositName = this.getItemPositName();
        final Object other$itemPositName = other.getItemPositName();
        if (this$itemPositName == null ? other$itemPositName != null : !this$itemPositName.equals(other$itemPositName))
            return false;
        final Object this$attr = this.getAttr();
        final Object other$attr = other.getAttr();
        if (this$attr == null ? other$attr != null : !this$attr.equals(other$attr)) return false;
        final Object this$recvCustType = this.getRecvCustType();
        final Object other$recvCustType = other.getRecvCustType();
        if (this$recvCustType == null ? other$recvCustType != null : !this$recvCustType.equals(other$recvCustType))
            return false;
        final Object this$shippingMethod = this.getShippingMethod();
        final Object other$shippingMethod = other.getShippingMethod();
        if (this$shippingMethod == null ? other$shippingMethod != null : !this$shippingMethod.equals(other$shippingMethod))
            return false;
        final Object this$cat3 = this.getCat3();
        final Object other$cat3 = other.getCat3();
        if (this$cat3 == null ? other$cat3 != null : !this$cat3.equals(other$cat3)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$productStruCode = this.getProductStruCode();
        final Object other$productStruCode = other.getProductStruCode();
        if (this$productStruCode == null ? other$productStruCode != null : !this$productStruCode.equals(other$productStruCode))
            return false;
        final Object this$productItemCode = this.getProductItemCode();
        final Object other$productItemCode = other.getProductItemCode();
        if (this$productItemCode == null ? other$productItemCode != null : !this$productItemCode.equals(other$productItemCode))
            return false;
        final Object this$productItemName = this.getProductItemName();
        final Object other$productItemName = other.getProductItemName();
        if (this$productItemName == null ? other$productItemName != null : !this$productItemName.equals(other$productItemName))
            return false;
        final Object this$promotionCode = this.getPromotionCode();
        final Object other$promotionCode = other.getPromotionCode();
        if (this$promotionCode == null ? other$promotionCode != null : !this$promotionCode.equals(other$promotionCode))
            return false;
        final Object this$promotionType = this.getPromotionType();
        final Object other$promotionType = other.getPromotionType();
        if (this$promotionType == null ? other$promotionType != null : !this$promotionType.equals(other$promotionType))
            return false;
        final Object this$promotionItemCode = this.getPromotionItemCode();
        final Object other$promotionItemCode = other.getPromotionItemCode();
        if (this$promotionItemCode == null ? other$promotionItemCode != null : !this$promotionItemCode.equals(other$promotionItemCode))
            return false;
        final Object this$fulType = this.getFulType();
        final Object other$fulType = other.getFulType();
        if (this$fulType == null ? other$fulType != null : !this$fulType.equals(other$fulType)) return false;
        final Object this$splitFreightFee = this.getSplitFreightFee();
        final Object other$splitFreightFee = other.getSplitFreightFee();
        // The freight share is compared with scale like the other amounts.
        if (this$splitFreightFee == null ? other$splitFreightFee != null : !this$splitFreightFee.equals(other$splitFreightFee))
            return false;
        final Object this$alreadyAmt = this.getAlreadyAmt();
        final Object other$alreadyAmt = other.getAlreadyAmt();
        if (this$alreadyAmt == null ? other$alreadyAmt != null : !this$alreadyAmt.equals(other$alreadyAmt))
            return false;
        // Reached only when every checked field has matched.
        return true;
    }

    /**
     * The hook equals calls on the other object. A subclass that overrides equals should also
     * override this to return true only for its own type, or equality becomes one-sided.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalSoDSaveVO;
    }

    // Null-safe hash over all line fields; a null field contributes 43
    @Override
    public int hashCode() {
        // 59 is the multiplier applied between fields, so the result depends on the order of the
        // fields as well as their values.
        final int PRIME = 59;
        // Starting value. With id and masId both null the first two steps give 1*59+43 = 102, then
        // 102*59+43 = 6061. Later fields keep multiplying, and int arithmetic wraps silently on
        // overflow.
        int result = 1;
        Object id = getId();
        // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)), so id 7 contributes 7.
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
        // recvWhId hashes like every Long key, whichever way it is serialized.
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
        // The hash reads the same fields as equals, in the same order, so equal lines always
        // produce equal hashes.
        result = result * PRIME + (pId == null ? 43 : pId.hashCode());
        Object relateDid = getRelateDid();
        result = result * PRIME + (relateDid == null ? 43 : relateDid.hashCode());
        Object relate2Did = getRelate2Did();
        result = result * PRIME + (relate2Did == null ? 43 : relate2Did.hashCode());
        Object desId = getDesId();
        result = result * PRIME + (desId == null ? 43 : desId.hashCode());
        // Boolean hashes to 1231 for true and 1237 for false, so the default false contributes
        // 1237 and an explicit null contributes 43.
        Object isSubItem = getIsSubItem();
        result = result * PRIME + (isSubItem == null ? 43 : isSubItem.hashCode());
        Object giftId = getGiftId();
        result = result * PRIME + (giftId == null ? 43 : giftId.hashCode());
        Object itemPriceSourceRespVOList = getItemPriceSourceRespVOList();
        // List.hashCode starts at 1 and mixes each element as 31*h plus the element's hash, so the
        // default empty list contributes 1, compared with 43 when the field is null.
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
        // BigDecimal.hashCode is a function of the unscaled value and the scale, so 1 and 1.0 hash
        // differently, which matches equals treating them as unequal.
        result = result * PRIME + (lineNo == null ? 43 : lineNo.hashCode());
        Object lineType = getLineType();
        result = result * PRIME + (lineType == null ? 43 : lineType.hashCode());
        Object lineTypeList = getLineTypeList();
        result = result * PRIME + (lineTypeList == null ? 43 : lineTypeList.hashCode());
        Object lineTypeName = getLineTypeName();
        result = result * PRIME + (lineTypeName == null ? 43 : lineTypeName.hashCode());
        Object planServiceDate = getPlanServiceDate();
        result = result * PRIME + (planServiceDate == null ? 43 : planServiceDate.hashCode());
        Object salLinetypeRespVOS = getSalLinetypeRespVOS();
        result = result * PRIME + (salLinetypeRespVOS == null ? 43 : salLinetypeRespVOS.hashCode());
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
        // cardValue contributes through BigDecimal.hashCode, so rescaling it changes the hash.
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
        Object qty = getQty();
        // qty follows the BigDecimal rule above: setting 3.0 in place of 3 changes the hash.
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
        // Conversion ratios are hashed with their scale.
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
        // A rate of 0.13 and one of 0.130 give different contributions here.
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
        // The exchange rate is hashed with its scale.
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
        // Both related-document line numbers feed the hash as BigDecimals.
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
        // pNo is hashed with its scale.
        result = result * PRIME + (pNo == null ? 43 : pNo.hashCode());
        Object salSoDSubPartVOList = getSalSoDSubPartVOList();
        // Recursion: the child list's hash is built from each child's hashCode, so adding or
        // changing a sub-line changes the parent's hash too.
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
        // partRate is hashed as a BigDecimal.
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
        Object splitFreightFee = getSplitFreightFee();
        result = result * PRIME + (splitFreightFee == null ? 43 : splitFreightFee.hashCode());
        Object alreadyAmt = getAlreadyAmt();
        // The last field mixed in, so a change here alters only the final multiply-and-add step.
        result = result * PRIME + (alreadyAmt == null ? 43 : alreadyAmt.hashCode());
        // Because every mutable field feeds the hash, a line stored in a HashSet or used as a
        // HashMap key must not be changed while it is stored, or lookups will miss it.
        return result;
    }

    /**
     * Builds one long string from every field in declaration order, printing null as the text
     * null.
     */
    @Override
    public String toString() {
        // Nested lists print through their own toString, so sub-part lines expand recursively and
        // UomItem entries appear in Lombok's field-listing form. The output grows with the number
        // of child lines and list entries.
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

    @Data
    @ApiModel("商品计量单位列表对象")
    public static class UomItem {
        /**
         * Unit code. Two entries are equal when both codes match, null against null included, and
         * the names match as well.
         */
        @ApiModelProperty("单位")
        private String uom;

        /**
         * Display name. Equality needs it to match too, so the same code with two spellings of the
         * name counts as two different entries.
         */
        @ApiModelProperty("单位名称")
        private String uomName;
    }
}

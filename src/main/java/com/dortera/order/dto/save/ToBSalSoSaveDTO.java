/*
 * Holds the data of one order save request as a mutable bean: many header values, five lists of
 * nested save objects and a list of file codes. Each value is stored by a plain setter and
 * returned unchanged by its getter. Jackson can fill the object through those setters, and the
 * annotations only shape that path: ToStringSerializer writes some Long ids as JSON strings, two
 * @NotBlank constraints apply when a validator runs, and @ApiModelProperty describes fields for
 * API documentation. equals, hashCode and toString read the same fields through the getters, so
 * equal objects hash alike. No method ties one field to another, so totals, units, codes and times
 * stay as supplied.
 */
package com.dortera.order.dto.save;
import com.dortera.order.param.SalSoReceiptSaveDTO2;

import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Request body for saving a sales order together with its logistics, price, receipt and invoice
 * child lists. The class holds only private fields with no accessors, so Jackson or bean
 * validation must reach the fields some other way for any value to be bound or checked.
 *
 * Request body for saving a B2B sales order, with header fields plus nested lists for details,
 * logistics, prices, receipts and invoices. Because it implements Serializable, every nested list
 * element type must also be serializable for Java serialization of a whole instance to succeed.
 *
 * Save payload for a sales order header, carried in one object together with its line list and
 * attached logistics, price, receipt and invoice lists. It only holds values: no accessor checks,
 * converts or defaults anything, so every field is null until a setter or the deserializer fills
 * it.
 *
 * Request body for saving an order header. The setters only assign, so nothing here checks ranges,
 * required fields or consistency between amounts; any of that must happen wherever the DTO is
 * consumed.
 *
 * Request body for saving an order. Two instances count as equal only when every property listed
 * in equals matches.
 *
 * Serializable request body for saving an order; two instances hash alike when every field read in
 * hashCode has the same value, with null fields counted as equal to each other.
 *
 * Request body for saving a to-B sales order. It implements Serializable, so every field type it
 * holds must also be serializable for the whole object to serialize.
 */
@ApiModel(value = "ToBSalSoSaveDTO", description = "订单参数")
public class ToBSalSoSaveDTO implements Serializable {

    /***************************以下四个是通用的控制字段*************************************/
    private String remark;
    /**
     * These control fields have no defaults and nothing in the class fills them, so each stays
     * null until a setter or the deserializer supplies it. createTime and modifyTime are Strings,
     * so no format is parsed or checked. equals compares them character by character, so two texts
     * naming the same moment in different layouts count as different values.
     */
    private String createTime;
    /**
     * modifyUserId is the first field read by both equals and hashCode. In hashCode it feeds the
     * first step, 1 * 59 plus its hash. A value of 7 gives 66, because a Long hashes as its high
     * and low 32 bits XORed together, which for small positive ids is the id itself. A null gives
     * 1 * 59 + 43 = 102.
     */
    private Long modifyUserId;
    private String modifyTime;
    /**
     * *****************************************************************
     **/
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;
    /**
     * A Boolean wrapper, so the flag has three states: null, true and false. Code that unboxes it
     * into a boolean throws NullPointerException when it was never set. In hashCode it adds 1231
     * for true, 1237 for false and 43 for null, so each of the three states leaves a different
     * mark on the result.
     */
    private Boolean autoCheckFlag;
    /**
     * ouCode and ouName sit beside ouId with nothing tying the three together. No lookup fills the
     * code or name from the id, and no check rejects a mismatch. equals compares each one on its
     * own, so two requests with the same ouId but different ouName text are unequal and will
     * usually hash differently.
     */
    private String ouCode;
    private String ouName;
    private String buCode;
    private String confirmStatus;
    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;
    /**
     * buCode2 and buCode3, with buCode and buName, are separate Strings from the five buId fields.
     * There are three code fields and one name field against five id fields, and no accessor
     * derives any of them from another. So buId4 and buId5 have no matching code here, and
     * changing an id leaves its code untouched.
     */
    private String buCode2;
    private String buCode3;
    private String buName;
    /**
     * The five payment amounts are BigDecimal with no sign, range or scale rule, so zero, negative
     * and fractional values are all stored. Nothing here adds them up or subtracts them from amt
     * or apAmt. BigDecimal keeps the scale it was built with, which matters to equals: a couponAmt
     * of 5.0 and one of 5.00 are not equal.
     */
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;
    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;
    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;
    /**
     * agentingFlag is a String, unlike the Boolean autoCheckFlag, so any text is accepted, and two
     * spellings of the same yes or no answer compare as different values in equals. agentType is
     * independent of it: nothing requires agentType to be set when agentingFlag is, or to be
     * cleared when it is not.
     */
    @ApiModelProperty(value = "是否代下单（不显示）")
    private String agentingFlag;
    @ApiModelProperty(value = "代下单类型")
    private String agentType;

    /**
     * The four child lists are held by reference: a setter stores the caller's list and the getter
     * returns that same list, so adding to it later changes this object's equals and hashCode
     * results. A null list and an empty list are different: equals matches null only with null,
     * and hashCode adds 43 for null but 1, the hash of an empty List, otherwise.
     */
    private List<SalLogislogSaveDTO> salLogislogSaveDTOS;
    private List<SalSoPriceSaveDTO> salSoPriceSaveDTOS;
    /**
     * SalSoReceiptSaveDTO2 is imported from the param package, while the other three element types
     * carry no import and so come from this class's own package. The property name
     * salSoReceiptSaveDTOS does not carry the 2, so its JSON key, getter and setter follow the
     * other lists' naming pattern while its element type does not.
     */
    private List<SalSoReceiptSaveDTO2> salSoReceiptSaveDTOS;
    private List<SalSoInvSaveDTO> salSoInvSaveDTOS;

    /**
     * The five BU ids are all written as strings, while the matching buCode fields stay plain
     * text. Keep the serializer on any new id field that clients read in JavaScript.
     *
     * ToStringSerializer writes this Long as a JSON string, for example "1234567890123456789".
     * This keeps JavaScript clients, which lose precision above 2^53, from corrupting the id. Long
     * ids without this annotation, such as soBatchId, plId, cancelUserId, tsoId and rootId, are
     * written as JSON numbers.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;
    /**
     * buId2 to buId5 are independent values, with no rule that they differ or follow any order.
     * equals compares each slot on its own, so swapping the values of buId2 and buId3 makes two
     * requests unequal. hashCode weights each slot by a different power of 59, so the same swap
     * usually changes the hash too.
     */
    @ApiModelProperty(value = "BUID2")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId2;
    @ApiModelProperty(value = "BUID3")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId3;
    @ApiModelProperty(value = "BUID4")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId4;
    @ApiModelProperty(value = "BUID5")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId5;
    /**
     * docCls is a free String like relateDocCls, whose annotation names the same code list, but
     * nothing here compares or copies one into the other. docType, docType2 and docType3 are
     * likewise separate texts that equals checks one by one, with a String comparison that is case
     * sensitive.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;
    /**
     * docNo and docNo2 are kept as Strings, so leading zeros, spacing and letter case survive
     * binding and count in equals: A001 and a001 are different values. Neither is generated or
     * checked for uniqueness here, so whatever sends the request decides both.
     */
    @ApiModelProperty(value = "中台的订单流水号,c端为拆分过后的订单号")
    private String docNo;
    @ApiModelProperty(value = "单据编号2")
    private String docNo2;
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    private String docType;
    @ApiModelProperty(value = "单据类型2")
    private String docType2;
    @ApiModelProperty(value = "单据类型3")
    private String docType3;
    /**
     * docStatus and docStatus2 accept any text, including values outside the code list their
     * annotation names. Among the status-like fields, apprStatus is the one with a typed value.
     * The others, such as payStatus, logisStatus and returnStatus, are Strings that binding does
     * not reject.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;
    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;
    /**
     * An enum type, so JSON input must match one of the ProcInstStatus constant names; any other
     * text fails deserialization of the whole body rather than being stored.
     *
     * This is an enum, so Jackson by default binds it by constant name. An unrecognised value in
     * the request fails deserialization instead of arriving as null.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;
    @ApiModelProperty(value = "订单日期")
    private String docTime;

    @NotBlank(message = "订单场景不能为空")
    @ApiModelProperty(value = "销售场景")
    private String soScene;
    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;
    /**
     * custContactName, custContactTel and custContactEmail are free text with no format check on
     * the phone or email. They are separate from the recvContact fields further down, and nothing
     * copies one set into the other or checks that they agree.
     */
    @ApiModelProperty(value = "收货联系人（姓名）")
    private String custContactName;
    @ApiModelProperty(value = "收货联系人电话")
    private String custContactTel;
    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;
    /**
     * soBatchId is a Long wrapper without the string serializer, so null stays distinct from 0.
     * Nothing in the class assigns it, so it holds only what the request or a setter put there.
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;
    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;
    /**
     * 下单渠道
     */
    @NotBlank(message = "下单渠道不能为空")
    private String soSource;
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;
    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;
    /**
     * custId is written as a JSON string by its serializer, but billtoCustId below is not. A
     * client therefore receives the two customer ids in different JSON forms even when they hold
     * the same number. The annotation affects output only and plays no part in equals or hashCode.
     */
    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;
    @ApiModelProperty(value = "客户编号")
    private String custCode;
    @ApiModelProperty(value = "会员姓名(昵称)")
    private String custName;
    /**
     * custPriceGroup and custChannel are plain text and are not looked up from custId here. They
     * can disagree with the customer the id names, and nothing in the class would notice.
     */
    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;
    @ApiModelProperty(value = "客户渠道")
    private String custChannel;
    /**
     * billtoCustId is not filled from custId when it is absent; the two stay independent, and a
     * request may carry either, both or neither. equals compares both, so two requests that differ
     * only in whether billtoCustId is null or equal to custId are not equal.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;
    @ApiModelProperty(value = "销售组")
    private String saleGroup;
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;
    /**
     * agentCode and agentName sit beside agentEmpId, and empName and empCode form a second,
     * unlinked pair. No accessor fills one from another or checks that they describe the same
     * person, so each pair holds exactly what the request sent.
     */
    private String agentCode;
    private String agentName;

    private String empName;
    private String empCode;

    /**
     * homeCurr and currCode are free-text currency codes. Nothing converts between them:
     * currNetAmt and currAmt are not computed from netAmt and amt through currRate, and no check
     * requires currRate when the two codes differ.
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;
    @ApiModelProperty(value = "币种")
    private String currCode;
    /**
     * currRate is a BigDecimal with no range rule, so zero and negative rates are stored. Its
     * scale counts in equals: a rate of 7.1 and one of 7.10 make two otherwise identical requests
     * unequal, even though compareTo would report them as the same number.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;
    /**
     * taxInclFlag is a String, so the meaning of its values is fixed by whatever reads it. Nothing
     * here switches between amt and netAmt according to the flag, or checks that taxAmt matches
     * taxRate applied to either of them.
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;
    @ApiModelProperty(value = "税码")
    private String taxCode;
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;
    /**
     * taxRate is stored as sent. There is no rule on its scale or on whether it is written as a
     * fraction or a whole percentage, and it is not looked up from taxCode or taxRateNo. Two
     * requests with rates written as 13 and 13.00 are unequal under equals, because BigDecimal
     * keeps the scale.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;
    /**
     * orignAmt, orignNetAmt, oringAmt and oringNetAmt are four separate properties, each with its
     * own getter, setter and JSON key. A value sent under one of these names fills that field
     * alone. equals and hashCode read all four independently, so the others stay null unless they
     * are sent too.
     */
    private BigDecimal orignAmt;
    /**
     * amt, netAmt and taxAmt are not derived from one another. A request with netAmt 100, taxAmt
     * 13 and amt 120 is stored exactly so: the gap of 7 is neither corrected nor rejected here,
     * and the three are compared one by one in equals.
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;
    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;
    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;
    /**
     * apAmt, payedAmt and openAmt are stored independently. With apAmt 50 and payedAmt 20, openAmt
     * is not set to 30; it keeps whatever value the request gave, including null. Any rule linking
     * the three must be applied by the code that consumes the DTO.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;
    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;
    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;
    /**
     * Totals are BigDecimal so fractional quantities in qtyUom are allowed. Nothing here requires
     * them to equal the sum of the line quantities.
     *
     * qty and qty2 each pair with their own unit field. No conversion between the two units is
     * done here.
     */
    @ApiModelProperty(value = "总数量")
    private BigDecimal qty;
    @ApiModelProperty(value = "数量单位")
    private String qtyUom;
    @ApiModelProperty(value = "总数量2")
    private BigDecimal qty2;
    @ApiModelProperty(value = "数量2单位")
    private String qty2Uom;
    /**
     * netWeight, grossWeight and volume are BigDecimal values, each with its own unit String.
     * Nothing converts units or checks that grossWeight is at least netWeight, so a request with
     * netWeight 12 and grossWeight 10 is held as given.
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;
    @ApiModelProperty(value = "重量单位")
    private String weightUom;
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;
    @ApiModelProperty(value = "体积单位")
    private String volumeUom;
    /**
     * paymentTerm and payMethod are free texts with no check between them. Both take part in
     * equals and hashCode as plain Strings, so a change of letter case alone makes two requests
     * differ.
     */
    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;
    @ApiModelProperty(value = "MOQID")
    private Long moqId;
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;
    /**
     * demandFreshPercent is a BigDecimal and demandAapDays a Long, with no range rule on either,
     * so a negative day count or a percentage above 100 is stored. The percentage has no fixed
     * convention here: 0.8 and 80 are both accepted and compare as different values.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;
    /**
     * The four allow fields are Strings rather than Booleans, so whatever reads them decides which
     * texts mean yes. null, an empty string and a no value all differ in equals. In hashCode a
     * null adds 43, while a String adds its content hash.
     */
    @ApiModelProperty(value = "允许部分交货")
    private String allowPartalDeliver;
    @ApiModelProperty(value = "允许延期交货")
    private String allowOverdueDeliver;
    @ApiModelProperty(value = "允许质检单后补")
    private String allowPpInv;
    @ApiModelProperty(value = "允许超允收期")
    private String allowOverAap;
    /**
     * maxLotNum is a Long wrapper: null means no value was sent and is kept distinct from 0.
     * Callers that unbox it to a long throw NullPointerException when it is null.
     */
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;
    @ApiModelProperty(value = "支付状态")
    private String payStatus;
    /**
     * payTime is a String like the other time fields, so no format is enforced, and it is not
     * checked against payStatus. payTransId is held as a Long, so a transaction reference
     * containing letters cannot bind to it.
     */
    @ApiModelProperty(value = "支付时间")
    private String payTime;
    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;
    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;
    /**
     * logisStatus, transType and transportTemp are Strings. The code lists named in their
     * annotations are not enforced, so unknown codes pass binding and reach equals unchanged.
     */
    @ApiModelProperty(value = "物流状态")
    private String logisStatus;
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;
    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;
    /**
     * carrierSuppId and carrier are independent: the carrier text is not looked up from the id,
     * and either may be null while the other is set.
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;
    @ApiModelProperty(value = "承运商")
    private String carrier;
    @ApiModelProperty(value = "从地点")
    private String fromLoc;
    @ApiModelProperty(value = "到地点")
    private String toLoc;
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;
    /**
     * whCode and whName sit beside whId with no link between them. Each is compared on its own in
     * equals, and none is filled from another, so an id change through setWhId leaves the old code
     * and name in place.
     */
    private String whCode;
    private String whName;
    /**
     * deter1 to deter8 are eight separate String fields rather than one list, each with its own
     * getter, setter, equals step, hashCode step and toString entry. Adding a ninth means editing
     * all five places. Leaving it out of equals and hashCode would let two requests that differ
     * only in it count as equal.
     */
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
    /**
     * whLoc and whPosi are free text with no check against whId or against each other. Both are
     * compared and hashed as plain Strings.
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;
    @ApiModelProperty(value = "货位")
    private String whPosi;
    /**
     * The warehouse contact fields are free text. No format is checked on the phone or email
     * values, and they are independent of the customer and receiving contact fields.
     */
    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;
    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;
    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;
    /**
     * The date and time fields from demandDate to recvConfirmTime are Strings, so binding parses
     * nothing and no order between them is checked: a planShipDate later than promiseDeliverDate
     * is stored as sent. Because equals compares them as text, two layouts of the same moment are
     * unequal.
     */
    @ApiModelProperty(value = "要求日期")
    private String demandDate;
    @ApiModelProperty(value = "计划出库日期")
    private String planShipDate;
    @ApiModelProperty(value = "承诺交货日期")
    private String promiseDeliverDate;
    @ApiModelProperty(value = "通知仓库发货时间")
    private String commandShipTime;
    @ApiModelProperty(value = "拣货时间")
    private String pickTime;
    @ApiModelProperty(value = "出库确认时间")
    private String shipConfirmTime;
    @ApiModelProperty(value = "配送送达时间")
    private String deliveredTime;
    @ApiModelProperty(value = "确认收货时间")
    private String recvConfirmTime;
    /**
     * deliverInstruct and deliverInstruc2 differ by more than a digit. The second's getter, setter
     * and JSON key all use the spelling deliverInstruc2, so a request must use that exact key to
     * fill it.
     */
    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;
    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;
    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;
    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;
    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;
    /**
     * Has the same label as whId but is a separate receiving-side warehouse field, and it is not
     * serialized as a string.
     *
     * Wrapper types such as Long and BigDecimal are used so that an unset value stays null rather
     * than becoming zero. Code that reads these fields has to handle null.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;
    /**
     * recvDeter1 to recvDeter4 are four receiving-side fields, against eight deter fields on the
     * sending side. None of them is copied from or matched against the other set.
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;
    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;
    @ApiModelProperty(value = "收方限定4")
    private String recvDeter4;
    /**
     * recvAddrNo is a Long, so it can hold only a whole number. A text value containing letters
     * fails binding instead of being stored.
     */
    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;
    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;
    @ApiModelProperty(value = "收货联系人邮箱")
    private String recvContactEmail;
    /**
     * The receiving address is split into country, province, city, county, street and detail
     * Strings. Nothing here joins them or checks that they agree with each other, and each is
     * compared separately in equals and printed separately by toString.
     */
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;
    @ApiModelProperty(value = "收货省")
    private String recvProvince;
    @ApiModelProperty(value = "收货市")
    private String recvCity;
    @ApiModelProperty(value = "收货区县")
    private String recvCounty;
    @ApiModelProperty(value = "收货乡镇街道")
    private String recvStreet;
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;
    /**
     * The return fields accept any text. Nothing requires a reason code when returnStatus is set,
     * and nothing orders returnApplyTime and returnApprTime, since both are unparsed Strings.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;
    @ApiModelProperty(value = "退货申请时间")
    private String returnApplyTime;
    @ApiModelProperty(value = "退货批准时间")
    private String returnApprTime;
    /**
     * discNetAmt and discAmt are separate values. Neither is computed from discRatio and netAmt or
     * amt, so a request can carry a ratio and amounts that disagree.
     */
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;
    /**
     * closeReasonCode and closeUserId are independent and may each be set without the other.
     * closeUserId, a Long wrapper, keeps null distinct from 0.
     */
    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;
    @ApiModelProperty(value = "关单人ID")
    private Long closeUserId;
    /**
     * shippedAmt and shippedNetAmt are not compared with amt or netAmt, so a shipped total above
     * the order total is stored as sent.
     */
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;
    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    /**
     * otsDestroyFlag, like returnMatFlag, is a String, so the texts that mean yes are whatever the
     * reader expects. equals treats each spelling as a distinct value.
     */
    @ApiModelProperty("是否就地销毁")
    private String otsDestroyFlag;
    @ApiModelProperty("含税退货总金额")
    private BigDecimal returnAmt;
    @ApiModelProperty("未税退货总金额")
    private BigDecimal returnNetAmt;
    /**
     * cancelReason is a String and cancelUserId a Long, and neither requires the other. The code
     * list in the annotation is not enforced.
     */
    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;
    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;
    @ApiModelProperty("退款状态")
    private String refundStatus;
    /**
     * refundAmt is not checked against returnAmt or payedAmt, so a refund larger than either is
     * held as sent.
     */
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;
    @ApiModelProperty("折扣类型")
    private String discType;
    /**
     * discRatio has no fixed convention here: 0.9 and 90 are both accepted and compare as
     * different values. Its scale also counts in equals, so 0.9 and 0.90 differ.
     */
    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;
    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;
    @ApiModelProperty("折扣描述")
    private String discDesc;
    /**
     * invStatus and invDate are Strings with no link to the salSoInvSaveDTOS list. Setting entries
     * in that list does not change either field.
     */
    @ApiModelProperty("发票状态")
    private String invStatus;
    @ApiModelProperty("发票日期")
    private String invDate;
    @ApiModelProperty("产品线ID")
    private Long plId;
    /**
     * suppId is one of the ids written as a JSON string. carrierSuppId, which also holds a
     * supplier id, has no serializer and is written as a number.
     */
    @ApiModelProperty("供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;
    /**
     * finishRate is a BigDecimal with no range rule, so values above 1 or 100, or negative ones,
     * are stored as sent.
     */
    @ApiModelProperty("完成率")
    private BigDecimal finishRate;
    /**
     * tsoId and rootId are Long wrappers that nothing here assigns or checks. A missing value
     * stays null and is distinct from 0 in equals.
     */
    @ApiModelProperty("模板ID")
    private Long tsoId;
    @ApiModelProperty("根ID")
    private Long rootId;
    /**
     * relateDocCls, relateDocType, relateDocId and relateDocNo form one group, and the relateDoc2
     * fields form a second. Nothing requires a group to be complete, so a relateDocId without a
     * relateDocNo is stored as is.
     */
    @ApiModelProperty("关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String relateDocCls;
    @ApiModelProperty("关联单据类型")
    private String relateDocType;
    @ApiModelProperty("关联单据ID")
    private Long relateDocId;
    @ApiModelProperty("关联单据编号")
    private String relateDocNo;
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;
    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;
    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;
    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;
    @ApiModelProperty("关联ID")
    private Long relateId;
    @ApiModelProperty("未税原总金额")
    private BigDecimal oringNetAmt;
    /**
     * relateNo is a String while relateId is a Long. The two are not linked, and neither is parsed
     * from or checked against the other.
     */
    @ApiModelProperty("source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。")
    private String relateNo;
    @ApiModelProperty("关联2ID")
    private Long relate2Id;
    @ApiModelProperty("关联2编号")
    private String relate2No;
    /**
     * outerOu, outerType and outerNo are free Strings. None is checked for uniqueness or tied to
     * docNo.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;
    @ApiModelProperty("外部单据类型")
    private String outerType;
    @ApiModelProperty("so_num_id：第三层发货任务单,与中台订单一对一。")
    private String outerNo;
    @ApiModelProperty("备注2")
    private String remark2;
    @ApiModelProperty("确认时间")
    private String confirmedTime;
    /**
     * intfFlag is an Integer with no range rule, so null and values other than the two its
     * annotation describes are stored without complaint. Code that branches on it must handle
     * those cases itself.
     */
    @ApiModelProperty("1=预售订单第1次传，不用配货，2=第二次传，要配货")
    private Integer intfFlag;
    /**
     * fileCodes keeps order and duplicates as sent. equals treats a list holding a then b as
     * different from one holding b then a, and a code listed twice stays twice.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;
    @ApiModelProperty("排期类型[SAL:SCHEDULE_TYPE]")
    private String scheduleType;
    @ApiModelProperty("订单明细")
    private List<ToBSalSoDSaveDTO> toBSalSoDSaveDTOS;
    /**
     * creatorTel is free text with no format check. toString prints it along with the other
     * contact fields.
     */
    @ApiModelProperty("制单人电话")
    private String creatorTel;
    @ApiModelProperty("退货类型")
    private String returnType;

    /**
     * Each getter returns its field as stored, with no copy or default, so an unset field reads
     * back as null. equals, hashCode and toString read through these getters rather than the
     * fields, so a subclass that overrides a getter changes what those methods compare, hash and
     * print.
     */
    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public Long getOuId() {
        return ouId;
    }

    /**
     * Returns the wrapper, so a condition that unboxes it directly throws NullPointerException
     * when the flag was never set. Boolean.TRUE.equals on the result treats null as false instead.
     */
    public Boolean getAutoCheckFlag() {
        return autoCheckFlag;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getAllocStatus() {
        return allocStatus;
    }

    public String getBuCode2() {
        return buCode2;
    }

    public String getBuCode3() {
        return buCode3;
    }

    public String getBuName() {
        return buName;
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

    public BigDecimal getUsePointAmt() {
        return usePointAmt;
    }

    /**
     * Named getGetPointAmt because the property itself is getPointAmt. Under bean naming the JSON
     * key is getPointAmt, matched by setGetPointAmt.
     */
    public BigDecimal getGetPointAmt() {
        return getPointAmt;
    }

    public String getAgentingFlag() {
        return agentingFlag;
    }

    public String getAgentType() {
        return agentType;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this request. If a null list was set, null comes back, and callers that iterate must check
     * first.
     */
    public List<SalLogislogSaveDTO> getSalLogislogSaveDTOS() {
        return salLogislogSaveDTOS;
    }

    public List<SalSoPriceSaveDTO> getSalSoPriceSaveDTOS() {
        return salSoPriceSaveDTOS;
    }

    public List<SalSoReceiptSaveDTO2> getSalSoReceiptSaveDTOS() {
        return salSoReceiptSaveDTOS;
    }

    public List<SalSoInvSaveDTO> getSalSoInvSaveDTOS() {
        return salSoInvSaveDTOS;
    }

    public Long getBuId() {
        return buId;
    }

    public Long getBuId2() {
        return buId2;
    }

    public Long getBuId3() {
        return buId3;
    }

    public Long getBuId4() {
        return buId4;
    }

    public Long getBuId5() {
        return buId5;
    }

    public String getDocCls() {
        return docCls;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocNo2() {
        return docNo2;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocType2() {
        return docType2;
    }

    public String getDocType3() {
        return docType3;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public String getDocStatus2() {
        return docStatus2;
    }

    /**
     * Returns the enum constant or null. A switch over the result throws NullPointerException when
     * apprStatus was not set.
     */
    public ProcInstStatus getApprStatus() {
        return apprStatus;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getSoScene() {
        return soScene;
    }

    public String getCustSoNo() {
        return custSoNo;
    }

    public String getCustContactName() {
        return custContactName;
    }

    public String getCustContactTel() {
        return custContactTel;
    }

    public String getCustContactEmail() {
        return custContactEmail;
    }

    public String getHoldReasonCode() {
        return holdReasonCode;
    }

    public Long getSoBatchId() {
        return soBatchId;
    }

    public String getCrosswhFlag() {
        return crosswhFlag;
    }

    public String getFulfillPolicy() {
        return fulfillPolicy;
    }

    public String getSoSource() {
        return soSource;
    }

    public String getSaleRegion() {
        return saleRegion;
    }

    public String getDeliverRegion() {
        return deliverRegion;
    }

    public Long getCustId() {
        return custId;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPriceGroup() {
        return custPriceGroup;
    }

    public String getCustChannel() {
        return custChannel;
    }

    public Long getBilltoCustId() {
        return billtoCustId;
    }

    public String getSaleGroup() {
        return saleGroup;
    }

    public Long getAgentEmpId() {
        return agentEmpId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpCode() {
        return empCode;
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

    public String getTaxInclFlag() {
        return taxInclFlag;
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

    public BigDecimal getOrignAmt() {
        return orignAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getNetAmt() {
        return netAmt;
    }

    public BigDecimal getOrignNetAmt() {
        return orignNetAmt;
    }

    public BigDecimal getOringAmt() {
        return oringAmt;
    }

    public BigDecimal getFreightFee() {
        return freightFee;
    }

    public BigDecimal getCurrNetAmt() {
        return currNetAmt;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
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

    public BigDecimal getQty() {
        return qty;
    }

    public String getQtyUom() {
        return qtyUom;
    }

    public BigDecimal getQty2() {
        return qty2;
    }

    public String getQty2Uom() {
        return qty2Uom;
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

    public BigDecimal getVolume() {
        return volume;
    }

    public String getVolumeUom() {
        return volumeUom;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public Long getMoqId() {
        return moqId;
    }

    public String getPackDemand() {
        return packDemand;
    }

    public BigDecimal getDemandFreshPercent() {
        return demandFreshPercent;
    }

    public Long getDemandAapDays() {
        return demandAapDays;
    }

    public String getAllowPartalDeliver() {
        return allowPartalDeliver;
    }

    public String getAllowOverdueDeliver() {
        return allowOverdueDeliver;
    }

    public String getAllowPpInv() {
        return allowPpInv;
    }

    public String getAllowOverAap() {
        return allowOverAap;
    }

    public Long getMaxLotNum() {
        return maxLotNum;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public Long getPayTransId() {
        return payTransId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getLogisStatus() {
        return logisStatus;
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

    public String getFromLoc() {
        return fromLoc;
    }

    public String getToLoc() {
        return toLoc;
    }

    public Long getWhId() {
        return whId;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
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

	public String getWhLoc() {
		return whLoc;
	}

	public String getWhPosi() {
		return whPosi;
	}

	public String getWhContactName() {
		return whContactName;
	}

	public String getWhContactTel() {
		return whContactTel;
	}

	public String getWhContactEmail() {
		return whContactEmail;
	}

	public String getDemandDate() {
		return demandDate;
	}

	public String getPlanShipDate() {
		return planShipDate;
	}

	public String getPromiseDeliverDate() {
		return promiseDeliverDate;
	}

	public String getCommandShipTime() {
		return commandShipTime;
	}

	public String getPickTime() {
		return pickTime;
	}

	public String getShipConfirmTime() {
		return shipConfirmTime;
	}

	public String getDeliveredTime() {
		return deliveredTime;
	}

	public String getRecvConfirmTime() {
		return recvConfirmTime;
	}

	public String getDeliverInstruct() {
		return deliverInstruct;
	}

	public String getDeliverInstruc2() {
		return deliverInstruc2;
	}

	public String getDeliverStoreType() {
		return deliverStoreType;
	}

	public String getDeliverStatus() {
		return deliverStatus;
	}

	public String getDeliverMethod() {
		return deliverMethod;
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

	public String getRecvDeter4() {
		return recvDeter4;
	}

	public Long getRecvAddrNo() {
		return recvAddrNo;
	}

	public String getRecvContactName() {
		return recvContactName;
	}

	public String getRecvContactTel() {
		return recvContactTel;
	}

	public String getRecvContactEmail() {
		return recvContactEmail;
	}

	public String getRecvCountry() {
		return recvCountry;
	}

	public String getRecvProvince() {
		return recvProvince;
	}

	public String getRecvCity() {
		return recvCity;
	}

	public String getRecvCounty() {
		return recvCounty;
	}

	public String getRecvStreet() {
		return recvStreet;
	}

	public String getRecvDetailaddr() {
		return recvDetailaddr;
	}

	public String getReturnReasonCode() {
		return returnReasonCode;
	}

	public String getReturnStatus() {
		return returnStatus;
	}

	public String getReturnApplyTime() {
		return returnApplyTime;
	}

	public String getReturnApprTime() {
		return returnApprTime;
	}

	public BigDecimal getDiscNetAmt() {
		return discNetAmt;
	}

	public String getCloseReasonCode() {
		return closeReasonCode;
	}

	public Long getCloseUserId() {
		return closeUserId;
	}

	public BigDecimal getShippedAmt() {
		return shippedAmt;
	}

	public BigDecimal getShippedNetAmt() {
		return shippedNetAmt;
	}

	public String getReturnMatFlag() {
		return returnMatFlag;
	}

	public String getOtsDestroyFlag() {
		return otsDestroyFlag;
	}

	public BigDecimal getReturnAmt() {
		return returnAmt;
	}

	public BigDecimal getReturnNetAmt() {
		return returnNetAmt;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public Long getCancelUserId() {
		return cancelUserId;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public BigDecimal getRefundAmt() {
		return refundAmt;
	}

	public String getDiscType() {
		return discType;
	}

	public BigDecimal getDiscRatio() {
		return discRatio;
	}

	public BigDecimal getDiscAmt() {
		return discAmt;
	}

	public String getDiscDesc() {
		return discDesc;
	}

	public String getInvStatus() {
		return invStatus;
	}

	public String getInvDate() {
		return invDate;
	}

	public Long getPlId() {
		return plId;
	}

	public Long getSuppId() {
		return suppId;
	}

	public BigDecimal getFinishRate() {
		return finishRate;
	}

	public Long getTsoId() {
		return tsoId;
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

	public Long getRelateId() {
		return relateId;
	}

	public BigDecimal getOringNetAmt() {
		return oringNetAmt;
	}

	public String getRelateNo() {
		return relateNo;
	}

	public Long getRelate2Id() {
		return relate2Id;
	}

	public String getRelate2No() {
		return relate2No;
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

	public String getRemark2() {
		return remark2;
	}

	public String getConfirmedTime() {
		return confirmedTime;
	}

	/**
	 * Returns the boxed Integer. Unboxing null throws, and == between two Integer objects compares
	 * identity outside the small cached range, so equals after a null check is the dependable
	 * comparison.
	 */
	public Integer getIntfFlag() {
		return intfFlag;
	}

	/**
	 * Returns the stored list itself, so changing it changes this request's equals and hashCode
	 * results.
	 */
	public List<String> getFileCodes() {
		return fileCodes;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	/**
	 * Returns the line list by reference. An empty list and null are different answers, and
	 * callers that loop over it need to handle null.
	 */
	public List<ToBSalSoDSaveDTO> getToBSalSoDSaveDTOS() {
		return toBSalSoDSaveDTOS;
	}

	public String getCreatorTel() {
		return creatorTel;
	}

	public String getReturnType() {
		return returnType;
	}

	/**
	 * Each setter assigns its argument as given: no trimming, copying, null check or validation,
	 * and no setter touches another field. A value set after validation ran is not rechecked, so a
	 * later setSoScene(null) leaves a request that would now fail its constraint.
	 */
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	public void setModifyUserId(final Long modifyUserId) {
		this.modifyUserId = modifyUserId;
	}

	public void setModifyTime(final String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public void setOuId(final Long ouId) {
		this.ouId = ouId;
	}

	/**
	 * Accepts null, which leaves the flag unset rather than false.
	 */
	public void setAutoCheckFlag(final Boolean autoCheckFlag) {
		this.autoCheckFlag = autoCheckFlag;
	}

	public void setOuCode(final String ouCode) {
		this.ouCode = ouCode;
	}

	public void setOuName(final String ouName) {
		this.ouName = ouName;
	}

	public void setBuCode(final String buCode) {
		this.buCode = buCode;
	}

	public void setConfirmStatus(final String confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	public void setAllocStatus(final String allocStatus) {
		this.allocStatus = allocStatus;
	}

	public void setBuCode2(final String buCode2) {
		this.buCode2 = buCode2;
	}

	public void setBuCode3(final String buCode3) {
		this.buCode3 = buCode3;
	}

	public void setBuName(final String buName) {
		this.buName = buName;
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

	public void setUsePointAmt(final BigDecimal usePointAmt) {
		this.usePointAmt = usePointAmt;
	}

	public void setGetPointAmt(final BigDecimal getPointAmt) {
		this.getPointAmt = getPointAmt;
	}

	public void setAgentingFlag(final String agentingFlag) {
		this.agentingFlag = agentingFlag;
	}

	public void setAgentType(final String agentType) {
		this.agentType = agentType;
	}

	/**
	 * Stores the caller's list reference. If that list is immutable, for example one made by
	 * List.of, a later attempt to add to it through the getter throws
	 * UnsupportedOperationException.
	 */
	public void setSalLogislogSaveDTOS(final List<SalLogislogSaveDTO> salLogislogSaveDTOS) {
		this.salLogislogSaveDTOS = salLogislogSaveDTOS;
	}

	public void setSalSoPriceSaveDTOS(final List<SalSoPriceSaveDTO> salSoPriceSaveDTOS) {
		this.salSoPriceSaveDTOS = salSoPriceSaveDTOS;
	}

	public void setSalSoReceiptSaveDTOS(final List<SalSoReceiptSaveDTO2> salSoReceiptSaveDTOS) {
		this.salSoReceiptSaveDTOS = salSoReceiptSaveDTOS;
	}

	public void setSalSoInvSaveDTOS(final List<SalSoInvSaveDTO> salSoInvSaveDTOS) {
		this.salSoInvSaveDTOS = salSoInvSaveDTOS;
	}

	/**
	 * Sets only buId; buCode and buName are not updated to match.
	 */
	public void setBuId(final Long buId) {
		this.buId = buId;
	}

	public void setBuId2(final Long buId2) {
		this.buId2 = buId2;
	}

	public void setBuId3(final Long buId3) {
		this.buId3 = buId3;
	}

	public void setBuId4(final Long buId4) {
		this.buId4 = buId4;
	}

	public void setBuId5(final Long buId5) {
		this.buId5 = buId5;
	}

	public void setDocCls(final String docCls) {
		this.docCls = docCls;
	}

	public void setDocNo(final String docNo) {
		this.docNo = docNo;
	}

	public void setDocNo2(final String docNo2) {
		this.docNo2 = docNo2;
	}

	public void setDocType(final String docType) {
		this.docType = docType;
	}

	public void setDocType2(final String docType2) {
		this.docType2 = docType2;
	}

	public void setDocType3(final String docType3) {
		this.docType3 = docType3;
	}

	public void setDocStatus(final String docStatus) {
		this.docStatus = docStatus;
	}

	public void setDocStatus2(final String docStatus2) {
		this.docStatus2 = docStatus2;
	}

	/**
	 * Accepts any ProcInstStatus constant, or null. Nothing here restricts which approval states a
	 * save request may carry.
	 */
	public void setApprStatus(final ProcInstStatus apprStatus) {
		this.apprStatus = apprStatus;
	}

	public void setDocTime(final String docTime) {
		this.docTime = docTime;
	}

	public void setSoScene(final String soScene) {
		this.soScene = soScene;
	}

	public void setCustSoNo(final String custSoNo) {
		this.custSoNo = custSoNo;
	}

	public void setCustContactName(final String custContactName) {
		this.custContactName = custContactName;
	}

	public void setCustContactTel(final String custContactTel) {
		this.custContactTel = custContactTel;
	}

	public void setCustContactEmail(final String custContactEmail) {
		this.custContactEmail = custContactEmail;
	}

	public void setHoldReasonCode(final String holdReasonCode) {
		this.holdReasonCode = holdReasonCode;
	}

	public void setSoBatchId(final Long soBatchId) {
		this.soBatchId = soBatchId;
	}

	public void setCrosswhFlag(final String crosswhFlag) {
		this.crosswhFlag = crosswhFlag;
	}

	public void setFulfillPolicy(final String fulfillPolicy) {
		this.fulfillPolicy = fulfillPolicy;
	}

	/**
	 * Stores soSource without checking it. Its constraint is applied by a validator, not by this
	 * setter.
	 */
	public void setSoSource(final String soSource) {
		this.soSource = soSource;
	}

	public void setSaleRegion(final String saleRegion) {
		this.saleRegion = saleRegion;
	}

	public void setDeliverRegion(final String deliverRegion) {
		this.deliverRegion = deliverRegion;
	}

	public void setCustId(final Long custId) {
		this.custId = custId;
	}

	public void setCustCode(final String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(final String custName) {
		this.custName = custName;
	}

	public void setCustPriceGroup(final String custPriceGroup) {
		this.custPriceGroup = custPriceGroup;
	}

	public void setCustChannel(final String custChannel) {
		this.custChannel = custChannel;
	}

	public void setBilltoCustId(final Long billtoCustId) {
		this.billtoCustId = billtoCustId;
	}

	public void setSaleGroup(final String saleGroup) {
		this.saleGroup = saleGroup;
	}

	public void setAgentEmpId(final Long agentEmpId) {
		this.agentEmpId = agentEmpId;
	}

	public void setAgentCode(final String agentCode) {
		this.agentCode = agentCode;
	}

	public void setAgentName(final String agentName) {
		this.agentName = agentName;
	}

	public void setEmpName(final String empName) {
		this.empName = empName;
	}

	public void setEmpCode(final String empCode) {
		this.empCode = empCode;
	}

	public void setHomeCurr(final String homeCurr) {
		this.homeCurr = homeCurr;
	}

	public void setCurrCode(final String currCode) {
		this.currCode = currCode;
	}

	/**
	 * Stores the rate without touching currAmt or currNetAmt; neither is recalculated.
	 */
	public void setCurrRate(final BigDecimal currRate) {
		this.currRate = currRate;
	}

	public void setTaxInclFlag(final String taxInclFlag) {
		this.taxInclFlag = taxInclFlag;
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

	public void setOrignAmt(final BigDecimal orignAmt) {
		this.orignAmt = orignAmt;
	}

	/**
	 * Sets amt alone. netAmt and taxAmt are not adjusted, so the three can disagree after a
	 * partial update.
	 */
	public void setAmt(final BigDecimal amt) {
		this.amt = amt;
	}

	public void setNetAmt(final BigDecimal netAmt) {
		this.netAmt = netAmt;
	}

	public void setOrignNetAmt(final BigDecimal orignNetAmt) {
		this.orignNetAmt = orignNetAmt;
	}

	public void setOringAmt(final BigDecimal oringAmt) {
		this.oringAmt = oringAmt;
	}

    public void setFreightFee(final BigDecimal freightFee) {
        this.freightFee = freightFee;
    }

    public void setCurrNetAmt(final BigDecimal currNetAmt) {
        this.currNetAmt = currNetAmt;
    }

    public void setCurrAmt(final BigDecimal currAmt) {
        this.currAmt = currAmt;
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

    public void setQty(final BigDecimal qty) {
        this.qty = qty;
    }

    public void setQtyUom(final String qtyUom) {
        this.qtyUom = qtyUom;
    }

    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setQty2Uom(final String qty2Uom) {
        this.qty2Uom = qty2Uom;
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

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeUom(final String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setPaymentTerm(final String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setMoqId(final Long moqId) {
        this.moqId = moqId;
    }

    public void setPackDemand(final String packDemand) {
        this.packDemand = packDemand;
    }

    public void setDemandFreshPercent(final BigDecimal demandFreshPercent) {
        this.demandFreshPercent = demandFreshPercent;
    }

    public void setDemandAapDays(final Long demandAapDays) {
        this.demandAapDays = demandAapDays;
    }

    public void setAllowPartalDeliver(final String allowPartalDeliver) {
        this.allowPartalDeliver = allowPartalDeliver;
    }

    public void setAllowOverdueDeliver(final String allowOverdueDeliver) {
        this.allowOverdueDeliver = allowOverdueDeliver;
    }

    public void setAllowPpInv(final String allowPpInv) {
        this.allowPpInv = allowPpInv;
    }

    public void setAllowOverAap(final String allowOverAap) {
        this.allowOverAap = allowOverAap;
    }

    public void setMaxLotNum(final Long maxLotNum) {
        this.maxLotNum = maxLotNum;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(final String payTime) {
        this.payTime = payTime;
    }

    public void setPayTransId(final Long payTransId) {
        this.payTransId = payTransId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setLogisStatus(final String logisStatus) {
        this.logisStatus = logisStatus;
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

    public void setFromLoc(final String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public void setToLoc(final String toLoc) {
        this.toLoc = toLoc;
    }

    /**
     * Updates whId alone; whCode and whName keep their earlier values.
     */
    public void setWhId(final Long whId) {
        this.whId = whId;
    }

    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(final String whName) {
        this.whName = whName;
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

    public void setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
    }

    public void setWhContactName(final String whContactName) {
        this.whContactName = whContactName;
    }

    public void setWhContactTel(final String whContactTel) {
        this.whContactTel = whContactTel;
    }

    public void setWhContactEmail(final String whContactEmail) {
        this.whContactEmail = whContactEmail;
    }

    public void setDemandDate(final String demandDate) {
        this.demandDate = demandDate;
    }

    public void setPlanShipDate(final String planShipDate) {
        this.planShipDate = planShipDate;
    }

    public void setPromiseDeliverDate(final String promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
    }

    public void setCommandShipTime(final String commandShipTime) {
        this.commandShipTime = commandShipTime;
    }

    public void setPickTime(final String pickTime) {
        this.pickTime = pickTime;
    }

    public void setShipConfirmTime(final String shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    public void setDeliveredTime(final String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setRecvConfirmTime(final String recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
    }

    public void setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    public void setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
    }

    public void setDeliverStoreType(final String deliverStoreType) {
        this.deliverStoreType = deliverStoreType;
    }

    public void setDeliverStatus(final String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliverMethod(final String deliverMethod) {
        this.deliverMethod = deliverMethod;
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

    public void setRecvDeter4(final String recvDeter4) {
        this.recvDeter4 = recvDeter4;
    }

    public void setRecvAddrNo(final Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
    }

    public void setRecvContactName(final String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(final String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    public void setRecvContactEmail(final String recvContactEmail) {
        this.recvContactEmail = recvContactEmail;
    }

    public void setRecvCountry(final String recvCountry) {
        this.recvCountry = recvCountry;
    }

    public void setRecvProvince(final String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public void setRecvCity(final String recvCity) {
        this.recvCity = recvCity;
    }

    public void setRecvCounty(final String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public void setRecvStreet(final String recvStreet) {
        this.recvStreet = recvStreet;
    }

    public void setRecvDetailaddr(final String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    public void setReturnReasonCode(final String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public void setReturnStatus(final String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnApplyTime(final String returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public void setReturnApprTime(final String returnApprTime) {
        this.returnApprTime = returnApprTime;
    }

    public void setDiscNetAmt(final BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
    }

    public void setCloseReasonCode(final String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
    }

    public void setCloseUserId(final Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    public void setShippedAmt(final BigDecimal shippedAmt) {
        this.shippedAmt = shippedAmt;
    }

    public void setShippedNetAmt(final BigDecimal shippedNetAmt) {
        this.shippedNetAmt = shippedNetAmt;
    }

    public void setReturnMatFlag(final String returnMatFlag) {
        this.returnMatFlag = returnMatFlag;
    }

    public void setOtsDestroyFlag(final String otsDestroyFlag) {
        this.otsDestroyFlag = otsDestroyFlag;
    }

    public void setReturnAmt(final BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setReturnNetAmt(final BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelUserId(final Long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setDiscType(final String discType) {
        this.discType = discType;
    }

    public void setDiscRatio(final BigDecimal discRatio) {
        this.discRatio = discRatio;
    }

    public void setDiscAmt(final BigDecimal discAmt) {
        this.discAmt = discAmt;
    }

    public void setDiscDesc(final String discDesc) {
        this.discDesc = discDesc;
    }

    public void setInvStatus(final String invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvDate(final String invDate) {
        this.invDate = invDate;
    }

    public void setPlId(final Long plId) {
        this.plId = plId;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
    }

    public void setFinishRate(final BigDecimal finishRate) {
        this.finishRate = finishRate;
    }

    public void setTsoId(final Long tsoId) {
        this.tsoId = tsoId;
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

    public void setRelateId(final Long relateId) {
        this.relateId = relateId;
    }

    public void setOringNetAmt(final BigDecimal oringNetAmt) {
        this.oringNetAmt = oringNetAmt;
    }

    public void setRelateNo(final String relateNo) {
        this.relateNo = relateNo;
    }

    public void setRelate2Id(final Long relate2Id) {
        this.relate2Id = relate2Id;
    }

    public void setRelate2No(final String relate2No) {
        this.relate2No = relate2No;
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

    public void setRemark2(final String remark2) {
        this.remark2 = remark2;
    }

    public void setConfirmedTime(final String confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    /**
     * Stores any Integer, including null and values other than those the annotation lists.
     */
    public void setIntfFlag(final Integer intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * Keeps the caller's list as it is, order and duplicates included.
     */
    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    public void setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Stores the list reference, so later changes the caller makes to that list show up here,
     * including in equals and hashCode.
     */
    public void setToBSalSoDSaveDTOS(final List<ToBSalSoDSaveDTO> toBSalSoDSaveDTOS) {
        this.toBSalSoDSaveDTOS = toBSalSoDSaveDTOS;
    }

    public void setCreatorTel(final String creatorTel) {
        this.creatorTel = creatorTel;
    }

    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }


    /**
     * Compares two requests field by field through the getters and returns false at the first
     * field that differs. Its cost grows with the child lists, which are compared element by
     * element. hashCode reads the same fields in the same order, so equal objects also get the
     * same hash. A new field must go into equals, hashCode and toString together.
     */
    @Override
    public boolean equals(final Object o) {
        // Returns at once when both references are the same object, skipping the long field walk.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException. It is true for subclasses, which is why the canEqual step follows.
        if (!(o instanceof ToBSalSoSaveDTO)) return false;
        final ToBSalSoSaveDTO other = (ToBSalSoSaveDTO) o;
        // canEqual is called on the other object with this one as the argument, so a subclass that
        // overrides both equals and canEqual to accept only its own type can refuse the
        // comparison. With a being a plain instance and b such a subclass, a.equals(b) stops here
        // because b.canEqual(a) is false, which matches b rejecting a at its own type check.
        if (!other.canEqual(this)) return false;
        // Each field uses the same test. If this side is null, the pair differs when the other
        // side is not null; otherwise the value's own equals decides. Two nulls therefore match,
        // and equals is never called on a null value.
        final Object this$modifyUserId = this.getModifyUserId();
        final Object other$modifyUserId = other.getModifyUserId();
        if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId))
            return false;
        // ouId is compared as a Long value. The ToStringSerializer on the field affects JSON
        // output only and has no bearing on this comparison.
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$autoCheckFlag = this.getAutoCheckFlag();
        final Object other$autoCheckFlag = other.getAutoCheckFlag();
        // autoCheckFlag compares Boolean values, so null, true and false are three distinct states
        // here; an unset flag does not equal false.
        if (this$autoCheckFlag == null ? other$autoCheckFlag != null : !this$autoCheckFlag.equals(other$autoCheckFlag))
            return false;
        // The buId fields are compared one slot at a time, so the same ids placed in different
        // slots make the requests unequal.
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$buId2 = this.getBuId2();
        final Object other$buId2 = other.getBuId2();
        if (this$buId2 == null ? other$buId2 != null : !this$buId2.equals(other$buId2)) return false;
        final Object this$buId3 = this.getBuId3();
        final Object other$buId3 = other.getBuId3();
        if (this$buId3 == null ? other$buId3 != null : !this$buId3.equals(other$buId3)) return false;
        final Object this$buId4 = this.getBuId4();
        final Object other$buId4 = other.getBuId4();
        if (this$buId4 == null ? other$buId4 != null : !this$buId4.equals(other$buId4)) return false;
        final Object this$buId5 = this.getBuId5();
        final Object other$buId5 = other.getBuId5();
        if (this$buId5 == null ? other$buId5 != null : !this$buId5.equals(other$buId5)) return false;
        final Object this$soBatchId = this.getSoBatchId();
        final Object other$soBatchId = other.getSoBatchId();
        if (this$soBatchId == null ? other$soBatchId != null : !this$soBatchId.equals(other$soBatchId)) return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$billtoCustId = this.getBilltoCustId();
        final Object other$billtoCustId = other.getBilltoCustId();
        if (this$billtoCustId == null ? other$billtoCustId != null : !this$billtoCustId.equals(other$billtoCustId))
            return false;
        final Object this$agentEmpId = this.getAgentEmpId();
        final Object other$agentEmpId = other.getAgentEmpId();
        if (this$agentEmpId == null ? other$agentEmpId != null : !this$agentEmpId.equals(other$agentEmpId))
            return false;
        final Object this$moqId = this.getMoqId();
        final Object other$moqId = other.getMoqId();
        if (this$moqId == null ? other$moqId != null : !this$moqId.equals(other$moqId)) return false;
        final Object this$demandAapDays = this.getDemandAapDays();
        final Object other$demandAapDays = other.getDemandAapDays();
        if (this$demandAapDays == null ? other$demandAapDays != null : !this$demandAapDays.equals(other$demandAapDays))
            return false;
        final Object this$maxLotNum = this.getMaxLotNum();
        final Object other$maxLotNum = other.getMaxLotNum();
        if (this$maxLotNum == null ? other$maxLotNum != null : !this$maxLotNum.equals(other$maxLotNum)) return false;
        final Object this$payTransId = this.getPayTransId();
        final Object other$payTransId = other.getPayTransId();
        if (this$payTransId == null ? other$payTransId != null : !this$payTransId.equals(other$payTransId))
            return false;
        final Object this$carrierSuppId = this.getCarrierSuppId();
        final Object other$carrierSuppId = other.getCarrierSuppId();
        if (this$carrierSuppId == null ? other$carrierSuppId != null : !this$carrierSuppId.equals(other$carrierSuppId))
            return false;
        final Object this$whId = this.getWhId();
        final Object other$whId = other.getWhId();
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
        final Object this$recvWhId = this.getRecvWhId();
        final Object other$recvWhId = other.getRecvWhId();
        if (this$recvWhId == null ? other$recvWhId != null : !this$recvWhId.equals(other$recvWhId)) return false;
        final Object this$recvAddrNo = this.getRecvAddrNo();
        final Object other$recvAddrNo = other.getRecvAddrNo();
        if (this$recvAddrNo == null ? other$recvAddrNo != null : !this$recvAddrNo.equals(other$recvAddrNo))
            return false;
        final Object this$closeUserId = this.getCloseUserId();
        final Object other$closeUserId = other.getCloseUserId();
        if (this$closeUserId == null ? other$closeUserId != null : !this$closeUserId.equals(other$closeUserId))
            return false;
        final Object this$cancelUserId = this.getCancelUserId();
        final Object other$cancelUserId = other.getCancelUserId();
        if (this$cancelUserId == null ? other$cancelUserId != null : !this$cancelUserId.equals(other$cancelUserId))
            return false;
        final Object this$plId = this.getPlId();
        final Object other$plId = other.getPlId();
        if (this$plId == null ? other$plId != null : !this$plId.equals(other$plId)) return false;
        final Object this$suppId = this.getSuppId();
        final Object other$suppId = other.getSuppId();
        if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
        final Object this$tsoId = this.getTsoId();
        final Object other$tsoId = other.getTsoId();
        if (this$tsoId == null ? other$tsoId != null : !this$tsoId.equals(other$tsoId)) return false;
        final Object this$rootId = this.getRootId();
        final Object other$rootId = other.getRootId();
        if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
        final Object this$relateDocId = this.getRelateDocId();
        final Object other$relateDocId = other.getRelateDocId();
        if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
            return false;
        final Object this$relateDoc2Id = this.getRelateDoc2Id();
        final Object other$relateDoc2Id = other.getRelateDoc2Id();
        if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
            return false;
        final Object this$relateId = this.getRelateId();
        final Object other$relateId = other.getRelateId();
        if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) return false;
        final Object this$relate2Id = this.getRelate2Id();
        final Object other$relate2Id = other.getRelate2Id();
        if (this$relate2Id == null ? other$relate2Id != null : !this$relate2Id.equals(other$relate2Id)) return false;
        // intfFlag uses Integer.equals, which compares values, so two separately boxed Integers
        // holding the same number match here even when == between them would not.
        final Object this$intfFlag = this.getIntfFlag();
        final Object other$intfFlag = other.getIntfFlag();
        if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag)) return false;
        // From here the String fields are compared with String.equals, which is exact and case
        // sensitive. A trailing space or a change of letter case is enough to make two requests
        // unequal, since nothing is trimmed or normalised first.
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
        final Object this$confirmStatus = this.getConfirmStatus();
        final Object other$confirmStatus = other.getConfirmStatus();
        if (this$confirmStatus == null ? other$confirmStatus != null : !this$confirmStatus.equals(other$confirmStatus))
            return false;
        final Object this$allocStatus = this.getAllocStatus();
        final Object other$allocStatus = other.getAllocStatus();
        if (this$allocStatus == null ? other$allocStatus != null : !this$allocStatus.equals(other$allocStatus))
            return false;
        final Object this$buCode2 = this.getBuCode2();
        final Object other$buCode2 = other.getBuCode2();
        if (this$buCode2 == null ? other$buCode2 != null : !this$buCode2.equals(other$buCode2)) return false;
        final Object this$buCode3 = this.getBuCode3();
        final Object other$buCode3 = other.getBuCode3();
        if (this$buCode3 == null ? other$buCode3 != null : !this$buCode3.equals(other$buCode3)) return false;
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        // BigDecimal.equals compares both value and scale, so couponAmt 5.0 against 5.00 returns
        // false here, although compareTo would give 0. Amounts that are equal in money terms but
        // arrive with different decimal places therefore make the requests unequal.
        final Object this$couponAmt = this.getCouponAmt();
        final Object other$couponAmt = other.getCouponAmt();
        if (this$couponAmt == null ? other$couponAmt != null : !this$couponAmt.equals(other$couponAmt)) return false;
        final Object this$cardAmt = this.getCardAmt();
        final Object other$cardAmt = other.getCardAmt();
        if (this$cardAmt == null ? other$cardAmt != null : !this$cardAmt.equals(other$cardAmt)) return false;
        final Object this$giftAmt = this.getGiftAmt();
        final Object other$giftAmt = other.getGiftAmt();
        if (this$giftAmt == null ? other$giftAmt != null : !this$giftAmt.equals(other$giftAmt)) return false;
        final Object this$usePointAmt = this.getUsePointAmt();
        final Object other$usePointAmt = other.getUsePointAmt();
        if (this$usePointAmt == null ? other$usePointAmt != null : !this$usePointAmt.equals(other$usePointAmt))
            return false;
        final Object this$getPointAmt = this.getGetPointAmt();
        final Object other$getPointAmt = other.getGetPointAmt();
        if (this$getPointAmt == null ? other$getPointAmt != null : !this$getPointAmt.equals(other$getPointAmt))
            return false;
        final Object this$agentingFlag = this.getAgentingFlag();
        final Object other$agentingFlag = other.getAgentingFlag();
        if (this$agentingFlag == null ? other$agentingFlag != null : !this$agentingFlag.equals(other$agentingFlag))
            return false;
        final Object this$agentType = this.getAgentType();
        final Object other$agentType = other.getAgentType();
        if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType)) return false;
        // The child lists are compared with List.equals, which requires the same size and pairwise
        // equal elements in the same order. Whether two elements match depends on the element
        // class's own equals, and the same entries in a different order make the requests unequal.
        final Object this$salLogislogSaveDTOS = this.getSalLogislogSaveDTOS();
        final Object other$salLogislogSaveDTOS = other.getSalLogislogSaveDTOS();
        if (this$salLogislogSaveDTOS == null ? other$salLogislogSaveDTOS != null : !this$salLogislogSaveDTOS.equals(other$salLogislogSaveDTOS))
            return false;
        final Object this$salSoPriceSaveDTOS = this.getSalSoPriceSaveDTOS();
        final Object other$salSoPriceSaveDTOS = other.getSalSoPriceSaveDTOS();
        if (this$salSoPriceSaveDTOS == null ? other$salSoPriceSaveDTOS != null : !this$salSoPriceSaveDTOS.equals(other$salSoPriceSaveDTOS))
            return false;
        final Object this$salSoReceiptSaveDTOS = this.getSalSoReceiptSaveDTOS();
        final Object other$salSoReceiptSaveDTOS = other.getSalSoReceiptSaveDTOS();
        if (this$salSoReceiptSaveDTOS == null ? other$salSoReceiptSaveDTOS != null : !this$salSoReceiptSaveDTOS.equals(other$salSoReceiptSaveDTOS))
            return false;
        final Object this$salSoInvSaveDTOS = this.getSalSoInvSaveDTOS();
        final Object other$salSoInvSaveDTOS = other.getSalSoInvSaveDTOS();
        if (this$salSoInvSaveDTOS == null ? other$salSoInvSaveDTOS != null : !this$salSoInvSaveDTOS.equals(other$salSoInvSaveDTOS))
            return false;
        final Object this$docCls = this.getDocCls();
        final Object other$docCls = other.getDocCls();
        if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls)) return false;
        final Object this$docNo = this.getDocNo();
        final Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        final Object this$docNo2 = this.getDocNo2();
        final Object other$docNo2 = other.getDocNo2();
        if (this$docNo2 == null ? other$docNo2 != null : !this$docNo2.equals(other$docNo2)) return false;
        final Object this$docType = this.getDocType();
        final Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) return false;
        final Object this$docType2 = this.getDocType2();
        final Object other$docType2 = other.getDocType2();
        if (this$docType2 == null ? other$docType2 != null : !this$docType2.equals(other$docType2)) return false;
        final Object this$docType3 = this.getDocType3();
        final Object other$docType3 = other.getDocType3();
        if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3)) return false;
        final Object this$docStatus = this.getDocStatus();
        final Object other$docStatus = other.getDocStatus();
        if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus)) return false;
        final Object this$docStatus2 = this.getDocStatus2();
        final Object other$docStatus2 = other.getDocStatus2();
        if (this$docStatus2 == null ? other$docStatus2 != null : !this$docStatus2.equals(other$docStatus2))
            return false;
        // apprStatus holds enum constants, each of which exists once per JVM, so this step checks
        // that both sides name the same constant.
        final Object this$apprStatus = this.getApprStatus();
        final Object other$apprStatus = other.getApprStatus();
        if (this$apprStatus == null ? other$apprStatus != null : !this$apprStatus.equals(other$apprStatus))
            return false;
        final Object this$docTime = this.getDocTime();
        final Object other$docTime = other.getDocTime();
        if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime)) return false;
        final Object this$soScene = this.getSoScene();
        final Object other$soScene = other.getSoScene();
        if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene)) return false;
        final Object this$custSoNo = this.getCustSoNo();
        final Object other$custSoNo = other.getCustSoNo();
        if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo)) return false;
        final Object this$custContactName = this.getCustContactName();
        final Object other$custContactName = other.getCustContactName();
        if (this$custContactName == null ? other$custContactName != null : !this$custContactName.equals(other$custContactName))
            return false;
        final Object this$custContactTel = this.getCustContactTel();
        final Object other$custContactTel = other.getCustContactTel();
        if (this$custContactTel == null ? other$custContactTel != null : !this$custContactTel.equals(other$custContactTel))
            return false;
        final Object this$custContactEmail = this.getCustContactEmail();
        final Object other$custContactEmail = other.getCustContactEmail();
        if (this$custContactEmail == null ? other$custContactEmail != null : !this$custContactEmail.equals(other$custContactEmail))
            return false;
        final Object this$holdReasonCode = this.getHoldReasonCode();
        final Object other$holdReasonCode = other.getHoldReasonCode();
        if (this$holdReasonCode == null ? other$holdReasonCode != null : !this$holdReasonCode.equals(other$holdReasonCode))
            return false;
        final Object this$crosswhFlag = this.getCrosswhFlag();
        final Object other$crosswhFlag = other.getCrosswhFlag();
        if (this$crosswhFlag == null ? other$crosswhFlag != null : !this$crosswhFlag.equals(other$crosswhFlag))
            return false;
        final Object this$fulfillPolicy = this.getFulfillPolicy();
        final Object other$fulfillPolicy = other.getFulfillPolicy();
        if (this$fulfillPolicy == null ? other$fulfillPolicy != null : !this$fulfillPolicy.equals(other$fulfillPolicy))
            return false;
        final Object this$soSource = this.getSoSource();
        final Object other$soSource = other.getSoSource();
        if (this$soSource == null ? other$soSource != null : !this$soSource.equals(other$soSource)) return false;
        final Object this$saleRegion = this.getSaleRegion();
        final Object other$saleRegion = other.getSaleRegion();
        if (this$saleRegion == null ? other$saleRegion != null : !this$saleRegion.equals(other$saleRegion))
            return false;
        final Object this$deliverRegion = this.getDeliverRegion();
        final Object other$deliverRegion = other.getDeliverRegion();
        if (this$deliverRegion == null ? other$deliverRegion != null : !this$deliverRegion.equals(other$deliverRegion))
            return false;
        final Object this$custCode = this.getCustCode();
        final Object other$custCode = other.getCustCode();
        if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
        final Object this$custName = this.getCustName();
        final Object other$custName = other.getCustName();
        if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
        final Object this$custPriceGroup = this.getCustPriceGroup();
        final Object other$custPriceGroup = other.getCustPriceGroup();
        if (this$custPriceGroup == null ? other$custPriceGroup != null : !this$custPriceGroup.equals(other$custPriceGroup))
            return false;
        final Object this$custChannel = this.getCustChannel();
        final Object other$custChannel = other.getCustChannel();
        if (this$custChannel == null ? other$custChannel != null : !this$custChannel.equals(other$custChannel))
            return false;
        final Object this$saleGroup = this.getSaleGroup();
        final Object other$saleGroup = other.getSaleGroup();
        if (this$saleGroup == null ? other$saleGroup != null : !this$saleGroup.equals(other$saleGroup)) return false;
        final Object this$agentCode = this.getAgentCode();
        final Object other$agentCode = other.getAgentCode();
        if (this$agentCode == null ? other$agentCode != null : !this$agentCode.equals(other$agentCode)) return false;
        final Object this$agentName = this.getAgentName();
        final Object other$agentName = other.getAgentName();
        if (this$agentName == null ? other$agentName != null : !this$agentName.equals(other$agentName)) return false;
        final Object this$empName = this.getEmpName();
        final Object other$empName = other.getEmpName();
        if (this$empName == null ? other$empName != null : !this$empName.equals(other$empName)) return false;
        final Object this$empCode = this.getEmpCode();
        final Object other$empCode = other.getEmpCode();
        if (this$empCode == null ? other$empCode != null : !this$empCode.equals(other$empCode)) return false;
        final Object this$homeCurr = this.getHomeCurr();
        final Object other$homeCurr = other.getHomeCurr();
        if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr)) return false;
        final Object this$currCode = this.getCurrCode();
        final Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        final Object this$currRate = this.getCurrRate();
        final Object other$currRate = other.getCurrRate();
        if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate)) return false;
        final Object this$taxInclFlag = this.getTaxInclFlag();
        final Object other$taxInclFlag = other.getTaxInclFlag();
        if (this$taxInclFlag == null ? other$taxInclFlag != null : !this$taxInclFlag.equals(other$taxInclFlag))
            return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$taxRateNo = this.getTaxRateNo();
        final Object other$taxRateNo = other.getTaxRateNo();
        if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$orignAmt = this.getOrignAmt();
        final Object other$orignAmt = other.getOrignAmt();
        if (this$orignAmt == null ? other$orignAmt != null : !this$orignAmt.equals(other$orignAmt)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$netAmt = this.getNetAmt();
        final Object other$netAmt = other.getNetAmt();
        if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt)) return false;
        final Object this$orignNetAmt = this.getOrignNetAmt();
        final Object other$orignNetAmt = other.getOrignNetAmt();
        if (this$orignNetAmt == null ? other$orignNetAmt != null : !this$orignNetAmt.equals(other$orignNetAmt))
            return false;
        final Object this$oringAmt = this.getOringAmt();
        final Object other$oringAmt = other.getOringAmt();
        if (this$oringAmt == null ? other$oringAmt != null : !this$oringAmt.equals(other$oringAmt)) return false;
        final Object this$freightFee = this.getFreightFee();
        final Object other$freightFee = other.getFreightFee();
        if (this$freightFee == null ? other$freightFee != null : !this$freightFee.equals(other$freightFee))
            return false;
        final Object this$currNetAmt = this.getCurrNetAmt();
        final Object other$currNetAmt = other.getCurrNetAmt();
        if (this$currNetAmt == null ? other$currNetAmt != null : !this$currNetAmt.equals(other$currNetAmt))
            return false;
        final Object this$currAmt = this.getCurrAmt();
        final Object other$currAmt = other.getCurrAmt();
        if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt)) return false;
        final Object this$apAmt = this.getApAmt();
        final Object other$apAmt = other.getApAmt();
        if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
        final Object this$payedAmt = this.getPayedAmt();
        final Object other$payedAmt = other.getPayedAmt();
        if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt)) return false;
        final Object this$openAmt = this.getOpenAmt();
        final Object other$openAmt = other.getOpenAmt();
        if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt)) return false;
        final Object this$qty = this.getQty();
        final Object other$qty = other.getQty();
        if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
        final Object this$qtyUom = this.getQtyUom();
        final Object other$qtyUom = other.getQtyUom();
        if (this$qtyUom == null ? other$qtyUom != null : !this$qtyUom.equals(other$qtyUom)) return false;
        final Object this$qty2 = this.getQty2();
        final Object other$qty2 = other.getQty2();
        if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
        final Object this$qty2Uom = this.getQty2Uom();
        final Object other$qty2Uom = other.getQty2Uom();
        if (this$qty2Uom == null ? other$qty2Uom != null : !this$qty2Uom.equals(other$qty2Uom)) return false;
        final Object this$netWeight = this.getNetWeight();
        final Object other$netWeight = other.getNetWeight();
        if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) return false;
        final Object this$grossWeight = this.getGrossWeight();
        final Object other$grossWeight = other.getGrossWeight();
        if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight))
            return false;
        final Object this$weightUom = this.getWeightUom();
        final Object other$weightUom = other.getWeightUom();
        if (this$weightUom == null ? other$weightUom != null : !this$weightUom.equals(other$weightUom)) return false;
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$volumeUom = this.getVolumeUom();
        final Object other$volumeUom = other.getVolumeUom();
        if (this$volumeUom == null ? other$volumeUom != null : !this$volumeUom.equals(other$volumeUom)) return false;
        final Object this$paymentTerm = this.getPaymentTerm();
        final Object other$paymentTerm = other.getPaymentTerm();
        if (this$paymentTerm == null ? other$paymentTerm != null : !this$paymentTerm.equals(other$paymentTerm))
            return false;
        final Object this$packDemand = this.getPackDemand();
        final Object other$packDemand = other.getPackDemand();
        if (this$packDemand == null ? other$packDemand != null : !this$packDemand.equals(other$packDemand))
            return false;
        final Object this$demandFreshPercent = this.getDemandFreshPercent();
        final Object other$demandFreshPercent = other.getDemandFreshPercent();
        if (this$demandFreshPercent == null ? other$demandFreshPercent != null : !this$demandFreshPercent.equals(other$demandFreshPercent))
            return false;
        final Object this$allowPartalDeliver = this.getAllowPartalDeliver();
        final Object other$allowPartalDeliver = other.getAllowPartalDeliver();
        if (this$allowPartalDeliver == null ? other$allowPartalDeliver != null : !this$allowPartalDeliver.equals(other$allowPartalDeliver))
            return false;
        final Object this$allowOverdueDeliver = this.getAllowOverdueDeliver();
        final Object other$allowOverdueDeliver = other.getAllowOverdueDeliver();
        if (this$allowOverdueDeliver == null ? other$allowOverdueDeliver != null : !this$allowOverdueDeliver.equals(other$allowOverdueDeliver))
            return false;
        final Object this$allowPpInv = this.getAllowPpInv();
        final Object other$allowPpInv = other.getAllowPpInv();
        if (this$allowPpInv == null ? other$allowPpInv != null : !this$allowPpInv.equals(other$allowPpInv))
            return false;
        final Object this$allowOverAap = this.getAllowOverAap();
        final Object other$allowOverAap = other.getAllowOverAap();
        if (this$allowOverAap == null ? other$allowOverAap != null : !this$allowOverAap.equals(other$allowOverAap))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$logisStatus = this.getLogisStatus();
        final Object other$logisStatus = other.getLogisStatus();
        if (this$logisStatus == null ? other$logisStatus != null : !this$logisStatus.equals(other$logisStatus))
            return false;
        final Object this$transType = this.getTransType();
        final Object other$transType = other.getTransType();
        if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType)) return false;
        final Object this$transportTemp = this.getTransportTemp();
        final Object other$transportTemp = other.getTransportTemp();
        if (this$transportTemp == null ? other$transportTemp != null : !this$transportTemp.equals(other$transportTemp))
            return false;
        final Object this$carrier = this.getCarrier();
        final Object other$carrier = other.getCarrier();
        if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier)) return false;
        final Object this$fromLoc = this.getFromLoc();
        final Object other$fromLoc = other.getFromLoc();
        if (this$fromLoc == null ? other$fromLoc != null : !this$fromLoc.equals(other$fromLoc)) return false;
        final Object this$toLoc = this.getToLoc();
        final Object other$toLoc = other.getToLoc();
        if (this$toLoc == null ? other$toLoc != null : !this$toLoc.equals(other$toLoc)) return false;
        final Object this$whCode = this.getWhCode();
        final Object other$whCode = other.getWhCode();
        if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
        final Object this$whName = this.getWhName();
        final Object other$whName = other.getWhName();
        if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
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
        final Object this$whLoc = this.getWhLoc();
        final Object other$whLoc = other.getWhLoc();
        if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
        final Object this$whPosi = this.getWhPosi();
        final Object other$whPosi = other.getWhPosi();
        if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi)) return false;
        final Object this$whContactName = this.getWhContactName();
        final Object other$whContactName = other.getWhContactName();
        if (this$whContactName == null ? other$whContactName != null : !this$whContactName.equals(other$whContactName))
            return false;
        final Object this$whContactTel = this.getWhContactTel();
        final Object other$whContactTel = other.getWhContactTel();
        if (this$whContactTel == null ? other$whContactTel != null : !this$whContactTel.equals(other$whContactTel))
            return false;
        final Object this$whContactEmail = this.getWhContactEmail();
        final Object other$whContactEmail = other.getWhContactEmail();
        if (this$whContactEmail == null ? other$whContactEmail != null : !this$whContactEmail.equals(other$whContactEmail))
            return false;
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$planShipDate = this.getPlanShipDate();
        final Object other$planShipDate = other.getPlanShipDate();
        if (this$planShipDate == null ? other$planShipDate != null : !this$planShipDate.equals(other$planShipDate))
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
        final Object this$deliveredTime = this.getDeliveredTime();
        final Object other$deliveredTime = other.getDeliveredTime();
        if (this$deliveredTime == null ? other$deliveredTime != null : !this$deliveredTime.equals(other$deliveredTime))
            return false;
        final Object this$recvConfirmTime = this.getRecvConfirmTime();
        final Object other$recvConfirmTime = other.getRecvConfirmTime();
        if (this$recvConfirmTime == null ? other$recvConfirmTime != null : !this$recvConfirmTime.equals(other$recvConfirmTime))
            return false;
        final Object this$deliverInstruct = this.getDeliverInstruct();
        final Object other$deliverInstruct = other.getDeliverInstruct();
        if (this$deliverInstruct == null ? other$deliverInstruct != null : !this$deliverInstruct.equals(other$deliverInstruct))
            return false;
        final Object this$deliverInstruc2 = this.getDeliverInstruc2();
        final Object other$deliverInstruc2 = other.getDeliverInstruc2();
        if (this$deliverInstruc2 == null ? other$deliverInstruc2 != null : !this$deliverInstruc2.equals(other$deliverInstruc2))
            return false;
        final Object this$deliverStoreType = this.getDeliverStoreType();
        final Object other$deliverStoreType = other.getDeliverStoreType();
        if (this$deliverStoreType == null ? other$deliverStoreType != null : !this$deliverStoreType.equals(other$deliverStoreType))
            return false;
        final Object this$deliverStatus = this.getDeliverStatus();
        final Object other$deliverStatus = other.getDeliverStatus();
        if (this$deliverStatus == null ? other$deliverStatus != null : !this$deliverStatus.equals(other$deliverStatus))
            return false;
        final Object this$deliverMethod = this.getDeliverMethod();
        final Object other$deliverMethod = other.getDeliverMethod();
        if (this$deliverMethod == null ? other$deliverMethod != null : !this$deliverMethod.equals(other$deliverMethod))
            return false;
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
        final Object this$recvDeter4 = this.getRecvDeter4();
        final Object other$recvDeter4 = other.getRecvDeter4();
        if (this$recvDeter4 == null ? other$recvDeter4 != null : !this$recvDeter4.equals(other$recvDeter4))
            return false;
        final Object this$recvContactName = this.getRecvContactName();
        final Object other$recvContactName = other.getRecvContactName();
        if (this$recvContactName == null ? other$recvContactName != null : !this$recvContactName.equals(other$recvContactName))
            return false;
        final Object this$recvContactTel = this.getRecvContactTel();
        final Object other$recvContactTel = other.getRecvContactTel();
        if (this$recvContactTel == null ? other$recvContactTel != null : !this$recvContactTel.equals(other$recvContactTel))
            return false;
        final Object this$recvContactEmail = this.getRecvContactEmail();
        final Object other$recvContactEmail = other.getRecvContactEmail();
        if (this$recvContactEmail == null ? other$recvContactEmail != null : !this$recvContactEmail.equals(other$recvContactEmail))
            return false;
        final Object this$recvCountry = this.getRecvCountry();
        final Object other$recvCountry = other.getRecvCountry();
        if (this$recvCountry == null ? other$recvCountry != null : !this$recvCountry.equals(other$recvCountry))
            return false;
        final Object this$recvProvince = this.getRecvProvince();
        final Object other$recvProvince = other.getRecvProvince();
        if (this$recvProvince == null ? other$recvProvince != null : !this$recvProvince.equals(other$recvProvince))
            return false;
        final Object this$recvCity = this.getRecvCity();
        final Object other$recvCity = other.getRecvCity();
        if (this$recvCity == null ? other$recvCity != null : !this$recvCity.equals(other$recvCity)) return false;
        final Object this$recvCounty = this.getRecvCounty();
        final Object other$recvCounty = other.getRecvCounty();
        if (this$recvCounty == null ? other$recvCounty != null : !this$recvCounty.equals(other$recvCounty))
            return false;
        final Object this$recvStreet = this.getRecvStreet();
        final Object other$recvStreet = other.getRecvStreet();
        if (this$recvStreet == null ? other$recvStreet != null : !this$recvStreet.equals(other$recvStreet))
            return false;
        final Object this$recvDetailaddr = this.getRecvDetailaddr();
        final Object other$recvDetailaddr = other.getRecvDetailaddr();
        if (this$recvDetailaddr == null ? other$recvDetailaddr != null : !this$recvDetailaddr.equals(other$recvDetailaddr))
            return false;
        final Object this$returnReasonCode = this.getReturnReasonCode();
        final Object other$returnReasonCode = other.getReturnReasonCode();
        if (this$returnReasonCode == null ? other$returnReasonCode != null : !this$returnReasonCode.equals(other$returnReasonCode))
            return false;
        final Object this$returnStatus = this.getReturnStatus();
        final Object other$returnStatus = other.getReturnStatus();
        if (this$returnStatus == null ? other$returnStatus != null : !this$returnStatus.equals(other$returnStatus))
            return false;
        final Object this$returnApplyTime = this.getReturnApplyTime();
        final Object other$returnApplyTime = other.getReturnApplyTime();
        if (this$returnApplyTime == null ? other$returnApplyTime != null : !this$returnApplyTime.equals(other$returnApplyTime))
            return false;
        final Object this$returnApprTime = this.getReturnApprTime();
        final Object other$returnApprTime = other.getReturnApprTime();
        if (this$returnApprTime == null ? other$returnApprTime != null : !this$returnApprTime.equals(other$returnApprTime))
            return false;
        final Object this$discNetAmt = this.getDiscNetAmt();
        final Object other$discNetAmt = other.getDiscNetAmt();
        if (this$discNetAmt == null ? other$discNetAmt != null : !this$discNetAmt.equals(other$discNetAmt))
            return false;
        final Object this$closeReasonCode = this.getCloseReasonCode();
        final Object other$closeReasonCode = other.getCloseReasonCode();
        if (this$closeReasonCode == null ? other$closeReasonCode != null : !this$closeReasonCode.equals(other$closeReasonCode))
            return false;
        final Object this$shippedAmt = this.getShippedAmt();
        final Object other$shippedAmt = other.getShippedAmt();
        if (this$shippedAmt == null ? other$shippedAmt != null : !this$shippedAmt.equals(other$shippedAmt))
            return false;
        final Object this$shippedNetAmt = this.getShippedNetAmt();
        final Object other$shippedNetAmt = other.getShippedNetAmt();
        if (this$shippedNetAmt == null ? other$shippedNetAmt != null : !this$shippedNetAmt.equals(other$shippedNetAmt))
            return false;
        final Object this$returnMatFlag = this.getReturnMatFlag();
        final Object other$returnMatFlag = other.getReturnMatFlag();
        if (this$returnMatFlag == null ? other$returnMatFlag != null : !this$returnMatFlag.equals(other$returnMatFlag))
            return false;
        final Object this$otsDestroyFlag = this.getOtsDestroyFlag();
        final Object other$otsDestroyFlag = other.getOtsDestroyFlag();
        if (this$otsDestroyFlag == null ? other$otsDestroyFlag != null : !this$otsDestroyFlag.equals(other$otsDestroyFlag))
            return false;
        final Object this$returnAmt = this.getReturnAmt();
        final Object other$returnAmt = other.getReturnAmt();
        if (this$returnAmt == null ? other$returnAmt != null : !this$returnAmt.equals(other$returnAmt)) return false;
        final Object this$returnNetAmt = this.getReturnNetAmt();
        final Object other$returnNetAmt = other.getReturnNetAmt();
        if (this$returnNetAmt == null ? other$returnNetAmt != null : !this$returnNetAmt.equals(other$returnNetAmt))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$discType = this.getDiscType();
        final Object other$discType = other.getDiscType();
        if (this$discType == null ? other$discType != null : !this$discType.equals(other$discType)) return false;
        final Object this$discRatio = this.getDiscRatio();
        final Object other$discRatio = other.getDiscRatio();
        if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio)) return false;
        final Object this$discAmt = this.getDiscAmt();
        final Object other$discAmt = other.getDiscAmt();
        if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt)) return false;
        final Object this$discDesc = this.getDiscDesc();
        final Object other$discDesc = other.getDiscDesc();
        if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc)) return false;
        final Object this$invStatus = this.getInvStatus();
        final Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        final Object this$invDate = this.getInvDate();
        final Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
        final Object this$finishRate = this.getFinishRate();
        final Object other$finishRate = other.getFinishRate();
        if (this$finishRate == null ? other$finishRate != null : !this$finishRate.equals(other$finishRate))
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
        final Object this$oringNetAmt = this.getOringNetAmt();
        final Object other$oringNetAmt = other.getOringNetAmt();
        if (this$oringNetAmt == null ? other$oringNetAmt != null : !this$oringNetAmt.equals(other$oringNetAmt))
            return false;
        final Object this$relateNo = this.getRelateNo();
        final Object other$relateNo = other.getRelateNo();
        if (this$relateNo == null ? other$relateNo != null : !this$relateNo.equals(other$relateNo)) return false;
        final Object this$relate2No = this.getRelate2No();
        final Object other$relate2No = other.getRelate2No();
        if (this$relate2No == null ? other$relate2No != null : !this$relate2No.equals(other$relate2No)) return false;
        final Object this$outerOu = this.getOuterOu();
        final Object other$outerOu = other.getOuterOu();
        if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu)) return false;
        final Object this$outerType = this.getOuterType();
        final Object other$outerType = other.getOuterType();
        if (this$outerType == null ? other$outerType != null : !this$outerType.equals(other$outerType)) return false;
        final Object this$outerNo = this.getOuterNo();
        final Object other$outerNo = other.getOuterNo();
        if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo)) return false;
        final Object this$remark2 = this.getRemark2();
        final Object other$remark2 = other.getRemark2();
        if (this$remark2 == null ? other$remark2 != null : !this$remark2.equals(other$remark2)) return false;
        final Object this$confirmedTime = this.getConfirmedTime();
        final Object other$confirmedTime = other.getConfirmedTime();
        if (this$confirmedTime == null ? other$confirmedTime != null : !this$confirmedTime.equals(other$confirmedTime))
            return false;
        // fileCodes is compared in order, with duplicates counted: codes a, b against b, a, or a
        // against a, a, make the requests unequal.
        final Object this$fileCodes = this.getFileCodes();
        final Object other$fileCodes = other.getFileCodes();
        if (this$fileCodes == null ? other$fileCodes != null : !this$fileCodes.equals(other$fileCodes)) return false;
        final Object this$scheduleType = this.getScheduleType();
        final Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        // The line list comes after all the other lists, so two requests that match on every
        // earlier field still walk every pair of lines before equals can return true.
        final Object this$toBSalSoDSaveDTOS = this.getToBSalSoDSaveDTOS();
        final Object other$toBSalSoDSaveDTOS = other.getToBSalSoDSaveDTOS();
        if (this$toBSalSoDSaveDTOS == null ? other$toBSalSoDSaveDTOS != null : !this$toBSalSoDSaveDTOS.equals(other$toBSalSoDSaveDTOS))
            return false;
        final Object this$creatorTel = this.getCreatorTel();
        final Object other$creatorTel = other.getCreatorTel();
        if (this$creatorTel == null ? other$creatorTel != null : !this$creatorTel.equals(other$creatorTel))
            return false;
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType))
            return false;
        // Reached only after all the field checks above have passed.
        return true;
    }

    /**
     * Accepts any ToBSalSoSaveDTO, subclasses included. It is protected so a subclass can narrow
     * it, and equals calls it on the other object to keep the comparison symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ToBSalSoSaveDTO;
    }


    /**
     * Folds the fields read by equals into one int, in the same order, multiplying by 59 at each
     * step and using 43 for a null field. Equal objects have equal fields, and each field type
     * hashes consistently with its equals, so equal requests get equal hashes. The result depends
     * on mutable fields, so a request changed after going into a HashSet or becoming a HashMap key
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starting at 1 rather than 0 makes the first step 1 * 59 plus the first field's hash, so
        // even a request with all fields null gets a non-zero result.
        int result = 1;
        Object $modifyUserId = this.getModifyUserId();
        // Worked start for an object with every field null: the first step gives 59 + 43 = 102,
        // and the second gives 102 * 59 + 43 = 6061. With modifyUserId 7 and ouId null instead,
        // the steps give 66 and then 66 * 59 + 43 = 3937.
        result = result * 59 + ($modifyUserId == null ? 43 : $modifyUserId.hashCode());
        Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $autoCheckFlag = this.getAutoCheckFlag();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 43. With
        // modifyUserId and ouId both null, this step turns 6061 into 6061 * 59 + 1231 = 358830
        // when autoCheckFlag is true.
        result = result * 59 + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
        Object $buId = this.getBuId();
        result = result * 59 + ($buId == null ? 43 : $buId.hashCode());
        Object $buId2 = this.getBuId2();
        result = result * 59 + ($buId2 == null ? 43 : $buId2.hashCode());
        Object $buId3 = this.getBuId3();
        result = result * 59 + ($buId3 == null ? 43 : $buId3.hashCode());
        Object $buId4 = this.getBuId4();
        result = result * 59 + ($buId4 == null ? 43 : $buId4.hashCode());
        Object $buId5 = this.getBuId5();
        result = result * 59 + ($buId5 == null ? 43 : $buId5.hashCode());
        Object $soBatchId = this.getSoBatchId();
        result = result * 59 + ($soBatchId == null ? 43 : $soBatchId.hashCode());
        Object $custId = this.getCustId();
        result = result * 59 + ($custId == null ? 43 : $custId.hashCode());
        Object $billtoCustId = this.getBilltoCustId();
        result = result * 59 + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
        Object $agentEmpId = this.getAgentEmpId();
        result = result * 59 + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
        Object $moqId = this.getMoqId();
        result = result * 59 + ($moqId == null ? 43 : $moqId.hashCode());
        Object $demandAapDays = this.getDemandAapDays();
        result = result * 59 + ($demandAapDays == null ? 43 : $demandAapDays.hashCode());
        Object $maxLotNum = this.getMaxLotNum();
        result = result * 59 + ($maxLotNum == null ? 43 : $maxLotNum.hashCode());
        Object $payTransId = this.getPayTransId();
        result = result * 59 + ($payTransId == null ? 43 : $payTransId.hashCode());
        Object $carrierSuppId = this.getCarrierSuppId();
        result = result * 59 + ($carrierSuppId == null ? 43 : $carrierSuppId.hashCode());
        Object $whId = this.getWhId();
        result = result * 59 + ($whId == null ? 43 : $whId.hashCode());
        Object $recvWhId = this.getRecvWhId();
        result = result * 59 + ($recvWhId == null ? 43 : $recvWhId.hashCode());
        Object $recvAddrNo = this.getRecvAddrNo();
        result = result * 59 + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
        Object $closeUserId = this.getCloseUserId();
        result = result * 59 + ($closeUserId == null ? 43 : $closeUserId.hashCode());
        Object $cancelUserId = this.getCancelUserId();
        result = result * 59 + ($cancelUserId == null ? 43 : $cancelUserId.hashCode());
        Object $plId = this.getPlId();
        result = result * 59 + ($plId == null ? 43 : $plId.hashCode());
        Object $suppId = this.getSuppId();
        result = result * 59 + ($suppId == null ? 43 : $suppId.hashCode());
        Object $tsoId = this.getTsoId();
        result = result * 59 + ($tsoId == null ? 43 : $tsoId.hashCode());
        Object $rootId = this.getRootId();
        result = result * 59 + ($rootId == null ? 43 : $rootId.hashCode());
        Object $relateDocId = this.getRelateDocId();
        result = result * 59 + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $relateDoc2Id = this.getRelateDoc2Id();
        result = result * 59 + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $relateId = this.getRelateId();
        result = result * 59 + ($relateId == null ? 43 : $relateId.hashCode());
        Object $relate2Id = this.getRelate2Id();
        result = result * 59 + ($relate2Id == null ? 43 : $relate2Id.hashCode());
        Object $intfFlag = this.getIntfFlag();
        result = result * 59 + ($intfFlag == null ? 43 : $intfFlag.hashCode());
        Object $remark = this.getRemark();
        // String hashes depend only on content, so these steps give the same result in every JVM
        // run. A remark of a alone hashes to 97, the code of that letter.
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $modifyTime = this.getModifyTime();
        result = result * 59 + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        Object $ouCode = this.getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = this.getOuName();
        result = result * 59 + ($ouName == null ? 43 : $ouName.hashCode());
        Object $buCode = this.getBuCode();
        result = result * 59 + ($buCode == null ? 43 : $buCode.hashCode());
        Object $confirmStatus = this.getConfirmStatus();
        result = result * 59 + ($confirmStatus == null ? 43 : $confirmStatus.hashCode());
        Object $allocStatus = this.getAllocStatus();
        result = result * 59 + ($allocStatus == null ? 43 : $allocStatus.hashCode());
        Object $buCode2 = this.getBuCode2();
        result = result * 59 + ($buCode2 == null ? 43 : $buCode2.hashCode());
        Object $buCode3 = this.getBuCode3();
        result = result * 59 + ($buCode3 == null ? 43 : $buCode3.hashCode());
        Object $buName = this.getBuName();
        result = result * 59 + ($buName == null ? 43 : $buName.hashCode());
        Object $couponAmt = this.getCouponAmt();
        // BigDecimal.hashCode includes the scale, matching its equals, so 5.0 and 5.00 hash
        // differently, just as they compare unequal.
        result = result * 59 + ($couponAmt == null ? 43 : $couponAmt.hashCode());
        Object $cardAmt = this.getCardAmt();
        result = result * 59 + ($cardAmt == null ? 43 : $cardAmt.hashCode());
        Object $giftAmt = this.getGiftAmt();
        result = result * 59 + ($giftAmt == null ? 43 : $giftAmt.hashCode());
        Object $usePointAmt = this.getUsePointAmt();
        result = result * 59 + ($usePointAmt == null ? 43 : $usePointAmt.hashCode());
        Object $getPointAmt = this.getGetPointAmt();
        result = result * 59 + ($getPointAmt == null ? 43 : $getPointAmt.hashCode());
        Object $agentingFlag = this.getAgentingFlag();
        result = result * 59 + ($agentingFlag == null ? 43 : $agentingFlag.hashCode());
        Object $agentType = this.getAgentType();
        result = result * 59 + ($agentType == null ? 43 : $agentType.hashCode());
        Object $salLogislogSaveDTOS = this.getSalLogislogSaveDTOS();
        // List.hashCode starts at 1 and folds each element as 31 * h plus the element's hash. An
        // empty list therefore adds 1 while a null list adds 43, and element order changes the
        // result. The element hashes come from the element classes.
        result = result * 59 + ($salLogislogSaveDTOS == null ? 43 : $salLogislogSaveDTOS.hashCode());
        Object $salSoPriceSaveDTOS = this.getSalSoPriceSaveDTOS();
        result = result * 59 + ($salSoPriceSaveDTOS == null ? 43 : $salSoPriceSaveDTOS.hashCode());
        Object $salSoReceiptSaveDTOS = this.getSalSoReceiptSaveDTOS();
        result = result * 59 + ($salSoReceiptSaveDTOS == null ? 43 : $salSoReceiptSaveDTOS.hashCode());
        Object $salSoInvSaveDTOS = this.getSalSoInvSaveDTOS();
        result = result * 59 + ($salSoInvSaveDTOS == null ? 43 : $salSoInvSaveDTOS.hashCode());
        Object $docCls = this.getDocCls();
        result = result * 59 + ($docCls == null ? 43 : $docCls.hashCode());
        Object $docNo = this.getDocNo();
        result = result * 59 + ($docNo == null ? 43 : $docNo.hashCode());
        Object $docNo2 = this.getDocNo2();
        result = result * 59 + ($docNo2 == null ? 43 : $docNo2.hashCode());
        Object $docType = this.getDocType();
        result = result * 59 + ($docType == null ? 43 : $docType.hashCode());
        Object $docType2 = this.getDocType2();
        result = result * 59 + ($docType2 == null ? 43 : $docType2.hashCode());
        Object $docType3 = this.getDocType3();
        result = result * 59 + ($docType3 == null ? 43 : $docType3.hashCode());
        Object $docStatus = this.getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $docStatus2 = this.getDocStatus2();
        result = result * 59 + ($docStatus2 == null ? 43 : $docStatus2.hashCode());
        Object $apprStatus = this.getApprStatus();
        // Enum constants use the identity hash inherited from Object, so this step, and with it
        // the whole result when apprStatus is set, can differ between JVM runs. The hash suits
        // in-memory maps and sets, but not storing or comparing across processes.
        result = result * 59 + ($apprStatus == null ? 43 : $apprStatus.hashCode());
        Object $docTime = this.getDocTime();
        result = result * 59 + ($docTime == null ? 43 : $docTime.hashCode());
        Object $soScene = this.getSoScene();
        result = result * 59 + ($soScene == null ? 43 : $soScene.hashCode());
        Object $custSoNo = this.getCustSoNo();
        result = result * 59 + ($custSoNo == null ? 43 : $custSoNo.hashCode());
        Object $custContactName = this.getCustContactName();
        result = result * 59 + ($custContactName == null ? 43 : $custContactName.hashCode());
        Object $custContactTel = this.getCustContactTel();
        result = result * 59 + ($custContactTel == null ? 43 : $custContactTel.hashCode());
        Object $custContactEmail = this.getCustContactEmail();
        result = result * 59 + ($custContactEmail == null ? 43 : $custContactEmail.hashCode());
        Object $holdReasonCode = this.getHoldReasonCode();
        result = result * 59 + ($holdReasonCode == null ? 43 : $holdReasonCode.hashCode());
        Object $crosswhFlag = this.getCrosswhFlag();
        result = result * 59 + ($crosswhFlag == null ? 43 : $crosswhFlag.hashCode());
        Object $fulfillPolicy = this.getFulfillPolicy();
        result = result * 59 + ($fulfillPolicy == null ? 43 : $fulfillPolicy.hashCode());
        Object $soSource = this.getSoSource();
        result = result * 59 + ($soSource == null ? 43 : $soSource.hashCode());
        Object $saleRegion = this.getSaleRegion();
        result = result * 59 + ($saleRegion == null ? 43 : $saleRegion.hashCode());
        Object $deliverRegion = this.getDeliverRegion();
        result = result * 59 + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
        Object $custCode = this.getCustCode();
        result = result * 59 + ($custCode == null ? 43 : $custCode.hashCode());
        Object $custName = this.getCustName();
        result = result * 59 + ($custName == null ? 43 : $custName.hashCode());
        Object $custPriceGroup = this.getCustPriceGroup();
        result = result * 59 + ($custPriceGroup == null ? 43 : $custPriceGroup.hashCode());
        Object $custChannel = this.getCustChannel();
        result = result * 59 + ($custChannel == null ? 43 : $custChannel.hashCode());
        Object $saleGroup = this.getSaleGroup();
        result = result * 59 + ($saleGroup == null ? 43 : $saleGroup.hashCode());
        Object $agentCode = this.getAgentCode();
        result = result * 59 + ($agentCode == null ? 43 : $agentCode.hashCode());
        Object $agentName = this.getAgentName();
        result = result * 59 + ($agentName == null ? 43 : $agentName.hashCode());
        Object $empName = this.getEmpName();
        result = result * 59 + ($empName == null ? 43 : $empName.hashCode());
        Object $empCode = this.getEmpCode();
        result = result * 59 + ($empCode == null ? 43 : $empCode.hashCode());
        Object $homeCurr = this.getHomeCurr();
        result = result * 59 + ($homeCurr == null ? 43 : $homeCurr.hashCode());
        Object $currCode = this.getCurrCode();
        result = result * 59 + ($currCode == null ? 43 : $currCode.hashCode());
        Object $currRate = this.getCurrRate();
        result = result * 59 + ($currRate == null ? 43 : $currRate.hashCode());
        Object $taxInclFlag = this.getTaxInclFlag();
        result = result * 59 + ($taxInclFlag == null ? 43 : $taxInclFlag.hashCode());
        Object $taxCode = this.getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $taxRateNo = this.getTaxRateNo();
        result = result * 59 + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        Object $taxRate = this.getTaxRate();
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $taxAmt = this.getTaxAmt();
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $orignAmt = this.getOrignAmt();
        result = result * 59 + ($orignAmt == null ? 43 : $orignAmt.hashCode());
        Object $amt = this.getAmt();
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        Object $netAmt = this.getNetAmt();
        result = result * 59 + ($netAmt == null ? 43 : $netAmt.hashCode());
        Object $orignNetAmt = this.getOrignNetAmt();
        result = result * 59 + ($orignNetAmt == null ? 43 : $orignNetAmt.hashCode());
        Object $oringAmt = this.getOringAmt();
        result = result * 59 + ($oringAmt == null ? 43 : $oringAmt.hashCode());
        Object $freightFee = this.getFreightFee();
        result = result * 59 + ($freightFee == null ? 43 : $freightFee.hashCode());
        Object $currNetAmt = this.getCurrNetAmt();
        result = result * 59 + ($currNetAmt == null ? 43 : $currNetAmt.hashCode());
        Object $currAmt = this.getCurrAmt();
        result = result * 59 + ($currAmt == null ? 43 : $currAmt.hashCode());
        Object $apAmt = this.getApAmt();
        result = result * 59 + ($apAmt == null ? 43 : $apAmt.hashCode());
        Object $payedAmt = this.getPayedAmt();
        result = result * 59 + ($payedAmt == null ? 43 : $payedAmt.hashCode());
        Object $openAmt = this.getOpenAmt();
        result = result * 59 + ($openAmt == null ? 43 : $openAmt.hashCode());
        Object $qty = this.getQty();
        result = result * 59 + ($qty == null ? 43 : $qty.hashCode());
        Object $qtyUom = this.getQtyUom();
        result = result * 59 + ($qtyUom == null ? 43 : $qtyUom.hashCode());
        Object $qty2 = this.getQty2();
        result = result * 59 + ($qty2 == null ? 43 : $qty2.hashCode());
        Object $qty2Uom = this.getQty2Uom();
        result = result * 59 + ($qty2Uom == null ? 43 : $qty2Uom.hashCode());
        Object $netWeight = this.getNetWeight();
        result = result * 59 + ($netWeight == null ? 43 : $netWeight.hashCode());
        Object $grossWeight = this.getGrossWeight();
        result = result * 59 + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        Object $weightUom = this.getWeightUom();
        result = result * 59 + ($weightUom == null ? 43 : $weightUom.hashCode());
        Object $volume = this.getVolume();
        result = result * 59 + ($volume == null ? 43 : $volume.hashCode());
        Object $volumeUom = this.getVolumeUom();
        result = result * 59 + ($volumeUom == null ? 43 : $volumeUom.hashCode());
        Object $paymentTerm = this.getPaymentTerm();
        result = result * 59 + ($paymentTerm == null ? 43 : $paymentTerm.hashCode());
        Object $packDemand = this.getPackDemand();
        result = result * 59 + ($packDemand == null ? 43 : $packDemand.hashCode());
        Object $demandFreshPercent = this.getDemandFreshPercent();
        result = result * 59 + ($demandFreshPercent == null ? 43 : $demandFreshPercent.hashCode());
        Object $allowPartalDeliver = this.getAllowPartalDeliver();
        result = result * 59 + ($allowPartalDeliver == null ? 43 : $allowPartalDeliver.hashCode());
        Object $allowOverdueDeliver = this.getAllowOverdueDeliver();
        result = result * 59 + ($allowOverdueDeliver == null ? 43 : $allowOverdueDeliver.hashCode());
        Object $allowPpInv = this.getAllowPpInv();
        result = result * 59 + ($allowPpInv == null ? 43 : $allowPpInv.hashCode());
        Object $allowOverAap = this.getAllowOverAap();
        result = result * 59 + ($allowOverAap == null ? 43 : $allowOverAap.hashCode());
        Object $payStatus = this.getPayStatus();
        result = result * 59 + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $payTime = this.getPayTime();
        result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $logisStatus = this.getLogisStatus();
        result = result * 59 + ($logisStatus == null ? 43 : $logisStatus.hashCode());
        Object $transType = this.getTransType();
        result = result * 59 + ($transType == null ? 43 : $transType.hashCode());
        Object $transportTemp = this.getTransportTemp();
        result = result * 59 + ($transportTemp == null ? 43 : $transportTemp.hashCode());
        Object $carrier = this.getCarrier();
        result = result * 59 + ($carrier == null ? 43 : $carrier.hashCode());
        Object $fromLoc = this.getFromLoc();
        result = result * 59 + ($fromLoc == null ? 43 : $fromLoc.hashCode());
        Object $toLoc = this.getToLoc();
        result = result * 59 + ($toLoc == null ? 43 : $toLoc.hashCode());
        Object $whCode = this.getWhCode();
        result = result * 59 + ($whCode == null ? 43 : $whCode.hashCode());
        Object $whName = this.getWhName();
        result = result * 59 + ($whName == null ? 43 : $whName.hashCode());
        Object $deter1 = this.getDeter1();
        result = result * 59 + ($deter1 == null ? 43 : $deter1.hashCode());
        Object $deter2 = this.getDeter2();
        result = result * 59 + ($deter2 == null ? 43 : $deter2.hashCode());
        Object $deter3 = this.getDeter3();
        result = result * 59 + ($deter3 == null ? 43 : $deter3.hashCode());
        Object $deter4 = this.getDeter4();
        result = result * 59 + ($deter4 == null ? 43 : $deter4.hashCode());
        Object $deter5 = this.getDeter5();
        result = result * 59 + ($deter5 == null ? 43 : $deter5.hashCode());
        Object $deter6 = this.getDeter6();
        result = result * 59 + ($deter6 == null ? 43 : $deter6.hashCode());
        Object $deter7 = this.getDeter7();
        result = result * 59 + ($deter7 == null ? 43 : $deter7.hashCode());
        Object $deter8 = this.getDeter8();
        result = result * 59 + ($deter8 == null ? 43 : $deter8.hashCode());
        Object $whLoc = this.getWhLoc();
        result = result * 59 + ($whLoc == null ? 43 : $whLoc.hashCode());
        Object $whPosi = this.getWhPosi();
        result = result * 59 + ($whPosi == null ? 43 : $whPosi.hashCode());
        Object $whContactName = this.getWhContactName();
        result = result * 59 + ($whContactName == null ? 43 : $whContactName.hashCode());
        Object $whContactTel = this.getWhContactTel();
        result = result * 59 + ($whContactTel == null ? 43 : $whContactTel.hashCode());
        Object $whContactEmail = this.getWhContactEmail();
        result = result * 59 + ($whContactEmail == null ? 43 : $whContactEmail.hashCode());
        Object $demandDate = this.getDemandDate();
        result = result * 59 + ($demandDate == null ? 43 : $demandDate.hashCode());
        Object $planShipDate = this.getPlanShipDate();
        result = result * 59 + ($planShipDate == null ? 43 : $planShipDate.hashCode());
        Object $promiseDeliverDate = this.getPromiseDeliverDate();
        result = result * 59 + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
        Object $commandShipTime = this.getCommandShipTime();
        result = result * 59 + ($commandShipTime == null ? 43 : $commandShipTime.hashCode());
        Object $pickTime = this.getPickTime();
        result = result * 59 + ($pickTime == null ? 43 : $pickTime.hashCode());
        Object $shipConfirmTime = this.getShipConfirmTime();
        result = result * 59 + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
        Object $deliveredTime = this.getDeliveredTime();
        result = result * 59 + ($deliveredTime == null ? 43 : $deliveredTime.hashCode());
        Object $recvConfirmTime = this.getRecvConfirmTime();
        result = result * 59 + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
        Object $deliverInstruct = this.getDeliverInstruct();
        result = result * 59 + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
        Object $deliverInstruc2 = this.getDeliverInstruc2();
        result = result * 59 + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
        Object $deliverStoreType = this.getDeliverStoreType();
        result = result * 59 + ($deliverStoreType == null ? 43 : $deliverStoreType.hashCode());
        Object $deliverStatus = this.getDeliverStatus();
        result = result * 59 + ($deliverStatus == null ? 43 : $deliverStatus.hashCode());
        Object $deliverMethod = this.getDeliverMethod();
        result = result * 59 + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
        Object $recvDeter1 = this.getRecvDeter1();
        result = result * 59 + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
        Object $recvDeter2 = this.getRecvDeter2();
        result = result * 59 + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
        Object $recvDeter3 = this.getRecvDeter3();
        result = result * 59 + ($recvDeter3 == null ? 43 : $recvDeter3.hashCode());
        Object $recvDeter4 = this.getRecvDeter4();
        result = result * 59 + ($recvDeter4 == null ? 43 : $recvDeter4.hashCode());
        Object $recvContactName = this.getRecvContactName();
        result = result * 59 + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        Object $recvContactTel = this.getRecvContactTel();
        result = result * 59 + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        Object $recvContactEmail = this.getRecvContactEmail();
        result = result * 59 + ($recvContactEmail == null ? 43 : $recvContactEmail.hashCode());
        Object $recvCountry = this.getRecvCountry();
        result = result * 59 + ($recvCountry == null ? 43 : $recvCountry.hashCode());
        Object $recvProvince = this.getRecvProvince();
        result = result * 59 + ($recvProvince == null ? 43 : $recvProvince.hashCode());
        Object $recvCity = this.getRecvCity();
        result = result * 59 + ($recvCity == null ? 43 : $recvCity.hashCode());
        Object $recvCounty = this.getRecvCounty();
        result = result * 59 + ($recvCounty == null ? 43 : $recvCounty.hashCode());
        Object $recvStreet = this.getRecvStreet();
        result = result * 59 + ($recvStreet == null ? 43 : $recvStreet.hashCode());
        Object $recvDetailaddr = this.getRecvDetailaddr();
        result = result * 59 + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
        Object $returnReasonCode = this.getReturnReasonCode();
        result = result * 59 + ($returnReasonCode == null ? 43 : $returnReasonCode.hashCode());
        Object $returnStatus = this.getReturnStatus();
        result = result * 59 + ($returnStatus == null ? 43 : $returnStatus.hashCode());
        Object $returnApplyTime = this.getReturnApplyTime();
        result = result * 59 + ($returnApplyTime == null ? 43 : $returnApplyTime.hashCode());
        Object $returnApprTime = this.getReturnApprTime();
        result = result * 59 + ($returnApprTime == null ? 43 : $returnApprTime.hashCode());
        Object $discNetAmt = this.getDiscNetAmt();
        result = result * 59 + ($discNetAmt == null ? 43 : $discNetAmt.hashCode());
        Object $closeReasonCode = this.getCloseReasonCode();
        result = result * 59 + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
        Object $shippedAmt = this.getShippedAmt();
        result = result * 59 + ($shippedAmt == null ? 43 : $shippedAmt.hashCode());
        Object $shippedNetAmt = this.getShippedNetAmt();
        result = result * 59 + ($shippedNetAmt == null ? 43 : $shippedNetAmt.hashCode());
        Object $returnMatFlag = this.getReturnMatFlag();
        result = result * 59 + ($returnMatFlag == null ? 43 : $returnMatFlag.hashCode());
        Object $otsDestroyFlag = this.getOtsDestroyFlag();
        result = result * 59 + ($otsDestroyFlag == null ? 43 : $otsDestroyFlag.hashCode());
        Object $returnAmt = this.getReturnAmt();
        result = result * 59 + ($returnAmt == null ? 43 : $returnAmt.hashCode());
        Object $returnNetAmt = this.getReturnNetAmt();
        result = result * 59 + ($returnNetAmt == null ? 43 : $returnNetAmt.hashCode());
        Object $cancelReason = this.getCancelReason();
        result = result * 59 + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        Object $refundStatus = this.getRefundStatus();
        result = result * 59 + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $discType = this.getDiscType();
        result = result * 59 + ($discType == null ? 43 : $discType.hashCode());
        Object $discRatio = this.getDiscRatio();
        result = result * 59 + ($discRatio == null ? 43 : $discRatio.hashCode());
        Object $discAmt = this.getDiscAmt();
        result = result * 59 + ($discAmt == null ? 43 : $discAmt.hashCode());
        Object $discDesc = this.getDiscDesc();
        result = result * 59 + ($discDesc == null ? 43 : $discDesc.hashCode());
        Object $invStatus = this.getInvStatus();
        result = result * 59 + ($invStatus == null ? 43 : $invStatus.hashCode());
        Object $invDate = this.getInvDate();
        result = result * 59 + ($invDate == null ? 43 : $invDate.hashCode());
        Object $finishRate = this.getFinishRate();
        result = result * 59 + ($finishRate == null ? 43 : $finishRate.hashCode());
        Object $relateDocCls = this.getRelateDocCls();
        result = result * 59 + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
        Object $relateDocType = this.getRelateDocType();
        result = result * 59 + ($relateDocType == null ? 43 : $relateDocType.hashCode());
        Object $relateDocNo = this.getRelateDocNo();
        result = result * 59 + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        Object $relateDoc2Cls = this.getRelateDoc2Cls();
        result = result * 59 + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
        Object $relateDoc2Type = this.getRelateDoc2Type();
        result = result * 59 + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
        Object $relateDoc2No = this.getRelateDoc2No();
        result = result * 59 + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        Object $oringNetAmt = this.getOringNetAmt();
        result = result * 59 + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
        Object $relateNo = this.getRelateNo();
        result = result * 59 + ($relateNo == null ? 43 : $relateNo.hashCode());
        Object $relate2No = this.getRelate2No();
        result = result * 59 + ($relate2No == null ? 43 : $relate2No.hashCode());
        Object $outerOu = this.getOuterOu();
        result = result * 59 + ($outerOu == null ? 43 : $outerOu.hashCode());
        Object $outerType = this.getOuterType();
        result = result * 59 + ($outerType == null ? 43 : $outerType.hashCode());
        Object $outerNo = this.getOuterNo();
        result = result * 59 + ($outerNo == null ? 43 : $outerNo.hashCode());
        Object $remark2 = this.getRemark2();
        result = result * 59 + ($remark2 == null ? 43 : $remark2.hashCode());
        Object $confirmedTime = this.getConfirmedTime();
        result = result * 59 + ($confirmedTime == null ? 43 : $confirmedTime.hashCode());
        Object $fileCodes = this.getFileCodes();
        // For fileCodes holding the single code a, List.hashCode gives 31 * 1 + 97 = 128. This
        // step adds that after multiplying the running result by 59.
        result = result * 59 + ($fileCodes == null ? 43 : $fileCodes.hashCode());
        Object $scheduleType = this.getScheduleType();
        result = result * 59 + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        Object $toBSalSoDSaveDTOS = this.getToBSalSoDSaveDTOS();
        result = result * 59 + ($toBSalSoDSaveDTOS == null ? 43 : $toBSalSoDSaveDTOS.hashCode());
        Object $creatorTel = this.getCreatorTel();
        result = result * 59 + ($creatorTel == null ? 43 : $creatorTel.hashCode());
        Object $returnType = this.getReturnType();
        result = result * 59 + ($returnType == null ? 43 : $returnType.hashCode());
        // The running result overflows int after a few steps and wraps around, which is ordinary
        // for hash arithmetic. The value returned is the wrapped one and may be negative.
        return result;
    }


    /**
     * Builds one line naming each field in declaration order with its current value, read through
     * the getters. Null fields print as null, and the lists print through their own toString, so
     * the output grows with the number of nested entries.
     */
    @Override
    public String toString() {
        // Contact names, phone numbers, emails and the full receiving address are printed as plain
        // text, so logging this output records them. Amounts print through BigDecimal.toString,
        // which keeps the scale, so 5.00 prints with both zeros.
        return "ToBSalSoSaveDTO(remark=" + getRemark()
                + ", createTime=" + getCreateTime()
                + ", modifyUserId=" + getModifyUserId()
                + ", modifyTime=" + getModifyTime()
                + ", ouId=" + getOuId()
                + ", autoCheckFlag=" + getAutoCheckFlag()
                + ", ouCode=" + getOuCode()
                + ", ouName=" + getOuName()
                + ", buCode=" + getBuCode()
                + ", confirmStatus=" + getConfirmStatus()
                + ", allocStatus=" + getAllocStatus()
                + ", buCode2=" + getBuCode2()
                + ", buCode3=" + getBuCode3()
                + ", buName=" + getBuName()
                + ", couponAmt=" + getCouponAmt()
                + ", cardAmt=" + getCardAmt()
                + ", giftAmt=" + getGiftAmt()
                + ", usePointAmt=" + getUsePointAmt()
                + ", getPointAmt=" + getGetPointAmt()
                + ", agentingFlag=" + getAgentingFlag()
                + ", agentType=" + getAgentType()
                + ", salLogislogSaveDTOS=" + getSalLogislogSaveDTOS()
                + ", salSoPriceSaveDTOS=" + getSalSoPriceSaveDTOS()
                + ", salSoReceiptSaveDTOS=" + getSalSoReceiptSaveDTOS()
                + ", salSoInvSaveDTOS=" + getSalSoInvSaveDTOS()
                + ", buId=" + getBuId()
                + ", buId2=" + getBuId2()
                + ", buId3=" + getBuId3()
                + ", buId4=" + getBuId4()
                + ", buId5=" + getBuId5()
                + ", docCls=" + getDocCls()
                + ", docNo=" + getDocNo()
                + ", docNo2=" + getDocNo2()
                + ", docType=" + getDocType()
                + ", docType2=" + getDocType2()
                + ", docType3=" + getDocType3()
                + ", docStatus=" + getDocStatus()
                + ", docStatus2=" + getDocStatus2()
                + ", apprStatus=" + getApprStatus()
                + ", docTime=" + getDocTime()
                + ", soScene=" + getSoScene()
                + ", custSoNo=" + getCustSoNo()
                + ", custContactName=" + getCustContactName()
                + ", custContactTel=" + getCustContactTel()
                + ", custContactEmail=" + getCustContactEmail()
                + ", holdReasonCode=" + getHoldReasonCode()
                + ", soBatchId=" + getSoBatchId()
                + ", crosswhFlag=" + getCrosswhFlag()
                + ", fulfillPolicy=" + getFulfillPolicy()
                + ", soSource=" + getSoSource()
                + ", saleRegion=" + getSaleRegion()
                + ", deliverRegion=" + getDeliverRegion()
                + ", custId=" + getCustId()
                + ", custCode=" + getCustCode()
                + ", custName=" + getCustName()
                + ", custPriceGroup=" + getCustPriceGroup()
                + ", custChannel=" + getCustChannel()
                + ", billtoCustId=" + getBilltoCustId()
                + ", saleGroup=" + getSaleGroup()
                + ", agentEmpId=" + getAgentEmpId()
                + ", agentCode=" + getAgentCode()
                + ", agentName=" + getAgentName()
                + ", empName=" + getEmpName()
                + ", empCode=" + getEmpCode()
                + ", homeCurr=" + getHomeCurr()
                + ", currCode=" + getCurrCode()
                + ", currRate=" + getCurrRate()
                + ", taxInclFlag=" + getTaxInclFlag()
                + ", taxCode=" + getTaxCode()
                + ", taxRateNo=" + getTaxRateNo()
                + ", taxRate=" + getTaxRate()
                + ", taxAmt=" + getTaxAmt()
                + ", orignAmt=" + getOrignAmt()
                + ", amt=" + getAmt()
                + ", netAmt=" + getNetAmt()
                + ", orignNetAmt=" + getOrignNetAmt()
                + ", oringAmt=" + getOringAmt()
                + ", freightFee=" + getFreightFee()
                + ", currNetAmt=" + getCurrNetAmt()
                + ", currAmt=" + getCurrAmt()
                + ", apAmt=" + getApAmt()
                + ", payedAmt=" + getPayedAmt()
                + ", openAmt=" + getOpenAmt()
                + ", qty=" + getQty()
                + ", qtyUom=" + getQtyUom()
                + ", qty2=" + getQty2()
                + ", qty2Uom=" + getQty2Uom()
                + ", netWeight=" + getNetWeight()
                + ", grossWeight=" + getGrossWeight()
                + ", weightUom=" + getWeightUom()
                + ", volume=" + getVolume()
                + ", volumeUom=" + getVolumeUom()
                + ", paymentTerm=" + getPaymentTerm()
                + ", moqId=" + getMoqId()
                + ", packDemand=" + getPackDemand()
                + ", demandFreshPercent=" + getDemandFreshPercent()
                + ", demandAapDays=" + getDemandAapDays()
                + ", allowPartalDeliver=" + getAllowPartalDeliver()
                + ", allowOverdueDeliver=" + getAllowOverdueDeliver()
                + ", allowPpInv=" + getAllowPpInv()
                + ", allowOverAap=" + getAllowOverAap()
                + ", maxLotNum=" + getMaxLotNum()
                + ", payStatus=" + getPayStatus()
                + ", payTime=" + getPayTime()
                + ", payTransId=" + getPayTransId()
                + ", payMethod=" + getPayMethod()
                + ", logisStatus=" + getLogisStatus()
                + ", transType=" + getTransType()
                + ", transportTemp=" + getTransportTemp()
                + ", carrierSuppId=" + getCarrierSuppId()
                + ", carrier=" + getCarrier()
                + ", fromLoc=" + getFromLoc()
                + ", toLoc=" + getToLoc()
                + ", whId=" + getWhId()
                + ", whCode=" + getWhCode()
                + ", whName=" + getWhName()
                + ", deter1=" + getDeter1()
                + ", deter2=" + getDeter2()
                + ", deter3=" + getDeter3()
                + ", deter4=" + getDeter4()
                + ", deter5=" + getDeter5()
                + ", deter6=" + getDeter6()
                + ", deter7=" + getDeter7()
                + ", deter8=" + getDeter8()
                + ", whLoc=" + getWhLoc()
                + ", whPosi=" + getWhPosi()
                + ", whContactName=" + getWhContactName()
                + ", whContactTel=" + getWhContactTel()
                + ", whContactEmail=" + getWhContactEmail()
                + ", demandDate=" + getDemandDate()
                + ", planShipDate=" + getPlanShipDate()
                + ", promiseDeliverDate=" + getPromiseDeliverDate()
                + ", commandShipTime=" + getCommandShipTime()
                + ", pickTime=" + getPickTime()
                + ", shipConfirmTime=" + getShipConfirmTime()
                + ", deliveredTime=" + getDeliveredTime()
                + ", recvConfirmTime=" + getRecvConfirmTime()
                + ", deliverInstruct=" + getDeliverInstruct()
                + ", deliverInstruc2=" + getDeliverInstruc2()
                + ", deliverStoreType=" + getDeliverStoreType()
                + ", deliverStatus=" + getDeliverStatus()
                + ", deliverMethod=" + getDeliverMethod()
                + ", recvWhId=" + getRecvWhId()
                + ", recvDeter1=" + getRecvDeter1()
                + ", recvDeter2=" + getRecvDeter2()
                + ", recvDeter3=" + getRecvDeter3()
                + ", recvDeter4=" + getRecvDeter4()
                + ", recvAddrNo=" + getRecvAddrNo()
                + ", recvContactName=" + getRecvContactName()
                + ", recvContactTel=" + getRecvContactTel()
                + ", recvContactEmail=" + getRecvContactEmail()
                + ", recvCountry=" + getRecvCountry()
                + ", recvProvince=" + getRecvProvince()
                + ", recvCity=" + getRecvCity()
                + ", recvCounty=" + getRecvCounty()
                + ", recvStreet=" + getRecvStreet()
                + ", recvDetailaddr=" + getRecvDetailaddr()
                + ", returnReasonCode=" + getReturnReasonCode()
                + ", returnStatus=" + getReturnStatus()
                + ", returnApplyTime=" + getReturnApplyTime()
                + ", returnApprTime=" + getReturnApprTime()
                + ", discNetAmt=" + getDiscNetAmt()
                + ", closeReasonCode=" + getCloseReasonCode()
                + ", closeUserId=" + getCloseUserId()
                + ", shippedAmt=" + getShippedAmt()
                + ", shippedNetAmt=" + getShippedNetAmt()
                + ", returnMatFlag=" + getReturnMatFlag()
                + ", otsDestroyFlag=" + getOtsDestroyFlag()
                + ", returnAmt=" + getReturnAmt()
                + ", returnNetAmt=" + getReturnNetAmt()
                + ", cancelReason=" + getCancelReason()
                + ", cancelUserId=" + getCancelUserId()
                + ", refundStatus=" + getRefundStatus()
                + ", refundAmt=" + getRefundAmt()
                + ", discType=" + getDiscType()
                + ", discRatio=" + getDiscRatio()
                + ", discAmt=" + getDiscAmt()
                + ", discDesc=" + getDiscDesc()
                + ", invStatus=" + getInvStatus()
                + ", invDate=" + getInvDate()
                + ", plId=" + getPlId()
                + ", suppId=" + getSuppId()
                + ", finishRate=" + getFinishRate()
                + ", tsoId=" + getTsoId()
                + ", rootId=" + getRootId()
                + ", relateDocCls=" + getRelateDocCls()
                + ", relateDocType=" + getRelateDocType()
                + ", relateDocId=" + getRelateDocId()
                + ", relateDocNo=" + getRelateDocNo()
                + ", relateDoc2Cls=" + getRelateDoc2Cls()
                + ", relateDoc2Type=" + getRelateDoc2Type()
                + ", relateDoc2Id=" + getRelateDoc2Id()
                + ", relateDoc2No=" + getRelateDoc2No()
                + ", relateId=" + getRelateId()
                + ", oringNetAmt=" + getOringNetAmt()
                + ", relateNo=" + getRelateNo()
                + ", relate2Id=" + getRelate2Id()
                + ", relate2No=" + getRelate2No()
                + ", outerOu=" + getOuterOu()
                + ", outerType=" + getOuterType()
                + ", outerNo=" + getOuterNo()
                + ", remark2=" + getRemark2()
                + ", confirmedTime=" + getConfirmedTime()
                + ", intfFlag=" + getIntfFlag()
                + ", fileCodes=" + getFileCodes()
                + ", scheduleType=" + getScheduleType()
                + ", toBSalSoDSaveDTOS=" + getToBSalSoDSaveDTOS()
                + ", creatorTel=" + getCreatorTel()
                + ", returnType=" + getReturnType() + ")";
    }

}

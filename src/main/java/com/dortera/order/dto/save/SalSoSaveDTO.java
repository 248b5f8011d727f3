/*
 * Carries one sales order save request: header values for company, business units, customer,
 * currency, amounts, delivery, returns and related documents, plus lists of detail lines, line
 * prices, items and attachment codes. Jackson reads and writes the object through its getters and
 * setters. Bean Validation applies the NotNull and NotBlank rules only when a validator is run
 * over the object. Setters store what they receive and getters hand back the stored references,
 * lists included. equals and hashCode first defer to the base view model and then fold in the
 * fields through the getters, while toString prints the fields without the base state.
 */
package com.dortera.order.dto.save;
import com.dortera.order.param.SalSoDSaveDTO;
import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import com.elitescloud.cloudt.common.annotation.SysCode;
import java.util.List;

/**
 * Sales order save DTO.
 *
 * Save payload for a sales order header with its lines, price details and item list. Bean
 * Validation annotations on fields and getters are only enforced where the caller validates the
 * object. Several ids are written to JSON as strings, while the rest stay plain numbers.
 *
 * 销售订单表 DTO数据传输对象
 *
 *
 * Save payload for a sales order header with its line, price and item lists. Every setter stores
 * its argument as given, with no null check, range check or format check, so any validation has to
 * happen wherever the object is consumed.
 *
 * Equality is value-based: two DTOs are equal only when the base view-model state and every field
 * checked below match.
 *
 * 销售订单表(SalSo)表请求值对象
 *
 * @descrption 销售订单表
 */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable {

    /**
     * Fixes the stream version used by Java serialization. While this number stays the same, a
     * stream written before a compatible change, such as a newly added field, still reads back,
     * and the new field is left null. If the number changes, reading an older stream fails with
     * InvalidClassException, so change it only when old serialized copies are meant to be
     * rejected.
     */
    private static final long serialVersionUID = 3393351288075769362L;

    /**
     * Long IDs are written to JSON as strings so that JavaScript clients don't lose precision
     * above 2^53. For example, 1234567890123456789 would otherwise round in the browser. NotNull
     * fails only when the id is missing, not when it is zero.
     *
     * Serialized as a JSON string so that large ids survive JavaScript clients. For example,
     * 1234567890123456789 would be rounded if read as a double, because it is above 2^53.
     * Deserialization still accepts either a number or a string.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;

    /**
     * A boxed Boolean, so it has three states. Callers must treat null separately from false
     * before unboxing, or unboxing throws NullPointerException.
     *
     * Boxed Boolean, so absent JSON leaves it null rather than false; readers must handle three
     * states.
     */
    private Boolean autoCheckFlag;

    /**
     * Free text with no constraint and no link to ouId enforced here. A request can carry ouId 10
     * with any ouCode, and both are stored exactly as sent. Because equals and hashCode include
     * this field, two requests that agree on ouId but differ in ouCode are still unequal.
     */
    private String ouCode;

    /**
     * Has no Swagger description and no validation, so it may be null, empty or blank. It is not
     * looked up from ouId or ouCode anywhere in this class.
     */
    private String ouName;

    /**
     * buCode and buName, like ouCode, are plain strings with no check that they belong to buId.
     * Both still count in equals and hashCode, so two orders that differ only in buName are
     * treated as different objects, for example in a HashSet.
     */
    private String buCode;

    /**
     * Optional display text. It is not derived from buCode, and an empty string and null are
     * different values when objects are compared.
     */
    private String buName;

    /**
     * Serialized as a string like ouId. Unlike ouId, it is optional, so it may be absent from the
     * JSON.
     *
     * The buId to buId5 fields all use string serialization, so JSON clients receive these ids as
     * text.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * buId2 to buId5 are independent optional ids. None of them is required, none is checked
     * against buId, and a null in any of them is a separate state from every number in equals.
     * ApiModelProperty on these and the other fields only feeds the Swagger description and has no
     * effect on validation or JSON.
     */
    @ApiModelProperty(value = "BUID2")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId2;

    /**
     * Same handling as buId2: it is optional, written to JSON as text, and compared with
     * Long.equals, so 1000 and 1000 from different boxes still match.
     */
    @ApiModelProperty(value = "BUID3")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId3;

    /**
     * Optional like its siblings. Nothing here requires that buId3 is filled before buId4 is, so
     * any subset of the five business unit ids can be present.
     */
    @ApiModelProperty(value = "BUID4")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId4;

    /**
     * The last of the five business unit ids. A missing value stays null through serialization and
     * is not replaced by buId or by zero.
     */
    @ApiModelProperty(value = "BUID5")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId5;

    /**
     * NotBlank rejects null, "" and whitespace-only values. These constraints run only when the
     * object is validated, for example through a Valid parameter. Plain construction does not
     * check them.
     *
     * NotBlank rejects null, "" and whitespace-only values such as "  ", unlike NotNull.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    @NotBlank(message = "单据类别不能为空")
    private String docCls;

    /**
     * Not required on save, unlike docCls and docType, so a new order may arrive without a number.
     * Null, "" and blank text all pass validation here, and uniqueness is not checked by this
     * class.
     */
    @ApiModelProperty(value = "中台的订单流水号")
    private String docNo;

    /**
     * A second, optional document number with no constraint. It is not generated from docNo, and a
     * value equal to docNo is accepted.
     */
    @ApiModelProperty(value = "单据编号2")
    private String docNo2;

    /**
     * Required with the same NotBlank rule as docCls. The code list named in the description is
     * documentation only, and nothing here matches the value against it, so any non-blank text
     * such as "X" passes validation.
     */
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    /**
     * docType2 and docType3 carry no constraint. A null, empty or blank value is stored as sent
     * and simply takes part in equals, hashCode and toString.
     */
    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    /**
     * Optional, with no relation to docType or docType2 checked here.
     */
    @ApiModelProperty(value = "单据类型3")
    private String docType3;

    /**
     * Status values are free strings. The code list in the description is not consulted, so an
     * unknown status is accepted by this class and only a later consumer can reject it.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * Optional second status, independent of docStatus. Both may be set, both may be null, or
     * either one alone.
     */
    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;

    /**
     * Free text like docStatus. An approval status can be present with no apprTime or apprUserId,
     * because none of these fields depends on the others here.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private String apprStatus;

    /**
     * Date and time fields in this class are plain strings. No format or range is checked here, so
     * any parsing happens wherever they are consumed.
     *
     * Time and date fields in this class are plain Strings, so no format is checked here and
     * parsing is left to the consumer.
     */
    @ApiModelProperty(value = "审批时间")
    private String apprTime;

    /**
     * No string serializer is applied here, unlike ouId. This id is written to JSON as a number.
     *
     * Without ToStringSerializer this id is emitted as a JSON number, unlike ouId or buId.
     */
    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    /**
     * Free text with no length limit or content check in this class. Any bound on length has to be
     * applied outside this DTO.
     */
    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * Required but unformatted. Any non-blank text passes validation.
     *
     * Must be non-blank, but the content is not checked as a date.
     */
    @ApiModelProperty(value = "订单日期")
    @NotBlank(message = "下单日期不能为空")
    private String docTime;

    /**
     * Required through NotBlank, so a value of only spaces fails while a one-character value
     * passes. The scene text is not checked against a list of known scenes here.
     */
    @ApiModelProperty(value = "销售场景")
    @NotBlank(message = "订单场景不能为空")
    private String soScene;

    /**
     * A String flag rather than a Boolean, unlike autoCheckFlag, so any text is accepted.
     * Comparisons are exact and case-sensitive: "Y" and "y" are different values for equals and
     * hashCode.
     */
    @ApiModelProperty(value = "是否需要验收")
    private String needExamFlag;

    /**
     * The customer's own order number is optional. It is not checked for uniqueness in this class,
     * so two requests with the same custSoNo can both be built and are only told apart by their
     * other fields.
     */
    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    /**
     * A date stored as text with no format check, so "tomorrow" is accepted just like a formatted
     * date.
     */
    @ApiModelProperty(value = "客户订单日期")
    private String custSoDate;

    /**
     * The customer contact name, phone and e-mail are raw strings. No format is checked, so "abc"
     * is accepted as a phone number and as an e-mail address.
     */
    @ApiModelProperty(value = "收货联系人（姓名）")
    private String custContactName;

    /**
     * Kept as text so leading zeros and symbols such as "+" survive. A numeric type would drop
     * them.
     */
    @ApiModelProperty(value = "收货联系人电话")
    private String custContactTel;

    /**
     * No address syntax check is done here. Any string, including an empty one, is stored as sent.
     */
    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    /**
     * The hold fields are optional and independent. holdReasonCode may be set without holdTime or
     * holdReasonDesc, and nothing here requires the three to be filled together.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    /**
     * A time kept as text. It is not parsed, so an unparseable value only fails where some
     * consumer reads it as a date.
     */
    @ApiModelProperty(value = "暂挂时间")
    private String holdTime;

    /**
     * Free text describing the hold. It has no length or content constraint here.
     */
    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * Stored as text. The class never compares it with docTime or any other date, so an expiry
     * earlier than the order date is stored as sent.
     */
    @ApiModelProperty(value = "失效日期")
    private String invalidDate;

    /**
     * A plain Long with no string serializer, so it is written as a JSON number. A null value
     * leaves the batch unset, which is different from zero.
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    /**
     * A text flag. Null, "" and any other string are three distinct values for equals.
     */
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;

    /**
     * Free text. No list of allowed fulfilment policies is checked in this class.
     */
    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    /**
     * Required through NotBlank. The Swagger text here repeats the validation message, but only
     * the NotBlank annotation changes behaviour.
     */
    @NotBlank(message = "下单渠道不能为空")
    @ApiModelProperty(value = "下单渠道不能为空")
    private String soSource;

    /**
     * The code list in the description is documentation only. This class accepts any region text
     * or none.
     */
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    /**
     * Independent of saleRegion. Nothing here copies one region into the other when one of them is
     * missing.
     */
    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    /**
     * The second required id, serialized as text like ouId. The same NotNull rule is also declared
     * on getCustId and on the setCustId parameter, and all three apply only when a validator or
     * method validation runs.
     */
    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "客户id不能为空")
    private Long custId;

    /**
     * A customer code kept beside custId without any consistency check. Both are stored as sent.
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;


    /**
     * The customer name is stored as sent. It is not derived from custId or custCode here.
     */
    @ApiModelProperty(value = "会员姓名(昵称)")
    private String custName;

    /**
     * Free text with no link to any pricing done in this class, since none is done here.
     */
    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;

    /**
     * Optional text, compared exactly in equals.
     */
    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    /**
     * Written as a JSON number, unlike custId. A bill-to customer left null is not filled from
     * custId in this class.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    /**
     * Optional free text with no constraint.
     */
    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    /**
     * Serialized as text like custId, but optional. empName and empCode below are not filled from
     * this id here.
     */
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;

    /**
     * No Swagger description and no constraint. The value comes only from the request or a setter
     * call.
     */
    private String empName;

    /**
     * Plain text, compared case-sensitively in equals.
     */
    private String empCode;

    /**
     * NotBlank only, so any non-blank text passes, including lower case such as "usd". No ISO
     * currency check is made in this class.
     */
    @ApiModelProperty(value = "本币币种")
    @NotBlank(message = "本币币种不能为空")
    private String homeCurr;

    /**
     * Also NotBlank. Nothing checks whether currCode matches or differs from homeCurr, so the same
     * currency on both sides is accepted.
     */
    @ApiModelProperty(value = "币种")
    @NotBlank(message = "币种编号不能为空")
    private String currCode;

    /**
     * NotNull accepts any present value, so zero and negative rates pass validation. BigDecimal
     * keeps the scale it was parsed with: 7.1 and 7.10 are stored differently and make two DTOs
     * unequal.
     */
    @ApiModelProperty(value = "汇率")
    @NotNull(message = "汇率不能为空")
    private BigDecimal currRate;

    /**
     * A String flag, not a Boolean. Whether amounts include tax is not used by anything in this
     * class, since no amount is computed here.
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    /**
     * Optional tax code text. It is not resolved to taxRate here.
     */
    @ApiModelProperty(value = "税码")
    private String taxCode;

    /**
     * Independent of taxCode and taxRate. All three may disagree, and each is stored as sent.
     */
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * A BigDecimal with no range. Whether 0.13 or 13 is meant is not fixed by this class, and
     * equals treats 0.13 and 0.130 as different values.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * NotNull only, so zero passes. taxAmt, amt and netAmt are three independent inputs: no sum
     * such as netAmt 100.00 plus taxAmt 13.00 giving amt 113.00 is computed or checked here.
     */
    @ApiModelProperty(value = "税额")
    @NotNull(message = "税额不能为空")
    private BigDecimal taxAmt;

    /**
     * Required like taxAmt. A negative total passes, because NotNull checks presence and not sign.
     */
    @ApiModelProperty(value = "含税总金额")
    @NotNull(message = "含税总金额不能为空")
    private BigDecimal amt;

    /**
     * Required. It is not derived from amt minus taxAmt; each of the three amounts is taken from
     * the request as it is.
     */
    @ApiModelProperty(value = "未税总金额")
    @NotNull(message = "未税总金额不能为空")
    private BigDecimal netAmt;

    /**
     * orignNetAmt, oringAmt and the later oringNetAmt are three separate fields with separate JSON
     * names. A client must use each spelling exactly as declared, or its value lands in no field.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    /**
     * Optional BigDecimal. It is never filled from amt in this class.
     */
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    /**
     * Required even when there is no freight. A client therefore sends zero rather than leaving
     * the value out; zero passes NotNull while null fails.
     */
    @ApiModelProperty(value = "未税运费金额")
    @NotNull(message = "未税运费金额不能为空")
    private BigDecimal freightFee;

    /**
     * Foreign currency amounts are not derived here. Nothing multiplies or divides netAmt by
     * currRate, so this field holds whatever the request sent, or null.
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    /**
     * Optional like currNetAmt and not linked to it by any calculation in this class.
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * apAmt, payedAmt and openAmt are all required but not related by code. openAmt is not
     * computed as apAmt minus payedAmt, so values such as 100, 30 and 50 are stored as sent.
     */
    @ApiModelProperty(value = "应支付金额")
    @NotNull(message = "应支付金额不能为空")
    private BigDecimal apAmt;

    /**
     * Required. Zero passes, so an unpaid order sends 0 rather than omitting the field.
     */
    @ApiModelProperty(value = "已支付金额")
    @NotNull(message = "已支付金额不能为空")
    private BigDecimal payedAmt;

    /**
     * Required. Its value is not recalculated when apAmt or payedAmt change through the setters.
     */
    @ApiModelProperty(value = "未结金额")
    @NotNull(message = "未结金额不能为空")
    private BigDecimal openAmt;

    /**
     * The total quantities are optional BigDecimals. They are not summed from the detail lines in
     * this class.
     */
    @ApiModelProperty(value = "总数量")
    private BigDecimal qty;

    /**
     * A unit of measure as free text. It is not checked against qty2Uom or any list.
     */
    @ApiModelProperty(value = "数量单位")
    private String qtyUom;

    /**
     * A second total quantity with its own unit, independent of qty. No conversion between the two
     * units happens here.
     */
    @ApiModelProperty(value = "总数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "数量2单位")
    private String qty2Uom;

    /**
     * No order between net and gross weight is enforced. A net weight above the gross weight is
     * stored as sent.
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    /**
     * An optional BigDecimal. volumeUom gives its unit as text, and the two are not checked
     * together.
     */
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    /**
     * Free text. The term is not parsed into days or dates here.
     */
    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    /**
     * Written as a JSON number. A null value means no id was given.
     */
    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    /**
     * The code list in the description is documentation only. Any text is accepted.
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * No bounds are enforced, so values outside any expected percentage range are accepted.
     *
     * This is a BigDecimal whose scale is taken from the input as is. Nothing here states whether
     * 0.8 or 80 means eighty percent, so keep the meaning used by whatever reads it.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * A Long count with no bound, so zero and negative numbers pass. Boxed, so null stays distinct
     * from zero.
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * The allow fields are String flags, unlike autoCheckFlag. Null, "" and any text are all
     * distinct values for equals, so two requests must spell a flag identically to compare equal.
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
     * A boxed Long with no range. Null means no limit was sent, and this class does not substitute
     * a default.
     */
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;

    /**
     * Payment status and time are free text. They are not tied to payedAmt or payTransId here.
     */
    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "支付时间")
    private String payTime;

    /**
     * Written as a JSON number, unlike the string-serialized ids. It is optional and stored as
     * sent.
     */
    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    /**
     * The code list in the description is documentation only. The value is not validated here.
     */
    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    /**
     * Optional free text, independent of deliverStatus and the other status fields.
     */
    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    /**
     * The code list named in the description is not checked. Any text passes.
     */
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    /**
     * Both an id and a free-text carrier may be given. Neither is derived from the other here, and
     * both take part in equality.
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    /**
     * fromLoc and toLoc are independent texts. A route with the same start and end is accepted.
     */
    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * Written to JSON as a string. recvWhId below is a plain Long and is written as a number.
     *
     * Jackson writes this id as a JSON string rather than a number, so a JavaScript client keeps
     * every digit of a Long above 2^53 (9007199254740992). Sibling ids such as carrierSuppId and
     * moqId are plain Long and are written as JSON numbers.
     */
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    /**
     * whCode and whName have no Swagger description and no constraint. They are not looked up from
     * whId here.
     */
    private String whCode;

    /**
     * Display text kept beside whId, compared exactly in equals.
     */
    private String whName;

    /**
     * deter1 to deter8 are eight independent optional strings. Each takes part in equals, hashCode
     * and toString under its own name, so a value moved from one slot to another makes the DTOs
     * unequal.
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
     * whLoc and whPosi are free texts with no check against whId.
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * The warehouse contact fields mirror the customer contact fields. No format check is applied
     * to name, phone or e-mail.
     */
    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;


    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;

    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;

    /**
     * The dates and times below are stored as text. Ordering them as strings gives date order only
     * when every value uses one fixed-width format, and this class does not enforce one.
     */
    @ApiModelProperty(value = "要求日期")
    private String demandDate;

    /**
     * Not compared with demandDate, so a planned ship date after the requested date is accepted.
     */
    @ApiModelProperty(value = "计划出库日期")
    private String planShipDate;

    /**
     * Text only. Nothing checks that it is not earlier than planShipDate.
     */
    @ApiModelProperty(value = "承诺交货日期")
    private String promiseDeliverDate;

    /**
     * A time held as text. It is stored as sent and is never set automatically here.
     */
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
     * Two separate instruction fields. The second one's JSON name follows its getter,
     * deliverInstruc2, exactly as spelled.
     */
    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;

    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;

    /**
     * Free text with no code list check.
     */
    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;

    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;

    /**
     * The code list in the description is documentation only. Any delivery method text is
     * accepted.
     */
    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * Written to JSON as a number, unlike whId.
     *
     * Receiving warehouse and address number are Long wrappers, so null means unset rather than
     * zero.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    /**
     * recvDeter1 to recvDeter4 are independent optional strings, unrelated to deter1 to deter8 by
     * any code here.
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
     * A boxed Long, written as a JSON number. It is not resolved to the address fields below in
     * this class.
     */
    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;

    /**
     * The receiving contact fields are raw strings with no format check. They are separate from
     * the customer contact fields above, and neither set is copied into the other.
     */
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    @ApiModelProperty(value = "收货联系人邮箱")
    private String recvContactEmail;

    /**
     * The address parts are separate strings. None of them is combined into recvDetailaddr here,
     * and a partial address is stored as sent.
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

    /**
     * Free text for the full address. Its content is not checked against the country, province,
     * city, county or street fields.
     */
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * The code list in the description is documentation only. Return fields are accepted on any
     * order here, whatever docCls says.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货状态")
    private String returnStatus;

    /**
     * Times as text. The approval time is not required to follow the apply time.
     */
    @ApiModelProperty(value = "退货申请时间")
    private String returnApplyTime;

    @ApiModelProperty(value = "退货批准时间")
    private String returnApprTime;

    /**
     * Optional. It is not computed from discRatio or from discAmt and taxRate.
     */
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    /**
     * Written as a JSON number. It may be set without closeReasonCode, and the reverse is also
     * accepted.
     */
    @ApiModelProperty(value = "关单人ID")
    private Long closeUserId;

    /**
     * The shipped totals are optional inputs. They are not summed from lines or compared with amt
     * here.
     */
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;

    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;

    /**
     * Two text flags with no allowed-value check. Null and "" are different values for equals.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "是否有退货合同")
    private String returnContractFlag;

    /**
     * The contract number is free text, unrelated to contractId by any check here.
     */
    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * Held as a String, unlike the Long ids in this class, so it is compared as text: "007" and
     * "7" are different ids under equals.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

    @ApiModelProperty("合同名称")
    private String contractName;

    /**
     * A text flag. It is not validated against the return fields.
     */
    @ApiModelProperty("是否就地销毁")
    private String otsDestroyFlag;

    /**
     * The return totals are optional BigDecimals with scale-sensitive equality, so 50 and 50.00
     * differ.
     */
    @ApiModelProperty("含税退货总金额")
    private BigDecimal returnAmt;

    @ApiModelProperty("未税退货总金额")
    private BigDecimal returnNetAmt;

    /**
     * The cancel time is text, and the cancel reason refers to a code list that is not checked
     * here. Both are optional.
     */
    @ApiModelProperty("取消时间")
    private String cancelTime;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    /**
     * Written as a JSON number. Null means no cancelling user was sent.
     */
    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    /**
     * Refund status and time are free text. refundAmt is not compared with payedAmt in this class.
     */
    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("退款时间")
    private String refundTime;

    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    /**
     * discType, discRatio, discAmt and discNetAmt are independent inputs. No discount amount is
     * computed from the ratio here, so a ratio of 0.9 with discAmt 0 is stored as sent.
     */
    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    /**
     * Invoice status and date are free text and optional.
     */
    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("发票日期")
    private String invDate;

    /**
     * Written as a JSON number. It is optional and compared with Long.equals.
     */
    @ApiModelProperty("产品线ID")
    private Long plId;

    /**
     * Serialized as text, like custId. It is optional, and null is written as JSON null rather
     * than as a string.
     */
    @ApiModelProperty("供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * A BigDecimal with no range. No value is computed from the shipped or total amounts here.
     */
    @ApiModelProperty("完成率")
    private BigDecimal finishRate;

    /**
     * Written as a JSON number. It is optional and has no link to any other id here.
     */
    @ApiModelProperty("模板ID")
    private Long tsoId;

    /**
     * Written as a JSON number, while rootDocId below is written as text. Clients therefore read
     * these two related ids in different JSON types.
     */
    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    /**
     * Serialized as text. It is paired by meaning with rootDocNo, but the two are not checked
     * against each other.
     */
    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * The relateDoc2 group is separate from the relateDoc group further down and from relateId.
     * The code list for its class is documentation only.
     */
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    /**
     * Serialized as text, unlike relateDocId, which is a JSON number.
     */
    @ApiModelProperty("关联单据2ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    /**
     * relateId and relate2Id are plain Longs written as JSON numbers. They are optional and
     * independent.
     */
    @ApiModelProperty("关联ID")
    private Long relateId;

    /**
     * A third original-amount field, separate from orignNetAmt and oringAmt by spelling and JSON
     * name.
     */
    @ApiModelProperty("未税原总金额")
    private BigDecimal oringNetAmt;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    /**
     * The outer document fields are optional free text with no check against each other.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    /**
     * Free text with no length bound here.
     */
    @ApiModelProperty("备注2")
    private String remark2;

    /**
     * A time as text, not parsed and not set automatically.
     */
    @ApiModelProperty("确认时间")
    private String confirmedTime;

    /**
     * A text flag. Any value, including null, is stored as sent.
     */
    @ApiModelProperty("是否走接口")
    private String intfFlag;

    /**
     * The setter keeps the caller's list object, so later changes to that list change this DTO.
     * List.equals is order-sensitive, so ["a","b"] and ["b","a"] make two DTOs unequal.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    /**
     * The detail lines. Bean Validation descends into list elements only when the field carries
     * Valid, which it does not here, so validating this object does not check the constraints
     * declared on the line objects.
     */
    @ApiModelProperty("订单明细")
    private List<SalSoDSaveDTO> salSoDSaveVOList;

    /**
     * A phone as text, so leading zeros survive. There is no format check.
     */
    @ApiModelProperty("制单人电话")
    private String creatorTel;

    /**
     * relateDocCls, relateDocType, relateDocId and relateDocNo form a group separate from the
     * relateDoc2 fields and from relateId. relateDocId is written as a JSON number.
     */
    @ApiModelProperty("关联订单类别")
    private String relateDocCls;

    @ApiModelProperty("关联订单类型")
    private String relateDocType;

    /**
     * A plain Long, so large values reach JSON clients as numbers, unlike relateDoc2Id.
     */
    @ApiModelProperty("关联订单id")
    private Long relateDocId;

    @ApiModelProperty("关联订单号")
    private String relateDocNo;

    /**
     * The line price details. Equality compares this list element by element, using each element's
     * equals.
     */
    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceRespDTO> salSoPriceSaveVOS;

    /**
     * Free text with no list of allowed schedule types checked here.
     */
    @ApiModelProperty("排期类型")
    private String scheduleType;

    /**
     * The line numbers are BigDecimals, so equality is scale-sensitive: a list holding 1 and one
     * holding 1.0 make two DTOs unequal.
     */
    @ApiModelProperty("发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    /**
     * returnTypeName below is a separate field. Nothing in this class fills it from returnType, so
     * it holds only what a client or caller sets.
     */
    @ApiModelProperty("退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    /**
     * Plain text with no constraint. It is included in equals, so two requests with the same
     * returnType but different names are unequal.
     */
    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * The code list named in the description is documentation only. Any text is accepted.
     */
    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    /**
     * es1, es2 and es3 are independent optional strings with no constraint. Each one is compared,
     * hashed and printed on its own.
     */
    @ApiModelProperty("订单创建人")
    private String es1;

    @ApiModelProperty("处理人")
    private String es2;

    @ApiModelProperty("跟进人")
    private String es3;

    /**
     * Free text with no length limit here.
     */
    @ApiModelProperty("拒绝退货退款原因")
    private String reason;

    /**
     * A text flag, not a Boolean. Case and spelling matter for equality.
     */
    @ApiModelProperty("使用配额标识")
    private String usePartsFlag;

    /**
     * The item list. Like the other lists, it is stored and returned by reference and comes last
     * in equals, hashCode and toString.
     */
    @ApiModelProperty("订单商品明细")
    private List<ToCItemDTO> itemVOList;

    /**
     * The same NotNull rule as the field, repeated on the property getter. Bean Validation checks
     * it only when the object is validated, and calling the getter never throws on null.
     */
    @NotNull(message = "公司id不能为空")
    public Long getOuId() {
        return ouId;
    }

    /**
     * Returns the boxed value, which can be null. Writing if (dto.getAutoCheckFlag()) unboxes it
     * and throws NullPointerException when the flag was never set.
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

    public String getBuName() {
        return buName;
    }

    /**
     * Returns the boxed Long. Comparing two results with == compares references, so for values
     * outside the small cached range, such as 1000, == can be false even when equals is true.
     */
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

    public String getApprStatus() {
        return apprStatus;
    }

    public String getApprTime() {
        return apprTime;
    }

    public Long getApprUserId() {
        return apprUserId;
    }

    public String getApprComment() {
        return apprComment;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getSoScene() {
        return soScene;
    }

    public String getNeedExamFlag() {
        return needExamFlag;
    }

    public String getCustSoNo() {
        return custSoNo;
    }

    public String getCustSoDate() {
        return custSoDate;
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

    public String getHoldTime() {
        return holdTime;
    }

    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }

    public String getInvalidDate() {
        return invalidDate;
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

    /**
     * Property-level NotNull on the customer id. A validated object with custId null gets a
     * violation carrying this message, while unvalidated code reads null freely.
     */
    @NotNull(message = "客户id不能为空")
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

    /**
     * Declares the rate as required at the property level. Zero or a negative rate still satisfies
     * this rule.
     */
    @NotNull(message = "汇率不能为空")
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

    /**
     * Getter-level NotNull on the tax amount. BigDecimal.ZERO satisfies it, so an order without
     * tax sends 0.
     */
    @NotNull(message = "税额不能为空")
    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    /**
     * Required at the property level, with the same message as on the field. The returned
     * BigDecimal keeps its input scale.
     */
    @NotNull(message = "含税总金额不能为空")
    public BigDecimal getAmt() {
        return amt;
    }

    @NotNull(message = "未税总金额不能为空")
    public BigDecimal getNetAmt() {
        return netAmt;
    }

    public BigDecimal getOrignNetAmt() {
        return orignNetAmt;
    }

    public BigDecimal getOringAmt() {
        return oringAmt;
    }

    /**
     * The freight fee must be present when validated, even if it is 0.
     */
    @NotNull(message = "未税运费金额不能为空")
    public BigDecimal getFreightFee() {
        return freightFee;
    }

    public BigDecimal getCurrNetAmt() {
        return currNetAmt;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    /**
     * Required when validated. The getter returns the stored value as it is and never computes it.
     */
    @NotNull(message = "应支付金额不能为空")
    public BigDecimal getApAmt() {
        return apAmt;
    }

    @NotNull(message = "已支付金额不能为空")
    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    /**
     * Required when validated. It is returned as stored and is not derived from apAmt and
     * payedAmt.
     */
    @NotNull(message = "未结金额不能为空")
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

    public String getReturnContractFlag() {
        return returnContractFlag;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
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

    public String getCancelTime() {
        return cancelTime;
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

    public String getRefundTime() {
        return refundTime;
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

    public String getIntfFlag() {
        return intfFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this DTO's equals and
     * hashCode results.
     */
    public List<String> getFileCodes() {
        return fileCodes;
    }

    /**
     * Returns null when no lines were set, so callers that iterate over it need a null check
     * first.
     */
    public List<SalSoDSaveDTO> getSalSoDSaveVOList() {
        return salSoDSaveVOList;
    }

    public String getCreatorTel() {
        return creatorTel;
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

    /**
     * Returns the stored list reference. Changes made through it are visible to every holder of
     * this DTO.
     */
    public List<SalSoPriceRespDTO> getSalSoPriceSaveVOS() {
        return salSoPriceSaveVOS;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * Returns the stored list. Its BigDecimal elements are immutable, but the list itself can be
     * changed through this reference.
     */
    public List<BigDecimal> getRelateDocLineNos() {
        return relateDocLineNos;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReturnTypeName() {
        return returnTypeName;
    }

    public String getAgentType() {
        return agentType;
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

    public String getReason() {
        return reason;
    }

    public String getUsePartsFlag() {
        return usePartsFlag;
    }

    /**
     * Returns the stored reference, which may be null when no items were sent.
     */
    public List<ToCItemDTO> getItemVOList() {
        return itemVOList;
    }

    /**
     * The parameter constraint is enforced only when method validation intercepts the call. A
     * direct call with null stores null, and only a later validation of the object reports it.
     */
    public void setOuId(@NotNull(message = "公司id不能为空") final Long ouId) {
        this.ouId = ouId;
    }

    /**
     * Accepts null, which keeps the third state. Passing false is different from leaving the flag
     * unset, both in equals and in JSON output.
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

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    /**
     * Stores the id as given. The string serializer on the field affects only JSON output, not
     * what is stored here.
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

    /**
     * No trimming or blank check happens here. A value of "  " is stored and fails only when
     * NotBlank validation runs.
     */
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

    public void setApprStatus(final String apprStatus) {
        this.apprStatus = apprStatus;
    }

    public void setApprTime(final String apprTime) {
        this.apprTime = apprTime;
    }

    public void setApprUserId(final Long apprUserId) {
        this.apprUserId = apprUserId;
    }

    public void setApprComment(final String apprComment) {
        this.apprComment = apprComment;
    }

    public void setDocTime(final String docTime) {
        this.docTime = docTime;
    }

    public void setSoScene(final String soScene) {
        this.soScene = soScene;
    }

    public void setNeedExamFlag(final String needExamFlag) {
        this.needExamFlag = needExamFlag;
    }

    public void setCustSoNo(final String custSoNo) {
        this.custSoNo = custSoNo;
    }

    public void setCustSoDate(final String custSoDate) {
        this.custSoDate = custSoDate;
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

    public void setHoldTime(final String holdTime) {
        this.holdTime = holdTime;
    }

    public void setHoldReasonDesc(final String holdReasonDesc) {
        this.holdReasonDesc = holdReasonDesc;
    }

    public void setInvalidDate(final String invalidDate) {
        this.invalidDate = invalidDate;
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

    public void setSoSource(final String soSource) {
        this.soSource = soSource;
    }

    public void setSaleRegion(final String saleRegion) {
        this.saleRegion = saleRegion;
    }

    public void setDeliverRegion(final String deliverRegion) {
        this.deliverRegion = deliverRegion;
    }

    /**
     * Like setOuId, the NotNull parameter rule is inert for plain calls. Only intercepted method
     * validation rejects null here.
     */
    public void setCustId(@NotNull(message = "客户id不能为空") final Long custId) {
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
     * Stores the BigDecimal reference as given. BigDecimal is immutable, so the caller cannot
     * change the stored rate afterwards.
     */
    public void setCurrRate(@NotNull(message = "汇率不能为空") final BigDecimal currRate) {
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

    /**
     * Same pattern as setCurrRate. A null argument passes through a direct call, and the scale of
     * the argument is kept unchanged.
     */
    public void setTaxAmt(@NotNull(message = "税额不能为空") final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setAmt(@NotNull(message = "含税总金额不能为空") final BigDecimal amt) {
        this.amt = amt;
    }

    public void setNetAmt(@NotNull(message = "未税总金额不能为空") final BigDecimal netAmt) {
        this.netAmt = netAmt;
    }

    public void setOrignNetAmt(final BigDecimal orignNetAmt) {
        this.orignNetAmt = orignNetAmt;
    }

    public void setOringAmt(final BigDecimal oringAmt) {
        this.oringAmt = oringAmt;
    }

    /**
     * The NotNull parameter rule does not default a missing fee to zero. Null is stored when the
     * call is not intercepted.
     */
    public void setFreightFee(@NotNull(message = "未税运费金额不能为空") final BigDecimal freightFee) {
        this.freightFee = freightFee;
    }

    public void setCurrNetAmt(final BigDecimal currNetAmt) {
        this.currNetAmt = currNetAmt;
    }

    public void setCurrAmt(final BigDecimal currAmt) {
        this.currAmt = currAmt;
    }

    public void setApAmt(@NotNull(message = "应支付金额不能为空") final BigDecimal apAmt) {
        this.apAmt = apAmt;
    }

    public void setPayedAmt(@NotNull(message = "已支付金额不能为空") final BigDecimal payedAmt) {
        this.payedAmt = payedAmt;
    }

    /**
     * Stores the open amount without recalculating it from apAmt or payedAmt.
     */
    public void setOpenAmt(@NotNull(message = "未结金额不能为空") final BigDecimal openAmt) {
        this.openAmt = openAmt;
    }

    /**
     * The setters from here on have no final on their parameters. The behaviour is the same: the
     * argument is stored as given.
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public void setQtyUom(String qtyUom) {
        this.qtyUom = qtyUom;
    }

    public void setQty2(BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setQty2Uom(String qty2Uom) {
        this.qty2Uom = qty2Uom;
    }

    public void setNetWeight(BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setWeightUom(String weightUom) {
        this.weightUom = weightUom;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void setVolumeUom(String volumeUom) {
        this.volumeUom = volumeUom;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setMoqId(Long moqId) {
        this.moqId = moqId;
    }

    public void setPackDemand(String packDemand) {
        this.packDemand = packDemand;
    }

    /**
     * No range check, so 80 and 0.8 are both stored. Their meaning has to agree with whatever
     * reads them.
     */
    public void setDemandFreshPercent(BigDecimal demandFreshPercent) {
        this.demandFreshPercent = demandFreshPercent;
    }

    public void setDemandAapDays(Long demandAapDays) {
        this.demandAapDays = demandAapDays;
    }

    public void setAllowPartalDeliver(String allowPartalDeliver) {
        this.allowPartalDeliver = allowPartalDeliver;
    }

    public void setAllowOverdueDeliver(String allowOverdueDeliver) {
        this.allowOverdueDeliver = allowOverdueDeliver;
    }

    public void setAllowPpInv(String allowPpInv) {
        this.allowPpInv = allowPpInv;
    }

    public void setAllowOverAap(String allowOverAap) {
        this.allowOverAap = allowOverAap;
    }

    public void setMaxLotNum(Long maxLotNum) {
        this.maxLotNum = maxLotNum;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTransId(Long payTransId) {
        this.payTransId = payTransId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setLogisStatus(String logisStatus) {
        this.logisStatus = logisStatus;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransportTemp(String transportTemp) {
        this.transportTemp = transportTemp;
    }

    public void setCarrierSuppId(Long carrierSuppId) {
        this.carrierSuppId = carrierSuppId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setFromLoc(String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public void setToLoc(String toLoc) {
        this.toLoc = toLoc;
    }

    /**
     * Stores the warehouse id. whCode and whName are not cleared or refreshed when the id changes.
     */
    public void setWhId(Long whId) {
        this.whId = whId;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setDeter1(String deter1) {
        this.deter1 = deter1;
    }

    public void setDeter2(String deter2) {
        this.deter2 = deter2;
    }

    public void setDeter3(String deter3) {
        this.deter3 = deter3;
    }

    public void setDeter4(String deter4) {
        this.deter4 = deter4;
    }

    public void setDeter5(String deter5) {
        this.deter5 = deter5;
    }

    public void setDeter6(String deter6) {
        this.deter6 = deter6;
    }

    public void setDeter7(String deter7) {
        this.deter7 = deter7;
    }

    public void setDeter8(String deter8) {
        this.deter8 = deter8;
    }

    public void setWhLoc(String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhPosi(String whPosi) {
        this.whPosi = whPosi;
    }

    public void setWhContactName(String whContactName) {
        this.whContactName = whContactName;
    }

    public void setWhContactTel(String whContactTel) {
        this.whContactTel = whContactTel;
    }

    public void setWhContactEmail(String whContactEmail) {
        this.whContactEmail = whContactEmail;
    }

    public void setDemandDate(String demandDate) {
        this.demandDate = demandDate;
    }

    public void setPlanShipDate(String planShipDate) {
        this.planShipDate = planShipDate;
    }

    public void setPromiseDeliverDate(String promiseDeliverDate) {
        this.promiseDeliverDate = promiseDeliverDate;
    }

    public void setCommandShipTime(String commandShipTime) {
        this.commandShipTime = commandShipTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public void setShipConfirmTime(String shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setRecvConfirmTime(String recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
    }

    public void setDeliverInstruct(String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    public void setDeliverInstruc2(String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
    }

    public void setDeliverStoreType(String deliverStoreType) {
        this.deliverStoreType = deliverStoreType;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliverMethod(String deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    /**
     * Changing the receiving warehouse does not touch the recvDeter fields or the address fields.
     */
    public void setRecvWhId(Long recvWhId) {
        this.recvWhId = recvWhId;
    }

    public void setRecvDeter1(String recvDeter1) {
        this.recvDeter1 = recvDeter1;
    }

    public void setRecvDeter2(String recvDeter2) {
        this.recvDeter2 = recvDeter2;
    }

    public void setRecvDeter3(String recvDeter3) {
        this.recvDeter3 = recvDeter3;
    }

    public void setRecvDeter4(String recvDeter4) {
        this.recvDeter4 = recvDeter4;
    }

    public void setRecvAddrNo(Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
    }

    public void setRecvContactName(String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    public void setRecvContactEmail(String recvContactEmail) {
        this.recvContactEmail = recvContactEmail;
    }

    public void setRecvCountry(String recvCountry) {
        this.recvCountry = recvCountry;
    }

    public void setRecvProvince(String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public void setRecvCity(String recvCity) {
        this.recvCity = recvCity;
    }

    public void setRecvCounty(String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public void setRecvStreet(String recvStreet) {
        this.recvStreet = recvStreet;
    }

    public void setRecvDetailaddr(String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    public void setReturnReasonCode(String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnApplyTime(String returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public void setReturnApprTime(String returnApprTime) {
        this.returnApprTime = returnApprTime;
    }

    public void setDiscNetAmt(BigDecimal discNetAmt) {
        this.discNetAmt = discNetAmt;
    }

    public void setCloseReasonCode(String closeReasonCode) {
        this.closeReasonCode = closeReasonCode;
    }

    public void setCloseUserId(Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    public void setShippedAmt(BigDecimal shippedAmt) {
        this.shippedAmt = shippedAmt;
    }

    public void setShippedNetAmt(BigDecimal shippedNetAmt) {
        this.shippedNetAmt = shippedNetAmt;
    }

    public void setReturnMatFlag(String returnMatFlag) {
        this.returnMatFlag = returnMatFlag;
    }

    public void setReturnContractFlag(String returnContractFlag) {
        this.returnContractFlag = returnContractFlag;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Takes a String, unlike the other id setters, so any text, including a non-numeric one, is
     * stored.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setOtsDestroyFlag(String otsDestroyFlag) {
        this.otsDestroyFlag = otsDestroyFlag;
    }

    public void setReturnAmt(BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setReturnNetAmt(BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelUserId(Long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setDiscType(String discType) {
        this.discType = discType;
    }

    public void setDiscRatio(BigDecimal discRatio) {
        this.discRatio = discRatio;
    }

    public void setDiscAmt(BigDecimal discAmt) {
        this.discAmt = discAmt;
    }

    public void setDiscDesc(String discDesc) {
        this.discDesc = discDesc;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvDate(String invDate) {
        this.invDate = invDate;
    }

    public void setPlId(Long plId) {
        this.plId = plId;
    }

    public void setSuppId(Long suppId) {
        this.suppId = suppId;
    }

    public void setFinishRate(BigDecimal finishRate) {
        this.finishRate = finishRate;
    }

    public void setTsoId(Long tsoId) {
        this.tsoId = tsoId;
    }

    public void setRootId(Long rootId) {
        this.rootId = rootId;
    }

    public void setRootDocCls(String rootDocCls) {
        this.rootDocCls = rootDocCls;
    }

    public void setRootDocType(String rootDocType) {
        this.rootDocType = rootDocType;
    }

    public void setRootDocId(Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    public void setRootDocNo(String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    public void setRelateDoc2Cls(String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    public void setRelateDoc2Type(String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    public void setRelateDoc2Id(Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public void setOringNetAmt(BigDecimal oringNetAmt) {
        this.oringNetAmt = oringNetAmt;
    }

    public void setRelateNo(String relateNo) {
        this.relateNo = relateNo;
    }

    public void setRelate2Id(Long relate2Id) {
        this.relate2Id = relate2Id;
    }

    public void setRelate2No(String relate2No) {
        this.relate2No = relate2No;
    }

    public void setOuterOu(String outerOu) {
        this.outerOu = outerOu;
    }

    public void setOuterType(String outerType) {
        this.outerType = outerType;
    }

    public void setOuterNo(String outerNo) {
        this.outerNo = outerNo;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setConfirmedTime(String confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setIntfFlag(String intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * Keeps the caller's list. If this DTO is already a member of a hash-based set or map,
     * changing that list afterwards changes hashCode, and the entry can no longer be found.
     */
    public void setFileCodes(List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * Stores the given list of detail lines by reference. Null and an empty list are kept as they
     * are and compare unequal.
     */
    public void setSalSoDSaveVOList(List<SalSoDSaveDTO> salSoDSaveVOList) {
        this.salSoDSaveVOList = salSoDSaveVOList;
    }

    public void setCreatorTel(String creatorTel) {
        this.creatorTel = creatorTel;
    }

    public void setRelateDocCls(String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    public void setRelateDocType(String relateDocType) {
        this.relateDocType = relateDocType;
    }

    public void setRelateDocId(Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    /**
     * Stores the price list by reference. No relation to the detail lines is checked here.
     */
    public void setSalSoPriceSaveVOS(List<SalSoPriceRespDTO> salSoPriceSaveVOS) {
        this.salSoPriceSaveVOS = salSoPriceSaveVOS;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Keeps the list as given. Duplicates and unsorted line numbers are stored as they are.
     */
    public void setRelateDocLineNos(List<BigDecimal> relateDocLineNos) {
        this.relateDocLineNos = relateDocLineNos;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setEs1(String es1) {
        this.es1 = es1;
    }

    public void setEs2(String es2) {
        this.es2 = es2;
    }

    public void setEs3(String es3) {
        this.es3 = es3;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUsePartsFlag(String usePartsFlag) {
        this.usePartsFlag = usePartsFlag;
    }

    /**
     * Stores the item list reference as given, null included.
     */
    public void setItemVOList(List<ToCItemDTO> itemVOList) {
        this.itemVOList = itemVOList;
    }


    /**
     * Two DTOs are equal only if the base class agrees, the other side's canEqual accepts this
     * class, and each compared field matches, with null equal only to null.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true, which also makes x.equals(x) hold without
        // reading any field.
        if (o == this) return true;
        // instanceof rejects null and unrelated types, so equals(null) returns false without an
        // exception.
        if (!(o instanceof SalSoSaveDTO)) return false;
        final SalSoSaveDTO other = (SalSoSaveDTO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type makes a plain SalSoSaveDTO unequal to it in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Delegates to BaseViewModel.equals first, so whatever that base state compares must match
        // before any field here is checked.
        if (!super.equals(o)) return false;
        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // equality compares.
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        // The null-safe comparison used for each field: both null counts as equal, one null is
        // unequal, and otherwise the value's own equals decides. For Long, 1000L and 1000L in
        // different boxes are equal here.
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        // The Boolean comparison treats null, TRUE and FALSE as three distinct values, so an unset
        // flag never equals an explicit false.
        final Object this$autoCheckFlag = this.getAutoCheckFlag();
        final Object other$autoCheckFlag = other.getAutoCheckFlag();
        if (this$autoCheckFlag == null ? other$autoCheckFlag != null : !this$autoCheckFlag.equals(other$autoCheckFlag))
            return false;
        // The boxed id fields are compared before the strings, amounts and lists, so a differing
        // id ends the check before the longer comparisons run.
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
        final Object this$apprUserId = this.getApprUserId();
        final Object other$apprUserId = other.getApprUserId();
        if (this$apprUserId == null ? other$apprUserId != null : !this$apprUserId.equals(other$apprUserId))
            return false;
        final Object this$soBatchId = this.getSoBatchId();
        final Object other$soBatchId = other.getSoBatchId();
        if (this$soBatchId == null ? other$soBatchId != null : !this$soBatchId.equals(other$soBatchId)) return false;
        // custId is compared by value. A request missing custId equals another only if that one is
        // missing it too.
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
        // The warehouse id is compared by value. Its string form in JSON plays no part here.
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
        final Object this$rootDocId = this.getRootDocId();
        final Object other$rootDocId = other.getRootDocId();
        if (this$rootDocId == null ? other$rootDocId != null : !this$rootDocId.equals(other$rootDocId)) return false;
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
        final Object this$relateDocId = this.getRelateDocId();
        final Object other$relateDocId = other.getRelateDocId();
        if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
            return false;
        // String fields from here on are compared with String.equals, which is exact and
        // case-sensitive: "ABC" and "abc" differ, and so do "" and null.
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        final Object this$docCls = this.getDocCls();
        final Object other$docCls = other.getDocCls();
        if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls)) return false;
        final Object this$docNo = this.getDocNo();
        final Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        final Object this$docNo2 = this.getDocNo2();
        final Object other$docNo2 = other.getDocNo2();
        if (this$docNo2 == null ? other$docNo2 != null : !this$docNo2.equals(other$docNo2)) return false;
        // docType is compared as exact text. Surrounding spaces make two otherwise equal values
        // differ.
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
        final Object this$apprStatus = this.getApprStatus();
        final Object other$apprStatus = other.getApprStatus();
        if (this$apprStatus == null ? other$apprStatus != null : !this$apprStatus.equals(other$apprStatus))
            return false;
        final Object this$apprTime = this.getApprTime();
        final Object other$apprTime = other.getApprTime();
        if (this$apprTime == null ? other$apprTime != null : !this$apprTime.equals(other$apprTime)) return false;
        final Object this$apprComment = this.getApprComment();
        final Object other$apprComment = other.getApprComment();
        if (this$apprComment == null ? other$apprComment != null : !this$apprComment.equals(other$apprComment))
            return false;
        final Object this$docTime = this.getDocTime();
        final Object other$docTime = other.getDocTime();
        if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime)) return false;
        final Object this$soScene = this.getSoScene();
        final Object other$soScene = other.getSoScene();
        if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene)) return false;
        final Object this$needExamFlag = this.getNeedExamFlag();
        final Object other$needExamFlag = other.getNeedExamFlag();
        if (this$needExamFlag == null ? other$needExamFlag != null : !this$needExamFlag.equals(other$needExamFlag))
            return false;
        final Object this$custSoNo = this.getCustSoNo();
        final Object other$custSoNo = other.getCustSoNo();
        if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo)) return false;
        final Object this$custSoDate = this.getCustSoDate();
        final Object other$custSoDate = other.getCustSoDate();
        if (this$custSoDate == null ? other$custSoDate != null : !this$custSoDate.equals(other$custSoDate))
            return false;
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
        final Object this$holdTime = this.getHoldTime();
        final Object other$holdTime = other.getHoldTime();
        if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime)) return false;
        final Object this$holdReasonDesc = this.getHoldReasonDesc();
        final Object other$holdReasonDesc = other.getHoldReasonDesc();
        if (this$holdReasonDesc == null ? other$holdReasonDesc != null : !this$holdReasonDesc.equals(other$holdReasonDesc))
            return false;
        final Object this$invalidDate = this.getInvalidDate();
        final Object other$invalidDate = other.getInvalidDate();
        if (this$invalidDate == null ? other$invalidDate != null : !this$invalidDate.equals(other$invalidDate))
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
        // BigDecimal.equals compares value and scale, so 7.1 and 7.10 make the DTOs unequal even
        // though compareTo would call them equal.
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
        // The same scale rule applies to the tax amount: 13 and 13.00 differ.
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        // amt 100 against amt 100.00 is a mismatch, so callers comparing orders should normalise
        // the scale first if numeric equality is what they want.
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
        // Quantities follow the BigDecimal rule too, so 2 and 2.000 are unequal.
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
        // A ratio sent as 0.8 in one request and 0.80 in another makes the two objects unequal.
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
        final Object this$returnContractFlag = this.getReturnContractFlag();
        final Object other$returnContractFlag = other.getReturnContractFlag();
        if (this$returnContractFlag == null ? other$returnContractFlag != null : !this$returnContractFlag.equals(other$returnContractFlag))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        // contractId is compared as text, so "7" and "07" are different contracts here.
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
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
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$refundTime = this.getRefundTime();
        final Object other$refundTime = other.getRefundTime();
        if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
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
        final Object this$intfFlag = this.getIntfFlag();
        final Object other$intfFlag = other.getIntfFlag();
        if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag)) return false;
        // List.equals compares size and then each position in order. An empty list and null are
        // not equal here.
        final Object this$fileCodes = this.getFileCodes();
        final Object other$fileCodes = other.getFileCodes();
        if (this$fileCodes == null ? other$fileCodes != null : !this$fileCodes.equals(other$fileCodes)) return false;
        // The detail lines are compared with each element's own equals, so how a line decides
        // equality is set by SalSoDSaveDTO.
        final Object this$salSoDSaveVOList = this.getSalSoDSaveVOList();
        final Object other$salSoDSaveVOList = other.getSalSoDSaveVOList();
        if (this$salSoDSaveVOList == null ? other$salSoDSaveVOList != null : !this$salSoDSaveVOList.equals(other$salSoDSaveVOList))
            return false;
        final Object this$creatorTel = this.getCreatorTel();
        final Object other$creatorTel = other.getCreatorTel();
        if (this$creatorTel == null ? other$creatorTel != null : !this$creatorTel.equals(other$creatorTel))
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
        // The price lists must match position by position, using each element's own equals.
        final Object this$salSoPriceSaveVOS = this.getSalSoPriceSaveVOS();
        final Object other$salSoPriceSaveVOS = other.getSalSoPriceSaveVOS();
        if (this$salSoPriceSaveVOS == null ? other$salSoPriceSaveVOS != null : !this$salSoPriceSaveVOS.equals(other$salSoPriceSaveVOS))
            return false;
        final Object this$scheduleType = this.getScheduleType();
        final Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        // Element comparison uses BigDecimal.equals, so [1] and [1.0] differ.
        final Object this$relateDocLineNos = this.getRelateDocLineNos();
        final Object other$relateDocLineNos = other.getRelateDocLineNos();
        if (this$relateDocLineNos == null ? other$relateDocLineNos != null : !this$relateDocLineNos.equals(other$relateDocLineNos))
            return false;
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType))
            return false;
        final Object this$returnTypeName = this.getReturnTypeName();
        final Object other$returnTypeName = other.getReturnTypeName();
        if (this$returnTypeName == null ? other$returnTypeName != null : !this$returnTypeName.equals(other$returnTypeName))
            return false;
        final Object this$agentType = this.getAgentType();
        final Object other$agentType = other.getAgentType();
        if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType))
            return false;
        final Object this$es1 = this.getEs1();
        final Object other$es1 = other.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        final Object this$es2 = this.getEs2();
        final Object other$es2 = other.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        final Object this$es3 = this.getEs3();
        final Object other$es3 = other.getEs3();
        if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$usePartsFlag = this.getUsePartsFlag();
        final Object other$usePartsFlag = other.getUsePartsFlag();
        if (this$usePartsFlag == null ? other$usePartsFlag != null : !this$usePartsFlag.equals(other$usePartsFlag))
            return false;
        // The last field compared. An item list in a different order makes the DTOs unequal.
        final Object this$itemVOList = this.getItemVOList();
        final Object other$itemVOList = other.getItemVOList();
        if (this$itemVOList == null ? other$itemVOList != null : !this$itemVOList.equals(other$itemVOList))
            return false;
        // Reached only after every comparison above has matched.
        return true;
    }

    /**
     * The hook paired with equals. It returns true for this class and its subclasses, and a
     * subclass that adds fields overrides it so that instances of the parent are not equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalSoSaveDTO;
    }


    /**
     * Kept consistent with equals: it starts from the base hash and mixes in the fields in the
     * same order as equals compares them, so equal DTOs give equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeds the result with BaseViewModel.hashCode, so base state affects the hash, matching
        // the super.equals check.
        int result = super.hashCode();
        Object $ouId = getOuId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With a seed of 1
        // and ouId null this gives 1 * 59 + 43 = 102. int overflow simply wraps around, and the
        // result is still a valid hash.
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $autoCheckFlag = getAutoCheckFlag();
        // Boolean.hashCode is 1231 for true and 1237 for false. Continuing from 102 with
        // autoCheckFlag true gives 102 * 59 + 1231 = 7249.
        result = result * 59 + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
        Object $buId = getBuId();
        // Long.hashCode folds the high and low 32 bits with XOR, so buId 5 contributes 5. An id of
        // 43 also contributes 43, the same as null; such collisions are allowed because equals
        // still tells the two apart.
        result = result * 59 + ($buId == null ? 43 : $buId.hashCode());
        Object $buId2 = getBuId2();
        result = result * 59 + ($buId2 == null ? 43 : $buId2.hashCode());
        Object $buId3 = getBuId3();
        result = result * 59 + ($buId3 == null ? 43 : $buId3.hashCode());
        Object $buId4 = getBuId4();
        result = result * 59 + ($buId4 == null ? 43 : $buId4.hashCode());
        Object $buId5 = getBuId5();
        result = result * 59 + ($buId5 == null ? 43 : $buId5.hashCode());
        Object $apprUserId = getApprUserId();
        result = result * 59 + ($apprUserId == null ? 43 : $apprUserId.hashCode());
        Object $soBatchId = getSoBatchId();
        result = result * 59 + ($soBatchId == null ? 43 : $soBatchId.hashCode());
        Object $custId = getCustId();
        result = result * 59 + ($custId == null ? 43 : $custId.hashCode());
        Object $billtoCustId = getBilltoCustId();
        result = result * 59 + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
        Object $agentEmpId = getAgentEmpId();
        result = result * 59 + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
        Object $moqId = getMoqId();
        result = result * 59 + ($moqId == null ? 43 : $moqId.hashCode());
        Object $demandAapDays = getDemandAapDays();
        result = result * 59 + ($demandAapDays == null ? 43 : $demandAapDays.hashCode());
        Object $maxLotNum = getMaxLotNum();
        result = result * 59 + ($maxLotNum == null ? 43 : $maxLotNum.hashCode());
        Object $payTransId = getPayTransId();
        result = result * 59 + ($payTransId == null ? 43 : $payTransId.hashCode());
        Object $carrierSuppId = getCarrierSuppId();
        result = result * 59 + ($carrierSuppId == null ? 43 : $carrierSuppId.hashCode());
        Object $whId = getWhId();
        result = result * 59 + ($whId == null ? 43 : $whId.hashCode());
        Object $recvWhId = getRecvWhId();
        result = result * 59 + ($recvWhId == null ? 43 : $recvWhId.hashCode());
        Object $recvAddrNo = getRecvAddrNo();
        result = result * 59 + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
        Object $closeUserId = getCloseUserId();
        result = result * 59 + ($closeUserId == null ? 43 : $closeUserId.hashCode());
        Object $cancelUserId = getCancelUserId();
        result = result * 59 + ($cancelUserId == null ? 43 : $cancelUserId.hashCode());
        Object $plId = getPlId();
        result = result * 59 + ($plId == null ? 43 : $plId.hashCode());
        Object $suppId = getSuppId();
        result = result * 59 + ($suppId == null ? 43 : $suppId.hashCode());
        Object $tsoId = getTsoId();
        result = result * 59 + ($tsoId == null ? 43 : $tsoId.hashCode());
        Object $rootId = getRootId();
        result = result * 59 + ($rootId == null ? 43 : $rootId.hashCode());
        Object $rootDocId = getRootDocId();
        result = result * 59 + ($rootDocId == null ? 43 : $rootDocId.hashCode());
        Object $relateDoc2Id = getRelateDoc2Id();
        result = result * 59 + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $relateId = getRelateId();
        result = result * 59 + ($relateId == null ? 43 : $relateId.hashCode());
        Object $relate2Id = getRelate2Id();
        result = result * 59 + ($relate2Id == null ? 43 : $relate2Id.hashCode());
        Object $relateDocId = getRelateDocId();
        result = result * 59 + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $ouCode = getOuCode();
        // String.hashCode depends only on content, so equal strings always add the same amount.
        // The empty string hashes to 0, unlike null's 43.
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = getOuName();
        result = result * 59 + ($ouName == null ? 43 : $ouName.hashCode());
        Object $buCode = getBuCode();
        result = result * 59 + ($buCode == null ? 43 : $buCode.hashCode());
        Object $buName = getBuName();
        result = result * 59 + ($buName == null ? 43 : $buName.hashCode());
        Object $docCls = getDocCls();
        result = result * 59 + ($docCls == null ? 43 : $docCls.hashCode());
        Object $docNo = getDocNo();
        result = result * 59 + ($docNo == null ? 43 : $docNo.hashCode());
        Object $docNo2 = getDocNo2();
        result = result * 59 + ($docNo2 == null ? 43 : $docNo2.hashCode());
        Object $docType = getDocType();
        result = result * 59 + ($docType == null ? 43 : $docType.hashCode());
        Object $docType2 = getDocType2();
        result = result * 59 + ($docType2 == null ? 43 : $docType2.hashCode());
        Object $docType3 = getDocType3();
        result = result * 59 + ($docType3 == null ? 43 : $docType3.hashCode());
        Object $docStatus = getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $docStatus2 = getDocStatus2();
        result = result * 59 + ($docStatus2 == null ? 43 : $docStatus2.hashCode());
        Object $apprStatus = getApprStatus();
        result = result * 59 + ($apprStatus == null ? 43 : $apprStatus.hashCode());
        Object $apprTime = getApprTime();
        result = result * 59 + ($apprTime == null ? 43 : $apprTime.hashCode());
        Object $apprComment = getApprComment();
        result = result * 59 + ($apprComment == null ? 43 : $apprComment.hashCode());
        Object $docTime = getDocTime();
        result = result * 59 + ($docTime == null ? 43 : $docTime.hashCode());
        Object $soScene = getSoScene();
        result = result * 59 + ($soScene == null ? 43 : $soScene.hashCode());
        Object $needExamFlag = getNeedExamFlag();
        result = result * 59 + ($needExamFlag == null ? 43 : $needExamFlag.hashCode());
        Object $custSoNo = getCustSoNo();
        result = result * 59 + ($custSoNo == null ? 43 : $custSoNo.hashCode());
        Object $custSoDate = getCustSoDate();
        result = result * 59 + ($custSoDate == null ? 43 : $custSoDate.hashCode());
        Object $custContactName = getCustContactName();
        result = result * 59 + ($custContactName == null ? 43 : $custContactName.hashCode());
        Object $custContactTel = getCustContactTel();
        result = result * 59 + ($custContactTel == null ? 43 : $custContactTel.hashCode());
        Object $custContactEmail = getCustContactEmail();
        result = result * 59 + ($custContactEmail == null ? 43 : $custContactEmail.hashCode());
        Object $holdReasonCode = getHoldReasonCode();
        result = result * 59 + ($holdReasonCode == null ? 43 : $holdReasonCode.hashCode());
        Object $holdTime = getHoldTime();
        result = result * 59 + ($holdTime == null ? 43 : $holdTime.hashCode());
        Object $holdReasonDesc = getHoldReasonDesc();
        result = result * 59 + ($holdReasonDesc == null ? 43 : $holdReasonDesc.hashCode());
        Object $invalidDate = getInvalidDate();
        result = result * 59 + ($invalidDate == null ? 43 : $invalidDate.hashCode());
        Object $crosswhFlag = getCrosswhFlag();
        result = result * 59 + ($crosswhFlag == null ? 43 : $crosswhFlag.hashCode());
        Object $fulfillPolicy = getFulfillPolicy();
        result = result * 59 + ($fulfillPolicy == null ? 43 : $fulfillPolicy.hashCode());
        Object $soSource = getSoSource();
        result = result * 59 + ($soSource == null ? 43 : $soSource.hashCode());
        Object $saleRegion = getSaleRegion();
        result = result * 59 + ($saleRegion == null ? 43 : $saleRegion.hashCode());
        Object $deliverRegion = getDeliverRegion();
        result = result * 59 + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
        Object $custCode = getCustCode();
        result = result * 59 + ($custCode == null ? 43 : $custCode.hashCode());
        Object $custName = getCustName();
        result = result * 59 + ($custName == null ? 43 : $custName.hashCode());
        Object $custPriceGroup = getCustPriceGroup();
        result = result * 59 + ($custPriceGroup == null ? 43 : $custPriceGroup.hashCode());
        Object $custChannel = getCustChannel();
        result = result * 59 + ($custChannel == null ? 43 : $custChannel.hashCode());
        Object $saleGroup = getSaleGroup();
        result = result * 59 + ($saleGroup == null ? 43 : $saleGroup.hashCode());
        Object $empName = getEmpName();
        result = result * 59 + ($empName == null ? 43 : $empName.hashCode());
        Object $empCode = getEmpCode();
        result = result * 59 + ($empCode == null ? 43 : $empCode.hashCode());
        Object $homeCurr = getHomeCurr();
        result = result * 59 + ($homeCurr == null ? 43 : $homeCurr.hashCode());
        Object $currCode = getCurrCode();
        result = result * 59 + ($currCode == null ? 43 : $currCode.hashCode());
        Object $currRate = getCurrRate();
        // BigDecimal.hashCode includes the scale, so 7.1 and 7.10 hash differently, which stays
        // consistent with the scale-sensitive equals.
        result = result * 59 + ($currRate == null ? 43 : $currRate.hashCode());
        Object $taxInclFlag = getTaxInclFlag();
        result = result * 59 + ($taxInclFlag == null ? 43 : $taxInclFlag.hashCode());
        Object $taxCode = getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $taxRateNo = getTaxRateNo();
        result = result * 59 + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        Object $taxRate = getTaxRate();
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $taxAmt = getTaxAmt();
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $amt = getAmt();
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        Object $netAmt = getNetAmt();
        result = result * 59 + ($netAmt == null ? 43 : $netAmt.hashCode());
        Object $orignNetAmt = getOrignNetAmt();
        result = result * 59 + ($orignNetAmt == null ? 43 : $orignNetAmt.hashCode());
        Object $oringAmt = getOringAmt();
        result = result * 59 + ($oringAmt == null ? 43 : $oringAmt.hashCode());
        Object $freightFee = getFreightFee();
        result = result * 59 + ($freightFee == null ? 43 : $freightFee.hashCode());
        Object $currNetAmt = getCurrNetAmt();
        result = result * 59 + ($currNetAmt == null ? 43 : $currNetAmt.hashCode());
        Object $currAmt = getCurrAmt();
        result = result * 59 + ($currAmt == null ? 43 : $currAmt.hashCode());
        Object $apAmt = getApAmt();
        result = result * 59 + ($apAmt == null ? 43 : $apAmt.hashCode());
        Object $payedAmt = getPayedAmt();
        result = result * 59 + ($payedAmt == null ? 43 : $payedAmt.hashCode());
        Object $openAmt = getOpenAmt();
        result = result * 59 + ($openAmt == null ? 43 : $openAmt.hashCode());
        Object $qty = getQty();
        result = result * 59 + ($qty == null ? 43 : $qty.hashCode());
        Object $qtyUom = getQtyUom();
        result = result * 59 + ($qtyUom == null ? 43 : $qtyUom.hashCode());
        Object $qty2 = getQty2();
        result = result * 59 + ($qty2 == null ? 43 : $qty2.hashCode());
        Object $qty2Uom = getQty2Uom();
        result = result * 59 + ($qty2Uom == null ? 43 : $qty2Uom.hashCode());
        Object $netWeight = getNetWeight();
        result = result * 59 + ($netWeight == null ? 43 : $netWeight.hashCode());
        Object $grossWeight = getGrossWeight();
        result = result * 59 + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        Object $weightUom = getWeightUom();
        result = result * 59 + ($weightUom == null ? 43 : $weightUom.hashCode());
        Object $volume = getVolume();
        result = result * 59 + ($volume == null ? 43 : $volume.hashCode());
        Object $volumeUom = getVolumeUom();
        result = result * 59 + ($volumeUom == null ? 43 : $volumeUom.hashCode());
        Object $paymentTerm = getPaymentTerm();
        result = result * 59 + ($paymentTerm == null ? 43 : $paymentTerm.hashCode());
        Object $packDemand = getPackDemand();
        result = result * 59 + ($packDemand == null ? 43 : $packDemand.hashCode());
        Object $demandFreshPercent = getDemandFreshPercent();
        result = result * 59 + ($demandFreshPercent == null ? 43 : $demandFreshPercent.hashCode());
        Object $allowPartalDeliver = getAllowPartalDeliver();
        result = result * 59 + ($allowPartalDeliver == null ? 43 : $allowPartalDeliver.hashCode());
        Object $allowOverdueDeliver = getAllowOverdueDeliver();
        result = result * 59 + ($allowOverdueDeliver == null ? 43 : $allowOverdueDeliver.hashCode());
        Object $allowPpInv = getAllowPpInv();
        result = result * 59 + ($allowPpInv == null ? 43 : $allowPpInv.hashCode());
        Object $allowOverAap = getAllowOverAap();
        result = result * 59 + ($allowOverAap == null ? 43 : $allowOverAap.hashCode());
        Object $payStatus = getPayStatus();
        result = result * 59 + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $payTime = getPayTime();
        result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
        Object $payMethod = getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $logisStatus = getLogisStatus();
        result = result * 59 + ($logisStatus == null ? 43 : $logisStatus.hashCode());
        Object $transType = getTransType();
        result = result * 59 + ($transType == null ? 43 : $transType.hashCode());
        Object $transportTemp = getTransportTemp();
        result = result * 59 + ($transportTemp == null ? 43 : $transportTemp.hashCode());
        Object $carrier = getCarrier();
        result = result * 59 + ($carrier == null ? 43 : $carrier.hashCode());
        Object $fromLoc = getFromLoc();
        result = result * 59 + ($fromLoc == null ? 43 : $fromLoc.hashCode());
        Object $toLoc = getToLoc();
        result = result * 59 + ($toLoc == null ? 43 : $toLoc.hashCode());
        Object $whCode = getWhCode();
        result = result * 59 + ($whCode == null ? 43 : $whCode.hashCode());
        Object $whName = getWhName();
        result = result * 59 + ($whName == null ? 43 : $whName.hashCode());
        Object $deter1 = getDeter1();
        result = result * 59 + ($deter1 == null ? 43 : $deter1.hashCode());
        Object $deter2 = getDeter2();
        result = result * 59 + ($deter2 == null ? 43 : $deter2.hashCode());
        Object $deter3 = getDeter3();
        result = result * 59 + ($deter3 == null ? 43 : $deter3.hashCode());
        Object $deter4 = getDeter4();
        result = result * 59 + ($deter4 == null ? 43 : $deter4.hashCode());
        Object $deter5 = getDeter5();
        result = result * 59 + ($deter5 == null ? 43 : $deter5.hashCode());
        Object $deter6 = getDeter6();
        result = result * 59 + ($deter6 == null ? 43 : $deter6.hashCode());
        Object $deter7 = getDeter7();
        result = result * 59 + ($deter7 == null ? 43 : $deter7.hashCode());
        Object $deter8 = getDeter8();
        result = result * 59 + ($deter8 == null ? 43 : $deter8.hashCode());
        Object $whLoc = getWhLoc();
        result = result * 59 + ($whLoc == null ? 43 : $whLoc.hashCode());
        Object $whPosi = getWhPosi();
        result = result * 59 + ($whPosi == null ? 43 : $whPosi.hashCode());
        Object $whContactName = getWhContactName();
        result = result * 59 + ($whContactName == null ? 43 : $whContactName.hashCode());
        Object $whContactTel = getWhContactTel();
        result = result * 59 + ($whContactTel == null ? 43 : $whContactTel.hashCode());
        Object $whContactEmail = getWhContactEmail();
        result = result * 59 + ($whContactEmail == null ? 43 : $whContactEmail.hashCode());
        Object $demandDate = getDemandDate();
        result = result * 59 + ($demandDate == null ? 43 : $demandDate.hashCode());
        Object $planShipDate = getPlanShipDate();
        result = result * 59 + ($planShipDate == null ? 43 : $planShipDate.hashCode());
        Object $promiseDeliverDate = getPromiseDeliverDate();
        result = result * 59 + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
        Object $commandShipTime = getCommandShipTime();
        result = result * 59 + ($commandShipTime == null ? 43 : $commandShipTime.hashCode());
        Object $pickTime = getPickTime();
        result = result * 59 + ($pickTime == null ? 43 : $pickTime.hashCode());
        Object $shipConfirmTime = getShipConfirmTime();
        result = result * 59 + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
        Object $deliveredTime = getDeliveredTime();
        result = result * 59 + ($deliveredTime == null ? 43 : $deliveredTime.hashCode());
        Object $recvConfirmTime = getRecvConfirmTime();
        result = result * 59 + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
        Object $deliverInstruct = getDeliverInstruct();
        result = result * 59 + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
        Object $deliverInstruc2 = getDeliverInstruc2();
        result = result * 59 + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
        Object $deliverStoreType = getDeliverStoreType();
        result = result * 59 + ($deliverStoreType == null ? 43 : $deliverStoreType.hashCode());
        Object $deliverStatus = getDeliverStatus();
        result = result * 59 + ($deliverStatus == null ? 43 : $deliverStatus.hashCode());
        Object $deliverMethod = getDeliverMethod();
        result = result * 59 + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
        Object $recvDeter1 = getRecvDeter1();
        result = result * 59 + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
        Object $recvDeter2 = getRecvDeter2();
        result = result * 59 + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
        Object $recvDeter3 = getRecvDeter3();
        result = result * 59 + ($recvDeter3 == null ? 43 : $recvDeter3.hashCode());
        Object $recvDeter4 = getRecvDeter4();
        result = result * 59 + ($recvDeter4 == null ? 43 : $recvDeter4.hashCode());
        Object $recvContactName = getRecvContactName();
        result = result * 59 + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        Object $recvContactTel = getRecvContactTel();
        result = result * 59 + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        Object $recvContactEmail = getRecvContactEmail();
        result = result * 59 + ($recvContactEmail == null ? 43 : $recvContactEmail.hashCode());
        Object $recvCountry = getRecvCountry();
        result = result * 59 + ($recvCountry == null ? 43 : $recvCountry.hashCode());
        Object $recvProvince = getRecvProvince();
        result = result * 59 + ($recvProvince == null ? 43 : $recvProvince.hashCode());
        Object $recvCity = getRecvCity();
        result = result * 59 + ($recvCity == null ? 43 : $recvCity.hashCode());
        Object $recvCounty = getRecvCounty();
        result = result * 59 + ($recvCounty == null ? 43 : $recvCounty.hashCode());
        Object $recvStreet = getRecvStreet();
        result = result * 59 + ($recvStreet == null ? 43 : $recvStreet.hashCode());
        Object $recvDetailaddr = getRecvDetailaddr();
        result = result * 59 + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
        Object $returnReasonCode = getReturnReasonCode();
        result = result * 59 + ($returnReasonCode == null ? 43 : $returnReasonCode.hashCode());
        Object $returnStatus = getReturnStatus();
        result = result * 59 + ($returnStatus == null ? 43 : $returnStatus.hashCode());
        Object $returnApplyTime = getReturnApplyTime();
        result = result * 59 + ($returnApplyTime == null ? 43 : $returnApplyTime.hashCode());
        Object $returnApprTime = getReturnApprTime();
        result = result * 59 + ($returnApprTime == null ? 43 : $returnApprTime.hashCode());
        Object $discNetAmt = getDiscNetAmt();
        result = result * 59 + ($discNetAmt == null ? 43 : $discNetAmt.hashCode());
        Object $closeReasonCode = getCloseReasonCode();
        result = result * 59 + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
        Object $shippedAmt = getShippedAmt();
        result = result * 59 + ($shippedAmt == null ? 43 : $shippedAmt.hashCode());
        Object $shippedNetAmt = getShippedNetAmt();
        result = result * 59 + ($shippedNetAmt == null ? 43 : $shippedNetAmt.hashCode());
        Object $returnMatFlag = getReturnMatFlag();
        result = result * 59 + ($returnMatFlag == null ? 43 : $returnMatFlag.hashCode());
        Object $returnContractFlag = getReturnContractFlag();
        result = result * 59 + ($returnContractFlag == null ? 43 : $returnContractFlag.hashCode());
        Object $contractCode = getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $otsDestroyFlag = getOtsDestroyFlag();
        result = result * 59 + ($otsDestroyFlag == null ? 43 : $otsDestroyFlag.hashCode());
        Object $returnAmt = getReturnAmt();
        result = result * 59 + ($returnAmt == null ? 43 : $returnAmt.hashCode());
        Object $returnNetAmt = getReturnNetAmt();
        result = result * 59 + ($returnNetAmt == null ? 43 : $returnNetAmt.hashCode());
        Object $cancelTime = getCancelTime();
        result = result * 59 + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        Object $cancelReason = getCancelReason();
        result = result * 59 + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        Object $refundStatus = getRefundStatus();
        result = result * 59 + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        Object $refundTime = getRefundTime();
        result = result * 59 + ($refundTime == null ? 43 : $refundTime.hashCode());
        Object $refundAmt = getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $discType = getDiscType();
        result = result * 59 + ($discType == null ? 43 : $discType.hashCode());
        Object $discRatio = getDiscRatio();
        result = result * 59 + ($discRatio == null ? 43 : $discRatio.hashCode());
        Object $discAmt = getDiscAmt();
        result = result * 59 + ($discAmt == null ? 43 : $discAmt.hashCode());
        Object $discDesc = getDiscDesc();
        result = result * 59 + ($discDesc == null ? 43 : $discDesc.hashCode());
        Object $invStatus = getInvStatus();
        result = result * 59 + ($invStatus == null ? 43 : $invStatus.hashCode());
        Object $invDate = getInvDate();
        result = result * 59 + ($invDate == null ? 43 : $invDate.hashCode());
        Object $finishRate = getFinishRate();
        result = result * 59 + ($finishRate == null ? 43 : $finishRate.hashCode());
        Object $rootDocCls = getRootDocCls();
        result = result * 59 + ($rootDocCls == null ? 43 : $rootDocCls.hashCode());
        Object $rootDocType = getRootDocType();
        result = result * 59 + ($rootDocType == null ? 43 : $rootDocType.hashCode());
        Object $rootDocNo = getRootDocNo();
        result = result * 59 + ($rootDocNo == null ? 43 : $rootDocNo.hashCode());
        Object $relateDoc2Cls = getRelateDoc2Cls();
        result = result * 59 + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
        Object $relateDoc2Type = getRelateDoc2Type();
        result = result * 59 + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
        Object $relateDoc2No = getRelateDoc2No();
        result = result * 59 + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        Object $oringNetAmt = getOringNetAmt();
        result = result * 59 + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
        Object $relateNo = getRelateNo();
        result = result * 59 + ($relateNo == null ? 43 : $relateNo.hashCode());
        Object $relate2No = getRelate2No();
        result = result * 59 + ($relate2No == null ? 43 : $relate2No.hashCode());
        Object $outerOu = getOuterOu();
        result = result * 59 + ($outerOu == null ? 43 : $outerOu.hashCode());
        Object $outerType = getOuterType();
        result = result * 59 + ($outerType == null ? 43 : $outerType.hashCode());
        Object $outerNo = getOuterNo();
        result = result * 59 + ($outerNo == null ? 43 : $outerNo.hashCode());
        Object $remark2 = getRemark2();
        result = result * 59 + ($remark2 == null ? 43 : $remark2.hashCode());
        Object $confirmedTime = getConfirmedTime();
        result = result * 59 + ($confirmedTime == null ? 43 : $confirmedTime.hashCode());
        Object $intfFlag = getIntfFlag();
        result = result * 59 + ($intfFlag == null ? 43 : $intfFlag.hashCode());
        Object $fileCodes = getFileCodes();
        // List.hashCode is computed from the elements in order, so changing a list after the DTO
        // is placed in a HashSet changes this result.
        result = result * 59 + ($fileCodes == null ? 43 : $fileCodes.hashCode());
        Object $salSoDSaveVOList = getSalSoDSaveVOList();
        // Hashes each detail line through its own hashCode, so a large line list makes this call
        // proportionally slower.
        result = result * 59 + ($salSoDSaveVOList == null ? 43 : $salSoDSaveVOList.hashCode());
        Object $creatorTel = getCreatorTel();
        result = result * 59 + ($creatorTel == null ? 43 : $creatorTel.hashCode());
        Object $relateDocCls = getRelateDocCls();
        result = result * 59 + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
        Object $relateDocType = getRelateDocType();
        result = result * 59 + ($relateDocType == null ? 43 : $relateDocType.hashCode());
        Object $relateDocNo = getRelateDocNo();
        result = result * 59 + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        Object $salSoPriceSaveVOS = getSalSoPriceSaveVOS();
        result = result * 59 + ($salSoPriceSaveVOS == null ? 43 : $salSoPriceSaveVOS.hashCode());
        Object $scheduleType = getScheduleType();
        result = result * 59 + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        Object $relateDocLineNos = getRelateDocLineNos();
        result = result * 59 + ($relateDocLineNos == null ? 43 : $relateDocLineNos.hashCode());
        Object $returnType = getReturnType();
        result = result * 59 + ($returnType == null ? 43 : $returnType.hashCode());
        Object $returnTypeName = getReturnTypeName();
        result = result * 59 + ($returnTypeName == null ? 43 : $returnTypeName.hashCode());
        Object $agentType = getAgentType();
        result = result * 59 + ($agentType == null ? 43 : $agentType.hashCode());
        Object $es1 = getEs1();
        result = result * 59 + ($es1 == null ? 43 : $es1.hashCode());
        Object $es2 = getEs2();
        result = result * 59 + ($es2 == null ? 43 : $es2.hashCode());
        Object $es3 = getEs3();
        result = result * 59 + ($es3 == null ? 43 : $es3.hashCode());
        Object $reason = getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        Object $usePartsFlag = getUsePartsFlag();
        result = result * 59 + ($usePartsFlag == null ? 43 : $usePartsFlag.hashCode());
        Object $itemVOList = getItemVOList();
        result = result * 59 + ($itemVOList == null ? 43 : $itemVOList.hashCode());
        // The final value after all fields are mixed in. It is recomputed on every call, because
        // nothing is cached.
        return result;
    }


    /**
     * Produces one line listing the fields as name=value in declaration order, with null printed
     * as the word null. Unlike equals and hashCode, it does not include the base view-model state.
     */
    @Override
    public String toString() {
        // One StringBuilder collects all parts. Appending an object calls its toString, so the
        // nested lists print each element with that element's own toString.
        StringBuilder sb = new StringBuilder();
        // BigDecimal values print through toString, which can use exponent notation: a value
        // parsed from 1E+3 prints as 1E+3 rather than 1000. Ids print as plain digits here even
        // where JSON writes them as strings.
        sb.append("SalSoSaveDTO(")
                .append("ouId=").append(getOuId())
                .append(", autoCheckFlag=").append(getAutoCheckFlag())
                .append(", ouCode=").append(getOuCode())
                .append(", ouName=").append(getOuName())
                .append(", buCode=").append(getBuCode())
                .append(", buName=").append(getBuName())
                .append(", buId=").append(getBuId())
                .append(", buId2=").append(getBuId2())
                .append(", buId3=").append(getBuId3())
                .append(", buId4=").append(getBuId4())
                .append(", buId5=").append(getBuId5())
                .append(", docCls=").append(getDocCls())
                .append(", docNo=").append(getDocNo())
                .append(", docNo2=").append(getDocNo2())
                .append(", docType=").append(getDocType())
                .append(", docType2=").append(getDocType2())
                .append(", docType3=").append(getDocType3())
                .append(", docStatus=").append(getDocStatus())
                .append(", docStatus2=").append(getDocStatus2())
                .append(", apprStatus=").append(getApprStatus())
                .append(", apprTime=").append(getApprTime())
                .append(", apprUserId=").append(getApprUserId())
                .append(", apprComment=").append(getApprComment())
                .append(", docTime=").append(getDocTime())
                .append(", soScene=").append(getSoScene())
                .append(", needExamFlag=").append(getNeedExamFlag())
                .append(", custSoNo=").append(getCustSoNo())
                .append(", custSoDate=").append(getCustSoDate())
                .append(", custContactName=").append(getCustContactName())
                .append(", custContactTel=").append(getCustContactTel())
                .append(", custContactEmail=").append(getCustContactEmail())
                .append(", holdReasonCode=").append(getHoldReasonCode())
                .append(", holdTime=").append(getHoldTime())
                .append(", holdReasonDesc=").append(getHoldReasonDesc())
                .append(", invalidDate=").append(getInvalidDate())
                .append(", soBatchId=").append(getSoBatchId())
                .append(", crosswhFlag=").append(getCrosswhFlag())
                .append(", fulfillPolicy=").append(getFulfillPolicy())
                .append(", soSource=").append(getSoSource())
                .append(", saleRegion=").append(getSaleRegion())
                .append(", deliverRegion=").append(getDeliverRegion())
                .append(", custId=").append(getCustId())
                .append(", custCode=").append(getCustCode())
                .append(", custName=").append(getCustName())
                .append(", custPriceGroup=").append(getCustPriceGroup())
                .append(", custChannel=").append(getCustChannel())
                .append(", billtoCustId=").append(getBilltoCustId())
                .append(", saleGroup=").append(getSaleGroup())
                .append(", agentEmpId=").append(getAgentEmpId())
                .append(", empName=").append(getEmpName())
                .append(", empCode=").append(getEmpCode())
                .append(", homeCurr=").append(getHomeCurr())
                .append(", currCode=").append(getCurrCode())
                .append(", currRate=").append(getCurrRate())
                .append(", taxInclFlag=").append(getTaxInclFlag())
                .append(", taxCode=").append(getTaxCode())
                .append(", taxRateNo=").append(getTaxRateNo())
                .append(", taxRate=").append(getTaxRate())
                .append(", taxAmt=").append(getTaxAmt())
                .append(", amt=").append(getAmt())
                .append(", netAmt=").append(getNetAmt())
                .append(", orignNetAmt=").append(getOrignNetAmt())
                .append(", oringAmt=").append(getOringAmt())
                .append(", freightFee=").append(getFreightFee())
                .append(", currNetAmt=").append(getCurrNetAmt())
                .append(", currAmt=").append(getCurrAmt())
                .append(", apAmt=").append(getApAmt())
                .append(", payedAmt=").append(getPayedAmt())
                .append(", openAmt=").append(getOpenAmt())
                .append(", qty=").append(getQty())
                .append(", qtyUom=").append(getQtyUom())
                .append(", qty2=").append(getQty2())
                .append(", qty2Uom=").append(getQty2Uom())
                .append(", netWeight=").append(getNetWeight())
                .append(", grossWeight=").append(getGrossWeight())
                .append(", weightUom=").append(getWeightUom())
                .append(", volume=").append(getVolume())
                .append(", volumeUom=").append(getVolumeUom())
                .append(", paymentTerm=").append(getPaymentTerm())
                .append(", moqId=").append(getMoqId())
                .append(", packDemand=").append(getPackDemand())
                .append(", demandFreshPercent=").append(getDemandFreshPercent())
                .append(", demandAapDays=").append(getDemandAapDays())
                .append(", allowPartalDeliver=").append(getAllowPartalDeliver())
                .append(", allowOverdueDeliver=").append(getAllowOverdueDeliver())
                .append(", allowPpInv=").append(getAllowPpInv())
                .append(", allowOverAap=").append(getAllowOverAap())
                .append(", maxLotNum=").append(getMaxLotNum())
                .append(", payStatus=").append(getPayStatus())
                .append(", payTime=").append(getPayTime())
                .append(", payTransId=").append(getPayTransId())
                .append(", payMethod=").append(getPayMethod())
                .append(", logisStatus=").append(getLogisStatus())
                .append(", transType=").append(getTransType())
                .append(", transportTemp=").append(getTransportTemp())
                .append(", carrierSuppId=").append(getCarrierSuppId())
                .append(", carrier=").append(getCarrier())
                .append(", fromLoc=").append(getFromLoc())
                .append(", toLoc=").append(getToLoc())
                .append(", whId=").append(getWhId())
                .append(", whCode=").append(getWhCode())
                .append(", whName=").append(getWhName())
                .append(", deter1=").append(getDeter1())
                .append(", deter2=").append(getDeter2())
                .append(", deter3=").append(getDeter3())
                .append(", deter4=").append(getDeter4())
                .append(", deter5=").append(getDeter5())
                .append(", deter6=").append(getDeter6())
                .append(", deter7=").append(getDeter7())
                .append(", deter8=").append(getDeter8())
                .append(", whLoc=").append(getWhLoc())
                .append(", whPosi=").append(getWhPosi())
                .append(", whContactName=").append(getWhContactName())
                .append(", whContactTel=").append(getWhContactTel())
                .append(", whContactEmail=").append(getWhContactEmail())
                .append(", demandDate=").append(getDemandDate())
                .append(", planShipDate=").append(getPlanShipDate())
                .append(", promiseDeliverDate=").append(getPromiseDeliverDate())
                .append(", commandShipTime=").append(getCommandShipTime())
                .append(", pickTime=").append(getPickTime())
                .append(", shipConfirmTime=").append(getShipConfirmTime())
                .append(", deliveredTime=").append(getDeliveredTime())
                .append(", recvConfirmTime=").append(getRecvConfirmTime())
                .append(", deliverInstruct=").append(getDeliverInstruct())
                .append(", deliverInstruc2=").append(getDeliverInstruc2())
                .append(", deliverStoreType=").append(getDeliverStoreType())
                .append(", deliverStatus=").append(getDeliverStatus())
                .append(", deliverMethod=").append(getDeliverMethod())
                .append(", recvWhId=").append(getRecvWhId())
                .append(", recvDeter1=").append(getRecvDeter1())
                .append(", recvDeter2=").append(getRecvDeter2())
                .append(", recvDeter3=").append(getRecvDeter3())
                .append(", recvDeter4=").append(getRecvDeter4())
                .append(", recvAddrNo=").append(getRecvAddrNo())
                .append(", recvContactName=").append(getRecvContactName())
                .append(", recvContactTel=").append(getRecvContactTel())
                .append(", recvContactEmail=").append(getRecvContactEmail())
                .append(", recvCountry=").append(getRecvCountry())
                .append(", recvProvince=").append(getRecvProvince())
                .append(", recvCity=").append(getRecvCity())
                .append(", recvCounty=").append(getRecvCounty())
                .append(", recvStreet=").append(getRecvStreet())
                .append(", recvDetailaddr=").append(getRecvDetailaddr())
                .append(", returnReasonCode=").append(getReturnReasonCode())
                .append(", returnStatus=").append(getReturnStatus())
                .append(", returnApplyTime=").append(getReturnApplyTime())
                .append(", returnApprTime=").append(getReturnApprTime())
                .append(", discNetAmt=").append(getDiscNetAmt())
                .append(", closeReasonCode=").append(getCloseReasonCode())
                .append(", closeUserId=").append(getCloseUserId())
                .append(", shippedAmt=").append(getShippedAmt())
                .append(", shippedNetAmt=").append(getShippedNetAmt())
                .append(", returnMatFlag=").append(getReturnMatFlag())
                .append(", returnContractFlag=").append(getReturnContractFlag())
                .append(", contractCode=").append(getContractCode())
                .append(", contractId=").append(getContractId())
                .append(", contractName=").append(getContractName())
                .append(", otsDestroyFlag=").append(getOtsDestroyFlag())
                .append(", returnAmt=").append(getReturnAmt())
                .append(", returnNetAmt=").append(getReturnNetAmt())
                .append(", cancelTime=").append(getCancelTime())
                .append(", cancelReason=").append(getCancelReason())
                .append(", cancelUserId=").append(getCancelUserId())
                .append(", refundStatus=").append(getRefundStatus())
                .append(", refundTime=").append(getRefundTime())
                .append(", refundAmt=").append(getRefundAmt())
                .append(", discType=").append(getDiscType())
                .append(", discRatio=").append(getDiscRatio())
                .append(", discAmt=").append(getDiscAmt())
                .append(", discDesc=").append(getDiscDesc())
                .append(", invStatus=").append(getInvStatus())
                .append(", invDate=").append(getInvDate())
                .append(", plId=").append(getPlId())
                .append(", suppId=").append(getSuppId())
                .append(", finishRate=").append(getFinishRate())
                .append(", tsoId=").append(getTsoId())
                .append(", rootId=").append(getRootId())
                .append(", rootDocCls=").append(getRootDocCls())
                .append(", rootDocType=").append(getRootDocType())
                .append(", rootDocId=").append(getRootDocId())
                .append(", rootDocNo=").append(getRootDocNo())
                .append(", relateDoc2Cls=").append(getRelateDoc2Cls())
                .append(", relateDoc2Type=").append(getRelateDoc2Type())
                .append(", relateDoc2Id=").append(getRelateDoc2Id())
                .append(", relateDoc2No=").append(getRelateDoc2No())
                .append(", relateId=").append(getRelateId())
                .append(", oringNetAmt=").append(getOringNetAmt())
                .append(", relateNo=").append(getRelateNo())
                .append(", relate2Id=").append(getRelate2Id())
                .append(", relate2No=").append(getRelate2No())
                .append(", outerOu=").append(getOuterOu())
                .append(", outerType=").append(getOuterType())
                .append(", outerNo=").append(getOuterNo())
                .append(", remark2=").append(getRemark2())
                .append(", confirmedTime=").append(getConfirmedTime())
                .append(", intfFlag=").append(getIntfFlag())
                .append(", fileCodes=").append(getFileCodes())
                .append(", salSoDSaveVOList=").append(getSalSoDSaveVOList())
                .append(", creatorTel=").append(getCreatorTel())
                .append(", relateDocCls=").append(getRelateDocCls())
                .append(", relateDocType=").append(getRelateDocType())
                .append(", relateDocId=").append(getRelateDocId())
                .append(", relateDocNo=").append(getRelateDocNo())
                .append(", salSoPriceSaveVOS=").append(getSalSoPriceSaveVOS())
                .append(", scheduleType=").append(getScheduleType())
                .append(", relateDocLineNos=").append(getRelateDocLineNos())
                .append(", returnType=").append(getReturnType())
                .append(", returnTypeName=").append(getReturnTypeName())
                .append(", agentType=").append(getAgentType())
                .append(", es1=").append(getEs1())
                .append(", es2=").append(getEs2())
                .append(", es3=").append(getEs3())
                .append(", reason=").append(getReason())
                .append(", usePartsFlag=").append(getUsePartsFlag())
                .append(", itemVOList=").append(getItemVOList())
                .append(")");
        // Returns a new string on each call, built from the current getter values, so it reflects
        // any list changes made since the last call.
        return sb.toString();
    }

}

/*
 * Holds the header of a sales order to be saved across a remote call. The mutable fields cover
 * company, organisation, customer, approval, amounts, tax, currency, logistics, receiver address,
 * returns, refunds, invoices and linked documents, and the order lines, price rows and delivery
 * list are nested lists. No accessor validates or derives anything: each setter stores its
 * argument as given and each getter hands back the stored reference, so callers keep related
 * fields consistent. equals, hashCode and toString are written out field by field and begin with
 * the parent class's equals and hashCode. A newly added field therefore stays out of equality,
 * hashing and the string form until it is added to all three.
 */
package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Sales order save parameter.
 */
@ApiModel(value = "SalSoSaveVO", description = "销售订单表")
public class SalSoSaveRpcParam  extends CustomFieldBaseModelVo implements Serializable {
    /**
     * Fixes the serialization identity declared through Serializable. If this number changes,
     * streams written with the previous number fail to deserialize with InvalidClassException.
     * Keeping it while adding a field lets streams that lack the field still deserialize, and the
     * new field is then left null.
     */
    private static final long serialVersionUID = -8056327031848758177L;

    /**
     * A String code kept beside preCustName; no accessor keeps the pair in step, so a caller
     * changing one must set the other. Both are compared as exact text in equals, so a trailing
     * space or a case difference makes two otherwise identical params unequal.
     */
    @ApiModelProperty(value = "主客户编号")
    private String preCustCode;

    /**
     * Stored apart from preCustCode, and nothing here looks the name up from the code. Because
     * equals and hashCode include both fields, a stale name next to a fresh code makes the object
     * differ from one that carries the matching name.
     */
    @ApiModelProperty(value = "主客户名称")
    private String preCustName;

    /**
     * Carries the same Swagger description as custChannel further down, but the two are separate
     * fields with their own getters and setters. Setting one leaves the other unchanged, and
     * equals compares them independently.
     */
    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;

    /**
     * Has no Swagger annotation, so the API model shows it without a description. It is the first
     * field that equals compares after the parent's check, and the first folded into hashCode
     * after the parent's part. A difference here therefore ends equals before any other field is
     * examined.
     */
    private Long secBuId;

    /**
     * An unannotated String that holds whatever text the caller passes, null included. equals
     * compares it character for character, so values that differ only in letter case count as
     * different.
     */
    private String docLevel;

    /**
     * An unannotated Long. Long.equals compares numeric values, so two separately boxed objects
     * with the same number still match in equals. Long.hashCode folds the high and low 32 bits
     * together, which is the part this field adds to the hash.
     */
    private Long secUserId;

    /**
     * An unannotated Long stored independently of ouId and secBuId. No accessor ties them
     * together, and each one is compared and hashed separately.
     */
    private Long secOuId;

    /**
     * Ids held as Strings, unlike the Long ids elsewhere in this class. The setter keeps the
     * caller's own list, so elements the caller adds later change this object's equality and hash.
     * List.equals compares elements pairwise in order, so the same ids in a different order do not
     * match.
     */
    private List<String> salSoIds;

    /**
     * Declared as Boolean rather than boolean, so null is a third state beside true and false.
     * Unboxing a null Boolean into a primitive, as in an if condition, throws
     * NullPointerException. Code reading this flag must check for null first.
     */
    @ApiModelProperty(value = "是否自动审核过")
    private Boolean autoCheckFlag;

    /**
     * 公司
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    /**
     * ouId, ouCode and ouName are three independent fields. Setting the id does not look up or
     * refresh the code or the name, so all three must be set together to describe the same
     * company. equals and hashCode include all three, so a mismatched trio still counts as a
     * distinct value.
     */
    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    /**
     * Text only; nothing derives it from ouId or ouCode. In toString it appears right after
     * ouCode, which helps when checking from logs whether a caller filled the pair consistently.
     */
    @ApiModelProperty(value = "公司名称")
    private String ouName;

    /**
     * BU
     */
    @ApiModelProperty(value = "组织ID")
    private Long buId;

    /**
     * The organisation id, code and name are stored separately, just like the company trio. No
     * accessor fills the code or the name from the id. Callers that change buId must also set
     * buCode and buName themselves.
     */
    @ApiModelProperty(value = "组织编码")
    private String buCode;

    /**
     * Compared in equals only after the organisation ids, because the Long fields are all checked
     * before any text field. Differences in names therefore surface only when every earlier field
     * matched.
     */
    @ApiModelProperty(value = "组织名称")
    private String buName;

    /**
     * A second organisation id that sits beside buId with no link between them. Both are Longs,
     * both are checked in the first group of comparisons in equals, and either one can be null
     * without affecting the other.
     */
    @ApiModelProperty(value = "BUID2")
    private Long buId2;

    /**
     * 代理
     */
    @ApiModelProperty(value = "业务员员工ID")
    private Long agentEmpId;

    /**
     * The salesperson's id, name and code are stored independently. agentEmpId is compared early
     * with the other Longs, while this name and agentCode are compared much later with the text
     * fields.
     */
    @ApiModelProperty(value = "业务员员工名称")
    private String agentName;

    /**
     * Exact text, so leading zeros count: codes "007" and "7" are different values here. No
     * accessor normalises the code.
     */
    @ApiModelProperty(value = "业务员员工编号")
    private String agentCode;

    /**
     * The first field of a second person trio that parallels agentEmpId, agentCode and agentName.
     * Each field is stored and compared on its own, and setting one fills none of the others.
     */
    @ApiModelProperty(value = "导购员ID")
    private Long agentEmpId2;

    /**
     * Independent of agentCode; setting agentEmpId2 does not fill this code, so the caller
     * supplies both values.
     */
    @ApiModelProperty(value = "导购员编号")
    private String agentCode2;

    /**
     * A plain String that toString prints after agentCode2, matching the order in which the fields
     * are declared.
     */
    @ApiModelProperty(value = "导购员名称")
    private String agentName2;

    /**
     * 金额
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    /**
     * apAmt, payedAmt and openAmt are stored independently, and no accessor derives one from the
     * others. For example, apAmt 100.00 with payedAmt 30.00 leaves openAmt at whatever was last
     * set, not at 70.00. A caller that changes one amount must recompute and set the others
     * itself.
     */
    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    /**
     * BigDecimal.equals takes scale into account, so openAmt 70.0 and openAmt 70.00 make two
     * params unequal, and BigDecimal.hashCode gives them different hash values too. Callers that
     * compare params should keep the scale consistent.
     */
    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * 单据
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * An exact-text identifier. docNo and docNo2 are separate fields, and neither is derived from
     * the other. Setting docNo does not clear or overwrite docNo2.
     */
    @ApiModelProperty(value = "单据编号")
    private String docNo;

    /**
     * Kept apart from docNo. equals and hashCode include both, so two params with the same docNo
     * but different docNo2 values are unequal.
     */
    @ApiModelProperty(value = "单据编号2")
    private String docNo2;

    /**
     * The Swagger description names the list of allowed codes, but the setter accepts any String,
     * null included, without checking it against that list. Any check against the list must happen
     * in the caller.
     */
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * A second document type stored beside docType; no rule here relates the two, and each is
     * compared separately.
     */
    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    /**
     * A third document type field with the same plain-String handling as docType and docType2.
     */
    @ApiModelProperty(value = "单据类型3")
    private String docType3;

    /**
     * A plain String, so any status text is accepted and no transitions between statuses are
     * enforced here. docStatus2 is an unrelated second field, and the two are compared
     * independently.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * Separate from docStatus; setting one leaves the other untouched.
     */
    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;

    /**
     * 审批
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    /**
     * LocalDateTime carries no zone or offset, so the value means whatever zone the writer
     * assumed. equals compares it down to the nanosecond, so two timestamps in the same second but
     * with different fractional seconds are unequal.
     */
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    /**
     * A Long compared with the other id fields before any text field in equals. A null id matches
     * only another null id.
     */
    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    /**
     * Free text compared exactly, whitespace included, in equals and hashCode.
     */
    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * 订单
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    /**
     * soScene and sceneCode are separate Strings with no link kept between them, so callers fill
     * them together when both are needed.
     */
    @ApiModelProperty(value = "销售场景")
    private String soScene;

    /**
     * Stored independently of soScene and compared on its own.
     */
    @ApiModelProperty(value = "销售场景编号")
    private String sceneCode;

    /**
     * The customer's order number as text. No uniqueness check is made here, so two params may
     * carry the same value.
     */
    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    /**
     * Despite the word Date in its name this is a LocalDateTime, so it holds a time of day. Two
     * values on the same calendar day but at different times are unequal in equals.
     */
    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    /**
     * Holds the code whose readable text lives in custTypeName. setCustType does not fill the
     * name, so a caller that changes the code must update the name too. Otherwise toString shows a
     * stale pair, and equals treats the stale pair as a distinct value.
     */
    @ApiModelProperty(value = "经销商类型,[UDC]yst-sale:CUST_TYPE")
    private String custType;

    /**
     * An unannotated companion to custType. It is filled only through its own setter and takes
     * part in equals and hashCode like any other field.
     */
    private String custTypeName;

    /**
     * The customer that the order is sold to, kept apart from billtoCustId. A caller may set the
     * two to different customers, and nothing here requires them to match.
     */
    @ApiModelProperty(value = "客户ID 售至")
    private Long custId;

    /**
     * Text kept beside custId and custCode with no lookup between them.
     */
    @ApiModelProperty(value = "客户名称")
    private String custName;

    /**
     * An exact-text code; nothing derives it from custId.
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;

    /**
     * The customer contact's name, telephone and email are three independent Strings. No format
     * check is made on the telephone or the email.
     */
    @ApiModelProperty(value = "客户联系人 客户跟单人员")
    private String custContactName;

    /**
     * Any String is accepted, so a phone number with spaces and one without are different values
     * for equals.
     */
    @ApiModelProperty(value = "客户联系人电话")
    private String custContactTel;

    /**
     * Stored and compared as given; no address syntax check is made.
     */
    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    /**
     * The hold reason code, hold time and hold description form a trio that is set independently.
     * Setting the code does not stamp holdTime, so callers set the time themselves.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    /**
     * A LocalDateTime without a zone, compared exactly in equals.
     */
    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    /**
     * Free-text description kept separate from holdReasonCode.
     */
    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * A LocalDateTime despite the word Date. No check relates it to docTime or to any other date
     * here.
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime invalidDate;

    /**
     * Held as a String rather than a Boolean, so which texts count as set is decided by callers,
     * not by this class.
     */
    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    /**
     * soSource, soSource2 and the later orderSource are three distinct fields. Each has its own
     * accessors, and none is derived from another.
     */
    @ApiModelProperty("下单渠道")
    private String soSource;

    /**
     * Independent of soSource and compared separately.
     */
    @ApiModelProperty("下单渠道2")
    private String soSource2;

    /**
     * The Swagger description names a code list, but the setter stores any String.
     */
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    /**
     * Kept apart from saleRegion with no rule linking the two.
     */
    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    /**
     * Carries the same description as saleChannel near the top of the class. The two are still
     * separate fields, set, compared and hashed independently.
     */
    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    /**
     * A Long separate from custId, and it may be null even when custId is set. equals compares it
     * with the other Longs in the first group.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    /**
     * A plain String compared exactly.
     */
    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    /**
     * 币种
     */

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    /**
     * currCode and the unannotated currName are independent. Setting the code does not fill the
     * name.
     */
    @ApiModelProperty(value = "币种")
    private String currCode;

    /**
     * Has no Swagger description. It is filled only by its own setter and is included in equals,
     * hashCode and toString.
     */
    private String currName;

    /**
     * Stored as given, with no check for zero or negative values. Nothing here multiplies amounts
     * by it, so currAmt and currNetAmt are not recomputed when the rate changes. As with the other
     * BigDecimal fields, 1.0 and 1.00 are unequal in equals.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * 税务
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    /**
     * taxCode, taxRateNo and taxRate are three separate fields, and setting one fills none of the
     * others.
     */
    @ApiModelProperty(value = "税码")
    private String taxCode;

    /**
     * Independent of taxCode and of the numeric taxRate.
     */
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * Held exactly as passed. This class does not fix whether a rate is written as a fraction such
     * as 0.13 or as a percentage such as 13, and taxAmt is not recomputed from it.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * 金额信息
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    /**
     * No relation such as amt = netAmt + taxAmt is enforced. For example, netAmt 100, taxAmt 13
     * and amt 120 can all be set and stored side by side, so consistency is the caller's job.
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    /**
     * Independent of amt and taxAmt. Setting it changes only this field, and equals then sees it
     * as a different value.
     */
    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;

    /**
     * A separate field from orignNetAmt despite the close spelling. Each has its own getter and
     * setter and is compared on its own in equals, so setting one leaves the other unchanged.
     */
    @ApiModelProperty(value = "未税原总金额")
    private BigDecimal oringNetAmt;

    /**
     * Distinct from oringNetAmt; a caller filling both must call both setters.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    /**
     * Stored independently of amt and of the two net amounts above.
     */
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    /**
     * A BigDecimal not added into amt or netAmt by this class.
     */
    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;

    /**
     * currNetAmt and currAmt are not derived from netAmt, amt or currRate. Callers compute and set
     * them.
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    /**
     * Independent of currNetAmt; no tax relation between the two is kept here.
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * qty and qty2 each pair with their own unit field. No conversion between the two quantities
     * happens here.
     */
    @ApiModelProperty(value = "总数量")
    private BigDecimal qty;

    /**
     * A unit text for qty. It is not checked against qty or qty2Uom.
     */
    @ApiModelProperty(value = "数量单位")
    private String qtyUom;

    /**
     * A second quantity stored beside qty. Setting one does not change the other.
     */
    @ApiModelProperty(value = "总数量2")
    private BigDecimal qty2;

    /**
     * A unit text for qty2, stored as given.
     */
    @ApiModelProperty(value = "数量2单位")
    private String qty2Uom;

    /**
     * netWeight and grossWeight are stored independently, and no check requires gross to be at
     * least net.
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    /**
     * Separate from netWeight; both share the single weightUom field.
     */
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    /**
     * One unit for both weight fields. Changing it does not rescale netWeight or grossWeight.
     */
    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    /**
     * A BigDecimal with its unit in volumeUom, and no conversion is made.
     */
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    /**
     * Changing the unit does not rescale volume.
     */
    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    /**
     * A different field from paymentTerms further down despite the near-identical name. Each has
     * its own accessors, and setting one leaves the other unchanged.
     */
    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    /**
     * Any String is accepted; the code list named in the description is not enforced.
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * 支付信息
     */

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * Stored without a zone. It is not stamped when payStatus changes, so callers set both.
     */
    @ApiModelProperty(value = "支付时间")
    private LocalDateTime payTime;

    /**
     * A Long id compared with the other Longs early in equals.
     */
    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    /**
     * The description names a code list, but the setter accepts any text.
     */
    @ApiModelProperty(value = "付款方式/结算方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    /**
     * 物流信息
     */

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    /**
     * transType, carrier, fromLoc and toLoc are independent Strings with no validation.
     */
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    /**
     * Free text compared exactly.
     */
    @ApiModelProperty(value = "承运商")
    private String carrier;

    /**
     * fromLoc and toLoc may hold the same text; nothing here forbids it.
     */
    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    /**
     * Independent of fromLoc.
     */
    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * 仓库信息
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    /**
     * An unannotated companion of whId. Setting whId does not fill this code.
     */
    private String whCode;

    /**
     * An unannotated companion of whId, filled only through its own setter.
     */
    private String whName;

    /**
     * deter1 and deter2 are plain Strings with no rule between them. The receiver side has its own
     * pair, recvDeter1 and recvDeter2, which is kept entirely separate.
     */
    @ApiModelProperty(value = "限定1")
    private String deter1;

    /**
     * Independent of deter1 and of recvDeter2.
     */
    @ApiModelProperty(value = "限定2")
    private String deter2;

    /**
     * whLoc and whPosi are separate Strings, compared exactly.
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;

    /**
     * Independent of whLoc.
     */
    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * 送货信息
     */

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    /**
     * planShipDate, promiseDeliverDate, shipConfirmTime and recvConfirmTime are unrelated
     * LocalDateTimes. No ordering between them, such as shipping before receipt, is enforced.
     */
    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    /**
     * Stored without a zone and compared to the nanosecond.
     */
    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    /**
     * Not stamped automatically; the caller supplies the value.
     */
    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * Independent of shipConfirmTime; it may even be set earlier than that time.
     */
    @ApiModelProperty(value = "确认收货时间")
    private LocalDateTime recvConfirmTime;

    /**
     * deliverInstruct and deliverInstruc2 are two separate free-text fields, each with its own
     * accessors under those exact names.
     */
    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;

    /**
     * Independent of deliverInstruct.
     */
    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;

    /**
     * The description names a code list, but the setter accepts any String.
     */
    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    //以下收方信息
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    /**
     * The receiver-side counterpart of deter1, stored separately from the shipping-side pair.
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    /**
     * Independent of recvDeter1 and of deter2.
     */
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    /**
     * An address number held as a Long, and it may be null. It is compared with the other Longs
     * before any text field in equals.
     */
    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;

    /**
     * The receiver contact's name, phone and email are independent Strings with no format checks.
     */
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    /**
     * Exact text, so formatting differences make two params unequal.
     */
    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    /**
     * Stored as given.
     */
    @ApiModelProperty(value = "收货联系人邮箱")
    private String recvContactEmail;

    /**
     * The receiver address is kept as separate parts from country down to the detailed address.
     * Nothing here joins them into one line or checks that they agree.
     */
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    /**
     * Independent of recvCountry and recvCity.
     */
    @ApiModelProperty(value = "收货省")
    private String recvProvince;

    /**
     * A plain String compared exactly.
     */
    @ApiModelProperty(value = "收货市")
    private String recvCity;

    /**
     * Stored as given.
     */
    @ApiModelProperty(value = "收货区县")
    private String recvCounty;

    /**
     * Stored as given.
     */
    @ApiModelProperty(value = "收货乡镇街道")
    private String recvStreet;

    /**
     * A detail line kept apart from the structured parts above; it is not checked against them.
     */
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * 退货信息
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * A plain status String with no transitions enforced, kept apart from docStatus.
     */
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;

    /**
     * Not stamped automatically; the caller supplies the time.
     */
    @ApiModelProperty(value = "退货申请时间")
    private LocalDateTime returnApplyTime;

    /**
     * No check that it falls after returnApplyTime.
     */
    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

    /**
     * 关闭信息
     */
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;

    /**
     * Any String is accepted, with no check against the code list named in the description.
     */
    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    /**
     * A Long id compared with the other Longs early in equals.
     */
    @ApiModelProperty(value = "关单人ID")
    private Long closeUserId;

    /**
     * shippedAmt and shippedNetAmt are not compared against amt or netAmt, so a shipped amount
     * above the order amount is stored without complaint.
     */
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;

    /**
     * Independent of shippedAmt.
     */
    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;

    /**
     * contractCode, contractId and contractName are three independent Strings.
     */
    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * Held as a String, unlike the Long ids in the rest of the class. equals compares it as text,
     * so "7" and "07" are different contracts here.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

    /**
     * Not looked up from contractId or contractCode.
     */
    @ApiModelProperty(value = "合同名称")
    private String contractName;

    /**
     * 退货信息2
     */

    @ApiModelProperty(value = "含税退货总金额")
    private BigDecimal returnAmt;

    /**
     * Stored independently of returnAmt; no tax relation between the two is kept.
     */
    @ApiModelProperty(value = "未税退货总金额")
    private BigDecimal returnNetAmt;

    /**
     * Not stamped automatically; the caller sets it.
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    /**
     * Any String is accepted; the code list in the description is not enforced.
     */
    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    /**
     * A Long compared early in equals with the other Longs.
     */
    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    /**
     * 退款信息
     */
    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    /**
     * Independent of refundStatus; setting the status does not stamp this time.
     */
    @ApiModelProperty(value = "退款时间")
    private LocalDateTime refundTime;

    /**
     * Not checked against amt or payedAmt, so any BigDecimal, negative ones included, is stored.
     */
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;

    /**
     * 折扣信息
     */
    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;

    /**
     * discRatio, discAmt and discNetAmt are stored independently, and changing the ratio does not
     * recompute either amount.
     */
    @ApiModelProperty(value = "含税折扣金额")
    private BigDecimal discAmt;

    /**
     * Free text kept beside the discount amounts.
     */
    @ApiModelProperty(value = "折扣描述")
    private String discDesc;

    /**
     * 发票信息
     */
    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    /**
     * Held as a String rather than a LocalDateTime like the other dates. equals compares it as
     * text, so the same date written in two formats counts as two different values.
     */
    @ApiModelProperty(value = "发票日期")
    private String invDate;

    /**
     * A plain String with no validation.
     */
    @ApiModelProperty(value = "开票类型")
    private String invType;

    /**
     * 关联信息
     */
    @ApiModelProperty(value = "供应商ID 用于代发")
    private Long suppId;

    /**
     * A Long stored separately from rootDocId; no link between the two is kept.
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;

    /**
     * The related-document fields (class, type, id, number) form one group, and rootDoc* and
     * relateDoc2* form two more. Every field in them is set independently.
     */
    @ApiModelProperty(value = "关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String relateDocCls;

    /**
     * Independent of relateDocCls.
     */
    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    /**
     * A Long checked in the first group of equals comparisons.
     */
    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    /**
     * Not derived from relateDocId.
     */
    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    /**
     * The rootDoc* group is separate from the relateDoc* group. Filling one does not fill the
     * other.
     */
    @ApiModelProperty(value = "来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;

    /**
     * Independent of rootDocCls.
     */
    @ApiModelProperty(value = "来源单据类型")
    private String rootDocType;

    /**
     * A Long checked early in equals.
     */
    @ApiModelProperty(value = "来源单据ID")
    private Long rootDocId;

    /**
     * Not derived from rootDocId.
     */
    @ApiModelProperty(value = "来源单据编号")
    private String rootDocNo;

    /**
     * The relateDoc2* group sits beside relateDoc* and is stored and compared on its own.
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    /**
     * Independent of relateDoc2Cls.
     */
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    /**
     * A Long checked early in equals.
     */
    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    /**
     * Not derived from relateDoc2Id.
     */
    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    /**
     * relateId, relateNo, relateNo2, relate2Id and relate2No are five further independent link
     * fields.
     */
    @ApiModelProperty(value = "关联ID")
    private Long relateId;

    /**
     * Exact text, compared in equals.
     */
    @ApiModelProperty(value = "关联编号")
    private String relateNo;

    /**
     * Independent of relateNo.
     */
    @ApiModelProperty(value = "关联编号2")
    private String relateNo2;

    /**
     * A Long checked early in equals.
     */
    @ApiModelProperty(value = "关联2ID")
    private Long relate2Id;

    /**
     * Not derived from relate2Id.
     */
    @ApiModelProperty(value = "关联2编号")
    private String relate2No;

    /**
     * outerOu, outerType and outerNo are plain Strings with no validation.
     */
    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    /**
     * Independent of outerOu.
     */
    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    /**
     * 外部单据编号
     */
    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    /**
     * Free text compared exactly.
     */
    @ApiModelProperty(value = "备注2")
    private String remark2;

    /**
     * Not stamped automatically; the caller supplies it.
     */
    @ApiModelProperty(value = "确认时间")
    private LocalDateTime confirmedTime;

    /**
     * Held as a String rather than a Boolean, so which texts count as set is up to callers.
     */
    @ApiModelProperty(value = "是否走接口")
    private String intfFlag;

    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     * List.equals and List.hashCode follow element order, so the same codes in a different order
     * give an unequal object with a different hash.
     */
    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;


    /**
     * The nested order lines. The list reference is stored as passed, and its equals and hashCode
     * decide whether two params match, so they depend on how SalSoDSaveRpcParam implements those
     * methods.
     */
    @ApiModelProperty(value = "订单明细")
    private List<SalSoDSaveRpcParam> salSoDSaveVOList;

    /**
     * Plain text with no format check.
     */
    @ApiModelProperty(value = "制单人电话")
    private String creatorTel;

    /**
     * Nested price rows stored as passed. No check ties them to the entries of salSoDSaveVOList.
     */
    @ApiModelProperty(value = "销售订单行价格明细")
    private List<SalSoPriceRpcParam> salSoPriceSaveVOS;

    /**
     * A plain String with no validation.
     */
    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * Line numbers held as BigDecimal. List.equals compares them elementwise with
     * BigDecimal.equals, which counts scale, so a list holding 10 and one holding 10.0 are
     * unequal.
     */
    @ApiModelProperty(value = "发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    /**
     * Carries a SysCode annotation, while returnTypeName below is a separate plain field that no
     * accessor fills from this code.
     */
    @ApiModelProperty(value = "退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    /**
     * Filled only by its own setter. If the code changes without the name, the two disagree, and
     * equals treats the result as a distinct value.
     */
    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;

    /**
     * Any String is accepted; the code list in the description is not enforced.
     */
    @ApiModelProperty(value = "代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    /**
     * Free text compared exactly.
     */
    @ApiModelProperty(value = "拒绝退货退款原因")
    private String reason;

    /**
     * A String rather than a time type, so its format is whatever callers send.
     */
    @ApiModelProperty(value = "预约时间段")
    private String appointTime;

    /**
     * A plain String with no validation.
     */
    @ApiModelProperty(value = "生成类型")
    private String genType;

    /**
     * A Boolean that may be null. Unboxing null throws NullPointerException. The getter is named
     * getIsCanDeliver, so bean tools read the property as isCanDeliver.
     */
    @ApiModelProperty(value = "是否可发货")
    private Boolean isCanDeliver;

    /**
     * The list reference is stored as passed. Equality depends on element order and on how the
     * elements implement equals.
     */
    @ApiModelProperty(value = "交货清单")
    private List<SalDeliveryListSaveRpcParam> deliveryList;

    /**
     * A single code String, kept apart from the fileCodes list; neither affects the other.
     */
    @ApiModelProperty(value = "交货清单附件编码")
    private String salDeliveryFileCode;

    /**
     * projectCode and projectName are independent, and setting the code does not fill the name.
     */
    @ApiModelProperty(value = "项目编码")
    private String projectCode;

    /**
     * Not looked up from projectCode.
     */
    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /**
     * Carries a SysCode annotation; saleModeName on the next field is a separate plain String that
     * no accessor fills.
     */
    @ApiModelProperty(value = "销售模式,[UDC]yst-sale:SALE_MODE")
    @SysCode(sys = "yst-sale", mod = "SALE_MODE")
    private String saleMode;
    /**
     * Filled only by its own setter and included in equals and hashCode.
     */
    private String saleModeName;

    /**
     * Kept separate from soSource and soSource2. The description names a code list that the setter
     * does not enforce.
     */
    @ApiModelProperty(value = "订单来源,[UDC]yst-order:ORDER_SOURCE")
    private String orderSource;
    /**
     * Filled only by its own setter, never derived from orderSource.
     */
    private String orderSourceName;
    /**
     * A different field from paymentTerm declared earlier. The code list in the description is not
     * enforced.
     */
    @ApiModelProperty(value = "付款条件,[UDC]yst-order:PAYMENT_TERMS")
    private String paymentTerms;
    /**
     * Filled only by its own setter, never derived from paymentTerms.
     */
    private String paymentTermsName;

    /**
     * A LocalDateTime without a zone. It is not computed from effectiveDateType.
     */
    @ApiModelProperty(value = "起效日期")
    private LocalDateTime effectiveDate;

    /**
     * A code kept beside effectiveDateTypeName; setting it fills neither the name nor
     * effectiveDate.
     */
    @ApiModelProperty(value = "起效日期类型,[UDC]yst-fin:AGREEMENT_EFFECTIVE_DATE_TYPE")
    private String effectiveDateType;
    /**
     * Filled only by its own setter.
     */
    private String effectiveDateTypeName;

    /**
     * A count of days held as an Integer, so it may be null, and no range check rejects negative
     * values. Integer.hashCode is the value itself, so a creditPeriod of 30 adds 30 to its
     * hashCode step.
     */
    @ApiModelProperty(value = "账期天数")
    private Integer creditPeriod;

    /**
     * Kept apart from orderSource and soSource, with no validation.
     */
    @ApiModelProperty(value = "来源单号")
    private String orderSourceNo;

    /**
     * An Integer where the description lists 0 and 1. The setter accepts any value, null, 2 or
     * negative numbers included, and unboxing null throws NullPointerException.
     */
    @ApiModelProperty("是否需要验收（0-否、1-是）")
    private Integer acceptance;
    /**
     * Declared without private, so classes in the same package can read and write it directly,
     * bypassing the setter. The public getter and setter behave like the others.
     */
    @ApiModelProperty(value = "客商ID")
    Long enterpriseId;

    /**
     * Package-private like enterpriseId, so it can be set directly from the same package.
     */
    @ApiModelProperty(value = "客商编码")
    String enterpriseCode;

    /**
     * Package-private as well; it is included in equals, hashCode and toString like the private
     * fields.
     */
    @ApiModelProperty(value = "客商名称")
    String enterpriseName;

    /**
     * Carries a SysCode annotation, and enterpriseTypeName is a separate field that no accessor
     * fills.
     */
    @ApiModelProperty(value = "客商客商类型")
    @SysCode(sys = "yst-purc", mod = "ENTERPRISE_TYPE")
    private String enterpriseType;

    /**
     * Filled only by its own setter.
     */
    @ApiModelProperty(value = "客商客商类型名称")
    private String enterpriseTypeName;

    /**
     * recallDocNo and recallId are independent, and neither fills the other.
     */
    @ApiModelProperty(value = "召回单号")
    private String recallDocNo;
    /**
     * A Long checked in the first group of equals comparisons.
     */
    @ApiModelProperty(value = "召回单号ID")
    private Long recallId;
    /**
     * exchangeDocNo and exchangeId are independent fields.
     */
    @ApiModelProperty(value = "换货销售单号")
    private String exchangeDocNo;
    /**
     * A Long checked early in equals.
     */
    @ApiModelProperty(value = "换货销售ID")
    private Long exchangeId;

    /**
     * The getters that follow each return the stored field as is: null when it was never set, and
     * for lists the same list object that the caller passed to the setter.
     */
    public String getPreCustCode() {
        return preCustCode;
    }

    public String getPreCustName() {
        return preCustName;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public Long getSecBuId() {
        return secBuId;
    }

    public String getDocLevel() {
        return docLevel;
    }

    public Long getSecUserId() {
        return secUserId;
    }

    public Long getSecOuId() {
        return secOuId;
    }

    /**
     * Returns the stored list, not a copy. A caller that adds or removes ids through this
     * reference changes this object's equality and hash.
     */
    public List<String> getSalSoIds() {
        return salSoIds;
    }

    /**
     * May return null. Writing if (p.getAutoCheckFlag()) throws NullPointerException in that case,
     * so compare with Boolean.TRUE.equals instead.
     */
    public Boolean getAutoCheckFlag() {
        return autoCheckFlag;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public Long getBuId2() {
        return buId2;
    }

    public Long getAgentEmpId() {
        return agentEmpId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public Long getAgentEmpId2() {
        return agentEmpId2;
    }

    public String getAgentCode2() {
        return agentCode2;
    }

    public String getAgentName2() {
        return agentName2;
    }

    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    /**
     * Returns only the stored value; it is never computed from apAmt and payedAmt.
     */
    public BigDecimal getOpenAmt() {
        return openAmt;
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
     * Returns the ProcInstStatus stored by the setter, or null. equals compares it with
     * ProcInstStatus's own equals.
     */
    public ProcInstStatus getApprStatus() {
        return apprStatus;
    }

    public LocalDateTime getApprTime() {
        return apprTime;
    }

    public Long getApprUserId() {
        return apprUserId;
    }

    public String getApprComment() {
        return apprComment;
    }

    public LocalDateTime getDocTime() {
        return docTime;
    }

    public String getSoScene() {
        return soScene;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getCustSoNo() {
        return custSoNo;
    }

    public LocalDateTime getCustSoDate() {
        return custSoDate;
    }

    public String getCustType() {
        return custType;
    }

    public String getCustTypeName() {
        return custTypeName;
    }

    public Long getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustCode() {
        return custCode;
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

    public LocalDateTime getHoldTime() {
        return holdTime;
    }

    public String getHoldReasonDesc() {
        return holdReasonDesc;
    }

    public LocalDateTime getInvalidDate() {
        return invalidDate;
    }

    public String getCrosswhFlag() {
        return crosswhFlag;
    }

    public String getSoSource() {
        return soSource;
    }

    public String getSoSource2() {
        return soSource2;
    }

    public String getSaleRegion() {
        return saleRegion;
    }

    public String getDeliverRegion() {
        return deliverRegion;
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

    public String getHomeCurr() {
        return homeCurr;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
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

    /**
     * Returns the rate exactly as it was set, with its scale preserved, which matters for equals.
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

    public BigDecimal getNetAmt() {
        return netAmt;
    }

    /**
     * Returns oringNetAmt, not orignNetAmt; the two getters differ only in spelling.
     */
    public BigDecimal getOringNetAmt() {
        return oringNetAmt;
    }

    /**
     * Returns orignNetAmt, which is separate from the field returned by getOringNetAmt.
     */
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

    public String getPackDemand() {
        return packDemand;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public LocalDateTime getPayTime() {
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

    public String getWhLoc() {
        return whLoc;
    }

    public String getWhPosi() {
        return whPosi;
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

    public LocalDateTime getShipConfirmTime() {
        return shipConfirmTime;
    }

    public LocalDateTime getRecvConfirmTime() {
        return recvConfirmTime;
    }

    public String getDeliverInstruct() {
        return deliverInstruct;
    }

    public String getDeliverInstruc2() {
        return deliverInstruc2;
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

    public LocalDateTime getReturnApplyTime() {
        return returnApplyTime;
    }

    public LocalDateTime getReturnApprTime() {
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

    public String getContractCode() {
        return contractCode;
    }

    /**
     * Returns a String id, unlike the Long ids returned by the other id getters.
     */
    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public BigDecimal getReturnAmt() {
        return returnAmt;
    }

    public BigDecimal getReturnNetAmt() {
        return returnNetAmt;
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

    public String getRefundStatus() {
        return refundStatus;
    }

    public LocalDateTime getRefundTime() {
        return refundTime;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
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

    /**
     * Returns the date as text, in whatever format the caller stored.
     */
    public String getInvDate() {
        return invDate;
    }

    public String getInvType() {
        return invType;
    }

    public Long getSuppId() {
        return suppId;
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

    public String getRelateNo() {
        return relateNo;
    }

    public String getRelateNo2() {
        return relateNo2;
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

    public LocalDateTime getConfirmedTime() {
        return confirmedTime;
    }

    public String getIntfFlag() {
        return intfFlag;
    }

    /**
     * Returns the live list, so changes made through it affect equals and hashCode.
     */
    public List<String> getFileCodes() {
        return fileCodes;
    }

    /**
     * Returns the stored line list itself, not a copy.
     */
    public List<SalSoDSaveRpcParam> getSalSoDSaveVOList() {
        return salSoDSaveVOList;
    }

    public String getCreatorTel() {
        return creatorTel;
    }

    /**
     * Returns the stored price list itself, not a copy.
     */
    public List<SalSoPriceRpcParam> getSalSoPriceSaveVOS() {
        return salSoPriceSaveVOS;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * Returns the stored list of BigDecimal line numbers, scale intact.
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

    public String getReason() {
        return reason;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getGenType() {
        return genType;
    }

    /**
     * May return null; the getter name makes the bean property isCanDeliver.
     */
    public Boolean getIsCanDeliver() {
        return isCanDeliver;
    }

    /**
     * Returns the stored delivery list itself, not a copy.
     */
    public List<SalDeliveryListSaveRpcParam> getDeliveryList() {
        return deliveryList;
    }

    public String getSalDeliveryFileCode() {
        return salDeliveryFileCode;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public String getSaleModeName() {
        return saleModeName;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceName() {
        return orderSourceName;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getPaymentTermsName() {
        return paymentTermsName;
    }

    public LocalDateTime getEffectiveDate() {
        return effectiveDate;
    }

    public String getEffectiveDateType() {
        return effectiveDateType;
    }

    public String getEffectiveDateTypeName() {
        return effectiveDateTypeName;
    }

    /**
     * May return null, so unboxing the result into an int throws NullPointerException.
     */
    public Integer getCreditPeriod() {
        return creditPeriod;
    }

    public String getOrderSourceNo() {
        return orderSourceNo;
    }

    /**
     * May return null or any Integer, not only 0 or 1.
     */
    public Integer getAcceptance() {
        return acceptance;
    }

    /**
     * Public access to a field that is also reachable directly from the package.
     */
    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public String getRecallDocNo() {
        return recallDocNo;
    }

    public Long getRecallId() {
        return recallId;
    }

    public String getExchangeDocNo() {
        return exchangeDocNo;
    }

    public Long getExchangeId() {
        return exchangeId;
    }

    /**
     * The setters that follow each assign the argument as given, null included, with no
     * validation, trimming or copying. Because equals and hashCode read these fields, changing one
     * after the object has been stored in a HashSet or used as a HashMap key makes later lookups
     * miss it.
     */
    public void setPreCustCode(final String preCustCode) {
        this.preCustCode = preCustCode;
    }

    public void setPreCustName(final String preCustName) {
        this.preCustName = preCustName;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSecBuId(final Long secBuId) {
        this.secBuId = secBuId;
    }

    public void setDocLevel(final String docLevel) {
        this.docLevel = docLevel;
    }

    public void setSecUserId(final Long secUserId) {
        this.secUserId = secUserId;
    }

    public void setSecOuId(final Long secOuId) {
        this.secOuId = secOuId;
    }

    /**
     * Keeps the caller's list object itself, so the caller and this param share it.
     */
    public void setSalSoIds(final List<String> salSoIds) {
        this.salSoIds = salSoIds;
    }

    /**
     * Accepts null, which is then stored and compared like any other value.
     */
    public void setAutoCheckFlag(final Boolean autoCheckFlag) {
        this.autoCheckFlag = autoCheckFlag;
    }

    /**
     * Does not refresh ouCode or ouName, which still hold whatever was last set.
     */
    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuCode(final String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setBuId2(final Long buId2) {
        this.buId2 = buId2;
    }

    public void setAgentEmpId(final Long agentEmpId) {
        this.agentEmpId = agentEmpId;
    }

    public void setAgentName(final String agentName) {
        this.agentName = agentName;
    }

    public void setAgentCode(final String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentEmpId2(final Long agentEmpId2) {
        this.agentEmpId2 = agentEmpId2;
    }

    public void setAgentCode2(final String agentCode2) {
        this.agentCode2 = agentCode2;
    }

    public void setAgentName2(final String agentName2) {
        this.agentName2 = agentName2;
    }

    public void setApAmt(final BigDecimal apAmt) {
        this.apAmt = apAmt;
    }

    public void setPayedAmt(final BigDecimal payedAmt) {
        this.payedAmt = payedAmt;
    }

    /**
     * Stores the amount without checking it against apAmt or payedAmt.
     */
    public void setOpenAmt(final BigDecimal openAmt) {
        this.openAmt = openAmt;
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
     * Stores the status as given; there is no transition check and no stamping of apprTime.
     */
    public void setApprStatus(final ProcInstStatus apprStatus) {
        this.apprStatus = apprStatus;
    }

    public void setApprTime(final LocalDateTime apprTime) {
        this.apprTime = apprTime;
    }

    public void setApprUserId(final Long apprUserId) {
        this.apprUserId = apprUserId;
    }

    public void setApprComment(final String apprComment) {
        this.apprComment = apprComment;
    }

    public void setDocTime(final LocalDateTime docTime) {
        this.docTime = docTime;
    }

    public void setSoScene(final String soScene) {
        this.soScene = soScene;
    }

    public void setSceneCode(final String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setCustSoNo(final String custSoNo) {
        this.custSoNo = custSoNo;
    }

    public void setCustSoDate(final LocalDateTime custSoDate) {
        this.custSoDate = custSoDate;
    }

    /**
     * Leaves custTypeName unchanged, so callers set the matching name themselves.
     */
    public void setCustType(final String custType) {
        this.custType = custType;
    }

    public void setCustTypeName(final String custTypeName) {
        this.custTypeName = custTypeName;
    }

    /**
     * Does not refresh custName, custCode or billtoCustId.
     */
    public void setCustId(final Long custId) {
        this.custId = custId;
    }

    public void setCustName(final String custName) {
        this.custName = custName;
    }

    public void setCustCode(final String custCode) {
        this.custCode = custCode;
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

    public void setHoldTime(final LocalDateTime holdTime) {
        this.holdTime = holdTime;
    }

    public void setHoldReasonDesc(final String holdReasonDesc) {
        this.holdReasonDesc = holdReasonDesc;
    }

    public void setInvalidDate(final LocalDateTime invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setCrosswhFlag(final String crosswhFlag) {
        this.crosswhFlag = crosswhFlag;
    }

    public void setSoSource(final String soSource) {
        this.soSource = soSource;
    }

    public void setSoSource2(final String soSource2) {
        this.soSource2 = soSource2;
    }

    public void setSaleRegion(final String saleRegion) {
        this.saleRegion = saleRegion;
    }

    public void setDeliverRegion(final String deliverRegion) {
        this.deliverRegion = deliverRegion;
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

    public void setHomeCurr(final String homeCurr) {
        this.homeCurr = homeCurr;
    }

    /**
     * Leaves currName as it was.
     */
    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }

    public void setCurrName(final String currName) {
        this.currName = currName;
    }

    /**
     * Does not recompute currAmt or currNetAmt.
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

    /**
     * Does not recompute taxAmt, amt or netAmt.
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    /**
     * Stores the total without checking it against netAmt plus taxAmt.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setNetAmt(final BigDecimal netAmt) {
        this.netAmt = netAmt;
    }

    /**
     * Sets only oringNetAmt; orignNetAmt has its own setter.
     */
    public void setOringNetAmt(final BigDecimal oringNetAmt) {
        this.oringNetAmt = oringNetAmt;
    }

    /**
     * Sets only orignNetAmt; oringNetAmt is unaffected.
     */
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

    /**
     * Does not touch qty2 or either unit field.
     */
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

    public void setPackDemand(final String packDemand) {
        this.packDemand = packDemand;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(final LocalDateTime payTime) {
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
     * Leaves whCode and whName as they were.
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

    public void setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
    }

    public void setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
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

    public void setShipConfirmTime(final LocalDateTime shipConfirmTime) {
        this.shipConfirmTime = shipConfirmTime;
    }

    public void setRecvConfirmTime(final LocalDateTime recvConfirmTime) {
        this.recvConfirmTime = recvConfirmTime;
    }

    public void setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    public void setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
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

    public void setReturnApplyTime(final LocalDateTime returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public void setReturnApprTime(final LocalDateTime returnApprTime) {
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

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Accepts any String, since the id is held as text.
     */
    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setReturnAmt(final BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setReturnNetAmt(final BigDecimal returnNetAmt) {
        this.returnNetAmt = returnNetAmt;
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

    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(final LocalDateTime refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * Does not recompute discAmt or discNetAmt.
     */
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

    /**
     * Stores the text as given, with no date parsing.
     */
    public void setInvDate(final String invDate) {
        this.invDate = invDate;
    }

    public void setInvType(final String invType) {
        this.invType = invType;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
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

    public void setRelateNo(final String relateNo) {
        this.relateNo = relateNo;
    }

    public void setRelateNo2(final String relateNo2) {
        this.relateNo2 = relateNo2;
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

    public void setConfirmedTime(final LocalDateTime confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setIntfFlag(final String intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * Keeps the caller's list object itself, so later edits to it show here.
     */
    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * Keeps the caller's line list itself. Later edits by the caller change this object's equality
     * and hash.
     */
    public void setSalSoDSaveVOList(final List<SalSoDSaveRpcParam> salSoDSaveVOList) {
        this.salSoDSaveVOList = salSoDSaveVOList;
    }

    public void setCreatorTel(final String creatorTel) {
        this.creatorTel = creatorTel;
    }

    /**
     * Keeps the caller's price list itself, not a copy.
     */
    public void setSalSoPriceSaveVOS(final List<SalSoPriceRpcParam> salSoPriceSaveVOS) {
        this.salSoPriceSaveVOS = salSoPriceSaveVOS;
    }

    public void setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Stores the list as given, with element scales preserved.
     */
    public void setRelateDocLineNos(final List<BigDecimal> relateDocLineNos) {
        this.relateDocLineNos = relateDocLineNos;
    }

    /**
     * Leaves returnTypeName unchanged.
     */
    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    public void setReturnTypeName(final String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public void setAgentType(final String agentType) {
        this.agentType = agentType;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setAppointTime(final String appointTime) {
        this.appointTime = appointTime;
    }

    public void setGenType(final String genType) {
        this.genType = genType;
    }

    /**
     * Accepts null as well as true and false.
     */
    public void setIsCanDeliver(final Boolean isCanDeliver) {
        this.isCanDeliver = isCanDeliver;
    }

    /**
     * Keeps the caller's list object itself.
     */
    public void setDeliveryList(final List<SalDeliveryListSaveRpcParam> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setSalDeliveryFileCode(final String salDeliveryFileCode) {
        this.salDeliveryFileCode = salDeliveryFileCode;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    /**
     * Leaves saleModeName unchanged.
     */
    public void setSaleMode(final String saleMode) {
        this.saleMode = saleMode;
    }

    public void setSaleModeName(final String saleModeName) {
        this.saleModeName = saleModeName;
    }

    /**
     * Leaves orderSourceName unchanged.
     */
    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceName(final String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    /**
     * Sets paymentTerms only; paymentTerm and paymentTermsName are not touched.
     */
    public void setPaymentTerms(final String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setPaymentTermsName(final String paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    public void setEffectiveDate(final LocalDateTime effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Leaves effectiveDateTypeName and effectiveDate unchanged.
     */
    public void setEffectiveDateType(final String effectiveDateType) {
        this.effectiveDateType = effectiveDateType;
    }

    public void setEffectiveDateTypeName(final String effectiveDateTypeName) {
        this.effectiveDateTypeName = effectiveDateTypeName;
    }

    /**
     * Accepts null or any Integer, negative values included.
     */
    public void setCreditPeriod(final Integer creditPeriod) {
        this.creditPeriod = creditPeriod;
    }

    public void setOrderSourceNo(final String orderSourceNo) {
        this.orderSourceNo = orderSourceNo;
    }

    /**
     * Accepts any Integer, not only 0 or 1.
     */
    public void setAcceptance(final Integer acceptance) {
        this.acceptance = acceptance;
    }

    /**
     * The same field can also be assigned directly from within the package.
     */
    public void setEnterpriseId(final Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * Leaves enterpriseTypeName unchanged.
     */
    public void setEnterpriseType(final String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setEnterpriseTypeName(final String enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }

    public void setRecallDocNo(final String recallDocNo) {
        this.recallDocNo = recallDocNo;
    }

    public void setRecallId(final Long recallId) {
        this.recallId = recallId;
    }

    public void setExchangeDocNo(final String exchangeDocNo) {
        this.exchangeDocNo = exchangeDocNo;
    }

    public void setExchangeId(final Long exchangeId) {
        this.exchangeId = exchangeId;
    }

  @Override
  public boolean equals(final Object o) {
    // Identity shortcut: an object is equal to itself without any field comparison.
    if (o == this) return true;
    // instanceof also fails for null, so equals(null) returns false here.
    if (!(o instanceof SalSoSaveRpcParam)) return false;
    // The cast is safe because the instanceof check above passed.
    final SalSoSaveRpcParam other = (SalSoSaveRpcParam) o;
    // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
    // require its own type makes both a.equals(b) and b.equals(a) false for a mixed pair, which
    // keeps equals symmetric.
    if (!other.canEqual(this)) return false;
    // Runs the parent's equals before comparing any field declared here; a mismatch there ends the
    // check at once.
    if (!super.equals(o)) return false;
    // Each block below follows one pattern: two nulls match, a single null does not, and otherwise
    // the field's own equals decides. The first mismatch returns false, so later fields are not
    // examined at all.
    final Object this$secBuId = this.getSecBuId();
    final Object other$secBuId = other.getSecBuId();
    if (this$secBuId == null ? other$secBuId != null : !this$secBuId.equals(other$secBuId))
      return false;
    final Object this$secUserId = this.getSecUserId();
    final Object other$secUserId = other.getSecUserId();
    if (this$secUserId == null ? other$secUserId != null : !this$secUserId.equals(other$secUserId))
      return false;
    final Object this$secOuId = this.getSecOuId();
    final Object other$secOuId = other.getSecOuId();
    if (this$secOuId == null ? other$secOuId != null : !this$secOuId.equals(other$secOuId))
      return false;
    final Object this$autoCheckFlag = this.getAutoCheckFlag();
    final Object other$autoCheckFlag = other.getAutoCheckFlag();
    // For example, a null autoCheckFlag against Boolean.FALSE is a mismatch, because the null
    // branch requires the other side to be null too.
    if (this$autoCheckFlag == null ? other$autoCheckFlag != null
        : !this$autoCheckFlag.equals(other$autoCheckFlag)) return false;
    final Object this$ouId = this.getOuId();
    final Object other$ouId = other.getOuId();
    // ouId is compared here, while ouCode and ouName are compared much later with the text fields.
    if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
    final Object this$buId = this.getBuId();
    final Object other$buId = other.getBuId();
    if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
    final Object this$buId2 = this.getBuId2();
    final Object other$buId2 = other.getBuId2();
    if (this$buId2 == null ? other$buId2 != null : !this$buId2.equals(other$buId2)) return false;
    final Object this$agentEmpId = this.getAgentEmpId();
    final Object other$agentEmpId = other.getAgentEmpId();
    if (this$agentEmpId == null ? other$agentEmpId != null
        : !this$agentEmpId.equals(other$agentEmpId)) return false;
    final Object this$agentEmpId2 = this.getAgentEmpId2();
    final Object other$agentEmpId2 = other.getAgentEmpId2();
    if (this$agentEmpId2 == null ? other$agentEmpId2 != null
        : !this$agentEmpId2.equals(other$agentEmpId2)) return false;
    final Object this$apprUserId = this.getApprUserId();
    final Object other$apprUserId = other.getApprUserId();
    if (this$apprUserId == null ? other$apprUserId != null
        : !this$apprUserId.equals(other$apprUserId)) return false;
    final Object this$custId = this.getCustId();
    final Object other$custId = other.getCustId();
    // custId is checked here; billtoCustId follows directly and is judged on its own.
    if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
    final Object this$billtoCustId = this.getBilltoCustId();
    final Object other$billtoCustId = other.getBilltoCustId();
    if (this$billtoCustId == null ? other$billtoCustId != null
        : !this$billtoCustId.equals(other$billtoCustId)) return false;
    final Object this$payTransId = this.getPayTransId();
    final Object other$payTransId = other.getPayTransId();
    if (this$payTransId == null ? other$payTransId != null
        : !this$payTransId.equals(other$payTransId)) return false;
    final Object this$whId = this.getWhId();
    final Object other$whId = other.getWhId();
    if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
    final Object this$recvWhId = this.getRecvWhId();
    final Object other$recvWhId = other.getRecvWhId();
    if (this$recvWhId == null ? other$recvWhId != null : !this$recvWhId.equals(other$recvWhId))
      return false;
    final Object this$recvAddrNo = this.getRecvAddrNo();
    final Object other$recvAddrNo = other.getRecvAddrNo();
    if (this$recvAddrNo == null ? other$recvAddrNo != null
        : !this$recvAddrNo.equals(other$recvAddrNo)) return false;
    final Object this$closeUserId = this.getCloseUserId();
    final Object other$closeUserId = other.getCloseUserId();
    if (this$closeUserId == null ? other$closeUserId != null
        : !this$closeUserId.equals(other$closeUserId)) return false;
    final Object this$cancelUserId = this.getCancelUserId();
    final Object other$cancelUserId = other.getCancelUserId();
    if (this$cancelUserId == null ? other$cancelUserId != null
        : !this$cancelUserId.equals(other$cancelUserId)) return false;
    final Object this$suppId = this.getSuppId();
    final Object other$suppId = other.getSuppId();
    if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
    final Object this$rootId = this.getRootId();
    final Object other$rootId = other.getRootId();
    if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
    final Object this$relateDocId = this.getRelateDocId();
    final Object other$relateDocId = other.getRelateDocId();
    if (this$relateDocId == null ? other$relateDocId != null
        : !this$relateDocId.equals(other$relateDocId)) return false;
    final Object this$rootDocId = this.getRootDocId();
    final Object other$rootDocId = other.getRootDocId();
    if (this$rootDocId == null ? other$rootDocId != null
        : !this$rootDocId.equals(other$rootDocId)) return false;
    final Object this$relateDoc2Id = this.getRelateDoc2Id();
    final Object other$relateDoc2Id = other.getRelateDoc2Id();
    if (this$relateDoc2Id == null ? other$relateDoc2Id != null
        : !this$relateDoc2Id.equals(other$relateDoc2Id)) return false;
    final Object this$relateId = this.getRelateId();
    final Object other$relateId = other.getRelateId();
    if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId))
      return false;
    final Object this$relate2Id = this.getRelate2Id();
    final Object other$relate2Id = other.getRelate2Id();
    if (this$relate2Id == null ? other$relate2Id != null : !this$relate2Id.equals(other$relate2Id))
      return false;
    // isCanDeliver uses Boolean.equals, so TRUE against FALSE fails and null matches only null.
    final Object this$isCanDeliver = this.getIsCanDeliver();
    final Object other$isCanDeliver = other.getIsCanDeliver();
    if (this$isCanDeliver == null ? other$isCanDeliver != null
        : !this$isCanDeliver.equals(other$isCanDeliver)) return false;
    // Integer.equals compares values, so 30 matches 30 even when the two objects were boxed
    // separately.
    final Object this$creditPeriod = this.getCreditPeriod();
    final Object other$creditPeriod = other.getCreditPeriod();
    if (this$creditPeriod == null ? other$creditPeriod != null
        : !this$creditPeriod.equals(other$creditPeriod)) return false;
    final Object this$acceptance = this.getAcceptance();
    final Object other$acceptance = other.getAcceptance();
    if (this$acceptance == null ? other$acceptance != null
        : !this$acceptance.equals(other$acceptance)) return false;
    // enterpriseId is compared here, while its code, name and type come near the end.
    final Object this$enterpriseId = this.getEnterpriseId();
    final Object other$enterpriseId = other.getEnterpriseId();
    if (this$enterpriseId == null ? other$enterpriseId != null
        : !this$enterpriseId.equals(other$enterpriseId)) return false;
    final Object this$recallId = this.getRecallId();
    final Object other$recallId = other.getRecallId();
    if (this$recallId == null ? other$recallId != null : !this$recallId.equals(other$recallId))
      return false;
    final Object this$exchangeId = this.getExchangeId();
    final Object other$exchangeId = other.getExchangeId();
    if (this$exchangeId == null ? other$exchangeId != null
        : !this$exchangeId.equals(other$exchangeId)) return false;
    // From here on come the String, List, BigDecimal, LocalDateTime and status fields. The Long,
    // Boolean and Integer fields were all compared above.
    final Object this$preCustCode = this.getPreCustCode();
    final Object other$preCustCode = other.getPreCustCode();
    if (this$preCustCode == null ? other$preCustCode != null
        : !this$preCustCode.equals(other$preCustCode)) return false;
    final Object this$preCustName = this.getPreCustName();
    final Object other$preCustName = other.getPreCustName();
    if (this$preCustName == null ? other$preCustName != null
        : !this$preCustName.equals(other$preCustName)) return false;
    final Object this$saleChannel = this.getSaleChannel();
    final Object other$saleChannel = other.getSaleChannel();
    if (this$saleChannel == null ? other$saleChannel != null
        : !this$saleChannel.equals(other$saleChannel)) return false;
    final Object this$docLevel = this.getDocLevel();
    final Object other$docLevel = other.getDocLevel();
    if (this$docLevel == null ? other$docLevel != null : !this$docLevel.equals(other$docLevel))
      return false;
    // List.equals checks size, then elements pairwise in order, so ["a","b"] and ["b","a"] do not
    // match.
    final Object this$salSoIds = this.getSalSoIds();
    final Object other$salSoIds = other.getSalSoIds();
    if (this$salSoIds == null ? other$salSoIds != null : !this$salSoIds.equals(other$salSoIds))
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
    final Object this$buName = this.getBuName();
    final Object other$buName = other.getBuName();
    if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
    final Object this$agentName = this.getAgentName();
    final Object other$agentName = other.getAgentName();
    if (this$agentName == null ? other$agentName != null
        : !this$agentName.equals(other$agentName)) return false;
    final Object this$agentCode = this.getAgentCode();
    final Object other$agentCode = other.getAgentCode();
    if (this$agentCode == null ? other$agentCode != null
        : !this$agentCode.equals(other$agentCode)) return false;
    final Object this$agentCode2 = this.getAgentCode2();
    final Object other$agentCode2 = other.getAgentCode2();
    if (this$agentCode2 == null ? other$agentCode2 != null
        : !this$agentCode2.equals(other$agentCode2)) return false;
    final Object this$agentName2 = this.getAgentName2();
    final Object other$agentName2 = other.getAgentName2();
    if (this$agentName2 == null ? other$agentName2 != null
        : !this$agentName2.equals(other$agentName2)) return false;
    // BigDecimal.equals counts scale. apAmt 10.0 against apAmt 10.00 returns false even though the
    // numbers are equal in value.
    final Object this$apAmt = this.getApAmt();
    final Object other$apAmt = other.getApAmt();
    if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
    final Object this$payedAmt = this.getPayedAmt();
    final Object other$payedAmt = other.getPayedAmt();
    if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt))
      return false;
    final Object this$openAmt = this.getOpenAmt();
    final Object other$openAmt = other.getOpenAmt();
    if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt))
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
    if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType))
      return false;
    final Object this$docType2 = this.getDocType2();
    final Object other$docType2 = other.getDocType2();
    if (this$docType2 == null ? other$docType2 != null : !this$docType2.equals(other$docType2))
      return false;
    final Object this$docType3 = this.getDocType3();
    final Object other$docType3 = other.getDocType3();
    if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3))
      return false;
    final Object this$docStatus = this.getDocStatus();
    final Object other$docStatus = other.getDocStatus();
    if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus))
      return false;
    final Object this$docStatus2 = this.getDocStatus2();
    final Object other$docStatus2 = other.getDocStatus2();
    if (this$docStatus2 == null ? other$docStatus2 != null : !this$docStatus2.equals(other$docStatus2))
      return false;
    // Uses ProcInstStatus's equals; null matches only null.
    final Object this$apprStatus = this.getApprStatus();
    final Object other$apprStatus = other.getApprStatus();
    if (this$apprStatus == null ? other$apprStatus != null
        : !this$apprStatus.equals(other$apprStatus)) return false;
    // LocalDateTime.equals compares date and time exactly, so a difference of one nanosecond is a
    // mismatch.
    final Object this$apprTime = this.getApprTime();
    final Object other$apprTime = other.getApprTime();
    if (this$apprTime == null ? other$apprTime != null : !this$apprTime.equals(other$apprTime))
      return false;
    final Object this$apprComment = this.getApprComment();
    final Object other$apprComment = other.getApprComment();
    if (this$apprComment == null ? other$apprComment != null
        : !this$apprComment.equals(other$apprComment)) return false;
    final Object this$docTime = this.getDocTime();
    final Object other$docTime = other.getDocTime();
    if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime))
      return false;
    final Object this$soScene = this.getSoScene();
    final Object other$soScene = other.getSoScene();
    if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene))
      return false;
    final Object this$sceneCode = this.getSceneCode();
    final Object other$sceneCode = other.getSceneCode();
    if (this$sceneCode == null ? other$sceneCode != null : !this$sceneCode.equals(other$sceneCode))
      return false;
    final Object this$custSoNo = this.getCustSoNo();
    final Object other$custSoNo = other.getCustSoNo();
    if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo))
      return false;
    final Object this$custSoDate = this.getCustSoDate();
    final Object other$custSoDate = other.getCustSoDate();
    if (this$custSoDate == null ? other$custSoDate != null
        : !this$custSoDate.equals(other$custSoDate)) return false;
    final Object this$custType = this.getCustType();
    final Object other$custType = other.getCustType();
    if (this$custType == null ? other$custType != null : !this$custType.equals(other$custType))
      return false;
    // The name is compared too, so two params with the same custType but different custTypeName
    // values are unequal.
    final Object this$custTypeName = this.getCustTypeName();
    final Object other$custTypeName = other.getCustTypeName();
    if (this$custTypeName == null ? other$custTypeName != null
        : !this$custTypeName.equals(other$custTypeName)) return false;
    final Object this$custName = this.getCustName();
    final Object other$custName = other.getCustName();
    if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName))
      return false;
    final Object this$custCode = this.getCustCode();
    final Object other$custCode = other.getCustCode();
    if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode))
      return false;
    final Object this$custContactName = this.getCustContactName();
    final Object other$custContactName = other.getCustContactName();
    if (this$custContactName == null ? other$custContactName != null
        : !this$custContactName.equals(other$custContactName)) return false;
    final Object this$custContactTel = this.getCustContactTel();
    final Object other$custContactTel = other.getCustContactTel();
    if (this$custContactTel == null ? other$custContactTel != null
        : !this$custContactTel.equals(other$custContactTel)) return false;
    final Object this$custContactEmail = this.getCustContactEmail();
    final Object other$custContactEmail = other.getCustContactEmail();
    if (this$custContactEmail == null ? other$custContactEmail != null
        : !this$custContactEmail.equals(other$custContactEmail)) return false;
    final Object this$holdReasonCode = this.getHoldReasonCode();
    final Object other$holdReasonCode = other.getHoldReasonCode();
    if (this$holdReasonCode == null ? other$holdReasonCode != null
        : !this$holdReasonCode.equals(other$holdReasonCode)) return false;
    final Object this$holdTime = this.getHoldTime();
    final Object other$holdTime = other.getHoldTime();
    if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime))
      return false;
    final Object this$holdReasonDesc = this.getHoldReasonDesc();
    final Object other$holdReasonDesc = other.getHoldReasonDesc();
    if (this$holdReasonDesc == null ? other$holdReasonDesc != null
        : !this$holdReasonDesc.equals(other$holdReasonDesc)) return false;
    final Object this$invalidDate = this.getInvalidDate();
    final Object other$invalidDate = other.getInvalidDate();
    if (this$invalidDate == null ? other$invalidDate != null
        : !this$invalidDate.equals(other$invalidDate)) return false;
    final Object this$crosswhFlag = this.getCrosswhFlag();
    final Object other$crosswhFlag = other.getCrosswhFlag();
    if (this$crosswhFlag == null ? other$crosswhFlag != null
        : !this$crosswhFlag.equals(other$crosswhFlag)) return false;
    final Object this$soSource = this.getSoSource();
    final Object other$soSource = other.getSoSource();
    if (this$soSource == null ? other$soSource != null : !this$soSource.equals(other$soSource))
      return false;
    final Object this$soSource2 = this.getSoSource2();
    final Object other$soSource2 = other.getSoSource2();
    if (this$soSource2 == null ? other$soSource2 != null : !this$soSource2.equals(other$soSource2))
      return false;
    final Object this$saleRegion = this.getSaleRegion();
    final Object other$saleRegion = other.getSaleRegion();
    if (this$saleRegion == null ? other$saleRegion != null
        : !this$saleRegion.equals(other$saleRegion)) return false;
    final Object this$deliverRegion = this.getDeliverRegion();
    final Object other$deliverRegion = other.getDeliverRegion();
    if (this$deliverRegion == null ? other$deliverRegion != null
        : !this$deliverRegion.equals(other$deliverRegion)) return false;
    final Object this$custChannel = this.getCustChannel();
    final Object other$custChannel = other.getCustChannel();
    if (this$custChannel == null ? other$custChannel != null
        : !this$custChannel.equals(other$custChannel)) return false;
    final Object this$saleGroup = this.getSaleGroup();
    final Object other$saleGroup = other.getSaleGroup();
    if (this$saleGroup == null ? other$saleGroup != null
        : !this$saleGroup.equals(other$saleGroup)) return false;
    final Object this$homeCurr = this.getHomeCurr();
    final Object other$homeCurr = other.getHomeCurr();
    if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr))
      return false;
    final Object this$currCode = this.getCurrCode();
    final Object other$currCode = other.getCurrCode();
    if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode))
      return false;
    final Object this$currName = this.getCurrName();
    final Object other$currName = other.getCurrName();
    if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName))
      return false;
    final Object this$currRate = this.getCurrRate();
    final Object other$currRate = other.getCurrRate();
    // Scale counts here as for the other BigDecimals, so a rate of 1.0 differs from a rate of
    // 1.00.
    if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate))
      return false;
    final Object this$taxInclFlag = this.getTaxInclFlag();
    final Object other$taxInclFlag = other.getTaxInclFlag();
    if (this$taxInclFlag == null ? other$taxInclFlag != null
        : !this$taxInclFlag.equals(other$taxInclFlag)) return false;
    final Object this$taxCode = this.getTaxCode();
    final Object other$taxCode = other.getTaxCode();
    if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode))
      return false;
    final Object this$taxRateNo = this.getTaxRateNo();
    final Object other$taxRateNo = other.getTaxRateNo();
    if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo))
      return false;
    // Compared with BigDecimal.equals; 13 and 13.00 do not match.
    final Object this$taxRate = this.getTaxRate();
    final Object other$taxRate = other.getTaxRate();
    if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate))
      return false;
    final Object this$taxAmt = this.getTaxAmt();
    final Object other$taxAmt = other.getTaxAmt();
    if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
    final Object this$amt = this.getAmt();
    final Object other$amt = other.getAmt();
    if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
    final Object this$netAmt = this.getNetAmt();
    final Object other$netAmt = other.getNetAmt();
    if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt)) return false;
    // oringNetAmt and orignNetAmt are compared separately, each against the same field on the
    // other object.
    final Object this$oringNetAmt = this.getOringNetAmt();
    final Object other$oringNetAmt = other.getOringNetAmt();
    if (this$oringNetAmt == null ? other$oringNetAmt != null
        : !this$oringNetAmt.equals(other$oringNetAmt)) return false;
    final Object this$orignNetAmt = this.getOrignNetAmt();
    final Object other$orignNetAmt = other.getOrignNetAmt();
    if (this$orignNetAmt == null ? other$orignNetAmt != null
        : !this$orignNetAmt.equals(other$orignNetAmt)) return false;
    final Object this$oringAmt = this.getOringAmt();
    final Object other$oringAmt = other.getOringAmt();
    if (this$oringAmt == null ? other$oringAmt != null : !this$oringAmt.equals(other$oringAmt))
      return false;
    final Object this$freightFee = this.getFreightFee();
    final Object other$freightFee = other.getFreightFee();
    if (this$freightFee == null ? other$freightFee != null
        : !this$freightFee.equals(other$freightFee)) return false;
    final Object this$currNetAmt = this.getCurrNetAmt();
    final Object other$currNetAmt = other.getCurrNetAmt();
    if (this$currNetAmt == null ? other$currNetAmt != null
        : !this$currNetAmt.equals(other$currNetAmt)) return false;
    final Object this$currAmt = this.getCurrAmt();
    final Object other$currAmt = other.getCurrAmt();
    if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt))
      return false;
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
    if (this$qty2Uom == null ? other$qty2Uom != null : !this$qty2Uom.equals(other$qty2Uom))
      return false;
    final Object this$netWeight = this.getNetWeight();
    final Object other$netWeight = other.getNetWeight();
    if (this$netWeight == null ? other$netWeight != null
        : !this$netWeight.equals(other$netWeight)) return false;
    final Object this$grossWeight = this.getGrossWeight();
    final Object other$grossWeight = other.getGrossWeight();
    if (this$grossWeight == null ? other$grossWeight != null
        : !this$grossWeight.equals(other$grossWeight)) return false;
    final Object this$weightUom = this.getWeightUom();
    final Object other$weightUom = other.getWeightUom();
    if (this$weightUom == null ? other$weightUom != null : !this$weightUom.equals(other$weightUom))
      return false;
    final Object this$volume = this.getVolume();
    final Object other$volume = other.getVolume();
    if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume))
      return false;
    final Object this$volumeUom = this.getVolumeUom();
    final Object other$volumeUom = other.getVolumeUom();
    if (this$volumeUom == null ? other$volumeUom != null
        : !this$volumeUom.equals(other$volumeUom)) return false;
    final Object this$paymentTerm = this.getPaymentTerm();
    final Object other$paymentTerm = other.getPaymentTerm();
    if (this$paymentTerm == null ? other$paymentTerm != null
        : !this$paymentTerm.equals(other$paymentTerm)) return false;
    final Object this$packDemand = this.getPackDemand();
    final Object other$packDemand = other.getPackDemand();
    if (this$packDemand == null ? other$packDemand != null
        : !this$packDemand.equals(other$packDemand)) return false;
    final Object this$payStatus = this.getPayStatus();
    final Object other$payStatus = other.getPayStatus();
    if (this$payStatus == null ? other$payStatus != null
        : !this$payStatus.equals(other$payStatus)) return false;
    final Object this$payTime = this.getPayTime();
    final Object other$payTime = other.getPayTime();
    if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
      return false;
    final Object this$payMethod = this.getPayMethod();
    final Object other$payMethod = other.getPayMethod();
    if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
      return false;
    final Object this$logisStatus = this.getLogisStatus();
    final Object other$logisStatus = other.getLogisStatus();
    if (this$logisStatus == null ? other$logisStatus != null
        : !this$logisStatus.equals(other$logisStatus)) return false;
    final Object this$transType = this.getTransType();
    final Object other$transType = other.getTransType();
    if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType))
      return false;
    final Object this$carrier = this.getCarrier();
    final Object other$carrier = other.getCarrier();
    if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier))
      return false;
    final Object this$fromLoc = this.getFromLoc();
    final Object other$fromLoc = other.getFromLoc();
    if (this$fromLoc == null ? other$fromLoc != null : !this$fromLoc.equals(other$fromLoc))
      return false;
    final Object this$toLoc = this.getToLoc();
    final Object other$toLoc = other.getToLoc();
    if (this$toLoc == null ? other$toLoc != null : !this$toLoc.equals(other$toLoc)) return false;
    final Object this$whCode = this.getWhCode();
    final Object other$whCode = other.getWhCode();
    if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode))
      return false;
    final Object this$whName = this.getWhName();
    final Object other$whName = other.getWhName();
    if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName))
      return false;
    final Object this$deter1 = this.getDeter1();
    final Object other$deter1 = other.getDeter1();
    if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1))
      return false;
    final Object this$deter2 = this.getDeter2();
    final Object other$deter2 = other.getDeter2();
    if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2))
      return false;
    final Object this$whLoc = this.getWhLoc();
    final Object other$whLoc = other.getWhLoc();
    if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
    final Object this$whPosi = this.getWhPosi();
    final Object other$whPosi = other.getWhPosi();
    if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi))
      return false;
    final Object this$demandDate = this.getDemandDate();
    final Object other$demandDate = other.getDemandDate();
    if (this$demandDate == null ? other$demandDate != null
        : !this$demandDate.equals(other$demandDate)) return false;
    final Object this$planShipDate = this.getPlanShipDate();
    final Object other$planShipDate = other.getPlanShipDate();
    if (this$planShipDate == null ? other$planShipDate != null
        : !this$planShipDate.equals(other$planShipDate)) return false;
    final Object this$promiseDeliverDate = this.getPromiseDeliverDate();
    final Object other$promiseDeliverDate = other.getPromiseDeliverDate();
    if (this$promiseDeliverDate == null ? other$promiseDeliverDate != null
        : !this$promiseDeliverDate.equals(other$promiseDeliverDate))
      return false;
    final Object this$shipConfirmTime = this.getShipConfirmTime();
    final Object other$shipConfirmTime = other.getShipConfirmTime();
    if (this$shipConfirmTime == null ? other$shipConfirmTime != null
        : !this$shipConfirmTime.equals(other$shipConfirmTime))
      return false;
    final Object this$recvConfirmTime = this.getRecvConfirmTime();
    final Object other$recvConfirmTime = other.getRecvConfirmTime();
    if (this$recvConfirmTime == null ? other$recvConfirmTime != null
        : !this$recvConfirmTime.equals(other$recvConfirmTime))
      return false;
    final Object this$deliverInstruct = this.getDeliverInstruct();
    final Object other$deliverInstruct = other.getDeliverInstruct();
    if (this$deliverInstruct == null ? other$deliverInstruct != null
        : !this$deliverInstruct.equals(other$deliverInstruct))
      return false;
    final Object this$deliverInstruc2 = this.getDeliverInstruc2();
    final Object other$deliverInstruc2 = other.getDeliverInstruc2();
    if (this$deliverInstruc2 == null ? other$deliverInstruc2 != null
        : !this$deliverInstruc2.equals(other$deliverInstruc2))
      return false;
    final Object this$deliverMethod = this.getDeliverMethod();
    final Object other$deliverMethod = other.getDeliverMethod();
    if (this$deliverMethod == null ? other$deliverMethod != null
        : !this$deliverMethod.equals(other$deliverMethod)) return false;
    final Object this$recvDeter1 = this.getRecvDeter1();
    final Object other$recvDeter1 = other.getRecvDeter1();
    if (this$recvDeter1 == null ? other$recvDeter1 != null
        : !this$recvDeter1.equals(other$recvDeter1)) return false;
    final Object this$recvDeter2 = this.getRecvDeter2();
    final Object other$recvDeter2 = other.getRecvDeter2();
    if (this$recvDeter2 == null ? other$recvDeter2 != null
        : !this$recvDeter2.equals(other$recvDeter2)) return false;
    final Object this$recvContactName = this.getRecvContactName();
    final Object other$recvContactName = other.getRecvContactName();
    if (this$recvContactName == null ? other$recvContactName != null
        : !this$recvContactName.equals(other$recvContactName)) return false;
    final Object this$recvContactTel = this.getRecvContactTel();
    final Object other$recvContactTel = other.getRecvContactTel();
    if (this$recvContactTel == null ? other$recvContactTel != null
        : !this$recvContactTel.equals(other$recvContactTel)) return false;
    final Object this$recvContactEmail = this.getRecvContactEmail();
    final Object other$recvContactEmail = other.getRecvContactEmail();
    if (this$recvContactEmail == null ? other$recvContactEmail != null
        : !this$recvContactEmail.equals(other$recvContactEmail))
      return false;
    final Object this$recvCountry = this.getRecvCountry();
    final Object other$recvCountry = other.getRecvCountry();
    if (this$recvCountry == null ? other$recvCountry != null
        : !this$recvCountry.equals(other$recvCountry)) return false;
    final Object this$recvProvince = this.getRecvProvince();
    final Object other$recvProvince = other.getRecvProvince();
    if (this$recvProvince == null ? other$recvProvince != null
        : !this$recvProvince.equals(other$recvProvince)) return false;
    final Object this$recvCity = this.getRecvCity();
    final Object other$recvCity = other.getRecvCity();
    if (this$recvCity == null ? other$recvCity != null : !this$recvCity.equals(other$recvCity))
      return false;
    final Object this$recvCounty = this.getRecvCounty();
    final Object other$recvCounty = other.getRecvCounty();
    if (this$recvCounty == null ? other$recvCounty != null
        : !this$recvCounty.equals(other$recvCounty)) return false;
    final Object this$recvStreet = this.getRecvStreet();
    final Object other$recvStreet = other.getRecvStreet();
    if (this$recvStreet == null ? other$recvStreet != null
        : !this$recvStreet.equals(other$recvStreet)) return false;
    final Object this$recvDetailaddr = this.getRecvDetailaddr();
    final Object other$recvDetailaddr = other.getRecvDetailaddr();
    if (this$recvDetailaddr == null ? other$recvDetailaddr != null
        : !this$recvDetailaddr.equals(other$recvDetailaddr)) return false;
    final Object this$returnReasonCode = this.getReturnReasonCode();
    final Object other$returnReasonCode = other.getReturnReasonCode();
    if (this$returnReasonCode == null ? other$returnReasonCode != null
        : !this$returnReasonCode.equals(other$returnReasonCode))
      return false;
    final Object this$returnStatus = this.getReturnStatus();
    final Object other$returnStatus = other.getReturnStatus();
    if (this$returnStatus == null ? other$returnStatus != null
        : !this$returnStatus.equals(other$returnStatus)) return false;
    final Object this$returnApplyTime = this.getReturnApplyTime();
    final Object other$returnApplyTime = other.getReturnApplyTime();
    if (this$returnApplyTime == null ? other$returnApplyTime != null
        : !this$returnApplyTime.equals(other$returnApplyTime))
      return false;
    final Object this$returnApprTime = this.getReturnApprTime();
    final Object other$returnApprTime = other.getReturnApprTime();
    if (this$returnApprTime == null ? other$returnApprTime != null
        : !this$returnApprTime.equals(other$returnApprTime))
      return false;
    final Object this$discNetAmt = this.getDiscNetAmt();
    final Object other$discNetAmt = other.getDiscNetAmt();
    if (this$discNetAmt == null ? other$discNetAmt != null : !this$discNetAmt.equals(other$discNetAmt))
      return false;
    final Object this$closeReasonCode = this.getCloseReasonCode();
    final Object other$closeReasonCode = other.getCloseReasonCode();
    if (this$closeReasonCode == null ? other$closeReasonCode != null
        : !this$closeReasonCode.equals(other$closeReasonCode))
      return false;
    final Object this$shippedAmt = this.getShippedAmt();
    final Object other$shippedAmt = other.getShippedAmt();
    if (this$shippedAmt == null ? other$shippedAmt != null
        : !this$shippedAmt.equals(other$shippedAmt)) return false;
    final Object this$shippedNetAmt = this.getShippedNetAmt();
    final Object other$shippedNetAmt = other.getShippedNetAmt();
    if (this$shippedNetAmt == null ? other$shippedNetAmt != null
        : !this$shippedNetAmt.equals(other$shippedNetAmt))
      return false;
    final Object this$contractCode = this.getContractCode();
    final Object other$contractCode = other.getContractCode();
    if (this$contractCode == null ? other$contractCode != null
        : !this$contractCode.equals(other$contractCode)) return false;
    // Compared as text, since contractId is a String.
    final Object this$contractId = this.getContractId();
    final Object other$contractId = other.getContractId();
    if (this$contractId == null ? other$contractId != null
        : !this$contractId.equals(other$contractId)) return false;
    final Object this$contractName = this.getContractName();
    final Object other$contractName = other.getContractName();
    if (this$contractName == null ? other$contractName != null
        : !this$contractName.equals(other$contractName)) return false;
    final Object this$returnAmt = this.getReturnAmt();
    final Object other$returnAmt = other.getReturnAmt();
    if (this$returnAmt == null ? other$returnAmt != null : !this$returnAmt.equals(other$returnAmt))
      return false;
    final Object this$returnNetAmt = this.getReturnNetAmt();
    final Object other$returnNetAmt = other.getReturnNetAmt();
    if (this$returnNetAmt == null ? other$returnNetAmt != null
        : !this$returnNetAmt.equals(other$returnNetAmt))
      return false;
    final Object this$cancelTime = this.getCancelTime();
    final Object other$cancelTime = other.getCancelTime();
    if (this$cancelTime == null ? other$cancelTime != null
        : !this$cancelTime.equals(other$cancelTime)) return false;
    final Object this$cancelReason = this.getCancelReason();
    final Object other$cancelReason = other.getCancelReason();
    if (this$cancelReason == null ? other$cancelReason != null
        : !this$cancelReason.equals(other$cancelReason)) return false;
    final Object this$refundStatus = this.getRefundStatus();
    final Object other$refundStatus = other.getRefundStatus();
    if (this$refundStatus == null ? other$refundStatus != null
        : !this$refundStatus.equals(other$refundStatus)) return false;
    final Object this$refundTime = this.getRefundTime();
    final Object other$refundTime = other.getRefundTime();
    if (this$refundTime == null ? other$refundTime != null
        : !this$refundTime.equals(other$refundTime)) return false;
    final Object this$refundAmt = this.getRefundAmt();
    final Object other$refundAmt = other.getRefundAmt();
    if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
      return false;
    final Object this$discRatio = this.getDiscRatio();
    final Object other$discRatio = other.getDiscRatio();
    if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio))
      return false;
    final Object this$discAmt = this.getDiscAmt();
    final Object other$discAmt = other.getDiscAmt();
    if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt))
      return false;
    final Object this$discDesc = this.getDiscDesc();
    final Object other$discDesc = other.getDiscDesc();
    if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc))
      return false;
    final Object this$invStatus = this.getInvStatus();
    final Object other$invStatus = other.getInvStatus();
    if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus))
      return false;
    // Compared as text, so the same date written in two formats does not match.
    final Object this$invDate = this.getInvDate();
    final Object other$invDate = other.getInvDate();
    if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate))
      return false;
    final Object this$invType = this.getInvType();
    final Object other$invType = other.getInvType();
    if (this$invType == null ? other$invType != null : !this$invType.equals(other$invType))
      return false;
    final Object this$relateDocCls = this.getRelateDocCls();
    final Object other$relateDocCls = other.getRelateDocCls();
    if (this$relateDocCls == null ? other$relateDocCls != null
        : !this$relateDocCls.equals(other$relateDocCls)) return false;
    final Object this$relateDocType = this.getRelateDocType();
    final Object other$relateDocType = other.getRelateDocType();
    if (this$relateDocType == null ? other$relateDocType != null
        : !this$relateDocType.equals(other$relateDocType)) return false;
    final Object this$relateDocNo = this.getRelateDocNo();
    final Object other$relateDocNo = other.getRelateDocNo();
    if (this$relateDocNo == null ? other$relateDocNo != null
        : !this$relateDocNo.equals(other$relateDocNo)) return false;
    final Object this$rootDocCls = this.getRootDocCls();
    final Object other$rootDocCls = other.getRootDocCls();
    if (this$rootDocCls == null ? other$rootDocCls != null
        : !this$rootDocCls.equals(other$rootDocCls)) return false;
    final Object this$rootDocType = this.getRootDocType();
    final Object other$rootDocType = other.getRootDocType();
    if (this$rootDocType == null ? other$rootDocType != null
        : !this$rootDocType.equals(other$rootDocType)) return false;
    final Object this$rootDocNo = this.getRootDocNo();
    final Object other$rootDocNo = other.getRootDocNo();
    if (this$rootDocNo == null ? other$rootDocNo != null
        : !this$rootDocNo.equals(other$rootDocNo)) return false;
    final Object this$relateDoc2Cls = this.getRelateDoc2Cls();
    final Object other$relateDoc2Cls = other.getRelateDoc2Cls();
    if (this$relateDoc2Cls == null ? other$relateDoc2Cls != null
        : !this$relateDoc2Cls.equals(other$relateDoc2Cls)) return false;
    final Object this$relateDoc2Type = this.getRelateDoc2Type();
    final Object other$relateDoc2Type = other.getRelateDoc2Type();
    if (this$relateDoc2Type == null ? other$relateDoc2Type != null
        : !this$relateDoc2Type.equals(other$relateDoc2Type)) return false;
    final Object this$relateDoc2No = this.getRelateDoc2No();
    final Object other$relateDoc2No = other.getRelateDoc2No();
    if (this$relateDoc2No == null ? other$relateDoc2No != null
        : !this$relateDoc2No.equals(other$relateDoc2No)) return false;
    final Object this$relateNo = this.getRelateNo();
    final Object other$relateNo = other.getRelateNo();
    if (this$relateNo == null ? other$relateNo != null : !this$relateNo.equals(other$relateNo))
      return false;
    final Object this$relateNo2 = this.getRelateNo2();
    final Object other$relateNo2 = other.getRelateNo2();
    if (this$relateNo2 == null ? other$relateNo2 != null : !this$relateNo2.equals(other$relateNo2))
      return false;
    final Object this$relate2No = this.getRelate2No();
    final Object other$relate2No = other.getRelate2No();
    if (this$relate2No == null ? other$relate2No != null : !this$relate2No.equals(other$relate2No))
      return false;
    final Object this$outerOu = this.getOuterOu();
    final Object other$outerOu = other.getOuterOu();
    if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu))
      return false;
    final Object this$outerType = this.getOuterType();
    final Object other$outerType = other.getOuterType();
    if (this$outerType == null ? other$outerType != null : !this$outerType.equals(other$outerType))
      return false;
    final Object this$outerNo = this.getOuterNo();
    final Object other$outerNo = other.getOuterNo();
    if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo))
      return false;
    final Object this$remark2 = this.getRemark2();
    final Object other$remark2 = other.getRemark2();
    if (this$remark2 == null ? other$remark2 != null : !this$remark2.equals(other$remark2))
      return false;
    final Object this$confirmedTime = this.getConfirmedTime();
    final Object other$confirmedTime = other.getConfirmedTime();
    if (this$confirmedTime == null ? other$confirmedTime != null
        : !this$confirmedTime.equals(other$confirmedTime)) return false;
    final Object this$intfFlag = this.getIntfFlag();
    final Object other$intfFlag = other.getIntfFlag();
    if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag))
      return false;
    // File codes are compared in list order.
    final Object this$fileCodes = this.getFileCodes();
    final Object other$fileCodes = other.getFileCodes();
    if (this$fileCodes == null ? other$fileCodes != null : !this$fileCodes.equals(other$fileCodes))
      return false;
    // The nested line lists match only when they are the same size and each pair of lines is equal
    // under SalSoDSaveRpcParam's own equals.
    final Object this$salSoDSaveVOList = this.getSalSoDSaveVOList();
    final Object other$salSoDSaveVOList = other.getSalSoDSaveVOList();
    if (this$salSoDSaveVOList == null ? other$salSoDSaveVOList != null
        : !this$salSoDSaveVOList.equals(other$salSoDSaveVOList)) return false;
    final Object this$creatorTel = this.getCreatorTel();
    final Object other$creatorTel = other.getCreatorTel();
    if (this$creatorTel == null ? other$creatorTel != null
        : !this$creatorTel.equals(other$creatorTel)) return false;
    // Price rows are compared pairwise in order through their own equals.
    final Object this$salSoPriceSaveVOS = this.getSalSoPriceSaveVOS();
    final Object other$salSoPriceSaveVOS = other.getSalSoPriceSaveVOS();
    if (this$salSoPriceSaveVOS == null ? other$salSoPriceSaveVOS != null
        : !this$salSoPriceSaveVOS.equals(other$salSoPriceSaveVOS))
      return false;
    final Object this$scheduleType = this.getScheduleType();
    final Object other$scheduleType = other.getScheduleType();
    if (this$scheduleType == null ? other$scheduleType != null
        : !this$scheduleType.equals(other$scheduleType)) return false;
    // Compared elementwise with BigDecimal.equals, so 10 against 10.0 fails.
    final Object this$relateDocLineNos = this.getRelateDocLineNos();
    final Object other$relateDocLineNos = other.getRelateDocLineNos();
    if (this$relateDocLineNos == null ? other$relateDocLineNos != null
        : !this$relateDocLineNos.equals(other$relateDocLineNos))
      return false;
    final Object this$returnType = this.getReturnType();
    final Object other$returnType = other.getReturnType();
    if (this$returnType == null ? other$returnType != null
        : !this$returnType.equals(other$returnType)) return false;
    final Object this$returnTypeName = this.getReturnTypeName();
    final Object other$returnTypeName = other.getReturnTypeName();
    if (this$returnTypeName == null ? other$returnTypeName != null
        : !this$returnTypeName.equals(other$returnTypeName)) return false;
    final Object this$agentType = this.getAgentType();
    final Object other$agentType = other.getAgentType();
    if (this$agentType == null ? other$agentType != null
        : !this$agentType.equals(other$agentType)) return false;
    final Object this$reason = this.getReason();
    final Object other$reason = other.getReason();
    if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason))
      return false;
    final Object this$appointTime = this.getAppointTime();
    final Object other$appointTime = other.getAppointTime();
    if (this$appointTime == null ? other$appointTime != null
        : !this$appointTime.equals(other$appointTime)) return false;
    final Object this$genType = this.getGenType();
    final Object other$genType = other.getGenType();
    if (this$genType == null ? other$genType != null : !this$genType.equals(other$genType))
      return false;
    // Delivery lists are compared pairwise in order.
    final Object this$deliveryList = this.getDeliveryList();
    final Object other$deliveryList = other.getDeliveryList();
    if (this$deliveryList == null ? other$deliveryList != null
        : !this$deliveryList.equals(other$deliveryList)) return false;
    final Object this$salDeliveryFileCode = this.getSalDeliveryFileCode();
    final Object other$salDeliveryFileCode = other.getSalDeliveryFileCode();
    if (this$salDeliveryFileCode == null ? other$salDeliveryFileCode != null
        : !this$salDeliveryFileCode.equals(other$salDeliveryFileCode))
      return false;
    final Object this$projectCode = this.getProjectCode();
    final Object other$projectCode = other.getProjectCode();
    if (this$projectCode == null ? other$projectCode != null
        : !this$projectCode.equals(other$projectCode)) return false;
    final Object this$projectName = this.getProjectName();
    final Object other$projectName = other.getProjectName();
    if (this$projectName == null ? other$projectName != null
        : !this$projectName.equals(other$projectName)) return false;
    final Object this$saleMode = this.getSaleMode();
    final Object other$saleMode = other.getSaleMode();
    if (this$saleMode == null ? other$saleMode != null : !this$saleMode.equals(other$saleMode))
      return false;
    final Object this$saleModeName = this.getSaleModeName();
    final Object other$saleModeName = other.getSaleModeName();
    if (this$saleModeName == null ? other$saleModeName != null
        : !this$saleModeName.equals(other$saleModeName)) return false;
    final Object this$orderSource = this.getOrderSource();
    final Object other$orderSource = other.getOrderSource();
    if (this$orderSource == null ? other$orderSource != null
        : !this$orderSource.equals(other$orderSource)) return false;
    final Object this$orderSourceName = this.getOrderSourceName();
    final Object other$orderSourceName = other.getOrderSourceName();
    if (this$orderSourceName == null ? other$orderSourceName != null
        : !this$orderSourceName.equals(other$orderSourceName))
      return false;
    final Object this$paymentTerms = this.getPaymentTerms();
    final Object other$paymentTerms = other.getPaymentTerms();
    if (this$paymentTerms == null ? other$paymentTerms != null
        : !this$paymentTerms.equals(other$paymentTerms)) return false;
    final Object this$paymentTermsName = this.getPaymentTermsName();
    final Object other$paymentTermsName = other.getPaymentTermsName();
    if (this$paymentTermsName == null ? other$paymentTermsName != null
        : !this$paymentTermsName.equals(other$paymentTermsName))
      return false;
    final Object this$effectiveDate = this.getEffectiveDate();
    final Object other$effectiveDate = other.getEffectiveDate();
    if (this$effectiveDate == null ? other$effectiveDate != null
        : !this$effectiveDate.equals(other$effectiveDate)) return false;
    final Object this$effectiveDateType = this.getEffectiveDateType();
    final Object other$effectiveDateType = other.getEffectiveDateType();
    if (this$effectiveDateType == null ? other$effectiveDateType != null
        : !this$effectiveDateType.equals(other$effectiveDateType))
      return false;
    final Object this$effectiveDateTypeName = this.getEffectiveDateTypeName();
    final Object other$effectiveDateTypeName = other.getEffectiveDateTypeName();
    if (this$effectiveDateTypeName == null ? other$effectiveDateTypeName != null
        : !this$effectiveDateTypeName.equals(other$effectiveDateTypeName))
      return false;
    final Object this$orderSourceNo = this.getOrderSourceNo();
    final Object other$orderSourceNo = other.getOrderSourceNo();
    if (this$orderSourceNo == null ? other$orderSourceNo != null
        : !this$orderSourceNo.equals(other$orderSourceNo)) return false;
    final Object this$enterpriseCode = this.getEnterpriseCode();
    final Object other$enterpriseCode = other.getEnterpriseCode();
    if (this$enterpriseCode == null ? other$enterpriseCode != null
        : !this$enterpriseCode.equals(other$enterpriseCode)) return false;
    final Object this$enterpriseName = this.getEnterpriseName();
    final Object other$enterpriseName = other.getEnterpriseName();
    if (this$enterpriseName == null ? other$enterpriseName != null
        : !this$enterpriseName.equals(other$enterpriseName)) return false;
    final Object this$enterpriseType = this.getEnterpriseType();
    final Object other$enterpriseType = other.getEnterpriseType();
    if (this$enterpriseType == null ? other$enterpriseType != null
        : !this$enterpriseType.equals(other$enterpriseType)) return false;
    final Object this$enterpriseTypeName = this.getEnterpriseTypeName();
    final Object other$enterpriseTypeName = other.getEnterpriseTypeName();
    if (this$enterpriseTypeName == null ? other$enterpriseTypeName != null
        : !this$enterpriseTypeName.equals(other$enterpriseTypeName))
      return false;
    final Object this$recallDocNo = this.getRecallDocNo();
    final Object other$recallDocNo = other.getRecallDocNo();
    if (this$recallDocNo == null ? other$recallDocNo != null
        : !this$recallDocNo.equals(other$recallDocNo)) return false;
    final Object this$exchangeDocNo = this.getExchangeDocNo();
    final Object other$exchangeDocNo = other.getExchangeDocNo();
    if (this$exchangeDocNo == null ? other$exchangeDocNo != null
        : !this$exchangeDocNo.equals(other$exchangeDocNo)) return false;
    // Reached only when the parent's equals and every comparison above succeeded.
    return true;
  }

  /**
   * An overridable hook used by equals. Here it accepts any SalSoSaveRpcParam, subclasses
   * included. A subclass that adds fields to equality should override it so mixed comparisons stay
   * symmetric.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof SalSoSaveRpcParam;
  }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from the parent's hash so inherited state is counted, matching the super.equals
        // call in equals. That keeps equal objects hashing alike as long as both methods cover the
        // same fields.
        int result = super.hashCode();
        Object $secBuId = getSecBuId();
        // Each step computes result * 59 + part, and a null field contributes 43. Worked example:
        // if super.hashCode() were 1 and secBuId were 7L, Long.hashCode gives 7, so result becomes
        // 1 * 59 + 7 = 66. With secBuId null it would be 1 * 59 + 43 = 102. Overflow of the int
        // wraps silently.
        result = result * 59 + ($secBuId == null ? 43 : $secBuId.hashCode());
        Object $secUserId = getSecUserId();
        // Continuing the example, a null secUserId turns 66 into 66 * 59 + 43 = 3937.
        result = result * 59 + ($secUserId == null ? 43 : $secUserId.hashCode());
        Object $secOuId = getSecOuId();
        // Each step multiplies everything before it, so the position of a field matters. Swapping
        // the values of two fields generally changes the hash.
        result = result * 59 + ($secOuId == null ? 43 : $secOuId.hashCode());
        Object $autoCheckFlag = getAutoCheckFlag();
        // Boolean.hashCode gives 1231 for true and 1237 for false. autoCheckFlag true therefore
        // adds 1231, false adds 1237 and null adds 43.
        result = result * 59 + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
        Object $ouId = getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $buId = getBuId();
        result = result * 59 + ($buId == null ? 43 : $buId.hashCode());
        Object $buId2 = getBuId2();
        result = result * 59 + ($buId2 == null ? 43 : $buId2.hashCode());
        Object $agentEmpId = getAgentEmpId();
        result = result * 59 + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
        Object $agentEmpId2 = getAgentEmpId2();
        result = result * 59 + ($agentEmpId2 == null ? 43 : $agentEmpId2.hashCode());
        Object $apprUserId = getApprUserId();
        result = result * 59 + ($apprUserId == null ? 43 : $apprUserId.hashCode());
        Object $custId = getCustId();
        result = result * 59 + ($custId == null ? 43 : $custId.hashCode());
        Object $billtoCustId = getBilltoCustId();
        result = result * 59 + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
        Object $payTransId = getPayTransId();
        result = result * 59 + ($payTransId == null ? 43 : $payTransId.hashCode());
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
        Object $suppId = getSuppId();
        result = result * 59 + ($suppId == null ? 43 : $suppId.hashCode());
        Object $rootId = getRootId();
        result = result * 59 + ($rootId == null ? 43 : $rootId.hashCode());
        Object $relateDocId = getRelateDocId();
        result = result * 59 + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $rootDocId = getRootDocId();
        result = result * 59 + ($rootDocId == null ? 43 : $rootDocId.hashCode());
        Object $relateDoc2Id = getRelateDoc2Id();
        result = result * 59 + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $relateId = getRelateId();
        result = result * 59 + ($relateId == null ? 43 : $relateId.hashCode());
        Object $relate2Id = getRelate2Id();
        result = result * 59 + ($relate2Id == null ? 43 : $relate2Id.hashCode());
        Object $isCanDeliver = getIsCanDeliver();
        result = result * 59 + ($isCanDeliver == null ? 43 : $isCanDeliver.hashCode());
        Object $creditPeriod = getCreditPeriod();
        // Integer.hashCode is the value itself, so a creditPeriod of 30 adds 30 at this step.
        result = result * 59 + ($creditPeriod == null ? 43 : $creditPeriod.hashCode());
        Object $acceptance = getAcceptance();
        result = result * 59 + ($acceptance == null ? 43 : $acceptance.hashCode());
        Object $enterpriseId = getEnterpriseId();
        result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        Object $recallId = getRecallId();
        result = result * 59 + ($recallId == null ? 43 : $recallId.hashCode());
        Object $exchangeId = getExchangeId();
        result = result * 59 + ($exchangeId == null ? 43 : $exchangeId.hashCode());
        Object $preCustCode = getPreCustCode();
        result = result * 59 + ($preCustCode == null ? 43 : $preCustCode.hashCode());
        Object $preCustName = getPreCustName();
        result = result * 59 + ($preCustName == null ? 43 : $preCustName.hashCode());
        Object $saleChannel = getSaleChannel();
        result = result * 59 + ($saleChannel == null ? 43 : $saleChannel.hashCode());
        Object $docLevel = getDocLevel();
        result = result * 59 + ($docLevel == null ? 43 : $docLevel.hashCode());
        Object $salSoIds = getSalSoIds();
        // List.hashCode is built from the element hashes in order, so reordering the ids changes
        // the result.
        result = result * 59 + ($salSoIds == null ? 43 : $salSoIds.hashCode());
        Object $ouCode = getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = getOuName();
        result = result * 59 + ($ouName == null ? 43 : $ouName.hashCode());
        Object $buCode = getBuCode();
        result = result * 59 + ($buCode == null ? 43 : $buCode.hashCode());
        Object $buName = getBuName();
        result = result * 59 + ($buName == null ? 43 : $buName.hashCode());
        Object $agentName = getAgentName();
        result = result * 59 + ($agentName == null ? 43 : $agentName.hashCode());
        Object $agentCode = getAgentCode();
        result = result * 59 + ($agentCode == null ? 43 : $agentCode.hashCode());
        Object $agentCode2 = getAgentCode2();
        result = result * 59 + ($agentCode2 == null ? 43 : $agentCode2.hashCode());
        Object $agentName2 = getAgentName2();
        result = result * 59 + ($agentName2 == null ? 43 : $agentName2.hashCode());
        Object $apAmt = getApAmt();
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently, which agrees
        // with equals treating them as unequal.
        result = result * 59 + ($apAmt == null ? 43 : $apAmt.hashCode());
        Object $payedAmt = getPayedAmt();
        result = result * 59 + ($payedAmt == null ? 43 : $payedAmt.hashCode());
        Object $openAmt = getOpenAmt();
        result = result * 59 + ($openAmt == null ? 43 : $openAmt.hashCode());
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
        // Uses ProcInstStatus's hashCode, or 43 when no status is set.
        result = result * 59 + ($apprStatus == null ? 43 : $apprStatus.hashCode());
        Object $apprTime = getApprTime();
        // LocalDateTime.hashCode covers both date and time, in step with its exact equals.
        result = result * 59 + ($apprTime == null ? 43 : $apprTime.hashCode());
        Object $apprComment = getApprComment();
        result = result * 59 + ($apprComment == null ? 43 : $apprComment.hashCode());
        Object $docTime = getDocTime();
        result = result * 59 + ($docTime == null ? 43 : $docTime.hashCode());
        Object $soScene = getSoScene();
        result = result * 59 + ($soScene == null ? 43 : $soScene.hashCode());
        Object $sceneCode = getSceneCode();
        result = result * 59 + ($sceneCode == null ? 43 : $sceneCode.hashCode());
        Object $custSoNo = getCustSoNo();
        result = result * 59 + ($custSoNo == null ? 43 : $custSoNo.hashCode());
        Object $custSoDate = getCustSoDate();
        result = result * 59 + ($custSoDate == null ? 43 : $custSoDate.hashCode());
        Object $custType = getCustType();
        result = result * 59 + ($custType == null ? 43 : $custType.hashCode());
        Object $custTypeName = getCustTypeName();
        result = result * 59 + ($custTypeName == null ? 43 : $custTypeName.hashCode());
        Object $custName = getCustName();
        result = result * 59 + ($custName == null ? 43 : $custName.hashCode());
        Object $custCode = getCustCode();
        result = result * 59 + ($custCode == null ? 43 : $custCode.hashCode());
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
        Object $soSource = getSoSource();
        result = result * 59 + ($soSource == null ? 43 : $soSource.hashCode());
        Object $soSource2 = getSoSource2();
        result = result * 59 + ($soSource2 == null ? 43 : $soSource2.hashCode());
        Object $saleRegion = getSaleRegion();
        result = result * 59 + ($saleRegion == null ? 43 : $saleRegion.hashCode());
        Object $deliverRegion = getDeliverRegion();
        result = result * 59 + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
        Object $custChannel = getCustChannel();
        result = result * 59 + ($custChannel == null ? 43 : $custChannel.hashCode());
        Object $saleGroup = getSaleGroup();
        result = result * 59 + ($saleGroup == null ? 43 : $saleGroup.hashCode());
        Object $homeCurr = getHomeCurr();
        result = result * 59 + ($homeCurr == null ? 43 : $homeCurr.hashCode());
        Object $currCode = getCurrCode();
        result = result * 59 + ($currCode == null ? 43 : $currCode.hashCode());
        Object $currName = getCurrName();
        result = result * 59 + ($currName == null ? 43 : $currName.hashCode());
        Object $currRate = getCurrRate();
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
        Object $oringNetAmt = getOringNetAmt();
        result = result * 59 + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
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
        Object $whLoc = getWhLoc();
        result = result * 59 + ($whLoc == null ? 43 : $whLoc.hashCode());
        Object $whPosi = getWhPosi();
        result = result * 59 + ($whPosi == null ? 43 : $whPosi.hashCode());
        Object $demandDate = getDemandDate();
        result = result * 59 + ($demandDate == null ? 43 : $demandDate.hashCode());
        Object $planShipDate = getPlanShipDate();
        result = result * 59 + ($planShipDate == null ? 43 : $planShipDate.hashCode());
        Object $promiseDeliverDate = getPromiseDeliverDate();
        result = result * 59 + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
        Object $shipConfirmTime = getShipConfirmTime();
        result = result * 59 + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
        Object $recvConfirmTime = getRecvConfirmTime();
        result = result * 59 + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
        Object $deliverInstruct = getDeliverInstruct();
        result = result * 59 + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
        Object $deliverInstruc2 = getDeliverInstruc2();
        result = result * 59 + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
        Object $deliverMethod = getDeliverMethod();
        result = result * 59 + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
        Object $recvDeter1 = getRecvDeter1();
        result = result * 59 + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
        Object $recvDeter2 = getRecvDeter2();
        result = result * 59 + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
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
        Object $contractCode = getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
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
        Object $discRatio = getDiscRatio();
        result = result * 59 + ($discRatio == null ? 43 : $discRatio.hashCode());
        Object $discAmt = getDiscAmt();
        result = result * 59 + ($discAmt == null ? 43 : $discAmt.hashCode());
        Object $discDesc = getDiscDesc();
        result = result * 59 + ($discDesc == null ? 43 : $discDesc.hashCode());
        Object $invStatus = getInvStatus();
        result = result * 59 + ($invStatus == null ? 43 : $invStatus.hashCode());
        Object $invDate = getInvDate();
        // invDate is hashed as text, consistent with the String comparison in equals.
        result = result * 59 + ($invDate == null ? 43 : $invDate.hashCode());
        Object $invType = getInvType();
        result = result * 59 + ($invType == null ? 43 : $invType.hashCode());
        Object $relateDocCls = getRelateDocCls();
        result = result * 59 + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
        Object $relateDocType = getRelateDocType();
        result = result * 59 + ($relateDocType == null ? 43 : $relateDocType.hashCode());
        Object $relateDocNo = getRelateDocNo();
        result = result * 59 + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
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
        Object $relateNo = getRelateNo();
        result = result * 59 + ($relateNo == null ? 43 : $relateNo.hashCode());
        Object $relateNo2 = getRelateNo2();
        result = result * 59 + ($relateNo2 == null ? 43 : $relateNo2.hashCode());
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
        result = result * 59 + ($fileCodes == null ? 43 : $fileCodes.hashCode());
        Object $salSoDSaveVOList = getSalSoDSaveVOList();
        // The nested lines feed in through List.hashCode, which calls each line's own hashCode.
        result = result * 59 + ($salSoDSaveVOList == null ? 43 : $salSoDSaveVOList.hashCode());
        Object $creatorTel = getCreatorTel();
        result = result * 59 + ($creatorTel == null ? 43 : $creatorTel.hashCode());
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
        Object $reason = getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        Object $appointTime = getAppointTime();
        result = result * 59 + ($appointTime == null ? 43 : $appointTime.hashCode());
        Object $genType = getGenType();
        result = result * 59 + ($genType == null ? 43 : $genType.hashCode());
        Object $deliveryList = getDeliveryList();
        result = result * 59 + ($deliveryList == null ? 43 : $deliveryList.hashCode());
        Object $salDeliveryFileCode = getSalDeliveryFileCode();
        result = result * 59 + ($salDeliveryFileCode == null ? 43 : $salDeliveryFileCode.hashCode());
        Object $projectCode = getProjectCode();
        result = result * 59 + ($projectCode == null ? 43 : $projectCode.hashCode());
        Object $projectName = getProjectName();
        result = result * 59 + ($projectName == null ? 43 : $projectName.hashCode());
        Object $saleMode = getSaleMode();
        result = result * 59 + ($saleMode == null ? 43 : $saleMode.hashCode());
        Object $saleModeName = getSaleModeName();
        result = result * 59 + ($saleModeName == null ? 43 : $saleModeName.hashCode());
        Object $orderSource = getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $orderSourceName = getOrderSourceName();
        result = result * 59 + ($orderSourceName == null ? 43 : $orderSourceName.hashCode());
        Object $paymentTerms = getPaymentTerms();
        result = result * 59 + ($paymentTerms == null ? 43 : $paymentTerms.hashCode());
        Object $paymentTermsName = getPaymentTermsName();
        result = result * 59 + ($paymentTermsName == null ? 43 : $paymentTermsName.hashCode());
        Object $effectiveDate = getEffectiveDate();
        result = result * 59 + ($effectiveDate == null ? 43 : $effectiveDate.hashCode());
        Object $effectiveDateType = getEffectiveDateType();
        result = result * 59 + ($effectiveDateType == null ? 43 : $effectiveDateType.hashCode());
        Object $effectiveDateTypeName = getEffectiveDateTypeName();
        result = result * 59 + ($effectiveDateTypeName == null ? 43 : $effectiveDateTypeName.hashCode());
        Object $orderSourceNo = getOrderSourceNo();
        result = result * 59 + ($orderSourceNo == null ? 43 : $orderSourceNo.hashCode());
        Object $enterpriseCode = getEnterpriseCode();
        result = result * 59 + ($enterpriseCode == null ? 43 : $enterpriseCode.hashCode());
        Object $enterpriseName = getEnterpriseName();
        result = result * 59 + ($enterpriseName == null ? 43 : $enterpriseName.hashCode());
        Object $enterpriseType = getEnterpriseType();
        result = result * 59 + ($enterpriseType == null ? 43 : $enterpriseType.hashCode());
        Object $enterpriseTypeName = getEnterpriseTypeName();
        result = result * 59 + ($enterpriseTypeName == null ? 43 : $enterpriseTypeName.hashCode());
        Object $recallDocNo = getRecallDocNo();
        result = result * 59 + ($recallDocNo == null ? 43 : $recallDocNo.hashCode());
        Object $exchangeDocNo = getExchangeDocNo();
        result = result * 59 + ($exchangeDocNo == null ? 43 : $exchangeDocNo.hashCode());
        // The result depends on mutable fields, so after any setter call a stored hash may no
        // longer match. Objects held in hashed collections must not be changed while they are held
        // there.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates the getters in declaration order, which differs from the order used by
        // equals. Concatenation prints null as the text null, and lists print through
        // List.toString, which uses each element's toString. The parent's fields are left out
        // because super.toString is not called.
        return "SalSoSaveRpcParam(preCustCode=" + this.getPreCustCode() +
                ", preCustName=" + this.getPreCustName() +
                ", saleChannel=" + this.getSaleChannel() +
                ", secBuId=" + this.getSecBuId() +
                ", docLevel=" + this.getDocLevel()+
                ", secUserId=" + this.getSecUserId() +
                ", secOuId=" + this.getSecOuId() +
                ", salSoIds=" + this.getSalSoIds()+
                ", autoCheckFlag=" + this.getAutoCheckFlag() +
                ", ouId=" + this.getOuId() +
                ", ouCode=" + this.getOuCode() +
                ", ouName=" + this.getOuName() +
                ", buId=" + this.getBuId() +
                ", buCode=" + this.getBuCode() +
                ", buName=" + this.getBuName() +
                ", buId2=" + this.getBuId2() +
                ", agentEmpId=" + this.getAgentEmpId() +
                ", agentName=" + this.getAgentName() +
                ", agentCode=" + this.getAgentCode() +
                ", agentEmpId2=" + this.getAgentEmpId2() +
                ", agentCode2=" + this.getAgentCode2() +
                ", agentName2=" + this.getAgentName2() +
                ", apAmt=" + this.getApAmt() +
                ", payedAmt=" + this.getPayedAmt() +
                ", openAmt=" + this.getOpenAmt() +
                ", docCls=" + this.getDocCls() +
                ", docNo=" + this.getDocNo() +
                ", docNo2=" + this.getDocNo2() +
                ", docType=" + this.getDocType() +
                ", docType2=" + this.getDocType2() +
                ", docType3=" + this.getDocType3() +
                ", docStatus=" + this.getDocStatus() +
                ", docStatus2=" + this.getDocStatus2() +
                ", apprStatus=" + this.getApprStatus() +
                ", apprTime=" + this.getApprTime() +
                ", apprUserId=" + this.getApprUserId() +
                ", apprComment=" + this.getApprComment() +
                ", docTime=" + this.getDocTime() +
                ", soScene=" + this.getSoScene() +
                ", sceneCode=" + this.getSceneCode() +
                ", custSoNo=" + this.getCustSoNo() +
                ", custSoDate=" + this.getCustSoDate() +
                ", custType=" + this.getCustType() +
                ", custTypeName=" + this.getCustTypeName() +
                ", custId=" + this.getCustId() +
                ", custName=" + this.getCustName() +
                ", custCode=" + this.getCustCode() +
                ", custContactName=" + this.getCustContactName() +
                ", custContactTel=" + this.getCustContactTel() +
                ", custContactEmail=" + this.getCustContactEmail() +
                ", holdReasonCode=" + this.getHoldReasonCode() +
                ", holdTime=" + this.getHoldTime() +
                ", holdReasonDesc=" + this.getHoldReasonDesc() +
                ", invalidDate=" + this.getInvalidDate() +
                ", crosswhFlag=" + this.getCrosswhFlag() +
                ", soSource=" + this.getSoSource() +
                ", soSource2=" + this.getSoSource2() +
                ", saleRegion=" + this.getSaleRegion() +
                ", deliverRegion=" + this.getDeliverRegion() +
                ", custChannel=" + this.getCustChannel() +
                ", billtoCustId=" + this.getBilltoCustId() +
                ", saleGroup=" + this.getSaleGroup() +
                ", homeCurr=" + this.getHomeCurr() +
                ", currCode=" + this.getCurrCode() +
                ", currName=" + this.getCurrName() +
                ", currRate=" + this.getCurrRate() +
                ", taxInclFlag=" + this.getTaxInclFlag() +
                ", taxCode=" + this.getTaxCode() +
                ", taxRateNo=" + this.getTaxRateNo() +
                ", taxRate=" + this.getTaxRate() +
                ", taxAmt=" + this.getTaxAmt() +
                ", amt=" + this.getAmt() +
                ", netAmt=" + this.getNetAmt() +
                ", oringNetAmt=" + this.getOringNetAmt() +
                ", orignNetAmt=" + this.getOrignNetAmt() +
                ", oringAmt=" + this.getOringAmt() +
                ", freightFee=" + this.getFreightFee() +
                ", currNetAmt=" + this.getCurrNetAmt() +
                ", currAmt=" + this.getCurrAmt() +
                ", qty=" + this.getQty() +
                ", qtyUom=" + this.getQtyUom() +
                ", qty2=" + this.getQty2() +
                ", qty2Uom=" + this.getQty2Uom() +
                ", netWeight=" + this.getNetWeight() +
                ", grossWeight=" + this.getGrossWeight() +
                ", weightUom=" + this.getWeightUom() +
                ", volume=" + this.getVolume() +
                ", volumeUom=" + this.getVolumeUom() +
                ", paymentTerm=" + this.getPaymentTerm() +
                ", packDemand=" + this.getPackDemand() +
                ", payStatus=" + this.getPayStatus() +
                ", payTime=" + this.getPayTime() +
                ", payTransId=" + this.getPayTransId() +
                ", payMethod=" + this.getPayMethod() +
                ", logisStatus=" + this.getLogisStatus() +
                ", transType=" + this.getTransType() +
                ", carrier=" + this.getCarrier() +
                ", fromLoc=" + this.getFromLoc() +
                ", toLoc=" + this.getToLoc() +
                ", whId=" + this.getWhId() +
                ", whCode=" + this.getWhCode() +
                ", whName=" + this.getWhName() +
                ", deter1=" + this.getDeter1() +
                ", deter2=" + this.getDeter2() +
                ", whLoc=" + this.getWhLoc() +
                ", whPosi=" + this.getWhPosi() +
                ", demandDate=" + this.getDemandDate() +
                ", planShipDate=" + this.getPlanShipDate() +
                ", promiseDeliverDate=" + this.getPromiseDeliverDate() +
                ", shipConfirmTime=" + this.getShipConfirmTime() +
                ", recvConfirmTime=" + this.getRecvConfirmTime() +
                ", deliverInstruct=" + this.getDeliverInstruct() +
                ", deliverInstruc2=" + this.getDeliverInstruc2() +
                ", deliverMethod=" + this.getDeliverMethod() +
                ", recvWhId=" + this.getRecvWhId() +
                ", recvDeter1=" + this.getRecvDeter1() +
                ", recvDeter2=" + this.getRecvDeter2() +
                ", recvAddrNo=" + this.getRecvAddrNo() +
                ", recvContactName=" + this.getRecvContactName() +
                ", recvContactTel=" + this.getRecvContactTel() +
                ", recvContactEmail=" + this.getRecvContactEmail() +
                ", recvCountry=" + this.getRecvCountry() +
                ", recvProvince=" + this.getRecvProvince() +
                ", recvCity=" + this.getRecvCity() +
                ", recvCounty=" + this.getRecvCounty() +
                ", recvStreet=" + this.getRecvStreet() +
                ", recvDetailaddr=" + this.getRecvDetailaddr() +
                ", returnReasonCode=" + this.getReturnReasonCode() +
                ", returnStatus=" + this.getReturnStatus() +
                ", returnApplyTime=" + this.getReturnApplyTime() +
                ", returnApprTime=" + this.getReturnApprTime() +
                ", discNetAmt=" + this.getDiscNetAmt() +
                ", closeReasonCode=" + this.getCloseReasonCode() +
                ", closeUserId=" + this.getCloseUserId() +
                ", shippedAmt=" + this.getShippedAmt() +
                ", shippedNetAmt=" + this.getShippedNetAmt() +
                ", contractCode=" + this.getContractCode() +
                ", contractId=" + this.getContractId() +
                ", contractName=" + this.getContractName() +
                ", returnAmt=" + this.getReturnAmt() +
                ", returnNetAmt=" + this.getReturnNetAmt() +
                ", cancelTime=" + this.getCancelTime() +
                ", cancelReason=" + this.getCancelReason() +
                ", cancelUserId=" + this.getCancelUserId() +
                ", refundStatus=" + this.getRefundStatus() +
                ", refundTime=" + this.getRefundTime() +
                ", refundAmt=" + this.getRefundAmt() +
                ", discRatio=" + this.getDiscRatio() +
                ", discAmt=" + this.getDiscAmt() +
                ", discDesc=" + this.getDiscDesc() +
                ", invStatus=" + this.getInvStatus() +
                ", invDate=" + this.getInvDate() +
                ", invType=" + this.getInvType() +
                ", suppId=" + this.getSuppId() +
                ", rootId=" + this.getRootId() +
                ", relateDocCls=" + this.getRelateDocCls() +
                ", relateDocType=" + this.getRelateDocType() +
                ", relateDocId=" + this.getRelateDocId() +
                ", relateDocNo=" + this.getRelateDocNo() +
                ", rootDocCls=" + this.getRootDocCls() +
                ", rootDocType=" + this.getRootDocType() +
                ", rootDocId=" + this.getRootDocId() +
                ", rootDocNo=" + this.getRootDocNo() +
                ", relateDoc2Cls=" + this.getRelateDoc2Cls() +
                ", relateDoc2Type=" + this.getRelateDoc2Type() +
                ", relateDoc2Id=" + this.getRelateDoc2Id() +
                ", relateDoc2No=" + this.getRelateDoc2No() +
                ", relateId=" + this.getRelateId() +
                ", relateNo=" + this.getRelateNo() +
                ", relateNo2=" + this.getRelateNo2() +
                ", relate2Id=" + this.getRelate2Id() +
                ", relate2No=" + this.getRelate2No() +
                ", outerOu=" + this.getOuterOu() +
                ", outerType=" + this.getOuterType() +
                ", outerNo=" + this.getOuterNo() +
                ", remark2=" + this.getRemark2() +
                ", confirmedTime=" + this.getConfirmedTime() +
                ", intfFlag=" + this.getIntfFlag() +
                ", fileCodes=" + this.getFileCodes() +
                ", salSoDSaveVOList=" + this.getSalSoDSaveVOList() +
                ", creatorTel=" + this.getCreatorTel() +
                ", salSoPriceSaveVOS=" + this.getSalSoPriceSaveVOS() +
                ", scheduleType=" + this.getScheduleType() +
                ", relateDocLineNos=" + this.getRelateDocLineNos() +
                ", returnType=" + this.getReturnType() +
                ", returnTypeName=" + this.getReturnTypeName() +
                ", agentType=" + this.getAgentType() +
                ", reason=" + this.getReason() +
                ", appointTime=" + this.getAppointTime() +
                ", genType=" + this.getGenType() +
                ", isCanDeliver=" + this.getIsCanDeliver() +
                ", deliveryList=" + this.getDeliveryList() +
                ", salDeliveryFileCode=" + this.getSalDeliveryFileCode() +
                ", projectCode=" + this.getProjectCode() +
                ", projectName=" + this.getProjectName() +
                ", saleMode=" + this.getSaleMode() +
                ", saleModeName=" + this.getSaleModeName() +
                ", orderSource=" + this.getOrderSource() +
                ", orderSourceName=" + this.getOrderSourceName() +
                ", paymentTerms=" + this.getPaymentTerms() +
                ", paymentTermsName=" + this.getPaymentTermsName() +
                ", effectiveDate=" + this.getEffectiveDate() +
                ", effectiveDateType=" + this.getEffectiveDateType() +
                ", effectiveDateTypeName=" + this.getEffectiveDateTypeName() +
                ", creditPeriod=" + this.getCreditPeriod() +
                ", orderSourceNo=" + this.getOrderSourceNo() +
                ", acceptance=" + this.getAcceptance() +
                ", enterpriseId=" + this.getEnterpriseId() +
                ", enterpriseCode=" + this.getEnterpriseCode() +
                ", enterpriseName=" + this.getEnterpriseName() +
                ", enterpriseType=" + this.getEnterpriseType() +
                ", enterpriseTypeName=" + this.getEnterpriseTypeName() +
                ", recallDocNo=" + this.getRecallDocNo() +
                ", recallId=" + this.getRecallId() +
                ", exchangeDocNo=" + this.getExchangeDocNo() +
                ", exchangeId=" + this.getExchangeId() +
                ")";
    }
}

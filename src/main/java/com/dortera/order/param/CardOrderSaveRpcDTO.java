/*
 * Holds the input for creating a card-voucher sales order over a remote call. It has a flat set of
 * header values plus nested lists of order lines, price lines, goods items, delivery entries and
 * refund entries, and a map from string keys to lists of card numbers. The object only stores
 * state: callers fill it through setters or JSON binding. When bean validation runs, it rejects a
 * request without ouId, agentEmpId, docType, soScene or soSource. Lombok's @Data generates any
 * accessor not written out by hand. hashCode and toString read values back through the getters, so
 * both change whenever a setter runs.
 */
package com.dortera.order.param;
import com.dortera.order.api.vo.resp.SalSoPriceRespVO;
import com.dortera.order.api.vo.save.ToCItemVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import com.elitescloud.cloudt.common.annotation.SysCode;

/**
 * 卡券订单生单接口入参
 */
@Data
@ApiModel(description = "卡券订单生单接口入参")
public class CardOrderSaveRpcDTO implements Serializable {

    /**
     * Fixes the Java serialization version, so a build with compatible field changes can still
     * read bytes written by another. Changing this number makes previously serialized instances
     * fail to deserialize with InvalidClassException. Fields added without changing it read back
     * as their defaults: null for objects and 0 for iserror.
     */
    private static final long serialVersionUID = -1835318279844850218L;

    /**
     * Main-customer code, held as free text with no constraint. Nothing in this class ties it to
     * custCode, custId or custName, so callers must keep those consistent themselves. A null value
     * is allowed and enters hashCode as the constant 43.
     */
    @ApiModelProperty(value = "主客户编号")
    private String preCustCode;


    /**
     * Display name paired with preCustCode. The two are set independently through setters or JSON
     * binding, so changing the code does not refresh this name.
     */
    @ApiModelProperty(value = "主客户名称")
    private String preCustName;


    /**
     * Carries the same Swagger label as custChannel further down, but the two are separate
     * properties with separate JSON keys. A client that fills only one leaves the other null, so
     * code that reads channel data must pick one field deliberately.
     */
    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;

    /**
     * Has no Swagger or Jackson annotation, so Jackson writes this Long as a plain JSON number.
     * ouId and buId, by contrast, go out as strings.
     */
    private Long secBuId;

    private String docLevel;

    /**
     * Like secBuId and secOuId, this is nullable and serialized as a number. All three enter
     * hashCode right after iserror, ahead of the other values, so their values affect every later
     * multiply step.
     */
    private Long secUserId;

    private Long secOuId;

    /**
     * Order ids held as strings rather than Longs. The list is stored and returned by reference,
     * so any change a caller makes to it after setting also changes this object's hashCode and
     * toString output. Null and an empty list are different states: null contributes 43, and an
     * empty List hashes to 1.
     */
    private List<String> salSoIds;

    /**
     * Pairs with intfTime2 by name only. The class sets neither from the other, so a caller that
     * changes this status must set the matching time explicitly.
     */
    private String intfStatus2;

    /**
     * LocalDateTime carries no zone or offset. Sender and receiver must agree on which zone this
     * wall-clock value refers to, or the same text means a different instant on each side. The
     * same holds for every other LocalDateTime field in this class.
     */
    private LocalDateTime intfTime2;

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;
    /**
     * Boxed Boolean with three states: null, true and false. hashCode adds 43, 1231 or 1237 for
     * them respectively. Unboxing a null value in a boolean condition throws NullPointerException,
     * so readers have to handle the null case.
     */
    private Boolean autoCheckFlag;

    /**
     * Company code and name travel beside ouId with no check that they match it; validation covers
     * only ouId. An empty string is kept as given, not turned into null.
     */
    private String ouCode;

    private String ouName;

    /**
     * Code and name placed beside buId. Unlike buId they carry no annotation, so Jackson writes
     * them as ordinary strings and no validation touches them.
     */
    private String  buCode;

    private String buName;

    private Long agentEmpId2;

    private String agentCode2;

    private String agentName2;

    /**
     * Amount due, amount paid and open amount arrive as three independent BigDecimals, and this
     * class does no arithmetic between them. For example, 100.00 due and 30.00 paid does not set
     * openAmt to 70.00 here; openAmt stays whatever the sender supplied, including null.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * First of five similar ids. Jackson writes each through ToStringSerializer as a JSON string,
     * so 705032705 travels as "705032705". The annotation affects only output; it adds no
     * validation, and null is still allowed.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * Handled like buId: nullable and string-serialized. The five ids enter hashCode in numbered
     * order, buId through buId5, so swapping values between two of them usually yields a different
     * hash even though the same numbers are present.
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
     * Document class code. The Swagger text points it at the COM:DOC_CLS code list, but the class
     * stores a free string and checks no value against that list.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * Optional document number; the required document field is docType, not this one. docNo2 below
     * is a separate second number and is never derived from this value.
     */
    @ApiModelProperty(value = "单据编号")
    private String docNo;

    @ApiModelProperty(value = "单据编号2")
    private String docNo2;

    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    @ApiModelProperty(value = "单据类型3")
    private String docType3;

    /**
     * Status codes held as strings. The Swagger text names SAL:SO_STATUS and RSO_STATUS as
     * sources, but nothing here restricts the value or keeps docStatus2 in step with it.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;

    /**
     * Approval status as a ProcInstStatus enum constant. Enum.hashCode is identity-based, so when
     * this field is set, hashCode can differ between JVM runs for identical contents. Hash values
     * of this object are therefore only meaningful within one process.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    /**
     * Approval time, approving user and comment are independent values; setting apprStatus does
     * not fill any of them. apprUserId has no ToStringSerializer, so it is written to JSON as a
     * number.
     */
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * Order time as a LocalDateTime even though its label says date, so it carries a time of day
     * as well as the calendar day.
     */
    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "销售场景")
    @NotBlank(message = "销售场景不能为空")
    private String soScene;

    @ApiModelProperty(value = "销售场景编号")
    private String sceneCode;

    /**
     * The customer's own order number and date, stored exactly as given. custSoDate is a
     * LocalDateTime like the other dates and carries no zone.
     */
    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty(value = "客户联系人 客户跟单人员")
    private String custContactName;

    @ApiModelProperty(value = "客户联系人电话")
    private String custContactTel;

    /**
     * Customer code with no Swagger annotation, placed among the contact fields. It is independent
     * of custId, custName and preCustCode. Its position in hashCode follows its declaration, after
     * custContactTel.
     */
    private String custCode;

    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    /**
     * Hold reason code, hold time and hold description form one group. The class stores each on
     * its own and does not require the others when one of them is set.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * Expiry stored as a LocalDateTime, so it holds a time of day as well; comparing it with a
     * plain date needs an explicit conversion by the reader.
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime invalidDate;

    /**
     * Order batch id. It has no ToStringSerializer and so appears in JSON as a number, unlike
     * custId or whId.
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    /**
     * Flag held as a String, like the other *Flag and allow* fields, so its accepted values are
     * set by whatever code reads it. autoCheckFlag and isCanDeliver are the Boolean exceptions.
     */
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;

    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    @NotBlank(message = "下单渠道不能为空")
    @ApiModelProperty(value = "下单渠道")
    private String soSource;

    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    /**
     * Sold-to customer id, string-serialized for JSON like ouId. billtoCustId below is a separate
     * Long without ToStringSerializer, so the two ids appear in the same JSON as a string and a
     * number respectively.
     */
    @ApiModelProperty(value = "客户ID 售至")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    /**
     * Price-group and channel values stored as text. No pricing logic in this class reads them.
     */
    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;

    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "业务员员工ID不能为空")
    private Long agentEmpId;


    /**
     * Salesperson name and code. They are not checked against agentEmpId and may be null even when
     * the id is present.
     */
    private String agentName;

    private String agentCode;


    /**
     * Home currency, order currency code and name, and exchange rate are stored separately. The
     * class converts nothing between amt and currAmt, so currRate only records what the sender
     * supplied.
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    private String currName;

    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * Tax-inclusion marker held as a String, not a Boolean. No calculation inside this class
     * applies it to the amounts.
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * Tax rate as a BigDecimal. The class does not fix whether a rate arrives as a whole
     * percentage or a fraction, so readers must follow the convention used by the sender.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    /**
     * Tax-inclusive total. BigDecimal.hashCode counts the scale: it is 31 times the unscaled value
     * plus the scale. So 10.0 gives 31*100+1 = 3101 and 10.00 gives 31*1000+2 = 31002, and two
     * otherwise identical objects hash differently.
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;

    /**
     * Spelled orignNetAmt, while a separate oringNetAmt is declared further down and oringAmt
     * follows here. Each spelling is its own JSON key and accessor pair, so a payload using one
     * spelling leaves the others null.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    /**
     * Freight fee, held apart from amt and netAmt. No total in this class is recomputed to include
     * it.
     */
    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;

    /**
     * Foreign-currency amounts. They are not derived from netAmt, amt or currRate here, so all of
     * them must be supplied by the sender.
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * Total quantity with its unit of measure. qty2 and qty2Uom are a second measure, and nothing
     * in this class converts between the two.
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
     * Net and gross weight share weightUom, declared after them. The class does not check that
     * gross is at least net.
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    /**
     * Volume with its own unit field; null in either means that part of the measure is unknown.
     */
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    /**
     * Minimum-order-quantity reference id, sent as a plain JSON number.
     */
    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * Freshness ratio as a BigDecimal. No scale or range is enforced, so both 0.8 and 80 are
     * accepted as given.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * Minimum acceptance period as a whole count of days in a Long, with no lower or upper bound
     * checked here.
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * Spelled allowPartalDeliver. Its JSON key and accessors follow that exact spelling, so a
     * payload keyed any other way leaves this field null.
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
     * Upper limit on lot count, held as a Long. Null means no value was supplied, which is a
     * different state from 0.
     */
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;

    /**
     * Payment status, time, transaction id and method are stored independently. Setting payStatus
     * does not stamp payTime.
     */
    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "支付时间")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    /**
     * Transport type and temperature codes, held as free strings that are not checked against the
     * code lists named in Swagger.
     */
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    /**
     * Carrier supplier id, plus a separate free-text carrier name. The id has no
     * ToStringSerializer and serializes as a number.
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    /**
     * Origin and destination locations as plain text. They are unrelated to whId or recvWhId
     * inside this class.
     */
    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * Shipping warehouse id, serialized as a string. whCode and whName are unvalidated companions.
     * recvWhId further down carries the same Swagger label but is a separate field without
     * ToStringSerializer.
     */
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    private String whCode;

    private String whName;

    /**
     * First of eight positional string slots, deter1 to deter8, with no fixed meaning in this
     * class. They enter hashCode in numeric order, and recvDeter1 to recvDeter4 further down are a
     * separate set of four.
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
     * Storage location and position strings for the shipping warehouse; nothing ties them to whId.
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * Contact details for the shipping warehouse, kept apart from the customer and receiving
     * contacts.
     */
    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;

    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;

    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;

    /**
     * Fulfilment timeline of LocalDateTime values, from demand date through receipt confirmation.
     * The class enforces no ordering between them, so for example planShipDate may be later than
     * promiseDeliverDate without any error.
     */
    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty(value = "通知仓库发货时间")
    private LocalDateTime commandShipTime;

    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    @ApiModelProperty(value = "配送送达时间")
    private LocalDateTime deliveredTime;

    @ApiModelProperty(value = "确认收货时间")
    private LocalDateTime recvConfirmTime;

    /**
     * First delivery instruction. The second one uses the field name deliverInstruc2, and both the
     * JSON key and the accessors follow that spelling.
     */
    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;

    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;

    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;

    /**
     * Delivery method code, kept as a free string. Delivery status and store type beside it are
     * equally unchecked.
     */
    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * Receiving warehouse id. Unlike whId it has no ToStringSerializer, so it serializes as a JSON
     * number.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    @ApiModelProperty(value = "收方限定4")
    private String recvDeter4;

    /**
     * Receiving address number held as a Long. It is independent of the text address fields that
     * follow, so it can disagree with them.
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
     * Receiving country, province, city, county, street and detailed address. None is required,
     * and no part is derived from recvAddrNo.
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
     * Return reason code, status, apply time and approval time are kept as separate values with no
     * checked relation between them.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货状态")
    private String returnStatus;

    @ApiModelProperty(value = "退货申请时间")
    private LocalDateTime returnApplyTime;

    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

    /**
     * Net discount amount. The tax-inclusive counterpart is discAmt, declared later with the other
     * discount fields.
     */
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    @ApiModelProperty(value = "关单人ID")
    @JsonSerialize
    private Long closeUserId;

    /**
     * Shipped totals, inclusive and net of tax. Neither is compared with amt or netAmt here.
     */
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;

    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;

    /**
     * Return-related markers held as strings; their values are interpreted outside this class.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "是否有退货合同")
    private String returnContractFlag;

    @ApiModelProperty(value = "是否需要验收")
    private String needExamFlag;

    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * Contract id held as a String, unlike the Long ids elsewhere, so it is compared and hashed as
     * text: "007" and "7" are different values.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

    @ApiModelProperty(value = "合同名称")
    private String contractName;

    @ApiModelProperty(value = "是否就地销毁")
    private String otsDestroyFlag;

    /**
     * Return totals, inclusive and net of tax, independent of refundAmt.
     */
    @ApiModelProperty(value = "含税退货总金额")
    private BigDecimal returnAmt;

    @ApiModelProperty(value = "未税退货总金额")
    private BigDecimal returnNetAmt;

    /**
     * Cancel time, reason and user are stored separately; setting one does not fill the others.
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    /**
     * Refund status, time and amount. The list of refund entries is the separate refundList field
     * further down.
     */
    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(value = "退款时间")
    private LocalDateTime refundTime;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;
    /**
     * Discount type, ratio, tax-inclusive amount and description. No amount is computed from the
     * ratio here, so discRatio and discAmt can disagree.
     */
    @ApiModelProperty(value = "折扣类型")
    private String discType;
    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;
    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;
    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("发票状态")
    private String invStatus;

    /**
     * Invoice date held as a String rather than a LocalDateTime, so it keeps whatever format the
     * sender used and no date parsing happens during binding.
     */
    @ApiModelProperty("发票日期")
    private String invDate;

    /**
     * Product line id, sent as a plain JSON number.
     */
    @ApiModelProperty("产品线ID")
    private Long plId;

    /**
     * Supplier id, string-serialized like ouId. A null value is written as JSON null, not as a
     * string.
     */
    @ApiModelProperty("供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * Completion rate as a BigDecimal with no range checked, so neither 0 to 1 nor 0 to 100 is
     * enforced.
     */
    @ApiModelProperty("完成率")
    private BigDecimal finishRate;

    /**
     * Template id and root id, both plain nullable Longs sent as numbers.
     */
    @ApiModelProperty("模板ID")
    private Long tsoId;

    @ApiModelProperty("根ID")
    private Long rootId;

    /**
     * First related-document group: class, type, id and number. A second group (relateDoc2*), a
     * root group (rootDoc*) and the plain relateId/relateNo and relate2Id/relate2No pairs all
     * exist separately, and none is filled from another.
     */
    @ApiModelProperty("关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    /**
     * Source-document group, independent of rootId above even though the names are close.
     */
    @ApiModelProperty("来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    /**
     * Second related-document group, with the same four parts as the first.
     */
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

    /**
     * Separate from orignNetAmt further up; both are kept and hashed independently, so setting one
     * leaves the other unchanged.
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
     * External company, type and number as plain strings, used together as one reference by
     * callers.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("备注2")
    private String remark2;

    /**
     * Confirmation time. It is not set automatically when any status field changes.
     */
    @ApiModelProperty("确认时间")
    private LocalDateTime confirmedTime;

    /**
     * Interface flag held as a String, like the other string flags.
     */
    @ApiModelProperty("是否走接口")
    private String intfFlag;

    /**
     * Attachment codes, stored by reference and null-tolerant. salDeliveryFileCode further down is
     * a single separate attachment code, not part of this list.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    /**
     * Order lines. List.hashCode combines element hashes in order, so reordering the same lines
     * changes this object's hashCode.
     */
    @ApiModelProperty("订单明细")
    private List<SalSoDSaveVO> salSoDSaveVOList;

    @ApiModelProperty("制单人电话")
    private String creatorTel;

    /**
     * Price detail lines typed as SalSoPriceRespVO, even though the name reads like a save list.
     * The setter and the generated getter use the same type, so JSON binds into SalSoPriceRespVO.
     */
    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceRespVO> salSoPriceSaveVOS;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    /**
     * Line numbers kept as BigDecimal, so 10 and 10.0 are different values under equals and
     * hashCode. A contains check against this list must use a matching scale.
     */
    @ApiModelProperty("发货单明细关联销售订单明细行号集合")
    private List<BigDecimal> relateDocLineNos;

    @ApiModelProperty("退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * Agent-order type code, stored as text. It is not linked to agentEmpId or agentEmpId2.
     */
    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    /**
     * Three strings labelled in Swagger as order creator, handler and follower. The class does not
     * link them to agentEmpId or to any user id.
     */
    @ApiModelProperty("订单创建人")
    private String es1;

    @ApiModelProperty("处理人")
    private String es2;

    @ApiModelProperty("跟进人")
    private String es3;

    /**
     * Text reason used for refused returns or refunds, independent of returnReasonCode.
     */
    @ApiModelProperty("拒绝退货退款原因")
    private String reason;

    @ApiModelProperty("开票类型")
    private String invType;

    /**
     * Goods items of type ToCItemVO, held separately from salSoDSaveVOList; nothing here converts
     * one list into the other.
     */
    @ApiModelProperty("订单商品明细")
    private List<ToCItemVO> itemVOList;

    /**
     * Delivery list entries, stored by reference with no null or empty check.
     */
    @ApiModelProperty("交货清单")
    private List<SalDeliveryListSaveVO> deliveryList;

    /**
     * Refund entries, separate from the refundStatus and refundAmt header values.
     */
    @ApiModelProperty("退款信息")
    private List<SalSoRefundDomainVO> refundList;

    /**
     * Appointment window held as free text, not as a pair of times.
     */
    @ApiModelProperty("预约时间段")
    private String appointTime;

    @ApiModelProperty("生成类型")
    private String genType;

    /**
     * Boxed Boolean whose name starts with is. For a wrapper type, Lombok generates
     * getIsCanDeliver, which hashCode and toString call, and the hand-written setter is
     * setIsCanDeliver, so the bean property keeps the is prefix.
     */
    @ApiModelProperty("是否可发货")
    private Boolean isCanDeliver;

    /**
     * Single attachment code for the delivery list, apart from fileCodes.
     */
    @ApiModelProperty("交货清单附件编码")
    private String salDeliveryFileCode;

    /**
     * Card-system document number; the JSON key uses this exact spelling.
     */
    @ApiModelProperty("卡券系统单号")
    private String vouchessystemNo;

    /**
     * Exchanged card number text. Per-item card numbers are kept in itemCardNos instead.
     */
    @ApiModelProperty("兑换卡券号码")
    private String exchangeDocNo;

    /**
     * Related delivery document number as text; the name is used exactly as spelled.
     */
    @ApiModelProperty("关联发货单")
    private String docNodo;

    @ApiModelProperty("快递单号")
    private String trackNo;

    /**
     * Error text paired with iserror under the same Swagger label. The class does not keep them
     * consistent, so errorMsg may be set while iserror is 0.
     */
    @ApiModelProperty("报错处理")
    private String errorMsg;

    /**
     * Primitive int, so it is 0 when never set or when the JSON omits it, and it can never be
     * null. hashCode starts from it directly, and the accessor generated for it is getIserror.
     */
    @ApiModelProperty("报错处理")
    private int iserror;

    @ApiModelProperty("订货人'")
    private String ordererName;

    /**
     * Map from a string key to a list of card numbers. Map.hashCode sums entry hashes, so key
     * order does not matter, but the order inside each list does.
     */
    @ApiModelProperty("商品卡券映射表")
    private Map<String, List<String>> itemCardNos;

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
     * Returns the stored list instance, not a copy, so a caller that adds ids to it changes this
     * object's contents and hash.
     */
    public List<String> getSalSoIds() {
        return salSoIds;
    }

    public String getIntfStatus2() {
        return intfStatus2;
    }

    public LocalDateTime getIntfTime2() {
        return intfTime2;
    }

    /**
     * Returns the boxed id, which can be null before validation has run. Callers that unbox it to
     * long must check for null first.
     */
    public Long getOuId() {
        return ouId;
    }

    /**
     * Uses a get prefix because the field is a Boolean wrapper, so the bean property is
     * autoCheckFlag.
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

    public Long getAgentEmpId2() {
        return agentEmpId2;
    }

    public String getAgentCode2() {
        return agentCode2;
    }

    public String getAgentName2() {
        return agentName2;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so callers cannot change the stored
     * amount through the returned value.
     */
    public BigDecimal getApAmt() {
        return apAmt;
    }

    public BigDecimal getPayedAmt() {
        return payedAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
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
     * Returns the enum constant as set, or null when no approval status was given.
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

    public String getCustContactName() {
        return custContactName;
    }

    public String getCustContactTel() {
        return custContactTel;
    }

    public String getCustCode() {
        return custCode;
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

    /**
     * Returns the required id, which is still null if the object was built without running
     * validation.
     */
    public Long getAgentEmpId() {
        return agentEmpId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCode() {
        return agentCode;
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

    /**
     * Keeps the allowPartalDeliver spelling, so the setter name and the JSON key match the field.
     */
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
     * Stores the id without checking it against whCode or whName.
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

    public void setDeliveredTime(final LocalDateTime deliveredTime) {
        this.deliveredTime = deliveredTime;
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

    /**
     * Plain assignment; how the value serializes is set by the field's annotation, not here.
     */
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

    public void setReturnContractFlag(final String returnContractFlag) {
        this.returnContractFlag = returnContractFlag;
    }

    public void setNeedExamFlag(final String needExamFlag) {
        this.needExamFlag = needExamFlag;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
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

    public void setConfirmedTime(final LocalDateTime confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setIntfFlag(final String intfFlag) {
        this.intfFlag = intfFlag;
    }

    /**
     * Keeps the caller's list itself, so later edits by the caller show through here. Passing null
     * clears the field.
     */
    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * Stores the order lines by reference; an empty list and null stay distinct.
     */
    public void setSalSoDSaveVOList(final List<SalSoDSaveVO> salSoDSaveVOList) {
        this.salSoDSaveVOList = salSoDSaveVOList;
    }

    public void setCreatorTel(final String creatorTel) {
        this.creatorTel = creatorTel;
    }

    public void setSalSoPriceSaveVOS(final List<SalSoPriceRespVO> salSoPriceSaveVOS) {
        this.salSoPriceSaveVOS = salSoPriceSaveVOS;
    }

    public void setScheduleType(final String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setRelateDocLineNos(final List<BigDecimal> relateDocLineNos) {
        this.relateDocLineNos = relateDocLineNos;
    }

    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    public void setReturnTypeName(final String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public void setAgentType(final String agentType) {
        this.agentType = agentType;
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

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setInvType(final String invType) {
        this.invType = invType;
    }

    public void setItemVOList(final List<ToCItemVO> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setDeliveryList(final List<SalDeliveryListSaveVO> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setRefundList(final List<SalSoRefundDomainVO> refundList) {
        this.refundList = refundList;
    }

    public void setAppointTime(final String appointTime) {
        this.appointTime = appointTime;
    }

    public void setGenType(final String genType) {
        this.genType = genType;
    }

    /**
     * Named setIsCanDeliver to match the generated getIsCanDeliver, so the is prefix stays in the
     * property name.
     */
    public void setIsCanDeliver(final Boolean isCanDeliver) {
        this.isCanDeliver = isCanDeliver;
    }

    public void setSalDeliveryFileCode(final String salDeliveryFileCode) {
        this.salDeliveryFileCode = salDeliveryFileCode;
    }

    public void setVouchessystemNo(final String vouchessystemNo) {
        this.vouchessystemNo = vouchessystemNo;
    }

    public void setExchangeDocNo(final String exchangeDocNo) {
        this.exchangeDocNo = exchangeDocNo;
    }

    public void setDocNodo(final String docNodo) {
        this.docNodo = docNodo;
    }

    public void setTrackNo(final String trackNo) {
        this.trackNo = trackNo;
    }

    public void setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Takes a primitive int. A caller passing a null Integer gets NullPointerException during
     * unboxing, before this method runs.
     */
    public void setIserror(final int iserror) {
        this.iserror = iserror;
    }

    public void setOrdererName(final String ordererName) {
        this.ordererName = ordererName;
    }

    /**
     * Stores the map by reference; later changes to it alter hashCode and toString output.
     */
    public void setItemCardNos(final Map<String, List<String>> itemCardNos) {
        this.itemCardNos = itemCardNos;
    }

    /**
     * Combines the current field values into one int by repeatedly multiplying by 59 and adding
     * the next value. It reads live values, so an instance used as a HashMap key or HashSet
     * element must not be changed while stored, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier, and 43 stands in for any null value. Changing either, or the order
        // of the steps below, changes every hash this method produces.
        final int PRIME = 59;
        // Starting at 1 with iserror 2, the first step gives 1*59+2 = 61, and a null secBuId then
        // gives 61*59+43 = 3642. On int overflow the sums wrap silently, which only changes the
        // value and never throws.
        int result = 1;
        // iserror is a primitive, so it is added with no null check.
        result = result * PRIME + this.getIserror();
        final Object $secBuId = this.getSecBuId();
        // Long.hashCode XORs the high and low 32 bits: 5 hashes to 5, while 5000000000 hashes to
        // 705032705.
        result = result * PRIME + ($secBuId == null ? 43 : $secBuId.hashCode());
        final Object $secUserId = this.getSecUserId();
        result = result * PRIME + ($secUserId == null ? 43 : $secUserId.hashCode());
        final Object $secOuId = this.getSecOuId();
        result = result * PRIME + ($secOuId == null ? 43 : $secOuId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $autoCheckFlag = this.getAutoCheckFlag();
        // Boolean contributes 1231 for true and 1237 for false.
        result = result * PRIME + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
        final Object $agentEmpId2 = this.getAgentEmpId2();
        result = result * PRIME + ($agentEmpId2 == null ? 43 : $agentEmpId2.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $buId2 = this.getBuId2();
        result = result * PRIME + ($buId2 == null ? 43 : $buId2.hashCode());
        final Object $buId3 = this.getBuId3();
        result = result * PRIME + ($buId3 == null ? 43 : $buId3.hashCode());
        final Object $buId4 = this.getBuId4();
        result = result * PRIME + ($buId4 == null ? 43 : $buId4.hashCode());
        final Object $buId5 = this.getBuId5();
        result = result * PRIME + ($buId5 == null ? 43 : $buId5.hashCode());
        final Object $apprUserId = this.getApprUserId();
        result = result * PRIME + ($apprUserId == null ? 43 : $apprUserId.hashCode());
        final Object $soBatchId = this.getSoBatchId();
        result = result * PRIME + ($soBatchId == null ? 43 : $soBatchId.hashCode());
        final Object $custId = this.getCustId();
        result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
        final Object $billtoCustId = this.getBilltoCustId();
        result = result * PRIME + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
        final Object $agentEmpId = this.getAgentEmpId();
        result = result * PRIME + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
        final Object $moqId = this.getMoqId();
        result = result * PRIME + ($moqId == null ? 43 : $moqId.hashCode());
        final Object $demandAapDays = this.getDemandAapDays();
        result = result * PRIME + ($demandAapDays == null ? 43 : $demandAapDays.hashCode());
        final Object $maxLotNum = this.getMaxLotNum();
        result = result * PRIME + ($maxLotNum == null ? 43 : $maxLotNum.hashCode());
        final Object $payTransId = this.getPayTransId();
        result = result * PRIME + ($payTransId == null ? 43 : $payTransId.hashCode());
        final Object $carrierSuppId = this.getCarrierSuppId();
        result = result * PRIME + ($carrierSuppId == null ? 43 : $carrierSuppId.hashCode());
        final Object $whId = this.getWhId();
        result = result * PRIME + ($whId == null ? 43 : $whId.hashCode());
        final Object $recvWhId = this.getRecvWhId();
        result = result * PRIME + ($recvWhId == null ? 43 : $recvWhId.hashCode());
        final Object $recvAddrNo = this.getRecvAddrNo();
        result = result * PRIME + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
        final Object $closeUserId = this.getCloseUserId();
        result = result * PRIME + ($closeUserId == null ? 43 : $closeUserId.hashCode());
        final Object $cancelUserId = this.getCancelUserId();
        result = result * PRIME + ($cancelUserId == null ? 43 : $cancelUserId.hashCode());
        final Object $plId = this.getPlId();
        result = result * PRIME + ($plId == null ? 43 : $plId.hashCode());
        final Object $suppId = this.getSuppId();
        result = result * PRIME + ($suppId == null ? 43 : $suppId.hashCode());
        final Object $tsoId = this.getTsoId();
        result = result * PRIME + ($tsoId == null ? 43 : $tsoId.hashCode());
        final Object $rootId = this.getRootId();
        result = result * PRIME + ($rootId == null ? 43 : $rootId.hashCode());
        final Object $relateDocId = this.getRelateDocId();
        result = result * PRIME + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        final Object $rootDocId = this.getRootDocId();
        result = result * PRIME + ($rootDocId == null ? 43 : $rootDocId.hashCode());
        final Object $relateDoc2Id = this.getRelateDoc2Id();
        result = result * PRIME + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        final Object $relateId = this.getRelateId();
        result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
        final Object $relate2Id = this.getRelate2Id();
        result = result * PRIME + ($relate2Id == null ? 43 : $relate2Id.hashCode());
        // isCanDeliver closes the run of Long and Boolean values, which are taken first, ahead of
        // everything else.
        final Object $isCanDeliver = this.getIsCanDeliver();
        result = result * PRIME + ($isCanDeliver == null ? 43 : $isCanDeliver.hashCode());
        // The String, BigDecimal, date, enum and collection values follow, so this sequence
        // differs from declaration order.
        final Object $preCustCode = this.getPreCustCode();
        result = result * PRIME + ($preCustCode == null ? 43 : $preCustCode.hashCode());
        final Object $preCustName = this.getPreCustName();
        result = result * PRIME + ($preCustName == null ? 43 : $preCustName.hashCode());
        final Object $saleChannel = this.getSaleChannel();
        result = result * PRIME + ($saleChannel == null ? 43 : $saleChannel.hashCode());
        final Object $docLevel = this.getDocLevel();
        result = result * PRIME + ($docLevel == null ? 43 : $docLevel.hashCode());
        // A List hashes its elements in order, and an empty list gives 1.
        final Object $salSoIds = this.getSalSoIds();
        result = result * PRIME + ($salSoIds == null ? 43 : $salSoIds.hashCode());
        final Object $intfStatus2 = this.getIntfStatus2();
        result = result * PRIME + ($intfStatus2 == null ? 43 : $intfStatus2.hashCode());
        final Object $intfTime2 = this.getIntfTime2();
        result = result * PRIME + ($intfTime2 == null ? 43 : $intfTime2.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        final Object $buName = this.getBuName();
        result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
        final Object $agentCode2 = this.getAgentCode2();
        result = result * PRIME + ($agentCode2 == null ? 43 : $agentCode2.hashCode());
        final Object $agentName2 = this.getAgentName2();
        result = result * PRIME + ($agentName2 == null ? 43 : $agentName2.hashCode());
        // BigDecimal hashes include the scale, so 30.0 and 30.00 add different amounts.
        final Object $apAmt = this.getApAmt();
        result = result * PRIME + ($apAmt == null ? 43 : $apAmt.hashCode());
        final Object $payedAmt = this.getPayedAmt();
        result = result * PRIME + ($payedAmt == null ? 43 : $payedAmt.hashCode());
        final Object $openAmt = this.getOpenAmt();
        result = result * PRIME + ($openAmt == null ? 43 : $openAmt.hashCode());
        final Object $docCls = this.getDocCls();
        result = result * PRIME + ($docCls == null ? 43 : $docCls.hashCode());
        final Object $docNo = this.getDocNo();
        result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
        final Object $docNo2 = this.getDocNo2();
        result = result * PRIME + ($docNo2 == null ? 43 : $docNo2.hashCode());
        final Object $docType = this.getDocType();
        result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
        final Object $docType2 = this.getDocType2();
        result = result * PRIME + ($docType2 == null ? 43 : $docType2.hashCode());
        final Object $docType3 = this.getDocType3();
        result = result * PRIME + ($docType3 == null ? 43 : $docType3.hashCode());
        final Object $docStatus = this.getDocStatus();
        result = result * PRIME + ($docStatus == null ? 43 : $docStatus.hashCode());
        final Object $docStatus2 = this.getDocStatus2();
        result = result * PRIME + ($docStatus2 == null ? 43 : $docStatus2.hashCode());
        // Enum hashes are identity-based, so this step can vary between JVM runs.
        final Object $apprStatus = this.getApprStatus();
        result = result * PRIME + ($apprStatus == null ? 43 : $apprStatus.hashCode());
        // LocalDateTime hashes combine the date and time parts; no zone enters the value.
        final Object $apprTime = this.getApprTime();
        result = result * PRIME + ($apprTime == null ? 43 : $apprTime.hashCode());
        final Object $apprComment = this.getApprComment();
        result = result * PRIME + ($apprComment == null ? 43 : $apprComment.hashCode());
        final Object $docTime = this.getDocTime();
        result = result * PRIME + ($docTime == null ? 43 : $docTime.hashCode());
        final Object $soScene = this.getSoScene();
        result = result * PRIME + ($soScene == null ? 43 : $soScene.hashCode());
        final Object $sceneCode = this.getSceneCode();
        result = result * PRIME + ($sceneCode == null ? 43 : $sceneCode.hashCode());
        final Object $custSoNo = this.getCustSoNo();
        result = result * PRIME + ($custSoNo == null ? 43 : $custSoNo.hashCode());
        final Object $custSoDate = this.getCustSoDate();
        result = result * PRIME + ($custSoDate == null ? 43 : $custSoDate.hashCode());
        final Object $custContactName = this.getCustContactName();
        result = result * PRIME + ($custContactName == null ? 43 : $custContactName.hashCode());
        final Object $custContactTel = this.getCustContactTel();
        result = result * PRIME + ($custContactTel == null ? 43 : $custContactTel.hashCode());
        final Object $custCode = this.getCustCode();
        // String hashes depend only on the characters: "A" gives 65.
        result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
        final Object $custContactEmail = this.getCustContactEmail();
        result = result * PRIME + ($custContactEmail == null ? 43 : $custContactEmail.hashCode());
        final Object $holdReasonCode = this.getHoldReasonCode();
        result = result * PRIME + ($holdReasonCode == null ? 43 : $holdReasonCode.hashCode());
        final Object $holdTime = this.getHoldTime();
        result = result * PRIME + ($holdTime == null ? 43 : $holdTime.hashCode());
        final Object $holdReasonDesc = this.getHoldReasonDesc();
        result = result * PRIME + ($holdReasonDesc == null ? 43 : $holdReasonDesc.hashCode());
        final Object $invalidDate = this.getInvalidDate();
        result = result * PRIME + ($invalidDate == null ? 43 : $invalidDate.hashCode());
        final Object $crosswhFlag = this.getCrosswhFlag();
        result = result * PRIME + ($crosswhFlag == null ? 43 : $crosswhFlag.hashCode());
        final Object $fulfillPolicy = this.getFulfillPolicy();
        result = result * PRIME + ($fulfillPolicy == null ? 43 : $fulfillPolicy.hashCode());
        final Object $soSource = this.getSoSource();
        result = result * PRIME + ($soSource == null ? 43 : $soSource.hashCode());
        final Object $saleRegion = this.getSaleRegion();
        result = result * PRIME + ($saleRegion == null ? 43 : $saleRegion.hashCode());
        final Object $deliverRegion = this.getDeliverRegion();
        result = result * PRIME + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $custPriceGroup = this.getCustPriceGroup();
        result = result * PRIME + ($custPriceGroup == null ? 43 : $custPriceGroup.hashCode());
        final Object $custChannel = this.getCustChannel();
        result = result * PRIME + ($custChannel == null ? 43 : $custChannel.hashCode());
        final Object $saleGroup = this.getSaleGroup();
        result = result * PRIME + ($saleGroup == null ? 43 : $saleGroup.hashCode());
        final Object $agentName = this.getAgentName();
        result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
        final Object $agentCode = this.getAgentCode();
        result = result * PRIME + ($agentCode == null ? 43 : $agentCode.hashCode());
        final Object $homeCurr = this.getHomeCurr();
        result = result * PRIME + ($homeCurr == null ? 43 : $homeCurr.hashCode());
        final Object $currCode = this.getCurrCode();
        result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
        final Object $currName = this.getCurrName();
        result = result * PRIME + ($currName == null ? 43 : $currName.hashCode());
        final Object $currRate = this.getCurrRate();
        result = result * PRIME + ($currRate == null ? 43 : $currRate.hashCode());
        final Object $taxInclFlag = this.getTaxInclFlag();
        result = result * PRIME + ($taxInclFlag == null ? 43 : $taxInclFlag.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $taxRateNo = this.getTaxRateNo();
        result = result * PRIME + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $netAmt = this.getNetAmt();
        result = result * PRIME + ($netAmt == null ? 43 : $netAmt.hashCode());
        final Object $orignNetAmt = this.getOrignNetAmt();
        result = result * PRIME + ($orignNetAmt == null ? 43 : $orignNetAmt.hashCode());
        final Object $oringAmt = this.getOringAmt();
        result = result * PRIME + ($oringAmt == null ? 43 : $oringAmt.hashCode());
        final Object $freightFee = this.getFreightFee();
        result = result * PRIME + ($freightFee == null ? 43 : $freightFee.hashCode());
        final Object $currNetAmt = this.getCurrNetAmt();
        result = result * PRIME + ($currNetAmt == null ? 43 : $currNetAmt.hashCode());
        final Object $currAmt = this.getCurrAmt();
        result = result * PRIME + ($currAmt == null ? 43 : $currAmt.hashCode());
        final Object $qty = this.getQty();
        result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
        final Object $qtyUom = this.getQtyUom();
        result = result * PRIME + ($qtyUom == null ? 43 : $qtyUom.hashCode());
        final Object $qty2 = this.getQty2();
        result = result * PRIME + ($qty2 == null ? 43 : $qty2.hashCode());
        final Object $qty2Uom = this.getQty2Uom();
        result = result * PRIME + ($qty2Uom == null ? 43 : $qty2Uom.hashCode());
        final Object $netWeight = this.getNetWeight();
        result = result * PRIME + ($netWeight == null ? 43 : $netWeight.hashCode());
        final Object $grossWeight = this.getGrossWeight();
        result = result * PRIME + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        final Object $weightUom = this.getWeightUom();
        result = result * PRIME + ($weightUom == null ? 43 : $weightUom.hashCode());
        final Object $volume = this.getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $volumeUom = this.getVolumeUom();
        result = result * PRIME + ($volumeUom == null ? 43 : $volumeUom.hashCode());
        final Object $paymentTerm = this.getPaymentTerm();
        result = result * PRIME + ($paymentTerm == null ? 43 : $paymentTerm.hashCode());
        final Object $packDemand = this.getPackDemand();
        result = result * PRIME + ($packDemand == null ? 43 : $packDemand.hashCode());
        final Object $demandFreshPercent = this.getDemandFreshPercent();
        // Wrapped across two lines only for width; the step is the same multiply-and-add.
        result =
                result * PRIME + ($demandFreshPercent == null ? 43 : $demandFreshPercent.hashCode());
        final Object $allowPartalDeliver = this.getAllowPartalDeliver();
        result =
                result * PRIME + ($allowPartalDeliver == null ? 43 : $allowPartalDeliver.hashCode());
        final Object $allowOverdueDeliver = this.getAllowOverdueDeliver();
        result =
                result * PRIME + ($allowOverdueDeliver == null ? 43 : $allowOverdueDeliver.hashCode());
        final Object $allowPpInv = this.getAllowPpInv();
        result = result * PRIME + ($allowPpInv == null ? 43 : $allowPpInv.hashCode());
        final Object $allowOverAap = this.getAllowOverAap();
        result = result * PRIME + ($allowOverAap == null ? 43 : $allowOverAap.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $logisStatus = this.getLogisStatus();
        result = result * PRIME + ($logisStatus == null ? 43 : $logisStatus.hashCode());
        final Object $transType = this.getTransType();
        result = result * PRIME + ($transType == null ? 43 : $transType.hashCode());
        final Object $transportTemp = this.getTransportTemp();
        result = result * PRIME + ($transportTemp == null ? 43 : $transportTemp.hashCode());
        final Object $carrier = this.getCarrier();
        result = result * PRIME + ($carrier == null ? 43 : $carrier.hashCode());
        final Object $fromLoc = this.getFromLoc();
        result = result * PRIME + ($fromLoc == null ? 43 : $fromLoc.hashCode());
        final Object $toLoc = this.getToLoc();
        result = result * PRIME + ($toLoc == null ? 43 : $toLoc.hashCode());
        final Object $whCode = this.getWhCode();
        result = result * PRIME + ($whCode == null ? 43 : $whCode.hashCode());
        final Object $whName = this.getWhName();
        result = result * PRIME + ($whName == null ? 43 : $whName.hashCode());
        final Object $deter1 = this.getDeter1();
        result = result * PRIME + ($deter1 == null ? 43 : $deter1.hashCode());
        final Object $deter2 = this.getDeter2();
        result = result * PRIME + ($deter2 == null ? 43 : $deter2.hashCode());
        final Object $deter3 = this.getDeter3();
        result = result * PRIME + ($deter3 == null ? 43 : $deter3.hashCode());
        final Object $deter4 = this.getDeter4();
        result = result * PRIME + ($deter4 == null ? 43 : $deter4.hashCode());
        final Object $deter5 = this.getDeter5();
        result = result * PRIME + ($deter5 == null ? 43 : $deter5.hashCode());
        final Object $deter6 = this.getDeter6();
        result = result * PRIME + ($deter6 == null ? 43 : $deter6.hashCode());
        final Object $deter7 = this.getDeter7();
        result = result * PRIME + ($deter7 == null ? 43 : $deter7.hashCode());
        final Object $deter8 = this.getDeter8();
        result = result * PRIME + ($deter8 == null ? 43 : $deter8.hashCode());
        final Object $whLoc = this.getWhLoc();
        result = result * PRIME + ($whLoc == null ? 43 : $whLoc.hashCode());
        final Object $whPosi = this.getWhPosi();
        result = result * PRIME + ($whPosi == null ? 43 : $whPosi.hashCode());
        final Object $whContactName = this.getWhContactName();
        result = result * PRIME + ($whContactName == null ? 43 : $whContactName.hashCode());
        final Object $whContactTel = this.getWhContactTel();
        result = result * PRIME + ($whContactTel == null ? 43 : $whContactTel.hashCode());
        final Object $whContactEmail = this.getWhContactEmail();
        result = result * PRIME + ($whContactEmail == null ? 43 : $whContactEmail.hashCode());
        final Object $demandDate = this.getDemandDate();
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $planShipDate = this.getPlanShipDate();
        result = result * PRIME + ($planShipDate == null ? 43 : $planShipDate.hashCode());
        final Object $promiseDeliverDate = this.getPromiseDeliverDate();
        result =
                result * PRIME + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
        final Object $commandShipTime = this.getCommandShipTime();
        result = result * PRIME + ($commandShipTime == null ? 43 : $commandShipTime.hashCode());
        final Object $pickTime = this.getPickTime();
        result = result * PRIME + ($pickTime == null ? 43 : $pickTime.hashCode());
        final Object $shipConfirmTime = this.getShipConfirmTime();
        result = result * PRIME + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
        final Object $deliveredTime = this.getDeliveredTime();
        result = result * PRIME + ($deliveredTime == null ? 43 : $deliveredTime.hashCode());
        final Object $recvConfirmTime = this.getRecvConfirmTime();
        result = result * PRIME + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
        final Object $deliverInstruct = this.getDeliverInstruct();
        result = result * PRIME + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
        final Object $deliverInstruc2 = this.getDeliverInstruc2();
        result = result * PRIME + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
        final Object $deliverStoreType = this.getDeliverStoreType();
        result = result * PRIME + ($deliverStoreType == null ? 43 : $deliverStoreType.hashCode());
        final Object $deliverStatus = this.getDeliverStatus();
        result = result * PRIME + ($deliverStatus == null ? 43 : $deliverStatus.hashCode());
        final Object $deliverMethod = this.getDeliverMethod();
        result = result * PRIME + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
        final Object $recvDeter1 = this.getRecvDeter1();
        result = result * PRIME + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
        final Object $recvDeter2 = this.getRecvDeter2();
        result = result * PRIME + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
        final Object $recvDeter3 = this.getRecvDeter3();
        result = result * PRIME + ($recvDeter3 == null ? 43 : $recvDeter3.hashCode());
        final Object $recvDeter4 = this.getRecvDeter4();
        result = result * PRIME + ($recvDeter4 == null ? 43 : $recvDeter4.hashCode());
        final Object $recvContactName = this.getRecvContactName();
        result = result * PRIME + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        final Object $recvContactTel = this.getRecvContactTel();
        result = result * PRIME + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        final Object $recvContactEmail = this.getRecvContactEmail();
        result = result * PRIME + ($recvContactEmail == null ? 43 : $recvContactEmail.hashCode());
        final Object $recvCountry = this.getRecvCountry();
        result = result * PRIME + ($recvCountry == null ? 43 : $recvCountry.hashCode());
        final Object $recvProvince = this.getRecvProvince();
        result = result * PRIME + ($recvProvince == null ? 43 : $recvProvince.hashCode());
        final Object $recvCity = this.getRecvCity();
        result = result * PRIME + ($recvCity == null ? 43 : $recvCity.hashCode());
        final Object $recvCounty = this.getRecvCounty();
        result = result * PRIME + ($recvCounty == null ? 43 : $recvCounty.hashCode());
        final Object $recvStreet = this.getRecvStreet();
        result = result * PRIME + ($recvStreet == null ? 43 : $recvStreet.hashCode());
        final Object $recvDetailaddr = this.getRecvDetailaddr();
        result = result * PRIME + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
        final Object $returnReasonCode = this.getReturnReasonCode();
        result = result * PRIME + ($returnReasonCode == null ? 43 : $returnReasonCode.hashCode());
        final Object $returnStatus = this.getReturnStatus();
        result = result * PRIME + ($returnStatus == null ? 43 : $returnStatus.hashCode());
        final Object $returnApplyTime = this.getReturnApplyTime();
        result = result * PRIME + ($returnApplyTime == null ? 43 : $returnApplyTime.hashCode());
        final Object $returnApprTime = this.getReturnApprTime();
        result = result * PRIME + ($returnApprTime == null ? 43 : $returnApprTime.hashCode());
        final Object $discNetAmt = this.getDiscNetAmt();
        result = result * PRIME + ($discNetAmt == null ? 43 : $discNetAmt.hashCode());
        final Object $closeReasonCode = this.getCloseReasonCode();
        result = result * PRIME + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
        final Object $shippedAmt = this.getShippedAmt();
        result = result * PRIME + ($shippedAmt == null ? 43 : $shippedAmt.hashCode());
        final Object $shippedNetAmt = this.getShippedNetAmt();
        result = result * PRIME + ($shippedNetAmt == null ? 43 : $shippedNetAmt.hashCode());
        final Object $returnMatFlag = this.getReturnMatFlag();
        result = result * PRIME + ($returnMatFlag == null ? 43 : $returnMatFlag.hashCode());
        final Object $returnContractFlag = this.getReturnContractFlag();
        result = result * PRIME + ($returnContractFlag == null ? 43 : $returnContractFlag.hashCode());
        final Object $needExamFlag = this.getNeedExamFlag();
        result = result * PRIME + ($needExamFlag == null ? 43 : $needExamFlag.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $otsDestroyFlag = this.getOtsDestroyFlag();
        result = result * PRIME + ($otsDestroyFlag == null ? 43 : $otsDestroyFlag.hashCode());
        final Object $returnAmt = this.getReturnAmt();
        result = result * PRIME + ($returnAmt == null ? 43 : $returnAmt.hashCode());
        final Object $returnNetAmt = this.getReturnNetAmt();
        result = result * PRIME + ($returnNetAmt == null ? 43 : $returnNetAmt.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $refundTime = this.getRefundTime();
        result = result * PRIME + ($refundTime == null ? 43 : $refundTime.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $discType = this.getDiscType();
        result = result * PRIME + ($discType == null ? 43 : $discType.hashCode());
        final Object $discRatio = this.getDiscRatio();
        result = result * PRIME + ($discRatio == null ? 43 : $discRatio.hashCode());
        final Object $discAmt = this.getDiscAmt();
        result = result * PRIME + ($discAmt == null ? 43 : $discAmt.hashCode());
        final Object $discDesc = this.getDiscDesc();
        result = result * PRIME + ($discDesc == null ? 43 : $discDesc.hashCode());
        final Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        // invDate hashes as text, so two spellings of the same date give different hashes.
        final Object $invDate = this.getInvDate();
        result = result * PRIME + ($invDate == null ? 43 : $invDate.hashCode());
        final Object $finishRate = this.getFinishRate();
        result = result * PRIME + ($finishRate == null ? 43 : $finishRate.hashCode());
        final Object $relateDocCls = this.getRelateDocCls();
        result = result * PRIME + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
        final Object $relateDocType = this.getRelateDocType();
        result = result * PRIME + ($relateDocType == null ? 43 : $relateDocType.hashCode());
        final Object $relateDocNo = this.getRelateDocNo();
        result = result * PRIME + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        final Object $rootDocCls = this.getRootDocCls();
        result = result * PRIME + ($rootDocCls == null ? 43 : $rootDocCls.hashCode());
        final Object $rootDocType = this.getRootDocType();
        result = result * PRIME + ($rootDocType == null ? 43 : $rootDocType.hashCode());
        final Object $rootDocNo = this.getRootDocNo();
        result = result * PRIME + ($rootDocNo == null ? 43 : $rootDocNo.hashCode());
        final Object $relateDoc2Cls = this.getRelateDoc2Cls();
        result = result * PRIME + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
        final Object $relateDoc2Type = this.getRelateDoc2Type();
        result = result * PRIME + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
        final Object $relateDoc2No = this.getRelateDoc2No();
        result = result * PRIME + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        final Object $oringNetAmt = this.getOringNetAmt();
        result = result * PRIME + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
        final Object $relateNo = this.getRelateNo();
        result = result * PRIME + ($relateNo == null ? 43 : $relateNo.hashCode());
        final Object $relate2No = this.getRelate2No();
        result = result * PRIME + ($relate2No == null ? 43 : $relate2No.hashCode());
        final Object $outerOu = this.getOuterOu();
        result = result * PRIME + ($outerOu == null ? 43 : $outerOu.hashCode());
        final Object $outerType = this.getOuterType();
        result = result * PRIME + ($outerType == null ? 43 : $outerType.hashCode());
        final Object $outerNo = this.getOuterNo();
        result = result * PRIME + ($outerNo == null ? 43 : $outerNo.hashCode());
        final Object $remark2 = this.getRemark2();
        result = result * PRIME + ($remark2 == null ? 43 : $remark2.hashCode());
        final Object $confirmedTime = this.getConfirmedTime();
        result = result * PRIME + ($confirmedTime == null ? 43 : $confirmedTime.hashCode());
        final Object $intfFlag = this.getIntfFlag();
        result = result * PRIME + ($intfFlag == null ? 43 : $intfFlag.hashCode());
        // Depends on the code strings and their order in the list.
        final Object $fileCodes = this.getFileCodes();
        result = result * PRIME + ($fileCodes == null ? 43 : $fileCodes.hashCode());
        // Each order line's own hashCode feeds into this value, taken in list order.
        final Object $salSoDSaveVOList = this.getSalSoDSaveVOList();
        result = result * PRIME + ($salSoDSaveVOList == null ? 43 : $salSoDSaveVOList.hashCode());
        final Object $creatorTel = this.getCreatorTel();
        result = result * PRIME + ($creatorTel == null ? 43 : $creatorTel.hashCode());
        final Object $salSoPriceSaveVOS = this.getSalSoPriceSaveVOS();
        result = result * PRIME + ($salSoPriceSaveVOS == null ? 43 : $salSoPriceSaveVOS.hashCode());
        final Object $scheduleType = this.getScheduleType();
        result = result * PRIME + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        final Object $relateDocLineNos = this.getRelateDocLineNos();
        result = result * PRIME + ($relateDocLineNos == null ? 43 : $relateDocLineNos.hashCode());
        final Object $returnType = this.getReturnType();
        result = result * PRIME + ($returnType == null ? 43 : $returnType.hashCode());
        final Object $returnTypeName = this.getReturnTypeName();
        result = result * PRIME + ($returnTypeName == null ? 43 : $returnTypeName.hashCode());
        final Object $agentType = this.getAgentType();
        result = result * PRIME + ($agentType == null ? 43 : $agentType.hashCode());
        final Object $es1 = this.getEs1();
        result = result * PRIME + ($es1 == null ? 43 : $es1.hashCode());
        final Object $es2 = this.getEs2();
        result = result * PRIME + ($es2 == null ? 43 : $es2.hashCode());
        final Object $es3 = this.getEs3();
        result = result * PRIME + ($es3 == null ? 43 : $es3.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $invType = this.getInvType();
        result = result * PRIME + ($invType == null ? 43 : $invType.hashCode());
        // Goods items feed in the same ordered way as the order lines.
        final Object $itemVOList = this.getItemVOList();
        result = result * PRIME + ($itemVOList == null ? 43 : $itemVOList.hashCode());
        final Object $deliveryList = this.getDeliveryList();
        result = result * PRIME + ($deliveryList == null ? 43 : $deliveryList.hashCode());
        final Object $refundList = this.getRefundList();
        result = result * PRIME + ($refundList == null ? 43 : $refundList.hashCode());
        final Object $appointTime = this.getAppointTime();
        result = result * PRIME + ($appointTime == null ? 43 : $appointTime.hashCode());
        final Object $genType = this.getGenType();
        result = result * PRIME + ($genType == null ? 43 : $genType.hashCode());
        final Object $salDeliveryFileCode = this.getSalDeliveryFileCode();
        result =
                result * PRIME + ($salDeliveryFileCode == null ? 43 : $salDeliveryFileCode.hashCode());
        final Object $vouchessystemNo = this.getVouchessystemNo();
        result = result * PRIME + ($vouchessystemNo == null ? 43 : $vouchessystemNo.hashCode());
        final Object $exchangeDocNo = this.getExchangeDocNo();
        result = result * PRIME + ($exchangeDocNo == null ? 43 : $exchangeDocNo.hashCode());
        final Object $docNodo = this.getDocNodo();
        result = result * PRIME + ($docNodo == null ? 43 : $docNodo.hashCode());
        final Object $trackNo = this.getTrackNo();
        result = result * PRIME + ($trackNo == null ? 43 : $trackNo.hashCode());
        final Object $errorMsg = this.getErrorMsg();
        result = result * PRIME + ($errorMsg == null ? 43 : $errorMsg.hashCode());
        final Object $ordererName = this.getOrdererName();
        result = result * PRIME + ($ordererName == null ? 43 : $ordererName.hashCode());
        // Last step: entry order in the map does not matter, but each list's order does.
        final Object $itemCardNos = this.getItemCardNos();
        result = result * PRIME + ($itemCardNos == null ? 43 : $itemCardNos.hashCode());
        // The value after the final step, already wrapped to int.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null as the text null and calls toString on the nested
        // lists, the map and the enum. Output length therefore grows with the number of order
        // lines, items and card numbers.
        return "CardOrderSaveRpcDTO(" +
                "preCustCode=" + getPreCustCode() +
                ", preCustName=" + getPreCustName() +
                ", saleChannel=" + getSaleChannel() +
                ", secBuId=" + getSecBuId() +
                ", docLevel=" + getDocLevel() +
                ", secUserId=" + getSecUserId() +
                ", secOuId=" + getSecOuId() +
                ", salSoIds=" + getSalSoIds() +
                ", intfStatus2=" + getIntfStatus2() +
                ", intfTime2=" + getIntfTime2() +
                ", ouId=" + getOuId() +
                ", autoCheckFlag=" + getAutoCheckFlag() +
                ", ouCode=" + getOuCode() +
                ", ouName=" + getOuName() +
                ", buCode=" + getBuCode() +
                ", buName=" + getBuName() +
                ", agentEmpId2=" + getAgentEmpId2() +
                ", agentCode2=" + getAgentCode2() +
                ", agentName2=" + getAgentName2() +
                ", apAmt=" + getApAmt() +
                ", payedAmt=" + getPayedAmt() +
                ", openAmt=" + getOpenAmt() +
                ", buId=" + getBuId() +
                ", buId2=" + getBuId2() +
                ", buId3=" + getBuId3() +
                ", buId4=" + getBuId4() +
                ", buId5=" + getBuId5() +
                ", docCls=" + getDocCls() +
                ", docNo=" + getDocNo() +
                ", docNo2=" + getDocNo2() +
                ", docType=" + getDocType() +
                ", docType2=" + getDocType2() +
                ", docType3=" + getDocType3() +
                ", docStatus=" + getDocStatus() +
                ", docStatus2=" + getDocStatus2() +
                ", apprStatus=" + getApprStatus() +
                ", apprTime=" + getApprTime() +
                ", apprUserId=" + getApprUserId() +
                ", apprComment=" + getApprComment() +
                ", docTime=" + getDocTime() +
                ", soScene=" + getSoScene() +
                ", sceneCode=" + getSceneCode() +
                ", custSoNo=" + getCustSoNo() +
                ", custSoDate=" + getCustSoDate() +
                ", custContactName=" + getCustContactName() +
                ", custContactTel=" + getCustContactTel() +
                ", custCode=" + getCustCode() +
                ", custContactEmail=" + getCustContactEmail() +
                ", holdReasonCode=" + getHoldReasonCode() +
                ", holdTime=" + getHoldTime() +
                ", holdReasonDesc=" + getHoldReasonDesc() +
                ", invalidDate=" + getInvalidDate() +
                ", soBatchId=" + getSoBatchId() +
                ", crosswhFlag=" + getCrosswhFlag() +
                ", fulfillPolicy=" + getFulfillPolicy() +
                ", soSource=" + getSoSource() +
                ", saleRegion=" + getSaleRegion() +
                ", deliverRegion=" + getDeliverRegion() +
                ", custId=" + getCustId() +
                ", custName=" + getCustName() +
                ", custPriceGroup=" + getCustPriceGroup() +
                ", custChannel=" + getCustChannel() +
                ", billtoCustId=" + getBilltoCustId() +
                ", saleGroup=" + getSaleGroup() +
                ", agentEmpId=" + getAgentEmpId() +
                ", agentName=" + getAgentName() +
                ", agentCode=" + getAgentCode() +
                ", homeCurr=" + getHomeCurr() +
                ", currCode=" + getCurrCode() +
                ", currName=" + getCurrName() +
                ", currRate=" + getCurrRate() +
                ", taxInclFlag=" + getTaxInclFlag() +
                ", taxCode=" + getTaxCode() +
                ", taxRateNo=" + getTaxRateNo() +
                ", taxRate=" + getTaxRate() +
                ", taxAmt=" + getTaxAmt() +
                ", amt=" + getAmt() +
                ", netAmt=" + getNetAmt() +
                ", orignNetAmt=" + getOrignNetAmt() +
                ", oringAmt=" + getOringAmt() +
                ", freightFee=" + getFreightFee() +
                ", currNetAmt=" + getCurrNetAmt() +
                ", currAmt=" + getCurrAmt() +
                ", qty=" + getQty() +
                ", qtyUom=" + getQtyUom() +
                ", qty2=" + getQty2() +
                ", qty2Uom=" + getQty2Uom() +
                ", netWeight=" + getNetWeight() +
                ", grossWeight=" + getGrossWeight() +
                ", weightUom=" + getWeightUom() +
                ", volume=" + getVolume() +
                ", volumeUom=" + getVolumeUom() +
                ", paymentTerm=" + getPaymentTerm() +
                ", moqId=" + getMoqId() +
                ", packDemand=" + getPackDemand() +
                ", demandFreshPercent=" + getDemandFreshPercent() +
                ", demandAapDays=" + getDemandAapDays() +
                ", allowPartalDeliver=" + getAllowPartalDeliver() +
                ", allowOverdueDeliver=" + getAllowOverdueDeliver() +
                ", allowPpInv=" +
                getAllowPpInv() +
                ", allowOverAap=" + getAllowOverAap() +
                ", maxLotNum=" + getMaxLotNum() +
                ", payStatus=" + getPayStatus() +
                ", payTime=" + getPayTime() +
                ", payTransId=" + getPayTransId() +
                ", payMethod=" + getPayMethod() +
                ", logisStatus=" + getLogisStatus() +
                ", transType=" + getTransType() +
                ", transportTemp=" + getTransportTemp() +
                ", carrierSuppId=" + getCarrierSuppId() +
                ", carrier=" + getCarrier() +
                ", fromLoc=" + getFromLoc() +
                ", toLoc=" + getToLoc() +
                ", whId=" + getWhId() +
                ", whCode=" + getWhCode() +
                ", whName=" + getWhName() +
                ", deter1=" + getDeter1() +
                ", deter2=" + getDeter2() +
                ", deter3=" + getDeter3() +
                ", deter4=" + getDeter4() +
                ", deter5=" + getDeter5() +
                ", deter6=" + getDeter6() +
                ", deter7=" + getDeter7() +
                ", deter8=" + getDeter8() +
                ", whLoc=" + getWhLoc() +
                ", whPosi=" + getWhPosi() +
                ", whContactName=" + getWhContactName() +
                ", whContactTel=" + getWhContactTel() +
                ", whContactEmail=" + getWhContactEmail() +
                ", demandDate=" + getDemandDate() +
                ", planShipDate=" + getPlanShipDate() +
                ", promiseDeliverDate=" + getPromiseDeliverDate() +
                ", commandShipTime=" + getCommandShipTime() +
                ", pickTime=" + getPickTime() +
                ", shipConfirmTime=" + getShipConfirmTime() +
                ", deliveredTime=" + getDeliveredTime() +
                ", recvConfirmTime=" + getRecvConfirmTime() +
                ", deliverInstruct=" + getDeliverInstruct() +
                ", deliverInstruc2=" + getDeliverInstruc2() +
                ", deliverStoreType=" + getDeliverStoreType() +
                ", deliverStatus=" + getDeliverStatus() +
                ", deliverMethod=" + getDeliverMethod() +
                ", recvWhId=" + getRecvWhId() +
                ", recvDeter1=" + getRecvDeter1() +
                ", recvDeter2=" + getRecvDeter2() +
                ", recvDeter3=" + getRecvDeter3() +
                ", recvDeter4=" + getRecvDeter4() +
                ", recvAddrNo=" + getRecvAddrNo() +
                ", recvContactName=" + getRecvContactName() +
                ", recvContactTel=" + getRecvContactTel() +
                ", recvContactEmail=" + getRecvContactEmail() +
                ", recvCountry=" + getRecvCountry() +
                ", recvProvince=" + getRecvProvince() +
                ", recvCity=" + getRecvCity() +
                ", recvCounty=" + getRecvCounty() +
                ", recvStreet=" + getRecvStreet() +
                ", recvDetailaddr=" + getRecvDetailaddr() +
                ", returnReasonCode=" + getReturnReasonCode() +
                ", returnStatus=" + getReturnStatus() +
                ", returnApplyTime=" + getReturnApplyTime() +
                ", returnApprTime=" + getReturnApprTime() +
                ", discNetAmt=" + getDiscNetAmt() +
                ", closeReasonCode=" + getCloseReasonCode() +
                ", closeUserId=" + getCloseUserId() +
                ", shippedAmt=" + getShippedAmt() +
                ", shippedNetAmt=" + getShippedNetAmt() +
                ", returnMatFlag=" + getReturnMatFlag() +
                ", returnContractFlag=" + getReturnContractFlag() +
                ", needExamFlag=" + getNeedExamFlag() +
                ", contractCode=" + getContractCode() +
                ", contractId=" + getContractId() +
                ", contractName=" + getContractName() +
                ", otsDestroyFlag=" + getOtsDestroyFlag() +
                ", returnAmt=" + getReturnAmt() +
                ", returnNetAmt=" + getReturnNetAmt() +
                ", cancelTime=" + getCancelTime() +
                ", cancelReason=" + getCancelReason() +
                ", cancelUserId=" + getCancelUserId() +
                ", refundStatus=" + getRefundStatus() +
                ", refundTime=" + getRefundTime() +
                ", refundAmt=" + getRefundAmt() +
                ", discType=" + getDiscType() +
                ", discRatio=" + getDiscRatio() +
                ", discAmt=" + getDiscAmt() +
                ", discDesc=" + getDiscDesc() +
                ", invStatus=" + getInvStatus() +
                ", invDate=" + getInvDate() +
                ", plId=" + getPlId() +
                ", suppId=" + getSuppId() +
                ", finishRate=" + getFinishRate() +
                ", tsoId=" + getTsoId() +
                ", rootId=" + getRootId() +
                ", relateDocCls=" + getRelateDocCls() +
                ", relateDocType=" + getRelateDocType() +
                ", relateDocId=" + getRelateDocId() +
                ", relateDocNo=" + getRelateDocNo() +
                ", rootDocCls=" + getRootDocCls() +
                ", rootDocType=" + getRootDocType() +
                ", rootDocId=" + getRootDocId() +
                ", rootDocNo=" + getRootDocNo() +
                ", relateDoc2Cls=" + getRelateDoc2Cls() +
                ", relateDoc2Type=" + getRelateDoc2Type() +
                ", relateDoc2Id=" + getRelateDoc2Id() +
                ", relateDoc2No=" + getRelateDoc2No() +
                ", relateId=" + getRelateId() +
                ", oringNetAmt=" + getOringNetAmt() +
                ", relateNo=" + getRelateNo() +
                ", relate2Id=" + getRelate2Id() +
                ", relate2No=" + getRelate2No() +
                ", outerOu=" + getOuterOu() +
                ", outerType=" + getOuterType() +
                ", outerNo=" + getOuterNo() +
                ", remark2=" + getRemark2() +
                ", confirmedTime=" + getConfirmedTime() +
                ", intfFlag=" + getIntfFlag() +
                ", fileCodes=" + getFileCodes() +
                ", salSoDSaveVOList=" + getSalSoDSaveVOList() +
                ", creatorTel=" + getCreatorTel() +
                ", salSoPriceSaveVOS=" + getSalSoPriceSaveVOS() +
                ", scheduleType=" + getScheduleType() +
                ", relateDocLineNos=" + getRelateDocLineNos() +
                ", returnType=" + getReturnType() +
                ", returnTypeName=" + getReturnTypeName() +
                ", agentType=" + getAgentType() +
                ", es1=" + getEs1() +
                ", es2=" + getEs2() +
                ", es3=" + getEs3() +
                ", reason=" + getReason() +
                ", invType=" + getInvType() +
                ", itemVOList=" + getItemVOList() +
                ", deliveryList=" + getDeliveryList() +
                ", refundList=" + getRefundList() +
                ", appointTime=" + getAppointTime() +
                ", genType=" + getGenType() +
                ", isCanDeliver=" + getIsCanDeliver() +
                ", salDeliveryFileCode=" + getSalDeliveryFileCode() +
                ", vouchessystemNo=" + getVouchessystemNo() +
                ", exchangeDocNo=" + getExchangeDocNo() +
                ", docNodo=" + getDocNodo() +
                ", trackNo=" + getTrackNo() +
                ", errorMsg=" + getErrorMsg() +
                ", iserror=" + getIserror() +
                ", ordererName=" + getOrdererName() +
                ", itemCardNos=" + getItemCardNos() +
                ")";
    }
}

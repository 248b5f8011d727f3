/*
 * Holds the header of a return sales order as one flat object whose fields are filled from a JSON
 * request body, with price, receipt, line and invoice child lists carried alongside as nested save
 * objects. Lombok's @Data supplies every setter and every getter not written out below. The
 * explicit hashCode and toString read each field through those getters rather than directly.
 * hashCode starts from BaseViewModel's hash and folds the fields in, one after another, with a
 * multiplier of 59, so the order of the fields shapes the result. Several Long ids are written to
 * JSON as strings; the other Longs go out as plain numbers.
 */
package com.dortera.order.dto.save;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Request body for saving a return sales order; Lombok generates accessors, toString, equals and
 * hashCode, and the parent's fields take no part in equals and hashCode because callSuper is
 * false.
 *
 * Save payload of a ToB sales return order.
 *
 * Save payload for a return order header. It is Serializable, and its hash covers the inherited
 * BaseViewModel state plus every field listed in hashCode below.
 *
 * Request body for saving a sales return order; the API description labels it as the return order
 * table. It is Serializable so instances can be passed wherever Java serialization is used. The
 * base view model is extended rather than wrapped, so any of its properties travel with this
 * object.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "ToBRSalSoSaveDTO", description = "退货订单表")
public class ToBRSalSoSaveDTO extends BaseViewModel implements Serializable {

    /**
     * Long ids tagged with ToStringSerializer go out in JSON as strings, so clients that parse
     * numbers as doubles do not lose precision on large ids; other Long ids such as apprUserId,
     * soBatchId, billtoCustId and recvWhId have no such annotation and are written as plain
     * numbers.
     *
     * Serialized as a JSON string rather than a number, so clients that parse numbers as doubles
     * keep ids above 2^53 (9007199254740992) intact; reading still accepts the value as a Long.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;


    /**
     * The wrapper Boolean allows null as well as true and false, so code reading this field must
     * decide how an absent value is treated.
     *
     * A boxed Boolean, so it has three states: null when the client omits it, which is distinct
     * from an explicit false.
     */
    private Boolean autoCheckFlag;

    /**
     * Plain text with no serializer or constraint. It sits beside ouId and ouName, but nothing in
     * this class checks that the three describe the same company, so each can be set or left null
     * on its own.
     */
    private String ouCode;

    private String ouName;

    /**
     * Has no ApiModelProperty, so generated API docs show it without a description. Binding,
     * hashing and printing still treat it like any other String property.
     */
    private String buCode;

    /**
     * A free String rather than an enum, so unlike apprStatus any text binds without error. When
     * it is absent it stays null and enters hashCode as 43.
     */
    private String confirmStatus;


    /**
     * Shares a suffix with buId2, but the class keeps no link between the two. Each is bound,
     * hashed and printed on its own, so one may be set while the other is null.
     */
    private String buCode2;

    private String buName;

    /**
     * When JSON such as 19.90 is read into a BigDecimal, the digits are kept exactly with scale 2.
     * The value is never rounded the way a double would round it, and the same holds for the other
     * amount fields below.
     */
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;

    /**
     * usePointAmt and getPointAmt are two separate amounts. Nothing here derives one from the
     * other or from the coupon, card and gift amounts above.
     */
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;

    /**
     * Because the field name itself starts with get, its accessor is getGetPointAmt. The JSON
     * property stays getPointAmt because only the accessor's outer get prefix is stripped.
     */
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;



    /**
     * Price and receipt child lines for this order; either list may be null or empty when the
     * request omits it, so callers should check before iterating.
     *
     * Price lines saved together with the return order; null and an empty list are both possible
     * and stay distinct after deserialization.
     */
    private List<SalSoPriceSaveDTO> salSoPriceSaveDTOS;

    /**
     * Holds only a reference to the receipt save objects. Their own fields are bound and validated
     * by that class; this class just passes the list to hashCode and toString as a whole.
     */
    private List<SalSoReceiptSaveDTO> salSoReceiptSaveDTOS;


    /**
     * With ToStringSerializer, a buId of 1234567890123456789 is written as the JSON string
     * "1234567890123456789" rather than as a bare number. The Java value is still a Long.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * buId2 through buId5 repeat buId's string serialization. Each is independent, so any of them
     * may be null while buId is set, and each contributes its own term to hashCode.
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
     * The UDC tag in the description is documentation only. The field is a plain String, so any
     * code binds, including one outside that list.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * Nothing in this class generates or checks this number. It is whatever the request carries,
     * or null.
     */
    @ApiModelProperty(value = "中台的订单流水号")
    private String docNo;

    @ApiModelProperty(value = "单据编号2")
    private String docNo2;

    /**
     * The UDC list is named only in the description. As a String the field takes any value, and a
     * misspelled code binds quietly.
     */
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    @ApiModelProperty(value = "单据类型3")
    private String docType3;

    /**
     * The description names two code lists, SAL:SO_STATUS and RSO_STATUS. The field is one String
     * and keeps no record of which list a value came from.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;

    /**
     * Held as the workflow ProcInstStatus enum rather than a UDC string, so JSON input must match
     * one of that enum's constant names or deserialization fails.
     *
     * Unlike the other status fields, this one is a typed ProcInstStatus enum, so a value outside
     * that enum fails to bind instead of passing through as text.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    /**
     * LocalDateTime has no zone or offset. The same instant entered from two zones is held as two
     * different wall-clock values, and these compare and hash as different.
     */
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    /**
     * A nullable Long. When it is absent, hashCode adds 43 for it, the same as for any other null
     * field.
     */
    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * Like the other LocalDateTime fields, it holds a date and a time of day with no offset.
     * Callers comparing it against a zoned clock must pick the zone themselves.
     */
    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "销售场景")
    private String soScene;

    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    /**
     * Declared as LocalDateTime even though the name speaks of a date, so a time part is carried
     * and printed as well.
     */
    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    /**
     * Personal contact details like this one are printed in full by toString, together with the
     * phone and email fields after it.
     */
    @ApiModelProperty(value = "收货联系人（姓名）")
    private String custContactName;

    @ApiModelProperty(value = "收货联系人电话")
    private String custContactTel;

    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    /**
     * The hold code, time and description are three independent fields. Setting the code does not
     * fill holdTime, and none of the three requires the others.
     */
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * Held as LocalDateTime, so an expiry carries a time of day. Two values on the same date with
     * different times are unequal.
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    /**
     * A String flag, so unlike autoCheckFlag it takes any text. The class does not define which
     * values mean yes or no.
     */
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;

    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    /**
     * The description reads as a not-empty rule, but the field carries no constraint annotation. A
     * null or blank value therefore passes binding and reaches whatever code handles the object
     * next.
     */
    @ApiModelProperty(value = "下单渠道不能为空")
    private String soSource;

    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    /**
     * Serialized as a string, as with ouId. custCode and custName below carry no such annotation
     * and no link to this id.
     */
    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    @ApiModelProperty(value = "客户编号")
    private String custCode;

    @ApiModelProperty(value = "会员姓名(昵称)")
    private String custName;

    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;

    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    /**
     * Serialized as a string. empName and empCode below are plain Strings with no description;
     * nothing here checks that they match this id.
     */
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;

    private String empName;

    private String empCode;

    /**
     * homeCurr and currCode are two separate currency codes. Nothing in this class converts
     * amounts between them.
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    /**
     * Kept as sent. No amount field is recomputed from it, so currAmt and currNetAmt must be set
     * by the caller directly.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * A String, not a Boolean, so how its values are read is left to the code that consumes it.
     * The amt and netAmt pair below is not adjusted by it here.
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * A BigDecimal kept with the scale it arrived with. taxAmt is not computed from it by this
     * class.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    /**
     * orignAmt has no description and sits beside a separately documented oringAmt; the two are
     * distinct fields and each serializes under its own name.
     *
     * orignAmt, oringNetAmt and the return and refund amounts are BigDecimal, so scale is kept as
     * sent; 10.0 and 10.00 are not equal under equals().
     */
    private BigDecimal orignAmt;

    /**
     * amt and netAmt are independent fields. Setting only amt leaves netAmt null, because nothing
     * here derives one from the other through taxRate.
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;

    /**
     * orignNetAmt and the later oringNetAmt differ only in letter order. They bind to separate
     * JSON names, so a client that sends one leaves the other null.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    /**
     * A separate freight amount; it is not folded into amt or netAmt by this class.
     */
    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * apAmt, payedAmt and openAmt are each held as sent. With apAmt 100 and payedAmt 40, openAmt
     * stays null unless the caller also sets it to 60.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * qty and qty2 each carry their own unit string. No conversion between the two units happens
     * here.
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
     * netWeight and grossWeight share weightUom, and volume has its own volumeUom. None of them is
     * checked for sign or order, so grossWeight may be below netWeight.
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

    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    /**
     * A plain Long written as a JSON number.
     */
    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * A BigDecimal with no range check here. A value above 100 or below 0 binds as is.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * A day count held as a Long, not an int. It has no lower bound here, so a negative value
     * binds.
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * The JSON property name follows the field spelling exactly, so a client must send
     * allowPartalDeliver for the value to bind.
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
     * A Long with no bound. Zero and negative values bind as they are.
     */
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "支付时间")
    private LocalDateTime payTime;

    /**
     * Written as a JSON number rather than a string.
     */
    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    /**
     * Sits beside the free-text carrier field. Nothing here checks that they agree.
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * Serialized as a string. whCode and whName below are plain Strings; nothing here checks them
     * against this id.
     */
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    private String whCode;

    private String whName;

    /**
     * deter1 to deter8 are eight separate String slots. Each one binds, hashes and prints on its
     * own, with no shared list behind them.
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
     * whLoc and whPosi are two separate location strings under the warehouse. Neither is validated
     * against whId.
     */
    @ApiModelProperty(value = "库位")
    private String whLoc;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;

    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;

    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;

    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    /**
     * The shipping and delivery timestamps from here to recvConfirmTime are independent. Nothing
     * enforces their order, so pickTime can be later than shipConfirmTime or set without
     * commandShipTime.
     */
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

    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;

    /**
     * The JSON name follows this exact spelling, deliverInstruc2, which differs from
     * deliverInstruct above in more than its suffix.
     */
    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;

    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;

    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * Carries the same API label as whId but has no ToStringSerializer, so the two warehouse ids
     * reach JSON in different forms.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    /**
     * The receiving side has four qualifier slots, against eight on the sending side. Each slot is
     * an independent String.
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
     * An address number held as a Long. A leading zero in the source would not survive the
     * conversion to a number.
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
     * Strings. No field is derived from another, and each is printed in full by toString.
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
     * The description ties it to a reason code list, but as a String it binds any text.
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货状态")
    private String returnStatus;

    /**
     * The application and approval times are independent. Nothing here requires returnApprTime to
     * be later than returnApplyTime.
     */
    @ApiModelProperty(value = "退货申请时间")
    private LocalDateTime returnApplyTime;

    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

    /**
     * The untaxed discount, separate from discAmt further down. Neither is computed from discRatio
     * in this class.
     */
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    /**
     * A plain Long user id. closeReasonCode above has no link to it here.
     */
    @ApiModelProperty(value = "关单人ID")
    private Long closeUserId;

    /**
     * shippedAmt and shippedNetAmt are kept as sent and are not compared against amt.
     */
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;

    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;

    /**
     * A String flag whose accepted values are not defined in this class.
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "是否有退货合同")
    private String returnContractFlag;

    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * Declared as a String, unlike the Long ids elsewhere, so it passes through as text.
     * ToStringSerializer does not apply to it, and a numeric JSON value may be coerced to text
     * when it is bound.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

	@ApiModelProperty(value = "合同名称")
	private String contractName;

	/**
	 * Another String flag with no value set defined here.
	 */
	@ApiModelProperty(value = "是否就地销毁")
	private String otsDestroyFlag;

	/**
	 * returnAmt and returnNetAmt are independent. Neither is checked against amt or against the
	 * line items.
	 */
	@ApiModelProperty(value = "含税退货总金额")
	private BigDecimal returnAmt;

	@ApiModelProperty(value = "未税退货总金额")
	private BigDecimal returnNetAmt;

	/**
	 * The cancel time, reason and user are three independent fields. None of them is filled from
	 * the others.
	 */
	@ApiModelProperty(value = "取消时间")
	private LocalDateTime cancelTime;

	@ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
	private String cancelReason;

	@ApiModelProperty(value = "取消用户ID")
	private Long cancelUserId;

	/**
	 * The refund status, time and amount are each kept as sent. refundAmt is not checked against
	 * returnAmt.
	 */
	@ApiModelProperty(value = "退款状态")
	private String refundStatus;

	@ApiModelProperty(value = "退款时间")
	private LocalDateTime refundTime;

	@ApiModelProperty(value = "退款金额")
	private BigDecimal refundAmt;

	@ApiModelProperty(value = "折扣类型")
	private String discType;

	/**
	 * A BigDecimal with no scale or range rule here. discAmt is not derived from it.
	 */
	@ApiModelProperty(value = "折扣率")
	private BigDecimal discRatio;

	@ApiModelProperty(value = "含税折扣金额")
	private BigDecimal discAmt;

	@ApiModelProperty(value = "折扣描述")
	private String discDesc;

	@ApiModelProperty(value = "发票状态")
	private String invStatus;

	/**
	 * Held as a String, not as LocalDateTime like the other dates, so any text binds and no date
	 * parsing happens on it.
	 */
	@ApiModelProperty(value = "发票日期")
	private String invDate;

	@ApiModelProperty(value = "产品线ID")
	private Long plId;

	/**
	 * Serialized as a string. It sits beside carrierSuppId, which is written as a number.
	 */
	@ApiModelProperty(value = "供应商ID 用于代发")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long suppId;

	/**
	 * A BigDecimal with no range check here.
	 */
	@ApiModelProperty(value = "完成率")
	private BigDecimal finishRate;

	@ApiModelProperty(value = "模板ID")
	private Long tsoId;

	@ApiModelProperty(value = "根ID")
	private Long rootId;

	/**
	 * relateDoc and relateDoc2 are two parallel groups of class, type, id and number. Each field
	 * binds alone, so a group can be partly filled.
	 */
	@ApiModelProperty(value = "关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
	private String relateDocCls;

	@ApiModelProperty(value = "关联单据类型")
	private String relateDocType;

	@ApiModelProperty(value = "关联单据ID")
	private Long relateDocId;

	@ApiModelProperty(value = "关联单据编号")
	private String relateDocNo;

	@ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
	private String relateDoc2Cls;

	@ApiModelProperty(value = "关联单据2类型")
	private String relateDoc2Type;

	@ApiModelProperty(value = "关联单据2ID")
	private Long relateDoc2Id;

	@ApiModelProperty(value = "关联单据2编号")
	private String relateDoc2No;

	/**
	 * relateId and relate2Id are Longs, while relateNo and relate2No are Strings. The numbers and
	 * ids are not tied together.
	 */
	@ApiModelProperty(value = "关联ID")
	private Long relateId;

	@ApiModelProperty(value = "未税原总金额")
	private BigDecimal oringNetAmt;

	/**
	 * Declared as a String although the description calls it an order id, so it is bound and
	 * printed as text.
	 */
	@ApiModelProperty(value = "source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。")
	private String relateNo;

	@ApiModelProperty(value = "关联2ID")
	private Long relate2Id;

	@ApiModelProperty(value = "关联2编号")
	private String relate2No;

	@ApiModelProperty(value = "外部单据公司")
	private String outerOu;

	@ApiModelProperty(value = "外部单据类型")
	private String outerType;

	/**
	 * The description says this number maps one to one with the order. Nothing in this class
	 * enforces that mapping.
	 */
	@ApiModelProperty(value = "so_num_id：第三层发货任务单,与中台订单一对一。")
	private String outerNo;

	@ApiModelProperty(value = "备注2")
	private String remark2;

	/**
	 * A timestamp separate from confirmStatus; setting one does not set the other.
	 */
	@ApiModelProperty(value = "确认时间")
	private LocalDateTime confirmedTime;

	@ApiModelProperty(value = "是否走接口")
	private String intfFlag;

	/**
	 * Order is kept and duplicates are allowed. hashCode depends on both, so the same codes in a
	 * different order give a different hash.
	 */
	@ApiModelProperty(value = "附件code 数组")
	private List<String> fileCodes;

	/**
	 * The order line save objects. hashCode and toString walk into each element, so their cost
	 * grows with the number of lines.
	 */
	@ApiModelProperty(value = "订单明细")
	private List<ToBSalSoDSaveDTO> salSoDSaveDTOList;

	/**
	 * A phone number that toString prints in full.
	 */
	@ApiModelProperty(value = "制单人电话")
	private String creatorTel;

	@ApiModelProperty(value = "退货类型")
	private String returnType;

	@ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
	private String allocStatus;

	/**
	 * Has no ApiModelProperty, so generated API docs list it without a description. It is still
	 * bound, hashed and printed like the other child lists.
	 */
	private List<SalSoInvSaveDTO> salSoInvSaveDTOS;

	public Long getOuId() {
		return ouId;
	}

	/**
	 * The Boolean wrapper gets a get prefix rather than is, and the JSON property stays
	 * autoCheckFlag. Unboxing a null result in a condition throws NullPointerException.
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

	public String getBuCode2() {
		return buCode2;
	}

	public String getBuName() {
		return buName;
	}

	/**
	 * Returns the stored reference. BigDecimal is immutable, so a caller cannot change this
	 * object's value through it.
	 */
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
	 * The doubled get comes from the field name getPointAmt. The property it exposes is still
	 * getPointAmt.
	 */
	public BigDecimal getGetPointAmt() {
		return getPointAmt;
	}

	/**
	 * Returns the field itself with no copy. Adding to or removing from the returned list changes
	 * this object's list, and with it its hashCode.
	 */
	public List<SalSoPriceSaveDTO> getSalSoPriceSaveDTOS() {
		return salSoPriceSaveDTOS;
	}

	/**
	 * Returns the stored list directly, so changes made through it are seen by this object.
	 */
	public List<SalSoReceiptSaveDTO> getSalSoReceiptSaveDTOS() {
		return salSoReceiptSaveDTOS;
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
	 * Returns the enum constant or null. Switching on a null result throws NullPointerException.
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

	/**
	 * LocalDateTime is immutable, so handing out the stored value lets no caller alter this
	 * object.
	 */
	public LocalDateTime getDocTime() {
		return docTime;
	}

	public String getSoScene() {
		return soScene;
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
		// The last getter written by hand. The getters hashCode uses after this point are
		// generated by @Data.
		return whContactEmail;
	}


    /**
     * Seeds the result with BaseViewModel's hashCode. For each field it multiplies the running
     * value by 59 and adds the field's hash, or 43 when the field is null. The Long and Boolean
     * fields go first and all other fields follow, each group in declaration order. Each value is
     * read through a getter, so a subclass that overrides a getter changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Because the seed comes from the parent, two objects whose own fields all match still
        // hash differently if their inherited state hashes differently.
        int result = super.hashCode();
        final Object ouId = this.getOuId();
        // With a seed of 1 and ouId null, the step gives 1 * 59 + 43 = 102.
        result = result * 59 + (ouId == null ? 43 : ouId.hashCode());
        final Object autoCheckFlag = this.getAutoCheckFlag();
        // Boolean.TRUE hashes to 1231, so from 102 this step gives 102 * 59 + 1231 = 7249. FALSE,
        // which hashes to 1237, gives 7255, and null gives 6061.
        result = result * 59 + (autoCheckFlag == null ? 43 : autoCheckFlag.hashCode());
        final Object buId = this.getBuId();
        // A Long hashes as (int)(v ^ (v >>> 32)), so a buId of 5 adds 5, and 4294967296 (2^32)
        // adds 1. Ids that differ only this way collide in this term.
        result = result * 59 + (buId == null ? 43 : buId.hashCode());
        final Object buId2 = this.getBuId2();
        result = result * 59 + (buId2 == null ? 43 : buId2.hashCode());
        final Object buId3 = this.getBuId3();
        result = result * 59 + (buId3 == null ? 43 : buId3.hashCode());
        final Object buId4 = this.getBuId4();
        result = result * 59 + (buId4 == null ? 43 : buId4.hashCode());
        final Object buId5 = this.getBuId5();
        // int arithmetic wraps with no exception. Since 59^6 already exceeds 2^31, the running
        // value turns negative or wraps after only a few fields.
        result = result * 59 + (buId5 == null ? 43 : buId5.hashCode());
        final Object apprUserId = this.getApprUserId();
        result = result * 59 + (apprUserId == null ? 43 : apprUserId.hashCode());
        final Object soBatchId = this.getSoBatchId();
        result = result * 59 + (soBatchId == null ? 43 : soBatchId.hashCode());
        final Object custId = this.getCustId();
        result = result * 59 + (custId == null ? 43 : custId.hashCode());
        final Object billtoCustId = this.getBilltoCustId();
        result = result * 59 + (billtoCustId == null ? 43 : billtoCustId.hashCode());
        final Object agentEmpId = this.getAgentEmpId();
        result = result * 59 + (agentEmpId == null ? 43 : agentEmpId.hashCode());
        final Object moqId = this.getMoqId();
        result = result * 59 + (moqId == null ? 43 : moqId.hashCode());
        final Object demandAapDays = this.getDemandAapDays();
        result = result * 59 + (demandAapDays == null ? 43 : demandAapDays.hashCode());
        final Object maxLotNum = this.getMaxLotNum();
        result = result * 59 + (maxLotNum == null ? 43 : maxLotNum.hashCode());
        final Object payTransId = this.getPayTransId();
        result = result * 59 + (payTransId == null ? 43 : payTransId.hashCode());
        final Object carrierSuppId = this.getCarrierSuppId();
        result = result * 59 + (carrierSuppId == null ? 43 : carrierSuppId.hashCode());
        final Object whId = this.getWhId();
        result = result * 59 + (whId == null ? 43 : whId.hashCode());
        final Object recvWhId = this.getRecvWhId();
        // Reads through the getter @Data generates for recvWhId; the term itself follows the same
        // 59-and-43 rule.
        result = result * 59 + (recvWhId == null ? 43 : recvWhId.hashCode());
        final Object recvAddrNo = this.getRecvAddrNo();
        result = result * 59 + (recvAddrNo == null ? 43 : recvAddrNo.hashCode());
        final Object closeUserId = this.getCloseUserId();
        result = result * 59 + (closeUserId == null ? 43 : closeUserId.hashCode());
        final Object cancelUserId = this.getCancelUserId();
        result = result * 59 + (cancelUserId == null ? 43 : cancelUserId.hashCode());
        final Object plId = this.getPlId();
        result = result * 59 + (plId == null ? 43 : plId.hashCode());
        final Object suppId = this.getSuppId();
        result = result * 59 + (suppId == null ? 43 : suppId.hashCode());
        final Object tsoId = this.getTsoId();
        result = result * 59 + (tsoId == null ? 43 : tsoId.hashCode());
        final Object rootId = this.getRootId();
        result = result * 59 + (rootId == null ? 43 : rootId.hashCode());
        final Object relateDocId = this.getRelateDocId();
        result = result * 59 + (relateDocId == null ? 43 : relateDocId.hashCode());
        final Object relateDoc2Id = this.getRelateDoc2Id();
        result = result * 59 + (relateDoc2Id == null ? 43 : relateDoc2Id.hashCode());
        final Object relateId = this.getRelateId();
        result = result * 59 + (relateId == null ? 43 : relateId.hashCode());
        final Object relate2Id = this.getRelate2Id();
        result = result * 59 + (relate2Id == null ? 43 : relate2Id.hashCode());
        final Object ouCode = this.getOuCode();
        result = result * 59 + (ouCode == null ? 43 : ouCode.hashCode());
        final Object ouName = this.getOuName();
        result = result * 59 + (ouName == null ? 43 : ouName.hashCode());
        final Object buCode = this.getBuCode();
        result = result * 59 + (buCode == null ? 43 : buCode.hashCode());
        final Object confirmStatus = this.getConfirmStatus();
        result = result * 59 + (confirmStatus == null ? 43 : confirmStatus.hashCode());
        final Object buCode2 = this.getBuCode2();
        result = result * 59 + (buCode2 == null ? 43 : buCode2.hashCode());
        final Object buName = this.getBuName();
        result = result * 59 + (buName == null ? 43 : buName.hashCode());
        final Object couponAmt = this.getCouponAmt();
        result = result * 59 + (couponAmt == null ? 43 : couponAmt.hashCode());
        final Object cardAmt = this.getCardAmt();
        result = result * 59 + (cardAmt == null ? 43 : cardAmt.hashCode());
        final Object giftAmt = this.getGiftAmt();
        result = result * 59 + (giftAmt == null ? 43 : giftAmt.hashCode());
        final Object usePointAmt = this.getUsePointAmt();
        result = result * 59 + (usePointAmt == null ? 43 : usePointAmt.hashCode());
        final Object getPointAmt = this.getGetPointAmt();
        result = result * 59 + (getPointAmt == null ? 43 : getPointAmt.hashCode());
        final Object salSoPriceSaveDTOS = this.getSalSoPriceSaveDTOS();
        // List hashing starts at 1 and folds each element in with 31. An empty list adds 1 while a
        // null list adds 43, so the two states hash apart.
        result = result * 59 + (salSoPriceSaveDTOS == null ? 43 : salSoPriceSaveDTOS.hashCode());
        final Object salSoReceiptSaveDTOS = this.getSalSoReceiptSaveDTOS();
        result = result * 59 + (salSoReceiptSaveDTOS == null ? 43 : salSoReceiptSaveDTOS.hashCode());
        final Object docCls = this.getDocCls();
        result = result * 59 + (docCls == null ? 43 : docCls.hashCode());
        final Object docNo = this.getDocNo();
        result = result * 59 + (docNo == null ? 43 : docNo.hashCode());
        final Object docNo2 = this.getDocNo2();
        result = result * 59 + (docNo2 == null ? 43 : docNo2.hashCode());
        final Object docType = this.getDocType();
        result = result * 59 + (docType == null ? 43 : docType.hashCode());
        final Object docType2 = this.getDocType2();
        result = result * 59 + (docType2 == null ? 43 : docType2.hashCode());
        final Object docType3 = this.getDocType3();
        result = result * 59 + (docType3 == null ? 43 : docType3.hashCode());
        final Object docStatus = this.getDocStatus();
        result = result * 59 + (docStatus == null ? 43 : docStatus.hashCode());
        final Object docStatus2 = this.getDocStatus2();
        result = result * 59 + (docStatus2 == null ? 43 : docStatus2.hashCode());
        final Object apprStatus = this.getApprStatus();
        // Enum hashCode is identity-based. The apprStatus term, and so the whole result, can
        // differ between two JVM runs for equal data.
        result = result * 59 + (apprStatus == null ? 43 : apprStatus.hashCode());
        final Object apprTime = this.getApprTime();
        // LocalDateTime hashes from its date and time parts. Values one nanosecond apart give
        // different terms.
        result = result * 59 + (apprTime == null ? 43 : apprTime.hashCode());
        final Object apprComment = this.getApprComment();
        result = result * 59 + (apprComment == null ? 43 : apprComment.hashCode());
        final Object docTime = this.getDocTime();
        result = result * 59 + (docTime == null ? 43 : docTime.hashCode());
        final Object soScene = this.getSoScene();
        result = result * 59 + (soScene == null ? 43 : soScene.hashCode());
        final Object custSoNo = this.getCustSoNo();
        result = result * 59 + (custSoNo == null ? 43 : custSoNo.hashCode());
        final Object custSoDate = this.getCustSoDate();
        result = result * 59 + (custSoDate == null ? 43 : custSoDate.hashCode());
        final Object custContactName = this.getCustContactName();
        result = result * 59 + (custContactName == null ? 43 : custContactName.hashCode());
        final Object custContactTel = this.getCustContactTel();
        result = result * 59 + (custContactTel == null ? 43 : custContactTel.hashCode());
        final Object custContactEmail = this.getCustContactEmail();
        result = result * 59 + (custContactEmail == null ? 43 : custContactEmail.hashCode());
        final Object holdReasonCode = this.getHoldReasonCode();
        result = result * 59 + (holdReasonCode == null ? 43 : holdReasonCode.hashCode());
        final Object holdTime = this.getHoldTime();
        result = result * 59 + (holdTime == null ? 43 : holdTime.hashCode());
        final Object holdReasonDesc = this.getHoldReasonDesc();
        result = result * 59 + (holdReasonDesc == null ? 43 : holdReasonDesc.hashCode());
        final Object invalidDate = this.getInvalidDate();
        result = result * 59 + (invalidDate == null ? 43 : invalidDate.hashCode());
        final Object crosswhFlag = this.getCrosswhFlag();
        result = result * 59 + (crosswhFlag == null ? 43 : crosswhFlag.hashCode());
        final Object fulfillPolicy = this.getFulfillPolicy();
        result = result * 59 + (fulfillPolicy == null ? 43 : fulfillPolicy.hashCode());
        final Object soSource = this.getSoSource();
        result = result * 59 + (soSource == null ? 43 : soSource.hashCode());
        final Object saleRegion = this.getSaleRegion();
        result = result * 59 + (saleRegion == null ? 43 : saleRegion.hashCode());
        final Object deliverRegion = this.getDeliverRegion();
        result = result * 59 + (deliverRegion == null ? 43 : deliverRegion.hashCode());
        final Object custCode = this.getCustCode();
        result = result * 59 + (custCode == null ? 43 : custCode.hashCode());
        final Object custName = this.getCustName();
        result = result * 59 + (custName == null ? 43 : custName.hashCode());
        final Object custPriceGroup = this.getCustPriceGroup();
        result = result * 59 + (custPriceGroup == null ? 43 : custPriceGroup.hashCode());
        final Object custChannel = this.getCustChannel();
        result = result * 59 + (custChannel == null ? 43 : custChannel.hashCode());
        final Object saleGroup = this.getSaleGroup();
        result = result * 59 + (saleGroup == null ? 43 : saleGroup.hashCode());
        final Object empName = this.getEmpName();
        result = result * 59 + (empName == null ? 43 : empName.hashCode());
        final Object empCode = this.getEmpCode();
        result = result * 59 + (empCode == null ? 43 : empCode.hashCode());
        final Object homeCurr = this.getHomeCurr();
        result = result * 59 + (homeCurr == null ? 43 : homeCurr.hashCode());
        final Object currCode = this.getCurrCode();
        result = result * 59 + (currCode == null ? 43 : currCode.hashCode());
        final Object currRate = this.getCurrRate();
        // BigDecimal hashes as 31 times the unscaled value's hash plus the scale. 1.5 gives 31 *
        // 15 + 1 = 466, while 1.50 gives 31 * 150 + 2 = 4652.
        result = result * 59 + (currRate == null ? 43 : currRate.hashCode());
        final Object taxInclFlag = this.getTaxInclFlag();
        result = result * 59 + (taxInclFlag == null ? 43 : taxInclFlag.hashCode());
        final Object taxCode = this.getTaxCode();
        result = result * 59 + (taxCode == null ? 43 : taxCode.hashCode());
        final Object taxRateNo = this.getTaxRateNo();
        result = result * 59 + (taxRateNo == null ? 43 : taxRateNo.hashCode());
        final Object taxRate = this.getTaxRate();
        result = result * 59 + (taxRate == null ? 43 : taxRate.hashCode());
        final Object taxAmt = this.getTaxAmt();
        result = result * 59 + (taxAmt == null ? 43 : taxAmt.hashCode());
        final Object orignAmt = this.getOrignAmt();
        result = result * 59 + (orignAmt == null ? 43 : orignAmt.hashCode());
        final Object amt = this.getAmt();
        result = result * 59 + (amt == null ? 43 : amt.hashCode());
        final Object netAmt = this.getNetAmt();
        result = result * 59 + (netAmt == null ? 43 : netAmt.hashCode());
        final Object orignNetAmt = this.getOrignNetAmt();
        result = result * 59 + (orignNetAmt == null ? 43 : orignNetAmt.hashCode());
        final Object oringAmt = this.getOringAmt();
        result = result * 59 + (oringAmt == null ? 43 : oringAmt.hashCode());
        final Object freightFee = this.getFreightFee();
        result = result * 59 + (freightFee == null ? 43 : freightFee.hashCode());
        final Object currNetAmt = this.getCurrNetAmt();
        result = result * 59 + (currNetAmt == null ? 43 : currNetAmt.hashCode());
        final Object currAmt = this.getCurrAmt();
        result = result * 59 + (currAmt == null ? 43 : currAmt.hashCode());
        final Object apAmt = this.getApAmt();
        result = result * 59 + (apAmt == null ? 43 : apAmt.hashCode());
        final Object payedAmt = this.getPayedAmt();
        result = result * 59 + (payedAmt == null ? 43 : payedAmt.hashCode());
        final Object openAmt = this.getOpenAmt();
        result = result * 59 + (openAmt == null ? 43 : openAmt.hashCode());
        final Object qty = this.getQty();
        result = result * 59 + (qty == null ? 43 : qty.hashCode());
        final Object qtyUom = this.getQtyUom();
        result = result * 59 + (qtyUom == null ? 43 : qtyUom.hashCode());
        final Object qty2 = this.getQty2();
        result = result * 59 + (qty2 == null ? 43 : qty2.hashCode());
        final Object qty2Uom = this.getQty2Uom();
        result = result * 59 + (qty2Uom == null ? 43 : qty2Uom.hashCode());
        final Object netWeight = this.getNetWeight();
        result = result * 59 + (netWeight == null ? 43 : netWeight.hashCode());
        final Object grossWeight = this.getGrossWeight();
        result = result * 59 + (grossWeight == null ? 43 : grossWeight.hashCode());
        final Object weightUom = this.getWeightUom();
        result = result * 59 + (weightUom == null ? 43 : weightUom.hashCode());
        final Object volume = this.getVolume();
        result = result * 59 + (volume == null ? 43 : volume.hashCode());
        final Object volumeUom = this.getVolumeUom();
        result = result * 59 + (volumeUom == null ? 43 : volumeUom.hashCode());
        final Object paymentTerm = this.getPaymentTerm();
        result = result * 59 + (paymentTerm == null ? 43 : paymentTerm.hashCode());
        final Object packDemand = this.getPackDemand();
        result = result * 59 + (packDemand == null ? 43 : packDemand.hashCode());
        final Object demandFreshPercent = this.getDemandFreshPercent();
        result = result * 59 + (demandFreshPercent == null ? 43 : demandFreshPercent.hashCode());
        final Object allowPartalDeliver = this.getAllowPartalDeliver();
        result = result * 59 + (allowPartalDeliver == null ? 43 : allowPartalDeliver.hashCode());
        final Object allowOverdueDeliver = this.getAllowOverdueDeliver();
        result = result * 59 + (allowOverdueDeliver == null ? 43 : allowOverdueDeliver.hashCode());
        final Object allowPpInv = this.getAllowPpInv();
        result = result * 59 + (allowPpInv == null ? 43 : allowPpInv.hashCode());
        final Object allowOverAap = this.getAllowOverAap();
        result = result * 59 + (allowOverAap == null ? 43 : allowOverAap.hashCode());
        final Object payStatus = this.getPayStatus();
        result = result * 59 + (payStatus == null ? 43 : payStatus.hashCode());
        final Object payTime = this.getPayTime();
        result = result * 59 + (payTime == null ? 43 : payTime.hashCode());
        final Object payMethod = this.getPayMethod();
        result = result * 59 + (payMethod == null ? 43 : payMethod.hashCode());
        final Object logisStatus = this.getLogisStatus();
        result = result * 59 + (logisStatus == null ? 43 : logisStatus.hashCode());
        final Object transType = this.getTransType();
        result = result * 59 + (transType == null ? 43 : transType.hashCode());
        final Object transportTemp = this.getTransportTemp();
        result = result * 59 + (transportTemp == null ? 43 : transportTemp.hashCode());
        final Object carrier = this.getCarrier();
        result = result * 59 + (carrier == null ? 43 : carrier.hashCode());
        final Object fromLoc = this.getFromLoc();
        result = result * 59 + (fromLoc == null ? 43 : fromLoc.hashCode());
        final Object toLoc = this.getToLoc();
        result = result * 59 + (toLoc == null ? 43 : toLoc.hashCode());
        final Object whCode = this.getWhCode();
        result = result * 59 + (whCode == null ? 43 : whCode.hashCode());
        final Object whName = this.getWhName();
        result = result * 59 + (whName == null ? 43 : whName.hashCode());
        final Object deter1 = this.getDeter1();
        result = result * 59 + (deter1 == null ? 43 : deter1.hashCode());
        final Object deter2 = this.getDeter2();
        result = result * 59 + (deter2 == null ? 43 : deter2.hashCode());
        final Object deter3 = this.getDeter3();
        result = result * 59 + (deter3 == null ? 43 : deter3.hashCode());
        final Object deter4 = this.getDeter4();
        result = result * 59 + (deter4 == null ? 43 : deter4.hashCode());
        final Object deter5 = this.getDeter5();
        result = result * 59 + (deter5 == null ? 43 : deter5.hashCode());
        final Object deter6 = this.getDeter6();
        result = result * 59 + (deter6 == null ? 43 : deter6.hashCode());
        final Object deter7 = this.getDeter7();
        result = result * 59 + (deter7 == null ? 43 : deter7.hashCode());
        final Object deter8 = this.getDeter8();
        result = result * 59 + (deter8 == null ? 43 : deter8.hashCode());
        final Object whLoc = this.getWhLoc();
        result = result * 59 + (whLoc == null ? 43 : whLoc.hashCode());
        final Object whPosi = this.getWhPosi();
        result = result * 59 + (whPosi == null ? 43 : whPosi.hashCode());
        final Object whContactName = this.getWhContactName();
        result = result * 59 + (whContactName == null ? 43 : whContactName.hashCode());
        final Object whContactTel = this.getWhContactTel();
        result = result * 59 + (whContactTel == null ? 43 : whContactTel.hashCode());
        final Object whContactEmail = this.getWhContactEmail();
        result = result * 59 + (whContactEmail == null ? 43 : whContactEmail.hashCode());
        final Object demandDate = this.getDemandDate();
        result = result * 59 + (demandDate == null ? 43 : demandDate.hashCode());
        final Object planShipDate = this.getPlanShipDate();
        result = result * 59 + (planShipDate == null ? 43 : planShipDate.hashCode());
        final Object promiseDeliverDate = this.getPromiseDeliverDate();
        result = result * 59 + (promiseDeliverDate == null ? 43 : promiseDeliverDate.hashCode());
        final Object commandShipTime = this.getCommandShipTime();
        result = result * 59 + (commandShipTime == null ? 43 : commandShipTime.hashCode());
        final Object pickTime = this.getPickTime();
        result = result * 59 + (pickTime == null ? 43 : pickTime.hashCode());
        final Object shipConfirmTime = this.getShipConfirmTime();
        result = result * 59 + (shipConfirmTime == null ? 43 : shipConfirmTime.hashCode());
        final Object deliveredTime = this.getDeliveredTime();
        result = result * 59 + (deliveredTime == null ? 43 : deliveredTime.hashCode());
        final Object recvConfirmTime = this.getRecvConfirmTime();
        result = result * 59 + (recvConfirmTime == null ? 43 : recvConfirmTime.hashCode());
        final Object deliverInstruct = this.getDeliverInstruct();
        result = result * 59 + (deliverInstruct == null ? 43 : deliverInstruct.hashCode());
        final Object deliverInstruc2 = this.getDeliverInstruc2();
        result = result * 59 + (deliverInstruc2 == null ? 43 : deliverInstruc2.hashCode());
        final Object deliverStoreType = this.getDeliverStoreType();
        result = result * 59 + (deliverStoreType == null ? 43 : deliverStoreType.hashCode());
        final Object deliverStatus = this.getDeliverStatus();
        result = result * 59 + (deliverStatus == null ? 43 : deliverStatus.hashCode());
        final Object deliverMethod = this.getDeliverMethod();
        result = result * 59 + (deliverMethod == null ? 43 : deliverMethod.hashCode());
        final Object recvDeter1 = this.getRecvDeter1();
        result = result * 59 + (recvDeter1 == null ? 43 : recvDeter1.hashCode());
        final Object recvDeter2 = this.getRecvDeter2();
        result = result * 59 + (recvDeter2 == null ? 43 : recvDeter2.hashCode());
        final Object recvDeter3 = this.getRecvDeter3();
        result = result * 59 + (recvDeter3 == null ? 43 : recvDeter3.hashCode());
        final Object recvDeter4 = this.getRecvDeter4();
        result = result * 59 + (recvDeter4 == null ? 43 : recvDeter4.hashCode());
        final Object recvContactName = this.getRecvContactName();
        result = result * 59 + (recvContactName == null ? 43 : recvContactName.hashCode());
        final Object recvContactTel = this.getRecvContactTel();
        result = result * 59 + (recvContactTel == null ? 43 : recvContactTel.hashCode());
        final Object recvContactEmail = this.getRecvContactEmail();
        result = result * 59 + (recvContactEmail == null ? 43 : recvContactEmail.hashCode());
        final Object recvCountry = this.getRecvCountry();
        result = result * 59 + (recvCountry == null ? 43 : recvCountry.hashCode());
        final Object recvProvince = this.getRecvProvince();
        result = result * 59 + (recvProvince == null ? 43 : recvProvince.hashCode());
        final Object recvCity = this.getRecvCity();
        result = result * 59 + (recvCity == null ? 43 : recvCity.hashCode());
        final Object recvCounty = this.getRecvCounty();
        result = result * 59 + (recvCounty == null ? 43 : recvCounty.hashCode());
        final Object recvStreet = this.getRecvStreet();
        result = result * 59 + (recvStreet == null ? 43 : recvStreet.hashCode());
        final Object recvDetailaddr = this.getRecvDetailaddr();
        result = result * 59 + (recvDetailaddr == null ? 43 : recvDetailaddr.hashCode());
        final Object returnReasonCode = this.getReturnReasonCode();
        result = result * 59 + (returnReasonCode == null ? 43 : returnReasonCode.hashCode());
        final Object returnStatus = this.getReturnStatus();
        result = result * 59 + (returnStatus == null ? 43 : returnStatus.hashCode());
        final Object returnApplyTime = this.getReturnApplyTime();
        result = result * 59 + (returnApplyTime == null ? 43 : returnApplyTime.hashCode());
        final Object returnApprTime = this.getReturnApprTime();
        result = result * 59 + (returnApprTime == null ? 43 : returnApprTime.hashCode());
        final Object discNetAmt = this.getDiscNetAmt();
        result = result * 59 + (discNetAmt == null ? 43 : discNetAmt.hashCode());
        final Object closeReasonCode = this.getCloseReasonCode();
        result = result * 59 + (closeReasonCode == null ? 43 : closeReasonCode.hashCode());
        final Object shippedAmt = this.getShippedAmt();
        result = result * 59 + (shippedAmt == null ? 43 : shippedAmt.hashCode());
        final Object shippedNetAmt = this.getShippedNetAmt();
        result = result * 59 + (shippedNetAmt == null ? 43 : shippedNetAmt.hashCode());
        final Object returnMatFlag = this.getReturnMatFlag();
        result = result * 59 + (returnMatFlag == null ? 43 : returnMatFlag.hashCode());
        final Object returnContractFlag = this.getReturnContractFlag();
        result = result * 59 + (returnContractFlag == null ? 43 : returnContractFlag.hashCode());
        final Object contractCode = this.getContractCode();
        result = result * 59 + (contractCode == null ? 43 : contractCode.hashCode());
        final Object contractId = this.getContractId();
        // contractId is a String, so it hashes by its characters, not by a numeric value.
        result = result * 59 + (contractId == null ? 43 : contractId.hashCode());
        final Object contractName = this.getContractName();
        result = result * 59 + (contractName == null ? 43 : contractName.hashCode());
        final Object otsDestroyFlag = this.getOtsDestroyFlag();
        result = result * 59 + (otsDestroyFlag == null ? 43 : otsDestroyFlag.hashCode());
        final Object returnAmt = this.getReturnAmt();
        result = result * 59 + (returnAmt == null ? 43 : returnAmt.hashCode());
        final Object returnNetAmt = this.getReturnNetAmt();
        result = result * 59 + (returnNetAmt == null ? 43 : returnNetAmt.hashCode());
        final Object cancelTime = this.getCancelTime();
        result = result * 59 + (cancelTime == null ? 43 : cancelTime.hashCode());
        final Object cancelReason = this.getCancelReason();
        result = result * 59 + (cancelReason == null ? 43 : cancelReason.hashCode());
        final Object refundStatus = this.getRefundStatus();
        result = result * 59 + (refundStatus == null ? 43 : refundStatus.hashCode());
        final Object refundTime = this.getRefundTime();
        result = result * 59 + (refundTime == null ? 43 : refundTime.hashCode());
        final Object refundAmt = this.getRefundAmt();
        result = result * 59 + (refundAmt == null ? 43 : refundAmt.hashCode());
        final Object discType = this.getDiscType();
        result = result * 59 + (discType == null ? 43 : discType.hashCode());
        final Object discRatio = this.getDiscRatio();
        result = result * 59 + (discRatio == null ? 43 : discRatio.hashCode());
        final Object discAmt = this.getDiscAmt();
        result = result * 59 + (discAmt == null ? 43 : discAmt.hashCode());
        final Object discDesc = this.getDiscDesc();
        result = result * 59 + (discDesc == null ? 43 : discDesc.hashCode());
        final Object invStatus = this.getInvStatus();
        result = result * 59 + (invStatus == null ? 43 : invStatus.hashCode());
        final Object invDate = this.getInvDate();
        // invDate hashes as text, so "2024-1-1" and "2024-01-01"-style spellings of one day give
        // different terms.
        result = result * 59 + (invDate == null ? 43 : invDate.hashCode());
        final Object finishRate = this.getFinishRate();
        result = result * 59 + (finishRate == null ? 43 : finishRate.hashCode());
        final Object relateDocCls = this.getRelateDocCls();
        result = result * 59 + (relateDocCls == null ? 43 : relateDocCls.hashCode());
        final Object relateDocType = this.getRelateDocType();
        result = result * 59 + (relateDocType == null ? 43 : relateDocType.hashCode());
        final Object relateDocNo = this.getRelateDocNo();
        result = result * 59 + (relateDocNo == null ? 43 : relateDocNo.hashCode());
        final Object relateDoc2Cls = this.getRelateDoc2Cls();
        result = result * 59 + (relateDoc2Cls == null ? 43 : relateDoc2Cls.hashCode());
        final Object relateDoc2Type = this.getRelateDoc2Type();
        result = result * 59 + (relateDoc2Type == null ? 43 : relateDoc2Type.hashCode());
        final Object relateDoc2No = this.getRelateDoc2No();
        result = result * 59 + (relateDoc2No == null ? 43 : relateDoc2No.hashCode());
        final Object oringNetAmt = this.getOringNetAmt();
        result = result * 59 + (oringNetAmt == null ? 43 : oringNetAmt.hashCode());
        final Object relateNo = this.getRelateNo();
        result = result * 59 + (relateNo == null ? 43 : relateNo.hashCode());
        final Object relate2No = this.getRelate2No();
        result = result * 59 + (relate2No == null ? 43 : relate2No.hashCode());
        final Object outerOu = this.getOuterOu();
        result = result * 59 + (outerOu == null ? 43 : outerOu.hashCode());
        final Object outerType = this.getOuterType();
        result = result * 59 + (outerType == null ? 43 : outerType.hashCode());
        final Object outerNo = this.getOuterNo();
        result = result * 59 + (outerNo == null ? 43 : outerNo.hashCode());
        final Object remark2 = this.getRemark2();
        result = result * 59 + (remark2 == null ? 43 : remark2.hashCode());
        final Object confirmedTime = this.getConfirmedTime();
        result = result * 59 + (confirmedTime == null ? 43 : confirmedTime.hashCode());
        final Object intfFlag = this.getIntfFlag();
        result = result * 59 + (intfFlag == null ? 43 : intfFlag.hashCode());
        final Object fileCodes = this.getFileCodes();
        // fileCodes ["a","b"] hashes to (31 + 97) * 31 + 98 = 4066, and ["b","a"] hashes to 4096.
        // The order of codes changes the result.
        result = result * 59 + (fileCodes == null ? 43 : fileCodes.hashCode());
        final Object salSoDSaveDTOList = this.getSalSoDSaveDTOList();
        // Each line item's own hashCode is called. A line changed after this object was placed in
        // a hash-based collection leaves it filed under a stale hash.
        result = result * 59 + (salSoDSaveDTOList == null ? 43 : salSoDSaveDTOList.hashCode());
        final Object creatorTel = this.getCreatorTel();
        result = result * 59 + (creatorTel == null ? 43 : creatorTel.hashCode());
        final Object returnType = this.getReturnType();
        result = result * 59 + (returnType == null ? 43 : returnType.hashCode());
        final Object allocStatus = this.getAllocStatus();
        result = result * 59 + (allocStatus == null ? 43 : allocStatus.hashCode());
        final Object salSoInvSaveDTOS = this.getSalSoInvSaveDTOS();
        result = result * 59 + (salSoInvSaveDTOS == null ? 43 : salSoInvSaveDTOS.hashCode());
        // Any int can come out, including negative values, because of the wraparound. Moving a
        // term to another position changes the value, even though the set of fields hashed stays
        // the same.
        return result;
    }


    /**
     * Builds the class name followed by name=value pairs in declaration order, reading through
     * getters. The inherited BaseViewModel state is left out, and null fields print as the word
     * null.
     */
    @Override
    public String toString() {
        // Child lists print through their elements' toString, so a long salSoDSaveDTOList makes a
        // long string. BigDecimal values print with BigDecimal.toString, so a value built as 1E+3
        // prints in exponent form while 1000 prints plainly. Contact names, phones, emails and
        // addresses appear unmasked.
        return "ToBRSalSoSaveDTO(ouId=" + this.getOuId() + ", autoCheckFlag=" + this.getAutoCheckFlag() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buCode=" + this.getBuCode() + ", confirmStatus=" + this.getConfirmStatus() + ", buCode2=" + this.getBuCode2() + ", buName=" + this.getBuName() + ", couponAmt=" + this.getCouponAmt() + ", cardAmt=" + this.getCardAmt() + ", giftAmt=" + this.getGiftAmt() + ", usePointAmt=" + this.getUsePointAmt() + ", getPointAmt=" + this.getGetPointAmt() + ", salSoPriceSaveDTOS=" + this.getSalSoPriceSaveDTOS() + ", salSoReceiptSaveDTOS=" + this.getSalSoReceiptSaveDTOS() + ", buId=" + this.getBuId() + ", buId2=" + this.getBuId2() + ", buId3=" + this.getBuId3() + ", buId4=" + this.getBuId4() + ", buId5=" + this.getBuId5() + ", docCls=" + this.getDocCls() + ", docNo=" + this.getDocNo() + ", docNo2=" + this.getDocNo2() + ", docType=" + this.getDocType() + ", docType2=" + this.getDocType2() + ", docType3=" + this.getDocType3() + ", docStatus=" + this.getDocStatus() + ", docStatus2=" + this.getDocStatus2() + ", apprStatus=" + this.getApprStatus() + ", apprTime=" + this.getApprTime() + ", apprUserId=" + this.getApprUserId() + ", apprComment=" + this.getApprComment() + ", docTime=" + this.getDocTime() + ", soScene=" + this.getSoScene() + ", custSoNo=" + this.getCustSoNo() + ", custSoDate=" + this.getCustSoDate() + ", custContactName=" + this.getCustContactName() + ", custContactTel=" + this.getCustContactTel() + ", custContactEmail=" + this.getCustContactEmail() + ", holdReasonCode=" + this.getHoldReasonCode() + ", holdTime=" + this.getHoldTime() + ", holdReasonDesc=" + this.getHoldReasonDesc() + ", invalidDate=" + this.getInvalidDate() + ", soBatchId=" + this.getSoBatchId() + ", crosswhFlag=" + this.getCrosswhFlag() + ", fulfillPolicy=" + this.getFulfillPolicy() + ", soSource=" + this.getSoSource() + ", saleRegion=" + this.getSaleRegion() + ", deliverRegion=" + this.getDeliverRegion() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", custPriceGroup=" + this.getCustPriceGroup() + ", custChannel=" + this.getCustChannel() + ", billtoCustId=" + this.getBilltoCustId() + ", saleGroup=" + this.getSaleGroup() + ", agentEmpId=" + this.getAgentEmpId() + ", empName=" + this.getEmpName() + ", empCode=" + this.getEmpCode() + ", homeCurr=" + this.getHomeCurr() + ", currCode=" + this.getCurrCode() + ", currRate=" + this.getCurrRate() + ", taxInclFlag=" + this.getTaxInclFlag() + ", taxCode=" + this.getTaxCode() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", orignAmt=" + this.getOrignAmt() + ", amt=" + this.getAmt() + ", netAmt=" + this.getNetAmt() + ", orignNetAmt=" + this.getOrignNetAmt() + ", oringAmt=" + this.getOringAmt() + ", freightFee=" + this.getFreightFee() + ", currNetAmt=" + this.getCurrNetAmt() + ", currAmt=" + this.getCurrAmt() + ", apAmt=" + this.getApAmt() + ", payedAmt=" + this.getPayedAmt() + ", openAmt=" + this.getOpenAmt() + ", qty=" + this.getQty() + ", qtyUom=" + this.getQtyUom() + ", qty2=" + this.getQty2() + ", qty2Uom=" + this.getQty2Uom() + ", netWeight=" + this.getNetWeight() + ", grossWeight=" + this.getGrossWeight() + ", weightUom=" + this.getWeightUom() + ", volume=" + this.getVolume() + ", volumeUom=" + this.getVolumeUom() + ", paymentTerm=" + this.getPaymentTerm() + ", moqId=" + this.getMoqId() + ", packDemand=" + this.getPackDemand() + ", demandFreshPercent=" + this.getDemandFreshPercent() + ", demandAapDays=" + this.getDemandAapDays() + ", allowPartalDeliver=" + this.getAllowPartalDeliver() + ", allowOverdueDeliver=" + this.getAllowOverdueDeliver() + ", allowPpInv=" + this.getAllowPpInv() + ", allowOverAap=" + this.getAllowOverAap() + ", maxLotNum=" + this.getMaxLotNum() + ", payStatus=" + this.getPayStatus() + ", payTime=" + this.getPayTime() + ", payTransId=" + this.getPayTransId() + ", payMethod=" + this.getPayMethod() + ", logisStatus=" + this.getLogisStatus() + ", transType=" + this.getTransType() + ", transportTemp=" + this.getTransportTemp() + ", carrierSuppId=" + this.getCarrierSuppId() + ", carrier=" + this.getCarrier() + ", fromLoc=" + this.getFromLoc() + ", toLoc=" + this.getToLoc() + ", whId=" + this.getWhId() + ", whCode=" + this.getWhCode() + ", whName=" + this.getWhName() + ", deter1=" + this.getDeter1() + ", deter2=" + this.getDeter2() + ", deter3=" + this.getDeter3() + ", deter4=" + this.getDeter4() + ", deter5=" + this.getDeter5() + ", deter6=" + this.getDeter6() + ", deter7=" + this.getDeter7() + ", deter8=" + this.getDeter8() + ", whLoc=" + this.getWhLoc() + ", whPosi=" + this.getWhPosi() + ", whContactName=" + this.getWhContactName() + ", whContactTel=" + this.getWhContactTel() + ", whContactEmail=" + this.getWhContactEmail() + ", demandDate=" + this.getDemandDate() + ", planShipDate=" + this.getPlanShipDate() + ", promiseDeliverDate=" + this.getPromiseDeliverDate() + ", commandShipTime=" + this.getCommandShipTime() + ", pickTime=" + this.getPickTime() + ", shipConfirmTime=" + this.getShipConfirmTime() + ", deliveredTime=" + this.getDeliveredTime() + ", recvConfirmTime=" + this.getRecvConfirmTime() + ", deliverInstruct=" + this.getDeliverInstruct() + ", deliverInstruc2=" + this.getDeliverInstruc2() + ", deliverStoreType=" + this.getDeliverStoreType() + ", deliverStatus=" + this.getDeliverStatus() + ", deliverMethod=" + this.getDeliverMethod() + ", recvWhId=" + this.getRecvWhId() + ", recvDeter1=" + this.getRecvDeter1() + ", recvDeter2=" + this.getRecvDeter2() + ", recvDeter3=" + this.getRecvDeter3() + ", recvDeter4=" + this.getRecvDeter4() + ", recvAddrNo=" + this.getRecvAddrNo() + ", recvContactName=" + this.getRecvContactName() + ", recvContactTel=" + this.getRecvContactTel() + ", recvContactEmail=" + this.getRecvContactEmail() + ", recvCountry=" + this.getRecvCountry() + ", recvProvince=" + this.getRecvProvince() + ", recvCity=" + this.getRecvCity() + ", recvCounty=" + this.getRecvCounty() + ", recvStreet=" + this.getRecvStreet() + ", recvDetailaddr=" + this.getRecvDetailaddr() + ", returnReasonCode=" + this.getReturnReasonCode() + ", returnStatus=" + this.getReturnStatus() + ", returnApplyTime=" + this.getReturnApplyTime() + ", returnApprTime=" + this.getReturnApprTime() + ", discNetAmt=" + this.getDiscNetAmt() + ", closeReasonCode=" + this.getCloseReasonCode() + ", closeUserId=" + this.getCloseUserId() + ", shippedAmt=" + this.getShippedAmt() + ", shippedNetAmt=" + this.getShippedNetAmt() + ", returnMatFlag=" + this.getReturnMatFlag() + ", returnContractFlag=" + this.getReturnContractFlag() + ", contractCode=" + this.getContractCode() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", otsDestroyFlag=" + this.getOtsDestroyFlag() + ", returnAmt=" + this.getReturnAmt() + ", returnNetAmt=" + this.getReturnNetAmt() + ", cancelTime=" + this.getCancelTime() + ", cancelReason=" + this.getCancelReason() + ", cancelUserId=" + this.getCancelUserId() + ", refundStatus=" + this.getRefundStatus() + ", refundTime=" + this.getRefundTime() + ", refundAmt=" + this.getRefundAmt() + ", discType=" + this.getDiscType() + ", discRatio=" + this.getDiscRatio() + ", discAmt=" + this.getDiscAmt() + ", discDesc=" + this.getDiscDesc() + ", invStatus=" + this.getInvStatus() + ", invDate=" + this.getInvDate() + ", plId=" + this.getPlId() + ", suppId=" + this.getSuppId() + ", finishRate=" + this.getFinishRate() + ", tsoId=" + this.getTsoId() + ", rootId=" + this.getRootId() + ", relateDocCls=" + this.getRelateDocCls() + ", relateDocType=" + this.getRelateDocType() + ", relateDocId=" + this.getRelateDocId() + ", relateDocNo=" + this.getRelateDocNo() + ", relateDoc2Cls=" + this.getRelateDoc2Cls() + ", relateDoc2Type=" + this.getRelateDoc2Type() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateId=" + this.getRelateId() + ", oringNetAmt=" + this.getOringNetAmt() + ", relateNo=" + this.getRelateNo() + ", relate2Id=" + this.getRelate2Id() + ", relate2No=" + this.getRelate2No() + ", outerOu=" + this.getOuterOu() + ", outerType=" + this.getOuterType() + ", outerNo=" + this.getOuterNo() + ", remark2=" + this.getRemark2() + ", confirmedTime=" + this.getConfirmedTime() + ", intfFlag=" + this.getIntfFlag() + ", fileCodes=" + this.getFileCodes() + ", salSoDSaveDTOList=" + this.getSalSoDSaveDTOList() + ", creatorTel=" + this.getCreatorTel() + ", returnType=" + this.getReturnType() + ", allocStatus=" + this.getAllocStatus() + ", salSoInvSaveDTOS=" + this.getSalSoInvSaveDTOS() + ")";
    }
}

/*
 * A serializable response object that holds one receipt settlement line, combining order, company,
 * receiving account, business unit, customer, salesperson, item and amount data. It has no logic
 * of its own, because Lombok generates the accessors and value methods, and Jackson writes each
 * Long id annotated with ToStringSerializer to JSON as a string.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so two
 * instances are equal only when all fields match, including the lists and amounts.
 */
@Data
public class SalReceiptSettleddDTO implements Serializable {
	/**
	 * A fixed value keeps the Java serialization identity stable. A peer whose class carries a
	 * different value fails deserialization with InvalidClassException.
	 */
	private static final long serialVersionUID = -8703141013890171436L;

	/**
	 * In JSON the Long is a string, so an id of 1234567890123456789 is written as
	 * "1234567890123456789" instead of a number that JavaScript would round.
	 */
	@ApiModelProperty(value = "唯一标识")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long id;

	@ApiModelProperty(value = "主表id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long masId;

	@ApiModelProperty(value = "收款结算单编号")
	private String receiptSettleDocno;

	@ApiModelProperty(value = "商品细表ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long settleitemId;

	@ApiModelProperty(value = "订单ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long docId;
	@ApiModelProperty(value = "订单类别 [UDC]COM:DOC_CLS")
	private String docCls;
	@ApiModelProperty(value = "退货方式 [UDC]SAL:SO_RETURN_TYPE")
	private String returnType;

	@ApiModelProperty(value = "订单类型 [UDC]SAL:SO_TYPE")
	private String docType;
	@ApiModelProperty(value = "订单编号")
	private String docNo;
	@ApiModelProperty(value = "订单类型2 [UDC]SAL:SO_TYPE2")
	private String docType2;
	/**
	 * Unlike the annotated Long ids, this value is a String, so Jackson writes it as-is without
	 * ToStringSerializer.
	 */
	@ApiModelProperty(value = "表头id")
	private String soSource;

	@ApiModelProperty(value = "订单行ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long docDId;

	/**
	 * Line numbers are BigDecimal, so fractional values such as 10.5 are allowed.
	 */
	@ApiModelProperty(value = "行号")
	private BigDecimal lineNo;

	/**
	 * For this capitalised field Lombok generates getSoLineNo and setSoLineNo, the same accessor
	 * names that a lower-case soLineNo would get.
	 */
	@ApiModelProperty("销售订单行号")
	private BigDecimal SoLineNo;

	@ApiModelProperty(value = "收款流水号")
	private String receiptSerial;

	/**
	 * LocalDateTime has no zone or offset, so the value is read in whatever zone the producer
	 * used.
	 */
	@ApiModelProperty(value = "订单日期")
	private LocalDateTime docTime;

	@ApiModelProperty(value = "父订单号")
	private String pno;
	@ApiModelProperty(value = "收款类型 [UDC]SAL:SO_RETURN_TYPE")
	private String receiptType;

	@ApiModelProperty(value = "公司ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long ouId;
	@ApiModelProperty(value = "公司编号")
	private String ouCode;
	@ApiModelProperty(value = "公司名称")
	private String ouName;

	@ApiModelProperty(value = "收款账号id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long receiptAccId;

	@ApiModelProperty(value = "收款账号")
	private String receiptAccNo;

	@ApiModelProperty(value = "收款账号户名")
	private String receiptAccName;
	@ApiModelProperty(value = "收款公司id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long receiptOuId;
	@ApiModelProperty(value = "收款公司编号")
	private String receiptOuCode;
	@ApiModelProperty(value = "收款公司名称")
	private String receiptOuName;
	@ApiModelProperty(value = "收款方式 [UDC]COM:PAY_METHOD")
	private String receiptMethod;
	/**
	 * Without ApiModelProperty, this field appears in the API docs with no description.
	 */
	private String receiptMethodName;
	@ApiModelProperty(value = "BUID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId;
	@ApiModelProperty(value = "BU编号")
	private String buCode;
	@ApiModelProperty(value = "BU名称")
	private String buName;

	@ApiModelProperty(value = "客户ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long custId;
	@ApiModelProperty(value = "客户编号")
	private String custCode;

	@ApiModelProperty(value = "客户名称")
	private String custName;

	@ApiModelProperty("虚拟客户ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long virtualCustId;

	@ApiModelProperty("虚拟客户编号")
	private String virtualCustCode;

	@ApiModelProperty("虚拟客户名称")
	private String virtualCustName;

	@ApiModelProperty(value = "客户属性")
	private String custGroup2;

	@ApiModelProperty(value = "结算组织类型")
	private String settleBuType;

	@ApiModelProperty(value = "结算组织类型名称")
	private String settleBuTypeName;
	@ApiModelProperty(value = "业务类型")
	private String busiType;
	@ApiModelProperty(value = "币种")
	private String currCode;

	@ApiModelProperty(value = "业务员员工ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long agentEmpId;
	@ApiModelProperty(value = "业务员用户ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long agentUserId;
	@ApiModelProperty(value = "业务员编号")
	private String agentCode;
	@ApiModelProperty(value = "业务员姓名")
	private String agentName;
	@ApiModelProperty(value = "行类型")
	private String lineType;

	@ApiModelProperty(value = "商品ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long itemId;
	@ApiModelProperty(value = "商品编号")
	private String itemCode;

	/**
	 * The category path is held as a list of names, one per level, and is compared by content in
	 * equals. A null list and an empty list are not equal.
	 */
	@ApiModelProperty(value = "商品分类全路径名称")
	private List<String> itemCatName;
	@ApiModelProperty(value = "商品名称")
	private String itemName;
	@ApiModelProperty(value = "商品名称2")
	private String itemName2;
	@ApiModelProperty(value = "商品类型")
	private String itemType;
	@ApiModelProperty(value = "商品规格")
	private String itemSpec;
	@ApiModelProperty(value = "商品品类")
	private String itemCat;
	@ApiModelProperty(value = "财务分类")
	private String finCat;
	/**
	 * Lombok's equals compares BigDecimal values with BigDecimal.equals, which is scale-sensitive,
	 * so an amount of 1.0 and one of 1.00 make two otherwise identical objects unequal.
	 */
	@ApiModelProperty(value = "订单数量")
	private BigDecimal qty;
	@ApiModelProperty(value = "计量单位")
	private String uom;
	@ApiModelProperty(value = "税率编号")
	private String taxRateNo;
	@ApiModelProperty(value = "税率")
	private BigDecimal taxRate;
	@ApiModelProperty(value = "销售含税金额")
	private BigDecimal originAmt;
	@ApiModelProperty(value = "折扣金额")
	private BigDecimal discAmt;
	@ApiModelProperty(value = "应收款金额")
	private BigDecimal apAmt;
	@ApiModelProperty(value = "购物卡金额")
	private BigDecimal cardAmt;
	@ApiModelProperty(value = "提货券金额")
	private BigDecimal giftAmt;
	@ApiModelProperty(value = "使用积分金额")
	private BigDecimal usepointAmt;
	@ApiModelProperty(value = "获取积分金额")
	private BigDecimal getpointAmt;
	@ApiModelProperty(value = "结算单价")
	private BigDecimal settlePrice;
	@ApiModelProperty(value = "收款金额")
	private BigDecimal receiptAmt;
	@ApiModelProperty(value = "收款税额")
	private BigDecimal receiptTax;
	@ApiModelProperty(value = "结算未税金额")
	private BigDecimal settleNetAmt;
	@ApiModelProperty(value = "优惠券金额")
	private BigDecimal couponAmt;
	/**
	 * The receipt moment is kept with its time of day, which distinguishes receipts made on the
	 * same date.
	 */
	@ApiModelProperty(value = "收款日期")
	private LocalDateTime receiptDate;
	/**
	 * Holding a LocalDate drops the time, so receipts at 09:00 and 17:30 on the same day can share
	 * one value for grouping, while their receiptDate values differ.
	 */
	@ApiModelProperty(value = "用于分组的收款日期")
	private LocalDate groupByReceiptDate;

	/**
	 * Like the other user ids, this one is written to JSON as a string through ToStringSerializer.
	 */
	@ApiModelProperty(value = "审核人")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long approvedUserId;

	@ApiModelProperty(value = "创建人")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long createUserId;

	@ApiModelProperty(value = "结算类型")
	private String settleDocType;

	@ApiModelProperty(value = "结算类型名称")
	private String settleDocTypeName;

	/**
	 * Like the other id fields, this Long uses ToStringSerializer and is written to JSON as a
	 * string, so large values keep their precision in JavaScript clients.
	 */
	@ApiModelProperty(value = "收款明细id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long salSoReceiptId;
}

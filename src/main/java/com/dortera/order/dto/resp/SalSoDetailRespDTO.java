/*
 * Carries one sales order line to API clients, with its header number and status, item, company,
 * quantities, prices, tax, contract link and invoicing and payment balances. Jackson writes the id
 * fields marked with ToStringSerializer as JSON strings, so values above 2^53 reach JavaScript
 * clients without rounding.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field below, so
 * adding a field changes equality and the JSON output.
 */
@Data
public class SalSoDetailRespDTO implements Serializable{

	/**
	 * Fixed so that Java-serialized instances stay readable after fields are added.
	 */
	private static final long serialVersionUID = -6759740910978379663L;
	/**
	 * The order header id. The line's own id is soDId below, and both travel as strings in JSON.
	 */
	@ApiModelProperty(value = "销售订单id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long id;
	@ApiModelProperty(value = "销售订单明细id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long soDId;
	@ApiModelProperty(value = "销售订单号")
	private String docNo;
	@ApiModelProperty(value = "订单类型")
	private String docType;
	@ApiModelProperty(value = "行号")
	private BigDecimal lineNo;
	@ApiModelProperty(value = "行状态")
	private String lineStatus;
	@ApiModelProperty(value = "单据状态")
	private String docStatus;
	@ApiModelProperty(value = "商品名称")
	private String itemName;
	@ApiModelProperty(value = "商品id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long itemId;
	@ApiModelProperty(value = "商品编号")
	private String itemCode;
	@ApiModelProperty(value = "公司名称")
	private String ouName;
	@ApiModelProperty(value = "公司id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long ouId;
	@ApiModelProperty(value = "公司编号")
	private String ouCode;
	@ApiModelProperty(value = "商品规格")
	private String itemSpec;
	@ApiModelProperty(value = "品牌")
	private String itemBrand;
	/**
	 * The ordered, cancelled and signed-for quantities are separate values, and this class derives
	 * none of them from the others.
	 */
	@ApiModelProperty(value = "数量")
	private BigDecimal qty;
	@ApiModelProperty(value = "取消数量")
	private BigDecimal cancelQty;
	@ApiModelProperty(value = "签收数量")
	private BigDecimal confirmQty;
	@ApiModelProperty(value = "单位")
	private String uom;
	@ApiModelProperty(value = "含税单价")
	private BigDecimal price;
	@ApiModelProperty(value = "未含税单价")
	private BigDecimal netPrice;
	@ApiModelProperty(value = "含税金额")
	private BigDecimal amt;
	@ApiModelProperty(value = "税额")
	private BigDecimal taxAmt;
	@ApiModelProperty(value = "税率编号")
	private String taxRateNo;
	@ApiModelProperty(value = "税率")
	private BigDecimal taxRate;
	/**
	 * Unlike the other amounts, this one carries the receivable balance, not an invoice or payment
	 * figure.
	 */
	@ApiModelProperty(value = "应收款余额")
	private BigDecimal apAmt;
	@ApiModelProperty(value = "已开票金额")
	private BigDecimal invedAmt;
	@ApiModelProperty(value = "开票中金额")
	private BigDecimal invingAmt;
	@ApiModelProperty(value = "收款中金额")
	private BigDecimal payingAmt;
	@ApiModelProperty(value = "待开票金额")
	private BigDecimal noinvAmt;
	@ApiModelProperty(value = "已开票数量")
	private BigDecimal invedQty;
	@ApiModelProperty(value = "开票中数量")
	private BigDecimal invingQty;
	@ApiModelProperty(value = "待开票数量")
	private BigDecimal noinvQty;
	@ApiModelProperty(value = "已收款金额")
	private BigDecimal payedAmt;
	@ApiModelProperty(value = "待付款金额")
	private BigDecimal openAmt;
	@ApiModelProperty(value = "下单渠道")
	private String soSource;
	@ApiModelProperty(value = "单据类型")
	private String docCls;
	@ApiModelProperty(value = "签收含税金额")
	private BigDecimal confirmAmt;
	/**
	 * This id and the two related-document ids lack ToStringSerializer, so they are written as
	 * JSON numbers.
	 */
	@ApiModelProperty(value = "合同id")
	private Long contractId;
	@ApiModelProperty(value = "合同code")
	private String contractCode;
	@ApiModelProperty(value = "合同名称")
	private String contractName;
	@ApiModelProperty(value = "关联单主表Id")
	private Long relateDocId;
	@ApiModelProperty(value = "关联单明细Id")
	private Long relateDocDid;
}

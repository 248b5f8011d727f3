/*
 * Serializable response object that carries one line of a return order to API callers: the return
 * document, selling company, item, tax, prices, requested and confirmed quantities and amounts,
 * refund amounts by stage, and contract. It holds no logic; Lombok generates its accessors, and
 * Swagger shows each label in the API docs.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SalSoDRefundRespDTO implements Serializable {
  /**
   * A fixed serialVersionUID keeps earlier serialized instances readable; changing it breaks their
   * deserialization.
   */
  private static final long serialVersionUID = 4510471662553227231L;

  @ApiModelProperty(value = "退货订单号")
  private String docNo;

  @ApiModelProperty(value = "退货订单类型")
  private String docType;

  @ApiModelProperty(value = "退货订单行ID")
  private Long sodId;

  @ApiModelProperty(value = "销售公司")
  private Long ouId;

  /**
   * This field has no Swagger annotation, so the API docs show no label for it.
   */
  private String ouName;

  /**
   * Numeric fields are BigDecimal, so compare them with compareTo, because equals also checks
   * scale (1.0 is not equal to 1.00).
   */
  @ApiModelProperty(value = "行号")
  private BigDecimal lineNo;

  @ApiModelProperty(value = "税额")
  private BigDecimal soTaxAmt;

  @ApiModelProperty(value = "税率编号")
  private String soTaxRateNo;

  @ApiModelProperty(value = "税率")
  private BigDecimal soTaxRate;

  @ApiModelProperty(value = "商品id")
  private Long itemId;

  @ApiModelProperty(value = "商品编号")
  private String itemCode;

  @ApiModelProperty(value = "商品名称")
  private String itemName;

  @ApiModelProperty(value = "商品品牌")
  private String itemBrand;

  @ApiModelProperty(value = "商品规格")
  private String itemSpec;

  @ApiModelProperty(value = "计量单位")
  private String uom;

  @ApiModelProperty(value = "含税单价")
  private BigDecimal price;

  @ApiModelProperty(value = "未含税单价")
  private BigDecimal netPrice;

  @ApiModelProperty(value = "申请退货数量")
  private BigDecimal qty;

  @ApiModelProperty(value = "实际退货数量")
  private BigDecimal confirmQty;

  @ApiModelProperty(value = "申请退货金额(含税)")
  private BigDecimal amt;

  @ApiModelProperty(value = "申请退货金额(未税)")
  private BigDecimal netAmt;

  @ApiModelProperty(value = "实际退货金额")
  private BigDecimal confirmAmt;

  @ApiModelProperty(value = "批准退款金额")
  private BigDecimal refundAmt;

  /**
   * The pending, in-progress and refunded amounts are kept as separate fields.
   */
  @ApiModelProperty(value = "待退款金额")
  private BigDecimal openAmt;

  @ApiModelProperty(value = "退款中金额")
  private BigDecimal payingAmt;

  @ApiModelProperty(value = "已退款金额")
  private BigDecimal payedAmt;

  /**
   * This is a separate field from docType, which is labelled as the return order type.
   */
  @ApiModelProperty(value = "单据类型")
  private String docCls;

  @ApiModelProperty(value = "合同id")
  private Long contractId;

  @ApiModelProperty(value = "合同code")
  private String contractCode;

  @ApiModelProperty(value = "合同名称")
  private String contractName;
}

/*
 * Carries one delivery-note line across an RPC boundary. It bundles the linked order line, the
 * item, shipped, cancelled and signed quantities with their amounts, order totals, tax data,
 * reconciliation and inspection state, currency and contract references. It has no logic of its
 * own, and nothing ties one field to another.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
public class SalDoDRPCRespDTO implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still be read after compatible edits to
     * the class. Changing the value makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5449572886003991436L;

    @ApiModelProperty(value = "发货单明细ID")
    private Long id;

    @ApiModelProperty(value = "订单号")
    private String relateDocNo;

    @ApiModelProperty(value = "订单明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "订单主表ID")
    private Long relateDocId;

    @ApiModelProperty(value = "订单类型")
    private String relateDocType;

    /**
     * The line number is a BigDecimal rather than an integer, so compare values with compareTo.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "发货单号")
    private String docNo;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "计量单位")
    private String uom;

    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    @ApiModelProperty(value = "未含税单价")
    private BigDecimal netPrice;

    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "取消数量")
    private BigDecimal cancelQty ;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty ;

    @ApiModelProperty(value = "签收含税金额")
    private BigDecimal confirmAmt ;

    @ApiModelProperty(value = "签收不含税金额")
    private BigDecimal confirmNetAmt ;

    @ApiModelProperty(value = "发货时间")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "订单数量")
    private BigDecimal soQty ;

    @ApiModelProperty(value = "订单含税金额")
    private BigDecimal soAmt ;

    @ApiModelProperty(value = "订单不含税金额")
    private BigDecimal soNetAmt ;

    @ApiModelProperty(value = "订单税额")
    private BigDecimal soTaxAmt ;

    @ApiModelProperty(value = "签收税额")
    private BigDecimal confirmTaxAmt ;

    @ApiModelProperty(value = "税率")
    private BigDecimal soTaxRate ;

    @ApiModelProperty(value = "对账状态")
    private String soaStatus;

    @ApiModelProperty(value = "验收状态")
    private String examStatus;

    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;

    @ApiModelProperty(value = "税率编码")
    private String taxRateNo;

    /**
     * These three inspection quantities are stored independently, and this class does not check
     * that they add up to the signed quantity.
     */
    @ApiModelProperty(value = "待验收数量")
    private BigDecimal aeQty;

    @ApiModelProperty(value = "验收中数量")
    private BigDecimal examingQty;

    @ApiModelProperty(value = "已验收数量")
    private BigDecimal examedQty;

    @ApiModelProperty(value = "币种Code")
    private String currCode ;

    @ApiModelProperty(value = "单据类型")
    private String docCls;

    /**
     * The contract id, code and name are set separately, and any of them may be null.
     */
    @ApiModelProperty(value = "合同id")
    private Long contractId;

    @ApiModelProperty(value = "合同code")
    private String contractCode;

    @ApiModelProperty(value = "合同名称")
    private String contractName;
}

/*
 * Carries one sales reconciliation detail line between layers: its sign-off data, document and
 * order references, item, warehouse, reconciliation and invoice amounts, unit prices, customer and
 * delivery contact. Lombok's @Data generates the accessors, equals, hashCode and toString, and the
 * Swagger annotations only label fields for API docs. With no serialVersionUID declared, Java
 * derives one from the class shape, so adding or removing a field changes the serialized form's
 * identity.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售对账明细表
 */
@ApiModel(description = "销售对账明细表")
@Data
public class SaleReconciliatDtlDTO implements Serializable {

    /**
     * Every numeric field uses a wrapper or BigDecimal type, so an unset value is null rather than
     * zero; callers doing arithmetic on any of them must check for null first.
     */
    @ApiModelProperty(value = "主键id")
    private Long id;
    /**
     * LocalDateTime holds no zone or offset, so this and the other date fields mean whatever zone
     * the producer used.
     */
    @ApiModelProperty(value = "签收日期")
    private LocalDateTime confirmTime;
    @ApiModelProperty(value = "发/收货单号")
    private String docNo;
    @ApiModelProperty(value = "发/收货行号")
    private String lineNo;
    @ApiModelProperty(value = "发货日期")
    private LocalDateTime shipTime;
    @ApiModelProperty(value = "销/退订单号")
    private String logisDocNo;
    @ApiModelProperty(value = "订单类型")
    private String relateDocType;
    @ApiModelProperty(value = "订单行号")
    private String relateDocLineno;
    @ApiModelProperty(value = "商品id")
    private Long itemId;
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "商品规格")
    private String itemSpec;
    @ApiModelProperty(value = "税收分类编码")
    private String taxCategoryCode;
    @ApiModelProperty(value = "签收数量")
    private BigDecimal confirmQty;
    @ApiModelProperty(value = "单位")
    private String uom;
    @ApiModelProperty(value = "数量单位")
    private String qtyUom;
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which also checks
     * scale, so two lines holding 10.0 and 10.00 here count as unequal.
     */
    @ApiModelProperty(value = "签收含税金额")
    private BigDecimal includTaxAmt;
    @ApiModelProperty(value = "签收不含税金额")
    private BigDecimal excludTaxAmt;
    @ApiModelProperty(value = "签收税额")
    private BigDecimal taxAmt;
    @ApiModelProperty(value = "仓库id")
    private Long whId;
    @ApiModelProperty(value = "仓库编码")
    private String whCode;
    @ApiModelProperty(value = "仓库名称")
    private String whName;
    @ApiModelProperty(value = "关联id")
    private Long masId;
    @ApiModelProperty(value = "发货/收货单明细id")
    private Long relateDocDid;
    @ApiModelProperty(value = "销/退订单号")
    private String relateDocNo;
    @ApiModelProperty(value = "未对账数量")
    private BigDecimal noSoaQty;
    /**
     * No check in this class ties soaQty to noSoaQty or confirmQty; any limits on the quantity
     * reconciled are up to the code filling it in.
     */
    @ApiModelProperty(value = "本次对账数量")
    private BigDecimal soaQty;
    @ApiModelProperty(value = "对账含税金额")
    private BigDecimal soaAmt;
    @ApiModelProperty(value = "对账未税金额")
    private BigDecimal soaNetAmt;
    @ApiModelProperty(value = "对账税额")
    private BigDecimal soaTaxAmt;
    @ApiModelProperty(value = "发票折扣率")
    private BigDecimal invDiscount;
    @ApiModelProperty(value = "票扣含税金额")
    private BigDecimal invDiscountAmt;
    @ApiModelProperty(value = "票扣未税金额")
    private BigDecimal invDiscountNetAmt;
    @ApiModelProperty(value = "可开票含税金额")
    private BigDecimal invAmt;
    @ApiModelProperty(value = "可开票未税金额")
    private BigDecimal invNetAmt;
    @ApiModelProperty(value = "可开票税额")
    private BigDecimal invTaxAmt;
    @ApiModelProperty(value = "返利冲抵金额")
    private BigDecimal flDeductionAmt;
    @ApiModelProperty(value = "辅单位")
    private String auxUom;
    @ApiModelProperty(value = "订单日期")
    private LocalDateTime soDate;
    @ApiModelProperty(value = "下单渠道")
    private String soSource;
    @ApiModelProperty(value = "本次对账辅数量")
    private BigDecimal auxSoaQty;
    /**
     * Kept as a String rather than a boolean, so the accepted values are whatever producers and
     * consumers agree on; nothing here restricts them.
     */
    @ApiModelProperty(value = "是否赠品")
    private String giftsFlag;
    @ApiModelProperty(value = "折扣后辅无税单价")
    private BigDecimal discountAuxNetPrice;
    @ApiModelProperty(value = "折扣后辅含税单价")
    private BigDecimal discountAuxPrice;
    @ApiModelProperty(value = "折扣后主无税单价")
    private BigDecimal discountNetPrice;
    @ApiModelProperty(value = "折扣后主含税单价")
    private BigDecimal discountPrice;
    @ApiModelProperty(value = "原辅无税单价")
    private BigDecimal auxNetPrice;
    @ApiModelProperty(value = "原辅含税单价")
    private BigDecimal auxPrice;
    @ApiModelProperty(value = "原主无税单价")
    private BigDecimal mainNetPrice;
    @ApiModelProperty(value = "原主含税单价")
    private BigDecimal mainPrice;
    @ApiModelProperty(value = "单品折扣(%)")
    private BigDecimal discRatio;
    @ApiModelProperty(value = "传输状态")
    private String transState;
    /**
     * For this one-letter-prefixed name, Lombok generates getOAmt and setOAmt, and the same
     * pattern applies to oNetAmt and oTaxAmt.
     */
    @ApiModelProperty(value = "原含税金额")
    private BigDecimal oAmt;
    @ApiModelProperty(value = "原未税金额")
    private BigDecimal oNetAmt;
    @ApiModelProperty(value = "原税额")
    private BigDecimal oTaxAmt;
    /**
     * Customer id, code and name are set independently, so nothing here keeps them consistent with
     * one another.
     */
    @ApiModelProperty(value = "客户id")
    private Long custId;
    @ApiModelProperty(value = "客户编码")
    private String custCode;
    @ApiModelProperty(value = "客户名称")
    private String custName;
    @ApiModelProperty(value = "业务员员工名字")
    private String agentName;
    @ApiModelProperty(value = "业务员员工ID")
    private Long agentEmpId;
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;
    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;
    /**
     * The generated toString prints every field, including these contact name, phone and address
     * values, so logging the object writes them out in full.
     */
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

}

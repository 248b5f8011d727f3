/*
 * Carries one line of a receipt settlement detail, joining an order line (customer, item,
 * quantity, amounts) with the receipt that pays it (date, method, paying company, settlement
 * number). Lombok's @Data provides accessors and field-by-field equals and hashCode, and the
 * Swagger annotations describe each field. The class computes nothing, so the payment breakdown
 * amounts, and each code with its display name, are only as consistent as the values set.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 收款核销明细 返回对象
 */
@Data
@ApiModel(value = "SalReceiptSettleddRespVO", description = "收款核销明细 返回对象")
public class SalReceiptSettleddRespVO implements Serializable {

    /**
     * The explicit ID keeps serialized forms compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("业务员用户ID")
    private Long agentUserId;

    /**
     * The amount fields (apAmt, originAmt, receiptAmt, receiptTax, cardAmt, couponAmt, giftAmt,
     * usepointAmt) are independent BigDecimals. No sum is checked, and under Lombok's equals 1.5
     * and 1.50 count as different values.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("订单行ID")
    private Long docDId;

    @ApiModelProperty("订单ID")
    private Long docId;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据类型2 name")
    private String docType2Name;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("财务分类")
    private String finCat;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    @ApiModelProperty("商品品类")
    private String itemCat;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * lineNo and soLineNo share a description but are separate BigDecimal fields, and neither is
     * derived from the other. Compare them with compareTo, since equals is scale-sensitive.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("销售含税金额")
    private BigDecimal originAmt;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("父订单号")
    private String pno;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;

    @ApiModelProperty("收款日期")
    private LocalDateTime receiptDate;

    @ApiModelProperty("付款方式 [UDC]COM:PAY_METHOD")
    private String receiptMethod;

    @ApiModelProperty("receipt method name")
    private String receiptMethodName;

    @ApiModelProperty("收款公司编号")
    private String receiptOuCode;

    @ApiModelProperty("收款公司id")
    private Long receiptOuId;

    @ApiModelProperty("收款公司名称")
    private String receiptOuName;

    @ApiModelProperty("收款结算单编号")
    private String receiptSettleDocno;

    @ApiModelProperty("收款税额")
    private BigDecimal receiptTax;

    @ApiModelProperty("收款类型")
    private String receiptType;

    @ApiModelProperty("receipt type name")
    private String receiptTypeName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * As with the other code and name pairs, settleBuTypeName is not looked up from settleBuType
     * here, so either one can be set without the other.
     */
    @ApiModelProperty("结算组织类型")
    private String settleBuType;

    @ApiModelProperty("结算组织类型名称")
    private String settleBuTypeName;

    @ApiModelProperty("行号")
    private BigDecimal soLineNo;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("so source name")
    private String soSourceName;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usepointAmt;

    @ApiModelProperty("itemCatName")
    private String itemCatName;
}

/*
 * Carries one line of a receipt settlement between layers and out as JSON, with item, tax,
 * amount-by-payment-type and receiving-company data. Lombok's @Data generates the accessors,
 * equals, hashCode and toString. Long identifiers are written as JSON strings.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 收款结算单行(SalReceiptSettleItemDTO)实体类
 *
 */
@Data
public class SalReceiptSettleItemDTO implements Serializable {
    /**
     * Fixed so serialized instances stay readable. Changing it makes older serialized forms fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2338962596448571662L;

    /**
     * ToStringSerializer writes the Long as a JSON string, for example "1234567890123456789", so
     * JavaScript clients keep ids above 2^53 exact.
     */
    @ApiModelProperty("唯一标识")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Ties this line to its settlement header row.
     */
    @ApiModelProperty("表头id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty("行号")
    private Integer lineNo;

    @ApiModelProperty("订单行号")
    private Integer SoLineNo;

    @ApiModelProperty("商品品类")
    private String itemCat;

    /**
     * One entry per category level along the full path.
     */
    @ApiModelProperty("商品分类全路径名称")
    private List<String> itemCatName;

    @ApiModelProperty("商品ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("财务分类")
    private String finCat;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * BigDecimal keeps these amounts exact decimal values, with no binary floating-point rounding.
     */
    @ApiModelProperty("应收款金额")
    private BigDecimal apAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("优惠券金额")
    private BigDecimal CouponAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usepointAmt;

    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;

    /**
     * Holds a code from the COM:PAY_METHOD UDC domain.
     */
    @ApiModelProperty("收款方式 [UDC]COM:PAY_METHOD")
    private String receiptMethod;

    private String receiptMethodName;

    /**
     * Also serialized as a string, for the same precision reason as id.
     */
    @ApiModelProperty("收款公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long receiptOuId;

    @ApiModelProperty("收款公司编号")
    private String receiptOuCode;

    @ApiModelProperty("收款公司名称")
    private String receiptOuName;


    @ApiModelProperty("收款税额")
    private BigDecimal receiptTax;

    @ApiModelProperty("业务类型")
    private String busiType;
}

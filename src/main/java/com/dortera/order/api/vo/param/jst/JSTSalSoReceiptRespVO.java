/*
 * Carries one receipt line of an order as a Lombok @Data bean, which is held in the receipt list
 * of JSTSalSoRespVO. Lombok generates getters, setters, equals, hashCode and toString over all ten
 * instance fields.
 */
package com.dortera.order.api.vo.param.jst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 聚水潭订单收款 (JSTSalSoReceiptRespVO).
 * Members are the ones read and set by SalSoReceiptConvertImpl.
 */
@ApiModel(value = "JSTSalSoReceiptRespVO", description = "聚水潭订单收款")
@Data
public class JSTSalSoReceiptRespVO implements Serializable {

    private static final long serialVersionUID = 401693260452554579L;

    @ApiModelProperty("收款类型")
    private String receiptType;

    @ApiModelProperty("付款方式 [UDC]COM:PAY_METHOD")
    private String receiptMethod;

    /**
     * BigDecimal keeps the amount exact, but equals also compares scale, so 5.0 and 5.00 make two
     * otherwise identical receipts unequal.
     */
    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;

    /**
     * The date is kept as text, and nothing in the class parses it or checks its format.
     */
    @ApiModelProperty("收款日期")
    private String receiptDate;

    @ApiModelProperty("收款流水号")
    private String receiptSerial;

    @ApiModelProperty("收款账号")
    private String receiptAccNo;

    @ApiModelProperty("收款账号户名")
    private String receiptAccName;

    @ApiModelProperty("收款公司编号")
    private String receiptOuCode;

    @ApiModelProperty("卡号")
    private String cardNo;

    @ApiModelProperty("备注")
    private String remark;
}

/*
 * Carries one settlement-method line of a sales receipt in API responses: amount, date, serial,
 * payer and payee accounts, and the order line it belongs to. Lombok @Data generates accessors,
 * equals, hashCode and toString; Jackson writes ID fields marked with ToStringSerializer as JSON
 * strings, keeping 64-bit values exact for clients that read numbers as doubles.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 收款结算方式
 */
@Data
public class SalReceiptSettleMethodDTO implements Serializable {

    private static final long serialVersionUID = -481491455383347990L;

    @ApiModelProperty(value = "唯一标识")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "表头id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * Holds a code from the UDC list COM:RECEIPT_TYPE; receiptTypeName beside it has no Swagger
     * description.
     */
    @ApiModelProperty(value = "收款类型 [UDC]COM:RECEIPT_TYPE")
    private String receiptType;

    private String receiptTypeName;

    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String receiptMethod;

    private String receiptMethodName;

    /**
     * Kept as BigDecimal so amounts keep an exact decimal scale.
     */
    @ApiModelProperty(value = "收款金额")
    private BigDecimal receiptAmt;

    @ApiModelProperty(value = "收款日期")
    private LocalDateTime receiptDate;

    @ApiModelProperty(value = "收款流水号")
    private String receiptSerial;

    @ApiModelProperty(value = "付款账号ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long payAccId;

    @ApiModelProperty(value = "付款账号")
    private String payAccNo;

    @ApiModelProperty(value = "付款账号户名")
    private String payAccName;

    @ApiModelProperty(value = "付款账ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long receiptAccId;

    @ApiModelProperty(value = "收款账号")
    private String receiptAccNo;

    @ApiModelProperty(value = "合同号")
    private String contractNo;

    /**
     * Unlike the ID fields above, the batch range bounds have no ToStringSerializer and go out as
     * plain JSON numbers.
     */
    @ApiModelProperty(value = "批次号ID从")
    private Long intfBatchFrom;

    @ApiModelProperty(value = "批次号ID到")
    private Long intfBatchTo;

    @ApiModelProperty(value = "订单编号")
    private String docNo;

    @ApiModelProperty(value = "行号")
    private Integer lineNo;

    @ApiModelProperty(value = "订单行号")
    private Integer soLineNo;
}

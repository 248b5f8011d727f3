/*
 * Holds one receipt against a sales order line, pairing the receiving company and payment details
 * with the order identifiers; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure.
 */
@Data
public class SalSoDReceiptDTO implements Serializable {

    @ApiModelProperty(value = "行id")
    private Long salSoDid;

    @ApiModelProperty(value = "收款公司id")
    private Long receiptOuId;

    @ApiModelProperty(value = "收款公司编号")
    private String receiptOuCode;

    @ApiModelProperty(value = "收款公司名称")
    private String receiptOuName;


    @ApiModelProperty(value = "收款类型")
    private String receiptType;

    @ApiModelProperty(value = "收款方式")
    private String receiptMethod;

    @ApiModelProperty(value = "收款流水")
    private String receiptSerial;

    @ApiModelProperty(value = "收款日期")
    private LocalDateTime receiptDate;

    /**
     * BigDecimal keeps the amount exact; the generated equals uses BigDecimal.equals, so 1.0 and
     * 1.00 compare unequal.
     */
    @ApiModelProperty(value = "收款金额")
    private BigDecimal receiptAmt;


    @ApiModelProperty(value = "订单编号")
    private String docNo;

    @ApiModelProperty(value = "订单行号")
    private String lineNo;
}

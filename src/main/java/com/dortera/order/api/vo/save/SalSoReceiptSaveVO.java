/*
 * Records one payment received against a sales order, optionally narrowed to a line through soDId
 * and soLineNo and linked to a parent order through psoId and psoNo. Beside the amount, tax, date
 * and two serial numbers, it names the paying account, the receiving account and company, and a
 * card number. It also names a related document by class, type, id, number, line and detail id.
 * Lombok @Data makes every field a read-write property that takes part in equals and hashCode.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单收款保存 (SalSoReceiptSaveVO).
 * Members are the ones read and set by SalSoReceiptConvertImpl, SalSoReturnServiceImpl,
 * TestServiceRocketMq.
 */
@ApiModel(value = "SalSoReceiptSaveVO", description = "订单收款保存")
@Data
public class SalSoReceiptSaveVO implements Serializable {

    private static final long serialVersionUID = 159100720094634651L;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("行号")
    private String soLineNo;

    @ApiModelProperty("父订单ID")
    private Long psoId;

    @ApiModelProperty("父订单编号")
    private String psoNo;

    @ApiModelProperty("收款类型")
    private String receiptType;

    /**
     * This and the document-class field hold codes from the lists named in their labels, kept as
     * plain Strings with no validation in this class.
     */
    @ApiModelProperty("付款方式 [UDC]COM:PAY_METHOD")
    private String receiptMethod;

    /**
     * Amounts are BigDecimal, so scale matters to equals: 100 and 100.00 compare unequal there but
     * equal with compareTo.
     */
    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;

    @ApiModelProperty("收款税额")
    private BigDecimal receiptTax;

    @ApiModelProperty("收款日期")
    private LocalDateTime receiptDate;

    @ApiModelProperty("收款流水号")
    private String receiptSerial;

    @ApiModelProperty("收款流水号2")
    private String receiptSerial2;

    @ApiModelProperty("付款账号ID")
    private Long payAccId;

    @ApiModelProperty("付款账号")
    private String payAccNo;

    @ApiModelProperty("付款账号户名")
    private String payAccName;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private String relateDocLineno;

    @ApiModelProperty("收款账号")
    private String receiptAccNo;

    @ApiModelProperty("收款公司编号")
    private String receiptOuCode;

    @ApiModelProperty("卡号")
    private String cardNo;

    @ApiModelProperty("外部单据行号")
    private String outerLineno;
}

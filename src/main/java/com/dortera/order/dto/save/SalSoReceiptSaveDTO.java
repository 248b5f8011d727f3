/*
 * A Serializable bean that carries the data for saving one payment receipt line of a sales order.
 * It holds links to the order, its line and a parent order, the amount and method, the paying
 * account and a related document. Lombok generates the accessors, and Swagger annotations describe
 * each field for the API docs.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel(description = "订单收款明细保存参数对象")
@Data
public class SalSoReceiptSaveDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization compatible when fields are added; changing
	 * it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -5011013960373235540L;

	/**
	 * required = true only marks the field in the Swagger documentation; nothing in this class
	 * rejects a null value.
	 */
	@ApiModelProperty(value = "销售订单ID", required = true)
	@JsonSerialize(using= ToStringSerializer.class)
    private Long soId;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("销售订单明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long soDId;

    @ApiModelProperty("行号")
    private String soLineNo;

    @ApiModelProperty("父订单ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long psoId;

    @ApiModelProperty("父订单编号")
    private String psoNo;

    @ApiModelProperty(value = "收款类型", required = true)
    private String receiptType;

    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD", required = true)
    private String receiptMethod;

    /**
     * Through the generated equals, BigDecimal compares scale too, so 10.0 and 10.00 make two
     * receipts unequal.
     */
    @ApiModelProperty(value = "收款金额", required = true)
    private BigDecimal receiptAmt;

    @ApiModelProperty("收款税额")
    private BigDecimal receiptTax;

    /**
     * LocalDateTime carries no zone or offset, so callers must agree on which zone a receipt date
     * is in.
     */
    @ApiModelProperty(value = "收款日期", required = true)
    private LocalDateTime receiptDate;

    @ApiModelProperty("收款流水号")
    private String receiptSerial;

    @ApiModelProperty("付款账号ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long payAccId;

    @ApiModelProperty("付款账号")
    private String payAccNo;

    @ApiModelProperty("付款账号户名")
    private String payAccName;

    @ApiModelProperty("关联单据类别")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    /**
     * Like the other ID fields, this one uses ToStringSerializer, so it is written as a JSON
     * string and keeps its precision in JavaScript clients.
     */
    @ApiModelProperty("关联单据明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private String relateDocLineno;


    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("创建人ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long createUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty("申请时间")
    private LocalDateTime applyTime;

    @ApiModelProperty("单据类型")
    private String type;
}

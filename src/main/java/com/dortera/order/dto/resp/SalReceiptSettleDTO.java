/*
 * Response DTO for a receipt settlement document: header fields for business unit, salesperson,
 * company, customer, receiving account and linked settlement, plus nested lists of goods lines and
 * payment-method lines. Lombok generates all accessors, and Jackson writes each Long ID as a JSON
 * string.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * both nested lists, so equality compares list contents element by element.
 */
@Data
public class SalReceiptSettleDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable; changing it makes
     * previously serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = -2065407868352570205L;

    /**
     * ToStringSerializer writes the number as a JSON string, for example 1234567890123456789
     * becomes "1234567890123456789", so clients that parse numbers as doubles keep every digit; a
     * null ID is still written as null.
     */
    @ApiModelProperty(value = "唯一标识")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "收款结算单号")
    private String  docNo;

    @ApiModelProperty(value = "结算类型")
    private String  settleDocType;

    @ApiModelProperty(value = "结算类型名称")
    private String  settleDocTypeName;

    @ApiModelProperty(value = "订单类型")
    private String  docType2;


    /**
     * LocalDateTime carries no time zone, so the value is read as local wall-clock time.
     */
    @ApiModelProperty(value = "收款日期")
    private LocalDateTime settleDate;

    @ApiModelProperty(value = "下单渠道 [UDC]SAL:SO_SOURCE")
    private String  soSource;

    /**
     * Like the other annotated Long IDs here, this is emitted as a string, so clients must not
     * expect a JSON number.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty(value = "BU编号")
    private String  buCode;

    @ApiModelProperty(value = "BU名称")
    private String  buName;

    @ApiModelProperty(value = "BU类型")
    private String  buType;

    @ApiModelProperty(value = "销售业务员员工id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;

    @ApiModelProperty(value = "销售业务员用户id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentUserId;

    @ApiModelProperty(value = "业务员姓名")
    private String  agentName;

    @ApiModelProperty(value = "业务员编号")
    private String  agentCode;

    @ApiModelProperty(value = "币种编码")
    private String  currCode;

    @ApiModelProperty(value = "公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String  ouCode;

    @ApiModelProperty(value = "公司")
    private String  ouName;

    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    @ApiModelProperty(value = "客户编码")
    private String  custCode;

    @ApiModelProperty(value = "客户名称")
    private String  custName;

    @ApiModelProperty(value = "客户属性")
    private String  custGroup2;

    @ApiModelProperty(value = "是否入账")
    private String  virtualFlag;

    @ApiModelProperty(value = "是否预收")
    private String  preFlag;

    @ApiModelProperty(value = "单据状态")
    private String  docStatus;

    @ApiModelProperty(value = "创建人id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    @ApiModelProperty(value = "备注")
    private String  remark;

    @ApiModelProperty(value = "收款账号id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long receiptAccId;

    @ApiModelProperty(value = "收款账号")
    private String  receiptAccNo;

    @ApiModelProperty(value = "收款账号户名")
    private String  receiptAccName;

    @ApiModelProperty(value = "收款公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long receiptOuId;

    @ApiModelProperty(value = "收款公司编号")
    private String  receiptOuCode;

    @ApiModelProperty(value = "收款公司名称")
    private String  receiptOuName;

    @ApiModelProperty(value = "关联结算单结算单号")
    private String  relateDocNo;

    @ApiModelProperty(value = "关联结算单主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocId;

    /**
     * Java serialization of this object succeeds only if the element DTOs are also Serializable.
     */
    @ApiModelProperty(value = "收款商品明细")
    private List<SalReceiptSettleItemDTO> salReceiptSettleItemDTOS ;

    /**
     * The list is not initialised, so it stays null until it is set.
     */
    @ApiModelProperty(value = "收款结算明细")
    private List<SalReceiptSettleMethodDTO> salReceiptSettleMethodDTOS;

}

/*
 * Response object for one revenue settlement. It carries header fields for the settlement type,
 * source order, business unit, currency, company, customer, salesperson, amounts and users, plus a
 * list of line details. It only holds data. Lombok generates accessors, equals, hashCode and
 * toString, and Swagger annotations describe each field in the API docs. Jackson writes the
 * annotated Long IDs as JSON strings, so values beyond 2^53 keep full precision in JavaScript
 * clients.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Generated equals and hashCode cover every field, including the detail list, so two instances
 * match only when their line lists match too.
 */
@Data
public class SalRevenueSettleDTO implements Serializable {

    /**
     * Fixed so that Java serialization of stored or transmitted instances stays compatible;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6759740910678379663L;
    /**
     * 唯一标识
     */
    @ApiModelProperty(value = "唯一标识")
    @JsonSerialize(using= ToStringSerializer.class)
    private  Long     id;

    /**
     * The code and its display name in settleDocTypeName are set independently, and nothing here
     * keeps the two in step.
     */
    @ApiModelProperty(value = "结算类型")
    private  String     settleDocType;

    @ApiModelProperty(value = "结算类型名称")
    private  String     settleDocTypeName;

    @ApiModelProperty(value = "虚拟用户编码")
    private  String     vmUserCode;

    @ApiModelProperty(value = "订单类型2")
    private  String     docType2;

    @ApiModelProperty(value = "订单编号")
    private  String     docNo;

    /**
     * LocalDateTime holds no zone or offset, so the settlement date is read in whatever zone the
     * producer and consumer assume.
     */
    @ApiModelProperty(value = "结算日期")
    private LocalDateTime    settleDate;
    /**
     * 下单渠道
     */
    @ApiModelProperty(value = "下单渠道 [UDC]SAL:SO_SOURCE")
    private  String     soSource;

    /**
     * BUID
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using= ToStringSerializer.class)
    private  Long     buId;

    /**
     * BU编号
     */
    @ApiModelProperty(value = "BU编号")
    private  String     buCode;

    /**
     * BU名称
     */
    @ApiModelProperty(value = "BU名称")
    private  String     buName;

    /**
     * BU类型
     */
    @ApiModelProperty(value = "BU类型")
    private  String     buType;

    /**
     * BU类型名称
     */
    @ApiModelProperty(value = "BU类型名称")
    private  String     buTypeName;

    /**
     * 币种
     */
    @ApiModelProperty(value = "币种")
    private  String     currName;

    /**
     * 币种编码
     */
    @ApiModelProperty(value = "币种编码")
    private  String     currCode;

    /**
     * 公司id
     */
    @ApiModelProperty(value = "公司id")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     ouId;

    /**
     * 公司编码
     */
    @ApiModelProperty(value = "公司编码")
    private  String     ouCode;

    /**
     * 公司
     */
    @ApiModelProperty(value = "公司")
    private  String     ouName;

    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     custId;

    /**
     * 客户编码
     */
    @ApiModelProperty(value = "客户编码")
    private  String     custCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private  String     custName;

    /**
     * 客户属性
     */
    @ApiModelProperty(value = "客户属性")
    private  String     custGroup2;

    /**
     * 业务员员工ID
     */
    @ApiModelProperty(value = "业务员员工ID")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     agentEmpId;

    /**
     * 销售业务员用户id
     */
    @ApiModelProperty(value = "销售业务员用户id")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     agentUserId;

    /**
     * 业务员姓名
     */
    @ApiModelProperty(value = "业务员姓名")
    private  String     agentName;

    /**
     * 业务员编号
     */
    @ApiModelProperty(value = "业务员编号")
    private  String     agentCode;

    /**
     * 结算总金额
     */
    @ApiModelProperty(value = "结算总金额")
    private  BigDecimal     settleAmt;

    /**
     * 结算税额
     */
    @ApiModelProperty(value = "结算税额")
    private  BigDecimal     settleTax;

    /**
     * 创建人ID
     */
    @ApiModelProperty(value = "创建人ID")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     createUserId;

    /**
     * 审核人ID
     */
    @ApiModelProperty(value = "审核人ID")
    private @JsonSerialize(using= ToStringSerializer.class)  Long     approvedUserId;

    /**
     * 订单表明细
     */
    @ApiModelProperty(value = "订单表明细")
    private List<SalRevenueSettledDTO> salSoDStatementDTOList;

}

/*
 * Returns one card-voucher order row: the card, customer, company and agent identity, the order
 * and receipt dates, and the card's value, amounts and quantities. It is a Lombok @Data bean, so
 * every field has a getter and a setter and takes part in equals, hashCode and toString. No field
 * is computed from another inside the class.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 卡券订单 返回对象
 */
@Data
@ApiModel(value = "CardOrderRespVO", description = "卡券订单 返回对象")
public class CardOrderRespVO implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay readable when fields are added, but not after a field's
     * type changes incompatibly.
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

    @ApiModelProperty("ava amt")
    private BigDecimal avaAmt;

    /**
     * Like the other Sum fields, this holds whatever value it is given; nothing here adds the
     * per-row avaAmt values into it.
     */
    @ApiModelProperty("ava amt sum")
    private BigDecimal avaAmtSum;

    @ApiModelProperty("购物卡编号")
    private String cardNo;

    @ApiModelProperty("卡状态 [UDC]SAL:CARD_STATUS")
    private String cardStatus;

    @ApiModelProperty("card status name")
    private String cardStatusName;

    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    @ApiModelProperty("card value sum")
    private BigDecimal cardValueSum;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * LocalDateTime has no zone or offset, so the code that fills these times decides which clock
     * they belong to.
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("有效日期")
    private LocalDateTime dueDate;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;

    @ApiModelProperty("收款日期")
    private LocalDateTime receiptDate;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("un used qty")
    private BigDecimal unUsedQty;

    @ApiModelProperty("use amt")
    private BigDecimal useAmt;

    @ApiModelProperty("use amt sum")
    private BigDecimal useAmtSum;

    @ApiModelProperty("used qty")
    private BigDecimal usedQty;
}

/*
 * Gives one row of the revenue-check detail page as a Lombok @Data bean. It holds the order
 * document and sales order numbers, the delivery line, item and line number, the customer, company
 * and agent, audit fields, the revenue settlement number, and the amounts amt2, confirmAmt,
 * settleAmt and sodAmt. The amounts are stored as set, and the class never compares or sums them.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 收入核对明细分页 返回对象
 */
@Data
@ApiModel(value = "SalDataCheckRevenueDetailPageRespVO", description = "收入核对明细分页 返回对象")
public class SalDataCheckRevenueDetailPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * amt2 is kept as named, and no code in the class ties it to the other amounts.
     */
    @ApiModelProperty("amt2")
    private BigDecimal amt2;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    /**
     * Lombok generates getDoDId and setDoDId for this field.
     */
    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    /**
     * This is a String alongside the Long masId, and nothing in the class keeps the two
     * consistent.
     */
    @ApiModelProperty("id str")
    private String idStr;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("收入结算单编号")
    private String revenueSettleDocno;

    /**
     * BigDecimal keeps amounts exact, so settleAmt minus sodAmt, for example 99.90 minus 100.00,
     * yields exactly -0.10.
     */
    @ApiModelProperty("结算含税金额")
    private BigDecimal settleAmt;

    @ApiModelProperty("sod amt")
    private BigDecimal sodAmt;

    @ApiModelProperty("销售订单号")
    private String soNo;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("ouCode")
    private String ouCode;

    @ApiModelProperty("ouName")
    private String ouName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;
}

/*
 * Holds one sales order line joined with its delivery line for a cross-database data check,
 * carrying statuses, allocated and shipped quantities and a pair of lock quantities; Lombok @Data
 * supplies accessors, equals, hashCode and toString, and nothing is validated or derived inside
 * the class.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 数据检查跨库专用DTO
 */
@ApiModel(description = "数据检查跨库专用DTO")
@Data
public class CheckInvAndSaleRpcDTO implements Serializable {
    @ApiModelProperty(value = "销售订单明细行ID")
    private Long sodId;

    @ApiModelProperty(value = "发货订单明细ID")
    private Long dodId;

    @ApiModelProperty(value = "销售订单编号")
    private String docNo;

    @ApiModelProperty(value = "销售订单类型  udc：SO_TYPE")
    private String docType;

    @ApiModelProperty(value = "销售订单行状态 UDC:SO_LINE_STATUS")
    private String lineStatus;

    @ApiModelProperty(value = "配货状态 UDC: SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty(value = "销售单订单状态 UDC:SO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "销售订单行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "销售订单配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty(value = "订单总的已发货数量")
    private BigDecimal shippedQty;

    /**
     * The remaining locked quantity is not stored; its description gives it as the difference
     * between this field and sodEndQty, which callers must compute.
     */
    @ApiModelProperty(value = "剩余锁定数量-以下俩字段的差")
    private BigDecimal sodStrartQty;

    private BigDecimal sodEndQty;

    @ApiModelProperty(value = "单据类别")
    private String docCls;
}

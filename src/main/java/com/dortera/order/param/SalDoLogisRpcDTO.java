/*
 * Logistics record sent over RPC. It links a shipment by ID to its sales order, sales order line,
 * delivery order, delivery line and outbound order. It also carries the carrier, tracking number,
 * fee, shipping time and courier contact, plus nested delivery-line objects.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class SalDoLogisRpcDTO implements Serializable {

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("主表ID SAL_SO.ID")
    private Long masId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售单据ID")
    private Long relateDocId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("配送方式")
    private String deliverMethod;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    /**
     * BigDecimal keeps the fee exact, with no binary rounding of amounts.
     */
    @ApiModelProperty("物流费用")
    private BigDecimal logisFee;

    /**
     * LocalDateTime stores no time zone, so the value itself does not say which zone the time is
     * in.
     */
    @ApiModelProperty("发货时间")
    private LocalDateTime logisTime;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty("出库单id")
    private Long odoId;

    /**
     * Holds full delivery-line objects rather than bare IDs, and stays null unless a setter fills
     * it.
     */
    @ApiModelProperty("发货单明细id")
    private  List<SalDoDRpcDTO> salDoDRpcDTOList;
}

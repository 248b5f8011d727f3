/*
 * Describes one sales order line for automatic allocation. The line is identified by salSoDId,
 * masId and lineNo, and the item by its id and SPU fields. It holds the quantity and allocated
 * quantity, with allocation and line status, and the stock source and destination through the
 * warehouse, location, position, lot and partner fields. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单明细自动分配 (SalSodAutoAllocSaveVO).
 * Members are the ones read and set by SalDoServiceImpl, SalSoAutoAllocServiceImpl,
 * SalSoHoldServiceImpl, SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalSodAutoAllocSaveVO", description = "订单明细自动分配")
@Data
public class SalSodAutoAllocSaveVO implements Serializable {

    private static final long serialVersionUID = 399698529447959029L;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("订单明细ID")
    private Long salSoDId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * Shares the warehouse-id label with whId but is a separate field, the receiving counterpart
     * paired with recvDeter1.
     */
    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("主表ID")
    private Long masId;

    /**
     * As a BigDecimal the line number compares by scale under equals, so 1 and 1.00 differ; use
     * compareTo when matching lines.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    /**
     * A boxed Boolean: null means not specified and differs from false.
     */
    @ApiModelProperty("是否分仓")
    private Boolean isDistributeWH;

    @ApiModelProperty("货位")
    private String whPosi;
}

/*
 * Describes one lot or serial-number detail of a sale, linked by ID to the sales order, shipping
 * schedule and delivery order and their lines, with dates and quantity; Lombok @Data generates the
 * accessors.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * <p>
 * 销售批次序列号明细 传输对象
 * </p>
 */
@Data
@ApiModel(value = "SalLotRespDTO", description = "销售批次序列号明细")
public class SalLotRespDTO {

    /**
     * These Long IDs carry no ToStringSerializer, so they go to JSON as plain numbers.
     */
    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "销售订单ID")
    private Long soId;

    @ApiModelProperty(value = "销售订单明细ID")
    private Long soDId;

    @ApiModelProperty(value = "发货日程ID")
    private Long dsId;

    @ApiModelProperty(value = "发货日程明细ID")
    private Long dsDId;

    @ApiModelProperty(value = "发货单ID")
    private Long doId;

    @ApiModelProperty(value = "发货单明细ID")
    private Long doDId;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "序列号")
    private String serialNo;

    /**
     * Each date is a LocalDateTime, so it holds a time of day but no zone.
     */
    @ApiModelProperty(value = "生产日期")
    private LocalDateTime manuDate;

    @ApiModelProperty(value = "首次入库日期")
    private LocalDateTime firstInDate;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime expireDate;

    @ApiModelProperty(value = "数量")
    private BigDecimal qty;
}

/*
 * Query parameters for sales lot and serial number details; every field is a boxed Long or a
 * String, so each one can be null.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 查询参数
 */
@Data
@ApiModel(value="SalLotSearchReqDTO", description="销售批次序列号明细 查询参数")
public class SalLotSearchReqDTO {

    @ApiModelProperty("ID")
    private Long id;

    /**
     * The IDs cover three levels (sales order, shipping schedule and delivery document), each with
     * a header ID and a line ID.
     */
    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("发货日程ID")
    private Long dsId;

    @ApiModelProperty("发货日程明细ID")
    private Long dsDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("序列号")
    private String serialNo;
}

/*
 * Returns the shipping attributes of one sales-order line checked for allocation (warehouse,
 * carrier, transport mode and temperature, and a supplier drop-ship flag) as a Lombok @Data bean.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 配货检查 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocCheckRespVO", description = "配货检查 返回对象")
public class SalSoAllocCheckRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    /**
     * A String flag rather than a Boolean, so callers compare its text and must handle null.
     */
    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("仓库ID")
    private Long whId;
}

/*
 * Describes one shipment line: supplier, order number, line number, item, carrier, tracking number
 * and quantity.
 */
package com.dortera.order.api.vo.param.jst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 聚水潭发货参数 (JSTSalShipParamVO).
 * Members are the ones read and set by JstOrderService.
 */
@ApiModel(value = "JSTSalShipParamVO", description = "聚水潭发货参数")
@Data
public class JSTSalShipParamVO implements Serializable {

    private static final long serialVersionUID = 936842708111191465L;

    @ApiModelProperty("供应商编号")
    private String suppCode;

    @ApiModelProperty("销售订单号")
    private String soNo;

    /**
     * The line number is a BigDecimal, and equals on it compares scale. For example, a lineNo of 1
     * and one of 1.0 are not equal.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;
}

/*
 * Describes one item line of a queried order as a Lombok @Data bean, with item and goods numbers,
 * a lot number, and the numApplication and realQty quantities.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 京东ECLP单据明细查询 返回对象
 */
@Data
@ApiModel(value = "EclpOrderItemQueryRespVO", description = "京东ECLP单据明细查询 返回对象")
public class EclpOrderItemQueryRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("批号")
    private String lotNo;

    /**
     * The quantities are BigDecimal, so fractional values fit, and comparisons should use
     * compareTo rather than equals.
     */
    @ApiModelProperty("num application")
    private BigDecimal numApplication;

    @ApiModelProperty("real qty")
    private BigDecimal realQty;

    @ApiModelProperty("goodsNo")
    private String goodsNo;
}

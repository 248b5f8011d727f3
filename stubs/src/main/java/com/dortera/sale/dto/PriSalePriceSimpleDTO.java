// Stand-in for the sales support service's item price (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("商品价格")
public class PriSalePriceSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("原价")
    private BigDecimal basePrice;

    @ApiModelProperty("销售价")
    private BigDecimal salePrice;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税率编码")
    private String taxRateNo;
}

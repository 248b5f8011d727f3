/*
 * Serializable record of one source behind an item's price; Lombok @Data generates accessors,
 * equals, hashCode and toString from its six fields.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("商品价格来源明细返回对象")
@Data
public class ItemPriceSourceRpcVO implements Serializable {

    private static final long serialVersionUID = 7334534813148451030L;
    @ApiModelProperty("价格类型")
    private String priceType;


    @ApiModelProperty("价格类型名称")
    private String priceTypeName;

    @ApiModelProperty("单价")
    private BigDecimal priceVal;


    /**
     * Kept as a String, so no date format is checked here.
     */
    @ApiModelProperty("取价日期")
    private String priceDate;

    @ApiModelProperty("来源")
    private String source;

    @ApiModelProperty("来源名称")
    private String sourceName;
}

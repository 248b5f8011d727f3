// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 商品单位换算参数
 */
@ApiModel(description = "单位换算参数")
@Data
public class ItmItemUomConvCalcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("业务单位")
    private String businessUom;

    @ApiModelProperty("待换算数量")
    private BigDecimal convertNum;
}

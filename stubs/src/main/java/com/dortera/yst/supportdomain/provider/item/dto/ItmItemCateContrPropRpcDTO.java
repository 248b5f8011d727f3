// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品财务分类查询结果
 */
@ApiModel(description = "商品财务分类结果")
@Data
public class ItmItemCateContrPropRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品财务分类")
    private List<ItmItemCateContrPropDTO> itmItemCateContrPropDTOS;
}

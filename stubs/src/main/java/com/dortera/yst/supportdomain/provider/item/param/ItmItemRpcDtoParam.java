// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品查询参数
 */
@ApiModel(description = "商品查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ItmItemRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private List<Long> itemIds;

    @ApiModelProperty("商品编码")
    private List<String> itemCodes;

    @ApiModelProperty("品牌编码")
    private List<String> brands;
}

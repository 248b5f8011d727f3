// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品状态配置查询参数
 */
@ApiModel(description = "商品状态配置查询参数")
@Data
public class ItmItemStatusConfigRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务场景编码")
    private List<String> businessCodes;
}

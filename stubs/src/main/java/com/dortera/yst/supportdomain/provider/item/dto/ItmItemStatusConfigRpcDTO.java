// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品状态业务场景配置
 */
@ApiModel(description = "商品状态配置")
@Data
public class ItmItemStatusConfigRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("冻结状态是否允许执行业务")
    private Boolean businExcuSignStatus2;
}

// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品经营信息
 */
@ApiModel(description = "商品经营信息")
@Data
public class ItmItemBusinessRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("经营组织编码")
    private String buCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("配货类型")
    private String allocType;

    @ApiModelProperty("服务类型")
    private String serviceType;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;
}

// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 地址信息
 */
@ApiModel(description = "地址")
@Data
public class OrgAddressRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("地址号")
    private Long addrNo;

    @ApiModelProperty("地址类型")
    private String addressType;

    @ApiModelProperty("是否默认")
    private Boolean defaultFlag;
}

// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品经营状态校验明细
 */
@ApiModel(description = "经营状态校验明细")
@Data
public class ItmCheckBusinessStatusRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("经营组织编码")
    private String buCode;
}

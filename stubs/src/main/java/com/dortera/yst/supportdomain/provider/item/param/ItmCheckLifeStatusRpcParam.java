// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 商品生命周期状态校验参数
 */
@ApiModel(description = "生命周期状态校验参数")
@Data
public class ItmCheckLifeStatusRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("生命周期状态")
    private String itemLifeStatus;

    @ApiModelProperty("状态时间")
    private LocalDateTime statusTime;

    @ApiModelProperty("业务场景编码")
    private String businessCode;

    @ApiModelProperty("校验明细")
    private List<ItmCheckBusinessStatusRpcParam> businessList;
}

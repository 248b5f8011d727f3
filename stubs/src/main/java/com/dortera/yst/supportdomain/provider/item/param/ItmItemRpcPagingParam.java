// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品分页查询参数
 */
@ApiModel(description = "商品分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItmItemRpcPagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("品牌编码或名称")
    private String brandCodeName;
}

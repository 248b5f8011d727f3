// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品经营信息分页查询参数
 */
@ApiModel(description = "商品经营信息分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItmItemBusinessRpcPagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品编码")
    private List<String> itemCodes;

    @ApiModelProperty("经营组织编码")
    private List<String> buCodes;

    @ApiModelProperty("规格")
    private String spec;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("商品编码或名称")
    private String itemCodeName;
}

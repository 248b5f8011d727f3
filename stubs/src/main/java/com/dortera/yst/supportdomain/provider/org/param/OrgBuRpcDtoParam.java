// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 组织查询参数
 */
@ApiModel(description = "组织查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgBuRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private List<Long> buIds;

    @ApiModelProperty("组织编码")
    private List<String> buCodes;

    @ApiModelProperty("组织类型")
    private String buType;

    @ApiModelProperty("公司ID")
    private List<Long> ouIds;
}

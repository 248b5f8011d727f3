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
 * 员工查询参数
 */
@ApiModel(description = "员工查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgEmpRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private List<Long> empIds;

    @ApiModelProperty("员工编号")
    private List<String> empCodes;
}

// Stand-in for the system service's types (not available here): the members this service uses.
package com.dortera.yst.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 按公司和流程角色查询用户的参数
 */
@ApiModel(description = "流程角色用户查询参数")
@Data
public class SysUserIdFlowRoleRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private List<Long> ouIds;

    @ApiModelProperty("流程角色编码")
    private List<String> flowRoleCodes;
}

// Stand-in for the system service's types (not available here): the members this service uses.
package com.dortera.yst.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色与权限(菜单/按钮)的挂载关系
 */
@ApiModel(description = "角色权限")
@Data
public class SysPermissionWithRoleVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("权限编码")
    private String code;
}

// Stand-in for the system service's types (not available here): the members this service uses.
package com.dortera.yst.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 用户信息
 */
@ApiModel(description = "用户")
@Data
public class SysUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("姓名")
    private String firstName;

    @ApiModelProperty("角色")
    private List<SysRoleVO> roles;
}

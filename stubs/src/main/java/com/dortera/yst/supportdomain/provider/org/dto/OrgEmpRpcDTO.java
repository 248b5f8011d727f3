// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 员工信息
 */
@ApiModel(description = "员工")
@Data
public class OrgEmpRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("员工编号")
    private String empCode;

    @ApiModelProperty("员工姓名")
    private String empName;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("上级用户ID")
    private Long pidUserId;
}

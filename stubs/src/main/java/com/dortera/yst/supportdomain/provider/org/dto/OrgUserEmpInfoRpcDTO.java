// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户对应的员工信息
 */
@ApiModel(description = "用户员工信息")
@Data
public class OrgUserEmpInfoRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工编号")
    private String empCode;
}

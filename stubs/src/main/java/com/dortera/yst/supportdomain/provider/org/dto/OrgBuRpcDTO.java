// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 组织(BU)信息
 */
@ApiModel(description = "组织")
@Data
public class OrgBuRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private Long id;

    @ApiModelProperty("组织编码")
    private String buCode;

    @ApiModelProperty("组织名称")
    private String buName;

    @ApiModelProperty("组织类型")
    private String buType;

    @ApiModelProperty("组织类型2")
    private String buType2;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}

// Stand-in for the common-data service's RPC types (not available here): the members this service uses.
package com.dortera.yst.comm.consumer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区域
 */
@ApiModel(description = "行政区域")
@Data
public class ComCityCodeRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("区域编码")
    private String areaCode;

    @ApiModelProperty("区域名称")
    private String areaName;
}

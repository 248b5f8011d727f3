// Stand-in for the common-data service's RPC types (not available here): the members this service uses.
package com.dortera.yst.comm.consumer.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 行政区域查询参数
 */
@ApiModel(description = "行政区域查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComCityCodeRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("区域编码")
    private List<String> areaCodes;

    @ApiModelProperty("区域名称")
    private List<String> areaNames;
}

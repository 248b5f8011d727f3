// Stand-in for the common-data service's RPC types (not available here): the members this service uses.
package com.dortera.yst.comm.consumer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 税率
 */
@ApiModel(description = "税率")
@Data
public class ComTaxRateRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率描述")
    private String taxRateDesc;
}

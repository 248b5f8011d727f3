// Stand-in for the system service's types (not available here): the members this service uses.
package com.dortera.yst.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * UDC下拉选项
 */
@ApiModel(description = "UDC选项")
@Data
public class SysUdcComboVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("码值")
    private String udcVal;

    @ApiModelProperty("码值描述")
    private String valDesc;
}

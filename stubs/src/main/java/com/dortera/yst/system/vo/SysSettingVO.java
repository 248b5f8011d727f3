// Stand-in for the system service's types (not available here): the members this service uses.
package com.dortera.yst.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统参数
 */
@ApiModel(description = "系统参数")
@Data
public class SysSettingVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("参数值")
    private String settingVal;

    @ApiModelProperty("默认值")
    private String defaultValue;
}

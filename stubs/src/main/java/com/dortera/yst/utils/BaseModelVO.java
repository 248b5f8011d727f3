// Stand-in for the platform core library (not available here): the members this service uses.
package com.dortera.yst.utils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 带主键的返回对象基类
 */
@ApiModel(description = "基础返回对象")
@Data
public class BaseModelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
}

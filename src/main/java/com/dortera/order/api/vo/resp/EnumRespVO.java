/*
 * Exposes one value of a strategy enumeration as three strings, code, msg and valueCode, through
 * Lombok-generated accessors; nothing here ties them to a Java enum.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 策略枚举取值 返回对象
 */
@Data
@ApiModel(value = "EnumRespVO", description = "策略枚举取值 返回对象")
public class EnumRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("msg")
    private String msg;

    @ApiModelProperty("value code")
    private String valueCode;
}

/*
 * Wraps an interface reply as a Lombok @Data bean with a Long code, a message and a jsonMessage
 * string. The code is a wrapper type and may be null.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 极档接口 返回对象
 */
@Data
@ApiModel(value = "JiDangRespVO", description = "极档接口 返回对象")
public class JiDangRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private Long code;

    @ApiModelProperty("json message")
    private String jsonMessage;

    @ApiModelProperty("message")
    private String message;
}

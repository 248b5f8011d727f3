/*
 * Gives the short form of a sample record, with only its ID, code and name, as a Lombok @Data bean
 * with generated accessors, equals, hashCode and toString.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 示例简要 返回对象
 */
@Data
@ApiModel(value = "DemoSimpleRespVO", description = "示例简要 返回对象")
public class DemoSimpleRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;
}

/*
 * Carries one demo record across the RPC boundary as plain serializable fields; the fixed
 * serialVersionUID keeps the stream id stable when fields are added.
 */
package com.dortera.order.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 示例数据 (DemoRpcService's answer, filled from DemoDO by DemoConvert.do2Dto).
 */
@Data
@ApiModel(value = "DemoDTO", description = "示例数据")
public class DemoDTO implements Serializable {

    private static final long serialVersionUID = 4125389601846213309L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Boxed, so null can mean the flag was not given, apart from false.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("顺序号")
    private Integer sortNo;

    /**
     * BigDecimal keeps the price exact, with no binary rounding.
     */
    @ApiModelProperty("价格")
    private BigDecimal price;

    @ApiModelProperty("图片编码")
    private String picCode;

    @ApiModelProperty("创建时间")
    private LocalDateTime timeCreate;
}

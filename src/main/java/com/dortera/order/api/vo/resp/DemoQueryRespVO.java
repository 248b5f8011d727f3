/*
 * Holds one row of a sample-record query result as a Lombok @Data bean with generated accessors,
 * equals, hashCode and toString. It has the same fields as the detail view plus a sort number.
 */
package com.dortera.order.api.vo.resp;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 示例查询 返回对象
 */
@Data
@ApiModel(value = "DemoQueryRespVO", description = "示例查询 返回对象")
public class DemoQueryRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("名称")
    private String name;

    /**
     * The wildcard type accepts a file object with any type parameter, and readers get it back
     * without that parameter being known.
     */
    @ApiModelProperty("pic")
    private FileObjRespVO<?> pic;

    @ApiModelProperty("图片编码")
    private String picCode;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("创建时间")
    private LocalDateTime timeCreate;
}

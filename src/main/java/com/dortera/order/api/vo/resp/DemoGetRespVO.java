/*
 * Returns the detail of a single sample record as a Lombok @Data bean, including its picture as a
 * file object alongside the picture code.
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
 * 示例详情 返回对象
 */
@Data
@ApiModel(value = "DemoGetRespVO", description = "示例详情 返回对象")
public class DemoGetRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    /**
     * This is a Boolean wrapper, so it may be null, and Lombok names its getter getEnabled rather
     * than isEnabled.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("图片编码")
    private String picCode;

    @ApiModelProperty("图片")
    private FileObjRespVO<?> pic;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("创建时间")
    private LocalDateTime timeCreate;
}

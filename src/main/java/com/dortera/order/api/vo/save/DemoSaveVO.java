/*
 * Holds a demo record to save: code, name, enabled flag, price and picture code, as a Lombok bean
 * with Swagger field docs.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 示例保存 (DemoSaveVO).
 * Members are the ones read and set by DemoConvertImpl, DemoServiceImpl.
 */
@ApiModel(value = "DemoSaveVO", description = "示例保存")
@Data
public class DemoSaveVO implements Serializable {

    private static final long serialVersionUID = 545570175674582995L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * This is a boxed Boolean, so null means "not given" and is distinct from false.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty("图片编码")
    private String picCode;
}

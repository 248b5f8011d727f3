/*
 * Holds one imported demo row with code, name and price. It has neither the enabled flag nor the
 * picture code of the demo save object.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 示例导入 (DemoImportSaveVO).
 * Members are the ones read and set by DemoConvertImpl, DemoServiceImpl.
 */
@ApiModel(value = "DemoImportSaveVO", description = "示例导入")
@Data
public class DemoImportSaveVO implements Serializable {

    private static final long serialVersionUID = 320689191304831361L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Lombok's equals compares this field with BigDecimal.equals, so prices of 10.0 and 10.00 make
     * two rows unequal.
     */
    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;
}

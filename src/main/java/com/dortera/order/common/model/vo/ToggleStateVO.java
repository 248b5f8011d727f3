/*
 * Request body pairing a list of record ids with one flag, so a single call sets the same state on
 * every listed id.
 */
package com.dortera.order.common.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Switches a batch of records on or off.
 */
@Data
@ApiModel(value = "ToggleStateVO", description = "批量启用/停用")
public class ToggleStateVO implements Serializable {

    private static final long serialVersionUID = -1870344217560931153L;

    @ApiModelProperty("记录ID列表")
    private List<Long> ids;

    @ApiModelProperty("是否启用")
    private Boolean enable;
}

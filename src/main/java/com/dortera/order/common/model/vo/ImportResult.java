package com.dortera.order.common.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The outcome of an import: how many rows came in and how many were saved.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ImportResult", description = "导入结果")
public class ImportResult implements Serializable {

    private static final long serialVersionUID = 2871365430951848722L;

    @ApiModelProperty("导入总数")
    private Integer total;

    /**
     * The failed count is total minus numSuccess, for example 10 - 7 = 3. Both are Integer, so an
     * instance built without them holds null.
     */
    @ApiModelProperty("成功数")
    private Integer numSuccess;
}

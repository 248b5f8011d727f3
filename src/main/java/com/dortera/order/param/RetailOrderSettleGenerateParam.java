/*
 * Holds the one input for generating retail settlement records: the accounting time.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 生成零售结算单参数
 * </p>
 *
 */
@Data
@ApiModel(description = "生成零售结算单参数")
public class RetailOrderSettleGenerateParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * required=true only marks the field in the Swagger docs; nothing here rejects a null value.
     */
    @ApiModelProperty(value = "记账月份", required = true)
    private LocalDateTime finTime;
}

/*
 * Carries only the sales order line ID that an exchange request targets, as a serializable Lombok
 * bean documented for Swagger.
 */
package com.dortera.order.api.vo.resp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单明细换货参数
 */
@Data
@ApiModel(value = "SalSoDto", description = "销售订单明细换货参数")
public class SalSoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("销售订单明细ID")
    private Long did;
}

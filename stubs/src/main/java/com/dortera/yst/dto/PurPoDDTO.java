// Stand-in for the purchasing service's purchase order line (not available here): the fields this service reads.
package com.dortera.yst.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("采购订单明细")
public class PurPoDDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("采购订单明细ID")
    private Long id;

    @ApiModelProperty("单价")
    private BigDecimal currPrice;
}

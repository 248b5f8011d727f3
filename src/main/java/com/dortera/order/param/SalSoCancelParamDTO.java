/*
 * Input for closing a purchase order made from a sales order, linking both order headers and
 * listing the affected lines.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("销转外采-采购订单关闭入参")
public class SalSoCancelParamDTO implements Serializable {
    private static final long serialVersionUID = 1532312153103437609L;

    @ApiModelProperty(value = "采购订单ID")
    private Long poId;

    @ApiModelProperty(value = "销售订单ID")
    private Long soId;

    /**
     * Each entry pairs one sales line with its purchase line.
     */
    @ApiModelProperty(value = "订单明细")
    private List<SalSoDCancelParamDTO> salSoDList;
}

/*
 * Request body naming one order allocation detail by ID and the quantity of it to cancel; Lombok
 * generates the accessors.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "SalSoAllocCancleReqDto", description = "供应链---取消配货数量请求数据")
public class SalSoAllocCancleReqDto implements Serializable {


    private static final long serialVersionUID = -1683155785531115415L;

    /**
     * 订单配货明细ID
     */
    @ApiModelProperty(value = "订单配货明细ID")
    private Long soAllocId;

    /**
     * BigDecimal keeps fractional quantities exact; nothing here checks sign or range.
     */
    @ApiModelProperty(value = "取消数量")
    private BigDecimal cancelQty;
}

/*
 * Payment-completion callback payload that names a sales order by id and carries its receipt
 * records.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "SalSoUpdateParam", description = "支付完，回调参数")
public class SalSoUpdateParam implements Serializable {
    @ApiModelProperty(value = "销售订单id")
    private Long salSoId;

    /**
     * This list stays null until it is set, since no default list is created.
     */
    private List<SalSoDReceiptDTO> salSoReceiptDTOS;
}

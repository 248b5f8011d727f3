/*
 * Input for the callback after sales return goods are received into stock: it links the return
 * receipt ID to the inventory receipt ID and carries the receipt's detail lines; these IDs have no
 * string serializer, so Jackson writes them as JSON numbers.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("销售退货入库回调入参")
public class SalDoReturnRpcDTO implements Serializable{
    private static final long serialVersionUID = -4225316121626402971L;

    /** 退货入库单id */
    @ApiModelProperty(value = "退货入库单ID")
    private Long rdoId;

    /** 库存入库单id */
    @ApiModelProperty(value = "库存入库单ID")
    private Long idoId;

    /** 退货入库单明细 */
    @ApiModelProperty(value = "退货入库单明细")
    List<SalDoReturnDRpcDTO> salRDoDRpcDTOList;
}

// Stand-in for the inventory service's item/unit query parameter (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("库存查询商品单位参数")
public class InvStkItemUomParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("目标单位")
    private String toUom;
}

// Stand-in for the purchasing service's purchase order line update (not available here): the fields this service sets.
package com.dortera.yst.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("采购订单明细更新参数")
public class PurPoDUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("采购订单明细ID")
    private Long id;

    @ApiModelProperty("采购订单ID")
    private Long masId;

    @ApiModelProperty("取消数量")
    private Double cancelQty;
}

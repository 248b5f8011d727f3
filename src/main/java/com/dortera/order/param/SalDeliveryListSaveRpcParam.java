/*
 * Carries a delivery list save request, keyed by parent ID and sales order number, with free-text
 * fields. Lombok's @Builder gives callers a builder to set each field.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
*   保存交货清单参数
*
*/
@ApiModel("交货清单保存参数")
@Data
@Builder
public class SalDeliveryListSaveRpcParam implements Serializable {

    /**
     * An explicit serialVersionUID keeps the serialized form stable while the class changes.
     */
    private static final long serialVersionUID = 6028488849703077057L;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单编码")
    private String orderNo;

    @ApiModelProperty("交货清单")
    private String deliveryNote;

    @ApiModelProperty("使用要求")
    private String useDemand;

    @ApiModelProperty("备注")
    private String remark;

}

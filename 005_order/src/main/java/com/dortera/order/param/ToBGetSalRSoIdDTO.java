/*
 * Request body carrying an order number and an item code for looking up a B-side return order id.
 * Lombok @Data generates the accessors, and its equals and hashCode also compare the inherited
 * BaseViewModel fields.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Desc ToB查询B端用户退货订单id参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ToBGetSalRSoIdDTO", description = "更新退货订单状态")
public class ToBGetSalRSoIdDTO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = 3393351288075769362L;

    @ApiModelProperty("订单号")
    private String docNo;

    @ApiModelProperty("商品编号")
    private String itemCode;

}

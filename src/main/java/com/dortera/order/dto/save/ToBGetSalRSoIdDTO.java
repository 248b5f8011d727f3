/*
 * Carries a return order document number and an item code as the query input to
 * SalSoReturnRpcService.GetRsoIdAndDid. Lombok generates the accessors, and equality also compares
 * the BaseViewModel fields.
 */
package com.dortera.order.dto.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>Title: ToBGetSalRSoIdDTO</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ToBGetSalRSoIdDTO", description = "更新退货订单状态")
public class ToBGetSalRSoIdDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 3393351288075769362L;


    /**
     * Neither docNo nor itemCode has a validation constraint, so either may be null when the query
     * arrives.
     */
    @ApiModelProperty(value = "订单号")
    private String docNo;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;
}

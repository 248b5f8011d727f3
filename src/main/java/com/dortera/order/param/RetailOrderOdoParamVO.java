/*
 * Serializable query parameter carrying only one sales order detail ID; Lombok generates its
 * getter, setter, equals, hashCode and toString.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@ApiModel("销售订单明细查询参数")
@Data
@EqualsAndHashCode
@ToString
public class RetailOrderOdoParamVO implements Serializable {

    private static final long serialVersionUID = 2458643602556189208L;

    /**
     * Lombok names the accessors getMasDId and setMasDId.
     */
    @ApiModelProperty("销售订单明细ID")
    private Long masDId;

}

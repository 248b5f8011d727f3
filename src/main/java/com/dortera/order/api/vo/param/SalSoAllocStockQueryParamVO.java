/*
 * Carries the item, unit, company, warehouse, lot and warehouse-partner filters for an allocation
 * stock lookup as a mutable bean. Lombok @Data generates accessors, equals, hashCode and toString
 * over all eight instance fields, and any field that is never set stays null.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单分配库存查询参数 (SalSoAllocStockQueryParamVO).
 * Members are the ones read and set by SalSoAllocServiceImpl.
 */
@ApiModel(value = "SalSoAllocStockQueryParamVO", description = "订单分配库存查询参数")
@Data
public class SalSoAllocStockQueryParamVO implements Serializable {

    /**
     * This is the fixed serialization id. Changing it makes instances serialized under the old id
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 782689124346575154L;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;
}

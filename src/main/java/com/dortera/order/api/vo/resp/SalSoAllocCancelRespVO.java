/*
 * Returns one allocation line to be cancelled, with its allocated, cancelled, shipped and
 * shippable quantities and the warehouse it came from, as a Lombok @Data bean.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 配货取消 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocCancelRespVO", description = "配货取消 返回对象")
public class SalSoAllocCancelRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("商品ID")
    private Long itemId;

    /**
     * A BigDecimal, so a line number can hold a fraction, and the generated equals treats 1.0 and
     * 1.00 as different.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    /**
     * Delivered as supplied; this class does not derive it from allocQty, shippedQty or cancelQty.
     */
    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;
}

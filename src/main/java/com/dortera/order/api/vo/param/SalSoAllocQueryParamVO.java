/*
 * Filter bean for order allocation records, keyed by header, order line, item, SPU and warehouse,
 * plus quantity fields. Paging and ordering are inherited from AbstractOrderQueryParam and
 * included in equals and hashCode through callSuper = true.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单分配查询参数 (SalSoAllocQueryParamVO).
 * Members are the ones read and set by SalSoAllocRepoProc, SalSoAllocServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoAllocQueryParamVO", description = "订单分配查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoAllocQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 171389177055294796L;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * Quantities are BigDecimal, and the generated equals compares them by scale as well, so 5 and
     * 5.00 make two beans unequal.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;
}

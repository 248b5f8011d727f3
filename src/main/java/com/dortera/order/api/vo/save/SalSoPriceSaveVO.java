/*
 * Records one pricing or discount adjustment on a sales order line, linked to the order and the
 * line by soId and soDId and ordered among its siblings by sortNo. Each record carries a starting
 * price (inPrice), the change as both an absolute value and a percentage, and the resulting price
 * (outPrice). It also holds the discount quantity, unit price and tax-inclusive amount, plus
 * optional promotion references. The class only stores these values and derives none of them.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单价格保存 (SalSoPriceSaveVO).
 * Members are the ones read and set by SalSoPriceConvertImpl, SalSoReturnServiceImpl,
 * TestServiceRocketMq.
 */
@ApiModel(value = "SalSoPriceSaveVO", description = "订单价格保存")
@Data
public class SalSoPriceSaveVO implements Serializable {

    private static final long serialVersionUID = 960676066780844352L;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("排序号")
    private BigDecimal sortNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("引用ID")
    private Long referId;

    @ApiModelProperty("折扣ID")
    private Long discId;

    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("折扣编号")
    private String discNo;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("折扣商品ID")
    private Long discItemId;

    @ApiModelProperty("折扣数量")
    private BigDecimal discQty;

    @ApiModelProperty("折扣单价")
    private BigDecimal discPrice;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    /**
     * inPrice, priceDeltaVal, priceDeltaPercent and outPrice are independent fields, so whoever
     * fills them must keep them consistent; no setter recomputes one from another.
     */
    @ApiModelProperty("基于价格")
    private BigDecimal inPrice;

    @ApiModelProperty("价格变化值")
    private BigDecimal priceDeltaVal;

    @ApiModelProperty("价格变化比例")
    private BigDecimal priceDeltaPercent;

    @ApiModelProperty("结果价格")
    private BigDecimal outPrice;

    @ApiModelProperty("刷新时间")
    private LocalDateTime refreshTime;

    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Long promId;

    @ApiModelProperty("促销活动明细ID")
    private Long promDId;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo;

    @ApiModelProperty("促销活动名称")
    private String promName;
}

/*
 * Carries one sales-order line price record for RPC calls. It holds keys for the order, line, item
 * and promotion, the input price, change value and percentage and resulting price, discount
 * details, and audit columns. Lombok @Data generates the accessors, equals, hashCode and toString
 * over every field. Each field is a wrapper or reference type, so an unset field stays null rather
 * than zero.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * <p>
 * 销售订单行价格
 * </p>
 */
@Data
@ApiModel(value = "sal_so_price", description = "销售订单行价格")
public class SalSoPriceRpcParam implements Serializable {

    /**
     * Java serialization checks this value on both sides, so changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 128689816620725593L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("销售订单ID")
    private Integer soId;

    @ApiModelProperty("销售订单明细ID")
    private Integer soDId;

    /**
     * Held as BigDecimal rather than an integer, so a line number can carry a fractional part.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("商品ID")
    private Integer itemId;

    @ApiModelProperty("价格类型 [UDC]SAL:SO_PRICELIST_TYPE")
    private String pricelistType;

    @ApiModelProperty("促销活动ID")
    private Integer promId;

    @ApiModelProperty("促销活动明细ID")
    private Integer promDId;

    @ApiModelProperty("促销活动编号")
    private String promNo;

    @ApiModelProperty("价格值")
    private BigDecimal priceVal;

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

    @ApiModelProperty("调整控制码")
    private String controlCode;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * Uses Integer, so a null here is distinct from the 0 and 1 states listed in the annotation.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;


    @ApiModelProperty("排序号")
    private String sortNo;

    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("折扣编号")
    private String discNo;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("折扣金额")
    private BigDecimal discAmt;


}

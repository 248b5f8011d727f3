/*
 * Carries one sales-order price record back to API callers as a plain data holder. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString, and the Swagger annotations only
 * document fields; nothing here validates or computes values.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单价格 返回对象
 */
@Data
@ApiModel(value = "SalSoPriceRespVO", description = "销售订单价格 返回对象")
public class SalSoPriceRespVO implements Serializable {

    /**
     * Fixed at 1L; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    /**
     * Time fields use LocalDateTime, which holds no time zone or offset.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Boxed Integer, so it is null when unset; the annotation names only 0 and 1.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * Amount and price fields use BigDecimal, so values keep exact decimal scale instead of
     * floating-point rounding.
     */
    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("折扣编号")
    private String discNo;

    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("基于价格")
    private BigDecimal inPrice;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("结果价格")
    private BigDecimal outPrice;

    @ApiModelProperty("价格变化比例")
    private BigDecimal priceDeltaPercent;

    @ApiModelProperty("价格变化值")
    private BigDecimal priceDeltaVal;

    @ApiModelProperty("单价")
    private BigDecimal priceVal;

    @ApiModelProperty("促销活动明细ID")
    private Long promDId;

    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Long promId;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo;

    @ApiModelProperty("刷新时间")
    private LocalDateTime refreshTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("排序号")
    private String sortNo;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("记录最后更新者")
    private String updater;
}

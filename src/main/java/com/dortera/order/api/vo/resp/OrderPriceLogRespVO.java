/*
 * Returns one price-change log entry for a sales order line as a Lombok @Data bean. It holds the
 * price, quantity and amount, the linked order, line and item, and audit, tenant and soft-delete
 * columns. The class has no logic, so the amount is never recalculated from price and qty.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单改价记录 返回对象
 */
@Data
@ApiModel(value = "OrderPriceLogRespVO", description = "订单改价记录 返回对象")
public class OrderPriceLogRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**
     * This Integer version can be null; the class only carries it and does no locking itself.
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    /**
     * The line number is a Long here, while other responses hold line numbers as BigDecimal.
     */
    @ApiModelProperty("关联单据行号")
    private Long relateDocLineno;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("记录最后更新者")
    private String updater;
}

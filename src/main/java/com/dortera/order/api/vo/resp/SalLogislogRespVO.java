/*
 * Returns a full logistics record linked to a delivery document and a sales order at both header
 * and line level, with audit columns, tenant ID and fee. It holds only data, and Lombok supplies
 * accessors, equals, hashCode and toString.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 物流单 返回对象
 */
@Data
@ApiModel(value = "SalLogislogRespVO", description = "物流单 返回对象")
public class SalLogislogRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Per its description this is a lock version; as an Integer it stays null when not loaded,
     * which is distinct from version 0.
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Per the description, 0 means live and 1 means deleted; as an Integer it may also be null,
     * which matches neither value.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    /**
     * BigDecimal equality in the generated equals is scale-sensitive, so fees of 10 and 10.00 make
     * two records unequal.
     */
    @ApiModelProperty("物流费用")
    private BigDecimal logisFee;

    @ApiModelProperty("发货时间")
    private LocalDateTime logisTime;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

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

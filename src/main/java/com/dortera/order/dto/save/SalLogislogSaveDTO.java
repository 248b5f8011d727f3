/*
 * Holds one logistics record for a sales order line being saved: carrier, tracking number, fee,
 * ship time and courier contact. Lombok @Data generates accessors, equals/hashCode and toString,
 * and the Swagger annotations describe each field in the API docs.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 物流信息
 */
@Data
@ApiModel(value = "SalLogislogSaveVO", description = "物流信息")
public class SalLogislogSaveDTO implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this DTO compatible while it stays unchanged.
     */
    private static final long serialVersionUID = -6726129325612358550L;

    /**
     * Each Long ID is written to JSON as a string, so a value above 2^53, such as
     * 9007199254740993, reaches JavaScript clients without rounding.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "主表ID SAL_SO.ID", required = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "销售订单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soId;

    @ApiModelProperty(value = "销售订单明细ID", required = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soDId;

    @ApiModelProperty(value = "配送方式", required = true)
    private String deliverMethod;

    @ApiModelProperty(value = "物流公司ID", required = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long logisCarrierId ;

    @ApiModelProperty(value = "物流公司编号", required = true)
    private String logisCarrierCode;

    @ApiModelProperty(value = "物流公司名称", required = true)
    private String logisCarrierName ;

    @ApiModelProperty(value = "物流单号", required = true)
    private String logisDocNo ;

    /**
     * BigDecimal keeps the fee exact, so an amount like 0.1 suffers no binary rounding.
     */
    @ApiModelProperty(value = "物流费用")
    private BigDecimal logisFee ;

    /**
     * Ship time is free text; no date format is parsed or checked here.
     */
    @ApiModelProperty(value = "发货时间", required = true)
    private String logisTime ;

    @ApiModelProperty(value = "物流配送人", required = true)
    private String logisContactName ;

    @ApiModelProperty(value = "配送人联系方式", required = true)
    private String logisContactTel ;

}

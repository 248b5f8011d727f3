/*
 * One item line of a drop-ship batch shipment, giving the product code, required quantity, line
 * number and its own carrier, tracking number and contact, so each line can carry separate
 * logistics details; @Data generates the accessors.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc 一件代发-批量发货参数-明细
 *
 */
@ApiModel(value = "SalDoShipDetailReqDTO" ,description = "一件代发-批量发货参数-明细")
@Data
public class SalDoShipDetailReqDTO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 4530353073394116694L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "商品编号")
    private String  itemCode;

    /**
     * BigDecimal keeps fractional quantities exact, without binary rounding.
     */
    @ApiModelProperty(value = "要求发货数量")
    private BigDecimal demandQty;

    /**
     * Written to JSON as a string so large IDs keep every digit in clients that read numbers as
     * doubles.
     */
    @ApiModelProperty(value = "物流公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long logisCarrierId;

    @ApiModelProperty(value = "物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty(value = "物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    /**
     * Held as BigDecimal rather than an integer type.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "物流配送人")
    private String logisContactName;

    @ApiModelProperty(value = "配送人联系方式")
    private String logisContactTel;
}
